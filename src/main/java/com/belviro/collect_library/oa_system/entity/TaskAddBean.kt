package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR

/**
 * Body of the task creation request. The form binds content, projectName and executorName both
 * ways.
 */
class TaskAddBean : BaseObservable() {

    var projectId: Int = 0 //所属项目

    @Bindable
    var projectName: String = "" //项目名称
        set(value) {
            field = value
            notifyPropertyChanged(BR.projectName)
        }

    @Bindable
    var content: String = "" //任务内容
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
        }

    var executorId: Int = 0 //指派人

    @Bindable
    @Transient
    var executorName: String = "" //指派人
        set(value) {
            field = value
            notifyPropertyChanged(BR.executorName)
        }

    var timeLength: Double = 0.0 //任务时长
    var score: Int = 0 //任务分值
    var attachments: List<CreateOaProjectBean.AbnormalList>? = null //附件
}
