/*
 * Shows one robot device's details and lets the user change its position or name. initView reads
 * the device id from the launching intent, and initData starts the detail request through
 * RequestViewModel. Each request shows a loading popup that the observers hide again. The fetched
 * detail is stored in mSMDeviceDetailDto and bound to the layout, and the click handlers and the
 * rename dialog all read from it. A successful rename posts UpdataAddressEvent and fetches the
 * detail again. Any UpdataAddressEvent reloads the detail, and a DeleteDeviceEvent closes the
 * screen.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityRobotDetailBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.DeviceUpdataAddresslDto
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RobotDetailActivity : BaseDataBindActivity<ActivityRobotDetailBinding>() {
    companion object {
        /**
         * Extra keys used by both start and initView, so a value renamed on one side is no longer
         * found on the other.
         */
        private const val KEY_ID = "id"
        private const val KEY_TYPE = "deviceType"

        @JvmStatic
        fun start(context: Context, id: String, deviceType: Int) {
            val intent = Intent(context, RobotDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, deviceType)
            context.startActivity(intent)
        }
    }

    /**
     * Latest successful detail result. It stays null until the first fetch succeeds, so clicks and
     * the rename confirm do nothing before then.
     */
    var mSMDeviceDetailDto: SMDeviceDetailDto? = null

    private val mRequestVM by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private var mId: String = ""
    private var mType: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if the activity is opened without an id extra, so it must be launched
        // through start.
        mId = intent.getStringExtra(KEY_ID)!!
        // An intent without a type extra gives 0 here, not the field's initial -1.
        mType = intent.getIntExtra(KEY_TYPE, 0)
        onClick()
    }

    private fun onClick() {
        onClick(
            View.OnClickListener {
                when (it.id) {
                    R.id.ivAdd -> {
                        EventBusManager.INSTNNCE.post(SMEventMsg.OnAddControl())
                    }

                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.ivPos -> {
                        if (SmMoudleRightManager.isSharedAndToast(true))
                            return@OnClickListener
                        if (mSMDeviceDetailDto == null) return@OnClickListener
                        // With no position name, no position id is passed and the address screen
                        // gets null; otherwise the current positionId goes along with the device
                        // id and the fixed value 7.
                        if (mSMDeviceDetailDto!!.positionName.isNullOrEmpty()) {
                            DeviceUpdataAddressActivity.start(
                                this,
                                DeviceUpdataAddresslDto(null, mSMDeviceDetailDto!!.id, 7)
                            )
                        } else {
                            DeviceUpdataAddressActivity.start(
                                this, DeviceUpdataAddresslDto(
                                    mSMDeviceDetailDto!!.positionId, mSMDeviceDetailDto!!.id, 7
                                )
                            )
                        }
                    }

                    // The dialog is prefilled with the current name and limited to SM_NAME_LENGTH;
                    // nothing opens while the detail or its name is null.
                    R.id.robotTitleLayout -> mSMDeviceDetailDto?.name?.let {
                        mEditDialog.showWithNameAndLimit(
                            it,
                            SMNameFilters.SM_NAME_LENGTH
                        )
                    }

                    R.id.tVmore -> {
                        mSMDeviceDetailDto?.let {
                            // Only deviceType 131 opens the info screen; for other types the click
                            // does nothing.
                            if (mSMDeviceDetailDto?.deviceType == 131) {
                                RoboInfoActivity.start(this, it)
                            }
                        }
                    }
                }
            }, mDataBind.ivBack, mDataBind.tVmore, mDataBind.ivPos, mDataBind.robotTitleLayout
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The request starts before the observers are attached; LiveData still delivers its latest
        // value once an observer becomes active.
        getDeviceDetail()
        mRequestVM.robotDetailSuccess.observe(this, Observer {
            hideLoadingPop()
            if (it != null) {
                mSMDeviceDetailDto = it
                mDataBind.deviceVo = it
                // An empty position name keeps the position button shown so a position can be assigned.
                if (it.positionName.isNullOrEmpty()) {
                    mDataBind.ivPos.visibility = View.VISIBLE
                }
            }
        })
        mRequestVM.robotDetailError.observe(this, Observer {
            hideLoadingPop()
        })

        mRequestVM.robotUpdateNameSuccess.observe(this, Observer {
            // The success toast is followed by a fresh detail fetch so the new name appears on
            // screen.
            upDateData(true, "修改成功")
            getDeviceDetail()

        })
        mRequestVM.robotUpdateNameError.observe(this, Observer {
            hideLoadingPop()
            // An error code of 0 is handled like success; any other code goes to dismissPop, which
            // closes the dialog and the whole screen.
            when (it.errorCode) {
                0 -> upDateData(true, "修改成功")
                else -> dismissPop()
            }
        })
    }

    /**
     * Shared last step of a rename: toast, hide loading, post UpdataAddressEvent when falg is
     * true, then close the dialog.
     */
    private fun upDateData(falg: Boolean, text: String) {
        ToastUtils.showShort(text)
        hideLoadingPop()
        if (falg) EventBusUtils.getInstance().post(UpdataAddressEvent())
        mEditDialog.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataAddress(event: UpdataAddressEvent) {
        getDeviceDetail()
    }

    /**
     * Every fetch shows the loading popup, and both the success and the error observer hide it.
     */
    private fun getDeviceDetail() {
        showLoadingPop("")
        mRequestVM.robotDetail(mId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        finish()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_robot_detail
    }

    /**
     * Kept up to date by the dialog's text callback on each edit and read when the confirm button
     * is pressed.
     */
    var editNameStr = ""


    /**
     * Built lazily on first use. Because the right button does not dismiss the dialog by itself,
     * invalid input leaves the dialog open for correction.
     */
    private val mEditDialog: EditOrDeleteDialog by lazy {
        EditOrDeleteDialog.Builder(this).setEditView(
            "修改设备名称"
        ) { s: String -> editNameStr = s }.setLeft {
            mEditDialog.dismiss()
        }.setOnClickRightDismiss(false).setFilters(
            HmCEmojiFilters.getFilters4Name(
                SMNameFilters.SM_NAME_LENGTH
            )
        ).setRight("请填写修改的设备名称") {
            // Failing the name-limit check returns early and keeps the dialog open.
            if (!SMNameFilters.checkNameLimit(editNameStr, "")) return@setRight
            if (mSMDeviceDetailDto == null) return@setRight
            val deviceId = mSMDeviceDetailDto?.id ?: return@setRight
            mEditDialog.dismiss()
            // Only deviceType 131 sends a rename request; other types just close the dialog with
            // nothing saved.
            if (mSMDeviceDetailDto?.deviceType == 131) {
                showLoadingPop("")
                mRequestVM.robotUpdateName(deviceId, editNameStr)
            }
        }.creat()
    }

    /**
     * Reached on a rename error with a nonzero code; it finishes the activity as well as closing
     * the dialog.
     */
    private fun dismissPop() {
        mEditDialog.dismiss()
        finish()
    }

}
