/*
 * Takes a snapshot from the current camera controller once the requested permission is granted,
 * and posts the outcome as a ScreenShotRequest. The target path is read from a shared Ref holder
 * when the callback runs, so it is whatever the caller stored last. Success posts the camera id
 * and saved path. Failure deletes the file at that path and posts an empty path. Both cases echo
 * step so observers can match the result to its request.
 */
package com.belviro.android.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.listener.MeariDeviceListener
import com.belviro.android.storemonitor.bean.ScreenShotRequest
import com.belviro.collect_library.utils.HmCRxPermissionUtil

import kotlin.jvm.internal.Ref

//响应权限回调
class CameraScreenShotPermissionListener(
    private val pathFull: Ref.ObjectRef<String>,
    private val repo: RequestRepo,
    private val meariId: String,
    private val activity: Activity,
    private val success: MutableLiveData<ScreenShotRequest>,
    private val step: Int,
    private val liveUrl: String,
    private val liveUrlId: String,
    private val kqLayer: String
) :
    HmCRxPermissionUtil.OnRequestPermissionListener2 {
    override fun onRequestPermission(isGranted: Boolean) {
        // If permission is denied, the method returns without posting anything, so observers
        // waiting on this step receive no result.
        if(!isGranted){
            return
        }

        // If there is no controller, the safe call skips the snapshot and no result is posted.
        MeariUser.getInstance().controller?.snapshot(pathFull.element, object : MeariDeviceListener {
            override fun onSuccess(result: String?) {
                LogUtils.e("截图成功")
                success.postValue(
                    ScreenShotRequest(
                        true,
                        meariId,
                        pathFull.element,
                        step
                    )
                )
            }

            override fun onFailed(error: String?) {
                LogUtils.e("截图失败:$error")
                FileUtils.delete(pathFull.element)
                success.postValue(
                    ScreenShotRequest(
                        false,
                        meariId,
                        "",
                        step
                    )
                )
            }

        })

    }
}
