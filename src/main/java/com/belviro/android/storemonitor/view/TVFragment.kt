/*
 * Shows a TV-style remote panel whose buttons are driven by the key list loaded for one
 * controller. The key list arrives through the activity-scoped RequestViewModel, is stored in
 * rcuList and drawn onto the buttons by changeState. A click stores the button's tag in btnTag and
 * goes to operationButton. While rcuReady is false, it sends the matching key, or in scene mode
 * hands it to CustomSceneHelper. While rcuReady is true, it starts the study flow. Only the
 * ReadyState bus event changes rcuReady, and a RCUAddKey event with type "2" reloads the key list.
 */
package com.belviro.android.storemonitor.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentTVBinding
import com.belviro.android.data.storemonitor.RCUKeyListDto
import com.belviro.android.data.storemonitor.RCUListDto
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.base_library.manager.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TVFragment : BaseDataBingFragment<FragmentTVBinding>(){

    companion object{
        const val KEY_DEVICE_DETAIL = "device_detail"
        const val KEY_TYPE = "type"
        const val KEY_READY_FL = 0
        const val KEY_READY_SU = 1
        /**
         * Packs the controller and the mode into the arguments bundle, and initView reads them
         * back. A type of 0 makes clicks send keys directly. Any other value sends the chosen key
         * into the scene flow in func4Scence.
         */
        @JvmStatic
        fun newInstance(mRCUDto: RCUListDto?, type : Int): TVFragment {
            val fragment = TVFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, mRCUDto)
            bundle.putInt(KEY_TYPE,type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_t_v

    override fun useEventbus() = true

    /**
     * Scoped to the host activity, so the results it carries are shared with anything else using
     * the same activity store. The observers below are tied to this fragment's lifecycle.
     */
    val mRequstVm: RequestViewModel by lazy { ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)  }


    private var mRCUDto : RCUListDto? = null
    private var mType  = 0
    /**
     * Chooses the click mode in operationButton: false sends or selects keys, true starts
     * studying. Only onReadyState writes it, and changeState also reads it.
     */
    private var rcuReady = false
    /**
     * Each key-list result replaces it whole. Matching against it uses the key's name, which must
     * equal the text of the clicked button's tag.
     */
    private var rcuList: List<RCUKeyListDto> = mutableListOf()
    private var ready = -1

    /**
     * Holds the id of the last matched key. The study-error handler deletes this id before the
     * retry.
     */
    private var keyId = ""
    /**
     * The name passed to the second study call after a delete succeeds.
     */
    private var clickName = ""
    /**
     * True only when the last study attempt was for a name already in rcuList. This decides
     * whether a study error triggers deleteKey.
     */
    var isStudy = false
    /**
     * Tag of the last clicked button. The send-error handler reuses it to toggle the button back,
     * and the study-success handler passes it when opening RCUAddKeyActivity.
     */
    private var btnTag = ""

    override fun initView(savedInstanceState: Bundle?) {
        // mType stays 0 if no arguments are present.
        mRCUDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as RCUListDto
        arguments?.let { mType = it.getInt(KEY_TYPE) }
        onClick()
    }

    override fun lazyInit() {
        //获取控制器关联的按键
        mRCUDto?.let { mRequstVm.keyList(it.id,1) }
        // The request is issued once per lazyInit. Its result then reaches changeState, which
        // redraws every button named in the list.
        mRequstVm.mKeyListSuccess.observe(this, Observer {
            hideLoadingPop()
            rcuList = it
            changeState()
        })

        mRequstVm.mKeyListError.observe(this, Observer {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })

        mRequstVm.mKeyWorkSuccess.observe(this, Observer {
            hideLoadingPop()
        })

        // A key that failed to send puts its button back as it was.
        mRequstVm.mKeyWorkError.observe(this, Observer {
            hideLoadingPop()
            onOffKey(btnTag)
        })

        mRequstVm.mStudySuccess.observe(this, Observer {
            hideLoadingPop()
            // Passes "2" as the last argument, the same type value that onAddUpdata checks before
            // reloading the key list.
            RCUAddKeyActivity.start(this.mActivity as Context, it.keyId, mRCUDto?.id, btnTag, "2")
        })

        mRequstVm.mStudyError.observe(this, Observer {
            hideLoadingPop()
            // Example: if rcuList already holds a key for the tapped name, a study error deletes
            // that key, and the delete-success handler below studies clickName again. If no key
            // matched, the error ends the flow with only the popup hidden.
            if (isStudy) {
                mRequstVm.deleteKey(keyId)
            }
        })

        mRequstVm.mDeleteKeySuccess.observe(this, Observer {
            // Second half of the retry. Once the old key is removed, study is requested again with
            // the remembered name, which can lead back to mStudySuccess or mStudyError.
            mRequstVm.study(mRCUDto?.id, clickName)
        })

        mRequstVm.mDeleteKeyError.observe(this, Observer {
            ToastUtils.showShort(it.errorMessage)
        })

    }

    private fun onClick() {
        val listener = View.OnClickListener {
            when (it.id) {
                R.id.switchBtn -> {
                    // Every branch does the same thing. The view's tag text, not its id, is what
                    // operationButton matches against key names.
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.signalSource -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.topSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.belowSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.leftwSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.rightSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.logoSweep -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.conditionerHome -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.conditionerMenu -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.conditionerBack -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.swingTopLogo -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.swingBlowLogo -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.muteBtn -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.searchBtn -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.swingRTopLogo -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
                R.id.swingRBlowLogo -> {
                    btnTag = it.tag.toString()
                    operationButton(btnTag)
                }
            }
        }

        // Registers the one shared listener on all sixteen buttons, matching the sixteen ids
        // handled above.
        onClick(
            listener,
            mDataBind.switchBtn,
            mDataBind.signalSource,
            mDataBind.topSweep,
            mDataBind.belowSweep,
            mDataBind.leftwSweep,
            mDataBind.rightSweep,
            mDataBind.logoSweep,
            mDataBind.conditionerHome,
            mDataBind.conditionerMenu,
            mDataBind.conditionerBack,
            mDataBind.swingTopLogo,
            mDataBind.swingBlowLogo,
            mDataBind.muteBtn,
            mDataBind.searchBtn,
            mDataBind.swingRTopLogo,
            mDataBind.swingRBlowLogo)

    }

    /**
     * Scans the whole list instead of stopping at the first hit, so with duplicate names every
     * matching entry acts. In send mode, each match toggles the button and sends. A tag with no
     * matching key does nothing in send mode.
     */
    fun operationButton(name: String){
        when{
            // Send mode toggles the button before the request so it reacts at once. If the send
            // fails, mKeyWorkError toggles it back through onOffKey(btnTag).
            !rcuReady -> {
                for (i in 0 until rcuList.size){
                    if(rcuList[i].name == name) {
                        keyId = rcuList[i].id
                        ready = rcuList[i].ready
                        onOffKey(name)
                        // In scene mode, the tag is written into controlName on the list entry
                        // itself before the entry is handed over.
                        if (mType == 0) {
                            mRequstVm.keyWork(keyId)
                        }else {
                            rcuList[i].controlName = name
                            func4Scence(rcuList[i])
                        }
                    }
                }
            }
            else -> {
                // isStudy is set only when a key matches. keyId and clickName are taken from the
                // last matching key.
                isStudy = false
                if (rcuList.size > 0) {
                    for (i in 0 until rcuList.size){
                        if (rcuList[i].name == name){
                            isStudy = true
                            keyId = rcuList[i].id
                            clickName = name
                        }
                    }
                }
                // Study is requested even when no key matched. In that case isStudy is false, so a
                // failure only hides the loading popup.
                mRequstVm.study(mRCUDto?.id, name)
            }
        }
    }

    private fun changeState(){
        // Buttons whose names are absent from rcuList keep their current image. For each key that
        // is present, ready == 1 picks the "_true" drawable and any other value picks the plain
        // one. Only the direction, volume and channel buttons get setTouch, and only while
        // rcuReady is false.
        for (i in 0 until rcuList.size){
            when(rcuList[i].name){
                "信号源" -> mDataBind.signalSource.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_source_true else R.mipmap.tv_source)
                "上" -> {
                    mDataBind.topSweep.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_up_sweep_learning_true else R.mipmap.ic_up_sweep_learning)
                    if (!rcuReady){
                        mDataBind.topSweep.setTouch()
                    }
                }
                "下" -> {
                    mDataBind.belowSweep.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_below_sweep_learning_true else R.mipmap.ic_below_sweep_learning)
                    if (!rcuReady){
                        mDataBind.belowSweep.setTouch()
                    }
                }
                "左" ->{
                    mDataBind.leftwSweep.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_left_sweep_learning_true else R.mipmap.ic_left_sweep_learning)
                    if (!rcuReady){
                        mDataBind.leftwSweep.setTouch()
                    }
                }
                "右" ->{
                    mDataBind.rightSweep.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_right_sweep_learning_true else R.mipmap.ic_right_sweep_learning)
                    if (!rcuReady){
                        mDataBind.rightSweep.setTouch()
                    }
                }
                "确认" -> mDataBind.logoSweep.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_confirm_btn_true else R.mipmap.tv_confirm_btn)
                "调高音量" -> {
                    mDataBind.swingTopLogo.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_add_learning_true else R.mipmap.ic_add_learning)
                    if (!rcuReady){
                        mDataBind.swingTopLogo.setTouch()
                    }
                }
                "调低音量" -> {
                    mDataBind.swingBlowLogo.setImageResource(if (rcuList[i].ready == 1) R.mipmap.ic_reduction_learning_true else R.mipmap.ic_reduction_learning)
                    if (!rcuReady){
                        mDataBind.swingBlowLogo.setTouch()
                    }
                }
                "设置静音状态,取消静音状态" -> mDataBind.muteBtn.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_mute_true else R.mipmap.tv_mute)
                "搜索" -> mDataBind.searchBtn.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_search_true else R.mipmap.tv_search)
                "向后跳N个频道" -> {
                    mDataBind.swingRBlowLogo.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_channel_down_true else R.mipmap.tv_channel_down)
                    if (!rcuReady){
                        mDataBind.swingRBlowLogo.setTouch()
                    }
                }
                "向前跳1个频道" -> {
                    mDataBind.swingRTopLogo.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_channel_up_true else R.mipmap.tv_channel_up)
                    if (!rcuReady){
                        mDataBind.swingRTopLogo.setTouch()
                    }
                }
                "打开,关闭" -> mDataBind.switchBtn.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_conditioner_true else R.mipmap.tv_conditioner)
                "首页" -> mDataBind.conditionerHome.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_home_true else R.mipmap.tv_home)
                "菜单" -> mDataBind.conditionerMenu.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_menu_true else R.mipmap.tv_menu)
                "返回" -> mDataBind.conditionerBack.setImageResource(if (rcuList[i].ready == 1) R.mipmap.tv_back_true else R.mipmap.tv_back)
            }
        }
    }

    /**
     * Only seven buttons have a toggle state here. Tags for the other buttons fall through with no
     * change, so a failed send on them leaves the view as it was.
     */
    fun onOffKey(name: String){
        when(name){
            "打开,关闭" -> mDataBind.switchBtn.toggle()
            "信号源" -> mDataBind.signalSource.toggle()
            "设置静音状态,取消静音状态" -> mDataBind.muteBtn.toggle()
            "搜索" -> mDataBind.searchBtn.toggle()
            "首页" -> mDataBind.conditionerHome.toggle()
            "菜单" -> mDataBind.conditionerMenu.toggle()
            "返回" -> mDataBind.conditionerBack.toggle()
        }
    }

    //添加控制
    private fun func4Scence(rcuKeyListDto: RCUKeyListDto) {
        // With a detail page open, the key either replaces an existing item or becomes the
        // selected device, and the UpdateOnOff event is posted. Without a detail page, only scene
        // types 21, 22, 23, 25 and 30 add it, and other types do nothing.
        if (CustomSceneHelper.mHasDetailPage){
            if (CustomSceneHelper.mIsUpdateItem) {
                CustomSceneHelper.updateRCUDevice(rcuKeyListDto)
            } else {
                CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
                if (CustomSceneHelper.mContiueAddTerm || CustomSceneHelper.mContiueAddResult){
                    CustomSceneHelper.updateRequestOnOff()
                }
            }
            EventBusManager.INSTNNCE.post(SMEventMsg.UpdateOnOff())
        }else {
            when(CustomSceneHelper.getSceneType()){
                21,22,23,25,30 -> addDevice(rcuKeyListDto)
            }
        }
        // Runs on every path. It closes the host activity and the activities below it in the task
        // that share its affinity.
        ActivityCompat.finishAffinity(mActivity as Activity)
    }

    //添加控制结果
    fun addDevice(rcuKeyListDto: RCUKeyListDto){
        CustomSceneHelper.setSelectRCUDevice(rcuKeyListDto)
        // mSelectTerm picks 2, otherwise 5. The value is passed on to addExcuteResult unchanged.
        val type = if (CustomSceneHelper.mSelectTerm){//是否添加条件
            2
        }else{
            5
        }
        CustomSceneHelper.addExcuteResult(mActivity as Context, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddUpdata(event: SMEventMsg.RCUAddKey){
        // Reloads only when a controller is set. The result arrives through mKeyListSuccess and
        // redraws the buttons.
        if (event.type == "2") mRCUDto?.let { mRequstVm.keyList(it.id,1) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyState(event: SMEventMsg.ReadyState){
        // Affects only later clicks and later changeState runs. Button images already drawn are
        // not redrawn here.
        rcuReady = event.isReady
    }

}
