/*
 * Lays out a filter grid from RmLabelVo items of two kinds. Type 1 items are section headers that
 * span 3 columns and carry a toggle in tvMore, and type 2 items are single-span label chips. Each
 * item's selected flag decides its text and style on every bind. Taps on tvMore or tvName go to
 * the adapter's child-click listener, which must update selected and rebind before the change
 * shows.
 */
package com.belviro.android.river_monitoring.adapter

import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.RmLabelVo

/**
 * Starts with no data until a list is set.
 */
class RmScreenAdapter : BaseMultiItemQuickAdapter<RmLabelVo, BaseViewHolder>(null),
    BaseQuickAdapter.SpanSizeLookup {
    companion object {
        const val HD_TYPE = -3
        const val PS_TYPE = -2
        const val MonitoringStatus = -1
    }

    init {
        addItemType(1, R.layout.item_screen_fd_top_layout)
        addItemType(2, R.layout.item_screen_fd_bottom_layout)
        // Registering itself makes the grid ask getSpanSize for each position.
        setSpanSizeLookup(this)
    }

    /**
     * With a span count of 3, a header fills a whole row and three chips share one.
     */
    private fun setSpanSize(fcLabelVo: RmLabelVo) = when (fcLabelVo.itemType) {
        1 -> 3
        2 -> 1
        else -> 0
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
        val item = getItem(position)!!
        return setSpanSize(item)
    }

    private var c222222: Int = 0
    private var c0096ff: Int = 0

    init {
        with(NewApplication.instance) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.M) {
                c222222 = resources.getColor(R.color.c222222, resources.newTheme())
                c0096ff = resources.getColor(R.color.c0096ff, resources.newTheme())
            } else {
                c222222 = resources.getColor(R.color.c222222)
                c0096ff = resources.getColor(R.color.c0096ff)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: RmLabelVo) {
        when (item.itemType) {
            1 -> setTop(helper, item)
            2 -> setBottom(helper, item)
        }
    }

    /**
     * The toggle's label, text colour and background all follow the header's selected flag,
     * switching together between the two texts and styles.
     */
    private fun setTop(helper: BaseViewHolder, item: RmLabelVo) {
        helper.setText(R.id.tvName, item.labelName)
            .setTextColor(R.id.tvMore, c0096ff)
            .setText(R.id.tvMore, if (item.selected) "取消全选" else "全选")
            .addOnClickListener(R.id.tvMore)
        val tv = helper.getView<TextView>(R.id.tvMore)
        if (item.selected) {
            tv.setTextColor(c0096ff)
            tv.setBackgroundResource(R.drawable.shape_e5f4ff_5)
        } else {
            tv.setTextColor(c222222)
            tv.setBackgroundResource(R.drawable.shape_f8f8f8_5)
        }
    }

    private fun setBottom(helper: BaseViewHolder, item: RmLabelVo) {
        helper.setText(R.id.tvName, item.labelName)
            .addOnClickListener(R.id.tvName)
        val tv = helper.getView<TextView>(R.id.tvName)
        if (item.selected) {
            tv.setTextColor(c0096ff)
            tv.setBackgroundResource(R.drawable.shape_e5f4ff_5)
        } else {
            tv.setTextColor(c222222)
            tv.setBackgroundResource(R.drawable.shape_f8f8f8_5)
        }
        // Chip text size is set in code on every bind, at 11 scaled pixels.
        tv.textSize = 11f
    }
}
