/*
 * Shows the about screen with a banner ad and an up button that acts as back. The banner request
 * is sent right after the Mobile Ads SDK is initialized, without waiting for the empty completion
 * listener. The activity lifecycle callbacks pause, resume and destroy the banner so it follows
 * the screen's state.
 */
package com.brinotor.developer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AboutActivity extends AppCompatActivity {

    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        adView.loadAd(adRequest);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.about_us_about));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses back handling, so it returns to whatever screen opened this one;
        // returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        // The null checks cover lifecycle calls that run when adView was never assigned.
        if (adView != null) {
            adView.pause();
            adView.setVisibility(View.VISIBLE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView.setVisibility(View.GONE);
        }
        super.onDestroy();
    }
}
