package com.belviro.collect_library.storemonitor

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads msg.element only when the call succeeds, so the label in use at that time is shown.
 */
internal class ChangeQualityListener(
    private val msg: Ref.ObjectRef<String>,
    private val fragment: MeariCameraBaseFragment,
    private val videoId: Int
) : MeariDeviceListener {
    override fun onSuccess(successMsg: String) {
        ToastUtils.showShort(msg.element + "成功")
        // mVideoQuality changes only on success. A failure leaves the previous quality.
        fragment.mVideoQuality = videoId
        // Launched on Dispatchers.Main so the UI switch runs on the main thread, whichever thread
        // onSuccess comes from.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.changeQualityUI(videoId)
        }
    }

    override fun onFailed(errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
}
