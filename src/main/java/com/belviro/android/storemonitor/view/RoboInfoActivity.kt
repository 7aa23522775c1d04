/*
 * Shows one robot device passed in as a Serializable intent extra and lets the user rename it,
 * delete it or change its position. initView fills the views from the extra, and clicks open
 * lazily built dialogs or the address screen. The dialogs call RequestViewModel, whose LiveData
 * results are handled by the observers set in initData. A successful rename posts
 * UpdataAddressEvent, which this activity also subscribes to, so it reloads the detail and
 * refreshes the views. Deletion ends in dismissPop, and the held DTO and editNameStr are the state
 * the callbacks share.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRoboInfoBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoboInfoActivity : BaseDataBindActivity<ActivityRoboInfoBinding>() {
    /**
     * Set from the intent extra and replaced on each detail reload; while null, the rename,
     * delete, position and reload paths all do nothing.
     */
    private var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    private val mRequstVm by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    /**
     * Filled by the edit dialog's ensure callback; the right button sends whatever was last stored
     * here.
     */
    private var editNameStr = ""

    /**
     * Built on the first rename click; the right button does not dismiss itself, so a name
     * rejected by checkNameLimit leaves the dialog open for correction.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView(
                "修改设备名称",
                object : EditOrDeleteDialog.OnEditEnsureListener {
                    override fun onEditEnsure(str: String) {
                        editNameStr = str
                    }
                })
            .setLeft {
                mEditDialog.dismiss()
            }.setOnClickRightDismiss(false)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH))
            .setRight(
                "请填写修改的设备名称",
                object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                        // Returns early and keeps the dialog open when checkNameLimit rejects the
                        // stored name.
                        if (!SMNameFilters.checkNameLimit(editNameStr, "")) return
                        mSMDeviceDetailDto?.id?.let {
                            mEditDialog?.dismiss()
                            showLoadingPop("")
                            // The outcome arrives through the robotUpdateName observers registered
                            // in initData.
                            mRequstVm.robotUpdateName(it, editNameStr)
                            mEditDialog.dismiss()
                        }
                    }
                }).creat()
    }

    /**
     * 删除dialog
     */
    private val mDeleteDialog: EditOrDeleteDialog by lazy {
        // Its right button starts the request without closing the dialog; dismissPop closes it
        // once the delete observers fire.
        EditOrDeleteDialog
            .Builder(this)
            .setDeleteView("", "是否确认删除设备?")
            .setLeft {
                mDeleteDialog.dismiss()
            }.setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    mSMDeviceDetailDto?.id?.let {
                        //删除
                        showLoadingPop("")
                        mRequstVm.robotDelete(it)
                    }
                }
            })
            .creat()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast targets a nullable type, so a missing extra yields null instead of throwing.
        mSMDeviceDetailDto = intent.getSerializableExtra(KEY_DEVICE) as SMDeviceDetailDto?
        mSMDeviceDetailDto?.apply {
            ImageLoadUtil.load(
                this@RoboInfoActivity,
                icon,
                ImageView.ScaleType.CENTER_INSIDE,
                mDataBind.icRobo
            )
            mDataBind.deviceNumber.text = devid
            mDataBind.poName.text = positionName
            mDataBind.robotName.text = name
        }
        onClick()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Success goes through upDateData, whose UpdataAddressEvent reaches updataAddress below,
        // so the new name shows only after robotDetailSuccess.
        mRequstVm.robotUpdateNameSuccess.observe(this, { it ->
            hideLoadingPop()
            upDateData(true, "修改成功")
        })
        mRequstVm.robotUpdateNameError.observe(this, { it ->
            hideLoadingPop()
            // An error carrying errorCode 0 is handled exactly like success; any other code only
            // hides the loading popup, with no toast.
            if (it.errorCode == 0) {
                upDateData(true, "修改成功")
            }
        })
        mRequstVm.robotDeleteSuccess.observe(this, {
            ToastUtils.showShort("删除成功")
            hideLoadingPop()
            // Other subscribers are told about the deletion before this activity finishes.
            EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
            dismissPop()
        })
        mRequstVm.robotDeleteError.observe(this, {
            hideLoadingPop()
            // Even on error, code 0 still posts the delete event, and every error case closes the
            // dialogs and finishes.
            if (it.errorCode == 0) {
                //特殊处理
                EventBusUtils.getInstance().post(EventMsg.DeleteDeviceEvent())
            }
            dismissPop()
        })

        mRequstVm.robotDetailSuccess.observe(this, { it ->
            hideLoadingPop()
            it?.let {
                // Replacing the held DTO means later rename, delete and position actions use the
                // reloaded id and positionId.
                mSMDeviceDetailDto = it
                ImageLoadUtil.load(
                    this@RoboInfoActivity,
                    mSMDeviceDetailDto?.icon,
                    ImageView.ScaleType.CENTER_INSIDE,
                    mDataBind.icRobo
                )
                mDataBind.deviceNumber.text = mSMDeviceDetailDto?.devid
                mDataBind.poName.text = mSMDeviceDetailDto?.positionName
                mDataBind.robotName.text = mSMDeviceDetailDto?.name
            }
        })

        mRequstVm.robotDetailError.observe(this, { it ->
            hideLoadingPop()
        })
    }

    /**
     * 更新数据
     */
    private fun upDateData(falg: Boolean, str: String) {
        ToastUtils.showShort(str)
        hideLoadingPop()
        if (falg) {
            EventBusUtils.getInstance().post(UpdataAddressEvent())
        }
    }

    private fun onClick() {
        // One handler serves all four views listed at the end, dispatching on the clicked view's
        // id.
        onClick({ view: View ->
            when (view.id) {
                mDataBind.ivBack.id -> {
                    finish()
                }
                R.id.ivDelete -> {
                    mDeleteDialog.show()
                }
                R.id.robotName -> {
                    mSMDeviceDetailDto?.name?.let { mEditDialog?.showWithNameAndLimit(it, SMNameFilters.SM_NAME_LENGTH) }
                }
                R.id.poName -> {
                    mSMDeviceDetailDto?.apply {
                        // A null or empty positionName sends a null position id, otherwise the
                        // current positionId; both branches pass the device id and 7.
                        if (positionName.isNullOrEmpty()) {
                            DeviceUpdataAddressActivity.start(this@RoboInfoActivity, DeviceUpdataAddresslDto(null,id,7))
                        } else {
                            DeviceUpdataAddressActivity.start(this@RoboInfoActivity, DeviceUpdataAddresslDto(positionId,id,7))
                        }

                    }
                }
            }
        }, mDataBind.ivBack, mDataBind.ivDelete, mDataBind.robotName, mDataBind.poName)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_robo_info
    }

    /**
     * 删除了直接关闭
     */
    private fun dismissPop() {
        // Touching mEditDialog here creates it if it was never opened, because it is a lazy
        // property.
        mDeleteDialog.dismiss()
        mEditDialog.dismiss()
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    companion object {
        const val KEY_DEVICE = "device"

        @JvmStatic
        fun start(context: Context, device: SMDeviceDetailDto?) {
            val intent = Intent(context, RoboInfoActivity::class.java).apply {
                putExtra(KEY_DEVICE, device)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 更新设备修改成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        // Reloads the detail by the current id; the loading popup shown here is hidden by either
        // detail observer.
        mSMDeviceDetailDto?.apply {
            showLoadingPop("")
            mRequstVm.robotDetail(id)
        }
    }
}
