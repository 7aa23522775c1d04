/*
 * Keeps an inspection form's values in an observable data-binding model. Most setters store the
 * value, notify binding, and then call setEnabled, which recomputes whetherClick from ten required
 * fields. The date-text, qualified and color properties are computed in their getters from the
 * dates and inspectConclusion. Their setters only notify binding and store a value that the
 * getters ignore.
 */
package com.belviro.collect_library.comm.entity

import android.graphics.Color
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.utils.HmCCalendarUtils
import java.util.Calendar
import java.util.Date

class InspectVo : BaseObservable() {
    var analysisId: String? = null
    var equipmentId: String? = null

    /**是否可点击*/
    @Bindable
    @Transient
    var whetherClick = false
        set(whetherClick) {
            field = whetherClick
            notifyPropertyChanged(BR.whetherClick)
        }

    /**定位地址*/
    @Bindable
    var inspectLocation = ""
        set(inspectLocation) {
            field = inspectLocation
            notifyPropertyChanged(BR.inspectLocation)
            setEnabled()
        }

    /**留样证明*/
    var inspectProof = ""
        set(inspectProof) {
            // This property is not @Bindable and fires no notification; a change shows up only
            // through the whetherClick recomputation.
            field = inspectProof
            setEnabled()
        }

    /**结论*/
    @Bindable
    var inspectConclusion = 0
        set(inspectConclusion) {
            field = inspectConclusion
            notifyPropertyChanged(BR.inspectConclusion)
            setEnabled()
        }


    /**
     * Both date-string getters share this Calendar and overwrite its time on every read.
     */
    @Transient
    private val calendar = Calendar.getInstance()


    /**检测机构*/
    @Bindable
    var inspectOrgName = ""
        set(inspectOrgName) {
            field = inspectOrgName
            notifyPropertyChanged(BR.inspectOrgName)
            setEnabled()
        }

    /**检测类别*/
    @Bindable
    @Transient
    var inspectTypeName = ""
        set(inspectTypeName) {
            field = inspectTypeName
            notifyPropertyChanged(BR.inspectTypeName)
        }

    /**检测类别*/
    @Bindable
    var inspectType = 0
        set(inspectType) {
            // Stores the code without notifying binding; setEnabled treats 0 as unset.
            field = inspectType
            setEnabled()
        }


    /**报告编号*/
    @Bindable
    var inspectReportNo = ""
        set(inspectReportNo) {
            field = inspectReportNo
            notifyPropertyChanged(BR.inspectReportNo)
            setEnabled()
        }

    /**检测时间*/
    var inspectDate: Long = 0
        set(inspectDate) {
            field = inspectDate
            setEnabled()
        }

    @Bindable
    @Transient
    var inspectDateStr = ""
        get() {
            // A value of 0 means no date was chosen, so the field binds as empty text instead of
            // the epoch date.
            if (inspectDate == 0L) {
                return ""
            }
            val date = Date(inspectDate)
            calendar.time = date
            return HmCCalendarUtils.getFormatDate(calendar)
        }
        set(inspectDateStr) {
            // The getter ignores this stored value; assigning any string here only fires
            // BR.inspectDateStr so that bound views read the getter again.
            field = inspectDateStr
            notifyPropertyChanged(BR.inspectDateStr)
        }

    /**下次检测时间*/
    var nextInspectDate: Long = 0
        set(nextInspectDate) {
            field = nextInspectDate
            setEnabled()
        }

    @Bindable
    @Transient
    var nextInspectDateStr = ""
        get() {
            if (nextInspectDate == 0L) {
                return ""
            }
            val date = Date(nextInspectDate)
            calendar.time = date
            return HmCCalendarUtils.getFormatDate(calendar)
        }
        set(nextInspectDateStr) {
            field = nextInspectDateStr
            notifyPropertyChanged(BR.nextInspectDateStr)
        }
    /**
     * A coordinate of exactly 0.0 counts as unset in setEnabled.
     */
    var inspectLocationLongitude = 0.0
        set(inspectLocationLongitude) {
            field = inspectLocationLongitude
            setEnabled()
        }
    var inspectLocationLatitude = 0.0
        set(inspectLocationLatitude) {
            field = inspectLocationLatitude
            setEnabled()
        }

    @Bindable
    @Transient
    var inspectConclusionName: String? = null
        set(inspectConclusionName) {
            field = inspectConclusionName
            notifyPropertyChanged(BR.inspectConclusionName)
            // inspectConclusionName is not part of the setEnabled condition, so this call only
            // fires whetherClick again.
            setEnabled()
        }

    private fun setEnabled() {
        // All ten checks must pass. For example, if every field is filled but nextInspectDate is
        // 0, the result is false. The whetherClick setter notifies binding even when the result
        // has not changed.
        this.whetherClick =
            inspectLocationLongitude != 0.0 && inspectLocationLatitude != 0.0 && inspectOrgName.isNotEmpty() && inspectType != 0 && inspectReportNo.isNotEmpty() && inspectDate != 0L && nextInspectDate != 0L && inspectConclusion != 0 && inspectLocation.isNotEmpty() && inspectProof.isNotEmpty()
    }

    @Bindable
    @Transient
    var qualified: Boolean? = null
        get() {
            return when(inspectConclusion){
                // Conclusions 1, 2, 4 and 5 give true. The value 0 (unset), 3, or any other value
                // gives false, whatever was assigned to the field.
                1,2,4,5-> true
                else -> false
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.qualified)
        }

    @Bindable
    @Transient
    var inspectConclusionColor: Int? = null
        get() {
            return when(inspectConclusion){
                // Uses the same code set as qualified to pick the first color; every other code,
                // including the unset value 0, picks the second.
                1,2,4,5-> Color.parseColor("#35be87")//合格
                else -> Color.parseColor("#f56b6b")//不合格
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.inspectConclusionColor)
        }

}
