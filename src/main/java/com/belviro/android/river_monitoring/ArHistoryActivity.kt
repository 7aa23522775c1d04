/*
 * Shows a paged list of AR records requested through RequestViewModel, filtered by an area layer
 * or a point id taken from the launching intent. initView reads those extras, wires the back
 * button, the list and the refresh layout, then requests page 1. Pull-to-refresh resets to page 1,
 * while load-more requests the current mPageNo. The observers in initData stop the refresh
 * animations, then either replace or append rows depending on whether page 1 was requested. They
 * advance mPageNo only when a full page of mPageSize rows arrives.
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
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityArHistoryBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.android.common.entity.ArHistoryVo
import com.belviro.android.common.entity.ArVo
import com.belviro.android.river_monitoring.adapter.ArHistoryAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class ArHistoryActivity : BaseDataBindActivity<ActivityArHistoryBinding>() {
    private val mArHistoryAdapter: ArHistoryAdapter by lazy { ArHistoryAdapter() }
    private var mAdapterHelper: HmCCommonAdapterHelper? = null
    private val mRequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    /**
     * Page number that the next request asks for. After 30 rows come back for page 1 it becomes 2,
     * so load-more fetches page 2.
     */
    private var mPageNo = 1
    /**
     * Only compared against the returned row count to judge whether a page was full; it is not
     * passed to the request.
     */
    private val mPageSize = 30
    private var mAreaLayer: String? = null
    private var mPointId: String? = null

    companion object {
        const val KEY_AREA = "area"
        const val KEY_ID = "id"

        /**
         * Only the area extra is set, so mPointId reads as null in initView.
         */
        fun start(context: Context, areaLayer: String) {
            val intent = Intent(context, ArHistoryActivity::class.java)
            intent.putExtra(KEY_AREA, areaLayer)
            context.startActivity(intent)
        }

        /**
         * Only the id extra is set, so mAreaLayer is null and requests send an empty string in its
         * place.
         */
        fun startId(context: Context, id: String) {
            val intent = Intent(context, ArHistoryActivity::class.java)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAreaLayer = intent.getStringExtra(KEY_AREA)
        mPointId = intent.getStringExtra(KEY_ID)

        onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }
                }
            }
        }, mDataBind.mBack)

        initRecyclerView()
        initSmartRefresh()
        // First load. A missing area layer is sent as an empty string, while the point id may stay
        // null.
        mRequestViewModel.getArHistoryList(mPageNo, mAreaLayer ?: "", mPointId)
    }

    private fun initRecyclerView() {
        mAdapterHelper = HmCCommonAdapterHelper.Builder(this@ArHistoryActivity)
            .setRecyclerView(
                mDataBind.mRecyclerView,
                LinearLayoutManager(this@ArHistoryActivity, RecyclerView.VERTICAL, false)
            )
            .setAdapter(mArHistoryAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // This view is what noData() shows; its label is set once here.
        val noDataView = mAdapterHelper!!.emptyDataView
        val tv: TextView = noDataView.findViewById(R.id.tv_empty_record)
        tv.text = "暂无数据"
        mArHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            // Assumes every adapter item is an ArVo. Clicks that doubleClick reports as repeats
            // are dropped before this point.
            val arVo: ArVo = mArHistoryAdapter.data[position] as ArVo
            ArActivity.start(this@ArHistoryActivity, arVo, true)
        }
    }

    private fun initSmartRefresh() {
        mDataBind.mRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success observer replace the rows instead of appending
                // them.
                mPageNo = 1
                mRequestViewModel.getArHistoryList(mPageNo, mAreaLayer ?: "", mPointId)
            }
        })
        mDataBind.mRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mPageNo is sent unchanged because the success observer already advanced it after
                // the previous full page.
                mRequestViewModel.getArHistoryList(mPageNo, mAreaLayer ?: "", mPointId)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mArHistoryListSuccess.observe(this@ArHistoryActivity,
            object : Observer<ArHistoryVo> {
                override fun onChanged(arHistoryVo: ArHistoryVo) {
                    // Both finish calls run because the observer cannot tell whether a refresh or
                    // a load-more started the request.
                    mDataBind.mRefresh.finishRefresh(true)
                    mDataBind.mRefresh.finishLoadMore(true)
                    val list: MutableList<ArVo> = arHistoryVo.list
                    // An empty first page shows the empty view instead of setting an empty list.
                    if (mPageNo == 1) {
                        if (list.isEmpty()) {
                            mAdapterHelper?.noData();
                        } else {
                            mArHistoryAdapter.setNewData(list)
                        }
                    } else {
                        mArHistoryAdapter.addData(list)
                    }
                    // A full page means there may be more to load
                    if (list.size == mPageSize) {
                        mPageNo++
                        mDataBind.mRefresh.setEnableLoadMore(true)
                    } else {
                        // A short page, e.g. 12 of 30 rows, stops paging; only a refresh that
                        // returns a full page 1 turns load-more back on.
                        mDataBind.mRefresh.setEnableLoadMore(false)
                    }
                }
            })
        // On failure mPageNo is left as it was. Rows already shown stay unless page 1 was
        // requested, and load-more is disabled until a refresh.
        mRequestViewModel.mArHistoryListError.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                mDataBind.mRefresh.finishRefresh(false)
                mDataBind.mRefresh.finishLoadMore(false)
                if (mPageNo == 1) mAdapterHelper?.noData();
                mDataBind.mRefresh.setEnableLoadMore(false)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ar_history
    }


}
