/*
 * Shows the paged log records of one device, which arrives as a serializable extra through
 * start(). initViews reads that device, sets up the header, and builds the list and its empty view
 * through HmCCommonAdapterHelper. initDatas then asks for the first page, hooks load-more to
 * further requests, and observes three RequestViewModel streams: the success pages, the errors and
 * hasNextPage. mPageNum is the state these share: only the hasNextPage observer advances it, and
 * getList sends its current value. A new page that continues the date of the last shown section is
 * merged into that section instead of adding a second row for the same date.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.data.Records2DateSection
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.hmt.im.mvp.IPresenter
import com.belviro.android.storemonitor.adapter.DeviceRecordsGroupNewAdapter
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

/**
 * 设备日志记录
 */
class SmRecordsActivity : BaseActivity<IPresenter?>() {

    var mHelper: HmCCommonAdapterHelper? = null

    var mAdapter: DeviceRecordsGroupNewAdapter? = null

    private var mDeviceDetail: SMDeviceDetailDto? = null
    /**
     * The first request uses page 1. Each later request uses whatever value the last hasNextPage
     * emission of true has advanced this to.
     */
    private var mPageNum = 1
    private var mPageSize = 15

    var mFuncVm: RequestViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sm_records
    }

    override fun initViews() {
        mFuncVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        // The cast is non-null, so opening this screen without a SMDeviceDetailDto under
        // KEY_DEVICE_DETAIL fails here.
        mDeviceDetail = intent.getSerializableExtra(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        findViewById<ImageView>(R.id.iv_back).setImageResource(R.mipmap.icon_back_black_arrow)
        findViewById<TextView>(R.id.tv_title).setText("日志记录")
        findViewById<TextView>(R.id.tv_right).setVisibility(View.GONE)
        initRv()
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Pull-to-refresh is off, so after the first page only the load-more gesture triggers
        // requests.
        refreshLayout.setEnableRefresh(false)
        onClick(View.OnClickListener { v ->
            when (v.id) {
                R.id.iv_back -> {
                    finish()
                }
            }
        }, findViewById<ImageView>(R.id.iv_back))
    }

    /**
     * 初始化列表RV
     */
    private fun initRv() {
        mAdapter = DeviceRecordsGroupNewAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                findViewById(R.id.rvList),
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            )
            .setNoDataView(R.layout.empty_mall_notice_layout).setAdapter(mAdapter).build()
        // The empty view comes from the layout given to setNoDataView, and its text and icon are
        // customised below.
        val emptyView = mHelper!!.emptyDataView
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty_record)
        tvEmpty.text = "无日志记录"
        val imageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        imageView.setImageResource(R.mipmap.icon_sm_records_empty)
        // The 40dp bottom padding is converted to pixels for the current screen density.
        imageView.setPadding(0, 0, 0, SizeUtils.dp2px(40f))
    }

    override fun initDatas() {
        // The first call passes refresh=true with mPageNum still 1.
        getList(true)
        var smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefreshLayout!!.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getList(false)
            }
        })
        if (mFuncVm != null) {
            if (mFuncVm!!.listTempHumLogs2Success != null) {
                mFuncVm!!.listTempHumLogs2Success?.observe(this,
                    Observer<MultiPageBase<Records2DateSection>> { base ->
                        if (base.isRefresh) {
                            // An empty first page shows the no-data view and disables load-more,
                            // so no further requests follow.
                            if (base.data == null || base.data.isEmpty()) {
                                if (mHelper != null) {
                                    mHelper!!.noData()
                                }
                                val smartRefreshLayout =
                                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                                smartRefreshLayout!!.setEnableLoadMore(false)
                            } else {
                                if (mAdapter != null) {
                                    mAdapter!!.setNewData(base.data)
                                }
                            }
                        } else {
                            // The load-more footer is finished before the data is checked, so it
                            // stops spinning on both empty and non-empty pages.
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.finishLoadMore()
                            if (base.data == null || base.data.isEmpty()) {
                                val smartRefreshLayout =
                                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                                smartRefreshLayout!!.setEnableLoadMore(false)
                            } else {
                                if (mAdapter != null) {
                                    // lastPos is -1 when the adapter is empty, and in that case no
                                    // merge is attempted.
                                    val lastPos = mAdapter!!.data.size - 1
                                    var historyLastSection: Records2DateSection? = null
                                    var merged = false
                                    if (lastPos > -1) {
                                        historyLastSection = mAdapter!!.data[lastPos]
                                    }
                                    val newFirstSection = base.data[0]
                                    // A merge happens only when both rows are non-header items
                                    // with the same t.date. For example, if the last shown row
                                    // holds 2 records for a date and the new first row holds 3 for
                                    // that date, the old row ends up with 5 records.
                                    if (newFirstSection != null && null != historyLastSection && !newFirstSection!!.isHeader && !historyLastSection!!.isHeader
                                        && newFirstSection!!.t.date == historyLastSection!!.t.date
                                    ) {
                                        //添加到一起
                                        historyLastSection!!.childRecrods.addAll(base.data[0].childRecrods)
                                        // The new first row is pointed at the merged list, but it
                                        // is then skipped by the subList below.
                                        base.data[0].childRecrods = historyLastSection!!.childRecrods
                                        merged = true
                                    }
                                    // After a merge the first new row is dropped. For a one-row
                                    // page, subList(1, 1) adds nothing.
                                    mAdapter!!.addData(if (merged) base.data.subList(1, base.data.size) else base.data)
                                    // Re-setting the last row makes the adapter rebind it, so the
                                    // records merged into it are displayed.
                                    if (null != historyLastSection) mAdapter!!.setData(
                                        lastPos,
                                        historyLastSection
                                    )
                                }
                            }
                        }
                    })
            }
        }
        if (mFuncVm != null) {
            if (null != mFuncVm!!.listTempHumLogsError) {
                mFuncVm!!.listTempHumLogsError?.observe(this,
                    Observer<ApiException> { e ->
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                    })
            }
        }
        if (mFuncVm != null) {
            if (mFuncVm!!.hasNextPage != null) {
                mFuncVm!!.hasNextPage?.observe(this,
                    Observer<Boolean> { aBoolean ->
                        if (aBoolean) {
                            mPageNum++
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
                        }
                    })
            }
        }
    }

    /**
     * Nothing is requested while the device detail or the view model is null. The refresh flag is
     * forwarded, and the success observer branches on base.isRefresh.
     */
    private fun getList(refresh: Boolean) {
        if (mDeviceDetail != null && mFuncVm != null) {
            mFuncVm!!.listTempHumOrAlarmsLogs2(
                refresh,
                mDeviceDetail!!.deviceType,
                mDeviceDetail!!.id,
                mDeviceDetail!!.gatewayId,
                mPageNum,
                mPageSize
            )
        }
    }

    companion object {
        /**
         * This key pairs start() with the read in initViews.
         */
        const val KEY_DEVICE_DETAIL = "deviceDetail"
        @kotlin.jvm.JvmStatic
        fun start(
            context: Context,
            deviceDetail: SMDeviceDetailDto
        ) {
            val intent = Intent(context, SmRecordsActivity::class.java)
            intent.putExtra(KEY_DEVICE_DETAIL, deviceDetail)
            context.startActivity(intent)
        }
    }
}
