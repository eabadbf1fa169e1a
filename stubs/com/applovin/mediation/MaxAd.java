// Stand-in for the AppLovin MAX SDK, no ad server.
package com.applovin.mediation;

public interface MaxAd {
}
