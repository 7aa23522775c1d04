/*
 * Renders TaskUniqueVo rows for a task list, taking state text, state colour and period text from
 * TaskUniqueVo's static helpers. The host sets mType before binding to choose which action buttons
 * show. Both action views get child click listeners, so the host reacts through the adapter's
 * item-child-click callback. Names equal to the signed-in user's realname display as "我".
 */
package com.belviro.android.hmt.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.chci.terminal.utils.SpanUtils
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.TaskUniqueVo

class TaskUniqueAdapter : BaseQuickAdapter<TaskUniqueVo, BaseViewHolder>(R.layout.item_task_unique_layout) {

    //我的发布、我的接收、已取消/完成
    var mType: Int = -1

    override fun convert(helper: BaseViewHolder?, item: TaskUniqueVo?) {
        if (item == null || helper == null) return
        helper.setText(R.id.tv_task_first, getPublisherStr(item.publisher))
                .setText(R.id.tv_task_second, getExecutorStr(item.executor))
                .setText(R.id.tv_task_content, item.content)
                .setVisible(R.id.iv_dot, item.isRead == TaskUniqueVo.DOT_UNREAD)
                .setText(R.id.tv_task_state, TaskUniqueVo.taskStateStr(item.status))
                .setTextColor(R.id.tv_task_state, mContext.resources.getColor(TaskUniqueVo.taskStateColor(item.status)))
                .setText(R.id.tv_task_period, TaskUniqueVo.taskPeriod(item.status, item))
        // A negative timeoutLength is highlighted in colour f8422f wherever its text, minus sign
        // included (e.g. "-3"), appears in the period line; any failure only prints a stack trace
        // and keeps the plain text.
        if (item.timeoutLength < 0) {
            val periodView = helper.getView<TextView>(R.id.tv_task_period)
            try {
                periodView.text = SpanUtils.getKeyWordSpan(mContext.resources.getColor(R.color.f8422f), periodView.text.toString(), item.timeoutLength.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (mType == 1) {
            helper.setVisible(R.id.tv_option_first, false)
                    .setVisible(R.id.tv_option_second, item.status != TaskUniqueVo.COMPLETED)
                    .setText(R.id.tv_option_second, TaskUniqueVo.taskSenderOption(item.status))
                    .setVisible(R.id.iv_closed, item.status == TaskUniqueVo.COMPLETED)
        }
        // Only type 2 offers the first action, and only while the task is IN_PROGRESS; in types 1
        // and 2 a COMPLETED task swaps the second action for the closed icon.
        if (mType == 2) {
            helper.setVisible(R.id.tv_option_first, item.status == TaskUniqueVo.IN_PROGRESS)
                    .setVisible(R.id.tv_option_second, item.status != TaskUniqueVo.COMPLETED)
                    .setText(R.id.tv_option_second, TaskUniqueVo.taskReceiverOption(item.status))
                    .setVisible(R.id.iv_closed, item.status == TaskUniqueVo.COMPLETED)
        }
        // Any mType other than 1, 2 or 3, including the default -1, leaves these views as the
        // recycled row had them.
        if (mType == 3) {
            helper.setVisible(R.id.tv_option_first, false)
            helper.setVisible(R.id.tv_option_second, false)
            helper.setVisible(R.id.iv_closed, false)
        }
        helper.addOnClickListener(R.id.tv_option_first)
                .addOnClickListener(R.id.tv_option_second)
    }

    /**
     * If no user or realname is available, equals on null returns false for this non-null name, so
     * it shows unchanged.
     */
    fun getPublisherStr(publisher: String): String {
        val realname = NewApplication.instance?.oaUser?.realname
        return if (realname.equals(publisher)) "我" else publisher
    }

    fun getExecutorStr(executor: String): String {
        val realname = NewApplication.instance?.oaUser?.realname
        return if (realname.equals(executor)) "我" else executor
    }
}
