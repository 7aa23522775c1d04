/*
 * A screen for one remote-control device with three key buttons: power, volume up and volume down.
 * Device and mode come from the arguments, and lazyInit loads the device's key list through a view
 * model shared with the activity. The key list decides each button's image and which key a click
 * acts on. Normally a click sends the key, or in scene mode hands it to CustomSceneHelper. After
 * an event-bus ReadyState message turns on study mode, a click starts key learning instead, and a
 * failed study deletes the matched key and then retries.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentProjectionBinding
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class ProjectionFragment : BaseDataBingFragment<FragmentProjectionBinding>() {

    /**
     * Scoped to mActivity, so this fragment shares these LiveData streams with anything else in
     * the activity that uses RequestViewModel.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(mActivity).get(RequestViewModel::class.java) }
    private var mRCUDto: RCUListDto? = null
    private var mType: Int = 0
    /**
     * Changed only by onReadyState; while true, operationButton requests study instead of sending
     * or selecting keys.
     */
    private var rcuReady: Boolean = false
    // 学习状态
    var isStudy = false

    companion object {
        const val KEY_DEVICE_DETAIL = "device_detail"
        const val KEY_READY_FL = 0
        const val KEY_READY_SU = 1
        const val KEY_TYPE = "type"
        /**
         * initView reads back both argument keys written here.
         */
        @JvmStatic
        fun newInstance(
            mRCUDto: RCUListDto?,
            type: Int
        ): ProjectionFragment {
            val fragment = ProjectionFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, mRCUDto)
            bundle.putInt(KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }

    private var rcuList: List<RCUKeyListDto> = ArrayList()
    private var ready: Int = -1
    /**
     * keyId and clickName carry the clicked key from one click through study error, delete and
     * retried study.
     */
    private var keyId: String = ""
    private var clickName: String = ""
    private var btnTag: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_projection
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRCUDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as RCUListDto
        arguments?.getInt(KEY_TYPE)?.let { mType = it }
        onClick()
    }

    override fun lazyInit() {
        // The request goes out before the observers are attached; LiveData still gives the latest
        // value to each new observer once the fragment is started.
        mRCUDto?.let { mRequstVm.keyList(it.id, 1) }
        mRequstVm.mKeyListSuccess.observe(this, Observer {
            hideLoadingPop()
            rcuList = it
            changeState()
        })
        mRequstVm.mKeyListError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        mRequstVm.mKeyWorkSuccess.observe(this, Observer{
            hideLoadingPop()
        })

        mRequstVm.mKeyWorkError.observe(this, Observer{
            hideLoadingPop()
        })

        mRequstVm.mStudySuccess.observe(this, Observer {
            hideLoadingPop()
            // The "2" passed here is the same event type that onAddUpdata answers by reloading the
            // key list.
            RCUAddKeyActivity.start(mActivity, it.keyId, mRCUDto?.id, btnTag, "2")
        })

        mRequstVm.mStudyError.observe(this, Observer {
            hideLoadingPop()
            // Only a click whose name matched a list entry sets isStudy, so only then is the key
            // deleted; mDeleteKeySuccess then asks for study again.
            if (isStudy) mRequstVm.deleteKey(keyId)
        })

        mRequstVm.mDeleteKeySuccess.observe(this, Observer {
            // Retries with clickName, the name recorded when isStudy was set, rather than btnTag.
            mRequstVm.study(mRCUDto?.id, clickName)
        })

        mRequstVm.mDeleteKeyError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })
    }

    private fun onClick() {
        // All three buttons take the same path: the view's tag, not its id, names the key looked
        // up in rcuList.
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.switchProjectBtn -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.addPjTemperature -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.reductionPjTemperature -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
            }
        }
        onClick(listener, mDataBind.switchProjectBtn, mDataBind.addPjTemperature, mDataBind.reductionPjTemperature)
    }


    fun operationButton(name: String) {
        // With power tagged "打开,关闭", every list entry of that name records id and ready, toggles
        // the button, then calls keyWork when mType is 0 or func4Scence otherwise. A name that is
        // not in the list does nothing.
        if (!rcuReady) {
            for (i in 0 until rcuList.size) {
                if (rcuList[i].name == name) {
                    keyId = rcuList[i].id
                    ready = rcuList[i].ready
                    onOffKey(name)
                    if (mType == 0) {
                        // 遥控器
                        mRequstVm.keyWork(keyId);
                    } else {
                        // 场景
                        rcuList[i].controlName = name
                        func4Scence(rcuList[i])
                    }
                }
            }
        } else {
            // Set only when the clicked name is in the key list, so a study error deletes that key.
            isStudy = false
            if (rcuList.size > 0) {
                for (rcuKeyListDto in rcuList) {
                    if (rcuKeyListDto.name == name) {
                        isStudy = true
                        keyId = rcuKeyListDto.id
                        clickName = name
                    }
                }
            }
            // Study is requested even with an empty key list; a failure then deletes nothing.
            mRequstVm.study(mRCUDto?.id, name)
        }
    }

    private fun changeState() {
        for (rcuKeyListDto in rcuList) {
            // Entries are matched by their name text; ready == 1 picks the "_true" image. Other
            // names are skipped, and a button with no entry keeps its layout image.
            when (rcuKeyListDto.name) {
                "打开,关闭" -> mDataBind.switchProjectBtn.setImageResource(
                    if (rcuKeyListDto.ready == 1) R.mipmap.ic_projection_switch_learning_true else R.mipmap.ic_projection_switch_learning
                )
                "调高音量" -> {
                    mDataBind.addPjTemperature.setImageResource(if (rcuKeyListDto.ready == 1) R.mipmap.ic_add_learning_true else R.mipmap.ic_add_learning)
                    mDataBind.addPjTemperature.setTouch()
                }
                "调低音量" -> {
                    mDataBind.reductionPjTemperature.setImageResource(
                        if (rcuKeyListDto.ready == 1) R.mipmap.ic_reduction_learning_true else R.mipmap.ic_reduction_learning
                    )
                    mDataBind.reductionPjTemperature.setTouch()
                }
            }
        }
    }

    fun onOffKey(name: String) {
        when (name) {
            "打开,关闭" -> mDataBind.switchProjectBtn.toggle()
        }
    }

    //输出模式返回判断
    private fun func4Scence(rcuKeyListDto: RCUKeyListDto) {
        // With a detail page the key edits or sets the selected device; otherwise it is added as a
        // result, but only for the five scene types below.
        if (CustomSceneHelper.mHasDetailPage) {
            //修改输出
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateRCUDevice(rcuKeyListDto)
            } else {
                CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
                if (CustomSceneHelper.mContiueAddTerm
                    || CustomSceneHelper.mContiueAddResult
                ) CustomSceneHelper.updateRequestOnOff()
            }
            //刷新场景条件
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())

        } else {
            val sceneType = CustomSceneHelper.getSceneType()
            // && binds tighter than ||, so each pair checks for non-null and then for equality; a
            // match on any of the five calls addDevice.
            if (sceneType != null && sceneType == SceneConst.CUSTOM_SCENCE_TIME || sceneType != null && sceneType == SceneConst.CUSTOM_SCENCE_WEATHER
                || sceneType != null && sceneType == SceneConst.CUSTOM_SCENCE_DEVICE
                || sceneType != null && sceneType == SceneConst.CUSTOM_SCENCE_SPECIAL
                || sceneType != null && sceneType == SceneConst.CUSTOM_SCENCE_MEETING
            )
                addDevice(rcuKeyListDto)
        }
        // Runs in every branch, so after a scene-mode click this activity and those below it in
        // the task with the same affinity are closed.
        ActivityCompat.finishAffinity(mActivity)
    }

    fun addDevice(rcuKeyListDto: RCUKeyListDto) {
        CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
        //执行结果
        var selectDeviceType: Int = if (CustomSceneHelper.mSelectTerm) 2 else 5
        CustomSceneHelper.addExcuteResult(mActivity, selectDeviceType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey) {
        // 自定义修改
        if (event.type == "2") mRCUDto?.let { mRequstVm.keyList(it.id, 1) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState){
        rcuReady = event.isReady
    }


    override fun useEventbus(): Boolean {
        return true
    }



}
