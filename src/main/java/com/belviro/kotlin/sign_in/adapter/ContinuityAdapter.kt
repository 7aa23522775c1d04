/*
 * Binds each TaskVo of the consecutive sign-in strip into one cell. The cell shows a "第N天" day
 * label, a points amount taken from maxRandomMoney, and a grey or orange-gradient look chosen by
 * status. Binding is skipped when either the item or the view holder is null.
 */
package com.belviro.kotlin.sign_in.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.kotlin.sign_in.vo.TaskVo

class ContinuityAdapter : BaseQuickAdapter<TaskVo,BaseViewHolder>(R.layout.continuity_item_layout) {
    override fun convert(helper: BaseViewHolder?, item: TaskVo?) {
        item?.run {
            helper?.run {
                val llContinuity = getView<ConstraintLayout>(R.id.mContinuityBg)
                val ivContinuity = getView<ImageView>(R.id.mIvContinuity)
                val tvContinuity = getView<TextView>(R.id.mTvContinuity)
                // The day label comes straight from dayIndex, so dayIndex 3 shows "第3天".
                setText(R.id.mContinuityTime,"第${dayIndex}天")
                // Status 0 gets grey text, the plain icon and a grey background, and status 2 gets
                // white text, the completed icon and an orange gradient. Status 1 and any other
                // value change none of these, so the cell keeps whatever the view already holds.
                when(status){
                    0 -> {
                        tvContinuity.setTextColor(Color.parseColor("#A4A4A4"))
                        ivContinuity.setImageResource(R.mipmap.icon_yb)
                        llContinuity.background = mContext.resources.getDrawable(R.drawable.shape_b1b1b1_round_5,mContext.theme)
                    }
                    1 -> {}
                    2 -> {
                        tvContinuity.setTextColor(Color.parseColor("#FFFFFF"))
                        ivContinuity.setImageResource(R.mipmap.icon_yb_complete)
                        llContinuity.background =  mContext.resources.getDrawable(R.drawable.shape_ff6b39_ffc873_round_5,mContext.theme)
                    }
                }
                // The amount is set for every status and always uses maxRandomMoney, so 10 shows
                // "10积分".
                tvContinuity.text = "${maxRandomMoney}积分"
            }
        }
    }

}
