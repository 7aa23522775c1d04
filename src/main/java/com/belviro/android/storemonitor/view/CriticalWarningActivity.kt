/*
 * Shows a paged, swipeable list of serious-alarm entries for the current module, loaded through
 * RequestViewModel and drawn by CriticaWarningAdapter. initView sets up the click handlers and the
 * RecyclerView, and that setup ends by requesting page 1. initData registers the LiveData
 * observers and the pull-to-refresh and load-more listeners. Every reload goes through
 * getListDatas, which sets checkFirst and mPageNum before queryData sends the request; the list
 * observer then reads checkFirst to choose between replacing and appending rows.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCriticalWarningBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.CustomItemTouchHelperCallback
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.CriticaWarningAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.CommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CriticalWarningActivity : BaseDataBindActivity<ActivityCriticalWarningBinding>() {

    private var mHelper: CommonAdapterHelper? = null
    private val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }
    private var roomFirst = true
    /**
     * True when the latest request was a refresh of page 1 and false for load-more; the observers
     * use it to decide between replace and append, and whether to roll back the page number.
     */
    private var checkFirst = true
    /**
     * Page index sent with each request, starting at 1; load-more raises it by one and a refresh
     * resets it to 1.
     */
    var mPageNum = 1
    /**
     * Being lazy, the module is read once on first use and then kept for the life of this activity
     * instance.
     */
    private val mCurrentModule by lazy { SmModuleChangeManager.getCurrentModule() }
    private val mAdapterCriticaWarning by lazy { CriticaWarningAdapter() }
    /**
     * One shared object: its fields are overwritten from the tapped row each time before it is
     * passed to the settings screen.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = SMDeviceDetailDto()

    override fun initView(savedInstanceState: Bundle?) {
        initRv()
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.ivAdd -> CriticalWarningAddDeviceActivity.start(this@CriticalWarningActivity)
                R.id.ivBack -> finish()
                R.id.mFlAdd -> CriticalWarningAddDeviceActivity.start(this@CriticalWarningActivity)
            }
        }, mDataBind.ivBack, mDataBind.ivAdd, mDataBind.mFlAdd)
    }

    private fun initRv(){
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.rvList.layoutManager = manager
        mDataBind.rvList.adapter = mAdapterCriticaWarning
        //使用自定义的CustomItemTouchHelperCallback
        val callback = CustomItemTouchHelperCallback(mAdapterCriticaWarning)
        // Allows swiping both left and right; enableSwipeItem below turns on the adapter's own
        // swipe callbacks.
        callback.setSwipeMoveFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mDataBind.rvList)
        mAdapterCriticaWarning.enableSwipeItem()
        mAdapterCriticaWarning?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // When doubleClick reports a repeat tap, the tap is ignored, so settings is not
                // opened twice and no second delete is sent.
                if (doubleClick(position)) return
                // The cast assumes every adapter item is an SMDeviceDetailDto; any other type
                // would throw ClassCastException.
                var dto: SMDeviceDetailDto = mAdapterCriticaWarning.data.get(position) as SMDeviceDetailDto
                when(view.id){
                    R.id.mRl -> {
                        smDeviceDetailDto?.apply {
                            deviceId = dto.deviceId
                            name = dto.name
                            deviceType = dto.deviceType
                            isProtected = dto.isProtected
                            CriticalSettingsActivity.start(this@CriticalWarningActivity, this)
                        }
                    }
                    R.id.mRight -> {
                        // Both delete observers hide this popup and then reload from page 1.
                        showLoadingPop("")
                        mRequstVm.deleteSeriousAlarm(dto.id)
                    }
                    R.id.openView ->{
                        // Flips the row's expanded flag and rebinds only that position.
                        dto.openView = !dto.openView
                        mAdapterCriticaWarning.setData(position, dto)
                    }
                }
            }

        })

        mAdapterCriticaWarning?.setOnItemSwipeListener(object : OnItemSwipeListener{
            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // When a swipe starts, the row changes the visibility of mRight, offLayout and
                // protectLayout and swaps mRl's background; the other swipe callbacks change
                // nothing.
                var holder = viewHolder as BaseViewHolder
                holder.setGone(R.id.mRight, true)
                holder.setGone(R.id.offLayout, false)
                holder.setGone(R.id.protectLayout, false)
                holder.setBackgroundRes(R.id.mRl, R.drawable.shape_round_white_10_left_bottom)
            }

            override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemSwipeMoving(
                canvas: Canvas?,
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                isCurrentlyActive: Boolean
            ) {

            }

            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            }

        })
        // At this point mPageNum is 1 and checkFirst is true, so the first response replaces the
        // adapter data.
        queryData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.mSeriousAlarmListSuccess.observe(this, Observer {
            // An empty page after a refresh shows the empty state, while an empty load-more page
            // only turns further loading off and keeps the existing rows.
            if (it.list.isNullOrEmpty()) {
                if (checkFirst) {
                    mDataBind.isEmpty = true
                    mHelper?.noData()
                } else {
                    mDataBind.smartRefresh.setEnableLoadMore(false)
                }
                return@Observer
            }
            if (roomFirst) {
                roomFirst = !roomFirst
            }
            // A page of 15 rows means more may exist: 15 rows keep load-more on, while 9 rows turn
            // it off. The !! holds because the list was checked as non-empty above.
            mDataBind.smartRefresh.setEnableLoadMore(it.list?.size!! >= 15)
            if(checkFirst){
                mAdapterCriticaWarning.setNewData(it.list)
            }else{
                mAdapterCriticaWarning.addData(it.list!!)
            }
            mDataBind.isEmpty = false
        })
        mRequstVm.mSeriousAlarmListError.observe(this, Observer {
            hideLoadingPop()
            // A failed load-more undoes its increment: if page 3 fails, mPageNum goes back to 2,
            // and the next load-more asks for 3 again.
            if (!checkFirst && mPageNum > 1) {
                mPageNum--
            }
        })
        mRequstVm.mDeleteSeriousAlarmSuccess.observe(this, Observer {
            hideLoadingPop()
            getListDatas(true)
        })
        mRequstVm.mDeleteSeriousAlarmError.observe(this, Observer {
            hideLoadingPop()
            getListDatas(true)
        })
        // 上拉加载更多
        mDataBind.smartRefresh.setOnLoadMoreListener{smartReFreshLayout ->
            smartReFreshLayout.finishLoadMore(2000)
            getListDatas(false)
        }

        // 下拉刷新
        mDataBind.smartRefresh.setOnRefreshListener{smartReFreshLayout ->
            smartReFreshLayout.finishRefresh(2000)
            getListDatas(true)
        }
    }

    private fun getListDatas(isRefresh: Boolean) {
        // This must be set before queryData so the observer knows whether to replace or append the
        // response.
        checkFirst = isRefresh
        if(isRefresh){
            mPageNum = 1
        }else{
            mPageNum++
        }

        queryData()
    }

    private fun queryData(){
        // Nothing is requested when there is no current module.
        mCurrentModule?.let {
            mRequstVm.listSeriousAlarm(mCurrentModule?.id, mPageNum)
        }
    }

    /**
     * An AddDeviceWarning event reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: AddDeviceWarning) {
        getListDatas(true)
    }

    /**
     * Returning true opts this activity into the base class's EventBus handling, which upData
     * depends on.
     */
    override fun useEventbus() = true

    override fun getLayoutId(): Int = R.layout.activity_critical_warning

    companion object{
        /**
         * Opens the screen with no extras; all data comes from the current module.
         */
        fun start(context : Context) {
            context.startActivity(Intent(context, CriticalWarningActivity::class.java))
        }
    }
}
