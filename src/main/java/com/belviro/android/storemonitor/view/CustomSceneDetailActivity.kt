/*
 * Provides the editing screen for a custom smart scene: its list of conditions, its list of
 * results, and its optional active-time ranges and frequency. The scene being edited lives in
 * CustomSceneHelper.mScene, which every handler reads and writes directly, while the three
 * RecyclerView adapters only display it. Other screens (time picker, frequency picker,
 * condition/result editors) report back through EventBus handlers, which patch that shared scene
 * and refresh the matching adapter. Loading, saving and failure results come from LiveData on
 * mRequstVm, which hides the loading popup and usually finishes the screen. Before saving, ensure
 * validates the conditions, results and time ranges, serializes the ranges into takeEffectTime,
 * and then either submits an edit or asks for a name for a new scene.
 */
package com.belviro.android.storemonitor.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityCustomSceneDetailBinding
import com.belviro.android.circle.utils.DateUtils
import com.belviro.android.data.storemonitor.CustomSceneDetail4Show
import com.belviro.android.data.storemonitor.CustomSceneDetailVo
import com.belviro.android.data.storemonitor.CustomSceneVo
import com.belviro.android.data.storemonitor.SceneConst
import com.belviro.android.data.storemonitor.SceneSelectParam
import com.belviro.android.data.storemonitor.SceneTermOrResultVo
import com.belviro.android.data.storemonitor.TermTimeBean
import com.belviro.android.storemonitor.CustomItemTouchHelperCallback
import com.belviro.android.storemonitor.CustomSceneHelper
import com.belviro.android.storemonitor.SMEventMsg
import com.belviro.android.storemonitor.SmMoudleRightManager
import com.belviro.android.storemonitor.adapter.TermIfOrResultAdapter
import com.belviro.android.storemonitor.adapter.TermSelectTimeAdapter
import com.belviro.android.storemonitor.bean.EDInfoVo
import com.belviro.android.storemonitor.service.PositioningSceneService
import com.belviro.android.tradecircle.utils.SpaceItemDecoration
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SMNameFilters
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description ：自定义场景详情
 */
class CustomSceneDetailActivity : BaseSceneActivity<ActivityCustomSceneDetailBinding>() {

    /**
     * Identifies the loaded scene as a "smart" scene with its id and type; it is built when
     * details arrive and is also copied into CustomSceneHelper.mEditSmartScene.
     */
    private var mEditSmartScene: SceneSelectParam? = null

    /**
     * Holds the latest name typed in the name dialog; it is seeded with the loaded scene name so
     * that reopening the dialog shows it pre-filled.
     */
    var editNameStr: String = ""

    /**
     * The name dialog for a new scene, created on first use; the right button stays open
     * (setOnClickRightDismiss(false)) so that a name failing SMNameFilters.checkNameLimit leaves
     * the dialog up for correction.
     */
    private val mEditDialog: EditOrDeleteDialog? by lazy {
        EditOrDeleteDialog.Builder(this)
            .setEditView("设置名称",object : EditOrDeleteDialog.OnEditEnsureListener{
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }
            })
            .setLeft(null)
            .setFilters(HmCEmojiFilters.getFilters4Name(SMNameFilters.SM_NAME_SHOW_LENGTH))
            .setOnClickRightDismiss(false)
            .setRight("请填写设置名称", object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    // The dialog closes and the create request (isEdit = false) is sent only when
                    // the name check passes and a scene exists.
                    if (!SMNameFilters.checkNameLimit(editNameStr, "sceneName"))
                        return
                    val scene = CustomSceneHelper.mScene
                    if (scene != null) {
                        mEditDialog?.dismiss()
                        CustomSceneHelper.setSceneName(editNameStr)
                        showLoadingPop("")
                        mRequstVm.addCustomScene(false, scene)
                    }
                }
            })
            .creat()
    }

    /**
     * Confirmation shown when leaving an unsaved new scene; its right button finishes the
     * activity, and its left button has no listener.
     */
    private val mCancelDialog by lazy {
        EditOrDeleteDialog.Builder(this)
            .setDeleteView("温馨提示", "是否取消新建智能？")
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    finish()
                }
            })
            .creat()
    }

    /**
     * Shows the active-time ranges of the scene; itemCountN is kept equal to the row count after
     * every change.
     */
    private val mTermSelectTimeAdapter by lazy { TermSelectTimeAdapter() }

    var mSelectTimeList: MutableList<TermTimeBean> = ArrayList()

    /**
     * Index of the time-range row last tapped, stored so that onSelectTime and checkIfInRange know
     * which row a picker result belongs to; it stays -1 until a row is tapped.
     */
    private var timePosition = -1

    /**
     * A condition carrying a delay that must be removed along with the condition being deleted;
     * deleteData deletes both.
     */
    private var mEffecttimeItem: SceneTermOrResultVo? = null

    /**
     * Recomputes whether ensure may submit and greys the ensure icon when it may not.
     */
    private fun setEnable() {
        when {
            // Special scenes can always be submitted, whatever the lists hold.
            mIsSpecial -> {
                mEnableCommit = true
                mDataBind.ivEnsure.clearColorFilter()
            }
            // Kotlin binds && tighter than ||, so submit is blocked when there are no conditions,
            // or when there are two or more conditions and no concurrency mode is chosen, or when
            // there are no results.
            mIfAdapter.data.isNullOrEmpty() || CustomSceneHelper.getConditionConcurrent() == null
                && mIfAdapter.data.size > 1 || mResultsAdapter.data.isNullOrEmpty() -> {
                mEnableCommit = false
                mDataBind.ivEnsure.setColorFilter(ColorUtils.getColor(R.color.c999999))
            }
            else -> {
                mEnableCommit = true
                mDataBind.ivEnsure.clearColorFilter()
            }
        }
    }

    companion object {
        /**
         * Passes no extras; the screen works entirely on the scene already held by
         * CustomSceneHelper.
         */
        @JvmStatic
        fun start(
            context: Context,
        ) {
            val starter = Intent(context, CustomSceneDetailActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * True when the loaded scene type is CUSTOM_SCENCE_SPECIAL; set in setSpecialUI and read by
     * setEnable.
     */
    private var mIsSpecial = false
    private var mEnableCommit = true

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // 共享情况
        mDataBind.setIsShared(SmMoudleRightManager.isSharedAndToast(false))
        mDataBind.setIsDeviceTermAdd(false)

        initRv()
        onClick(
            {
                // In a shared scene every button except back shows a toast and does nothing.
                if (it.id != mDataBind.ivBack.id && SmMoudleRightManager.isSharedAndToast(true)) {
                    return@onClick
                }
                when {
                    it.id == mDataBind.ivBack.id -> {
                        // Edit mode exits directly, while a new scene first asks for confirmation.
                        if (CustomSceneHelper.mIsEdit) {
                            finish()
                        } else {
                            mCancelDialog.show()
                        }
                    }
                    it.id == mDataBind.ivEnsure.id -> {
                        if (!mEnableCommit) {
                            ToastUtils.showShort("请添加结果/条件")
                            return@onClick
                        }
                        // With more than one time range, every range needs both a start and an
                        // end; hasEmptyTimeRanges returns true only when all of them are filled.
                        if (CustomSceneHelper.hasTakeEffect()) {
                            if(CustomSceneHelper.mScene.scene?.timeList?.size!! > 1 && !hasEmptyTimeRanges(CustomSceneHelper.mScene.scene?.timeList)){
                                ToastUtils.showShort("请选择生效开始时间或生效结束时间")
                                return@onClick
                            }
                        }
                        // The ranges are written into takeEffectTime before either path builds the
                        // request.
                        updateViewStatus()
                        if (CustomSceneHelper.mIsEdit) {
                            showLoadingPop("")
                            mRequstVm.addCustomScene(CustomSceneHelper.mIsEdit, CustomSceneHelper.mScene)
                        } else {
                            mEditDialog?.showWithNameAndLimit(editNameStr, SMNameFilters.SM_NAME_SHOW_LENGTH)
                        }
                    }
                    it.id == mDataBind.ivTermAdd.id -> {
                        // Adding a condition: an empty list restarts condition selection; when no
                        // concurrency mode is set, the same-time/each-time chooser is shown; with
                        // mode 0 the next condition is added directly; with mode 1 the tap does
                        // nothing.
                        when {
                            mIfAdapter.data.isNullOrEmpty() -> {
                                CustomSceneHelper.reSelectTerm(this)
                            }
                            CustomSceneHelper.getSceneConditionConcurrent() == null -> {
                                // Clears any pending delay value before the user picks a
                                // concurrency mode.
                                CustomSceneHelper.mEffectTime = 0
                                mDataBind.setIsTermNextAdd(true)
                            }
                            CustomSceneHelper.getSceneConditionConcurrent() == 0 -> {
                                CustomSceneHelper.continueAddTerm(this, 0)
                            }
                        }
                    }
                    it.id == mDataBind.ivResultAdd.id -> {
                        CustomSceneHelper.continueAddResult(this)
                    }
                    it.id == mDataBind.tvSameTime.id -> {
                        // Logic to handle sameTime
                        mDataBind.setIsTermNextAdd(false)
                        // "Same time" stores mode 1 before opening the next condition picker, and
                        // "each time" stores mode 0.
                        CustomSceneHelper.setConditionConcurrent(1)
                        CustomSceneHelper.continueAddTerm(this, 1)
                    }
                    it.id == mDataBind.tvEachTime.id -> {
                        // Logic to handle eachTime
                        mDataBind.setIsTermNextAdd(false)
                        CustomSceneHelper.setConditionConcurrent(0)
                        CustomSceneHelper.continueAddTerm(this, 0)
                    }
                    it.id == mDataBind.tvCancel.id -> {
                        // Logic to handle cancel action
                        mDataBind.setIsTermNextAdd(false)
                    }
                    it.id == mDataBind.tvFrequencyValue.id -> {
                        TermSelectFreqencyActivity.start(
                            this,
                            CustomSceneHelper.mScene.scene?.takeEffectFrequencyObj?.day,
                            CustomSceneHelper.mScene.scene?.takeEffectFrequencyObj?.dateRange
                        )
                    }
                    it.id == mDataBind.ivTermAddTime.id -> {
                        // Appends a blank range for the user to fill in through the start/end
                        // pickers; the add button hides once 5 ranges exist.
                        val bean = TermTimeBean()
                        bean.startTime = ""
                        bean.endTime = ""
                        mTermSelectTimeAdapter.addData(bean)
                        mTermSelectTimeAdapter.itemCountN = mTermSelectTimeAdapter.itemCount
                        mTermSelectTimeAdapter.notifyDataSetChanged()
                        if (mTermSelectTimeAdapter.itemCount >= 5) {
                            mDataBind.ivTermAddTime.visibility = View.GONE
                        }
                    }
                }
            },
            mDataBind.ivBack,
            mDataBind.ivEnsure,
            mDataBind.ivTermAdd,
            mDataBind.ivResultAdd,
            mDataBind.tvSameTime,
            mDataBind.tvEachTime,
            mDataBind.tvCancel,
            mDataBind.ivTermAddTime,
            mDataBind.tvFrequencyValue
        )
    }

    /**
     * Sets up the time-range list and the condition list here; the result list is set up by
     * initResultRV with mDataBind.mRvResults.
     */
    private fun initRv() {
        initTermRV()
        initResultRV(mDataBind.mRvResults)
    }

    /**
     * 初始化条件 RV 列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initTermRV() {
        // 生效时间段，默认为00:00--23:59
        val bean = TermTimeBean()
        bean.startTime = "00:00"
        bean.endTime = "23:59"
        // Runs on every initTermRV call and appends the default 00:00–23:59 range to the scene's
        // timeList before the adapter is bound.
        CustomSceneHelper.mScene.scene?.timeList?.add(bean)
        mDataBind.mTimeRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mTimeRv.adapter = mTermSelectTimeAdapter
        mTermSelectTimeAdapter.setNewData(CustomSceneHelper.mScene.scene?.timeList)
        mTermSelectTimeAdapter.itemCountN = mTermSelectTimeAdapter.itemCount
        // Caps the ranges at 5 by hiding the add button; the delete handler shows it again once
        // the count drops below 5.
        if (mTermSelectTimeAdapter.itemCount >= 5) {
            mDataBind.ivTermAddTime.visibility = View.GONE
        }
        mTermSelectTimeAdapter.notifyDataSetChanged()
        mTermSelectTimeAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (SmMoudleRightManager.isSharedAndToast(true)) return@setOnItemChildClickListener
            val bean = mTermSelectTimeAdapter.data[i] as TermTimeBean
            when (view.id) {
                R.id.tvStartTime -> {
                    val startTime = bean.startTime
                    val endTime = bean.endTime
                    // Remembers the row so that the picker result in onSelectTime updates this
                    // row; the boolean passed to the picker marks start (true) or end (false).
                    timePosition = i
                    TermSelectEffectTimeActivity.start(this@CustomSceneDetailActivity, true, startTime, endTime)
                }
                R.id.tvEndTime -> {
                    timePosition = i
                    val startTime = bean.startTime
                    val endTime = bean.endTime
                    TermSelectEffectTimeActivity.start(this@CustomSceneDetailActivity, false, startTime, endTime)
                }
                R.id.ivTermDeleteTime -> {
                    timePosition = i
                    // Removes the range from the scene's list and rebinds the adapter to that
                    // list, so the shown rows always match the scene.
                    CustomSceneHelper.mScene.scene?.timeList?.removeAt(i)
                    mTermSelectTimeAdapter.setNewData(CustomSceneHelper.mScene.scene?.timeList)
                    mTermSelectTimeAdapter.itemCountN = mTermSelectTimeAdapter.itemCount
                    mTermSelectTimeAdapter.notifyDataSetChanged()
                    if (mTermSelectTimeAdapter.itemCount < 5) {
                        mDataBind.ivTermAddTime.visibility = View.VISIBLE
                    }
                }
            }
        }

        mRVIf = mDataBind.mRvTerms
        val space = SizeUtils.dp2px(15f)
        mDataBind.mRvTerms.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDataBind.mRvTerms.adapter = mIfAdapter
        mDataBind.mRvTerms.addItemDecoration(SpaceItemDecoration(LinearLayoutManager.VERTICAL, space, true))

        // A tap first goes to checkSwipe for an open swipe menu; when checkSwipe returns true the
        // tap stops there, otherwise jump opens the condition.
        mIfAdapter.setOnItemClickListener { adapter, view, pos ->
            if (SmMoudleRightManager.isSharedAndToast(true)) return@setOnItemClickListener
            val viewSwipeLeft = adapter.getViewByPosition(mDataBind.mRvTerms, pos, R.id.swipeFunc)
            if (checkSwipe(viewSwipeLeft, pos, adapter)) return@setOnItemClickListener
            jump(mIfAdapter.data[pos])
        }

        mIfAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (SmMoudleRightManager.isSharedAndToast(true)) return@setOnItemChildClickListener
            val itemSwipeLeft = adapter.getViewByPosition(mDataBind.mRvTerms, i, R.id.swipeFunc)
            // 不管状态如何，都复位处理
            checkSwipe(itemSwipeLeft, i, adapter)
            val item = mIfAdapter.data[i]
            when (view.id) {
                R.id.tvDelete -> {
                    val deleteItem = mIfAdapter.data[i]
                    // Deleting the first condition in mode 1 also picks the first condition that
                    // has a delay, so its delay is cleared together with the deleted item.
                    if (i == 0 && CustomSceneHelper.getSceneConditionConcurrent() == 1) {
                        mEffecttimeItem = effectTimeDevice()
                    }
                    deleteShow(deleteItem)
                }
                R.id.tvEffect -> {
                    CustomSceneHelper.jumpEditEffectTime(this@CustomSceneDetailActivity, item)
                }
            }
        }
        // Only left swipes are allowed, and they reveal the action buttons rather than removing
        // rows; both callbacks for a finished swipe are empty.
        val itemDragAndSwipeCallback = CustomItemTouchHelperCallback(mIfAdapter)
        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.LEFT)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(mDataBind.mRvTerms)

        mIfAdapter.setOnItemSwipeListener(object : OnItemSwipeListener {
            override fun onItemSwipeMoving(canvas: Canvas?, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, isCurrentlyActive: Boolean) {}
            override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // Closes any swipe menu still open in either list before opening this one, so only
                // one row shows its actions at a time.
                resetSwipeUI(mIfAdapter, mRVIf, mIfLastPos)
                resetSwipeUI(mResultsAdapter, mRVResults, mResultLastPos)
                setTermSwipeUI(mIfAdapter, viewHolder, pos)
            }

            override fun clearView(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
        })

        // Swiping is enabled only when the scene is not shared.
        if (!SmMoudleRightManager.isSharedAndToast(false))
            mIfAdapter.enableSwipeItem()
    }

    /**
     * Sets action-view visibility for a swiped condition row: every view in mSwipeHideRes gets
     * false, tvDelete gets true only for item types 1, 2, 3 and 6, the other delete/delay actions
     * get false, and swipeFunc gets true; the position is saved in mIfLastPos so the next swipe
     * start can reset it.
     */
    private fun setTermSwipeUI(adapter: TermIfOrResultAdapter, viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        for (id in adapter.mSwipeHideRes) {
           holder.setGone(id, false)
        }
        val dataI = adapter.data[pos]
        holder.setGone(R.id.tvDelete, dataI.itemType == 1 || dataI.itemType == 3 || dataI.itemType == 6 || dataI.itemType == 2)
        holder.setGone(R.id.tvDeleteAll, false)
        holder.setGone(R.id.tvDeleteScene, false)
        holder.setGone(R.id.tvDeleteDelay, false)
        holder.setGone(R.id.tvAddDelay, false)
        holder.setGone(R.id.swipeFunc, true)
        mIfLastPos = pos
    }

    /**
     * Deletes the selected item, then the delayed condition found by effectTimeDevice, if there is
     * one.
     */
    override fun deleteData() {
        deleteTermOrResult(mSelectItem)
        deleteTermOrResult(mEffecttimeItem)
    }

    /**
     * Removes the condition by equality lookup and then brings the helper state in line with what
     * is left.
     */
    override fun deleteTerms(it: SceneTermOrResultVo) {
        val indexOf = mIfAdapter.data.indexOf(it)
        if (indexOf > -1) {
            mIfAdapter.remove(indexOf)
            // An empty list resets the helper's condition state; when a device scene keeps exactly
            // one condition, both concurrency values are cleared because no mode choice applies.
            if (mIfAdapter.data.isNullOrEmpty()) {
                CustomSceneHelper.resetTerm()
            } else if (mIfAdapter.data.size == 1 && CustomSceneHelper.getSceneType() == SceneConst.CUSTOM_SCENCE_DEVICE) {
                CustomSceneHelper.setConditionConcurrent(null)
                CustomSceneHelper.setSceneConditionConcurrent(null)
            }

            updateTermContinueAdd()
        }
    }

    override fun deleteEnd() {
        setEnable()
    }

    /**
     * 找到需要延迟生效的条件
     */
    private fun effectTimeDevice(): SceneTermOrResultVo? {
        // Returns the first condition with effectTime > 0 and flags it with mIsRemoveDelayTime;
        // returns null when no condition has a delay.
        for (item in mIfAdapter.data) {
            if (item.effectTime > 0){
                item.mIsRemoveDelayTime = true
                return item
            }
        }
        return null
    }

    /**
     * Returns true only when the list has items and every item has a non-empty start and end. A
     * null or empty list returns false, and so does any item missing either time.
     */
    fun hasEmptyTimeRanges(timeRangeList: List<TermTimeBean>?): Boolean {
        // 检查集合是否为空或者为空列表
        if (timeRangeList.isNullOrEmpty()) {
            return false
        }
        // 遍历列表检查每个 TermTimeBean 对象
        for (timeRange in timeRangeList) {
            // 检查 startTime 是否为空或为空字符串
            if (timeRange.startTime.isNullOrEmpty()) {
                return false
            }
            // 检查 endTime 是否为空或为空字符串
            if (timeRange.endTime.isNullOrEmpty()) {
                return false
            }
        }
        // 如果所有 TermTimeBean 的 startTime 和 endTime 都不为空，返回 true
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // When details load, the title falls back to "新建智能" for an unnamed scene, the concurrency
        // mode and edit identity are copied into CustomSceneHelper, and both lists are filled.
        mRequstVm.mSceneDetail.observe(this) {
            hideLoadingPop()
            mDataBind.tvTitle.text = if (it.sceneName.isNullOrEmpty()) "新建智能" else it.sceneName
            CustomSceneHelper.setConditionConcurrent(it.conditionConcurrent)
            updateTermContinueAdd()
            mEditSmartScene = SceneSelectParam(
                "smart", it.originDetail?.scene?.id, it.originDetail?.scene?.sceneType
            )
            CustomSceneHelper.mEditSmartScene = mEditSmartScene
            editNameStr = it.sceneName
            setSpecialUI(it)
            setTakeEffectUI()
            mIfAdapter.setNewData(it.termList)
            mResultsAdapter.setNewData(it.resultList)

            // Snapshots the current lists and the result positions after loading, so later changes
            // can be compared against them.
            recordOldList()
            mResultLastPositions = getCurrentLastPositions(mResultsAdapter)
        }
        // If loading fails, the popup is hidden and the screen closes.
        mRequstVm.mSceneDetailFail.observe(this) {
            hideLoadingPop()
            finish()
        }
        // ----- 提交 -----
        mRequstVm.mAddCustomScene.observe(this) {
            hideLoadingPop()
            // After a successful save, the positioning service starts only for scenes that have a
            // scenePosition; an AddSceneSuccessEvent is then posted and the screen closes.
            if (CustomSceneHelper.mScene != null && CustomSceneHelper.mScene.scenePosition != null)
                PositioningSceneService.start(this)

            ToastUtils.showShort(if (CustomSceneHelper.mIsEdit) "修改场景成功" else "添加场景成功!")
            EventBusManager.INSTNNCE.post(SMEventMsg.AddSceneSuccessEvent())
            finish()
        }
        // If saving fails, only the popup is hidden, so the user stays on the screen with their
        // edits.
        mRequstVm.mAddCustomSceneFail.observe(this) {
            hideLoadingPop()
        }

        // 初始化情景数据
        initDetail()
    }

    /**
     * Switches the layout between special and normal scenes and shows the formatted execute time
     * only for a special scene that has one.
     */
    private fun setSpecialUI(detail: CustomSceneDetail4Show) {
        mIsSpecial = detail.sceneType == SceneConst.CUSTOM_SCENCE_SPECIAL
        mDataBind.setIsSpecial(mIsSpecial)
        mDataBind.setExcuteTitle(if (mIsSpecial) "执行" else "就执行")

        val executeTime = detail.originDetail?.scene?.executeTime
        if (!executeTime.isNullOrEmpty()) {
            mDataBind.tvSpecialExcuteDate.text = CustomSceneVo.getExecuteTime4UI(executeTime ?: "").toString()
        }
        mDataBind.tvSpecialExcuteDate.visibility = if (mIsSpecial && !executeTime.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Location scenes never show the take-effect section, even when hasTakeEffect is true; the
     * frequency and time data are still set up whenever hasTakeEffect is true.
     */
    private fun setTakeEffectUI() {
        val scene = CustomSceneHelper.mScene.scene
        val hasTakeEffect = CustomSceneHelper.hasTakeEffect()
        if (CustomSceneHelper.getSceneType() == SceneConst.CUSTOM_SCENCE_LOCATION) {
            mDataBind.setHasTakeEffect(false)
        } else {
            mDataBind.setHasTakeEffect(hasTakeEffect)
        }
        if (hasTakeEffect) {
            // Missing frequency data and an empty time list are initialised before binding, so the
            // ranges and the frequency label always have data to show.
            if (scene?.takeEffectFrequencyObj == null)
                scene?.initTakeEffectFrequency()
            if (scene?.timeList?.size == 0) scene.initTakeEffectTime()
            if (scene?.timeList?.size != 0) {
                mTermSelectTimeAdapter.setNewData(CustomSceneHelper.mScene.scene?.timeList)
                mTermSelectTimeAdapter.itemCountN = CustomSceneHelper.mScene.scene?.timeList?.size!!
                if (CustomSceneHelper.mScene.scene?.timeList!!.size >= 5) {
                    mDataBind.ivTermAddTime.visibility = View.GONE
                }
            }
            // The frequency label is built from the stored weekday string and the optional date
            // range; with no day set, an empty string is passed.
            val day = scene?.takeEffectFrequencyObj?.day ?: ""
            val startDate = scene?.takeEffectFrequencyObj?.dateRange?.startDate
            val endDate = scene?.takeEffectFrequencyObj?.dateRange?.endDate
            val num2WeekStr = EDInfoVo.Companion.num2WeekStr(true, day, startDate, endDate)
            mDataBind.tvFrequencyValue.text = num2WeekStr

        } else {
            // Scenes without take-effect support have any frequency data cleared.
            scene?.clearTakeEffectFrequency()
        }
    }

    /**
     * Adding conditions is allowed when no scene type is chosen yet, or for a device scene whose
     * concurrency mode is not 1; && binds before ||.
     */
    private fun updateTermContinueAdd() {
        mDataBind.setIsDeviceTermAdd(CustomSceneHelper.getSceneType() == null
                || CustomSceneHelper.getSceneType() == SceneConst.CUSTOM_SCENCE_DEVICE && CustomSceneHelper.getSceneConditionConcurrent() != 1)
    }

    /**
     * Dismisses both dialogs before the activity is destroyed.
     */
    override fun onDestroy() {
        mEditDialog?.dismiss()
        mCancelDialog?.dismiss()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_scene_detail
    }

    override fun useEventbus(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOnOff(mEvent: SMEventMsg.UpdateOnOff) {
        CustomSceneHelper.mCurSelectDevice2?.let {
            when (it.itemType) {
                1,
                2,
                6 -> {
                    // Condition types 1, 2 and 6 refresh the take-effect section and are replaced
                    // or appended without any delay handling.
                    setTakeEffectUI()
                    updateAdapterWithoutDelay(mIfAdapter, it)
                }
                3 -> {
                    setTakeEffectUI()
                    // For type 3, a pending delay (mEffectTime > 0) is applied to the item and
                    // then reset to 0; a chosen concurrency mode is also copied to the scene value
                    // before the item is merged.
                    val effectTime = CustomSceneHelper.mEffectTime
                    if (effectTime > 0) {
                        it.effectTime = effectTime
                        CustomSceneHelper.updateEffectTime(it)
                        CustomSceneHelper.mEffectTime = 0
                    }
                    if (CustomSceneHelper.getConditionConcurrent() != null) CustomSceneHelper.setSceneConditionConcurrent(
                        CustomSceneHelper.getConditionConcurrent())
                    updateAdapter(mIfAdapter, it)
                }
                4,
                5 -> { // 结果
                    // Types 4 and 5 are results; the snapshot is taken again after merging.
                    updateAdapter(mResultsAdapter, it)
                    recordOldList()
                }
            }
        }
    }

    /**
     * Finds the item by equality: a match is replaced in place and only that row is refreshed;
     * otherwise the item is appended and the add button and commit state are recomputed.
     */
    fun updateAdapterWithoutDelay(adapter: TermIfOrResultAdapter, it: SceneTermOrResultVo) {
        val indexOf = adapter.data.indexOf(it)
        if (indexOf > -1) {
            adapter.data[indexOf] = it
            adapter.notifyItemChanged(indexOf)
        } else {
            adapter.addData(it)
            updateUI()
        }
    }

    override fun updateUI() {
        updateTermContinueAdd()
        setEnable()
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectFrequency(event: SMEventMsg.OnSelectFrequency) {
        // Stores the chosen frequency tag on the label and in the scene, with no date range.
        mDataBind.tvFrequencyValue.text = event.str
        mDataBind.tvFrequencyValue.tag = event.tag
        val scene = CustomSceneHelper.mScene.scene
        scene?.updateTakeEffectFrequency(event.tag, null)
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectFrequencyDate(event: SMEventMsg.OnSelectFrequencyDate) {
        // Shows the chosen date range as a short label and stores it, together with the tag, as
        // the scene's frequency.
        val range2String = DateUtils.getShortTimeRange(true, event.startDate, event.endDate, "yyyy-MM-dd", "MM月dd日", "yyyy年MM月dd日")
        mDataBind.tvFrequencyValue.text = range2String
        mDataBind.tvFrequencyValue.tag = event.tag
        val dateRange = CustomSceneDetailVo.DateRange()
        dateRange.startDate = event.startDate
        dateRange.endDate = event.endDate
        val scene = CustomSceneHelper.mScene.scene
        scene?.updateTakeEffectFrequency(event.tag, dateRange)
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTime(event: SMEventMsg.OnSelectTime) {
        // Applies a time picker result to the row at timePosition, after checking that the new
        // time does not overlap the other ranges.
        val scene = CustomSceneHelper.mScene.scene
        mTermSelectTimeAdapter.setNewData(CustomSceneHelper.mScene.scene?.timeList)
        // 将字符串转换为时间戳
        val timestamp = event.str.let { convertTimeStringToTimestamp(it) }
        // 将字符串转换为整数
        val selectedDateTime = event.str.let { convertTimeStringToInt(it) }
        selectedDateTime?.let {
            // An overlap shows a toast and returns, leaving the row unchanged.
            if (!checkIfInRange(selectedDateTime, CustomSceneHelper.mScene.scene?.timeList!!, event.isStart)) {
               ToastUtils.showShort("生效时间有重合，请重新选择")
                return
            }
        }
        // A new bean replaces the row rather than the old one being edited: a start keeps the
        // row's existing end, and an end keeps the existing start.
        if (event.isStart) {
            val startTime = event.str
            val s = TermTimeBean()
            val endTime = CustomSceneHelper.mScene.scene?.timeList?.get(timePosition)?.endTime
            if (endTime.isNullOrEmpty()) {
                s.startTime = event.str
            } else {
                s.startTime = event.str
                s.endTime = CustomSceneHelper.mScene.scene?.timeList?.get(timePosition)?.endTime
            }
            s.startTime = startTime

            CustomSceneHelper.mScene.scene?.timeList?.set(timePosition, s)
        } else {
            val b = TermTimeBean()
            val startTime = CustomSceneHelper.mScene.scene?.timeList?.get(timePosition)?.startTime
            if (startTime.isNullOrEmpty()) {
                b.endTime = event.str
            } else {
                b.startTime = CustomSceneHelper.mScene.scene?.timeList?.get(timePosition)?.startTime
                b.endTime = event.str
            }
            CustomSceneHelper.mScene.scene?.timeList?.set(timePosition, b)
        }
    }
    // 将字符串转换为整数
    fun convertTimeStringToInt(timeString: String): Int? {
        // Encodes "HH:mm" as hour*100 + minute so times compare as plain integers, e.g. "08:30"
        // gives 830 and "23:59" gives 2359; an empty string, anything other than two parts, or
        // non-numeric parts gives null.
        if (timeString.isEmpty()) return null
        try {
            val components = timeString.split(":")
            if (components.size == 2) {
                val hour = components[0].toInt()
                val minute = components[1].toInt()
                return hour * 100 + minute
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return null
    }
    // 将时间字符串转换为时间戳（毫秒）
    fun convertTimeStringToTimestamp(timeString: String): Long {
        // Parses with the default locale and time zone; the result is that time of day on the
        // epoch date, or 0 when parsing fails.
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        return try {
            val date: Date? = format.parse(timeString)
            date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    // 检查选定的时间是否不在已有时间段内
    private fun checkIfInRange(selectedDateTime: Int, timeList:  MutableList<TermTimeBean>,isStart: Boolean): Boolean {
        // The first range (position 0) is accepted without checking.
        if (timePosition == 0) {
            return true
        }
        var result = true
        // The other end of the edited row, as an int, lets the check catch a new range that would
        // enclose an existing one; it is null when that end is blank.
        val otherTime = convertTimeStringToInt((if (isStart) timeList.getOrNull(timePosition)?.endTime else timeList.getOrNull(timePosition)?.startTime) ?: "")
        for (i in 0 until timeList.size) {
            if (i == timePosition) continue
            val fromTimeString = timeList[i].startTime ?: "00:00"
            val toTimeString = timeList[i].endTime ?: "00:00"
            // 将时间字符串转换为整数
            val fromTime = convertTimeStringToInt(fromTimeString)
            val toTime = convertTimeStringToInt(toTimeString)
            if (fromTime == null || toTime == null) {
                // The scan stops at the first row whose times cannot be parsed, leaving the result
                // as it is at that point.
                break
            }
            if (isStart) {
                // A start fails if it falls inside another range, or if it lies before that range
                // while this row's end reaches it, e.g. range 10:00–11:00 with own end 12:00
                // rejects start 09:00 (900 < 1000, 1200 >= 1000).
                if (fromTimeString.isNotEmpty() && toTimeString.isNotEmpty() && (selectedDateTime >= fromTime && selectedDateTime <= toTime
                            || otherTime != null && selectedDateTime < fromTime && otherTime >= fromTime)) {
                    result = false
                    break
                }
            } else {
                // An end fails if it falls inside another range, or if it lies after that range
                // while this row's start is at or before that range's end.
                if (fromTimeString.isNotEmpty() && toTimeString.isNotEmpty() && (selectedDateTime in fromTime..toTime
                            || otherTime != null && selectedDateTime > toTime && otherTime <= toTime)) {
                    result = false
                    break
                }
            }
        }
        return result
    }

    /**
     * Serializes the current time ranges to JSON in takeEffectTime; this field is what the save
     * request sends.
     */
    private fun updateViewStatus() {
        val scene = CustomSceneHelper.mScene.scene
        scene?.takeEffectTime =
            CustomSceneHelper.disableEscapeGson().toJson(CustomSceneHelper.mScene.scene?.timeList)
    }
}
