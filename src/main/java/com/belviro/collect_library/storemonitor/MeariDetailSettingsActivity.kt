/*
 * Shows the settings list for one camera and acts on taps on its rows. getSettings lays out the
 * rows, and initCameraInfo and initDeviceParams fill in their values from cameraUrlDto,
 * mCameraInfo and mDeviceParams. Delete and rename go through MeariUser and
 * CommonRequestViewModel; the ViewModel's LiveData observers post an EventBus update and close the
 * loading popup. Each initDeviceParams run starts a firmware check, which builds the update and
 * latest-version dialogs. Confirming the update starts the upgrade, then polls its percent once a
 * second until the value leaves 0..99.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceUpgradeInfo
import com.meari.sdk.callback.ICheckNewFirmwareForDevCallback
import com.meari.sdk.callback.IDeviceUpgradeCallback
import com.meari.sdk.callback.IDeviceUpgradePercentCallback
import com.meari.sdk.callback.IResultCallback
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.base_library.dialog.DialogConfirmBean
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.MeariSettingsAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.MeariSettingsContentVo
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.databinding.HmCActivitySmCameraDetailSettingsBinding
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.view.MiRuiInfoctivity
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Row values are matched by their label text, so the labels in getSettings, setItem calls and
 * initItemClick must stay identical.
 */
class MeariDetailSettingsActivity : MeariDetailSettingsBaseActivity<HmCActivitySmCameraDetailSettingsBinding>() {
    override fun getLayoutId(): Int = R.layout.hm_c_activity_sm_camera_detail_settings


    /**
     * Stays null until initMyVm runs, and every use goes through ?., so earlier calls do nothing.
     */
    var funcVm: CommonRequestViewModel? = null
    var mDeleteDialog: EditOrDeleteDialog? = null
    var mEditDialog: EditOrDeleteDialog? = null
    /**
     * True when the firmware check reports a positive upgradeStatus, meaning an update is offered;
     * it decides which dialog the firmware row opens.
     */
    var mHasFirmNewest = false
    var mNewestDialog: CustomTipsDialog? = null
    var mUpdateFirmDialog: CustomTipsDialog? = null
    var mUpgradeInfo: DeviceUpgradeInfo? = null

    private val mSettingsAdapter by lazy { MeariSettingsAdapter() }
    private var editNameStr = ""
    /**
     * Read once when the activity is constructed; it controls the delete button and whether the
     * "场地管理" row exists.
     */
    private val isBfly = CollectSdk.mEntrance == "butterfly"
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.tvTitle.text = mTitle
        // initCameraInfo assigns showDelete again from the camera's adding user, so whichever of
        // the two runs last decides the button.
        if (isBfly)
            mDataBind.showDelete = true
        // Both the delete dialog and the ViewModel observers are set up before the click
        // listeners, which can open the dialog.
        initDeleteDialog()
        initMyVm()
        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_back -> {
                        onBackPressed()
                    }
                    R.id.tvDelete -> {
                        mDeleteDialog?.show()
                    }
                }
            }

        }, mDataBind.ivBack, mDataBind.tvDelete)

    }

    private fun initDeleteDialog() {
        // The right button shows the loading popup and starts deletion; the dialog has no
        // left-button action.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView()
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    showLoadingPop("")
                    deleteMeari()
                }
            })
            .creat()
    }

    /**
     * Deletes the device in the SDK first, then asks the server to remove the camera record; the
     * result arrives through the removeSuccess and removeError observers.
     */
    private fun deleteMeari() {
        runCatching {
            mCameraInfo?.let {
                MeariUser.getInstance().deleteDevice(
                    it.deviceID, it.devTypeID, object : IResultCallback {
                        override fun onSuccess() {
                            cameraUrlDto?.let {
                                funcVm?.removeCamera(it.id)
                            }
                        }

                        // Even after an SDK error the server record is still removed; if that
                        // succeeds, deleteSuccess shows its toast and closes the screen.
                        override fun onError(code: Int, msg: String?) {
                            hideLoadingPop()
                            ToastUtils.showShort("删除设备失败")
                            LogUtils.e("$code,$msg")
                            cameraUrlDto?.let {
                                funcVm?.removeCamera(it.id)
                            }
                        }
                    })
            }
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Without parameters, no row is updated and no firmware check starts.
     */
    override fun initDeviceParams() {
        if (mDeviceParams == null) {
            ToastUtils.showShort("获取详情异常，请退出重试")
            return
        }
        // Because every run of this method re-checks firmware, an UpDateOnvif event also rebuilds
        // the firmware dialogs.
        checkNewFirmware()

        // Only the value 1 shows "开"; 0 or any other value shows "关".
        var checkedStatus = mDeviceParams!!.motionDetEnable == 1
        getAdapter()?.let { adapter ->
            adapter.setItem("移动侦测", if (checkedStatus) "开" else "关")
        }
        getAdapter()?.let { adapter ->
            adapter.setItem("Onvif设置", if (mDeviceParams!!.onvifEnable == 1) "开" else "关")
        }
        getAdapter()?.let { adapter ->
            adapter.setItem("固件更新", formatFirmwareVersion)
        }
    }

    override fun getAdapter(): MeariSettingsAdapter {
        return mSettingsAdapter
    }

    /**
     * Builds the rename dialog only when cameraUrlDto exists, so mEditDialog stays null otherwise
     * and the name row cannot open it.
     */
    private fun initDialog() {
        cameraUrlDto?.let {
            val filters4Name = HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH)
            mEditDialog = EditOrDeleteDialog.Builder(this)
                .setEditView(object : EditOrDeleteDialog.OnEditEnsureListener {
                    // Each confirmed text replaces editNameStr, and the right button reads
                    // editNameStr when it submits.
                    override fun onEditEnsure(text: String) {
                        this@MeariDetailSettingsActivity.editNameStr = text ?: ""
                    }
                })
                .setLeft(null)
                .setFilters(filters4Name)
                .setOnClickRightDismiss(false)
                .setRight(
                    "请填写修改的设备名称",
                    object : EditOrDeleteDialog.OnClickListener {
                        override fun onClick(view: View) {
                            cameraUrlDto?.let {
                                // setOnClickRightDismiss(false) keeps the dialog open, so a name
                                // that fails the limit check can be corrected in place.
                                if (!SMNameFilters.checkNameLimit(editNameStr, "deviceName")) {
                                    return
                                }
                                mEditDialog?.dismiss()
                                showLoadingPop("")
                                // A null kqLayer is sent as an empty string.
                                funcVm?.editCamera(it.kqLayer?:"", editNameStr, it.id)
                            }
                        }

                    }).creat()
        }
    }

    /**
     * The ViewModel is scoped to this activity, and its observers are tied to its lifecycle, so
     * they stop when it is destroyed.
     */
    private fun initMyVm() {
        funcVm = ViewModelProvider(this).get(CommonRequestViewModel::class.java)
        funcVm?.editSuccess?.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                EventBusManager.INSTNNCE.post(EventMsg.UpdateDeviceEvent(false))
                editSuccess()
            }
        })
        funcVm?.editError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException?) {
                hideLoadingPop()
            }
        })

        funcVm?.removeSuccess?.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                EventBusManager.INSTNNCE.post(EventMsg.UpdateDeviceEvent(true))
                deleteSuccess()
            }
        })
        funcVm?.removeError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException?) {
                hideLoadingPop()
            }
        })
    }

    /**
     * Fills the name and site rows and decides whether deletion is shown, all from cameraUrlDto.
     */
    override fun initCameraInfo() {

        cameraUrlDto?.let {
            initDialog()
            // Case-insensitive match against CollectSdk.cloudSign; a null addUserName is compared
            // as "".
            mDataBind.showDelete = CollectSdk.cloudSign.equals(it.addUserName ?: "", true)
            getAdapter()?.let { adapter ->
                adapter.setItem("设备名称", it.name)
            }
            getAdapter()?.let { adapter ->
                adapter.setItem("场地管理", it.positionName)
            }
        }
    }


    private fun editSuccess() {
        hideLoadingPop()
        ToastUtils.showShort("修改成功")
        mEditDialog?.dismiss()
    }

    private fun deleteSuccess() {
        hideLoadingPop()
        ToastUtils.showShort("删除成功")
        finish()
    }

    /**
     * Sends the firmware code, serial number and tp to the SDK, with "" for missing camera fields;
     * onError does nothing.
     */
    fun checkNewFirmware() {
        runCatching {
            mDeviceParams?.apply {
                MeariUser.getInstance().checkNewFirmwareForDev(
                    firmwareCode,
                    mCameraInfo?.snNum ?: "",
                    mCameraInfo?.tp ?: "",
                    object : ICheckNewFirmwareForDevCallback {
                        override fun onSuccess(info: DeviceUpgradeInfo) {
                            mUpgradeInfo = info
                            // A missing upgradeStatus defaults to 1 and counts as an update being
                            // offered; a status of 0 sets the flag false.
                            mHasFirmNewest = (mUpgradeInfo?.upgradeStatus ?: 1) > 0
                            // The dialogs are built on the main thread whichever thread the
                            // callback arrives on.
                            lifecycleScope.launch(Dispatchers.Main) {
                                initFirmUpdateDialog()
                            }

                        }

                        override fun onError(code: Int, msg: String) {
                        }

                    })
            }

        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Builds both firmware dialogs at once; until the first successful check neither exists, so
     * tapping the firmware row opens nothing.
     */
    fun initFirmUpdateDialog() {
        val dialog4 = resources.getStringArray(R.array.hm_c_dialog_update_firmware)
        // Slot 1 of the string array is a format template filled with the current version and
        // mUpgradeInfo's new version ("" if absent).
        dialog4[1] = String.format(
            dialog4[1],
            formatFirmwareVersion,
            mUpgradeInfo?.newVersion ?: ""
        )
        mUpdateFirmDialog = CustomTipsDialogUtils.createDialog4(this, dialog4,
            object : CustomTipsDialogUtils.DialogQuestionCallBack {
                override fun leftClick() {
                    mUpdateFirmDialog?.dismiss()
                }

                override fun rightClick() {
                    mUpdateFirmDialog?.dismiss()
                    startDeviceUpgrade()
                }

            })


        // Content shown when the firmware row is tapped and no update is offered.
        val build = DialogConfirmBean.Builder()
            .confirmButtonText("关闭")
            .title("当前已经是最新版本，无需升级")
            .content("当前版本号:$formatFirmwareVersion").build() as DialogConfirmBean

        mNewestDialog = CustomTipsDialogUtils.createDialog(
            this,
            build,
            object : CustomTipsDialogUtils.DialogConfirmCallBack {
                override fun confirm() {
                    mNewestDialog?.dismiss()
                }

            })
    }

    /**
     * Returns the text after the last '-' in firmwareCode; "abc-1.2.3" gives "1.2.3", while "V12"
     * (no dash), null or "" give "".
     */
    private val formatFirmwareVersion: String
        get() {
            val fV = mDeviceParams?.firmwareCode
            if (fV.isNullOrEmpty()) return ""
            val index = fV.lastIndexOf("-")
            return if (index > -1) fV.substring(index + 1) else ""
        }

    /**
     * Does nothing until a successful firmware check has stored mUpgradeInfo.
     */
    fun startDeviceUpgrade() {
        runCatching {
            mUpgradeInfo?.apply {
                MeariUser.getInstance().startDeviceUpgrade(upgradeUrl,
                    newVersion,
                    fourGModeUrl,
                    fourGModeUrl,
                    object :
                        IDeviceUpgradeCallback {
                        override fun onSuccess() {
                            // Marks the upgrade as running before polling starts; onBackPressed
                            // and showUpgradePercent both read this flag.
                            mDataBind.isUpdateFirm = true
                            getDeviceUpgradePercent()
                        }

                        override fun onFailed(code: Int, msg: String?) {
                            mDataBind.isUpdateFirm = false
                            ToastUtils.showShort(msg)
                        }

                    })
            }

        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Makes one progress query; further queries come only from showUpgradePercent, so a failure
     * here ends the polling after a toast.
     */
    fun getDeviceUpgradePercent() {
        runCatching {
            MeariUser.getInstance().getDeviceUpgradePercent(object :
                IDeviceUpgradePercentCallback {
                override fun onSuccess(percent: Int) {
                    showUpgradePercent(percent)
                }

                override fun onFailed(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

            })

        }.onFailure {
            LogUtils.e(it)
        }
    }

    private fun showUpgradePercent(percent: Int) {
        // The coroutine runs in lifecycleScope, so a pending delay is cancelled and polling stops
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // Any value outside 0..99 is treated as finished: 100 or -1 end the upgrade view,
            // while 42 is shown and polled again.
            if (percent < 0 || 99 < percent) {

                setPercentUI(percent)
                mDataBind.isUpdateFirm = false
                ToastUtils.showShort("固件升级完毕!")
            } else {
                setPercentUI(percent)
                // Poll the progress again after a second until the upgrade is done
                delay(1000)
                getDeviceUpgradePercent()
            }
        }
    }

    /**
     * Sets the progress bar and its percentage label to the same value, e.g. 42 shows "42%".
     */
    fun setPercentUI(percent: Int) {
        mDataBind.progressBar.progress = percent
        mDataBind.tvCurrentPercent.text = "$percent%"
    }

    fun showNewestUI() {
        mNewestDialog?.show()
    }

    /**
     * Closes all four dialogs before the activity is torn down.
     */
    override fun onDestroy() {
        mUpdateFirmDialog?.dismissTip()
        mNewestDialog?.dismissTip()
        mEditDialog?.dismiss()
        mDeleteDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // While an upgrade is in progress, back only clears the upgrade flag and stays on this
        // screen; the polling keeps running.
        if (mDataBind.isUpdateFirm == true) {
            mDataBind.isUpdateFirm = false
        } else super.onBackPressed()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * An Onvif change from another screen replaces the parameters and refreshes the rows and
     * firmware dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDate(mEvent: EventMsg.UpDateOnvif) {
        mDeviceParams = mEvent.param
        initDeviceParams()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean, title: String) {
            val intent = Intent(context, MeariDetailSettingsActivity::class.java)
            intent.putExtra("cameraId", cameraId)
            intent.putExtra("title", title)
            intent.putExtra("sharedScheme", sharedScheme)
            context.startActivity(intent)
        }
    }

    /**
     * Produces five groups, all titled "设置"; the "场地管理" row is added only for the butterfly
     * entrance.
     */
    override fun getSettings(): MutableList<MultiItemEntity> {
        val multiItemEntities: MutableList<MultiItemEntity> = ArrayList()
        run {
            val list: MutableList<String> = java.util.ArrayList()
            list.add("设备名称")
            if (isBfly)
                list.add("场地管理")
            list.add("图像设置")
            multiItemEntities.addAll(MeariSettingsHelper.createItem("设置", list))
        }

        run {
            val list: MutableList<String> = java.util.ArrayList()
            list.add("Onvif设置")
            multiItemEntities.addAll(MeariSettingsHelper.createItem("设置", list))
        }

        run {
            val list: MutableList<String> = java.util.ArrayList()
            list.add("移动侦测")
            list.add("录像管理")
            multiItemEntities.addAll(MeariSettingsHelper.createItem("设置", list))
        }

        run {
            val list: MutableList<String> = java.util.ArrayList()
            list.add("固件更新")
            multiItemEntities.addAll(MeariSettingsHelper.createItem("设置", list))
        }
        run {
            val list: MutableList<String> = java.util.ArrayList()
            list.add("设备信息")
            multiItemEntities.addAll(MeariSettingsHelper.createItem("设置", list))
        }
        return multiItemEntities
    }

    /**
     * Handles only child clicks on the value text or right arrow, and dispatches by the row's
     * label.
     */
    override fun initItemClick() {
        getAdapter()?.apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (doubleClick(position)) {
                    return@setOnItemChildClickListener
                }
                // The cast requires that every row reporting these child clicks is a
                // MeariSettingsContentVo.
                val vo: MeariSettingsContentVo = adapter.data[position] as MeariSettingsContentVo
                when (view.id) {
                    R.id.tvContentValue,
                    R.id.ivRight,
                    -> {
                        when (vo.key) {
                            "Onvif设置" -> mDeviceParams?.let {
                                MeariOnvifSettingsActivity.start(
                                    this@MeariDetailSettingsActivity,
                                    it
                                )
                            }

                            "固件更新" -> {
                                // Shows the update dialog when an update was offered, otherwise
                                // the latest-version dialog.
                                if (mHasFirmNewest) mUpdateFirmDialog?.show()
                                else showNewestUI()
                            }

                            "图像设置" -> MeariImageSettingsActivity.start(
                                this@MeariDetailSettingsActivity,
                                mCameraId,
                                sharedScheme, "图像设置"
                            )

                            "场地管理" -> {
                                if (cameraUrlDto == null) {
                                    ToastUtils.showShort("获取详情异常，请退出重试")
                                    return@setOnItemChildClickListener
                                }
                                // Site management is handed to the callback registered on
                                // MeariSettingsHelper; if none is set, nothing happens.
                                MeariSettingsHelper.mRightCallBack?.onRightClick(view, cameraUrlDto)
                            }

                            "录像管理" -> {
                                if (mCameraInfo == null) {
                                    ToastUtils.showShort("获取摄像头信息异常，请退出重试")
                                    return@setOnItemChildClickListener
                                }
                                MeariSDFormatActivity.start(
                                    this@MeariDetailSettingsActivity,
                                    mCameraInfo!!,
                                    false
                                )
                            }

                            "移动侦测" -> {
                                MeariMoveDetectSettingsActivity.start(
                                    this@MeariDetailSettingsActivity,
                                    mCameraId,
                                    sharedScheme, "移动侦测"
                                )
                            }

                            "设备信息" -> {
                                MiRuiInfoctivity.start(
                                    this@MeariDetailSettingsActivity,
                                    mDeviceParams,
                                    cameraUrlDto
                                )
                            }

                            "设备名称" -> {
                                // Shared cameras cannot be renamed.
                                if (sharedScheme) {
                                    ToastUtils.showShort("没有权限")
                                    return@setOnItemChildClickListener
                                }
                                // Opens the rename dialog with the current name and a limit of 10.
                                if (cameraUrlDto != null) mEditDialog?.showWithNameAndLimit(
                                    cameraUrlDto?.name ?: "",
                                    10
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the list view that shows the settings rows.
     */
    override fun getRecyclerView(): RecyclerView {
        return mDataBind.rvSettings
    }


}
