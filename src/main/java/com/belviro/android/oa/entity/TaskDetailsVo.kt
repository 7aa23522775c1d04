package com.belviro.android.oa.entity

/**
 * Every field is non-null, so a task with no logs needs an empty list.
 */
data class TaskDetailsVo (
        var taskId: Int, //任务id
        var content: String, //内容
        var executor: String, //执行人员
        var timeLength: String, //时间长度
        var attachments: String, //附件
        var status: Int, //状态
        var role: Int, //角色
        var logs: List<TaskLogVo>//日志
        )
