/*
 * Collects a new outdoor ad space or edits an existing one, using an AdSpaceParam that is
 * data-bound to the layout and filled from the arguments, the form, view-model results and
 * EventBus events. Coordinates come from a map fix, the location-picker screen or the edited
 * record. Each coordinate change asks CollectMainViewModel for the area walk, and that result
 * fills the area code and name. When the user taps complete, the size string and location are
 * built and sent to AdOutdoorViewModel, as a collect or an edit depending on
 * CollectSdk.mOperation. The LiveData observers registered in lazyInit react to the outcome and
 * close the activity on success.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProvider

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AdSpaceParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCFragmentAdSpaceBinding
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCAdState
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.PickerUtil
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdSpaceFragment : BaseCollectFragment<HmCFragmentAdSpaceBinding>() {
    var mBackDialog: CustomTipsDialog? = null
    private var rvAdImgsManager: HmCImageShowManager? = null
    /**
     * Stays 0.0 until the edited record, a map fix or a selected address sets it; it is copied
     * into the submitted location on complete.
     */
    private var mLatitude = 0.0
    private var mLongitude = 0.0
    /**
     * Taken from the islast flag ("YES") of the last area-walk entry and mirrored into
     * mHmCFrVo.mLast.
     */
    private var mLast = false
    /**
     * ViewModelProvider(this) scopes these view models to this fragment, so they are not shared
     * with the host activity.
     */
    private val mMapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }
    private val mCollectMainViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this).get(CollectMainViewModel::class.java)
    }
    private val mAdOutdoorViewModel: AdOutdoorViewModel by lazy {
        ViewModelProvider(this).get(AdOutdoorViewModel::class.java)
    }
    /**
     * Holds the area-walk result; replaced by mRcSuccess and by the region dialog event, and
     * passed to RegionDialogActivity.
     */
    private var mHmCFrVo = HmCFrVo() //传递的对象
    /**
     * Stays -1 when no argument is given; only KEY_ADD (1) switches to add mode.
     */
    private var mTitleType = -1
    var mAdSpaceParam = AdSpaceParam()
    /**
     * Equals the unit spinner position, because initPop lists 厘米 at index 0 and 米 at index 1.
     */
    private var mUnit = 1 //1为米 0为厘米

    companion object {
        private const val KEY_TYPE = "type"
        const val KEY_PARAM = "param"
        const val KEY_ADD = 1
        private const val SELECT_LOCATION = 0X42
        /**
         * A null adSpaceVo still goes into the bundle, and initView then skips the prefill.
         */
        fun newInstance(titleType: Int, adSpaceVo: AdSpaceVo? = null): AdSpaceFragment {
            val fragment = AdSpaceFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, titleType)
            bundle.putSerializable(KEY_PARAM, adSpaceVo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_ad_space
    }

    /**
     * Arguments are read first so getEditData fills mAdSpaceParam before it is bound and before
     * initPop reads its size and imageList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mTitleType = it.getInt(KEY_TYPE,-1)
            val msg = it.getSerializable(KEY_PARAM) as AdSpaceVo?
            msg?.let { it1 -> getEditData(it1) }
        }
        if (mTitleType == KEY_ADD) {
            mDataBind.mTitle.text = "新增广告位"
            mDataBind.mHistory.visibility = View.GONE
        } else {
            mDataBind.mTitle.text = "采集广告位"
            mDataBind.mHistory.visibility = View.VISIBLE
        }
        mDataBind.adSpaceParam = mAdSpaceParam
        initPop()
        initClick()

        // The list arrives through adTypeList in lazyInit; until then mPickerUtil is null and
        // tapping mMediaForm does nothing.
        mAdOutdoorViewModel.loadAdTypeList()
    }

    /**
     * 编辑时回传数据处理
     */
    private fun getEditData(msg: AdSpaceVo) {
        // Copies the edited record field by field into mAdSpaceParam; missing strings become "" so
        // the bound views never receive null.
        mAdSpaceParam.imageList =
            HmCAdImageVo.getPartPathAdImages(msg.images, HmCCollectBaseVo.SEPARATOR, true)
        mAdSpaceParam.name = msg.name ?: ""
        mAdSpaceParam.id = msg.id ?: null

        mAdSpaceParam.position = msg.address ?: ""
        mAdSpaceParam.address = msg.position ?: ""

        mAdSpaceParam.areaLayer = msg.areaLayer
        mAdSpaceParam.outDoorAreaCode = msg.outDoorAreaCode ?: ""
        mAdSpaceParam.detailAddress = msg.detailAddress ?: ""

        // Only a record with a location starts the area lookup, using its stored area code;
        // without a location, latitude and longitude stay 0.0.
        if (msg.location != null) {
            mLatitude = msg.location!!.lat
            mLongitude = msg.location!!.lon
            mCollectMainViewModel.getRegionalCollection(
                mLongitude,
                mLatitude,
                msg.outDoorAreaCode
            )
        }
        mAdSpaceParam.grade = msg.grade

        mAdSpaceParam.type = msg.type
        mAdSpaceParam.typeDesc = msg.typeDesc

        mAdSpaceParam.enterpriseIdOfAnalysis = msg.enterpriseIdOfAnalysis ?: ""
        mAdSpaceParam.enterpriseName = msg.enterpriseName ?: ""

        //后台返回的数据直接处理
        mAdSpaceParam.size = msg.size ?: ""

        mAdSpaceParam.addUserName = msg.addUserName ?: ""
        mAdSpaceParam.unifiedCreditCode = msg.unifiedCreditCode
        mAdSpaceParam.enterpriseId = msg.enterpriseId

        mAdSpaceParam.monitorStatus = msg.monitorStatus
        mAdSpaceParam.checkState = msg.checkState
        mAdSpaceParam.status = msg.status
        mAdSpaceParam.addDate = msg.addDate
        mAdSpaceParam.size = msg.size ?: ""


        // Example: "300cm*200cm" yields ["300","200"], so length is "300" and width "200"; a size
        // with no digits leaves both "".
        mAdSpaceParam.sizeLength = getSizeNumber(msg.size ?: "").getOrElse(0) { "" }
        mAdSpaceParam.sizeWidth = getSizeNumber(msg.size ?: "").getOrElse(1) { "" }

    }

    /**
     * Returns every run of digits in order; empty input gives an empty list, which the getOrElse
     * calls above turn into "".
     */
    private fun getSizeNumber(inputString: String): List<String> {
        val regex = Regex("\\d+")
        return regex.findAll(inputString).map { it.value }.toList()
    }

    /**
     * One listener serves every view passed at the end and dispatches on the clicked view's id.
     */
    private fun initClick() {
        onClick({
            when (it.id) {
                mDataBind.mBack.id -> {
                    // mBackDialog is built in initPop; the safe call does nothing if it is absent.
                    mBackDialog?.show()
                }
                mDataBind.mTvWifiDelete.id -> {
                    mDataBind.mClWifi.visibility = View.GONE
                }
                mDataBind.mHistory.id -> {
                    TotalRecordActivity.start(mActivity)
                }
                mDataBind.mLocationValue.id -> {
                    SelectLocationActivity.start(mActivity, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION)
                }
                mDataBind.mReLocate.id -> {
                    reLocate()
                }
                mDataBind.mArea.id -> {
                    // An empty area text means the area walk has not answered yet, so the region
                    // dialog is not opened.
                    val mKqName: String = mDataBind.mArea.getText().toString()
                    if (mKqName.isEmpty()) {
                        ToastUtils.showShort("正在获取数据")
                        return@onClick
                    }
                    // mLastLayer is reset to "" after each area walk, so the dialog is seeded with
                    // the current area code and name until a region has been picked.
                    if (mHmCFrVo.mLastLayer == "") {
                        mHmCFrVo.mKqLayer = mAdSpaceParam.outDoorAreaCode
                        mHmCFrVo.mKqName = mKqName
                    }
                    RegionDialogActivity.start(mActivity, mHmCFrVo)
                }
                mDataBind.mComplete.id -> {
                    // The loading popup is hidden again by the success or failure observer in
                    // lazyInit.
                    showLoadingPop("")
                    val location: AdSpaceParam.Location = AdSpaceParam.Location()
                    location.lat = mLatitude;
                    location.lon = mLongitude;
                    mAdSpaceParam.location = location
                    // Example: length "300", width "200" with mUnit 0 gives "300cm*200cm"; with
                    // mUnit 1 it gives "300m*200m".
                    var size: String = ""
                    if (mUnit == 0) {
                        size = mAdSpaceParam.sizeLength + "cm" + "*" + mAdSpaceParam.sizeWidth + "cm"
                    } else {
                        size = mAdSpaceParam.sizeLength + "m" + "*" + mAdSpaceParam.sizeWidth + "m"
                    }
                    mAdSpaceParam.size = size

                    //角色为 manager 或 company 时，areaLayer 填自己的区域
                    if(CollectSdk.mRole != "manager" && CollectSdk.mRole != "company"){
                        mAdSpaceParam.areaLayer = null
                    }else{
                        mAdSpaceParam.areaLayer = CollectSdk.kqLayer
                    }

                    // Operation 1 creates a record; any other value edits, stamping the current
                    // user sign and the current time first.
                    if (CollectSdk.mOperation == 1) {
                        mAdOutdoorViewModel.collectAdSpace(mAdSpaceParam)
                    } else {
                        mAdSpaceParam.updateUserName = CollectSdk.cloudSign
                        mAdSpaceParam.updateDate = TimeUtils.millis2String(System.currentTimeMillis())
                        mAdOutdoorViewModel.editAdSpace(mAdSpaceParam)
                    }
                }
                mDataBind.mPrincipalName.id -> {
                    SearchSubjectActivity.start(requireContext(), "ad", false)
                }
                mDataBind.mMediaForm.id -> {
                    // The picker is preselected with the current ad type before it is shown.
                    mPickerUtil?.run {
                        this.setCurrentItem0(
                            mAdSpaceParam.adTypeVo.type,
                            mAdSpaceParam.adTypeVo.typeDesc
                        )
                        this.showPickerPop(this@AdSpaceFragment.view)
                    }
                }
                mDataBind.mAdLevel.id -> {
                    mGradePop?.show()
                }
            }
        }, mDataBind.mBack, mDataBind.mTvWifiDelete, mDataBind.mHistory, mDataBind.mLocationValue, mDataBind.mReLocate,
            mDataBind.mArea, mDataBind.mPrincipalName, mDataBind.mMediaForm, mDataBind.mAdLevel, mDataBind.mComplete)
    }

    private var mGradePop: HmCPopupDialog? = null
    var mPickerUtil: PickerUtil? = null
    /**
     * Builds the unit spinner, image slots, grade popup and back dialog; it runs after
     * getEditData, so edited values are already present.
     */
    private fun initPop() {
        val units: MutableList<String> = ArrayList()
        units.apply {
            add("厘米")
            add("米")
        }
        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, units)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mDataBind.mUnit.adapter = spinnerAdapter

        // Writes the selected position straight into mUnit, which the complete handler reads.
        mDataBind.mUnit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mUnit = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // 没有选择任何项。
            }
        }
        // For an edited record the unit is inferred from the suffix: "300cm*200cm" ends with "cm"
        // and gives 0, "3m*2m" gives 1.
        if (mAdSpaceParam.size.isNotEmpty()) {
            mUnit = if (mAdSpaceParam.size.endsWith("cm")) 0 else 1
            mDataBind.mUnit.setSelection(mUnit, true)
        }

        val realImageVos: MutableList<HmCAdImageVo> = ArrayList()
        val farImageVo: HmCAdImageVo = HmCAdImageVo("", "", "远景", true)
        val nearImageVo: HmCAdImageVo = HmCAdImageVo("", "", "近景", true)
        // The non-null assertion requires imageList to be set by this point.
        val images: MutableList<HmCAdImageVo> = mAdSpaceParam.imageList!!
        val size = images.size
        // Slots are always ordered near view first and far view second: 0 images gives two empty
        // placeholders, 1 image becomes the near slot plus a far placeholder, and 2 images are
        // relabelled near and far.
        when (size) {
            0 -> {
                realImageVos.add(nearImageVo)
                realImageVos.add(farImageVo)
            }
            1 -> {
                images[0].desc = "近景"
                realImageVos.add(images[0])
                realImageVos.add(farImageVo)
            }
            2 -> {
                images[0].desc = "近景"
                images[1].desc = "远景"
                realImageVos.add(images[0])
                realImageVos.add(images[1])
            }
        }
        mAdSpaceParam.imageList = (realImageVos)
        //图片管理
        rvAdImgsManager = HmCImageShowManager.Builder(mActivity)
            .setFragment(this)
            .setRecyclerView(mDataBind.mRecyclerView)
            .setRowCount(3)
            .setMaxItem(1)
            .setSource(1)
            .setAdapterPos(1)
            .setOnceUpOne(true)
            .setOnceByOne(true)
            .setCrop(true)
            .setOperation(CollectSdk.mOperation)
            .build()
        // The adapter's image list is written back into mAdSpaceParam after each upload and each
        // delete, so the submitted list follows the screen.
        val rvAdImgsAdapter = rvAdImgsManager!!.ad5ImageAdapter
        rvAdImgsAdapter.setExpectAdd(false)
        rvAdImgsManager!!.setAreaLayer(CollectSdk.kqLayer)
        rvAdImgsManager!!.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(upFileVo: HmCUpFileVo) {
                val imageVoList = rvAdImgsAdapter.getAllImageVo()
                mAdSpaceParam.imageList = (imageVoList)
            }

            override fun onDeleteClick() {
                val imageVoList = rvAdImgsAdapter.getAllImageVo()
                mAdSpaceParam.imageList = (imageVoList)
            }

            override fun onItemAddClick(parent: View) {
                // Marks the form as uploading and clears edit focus before the image picker opens.
                mDataBind.isUploading = (true)
                clearEditFocus()
            }
        })

        //广告等级
        val items: MutableList<HmCCommunityListItemVo> = java.util.ArrayList()
        items.add(HmCCommunityListItemVo(HmCAdState.getAdGradeStr(1), 1))
        items.add(HmCCommunityListItemVo(HmCAdState.getAdGradeStr(2), 2))
        items.add(HmCCommunityListItemVo(HmCAdState.getAdGradeStr(3), 3))
        val adapter = HmCListAdapter(HmCListAdapter.ITEM)
        // mGradePop is assigned before any item can be clicked, so the non-null assertion holds;
        // the chosen item becomes the ad grade.
        adapter.setOnItemClickListener { _, _, position ->
            val hmCCommunityListItemVo = adapter.getData()[position] as HmCCommunityListItemVo
            mGradePop!!.dismiss()
            mAdSpaceParam.adGrade = hmCCommunityListItemVo
        }
        mGradePop = HmCPopupDialog(mActivity, adapter)
        // Items are added after the popup is built around the adapter.
        adapter.addData(0, items)

        // Cancel only dismisses the dialog; confirm finishes the host activity and drops any
        // unsent input.
        mBackDialog = CustomTipsDialog.Builder(requireContext())
            .setTitle("")
            .setMessage("是否关闭页面？")
            .setLeftText("取消")
            .setLeftClick(View.OnClickListener { mBackDialog?.dismissTip() })
            .setRightText("确认")
            .setRightClick(View.OnClickListener { mActivity.finish() })
            .creat()
    }

    /**
     * 定位
     */
    private fun reLocate() {
        // The hint shows progress until the bound position is filled; after the permission
        // request, startMapLocation is called and its result arrives through the mapData observer.
        mDataBind.mLocationValue.hint = ("定位中...")

        HmCRxPermissionUtil.requestEach2(mActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                mMapViewModel.startMapLocation()
            }
        },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Runs on first display: collect mode starts locating at once, while edit mode replaces the
     * title set in initView. All observers use the fragment as owner.
     */
    override fun lazyInit() {
        super.lazyInit()
        if (CollectSdk.mOperation == 1) {
            reLocate()
        } else {
            mDataBind.mTitle.text = ("编辑")
        }
        mAdOutdoorViewModel.adTypeList.observe(
            this,
            androidx.lifecycle.Observer<List<AdTypeVo>> {
                // A new PickerUtil is built for each emitted list, and a confirmed choice replaces
                // adTypeVo.
                mPickerUtil = PickerUtil(mActivity,it)
                mPickerUtil!!.setConfirmLisenter(object : PickerUtil.OnPickerConfirmLisenter {
                    override fun onConfirm(adTypeVo: AdTypeVo) {
                        mAdSpaceParam.adTypeVo = adTypeVo
                    }
                })
            })

        //地图定位数据成功
        mMapViewModel.mapData.observe(this, androidx.lifecycle.Observer<AMapLocation> {
            // A map fix stores its coordinates, starts the area walk and fills the position from
            // the fix's address.
            mLatitude = it.latitude
            mLongitude = it.longitude
            upArea(mLongitude, mLatitude)
            mAdSpaceParam.position = it.address
        })
        //行走数据成功
        mCollectMainViewModel.mRcSuccess.observe(this, androidx.lifecycle.Observer<HmCFrVo> {
            // The last entry of mTopList supplies the area code and name; clearing mLastLayer
            // makes the next area tap reseed the dialog.
            mHmCFrVo = it
            val end = mHmCFrVo.mTopList.get(mHmCFrVo.mTopList.size - 1)
            mAdSpaceParam.outDoorAreaCode = end.kqlayer
            mAdSpaceParam.address = end.kqname
            mLast = (end.islast == "YES")
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
        })
        //新增广告位数据成功
        mAdOutdoorViewModel.mCollectAdSpaceSuccess.observe(this, androidx.lifecycle.Observer<AdSpaceVo> {
            hideLoadingPop()
            // Add mode hands the new record to listeners via EventBus; otherwise the toast depends
            // on whether the form carried an id.
            if (mTitleType == KEY_ADD) {
                EventBusManager.INSTNNCE.post(EventMsg.UpAdSpace(it))
                mActivity.finish()
            } else {
                // A null or empty id counts as a new collection, any other id as an edit.
                if (mAdSpaceParam.id == null || mAdSpaceParam.id?.isEmpty() == true) {
                    //新增
                    ToastUtils.showShort("采集成功")
                } else {
                    //编辑
                    ToastUtils.showShort("编辑成功")
                }
                CollectSdk.mCallBack?.onCollectSuccess()
            }
            mActivity.finish()
        })
        // On failure only the loading popup closes, so the form stays for another attempt.
        mAdOutdoorViewModel.mCollectAdSpaceFail.observe(this, androidx.lifecycle.Observer<ApiException> {
            hideLoadingPop()
        })

    }


    /**
     * Results without data are ignored; the rest reach the image manager only while the shared
     * adapterPos is 1, the value set through setAdapterPos(1) in initPop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        if (HmCImageShowManager.adapterPos == 1) {
            rvAdImgsManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * A location picked on the select screen replaces the coordinates and position, then refreshes
     * the area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress) {
        val name: String = mEvent.address
        mLatitude = mEvent.la
        mLongitude = mEvent.lo
        mAdSpaceParam.position = name
        upArea(mLongitude, mLatitude)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mAdSpaceParam.address = mHmCFrVo.mKqName
        mAdSpaceParam.outDoorAreaCode = mHmCFrVo.mLastLayer
    }

    /**
     * 主体选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataPrincipal(mEvent: EventMsg.OnSubject){
        val principal = mEvent.hmCSubjectVo
        mAdSpaceParam.enterpriseName = principal.name
        if (CollectSdk.mRole == "manager") {
            mAdSpaceParam.enterpriseId =principal.id
        } else {
            mAdSpaceParam.enterpriseIdOfAnalysis = principal.id
        }
    }

    /**
     * 选择地址/地图定位触发行走接口
     */
    private fun upArea(lon: Double, lat: Double) {
        //角色为 manager 或 company 时，areaLayer 填自己的区域
        var areaLayer:String? = null
        if(CollectSdk.mRole != "manager" && CollectSdk.mRole != "company"){
            areaLayer = null
        }else{
            areaLayer = CollectSdk.kqLayer
        }
        mCollectMainViewModel.getRegionalCollection(lon, lat,areaLayer)
    }

}
