/*
 * After a permission request, starts MP4 recording into a file named by the current time in
 * milliseconds under DOCUMENT_PATH. The nested listeners then keep the activity's mIsRecording
 * flag and its data binding in step with the device callbacks: success sets it, while failure or
 * interruption clears it.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.meari.sdk.listener.MeariDeviceRecordMp4Listener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

class RecordMp4PermissionListener(private val activity: MeariCameraMonitorActivity) : HmCRxPermissionUtil.OnRequestPermissionListener2 {

    override fun onRequestPermission(isGranted: Boolean) {
        // A denied permission starts nothing and leaves the recording state unchanged.
        if (!isGranted) return
        // 录像
        FileUtils.createOrExistsDir(activity.DOCUMENT_PATH)
        val path = activity.DOCUMENT_PATH + "/" + System.currentTimeMillis() + ".mp4"
        // The path is stored on the activity before the device call, whether or not recording
        // succeeds.
        activity.mRecordPath = path
        // If mDeviceController is null, no recording starts and neither listener ever fires.
        activity.mDeviceController?.startRecordMP4(
            path,
            RecordMp4Listener(activity),
            RecordMp4ProgressListener(activity),
        )
    }

    private class RecordMp4Listener(private val activity: MeariCameraMonitorActivity) : MeariDeviceListener {
        override fun onSuccess(successMsg: String) {
            activity.mIsRecording = true
            // Copying the flag into the binding is what updates the recording indicator on screen.
            activity.mDataBind.isRecording = activity.mIsRecording
        }

        override fun onFailed(errorMsg: String) {
            activity.mIsRecording = false
            activity.mDataBind.isRecording = activity.mIsRecording
        }

    }

    /**
     * Reports an interrupted recording and clears the recording state.
     */
    private class RecordMp4ProgressListener(private val activity: MeariCameraMonitorActivity) : MeariDeviceRecordMp4Listener {
        override fun RecordMp4Interrupt(reason: Int) {
            ToastUtils.showShort("录制中断")
            activity.mIsRecording = false
            activity.mDataBind.isRecording = activity.mIsRecording
        }
    }
}
