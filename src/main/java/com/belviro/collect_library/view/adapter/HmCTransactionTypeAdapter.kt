/*
 * Lists HmCTransactiontypeBean names and highlights the row whose layout position equals
 * selectPostion. Assigning selectPostion rebinds every row through notifyDataSetChanged, so the
 * old highlight is cleared without being tracked.
 */
package com.belviro.collect_library.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCTransactiontypeBean

class HmCTransactionTypeAdapter : BaseQuickAdapter<HmCTransactiontypeBean, BaseViewHolder>(R.layout.hm_c_item_type_transaction, null) {

    /**
     * Starts at 0, so the first row is highlighted before any choice; no range check is made.
     */
    var selectPostion: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: HmCTransactiontypeBean) {
     var textView:TextView = helper!!.getView(R.id.item_type_name)
        textView.text = item.name
        //选择的position
        if (helper.layoutPosition == selectPostion) {
            textView.setTextColor(mContext.resources.getColor(R.color.hm_c_0B0B0B))
        } else {
            textView.setTextColor(mContext.resources.getColor(R.color.hm_c_599d9d9d))
        }
    }
}
