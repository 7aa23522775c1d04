/*
 * Holds a list of car records with car number, device id and time; the list is empty by default.
 */
package com.belviro.collect_library.comm.entity

class CameraCarListBean {
    var list: List<CameraCarBean> = ArrayList()
    class CameraCarBean {
        var id: Int? = null
        var createTime: String? = null
        var carNum: String? = null
        var deviceId: Int? = null
    }
}
