/*
 * Drives a form that creates or edits one store record, held in hmCCollectFoodDrugsStore, and
 * adapts its titles and fields to CollectSdk.mRole and CollectSdk.mOperation, where 2 means edit.
 * initView sets up the bindings, the four image managers and the dialogs, then starts location
 * and, in edit mode, requests the stored record. lazyInit subscribes to the view models, and their
 * results (store detail, region, map fix, connected enterprise) are merged into that same record
 * object. EventBus handlers receive choices made on other screens (region, address, company
 * search, subject, industry) and write them into the record too. Most changes end in setEnable,
 * which recomputes whether submit is allowed, and a submit's outcome returns through observers
 * that call CollectSuccess.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.BuryingPointParam
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCFragmentNewOtherStoreBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.collect_library.staff_info.activity.AddEmployeeActivity
import com.belviro.collect_library.utils.BuryingPointUtil
import com.belviro.collect_library.utils.CollectSdkUtil
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCKQBeanUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.EditDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HmCNewOtherStoreFragment : BaseCollectFragment<HmCFragmentNewOtherStoreBinding>() {

    /**
     * True for every role except "manager"; the same flag goes to getStoreData both in edit mode
     * and after a company search picks an existing store.
     */
    private var analyseStore = false
    /**
     * Kept in a field so onDestroy can remove exactly the listener that initView put into the
     * static HmCValueText.mValueChangeLisenter slot.
     */
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null
    /**
     * Holds the last text confirmed in mEditDialog; it is copied into storeName only when that
     * dialog's right button is pressed, and a null value leaves storeName unchanged.
     */
    var editNameStr: String? = null
    private lateinit var mBlImgsManager: HmCImageShowFoodManager
    lateinit var mBlImgsManagerAdapter: HmCAd5FoodImageAdapter
    lateinit var mCancelDialog: CustomFoodTipsDialog
    var mEditDialog: EditDialog? = null
    private lateinit var mJYXKImgsManager: HmCImageShowFoodManager
    /**
     * Set from the islast value of the last region returned by the region lookup and copied into
     * mHmCFrVo before that object reaches RegionDialogActivity.
     */
    private var mLast = false
    /**
     * Latitude and longitude come either from the map fix or from a picked address, and the newest
     * source overwrites the older one.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private lateinit var mSaveEditDialog: CustomFoodTipsDialog
    lateinit var mSuccessBackDialog: CustomFoodTipsDialog
    lateinit var mSuccessDialog: CustomFoodTipsDialog
    private lateinit var rvImgsManager: HmCImageShowManager
    lateinit var rvJYXKImgsAdapter: HmCAd5FoodImageAdapter
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    var isFirst = true
    /**
     * Region state shared with RegionDialogActivity and replaced by FrDialogVo events; an empty
     * mLastLayer means no region was picked in the dialog yet, so onClick seeds it from the record
     * first.
     */
    private var mHmCFrVo = HmCFrVo()
    private var isFirstLocate = true
    val SELECT_LOCATION = 100
    /**
     * Starts at CollectSdk.kqLayer and is overwritten by the reverse lookup result (trimmed with
     * level 3), by the connected enterprise's areaLayer and by a chosen subject's areaLayer,
     * whichever arrives last.
     */
    private var areaLayer: String = CollectSdk.kqLayer

    /**
     * The one mutable record behind the form. It is replaced wholesale in setStoreDetail, in the
     * continue-collecting action and on a subject switch, so every listener reads this property at
     * call time instead of keeping its own reference.
     */
    var hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    /**
     * Obtained through ViewModelProvider with this fragment as owner, unlike the three view models
     * below, which are plain instances that live only as long as this fragment object.
     */
    private val mBaseInfoModel by lazy {
        ViewModelProvider(this).get(BaseInfoModel::class.java)
    }

    private val mapViewModel: MapViewModel by lazy { MapViewModel() }
    private val collectMainViewModel: CollectMainViewModel by lazy { CollectMainViewModel() }
    private val selectAddressViewModel: SelectAddressViewModel by lazy { SelectAddressViewModel() }

    /**
     * Holds "1" or "0" from the radio group; it is passed through toInt, so it has to stay a
     * numeric string.
     */
    private var manageType = ""
    var mHmCSubjectVo = HmCSubjectVo()


    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_new_other_store
    }


    override fun initView(savedInstanceState: Bundle?) {
        CollectSdk.mCollectType = "otherStores"
        // Company and store_monitor users start with the subject field locked; setStoreDetail
        // unlocks it again when a loaded record has no collectUserName.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
            mDataBind.subjectName.isEnabled = false
        }
        analyseStore = CollectSdk.mRole != "manager"

        mDataBind.isEnterprise = CollectSdk.mRole == "company"
        // A company user defaults to the "yes" option, so operatorType is 1 in both the binding
        // and the record, and setEnable then also requires a license photo, an operation period
        // and a detail address.
        when (CollectSdk.mRole) {
            "company" -> {
                mDataBind.complaintsReportTitle.text = "备案"
                mDataBind.layoutParent.visibility = View.GONE
                mDataBind.evidenceY.isChecked = true//默认为是
                mDataBind.operatorType = 1
                hmCCollectFoodDrugsStore.operatorType = "1"
            }
            "manager" -> {
                mDataBind.complaintsReportTitle.text = "采检"
                mDataBind.layoutParent.visibility = View.VISIBLE
            }
        }

        // Edit mode hides the record list. In add mode a company user first asks for its connected
        // enterprise; the answer arrives on listByConnectUserSuccess in lazyInit, which also hides
        // this loading popup.
        if (CollectSdk.mOperation == 2) {
            mDataBind.complaintsReportTitle.text = "编辑"
            mDataBind.tvRecordList.visibility = View.GONE
        } else {
            if (CollectSdk.mRole == "company") {
                showLoadingPop("")
                mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
                mDataBind.tvRecordList.visibility = View.GONE
            } else {
                mDataBind.tvRecordList.visibility = View.VISIBLE
            }
        }

        // Image managers and dialogs are lateinit and are used by observers, click handlers and
        // onActivityResult, so they are built here before any of those can run.
        initImgRv()

        initDialog()

        mDataBind.userClickLisenter = this
        //登录角色：普通监管
        mDataBind.isMember =
            CollectSdk.mRole != "company" && CollectSdk.mRole != "manager"

        setStatusBarView()
        // reLocate shows a hint and starts map location; the position comes back later through
        // mapViewModel.mapData.
        reLocate()

        // Any HmCValueText edit re-runs setEnable, so the submit button follows what is typed.
        valueChangeLisenter = (HmCValueText.OnValueChangeLisenter {
            setEnable()
        })
        HmCValueText.mValueChangeLisenter = valueChangeLisenter

        // editFlag is set before the request so setStoreDetail can carry it over into the record
        // the server returns; with an empty storeId nothing is loaded and the blank record is
        // bound.
        if (CollectSdk.mOperation == 2) {
            if (!BaseInfoUtils.storeId
                    .isNullOrEmpty()
            ) {
                hmCCollectFoodDrugsStore.editFlag = true
                collectMainViewModel.getStoreData(analyseStore, BaseInfoUtils.storeId)
            }
            mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        }

        // Gives the record "0" when no role branch set operatorType, so setEnable sees a definite
        // value instead of an empty one.
        if (StringUtils.isEmpty(hmCCollectFoodDrugsStore.operatorType)) {
            hmCCollectFoodDrugsStore.operatorType = "0"
        }

        // Choosing "yes" stores "1". Choosing "no" stores "0" and wipes the enterprise, location
        // and license fields from the record. Either way both the binding and the record receive
        // the new type and the submit rule is re-evaluated. Example: after "no", an empty license
        // photo no longer blocks submit, because the extra checks apply only to "1".
        mDataBind.mRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.evidenceY -> manageType = "1"
                R.id.evidenceN -> {
                    manageType =
                        "0"

                    clearEnterpriseData()

                    hmCCollectFoodDrugsStore.enterpriseName = ""
                    hmCCollectFoodDrugsStore.enterpriseId = ""
                    hmCCollectFoodDrugsStore.location = ""
                    hmCCollectFoodDrugsStore.enterpriseUscc = ""
                    hmCCollectFoodDrugsStore.contacts = ""
                    hmCCollectFoodDrugsStore.phone = ""
                    hmCCollectFoodDrugsStore.locationDetail = ""


                    // Upload mode is switched off before the cleared record is bound again.
                    mDataBind.isUploading = false
                    hmCCollectFoodDrugsStore.businessLicensePhoto = ""
                    hmCCollectFoodDrugsStore.operationPeriod = ""
                    hmCCollectFoodDrugsStore.businessLicenseImageList = mutableListOf()
                    hmCCollectFoodDrugsStore.qualificationPhoto = ""
                    hmCCollectFoodDrugsStore.qualificationPhotoList = mutableListOf()

                    // businessVos is emptied in place rather than replaced.
                    hmCCollectFoodDrugsStore.businessVos.clear()
                    mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
                }
            }
            mDataBind.operatorType =
                manageType.toInt()

            hmCCollectFoodDrugsStore.operatorType = manageType
            setEnable()
        }
    }

    private fun clearEnterpriseData() {

    }

    private fun setStatusBarView() {
        // ImmersionBar sizes statusBarView to the status bar and makes the bar transparent with
        // dark icons.
        ImmersionBar.with(mActivity).statusBarView(mDataBind.statusBarView)
            .statusBarDarkFont(true).transparentStatusBar().init()
    }

    override fun lazyInit() {
        // Observers use this fragment as lifecycle owner, so they stop with it. A LiveData passes
        // its latest value to a newly active observer, so answers to requests that initView
        // already started are still delivered here.
        super.lazyInit()

        val owner: LifecycleOwner = this
        collectMainViewModel.mCollectFoodDrugsData.observe(owner, Observer {
            CollectSuccess()
        })
        // An error payload whose errorCode is 0 is still treated as a successful submit; any other
        // code hides the popup and shows a failure toast.
        collectMainViewModel.mCollectFoodDrugsError.observe(owner, Observer {
            if (it.errorCode == 0) CollectSuccess() else {
                hideLoadingPop()
                ToastUtils.showShort("提交失败")
            }
        })


        collectMainViewModel.getStoreData.observe(owner, Observer {
            setStoreDetail(it)
        })
        collectMainViewModel.getStoreErrorData.observe(owner, Observer { })
        collectMainViewModel.mRnError.observe(owner, Observer { })
        // Uses the last element of mTopList; example: with three regions it reads index 2. That
        // region's kqlayer becomes selectKqLayer and its name fills the region field. mLastLayer
        // is cleared, so the next region click seeds the dialog from the record.
        collectMainViewModel.mRcSuccess.observe(owner, Observer {
            mHmCFrVo = it
            val hmCRegionVo = mHmCFrVo.mTopList!![mHmCFrVo.mTopList!!.size - 1]
            hmCCollectFoodDrugsStore.selectKqLayer = hmCRegionVo.kqlayer
            mDataBind.mFoodRegionName.text = hmCRegionVo.kqname
            mLast = hmCRegionVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""

        })
        // On each map fix the coordinates are kept, a region lookup is started, the address and
        // coordinates are written into the record, and a reverse lookup is started for areaLayer;
        // both lookups take longitude first.
        mapViewModel.mapData?.observe(owner, Observer {
            mLatitude = it.latitude
            mLongitude = it.longitude
            setFoodRegion(mLongitude, mLatitude, null)
            setAddress(it.address, it.longitude, it.latitude)
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude, it.latitude)
        })

        selectAddressViewModel.getCurrentOnlyByPosition?.observe(owner, Observer {
            // areaLayer is derived from the returned kqlayer through getUpLayerLyLevel with level
            // 3.
            areaLayer =
                HmCKQBeanUtils.getUpLayerLyLevel(it.kqBean.kqlayer, 3)
        })

        // For a connected company the enterprise becomes mHmCSubjectVo, its areaLayer overrides
        // the current one when present, and its data is copied into the record; in edit mode the
        // store detail is then requested by enterprise id and answered on mStoreDetailSuccess.
        mBaseInfoModel.listByConnectUserSuccess.observe(owner, Observer {
            hideLoadingPop()
            if (it.connected) {
                mHmCSubjectVo = it.enterprise
                it.enterprise.areaLayer?.let { layer -> areaLayer = layer }

                setEnterPriseData()
                if (CollectSdk.mOperation == 2) {
                    mBaseInfoModel.getByEnterpriseIdStoreDetail(it.enterprise.id)
                }
            }
        })
        mBaseInfoModel.listByConnectUserErrorData?.observe(owner, Observer {
            hideLoadingPop()
        })

        collectMainViewModel.epError?.observe(owner, Observer {
            hideLoadingPop()
        })

        mBaseInfoModel.mStoreDetailSuccess.observe(owner, Observer{
            setStoreDetail(it)
        })

        mBaseInfoModel.mStoreDetailError.observe(owner, Observer { })


    }

    /**
     * Merges a loaded record into the form, and the loaded object then replaces the current
     * record. Server detail and store-detail responses both end up here.
     */
    private fun setStoreDetail(
        it: HmCCollectFoodDrugsStore
    ) {
        // Checking a radio button fires the group listener when the check changes; for "0" that
        // listener first clears the license fields on the current record, so they are empty by the
        // time they are read below.
        when (it.operatorType) {
            "1" -> mDataBind.evidenceY.isChecked = true
            "0" -> mDataBind.evidenceN.isChecked = true
        }

        // When the current record already has a license photo, for example from the connected
        // enterprise, that photo, its image list and the operation period override the loaded
        // values.
        val businessLicensePhoto = hmCCollectFoodDrugsStore.businessLicensePhoto
        val businessLicenseImageList = hmCCollectFoodDrugsStore.businessLicenseImageList
        val operationPeriod = hmCCollectFoodDrugsStore.operationPeriod

        if (!businessLicensePhoto.isNullOrEmpty()) {
            it.operationPeriod = operationPeriod
            it.businessLicensePhoto = businessLicensePhoto
            it.businessLicenseImageList = businessLicenseImageList
        }
        it.editFlag = hmCCollectFoodDrugsStore.editFlag
        if (it.editFlag) {
            mDataBind.subjectName.text = it.enterpriseName
        }
        // The subject stays editable only while the loaded record has no collectUserName.
        mDataBind.subjectName.isEnabled = it.collectUserName.isNullOrEmpty()
        var path = ""
        val industryTypePath: String? = it.industryTypePath
        // The industry path is cut to its first two segments; example: "A&B&C" becomes "A-B-C",
        // then "A-B". A one-segment path stays as it is, and an empty path yields "".
        if (!industryTypePath.isNullOrEmpty()) {
            path = it.industryTypePath!!.replace("&", "-")
            val split: Array<String> = path.split("-".toRegex()).toTypedArray()
            if (split.size > 1) {
                path = split[0] + "-" + split[1]
            }
        }
        mDataBind.operatorType = it.operatorType.toInt()
        it.storePath = path
        // From here on the loaded object is the shared record, so later edits and submit act on
        // it.
        hmCCollectFoodDrugsStore = it
        // Each business certificate and its date become an image item marked as uploaded state 1
        // and type IMAGE, and the list is stored as businessLicenseList for display.
        if (it.businessVos.isNotEmpty()) {
            val vos: MutableList<HmCAdImageVo> =
                ArrayList()
            for (i in 0 until it.businessVos.size) {
                val vo = HmCAdImageVo(
                    "",
                    it.businessVos[i].businessCertificate,
                    true,
                    it.businessVos[i].businessCertificateDate
                )
                vo.setUploadState(1)
                vo.type = "IMAGE"
                vos.add(vo)
            }
            hmCCollectFoodDrugsStore.businessLicenseList = vos
        }
        mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        setEnable()
    }


    /**
     * Picker results are routed by the static adapterPos that the managers record when a pick
     * starts, and BaseInfoUtils.managerFlag chooses which counter is read. Values 1 and 2 go to
     * the store-image and licence managers, 3 and 4 to the business-license and JYXK managers,
     * matching setAdapterPos in initImgRv. A null Intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data ?: return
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


    /**
     * Copies the connected enterprise only when it has an id. A null areaCode sets selectKqLayer
     * to "", which keeps submit disabled until a region is chosen, and the image list is replaced
     * only when the enterprise has images.
     */
    fun setEnterPriseData() {
        if (!mHmCSubjectVo.id
                .isNullOrEmpty()
        ) {
            hmCCollectFoodDrugsStore.enterpriseId = mHmCSubjectVo.id
            hmCCollectFoodDrugsStore.enterpriseUscc = mHmCSubjectVo.unifiedCreditCode
            hmCCollectFoodDrugsStore.phone = mHmCSubjectVo.phone
            hmCCollectFoodDrugsStore.contacts = mHmCSubjectVo.legalPerson
            hmCCollectFoodDrugsStore.businessLicensePhoto = mHmCSubjectVo.businessImage
            hmCCollectFoodDrugsStore.selectKqLayer = mHmCSubjectVo.areaCode ?: ""
            if (mHmCSubjectVo.businessImageList.isNotEmpty()) {
                mDataBind.isUploading = false
                hmCCollectFoodDrugsStore.businessLicenseImageList =
                    mHmCSubjectVo.businessImageList
            }
            mDataBind.subjectName.text = mHmCSubjectVo.name
        }
    }

    fun collectSuccess() {
        // Only company and manager roles are logged; an operation other than 1 (add) or 2 (edit)
        // returns without logging.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            val buryingPointParam =
                BuryingPointParam()
            when (CollectSdk.mOperation) {
                1 -> buryingPointParam.operType = "添加"
                2 -> buryingPointParam.operType = "编辑"
                else -> return
            }
            buryingPointParam.operModule = "普通门店"
            buryingPointParam.operContent = "【普通门店】 " + hmCCollectFoodDrugsStore.storeName
            BuryingPointUtil.operationObject(buryingPointParam)
        }
    }

    private fun CollectSuccess() {
        // Edit mode shows a toast, posts RefreshStoreInfo and closes the screen. In add mode
        // company and store_monitor users get the one-button back dialog, and other roles get the
        // dialog that also allows continuing.
        hideLoadingPop()
        //成功后操作
        if (CollectSdk.mOperation == 2) {
            ToastUtils.showShort("编辑成功")
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
            mActivity.finish()
        } else {
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") mSuccessBackDialog.show() else mSuccessDialog.show()
        }
    }

    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayer: String?) {
        // Starts the region lookup for a point; its answer arrives on mRcSuccess.
        collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayer)
    }

    private fun setAddress(address: String, longitude: Double, latitude: Double) {
        // The local address shadows the parameter; the text trimmed by getCutArea is what is
        // stored in the record and shown.
        val address: String = CollectSdkUtil.getCutArea(address)
        hmCCollectFoodDrugsStore.location = address
        hmCCollectFoodDrugsStore.longitude = longitude
        hmCCollectFoodDrugsStore.latitude = latitude
        mDataBind.locationValue.text = address
    }

    private fun reLocate() {
        mDataBind.locationValue.hint = "定位中..."
        // startMapLocation is called whatever allGranted reports, and the hint stays until mapData
        // delivers an address.
        HmCRxPermissionUtil.requestEach2(
            (mActivity), object : HmCRxPermissionUtil.OnRequestPermissionListener2 {

                override fun onRequestPermission(allGranted: Boolean) {
                    mapViewModel.startMapLocation()
                }
            }, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private fun initImgRv() {
        // Four managers are built. The store images (up to 3) use adapterPos 1, the licence images
        // (up to 50) use 2, the business license (1) uses 3 and JYXK (up to 3) uses 4; these
        // numbers must match the routing in onActivityResult.
        rvImgsManager =
            HmCImageShowManager.Builder(mActivity).setFragment(this)
                .setRecyclerView(mDataBind.rvImages).setRowCount(3).setMaxItem(3)
                .setAdapterPos(1).setSource(5).setOperation(CollectSdk.mOperation)
                .build()
        val rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter
        // After each upload or delete the adapter's full list is copied back into the record and
        // setEnable runs; tapping add turns on upload mode and clears focus from edit fields.
        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                hmCCollectFoodDrugsStore.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                hmCCollectFoodDrugsStore.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true //控制编辑框失去焦点
                clearEditFocus()
            }
        })
        rvLicenceImgsManager = HmCImageShowManager.Builder(mActivity).setFragment(this)
            .setRecyclerView(mDataBind.rvFoodLicence).setRowCount(3).setMaxItem(50)
            .setAdapterPos(2).setSource(5).setOperation(CollectSdk.mOperation)
            .build()
        val rvLicenceAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            // This listener only refreshes qualificationPhotoList and does not call setEnable.
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                hmCCollectFoodDrugsStore.qualificationPhotoList = rvLicenceAdapter.allImageVo
            }

            override fun onDeleteClick() {
                hmCCollectFoodDrugsStore.qualificationPhotoList =
                    rvLicenceAdapter.allImageVo as MutableList<HmCAdImageVo>
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })


        mBlImgsManager =
            HmCImageShowFoodManager.Builder(mActivity).setFragment(this)
                .setRecyclerView(mDataBind.mFoodLicenseRecyclerView).setRowCount(3)
                .setMaxItem(1).setAdapterPos(3).setSource(5).setOperation(CollectSdk.mOperation)
                .build()
        mBlImgsManagerAdapter = mBlImgsManager.ad5ImageAdapter
        // Sets the validity-period prompt shown on the single business license item.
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
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })


        mJYXKImgsManager =
            HmCImageShowFoodManager.Builder(mActivity).setFragment(this).setRecyclerView(
                mDataBind.rvFoodJyxk
            ).setRowCount(3)
                .setMaxItem(3).setAdapterPos(4).setSource(5).setOperation(CollectSdk.mOperation)
                .build()
        rvJYXKImgsAdapter = mJYXKImgsManager.ad5ImageAdapter
        rvJYXKImgsAdapter.setLicenseBusiness("请选择有效期")
        // JYXK images feed businessLicenseList, the same field that setStoreDetail fills from
        // businessVos.
        mJYXKImgsManager.setLisenter(object : HmCImageShowFoodManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                hmCCollectFoodDrugsStore.businessLicenseList = rvJYXKImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                hmCCollectFoodDrugsStore.businessLicenseList = rvJYXKImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

    }

    private fun initDialog() {
        // Every handler dismisses its own dialog explicitly. "Don't keep" deletes the draft stored
        // under the "foodDrug" key, and "keep" saves the current record under that key; both then
        // close the screen.
        mSaveEditDialog =
            CustomFoodTipsDialog.Builder(mActivity).setTitle("").setMessage("将此次编辑保留?")
                .setLeftText("不保留").setLeftClick { v: View? ->
                    if (mSaveEditDialog != null) {
                        HmCCollectElderlyDbUtil.deleteStoreFood("foodDrug")
                        mSaveEditDialog.dismiss()
                        mActivity.finish()
                    }
                }.setRightClick { v: View? ->
                    if (mSaveEditDialog != null) {
                        HmCCollectElderlyDbUtil.saveOrUpdateFoodStore(
                            "foodDrug", hmCCollectFoodDrugsStore
                        )
                        mSaveEditDialog.dismiss()
                        mActivity.finish()
                    }
                }.setRightText("保留").createNoDismiss()

        mCancelDialog =
            CustomFoodTipsDialog.Builder(mActivity).setTitle("").setMessage("是否放弃修改?")
                .setLeftText("否").setLeftClick { v: View? ->
                    if (mCancelDialog != null) {
                        mCancelDialog.dismiss()
                    }
                }.setRightClick { v: View? ->
                    if (mCancelDialog != null) {
                        mCancelDialog.dismiss()
                    }
                    mActivity.finish()
                }.setRightText("是").createNoDismiss()
        // "Back" posts RefreshStoreInfo and closes. "Continue collecting" swaps in a fresh record,
        // rebinds it, disables submit and posts the same refresh event so other screens update.
        mSuccessDialog =
            CustomFoodTipsDialog.Builder(mActivity).setTitle("").setMessage("采集成功")
                .setLeftText("返回").setLeftClick { v: View? ->
                    if (mSuccessDialog != null) {
                        mSuccessDialog.dismiss()
                    }
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                    mActivity.finish()
                }.setRightClick { v: View? ->
                    //继续采集
                    if (mSuccessDialog != null) {
                        mSuccessDialog.dismiss()
                    }
                    mDataBind.isUploading = false
                    hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                    mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
                    mDataBind.rightSubmit.isEnabled = false
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                }.setRightText("继续采集").createNoDismiss()
        mSuccessBackDialog =
            CustomFoodTipsDialog.Builder(mActivity).setTitle("提示").setMessage("备案成功")
                .setSubmitText("知道了").setIcContent(true).setSubmitClick { v: View? ->
                    mSuccessBackDialog.dismiss()
                    EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                    mActivity.finish()
                }.createNoDismiss()

        // Confirmed text lands in editNameStr; the right button copies it into storeName without
        // rebinding or calling setEnable.
        mEditDialog = EditDialog.Builder(mActivity)
            .setEditView(object : EditDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }
            }).setLeft(null).setRight(object : EditDialog.OnClickListener {
                override fun onClick(view: View) {
                    editNameStr?.let {
                        hmCCollectFoodDrugsStore.storeName = it
                    }
                }
            })
            .creat()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // doubleClick drops a rapid repeat tap on the same view id.
        if (doubleClick(v.id)) return
        when (v.id) {
            //返回值
            mDataBind.mAppCompatIvBack.id -> {
                checkChange()
            }

            mDataBind.vStoreName.id -> {
                //企业，监管员 编辑逻辑：只能修改名称
                if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") && CollectSdk.mOperation == 2) {
                    mEditDialog?.showWithName(hmCCollectFoodDrugsStore.storeName)
                    return
                }
                if (CollectSdk.kqLayer == "") {
                    ToastUtils.showShort("正在定位,请稍后")
                    return
                }
                AdSearchCompanyActivity.start(
                    mActivity,
                    "1",
                    "食品药品",
                    true
                )

            }

            mDataBind.tvReLocate.id -> {
                isFirstLocate = false
                reLocate()
            }

            mDataBind.mFoodRegionName.id -> {

                // Empty region text means the lookup has not answered yet. If no region was picked
                // in the dialog, the dialog is seeded with the record's layer and the shown name.
                val mKqStrName = mDataBind.mFoodRegionName.text
                if (mKqStrName.isEmpty()) {
                    ToastUtils.showShort("正在获取数据")
                    return
                }
                if (mHmCFrVo.mLastLayer == "") {
                    mHmCFrVo.mKqLayer = hmCCollectFoodDrugsStore.selectKqLayer ?: ""
                    mHmCFrVo.mKqName = mKqStrName
                }
                RegionDialogActivity.start(mActivity, mHmCFrVo)

            }

            mDataBind.subjectName.id -> {
                SearchSubjectActivity.start(
                    BaseApplication.context,
                    "foodDrug",
                    false
                )
            }

            mDataBind.vAddMember.id -> {
                // Staff can be added only after the store has a name, because the whole record is
                // passed along.
                if (hmCCollectFoodDrugsStore.storeName.isEmpty()) {
                    ToastUtils.showShort("请先选择门店名称")
                    return
                }
                AddEmployeeActivity.start(mActivity, hmCCollectFoodDrugsStore)
            }

            mDataBind.rightSubmit.id -> {
                // Stamps the user and storeType "1" on the record before sending; the result
                // arrives on mCollectFoodDrugsData or mCollectFoodDrugsError.
                hmCCollectFoodDrugsStore.superviseUserName = CollectSdk.cloudSign
                showLoadingPop("数据提交中")
                hmCCollectFoodDrugsStore.storeType = "1"
                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
            }

            mDataBind.locationValue.id -> {
                // SELECT_LOCATION (100) is passed together with TYPE_SELECT_LOCATION.
                SelectLocationActivity.start(
                    mActivity,
                    SelectLocationActivity.TYPE_SELECT_LOCATION,
                    SELECT_LOCATION
                )
            }
            mDataBind.mIndustry.id -> {
                // Page 3 is the value that OnChangeIndustryEvent listens for, and the current
                // industryNum preselects the choice.
                HmCSelectIndustryActivity.start(
                    mActivity,
                    hmCCollectFoodDrugsStore?.industryNum,
                    3
                )
            }
            mDataBind.tvRecordList.id -> {
                TotalRecordActivity.start(mActivity)
            }
        }
    }

    private fun checkChange() {
        // Edit mode asks whether to discard changes, showing the dialog only once. Add mode asks
        // whether to keep a draft.
        if (CollectSdk.mOperation == 2) {
            if (!mCancelDialog.isShowing) {
                mCancelDialog.show()
            }
        } else {
            if (mSaveEditDialog != null) {
                mSaveEditDialog.show()
            }
        }
    }

    fun setEnable() {
        // Typed text is pulled into the record first. vStoreName is applied after
        // vStoreNameEnterprise, so it wins when both are filled, and empty fields never clear
        // stored values.
        val text = mDataBind.vStoreNameEnterprise.text
        if (text.isNotEmpty()) {
            hmCCollectFoodDrugsStore.storeName = text
        }
        val vStoreNameText = mDataBind.vStoreName.text
        val textLocationDetail = mDataBind.detailFoodAddressValue.text
        if (vStoreNameText.isNotEmpty()) {
            hmCCollectFoodDrugsStore.storeName = vStoreNameText
        }
        if (textLocationDetail.isNotEmpty()) {
            hmCCollectFoodDrugsStore.locationDetail = textLocationDetail
        }

        // Submit always needs storeName, frontPhoto and selectKqLayer. With operatorType "1" it
        // also needs businessLicensePhoto, operationPeriod and locationDetail. Example: type "1"
        // with everything except operationPeriod leaves the button disabled.
        var isEnableSubmit =
            !hmCCollectFoodDrugsStore.storeName.isNullOrEmpty()
                    && !hmCCollectFoodDrugsStore.frontPhoto.isNullOrEmpty()
                    && !hmCCollectFoodDrugsStore.selectKqLayer.isNullOrEmpty()

        if (hmCCollectFoodDrugsStore.operatorType == "1") {
            isEnableSubmit = isEnableSubmit && !hmCCollectFoodDrugsStore.businessLicensePhoto
                .isNullOrEmpty() && !hmCCollectFoodDrugsStore.operationPeriod
                .isNullOrEmpty() && !hmCCollectFoodDrugsStore.locationDetail.isNullOrEmpty()
        }

        hmCCollectFoodDrugsStore.enableSubmit = isEnableSubmit

        // The button follows the current submit rule.
        mDataBind.rightSubmit.isEnabled = hmCCollectFoodDrugsStore.enableSubmit
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the static listener so the HmCValueText slot no longer points at this fragment;
        // in edit mode an open cancel dialog is dismissed.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
        if (CollectSdk.mOperation == 2) {
            if (mCancelDialog.isShowing) {
                mCancelDialog.dismiss()
            }
        }
    }

    override fun useEventbus(): Boolean {
        // Returning true opts this fragment into the EventBus handlers below, all of which run on
        // the main thread.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mFoodRegionName.text = mHmCFrVo.mKqName
        hmCCollectFoodDrugsStore.selectKqLayer = (mHmCFrVo.mLastLayer)
        setEnable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress) {
        val address = mEvent.address
        val la = mEvent.la
        val lo = mEvent.lo
        mLatitude = la!!
        mLongitude = lo!!
        selectAddressViewModel.getCurrentOnlyByPosition(mLongitude, mLatitude)
        hmCCollectFoodDrugsStore.latitude = mLatitude
        hmCCollectFoodDrugsStore.longitude = mLongitude
        setAddress(address, lo, la)
        hmCCollectFoodDrugsStore.location = address
        setFoodRegion(mLongitude, mLatitude, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        when (event.title) {
            "食品药品" -> {
                if (event.mSearchCompanyVo.id.isNullOrEmpty()) {
                    hmCCollectFoodDrugsStore.storeName = event.mSearchCompanyVo.storeName
                    mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
                    reLocate()
                } else {
                    collectMainViewModel.getStoreData(
                        analyseStore, event.mSearchCompanyVo.id
                    )
                }
            }
        }
        setEnable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        val hmCSubjectVo = event.hmCSubjectVo
        if (CollectSdk.mRole == "collect" && hmCSubjectVo.id != hmCCollectFoodDrugsStore.enterpriseId) {  //切换企业
            mDataBind.isUploading = false
            hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
            mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        }
        hmCCollectFoodDrugsStore.enterpriseId = hmCSubjectVo.id
        hmCCollectFoodDrugsStore.phone = hmCSubjectVo.phone
        hmCCollectFoodDrugsStore.contacts = hmCSubjectVo.legalPerson
        hmCCollectFoodDrugsStore.enterpriseUscc = hmCSubjectVo.unifiedCreditCode
        if (hmCSubjectVo.businessImage.isNotEmpty()) {
            hmCCollectFoodDrugsStore.businessLicensePhoto = hmCSubjectVo.businessImage
        }
        hmCSubjectVo.areaCode?.let { hmCCollectFoodDrugsStore.selectKqLayer = it }
        if (hmCSubjectVo.businessImageList.isNotEmpty()) {
            mDataBind.isUploading = false
            hmCCollectFoodDrugsStore.businessLicenseImageList = hmCSubjectVo.businessImageList
        }
        hmCSubjectVo.areaLayer?.let { areaLayer = it }

        mDataBind.subjectName.text = hmCSubjectVo.name

        setEnable()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnChangeIndustryEvent(event: EventMsg.OnChangeEvent) {
        when (event.page) {
            3 -> OnChangeIndustry(event.industryChildBean)
        }
    }

    /**
     * Example: "A&B&C" becomes "A-B-C", splits into three parts, and industryPath ends as "C",
     * which is shown and stored as storePath. A single segment stays whole. industryTypePath keeps
     * the full dashed path, and a null bean changes nothing.
     */
    private fun OnChangeIndustry(event: HmCIndustryChildBean?) {
        if (event != null) {
            val path = event.path.replace("&", "-")
            val split: Array<String> = path.split("-".toRegex()).toTypedArray()
            var industryPath = path
            if (split.size > 1) {
                industryPath = split[0] + "-" + split[1]
                industryPath = split[split.size - 1]
            }
            hmCCollectFoodDrugsStore?.let { it.industryNum = event.layer }
            hmCCollectFoodDrugsStore.industryPath = industryPath
            hmCCollectFoodDrugsStore.storePath = industryPath
            hmCCollectFoodDrugsStore.industryTypePath = path
            mDataBind.mIndustry.text = industryPath
        }
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            HmCNewOtherStoreFragment().apply {
                arguments = Bundle()
            }

    }


}
