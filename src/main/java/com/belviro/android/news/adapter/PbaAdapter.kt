/*
 * Binds each PbaVo to a row with a rounded picture, a title, a type label and icon chosen by
 * item.type, and a check-in time line. A divider is drawn under every row except the last.
 */
package com.belviro.android.news.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.PbaVo
import com.belviro.base_library.utils.ImageLoadUtil

class PbaAdapter : com.chad.library.adapter.base.BaseQuickAdapter<PbaVo, BaseViewHolder>(R.layout.item_pba_layout) {
    override fun convert(helper: BaseViewHolder?, item: PbaVo?) {
        if (helper == null || item == null) return
        // Corner radius 8 is passed to loadFillet, and ic_pba_icon fills both of its fallback
        // image arguments.
        ImageLoadUtil.loadFillet(mContext, item.picture, helper.getView<ImageView>(R.id.mIcon), 8, R.mipmap.ic_pba_icon, R.mipmap.ic_pba_icon)
        // Type 1 selects the first text and icon pair, and every other value falls into the
        // second. The divider compares layoutPosition with data.size - 1, so with 5 items only
        // position 4 hides it.
        helper.setText(R.id.mTitle, item.title)
                .setText(R.id.mTvType, if (item.type == 1) "党课" else "党史")
                .setImageResource(R.id.mIvType, if (item.type == 1) R.mipmap.ic_pba_one else R.mipmap.ic_pba_two)
                .setText(R.id.mTime, "签到时间：${item.createTime}")
                .setVisible(R.id.mLine, helper.layoutPosition != data.size - 1)
    }
}
