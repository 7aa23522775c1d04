/*
 * Holds one food and drug store record that views bind to and that is passed around through Gson
 * or Java serialization. Bindable setters store the value and then call notifyPropertyChanged with
 * the matching BR id so bound views refresh. Image lists are kept as comma-joined strings: a list
 * setter writes the string, and the list getter rebuilds the list from that string on every read,
 * so the string is what gets serialized and what equals and hashCode see. Many getters turn a null
 * backing field into a fallback, because deserialization can leave null in fields whose Kotlin
 * type is non-null.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR
import java.io.Serializable

/**
 * 食药店 store
 */
class HmCCollectFoodDrugsStore : BaseObservable(), Serializable {

    var idKey: String = ""

    //行业
    var enterpriseTradeLayer: String = ""

    //行业类型名称
    var enterpriseTradeName: String = ""
    /**
     * Views observe this flag through BR.enableSubmit, and the setter is the only place that
     * notifies them.
     */
    @get:Bindable
    var enableSubmit: Boolean = false
        set(enableSubmit) {
            field = enableSubmit
            notifyPropertyChanged(BR.enableSubmit)
        }

    /**
     * The getter returns a fixed placeholder text only when the backing field is null, for example
     * after deserialization without this key; an empty string is returned as it is.
     */
    @get:Bindable
    var enterpriseName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterpriseName)
        }
        get() = if (field != null) field else "暂无主体信息"

    @get:Bindable
    var kqNamePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.kqNamePath)
        }

    @get:Bindable
    var kqName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.kqName)
        }

    /**
     * The null guard matters because id is the first value that equals and hashCode use, and Gson
     * can write null here through reflection.
     */
    var id: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var analyseId: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    @get:Bindable
    var storeName: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeName)
        }

    /**
     * Transient, so Java serialization and Gson's default settings skip the list; only frontPhoto
     * carries these images.
     */
    @get:Bindable
    @Transient
    var storeImageList: List<HmCAdImageVo> = ArrayList()
        set(value) {
            field = value
            // frontPhoto is written before the notify because the getter rebuilds the list from
            // frontPhoto; notifying first would let observers read the old images.
            frontPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.storeImageList)
        }
        get() {
            //反向解析
            field = HmCAdImageVo.getAdImages(frontPhoto, ",", false)
            // The backing field is overwritten on every read, so changes made to a returned list
            // are lost on the next read; assign a new list through the setter instead.
            return field
        }

    //门头照拼接上传
    var frontPhoto: String = ""
        get() = if (field != null) field else ""
        set(value) {
            field = value
        }

    //执照拼接上传
    var businessLicensePhoto: String = ""
        get() = if (field != null) field else ""

    @get:Bindable
    @Transient
    var businessLicenseImageList: List<HmCAdImageVo> = ArrayList()
        set(value) {
            field = value
            businessLicensePhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.businessLicenseImageList)
        }
        get() {
            // The rebuild also passes operationPeriod, so what this list returns depends on
            // operationPeriod at the time of the read.
            field = HmCAdImageVo.getAdImages(businessLicensePhoto, ",", false, operationPeriod)
            return field
        }

    @get:Bindable
    var operationPeriod: String = ""
        set(operationPeriod) {
            field = operationPeriod
            // Only BR.operationPeriod is notified here, so views bound to businessLicenseImageList
            // see the new period only when they read that list again.
            notifyPropertyChanged(BR.operationPeriod)
        }
        get() = if (field != null) {
            field
        } else {
            ""
        }

    @get:Bindable
    var storeLabel: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeLabel)
        }
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var labelNames: MutableList<String> = ArrayList()

    //采集人员名字
    var collectUserName: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    //食品经营证拼接上传
    var qualificationPhoto: String = ""
        get() = if (field != null) field else ""

    //食品经营证list
    @get:Bindable
    @Transient
    var qualificationPhotoList: List<HmCAdImageVo> = ArrayList()
        set(value) {
            // Follows the same round trip as storeImageList, with qualificationPhoto as the string
            // that is stored.
            field = value
            qualificationPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.qualificationPhotoList)
        }
        get() {
            //反向解析
            field = HmCAdImageVo.getAdImages(qualificationPhoto, ",", false)
            return field
        }

    @get:Bindable
    var location: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }

    var locationDetail: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var longitude: Double = 0.0
        set(value) {
            field = value
        }
        get() = field

    var latitude: Double = 0.0
        set(value) {
            field = value
        }
        get() = field

    var selectKqLayer: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var enterpriseId: String = ""
        set(value) {
            field = value
        }
        get() = if (field != null) {
            field
        } else ""

    //统一社会信用码
    var enterpriseUscc: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var category: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    @get:Bindable
    var selectedId = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedId)
        }

    /**
     * The type is nullable, but the getter maps null to "", so readers never get null even though
     * setting null still notifies.
     */
    @get:Bindable
    var storePath: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.storePath)
        }
        get() = if (field != null) {
            field
        } else {
            ""
        }

    //店面类别
    @get:Bindable
    var storeType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeType)
        }
        get() = if (field != null) {
            field
        } else {
            ""
        }

    /**
     * Compared in equals but left out of hashCode.
     */
    var storeTypeNames: MutableList<String> = ArrayList()
        set(value) {
            field = value
        }
        get() = field

    //餐饮食品经营业务
    @Transient
    var foodManagementTypeNames: MutableList<String> = ArrayList()
        set(value) {
            field = value
        }
        get() = field

    /** 食品经营者类型 */
    @get:Bindable
    var operatorType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.operatorType)
        }
        get() = if (field != null) {
            field
        } else {
            ""
        }

    /**
     * Transient, so Java serialization and Gson's default settings skip it, and neither equals nor
     * hashCode looks at it.
     */
    @Transient
    var operatorTypeNames: MutableList<String> = ArrayList()
        set(value) {
            field = value
        }
        get() = field

    @Transient
    var operatorTypeIndex: MutableList<String> = ArrayList()
        set(value) {
            field = value
        }
        get() = field

    //联系人
    @get:Bindable
    var contacts: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.contacts)
        }
        get() = if (field != null) field else ""

    //联系人电话
    @get:Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
        get() = if (field != null) field else ""

    var industryNum: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var industryPath: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var legalPerson: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var industryTypePath: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    var superviseUserName: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    //营业执照图片
    @get:Bindable
    @Transient
    var businessLicenseList: List<HmCAdImageVo> = ArrayList()
        set(value) {
            // The setter writes businessLicense, and the getter rebuilds the list from
            // businessLicense together with businessVos. Both the list and businessLicense are
            // transient, so only businessVos survives serialization. A transient field that comes
            // back null is then read as "" through the null guard.
            field = value
            businessLicense = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }
        get() {
            field = HmCAdImageVo.getAdImages(businessLicense, businessVos, ",", false)
            return field
        }

    //营业执照图片
    @Transient
    var businessLicense: String = ""
        get() = if (field != null) {
            field
        } else {
            ""
        }

    /**
     * Not transient, so it is serialized. Equals and hashCode use it through the list's own equals
     * and hashCode.
     */
    var businessVos: MutableList<BusinessVosBean> = ArrayList()
        get() = field

    var editFlag = false
    var parentId = -1
    /**
     * Declared as Int?, but the getter returns 0 in place of null, so callers never see null.
     */
    var deviceCount: Int? = null
        get() = if (field != null) {
            field
        } else {
            0
        }
    var deleteStatus: String? = null

    /** 企业人员信息 */
    @SerializedName(value = "employeeInfoParams", alternate = ["employeeInfos"])
    var employeeInfoParams: List<EmployeeInfoParams> = ArrayList()
        get() = field

    /**
     * Each entry pairs a licence image string with its date, and both getters turn null into ""
     * with the elvis operator. The class does not override equals, so the outer equals matches
     * entries only when they are the same instances.
     */
    class BusinessVosBean : BaseObservable(), Serializable{
        //营业执照
        var businessCertificate: String = ""
        get() = field ?: ""

        //营业日期
        var businessCertificateDate: String = ""
        get() = field ?: ""
    }

    /**
     * Compares a fixed subset of fields and returns false at the first mismatch. The javaClass
     * check means a subclass instance is never equal. Fields such as enterpriseName, operatorType,
     * longitude and latitude are ignored, so two records that differ only in enterpriseName are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }

        // The class check above makes this cast succeed, so the following lines can read the other
        // record's properties directly.
        other as HmCCollectFoodDrugsStore

        if (id != other.id) {
            return false
        }

        if (kqName != other.kqName) {
            return false
        }

        if (enterpriseTradeLayer != other.enterpriseTradeLayer) {
            return false
        }

        if (enterpriseTradeName != other.enterpriseTradeName) {
            return false
        }

        if (storeName != other.storeName) {
            return false
        }

        // Images are compared through their joined strings, which is what the list setters keep up
        // to date.
        if (frontPhoto != other.frontPhoto) {
            return false
        }

        if (businessLicensePhoto != other.businessLicensePhoto) {
            return false
        }

        if (storeLabel != other.storeLabel) {
            return false
        }

        if (qualificationPhoto != other.qualificationPhoto) {
            return false
        }

        if (location != other.location) {
            return false
        }

        if (locationDetail != other.locationDetail) {
            return false
        }

        if (selectKqLayer != other.selectKqLayer) {
            return false
        }

        if (storeTypeNames != other.storeTypeNames) {
            return false
        }

        if (foodManagementTypeNames != other.foodManagementTypeNames) {
            return false
        }

        if (contacts != other.contacts) {
            return false
        }

        if (phone != other.phone) {
            return false
        }

        if (businessVos != other.businessVos) {
            return false
        }

        return true
    }

    /**
     * Standard 31-multiplier fold. For example, with id "a" the first step gives 97, and the next
     * gives 97 * 31 + storeName.hashCode().
     */
    override fun hashCode(): Int {
        // Every field hashed here is also compared in equals, so equal records get equal hashes.
        // All of these fields are mutable, so changing one while the record is in a HashSet or is
        // a HashMap key leaves it unreachable there.
        var result = id.hashCode()
        result = 31 * result + storeName.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + contacts.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + storeLabel.hashCode()
        // null values are skipped rather than counted as 0
        selectKqLayer?.let { result = 31 * result + it.hashCode() }
        kqName?.let { result = 31 * result + it.hashCode() }
        frontPhoto?.let { result = 31 * result + it.hashCode() }
        businessVos?.let { result = 31 * result + it.hashCode() }
        return result
    }
}
