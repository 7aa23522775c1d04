/*
 * Observable, serializable input for comparing an ID-card image with a face capture, carrying both
 * image URLs, a phone number and a timestamp.
 */
package com.belviro.android.hmt.entity

import androidx.databinding.BaseObservable

import java.io.Serializable

open class IDImageCompareParameter : BaseObservable(), Serializable {


    /**
     * idCardUrl : 身份证图片
     * captureUrl : 人脸图片
     * timeStamp : 13
     */


    var timeStamp:Long = 0

    var idCardUrl: String = ""
    var captureUrl: String = ""
    var mobilePhone: String = ""
}
