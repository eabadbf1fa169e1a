// Stand-in for Google Mobile Ads (AdMob), no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdMob", "banner " + adUnitId + (MobileAds.fills(adUnitId) ? ": test ad shown" : ": " + LoadAdError.NO_FILL));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
