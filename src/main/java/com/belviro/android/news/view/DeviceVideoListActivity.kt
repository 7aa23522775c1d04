/*
 * Lists the monitoring devices linked to one point and lets the user open, rename or delete each
 * one. initView reads the intent extras, asks RequestViewModel for the list, sets up the adapter
 * and handles the row buttons; initUIStates builds the delete and edit dialogs; initData observes
 * the results of both view models. A row tap copies that row's id, type, camera id and Meari id
 * into activity fields, and the dialog callbacks read those fields later, so each dialog acts on
 * the row tapped last. Every reload calls monitorDeviceList(mID) again and replaces the whole
 * adapter list.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityDeviceVideoListBinding
import com.meari.sdk.MeariUser
import com.meari.sdk.callback.IResultCallback
import com.belviro.android.news.adapter.DeviceVideoListAdapter
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.oa_system.entity.MiRuiReAddEvent
import com.belviro.collect_library.storemonitor.CameraDeviceDetailActivity
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack
import com.belviro.collect_library.storemonitor.DeviceFuncCallBack
import com.belviro.collect_library.utils.CameraListHelper
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 摄像头设备列表界面
 */
class DeviceVideoListActivity: BaseDataBindActivity<ActivityDeviceVideoListBinding>() {
    override fun useEventbus(): Boolean {
        return true
    }
    /**
     * Set by the delete button; true only when the row's meariId is neither null nor empty, which
     * makes rightClick also remove the device from the Meari account.
     */
    var isMeariId: Boolean = false
    /**
     * The deleted row's Meari id, or "" when the row has none.
     */
    var mearId: String = ""
    /**
     * Camera id of the row last opened for edit or delete; only the type 13 and 14 paths send it,
     * through funcVm.
     */
    var cameraId: String = ""
    /**
     * Built in initUIStates, which initView calls before the list can show rows, so a delete tap
     * always finds it set.
     */
    private lateinit var mDeleteDeviceDialog: CustomTipsDialog
    var mEditDialog: EditOrDeleteDialog? = null
    /**
     * Collect type from the KEY_TYPE extra, 0 when absent; passed on unchanged to
     * AddDeviceSiteActivity.
     */
    var mType: Int = 0
    private lateinit var hmCCommonAdapterHelper: HmCCommonAdapterHelper
    private var mDeviceVideoListAdapter: DeviceVideoListAdapter? = null
    internal val mRequestViewModel by lazy {
        ViewModelProvider(this@DeviceVideoListActivity)[RequestViewModel::class.java]
    }
    internal val funcVm by lazy {
        ViewModelProvider(this@DeviceVideoListActivity)[CommonRequestViewModel::class.java]

    }
    /**
     * Read once, on first use, from the Meari SDK; it may be null, so every use goes through ?.
     */
    protected val mCameraInfo by lazy {
        MeariUser.getInstance().cameraInfo
    }
    /**
     * The three strings below come from intent extras via toString(), so a missing extra becomes
     * the text "null", not an empty string.
     */
    private var superAdmin = ""
    private var kqLayer = ""
    private var mID = ""
    private var mDeviceId = ""
    var deviceType: Int = 0
    /**
     * Holds the row element tapped last; the edit dialog writes the new name into it and sends it
     * whole to deviceEdit.
     */
    var mDeviceCameraList: MonitorDeviceAddParam = MonitorDeviceAddParam()
    /**
     * Row id as text, used by deviceDelete and set on edit and delete taps; a null id gives
     * "null".
     */
    var relationOrDeviceId: String = ""
    override fun getLayoutId(): Int = R.layout.activity_device_video_list
    /**
     * Latest text passed in by the edit dialog's ensure listener; the right button reads it as the
     * new name.
     */
    private var editNameStr: String = ""

    companion object {
        const val RELATION_ID = "pointId"
        private const val KEY_KQLAYER = "kqLayer"
        private const val KEY_SUPERADMIN = "superAdmin"
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun start(context: Context, superAdmin : String, kqLayer : String, pointId : String, collectType : Int) {
            val starter = Intent(context, DeviceVideoListActivity::class.java)
            starter.putExtra(RELATION_ID, pointId)
            starter.putExtra(KEY_SUPERADMIN, superAdmin)
            starter.putExtra(KEY_KQLAYER, kqLayer)
            starter.putExtra(KEY_TYPE, collectType)
            context.startActivity(starter)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mID = intent.getStringExtra(RELATION_ID).toString()
        kqLayer = intent.getStringExtra(KEY_KQLAYER).toString()
        superAdmin = intent.getStringExtra(KEY_SUPERADMIN).toString()
        mType = intent.getIntExtra(KEY_TYPE,0)
        // The spinner stays up until the monitorDeviceListSuccess observer hides it.
        showLoadingPop("")
        mRequestViewModel.monitorDeviceList(mID)
        // Creates both dialogs before the click listener below can show them.
        initUIStates()
        mDeviceVideoListAdapter = DeviceVideoListAdapter()
        hmCCommonAdapterHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRv,LinearLayoutManager(this))
            .setNoDataTextStr("暂无数据")
            .setAdapter(mDeviceVideoListAdapter)
            .build()
        mDeviceVideoListAdapter?.setOnItemChildClickListener { adapter, view, i ->
            i.let {
                // The row is stored before the double-tap check, so even a tap that is then
                // dropped updates mDeviceCameraList.
                val param = mDeviceVideoListAdapter?.data?.get(i)
                if (param != null) {
                    mDeviceCameraList = param
                }
                // When doubleClick(i) returns true the tap does nothing further.
                if (doubleClick(i)) {
                    return@let
                }
                when(view.id) {
                    R.id.detailedLayout -> {
                        val monitorListVo = mDeviceVideoListAdapter?.data?.get(i)
                        val mearId = mDeviceVideoListAdapter?.data?.get(i)?.meariId
                        LogUtils.e("monitorListVo.deviceType",monitorListVo?.deviceType)
                        // 判断本地设备和美瑞设备
                        if(monitorListVo != null){
                            val mearCameraId = monitorListVo.meariId
                            // Meari branch only when the type passes isMeariCamera and meariId has
                            // text; a Meari type with null or "" meariId falls to the local branch
                            // below.
                            if (CameraListHelper.isMeariCamera(monitorListVo.deviceType) &&
                                (mearCameraId.isNullOrEmpty() ?: true).not()){
                                if (mearId != null) {
                                    // A non-empty superAdmin makes the row's adder the collect
                                    // user before the camera opens.
                                    if (superAdmin.length > 0){
                                        CollectSdk.setCollectUser(monitorListVo.addUserName)
                                    }
                                    // Logs in to Meari first, then opens the live view with the
                                    // row's camera id and Meari id.
                                    MeariHelper.loginMR()
                                    MeariHelper.start4MeariCamera(
                                        monitorListVo.cameraId,
                                        monitorListVo.meariId!!,
                                        mearId,
                                        false,
                                        "",
                                        null,
                                        object : DeviceFuncCallBack {override fun errorReport(msg: String?) {}}
                                    )
                                }
                            }else {
                                // Type 711 opens the water gauge screen and 712 the radar gauge
                                // screen, both with the row id; any other type opens camera
                                // details by cameraId, with areaLayer or "".
                                if (monitorListVo.deviceType == 711 ) MonitoringWaterActivity.start(this,superAdmin,kqLayer,monitorListVo.id,monitorListVo.deviceType) //水位计
                                else if (monitorListVo.deviceType == 712) MonitoringRadarActivity.start(this, superAdmin,kqLayer,monitorListVo.id, monitorListVo.deviceType) //雷达水位计
                                else {
                                    CameraDeviceDetailActivity.startPoint(
                                        this,
                                        false,
                                        false,
                                        false,
                                        monitorListVo.cameraId,
                                        "2",
                                        monitorListVo.areaLayer ?: "",
                                        false,
                                        false,
                                        object : CameraRightClickCallBack{
                                            override fun onRightClick(view: View, deviceVo: CameraUrlDto?) {

                                            }
                                        },
                                        true
                                    )
                                }

                            }
                        }
                    }
                    R.id.btnEdit -> {
                        // Edit: records id, type and camera id for the dialog's right button and
                        // pre-fills the current name, with 10 passed as the limit.
                        relationOrDeviceId = mDeviceVideoListAdapter?.data?.get(i)?.id.toString()
                        mEditDialog?.showWithNameAndLimit(
                            mDeviceVideoListAdapter?.data?.get(i)?.name ?: "",
                            10
                        )
                        deviceType = mDeviceVideoListAdapter?.data?.get(i)?.deviceType ?: 0
                        cameraId = mDeviceVideoListAdapter?.data?.get(i)?.cameraId ?: ""
                    }
                    R.id.btnDelete -> {
                        // Example: meariId "abc" sets isMeariId true and mearId "abc"; null gives
                        // false and "".
                        mDeviceVideoListAdapter?.data?.get(i)?.meariId.let { id ->
                            this.isMeariId = id.isNullOrEmpty()?.not() ?: false
                            this.mearId = mDeviceVideoListAdapter?.data?.get(i)?.meariId ?: ""
                        }

                        relationOrDeviceId = mDeviceVideoListAdapter?.data?.get(i)?.id.toString()
                        // The dialog is shown before type and camera id are set, which holds
                        // because rightClick reads them only when the user taps confirm.
                        mDeleteDeviceDialog.show()
                        deviceType = mDeviceVideoListAdapter?.data?.get(i)?.deviceType ?: 0
                        cameraId = mDeviceVideoListAdapter?.data?.get(i)?.cameraId ?: ""
                    }
                    else -> {}
                }
            }
        }
        onClick(View.OnClickListener {
            when(it.id){
                R.id.ivBack -> {
                    finish()
                }
                R.id.goToDevice -> {
                    // Adds a device to the same point, passing mID and mType through.
                    AddDeviceSiteActivity.start(this,superAdmin,kqLayer,mID,mType)
                }
            }
        }, mDataBind.ivBack, mDataBind.goToDevice)
    }
    /**
     * Every successful delete and edit result ends in success(), which reloads the list and
     * notifies other screens.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        mRequestViewModel.apply {
            // Each list result replaces the adapter data and ends the spinner that initView,
            // success() or the edit dialog started.
            monitorDeviceListSuccess.observe(this@DeviceVideoListActivity) { result ->
                hideLoadingPop()
                mDeviceVideoListAdapter?.setNewData(result)
            }
            deviceDeleteSuccess.observe(this@DeviceVideoListActivity) {
                hideLoadingPop()
                ToastUtils.showShort("删除成功")
                success()
            }
            deviceDeleteError.observe(this@DeviceVideoListActivity) {
                hideLoadingPop()
                // errorCode 0 is a success whose reply carries no result.
                if (it.errorCode == 0) {
                    ToastUtils.showShort("删除成功")
                    success()
                } else {
                    ToastUtils.showShort("删除失败")
                }
            }
            funcVm.removeSuccess.observe(this@DeviceVideoListActivity){
                hideLoadingPop()
                ToastUtils.showShort("删除成功")
                success()
            }
            deviceEditSuccess.observe(this@DeviceVideoListActivity) {
                hideLoadingPop()
                ToastUtils.showShort("修改成功")
                success()
            }
            deviceEditError.observe(this@DeviceVideoListActivity) {
                hideLoadingPop()
                // errorCode 0 is a success whose reply carries no result.
                if (it.errorCode == 0) {
                    ToastUtils.showShort("修改成功")
                    success()
                } else {
                    ToastUtils.showShort("修改失败")
                }
            }
            funcVm.editSuccess.observe(this@DeviceVideoListActivity){
                hideLoadingPop()
                ToastUtils.showShort("修改成功")
                success()
            }
        }

    }
    /**
     * Shows the spinner that the list observer later hides, reloads this point's list and posts
     * onMonitor so other screens can refresh.
     */
    fun success() {
        showLoadingPop("")
        mRequestViewModel.monitorDeviceList(mID)
        EventBusManager.INSTNNCE.post(EventMsg.onMonitor())
    }
    private fun initUIStates() {
//        点击删除设备弹窗
        mDeleteDeviceDialog = CustomTipsDialogUtils.createDialog(this, resources.getStringArray(R.array.dialog_delete_device), object : CustomTipsDialogUtils.DialogQuestionCallBack{
            // Cancel only closes the dialog and redraws the rows; no request is sent.
            override fun leftClick() {
                mDeleteDeviceDialog.dismissTip()
                mDeviceVideoListAdapter?.notifyDataSetChanged()
            }
            override fun rightClick() {
                mDeleteDeviceDialog.dismissTip()
                // Types 13 and 14 are removed by camera id through funcVm; every other type by row
                // id through RequestViewModel.
                if (deviceType == 13 || deviceType == 14){
                    funcVm.removeCamera(cameraId)
                } else {
                    mRequestViewModel.deviceDelete(relationOrDeviceId)
                }
                // The Meari removal runs after the server request is sent and does not wait for
                // it; the shared camera info gets deviceID = mearId while devTypeID keeps whatever
                // value it already held.
                if (isMeariId) {
                    mCameraInfo?.deviceID = mearId
                    // runCatching only logs exceptions thrown while the call is made; errors
                    // reported later arrive in onError, which ends the spinner and shows a toast.
                    runCatching {
                        mCameraInfo?.run {
                            MeariUser.getInstance().deleteDevice(deviceID,devTypeID,object : IResultCallback {
                                override fun onError(code: Int, msg: String?) {
                                    hideLoadingPop()
                                    ToastUtils.showShort("设备删除异常,请初始化设备重新添加")
                                    LogUtils.e("${code},${msg}")
                                }
                                override fun onSuccess() {}
                            })
                        }
                    }.onFailure { LogUtils.e(it) }
                }
            }
        })
//        编辑对话框
        mEditDialog = EditOrDeleteDialog.Builder(this).setEditView(
            object : EditOrDeleteDialog.OnEditEnsureListener {
            override fun onEditEnsure(str: String) {
                // Stores the entered name; nothing is sent until the right button is tapped.
                editNameStr = str
            }
        }).setLeft(object : EditOrDeleteDialog.OnClickListener, View.OnClickListener {
            override fun onClick(view: View) {
                // Cancel redraws the rows and leaves mDeviceCameraList unchanged.
                mEditDialog?.dismiss()
                mDeviceVideoListAdapter?.notifyDataSetChanged()
            }
        }).setFilters( HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH)).setOnClickRightDismiss(false).setRight("请填写修改的设备名称", object : EditOrDeleteDialog.OnClickListener{
            override fun onClick(view: View) {
                mEditDialog?.dismiss()
                showLoadingPop("")
                // The new name goes into the stored row before the request; types 13 and 14 send
                // kqLayer, name and cameraId instead of the row object.
                mDeviceCameraList.name = editNameStr
                if (deviceType == 13 || deviceType == 14){
                    funcVm.editCamera(kqLayer, editNameStr, cameraId)
                } else {
                    mRequestViewModel.deviceEdit(mDeviceCameraList)
                }
            }

        } ).creat()
    }
    /**
     * Store-info refresh events reload the list without showing the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.RefreshStoreInfo) {
        mRequestViewModel.monitorDeviceList(mID)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upRe(mEvent: MiRuiReAddEvent) {
        mRequestViewModel.monitorDeviceList(mID)
    }
}
