// Stand-in for Meta Audience Network, no ad server.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads fill only in AdSettings test mode, otherwise they report NO_FILL. The getters return fixed
 * test texts built from the placement ID rather than served ad content.
 */
public abstract class NativeAdBase implements Ad {
    final String placementId;
    NativeAdListener listener;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        boolean fill = AdSettings.testMode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test advertiser " + placementId;
    }

    public String getAdBodyText() {
        return "Audience Network test ad for " + placementId;
    }

    public String getAdSocialContext() {
        return "Test context " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install Now";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder {
        private final NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return config;
        }
    }
}
