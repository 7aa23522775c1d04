/*
 * Shows the on-screen remote for one RCU-controlled blower and drives it through the shared
 * RequestViewModel. lazyInit loads the key list, and its result decides which icons show a learned
 * state. Each button click passes its view tag as a key name into operationButton. In normal mode
 * that name is matched to a key: its id is sent to keyWork, or, when the fragment was opened with
 * a type other than 0, the key is handed to CustomSceneHelper to build a scene before the activity
 * is closed. In learning mode (set by a ReadyState event) the click sends study instead, a
 * successful study opens RCUAddKeyActivity, and a later "2" event reloads the list.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentBlowerBinding
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlowerFragment : BaseDataBingFragment<FragmentBlowerBinding>() {

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"
        const val KEY_TYPE = "type"               //标识不同的场景编辑进入
        const val KEY_READY_FL = 0                //就绪fl  正常
        const val KEY_READY_SU = 1                //就绪su  学习

        @JvmStatic
        fun newInstance(mRCUDto: RCUListDto?, type: Int): BlowerFragment {
            return BlowerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DEVICE_DETAIL, mRCUDto)
                    putInt(KEY_TYPE, type)
                }
            }
        }
    }

    var isStudy = false
    private var mRCUDto: RCUListDto? = null
    private var mType = 0                     //类型 0 不区分  1 智能场景
    /**
     * Written only by onReadyState; it decides in operationButton whether a click sends keyWork or
     * builds a scene (false) or sends study (true), and it starts false, so clicks before any
     * ReadyState event take the normal path.
     */
    private var rcuReady = false              //rcu就绪html后台回调的标志位  false 正常  true 学习
    /**
     * Replaced as a whole by each successful keyList response; until the first one arrives it is
     * empty, so a normal-mode click finds no match and does nothing.
     */
    private var rcuList: List<RCUKeyListDto> = ArrayList()  //每个RCU对应的所有key集合
    private var ready = -1                   //每个key按钮的标记    用来设置现在处于学习还是正常  0 正常  1 学习
    /**
     * Holds the id of the last key matched by operationButton; with several matches in learning
     * mode the last one wins.
     */
    private var keyId = ""                   //每个按钮对应的id  传递给后台  学习 和 按钮点击使用
    /**
     * Set only when a learning-mode click matches an existing key, and reused after a successful
     * key deletion as the name for the follow-up study call.
     */
    private var clickName = ""                   //点击的按钮  用来区分  需要在值传递到此处判断
    /**
     * Kept across the request so the keyWork error handler and the study success handler know
     * which button started it.
     */
    private var btnTag = ""                   //按钮Tag

    /**
     * Built from the host activity, so the view model and its LiveData are shared with anything
     * else in that activity that asks for RequestViewModel.
     */
    val mRequstVm by lazy {
        mActivity.run {
            ViewModelProvider(this)[RequestViewModel::class.java]
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blower
    }

    override fun initView(savedInstanceState: Bundle?) {

        mRCUDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as RCUListDto
        arguments?.let {
            mType = it.getInt(KEY_TYPE)
        }
        onClick()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun lazyInit() {
        // Requests the key list with a second argument of 1; nothing is sent when no device was
        // passed in.
        mRCUDto?.let { mRequstVm.keyList(it.id , 1) }

        mRequstVm.mKeyListSuccess.observe(this, {
            hideLoadingPop()
            // The response replaces the whole list before changeState redraws the icons from it.
            rcuList = it
            changeState()
        })

        mRequstVm.mKeyListError.observe(this, {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        // On success the toggle that operationButton made before sending is left as it is.
        mRequstVm.mKeyWorkSuccess.observe(this, {
            hideLoadingPop()

        })

        mRequstVm.mKeyWorkError.observe(this, {
            hideLoadingPop()
            // A failed send toggles the same views a second time, undoing the toggle made before
            // the request.
            onOffKey(btnTag)
        })

        // Opens the add-key screen with the returned key id, the device id, the tag of the clicked
        // button and the type "2"; onAddUpdata reloads the key list when an event with that same
        // type arrives.
        mRequstVm.mStudySuccess.observe(this, {
            hideLoadingPop()
            //跳转添加的是否点击的名字name
            RCUAddKeyActivity.start(mActivity, it.keyId,mRCUDto?.id,btnTag,"2")
        })

        mRequstVm.mStudyError.observe(this, {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        // After a key is deleted, study is sent again for clickName, the name saved by the last
        // learning-mode click that matched a key.
        mRequstVm.mDeleteKeySuccess.observe(this, {
            //再跳转到添加页面
            mRequstVm.study(mRCUDto?.id, clickName)
        })

        mRequstVm.mDeleteKeyError.observe(this, {
            ToastUtils.showShort(it.errorMessage)
        })
    }

    private fun onClick() {
        // Every branch does the same thing: the view tag is taken as the key name, so a tag must
        // equal a name in rcuList exactly (for example "静音") for the click to reach a key.
        val listener = View.OnClickListener {
            when (it.id) {
                // 打开关闭
                R.id.bgConditionerSwitch -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.bgMuteSwitch -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 上下摆风
                R.id.swingTopBlow -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 设置睡眠
                R.id.fanMode -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 设置标准
                R.id.standardMode -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 设置宝宝
                R.id.babyMode -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                R.id.swingLeftRight -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 增加风速
                R.id.topSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

                // 减少风速
                R.id.belowSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }

            }
        }

        // All nine views handled by the when above are passed here with the one shared listener.
        getMDataBind().run {
            onClick(
                listener,
                bgConditionerSwitch,
                bgMuteSwitch,
                fanMode,
                standardMode,
                babyMode,
                swingLeftRight,
                topSweep,
                belowSweep,
                swingTopBlow
            )
        }
    }

    //按钮点击的处理逻辑
    //name 为key的名字
    fun operationButton(name: String) {
        if (!rcuReady) {
            // Every entry whose name matches is handled, so two keys with the same name would each
            // toggle the views and each send a request.
            for (i in rcuList.indices) {
                if (rcuList[i].name == name) {
                    //此处带Id去完成keyList的包含的按钮的所有对应按钮以及状态
                    keyId = rcuList[i].id
                    ready = rcuList[i].ready
                    //按钮需要模拟状态
                    onOffKey(name)

                    if (mType == 0) { //碰到大电器等相关界面
                        mRequstVm.keyWork(keyId) //此处需要处理点击的按钮  普通模式
                    } else {
                        // controlName is filled from the key name before the entry is handed to
                        // func4Scence.
                        rcuList[i].controlName = rcuList[i].name
                        func4Scence(rcuList[i]) //便携添加的时候返回场景 智能红外--普通模式
                    }
                }
            }
        } else {
            // In learning mode study is always sent, even when the list is empty or nothing
            // matches. With no match isStudy stays false, so a failed study deletes no key.
            isStudy = false
            if (rcuList.size > 0) {
                for (item in rcuList) {
                    // Every matching entry overwrites keyId and clickName, so with duplicate names
                    // the last one is kept.
                    if (item.name == name) {
                        isStudy = true
                        keyId = item.id  //更新当前按钮的Id
                        clickName = name //赋值当前点击的按钮的名字
                    }
                }
            }

            mRequstVm.study(mRCUDto?.id, name)
        }

    }

    /**
     * Sets each button's icon from the key list: a ready value of 1 picks the learned image and
     * any other value the plain one. Buttons whose names are missing from the list keep the image
     * they had, and list names not matched below are ignored.
     */
    private fun changeState() {
        getMDataBind().run {
            rcuList.forEach {
                when (it.name) {
                    "打开,关闭" -> {
                        if (it.ready == 1) {
                            switchBtn.setImageResource(R.mipmap.ic_conditioner_switch_fan_true)
                        } else {
                            switchBtn.setImageResource(R.mipmap.ic_conditioner_switch_fan)
                        }
                    }
                    "静音" -> {
                        if (it.ready == 1) {
                            muteBtn.setImageResource(R.mipmap.ic_mute_learning_swithc_true)
                        } else {
                            muteBtn.setImageResource(R.mipmap.ic_mute_learning_switch)
                        }
                    }
                    "左右摆风,关闭左右摆风" -> {
                        if (it.ready == 1) {
                            swingTopLogo.setImageResource(R.mipmap.ic_swing_left_learning_true)
                            swingBlowLogo.setImageResource(R.mipmap.ic_swing_right_learning_true)
                        } else {
                            swingTopLogo.setImageResource(R.mipmap.ic_swing_left_learning)
                            swingBlowLogo.setImageResource(R.mipmap.ic_swing_right_learning)
                        }
                    }
                    "设置睡眠,取消睡眠" -> {
                        if (it.ready == 1) {
                            fanMode.setImageResource(R.mipmap.ic_fan_sleep_no_learning)
                        } else {
                            fanMode.setImageResource(R.mipmap.ic_sleep_learning_fan)
                        }
                    }


                    "设置标准,取消标准" -> {
                        if (it.ready == 1) {
                            standardMode.setImageResource(R.mipmap.ic_standard_lerning_true)
                        } else {
                            standardMode.setImageResource(R.mipmap.ic_standard_lerning)
                        }
                    }
                    "设置宝宝,取消宝宝" -> {
                        if (it.ready == 1) {
                            babyMode.setImageResource(R.mipmap.ic_baby_learning_true)
                        } else {
                            babyMode.setImageResource(R.mipmap.ic_baby_learning)
                        }
                    }
                    "上下摆风,关闭上下摆风" -> {
                        if (it.ready == 1) {
                            swingRTopLogo.setImageResource(R.mipmap.ic_swing_top_learning_true)
                            swingRBlowLogo.setImageResource(R.mipmap.ic_swing_blow_learning_true)
                        } else {
                            swingRTopLogo.setImageResource(R.mipmap.ic_swing_top_learning)
                            swingRBlowLogo.setImageResource(R.mipmap.ic_swing_blow_learning)
                        }
                    }
                    "减小风速" -> {
                        if (it.ready == 1) {
                            belowSweep.setImageResource(R.mipmap.ic_reduction_learning_true)
                        } else {
                            belowSweep.setImageResource(R.mipmap.ic_reduction_learning)
                        }
                        // Only the two fan-speed buttons get setTouch, and only once their key is
                        // present in the list.
                        belowSweep.setTouch()
                    }
                    "增加风速" -> {
                        if (it.ready == 1) {
                            topSweep.setImageResource(R.mipmap.ic_add_learning_true)
                        } else {
                            topSweep.setImageResource(R.mipmap.ic_add_learning)
                        }
                        topSweep.setTouch()
                    }

                }
            }
        }
    }

    /**
     * Flips the views for a key name; the two fan-speed names have no case here, so those buttons
     * are not toggled, and each swing key flips both of its icons together.
     */
    fun onOffKey(name: String) {
        getMDataBind().run {
            when (name) {
                "打开,关闭" -> switchBtn.toggle()
                "静音" -> muteBtn.toggle()
                "左右摆风,关闭左右摆风" -> {
                    swingTopLogo.toggle()
                    swingBlowLogo.toggle()
                }
                "设置睡眠,取消睡眠" -> fanMode.toggle()
                "设置标准,取消标准" -> standardMode.toggle()
                "设置宝宝,取消宝宝" -> babyMode.toggle()
                "上下摆风,关闭上下摆风" -> {
                    swingRTopLogo.toggle()
                    swingRBlowLogo.toggle()
                }
            }
        }
    }

    //Fan  职能场景类型
    //生成的场景执行条件结果里面需要存在使用的RCU信息   用在最终的场景详情页面    需要有一个全局的变量去保存每次点击结果  在结束的时候再去使用
    //此处代表使用者的点击结果
    private fun func4Scence(rcuKeyListDto: RCUKeyListDto) {
        // With a detail page open, the key either replaces the item being edited or becomes the
        // new selection, and UpdateOnOff tells subscribers to refresh; without a detail page, only
        // the listed scene types add an execution result right away.
        if (CustomSceneHelper.mHasDetailPage) {
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateRCUDevice(rcuKeyListDto)
            } else {
                CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
                //添加执行结果的时候点击红外按钮后直接设置开启状态
                if (CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult) {
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        } else {
            //此处处理特殊的情况  是直接结束当前界面的
            when (CustomSceneHelper.getSceneType()) {
                21,
                22,
                23,
                25,
                30,
                -> {
                    addDevice(rcuKeyListDto)
                }
            }
        }
        // Runs on every path, so picking a key for a scene always finishes this activity and those
        // below it in the task that share its affinity.
        ActivityCompat.finishAffinity(mActivity)
    }

    fun addDevice(rcuKeyListDto: RCUKeyListDto) {
        CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
        // A selected term gives type 2, otherwise 5; this value is passed on to addExcuteResult
        // unchanged.
        val type = if (CustomSceneHelper.mSelectTerm) {
            2
        } else {
            5
        }
        CustomSceneHelper.addExcuteResult(mActivity, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey) {
        // Only type "2" reloads the key list, so icons are redrawn once a key has been added;
        // other types are ignored.
        when (event.type) {
            "2" -> {
                mRCUDto?.let { mRequstVm.keyList(it.id, 1) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState) {
        // Switches operationButton between the normal and learning paths for all later clicks; the
        // icons are not redrawn here.
        this.rcuReady = event.isReady
    }

}
