package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.VODTypeEnum;

/**
 * Told when a stream shown by a render view is created or closed.
 */
public interface IMediaStreamStateListener {
    void onMediaStreamState(int streamId, VODTypeEnum vodType);
}
