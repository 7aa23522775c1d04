/*
 * Holds the display data for one device location, bound to layouts through data binding. Setting
 * addressDetail or businessLicenseList notifies the bindings. The image list is rebuilt from photo
 * on every read, and setting the list writes a comma-joined string back to photo, so photo is what
 * is actually kept.
 */
package com.belviro.android.storemonitor.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.example.com.belviro.BR
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

/**
 * 展示的设备数据对象（单个地点）
 */
class DeviceSelectAddressBean : BaseObservable() {

    companion object{
        const val TYPE_DEVICE = "1"

        const val TYPE_ENVIRONMENT = "2"

        const val TYPE_CAMERA = "3"
    }

    var mDeviceType = TYPE_DEVICE

    var id = ""

    var address = "" //设备详细地址

    @get:Bindable
    var addressDetail = "" //地点地址描述信息

    set(value) {
        field = value
        notifyPropertyChanged(BR.addressDetail)
    }

    var location = "" //地点经纬度

    var locationShow: Location=Location() //用于显示的地址

    var photo : String = ""
    get() = field ?: ""

    @Transient
    @get:Bindable
    var businessLicenseList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Rebuilt from photo on each read, so a list assigned earlier survives only through
            // the string it produced.
            field = HmCAdImageVo.getAdImages(
                photo,
                ",",
                false
            )
            return field
        }
        set(value) {
            field = value
            photo = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(BR.businessLicenseList)
        }

    class Location: Serializable{
        var lat :Double =0.0

        var lon :Double=0.0
    }
}
