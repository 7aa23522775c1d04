/*
 * Runs a dialog-style screen that adds or edits a monitoring device, showing one of two forms
 * picked by the iot extra. One of the start overloads packs extras into an Intent; initView reads
 * them, chooses the visible form and title, and in edit mode asks RequestViewModel for the device
 * detail. Taps on the two submit buttons validate the text fields and call the view model, whose
 * LiveData results are handled by observers set up in initData that toast, post EventMsg.onMonitor
 * and close the screen. Scanned numbers arrive as EventBus events, and HmCImageShowManager keeps
 * the image list of mMonitorDeviceAddParam in step with uploads and deletes.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceDialogBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.data.storemonitor.ModuleChangeVo
import com.belviro.android.hmt.im.event.SendMessageEvent
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.SmModuleChangeManager
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto
import com.belviro.android.storemonitor.view.AddDeviceSelectAddressActivity
import com.belviro.android.storemonitor.view.HmGateWayScanActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.SMDeviceType
import com.belviro.collect_library.utils.HmCImageShowManager
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class supplies mDataBind, onClick, hideLoadingPop and the EventBus switch that
 * useEventbus turns on.
 */
class DeviceDialogActivity : BaseDataBindActivity<ActivityDeviceDialogBinding>()  {

    /**
     * True when editing: initView fetches the detail and disables the number field and its scan
     * button, and tvNextOutDoor calls deviceEdit instead of deviceAdd.
     */
    private var isEdit: Boolean = false
    /**
     * Selects the llShopW form (etNumberW, etNameW, tvNextOutDoorW) over llShop, and decides which
     * number field WaterDeviceCode writes to.
     */
    private var isIot: Boolean = false
    private lateinit var mPicManager: HmCImageShowManager
    /**
     * Type code from the extras: 712 adds three warning fields to validation, 801 sends the IoT
     * submit to helpCupboardAdd, and the code is passed on to the scanner and the address screen.
     */
    private var mType: Int = 0
    private var superAdmin: String = ""
    /**
     * Passed on to the picture manager through setAreaLayer and to the address DTO after an IoT
     * add.
     */
    private var kqLayer: String = ""
    /**
     * Used as the detail key and as pointId; when the extra is absent, toString on the null string
     * gives the text "null".
     */
    private var mID: String = ""
    private var mIcon: String = ""
    /**
     * Title of the IoT form; it stays empty for type codes the when in initView does not list, and
     * it is also sent as the title in the address DTO.
     */
    private var iotStr: String = ""
    private var mHmCDeviceAddParam: HmCDeviceAddParam = HmCDeviceAddParam()
    /**
     * Form model bound to the layout; once the edit detail arrives it is replaced by the fetched
     * object and the binding is pointed at the new one.
     */
    private var mMonitorDeviceAddParam: MonitorDeviceAddParam = MonitorDeviceAddParam()
    /**
     * Created on first use with this activity as owner, so initView and initData share one
     * instance and it outlives configuration changes.
     */
    private val mRequestViewModel by lazy { ViewModelProvider(this)[RequestViewModel::class.java] }

    /**
     * Column count and picture limit given to HmCImageShowManager; together they allow a single
     * picture in a three-column grid.
     */
    private val mRowCount: Int = 3
    private val mMaxItem: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_device_dialog
    }
    /**
     * Extras are read first because initClick, initPic and the edit fetch all depend on mType,
     * isIot, kqLayer and mID.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.setMonitorDeviceAddParam(mMonitorDeviceAddParam)
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        mID = intent.getStringExtra(KEY_ID).toString()
        mType = intent.getIntExtra(KEY_TYPE, 0)
        isEdit = intent.getBooleanExtra(KEY_ISEDIT, false)
        intent.getBooleanExtra(KEY_DEVICE, false)
        isIot = intent.getBooleanExtra(KEY_IOT, false)
        // Example: isIot true with type 801 shows llShopW, sets the 801 title and also replaces
        // the name hint of etNameW.
        if (isIot) {
            mIcon = intent.getStringExtra(KEY_ICON).toString()
            mDataBind.llShopW.setVisibility(View.VISIBLE)
            mDataBind.llShop.setVisibility(View.GONE)
            // A code not listed here leaves iotStr empty, so the IoT title is blank.
            when (mType) {
                711 -> {
                    iotStr = "水质检测站"
                }
                722 -> {
                    iotStr = "土壤墒情站"
                }
                721 -> {
                    iotStr = "自动气象站"
                }
                712 -> {
                    iotStr = "雷达流量计"
                }
                801 -> {
                    iotStr = "帮扶柜"
                    mDataBind.etNameW.hint = "请填写设备名称"
                }
            }
            mDataBind.sceneTitleW.text = iotStr
        } else {
            mDataBind.llShopW.setVisibility(View.GONE)
            mDataBind.llShop.setVisibility(View.VISIBLE)
        }
        initClick()
        initPic()
        // isShowWarning feeds the layout binding, so the three warning inputs are shown only for
        // type 712, the same type whose values tvNextOutDoor checks.
        mDataBind.isShowWarning = mType == 712
        // Both branches start the same detail fetch in edit mode; they differ only in sceneTitle,
        // which gets the 711 text here and, for every other code, the same text as the 712 IoT
        // title.
        if (mType == 711) {
            mDataBind.sceneTitle.text = "水质监测站"
            if (isEdit) {
                mRequestViewModel.getDeviceDetail(mID)
                // Disabling the number and its scan button keeps the device code fixed while
                // editing.
                mDataBind.etNumber.setEnabled(false)
                mDataBind.tvScanNumber.setEnabled(false)
            }
        }else {
            if (isEdit) {
                mRequestViewModel.getDeviceDetail(mID)
                mDataBind.etNumber.setEnabled(false)
                mDataBind.tvScanNumber.setEnabled(false)
            }
            mDataBind.sceneTitle.text = "雷达流量计"
        }
    }

    /**
     * Registers one listener on six views through the base onClick; when isFastDoubleClick(500L)
     * is true the click is dropped, so a quick second tap does not submit twice.
     */
    private fun initClick() {
        onClick(View.OnClickListener {
            if (RxViewUtils.isFastDoubleClick(500L)) {
                return@OnClickListener
            }
            when(it.id) {
                // Tapping mainLayout finishes the screen without saving.
                R.id.mainLayout -> {
                    finish()
                }
                // Fields are checked in order and the first failure stops the submit with its own
                // toast; for example, a filled number with an empty name shows only the name
                // toast.
                R.id.tvNextOutDoor -> {
                    val etNumber = mDataBind.etNumber.text.trim().toString()
                    val etName = mDataBind.etName.text.trim().toString()
                    val warningValue = mDataBind.warningValue.text.trim().toString()
                    val flowValue = mDataBind.flowValue.text.trim().toString()
                    val velocityValue = mDataBind.velocityValue.text.trim().toString()

                    if (etNumber.isEmpty()) {
                        ToastUtils.showShort("请输入设备编号")
                        return@OnClickListener
                    }
                    if (etName.isEmpty()) {
                        ToastUtils.showShort("请输入设备名称")
                        return@OnClickListener
                    }
                    // Only type 712 needs the three warning values; other types skip straight to
                    // the shared fields.
                    if (mType == 712) {
                        if (warningValue.isEmpty()) {
                            ToastUtils.showShort("请输入水位预警值")
                            return@OnClickListener
                        }
                        if (flowValue.isEmpty()) {
                            ToastUtils.showShort("请输入流量预警值")
                            return@OnClickListener
                        }
                        if (velocityValue.isEmpty()) {
                            ToastUtils.showShort("请输入流速预警值")
                            return@OnClickListener
                        }

                        // All three values are non-empty here. toFloatOrNull parses "2.5" to 2.5f and
                        // returns null for text that is not a number, which shows the field's toast.
                        val levelMeasure = warningValue.toFloatOrNull()
                        if (levelMeasure == null) {
                            ToastUtils.showShort("请输入水位预警值")
                            return@OnClickListener
                        }
                        val volumeMeasure = flowValue.toFloatOrNull()
                        if (volumeMeasure == null) {
                            ToastUtils.showShort("请输入流量预警值")
                            return@OnClickListener
                        }
                        val velocityMeasure = velocityValue.toFloatOrNull()
                        if (velocityMeasure == null) {
                            ToastUtils.showShort("请输入流速预警值")
                            return@OnClickListener
                        }
                        // The parsed values are stored only for 712, so other types keep whatever
                        // the param already held, such as values from the edit detail.
                        mMonitorDeviceAddParam.levelMeasure = levelMeasure
                        mMonitorDeviceAddParam.volumeMeasure = volumeMeasure
                        mMonitorDeviceAddParam.currentVelocityMeasure = velocityMeasure
                    }
                    // The shared fields are written only after every check has passed, with the
                    // logged-in user name taken from NewApplication.
                    mMonitorDeviceAddParam.pointId = mID
                    mMonitorDeviceAddParam.deviceType = mType
                    mMonitorDeviceAddParam.code = etNumber
                    mMonitorDeviceAddParam.name = etName
                    mMonitorDeviceAddParam.addUserName = NewApplication.instance.loginUserName
                    // The outcome comes back later through the deviceEdit or mDeviceAdd LiveData
                    // observed in initData.
                    if (isEdit) {
                        mRequestViewModel.deviceEdit(mMonitorDeviceAddParam)
                    } else {
                        mRequestViewModel.deviceAdd(mMonitorDeviceAddParam)
                    }
                }
                // The IoT form does not use the bound param: it sends the current module id, or an
                // empty string when getCurrentModule returns null, the type code as text, and the
                // two trimmed fields.
                R.id.tvNextOutDoorW -> {
                    val etNumber = mDataBind.etNumberW.text.trim().toString()
                    val etName = mDataBind.etNameW.text.trim().toString()
                    if (etNumber.isEmpty()) {
                        ToastUtils.showShort("请输入设备编号")
                        return@OnClickListener
                    }
                    if (etName.isEmpty()) {
                        ToastUtils.showShort("请输入设备名称")
                        return@OnClickListener
                    }
                    val smCpuModel: ModuleChangeVo? = SmModuleChangeManager.getCurrentModule()
                    var key = smCpuModel?.id ?: ""
                    if (mType == 801) {
                        // Type 801 uses its own request; every other IoT code goes to
                        // enviDeviceAdd.
                        mRequestViewModel.helpCupboardAdd(key, mType.toString(), etNumber, etName)
                    } else {
                        mRequestViewModel.enviDeviceAdd(key, mType.toString(), etNumber, etName)
                    }
                }
                // Both scan buttons open the same scanner with only the type set; nothing is read
                // back here, and the EventBus handlers below are what write scanned numbers into
                // the form.
                R.id.tvScanNumber, R.id.tvScanNumberW -> {
                    val node =
                        SMDeviceType.DeviceTypesBean()
                    node.type = mType;
                    HmGateWayScanActivity.start(this, node)
                }
            }
        }, mDataBind.mainLayout, mDataBind.llShopW, mDataBind.tvScanNumber, mDataBind.tvNextOutDoorW, mDataBind.tvScanNumberW, mDataBind.tvNextOutDoor)
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Observers are bound to this activity's lifecycle, so results are delivered only while it is
     * active and are dropped once it is destroyed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequestViewModel.mDeviceAddSuccess.observe(this, Observer {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
            ToastUtils.showShort("添加成功")
            finish()
        })

        // An error whose errorCode is 0 is treated as a success; any other code shows the server
        // message and leaves the form open for another try.
        mRequestViewModel.mDeviceAddError.observe(this, Observer {
            hideLoadingPop()
            if (it.errorCode == 0) {
                EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
                ToastUtils.showShort("添加成功")
                finish()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        })

        mRequestViewModel.deviceEditSuccess.observe(this, Observer {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
            ToastUtils.showShort("编辑成功")
            finish()
        })

        // After an IoT add the returned id goes to the address selection screen with the category
        // text "8" for type 801 and "6" otherwise, and this screen closes.
        mRequestViewModel.mEnviDeviceAddSuccess.observe(this, Observer {
            hideLoadingPop()
            var id = it
            LogUtils.e("mEnviDeviceAddSuccess", mType)
            val t = if(mType == 801) "8" else "6"
            val address =
                DeviceSetAddresslDto(id, t, mIcon, kqLayer, iotStr, mType)
            AddDeviceSelectAddressActivity.start(this, address)
            finish()
        })

        mRequestViewModel.deviceEditError.observe(this, Observer {
            hideLoadingPop()
            if (it.errorCode == 0) {
                EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
                ToastUtils.showShort("编辑成功")
                finish()
            } else {
                ToastUtils.showShort(it.errorMessage)
            }
        })

        // Fills the three warning inputs from the detail, so a levelMeasure of 2.5 shows as "2.5",
        // then swaps the bound model so the other fields show the fetched values.
        mRequestViewModel.mDeviceDetailSuccess.observe(this, Observer {
            hideLoadingPop()
            mDataBind.warningValue.setText(it.levelMeasure.toString())
            mDataBind.flowValue.setText(it.volumeMeasure.toString())
            mDataBind.velocityValue.setText(it.currentVelocityMeasure.toString())
            mMonitorDeviceAddParam = it
            mDataBind.monitorDeviceAddParam = mMonitorDeviceAddParam
        })

        // On failure only the loading indicator is hidden, and the form keeps its current
        // contents.
        mRequestViewModel.mDeviceDetailError.observe(this, Observer {
            hideLoadingPop()
        })
    }

    /**
     * Builds the picture grid on mRecyclerView; setAdapterPos(1) matches the check in
     * onActivityResult that forwards picker results to this manager.
     */
    private fun initPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1)
            .setSource(3)
            .setOperation(1)
            .build()

        // 图片
        val ad5ImageAdapter = mPicManager.getAd5ImageAdapter()
        mPicManager.setAreaLayer(kqLayer)
        // Upload success and delete both copy the adapter's whole list, so after each change
        // imageList matches what the grid shows.
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo?) {
                mMonitorDeviceAddParam.imageList = ad5ImageAdapter.allImageVo
            }

            override fun onDeleteClick() {
                mMonitorDeviceAddParam.imageList = ad5ImageAdapter.allImageVo
            }

            // Sets isUploading on the binding when the add tile is tapped.
            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
            }

        })
    }

    /**
     * Runs on the main thread because it touches views; it writes only the llShop number field and
     * the param code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanInfo(mEvent: EventMsg.TsScanResult) {
        mDataBind.etNumber.setText(mEvent.result)
        mMonitorDeviceAddParam.code = mEvent.result
    }

    /**
     * Results without data are ignored; the rest reach the picture manager only while its static
     * adapterPos is 1, the position set in initPic.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return

        if (HmCImageShowManager.adapterPos == 1) {
            mPicManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Writes the number into whichever form isIot shows and into the param code; the IoT submit
     * reads the text field, so for that form the field is what counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WaterDeviceCode(event: SendMessageEvent.WaterDeviceCode) {
        if (isIot) {
            mDataBind.etNumberW.setText(event.number)
        } else {
            mDataBind.etNumber.setText(event.number)
        }
        mMonitorDeviceAddParam.code = event.number
    }

    /**
     * Extra keys shared by the start methods and initView.
     */
    companion object {
        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_KQLAYER = "kqLayer"
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "type"
        private const val KEY_ISEDIT = "isEdit"
        private const val KEY_DEVICE = "device"
        private const val KEY_IOT = "iot"
        private const val KEY_ICON = "icon"

        /**
         * Launches the non-IoT form; without the iot extra, initView reads false.
         */
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, type: Int, isEdit: Boolean) {
            val intent = Intent(context, DeviceDialogActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ISEDIT, isEdit)
            context.startActivity(intent)
        }

        /**
         * Can launch either form; the icon is read only when isIot is true.
         */
        fun start(context: Context, superAdmin: String, kqLayer: String, id: String, type: Int, isEdit: Boolean, isIot: Boolean, icon: String) {
            val intent = Intent(context, DeviceDialogActivity::class.java)
            intent.putExtra(KEY_SUPERADMIN, superAdmin)
            intent.putExtra(KEY_KQLAYER, kqLayer)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ISEDIT, isEdit)
            intent.putExtra(KEY_IOT, isIot)
            intent.putExtra(KEY_ICON, icon)
            context.startActivity(intent)
        }

        /**
         * Callable from Java as a static method; it sets only the device flag and a serialized
         * parameter, so initView falls back to type 0, the non-IoT form and add mode.
         */
        @JvmStatic
        fun start(context: Context, addParam: HmCDeviceAddParam, isDevice: Boolean) {
            val intent = Intent(context, DeviceDialogActivity::class.java)
            intent.putExtra("cameraAddParam", addParam as Serializable)
            intent.putExtra(KEY_DEVICE, isDevice)
            context.startActivity(intent)
        }
    }
}
