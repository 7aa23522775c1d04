/*
 * Holds a warn-list request's query, paging and search or refresh flags, together with the loaded
 * results and first item, in one serializable object.
 */
package com.belviro.android.hmt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

//设备用户告警列表-用pageNum和pageSize参数请求
class DeviceWarnRequest:Serializable {
    //设备id,场景id 二选一
    var deviceId:String? = null
    var schemeId:String? = null


    //数据类型 1：告警，2：用户详情，不传默认 1
    var dataType:Int? = null
    var userName=""
    var pageNum:Int = 1
    var pageSize:Int = 15
    var searchStr:String? = null

    //是否是搜索
    var isSearch :Boolean = false

    //是否是刷新
    var isRefresh:Boolean = false

    //设备类型
    var deviceType:Int? = null//设备类型  1: ---门禁设备

    //全部未读数
    var noReadCount:Int? = null

    @Transient
    var result:MutableList<MultiItemEntity> ? = null

    var firstItem: DeviceWarnNewVo? = null
}
