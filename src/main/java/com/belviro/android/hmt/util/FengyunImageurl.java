package com.belviro.android.hmt.util;

/**
 * Image urls of the Fengyun pages: blank stays blank, a relative path gets http://, spaces are
 * escaped.
 */
public class FengyunImageurl {

    public static String format(String url) {
        if (url == null || url.trim().length() == 0) {
            return "";
        }
        url = url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("/")) {
            url = "http://" + url;
        }
        return url.replace(" ", "%20");
    }
}
