/*
 * Shows one sensor device's details, lets the user toggle its protection state, and previews its
 * latest log records. The device arrives as a serialized argument built by newInstance and is read
 * back in initView, which binds it and starts the first log request through initRec. Observers
 * registered in lazyInit handle the view model's replies: a successful toggle posts a
 * device-changed event, a failed one reverts the local flag, and the log reply fills a three-row
 * preview. onClick flips protection before the request is sent, so the error observer must undo
 * that flip.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSensorBinding
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.SMRecordsDto
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.storemonitor.adapter.SensorRecordAdapter
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper

class SensorFragment : BaseDataBingFragment<FragmentSensorBinding>() {

    /**
     * Shared by the layout binding, the click handler and the observers; its isProtected flag is
     * flipped locally before the server confirms the change.
     */
    var smDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * Holds at most three records, rebuilt from scratch on every log reply.
     */
    var mRecordList: MutableList<SMRecordsDto> = arrayListOf()

    private val mSensorRecordAdapter by lazy { SensorRecordAdapter() }
    /**
     * Obtained from the host activity's store, so the instance is shared with the activity and its
     * other fragments.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(
            RequestViewModel::class.java
        )
    }

    var mSFProgrssDialog: SFProgrssDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_sensor
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.setUserClickLisenter(this)
        // Reads the key that newInstance writes.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        mDataBind.deviceVo = smDeviceDetailDto
        mDataBind.requstError = false
        initRec()
    }

    override fun lazyInit() {
        // Posting the event lets other screens refresh their device lists after the change.
        mRequstVm.updateIsProtectedSuccess.observe(this) {
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
            ToastUtils.showShort(it)
        }
        // Undoes the optimistic flip made in onClick, so the toggle shows the server's state
        // again.
        mRequstVm.updateIsProtectedError.observe(this) {
            smDeviceDetailDto?.apply {
                isProtected = if (isProtected == 1) 0 else 1
            }
        }
        mRequstVm.listDetailLogsSuccess.observe(this) {
            mRecordList.clear()
            // only the first three records are shown here
            for ((index, value) in it.withIndex()) {
                mRecordList.add(value)
                if (index > 1) {
                    break
                }
            }
            mSensorRecordAdapter.setNewData(mRecordList)
            // All three indicators are hidden first, so nothing from an earlier reply stays
            // visible.
            mDataBind.ivRecordEmpty.run {
                visibility = View.GONE
            }
            mDataBind.ivRecordMore.run {
                visibility = View.GONE
            }
            mDataBind.ivLine.run {
                visibility = View.GONE
            }
            if (it.isEmpty() || it.size == 0) {
                mDataBind.ivRecordEmpty.run {
                    visibility = View.VISIBLE
                }
            } else if (it.size > 3) {
                mDataBind.ivRecordMore.run {
                    visibility = View.VISIBLE
                }
                mDataBind.ivLine.run {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onClick(view: View) {
        // Repeated taps on the same view are ignored, so one tap sends only one protection update.
        if (doubleClick(view.id)) return
        when (view.id) {
            // Ids are looked up from the fragment's root view, so a click can only be handled once
            // the view exists.
            this.view!!.findViewById<ToggleButton>(R.id.tBDDefendValue).id -> {
                smDeviceDetailDto?.apply {
                    // For example, 1 becomes 0; any other value becomes 1. The new value is sent,
                    // and it is reverted if the update fails.
                    isProtected = if (isProtected == 1) 0 else 1
                    mRequstVm.updateIsProtected(
                        id,
                        isProtected
                    )
                }
            }

            this.view!!.findViewById<TextView>(R.id.ivRecordMore).id -> {
                smDeviceDetailDto?.apply {
                    // Opens the full record list, since this screen shows only three entries.
                    SmRecordsActivity.start(mActivity, this)
                }
            }

            else -> {}
        }
    }

    var mHelper: HmCCommonAdapterHelper? = null
    private fun initRec() {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // Items are laid out from the bottom of the list upward.
        layoutManager.stackFromEnd = true
        mHelper = HmCCommonAdapterHelper.Builder(mActivity)
            .setRecyclerView(mDataBind.ivRecordRv, layoutManager)
            .setNoDataTextStr("暂无数据")
            .setAdapter(mSensorRecordAdapter)
            .build()
        smDeviceDetailDto?.run {
            // Requests page 1 with 15 entries; the reply is trimmed to three in lazyInit.
            mRequstVm.listDetailLogs(
                deviceType,
                id,
                gatewayId,
                1,
                15
            )
            // Device type 202 uses item layout 1; every other type uses layout 2.
            mSensorRecordAdapter.itemType = if (deviceType == 202) {
                1
            } else {
                2
            }
        }
    }

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"

        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto): SensorFragment {
            val sensorFragment = SensorFragment()
            val bundle = Bundle()
            bundle.putSerializable(SensorFragment.KEY_DEVICE_DETAIL, smDeviceDetailDto)
            sensorFragment.arguments = bundle
            return sensorFragment
        }
    }
}
