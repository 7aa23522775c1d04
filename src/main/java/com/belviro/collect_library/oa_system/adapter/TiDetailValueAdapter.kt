/*
 * Binds name/value rows. The value text is coloured with the item's nameValueColor, or #222222
 * when that is null.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.TiDetailValueVo

class TiDetailValueAdapter :
    BaseQuickAdapter<TiDetailValueVo, BaseViewHolder>(R.layout.hm_c_item_ti_value) {
    override fun convert(helper: BaseViewHolder?, item: TiDetailValueVo?) {
        if (item != null && helper != null) {
            helper.setText(R.id.mTvName, item.name).setText(R.id.mTvNameValue, item.nameValue)
            // Only null falls back to the default. A non-null malformed colour string makes
            // Color.parseColor throw IllegalArgumentException.
            helper.getView<TextView>(R.id.mTvNameValue)
                .setTextColor(Color.parseColor(item.nameValueColor ?: "#222222"))


        }
    }
}
