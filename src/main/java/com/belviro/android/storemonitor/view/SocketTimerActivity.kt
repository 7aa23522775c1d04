package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.SlotTimerAdapter
import com.belviro.android.storemonitor.bean.SlotTimerDto
import com.belviro.android.storemonitor.bean.UpdataTaskEvent
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivitySocketTimerBinding
import org.greenrobot.eventbus.EventBus

/**
 * Adds a timer task to a socket: an open time, a close time or both (task types 2, 3 and 1, as
 * SocketTaskListAdapter shows them; for type 3 timeOne holds the close time). The task list
 * reloads on UpdataTaskEvent.
 */
class SocketTimerActivity : BaseDataBindActivity<ActivitySocketTimerBinding>() {

    private val mRequstVm by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mSlotTimerAdapter = SlotTimerAdapter()
    private var mSFProgrssDialog: SFProgrssDialog? = null
    private var mDeviceId = ""
    private var mOpenTime: String? = null
    private var mCloseTime: String? = null

    override fun getLayoutId() = R.layout.activity_socket_timer

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(this)
        mDeviceId = intent.getStringExtra(KEY_DEVICE_ID) ?: ""
        mDataBind.tvTitle.text = "添加定时"
        mDataBind.ivBack.setOnClickListener { finish() }
        mDataBind.tvCancel.setOnClickListener { finish() }
        mDataBind.ivConfirm.setOnClickListener { addTask() }

        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.recyclerView.adapter = mSlotTimerAdapter
        showRows()
        mSlotTimerAdapter.setOnItemClickListener { _, _, position -> pickTime(position) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mRequstVm.mAddTimerTaskData.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
            ToastUtils.showShort(it)
            EventBus.getDefault().post(UpdataTaskEvent())
            finish()
        })
        mRequstVm.mAddTimerTaskFail.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
            ToastUtils.showShort(it.errorMessage)
        })
    }

    private fun showRows() {
        mSlotTimerAdapter.setNewData(
            mutableListOf(
                SlotTimerDto("开启时间", mOpenTime ?: "未设置"),
                SlotTimerDto("关闭时间", mCloseTime ?: "未设置")
            )
        )
    }

    /** Row 0 sets the open time, row 1 the close time, as hours and minutes. */
    private fun pickTime(position: Int) {
        TimePickerBuilder(this) { date, _ ->
            val time = TimeUtils.date2String(date, "HH:mm")
            if (position == 0) mOpenTime = time else mCloseTime = time
            showRows()
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
            .show()
    }

    private fun addTask() {
        val open = mOpenTime
        val close = mCloseTime
        when {
            open != null && close != null -> request("1", open, close)
            open != null -> request("2", open, "")
            close != null -> request("3", close, "")
            else -> ToastUtils.showShort("请设置开启或关闭时间")
        }
    }

    private fun request(taskType: String, timeOne: String, timeTwo: String) {
        mSFProgrssDialog?.showCustomProgrssDialog("")
        mRequstVm.addTimerTask(mDeviceId, taskType, timeOne, timeTwo)
    }

    companion object {
        const val KEY_DEVICE_ID = "DeviceId"

        @JvmStatic
        fun start(context: Context, deviceId: String) {
            Intent(context, SocketTimerActivity::class.java)
                .also { it.putExtra(KEY_DEVICE_ID, deviceId) }
                .run { context.startActivity(this) }
        }
    }
}
