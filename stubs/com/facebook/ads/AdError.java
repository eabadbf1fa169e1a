// Stand-in for Meta Audience Network, no ad server.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
