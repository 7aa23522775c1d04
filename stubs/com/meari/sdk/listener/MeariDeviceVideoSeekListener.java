// Stand-in for the Meari camera SDK's MeariDeviceVideoSeekListener (the SDK is not available here):
// playback seek done.
package com.meari.sdk.listener;

public interface MeariDeviceVideoSeekListener {
    void onVideoSeek();
}
