package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.view.entity.VegLabelVo
import com.belviro.collect_library.widget.HmCPopupDialog
import org.greenrobot.eventbus.EventBus

/**
 * Main collection screen. It binds the shared request and common parameters, wires every header
 * and toolbar click, and turns ViewModel results into UI updates, loading-pop handling and
 * EventBus posts.
 */
class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(), BaseCollectFragment.OnChildSubmitClickLisenter {

    var cTypeListAdapter: HmCListAdapter? = null
    private var isVegetation = false
    private lateinit var mDataSourcesDl: HmCPopupDialog
    private var mLast = false
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    private var selectAddressViewModel: SelectAddressViewModel? = null
    private var mEnterprise: HmCSubjectVo? = null
    lateinit var commonParam: CommonParam
    lateinit var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore
    private var isFirstLocate = false
    var manageType = 0
    private lateinit var mHmCFrVo: HmCFrVo
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.collectRequestParam = collectRequestParam
        mDataBind.commonParam = commonParam
        mDataBind.showWifi = true
        resetVegetation()
        initVegetationPic()//获得图片上传的view
        initVegetationLabel()//获取蔬菜标签上传的view视图信息
        getEnterpirse()
        initDialog()
        initPop()
        // The app bar can be dragged only while no vegetable picture is picked (list null or
        // empty), so a filled picture area cannot be collapsed.
        setAppBarDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                val data = getVVegPicUpload().mUrlsPic.value
                return data == null || data.isEmpty()
            }
        })
        // This applies only when adding a record of the "otherStores" type. A company role starts
        // with "Yes" selected and manageType 1. operatorType holds manageType as a string.
        if (CollectSdk.mCollectType == "otherStores" && CollectSdk.mOperation == 1) {
            if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
                mDataBind.mHeader.evidenceY.isChecked = true
                manageType = 1
            } else if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                if (manageType == -1) {
                    mDataBind.mHeader.evidenceN.isChecked = true
                    manageType = 0
                }
            }
            hmCCollectFoodDrugsStore.operatorType = manageType.toString()
        }
        // set attribute of enterprise
        mDataBind.mHeader.mRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.evidenceN) {
                manageType = 0
                hmCCollectFoodDrugsStore.enterpriseName = ""
                hmCCollectFoodDrugsStore.enterpriseId = ""
                hmCCollectFoodDrugsStore.location = ""
                hmCCollectFoodDrugsStore.enterpriseUscc = ""
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
            } else if (i == R.id.evidenceY) {
                mDataBind.mHeader.economicObjectOption.visibility = View.VISIBLE
                manageType = 1
            }
            hmCCollectFoodDrugsStore.operatorType = manageType.toString()
            EventBus.getDefault().postSticky(EventMsg.UpdateCertificates(manageType))
        }
        val listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                // Every handled click first posts OnClearFocus, so open inputs drop focus before
                // any dialog or new screen appears.
                EventBusManager.INSTNNCE.post(EventMsg.OnClearFocus())
                when (view.id) {
                    R.id.mAppCompatIvBack  -> {
                        checkChange()
                    }
                    R.id.tvRecordList -> {
                        if (CollectSdk.mCollectType.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择采集类型")
                        } else
                            TotalRecordActivity.start(this@CollectMainActivity)
                    }

                    // The subject picker is blocked for store_monitor when editing. A manager
                    // editing is blocked once the store, ad spot or "ts" device already has a
                    // bound user. store_monitor or company is blocked when editing, and when
                    // adding once an enterprise is set. In every role a collection type code is
                    // required first.
                    R.id.economicObjectValue -> {//经济户主体
                        if (CollectSdk.mOperation == 2 && CollectSdk.mRole == "store_monitor")
                            return
                        if (CollectSdk.mRole == "manager" && CollectSdk.mOperation == 2) {
                            if (commonParam is HmCCollectCommStore) {//普通管家绑定店铺
                                if (!(commonParam as HmCCollectCommStore).collectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前店铺已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (CollectSdk.mCollectType == "otherStores" && CollectSdk.mRole == "manager" && hmCCollectFoodDrugsStore is HmCCollectFoodDrugsStore) {//其它盘货点
                                if (!hmCCollectFoodDrugsStore.collectUserName.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前店铺已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (commonParam is HmCCollectAdOutdoor) {//户外广告位
                                val obj = commonParam as HmCCollectAdOutdoor
                                if (obj.enterpriseDto != null && !obj.enterpriseDto.connectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前广告位已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (CollectSdk.mCollectType == "ts") {
                                if (!mSpecialTypeVo.connectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前设备已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                        }
                        if (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") {
                            if (CollectSdk.mOperation == 1) {//采集新增
                                if (mEnterprise != null) {
                                    return
                                }
                            } else if (CollectSdk.mOperation == 2) {//采集编辑
                                return
                            }
                        }
                        if (collectRequestParam.typeCode == "") {
                            ToastUtils.showShort("请先选择采集类型")
                            return
                        }
                        startActivity(Intent(this@CollectMainActivity, SearchSubjectActivity::class.java).apply {
                            putExtra("collectType", collectRequestParam.typeCode)
                        })
                    }
                    R.id.collectTypeValue -> {
                    }
                    R.id.locationValue -> {
                        SelectLocationActivity.start(this@CollectMainActivity, 200, SELECT_LOCATION)
                    }
                    R.id.tvReLocate -> {
                        isFirstLocate = false
                        reLocate()
                    }
                    R.id.mTvWifiDelete -> {
                        mDataBind.showWifi = false
                    }
                    R.id.mAppCompatIvRight -> {
                        HmCDefinedScanActivity.start(this@CollectMainActivity)
                    }
                    R.id.mTvComplete -> {
                        submitVegetation()
                    }
                    R.id.mRegionName -> {
                        // An empty region name means region data has not arrived yet. When
                        // mLastLayer is "", the dialog is seeded with the current layer and name.
                        // The !! throws if selectKqLayer is still null.
                        val kqName = mDataBind.mHeader.mRegionName.text
                        if (kqName.isEmpty()) {
                            ToastUtils.showShort("正在获取数据")
                            return
                        }
                        if (mHmCFrVo.mLastLayer == "") {
                            mHmCFrVo.mKqLayer = commonParam.selectKqLayer!!
                            mHmCFrVo.mKqName = kqName
                        }
                        RegionDialogActivity.start(this@CollectMainActivity, mHmCFrVo)
                    }
                    R.id.vVegTypes, R.id.mVegLabelRight -> {
                        VegLabelActivity.start(this@CollectMainActivity, mVegLabelAapter.data as ArrayList<VegLabelVo>)//选择标签
                    }
                    R.id.dataSources->{
                        BaseInfoUtils.getInstance()?.showDialog(mDataSourcesDl,mDataSourcesAdapter, BaseInfoUtils.mContentCategoryList,this@CollectMainActivity)
                    }
                }
            }
        }
        // Only the views listed here get the listener. A view added to the when block must also be
        // added to this list.
        onClick(listener, mDataBind.mTopLayout.mAppCompatIvBack, mDataBind.mTopLayout.tvRecordList, mDataBind.mHeader.economicObjectValue, mDataBind.mHeader.collectTypeValue, mDataBind.mHeader.locationValue, mDataBind.mHeader.tvReLocate, mDataBind.mWifi.mTvWifiDelete, mDataBind.mTopLayout.mAppCompatIvRight, mDataBind.mTvComplete, mDataBind.mHeader.mRegionName, mDataBind.mHeader.vVegTypes,mDataBind.mHeader.dataSources,mDataBind.mHeader.mVegLabelRight)

        // A result that is not connected is ignored, so any enterprise already set is kept.
        mBaseInfoModel.listByConnectUserSuccess.observe(this) { it ->
            if (it.connected) {
                mEnterprise = it.enterprise
                setEnterprise()
            }
        }
        // Only the first OCR result is used, and a null text becomes "". An empty result changes
        // nothing.
        mBaseInfoModel.mOcrBaseOcrSuccess.observe(this) {
            if (it.size != 0) {
                mHmCVegetation.name = it[0].text ?: ""
                mDataBind.mHeader.mVgeName.setText(it[0].text ?: "")
            }
        }
        collectMainViewModel?.epError?.observe(this) {
            ToastUtils.showShort(it.message)
        }

        // A new map position updates the food region, the first address and the reverse lookup.
        // Note that setFoodRegion takes longitude before latitude.
        mapViewModel.mapData?.observe(this) {
            mLatitude = it.latitude
            mLongitude = it.longitude
            setFoodRegion(mLongitude, mLatitude, null)
            setFirstAddress(it.address, it.longitude, it.latitude)
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude, it.latitude)
        }
        // This resets the region picker to the returned level: no previous layer, no selected row
        // (-1), and mLast true only when islast is exactly "YES".
        collectMainViewModel.mRnSuccess.observe(this) { it ->
            mLast = it.islast == "YES"
            mHmCFrVo.mLastLayer = ""
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mSelectPosition = -1
            commonParam.selectKqLayer = it.kqlayer
            commonParam.kqName = it.kqname
            mDataBind.mHeader.mRegionName.setText(it.kqname)
        }
        collectMainViewModel.mRnError.observe(this) {
            ToastUtils.showShort(it.message)
        }
        // The last entry of mTopList is taken as the current region. An empty list throws here.
        collectMainViewModel.mRcSuccess.observe(this) { it ->
            mHmCFrVo = it
            val mHmCRegionVo = it.mTopList[it.mTopList.size - 1]
            commonParam.selectKqLayer = mHmCRegionVo.kqlayer
            commonParam.kqName = mHmCRegionVo.kqname
            mDataBind.mHeader.mRegionName.setText(mHmCRegionVo.kqname)
            mLast = mHmCRegionVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
        }
        collectMainViewModel.typeList.observe(this) {
            cTypeListAdapter?.setNewData(it)
        }
        collectMainViewModel.connectCount.observe(this) {
            collectRequestParam.collectedCount = it.count
        }
        // The type list is fetched only when adding. In edit mode the type comes with the record.
        if (CollectSdk.mOperation == 1) {
            collectMainViewModel.getCollectTypeList(CollectSdk.mRole == "store_monitor")
        }

        //采集蔬菜成功
        collectMainViewModel.collectData.observe(this) {
            // Success for vegetables is not final yet. The loading pop stays up while hot labels
            // are fetched by enterpriseCode, and collectSuccess runs in the label handlers.
            isVegetation = false
            hideLoadingPop()
            collectMainViewModel.getHotLabels(mHmCVegetation.enterpriseCode ?: "")//提交成功后根据店铺id 获取标签
        }
        collectMainViewModel.collectAdData.observe(this) {
            hideLoadingPop()
            collectSuccess()
        }
        collectMainViewModel.errorApiData.observe(this) {
            collectError(it)
        }
        collectMainViewModel.errorAdData.observe(this) {
            collectError(it)
        }
        collectMainViewModel.getHotLabelsData.observe(this) {
            setClaim(it)
            collectSuccess()
            hideLoadingPop()
        }

        // The vegetable is already saved at this point, so success is reported even if labels
        // fail. Error code 0 still counts as claimed.
        collectMainViewModel.getHotLabelsErrorData.observe(this) {
            if (it.errorCode == 0) {
                setClaim(true)
                hideLoadingPop()
                collectSuccess()
            } else {
                setClaim(false)
                hideLoadingPop()
                collectSuccess()
            }
        }
        collectMainViewModel.mCollectFoodDrugsData.observe(this) {
            collectSuccess()
            hideLoadingPop()

        }
        // On failure only the loading pop is hidden, so the form stays filled for another try.
        collectMainViewModel.mCollectFoodDrugsError.observe(this) {
            hideLoadingPop()
        }
        collectMainViewModel.modifyCollectRecordsData.observe(this){ it->
            collectSuccess()
            if (CollectSdk.mCollectType== "other"){
                // For "other", the detail address is read from the field before the record is
                // posted to listeners.
                hmCCollectFoodDrugsStore.locationDetail= mDataBind.mHeader.detailAddressValue.text.toString().trim()
                EventBusManager.INSTNNCE.post(EventMsg.updateOtherData(hmCCollectFoodDrugsStore))
            }
            if (CollectSdk.mCollectType== "vegetation"){
                EventBusManager.INSTNNCE.post(EventMsg.updateVegetationData(mHmCVegetation))
            }
            hideLoadingPop()
        }
        collectMainViewModel.modifyCollectRecordsErrorData.observe(this){ it->
            if (it.errorCode==0){
                collectSuccess()
                if (CollectSdk.mCollectType== "other"){
                    EventBusManager.INSTNNCE.post(EventMsg.updateOtherData(hmCCollectFoodDrugsStore))
                }
                if (CollectSdk.mCollectType== "vegetation"){
                    EventBusManager.INSTNNCE.post(EventMsg.updateVegetationData(mHmCVegetation))
                }
                hideLoadingPop()
            }
        }
        // initRole runs last, after all observers are registered.
        initRole()
    }
}
