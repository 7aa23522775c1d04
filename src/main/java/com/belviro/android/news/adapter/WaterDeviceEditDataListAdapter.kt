/*
 * Binds WatarWarningDto rows into item_device_equipment_warning_water and registers waterIc as a
 * child click target, so taps reach the adapter's item-child click listener; a
 * constructor-supplied OnEditTextValueChanged is kept.
 */
package com.belviro.android.news.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.OnEditTextValueChanged
import com.belviro.android.news.entity.WatarWarningDto

class WaterDeviceEditDataListAdapter(listener: OnEditTextValueChanged) :
    BaseQuickAdapter<WatarWarningDto, BaseViewHolder>(
        R.layout.item_device_equipment_warning_water, null
    ) {
    private val listener: OnEditTextValueChanged

    init {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, path: WatarWarningDto) {
        helper.addOnClickListener(R.id.waterIc)
        val et = helper.getView<EditText>(R.id.mUnderE)
    }

    /**
     * Rounds to one decimal using the default locale, e.g. 3.14159 gives "3.1".
     */
    fun mFormatNumber(number: Double): String {
        return String.format("%.1f", number)
    }
}
