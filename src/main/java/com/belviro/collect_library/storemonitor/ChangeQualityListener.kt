/*
 * Reports the result of a video-quality change request to the camera screen that sent it, which is
 * either a fragment or the monitor activity.
 */
package com.belviro.collect_library.storemonitor

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each public constructor sets exactly one of fragment and activity, so only one branch in
 * onSuccess runs. msg is a shared holder that is read when the callback fires, so the toast shows
 * whatever its element holds at that moment.
 */
internal class ChangeQualityListener private constructor(
    private val msg: Ref.ObjectRef<*>,
    private val fragment: MeariCameraBaseFragment<*>?,
    private val activity: MeariCameraMonitorActivity?,
    private val videoId: Int
) : MeariDeviceListener {

    constructor(msg: Ref.ObjectRef<String>, fragment: MeariCameraBaseFragment<*>, videoId: Int) :
            this(msg, fragment, null, videoId)

    constructor(msg: Ref.ObjectRef<*>, activity: MeariCameraMonitorActivity, videoId: Int) :
            this(msg, null, activity, videoId)

    override fun onSuccess(successMsg: String) {
        ToastUtils.showShort("${msg.element}" + "成功")
        fragment?.let { fragment ->
            fragment.mVideoQuality = videoId
            // The fragment stores the new quality right away. Its UI update is posted to the main
            // dispatcher in the fragment's lifecycle scope, so it does not run once that lifecycle
            // is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.changeQualityUI(videoId)
            }
        }
        // The activity branch does not store the quality. It calls changeQualityUI directly on the
        // callback's own thread.
        activity?.changeQualityUI(videoId)
    }

    /**
     * A failure only shows the SDK's error text. No quality field or UI is changed.
     */
    override fun onFailed(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
}
