package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import java.util.List;

/**
 * A page of face labels.
 */
public interface IFaceLabelCallback extends IBaseCallback {
    void onSuccess(List<FaceLabelBean> labelList);
}
