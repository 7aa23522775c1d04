/*
 * Runs a form for creating a new subject record. initView copies intent extras into fields and
 * into an HmCSubjectVo bound to the layout, then sends each control to a picker: the address
 * popup, industry, category, region dialog, enterprise-type popup, map location or licence image.
 * Picked values come back three ways: LiveData observers registered in initVm, EventBus
 * subscribers, and onActivityResult. Each of them updates hmCSubjectVo and then reruns
 * enableSubmit. Located regions flow from startLocation to MapViewModel.mapData, then
 * setFoodRegion, then CollectMainViewModel.mRcSuccess. A successful save posts EventMsg.OnSubject
 * and closes the screen.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCCateTagAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import com.belviro.collect_library.databinding.HmCActivityAddSubjectBinding
import com.belviro.collect_library.locate.SelecectAddressPop
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.vm.AddSubjectViewModel
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ConFirmAddressInterface so that the SelecectAddressPop built in initPop can hand the
 * chosen area back through confirmAddress.
 */
class AddSubjectActivity : BaseDataBindActivity<HmCActivityAddSubjectBinding>(),
    SelecectAddressPop.ConFirmAddressInterface {

    companion object {
        const val KEY_NAME = "name"
        const val KEY_KQ_NAME = "kqName"
        const val AREA_LAYER = "areaLayer"
        const val KEY_TYPE = "TYPE"
        const val KEY_COLLECT_TYPE = "collectType"
        /**
         * Request code passed to SelectLocationActivity; onActivityResult reads the "address"
         * extra only for results carrying this code.
         */
        private const val SELECT_LOCATION = 88
    }

    private var mEnterpriseTypeAdapter: BaseInfoAdapter? = null
    private var name = ""
    /**
     * Default region name and layer used by the region dialog seeding and the OnSubject event;
     * initView overwrites both from the intent.
     */
    private var kqName = "中国"
    private var areaLayer = "bbbbbbbb"
    private var mCollectType = ""
    private var mType: String? = null
    private var mEnterpriseTypeDl: HmCPopupDialog? = null
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this)[MapViewModel::class.java]
    }
    private val collectMainViewModel: CollectMainViewModel by lazy {
        CollectMainViewModel()
    }
    val baseInfoVm: BaseInfoModel by lazy {
        BaseInfoModel()
    }
    private lateinit var hmCSubjectVo: HmCSubjectVo
    private var mSelectList: ArrayList<SubjectCateDto>? = null
    private var cateTagAdapter: HmCCateTagAdapter? = null
    private var addSubjectViewModel: AddSubjectViewModel? = null
    /**
     * When true, enableSubmit does not require any subject category to be chosen; initView
     * recomputes it from the role and collect type.
     */
    private var hideMonitorCate = true
    /**
     * Evaluated once, when the activity object is constructed, from the current CollectSdk.mRole.
     */
    private var isButterfly = CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor"
    private var mLocationSuccess: Boolean = false
    private var mValueChangeListener: HmCValueText.OnValueChangeLisenter? = null
    var count = 0

    /**
     * Region dialog state; it is handed to RegionDialogActivity and replaced wholesale by
     * FrDialogVo events and by mRcSuccess results.
     */
    private var mHmCFrVo: HmCFrVo = HmCFrVo()
    private var mLast = false
    //---------------------------------营业执照----------------------------------------------
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    private var isBaseInfo = false

//---------------------------------地址----------------------------------------------

    private lateinit var selecectAddressPop: SelecectAddressPop

    /**
     * Assigned in initPop, which initView runs before any click can reach mSArea.
     */
    private lateinit var currentAreaEntity: AreaEntity

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_add_subject
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mClTop.mAppCompatTvTitle.text = "新增企业主体"
        // Each extra is wrapped in a string template, so an absent extra becomes the text "null"
        // rather than keeping the field default.
        name = "${intent.getStringExtra(KEY_NAME)}"
        areaLayer = "${intent.getStringExtra(AREA_LAYER)}"
        kqName = "${intent.getStringExtra(KEY_KQ_NAME)}"
        mCollectType = "${intent.getStringExtra(KEY_COLLECT_TYPE)}"
        isBaseInfo = intent.getBooleanExtra("baseInfo", false)
        mType = intent.getStringExtra(KEY_TYPE)
        // hmCSubjectVo is lateinit and must exist before the observers, click handlers and event
        // subscribers touch it, so it is built first.
        hmCSubjectVo = HmCSubjectVo().apply { areaLayer = this@AddSubjectActivity.areaLayer
        name = this@AddSubjectActivity.name }

        mDataBind.showTip = true
        var subjectCodeType: String? = null
        // Maps the collect type to applyTypes: "ts" gives "2", "foodDrug" gives "1", and
        // "baseInfo" or "cloud terminal" give an empty string and start locating at once.
        // "otherStores" and any other value leave it null.
        when (mCollectType) {
            "ts" -> {
                    subjectCodeType = "2"
            }

            "foodDrug" -> {
                subjectCodeType = "1"
            }

            "otherStores" -> { //普通商铺
                mDataBind.checkGeneralStores = true
            }

            "baseInfo" -> {
                startLocation()
                subjectCodeType = ""
            }

            "cloud terminal" -> { //云端采集
                hmCSubjectVo.connectUser =  CollectSdk.cloudSign
                startLocation()
                subjectCodeType = ""
            }

            else ->{

            }
        }
        hmCSubjectVo.applyTypes = subjectCodeType
        mDataBind.subject = hmCSubjectVo
        // Role collect or store_monitor, or cloud collection, hides the monitor category, which
        // also lifts its requirement in enableSubmit.
        hideMonitorCate = isButterfly || mCollectType == "cloud terminal"
        mDataBind.hideMonitorCate = hideMonitorCate
        // initPop must run before the click handlers, since mSArea uses selecectAddressPop and
        // currentAreaEntity.
        initPop()

        // One handler is shared by every view listed after the lambda and dispatches on the
        // clicked view id.
        onClick({
            when (it.id) {
                R.id.mAppCompatIvBack -> {//返回
                    finish()
                }

                R.id.mSArea -> {// 注册地区
                    hideSoftInputView()
                    selecectAddressPop.show(currentAreaEntity)
                }

                R.id.mIndustry -> {
                    HmCSelectIndustryActivity.start(this, hmCSubjectVo.tradeLayer, 1)
                }

                R.id.mCompanyCategory -> {
                    SelectSubjectCategoryActivity.start(this, mSelectList)
                }

                //提交
                R.id.mSubmit -> {
                    // The loading popup stays up until the saveSubjectData or saveSubjectError
                    // observer hides it.
                    showLoadingPop("数据添加中，请稍后...")
                    addSubjectViewModel?.saveSubject(hmCSubjectVo)
                }

                R.id.tvReLocate -> {//重新定位
                    startLocation()
                }

                R.id.locationValue -> { //地图选址
                    SelectLocationActivity.start(this, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION)
                }

                // If no region name is shown yet, mHmCFrVo is seeded from the page's own area. For
                // example, empty text and an empty mTopList add one HmCRegionVo holding kqName and
                // areaLayer. Otherwise the displayed name and the subject's areaLayer are used.
                R.id.mRegionName -> { //弹出区域选择框
                    var inputKqName = mDataBind.mRegionName.text
                    if (inputKqName.isNullOrEmpty()) { //若没有输入
                        mHmCFrVo.mKqLayer = areaLayer
                        // Seeding only an empty list keeps repeated opens from stacking duplicate
                        // top entries.
                        if (mHmCFrVo.mTopList.isEmpty()) {
                            var hmCRegionVo = HmCRegionVo().apply {
                                kqname = kqName
                                kqlayer = areaLayer
                            }
                            mHmCFrVo.mTopList.add(hmCRegionVo)
                        }
                        mHmCFrVo.mLastLayer = ""
                        mHmCFrVo.mKqName = kqName
                    } else {//若有用户输入
                        mHmCFrVo.mKqName = inputKqName
                        mHmCFrVo.mKqLayer = hmCSubjectVo.areaLayer
                    }
                    mHmCFrVo.isCollection = false
                    RegionDialogActivity.start(this, mHmCFrVo)
                }

                R.id.enterpriseType -> {
                    BaseInfoUtils.getInstance()
                        ?.showDialog(
                            mEnterpriseTypeDl,
                            mEnterpriseTypeAdapter,
                            BaseInfoUtils.mEnterpriseTypeList,
                            this
                        )
                }

                R.id.mTvWifiDeletes -> {
                    mDataBind.showTip = false
                }
            }
        }, mDataBind.mClTop.mAppCompatIvBack, mDataBind.mSubmit, mDataBind.mSArea,
            mDataBind.mIndustry, mDataBind.mCompanyCategory,
            mDataBind.tvReLocate, mDataBind.mRegionName, mDataBind.enterpriseType, mDataBind.mTip.mTvWifiDeletes, mDataBind.locationValue)

        // The listener is static on HmCValueText, so any value change reruns enableSubmit. It is
        // kept in mValueChangeListener so onDestroy can unregister this exact instance.
        HmCValueText.mValueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                enableSubmit()
            }
        }.also { mValueChangeListener = it }

        //---------------------------已添加的类别recycleview--------------------------
        cateTagAdapter = HmCCateTagAdapter()
        mDataBind.rvSubjectcategroy.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        mDataBind.rvSubjectcategroy.adapter = cateTagAdapter
        // Removing a category chip drops it from mSelectList at the same position, then
        // updateLayers rebuilds typeLayers and typeNames and rechecks submit.
        cateTagAdapter?.setOnItemChildClickListener { adapter, _, position ->
            mSelectList?.removeAt(position)
            adapter.notifyItemRemoved(position)
            updateLayers()
        }
        mDataBind.rvSubjectcategroy.setmClick {
            SelectSubjectCategoryActivity.start(this, mSelectList)
        }

//---------------------------企业类型弹窗--------------------------
        mEnterpriseTypeAdapter = BaseInfoAdapter()
        mEnterpriseTypeDl = HmCPopupDialog(this, mEnterpriseTypeAdapter)
        // Taps repeated within 500 ms are ignored. The chosen entry is read from the adapter data
        // as a String and stored as enterType.
        mEnterpriseTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return@setOnItemClickListener
            if (mEnterpriseTypeAdapter != null) {
                mEnterpriseTypeAdapter?.selectPostion = position
                hmCSubjectVo.enterType = mEnterpriseTypeAdapter?.data!![position] as String
                mEnterpriseTypeDl?.dismiss()
                updateLayers()
            }
        }

        initVm()
    }

    /**
     * Registers every LiveData observer; each one hides the loading popup that the matching
     * request showed.
     */
    private fun initVm() { //添加主体完成
        addSubjectViewModel = ViewModelProvider(this).get(AddSubjectViewModel::class.java)
        addSubjectViewModel?.saveSubjectData?.observe(this, Observer {
            hideLoadingPop()
            hmCSubjectVo.id = it.id
            // The event carries the page's areaLayer and kqName, the saved subject with its new
            // id, and the TYPE extra, then the screen finishes.
            EventBusManager.INSTNNCE.post(
                EventMsg.OnSubject(
                    areaLayer,
                    kqName,
                    hmCSubjectVo,
                    mType
                )
            )
            finish()
        })

        addSubjectViewModel?.saveSubjectError?.observe(this, Observer {
            hideLoadingPop()
        })

        //监听地图返回的定位数据
        mMapViewModel.mapData.observe(this, Observer {
            hideLoadingPop()
            mLocationSuccess = true
            setFoodRegion(it.longitude, it.latitude, it.address)
        })

        mMapViewModel.mapErrorData?.observe(this, Observer {
            mLocationSuccess = false
            // On location failure the region field's hint changes so the user sees the lookup must
            // be redone.
            mDataBind.mRegionName.hint = "重新获取"
            hideLoadingPop()
            ToastUtils.showShort("定位失败，请稍后重试")
        })

        collectMainViewModel.mRcSuccess.observe(this, Observer {
            mHmCFrVo = it
            // The last mTopList entry is taken as the chosen region, so the observer expects a
            // non-empty list. Its kqlayer fills both areaLayer and areaCode.
            var regionVo = mHmCFrVo.mTopList.get(mHmCFrVo.mTopList.size - 1)
            hmCSubjectVo.areaLayer = regionVo.kqlayer
            hmCSubjectVo.areaCode = regionVo.kqlayer
            hmCSubjectVo.areaName = regionVo.kqname
            mDataBind.mRegionName.text = regionVo.kqname
            // Only the exact text "YES" marks the region as last; the flag is copied into mHmCFrVo
            // and mLastLayer is cleared before submit is rechecked.
            mLast = regionVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
            enableSubmit()
        })

        //营业执照
        baseInfoVm.tradingSuccess.observe(this, Observer { tradeData ->
            hideLoadingPop()
            // Each recognised licence field is copied only when non-empty, so blank results leave
            // what the user typed. Rebinding subject refreshes the form.
            if (!tradeData.result.company.isNullOrEmpty()) {
                hmCSubjectVo.name = tradeData.result.company ?: ""
            }
            if (!tradeData.result.code.isNullOrEmpty()) {
                hmCSubjectVo.unifiedCreditCode = tradeData.result.code ?: ""
            }
            if (!tradeData.result.person.isNullOrEmpty()) {
                hmCSubjectVo.legalPerson = tradeData.result.person ?: ""
            }
            if (!tradeData.result.capital.isNullOrEmpty()) {
                hmCSubjectVo.registerCapitalUnit = tradeData.result.capital ?: ""
            }
            if (!tradeData.result.site.isNullOrEmpty()) {
                hmCSubjectVo.address = tradeData.result.site ?: ""
            }
            mDataBind.subject = hmCSubjectVo
        })
        baseInfoVm.tradingErrorData.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort("营业执照识别失败，请稍后重试")
        })
    }

    /**
     * The permission callback starts map location; results come back through mapData or
     * mapErrorData.
     */
    private fun startLocation() {
        HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2{
            override fun onRequestPermission(granted: Boolean) {
                mMapViewModel.startMapLocation()
            }

        } ,Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Every listed text must be non-empty, and categories are required only when hideMonitorCate
     * is false. For example, with all texts filled, no category chosen and hideMonitorCate false,
     * the button stays disabled.
     */
    private fun enableSubmit(){
        mDataBind.mSubmit.isEnabled = (
                    mDataBind.mSName.text != ""
                    && mDataBind.mSLegal.text != ""
                    && mDataBind.mSCode.text !=""
                    && mDataBind.mSPhone.text != ""
                    && mDataBind.mIndustry.text != ""
                    && mDataBind.mSPabode.text != ""
                    && mDataBind.mRegionName.text != ""
                    && mDataBind.enterpriseType.text != ""
                    && mDataBind.authority.text != ""
                    && (hideMonitorCate || !hmCSubjectVo.typeLayers.isNullOrEmpty()))
    }

    /**
     * Builds the area popup and the licence image list; both must exist before the clicks and
     * upload callbacks that use them.
     */
    private fun initPop() { // 区域选择
        selecectAddressPop = SelecectAddressPop(
            true, this,
            mDataBind.mClTop.mAppCompatIvBack, "onlyCity"
        )
        // The popup is given this activity's lifecycle and ViewModelStore so it can work with
        // them.
        selecectAddressPop.setLifecycle(lifecycle)
        selecectAddressPop.setViewModelStore(viewModelStore)
        selecectAddressPop.conFirmAddressInterface = this //注册监听
        // The popup opens at a root entity whose father layer is null.
        currentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
        currentAreaEntity.fatherLayer = null //父级图层置空
        //---------------------------营业执照recycleview--------------------------
        rvLicenceImgsManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.rvLicence)
            .setRowCount(2)
            .setMaxItem(1)
            .setOnceByOne(true)
            .setAddSourceId(R.mipmap.hm_c_baseinfo_ic_add)
            .setAdapterPos(1)
            .setSource(0)
            .setOperation(1)
            .build()
        rvLicenceImgsManager.areaLayer = CollectSdk.kqLayer

        val rvLicenceImgsAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            // After an upload, the adapter's full image list is copied into the subject and
            // businessImage is sent for recognition. tradingSuccess or tradingErrorData hides the
            // popup.
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val allImageVo = rvLicenceImgsAdapter.allImageVo
                hmCSubjectVo.businessImageList = allImageVo
                showLoadingPop("图片分析中")
                baseInfoVm.tradingCertificate(hmCSubjectVo.businessImage)
            }
            override fun onDeleteClick() { //删除营业执照图片
                val allImageVo = rvLicenceImgsAdapter.allImageVo
                hmCSubjectVo.businessImageList = allImageVo
                if (hmCSubjectVo.businessImageList.isNullOrEmpty()) {
                    //如果图片显示为空
                }
            }

            // Starting an add marks the form as uploading and clears input focus.
            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus() //清除输入框焦点
            }
        })
    }

    /**
     * The chosen layer goes both to the page field, later used by the OnSubject event, and to the
     * subject.
     */
    override fun confirmAddress(areaEntity: AreaEntity) {
        areaLayer = areaEntity.layer
        hmCSubjectVo.areaLayer = areaLayer

        var addressStr = areaEntity.name
        mDataBind.mSArea.text = addressStr
        selecectAddressPop.setClose()
    }

    //----------------------------------选择主体类别----------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EventMsg.OnSelectSubjectCateEvent) {
        // A null list is accepted; updateLayers then clears the chips and both layer strings.
        mSelectList = event.selectList as ArrayList<SubjectCateDto>?
        updateLayers()
    }

    //---------------------------------行业选择----------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnChangeIndustryEvent(event: EventMsg.OnChangeIndustryEvent) {
        // Value 1 matches the source page passed to HmCSelectIndustryActivity.start, so selections
        // made for other pages are ignored.
        if (event.sourcePage!=1) return //如果不是来至本页 ， 不处理
        event.mIndustryChildBean?.let{
            hmCSubjectVo.tradeLayer =  it.layer
            hmCSubjectVo.tradeName = it.text
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        // The dialog result replaces the whole region state; areaCode comes from its mLastLayer
        // and areaName from its mKqName.
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mRegionName.text = mHmCFrVo.mKqName
        enableSubmit()
        hmCSubjectVo.areaCode = mHmCFrVo.mLastLayer
        hmCSubjectVo.areaName = mHmCFrVo.mKqName
    }

    /**
     * Joins the selected categories with commas by prefixing each item and then dropping the first
     * character. For example, layers "a" and "b" build ",a", then ",a,b", which becomes "a,b". An
     * empty selection leaves both strings empty.
     */
    private fun updateLayers() {
        var layers: String = ""
        var layerNames: String = ""
        if(mSelectList.isNullOrEmpty()){
            cateTagAdapter?.setNewData(null)
        }else{
            cateTagAdapter?.setNewData(mSelectList)
            for (subjectCateDto in mSelectList!!) {
                layers = "$layers,${subjectCateDto.layer}"
                layerNames = "$layerNames,${subjectCateDto.name}"
            }
            layers = layers.substring(1) //截取去除逗号
            layerNames = layerNames.substring(1) //截取去除逗号
        }
        hmCSubjectVo.typeLayers = layers
        hmCSubjectVo.typeNames = layerNames
        enableSubmit()
    }

    /**
     * 根据定位的经纬度和地址获取区域
     */
    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayer: String) {
        // The address string is passed in the kqLayer parameter position of getRegionalCollection.
        collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayer)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are dropped before either branch runs, including the forward to the image
        // manager.
        if (resultCode != RESULT_OK) return
        if (requestCode == SELECT_LOCATION && data != null) {
            mDataBind.locationValue.text = "${data.getStringExtra("address")}"
        }
        // Picker results go to the licence manager only while the shared static adapterPos is 1,
        // the position this page configured.
        if (HmCImageShowManager.adapterPos == 1) {
            rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Unregisters the static value listener so HmCValueText stops calling enableSubmit on a
        // destroyed activity.
        HmCValueText.removeValueChangeLisenter(mValueChangeListener)
        super.onDestroy()
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
