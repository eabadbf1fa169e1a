// Stand-in for Google Mobile Ads (AdMob), no ad server.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
