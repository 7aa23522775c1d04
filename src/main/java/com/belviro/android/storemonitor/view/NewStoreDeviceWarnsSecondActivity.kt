/*
 * Shows a paged list of warning entries for one device, built from a DeviceWarnRequest that
 * arrives as a serializable intent extra through start. initView reads that request, fills the
 * header from its firstItem, and wires the adapter helper, the back button, item clicks and
 * pull-to-refresh and load-more. initData subscribes to the view model's LiveData before asking
 * for the first page, so every response, the first included, lands in one observer that replaces
 * or appends rows and advances pageNum. An EventBus DeviceVo event reloads from the first page,
 * and leaving the screen posts a back event before finishing.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsNewSecondBinding
import com.belviro.android.chci.openchci.ChciViewModel
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.StoreDeviceWarnNewAdapter
import com.belviro.android.storemonitor.bean.MultiPageBase
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewStoreDeviceWarnsSecondActivity : BaseDataBindActivity<ActivityStoreDeviceWarnsNewSecondBinding>() {

    /**
     * Scoped to this activity; getData sends requests through it and initData observes its result
     * LiveData.
     */
    private val mChciViewModel by lazy { ViewModelProvider(this).get(ChciViewModel::class.java) }
    private val mSFProgrssDialog: SFProgrssDialog by lazy { SFProgrssDialog.createProgrssDialog(this) }
    private var mHelper: HmCCommonAdapterHelper? = null
    private var deviceWarnAdapter: StoreDeviceWarnNewAdapter? = null
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a full page arrives.
     */
    private var pageNum = 1
    /**
     * Sent with each request and also used to judge whether more pages may exist.
     */
    private var pageSize = 15

    /**
     * Restored from the intent; getData copies deviceId and deviceType from its firstItem onto it
     * before each call.
     */
    private var mRequset: DeviceWarnRequest? = null

    companion object{
        private const val KEY_DEVICEWARN = "DeviceWarnRequest"

        /**
         * Stores the request under KEY_DEVICEWARN, the same key initView reads back, so
         * DeviceWarnRequest must be Serializable.
         */
        @JvmStatic
        fun start(context: Context, deviceWarn: DeviceWarnRequest) {
            val intent = Intent(context, NewStoreDeviceWarnsSecondActivity::class.java)
            intent.putExtra(KEY_DEVICEWARN, deviceWarn)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before initHead and before any getData call, both of which depend on it.
        mRequset = intent.getSerializableExtra(KEY_DEVICEWARN) as DeviceWarnRequest

        initHead()

        deviceWarnAdapter = StoreDeviceWarnNewAdapter()
        deviceWarnAdapter!!.isDetailList = true
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerview, LinearLayoutManager(this))
            .setAdapter(deviceWarnAdapter as StoreDeviceWarnNewAdapter)
            .setNoDataView(R.layout.empty_mall_notice_layout)
            .build()

        onClick(View.OnClickListener { v: View ->
            if(v.id == mDataBind.ivBack.id){
                finishThis()
            }
        }, mDataBind.ivBack)

        // The position indexes the adapter's current data, which includes rows appended by
        // load-more.
        deviceWarnAdapter?.setOnItemClickListener { _, _, i->
            itemClick(deviceWarnAdapter!!.data[i])
        }

        mDataBind.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mDataBind.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

    }

    /**
     * Navigation depends on the request's firstItem, not on the clicked row. Only for device types
     * 503 or 511 and rows with itemType 2 does it open DeviceDetailActivity, always with
     * firstItem's deviceId; every other case does nothing.
     */
    private fun itemClick(deviceVo: MultiItemEntity) {
        val deviceType = mRequset?.firstItem?.deviceType
        val deviceId = mRequset?.firstItem?.deviceId

        if((deviceType == 503 || deviceType == 511)){
            if(deviceVo.itemType == 2){
                //跳转到设备详情
                if(deviceId.isNullOrEmpty()){
                    ToastUtils.showShort("未找到该设备")
                }else{
                    DeviceDetailActivity.start(this, deviceId)
                }
            }
        }
    }

    private fun initHead() {
        mRequset?.firstItem?.let {
            mDataBind.tvDeviceName.text = it.deviceName
            mDataBind.tvSchemeName.text = it.schemeName
            mDataBind.tvWarnSource.text = it.content
            ImageLoadUtil.load(
                this,
                it.image,
                ImageView.ScaleType.CENTER_INSIDE,
                mDataBind.ivDevicePic
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)


        // Registered before the first getData call so the initial response is not missed; the one
        // observer serves both refresh and load-more, told apart by base.isRefresh.
        mChciViewModel.mDeviceMsgNewSecondData.observe(
            this,
            Observer { base: MultiPageBase<MultiItemEntity> ->

                mDataBind.smartRefreshLayout.finishRefresh()
                mSFProgrssDialog.hideCustomProgressDialog()

                // A page shorter than pageSize means the end. With pageSize 15, a refresh
                // returning 15 rows sets pageNum to 2, so the next load-more asks for page 2,
                // while 9 rows turn load-more off.
                if (base.isRefresh) {

                    // An empty first page shows the no-data view and disables load-more.
                    if (base.data == null || base.data.isEmpty()) {
                        mHelper?.noData()
                        mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                    } else {

                        // 设置新数据
                        deviceWarnAdapter?.setNewData(base.data)

                        // 是否启用加载更多
                        if (base.data.size < pageSize) {
                            mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            mDataBind.smartRefreshLayout.setEnableLoadMore(true)
                            pageNum++
                        }

                    }
                } else {
                    // Load-more branch: stops the footer spinner, then appends rows; an empty or
                    // short page turns further loading off.
                    mDataBind.smartRefreshLayout.finishLoadMore()

                    if (base.data == null||base.data.isEmpty()) {
                        mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        deviceWarnAdapter?.addData(base.data)

                        if (base.data.size < pageSize) {
                            mDataBind.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            pageNum++
                        }

                    }
                }

            })

        mSFProgrssDialog.showCustomProgrssDialog("消息加载中...");
        getData(true)
    }

    /**
     * pageNum is reset before the login check, so a refresh stopped by an expired login still
     * rewinds paging.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        val userName = NewApplication.instance.loginUserName
        if (userName.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.login_expire)
            return
        }

        if(mRequset==null){ ToastUtils.showShort("参数异常") }
        mRequset?.let {
            // Copies firstItem's ids onto the request's top-level fields, which the view model
            // receives together with page number and size.
            it.deviceId = it.firstItem?.deviceId
            it.deviceType = it.firstItem?.deviceType
        }
        mChciViewModel.getDeviceMsgByDeviceId(isRefresh, pageNum, pageSize, mRequset!!)
    }

    /**
     * Runs on the main thread for each posted DeviceVo and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(deviceVo: DeviceVo) {
        getData(true)
    }

    override fun onBackPressed() {
        finishThis()
    }

    /**
     * The back button and system back both end here, so OnBackDeviceWarns is posted before the
     * activity finishes.
     */
    private fun finishThis() {
        EventBusUtils.getInstance().post(SMEventMsg.OnBackDeviceWarns())
        finish()
    }

    /**
     * Opts into the base activity's EventBus handling, which the upData subscription relies on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_device_warns_new_second;
    }

}
