/*
 * Serializable holder for a src string and a falg flag, each copied from the constructor
 * parameters at init.
 */
package com.belviro.android.data.storemonitor

import java.io.Serializable

/**
 * 绑定Wifi的成员下发使用
 * */
class AddVillagerDto(src: String, falg: Boolean): Serializable {
    //1表示人脸图片，2表示视频文件
    var src: String =""
    //信息是否完善,true是完善了
    var falg: Boolean = true

    init {
        this.src = src
        this.falg = falg
    }
}
