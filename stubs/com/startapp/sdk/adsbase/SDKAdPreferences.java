// Stand-in for the StartApp SDK, no ad server.
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
    public enum Gender {
        MALE
    }

    public SDKAdPreferences setAge(int age) {
        return this;
    }

    public SDKAdPreferences setGender(Gender gender) {
        return this;
    }
}
