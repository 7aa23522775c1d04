package com.belviro.collect_library.oa_system.entity

/**
 * One page of the task list (oa/task/list.do).
 */
class TaskListBean {
    var recorderList: MutableList<ProjectBean>? = null

    /**
     * One task row. status: 1 待开始, 2 进行中, 3 超时进行中, 4 暂停待审核, 5 暂停计时,
     * 6 暂停不计时, 7 完成审核中, 8 提前完成, 9 准时完成, 10 超时完成. timeoutLength is negative
     * when the task finished early.
     */
    class ProjectBean {
        var taskId = 0
        var status = 0
        var content: String? = null
        var projectName: String = ""
        var executor: String = ""
        var timeLength: Double = 0.0
        var timeoutLength: Double = 0.0
        var planEndTime: String? = null
    }
}
