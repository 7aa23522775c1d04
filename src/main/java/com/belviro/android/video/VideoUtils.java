/*
 * Keeps static Wi-Fi state and the URL constants for a video browser served from a fixed local
 * host, and tries to join one of two known open networks. The constructor, reached through
 * getInstance, fills the static WifiManager and WifiAutoConnectManager. isWifiExist and
 * connectWifi read those statics, so getInstance must run before either one is called. connectWifi
 * reports success at once if the device is already on wifiName1 or wifiName2. Otherwise it looks
 * for the requested SSID in the latest scan; if found, it disconnects and, one second later,
 * passes the connect and the callback to WifiAutoConnectManager. If not found, it retries with
 * wifiName2.
 */
package com.belviro.android.video;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.WifiAutoConnectManager;

import java.util.ArrayList;

public class VideoUtils {

    /**
     * Written by every constructor call, so the context given to the first getInstance call is the
     * one kept.
     */
    public static Context mContext;
    public static WifiManager wifiManager;
    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this class,
     * and connectWifi posts its delayed connect there.
     */
    private static Handler mHandler = new Handler();
    /**
     * Shared by the recursive calls in connectWifi; it is reset only when a call comes from
     * outside with isSelf false.
     */
    private static int errorCount = 0;
    private static WifiAutoConnectManager wifiAutoConnectManager;

    /**
     * The quotes match the form WifiInfo.getSSID returns, so the equality check in connectWifi
     * works; isWifiExist strips them before comparing with scan results.
     */
    public static final String wifiName1 = "\"LX065\"";
    public static final String wifiName2 = "\"LX065_5G\"";

    public static ArrayList<ScanResult> allWifi;
    private static volatile VideoUtils instanse = null;

    /**
     * 判断Wifi是否存在
     */
    public static boolean isWifiExist(String ssid) {
        // ScanResult.SSID has no quotes, so the quoted constants must be stripped first; an empty
        // ssid never matches.
        ssid = ssid.replace("\"", "");
        boolean isDirExist = false;
        // Replaces allWifi with the current scan list on every call. The list is whatever the
        // system last scanned; no new scan is started here.
        allWifi = (ArrayList<ScanResult>) wifiManager.getScanResults();
        for (ScanResult wifi : allWifi) {
            if (!StringUtils.isEmpty(ssid) && !StringUtils.isEmpty(wifi.SSID) && ssid.equals(wifi.SSID)) {
                isDirExist = true;
                break;
            }
        }
        return isDirExist;
    }

    public VideoUtils(Context mContext) {
        this.mContext = mContext;
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        wifiAutoConnectManager = new WifiAutoConnectManager(mContext);
    }


    public static void connectWifi(boolean isSelf, final String ssid, final WifiAutoConnectManager.WifiCipherType type, final WifiConnCallback callback) {
        String currentSsid = wifiManager.getConnectionInfo().getSSID();

        if (wifiName1.equals(currentSsid) || wifiName2.equals(currentSsid)) {
            if (callback != null)
                callback.connSuccess();
        } else {
            //连接wifi是否通常第一次默认去连接wifi1 ，wifi1连接失败，连接wifi2
            if (!isSelf) {
                errorCount = 0;
            }
            // Trace when neither network is in the scan: wifiName1 fails, errorCount becomes 1 and
            // wifiName2 is tried; that fails, errorCount becomes 2 and wifiName2 is tried again;
            // then errorCount == 2, so connFailed runs after three scan checks.
            if (VideoUtils.isWifiExist(ssid)) {
                //要尝试的wifi信号存在
                //如果之前已经连上了其它的wifi，先退出
                wifiManager.disconnect();
                // The one-second delay runs the connect after the disconnect call; the callback is
                // set just before connecting so this attempt reports to this caller.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wifiAutoConnectManager.setWifiConnCallback(callback);
                        wifiAutoConnectManager.connect(ssid.replace("\"", ""), "", type);
                    }
                }, 1000);
            } else {
                if (errorCount == 2) {
                    //wifi1连接失败，连接wifi2也失败，执行connFailed
                    if (callback != null)
                        callback.connFailed();
                } else {
                    //wifi1连接失败，连接wifi2
                    errorCount++;
                    connectWifi(true, wifiName2, type, callback);
                }
            }
        }

    }

    public void quitCIBNWiFi() {
        if (wifiAutoConnectManager != null)
            wifiAutoConnectManager.quitCIBN();
    }

    public boolean isCIBNLinked() {
        if (wifiAutoConnectManager != null) {
            return wifiAutoConnectManager.isCIBNLinked();
        }
        return false;
    }

    /**
     * Searched with String.contains by ICBNVideoFragment, so any upper-cased suffix found in this
     * text counts as playable; for example, "MP4" and "TS" both match.
     */
    public static final String videoType = "RM、RMVB、3GP、AVI、MKV、MPEG、MPG、DAT、ASF、WMV、FLV，MOV、MP4、OGG、OGM、TS";


    public static final String indexURL = "http://192.168.65.1/1.html";
    public static final String fristURL = "/1.html";
    public static final String fourURL = "/phone/4.html?path=";
    public static final String videoMidURL = "/ntfs0";
    public static final String preURL = "http://192.168.65.1";
    /**
     * videoURL is preURL followed by fourURL, the prefix that ICBNVideoFragment matches link
     * clicks against; a path value follows the "=".
     */
    public static final String videoURL = preURL + fourURL;
    public static final String videoClickPlayURL = preURL + videoMidURL;

    /**
     * Double-checked locking on the volatile field creates one instance. Later calls ignore their
     * context argument and return the first instance.
     */
    public static VideoUtils getInstance(Context context) {
        if (instanse == null) {
            synchronized (VideoUtils.class) {
                if (instanse == null) {
                    instanse = new VideoUtils(context);
                }
            }
        }
        return instanse;
    }
}
