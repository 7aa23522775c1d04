package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

/**
 * One device, bound to its id. No device answers in this build: it reports no streams, and every
 * command's callback is told ErrorEnum.ERR.
 */
class ViewerDeviceImpl implements IZJViewerDevice {
    private final String deviceId;

    ViewerDeviceImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public CameraBean getCamInfo() {
        return new CameraBean();
    }

    @Override
    public DeviceBean getDeviceInfo() {
        DeviceBean bean = new DeviceBean();
        bean.setDeviceId(deviceId);
        bean.setDeviceType(DeviceTypeEnum.CAMERA);
        return bean;
    }

    @Override
    public void startCtrlPtz(PTZCtrlTypeEnum type, int speed, int time, IResultCallback callback) {
        if (callback != null) {
            callback.onError(ErrorEnum.ERR.intValue());
        }
    }

    @Override
    public void stopCtrlPtz(IResultCallback callback) {
        if (callback != null) {
            callback.onError(ErrorEnum.ERR.intValue());
        }
    }

    @Override
    public void getZoneAndTime(IGetTimeZoneCallback callback) {
        if (callback != null) {
            callback.onError(ErrorEnum.ERR.intValue());
        }
    }

    @Override
    public void setLenFocalLenth(String id, int tubeFocLen, int focLen, int min, double max, IResultCallback callback) {
        if (callback != null) {
            callback.onError(ErrorEnum.ERR.intValue());
        }
    }
}
