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

    public final void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void register() {
        this.receiver = new BroadcastReceiver() {
            public final void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                boolean screenOff;
                if ("android.intent.action.USER_PRESENT".equals(action)) {
                    screenOff = false;
                } else {
                    screenOff = "android.intent.action.SCREEN_OFF".equals(action);
                }
                ScreenStateMonitor.this.setScreenOff(screenOff);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        this.context.registerReceiver(this.receiver, intentFilter);
        this.registered = true;
        updateAdSessions();
    }

    public final void unregister() {
        Context context2 = this.context;
        if (!(context2 == null || this.receiver == null)) {
            context2.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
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
                Listener listener = this.listener;
                if (listener != null) {
                    listener.onScreenStateChanged(isScreenOn());
                }
            }
        }
    }

    final void updateAdSessions() {
        boolean isScreenOn = isScreenOn();
        for (b adSessionStateUpdate : a.a().b()) {
            adSessionStateUpdate.e().a(isScreenOn);
        }
    }

    public final boolean isScreenOn() {
        return !this.screenOff;
    }
}
