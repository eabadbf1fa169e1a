/*
 * Robolectric tests of the app's screens as the manifest wires them: MyApplication's startup, the
 * splash fetching its settings, Rating's wait dialog and buttons, MainActivity, AboutActivity and
 * the foreground service. The splash helper queues one server answer, points the app at it, builds
 * SplashFirst and waits for the result. Every splash case, including HTTP failure, missing key and
 * no connection, must still end on Rating. Static AdsUtils flags are reset before each test
 * because they outlive it.
 */
package com.brinotor.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.facebook.ads.AudienceNetworkAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

// What each screen does, each through the app's own classes with MyApplication from the manifest
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One server per test instance; calling url() starts it if it is not running yet.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        AdsUtils.MODE_NO_ADS = false;
        AdsUtils.Mode_offline_mp3 = false;
        AdsUtils.Enable_Sticky_Notification = false;
    }

    // Starts SplashFirst against the server's answer and waits until it opens a screen or toasts
    private Intent splash(MockResponse response) throws Exception {
        // URL_JSON must be set before the activity is built, so the splash's request reaches this
        // server.
        server.enqueue(response);
        AdsUtils.URL_JSON = server.url("/config.json").toString();
        Robolectric.buildActivity(SplashFirst.class).setup();
        // The answer comes back asynchronously, so the loop idles the main looper every 10 ms
        // until a toast or an activity start shows up. It gives up after 10 s.
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.shownToastCount() == 0
                && shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Consumes the recorded start; it is null if the wait timed out with nothing started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartsAndSplashAppliesTheSettingsThenOpensRating() throws Exception {
        // The application built from the manifest is MyApplication, and its startup has already
        // started Audience Network.
        assertSame(app, MyApplication.getInstance());
        assertTrue(AudienceNetworkAds.isInitialized(app));
        // The path is relative to the working directory, which under Maven is the project root.
        String config = Files.readString(Paths.get("stubs/config.json"));
        Intent next = splash(new MockResponse().setBody(config));
        assertEquals(Rating.class.getName(), next.getComponent().getClassName());
        // The fields under "redirect" must land in AdsUtils: url_utama as the home URL, the
        // interstitial count, the native network code and the more-apps URL.
        JSONObject settings = new JSONObject(config).getJSONObject("redirect");
        assertEquals(settings.getString("url_utama"), AdsUtils.HOMEURL);
        assertEquals(settings.getInt("inter_count"), AdsUtils.INTER_COUNT);
        assertEquals(settings.getString("pengaturan_iklan_native"), AdsUtils.PENGATURAN_IKLAN_native);
        assertEquals(settings.getString("url_more_apps"), AdsUtils.Url_More_Apps);
    }

    @Test
    public void splashToastsAFailedFetchAndOpensRating() throws Exception {
        Intent next = splash(new MockResponse().setResponseCode(404));
        // The toast text carries the HTTP status of the failed fetch.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals(Rating.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashToastsAMissingKeyAndOpensRating() throws Exception {
        JSONObject settings = new JSONObject(Files.readString(Paths.get("stubs/config.json")));
        // Without this one key, the settings read fails with org.json's "No value for" message,
        // which becomes the toast.
        settings.getJSONObject("redirect").remove("hpk_alien");
        Intent next = splash(new MockResponse().setBody(settings.toString()));
        assertEquals("No value for hpk_alien", ShadowToast.getTextOfLatestToast());
        assertEquals(Rating.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithoutConnectionToastsAndOpensRating() throws Exception {
        // A null active network makes the splash treat the device as offline; the queued empty
        // response only fills the helper's argument.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent next = splash(new MockResponse());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(Rating.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ratingShowsTheWaitDialogForThreeSecondsAndTheKeyword() {
        AdsUtils.Json_popup_Wait = "Please wait";
        AdsUtils.HPK_ALIENDROID = "keyword";
        Rating rating = Robolectric.buildActivity(Rating.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please wait", shadowOf(dialog).getMessage().toString());
        assertEquals("keyword", ((TextView) rating.findViewById(R.id.txthpk)).getText().toString());
        // Advances the paused main looper's clock by three seconds, which runs the delayed
        // dismiss.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());

        AdsUtils.MODE_NO_ADS = true;
        Robolectric.buildActivity(Rating.class).setup();
        // In no-ads mode the same message gets a suffix after three line breaks.
        assertEquals("Please wait\n\n\nProversion Activated", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void startButtonOpensMainAndStartsTheNotificationOnlyWhenAsked() {
        Rating rating = Robolectric.buildActivity(Rating.class).setup().get();
        // Building Rating stops the foreground service, so the notification stays off until Start
        // asks for it.
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        rating.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // With both flags off, Start opens MainActivity and starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        // Either Enable_Sticky_Notification or Mode_offline_mp3 alone makes Start launch the
        // service. The two clicks queue two service intents, each carrying the foreground_Desc
        // text.
        AdsUtils.Enable_Sticky_Notification = true;
        rating.findViewById(R.id.btn_start).performClick();
        AdsUtils.Enable_Sticky_Notification = false;
        AdsUtils.Mode_offline_mp3 = true;
        rating.findViewById(R.id.btn_start).performClick();
        for (int i = 0; i < 2; i++) {
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(ForegroundService.class.getName(), service.getComponent().getClassName());
            assertEquals(app.getString(R.string.foreground_Desc), service.getStringExtra("inputExtra"));
        }
    }

    @Test
    public void rateButtonOpensTheMarketOrElseThePlayStorePage() {
        Rating rating = Robolectric.buildActivity(Rating.class).setup().get();
        rating.findViewById(R.id.btn_rating).performClick();
        // By default Robolectric records any started intent, even one nothing resolves, so the
        // market link counts as opened.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        String page = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // Now an intent that nothing resolves throws ActivityNotFoundException. The market link
        // fails, and Rating falls back to the web page, which the registered browser resolves.
        shadowOf(app).checkActivities(true);
        rating.findViewById(R.id.btn_rating).performClick();
        assertEquals(page, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainShowsTheHomePageAndOpensAbout() {
        // Set before building, because onCreate loads this URL.
        AdsUtils.HOMEURL = "https://home.example/page";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AdsUtils.HOMEURL, shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
        main.findViewById(R.id.btn_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutHasItsTitleBannerAndUpArrow() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActionBar actionBar = about.getSupportActionBar();
        assertEquals(app.getString(R.string.about_us_about), actionBar.getTitle().toString());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The banner's ad request shows up as an AdMob log.
        assertFalse(ShadowLog.getLogsForTag("AdMob").isEmpty());
        // Navigating up reports that it was handled and finishes the screen.
        assertTrue(about.onSupportNavigateUp());
        assertTrue(about.isFinishing());
    }

    @Test
    public void foregroundServiceShowsTheTextItIsGivenAndOpensMain() {
        ForegroundService service = Robolectric.buildService(ForegroundService.class,
                new Intent(app, ForegroundService.class).putExtra("inputExtra", "running")).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("running", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ForegroundService.CHANNEL_ID, notification.getChannelId());
        // The saved intent behind the content intent is what a tap on the notification opens.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
