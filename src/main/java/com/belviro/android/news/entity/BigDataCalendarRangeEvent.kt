/*
 * Declares small message classes nested in one interface. Each holds a few mutable values or none,
 * so some differ only by their type.
 */
package com.belviro.android.news.entity

import com.haibin.calendarview.Calendar
import com.belviro.android.storemonitor.bean.CupboardTaskQueryBean

interface BigDataCalendarRangeEvent {
    /**
     * Both calendar ends are nullable, so a range can be built with one or both ends still unset;
     * data is a plain Int beside them.
     */
    class DataCalendarRangeEvent(
        var startCalendar: Calendar?,
        var endCalendar: Calendar?,
        var data: Int
    )

    /**
     * Carries no fields; an instance conveys nothing beyond its class.
     */
    class DataCalendarCancel

    class VideoIndex(var index: Int)

    class GetAddress(var lastName: String, var addressUrl: String)

    class CameraType(var cameraType: Int)

    class AccurateBean(var listBean: List<AccurateListVo>)

    class AddLabel

    class EditLabel

    class UpdateMyReplenishmentOrderData(var mData: CupboardTaskQueryBean)

    class UpdateBatchIgnoreAlarm

    class toEventFragment

    class toJiuYeFragment

    class toInfoFragment

    class closeShuzi

    class UpdateCommunityAlarmListQueryBean(var mData: CommunityAlarmListQueryBean)

    class UpWorkDispositionSuccess
}
