/*
 * Shows a store list screen with a horizontal strip of top stores and a paged vertical list, both
 * fetched through RequestViewModel using the StoreListParam passed in the launching Intent.
 * mStoreListParam is the shared, mutable query. The three filter popups (sort, distance, label),
 * pull-to-refresh, load-more, location results and EventBus events all edit its fields, mostly
 * reset pageNum to 1, then call loadData. LiveData observers registered in initData render
 * whatever comes back. mSelectParam holds the filter bar's display state and is reassigned to the
 * binding after every change so the header redraws. initData relies on initView having already set
 * mStoreListParam, built the popups and wired the adapters.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityShoppingBinding
import com.belviro.android.agricultural.common.data.BaseMultiItem
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.hmt.activity.TotalDetailsActivity
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.mall.activity.MallChangeAddressActivity
import com.belviro.android.mall.tool.EnumLocationStatus
import com.belviro.android.mall.utils.ChangeAllArea
import com.belviro.android.news.adapter.ShoppingPopEAdapter
import com.belviro.android.news.adapter.ShoppingPopSAdapter
import com.belviro.android.news.adapter.SpBottomAdapter
import com.belviro.android.news.adapter.SpTopAdapter
import com.belviro.android.news.entity.AreaEntity
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimEvent
import com.belviro.android.news.entity.ClaimFooterVo
import com.belviro.android.news.entity.ClaimParamBean
import com.belviro.android.news.entity.ClaimVo
import com.belviro.android.news.entity.PopSpSVo
import com.belviro.android.news.entity.ShoppingSelectVo
import com.belviro.android.news.entity.StoreListParam
import com.belviro.android.oa.activity.CommonWebViewActivity
import com.belviro.android.storemonitor.adapter.VbInfoItemDecoration
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.vm.CollectMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingActivity : BaseDataBindActivity<ActivityShoppingBinding>() {
    companion object {
        const val KEY_PARAM = "param"

        /**
         * Passes the query as a Serializable extra under KEY_PARAM, which initView reads back. The
         * top strip's footer item also uses this to open a second instance of this screen.
         */
        fun start(context: Context, param: StoreListParam) {
            val intent = Intent(context, ShoppingActivity::class.java)
            intent.putExtra(KEY_PARAM, param)
            context.startActivity(intent)
        }
    }

    /**
     * Serves the store lists, the claim check and view counting; created lazily on first access
     * and scoped to this activity.
     */
    private val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    /**
     * Used here only for the hot label list that fills the label popup.
     */
    private val mRequestVM: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(
            CollectMainViewModel::class.java
        )
    }
    /**
     * Query sent with every list request. It is null only until initView reads it from the intent;
     * almost all later code dereferences it with !!.
     */
    private var mStoreListParam: StoreListParam? = null
    private val mTopAdapter: SpTopAdapter by lazy { SpTopAdapter() }
    private val mBottomAdapter: SpBottomAdapter by lazy { SpBottomAdapter() }
    /**
     * Wraps the vertical list; its noData() shows the empty layout configured in initRv when the
     * first page is empty or fails.
     */
    private var mHelper: HmCCommonAdapterHelper? = null
    private var enable = false
    /**
     * Display state of the filter bar: one open flag per popup plus the sort and distance
     * descriptions. It is mutated in place, so it is reassigned to mDataBind.selectVo after each
     * change to make the binding re-read it.
     */
    private var mSelectParam: ShoppingSelectVo = ShoppingSelectVo()
    /**
     * Cached claim check result. It stays null until mClaimCheckSuccess fires; while null, the
     * claim button does nothing and detail params keep their default enable value.
     */
    private var mClaimCheckVo: ClaimCheckVo? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_shopping
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra yields null rather than a cast
        // failure.
        mStoreListParam = intent.getSerializableExtra(KEY_PARAM) as StoreListParam?
        if (mStoreListParam == null) {
            finish()
        }
        // Bound before any request so the bar shows the default descriptions at once.
        mDataBind.selectVo = mSelectParam
        initRv()
        // Builds all three popups eagerly, so their views, adapters and dismiss listeners exist
        // before the first header tap.
        initPop()
        // One listener serves all seven views and dispatches on the clicked view's id.
        onClick(
            View.OnClickListener {
                when (it.id) {
                    mDataBind.mBack.id -> {
                        finish()
                    }

                    mDataBind.mSearch.id -> {
                        ShoppingSearchActivity.start(this, mStoreListParam!!)
                    }

                    mDataBind.mLocation.id -> {
                        MallChangeAddressActivity.startForResultNotMall(this, 2)
                    }

                    mDataBind.mCdClose.id -> {
                        mDataBind.mCardView.visibility = View.GONE
                    }

                    mDataBind.mTvStart.id -> {
                        // Each header tab flips its own open flag, shows its popup below mSelect
                        // and paints the bar white. The popup's dismiss listener later clears the
                        // flag and restores the bar colour, so the white background lasts only
                        // while a popup is open.
                        mSelectParam.checkStart = !mSelectParam.checkStart
                        mStartPopupWindow?.showAsDropDown(mDataBind.mSelect)
                        mDataBind.selectVo = mSelectParam

                        mDataBind.mSelect.background = ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                com.mingle.headsUp.R.color.white
                            )
                        )
                    }

                    mDataBind.mTvMiddle.id -> {
                        // Same pattern as the sort tab, for the distance popup.
                        mSelectParam.checkMiddle = !mSelectParam.checkMiddle
                        mMiddlePopupWindow?.showAsDropDown(mDataBind.mSelect)
                        mDataBind.selectVo = mSelectParam
                        mDataBind.mSelect.background = ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                com.mingle.headsUp.R.color.white
                            )
                        )
                    }

                    mDataBind.mTvEnd.id -> {
                        // Same pattern again, for the label popup.
                        mSelectParam.checkEnd = !mSelectParam.checkEnd
                        mEndPopupWindow?.showAsDropDown(mDataBind.mSelect)
                        mDataBind.selectVo = mSelectParam

                        mDataBind.mSelect.background = ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                com.mingle.headsUp.R.color.white
                            )
                        )
                    }
                }
            },
            mDataBind.mBack,
            mDataBind.mSearch,
            mDataBind.mLocation,
            mDataBind.mCdClose,
            mDataBind.mTvStart,
            mDataBind.mTvMiddle,
            mDataBind.mTvEnd,
        )
    }

    private fun initPop() {
        // The outside-touchable, focusable and background settings together let a tap outside
        // close the popup.
        mStartPopupWindow = PopupWindow(getStartPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mStartPopupWindow!!.isOutsideTouchable = true
        mStartPopupWindow!!.isFocusable = true
        mStartPopupWindow!!.setBackgroundDrawable(ColorDrawable())
        // Runs on every kind of dismissal: an outside tap, a tap on the dimmed mView, or
        // dismissPop after a choice. The header state is therefore reset on all these paths.
        mStartPopupWindow!!.setOnDismissListener {
            mSelectParam.checkStart = false
            mDataBind.selectVo = mSelectParam
            mDataBind.mSelect.background = ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.f0f2f5
                )
            )
        }

        // Distance popup, set up the same way as the sort popup.
        mMiddlePopupWindow = PopupWindow(getMiddlePopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mMiddlePopupWindow!!.isOutsideTouchable = true
        mMiddlePopupWindow!!.isFocusable = true
        mMiddlePopupWindow!!.setBackgroundDrawable(ColorDrawable())
        mMiddlePopupWindow!!.setOnDismissListener {
            mSelectParam.checkMiddle = false
            mDataBind.selectVo = mSelectParam
            mDataBind.mSelect.background = ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.f0f2f5
                )
            )
        }

        // Label popup, set up the same way. Its content view uses a different layout from the
        // other two.
        mEndPopupWindow = PopupWindow(getEndPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mEndPopupWindow!!.isOutsideTouchable = true
        mEndPopupWindow!!.isFocusable = true
        mEndPopupWindow!!.setBackgroundDrawable(ColorDrawable())
        mEndPopupWindow!!.setOnDismissListener {
            mSelectParam.checkEnd = false
            mDataBind.selectVo = mSelectParam
            mDataBind.mSelect.background = ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.f0f2f5
                )
            )
        }
    }


    private val mStartSAdapter: ShoppingPopSAdapter by lazy {
        ShoppingPopSAdapter()
    }
    private var mStartPopupWindow: PopupWindow? = null
    private var mStartPopView: View? = null
    /**
     * Sort options are a fixed list whose type values (0, 1, 2) become sortType. Choosing one
     * updates the header text, restarts paging at page 1, reloads both lists and closes the popup.
     * For example, the third entry sets sortType to 2.
     */
    private fun getStartPopView(): View {
        val popVos: MutableList<PopSpSVo> = ArrayList<PopSpSVo>()
        popVos.add(PopSpSVo("默认推荐", 0))
        popVos.add(PopSpSVo("距离优先", 1))
        popVos.add(PopSpSVo("人气排序", 2))
        mStartSAdapter.setNewData(popVos)
        mStartPopView = LayoutInflater.from(this).inflate(R.layout.pop_sp_start_layout, null)
        val mView: View = mStartPopView!!.findViewById(R.id.mView)
        val mRecyclerView: RecyclerView = mStartPopView!!.findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mStartSAdapter
        // mView is the area of the popup layout outside the list. Tapping it closes whichever
        // popup is showing.
        mView.setOnClickListener {
            dismissPop()
        }
        mStartSAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val popSpSVo: PopSpSVo = mStartSAdapter.data[position]
            // Marks the chosen row in the adapter so the popup shows the current choice the next
            // time it opens.
            mStartSAdapter.setSelectPosition(position)
            mSelectParam.startDesc = popSpSVo.name
            mDataBind.selectVo = mSelectParam

            mStoreListParam!!.sortType = popSpSVo.type
            mStoreListParam!!.pageNum = 1
            showLoadingPop("")
            loadData()
            dismissPop()
        }
        return mStartPopView!!
    }

    /**
     * Closes any popup that is showing. All three popups call this, so one helper serves each of
     * them. It needs initPop to have run, because each window is dereferenced with !!.
     */
    private fun dismissPop() {
        if (mStartPopupWindow!!.isShowing) {
            mStartPopupWindow!!.dismiss()
        }
        if (mMiddlePopupWindow!!.isShowing) {
            mMiddlePopupWindow!!.dismiss()
        }
        if (mEndPopupWindow!!.isShowing) {
            mEndPopupWindow!!.dismiss()
        }
    }

    private val mMiddleSAdapter: ShoppingPopSAdapter by lazy {
        ShoppingPopSAdapter()
    }
    private var mMiddlePopupWindow: PopupWindow? = null
    private var mMiddlePopView: View? = null
    /**
     * Distance options carry their radius in metres as type, which is stored in distanceRange as a
     * string. For example, the 3000 entry gives "3000", and the first entry gives "0".
     */
    private fun getMiddlePopView(): View {
        val popVos: MutableList<PopSpSVo> = ArrayList<PopSpSVo>()
        popVos.add(PopSpSVo("默认距离", 0))
        popVos.add(PopSpSVo("1000米", 1000))
        popVos.add(PopSpSVo("3000米", 3000))
        popVos.add(PopSpSVo("5000米", 5000))
        popVos.add(PopSpSVo("20000米", 20000))

        mMiddleSAdapter.setNewData(popVos)
        mMiddlePopView = LayoutInflater.from(this).inflate(R.layout.pop_sp_start_layout, null)
        val mView: View = mMiddlePopView!!.findViewById(R.id.mView)
        val mRecyclerView: RecyclerView = mMiddlePopView!!.findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mMiddleSAdapter
        mView.setOnClickListener {
            dismissPop()
        }
        mMiddleSAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val popSpSVo: PopSpSVo = mMiddleSAdapter.data[position]
            mMiddleSAdapter.setSelectPosition(position)
            // The first entry puts a fixed generic label in the header instead of its own name.
            // Every other entry shows its option name.
            if (position == 0) {
                mSelectParam.middleDesc = "位置距离"
            } else {
                mSelectParam.middleDesc = popSpSVo.name
            }
            mDataBind.selectVo = mSelectParam

            mStoreListParam!!.distanceRange = popSpSVo.type.toString()
            mStoreListParam!!.pageNum = 1
            showLoadingPop("")
            loadData()
            dismissPop()
        }
        return mMiddlePopView!!
    }

    private val mEndSAdapter: ShoppingPopEAdapter by lazy {
        ShoppingPopEAdapter()
    }
    private var mEndPopupWindow: PopupWindow? = null
    private var mEndPopView: View? = null
    /**
     * Unlike the other two popups, tapping a label here only records the choice in label. The
     * request runs only when mComplete is pressed. mReset clears the label and highlights position
     * 0 without reloading. Labels are laid out in a four-column grid.
     */
    private fun getEndPopView(): View {
        mEndPopView = LayoutInflater.from(this).inflate(R.layout.pop_sp_end_layout, null)
        val mView: View = mEndPopView!!.findViewById(R.id.mView)
        mEndPopView!!.findViewById<TextView>(R.id.mReset).setOnClickListener {
            mStoreListParam!!.label = null
            mEndSAdapter.setSelectPosition(0)
        }
        mEndPopView!!.findViewById<TextView>(R.id.mComplete).setOnClickListener {
            // Label choices do not touch mSelectParam; this reassignment only makes the binding
            // refresh.
            mDataBind.selectVo = mSelectParam
            mStoreListParam!!.pageNum = 1
            showLoadingPop("")
            loadData()
            dismissPop()
        }
        val mRecyclerView: RecyclerView = mEndPopView!!.findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mRecyclerView.adapter = mEndSAdapter
        mView.setOnClickListener {
            dismissPop()
        }
        mEndSAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val vegLabelVo: VegLabelVo = mEndSAdapter.data[position]
            mEndSAdapter.setSelectPosition(position)
            // Position 0 is the entry that initData inserts at the front of the list, so choosing
            // it removes the label filter by setting label to null.
            if (position == 0) {
                mStoreListParam!!.label = null
            } else {
                mStoreListParam!!.label = vegLabelVo.name
            }
        }
        return mEndPopView!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Requests are fired before their observers are registered below. LiveData still hands an
        // active observer the latest value, so results that arrive first are not lost.
        mRequstVm.claimCheck()

        // For a recommend query, the card and the top strip are hidden and no top list is
        // requested. loadData follows the same rule on every reload.
        if (!mStoreListParam!!.recommend) {
            mDataBind.mCardView.visibility = View.VISIBLE
            mDataBind.mHRecyclerView.visibility = View.VISIBLE
            mRequstVm.localLabelStoreTopList(mStoreListParam!!)
        } else {
            mDataBind.mCardView.visibility = View.GONE
            mDataBind.mHRecyclerView.visibility = View.GONE
        }

        // checkBall preselects the last distance option. Index 4 must stay aligned with the 20000
        // entry built in getMiddlePopView, or the highlighted row and the sent range will
        // disagree.
        if (mStoreListParam!!.checkBall) {
            mMiddleSAdapter.setSelectPosition(4)
            mSelectParam.middleDesc = "20000米"
            mStoreListParam!!.distanceRange = "20000"
            mDataBind.selectVo = mSelectParam
        }

        showLoadingPop("")
        mRequstVm.localLabelStoreList(mStoreListParam!!)
        // The strip keeps at most 15 stores, followed by a ClaimFooterVo when there are more. For
        // example, 20 stores give 16 items, with the footer last. The strip is visible only when
        // there are more than 3 stores; with exactly 3, the adapter is filled but the strip stays
        // hidden.
        mRequstVm.mLsTopSuccess.observe(this, Observer {
            val mutableListOf: MutableList<BaseMultiItem> = mutableListOf()
            if (it.stores.size > 15) {
                mutableListOf.addAll(it.stores.subList(0, 15))
                val claimFooterVo = ClaimFooterVo()
                mutableListOf.add(claimFooterVo)
            } else {
                mutableListOf.addAll(it.stores)
            }
            mTopAdapter.setNewData(mutableListOf)
            if (it.stores.size > 3) {
                mDataBind.mHRecyclerView.visibility = View.VISIBLE
            } else {
                mDataBind.mHRecyclerView.visibility = View.GONE
            }
        })
        mRequstVm.mLsTopError.observe(this, Observer {
            mDataBind.mHRecyclerView.visibility = View.GONE
        })
        // The first page replaces the adapter data; later pages are appended. A full page (size
        // equal to pageSize) advances pageNum and enables load-more. For example, with pageSize
        // 10, ten rows move pageNum to 2, while seven rows disable load-more and leave pageNum
        // unchanged.
        mRequstVm.mLsSuccess.observe(this, Observer {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(true)
            mDataBind.mRefreshLayout.finishRefresh(true)
            val claimVos: MutableList<ClaimVo> = it.stores
            if (mStoreListParam!!.pageNum == 1) {
                // An empty first page hides the card, shows the empty view and returns before the
                // load-more state is touched.
                if (claimVos.isEmpty()) {
                    mDataBind.mCardView.visibility = View.GONE
                    mHelper?.noData()
                    return@Observer
                }
                mDataBind.mCardView.visibility = View.VISIBLE
                mBottomAdapter.setNewData(claimVos)

            } else {
                mBottomAdapter.addData(claimVos)
            }
            if (claimVos.size == mStoreListParam!!.pageSize) {
                mStoreListParam!!.pageNum++
                mDataBind.mRefreshLayout.setEnableLoadMore(true)
            } else {
                mDataBind.mRefreshLayout.setEnableLoadMore(false)
            }
        })
        // Both refresh indicators finish as failed and load-more is turned off. The empty view
        // appears only on the first page, so rows already loaded stay visible.
        mRequstVm.mLsError.observe(this, Observer {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(false)
            mDataBind.mRefreshLayout.finishRefresh(false)
            mDataBind.mRefreshLayout.setEnableLoadMore(false)
            if (mStoreListParam!!.pageNum == 1) {
                mHelper?.noData()
            }
        })

        mRequstVm.mClaimCheckSuccess.observe(this, Observer {
            mClaimCheckVo = it
            // A null enable is treated as false.
            mBottomAdapter.setClaim(it.enable?:false)
        })

        // Hot labels are fetched with both arguments null. An extra entry is put at index 0, which
        // the label popup maps to "no label filter".
        mRequestVM.getVegHotLabel(null, null)
        mRequestVM.getVegHotLabelData.observe(this, Observer {
            val list = it.toMutableList()
            list.add(0, VegLabelVo("全部"))
            mEndSAdapter.setNewData(list)
        })
    }

    private fun initRv() {
        // Refresh restarts at page 1 and reloads both lists, or only the vertical list for a
        // recommend query.
        mDataBind.mRefreshLayout.setOnRefreshListener {
            mStoreListParam!!.pageNum = 1
            loadData()
        }
        // Load-more requests only the vertical list. It uses the pageNum that the last successful
        // page already advanced.
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            mRequstVm.localLabelStoreList(mStoreListParam!!)
        }

        mDataBind.mHRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mHRecyclerView.adapter = mTopAdapter

        mDataBind.mVRecyclerView.addItemDecoration(VbInfoItemDecoration(10f))
        // The helper takes the vertical list, its layout manager, the adapter and the empty
        // layout. The two lines after it hide the action button in that empty layout and set its
        // message.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mVRecyclerView, LinearLayoutManager(this))
            .setAdapter(mBottomAdapter)
            .setNoDataView(R.layout.empty_collect_search_store_layout)
            .build()
        mHelper?.emptyDataView?.findViewById<TextView>(R.id.click_next_action)?.visibility =
            View.INVISIBLE
        mHelper?.emptyDataView?.findViewById<TextView>(R.id.tv_empty)?.text = "Sorry,未匹配到店铺"

        // A top item with itemType 1 is a store and opens its details. Any other item (the footer
        // added in mLsTopSuccess) opens a new instance of this screen. That new query is limited
        // to claimed stores, marked recommend so its own strip stays hidden, and carries over
        // kqLayer and the coordinates.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val item2 = mTopAdapter.data[position]
            if (item2.itemType == 1) {
                val claimVo: ClaimVo = item2 as ClaimVo
                // latitude and longitude come from the query's location, while lat and lon are the
                // store's own coordinates. storeType falls back to -1 when null, and only the
                // first label is passed on.
                val claimParamBean = ClaimParamBean().apply {
                    id = claimVo.storeId.orEmpty()
                    mClaimCheckVo?.enable?.let {
                        enable = it
                    }
                    businessLicensePhoto = claimVo.businessLicensePhoto.orEmpty()
                    enterpriseUscc = claimVo.enterpriseUscc.orEmpty()
                    enterpriseName = claimVo.enterpriseName.orEmpty()
                    collectUserName = claimVo.claimUserName.orEmpty()
                    latitude = mStoreListParam?.latitude
                    longitude = mStoreListParam?.longitude
                    name = claimVo.name.orEmpty()
                    if (claimVo.labels.size!=0) {
                        labelNames = claimVo.labels[0]
                    }
                    category = claimVo.category
                    storeLocation = claimVo.storeLocation + claimVo.storeLocationDetail
                    description = claimVo.description
                    lat = claimVo.latitude
                    lon = claimVo.longitude
                    storeType = claimVo.storeType?:-1
                    collectionPhoto = claimVo.frontPhoto.orEmpty()
                }
                TotalDetailsActivity.start(this@ShoppingActivity, claimParamBean)
            } else {
                val storeListParam = StoreListParam().apply {
                    onlyClaimed = true
                    kqLayer = mStoreListParam!!.kqLayer
                    mStoreListParam!!.latitude?.let { latitude = it }
                    mStoreListParam!!.longitude?.let { longitude = it }
                    recommend = true
                }
                ShoppingActivity.start(this@ShoppingActivity, storeListParam!!)
            }
        }
        // A list tap bumps the row's view count locally, redraws that row and reports the view
        // with the row's id, whereas the details screen receives storeId. The detail params are
        // built the same way as for the top strip.
        mBottomAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            val claimVo: ClaimVo = mBottomAdapter.data[position]
            claimVo.views = claimVo.views+1
            mBottomAdapter.setData(position, claimVo)
            mRequstVm.addStoreViews(claimVo.id?:"")
            val claimParamBean = ClaimParamBean().apply {
                id = claimVo.storeId.orEmpty()
                mClaimCheckVo?.enable?.let {
                    enable = it
                }
                businessLicensePhoto = claimVo.businessLicensePhoto.orEmpty()
                enterpriseUscc = claimVo.enterpriseUscc.orEmpty()
                enterpriseName = claimVo.enterpriseName.orEmpty()
                name = claimVo.name.orEmpty()
                collectUserName = claimVo.claimUserName.orEmpty()
                latitude = mStoreListParam?.latitude
                longitude = mStoreListParam?.longitude
                category = claimVo.category
                storeLocation = claimVo.storeLocation + claimVo.storeLocationDetail
                description = claimVo.description
                lat = claimVo.latitude
                lon = claimVo.longitude
                storeType = claimVo.storeType?:-1
                collectionPhoto = claimVo.frontPhoto.orEmpty()
                if (claimVo.labels.size!=0) {
                    labelNames = claimVo.labels[0]
                }
            }
            TotalDetailsActivity.start(this@ShoppingActivity, claimParamBean)
        }
        // Taps on child views inside a row are routed to setChildClick with the row's data.
        mBottomAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val claimVo: ClaimVo = mBottomAdapter.data[position]
            setChildClick(claimVo, view, position)
        }
    }

    /**
     * mAddress opens a location screen with the store's coordinates and address. mClaim fills the
     * cached mClaimCheckVo in place with this store's identity and tags it with this class name,
     * which upData later matches. If the claim check has not returned yet, the tap does nothing.
     */
    private fun setChildClick(claimVo: ClaimVo, view: View, position: Int) {
        when (view.id) {
            R.id.mAddress -> {
                val intent = Intent(this, ShowLocationActivity::class.java)
                intent.putExtra("lat", claimVo.latitude)
                intent.putExtra("lon", claimVo.longitude)
                intent.putExtra("title", claimVo.storeLocation)
                startActivity(intent)
            }

            R.id.mClaim -> {
                mClaimCheckVo?.let {
                    it.mId = claimVo.id
                    it.mBusinessLicense = claimVo.businessLicensePhoto
                    it.mEnterpriseUscc = claimVo.enterpriseUscc
                    it.mEnterpriseName = claimVo.enterpriseName
                    it.mTag = ShoppingActivity::class.java.name
                    ClaimActivity.start(this, it)
                }
            }

            // The shop and site pages both open in a web view at an address built from
            // claimUserName.
            R.id.mStoreShop -> {
                CommonWebViewActivity.start(
                    this,
                    "",
                    "https://" + claimVo.claimUserName + ".shop.example"
                )
            }

            R.id.mStoreWeb -> {
                CommonWebViewActivity.start(
                    this,
                    "",
                    "https://" + claimVo.claimUserName + ".site.example"
                )
            }
        }
    }

    /**
     * Request code 2 is the one used by the mLocation click; results other than RESULT_OK are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            2 -> {
                val areaEntity = data?.getSerializableExtra("areaEntity") as AreaEntity
                // Applies the chosen area through ChangeAllArea. It then copies the layer address,
                // coordinates and a reset page into the query for the next load; kqLayer falls
                // back to an empty string when the extra is absent.
                ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL)
                mStoreListParam!!.kqLayer = data?.getStringExtra("addressUrl") ?: ""
                mStoreListParam!!.latitude = areaEntity.getLatitude()
                mStoreListParam!!.longitude = areaEntity.getLongitude()
                mStoreListParam!!.pageNum = 1
            }
        }
    }

    /**
     * Reloads the top list (skipped for recommend queries, as in initData) and always reloads the
     * vertical list. Callers set pageNum to 1 beforehand so the list observer replaces the data
     * instead of appending.
     */
    private fun loadData() {
        if (!mStoreListParam!!.recommend) {
            mRequstVm.localLabelStoreTopList(mStoreListParam!!)
        }
        mRequstVm.localLabelStoreList(mStoreListParam!!)
    }

    /**
     * Acts only on claim events tagged with this class name, as set in setChildClick. It reloads
     * from page 1 so the claimed store's new state shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: ClaimEvent) {
        if (event.tag != ShoppingActivity::class.java.name) return
        mStoreListParam!!.pageNum = 1
        loadData()
    }

    /**
     * The subscription is sticky, so an area change posted before this screen registered is still
     * delivered. The handler returns early while the screen is finishing. It takes the layer from
     * the application-wide area but leaves the query's coordinates unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeAreaSuccessEvent(onChangeAreaSuccessEvent: SendMessageEvent.OnChangeAreaSuccessEvent) {
        if (isFinishing) {
            return
        }
        mStoreListParam!!.kqLayer = NewApplication.instance.areaEntity.layer
        mStoreListParam!!.pageNum = 1
        loadData()
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
