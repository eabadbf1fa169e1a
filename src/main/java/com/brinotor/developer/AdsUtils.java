/*
 * Holds the app-wide ad and UI settings as mutable public static fields that other classes read
 * directly, so a change at run time is seen by every later read in the process. NewActivity
 * switches on PENGATURAN_IKLAN_inter, where "1" to "6" pick AdMob, Audience Network, MoPub,
 * Appodeal, Unity Ads or AppLovin MAX. MODE_NO_ADS stops interstitials and the StartApp fallback,
 * while enable_strap gates only that fallback.
 */
package com.brinotor.developer;

public class AdsUtils {
    public static String STARAPPID = "YOUR_STARTAPP_APP_ID";
    public static boolean enable_strap = true;
    public static boolean enable_strap_SplahScreen = true;
    public static boolean enable_Share_button = true;
    /**
     * NewActivity.show_hybrid_inters_with_count uses this as a modulus. At 2, every second call
     * shows an ad, and at 1, every call does. A value of 0 would throw ArithmeticException.
     */
    public static int INTER_COUNT = 2;
    public static boolean MODE_NO_ADS = false;
    public static boolean Mode_offline_mp3 = false;
    public static boolean ads_on_exit_dialog = false;

    public static String HOMEURL = "https://home.example/";

    public static String Share_TXT = "Supperr APPS Download Now";

    public static String Rate_Button = "Rate Now";
    public static String Later_Button = "Rate Later";
    public static String More_Button = "Share This Apps";
    public static String Mode_No_Ads_true = "Proversion Activated";
    public static String Exit_Popup_Dialog = "help give us a 5 star rating, so we keep the spirit of providing the latest updates";
    public static String Json_popup_Wait = "Loading no json . . .";

    public static String HPK_ADMOB1 = "Trading";
    public static String HPK_ADMOB2 = "Forex";
    public static String HPK_ADMOB3 = "Bank";
    public static String HPK_ADMOB4 = "Kuota Internet";
    public static String HPK_ADMOB5 = "Pinjaman Online";

    public static String HPK_ALIENDROID = "Hosting";
    public static String Url_More_Apps = "-";
    public static String URL_JSON = "#####";
    public static boolean Enable_Sticky_Notification = false;


    /**
     * Turns on Audience Network test mode in MyApplication. When network "1" is chosen, it also
     * makes NewActivity load a hard-coded AdMob unit ID instead of ADMOB_INTER.
     */
    public static boolean MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL = false;

    public static String PENGATURAN_IKLAN_native = "2";
    public static String PENGATURAN_IKLAN_banner = "2";
    public static String PENGATURAN_IKLAN_inter = "2";


    public static String ADMOB_BANNER = "#####";
    public static String ADMOB_NATIV = "#####";
    public static String ADMOB_INTER = "#####";

    public static String FAN_BANNER = "#####";
    public static String FAN_NATIVE = "YOUR_FAN_NATIVE_ID";
    public static String FAN_INTER = "YOUR_FAN_INTERSTITIAL_ID";

    public static String MOPUB_BANNER = "#####";
    public static String MOPUB_NATIVE = "#####";
    public static String MOPUB_INTERSTITIAL = "#####";

    public static String APPODEAL_APP_ID = "#####";

    public static String APPLOVIN_BANNER_ID = "#####";
    public static String APPLOVIN_INTERSTITIAL_ID = "#####";

    public static String UNITY_GAME_ID = "#####";
    public static String UNITY_BANNER = "banner";
    public static boolean UNITY_TEST_MODE = false;
    public static String UNITY_INTERSTITIAL = "interstitial";
}
