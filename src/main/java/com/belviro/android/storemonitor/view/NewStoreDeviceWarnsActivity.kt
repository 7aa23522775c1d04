/*
 * Shows a paged list of device warnings, with an overlay list for keyword search that has its own
 * adapter, helper and page counter. getData fills the one shared DeviceWarnRequest with page,
 * size, scheme id, user name and search text, then passes it to ChciViewModel. The result comes
 * back through mDeviceMsgNewData into updateUI. updateUI reads the request's isSearch flag to pick
 * which refresh layout, helper and adapter to update, and its isRefresh flag to choose between
 * replacing and appending rows. A successful readAway, and each of the two EventBus events, reload
 * the first page of the main list. Tapping a row opens either the device detail screen or the
 * second-level warning screen, which is handed the same request object.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityStoreDeviceWarnsNewBinding
import com.belviro.android.chci.openchci.ChciViewModel
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.common.util.Utils
import com.belviro.android.hmt.entity.DeviceVo
import com.belviro.android.hmt.entity.DeviceWarnBottomVo
import com.belviro.android.hmt.entity.DeviceWarnNewVo
import com.belviro.android.hmt.entity.DeviceWarnRequest
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.adapter.StoreDeviceWarnNewAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated(message = "DeviceAlarmNotificationActivity")
open class NewStoreDeviceWarnsActivity : BaseDataBindActivity<ActivityStoreDeviceWarnsNewBinding>() {


    /**
     * Adapter for the main list; mSearchDeviceWarnAdapter below serves the search overlay, and
     * updateUI chooses between them.
     */
    private val deviceWarnAdapter: StoreDeviceWarnNewAdapter by lazy { StoreDeviceWarnNewAdapter() }
    private val mSearchDeviceWarnAdapter: StoreDeviceWarnNewAdapter by lazy { StoreDeviceWarnNewAdapter() }
    private val mChciViewModel: ChciViewModel by lazy {
        ViewModelProvider(this).get(ChciViewModel::class.java)
    }
    private val mSFProgrssDialog: SFProgrssDialog by lazy {
        SFProgrssDialog.createProgrssDialog(this)
    }
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    /**
     * Single mutable request reused for every main and search load, for readAway and for the
     * second-level screen, so whatever getData or itemClick last wrote is what each of those
     * receives.
     */
    private var mRequset = DeviceWarnRequest()
    private var mHelper: HmCCommonAdapterHelper? = null

    private var mSerachHelper: HmCCommonAdapterHelper? = null
    /**
     * pageNum and pageNumSearch hold the next page to request: set to 1 on refresh and advanced in
     * updateUI only after a full page arrives.
     */
    private var pageNum = 1
    private var pageNumSearch = 1
    /**
     * Page size sent with each request; it is also the threshold updateUI uses to decide that the
     * last page has been reached.
     */
    private var pageSize = 15
    private var mSchemeId: String? = null
    private var mSearchStr: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_store_device_warns_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSchemeId = intent.getStringExtra(KEY_SCHEMEID)
        // Without a scheme id the read-away button is hidden, so readAway can only be started when
        // the screen is opened through start(context, schemeId).
        if (mSchemeId.isNullOrEmpty()) {
            mDataBind.mIvClear.visibility = View.GONE
        }

        mDataBind.includeSearch.etSerach.filters = arrayOf(EmojiFilters.getFilters(this))
        //输入框的监听
        RxViewUtils.textChange(mDataBind.includeSearch.etSerach, object : StringResponseListener {
            // Any non-empty text restarts the search at page 1. Empty text only hides the clear
            // icon and leaves the earlier results on screen.
            override fun onSuccess(str: String) {
                mDataBind.includeSearch.ivClear.visibility =
                    if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
                if (str.isNotEmpty()) {
                    mSearchStr = str
                    searchByKey()
                }
            }

            override fun onFail(obj: Any) {
            }
        })
        // The keyboard search action repeats the same search. The listener returns true for every
        // editor action, not only the search action.
        mDataBind.includeSearch.etSerach.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val str = mDataBind.includeSearch.etSerach.text.toString()
                if (str.isNotEmpty()) {
                    mSearchStr = str
                    searchByKey()
                }
            }
            return@setOnEditorActionListener true
        }
        initRV()
        initSearchRV()
        onClick({
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.clSearch -> {
                    changeSearchUI(true)
                }
                R.id.tvSearchCancel -> {
                    changeSearchUI(false)
                }
                R.id.ivClear -> {
                    // setText("") reaches the text listener as an empty string, which does not
                    // touch the list, so the search adapter is emptied here explicitly.
                    mDataBind.includeSearch.etSerach.setText("")
                    mSearchDeviceWarnAdapter.setNewData(null)
                }

                R.id.mIvClear -> {
                    // readAway sends the shared request. On success mClearAwayData reloads page 1;
                    // on failure only the loading popup is hidden.
                    showLoadingPop("")
                    mRequestViewModel.readAway(mRequset)
                }
            }
        }, mDataBind.ivBack, mDataBind.clSearch, mDataBind.includeSearch.tvSearchCancel,
            mDataBind.includeSearch.ivClear, mDataBind.mIvClear
        )

        mDataBind.smartRefreshLayout.setOnRefreshListener { getData(true) }
        mDataBind.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        // The search layout gets only a load-more listener. Its first page is always loaded by
        // searchByKey from the text or keyboard listeners.
        mDataBind.includeSearch.searchRefresh.setOnLoadMoreListener { getData(false, true) }
    }

    private fun searchByKey() {
        getData(true, true)
    }

    override fun onBackPressed() {
        // While the search overlay is shown, back closes the overlay instead of finishing the
        // activity.
        if (mDataBind.showDialog == true) {
            //返回
            changeSearchUI(false)
            return
        }
        super.onBackPressed()
    }

    private fun changeSearchUI(show: Boolean) {
        if (show) {
            // Turns off the empty view so a freshly opened overlay does not show "nothing found"
            // before any search has run; updateUI turns it back on when a search result arrives.
            mSearchDeviceWarnAdapter.isUseEmpty(false)
            mSearchDeviceWarnAdapter.setNewData(null)
            mDataBind.showDialog = show
            showSoftInput(mDataBind.includeSearch.etSerach)
        } else {
            mDataBind.showDialog = show
            mSearchStr = ""
            hideSoftInputView()
            // Clears the leftover result on the shared request, which itemClick later hands to the
            // second-level screen.
            mRequset.result = null
            mSearchDeviceWarnAdapter.setNewData(null)
            // Clearing the text fires the text listener with an empty string, which starts no
            // search.
            mDataBind.includeSearch.etSerach.setText("")
        }
    }

    /**
     * 初始化RecycleView
     * 1.设置RV的Layoutmanager 2.设置Adapter 3.设置子条目的事件监听
     */
    private fun initRV() {
        deviceWarnAdapter.isDetailList = false
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerview, LinearLayoutManager(this))
            .setAdapter(deviceWarnAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        deviceWarnAdapter.setOnItemChildClickListener(getChildClick(deviceWarnAdapter))
        deviceWarnAdapter.setOnItemClickListener(getItemClick(deviceWarnAdapter))
    }

    /**
     * 初始化RecycleView
     * 1.设置RV的Layoutmanager 2.设置Adapter 3.设置子条目的事件监听
     */
    private fun initSearchRV() {
        mSearchDeviceWarnAdapter.isDetailList = false
        mSerachHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.includeSearch.searchRv, LinearLayoutManager(this))
            .setAdapter(mSearchDeviceWarnAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // The helper's empty view is customised for search only: a different image with 40dp
        // bottom padding, and a "no results, try another keyword" message.
        val emptyView: View = mSerachHelper!!.getEmptyDataView()

        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(R.mipmap.icon_device_warn_empty_new)
        ivEmpty.setPadding(0, 0, 0, SizeUtils.dp2px(40f))

        val tvEmpty: TextView = emptyView.findViewById(R.id.tv_empty_record)
        tvEmpty.text = "未搜索到内容，请更换关键词试下哦"
        mSearchDeviceWarnAdapter.setNewData(null)
        mSearchDeviceWarnAdapter.setOnItemChildClickListener(
            getChildClick(mSearchDeviceWarnAdapter)
        )
        mSearchDeviceWarnAdapter.setOnItemClickListener(getItemClick(mSearchDeviceWarnAdapter))
    }

    /**
     * One listener per adapter. The arrow toggles the group's expansion; the image opens an
     * enlarged view of that row's image URL, wrapped in a one-item list.
     */
    private fun getChildClick(deviceAdapter: StoreDeviceWarnNewAdapter): BaseQuickAdapter.OnItemChildClickListener {
        return object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == R.id.ivArrow) {
                    hideSoftInputView()
                    childClick(deviceAdapter, view, i)
                } else if (view.id == R.id.image) {
                    // The cast assumes the image child exists only on ContentListBean rows.
                    val contentListBean: DeviceWarnNewVo.ContentListBean =
                        adapter.data[i] as DeviceWarnNewVo.ContentListBean
                    var list: MutableList<HmCAdImageVo> = mutableListOf()
                    var hmCAdImageVo: HmCAdImageVo = HmCAdImageVo()
                    hmCAdImageVo.netUrl = contentListBean.image
                    list.add(hmCAdImageVo)
                    Utils.checkBig(list, i, view)
                }
            }
        }
    }

    private fun getItemClick(deviceAdapter: StoreDeviceWarnNewAdapter): BaseQuickAdapter.OnItemClickListener {
        return object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                hideSoftInputView()
                itemClick(deviceAdapter.data[i] as MultiItemEntity)
            }
        }
    }

    private fun childClick(adapter: StoreDeviceWarnNewAdapter, view: View, position: Int) {
        if (view.id == R.id.ivArrow) {
            //同时刷新子条目和父条目，点击才有反应
            val o = adapter.data[position] as MultiItemEntity

            if (o.itemType == 1) {
                val deviceWarnNewVo = o as DeviceWarnNewVo
                deviceWarnNewVo.expandOrCollapse()
                adapter.notifyItemRangeChanged(position, (deviceWarnNewVo.contentList?.size ?: 0) + 1)
            }
        }
    }

    private fun itemClick(deviceVo: MultiItemEntity) {
        // Resolves the group header for any row type: type 1 is the header itself, types 2 and 3
        // use their parent, and any other type leaves it null.
        var firItem: DeviceWarnNewVo? = null
        when (deviceVo.itemType) {
            1 -> {
                firItem = deviceVo as DeviceWarnNewVo
            }

            2 -> {
                val contentListBean = deviceVo as DeviceWarnNewVo.ContentListBean
                firItem = contentListBean.parent
            }

            3 -> {
                val bottomData = deviceVo as DeviceWarnBottomVo
                firItem = bottomData.parent
            }

            else -> {

            }
        }
        val deviceType = firItem?.deviceType;
        val deviceId = firItem?.deviceId;
        // 设备类型503、511的子条目跳转到设备详情
        if ((deviceType == 503 || deviceType == 511) && deviceVo.itemType == 2) {
            if (deviceId.isNullOrEmpty()) {
                ToastUtils.showShort("未找到该设备")

            } else {
                DeviceDetailActivity.start(this, deviceId)
                return
            }
        }

        // The chosen header travels to the next screen on the shared request, together with the
        // current page and search fields.
        mRequset.firstItem = firItem
        NewStoreDeviceWarnsSecondActivity.start(this, mRequset)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every load result, main or search, arrives here and is routed by its isSearch flag.
        mChciViewModel.mDeviceMsgNewData.observe(this) {
            updateUI(it)
        }

        // The progress dialog is shown only for this first load. updateUI hides it whenever any
        // result arrives.
        mSFProgrssDialog.showCustomProgrssDialog("消息加载中...")
        getData(true)
        mRequestViewModel.mClearAwayData.observe(this) {
            hideLoadingPop()
            getData(true)
        }

        mRequestViewModel.mClearAwayFail.observe(this) {
            hideLoadingPop()
        }
    }


    /**
     * 更新UI   1.结束刷新，更新Adapter当中的数据 2.结束加载更多，将adapter当中的数据补全 (修改加载更多布局)
     */
    private fun updateUI(requset: DeviceWarnRequest) {
        mSFProgrssDialog.hideCustomProgressDialog()
        val smartRefreshLayout =
            (if (requset.isSearch) mDataBind.includeSearch.searchRefresh else mDataBind.smartRefreshLayout)
        // All three views are chosen by the same isSearch flag, so a result is never applied to
        // the other list.
        val helper = if (requset.isSearch) mSerachHelper else mHelper
        val adapter: StoreDeviceWarnNewAdapter =
            if (requset.isSearch) mSearchDeviceWarnAdapter else deviceWarnAdapter

        // Re-enables the empty view that changeSearchUI turned off, so an empty search result now
        // shows the "nothing found" layout.
        if (requset.isSearch) mSearchDeviceWarnAdapter.isUseEmpty(true)
        //1.吧刷新的哪一端的
        smartRefreshLayout.finishRefresh()
        if (requset.isRefresh) {
            //刷新的逻辑
            if (requset.result == null || requset.result.isNullOrEmpty()) {
                helper?.noData()
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                adapter.setNewData(requset.result)
                // With pageSize 15, a first page of 15 rows keeps load-more on and moves the
                // counter to 2; a first page of 9 rows turns load-more off and leaves the counter
                // unchanged.
                if (requset.result?.size ?: 0 < pageSize) {
                    smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    smartRefreshLayout.setEnableLoadMore(true)
                    if (requset.isSearch) {
                        pageNumSearch++
                    } else {
                        pageNum++
                    }
                }
            }
        } else {
            //加载更多的逻辑
            smartRefreshLayout.finishLoadMore()
            // On load-more, an empty page only disables further loading; the rows already shown
            // stay.
            if (requset.result.isNullOrEmpty()) {
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                // Appends to the rows already shown. A page shorter than pageSize ends paging; a
                // full page advances the counter for the next call.
                adapter.addData(requset.result!!)
                if (requset.result!!.size < pageSize) {
                    smartRefreshLayout.setEnableLoadMore(false)
                } else {
                    if (requset.isSearch) {
                        pageNumSearch++
                    } else {
                        pageNum++
                    }
                }
            }
        }
    }


    /**
     * 加载数据
     *
     * @param isRefresh true(刷新)：加载完数据直接将数据设置到adapter false(加载更多)：加载完数据需要将数据绑定到Adapter
     */
    private fun getData(isRefresh: Boolean) {
        getData(isRefresh, false)
    }

    /**
     * A refresh resets only the counter of the list being loaded. For example, a new search sets
     * pageNumSearch to 1 and leaves pageNum as it is.
     */
    private fun getData(isRefresh: Boolean, isSearch: Boolean) {
        if (isRefresh) {
            if (isSearch) {
                pageNumSearch = 1
            } else {
                pageNum = 1
            }
        }
        val userName = NewApplication.instance.loginUserName
        // Without a logged-in user name nothing is requested, but the page counter has already
        // been reset.
        if (userName.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.login_expire)
            return
        }
        mRequset.isRefresh = isRefresh
        mRequset.isSearch = isSearch
        // Each list sends its own counter, so paging in the search overlay does not disturb the
        // main list's position.
        if (isSearch) {
            mRequset.pageNum = pageNumSearch
        } else {
            mRequset.pageNum = pageNum
        }
        mRequset.pageSize = pageSize
        mRequset.schemeId = mSchemeId
        mRequset.userName = NewApplication.instance.loginUserName
        // The search text is sent on main-list loads too; changeSearchUI resets it to an empty
        // string when the overlay closes.
        mRequset.searchStr = mSearchStr
        mChciViewModel.getDeviceMsgNew(mRequset)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(deviceVo: DeviceVo) {
        getData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackDeviceWarns(onBackDeviceWarns: SMEventMsg.OnBackDeviceWarns) {
        getData(true)
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        private const val KEY_SCHEMEID = "schemeId"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, NewStoreDeviceWarnsActivity::class.java)
            )
        }

        @JvmStatic
        fun start(context: Context, schemeId: String) {
            val intent = Intent(context, NewStoreDeviceWarnsActivity::class.java)
            intent.putExtra(KEY_SCHEMEID, schemeId)
            context.startActivity(intent)
        }
    }
}
