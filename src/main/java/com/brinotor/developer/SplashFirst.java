/*
 * Fetches a remote JSON config, copies the fields of its "redirect" object into static AdsUtils
 * settings, then opens Rating and finishes. Each outcome (parsed config, parse error, network
 * error, no connection) ends in Pindah_rating, so the app always moves on. When the fetch fails,
 * AdsUtils keeps the values it already had. The fetch is asynchronous, so onCreate returns before
 * any setting is updated.
 */
package com.brinotor.developer;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashFirst extends NewActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_first);

        // Starts the config fetch; the screen switch happens later from its callbacks.
        JSON_ON_OFF();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Checks for a network first so that no request is made while offline.
     */
    public void JSON_ON_OFF() {
        if (checkConnectivity()){
            AndroidNetworking.get(AdsUtils.URL_JSON)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Every key is read from the "redirect" object; a missing key or
                                // wrong type throws JSONException.
                                JSONObject obj = response.getJSONObject("redirect");

                                // Fields are assigned one at a time in this order, so a
                                // JSONException part way through leaves the earlier fields updated
                                // and the later ones at their old values.
                                AdsUtils.HOMEURL = obj.getString("url_utama");
//POPUP WAIT
                                AdsUtils.Json_popup_Wait = obj.getString("json_popup_wait");
//MODE_NO_ADS
                                AdsUtils.MODE_NO_ADS = obj.getBoolean("mode_no_ads");

//TES IKLAN atau true Ads
                                AdsUtils.MODE_TES_IKLAN_FAN_ADMOB_STARTAPP_APPDODEAL = obj.getBoolean("mode_tes_iklan_fan_admob_startapp_appdodeal");

//IklAN BANNER INTER NATIIVE
                                AdsUtils.PENGATURAN_IKLAN_banner = obj.getString("pengaturan_iklan_banner");
                                AdsUtils.PENGATURAN_IKLAN_inter = obj.getString("pengaturan_iklan_inter");
                                AdsUtils.PENGATURAN_IKLAN_native = obj.getString("pengaturan_iklan_native");

                                // Read with getInt, so the value must be numeric or a numeric
                                // string.
                                AdsUtils.INTER_COUNT = obj.getInt("inter_count");
//STAR APP ON OFF
                                AdsUtils.enable_strap = obj.getBoolean("enable_strap");

                                AdsUtils.enable_strap_SplahScreen = obj.getBoolean("enable_strap_Splah");

                                AdsUtils.ads_on_exit_dialog = obj.getBoolean("ads_on_exit_dialog");

//MUSIQ
                                AdsUtils.Mode_offline_mp3 = obj.getBoolean("mode_offline_mp3");

                                AdsUtils.Enable_Sticky_Notification = obj.getBoolean("enable_sticky_notification");

                                AdsUtils.STARAPPID = obj.getString("startapp");
                                AdsUtils.ADMOB_BANNER = obj.getString("admob_banner");
                                AdsUtils.ADMOB_INTER = obj.getString("admob_inter");
                                AdsUtils.ADMOB_NATIV = obj.getString("admob_native");

//HPK
                                AdsUtils.HPK_ALIENDROID = obj.getString("hpk_alien");
                                AdsUtils.HPK_ADMOB1 = obj.getString("hpkadmob1");
                                AdsUtils.HPK_ADMOB2 = obj.getString("hpkadmob2");
                                AdsUtils.HPK_ADMOB3 = obj.getString("hpkadmob3");
                                AdsUtils.HPK_ADMOB4 = obj.getString("hpkadmob4");
                                AdsUtils.HPK_ADMOB5 = obj.getString("hpkadmob5");

//FAN MOPUB APPODEAL UNITY APPLOVIN
                                AdsUtils.FAN_BANNER = obj.getString("fan_banner");
                                AdsUtils.FAN_INTER = obj.getString("fan_inter");
                                AdsUtils.FAN_NATIVE = obj.getString("fan_native");

                                AdsUtils.MOPUB_BANNER = obj.getString("mopub_banner");
                                AdsUtils.MOPUB_INTERSTITIAL = obj.getString("mopub_interstitial");
                                AdsUtils.MOPUB_NATIVE = obj.getString("mopub_native");

                                AdsUtils.APPODEAL_APP_ID = obj.getString("appodeal_app_id");

                                AdsUtils.UNITY_BANNER = obj.getString("unity_banner_id");
                                AdsUtils.UNITY_INTERSTITIAL = obj.getString("unity_inters_id");
                                AdsUtils.UNITY_GAME_ID = obj.getString("unity_id");
                                AdsUtils.UNITY_TEST_MODE = obj.getBoolean("unity_test");

                                AdsUtils.APPLOVIN_BANNER_ID = obj.getString("applovin_banner_id");
                                AdsUtils.APPLOVIN_INTERSTITIAL_ID = obj.getString("applovin_inters_id");

//UNTUK RATING EXIT
                                AdsUtils.Exit_Popup_Dialog = obj.getString("exit_popup_dialog");
                                AdsUtils.Rate_Button = obj.getString("rate_button");
                                AdsUtils.Later_Button = obj.getString("later_button");
                                AdsUtils.enable_Share_button = obj.getBoolean("enable_Share_button");
                                AdsUtils.Share_TXT = obj.getString("Share_TXT");
                                AdsUtils.More_Button = obj.getString("more_button");
                                AdsUtils.Url_More_Apps = obj.getString("url_more_apps");


                                // Called only after every assignment, so Rating reads the new
                                // settings.
                                Pindah_rating();
                            } catch (JSONException e) {
                                // Shows the parse error and still continues with whatever values
                                // were set.
                                Toast.makeText(getApplicationContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                                Pindah_rating();
                            }
                        }

                        @Override
                        public void onError(ANError error) {
                            // Network or server errors also continue to Rating with the existing
                            // settings.
                            Toast.makeText(getApplicationContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            Pindah_rating();
                        }
                    });
        } else {
            // Offline: no request is made and Rating opens with the current settings.
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_LONG).show();
            Pindah_rating();
        }
    }

    /**
     * Returns false when there is no active network, or it is not connected or not available, and
     * true otherwise.
     */
    private boolean checkConnectivity() {
        boolean enabled = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected() || !info.isAvailable()) {
            enabled = false;
        }
        return enabled;
    }

    /**
     * finish removes this splash from the back stack, so pressing back in Rating does not return
     * here.
     */
    public void Pindah_rating (){
            Intent pindah = new Intent(SplashFirst.this, Rating.class);
                startActivity(pindah);
                finish();
    }
    
}
