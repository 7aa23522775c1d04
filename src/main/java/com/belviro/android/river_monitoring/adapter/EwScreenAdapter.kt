/*
 * Drives a grid of filter labels in which type 1 items are section headers and type 2 items are
 * selectable chips. The adapter is its own span-size lookup, giving headers three spans and chips
 * one, so in a three-column grid a header fills a row and chips sit three across. Selection state
 * lives on each RmLabelVo, and the adapter only reflects it by swapping text color and background.
 * Chip taps go out through the child-click listener, so the screen can toggle selected and
 * refresh.
 */
package com.belviro.android.river_monitoring.adapter

import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.RmLabelVo

class EwScreenAdapter : BaseMultiItemQuickAdapter<RmLabelVo, BaseViewHolder>(null), BaseQuickAdapter.SpanSizeLookup {

    companion object {
        const val HD_TYPE = -1

        const val PS_TYPE = -2

        const val MonitoringStatus =  -3

        const val EW_TIME =  -4

    }
    /**
     * Colors are resolved once in init from the application resources, so setBottom does not look
     * them up on every bind.
     */
    private var normalTextColor = 0
    private var selectedTextColor = 0

    init {
        addItemType(1, R.layout.item_screen_ew_top_layout)
        addItemType(2, R.layout.item_screen_ew_bottom_layout)
        setSpanSizeLookup(this)

        val newApplication = NewApplication.instance
        // The themed getColor overload exists from API 23; older versions fall back to the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            normalTextColor = newApplication.resources.getColor(R.color.c222222, newApplication.resources.newTheme());
            selectedTextColor = newApplication.resources.getColor(com.mingle.headsUp.R.color.white, newApplication.resources.newTheme());
        } else {
            normalTextColor = newApplication.resources.getColor(R.color.c222222);
            selectedTextColor = newApplication.resources.getColor(com.mingle.headsUp.R.color.white);
        }

    }

    override fun convert(helper: BaseViewHolder, item: RmLabelVo) {
        // Items of any type other than 1 or 2 are left unbound.
        when (item.getItemType()) {
            1 -> setTop(helper, item)
            2 -> setBottom(helper, item)
            else -> {
            }
        }
    }

    /**
     * Sets span width by item type: 3 for type 1, 1 for type 2, and 0 for anything else.
     */
    private fun setSpanSize(fcLabelVo: RmLabelVo): Int {
        var spanSize = 0
        when (fcLabelVo.itemType) {
            1 -> spanSize = 3
            2 -> spanSize = 1
            else -> {
            }
        }
        return spanSize
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
        // A position with no item throws instead of returning a span, so the layout manager must
        // only ask about positions inside the data.
        val item = getItem(position) ?: throw NullPointerException()

        return setSpanSize(item)
    }

    private fun setTop(helper: BaseViewHolder, item: RmLabelVo) {

        helper.setText(R.id.tvName,item.labelName)
    }

   private fun setBottom(helper: BaseViewHolder, item: RmLabelVo) {
        helper.setText(R.id.tvName,item.labelName)
       .addOnClickListener(R.id.tvName)
        val tvName = helper.getView<View>(R.id.tvName) as TextView
        // Both branches set color and background, because recycled views keep the previous item's
        // styling.
        if(item.selected){
            tvName.setTextColor(selectedTextColor)
            tvName.setBackgroundResource(R.drawable.shape_0096ff_round_4)
        }else{
            tvName.setTextColor(normalTextColor)
            tvName.setBackgroundResource(R.drawable.hm_c_shape_f6f7f9_round_4)
        }

       // setTextSize with a single float argument is in sp, so chip text is 11sp whatever the
       // layout declares.
       tvName.setTextSize(11f)
    }

}
