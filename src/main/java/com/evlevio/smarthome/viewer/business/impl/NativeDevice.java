/*
 * Single shared handle to native device queries. Each JNI call returns a bean or a list for one
 * device ID, except that getGroupList takes no ID and checkSameLan returns a plain boolean.
 * ImagePlayView reads getCamInfo here at each stream start.
 */
package com.evlevio.smarthome.viewer.business.impl;

import com.evlevio.smarthome.viewer.bean.config.AIInfoBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;
import com.evlevio.smarthome.viewer.bean.config.IoTHubInfo;
import com.evlevio.smarthome.viewer.bean.config.PresetInfo;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.internal.bean.ProtectionParamInternal;

import java.util.List;

public class NativeDevice {
    public native int init();
    public native int destroy();

    public native DeviceBean getDeviceInfo(String deviceId);

     public native List<FenceInfoBean> getFenceInfo(String deviceId);

     /**
      * The CameraBean's isSupportOSD value decides whether ImagePlayView draws the time text
      * itself.
      */
     public native CameraBean getCamInfo(String deviceId);

     public native InnerIoTInfo getInnerIoTInfo(String deviceId);

     public native List<AlarmPolicyBean> getAlarmPolicyInfo(String deviceId);

     public native List<TimePolicyBean> getTimePolicyInfo(String deviceId);

     public native IoTHubInfo getIoTHubInfo(String deviceId);

     public native PresetInfo getPresetInfo(String deviceId);

     public native AIInfoBean getAIInfo(String deviceId);

     /**
      * Returns a type from the internal bean package, unlike the other queries, which return
      * config beans.
      */
     public native ProtectionParamInternal getProtectionParam(String deviceId);

     public native boolean checkSameLan(String deviceId);

     public native List<GroupBean> getGroupList();


    private NativeDevice() {
    }

    /**
     * The holder class creates the one instance on first call.
     */
    public synchronized static NativeDevice getInstance() {
        return NativeDeviceHolder.instance;
    }

    private static class NativeDeviceHolder {
        private final static NativeDevice instance = new NativeDevice();
    }

}
