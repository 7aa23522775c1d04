/*
 * Builds a full URL from a server path: empty or null input comes back unchanged, http/https URLs
 * are returned as they are, and anything else gets the host prepended with no separator added.
 */
package com.belviro.android.hmt.im.utils;

import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;

public class NetPathUtils {

    public static String getNetSuffix(String path){
        if(TextUtils.isEmpty(path))
            return path;
        if (path.startsWith("http://") || path.startsWith("https://"))
            return path;
        else
            return MyApplication.HMT_HOST + path;
    }

    /**
     * Same rules, with a caller-supplied host in place of the app host.
     */
    public static String getNetSuffix(String hostUrl, String path){
        if(TextUtils.isEmpty(path))
            return path;
        if (path.startsWith("http://") || path.startsWith("https://"))
            return path;
        else
            return hostUrl + path;
    }


}
