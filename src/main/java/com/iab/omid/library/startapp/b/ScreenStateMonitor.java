/*
 * Tracks whether the screen is on by listening for screen-off, screen-on and user-present
 * broadcasts. It pushes each change to the sessions from a.a().b() and to one optional listener.
 * setContext must be called before register, which adds the receiver and pushes the current state
 * once. unregister removes the receiver and resets the state to on with no listener.
 */
package com.iab.omid.library.startapp.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.iab.omid.library.startapp.adsession.b;

public final class ScreenStateMonitor {
    private static ScreenStateMonitor instance = new ScreenStateMonitor();
    private Context context;
    private Listener listener;
    private BroadcastReceiver receiver;
    /**
     * registered gates forwarding in setScreenOff. screenOff starts false, so the screen reads as
     * on until a broadcast says otherwise.
     */
    boolean registered;
    boolean screenOff;

    public interface Listener {
        void onScreenStateChanged(boolean screenOn);
    }

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so the receiver is registered on it rather than on
        // the caller's context.
        this.context = context.getApplicationContext();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void register() {
        this.receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                boolean screenOff;
                // User-present and screen-on both map to on, and only screen-off maps to off. For
                // example, a screen-on broadcast gives screenOff = false because its action is not
                // ACTION_SCREEN_OFF.
                if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    screenOff = false;
                } else {
                    screenOff = Intent.ACTION_SCREEN_OFF.equals(action);
                }
                setScreenOff(screenOff);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        this.context.registerReceiver(this.receiver, intentFilter);
        this.registered = true;
        updateAdSessions();
    }

    public void unregister() {
        if (this.context != null && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
        // State is reset even when no receiver was registered, so a later register starts from
        // screen on.
        this.registered = false;
        this.screenOff = false;
        this.listener = null;
    }

    // Applies a changed screen state; while registered, updates the ad sessions and notifies the listener
    private void setScreenOff(boolean screenOff) {
        if (this.screenOff != screenOff) {
            this.screenOff = screenOff;
            if (this.registered) {
                updateAdSessions();
                if (this.listener != null) {
                    this.listener.onScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    void updateAdSessions() {
        boolean isScreenOn = isScreenOn();
        for (b adSession : a.a().b()) {
            adSession.e().a(isScreenOn);
        }
    }

    public boolean isScreenOn() {
        return !this.screenOff;
    }
}
