package com.evlevio.smarthome.viewer.callback;

import java.util.List;

/**
 * The AI groups of a device, by id.
 */
public interface IGetAIGroupListCallback extends IBaseCallback {
    void onSuccess(List<String> groupIdList);
}
