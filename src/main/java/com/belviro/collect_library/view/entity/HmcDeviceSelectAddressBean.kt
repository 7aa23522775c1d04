/*
 * An observable and serializable address record for a device, environment or camera entry, with
 * its place, location and photos. Images are stored only as the comma-joined `photo` string.
 * `businessLicenseList` is a view over that string: reading it parses the string, and setting it
 * writes the string back. Setting `addressDetail` or `businessLicenseList` notifies data-binding
 * observers.
 */
package com.belviro.collect_library.view.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable
import java.util.ArrayList

class HmcDeviceSelectAddressBean : BaseObservable(), Serializable {
    /**
     * Holds one of the companion's TYPE_* codes and starts as TYPE_DEVICE.
     */
    var mDeviceType: String = TYPE_DEVICE

    var id: String = ""
    var address: String = ""
        get() = field ?: ""

    @Bindable
    var addressDetail = ""
        get() = field ?: ""
        set(addressDetail) {
            field = addressDetail
            notifyPropertyChanged(BR.addressDetail)
        }

    var location: String = ""
    var locationShow = Location()

    var photo: String = ""
        get() = field ?: ""
        set(propertyImgList) {
            field = propertyImgList
        }

    @Bindable
    @Transient
    var businessLicenseList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Each read rebuilds the list from `photo` and caches it in the field, so a later
            // change to `photo` shows up on the next read.
            return HmCAdImageVo.getAdImages(photo, ",", false).also { field = it }
        }
        set(businessLicenseList) {
            field = businessLicenseList
            // Keeps `photo` in step with the list, so the two never drift apart.
            photo = HmCAdImageVo.getImagesStr(field, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }

    class Location : Serializable {
        var lat = 0.0
        var lon = 0.0
    }

    companion object {
        const val TYPE_DEVICE = "1"
        const val TYPE_ENVIRONMENT = "2"
        const val TYPE_CAMERA = "3"
    }
}
