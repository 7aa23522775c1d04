/*
 * Observable form model for one site's parameters, holding many of the same fields as
 * ShowDataListBean under slightly different names such as domainName, areacode and areaname. Each
 * @Bindable setter stores its value and raises its BR id so bound inputs stay in sync, while the
 * plain properties raise nothing. The transaction pair works the opposite way from
 * ShowDataListBean: the label is stored and the numeric transactionType is computed from it. App
 * attachments are kept in appList as nested AppListBean entries.
 */
package com.belviro.collect_library.base_info.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.io.Serializable

class SiteParamBean: BaseObservable(), Serializable {

    @Bindable
    var statusStr: String? = null
        set(statusStr) {
            field = statusStr
            notifyPropertyChanged(BR.statusStr)
        }

    @Bindable
    var siteType: Int? = null
        set(siteType) {
            field = siteType
            notifyPropertyChanged(BR.siteType)
        }

    var applicationType: Int? = null
    @Bindable
    var platformName: String? = null
        set(placeAddressName) {
            field = placeAddressName
            notifyPropertyChanged(BR.platformName)
        }

    @Bindable
    var siteName: String? = null
        set(siteName) {
            field = siteName
            notifyPropertyChanged(BR.siteName)
        }

    @Bindable
    var domainName: String? = null
        set(domianName) {
            field = domianName
            notifyPropertyChanged(BR.domainName)
        }

    @Bindable
    var ifCompliance = 1
        //是否合规限制
        set(ifCompliance) {
            field = ifCompliance
            notifyPropertyChanged(BR.ifCompliance)
        }

    @Bindable
    var charger: String? = null
        //主办人
        set(charger) {
            field = charger
            notifyPropertyChanged(BR.charger)
        }

    @Bindable
    var chargerPhone: String? = null
        //电话
        set(chargerPhone) {
            field = chargerPhone
            notifyPropertyChanged(BR.chargerPhone)
        }
    var platformId: Int?= null
    var platformBusiness: String? = null

    /**
     * Reads are derived from transaction. The first label yields 1, and the other label, null or
     * any other text yields 0, so a read never returns null despite the Int? type. The getter
     * never returns the stored field; setting it only stores the value and fires a notification.
     */
    @Bindable
    var transactionType: Int? = null     //经营网站辨识 0 非经营性 1 经营性
        get() =  when (transaction) {
            "经营性网站" -> 1
            "非经营性网站" -> 0
            else -> 0
        }
        set(transactionType) {
            field = transactionType
            notifyPropertyChanged(BR.transactionType)
        }
    @Bindable
    var transaction: String? = null
        //经营性网站
        set(transaction) {
            field = transaction
            // This setter does not notify transactionType, so a view bound to the number is not
            // refreshed when the label changes.
            notifyPropertyChanged(BR.transaction)
        }

    @Bindable
    var ecommerceType: String? = null
        //电商类型
        set(ecommerceType) {
            field = ecommerceType
            notifyPropertyChanged(BR.ecommerceType)
        }

    @Bindable
    var operatorType: String? = null
        //运营者主体
        set(operatorType) {
            field = operatorType
            notifyPropertyChanged(BR.operatorType)
        }
    @Bindable
    var account: String? = null
        //主体账号
        set(account) {
            field = account
            notifyPropertyChanged(BR.account)
        }
    @Bindable
    var address: String? = null
        //主体地址
        set(address) {
            field = address
            notifyPropertyChanged(BR.address)
        }
    /**
     * areacode changes without notification, unlike areaname below.
     */
    var areacode: String? = null
    @Bindable
    var areaname: String? = null
        set(areaname) {
            field = areaname
            notifyPropertyChanged(BR.areaname)
        }
    var longitude = 0.0
    var latitude = 0.0
    var platformType: Int?= null
    var appList:MutableList<AppListBean> = mutableListOf()

    /**
     * Serializable entry for one attached app, so it can travel inside appList when the parent
     * bean is serialized. fileSize starts at 0 until it is set.
     */
    class AppListBean : Serializable {
        var name: String? = null
        var url: String? = null
        var fileSize: Long = 0L
    }

    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
