package com.belviro.android.common.entity

class RmMapPVo {
    val list: MutableList<RmMapVo> = ArrayList()
    /**
     * realTotal stays null until set, while list always starts empty.
     */
    var realTotal:Int?=null
}
