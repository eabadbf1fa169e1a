// Stand-in for the MoPub SDK, no ad server.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
