// Stand-in for the Meari camera SDK's MeariDeviceRecordMp4Listener (the SDK is not available here):
// recording interrupted.
package com.meari.sdk.listener;

public interface MeariDeviceRecordMp4Listener {
    void RecordMp4Interrupt(int reason);
}
