/*
 * Shows the start and rating screen after setting up several ad SDKs, then loads one native ad
 * from the network picked by the remote setting AdsUtils.PENGATURAN_IKLAN_native: "1" AdMob
 * template, "2" Facebook, "3" MoPub, "4" Appodeal. Every failure callback of those four falls back
 * to the StartApp native ad, which runs only when enable_strap is true and has no further
 * fallback. All settings are static AdsUtils fields that SplashFirst fills before it opens this
 * activity. Each ad container is made visible only once its own ad has loaded. The fields hold
 * loader objects so that their asynchronous callbacks can reach the same instance that made the
 * request.
 */
package com.brinotor.developer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.NativeMediaView;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class Rating extends NewActivity {

    /**
     * Wrapper around the AdMob template; looked up in iklannativeadmob before loadAd, so the
     * listener callbacks that hide or show it always find it assigned.
     */
    private RelativeLayout iklannative;

    /**
     * Kept as a field because onReceiveAd reads getNativeAds from the same instance that ran
     * loadAd.
     */
    private StartAppNativeAd startAppNativeAd;
    private MoPubNative moPubNative;
    /**
     * Appodeal ad view; assigned in onCreate before the switch, because onNativeLoaded in
     * initAppodealNative uses it.
     */
    private NativeAdView nativeAdView;
    /**
     * Facebook ad being loaded; onAdLoaded compares the callback's ad with this field and ignores
     * any other ad.
     */
    private NativeAd nativeAd;


    /**
     * Order matters: SDK test flags and the StartApp SDK are set up before any native request is
     * made, so the StartApp fallback can run from any failure callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        UnityAds.initialize(getApplicationContext(), AdsUtils.UNITY_GAME_ID, AdsUtils.UNITY_TEST_MODE);
        // Test mode for the Facebook and Appodeal SDKs follows the single remote flag that also
        // drives AdMob and StartApp test ads.
        AdSettings.setTestMode(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
        Appodeal.setTesting(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);
        // Stops the foreground service a previous start click may have launched; stopping a
        // service that is not running has no effect.
        stopProcess();


        // Does nothing when MODE_NO_ADS is true or enable_strap is false.
        init_strap_baru();

        request_hybrid_Interstitial();

        // Shows the wait message first; it closes itself after three seconds.
        popup_Wait();


        Mode_Offline_mp3();

        // Must run before the switch: the Appodeal load callback writes into this view.
        nativeAdView = findViewById(R.id.appodeal_container);

        TextView textView = findViewById(R.id.txthpk);

        // Any other value loads no native ad, and MODE_NO_ADS blocks all four branches. For
        // example "3" with MODE_NO_ADS false runs initMopubNative.
        switch (AdsUtils.PENGATURAN_IKLAN_native) {
            case "1":
                if (!AdsUtils.MODE_NO_ADS) {
                    iklannativeadmob();
                }
                break;
            case "2":
                if (!AdsUtils.MODE_NO_ADS) {
                    nativefb();
                }
                break;
            case "3":
                if (!AdsUtils.MODE_NO_ADS) {
                    initMopubNative();
                }
                break;
            case "4":
                if (!AdsUtils.MODE_NO_ADS) {
                    initAppodealNative();
                }
                break;
        }
        textView.setText(AdsUtils.HPK_ALIENDROID);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Button start = findViewById(R.id.btn_start);
        // Starts the foreground service when either Mode_offline_mp3 or Enable_Sticky_Notification
        // is true. For example offline mode off and sticky notification on starts the service but
        // shows no interstitial. The interstitial call comes only after MainActivity has been
        // started.
        start.setOnClickListener(v -> {
            Intent intent = new Intent(Rating.this, MainActivity.class);
            if (AdsUtils.Mode_offline_mp3) {
                startProcess();
            } else if (AdsUtils.Enable_Sticky_Notification) {
                startProcess();
            }
            startActivity(intent);
            if (AdsUtils.Mode_offline_mp3) {
                show_hybrid_interstitial();
            }
        });

        Button rating = findViewById(R.id.btn_rating);
        // Tries the Play Store app link first; if no app handles the market scheme, startActivity
        // throws ActivityNotFoundException and the web link is opened instead.
        rating.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }

    /**
     * Initializes Appodeal for native ads only, turns off auto caching and caches exactly one ad,
     * so one load is requested and only one onNativeLoaded result is expected.
     */
    private void initAppodealNative() {

        Appodeal.initialize(Rating.this, AdsUtils.APPODEAL_APP_ID, Appodeal.NATIVE);
        Appodeal.setAutoCache(Appodeal.NATIVE, false);
        Appodeal.cache(Rating.this, Appodeal.NATIVE, 1);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                nativeAdView.setVisibility(View.VISIBLE);
                // Takes the first of the one cached ad; the loaded callback is taken to mean at
                // least one ad is available.
                com.appodeal.ads.NativeAd nativeAd = Appodeal.getNativeAds(1).get(0);
                TextView titleView = findViewById(R.id.tv_title);
                titleView.setText(nativeAd.getTitle());
                nativeAdView.setTitleView(titleView);
                TextView descriptionView = findViewById(R.id.tv_description);
                descriptionView.setText(nativeAd.getDescription());
                nativeAdView.setDescriptionView(descriptionView);

                // The media view is bound to the ad view but not filled here; registerView below
                // links all bound views to the ad.
                NativeMediaView nativeMediaView = findViewById(R.id.appodeal_media_view_content);

                nativeAdView.setNativeMediaView(nativeMediaView);

                Button button = findViewById(R.id.b_cta);
                button.setText(nativeAd.getCallToAction());
                nativeAdView.setCallToActionView(button);

                nativeAdView.registerView(nativeAd);
            }

            @Override
            public void onNativeFailedToLoad() {
                // Appodeal failure hands over to the StartApp native fallback.
                initStartappNative();
            }

            @Override
            public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }

            @Override
            public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

            }
        });
    }


    /**
     * The native request is built only inside the SDK initialization callback, so it runs once
     * MoPub initialization has completed.
     */
    private void initMopubNative() {
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(AdsUtils.MOPUB_NATIVE)
                .withLegitimateInterestAllowed(false)
                .build();

        MoPub.initializeSdk(this, sdkConfiguration, () -> {
            moPubNative = new MoPubNative(Rating.this, AdsUtils.MOPUB_NATIVE, new MoPubNative.MoPubNativeNetworkListener() {
                @Override
                public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                    FrameLayout frameLayout = findViewById(R.id.mopub_container);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The loaded ad is rendered through the renderer registered below into a new
                    // view, which is added to the MoPub container after making it visible.
                    @SuppressLint("InflateParams") View view = new AdapterHelper(getApplicationContext(), 0, 2).getAdView(null,
                            null, nativeAd, new ViewBinder.Builder(0).build());
                    frameLayout.addView(view);


                }

                @Override
                public void onNativeFail(NativeErrorCode errorCode) {
                    // MoPub failure hands over to the StartApp native fallback.
                    initStartappNative();
                }
            });
            // Maps the ad fields onto view ids in the mopub_native layout; the renderer must be
            // registered before makeRequest so a loaded ad can be drawn.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopub_native)
                    .mainImageId(R.id.native_ad_main_image)
                    .iconImageId(R.id.native_ad_icon_image)
                    .titleId(R.id.native_ad_title)
                    .textId(R.id.native_ad_text)
                    .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                    .build();

            MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            moPubNative.registerAdRenderer(adRenderer);
            moPubNative.makeRequest();
        });

    }

    // inisialisasi ads native startapp
    final void initStartappNative() {
        // Only runs when StartApp is enabled; if its load fails nothing else is tried and the
        // StartApp container stays hidden.
        if (AdsUtils.enable_strap) {
            startAppNativeAd = new StartAppNativeAd(this);
            startAppNativeAd.loadAd(new NativeAdPreferences(), new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                    showStartAppNative(ads);
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });
        }
    }

    /**
     * Fills the StartApp container from the first ad in the list only, so the list must hold at
     * least one ad.
     */
    private void showStartAppNative(ArrayList<NativeAdDetails> ads) {

        // Checks enable_strap again, so nothing is shown if the flag changed to false after the
        // load started.
        if (AdsUtils.enable_strap) {
            View adView = findViewById(R.id.startapp_container);
            adView.setVisibility(View.VISIBLE);
            ImageView icon = adView.findViewById(R.id.icon);
            Button button = adView.findViewById(R.id.button);
            TextView title = adView.findViewById(R.id.title);
            TextView description = adView.findViewById(R.id.description);
            Glide.with(this)
                    .load(ads.get(0).getImageUrl())
                    .into(icon);
            // App ads get "Install", all other ads "Open"; the button is also the view registered
            // for clicks.
            button.setText(ads.get(0).isApp() ? "Install" : "Open");
            ads.get(0).registerViewForInteraction(button);
            title.setText(ads.get(0).getTitle());
            description.setText(ads.get(0).getDescription());
        }
    }

    /**
     * Passes the foreground description string to the service as "inputExtra"; ContextCompat picks
     * startForegroundService on newer Android versions and startService on older ones.
     */
    public void startProcess() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        serviceIntent.putExtra("inputExtra", getResources().getString(R.string.foreground_Desc));
        ContextCompat.startForegroundService(this, serviceIntent);
    }

    public void stopProcess() {
        Intent serviceIntent = new Intent(this, ForegroundService.class);
        stopService(serviceIntent);
    }

    /**
     * Builds a cancelable dialog with the remote wait text; in no-ads mode the no-ads message is
     * appended after blank lines.
     */
    public void popup_Wait() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(true);
        dialog.setIcon(R.drawable.icon);
        dialog.setTitle(R.string.app_name);

        if (AdsUtils.MODE_NO_ADS) {
            dialog.setMessage(AdsUtils.Json_popup_Wait + "\n\n\n" + AdsUtils.Mode_No_Ads_true);
        } else {
            dialog.setMessage(AdsUtils.Json_popup_Wait);
        }

        AlertDialog al = dialog.create();
        al.show();
        // The Handler is created on the UI thread from onCreate, so the dismiss runs there after
        // 3000 ms unless the user cancelled the dialog earlier.
        final Handler handler = new Handler();
        handler.postDelayed(al::dismiss, 3000);
    }

    /**
     * Loads one Facebook native ad; a load error falls back to StartApp, a success fills the
     * layout through inflateAd.
     */
    public void nativefb() {
        nativeAd = new NativeAd(this, AdsUtils.FAN_NATIVE);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                initStartappNative();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };

        // The listener is attached through the load config, so it has to be built before loadAd is
        // called.
        NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
        nativeAd.loadAd(loadAdConfig);

    }

    /**
     * Clears any earlier view registration first, then inflates native_ad_layout into the Facebook
     * container without attaching it, and adds it by hand.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The container is emptied before the options view is added at index 0, so repeated calls
        // do not stack icons.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Both branches are the same except for the ad unit: test mode uses the fixed unit string,
     * otherwise the remote ADMOB_NATIV id. On load the wrapper is shown; on failure it is hidden
     * and the StartApp fallback runs.
     */
    private void iklannativeadmob() {
        iklannative =  findViewById(R.id.iklannative);


        AdLoader.Builder builder;
        if (AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL) {
            builder = new AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110");

            // Each loaded ad is drawn into the template view with a default style.
            builder.forNativeAd(unifiedNativeAd -> {
                NativeTemplateStyle styless = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styless);
                template.setNativeAd(unifiedNativeAd);


            });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    iklannative.setVisibility(View.GONE);
                    initStartappNative();
                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            builder = new AdLoader.Builder(this, AdsUtils.ADMOB_NATIV);
            builder.forNativeAd(unifiedNativeAd -> {
                NativeTemplateStyle styless = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styless);
                template.setNativeAd(unifiedNativeAd);


            });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    iklannative.setVisibility(View.GONE);
                    initStartappNative();
                }

                @Override
                public void onAdLoaded() {
                    iklannative.setVisibility(View.VISIBLE);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }


    }



    /**
     * Sets up the StartApp SDK only when ads are on and StartApp is enabled, with fixed audience
     * preferences and the remote test flag.
     */
    public void init_strap_baru() {

        if (!AdsUtils.MODE_NO_ADS) {
            if (AdsUtils.enable_strap) {
                StartAppSDK.init(this,
                        AdsUtils.STARAPPID,
                        new SDKAdPreferences().setAge(25).setGender(SDKAdPreferences.Gender.MALE),
                        false);
                StartAppSDK.setTestAdsEnabled(AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL);

                // Without the StartApp splash setting, both its splash and its automatic
                // interstitial are turned off.
                if (!AdsUtils.enable_strap_SplahScreen) {
                    StartAppAd.disableSplash();
                     StartAppAd.disableAutoInterstitial();
                }
            }
        }

    }


}
