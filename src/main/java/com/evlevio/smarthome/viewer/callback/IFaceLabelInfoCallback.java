package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;

/**
 * One face label.
 */
public interface IFaceLabelInfoCallback extends IBaseCallback {
    void onSuccess(FaceLabelBean label);
}
