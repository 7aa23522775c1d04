/*
 * Builds or edits a meeting-agenda scene made of a theme name, an execution time, one voice box
 * with the text it plays, and a result list. initView range-checks the type and process extras
 * before it wires clicks and inputs. initData observes the request view model, and its
 * scene-detail result fills the binding, the voice-box selection and the results adapter. Choices
 * made on other screens come back through EventBus subscribers that update firstBox, the time
 * field or result items. Each change silently re-runs checkValid to tint the submit button; submit
 * runs it with hints, copies name, time and box into CustomSceneHelper and sends mScene through
 * addCustomScene.
 */
package com.belviro.android.storemonitor.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCreatAgendaBinding
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.bean.AgendaDeviceDto
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.SMNameFilters
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 创建会议议程
 */
class CreateAgendaActivity : BaseSceneActivity<ActivityCreatAgendaBinding>() {


    /**
     * Read from KEY_TYPE_PROCESS and -1 when the extra is missing; it must be 0..2 and also picks
     * the meeting name shown in the title.
     */
    var mMeetingProcess: Int = -1
    /**
     * Read from KEY_TYPE; here it is only range-checked.
     */
    private var mMeetingType = -1


    var mDetialShow: CustomSceneDetail4Show? = null

    /**
     * Voice-box control whose tts mirrors the play text; null means no box is chosen, which
     * checkValid rejects. It is replaced when the detail loads and when a device is selected.
     */
    var firstBox: CustomSceneDetailVo.ControlDeviceDTO? = null

    /**
     * Selection handed to the device picker so it can open on the current box; created empty on
     * detail load so firstBox's id and name can be copied in.
     */
    var voiceBoxVOsBean: AgendaDeviceDto.VoiceBoxVOsBean? = null
    
    override fun initView(savedInstanceState: Bundle?) {
        //类型
        mMeetingType = intent.getIntExtra(KEY_TYPE, -1)
        //流程
        mMeetingProcess = intent.getIntExtra(KEY_TYPE_PROCESS, -1)
        // Either extra outside 0..2, including the -1 default, shows a toast and returns before
        // click handlers, filters and the result list are set up.
        if (mMeetingType < 0 || mMeetingType > 2 || mMeetingProcess < 0 || mMeetingProcess > 2) {
            ToastUtils.showShort("类型有误");
            return
        }
        onClick()

        initRec();
        initEdit();
    }
    
    fun initRec() {
        initResultRV(mDataBind.rvResults)
    }

    fun initEdit() {
        // Name is capped at 20 characters and play text at 200, the same limit the counter shows.
        mDataBind.tvName.filters = SMNameFilters.playTextFilter(
            20
        )
        mDataBind.etPlayEdit.filters =  SMNameFilters.playTextFilter(200)
        mDataBind.tvName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setEnable()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        mDataBind.etPlayEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // tts holds the trimmed text, so whitespace-only input leaves it empty and fails
                // checkValid, while the counter counts untrimmed length: "  hi" shows 4/200 with
                // tts "hi". Nothing is stored while firstBox is null; gotoLocationGroupChat copies
                // the text in later.
                firstBox?.tts = s.toString().trim()
                mDataBind.ivPlayNum.text = "${s.length}/200"
                // The collapse arrow appears only when there is text, and is reset to the up arrow
                // because the editor is expanded while typing.
                mDataBind.ivPlayShow.visibility = if (mDataBind.etPlayEdit.text.isNotEmpty()) View.VISIBLE else View.GONE
                mDataBind.ivPlayShow.setImageResource(R.mipmap.arrows_upward)
                setEnable()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun onClick() {
        onClick(View.OnClickListener {
             when (it.id) {
                 //提交
                 mDataBind.ivSubmit.id -> {
                    // With show true, the first failing check toasts its reason and the click
                    // stops here.
                    if (!checkValid(true)) return@OnClickListener
                        val name = mDataBind.tvName.text.toString().trim()
                        val time = mDataBind.tvTime.text.toString().trim()
                        // These setters write into the shared scene, and mScene is what the
                        // request sends.
                        CustomSceneHelper.setSceneName(name)
                        CustomSceneHelper.setMeetingTime(time)
                        firstBox?.apply {
                            CustomSceneHelper.setExcuteVoiceBox(this)
                        }
                        if (CustomSceneHelper.mIsEdit) {
                            // The loading popup is hidden by either the mAddCustomScene or
                            // mAddCustomSceneFail observer.
                            showLoadingPop("")
                            mRequstVm.addCustomScene(
                                CustomSceneHelper.mIsEdit,
                                CustomSceneHelper.mScene
                            )
                        } else {
                            showLoadingPop("")
                            mRequstVm.addCustomScene(false, CustomSceneHelper.mScene)
                        }

                 }
                 //返回
                 mDataBind.ivBack.id -> {
                     finish()
                 }
                 R.id.ivAddResult -> {
                     CustomSceneHelper.continueAddResult(this)
                 }
                 R.id.ivPlayShow -> {
                     // Editor, hint and counter are shown or hidden together, keyed on the
                     // editor's visibility.
                     if (mDataBind.etPlayEdit.visibility == View.VISIBLE) {
                         mDataBind.ivPlayShow.setImageResource(R.mipmap.arrows_down)
                         mDataBind.etPlayEdit.visibility =  View.GONE
                         mDataBind.tvPlayHint.visibility =  View.GONE
                         mDataBind.ivPlayNum.visibility =  View.GONE
                     } else {
                         mDataBind.ivPlayShow.setImageResource(R.mipmap.arrows_upward)
                         mDataBind.etPlayEdit.visibility =  View.VISIBLE
                         mDataBind.tvPlayHint.visibility =  View.VISIBLE
                         mDataBind.ivPlayNum.visibility =  View.VISIBLE
                     }
                 }
                 R.id.tvTime -> {
                     // The current themeTime is passed to the picker; the chosen value returns
                     // through onSelectTime.
                     val s = CustomSceneHelper.mScene.scene?.themeTime
                     TermSelectEffectTimeActivity.start(this,true,s, null)
                 }
                 R.id.tvDevice -> {
                     // After a detail load this bean is never null, so the picker opens with the
                     // current box preselected; the choice returns through gotoLocationGroupChat.
                     if (voiceBoxVOsBean != null) {
                         AgendaSelectDeviceActivity.startSelect(this, voiceBoxVOsBean!!)
                     } else {
                         AgendaSelectDeviceActivity.start(this)
                     }
                 }
            }
        }, mDataBind.ivBack, mDataBind.ivAddResult, mDataBind.tvTime, mDataBind.tvDevice, mDataBind.ivSubmit, mDataBind.ivPlayShow)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initVM()
        initDetail()
    }

    private fun initVM() {

        //场景详情回调,需要展示
        mRequstVm.mSceneDetail.observe(this) {
            hideLoadingPop()
            //首先要判断是编辑
            val canEdit = !it.originDetail?.scene?.id.isNullOrEmpty()
            mDataBind.tvTitle.text =  "${if (canEdit) "编辑" else "创建"}${AgendaActivity.getMeetingName(mMeetingProcess)}"
            mDetialShow = it
            //编辑回显
            CustomSceneHelper.mEditSmartScene = SceneSelectParam("smart", it.originDetail?.scene?.id, it.originDetail?.scene?.sceneType)

            mDataBind.scene = it.originDetail?.scene
            // The box comes from the helper's current scene, not directly from it.originDetail.
            firstBox = CustomSceneHelper.getFirstVoiceBox()
            if (voiceBoxVOsBean == null) {
                voiceBoxVOsBean = AgendaDeviceDto.VoiceBoxVOsBean()
            }
            voiceBoxVOsBean?.id = firstBox?.voiceBoxId
            voiceBoxVOsBean?.name = firstBox?.voiceBoxName
            mDataBind.firstBox = firstBox
            mResultsAdapter.setNewData(it.resultList)

            // Snapshots are taken after setNewData so they reflect the loaded results.
            recordOldList()
            mResultLastPositions = getCurrentLastPositions(mResultsAdapter)
            // A one-shot Timer delays setEnable by 300 ms so checkValid reads name and time after
            // data binding has applied scene and firstBox to the views on a later frame. TimerTask
            // runs on the timer's own thread, so run cancels the timer and switches to Main before
            // touching views.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    lifecycleScope.launch(Dispatchers.Main) {
                        setEnable()
                    }
                }
            }, 300)
        }

        //场景详情失败回调
        mRequstVm.mSceneDetailFail.observe(this) {
            // A failed detail load closes the screen.
            hideLoadingPop()
            finish()
        }
    
    
        //添加场景结果
        mRequstVm.mAddCustomScene.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort(if (CustomSceneHelper.mIsEdit) "修改场景成功" else "添加场景成功!")
            // Success is broadcast to subscribers before the screen closes.
            EventBusManager.INSTNNCE.post(SMEventMsg.AddSceneSuccessEvent())
            finish()
        }
    
        mRequstVm.mAddCustomSceneFail.observe(this) {
            hideLoadingPop()
        }
    }

    override fun updateUI() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun deleteData() {
        // Deletes the base class's mSelectItem through deleteTermOrResult.
        deleteTermOrResult(mSelectItem)
    }

    override fun deleteTerms(item: SceneTermOrResultVo) {

    }

    override fun deleteEnd() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoLocationGroupChat(event: EBMsgEvent.selectAgenda) { //选中设备
        val bean = event.voiceBoxVOsBean
        //更新数据
        voiceBoxVOsBean = bean
        // voiceBoxVOsBean is overwritten even with null, so the next device tap uses start()
        // instead of startSelect, while firstBox and the submit state stay as they were.
        if (bean == null) return
        firstBox = CustomSceneHelper.getByVoiceBox(voiceBoxVOsBean!!)
        // The watcher only wrote to the previous box, so the current text is copied into the newly
        // selected one.
        firstBox?.tts = mDataBind.etPlayEdit.text.toString().trim()
        mDataBind.firstBox = firstBox
        firstBox?.apply {
            CustomSceneHelper.setExcuteVoiceBox(this)
        }
        setEnable()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOnOff(mEvent: SMEventMsg.UpdateOnOff) {
        val selectItem = CustomSceneHelper.mCurSelectDevice2
        // Only items with itemType 4 or 5 are refreshed in the adapter, and the old-list snapshot
        // is recorded again afterwards.
        if (selectItem != null && (selectItem.itemType == 4 || selectItem.itemType == 5)) {
            updateAdapter(mResultsAdapter, selectItem)
            recordOldList()
        }
    }

    /**
     * 时间选中回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTime(event: SMEventMsg.OnSelectTime) {
        //时间选中
        val str: String? = event.str
        // The time text is set only when the helper holds a scene; setEnable runs either way.
        if (CustomSceneHelper.mScene.scene != null) {
            mDataBind.tvTime.text = str
        }
        setEnable()
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_creat_agenda

    /**
     * Only tints the button grey when invalid; it stays clickable and the click re-validates with
     * hints.
     */
    fun setEnable() {
        if (checkValid(false)) {
            mDataBind.ivSubmit.clearColorFilter()
        } else {
            mDataBind.ivSubmit.setColorFilter(ColorUtils.getColor(R.color.c999999))
        }
    }

    private fun checkValid(show: Boolean): Boolean {
        val name = mDataBind.tvName.text.toString().trim()
        if (name.isEmpty()) {
            showHint(show, "请输入主题名称")
            return false
        }
        // A name failing checkNameLimit returns false without any hint here, even when show is
        // true.
        if (!SMNameFilters.checkNameLimit(name,"sceneName")){
            return false
        }
        val time = mDataBind.tvTime.text.toString().trim()
        if (time.isEmpty()) {
            showHint(show, "请选择执行时间")
            return false
        }
        if (firstBox == null) {
            showHint(show, "请选择执行小蒙")
            return false
        }
        //判断播放内容不为空
        if (firstBox?.tts.isNullOrEmpty()) {
            showHint(show, "请输入播放文字")
            return false
        }
        return true
    }

    private fun showHint(show: Boolean, s: String) {
        if (show) ToastUtils.showShort(s)
    }

    companion object {
        const val KEY_TYPE_PROCESS = "KEY_TYPE_PROCESS"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_POS = "KEY_POS"
        const val KEY_NEW = "KEY_NEW"

        /**
         * Int? values go in as boxed extras; a null one reads back as the -1 default in initView
         * and is rejected.
         */
        @JvmStatic
        fun start(context: Context, meetingProcess: Int?, meetingType: Int?) {
            val intent = Intent(context, CreateAgendaActivity::class.java)
                .putExtra(KEY_TYPE_PROCESS, meetingProcess)
                .putExtra(KEY_TYPE, meetingType)
            context.startActivity(intent)
        }
        


        /**
         * Same as start above, but also puts pos under KEY_POS.
         */
        @JvmStatic
        fun start(context: Context, meetingProcess: Int?, meetingType: Int?, pos: Int) {
            val intent = Intent(context, CreateAgendaActivity::class.java)
                .putExtra(KEY_TYPE_PROCESS, meetingProcess)
                .putExtra(KEY_TYPE, meetingType)
                .putExtra(KEY_POS, pos)
            context.startActivity(intent)
        }


    }
}
