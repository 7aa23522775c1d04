// Stand-in for the Meari camera SDK's MeariDeviceTalkVolumeListener (the SDK is not available
// here): intercom volume.
package com.meari.sdk.listener;

public interface MeariDeviceTalkVolumeListener {
    void onTalkVolume(int volume);

    void onFailed(String errorMsg);
}
