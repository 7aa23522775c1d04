/*
 * Lets the user search stores or companies by typed text and hands the chosen or newly typed entry
 * back to the caller through an EventBus event, then closes. Typing starts a refreshing search,
 * and scrolling to the end asks for the next page. Results arrive through SearchCompanyViewModel
 * LiveData and either replace or extend the list, depending on checkFirst, which getListDatas sets
 * before each request. When the location extra is true, getAppSearchData is called with a
 * rewritten storeType and a location fix is requested at start; otherwise searchEnp is called with
 * the area layer.
 */
package com.belviro.collect_library.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.databinding.HmCActivityAdSearchCompanyBinding
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

class AdSearchCompanyActivity : BaseDataBindActivity<HmCActivityAdSearchCompanyBinding>() {

    private lateinit var hmCAdSearchCompanyAdapter: HmCAdSearchCompanyAdapter
    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper
    private var title = ""
    /**
     * Holds the last search text, stored trimmed; the text watcher skips a search only when the
     * new text equals it exactly, so "abc " after "abc" still searches.
     */
    private var lastSearchKey = ""
    /**
     * Null when the activity is started through a start overload that does not pass it;
     * getListDatas rewrites it in place when isLocation is true.
     */
    private var storeType: String? = null
    private var areaLayer: String? = ""
    private var isLocation: Boolean = false
    private var longitude = 0.0
    /**
     * Receives the latitude from mapViewModel's location data, paired with longitude.
     */
    private var dimension = 0.0
    private var mapViewModel: MapViewModel? = null
    private var searchCompanyViewModel: SearchCompanyViewModel? = null
    /**
     * True when the latest request was a refresh, so the result observer replaces the list; false
     * for load-more, so results are appended.
     */
    private var checkFirst = true

    override fun getLayoutId(): Int = R.layout.hm_c_activity_ad_search_company

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is absent, and toString on that null gives
        // the text "null".
        title = intent.getStringExtra(KEY_TITLE).toString()
        storeType = intent.getStringExtra(KEY_STORE_TYPE)
        areaLayer = intent.getStringExtra(KEY_AREALAYER)
        isLocation = intent.getBooleanExtra(KEY_LOCATION, false)
        // Both ViewModels are scoped to this activity and feed the observers registered in
        // initRec.
        mapViewModel = ViewModelProvider(this)[MapViewModel::class.java]
        searchCompanyViewModel = ViewModelProvider(this)[SearchCompanyViewModel::class.java]
        val maxLength = 50
        mDataBind.etSearchStore.filters = HmCEmojiFilters.getFilters(maxLength)
        val emojiFilter = HmCEmojiFilters.getFilters()
        val inputFilters = arrayOf(emojiFilter)
                // The array set here is the one left in effect: the emoji filter plus a
                // 50-character LengthFilter.
                mDataBind.etSearchStore.filters = inputFilters + InputFilter.LengthFilter(maxLength)
        HmCRxViewUtil.textChange(
            mDataBind.etSearchStore,
            object : StringResponseListener() {
                override fun onSuccess(result: String) {
                    if (TextUtils.equals(lastSearchKey, result)) {
                        return
                    }
                    val iv_clear = findViewById(R.id.iv_clear) as ImageView
                    iv_clear.visibility =
                        if (TextUtils.isEmpty(result))
                            View.INVISIBLE
                        else
                            View.VISIBLE
                    // Reads the trimmed field text itself, not result; clearing the field also
                    // lands here and, with an empty key, empties the list instead of querying.
                    getListDatas(true)
                    lastSearchKey = result.trim()
                }

                override fun onFail(error: Any?) {
                }

            },
        )

        initRec()


        // One listener serves the four views registered below; clearing the text at iv_clear fires
        // the text watcher, which hides the icon and empties the list.
        var onClickListener = View.OnClickListener { v ->
            if (v.id == R.id.mAppCompatIvBack || v.id == R.id.tv_cancel) {
                finish();
            } else if (v.id == R.id.iv_clear) {
                mDataBind.etSearchStore.setText("")
            } else if (v.id == R.id.tv_create_store) {
                createNewCompany()
            }
        }

        onClick(
            onClickListener,
            mDataBind.mAppCompatIvBack,
            mDataBind.tvCancel,
            mDataBind.ivClear,
            mDataBind.tvCreateStore
        )

    }

    private fun initRec() {
        hmCAdSearchCompanyAdapter = HmCAdSearchCompanyAdapter()
        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        // Empty-state text handed to the adapter helper.
        val noDataTextStr = "暂无数据"
        val builder = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.recyclerView, layoutManager)
            .setNoDataTextStr(noDataTextStr)
        hmCCommonAdapterHelper = builder.setAdapter(hmCAdSearchCompanyAdapter).build()
        hmCAdSearchCompanyAdapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Ignores the tap when the helper reports a repeat click on the same position
                    // within 500L; otherwise the tapped store goes back through updateCompany.
                    if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return
                    val store = hmCAdSearchCompanyAdapter.data[position]
                    updateCompany(store)
                }

            }
        )

        // Asks for the next page without clearing; load-more is switched off by an empty key, a
        // short page or an error.
        mDataBind.smartRefresh.setOnLoadMoreListener {
            getListDatas(false)
        }

        mapViewModel?.mapData?.observe(this) { t ->
            longitude = t.longitude
            dimension = t.latitude
        }

        // Ends the footer, shows the empty-state text when the flag is true, and turns load-more
        // off so no further page is requested.
        searchCompanyViewModel?.searchShopErrorData?.observe(this) {
            mDataBind.smartRefresh.finishLoadMore()
            if (it) {
                hmCCommonAdapterHelper.noDataText()
            }
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }

        searchCompanyViewModel?.appSearchData?.observe(this) {
            mDataBind.smartRefresh.finishLoadMore()
            // A page with fewer than 30 items counts as the last: 30 results keep load-more on, 29
            // turn it off.
            if (it.size < 30) mDataBind.smartRefresh.setEnableLoadMore(false)
            if (checkFirst) hmCAdSearchCompanyAdapter.setNewData(it)
            else
                hmCAdSearchCompanyAdapter.addData(it)
        }

        searchCompanyViewModel?.appSearchErrorData?.observe(this) {
            mDataBind.smartRefresh.finishLoadMore()
            if (it) {
                hmCCommonAdapterHelper.noDataText()
            }
            mDataBind.smartRefresh.setEnableLoadMore(false)
        }

    }

    /**
     * Posts the picked store with flag false and the title; the result reaches the caller only
     * through EventBus subscribers, not an activity result.
     */
    private fun updateCompany(item: HmCCollectFoodDrugsStore) {
        EventBus.getDefault()
            .post(EventMsg.OnSearchCompanyEvent(false, title, item))
        finish()
    }

    /**
     * Builds a store whose only field set is storeName from the typed text, and posts it with flag
     * true.
     */
    private fun createNewCompany() {
        //新增企业
        val storeName = mDataBind.etSearchStore.text.toString().trim()
        // With a blank trimmed name, a toast naming the title is shown, no event is posted and the
        // screen stays open.
        if (storeName.isEmpty()) {
            ToastUtils.showShort("请输入要设置的${title}")
            return
        }
        val hockMateStore = HmCCollectFoodDrugsStore()
        hockMateStore.storeName = storeName
        EventBus.getDefault()
            .post(EventMsg.OnSearchCompanyEvent(true, title, hockMateStore))
        finish()
    }


    /**
     * Single entry for search requests: isRefresh true starts over from an empty list, false asks
     * for the next page.
     */
    private fun getListDatas(isRefresh: Boolean) {
        checkFirst = isRefresh
        val searchKey = mDataBind.etSearchStore.text.toString().trim()
        // No request is made for an empty key; the list is cleared and load-more disabled until
        // text is typed again.
        if (searchKey.isEmpty()) {
            mDataBind.smartRefresh.setEnableLoadMore(false)
            hmCAdSearchCompanyAdapter.setNewData(null)
            return
        }
        if (isRefresh) {
            mDataBind.smartRefresh.setEnableLoadMore(true)
            hmCAdSearchCompanyAdapter.setNewData(null)
            hmCCommonAdapterHelper.loading()
        }
        if (isLocation) {
            // Maps the incoming type codes for the location search, for example "7" to "10,11". No
            // result is itself a key, so later calls keep the stored value: "6" becomes "9" on the
            // first search, and "9" then falls through the else branch. Unlisted values, null
            // included, pass unchanged.
            storeType = when (storeType) {
                "6" -> "9"
                "7" -> "10,11"
                "8" -> "12,13,14,15"
                "6,7,8" -> "9,10,11,12,13,14,15"
                else -> {
                    storeType
                }
            }
            val searchStoreBean = AppSearchStoreBean()
            searchStoreBean.searchStr = searchKey
            searchStoreBean.storeType = storeType
            searchStoreBean.isRefresh = isRefresh
            searchCompanyViewModel?.getAppSearchData(searchStoreBean)
        } else searchCompanyViewModel?.searchEnp(searchKey, isRefresh, areaLayer ?: "")
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Location is requested only in location mode.
        if (isLocation) setLocation()
    }

    private fun setLocation() {
        HmCRxPermissionUtil.requestEach2(
            this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                // startMapLocation is called whether granted is true or false; any fix reaches
                // longitude and dimension through the mapData observer.
                override fun onRequestPermission(granted: Boolean) {
                    mapViewModel?.startMapLocation()
                }
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_STORE_TYPE = "storeType"
        const val KEY_LOCATION = "location"
        const val KEY_AREALAYER = "areaLayer"
        const val KEY_STORESTATS = "storeStats"

        /**
         * Only overload that passes storeType; areaLayer stays null.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            storeType: String, title: String, isLocation: Boolean
        ) {
            val intent = Intent(activity, AdSearchCompanyActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_STORE_TYPE, storeType)
            intent.putExtra(KEY_LOCATION, isLocation)
            activity.startActivity(intent)
        }

        /**
         * Without a storeType extra, storeType stays null and the location mapping leaves it null.
         */
        @JvmStatic
        fun start(
            context: Context, title: String, isLocation: Boolean
        ) {
            val intent = Intent(context, AdSearchCompanyActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LOCATION, isLocation)
            context.startActivity(intent)
        }

        /**
         * Only overload that passes areaLayer, which the searchEnp path uses.
         */
        @JvmStatic
        fun start(
            context: Context, title: String, isLocation: Boolean, areaLayer: String
        ) {
            val intent = Intent(context, AdSearchCompanyActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LOCATION, isLocation)
            intent.putExtra(KEY_AREALAYER, areaLayer)
            context.startActivity(intent)
        }
        @JvmStatic
        fun start(
            context: Context, title: String, isLocation: Boolean, storeStats: Int
        ) {
            val intent = Intent(context, AdSearchCompanyActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LOCATION, isLocation)
            context.startActivity(intent)
        }
    }

}
