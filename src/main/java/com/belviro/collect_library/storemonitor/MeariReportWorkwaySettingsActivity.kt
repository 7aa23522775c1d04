/*
 * Shows and changes a camera's person-only alarm switches for day and night, its recording length
 * and its alarm interval, all as rows of one list built by getSettings. Once mDeviceParams is
 * available, initDeviceParams marks the matching rows. After that, each tap calls a MeariUser
 * setter, and the rows are re-marked only inside that setter's success callback. Rows are looked
 * up by their label text, so the labels in getSettings, the UI updaters and the click handlers
 * must stay identical. On failure, nothing changes on screen.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meari.sdk.MeariUser
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.MeariSettingsAdapter
import com.belviro.collect_library.comm.entity.MeariSettingsContentVo
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.comm.entity.MeariSettingsTitleVo
import com.belviro.collect_library.comm.entity.MeariSettingsWarnVo
import com.belviro.collect_library.databinding.HmCActivitySmCameraRecordSettingsBinding
import com.belviro.collect_library.utils.KotlinCustomUtil

class MeariReportWorkwaySettingsActivity : MeariDetailSettingsBaseActivity<HmCActivitySmCameraRecordSettingsBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean,title: String) {
            val intent = Intent(context, MeariReportWorkwaySettingsActivity::class.java)
            intent.putExtra("cameraId", cameraId)
            intent.putExtra("title", title)
            intent.putExtra("sharedScheme", sharedScheme)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.hm_c_activity_sm_camera_record_settings
    override fun initCameraInfo() {}
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.tvTitle.text = mTitle
        initVm()
        // Only the back arrow gets a listener here; taps on list rows are wired in initItemClick.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                when(view.id) {
                    R.id.iv_back -> this@MeariReportWorkwaySettingsActivity.onBackPressed()
                }
            }
        },mDataBind.ivBack)
    }

    override fun initDeviceParams() {
        // This guard is what lets updateAlarmFrequency and updateRecordLength use !! on
        // mDeviceParams, since a null here returns before they run.
        if (mDeviceParams == null) {
            ToastUtils.showShort("获取详情异常，请退出重试")
            return
        }
        // A missing value falls back to 0, which shows as off because the UI helpers treat only 1
        // as on.
        setHumanDetectionDayUI(mDeviceParams?.humanDetDayEnable?:0)
        setHumanDetectionNightUI(mDeviceParams?.humanDetNightEnable?:0)
        updateRecordLength()
        updateAlarmFrequency()
    }

    private fun updateRecordLength() {
        // Rows are marked only for record type 0; any other type leaves the three length rows as
        // they were. For example, a duration of 20 checks only "20秒" and unchecks the other two.
        if (mDeviceParams?.sdRecordType == 0) {
            getAdapter()?.setItem("10秒",mDeviceParams!!.sdRecordDuration == 10)
            getAdapter()?.setItem("20秒",mDeviceParams!!.sdRecordDuration == 20)
            getAdapter()?.setItem("30秒",mDeviceParams!!.sdRecordDuration == 30)
        }
    }

    /**
     * The frequency comes from MeariSettingsHelper.getAlarmFrequency. On success it is stored in
     * mDeviceParams, and the rows are redrawn only if mDeviceParams exists, because
     * updateAlarmFrequency dereferences it with !!.
     */
    private fun setAlarmFrequency(frequency : Int) {
        KotlinCustomUtil.runCatching {
            MeariUser.getInstance().setAlarmFrequency(frequency, object : ISetDeviceParamsCallback {
                override fun onSuccess() {
                    mDeviceParams?.alarmFrequency = frequency
                    if (mDeviceParams != null) updateAlarmFrequency()
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {

                }
            })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    private fun updateAlarmFrequency() {
        // Each row is checked when the stored value equals its own code (0, 2, 4, 5 in label
        // order). A stored 4 therefore checks "5分钟", and a value matching none of the codes leaves
        // all four rows unchecked.
        getAdapter()?.setItem("关闭",mDeviceParams!!.alarmFrequency == 0)
        getAdapter()?.setItem("2分钟",mDeviceParams!!.alarmFrequency == 2)
        getAdapter()?.setItem("5分钟",mDeviceParams!!.alarmFrequency == 4)
        getAdapter()?.setItem("10分钟",mDeviceParams!!.alarmFrequency == 5)
    }

    /**
     * 设置对应的功能的开关
     */
    private fun setHumanDetectionDay(enable: Int) {
        // Negative values are ignored; the toggle handler only ever passes 0 or 1.
        if (enable < 0) return
        KotlinCustomUtil.runCatching {
            MeariUser.getInstance()
                .setHumanDetectionDay(enable, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        // Only the row is updated; humanDetDayEnable in mDeviceParams keeps its
                        // old value.
                        setHumanDetectionDayUI(enable)
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String?) {

                    }
                })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Only 1 counts as on; 0 and any other value show the switch off.
     */
    private fun setHumanDetectionDayUI(enable: Int) {
        getAdapter()?.setItem("白天人形检测",enable == 1)
    }
    /**
     * 设置对应的功能的开关
     */
    private fun setHumanDetectionNight(enable: Int) {
        if (enable < 0) return
        KotlinCustomUtil.runCatching {
            MeariUser.getInstance()
                .setHumanDetectionNight(enable, object : ISetDeviceParamsCallback {
                    override fun onSuccess() {
                        // As with the day switch, only the row changes, and humanDetNightEnable is
                        // not written back.
                        setHumanDetectionNightUI(enable)
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String?) {
                    }
                })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    private fun setHumanDetectionNightUI(enable: Int) {
        getAdapter()?.setItem("夜晚人形检测",enable == 1)
    }

    private fun setPlaybackRecordVideo(type:Int,duration:Int) {
        // Both values must be non-negative before the SDK is called.
        if (type < 0) return
        if (duration < 0) return
        KotlinCustomUtil.runCatching {
            MeariUser.getInstance()
                .setPlaybackRecordVideo(type, duration,object :ISetDeviceParamsCallback{
                    override fun onSuccess() {
                        // The new values are stored before updateRecordLength runs, so it compares
                        // against the duration just set. The click handler always passes type 0,
                        // so the rows are re-marked.
                        mDeviceParams?.sdRecordType = type
                        mDeviceParams?.sdRecordDuration = duration
                        updateRecordLength()
                    }

                    override fun onFailed(errorCode: Int, errorMsg: String) {
                        LogUtils.e("setPlaybackRecordVideo:"+errorCode+","+errorMsg)
                    }

                })
        }.onFailure {
            LogUtils.e(it)
        }
    }

    override fun getRecyclerView() = mDataBind.rvSettings
    private val mSettingsAdapter by lazy { MeariSettingsAdapter() }
    override fun getAdapter() = mSettingsAdapter
    /**
     * Builds the list in order: a title row, then the content rows from createItem for each group,
     * with the warning row last. Each row's label doubles as its key in setItem and in the click
     * handlers.
     */
    override fun getSettings(): MutableList<MultiItemEntity> {
        val  data = ArrayList<MultiItemEntity>()
        data.add(MeariSettingsTitleVo("仅有人出现时报警"))
        data.addAll(MeariSettingsHelper.createItem("自定义模式", arrayListOf<String>().apply {
            add("白天人形检测")
            add("夜晚人形检测")
        }))
        data.add(MeariSettingsTitleVo("录像时长"))
        data.addAll(MeariSettingsHelper.createItem("自定义模式", arrayListOf<String>().apply {
            add("10秒")
            add("20秒")
            add("30秒")
        }))
        data.add(MeariSettingsTitleVo("报警间隔"))
        data.addAll(MeariSettingsHelper.createItem("自定义模式", arrayListOf<String>().apply {
            add("关闭")
            add("2分钟")
            add("5分钟")
            add("10分钟")
        }))
        data.add(MeariSettingsWarnVo("*此模式录像时长较长，会造成耗电过快"))
        return data
    }

    override fun initItemClick() {
        getAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)) return@setOnItemChildClickListener
            // The cast assumes a child click comes from a content row, the only row type with the
            // toggle view.
            val vo = adapter.data[position] as MeariSettingsContentVo
            if (view.id == R.id.ivToggle) {
                when(vo.key) {
                    "白天人形检测" -> {
                        mDeviceParams?.let {
                            // Sends the opposite of the row's current state (on sends 0, off sends
                            // 1), and only once device params have loaded.
                            setHumanDetectionDay(if (vo.onOff) 0 else 1)
                        }
                    }
                    "夜晚人形检测" -> {
                        mDeviceParams?.let {
                            setHumanDetectionNight(if (vo.onOff) 0 else 1)
                        }
                    }
                }
            }
        }
        getAdapter()?.setOnItemClickListener { adapter, _, position ->
            if (doubleClick(position)) return@setOnItemClickListener
            // Title and warning rows are skipped, so only content rows reach the key switch below.
            if (adapter.data[position] !is MeariSettingsContentVo) return@setOnItemClickListener
            val vo = adapter.data[position] as MeariSettingsContentVo
            when(vo.key) {
                "关闭","2分钟","5分钟","10分钟" -> {
                    // The interval is sent even before mDeviceParams has loaded; in that case the
                    // success callback stores nothing and leaves the rows unchanged.
                    setAlarmFrequency(MeariSettingsHelper.getAlarmFrequency(vo.key))
                }
                "10秒","20秒","30秒" -> {
                    mDeviceParams?.let {
                        // Type is fixed at 0, which matches the only type that updateRecordLength
                        // marks.
                        setPlaybackRecordVideo(0,MeariSettingsHelper.getRecordLength(vo.key))
                    }
                }
            }
        }
    }
}
