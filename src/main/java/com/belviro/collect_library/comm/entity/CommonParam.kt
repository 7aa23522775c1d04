/*
 * Serves as an observable, Serializable base class holding location, address, enterprise, status
 * and image fields. Each @Bindable setter stores the value, then calls notifyPropertyChanged with
 * its BR id so bound views refresh. The two image lists mirror comma-separated strings: assigning
 * a list rewrites its string, and reading a list parses that string again. equals compares a fixed
 * set of fields unless CollectSdk.notCheckHead is set.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import java.io.Serializable

open class CommonParam : BaseObservable(), Serializable {

    /**
     * These two nullable coordinates are not bindable and take no part in equals or hashCode.
     */
    var kqLongitude: Double? = null
    var kqDimension: Double? = null

    /**
     * Returns false only for exactly "1" or "true"; any other input, including "0" or an empty
     * string, returns true.
     */
    fun checkStatus(status: String): Boolean {
        return !("1" == status || "true" == status)
    }

    @Bindable
    var dimension: Double = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.dimension)
        }

    @Bindable
    var longitude = 0.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.longitude)
        }

    @Bindable
    var address: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.address)
        }

    var detailsAddress: String = ""
        get() = field ?: ""

    var locationDetail: String = ""
        get() = field ?: ""

    @Bindable
    @Transient
    var addressCut: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressCut)
        }

    @Bindable
    var detailAddress: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.detailAddress)
        }
        get() = field ?: ""

    @Bindable
    @SerializedName("gcloudAreaLayer")
    var gcloudAreaLayer: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.gcloudAreaLayer)
        }

    /**
     * With Gson, a JSON key of "enterpriseId", "tsEnterpriseId" or "gcloudEnterId" fills this
     * field, and serialization writes "enterpriseId".
     */
    @Bindable
    @SerializedName(value = "enterpriseId", alternate = ["tsEnterpriseId", "gcloudEnterId"])
    var enterpriseId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterpriseId)
        }
        get() = field ?: ""

    @Bindable
    var enterpriseName: String = ""
        get() {
            // Returns the stored name when enterpriseId is non-null, otherwise an empty string.
            enterpriseId?.run {
                return field
            }

            return ""
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterpriseName)
        }

    var selectKqLayer: String? = null

    var status: String = ""

    var kqName: String? = null
    var businessLicenseImage: String? = null

    // Kept in sync with businessLicenseImage, a comma-separated image string
    @Transient
    @Bindable
    var businessLicenseImageList: List<HmCAdImageVo> = mutableListOf()
        set(value) {
            field = value
            // Joins the assigned list into businessLicenseImage with "," separators. BR.imageList
            // is the same id the qualification photo list uses, so a change to either list
            // notifies the same binding.
            businessLicenseImage = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.imageList)
        }
        get() {
            // Each read replaces the backing field with a list parsed from businessLicenseImage,
            // so the string decides what is returned.
            field = HmCAdImageVo.getAdImages(businessLicenseImage, ",", false)
            return field
        }

    var qualificationPhoto: String? = null

    // Kept in sync with qualificationPhoto, a comma-separated image string
    @Transient
    @Bindable
    var qualificationPhotoList: MutableList<HmCAdImageVo> = mutableListOf()
        set(value) {
            field = value
            // Keeps qualificationPhoto as the stored form; the getter below parses it back on
            // every read.
            qualificationPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.imageList)
        }
        get() {
            field = HmCAdImageVo.getAdImages(qualificationPhoto, ",", false)
            return field
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a plain
        // CommonParam.
        if (javaClass != other?.javaClass) return false

        // While this SDK flag is true, any two instances of the same class compare equal whatever
        // their fields hold.
        if (CollectSdk.notCheckHead){
            return true
        }

        other as CommonParam

        if (longitude != other.longitude) return false
        if (dimension != other.dimension) return false
        if (address != other.address) return false
        if (detailAddress != other.detailAddress) return false
        if (gcloudAreaLayer != other.gcloudAreaLayer) return false
        if (enterpriseId != other.enterpriseId) return false
        if (enterpriseName != other.enterpriseName) return false
        if (selectKqLayer != other.selectKqLayer) return false
        if (kqName != other.kqName) return false
        if (businessLicenseImage != other.businessLicenseImage) return false
        if (qualificationPhoto != other.qualificationPhoto) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes fields with a multiplier of 31. A null nullable field is skipped rather than
        // folded in, and detailAddress and qualificationPhoto are compared in equals but not
        // hashed here.
        var result = longitude.hashCode()
        result = 31 * result + dimension.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + gcloudAreaLayer.hashCode()
        result = 31 * result + enterpriseId.hashCode()
        result = 31 * result + enterpriseName.hashCode()
        selectKqLayer?.let {
            result = 31 * result + it.hashCode()
        }
        kqName?.let {
            result = 31 * result + it.hashCode()
        }
        businessLicenseImage?.let {
            result = 31 * result + it.hashCode()
        }
        return result
    }
}
