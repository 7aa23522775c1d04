package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.VODTypeEnum;

/**
 * State changes of an opened stream (created, closed) with the result code, or its failure.
 */
public interface IMediaStreamStateCallback extends IBaseCallback {
    void onSuccess(int streamId, VODTypeEnum vodType, int errorCode);

    void onError(int streamId, VODTypeEnum vodType, int errorCode);
}
