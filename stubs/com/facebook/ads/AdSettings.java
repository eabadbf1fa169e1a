// Stand-in for Meta Audience Network, no ad server.
package com.facebook.ads;

public class AdSettings {
    static boolean testMode;

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
