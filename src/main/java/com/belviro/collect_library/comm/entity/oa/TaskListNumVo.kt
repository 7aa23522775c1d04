package com.belviro.collect_library.comm.entity.oa

/**
 * One state tab of the task list: the state, its name and how many tasks are in it.
 */
class TaskListNumVo {
    var status: Int? = null
    var statusName: String? = null
    var number = 0
    var isSelected = false
}
