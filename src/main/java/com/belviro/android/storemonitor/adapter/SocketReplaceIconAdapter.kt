/*
 * Draws a list of selectable icons, each with its name, and outlines the row whose position
 * matches selectPosition. Changing selectPosition rebinds every row, so the old outline is cleared
 * and the new one is drawn in the same pass.
 */
package com.belviro.android.storemonitor.adapter

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.ListCommonBean
import com.belviro.base_library.utils.ImageLoadUtil

class SocketReplaceIconAdapter : BaseQuickAdapter<ListCommonBean, BaseViewHolder>(R.layout.item_socket_replace_icon, null) {
    /**
     * -1 selects nothing, since no bound row has that position. Example: setting 2 gives row 2 the
     * blue stroke and every other row the white one.
     */
    var selectPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: ListCommonBean?) {
        val iconView = helper?.getView<AppCompatImageView>(R.id.replaceIcon)
        val iconLayout = helper?.getView<ConstraintLayout>(R.id.replaceLayout)
        val iconName = helper?.getView<AppCompatTextView>(R.id.replaceName)
        // An item with id 999 shows the bundled reset image and a coloured 12sp name instead of
        // its own icon.
        if(item?.id ==999){
            iconName?.setTextColor(mContext.resources.getColor(R.color.hm_c_3975F9))
            iconName?.textSize =12F
            iconView?.let { it1 -> ImageLoadUtil.load(mContext,R.mipmap.reset, ImageView.ScaleType.CENTER_INSIDE, it1) }
        }else{
            iconView?.let { it1 ->  ImageLoadUtil.load(mContext,item?.icon, ImageView.ScaleType.CENTER_INSIDE,it1) }
        }
        iconName?.visibility = View.VISIBLE
        iconName?.text = item?.name
        if (helper?.layoutPosition == selectPosition) {
            iconLayout?.background = mContext.resources.getDrawable(R.drawable.shape_stroke_3975f9_radius_1)
        } else {
            iconLayout?.background =mContext.resources.getDrawable(R.drawable.shape_stroke_ffffff_radius_1)
        }

    }

}
