/*
 * Binds each TaskVo to one row inflated from novice_item_layout. convert first chooses the title,
 * background image, button drawable and shared text color from item.itemUnique. It then writes the
 * reward from maxRandomMoney and switches between the action button and the completion image
 * according to item.status. Clicks on the button are registered as child clicks, so the screen
 * that owns the adapter handles them through the adapter's child-click listener.
 */
package com.belviro.kotlin.sign_in.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.kotlin.sign_in.vo.TaskVo

class NoviceAdapter : BaseQuickAdapter<TaskVo, BaseViewHolder> {

    /**
     * Every row is inflated from this single layout, so all five task styles share the same view
     * IDs.
     */
    constructor() : super(R.layout.novice_item_layout)

    /**
     * Does nothing when either argument is null. Because rows are recycled, any view property that
     * a branch below does not set keeps the value from the item last bound to that row.
     */
    override fun convert(helper: BaseViewHolder?, item: TaskVo?) {
        if (item != null && helper != null) {
            val noviceBg = helper.getView<ImageView>(R.id.mNoviceBg)
            val noviceName = helper.getView<TextView>(R.id.mNoviceName)
            val noviceGold = helper.getView<TextView>(R.id.mNoviceGold)
            val RlBtn = helper.getView<RelativeLayout>(R.id.mNoviceBtn)
            val tvHint = helper.getView<TextView>(R.id.mNoviceTv)
            val noviceComplete = helper.getView<ImageView>(R.id.mNoviceComplete)

            // Only five codes are matched. Others such as TASK_SEE_NEWSPAPER fall through, so the
            // title, image, drawable and colors stay as they were on the recycled row. Within each
            // branch, the gold and name text get the same color.
            when(item.itemUnique){
                TaskVo.TASK_REAL_NAME -> {
                    noviceName.text = "实名认证"
                    noviceBg.setImageResource(R.mipmap.image_real_name)
                    RlBtn.background = mContext.resources.getDrawable(R.drawable.shape_real_name, mContext.theme)
                    noviceGold.setTextColor(Color.parseColor("#91B0E9"))
                    noviceName.setTextColor(Color.parseColor("#91B0E9"))
                }
                TaskVo.TASK_CREATE_GROUP -> {
                    noviceName.text = "创建群组"
                    noviceBg.setImageResource(R.mipmap.image_create_group)
                    RlBtn.background = mContext.resources.getDrawable(R.drawable.shape_create_group, mContext.theme)
                    noviceGold.setTextColor(Color.parseColor("#E5C390"))
                    noviceName.setTextColor(Color.parseColor("#E5C390"))
                }
                TaskVo.TASK_CREATE_CARD -> {
                    noviceName.text = "创建名片"
                    noviceBg.setImageResource(R.mipmap.image_create_card)
                    RlBtn.background = mContext.resources.getDrawable(R.drawable.shape_create_card, mContext.theme)
                    noviceGold.setTextColor(Color.parseColor("#D7825C"))
                    noviceName.setTextColor(Color.parseColor("#D7825C"))
                }
                TaskVo.TASK_CIRCLE_OF_FRIENDS -> {
                    noviceName.text = "发朋友圈"
                    noviceBg.setImageResource(R.mipmap.image_circle_of_friends)
                    RlBtn.background = mContext.resources.getDrawable(R.drawable.shape_circle_of_friends, mContext.theme)
                    noviceGold.setTextColor(Color.parseColor("#3E8BFF"))
                    noviceName.setTextColor(Color.parseColor("#3E8BFF"))
                }
                TaskVo.TASK_ADD_CIRCLE -> {
                    noviceName.text = "加入商圈"
                    noviceBg.setImageResource(R.mipmap.image_add_circle)
                    RlBtn.background = mContext.resources.getDrawable(R.drawable.shape_add_circle, mContext.theme)
                    noviceGold.setTextColor(Color.parseColor("#998ECC"))
                    noviceName.setTextColor(Color.parseColor("#998ECC"))
                }
            }

            // Concatenating a Double uses its default string form, so maxRandomMoney 5.0 displays
            // as "+5.0积分" and not "+5积分".
            noviceGold.text = "+" + item.maxRandomMoney + "积分"

            // The two open states differ only in hint text. The finished state swaps the button
            // for the completion image. A status value other than 0, 1 or 2 changes nothing here.
            when (item.status) {
                TaskVo.STATUS_OF_NO_START -> {
                    tvHint.text = "去完成"
                    noviceComplete.visibility = View.GONE
                    RlBtn.visibility = View.VISIBLE
                }
                TaskVo.STATUS_OF_WAIT_FOR -> {
                    tvHint.text = "去领取"
                    noviceComplete.visibility = View.GONE
                    RlBtn.visibility = View.VISIBLE
                }
                TaskVo.STATUS_OF_FINISH -> {
                    noviceComplete.visibility = View.VISIBLE
                    RlBtn.visibility = View.GONE
                }
            }

            // This runs on every bind, even when the button is hidden for finished tasks, so the
            // handler cannot assume the task is still open.
            helper.addOnClickListener(R.id.mNoviceBtn)
        }
    }

}
