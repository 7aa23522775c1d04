/*
 * Shows a draggable list of quick-add items and hands all per-item view binding to the shared
 * PanelProcesserContext singleton, which gets this adapter in init and gets each item in
 * notifyItem. Full binds come through convert and partial binds through the payload branch of
 * onBindViewHolder, and both end in the same notifyItem call. Changing isEditMode or isShowRecent
 * rebinds every row with its item as the payload. Items from the TYPE_RECENT_USED entry onward
 * form the recent section, and inRangeCustom limits how items may be dragged into or out of it.
 */
package com.belviro.android.storemonitor.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.mall.base.CustomBaseItemDraggableAdapter
import com.belviro.android.storemonitor.base.PanelProcesserContext
import com.belviro.android.storemonitor.bean.QuickAddInstructParam

class StoreControlPanelAdapterNew :
    CustomBaseItemDraggableAdapter<QuickAddInstructParam, BaseViewHolder>(
        R.layout.item_store_control_panel_base,
        null
    ) {

    companion object {
        const val TYPE_UI_DEFAULT = 0
        const val TYPE_CREATE = 11
        const val TYPE_RECENT_USED = 3
        const val TYPE_DEVICE = 21
        const val TYPE_SCENE = 22

        /**
         * A recent item counts as an enabled target only when it is a TYPE_CREATE item; every
         * non-recent item is enabled.
         */
        fun isTargetEnable(item: QuickAddInstructParam) =
            !item.isRecentData || TYPE_CREATE == item.itemType

        @JvmStatic
        fun isShowDelete(item: QuickAddInstructParam): Boolean {
            return !item.isRecentData && (TYPE_DEVICE == item.itemType || TYPE_SCENE == item.itemType)
        }
    }

    init {
        // Runs at construction, so PanelProcesserContext has this adapter before any row is bound.
        PanelProcesserContext.INSTANCE.loadType(this)
    }

    var isEditMode = false
        set(value) {
            field = value
            notifyData()
        }

    var isShowRecent = true
        set(value) {
            field = value
            notifyData()
        }

    private fun notifyData() {
        // Passing the item as a payload sends each rebind through the partial branch of
        // onBindViewHolder, not a full bind.
        data.forEachIndexed { index, quickAddInstructParam ->
            notifyItemChanged(index, quickAddInstructParam)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial refresh: the payload carries the item to rebind
            notifyItem(holder, payloads[0] as QuickAddInstructParam)
        }
    }

    override fun convert(helper: BaseViewHolder, obj: QuickAddInstructParam) {
        notifyItem(helper, obj)
    }
    private fun notifyItem(helper:BaseViewHolder, item: QuickAddInstructParam) {
        PanelProcesserContext.INSTANCE.convert(mContext, this, helper, item)
    }

    // Recent items may only be dragged onto targets that accept them
    override fun inRangeCustom(fromPos: Int, toPos: Int): Boolean {

        val from = data[fromPos]
        val to = data[toPos]

        // For example, recent onto non-recent gives true, non-recent onto a recent non-create item
        // gives false, and two non-recent items give true.
        return if (from.isRecentData || to.isRecentData) {
            if (from.isRecentData && isTargetEnable(to)) {
                return true
            }
            return false
        } else true
    }

    fun delete(item: QuickAddInstructParam) {
        // indexOf gives -1 for an item not in the list, so the range check makes delete do nothing
        // in that case.
        val idx = data.indexOf(item)
        if (idx in 0 until data.size) {
            remove(idx)
        }
    }

    fun hasItems(): Boolean {
        val list = data.filter {
            TYPE_DEVICE == it.itemType || TYPE_SCENE == it.itemType
        }
        return list.isNotEmpty()
    }

    // Items placed before the first "recently used" entry
    val PanelList: List<QuickAddInstructParam>
        get() {
            // For item types [21, 22, 3, 21], targetIdx is 2, so only the first two items are
            // returned; with no marker, the whole list is returned.
            var targetIdx =
                data.indexOfFirst { TYPE_RECENT_USED == it.itemType }
            val dataList = if(targetIdx>-1) {
                data.subList(0, targetIdx)
            } else data
            return dataList
        }


    fun setFormatData(newData: List<QuickAddInstructParam>?) {
        // The data is cleared and the child views are removed before the new list is set, so no
        // old rows stay attached.
        setNewData(null)
        recyclerView.removeAllViews()
        setNewData(newData)
    }
}
