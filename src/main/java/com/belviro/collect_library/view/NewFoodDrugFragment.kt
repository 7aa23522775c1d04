/*
 * Runs a single form that creates or edits a food and drug store record, switching its behaviour
 * on CollectSdk.mRole ("collect", "company", "store_monitor", "manager") and
 * CollectSdk.mOperation, where 2 is edit. One mutable HmCCollectFoodDrugsStore is the shared
 * state. It is filled from the fragment arguments, a locally saved draft, server fetches, location
 * fixes, EventBus results from other screens, four image grids and three popup pickers. After most
 * changes setEnable recomputes its enableSubmit flag. initView builds the adapters and dialogs and
 * sends the first type query and location request, and lazyInit registers the LiveData observers
 * that turn responses into form state. The submit click sends either an edit bean or the whole
 * store, and success responses lead to CollectSuccess and its dialogs.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.entity.SubjectBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.BuryingPointParam
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCSelectByTypeSub
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCFragmentNewFoodDrugBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.staff_info.activity.AddEmployeeActivity
import com.belviro.collect_library.utils.BuryingPointUtil
import com.belviro.collect_library.utils.CollectSdkUtil
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.adapter.FoodScreenAdapter
import com.belviro.collect_library.view.adapter.HmCFoodTagBodyAdapter
import com.belviro.collect_library.view.adapter.HmCFoodTagTopAdapter
import com.belviro.collect_library.view.adapter.HmFoodStoreTypeAdapter
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.EditDialog
import com.belviro.collect_library.widget.HmCFoodTagPopupDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.StringJoiner

class NewFoodDrugFragment : BaseCollectFragment<HmCFragmentNewFoodDrugBinding>() {

    /**
     * Shown after a successful add for the company and store_monitor roles. Its single button
     * posts a store refresh event and closes the activity.
     */
    lateinit var mSuccessBackDialog: CustomFoodTipsDialog

    val collectRequestParam: CollectRequestParam by lazy { CollectRequestParam() }

    /**
     * The four image grids are built in initImgRv with adapterPos 1 to 4. onActivityResult uses
     * that position to decide which manager receives a picked image.
     */
    private lateinit var mBlImgsManager: HmCImageShowFoodManager
    lateinit var mBlImgsManagerAdapter: HmCAd5FoodImageAdapter
    private lateinit var mJYXKImgsManager: HmCImageShowFoodManager
    lateinit var rvJYXKImgsAdapter: HmCAd5FoodImageAdapter
    private lateinit var rvLicenceImgsManager: HmCImageShowManager

    /**
     * Adapter of the store type popup. Its picked ids are tracked in selectTabList and its picked
     * names in storeTypeNames.
     */
    var mFdScreenAdapter: FoodScreenAdapter? = null
    private lateinit var mSaveEditDialog: CustomFoodTipsDialog
    var mStoreTagAdapter: HmFoodStoreTypeAdapter? = null
    /**
     * True for every role except "manager". It is passed to every getStoreData call.
     */
    private var analyseStore = false
    /**
     * Built directly rather than through ViewModelProvider, so its LiveData belongs to this
     * fragment instance only.
     */
    private val collectMainViewModel: CollectMainViewModel by lazy { CollectMainViewModel() }
    /**
     * Holds the last text confirmed in the rename dialog. The dialog's right button copies it into
     * storeName, and a null value leaves the name unchanged.
     */
    var editNameStr: String? = null

    /**
     * Starts from CollectSdk.kqLayer and is replaced by the subject's areaLayer when one arrives.
     * Every queryTab call sends the current value.
     */
    private var kqLayer = CollectSdk.kqLayer
    private val mBaseInfoModel: BaseInfoModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }

    private val mapViewModel: MapViewModel by lazy { MapViewModel() }

    private val selectAddressViewModel: SelectAddressViewModel by lazy { SelectAddressViewModel() }

    /**
     * Request code handed to SelectLocationActivity.start. The picked address comes back as an
     * EventMsg.SelectAddress event.
     */
    val SELECT_LOCATION = 100
    /**
     * initLevelType is the level sent with the first type query. levelType is the level sent when
     * a top tag is clicked.
     */
    var initLevelType = 0
    var levelType = 0
    private var isFirstLocate = true
    /**
     * Last known position, taken from a map fix or from a picked address. Both values are passed
     * on to the region and area lookups.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * Set from the newest region's islast flag, true only for "YES", and copied into mHmCFrVo.
     */
    private var mLast = false
    /**
     * Region state handed to RegionDialogActivity. An EventMsg.FrDialogVo event replaces it with
     * the user's choice.
     */
    private var mHmCFrVo = HmCFrVo()

    /**
     * 经营类别
     */
    var mFdBusinessTypeAdapter: FoodScreenAdapter? = null
    /**
     * While true, clicking the business type row rebuilds the list from selectedId. A business
     * type commit sets it false so earlier marks stay, and a store type commit sets it true again.
     */
    var isFirst = true
    var mBusinessTypeAdapter: HmFoodStoreTypeAdapter? = null
    /**
     * mDataSourcesDl is the store type picker and mDataBusinessTypeDl the business type picker.
     * Both are created with a trailing false, while the tag picker passes true.
     */
    private var mDataSourcesDl: HmCFoodTagPopupDialog? = null
    private var mDataBusinessTypeDl: HmCFoodTagPopupDialog? = null

    /**
     * Tag picker with a top row of parent tags (mHmCFoodTagTopAdapter) and a body of child tags
     * (mHmCFoodTagBodyAdapter).
     */
    private var mDataFoodtags: HmCFoodTagPopupDialog? = null
    var mStoreTagsAdapter: HmFoodStoreTypeAdapter? = null
    var mHmCFoodTagBodyAdapter: HmCFoodTagBodyAdapter? = null
    var mHmCFoodTagTopAdapter: HmCFoodTagTopAdapter? = null
    var mEditDialog: EditDialog? = null

    private lateinit var rvImgsManager: HmCImageShowManager
    lateinit var mCancelDialog: CustomFoodTipsDialog
    lateinit var mSuccessDialog: CustomFoodTipsDialog

    /**
     * Starts as the argument passed to newInstance and becomes the selectedId text after store
     * type clicks. In the business type picker "8" means single choice and "7" means multiple
     * choice.
     */
    var storeType = "0"
    var mHmCSubjectVo = HmCSubjectVo()

    var hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    /**
     * Tells the mByTypeSubData observer how to arrange the next result: 0 fills the store type
     * list, 1 rebuilds both tag lists, 2 rebuilds only the tag body. Any other value, including
     * the starting -1, drops the result.
     */
    var distinguishTypes = -1

    var myComplete = ""

    var tvSuccess = ""

    var parentid = ""

    /**
     * Ids of the picked store types, stored as text. selectTagsList holds the ids of picked tags,
     * and the tag click handler caps it at 10.
     */
    private var selectTabList: MutableList<String> = ArrayList()
    private var selectTagsList: MutableList<String> = ArrayList()
    /**
     * Kept in a field because HmCValueText stores it in a static slot, and onDestroy must pass
     * this same object to removeValueChangeLisenter.
     */
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    companion object {
        const val KEY_STORE_TYPE = "storeType"

        const val KEY_STORE_DATA = "data"

        /**
         * Packs the type text and store into the arguments. initView always reads the type, but
         * reads the store only for the "collect" and "store_monitor" roles.
         */
        @JvmStatic
        fun newInstance(type: String, hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore): NewFoodDrugFragment {

            val args = Bundle()

            args.putString(KEY_STORE_TYPE, type)
            args.putSerializable(KEY_STORE_DATA, hmCCollectFoodDrugsStore)

            val fragment = NewFoodDrugFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_new_food_drug
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Global collect type used across the SDK. This fragment sets it to "foodDrug" each time
        // its view is built.
        CollectSdk.mCollectType = "foodDrug"
        // Enterprise-side roles cannot change the subject field, because their subject comes from
        // listByConnectUser.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
            mDataBind.subjectName.isEnabled = false
        }

        // analyseStore is false only for "manager".
        analyseStore = CollectSdk.mRole != "manager"

        mDataBind.setIsEnterprise(CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor")

        // The title follows the role. A role not listed keeps the layout's own title text.
        when (CollectSdk.mRole) {
            "manager" -> mDataBind.complaintsReportTitle.setText("采检")
            "collect" -> mDataBind.complaintsReportTitle.setText("采检")
            "company" -> mDataBind.complaintsReportTitle.setText("备案")
            "store_monitor" -> mDataBind.complaintsReportTitle.setText("备案")
        }

        //特殊处理编辑状态
        if (CollectSdk.mOperation == 2) {
            // Edit mode overrides the role title and always hides the record list link.
            mDataBind.complaintsReportTitle.setText("编辑")
            mDataBind.tvRecordList.visibility = View.GONE
        } else {
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
                mDataBind.tvRecordList.visibility = View.GONE
            } else {
                mDataBind.tvRecordList.visibility = View.VISIBLE
            }
        }

        initImgRv()

        initAdapapter()

        initAdapapterShowData()

        initDialog()

        mDataBind.setUserClickLisenter(this)

        // The staff section is shown for every role except "company" and "manager".
        mDataBind.setIsShowMember(CollectSdk.mRole != "company" && CollectSdk.mRole != "manager")

        //获取从采检列表跳转过来的参数
        val bundle = arguments
        if (bundle != null) {
            // If the key is absent, calling toString on the null result gives the text "null".
            storeType = bundle.getString(KEY_STORE_TYPE).toString()
            if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
                // For other roles hmCCollectFoodDrugsStore stays the blank instance created with
                // the field.
                hmCCollectFoodDrugsStore = bundle.getSerializable(KEY_STORE_DATA) as HmCCollectFoodDrugsStore
            }
            // parentid starts as the same type text. collectSuccess may replace it with the
            // store's parentId, and onDestroyView clears it.
            parentid = storeType
        }

        setStatusBarView()

        //查询标签数据
        queryTab(storeType, initLevelType)

        //定位
        reLocate()

        //输入框内容变化时刷新提交状态
        valueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                setEnable()
            }
        }
        // Static slot, so any HmCValueText edit anywhere re-runs this fragment's setEnable until
        // onDestroy removes the listener.
        HmCValueText.mValueChangeLisenter = valueChangeLisenter

        LogUtils.e("走了这里创建门店", CollectSdk.mRole)
        // In the "collect" role distinguishTypes keeps -1 on the add path, so the startup type
        // query result is ignored until the store type row is tapped. The edit path goes through
        // setStoreDetail, which sets it to 1.
        if (CollectSdk.mRole == "collect") {

            if (CollectSdk.mOperation == 1) {
                // In add mode, a draft saved under "foodDrug" by the keep button of
                // mSaveEditDialog is restored in full.
                val foodStoreData = HmCCollectElderlyDbUtil.getFoodStoreData("foodDrug")
                if (foodStoreData != null) {
                    hmCCollectFoodDrugsStore = foodStoreData
                    setStoreDetail(foodStoreData)
                }
            } else {
                // Any other operation shows the store passed in the arguments, or the blank
                // default.
                setStoreDetail(hmCCollectFoodDrugsStore)
            }
        } else {
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
                //获取企业主体
                showLoadingPop("")
                LogUtils.e("走了这里创建门店", CollectSdk.cloudSign)
                mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
            }

            // Lets the startup query fill BaseInfoUtils.mFoodTagList for the store type picker.
            distinguishTypes = 0
            if (CollectSdk.mOperation == 2) {
                if (!BaseInfoUtils.storeId.isNullOrEmpty()) {
                    // editFlag is set before the fetch so that setStoreDetail copies it onto the
                    // fetched store and fills the subject field with enterpriseName.
                    hmCCollectFoodDrugsStore.editFlag = true
                    collectMainViewModel.getStoreData(analyseStore, BaseInfoUtils.storeId)
                }
                mDataBind.setHmCCollectFoodDrugsStore(hmCCollectFoodDrugsStore)
            } else {
                // Outside edit mode, the non-collect roles also restore the "foodDrug" draft when
                // one exists.
                val foodStoreData = HmCCollectElderlyDbUtil.getFoodStoreData("foodDrug")
                if (foodStoreData != null) {
                    hmCCollectFoodDrugsStore = foodStoreData
                    setStoreDetail(foodStoreData)
                }
            }
        }
    }

    private fun setStatusBarView() {

        // Draws the status bar transparent with dark text, and uses statusBarView to reserve its
        // height.
        ImmersionBar.with(mActivity)
                .statusBarView(mDataBind.statusBarView)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .transparentStatusBar()
                .init()
    }

    /**
     * Registers every LiveData observer with this fragment as owner, so each callback stops once
     * the fragment is destroyed.
     */
    override fun lazyInit() {
        super.lazyInit()
        // Example: with distinguishTypes 1 and parents P1 and P2, both go to mFoodStoreTagList,
        // and only P1's children go to mFoodStoreTagBodyList. With 2, the children of every
        // returned parent replace the body.
        collectMainViewModel.mByTypeSubData.observe(this, Observer<List<HmCSelectByTypeSub>> { hmCSelectByTypeSubs ->

            when (distinguishTypes) {
                0 -> arrangementData(hmCSelectByTypeSubs, BaseInfoUtils.mFoodTagList)
                1 -> arrangementDataStore(hmCSelectByTypeSubs, BaseInfoUtils.mFoodStoreTagList, BaseInfoUtils.mFoodStoreTagBodyList)
                2 -> {
                    arrangementTagDataStore(hmCSelectByTypeSubs, BaseInfoUtils.mFoodStoreTagBodyList)
                    mHmCFoodTagBodyAdapter?.notifyDataSetChanged()
                }
                else -> return@Observer
            }
            // After each arrangement the body items are marked again from selectTagsList by
            // comparing ids as text. Without this, tags picked earlier would appear unselected
            // when the body is rebuilt.
            val data = mHmCFoodTagBodyAdapter?.data
            if (data != null) {
                for (i in data.indices) {
                    if (selectTagsList.size != 0)
                        for (id in selectTagsList) {
                            if (id == data[i].id.toString()) {
                                data[i].selected = true
                            }
                        }
                    mHmCFoodTagBodyAdapter?.notifyItemChanged(i)
                }
            }
        })

        // Both a normal success and an error carrying errorCode 0 count as a completed save.
        collectMainViewModel.mCollectFoodDrugsData.observe(this, Observer<Any> {
            CollectSuccess()
        })
        collectMainViewModel.mCollectFoodDrugsError.observe(this, Observer<ApiException> { apiException ->
            if (apiException.errorCode == 0) {
                CollectSuccess()
            }
        })
        // Query errors are dropped without changing the form.
        collectMainViewModel.mByTypeSubError.observe(this, Observer<ApiException> { })

        // The edit path of the submit button (modifyCollectRecords) ends here or at the errorCode
        // 0 branch below.
        collectMainViewModel.modifyCollectRecordsData.observe(this, Observer<Any> {
            CollectSuccess()
        })

        collectMainViewModel.modifyCollectRecordsErrorData.observe(this, Observer<ApiException> { e ->
            if (e.errorCode == 0) {
                CollectSuccess()
            }
        })

        //门店详情
        collectMainViewModel.getStoreData.observe(this, Observer<HmCCollectFoodDrugsStore> { store ->
            setStoreDetail(store)
        })

        // A failed store fetch leaves the form as it was.
        collectMainViewModel.getStoreErrorData.observe(this, Observer<String> { })

        collectMainViewModel.mRnError.observe(this, Observer<ApiException> { })

        // The last entry of mTopList is the newest region. Clearing mLastLayer makes the next
        // region click seed mKqLayer and mKqName from this result.
        collectMainViewModel.mRcSuccess.observe(this, Observer<HmCFrVo> { s ->
            mHmCFrVo = s
            val hmCRegionVo: HmCRegionVo = s.mTopList[s.mTopList.size - 1]
            hmCCollectFoodDrugsStore.selectKqLayer = hmCRegionVo.kqlayer
            mDataBind.mFoodRegionName.setText(hmCRegionVo.kqname)
            mLast = hmCRegionVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
        })

        // Each fix stores the coordinates, requests the region, writes the trimmed address into
        // the store and asks for the area at that point. A tap on the relocate row repeats this
        // whole chain.
        mapViewModel.mapData?.observe(this, Observer<AMapLocation> { aMapLocation ->
            mLatitude = aMapLocation.latitude
            mLongitude = aMapLocation.longitude
            setFoodRegion(mLongitude, mLatitude, null)
            val address = aMapLocation.address
            setAddress(address, aMapLocation.longitude, aMapLocation.latitude)

            //根据位置信息获取所属区域
            selectAddressViewModel.getCurrentOnlyByPosition(aMapLocation.longitude, aMapLocation.latitude)
        })

        //获取当前主体信息
        mBaseInfoModel.listByConnectUserSuccess.observe(this, Observer<SubjectBean> { bean ->
            hideLoadingPop()
            // Nothing is copied when the user has no linked enterprise, so the subject stays empty
            // and the type and tag pickers keep refusing.
            if (bean.connected) {
                mHmCSubjectVo = bean.enterprise
                val areaLayer = bean.enterprise.areaLayer
                if (areaLayer != null) {
                    kqLayer = areaLayer
                }
                setEnterPriseData()
                // In edit mode, the store of this enterprise is also loaded. It arrives through
                // mStoreDetailSuccess and goes to setStoreDetail.
                if (CollectSdk.mOperation == 2)
                    mBaseInfoModel.getByEnterpriseIdStoreDetail(bean.enterprise.id)
            }
        })

        // Errors from either source only close the loading popup that was opened before the
        // request.
        mBaseInfoModel.listByConnectUserErrorData?.observe(this, Observer<ApiException> {
            hideLoadingPop()
        })

        collectMainViewModel.epError?.observe(this, Observer<ApiException> {
            hideLoadingPop()
        })

        //源企业门店详情
        mBaseInfoModel.mStoreDetailSuccess.observe(this, Observer<HmCCollectFoodDrugsStore> { store ->
            setStoreDetail(store)
        })

        mBaseInfoModel.mStoreDetailError.observe(this, Observer<ApiException> { })
    }

    /**
     * In edit mode the fragment shows a toast, posts a refresh and closes. In add mode it opens
     * the back-only dialog for enterprise roles, or the return or continue dialog for the others.
     */
    private fun CollectSuccess() {
        hideLoadingPop()
        if (CollectSdk.mOperation == 2) {
            ToastUtils.showShort("编辑成功")
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
            mActivity.finish()
        } else {
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
                mSuccessBackDialog.show()
            } else {
                mSuccessDialog.show()
            }
        }
    }

    /**
     * Sets up three two-column grids that each show at most two picked names. A count badge covers
     * any names beyond two.
     */
    private fun initAdapapterShowData() {
        val businessTypeaLayoutManager = GridLayoutManager(mActivity, 2)//1.设置recycleView属性
        mStoreTagAdapter = HmFoodStoreTypeAdapter(true)
        mStoreTagAdapter?.showStoreType = true
        mDataBind.rvFoodTypes.layoutManager = businessTypeaLayoutManager
        mDataBind.rvFoodTypes.adapter = mStoreTagAdapter
        // An ACTION_UP inside the grid clicks the row view, so tapping the names opens the picker.
        // Returning false still lets the RecyclerView receive the event.
        mDataBind.rvFoodTypes.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                mDataBind.vFoodTypes.performClick()
            }
            false
        })

        val businessTypea = GridLayoutManager(mActivity, 2)//1.设置recycleView属性
        mBusinessTypeAdapter = HmFoodStoreTypeAdapter(true)
        mBusinessTypeAdapter?.showStoreType = true
        mDataBind.rvFoodManagement.layoutManager = businessTypea
        mDataBind.rvFoodManagement.adapter = mBusinessTypeAdapter
        mDataBind.rvFoodManagement.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                mDataBind.vFoodManagement.performClick()
            }
            false
        })

        mStoreTagsAdapter = HmFoodStoreTypeAdapter(false)
        val storeTagsManager = GridLayoutManager(mActivity, 2)//1.设置recycleView属性
        mDataBind.rvFoodtags.layoutManager = storeTagsManager
        mDataBind.rvFoodtags.adapter = mStoreTagsAdapter
        mDataBind.rvFoodtags.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                mDataBind.vFoodtags.performClick()
            }
            false
        })

        // Rename dialog, used only in edit mode by the company and store_monitor roles (see
        // onClick).
        mEditDialog = EditDialog.Builder(mActivity)
                .setEditView(object : EditDialog.OnEditEnsureListener {
                    override fun onEditEnsure(str: String) {
                        editNameStr = str
                    }
                })
                .setLeft(null)
                .setRight(object : EditDialog.OnClickListener {
                    override fun onClick(view: View) {
                        val name = editNameStr
                        if (name != null) {
                            hmCCollectFoodDrugsStore.storeName = name
                        }
                    }
                })
                .creat()

        /**
         * 经营类型
         */
        mFdBusinessTypeAdapter = FoodScreenAdapter()
        // On commit, operatorTypeIndex is joined with commas, for example ["0","2"] gives "0,2".
        // The grid shows the picked names, and the popup closes itself.
        mDataBusinessTypeDl = HmCFoodTagPopupDialog(mActivity, mFdBusinessTypeAdapter, null, object : HmCFoodTagPopupDialog.DialogCallBack {
            override fun commitClick() {
                isFirst = false
                val str = updateViewStatus(hmCCollectFoodDrugsStore.operatorTypeIndex)
                hmCCollectFoodDrugsStore.operatorType = str

                mBusinessTypeAdapter?.storeType = storeType
                mBusinessTypeAdapter?.showStoreType = true
                mBusinessTypeAdapter?.setNewData(hmCCollectFoodDrugsStore.operatorTypeNames)
                setEnable()
                mDataBusinessTypeDl?.dismiss()
            }
        }, false)

        // Clicks within 500 ms on the same position are ignored, as in every picker below.
        mFdBusinessTypeAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@OnItemClickListener
            }

            val businessTypeAdapter = mFdBusinessTypeAdapter
            if (businessTypeAdapter != null) {
                val list = businessTypeAdapter.data
                val lacelTreeBean = list[position]
                // Row 0 is the "经营类型" header added in onClick, so the first real item (position 1)
                // is stored as index "0".
                val indexPosition = position - 1
                // A null or empty index list is replaced with a new list before anything is added.
                if (hmCCollectFoodDrugsStore.operatorTypeIndex.isNullOrEmpty()) {
                    hmCCollectFoodDrugsStore.operatorTypeIndex = ArrayList()
                }

                // For "8", every other row is unmarked and both lists are reset to the one click.
                // For "7", the row toggles and its index and name are added or removed. Any other
                // storeType leaves the selection unchanged.
                when (storeType) {
                    "8" -> {
                        for (i in list.indices) {
                            if (i == position) {
                                lacelTreeBean.selected = true
                                businessTypeAdapter.notifyItemChanged(i)
                            } else {
                                businessTypeAdapter.data[i].selected = false
                                businessTypeAdapter.notifyItemChanged(i)
                            }
                        }
                        hmCCollectFoodDrugsStore.operatorTypeNames = ArrayList()
                        hmCCollectFoodDrugsStore.operatorTypeIndex = ArrayList()
                        hmCCollectFoodDrugsStore.operatorTypeNames.add(list[position].labelName)
                        hmCCollectFoodDrugsStore.operatorTypeIndex.add(indexPosition.toString())
                    }
                    "7" -> {
                        lacelTreeBean.selected = !lacelTreeBean.selected
                        businessTypeAdapter.notifyItemChanged(position)
                        if (lacelTreeBean.selected) {
                            hmCCollectFoodDrugsStore.operatorTypeIndex.add(indexPosition.toString())
                            hmCCollectFoodDrugsStore.operatorTypeNames.add(list[position].labelName)
                        } else {
                            hmCCollectFoodDrugsStore.operatorTypeIndex.remove(indexPosition.toString())
                            hmCCollectFoodDrugsStore.operatorTypeNames.remove(list[position].labelName)
                        }
                    }
                }
            }
        })
    }

    /**
     * lastPartentid is captured by the click lambda below, so it persists between clicks for as
     * long as this adapter lives.
     */
    private fun initAdapapter() {
        var lastPartentid = -1

        mFdScreenAdapter = FoodScreenAdapter()
        // Committing new store types invalidates the tags and business types, so both are cleared
        // first. distinguishTypes 1 with the joined ids reloads the tag lists, and storeType holds
        // the same joined ids.
        mDataSourcesDl = HmCFoodTagPopupDialog(mActivity, mFdScreenAdapter, null, object : HmCFoodTagPopupDialog.DialogCallBack {
            override fun commitClick() {
                clearTags()
                clearManagement()
                isFirst = true
                distinguishTypes = 1

                val idStr = updateViewStatus(selectTabList)
                queryTab(idStr, 0)
                hmCCollectFoodDrugsStore.storeType = idStr

                mStoreTagAdapter?.storeType = storeType
                mStoreTagAdapter?.showStoreType = true
                // Only the first two names are shown. ChangeNumbersFoodTypes puts the full count
                // on the badge.
                mStoreTagAdapter?.setNewData(hmCCollectFoodDrugsStore.storeTypeNames.take(2))
                mStoreTagAdapter?.notifyDataSetChanged()
                ChangeNumbersFoodTypes()
                setEnable()
                mDataSourcesDl?.dismiss()
            }
        }, false)

        mFdScreenAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@OnItemClickListener
            }
            val screenAdapter = mFdScreenAdapter
            if (screenAdapter != null) {
                val list = screenAdapter.data
                val lacelTreeBean = list[position]
                // On the first click the parent is taken from the store. After that it is taken
                // from the last clicked item.
                if (lastPartentid == -1) {
                    lastPartentid = hmCCollectFoodDrugsStore.parentId
                }

                // Items from one parent toggle freely. Clicking an item from another parent first
                // clears every earlier pick, both list and names, so all picks share a parent.
                if (lastPartentid == lacelTreeBean.partentId) {
                    lacelTreeBean.selected = !lacelTreeBean.selected
                    screenAdapter.notifyItemChanged(position)
                } else {
                    selectTabList.clear()
                    hmCCollectFoodDrugsStore.storeTypeNames.clear()
                    for (i in list.indices) {
                        list[i].selected = false
                    }
                    screenAdapter.notifyDataSetChanged()
                    lacelTreeBean.selected = !lacelTreeBean.selected
                    screenAdapter.notifyItemChanged(position)
                }
                lastPartentid = lacelTreeBean.partentId

                val str = list[position].id.toString()
                if (lacelTreeBean.selected) {
                    hmCCollectFoodDrugsStore.storeTypeNames.add(list[position].labelName)
                    selectTabList.add(str)
                } else {
                    hmCCollectFoodDrugsStore.storeTypeNames.remove(list[position].labelName)
                    selectTabList.remove(str)
                }
                // Runs only when selectTabList is non-empty, and depends only on the clicked id: 9
                // gives 6, 10 or 11 give 7, 12 to 15 give 8, and anything else gives 0. Example:
                // clicking id 11 sets storeType to "7".
                for (s in selectTabList) {
                    when (lacelTreeBean.id) {
                        9 -> hmCCollectFoodDrugsStore.selectedId = 6
                        10, 11 -> hmCCollectFoodDrugsStore.selectedId = 7
                        12, 13, 14, 15 -> hmCCollectFoodDrugsStore.selectedId = 8
                        else -> hmCCollectFoodDrugsStore.selectedId = 0
                    }
                }
                storeType = hmCCollectFoodDrugsStore.selectedId.toString()
            }
        })

        mHmCFoodTagBodyAdapter = HmCFoodTagBodyAdapter()
        mHmCFoodTagTopAdapter = HmCFoodTagTopAdapter()
        // The tag picker refuses to close with no tag picked. Otherwise it joins the ids into
        // storeLabel and shows two names plus the count badge.
        mDataFoodtags = HmCFoodTagPopupDialog(mActivity, mHmCFoodTagBodyAdapter, mHmCFoodTagTopAdapter, object : HmCFoodTagPopupDialog.DialogCallBack {
            override fun commitClick() {
                if (selectTagsList.size != 0) {
                    val idStr = updateViewStatus(selectTagsList)
                    ChangeNumbersFoodtags()
                    hmCCollectFoodDrugsStore.storeLabel = idStr
                    mStoreTagsAdapter?.storeType = storeType
                    mStoreTagsAdapter?.showStoreType = false
                    mStoreTagsAdapter?.setNewData(hmCCollectFoodDrugsStore.labelNames.take(2))
                    setEnable()
                    mDataFoodtags?.dismiss()
                } else {
                    ToastUtils.showShort("标签选择不能为空")
                }
            }
        }, true)

        mHmCFoodTagBodyAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@OnItemClickListener
            }

            val tagBodyAdapter = mHmCFoodTagBodyAdapter
            if (tagBodyAdapter != null) {
                val list = tagBodyAdapter.data
                val lacelTreeBean = list[position]
                // Once 10 tags are picked, only unpicking is allowed, so the list never exceeds 10
                // through this handler.
                if (selectTagsList.size == 10) {
                    if (lacelTreeBean.selected) {
                        lacelTreeBean.selected = false
                        hmCCollectFoodDrugsStore.labelNames.remove(list[position].labelName)
                        selectTagsList.remove(list[position].id.toString())
                        tagBodyAdapter.notifyItemChanged(position)
                    } else {
                        ToastUtils.showShort("最多勾选10个标签")
                    }
                } else {
                    lacelTreeBean.selected = !lacelTreeBean.selected
                    tagBodyAdapter.notifyItemChanged(position)

                    if (lacelTreeBean.selected) {
                        hmCCollectFoodDrugsStore.labelNames.add(list[position].labelName)
                        selectTagsList.add(list[position].id.toString())
                    } else {
                        hmCCollectFoodDrugsStore.labelNames.remove(list[position].labelName)
                        selectTagsList.remove(list[position].id.toString())
                    }
                }
            }
        })

        // A top tag is single choice. Setting distinguishTypes to 2 and querying that tag's id
        // makes the observer replace the body with its children and mark again the ids already in
        // selectTagsList.
        mHmCFoodTagTopAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@OnItemClickListener
            }

            val tagTopAdapter = mHmCFoodTagTopAdapter
            if (tagTopAdapter != null) {
                val list = tagTopAdapter.data
                val lacelTreeBean = list[position]
                for (i in list.indices) {
                    list[i].selected = false
                }
                tagTopAdapter.notifyDataSetChanged()

                lacelTreeBean.selected = !lacelTreeBean.selected
                tagTopAdapter.notifyItemChanged(position)
                distinguishTypes = 2
                queryTab(lacelTreeBean.id.toString(), levelType)
            }
        })
    }

    /**
     * The badge appears only when more than two names exist, because the grid shows two. For
     * example, five names show "5".
     */
    private fun ChangeNumbersFoodtags() {
        if (hmCCollectFoodDrugsStore.labelNames.size > 2) {
            mDataBind.vFoodtagsNumber.visibility = View.VISIBLE
            mDataBind.vFoodtagsNumber.setText(hmCCollectFoodDrugsStore.labelNames.size.toString())
        } else {
            mDataBind.vFoodtagsNumber.visibility = View.GONE
        }
    }

    private fun ChangeNumbersFoodTypes() {
        if (hmCCollectFoodDrugsStore.storeTypeNames.size > 2) {
            mDataBind.vFoodTypesNumber.visibility = View.VISIBLE
            mDataBind.vFoodTypesNumber.setText(hmCCollectFoodDrugsStore.storeTypeNames.size.toString())
        } else {
            mDataBind.vFoodTypesNumber.visibility = View.GONE
        }
    }

    /**
     * All four dialogs use createNoDismiss, so every button closes its dialog explicitly before
     * acting.
     */
    private fun initDialog() {
        mSaveEditDialog = CustomFoodTipsDialog.Builder(mActivity)
                .setTitle("")
                .setMessage("将此次编辑保留?")
                .setLeftText("不保留")
                .setLeftClick(View.OnClickListener {
                    // Not keeping deletes the "foodDrug" draft. Keeping saves the current store so
                    // that initView restores it on the next add.
                    HmCCollectElderlyDbUtil.deleteStoreFood("foodDrug")
                    mSaveEditDialog.dismiss()
                    mActivity.finish()
                })
                .setRightClick(View.OnClickListener {
                    HmCCollectElderlyDbUtil.saveOrUpdateFoodStore("foodDrug", hmCCollectFoodDrugsStore)
                    mSaveEditDialog.dismiss()
                    mActivity.finish()
                })
                .setRightText("保留")
                .createNoDismiss()

        mCancelDialog = CustomFoodTipsDialog.Builder(mActivity)
                .setTitle("")
                .setMessage("是否放弃修改?")
                .setLeftText("否")
                .setLeftClick(View.OnClickListener {
                    // Left button only closes the dialog. The right button closes the screen
                    // without saving.
                    mCancelDialog.dismiss()
                })
                .setRightClick(View.OnClickListener {
                    mCancelDialog.dismiss()
                    mActivity.finish()
                })
                .setRightText("是")
                .createNoDismiss()

        mSuccessDialog = CustomFoodTipsDialog.Builder(mActivity)
                .setTitle("")
                .setMessage("采集成功")
                .setLeftText("返回")
                .setLeftClick(View.OnClickListener {
                    // Returning posts a refresh and closes. Continuing binds a new blank store and
                    // hides the badges while staying on this screen.
                    mSuccessDialog.dismiss()
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                    mActivity.finish()
                })
                .setRightClick(View.OnClickListener {
                    mSuccessDialog.dismiss()
                    mDataBind.setIsUploading(false)
                    hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                    mDataBind.setHmCCollectFoodDrugsStore(hmCCollectFoodDrugsStore)
                    ChangeNumbersFoodTypes()
                    ChangeNumbersFoodtags()
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                })
                .setRightText("继续采集")
                .createNoDismiss()

        // One-button dialog for enterprise roles after an add.
        mSuccessBackDialog = CustomFoodTipsDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("备案成功")
                .setSubmitText("知道了")
                .setIcContent(true)
                .setSubmitClick(View.OnClickListener {
                    mSuccessBackDialog.dismiss()
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                    mActivity.finish()
                })
                .createNoDismiss()
    }

    /**
     * Flattens the tree into headers (adapterType 1) followed by their children (2). Example:
     * A(a1, a2) and B(b1) become A, a1, a2, B, b1. tagData is cleared first, so an empty input
     * leaves it empty.
     */
    fun arrangementData(list: List<HmCSelectByTypeSub>, tagData: MutableList<HmCSelectByTypeSub>) {
        tagData.clear()
        for (i in list.indices) {
            list[i].adapterType = 1
            tagData.add(list[i])
            for (datainfo in list[i].childList) {
                datainfo.adapterType = 2
                tagData.add(datainfo)
            }
        }
    }

    /**
     * Every parent goes to topList and the first parent is marked selected. The body gets only
     * children whose partentId equals the first parent's id, so the picker opens on that parent's
     * tags.
     */
    fun arrangementDataStore(list: List<HmCSelectByTypeSub>, topList: MutableList<HmCSelectByTypeSub>, tagData: MutableList<HmCSelectByTypeSub>) {
        tagData.clear()
        topList.clear()
        for (i in list.indices) {
            list[0].selected = true
            list[i].adapterType = 1
            topList.add(list[i])
            for (datainfo in list[i].childList) {
                if (datainfo.partentId == list[0].id) {
                    datainfo.adapterType = 2
                    tagData.add(datainfo)
                }
            }
        }
    }

    /**
     * Replaces the body with the children of all parents in order, without header rows.
     */
    fun arrangementTagDataStore(list: List<HmCSelectByTypeSub>, tagData: MutableList<HmCSelectByTypeSub>) {
        tagData.clear()
        for (i in list.indices) {
            for (datainfo in list[i].childList) {
                datainfo.adapterType = 2
                tagData.add(datainfo)
            }
        }
    }

    override fun onClick(view: View) {
        // Repeated clicks on the same view are dropped before any branch runs.
        if (doubleClick(view.id)) {
            return
        }
        val id = view.id
        if (id == mDataBind.mAppCompatIvBack.id) {
            checkChange()
        } else if (id == mDataBind.vStoreName.id) {//修改名称
            // Enterprise roles in edit mode rename through the dialog. Everyone else searches for
            // a company, which is blocked until CollectSdk.kqLayer is non-empty.
            if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") && CollectSdk.mOperation == 2) {
                mEditDialog?.showWithName(hmCCollectFoodDrugsStore.storeName)
            } else {//选择门店
                if (CollectSdk.kqLayer == "") {
                    ToastUtils.showShort("正在定位,请稍后")
                    return
                }
                AdSearchCompanyActivity.start(mActivity, storeType, "食品药品", true)
            }
        } else if (id == mDataBind.tvReLocate.id) {//重新定位
            isFirstLocate = false
            reLocate()
        } else if (id == mDataBind.mFoodRegionName.id) {//选择地区
            // Region text is empty until the first region result arrives. Until the picker returns
            // a choice (mLastLayer is empty), the picker is seeded with the store's current
            // region.
            val mFoodRegionName = mDataBind.mFoodRegionName.getText()
            if (mFoodRegionName.isEmpty()) {
                ToastUtils.showShort("正在获取数据")
                return
            }
            if (mHmCFrVo.mLastLayer == "") {
                mHmCFrVo.mKqLayer = hmCCollectFoodDrugsStore.selectKqLayer ?: ""
                mHmCFrVo.mKqName = mFoodRegionName
            }
            RegionDialogActivity.start(mActivity, mHmCFrVo)
        } else if (id == mDataBind.subjectName.id) {//选择主体
            SearchSubjectActivity.start(mActivity, "foodDrug", false)
        } else if (id == mDataBind.vAddMember.id) {//选择从业人员
            // Staff can be added only after a store name is set.
            if (hmCCollectFoodDrugsStore.storeName.isEmpty()) {
                ToastUtils.showShort("请先选择门店名称")
                return
            }
            AddEmployeeActivity.start(mActivity, hmCCollectFoodDrugsStore)
        } else if (id == mDataBind.rightSubmit.id) {//提交数据
            showLoadingPop("数据提交中")
            hmCCollectFoodDrugsStore.superviseUserName = CollectSdk.cloudSign
            // For the "collect" and "store_monitor" roles in edit mode, the store is copied into a
            // CollStoreEditBean. businessVos travels as Gson JSON, foodDrugType gets the tag names
            // and labelNames gets the store type names. Every other role or operation sends the
            // whole store.
            if (CollectSdk.mRole == "collect" && CollectSdk.mOperation == 2
                    || CollectSdk.mRole == "store_monitor" && CollectSdk.mOperation == 2) {
                val bean = CollStoreEditBean()
                bean.id = hmCCollectFoodDrugsStore.idKey
                bean.storeId = hmCCollectFoodDrugsStore.id
                bean.kqLayer = hmCCollectFoodDrugsStore.selectKqLayer
                bean.collectUserName = hmCCollectFoodDrugsStore.collectUserName
                bean.localEnterpriseId = hmCCollectFoodDrugsStore.enterpriseId
                bean.enterpriseUscc = hmCCollectFoodDrugsStore.enterpriseUscc
                bean.name = hmCCollectFoodDrugsStore.storeName
                bean.frontPhoto = hmCCollectFoodDrugsStore.frontPhoto
                bean.businessLicensePhoto = hmCCollectFoodDrugsStore.businessLicensePhoto
                bean.operationPeriod = hmCCollectFoodDrugsStore.operationPeriod
                bean.location = hmCCollectFoodDrugsStore.location
                bean.locationDetail = hmCCollectFoodDrugsStore.locationDetail
                bean.longitude = hmCCollectFoodDrugsStore.longitude
                bean.latitude = hmCCollectFoodDrugsStore.latitude
                bean.operatorType = hmCCollectFoodDrugsStore.operatorType
                bean.storeContacts = hmCCollectFoodDrugsStore.contacts
                bean.storeContacts = hmCCollectFoodDrugsStore.contacts
                bean.contactsPhone = hmCCollectFoodDrugsStore.phone
                bean.superviseUserName = hmCCollectFoodDrugsStore.superviseUserName
                bean.areaLayer = hmCCollectFoodDrugsStore.selectKqLayer
                bean.areaLayer = hmCCollectFoodDrugsStore.selectKqLayer
                bean.qualificationPhoto = hmCCollectFoodDrugsStore.qualificationPhoto
                bean.storeLocation = hmCCollectFoodDrugsStore.location
                bean.storeLocationDetail = hmCCollectFoodDrugsStore.locationDetail
                val businessVosJson = Gson().toJson(hmCCollectFoodDrugsStore.businessVos)
                bean.businessVosJson = businessVosJson
                bean.foodDrugType = hmCCollectFoodDrugsStore.labelNames.joinToString(",")
                bean.labelNames = hmCCollectFoodDrugsStore.storeTypeNames.joinToString(",")
                bean.storeType = "0"
                collectMainViewModel.modifyCollectRecords(bean)
            } else {
                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
            }

        } else if (id == mDataBind.vFoodTypes.id) {//门店类别
            // The type and tag pickers both require an enterprise, set through the subject
            // handlers.
            if (hmCCollectFoodDrugsStore.enterpriseId.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择企业主体")
                return
            }

            // With an empty cache the tap only sends a query with distinguishTypes 0. The picker
            // opens on a later tap, once the observer has filled the list.
            if (BaseInfoUtils.mFoodTagList.size == 0) {
                distinguishTypes = 0
                queryTab(storeType, initLevelType)
            } else {
                val screenAdapter = mFdScreenAdapter
                if (screenAdapter != null) {
                    BaseInfoUtils.getInstance()?.showFoodDialog(mDataSourcesDl, screenAdapter, BaseInfoUtils.mFoodTagList, mActivity)
                }
                //修改编辑状态
                if (CollectSdk.mOperation == 2) {
                    // In edit mode, types whose id is in selectTabList are marked by comparing the
                    // text ids as integers before the list is shown.
                    for (i in selectTabList.indices) {
                        for (j in BaseInfoUtils.mFoodTagList.indices) {
                            if (selectTabList[i].toInt() == BaseInfoUtils.mFoodTagList[j]?.id) {
                                BaseInfoUtils.mFoodTagList[j]?.selected = true
                            }
                        }
                    }
                    mFdScreenAdapter?.setNewData(BaseInfoUtils.mFoodTagList)
                }
            }
        } else if (id == mDataBind.vFoodtags.id) {//标签
            if (hmCCollectFoodDrugsStore.enterpriseId.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择企业主体")
                return
            }
            // The tag picker opens only after at least one store type is picked, because the tag
            // lists are loaded from those ids.
            if (selectTabList.size != 0) {
                BaseInfoUtils.getInstance()?.showFoodTagDialog(mDataFoodtags, mHmCFoodTagBodyAdapter, mHmCFoodTagTopAdapter, BaseInfoUtils.mFoodStoreTagList, BaseInfoUtils.mFoodStoreTagBodyList, mActivity)
            }

            // Tags saved earlier are marked again on every tap, so picks made before a body
            // rebuild stay visible.
            val data = mHmCFoodTagBodyAdapter?.data
            if (data != null) {
                for (i in data.indices) {
                    if (selectTagsList.size != 0)
                        for (j in selectTagsList.indices) {
                            if (selectTagsList[j].toInt() == data[i].id) {
                                data[i].selected = true
                            }
                        }
                    mHmCFoodTagBodyAdapter?.notifyItemChanged(i)
                }
            }
        } else if (id == mDataBind.locationValue.id) {//选择经纬度
            SelectLocationActivity.start(mActivity, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION)
        } else if (id == mDataBind.vFoodManagement.id) {//经营管理
            val data = BaseInfoUtils.mFoodBusinessTypeList
            val foodTypeList: MutableList<String> = ArrayList()

            // While isFirst is true the shared static list is rebuilt: a header row, then food
            // types for selectedId 7 or equipment types for 8. Any other selectedId gives the
            // header alone.
            if (isFirst) {

                foodTypeList.clear()
                data.clear()
                when (hmCCollectFoodDrugsStore.selectedId) {
                    7 -> foodTypeList.addAll(BaseInfoUtils.mFoodTypeList)
                    8 -> foodTypeList.addAll(BaseInfoUtils.mEquipmentTypeList)
                }

                val bean1 = HmCSelectByTypeSub()
                bean1.adapterType = 1
                bean1.labelName = "经营类型"
                data.add(bean1)
                for (str in foodTypeList) {
                    val bean = HmCSelectByTypeSub()
                    bean.adapterType = 2
                    bean.labelName = str
                    data.add(bean)
                }
            }
            BaseInfoUtils.getInstance()?.showFoodBusinessTypeDialog(mDataBusinessTypeDl, mFdBusinessTypeAdapter, data, mActivity)
        } else if (id == mDataBind.tvRecordList.id) {
            // Opens the record list for the store's parentId. The link is hidden in edit mode and
            // for enterprise roles.
            TotalRecordActivity.start(mActivity, hmCCollectFoodDrugsStore.parentId)
        }
    }

    /**
     * 进行查询分类数据
     */
    fun queryTab(parentid: String, levelType: Int) {
        // Results come back through mByTypeSubData. The current distinguishTypes value at arrival
        // decides which list they fill.
        collectMainViewModel.getSelectByTypeSub(parentid, kqLayer, CollectSdk.cloudSign, levelType)
    }

    /**
     * Builds the four image grids. Each upload or delete copies the adapter's full image list back
     * into the store, so the store always mirrors the grid.
     */
    private fun initImgRv() {

        mDataBind.rvFoodTypes.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                mDataBind.vFoodTypes.performClick()
            }
            false
        })

        //门店照片
        val builder = HmCImageShowManager.Builder(mActivity)
        // Store photos: three per row, up to 3 images, adapterPos 1.
        rvImgsManager = builder.setFragment(this)
                .setRecyclerView(mDataBind.rvImages)
                .setRowCount(3)
                .setMaxItem(3)
                .setAdapterPos(1)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        val rvAdImgsAdapter: HmCAd5ImageAdapter = rvImgsManager.ad5ImageAdapter
        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val allImageVo = rvAdImgsAdapter.allImageVo
                hmCCollectFoodDrugsStore.storeImageList = allImageVo
            }

            override fun onDeleteClick() {
                val allImageVo = rvAdImgsAdapter.allImageVo
                hmCCollectFoodDrugsStore.storeImageList = allImageVo
            }

            // Starting an add marks the form as uploading and clears edit focus before the picker
            // opens.
            override fun onItemAddClick(view: View?) {
                mDataBind.setIsUploading(true)
                clearEditFocus()
            }
        })

        //资质照片
        val builder2 = HmCImageShowManager.Builder(mActivity)
        // Qualification photos: up to 50 images, adapterPos 2.
        rvLicenceImgsManager = builder2.setFragment(this)
                .setRecyclerView(mDataBind.rvFoodLicence)
                .setRowCount(3)
                .setMaxItem(50)
                .setAdapterPos(2)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        val rvLicenceAdapter: HmCAd5ImageAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val allImageVo = rvLicenceAdapter.allImageVo
                hmCCollectFoodDrugsStore.qualificationPhotoList = allImageVo
            }

            override fun onDeleteClick() {
                val allImageVo = rvLicenceAdapter.allImageVo
                hmCCollectFoodDrugsStore.qualificationPhotoList = allImageVo as MutableList<HmCAdImageVo>
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.setIsUploading(true)
                clearEditFocus()
            }
        })
        //食品经营许可证
        val bllisg = HmCImageShowFoodManager.Builder(mActivity)
        // Food license: a single image with a validity date prompt, adapterPos 3. These callbacks
        // re-run setEnable because setEnable requires every image in businessLicenseImageList to
        // be uploaded.
        mBlImgsManager = bllisg.setFragment(this)
                .setRecyclerView(mDataBind.mFoodLicenseRecyclerView)
                .setRowCount(3)
                .setMaxItem(1)
                .setAdapterPos(3)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        mBlImgsManagerAdapter = mBlImgsManager.ad5ImageAdapter
        mBlImgsManagerAdapter.setLicenseBusiness("请选择有效期")
        mBlImgsManager.setLisenter(object : HmCImageShowFoodManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                hmCCollectFoodDrugsStore.businessLicenseImageList = mBlImgsManagerAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                hmCCollectFoodDrugsStore.businessLicenseImageList = mBlImgsManagerAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.setIsUploading(true)
                clearEditFocus()
            }
        })

        //经营许可
        val bllisg2 = HmCImageShowFoodManager.Builder(mActivity)
        // Business permits: up to 3 images with a validity date prompt, adapterPos 4, stored in
        // businessLicenseList.
        mJYXKImgsManager = bllisg2.setFragment(this)
                .setRecyclerView(mDataBind.rvFoodJyxk)
                .setRowCount(3)
                .setMaxItem(3)
                .setAdapterPos(4)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        rvJYXKImgsAdapter = mJYXKImgsManager.ad5ImageAdapter
        rvJYXKImgsAdapter.setLicenseBusiness("请选择有效期")
        mJYXKImgsManager.setLisenter(object : HmCImageShowFoodManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                hmCCollectFoodDrugsStore.businessLicenseList = rvJYXKImgsAdapter.allImageVo
            }

            override fun onDeleteClick() {
                hmCCollectFoodDrugsStore.businessLicenseList = rvJYXKImgsAdapter.allImageVo
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.setIsUploading(true)
                clearEditFocus()
            }
        })
    }

    /**
     * Drops every picked tag and storeLabel and refreshes the badge. A store type commit runs this
     * because the old tags belong to the old types.
     */
    private fun clearTags() {
        if (!hmCCollectFoodDrugsStore.labelNames.isNullOrEmpty()) {
            hmCCollectFoodDrugsStore.labelNames.clear()
        }
        selectTagsList.clear()
        mStoreTagsAdapter?.notifyDataSetChanged()
        hmCCollectFoodDrugsStore.storeLabel = ""

        ChangeNumbersFoodtags()
    }

    /**
     * Drops the business type picks and the joined operatorType. Null lists are skipped, and empty
     * lists have nothing to clear.
     */
    private fun clearManagement() {
        if (!hmCCollectFoodDrugsStore.operatorTypeNames.isNullOrEmpty()) {
            hmCCollectFoodDrugsStore.operatorTypeNames.clear()
        }
        if (!hmCCollectFoodDrugsStore.operatorTypeIndex.isNullOrEmpty()) {
            hmCCollectFoodDrugsStore.operatorTypeIndex.clear()
        }

        mFdBusinessTypeAdapter?.notifyDataSetChanged()
        hmCCollectFoodDrugsStore.operatorType = ""
    }

    /**
     * Joins with commas: ["3","5"] gives "3,5", and an empty list gives "".
     */
    private fun updateViewStatus(stringList: List<String>): String {
        val idSJ = StringJoiner(",")
        for (str in stringList) {
            idSJ.add(str)
        }
        val idStr = idSJ.toString()
        return idStr
    }

    /**
     * Location starts once the permission request answers, whatever the answer. The result arrives
     * through mapData.
     */
    private fun reLocate() {
        mDataBind.locationValue.setHint("定位中...")
        HmCRxPermissionUtil.requestEach2(mActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(result: Boolean) {
                mapViewModel.startMapLocation()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Submit is enabled only with a store name, at least one store type and one tag, a region, a
     * location detail, a license photo and an operation period. It also needs every store photo
     * and license image uploaded. Example: one license image still uploading keeps enableSubmit
     * false.
     */
    fun setEnable() {
        var enable: Boolean
        enable = hmCCollectFoodDrugsStore.storeName.length > 0
                && hmCCollectFoodDrugsStore.labelNames.size != 0
                && hmCCollectFoodDrugsStore.storeName.length > 0
                && hmCCollectFoodDrugsStore.storeTypeNames.size != 0 && hmCCollectFoodDrugsStore.labelNames.size != 0
                && !hmCCollectFoodDrugsStore.selectKqLayer.isNullOrEmpty()
                && !hmCCollectFoodDrugsStore.locationDetail.isNullOrEmpty()
                && hmCCollectFoodDrugsStore.businessLicensePhoto.length > 0
                && hmCCollectFoodDrugsStore.operationPeriod.length > 0
        enable = if (!HmCAdImageVo.isAllUploaded(hmCCollectFoodDrugsStore.storeImageList)) false else enable
        enable = if (HmCAdImageVo.isAllUploaded(hmCCollectFoodDrugsStore.businessLicenseImageList)) enable else false
        hmCCollectFoodDrugsStore.enableSubmit = enable
    }

    //获取地理区域
    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayer: String?) {
        collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayer)
    }

    /**
     * Only the part returned by CollectSdkUtil.getCutArea is kept as location, together with the
     * coordinates.
     */
    private fun setAddress(address: String, longitude: Double, latitude: Double) {
        val cutArea = CollectSdkUtil.getCutArea(address)
        hmCCollectFoodDrugsStore.location = cutArea
        hmCCollectFoodDrugsStore.latitude = latitude
        hmCCollectFoodDrugsStore.longitude = longitude
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result without data is dropped, so a cancelled picker changes nothing.
        if (data == null)
            return
        // BaseInfoUtils.managerFlag selects which manager class's static adapterPos names the grid
        // that opened the picker. Positions 1 and 2 belong to HmCImageShowManager, and 3 and 4 to
        // HmCImageShowFoodManager.
        if (BaseInfoUtils.managerFlag) {
            when (HmCImageShowManager.adapterPos) {
                1 -> rvImgsManager.onActivityResult(requestCode, resultCode, data)
                2 -> rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            when (HmCImageShowFoodManager.adapterPos) {
                3 -> mBlImgsManager.onActivityResult(requestCode, resultCode, data)
                4 -> mJYXKImgsManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {

        // Adopts the region chosen in RegionDialogActivity. Its mLastLayer becomes the store's
        // selectKqLayer, which setEnable requires.
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mFoodRegionName.setText(mHmCFrVo.mKqName)
        hmCCollectFoodDrugsStore.selectKqLayer = mHmCFrVo.mLastLayer
        setEnable()
    }

    /**
     * 选择地址回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress) {
        // Takes the picked point, asks for its area and region, and stores the coordinates. The
        // full address then replaces the trimmed area that setAddress wrote.
        val address = mEvent.address
        val la = mEvent.la
        val lo = mEvent.lo
        mLatitude = la
        mLongitude = lo
        selectAddressViewModel.getCurrentOnlyByPosition(mLongitude, mLatitude)

        hmCCollectFoodDrugsStore.latitude = mLatitude
        hmCCollectFoodDrugsStore.longitude = mLongitude
        setAddress(address, lo, la)

        hmCCollectFoodDrugsStore.location = address
        setFoodRegion(mLongitude, mLatitude, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        // Only results titled "食品药品" are handled here. Without an id, only the typed name is taken
        // and location restarts. With an id, the store is fetched and arrives in setStoreDetail.
        when (event.title) {
            "食品药品" -> {
                if (event.mSearchCompanyVo.id.isNullOrEmpty()) {
                    hmCCollectFoodDrugsStore.storeName = event.mSearchCompanyVo.storeName
                    mDataBind.setHmCCollectFoodDrugsStore(hmCCollectFoodDrugsStore)
                    reLocate()
                } else {
                    collectMainViewModel.getStoreData(analyseStore, event.mSearchCompanyVo.id)
                }
            }
            else -> {
            }
        }
        setEnable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        val hmCSubjectVo = event.hmCSubjectVo
        //如果切换了主体ID 清除之前暂存数据
        if (CollectSdk.mRole == "collect")
            if (hmCSubjectVo.id != hmCCollectFoodDrugsStore.enterpriseId) {
                mDataBind.setIsUploading(false)
                hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                mDataBind.setHmCCollectFoodDrugsStore(hmCCollectFoodDrugsStore)
                ChangeNumbersFoodTypes()
                ChangeNumbersFoodtags()
            }

        hmCCollectFoodDrugsStore.enterpriseId = hmCSubjectVo.id
        hmCCollectFoodDrugsStore.phone = hmCSubjectVo.phone
        hmCCollectFoodDrugsStore.contacts = hmCSubjectVo.legalPerson
        hmCCollectFoodDrugsStore.enterpriseUscc = hmCSubjectVo.unifiedCreditCode

        // The license photo, image list, region and kqLayer are replaced only when the subject
        // supplies them, so missing values keep what the form already had.
        if (hmCSubjectVo.businessImage.length > 0) {
            hmCCollectFoodDrugsStore.businessLicensePhoto = hmCSubjectVo.businessImage
        }

        val areaCode = hmCSubjectVo.areaCode
        if (areaCode != null) {
            hmCCollectFoodDrugsStore.selectKqLayer = areaCode
        }
        if (!hmCSubjectVo.businessImageList.isEmpty()) {
            mDataBind.setIsUploading(false)
            hmCCollectFoodDrugsStore.businessLicenseImageList = hmCSubjectVo.businessImageList
        }

        val areaLayer = hmCSubjectVo.areaLayer
        if (areaLayer != null) {
            kqLayer = areaLayer
        }
        mDataBind.subjectName.setText(hmCSubjectVo.name)
        setEnable()
    }

    fun setEnterPriseData() {
        //更新主体数据
        if (!mHmCSubjectVo.id.isNullOrEmpty()) {
            hmCCollectFoodDrugsStore.enterpriseId = mHmCSubjectVo.id
            hmCCollectFoodDrugsStore.enterpriseUscc = mHmCSubjectVo.unifiedCreditCode
            hmCCollectFoodDrugsStore.phone = mHmCSubjectVo.phone
            hmCCollectFoodDrugsStore.contacts = mHmCSubjectVo.legalPerson
            hmCCollectFoodDrugsStore.businessLicensePhoto = mHmCSubjectVo.businessImage
            hmCCollectFoodDrugsStore.selectKqLayer = mHmCSubjectVo.areaCode ?: ""

            if (!mHmCSubjectVo.businessImageList.isEmpty()) {
                mDataBind.setIsUploading(false)
                hmCCollectFoodDrugsStore.businessLicenseImageList = mHmCSubjectVo.businessImageList
            }

            mDataBind.subjectName.setText(mHmCSubjectVo.name)
        }
    }

    /**
     * In edit mode the selected type and tag ids are taken from the comma-separated storeType
     * and storeLabel. The picks are queried at once with distinguishTypes 1, so the tag body is
     * rebuilt with them marked.
     */
    private fun setStoreDetail(store: HmCCollectFoodDrugsStore) {

        // Example: storeType "9,10," gives selectTabList ["9","10"], because empty pieces are
        // skipped. storeLabel is split the same way into selectTagsList. The subject field stays
        // editable only while collectUserName is empty.
        if (CollectSdk.mOperation == 2) {
            val ids = store.storeType.split(",") as MutableList<String>
            selectTabList.clear()
            for (i in ids.indices)
                if (ids[i].isNotEmpty()) selectTabList.add(ids[i])
            // An empty storeType falls back to the store's parentId, and the tag grid is told the
            // same value.
            if (storeType.isEmpty()) {
                storeType = store.parentId.toString()
                mStoreTagsAdapter?.storeType = storeType
            }

            hmCCollectFoodDrugsStore.selectedId = store.parentId

            distinguishTypes = 1
            queryTab(updateViewStatus(selectTabList), 0)
            val labels = store.storeLabel.split(",") as MutableList<String>
            selectTagsList.clear()
            for (i in labels.indices)
                if (labels[i].isNotEmpty()) selectTagsList.add(labels[i])
            mDataBind.subjectName.isEnabled = store.collectUserName.isNullOrEmpty()
        }

        // Values read from the current form before it is replaced. A license already on the form,
        // for example from the subject, overrides the one on the incoming store.
        val businessUrl = hmCCollectFoodDrugsStore.businessLicensePhoto
        val bllist = hmCCollectFoodDrugsStore.businessLicenseImageList
        val operationPeriod = hmCCollectFoodDrugsStore.operationPeriod
        if (!businessUrl.isNullOrEmpty()) {
            store.operationPeriod = operationPeriod
            store.businessLicensePhoto = businessUrl
            store.businessLicenseImageList = bllist
        }

        // editFlag is carried over because a fetched store does not set it. Only then does
        // enterpriseName fill the subject field.
        store.editFlag = hmCCollectFoodDrugsStore.editFlag
        if (store.editFlag) {
            mDataBind.subjectName.setText(store.enterpriseName)
        }
        hmCCollectFoodDrugsStore = store

        // Each business entry becomes an already uploaded IMAGE item holding its certificate and
        // date, and the list replaces businessLicenseList.
        if (store.businessVos.size != 0) {
            val hmCAdImageVo: MutableList<HmCAdImageVo> = ArrayList()

            for (i in store.businessVos.indices) {

                val imgVo = HmCAdImageVo("", store.businessVos[i].businessCertificate, true, store.businessVos[i].businessCertificateDate)
                imgVo.uploadState = 1
                imgVo.type = "IMAGE"
                hmCAdImageVo.add(imgVo)
            }
            hmCCollectFoodDrugsStore.businessLicenseList = hmCAdImageVo
        }

        mDataBind.setHmCCollectFoodDrugsStore(hmCCollectFoodDrugsStore)

        setEnable()

        // Both grids show at most two names, and the count badges are refreshed.
        if (store.labelNames.size != 0) {
            mStoreTagsAdapter?.storeType = storeType
            mStoreTagsAdapter?.showStoreType = false
            mStoreTagsAdapter?.setNewData(store.labelNames.take(2))
            ChangeNumbersFoodtags()
            mStoreTagsAdapter?.notifyDataSetChanged()
        }
        if (store.storeTypeNames.size != 0) {
            mStoreTagAdapter?.storeType = storeType
            mStoreTagAdapter?.showStoreType = true
            mStoreTagAdapter?.setNewData(store.storeTypeNames.take(2))
            ChangeNumbersFoodTypes()
            mStoreTagAdapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: EventMsg.ManagePersonnelInfo) {
        // Replaces the staff list with the one sent back by AddEmployeeActivity.
        hmCCollectFoodDrugsStore.employeeInfoParams = event.employeeInfoListBean
    }

    private fun checkChange() {
        // Back in edit mode asks whether to discard the changes, and is never shown twice. In add
        // mode it asks whether to keep a draft.
        if (CollectSdk.mOperation == 2) {
            if (!mCancelDialog.isShowing) {
                mCancelDialog.show()
            }
        } else {
            mSaveEditDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the static value listener and closes an open cancel dialog.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
        if (CollectSdk.mOperation == 2) {
            if (mCancelDialog.isShowing) {
                mCancelDialog.dismiss()
            }
        }

        // The tag lists are static in BaseInfoUtils, so they are emptied here. The next form then
        // starts empty and the store type row sends a new query.
        BaseInfoUtils.mFoodTagList = ArrayList()
        BaseInfoUtils.mFoodStoreTagBodyList = ArrayList()
        BaseInfoUtils.mFoodStoreTagList = ArrayList()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    fun collectSuccess() {

        // Builds a tracking record for the "company" and "manager" roles only. An operation other
        // than 1 or 2 sends nothing.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            val param = BuryingPointParam()
            when (CollectSdk.mOperation) {
                1 -> param.operType = "添加"
                2 -> param.operType = "编辑"
                else -> return
            }

            if (hmCCollectFoodDrugsStore.parentId != -1)
                parentid = hmCCollectFoodDrugsStore.parentId.toString()

            // A single-character storeType picks the module and the store type name directly.
            // Example: "7" gives "食品管理" and "食品类门店", so the content becomes "【食品类门店】 " plus the
            // store name. A longer storeType takes both from parentid instead.
            var operModule = when (storeType) {
                "6" -> "餐饮管理"
                "7" -> "食品管理"
                "8" -> "医药管理"
                else -> ""
            }
            var storeTypeName = ""
            if (storeType.length > 1) {
                when (parentid) {//父类ID
                    "6" -> {
                        operModule = "餐饮管理"
                        storeTypeName = "餐饮门店"
                    }
                    "7" -> {
                        operModule = "食品管理"
                        storeTypeName = "食品类门店"
                    }
                    "8" -> {
                        operModule = "医药管理"
                        storeTypeName = "医药类门店"
                    }
                }
            } else {
                when (storeType) {
                    "6" -> storeTypeName = "餐饮门店"
                    "7" -> storeTypeName = "食品类门店"
                    "8" -> storeTypeName = "医药类门店"
                    "9" -> storeTypeName = "餐饮门店"
                    "10" -> storeTypeName = "食品门店"
                    "11" -> storeTypeName = "特殊食品门店"
                    "12" -> storeTypeName = "医药门店"
                    "13" -> storeTypeName = "医疗器械门店"
                    "14" -> storeTypeName = "医疗机构门店"
                    "15" -> storeTypeName = "化妆品门店"
                }
            }
            param.operModule = operModule
            param.operContent = "【" + storeTypeName + "】 " + hmCCollectFoodDrugsStore.storeName
            BuryingPointUtil.operationObject(param)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared along with the view, so a rebuilt view takes it from the arguments again.
        parentid = ""
    }
}
