/*
 * Runs the app for a person to watch. launch serves the settings, then hands the launcher intent
 * to follow. follow builds each started activity in turn and calls settle, which steps the main
 * looper and calls printNews after every step. printNews and printViews write the output. The two
 * counters persist across screens, so each toast and each ad log line is printed once over the
 * whole run. Services the app starts are run inside printNews as soon as they show up in the
 * queue.
 */
package com.brinotor.developer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The start: serves the settings file (stubs/config.json, or -Dconfig=FILE) on 127.0.0.1, points
 * AdsUtils.URL_JSON at it and starts the manifest's launcher activity under Robolectric. It follows each
 * activity and service that the app starts and prints each screen: its texts, an open dialog, the toasts
 * and the ad stand-ins' logs. -Dtap=ID,ID taps those views in turn, each on the screen then shown.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Log lines under any other tag are not printed.
     */
    private static final List<String> AD_TAGS = List.of("AdMob", "AudienceNetwork", "MoPub", "Appodeal", "UnityAds", "AppLovin", "StartApp");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Index of the first toast not yet printed; it only grows.
     */
    private int toastsSeen;
    /**
     * Index of the first log line not yet read; it only grows.
     */
    private int logsSeen;

    @Test
    public void launch() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued, so only the first request gets the settings file.
        server.enqueue(new MockResponse().setBody(Files.readString(Paths.get(System.getProperty("config", "stubs/config.json")))));
        // Port 0 lets the system pick a free port; url() below carries the chosen one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AdsUtils.URL_JSON = server.url("/config.json").toString();
        Activity screen = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An empty -Dtap splits into one empty item, which is skipped, as are empty items such as
        // the middle one in "a,,b".
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                System.out.println("-- tap " + tap);
                // An unknown id gives 0 from getIdentifier, so findViewById returns null and the
                // click throws.
                screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                settle();
                // A tap that starts no activity makes follow return null, so the current screen is
                // kept.
                Activity next = follow(shadowOf(app).getNextStartedActivity());
                screen = next != null ? next : screen;
            }
        }
        server.shutdown();
    }

    // Opens the activity of the intent, prints it, then follows what it starts; gives the last screen opened
    private Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // Each pass takes the next recorded start. Activities started during setup or settling are
        // opened one after another until none is pending.
        for (; intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            // An intent without a component, such as a market or web link, is only printed, since
            // there is no class to build for it.
            if (intent.getComponent() == null) {
                System.out.println("-- leaves the app: " + intent.getAction() + " " + intent.getData());
                continue;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName());
            // The latest dialog may belong to an earlier screen; only one that is still showing is
            // printed.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + shadowOf(dialog).getMessage());
            }
            // Settling before printing lets text that arrives asynchronously appear in the output.
            settle();
            printViews(activity.getWindow().getDecorView());
            // A dialog still open gets three more seconds of looper time, the delay after which
            // Rating's wait dialog closes.
            if (dialog != null && dialog.isShowing()) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                System.out.println(dialog.isShowing() ? "  dialog still open after 3 s" : "  dialog closed after 3 s");
            }
        }
        // Null when the first intent was null or every intent led out of the app.
        return activity;
    }

    // Runs the main looper until the app has started an activity or has been quiet for a second
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        // Ends as soon as an activity start is pending. Otherwise it ends after one second in
        // which no task ran, since each task run resets the timer.
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() - quietSince < 1000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                quietSince = System.currentTimeMillis();
            } else {
                // Sleeping gives background threads time to post their results to the main looper.
                Thread.sleep(10);
            }
            // Printing after every task keeps the output in the order events happened.
            printNews();
        }
        printNews();
    }

    private void printNews() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            // The shadow keeps the toast text in a private field named "text", read here by
            // reflection.
            System.out.println("  toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            if (AD_TAGS.contains(logs.get(logsSeen).tag)) {
                System.out.println("  ad " + logs.get(logsSeen).tag + ": " + logs.get(logsSeen).msg);
            }
        }
        // Each started service is built, given one start command, and its foreground notification
        // is printed.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Service service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().startCommand(0, 1).get();
                Notification notification = shadowOf(service).getLastForegroundNotification();
                System.out.println("  service " + service.getClass().getSimpleName() + " in the foreground: "
                        + notification.extras.getString(Notification.EXTRA_TEXT) + " (tap opens "
                        + shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName() + ")");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void printViews(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView is checked first because it is also a ViewGroup, and only its URL should print,
        // not its children.
        if (view instanceof WebView) {
            System.out.println("  web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
