/*
 * Holds one vegetable collection record as a data-binding model that is also Java-serializable.
 * Bindable setters notify their BR id so bound views update. The image lists are parsed from
 * comma-separated photo strings on each read and write those strings back when assigned. Label
 * names are kept as one comma-separated string, which the companion's getLabelNameList splits into
 * VegLabelVo items and hasLabel checks for content. The worker number and layer are read from
 * CollectSdk once, when the object is constructed, so later changes there do not reach existing
 * records.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.view.entity.VegLabelVo
import java.io.Serializable

/**
 * 蔬菜保存的信息
 */
class HmCVegetation : Serializable, BaseObservable() {
    /**
     * 采集id
     */
    var id: String? = null

    /**
     * 商户id
     */
    var storeId = ""
    /**
     * 采集人工号
     */
    var collectUserName = CollectSdk.cloudSign
    /**
     * 采集类型
     */
    val collectionType = 4
    /**
     * 层级
     */
    var kqLayer = CollectSdk.kqLayer
    /**
     * 名称
     */
    @Bindable
    var name: String = ""
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }
    /**
     * 照片存储地址
     */
    var collectionPhoto: String = ""
    @Bindable
    @Transient
    var imageList: List<HmCAdImageVo> = ArrayList()
        get() {
            val images: List<HmCAdImageVo> = HmCAdImageVo.getAdImages(collectionPhoto, ",", false)
            field = images
            return images
        }
        set(images) {
            field = images
            // Writing the string is required because the getter ignores the stored list and
            // reparses collectionPhoto.
            collectionPhoto = HmCAdImageVo.getImagesStr(images, ",")
            notifyPropertyChanged(BR.imageList)
        }

    /**
     * 单位名称
     */
    @Bindable
    var enterpriseName: String? = null
        get() = field ?: ""
        set(enterpriseName) {
            field = enterpriseName
            notifyPropertyChanged(BR.enterpriseName)
        }
    /**
     * 单位信用代码
     */
    @Bindable
    var enterpriseCode: String? = null
        get() = field ?: ""
        set(enterpriseCode) {
            field = enterpriseCode
            notifyPropertyChanged(BR.enterpriseCode)
        }

    /**
     * 经度
     */
    var longitude = 0.0
    /**
     * 纬度
     */
    var latitude = 0.0

    /**
     * 描述
     */
    @Bindable
    var describe = ""
        set(describe) {
            field = describe
            notifyPropertyChanged(BR.describe)
        }

    /**
     * 联系人
     */
    @Bindable
    var contactPerson: String? = null
        get() = field ?: ""
        set(contactPerson) {
            field = contactPerson
            notifyPropertyChanged(BR.contactPerson)
        }

    /**
     * 联系人电话
     */
    @Bindable
    var contactPhone: String? = null
        get() = field ?: ""
        set(contactPhone) {
            field = contactPhone
            notifyPropertyChanged(BR.contactPhone)
        }
    /**
     * 标签集合
     */
    var labelNames: String? = null

    /**
     * 类别id
     */
    var category: Int? = 0
        get() = field ?: 0

    /**
     * 显示的类别
     */
    @Transient
    @Bindable
    var showCategory: String? = null
        get() = field ?: ""
        set(showCategory) {
            // Being transient, this value is not serialized. After deserialization it reads as an
            // empty string until it is set again.
            field = showCategory
            notifyPropertyChanged(BR.showCategory)
        }

    fun hasLabel(): Boolean {
        // Returns false for null, an empty string, or a string of only separators such as ",,",
        // since getLabelNameList drops empty pieces.
        val labelNameVos = getLabelNameList(labelNames)
        return !labelNameVos.isEmpty()
    }
    /**
     * 监管单位
     */
    @Bindable
    var superviseUserName: String? = null
        get() = field ?: ""
        set(superviseUserName) {
            field = superviseUserName
            notifyPropertyChanged(BR.superviseUserName)
        }

    /**
     * 地址
     */
    var address = ""

    /**
     * 地址描述
     */
    var detailsAddress = ""

    @Bindable
    var businessLicenceList: List<HmCAdImageVo> = ArrayList()
        get() {
            val images: List<HmCAdImageVo> =
                HmCAdImageVo.getAdImages(businessLicence, ",", false)
            // As with imageList, this list is reparsed from businessLicence on every read.
            // Assigning businessLicence directly changes it without notifying bound views.
            field = images
            return images
        }
        set(list) {
            field = list
            businessLicence = HmCAdImageVo.getImagesStr(list, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }

    /**
     * 营业执照
     */
    var businessLicence: String = ""
        get() = field ?: ""

    companion object {
        /**
         * The same separator is used to split labelNames into individual label entries.
         */
        const val LABEL_SPLIT = ","

        @JvmStatic
        fun getLabelNameList(labelNames: String?): List<VegLabelVo> {
            val list: MutableList<VegLabelVo> = ArrayList()

            // A null input skips the loop and yields an empty list. For "a,,b," the split gives a,
            // empty, b, empty, so only VegLabelVo("a") and VegLabelVo("b") are added. Pieces are
            // not trimmed, so " " becomes a label.
            labelNames?.split(LABEL_SPLIT)
                ?.let {
                    for (labelName in it) {
                        if (labelName.isNotEmpty()) {
                            list.add(VegLabelVo(labelName))
                        }
                    }
                }
            return list
        }
    }
}
