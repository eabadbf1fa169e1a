// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
}
