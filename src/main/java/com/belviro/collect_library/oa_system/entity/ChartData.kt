/*
 * Chart bar data for an ORG or USER entry, with its height, free days and selection flag.
 */
package com.belviro.collect_library.oa_system.entity

class ChartData {
    var resultType="" //ORG  USER 类型

    var markId=-1 //ID

    var markName: String ="" //名称

    var height: Float=0f //高度

    var dayOfFreeTimeLength: Float=0f //天数

    var dayOfFreeTimeLengthStr="" //空闲天数
        get() {
            field=this.dayOfFreeTimeLength.toString()+"天"
            return field
        }

    var ifSelected=false

    companion object{
        const val TYPE_ORG="ORG"
        const val TYPE_USER="USER"
    }

}
