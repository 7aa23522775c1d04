/*
 * Shows a two-column grid of boutique products that the user can sort, filter by brand or price
 * range, page through and act on. Every query goes through one mutable BoutiqueQueryBean. The sort
 * tabs, the brand header and the price panel each change their part of it, and queryModelData adds
 * the page number and price bounds before passing it to RequestViewModel.searchList. Results come
 * back through LiveData observed in initData, where mCheckFirst decides whether a page replaces
 * the list or is appended. Each handler that starts a new search sets pageNumber to 1 and
 * mCheckFirst to true before querying, while load-more clears the flag and advances the page.
 */
package com.belviro.android.common.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityBoutiqueBinding
import com.belviro.android.common.Interface.JsonInterface
import com.belviro.android.common.adapter.BoutiqueAdapter
import com.belviro.android.common.adapter.GetAllBrandListAdapter
import com.belviro.android.common.adapter.MyColorAdapter
import com.belviro.android.common.util.UserHabitsPointActionUtils
import com.belviro.android.common.util.UserHabitsPointCommonUtils
import com.belviro.android.hmt.entity.BoutiqueQueryBean
import com.belviro.android.mall.activity.GoodsDetailActivity
import com.belviro.android.mall.activity.SearchActivity
import com.belviro.android.mall.entity.SaveGoodsEntity
import com.belviro.android.mall.fragment.GoodsFragment
import com.belviro.android.mall.fragment.HomeFragment
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil

import org.xutils.common.Callback

class BoutiqueActivity : BaseDataBindActivity<ActivityBoutiqueBinding>(), JsonInterface {
    /**
     * Shared search request. The sort type, order and brand fields set on it stay in place across
     * queries until another handler overwrites them.
     */
    private var queryData = BoutiqueQueryBean()
    /**
     * True after a preset price button is tapped, so typing in the price boxes does not clear the
     * preset highlight. Reset sets it back to false.
     */
    private var isSelectPrice = false
    /**
     * Price panel returned by creatChild and kept for reuse; null until the screen-filter button
     * is first tapped.
     */
    private var parent: View? = null
    /**
     * Price bounds copied into queryData on every query. Null means no bound, but the highest
     * preset sets the end to an empty string instead.
     */
    private var mStartPrice: String? = null
    private var mEndPrice: String? = null
    /**
     * 1-based page of the product list. Load-more increments it and the error observer steps it
     * back.
     */
    private var pageNumber = 1

    //用于分页查询
    private var mCheckFirst = true
    private val mBoutiqueAdapter by lazy { BoutiqueAdapter() }
    private val mMyColorAdapter by lazy { MyColorAdapter() }
    private val mBrandPromotionAdapter by lazy { GetAllBrandListAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_boutique
    }

    /**
     * Scoped to this activity; it carries both the product search and the brand list, and its
     * LiveData are observed in initData.
     */
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        // One click handler serves the six views listed after it and dispatches on the clicked
        // view id.
        onClick({
            when (it.id) {
                mDataBind.mAppCompatIvBack.id -> {
                    finish()
                }

                // Comprehensive sort sends type 5 and leaves orderby at its last value. Resetting
                // mPriceOrderBy makes the next price tap ascend.
                mDataBind.mComprehensive.id -> {
                    mPriceOrderBy = true
                    queryData.type = 5
                    mDataBind.mImgView.visibility = View.VISIBLE
                    mDataBind.mImg.visibility = View.INVISIBLE
                    pageNumber = 1
                    mCheckFirst = true
                    changeUi(
                        mDataBind.mComprehensive,
                        mDataBind.mSalesVolume,
                        mDataBind.mPriceTv
                    )
                }

                // Sales sort sends type 1 with orderby -1, and it also makes the next price tap
                // start ascending.
                mDataBind.mSalesVolume.id -> {
                    mPriceOrderBy = true
                    queryData.type = 1
                    queryData.orderby = -1
                    mDataBind.mImgView.visibility = View.VISIBLE
                    mDataBind.mImg.visibility = View.INVISIBLE
                    pageNumber = 1
                    mCheckFirst = true
                    changeUi(
                        mDataBind.mSalesVolume,
                        mDataBind.mComprehensive,
                        mDataBind.mPriceTv
                    )
                }

                // The price tab alternates direction on each tap. With mPriceOrderBy true it asks
                // for ascending order (orderby 1) and then flips the flag, so repeated taps send
                // 1, -1, 1 until another tab sets the flag back to true.
                mDataBind.mPriceTv.id -> {
                    mDataBind.mImgView.visibility = View.INVISIBLE
                    mDataBind.mImg.visibility = View.VISIBLE
                    queryData.type = 3
                    if (mPriceOrderBy) {
                        queryData.orderby = 1
                        mDataBind.mImg.setImageResource(R.mipmap.ic_price_up) ///升序
                    } else {
                        queryData.orderby = -1
                        mDataBind.mImg.setImageResource(R.mipmap.ic_price_down) ///降序
                    }
                    pageNumber = 1
                    mCheckFirst = true
                    changeUi(mDataBind.mPriceTv, mDataBind.mSalesVolume, mDataBind.mComprehensive)
                    mPriceOrderBy = !mPriceOrderBy
                }

                // The panel is inflated only once and after that is only shown or hidden. Storing
                // the returned view in parent prevents a second inflation.
                mDataBind.mScreenTv.id -> {
                    parent = creatChild(parent, mDataBind.selectLayout)
                }

                mDataBind.mSearchMall.id -> {
                    SearchActivity.start(this@BoutiqueActivity, true)
                }
            }
        }, mDataBind.mAppCompatIvBack, mDataBind.mComprehensive, mDataBind.mSalesVolume, mDataBind.mPriceTv, mDataBind.mScreenTv, mDataBind.mSearchMall)
    }

    /**
     * Values given to the colour strip; the last value also caps the strip's selection in the
     * scroll listener.
     */
    var evenNumbers: MutableList<Int> = mutableListOf()
    /**
     * Starts the first product query and the brand request, then observes their results. LiveData
     * hands an already posted value to a new observer, so observing after the requests does not
     * lose the result.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        queryModelData()
        mRequestViewModel.getAllBrand(1)
        mRequestViewModel.searchListSuccess.observe(this) {
            hideLoadingPop()
            closeFresh()
            // A new search replaces the list and load-more appends to it, based on the flag set
            // before the request.
            if (mCheckFirst) {
                mDataBind.mRefresh.finishRefresh()
                mBoutiqueAdapter.setNewData(it.productDtoV2s)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                mBoutiqueAdapter.addData(it.productDtoV2s)
            }
        }
        // On error, the loading and refresh indicators are stopped and a failed load-more page
        // is stepped back so it is requested again. The list keeps its current items.
        mRequestViewModel.searchListError.observe(this) {
            hideLoadingPop()
            closeFresh()
            if (!mCheckFirst && pageNumber > 1) pageNumber--
        }
        // For each brand whose index is a multiple of 8, one entry is produced. Even numbers from
        // 0 up to that count are then appended to evenNumbers. For example, 20 brands give indices
        // 0, 8 and 16, so three entries, and the values 0 and 2 are added.
        mRequestViewModel.getAllBrandSuccess.observe(this) { listBeans ->
            val indices = listBeans.listBrand.flatMapIndexed { index, dtos ->
                if (index % 8 == 0) listOf(0) else emptyList()
            }
            for (i in 0..indices.size step 2) evenNumbers.add(i)
            mMyColorAdapter.setNewData(evenNumbers)
            mBrandPromotionAdapter.setNewData(listBeans.listBrand)
        }
    }

    /**
     * Called from initView, so the layout managers, adapters and list listeners are in place
     * before initData's first result arrives.
     */
    private fun initAdapter() {
        mDataBind.mColorRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBind.mColorRv.adapter = mMyColorAdapter
        //右侧商品
        mDataBind.mRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mBoutiqueAdapter.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        mDataBind.mRecyclerView.adapter = mBoutiqueAdapter
        //滑动数据
        mDataBind.brandingTopRv.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                mDataBind.brandingTopRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Keeps the colour strip in step with the brand header. The first visible
                        // brand position becomes the selected colour item, capped at the last
                        // value in evenNumbers. With [0, 2], position 5 selects 2 and position 1
                        // selects 1. While evenNumbers is empty the selection is left as it is,
                        // but the strip is still redrawn.
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastEvenNumber = evenNumbers.lastOrNull()
                        if (lastEvenNumber != null) {
                            if (firstCompletelyVisibleItemPosition > lastEvenNumber) {
                                // 当滚动到最后一个项时，不再增加选中项
                                mMyColorAdapter.selectPostion = lastEvenNumber
                            } else {
                                mMyColorAdapter.selectPostion = firstCompletelyVisibleItemPosition
                            }
                        }
                        // 刷新adapter
                        mMyColorAdapter.notifyDataSetChanged()
                    }
                })
            }

        })
        //右侧商品按钮事件
        mBoutiqueAdapter.setOnItemChildClickListener { adapter, view, position ->
            val boutiqueInfo =
                mBoutiqueAdapter.data[position]
            // Row buttons act on the tapped product, which is taken from the adapter data by
            // position.
            when (view.id) {
                R.id.ivAddCart -> {//加入购物车
                    // Records the add-to-cart event before the cart action, with HotSaleAdapter
                    // pushed as the previous page key.
                    UserHabitsPointCommonUtils.pushPrePageKey("HotSaleAdapter")
                    UserHabitsPointActionUtils().addMALLCartAdd(
                        "" + boutiqueInfo.productId.toInt().toString(),
                        boutiqueInfo.name, boutiqueInfo.categoryLayer
                    )
                    val homeFragment = HomeFragment()
                    // Products of type 1 open BoutiquePopActivity for a specification choice. Type
                    // 0 is committed directly with "1" as the second argument and a success toast.
                    // Any other type only records the event.
                    if (boutiqueInfo.type == 1) {//规格
                        BoutiquePopActivity.startActivity(this,boutiqueInfo)
                    }
                    if (boutiqueInfo.type == 0) {//无规格
                        homeFragment.commitUnSpecData(
                            "" + boutiqueInfo.productId.toInt().toString(), "1"
                        )
                        ToastUtils.showShort("加入购物车成功")
                    }
                }

                R.id.ivSaveGood -> {
                    val goodsFragment= GoodsFragment()
                    // The collect flag is flipped locally and the row is rebound at once, so the
                    // row shows the new state without waiting for a reply.
                    if (1 == boutiqueInfo.isCollect) {
                        boutiqueInfo.isCollect = 0
                        goodsFragment.deleteSaveGoods(boutiqueInfo.productId.toInt().toString(), 13)
                    } else {
                        boutiqueInfo.isCollect = 1
                        goodsFragment.saveGoods(boutiqueInfo.productId.toInt().toString(), 2)
                    }
                    mBoutiqueAdapter.setData(position, boutiqueInfo)
                    mBoutiqueAdapter.notifyDataSetChanged()
                }

                R.id.parentLayout -> {//商品详情
                    GoodsDetailActivity.start(this, boutiqueInfo, false)
                }
            }
        }
        //品牌促销头部
        var selectBrandPromotion = -1
        mDataBind.brandingTopRv.layoutManager = GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false)
        mDataBind.brandingTopRv.adapter = mBrandPromotionAdapter
        // Tapping the selected brand again clears the brand filter, and tapping another brand
        // replaces it. Either way the list restarts from page 1. selectBrandPromotion is a local
        // variable captured by this lambda, so it persists for as long as the listener does.
        mBrandPromotionAdapter.setOnItemClickListener { adapter, view, position ->//头部品牌点击事件
            val dtos = mBrandPromotionAdapter.data[position]
            if (selectBrandPromotion == position) {
                mBrandPromotionAdapter.selectPostion = -1
                selectBrandPromotion = -1
                queryData.brandIds = null
            } else {
                queryData.brandIds = dtos.id
                selectBrandPromotion = position
                mBrandPromotionAdapter.selectPostion = position
            }
            pageNumber = 1
            mCheckFirst = true
            queryModelData()
        }
        mDataBind.mRefresh.setOnRefreshListener {
            pageNumber = 1
            mCheckFirst = true
            queryModelData()
        }
        // Load-more advances the page before querying. If that request fails, the error observer
        // steps the page back so it is requested again.
        mDataBind.mRefresh.setOnLoadMoreListener {
            mCheckFirst = false
            pageNumber++
            queryModelData()
        }
    }

    /**
     * 服务端数据,并处理,
     */

    private fun queryModelData() {
        // Copies the page and the price bounds as they stand into queryData. This happens even if
        // the price panel was never confirmed, so a preset tapped before a refresh or sort change
        // is already applied. The sort and brand values left by earlier handlers go along
        // unchanged.
        showLoadingPop("")
        queryData.pageNo = pageNumber
        queryData.startPrice = mStartPrice
        queryData.endPrice = mEndPrice
        mRequestViewModel.searchList(queryData)
    }

    //关闭刷新
    fun closeFresh() {
        // Picks the indicator by page: page 1 comes from a refresh or new search, and later pages
        // come from load-more.
        if (pageNumber == 1) {
            mDataBind.mRefresh.finishRefresh()
        } else {
            mDataBind.mRefresh.finishLoadMore()
        }
    }

    private var mPriceOrderBy = true

    /**
     * Highlights the first tab and greys the other two, then runs the query, so every sort tab
     * click also triggers a search.
     */
    private fun changeUi(parent: TextView, parent2: TextView, parent3: TextView) {
        parent.setTextColor(resources.getColor(R.color.c222222))
        parent2.setTextColor(resources.getColor(R.color.c999999))
        parent3.setTextColor(resources.getColor(R.color.c999999))
        queryModelData()
    }


    /**
     * Handles three cases. If the panel is hidden and was never built, it is inflated into select
     * and wired. If it is hidden but already built, it is just shown. If it is visible, it is
     * hidden. Because a root is passed to View.inflate, the layout is attached to select and the
     * returned view is select itself, which the caller stores.
     */
    private fun creatChild(parent: View?, select: ViewGroup): View? {
        if (select.visibility == View.GONE) {
            if (parent == null) {
                // 加载layout布局文件用到了LayoutInflater这个类的方法inflate
                // 代码如下
                val view: View =
                    View.inflate(this, R.layout.item_boutique_price, select)
                //子布局加载完成后，直接加载到父布局中
                //此处初始化子布局中的内容；
                initChild(view)
                return view
            } else {
                openChild(select as LinearLayout)
            }

        } else {
            closeChild()
        }
        return parent
    }

    private fun initChild(parent: View) {
        // Each preset clears both boxes and resets all preset styles, then highlights itself,
        // fills the boxes and stores the bounds. For example, the lowest preset stores "0" and
        // "199".
        parent.findViewById<TextView>(R.id.minimumPrice).setOnClickListener {
            //0-199
            resetParentEdit(parent)
            resetParent(parent)
            parent.findViewById<TextView>(R.id.minimumPrice).setBackgroundResource(R.drawable.shape_bg_lin_e6442e)
            parent.findViewById<TextView>(R.id.minimumPrice)
                .setTextColor(resources.getColor(R.color.ce64430))
            parent.findViewById<EditText>(R.id.startPrice).setText("0")
            parent.findViewById<EditText>(R.id.endPrice).setText("199")
            this@BoutiqueActivity.mStartPrice = "0"
            this@BoutiqueActivity.mEndPrice = "199"
            mHideSoftInputView()
            isSelectPrice = true
        }
        parent.findViewById<TextView>(R.id.middlePrice).setOnClickListener {//200-399
            resetParentEdit(parent)
            resetParent(parent)
            parent.findViewById<TextView>(R.id.middlePrice)
                .setBackgroundResource(R.drawable.shape_bg_lin_e6442e)
            parent.findViewById<TextView>(R.id.middlePrice)
                .setTextColor(resources.getColor(R.color.ce64430))

            parent.findViewById<EditText>(R.id.startPrice).setText("200")
            parent.findViewById<EditText>(R.id.endPrice).setText("399")
            this@BoutiqueActivity.mStartPrice = "200"
            this@BoutiqueActivity.mEndPrice = "399"
            mHideSoftInputView()
            isSelectPrice = true
        }
        // The top preset sets only a start of 400. The end box stays empty from resetParentEdit,
        // and mEndPrice becomes an empty string rather than null.
        parent.findViewById<TextView>(R.id.highestPrice).setOnClickListener {//400-其他
            resetParentEdit(parent)
            resetParent(parent)
            parent.findViewById<TextView>(R.id.highestPrice)
                .setBackgroundResource(R.drawable.shape_bg_lin_e6442e)
            parent.findViewById<TextView>(R.id.highestPrice)
                .setTextColor(resources.getColor(R.color.ce64430))
            parent.findViewById<EditText>(R.id.startPrice).setText("400")
            this@BoutiqueActivity.mStartPrice = "400"
            this@BoutiqueActivity.mEndPrice = ""
            isSelectPrice = true
            mHideSoftInputView()
        }
        // Reset clears the bounds and styles but does not query. The list changes only after
        // confirm or another search.
        parent.findViewById<TextView>(R.id.resetPrice).setOnClickListener {//重置
            this@BoutiqueActivity.mStartPrice = null
            this@BoutiqueActivity.mEndPrice = null
            parent.findViewById<EditText>(R.id.startPrice).setText("")
            parent.findViewById<EditText>(R.id.endPrice).setText("")
            resetParent(parent)
            mHideSoftInputView()
            isSelectPrice = false
            mDataBind.mScreenTv.setTextColor(resources.getColor(R.color.c999999))
        }
        // Confirm hides the panel and restarts the list from page 1 with the current bounds.
        parent.findViewById<TextView>(R.id.confirmPrice).setOnClickListener {
            colsePop()
            pageNumber = 1
            mCheckFirst = true
            queryModelData()
        }
        // Shown right after it is first built; later toggles go through creatChild.
        openChild(mDataBind.selectLayout)
        HmCRxViewUtil.textChange(
            parent.findViewById<EditText>(R.id.startPrice),
            object : StringResponseListener() {
                // Typed text becomes the start bound, and an empty box sets it to null. Typing a
                // value while no preset is active also clears the preset highlighting. A null
                // result leaves the bound as it was.
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    if (result != null) {
                        if ("" == result) {
                            this@BoutiqueActivity.mStartPrice = null
                        } else {
                            this@BoutiqueActivity.mStartPrice = result
                            if (!isSelectPrice) resetParent(parent)
                        }
                    }
                }
            })
        HmCRxViewUtil.textChange(
            parent.findViewById<EditText>(R.id.endPrice),
            object : StringResponseListener() {
                // Same handling as the start box, applied to the end bound.
                override fun onSuccess(result: String?) {
                    super.onSuccess(result)
                    if (result != null) {
                        if ("" == result) {
                            this@BoutiqueActivity.mEndPrice = null
                        } else {
                            this@BoutiqueActivity.mEndPrice = result
                            if (!isSelectPrice) resetParent(parent)
                        }
                    }
                }
            })
    }

    private fun resetParentEdit(parent: View) {
        parent.findViewById<EditText>(R.id.endPrice).setText("")
        parent.findViewById<EditText>(R.id.startPrice).setText("")
    }

    /**
     * Returns all three presets to the unselected style and turns the screen-filter label dark.
     * Reset then turns the label grey again.
     */
    private fun resetParent(parent: View) {
        parent.findViewById<TextView>(R.id.minimumPrice)
            .setBackgroundResource(R.drawable.shape_f8f8f8_r_18)
        parent.findViewById<TextView>(R.id.middlePrice)
            .setBackgroundResource(R.drawable.shape_f8f8f8_r_18)
        parent.findViewById<TextView>(R.id.highestPrice)
            .setBackgroundResource(R.drawable.shape_f8f8f8_r_18)
        parent.findViewById<TextView>(R.id.minimumPrice)
            .setTextColor(resources.getColor(R.color.c222222))
        parent.findViewById<TextView>(R.id.middlePrice)
            .setTextColor(resources.getColor(R.color.c222222))
        parent.findViewById<TextView>(R.id.highestPrice)
            .setTextColor(resources.getColor(R.color.c222222))
        mDataBind.mScreenTv.setTextColor(resources.getColor(R.color.c222222))
    }

    private fun openChild(select: LinearLayout) {
        select.visibility = View.VISIBLE
    }

    /**
     * Makes the panel background transparent and removes the panel from layout. Neither the
     * panel's contents nor the stored bounds are cleared.
     */
    private fun closeChild() {
        mDataBind.selectLayout.setBackgroundColor(Color.parseColor("#00000000"))
        mDataBind.selectLayout.visibility = View.GONE
    }

    private fun colsePop() {
        closeChild()
    }

    /**
     * Sets the window's keyboard mode to always hidden, then hides the keyboard for the focused
     * view. If no view has focus, only the mode changes.
     */
    fun mHideSoftInputView() {
        //隐藏键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.run {
            inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }

    /**
     * These JsonInterface callbacks do nothing here; only onReceiveMsg with a status reacts.
     */
    override fun onError(ex: Throwable?, status: Int) {
    }

    override fun onCancelled(cex: Callback.CancelledException?) {
    }

    override fun onFinished() {
    }

    override fun onReceiveMsg(list: List<Any>?) {
    }

    override fun onReceiveMsg(list: List<Any>?, status: Int) {
    }

    val STATUS_GOODS_SAVE = 2

    override fun onReceiveMsg(t: Any?) {
    }

    /**
     * Only the status equal to STATUS_GOODS_SAVE is handled. Its payload is cast to
     * SaveGoodsEntity, so any other payload type would throw, and a stateInfo of "success" picks
     * the success toast.
     */
    override fun onReceiveMsg(t: Any, status: Int) {
        if (status == STATUS_GOODS_SAVE) {
            val statusResult = t as SaveGoodsEntity
            if ("success" == statusResult.stateInfo) {
                ToastUtils.showShort("收藏成功")
            } else {
                ToastUtils.showShort("收藏失败")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity, BoutiqueActivity::class.java
                )
            )
        }

        var KEY_ID = "data"
    }

    override fun onError(ex: Throwable?) {

    }
}
