/*
 * Fills each row's mLayersName text view with the matching string from the data list, with no
 * selection state or color handling.
 */
package com.belviro.collect_library.base_info.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R

class LayersListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.hm_c_layers_list_layout, null) {
    override fun convert(helper: BaseViewHolder, data: String) {
        val view = helper.getView<TextView>(R.id.mLayersName)
        view.setText(data)
    }

}
