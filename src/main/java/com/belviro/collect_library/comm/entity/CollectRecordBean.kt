/*
 * Holds paging and filter values for a record query.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable

class CollectRecordBean:BaseObservable(){
    var pageNumber: Int = 0

    var pageSize: Int = 0

    /**
     * The backing field is transient, so JVM-transient-aware serializers skip it.
     */
    @Transient
    var queryType:Int=0
    //数据类型
    var typeData:Int = 0
    //检索姓名
    var collectUserName: String = ""
    var kqLayer: String = "bbbbbbbb"
    var type: String = ""
}
