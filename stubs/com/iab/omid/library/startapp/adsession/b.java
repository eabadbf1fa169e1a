// Stand-in for the StartApp SDK's OMID part, obfuscated names kept:
// an ad session.
package com.iab.omid.library.startapp.adsession;

import com.iab.omid.library.startapp.publisher.AdSessionStatePublisher;

public class b {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher e() {
        return publisher;
    }
}
