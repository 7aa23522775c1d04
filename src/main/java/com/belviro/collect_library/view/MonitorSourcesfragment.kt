/*
 * Drives a form for collecting a new monitoring point or editing an existing one, keeping every
 * field in one MonitorSourcesRequest (mData) that is bound to the layout. initView reads the
 * fragment arguments and branches on CollectSdk.mOperation: 1 pre-fills location data from the
 * passed AssociatedDevicesVo, and any other value loads the point's detail by id. lazyInit
 * registers LiveData observers that merge location, region, permission and save results back into
 * mData. Click handlers and EventBus subscribers change mData and then call setEnable, which
 * recomputes the submit flag and rebinds. Submitting turns CollectSdk.mCollectType into a numeric
 * collectType and either adds or updates the point; on success the host activity finishes and
 * refresh events are posted.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.MonitorPlatformAdapter
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest
import com.belviro.collect_library.databinding.HmCMonitorSourcesfragmentBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.entity.HmcEBEvent
import com.belviro.collect_library.view.utils.CustomFoodTipsDialog
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.HmCPopupDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * mDataBind, mActivity, doubleClick and hideLoadingPop used below come from BaseDataBingFragment.
 */
class MonitorSourcesfragment: BaseDataBingFragment<HmCMonitorSourcesfragmentBinding>() {
    /**
     * Comes from the fragment arguments. When it is non-null it enables the collect-type dialog
     * and can pre-fill the location. After a successful add, the new point id is written into it
     * and it is sent through rcAd.
     */
    private var mAdVo: AssociatedDevicesVo? = null
    /**
     * ViewModelProvider(this) scopes these view models to this fragment, so their LiveData
     * observed in lazyInit lives as long as the fragment does.
     */
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }
    private val mCommonRequestViewModel : CommonRequestViewModel by lazy {
        ViewModelProvider(this).get(CommonRequestViewModel::class.java)
    }
    private val selectAddressViewModel: SelectAddressViewModel by lazy {
        SelectAddressViewModel()
    }
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }

    /**
     * Gate checked before submit. It starts false, so submitting is refused until a
     * getJudgeWhetherAreaLayer result reports the location as inside the allowed area.
     */
    private var addressIsTrue = false

    /**
     * Single form model bound to the layout. In edit mode the detail response replaces it
     * entirely, which is why every replacement is followed by reassigning mDataBind.mData.
     */
    private var mData = MonitorSourcesRequest()
    //采集类型
    private var mCollectTypeList : MutableList<PlatformCodeBean> = arrayListOf()
    /**
     * Dialog and adapter for picking the collect type. The adapter position is mapped to a
     * CollectSdk type string in initImgRv.
     */
    private var mCollectType: HmCPopupDialog? = null
    private var mCollectTypeAdapter : MonitorPlatformAdapter? = null

    private lateinit var rvImgsManager: HmCImageShowManager
    /**
     * Dialog and adapter for picking the polluter type from mAddIncrense.
     */
    private var mBaseInfoPlatformAdapter: MonitorPlatformAdapter? = null
    private var mTransactionTypeDl: HmCPopupDialog? = null
    /**
     * Last known coordinates. They stay 0.0 until a pre-filled location, map location or selected
     * address supplies them.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * Area layer used for region lookups. It is first taken from the arguments, then replaced by
     * the edit detail or by a selected subject.
     */
    private var kqLayer: String = ""

    /**
     * Request code passed to SelectLocationActivity.
     */
    val SELECT_LOCATION = 100

    /**
     * Point id, set only in edit mode and used to request the detail.
     */
    var id: String = ""


    /**
     * newInstance packs the id, the area layer and the optional AssociatedDevicesVo into
     * arguments; adVo goes in through putSerializable, so it must be Serializable.
     */
    companion object {
         const val KEY_DATA = "data"
        const val KEY_STORE_DATA = "id"
         const val KEY_STORE_AREALAYER = "areaLayer"
        @JvmStatic
        fun newInstance(id:String,areaLayer : String,adVo: AssociatedDevicesVo? = null) =
            MonitorSourcesfragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STORE_DATA, id)
                    putString(KEY_STORE_AREALAYER, areaLayer)
                    putSerializable(KEY_DATA,adVo)
                }
            }
    }

    /**
     * Region-chooser state. mRcSuccess fills it, a FrDialogVo event replaces it, and it is handed
     * to RegionDialogActivity.
     */
    private var mHmCFrVo = HmCFrVo()
    /**
     * The radio listener from selectStatus is attached before any detail can check a radio button.
     * An absent argument turns into the text "null" through toString on a null String?.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.userClickLisenter = this
        mDataBind.mData = mData
        selectStatus()
        kqLayer = arguments?.getString(KEY_STORE_AREALAYER).toString()
        mAdVo =  arguments?.getSerializable(KEY_DATA) as AssociatedDevicesVo?
        mData.areaLayer = kqLayer
        // mOperation 1 is the collect flow; any other value takes the edit path, matching the
        // titles shown.
        if(CollectSdk.mOperation == 1){
            //采集
            mDataBind.mTitle.text = "采集"
            // Pre-fill only happens when the passed location string is non-empty. In that case the
            // relocate and location value views replace the toLocal button.
            if(!mAdVo?.location.isNullOrEmpty()){
                val lon = MonitorSourcesRequest.Location()
                mData.pointName = mAdVo?.positionName ?: ""
                mData.addressDetail = mAdVo?.addressDetail ?: ""
                mData.collectPosition = mAdVo?.address ?: ""

                mDataBind.mReLocate.visibility = View.VISIBLE
                mDataBind.mLocationValue.visibility = View.VISIBLE
                mDataBind.toLocal.visibility = View.GONE
                // location is parsed as JSON with lat and lon keys; optDouble gives NaN for a
                // missing key. For example {"lat":30.5,"lon":114.3} yields mLatitude 30.5 and
                // mLongitude 114.3, followed by setFoodRegion(114.3, 30.5, kqLayer). A parse
                // failure skips the location and the region lookup.
                try {
                    val json = JSONObject(mAdVo?.location!!)
                    mLatitude = json.optDouble("lat")
                    mLongitude = json.optDouble("lon")
                    lon.lat = mLatitude
                    lon.lon = mLongitude
                    mData.location = lon
                    setFoodRegion(mLongitude,mLatitude,kqLayer)
                }catch (e : Exception){

                }
            }

        }else{
            //编辑
            id = arguments?.getString(KEY_STORE_DATA).toString()
            mDataBind.mTitle.text = "编辑"
            mCollectMainViewModel.riverPointDetail(id)
        }
        setTitle()
        // Polluter types are coded from 1 (index + 1), e.g. the entry at index 1 gets code 2. This
        // leaves 0 to mean nothing chosen, which setEnable treats as incomplete for "sources".
        mAddIncrense.apply {
            arrayOf<String>(
                "畜禽养殖",
                "水电站",
                "矿山",
                "选矿厂",
                "工矿企业",
                "生活污水处理设施",
                "扬尘点"
            ).forEachIndexed { index, s -> add(PlatformCodeBean(s, index + 1)) }
        }
        // Collect types are coded from 0, and their order must match the when(i) in the
        // collect-type click listener. For example, position 2 (water quality) maps to "quality"
        // and position 9 maps to "es".
        mCollectTypeList.apply {
            listOf<String>(
                "污染源监测","河道监控-河面监测","河道监控-水质监测","河道监控-水位监测","气象监测","土壤检测","垃圾分类","高空抛物","门禁","大小应急"
            ).forEachIndexed { index, s -> PlatformCodeBean(s, index).let { add(it) } }
        }
        initDialog()
        initImgRv()
    }

    var mAddIncrense : MutableList<PlatformCodeBean> = arrayListOf()

    /**
     * Maps CollectSdk.mCollectType to a title and section visibility. Only "sources" shows the
     * enterprise and polluter-type sections, and only "patrol" shows the personnel sections.
     * "patrol" has no entry in mCollectTypeList, so it can only be a value already held by
     * CollectSdk.
     */
    private fun setTitle(){
        when(CollectSdk.mCollectType) {
            "sources" -> {
                strTitle= "污染源监测"
                mDataBind.mSourcesLayout.visibility = View.VISIBLE
                mDataBind.selectTypeLayout.visibility = View.VISIBLE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "surface" -> {
                strTitle= "河道监控-河面监测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "patrol" -> {
                strTitle= "河道监控-巡查监测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.VISIBLE
                mDataBind.layoutParent.visibility = View.VISIBLE
            }
            "ac" -> {
                strTitle= "门禁"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "es" -> {
                strTitle= "大小应急"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "rc" -> {
                strTitle= "垃圾分类"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "hat" -> {
                strTitle= "高空抛物"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "soil" -> {
                strTitle= "土壤检测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "level" -> {
                strTitle= "河道监控-水位监测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "quality" -> {
                strTitle= "河道监控-水质监测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            "weather" -> {
                strTitle= "气象监测"
                mDataBind.mSourcesLayout.visibility = View.GONE
                mDataBind.selectTypeLayout.visibility = View.GONE
                mDataBind.personnelLayout.visibility = View.GONE
                mDataBind.layoutParent.visibility = View.GONE
            }
            else -> {
                strTitle= ""
            }
        }

        mDataBind.mTypeName.hint = "请选择采集类型"
        mDataBind.mTypeName.text = strTitle
    }

    /**
     * The image manager is a 3-column grid holding at most one image. Its adapter position 1 must
     * match the check in onActivityResult. After every upload or delete, the full image list is
     * copied into mData and the submit state is recomputed.
     */
    private fun initImgRv() {
        rvImgsManager =  HmCImageShowManager
            .Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.mRecyclerView).setRowCount(3)
            .setMaxItem(1)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()

        val rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter
        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter(){
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val allImageVo = rvAdImgsAdapter.allImageVo
                mData.setStoreImageList(allImageVo)
                setEnable()
            }

            override fun onDeleteClick() {
                val allImageVo = rvAdImgsAdapter.allImageVo
                mData.setStoreImageList(allImageVo)
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                // Marks the binding as uploading when the add tile is tapped.
                mDataBind.setIsUploading(true)
            }

        })
        // Picking a polluter type stores its code in polluterType and shows its name. it.code!!
        // throws if a bean has a null code.
        mBaseInfoPlatformAdapter = MonitorPlatformAdapter()
        mTransactionTypeDl = HmCPopupDialog(mActivity, mBaseInfoPlatformAdapter)
        mBaseInfoPlatformAdapter?.setOnItemClickListener { adapter, view, i ->
            if (HmCRxViewUtil.isFastDoubleClick(i, 500)) {
                return@setOnItemClickListener  //忽略重复点击
            }
            mBaseInfoPlatformAdapter?.data?.get(i)?.let {

                mData.polluterType = it.code!!
                it.name?.let {
                    mDataBind.selectType.text = it
                }
                setEnable()
            }
            // Remembers the chosen row for the adapter's highlight.
            mBaseInfoPlatformAdapter?.selectPostion = i
            if (mTransactionTypeDl != null) {
                mTransactionTypeDl?.dismiss()
            }
        }
        // Picking a collect type switches CollectSdk's type. setTitle then redraws the sections
        // and setEnable re-checks, because the required fields differ by type.
        mCollectTypeAdapter = MonitorPlatformAdapter()
        mCollectType = HmCPopupDialog(mActivity, mCollectTypeAdapter)
        mCollectTypeAdapter?.setOnItemClickListener { adapter, view, i ->
            if (doubleClick(i)) {
                return@setOnItemClickListener
            }
            when (i) {
                0 -> {
                    CollectSdk.setCollectType("sources")
                }
                1 -> {
                    CollectSdk.setCollectType("surface")
                }
                2 -> {
                    CollectSdk.setCollectType("quality")
                }
                3 -> {
                    CollectSdk.setCollectType("level")
                }
                4 -> {
                    CollectSdk.setCollectType("weather")
                }
                5 -> {
                    CollectSdk.setCollectType("soil")
                }
                6 -> {
                    CollectSdk.setCollectType("rc")
                }
                7 -> {
                    CollectSdk.setCollectType("hat")
                }
                8 -> {
                    CollectSdk.setCollectType("ac")
                }
                9 -> {
                    CollectSdk.setCollectType("es")
                }
            }
            setTitle()
            setEnable()
            mCollectTypeAdapter?.selectPostion = i
            if (mCollectType != null) {
                mCollectType?.dismiss()
            }
        }
    }

    /**
     * Layout inflated into HmCMonitorSourcesfragmentBinding.
     */
    override fun getLayoutId(): Int {
      return R.layout.hm_c_monitor_sourcesfragment
    }

    /**
     * Observers use this fragment as lifecycle owner, so results only reach the form while it is
     * active.
     */
    override fun lazyInit() {
        // A map fix overwrites the coordinates and address in place on mData.location. It then
        // reruns the region lookup and the permission check for the new point.
        mMapViewModel.mapData.observe(this) { data ->
            mLatitude = data.latitude
            mLongitude = data.longitude
            mData.collectPosition = data.address
            mData.location.lat = mLatitude
            mData.location.lon = mLongitude
            setFoodRegion(mLongitude,mLatitude,kqLayer)
        }

        // The last entry of mTopList is taken as the deepest region, and taskList[size - 1] throws
        // on an empty list. islast equal to "YES" marks it as the final level.
        mCollectMainViewModel.mRcSuccess.observe(this) { hmCFrVo->
            mHmCFrVo = hmCFrVo
            val taskList = hmCFrVo.mTopList
            val lastVo = taskList[taskList.size - 1]
            mLast = lastVo.islast == "YES"
            // Fills the region name and areaCode only while the name is still blank, so a choice
            // made through the region dialog is not overwritten.
            if (mDataBind.mFoodRegionName.text.isNullOrEmpty()) {
                mData.areaCode = lastVo.kqlayer
                mDataBind.mFoodRegionName.text = lastVo.kqname
            }
            mHmCFrVo.mLast = mLast
            // An empty mLastLayer tells the region-name click handler to seed the dialog from the
            // current areaCode and name.
            mHmCFrVo.mLastLayer  = ""
        }

        // On add success the screen finishes and refresh events are posted. The returned point id
        // is then attached to mAdVo, and rcAd is called when mAdVo exists.
        mCollectMainViewModel.riverPointAddData.observe(this, Observer {
            mSuccessCall()
            mAdVo?.pointId = it
            mAdVo?.let { it1 ->
                mCommonRequestViewModel.rcAd(it1)
            }
        })

        // Save failures only dismiss the loading popup, leaving the form as it is.
        mCollectMainViewModel.riverPointAddErrorData.observe(this) {
            hideLoadingPop()
        }

        mCollectMainViewModel.riverPointUpdateData.observe(this, Observer {
            mSuccessCall()
        })

        mCollectMainViewModel.riverPointUpdateErrorData.observe(this) {
            hideLoadingPop()
        }

        // Edit detail replaces the model. The first entry of nameList is shown as the staff chip.
        // pointPatrolState "1" checks evidenceN, and any other value, null included, checks
        // evidenceY. A change in the checked button can fire the selectStatus listener, which
        // writes the state back ("0" for evidenceY).
        mCollectMainViewModel.riverPointDetailData.observe(this, Observer {
            mData = it
            mDataBind.mData = mData

            kqLayer = it.areaLayer
            mDataBind.mFoodRegionName.text = it.pointDistrict
            if(it.nameList.size != 0){
                mDataBind.mAcTvName.text = it.nameList[0]
                mDataBind.nameLyout.visibility = View.VISIBLE
                mDataBind.mName.visibility = View.GONE
            }else{
                mDataBind.nameLyout.visibility = View.GONE
                mDataBind.mName.visibility = View.VISIBLE
            }
            if(mData.pointPatrolState == "1"){
                mDataBind.evidenceN.isChecked = true
            }else{
                mDataBind.evidenceY.isChecked = true
            }
            setEnable()
        })
        mCollectMainViewModel.riverPointDetailErrorData.observe(this, Observer {
            hideLoadingPop()
        })
        // A false result shows the out-of-range toast. Either way the result becomes
        // addressIsTrue.
        mCollectMainViewModel.getJudgeWhetherAreaLayerData.observe(this, Observer {
            if (!it) {
                ToastUtils.showShort("您采集的位置超过权限范围")
            }
            addressIsTrue = it
            setEnable()
        })

        // Only an error with errorCode 0 is treated as out of range; other error codes leave
        // addressIsTrue unchanged.
        mCollectMainViewModel.getJudgeWhetherAreaLayerErrorData.observe(this, Observer {
            if (it.errorCode == 0) {
                ToastUtils.showShort("您采集的位置超过权限范围")
                addressIsTrue = false
                setEnable()
            }
        })

        // Once the device association succeeds, other screens are notified through RcAdEvent.
        mCommonRequestViewModel.mRcAdSuccess.observe(this, Observer {
            EventBusManager.INSTNNCE.post(EventMsg.RcAdEvent())
        })
    }

    /**
     * Whether the deepest region from the last lookup is the final level, copied into mHmCFrVo.
     */
    private var mLast = false
    /**
     * Both branches toast and finish the activity; operation 2 is reported as an edit and anything
     * else as a collect. Two refresh events are posted afterwards.
     */
    fun mSuccessCall(){
        hideLoadingPop()
        if(CollectSdk.mOperation == 2){
            ToastUtils.showShort("编辑成功")
            mActivity.finish()
        }else{
            ToastUtils.showShort("采集成功")
            mActivity.finish()
        }
        EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
        EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
    }

    private var strTitle = ""
    /**
     * Dispatches by view id after the base class's double-click guard.
     */
    override fun onClick(view: View) {
        if (doubleClick(view.id)) {
            return
        }
        val id = view.id
        if (id == mDataBind.mBack.id) {
            mActivity.finish()
        } else if (id == mDataBind.mHistory.id) {
            // Opening history is blocked while the type is still "correlation".
            if(CollectSdk.mCollectType == "correlation"){
                ToastUtils.showShort("请选择采集类型")
                return
            }
            TotalRecordActivity.start(mActivity)
        } else if (id == mDataBind.mTypeName.id) {
            // The collect-type dialog is offered only when an AssociatedDevicesVo was passed in.
            if(mAdVo != null){
                BaseInfoUtils.getInstance()?.showDialog(mCollectType, mCollectTypeAdapter, mCollectTypeList,mActivity)
            }
        } else if (id == mDataBind.mEnterpriseName.id) { // 搜索企业
            SearchSubjectActivity.start(mActivity,CollectSdk.mCollectType, false)
        } else if (id == mDataBind.mLocationValue.id) {
            SelectLocationActivity.start(mActivity as Activity,SelectLocationActivity.TYPE_SELECT_LOCATION,SELECT_LOCATION)

        } else if(id == mDataBind.toLocal.id){
            //跳转定位
            SelectLocationActivity.start(mActivity as Activity,SelectLocationActivity.TYPE_SELECT_LOCATION,SELECT_LOCATION)
        }else if (id == mDataBind.mComplete.id) {
            // Submit checks the area permission first, then converts the type string into the
            // collectType code sent to the server. For example, "weather" sits at index 4 in
            // mCollectTypeList but is sent as 7, and no type here produces 6. An unknown type
            // aborts with a toast. mOperation 1 adds the point and anything else updates it.
            if(!addressIsTrue){
                ToastUtils.showShort("您采集的位置超过权限范围")
                return
            }

            when (CollectSdk.mCollectType) {
                "sources" -> {
                    mData.collectType = 1 //污染源监测
                }
                "surface" -> {
                    mData.collectType =  2 //河面监测
                }
                "patrol" -> {
                    mData.collectType =  5 //巡查监测
                }
                "ac" -> {
                    mData.collectType =  11 //门禁
                }
                "es" -> {
                    mData.collectType =  12 //大小应急
                }
                "rc" -> {
                    mData.collectType =  9 //垃圾分类
                }
                "hat" -> {
                    mData.collectType =  10 //高空抛物
                }
                "soil" -> {
                    mData.collectType =  8 //土壤检测
                }
                "level" -> {
                    mData.collectType =  4 //水位监测
                }
                "quality" -> {
                    mData.collectType =  3 //水质监测
                }
                "weather" -> {
                    mData.collectType =  7 //气象监测
                }
                else -> {
                    ToastUtils.showShort("请选择采集类型")
                    return
                }
            }
            if (CollectSdk.mOperation == 1) {
                mCollectMainViewModel.riverPointAdd(mData)
            } else {
                mCollectMainViewModel.riverPointUpdate(mData)
            }
        } else if (id == mDataBind.mTvWifiDelete.id) {// 删除wifi名称
            mDataBind.mClWifi.visibility = View.GONE
        } else if (id == mDataBind.mFoodRegionName.id){
            // A blank region name means the region lookup has not returned yet. When mLastLayer is
            // empty, the dialog state is seeded with the current areaCode and name before opening
            // it.
            val fName = mDataBind.mFoodRegionName.text
            if (fName.isNullOrEmpty()) {
                ToastUtils.showShort("正在获取数据")
                return
            }
            if(mHmCFrVo.mLastLayer == ""){
                mHmCFrVo.mKqLayer = mData.areaCode ?: ""
                mHmCFrVo.mKqName = fName
            }
            RegionDialogActivity.start(mActivity,mHmCFrVo)
        }else if(id == mDataBind.mReLocate.id){
            reLocate()
        }else if(id == mDataBind.mAcTvName.id || id == mDataBind.mAcIvDelete.id){
            // Hides the staff chip and shows the picker entry again.
            mDataBind.nameLyout.visibility = View.GONE
            mDataBind.mName.visibility = View.VISIBLE
        }else if(id == mDataBind.mName.id){
           // Opens the organization picker for the current area layer.
           NewOrganizationActivity.start(mActivity,kqLayer)
        }else if(id == mDataBind.selectType.id){
            BaseInfoUtils.getInstance()?.showDialog(mTransactionTypeDl, mBaseInfoPlatformAdapter, mAddIncrense,mActivity)
        }
    }

    /**
     * Issues two requests for one point. Note the argument order: getRegionalCollection takes
     * longitude first, while getJudgeWhetherAreaLayer takes latitude first and gets "" for a null
     * layer.
     */
    private fun setFoodRegion(mLongitude: Double, mLatitude: Double, kqLayer: String?) {
        mCollectMainViewModel.getRegionalCollection(mLongitude, mLatitude, kqLayer)
        mCollectMainViewModel.getJudgeWhetherAreaLayer(kqLayer?:"",mLatitude,mLongitude)
    }

    /**
     * evidenceN stores pointPatrolState "1" and evidenceY stores "0". Either change re-checks
     * submit, since "patrol" requires a state.
     */
    fun selectStatus(){

        mDataBind.mRadioGroup
            .setOnCheckedChangeListener { group, checkedId ->

                when (checkedId) {
                    R.id.evidenceN -> {
                        mData.pointPatrolState = "1"
                    }
                    R.id.evidenceY -> {
                        mData.pointPatrolState = "0"
                    }
                }
                setEnable()
            }
    }
    /**
     * Both dialogs are created up front with createNoDismiss, so each button dismisses its dialog
     * explicitly. The first dialog's left button only dismisses. The second dialog's right button
     * posts onMonitorAddDevice before finishing.
     */
    lateinit var mSuccessDialog: CustomFoodTipsDialog
    lateinit var mSuccessDeviceDialog: CustomFoodTipsDialog
    fun initDialog() {
        mSuccessDialog = CustomFoodTipsDialog.Builder(mActivity)
            .setTitle("")
            .setMessage("继续添加")
            .setLeftText("取消")
            .setLeftClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(mSuccessDialog != null){
                        mSuccessDialog.dismiss()
                    }
                }

            })
            .setRightClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(mSuccessDialog != null){
                        mSuccessDialog.dismiss()
                    }
                    mActivity.finish()
                }

            })
            .setRightText("添加设备")
            .createNoDismiss()

        mSuccessDeviceDialog = CustomFoodTipsDialog.Builder(mActivity)
            .setTitle("提交成功")
            .setMessage("您采集的点位已提交成功，现在可立即添加相关设备?")
            .setLeftText("放弃")
            .setLeftClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(mSuccessDeviceDialog != null){
                        mSuccessDeviceDialog.dismiss()
                    }
                    mActivity.finish()
                }

            })
            .setRightClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(mSuccessDeviceDialog != null){
                        mSuccessDeviceDialog.dismiss()
                    }
                    EventBusManager.INSTNNCE.post(EventMsg.onMonitorAddDevice())
                    mActivity.finish()
                }

            })
            .setRightText("添加设备")
            .createNoDismiss()
    }


    /**
     * Shows the locating hint and requests fine location permission. The callback starts map
     * location whatever isForbid is, and the fix arrives through the mapData observer.
     */
    private fun reLocate() {
        mDataBind.mLocationValue.hint = "定位中..."
        HmCRxPermissionUtil.requestEach2(mActivity,
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(isForbid: Boolean) {
                    // 启动定位
                    mMapViewModel.startMapLocation()
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION)
    }




    /**
     * Passes CollectSdk.kqLayer only for the "manager" and "company" roles; any other role queries
     * with a null layer.
     */
    private fun upArea(lon: Double, lat: Double) {
        val kqLayer = if (CollectSdk.mRole == ("manager") || CollectSdk.mRole == ("company"))
            CollectSdk.kqLayer
        else null
        mCollectMainViewModel.getRegionalCollection(lon, lat, kqLayer)
    }

    /**
     * A chosen subject sets the enterprise id and name. areaCode is replaced only when the subject
     * has one, but kqLayer is always replaced, which changes later region lookups and the
     * organization picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        val subjectVo = event.hmCSubjectVo
        mData.enterpriseId = subjectVo.id
        mData.enterpriseName = subjectVo.name
        subjectVo.areaCode?.let {
            mData.areaCode = it
        }
        kqLayer = subjectVo.areaLayer
        mDataBind.mEnterpriseName.text = subjectVo.name
        setEnable()
    }

    /**
     * Submit requires a picture and a point name. "patrol" also needs at least one staff name and
     * a patrol state, and "sources" needs an enterprise name and a non-zero polluter type. For
     * example, a "sources" form with picture, name and enterprise but polluterType 0 stays
     * disabled. Reassigning mDataBind.mData pushes the flag to the view.
     */
    private fun setEnable() {
        var enableSubmit = mData.pointPic.length > 0
        enableSubmit = if(mData.pointName.isNullOrEmpty()) false else enableSubmit
        if(CollectSdk.mCollectType == "patrol"){
            enableSubmit = if(mData.patrolUserNames.size == 0) false else enableSubmit
            enableSubmit = if(mData.pointPatrolState.isNullOrEmpty()) false else enableSubmit
        }
        if(CollectSdk.mCollectType == "sources"){
            enableSubmit = if(mData.enterpriseName.isNullOrEmpty()) false else enableSubmit
            enableSubmit = if(mData.polluterType == 0) false else enableSubmit
        }
        mData.enableSubmit = enableSubmit
        mDataBind.mData = mData
    }

    /**
     * Keeps exactly one staff member: the list is cleared before the new userName is added, while
     * selectedStaff is what gets displayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upStaffData(mEvent: HmcEBEvent.OnSelectStaffEvent) {
        mData.patrolUserNames.clear()
        mData.patrolUserNames.add(mEvent.userName)
        mDataBind.nameLyout.visibility = View.VISIBLE
        mDataBind.mAcTvName.text = mEvent.selectedStaff
        mDataBind.mName.visibility = View.GONE
        setEnable()

    }

    /**
     * The region dialog result becomes the new chooser state. Its mLastLayer becomes areaCode, and
     * because it is non-empty the next click reuses this state instead of reseeding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mFoodRegionName.text = mHmCFrVo.mKqName
        mData.areaCode = mHmCFrVo.mLastLayer
        setEnable()
    }

    /**
     * A picked address updates the coordinates and address, reruns both area checks and swaps the
     * toLocal button for the location views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress) {
        val mAddress = mEvent.address
        val la = mEvent.la
        val lo = mEvent.lo
        mLatitude = la
        mLongitude = lo
        mData.location.lat = mLatitude
        mData.location.lon = mLongitude
        mData.collectPosition = mAddress
        setFoodRegion(mLongitude, mLatitude, kqLayer)

        mDataBind.mReLocate.visibility = View.VISIBLE
        mDataBind.mLocationValue.visibility = View.VISIBLE
        mDataBind.toLocal.visibility = View.GONE

        setEnable()
    }

    /**
     * Results with no Intent are dropped. The rest reach the image manager only while the shared
     * HmCImageShowManager.adapterPos equals the 1 configured in initImgRv.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (HmCImageShowManager.adapterPos == 1) {
            rvImgsManager.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun useEventbus(): Boolean {
        return true
    }


}
