/*
 * Card visibility settings: public by default (1), and phone-number search set to 0 by default.
 */
package com.belviro.android.hmt.entity

class SelfCardStatusVo {
    /**
     * 公开状态：1：公开 0：隐藏
     */
    var publicStatus = 1
    /**
     * 是否允许通过手机号被搜索到：1：公开 0：隐藏
     */
    var hidePhoneNumber = 0
    var userName: String? = null
}
