/*
 * Shows one project's details and drives its state changes: loading the detail record, rendering
 * it, and routing the save and finish actions to dialogs, view-model calls or the distribute
 * screen. getdata() asks TiDetailViewModel for the record, and its success observer stores it in
 * mProjectDetailsDto. That observer then runs setBgColor, setProject, updataEditFalg and setFile,
 * which colour, fill, enable and attach files from that single record. mProjectParam is one shared
 * request object that the time picker, the member-selection event and creat/setDatil all write
 * into before it is sent or passed on. Any event-bus notice or successful save calls getdata()
 * again, so the screen is always rebuilt from a fresh record.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.databinding.HmCActivityProjectDetailsBinding
import com.belviro.collect_library.oa_system.NumInputFilter
import com.belviro.collect_library.oa_system.adapter.ProjectDetailFileAdapter
import com.belviro.collect_library.oa_system.adapter.ProjectSpeedAdapter
import com.belviro.collect_library.oa_system.entity.AccessoryParam
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.widget.EditOrDeleteDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity keeps its state in mutable fields that many methods share. Most handlers do nothing
 * until the first successful fetch has set mProjectDetailsDto.
 */
class ProjectDetailsActivity : BaseDataBindActivity<HmCActivityProjectDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.hm_c_activity_project_details
    /**
     * Rebuilt by every setImg() call, so it and its adapter change after each fetch; callers must
     * read it again rather than hold on to an old instance.
     */
    private var mPicManager: HmCImageShowManager? = null
    private val mRowCount: Int = 4 //列数
    /**
     * Starts at 9 and is lowered by setFile() to 9 minus the attachments of type 1. For example, 3
     * such attachments leave 6, and the next setImg() uses that value.
     */
    private var mMaxItem: Int = 9 //条目总数
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * Filled from the launch intent and used for every detail fetch, state edit and detail-dialog
     * launch.
     */
    var mId: String = ""
    /**
     * score and annotation keep the last values that creat() read from the inputs, so the retry
     * dialog for error code -88 can resend them without reading the fields again.
     */
    var score: String = ""
    var annotation: String = ""
    /**
     * Never reset while the activity lives, so values from the picker, the member event and
     * earlier creat() calls stay until they are overwritten.
     */
    private val mProjectParam = ProjectParam()
    var mEditDialog: EditOrDeleteDialog? = null
    var mEndProjcetDialog: EditOrDeleteDialog? = null
    /**
     * Editable flag for attachments, computed in setFile(). It picks the image manager's operation
     * mode and is passed as isDetail to loadRcImage.
     */
    var fileState = false
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var mProjectDetailsDto: ProjectDetailsDto? = null
    /**
     * Request tag sent with the iv_project_value member picker; getProjectName() ignores
     * UpdateMember events whose eventType differs from it.
     */
    private val mProject: Int = 777
    private var mTimePickerView: TimePickerView? = null

    private val mProjectDetailFileAdapter by lazy {
        ProjectDetailFileAdapter()
    }

    private val mProjectSpeedAdapter by lazy {
        ProjectSpeedAdapter()
    }

    val mTiDetailViewModel by lazy {
        ViewModelProvider(this)[TiDetailViewModel::class.java]
    }

    private val mAdProjectViewModel by lazy {
        ViewModelProvider(this)[AdProjectViewModel::class.java]
    }

    companion object {
        private const val ID = "id"

        @JvmStatic
        fun start(context: Context, mId: String) {
            val intent = Intent(context, ProjectDetailsActivity::class.java).apply {
                putExtra(ID, mId)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, toString() on null yields the text "null", which is then used as
        // the id.
        mId = intent.getStringExtra(ID).toString()
        // Starts in the error state, so the layout shows the failure look until a fetch succeeds
        // and the success observer clears it.
        mDataBind.setRequstError(true)
        // The setup steps run before getdata() so the adapters, dialogs, picker and image manager
        // exist when the first result arrives.
        initRec()
        initDialog()
        onClick()
        setImg()
        initTimePicker()
        initEdit()
        getdata()
    }

    fun initEdit() {
        // NumInputFilter limits what can be typed, and the watcher below then caps the magnitude
        // at 100.
        mDataBind.ivScore.filters = arrayOf<InputFilter>(NumInputFilter())
        mDataBind.ivScore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clamps the score to the range -100..100. "150" becomes "100" with the cursor at
            // index 3, and "-120" becomes "-100" with the cursor at 4. A lone "-" is left alone so
            // a negative number can still be typed.
            override fun afterTextChanged(s: Editable?) {
                var s = s?.toString()
                if (s.isNullOrEmpty()) {
                    return
                }
                // For a negative entry, the digits after the leading sign are compared with 100.
                // Calling setText runs this watcher again, but "-100" then passes the check.
                if (s.contains("-") && s != "-") {
                    val length = s.length
                    val substring = s!!.substring(1, length)
                    if (substring.toInt() > 100) {
                        mDataBind.ivScore.setText("-100")
                        mDataBind.ivScore.setSelection(4)
                    }
                } else if (s != "-") {
                    if (s.toInt() > 100) {
                        mDataBind.ivScore.setText("100")
                        mDataBind.ivScore.setSelection(3)
                    }
                }
            }
        })

        mDataBind.ivName.filters = HmCEmojiFilters.getFilters(100)
        mDataBind.ivContent.filters = HmCEmojiFilters.getFilters(500)

        // Stops the parent from intercepting touches that start on the annotation field, so
        // gestures on that field reach the field and not its scrolling container. Returning false
        // still lets the field handle the event itself.
        val listener = object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        }
        mDataBind.ivAnnotation.setOnTouchListener(listener)
    }


    /**
     * Creation, team and task navigation need the loaded record and do nothing when
     * mProjectDetailsDto is still null. Back, edit, member picking, the time picker and the save
     * actions do not check for it.
     */
    fun onClick() {
        val listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.mAppCompatIvBack -> {
                        finish()
                    }

                    R.id.iv_edit -> {
                        ProjectDetailsEditActivity.start(
                            this@ProjectDetailsActivity, mId
                        )
                    }

                    R.id.mTvCreateTask -> {
                        mProjectDetailsDto?.let {
                            AdProjectActivity.start2Task(
                                this@ProjectDetailsActivity, it.id, it.topic ?: ""
                            )
                        }
                    }

                    R.id.iv_task_list -> {
                        mProjectDetailsDto?.let {
                            TaskListActivity.start(
                                this@ProjectDetailsActivity,
                                it.identityType.toString(),
                                it.id.toString(),
                                it.topic ?: "",
                                it.status
                            )
                        }
                    }

                    R.id.mTvAddTeam -> {
                        mProjectDetailsDto?.let {
                            AddPeopleActivity.start(
                                this@ProjectDetailsActivity,
                                0,
                                it.id,
                                it.topic ?: "",
                                it.identityType,
                                it.status
                            );
                        }
                    }

                    R.id.iv_team_list -> {
                        mProjectDetailsDto?.let {
                            AddPeopleActivity.start(
                                this@ProjectDetailsActivity,
                                2,
                                it.id,
                                it.topic ?: "",
                                it.identityType,
                                it.status
                            )
                        }
                    }

                    R.id.iv_project_value -> {
                        // Unlike the team buttons, this one sends mProject as its tag, which
                        // getProjectName() later matches to set the executor.
                        AddPeopleActivity.start(this@ProjectDetailsActivity, 1, null, mProject)
                    }

                    R.id.iv_end_time_creat -> {
                        // The keyboard is hidden before the date picker opens.
                        hideSoftInputView()
                        mTimePickerView?.show()
                    }

                    // iv_creat and iv_right both call creat(true). iv_left instead opens the
                    // detail dialog for this id with the code 17.
                    R.id.iv_creat -> {
                        creat(true)
                    }

                    R.id.iv_left -> {
                        DetailDialogActivity.start(this@ProjectDetailsActivity, mId, 17)
                    }

                    R.id.iv_right -> {
                        creat(true)
                    }

                }
            }
        }
        // Every view passed here shares the one listener above, which branches on view id.
        onClick(
            listener,
            mDataBind.ivTeamList,
            mDataBind.mTvAddTeam,
            mDataBind.ivTaskList,
            mDataBind.mAppCompatIvBack,
            mDataBind.mTvCreateTask,
            mDataBind.ivEdit,
            mDataBind.ivProjectValue,
            mDataBind.ivEndTimeCreat,
            mDataBind.ivCreat,
            mDataBind.ivLeft,
            mDataBind.ivRight
        )
    }

    private fun initRec() {
        // The progress-log list is wired through the helper with a vertical layout, and the
        // zipped-attachment list uses a plain linear layout.
        mHelper =
            HmCCommonAdapterHelper.Builder(this)
                .setRecyclerView(
                    mDataBind.ivRv, LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                )
                .setAdapter(mProjectSpeedAdapter).build()

        mDataBind.ivWorldRv.run {
            layoutManager = LinearLayoutManager(this@ProjectDetailsActivity)
            adapter = mProjectDetailFileAdapter
        }
        // A log entry opens the signature screen only when it has a non-empty signature; other
        // entries ignore taps.
        mProjectSpeedAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mProjectSpeedAdapter.data[i] as ProjectDetailsDto.OaProjectLogsBean
            var signature = item.signature
            if (!signature.isNullOrEmpty()) {
                ShowSingActivity.start(this@ProjectDetailsActivity, signature)
            }
        }
        // Tapping a zipped attachment only shows a notice asking to view the file on a computer;
        // its confirm button does nothing.
        mProjectDetailFileAdapter.setOnItemClickListener { adapter, view, i ->
            EditOrDeleteDialog.Builder(this@ProjectDetailsActivity).setDeleteView("", "请到电脑端查看该文件")
                .setLeft(null).setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {

                    }
                }).creat().show()
        }
        // Deleting removes the entry only from the in-memory record. setDatil later builds the
        // files list from that record, so the removal is sent on the next save, but any refetch
        // replaces the record and brings the entry back.
        mProjectDetailFileAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_delete) {
                val dto = mProjectDetailsDto
                if (dto == null || dto.attachmentsZip.isNullOrEmpty()) {
                    return@setOnItemChildClickListener
                }
                dto.attachmentsZip.removeAt(i)
                mProjectDetailFileAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initDialog() {
        // Built once and shown by creat() when a leader edits without the owner layout flag;
        // confirming sends mProjectParam through AdProjectViewModel.
        mEditDialog = EditOrDeleteDialog.Builder(this)
        .setDeleteView("提醒", "确认更新项目详情?")
        .setLeft(null)
        .setRight(object : EditOrDeleteDialog.OnClickListener {
            override fun onClick(view: View) {
                showLoadingPop("")
                // Its success observer in initData reloads the detail, and the error observer only
                // hides the loading pop.
                mAdProjectViewModel.project(mProjectParam,false)
            }
        })
        .creat()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Runs the render steps in a fixed order on each successful fetch. setBgColor needs the
        // new record's colour, and setFile must follow updataEditFalg's status checks because it
        // rebuilds the image manager from fileState.
        mTiDetailViewModel.mProjectDetailSuccess.observe(this, { it ->
            hideLoadingPop()
            mDataBind.setRequstError(false)
            mProjectDetailsDto = it
            mDataBind.setDetailVo(it)
            mProjectSpeedAdapter.setNewData(it.oaProjectLogs)
            val oaProjectLogs = it.oaProjectLogs
            if (oaProjectLogs != null) {
                // bottomPos marks the last log, e.g. 5 logs give 4. With a null log list it keeps
                // its previous value.
                mProjectSpeedAdapter.bottomPos = oaProjectLogs.size - 1
            }
            setBgColor()
            setProject()
            updataEditFalg()
            setFile()
        })
        // Returns the layout to the error state and keeps the last record in mProjectDetailsDto.
        mTiDetailViewModel.mProjectDetailError.observe(this, {
            hideLoadingPop()
            mDataBind.setRequstError(true)
        })
        mTiDetailViewModel.mEditProjectStateSuccess.observe(this, {
            hideLoadingPop()
            getdata()
        })
        // Only error code -88 is handled. It shows the server's message and, on confirm, resends
        // the state change with "5" instead of "4", using the stored score and annotation; other
        // codes only hide the loading pop.
        mTiDetailViewModel.mEditProjectStateError.observe(this, {
            hideLoadingPop()
            when (it.errorCode) {
                -88 -> {
                    mEndProjcetDialog = EditOrDeleteDialog.Builder(this)
                        .setDeleteView("提醒", it.errorMessage)
                        .setLeft(null)
                        .setRight(object : EditOrDeleteDialog.OnClickListener {
                            override fun onClick(view: View) {
                                showLoadingPop("")
                                mTiDetailViewModel.editProjectState(
                                    mId, "5", score, annotation
                                )
                            }
                        })
                        .creat()
                    mEndProjcetDialog?.show()
                }
            }
        })
        // A successful save reloads the detail, which re-runs the whole render chain.
        mAdProjectViewModel.adProjectSuccess.observe(this, {
            hideLoadingPop()
            getdata()
        })
        mAdProjectViewModel.errorData.observe(this, {
            hideLoadingPop()
        })
    }

    /**
     * Each reload shows the loading pop, and both the success and error observers hide it.
     */
    fun getdata() {
        showLoadingPop("")
        mTiDetailViewModel.getProjectDetail(mId)
    }

    /**
     * Only for status 1: fills the executor, start and end fields from the record, and skips each
     * one whose value is null.
     */
    fun setProject() {
        val dto = mProjectDetailsDto
        if (dto !=null && dto.status == 1) {
            val executorName = dto.executorName
            executorName?.let {
                mDataBind.ivProjectValue.setText(it)
            }
            val startDateTime = dto.startDateTime
            startDateTime?.let {
                mDataBind.ivStartTimeCreat.setText(it)
            }
            val endDateTime = dto.endDateTime
            endDateTime?.let {
                mDataBind.ivEndTimeCreat.setText(it)
            }
        }
    }

    /**
     * The state badge's background must be a GradientDrawable. The colour text from the record is
     * parsed with Color.parseColor.
     */
    fun setBgColor() {
        val drawable = mDataBind.ivState.background as GradientDrawable
        drawable.setColor(Color.parseColor(mProjectDetailsDto?.projectStateColor))
    }

    /* 初始化Picker*/
    private fun initTimePicker() {
        // The selectable range starts at the current time. setDate opens the picker on today, and
        // the boolean array shows only year, month and day.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate[2999, 12] = 1
        mTimePickerView =
            TimePickerBuilder(this, object : OnTimeSelectListener {
                //选中事件回调
                override fun onTimeSelect(date: Date?, v: View) {
                    // The picked date is written both to the request and to the end-time view in
                    // yyyy-MM-dd form. setDatil reads it back from the view, and "请选择" there means
                    // nothing was picked.
                    val mDate = TimeUtils.date2String(date, "yyyy-MM-dd");
                    mProjectParam.endDateTime = mDate
                    mDataBind.ivEndTimeCreat.setText(mDate)
                }
            })
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setDividerColor(Color.DKGRAY)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setBackgroundId(-0x78000000) //设置外部遮罩颜色
                .build()
    }

    /**
     * Chooses what saving does, from the record's flags and status. A terminator finishes the
     * project after validation; status 4 or a non-leader goes to the distribute screen; a leader
     * either distributes, or confirms through mEditDialog, depending on reject and owner-layout
     * flags. falg is passed on to DistributeActivity unchanged.
     */
    fun creat(falg: Boolean) {
        val dto = mProjectDetailsDto
        if (dto != null) {
            // A terminator must enter both score and annotation. The confirm dialog then sends
            // state "4", and no other field of mProjectParam is sent.
            if (dto.terminatorIdFalg) {
                score = mDataBind.ivScore.text.toString()
                annotation = mDataBind.ivAnnotation.text.toString()
                if (score.isEmpty()) {
                    ToastUtils.showShort("请输入项目分数!")
                    return
                }
                if (annotation.isEmpty()) {
                    ToastUtils.showShort("请输入项目批注!")
                    return
                }
                mEndProjcetDialog =
                    EditOrDeleteDialog.Builder(this)
                        .setDeleteView("提醒", "确认完结项目?")
                        .setLeft(null)
                        .setRight(object : EditOrDeleteDialog.OnClickListener {
                            override fun onClick(view: View) {
                                showLoadingPop("")
                                mTiDetailViewModel.editProjectState(
                                    mId, "4", score, annotation
                                )
                            }
                        }).creat()
                mEndProjcetDialog?.show()
                return
            }
            // Topic and id are set first so every later branch, including the distribute screen,
            // carries them.
            mProjectParam.topic = dto.topic
            mProjectParam.id = dto.id.toString()
            // Only status 1 takes values from the input fields. The second argument to setDatil
            // turns validation on only after an executor has been picked through getProjectName,
            // and a true result means a toast was shown, so saving stops.
            if (dto.status == 1) {
                if (setDatil(dto, mProjectParam.executorId != null)) return
            } else {
                mProjectParam.topic = dto.topic
                mProjectParam.content = dto.content
                mProjectParam.endDateTime = dto.endDateTime
                mProjectParam.performanceTime = dto.performanceTime
            }
            // Status 4 goes to the distribute screen without copying the *State flags. A leader
            // also gets projectId set.
            if (dto.status == 4) {
                if (dto.identityLeader) {
                    mProjectParam.projectId = dto.id.toString()
                }
                DistributeActivity.start(this, mProjectParam, "项目派发", falg)
                return
            }
            // The per-field state flags from the record go along with the request to the dialog or
            // the distribute screen.
            mProjectParam.topicState = dto.topicState
            mProjectParam.contentState = dto.contentState
            mProjectParam.executorIdState = dto.executorIdState
            mProjectParam.endDateTimeState = dto.endDateTimeState
            mProjectParam.performanceTimeState = dto.performanceTimeState
            mProjectParam.filesState = dto.filesState
            // For a leader, the first matching case wins: status 2 or 3 with no terminator
            // distributes with projectId set; a rejected project (isReject 1) branches on
            // ownerNameLayoutFalg; any other case branches on that flag the same way.
            if (dto.identityLeader) {
                //负责人且未立即派发
                if (dto.terminatorId.isNullOrEmpty() && (dto.status == 2 || dto.status == 3)) {
                    mProjectParam.projectId = dto.id.toString()
                    DistributeActivity.start(this, mProjectParam, "项目派发", falg)
                    return
                }
                //负责人 && 被驳回
                if (dto.isReject == 1) {
                    if (dto.ownerNameLayoutFalg) {
                        //跳转编辑页面
                        DistributeActivity.start(this, mProjectParam, "项目派发", falg)
                    } else {
                        //弹框
                        mEditDialog?.show()
                    }
                    return
                }
                if (dto.ownerNameLayoutFalg) {
                    DistributeActivity.start(this, mProjectParam, "项目派发", falg)
                } else {
                    mEditDialog?.show()
                }
            } else {
                // Non-leaders always reach the distribute screen, without projectId being set
                // here.
                DistributeActivity.start(this, mProjectParam, "项目派发", falg)
            }
        }
    }

    /**
     * Copies each field from the input view, or from the record when its *State is 2, into
     * mProjectParam, then rebuilds the files list. It returns true after showing a toast when
     * validation fails or uploads are still running, and false when the request is ready. When
     * falg is false, empty inputs are copied as empty strings and not rejected.
     */
    fun setDatil(
        mProjectDetailsDto: ProjectDetailsDto,
        falg: Boolean
    ): Boolean {
        if (mProjectDetailsDto.topicState != 2) {
            if (mDataBind.ivName.text.isNullOrEmpty() && falg) {
                ToastUtils.showShort("请填写项目名称!")
                return true
            }
            mProjectParam.topic = mDataBind.ivName.text.toString()
        } else {
            mProjectParam.topic = mProjectDetailsDto.topic
        }
        if (mProjectDetailsDto.contentState != 2) {
            if (mDataBind.ivContent.text.isNullOrEmpty() && falg) {
                ToastUtils.showShort("请填写项目内容!")
                return true
            }
            mProjectParam.content = mDataBind.ivContent.text.toString()
        } else {
            mProjectParam.content = mProjectDetailsDto.content
        }
        // The end time falls back to the record's value when the view still shows the "请选择"
        // placeholder. An empty view with falg false is sent as an empty string.
        if (mProjectDetailsDto.endDateTimeState != 2) {
            val endTime = mDataBind.ivEndTimeCreat.text.toString()
            if ((endTime.isEmpty() || endTime == "请选择") && falg) {
                ToastUtils.showShort("请选择结束时间!")
                return true
            }
            mProjectParam.endDateTime = if (endTime == "请选择") {
                mProjectDetailsDto.endDateTime
            } else {
                endTime
            }
        } else {
            mProjectParam.endDateTime = mProjectDetailsDto.endDateTime
        }

        if (mProjectDetailsDto.performanceTimeState != 2) {
            if (mDataBind.ivPerformanceTimeCreat.text.isNullOrEmpty() && falg) {
                ToastUtils.showShort("请填写项目工时!")
                return true
            }
            mProjectParam.performanceTime =
                mDataBind.ivPerformanceTimeCreat.text.toString()
        } else {
            mProjectParam.performanceTime = mProjectDetailsDto.performanceTime
        }

        // files is cleared first so a list from an earlier save is never reused. It stays null
        // only when there are neither picked images nor zipped attachments.
        mProjectParam.files = null
        val images = mPicManager?.ad5ImageAdapter?.getData()
        if (images != null && !images.isEmpty()) {
            // If any picked image is still uploading, saving stops here and leaves files null.
            if (!HmCAdImageVo.isAllUploaded(images)) {
                ToastUtils.showShort("附件正在上传")
                return true
            }

            // Entries flagged isAddImage are skipped. Each remaining image gets type 3 when its
            // type is "VIDEO" and 2 otherwise, and its network URL is sent as imageUrl.
            mProjectParam.files = ArrayList<AccessoryParam>()
            for (image in images) {
                if (!image.isAddImage) {
                    val param = AccessoryParam()
                    param.imageName = image.imageName
                    param.imageSize = image.imageSize
                    param.imageSizeStr = image.imageSizeStr
                    param.imageUrl = image.netUrl
                    param.type = if ("VIDEO" == image.type) 3 else 2
                    mProjectParam.files!!.add(param)
                }
            }
        }

        //已有的压缩附件也加入参数
        val attachmentsZip = mProjectDetailsDto.attachmentsZip
        // Zipped attachments on the record, minus any deleted in the list above, are appended
        // after the picked images. Their own type values are kept.
        val size = attachmentsZip.size
        if (size > 0 && mProjectParam.files == null) {
            mProjectParam.files = ArrayList<AccessoryParam>()
        }
        for (i in 0 until size) {
            val mDto = attachmentsZip[i]
            val param = AccessoryParam()
            param.imageName = mDto.imageName
            param.imageSize = mDto.imageSize?.toDouble()
            param.imageUrl = mDto.imageUrl
            param.imageSizeStr = mDto.imageSizeStr
            param.type = mDto.type
            mProjectParam.files!!.add(param)
        }
        return false
    }

    /**
     * Sets which inputs can be edited for the loaded status. Status 4 opens score and annotation.
     * Statuses 5, 6 and 7 lock them and let the annotation grow to fit its text. Status 1 decides
     * the project fields per field. Any other status leaves every view as it was.
     */
    fun updataEditFalg() {
        val dto = mProjectDetailsDto
        if (dto != null) {
            when (dto.status) {
                4 -> {
                    mDataBind.ivScore.isEnabled = true
                    mDataBind.ivAnnotation.isEnabled = true
                }

                5,6,7->{
                    mDataBind.ivScore.isEnabled = false
                    mDataBind.ivAnnotation.isEnabled = false
                    mDataBind.ivAnnotation.setBackgroundResource(R.color.hm_c_white)
                    // A read-only annotation grows to fit its text.
                    mDataBind.ivAnnotation.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                1 -> {
                    // Someone who is neither leader nor owner-layout user gets every project field
                    // locked. Otherwise a field is editable unless its *State is 2, and the
                    // executor field is also locked for leaders.
                    if (!dto.identityLeader && !dto.ownerNameLayoutFalg) {
                        mDataBind.ivName.isEnabled = false
                        mDataBind.ivContent.isEnabled = false
                        mDataBind.ivProjectValue.isEnabled = false
                        mDataBind.ivEndTimeCreat.isEnabled = false
                        mDataBind.ivPerformanceTimeCreat.isEnabled = false
                    } else {
                        mDataBind.ivName.isEnabled = dto.topicState != 2
                        mDataBind.ivContent.isEnabled = dto.contentState != 2
                        mDataBind.ivProjectValue.isEnabled =
                            dto.executorIdState != 2 && !dto.identityLeader
                        mDataBind.ivEndTimeCreat.isEnabled = dto.endDateTimeState != 2
                        mDataBind.ivPerformanceTimeCreat.isEnabled = dto.performanceTimeState != 2
                    }
                }
            }
        }
    }

    /**
     * When attachments exist, this lowers the image limit and clears the uploading flag, then
     * works out fileState and rebuilds the image manager and attachment lists through setImg().
     * Attachments are editable only when status is 1 and filesState is not 2.
     */
    fun setFile() {
        val dto = mProjectDetailsDto
        if (dto != null) {
            if (!dto.attachments.isNullOrEmpty()) {
                //更新最大条目数
                mMaxItem = 9 - getAdImages()
                mDataBind.setIsUploading(false)
            }
            fileState = !(dto.filesState == 2 || dto.status != 1)
            setImg()
        }
    }
    /**
     * Counts attachments of type 1, with a null list counting 0. It needs mProjectDetailsDto to be
     * set, which holds when it is called from setFile.
     */
    fun getAdImages(): Int {
        return mProjectDetailsDto!!.attachments?.count { it.type == 1 }?:0
    }

    /**
     * Called once from initView before any data, and again after each fetch. Each call builds a
     * new image manager with the current mMaxItem and fileState: operation 2 when editable and 3
     * otherwise.
     */
    fun setImg() {
        mDataBind.setRowCount(mRowCount)
        mDataBind.setIsUploading(false)
        mPicManager =
            HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.ivFileRv)
                .setRowCount(mRowCount)
                .setMaxItem(mMaxItem)
                .setOnceByOne(false)
                .setMediaTypeExclusive(false)
                .setOnlyOneVideo(false)
                .setCrop(false)
                .setUpVideo(true)
                .setSource(101)
                .setImageMaxSize(30)
                .setAdapterPos(1)
                .setOperation(if (fileState) 2 else 3)
                .build()
        mPicManager?.setAreaLayer("bbbbbbbb")
        val ad5 = mPicManager?.ad5ImageAdapter
        // Loads the record's attachmentsList into the grid. fileState is passed as isDetail, so an
        // editable grid uses setNewDataWithAdd.
        mProjectDetailsDto?.let {
            loadRcImage(
                mDataBind.ivFileRv, false, mRowCount, fileState, false, it.attachmentsList
            )
        }
        mPicManager?.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onItemAddClick(view: View?) {

            }

            // When the picked-image list becomes empty after a delete, any files list already
            // built is dropped. The adapter used is the one held when this listener was set.
            override fun onDeleteClick() {
                super.onDeleteClick()
                ad5?.apply {
                    if (data.isEmpty()) {
                        mProjectParam.files = null
                    }
                }
            }
        })
        mProjectDetailsDto?.let {
            // The zipped-attachment adapter gets the same editable flag and the record's
            // attachmentsZip list itself, so deletes there change the record directly.
            mProjectDetailFileAdapter.apply {
                falg = fileState
                setNewData(it.attachmentsZip)
            }
        }
    }

    /**
     * Puts a list into a RecyclerView whose adapter must be an HmCAd5ImageAdapter. It does nothing
     * when the view has no adapter or while uploading. It sets a grid of rowCount columns, or a
     * vertical list when oneVideo is true, and reads isDetail to choose between setNewDataWithAdd
     * and setNewData.
     */
    fun loadRcImage(
        recyclerView: RecyclerView,
        isUploading: Boolean,
        rowCount: Int,
        isDetail: Boolean,
        oneVideo: Boolean,
        list: List<HmCAdImageVo>?
    ) {
        if (recyclerView.adapter == null) {
            return
        }

        if (isUploading) return
        val adapter: HmCAd5ImageAdapter =
            recyclerView.adapter as HmCAd5ImageAdapter

        // For a null or empty list, isDetail gives a fresh empty list to setNewDataWithAdd, and
        // otherwise the list is passed to setNewData as it is.
        if (list.isNullOrEmpty()) {
            if (isDetail) {
                adapter.setNewDataWithAdd(ArrayList())
            } else {
                adapter.setNewData(list)
            }
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context.applicationContext, rowCount)
            return
        }

        if (oneVideo) {
            adapter.setNewData(list)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context.applicationContext,LinearLayoutManager.VERTICAL,false)
        } else {
            if (isDetail) {
                adapter.setNewDataWithAdd(list)
            } else {
                adapter.setNewData(list)
            }
            recyclerView.layoutManager =
                GridLayoutManager(recyclerView.context.applicationContext, rowCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results go to the current image manager. Since setImg replaces it, only the
        // newest instance receives them.
        mPicManager?.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Applies a member picked for this screen's own request (eventType equal to mProject). It
     * stores the executor id, which turns on validation in setDatil, shows the name and sets the
     * start date to today as yyyy-MM-dd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getProjectName(mEvent: EventMsg.UpdateMember) {
        if (mEvent.eventType == null || mEvent.eventType != mProject) return
        mProjectParam.executorId = mEvent.mOaUserEntity.getId()
        mDataBind.ivProjectValue.text = mEvent.mOaUserEntity.getRealname()
        mDataBind.ivStartTimeCreat.text = simpleDateFormat.format(Date())
    }

    /**
     * This handler and the four below only reload the detail, so the screen reflects changes made
     * on the distribute, edit or other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun setDistributeSuccess(mEvent: EventMsg.DistributeSuccess) {
        getdata()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun setEditProjectSuccess(mEvent: EventMsg.EditProjectSuccess) {
        getdata()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun upData(mEvent: UpDataTiDetailEvent) {
        getdata()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun OnSelectSubjectCateEvent(event: EbProjectMain.CreateProOrTaskEvent) {
        getdata()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun reviceWorkNotice(event: EventMsg.ReviceWorkNotice) {
        getdata()
    }

    override fun useEventbus(): Boolean = true
}
