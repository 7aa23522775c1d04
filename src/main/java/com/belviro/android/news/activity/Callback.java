package com.belviro.android.news.activity;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Hands the answer of a bridge method back to the page: calls the page's
 * {@code JSBridge.onFinish(port, json)} on the main thread.
 */
public class Callback {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final String CALLBACK_JS_FORMAT = "javascript:JSBridge.onFinish('%s', %s);";
    private final String port;
    private final WeakReference<WebView> webViewRef;

    public Callback(WebView view, String port) {
        this.webViewRef = new WeakReference<>(view);
        this.port = port;
    }

    public void apply(JSONObject jsonObject) {
        final String execJs = String.format(CALLBACK_JS_FORMAT, port, String.valueOf(jsonObject));
        if (webViewRef.get() != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebView view = webViewRef.get();
                    if (view != null) {
                        view.loadUrl(execJs);
                    }
                }
            });
        }
    }

    public static JSONObject result(int code, String msg, JSONObject result) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.putOpt("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
