package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.OSTypeEnum;

/**
 * Called once for each device that answers a LAN search.
 */
public interface ILanSearchListener {
    void onLanSearchResult(String license, String deviceId, String deviceIp, OSTypeEnum osType);
}
