/*
 * Holds one clock-in record that views can bind to and that can be passed as Serializable. The
 * text setters raise a change notice so bound views refresh. Images are stored as one comma-joined
 * string in proofUrl, and imageList is a view built from it. Both user names are read from the
 * running application when an instance is created, so the application must exist by then.
 */
package com.belviro.android.news.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.belviro.android.common.activity.NewApplication
import com.belviro.collect_library.comm.entity.HmCAdImageVo

import java.io.Serializable

class PunchClockPt : BaseObservable(), Serializable {
    //打卡人
    var userName: String = NewApplication.instance.loginUserName

    //打卡时间
    var clockTime = ""

    //打卡位置,泪滴显示位置
    @Bindable
    var clockLocation: String = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            // The literal id must match the generated binding id for clockLocation, or bound views
            // won't update.
            notifyPropertyChanged(79)
        }

    //打卡标识
    var inspectionType = 1

    //1-上班  2-下班  3-走访  4-调研  5-巡检 6-现场办案 7-稽查问询 8-处理投诉 9-日常巡逻
    var type = 9

    //打卡描述
    @Bindable
    var remark: String = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(414)
        }

    //二次调研被调研人
    var targetUid = ""

    //介绍
    @Bindable
    var introduce: String = ""
        get() = if (field == null) "" else field
        set(value) {
            field = value
            notifyPropertyChanged(203)
        }

    //是否合格 0-不合格 1-合格
    var isQualified = 0

    //证明
    var proofUrl: String = ""
        get() = if (field==null) "" else field

    // Image list is always rebuilt from the comma-separated proofUrl
    @Bindable
    @Transient
    var imageList: MutableList<HmCAdImageVo> = ArrayList()
        get() {
            // Rebuilt from proofUrl on every read, so changes to the returned list are lost unless
            // the list is assigned back through the setter.
            field = HmCAdImageVo.getAdImages(proofUrl, ",", false)
            return field
        }
        set(value) {
            field = value
            proofUrl = HmCAdImageVo.getImagesStr(value, ",")
            notifyPropertyChanged(188)
        }

    //打卡区域
    var areaLayer: String = ""
    var curLongitude = 0.0
    var curLatitude = 0.0
    var otherLongitude = 0.0
    var otherLatitude = 0.0

    //关于哪个人了完成二术调研
    var aboutUserName: String? = NewApplication.instance.loginUserName
}
