/*
 * Holds one collected store record that is read and written by Gson and bound to views through
 * data binding. Flat string and int fields carry the serialized data. The transient composite
 * properties (trade, labelList and the image lists) are rebuilt from those flat fields on each
 * read, and their setters write back into them, so only the flat fields survive serialization.
 * Bindable setters call notifyPropertyChanged so bound views refresh. equals and hashCode cover
 * the superclass state plus a fixed subset of the flat fields.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR

class HmCCollectCommStore : HmCCollectBaseVo() {

    @get:Bindable
    var id = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.id)
        }
    var storeType = 0
    var synchronousStatus: Int? = null
        get() = field ?: 0

    @Bindable
    var name: String = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var businessLicenseDate: String = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.businessLicenseDate)
        }
    var legalPerson: String = ""
    var phone: String = ""
    var category: String = ""
    var unifiedCreditCode: String = ""
    var gcloudBusinessType: String = ""
    var collectUser: String = ""

    // The bean is rebuilt from tradeLayer/tradeName on every read
    @get:Bindable
    @Transient
    var trade = HmCIndustryChildBean()
        get() {
            // The same bean instance is mutated and returned on each read, so any earlier
            // reference to it also sees the current flat values.
            field.layer = tradeLayer
            field.text = tradeName
            return field
        }
        set(value) {
            field = value
            // trade itself is transient and Gson skips it, so copying layer and text into the flat
            // fields is what lets the choice be serialized.
            tradeLayer = value.layer
            tradeName = field.text
            notifyPropertyChanged(BR.trade)
        }
    var tradeLayer: String = ""
        get() = field ?: ""
    var tradeName: String = ""
        get() = field ?: ""

    // The tag object is rebuilt from the flat label fields on every read
    @get:Bindable
    @Transient
    var labelList = HmCStoreTagAllVo()
        get() {
            field.type = labelType
            field.typeName = labelTypeName
            field.typeImage = typeImage
            field.typeMinImage = typeMinImage
            field.imagePigment = imagePigment
            field.imageMinPigment = imageMinPigment
            // subLabels is replaced with a freshly built list on every read, so edits made to a
            // returned subLabels list are lost unless written back through this setter.
            field.subLabels = HmCStoreTagItemVo.getSubLabels(labelIds, labels, labelType)
            return field
        }
        set(value) {
            field = value
            labelType = value.type
            labelTypeName = field.typeName
            typeImage = field.typeImage
            typeMinImage = field.typeMinImage
            imagePigment = field.imagePigment
            imageMinPigment = field.imageMinPigment
            // The sub-label list is flattened into the labelIds and labels strings, which are what
            // get serialized.
            labelIds = HmCStoreTagAllVo.getLabelIds(field.subLabels)
            labels = HmCStoreTagAllVo.getLabels(field.subLabels)
            notifyPropertyChanged(BR.labelList)
        }
    var labelType: Int = -1
    var labelTypeName: String = ""
        get() = field ?: ""
    var labelIds: String = ""
    var labels: String = ""
        get() = field ?: ""
    var typeImage: String = ""
    var typeMinImage: String = ""
    var imagePigment: String = ""
    var imageMinPigment: String = ""

    @Bindable
    var employeeDtos: List<HmCStaffInfoVo> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.employeeDtos)
        }

    @Transient
    @get:Bindable
    var enableSubmit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableSubmit)
        }

    // Backed by the comma-separated storeImage string
    @get:Bindable
    @Transient
    var storeImageList: List<HmCAdImageVo> = ArrayList()
        get() {
            // The backing field is overwritten on every read, so the list passed to the setter is
            // not kept; only the joined storeImage string persists and is parsed again here.
            field = HmCAdImageVo.getAdImages(storeImage, ",", false)
            return field
        }
        set(value) {
            field = value
            // Images are joined with "," into storeImage, the serialized form that the getter
            // splits again.
            storeImage = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.storeImageList)
        }

    /**
     * On read Gson accepts either the storeImage or the collectionPhoto key; on write it emits
     * storeImage.
     */
    @SerializedName(value = "storeImage", alternate = ["collectionPhoto"])
    var storeImage: String = ""
        get() = field ?: ""
    var description: String = ""
    var enterpriseCode: String? = null
    var enterName: String = ""
    var labelNames: String? = null
    var collectUserName: String = ""
    var superviseUserName: String = ""

    @get:Bindable
    @Transient
    var businessLicenceList: MutableList<HmCAdImageVo> = ArrayList()
        get() {
            // Parsed from businessLicence, a separate nullable string from the businessLicense
            // field behind businessLicenseList.
            field = HmCAdImageVo.getAdImages(businessLicence, ",", false)
            return field
        }
        set(value) {
            field = value
            businessLicence = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.imageList)
        }

    @get:Bindable
    @Transient
    var businessLicenseList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Same pattern as storeImageList: the list is parsed again from businessLicense on
            // each read.
            field = HmCAdImageVo.getAdImages(businessLicense, ",", false)
            return field
        }
        set(value) {
            field = value
            businessLicense = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }
    var businessLicence:String?=null
    var businessLicense:String=""
        get() = field ?: ""

    companion object {
        const val STORE_FOODDRUG = 0
        const val STORE_OTHER = 1
    }
    var collectionType = 0

    @get:Bindable
    var storeContacts: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeContacts)
        }
        get() = field ?: ""

    @get:Bindable
    var contactsPhone: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.contactsPhone)
        }
        get() = field ?: ""

    /**
     * Equality requires the same runtime class and a passing super.equals, then compares only the
     * listed fields. Records that differ only in storeType, phone, legalPerson, description or the
     * other unlisted fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HmCCollectCommStore

        if (id != other.id) return false
        if (name != other.name) return false
        if (tradeLayer != other.tradeLayer) return false
        if (tradeName != other.tradeName) return false
        if (labelType != other.labelType) return false
        if (labelTypeName != other.labelTypeName) return false
        if (labelIds != other.labelIds) return false
        if (labels != other.labels) return false
        if (businessLicenseDate != other.businessLicenseDate) return false
        // List equality compares elements pairwise in order, so the same staff in a different
        // order makes the records unequal.
        if (employeeDtos != other.employeeDtos) return false
        if (storeImage != other.storeImage) return false
        if (businessLicense != other.businessLicense) return false
        if (contactsPhone != other.contactsPhone) return false
        if (storeContacts != other.storeContacts) return false

        return true
    }

    /**
     * Mixes in exactly the fields that equals compares, keeping equal records at equal hashes. For
     * example, with super.hashCode() of 1 and id 2, result becomes 31 * 1 + 2 = 33 before name is
     * mixed in.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + tradeLayer.hashCode()
        result = 31 * result + tradeName.hashCode()
        result = 31 * result + labelType
        result = 31 * result + labelTypeName.hashCode()
        result = 31 * result + labelIds.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + businessLicenseDate.hashCode()
        result = 31 * result + employeeDtos.hashCode()
        result = 31 * result + storeImage.hashCode()
        result = 31 * result + businessLicense.hashCode()
        result = 31 * result + (contactsPhone?.hashCode() ?: 0)
        result = 31 * result + (storeContacts?.hashCode() ?: 0)
        return result
    }
}
