/*
 * Groups the face-capture events: failure, start signal and captured image path.
 */
package com.belviro.android.hmt.entity

interface FaceEvent {


    //人脸失败
    class FaceFailEvent

    //通知可以开始 人脸采集
    class StartFaceEvent(var falg: Boolean)

    //人脸采集成功凭证
    class ImagePathEvent(var path: String)

}
