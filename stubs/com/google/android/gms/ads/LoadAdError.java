// Stand-in for Google Mobile Ads (AdMob), no ad server.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final LoadAdError NO_FILL = new LoadAdError("No fill.");

    private final String message;

    private LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
