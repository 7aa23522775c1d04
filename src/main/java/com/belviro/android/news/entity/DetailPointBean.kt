/*
 * Holds one point's detail for data binding and Java serialization, with nested location and
 * patrol-user objects that must also be Serializable. The image list is not kept on its own:
 * pointPic, a comma-separated string, is the single source it is parsed from and written back to.
 */
package com.belviro.android.news.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

/**
 * 点位详情
 */
class DetailPointBean : BaseObservable(), Serializable {
    var ifPatrol = false
    var pointPatrolState = 0//小巡更状态 1 - 等待, 2 - 超时, 3 - 即将超时, 9 - 归档, 10 - 已废弃
    var id = ""
    var areaLayer = ""
    var areaCode = ""
    var pointName = ""

    var pointPic = ""

    // Images are derived from and written back to pointPic as a comma separated string
    @Transient
    @Bindable
    var imageList: List<HmCAdImageVo> = ArrayList()
        get() {
            // Parsed again from pointPic on every read, so any later change to pointPic shows up
            // here and replaces what the setter stored.
            field = HmCAdImageVo.getAdImages(pointPic, ",", false)
            return field
        }
        set(value) {
            field = value
            pointPic = HmCAdImageVo.getImagesStr(value, ",")
            // Observers are notified only after pointPic is updated, so a rebinding read parses
            // the new string.
            notifyPropertyChanged(188)
        }

    var collectType = ""
    var collectUserName = ""
    var collectDate = ""

    var collectPosition = ""
        get() {
            // A null backing value is replaced with an empty string and kept, so reads never
            // return null.
            if (field == null) field = ""
            return field
        }

    var addressDetail = ""
        get() {
            if (field == null) field = ""
            return field
        }

    var enterprise = Location()

    class Location : Serializable {
        var lat = 0.0
        var lon = 0.0
    }

    var polluterType = ""

    var enterpriseName = ""
    var enterpriseDistrict = ""
    var pointPatrolDate = ""
    var deviceCount = ""
    var patrolPeoPleUsers = PatrolPeoPleUsers()


    class PatrolPeoPleUsers : Serializable {
        var userName = ""
        var name = "" //巡湖人名称
    }

    var patrolCount = ""
    var patrolUserNames: List<String> = ArrayList()
    var distanceWithUnit = ""
    var distanceMeter = ""
    var aboutUserName = ""
    var titleName = ""
}
