// Stand-in for EZVIZ EZOpenSDK's EZOpenSDK (cloud camera service SDK with native code, not
// available here): no account is signed in, the device list is empty, and device commands fail
// with "cannot connect to the device".
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZOpenSDK() {
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    /** The native library is not part of this build: not initialised. */
    public static boolean initLib(Application application, String appKey) {
        return false;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public EZAccessToken getEZAccessToken() {
        return new EZAccessToken();
    }

    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        return new ArrayList<>();
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw notConnected();
    }

    public boolean setDeviceEncryptStatus(String deviceSerial, String validateCode, boolean enable) throws BaseException {
        throw notConnected();
    }

    /** Sends the Wi-Fi name and password to a device; no device can be reached here, so it fails. */
    public boolean startConfigWifi(Context context, String deviceSerial, String ssid,
                                   String password, final EZConfigWifiCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(EZPlayer.ERROR_CONNECT_DEVICE, "device not connected");
                }
            });
        }
        return false;
    }

    public void stopConfigWiFi() {
    }

    /** No account is signed in here: there is nothing to sign out of. */
    public void logout() {
    }

    /** No login page can be shown here: nothing opens. */
    public void openLoginPage() {
    }

    private static BaseException notConnected() {
        return new BaseException("device not connected", EZPlayer.ERROR_CONNECT_DEVICE);
    }
}
