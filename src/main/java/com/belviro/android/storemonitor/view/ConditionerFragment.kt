/*
 * Shows an air-conditioner remote's keys. Depending on the ready state that arrives over EventBus
 * and the type argument, a press sends a learned key, hands the key to the scene editor, or starts
 * key learning. newInstance packs the remote dto and the type into arguments; initView reads them
 * back and wires the buttons, and lazyInit loads the remote's key list and observes the replies of
 * the activity-scoped RequestViewModel. Each button's tag is matched against key names from that
 * list: changeState paints learned or unlearned icons, and operationButton chooses keyWork, the
 * scene path in func4Scence, or study. A failed study on an existing key runs delete and then
 * study again, and an RCUAddKey event of type "2" reloads the list so the icons follow.
 */
package com.belviro.android.storemonitor.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentConditionerBinding
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The arguments must hold both entries newInstance writes, since initView reads them back by the
 * same keys.
 */
class ConditionerFragment : BaseDataBingFragment<FragmentConditionerBinding>() {

    /**
     * The remote whose keys are loaded. Its id goes to keyList, study and RCUAddKeyActivity.start,
     * and a null value skips the key-list requests.
     */
    private var mRCUDto: RCUListDto? = null
    /**
     * 0 sends the pressed key to the device through keyWork; any other value routes the key to
     * func4Scence instead.
     */
    private var mType: Int = 0
    /**
     * Set only by the ReadyState event. While true, every press becomes a study request instead of
     * a key send.
     */
    private var rcuReady = false
    private var isPress = false

    var smDeviceDetailDto: SMDeviceDetailDto? = null

    /**
     * Tag of the last pressed button. The keyWork error and study success observers read it after
     * the reply, so it must be set before operationButton issues the request.
     */
    private var btnTag = ""

    private var ready = -1    //遥控器本地,是否已学习

    /**
     * Keys of the remote from the last keyList reply. It is empty until then, so a press that
     * comes first matches nothing and, when not learning, sends nothing.
     */
    private var rcuList: List<RCUKeyListDto> = mutableListOf()

    /**
     * Obtained from the host activity's ViewModelStore, so this instance and its LiveData are
     * shared with anything else in that activity that asks for RequestViewModel.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }

    /**
     * Id of the last matched key, used by keyWork and, after a failed study, by deleteKey.
     */
    private var keyId = ""

    /**
     * Key name kept for the study retry that follows a successful deleteKey.
     */
    private var clickName = ""

    /**
     * True when the current study press matched an existing key, which is the only case where a
     * study error deletes that key.
     */
    var isStudy = false

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"
        const val KEY_TYPE = "type"
        const val KEY_READY_FL = 0
        const val KEY_READY_SU = 1

        @JvmStatic
        fun newInstance(
            mRCUDto: RCUListDto?,
            type: Int
        ): ConditionerFragment {
            val fragment = ConditionerFragment()
            val bundle = Bundle()
            // RCUListDto must be Serializable for this; initView casts it back from the same key.
            bundle.putSerializable(KEY_DEVICE_DETAIL, mRCUDto)
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_conditioner

    override fun initView(savedInstanceState: Bundle?) {
        mRCUDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as RCUListDto
        arguments?.let {
            mType = it.getInt(KEY_TYPE)
        }
        onClick()
    }

    override fun lazyInit() {
        //拿到keyId 再调keyWork  空调的开关
        mRCUDto?.let {
            // The second argument is 1 here and in onAddUpdata. Replies arrive on mKeyListSuccess
            // or mKeyListError.
            mRequstVm.keyList(it.id, 1)
        }
        // Observers use the fragment itself as lifecycle owner. A list reply replaces rcuList
        // wholesale and then repaints the icons from it.
        mRequstVm.mKeyListSuccess.observe(this) {
            hideLoadingPop()
            rcuList = it
            changeState()
        }
        mRequstVm.mKeyListError.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        }

        // A successful send only hides the loading popup; the view was already toggled in
        // operationButton.
        mRequstVm.mKeyWorkSuccess.observe(this) {
            hideLoadingPop()
        }
        // Calls onOffKey with btnTag a second time, pairing with the call operationButton made
        // before keyWork, so the button follows the failed send.
        mRequstVm.mKeyWorkError.observe(this) {
            hideLoadingPop()
            onOffKey(btnTag)
        }
        mRequstVm.mStudySuccess.observe(this) {
            hideLoadingPop()
            // Opens RCUAddKeyActivity with the key id from the study reply, the remote id, the
            // pressed tag and the literal "2". onAddUpdata reloads the key list when an RCUAddKey
            // event carries that same "2".
            RCUAddKeyActivity.start(mActivity, it.keyId, mRCUDto?.id, btnTag, "2")
        }
        mRequstVm.mStudyError.observe(this) {
            hideLoadingPop()
            // The stored key is deleted only after a study press that matched an entry. A
            // successful delete then runs study again with clickName.
            if (isStudy) {
                mRequstVm.deleteKey(keyId)
            }
        }
        mRequstVm.mDeleteKeySuccess.observe(this) {
            //移除了就要重新学习
            mRequstVm.study(mRCUDto?.id, clickName)
        }
        // Only the delete failure is reported here; the study retry does not run.
        mRequstVm.mDeleteKeyError.observe(this) {
            ToastUtils.showShort(it.errorMessage)
        }
    }

    private fun onClick() {
        // Every listed view goes through the same branch. The when repeats the ids, so a view
        // added to the argument list but not to the when does nothing.
        onClick(
            {
                when (it.id) {
                    R.id.conditionerSwitch, R.id.conditionerHeat, R.id.conditionerCold,
                    R.id.conditionerAuto, R.id.conditionerWind, R.id.conditionerHumidity,
                    R.id.conditionerSleep, R.id.ivComfort,
                    R.id.swingTopBlow, R.id.swingLeftRight, R.id.topSweep,
                    R.id.belowSweep, R.id.leftwSweep, R.id.rightSweep,
                    R.id.addWind, R.id.reductionWind, R.id.addTemperature,
                    R.id.reductionTemperature -> {
                        // The tag is the key name used for matching. For example, a heat button
                        // tagged "设置制热,取消制热" matches the rcuList entry of that name and
                        // changeState's icon branch for it.
                        btnTag = it.getTag().toString();
                        operationButton(btnTag)
                    }
                }
            },
            mDataBind.conditionerSwitch, mDataBind.conditionerHeat,
            mDataBind.conditionerCold,
            mDataBind.conditionerAuto, mDataBind.conditionerWind,
            mDataBind.conditionerHumidity,
            mDataBind.conditionerSleep, mDataBind.ivComfort,
            mDataBind.swingLeftRight,
            mDataBind.swingTopBlow, mDataBind.topSweep,
            mDataBind.belowSweep, mDataBind.leftwSweep,
            mDataBind.rightSweep, mDataBind.addWind,
            mDataBind.reductionWind, mDataBind.addTemperature,
            mDataBind.reductionTemperature
        )
    }

    /**
     * Acts on every rcuList entry whose name equals the tag, not just the first, so duplicate
     * names would send or select more than once.
     */
    fun operationButton(name: String) {
        if (!rcuReady) {
            for (i in rcuList.indices) {
                // Example: with mType 0 and rcuReady false, the tag "打开,关闭" matches an entry with
                // id k. keyId becomes k, the switch is toggled and keyWork(k) is sent; a keyWork
                // error toggles it again.
                if (rcuList[i].name == name) {
                    keyId = rcuList[i].id
                    ready = rcuList[i].ready
                    onOffKey(name)
                    // mType 为 0 时直接发送按键，否则用于情景
                    if (mType == 0) {
                        rcuList[i].let { mRequstVm.keyWork(keyId) }
                    } else {
                        // controlName is set on the list entry itself before that entry is passed
                        // to func4Scence.
                        rcuList[i].controlName = name
                        rcuList[i].let { func4Scence(it) }
                    }
                }
            }
        } else {
            // keyId and clickName keep the last matching entry, so a failed study can delete that
            // key and retry under the same name. With no match isStudy stays false, so no key is
            // deleted.
            isStudy = false
            if (rcuList.size > 0) {
                for (dto in rcuList) {
                    if (dto.name == name) {
                        isStudy = true
                        keyId = dto.id
                        clickName = name
                    }
                }
            }
            // Study is requested even when no entry matched. In that case a study success still
            // opens RCUAddKeyActivity, while a study error only hides loading.
            mRequstVm.study(mRCUDto?.id, name)
        }
    }

    /*
    *1为true
    *0为false
    */
    private fun changeState() {
        // Repaints only buttons whose key name appears in rcuList. A ready value of 1 picks the
        // learned icon, any other value the plain one, and names that are absent leave their view
        // untouched.
        for (dto in rcuList) {
            when (dto.name) {
                "打开,关闭" -> {
                    mDataBind.conditionerSwitch.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_conditioner_switch_true
                        else R.mipmap.ic_conditioner_switch
                    )
                }
                "设置制冷,取消制冷" -> {
                    mDataBind.conditionerCold.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_cold_learning_true
                        else R.mipmap.ic_cold_learning
                    )
                }
                "设置制热,取消制热" -> {
                    mDataBind.conditionerHeat.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_heating_learning_true
                        else R.mipmap.ic_heating_learning
                    )
                }
                "设置自动,取消自动" -> {
                    mDataBind.conditionerAuto.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_auto_learning_true
                        else R.mipmap.ic_auto_learning
                    )
                }
                "设置送风,取消送风" -> {
                    mDataBind.conditionerWind.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_wind_larning_true
                        else R.mipmap.ic_wind_larning
                    )
                }
                "设置除湿,取消除湿" -> {
                    mDataBind.conditionerHumidity.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_humidity_learning_true
                        else R.mipmap.ic_humidity_learning
                    )
                }
                "设置睡眠,取消睡眠" -> {
                    mDataBind.conditionerSleep.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_sleep_learning_true
                        else R.mipmap.ic_sleep_learning
                    )
                }
                "设置舒适,取消舒适" -> {
                    mDataBind.ivComfort.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_comfortable_learning_true
                        else R.mipmap.ic_comfortable_learning
                    )
                }
                "向左调整风向" -> {
                    mDataBind.leftwSweep.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_left_sweep_learning_true
                        else R.mipmap.ic_left_sweep_learning
                    )
                    mDataBind.leftwSweep.setTouch()
                }
                "向右调整风向" -> {
                    mDataBind.rightSweep.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_right_sweep_learning_true
                        else R.mipmap.ic_right_sweep_learning
                    )
                    mDataBind.rightSweep.setTouch()
                }
                "向上调整风向" -> {
                    mDataBind.topSweep.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_up_sweep_learning_true
                        else R.mipmap.ic_up_sweep_learning
                    )
                    mDataBind.topSweep.setTouch()

                }
                "向下调整风向" -> {
                    mDataBind.belowSweep.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_below_sweep_learning_true
                        else R.mipmap.ic_below_sweep_learning
                    )
                    mDataBind.belowSweep.setTouch()
                }
                "左右摆风,关闭左右摆风" -> {
                    // Swing keys repaint two logo views each rather than the button itself.
                    mDataBind.swingTopLogo.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_swing_left_learning_true
                        else R.mipmap.ic_swing_left_learning
                    )
                    mDataBind.swingBlowLogo.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_swing_right_learning_true
                        else R.mipmap.ic_swing_right_learning
                    )
                }
                "上下摆风,关闭上下摆风" -> {
                    mDataBind.swingRTopLogo.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_swing_top_learning_true
                        else R.mipmap.ic_swing_top_learning
                    )
                    mDataBind.swingRBlowLogo.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_swing_blow_learning_true
                        else R.mipmap.ic_swing_blow_learning
                    )
                }
                "升高温度" -> {
                    mDataBind.addTemperature.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_add_learning_true
                        else R.mipmap.ic_add_learning
                    )
                    mDataBind.addTemperature.setTouch()
                }
                "降低温度" -> {
                    mDataBind.reductionTemperature.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_reduction_learning_true
                        else R.mipmap.ic_reduction_learning
                    )
                    mDataBind.reductionTemperature.setTouch()

                }
                "增加风速" -> {
                    mDataBind.addWind.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_add_learning_true
                        else R.mipmap.ic_add_learning
                    )
                    mDataBind.addWind.setTouch()
                }
                "减小风速" -> {
                    mDataBind.reductionWind.setImageResource(
                        if (dto.ready == 1)
                            R.mipmap.ic_reduction_learning_true
                        else R.mipmap.ic_reduction_learning
                    )
                    mDataBind.reductionWind.setTouch()
                }
            }
        }
    }

    /**
     * Only the mode, switch and swing names have a branch; sweep, temperature and wind-speed names
     * match nothing and leave the views unchanged.
     */
    fun onOffKey(name: String) {
        when (name) {
            "打开,关闭" -> mDataBind.conditionerSwitch.toggle()
            "设置制冷,取消制冷" -> mDataBind.conditionerCold.toggle()
            "设置制热,取消制热" -> mDataBind.conditionerHeat.toggle()
            "设置自动,取消自动" -> mDataBind.conditionerAuto.toggle()
            "设置送风,取消送风" -> mDataBind.conditionerWind.toggle()
            "设置除湿,取消除湿" -> mDataBind.conditionerHumidity.toggle()
            "设置睡眠,取消睡眠" -> mDataBind.conditionerSleep.toggle()
            "设置舒适,取消舒适" -> mDataBind.ivComfort.toggle()

            "左右摆风,关闭左右摆风" -> {
                mDataBind.swingTopLogo.toggle()
                mDataBind.swingBlowLogo.toggle()
            }
            "上下摆风,关闭上下摆风" -> {
                mDataBind.swingRTopLogo.toggle()
                mDataBind.swingRBlowLogo.toggle()
            }
        }
    }

    /**
     * Hands the key to CustomSceneHelper for a scene, then closes this activity together with the
     * ones beneath it in the task that share its affinity.
     */
    private fun func4Scence(rcuKeyListDto: RCUKeyListDto) {
        // With a detail page open, the key updates the edited item or becomes the selected device,
        // and UpdateOnOff is posted for listeners. Otherwise only the scene types listed below add
        // it, and any other type just closes.
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateRCUDevice(rcuKeyListDto)
            } else {
                CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
                if (CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult) {
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        } else {
            when (CustomSceneHelper.getSceneType()) {
                21, 22, 23, 25, 30 -> {
                    addDevice(rcuKeyListDto)
                }
            }
        }

        ActivityCompat.finishAffinity(mActivity as Activity)
    }

    /**
     * Stores the key as the selected device before addExcuteResult, which receives the activity as
     * Context and the value chosen by mSelectTerm.
     */
    fun addDevice(rcuKeyListDto: RCUKeyListDto) {
        CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
        //选择条件 or 执行结果
        CustomSceneHelper.addExcuteResult(
                mActivity as Context, if (CustomSceneHelper.mSelectTerm) {
            2
        } else {
            5
        }
        )
    }

    override fun useEventbus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState) {
        // Takes effect from the next press on; a press made earlier is not repeated.
        rcuReady = event.isReady
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey) {
        // Only type "2", the value this fragment passes to RCUAddKeyActivity, reloads; the
        // key-list observer then replaces rcuList and repaints the icons.
        if (event.type == "2") {
            mRCUDto?.let {
                mRequstVm.keyList(it.id, 1)
            }
        }
    }
}
