/*
 * Shows details of one voice box as a list of label and value rows. initView adds the id row from
 * the intent, sets up the status bar, the list and the back button, then asks AISpeachHelper for
 * the device's basic info. The callback appends a version row on success and shows the list on
 * either outcome. Callers open it through start, which stores the serial number under KEY_ID.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavador.dca.Callback
import com.quavador.dca.entity.device.DeviceBasicInfo
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityVoiceBoxMoreBinding
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.storemonitor.adapter.VoiceBoxMoreAdapter
import com.belviro.android.storemonitor.bean.VoiceBoxMoreVo
import com.belviro.android.storemonitor.utils.AISpeachHelper
import com.belviro.base_library.activity.BaseDataBindActivity

class VoiceBoxMoreActivity : BaseDataBindActivity<ActivityVoiceBoxMoreBinding>() {

    private val mVoiceBoxMoreAdapter by lazy { VoiceBoxMoreAdapter() }

    private val mDeviceInfoList = mutableListOf<VoiceBoxMoreVo>()

    override fun initView(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra(KEY_ID)
        // The id row is always first; a missing extra becomes an empty value after the prefix.
        mDeviceInfoList.add(VoiceBoxMoreVo(BOX_ID, "id:${id ?: ""}"))
        ImmersionBar.with(this)
            .statusBarColor(com.mingle.headsUp.R.color.white)
            .statusBarDarkFont(true)
            .init()
        initRecyclerView()
        onClick({
            if (it.id == R.id.mIvBack)
                finish()
        }, mDataBind.mIvBack)
        // Called after initRecyclerView, so the adapter is already attached when the callback
        // hands it data.
        getDeviceInfo()
    }

    private fun initRecyclerView() {
        mDataBind.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mRecyclerView.adapter = mVoiceBoxMoreAdapter
    }

    private fun getDeviceInfo() {
        AISpeachHelper.getDeviceBasicInfo(object : Callback<DeviceBasicInfo> {
            override fun onSuccess(deviceInfo: DeviceBasicInfo) {
                // The version row comes after the id row; a null version gives an empty value.
                mDeviceInfoList.add(VoiceBoxMoreVo(VERSION, deviceInfo.version ?: ""))
                mVoiceBoxMoreAdapter.setNewData(mDeviceInfoList)
            }

            override fun onFailure(code: Int, message: String) {
                // On failure the list is still shown, with only the id row.
                mVoiceBoxMoreAdapter.setNewData(mDeviceInfoList)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_box_more
    }

    companion object {
        fun start(context: Context, serialNum: String?) {
            val intent = Intent(context, VoiceBoxMoreActivity::class.java)
            intent.putExtra(KEY_ID, serialNum)
            context.startActivity(intent)
        }

        private const val KEY_ID = "id"
        private const val BOX_ID = "当前音箱id"
        private const val VERSION = "版本"
    }
}
