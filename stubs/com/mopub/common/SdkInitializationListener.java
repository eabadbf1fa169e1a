// Stand-in for the MoPub SDK, no ad server.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
