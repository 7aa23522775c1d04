package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import java.util.List;

/**
 * The face samples handed to the device.
 */
public interface IDeployFaceSampleCallback extends IBaseCallback {
    void onSuccess(List<FaceSampleBean> sampleList);
}
