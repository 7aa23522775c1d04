/*
 * Shows a paged, filterable list of collected records for one user, split across five collect-type
 * tabs, and opens the matching detail screen when a row is tapped. Tab clicks, the time and
 * address popups, resume and pull-to-refresh all lead to queryModelData, which fills the shared
 * mCollectRecordBean (type, queryType, page and filters) and asks TotalRecordModel for one page.
 * The LiveData observers in initData then replace or append rows according to mCheckFirst and
 * update the count label. The address popup walks provinces, cities and districts through
 * SelectAddressViewModel, builds the four municipalities' city lists locally, and a final pick
 * writes kqLayer and triggers a refresh. pageNumber, mCheckFirst, requestType and mChartLineType
 * live in the companion object, so every instance of this activity shares them.
 */
package com.belviro.android.news.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNewsTotalRecordBinding
import com.belviro.android.sensor.view.BaseFragment
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.adapter.HmCTotalRecordAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.collect_library.comm.entity.locate.AddressChildHost
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.oa_system.adapter.SelectAddressAdapter
import com.belviro.collect_library.oa_system.adapter.SelectAddressAreaAdapter
import com.belviro.collect_library.oa_system.adapter.SelectAddressCityAdapter
import com.belviro.collect_library.oa_system.adapter.SelectTimeAdapter
import com.belviro.collect_library.oa_system.vm.TotalRecordModel
import com.belviro.collect_library.view.AdSpaceDetailActivity
import com.belviro.collect_library.view.HmcNewOtherStoreDetailActivity
import com.belviro.collect_library.view.NewFoodDetailActivity
import com.belviro.collect_library.view.ShopDetailActivity
import com.belviro.collect_library.view.TsDeviceDetailActivity

import java.util.StringJoiner

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mDataBind is the generated binding for activity_news_total_record, the layout that getLayoutId
 * returns.
 */
class NewsTotalRecordActivity : BaseDataBindActivity<ActivityNewsTotalRecordBinding>() {

    private var isFirst = true

    /**
     * Key of the current tab: vegetation, other, foodDrug, ad or ts. It picks the query type in
     * initQueryData, the total that setRecordEntry shows and the detail screen opened from a row.
     */
    private var mCollectType = "vegetation"

    private val tabTitles = arrayOf("一草一木", "其他门店", "食品食药")

    private var hmCSubjectVo: HmCSubjectVo? = null

    private var mHmCTotalRecordAdapter: HmCTotalRecordAdapter? = null


    /**
     * Both popups are created in initPop and initTimePop; closeCityPop and closeTimePop check
     * isInitialized before touching them.
     */
    lateinit var mPopupWindow: PopupWindow
    lateinit var mPopupWindowTime: PopupWindow
    private var pageSize = 0
    private var parentId = 0
    private var selectAddressAdapter: SelectAddressAdapter? = null
    private var selectAddressAreaAdapter: SelectAddressAreaAdapter? = null
    private var selectAddressCityAdapter: SelectAddressCityAdapter? = null
    private var selectTimeAdapter: SelectTimeAdapter? = null
    /**
     * Layer of the last province or city clicked in the address popup. It is the key sent to
     * getAddressList for the next column, and it becomes the layer of the synthetic entry put at
     * the top of a city or district list.
     */
    private var areaLayer = "bbbbbbbb"
    private var name = "中国"
    /**
     * Labels of the time popup. The clicked index, 0 to 4, is sent as typeData, so 全部时间 sends 0
     * and 30天内 sends 4.
     */
    val mEnterpriseTypeList = mutableListOf("全部时间", "1天内", "7天内", "14天内", "30天内")


    /**
     * Only its collectRecordDtos list is used, as the adapter's starting data.
     */
    private var mTotalRecordBean: TotalRecordBean = TotalRecordBean()
    private var mCollectRecordBean: CollectRecordBean = CollectRecordBean()
    /**
     * Province column data. The level-1 address response appends to it after the 全中国 entry from
     * initTopAdapterData.
     */
    val horizontalListBean = ArrayList<AddressChildHost>()
    private val mTotalRecordModel: TotalRecordModel by lazy {
        ViewModelProvider(this).get(
            TotalRecordModel::class.java
        )
    }
    private val selectAddressViewModel: SelectAddressViewModel by lazy {
        ViewModelProvider(this).get(
            SelectAddressViewModel::class.java
        )
    }
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    var fragments: List<BaseFragment> = mutableListOf()

    /**
     * Holds the latest page delivered by the mGetCollectRecordsSuccess observer.
     */
    var collectRecordDtos: MutableList<TotalRecordBean.CollectRecordDtos> = ArrayList()

    private var foodType: String = ""
    /**
     * Two slots that initFalseData overwrites for a municipality: slot 0 is the whole-city entry
     * and slot 1 the city itself. Indices 0 and 1 must stay valid, so the list keeps exactly two
     * entries.
     */
    var mEnterpriseCityList = mutableListOf("全中国", " ")
    /**
     * Layer that initFalseData gives to both municipality city entries.
     */
    var mLayer = "bbbbbbbbbb"

    override fun initView(savedInstanceState: Bundle?) {
        // With the no-argument start the extra is absent, and toString on the null value gives the
        // text "null", which then becomes collectUserName.
        val userName = intent.getStringExtra(KEY_NAME).toString()
        mCollectRecordBean.collectUserName = userName
        // Click listeners and the adapter are set up before the first query, so the response has
        // an adapter to fill.
        initClick()
        initAdapter()
        queryModelData()
        initPop()
        initTimePop()
        // Captures the starting areaLayer and name. Later address clicks change areaLayer but not
        // this object.
        hmCSubjectVo = HmCSubjectVo().apply {
            this.areaLayer = this@NewsTotalRecordActivity.areaLayer
            this.name = this@NewsTotalRecordActivity.name
        }
        mCollectType = "vegetation"
        CollectSdk.setCollectType("vegetation")
        // Starts on the first tab. selectTab resets to page 1, empties the list and queries again.
        selectTabView(true, tow = false, three = false, four = false, five = false)
        selectTab()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Observer for TotalRecordModel pages. It runs after each collectRecord call that
        // queryModelData starts.
        mTotalRecordModel.totalRecordRepoData.observe(this, { it ->
            closeFresh()
            hideLoadingPop()
            // Copies the query type of the request just answered into the shared requestType.
            requestType = mCollectRecordBean.queryType
            // Load-more is ended once the rows already shown plus this response reach number. For
            // example, 30 shown plus 12 received with number 42 ends it.
            val loadedCount = (if (mCheckFirst) 0 else mHmCTotalRecordAdapter?.data?.size ?: 0) + it!!.collectRecordDtos.size
            if (loadedCount >= it.number) {
                mDataBind.mRefresh?.finishLoadMoreWithNoMoreData()
            }
            // mCheckFirst is true for a refresh or tab switch and false for load-more, so the
            // first replaces the rows and the second appends to them.
            if (mCheckFirst) {
                mDataBind.mRefresh?.finishRefresh()
                mHmCTotalRecordAdapter?.setNewData(it.collectRecordDtos)
            } else {
                mDataBind.mRefresh?.finishLoadMore()
                mHmCTotalRecordAdapter?.addData(it.collectRecordDtos)
            }
            // The ad tab shows realTotal in the count label; every other tab shows number.
            if (mCollectType == "ad") {
                setRecordEntry(it.realTotal)
            } else {
                setRecordEntry(it.number)
            }
        })
        // Observer for pages from RequestViewModel. It ends load-more only when this response's
        // own row count equals number (for example 12 rows with number 12), without counting rows
        // already shown.
        mRequestViewModel.mGetCollectRecordsSuccess.observe(this) {
            closeFresh()
            hideLoadingPop()
            requestType = mCollectRecordBean.queryType
            if (it!!.collectRecordDtos.size == it.number) {
                mDataBind.mRefresh?.finishLoadMoreWithNoMoreData()
            }
            collectRecordDtos = it.collectRecordDtos as MutableList<TotalRecordBean.CollectRecordDtos>
            // Copies nullable source fields into the display fields and turns null into an empty
            // string. Each row therefore has createDate, location, locationDetail, desc and
            // enterpriseName set before it reaches the adapter.
            for (i in it.collectRecordDtos.indices) {
                it.collectRecordDtos[i].createDate = (
                    if (it.collectRecordDtos[i].createTime == null) "" else it.collectRecordDtos[i].createTime!!
                )
                it.collectRecordDtos[i].location =
                    if (it.collectRecordDtos[i].storeLocation == null) "" else it.collectRecordDtos[i].storeLocation
                it.collectRecordDtos[i].locationDetail =
                    if (it.collectRecordDtos[i].storeLocationDetail == null) "" else it.collectRecordDtos[i].storeLocationDetail!!
                it.collectRecordDtos[i].desc =
                    if (it.collectRecordDtos[i].description == null) "" else it.collectRecordDtos[i].description
                it.collectRecordDtos[i].enterpriseName =
                    if (it.collectRecordDtos[i].enterpriseName == null) "" else it.collectRecordDtos[i].enterpriseName
            }
            if (mCheckFirst) {
                mDataBind.mRefresh?.finishRefresh()
                mHmCTotalRecordAdapter?.setNewData(it.collectRecordDtos as MutableList<TotalRecordBean.CollectRecordDtos>?)
            } else {
                mDataBind.mRefresh?.finishLoadMore()
                mHmCTotalRecordAdapter?.addData(it.collectRecordDtos)
            }
            if (mCollectType == "ad") {
                setRecordEntry(it.realTotal)
            } else {
                setRecordEntry(it.number)
            }
        }
        // On either error only the loading popup is hidden; the refresh header or footer is not
        // finished here.
        mRequestViewModel.mGetCollectRecordsError.observe(this) {
            hideLoadingPop()
        }
        mTotalRecordModel.totalRecordRepoError.observe(this, {
            hideLoadingPop()
        })
        // Each response fills one column of the address popup.
        selectAddressViewModel.getAddressList.observe(this) {
            val childHots = it.childHots
            // With no children nothing is filled. The level of the first child decides which column
            // is filled: 1 is provinces, 2 is cities, 3 is districts.
            when (childHots.firstOrNull()?.level) {
                1 -> {
                    // Puts the 全中国 entry first, ahead of the provinces.
                    initTopAdapterData()
                    horizontalListBean.addAll(childHots)
                    selectAddressAdapter?.setNewData(horizontalListBean)
                    selectAddressAdapter?.notifyDataSetChanged()
                }
                2 -> {
                    // Prepends a synthetic entry whose text is 全 plus the parent's name and whose
                    // layer is the areaLayer that was requested, so picking it filters by the
                    // whole parent area. The city click handler recognises it by the 全 in its
                    // text.
                    val data = AddressChildHost()
                    val currentHost = it.currentHost
                    data.text = "全${currentHost.text}"
                    data.layer = areaLayer
                    childHots.add(0, data)
                    selectAddressCityAdapter?.setNewData(childHots)
                    selectAddressCityAdapter?.notifyDataSetChanged()
                }
                3 -> {
                    val data = AddressChildHost()
                    val currentHost = it.currentHost
                    data.text = "全${currentHost.text}"
                    data.layer = areaLayer
                    childHots.add(0, data)
                    selectAddressAreaAdapter?.setNewData(childHots)
                    selectAddressAreaAdapter?.notifyDataSetChanged()
                }
            }
        }
        selectAddressViewModel.errorData.observe(this) {
        }
    }

    /**
     * Maps the current tab to the type and queryType written into mCollectRecordBean. vegetation
     * gives 4 and 0, ts and ad give 30 and 1, other gives 1 and 0, and foodDrug gives 0 and 0.
     * otherStores leaves both values as they were.
     */
    private fun initQueryData() {
        when (mCollectType) {
            "vegetation" -> {
                queryType("4", 0)
            }
            "otherStores" -> {
            }
            "ts" -> {
                queryType("30", 1)
            }
            "ad" -> {
                queryType("30", 1)
            }
            "other" -> {
                queryType("1", 0)
            }
            "foodDrug" -> {
                queryType("0", 0)
            }
        }
    }

    private fun queryType(type: String, queryType: Int) {
        mCollectRecordBean.type = type
        mCollectRecordBean.queryType = queryType
    }

    /**
     * Builds and sends the request for the current page. The type fields come from initQueryData,
     * pageNumber comes from the shared counter and the page size is fixed at 30. Filters such as
     * kqLayer and typeData stay as the popups last left them. The loading popup shown here is
     * hidden by the observers on success or error.
     */
    fun queryModelData() {
        initQueryData()
        CollectSdk.setRole("collect")
        mCollectRecordBean.pageNumber = pageNumber
        mCollectRecordBean.pageSize = 30
        showLoadingPop("")
        mTotalRecordModel.collectRecord(mCollectRecordBean)
    }

    private fun initAdapter() {
        // 创建一个LinearLayoutManager实例，指定方向和是否反向布局
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView?.layoutManager = manager
        // The adapter starts with the list of an empty TotalRecordBean; the observers later
        // replace or extend it.
        mHmCTotalRecordAdapter = HmCTotalRecordAdapter(mTotalRecordBean.collectRecordDtos)
        mHmCTotalRecordAdapter?.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        mDataBind.mRecyclerView?.adapter = mHmCTotalRecordAdapter
        // A tap turns the row into the entity its detail screen takes, chosen by mCollectType, and
        // sets BaseInfoUtils.analyseStore before leaving. Most null fields become empty strings,
        // or 0.0 for coordinates, on the way.
        mHmCTotalRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = mHmCTotalRecordAdapter?.data?.get(position)
            if (info is TotalRecordBean.CollectRecordDtos) {
                val total = info
                BaseInfoUtils.analyseStore = true
                when (mCollectType) {
                    "other" -> {
                        val otherStore = HmCCollectFoodDrugsStore().apply {
                            id = total.id
                            selectKqLayer = total.kqLayer ?: ""
                            collectUserName = total.collectUserName ?: ""
                            storeName = total.name ?: ""
                            enterpriseName = total.enterpriseName ?: ""
                            enterpriseId = total.localEnterpriseId ?: ""
                            frontPhoto = total.frontPhoto ?: ""
                            businessLicensePhoto = total.businessLicensePhoto ?: ""
                            location = total.storeLocation ?: ""
                            locationDetail = total.storeLocationDetail ?: ""
                            contacts = total.storeContacts ?: ""
                            phone = total.contactsPhone ?: ""
                            storeLabel = total.storeLabel ?: ""
                            enterpriseUscc = total.enterpriseUscc ?: ""
                            kqName = total.kqName ?: ""
                            superviseUserName = total.superviseUserName ?: ""
                            category = total.category.toString() ?: ""
                            latitude = total.latitude?.toDouble() ?: 0.0
                            longitude = total.longitude?.toDouble() ?: 0.0
                        }
                        ShopDetailActivity.start(this, otherStore, true)
                    }
                    "vegetation" -> {
                        val hmCVegetation = HmCVegetation().apply {
                            id = total.id
                            storeId = total.storeId
                            kqLayer = total.kqLayer
                            collectUserName = total.collectUserName
                            name = total.name ?: ""
                            describe = total.description ?: ""
                            enterpriseName = total.enterpriseName ?: ""
                            collectionPhoto = total.frontPhoto ?: ""
                            businessLicence = total.businessLicensePhoto ?: ""
                            address = total.storeLocation ?: ""
                            detailsAddress = total.storeLocationDetail ?: ""
                            contactPerson = total.storeContacts ?: ""
                            contactPhone = total.contactsPhone ?: ""
                            labelNames = total.storeLabel ?: ""
                            enterpriseCode = total.enterpriseUscc ?: ""
                            // labelNames ends up as the comma-joined labels list, because this
                            // assignment comes after the storeLabel one.
                            labelNames = updateViewStatus(total.labels).toString()
                            superviseUserName = total.superviseUserName ?: ""
                            category = total.category ?: 0
                            latitude = total.latitude?.toDouble() ?: 0.0
                            longitude = total.longitude?.toDouble() ?: 0.0
                        }
                        ShopDetailActivity.start(this, hmCVegetation, true)
                    }
                    "foodDrug" -> {
                        // The food-drug entity keeps the record id in idKey and the store id in
                        // id. The detail screen also receives storeId, plus the parentId chosen
                        // below as a string.
                        val collect = HmCCollectFoodDrugsStore().apply {
                            idKey = total.id
                            id = total.storeId
                            storeName = total.name ?: ""
                            frontPhoto = total.frontPhoto ?: ""
                            businessLicensePhoto = total.businessLicensePhoto ?: ""
                            operationPeriod = total.operationPeriod ?: ""
                            qualificationPhoto = total.qualificationPhoto ?: ""
                            location = total.storeLocation ?: ""
                            locationDetail = total.storeLocationDetail ?: ""
                            longitude = total.longitude?.toDouble() ?: 0.0
                            latitude = total.latitude?.toDouble() ?: 0.0
                            selectKqLayer = total.areaLayer ?: ""
                            kqName = total.kqName ?: ""
                            selectKqLayer = total.kqLayer ?: ""
                            enterpriseId = total.localEnterpriseId ?: ""
                            enterpriseUscc = total.enterpriseUscc ?: ""
                            enterpriseName = total.enterpriseName ?: ""
                            contacts = total.storeContacts ?: ""
                            phone = total.contactsPhone ?: ""
                            industryNum = total.tradeCode ?: ""
                            industryPath = total.typePath ?: ""
                            superviseUserName = total.superviseUserName ?: ""
                            collectUserName = total.collectUserName ?: ""
                            deleteStatus = total.storeStatus ?: ""
                            enterpriseTradeLayer = total.tradeCode ?: ""
                            enterpriseTradeName = total.enterpriseTradeName ?: ""
                            total.name = total.storeName
                            operatorType = total.operatorType ?: ""
                            // labelIds become one comma-joined storeLabel, so 3 and 5 give "3,5".
                            // labelNames and foodDrugType are split on commas into lists.
                            total.labelIds?.let {
                                storeLabel = it.joinToString(",")
                            }

                            total.labelNames?.let {
                                storeTypeNames = it.split(",") as MutableList<String>
                            }

                            total.foodDrugType?.let {
                                labelNames = it.split(",") as MutableList<String>
                            }
                            // Inside apply, parentId is the store's own field, which the start
                            // call below reads back as collect.parentId. The labels from
                            // foodDrugType are checked in order and the last match wins: "9" gives
                            // 6, "10" or "11" give 7, and "12" to "15" give 8, so "9,13" ends with
                            // 8. With no match the field keeps its previous value.
                            if (labelNames.size != 0) {
                                for (label in labelNames) {
                                    when (label) {
                                        "9" -> {
                                            parentId = 6
                                        }
                                        "10", "11" -> {
                                            parentId = 7
                                        }
                                        "12", "13", "14", "15" -> {
                                            parentId = 8
                                        }
                                    }
                                }
                            }
                            storeType = total.foodDrugType ?: ""
                        }
                        NewFoodDetailActivity.start(this, total.storeId, collect, true, collect.parentId.toString())
                    }
                    "ts" -> {
                        // The ts, ad and otherStores detail screens are opened with the record id
                        // alone.
                        TsDeviceDetailActivity.start(this, total.id)
                    }
                    "ad" -> {
                        val id = total.id.toString()
                        AdSpaceDetailActivity.start(this, id)
                    }
                    "otherStores" -> {
                        HmcNewOtherStoreDetailActivity.start(this, total.id)
                    }
                }
            }
        }
    }

    /**
     * Joins the labels with commas, so ["a", "b"] gives "a,b".
     */
    private fun updateViewStatus(labels: List<String>): StringJoiner {
        val stringJoiner = StringJoiner(",")
        for (label in labels) {
            stringJoiner.add(label)
        }
        return stringJoiner
    }

    /**
     * Everything here is static: it is shared by all instances and kept while the process lives,
     * so pageNumber, mCheckFirst, mChartLineType and requestType survive a recreated activity.
     */
    companion object {

        const val IS_SP = true
        /**
         * Interval passed to HmCRxViewUtil.isFastDoubleClick by each popup list click handler.
         */
        private const val CLICK_TIME: Long = 500


        /**
         * In resetUI, 1 opens the address popup and 2 opens the time popup.
         */
        private var mChartLineType: Int = 0

        @JvmStatic
        fun start(activity: Context) {
            val intent = Intent(activity, NewsTotalRecordActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * userName: 用户名
         */
        @JvmStatic
        fun start(activity: Context, userName: String) {
            val intent = Intent(activity, NewsTotalRecordActivity::class.java)
            intent.putExtra(KEY_NAME, userName)
            activity.startActivity(intent)
        }

        const val REQUEST_DATA_ONE = 1
        const val REQUEST_DATA_TWO = 2

        const val REQUEST_DATA_THREE = 3

        const val REQUEST_DATA_FOUR = 4

        const val REQUEST_DATA_FOURTEEN = 14

        const val REQUEST_DATA_SEVEN = 7

        const val REQUEST_DATA_THIRTY = 30

        const val REQUEST_DATA_ZERO = 0
        var KEY_TYPE = "store_type"
        var KEY_NAME = "user_name"
        const val TEXT_SIZE_LEFT = 12
        const val TEXT_SIZE_BODY = 15
        const val REQUEST_TYPE_F = 0


        /**
         * True when the next response should replace the list (refresh or tab change); false when
         * it should be appended (load-more).
         */
        private var mCheckFirst = true

        /**
         * Page number sent with each query. Refresh and tab changes reset it to 1, load-more
         * increments it, and closeFresh uses it to decide which indicator to finish.
         */
        private var pageNumber = 1

        const val REQUEST_INITIAL_VALUE = -1

        const val REQUEST_TYPE_Z = 1
        /**
         * Set to the query type of each answered request; it starts at REQUEST_INITIAL_VALUE.
         */
        var requestType = REQUEST_INITIAL_VALUE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_total_record
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataSucces(mEvent: EventMsg.updataSucces) {

    }

    /**
     * Every resume triggers a refresh, which reloads page 1 with the current filters through the
     * refresh listener.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.mRefresh.autoRefresh()
    }

    /**
     * Builds the time popup once; it is focusable and closes on outside touches. A click ignores
     * rapid repeats, marks the row, copies its label into mSelectTime and applies it through
     * autoTimeData.
     */
    private fun initTimePop() {
        val view: View =
            View.inflate(this, R.layout.hm_c_select_time_popup_item, null)
        mPopupWindowTime = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindowTime.animationStyle = android.R.style.Animation_Dialog
        mPopupWindowTime.isFocusable = true
        mPopupWindowTime.isOutsideTouchable = true
        val mTimeRv: RecyclerView = view.findViewById(R.id.timeRv)
        mTimeRv.layoutManager = LinearLayoutManager(this)
        selectTimeAdapter = SelectTimeAdapter()
        mTimeRv.adapter = selectTimeAdapter
        selectTimeAdapter?.setNewData(mEnterpriseTypeList)
        selectTimeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, CLICK_TIME)) return@setOnItemClickListener
            selectTimeAdapter?.selectPostion = position
            selectTimeAdapter?.let { timeAdapter ->
                mDataBind.mSelectTime?.text = timeAdapter.data[position]
            }
            autoTimeData(position)
        }
    }

    /**
     * Builds the three-column address popup and asks for the top-level list using the starting
     * areaLayer. lineView and lineViewOne are shown or hidden to match how many columns are in
     * use.
     */
    private fun initPop() {
        val view: View =
            View.inflate(this, R.layout.hm_c_select_city_popup_item, null)
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow.animationStyle = android.R.style.Animation_Dialog
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true
        val mTopRv: RecyclerView = view.findViewById(R.id.topRv)
        val mLevelRv: RecyclerView = view.findViewById(R.id.levelRv)
        val mCityRv: RecyclerView = view.findViewById(R.id.cityRv)
        val mAreaRv: RecyclerView = view.findViewById(R.id.areaRv)
        val lineView: View = view.findViewById(R.id.lineView)
        val lineViewOne: View = view.findViewById(R.id.lineViewOne)
        mTopRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mLevelRv.layoutManager = LinearLayoutManager(this)
        mCityRv.layoutManager = LinearLayoutManager(this)
        mAreaRv.layoutManager = LinearLayoutManager(this)
        selectAddressAdapter = SelectAddressAdapter()
        selectAddressCityAdapter = SelectAddressCityAdapter()
        selectAddressAreaAdapter = SelectAddressAreaAdapter()
        mLevelRv.adapter = selectAddressAdapter
        mCityRv.adapter = selectAddressCityAdapter
        mAreaRv.adapter = selectAddressAreaAdapter
        selectAddressViewModel.getAddressList(areaLayer)
        selectAddressAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, CLICK_TIME)) return@setOnItemClickListener
            // A new province clears any city choice and empties the district column.
            clearCitySelect()
            val mAddressChildHost = selectAddressAdapter?.data?.get(position)
            areaLayer = mAddressChildHost?.layer.toString()
            selectAddressAdapter?.selectPostion = position
            selectAddressAreaAdapter?.data?.clear()
            selectAddressAreaAdapter?.notifyDataSetChanged()
            val text = selectAddressAdapter?.data?.get(position)?.text
            // 全中国 applies its own layer as the filter at once. Any other province loads its
            // cities, and distinguishRegion builds those locally for the four municipalities.
            if (text == "全中国") {
                selectAddressCityAdapter?.data?.clear()
                setVisibleView(lineView, false)
                setVisibleView(lineViewOne, false)
                mAddressChildHost?.let { autoAddressData(it) }
            } else {
                setVisibleView(lineView, true)
                setVisibleView(lineViewOne, false)
                mAddressChildHost?.let { distinguishRegion(it) }
            }
        }
        selectAddressCityAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, CLICK_TIME)) return@setOnItemClickListener
            val mAddressChildHost = selectAddressCityAdapter?.data?.get(position)
            // areaLayer must be updated before the request below, so that the district list is
            // fetched for this city.
            areaLayer = mAddressChildHost?.layer.toString()
            selectAddressCityAdapter?.selectPostion = position
            setVisibleView(lineViewOne, true)
            clearAreaSelect()
            selectAddressCityAdapter?.let { cityAdapter ->
                val text = cityAdapter.data[position].text
                // An entry containing 全 is the synthetic whole-parent entry and is applied
                // directly as the filter; any other city opens its districts.
                if (text.contains("全")) {
                    selectAddressAreaAdapter?.data?.clear()
                    setVisibleView(lineView, true)
                    setVisibleView(lineViewOne, false)
                    mAddressChildHost?.let { autoAddressData(it) }
                } else {
                    setVisibleView(lineView, true)
                    setVisibleView(lineViewOne, true)
                    mAddressChildHost?.let { distinguishRegion(it) }
                    selectAddressViewModel.getAddressList(areaLayer)
                }
            }
        }
        // Picking a district always ends the selection: the popup closes and the district's layer
        // becomes the filter.
        selectAddressAreaAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, CLICK_TIME)) return@setOnItemClickListener
            val mAddressChildHost = selectAddressAreaAdapter?.data?.get(position)
            selectAddressAreaAdapter?.selectPostion = position
            mPopupWindow.dismiss()
            mAddressChildHost?.let { autoAddressData(it) }
        }
    }

    /**
     * Adds the 全中国 entry with its fixed layer to the province list. It runs before the provinces
     * are appended, so the entry stays first.
     */
    private fun initTopAdapterData() {
        val data = AddressChildHost()
        data.text = "全中国"
        data.layer = "bbbbbbbb"
        horizontalListBean.add(data)
    }

    private fun setVisibleView(lineViewOne: View, flag: Boolean) {
        lineViewOne.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun clearAreaSelect() {
        selectAddressAreaAdapter?.selectPostion = -1
    }

    private fun clearCitySelect() {
        selectAddressCityAdapter?.selectPostion = -1
    }

    /**
     * Closes the time popup and stores the chosen index as typeData. autoRefresh then fires the
     * refresh listener, which resets to page 1 and queries.
     */
    private fun autoTimeData(timeIndex: Int) {
        mPopupWindowTime.dismiss()
        mCollectRecordBean.typeData = timeIndex
        mDataBind.mRefresh?.autoRefresh()
    }

    /**
     * Shows the picked area's name on mSelectAddress, stores its layer as kqLayer for the next
     * query and refreshes.
     */
    private fun autoAddressData(mAddressChildHost: AddressChildHost) {
        mPopupWindow.dismiss()
        mDataBind.mSelectAddress?.text = mAddressChildHost.text
        mCollectRecordBean.kqLayer = mAddressChildHost.layer
        mDataBind.mRefresh?.autoRefresh()
    }

    /**
     * Turns each city label into an entry that carries the one layer passed in, and shows them in
     * the city column.
     */
    private fun selectCity(mEnterpriseCityList: MutableList<String>, layer: String) {
        val mAddressChildHosts: MutableList<AddressChildHost> = ArrayList()
        mAddressChildHosts.clear()
        for (item in mEnterpriseCityList) {
            val data = AddressChildHost()
            data.text = item
            data.layer = layer
            mAddressChildHosts.add(data)
        }
        selectAddressCityAdapter?.setNewData(mAddressChildHosts)
    }

    /**
     * Overwrites both slots of mEnterpriseCityList and the shared mLayer.
     */
    private fun initFalseData(city: String, cityOne: String, layer: String) {
        mEnterpriseCityList[0] = city
        mEnterpriseCityList[1] = cityOne
        mLayer = layer
    }

    /**
     * The four municipalities get a two-entry city list built here without a request. Any other
     * name asks the server for the children of areaLayer, which the click handler has just set to
     * this entry's layer.
     */
    private fun distinguishRegion(mAddressChildHost: AddressChildHost) {
        when (mAddressChildHost.text) {
            "北京市" -> {
                initFalseData("全北京市", "北京市", "bbbbbbbbbb")
                selectCity(mEnterpriseCityList, mLayer)
            }
            "天津市" -> {
                initFalseData("全天津市", "天津市", "bbbbbbbbbf")
                selectCity(mEnterpriseCityList, mLayer)

            }
            "上海市" -> {
                initFalseData("全上海市", "上海市", "bbbbbbbbbd")
                selectCity(mEnterpriseCityList, mLayer)

            }
            "重庆市" -> {
                initFalseData("全重庆市", "重庆市", "bbbbbbbbbi")
                selectCity(mEnterpriseCityList, mLayer)

            }
            else -> selectAddressViewModel.getAddressList(areaLayer)
        }
    }

    /**
     * One listener serves the back button, both filter buttons and the five tabs. Each tab sets
     * mCheckFirst and mCollectType, keeps CollectSdk's collect type in step, highlights itself and
     * reloads through selectTab.
     */
    private fun initClick() {
        val listener = View.OnClickListener { v: View ->
            when (v.id) {
                R.id.mAppCompatIvBack -> finish()
                R.id.mSelectTime -> {
                    mChartLineType = 2
                    resetUI()
                }
                R.id.mSelectAddress -> {
                    mChartLineType = 1
                    resetUI()
                }
                R.id.tabOne -> {
                    mCollectType = "vegetation"
                    CollectSdk.setCollectType("vegetation")
                    mCheckFirst = true
                    selectTabView(
                        one = true,
                        tow = false,
                        three = false,
                        four = false,
                        five = false
                    )
                    initQueryData()
                    selectTab()
                }
                R.id.tabOther -> {
                    mCheckFirst = true
                    mCollectType = "other"
                    CollectSdk.setCollectType("other")
                    selectTabView(
                        one = false,
                        tow = true,
                        three = false,
                        four = false,
                        five = false
                    )
                    selectTab()
                }
                R.id.tabFood -> {
                    mCheckFirst = true
                    mCollectType = "foodDrug"
                    CollectSdk.setCollectType("foodDrug")
                    selectTabView(
                        one = false,
                        tow = false,
                        three = true,
                        four = false,
                        five = false
                    )
                    selectTab()
                }
                R.id.tabAd -> {
                    mCheckFirst = true
                    mCollectType = "ad"
                    CollectSdk.setCollectType("ad")
                    selectTabView(
                        one = false,
                        tow = false,
                        three = false,
                        four = true,
                        five = false
                    )
                    selectTab()
                }
                R.id.tabTs -> {
                    mCheckFirst = true
                    mCollectType = "ts"
                    CollectSdk.setCollectType("ts")
                    selectTabView(
                        one = false,
                        tow = false,
                        three = false,
                        four = false,
                        five = true
                    )
                    selectTab()
                }
                else ->{

                }
            }
        }
        onClick(
            listener,
            mDataBind.mAppCompatIvBack!!,
            mDataBind.mSelectTime!!,
            mDataBind.mSelectAddress!!,
            mDataBind.tabTs!!,
            mDataBind.tabAd!!,
            mDataBind.tabFood!!,
            mDataBind.tabOther!!,
            mDataBind.tabOne!!
        )
        // Refresh reloads page 1. The observer reads mCheckFirst when the response arrives, so
        // both listeners set it to match the page they ask for.
        mDataBind.mRefresh?.setOnRefreshListener {
            pageNumber = 1
            queryModelData()
            mCheckFirst = true
        }
        // Load-more asks for the next page and marks its response to be appended.
        mDataBind.mRefresh?.setOnLoadMoreListener {
            pageNumber++
            queryModelData()
            mCheckFirst = false
        }
    }

    /**
     * Highlights the tabs passed true; every caller here passes exactly one true value.
     */
    fun selectTabView(one: Boolean, tow: Boolean, three: Boolean, four: Boolean, five: Boolean) {

        setTabContent(mDataBind.tabOne!!, mDataBind.viewOne!!, one)
        setTabContent(mDataBind.tabOther!!, mDataBind.viewOther!!, tow)
        setTabContent(mDataBind.tabFood!!, mDataBind.viewOtherFood!!, three)
        setTabContent(mDataBind.tabAd!!, mDataBind.viewAd!!, four)
        setTabContent(mDataBind.tabTs!!, mDataBind.viewTs!!, five)
    }

    /**
     * Resets to page 1, empties the shown list at once and queries the current tab.
     */
    fun selectTab() {
        pageNumber = 1
        mHmCTotalRecordAdapter?.data?.clear()
        mHmCTotalRecordAdapter?.notifyDataSetChanged()
        queryModelData()
    }


    /**
     * Finishes the refresh header on page 1 and the load-more footer on later pages.
     */
    fun closeFresh() {
        if (pageNumber == 1) {
            mDataBind.mRefresh?.finishRefresh()
        } else {
            mDataBind.mRefresh?.finishLoadMore()
        }
    }

    /**
     * Opens the popup chosen by the shared mChartLineType; 0 and any other value open nothing.
     */
    private fun resetUI() {
        when (mChartLineType) {
            0 -> {
            }
            1 -> showPopupWindow()
            2 -> {
                showPopupWindowTime()
            }
            else -> {}
        }
    }


    /**
     * The isInitialized check prevents dismiss from reaching a lateinit window that has not been
     * set yet, which would throw.
     */
    private fun closeCityPop() {
        if (::mPopupWindow.isInitialized) {
            mPopupWindow.dismiss()
        }
    }

    private fun closeTimePop() {
        if (::mPopupWindowTime.isInitialized) {
            mPopupWindowTime.dismiss()
        }
    }

    private fun showPopupWindow() {
        hideSoftInputView()
        closeTimePop()
        mPopupWindow.showAsDropDown(mDataBind.hmCLinearlayout)
    }

    /**
     * Showing the time popup also empties the visible list before a time is chosen.
     */
    private fun showPopupWindowTime() {
        hideSoftInputView()
        closeCityPop()
        mHmCTotalRecordAdapter?.data?.clear()
        mHmCTotalRecordAdapter?.notifyDataSetChanged()
        mPopupWindowTime.showAsDropDown(mDataBind.hmCLinearlayout)
    }


    /**
     * Writes 共, the count and 条筛选记录 into recoreCount, with the count bold at TEXT_SIZE_BODY and
     * the rest at TEXT_SIZE_LEFT, both in sp. A count of 42 gives 共42条筛选记录.
     */
    private fun setRecordEntry(number: Int) {
        SpanUtils.with(mDataBind.recoreCount)
            .append("共").setFontSize(TEXT_SIZE_LEFT, true)
            .setForegroundColor(resources.getColor(R.color.hm_c_666d7f))
            .append(number.toString()).setForegroundColor(resources.getColor(R.color.hm_c_000000))
            .setFontSize(TEXT_SIZE_BODY, true).setBold()
            .append("条筛选记录").setFontSize(TEXT_SIZE_LEFT, true)
            .setForegroundColor(resources.getColor(R.color.hm_c_666d7f))
            .create()
    }

    /**
     * A selected tab gets c222222 text and a visible indicator view; any other tab gets c999999
     * text and the view is gone.
     */
    private fun setTabContent(tv: TextView, lineViewOne: View, show: Boolean) {
        tv.setTextColor(resources.getColor(if (show) R.color.c222222 else R.color.c999999))
        lineViewOne.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun useEventbus(): Boolean {
        return true
    }


}
