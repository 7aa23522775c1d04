/*
 * Shows a camera's motion-detection settings as a list and sends each change to the device through
 * MeariUser. getSettings picks one of two row layouts, depending on whether the camera is
 * low-power. initDeviceParams reads mDeviceParams and marks the rows that match it. Clicks and
 * slider moves wired in initItemClick go to setMotionEnable or setPlaybackRecordVideo, whose
 * success callbacks write the new values back into mDeviceParams and refresh the matching rows by
 * key. Row keys are the Chinese labels themselves, so the strings in the list builders, the update
 * methods and the click handlers must stay identical.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.meari.sdk.MeariUser
import com.meari.sdk.callback.ISetDeviceParamsCallback
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.MeariSettingsAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.MeariSettingsContentVo
import com.belviro.collect_library.comm.entity.MeariSettingsFooterVo
import com.belviro.collect_library.comm.entity.MeariSettingsHelper
import com.belviro.collect_library.comm.entity.MeariSettingsTitleVo
import com.belviro.collect_library.databinding.HmCActivitySmCameraRecordSettingsBinding
import com.belviro.collect_library.utils.KotlinCustomUtil

/**
 * 移动侦测设置
 */
class MeariMoveDetectSettingsActivity :
    MeariDetailSettingsBaseActivity<HmCActivitySmCameraRecordSettingsBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, cameraId: String, sharedScheme: Boolean, title: String) {
            val intent = Intent(context, MeariMoveDetectSettingsActivity::class.java)
            intent.putExtra("cameraId", cameraId)
            intent.putExtra("title", title)
            intent.putExtra("sharedScheme", sharedScheme)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first use and then returned by every getAdapter call, so all setItem updates and
     * listeners act on one adapter instance.
     */
    private val mSettingsAdapter:MeariSettingsAdapter by lazy {
        MeariSettingsAdapter()
    }

    /**
     * Chooses the row layout in getSettings: true gives the slider list, false gives the
     * three-level list with record length rows.
     */
    private var mIsLowPowerDevice : Boolean = false

    /**
     * Runs at construction and reads whatever mCameraInfo holds at that moment; a null leaves the
     * flag false.
     */
    init {
        mCameraInfo?.let {
            mIsLowPowerDevice = it.isLowPowerDevice
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_sm_camera_record_settings
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.tvTitle.text = mTitle
        initVm()

        // Only the back arrow is registered, so the when has a single branch.
        onClick({
            val viewId = it.id
            when(viewId) {
                R.id.iv_back -> onBackPressed()
            }
        },mDataBind.ivBack)

    }

    override fun initDeviceParams() {
        // Without parameters nothing can be marked, so a toast asks the user to leave and retry,
        // and no rows are updated.
        mDeviceParams?:let {
            ToastUtils.showShort("获取详情异常，请退出重试")
            return
        }
        // motionDetEnable uses 1 for on; any other value, such as 0, shows the toggle off.
        var isDetectOpen = mDeviceParams!!.motionDetEnable == 1
        getAdapter()?.setItem("移动侦测_toggle", isDetectOpen)
        updateMoveDetectSensetivity()
        updateRecordLength()
    }

    private fun updateMoveDetectSensetivity() {
        // Sensitivity 0, 1 or 2 sets exactly one of the three level rows to true; any other value,
        // such as 5 from the slider, sets all three false while the slider row still gets the raw
        // number.
        getAdapter()?.setItem("低",mDeviceParams!!.motionDetSensitivity == 0)
        getAdapter()?.setItem("中",mDeviceParams!!.motionDetSensitivity == 1)
        getAdapter()?.setItem("高",mDeviceParams!!.motionDetSensitivity == 2)
        getAdapter()?.setItem("侦测灵敏度",mDeviceParams!!.motionDetSensitivity)
    }

    private fun updateRecordLength() {
        // Rows are refreshed only when sdRecordType is 0, the type setPlaybackRecordVideo is
        // called with; for any other type the record rows keep their previous state.
        if (mDeviceParams?.sdRecordType == 0) {


            // sdRecordDuration is in seconds: 120 sets "2分钟" true and the other duration keys
            // false.
            getAdapter()?.setItem("1分钟" ,mDeviceParams?.sdRecordDuration == 60)
            getAdapter()?.setItem("2分钟" ,mDeviceParams?.sdRecordDuration == 120)
            getAdapter()?.setItem("3分钟" ,mDeviceParams?.sdRecordDuration == 180)

            // 10, 20 and 30 seconds map to the 10秒, 20秒 and 30秒 keys.
            getAdapter()?.setItem("10秒" ,mDeviceParams?.sdRecordDuration == 10)
            getAdapter()?.setItem("20秒" ,mDeviceParams?.sdRecordDuration == 20)
            getAdapter()?.setItem("30秒" ,mDeviceParams?.sdRecordDuration == 30)
        }

    }

    /**
     * Touches only the toggle row; it is called after a successful change that carried a hint.
     */
    private fun setMotionUI(enable:Int) {
        getAdapter()?.setItem("移动侦测_toggle",enable == 1)
    }


    /**
     * Sends the on/off state and the sensitivity in one call, so each caller passes the current
     * value of whichever one it does not mean to change. updateSensitivity decides whether the
     * sensitivity rows are refreshed on success. A non-empty hintStr decides whether the enable
     * state is stored, the toggle is redrawn, a success or failure toast is shown and an
     * OnChangeMeariSettingMode event is posted. For example, clicking "高" passes the hint
     * "开启移动侦测", true, 1 and the level from MeariSettingsHelper, so the level rows and the toggle
     * both update.
     */
    private fun setMotionEnable(
        hintStr: String?,
        updateSensitivity:Boolean,
        enable: Int,
        sensitivity: Int
    ) {
        // A negative enable or sensitivity returns before any device call and shows no toast.
        if (enable < 0) {
            return
        }

        if (sensitivity < 0) {
            return
        }
        KotlinCustomUtil.apply {
            try {
                // The device call is made only when parameters are loaded, because the callback
                // writes back into them.
                mDeviceParams?.also {

                    MeariUser.getInstance().setMotionDetection(enable, sensitivity,
                        object : ISetDeviceParamsCallback {
                            override fun onSuccess() {
                                // mDeviceParams changes only after the device reports success, so
                                // a failed call leaves the rows showing the last confirmed values.
                                if(updateSensitivity) {
                                    mDeviceParams?.apply {
                                        motionDetSensitivity = sensitivity
                                    }
                                    updateMoveDetectSensetivity()
                                }
                                if (!hintStr.isNullOrEmpty()) {
                                    // The enable value is stored only on this path, so a slider
                                    // change with its empty hint never stores it; that caller
                                    // passes the existing value anyway.
                                    mDeviceParams?.motionDetEnable = enable
                                    setMotionUI(enable)
                                    ToastUtils.showShort("${hintStr}成功")
                                    EventBusManager.INSTNNCE.post(EventMsg.OnChangeMeariSettingMode())
                                }
                            }

                            // With an empty hint, as from the slider, a failure shows nothing and
                            // mDeviceParams keeps the old sensitivity.
                            override fun onFailed(errorCode: Int, errorMsg: String) {
                                if(!hintStr.isNullOrEmpty()) {
                                    ToastUtils.showShort("${hintStr}失败")
                                }
                            }
                        })
                }
            } catch (e: Throwable) {
                // Exceptions thrown while making the call are only logged; the user sees no
                // message.
                LogUtils.e(e)
            }
        }
    }

    /**
     * Sends the record type and the duration in seconds and shows no toast. On success it stores
     * both values and reruns updateRecordLength, which redraws the rows only when the type is 0.
     */
    private fun setPlaybackRecordVideo(
        type: Int,
        duration: Int,
    ) {
        if (type < 0) {
            return
        }

        if (duration < 0) {
            return
        }
        KotlinCustomUtil.apply {
            try {
                // Not guarded by mDeviceParams: if it is null on success, the values are dropped,
                // and updateRecordLength still runs but, with a null type, marks nothing.
                MeariUser.getInstance().setPlaybackRecordVideo(type, duration,
                    object : ISetDeviceParamsCallback {
                        override fun onSuccess() {
                            mDeviceParams?.apply {
                                sdRecordType = type
                            }
                            mDeviceParams?.apply {
                                sdRecordDuration = duration
                            }
                            updateRecordLength()
                        }

                        override fun onFailed(errorCode: Int, errorMsg: String) {
                            // A failure is only logged, and no rows change.
                            LogUtils.e("setPlaybackRecordVideo:${errorCode},${errorMsg}")
                        }
                    })
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
    }


    /**
     * Does nothing here; the only camera info used is the low-power flag read at construction.
     */
    override fun initCameraInfo() {

    }

    override fun getRecyclerView(): RecyclerView {
        return mDataBind.rvSettings
    }

    override fun getAdapter(): MeariSettingsAdapter {
        return mSettingsAdapter
    }

    /**
     * Decides which of the two lists is shown; keys found in both, such as the toggle, are handled
     * the same way.
     */
    override fun getSettings(): MutableList<MultiItemEntity> {
        return if (mIsLowPowerDevice) {
            getMoveDetectList()
        } else {
            getMoveDetectProList()
        }
    }

    /**
     * Toggle, description, three sensitivity levels and three record lengths, all grouped under
     * "移动侦测". The trailing numbers are the sdRecordDuration values that updateRecordLength checks
     * for each label.
     */
    private fun getMoveDetectProList() : MutableList<MultiItemEntity>{
        var settings = mutableListOf<MultiItemEntity>()

        var gourp = mutableListOf<String>()
        gourp.add("移动侦测_toggle")
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",gourp))
        settings.add(MeariSettingsTitleVo("打开后，您可以监控站在设备前面的人员情况并发出警报。可以选择不同的检测灵敏度。"))

        var gourp3 = mutableListOf<String>()
        gourp3.add("低")
        gourp3.add("中")
        gourp3.add("高")
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",gourp3))

        settings.add(MeariSettingsTitleVo("录像时长"))

        val groupRecord = mutableListOf<String>()
        groupRecord.add("1分钟")//60
        groupRecord.add("2分钟")//120
        groupRecord.add("3分钟")//180
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",groupRecord))

        return settings
    }

    /**
     * Low-power layout: a single "侦测灵敏度" slider row in place of the three levels, no record length
     * rows, and added rows for the alarm work mode and the alarm plan.
     */
    private fun getMoveDetectList() : MutableList<MultiItemEntity>{
        var settings = mutableListOf<MultiItemEntity>()

        var gourp = mutableListOf<String>()
        gourp.add("移动侦测_toggle")
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",gourp))
        settings.add(MeariSettingsTitleVo("打开后，您可以监控站在设备前面的人员情况并发出警报。可以选择不同的检测灵敏度。"))

        var gourp2 = mutableListOf<String>()
        gourp2.add("侦测灵敏度")
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",gourp2))

        settings.add(MeariSettingsFooterVo("灵敏度支持1~10档位，选择档位越高，设备越容易触发警报。"))

        settings.add(MeariSettingsTitleVo("选择当前摄像机的工作模式"))

        var gourp3 = mutableListOf<String>()
        gourp3.add("报警工作模式")
        gourp3.add("报警计划")
        settings.addAll(MeariSettingsHelper.createItem("移动侦测",gourp3))
        settings.add(MeariSettingsFooterVo("设置报警时间，该设备只在该时间段内触发报警事件"))
        return settings
    }

    /**
     * Wires all interaction; the handled actions end in setMotionEnable, setPlaybackRecordVideo or
     * opening the work mode screen.
     */
    override fun initItemClick() {

        getAdapter()?.mOnProgressChangeLisenter = object :
            MeariSettingsAdapter.OnProgressChangeLisenter {
            // Each slider change sends the new level at once together with the current enable
            // state, so moving the slider never switches detection on or off.
            override fun onProgressChange(progress: Int) {

                mDeviceParams?.apply {
                    // The empty hint means success shows no toast, leaves the toggle row alone and
                    // posts no event. Because updateSensitivity is true, the slider value is
                    // copied into mDeviceParams.
                    setMotionEnable("",true,mDeviceParams!!.motionDetEnable,progress)
                }
            }
        }

        getAdapter()?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // When doubleClick(position) returns true, the click is dropped.
                if (doubleClick(position)) return
                var vo = adapter.data[position] as MeariSettingsContentVo
                val id = view.id
                when (id) {
                    R.id.ivToggle -> {
                        when (vo.key) {
                            "移动侦测_toggle" -> {
                                mDeviceParams?.apply {
                                    // vo.onOff is the toggle's current state, so the request asks
                                    // for the opposite: on gives 0 and off gives 1.
                                    val enable = if (vo.onOff) {
                                        0
                                    } else {
                                        1
                                    }
                                    // Keeps the current sensitivity and passes false, so on
                                    // success only the toggle and the stored enable value change.
                                    setMotionEnable("${if (enable==0) "关闭" else "开启"}移动侦测",false,enable,mDeviceParams!!.motionDetSensitivity)
                                }
                            }
                        }
                    }
                    // The value text and the right arrow of the work mode row both open the same
                    // screen with the title "自定义模式"; other keys do nothing.
                    R.id.tvContentValue->{
                        when (vo.key) {
                            "报警工作模式"->{
                                MeariReportWorkwaySettingsActivity.start(
                                    this@MeariMoveDetectSettingsActivity,
                                    mCameraId,sharedScheme,"自定义模式"
                                )

                            }

                            else -> {

                            }
                        }
                    }

                    R.id.ivRight->{
                        when (vo.key) {
                            "报警工作模式"->{
                                MeariReportWorkwaySettingsActivity.start(
                                    this@MeariMoveDetectSettingsActivity,
                                    mCameraId,sharedScheme,"自定义模式"
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        })

        getAdapter()?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (doubleClick(position)) return
                // Title and footer rows are not content rows, so clicks on them are ignored.
                if (adapter.data[position] !is MeariSettingsContentVo) {
                    return
                }

                val contentVo = adapter.data[position] as MeariSettingsContentVo
                when (contentVo.key) {
                    "低","中","高"->{
                        mDeviceParams?.apply {
                            // Picking a level always turns detection on as well (enable 1), and
                            // because a hint is passed, success updates the level rows and the
                            // toggle together.
                            setMotionEnable("开启移动侦测",true,1,MeariSettingsHelper.getSensitivity(contentVo.key))
                        }
                    }

                    "1分钟","2分钟","3分钟"->{
                        mDeviceParams?.apply {
                            // Always sends record type 0, the only type that updateRecordLength
                            // redraws.
                            setPlaybackRecordVideo(0,MeariSettingsHelper.getRecordLength(contentVo.key))
                        }
                    }
                }


            }
        })
    }


}
