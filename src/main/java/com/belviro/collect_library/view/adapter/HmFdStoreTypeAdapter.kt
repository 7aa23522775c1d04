/*
 * Shows each FdStoreTypeVo's typeValue with a delete control, and sends taps on that control to
 * the adapter's child-click listener.
 */
package com.belviro.collect_library.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.FdStoreTypeVo

class HmFdStoreTypeAdapter(private val checkEdit: Boolean) : BaseQuickAdapter<FdStoreTypeVo, BaseViewHolder>(R.layout.hm_c_store_type_item) {

    override fun convert(helper: BaseViewHolder?, item: FdStoreTypeVo?) {
        if (item != null && helper != null) {
            // checkEdit goes straight into setGone, so true shows mTvDelete and false hides it for
            // every row.
            helper.setText(R.id.mTvValue,item.typeValue)
                    .setGone(R.id.mTvDelete,checkEdit)
                    .addOnClickListener(R.id.mTvDelete)
        }
    }
}
