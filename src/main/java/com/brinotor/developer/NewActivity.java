/*
 * Shows full-screen interstitial ads from one of six ad libraries, picked by
 * AdsUtils.PENGATURAN_IKLAN_inter, and falls back to StartApp when the chosen one fails.
 * show_hybrid_inters_with_count is the throttled entry point. On every INTER_COUNT-th call it runs
 * show_hybrid_interstitial on the UI thread and then preloads an Audience Network interstitial.
 * Audience Network and Unity Ads are shown only if an ad is already ready. The other four load
 * inside the show call and display the ad when loading succeeds. The preloaded ad and the call
 * counter are static, so every instance shares them.
 */
package com.brinotor.developer;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class NewActivity extends AppCompatActivity {
    /**
     * This field is set inside the MoPub init callback and replaced on each network "3" show.
     */
    MoPubInterstitial moPubInterstitial;
    /**
     * This field is null until request_hybrid_Interstitial first runs.
     */
    private static InterstitialAd interstitialAdfb;
    /**
     * The counter starts at 1, not 0. With INTER_COUNT 2, the first call only increments it and
     * the second call shows an ad.
     */
    private static int loadCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }







    /**
     * Creates a new Audience Network interstitial for FAN_INTER, replacing the one in the static
     * field, and starts loading it. Case "2" of show_hybrid_interstitial shows it only once
     * isAdLoaded reports true.
     */
    public void request_hybrid_Interstitial() {
        interstitialAdfb = new InterstitialAd(NewActivity.this, AdsUtils.FAN_INTER);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // These debug toasts appear only while PENGATURAN_IKLAN_inter is "2".
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN Display" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN Dismiss" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN Error" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN Ad Loaded" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN Clicked" , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if ("2".equals(AdsUtils.PENGATURAN_IKLAN_inter)){
                    Toast.makeText( getApplicationContext() , "FAN logging imprssion" , Toast.LENGTH_SHORT).show();
                }
            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAdfb.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAdfb.loadAd(loadAdConfig);

    }


    /**
     * Loading is asynchronous, so for most networks the ad appears later from a callback, after
     * this method has returned. A value outside "1" to "6" reaches default and shows nothing.
     */
    public void show_hybrid_interstitial() {
        if (AdsUtils.MODE_NO_ADS){
            return;
        }
        switch (AdsUtils.PENGATURAN_IKLAN_inter){
            // Either unit ID is shown as soon as it loads, and a load failure switches to
            // StartApp.
            case "1":
                if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL){
                    //admob test mode
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(NewActivity.this, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(),
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    interstitialAd.show(NewActivity.this);
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Toast.makeText( getApplicationContext() , "ADMOB failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                                    STAARTAPP_SHOW_WITH_BOOL();
                                }
                            });
                }else {
                    //admob
                    AdRequest adRequest = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(NewActivity.this, AdsUtils.ADMOB_INTER, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            interstitialAd.show(NewActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Toast.makeText( getApplicationContext() , "ADMOB failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                            STAARTAPP_SHOW_WITH_BOOL();
                        }
                    });
                }
                break;
            case "2":

                // A loaded ad is shown and a new load is started at once for the next call. When
                // no ad is loaded, a load is still started if the object exists, and StartApp is
                // shown instead. A null field always falls back.
                if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
                    interstitialAdfb.show();
                    interstitialAdfb.loadAd();
                } else {
                    if (interstitialAdfb != null) {
                        interstitialAdfb.loadAd();
                    }
                    Toast.makeText( getApplicationContext() , "FAN failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                    STAARTAPP_SHOW_WITH_BOOL();
                }
                break;
            case "3":
                // MoPub is initialized on every call. The interstitial is created, given its
                // listener and loaded only in the init-complete callback, and it is shown from
                // onInterstitialLoaded.
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(AdsUtils.MOPUB_INTERSTITIAL)
                        .withLegitimateInterestAllowed(false)
                        .build();

                MoPub.initializeSdk(this, sdkConfiguration, () -> {
                    moPubInterstitial = new MoPubInterstitial(this, AdsUtils.MOPUB_INTERSTITIAL);
                    moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                            moPubInterstitial.show();
                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            Toast.makeText( getApplicationContext() , "MOPUB failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                            STAARTAPP_SHOW_WITH_BOOL();
                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                        }
                    });
                    moPubInterstitial.load();
                });

                break;
            case "4":
                // The ad is shown from onInterstitialLoaded, and a load failure falls back to
                // StartApp. Display failures and the other events are ignored.
                Appodeal.initialize(this, AdsUtils.APPODEAL_APP_ID, Appodeal.INTERSTITIAL);
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean isPrecache) {
                        Appodeal.show(NewActivity.this, Appodeal.INTERSTITIAL);
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                        Toast.makeText( getApplicationContext() , "APPODEAL failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                        STAARTAPP_SHOW_WITH_BOOL();
                    }

                    @Override
                    public void onInterstitialShown() {

                    }

                    @Override
                    public void onInterstitialShowFailed() {

                    }

                    @Override
                    public void onInterstitialClicked() {

                    }

                    @Override
                    public void onInterstitialClosed() {

                    }

                    @Override
                    public void onInterstitialExpired() {

                    }
                });

                break;
            case "5":
                // Nothing is loaded here. The ad is shown only if the placement is already ready;
                // otherwise StartApp is shown at once.
                if (UnityAds.isReady(AdsUtils.UNITY_INTERSTITIAL)) {
                    UnityAds.show(this, AdsUtils.UNITY_INTERSTITIAL);
                } else {
                    Toast.makeText( getApplicationContext() , "UNITY failed - STARTAPP SHOW" , Toast.LENGTH_SHORT).show();
                    STAARTAPP_SHOW_WITH_BOOL();
                }

                // This listener's callbacks are all empty, so Unity events change nothing.
                UnityAds.addListener(new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String placementId) {
                    }

                    @Override
                    public void onUnityAdsStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    }
                });

                break;

            case "6":
                // A new MAX interstitial is kept in a final local so the listener can show it from
                // onAdLoaded. A load failure goes to StartApp without a toast.
                final MaxInterstitialAd interstitialAd = new MaxInterstitialAd(AdsUtils.APPLOVIN_INTERSTITIAL_ID, this);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(final MaxAd maxAd) {
                        interstitialAd.showAd();
                    }

                    @Override
                    public void onAdLoadFailed(final String adUnitId, final int errorCode) {
                        STAARTAPP_SHOW_WITH_BOOL();
                    }

                    @Override
                    public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {

                    }

                    @Override
                    public void onAdDisplayed(final MaxAd maxAd) {

                    }


                    @Override
                    public void onAdHidden(final MaxAd maxAd) {

                    }

                    @Override
                    public void onAdClicked(final MaxAd maxAd) {

                    }

                });

                interstitialAd.loadAd();
            default:
                break;
        }

    }

    /**
     * Worked example with INTER_COUNT 2 and loadCount 1: the first call sees 1 % 2 = 1 and raises
     * loadCount to 2. The second call sees 2 % 2 = 0, resets loadCount to 1 and shows an ad.
     */
    public void show_hybrid_inters_with_count() {
        if (loadCount % AdsUtils.INTER_COUNT == 0) {
            loadCount = 1;
            // The request runs after the show, so case "2" uses an ad preloaded earlier, and this
            // request serves the next turn.
            runOnUiThread(() -> {
                show_hybrid_interstitial();
                if (!AdsUtils.MODE_NO_ADS) {
                    request_hybrid_Interstitial();
                }
            });
        } else {
            loadCount++;
        }
    }




    /**
     * Every failure path uses this as its fallback. It shows a StartApp ad only when MODE_NO_ADS
     * is false and enable_strap is true.
     */
    public void STAARTAPP_SHOW_WITH_BOOL(){
        if (!AdsUtils.MODE_NO_ADS) {
            if (AdsUtils.enable_strap) {
                StartAppAd.showAd(NewActivity.this);
            }
        }
    }

    public void Mode_Offline_mp3(){
        // The method only shows a toast while Mode_offline_mp3 is set.
        if (AdsUtils.Mode_offline_mp3){
            Toast.makeText(getApplicationContext() , "Mode Offline Mp3" , Toast.LENGTH_SHORT).show();
        }
    }

}
