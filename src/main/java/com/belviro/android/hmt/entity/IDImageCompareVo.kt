package com.belviro.android.hmt.entity

/**
 * 人证比对返回数据
 */
class IDImageCompareVo {
    /**
     * same : true
     * similarity : 80.25
     * info : 请修改后重新识别
     */
    var same: Boolean = false
    /**
     * A score such as 80.25; it stays 0 until set.
     */
    var similarity: Double = 0.toDouble()
    var info: String = "" //报错提示信息
    var faceToken:String = "" //图片摘要 获取图片时提交该值进行更新

}
