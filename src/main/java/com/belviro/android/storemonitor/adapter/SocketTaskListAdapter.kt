/*
 * Lists socket timer tasks as one line of text plus either an enable toggle or, in edit mode, a
 * selection checkbox. Setting isEdit rebinds every row, so all rows switch between the two modes
 * at once.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.SocketTimerDto

class SocketTaskListAdapter : BaseQuickAdapter<SocketTimerDto, BaseViewHolder>(R.layout.item_socket_task_list) {
    var isEdit = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var mPos = -1
    fun setMpos(mPos: Int) {
        this.mPos = mPos
    }

    override fun convert(helper: BaseViewHolder, item: SocketTimerDto) {
        val type = item.taskType

        // taskType 1 shows both timeOne and timeTwo. Types 2 and 3 show timeOne with an open or a
        // close label, and type 4 shows timeOne as a countdown. Any other type leaves the title
        // empty.
        val content = when (type) {
            1 -> {
                "开启时间："+item.timeOne+"  "+"关闭时间:"+item.timeTwo
            }
            2 -> {
                "开启时间："+item.timeOne
            }
            3 -> {
                "关闭时间："+item.timeOne
            }
            4 -> {
                "倒计时："+item.timeOne
            }
            else -> {
                ""
            }
        }
        helper.setText(R.id.ivTitle, content)
        if (isEdit) {
            helper.setVisible(R.id.ivState, false)
            helper.setVisible(R.id.ivSelect, true)
            helper.setImageResource(R.id.ivSelect, if (item.select) R.mipmap.checked_icon else R.mipmap.not_checked)
        } else {
            helper.setVisible(R.id.ivState, true)
            helper.setVisible(R.id.ivSelect, false)
            // Only enable == 1 shows the on icon.
            helper.setImageResource(R.id.ivState, if (item.enable==1) R.mipmap.icon_remind_open else R.mipmap.icon_blue_toggle_off)
        }
    }
}
