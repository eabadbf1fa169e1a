// Stand-in for the MoPub SDK, no ad server.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
