/*
 * Runs a form for registering either a network site or a platform, in create or edit mode, and
 * submits it through BaseInfoModel. initView reads the launch extras and fills the form beans. In
 * edit mode it copies the passed record into ShowDataListBean and then splits it into
 * SiteParamBean or PlatformParamsBean. It then binds the beans to the layout and wires the clicks,
 * while initData observes the view-model results that fill the shared caches, the region, the
 * upload state and the submit outcome. Popup pickers write into the two parameter beans, and the
 * submit button validates the bean that matches networkType before adding a new record or updating
 * the existing one. Location, region picking, subject selection and APK upload each feed values
 * back into the beans through observers or EventBus events.
 */
package com.belviro.collect_library.base_info.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoPlatformAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoTerminalAdapter
import com.belviro.collect_library.base_info.adapter.PlatformTypeListAdapter
import com.belviro.collect_library.base_info.adapter.SiteBusinessAdapter
import com.belviro.collect_library.base_info.entity.ApkBean
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.entity.PlatformParamsBean
import com.belviro.collect_library.base_info.entity.PlatformTypeListBean
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.entity.ShowDataListBean
import com.belviro.collect_library.base_info.entity.SiteBusinessListBean
import com.belviro.collect_library.base_info.entity.SiteParamBean
import com.belviro.collect_library.base_info.entity.SpNetWorkListBeans
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.android.hmt.util.MyFileUtils
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.databinding.HmCActivityNetworkEcologyBinding
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.RegionDialogActivity
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog

import java.io.File
import java.util.ArrayList
import java.util.StringJoiner

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetworkEcologyActivity : BaseDataBindActivity<HmCActivityNetworkEcologyBinding>() {

    /**
     * Built by plain construction rather than through ViewModelProvider, so each activity instance
     * gets its own BaseInfoModel and its own LiveData streams observed in initData.
     */
    val baseInfoVm: BaseInfoModel by lazy { BaseInfoModel() }

    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }

    /**
     * Region state handed to RegionDialogActivity; it is replaced by each regional lookup result
     * in initData and by the region chosen in upDataFrDialog.
     */
    private var mHmCFrVo = HmCFrVo()
    private var apkBean: ApkBean = ApkBean()
    /**
     * Chooses both the validator and the bean that submit sends; it starts as SWITCHING_PLATFORM
     * and changes through the data-source picker or, in edit mode, through the record's
     * selsetEnterType.
     */
    private var networkType: String = SWITCHING_PLATFORM

    var mDataSourcesDl: HmCPopupDialog? = null
    var mSiteParamBean = SiteParamBean()

    private var mPlatformParamsBean = PlatformParamsBean()
    var mShowDataListBean =ShowDataListBean()
    /**
     * In edit mode this holds the record read from the KEY_DATA extra; updateListBean copies it
     * field by field into mShowDataListBean.
     */
    private var mSpNetWorkListBeans = SpNetWorkListBeans.ShowDataListBean()

    /**
     * Request body for adding a record. sendEvent replaces it on every submit, but first keeps
     * enterParam.id, which onSearchEcno may have set to the chosen subject.
     */
    private var mReportResBean= ReportResBean()
    /**
     * Grows by one entry for each finished APK upload and is then assigned as
     * mSiteParamBean.appList, so that list holds every upload made in this screen.
     */
    private var mAppListBean = mutableListOf<SiteParamBean.AppListBean>()
    var mBaseInfoPlatformAdapter: BaseInfoPlatformAdapter? = null
    /**
     * True when launched to edit an existing record; it decides the locked fields, the back-button
     * prompt, the submit call and the reaction to a successful submit.
     */
    var isUpdate = false

    private var mSiteBusinessAdapter: SiteBusinessAdapter? = null
    /**
     * Holds two parallel lists, the chosen business names and their positions in the picker list;
     * additions and removals always touch both at the same index.
     */
    private var mSiteBusinessListBean = SiteBusinessListBean()

    var mSiteBusinessDl: HmCPopupDialog? = null
    var mSiteBusinessDLAdapter: BaseInfoAdapter? = null

    lateinit var mConfirmUpdateDialog: CustomTipsDialog
    /**
     * Platform codes from getPlatformCode; the platform picker shows this list and the code
     * observer highlights the entry matching the record's platformName.
     */
    var mPlatformList :List<PlatformCodeBean> = ArrayList()

    var mWebsiteTypeDLAdapter: PlatformTypeListAdapter? = null
    var mWebsiteTypeDl: HmCPopupDialog? = null
    private lateinit var mConfirmSuccessDialog: CustomTipsDialog

    var mPlatformTypeList :List<PlatformTypeListBean>? = null
    var mTerminalTypeDl: HmCPopupDialog? = null
    var mTerminalTypeAdapter: BaseInfoTerminalAdapter? = null

    var mCommerceTypeDl: HmCPopupDialog? = null
    var mCommerceAdapter:BaseInfoAdapter? = null

    var mTransactionTypeDl: HmCPopupDialog? = null
    var mTransactionAdapter:BaseInfoAdapter? = null

    var mShopTypeDl: HmCPopupDialog? = null
    var mShopAdapter:BaseInfoAdapter? = null

    var mPlatformTypeDl: HmCPopupDialog? = null

    var mPlatformTerminalTypeDl: HmCPopupDialog? = null
    var mPlatformTerminalTypeAdapter: BaseInfoTerminalAdapter? = null

    var mDataSourcesAdapter: BaseInfoAdapter? = null
    var mAppBean:SiteParamBean.AppListBean = SiteParamBean.AppListBean()



    private var isNew = true

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_network_ecology
    }

    private var ifCompliance=1 // 0是，1否

    /**
     * Stays false while an APK upload is running, which makes siteTypeIsNeed refuse to submit;
     * both the upload success and the upload error observers set it back to true.
     */
    private var upLoadApp:Boolean = true

    private var position = -1

    override fun initView(savedInstanceState: Bundle?) {
        // A missing IS_UPDATE extra means create mode.
        isUpdate =intent.getBooleanExtra(IS_UPDATE,false)
        // Only the "manager" role gets the inspection wording; every other role gets the filing
        // wording.
        if(CollectSdk.mRole=="manager"){
            mDataBind.complaintsReportTitle.text="网络采检"
            mDataBind.recordTv.text= "采检记录"
        }else{
            mDataBind.complaintsReportTitle.text="网络备案"
            mDataBind.recordTv.text= "备案记录"
        }


        // Platform codes are requested on every start, while the terminal-type and
        // platform-terminal lists are only requested when the shared BaseInfoUtils caches are
        // still empty.
        baseInfoVm.getPlatformCode()
        //初始化弹框
        initPop()
        //初始化信息录入
        if(BaseInfoUtils.mTerminalTypeList.isNullOrEmpty()) {
            baseInfoVm.siteTypeList()
        }

        if(BaseInfoUtils.mPlatformTerminalList.isNullOrEmpty()) {
            baseInfoVm.sitePlatformTypeList()
        }

       setMoreState(isUpdate)


       // In edit mode the data source and both terminal-type fields are locked, so the record
       // keeps its kind and the submit goes through the branch that matches the stored
       // selsetEnterType.
       if(isUpdate){
           //禁用
           mDataBind.dataSources.canInput(false)
           mDataBind.networkTypeLayout.statusStrTV.canInput(false)
           mDataBind.platformTypeLayout.platformTerminalType.canInput(false)
           mDataBind.dataSources.isEnabled = false
           mDataBind.networkTypeLayout.statusStrTV.isEnabled = false
           mDataBind.platformTypeLayout.platformTerminalType.isEnabled = false

           //隐藏记录
           mDataBind.recordTv.visibility = View.GONE
           // The cast requires the caller to send a SpNetWorkListBeans.ShowDataListBean whenever
           // IS_UPDATE is true, and a plain ShowDataListBean otherwise. A mismatched type throws
           // ClassCastException here or at the create-mode cast below.
           mSpNetWorkListBeans =  intent.getSerializableExtra(KEY_DATA) as SpNetWorkListBeans.ShowDataListBean
           networkType = mSpNetWorkListBeans.selsetEnterType
            // updateListBean, and through it splitData, runs before the beans are bound at the
            // lines below, so the layout opens already showing the stored values.
            updateListBean()
        }else{
            // In create mode the record comes from the caller, and listByConnectUser may later
            // replace its id with the connected enterprise's id.
            mShowDataListBean = intent.getSerializableExtra(KEY_DATA) as ShowDataListBean
            baseInfoVm.listByConnectUser(CollectSdk.cloudSign)
           mShowDataListBean.userName =  CollectSdk.cloudSign
        }

        // Binding happens only after both branches have filled the beans. Later changes made by
        // pickers are seen by the layout only through the bound bean objects or explicit
        // re-binding.
        mDataBind.mShowDataListBean = mShowDataListBean
        mDataBind.networkTypeLayout.siteParamBean = mSiteParamBean
        mDataBind.platformTypeLayout.mPlatformParamsBean =mPlatformParamsBean

        if(BaseInfoUtils.mPlatformList.isNullOrEmpty()) {
            baseInfoVm.platformTypeList()
        }

        //监听
        initClick()


        // mSiteBusinessAdapter exists only after initPop, which must therefore run first.
        mSiteBusinessAdapter?.setNewData(mSiteBusinessListBean.mSiteList)

        if(mSiteBusinessListBean.mSitePositionList.isNotEmpty()){
           updatePosition()
        }

        // The uploaded app row is shown only when a domain name and at least one app entry are
        // both present, which can be true in edit mode after splitData; the row then shows the
        // first app's name.
        if(!mSiteParamBean.domainName.isNullOrEmpty() && mSiteParamBean.appList.isNotEmpty()){
            mDataBind.networkTypeLayout.ivMessage.visibility = View.VISIBLE
            mDataBind.networkTypeLayout.appCompatTextView7.visibility = View.VISIBLE
            mDataBind.networkTypeLayout.appCompatTextView7.text = mSiteParamBean.appList[0].name
        }

        // Sets the required-field and APP-layout flags from the terminal label that is now in
        // mSiteParamBean.
        updateIsNeed()
    }

    /**
     * The "company" role hides the subject row and the "manager" role shows it; any other role
     * leaves the binding untouched. For managers the more icon is hidden and disabled while
     * editing.
     */
    private fun setMoreState(state: Boolean){
        if(CollectSdk.mRole=="company"){
            mDataBind.showSubjectView =false
        }

        if(CollectSdk.mRole=="manager"){
            mDataBind.showSubjectView =true
            mDataBind.ivMore.visibility = if(state) View.GONE else View.VISIBLE
            mDataBind.ivMore.isEnabled = !state
        }

    }


    /**
     * Nullable strings from the passed record become empty strings, while numeric and non-string
     * fields are copied as they are; splitData then moves the values into the bean for the
     * record's kind.
     */
    private fun updateListBean() {
        mShowDataListBean.id = mSpNetWorkListBeans.id?:""
        mShowDataListBean.enterId = mSpNetWorkListBeans.enterId?:""
        mShowDataListBean.domianName = mSpNetWorkListBeans.domianName?:""
        mShowDataListBean.ifCompliance = mSpNetWorkListBeans.ifCompliance
        mShowDataListBean.enterType = mSpNetWorkListBeans.enterType?:""
        mShowDataListBean.siteType = mSpNetWorkListBeans.siteType
        mShowDataListBean.siteTypeName = mSpNetWorkListBeans.siteTypeName?:""
        mShowDataListBean.siteName = mSpNetWorkListBeans.siteName?:""
        mShowDataListBean.platformName = mSpNetWorkListBeans.platformName?:""
        mShowDataListBean.platformId = mSpNetWorkListBeans.platformId
        mShowDataListBean.operatorType = mSpNetWorkListBeans.operatorType?:""
        mShowDataListBean.ecommerceType = mSpNetWorkListBeans.ecommerceType?:""
        mShowDataListBean.account = mSpNetWorkListBeans.account?:""
        mShowDataListBean.address = mSpNetWorkListBeans.address?:""
        mShowDataListBean.areaType = mSpNetWorkListBeans.areaType?:""
        mShowDataListBean.admin = mSpNetWorkListBeans.admin?:""
        mShowDataListBean.adminPhone = mSpNetWorkListBeans.adminPhone?:""
        mShowDataListBean.areaCode = mSpNetWorkListBeans.areaCode?:""
        mShowDataListBean.areaLayer = mSpNetWorkListBeans.areaLayer?:""
        mShowDataListBean.userName = mSpNetWorkListBeans.userName?:""
        mShowDataListBean.platformBusiness = mSpNetWorkListBeans.platformBusiness?:""
        mShowDataListBean.creatTime = mSpNetWorkListBeans.creatTime?:""
        mShowDataListBean.transactionType = mSpNetWorkListBeans.transactionType
        mShowDataListBean.transaction = mSpNetWorkListBeans.transaction?:""
        mShowDataListBean.areaName = mSpNetWorkListBeans.areaName?:""
        mShowDataListBean.selsetEnterType = mSpNetWorkListBeans.selsetEnterType?:""
        mShowDataListBean.platformType = mSpNetWorkListBeans.platformType
        splitData(mShowDataListBean)

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each finished upload adds one app entry named after the file name shown in the layout,
        // with the URL returned by the server, then reopens submit by setting upLoadApp.
        baseInfoVm.upApkFileHmfsSuccess.observe(this) {
            mAppBean = SiteParamBean.AppListBean()
            mAppBean.name = mDataBind.networkTypeLayout.appCompatTextView7.text.toString()
            mAppBean.url = it.url
            mAppListBean.add(mAppBean)
            mSiteParamBean.appList = mutableListOf()
            mSiteParamBean.appList = mAppListBean
            upLoadApp = true
        }


        // A failed upload hides the progress bar and re-enables file selection so the user can
        // pick again.
        baseInfoVm.upApkFileHmfsErrorData.observe(this) {
            upLoadApp = true
            mDataBind.networkTypeLayout.mProgressBar.visibility=View.GONE
            mDataBind.networkTypeLayout.selectFile.isEnabled = true
        }

        // Scans every code and selects the index whose name equals the record's platformName; when
        // several names match, the last match wins.
        baseInfoVm.mPlatformCodeSuccess.observe(this) {
            mPlatformList = it
            for(i in 0 until  mPlatformList.size){
                if(mPlatformList[i].name == mShowDataListBean.platformName){
                    mBaseInfoPlatformAdapter?.selectPostion = i
                }
            }
        }
        baseInfoVm.mPlatformCodeError.observe(this, Observer { })
        // These results fill the shared BaseInfoUtils caches, so later screens skip the request;
        // the error observers do nothing.
        baseInfoVm.siteTypeListSuccess.observe(this, Observer { BaseInfoUtils.mTerminalTypeList = it })
        baseInfoVm.siteTypeListErrorData.observe(this, Observer { })
        baseInfoVm.sitePlatformTypeListSuccess.observe(this, Observer { BaseInfoUtils.mPlatformTerminalList = it })
        baseInfoVm.sitePlatformTypeListErrorData.observe(this, Observer { })



        //平台类型
        baseInfoVm.platformTypeListSuccess.observe(this, Observer { BaseInfoUtils.mPlatformList = it })
        baseInfoVm.platformTypeListErrorData.observe(this, Observer { })


        //地图
        mMapViewModel.mapData.observe(this, Observer {
            // A location fix starts a regional lookup with no layer, and the coordinates are
            // stored on the site bean for submit.
            setRegion(it.longitude, it.latitude,null)
            mSiteParamBean.latitude = it.latitude
            mSiteParamBean.longitude = it.longitude
        })
        mMapViewModel.mapErrorData.observe(this, Observer { })

        //地区
        mCollectMainViewModel.mRcSuccess.observe(this, Observer {
            // The lookup result uses its last mTopList entry as the current area, so it expects
            // that list to be non-empty.
            hideLoadingPop()
            this.mHmCFrVo = it
            val l = it.mTopList[it.mTopList.size - 1]
            mSiteParamBean.areacode = l.kqlayer
            mSiteParamBean.areaname = l.kqname
            // An islast value of "YES" marks the area as the deepest level.
            mLast = l.islast=="YES"
            this.mHmCFrVo.mLast = mLast
            // An empty mLastLayer tells showAddressDialog to seed the dialog from the site bean's
            // area code and name.
            this.mHmCFrVo.mLastLayer = ""
            // mCheckShow is set only by a region tap that had no area yet; it is cleared here so
            // the dialog opens once per tap.
            if (mCheckShow) {
                mCheckShow = false
                showAddressDialog()
            }
        })

        //地区
        mCollectMainViewModel.mRcError.observe(this, Observer {
            hideLoadingPop()
        })

        baseInfoVm.addBasicInfoSuccess.observe(this, Observer {
            hideLoadingPop()
            setSuccess()
        })

        baseInfoVm.addBasicInfoErrorData.observe(this, Observer {
            hideLoadingPop()
            // An error result whose errorCode is 0 is handled the same way as success.
            if(it.errorCode==0){
                setSuccess()
            }
        })


        baseInfoVm.updateSuccess.observe(this, Observer {
            hideLoadingPop()
            setSuccess()
        })

        baseInfoVm.updateErrorData.observe(this, Observer {
            hideLoadingPop()
            if(it.errorCode==0){
                setSuccess()
            }
        })


        // When the user is connected to an enterprise, its id becomes the record id that sendEvent
        // later sends as enterParam.id.
        baseInfoVm.listByConnectUserSuccess.observe(this,{
            hideLoadingPop()
            if(it.connected){
                mShowDataListBean.id=it.enterprise.id
            }
        })

        baseInfoVm.listByConnectUserErrorData.observe(this,{
            hideLoadingPop()
        })




    }

    /**
     * Editing ends with a toast, an updateNtList event posted to EventBus, and finishing the
     * screen; creating shows the confirm dialog instead, which lets the user continue or leave.
     */
    private fun setSuccess() {


        if(isUpdate) {
            ToastUtils.showShort("修改成功")
            EventBusManager.INSTNNCE.post(EventMsg.updateNtList())
            finish()
        }else {
            mConfirmSuccessDialog.show()
        }
    }

    private var mLast = false
    var mCheckShow = false

    /**
     * The location result does not come back here; it arrives through mMapViewModel.mapData, which
     * initData observes.
     */
    internal fun setLocate() {

        HmCRxPermissionUtil.requestEach2(this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {

                override fun onRequestPermission(granted: Boolean) {
                    mMapViewModel.startMapLocation()
                }

            }, Manifest.permission.ACCESS_FINE_LOCATION)


    }

    /**
     * Shows a loading popup, which both the success and the error observers of the regional lookup
     * hide.
     */
    private fun setRegion(
        longitude: Double,
        latitude: Double,
        kqLayer:String?
    ) {
        showLoadingPop("")
        mCollectMainViewModel.getRegionalCollection(
            longitude,
            latitude,
            kqLayer
        )
    }


    /**
     * Sets the shared Yes/No radio group from the platform bean's ifCompliance: 0 checks economicY
     * and any other value checks economicN.
     */
    private fun updatePlRadioGroup() {

        if(mPlatformParamsBean.ifCompliance==0){
            mDataBind.economicY.isChecked = true
        }else{
            mDataBind.economicN.isChecked = true
        }
    }

    /**
     * Same mapping as updatePlRadioGroup, read from the site bean: 0 checks economicY and anything
     * else checks economicN.
     */
    private fun updateSiRadioGroup() {

        if(mSiteParamBean.ifCompliance==0){
            mDataBind.economicY.isChecked = true
        }else{
            mDataBind.economicN.isChecked = true
        }
    }

    /**
     * One listener serves every registered view and chooses its action by comparing the clicked
     * view with the bound views.
     */
    private fun initClick() {

        val onClickListener = View.OnClickListener { view ->
            when (view) {
                mDataBind.mAppCompatIvBack -> {
                    // In edit mode the back button asks before leaving, while in create mode it
                    // closes at once.
                    if (isUpdate) {
                        mConfirmUpdateDialog.show()
                    } else {
                        finish()
                    }
                }

                mDataBind.dataSources -> {
                    // The picker is given the platform entry first and the network entry second;
                    // its item listener turns the tapped index into enterType.
                    BaseInfoUtils.getInstance()?.showDialog(mDataSourcesDl, mDataSourcesAdapter,
                        arrayListOf(SWITCHING_PLATFORM, SWITCHING_NETWORK), this)
                }

                mDataBind.platformTypeLayout.mSiteBusinessTV -> {
                    // After the dialog is shown, the saved positions are pushed back to its
                    // adapter so the businesses already chosen are marked.
                    BaseInfoUtils.getInstance()?.showDialog(mSiteBusinessDl, mSiteBusinessDLAdapter, BaseInfoUtils.mPlatformBusinessTypeList, this)
                    updatePosition()
                }

                mDataBind.submitTV -> {
                    // Validation failure returns from the listener, so nothing is sent; a
                    // networkType matching neither constant skips validation.
                    when (networkType) {
                        SWITCHING_NETWORK -> if (!siteTypeIsNeed()) return@OnClickListener
                        SWITCHING_PLATFORM -> if (!submit()) return@OnClickListener
                    }
                    if (isUpdate) {
                        intersurveillanceUpdate(networkType)
                    } else {
                        sendEvent(networkType)
                    }
                }

                mDataBind.networkTypeLayout.selectFile -> openSystemFile()

                mDataBind.networkTypeLayout.platformType -> {
                    // The platform list is set again on each open, so codes that arrive after
                    // initView are still shown.
                    mBaseInfoPlatformAdapter?.setNewData(mPlatformList)
                    mPlatformTypeDl?.show()
                }

                mDataBind.networkTypeLayout.statusStrTV -> {
                    mTerminalTypeAdapter?.setNewData(BaseInfoUtils.mTerminalTypeList)
                    mTerminalTypeDl?.show()
                }

                mDataBind.platformTypeLayout.mType -> {
                    mWebsiteTypeDLAdapter?.setNewData(BaseInfoUtils.mPlatformList)
                    mWebsiteTypeDl?.show()
                }

                mDataBind.platformTypeLayout.platformTerminalType -> {
                    mPlatformTerminalTypeAdapter?.setNewData(BaseInfoUtils.mPlatformTerminalList)
                    mPlatformTerminalTypeDl?.show()
                }

                mDataBind.networkTypeLayout.mAreaName -> {
                    // without a region yet, locate first and open the region dialog once it arrives
                    if (mSiteParamBean.areacode.isNullOrEmpty()) {
                        mCheckShow = true
                        setLocate()
                    } else {
                        showAddressDialog()
                    }
                }
            }
        }

        onClick(
            onClickListener,
            mDataBind.mAppCompatIvBack,
            mDataBind.dataSources,
            mDataBind.platformTypeLayout.mSiteBusinessTV,
            mDataBind.submitTV,
            mDataBind.networkTypeLayout.selectFile,
            mDataBind.networkTypeLayout.platformType,
            mDataBind.networkTypeLayout.transactionType,
            mDataBind.networkTypeLayout.commerceType,
            mDataBind.networkTypeLayout.shopType,
            mDataBind.networkTypeLayout.statusStrTV,
            mDataBind.platformTypeLayout.mType,
            mDataBind.platformTypeLayout.platformTerminalType,
            mDataBind.networkTypeLayout.mAreaName,
            mDataBind.subjectName,
            mDataBind.recordTv
        )

        // Any tap records 0 for economicY or 1 for economicN, then copies the value to the bean of
        // the record's kind.
        mDataBind.mRadioGroup.setOnCheckedChangeListener { _, i ->

            when (i) {

                R.id.economicY -> {
                    ifCompliance = 0
                }

                R.id.economicN -> {
                    ifCompliance = 1
                }

            }

            // When selsetEnterType matches neither constant, only the ifCompliance field changes.
            // splitData sets the radio state before this listener exists, so its changes do not
            // feed back here.
            when(mShowDataListBean.selsetEnterType){

                SWITCHING_NETWORK -> mSiteParamBean.ifCompliance=ifCompliance
                SWITCHING_PLATFORM -> mPlatformParamsBean.ifCompliance=ifCompliance
            }

        }
    }


    /**
     * Copies the parameter bean for the given kind back into mShowDataListBean, the object sent to
     * intersurveillanceUpdate.
     */
    internal fun intersurveillanceUpdate(tag: String) {

        when (tag) {
            SWITCHING_NETWORK -> {

                // Only the network branch rewrites enterType and selsetEnterType; the platform
                // branch keeps the values already on the record.
                mShowDataListBean.enterType = ENTERTYPE_NETWORK
                mShowDataListBean.selsetEnterType = SWITCHING_NETWORK
                mShowDataListBean.siteType=mSiteParamBean.siteType
                mShowDataListBean.siteTypeName=mSiteParamBean.statusStr?:""
                mShowDataListBean.applicationType=mSiteParamBean.applicationType
                mShowDataListBean.platformName=mSiteParamBean.platformName
                mShowDataListBean.siteName=mSiteParamBean.siteName
                mShowDataListBean.domianName=mSiteParamBean.domainName
                mShowDataListBean.ifCompliance=mSiteParamBean.ifCompliance
                mShowDataListBean.admin = mSiteParamBean.charger
                mShowDataListBean.adminPhone = mSiteParamBean.chargerPhone
                mShowDataListBean.platformBusiness = mSiteParamBean.platformBusiness
                mShowDataListBean.transactionType = mSiteParamBean.transactionType
                mShowDataListBean.transaction = mSiteParamBean.transaction
                mShowDataListBean.ecommerceType = mSiteParamBean.ecommerceType
                mShowDataListBean.operatorType = mSiteParamBean.operatorType
                mShowDataListBean.account= mSiteParamBean.account
                mShowDataListBean.address= mSiteParamBean.address
                mShowDataListBean.areaCode= mSiteParamBean.areacode
                mShowDataListBean.areaName= mSiteParamBean.areaname
            }

            SWITCHING_PLATFORM -> {
                // In platform records the platform name travels in siteName and the platform URL
                // in domianName, matching how splitData reads them.
                mShowDataListBean.siteName=mPlatformParamsBean.platformName
                mShowDataListBean.siteTypeName=mPlatformParamsBean.statusStr?:""
                mShowDataListBean.siteType=mPlatformParamsBean.siteType
                mShowDataListBean.ifCompliance=mPlatformParamsBean.ifCompliance
                mShowDataListBean.domianName=mPlatformParamsBean.platformUrl
                mShowDataListBean.platformBusiness = mPlatformParamsBean.platformBusiness
                mShowDataListBean.platformType = mPlatformParamsBean.platformType
            }
        }
        showLoadingPop("提交中")
        baseInfoVm.intersurveillanceUpdate(mShowDataListBean)
    }

    /**
     * mKqLayer and mKqName are seeded only while mLastLayer is empty, that is, after a lookup
     * rather than after a region picked in the dialog. Both area fields must be non-null at that
     * point, or the non-null assertion throws.
     */
    internal fun showAddressDialog() {

        if (mHmCFrVo.mLastLayer == "") {
            mHmCFrVo.mKqLayer = mSiteParamBean.areacode!!
            mHmCFrVo.mKqName = mSiteParamBean.areaname!!
        }
        RegionDialogActivity.start(this, mHmCFrVo)
    }



    /**
     * Moves the stored record into the bean of its kind, sets the layout mode flag and the radio
     * state. The network branch may also start a regional lookup.
     */
    private fun splitData(mShowDataListBean: ShowDataListBean) {
       when(mShowDataListBean.selsetEnterType){
           SWITCHING_NETWORK->{
               mSiteParamBean.transactionType = mShowDataListBean.transactionType
               mSiteParamBean.statusStr = mShowDataListBean.siteTypeName

               mSiteParamBean.siteType = mShowDataListBean.siteType
               mSiteParamBean.applicationType = mShowDataListBean.applicationType
               mSiteParamBean.platformName = mShowDataListBean.platformName
               mSiteParamBean.siteName = mShowDataListBean.siteName
               mSiteParamBean.domainName = mShowDataListBean.domianName
               mSiteParamBean.ifCompliance = mShowDataListBean.ifCompliance
               mSiteParamBean.charger = mShowDataListBean.admin
               mSiteParamBean.chargerPhone = mShowDataListBean.adminPhone
               mSiteParamBean.platformBusiness = mShowDataListBean.platformBusiness
               mSiteParamBean.transaction = mShowDataListBean.transaction
               mSiteParamBean.ecommerceType = mShowDataListBean.ecommerceType
               mSiteParamBean.operatorType = mShowDataListBean.operatorType
               mSiteParamBean.account= mShowDataListBean.account
               mSiteParamBean.address= mShowDataListBean.address
               mSiteParamBean.areacode= mShowDataListBean.areaCode
               mSiteParamBean.areaname= mShowDataListBean.areaName
               mSiteParamBean.latitude= mShowDataListBean.latitude
               mSiteParamBean.longitude= mShowDataListBean.longitude
               mSiteParamBean.appList= mShowDataListBean.appList
               // A longitude of exactly 0.0 skips the lookup. Otherwise the lookup runs with the
               // stored areaCode as layer, and its result then overwrites areacode and areaname
               // with the last returned level.
               if(mShowDataListBean.longitude!=0.0){
                   setRegion(mShowDataListBean.longitude,mShowDataListBean.latitude, mShowDataListBean.areaCode)
               }

               // updateType is true for a network record and false for a platform record, the same
               // pairing the data-source picker uses.
               mDataBind.updateType = true
               updateSiRadioGroup()
           }

           SWITCHING_PLATFORM->{
               mPlatformParamsBean.platformName = mShowDataListBean.siteName ?: ""
               mPlatformParamsBean.ifCompliance = mShowDataListBean.ifCompliance
               mPlatformParamsBean.platformUrl = mShowDataListBean.domianName ?: ""
               mPlatformParamsBean.platformBusiness = mShowDataListBean.platformBusiness ?: ""
               mPlatformParamsBean.platformType = mShowDataListBean.platformType
               mPlatformParamsBean.statusStr = mShowDataListBean.siteTypeName
               mPlatformParamsBean.siteType =mShowDataListBean.siteType
               mDataBind.updateType = false
               updatePlRadioGroup()
               // The numeric platform type is shown as its label from the cached list; if that
               // cache is still empty at this point the label reads "--".
               var platformType = mPlatformParamsBean.platformType
               if(platformType!=null){
                   var value0 = platformType.toInt()
                   mDataBind.platformTypeLayout.mType.text = getPlatformTypeStr(value0)

               }


           }
       }
    }

    /**
     * Returns value1 of the first cached entry whose value0, parsed as an integer, equals the
     * argument. For example, 3 with an entry whose value0 is "3" and value1 "Shop" gives "Shop".
     * No match, or a null value1, gives "--".
     */
    fun  getPlatformTypeStr(platformType: Int):String{
        val platformList = BaseInfoUtils.mPlatformList
        for (i in 0 until platformList.size) {
            val platformTypeListBean = platformList[i]
            val value0 = platformTypeListBean.value0
            if(value0!=null){
                if (platformType == value0.toInt()) {
                    return platformTypeListBean.value1 ?: "--"
                }
            }

        }
        return "--"
    }

    internal fun sendEvent(tag: String) {
        // The id is read before the request object is replaced, so a subject chosen through
        // onSearchEcno survives into the new request.
        val subjectId = mReportResBean.enterParam.id
        mReportResBean = ReportResBean()
        // Each request carries exactly one entry: the site bean for a network record or the
        // platform bean for a platform record.
        when (tag) {
            SWITCHING_NETWORK -> {
                mReportResBean.siteList.add(mSiteParamBean)
            }

            SWITCHING_PLATFORM -> {
                mReportResBean.platformParams.add(mPlatformParamsBean)

            }
        }


        showLoadingPop("提交中")
        val id = mShowDataListBean.id
        // For managers a non-null subject id wins over the record id; other roles always send the
        // record id, which may come from listByConnectUser.
        mReportResBean.enterParam.id = if (CollectSdk.mRole=="manager") subjectId ?: id else id
        mReportResBean.enterParam.userName = mShowDataListBean .userName
        mReportResBean.userName =mShowDataListBean .userName
        mReportResBean.enterParam.areaLayer = CollectSdk.kqLayer
        baseInfoVm.addBasicInfo(mReportResBean)
    }

   /**
    * Joins the chosen business names with commas, for example ["A","B"] into "A,B", or an empty
    * list into "". The result is written to both the platform bean and the record.
    */
   private fun updateViewStatus(){
       var stringJoiner = StringJoiner(",")
       for (i in mSiteBusinessListBean.mSiteList) {
           stringJoiner.add(i)
       }
       mPlatformParamsBean.platformBusiness = stringJoiner.toString()
       mShowDataListBean.platformBusiness = stringJoiner.toString()
   }

    /**
     * The two labels in the first branch clear both flags, the label "APP" sets both, and any
     * other label, including null, requires the fields without showing the APP section.
     */
    private fun updateIsNeed(){
        when(mSiteParamBean.statusStr){

            "自建网站", "黄页" -> updateTerminalType(false, false)

            "APP" ->updateTerminalType(true, true)

            else -> updateTerminalType(true, false)
        }
    }

    private fun updateTerminalType(isNeed: Boolean, isApp: Boolean) {
        mDataBind.isNeed = isNeed
        mDataBind.networkTypeLayout.isApp = isApp
    }


    /**
     * Hands the saved picker positions to the dialog adapter so earlier choices show as marked.
     */
    internal fun updatePosition(){
        mSiteBusinessDLAdapter?.selectPostionmSiteBusines = mSiteBusinessListBean.mSitePositionList
    }

    /**
     * Builds every popup picker with its adapter and item handler, the business chip list, and the
     * two confirm dialogs; initView relies on these existing before it binds data.
     */
    private fun initPop() {

        mBaseInfoPlatformAdapter = BaseInfoPlatformAdapter()
        mPlatformTypeDl = HmCPopupDialog(this, mBaseInfoPlatformAdapter)
        mBaseInfoPlatformAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, i ->
                if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                    return@OnItemClickListener
                }


                mSiteParamBean.platformName = mBaseInfoPlatformAdapter!!.data[i].name
                // The application type stores the list index of the tapped platform, not its code;
                // the code goes into platformId.
                mSiteParamBean.applicationType = i
                mSiteParamBean.platformId = mBaseInfoPlatformAdapter!!.data[i].code
                mBaseInfoPlatformAdapter?.selectPostion = i

                if (mPlatformTypeDl != null) {
                    mPlatformTypeDl?.dismiss()
                }
        }

        mDataSourcesAdapter = BaseInfoAdapter()
        mDataSourcesDl = HmCPopupDialog(this, mDataSourcesAdapter)
        mDataSourcesAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

           // The tapped entry becomes both networkType and selsetEnterType, so validation, submit
           // and the radio listener all follow the new kind.
           networkType =  mDataSourcesAdapter!!.data[i]

            // With the entries in the order passed at the dataSources click, index 0 gives
            // enterType "0" and index 1 gives "1", matching ENTERTYPE_PLATFORM and
            // ENTERTYPE_NETWORK.
            mShowDataListBean.enterType = i.toString()
            mShowDataListBean.selsetEnterType = mDataSourcesAdapter!!.data[i]
            mDataBind.mShowDataListBean = mShowDataListBean
            mDataSourcesAdapter?.selectPostion = i
            when(mShowDataListBean.selsetEnterType){
                SWITCHING_PLATFORM-> mDataBind.updateType = false
                SWITCHING_NETWORK -> mDataBind.updateType = true
            }
            if (mDataSourcesDl != null) {
                mDataSourcesDl?.dismiss()
            }
        }

        //交易类型
        mTransactionAdapter = BaseInfoAdapter()
        mTransactionTypeDl = HmCPopupDialog(this, mTransactionAdapter)
        mTransactionAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

            // The transaction label and its index are stored together on the site bean.
            mSiteParamBean.transaction = mTransactionAdapter!!.data[i]
            mSiteParamBean.transactionType = i
            mTransactionAdapter?.selectPostion = i
            if (mTransactionTypeDl != null) {
                mTransactionTypeDl?.dismiss()
            }
        }

        //电商类型
        mCommerceAdapter = BaseInfoAdapter()
        mCommerceTypeDl = HmCPopupDialog(this, mCommerceAdapter)
        mCommerceAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

            mSiteParamBean.ecommerceType = mCommerceAdapter!!.data[i]
            mCommerceAdapter?.selectPostion = i
            if (mCommerceTypeDl != null) {
                mCommerceTypeDl?.dismiss()
            }
        }

        //商铺类型
        mShopAdapter = BaseInfoAdapter()
        mShopTypeDl = HmCPopupDialog(this, mShopAdapter)
        mShopAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

            mSiteParamBean.operatorType = mShopAdapter!!.data[i]
            mShopAdapter?.selectPostion = i
            if (mShopTypeDl != null) {
                mShopTypeDl?.dismiss()
            }
        }

        //终端类型

        mTerminalTypeAdapter = BaseInfoTerminalAdapter()
        mTerminalTypeDl = HmCPopupDialog(this, mTerminalTypeAdapter)
        mTerminalTypeAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }
            if(mTerminalTypeAdapter!=null){
                // The label drives updateIsNeed and the value0 drives the siteType rules in
                // siteTypeIsNeed, so both come from the same tapped entry.
                mSiteParamBean.statusStr = mTerminalTypeAdapter!!.data[i].value1
                mSiteParamBean.siteType = mTerminalTypeAdapter!!.data[i].value0
                mTerminalTypeAdapter?.selectPostion = i
                if (mTerminalTypeDl != null) {
                    mTerminalTypeDl?.dismiss()
                }
                updateIsNeed()
            }

        }

        //站点平台终端类型

        mPlatformTerminalTypeAdapter = BaseInfoTerminalAdapter()
        mPlatformTerminalTypeDl = HmCPopupDialog(this, mPlatformTerminalTypeAdapter)
        mPlatformTerminalTypeAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }
            if(mPlatformTerminalTypeAdapter!=null){
                // The platform terminal pick fills only the platform bean and does not touch the
                // network-only required flags.
                mPlatformParamsBean.statusStr = mPlatformTerminalTypeAdapter!!.data[i].value1
                mPlatformParamsBean.siteType = mPlatformTerminalTypeAdapter!!.data[i].value0
                mPlatformTerminalTypeAdapter?.selectPostion = i
                if (mPlatformTerminalTypeDl != null) {
                    mPlatformTerminalTypeDl?.dismiss()
                }

            }

        }









        mSiteBusinessDLAdapter = BaseInfoAdapter()
        mDataBind.platformTypeLayout.rvSubjectcategroy.layoutManager = GridLayoutManager(this, 2)
        mSiteBusinessAdapter = SiteBusinessAdapter()
        mDataBind.platformTypeLayout.rvSubjectcategroy.adapter = mSiteBusinessAdapter
        mSiteBusinessDl = HmCPopupDialog(this, mSiteBusinessDLAdapter)

        // A position of -1 starts the picker with nothing marked.
        mSiteBusinessDLAdapter?.selectPostion = -1
        mSiteBusinessDLAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, view, i ->

            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

            // A name already in the chosen list is ignored, so each business appears once and the
            // two parallel lists stay the same length.
            val category  = mSiteBusinessDLAdapter!!.data[i]
            if (mSiteBusinessListBean.mSiteList.indexOf(category) == -1) {
                mSiteBusinessListBean.mSiteList.add(category)
                mSiteBusinessListBean.mSitePositionList.add(i)
                mSiteBusinessAdapter!!.setNewData(mSiteBusinessListBean.mSiteList)
                updatePosition()
                updateViewStatus()
            }
        }

        // The child click removes the chip at its index from both parallel lists, then refreshes
        // the joined business string.
        mSiteBusinessAdapter?.setOnItemChildClickListener { adapter, _, i ->

            mSiteBusinessListBean.mSiteList.removeAt(i)
            mSiteBusinessListBean.mSitePositionList.removeAt(i)
            adapter.notifyItemRemoved(i)

            updateViewStatus()

        }

        // Tapping the chip list opens the same business picker as the text field and re-marks the
        // chosen positions.
        mDataBind.platformTypeLayout.rvSubjectcategroy.setmClick {
            BaseInfoUtils.getInstance()?.showDialog(mSiteBusinessDl,mSiteBusinessDLAdapter, BaseInfoUtils.mPlatformBusinessTypeList,this@NetworkEcologyActivity)
            updatePosition()
        }

        //网站类型
        mWebsiteTypeDLAdapter = PlatformTypeListAdapter()
        mWebsiteTypeDl = HmCPopupDialog(this, mWebsiteTypeDLAdapter)

        mWebsiteTypeDLAdapter?.selectPostion = -1
        mWebsiteTypeDLAdapter ?.onItemClickListener  = BaseQuickAdapter.OnItemClickListener { _, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@OnItemClickListener
            }

            // The label is shown in the mType field and the code, parsed as an integer, becomes
            // the platform bean's platformType; null parts are skipped, and the dialog closes
            // either way.
            val category = mWebsiteTypeDLAdapter?.data?.get(i)
            if(category!=null){
                val text = category.value1
                val code = category.value0

                if(text!=null)
                mDataBind.platformTypeLayout.mType.text = text

                if(code!=null)
                mPlatformParamsBean.platformType = code.toInt()

            }

            mWebsiteTypeDl?.dismiss()
        }

        // Shown after a successful create. Cancel leaves the screen, while continue keeps the form
        // values for another submit.
        val builder = CustomTipsDialog.Builder(this)
            .setTitle(if(CollectSdk.mRole =="manager") "采检成功" else "报备成功")
            .setMessage(if(CollectSdk.mRole =="manager") "是否继续采检" else "是否继续备案")
            .setLeftText("取消")
            .setLeftClick(View.OnClickListener {
                mConfirmSuccessDialog.dismissTip()
                finish()
            })
            .setRightText(if(CollectSdk.mRole =="manager") "继续采检" else "继续备案")
            .setRightClick(View.OnClickListener {
                mConfirmSuccessDialog.dismissTip()

                // Only the entry lists are cleared, so enterParam.id, including a chosen subject,
                // is still there for the next sendEvent.
                mReportResBean.siteList.clear()
                mReportResBean.platformParams.clear()


            })

        mConfirmSuccessDialog = builder.createNoDismiss()


        // Shown only when backing out of edit mode; the right button discards the edits by
        // finishing the screen.
        val builder1 = CustomTipsDialog.Builder(this).setTitle("是否放弃修改")
            .setMessage("")
            .setLeftText("再想想")
            .setLeftClick(View.OnClickListener {
                mConfirmUpdateDialog.dismissTip()
            })
            .setRightText("放弃")
            .setRightClick(View.OnClickListener {
                finish()
                mConfirmUpdateDialog.dismissTip()

            })

        mConfirmUpdateDialog = builder1.createNoDismiss()

    }

    /**
     * 网络备案参数信息验证
     */
    internal fun siteTypeIsNeed(): Boolean {
        // The trimmed link field is read before any check, because several terminal types require
        // it and a non-blank value is saved as domainName.
        val websiteAccount = mDataBind.networkTypeLayout.websiteAccount.text.trim()
        if (mSiteParamBean.statusStr.isNullOrEmpty()) {
            ToastUtils.showShort("请选择终端类型")
            return false
        }

        if (mSiteParamBean.siteName.isNullOrEmpty()) {
            ToastUtils.showShort("请输入网络名称")
            return false
        }

        // Managers must also have picked a subject; for other roles this check is skipped.
        if (CollectSdk.mRole=="manager" &&mDataBind.subjectName.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择主体")
            return false
        }


        val siteType=mSiteParamBean.siteType


        // Extra requirements by siteType: 4 or 7 need a platform; 1, 6 or 8 need a link; 13 needs
        // a link and a platform; 14 adds an address; 10 adds the address and an area. A null or
        // other type needs only the common fields.
        if (siteType?.toInt() == 4 || siteType?.toInt() == 7) {
            if (mSiteParamBean.platformName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择所属平台")
                return false
            }
        } else if(siteType?.toInt() == 1 || siteType?.toInt() == 6|| siteType?.toInt() == 8){
            if (websiteAccount.isEmpty()) {
                ToastUtils.showShort("请输入链接地址")
                return false
            }
        }else if(siteType?.toInt() == 13){
            if (websiteAccount.isEmpty()) {
                ToastUtils.showShort("请输入链接地址")
                return false
            }
            if (mSiteParamBean.platformName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择所属平台")
                return false
            }
        }else if(siteType?.toInt() == 10){
            if (websiteAccount.isEmpty()) {
                ToastUtils.showShort("请输入链接地址")
                return false
            }
            if (mSiteParamBean.platformName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择所属平台")
                return false
            }
            if (mSiteParamBean.address.isNullOrEmpty()) {
                ToastUtils.showShort("请输入店铺地址")
                return false
            }
            if (mSiteParamBean.areaname.isNullOrEmpty()) {
                ToastUtils.showShort("请选择所属地区")
                return false
            }
        }else if(siteType?.toInt() == 14){
            if (websiteAccount.isEmpty()) {
                ToastUtils.showShort("请输入链接地址")
                return false
            }
            if (mSiteParamBean.platformName.isNullOrEmpty()) {
                ToastUtils.showShort("请选择所属平台")
                return false
            }
            if (mSiteParamBean.address.isNullOrEmpty()) {
                ToastUtils.showShort("请输入店铺地址")
                return false
            }
        }





    // The link is copied to the bean only after every required check has passed, so a rejected
    // attempt leaves the stored domain unchanged.
    if (!websiteAccount.isNullOrEmpty()) {
        mSiteParamBean.domainName = websiteAccount
    }

        // Even a complete form is refused while an APK upload has not finished or failed.
        if(!upLoadApp){
            ToastUtils.showShort("安装包正在上传")
            return false
        }

        return true
    }

    /**
     * 平台参数信息验证
     */
    internal fun submit():Boolean{
        // Platform validation requires a name, a terminal type, a subject for managers, and a
        // non-blank domain field, checked in that order; the first failure shows its toast and
        // returns false.
        if (mPlatformParamsBean.platformName.isNullOrEmpty()) {
            ToastUtils.showShort("请输入平台名称")
            return false
        }

        if (mPlatformParamsBean.statusStr.isNullOrEmpty()) {
            ToastUtils.showShort("请选择终端类型")
            return false
        }

        if (CollectSdk.mRole=="manager" &&mDataBind.subjectName.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择主体")
            return false
        }

        val domainName = mDataBind.platformTypeLayout.domainNameInput.text.trim()
        if (domainName.isEmpty()) {
            ToastUtils.showShort("请输入平台域名")
            return false
        }

        return true
    }



    /**
     * Dismisses the pickers that may still be showing as the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        mTerminalTypeDl?.dismiss()
        mDataSourcesDl?.dismiss()
        mSiteBusinessDl?.dismiss()
        mWebsiteTypeDl?.dismiss()
    }

    //选择文件
    fun openSystemFile() {
        // Opens a single-choice picker for any file type; the result comes back through
        // onActivityResult with request code 1.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*" //设置类型为*/*(无类型限制)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.addCategory(Intent.CATEGORY_DEFAULT)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择文件"), 1)
        } catch (ex: ActivityNotFoundException) {

            ex.printStackTrace()
            ToastUtils.showShort("请 安装文件管理器")

        }

    }

    /**
     * Only request code 1 with RESULT_OK and a non-null URI is handled; a cancelled pick does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data?.data == null) {
                return
            }
            val uri: Uri? = data.data
            // A path that cannot be resolved becomes the text "null", which fails the .apk check
            // and shows the invalid-file toast.
            val path: String? = uri?.let { MyFileUtils.getPath(this, it) }
            val path1 = path.toString()
            val englishName=path1.endsWith(".apk")
            if (englishName) {
                // The size limit is read from the file length in megabytes. For a 12.5 MB file
                // that gives 12.5, which is under 50, so the upload starts.
                // Anything of 50 MB or more is rejected.
               val isSize= File(path1).length() / (1024.0 * 1024.0)
                if(isSize<50){



                    val fileNameNoEx = FileUtils.getFileName(path1)
                    // Submit is blocked from here until the success or error observer reopens it.
                    upLoadApp = false

                    // The file name is shown at once, and the success observer later reads this
                    // same text as the app entry's name.
                    mDataBind.networkTypeLayout.appCompatTextView7.text = fileNameNoEx

                    baseInfoVm.upApkFileHmfs("bbbbbbbb", path1, object : ProgressRequestBody.UploadCallbacks {
                        // Each progress update shows the upload row and bar, disables file
                        // selection, and sets the bar to the reported percentage.
                        override fun onProgressUpdate(percentage: Long) {
                            apkBean.progress = percentage
                            mDataBind.networkTypeLayout.mProgressBar.visibility = View.VISIBLE
                            mDataBind.networkTypeLayout.ivMessage.visibility = View.VISIBLE
                            mDataBind.networkTypeLayout.appCompatTextView7.visibility = View.VISIBLE
                            mDataBind.networkTypeLayout.selectFile.isEnabled = false
                            mDataBind.networkTypeLayout.mProgressBar.progress = percentage.toInt()

                        }
                    })
                }else{
                    ToastUtils.showShort("文件无效或文件过大")
                }
            } else {
                ToastUtils.showShort("文件无效或文件过大")
            }
        }
    }


    /**
     * SWITCHING_NETWORK and SWITCHING_PLATFORM are the kind values kept in networkType and
     * selsetEnterType; ENTERTYPE_* are the matching enterType codes.
     */
    companion object {
        const val KEY_DATA = "data"
        const val KEY_TYPE = "afferent"
        const val KEY_TYPE_SECOND = "afferent_second"
        const val KEY_SHOW_LIST = "showlist"
        const val SWITCHING_NETWORK: String = "网络"
        const val SWITCHING_PLATFORM: String = "平台"
        const val ENTERTYPE_PLATFORM: String = "0"
        const val ENTERTYPE_NETWORK: String = "1"
        const val IS_UPDATE: String="isUpdate"
        const val IS_NEW: String="isNew"
        const val POSITION: String="position"

        /**
         * Launch used with the plain ShowDataListBean; initView accepts this type only when
         * isUpdate is false.
         */
        @JvmStatic
        fun start(context: Context,isUpdate: Boolean ,mShowDataListBean: ShowDataListBean) {
            val intent = Intent(context, NetworkEcologyActivity::class.java)
            intent.putExtra(IS_UPDATE, isUpdate)
            intent.putExtra(KEY_DATA, mShowDataListBean)

            context.startActivity(intent)
        }

        /**
         * Launch used with a SpNetWorkListBeans record; initView accepts this type only when
         * isUpdate is true.
         */
        @JvmStatic
        fun start(context: Context,isUpdate: Boolean ,mShowDataListBean: SpNetWorkListBeans.ShowDataListBean) {
            val intent = Intent(context, NetworkEcologyActivity::class.java)
            intent.putExtra(KEY_DATA, mShowDataListBean)
            intent.putExtra(IS_UPDATE, isUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * Stores the chosen subject's id on the current request and shows its name, which satisfies
     * the manager subject check in both validators.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        mReportResBean.enterParam.id = event.hmCSubjectVo.id
        mDataBind.subjectName.text=event.hmCSubjectVo.name
    }


    /**
     * Takes the region picked in the dialog: the returned vo replaces mHmCFrVo, and its mLastLayer
     * and mKqName become the site bean's area code and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo

        mSiteParamBean.areacode= mHmCFrVo.mLastLayer
        mSiteParamBean.areaname= mHmCFrVo.mKqName

    }

    /**
     * Returning true lets the base activity know that this screen receives the EventBus subject
     * and region events above.
     */
    override fun useEventbus(): Boolean=true

}
