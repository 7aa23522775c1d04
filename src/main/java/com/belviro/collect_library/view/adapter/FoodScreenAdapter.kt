/*
 * Drives a grid filter list with two row kinds: ITEM_ONE rows are section labels and ITEM_TWO rows
 * are selectable options. init maps each kind to its own layout, and the adapter acts as its own
 * span lookup. On every bind the two text colours are reloaded into fields, and the row is then
 * filled by setTop or setBottom according to its itemType.
 */
package com.belviro.collect_library.view.adapter

import android.os.Build
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub

/**
 * 餐饮筛选适配器
 */
class FoodScreenAdapter : BaseMultiItemQuickAdapter<HmCSelectByTypeSub, BaseViewHolder>(null),
    BaseQuickAdapter.SpanSizeLookup {
    companion object {
        const val ITEM_ONE = 1//标签
        const val ITEM_TWO = 2//标签内容
    }

    private var darkTextColor = 0
    private var whiteTextColor = 0

    init {
        addItemType(ITEM_ONE, R.layout.hm_c_item_screen_fd_top_layout)
        addItemType(ITEM_TWO, R.layout.hm_c_item_screen_fd_bottom_layout)
        // Registering this adapter as the lookup is what makes getSpanSize below decide each
        // cell's width.
        this.setSpanSizeLookup(this)
    }

    private fun setSpanSize(fdScreenVo: HmCSelectByTypeSub): Int {
        when (fdScreenVo.itemType) {
            // A label row takes three spans and an option takes one, so in a three-span grid a
            // label fills its own row and options sit three across.
            ITEM_ONE -> return 3
            ITEM_TWO -> return 1

        }
        // Any other itemType gets zero spans.
        return 0
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager?, position: Int): Int {
        val item: HmCSelectByTypeSub? = getItem(position)
        if (item != null) {
            return setSpanSize(item)
        } else {
            // Throws when getItem yields null, for example for a position outside the data list.
            throw NullPointerException()
        }
    }

    override fun convert(helper: BaseViewHolder, item: HmCSelectByTypeSub) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val resources = this.mContext?.resources
            if (resources != null) {
                // From Android M the theme-aware getColor overload is used with a fresh theme,
                // while older versions use the single-argument call. A null context throws in both
                // branches.
                darkTextColor = resources.getColor(R.color.hm_c_222222, resources.newTheme())
                whiteTextColor = resources.getColor(R.color.hm_c_white, resources.newTheme())
            } else {
                throw NullPointerException()
            }
        } else {
            val resources = this.mContext?.resources
            if (resources != null) {
                darkTextColor = resources.getColor(R.color.hm_c_222222)
                whiteTextColor = resources.getColor(R.color.hm_c_white)
            } else {
                throw NullPointerException()
            }
        }
        when (item.itemType) {
            ITEM_ONE -> setTop(helper, item)
            ITEM_TWO -> setBottom(helper, item)
            else -> {
            }
        }
    }

    private fun setBottom(helper: BaseViewHolder, item: HmCSelectByTypeSub) {
        val storeType: TextView = helper.getView(R.id.tvName)
        storeType.text = item.getLabelFormat()
        // Selected options show white text on the rounded 0096ff shape and unselected ones dark
        // text on the f6f7f9 shape. Both branches set colour and background so a reused view keeps
        // no earlier state.
        if (item.selected) {
            storeType.setTextColor(whiteTextColor)
            storeType.setBackgroundResource(R.drawable.hm_c_shape_0096ff_round_4)
        } else {
            storeType.setTextColor(darkTextColor)
            storeType.setBackgroundResource(R.drawable.hm_c_shape_f6f7f9_4)
        }
    }

    private fun setTop(helper: BaseViewHolder, item: HmCSelectByTypeSub) {
        helper.setText(R.id.tvName, item.labelName)
    }
}
