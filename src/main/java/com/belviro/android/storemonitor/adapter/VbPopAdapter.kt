/*
 * Binds popup menu rows with a name and a divider line below each row. An item whose tag is 4 gets
 * an invisible divider, which hides the line but keeps its space.
 */
package com.belviro.android.storemonitor.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.storemonitor.bean.VbPopVo

class VbPopAdapter : BaseQuickAdapter<VbPopVo,BaseViewHolder>(R.layout.item_vb_pop) {

    override fun convert(helper: BaseViewHolder?, item: VbPopVo?) {
        helper?.setText(R.id.mName, item?.name)
        with(helper?.getView<View>(R.id.mLine)) {
            // A null item throws NullPointerException. This happens after the name has already
            // been set to null.
            if (null != item) {
                if (item.tag == 4) {
                    this?.visibility = View.INVISIBLE
                } else {
                    this?.visibility = View.VISIBLE
                }
            } else {
                throw NullPointerException()
            }
        }
    }
}
