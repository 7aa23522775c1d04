/*
 * Holds one site or platform record for data-bound screens. It extends BaseObservable so bound
 * views can refresh, and Serializable so the whole record can be passed along. Each @Bindable
 * setter stores its value and then calls notifyPropertyChanged with the generated BR id, while
 * plain properties raise no event. Some display labels are computed from code fields rather than
 * stored, so the setters of those code fields also notify the derived property, and callers change
 * the code, not the label.
 */
package com.belviro.collect_library.base_info.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.io.Serializable

class ShowDataListBean : BaseObservable(), Serializable {
    var applicationType: Int? = null
    var platformType: Int? = null
    var platformId: Int = 0
    var platformBusiness: String? = null
    var areaName: String? = null
    var areaCode: String? = null

    @Bindable
    var ecommerceType: String? = null
        set(ecommerceType) {
            field = ecommerceType
            notifyPropertyChanged(BR.ecommerceType)
        }

    @Bindable
    var siteType: Int? = null
        set(siteType) {
            field = siteType
            notifyPropertyChanged(BR.siteType)
        }

    @Bindable
    var transactionType: Int? = null
        set(transactionType) {
            field = transactionType
            notifyPropertyChanged(BR.transactionType)
            // The transaction label is computed from transactionType, so its observers must be
            // told as well; without this call a bound label would keep showing the old text.
            notifyPropertyChanged(BR.transaction)
        }

    // Display text derived from transactionType
    @Bindable
    var transaction: String? = null
        get() = when (transactionType) {
            // 0 and 1 give the two fixed labels, and null or any other code gives an empty string.
            // The stored field is never returned, so a value passed to the setter is kept but only
            // triggers a refresh.
            0 -> "非经营性网站"
            1 -> "经营性网站"
            else -> ""
        }
        set(transaction) {
            field = transaction
            notifyPropertyChanged(BR.transaction)
        }
    /**
     * Coordinates start at 0.0 and change without any notification.
     */
    var latitude = 0.0
    var longitude = 0.0

    @Bindable
    var operatorType: String? = null
        set(operatorType) {
            field = operatorType
            notifyPropertyChanged(BR.operatorType)
        }
    var account: String? = null

    var address: String? = null

    var areaLayer: String? = null
    var enterId: String? = null

    @Bindable
    var siteName: String? = null
        set(siteName) {
            field = siteName
            notifyPropertyChanged(BR.siteName)
        }

    @Bindable
    var admin: String? = null
        set(admin) {
            field = admin
            notifyPropertyChanged(BR.admin)
        }

    @Bindable
    var adminPhone: String? = null
        set(adminPhone) {
            field = adminPhone
            notifyPropertyChanged(BR.adminPhone)
        }


    @Bindable
    var domianName: String? = null
        set(domianName) {
            field = domianName
            notifyPropertyChanged(BR.domianName)
        }


    @Bindable
    var icp: String? = null
        set(icp) {
            field = icp
            notifyPropertyChanged(BR.icp)
        }

    @Bindable
    var platformName: String? = null
        set(platformName) {
            field = platformName
            notifyPropertyChanged(BR.platformName)
        }

    @Bindable
    var ip: String? = null
        set(ip) {
            field = ip
            notifyPropertyChanged(BR.ip)
        }

    var ivHideN = "1"
    var id = ""

    @Bindable
    var enterType = "0" //网络和平台类型
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterType)
            // selsetEnterType is derived from enterType, so a change here must refresh it too.
            notifyPropertyChanged(BR.selsetEnterType)
        }

    var creatTime: String = ""
    var areaType: String = ""
    var userName: String = ""
    /**
     * Defaults to an empty ArrayList whose element type is itself Serializable, so the list is
     * carried along when this bean is serialized.
     */
    var appList: MutableList<SiteParamBean.AppListBean> = ArrayList()

    @Bindable
    var selsetEnterType: String = ""
        get()   //平台和网络显示
        {
            // Example: enterType "1" returns the second label, while an unknown code such as "2"
            // returns an empty string.
            when (enterType) {
                "0" -> return "平台"
                "1" -> return "网络"
                else -> return ""
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.selsetEnterType)
        }

    @Bindable
    var ifCompliance: Int = 1
        //是否合规限制
        set(ifCompliance) {
            field = ifCompliance
            notifyPropertyChanged(BR.ifCompliance)
        }
    var siteTypeName = ""
        get()   //站点方式
        {
            // siteTypeName has no @Bindable annotation, and the siteType setter does not notify
            // it, so a bound view is not refreshed when siteType changes. Example: 13 maps to its
            // label, while null or 2 gives an empty string. The stored field is never returned.
            when (siteType) {
                1 -> return "自建网站"
                3 -> return "App"
                4 -> return "公众号"
                6 -> return "其他"
                7 -> return "小程序"
                8 -> return "黄页"
                10 -> return "网店"
                13 -> return "直播"
                14 -> return "直播网店"
                else -> return ""
            }
        }
        set

    companion object {
        /**
         * These constants hold the same numbers as the codes matched in the transaction and
         * siteTypeName getters, which use literals instead.
         */
        const val DEFAULT_VALUE0 = 0
        const val DEFAULT_VALUE1 = 1
        const val DEFAULT_VALUE3 = 3
        const val DEFAULT_VALUE4 = 4
        const val DEFAULT_VALUE6 = 6
        const val DEFAULT_VALUE7 = 7
        const val DEFAULT_VALUE8 = 8
        const val DEFAULT_VALUE10 = 10
        const val DEFAULT_VALUE13 = 13
        const val DEFAULT_VALUE14 = 14
    }

}
