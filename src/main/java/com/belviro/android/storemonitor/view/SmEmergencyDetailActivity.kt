/*
 * Shows one store-monitor device's details and lets the user rename it, delete it, change its
 * position and toggle its protection flag. The list entry arrives as an intent extra, and its id
 * drives every server request through RequestViewModel. Each request's success or error comes back
 * through LiveData observers registered in initVm, which redraw the bound layout or close the
 * screen. Edits are also broadcast over EventBus, and the two subscribers below reload the detail
 * whenever a device or address change is posted.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySmEmergencyDetailBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.SMDeviceDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmEmergencyDetailActivity : BaseDataBindActivity<ActivitySmEmergencyDetailBinding>() {

    /**
     * mDeviceVo is the entry passed in by start() and supplies the id for every request;
     * mDeviceDetail stays null until getDeviceSuccess delivers the fetched detail.
     */
    private var mDeviceVo: SMDeviceDto? = null
    private var mDeviceDetail: SMDeviceDetailDto? = null
    var mEditDialog: EditOrDeleteDialog? = null
    var mDeleteDialog: EditOrDeleteDialog? = null
    var funcVm: RequestViewModel? = null
    var storeVm: StoreTagViewModel? = null
    /**
     * Holds the latest text confirmed in the edit dialog; it is read only when the dialog's right
     * button is pressed.
     */
    private var editNameStr=""

    override fun initView(savedInstanceState: Bundle?) {
        // The cast assumes start() put an SMDeviceDto under KEY_DEVICE_INFO.
        mDeviceVo =
            intent.getSerializableExtra(KEY_DEVICE_INFO) as SMDeviceDto
        initDialog()
        initVm()
        onClick(
            { view ->
                when (view.id) {
                    mDataBind.ivBack.id -> finish()
                    R.id.ivDelete -> {
                        // Delete, rename and position changes all stop here when
                        // SmMoudleRightManager reports the device as shared; the protection toggle
                        // and the log page skip this check.
                        if (SmMoudleRightManager.isSharedAndToast(true)) return@onClick
                        mDeleteDialog?.show()
                    }
                    R.id.ivEditName -> {
                        if (SmMoudleRightManager.isSharedAndToast(true)) return@onClick
                        if (mDeviceVo != null && mEditDialog != null) {
                            // Pre-fills the dialog with the fetched name, or an empty string
                            // before the detail has loaded.
                            mEditDialog?.showWithNameAndLimit(
                                mDeviceDetail?.name ?: "", SMNameFilters.SM_NAME_SHOW_LENGTH
                            )
                        }
                    }
                    R.id.tvPos -> {
                        if (SmMoudleRightManager.isSharedAndToast(true)) return@onClick
                        mDeviceVo!!
                        // Position editing needs the fetched detail, so taps made before the first
                        // load finish do nothing.
                        val detail = mDeviceDetail ?: return@onClick
                        DeviceUpdataAddressActivity.start(
                            this,
                            DeviceUpdataAddresslDto(
                                detail.positionId,
                                detail.id,
                                1
                            )
                        )
                    }
                    R.id.tBDDefendValue -> {
                        mDeviceDetail?.let {
                            // The flag is flipped locally before the request is sent. For example,
                            // 1 becomes 0, and 0 is sent to the server; updateIsProtectedError
                            // flips it back to 1 if the request fails.
                            it.isProtected = if(it.isProtected==1) 0 else 1
                            funcVm?.updateIsProtected(it.id, it.isProtected)
                        }
                    }
                    R.id.tvDRecordsKey ->{
                        //日志记录页面
                        mDeviceDetail?.let {
                            SmRecordsActivity.start(this,it)
                        }
                    }
                }
            },
            mDataBind.ivBack,
            mDataBind.ivEditName,
            mDataBind.tBDDefendValue,
            mDataBind.tvDRecordsKey,
            mDataBind.ivDelete,
            mDataBind.tvPos
        )
    }

    private fun initDialog() {
        // Because setOnClickRightDismiss(false) keeps the dialog open on a right-button tap, a
        // name rejected by checkNameLimit leaves the dialog up for correction. The code dismisses
        // it only after validation passes, and again in editSuccess.
        mEditDialog = EditOrDeleteDialog.Builder(this).setEditView(
            object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(content: String) {
                    editNameStr = content
                }
            }).setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH)
        ).setLeft(null).setOnClickRightDismiss(false).setRight(
            "请填写修改的设备名称",
            object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(v: View) {
                    if (mDeviceVo == null) return
                    // checkNameLimit decides whether the name is accepted; when it fails, no
                    // request is sent and no loading popup appears.
                    if (!SMNameFilters.checkNameLimit(editNameStr, "deviceName")) return
                    mDeviceVo?.let {
                        mEditDialog?.dismiss()
                        showLoadingPop("")
                        funcVm?.updateDeviceName(it.id, editNameStr)
                    }
                }
            }).creat()

        // Confirming the delete shows the loading popup first; deleteSuccess or the
        // deleteDeviceError observer hides it again.
        mDeleteDialog = EditOrDeleteDialog.Builder(this).setDeleteView().setLeft(null).setRight(
            object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(v: View) {
                    showLoadingPop("")
                    mDeviceVo?.let {
                        funcVm?.deleteDevice(it.id)
                    }
                }
            }).creat()
    }

    private fun initVm() {
        funcVm = ViewModelProvider(this).get(RequestViewModel::class.java)
        storeVm = ViewModelProvider(this).get(StoreTagViewModel::class.java)
        // Each request pairs a success LiveData with an error LiveData. Rename and delete errors
        // only hide the loading popup, and a load error switches the layout into its error state.
        funcVm?.let {
            it.updateDeviceNameSuccess.observe(this, androidx.lifecycle.Observer {
                editSuccess()
            })
            it.updateDeviceNameError.observe(this, androidx.lifecycle.Observer {
                hideLoadingPop()
            })
            it.deleteDeviceSuccess.observe(this, androidx.lifecycle.Observer {
                deleteSuccess()
            })
            it.deleteDeviceError.observe(this, androidx.lifecycle.Observer {
                hideLoadingPop()
            })
            // The posted event also reaches upData in this activity, so a successful toggle
            // reloads the detail from the server.
            it.updateIsProtectedSuccess.observe(this, androidx.lifecycle.Observer {
                EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
                ToastUtils.showShort(it)
            })
            it.updateIsProtectedError.observe(this, androidx.lifecycle.Observer {
                // 请求失败时还原防护状态
                mDeviceDetail?.apply {
                    isProtected = if(isProtected==1) 0 else 1
                }
            })
            it.getDeviceSuccess.observe(this, androidx.lifecycle.Observer {
                mDataBind.setRequstError(false)
                // isHumiture is derived here rather than taken from the server: it is true only
                // when deviceType equals 202.
                it.isHumiture =it.deviceType == 202
                mDeviceDetail = it
                mDataBind.deviceVo = it
                ImageLoadUtil.load(
                    this@SmEmergencyDetailActivity,
                    it.icon,
                    ImageView.ScaleType.CENTER_INSIDE,
                    mDataBind.ivDevicePic
                )
                // Status text and colour both depend on online == 1; any other value, including 0,
                // shows the offline text in red.
                mDataBind.tvDStatusValue.text =
                    if (it.online == 1) "在线" else "不在线"
                mDataBind.tvDStatusValue.setTextColor(if (it.online == 1)   Color.parseColor("#3acc9b") else  Color.parseColor("#ef3536"))
                mDataBind.tvDRecordsKey.text="日志记录"
            })
            it.getDeviceError.observe(this, androidx.lifecycle.Observer {
                mDataBind.setRequstError(true)
            })
        }
    }

    /**
     * Posts DeleteDeviceEvent before finishing, so other screens subscribed to it can drop the
     * device.
     */
    private fun deleteSuccess() {
        hideLoadingPop()
        ToastUtils.showShort("删除成功")
        EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
        finish()
    }

    /**
     * Closes the dialog, broadcasts the edit and reloads the detail, so the new name is redrawn
     * from server data.
     */
    private fun editSuccess() {
        hideLoadingPop()
        ToastUtils.showShort("修改成功")
        mEditDialog?.dismiss()
        EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        getDeviceDetail()
    }

    /**
     * The first detail load starts here, after initView has read mDeviceVo and set up the
     * observers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getDeviceDetail()
    }

    /**
     * Does nothing if mDeviceVo is null; otherwise the result arrives through getDeviceSuccess or
     * getDeviceError.
     */
    private fun getDeviceDetail() {
        mDeviceVo?.let {
            funcVm?.getDeviceById(it.id)
        }
    }

    /**
     * Both subscribers run on the main thread and only reload the detail; the event contents are
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(mEvent: EventMsg.AddOrDeleteOrEditDeviceEvent) {
        getDeviceDetail()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataAddress(mEvent: UpdataAddressEvent) {
        getDeviceDetail()
    }
    /**
     * Dismisses any open dialog before the activity goes away.
     */
    override fun onDestroy() {
        mEditDialog?.dismiss()
        mDeleteDialog?.dismiss()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
      return  R.layout.activity_sm_emergency_detail
    }

    override fun useEventbus(): Boolean = true

    companion object {
        /**
         * The extra key that start() writes and initView reads; both sides must use the same
         * value.
         */
        const val KEY_DEVICE_INFO = "deviceVo"

        /**
         * @param context
         * @param deviceVo 设备属性
         */
        @JvmStatic
        fun start(
            context: Context,
            deviceVo: SMDeviceDto
        ) {
            // The SMDeviceDto travels as a Serializable extra, matching getSerializableExtra in
            // initView.
            context.startActivity(
                Intent(
                    context,
                    SmEmergencyDetailActivity::class.java
                ).putExtra(
                    KEY_DEVICE_INFO, deviceVo
                )
            )
        }
    }
}
