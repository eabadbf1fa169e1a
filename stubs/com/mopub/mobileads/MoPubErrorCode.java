// Stand-in for the MoPub SDK, no ad server.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
