/*
 * Serializable, observable carrier for quick ID registration input: a timestamp identifier, a
 * face-fusion image URL and a phone number.
 */
package com.belviro.android.hmt.entity

import androidx.databinding.BaseObservable

import java.io.Serializable

open class QuickRegistIDParameter : BaseObservable(), Serializable {
    // 随机生成的唯一标识
    var timeStamp:Long = 0 ;
    //身份证信息人脸融合 url
    var idCardUrl: String = ""
    //接收验证码手机号
    var mobilePhone: String = ""

}
