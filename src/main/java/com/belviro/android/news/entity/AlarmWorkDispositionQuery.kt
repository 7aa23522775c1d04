/*
 * Holds the data for handling one alarm: the selected people, pictures, remarks and the alarm's
 * details.
 */
package com.belviro.android.news.entity

class AlarmWorkDispositionQuery {
    var alarmId: String =""
    var mode: Int = 0

    var selectPeople: String? = null
    @Transient
    var staffVoArrayList: MutableList<StaffVo> = ArrayList()

    var pictures: String? = null
    var remarks: String = "" //用户备注

    var userName: String = "" // 用户登陆名
    var alarmType: Int = 1
    var alarmGrade: String = ""
    var content: String = "" //告警说明
    var name: String = ""
    var createTime: String = ""

    override fun toString(): String {
        return "AlarmWorkDispositionQuery(alarmId='$alarmId', mode=$mode, selectPeople='$selectPeople', staffVoArrayList=$staffVoArrayList, sepictureslectPeople='$pictures', remarks='$remarks', userName='$userName', alarmType=$alarmType, alarmGrade='$alarmGrade', content='$content', name='$name', createTime='$createTime')"
    }
}
