/*
 * A bindable store record whose two image lists are views over comma-separated strings. Reading a
 * list re-parses its string each time. Setting a list rewrites the string and notifies data
 * binding. The strings collectionPhoto and businessLicence are the stored source of truth, while
 * the list properties are marked @Transient so their backing fields are transient.
 */
package com.belviro.android.news.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.comm.entity.HmCAdImageVo

/**
 * desc 购物详情 - 店铺对象
 **/
class ShoppingDetail : BaseObservable() {

    var id: String = ""
    var state: Int = 0

    var kqLayer: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    var collectUserName: String = ""
    var name: String = ""
    var description: String = ""

    var address: String = ""
    var detailsAddress: String = ""

    var superviseUserName: String = ""

    var enterpriseName: String = ""
    var enterpriseCode: String = ""
    var labelNames: String = ""
    var category: String = ""

    @Transient
    @Bindable
    var storeImageList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Re-parses collectionPhoto on every read and overwrites the backing field. A list
            // assigned through the setter therefore comes back as whatever the rebuilt string
            // parses to.
            val images = HmCAdImageVo.getAdImages(collectionPhoto, ",", false)
            field = images
            return field
        }
        set(value) {
            field = value
            // Writing the string here is what makes the assignment last, since the getter ignores
            // the stored list.
            collectionPhoto = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(489)
        }

    var collectionPhoto: String = ""
        get() {
            // The elvis fallback returns an empty string if the backing field was left null by
            // code that bypasses Kotlin's null checks.
            return field ?: ""
        }


    var businessLicence: String = ""

    @Transient
    @Bindable
    var businessLicenseImageList: MutableList<HmCAdImageVo> = ArrayList()
        get() {
            // Follows the same read-from-string pattern as storeImageList, but is backed by
            // businessLicence.
            val images = HmCAdImageVo.getAdImages(businessLicence, ",", false)
            field = images
            return field
        }
        set(value) {
            field = value
            businessLicence = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(188)
        }
}
