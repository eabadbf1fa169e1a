// Stand-in for the StartApp SDK's OMID part, obfuscated names kept:
// an ad session's state publisher, which keeps the screen state.
package com.iab.omid.library.startapp.publisher;

public class AdSessionStatePublisher {
    private boolean screenOn = true;

    public void a(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public boolean isScreenOn() {
        return screenOn;
    }
}
