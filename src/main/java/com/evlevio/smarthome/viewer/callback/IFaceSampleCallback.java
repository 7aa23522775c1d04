package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import java.util.List;

/**
 * The face samples of a label.
 */
public interface IFaceSampleCallback extends IBaseCallback {
    void onSuccess(List<FaceSampleBean> sampleList);
}
