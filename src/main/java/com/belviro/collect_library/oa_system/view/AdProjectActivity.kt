/*
 * Hosts one screen that creates either an OA project or a task, with the mode fixed at start by an
 * intent extra. Both modes work the same way: the form is validated, picked attachments are
 * uploaded, and the matching bean is sent through AdProjectViewModel. Attachments live in the file
 * adapter as AbnormalList items whose imageUrl holds a local path until an upload replaces it with
 * a remote URL, so an "http" prefix marks an item as uploaded. Creation runs only after every item
 * carries such a URL, and the view model's LiveData results close the loading dialog, post an
 * event and finish the screen.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityAdProjectBinding
import com.belviro.collect_library.oa_system.OaSystemEvent
import com.belviro.collect_library.oa_system.adapter.ProjectFileAdapter
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.oa_system.entity.EbProjectMain
import com.belviro.collect_library.oa_system.entity.ProjectMainData
import com.belviro.collect_library.oa_system.entity.TaskAddBean
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.yalantis.ucrop.util.FileUtils.getPath
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

/**
 * The bean for the current mode is the only request state, and EventBus handlers and picker
 * callbacks write into it as choices come back.
 */
class AdProjectActivity : BaseDataBindActivity<HmCActivityAdProjectBinding>() {
    var mHelper: HmCCommonAdapterHelper? = null
    private var mFileAdapter: ProjectFileAdapter? = null

    protected var mTimePickerView: TimePickerView? = null
    private var mTaskAddBean: TaskAddBean? = null
    private var mCreateOaProjectBean: CreateOaProjectBean? = null

    /**
     * Only TYPE_PROJECT and TYPE_TASK select a branch in the methods below; any other value leaves
     * both beans null.
     */
    private var type = TYPE_PROJECT
    /**
     * Stays 0 and projectName stays empty when the screen is opened without a project, which keeps
     * the project picker enabled in task mode.
     */
    private var projectId = 0
    private var projectName: String = ""
    private val mAdProjectViewModel : AdProjectViewModel by lazy {
        ViewModelProvider(this)[AdProjectViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.hm_c_activity_ad_project


    override fun initView(savedInstanceState: Bundle?) {
        // Both the mode and any preset project come from the extras that the companion start
        // helpers write.
        type = intent.getIntExtra(KEY_TYPE, TYPE_PROJECT)
        projectId = intent.getIntExtra(KEY_PROJECT_ID, 0)
        projectName = intent.getStringExtra(KEY_PROJECT_NAME)?:""

        // Emoji filters go on the free-text fields, which means the input is filtered as the user
        // types.
        mDataBind.addProject.hmProjectNameTitle.filters = HmCEmojiFilters.getFilters(100)
        mDataBind.addProject.projectContentEt.filters = HmCEmojiFilters.getFilters(500)
        mDataBind.addTask.etTaskContent.filters = HmCEmojiFilters.getFilters(500)

        // This binding flag drives which of the two form layouts the screen presents.
        mDataBind.isAddProject = type == TYPE_PROJECT

        // Only the bean for the active mode is created. create() dereferences it with !!, so the
        // mode must not change after this point. The time picker exists only in project mode, so
        // showTimePicker() does nothing in task mode.
        if (type == TYPE_PROJECT) {
            mDataBind.mTvTitle.setText("创建项目")
            mCreateOaProjectBean = CreateOaProjectBean()
            mDataBind.createOaProjectBean = mCreateOaProjectBean
            initTimePicker()
        } else if (type == TYPE_TASK) {
            mDataBind.mTvTitle.setText("创建任务")
            mTaskAddBean = TaskAddBean()
            // A project passed in by start2Task(context, id, name) is pre-filled here, and it also
            // blocks the project-picker click further down.
            mTaskAddBean!!.projectId = projectId
            mTaskAddBean!!.projectName = projectName
            mDataBind.addTaskParam = mTaskAddBean
        }
        // These watchers are attached in both modes but target the task form's duration and score
        // fields.
        initRvFile()

        setPricePoint(mDataBind.addTask.etTaskDurationValue)
        setTaskScore(mDataBind.addTask.etTaskScoreValue)

        initVm()

        val listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // The keyboard is hidden before any action so that it does not cover a picker or
                // the next screen.
                hideSoftInputView()
                when (v.id) {
                    R.id.m_iv_back -> finish()
                    R.id.hm_project_file_update_layout -> selectFile()
                    R.id.hm_project_end_date -> showTimePicker()
                    R.id.etTaskExcutorValue -> {
                        AddPeopleActivity.start4AddExcutor(this@AdProjectActivity, 1, "添加执行人")
                    }
                    R.id.hm_project_leader_title -> AddPeopleActivity.start4AddExcutor(this@AdProjectActivity,
                        1, null)
                    R.id.etTaskOfProjectValue -> {

                        // When the screen was opened for a specific project, the task stays bound
                        // to it and the project list is not shown.
                        if (!projectName.isNullOrEmpty())
                            return

                        // A query built from the signed-in OA user is passed to the project list.
                        // The chosen project comes back through the OnSelectProject handler, not
                        // through a result code.
                        val projectMainData = ProjectMainData()
                        val oaUser = CollectSdk.getOaUser()
                        projectMainData.orgId = oaUser?.teamOrgId
                        projectMainData.teamId = oaUser?.teamId
                        projectMainData.oaUserId = oaUser?.id
                        projectMainData.type = 5
                        projectMainData.status = 0
                        ProjectListActivity.start4AddTask(this@AdProjectActivity, 2, projectMainData)
                    }
                    // Every submit goes through validation first. Nothing is sent if any required
                    // field is blank.
                    R.id.complete_tv -> checkAndCommit()
                }
            }
        }
        onClick(listener, mDataBind.addProject.hmProjectLeaderTitle, mDataBind.addProject.hmProjectEndDate,
            mDataBind.addTask.etTaskExcutorValue, mDataBind.addTask.etTaskOfProjectValue,  mDataBind.completeTv, mDataBind.hmProjectFileUpdateLayout, mDataBind.mIvBack
        )
    }

    /**
     * 初始化时间选择器
     */
    fun initTimePicker() {
        // The selectable range starts at the current moment, so past dates cannot be chosen.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(2999, 12, 1)

        val builder = TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                // The pick is stored as a yyyy-MM-dd string on the project bean. In task mode the
                // bean is null and the value is dropped.
                override fun onTimeSelect(date: Date, v: View?) {
                    val timeStr = TimeUtils.date2String(date, "yyyy-MM-dd")
                    mCreateOaProjectBean?.endDateTime = timeStr
                }
            })
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setDividerColor(Color.DKGRAY).setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

            .setBackgroundId(-0x78000000) //设置外部遮罩颜色
        mTimePickerView = builder.build()
    }

    fun showTimePicker() {
        mTimePickerView?.show()
    }


    /**
     * Each field is trimmed and checked in screen order. The first empty one shows a toast and
     * aborts, so only one message appears per tap.
     */
    private fun checkAndCommit() {
        //创建项目
        if (type == TYPE_PROJECT) {
            val hmProjectNameTitle = mDataBind.addProject.hmProjectNameTitle.text?.trim().toString()
            val hmProjectDesc = mDataBind.addProject.projectContentEt.text?.trim().toString()
            val hmProjectEndDate = mDataBind.addProject.hmProjectEndDate.text?.trim().toString()
            val hmProjectLeaderTitle = mDataBind.addProject.hmProjectLeaderTitle.text?.trim().toString()
            val hmProjectPerfTitle = mDataBind.addProject.hmProjectPerfTitle.text?.trim().toString()
            if ("" == hmProjectNameTitle) {
                ToastUtils.showShort("请输入项目名称")
                return
            }
            if ("" == hmProjectDesc) {
                ToastUtils.showShort("请输入项目内容")
                return
            }
            if ("" == hmProjectEndDate) {
                ToastUtils.showShort("请选择项目结束时间")
                return
            }

            if ("" == hmProjectLeaderTitle) {
                ToastUtils.showShort("请选择项目长")
                return
            }

            if ("" == hmProjectPerfTitle) {
                ToastUtils.showShort("请输入项目绩效工时")
                return
            }
            upFileAndCreate()
        } else if (type == TYPE_TASK) {
            val taskDesc = mDataBind.addTask.etTaskContent.text?.trim().toString()
            val taskProject = mDataBind.addTask.etTaskOfProjectValue.text?.trim().toString()
            val taskTime = mDataBind.addTask.etTaskDurationValue.text?.trim().toString()
            val taskScore = mDataBind.addTask.etTaskScoreValue.text?.trim().toString()
            val taskExcutor = mDataBind.addTask.etTaskExcutorValue.text?.trim().toString()
            if ("" == taskDesc) {
                ToastUtils.showShort("请输入任务内容")
                return
            }
            if ("" == taskProject) {
                ToastUtils.showShort("请选择所属项目")
                return
            }
            // Rejects an empty duration and any value that parses to zero. For example, "0", "0."
            // and "0.0" all fail here, while "0.5" passes.
            if ("" == taskTime || "0." == taskTime || "0" == taskTime || taskTime.toDoubleOrNull() == 0.0) {
                ToastUtils.showShort("请输入任务时长")
                return
            }
            if ("" == taskScore) {
                ToastUtils.showShort("请输入任务分值")
                return
            }
            if ("" == taskExcutor) {
                ToastUtils.showShort("请选择执行人")
                return
            }

            // The strings are parsed into the task bean only after validation, and only in task
            // mode.
            mTaskAddBean?.timeLength = taskTime.toDouble()
            mTaskAddBean?.score = taskScore.toInt()
            upFileAndCreate()
        }
    }

    /**
     * The loading dialog opens before any branch. Every later path closes it: createResult for
     * both outcomes, and the upload onFail handler.
     */
    private fun upFileAndCreate(){
        showLoadingPop("创建中，请稍后...")
        val abnormalLists = mFileAdapter!!.getData()
        // With no attachments the attachment fields are nulled, so nothing from an earlier attempt
        // is sent.
        if (abnormalLists.isEmpty()) {
            mCreateOaProjectBean?.files = null
            mTaskAddBean?.attachments = null
            create()
        } else {
            // Items already uploaded keep their remote URL after a partial failure, so a second
            // submit with everything uploaded skips straight to creation.
            val b = chekcAll()
            if (b) {
                create()
            }else {
                uploadAll(abnormalLists)
            }
        }
    }


    /**
     * Only one request goes out, chosen by mode. Its outcome arrives through the LiveData
     * observers registered in initVm.
     */
    private fun create() {
        // 提交添加项目
        if (type == TYPE_PROJECT) {
           mAdProjectViewModel.createOaProject(mCreateOaProjectBean!!)
        } else if (type == TYPE_TASK) {
            mAdProjectViewModel.taskAdd(mTaskAddBean!!)
        }
    }


    /**
     * 选择文件
     */
    fun selectFile() {
        // Results come back to onActivityResult under REQUEST_PIC. The filter below vets each item
        // before the picker accepts it.
        SelectPicUtil.selectPicLocal(this, null, MimeType.ofAll(), false, REQUEST_PIC, Int.MAX_VALUE, true, object : Filter() {
            override fun constraintTypes(): Set<MimeType>? {
                return null
            }

            override fun filter(context: Context, item: Item): IncapableCause? {
                // Items whose size is zero or negative are rejected, as are items over 1024 * 1024
                // * 30 bytes, which is 31,457,280.
                if (item.size <= 0) {
                    return IncapableCause(IncapableCause.DIALOG, "无效的文件")
                } else if (item.size > 1024 * 1024 * 30) {
                    return IncapableCause(IncapableCause.DIALOG, "文件不得超过30M")
                }
                // Videos pass once the size check succeeds. Images are also decoded in bounds-only
                // mode, which reads dimensions without loading pixels.
                if (item.isVideo()) {
                    return null
                } else { //图片
                    val path = getPath(context, item.contentUri)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    // BitmapFactory leaves outWidth at -1 when it cannot decode the file, so an
                    // unreadable image is refused.
                    if (options.outWidth == -1) {
                        return IncapableCause(IncapableCause.DIALOG, "无效的图片")
                    }
                }
                return null
            }
        })
    }


    fun initRvFile() {
        mFileAdapter = ProjectFileAdapter()
        // The adapter is given the upload layout as its anchor.
        mFileAdapter!!.anchor = mDataBind.hmProjectFileUpdateLayout

        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRvFiles, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mFileAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout).build()


        // A tap on any child view of a row removes that attachment. The removed item will not be
        // uploaded or submitted.
        mFileAdapter!!.setOnItemChildClickListener { adapter, view, position -> mFileAdapter?.remove(position) }
    }



    /**
     * Project and task results go to the same handler. A screen in one mode only triggers the
     * streams for its own request.
     */
    private fun initVm(){
        mAdProjectViewModel.adProjectSuccess.observe(this@AdProjectActivity){
            createResult(true, null)
        }
        mAdProjectViewModel.errorData.observe(this@AdProjectActivity){
            createResult(false, it)
        }

        mAdProjectViewModel.taskAddSuccess.observe(this@AdProjectActivity){
            createResult(true, null)
        }
        mAdProjectViewModel.taskAdderrorData.observe(this@AdProjectActivity){
            createResult(false, it)
        }

    }

    /**
     * Ends every create attempt. On success it broadcasts the mode so that other screens can
     * refresh, then finishes the activity.
     */
    fun createResult(success: Boolean, error: ApiException?){
        hideLoadingPop()
        if (success) {
            ToastUtils.showShort("创建成功!")
            EventBusManager.INSTNNCE.post(EbProjectMain.CreateProOrTaskEvent(type))
            finish()
        } else {
            // A null error, or one with code 0, closes the dialog without a toast.
            if (error?.errorCode?:0 != 0)
                ToastUtils.showShort(error?.errorMessage)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PIC) {
            handleSelect(resultCode, data)
        }
    }

    /**
     * Cancelled or empty picks change nothing. Chosen paths are appended to any attachments
     * already listed.
     */
    private fun handleSelect(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            // 图片选择结果回调
            val picList = Matisse.obtainPathResult(data)
            if (picList != null && picList.isNotEmpty()) {
                setImageUI(picList)
            }
        }
    }

    private fun setImageUI(picList: List<String>) {
        for (path in picList) {
            // This local type is 2 for images and 3 for videos. uploadAll later sends type == 3 as
            // the video flag.
            var type = 2
            if (HmCFilePathUtil.isVidioFile(path)) {
                type = 3
            }
            val name = FileUtils.getFileName(path)
            val fsTotalSize = FileUtils.getFsTotalSize(path).toDouble()
            val size = FileUtils.getSize(path)
            // The local path is stored in imageUrl. Because it does not start with "http",
            // uploadAll treats the item as not yet uploaded.
            val abnormalList = CreateOaProjectBean.AbnormalList(name, path, fsTotalSize, size, type)
            mFileAdapter?.addData(abnormalList)
        }
    }

    /**
     * 在线程池中上传所有尚未上传的文件
     * @param data
     */
    private fun uploadAll(data: List<CreateOaProjectBean.AbnormalList>) {
        // One task runs on the pool and walks the list in order. Items that already hold a remote
        // URL are skipped, so a retry uploads only what is missing.
        executor.execute {
            for (abnormalList in data) {
                if (abnormalList.imageUrl.startsWith("http")) {
                    continue
                }
                val upFileCall = UpFileUtil.upFile(
                    abnormalList.type == 3, abnormalList.imageUrl, 101, "bbbbbbbb", false
                ,
                    object : HmCProgressRequestBody.UploadCallbacks {
                    override fun onProgressUpdate(percentage: Long) {
                    }
                }, object : BeanResponseListener<HmCUpFileVo>() {
                    // A successful upload writes the remote path into the item, turning it into an
                    // uploaded entry. upSuccess then checks whether the whole list is done.
                    override fun onSuccess(result: HmCUpFileVo?) {
                        super.onSuccess(result)
                        if (result != null)
                            abnormalList.imageUrl = result.fullPath
                        upSuccess()
                    }

                    // A single failure cancels the other stored calls and closes the dialog. Items
                    // already uploaded keep their URLs for the next attempt.
                    override fun onFail(obj: Any?) {
                        super.onFail(obj)
                        cancelUp()
                        hideLoadingPop()
                        ToastUtils.showShort("上传失败")
                    }
                })
                // The call is stored only when upFile returned one. The lock is needed because
                // this runs on the executor thread while cancelUp may run elsewhere.
                if (!TextUtils.isEmpty(abnormalList.imageUrl) && upFileCall != null) {
                    synchronized(mUpFileCalls) {
                        mUpFileCalls[abnormalList.imageUrl] = upFileCall
                    }
                }
            }
        }
    }

    /**
     * The pool belongs to this activity and is shut down in onDestroy.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Maps an item's imageUrl to its upload call so that cancelUp can stop them all. Every access
     * goes through synchronized on this map.
     */
    private val mUpFileCalls = HashMap<String, Call<ResponseBody>>()
    /**
     * Called once per finished upload. Creation starts only when the count of "http" URLs equals
     * the list size. For example, with three attachments the first two calls do nothing and the
     * third triggers create().
     */
    fun upSuccess() {
        var newCount = 0
        val abnormalLists = mFileAdapter!!.getData()
        val size = abnormalLists.size
        for (i in abnormalLists.indices) {
            val mutableData = abnormalLists[i]
            if (mutableData.imageUrl.startsWith("http")) {
                newCount++
            }
        }
        if (newCount == size) {
            mCreateOaProjectBean?.files = abnormalLists
            mTaskAddBean?.attachments = abnormalLists
            create()
        }
    }

    /**
     * This is the same count as in upSuccess but without side effects. An empty list also returns
     * true, because zero equals zero.
     */
    fun chekcAll(): Boolean {
        var newCount = 0
        val abnormalLists = mFileAdapter!!.getData()
        val size = abnormalLists.size
        for (i in abnormalLists.indices) {
            val mutableData = abnormalLists[i]
            if (mutableData.imageUrl.startsWith("http")) {
                newCount++
            }
        }
        return newCount == size
    }


    /**
     * Only calls that have started and are not already cancelled are cancelled. Entries stay in
     * the map.
     */
    fun cancelUp() {
        synchronized(mUpFileCalls) {
            for ((_, value) in mUpFileCalls) {
                if (value.isExecuted && !value.isCanceled) {
                    value.cancel()
                }
            }
        }
    }

    /**
     * Pending uploads are cancelled before the pool shuts down. shutdown() lets a running task
     * finish its loop but accepts no new tasks.
     */
    override fun onDestroy() {
        cancelUp()
        executor.shutdown()
        super.onDestroy()
    }


    /**
     * This is a sticky subscription, so an UpdateLeader event posted before this screen registered
     * is still delivered. It serves both the project leader and the task executor pickers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateData(event: EventMsg.UpdateLeader) {
        if (CollectSdk.getUserId() != 0) {
            mCreateOaProjectBean?.createId = CollectSdk.getUserId()
        }
        val realname = event.mOaUserEntity.realname
        // A user without a real name is ignored. Otherwise the id and name go to the bean of the
        // current mode.
        if (!realname.isNullOrEmpty()) {
            if (type == TYPE_PROJECT) {
                mCreateOaProjectBean?.executorId = event.mOaUserEntity.id
                mCreateOaProjectBean?.executorName = realname
            } else if (type == TYPE_TASK) {
                mTaskAddBean?.executorId = event.mOaUserEntity.id
                mTaskAddBean?.executorName = realname
            }
        }
    }





    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: OaSystemEvent.OnSelectProject) {
        // In project mode the selection is ignored and the task bean may be null.
        if (type == TYPE_TASK) {
            mTaskAddBean!!.projectId = event.project.id
            mTaskAddBean!!.projectName = event.project.topic
        }
    }

    /**
     * 控制小数点
     */
    fun setPricePoint(editText: EditText) {
        // Limits the task duration to half-step values, with a minimum of 0.5 and a maximum of
        // 3650.
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A leading zero may only be followed by a dot. For example, typing "05" is cut
                // back to "0".
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim { it <= ' ' }.length > 1) {
                        if (s.toString().substring(1, 2) != ".") {
                            editText.setText(s.subSequence(0, 1))
                            editText.setSelection(1)
                            return
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // A lone "." becomes "0.5". Longer text that starts with a dot, such as ".3", is
                // left unchanged.
                if (s.toString().startsWith(".")) {
                    val stringBuffer = StringBuffer()
                    if (s.toString().trim { it <= ' ' } == ".") {
                        stringBuffer.append("0.5")
                        editText.removeTextChangedListener(this)
                        editText.setText(stringBuffer)
                        editText.setSelection(3)
                        editText.addTextChangedListener(this)
                    }
                    return
                }
                var stringBuffer = StringBuffer()
                if (s.toString().contains(".")) {
                    val list = s.split(".")
                    if (list.size > 1) {
                        // The fraction is rounded to a half step. For example, "2.3" gives 0.3,
                        // which becomes "2.5". "0.2" becomes "0.5". "2.7" gives 0.7, which becomes
                        // "3". "2.5" and "2." fall to the else branch and stay as typed.
                        val num = "0." + list[1]
                        val numInt = list[0]

                        if (num.toDouble() < 0.5 && num.toDouble() >= 0.001) {
                            if (numInt.toInt() < 1) {
                                stringBuffer.append("0.5")
                            } else {
                                stringBuffer.append(numInt).append(".5")
                            }
                        } else if (num.toDouble() < 1 && num.toDouble() > 0.5) {
                            stringBuffer.append(numInt.toInt() + 1)
                        } else {
                            stringBuffer.append(s)
                        }

                        // Only text longer than four characters is range-checked. For example,
                        // "4000.5" is replaced by "3650".
                        if (s.toString().length > 4) {
                            if (s.toString().toDouble() >= 3650) {
                                stringBuffer = StringBuffer()
                                stringBuffer.append("3650")
                            } else if (s.toString().toDouble() < 0.5) {
                                stringBuffer = StringBuffer()
                                stringBuffer.append("0.5")
                            }
                        }
                        // The watcher is detached while the text is rewritten, so the setText call
                        // does not re-enter afterTextChanged.
                        editText.removeTextChangedListener(this)
                        editText.setText(stringBuffer)
                        editText.setSelection(stringBuffer.length)
                        editText.addTextChangedListener(this)
                    }
                } else {
                    // Whole numbers are capped at 3650. For example, "5000" becomes "3650".
                    if (s.isNotEmpty() && s.toString().toInt() >= 3650) {
                        val stringBuffer = StringBuffer()
                        stringBuffer.append("3650")
                        editText.removeTextChangedListener(this)
                        editText.setText(stringBuffer)
                        editText.setSelection(stringBuffer.length)
                        editText.addTextChangedListener(this)
                    }
                }
            }
        })
    }

    /**
     * 控制分数
     */
    fun setTaskScore(editText: EditText) {
        // Keeps the task score a whole number from 1 to 100.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val stringBuffer = StringBuffer()
                if (s.toString().startsWith(".")) {
                    val stringBufferOne = StringBuffer()
                    // Both a lone "." and a lone "0" become "1". Other text with a leading "0" or
                    // "." is left as typed.
                    if (s.toString().trim { it <= ' ' } == ".") {
                        stringBufferOne.append("1")
                        updateEdText(editText, stringBufferOne, this, stringBufferOne.length)
                    }
                    return
                } else if (s.toString().startsWith("0")) {
                    val stringBufferOne = StringBuffer()
                    if (s.toString().trim { it <= ' ' } == "0") {
                        stringBufferOne.append("1")

                        updateEdText(editText, stringBufferOne, this, stringBufferOne.length)
                    }
                    return
                } else if (s.isNotEmpty() && s.toString().toInt() > 100) {
                    stringBuffer.append("100")
                } else {
                    stringBuffer.append(s)
                }
                updateEdText(editText, stringBuffer, this, stringBuffer.length)
            }
        })
    }


    /**
     * The watcher is detached while the text and cursor change, then re-attached, so the rewrite
     * is not processed again as user input.
     */
    fun updateEdText(editText: EditText, sb: StringBuffer, watcher: TextWatcher, index: Int) {
        editText.removeTextChangedListener(watcher)
        editText.setText(sb)
        editText.setSelection(index)
        editText.addTextChangedListener(watcher)
    }


    /**
     * KEY_TYPE carries the mode constant, and the project id and name extras preset the task's
     * project.
     */
    companion object {
        //项目
        const val TYPE_PROJECT = 0
        //任务
        const val TYPE_TASK = 1

        const val REQUEST_PIC = 110

        /**
         * key：创建类型
         */
        const val KEY_TYPE = "afferent"
        const val KEY_PROJECT_ID = "project_id"
        const val KEY_PROJECT_NAME = "project_name"

        /**
         * 创建项目
         * @param context
         */
        @JvmStatic
        fun start2Project(context: Context) {
            // Opens project mode. No project extras are needed.
            val intent = Intent(context, AdProjectActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_PROJECT)
            context.startActivity(intent)
        }

        /**
         * 创建任务
         * @param context
         */
        @JvmStatic
        fun start2Task(context: Context) {
            // Opens task mode without a preset project, so the user must pick one from the project
            // list.
            val intent = Intent(context, AdProjectActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_TASK)
            context.startActivity(intent)
        }

        /**
         * 添加该项目的任务
         * @param context
         * @param projectId
         * @param projectName
         */
        @JvmStatic
        fun start2Task(
            context: Context,
            projectId: Int,
            projectName: String
        ) {
            // Opens task mode with the project fixed. A non-empty projectName makes the project
            // field ignore taps.
            val intent = Intent(context, AdProjectActivity::class.java)
            intent.putExtra(KEY_TYPE, TYPE_TASK)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            intent.putExtra(KEY_PROJECT_NAME, projectName)
            context.startActivity(intent)
        }
    }

}
