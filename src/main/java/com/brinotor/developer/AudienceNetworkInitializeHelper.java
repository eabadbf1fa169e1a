/*
 * Starts the Facebook Audience Network SDK for the given context, and skips the call when the SDK
 * reports it is already running.
 */
package com.brinotor.developer;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializeHelper {

    // Initialises the Audience Network SDK once
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
