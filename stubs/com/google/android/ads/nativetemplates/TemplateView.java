// Stand-in for Google's AdMob native templates.
// It shows the native ad's headline and body as texts.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends LinearLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Styles are ignored here, unlike the real template.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        for (String text : new String[]{nativeAd.getHeadline(), nativeAd.getBody()}) {
            TextView view = new TextView(getContext());
            view.setText(text);
            addView(view);
        }
    }
}
