/*
 * Carries the fields of a project form and can be serialized. topic, content, endDateTime,
 * performanceTime, imageList and role are observable, and each of their setters notifies bound
 * views with its own BR id. Every other field changes without notifying. The integer fields that
 * share a name with a value, such as topicState, hold a number for checking that value.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.io.Serializable

class ProjectParam : BaseObservable(), Serializable {

    @Bindable
    var topic = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.topic)
        }
    /**
     * 备注
     */
    @Bindable
    var content: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }
    @Bindable
    var endDateTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDateTime)
        }
    /**
     * 文件
     */
    var files: MutableList<AccessoryParam>? = ArrayList()
    @Bindable
    var performanceTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.performanceTime)
        }
    /**
     * 执行人
     */
    var executorId: Int? = null
    /**
     * 终止人
     */
    var terminatorId: Int? = null
    /**
     * 支出费用人
     */
    var payoutId: Int? = null
    @Bindable
    var imageList: List<HmCAdImageVo>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imageList)
        }
    @Bindable
    var role = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.role)
        }
    var id: String? = null
    var projectId: String? = null

    //*************校验***********************//
    var topicState: Int = 0
    var contentState: Int = 0
    var endDateTimeState: Int = 0
    var filesState: Int = 0
    var performanceTimeState: Int = 0
    var executorIdState: Int = 0
    var signature: String = ""
}
