/*
 * Models a report being collected and saved: file and user details, an enterprise record in the
 * nested EnterParamBean, and lists of sites, platform parameters and display rows. Both classes
 * extend BaseObservable, so properties with a @get:Bindable getter call notifyPropertyChanged with
 * their generated BR id on assignment, and bound views refresh. Image lists are kept as
 * comma-separated strings. Each list getter parses its string through HmCAdImageVo.getAdImages,
 * and each list setter writes the string back through HmCAdImageVo.getImagesStr, so reading a list
 * always reflects its string. Both classes are Serializable, so a whole report, including
 * enterParam, can be passed as one object.
 */
package com.belviro.collect_library.base_info.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.locate.HmCYearReportsVo
import java.io.Serializable

class ReportResBean : BaseObservable(), Serializable {

    /************** 保存相关 **************/
    var fileName: String? = null
        get() {
            // Reads never yield null: an unset or null field comes back as an empty string. The
            // url and userName getters and most strings in EnterParamBean follow the same pattern.
            return field ?: ""
        }

    var url: String? = null
        get() {
            return field ?: ""
        }

    var userName: String? = null
        get() {
            return field ?: ""
        }

    /************** 保存相关 **************/

    var basicType = "0"
    /**
     * Created eagerly and non-null, so bindings can reach enterParam's fields without a null
     * check.
     */
    var enterParam = EnterParamBean()

    @get:Bindable
    var lastYearReportUrlList: List<HmCAdImageVo> = ArrayList<HmCAdImageVo>()
        get() {
            // Every read rebuilds the list from lastYearReportUrl and overwrites the backing
            // field, so the string is the real store. A list assigned earlier is not returned as
            // the same object; it is reparsed from the string the setter produced.
            field = HmCAdImageVo.getAdImages(lastYearReportUrl, ",", false)
            return field
        }
        set(value) {
            field = value
            // Must run before the notification. Without it, the next get would reparse the old
            // string and discard the assigned list.
            lastYearReportUrl = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.lastYearReportUrlList)
        }

    /**
     * Assigning this string directly changes what lastYearReportUrlList returns, but it fires no
     * change notification for the list binding.
     */
    var lastYearReportUrl = ""
        get() {
            return field ?: ""
        }
    /**
     * These four lists start empty and are mutable, so callers can fill them in place. siteList
     * and platformParams also accept null elements.
     */
    var siteList: MutableList<SiteParamBean?> = ArrayList<SiteParamBean?>()
    var platformParams: MutableList<PlatformParamsBean?> = ArrayList<PlatformParamsBean?>()
    var showDataList: MutableList<ShowDataListBean> = ArrayList<ShowDataListBean>()
    var siteParamList: MutableList<SiteBusinessListBean> = ArrayList<SiteBusinessListBean>()

    class EnterParamBean : BaseObservable(), Serializable {
        var addType = 0

        @get:Bindable
        var address: String? = null
            get() {
                return field ?: ""
            }
            set(address) {
                field = address
                notifyPropertyChanged(BR.address)
            }
        var applyTypes: String? = null
            get() {
                return field ?: ""
            }
        var areaCode: String? = null
            get() {
                return field ?: ""
            }
        var areaLayer: String? = null
            get() {
                return field ?: ""
            }
        var areaName: String? = null
            get() {
                return field ?: ""
            }
        var connectUser: String? = null
            get() {
                return field ?: ""
            }
        var creditDesc: String? = null
            get() {
                return field ?: ""
            }
        var creditGrade: String? = null
            get() {
                return field ?: ""
            }
        var dataType = 0
        var dimension = 0.0

        @get:Bindable
        var enterTypeDesc: String? = null
            get() {
                return field ?: ""
            }
            set(enterTypeDesc) {
                field = enterTypeDesc
                notifyPropertyChanged(BR.enterTypeDesc)
            }

        @get:Bindable
        var establishDate: String? = null
            get() {
                return field ?: ""
            }
            set(establishDate) {
                field = establishDate
                notifyPropertyChanged(BR.establishDate)
            }

        var hasChci = 0
        var honorDesc: String? = null
            get() {
                return field ?: ""
            }
        var id: String? = null
            get() {
                return field ?: ""
            }
        var importTradeName: String? = null
            get() {
                return field ?: ""
            }

        @get:Bindable
        var industryCode: String? = null
            get() {
                return field ?: ""
            }
            set(industryCode) {
                field = industryCode
                notifyPropertyChanged(BR.industryCode)
            }
        var isHq = 0
        var labels: String? = null
            get() {
                return field ?: ""
            }
        var legalPerson: String? = null
            get() {
                return field ?: ""
            }
        var longitude = 0.0
        var mainBusiness: String? = null
            get() {
                return field ?: ""
            }
        var name: String? = null
            get() {
                return field ?: ""
            }

        @get:Bindable
        var operateScope: String? = null
            get() {
                return field ?: ""
            }
            set(operateScope) {
                field = operateScope
                notifyPropertyChanged(BR.operateScope)
            }
        var phone: String? = null
            get() {
                return field ?: ""
            }
        var pinyin: String? = null
            get() {
                return field ?: ""
            }
        var pinyinLetter: String? = null
            get() {
                return field ?: ""
            }
        var randomSelection = 0

        @get:Bindable
        var registerAuthority: String? = null
            get() {
                return field ?: ""
            }
            set(registerAuthority) {
                field = registerAuthority
                notifyPropertyChanged(BR.registerAuthority)
            }

        @get:Bindable
        var registerCapitalUnit: String? = null
            get() {
                return field ?: ""
            }
            set(registerCapitalUnit) {
                field = registerCapitalUnit
                notifyPropertyChanged(BR.registerCapitalUnit)
            }
        var reportNum = 0
        var reportYears: String? = null
            get() {
                return field ?: ""
            }
        var siteNumber = 0
        var status = 0

        @get:Bindable
        var superviseUnit: String? = null
            get() {
                return field ?: ""
            }
            set(superviseUnit) {
                field = superviseUnit
                notifyPropertyChanged(BR.superviseUnit)
            }
        var tradeLayer: String? = null
            get() {
                return field ?: ""
            }
        var tradeName: String? = null
            get() {
                return field ?: ""
            }
        var typeLayers: String? = null
            get() {
                return field ?: ""
            }
        var typeNames: String? = null
            get() {
                return field ?: ""
            }
        var unifiedCreditCode: String? = null
            get() {
                return field ?: ""
            }
        var updateTime: String? = null
            get() {
                return field ?: ""
            }
        // Unlike the string fields, this list has no empty fallback and can read as null.
        var yearReports: MutableList<HmCYearReportsVo>? = null

        var userName = ""

        var mEnterpriseType: Int = -1

        @get:Bindable
        var enterType: String = ""
            get() {
                return field ?: ""
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.enterType)
            }

        @get:Bindable
        var operateEndDate: String = ""
            get() {
                return field ?: ""
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.operateEndDate)
            }

        @get:Bindable
        var operateStartDate: String = ""
            get() {
                return field ?: ""
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.operateStartDate)
            }

        //注册资金
        var registerCapital: String = ""
            get() {
                return field
            }

        //保存相关值
        @Transient
        var mOperationStatus = DEFAULT_VALUE //运营状态

        // The transient mOperationStatus just above is left out of Java serialization. Because
        // deserialization does not run this class's initializers, it comes back as 0 rather than
        // DEFAULT_VALUE. operateStatus, by contrast, is serialized and bound.
        @get:Bindable
        var operateStatus: String = ""
            get() {
                return field ?: ""
            }
            set(value) {
                field = value
                notifyPropertyChanged(BR.operateStatus)
            }

        var dataSource = 4


        @get:Bindable
        var honorCertList: List<HmCAdImageVo> = ArrayList<HmCAdImageVo>()
            get() {
                // Like lastYearReportUrlList, each read reparses honorCert. An assigned list
                // survives only through the joined string the setter stores.
                field = HmCAdImageVo.getAdImages(honorCert, ",", false)
                return field
            }
            set(value) {
                field = value
                // Keeps honorCert in step so the next read of the list returns the same images.
                honorCert = HmCAdImageVo.getImagesStr(value, ",")
                notifyPropertyChanged(BR.honorCertList)
            }

        // Setting honorCert directly sends no honorCertList notification.
        var honorCert: String = ""
            get() {
                return field ?: ""
            }


        @get:Bindable
        var businessLicenseList: List<HmCAdImageVo> = ArrayList<HmCAdImageVo>()
            get() {
                // Each read reparses businessImage, so the list and the string cannot drift apart
                // across reads.
                field = HmCAdImageVo.getAdImages(businessImage, ",", false)
                return field
            }
            set(value) {
                field = value
                // Writes the joined string before notifying, so observers that re-read the list
                // see the new images.
                businessImage = HmCAdImageVo.getImagesStr(value, ",")
                notifyPropertyChanged(BR.businessLicenseList)
            }

        // Assigning this directly notifies nothing, so businessLicenseList bindings refresh only
        // after a list assignment.
        var businessImage: String = ""
            get() {
                return field ?: ""
            }
    }

    companion object {
        /**
         * This constant is private to the outer class but still reachable from the nested
         * EnterParamBean, which uses it as the initial mOperationStatus.
         */
        private const val DEFAULT_VALUE = -1
    }
}
