/*
 * Robolectric tests of the Rating screen's native ads and interstitials, and of screen-state
 * broadcasts. Each test picks a network code, which the rating() helper writes to both ad
 * settings, along with one test-mode flag, before building the screen. Results are read from three
 * places: view visibility and texts, the newest log line under each network's tag, and
 * Robolectric's toasts. Because AdsUtils keeps its settings in static fields that outlive a test,
 * setUp resets them every time. The main looper is idled after each show, so callbacks posted
 * during the call have run before anything is checked.
 */
package com.brinotor.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.iab.omid.library.startapp.adsession.b;
import com.iab.omid.library.startapp.b.ScreenStateMonitor;
import com.iab.omid.library.startapp.b.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

// The ads on the rating screen and the interstitials, through the stand-ins, and the screen state for OMID
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts with ads on, the StartApp fallback on and offline mode off, whatever
        // the previous test left behind.
        AdsUtils.MODE_NO_ADS = false;
        AdsUtils.enable_strap = true;
        AdsUtils.Mode_offline_mp3 = false;
        // Both AdMob units get a dummy id. In test mode the native view shows a different unit id,
        // so test mode supplies its own unit.
        AdsUtils.ADMOB_NATIV = AdsUtils.ADMOB_INTER = "ca-app-pub-0000000000000000/1";
    }

    /**
     * Sets one network code for both native and interstitial ads, and one test flag for every
     * network. It then clears the log, so lastLog sees only this screen, and builds a resumed
     * Rating.
     */
    private Rating rating(String network, boolean testMode) {
        AdsUtils.PENGATURAN_IKLAN_native = AdsUtils.PENGATURAN_IKLAN_inter = network;
        AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL = AdsUtils.UNITY_TEST_MODE = testMode;
        ShadowLog.clear();
        return Robolectric.buildActivity(Rating.class).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Returns the empty string when the tag has no logs, so shown() gives false instead of
     * failing.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    /**
     * A show counts only if the tag's newest log ends this way; a later log under the same tag
     * hides an earlier show.
     */
    private static boolean shown(String tag) {
        return lastLog(tag).endsWith("test ad shown");
    }

    @Test
    public void nativeAdOfEachNetworkFillsItsViewInTestMode() {
        Rating admob = rating("1", true);
        assertEquals(View.VISIBLE, admob.findViewById(R.id.iklannative).getVisibility());
        assertEquals("Test ad ca-app-pub-3940256099942544/2247696110",
                ((TextView) ((TemplateView) admob.findViewById(R.id.my_template)).getChildAt(0)).getText().toString());
        Rating fan = rating("2", true);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals("Test advertiser " + AdsUtils.FAN_NATIVE, text(fan.getWindow().getDecorView(), R.id.native_ad_title));
        Rating appodeal = rating("4", true);
        assertEquals(View.VISIBLE, appodeal.findViewById(R.id.appodeal_container).getVisibility());
        assertEquals("Test ad " + AdsUtils.APPODEAL_APP_ID, text(appodeal.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("Install", text(appodeal.getWindow().getDecorView(), R.id.b_cta));
    }

    @Test
    public void nativeAdFallsBackToStartApp() {
        for (String network : new String[]{"1", "2", "4"}) {
            // With test mode off, each of these networks ends in a StartApp native request that
            // finds no fill. The network code is the assertion message, so a failure says which
            // code it was.
            rating(network, false);
            assertEquals(network, "native " + AdsUtils.STARAPPID + ": no fill", lastLog("StartApp"));
        }
        // Code 3 in test mode fills the StartApp native view directly.
        View startApp = rating("3", true).findViewById(R.id.startapp_container);
        assertEquals(View.VISIBLE, startApp.getVisibility());
        assertEquals("Test ad " + AdsUtils.STARAPPID, text(startApp, R.id.title));
        assertEquals("Install", text(startApp, R.id.button));
    }

    @Test
    public void noAdsModeAsksForNoAd() {
        AdsUtils.MODE_NO_ADS = true;
        Rating rating = rating("2", true);
        for (int id : new int[]{R.id.iklannative, R.id.native_ad_container, R.id.appodeal_container, R.id.startapp_container}) {
            assertEquals(View.GONE, rating.findViewById(id).getVisibility());
        }
        rating.show_hybrid_interstitial();
        // Runs load and show callbacks that the show call posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown("AudienceNetwork") || shown("StartApp"));
    }

    @Test
    public void interstitialOfEachNetworkIsShownInTestMode() {
        String[][] networks = {{"1", "AdMob"}, {"2", "AudienceNetwork"}, {"4", "Appodeal"}, {"5", "UnityAds"}};
        for (String[] network : networks) {
            Rating rating = rating(network[0], true);
            ShadowLog.clear();
            rating.show_hybrid_interstitial();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network[1], shown(network[1]));
            assertFalse(network[1], shown("StartApp"));
        }
        // FAN's interstitial is asked for again once shown
        assertEquals("FAN Ad Loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedInterstitialFallsBackToStartAppUnlessItIsOff() {
        String[][] networks = {{"1", "ADMOB failed - STARTAPP SHOW"}, {"2", "FAN failed - STARTAPP SHOW"},
                {"3", "MOPUB failed - STARTAPP SHOW"}, {"4", "APPODEAL failed - STARTAPP SHOW"},
                {"5", "UNITY failed - STARTAPP SHOW"}, {"6", null}};
        for (String[] network : networks) {
            Rating rating = rating(network[0], false);
            // Drops toasts from building the screen and from earlier loop passes, so the checks
            // see only this show.
            ShadowToast.reset();
            rating.show_hybrid_interstitial();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network[0], network[1] == null ? ShadowToast.shownToastCount() == 0 : ShadowToast.showedToast(network[1]));
            assertEquals("interstitial " + AdsUtils.STARAPPID + ": no fill", lastLog("StartApp"));
        }
        // With the fallback off, a failing network leaves nothing at all under the StartApp tag.
        AdsUtils.enable_strap = false;
        rating("3", false).show_hybrid_interstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("StartApp").isEmpty());
    }

    @Test
    public void interstitialComesEveryCountthCall() {
        AdsUtils.INTER_COUNT = 3;
        Rating rating = rating("2", true);
        List<Boolean> shows = new ArrayList<>();
        // Keeps calling until the first show and three more calls are recorded. The checked slice
        // then starts at a show, whatever the counter's starting offset. Example: first show at
        // call 2 gives calls 2–5 as true, false, false, true.
        while (!shows.contains(true) || shows.size() < shows.indexOf(true) + 4) {
            ShadowLog.clear();
            rating.show_hybrid_inters_with_count();
            shadowOf(Looper.getMainLooper()).idle();
            shows.add(shown("AudienceNetwork"));
        }
        assertEquals(List.of(true, false, false, true), shows.subList(shows.indexOf(true), shows.size()));
    }

    @Test
    public void offlineMp3ModeToastsOnlyWhenOn() {
        // The toast comes only from Mode_Offline_mp3 reading the static flag at each call;
        // building the screen toasts nothing.
        Rating rating = rating("0", false);
        rating.Mode_Offline_mp3();
        assertNull(ShadowToast.getTextOfLatestToast());
        AdsUtils.Mode_offline_mp3 = true;
        rating.Mode_Offline_mp3();
        assertEquals("Mode Offline Mp3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenStateReachesTheAdSessionsWhileRegistered() {
        // Only what building the screen sets up is used here, not the activity itself.
        rating("0", false);
        b session = new b();
        a.a().a(session);
        List<Boolean> heard = new ArrayList<>();
        ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
        monitor.setListener(heard::add);
        // Off, unlock, off, on: USER_PRESENT must count as screen on, so every broadcast flips the
        // state.
        String[] actions = {Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON};
        for (String action : actions) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(!Intent.ACTION_SCREEN_OFF.equals(action), monitor.isScreenOn());
            assertEquals(monitor.isScreenOn(), session.e().isScreenOn());
        }
        // The listener hears one value per broadcast, in order.
        assertEquals(List.of(false, true, false, true), heard);

        // Once unregistered, a screen-off broadcast changes nothing: both still report on, and the
        // listener gets no fifth value.
        monitor.unregister();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(monitor.isScreenOn() && session.e().isScreenOn());
        assertEquals(4, heard.size());
    }
}
