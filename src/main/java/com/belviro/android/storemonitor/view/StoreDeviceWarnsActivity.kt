/*
 * Shows a paged list of device warning messages for the logged-in user, optionally narrowed to a
 * scheme id passed in the launch intent. initView wires the list helper, the back button, item
 * taps and pull-to-refresh. initData observes ChciViewModel.mDeviceMsgData and then requests page
 * 1. The observer replaces or appends the returned rows and advances pageNum only after a full
 * page. DeviceVo objects posted on EventBus update or insert a row.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsBinding
import com.belviro.android.chci.openchci.ChciViewModel
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.StoreDeviceWarnAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreDeviceWarnsActivity: BaseDataBindActivity<ActivityStoreDeviceWarnsBinding>() {

    private val mChciViewModel by lazy {
        ViewModelProvider(this).get(ChciViewModel::class.java)
    }

    private val mSFProgrssDialog by lazy {
        SFProgrssDialog.createProgrssDialog(this)
    }

    /**
     * Optional filter read from the intent; it stays null when the start overload without a scheme
     * id is used.
     */
    private var mSchemeId: String? = null

    var deviceWarnAdapter:StoreDeviceWarnAdapter ?= null
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Page to request next. It is reset to 1 on refresh and increased only after a page comes back
     * with at least pageSize rows.
     */
    var pageNum: Int = 1
    var pageSize:Int = 15


    companion object {

        @JvmStatic
        fun start(context : Context) {
            val intent = Intent().apply {
                setClass(context, StoreDeviceWarnsActivity::class.java)
            }
            context.startActivity(intent)
        }

        /**
         * Intent extra key shared by start and initView for the scheme id.
         */
        private const val KEY_SCHEMEID = "schemeId"

        /**
         * 设施自推报警
         *
         * @param context
         */
        @JvmStatic
        fun start(context : Context, schemeId: String) {
            val intent = Intent().apply {
                setClass(context, StoreDeviceWarnsActivity::class.java)
                putExtra(KEY_SCHEMEID, schemeId)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_device_warns
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSchemeId = intent.getStringExtra(KEY_SCHEMEID)
        deviceWarnAdapter = StoreDeviceWarnAdapter()
        mHelper = HmCCommonAdapterHelper.Builder(this@StoreDeviceWarnsActivity)
            .setRecyclerView(mDataBind.recyclerview, LinearLayoutManager(this@StoreDeviceWarnsActivity, LinearLayoutManager.VERTICAL, false))
            .setAdapter(deviceWarnAdapter)
            .setNoDataView(R.layout.empty_mall_notice_layout).build()

        // Only ivBack is registered, so the id check matches just the back icon.
        onClick(View.OnClickListener {
            if(it.id == R.id.iv_back){
                finish()
            }
        }, mDataBind.ivBack)

        deviceWarnAdapter?.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int) {
                // Only rows whose deviceType is "503" open DeviceDetailActivity; taps on other
                // rows do nothing.
                val deviceVo =  deviceWarnAdapter!!.getData()[position]as DeviceVo
                if ("503" == deviceVo.deviceType){
                    DeviceDetailActivity.start(this@StoreDeviceWarnsActivity,deviceVo.deviceId)
                }
            }
        })
        mDataBind.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mDataBind.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each result carries isRefresh, which tells whether it answers a refresh (replace rows)
        // or a load-more (append rows).
        mChciViewModel.mDeviceMsgData.observe(this, Observer {
            // Refresh state and the progress dialog are closed for every result, including
            // load-more ones.
            mDataBind.smartRefreshLayout.finishRefresh()
            mSFProgrssDialog.hideCustomProgressDialog()
            if (it.isRefresh) {
                // An empty first page shows the no-data view and turns load-more off.
                if (it.data.isNullOrEmpty()){
                    mHelper?.noData()
                    mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    deviceWarnAdapter?.setNewData(it.data)
                    // A short page means no more rows. With pageSize 15, a page of 15 rows moves
                    // pageNum from 1 to 2 and keeps load-more on, while 9 rows turn it off.
                    if (it.data.size < pageSize) {
                        mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        mDataBind.smartRefreshLayout.setEnableLoadMore(true)
                        pageNum++
                    }
                }
            } else {
                // Load-more results close the footer; an empty or short page ends paging,
                // otherwise rows are appended.
                mDataBind.smartRefreshLayout.finishLoadMore()
                if (it.data.isNullOrEmpty()){
                    mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    deviceWarnAdapter?.addData(it.data)
                    if (it.data.size < pageSize) {
                        mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        pageNum++
                    }
                }
            }
        })
        // The dialog is shown before the first request and hidden by the observer when data
        // arrives.
        mSFProgrssDialog.showCustomProgrssDialog("消息加载中...")
        getData(true)
    }

    /**
     * Sends pageNum, pageSize, the login user name and the optional scheme id. isRefresh is passed
     * through so the observer can tell the two kinds of result apart.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1;
        }
        mChciViewModel.getDeviceMsg(isRefresh,pageNum, pageSize,NewApplication.instance.loginUserName,mSchemeId)
    }


    /**
     * Receives DeviceVo posts on the main thread, since useEventbus returns true for this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(deviceVo: DeviceVo) {
        // indexOf relies on DeviceVo equality: an unmatched item is inserted at the top, and a
        // matched one replaces the old row in place.
        val index = deviceWarnAdapter?.data?.indexOf(deviceVo)
        if (index == -1){
            deviceWarnAdapter?.data?.add(0, deviceVo)
        }else {
            if (deviceWarnAdapter?.data != null){
                deviceWarnAdapter?.data?.set(index!!, deviceVo)
            }
        }
        // The backing list was edited directly, so the whole list is redrawn.
        deviceWarnAdapter?.notifyDataSetChanged()
    }

}
