/*
 * Reuses the community item layout to show only a centred DeviceSelectVo type name, with the
 * layout's edit label and add icon hidden.
 */
package com.belviro.android.news.adapter

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.entity.DeviceSelectVo

class DeviceSelectAdapter : BaseQuickAdapter<DeviceSelectVo, BaseViewHolder>(R.layout.hm_c_item_community_layout) {

    override fun convert(helper: BaseViewHolder?, item: DeviceSelectVo?) {
        // A null item or helper leaves the row unbound. Otherwise gravity is set in code on every
        // bind, and setGone(false) hides tv_edit and iv_add.
        item?.let { vo ->
            helper?.let {
                (it.getView<View>(R.id.tv_name) as TextView).gravity = Gravity.CENTER
                it.setText(R.id.tv_name, vo.typeName)
                    .setGone(R.id.tv_edit, false)
                    .setGone(R.id.iv_add, false)
            }
        }
    }

}
