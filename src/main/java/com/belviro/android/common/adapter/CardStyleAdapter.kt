/*
 * Binds card style entries. Each row loads its image through ImageLoadUtil.loadFillet and, at the
 * selected position, overlays a marker whose icon depends on checkEdit. setSelect stores the
 * position and rebinds all rows. Each branch sets mSelect's visibility, so a recycled holder never
 * keeps a marker from an earlier row.
 */
package com.belviro.android.common.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.CardStyleVo
import com.belviro.base_library.utils.ImageLoadUtil

class CardStyleAdapter : BaseQuickAdapter<CardStyleVo, BaseViewHolder>(R.layout.item_card_layout) {

    private var mSelectPosition = -1

    fun setSelect(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    /**
     * If helper or item is null, the row is left untouched.
     */
    override fun convert(helper: BaseViewHolder?, item: CardStyleVo?) {
        if (item != null && helper != null) {
            val mIcon = helper.getView<ImageView>(R.id.mIcon)
            val mSelect = helper.getView<ImageView>(R.id.mSelect)

            if (item.checkEdit) {

                // Editable entries pass the default style image twice as extra arguments; other
                // entries use the shorter call.
                ImageLoadUtil.loadFillet(mContext, item.url, mIcon, 8, R.mipmap.ic_card_style_default, R.mipmap.ic_card_style_default)
            } else {
                ImageLoadUtil.loadFillet(mContext, item.url, mIcon, 8)
            }

            if (mSelectPosition == helper.layoutPosition) {
                if (item.checkEdit) {

                    mSelect.setImageResource(R.mipmap.ic_card_style_add)

                    // A selected editable entry shows the add marker only once it has a url; a
                    // null or empty url hides it.
                    if (item.url.isNullOrEmpty()) {

                        mSelect.visibility = View.GONE
                    } else {

                        mSelect.visibility = View.VISIBLE
                    }
                } else {
                    mSelect.setImageResource(R.mipmap.ic_card_style_select)

                    mSelect.visibility = View.VISIBLE
                }
            } else {
                mSelect.visibility = View.GONE
            }
        }
    }
}
