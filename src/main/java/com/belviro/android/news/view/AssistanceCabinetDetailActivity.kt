/*
 * Shows one device's detail screen, for the device id passed in the intent, and lets the user act
 * on that device. Detail is loaded through RequestViewModel, and the result (a
 * MonitorDeviceAddParam) fills the name, door and lock states, online status, signal and
 * temperature. Each action opens an in-layout confirmation panel or the rename dialog, and only
 * confirming sends the request. Success observers then re-request the detail, so every change ends
 * in a screen refresh that hides the loading pop. The isRestart flag carries "an operation just
 * succeeded" from those observers to the detail observer.
 */
package com.belviro.android.news.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityAssistanceCabinetDetailBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.news.entity.MonitorDeviceAddParam
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.bean.UpdataAddressEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 助力柜
 */
class AssistanceCabinetDetailActivity : BaseDataBindActivity<ActivityAssistanceCabinetDetailBinding>() {

    /**
     * Set true by the reboot and open-door success observers, then read and cleared by the detail
     * observer, so "操作成功" is toasted only on the refresh that follows those operations.
     */
    private var isRestart: Boolean = false
    private var mTag: Int = 0
    /**
     * Last accepted temperature text from mLeftEt, or null when the field is empty or was
     * rejected; confirmRange refuses to send while it is null or empty.
     */
    private var searchVal: String? = null
    /**
     * Device id taken from the DEVICE_ID extra and sent with every request on this screen.
     */
    private var mId: String = ""
    /**
     * Set to "1" or "2" only by the lock toggles and sent by confirmDoor; the door toggles leave
     * it and the panel title unchanged.
     */
    private var deviceIndex: String = ""
    /**
     * Latest detail result, replaced on each detail success; the rename dialog and the temperature
     * panel read from it.
     */
    var mData: MonitorDeviceAddParam = MonitorDeviceAddParam()

    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this).get(
            RequestViewModel::class.java
        )
    }
    private var mDeviceName: String = ""
    /**
     * Written by the dialog's edit listener and read when the right button is pressed.
     */
    var editNameStr = ""

    //修改名称弹窗
    val mEditDialog: EditOrDeleteDialog by lazy {
        // Built on first use; setOnClickRightDismiss(false) leaves closing to the right-button
        // handler, and the edit field gets filters built with SM_NAME_LENGTH.
        EditOrDeleteDialog.Builder(this).setEditView("修改设备名称",
            object : EditOrDeleteDialog.OnEditEnsureListener {
                override fun onEditEnsure(msg: String) { editNameStr = msg }
            })
            .setLeft(View.OnClickListener { dismissPop() })
            .setOnClickRightDismiss(false).setFilters(
                HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_LENGTH)
            )
            .setRight("请填写修改的设备名称", EditOrDeleteDialog.OnClickListener {
                // A name that fails checkNameLimit closes the dialog without sending anything.
                if (!SMNameFilters.checkNameLimit(editNameStr, "")) {
                    dismissPop()
                    return@OnClickListener
                }
                // The id comes from mId, so it is valid even before the first detail load.
                val id = mId
                showLoadingPop("")
                // The outcome arrives through mEnviDeviceEditSuccess or mEnviDeviceEditError, and
                // both hide the loading pop.
                mRequstVm.helpCupboardEdit(id, editNameStr, null, null)
                mEditDialog.dismiss()
            }).creat()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(DEVICE_ID).toString()
        initClick()
        // First detail load; no loading pop is shown for it, but the detail observer still calls
        // hideLoadingPop.
        mRequstVm.helpCupboardUpdateDetail(this.mId)

        // Keeps the field to an optional minus sign followed by digits, and mirrors accepted text
        // into searchVal.
        mDataBind.mLeftEt.addTextChangedListener(object : TextWatcher {
            private var isEditing = false // 防止循环调用

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                LogUtils.e("afterTextChanged", s)
                // setText inside this method fires afterTextChanged again; because the flag is set
                // first, that nested call returns here at once.
                if (isEditing) return // 如果正在过滤，则不再响应此次事件

                isEditing = true
                val input = s.toString()

                //此时为空
                if (input.isEmpty()) {
                    mDataBind.mLeftEt.setText("")
                    mDataBind.textView53.visibility = View.GONE
                    searchVal = null
                } else {
                    // 输入不是整数时清空
                    if (!input.matches(Regex("[-]?\\d*"))) {
                        mDataBind.mLeftEt.setText("")
                        searchVal = null
                        // This early return skips the reset at the end, so the flag has to be
                        // cleared here or later edits would be ignored.
                        isEditing = false
                        return
                    } else {
                        searchVal = input
                        mDataBind.textView53.visibility = View.VISIBLE
                        // Writing the same text back resets the cursor, which the setSelection
                        // below moves to the end.
                        mDataBind.mLeftEt.setText(input)
                    }
                }
                // 设置游标位置到文本末尾
                mDataBind.mLeftEt.setSelection(input.length)

                isEditing = false
            }
        })
    }

    private fun initClick() {
        // One listener for all clickable views, picking the action by view id; it is attached
        // through the onClick call at the end of this method.
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    //返回键
                    R.id.mBack -> finish()

                    //设备名称
                    R.id.mName -> {
                        // When isSharedAndToast(true) returns true, the rename dialog is not
                        // opened.
                        if(SmMoudleRightManager.isSharedAndToast(true)){
                            return
                        }
                        // Pre-fills the dialog with the current name, or an empty string when the
                        // name is null.
                        mEditDialog.showWithName(mData.name ?: "")
                        mEditDialog.show()
                    }

                    //查看更多
                    R.id.mMore -> {
                        //管理权限   水控设备
                        val deviceBean = SMDeviceDetailDto()
                        deviceBean.id = mId
                        deviceBean.waterType = 801
                        deviceBean.deviceType = 801
                        WaterDeviceRightActivity.start(this@AssistanceCabinetDetailActivity, deviceBean)
                    }

                    //刷新信号
                    R.id.mSignalRefresh -> {
                        // Manual refresh; the loading pop shown here is hidden by the detail
                        // observer or the detail error observer.
                        showLoadingPop("")
                        mRequstVm.helpCupboardUpdateDetail(mId)
                    }

                    //门禁开关
                    R.id.ivDoorToggle -> {
                        // Only shows the confirmation panel; the request is sent by confirmDoor
                        // using the current deviceIndex.
                        mDataBind.dialogLayoutOpen.visibility = View.VISIBLE
                    }

                    R.id.ivRightDoorToggle -> {
                        mDataBind.dialogLayoutOpen.visibility = View.VISIBLE
                    }

                    //锁仓开关
                    R.id.ivLockToggle -> {
                        // "1" marks the left lock, and the panel title is changed to match.
                        deviceIndex = "1"
                        mDataBind.mTipTitle.text = "确定提起左锁吗？"
                        mDataBind.dialogLayoutOpen.visibility = View.VISIBLE
                    }

                    //锁仓开关
                    R.id.ivRightLockToggle -> {
                        deviceIndex = "2"
                        mDataBind.mTipTitle.text = "确定提起右锁吗？"
                        mDataBind.dialogLayoutOpen.visibility = View.VISIBLE
                    }

                    //设备温度
                    R.id.mDeviceTemperature -> {
                        LogUtils.e("mDeviceTemperature", mData.minTemperature.toString())
                        // Pre-filling through setText runs the text watcher, so a numeric
                        // temperature also becomes searchVal and can be confirmed without typing.
                        if (mData.minTemperature.toString().isNotEmpty()) {
                            mDataBind.mLeftEt.setText("${mData.minTemperature}")
                        }
                        mDataBind.SetTemperatureRange.visibility = View.VISIBLE
                    }

                    //软件重启
                    R.id.mRestart -> {
                        mDataBind.dialogLayoutRestart.visibility = View.VISIBLE
                    }

                    //设置温度的范围- 取消
                    R.id.canceRange -> {
                        // Clearing the text runs the watcher's empty branch, which also hides
                        // textView53.
                        mDataBind.SetTemperatureRange.visibility = View.GONE
                        searchVal = null
                        mDataBind.mLeftEt.setText("")
                    }

                    //设置温度的范围- 确定
                    R.id.confirmRange -> {
                        if (searchVal.isNullOrEmpty()) {
                            ToastUtils.showShort("请输入设备温度")
                            return
                        }
                        showLoadingPop("")
                        // searchVal is non-null after the guard above; on success the detail
                        // refresh hides the loading pop, and on error the error observer hides it.
                        mRequstVm.deviceTemperatureControl(this@AssistanceCabinetDetailActivity.mId, searchVal!!)
                        mDataBind.SetTemperatureRange.visibility = View.GONE
                        // Reset so reopening the panel starts empty.
                        searchVal = null
                        mDataBind.mLeftEt.setText("")
                    }

                    //开关门弹窗-取消
                    R.id.cancelDoor -> {
                        mDataBind.dialogLayoutOpen.visibility = View.GONE
                    }

                    //开关门弹窗-确认
                    R.id.confirmDoor -> {
                        // The panel is hidden before the request; the result comes back through
                        // the open-door observers.
                        mDataBind.dialogLayoutOpen.visibility = View.GONE
                        showLoadingPop("")
                        mRequstVm.deviceOpsOpenDoor(mId, deviceIndex)
                    }

                    //重启弹窗-取消
                    R.id.cancelRestart -> {
                        mDataBind.dialogLayoutRestart.visibility = View.GONE
                    }

                    //重启弹窗-确认
                    R.id.confirmRestart -> {
                        showLoadingPop("")
                        mRequstVm.deviceOpsreboot(mId)
                        mDataBind.dialogLayoutRestart.visibility = View.GONE
                    }
                }
            }
        }

        // Passes the shared listener together with every view it handles.
        onClick(
            listener,
            mDataBind.mBack,
            mDataBind.mSignalRefresh,
            mDataBind.ivDoorToggle,
            mDataBind.ivRightDoorToggle,
            mDataBind.ivLockToggle,
            mDataBind.ivRightLockToggle,
            mDataBind.mDeviceTemperature,
            mDataBind.mRestart,
            mDataBind.cancelDoor,
            mDataBind.confirmDoor,
            mDataBind.canceRange,
            mDataBind.confirmRange,
            mDataBind.mName,
            mDataBind.cancelRestart,
            mDataBind.confirmRestart,
            mDataBind.mMore
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each detail result hides loading, shows the one-off success toast if flagged, stores the
        // data and redraws all status fields.
        mRequstVm.mEnviDeviceDetailSuccess.observe(this) {
            hideLoadingPop()
            if (isRestart) {
                ToastUtils.showShort("操作成功")
            }
            isRestart = false
            mDataBind.mName.setText(it.name)
            mData = it

            // All four door and lock labels use the same mapping: null gives "--", 0 gives "关",
            // and any other value gives "开".
            mDataBind.ivDoorToggle.text = when (it.leftDoorStatus) {
                null -> "--"
                0 -> "关"
                else -> "开"
            }
            mDataBind.ivRightDoorToggle.text = when (it.rightDoorStatus) {
                null -> "--"
                0 -> "关"
                else -> "开"
            }

            mDataBind.ivLockToggleTV.text = when (it.leftLockStatus) {
                null -> "--"
                0 -> "关"
                else -> "开"
            }
            mDataBind.ivRightLockToggleTv.text = when (it.rightLockStatus) {
                null -> "--"
                0 -> "关"
                else -> "开"
            }

            //设备状态
            mDataBind.mStatusName.text = if (it.online == 0) "离线" else "在线"
            // online == 0 is shown as "离线" in red; any other value, including null, is shown as
            // "在线" in green.
            mDataBind.mStatusName.setTextColor(Color.parseColor(if (it.online == 0) "#EF3536" else "#3ACC9B"))

            //设备信号
            mDataBind.mSignalNumber.text = it.signalIntensity

            // Shows the temperature with a ℃ suffix whenever its text form is non-empty.
            if (it.minTemperature.toString().isNotEmpty()) {
                mDataBind.mDeviceTemperature.text="${it.minTemperature.toString()} ℃"
            }

        }

        mRequstVm.mEnviDeviceDetailError.observe(this) {
            hideLoadingPop()
        }

        // A successful rename posts UpdataAddressEvent for other subscribers and reloads the
        // detail to show the new name.
        mRequstVm.mEnviDeviceEditSuccess.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusUtils.getInstance().post(UpdataAddressEvent());
            mRequstVm.helpCupboardUpdateDetail(mId)
        }
        mRequstVm.mEnviDeviceEditError.observe(this) {
            hideLoadingPop()
            // An error result with errorCode 0 is handled exactly like a success.
            if (it.errorCode == 0) {
                ToastUtils.showShort("修改成功")
                EventBusUtils.getInstance().post(UpdataAddressEvent())
                mRequstVm.helpCupboardUpdateDetail(mId)
            }

        }

        mRequstVm.mDeviceOpsrebootSuccess.observe(this) {
            //重启成功之后继续刷新
            isRestart = true
            mRequstVm.helpCupboardUpdateDetail(mId)
            // Other subscribers are notified after a reboot, the same as after a rename.
            EventBusUtils.getInstance().post(UpdataAddressEvent());
        }
        mRequstVm.mDeviceOpsOpenDoorSuccess.observe(this) {
            // The loading pop stays up until the refreshed detail arrives, and isRestart makes
            // that refresh toast "操作成功".
            isRestart = true
            mRequstVm.helpCupboardUpdateDetail(mId)
        }

        mRequstVm.mDeviceOpsOpenDoorError.observe(this) {
            hideLoadingPop()
        }

        mRequstVm.mDeviceOpsrebootError.observe(this) {
            hideLoadingPop()
        }

        // Only refreshes the detail, with no toast, because isRestart is not set here.
        mRequstVm.mDeviceTemperatureControlSuccess.observe(this){
            mRequstVm.helpCupboardUpdateDetail(mId)
        }
        mRequstVm.mDeviceTemperatureControlError.observe(this){
            hideLoadingPop()
        }
    }

    companion object {
        /**
         * Intent extra keys; of these, only DEVICE_ID is read by this activity.
         */
        const val DEVICE_ID = "deviceId"
        const val DEVICE_TYPE = "type"
        const val DEVICE_SHOW_MORE = "more"

        @JvmStatic
        fun start(context: Context, deviceId: String, type: Int) {
            val starter = Intent(context, AssistanceCabinetDetailActivity::class.java)
            starter.putExtra(DEVICE_ID, deviceId)
            starter.putExtra(DEVICE_TYPE, type)
            context.startActivity(starter)
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_assistance_cabinet_detail
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Used by the dialog's left button and by a rejected name.
     */
    fun dismissPop() {
        mEditDialog.dismiss()
    }

    /**
     * Closes the screen on any DeleteDeviceEvent, without checking which device it refers to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddEvent(event: EventMsg.DeleteDeviceEvent) {
        finish()
    }
}
