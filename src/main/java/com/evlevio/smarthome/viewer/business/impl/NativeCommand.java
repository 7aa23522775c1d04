/*
 * Single shared handle to native device commands. Each is a JNI call that takes the target's ID
 * plus parameters and returns an int. The commands cover storage, clock and time zone, timer and
 * alarm policies, camera and lens settings, pan-tilt presets and cruises, firmware upgrade, reboot
 * and reset, network and Wi-Fi, sounds, fences, and IoT devices linked to a hub. No body is
 * written in Java, so the meaning of each return value is set on the native side.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.bean.config.CruiseBean;
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean;
import com.evlevio.smarthome.viewer.bean.config.FencePointBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;

import java.util.List;

public class NativeCommand {
     public native int init();
     public native int destroy();
     public native int formatTFCard(String deviceId);
     public native int getZoneAndTime(String deviceId);
     /**
      * Sets the whole time configuration in one call: zone name, DST flag, offset, daylight flag,
      * area and time mode.
      */
     public native int setZoneAndTime(String deviceId, String dstZone, int dstFlag, int zoneOffset, boolean isDaylight, String zoneArea, int timeMode);
     public native int setTimerPolicy(String deviceId, TimePolicyBean timePolicyBean);
     public native int deleteTimerPolicy(String deviceId, int policyId);
     public native int setAlarmPolicy(String deviceId, AlarmPolicyBean alarmPolicyBean);
     /**
      * Alarm policies are deleted by a long id together with a device type and a policy type,
      * unlike timer policies, which take only an int policy id.
      */
     public native int deleteAlarmPolicy(String deviceId, int deviceType, long id, int policyType);
     public native int switchCamera(String deviceId);
     public native int switchCameraFlash(String deviceId, int flashMode);
     public native int setAutoInputFaceFlag(String deviceId, boolean autoInputFaceFlag);
     public native int checkVersion(String deviceId);
     public native int startUpgrade(String deviceId);
     public native int rebootDevice(String deviceId);
     public native int restoreFactorySettings(String deviceId);
     /**
      * Takes a command, a speed and a function code; the separate stopCtrlPtz takes only the
      * device ID.
      */
     public native int startCtrlPtz(String deviceId, int ptzCmd, int speed, int func);
     public native int stopCtrlPtz(String deviceId);
     public native int stopUpgrade(String deviceId);
     public native int setDeviceCameraWDR(String deviceId, boolean wdrFlag);
     public native int setDeviceAutoUpgrade(String deviceId, boolean autoUpgradeFlag, int upgradeWeek, int upgradeHour);
     public native int getTFCardInfo(String deviceId);
     public native int addPtzPresetPoint(String deviceId, int presetId, String presetPic, String presetName);
     /**
      * Same arguments as addPtzPresetPoint, plus a double z.
      */
     public native int addPtzPresetPointWithZ(String deviceId, int presetId, String presetPic, String presetName, double z);
     public native int deletePtzPresetPoint(String deviceId, int presetId);
     public native int ctrlPtzToPresetPoint(String deviceId, int presetId);
     public native int setPtzPresetPointName(String deviceId, int presetId, String presetPic, String name);
     public native int addPtzCruise(String deviceId, CruiseBean cruiseBean);
     public native int deletePtzCruise(String deviceId, int cruiseId);
     public native int ctrlPtzToCruise(String deviceId, int cruiseId);
     public native int setWaitSleepTime(String deviceId, int ms);
     public native int setAcceptDevCallStatus(String deviceId, int status);
     public native int setCamOSDInfo(String deviceId, String osdInfo, int osdFlag);
     /**
      * The data string and its length are passed as separate arguments.
      */
     public native int sendCustomData(String deviceId, String data, int len);
     public native int awakeDevice(String deviceId);
     public native int setCurProtectionMode(String deviceId, int curProtectionMode);
     public native int setDeviceWiFi(String deviceId, String wifiSsid, String wifiPwd);
     public native int setDeviceName(String deviceId, String deviceName);
     public native int setDeviceVolume(String deviceId, int volume);
     /**
      * Record properties are set per stream ID, like video parameters, while audio parameters take
      * no stream ID.
      */
     public native int setRecordProp(String deviceId, int streamId, int enableFlag, int recordType, int disableTime);
     public native int setVideoParam(String deviceId, int streamId, VideoParamBean videoParamBean);
     public native int setAudioParam(String deviceId, AudioParamBean audioParamBean);
     public native int getCurNetworkInfo(String deviceId);
     public native int getWiFiList(String deviceId);
     public native int setCamIRMode(String deviceId, int mode);
     /**
      * These three take a lens ID string where most commands take a device ID.
      */
     public native int setCamStatus(String lensId, int camStatus);
     public native int setMicStatus(String lensId, int micStatus);
     public native int setCamInversionType(String lensId, int inversionType);
     public native int getPTZStatus(String deviceId);
     public native int setPTZSelfCheck(String deviceId);
     public native int setPtzWatchPoint(String deviceId, int cmd, int watchId);
     /**
      * Inner IoT devices are picked out by the pair of iotType and a long iotId, the same pair the
      * hub methods below use.
      */
     public native int setInIoTOpenFlag(String deviceId, int iotType, long iotId, int openType);
     public native int setInIoTProp(String deviceId, int iotType, long iotId, String propJson);
     public native int setSceneModeParam(String deviceId, String sceneJson);
     public native int deletePtzWatchPoint(String deviceId);
     public native int setDefaultLensId(String deviceId, int lensId, boolean wholeWall);
     /**
      * Takes a double y; together with addPtzPresetPointWithZ's double z, these are the only
      * floating-point arguments here.
      */
     public native int setLenFocalLenth(String deviceId, int lensId, int focalLenth, int recordStatus, double y);
     public native int setRelayWorkMode(String deviceId, boolean autoMode);
     public native int getRelayModeOpenFlag(String deviceId);
     public native int searchAIIoT(String deviceId, int iotType);
     public native int addAIIoTToHub(String deviceId, int iotType, long iotId);
     public native int deleteSound(String deviceId, String soundId);
     public native int setAIIoTNameInHub(String deviceId, int iotType, long iotId, String iotName);
     public native int setAIIoTOpenFlagInHub(String deviceId, int iotType, long iotId, int openFlag);
     public native int removeAIIoTFromHub(String deviceId, int iotType, long iotId);
     public native int removeAllAIIoTFromHub(String deviceId);
     public native int setAIIoTPropInHub(String deviceId, int iotType, long iotId, String propJson);
     public native int getAIIoTStatus(String deviceId);
     public native int ctrlAIIotDevice(String deviceId, int iotType, long iotId, String action);


    public native int switchCamLens(String deviceId, int controlLens);

    public native int playSound(String deviceId, String soundId);

    /**
     * Fences are added as a list of points, deleted as a list of fence info beans, and changed by
     * fence type plus a new point list.
     */
    public native int addFenceCoordinate(String deviceId, List<FencePointBean> coordinateList);

    public native int delFenceCoordinate(String deviceId, List<FenceInfoBean> delFenceList);

    public native int changeFenceCoordinate(String deviceId, int fenceType, List<FencePointBean> coordinateList);

    public native int getSoundList(String deviceId, int soundType);

    public native int playAlarmRing(String deviceId);


    /**
     * Private, so the holder below makes the only instance.
     */
    private NativeCommand() {    }

    /**
     * The holder class creates the one instance on first call; class initialization runs once, so
     * all callers share it.
     */
    public synchronized static NativeCommand getInstance() {
        return NativeCommandHolder.instance;
    }

    private static class NativeCommandHolder {
        private final static NativeCommand instance = new NativeCommand();
    }

}
