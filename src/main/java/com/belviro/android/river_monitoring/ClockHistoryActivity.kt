/*
 * Shows a paged list of clock-in records, fetched either by area layer or by point id, with
 * pull-to-refresh, load-more and an empty view. initView reads the extras, builds the list and
 * refresh views, and requests page 1. The success and error observers registered in initData then
 * fill or extend the adapter and decide whether another page may be loaded. mPageNo is the shared
 * paging state: refresh resets it to 1, and each full page of mPageSize items advances it, so
 * load-more requests the page after the last full one.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityClockHistoryBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.common.entity.ClochRecordHistoryBean
import com.belviro.android.common.entity.ClockRecordBean
import com.belviro.android.news.activity.PatrolCheckDetailActivity
import com.belviro.android.river_monitoring.adapter.ClockHistoryAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class ClockHistoryActivity : BaseDataBindActivity<ActivityClockHistoryBinding>() {

    private var mRole = ""
    private var mAreaLayer: String? = null
    private val mHistoryAdapter by lazy {
        ClockHistoryAdapter()
    }

    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private var mPageNo: Int = 1
    /**
     * A page this size counts as full and enables load-more; a shorter page is treated as the last
     * one.
     */
    private val mPageSize = 30
    private var mPointId: String? = null
    private val mRequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clock_history
    }

    companion object {
        const val KEY_AREA = "area"
        const val KEY_ROLE = "role"
        const val KEY_ID = "id"

        /**
         * Starts the screen filtered by area layer only; the point id extra stays absent, so
         * mPointId is null.
         */
        fun start(context: Context, areaLayer: String, role: String) {
            val intent = Intent(context, ClockHistoryActivity::class.java)
                .putExtra(KEY_AREA, areaLayer)
                .putExtra(KEY_ROLE, role)
            context.startActivity(intent)
        }

        /**
         * Starts the screen filtered by point id only; mAreaLayer stays null and is sent as an
         * empty string.
         */
        fun startId(context: Context, id: String, role: String) {
            val intent = Intent(context, ClockHistoryActivity::class.java)
                .putExtra(KEY_ID, id)
                .putExtra(KEY_ROLE, role)
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Calling toString on a missing extra yields the text "null", so mRole is never null.
        mRole = intent.getStringExtra(KEY_ROLE).toString()
        mAreaLayer = intent.getStringExtra(KEY_AREA)
        mPointId = intent.getStringExtra(KEY_ID)
        onClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when(v?.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }
                }
            }
        }, mDataBind.mBack)
        initRecyclerView()
        initSmartRefresh()
        // The first request always uses page 1. A null area layer is passed as an empty string,
        // while a null point id is passed through as is.
        mRequestViewModel.getClockHistory(mPageNo, mAreaLayer ?:"", mPointId)
    }

    private fun initRecyclerView() {
        //空布局
        mAdapterHelper = HmCCommonAdapterHelper
            .Builder(this)
            .setRecyclerView(
                mDataBind.mRecyclerView,
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(mHistoryAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val tvEmpty = mAdapterHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "暂无数据"

        // If doubleClick reports true for this position, the tap is ignored. Otherwise the row's
        // record and the caller's role go to the detail screen.
        mHistoryAdapter.setOnItemChildClickListener { _, _, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val bean = mHistoryAdapter.data[position] as ClockRecordBean
            PatrolCheckDetailActivity.start(this, bean, mRole)
        }
    }

    private fun initSmartRefresh() {
        mDataBind.mRefresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging, and the success observer then replaces the adapter data
                // instead of appending to it.
                mPageNo = 1
                mRequestViewModel.getClockHistory(mPageNo, mAreaLayer?:"", mPointId)
            }
        })
        mDataBind.mRefresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // No increment happens here, because mPageNo was already advanced when the
                // previous full page arrived.
                mRequestViewModel.getClockHistory(mPageNo, mAreaLayer?:"", mPointId)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mClockHistorySuccess.observe(this, object: Observer<ClochRecordHistoryBean> {
            override fun onChanged(clochRecordHistoryBean: ClochRecordHistoryBean) {
                mDataBind.mRefresh.finishRefresh(true)
                mDataBind.mRefresh.finishLoadMore(true)
                val list = clochRecordHistoryBean.list
                // On page 1 an empty result shows the empty view, and a non-empty one replaces the
                // list. Later pages are appended.
                if (mPageNo == 1) {
                    if (list.isEmpty()) {
                        mAdapterHelper?.noData()
                    } else {
                        mHistoryAdapter.setNewData(list)
                    }
                } else {
                    mHistoryAdapter.addData(list)
                }
                // Example: pages of 30 and then 30 items leave mPageNo at 3 with load-more on. A
                // following page of 12 items turns load-more off and leaves mPageNo unchanged.
                if (list.size == mPageSize) {
                    mPageNo++
                    mDataBind.mRefresh.setEnableLoadMore(true)
                } else {
                    mDataBind.mRefresh.setEnableLoadMore(false)
                }
            }
        })
        mRequestViewModel.mClockHistoryError.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException) {
                // Both indicators end as failed, because the same observer serves refresh and
                // load-more.
                mDataBind.mRefresh.finishRefresh(false)
                mDataBind.mRefresh.finishLoadMore(false)
                if (mPageNo == 1) {
                    mAdapterHelper?.noData()
                }
                // After an error, paging stays off until a later successful page of exactly
                // mPageSize items turns it back on.
                mDataBind.mRefresh.setEnableLoadMore(false)
            }
        })
    }
}
