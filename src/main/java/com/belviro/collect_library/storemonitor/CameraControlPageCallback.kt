/*
 * Adds empty, overridable hooks to CameraBaseCallback for CameraInfo results, orientation changes,
 * playback state with its TimeSpan, voice talk and recording.
 */
package com.belviro.collect_library.storemonitor

import com.meari.sdk.bean.CameraInfo

open class CameraControlPageCallback : CameraBaseCallback() {
    open fun onFindMeariCameraInfoResult(cameraInfo: CameraInfo?) {

    }

    open fun onChangeOrientationUI() {

    }

    /**
     * 回放页面播放状态
     */
    open fun onPlayingback(isPlaying: Boolean, tmpTimeSlot: TimeSpan?) {

    }

    /**
     * 是否开始对讲
     */
    open fun onChangeVoiceTalk(isVoiceTalking: Boolean) {

    }

    open fun onChangeRecording(isRecording: Boolean) {

    }
}
