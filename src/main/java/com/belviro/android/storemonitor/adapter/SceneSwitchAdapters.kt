/*
 * Renders the scene switch keys, one row per SceneSwitchVo, and each key carries two scene slots.
 * convert first draws the parts every layout shares: the key number, the pressed state and the two
 * slot labels. It then uses deviceType to add a position-based background and, for some codes,
 * margin changes. setMode flips an edit flag that changes the number icon and the empty-slot
 * labels, then refreshes the list. Single and double taps on a row go to the SwitchListener given
 * to setSwitchListener, unless SmMoudleRightManager.isSharedAndToast(true) returns true.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.data.storemonitor.SceneSwitchVo
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.widget.OnDoubleClickListener

import me.haowen.soulplanet.utils.SizeUtils

/**
 * deviceType picks the extra drawing step in convert: 423, 424 and 426 call setSwitch3, setSwitch4
 * and setSwitch6, and any other value draws only the shared parts.
 */
class SceneSwitchAdapters(var deviceType:Int) : BaseQuickAdapter<SceneSwitchVo, BaseViewHolder?>(R.layout.item_scene_switchs) {

    /**
     * Read on every bind, so a change shows only after the rebind that setMode triggers.
     */
    private var mCheckMode = false//编辑模式

      /**
       * notifyDataSetChanged makes each bound row redraw its number icon and its empty-slot labels
       * for the new mode.
       */
      fun setMode(mCheckMode: Boolean) {
        this.mCheckMode = mCheckMode
        notifyDataSetChanged()
    }

    /**
     * Gets row taps from the touch listener installed in convert; position is the holder's adapter
     * position when the tap happens.
     */
    interface SwitchListener{
        fun onDoubleClick(position: Int, item: SceneSwitchVo?)
        fun onOneClick(position: Int, item: SceneSwitchVo?)
    }

    private var mSwitchListener:SwitchListener?=null

    fun setSwitchListener(switchListener: SwitchListener){
        this.mSwitchListener = switchListener
    }

    /**
     * setComment runs for every deviceType, and the when adds the layout-specific drawing only for
     * the three handled codes; each helper skips a null holder or item.
     */
    override fun convert(helper: BaseViewHolder?, item: SceneSwitchVo?) {
        setComment(helper,item)

        when(deviceType){
            423-> setSwitch3(helper,item)
            424-> setSwitch4(helper,item)
            426-> setSwitch6(helper,item)
        }
        if (helper != null) {
            // setOnTouchListener replaces the previous listener on every bind, so a recycled view
            // reports its newly bound item. The item is captured at bind time, while
            // adapterPosition is read at tap time. Both callbacks return without notifying
            // mSwitchListener when isSharedAndToast(true) is true.
            helper.itemView?.setOnTouchListener(OnDoubleClickListener(object : OnDoubleClickListener.MyClickCallBack {
                override fun oneClick() {
                    //判断权限不对三个分别点击，判断退出
                    if(SmMoudleRightManager.isSharedAndToast(true))return
                    mSwitchListener?.onOneClick(helper.adapterPosition,item)
                }
                override fun doubleClick() {
                    if(SmMoudleRightManager.isSharedAndToast(true))return
                    mSwitchListener?.onDoubleClick(helper.adapterPosition,item)
                }
            }))
        }
    }

    /**
     * Draws the parts common to all device types. It picks a number icon by layout position 0 to
     * 5, and any later position keeps resource id 0. It also sets the pressed or unpressed state
     * icon from checkClick and fills both slot labels. mItem1 and mItem2 are registered as child
     * click views for the base adapter's child click listener.
     */
    private fun setComment(helper: BaseViewHolder?, item:  SceneSwitchVo?) {
        if (item != null && helper != null) {
            val position = helper.getLayoutPosition()
            var positionResId = 0
            when (position) {
                0 -> positionResId = R.mipmap.ic_one_three
                1 -> positionResId = R.mipmap.ic_two_three
                2 -> positionResId = R.mipmap.ic_three_three
                3 -> positionResId = R.mipmap.ic_three4
                4 -> positionResId = R.mipmap.ic_three5
                5 -> positionResId = R.mipmap.ic_three6
            }

            // In edit mode the icon is still set but hidden; for example, with mCheckMode true,
            // row 2 gets ic_three_three but does not show it.
            helper.setImageResource(R.id.mItemNum, positionResId)
                    .setVisible(R.id.mItemNum, !mCheckMode)//非编辑模式显示编号

                    .setImageResource(R.id.mItemState, if (item.checkClick) R.mipmap.ic_press else R.mipmap.ic_not_press)

                    .addOnClickListener(R.id.mItem1)
                    .addOnClickListener(R.id.mItem2)

            val tv1 = helper.getView<TextView>(R.id.mItem1)
            val tv2 = helper.getView<TextView>(R.id.mItem2)

            //初始化各按钮名字
            if(item.sceneId.isNullOrEmpty()) {
                // A null or empty sceneId means the slot is unset. Edit mode then shows a setup
                // prompt in c3975F9, and normal mode shows a grey unset label. A set slot shows
                // "1." plus its name, and a null name gives just "1.".
                if(mCheckMode) {
                    tv1.text ="1.设置模式"
                    tv1.setTextColor(mContext.resources.getColor(R.color.c3975F9))

                } else {
                    tv1.text ="1.未设置"
                    tv1.setTextColor(mContext.resources.getColor(R.color.c999999))
                }
            }else{
                tv1.text  = "1." + item.sceneName.orEmpty()
                tv1.setTextColor(mContext.resources.getColor(R.color.c999999))
            }

            // Same rule for the second slot, keyed on sceneId2 and sceneName2 with the prefix
            // "2.".
            if(item.sceneId2.isNullOrEmpty()) {
                if(mCheckMode) {
                    tv2.text  ="2.设置模式"
                    tv2.setTextColor(mContext.resources.getColor(R.color.c3975F9))
                } else {
                    tv2.text  ="2.未设置"
                    tv2.setTextColor(mContext.resources.getColor(R.color.c999999))
                }
            }else{
                tv2.text  = "2." + item.sceneName2.orEmpty()
                tv2.setTextColor(mContext.getResources().getColor(R.color.c999999))
            }

        }
    }

    /**
     * Sets a background for positions 0 to 2 on every bind, but shows it only while checkClick is
     * true.
     */
    private fun setSwitch3(helper: BaseViewHolder?, item: SceneSwitchVo?) {
        if (item != null && helper != null) {
            val position = helper.getLayoutPosition()
            var positionResId = 0
            when (position) {
                0 -> positionResId = R.drawable.image_three1
                1 -> positionResId = R.drawable.image_three2
                2 -> positionResId = R.drawable.image_three3
            }
            helper.setImageResource(R.id.mItemBg, positionResId)
                    .setVisible(R.id.mItemBg, item.checkClick)
        }
    }

    /**
     * Works like setSwitch3 for positions 0 to 3. It then sets a 20dp top margin on the number
     * icon, a 5dp top margin on the state icon and a 30dp bottom margin on the second label. These
     * values are rewritten on each bind, so recycled views match.
     */
    private fun setSwitch4(helper: BaseViewHolder?, item: SceneSwitchVo?) {
        if (item != null && helper != null) {
            val position = helper.getLayoutPosition()
            var positionResId = 0
            when (position) {
                0 -> positionResId = R.drawable.image_four1
                1 -> positionResId = R.drawable.image_four2
                2 -> positionResId = R.drawable.image_four3
                3 -> positionResId = R.drawable.image_four4
            }
            helper.setImageResource(R.id.mItemBg, positionResId)
                    .setVisible(R.id.mItemBg, item.checkClick)

            //调整边距
            val mItemNum = helper.getView<ImageView>(R.id.mItemNum)
            // The cast needs mItemNum's layout params to be ConstraintLayout.LayoutParams, or it
            // throws ClassCastException; the same holds for mItemState and mItem2 below.
            var llpp = mItemNum.layoutParams as ConstraintLayout.LayoutParams
            llpp.topMargin = SizeUtils.dp2px(mContext, 20f)
            mItemNum.layoutParams = llpp

            val mItemState = helper.getView<ImageView>(R.id.mItemState)
            llpp = mItemState.layoutParams as ConstraintLayout.LayoutParams
            llpp.topMargin = SizeUtils.dp2px(mContext, 5f)
            mItemState.layoutParams = llpp

            val tv2 = helper.getView<TextView>(R.id.mItem2)
            llpp = tv2.layoutParams as ConstraintLayout.LayoutParams
            llpp.bottomMargin = SizeUtils.dp2px(mContext, 30f)
            tv2.layoutParams = llpp

        }
    }

    /**
     * Same as setSwitch4, with six position backgrounds for positions 0 to 5 and the same margin
     * values.
     */
    private fun setSwitch6(helper: BaseViewHolder?, item: SceneSwitchVo?) {
        if (item != null && helper != null) {
            val position = helper.getLayoutPosition()
            var positionResId = 0
            when (position) {
                0 -> positionResId = R.drawable.image_six1
                1 -> positionResId = R.drawable.image_six2
                2 -> positionResId = R.drawable.image_six3
                3 -> positionResId = R.drawable.image_six4
                4 -> positionResId = R.drawable.image_six5
                5 -> positionResId = R.drawable.image_six6
            }
            helper.setImageResource(R.id.mItemBg, positionResId)
                    .setVisible(R.id.mItemBg, item.checkClick)

            //调整边距
            val mItemNum = helper.getView<ImageView>(R.id.mItemNum)
            var llpp = mItemNum.layoutParams as ConstraintLayout.LayoutParams
            llpp.topMargin = SizeUtils.dp2px(mContext, 20f)
            mItemNum.layoutParams = llpp

            val mItemState = helper.getView<ImageView>(R.id.mItemState)
            llpp = mItemState.layoutParams as ConstraintLayout.LayoutParams
            llpp.topMargin = SizeUtils.dp2px(mContext, 5f)
            mItemState.layoutParams = llpp

            val tv2 = helper.getView<TextView>(R.id.mItem2)
            llpp = tv2.layoutParams as ConstraintLayout.LayoutParams
            llpp.bottomMargin = SizeUtils.dp2px(mContext, 30f)
            tv2.layoutParams = llpp
        }
    }
}
