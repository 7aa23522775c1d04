/*
 * Binds one task row per TaskListBean.ProjectBean. A single status code picks the status label,
 * its colour, the subtitle text and whether the planned end time is visible. The mType value picks
 * whether the first line shows the executor or the project name. convert resets every value on
 * each call, so recycled rows keep nothing from earlier items.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.TaskListBean
import kotlin.math.abs

/**
 * mType 0 gives executor rows. Any other value gives project-name rows. It is a var, so a change
 * affects rows bound after it.
 */
class TaskListAdapter(var mType: Int) : BaseQuickAdapter<TaskListBean.ProjectBean, BaseViewHolder>(R.layout.hm_c_item_task_list_layout) {

    override fun convert(helper: BaseViewHolder, item: TaskListBean.ProjectBean) {
        //待开始：黄色，进行中：蓝色，超时进行中：红色，暂停待审核：灰色（页面上数据展示同进行中一样），暂停计时：灰色，
        var status = ""
        // These defaults (blue, hidden end time, deadline label) stay in effect for every status
        // that doesn't override them. For example, statuses 2 to 7 keep the deadline label as
        // their subtitle.
        var color = "#027CFB"
        var isShow = false
        var content = "任务截至时间:"
        when (item.status) {
            1 -> {
                //待开始
                status = "待开始"
                color = "#F3CE4C"
                content = "任务时长" + item.timeLength + "天"
            }
            2 -> {
                //进行中
                status = "进行中"
                isShow = true
            }
            3 -> {
                //超时进行中
                status = "超时进行中"
                color = "#DF3D3D"
                isShow = true
            }
            4 -> {
                //暂停待审核
                status = "暂停待审核"
                color = "#888888"
                isShow = true
            }
            5 -> {
                //暂停计时
                status = "任务暂停计时"
                color = "#888888"
                isShow = true
            }
            6 -> {
                //暂停不计时
                status = "任务暂停不计时"
                color = "#888888"
                isShow = true
            }
            7 -> {
                //完成审核中
                status = "完成审核中"
                isShow = true
            }
            8 -> {
                //提前完成
                status = "提前完成"
                color = "#55C1D7"
                // abs makes the day count positive whatever the sign of timeoutLength. For
                // example, -2 shows as 2.
                content = "任务时长" + item.timeLength + "天     提前" + abs(item.timeoutLength) + "天"
            }
            9 -> {
                //准时完成
                status = "准时完成"
                color = "#BBD357"
                content = "任务时长" + item.timeLength + "天"
            }
            10 -> {
                //超时完成
                status = "超时完成"
                color = "#F17B4E"
                content = "任务时长" + item.timeLength + "天     超时" + abs(item.timeoutLength) + "天"
            }
            else -> {
                status = ""
                color = "#F3CE4C"
                isShow = true
                content = ""
            }
        }

        val info_by: String
        val project_by: String
        var name = ""
        var projectName = ""
        // A blank executor shows as the "- -" placeholder so the line is never empty.
        if (mType == 0) {
            name = if (item.executor.equals("") || item.executor == null) {
                "- -"
            } else {
                item.executor
            }
        } else {
            projectName = if (item.projectName.equals("") || item.projectName == null) {
                "- -"
            } else {
                item.projectName
            }
        }
        // Only the field for the current mode is filled. The other stays empty and is never
        // displayed.
        info_by = if (mType == 0) {
            "执行人:$name"
        } else {
            projectName
        }
        project_by = content
        helper.setText(R.id.task_executor, info_by)
            .setText(R.id.deadline, project_by)
            .setText(R.id.tv_task_describe, item.content)
            .setText(R.id.tv_state, status)
            .setText(R.id.tv_deadline, item.planEndTime)
            .setVisible(R.id.tv_deadline, isShow)
        // Every colour string here is a fixed hex literal, so parseColor gets only well-formed
        // input.
        helper.setTextColor(R.id.tv_state, Color.parseColor(color))

    }
}
