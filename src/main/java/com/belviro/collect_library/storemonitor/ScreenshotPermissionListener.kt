/*
 * Turns a storage-permission result into a device snapshot, saved as a JPEG named by timestamp
 * under the owner's DOCUMENT_PATH. The result is then routed by owner type: camera fragments hand
 * completion to ScreenshotListener, the activity shows the picture or deletes the file, and the
 * playback fragment uploads the file. A denied permission does nothing in any branch.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.listener.MeariDeviceListener
import com.belviro.collect_library.utils.HmCRxPermissionUtil

/**
 * Takes a snapshot once the storage permissions are granted, for a camera fragment, the playback
 * fragment (which uploads the shot) or the monitor activity.
 */
internal class ScreenshotPermissionListener private constructor(private val owner: Any) :
    HmCRxPermissionUtil.OnRequestPermissionListener2 {

    /**
     * owner is typed Any so that one class can serve three hosts. These constructors limit which
     * types can be passed in.
     */
    constructor(fragment: MeariCameraBaseFragment<*>) : this(fragment as Any)

    constructor(fragment: MeariCameraPlayBackFragment) : this(fragment as Any)

    constructor(activity: MeariCameraMonitorActivity) : this(activity as Any)

    /**
     * Casts owner on every read. This is valid only for a fragment owner; with the activity owner
     * the cast throws ClassCastException.
     */
    val fragment: MeariCameraBaseFragment<*>
        get() = owner as MeariCameraBaseFragment<*>

    override fun onRequestPermission(isAllGrant: Boolean) {
        // The playback check comes before the base-fragment check. If the playback fragment
        // subclasses the base fragment, the reverse order would send it down the camera path.
        when (owner) {
            is MeariCameraPlayBackFragment -> onPlayBackPermission(owner, isAllGrant)
            is MeariCameraBaseFragment<*> -> onFragmentPermission(isAllGrant)
            is MeariCameraMonitorActivity -> onActivityPermission(owner, isAllGrant)
        }
    }

    private fun onFragmentPermission(isAllGrant: Boolean) {
        if (!isAllGrant) return
        FileUtils.createOrExistsDir(fragment.DOCUMENT_PATH)
        // The file is named by milliseconds since the epoch, for example
        // DOCUMENT_PATH/1234567890123.jpg.
        val path = "${fragment.DOCUMENT_PATH}/${System.currentTimeMillis()}.jpg"
        // If mDeviceController is null, no snapshot is taken and no callback runs.
        fragment.mDeviceController?.snapshot(path, ScreenshotListener(this,path))
    }

    private fun onActivityPermission(activity: MeariCameraMonitorActivity, b: Boolean) {
        if (!b) return
        FileUtils.createOrExistsDir(activity.DOCUMENT_PATH)
        val filePath = activity.DOCUMENT_PATH + "/" + System.currentTimeMillis() + ".jpg"
        // The activity shows the picture on success. On failure the file is deleted but the
        // activity is not called.
        activity.mDeviceController?.snapshot(
                filePath,
                object : MeariDeviceListener {
                    override fun onSuccess(message: String) {
                        ToastUtils.showShort("截图成功")
                        activity.showScreenShotPicture(filePath, false)
                    }

                    override fun onFailed(message: String) {
                        ToastUtils.showShort("截图失败")
                        FileUtils.delete(filePath)
                    }
                })
    }

    private fun onPlayBackPermission(fragment: MeariCameraPlayBackFragment, allPermission: Boolean) {
        if (allPermission) {
            FileUtils.createOrExistsDir(fragment.DOCUMENT_PATH)
            val screenShotFile = "${fragment.DOCUMENT_PATH}/${System.currentTimeMillis()}.jpg"

            // The playback fragment uploads the shot instead of showing it. Failure only shows a
            // toast and does not delete the file.
            fragment.mDeviceController?.snapshot(screenShotFile, object : MeariDeviceListener {
                override fun onSuccess(sn: String) {
                    fragment.upFile(screenShotFile)
                }

                override fun onFailed(code: String) {
                    ToastUtils.showShort("截图失败")
                }
            })
        }
    }
}
