/*
 * Lets the user edit an existing project: it loads the project by id, fills the form and the list
 * of existing attachments, and saves the edited fields along with any newly picked files. Newly
 * picked local files sit in mFileAdapter, and existing attachments sit in mEnclosureAdapter. On
 * commit, the four text fields are checked first. Then any local files are uploaded on a
 * background pool, and the update request is sent only once every new file's imageUrl starts with
 * "http". A successful update posts UpDataTiDetailEvent and closes the screen.
 */
package com.belviro.collect_library.oa_system.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCActivityUpdataProjectBinding
import com.belviro.collect_library.oa_system.adapter.ProjectFileAdapter
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean.AbnormalList
import com.belviro.collect_library.oa_system.entity.UpDataTiDetailEvent
import com.belviro.collect_library.oa_system.entity.UpdataProjectBean
import com.belviro.collect_library.oa_system.vm.AdProjectViewModel
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCEmojiFilters
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import retrofit2.Call

class UpdataProjectActivity : BaseDataBindActivity<HmCActivityUpdataProjectBinding>() {
    /**
     * Never reassigned in this class, so it stays TYPE_PROJECT and isAddProject is always bound
     * true.
     */
    private var type: Int = 0
    private val mAdProjectViewModel by lazy { ViewModelProvider(this).get(AdProjectViewModel::class.java) }
    /**
     * Holds the files picked in this session; an entry still pointing at a local path has not been
     * uploaded yet.
     */
    private var mFileAdapter: ProjectFileAdapter? = null
    var mHelper: HmCCommonAdapterHelper? = null
    protected var mTimePickerView: TimePickerView? = null
    private var projectId: String = ""
    var projectName: String = ""
    var projectContent: String = ""
    var projectEndDate: String = ""
    var projectPerf: String = ""
    /**
     * Collects the attachments sent in the update request; create() appends the existing
     * attachments to whatever it already holds.
     */
    var files: MutableList<AbnormalList> = mutableListOf()
    private val mTiDetailViewModel: TiDetailViewModel by lazy { ViewModelProvider(this).get(TiDetailViewModel::class.java) }
    /**
     * Shows the project's existing attachments, with checkDetail off; each row's mIvFunc child
     * removes that row.
     */
    private val mEnclosureAdapter: ProjectFileAdapter by lazy { ProjectFileAdapter().apply { checkDetail = false } }
    /**
     * Runs uploadAll on a fixed pool of 4 threads, so the upload loop does not block the UI
     * thread.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Maps a file's imageUrl to its upload call so that cancelUp can cancel every started upload.
     */
    internal val mUpFileCalls = HashMap<String, Call<ResponseBody>>()


    companion object {

        const val TYPE_PROJECT: Int = 0
        const val KEY_PROJECT_ID: String = "project_id"
        const val REQUEST_PIC = 110

        @JvmStatic
        fun start(context: Context, projectId: String) {
            val intent = Intent(context, UpdataProjectActivity::class.java)
            intent.putExtra(KEY_PROJECT_ID, projectId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.hm_c_activity_updata_project

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra makes toString() yield the text "null", not an empty string.
        projectId = intent.getStringExtra(KEY_PROJECT_ID).toString()
        // Caps the name at 100 and the content at 500 through the shared emoji filters.
        mDataBind.addProject.hmProjectNameTitle.filters = HmCEmojiFilters.getFilters(100)
        mDataBind.addProject.projectContentEt.filters = HmCEmojiFilters.getFilters(500)
        mDataBind.isAddProject = type == TYPE_PROJECT
        mDataBind.addProject.hmCAppcompatimageview.visibility = View.INVISIBLE
        initTimePicker()
        initRvFile()
        // One listener serves all four views passed after it and hides the keyboard before it
        // dispatches on the view id.
        onClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                hideSoftInputView()
                when (view.id) {
                    R.id.m_iv_back -> {
                        finish()
                    }
                    R.id.hm_project_file_update_layout -> {
                        selectFile()
                    }
                    R.id.hm_project_end_date -> {
                        showTimePicker()
                    }
                    R.id.complete_tv -> {
                        checkAndCommit()
                    }
                }
            }
        }, mDataBind.addProject.hmProjectEndDate, mDataBind.completeTv, mDataBind.hmProjectFileUpdateLayout, mDataBind.mIvBack)
        mDataBind.mEnclosureRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.mEnclosureRecyclerView.adapter = mEnclosureAdapter
        mEnclosureAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (doubleClick(i)) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.mIvFunc -> {
                    mEnclosureAdapter.remove(i)
                }
            }
        }
    }

    fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calls Calendar.set(year, month, day) with a zero-based month, so month 12 rolls over
        // leniently to January 1 of year 3000, the picker's upper bound.
        endDate[2999, 12] = 1
        //时间选择器
        mTimePickerView = TimePickerBuilder(this) { date, view ->
            val timeStr: String = TimeUtils.date2String(date,"yyyy-MM-dd")
            // The picked date is written as yyyy-MM-dd into the end-date field, and checkAndCommit
            // reads it back as text.
            mDataBind.addProject.hmProjectEndDate.setText(timeStr)
        }
            .setDate(selectedDate)
            .setRangDate(selectedDate, endDate)
            .setDividerColor(Color.DKGRAY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setBackgroundId(0x88000000.toInt())
            .build()
    }

    fun showTimePicker() {
        mTimePickerView?.show()
    }

    /**
     * Reads the four fields trimmed, then checks them in order: name, content, end date,
     * performance hours. The first empty one shows its toast and stops the commit.
     */
    private fun checkAndCommit() {
        projectName = mDataBind.addProject.hmProjectNameTitle.text?.trim().toString()
        projectContent = mDataBind.addProject.projectContentEt.text?.trim().toString()
        projectEndDate = mDataBind.addProject.hmProjectEndDate.text?.trim().toString()
        projectPerf = mDataBind.addProject.hmProjectPerfTitle.text?.trim().toString()
        if (projectName.isEmpty()) {
            ToastUtils.showShort("请输入项目名称")
            return
        }
        if (projectContent.isEmpty()) {
            ToastUtils.showShort("请输入项目内容")
            return
        }
        if (projectEndDate.isEmpty()) {
            ToastUtils.showShort("请选择项目结束时间")
            return
        }
        if (projectPerf.isEmpty()) {
            ToastUtils.showShort("请输入项目绩效工时")
            return
        }
        upFileAndCreate()
    }

    private fun upFileAndCreate() {
        showLoadingPop("创建中，请稍后...")
        // Only the newly picked files decide whether an upload is needed; existing attachments are
        // already remote.
        val data = mFileAdapter!!.data
        if (data.isEmpty()) {
            create()
        } else {
            // With 2 files that both already start with "http", chekcAll returns true and the
            // request is sent without uploading.
            if (chekcAll()) {
                create()
            } else {
                uploadAll(data)
            }

        }

    }

    /**
     * Builds the request from the fields that checkAndCommit stored, so it must run after that
     * method.
     */
    private fun create() {
        files.addAll(mEnclosureAdapter.data)
        val updataProjectBean=UpdataProjectBean()
        updataProjectBean.projectId=projectId
        updataProjectBean.proName=projectName
        updataProjectBean.desc=projectContent
        updataProjectBean.endDateTime=projectEndDate
        updataProjectBean.performanceTime=projectPerf
        // An empty attachment list is sent as null, not as an empty list.
        updataProjectBean.files= if(files.isEmpty()) null else files
        mAdProjectViewModel.updataProject(updataProjectBean)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading popup stays up until one of the detail observers below hides it.
        showLoadingPop("")
        mTiDetailViewModel.getTiDetail(projectId, false)
        mTiDetailViewModel.mTiTiDetailSuccess.observe(this) {
            hideLoadingPop()
            // Fills the form from the loaded detail; topic becomes the name and content becomes
            // the description.
            mDataBind.addProject.hmProjectEndDate.setText(it.endDateTime)
            mDataBind.addProject.hmProjectLeaderTitle.setText(it.executorName)
            mDataBind.addProject.hmProjectNameTitle.setText(it.topic)
            mDataBind.addProject.projectContentEt.setText(it.content)
            mDataBind.addProject.hmProjectPerfTitle.setText(it.performanceTime)
            // Replaces the existing-attachment list with the server's attachments, which create()
            // later sends back.
            mEnclosureAdapter.setNewData(it.attachments)
        }
        mTiDetailViewModel.mTiTiDetailError.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        }
        mAdProjectViewModel.mUpdataProjectSuccess.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort("编辑成功")
            // Tells other screens that the project detail changed, then closes this one.
            EventBusManager.INSTNNCE.post(UpDataTiDetailEvent(false))
            this.finish()
        }
        mAdProjectViewModel.mUpdataProjecterrorData.observe(this) {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        }
    }


    fun selectFile() {
        // Opens the local picker for all MIME types; the picked paths come back in
        // onActivityResult under REQUEST_PIC.
        SelectPicUtil.selectPicLocal(
            this,
            null,
            MimeType.ofAll(),
            false,
            REQUEST_PIC,
            Int.MAX_VALUE,
            true,
            object : Filter() {
                override fun constraintTypes(): MutableSet<MimeType>? {
                    return null
                }

                override fun filter(context: Context, item: Item): IncapableCause? {
                    // Rejects empty files and anything over 30 * 1024 * 1024 = 31,457,280 bytes.
                    if (item.size <= 0) return IncapableCause(1, "无效的文件")
                    if (item.size > 30 * 1024 * 1024) {
                        return IncapableCause(1, "文件不得超过30M")
                    }
                    // Videos skip the image check below.
                    if (item.isVideo) {
                        return null
                    }

                    val path = com.yalantis.ucrop.util.FileUtils.getPath(context, item.getContentUri())
                    val opts = BitmapFactory.Options()
                    // Decodes only the bounds, so the image size is read without loading its
                    // pixels.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, opts)
                    // An outWidth of -1 means the file could not be decoded, so non-video files
                    // that are not images are rejected.
                    if (opts.outWidth == -1) return IncapableCause(1, "无效的图片")
                    return null
                }

            }
        )
    }

    fun initRvFile() {
        mFileAdapter = ProjectFileAdapter()
        // Gives the adapter the upload layout as its anchor view.
        mFileAdapter!!.anchor = mDataBind.hmProjectFileUpdateLayout
        // The helper wires the list to its RecyclerView and shows the empty-record layout when no
        // file is picked.
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.mRvFiles, LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            .setAdapter(mFileAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout)
            .build()
        // Any child click on a picked-file row removes that row.
        mFileAdapter?.setOnItemChildClickListener { _, _, i ->
            mFileAdapter?.remove(i)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PIC) {
            handleSelect(resultCode, data)
        }
    }

    private fun handleSelect(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val picList = Matisse.obtainPathResult(data)
                // A null or empty result leaves the list unchanged.
                if (picList == null || picList.size == 0) return
                setImageUI(picList)
            }
        }
    }

    /**
     * 设置界面显示
     */
    private fun setImageUI(picList: List<String>) {
        for (picUrl in picList) {
            // 2: image, 3: video
            var type = 2
            if (HmCFilePathUtil.isVidioFile(picUrl)) {
                type = 3
            }
            // Starts each entry with its local path as imageUrl; that path is what marks it as
            // still needing upload.
            val abnormalList = AbnormalList(FileUtils.getFileName(picUrl), picUrl, FileUtils.getFsTotalSize(picUrl).toDouble(), FileUtils.getSize(picUrl), type)
            mFileAdapter?.addData(abnormalList)
        }
    }

    private fun uploadAll(data: List<AbnormalList>) {
        // Each call to upFile is made on a pool thread; results arrive through the listener.
        executor.execute {
            for (item in data) {
                val imageUrl = item!!.imageUrl
                val isVideo = (item!!.type == 3)
                // Files that are already remote are skipped, so a retry uploads only the rest.
                if (imageUrl.startsWith("http")) continue
                val call = UpFileUtil.upFile(
                    isVideo,
                    item.imageUrl,
                    101,
                    "bbbbbbbb",
                    false,
                    object : HmCProgressRequestBody.UploadCallbacks {
                        override fun onProgressUpdate(progress: Long) {

                        }
                    },
                    object : BeanResponseListener<HmCUpFileVo>() {
                        override fun onSuccess(result: HmCUpFileVo?) {
                            super.onSuccess(result)
                            result?.let { it ->
                                item!!.imageUrl = it.fullPath
                            }
                            // Runs after every single upload; only the last one to finish finds
                            // all files remote and sends the request.
                            upSuccess()
                        }

                        override fun onFail(obj: Any?) {
                            super.onFail(obj)
                            // One failed upload cancels all the uploads recorded so far.
                            cancelUp()
                        }
                    })


                // Stores the call under the item's current imageUrl, which is the server path if
                // the upload has already succeeded.
                if (!TextUtils.isEmpty(item.imageUrl) && call != null) {
                    mUpFileCalls.put(item.imageUrl, call)
                }
            }
        }
    }

    /**
     * Counts the files whose imageUrl starts with "http"; with 3 files and 2 uploaded, 2 ≠ 3 and
     * nothing happens. When the counts match, the picked-file list becomes files and the request
     * is sent.
     */
    fun upSuccess() {
        var data = mFileAdapter!!.data
        var all = data.size
        var num = 0
        for (item in data) {
            if (item.imageUrl.startsWith("http")) {
                num++
            }
        }
        if (num == all) {
            files = data
            create()
        }
    }

    /**
     * Same count as upSuccess but without side effects; an empty list gives 0 == 0, so it returns
     * true.
     */
    fun chekcAll(): Boolean {
        var data = mFileAdapter!!.data
        var all = data.size
        var num = 0
        for (item in data) {
            if (item.imageUrl.startsWith("http")) {
                num++
            }
        }
        return num == all
    }

    fun cancelUp() {
        for ((_, call) in mUpFileCalls) {
            // Cancels only calls that have started and are not already canceled; the map itself is
            // kept.
            if (call.isExecuted && !call.isCanceled) {
                call.cancel() //取消正在进行的任务
            }
        }
    }

    override fun onDestroy() {
        // Cancels pending uploads so their callbacks do not fire after the screen is gone.
        cancelUp()
        super.onDestroy()
    }
}
