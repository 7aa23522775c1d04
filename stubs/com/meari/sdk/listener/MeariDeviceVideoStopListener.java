// Stand-in for the Meari camera SDK's MeariDeviceVideoStopListener (the SDK is not available here):
// told when the video stops.
package com.meari.sdk.listener;

public interface MeariDeviceVideoStopListener {
    void onVideoClosed(int reason);
}
