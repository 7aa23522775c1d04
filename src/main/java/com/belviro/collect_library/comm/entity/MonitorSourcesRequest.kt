/*
 * Holds a monitoring point being collected as an observable data-binding model. Properties marked
 * @Bindable call notifyPropertyChanged with their BR id, so bound views refresh; plain fields
 * change without notice. Images go both ways: setStoreImageList joins the list into pointPic, and
 * getStoreImageList parses pointPic back into a fresh list on every read.
 */
package com.belviro.collect_library.comm.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.view.entity.HmcStaffVo

class MonitorSourcesRequest : BaseObservable() {

    var id = ""
    var areaLayer = ""
    var areaCode = ""
    var addUserName = ""
    var deviceCount = 0
    @Bindable
    var pointName = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pointName)
        }

    var pointPic = ""
        get() = field ?: ""
        set(value) {
            field = value
        }

    /**
     * The backing field is transient, so Java serialization and serializers that honor transient
     * skip it, and pointPic carries the images instead.
     */
    @Transient
    private var storeImageList: List<HmCAdImageVo> = ArrayList()

    // Keeps pointPic in sync with the image list
    fun setStoreImageList(storeImageList: List<HmCAdImageVo>) {
        this.storeImageList = storeImageList
        val imagesStr = HmCAdImageVo.getImagesStr(storeImageList, ",")
        // Assigning pointPic directly does not notify BR.storeImageList, so bound views see the
        // new images only when the list is read again.
        pointPic = imagesStr
        notifyPropertyChanged(BR.storeImageList)
    }

    // Rebuilds the image list from pointPic
    @Bindable
    fun getStoreImageList(): List<HmCAdImageVo> {
        // Because the list is reparsed on every call, pointPic is the source of truth, and the
        // list passed to setStoreImageList is overwritten here instead of being returned as it
        // was.
        this.storeImageList = HmCAdImageVo.getAdImages(pointPic, ",", false);
        return storeImageList
    }
    /**
     * This value is read once, when the object is created, so later changes to
     * CollectSdk.cloudSign do not reach an existing request.
     */
    var collectUserName = CollectSdk.cloudSign
    var polluterType = 0
    @Bindable
    var collectPosition = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.collectPosition)
        }
    var addressDetail = ""
        get() = field ?: ""
        set(value) {
            field = value
        }
    var collectType = 0

    var pointPatrolState = "1"

    @Bindable
    var enterpriseName = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.enterpriseName)
        }
    @Bindable
    var pointDistrict = ""
        get() = field ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pointDistrict)
        }
    var patrolUserNames: MutableList<String> = ArrayList()

    var nameList: MutableList<String> = ArrayList()

    var enterpriseId = ""
    /**
     * The location stays at 0.0, 0.0 until a caller fills in the coordinates.
     */
    var location = Location()
    var cameras: MutableList<Cameras> = ArrayList()

    class Location {
        var lat = 0.0
        var lon = 0.0
    }

    class Cameras {
        var id = ""
        var areaLayer = ""
        var areaCode = ""
        var collectType = ""
        var deviceType = ""
        var name = ""
    }

    /**
     * Each assignment notifies BR.enableSubmit, even when the value does not change.
     */
    @Bindable
    var enableSubmit = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableSubmit)
        }

    /**
     * Joins user names, then drops the trailing separator; names a and b with "," give "a,b". An
     * empty list gives "".
     */
    fun getAboutUser(list: List<HmcStaffVo>, separator: String): String {
        if (list.isEmpty()) return ""
        val builder = StringBuilder("")
        for (hmcStaffVo in list) {
            builder.append(hmcStaffVo.userName + separator)
        }
        // With an empty separator nothing is trimmed, so names a and b give "ab".
        return if (builder.isNotEmpty()) builder.substring(0, builder.length - separator.length) else ""
    }
}
