/*
 * Wraps a mutable list of serializable point records. Each record carries picture and location
 * data, a status code, image URLs and related work entries. Its image list is rebuilt from the
 * comma-separated picture string on every read.
 */
package com.belviro.android.common.entity

import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.river_monitoring.param.DrParam
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

/**
 * 巡河记录 list
 */
class EwMpVo {
    var list = mutableListOf<EwmVo>()

    /**
     * Implements Serializable, so Java serialization also needs every Location, image and
     * work-list element held here to be serializable.
     */
    class EwmVo : Serializable {
        var id: String? = null
        var collectionPointName: String? = null // 全宅街道 大屯水厂取水塔附近 标题
        var pointPic: String? = null  //1
        var deviceName: String? = null //动力团队1
        var position: String? = null  //杭州市XXX
        var distance: Double? = null  //1000
        var content: String? = null  //采集点内容
        var collectionPointType: Int = 0  //采集点类型
        var areaLayerName: String? = null
        var areaLayer: String? = null // "",
        var status: Int = 0 // 事件状态 0 未上报 1 上报事件 2 上报转办 3 上报 核实 4 已处理
        var addDate: String? = null
        var updateDate: String? = null
        // Starts empty rather than null, so callers can iterate it without a null check.
        var picUrls = mutableListOf<String>()
        var notes: String? = null
        var alarmType: Int = 0  //事件包含 散口 0
        // Read-only and initialised to null, and this class never assigns it.
        val location: DrParam.Location? = null


        var isExpand = false //true 展开 false 收起

        // 始终由 pointPic 解析得到
        var pointList: MutableList<HmCAdImageVo> = mutableListOf()
            get() = HmCAdImageVo.getAdImages(pointPic, ",", false)

        var alarmWorkDTOList = mutableListOf<AlarmWorkDTOListBean>()
        var isAuthority = false //0不是 1是
        // Defaults to an empty string, not null as areaLayer does.
        var authorityAreaLayer = ""
    }
}
