/*
 * Shows a live camera stream for one device inside a fragment and reports its state to the host.
 * `initView` reads the arguments set by `newInstance`. `lazyInit` then starts playback unless
 * autoplay was turned off, in which case the host must call `playVideo` itself. Playback events
 * reach the host through `P2pCameraListener` (first frame or error), and taps on the view go
 * through `CameraClickListener`. `screenshot` saves the current frame as a JPEG off the main
 * thread, and the stream stops on `stopPlay` or when the view is destroyed.
 */
package com.belviro.collect_library.storemonitor

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView
import com.evlevio.smarthome.viewer.constant.VODTypeEnum
import com.evlevio.smarthome.viewer.constant.VRMode
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCP2pCameraLayoutBinding
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class P2pCameraFragment : BaseDataBingFragment<HmCP2pCameraLayoutBinding>(),
    ZJMediaRenderView.TalkVolumeCallback {

    /**
     * Read from the arguments in initView and may be null, in which case getStreamIndex receives
     * an empty id.
     */
    private var mDeviceId: String? = null

    private var mP2pCameraListener: P2pCameraListener? = null

    private var mCameraClickListener: CameraClickListener? = null

    /**
     * Checked in lazyInit to decide whether playback starts on its own.
     */
    private var mCheckPlay = true

    override fun getLayoutId(): Int {
        return R.layout.hm_c_p2p_camera_layout
    }

    override fun lazyInit() {
        if (mCheckPlay) {
            playVideo()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDeviceId = arguments?.getString(KEY_ID)
        // The ?: false applies only when arguments is null, so a fragment built without
        // newInstance does not autoplay, while a bundle lacking the key falls back to true.
        mCheckPlay = arguments?.getBoolean(KEY_PLAY, true) ?: false
        mDataBind.mRenderView.setOnClickListener(View.OnClickListener { mCameraClickListener?.onClick() })
    }

    /**
     * TalkVolumeCallback hook registered in playVideo; talk volume progress is ignored.
     */
    override fun onProgressChange(progress: Int) {

    }

    fun setP2pCameraListener(listener: P2pCameraListener) {
        this.mP2pCameraListener = listener
    }

    fun setCameraClickListener(listener: CameraClickListener) {
        this.mCameraClickListener = listener
    }

    /**
     * Must run after initView, since it reads mDeviceId and the bound render view.
     */
    fun playVideo() {
        mDataBind.mRenderView.initStream(mDeviceId, VRMode.None, null,
            object : ZJMediaRenderView.FirstVideoFrameShowCallback {
                // Voice is enabled and the host is told playback started only once a frame is on
                // screen, not when the stream is requested.
                override fun onFirstVideoFrameShow() {
                    mDataBind.mRenderView.activateVoice()
                    mP2pCameraListener?.start()
                }
            },
            object : ZJMediaRenderView.PlayCallback {
                override fun onPlayState(vodTypeEnum: VODTypeEnum?, errorCode: Int) {
                    LogUtils.eTag(TAG, "播放状态》》${vodTypeEnum!!.name}  $errorCode")
                    // Any nonzero code counts as failure, while zero is only logged.
                    if (errorCode != 0)
                        mP2pCameraListener?.fail()
                }
            })
        mDataBind.mRenderView.userHardDecoder(true)
        // Registers this fragment as the talk volume callback, which is why it implements
        // TalkVolumeCallback.
        mDataBind.mRenderView.startRealTimeStream(getStreamIndex(mDeviceId?:""), this)
    }

    /**
     * Picks stream 0 when the camera reports exactly one stream and stream 1 otherwise, so a
     * streamCount of 2 gives 1.
     */
    private fun getStreamIndex(mDeviceId: String): Int {
        val tDev = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId)
        val camInfo = tDev.camInfo
        return if (camInfo.streamCount == 1) 0 else 1
    }

    /**
     * The path is built only after storage permission is granted, and on denial callBack is never
     * called.
     */
    fun screenshot(callBack: DeviceFuncCallBack, p2pId: String? = null, parentPath: String? = null) {
        try {
            HmCRxPermissionUtil.request(
                requireActivity(),
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(success: Boolean) {
                        if (success) {
                            showLoadingPop("")
                            val path: String = if (p2pId != null) {
                                // parentPath is joined to p2pId with no separator, so it must end
                                // with one; parentPath "/a/" and p2pId "x" give "/a/x.jpg".
                                val dir = parentPath ?: (DOCUMENT_PATH + "/")
                                FileUtils.createOrExistsDir(dir)
                                dir + p2pId + ".jpg"
                            } else {
                                FileUtils.createOrExistsDir(DOCUMENT_PATH)
                                // Without a p2pId the file is named by the current time in
                                // milliseconds.
                                DOCUMENT_PATH + "/" + System.currentTimeMillis() + ".jpg"
                            }
                            // Capture, compression and file writing run on the IO dispatcher, and
                            // UI calls switch back to Main.
                            lifecycleScope.launch(Dispatchers.IO) {
                                var outputStream: FileOutputStream? = null
                                try {
                                    val file = File(path)
                                    outputStream = FileOutputStream(file)
                                    val bitmap = mDataBind.mRenderView.captureVideoImage()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                    withContext(Dispatchers.Main) {
                                        hideLoadingPop()
                                        // On success the saved path is passed to the host through
                                        // errorReport.
                                        callBack.errorReport(path)
                                    }
                                } catch (e: Exception) {
                                    // On failure the loading popup is hidden but callBack is not
                                    // called.
                                    e.printStackTrace()
                                    withContext(Dispatchers.Main) {
                                        hideLoadingPop()
                                    }
                                } finally {
                                    // Runs on both outcomes; outputStream stays null if the file
                                    // could not be opened.
                                    try {
                                        outputStream?.flush()
                                        outputStream?.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    /**
     * The host implements this to learn when the first frame shows (start) or when a nonzero play
     * error arrives (fail).
     */
    interface P2pCameraListener {
        fun start()

        fun fail()
    }

    fun stopPlay() {
        mDataBind.mRenderView.stopStream()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the stream together with the view so playback does not outlive it.
        mDataBind.mRenderView.stopStream()
    }

    interface CameraClickListener {
        fun onClick()
    }

    companion object {
        private const val TAG: String = "P2pCameraFragment"

        private const val KEY_ID: String = "id"
        private const val KEY_PLAY: String = "play"

        /**
         * Stores deviceId and checkPlay in the arguments initView reads; a checkPlay of false
         * leaves starting playback to the host.
         */
        @JvmStatic
        fun newInstance(
            deviceId: String?,
            checkPlay: Boolean = true
        ): P2pCameraFragment {
            val fragment = P2pCameraFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ID, deviceId)
            bundle.putBoolean(KEY_PLAY, checkPlay)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Default screenshot folder under the external storage root, used when no parentPath is
         * given.
         */
        val DOCUMENT_PATH = (Environment.getExternalStorageDirectory()
            .absolutePath + "/CollectSDK/p2p")
    }
}
