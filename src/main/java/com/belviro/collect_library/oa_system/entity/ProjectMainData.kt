/*
 * Bundles the parameters used when creating a project and when loading the index, and can be
 * serialized. Only startDateTime, type and endDateTime are observable, so data-binding views
 * refresh when those three change.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import java.io.Serializable

/**
 * 创建项目及index时参数
 */
class ProjectMainData : BaseObservable(), Serializable {

    var y1 = ""
    var y2 = ""
    var y3 = ""
    var y4 = ""
    var y5 = ""
    /**
     * Defaults to STATUS_INDEX; STATUS_CREATE_TASK is the other declared value.
     */
    var status = STATUS_INDEX
    var range = 5f
    @Bindable
    var startDateTime: String? = null
        set(value) {
            field = value
            // Each bindable setter must notify with its own BR id, or bound views keep showing the
            // old value.
            notifyPropertyChanged(BR.startDateTime)
        }
    var step = 0
    @Bindable
    var type = TYPE_DEFAULT_ALL
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }
    @Bindable
    var endDateTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDateTime)
        }
    var orgId: Int? = null
    var teamId: Int? = null
    var oaUserId: Int? = null

    companion object {
        const val TYPE_MONTH = 1
        const val TYPE_QUARTER = 2
        const val TYPE_YEARLY = 3
        const val TYPE_CUSTOM = 4
        const val TYPE_DEFAULT_ALL = 5

        const val STATUS_CREATE_TASK = 0
        const val STATUS_INDEX = 1

    }

}
