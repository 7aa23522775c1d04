package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;

/**
 * One device, bound to its id.
 */
public interface IZJViewerDevice {
    CameraBean getCamInfo();

    DeviceBean getDeviceInfo();

    /**
     * Starts a pan/tilt move at a speed for a time; stopCtrlPtz ends it.
     */
    void startCtrlPtz(PTZCtrlTypeEnum type, int speed, int time, IResultCallback callback);

    void stopCtrlPtz(IResultCallback callback);

    void getZoneAndTime(IGetTimeZoneCallback callback);

    /**
     * Tells the device the focal lengths of its lens (for its picture correction).
     */
    void setLenFocalLenth(String deviceId, int tubeFocLen, int focLen, int min, double max, IResultCallback callback);
}
