/*
 * Holds the legal-entity record gathered during subject collection as a data-binding model that
 * can also be Java-serialized. Most text properties are @Bindable, and their setters call
 * notifyPropertyChanged with the matching BR id, so bound views refresh when code assigns them.
 * Properties without a custom setter change silently. The business-licence and honor-certificate
 * lists are views over comma-separated strings: reading a list parses its string, and assigning a
 * list rebuilds the string, so the string is what actually carries the images. Most getters turn a
 * null backing value into an empty string, but areaCode and areaName do not.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.locate.HmCYearReportsVo
import java.io.Serializable

/**
 * 主体采集法人信息
 */
class HmCSubjectVo: BaseObservable(),Serializable {

    /**
     * 企业id
     */
    var id = ""

    /**
     * 企业名称
     */
    @Bindable
    var name: String = ""

        get() = field ?: ""
        set(name) {
            // The field is assigned before notifying because bound views re-read the property
            // through its getter when the callback fires, so they must see the new value.
            field = name
            notifyPropertyChanged(BR.name)
        }

    /**
     * 联系人名称
     */
    @Bindable
    var legalPerson: String = ""

        get() = field ?: ""
        set(legalPerson) {
            field = legalPerson
            notifyPropertyChanged(BR.legalPerson)
        }
    /**
     * 联系电话
     */
    @Bindable
    var phone: String =  ""
        get() = field ?: ""
        set(phone) {
            field = phone
            notifyPropertyChanged(BR.phone)
        }

    /**
     * 类型层级的code集合
     */
    @Bindable
    var typeLayers: String = ""
        get() = field ?: ""
        set(typeLayers) {
            field = typeLayers
            notifyPropertyChanged(BR.typeLayers)
        }
    /**
     * 类型名称
     */
    @Bindable
    var typeNames: String =  ""
        get() = field ?: ""
        set(typeNames) {
            field = typeNames
            notifyPropertyChanged(BR.typeNames)
        }
    var dimension = 0.0
    /**
     * 经度
     */
    var longitude = 0.0
    /**
     *  区域code
     */
    @Bindable
    var areaCode: String? = null
        get() = field
        set(areaCode) {
            // Unlike most fields here, this getter returns the stored value unchanged, so areaCode
            // and areaName can read back as null.
            field = areaCode
            notifyPropertyChanged(BR.areaCode)
        }
    /**
     * 区域名称
     */
    @Bindable
    var areaName: String? = null
        get() = field
        set(areaName) {
            field = areaName
            notifyPropertyChanged(BR.areaName)
        }
    /**
     * 所属层级
     */
    var areaLayer = CollectSdk.kqLayer

    @Bindable
    var address: String? = ""
        get() = field ?: ""
        set(address){
            field = address
            notifyPropertyChanged(BR.address)
        }

    /**
     * 营业执照图片
     */
    @Bindable
    var businessImageList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Each read rebuilds the list from businessImage and overwrites the backing field. A
            // list assigned earlier is therefore replaced by whatever the string parses to, and
            // the field only caches the last parse.
            val adImages: List<HmCAdImageVo> =
                HmCAdImageVo.getAdImages(businessImage, ",", false)
            field = adImages
            return adImages
        }
        set(list) {
            field = list
            // Keeping businessImage in step here is what lets the assigned images survive the next
            // read of businessImageList.
            businessImage = HmCAdImageVo.getImagesStr(list, ",")
            notifyPropertyChanged(BR.businessImageList)
        }

    /**
     * 法人信息产业代码
     */
    @Bindable
    var industryCode: String? = null
        get() = field ?: ""
        set(industryCode) {
            // The property is nullable and may store null, but the getter always reports null as
            // an empty string.
            field = industryCode
            notifyPropertyChanged(BR.industryCode)
        }

    /**
     * 法人信息-组织机构资来源
     */
    var addType = 3
    /**
     * 营业执照图片字符串
     */
    var businessImage: String = ""
        get() = field ?: ""

    /**
     * 主体类型code
     */
    @Bindable
    var enterType: String = ""
        get() = field ?: ""
        set(enterType) {
            field = enterType
            notifyPropertyChanged(BR.enterType)
        }
    /**
     * 主体类型描述
     */
    var enterTypeDesc: String = ""
        get() = field ?: ""

    /**
     * 荣誉资质图片
     */
    @Bindable
    var honorCertList : List<HmCAdImageVo> = ArrayList()
        get() {
            val adImages : List<HmCAdImageVo> = HmCAdImageVo.getAdImages(
                honorCert,
                ",",
                false
            )
            // This uses the same read path as businessImageList: honorCert is parsed on every
            // access. Assigning honorCert directly changes this list without any change
            // notification, because honorCert has no notifying setter.
            field = adImages
            return field
        }
        set(honorCertList) {
            field = honorCertList
            honorCert = HmCAdImageVo.getImagesStr(honorCertList, ",")
            notifyPropertyChanged(BR.honorCertList)
        }

    /**
     * 荣誉资质字符串
     */
    var honorCert: String = ""
        get() = field ?: ""

    var dataSource = 4

    //营业范围
    @Bindable
    var operateScope: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.operateScope)
        }

    /**
     * 统一社会信用代码
     */
    @Bindable
    var unifiedCreditCode: String = ""
        get() = field ?: ""
        set(unifiedCreditCode){
            field = unifiedCreditCode
            notifyPropertyChanged(BR.unifiedCreditCode)
        }

    /**
     * 主体类型层级
     */
    @Bindable
    var tradeLayer: String = ""
        get() = field ?: ""
        set(tradeLayer){
            field = tradeLayer
            notifyPropertyChanged(BR.tradeLayer)
        }

    /**
     * 成立时间
     */
    var establishDate: String? = null
        get() = field ?: ""

    /**
     * 行业类型编码
     */
    @Bindable
    var tradeName: String = ""
        get() = field ?: ""
        set(tradeName){
            field = tradeName
            notifyPropertyChanged(BR.tradeName)
        }

    /**
     * 历年报姓信息
     */
    var yearReports: MutableList<HmCYearReportsVo>? = null
    /**
     * 法定代表人
     */
    var connectUser: String? = null
        get() = field ?: ""

    /**
     * 经营状态
     */
    var operateStatus: String? = null
        get() = field ?: ""
    /**
     *经营期限-开始
     */
    var operateStartDate: String? = null
        get() = field ?: ""

    /**
     *经营期限-结束
     */
    var operateEndDate: String? = null
        get() = field ?: ""

    @Bindable
    var registerCapitalUnit: String? = null
        get() = field ?: ""
        set(registerCapitalUnit){
            field = registerCapitalUnit
            notifyPropertyChanged(BR.registerCapitalUnit)
        }

    @Bindable
    var registerAuthority: String? = null
        get() = field ?: ""
        set(registerAuthority){
            field = registerAuthority
            notifyPropertyChanged(BR.registerAuthority)
        }

    /**
     * 审查单位
     */
    @Bindable
    var superviseUnit: String? = null
        get() = field ?: ""
        set(superviseUnit){
            field = superviseUnit
            notifyPropertyChanged(BR.superviseUnit)
        }

    /**
     * 申请产品种类
     */
    var applyTypes: String? = null

    /**
     * Only the name, trade, contact, type and area fields are included. The id, address, image
     * strings, codes and dates are left out.
     */
    override fun toString(): String {
        return "HmCSubjectVo(name='$name', tradeLayer='$tradeLayer', tradeName='$tradeName', legalPerson='$legalPerson', phone='$phone', typeLayers='$typeLayers', typeNames='$typeNames', areaCode='$areaCode', areaName='$areaName')"
    }

}
