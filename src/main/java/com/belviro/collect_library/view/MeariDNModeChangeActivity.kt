/*
 * Lets the user pick a camera day/night mode from three fixed rows and applies it through the
 * Meari SDK. The DeviceParams passed to start supply the mode that is highlighted first. A row
 * click is debounced and skipped when it matches the current mode. Otherwise the new mode is sent
 * to setDayNightMode under a loading popup. Only on success are the stored mode and highlighted
 * row updated and an EventBus message posted.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.meari.sdk.MeariUser
import com.meari.sdk.bean.DeviceParams
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.DNModeListAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.MeariDNModeVo
import com.belviro.collect_library.databinding.HmCActivityMeariDnmodeChangeBinding

class MeariDNModeChangeActivity : BaseDataBindActivity<HmCActivityMeariDnmodeChangeBinding>() {

    private val mAdapter: DNModeListAdapter by lazy { DNModeListAdapter() }
    private var mDeviceParams: DeviceParams? = null
    /**
     * Null when no DeviceParams came in; in that case any row click triggers a change.
     */
    private var mCurrentMode: Int? = null

    override fun getLayoutId(): Int = R.layout.hm_c_activity_meari_dnmode_change

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is nullable, so a missing extra leaves the mode null instead of throwing.
        mDeviceParams = intent.getSerializableExtra(KEY_DEVICE_PARAM) as DeviceParams?
        mCurrentMode = mDeviceParams?.dayNightMode

        initRV()

        val clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_title -> {
                    finish()
                }
            }
        }
        onClick(
            clickListener,
             mDataBind.tvTitle
        )
    }

    private fun initRV() {
        mDataBind.rvMode.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Rows are added in code order, so each row's position equals its modeCode; setting
        // currentPos from the mode below relies on that.
        mAdapter.addData(MeariDNModeVo("自动", 0))
        mAdapter.addData(MeariDNModeVo("白天(彩色图像)", 1))
        mAdapter.addData(MeariDNModeVo("夜间(黑白图像)", 2))
        mDataBind.rvMode.adapter = mAdapter

        mCurrentMode?.let {
            // A mode outside 0..2, e.g. 3, leaves the adapter's default selection.
            if (it >= 0 && it <= 2) {
                mAdapter.currentPos = it
            }
        }

        // Clicks on the same position within 500 ms are dropped, and a click on the already active
        // mode sends nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) return@setOnItemClickListener

            val vo = mAdapter.data[position]
            if (mCurrentMode == null || vo.modeCode != mCurrentMode) {
                changeMode(vo.modeCode, position)
            }
        }
    }


    /**
     * The stored mode and highlight change only in onSuccess, so a failed call leaves the old row
     * selected.
     */
    fun changeMode(newMode: Int, position: Int) {
        showLoadingPop("")
        MeariUser.getInstance().setDayNightMode(newMode, object : ISetDeviceParamsCallback {
            override fun onSuccess() {
                hideLoadingPop()
                ToastUtils.showShort("切换成功")
                mCurrentMode = newMode
                mAdapter.currentPos = position
                EventBusManager.INSTNNCE.post(EventMsg.OnChangeMeariSettingMode(  ))
            }

            // Logs the SDK error code and message after closing the popup.
            override fun onFailed(i: Int, s: String?) {
                hideLoadingPop()
                ToastUtils.showShort("切换失败")
                LogUtils.e("error::::::$i,$s")
            }
        })
    }

    companion object {
        const val KEY_DEVICE_PARAM = "deviceParams"

        @JvmStatic
        fun start(context: Context, deviceParams: DeviceParams?){
            val intent = Intent(context, MeariDNModeChangeActivity::class.java)
            intent.putExtra(KEY_DEVICE_PARAM, deviceParams)
            context.startActivity(intent)
        }
    }

}
