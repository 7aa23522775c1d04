package com.belviro.android.sensor.ezbean;

import com.videogo.openapi.EZOpenSDK;

import org.xutils.http.RequestParams;

/**
 * Requests of the EZVIZ open platform API for cameras, gateways (boxes) and their detectors. Each
 * carries the signed-in account's access token; the answer is the JSON EzBaseResult reads.
 */
public class EzHttpManager {

    private static RequestParams params(String path) {
        RequestParams params = new RequestParams(EzHttpUrl.getUrl(path));
        params.addBodyParameter("accessToken", EZOpenSDK.getInstance().getEZAccessToken().getAccessToken());
        return params;
    }

    private static RequestParams device(String path, String deviceSerial) {
        RequestParams params = params(path);
        params.addBodyParameter("deviceSerial", deviceSerial);
        return params;
    }

    public static RequestParams getDeviceList(String pageStart, String pageSize) {
        RequestParams params = params("/api/lapp/device/list");
        params.addBodyParameter("pageStart", pageStart);
        params.addBodyParameter("pageSize", pageSize);
        return params;
    }

    /** Adds a device to the account; validateCode is the verify code on its label. */
    public static RequestParams addDevice(String deviceSerial, String validateCode) {
        RequestParams params = device("/api/lapp/device/add", deviceSerial);
        params.addBodyParameter("validateCode", validateCode);
        return params;
    }

    /** Current and latest firmware of a device. */
    public static RequestParams getDeviceVersion(String deviceSerial) {
        return device("/api/lapp/device/version/info", deviceSerial);
    }

    /** Starts the device's firmware upgrade to the latest version. */
    public static RequestParams upgradeDevice(String deviceSerial) {
        return device("/api/lapp/device/upgrade", deviceSerial);
    }

    /** Progress of a running firmware upgrade. */
    public static RequestParams getUpgradeStatus(String deviceSerial) {
        return device("/api/lapp/device/upgrade/status", deviceSerial);
    }

    public static RequestParams getSingleDeviceInfo(String deviceSerial) {
        return device("/api/lapp/device/info", deviceSerial);
    }

    public static RequestParams deleteDevice(String deviceSerial) {
        return device("/api/lapp/device/delete", deviceSerial);
    }

    public static RequestParams renameDevice(String deviceSerial, String deviceName) {
        RequestParams params = device("/api/lapp/device/name/update", deviceSerial);
        params.addBodyParameter("deviceName", deviceName);
        return params;
    }

    public static RequestParams captureCamera(String deviceSerial, String channelNo) {
        RequestParams params = device("/api/lapp/device/capture", deviceSerial);
        params.addBodyParameter("channelNo", channelNo);
        return params;
    }

    public static RequestParams openVideoEncrpy(String deviceSerial) {
        return device("/api/lapp/device/encrypt/on", deviceSerial);
    }

    public static RequestParams closeVideoEncrpy(String deviceSerial, String validateCode) {
        RequestParams params = device("/api/lapp/device/encrypt/off", deviceSerial);
        params.addBodyParameter("validateCode", validateCode);
        return params;
    }

    /**
     * mode: 0 sleep, 8 at home, 16 outside (the gateway's defence modes).
     */
    public static RequestParams setDefenceMode(String deviceSerial, String mode) {
        RequestParams params = device("/api/lapp/device/defence/set", deviceSerial);
        params.addBodyParameter("isDefence", mode);
        return params;
    }

    public static RequestParams cancelAlarm(String deviceSerial) {
        return device("/api/lapp/device/alarm/cancel", deviceSerial);
    }

    public static RequestParams setAlarmSound(String deviceSerial, int type) {
        RequestParams params = device("/api/lapp/device/alarm/sound/set", deviceSerial);
        params.addBodyParameter("type", String.valueOf(type));
        return params;
    }

    public static RequestParams subscribeMsg(String deviceSerial) {
        return device("/api/lapp/device/msg/subscribe", deviceSerial);
    }

    public static RequestParams unsubscribeMsg(String deviceSerial) {
        return device("/api/lapp/device/msg/unsubscribe", deviceSerial);
    }

    public static RequestParams getDetectorList(String deviceSerial) {
        return device("/api/lapp/detector/list", deviceSerial);
    }

    public static RequestParams deleteDetector(String deviceSerial, String detectorSerial) {
        RequestParams params = device("/api/lapp/detector/delete", deviceSerial);
        params.addBodyParameter("detectorSerial", detectorSerial);
        return params;
    }

    public static RequestParams renameDetector(String deviceSerial, String detectorSerial, String newName) {
        RequestParams params = device("/api/lapp/detector/name/change", deviceSerial);
        params.addBodyParameter("detectorSerial", detectorSerial);
        params.addBodyParameter("newName", newName);
        return params;
    }

    /**
     * safeMode: 0 at home, 1 outside, 2 sleep; enable: 1 on, 0 off.
     */
    public static RequestParams setDetectorMode(String deviceSerial, String detectorSerial, int safeMode, int enable) {
        RequestParams params = device("/api/lapp/detector/status/set", deviceSerial);
        params.addBodyParameter("detectorSerial", detectorSerial);
        params.addBodyParameter("safeMode", String.valueOf(safeMode));
        params.addBodyParameter("enable", String.valueOf(enable));
        return params;
    }
}
