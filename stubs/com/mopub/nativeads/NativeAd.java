// Stand-in for the MoPub SDK, no ad server.
package com.mopub.nativeads;

public class NativeAd {
}
