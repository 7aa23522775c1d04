/*
 * Serializable, observable bean for one alarm work entry with ids, staff selection, text fields
 * and images. Images are stored as the comma-joined pictures string, and imageList is a view over
 * it: each write rewrites pictures and each read reparses it.
 */
package com.belviro.android.river_monitoring.param

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.news.entity.StaffVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

class AlarmWorkDTOListBean : Serializable, BaseObservable(){
    var id = ""
    var alarmId = ""
    var mode: Int? = 1
    /**
     * Copies mode's value once at construction, so later changes to mode leave view unchanged.
     */
    var view: Int? = mode
    var selectPeople = ""
    var staffVoArrayList =
        ArrayList<StaffVo>()

    var pictures = ""
        get() = field ?: ""

    //图片
    @Transient
    @Bindable
    var imageList: List<HmCAdImageVo> = ArrayList()
        set(imageList) {
            field = imageList
            pictures =
                HmCAdImageVo.getImagesStr(imageList, ",")
            notifyPropertyChanged(188)
        }
        get() {
            // Each read rebuilds the list from pictures, so the returned list always reflects the
            // stored string rather than the object last assigned.
            field = HmCAdImageVo.getAdImages(pictures, ",", false)
            return field
        }

    var content = ""
    var remarks =""
    var userName: String? = NewApplication.instance.loginUserName
    var name = ""
    var addDate = ""
    var areaLayer = ""


    /**
     * 格式
     * @param list 联系人列表
     */
    fun getAboutUser(list: List<StaffVo>,separator: String): String {
        // Joins user names, e.g. ["a","b"] with "," gives "a,b"; the trailing separator is cut
        // off the end.
        if (list.size == 0) {
            return ""
        }
        val sb = StringBuilder("")
        for (staffVo in list) {
            sb.append(staffVo.userName + separator)
        }
        var finalStr = ""
        // Guards the trim: with an empty separator and empty names nothing was appended.
        if (sb.isNotEmpty()) {
            finalStr = sb.substring(0, sb.length - separator.length)
        }
        return finalStr
    }

}
