/*
 * Holds one store record that Gson reads and writes as JSON and that views read through Android
 * data binding. Bindable setters call notifyPropertyChanged so bound views refresh; plain fields
 * change without any notification. Four image-list properties are views over string fields: each
 * getter parses its string on every read, and each setter writes the string back, so only the
 * strings are serialized. Fields marked @Transient are skipped by Gson's default settings. equals
 * and hashCode compare a fixed subset of the fields.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.belviro.collect_library.BR

public class OtherStoreDtoBean : BaseObservable() {

    /**
     * String getters fall back to "" so callers never read null, even when Gson leaves a non-null
     * field unset by reflection.
     */
    var localEnterpriseId: String = ""
        get() = field ?: ""
    var contactsPhone: String = ""
        get() = field ?: ""
    @Transient
    var collectUserName: String = ""
        get() = field ?: ""
    var locationDetail: String = ""
        get() = field ?: ""
    /**
     * Each Bindable setter stores the value before firing its BR id, so a view that re-reads the
     * property sees the new value.
     */
    @Bindable
    var latitude: Double = 0.toDouble()
        set(latitude) {
            field = latitude
            notifyPropertyChanged(BR.latitude)
        }
    @Bindable
    var longitude: Double = 0.toDouble()
        set(longitude) {
            field = longitude
            notifyPropertyChanged(BR.longitude)
        }
    var storeContacts: String = ""
        get() = field ?: ""
    @Bindable
    var manageType: Int = 0
        set(manageType) {
            field = manageType
            notifyPropertyChanged(BR.manageType)
        }
    var enterpriseName: String = ""
        get() = field ?: ""
    var enterpriseUscc: String = ""
        get() = field ?: ""
    var address: String = ""
        get() = field ?: ""
    var industryNum: String = ""
        get() = field ?: ""
    /**
     * Not Bindable, so changing it does not refresh bound views; it defaults to 1 until JSON or
     * code assigns it.
     */
    var storeStatus: Int = 1
    @Bindable
    var storeName: String = ""
        get() = field ?: ""
        set(storeName) {
            field = storeName
            notifyPropertyChanged(BR.storeName)
        }

    var storePhoto: String = ""
        get() = field ?: ""

    var qualificationPhoto: String = ""
        get() = field ?: ""

    @Bindable
    var storeType: String = ""
        get() = field ?: ""
        set(storeType) {
            field = storeType
            notifyPropertyChanged(BR.storeType)
        }

    var businessLicensePhoto: String = ""
        get() = field ?: ""

    /**
     * Starts at -1 until JSON or code assigns a value.
     */
    var id: Int = -1

    var kqLayer: String = ""
        get() = field ?: ""

    var gcloudAreaLayer: String = ""
        get() = field ?: ""


    @Bindable
    var operationPeriod: String = ""
        get() {
            return field ?: ""
        }
        set(operationPeriod) {
            field = operationPeriod
            notifyPropertyChanged(BR.operationPeriod)
        }

    /**
     * Never written to or read from JSON; its value reaches views only through the setter's
     * notification.
     */
    @Transient
    @Bindable
    var enableSubmit: Boolean = false
        set(enableSubmit) {
            field = enableSubmit
            notifyPropertyChanged(BR.enableSubmit)
        }

    /**
     * Gson writes the key "businesslicense" and accepts either "businesslicense" or
     * "businessImage" when reading; if both appear, the later one in the JSON wins.
     */
    @SerializedName(value = "businesslicense", alternate = ["businessImage"])
    var businesslicense: String = ""
        get() = field ?: ""


    /**
     * Nullable storage, but the getter maps null to "", so null and "" read, compare and hash the
     * same.
     */
    @Bindable
    var typePath: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.typePath)
        }

    @Transient
    @Bindable
    var storePath: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.storePath)
        }


    // Image lists are rebuilt from their comma-separated string fields on every read
    @Transient
    @Bindable
    var businessImageList: List<HmCAdImageVo> = mutableListOf()
        get() {
            // Parsed from businesslicense on every read, so the backing field only caches the last
            // parse; adding to the returned list leaves businesslicense unchanged.
            val list = HmCAdImageVo.getAdImages(businesslicense, ",", false)
            field = list
            return list
        }
        set(businessImageList) {
            field = businessImageList
            // Writes the list back into the string that Gson keeps; businesslicense fires no
            // notification of its own, so only BR.businessImageList fires.
            businesslicense = HmCAdImageVo.getImagesStr(businessImageList, ",")
            notifyPropertyChanged(BR.businessImageList)
        }

    @Transient
    @Bindable
    var storeImageList: List<HmCAdImageVo> = mutableListOf()
        get() {
            val list = HmCAdImageVo.getAdImages(storePhoto, ",", false)
            field = list
            return list
        }
        set(storeImageList) {
            field = storeImageList
            storePhoto = HmCAdImageVo.getImagesStr(storeImageList, ",")
            notifyPropertyChanged(BR.storeImageList)
        }

    @Transient
    @Bindable
    var qualificationPhotoList: MutableList<HmCAdImageVo> = arrayListOf()
        get() {
            // Though typed MutableList, edits to the returned list are lost on the next read;
            // assign the property again to keep them.
            val list = HmCAdImageVo.getAdImages(qualificationPhoto, ",", false)
            field = list
            return list
        }
        set(value) {
            field = value
            qualificationPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.qualificationPhotoList)
        }

    @Transient
    @Bindable
    var businessLicenseList: List<HmCAdImageVo> = arrayListOf()
        get() {
            // Same parse-on-read pattern, but backed by businessLicensePhoto rather than
            // businesslicense.
            val list = HmCAdImageVo.getAdImages(businessLicensePhoto, ",", false)
            field = list
            return list
        }
        set(value) {
            field = value
            businessLicensePhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }


    /**
     * Equal only for the same concrete class with matching values in every field listed below;
     * storeName, operationPeriod, storePhoto, businessLicensePhoto, businesslicense and the image
     * lists do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check rejects null and subclasses, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as OtherStoreDtoBean

        if (enableSubmit != other.enableSubmit) return false
        if (address != other.address) return false
        if (collectUserName != other.collectUserName) return false
        if (contactsPhone != other.contactsPhone) return false
        if (enterpriseName != other.enterpriseName) return false
        if (enterpriseUscc != other.enterpriseUscc) return false
        if (gcloudAreaLayer != other.gcloudAreaLayer) return false
        if (id != other.id) return false
        if (industryNum != other.industryNum) return false
        if (kqLayer != other.kqLayer) return false
        if (latitude != other.latitude) return false
        if (localEnterpriseId != other.localEnterpriseId) return false
        if (locationDetail != other.locationDetail) return false
        if (longitude != other.longitude) return false
        if (manageType != other.manageType) return false
        if (storeContacts != other.storeContacts) return false
        if (storeStatus != other.storeStatus) return false
        if (storeType != other.storeType) return false
        if (typePath != other.typePath) return false
        if (storePath != other.storePath) return false
        if (qualificationPhoto != other.qualificationPhoto) return false

        return true
    }

    /**
     * Folds the same fields as equals except qualificationPhoto, using the multiplier 31; hashing
     * a subset keeps equal beans hashing alike. Int fields are added directly. For example,
     * enableSubmit false gives 1237, and an empty address then gives 31 * 1237 + 0 = 38347.
     */
    override fun hashCode(): Int {
        var result = enableSubmit.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + collectUserName.hashCode()
        result = 31 * result + contactsPhone.hashCode()
        result = 31 * result + enterpriseName.hashCode()
        result = 31 * result + enterpriseUscc.hashCode()
        result = 31 * result + gcloudAreaLayer.hashCode()
        result = 31 * result + id
        result = 31 * result + industryNum.hashCode()
        result = 31 * result + kqLayer.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + localEnterpriseId.hashCode()
        result = 31 * result + locationDetail.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + manageType
        result = 31 * result + storeContacts.hashCode()
        result = 31 * result + storeStatus
        result = 31 * result + storeType.hashCode()
        result = 31 * result + typePath.hashCode()
        result = 31 * result + storePath.hashCode()
        return result
    }


}
