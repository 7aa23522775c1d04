package com.belviro.collect_library.oa_system.entity

/**
 * One label/value row of the task or project details. The value is shown in taskStateColor when
 * one is given (nameValueColor); isTime marks a date row.
 */
class TiDetailValueVo(
    var name: String?,
    var nameValue: String?,
    var isTime: Boolean = false,
    var taskStateColor: String? = null
) {
    val nameValueColor: String?
        get() = taskStateColor
}
