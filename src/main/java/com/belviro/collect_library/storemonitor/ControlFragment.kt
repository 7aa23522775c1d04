/*
 * Shows a remote-control pad for one device and sends key presses through StoreTagViewModel. The
 * ControlDto passed in through newInstance decides the mode in initView. One mode loads a
 * blocker's on/off state from the clue device. The other loads the linked remote's key list. Key
 * lists reach updataUI through mKeyListSuccess, which rebuilds rcuMap; clicks look up rcuMap by
 * the clicked view's tag and hand the entry to send. EventBus messages update the relation flag
 * and reload keys, and the on/off switch loops from AdOutdoorViewModel back to getClueDevice.
 */
package com.belviro.collect_library.storemonitor

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.databinding.HmCFragmentControlBinding
import com.belviro.collect_library.utils.PopupWindowUtils
import com.belviro.collect_library.view.CameraErrorDialogActivity
import com.belviro.collect_library.vm.AdOutdoorViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class ControlFragment : BaseDataBingFragment<HmCFragmentControlBinding>() {

    /**
     * Read from the arguments in initView; every remote, device and scheme id the fragment uses is
     * taken from here.
     */
    var controlDto: ControlDto? = null

    /**
     * Created directly rather than through ViewModelProvider as storeVm is; it handles only the
     * on/off update and its success or failure.
     */
    val collectVm: AdOutdoorViewModel by lazy {AdOutdoorViewModel()}

    companion object {
        const val KEY_ID = "controlDto"

        @JvmStatic
        fun newInstance(controlDto: ControlDto): ControlFragment {
            val mFragment = ControlFragment()
            val b = Bundle()
            b.putSerializable(KEY_ID, controlDto)
            mFragment.arguments = b
            return mFragment
        }
    }

    /**
     * Value of ControlKeyListDto.ready that selects a key's _true image in updataUI; any other
     * value keeps the _false image, but the key still becomes clickable.
     */
    val KEY_READY_SU = 1
    /**
     * Maps a key name to its entry. It is cleared and refilled on each updataUI and read in
     * onClick with each button's tag, so a button can only send if its tag equals a key name
     * stored here.
     */
    var rcuMap: HashMap<String, ControlKeyListDto> = HashMap()

    /**
     * Scoped to this fragment by ViewModelProvider; every key list, key press and clue-device call
     * goes through it.
     */
    val storeVm: StoreTagViewModel by lazy {
        ViewModelProvider(this).get(StoreTagViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_fragment_control
    }

    /**
     * Holds the last clue-device load as text; a response without a blocker turns it into the
     * string "null".
     */
    var onOff: String = "0"

    /**
     * Blocker device id from the last clue-device load, used by the mSd and mClOpen clicks. It is
     * empty until that load succeeds and becomes "null" if the load returned no blocker.
     */
    var devId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast means a missing argument leaves controlDto null, and the later
        // controlDto blocks are then skipped.
        controlDto = arguments?.getSerializable(KEY_ID) as ControlDto?
        mDataBind.userClickLisenter = this
        onClick()

        // Clue-device mode needs both cameraType 10 and the intelligenceNetwork entrance; for
        // example, cameraType 10 from any other entrance takes the remote branch.
        if (controlDto?.cameraType != null && controlDto?.cameraType == 10 && CollectSdk.mEntrance == "intelligenceNetwork") {
            mDataBind.relation = false
            mDataBind.showRelation = false
            // The loading state is ended by the mClueDeviceSuccess or mClueDeviceError observer
            // registered in lazyInit.
            storeVm.getClueDevice(controlDto?.advId)
        } else {
            mDataBind.showRelation = true
            // The study popup opens on every entry into remote mode, before any key list is known.
            showCreatPop()
            //有关联遥控器值的时候
            controlDto?.also {
                // The literal string "null" counts as no remote, the same as null or empty.
                mDataBind.relation =
                    it.remoteControlId != null && it.remoteControlId != "" && it.remoteControlId != "null"

                if (it.remoteControlId != null && it.remoteControlId != "" && it.remoteControlId != "null") {
                    // The result comes back through mKeyListSuccess into updataUI.
                    storeVm.keyList(it.remoteControlId, 1)
                }
            }
        }
    }

    override fun lazyInit() {
        storeVm.apply {
            // mKeyListSuccess is nullable here; if it is null, no key list ever reaches updataUI.
            mKeyListSuccess?.observe(this@ControlFragment, Observer { updataUI(it) })
            mClueDeviceSuccess.observe(this@ControlFragment, Observer {
                hideLoadingPop()
                // Kotlin's toString on a null value yields "null", so a response without a blocker
                // stores "null" in onOff and devId and falls to the else branch below.
                onOff = it.blocker?.onOff.toString()
                devId = it.blocker?.devId.toString()

                // Exactly one of the two buttons is visible: "0" shows mClOpen, and any other
                // value, including a missing blocker, shows mSd.
                if (it.blocker?.onOff == "0"){
                    mDataBind.mClOpen.visibility = View.VISIBLE
                    mDataBind.mSd.visibility = View.GONE
                }else{
                    mDataBind.mSd.visibility = View.VISIBLE
                    mDataBind.mClOpen.visibility = View.GONE
                }
            })
        }
        // After a successful on/off update, loading is shown again and the device is re-read 1000
        // ms later through getClueDevice; its observers then hide loading and swap the two
        // buttons.
        collectVm.mUpdataOnOffData.observe(this@ControlFragment, Observer {
            showLoadingPop("")
            mDataBind.mClOpen.postDelayed(Runnable {
                storeVm.getClueDevice(controlDto?.advId)
            },1000)
        })
        // A failure only ends the loading state; the buttons keep their previous visibility.
        collectVm.mUpdataOnOffFail.observe(this@ControlFragment, Observer {
            hideLoadingPop()
        })
        storeVm.mClueDeviceError.observe(this@ControlFragment, Observer {
            hideLoadingPop()
        })
    }

    private fun onClick() {
        // One listener serves every view listed below and dispatches on the view id; a view left
        // out of that list never reaches this when.
        onClick(
            {
                when (it.id) {
                    R.id.ivRelation -> {//关联
                        controlDto?.also {
                            RelationControlActivity.start(
                                mActivity,
                                it.deviceId,
                                it.remoteControlId,
                                it.schemeId
                            )
                        }
                    }
                    // Each pad button looks up its entry in rcuMap with its own tag. A missing
                    // entry or tag gives null, and send then reopens the study popup instead of
                    // sending.
                    R.id.ivSwitch ->
                        send(rcuMap[mDataBind.ivSwitch.tag])
                    R.id.ivHome ->
                        send(rcuMap[mDataBind.ivHome.tag])
                    R.id.ivBack ->
                        send(rcuMap[mDataBind.ivBack.tag])
                    R.id.ivAudioAdd ->
                        send(rcuMap[mDataBind.ivAudioAdd.tag])
                    R.id.ivAudioReduce ->
                        send(rcuMap[mDataBind.ivAudioReduce.tag])
                    R.id.ivLeft ->
                        send(rcuMap[mDataBind.ivLeft.tag])
                    R.id.ivTop ->
                        send(rcuMap[mDataBind.ivTop.tag])
                    R.id.ivOK ->
                        send(rcuMap[mDataBind.ivOK.tag])
                    R.id.ivBottom ->
                        send(rcuMap[mDataBind.ivBottom.tag])
                    R.id.ivRight ->
                        send(rcuMap[mDataBind.ivRight.tag])
                    R.id.ivPrevious ->
                        send(rcuMap[mDataBind.ivPrevious.tag])
                    R.id.ivNext ->
                        send(rcuMap[mDataBind.ivNext.tag])
                    R.id.ivMute ->
                        send(rcuMap[mDataBind.ivMute.tag])
                    R.id.ivMenu ->
                        send(rcuMap[mDataBind.ivMenu.tag])
                    // ivAll only shows a toast and sends nothing.
                    R.id.ivAll -> {
                        ToastUtils.showShort("敬请期待")
                    }
                    // Opens the camera error dialog for the blocker devId; controlDto's deviceId
                    // is only logged.
                    R.id.mSd -> {
                        LogUtils.e("controlDto",controlDto?.deviceId)
                        CameraErrorDialogActivity.start(
                            mActivity,
                            devId,
                            "remind"
                        )
                    }
                    // Asks to switch the blocker on with "1". Loading stays shown until
                    // mUpdataOnOffFail fires, or on success until the re-read clue device arrives.
                    R.id.mClOpen -> {
                        LogUtils.e("controlDto",controlDto?.deviceId)
                        showLoadingPop("")
                        collectVm.updataOnOff(devId,"1")
                    }
                }
            },
            mDataBind.ivRelation,
            mDataBind.ivSwitch,
            mDataBind.ivHome,
            mDataBind.ivBack,
            mDataBind.ivAudioAdd,
            mDataBind.ivAudioReduce,
            mDataBind.ivLeft,
            mDataBind.ivTop,
            mDataBind.ivOK,
            mDataBind.ivBottom,
            mDataBind.ivRight,
            mDataBind.ivPrevious,
            mDataBind.ivNext,
            mDataBind.ivMute,
            mDataBind.ivMenu,
            mDataBind.mSd,
            mDataBind.mClOpen,
            mDataBind.ivAll
        )
    }

    /**
     * A null entry opens the study popup and stops there. Otherwise the device vibrates for 70 ms
     * and keyWork receives the entry's id.
     */
    fun send(controlKeyListDto: ControlKeyListDto?) {
        if (controlKeyListDto == null) {
            showCreatPop()
            return
        }
        val vibrator = mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(70)
        storeVm.keyWork(controlKeyListDto.id)
    }

    /**
     * Rebuilds the pad from a fresh key list. Every button is first reset to its _false image with
     * setTouchNo, so a button whose name is absent from rcuList stays that way. Each matched name
     * then picks its image by ready and is stored in rcuMap under that name. For example, "确认"
     * with ready 1 shows hmc_icon_ok_true, with ready 0 shows hmc_icon_ok_false, and in both cases
     * ivOK can send. A name that appears twice keeps its last entry.
     */
    fun updataUI(rcuList: List<ControlKeyListDto>) {
        // Clearing first drops entries from a previously linked remote, so a key the new list
        // lacks cannot be sent with an old id.
        rcuMap.clear()
        mDataBind.ivSwitch.setTouchNo()
        mDataBind.ivSwitch.setImageResource(R.mipmap.hmc_icon_control_switch_false)
        mDataBind.ivTop.setTouchNo()
        mDataBind.ivTop.setImageResource(R.mipmap.hmc_icon_top_false)
        mDataBind.ivBottom.setTouchNo()
        mDataBind.ivBottom.setImageResource(R.mipmap.hmc_icon_bottom_false)
        mDataBind.ivLeft.setTouchNo()
        mDataBind.ivLeft.setImageResource(R.mipmap.hmc_icon_left_false)
        mDataBind.ivRight.setTouchNo()
        mDataBind.ivRight.setImageResource(R.mipmap.hmc_icon_right_false)
        mDataBind.ivOK.setTouchNo()
        mDataBind.ivOK.setImageResource(R.mipmap.hmc_icon_ok_false)
        mDataBind.ivHome.setTouchNo()
        mDataBind.ivHome.setImageResource(R.mipmap.hmc_icon_home_false)
        mDataBind.ivMenu.setTouchNo()
        mDataBind.ivMenu.setImageResource(R.mipmap.hmc_icon_menu_false)
        mDataBind.ivBack.setTouchNo()
        mDataBind.ivBack.setImageResource(R.mipmap.hmc_icon_back_false)
        mDataBind.ivAudioAdd.setTouchNo()
        mDataBind.ivAudioAdd.setImageResource(R.mipmap.hmc_icon_audio_add_false)
        mDataBind.ivAudioReduce.setTouchNo()
        mDataBind.ivAudioReduce.setImageResource(R.mipmap.hmc_icon_audio_reduce_false)
        mDataBind.ivMute.setTouchNo()
        mDataBind.ivMute.setImageResource(R.mipmap.hmc_icon_mute_false)
        mDataBind.ivPrevious.setTouchNo()
        mDataBind.ivPrevious.setImageResource(R.mipmap.hmc_icon_previous_false)
        mDataBind.ivNext.setTouchNo()
        mDataBind.ivNext.setImageResource(R.mipmap.hmc_icon_next_false)
        // Names outside these branches, like the two branches with empty bodies, change no image
        // and add no map entry.
        for (it in rcuList) {
            when (it.name) {
                "打开,关闭" -> {
                    //打开&关闭
                    mDataBind.ivSwitch.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_control_switch_true
                        else
                            R.mipmap.hmc_icon_control_switch_false
                    )
                    rcuMap["打开,关闭"] = it
                    mDataBind.ivSwitch.setTouch()
                }

                "确认" -> {
                    //确认
                    mDataBind.ivOK.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_ok_true
                        else
                            R.mipmap.hmc_icon_ok_false
                    )
                    rcuMap["确认"] = it
                    mDataBind.ivOK.setTouch()
                }

                "左" -> {
                    //左
                    mDataBind.ivLeft.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_left_true
                        else
                            R.mipmap.hmc_icon_left_false
                    )
                    rcuMap["左"] = it
                    mDataBind.ivLeft.setTouch()
                }

                "右" -> {
                    //右
                    mDataBind.ivRight.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_right_true
                        else
                            R.mipmap.hmc_icon_right_false
                    )
                    rcuMap["右"] = it
                    mDataBind.ivRight.setTouch()
                }

                "上" -> {
                    //上
                    mDataBind.ivTop.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_top_true
                        else
                            R.mipmap.hmc_icon_top_false
                    )
                    rcuMap["上"] = it
                    mDataBind.ivTop.setTouch()
                }

                "下" -> {
                    //下
                    mDataBind.ivBottom.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_bottom_true
                        else
                            R.mipmap.hmc_icon_bottom_false
                    )
                    rcuMap["下"] = it
                    mDataBind.ivBottom.setTouch()
                }

                "调高音量" -> {
                    //增加音量
                    mDataBind.ivAudioAdd.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_audio_add_true
                        else
                            R.mipmap.hmc_icon_audio_add_false
                    )
                    rcuMap["调高音量"] = it
                    mDataBind.ivAudioAdd.setTouch()
                }

                "调低音量" -> {
                    //减少音量
                    mDataBind.ivAudioReduce.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_audio_reduce_true
                        else
                            R.mipmap.hmc_icon_audio_reduce_false
                    )
                    rcuMap["调低音量"] = it
                    mDataBind.ivAudioReduce.setTouch()
                }

                "菜单" -> {
                    //菜单
                    mDataBind.ivMenu.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_menu_true
                        else
                            R.mipmap.hmc_icon_menu_false
                    )
                    rcuMap["菜单"] = it
                    mDataBind.ivMenu.setTouch()
                }

                "首页" -> {
                    //主页
                    mDataBind.ivHome.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_home_true
                        else
                            R.mipmap.hmc_icon_home_false
                    )
                    rcuMap["首页"] = it
                    mDataBind.ivHome.setTouch()
                }

                "返回" -> {
                    //返回
                    mDataBind.ivBack.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_back_true
                        else
                            R.mipmap.hmc_icon_back_false
                    )
                    rcuMap["返回"] = it
                    mDataBind.ivBack.setTouch()
                }

                "信号源" -> {
                    //信号源

                }

                "搜索" -> {
                    //搜索

                }

                "设置静音状态,取消静音状态" -> {
                    //静音
                    mDataBind.ivMute.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_mute_true
                        else
                            R.mipmap.hmc_icon_mute_false
                    )
                    rcuMap["设置静音状态,取消静音状态"] = it

                    mDataBind.ivMute.setTouch()
                }

                "向后跳N个频道" -> {
                    //下一个
                    mDataBind.ivNext.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_next_true
                        else
                            R.mipmap.hmc_icon_next_false
                    )
                    rcuMap["向后跳N个频道"] = it
                    mDataBind.ivNext.setTouch()
                }

                "向前跳1个频道" -> {
                    //上一个
                    mDataBind.ivPrevious.setImageResource(
                        if (it.ready == KEY_READY_SU)
                            R.mipmap.hmc_icon_previous_true
                        else
                            R.mipmap.hmc_icon_previous_false
                    )
                    rcuMap["向前跳1个频道"] = it
                    mDataBind.ivPrevious.setTouch()
                }
            }
        }
    }

    /**
     * Builds a new popup on each call, centred over ivLayout. Confirm posts studyControl with
     * controlDto's current remote id, name and controlType, then closes. If controlDto is null,
     * confirm closes without posting. Cancel only closes.
     */
    private fun showCreatPop() {
        val inflate = View.inflate(mActivity, R.layout.hm_c_pop_control_study, null)
        val ivConfirm = inflate.findViewById<TextView>(R.id.ivConfirm)
        val ivCancel = inflate.findViewById<TextView>(R.id.ivCancel)
        val popupWindow = PopupWindowUtils.popupWindowLoaction(
            mDataBind.ivLayout, inflate, mActivity, Gravity.CENTER
        )
        ivConfirm.setOnClickListener {
            controlDto?.also {
                EventBusManager.INSTNNCE.post(
                    EventMsg.studyControl(it.remoteControlId, it.name, it.controlType)
                )
            }
            popupWindow.dismiss()
        }
        ivCancel.setOnClickListener { popupWindow.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataControl(mEvent: EventMsg.updataControl) {
        mDataBind.relation = true
        // The newly linked remote replaces controlDto's remoteControlId, so later key reloads and
        // studies use it too.
        controlDto?.remoteControlId = mEvent.id
        storeVm.keyList(mEvent.id, 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataControl(mEvent: EventMsg.deleteControl) {
        mDataBind.relation = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataControl(mEvent: EventMsg.updataOnOff) {
        mDataBind.mSd.visibility = View.GONE
        mDataBind.mClOpen.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdataSucces(mEvent: EventMsg.updataSucces) {
        // Reloads keys for the linked remote: the one passed in arguments, or the one linked since.
        mDataBind.relation = true
        // Loads with controlDto's remoteControlId even when it is null, empty or "null", whereas
        // initView skips the load for those values.
        controlDto?.also {
            storeVm.keyList(it.remoteControlId, 1)
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }


}
