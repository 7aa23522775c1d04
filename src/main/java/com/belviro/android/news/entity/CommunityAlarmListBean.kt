package com.belviro.android.news.entity

/**
 * One page of community alarms, events or notices (the list replies share this shape), and the
 * detail of one alarm with its work records.
 */
class CommunityAlarmListBean {

    var list: MutableList<CommunityAlarmList> = ArrayList()

    class CommunityAlarmList {
        var id: String = ""
        var name: String? = null
        // 1 环境污染保护, 2 矛盾纠纷, 3 安全隐患, 4 社区治安, 5 信访信息
        var type: Int = 0
        var address: String? = null
        var createTime: String? = null
        // 1 待处理, 2 已处理, 3 处理中
        var status: Int = 0
        var deviceName: String? = null
        var deviceTypeName: String? = null
        var position: String? = null
        // Text, or the URL of a picture.
        var content: String? = null
        var title: String? = null
        var publishTime: String? = null
        var coverPicUrl: String? = null
        var picUrls: String? = null
        // Empty for a device alarm, set for one reported by a person.
        var alarmGrade: String? = null
        var ratingName: String? = null
        var location: Location = Location()
        var workDtos: MutableList<workDtosList>? = null

        class Location {
            var lat: Double? = null
            var lon: Double? = null
        }

        /**
         * One record of what was done with the alarm. mode: 1 处置, 2 上报, 3 派发, 4 忽略.
         */
        class workDtosList {
            var mode: Int? = null
            var name: String? = null
            var createTime: String? = null
            var alarmGrade: String? = null
            var ratingName: String? = null
            // JSON list of the users it was reported or dispatched to.
            var selectPeople: String? = null
            // 0 居民, 1 管理员, 2 网格员
            var identityType: Int = -1
            var remarks: String? = null
            var pictures: String? = null
        }
    }
}
