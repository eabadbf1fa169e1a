// Stand-in for Meta Audience Network, no ad server.
package com.facebook.ads;

public interface Ad {
}
