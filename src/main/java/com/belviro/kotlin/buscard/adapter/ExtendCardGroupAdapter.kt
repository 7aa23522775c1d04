/*
 * Shows a list of collapsible card groups whose rows each hold a nested list: the row at adapter
 * position 0 gets an ExtendCardAdapter for the user's own cards, and position 1 gets one for
 * collected cards with paged loading. Both child adapters are built on the first bind of their row
 * and then reused, so later binds only swap their data. changeExpend, updateItem and addItemData
 * pass the group object as a payload, which onBindViewHolder routes straight to notifyItem.
 * Selection is kept to one card across both child lists, and a load-more request posts an event
 * that the caller answers with addItemData(1, ...).
 */
package com.belviro.kotlin.buscard.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.mall.activity.MipcaActivityCapture
import com.belviro.android.news.activity.CardActivity
import com.belviro.android.news.entity.ExtendCardGroupVo
import com.belviro.android.widget.RecyclerViewAtRecycleView
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

@SuppressLint("ResourceType")
class ExtendCardGroupAdapter() :
        BaseQuickAdapter<ExtendCardGroupVo, BaseViewHolder>(R.layout.item_extend_card_group) {

    /**
     * Built lazily in notifyItem and kept for the adapter's lifetime, so each stays tied to the
     * RecyclerView of the row it was first bound to.
     */
    private var mMyCardAdapter: ExtendCardAdapter? = null
    private var mMyCardAdapterHelper: HmCCommonAdapterHelper? = null
    private var mCollectCardAdapter: ExtendCardAdapter? = null
    private var mCollectCardAdapterHelper: HmCCommonAdapterHelper? = null
    var mCheckTerminal: Boolean = false
    var mCheckAuthority: Boolean = false

    /**
     * A non-empty payload skips the base bind and treats the first payload as the group; a null
     * first payload leaves the row untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val vo = payloads[0] as ExtendCardGroupVo?
            if (null != vo) {
                notifyItem(holder, vo)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ExtendCardGroupVo) {
        notifyItem(helper, item)
    }

    private fun notifyItem(
            helper: BaseViewHolder,
            item: ExtendCardGroupVo
    ) {
        // setGone shows the nested list only when isExpend is true and sets it to GONE otherwise.
        helper.setText(R.id.tvGroupName, item.groupName)
            .setGone(R.id.mRV, item.isExpend)

        val view: RecyclerViewAtRecycleView = helper.getView(R.id.mRV)
        // Only the group whose name equals this literal gets setHeightMax(-1); nothing resets it,
        // so a recycled row keeps that setting.
        if ("名片夹" == item.groupName) {
            view.setHeightMax(-1)
        }
        val tvGroupName = helper.getView<TextView>(R.id.tvGroupName)
        // The arrow icon tracks the expand flag and is redrawn on every bind, including payload
        // binds from changeExpend.
        val drawable =
                if (item.isExpend) ContextCompat.getDrawable(mContext, R.mipmap.mall_up) else ContextCompat.getDrawable(mContext, R.mipmap.mall_down)
        if (drawable != null) {
            changeViewState(drawable, tvGroupName)
        }
        // position 0 holds the user's own cards, position 1 the collected cards
        when (helper.adapterPosition) {
            0 -> {
                // On rebinds only the data changes; the helper and the click listeners are set up
                // once below.
                if (mMyCardAdapter != null) {
                    setChildData(mMyCardAdapter, mMyCardAdapterHelper, item.cards)
                } else {
                    mMyCardAdapter = ExtendCardAdapter()


                    mMyCardAdapterHelper = HmCCommonAdapterHelper.Builder(mContext)
                            .setRecyclerView(view, LinearLayoutManager(mContext))
                            .setAdapter(mMyCardAdapter)
                            .setBindToRecyclerView(true)
                            .setNoDataView(R.layout.empty_rv_extend_mycard)
                            .build()


                    // The create button belongs to the no-data layout, so it is only reachable
                    // while this list is empty.
                    val tvCreateCard = mMyCardAdapterHelper?.emptyDataView?.findViewById<TextView>(R.id.tvCreateCard)

                    tvCreateCard?.setOnClickListener {
                        // Scanning is offered only when both flags are false; if either is true,
                        // the card editor opens directly.
                        if (!mCheckTerminal && !mCheckAuthority) {
                            ToastUtils.showShort("请扫码创建名片")
                            MipcaActivityCapture.start(mContext as Activity)
                        } else {
                            CardActivity.start(mContext)
                        }
                    }

                    setChildData(mMyCardAdapter, mMyCardAdapterHelper, item.cards)
                    // Clearing the other list with -1 keeps at most one card selected across both
                    // groups, which getSelectItem relies on.
                    mMyCardAdapter?.setOnItemClickListener { adapter, view, position ->
                        mMyCardAdapter?.updateSelect(position)
                        mCollectCardAdapter?.updateSelect(-1)
                    }
                }
            }
            1 -> {
                if (mCollectCardAdapter != null) {
                    setChildData(mCollectCardAdapter, mCollectCardAdapterHelper, item.cards)
                } else {
                    mCollectCardAdapter = ExtendCardAdapter()


                    mCollectCardAdapterHelper = HmCCommonAdapterHelper.Builder(mContext)
                            .setRecyclerView(view, LinearLayoutManager(mContext))
                            .setAdapter(mCollectCardAdapter)
                            .setBindToRecyclerView(true)
                            .setNoDataView(R.layout.empty_rv_extend_collectcard)
                            .setLoadMoreEnable(true)
                            .build()


                    setChildData(mCollectCardAdapter, mCollectCardAdapterHelper, item.cards)

                    // Turns load-more off while the first page does not fill the view, so a short
                    // list does not trigger a page request at once.
                    mCollectCardAdapter?.disableLoadMoreIfNotFullPage()
                    mCollectCardAdapter?.setOnLoadMoreListener(object : RequestLoadMoreListener {
                        override fun onLoadMoreRequested() {
                            // Completed when the next page arrives through addItemData, and
                            // setChildEnableLoadMore can switch loading off.
                            EventBusUtils.getInstance().post(EBMsgEvent.OnLoadMoreCollectCards())
                        }
                    }, view)
                    mCollectCardAdapter?.setOnItemClickListener { _, _, position ->
                        mCollectCardAdapter?.updateSelect(position)
                        mMyCardAdapter?.updateSelect(-1)
                    }

                }
            }
        }
    }

    private fun setChildData(
            adapter: ExtendCardAdapter?,
            helper: HmCCommonAdapterHelper?,
            data: MutableList<BaseMultiItem>?
    ) {
        // Null or empty input clears the adapter's data and shows the no-data view.
        if (data.isNullOrEmpty()) {
            helper?.noData()
        } else {
            adapter?.setNewData(data)
        }
    }

    /**
     * Toggles the flag and rebinds through the payload path, e.g. a collapsed group at position 1
     * becomes expanded, its list turns visible and the arrow switches.
     */
    fun changeExpend(positon: Int) {
        val vo = getItem(positon)
        if (null != vo) {
            vo.isExpend = (!vo.isExpend)
            notifyItemChanged(positon, vo)
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
     * size first; without bounds the icon would not show.
     */
    fun changeViewState(drawable: Drawable, view: TextView) {
        drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
        )
        view.setCompoundDrawables(
                null,
                null,
                drawable,
                null
        )
    }

    /**
     * A selection in the user's own cards takes precedence over one in the collected cards.
     */
    fun getSelectItem(): BaseMultiItem? {
        return if (mMyCardAdapter?.getSelectItem() != null) {
            mMyCardAdapter?.getSelectItem()
        } else if (mCollectCardAdapter?.getSelectItem() != null) {
            mCollectCardAdapter?.getSelectItem()
        } else {
            null
        }
    }
    fun getSelectItemBitmap(): Bitmap? {
        return if (mMyCardAdapter?.getSelectItemBitmap() != null) {
            mMyCardAdapter?.getSelectItemBitmap()
        } else if (mCollectCardAdapter?.getSelectItemBitmap() != null) {
            mCollectCardAdapter?.getSelectItemBitmap()
        } else { null
        }
    }

    /**
     * Replaces the group's list; the payload bind then calls setChildData, which shows the no-data
     * view if the list is empty.
     */
    fun updateItem(position: Int, data: MutableList<BaseMultiItem>) {
        val vo = getItem(position)
        if (null != vo) {
            vo.cards = (data)
            notifyItemChanged(position, vo)
        }
    }

    /**
     * Appends in place to the group's list and rebinds it, so setChildData sets the same, now
     * longer, list again; loadMoreComplete ends the pending load only for the collected group.
     */
    fun addItemData(position: Int, data: MutableList<BaseMultiItem>) {
        val vo = getItem(position)
        if (null != vo) {
            vo.cards?.addAll(data)
            notifyItemChanged(position, vo)
            if (position == 1) {
                mCollectCardAdapter?.loadMoreComplete()
            }
        }
    }

    fun setChildEnableLoadMore(enable: Boolean) {
        mCollectCardAdapter?.setEnableLoadMore(enable)
    }

    fun getCurrentScrollRV() {
    }
}
