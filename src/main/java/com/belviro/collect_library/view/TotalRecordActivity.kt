/*
 * Shows a paged list of collection records for the kind chosen in CollectSdk.mCollectType, with a
 * region filter and a time filter, and opens a detail screen that matches the kind when a row is
 * tapped. The refresh and load-more listeners set pageNumber and call queryModelData. That method
 * fills the single mCollectRecordBean and hands it to TotalRecordModel, whose LiveData observer
 * replaces or appends rows according to mCheckFirst and rewrites the count label. The region popup
 * walks SelectAddressViewModel through three levels, and the time popup picks an index. Either
 * choice writes its filter into the same request bean and calls autoRefresh, which goes back
 * through the page-1 path.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCTotalRecordAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.entity.CollectRecordBean
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.TotalRecordBean
import com.belviro.collect_library.comm.entity.locate.AddressChildHost
import com.belviro.collect_library.databinding.ActivityTotalRecordBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.oa_system.adapter.SelectAddressAdapter
import com.belviro.collect_library.oa_system.adapter.SelectAddressAreaAdapter
import com.belviro.collect_library.oa_system.adapter.SelectAddressCityAdapter
import com.belviro.collect_library.oa_system.adapter.SelectTimeAdapter
import com.belviro.collect_library.oa_system.vm.TotalRecordModel
import java.util.StringJoiner

/**
 * Depends on the base class for mDataBind and the onClick helper. Every query goes through
 * mCollectRecordBean, so filters chosen in the popups persist across refreshes and later pages.
 */
class TotalRecordActivity : BaseDataBindActivity<ActivityTotalRecordBinding>() {

    /**
     * Nullable because it is created only in initAdapter, and the LiveData observers reach it
     * through safe calls.
     */
    private var mHmCTotalRecordAdapter: HmCTotalRecordAdapter? = null
    /**
     * lateinit, so closeCityPop checks isInitialized before dismissing it.
     */
    lateinit var mPopupWindow: PopupWindow
    lateinit var mPopupWindowTime: PopupWindow
    private var pageSize = 0

    /**
     * The layer the region picker is currently working on. Item clicks overwrite it with the
     * tapped entry's layer before children are requested, and the "全…" header rows copy it as
     * their own layer.
     */
    private var areaLayer = "bbbbbbbb"
    private var name = "中国"

    /**
     * The list position of an entry is what reaches the request as typeData. For example, choosing
     * "7天内" sends 2 and "全部时间" sends 0.
     */
    val mEnterpriseTypeList = mutableListOf("全部时间", "1天内", "7天内", "14天内", "30天内")
    private var mTotalRecordBean = TotalRecordBean()
    private var mCollectRecordBean = CollectRecordBean()
    private lateinit var hmCSubjectVo: HmCSubjectVo
    val horizontalListBean = mutableListOf<AddressChildHost>()

    /**
     * Both ViewModels come from ViewModelProvider(this), so they are scoped to this activity and
     * are created the first time they are touched.
     */
    private val mTotalRecordModel by lazy { ViewModelProvider(this).get(TotalRecordModel::class.java) }
    private val selectAddressViewModel by lazy { ViewModelProvider(this).get(SelectAddressViewModel::class.java) }

    /**
     * The companion fields are static, so pageNumber, requestType, mChartLineType and mCheckFirst
     * keep their values across instances of this activity.
     */
    companion object {

        @JvmStatic
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, TotalRecordActivity::class.java))
        }

        /**
         * Extra key for the Int that initView reads into parentId when the collect type is
         * "foodDrug".
         */
        var KEY_TYPE = "store_type"
        @JvmStatic
        fun start(activity: Context, parentId: Int) {
            val intent = Intent(activity, TotalRecordActivity::class.java)
            intent.putExtra(KEY_TYPE, parentId)
            activity.startActivity(intent)
        }

        const val IS_SP = true;
        const val TEXT_SIZE_BODY = 15;
        const val TEXT_SIZE_LEFT = 12;

        const val REQUEST_DATA_ZERO = 0
        const val REQUEST_DATA_ONE = 1
        const val REQUEST_DATA_TWO = 2
        const val REQUEST_DATA_THREE = 3
        const val REQUEST_DATA_FOUR = 4
        const val REQUEST_DATA_SEVEN = 7
        const val REQUEST_DATA_FOURTEEN = 14
        const val REQUEST_DATA_THIRTY = 30
        const val REQUEST_TYPE_Z = 1
        const val REQUEST_TYPE_F = 0
        private const val CLICK_TIME = 500L
        /**
         * Current page, starting at 1. onRefresh resets it to 1 and onLoadMore increments it, and
         * closeFresh reads it to decide which spinner to stop.
         */
        private var pageNumber = REQUEST_DATA_ONE
        var requestType = -1;
        const val REQUEST_INITIAL_VALUE = -1;
        /**
         * Set by the header clicks to REQUEST_DATA_ONE for the region popup or REQUEST_DATA_TWO
         * for the time popup, and read by resetUI.
         */
        private var mChartLineType: Int = 0
        /**
         * true means the next result replaces the list, as on a refresh, and false means it is
         * appended, as on load-more.
         */
        private var mCheckFirst = true
    }

    private var isFirst = true
    private var foodType = ""
    private var parentId = 0
    override fun getLayoutId() = R.layout.activity_total_record

    /**
     * Fixes the order of start-up: it reads the extra, wires clicks and the adapter, sends the
     * first query, builds both popups, and then records the starting region.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The extra is read only for the "foodDrug" collect type. With the default of 0, or any id
        // outside 6, 7 and 8, foodType stays empty.
        if(CollectSdk.mCollectType == "foodDrug") {
            parentId = intent.getIntExtra(KEY_TYPE, 0)
            // The id maps to a comma-joined list of codes. For example, 8 gives "12,13,14,15",
            // which is the reverse of the code-to-parentId mapping in the item click handler.
            when (parentId) {
                7 -> foodType = "10,11"
                6 -> foodType = "9"
                8 -> foodType = "12,13,14,15"
            }
        }
        initClick()
        initAdapter()
        queryModelData()
        // initPop also sends the first address request, for the top level, so the province list is
        // loading before the user opens the popup.
        initPop()
        initTimePop()
        // Copies the activity's starting areaLayer and name into a fresh HmCSubjectVo.
        hmCSubjectVo = HmCSubjectVo().apply {
            this.areaLayer = this@TotalRecordActivity.areaLayer
            this.name = this@TotalRecordActivity.name
        }
    }

    /**
     * Registers the observers that receive the list results, the list errors and the address
     * levels that the popups request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Runs once for each result page posted by TotalRecordModel.collectRecord.
        mTotalRecordModel.totalRecordRepoData.observe(this) { totalRecordBean ->
            closeFresh()
            // Mirrors into the companion the queryType that initQueryData set for this collect
            // type.
            requestType = mCollectRecordBean.queryType
            // Compares the size of this response's list with its number field. For example, if 12
            // rows come back and number is 12, load-more is switched off for this list until the
            // next refresh.
            if (totalRecordBean.collectRecordDtos.size == totalRecordBean.number) {
                mDataBind.mRefresh.finishLoadMoreWithNoMoreData()
            }
            // A refresh swaps in the whole page through setNewData, while a load-more appends with
            // addData, so rows from earlier pages stay in place.
            if (mCheckFirst) {
                mDataBind.mRefresh.finishRefresh()
                mHmCTotalRecordAdapter?.setNewData(totalRecordBean.collectRecordDtos)
            } else {
                mDataBind.mRefresh.finishLoadMore()
                mHmCTotalRecordAdapter?.addData(totalRecordBean.collectRecordDtos)
            }
            // The "ad" type shows realTotal in the count label, and every other type shows number.
            if(CollectSdk.mCollectType=="ad"){
                setRecordEntry(totalRecordBean.realTotal)
            }else{
                setRecordEntry(totalRecordBean.number)
            }
        }

        // On failure the spinner is stopped and the rows already loaded are left as they are.
        mTotalRecordModel.totalRecordRepoError.observe(this) {
            closeFresh()
        }

        // The level of the first child tells which column the response belongs to: 1 is provinces,
        // 2 is cities and 3 is areas.
        selectAddressViewModel.getAddressList.observe(this) {
            when (it.childHots[0].level) {
                1 -> {
                    // The "全中国" entry is added to horizontalListBean ahead of the province rows,
                    // so it sits at position 0 of the province column.
                    initTopAdapterData()
                    horizontalListBean.addAll(it.childHots)
                    selectAddressAdapter?.setNewData(horizontalListBean)
                    selectAddressAdapter?.notifyDataSetChanged()
                }

                // Inserts a "全" header row at index 0 that carries areaLayer, which is the layer
                // of the parent just tapped. For example, a parent with text "江苏省" gives the row
                // "全江苏省", and tapping that row filters on the whole province.
                2 -> run {
                    val addressChildHost = AddressChildHost()
                    addressChildHost.text =  "全"+ it.currentHost.text
                    addressChildHost.layer = areaLayer
                    it.childHots.add(0, addressChildHost)
                    selectAddressCityAdapter?.setNewData(it.childHots)
                    selectAddressCityAdapter?.notifyDataSetChanged()
                }

                // Does the same for the area column. Its header row carries the city layer that
                // was set in areaLayer before the request.
                3 -> run {
                    val addressChildHost = AddressChildHost()
                    addressChildHost.text =  "全"+ it.currentHost.text
                    addressChildHost.layer = areaLayer
                    it.childHots.add(0, addressChildHost)
                    selectAddressAreaAdapter?.setNewData(it.childHots)
                    selectAddressAreaAdapter?.notifyDataSetChanged()
                }
            }
        }
        selectAddressViewModel.errorData.observe(this) {

        }
    }

    /**
     * Stamps the user name from CollectSdk.cloudSign and picks the server type and queryType from
     * the collect type. For example, "vegetation" sends type "4" with queryType 0, and "ad" or
     * "ts" sends type "30" with queryType 1. Other collect types keep whatever type was already in
     * the bean.
     */
    private fun initQueryData() {
        mCollectRecordBean.collectUserName = CollectSdk.cloudSign
        when (CollectSdk.mCollectType) {
            "foodDrug"->{
                queryType("0",REQUEST_DATA_ZERO)
            }
            "vegetation" -> {
                queryType("4",REQUEST_DATA_ZERO)
            }
            "other", "otherStores" -> { //其他
                queryType("1",REQUEST_DATA_ZERO)
            }
            "ad","ts" -> {
                queryType("30",REQUEST_DATA_ONE)
            }
        }
    }
    private fun queryType(type:String,queryType:Int){
        mCollectRecordBean.type = type
        mCollectRecordBean.queryType = queryType
    }

    /**
     * Every query rebuilds the fixed fields and sends 30 rows per page. The filters kqLayer and
     * typeData stay in the bean from earlier popup choices.
     */
    fun queryModelData() {
        initQueryData()
        mCollectRecordBean.pageNumber = pageNumber
        mCollectRecordBean.pageSize = 30
        mTotalRecordModel.collectRecord(mCollectRecordBean)
    }

    /**
     * Builds a vertical list on top of the empty collectRecordDtos of a fresh TotalRecordBean and
     * sets the empty view. Pages are pushed into it later by the observer.
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRecyclerView.layoutManager = linearLayoutManager
        mHmCTotalRecordAdapter = HmCTotalRecordAdapter(mTotalRecordBean.collectRecordDtos)
        mHmCTotalRecordAdapter?.setEmptyView(R.layout.total_view_empty, mDataBind.mRecyclerView)
        mDataBind.mRecyclerView.adapter = mHmCTotalRecordAdapter
        // Each tap turns the row into the entity that the collect type's detail screen expects and
        // then starts that screen. Types without a branch do nothing.
        mHmCTotalRecordAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val collectRecordDtos: TotalRecordBean.CollectRecordDtos? =
                    mHmCTotalRecordAdapter?.data?.get(position)
                // Continues only when the lookup produced a row, so a null from the safe-call
                // chain opens nothing.
                if (collectRecordDtos is TotalRecordBean.CollectRecordDtos ) {
                    // Sets the global BaseInfoUtils.analyseStore flag before navigating.
                    BaseInfoUtils.analyseStore = true
                    when (CollectSdk.mCollectType) {
                        "otherStores" -> { //门店

                            // "otherStores" passes only the record id to the store detail screen.
                            HmcNewOtherStoreDetailActivity.start(
                                this,
                                collectRecordDtos.id
                            )

                        }
                        "foodDrug" -> { //新食药
                            // Only the "collect" and "store_monitor" roles get a fully built store
                            // object. Any other role opens the detail screen with just the record
                            // id and this activity's parentId.
                            if(CollectSdk.mRole == "collect" || CollectSdk.mRole=="store_monitor"){
                                // Copies the row field by field into a new store object. Null
                                // strings become "" and missing coordinates become 0.0, so the
                                // detail screen gets non-null values.
                                val hmCCollectFoodDrugsStore  = HmCCollectFoodDrugsStore()
                                hmCCollectFoodDrugsStore.idKey = collectRecordDtos.id
                                hmCCollectFoodDrugsStore.id = collectRecordDtos.storeId
                                hmCCollectFoodDrugsStore.storeName = collectRecordDtos.name?:""
                                hmCCollectFoodDrugsStore.frontPhoto = collectRecordDtos.frontPhoto?:""
                                hmCCollectFoodDrugsStore.businessLicensePhoto = collectRecordDtos.businessLicensePhoto?:""
                                hmCCollectFoodDrugsStore.operationPeriod = collectRecordDtos.operationPeriod?:""
                                hmCCollectFoodDrugsStore.qualificationPhoto = collectRecordDtos.qualificationPhoto?:""
                                hmCCollectFoodDrugsStore.location = collectRecordDtos.storeLocation?:""
                                hmCCollectFoodDrugsStore.locationDetail = collectRecordDtos.storeLocationDetail?:""
                                hmCCollectFoodDrugsStore.longitude = collectRecordDtos.longitude?.toDouble()?:0.0
                                hmCCollectFoodDrugsStore.latitude = collectRecordDtos.latitude?.toDouble()?:0.0
                                hmCCollectFoodDrugsStore.selectKqLayer = collectRecordDtos.areaLayer?:""
                                hmCCollectFoodDrugsStore.kqName = collectRecordDtos.kqName?:""
                                hmCCollectFoodDrugsStore.selectKqLayer = collectRecordDtos.kqLayer?:""
                                hmCCollectFoodDrugsStore.enterpriseId = collectRecordDtos.localEnterpriseId?:""
                                hmCCollectFoodDrugsStore.enterpriseUscc = collectRecordDtos.enterpriseUscc?:""
                                hmCCollectFoodDrugsStore.enterpriseName = collectRecordDtos.enterpriseName?:""
                                hmCCollectFoodDrugsStore.contacts = collectRecordDtos.storeContacts?:""
                                hmCCollectFoodDrugsStore.phone = collectRecordDtos.contactsPhone?:""
                                hmCCollectFoodDrugsStore.industryNum = collectRecordDtos.tradeCode?:""
                                hmCCollectFoodDrugsStore.industryPath = collectRecordDtos.typePath?:""
                                hmCCollectFoodDrugsStore.superviseUserName = collectRecordDtos.superviseUserName?:""
                                hmCCollectFoodDrugsStore.collectUserName = collectRecordDtos.collectUserName?:""
                                hmCCollectFoodDrugsStore.deleteStatus = collectRecordDtos.storeStatus?:""
                                hmCCollectFoodDrugsStore.enterpriseTradeLayer = collectRecordDtos.tradeCode?:""
                                hmCCollectFoodDrugsStore.enterpriseTradeName =
                                    collectRecordDtos.enterpriseTradeName?:""
                                // Writes storeName into the list row's own name. The store object
                                // already took the row's earlier name a few lines above.
                                collectRecordDtos.name =collectRecordDtos.storeName
                                hmCCollectFoodDrugsStore.operatorType = collectRecordDtos.operatorType?:""
                                // The label ids are joined with commas into storeLabel, and the
                                // comma-separated label names and foodDrugType are split back into
                                // lists.
                                collectRecordDtos.labelIds?.let {
                                    hmCCollectFoodDrugsStore.storeLabel = it.joinToString(",")
                                }
                                collectRecordDtos.labelNames?.let {
                                    hmCCollectFoodDrugsStore.storeTypeNames = it.split(",") as MutableList<String>
                                }
                                collectRecordDtos.foodDrugType?.let {
                                    hmCCollectFoodDrugsStore.labelNames = it.split(",") as MutableList<String>
                                }
                                // Derives parentId from the food-drug codes, and the last code
                                // that matches wins. For example, foodDrugType "9,12" gives 6 and
                                // then 8, so parentId ends as 8. A list with no known code leaves
                                // parentId at its default.
                                hmCCollectFoodDrugsStore.labelNames.forEach {
                                    when(it){
                                        "9" -> hmCCollectFoodDrugsStore.parentId =(6)
                                        "10" -> hmCCollectFoodDrugsStore.parentId = (7)
                                        "11" -> hmCCollectFoodDrugsStore.parentId = (7)
                                        "12" -> hmCCollectFoodDrugsStore.parentId = (8)
                                        "13" -> hmCCollectFoodDrugsStore.parentId = (8)
                                        "14" -> hmCCollectFoodDrugsStore.parentId = (8)
                                        "15" -> hmCCollectFoodDrugsStore.parentId = (8)
                                    }
                                }
                                hmCCollectFoodDrugsStore.storeType = collectRecordDtos.foodDrugType?:""
                                // This overload passes the store id, the built store object, false
                                // and the derived parentId as text.
                                NewFoodDetailActivity.start(
                                    this,
                                    collectRecordDtos.storeId,
                                    hmCCollectFoodDrugsStore,
                                    false,
                                    hmCCollectFoodDrugsStore.parentId.toString()
                                )
                            } else{
                                // This overload passes the record id and the parentId read from
                                // the launching intent.
                                NewFoodDetailActivity.start(this, collectRecordDtos.id,parentId.toString())
                            }
                        }

                        "ts" -> {
                            //铁塔
                            TsDeviceDetailActivity.start(this, collectRecordDtos.id)
                        }
                        "vegetation" -> {
                            // The vegetation detail gets an HmCVegetation object. category is
                            // parsed to Int, with 0 used when it is absent.
                            val hmCCollectVegetation = HmCVegetation()
                            hmCCollectVegetation.id = collectRecordDtos.id
                            hmCCollectVegetation.kqLayer = collectRecordDtos.kqLayer
                            hmCCollectVegetation.collectUserName = collectRecordDtos.collectUserName
                            hmCCollectVegetation.name = collectRecordDtos.name?:""
                            hmCCollectVegetation.describe = collectRecordDtos.description?:""
                            hmCCollectVegetation.enterpriseName = collectRecordDtos.enterpriseName?:""
                            hmCCollectVegetation.collectionPhoto = collectRecordDtos.frontPhoto?:""
                            hmCCollectVegetation.businessLicence = collectRecordDtos.businessLicensePhoto?:""
                            hmCCollectVegetation.address = collectRecordDtos.storeLocation?:""
                            hmCCollectVegetation.detailsAddress = collectRecordDtos.storeLocationDetail?:""
                            hmCCollectVegetation.contactPerson = collectRecordDtos.storeContacts?:""
                            hmCCollectVegetation.contactPhone = collectRecordDtos.contactsPhone?:""
                            hmCCollectVegetation.labelNames = collectRecordDtos.storeLabel?:""
                            hmCCollectVegetation.enterpriseCode = collectRecordDtos.enterpriseUscc?:""
                            hmCCollectVegetation.category = collectRecordDtos.category?.toInt()?:0
                            hmCCollectVegetation.latitude = collectRecordDtos.latitude?.toDouble()?:0.0
                            hmCCollectVegetation.longitude = collectRecordDtos.longitude?.toDouble()?:0.0
                            // Overwrites the storeLabel value assigned to labelNames above with
                            // the row's labels joined by commas.
                            hmCCollectVegetation.labelNames = updateViewStatus(collectRecordDtos.labels).toString()
                            ShopDetailActivity.start(this,hmCCollectVegetation,false)
                        }
                        "ad", "adSpace", "adContents" -> { //灯塔广告、广告点位、广告内容
                            // The "manager" role hands the id and collect type to the host app
                            // through CollectSdk.mAdCallBack, which is skipped when it is null.
                            // Other roles open the ad detail screen in "history" mode.
                            if (CollectSdk.mRole == "manager"){
                                CollectSdk.mAdCallBack?.JumpAdDetail(collectRecordDtos.id,CollectSdk.mCollectType)
                            }else{
                                NewGcloudAdDetailActivity.start(this,collectRecordDtos.id,"history")
                            }
                            }
                        "patrol", "sources", "surface", "ac", "es", "rc", "hat", "soil", "level", "quality", "weather" -> {
                            // All monitoring-style types share one detail screen and pass only the
                            // id.
                            MonitorSourcesActivity.start(this, collectRecordDtos.id)
                        }
                        "other" -> {
                            // "other" builds a smaller store object than the food-drug branch. Its
                            // category is converted with toString, so a null category becomes the
                            // text "null".
                            val hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                            hmCCollectFoodDrugsStore.id = collectRecordDtos.id
                            hmCCollectFoodDrugsStore.selectKqLayer = collectRecordDtos.kqLayer?:""
                            hmCCollectFoodDrugsStore.collectUserName = collectRecordDtos.collectUserName?:""
                            hmCCollectFoodDrugsStore.storeName = collectRecordDtos.name?:""
                            hmCCollectFoodDrugsStore.enterpriseName = collectRecordDtos.enterpriseName?:""
                            hmCCollectFoodDrugsStore.frontPhoto = collectRecordDtos.frontPhoto?:""
                            hmCCollectFoodDrugsStore.businessLicensePhoto = collectRecordDtos.businessLicensePhoto?:""
                            hmCCollectFoodDrugsStore.location = collectRecordDtos.storeLocation?:""
                            hmCCollectFoodDrugsStore.locationDetail = collectRecordDtos.storeLocationDetail?:""
                            hmCCollectFoodDrugsStore.contacts = collectRecordDtos.storeContacts?:""
                            hmCCollectFoodDrugsStore.phone = collectRecordDtos.contactsPhone?:""
                            hmCCollectFoodDrugsStore.storeLabel = collectRecordDtos.storeLabel?:""
                            hmCCollectFoodDrugsStore.enterpriseUscc = collectRecordDtos.enterpriseUscc?:""
                            hmCCollectFoodDrugsStore.kqName = collectRecordDtos.kqName?:""
                            hmCCollectFoodDrugsStore.category = collectRecordDtos.category.toString()
                            hmCCollectFoodDrugsStore.latitude = collectRecordDtos.latitude?.toDouble()?:0.0
                            hmCCollectFoodDrugsStore.longitude = collectRecordDtos.longitude?.toDouble()?:0.0
                            ShopDetailActivity.start(this,hmCCollectFoodDrugsStore,false)
                        }
                    }
                }
            }
    }

    /**
     * Joins the labels with commas, so ["a","b"] gives "a,b" and an empty list gives "".
     */
    private fun updateViewStatus(labels: List<String>): StringJoiner {
        val stringJoiner = StringJoiner(",")
        labels.forEach {
            stringJoiner.add(it)
        }
        return stringJoiner
    }

    private var selectTimeAdapter: SelectTimeAdapter? = null
    /**
     * Builds the time popup once. It takes the full width under the header, closes on an outside
     * touch, and lists the options in mEnterpriseTypeList.
     */
    private fun initTimePop() {
        val popupWindowView: View =
            View.inflate(this, R.layout.hm_c_select_time_popup_item, null)
        mPopupWindowTime = PopupWindow(
            popupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindowTime.animationStyle = android.R.style.Animation_Dialog
        mPopupWindowTime.isFocusable = true
        mPopupWindowTime.isOutsideTouchable = true

        val timeRv = popupWindowView.findViewById<RecyclerView>(R.id.timeRv)
        timeRv.layoutManager = LinearLayoutManager(this)
        selectTimeAdapter = SelectTimeAdapter()
        timeRv.adapter = selectTimeAdapter
        selectTimeAdapter?.setNewData(mEnterpriseTypeList)
        selectTimeAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (HmCRxViewUtil.isFastDoubleClick(
                        position,
                        CLICK_TIME
                    )
                ) return@OnItemClickListener
                // Marks the chosen row in the popup and copies its text onto the header before the
                // query is sent.
                selectTimeAdapter?.selectPostion = position
                selectTimeAdapter?.let {
                    mDataBind.mSelectTime.text = it.data[position]
                }
                autoTimeData(position)
            }
    }

    private var selectAddressAreaAdapter: SelectAddressAreaAdapter? = null
    private var selectAddressCityAdapter: SelectAddressCityAdapter? = null
    private var selectAddressAdapter: SelectAddressAdapter? = null

    /**
     * Builds the three-column region popup: provinces on the left, cities in the middle and areas
     * on the right. Each column is filled by the getAddressList observer, and the two divider
     * views are shown or hidden as the user goes deeper.
     */
    private fun initPop() {
        val popupWindowView: View =
            View.inflate(this, R.layout.hm_c_select_city_popup_item, null)
        mPopupWindow = PopupWindow(
            popupWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindow.animationStyle = android.R.style.Animation_Dialog
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = true

        //top
        val topRv = popupWindowView.findViewById<RecyclerView>(R.id.topRv)

        //left
        val levelRv = popupWindowView.findViewById<RecyclerView>(R.id.levelRv)

        //right
        val cityRv = popupWindowView.findViewById<RecyclerView>(R.id.cityRv)
        // The divider views are passed to setVisibleView in each click handler to show how many
        // columns are open.
        val areaRv = popupWindowView.findViewById<RecyclerView>(R.id.areaRv)
        val lineViewTwo = popupWindowView.findViewById<View>(R.id.lineView)
        val lineViewThree = popupWindowView.findViewById<View>(R.id.lineViewOne)

        topRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        levelRv.layoutManager = LinearLayoutManager(this)
        cityRv.layoutManager = LinearLayoutManager(this)
        areaRv.layoutManager = LinearLayoutManager(this)

        selectAddressAdapter = SelectAddressAdapter()
        selectAddressCityAdapter = SelectAddressCityAdapter()
        selectAddressAreaAdapter = SelectAddressAreaAdapter()

        levelRv.adapter = selectAddressAdapter
        cityRv.adapter = selectAddressCityAdapter
        areaRv.adapter = selectAddressAreaAdapter
        // Asks for the top level at the starting layer. The level-1 response then fills the
        // province column.
        selectAddressViewModel.getAddressList(areaLayer)

        selectAddressAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (HmCRxViewUtil.isFastDoubleClick(
                        position,
                        CLICK_TIME
                    )
                ) return@OnItemClickListener
                // A new province invalidates any city and area choice. The selections are reset
                // and the area column is emptied before the new cities arrive.
                clearCitySelect()
                val addressChildHost: AddressChildHost? = selectAddressAdapter?.data?.get(position)
                areaLayer = addressChildHost?.layer.toString()
                selectAddressAdapter?.selectPostion = position
                selectAddressAreaAdapter?.data?.clear()
                selectAddressAreaAdapter?.notifyDataSetChanged()
                // The "全中国" row applies the whole-country filter at once and empties the city
                // column. Any other province fills the city column through distinguishRegion.
                if (selectAddressAdapter?.getData()?.get(position)?.text == "全中国") {
                    selectAddressCityAdapter?.data?.clear()
                    setVisibleView(lineViewTwo,false)
                    setVisibleView(lineViewThree,false)
                    addressChildHost?.let { autoAddressData(it) }
                } else {
                    setVisibleView(lineViewTwo,true)
                    setVisibleView(lineViewThree,false)
                    addressChildHost?.let { distinguishRegion(it) }
                }
            }
        // Middle column. A "全…" row applies that region as the filter. Any other row asks for its
        // areas.
        selectAddressCityAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (HmCRxViewUtil.isFastDoubleClick(
                        position,
                        CLICK_TIME
                    )
                ) return@OnItemClickListener
                val addressChildHost: AddressChildHost? =
                    selectAddressCityAdapter?.data?.get(position)
                areaLayer = addressChildHost?.layer.toString()
                selectAddressCityAdapter?.selectPostion = position
                setVisibleView(lineViewThree,true)
                clearAreaSelect()
                selectAddressCityAdapter?.let { cityAdapter ->
                    if (cityAdapter.data[position].text.contains("全")) {
                        selectAddressAreaAdapter?.data?.clear()
                        setVisibleView(lineViewTwo,true)
                        setVisibleView(lineViewThree,false)
                        addressChildHost?.let {
                            autoAddressData(it)
                        }
                    } else {
                        setVisibleView(lineViewTwo,true)
                        setVisibleView(lineViewThree,true)
                        addressChildHost?.let {
                            distinguishRegion(it)
                        }
                        // Requests the children of the tapped city's layer. The level-3 response
                        // then fills the area column.
                        selectAddressViewModel.getAddressList(areaLayer)
                    }
                }

            }
        // Choosing an area is the last step. It closes the popup and applies that area's layer as
        // the filter.
        selectAddressAreaAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                if (HmCRxViewUtil.isFastDoubleClick(
                        position,
                        CLICK_TIME
                    )
                ) return@OnItemClickListener
                val addressChildHost: AddressChildHost? =
                    selectAddressAreaAdapter?.data?.get(position)
                selectAddressAreaAdapter?.selectPostion = position
                mPopupWindow.dismiss()
                addressChildHost?.let {
                    autoAddressData(it)
                }

            }
    }

    /**
     * Adds the fixed whole-country row, using the same layer value the activity starts with.
     */
    private fun initTopAdapterData() {
        val addressChildHost = AddressChildHost()
        addressChildHost.text = "全中国"
        addressChildHost.layer = "bbbbbbbb"
        horizontalListBean.add(addressChildHost)
    }


    /**
     * Shows or hides any divider view passed in, whatever the parameter name says.
     */
    private fun setVisibleView(lineViewTwo: View, isVisible: Boolean) {
        lineViewTwo.isVisible = isVisible
    }


    /**
     * -1 clears the adapter's highlighted row.
     */
    private fun clearAreaSelect() {
        selectAddressAreaAdapter?.selectPostion = -1
    }

    private fun clearCitySelect() {
        selectAddressCityAdapter?.selectPostion = -1
    }

    /**
     * A two-slot buffer for the cities of a municipality. initFalseData writes both slots before
     * selectCity reads them, so the " " placeholder never reaches the list.
     */
    var mEnterpriseCityList = mutableListOf("全中国", " ")
    var mLayer = "bbbbbbbbbb"


    /**
     * Stores the chosen list position as typeData and calls autoRefresh, which runs onRefresh and
     * reloads from page 1 with the new range.
     */
    private fun autoTimeData(timeIndex: Int) {
        mPopupWindowTime.dismiss()
        mCollectRecordBean.typeData = timeIndex
        mDataBind.mRefresh.autoRefresh()
    }


    /**
     * Shows the chosen region's text on the header and stores its layer as kqLayer. autoRefresh
     * then reloads page 1 with that filter.
     */
    private fun autoAddressData(mAddressChildHost: AddressChildHost) {
        mPopupWindow.dismiss()
        mDataBind.mSelectAddress.text = mAddressChildHost.text
        mCollectRecordBean.kqLayer = mAddressChildHost.layer
        mDataBind.mRefresh.autoRefresh()

    }

    /**
     * Builds a fresh city list in which every entry shares the same layer. For a municipality this
     * means the "全" row and the city row both filter on one layer.
     */
    private fun selectCity(mEnterpriseCityList: MutableList<String>, layer: String) {
        val horizontalListBeanCity = mutableListOf<AddressChildHost>()
        horizontalListBeanCity.clear()
        mEnterpriseCityList.forEach {
            val addressChildHost = AddressChildHost()
            addressChildHost.text = it
            addressChildHost.layer = layer
            horizontalListBeanCity.add(addressChildHost)
        }
        selectAddressCityAdapter?.setNewData(horizontalListBeanCity)
    }

    /**
     * Overwrites both city slots and mLayer in place, so the values left behind are those of the
     * last municipality picked.
     */
    private fun initFalseData(city: String, city1: String, layer: String) {
        mEnterpriseCityList[0] = city
        mEnterpriseCityList[1] = city1
        mLayer = layer
    }

    /**
     * The four municipalities get a local two-row city list with fixed layers and no request to
     * the server. Every other region asks the server for the children of areaLayer.
     */
    private fun distinguishRegion(mAddressChildHost: AddressChildHost) {
        when (mAddressChildHost.text) {
            "上海市" -> {
                initFalseData("全上海市", "上海市", "bbbbbbbbbd")
                selectCity(mEnterpriseCityList, mLayer)
            }

            "北京市" -> {
                initFalseData("全北京市", "北京市", "bbbbbbbbbb")
                selectCity(mEnterpriseCityList, mLayer)
            }

            "天津市" -> {
                initFalseData("全天津市", "天津市", "bbbbbbbbbf")
                selectCity(mEnterpriseCityList, mLayer)
            }

            "重庆市" -> {
                initFalseData("全重庆市", "重庆市", "bbbbbbbbbi")
                selectCity(mEnterpriseCityList, mLayer)
            }
            else -> {
                selectAddressViewModel.getAddressList(areaLayer)
            }
        }
    }

    /**
     * Wires the header buttons and the pull-to-refresh callbacks that drive paging.
     */
    private fun initClick() {
        val setOnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.mAppCompatIvBack -> {
                        this@TotalRecordActivity.finish()
                    }
                    // Both filter headers store which popup is wanted and then let resetUI open
                    // it.
                    R.id.mSelectAddress -> {
                        mChartLineType = REQUEST_DATA_ONE
                        resetUI()
                    }
                    R.id.mSelectTime -> {
                        mChartLineType = REQUEST_DATA_TWO
                        resetUI()
                    }
                }
            }
        }
        onClick(
            setOnClickListener,
            mDataBind.mAppCompatIvBack,
            mDataBind.mSelectTime,
            mDataBind.mSelectAddress
        )
        // A pull or autoRefresh goes back to page 1 and sets mCheckFirst to true, so the observer
        // replaces the list.
        mDataBind.mRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                pageNumber = REQUEST_DATA_ONE
                queryModelData()
                mCheckFirst = true
            }
        })
        // Load-more moves to the next page and sets mCheckFirst to false, so the observer appends
        // the page.
        mDataBind.mRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                pageNumber++
                queryModelData()
                mCheckFirst = false
            }
        })
    }



    /**
     * Calls autoRefresh each time the screen returns to the foreground, so the list is reloaded
     * from page 1 after any detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        mDataBind.mRefresh.autoRefresh()

    }

    /**
     * Uses the page number to tell a refresh from a load-more: page 1 stops the refresh header and
     * any later page stops the load-more footer.
     */
    fun closeFresh() {
        if (pageNumber == REQUEST_DATA_ONE) {
            mDataBind.mRefresh.finishRefresh()
        } else {
            mDataBind.mRefresh.finishLoadMore()
        }
    }

    /**
     * Opens the popup that matches mChartLineType. Any other value opens nothing.
     */
    private fun resetUI() {
        when (mChartLineType) {
            REQUEST_DATA_ONE -> {
                showPopupWindow()
            }
            REQUEST_DATA_TWO -> {
                showPopupWindowTime()
            }
        }
    }

    private fun closeCityPop() {
        if (this::mPopupWindow.isInitialized) mPopupWindow.dismiss()
    }

    private fun closeTimePop() {
        if (this::mPopupWindowTime.isInitialized) mPopupWindowTime.dismiss()
    }

    /**
     * Hides the keyboard and closes the time popup first, so only one popup is open below the
     * header.
     */
    private fun showPopupWindow() {
        hideSoftInputView();
        closeTimePop()
        mPopupWindow.showAsDropDown(mDataBind.hmCLinearlayout)
    }


    /**
     * Also empties the rows held by the list adapter before the time popup is shown.
     */
    private fun showPopupWindowTime() {
        hideSoftInputView();
        closeCityPop()
        mHmCTotalRecordAdapter?.data?.clear()
        mPopupWindowTime.showAsDropDown(mDataBind.hmCLinearlayout)
    }

    /**
     * Builds the count label "共{number}条筛选记录". The surrounding text is 12sp gray and the number is
     * 15sp, bold and dark.
     */
    private fun setRecordEntry(number: Int) {
        SpanUtils.with(mDataBind.recoreCount)
            .append("共").setFontSize(12, IS_SP).setForegroundColor(resources.getColor(R.color.hm_c_666d7f))
            .append(number.toString()).setForegroundColor(resources.getColor(R.color.hm_c_000000))
            .setFontSize(TEXT_SIZE_BODY, IS_SP).setBold()
            .append("条筛选记录").setFontSize(TEXT_SIZE_LEFT,IS_SP).setForegroundColor(resources.getColor(R.color.hm_c_666d7f))
            .create()

    }

}
