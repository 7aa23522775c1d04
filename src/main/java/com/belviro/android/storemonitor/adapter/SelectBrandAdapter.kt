/*
 * Shows a list of plain strings, writing each one into tvName; it starts with no data because null
 * is passed as the initial list.
 */
package com.belviro.android.storemonitor.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R

class SelectBrandAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_brand_select, null) {

    override fun convert(helper: BaseViewHolder, path: String) {
        val tvName=helper.getView<TextView>(R.id.tvName)
        tvName.text= path
    }
}
