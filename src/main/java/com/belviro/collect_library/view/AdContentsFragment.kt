/*
 * Collects or edits one outdoor ad record. It builds a single AdContentsParam from the launch
 * arguments, from picker screens that report back through EventBus, from map and region lookups in
 * ViewModels, and from an image/video upload manager. On submit it serializes that param with Gson
 * into a CollectAdContentsParam and sends it. initView fills the param first, then wires clicks,
 * the role rules and the dialog/upload manager. lazyInit registers the LiveData observers that
 * feed location, region, submit results and connected-enterprise data back into the same param.
 * CollectSdk role and operation values decide which sections show and whether an abnormal flag is
 * sent.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AdContentsParam
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.CollectAdContentsParam
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCFragmentAdContentsBinding
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.CollectMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdContentsFragment : BaseCollectFragment<HmCFragmentAdContentsBinding>() {

    /**
     * Each ViewModel is scoped to this fragment through ViewModelProvider(this), so it is not
     * shared with the host activity and is only created on first access.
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
     * Used only for the connected-user lookup in initAbnormal and its result observer in lazyInit.
     */
    private val mBaseInfoModel by lazy {
        ViewModelProvider(this).get(BaseInfoModel::class.java)
    }

    /**
     * Region selection state. It is handed to RegionDialogActivity and replaced by each region
     * lookup result or region dialog event.
     */
    private var mHmCFrVo = HmCFrVo()
    /**
     * The single form model. It is bound to the layout in initView, mutated by every handler and
     * event, and serialized as a whole on submit.
     */
    private var mAdContentsParam = AdContentsParam()
    /**
     * The request envelope. Only normal, unNormalReason and jsonString are set here, all in the
     * complete click.
     */
    private var mCollectAdContentsParam = CollectAdContentsParam()
    /**
     * True only when the deepest region level reported by the last lookup is marked "YES".
     */
    private var mLast: Boolean = false
    private var mGson = Gson()
    /**
     * Stays null until initDialog builds it. onActivityResult uses a safe call in case it is still
     * null.
     */
    private var rvAdImgsManager: HmCImageShowManager? = null

    companion object {
        /**
         * advertisers and operator are type tags. They are passed to SearchSubjectActivity and
         * compared in upDataAdvertisersOrOperator to choose which name/phone pair to fill.
         */
        const val advertisers = "Advertisers"
        const val operator = "operator"
        /**
         * Request code for the location picker. onActivityResult does not branch on it and only
         * forwards results to the image manager.
         */
        private const val SELECT_LOCATION = 66
        const val KEY_PARAM = "param"
        const val KEY_IMAGE = "image"

        /**
         * A null outdoor record means a new collection. A non-null image is preloaded as the only
         * media item.
         */
        fun newInstance( hmCAdImageVo: HmCAdImageVo?, hmCCollectAdOutdoor: HmCCollectAdOutdoor?=null) =
            AdContentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PARAM, hmCCollectAdOutdoor)
                    putSerializable(KEY_IMAGE, hmCAdImageVo)
                }
            }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_ad_contents
    }

    /**
     * The edit record is applied before the image argument, so a passed image replaces the edit
     * record's media list. initAbnormal runs after the title is set to the edit label and
     * overwrites it for non-manager roles, so that label survives only for managers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val param = it.getSerializable(KEY_PARAM) as HmCCollectAdOutdoor?
            if (param != null) {
                getEditData(param)
                getMDataBind().mTitle.text = "编辑"
            }
            val image = it.getSerializable(KEY_IMAGE) as HmCAdImageVo?
            if (image != null) {
                val list = ArrayList<HmCAdImageVo>()
                list.add(image)
                mAdContentsParam.imageList = list
            }
        }
        getMDataBind().adContentsParam = mAdContentsParam

        initClick()
        initAbnormal()
        initDialog()
    }

    /**
     * Copies an existing record into the form for editing. A null area code becomes an empty
     * string.
     */
    private fun getEditData(hmCCollectAdOutdoor: HmCCollectAdOutdoor) {
        val imageList = hmCCollectAdOutdoor.bidImageList
        for (i in 0 until imageList.size) {
            val imageBean = imageList[i]
            val netUrl = imageBean.netUrl
            // Strip the 23-character host prefix to get the relative path
            if (netUrl.startsWith("https://storage.example")) {
                // The thumbnail is cut by the same 23 characters, but only the netUrl prefix is
                // checked.
                imageBean.thumbnailUri = imageBean.thumbnailUri.substring(
                    23,
                    imageBean.thumbnailUri.length
                )
                imageBean.partPath =
                    imageBean.netUrl.substring(23, imageBean.netUrl.length)
            }
        }
        // The record's own list is reused, with its items already changed in place above.
        mAdContentsParam.imageList = imageList
        mAdContentsParam.id = hmCCollectAdOutdoor.adId
        mAdContentsParam.outDoorAdvId = hmCCollectAdOutdoor.outDoorAdvId
        mAdContentsParam.address = hmCCollectAdOutdoor.address
        mAdContentsParam.outDoorAreaCode = hmCCollectAdOutdoor.outDoorAreaCode ?: ""
        mAdContentsParam.longitude = hmCCollectAdOutdoor.longitude
        mAdContentsParam.latitude = hmCCollectAdOutdoor.latitude
        mAdContentsParam.adTitle = hmCCollectAdOutdoor.adTitle
        mAdContentsParam.adCategoryCode = hmCCollectAdOutdoor.adCategoryCode
        mAdContentsParam.categoryName = hmCCollectAdOutdoor.adCategoryName
        mAdContentsParam.owner = hmCCollectAdOutdoor.owner
        mAdContentsParam.ownerPhone = hmCCollectAdOutdoor.ownerPhone
        mAdContentsParam.bidder = hmCCollectAdOutdoor.bidder
        mAdContentsParam.bidderPhone = hmCCollectAdOutdoor.bidderPhone
    }

    var mBackDialog: CustomTipsDialog? = null
    private fun initDialog() {
        // Confirm finishes the whole host activity, and cancel only dismisses the dialog.
        mBackDialog = CustomTipsDialog.Builder(requireContext()).setTitle("")
            .setMessage("是否关闭页面？")
            .setLeftText("取消").setLeftClick { mBackDialog?.dismissTip() }
            .setRightText("确认")
            .setRightClick { mActivity.finish() }
            .creat()

        val rvAdImgsAdapter: HmCAd5ImageAdapter
        // The grid has 3 columns, holds at most 1 item and allows video. adapterPos 1 is the value
        // onActivityResult checks before forwarding.
        rvAdImgsManager =
            HmCImageShowManager.Builder(mActivity).setFragment(this@AdContentsFragment)
                .setRecyclerView(mDataBind.mRecyclerView).setRowCount(3).setMaxItem(1)
                .setmShowDesc(false).setOnceByOne(false).setMediaTypeExclusive(false)
                .setOnlyOneVideo(false).setCrop(false).setUpVideo(true).setCheckAddTime(true)
                .setAdapterPos(1).setSource(1).setOperation(CollectSdk.mOperation).build()

        // The adapter is captured once so the listener callbacks can read its current list.
        rvAdImgsAdapter = rvAdImgsManager!!.ad5ImageAdapter
        // Falls back to a fixed literal layer when CollectSdk.kqLayer is null or empty.
        rvAdImgsManager!!.setAreaLayer(
            if (CollectSdk.kqLayer.isNullOrEmpty()) "bbbbbbbb" else CollectSdk.kqLayer
        )
        rvAdImgsManager!!.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // After an upload or a delete, imageList is replaced by the adapter's full list,
                // so submit sees the media as currently shown.
                mAdContentsParam.imageList = rvAdImgsAdapter.allImageVo
            }

            override fun onDeleteClick() {
                mAdContentsParam.imageList = rvAdImgsAdapter.allImageVo
            }

            override fun onItemAddClick(view: View?) {
                // Flags the binding as uploading and drops focus from edit fields before the
                // picker opens.
                mDataBind.isUploading = true
                this@AdContentsFragment.clearEditFocus()
            }
        })

    }

    /**
     * Managers get the supervise section. Other roles lose it, get the filing title and, when
     * operation is 1, a connected-user lookup whose result fills the bidder. The operation 2 block
     * comes after the role branch, so it forces edit mode and hides supervise and history even for
     * managers.
     */
    private fun initAbnormal() {
        if (CollectSdk.mRole == "manager") {
            mDataBind.checkSupervise = true
        } else {
            mDataBind.checkSupervise = false
            if (CollectSdk.mOperation == 1) {
                mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
            }
            mDataBind.mTitle.text = "备案"
        }


        if (CollectSdk.mOperation == 2) {
            mDataBind.checkEdit = true
            mDataBind.checkSupervise = false
            mDataBind.mAdCl.visibility = View.GONE
            mDataBind.mHistory.visibility = View.GONE
        }
    }

    private fun initClick() {
        // A single listener dispatches on view id, and onClick below registers it on each listed
        // view.
        val listener = View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> {
                    mBackDialog?.show()
                }
                mDataBind.mHistory.id -> {
                    TotalRecordActivity.start(mActivity)
                }
                mDataBind.mTvWifiDelete.id -> {
                    mDataBind.mClWifi.visibility = View.GONE
                }
                mDataBind.mName.id -> {
                    SearchAdBrandActivity.start(requireContext())
                }
                mDataBind.mAsAddressValue.id -> {
                    SelectLocationActivity.start(mActivity, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION)
                }
                mDataBind.mReLocate.id -> { //定位
                    reLocate()
                }
                mDataBind.mArea.id -> {
                    // Blocked while the area text is still empty. When no layer has been picked
                    // yet (mLastLayer empty), the dialog is seeded with the current area code and
                    // name. Every region lookup resets mLastLayer to empty, so the seeding repeats
                    // after each lookup.
                    val areaValue = mDataBind.mArea.text
                    if (areaValue.isEmpty()) {
                        ToastUtils.showShort("正在获取数据")
                        return@OnClickListener
                    }
                    if (mHmCFrVo.mLastLayer == "") {
                        mHmCFrVo.mKqLayer = mAdContentsParam.outDoorAreaCode
                        mHmCFrVo.mKqName = areaValue
                    }
                    RegionDialogActivity.start(mActivity, mHmCFrVo)
                }
                mDataBind.mAc.id -> {
                    // An empty category is defaulted into the param. The same literal is also
                    // passed as the root code, so the selector opens at that level.
                    if (mAdContentsParam.adCategoryCode.isNullOrEmpty()) {
                        mAdContentsParam.adCategoryCode = "bmbr"
                    }
                    HmCSelectIndustryActivity.startAD(
                        mActivity,
                        mAdContentsParam.adCategoryCode,
                        "bmbr",
                        true
                    )
                }
                mDataBind.mAdvertisersValue.id -> {
                    SearchSubjectActivity.start(requireContext(), "ad", advertisers)
                }
                // Registered for clicks but does nothing.
                mDataBind.mAdvertisersMore.id -> {
                }
                mDataBind.mOperator.id -> {
                    SearchSubjectActivity.start(requireContext(), "ad", operator)
                }
                mDataBind.mComplete.id -> {
                    // For managers, choosing "report error" requires a description and sends
                    // normal 0 with that reason, otherwise normal 1 with no reason. For any other
                    // role both fields are sent as null.
                    val etErrorDescVal = mDataBind.etErrorDesc.text.toString().trim()

                    if (CollectSdk.mRole == "manager") {
                        if (mDataBind.rbReportErrorYes.isChecked) {
                            if (etErrorDescVal.isEmpty()) {
                                ToastUtils.showShort("请输入异常描述")
                                return@OnClickListener
                            }
                            mCollectAdContentsParam.normal = 0
                            mCollectAdContentsParam.unNormalReason = etErrorDescVal
                        } else {
                            mCollectAdContentsParam.normal = 1
                            mCollectAdContentsParam.unNormalReason = null
                        }
                    } else {
                        mCollectAdContentsParam.normal = null
                        mCollectAdContentsParam.unNormalReason = null
                    }

                    // If the first media item is a video, its thumbnail becomes the videoFrame
                    // sent with the form.
                    if(mAdContentsParam.imageList.isNotEmpty() && mAdContentsParam.imageList[0].type == "VIDEO") {
                        mAdContentsParam.videoFrame = mAdContentsParam.imageList[0].thumbnailUri
                    }
                    // The loading popup is hidden again by either the success observer or the fail
                    // observer.
                    showLoadingPop("")
                    // Serializes the whole param, including every field set earlier by events and
                    // observers.
                    mCollectAdContentsParam.jsonString = mGson.toJson(mAdContentsParam)
                    mAdOutdoorViewModel.collectAdContents(mCollectAdContentsParam)
                }
            }
        }
        onClick(
            listener,
            mDataBind.mBack,
            mDataBind.mHistory,
            mDataBind.mTvWifiDelete,
            mDataBind.mName,
            mDataBind.mAsAddressValue,
            mDataBind.mReLocate,
            mDataBind.mArea,
            mDataBind.mAc,
            mDataBind.mAdvertisersValue,
            mDataBind.mAdvertisersMore,
            mDataBind.mOperator,
            mDataBind.mComplete
        )
    }

    /**
     * Shows a locating hint, then starts map location once the permission request answers.
     * isAllGranted is not checked.
     */
    private fun reLocate() {
        mDataBind.mAsAddressValue.hint = "定位中..."
        HmCRxPermissionUtil.requestEach2(
            mActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(isAllGranted: Boolean) {
                    mMapViewModel.startMapLocation()
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The observers use the fragment as lifecycle owner and are registered here rather than in
     * initView.
     */
    override fun lazyInit() {
        super.lazyInit()
        // A location fix sets coordinates, starts a region lookup for them, then sets the address.
        mMapViewModel.getMapData().observe(this, Observer {
            mAdContentsParam.latitude = it.latitude
            mAdContentsParam.longitude = it.longitude
            upArea(it.longitude, it.latitude)
            mAdContentsParam.address = it.address
        })
        mCollectMainViewModel.mRcSuccess.observe(this, Observer {
            mHmCFrVo = it
            // The last entry of mTopList is the deepest level. For example, with province, city
            // and district entries, the district supplies the area code and name.
            val numberVo = it.mTopList[it.mTopList.size - 1]
            mAdContentsParam.outDoorAreaCode = numberVo.kqlayer
            mAdContentsParam.outDoorArea = numberVo.kqname
            // Only the exact string "YES" counts as last. Any other value, including null, gives
            // false.
            mLast = numberVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
        })

        mAdOutdoorViewModel.mCollectAdContentsSuccess.observe(this, Observer {
            hideLoadingPop()
            // An empty id means a new record and shows the collect message; otherwise the edit
            // message shows. Both paths notify the SDK callback and close the activity.
            if (mAdContentsParam.id.isNullOrEmpty()) {
                ToastUtils.showShort("采检成功")
            } else {
                ToastUtils.showShort("编辑成功")
            }
            CollectSdk.mCallBack?.onCollectSuccess()
            mActivity.finish()
        })

        mAdOutdoorViewModel.mCollectAdContentsFail.observe(this, Observer {
            hideLoadingPop()
        })

        // Bidder fields are filled only when the user is connected to an enterprise. Otherwise the
        // form keeps whatever it had.
        mBaseInfoModel.listByConnectUserSuccess.observe(this, Observer {
            hideLoadingPop()
            if (it.connected) {
                mAdContentsParam.bidder = it.enterprise.name
                mAdContentsParam.bidderPhone = it.enterprise.phone
            }
        })
    }

    /**
     * Results without data are ignored. The rest go to the image manager only while the static
     * adapterPos is 1, the value this fragment's manager was built with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (HmCImageShowManager.adapterPos == 1) {
            rvAdImgsManager?.onActivityResult(requestCode, resultCode, data)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upSelectAddress(mEvent: EventMsg.SelectAddress) {
        val address = mEvent.address
        mAdContentsParam.latitude = mEvent.la
        mAdContentsParam.longitude = mEvent.lo
        mAdContentsParam.address = address

        upArea(mAdContentsParam.longitude, mAdContentsParam.latitude)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataAdvertisersOrOperator(mEvent: EventMsg.OnSubject) {
        val hmCSubjectVo = mEvent.hmCSubjectVo
        if (mEvent.type == advertisers) {
            mAdContentsParam.bidder = hmCSubjectVo.name
            mAdContentsParam.bidderPhone = hmCSubjectVo.phone
        } else if (mEvent.type == operator) {
            mAdContentsParam.owner = hmCSubjectVo.name
            mAdContentsParam.ownerPhone = hmCSubjectVo.phone
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        mHmCFrVo = mEvent.mHmCFrVo
        mAdContentsParam.outDoorArea = mHmCFrVo.mKqName
        mAdContentsParam.outDoorAreaCode = mHmCFrVo.mLastLayer
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeIndustryEvent(event: EventMsg.OnChangeIndustryEvent) {
        // Only industry events with sourcePage 2 are handled, so selections made for other pages
        // do not change this form.
        if (event.sourcePage != 2) return
        val firstBean = event.mIndustryChildBean
        mAdContentsParam.adCategoryCode = firstBean.layer
        mAdContentsParam.categoryName = firstBean.text

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpAdSpace(mEvent: EventMsg.UpAdSpace) {
        val mAdSpaceVo: AdSpaceVo = mEvent.adSpaceVo
        mAdContentsParam.outDoorAdvId = mAdSpaceVo.id ?: ""
        mAdContentsParam.outDoorAdvName = mAdSpaceVo.enterpriseName ?: ""
        mDataBind.mAsNameValue.text = mAdSpaceVo.name

        mDataBind.mAsGradeValue.text = mAdSpaceVo.adGrade.name
        mAdContentsParam.outDoorAreaCode = mAdSpaceVo.outDoorAreaCode ?: ""
        mAdContentsParam.outDoorArea = mAdSpaceVo.position ?: ""
        mAdContentsParam.address = mAdSpaceVo.address ?: ""


        mAdContentsParam.unifiedCreditCode = mAdSpaceVo.unifiedCreditCode
        mAdContentsParam.enterpriseId = mAdSpaceVo.enterpriseId

        mDataBind.mAdCl.visibility = View.VISIBLE

        upArea(mAdSpaceVo.location?.lon ?: 0.0, mAdSpaceVo.location?.lat ?: 0.0)
    }

    /**
     * Manager and company roles bound the lookup with CollectSdk.kqLayer, and other roles pass
     * null. The result comes back through the mRcSuccess observer in lazyInit.
     */
    private fun upArea(lon: Double, lat: Double) {
        mCollectMainViewModel.getRegionalCollection(
            lon,
            lat,
            if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") CollectSdk.kqLayer else null
        )

    }

}
