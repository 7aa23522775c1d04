/*
 * Holds the editable fields of a project update, attachments included, as plain properties that
 * send no change notifications.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable

class UpdataProjectBean : BaseObservable() {
    var files: List<CreateOaProjectBean.AbnormalList>? = null
    var projectId: String = ""
    var proName: String = ""
    var desc: String = ""
    var endDateTime: String = ""
    var performanceTime: String = ""
}
