/*
 * Binds each TaskVo of the extra-task list into a row. It works in two passes: itemUnique picks
 * the icon, title and description, then status picks the button's text, colour and background.
 * Button taps are only registered here through addOnClickListener, so the owning screen's
 * child-click listener decides what each tap does. Rows are skipped when the item or holder is
 * null.
 */
package com.belviro.kotlin.sign_in.adapter

import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.kotlin.sign_in.vo.TaskVo

/**
 * 更多签到适配器
 */
class MoreTaskAdapter : BaseQuickAdapter<TaskVo,BaseViewHolder>(R.layout.task_item_layout) {
    override fun convert(helper: BaseViewHolder?, item: TaskVo?) {
        item?.run {
            helper?.run {
                val taskIcon = getView<ImageView>(R.id.mTaskIcon)
                val taskTitle = getView<TextView>(R.id.mTaskTitle)
                val taskContent = getView<TextView>(R.id.mTaskContent)
                val mTaskBtn = getView<Button>(R.id.mTaskBtn)
                // This single-value reward label is the default. Tasks 8301 and 8303 overwrite it
                // with a range, so min 5 and max 20 shows "+5~20积分".
                setText(R.id.mTaskMoney,"+${maxRandomMoney}积分")
                // The adapter only routes the tap. Nothing here reacts to it.
                addOnClickListener(R.id.mTaskBtn)
                /**
                 * 各个任务赋值
                 */
                when(itemUnique){
                    "8301" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_invitation)
                        taskTitle.text = "去看${minTimes}篇大报帖子"
                        // minTimes serves as the daily target and currentTimes as progress, so 2
                        // and 5 show "今日观看2/5次".
                        taskContent.text = "今日观看${currentTimes}/${minTimes}次"
                        setText(R.id.mTaskMoney,"+${minRandomMoney}~${maxRandomMoney}积分")
                    }
                    "8302" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_share)
                        taskTitle.text = "分享示例APP到微信"
                        taskContent.text = "每日限领1次"
                    }
                    "8303" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_card)
                        taskTitle.text = "收藏1张名片"
                        taskContent.text = "每日限领1次"
                        setText(R.id.mTaskMoney,"+${minRandomMoney}~${maxRandomMoney}积分")
                    }
                    "8401" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_terminal)
                        taskTitle.text = "开通云终端"
                        taskContent.text = "成功开通后领取"
                    }
                    "8402" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_circlre)
                        taskTitle.text = "创建商圈"
                        taskContent.text = "成功开通后领取"
                    }
                    "8403" -> {
                        taskIcon.setImageResource(R.mipmap.icon_task_buy_shop)
                        taskTitle.text = "购买商品"
                        taskContent.text = "订单确认收货后"
                    }
                }
                /**
                 * 各个任务状态更改
                 */
                when(status){
                    1 -> {
                        //已达成
                        mTaskBtn.text = "领取奖励"
                        mTaskBtn.setTextColor(Color.parseColor("#ffffff"))
                        mTaskBtn.background = mContext.resources.getDrawable(R.drawable.shape_ff6462_ff9420_round_15)
                    }
                    2 -> {
                        //已完成
                        mTaskBtn.text = "已完成"
                        mTaskBtn.setTextColor(Color.parseColor("#727889"))
                        mTaskBtn.background = mContext.resources.getDrawable(R.drawable.shape_eff0f5_round_15)
                    }
                    0 ->{
                        // The generic label is set first and then replaced for four task codes.
                        // Tasks 8301 and 8303 keep "去看看".
                        mTaskBtn.text = "去看看"
                        mTaskBtn.setTextColor(Color.parseColor("#ffffff"))
                        mTaskBtn.background = mContext.resources.getDrawable(R.drawable.shape_00c657_03d660_round_15)
                        when(itemUnique){
                            "8302" -> mTaskBtn.text = "去分享"
                            "8401" -> mTaskBtn.text = "去开通"
                            "8402" -> mTaskBtn.text = "去创建"
                            "8403" -> mTaskBtn.text = "去购买"
                        }
                    }
                }

            }
        }
    }


}
