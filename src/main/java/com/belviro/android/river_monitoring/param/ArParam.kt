/*
 * Observable, serializable parameters for reporting an alarm. proofUrl holds the comma-joined
 * image string, and imageList writes through to it. When checkMiRui is true, the imageList getter
 * returns the last assigned list instead of reparsing proofUrl.
 */
package com.belviro.android.river_monitoring.param

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

//上报告警参数
class ArParam : Serializable, BaseObservable(){
    var id = ""
    var areaLayer = ""
    /**
     * Transient fields are skipped by Java serialization and come back with default values on a
     * deserialized copy.
     */
    @Transient
    var checkMiRui = false
    var userName: String = NewApplication.instance.loginUserName
    var targetUid = ""
    var proofUrl = ""
        get() = field ?: ""

    //图片
    @Transient
    @Bindable
    var imageList: List<HmCAdImageVo> = ArrayList()
        set(imageList) {
            field = imageList
            proofUrl =
                HmCAdImageVo.getImagesStr(imageList, ",")
            notifyPropertyChanged(188)
        }
        get() {
            // With checkMiRui false, every read replaces the held list with a fresh parse of
            // proofUrl.
            if (!checkMiRui) {
                field = HmCAdImageVo.getAdImages(proofUrl, ",", false)
            }
            return field
        }

    @Bindable
    var introduce = ""
        get() = field ?: ""
        set(value) {
            field = value
            // Notifies observers so that views bound to introduce refresh.
            notifyPropertyChanged(203)
        }

    @Transient
    var safetyLevel = 0
    var type = 9
    var status = 0

    var isAuthority = false
    val isQualified = 3
    var inspectionType = 1
    var remark = ""
    var proofType = 1
    var alarmWorkDTOList: List<AlarmWorkDTOListBean> = ArrayList()
    var authorityAreaLayer = ""
}
