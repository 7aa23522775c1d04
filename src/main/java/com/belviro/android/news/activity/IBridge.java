package com.belviro.android.news.activity;

/**
 * Marks a class whose public static methods of the form
 * {@code (WebView, JSONObject, Callback)} can be called from a page through {@link JSBridge}.
 */
public interface IBridge {
}
