/*
 * Shows a paged, expandable list of device warning messages for one scheme and data type, loaded
 * through ChciViewModel. initView reads the arguments, builds the list and its empty view, starts
 * observing mDeviceMsgNewData and sends the first request. Pull-to-refresh and load-more call
 * getData, which fills the shared mRequset and passes it to the view model. Each delivered result
 * posts its unread count on EventBus, and updateUI then uses the result's isRefresh flag to
 * replace or append rows and to advance pageNum. Taps expand a group, enlarge an image or open a
 * detail screen, and three EventBus subscriptions reload from page one.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentDeviceAnBinding
import com.belviro.android.chci.openchci.ChciViewModel
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.Utils
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnBottomVo
import com.belviro.android.hmt.entity.DeviceWarnNewVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.adapter.StoreDeviceWarnNewAdapter
import com.belviro.android.storemonitor.bean.DanClearEvent
import com.belviro.android.storemonitor.bean.DanEvent
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc :门店监控-设备管理-设备消息（告警）
 */
class DeviceAlarmNotificationFragment : BaseDataBingFragment<FragmentDeviceAnBinding>() {

    /**
     * Created on first use; initRV sets its flags and listeners before the helper attaches it to
     * the RecyclerView.
     */
    private val deviceWarnAdapter by lazy {
        StoreDeviceWarnNewAdapter()
    }

    /**
     * Built in initRV; updateUI asks it to show the no-data view when a refresh returns nothing.
     */
    private var mHelper: HmCCommonAdapterHelper? = null

    /**
     * One request object is reused for every load and is also handed to the second-level screen,
     * so fields set by getData and itemClick persist between calls.
     */
    private var mRequset = DeviceWarnRequest()

    //采集模块的ChciViewModel
    private val mChciViewModel: ChciViewModel by lazy {
        ViewModelProvider(this).get(ChciViewModel::class.java)
    }
    /**
     * Null until initView reads the arguments; the adapter and DanEvent fall back to 0 when it is
     * null.
     */
    private var mDataType: Int? = null

    //加载框
    private val mSFProgrssDialog by lazy {
        SFProgrssDialog.createProgrssDialog(requireContext())
    }

    private var mSchemeId: String? = null

    /**
     * Next page to request: a refresh resets it to 1, and it advances only after a full page
     * arrives. For example, a refresh with 15 rows sets it to 2 and keeps load-more on, while 9
     * rows turn load-more off and leave it at 1.
     */
    private var pageNum = 1
    private var pageSize = 15

    companion object {

        private const val KEY_SCHEME_ID: String = "schemeId"
        private const val KEY_DATA_TYPE: String = "dataType"

        const val TYPE_ONE: Int = 1
        const val TYPE_TWO: Int = 2
        const val TYPE_THREE: Int = 3

        /**
         * The bundle carries the scheme id and data type that initView reads back; a null schemeId
         * is stored as null.
         */
        fun newInstance(schemeId: String?, dataType: Int): DeviceAlarmNotificationFragment {
            val fragment = DeviceAlarmNotificationFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SCHEME_ID, schemeId)
            bundle.putInt(KEY_DATA_TYPE, dataType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInit() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_device_an

    override fun initView(savedInstanceState: Bundle?) {
        // getInt yields 0 when the bundle exists but lacks the key, and null only when there are
        // no arguments.
        mDataType = arguments?.getInt(KEY_DATA_TYPE)
        mSchemeId = arguments?.getString(KEY_SCHEME_ID)
        initRV()
        initViewModel()

        // A refresh restarts at page one; load-more keeps the pageNum that updateUI left.
        mDataBind.mRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
    }

    private fun initViewModel() {
        //设备消息数据的回调
        mChciViewModel.mDeviceMsgNewData.observe(this, Observer {
            EventBusManager.INSTNNCE.post(
                DanEvent(
                    mDataType ?: 0, it.noReadCount ?: 0
                )
            )
            updateUI(it)
            LogUtils.e("smartRefreshLayout", "11111111111111111111111")
        })
        // Shown before the first load and hidden in updateUI or in getData's early return.
        mSFProgrssDialog.showCustomProgrssDialog("消息加载中...")
        getData(true)
    }

    //获取数据
    private fun getData(reResh: Boolean) {
        if (reResh) {
            pageNum = 1
        }
        // With no login user name no request is sent, and the dialog and both refresh indicators
        // are stopped so the list does not stay in a loading state.
        if (NewApplication.instance.loginUserName.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.login_expire)
            mSFProgrssDialog.hideCustomProgressDialog()
            mDataBind.mRefreshLayout.finishRefresh()
            mDataBind.mRefreshLayout.finishLoadMore()
            return
        }
        mRequset.dataType = mDataType
        // updateUI reads this flag back from the delivered request to decide whether to replace or
        // append rows.
        mRequset.isRefresh = reResh
        mRequset.pageNum = pageNum
        mRequset.pageSize = pageSize
        mRequset.schemeId = mSchemeId
        mRequset.userName = NewApplication.instance.loginUserName
        mChciViewModel.getDeviceMsgNew(mRequset)
    }

    private fun updateUI(requset: DeviceWarnRequest) {
        mSFProgrssDialog.hideCustomProgressDialog()
        val mRefreshLayout = mDataBind.mRefreshLayout
        val mHelper = mHelper
        val deviceWarnAdapter = deviceWarnAdapter
        // Called on every result; the load-more branch also ends its own indicator below.
        mRefreshLayout?.finishRefresh()
        //刷新
        if (requset.isRefresh) {
            // An empty refresh shows the no-data view and turns load-more off; this branch does
            // not replace the adapter's rows.
            if (requset.result.isNullOrEmpty()) {
                mHelper?.noData()
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                deviceWarnAdapter?.setNewData(requset.result)
                // A page shorter than pageSize is treated as the last one, so load-more is turned
                // off and pageNum stays unchanged.
                if ((requset.result?.size ?: 0) < pageSize) {
                    mRefreshLayout.setEnableLoadMore(false)
                } else {
                    mRefreshLayout.setEnableLoadMore(true)
                    pageNum++
                }
            }
        } else {
            mRefreshLayout.finishLoadMore()
            if (requset.result.isNullOrEmpty()) {
                mRefreshLayout.setEnableLoadMore(false)
            } else {
                // 子项同步一级条目的未读数
                requset.firstItem?.contentList?.forEach {
                    // Every child entry of firstItem is given firstItem's unread count. If that
                    // count is null, the child entries keep their own counts.
                    requset.firstItem?.noReadCount?.let { count ->
                        it.noReadCount = count
                    }
                }
                // Rows from a later page are appended after the existing ones.
                deviceWarnAdapter?.addData(requset.result ?: throw NullPointerException())
                if ((requset.result ?: throw NullPointerException()).size < pageSize) {
                    mRefreshLayout.setEnableLoadMore(false)
                } else {
                    pageNum++
                }
            }
        }
    }

    private fun initRV() {
        // Set before the helper attaches the adapter, so the first bind already sees the data
        // type.
        deviceWarnAdapter.isDetailList = false
        deviceWarnAdapter.mDataType = mDataType ?: 0

        mHelper = HmCCommonAdapterHelper.Builder(requireContext())
            .setRecyclerView(
                mDataBind.mRecyclerview,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            )
            .setAdapter(deviceWarnAdapter)
            .setNoDataView(R.layout.empty_rv_dan_center)
            .build()

        val emptyDataView = mHelper?.emptyDataView
        val view: ImageView? = emptyDataView?.findViewById(R.id.iv_empty)
        val mTvSetting: TextView? = emptyDataView?.findViewById(R.id.mTvSet)
        val tvEmpty: TextView? = emptyDataView?.findViewById(R.id.tv_empty_record)
        // Type three gets alarm-specific empty text and icon; the settings link shows only with a
        // scheme id and when the current module's sharedScheme is not true, and a null module
        // counts as not shared.
        if (mDataType == TYPE_THREE) {
            tvEmpty?.text = "暂无告警"
            view?.setImageResource(R.mipmap.ic_n_serious)
            if (!mSchemeId.isNullOrEmpty() && SmModuleChangeManager.getCurrentModule()?.sharedScheme != true) {
                mTvSetting?.visibility = View.VISIBLE
            } else {
                mTvSetting?.visibility = View.GONE
            }
        } else {
            tvEmpty?.text = "暂无数据"
            view?.setImageResource(R.mipmap.icon_store_emtpy)
            mTvSetting?.visibility = View.GONE
        }
        // Attached whatever the visibility, but it can only fire while the link is visible.
        mTvSetting?.setOnClickListener {
            CriticalWarningActivity.start(requireContext())
        }
        deviceWarnAdapter.onItemChildClickListener =
            getChildClick(deviceWarnAdapter)
        deviceWarnAdapter.onItemClickListener =
            getItemClick(deviceWarnAdapter)
    }

    private fun getChildClick(sAdapter: StoreDeviceWarnNewAdapter): BaseQuickAdapter.OnItemChildClickListener {
        // The arrow toggles a group through childClick; the other view id opens the row's single
        // image at this position.
        return BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivArrow) {
                hideSoftInputView()
                childClick(sAdapter, view, position)
            } else if (view.id == 2131367401) {
                val bean = adapter.data[position] as DeviceWarnNewVo.ContentListBean
                val list = mutableListOf<HmCAdImageVo>()
                val vo = HmCAdImageVo()
                vo.netUrl = bean.image
                list.add(vo)
                Utils.checkBig(list, position, view)
            }
        }
    }

    private fun getItemClick(sAdapter: StoreDeviceWarnNewAdapter): BaseQuickAdapter.OnItemClickListener {
        return BaseQuickAdapter.OnItemClickListener { _, _, position ->
            hideSoftInputView()
            // Assumes every adapter row is a MultiItemEntity.
            val entity = sAdapter.data[position] as MultiItemEntity
            itemClick(entity)
        }

    }

    private fun childClick(
        adapter: StoreDeviceWarnNewAdapter,
        view: View, position: Int
    ) {
        if (view.id == R.id.ivArrow) {
            //展开和收起
            val multiItemEntity = adapter.data[position] as MultiItemEntity
            // Only type-1 rows (groups) expand. The changed range covers the header plus its
            // children: a header at position 4 with 3 children refreshes positions 4 to 7.
            if (multiItemEntity.itemType == 1) {
                val year = multiItemEntity as DeviceWarnNewVo
                year.expandOrCollapse()
                adapter.notifyItemRangeChanged(
                    position,
                    1 + (year.contentList?.size ?: 0)
                )
            }
        }
    }

    /**
     * Resolves the owning group from any row: type 1 is the group itself, while types 2 and 3
     * point to it through parent. Any other type leaves vo null.
     */
    private fun itemClick(deviceVo: MultiItemEntity) {
        var vo: DeviceWarnNewVo? = null
        if (deviceVo.itemType == 1) {
            vo = deviceVo as DeviceWarnNewVo
        } else if (deviceVo.itemType == 2) {
            vo = (deviceVo as DeviceWarnNewVo.ContentListBean).parent
        } else if (deviceVo.itemType == 3) {
            vo = (deviceVo as DeviceWarnBottomVo).parent
        }
        val s = vo?.deviceType
        val s1: String? = vo?.deviceId
        // Child rows with device type 503 or 511 open the device detail directly when a deviceId
        // exists. A missing id shows a toast and then falls through to the second-level screen.
        if ((s == 503 || s == 511) && deviceVo.itemType == 2) {
            if (s1.isNullOrEmpty()) {
                ToastUtils.showShort("未找到该设备")
            } else {
                DeviceDetailActivity.start(requireContext(), s1)
                return
            }

        }
        // The group is stored on the shared request so the next screen receives it, and it stays
        // set for later getData calls.
        mRequset.firstItem = vo
        NewStoreDeviceWarnsSecondActivity.start(
            requireContext(), mRequset
        )
    }

    /**
     * Each of the three subscriptions runs on the main thread, ignores its payload and reloads
     * from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(deviceVo: DeviceVo) {
        getData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackDeviceWarns(deviceVo: SMEventMsg.OnBackDeviceWarns) {
        getData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRead(mEvent: DanClearEvent) {
        getData(true)
    }

    override fun useEventbus(): Boolean = true
}
