/*
 * Binds DateVo items into rows that hold a TimeView inside a CustomHorizentalScrollView, and
 * drives only the row at position 0 from outside. setTimeMargin stores a margin, a line color and
 * a reset flag, then sends a payload update for row 0. onBindViewHolder sends that payload into
 * notifyItem: depending on the stored flag, it either rebuilds the TimeView or only moves it. Full
 * binds always rebuild it.
 */
package com.belviro.devicectr

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.storemonitor.CustomHorizentalScrollView
import com.belviro.collect_library.storemonitor.DateVo
import com.belviro.collect_library.storemonitor.TimeView

class TimeAdapter : BaseQuickAdapter<DateVo, BaseViewHolder>(R.layout.hm_c_item_time_layout) {

    private var timeMargin: Float = 0f
    /**
     * Used only for payload binds; full binds always pass true instead.
     */
    private var reset = false
    var lineColor: String = "#9d9d9d"
    var mLisenter: CustomHorizentalScrollView.ScrollViewListener? = null
    fun setTimeMargin(timeMargin: Float, lineColor: String, reset: Boolean) {
        this.timeMargin = timeMargin
        this.reset = reset
        this.lineColor = lineColor
        // The payload is the item itself, so the partial-bind branch of onBindViewHolder receives
        // it as the DateVo to apply.
        notifyItemChanged(0, getItem(0))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // An empty payload list means a full bind, which super routes to convert. Otherwise the
        // first payload is cast to DateVo and applied with the stored reset flag.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            notifyItem(holder, payloads[0] as DateVo, reset)
        }

    }

    override fun convert(helper: BaseViewHolder, item: DateVo) {
        notifyItem(helper, item, true)
    }

    private fun notifyItem(helper: BaseViewHolder, item: DateVo, reset: Boolean) {
        val view = helper.getView<TimeView>(R.id.timeView)
        // Reset reinitializes the TimeView from the item's timeSpans and reattaches the scroll
        // listener. Without reset, only mLeftMargin is updated and the existing spans are kept.
        if (reset) {
            view.firstInit(timeMargin, lineColor, item.timeSpans)
            helper.getView<CustomHorizentalScrollView>(R.id.scrollView) //滚动监听
                .mListener = mLisenter
        } else {
            view.mLeftMargin = timeMargin
        }
    }


    fun scroll(currentMills: Int) {
        // If no scroll view can be obtained for row 0, the call does nothing.
        val bean = getViewByPosition(0, R.id.scrollView) ?: return
        (bean as CustomHorizentalScrollView).startPlay(currentMills)
    }
}
