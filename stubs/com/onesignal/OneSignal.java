// Stand-in for the OneSignal push SDK: no push service; it keeps what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Context context;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled;

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
        unsubscribeWhenNotificationsAreDisabled = unsubscribe;
    }
}
