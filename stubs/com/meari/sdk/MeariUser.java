// Stand-in for the Meari camera SDK's MeariUser (the signed-in cloud account and the camera in use;
// the vendor's cloud, P2P and MQTT services are not available here): no one can sign in, so every
// account request ends in onError/onFailed "not logged in", device settings end in "device not
// connected", and no pairing token or QR code is ever made. Callbacks run on the main thread.
package com.meari.sdk;

import android.app.Application;

import com.meari.sdk.bean.CameraInfo;
import com.meari.sdk.bean.UserInfo;
import com.meari.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.meari.sdk.callback.ICreateQRCodeCallback;
import com.meari.sdk.callback.IDevListCallback;
import com.meari.sdk.callback.IDeviceAlarmMessagesCallback;
import com.meari.sdk.callback.IDeviceUpgradeCallback;
import com.meari.sdk.callback.IDeviceUpgradePercentCallback;
import com.meari.sdk.callback.IGetDeviceParamsCallback;
import com.meari.sdk.callback.IGetShareMessageCallback;
import com.meari.sdk.callback.IGetTokenCallback;
import com.meari.sdk.callback.ILoginCallback;
import com.meari.sdk.callback.IMsgListCallback;
import com.meari.sdk.callback.IResultCallback;
import com.meari.sdk.callback.ISDCardFormatCallback;
import com.meari.sdk.callback.ISDCardFormatPercentCallback;
import com.meari.sdk.callback.ISDCardInfoCallback;
import com.meari.sdk.callback.ISetDeviceParamsCallback;
import com.meari.sdk.callback.IShareDeviceListCallback;
import com.meari.sdk.callback.IShareMessageCallback;

import java.util.ArrayList;

public class MeariUser {
    /** Error code of every account request here: no account is signed in. */
    public static final int ERROR_NOT_LOGGED_IN = 1001;
    /** Error code of every device request here: the camera cannot be reached. */
    public static final int ERROR_NOT_CONNECTED = 1002;
    private static final String NOT_LOGGED_IN = "not logged in";

    private static final MeariUser INSTANCE = new MeariUser();

    private CameraInfo cameraInfo;
    private MeariDeviceController controller;

    public static MeariUser getInstance() {
        return INSTANCE;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public MeariDeviceController getController() {
        return controller;
    }

    public void setController(MeariDeviceController controller) {
        this.controller = controller;
    }

    public boolean isLogin() {
        return false;
    }

    /** The signed-in user: none. */
    public UserInfo getUserInfo() {
        return null;
    }

    public void removeUserInfo() {
    }

    public void connectMqttServer(Application application) {
    }

    public void disConnectMqttService() {
    }

    public void loginWithExternalData(String redirectJson, String loginJson, final ILoginCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void renameNickname(String nickname, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void getToken(final IGetTokenCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    /** Never answers: with no pairing token there is nothing to encode. */
    public void createQRCode(String ssid, String password, String token, ICreateQRCodeCallback callback) {
    }

    public void getDeviceList(final IDevListCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void deleteDevice(String deviceId, int devTypeId, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void getShareMessage(final IShareMessageCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void getShareMessage(final IGetShareMessageCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void receiveShareList(final IMsgListCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void dealShareMessage(String msgId, int dealFlag, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void deleteShareMessage(ArrayList<String> msgIds, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void getAllDeviceShare(final IShareDeviceListCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void shareDevice(String userAccount, String deviceId, int accessSign, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void cancelShareDevice(String userAccount, String deviceId, IResultCallback callback) {
        notLoggedIn(callback);
    }

    public void getAlertMsg(long deviceId, String day, final IDeviceAlarmMessagesCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void checkNewFirmwareForDev(String firmwareCode, String snNum, String tp,
                                       final ICheckNewFirmwareForDevCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    public void getDeviceParams(final IGetDeviceParamsCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    public void setSleepMode(int sleepMode, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setMirror(int enable, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setDayNightMode(int mode, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setMotionDetection(int enable, int sensitivity, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setAlarmFrequency(int frequency, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setPlaybackRecordVideo(int type, int duration, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setHumanDetectionDay(int enable, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setHumanDetectionNight(int enable, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void setOnvif(int enable, String password, ISetDeviceParamsCallback callback) {
        notConnected(callback);
    }

    public void startPTZControl(String direction) {
    }

    public void stopPTZControl() {
    }

    public void getSDCardInfo(final ISDCardInfoCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    public void startSDCardFormat(final ISDCardFormatCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    public void getSDCardFormatPercent(final ISDCardFormatPercentCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    public void startDeviceUpgrade(String upgradeUrl, String newVersion, String fourGModeUrl, String fourGModeVersion,
                                   final IDeviceUpgradeCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    public void getDeviceUpgradePercent(final IDeviceUpgradePercentCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }

    private static void notLoggedIn(final IResultCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NOT_LOGGED_IN, NOT_LOGGED_IN);
            }
        });
    }

    private static void notConnected(final ISetDeviceParamsCallback callback) {
        MeariDeviceController.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(ERROR_NOT_CONNECTED, MeariDeviceController.NOT_CONNECTED);
            }
        });
    }
}
