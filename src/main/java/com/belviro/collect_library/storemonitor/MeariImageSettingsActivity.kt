/*
 * Shows a camera's image settings as a list with two rows: a mirror ("画面翻转") toggle and a
 * night-vision ("夜视模式") row. initDeviceParams reads the inherited mDeviceParams and writes both
 * row values through the adapter. Tapping the toggle sends the opposite mirror value through
 * MeariUser. Only on success is the new value written back into mDeviceParams and the row. Tapping
 * the night-vision value or arrow opens MeariDNModeChangeActivity with the same parameters object.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meari.sdk.MeariUser
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.MeariSettingsAdapter
import com.belviro.collect_library.comm.entity.MeariDNModeVo
import com.belviro.collect_library.comm.entity.MeariSettingsContentVo
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.databinding.HmCActivitySmCameraRecordSettingsBinding
import com.belviro.collect_library.view.MeariDNModeChangeActivity

/**
 * 名称：摄像头图像设置界面
 *
 */
class MeariImageSettingsActivity :
    MeariDetailSettingsBaseActivity<HmCActivitySmCameraRecordSettingsBinding>() {

    /**
     * Created once on first use, so getAdapter always hands back the same instance and every
     * setItem call reaches the list this screen shows.
     */
    private val mSettingsAdapter: MeariSettingsAdapter by lazy { MeariSettingsAdapter() }


    companion object {
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean, title: String) {
            val intent = Intent(context, MeariImageSettingsActivity::class.java)
            intent.putExtra("cameraId", cameraId)
            intent.putExtra("title", title)
            intent.putExtra("sharedScheme", sharedScheme)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_sm_camera_record_settings
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.tvTitle.text = mTitle
        onClick(View.OnClickListener { v -> if (v.id == R.id.iv_back) onBackPressed() }, mDataBind.ivBack)
    }

    override fun initDeviceParams() {
        // With no parameters the user gets a toast and both rows keep whatever createItem gave
        // them.
        if (mDeviceParams == null) {
            ToastUtils.showShort("获取详情异常，请退出重试")
            return
        }
        setMirrorUI(mDeviceParams!!.mirrorEnable)
        // The key text must match the label passed to createItem in getSettings.
        getAdapter()?.setItem("夜视模式", MeariDNModeVo.getModeName(mDeviceParams!!.dayNightMode))
    }

    /**
     * @skip: 设置镜像模式
     */
    fun setMirrorUI(enable: Int) {
        // Only 1 counts as on; 0 or any other value shows the toggle off.
        getAdapter()?.setItem("画面翻转", enable == 1)
    }


    /**
     * @skip: 改变镜像模式状态
     */
    private fun changeScreenFlip(enable: Int) {
        try {
            // For example, enable 0 builds "关闭画面翻转", and the callback appends 成功 or 失败.
            val msg = (if (enable == 0) "关闭" else "开启") + "画面翻转"
            // When mDeviceParams is null nothing is sent and no toast appears.
            mDeviceParams?.let {
                MeariUser.getInstance().setMirror(enable, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        // The cached parameters and the toggle change only here, so a failed call
                        // leaves both showing the old state.
                        it.mirrorEnable = enable
                        setMirrorUI(enable)
                        ToastUtils.showShort(msg + "成功")
                    }

                    override fun onFailed(errorCode: Int, errorMessage: String?) {
                        ToastUtils.showShort(msg + "失败")
                    }
                })
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    override fun getRecyclerView(): RecyclerView? {
        return mDataBind.rvSettings
    }

    override fun getAdapter(): MeariSettingsAdapter? {
        return mSettingsAdapter
    }

    /**
     * Both calls use the same group title "图像设置", and each adds the rows for one key, mirror
     * first.
     */
    override fun getSettings(): MutableList<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = ArrayList()
        list.addAll(
            MeariSettingsHelper.createItem("图像设置",
                arrayListOf("画面翻转")
            )
        )
        list.addAll(
            MeariSettingsHelper.createItem("图像设置",
                arrayListOf("夜视模式")
            )
        )
        return list
    }

    /**
     * Nothing to load for this screen.
     */
    override fun initCameraInfo() {

    }

    override fun initItemClick() {
        getAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            val s: MeariSettingsContentVo = adapter.data[position] as MeariSettingsContentVo
            when (view.id) {
                R.id.ivToggle -> {
                    when (s.key) {
                        "画面翻转" -> {
                            // The value sent is the inverse of the row's current state: on sends
                            // 0, off sends 1.
                            changeScreenFlip(if (s.onOff) 0 else 1)
                        }
                    }
                }
                // Both the value text and the arrow open the night-vision mode screen.
                R.id.tvContentValue,
                R.id.ivRight -> {
                    when (s.key) {
                        "夜视模式" -> {
                            MeariDNModeChangeActivity.start(this, mDeviceParams)
                        }
                    }
                }
            }
        }
    }

}
