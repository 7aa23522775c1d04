// Stand-in for the Meari camera SDK's MeariDeviceUtil.
package com.meari.sdk.utils;

import com.meari.sdk.bean.VideoTimeRecord;

import java.util.ArrayList;

public class MeariDeviceUtil {
    /** The recording spans in a device's playback-times answer. No device answers here, and the
     * answer's format is not known without one: none. */
    public static ArrayList<VideoTimeRecord> getSDCardVideoRecords(String playbackTimes) {
        return new ArrayList<>();
    }
}
