/*
 * Holds the data for one outdoor advertisement record, serialized with Gson and bound to
 * data-binding layouts. Most setters store the value and then call notifyPropertyChanged so bound
 * views refresh. Transient holder objects such as adTypeVo, adGrade, ownerSubject and
 * bidderSubject are what the UI edits, and their setters copy values into plain fields such as
 * type, grade, owner and bidder, which are what Gson writes. The image lists are joined into
 * strings with SEPARATOR whenever they are read or assigned. equals and hashCode compare these
 * plain fields and the joined strings, not the holder objects.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR
import com.belviro.collect_library.search.HmCAdSearchCompanyVo
import com.belviro.collect_library.utils.HmCAdState

//广告-室外广
open class HmCCollectAdOutdoor : HmCCollectBaseVo() {

    /**
     * Marked transient, so Gson skips it by default and it never leaves the device; it is pure UI
     * state.
     */
    @Transient
    @get:Bindable
    var enableSubmit = false
        set(enableSubmit) {
            field = enableSubmit
            notifyPropertyChanged(BR.enableSubmit)
        }
    var enterAnalyseId: String? = null
    var operatorEnpId: String? = null

    var outDoorAreaCode: String? = null

    @get:Bindable
    var latitude = 0.0
        get() = field
        set(latitude) {
            field = latitude
            notifyPropertyChanged(BR.latitude)
        }
    var areaLayer = ""

    /**
     * Gson reads the value from either an "adId" or an "id" key, but always writes it back under
     * "adId".
     */
    @SerializedName(value = "adId", alternate = ["id"])
    var adId = ""
        get() = if (field == null) "" else field

    @get:Bindable
    var deviceId = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.deviceId)
        }
    var getType = -1
    var monitorAppUrl: String? = ""
    var monitorDeviceId: String? = ""
    var monitorSerialNumber: String? = ""
    var monitorVerificateCode: String? = ""
    var monitorWebUrl: String? = ""
    var monitorState = ""
    var checkState: Int = -1
    var checkDesc: String? = ""
    var operator = ""
    var operatorPhone = ""
    var dutyUsereName: String = ""
    var dutyUsereNamePhone = ""

    // 图像信息

    @get:Bindable
    var imageList =
        mutableListOf<HmCAdImageVo>()
        get() {
            images = HmCAdImageVo.getImagesStr(field, SEPARATOR)
            return field
        }
        set(value) {
            field = value
            images = HmCAdImageVo.getImagesStr(value, SEPARATOR)
            notifyPropertyChanged(BR.imageList)
        }

    /**
     * The image list joined with SEPARATOR. equals and hashCode use this string instead of the
     * list.
     */
    var images = ""

    //广告类型
    @Transient
    @get:Bindable
    var adTypeVo = AdTypeVo()
        get() {
            field.type = type
            field.typeDesc = typeDesc
            return field
        }
        set(value) {
            field = value
            type = field.type
            typeDesc = field!!.typeDesc
            notifyPropertyChanged(BR.adTypeVo)
        }
    var type = -1
    var typeDesc = ""
        get() = if (field == null) "" else field

    //户外广告
    @Transient
    @get:Bindable
    var adGrade = HmCCommunityListItemVo()
        get() {
            field.useState = grade
            field.name = HmCAdState.getAdGradeStr(grade)
            return field
        }
        set(value) {
            field = value
            grade = field.useState
            notifyPropertyChanged(BR.adGrade)
        }
    var grade = -1

    @get:Bindable
    var size = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.size)
        }

    @get:Bindable
    var sizeLength = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.sizeLength)
        }

    @get:Bindable
    var sizeWidth = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.sizeWidth)
        }

    @get:Bindable
    var bidImageList =
        mutableListOf<HmCAdImageVo>()
        get() {
            bidImages = HmCAdImageVo.getImagesStr(field, SEPARATOR)
            return field
        }
        set(value) {
            field = value
            bidImages = HmCAdImageVo.getImagesStr(field, SEPARATOR)
            notifyPropertyChanged(BR.bidImageList)
        }

    var bidImages = ""

    //权属责任人
    @Transient
    @get:Bindable
    var ownerSubject = HmCAdSearchCompanyVo()
        get() {
            return field
        }
        set(value) {
            field = value
            ownerEnpId = value.id
            owner = field.name
            ownerPhone = field.phone
            notifyPropertyChanged(BR.ownerSubject)
        }

    var ownerEnpId: String? = ""
        get() = if (field == null) "" else field

    @get:Bindable
    var owner = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.owner)
        }

    @get:Bindable
    var ownerPhone: String = ownerSubject.phone ?: ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.ownerPhone)
        }

    //招标责任人
    @Transient
    @get:Bindable
    var bidderSubject = HmCAdSearchCompanyVo()
        get() = field
        set(value) {
            field = value
            bidderEnpId = value.id
            bidder = field.name
            notifyPropertyChanged(BR.bidderSubject)
        }

    var bidderEnpId: String? = ""
        get() = if (field == null) "" else field

    @get:Bindable
    var bidder = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.bidder)
        }

    @get:Bindable
    var bidderPhone: String = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.bidderPhone)
        }

    @get:Bindable
    var normal = ERROR_NO
        get() = field
        set(normal) {
            field = normal
            notifyPropertyChanged(BR.normal)
        }

    @get:Bindable
    var ifIllegal = IFILLEGAL_NO
        get() = field
        set(ifIllegal) {
            field = ifIllegal
            notifyPropertyChanged(BR.ifIllegal)
        }

    @get:Bindable
    var unNormalReason = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.unNormalReason)
        }

    @get:Bindable
    var susIllegalContentDesc = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.susIllegalContentDesc)
        }

    // 内容信息

    @get:Bindable
    var adTitle = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.adTitle)
        }

    @get:Bindable
    var adCategoryCode = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.adCategoryCode)
        }

    @get:Bindable
    var adCategoryName = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.adCategoryName)
        }

    @get:Bindable
    var enterpriseDto = HmCSubjectVo()
        get() = if (field == null) HmCSubjectVo() else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterpriseDto)
        }

    @get:Bindable
    var secondSubmit = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondSubmit)
        }

    @get:Bindable
    var areaCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.areaCode)
        }


    @get:Bindable
    var areaPath = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.areaPath)
        }

    @get:Bindable
    var outDoorAreaPath = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.outDoorAreaPath)
        }

    var outDoorAdvId = ""

    /**
     * Maps checkState to text for display. 0 gives an in-review message, 2 gives a rejection
     * message followed by checkDesc, and any other value gives "".
     */
    open fun getRefuseReason(checkState: Int): String {
        var str = ""
        when (checkState) {
            0 -> str = "广告审核中"
            2 -> str = "驳回原因：$checkDesc"
        }
        return str
    }

    // 责任人名称中括号内的部门
    open val dutyUserDepartment: String
        get() {
            var subDutyName = ""
            if (dutyUsereName.contains("(")) {
                subDutyName =
                    dutyUsereName.substring(dutyUsereName.indexOf("(") + 1, dutyUsereName.indexOf(")"))
            }
            return subDutyName
        }

    // 责任人名称中括号前的姓名
    open val dutyUserName: String
        get() {
            var subDutyName = dutyUsereName
            if (dutyUsereName.contains("(")) {
                subDutyName = dutyUsereName.substring(0, dutyUsereName.indexOf("("))
            }
            return subDutyName
        }

    /**
     * Equal only when the runtime class is exactly the same and super.equals also passes. After
     * that it compares the serialized plain fields, so the transient holders and the image lists
     * take no direct part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HmCCollectAdOutdoor

        if (getType != other.getType) return false
        if (adId != other.adId) return false
        if (images != other.images) return false
        if (adTitle != other.adTitle) return false
        if (adCategoryCode != other.adCategoryCode) return false
        if (adCategoryName != other.adCategoryName) return false
        if (type != other.type) return false
        if (typeDesc != other.typeDesc) return false
        if (grade != other.grade) return false
        if (size != other.size) return false
        if (sizeWidth != other.sizeWidth) return false
        if (sizeLength != other.sizeLength) return false
        if (bidImages != other.bidImages) return false
        if (ownerEnpId != other.ownerEnpId) return false
        if (owner != other.owner) return false
        if (ownerPhone != other.ownerPhone) return false
        if (bidderEnpId != other.bidderEnpId) return false
        if (bidder != other.bidder) return false
        if (bidderPhone != other.bidderPhone) return false
        if (normal != other.normal) return false
        if (unNormalReason != other.unNormalReason) return false
        if (susIllegalContentDesc != other.susIllegalContentDesc) return false
        if (areaCode != other.areaCode) return false
        if (outDoorAreaCode != other.outDoorAreaCode) return false
        if (areaPath != other.areaPath) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 pattern. Nullable ids add 0 when they are
     * null.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + getType
        result = 31 * result + adId.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + adTitle.hashCode()
        result = 31 * result + adCategoryCode.hashCode()
        result = 31 * result + adCategoryName.hashCode()
        result = 31 * result + type
        result = 31 * result + typeDesc.hashCode()
        result = 31 * result + grade
        result = 31 * result + size.hashCode()
        result = 31 * result + bidImages.hashCode()
        result = 31 * result + (ownerEnpId?.hashCode() ?: 0)
        result = 31 * result + owner.hashCode()
        result = 31 * result + ownerPhone.hashCode()
        result = 31 * result + (bidderEnpId?.hashCode() ?: 0)
        result = 31 * result + bidder.hashCode()
        result = 31 * result + bidderPhone.hashCode()
        result = 31 * result + normal
        result = 31 * result + unNormalReason.hashCode()
        result = 31 * result + susIllegalContentDesc.hashCode()
        result = 31 * result + areaCode.hashCode()
        result = 31 * result + (outDoorAreaCode?.hashCode() ?: 0)
        result = 31 * result + areaPath.hashCode()
        return result
    }

    /**
     * Named values for normal and ifIllegal. The defaults of those two properties use ERROR_NO and
     * IFILLEGAL_NO.
     */
    companion object {
        val ERROR_HAS = 0
        var ERROR_NO = 1
            private set

        var IFILLEGAL_HAS = true
            private set
        val IFILLEGAL_NO = false
    }
}
