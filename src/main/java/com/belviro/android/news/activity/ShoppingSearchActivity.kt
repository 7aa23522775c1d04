/*
 * Searches stores near a location by typed or spoken keyword and shows matches in a paged result
 * list, or a recommendation list when there is no keyword. initView copies the launch parameter
 * into mSearchParam and sets up both lists, the sort popup, voice input and click handling. Text
 * changes, sort choices, address results and claim events all change mSearchParam (searchKey,
 * pageNum, sortType, kqLayer) and call localLabelStoreList. The mLsSuccess observer in initData
 * sends each response to one of the two adapters depending on searchKey. A claim check loaded at
 * start decides whether claiming is offered and supplies the object sent to the claim screen.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShoppingSearchBinding
import com.belviro.android.common.util.EmojiFilters
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.hmt.activity.TotalDetailsActivity
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.mallnew.VoiceSearchHelper
import com.belviro.android.news.adapter.ShoppingPopSAdapter
import com.belviro.android.news.adapter.SpBottomAdapter
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimEvent
import com.belviro.android.news.entity.ClaimParamBean
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.PopSpSVo
import com.belviro.android.news.entity.ShoppingSelectVo
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.oa.activity.CommonWebViewActivity
import com.belviro.android.oa.listener.StringResponseListener
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.VbInfoItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import java.io.Serializable
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingSearchActivity : BaseDataBindActivity<ActivityShoppingSearchBinding>() {
    /**
     * Scoped to this activity, so every request and observer below uses the same view model
     * instance.
     */
    private val mRequstVm by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    /**
     * Paged keyword results, shown in mRecyclerView.
     */
    private val mResultAdapter by lazy {
        SpBottomAdapter()
    }
    /**
     * Same adapter type as the results, but fed only by responses whose searchKey is null or
     * empty, and shown in mRRecyclerView.
     */
    private val mRecommendAdapter by lazy {
        SpBottomAdapter()
    }
    private val mShoppingPopSAdapter by lazy {
        ShoppingPopSAdapter()
    }
    private var mPopupWindow: PopupWindow? = null
    /**
     * Shared request state; pageNum holds the next page to fetch once a response has been handled.
     */
    private var mSearchParam = StoreListParam()
    /**
     * Sort-bar state bound to the layout as selectVo; it is reassigned to the binding after each
     * change so the layout updates.
     */
    private var mSelectParam = ShoppingSelectVo()
    private var mVoiceSearchHelper: VoiceSearchHelper? = null
    private var mPopView: View? = null
    /**
     * Stays null until the claim check response arrives; until then the claim button does nothing
     * and detail pages keep the default enable value.
     */
    private var mClaimCheckVo: ClaimCheckVo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The launch parameter may be missing, in which case location falls back to 0.0 and
        // searchKey stays null.
        val param = intent.getSerializableExtra(KEY_PARAM) as StoreListParam?
        mSearchParam.apply {
            kqLayer = param?.kqLayer ?: ""
            longitude = param?.longitude ?: 0.0
            latitude = param?.latitude ?: 0.0
            searchKey = param?.searchKey
        }
        mDataBind.selectVo = mSelectParam
        initRv()
        initPop()
        initVoice()
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> {
                    finish()
                }

                mDataBind.mEtDelete.id -> {
                    mDataBind.mEt.setText("")
                }

                mDataBind.mTvSearch.id -> {
                    // Request code 2 is handled in onActivityResult.
                    MallChangeAddressActivity.startForResultNotMall(this, 2)
                }

                mDataBind.mTvStart.id -> {
                    hideSoftInputView()
                    // Toggles the sort-bar arrow state; the popup's dismiss listener sets it back
                    // to false.
                    mSelectParam.checkStart = !mSelectParam.checkStart
                    mPopupWindow?.showAsDropDown(mDataBind.mFl)
                    mDataBind.selectVo = mSelectParam
                    // The bar turns white while the popup is open; the dismiss listener restores
                    // f0f2f5.
                    mDataBind.mFl.background = ColorDrawable(ContextCompat.getColor(this, com.mingle.headsUp.R.color.white))
                }

                mDataBind.rlSearchBottom.id -> {
                    // The bottom voice bar is hidden while listening; onPopDismiss shows it again.
                    mVoiceSearchHelper?.showListening(it)
                    mDataBind.rlSearchBottom.visibility = View.GONE
                }

                mDataBind.mTvMore.id -> {
                    // A fresh parameter carries only the location plus isRecommend, with no
                    // keyword or paging state from this screen.
                    val param = StoreListParam()
                    param.kqLayer = mSearchParam.kqLayer
                    param.longitude = mSearchParam.longitude
                    param.latitude = mSearchParam.latitude
                    param.isRecommend = true
                    ShoppingActivity.start(this,param)
                }
            }
        },mDataBind.mBack, mDataBind.mEtDelete, mDataBind.mTvSearch, mDataBind.mTvStart, mDataBind.mTvMore, mDataBind.rlSearchBottom)
        
    }

    /**
     * RecyclerView初始化
     */
    private fun initRv() {
        //刷新控件
        mDataBind.mRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh starts again from page 1.
            setRefresh()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            // Load-more sends the pageNum already advanced by the success observer, so it fetches
            // the next page.
            mRequstVm.localLabelStoreList(mSearchParam)
        }
        //shop
        mDataBind.mRRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mDataBind.mRRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRRecyclerView.adapter = mRecommendAdapter

        mDataBind.mRecyclerView.addItemDecoration(VbInfoItemDecoration(10f))
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mResultAdapter
        //屏幕列表点击后做的事情
        //当列表条目点击监听
        mResultAdapter.setOnItemClickListener { _, _, position ->
            if (!doubleClick(position)) {
                //增加浏览次数
                val clickVo = mResultAdapter.data[position]
                // The count is bumped locally so the row updates at once, and addStoreViews
                // records the view on the server.
                clickVo.views += 1
                mResultAdapter.setData(position, clickVo)
                mRequstVm.addStoreViews(clickVo.id ?: "")
                val currHmStore = ClaimParamBean().apply {
                    id = clickVo.storeId ?: ""
                    // enable is copied only if the claim check has returned a value; otherwise the
                    // bean keeps its default.
                    mClaimCheckVo?.enable?.let {
                        enable = it
                    }
                    businessLicensePhoto = clickVo.businessLicensePhoto ?: ""
                    enterpriseUscc = clickVo.enterpriseUscc ?: ""
                    enterpriseName = clickVo.enterpriseName ?: ""
                    collectUserName = clickVo.claimUserName ?: ""
                    name = clickVo.name ?: ""


                    // The searcher's own position is sent next to the store's lat and lon.
                    latitude = mSearchParam!!.latitude
                    longitude = mSearchParam!!.longitude

                    category = clickVo.category
                    storeLocation = clickVo.storeLocation + clickVo.storeLocationDetail
                    description = clickVo.description
                    lat = clickVo.latitude
                    lon = clickVo.longitude
                    storeType = clickVo.storeType ?: -1
                    collectionPhoto = clickVo.frontPhoto ?: ""
                    // Only the first label is passed on.
                    if (clickVo.labels.isNotEmpty()) labelNames =
                        clickVo.labels[0]
                }
                //详情页 storeId
                TotalDetailsActivity.start(this, currHmStore)
            }
        }
        // Child views such as address, claim, shop and website buttons go to setChildClick.
        mResultAdapter.setOnItemChildClickListener { _, view, position ->
            if (!doubleClick(position)) {
                setChildClick(mResultAdapter.data[position], view, position)
            }
        }
        // Recommended rows only count a view; they open no detail page.
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            if (!doubleClick(position)) {
                //增加浏览次数
                val clickVo = mRecommendAdapter.data[position]
                clickVo.views += 1
                mRecommendAdapter.setData(position, clickVo)
                mRequstVm.addStoreViews(clickVo.id ?: "")
            }
        }
        mRecommendAdapter.setOnItemChildClickListener { _, view, position ->
            if (!doubleClick(position)) {
                setChildClick(mRecommendAdapter.data[position], view, position)
            }
        }
    }

    /**
     * 处理子条目信息
     * @param claimVo ClaimVo
     * @param view View
     * @param position Int
     */
    private fun setChildClick(claimVo: ClaimVo, view: View, position: Int) {
        // Handles the child buttons of rows from both adapters; position is not used.
        when (view.id) {
            R.id.mAddress -> {
                val intent = Intent(this, ShowLocationActivity::class.java)
                intent.putExtra("lat", claimVo.latitude)
                intent.putExtra("lon", claimVo.longitude)
                intent.putExtra("title", claimVo.storeLocation)
                startActivity(intent)
            }

            R.id.mClaim -> {
                // The shared claim-check object is filled with this store's data and then passed
                // on; its mTag lets upData recognise events meant for this screen.
                mClaimCheckVo?.apply {
                    mId = claimVo.id
                    mBusinessLicense = claimVo.businessLicensePhoto
                    mEnterpriseUscc = claimVo.enterpriseUscc
                    mEnterpriseName = claimVo.enterpriseName
                    mTag = ShoppingSearchActivity::class.java.name
                }?.let {
                    ClaimActivity.start(this, it)
                }
            }

            R.id.mStoreShop -> {
                // Opens a web page whose host is built from the store's claimUserName.
                CommonWebViewActivity.start(this, "", "https://${claimVo.claimUserName}.shop.example")
            }

            R.id.mStoreWeb -> {
                CommonWebViewActivity.start(this, "", "https://${claimVo.claimUserName}.site.example")
            }
        }
    }

    /**
     * 初始化语音弹出框
     */
    private fun initVoice() {
        mVoiceSearchHelper = VoiceSearchHelper(this).apply {
            setCallBack(object : VoiceSearchHelper.CallBack {
                override fun onPopDismiss() {
                    // When the voice popup closes, the keyboard and the bottom voice bar come
                    // back.
                    showSoftInput(mDataBind.mEt)
                    mDataBind.rlSearchBottom.visibility = View.VISIBLE
                }

                override fun onResult(result: String) {
                    // Setting the text triggers the text-change listener below, so a spoken result
                    // starts a search just as typing does.
                    mDataBind.mEt.setText(result)
                }
            })
        }
        /**
         * 筛选搜索
         */
        val filters = arrayOf<InputFilter>(EmojiFilters.getFilters(this))
        // Emoji are filtered out of the search box.
        mDataBind.mEt.filters = filters
        //监听输入改变事件
        RxViewUtils.textChange(mDataBind.mEt, object : StringResponseListener {
            override fun onSuccess(result: String) {
                mDataBind.mEtDelete.visibility =
                    if (TextUtils.isEmpty(result)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Clearing the box shows the placeholder view and voice bar and returns without a
                // request, so both lists keep their last data.
                if (result.isEmpty()) {
                    mDataBind.mView.visibility = View.VISIBLE
                    mDataBind.rlSearchBottom.visibility = View.VISIBLE
                    return
                }
                val length = result.length
                //设置光标位置
                if (length > 0) {
                    // Keeps the cursor at the end, which matters after text is set by a voice
                    // result.
                    mDataBind.mEt.setSelection(length)
                }
                // Whitespace-only input such as "  " passes the empty check but becomes searchKey
                // "", so its response goes to the recommendation list.
                mSearchParam?.searchKey = result.trim()
                // Every new keyword restarts at page 1, so the response replaces the result list.
                mSearchParam?.pageNum = 1
                mDataBind.mDialog.visibility = View.VISIBLE
                mRequstVm.localLabelStoreList(mSearchParam)
            }

            override fun onFail(msg: Any) {}

        })
    }
    /**
     * 初始化弹窗
     */
    private fun initPop() {
        // Full width and only as tall as its content; it is shown below mFl by the sort button.
        mPopupWindow = PopupWindow(getPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.apply {
            // Focusable and outside-touchable, so a tap outside closes it and fires the dismiss
            // listener.
            isOutsideTouchable = true
            isFocusable = true
        }
        mPopupWindow?.setBackgroundDrawable(ColorDrawable())
        mPopupWindow?.setOnDismissListener {
            mSelectParam.checkStart = false
            mDataBind.selectVo = mSelectParam
            mDataBind.mFl.background = ColorDrawable(ContextCompat.getColor(this, R.color.f0f2f5))
        }
    }

    /**
     * 获取弹窗视图及内部点击事件处理
     * @return View
     */
    private fun getPopView(): View {
        val listSp: MutableList<PopSpSVo> = ArrayList()
        // Each option's number becomes sortType when it is picked: 0, 1 or 2.
        listSp.add(PopSpSVo("默认推荐", 0))
        listSp.add(PopSpSVo("距离优先", 1))
        listSp.add(PopSpSVo("人气排序", 2))
        mShoppingPopSAdapter.setNewData(listSp)
        mPopView = LayoutInflater.from(this).inflate(R.layout.pop_sp_start_layout, null)
        val view = mPopView!!.findViewById<View>(R.id.mView)
        val recyclerView = mPopView!!.findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mShoppingPopSAdapter
        // mView inside the popup closes it when tapped.
        view.setOnClickListener { dismissPop() }
        mShoppingPopSAdapter.setOnItemClickListener { _, _, position ->
            if (doubleClick(position)) {
                return@setOnItemClickListener
            }
            val vo = mShoppingPopSAdapter.data[position]
            dismissPop()
            // The chosen row is marked before the new sort is applied; setRefresh then reloads
            // from page 1 with the new sortType.
            mShoppingPopSAdapter.setSelectPosition(position)
            mSelectParam?.startDesc = vo.name
            mSearchParam?.sortType = vo.type
            mDataBind.selectVo = mSelectParam
            mDataBind.mDialog.visibility = View.VISIBLE
            setRefresh()
        }
        return mPopView!!
    }


    /**
     * 隐藏弹窗
     */
    private fun dismissPop() {
        if (mPopupWindow?.isShowing!!) {
            mPopupWindow?.dismiss()
        }
    }

    companion object {
        const val KEY_PARAM = "param"
        /**
         * The parameter travels as a Serializable extra under KEY_PARAM and is read back in
         * initView.
         */
        fun start(context: Context, param: StoreListParam) {
            val starter = Intent(context, ShoppingSearchActivity::class.java)
            starter.putExtra(KEY_PARAM, param as Serializable)
            context.startActivity(starter)
        }
    }

    private fun setRefresh() {
        mSearchParam?.pageNum =  1
        mRequstVm.localLabelStoreList(mSearchParam)
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Claim availability is requested before any store list, but responses may arrive in any
        // order.
        mRequstVm.claimCheck()
        mSearchParam?.kqLayer = "bbbbbbbb"
        // A keyword passed in at launch starts a search at once; otherwise nothing loads until the
        // user types.
        if (mSearchParam?.searchKey != null) {
            mRequstVm.localLabelStoreList(mSearchParam)
        }
        mRequstVm.mClaimCheckSuccess.observe(this) {
            mClaimCheckVo = it
            // A null enable is treated as false, hiding claim options in both lists.
            mResultAdapter.setClaim(it.enable?:false)
            mRecommendAdapter.setClaim(it.enable?:false)
        }
        //商铺列表搜索
        mRequstVm.mLsSuccess.observe(this) {
            mDataBind.mDialog.visibility = View.GONE
            mDataBind.mView.visibility = View.GONE
            val list = it.stores
            // True when searchKey is null or empty. For example, after an empty result clears
            // searchKey, the next response fills the recommendation list and not the result list.
            if (mSearchParam?.searchKey?.isEmpty() != false) {
                mRecommendAdapter.setNewData(list)
            } else {
                // Both refresh and load-more are ended because the response does not say which one
                // started it.
                mDataBind.mRefreshLayout.finishLoadMore(true)
                mDataBind.mRefreshLayout.finishRefresh(true)
                if (mSearchParam?.pageNum == 1) {
                    if (list.isEmpty()) {
                        mDataBind.mClEmpty.visibility = View.VISIBLE
                        // On an empty first page the empty view is shown and the same query runs
                        // again without a keyword, which fills recommendations under it.
                        mSearchParam?.searchKey = null
                        mRequstVm.localLabelStoreList(mSearchParam)
                    } else {
                        mDataBind.mClEmpty.visibility = View.GONE
                        mResultAdapter.setNewData(list)
                    }
                } else {
                    mResultAdapter.addData(list)
                }
                // A full page means more may follow. With pageSize 10, a page-1 response of 10
                // enables load-more and sets pageNum to 2; a response of 4 disables load-more.
                if (list.size == mSearchParam?.pageSize) {
                    if (mSearchParam!!.pageNum == 1) {
                        mDataBind.mRefreshLayout.setEnableLoadMore(true)
                    }
                    mSearchParam!!.pageNum += 1
                } else {
                    mDataBind.mRefreshLayout.setEnableLoadMore(false)
                }
            }
        }

        mRequstVm.mLsError.observe(this) {
            mDataBind.mDialog.visibility = View.GONE
            // Paging controls are reset only for keyword searches, matching the success branch
            // that uses them.
            if (mSearchParam?.searchKey?.isEmpty() == false) {
                mDataBind.mRefreshLayout.finishLoadMore(false)
                mDataBind.mRefreshLayout.finishRefresh(false)
                mDataBind.mRefreshLayout.setEnableLoadMore(false)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            2 -> {
                val areaEntity = data?.getSerializableExtra("areaEntity")
                // Assumes areaEntity is present; the new area is applied through ChangeAllArea
                // before the search layer changes.
                ChangeAllArea.changAll(areaEntity as AreaEntity, EnumLocationStatus.MANUALMANUAL) //切换地址
                mSearchParam?.kqLayer = data?.getStringExtra("addressUrl")?:""
                // The search only reruns if the box holds text after trimming; otherwise only
                // kqLayer is updated for later requests.
                mDataBind.mEt.text.toString().trim().apply {
                    if (isNotEmpty()) {
                        mSearchParam?.searchKey = this
                        mDataBind.mDialog.visibility = View.VISIBLE
                        setRefresh()
                    }
                }
            }
        }
    }

    /**
     * Registers this activity with EventBus so upData receives ClaimEvent posts.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: ClaimEvent) {
        // Only events tagged with this class name, as set in setChildClick before opening the
        // claim screen, reload the list.
        if (event.tag != ShoppingSearchActivity::class.java.name) {
            return
        }
        mSearchParam?.pageNum = 1
        setRefresh()
    }
}
