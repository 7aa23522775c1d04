/*
 * Holds a page of network and platform records. list carries the nested ShowDataListBean entries,
 * and total and realTotal are private counts with no accessor here. The nested class extends
 * BaseObservable but declares nothing @Bindable and never notifies, so its labels are computed
 * only when read.
 */
package com.belviro.collect_library.base_info.entity

import androidx.databinding.BaseObservable
import java.io.Serializable

class SpNetWorkListBeans {
    private var total = 0
    private var realTotal = 0
    /**
     * Inside this class the name ShowDataListBean resolves to the nested class below, not to the
     * top-level entity of the same name.
     */
    var list: List<ShowDataListBean> = ArrayList()

    class ShowDataListBean : BaseObservable(), Serializable {
        var admin: String = ""
        var account: String = ""
        var platformBusiness: String = ""
        var address: String = ""
        var areaCode: String = ""
        var areaLayer: String? = null
        var areaName: String = ""
        var areaType: String = ""
        var adminPhone: String = ""
        var creatTime: String? = null
        var domianName: String? = null
        var eName: String? = null
        var ecommerceType: String? = null
        var enterId: String? = null
        var enterType: String = "" //网络和平台类型
        var id: String? = null
        var ifCompliance = 0
        var operatorType: String = ""
        var platformId = 0
        var platformName: String? = null
        var platformType: Int? = null
        var siteName: String? = null
        var siteType = 0
        // The getter follows transactionType, whose default of 0 gives "非经营性网站". The stored field
        // is never returned.
        var transaction: String? = null
            get() = when (transactionType) {
                0 -> "非经营性网站"
                1 -> "经营性网站"
                else -> ""
            }
        var userName: String? = null //所属人
        var transactionType = 0

        //平台和网络显示
        var selsetEnterType: String = ""
        get() = when (enterType) {
            "0" -> "平台"
            "1" -> "网络"
            else -> ""
        }

    //网站方式
        var siteTypeName: String = ""
        get() = when (siteType) {
            // Uses the same codes as the top-level ShowDataListBean.siteTypeName except 14, which
            // falls to the empty-string branch here. The stored field is never returned.
            1 -> "自建网站"
            3 -> "App"
            4 -> "公众号"
            6 -> "其他"
            7 -> "小程序"
            8 -> "黄页"
            10 -> "网店"
            13 -> "直播"
            else -> ""
        }
        set
    }
}
