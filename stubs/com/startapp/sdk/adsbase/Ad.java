// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
