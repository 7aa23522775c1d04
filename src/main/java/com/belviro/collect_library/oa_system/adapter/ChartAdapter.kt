/*
 * Draws one bar per ChartData, with a height of dayOfFreeTimeLength times itemHeight, and shows an
 * outline image on the one selected bar. setSelect clears the old item and marks the new one, and
 * posts each change through notifyItemChanged with the item itself as payload. onBindViewHolder
 * then takes the partial path and calls notifyItem directly. itemHeight must be set before
 * binding, or every bar is 0 high.
 */
package com.belviro.collect_library.oa_system.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.ChartData

class ChartAdapter : BaseQuickAdapter<ChartData, BaseViewHolder>(R.layout.hm_c_item_project_free_layout) {

    /**
     * Index of the selected bar, or -1 when there is none.
     */
    var mSelectedOldPos = -1

    /**
     * Pixels per unit of dayOfFreeTimeLength.
     */
    var itemHeight = 0f

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only changeItem posts a payload, and that payload is the ChartData at that position,
            // so the cast holds for payloads sent from here.
            notifyItem(holder, payloads[0] as ChartData)
        }

    }

    override fun convert(helper: BaseViewHolder, item: ChartData) {
        notifyItem(helper, item)
    }

    private fun notifyItem(helper: BaseViewHolder, item: ChartData) {
        helper.setText(R.id.mTvDeptName, item.markName)
                .setVisible(R.id.mIvOut, item.ifSelected)

        // Example: a length of 3 with an itemHeight of 20f gives a height of 60. The inner bar is
        // 60 high and the outline is 64. The result is also stored back on the item.
        item.height = item.dayOfFreeTimeLength * itemHeight
        val mIvOut = helper.getView<ImageView>(R.id.mIvOut)
        val mIvInner = helper.getView<ImageView>(R.id.mIvInner)
        val params = mIvInner.layoutParams as RelativeLayout.LayoutParams
        params.height = item.height.toInt()

        val paramsOut = mIvOut.layoutParams as RelativeLayout.LayoutParams
        //外框高度为正常高度加 4
        paramsOut.height = (item.height + 4).toInt()

    }

    /**
     * Forgets the selected position without clearing ifSelected on any item, so the old outline
     * stays until that row is rebound.
     */
    fun initOldPos() {
        mSelectedOldPos = -1
    }

    fun setSelect(pos: Int) {
        // A negative position is ignored, and choosing the bar that is already selected does
        // nothing.
        if (pos < 0) return

        if (mSelectedOldPos != pos) {

            if (mSelectedOldPos > -1) {
                changeItem(mSelectedOldPos, false)
            }

            changeItem(pos, true)


            // Stored even when changeItem ignored an out-of-range pos, so a later selection then
            // skips clearing a real item.
            mSelectedOldPos = pos;
        }
    }



    private fun changeItem(pos: Int, flag: Boolean) {
        // Out-of-range indexes are ignored without error.
        if (pos < 0 || pos >= data.size) return

        val groupItem = data[pos]
        groupItem.ifSelected = flag


        //第一个用了payloads信息
        notifyItemChanged(pos, groupItem)
    }

}
