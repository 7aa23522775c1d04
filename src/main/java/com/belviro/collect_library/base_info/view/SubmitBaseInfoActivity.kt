/*
 * Collects and submits an enterprise subject's base information. It copies the HmCSubjectVo passed
 * in the intent into mReportResBean.enterParam, binds that bean to the layout, and lets the user
 * change region, industry, enterprise type, subject categories and the business licence image.
 * Results come back two ways. LiveData observers handle location, region lookup, licence
 * recognition and the submit result. EventBus subscribers handle industry, category and
 * region-dialog choices, and each writes into both enterParam and hmCSubjectVo. The location chain
 * runs startLocation, then MapViewModel.mapData, then getRegionalCollection, then mRcSuccess;
 * submission runs enterpriseAnalysis and, on success, toasts, posts addSubject and finishes.
 */
package com.belviro.collect_library.base_info.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCCateTagAdapter
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.adapter.LayersListAdapter
import com.belviro.collect_library.base_info.entity.ReportResBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCRegionVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.SubjectCateDto
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import com.belviro.collect_library.comm.entity.locate.HmCYearReportsVo
import com.belviro.collect_library.databinding.HmCActivitySubmitBaseInfoBinding
import com.belviro.collect_library.locate.SelecectAddressPop
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.RegionDialogActivity
import com.belviro.collect_library.view.SelectSubjectCategoryActivity
import com.belviro.collect_library.vm.AddSubjectViewModel
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCCustomRecyclerView
import com.belviro.collect_library.widget.HmCPopupDialog
import com.belviro.collect_library.widget.HmCValueText
import java.io.Serializable
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SelecectAddressPop.ConFirmAddressInterface so the address pop created in initPop can
 * hand its chosen AreaEntity back through confirmAddress.
 */
class SubmitBaseInfoActivity : BaseDataBindActivity<HmCActivitySubmitBaseInfoBinding>(),
    SelecectAddressPop.ConFirmAddressInterface {

    /**
     * Built directly with its constructor, unlike mMapViewModel, which is obtained from
     * ViewModelProvider; the instance lives only as long as this activity object.
     */
    val baseInfoVm by lazy {
        BaseInfoModel()
    }

    val addSubjectViewModel by lazy {
        AddSubjectViewModel()
    }

    /**
     * Central state of the screen: enterParam is what enterpriseAnalysis submits, and the whole
     * bean is pushed to the layout through mDataBind.reportResBean, which is reassigned after each
     * change so the bound views refresh.
     */
    private var mReportResBean = ReportResBean()
    private lateinit var selecectAddressPop: SelecectAddressPop
    /**
     * Starts as CollectSdk.kqLayer and is replaced by confirmAddress; also used as the layer of
     * the fallback region built in the region click branch.
     */
    private var areaLayer: String = CollectSdk.kqLayer

    private var kqName = CollectSdk.kqName
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_submit_base_info
    }

    private val collectMainViewModel by lazy {
        CollectMainViewModel()
    }
    private var cateTagAdapter: HmCCateTagAdapter? = null
    private var mLayersListAdapter //地层列表
            : LayersListAdapter? = null
    private val mMapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }
    /**
     * Becomes true once mapData delivers a fix; the region click uses it to decide whether to
     * restart location.
     */
    private var mLocationSuccess: Boolean = false
    /**
     * Replaced in initView by the intent extra; every later edit is written here as well as into
     * enterParam.
     */
    private var hmCSubjectVo: HmCSubjectVo = HmCSubjectVo()
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    private lateinit var currentAreaEntity: AreaEntity
    /**
     * Region-picker state sent to RegionDialogActivity and replaced wholesale by upDataFrDialog or
     * mRcSuccess; an empty mLastLayer means the next region click must seed it again.
     */
    private var mHmCFrVo = HmCFrVo()
    private var mEnterpriseTypeAdapter: BaseInfoAdapter? = null
    private var mEnterpriseTypeDl: HmCPopupDialog? = null

    /**
     * True when the deepest region returned by the region lookup has islast equal to "YES".
     */
    private var mLast = false
    /**
     * Stays null until the first OnSelectSubjectCateEvent; tags parsed from typeNames in
     * getSubjectVoData go only to cateTagAdapter, not into this list.
     */
    private var mSelectList: ArrayList<SubjectCateDto>? = null

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.mAppCompatTvTitle.text = "基础信息"

        // Precondition: the KEY_TYPE extra must hold a HmCSubjectVo, because the cast is to a
        // non-null type; of the two start overloads, only the second supplies it.
        hmCSubjectVo =
            getIntent().getSerializableExtra(KEY_TYPE) as HmCSubjectVo
        // initPop must run before getSubjectVoData, because getSubjectVoData feeds cateTagAdapter,
        // which initPop creates; in the other order the tags from typeNames would be skipped by
        // the safe call.
        initPop()
        getSubjectVoData()
        startLocation()

        val listener = View.OnClickListener {
            when (it.id) {
                R.id.mBaseIvBack -> finish()
                R.id.mIndustry -> HmCSelectIndustryActivity.start(
                    this,
                    mReportResBean.enterParam.tradeLayer,
                    1
                )
                // Builds the final payload and hands it to enterpriseAnalysis; the outcome arrives
                // in the addSubjectData or addSubjectError observers, which close the loading pop.
                R.id.mBaseSubmit -> {
                    showLoadingPop("数据添加中，请稍后...")
                    // Starts from a fresh list, so the reports copied from the subject are
                    // discarded and repeated taps do not append duplicates.
                    mReportResBean.enterParam.yearReports = ArrayList()
                    mReportResBean.enterParam.connectUser = CollectSdk.cloudSign
                    mReportResBean.userName = CollectSdk.cloudSign
                    // With an empty lastYearReportUrl, yearReports is sent as null; otherwise each
                    // uploaded image becomes one entry, so two images give two HmCYearReportsVo,
                    // each with its netUrl and the current userName.
                    if (mReportResBean.lastYearReportUrl == "") {
                        mReportResBean.enterParam.yearReports = null
                    } else {
                        for (imageVo in mReportResBean.lastYearReportUrlList) {
                            val reportsVo = HmCYearReportsVo()
                            reportsVo.reportUrl = imageVo.netUrl
                            reportsVo.uploadUser = mReportResBean.userName
                            mReportResBean.enterParam.yearReports?.add(reportsVo)
                        }
                    }
                    addSubjectViewModel.enterpriseAnalysis(mReportResBean.enterParam)
                }
                R.id.mRegionName -> {
                    val regionText = mDataBind.mRegionName.text
                    // An empty region means no area name has arrived yet. Location restarts only
                    // when no fix has been received and areaLayer is null or empty, which requires
                    // CollectSdk.kqLayer to have been empty when getSubjectVoData ran.
                    if (regionText.isEmpty()) {
                        // 定位未完成时重新定位
                        if (!mLocationSuccess && mReportResBean.enterParam.areaLayer.isNullOrEmpty()) {
                            ToastUtils.showShort("正在获取数据")
                            startLocation()
                        }
                        return@OnClickListener
                    }
                    // Seeds the picker only when no layer was chosen before: mKqLayer comes from
                    // enterParam.areaLayer, falling back to CollectSdk.kqLayer, and mKqName takes
                    // the current region text.
                    if (mHmCFrVo.mLastLayer == "") {
                        mHmCFrVo.mKqLayer = mReportResBean.enterParam.areaLayer.toString()
                        if (mHmCFrVo.mKqLayer == "") {
                            mHmCFrVo.mKqLayer = CollectSdk.kqLayer
                        }
                        if (regionText.isNullOrEmpty()) {
                            val regionVo = HmCRegionVo()
                            regionVo.kqname = kqName
                            regionVo.kqlayer = areaLayer
                            mHmCFrVo.mTopList.add(regionVo)
                            mHmCFrVo.mLastLayer = ""
                            mHmCFrVo.mKqName = kqName
                        } else {
                            mHmCFrVo.mKqName = regionText
                        }
                    }
                    // The picker is always opened with isCollection false; its choice comes back
                    // through upDataFrDialog.
                    mHmCFrVo.isCollection = false
                    RegionDialogActivity.start(this, mHmCFrVo)
                }
                // The dialog and adapter shown here are the ones created in initPop; the user's
                // choice is handled by the adapter's item click listener there.
                R.id.enterpriseType -> BaseInfoUtils.getInstance()?.showDialog(
                    mEnterpriseTypeDl,
                    mEnterpriseTypeAdapter,
                    BaseInfoUtils.mEnterpriseTypeList,
                    this
                )
                R.id.editTv -> ReportDetailInfoActivity.start(this, mReportResBean)
                R.id.mCompanyCategory -> SelectSubjectCategoryActivity.start(this, mSelectList)
            }
        }
        // Attaches the single listener to all seven views; the when block on view id decides the
        // action.
        onClick(
            listener,
            mDataBind.mBaseIvBack,
            mDataBind.editTv,
            mDataBind.mIndustry,
            mDataBind.enterpriseType,
            mDataBind.mRegionName,
            mDataBind.mCompanyCategory,
            mDataBind.mBaseSubmit
        )

        // Any HmCValueText change, on this screen or elsewhere, re-runs enableSubmit; the same
        // object is kept in valueChangeLisenter so onDestroy can pass it to
        // removeValueChangeLisenter.
        HmCValueText.mValueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                enableSubmit()
            }
        }.also { valueChangeLisenter = it }
    }

    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    override fun onDestroy() {
        super.onDestroy()
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }

    /**
     * Copies the subject into enterParam, turning null strings into "" for most text fields;
     * lists, enterType, enterTypeDesc, typeNames, yearReports, areaCode and areaName are assigned
     * as they are.
     */
    private fun getSubjectVoData() {
        mReportResBean.enterParam.id = hmCSubjectVo.id
        // areaLayer always comes from CollectSdk.kqLayer, not from the subject.
        mReportResBean.enterParam.areaLayer = CollectSdk.kqLayer
        mReportResBean.enterParam.unifiedCreditCode = hmCSubjectVo.unifiedCreditCode ?: ""
        mReportResBean.enterParam.name = hmCSubjectVo.name ?: ""
        mReportResBean.enterParam.legalPerson = hmCSubjectVo.legalPerson ?: ""
        mReportResBean.enterParam.phone = hmCSubjectVo.phone ?: ""
        mReportResBean.enterParam.tradeLayer = hmCSubjectVo.tradeLayer ?: ""
        mReportResBean.enterParam.tradeName = hmCSubjectVo.tradeName ?: ""
        mReportResBean.enterParam.businessLicenseList = hmCSubjectVo.businessImageList
        mReportResBean.enterParam.businessImage = hmCSubjectVo.businessImage
        mReportResBean.enterParam.honorCertList = hmCSubjectVo.honorCertList
        mReportResBean.enterParam.honorCert = hmCSubjectVo.honorCert ?: ""

        mReportResBean.enterParam.operateStatus = hmCSubjectVo.operateStatus ?: ""
        mReportResBean.enterParam.operateScope = hmCSubjectVo.operateScope ?: ""
        mReportResBean.enterParam.registerAuthority = hmCSubjectVo.registerAuthority ?: ""
        mReportResBean.enterParam.operateEndDate = hmCSubjectVo.operateEndDate ?: ""
        mReportResBean.enterParam.operateStartDate = hmCSubjectVo.operateStartDate ?: ""
        mReportResBean.enterParam.establishDate = hmCSubjectVo.establishDate ?: ""
        mReportResBean.enterParam.address = hmCSubjectVo.address ?: ""
        mReportResBean.enterParam.enterType = hmCSubjectVo.enterType
        mReportResBean.enterParam.enterTypeDesc = hmCSubjectVo.enterTypeDesc
        mReportResBean.enterParam.typeNames = hmCSubjectVo.typeNames
        mReportResBean.enterParam.yearReports = hmCSubjectVo.yearReports
        mReportResBean.enterParam.areaCode = hmCSubjectVo.areaCode
        mReportResBean.enterParam.areaName = hmCSubjectVo.areaName
        mReportResBean.enterParam.superviseUnit = hmCSubjectVo.superviseUnit ?: ""
        mReportResBean.enterParam.industryCode = hmCSubjectVo.industryCode ?: ""
        mReportResBean.enterParam.typeLayers = hmCSubjectVo.typeLayers ?: ""
        mReportResBean.enterParam.registerCapitalUnit = hmCSubjectVo.registerCapitalUnit ?: ""

        mDataBind.mRegionName.text = mReportResBean.enterParam.areaName ?: ""
        mDataBind.reportResBean = mReportResBean

        // typeNames is a comma-separated list: "A,B" yields two tags, each with name and path set
        // to the same text and marked selected.
        val typeNames: String? = mReportResBean.enterParam.typeNames
        if (!typeNames.isNullOrEmpty()) {
            val list: MutableList<SubjectCateDto> = ArrayList()
            for (s: String in typeNames.split(",")) {
                val dto = SubjectCateDto().apply {
                    name = s
                    path = s
                    setIfSelected(true)
                }
                list.add(dto)
            }
            cateTagAdapter?.setNewData(list)
        }

        // Runs after binding so the submit button reflects the pre-filled fields.
        enableSubmit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A location fix closes the loading pop, marks success and starts the region lookup,
        // passing the fix's address in the kqLayer parameter.
        mMapViewModel.mapData.observe(this@SubmitBaseInfoActivity, Observer {
            hideLoadingPop()
            mLocationSuccess = true
            setFoodRegion(it.longitude, it.latitude, it.address)
        })

        collectMainViewModel.mRnError.observe(this, Observer {
        })

        // The region lookup result becomes the picker state; its last entry, the deepest level,
        // sets areaLayer, areaCode and areaName. Precondition: mTopList must not be empty, because
        // last() throws on an empty list.
        collectMainViewModel.mRcSuccess.observe(this, Observer {
            this.mHmCFrVo = it
            val mRegionVo = it.mTopList.last()

            mReportResBean.enterParam.areaLayer = mRegionVo.kqlayer
            mReportResBean.enterParam.areaCode = mRegionVo.kqlayer
            mReportResBean.enterParam.areaName = mRegionVo.kqname

            val newSubList = it.mTopList

            // "YES" gives true; any other value, including null, gives false.
            mLast = "YES" == it.mTopList[newSubList.size - 1].islast

            mHmCFrVo.mLast = mLast
            // Clearing mLastLayer makes the next region click seed mKqLayer and mKqName again from
            // the current values.
            mHmCFrVo.mLastLayer= ""

            enableSubmit()
        })

        // Result of licence recognition started in onUpSuccess. Each non-empty field overwrites
        // the same field in both enterParam and hmCSubjectVo; empty fields keep the existing
        // values.
        baseInfoVm.tradingSuccess.observe(this, androidx.lifecycle.Observer {
            if (TextUtils.isEmpty(it.result.company).not()) {
                mReportResBean.enterParam.name = it.result.company
                hmCSubjectVo.name = it.result.company
            }
            if (TextUtils.isEmpty(it.result.code).not()) {
                mReportResBean.enterParam.unifiedCreditCode = it.result.code
                hmCSubjectVo.unifiedCreditCode = it.result.code
            }
            if (TextUtils.isEmpty(it.result.person).not()) {
                mReportResBean.enterParam.legalPerson = it.result.person
                hmCSubjectVo.legalPerson = it.result.person
            }

            if (TextUtils.isEmpty(it.result.capital).not()) {
                mReportResBean.enterParam.registerCapitalUnit = it.result?.capital ?: ""
                hmCSubjectVo.registerCapitalUnit = (it.result?.capital ?: "")
            }

            if (TextUtils.isEmpty(it.result.site).not()) {
                mReportResBean.enterParam.address = it.result?.site
                hmCSubjectVo.address = it.result?.site
            }
            // setup_time must match the yyyy年MM月dd日 pattern, because parse throws on other input.
            // For example, 2015年03月08日 becomes 2015-03-08.
            if(TextUtils.isEmpty(it.result.setup_time).not()){
                val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
                val date = simpleDateFormat.parse(it.result.setup_time)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd").format(date)
                mReportResBean.enterParam.establishDate = dateFormat
                hmCSubjectVo.establishDate = dateFormat
            }
            // Reassigning the bean makes the bound views show the recognised values.
            mDataBind.reportResBean = mReportResBean
        })
        baseInfoVm.tradingErrorData.observe(this, androidx.lifecycle.Observer {

        })
        addSubjectViewModel.addSubjectData.observe(this@SubmitBaseInfoActivity,
            androidx.lifecycle.Observer {
                hideLoadingPop()
                setSuccess()
            })
        addSubjectViewModel.addSubjectError.observe(this@SubmitBaseInfoActivity,
            androidx.lifecycle.Observer {
                hideLoadingPop()

                // An error whose errorCode is 0 is still handled as a successful submission; any
                // other code only closes the loading pop.
                if (it.errorCode == 0) setSuccess()
            })
    }

    /**
     * Posts EventMsg.addSubject on EventBusManager so subscribers elsewhere can react to the new
     * subject, then closes the screen.
     */
    private fun setSuccess() {
        ToastUtils.showShort("报备成功！")
        EventBusManager.INSTNNCE.post(EventMsg.addSubject())
        finish()
    }

    private fun initPop() {
        // The pop gets this activity's lifecycle, ViewModelStore and confirm callback before it is
        // shown.
        selecectAddressPop =
            SelecectAddressPop(true, this@SubmitBaseInfoActivity, mDataBind.mBaseIvBack, "onlyCity")
        selecectAddressPop.setLifecycle(lifecycle)
        selecectAddressPop.setViewModelStore(viewModelStore)
        selecectAddressPop.setConFirmAddressInterface(this)
        currentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
        currentAreaEntity.fatherLayer = null

        // 营业执照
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
        // Uploads from the licence picker use CollectSdk.kqLayer.
        rvLicenceImgsManager.setAreaLayer(CollectSdk.kqLayer)
        // The adapter is captured so the callbacks below can read allImageVo after each upload or
        // delete.
        val rvLicenceImgsAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onItemAddClick(view: View?) {
                // Sets the isUploading binding flag and clears edit focus before the picker opens.
                mDataBind.isUploading = true
                clearEditFocus()
            }

            // After an upload, refreshes the licence list and starts recognition of
            // enterParam.businessImage; the fields come back in the tradingSuccess observer.
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                mReportResBean.enterParam.businessLicenseList =
                    rvLicenceImgsAdapter.allImageVo
                baseInfoVm.tradingCertificate(mReportResBean.enterParam.businessImage)
            }

            // Keeps businessLicenseList in step with the adapter after a delete.
            override fun onDeleteClick() {
                mReportResBean.enterParam.businessLicenseList =
                    rvLicenceImgsAdapter.allImageVo
                mReportResBean.enterParam.businessLicenseList?.isEmpty()
            }
        })

        // One adapter is shared by the popup dialog and BaseInfoUtils.showDialog, so selectPostion
        // survives between openings.
        mEnterpriseTypeAdapter = BaseInfoAdapter()
        mEnterpriseTypeDl = HmCPopupDialog(this@SubmitBaseInfoActivity, mEnterpriseTypeAdapter)

        mEnterpriseTypeAdapter?.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // Taps that HmCRxViewUtil.isFastDoubleClick reports as repeats within 500 ms are
                // ignored.
                if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                    return
                }
                mEnterpriseTypeAdapter?.let {
                    it.selectPostion = i
                    // Adapter items must be Strings. The choice goes into both objects, the dialog
                    // closes, and updateLayers rebinds the bean and re-checks the submit button.
                    hmCSubjectVo.enterType = it.data[i] as String
                    mReportResBean.enterParam.enterType = it.data[i] as String
                    mEnterpriseTypeDl?.dismiss()
                    updateLayers()
                }
            }
        })


        // Vertical list of the chosen category tags; tapping a tag's child view removes that tag.
        cateTagAdapter = HmCCateTagAdapter()
        mDataBind.rvSubjectcategroy.layoutManager =
            LinearLayoutManager(this@SubmitBaseInfoActivity, LinearLayoutManager.VERTICAL, false)
        mDataBind.rvSubjectcategroy.adapter = cateTagAdapter
        cateTagAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Removes by the adapter position, so mSelectList and the adapter data must stay
                // in the same order; updateLayers then rebuilds the joined strings.
                mSelectList?.removeAt(position)
                adapter?.notifyItemRemoved(position)
                updateLayers()
            }
        })

        // Releasing a touch on the tag list opens category selection with the current choices.
        mDataBind.rvSubjectcategroy.setmClick(object : HmCCustomRecyclerView.OnUpClick {
            override fun onUp() {
                SelectSubjectCategoryActivity.start(this@SubmitBaseInfoActivity, mSelectList)
            }
        })
    }

    /**
     * Joins the chosen categories into comma-separated layer and name strings. For example, layers
     * L1 and L2 build ",L1,L2", which becomes "L1,L2". An empty or null selection clears the tags
     * and stores "" in both fields.
     */
    private fun updateLayers() {
        var layers = ""
        var tagNames = ""
        if (null == mSelectList || mSelectList!!.isEmpty()) {
            cateTagAdapter?.setNewData(null)
        } else {
            if (null != mSelectList) {
                cateTagAdapter?.setNewData(mSelectList)
            }
            if (null != mSelectList) {
                for (dto in mSelectList!!) {
                    layers += "," + dto.getLayer()
                    tagNames += "," + dto.getName()
                }
            }
            // The else branch has at least one element, so both strings start with a comma that
            // substring(1) drops.
            layers = layers.substring(1)
            tagNames = tagNames.substring(1)
        }
        // Written to hmCSubjectVo and enterParam so the displayed subject and the submitted
        // payload agree.
        hmCSubjectVo.typeLayers = layers
        hmCSubjectVo.typeNames = tagNames
        mReportResBean.enterParam.typeLayers = layers
        mReportResBean.enterParam.typeNames = tagNames
        mDataBind.reportResBean = mReportResBean

        enableSubmit()
    }

    /**
     * 选择主体类别完成后回调
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSelectSubjectCateEvent(event: EventMsg.OnSelectSubjectCateEvent) {
        // The event's list replaces the whole selection; it must be an ArrayList of SubjectCateDto
        // for the cast to succeed.
        mSelectList = event.selectList as ArrayList<SubjectCateDto>
        updateLayers()
    }

    /**
     * Receives the region dialog's result: mKqName is shown and stored as areaName, and mLastLayer
     * is stored as areaCode, in both objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mRegionName.text = mHmCFrVo.mKqName
        enableSubmit()

        hmCSubjectVo.areaCode = mHmCFrVo.mLastLayer
        hmCSubjectVo.areaName = mHmCFrVo.mKqName
        mReportResBean.enterParam.areaCode = mHmCFrVo.mLastLayer
        mReportResBean.enterParam.areaName = mHmCFrVo.mKqName
    }

    /**
     * Asks for fine location and then starts MapViewModel location whatever the granted value is;
     * the fix arrives through mapData.
     */
    private fun startLocation() {
        HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                mMapViewModel.startMapLocation()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    companion object {

        /**
         * Intent extra key under which the second start overload stores the subject read by
         * initView.
         */
        const val KEY_TYPE: String = "afferent"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SubmitBaseInfoActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, hmCSubjectVo: HmCSubjectVo) {
            val intent = Intent(context, SubmitBaseInfoActivity::class.java)
            // The cast selects the Serializable overload of putExtra, matching
            // getSerializableExtra in initView.
            intent.putExtra(KEY_TYPE, hmCSubjectVo as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Called by SelecectAddressPop with the chosen area; its layer replaces areaLayer and
     * enterParam.areaLayer before the pop closes.
     */
    override fun confirmAddress(areaEntity: AreaEntity) {
        areaLayer = areaEntity.layer
        mReportResBean.enterParam.areaLayer = areaLayer
        selecectAddressPop.setClose()
    }


    /**
     * Results without data are ignored; the others go to the licence manager only when
     * HmCImageShowManager.adapterPos is 1, the value set by setAdapterPos(1) in initPop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (HmCImageShowManager.adapterPos) {
            1 -> rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The lookup result is delivered asynchronously through collectMainViewModel.mRcSuccess.
     */
    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayer: String) {
        collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayer)
    }

    /**
     * Submit is enabled only when all eight fields show text. For example, an unchosen industry
     * keeps the button disabled.
     */
    private fun enableSubmit() {
        mDataBind.mBaseSubmit.isEnabled = !((mDataBind.mSName.text == "") ||
                (mDataBind.mSLegal.text == "") ||
                (mDataBind.mSCode.text == "") ||
                (mDataBind.mSPhone.text == "") ||
                (mDataBind.mIndustry.text == "") ||
                (mDataBind.mSPabode.text == "") ||
                (mDataBind.mRegionName.text == "") ||
                (mDataBind.enterpriseType.text == ""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnChangeIndustryEvent(event: EventMsg.OnChangeIndustryEvent) {
        // Handles only events from source page 1, the value this screen passes to
        // HmCSelectIndustryActivity.start; selections made for other pages are ignored.
        if (event.sourcePage != 1) {
            return
        }
        // 处理Event事件
        val mIndustryChildBean = event.mIndustryChildBean
        // A null bean leaves the current industry unchanged; otherwise the layer and name go into
        // both objects, with null converted to "" in enterParam.
        if (mIndustryChildBean != null) {
            hmCSubjectVo.tradeLayer = mIndustryChildBean.layer
            hmCSubjectVo.tradeName = mIndustryChildBean.text
            mReportResBean.enterParam.tradeLayer = mIndustryChildBean.layer ?: ""
            mReportResBean.enterParam.tradeName = mIndustryChildBean.text ?: ""
        }
    }
}
