/*
 * Registers a camera or other device against a collected record, driven by an HmCDeviceAddParam
 * read from the launching intent. initView loads that param, sets up the layout from its
 * collectType and cameraType, wires the click handlers and attaches observers to
 * AdOutdoorViewModel. The user either types a stream address by hand (addType 0: a GB28181 code
 * plus a SIP address, or a plain device address) or picks a node so the view model returns
 * generated addresses (addType 1). An address page then shows copyable values, and confirming it
 * sends the param through deviceAdd. On success the screen posts EventBus events and calls
 * finishAffinity; scan results also come back as EventBus events.
 */
package com.belviro.collect_library.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoPlatformAdapter
import com.belviro.collect_library.base_info.entity.PlatformCodeBean
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.NodeListDto
import com.belviro.collect_library.databinding.HmCActivityDeviceAddBinding
import com.belviro.collect_library.storemonitor.adapter.DeviceAddTypeAdapter
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.widget.HmCPopupDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All form state lives in mHmCDeviceAddParam. Radio listeners, click handlers and LiveData
 * observers change it in place, and deviceAdd sends it as it stands at that moment.
 */
class DeviceAddActivity : BaseDataBindActivity<HmCActivityDeviceAddBinding>() {
    /**
     * Created in changeDeviceType and handed to BaseInfoUtils when sceneName is tapped. Its item
     * listener writes the chosen code into bindingModule.
     */
    private var mTransactionAdapter: BaseInfoPlatformAdapter? = null//交易类型适配器
    private var mTransactionTypeDl: HmCPopupDialog? = null

    /**
     * Holds the default instance until initView replaces it with the intent extra. Fields build up
     * here across the validation, address and submit steps.
     */
    private var mHmCDeviceAddParam = HmCDeviceAddParam()
    /**
     * Lazy, so ViewModelProvider runs on first use, after the activity exists. Scoping it to this
     * activity keeps it across configuration changes.
     */
    private val mOutDoorViewModel by lazy { ViewModelProvider(this)[AdOutdoorViewModel::class.java] }

    /**
     * collectType values checked in initAddUI and initCameraParamAUI. Any other value makes
     * initAddUI finish the screen at once.
     */
    companion object {
        const val OUTDOOR = "1"//户外
        const val SHOP = "2"//店铺
        const val OTHER = "3"//其他
        const val HOUSE = "house"//房屋
        const val MONITOR = "10"//监控

        /**
         * View-only collectType. initAddUI fills the address page straight from the param, and the
         * confirm buttons just finish.
         */
        const val LOOK_DEVICE_URL = "-1"//  首次进入界面 直接看设备url

        /**
         * Passed to the scan activity and matched against TsScanResult.type in scanInfo. It routes
         * the scanned text to etNumber instead of etUUID.
         */
        const val TYPE_NUMBER = "deviceNumber"

        @JvmStatic
        fun start(
            context: Context,
            kqLayer: String,
            relationId: String,
            collectType: String,
            checkLED: Boolean?
        ) {
            // Every start overload builds a fresh param, copies its arguments, turns a null
            // checkLED into false, and stores it under "cameraAddParam". initView reads that key
            // back with getSerializableExtra.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", HmCDeviceAddParam().apply {
                this.kqLayer = kqLayer
                this.relationId = relationId
                this.collectType = collectType
                this.checkLED = checkLED ?: false
            })
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            kqLayer: String,
            relationId: String,
            collectType: String,
            checkLED: Boolean?,
            relationUserName: String?
        ) {
            // Adds relationUserName. If it is left null or empty, a company or manager role has it
            // filled with CollectSdk.cloudSign at submit time.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", HmCDeviceAddParam().apply {
                this.kqLayer = kqLayer
                this.relationId = relationId
                this.collectType = collectType
                this.checkLED = checkLED ?: false
                this.relationUserName = relationUserName
            })
            context.startActivity(intent)
        }

        @Deprecated(message = "使用 HmCDeviceAddParam")
        @JvmStatic
        fun start(
            context: Context,
            kqLayer: String,
            relationId: String,
            collectType: String,
            checkLED: Boolean?,
            relationUserName: String?,
            schemeId: String?,
            cameraType: Int
        ) {
            // Also sets schemeId and cameraType. cameraType drives the field labels, filters and
            // validation rules in initCameraParamAUI and checkCameraParamAnd2Next.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", HmCDeviceAddParam().apply {
                this.kqLayer = kqLayer
                this.relationId = relationId
                this.collectType = collectType
                this.checkLED = checkLED ?: false
                this.relationUserName = relationUserName
                this.schemeId = schemeId
                this.cameraType = cameraType
            })
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            kqLayer: String,
            relationId: String,
            collectType: String,
            checkLED: Boolean?,
            relationUserName: String?,
            mRestaurant: Boolean?
        ) {
            // mRestaurant becomes isRestaurant, with null treated as false. For SHOP under a role
            // other than manager or company, it selects bindingModule 3 instead of 5, unless the
            // camera is a joint-defence device.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", HmCDeviceAddParam().apply {
                this.kqLayer = kqLayer
                this.relationId = relationId
                this.collectType = collectType
                this.checkLED = checkLED ?: false
                this.relationUserName = relationUserName
                this.isRestaurant = mRestaurant ?: false
            })
            context.startActivity(intent)
        }

        /**
         * 参数高度自定义
         */
        @JvmStatic
        fun start(context: Context, addParam: HmCDeviceAddParam?) {
            // Passes the caller's param unchanged. If it is null, initView keeps the default
            // HmCDeviceAddParam, and that object's collectType decides whether initAddUI keeps the
            // screen open.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", addParam)
            context.startActivity(intent)
        }

        @JvmStatic
        fun checkDeviceUrl(context: Context, addParam: HmCDeviceAddParam?) {
            // Builds the same intent as start(context, addParam). Which page appears depends only
            // on addParam.collectType in initAddUI.
            val intent = Intent(context, DeviceAddActivity::class.java)
            intent.putExtra("cameraAddParam", addParam)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId() = R.layout.hm_c_activity_device_add

    override fun initView(savedInstanceState: Bundle?) {
        // Kept in a field so the three copy buttons can reach it. If it is null, they only show
        // the toast.
        mClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        (intent.getSerializableExtra("cameraAddParam") as HmCDeviceAddParam?)?.let {
            mHmCDeviceAddParam = it
        }
        // Feeds cameraType into the data-binding variable, so layout expressions can react to it
        // alongside the code below.
        mDataBind.cameraType = mHmCDeviceAddParam.cameraType
        // Falls back to "添加设备" (add device) when the param carries no cameraTypeName.
        mDataBind.tvTitle.text = mHmCDeviceAddParam.cameraTypeName ?: "添加设备"
        // Only the company and manager roles ask for a user name. The result is stored as
        // addUserName by an observer in initViewModel.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            mOutDoorViewModel.getUserNameByAreaLayer()
        }
        // The param must be loaded before these calls, because each one branches on it.
        // initCameraParamAUI runs after initAddUI, so its per-type hiding (for example type 18
        // hiding mClAuto) wins. The mRg listener is attached only further down, so the mRbAuto
        // check made in initAddUI does not change addType.
        initAddUI()
        initClick()
        initCameraParamAUI()
        // The observers attach after initAddUI has already requested the node list. LiveData hands
        // its latest value to a newly active observer, so an early reply is still received.
        initViewModel()
        // Protocol group. It changes visibility only in manual mode (addType 0). mRbGb shows the
        // SIP-address and GB-code fields; the other choice shows the device-address field. In auto
        // mode, switching protocol only changes the protocol number chosen later in
        // checkCameraParamAnd2Next.
        mDataBind.mRgTop.setOnCheckedChangeListener { _, checkedId ->
            if (mHmCDeviceAddParam.addType != 0) return@setOnCheckedChangeListener
            if (checkedId == mDataBind.mRbGb.id) {
                mDataBind.mSaKey.visibility = View.VISIBLE
                mDataBind.mSaValue.visibility = View.VISIBLE
                mDataBind.mGcKey.visibility = View.VISIBLE
                mDataBind.mGcValue.visibility = View.VISIBLE
                mDataBind.mDsKey.visibility = View.GONE
                mDataBind.mDsValue.visibility = View.GONE
            } else {
                mDataBind.mSaKey.visibility = View.GONE
                mDataBind.mSaValue.visibility = View.GONE
                mDataBind.mGcKey.visibility = View.GONE
                mDataBind.mGcValue.visibility = View.GONE
                mDataBind.mDsKey.visibility = View.VISIBLE
                mDataBind.mDsValue.visibility = View.VISIBLE
            }
            mDataBind.mClAuto.visibility = View.GONE
            mDataBind.mClManual.visibility = View.VISIBLE
        }
        // Mode group. Auto sets addType 1 and shows the node panel. Manual sets addType 0 and
        // repeats the protocol-based visibility, because mRgTop's listener does not fire when only
        // the mode changes.
        mDataBind.mRg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mDataBind.mRbAuto.id) {
                mHmCDeviceAddParam.addType = 1
                mDataBind.mClManual.visibility = View.GONE
                mDataBind.mClAuto.visibility = View.VISIBLE
            } else {
                mHmCDeviceAddParam.addType = 0
                mDataBind.mClAuto.visibility = View.GONE
                if (mDataBind.mRbGb.isChecked) {
                    mDataBind.mSaKey.visibility = View.VISIBLE
                    mDataBind.mSaValue.visibility = View.VISIBLE
                    mDataBind.mGcKey.visibility = View.VISIBLE
                    mDataBind.mGcValue.visibility = View.VISIBLE
                    mDataBind.mDsKey.visibility = View.GONE
                    mDataBind.mDsValue.visibility = View.GONE
                } else {
                    mDataBind.mSaKey.visibility = View.GONE
                    mDataBind.mSaValue.visibility = View.GONE
                    mDataBind.mGcKey.visibility = View.GONE
                    mDataBind.mGcValue.visibility = View.GONE
                    mDataBind.mDsKey.visibility = View.VISIBLE
                    mDataBind.mDsValue.visibility = View.VISIBLE
                }
                mDataBind.mClManual.visibility = View.VISIBLE
            }
        }

    }

    /**
     * 连个子布局 显示相互排斥
     */
    private fun initAddUI() {
        // Five collect types get the input form in auto mode, request the node list and build the
        // node popup. LOOK_DEVICE_URL goes straight to the address page built from the param.
        when (mHmCDeviceAddParam.collectType) {
            OUTDOOR, HOUSE, MONITOR, SHOP, OTHER -> {
                mDataBind.llShop.visibility = View.VISIBLE
                mDataBind.llAddDevice.visibility = View.VISIBLE
                mDataBind.ivSelLayout.visibility = View.VISIBLE
                mDataBind.mRbAuto.isChecked = true
                // The reply fills nodeListBean through mNodeListSuccess. That list is what
                // ivSelectnode later shows.
                mOutDoorViewModel.getNodeList(CollectSdk.cloudSign, "1")
                // mPopupWindowTow exists only after this call. For LOOK_DEVICE_URL it stays null,
                // and the ivSelectnode click does nothing.
                showCreatPop()
            }
            LOOK_DEVICE_URL -> {
                mDataBind.tvTitle.text = "设备地址"
                // Protocol 1 is the GB28181 page with the code and SIP address. Any other value
                // shows the stream-address page.
                if (mHmCDeviceAddParam.protocol == 1) {
                    mDataBind.tvGbHint.text =
                        "请在${mHmCDeviceAddParam.cameraTypeName}后台“GB28181”上设置该地址"
                    mDataBind.tvGbCodeValue.text = mHmCDeviceAddParam.gbCoding
                    mDataBind.tvSIPValue.text = mHmCDeviceAddParam.serviceAddress
                    mDataBind.tvGbComplete.text = "确定"
                    mDataBind.llGbContent.visibility = View.VISIBLE
                    mDataBind.llAddDevice.visibility = View.VISIBLE
                } else {
                    // The label reads "设备编号" (device number) when hasDeviceNumber is true for this
                    // cameraType, and "序列号" (serial number) otherwise.
                    val mChipCode =
                        if (CameraListHelper.hasDeviceNumber(mHmCDeviceAddParam.cameraType)) "设备编号" else "序列号"
                    mDataBind.tvSerialNumber.text = "${mChipCode}：${mHmCDeviceAddParam.relationId}"
                    mDataBind.tvDeviceAddress.text = mHmCDeviceAddParam.liveUrl
                    mDataBind.tvComplete.text = "确定"
                    // The relationId row shows only under the device-number label and only when
                    // relationId is non-empty. Under "序列号" it is hidden whatever relationId holds.
                    if ("序列号" == mChipCode) mDataBind.tvSerialNumber.visibility =
                        View.GONE else mDataBind.tvSerialNumber.visibility =
                        if (mHmCDeviceAddParam.relationId.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDataBind.tvCopyHint.text =
                        "请在${mHmCDeviceAddParam.cameraTypeName}后台“RTMP(S)VRTSP发布地址”上设置该地址"
                    // Types 13, 16 and 17 hide the publishing-address hint. These are the same
                    // types that setBoltProShow handles.
                    if (mHmCDeviceAddParam.cameraType == 13 || mHmCDeviceAddParam.cameraType == 16 || mHmCDeviceAddParam.cameraType == 17) mDataBind.tvCopyHint.visibility =
                        View.GONE
                    mDataBind.llContent.visibility = View.VISIBLE
                    mDataBind.llAddDevice.visibility = View.VISIBLE
                }

            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Used for types 13, 16 and 17. It hides the protocol choice and relabels the number field as
     * UUID, limited to 20 characters. Checking mRbRt makes the later protocol come out as 2.
     * checkCameraParamAnd2Next copies this field into faceUuid.
     */
    private fun setBoltProShow() {
        mDataBind.mAgreement.visibility = View.GONE
        mDataBind.mRgTop.visibility = View.GONE
        mDataBind.etNumberKey.text = "UUID"
        mDataBind.etNumber.hint = "请填写UUID"
        mDataBind.mRbRt.isChecked = true
        mDataBind.etNumber.filters =
            HmCEmojiFilters.getNumberOrCharsFilters(20)
        mDataBind.etName.filters = HmCEmojiFilters.getFiltersLimitName(20)
    }

    /**
     * 判断摄像头类型参数
     */
    private fun initCameraParamAUI() {
        // The first part sets bindingModule by collectType and role; the second sets labels and
        // input filters by cameraType. For manager and company the scene selector is shown and
        // bindingModule stays null unless storeType "4" forces 4 and locks the selector. The
        // tvNextOutDoor handler then refuses to continue while it is null. Other roles get a value
        // set automatically.
        when (mHmCDeviceAddParam.collectType) {
            SHOP -> {
                if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") {
                    mDataBind.sceneLayout.visibility = View.VISIBLE
                    if (mHmCDeviceAddParam.storeType == "4") {
                        mDataBind.sceneName.isEnabled = false
                        mDataBind.sceneName.text = "疫情防控"
                        mHmCDeviceAddParam.bindingModule = 4
                    } else {
                        mHmCDeviceAddParam.storeType?.let { CameraListHelper.selectSceneCode(it) }
                    }
                }
                // Roles other than manager or company never see the selector. For SHOP: a
                // joint-defence camera gets 4, a restaurant gets 3, anything else gets 5.
                if ((CollectSdk.mRole != "manager") && CollectSdk.mRole != "company") {
                    if (CameraListHelper.isJointDefenceDevice(mHmCDeviceAddParam.cameraType)) {
                        mHmCDeviceAddParam.bindingModule = 4
                    } else {
                        mHmCDeviceAddParam.bindingModule =
                            if (mHmCDeviceAddParam.isRestaurant) 3 else 5
                    }
                }

            }
            OTHER -> {
                if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") {
                    mDataBind.sceneLayout.visibility = View.VISIBLE
                    if (mHmCDeviceAddParam.storeType == "4") {
                        mDataBind.sceneName.isEnabled = false
                        mDataBind.sceneName.text = "疫情防控"
                        mHmCDeviceAddParam.bindingModule = 4
                    } else {
                        mHmCDeviceAddParam.storeType?.let { CameraListHelper.selectSceneCode(it) }
                    }
                }
                // For OTHER under these roles, a joint-defence camera gets 4 and everything else
                // gets 5, with no restaurant case.
                if (CollectSdk.mRole != "manager" && CollectSdk.mRole != "company") {
                    mHmCDeviceAddParam.bindingModule =
                        if (CameraListHelper.isJointDefenceDevice(mHmCDeviceAddParam.cameraType)) 4 else 5
                }

            }
        }
        when (mHmCDeviceAddParam.cameraType) {
            10 -> {
                // Type 10 gets the 50-character collect filter on the name and keeps the default
                // number field.
                mDataBind.etName.filters = HmCEmojiFilters.getFiltersCollect(50)
            }
            else -> {
                when (mHmCDeviceAddParam.cameraType) {
                    // Type 18 is a reduced form with no agreement, protocol, node or auto panel.
                    // The button reads "添加" (add), and the tvNextOutDoor handler submits it
                    // directly, without the address step.
                    18 -> {
                        mDataBind.mAgreement.visibility = View.GONE
                        mDataBind.mRgTop.visibility = View.GONE
                        mDataBind.ivSelLayout.visibility = View.GONE
                        mDataBind.mClAuto.visibility = View.GONE
                        mDataBind.tvNextOutDoor.text = "添加"
                        mDataBind.etNumber.hint = "请输入设备编号"
                        mDataBind.etNumberKey.text = "设备编号"
                        mDataBind.etNumber.filters =
                            HmCEmojiFilters.getNumberOrCharsFilters(50)
                        mDataBind.etName.filters = HmCEmojiFilters.getFiltersLimitName(20)
                    }
                    // Types 3, 5, 6 and 7 use the numeric device-number setup from
                    // setFiltersLimit.
                    3, 5, 6, 7 -> {
                        mDataBind.etNumber.hint = "请输入设备编号"
                        setFiltersLimit()
                    }
                    16, 17, 13 -> {
                        setBoltProShow()
                    }
                    else -> {
                        mDataBind.etName.filters = HmCEmojiFilters.getFiltersLimitName(20)
                    }
                }

            }
        }
    }

    /**
     * One listener serves every view listed below and dispatches on view id. changeDeviceType runs
     * first, so the scene adapter and dialog exist before sceneName can be tapped.
     */
    private fun initClick() {
        changeDeviceType()
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.tvNextOutDoor -> {
                        // Type 18 submits from here: view-only mode just closes; otherwise the
                        // number and name are copied and sent. Execution then still reaches
                        // checkCameraParamAnd2Next at the end of this branch. For type 18 that
                        // call only rewrites fields and may show its name or number toasts.
                        if (mHmCDeviceAddParam.cameraType == 18) {
                            if (mHmCDeviceAddParam.collectType == LOOK_DEVICE_URL) {
                                finish()
                            } else {
                                mHmCDeviceAddParam.deviceNumber = mDataBind.etNumber.text.toString().trim()
                                mHmCDeviceAddParam.name = mDataBind.etName.text.toString().trim()
                                showLoadingPop("")
                                // The ad-related mCollectTypes send relationId as advertisingId
                                // and clear collectionId and analyseId. sources, surface, quality
                                // and level leave relationId as it is. Every other type copies it
                                // into analyseId.
                                if (CollectSdk.mCollectType == "ad" || CollectSdk.mCollectType == "adContents" || CollectSdk.mCollectType == "adSpace") {
                                    mHmCDeviceAddParam.collectionId = ""
                                    mHmCDeviceAddParam.analyseId = null
                                    mHmCDeviceAddParam.advertisingId =
                                        mHmCDeviceAddParam.relationId
                                } else if (CollectSdk.mCollectType == "sources" || CollectSdk.mCollectType == "surface" || CollectSdk.mCollectType == "quality" || CollectSdk.mCollectType == "level") {
                                    mHmCDeviceAddParam.relationId = mHmCDeviceAddParam.relationId
                                } else {
                                    mHmCDeviceAddParam.analyseId = mHmCDeviceAddParam.relationId
                                }
                                // OUTDOOR always submits bindingModule 6, overriding any scene
                                // chosen earlier.
                                if (mHmCDeviceAddParam.collectType == OUTDOOR)
                                    mHmCDeviceAddParam.bindingModule = 6

                                if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
                                    if (mHmCDeviceAddParam.relationUserName.isNullOrEmpty()) {
                                        mHmCDeviceAddParam.relationUserName = CollectSdk.cloudSign
                                    }
                                }
                                mOutDoorViewModel.deviceAdd(mHmCDeviceAddParam)
                            }
                        } else if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "company") {
                            if (mHmCDeviceAddParam.bindingModule == null) {
                                ToastUtils.showShort("请选择应用场景");
                                return@OnClickListener
                            }
                        }
                        checkCameraParamAnd2Next()
                    }
                    // Confirm buttons on the two address pages. Outside view-only mode they apply
                    // the same relationId mapping and submit. liveUrl or the GB fields were filled
                    // earlier by checkCameraParamAnd2Next or the mGbRtSuccess observer.
                    R.id.tvComplete, R.id.tvGbComplete -> {
                        if (mHmCDeviceAddParam.collectType == LOOK_DEVICE_URL) {
                            finish();return@OnClickListener
                        }
                        showLoadingPop("")
                        if (CollectSdk.mCollectType == "ad" || CollectSdk.mCollectType == "adContents" || CollectSdk.mCollectType == "adSpace") {
                            mHmCDeviceAddParam.collectionId = ""
                            mHmCDeviceAddParam.analyseId = null
                            mHmCDeviceAddParam.advertisingId =
                                mHmCDeviceAddParam.relationId
                        } else if (CollectSdk.mCollectType == "sources" || CollectSdk.mCollectType == "surface" || CollectSdk.mCollectType == "quality" || CollectSdk.mCollectType == "level") {
                            mHmCDeviceAddParam.relationId = mHmCDeviceAddParam.relationId
                        } else {
                            mHmCDeviceAddParam.analyseId = mHmCDeviceAddParam.relationId
                        }
                        if (mHmCDeviceAddParam.collectType == OUTDOOR)
                            mHmCDeviceAddParam.bindingModule = 6

                        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
                            if (mHmCDeviceAddParam.relationUserName.isNullOrEmpty()) {
                                mHmCDeviceAddParam.relationUserName = CollectSdk.cloudSign
                            }
                        }
                        mOutDoorViewModel.deviceAdd(mHmCDeviceAddParam)
                    }
                    R.id.tvCopy -> {
                        // The three copy buttons put the visible text on the clipboard under
                        // labels "a", "b" and "c". The toast shows even when the manager is null.
                        val manager = mClipboardManager
                        val clipData = ClipData.newPlainText("a", mDataBind.tvDeviceAddress.text.toString())
                        manager?.setPrimaryClip(clipData)
                        ToastUtils.showShort("复制成功")
                    }
                    R.id.tvGbCopy -> {
                        val manager = mClipboardManager
                        val clipData = ClipData.newPlainText("b", mDataBind.tvGbCodeValue.text.toString())
                        manager?.setPrimaryClip(clipData)
                        ToastUtils.showShort("复制成功")
                    }
                    R.id.tvSIPCopy -> {
                        val manager = mClipboardManager
                        val clipData = ClipData.newPlainText("c", mDataBind.tvSIPValue.text.toString())
                        manager?.setPrimaryClip(clipData)
                        ToastUtils.showShort("复制成功")
                    }
                    // Tapping the root view closes the screen.
                    R.id.mRoot -> finish()
                    R.id.tvScanUUID -> {
                        // The scanned value comes back as a TsScanResult through EventBus to
                        // scanInfo. Without a type it lands in etUUID.
                        HmCDefinedScanActivity.start(this)
                    }
                    R.id.tvScanNumber -> {
                        HmCDefinedScanActivity.start(this, TYPE_NUMBER)
                    }
                    R.id.sceneName -> {
                        // Shows sceneFoodStoreList in mTransactionTypeDl. The choice is applied by
                        // the item listener set in changeDeviceType.
                        BaseInfoUtils.getInstance()
                            ?.showDeviceSelectDialog(mTransactionTypeDl, mTransactionAdapter, BaseInfoUtils.sceneFoodStoreList, this)
                    }
                    R.id.ivSelectnode -> {
                        // Shows whatever nodeListBean holds at tap time, which stays empty until
                        // mNodeListSuccess has delivered.
                        mPopupWindowTow?.let { showPop(mDataBind.mRoot, nodeListBean, -1, it) }
                    }
                }
            },
            mDataBind.tvNextOutDoor,
            mDataBind.tvComplete,
            mDataBind.sceneName,
            mDataBind.tvCopy,
            mDataBind.mRoot,
            mDataBind.tvScanUUID,
            mDataBind.tvScanNumber,
            mDataBind.tvGbComplete,
            mDataBind.tvGbCopy,
            mDataBind.tvSIPCopy,
            mDataBind.ivSelectnode
        )
    }

    /**
     * Copies the inputs into the param first, then checks in order: number by type, name, UUID
     * row, then the fields for the current mode. The first failure shows a toast and returns,
     * leaving the fields already copied in the param. Manual mode builds the address page locally;
     * auto mode asks the view model.
     */
    private fun checkCameraParamAnd2Next() {
        val deviceNumber = mDataBind.etNumber.text.toString().trim()
        // deviceNumber is stored only for types that have one; other types keep their earlier
        // value.
        if (CameraListHelper.hasDeviceNumber(mHmCDeviceAddParam.cameraType)) mHmCDeviceAddParam.deviceNumber =
            deviceNumber
        mHmCDeviceAddParam.name = mDataBind.etName.text.toString().trim()
        val uuid = mDataBind.etUUID.text.toString().trim()
        // An empty UUID is stored as null, not as an empty string.
        mHmCDeviceAddParam.faceUuid = if (uuid.isEmpty()) null else uuid
        // An empty number blocks only types 3, 5, 6 and 7 (device number) and 13, 16 and 17
        // (UUID). Every other type may go on without one.
        if (deviceNumber.isEmpty()) {
            when (mHmCDeviceAddParam.cameraType) {
                13 -> {
                    ToastUtils.showShort("请填写UUID");return
                }
                5, 6, 7 -> {
                    ToastUtils.showShort("请填写设备编号");return
                }
                3 -> {
                    ToastUtils.showShort("请填写设备编号");return
                }
                16, 17 -> {
                    ToastUtils.showShort("请填写UUID");return
                }
                else -> {

                }
            }
        }
        // For 13, 16 and 17 the number field holds the UUID (see setBoltProShow), so it replaces
        // the faceUuid taken from etUUID.
        if (mHmCDeviceAddParam.cameraType == 13 || mHmCDeviceAddParam.cameraType == 16 || mHmCDeviceAddParam.cameraType == 17) {
            mHmCDeviceAddParam.faceUuid = deviceNumber
        }
        if (mHmCDeviceAddParam.name.isNullOrEmpty()) {
            ToastUtils.showShort("请填写设备名称");return
        }
        // The separate UUID row is required only while llUUID is visible.
        if (mDataBind.llUUID.visibility == View.VISIBLE && uuid.isEmpty()) {
            ToastUtils.showShort("请填写UUID");return
        }
        // Type 18 skips all address handling, since its submit happens in the click handler.
        if (mHmCDeviceAddParam.cameraType != 18) {
            if (mHmCDeviceAddParam.addType == 0) {
                if (mDataBind.mRbGb.isChecked) {
                    val serval = mDataBind.mSaValue.text.toString().trim()
                    val gc = mDataBind.mGcValue.text.toString().trim()
                    if (serval.isEmpty()) {
                        ToastUtils.showShort("请输入SIP服务器地址");
                        return
                    }
                    if (gc.isEmpty()) {
                        ToastUtils.showShort("请输入国标编码");
                        return
                    }
                    // Length is checked after trim. For example, a 19-character code is rejected
                    // even though the field is not empty.
                    if (gc.length != 20) {
                        ToastUtils.showShort("请输入20位国标编码");
                        return
                    }
                    // The GB path clears liveUrl, and the address path below nulls gbCoding and
                    // serviceAddress. Only one set of addresses reaches deviceAdd.
                    mHmCDeviceAddParam.gbCoding = gc
                    mHmCDeviceAddParam.serviceAddress = serval
                    mHmCDeviceAddParam.liveUrl = ""
                } else {
                    val ds = mDataBind.mDsValue.text.toString().trim()
                    if (ds.isEmpty()) {
                        ToastUtils.showShort("请输入设备地址");
                        return
                    } else {
                        mHmCDeviceAddParam.gbCoding = null
                        mHmCDeviceAddParam.serviceAddress = null
                        mHmCDeviceAddParam.liveUrl = ds
                    }
                }
            } else {
                // Auto mode needs srsId, which only the tv_select button in the node popup sets.
                if (mHmCDeviceAddParam.srsId == null) {
                    ToastUtils.showShort("请选择节点");
                    return
                }

            }

            // The manual branch below hides the loading view again at once. The auto branch leaves
            // it up until mGbRtSuccess or mGbRtFail fires.
            showLoadingPop("")
            // Protocol is 1 when mRbGb is checked and 2 otherwise, in either mode.
            if (mDataBind.mRbGb.isChecked) {
                mHmCDeviceAddParam.protocol = 1
            } else {
                mHmCDeviceAddParam.protocol = 2
            }

            // Manual mode makes no server call. It shows the entered values on the address page,
            // and tvComplete or tvGbComplete then submits.
            if (mHmCDeviceAddParam.addType == 0) {
                hideLoadingPop()
                mDataBind.llShop.visibility = View.GONE
                if (mHmCDeviceAddParam.protocol == 1) {
                    mDataBind.tvGbCodeValue.text = mHmCDeviceAddParam.gbCoding
                    mDataBind.tvSIPValue.text = mHmCDeviceAddParam.serviceAddress
                    mDataBind.tvGbHint.text =
                        "请在${mHmCDeviceAddParam.cameraTypeName}后台“GB28181”上设置该地址"
                    mDataBind.llGbContent.visibility = View.VISIBLE
                } else {
                    mDataBind.tvAddress.text = "设备地址："
                    mDataBind.tvCopyHint.text = "请在${mHmCDeviceAddParam.cameraTypeName}后台“RTMP(S)VRTSP发布地址”上设置该地址"
                    mDataBind.tvDeviceAddress.text = mHmCDeviceAddParam.liveUrl
                    mDataBind.llContent.visibility = View.VISIBLE
                }
            } else {
                // The "butterfly" entrance sends the selected node id with the request. Other
                // entrances call getGbRtAddress with only protocol and kqLayer.
                if (CollectSdk.mEntrance == "butterfly") {
                    mOutDoorViewModel.getCreateLiveUrl(
                        mHmCDeviceAddParam.srsId,
                        mHmCDeviceAddParam.protocol,
                        mHmCDeviceAddParam.kqLayer
                    )
                } else {
                    mOutDoorViewModel.getGbRtAddress(
                        mHmCDeviceAddParam.protocol,
                        mHmCDeviceAddParam.kqLayer
                    )
                }
            }

        }
    }

    private fun setFiltersLimit() {
        // Used for types 3, 5, 6 and 7. The device number becomes a numeric keyboard capped by a
        // 10-digit filter. The address fields get the emoji filter plus a 100-character cap, and
        // the GB code gets a 20-digit filter matching the length check in
        // checkCameraParamAnd2Next.
        mDataBind.etNumberKey.text = "设备编号"
        mDataBind.etNumber.inputType = InputType.TYPE_CLASS_NUMBER
        mDataBind.etNumber.filters =
            HmCEmojiFilters.getFiltersLimitNumber(10)
        mDataBind.etName.filters = HmCEmojiFilters.getFiltersLimitName(20)
        mDataBind.etUUID.filters =
            HmCEmojiFilters.getNumberOrCharsFilters(20)
        val filters = arrayOf(HmCEmojiFilters.getFilters(), InputFilter.LengthFilter(100))
        val filters2 = HmCEmojiFilters.getFiltersLimitNumber(20)
        mDataBind.mSaValue.filters = filters
        mDataBind.mDsValue.filters = filters
        mDataBind.mGcValue.filters = filters2
    }

    /**
     * Every observer is bound to this activity as lifecycle owner, so it stops delivering once the
     * activity is destroyed.
     */
    private fun initViewModel() {
        mOutDoorViewModel.apply {
            // Failure only removes the loading view and leaves the form as it was.
            mGbRtFail.observe(this@DeviceAddActivity, Observer {
                hideLoadingPop()
            })
            // Stores rtmpUrl (empty when null) and playUrl, hides the form and shows the address
            // page matching the protocol. For the GB page the returned code and address are also
            // written into the param, so the later confirm sends them.
            mGbRtSuccess.observe(this@DeviceAddActivity, Observer {
                hideLoadingPop()
                mHmCDeviceAddParam.liveUrl = it.rtmpUrl ?: ""
                mHmCDeviceAddParam.playUrl = it.playUrl
                mDataBind.llShop.visibility = View.GONE
                if (mHmCDeviceAddParam.protocol == 1) {
                    mDataBind.tvGbCodeValue.text = it.gbCoding
                    mDataBind.tvSIPValue.text = it.serviceAddress
                    mDataBind.tvGbHint.text =
                        "请在${mHmCDeviceAddParam.cameraTypeName}后台“GB28181”上设置该地址"
                    mHmCDeviceAddParam.gbCoding = it.gbCoding
                    mHmCDeviceAddParam.serviceAddress = it.serviceAddress
                    mDataBind.llGbContent.visibility = View.VISIBLE
                } else {
                    mDataBind.tvAddress.text = "设备地址："
                    mDataBind.tvCopyHint.text = "请在${mHmCDeviceAddParam.cameraTypeName}后台“RTMP(S)VRTSP发布地址”上设置该地址"
                    if (mHmCDeviceAddParam.cameraType == 13||mHmCDeviceAddParam.cameraType == 16||mHmCDeviceAddParam.cameraType == 17){
                        mDataBind.tvCopyHint.visibility= View.GONE
                    }
                    mDataBind.tvDeviceAddress.text = it.rtmpUrl
                    mDataBind.llContent.visibility = View.VISIBLE
                }
            })
            // deviceAdd succeeded. It posts DeviceAddEvent with the returned id, using "" for a
            // null kqLayer or name, then RefreshStoreInfo. finishAffinity then closes this
            // activity and those below it in the task that share its affinity.
            deviceData.observe(this@DeviceAddActivity, Observer {
                hideLoadingPop()
                EventBusManager.INSTNNCE.post(EventMsg.DeviceAddEvent().apply {
                    this.id = it
                    this.kqLayer = mHmCDeviceAddParam.kqLayer ?: ""
                    this.name = mHmCDeviceAddParam.name ?: ""
                    this.cameraType = mHmCDeviceAddParam.cameraType

                })
                EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
                finishAffinity()
            })
            // Shows the server's error message. While that dialog is visible, onKeyDown turns the
            // back key into closing the screen.
            deviceError.observe(this@DeviceAddActivity, Observer {
                hideLoadingPop()
                mDialog.setMessage(it.errorMessage)
                mDialog.show()
            })
            // Replaces the node list. The popup picks up the new list only on its next open.
            mNodeListSuccess.observe(this@DeviceAddActivity, Observer {
                nodeListBean = it.list
            })

            // Only the company and manager roles make this request, so only they get addUserName
            // filled.
            getUserNameByAreaLayerSuccess.observe(this@DeviceAddActivity, Observer {
                mHmCDeviceAddParam.addUserName = it.userName
            })

            getUserNameByAreaLayerFail.observe(this@DeviceAddActivity, Observer { })
        }
    }

    /**
     * Lazy: built on the first error or the first back-key press, because onKeyDown reads
     * isShowing.
     */
    val mDialog: CustomTipsDialog by lazy {
        CustomTipsDialog(this)
    }
    private var mClipboardManager: ClipboardManager? = null
    /**
     * Built by showCreatPop and kept for every later ivSelectnode tap.
     */
    private var mPopupWindowTow: PopupWindow? = null
    private var nodeListBean: List<NodeListDto.ListBean> = mutableListOf()//自己的节点列表
    /**
     * Tracks the tapped row through selectPostion, which tv_select reads when committing.
     */
    var mDeviceAddTypeAdapter: DeviceAddTypeAdapter? = null//节点列表适配器
    /**
     * Builds a full-screen, focusable popup that closes on outside touches. Tapping a row only
     * records its position; tv_select commits that row's id as srsId and its name as the button
     * label.
     */
    private fun showCreatPop() {
        val view = View.inflate(
            this@DeviceAddActivity,
            R.layout.hm_c_pop_select,
            null
        )
        val mRecyclerView = view.findViewById<RecyclerView>(R.id.transaction_recycler)
        mRecyclerView.layoutManager= LinearLayoutManager(this@DeviceAddActivity)
        mDeviceAddTypeAdapter=DeviceAddTypeAdapter()
        mRecyclerView.adapter=mDeviceAddTypeAdapter
        val tv_select = view.findViewById<TextView>(R.id.tv_select)
        val mTv_Cancel = view.findViewById<TextView>(R.id.tvCancel_transaction)
        mPopupWindowTow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,                    ViewGroup.LayoutParams.MATCH_PARENT)
        mPopupWindowTow?.isFocusable=true
        mPopupWindowTow?.isOutsideTouchable = true
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.tvCancel_transaction -> dismissPop()
                R.id.tv_select -> {
                    val position=mDeviceAddTypeAdapter!!.selectPostion
                    // Ignores a position outside the current data, such as no row tapped yet or a
                    // list reloaded shorter since the tap.
                    if (position !in mDeviceAddTypeAdapter!!.data.indices) return@OnClickListener
                    mHmCDeviceAddParam.srsId=mDeviceAddTypeAdapter!!.data[position].id
                    mDataBind.ivSelectnode.text=mDeviceAddTypeAdapter!!.data[position].name
                    dismissPop()

                }
                R.id.tvCancel_transaction -> dismissPop()
            }
        }, tv_select, mTv_Cancel)
        // Records the tapped row so tv_select can use it.
        mDeviceAddTypeAdapter?.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position -> mDeviceAddTypeAdapter?.selectPostion = position }

    }
    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    fun dismissPop() {
        mPopupWindowTow?.apply {
            if (isShowing){
                dismiss()
            }
        }
    }
    /**
     * Swaps in the given list on each open, so the popup reflects the latest nodeListBean, then
     * anchors it at the bottom of parent.
     */
    fun showPop(parent: View?, mdata: List<NodeListDto.ListBean>?, position: Int, mPopupWindow: PopupWindow) {
        mDeviceAddTypeAdapter?.apply {
            setNewData(mdata)
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }



    /**
     * Runs on the main thread. TYPE_NUMBER goes to etNumber; any other type, null included, goes
     * to etUUID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanInfo(mEvent: EventMsg.TsScanResult) {
        LogUtils.e(mEvent.result ?: "")
        if (mEvent.type == TYPE_NUMBER) mDataBind.etNumber.setText(mEvent.result) else mDataBind.etUUID.setText(
            mEvent.result
        )
    }

    /**
     * Opts this screen into the base activity's EventBus handling, which scanInfo relies on.
     */
    override fun useEventbus(): Boolean = true

    //切换设备类型
    private fun changeDeviceType() {
        // Builds the scene adapter and dialog. A tap that isHmCRxViewUtil.isFastDoubleClick flags
        // within 500 ms is ignored. A tapped item sets bindingModule to its code and sceneName to
        // its name, marks the row selected and closes the dialog.
        mTransactionAdapter = BaseInfoPlatformAdapter()
        mTransactionTypeDl = HmCPopupDialog(this, mTransactionAdapter)

        mTransactionAdapter?.apply {
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    if (HmCRxViewUtil.isFastDoubleClick(
                            position,
                            500
                        )
                    ) return@OnItemClickListener
                    // If the item is null, bindingModule becomes null, which again blocks the
                    // manager and company path in tvNextOutDoor.
                    val item: PlatformCodeBean? = mTransactionAdapter?.data?.get(position)
                    mHmCDeviceAddParam.bindingModule = item?.code
                    mDataBind.sceneName.text = item?.name

                    mTransactionAdapter?.selectPostion = position
                    if (mTransactionTypeDl != null) mTransactionTypeDl?.dismiss()
                }
        }
    }

    /**
     * Empties the number, name and UUID inputs only; the param fields keep their values.
     */
    private fun resetUI() {
        mDataBind.etNumber.setText("")
        mDataBind.etName.setText("")
        mDataBind.etUUID.setText("")
    }

    /**
     * A back press while the error dialog is showing closes the whole screen, not just the dialog.
     * Otherwise the default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//回退键返回,
            if (mDialog.isShowing){
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
