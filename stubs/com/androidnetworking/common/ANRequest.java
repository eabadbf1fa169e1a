// Stand-in for Fast Android Networking's request: runs a GET with OkHttp and answers on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private final OkHttpClient client;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ANRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(listener, "Bad URL: " + e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, url + " could not be fetched: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(listener, url + " answered HTTP " + r.code());
                        return;
                    }
                    JSONObject json = new JSONObject(r.body().string());
                    mainHandler.post(() -> listener.onResponse(json));
                } catch (IOException e) {
                    onFailure(call, e);
                } catch (JSONException e) {
                    fail(listener, url + " gave no JSON object: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Each failure here carries only a message, with any HTTP status folded into the text. The
     * library's ANError also exposes an error code, body and detail.
     */
    private void fail(JSONObjectRequestListener listener, String message) {
        mainHandler.post(() -> listener.onError(new ANError(message)));
    }

    public static class GetRequestBuilder {
        private final OkHttpClient client;
        private final String url;

        public GetRequestBuilder(OkHttpClient client, String url) {
            this.client = client;
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(client, url);
        }
    }
}
