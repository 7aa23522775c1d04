/*
 * Shows one project's details, loaded by the id passed to start(), as an editable form and submits
 * the edits as a ProjectParam. initView wires the lists, confirmation dialog, click handlers and
 * date picker, then requests the detail; the detail LiveData fills the binding, the progress-log
 * list and both attachment lists, and disables each field whose state flag is 2. On save, creat
 * validates the editable fields and builds mProjectParam from inputs, locked server values and
 * attachments, then either shows the confirmation dialog that calls AdProjectViewModel.project or
 * opens DistributeActivity. A success LiveData or a DistributeSuccess event posts
 * EditProjectSuccess and closes the screen; mProjectDetailsDto and mProjectParam are the state all
 * these steps share.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.databinding.HmCActivityProjectDetailsEditBinding
import com.belviro.collect_library.oa_system.adapter.ProjectDetailFileAdapter
import com.belviro.collect_library.oa_system.adapter.ProjectSpeedAdapter
import com.belviro.collect_library.oa_system.entity.AccessoryParam
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import com.belviro.collect_library.oa_system.entity.ProjectParam
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectDetailsEditActivity : BaseDataBindActivity<HmCActivityProjectDetailsEditBinding>() {
    var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * Single request object filled piecemeal: the date picker sets endDateTime, the member event
     * sets executorId, and creat sets everything else just before submission.
     */
    private val mProjectParam = ProjectParam()
    private var mPicManager: HmCImageShowManager? = null
    private var mProjectDetailsDto: ProjectDetailsDto? = null
    private var mTimePickerView: TimePickerView? = null
    /**
     * Uses the same yyyy-MM-dd pattern as the picker, so the start date set from a member event
     * and the picked end date share one text format.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Event type this screen accepts in getProjectName; UpdateMember events with any other
     * eventType are ignored.
     */
    private val mProject = 777
    var mId: String = ""
    private val mRowCount = 4
    /**
     * Upper bound on image and video tiles in the picture grid; setFile lowers it by the number of
     * existing type-1 attachments.
     */
    private var mMaxItem = 9
    /**
     * True when the attachments are editable (filesState != 2); it picks the picture manager's
     * operation mode and whether the grid gets an add tile.
     */
    var fileState = false
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_project_details_edit
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when no id extra was sent, and toString() then yields the
        // text "null", which is what gets requested.
        mId = intent.getStringExtra(ID).toString()
        // The error flag starts set and is cleared only when the detail observer receives data.
        mDataBind.requstError = true
        initRec()
        initDialog()
        setImg()
        onClick()
        getdata()
        initTimePicker()

        mDataBind.mNameValue.filters = HmCEmojiFilters.getFilters(100)
        mDataBind.mContentValue.filters = HmCEmojiFilters.getFilters(500)
    }

    fun onClick() {
        var mOClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.mAppCompatIvBack -> {
                    finish()
                }
                R.id.iv_end_time_creat -> {
                    hideSoftInputView()
                    mTimePickerView?.show()
                }
                R.id.iv_creat -> {
                    creat(true)
                }
            }
        }
        onClick(
            mOClick,
            mDataBind.mAppCompatIvBack,
            mDataBind.ivProjectValue,
            mDataBind.ivEndTimeCreat,
            mDataBind.ivCreat
        )
    }

    private fun initRec() {
        // The progress-log list is shown through the shared adapter helper with a vertical layout.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, LinearLayoutManager(this))
            .setAdapter(mProjectSpeedAdapter).build()
        // Tapping a log entry opens its signature only when that entry has a non-empty signature.
        mProjectSpeedAdapter.setOnItemClickListener { adapter, view, position ->
            val signature =
                mProjectSpeedAdapter?.getData()?.get(position)?.signature
            if (!signature.isNullOrEmpty()) {
                ShowSingActivity.start(this, signature)
            }

        }
        mDataBind.ivWorldRv.setLayoutManager(LinearLayoutManager(this))
        mDataBind.ivWorldRv.setAdapter(mProjectDetailFileAdapter)
        // Tapping an attachment only opens a notice telling the user to view the file on a
        // computer; its right-button listener does nothing.
        mProjectDetailFileAdapter.setOnItemClickListener { adapter, view, position ->
            EditOrDeleteDialog.Builder(this)
                .setDeleteView("", "请到电脑端查看该文件")
                .setLeft(null).setRight(object : EditOrDeleteDialog.OnClickListener {
                    override fun onClick(view: View) {
                    }
                }).creat().show()
        }
        // Deleting an attachment removes it from attachmentsZip itself, so creat, which rebuilds
        // the request files from that list, no longer sends it.
        mProjectDetailFileAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                mProjectDetailsDto?.run {
                    if (attachmentsZip == null || attachmentsZip.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    attachmentsZip?.removeAt(position)
                    mProjectDetailFileAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    private fun initDialog() {
        // The dialog is built once and reused; confirming submits the current mProjectParam, which
        // creat has already filled by the time the dialog shows.
        mDeleteDialog = EditOrDeleteDialog.Builder(this)
            .setDeleteView("提醒", "确认更新项目详情?")
            .setLeft(null).setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    showLoadingPop("")
                    mAdProjectViewModel.project(mProjectParam, false)
                }
            }).creat()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Stores the detail first because setProject, updataEditFalg and setFile all read
        // mProjectDetailsDto rather than taking it as an argument.
        mTiDetailViewModel.mProjectDetailSuccess.observe(this) { mProjectDetailsDto ->
            hideLoadingPop()
            mDataBind.requstError = false
            this.mProjectDetailsDto = mProjectDetailsDto
            var mVo: ProjectDetailsDto = mProjectDetailsDto!!
            mDataBind. detailVo = mVo
            mProjectSpeedAdapter.setNewData(mVo.oaProjectLogs)
            mVo.oaProjectLogs?.run {
                // Marks the last log entry for the adapter; five logs give bottomPos 4, and an
                // empty list gives -1.
                mProjectSpeedAdapter.bottomPos = size - 1
            }
            setProject()
            updataEditFalg()
            setFile()
        }
        mTiDetailViewModel.mProjectDetailError.observe(this) { mProjectDetailError ->
            hideLoadingPop()
            mDataBind.requstError = true
        }
        // Both success observers post the same EditProjectSuccess event so that other screens can
        // refresh before this one finishes.
        mTiDetailViewModel.mEditProjectStateSuccess.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusManager.INSTNNCE.post(EventMsg.EditProjectSuccess())
            finish()
        }
        mTiDetailViewModel.mEditProjectStateError.observe(this) { mEditProjectStateError ->
            hideLoadingPop()
        }

        mAdProjectViewModel.adProjectSuccess.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("修改成功")
            EventBusManager.INSTNNCE.post(EventMsg.EditProjectSuccess())
            finish()
        }
        mAdProjectViewModel.errorData.observe(this) {
            hideLoadingPop()
        }
    }
    fun setProject(){
        mProjectDetailsDto?.run {
            // Each label is overwritten only when the server value is non-null, so the layout's
            // default text stays otherwise.
            executorName?.let {
                mDataBind.ivProjectValue.text = it
            }
            startDateTime?.let {
                mDataBind.ivStartTimeCreat.text = it
            }
            endDateTime?.let {
                mDataBind.ivEndTimeCreat.text = it
            }
        }
    }
    fun updataEditFalg(){
        mProjectDetailsDto?.run {
            // A state of 2 disables the field; creat then submits the server's value for it in
            // place of the field's text.
            mDataBind.mNameValue.isEnabled = topicState!= 2
            mDataBind.mContentValue.isEnabled = contentState != 2
            mDataBind.ivProjectValue.isEnabled = executorIdState != 2
            mDataBind.ivEndTimeCreat.isEnabled = endDateTimeState != 2
            mDataBind.ivPerformanceTimeCreat.isEnabled = performanceTimeState != 2
        }
    }
    fun setFile(){
        mProjectDetailsDto?.run {
            if(!attachments.isNullOrEmpty()){
                // Slots left for new media: nine minus the existing type-1 attachments, so three
                // such attachments leave 6. With no attachments the limit stays at its current
                // value.
                mMaxItem = 9 - this@ProjectDetailsEditActivity.getAdImages()
            }
            fileState = filesState != 2
            // setImg runs again here because the picture manager reads mMaxItem and fileState only
            // while it is being built.
            setImg()
        }
    }

    fun getAdImages():Int{
        var size  = 0
        // The non-null assertion relies on callers having loaded the detail; setFile only calls
        // this inside its mProjectDetailsDto run block.
        mProjectDetailsDto!!.run {
            attachments?.let {
                for (entity in it) {
                    if (entity.type == 1) {
                        size++
                    }
                }
            }
        }
        return size
    }
    fun setImg() {
        mDataBind.rowCount = mRowCount
        mDataBind.isUploading = false
        mDataBind.rowCount = mRowCount
        mDataBind.isUploading = false

        // A new manager is built on every call, taking the current mMaxItem and an operation mode
        // of 2 when attachments are editable, 3 otherwise.
        mPicManager = HmCImageShowManager.Builder(this)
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
            .setOperation(if (fileState) 2 else 3).build()
        mPicManager?.setAreaLayer("bbbbbbbb")

        val ad5ImageAdapter = mPicManager?.getAd5ImageAdapter()
        mProjectDetailsDto?.run {
            // fileState is passed as isDetail, so editable attachments are loaded with the
            // adapter's add-tile variant.
            loadRcImage(
                mDataBind.ivFileRv,
                false,
                mRowCount, fileState, false,
                attachmentsList
            )
        }
        mPicManager?.run {
            setLisenter(object : HmCImageShowManager.OnLisenter() {
                override fun onItemAddClick(view: View?) {

                }

                override fun onDeleteClick() {
                    super.onDeleteClick()
                    // When the user deletes the last media item, the request's file list is
                    // cleared.
                    if (ad5ImageAdapter != null && ad5ImageAdapter.data.isEmpty()) {
                        mProjectParam.files = null
                    }
                }
            })
        }
        mProjectDetailsDto?.run {
            // The document-attachment adapter receives the same editability flag as the picture
            // grid.
            mProjectDetailFileAdapter.falg = fileState
            mProjectDetailFileAdapter.setNewData(attachmentsZip)
        }
    }
    fun loadRcImage(
        recyclerView: RecyclerView,
        isUploading: Boolean,
        rowCount: Int,
        isDetail: Boolean,
        oneVideo: Boolean,
        list: List<HmCAdImageVo>?
    ) {
        // Returns without changes when the RecyclerView has no adapter yet; otherwise the cast
        // below requires an HmCAd5ImageAdapter and throws for any other adapter type.
        if (recyclerView!!.adapter == null) return
        if (isUploading) {
            return
        }
        val adapter = recyclerView!!.adapter as HmCAd5ImageAdapter
        // An empty or missing list in detail mode still gets an empty list with an add tile; in
        // non-detail mode the list is passed through unchanged.
        if (list == null || list.isEmpty()) {
            if (isDetail) {
                adapter.setNewDataWithAdd(ArrayList<HmCAdImageVo>())
            } else {
                adapter.setNewData(list)
            }
            recyclerView!!.layoutManager = GridLayoutManager(recyclerView!!.context.applicationContext, rowCount)
        } else if (oneVideo) {
            adapter.setNewData(list)
            recyclerView!!.layoutManager = LinearLayoutManager(recyclerView!!.context.applicationContext, RecyclerView.VERTICAL, false)
        } else {
            if (isDetail) {
                adapter.setNewDataWithAdd(list)
            } else {
                adapter.setNewData(list)
            }
            recyclerView!!.layoutManager = GridLayoutManager(recyclerView!!.context.applicationContext, rowCount)
        }
    }
    fun getdata() {
        // The loading popup is hidden by whichever detail observer fires, the success one or the
        // error one.
        showLoadingPop("")
        mTiDetailViewModel.getProjectDetail(mId)
    }
    var mHelper: HmCCommonAdapterHelper? = null
    private val mProjectSpeedAdapter: ProjectSpeedAdapter by lazy { ProjectSpeedAdapter() }
    private val mProjectDetailFileAdapter: ProjectDetailFileAdapter by lazy { ProjectDetailFileAdapter() }
    private val mTiDetailViewModel: TiDetailViewModel by lazy {
        ViewModelProvider(this).get(TiDetailViewModel::class.java)
    }
    private val mAdProjectViewModel: AdProjectViewModel by lazy {
        ViewModelProvider(this).get(
            AdProjectViewModel::class.java
        )
    }
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate[2999, 12] = 1
        // The picker shows only year, month and day, and its range starts at the current moment,
        // so no past date can be picked.
        mTimePickerView = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v ->
                val s = TimeUtils.date2String(date, "yyyy-MM-dd")
                // The picked date goes both to the request and to the label; creat reads the label
                // text again when the end time is editable.
                mProjectParam.endDateTime = s
                mDataBind.ivEndTimeCreat.text = s
            })
            .setDate(selectedDate)
            .setRangDate(selectedDate, endDate)
            .setDividerColor(Color.DKGRAY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setBackgroundId(-0x78000000)
            .build()
    }

    /**
     * Checks the editable fields in order: name, content, end time, hours. The first empty one
     * shows a toast and returns, leaving values from the earlier checks already written into
     * mProjectParam. The parameter is forwarded unchanged to DistributeActivity.
     */
    fun creat(falg: Boolean) {
        mProjectDetailsDto?.run {
            mProjectParam.topic = topic
            mProjectParam.id = id.toString()
            if (topicState != 2) {
                if (mDataBind.mNameValue.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入项目名称!")
                    return
                } else {
                    mProjectParam.topic = mDataBind.mNameValue.text.toString()
                }
            } else {
                mProjectParam.topic = topic
            }

            if (contentState != 2) {
                if (mDataBind.mContentValue.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请填写项目内容!")
                    return
                } else {
                    mProjectParam.content = mDataBind.mContentValue.text.toString()
                }
            } else {
                mProjectParam.content = content
            }
            if (endDateTimeState != 2) {
                var mEndT = mDataBind.ivEndTimeCreat.text.toString()
                // An untouched end-time label still shows its prompt text, so that text is
                // rejected like an empty value.
                if(mEndT.isEmpty() ||  mEndT == "请选择"){
                    ToastUtils.showShort("请选择结束时间!")
                    return
                }
                mProjectParam.endDateTime = mEndT
            } else {
                mProjectParam.endDateTime = endDateTime
            }

            if (performanceTimeState != 2) {
                if (mDataBind.ivPerformanceTimeCreat.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请填写项目工时!")
                    return
                } else {
                    mProjectParam.performanceTime =
                        mDataBind.ivPerformanceTimeCreat.text.toString()
                }
            } else {
                mProjectParam.performanceTime = performanceTime
            }
            // The state flags are copied unchanged so the request reports which fields were
            // locked.
            mProjectParam.topicState = topicState
            mProjectParam.contentState = contentState
            mProjectParam.executorIdState = executorIdState
            mProjectParam.endDateTimeState = endDateTimeState
            mProjectParam.performanceTimeState = performanceTimeState
            mProjectParam.filesState = filesState

            // The file list is reset on every attempt, so repeated taps on save do not pile up
            // duplicate attachments.
            mProjectParam.files = ArrayList()
            var mUpFile: List<HmCAdImageVo>? = mPicManager?.getAd5ImageAdapter()?.getData()
            if (mUpFile != null && (!mUpFile.isEmpty())) {
                // Submission is blocked until every picked image or video has finished uploading,
                // because only uploaded items have a netUrl to send.
                if (!HmCAdImageVo.isAllUploaded(mUpFile)) {
                    ToastUtils.showShort("附件正在上传")
                    return
                } else {
                    mProjectParam.files = ArrayList()
                    for (oom in mUpFile) {
                        // The add-tile placeholder is skipped so that only real media are sent.
                        if (!oom.isAddImage()) {
                            val accessoryParam = AccessoryParam()
                            accessoryParam.imageName = oom.imageName
                            accessoryParam.imageSize = oom.imageSize
                            accessoryParam.imageSizeStr = oom.imageSizeStr
                            accessoryParam.imageUrl = oom.netUrl
                            // A media type of "VIDEO" maps to request type 3; anything else,
                            // images included, maps to 2.
                            accessoryParam.type = if ("VIDEO" == oom.type) 3 else 2
                            mProjectParam.files!!.add(accessoryParam)
                        }
                    }
                }
            }
            // When attachmentsZip is null the range is 0..-1 and the loop body never runs; three
            // attachments give indices 0..2, each copied after the new media.
            for (i in 0..(attachmentsZip?.size?.minus(1) ?: -1)) {
                    var zip = attachmentsZip.get(i)
                    var accessoryParam = AccessoryParam()
                    accessoryParam.imageName = zip.imageName
                    accessoryParam.imageSize = zip.imageSize?.toDouble()
                    accessoryParam.imageUrl = zip.imageUrl
                    accessoryParam.imageSizeStr = zip.imageSizeStr
                    accessoryParam.type = zip.type
                    mProjectParam.files!!.add(accessoryParam)
                }
                if (identityLeader) {//负责人直接确认更新，否则跳到派发界面
                    mDeleteDialog?.show()
                }else{
                    DistributeActivity.start(this@ProjectDetailsEditActivity, mProjectParam, "项目派发", falg)
                }

            }
    }

    companion object {
        private const val ID = "id"

        /**
         * Callers open this screen only through this method so that the id extra uses the key
         * initView reads.
         */
        @JvmStatic
        fun start(context: Context, mId: String) {
            val intent = Intent(context, ProjectDetailsEditActivity::class.java)
            intent.putExtra(ID, mId)
            context.startActivity(intent)
        }
    }
    /**
     * Turns on EventBus registration in the base activity so that the two subscriber methods below
     * receive events.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the picture manager, which receives the media chosen in the screens
        // it opens.
        mPicManager?.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getProjectName(mEvent: EventMsg.UpdateMember) {
        // A null eventType or any value other than mProject leaves the form untouched.
        if (mEvent.eventType == null || mEvent.eventType != mProject) return
        mProjectParam.executorId = mEvent.mOaUserEntity.id
        mDataBind.ivProjectValue.text = mEvent.mOaUserEntity.realname
        // Choosing a member also resets the start-date label to today's date.
        mDataBind.ivStartTimeCreat.text = simpleDateFormat.format(Date())
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setDistributeSuccess(mEvent: EventMsg.DistributeSuccess) {
        // After a successful distribution this screen reports success just as a direct update
        // does, then closes.
        EventBusManager.INSTNNCE.post(EventMsg.EditProjectSuccess())
        finish()
    }
}
