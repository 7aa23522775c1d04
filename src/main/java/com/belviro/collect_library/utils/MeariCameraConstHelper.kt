package com.belviro.collect_library.utils

import com.meari.sdk.bean.CameraInfo
import com.belviro.collect_library.storemonitor.CameraControlPageCallback
import com.belviro.collect_library.storemonitor.PageControlCameraCallback
import com.belviro.collect_library.storemonitor.TimeSpan

/**
 * Links a Meari camera page (the activity with the controls) and the camera fragment that plays
 * in it. There is one link for live view and one for playback; updateCameraType picks the current
 * one. The page's controls call the on... methods that reach the fragment's
 * PageControlCameraCallback; the fragment reports back through the ones that reach the page's
 * CameraControlPageCallback. The link also keeps whether the camera is recording or talking.
 */
object MeariCameraConstHelper {

    /** One page–fragment link. */
    class MeariCameraConst {
        /** Set by the page: what the fragment reports. */
        var mCameraControlPageCallback: CameraControlPageCallback? = null
        /** Set by the fragment: what the page asks of the camera. */
        var mPageControlCameralCallBack: PageControlCameraCallback? = null
        var isRecording = false
        var isTalking = false
    }

    const val TYPE_LIVE = "live"
    const val TYPE_PLAYBACK = "playback"

    val mLiveMeariCameraConst = MeariCameraConst()
    val mPlayBackCameraConst = MeariCameraConst()

    /** The link of the camera type shown now; live until updateCameraType says otherwise. */
    var curConst: MeariCameraConst? = mLiveMeariCameraConst

    /** Whether the camera shown was shared to this user, and by whom. */
    var mSharedScheme = false
    var mSharedSchemeUser: String? = null

    fun updateCameraType(type: String) {
        curConst = if (type == TYPE_PLAYBACK) mPlayBackCameraConst else mLiveMeariCameraConst
    }

    val isRecording: Boolean
        get() = curConst?.isRecording ?: false

    fun getIsRecording(): Boolean = isRecording

    fun getIsTalking(): Boolean = curConst?.isTalking ?: false

    fun updateRecording(isRecording: Boolean) {
        curConst?.isRecording = isRecording
    }

    fun updateTalking(isTalking: Boolean) {
        curConst?.isTalking = isTalking
    }

    // page -> camera

    fun onChangeQuality(videoQuality: Int) {
        curConst?.mPageControlCameralCallBack?.onChangeQuality(videoQuality)
    }

    fun onChangeVoiceTalk() {
        curConst?.mPageControlCameralCallBack?.onChangeVoiceTalk()
    }

    fun onTakeSnapshot() {
        curConst?.mPageControlCameralCallBack?.onTakeSnapshot()
    }

    fun onChangeRecord() {
        curConst?.mPageControlCameralCallBack?.onChangeRecord()
    }

    fun onChangeOrientation() {
        curConst?.mPageControlCameralCallBack?.onChangeOrientation()
    }

    /** The sleep mode was changed: the camera stops (mode 1) or plays again. */
    fun onRetryPlay(sleepMode: Int) {
        curConst?.mPageControlCameralCallBack?.OnSleepModeChange(sleepMode)
    }

    /** The page is leaving while the camera records or talks ("录制", "双向对讲"): stop it. */
    fun onMeariShowFinish(type: String) {
        curConst?.mPageControlCameralCallBack?.onMeariShowFinish(type)
    }

    fun onMeariCameraStateChange(timeSpan: TimeSpan) {
        curConst?.mPageControlCameralCallBack?.onMeariCameraStateChange(timeSpan)
    }

    // camera -> page

    fun onFindMeariCameraInfoResult(cameraInfo: CameraInfo?) {
        curConst?.mCameraControlPageCallback?.onFindMeariCameraInfoResult(cameraInfo)
    }

    fun onChangeOrientationUI() {
        curConst?.mCameraControlPageCallback?.onChangeOrientationUI()
    }

    /** The camera's quality changed: the page shows it. */
    fun onChangeQualityUI(videoQuality: Int) {
        curConst?.mCameraControlPageCallback?.onChangeQuality(videoQuality)
    }

    fun onHideShowControl(isShowed: Boolean) {
        curConst?.mCameraControlPageCallback?.onHideShowControl(isShowed)
    }

    fun onPlayingBack(isPlaying: Boolean, timeSpan: TimeSpan?) {
        curConst?.mCameraControlPageCallback?.onPlayingback(isPlaying, timeSpan)
    }

    fun onChangeVoiceTalk(isVoiceTalking: Boolean) {
        curConst?.mCameraControlPageCallback?.onChangeVoiceTalk(isVoiceTalking)
    }

    fun onChangeRecording(isRecording: Boolean) {
        curConst?.mCameraControlPageCallback?.onChangeRecording(isRecording)
    }
}
