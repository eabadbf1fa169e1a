/*
 * Home screen: shows the page at AdsUtils.HOMEURL in a WebView and has a button that opens
 * AboutActivity; NewActivity's onCreate runs first.
 */
package com.brinotor.developer;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class MainActivity extends NewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link taps inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AdsUtils.HOMEURL);

        Button about = findViewById(R.id.btn_about);
        about.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, AboutActivity.class)));
    }
}
