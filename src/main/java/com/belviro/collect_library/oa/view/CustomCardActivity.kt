/*
 * Collects a custom application form made of a type picked from a popup list, an explanation,
 * approvers picked in another screen and up to five uploaded attachments, then submits it through
 * CollectMainViewModel. Attachments go through one path: the picker popup starts a picker screen,
 * onActivityResult validates the returned file, and the file is uploaded on the executor
 * (uploadAll) or by collectViewModel.upFile. On success a FileEntity is put at the head of
 * fileList. fileList always ends with one placeholder entry of type 1 that opens the picker.
 * fileName and fileSize are set before each upload and read when its result arrives. isSubmit must
 * run before commitApply, because it copies the form into mCustomCardQueryBean.
 */
package com.belviro.collect_library.oa.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.Permission
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.base_library.utils.HmCVideoUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.comm.entity.HmcsUpFileParam
import com.belviro.collect_library.comm.entity.oa.CustomCardQueryBean
import com.belviro.collect_library.comm.entity.oa.OaUserEntity
import com.belviro.collect_library.databinding.HmCActivityCustomCardBinding
import com.belviro.collect_library.oa.adapter.ApprovePeopleAdapter
import com.belviro.collect_library.oa.adapter.NewUploadFileAdapter
import com.belviro.collect_library.oa.entity.FileEntity
import com.belviro.collect_library.oa.utils.HmcFileUploadUtils
import com.belviro.collect_library.permission.PermissionCallback
import com.belviro.collect_library.permission.PermissionUtilActivity
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.utils.SelectPicUtil
import com.belviro.collect_library.utils.UpFileUtil
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog
import com.yalantis.ucrop.util.FileUtils as UCropFileUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

/**
 * The event bus is enabled through useEventbus so that updataYunShuoFile can receive files picked
 * in SelectYunShuoFileActivity.
 */
class CustomCardActivity : BaseDataBindActivity<HmCActivityCustomCardBinding>() {

    /**
     * Created in initAdapter; the upload callbacks dereference it with !!, so they depend on
     * initAdapter having run first.
     */
    private var fileAdapter: NewUploadFileAdapter? = null

    private var mFileType: Int = 0

    /**
     * Byte length of the most recently picked file, truncated to Int; upload success handlers copy
     * whatever value it holds when they run.
     */
    var fileSize: Int = 0

    /**
     * Built with a plain constructor rather than through ViewModelProvider; only its two LiveData
     * fields are observed, and both handlers are empty.
     */
    val baseInfoVm: BaseInfoModel by lazy {
        BaseInfoModel()
    }

    /**
     * Scoped to this activity through ViewModelProvider; it carries the submit result and the
     * result of document uploads started by upFile.
     */
    private val collectViewModel: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }

    /**
     * Built on the first call to showSelectPicPup and reused on later calls.
     */
    private var selecPicPup: PopupWindow? = null

    private var mLeaveBusinessDl: HmCPopupDialog? = null

    private var lastClick: Long = 0


    /**
     * Index 0 is a prompt that the click handler ignores. Indices 1 to 9 map to applicationType
     * codes in initAdapter, and that mapping is not in list order.
     */
    private val leaveTypes: MutableList<String> = mutableListOf(
        "请选择类型", "物品领用",
        "采购申请", "用章申请",
        "招聘申请", "转正申请",
        "离职申请",
        "日常报销", "差旅报销",
        "资金使用申请"
    )

    var mCustomCardQueryBean: CustomCardQueryBean = CustomCardQueryBean()

    /**
     * Shared by the type dialog and showPopWindow, which fills it with leaveTypes.
     */
    private val mLeaveBusinessDLAdapter: BaseInfoAdapter by lazy {
        BaseInfoAdapter()
    }

    /**
     * Holds attachments newest first, followed by the placeholder. Every insert goes to index 0,
     * so the placeholder stays last, and getPicListStr depends on that.
     */
    private var fileList: MutableList<FileEntity> = ArrayList()

    private var peopleAdapter: ApprovePeopleAdapter? = null

    /**
     * Two worker threads run uploadAll off the main thread. onDestroy shuts the pool down, so
     * queued tasks still finish but no new ones are accepted.
     */
    var executor: ExecutorService = Executors.newFixedThreadPool(2)
    private val mUpFileCalls = HashMap<String, Call<ResponseBody>>()

    /**
     * Adapters are built before the click handlers are wired. Back closes the screen, and commit
     * submits only after validation passes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val mTopView = mDataBind.hmCInclude
        mTopView.findViewById<TextView>(R.id.tv_top).text = "自定义申请单"
        initAdapter()

        mDataBind.allCate.setOnClickListener {
            showPopWindow()
        }

        onClick({
            when (it.id) {
                R.id.rl_back -> finish()
                // isSubmit fills mCustomCardQueryBean as a side effect, so commitApply must only
                // run after it.
                R.id.bt_commit -> if (isSubmit()) commitApply()
            }
        }, mDataBind.btCommit, mTopView.findViewById<RelativeLayout>(R.id.rl_back))
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Success hides the loading popup and closes the screen.
        collectViewModel.addCustomApplicationsData.observe(this, Observer {
            hideLoadingPop()
            finish()
        })
        // A failed submission also hides the loading popup and closes the screen.
        collectViewModel.addCustomApplicationsErrorData.observe(this,
            Observer { hideLoadingPop();finish() })
        // Receives results of collectViewModel.upFile, which onActivityResult uses for document
        // types. It builds the FileEntity the same way uploadAll's success callback does.
        collectViewModel.mUpFileSuccess.observe(this,
            Observer {
                hideLoadingPop()

                val file = FileEntity()

                // "x/report.PDF" gives "PDF", then "pdf". A path with no dot gives "".
                val suffix = it.fullPath.substringAfterLast(".", "")
                val suffixLowerCase = suffix.lowercase(Locale.getDefault())
                LogUtils.e("uploadAll",suffixLowerCase)
                file.setImgUrl(it.fullPath)
                file.setFileType(suffixLowerCase)
                file.setFileName(fileName)
                file.setFileSize(fileSize.toString())
                file.setType(0)
                fileList.add(0, file)
                fileAdapter!!.notifyItemInserted(0)
            })

        collectViewModel.mUpFileError
            .observe(this) {
                hideLoadingPop()
            }
        baseInfoVm.upApkFileHmfsSuccess.observe(this
        ) {
        }
        baseInfoVm.upApkFileHmfsErrorData
            .observe(this
            ) { }
    }


    /**
     * Copies the explanation, the approvers JSON and the attachments JSON into the bean, then
     * checks type, explanation and approvers in that order. It shows the first failing message and
     * returns true only when every check passes. The bean is updated even when it returns false.
     */
    private fun isSubmit(): Boolean {
        var mCause = mDataBind.edLeaveReason.text.toString()
        if (mCause == null) {
            mCause = ""
        }
        val imgsJsonStr = getPicListStr()
        val approvers = getPeopleListStr()

        mCustomCardQueryBean.cause = mCause
        mCustomCardQueryBean.approvers = approvers

        mCustomCardQueryBean.imgs = imgsJsonStr
        LogUtils.e("mCustomCardQueryBean",mCustomCardQueryBean.imgs)
        // A null applicationType makes this expression null, not true, so this check does not stop
        // it.
        if (mCustomCardQueryBean.applicationType?.equals(-1)==true) {
            ToastUtils.showShort("请选择申请类型")
        } else if (mCustomCardQueryBean.cause?.isEmpty()==true || mCustomCardQueryBean.cause == null) {
            ToastUtils.showShort("请输入申请说明")

        } else if (mCustomCardQueryBean.approvers.isNullOrEmpty() || mCustomCardQueryBean.approvers == "{}") {
            ToastUtils.showShort("请选择审批人")
        } else {
            return true
        }
        return false
    }

    /**
     * The loading popup is hidden by the submit observers in initData, which also close the
     * screen.
     */
    private fun commitApply() {
        showLoadingPop("")
        collectViewModel.addCustomApplications(mCustomCardQueryBean)
    }

    /**
     * Builds three things: the approver list, the type dialog with its click mapping, and the
     * attachment list with its trailing placeholder.
     */
    private fun initAdapter() {
        mDataBind.rcPeople.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        peopleList = ArrayList()
        val imgUrl1 = OaUserEntity()
        imgUrl1.picType = 1
        peopleAdapter = ApprovePeopleAdapter(this, peopleList)
        mDataBind.rcPeople.adapter = peopleAdapter
        // Tapping any approver row opens the approver picker.
        peopleAdapter?.setOnItemClickListener { getApprovePeople() }

        mLeaveBusinessDl = HmCPopupDialog(this, mLeaveBusinessDLAdapter)
        mLeaveBusinessDl!!.setTextColor()
        mLeaveBusinessDLAdapter.selectPostion = -1
        mLeaveBusinessDLAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isFastDoubleClick(position, 500L)) {
                return@setOnItemClickListener
            }
            if (position == 0) {
                //第一个条目
                return@setOnItemClickListener
            }
            // The cast relies on the adapter holding the leaveTypes strings loaded by
            // showPopWindow.
            val items: List<String?> = mLeaveBusinessDLAdapter.data as List<String?>
            mDataBind.mTypeText.text = items[position]
            mLeaveBusinessDLAdapter.selectPostion = position
            // Position to code mapping. Positions 1, 2 and 9 keep their own number. Position 3
            // maps to 7, 4 to 3, 5 to 4, 6 to 5, 7 to 8 and 8 to 6.
            when (position) {
                1 -> mCustomCardQueryBean.applicationType = 1

                2 -> mCustomCardQueryBean.applicationType = 2

                3 -> mCustomCardQueryBean.applicationType = 7

                4 -> mCustomCardQueryBean.applicationType = 3

                5 -> mCustomCardQueryBean.applicationType = 4

                6 -> mCustomCardQueryBean.applicationType = 5

                7 -> mCustomCardQueryBean.applicationType = 8

                8 -> mCustomCardQueryBean.applicationType = 6

                9 -> mCustomCardQueryBean.applicationType = 9
            }
            mLeaveBusinessDl?.dismiss()
        }


        val file1 = FileEntity()
        file1.type = 1
        fileList.add(file1)

        fileAdapter = NewUploadFileAdapter(this, fileList)
        mDataBind.rcFiles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBind.rcFiles.adapter = fileAdapter
        // Only the placeholder entry (type 1) reacts to a tap; taps on uploaded entries do nothing
        // here.
        fileAdapter?.setOnItemClickListener { v, _, _ ->

            if (v.type == 1) {
                // The size includes the placeholder. Five attachments plus the placeholder give 6,
                // which is over 5, so the toast shows and no picker opens.
                if (fileList.size > 5) {
                    ToastUtils.showShort("上传附件不能超过五张")
                } else {
                    showSelectPicPup()
                }

            }

        }


    }

    /**
     * Passes the current selection to CompanyStructActivity. The result comes back under
     * RESULT_APPROVE and adds one user.
     */
    private fun getApprovePeople() {
        val intent = Intent(this, CompanyStructActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("selectedUserList", peopleList as Serializable?)
        startActivityForResult(intent, RESULT_APPROVE)
    }

    /**
     * Dims the activity window to alpha 0.8 while the popup shows. The dismiss listener writes
     * back the same params object with alpha 1.
     */
    private fun showSelectPicPup() {
        val mWindow = this.window
        val params = mWindow.attributes
        if (selecPicPup == null) {
            val inflate =
                View.inflate(this, R.layout.hm_c_pic_select_pup_2, null)
            val mTakePhoto = inflate.findViewById<TextView>(R.id.tv_take_photo)
            val mAlbum = inflate.findViewById<TextView>(R.id.tv_select_album)
            val llYunshuo = inflate.findViewById<TextView>(R.id.tv_select_yunshuo)
            val mLocal = inflate.findViewById<TextView>(R.id.tv_select_local)
            val mCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
            // This entry calls selectFile, which opens a local video picker, not a camera.
            mTakePhoto.setOnClickListener {
                selectFile()
                selecPicPup?.dismiss()
            }
            // The picked paths come back in onActivityResult under RESULT_ALBUM.
            mAlbum.setOnClickListener {
                //调用相册，选择本地图片或视频
                SelectPicUtil.selectPicLocal(
                    this as Activity, RESULT_ALBUM
                )
                selecPicPup?.dismiss()
            }
            llYunshuo.setOnClickListener {
                // The chosen file comes back as an EventMsg.updataYunShuoFile event, not through
                // onActivityResult.
                SelectYunShuoFileActivity.start(this)
                selecPicPup?.dismiss()
            }
            mLocal.setOnClickListener {

                // Sets dataUpFile.fileType to 3 before opening the system picker, whose result
                // uses request code 500.
                dataUpFile.fileType = 3

                openSystemFile()

                selecPicPup?.dismiss()
            }
            mCancel.setOnClickListener { selecPicPup?.dismiss() }
            selecPicPup = PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            selecPicPup?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            // 设置SelectPicPopupWindow弹出窗体动画效果
            selecPicPup?.animationStyle = android.R.style.Animation_InputMethod
            selecPicPup?.setOnDismissListener {
                params.alpha = 1f
                this.window.attributes = params
            }
        }
        params.alpha = 0.8f
        this.window.attributes = params
        selecPicPup?.isFocusable = true // 使其聚集
        selecPicPup?.showAtLocation(mDataBind.rcFiles, Gravity.BOTTOM, 0, 0) // 设置layout在PopupWindow中显示的位置
    }

    /**
     * If getInstance returns null, no dialog is shown.
     */
    private fun showPopWindow() {
        BaseInfoUtils.getInstance()
            ?.showDialog(mLeaveBusinessDl, mLeaveBusinessDLAdapter, leaveTypes, this as Activity)
    }

    /**
     * Last path segment of the picked file; the upload success handlers copy it into the new
     * FileEntity.
     */
    var fileName = ""

    /**
     * Limits ACTION_GET_CONTENT to PDF and Word MIME types through EXTRA_MIME_TYPES. The result
     * uses request code 500, the same as openSystemFile.
     */
    protected fun openFileExploer() {
        HmCRxPermissionUtil.requestEach(
            this as Activity,
            object : HmCRxPermissionUtil.OnRequestPermissionListener {
                override fun onRequestPermission(permission: Permission) {
                    try {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)

                        // 设置intent的Type属性。
                        intent.type = "*/*"

                        // 设置支持的所有文件类型的MIME类型
                        val mimeTypes = arrayOf(
                            "application/pdf",
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

                        startActivityForResult(intent, 500)

                    } catch (ex: ActivityNotFoundException) {
                        ToastUtils.showShort("请安装文件管理器")
                    }
                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    var dataUpFile = HmcsUpFileParam()

    /**
     * Asks for READ_EXTERNAL_STORAGE through PermissionUtilActivity. Only when it is granted does
     * it open a chooser for any openable file, with request code 500; a denial does nothing.
     */
    fun openSystemFile() {
        // 请求READ_EXTERNAL_STORAGE权限
        PermissionUtilActivity.start(
            this as Activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), true,
            object : PermissionCallback {
                override fun onCallback(granted: Boolean) {
                    if (granted) {
                        // 权限已授予，打开系统文件选择器
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "*/*" // 根据需要设置文件类型
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                        try {
                            startActivityForResult(
                                Intent.createChooser(
                                    intent,
                                    "请选择一个要上传的文件"
                                ), 500
                            )
                        } catch (ex: ActivityNotFoundException) {
                            ToastUtils.showShort("请安装文件管理器")
                        }
                    }
                }
            })


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result that is not OK stops here, so the resultCode checks in the branches below
        // always pass.
        if (resultCode != RESULT_OK) return

        if (requestCode == RESULT_ALBUM) {
            //本地相册，获取图片的路径


            if (resultCode == RESULT_OK) {
                showLoadingPop("上传中")
                // Only the first returned path is used.
                val mPath = Matisse.obtainPathResult(data)
                LogUtils.e("thumPath", mPath[0])
                fileSize = FileUtils.getLength(mPath[0]).toInt()
                fileName = FileUtils.getFileName(mPath[0])
                uploadAll(mPath[0],1)
            }
        } else if (requestCode == RESULT_CAMERA) {

            if (resultCode == RESULT_OK) {
                showLoadingPop("上传中")
                val mPath = Matisse.obtainPathResult(data)
                LogUtils.e("thumPath", mPath[0])
                fileSize = FileUtils.getLength(mPath[0]).toInt()
                uploadAll(mPath[0],3)
            }
        } else if (requestCode == 500) {

            if (data == null) {
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                // 获取选中文件的Uri
                val uri = data.data ?: return

                // Copies the content URI into app storage. A null result ends the handler without
                // any message.
                var file: File = HmcFileUploadUtils.copyUriToExternalFilesDir(this, uri) ?: return

                var filePath = file.absolutePath

                if (filePath == null) {
                    hideLoadingPop()
                    ToastUtils.showShort("文件无效")
                    return
                }
                val length = FileUtils.getLength(filePath)

                // The limit is 100 × 1024 × 1024 = 104,857,600 bytes; larger files are refused.
                if (length > 100 * 1024 * 1024) {
                    hideLoadingPop()
                    ToastUtils.showShort("文件过大")
                    return
                }
                val suffix = filePath.substringAfterLast(".", "").lowercase(Locale.getDefault())
                // An mp3 file is refused here, before the routing below.
                if (suffix == "mp3") {

                    hideLoadingPop()
                    ToastUtils.showShort("文件无效")
                    return
                }

                showLoadingPop("上传中")

                // For example ".../files/a.pdf" gives "a.pdf".
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                fileSize = FileUtils.getLength(filePath).toInt()

                // Images upload as type 1 and audio or video as type 3 through uploadAll. Listed
                // document types fall through to collectViewModel.upFile, whose result arrives in
                // mUpFileSuccess. Any other suffix only hides the loading popup.
                when (suffix) {

                    "jpg", "png", "jpeg" -> {
                        // 处理图片文件
                        uploadAll(filePath, 1)
                        return
                    }
                    "mp4", "mp3", "mov", "wav" -> {
                        uploadAll(filePath,3)
                        return
                    }

                    "xls", "docx", "xlsx", "doc", "pdf", "pptx", "ppt", "zip", "rar", "txt" -> {

                    }

                    else -> {
                        hideLoadingPop()
                        return
                    }
                }

                collectViewModel.upFile(filePath, null)
            }


        } else if (requestCode == RESULT_APPROVE) {
            // The picker must return a parcelable under "selectUser"; the !! throws if it is
            // missing. The user goes in at index 0, so the list is newest first.
            val userList = data!!.getParcelableExtra<OaUserEntity>("selectUser")!!
            peopleList.add(0, userList)
            peopleAdapter?.notifyItemInserted(0)
        }
    }

    /**
     * Reads the MediaStore DATA column of the first row. Returns null when the query returns no
     * cursor.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        var result: String? = null

        val proj = arrayOf<String?>(MediaStore.Images.Media.DATA)

        var cursor =
            this.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst()
            val column_index =
                cursor.getColumnIndex(proj[0])
            result = cursor.getString(column_index)
            cursor.close()
        }


        return result
    }

    /**
     * Copies the first URI into app storage, compresses it as video into
     * HmCFilePathUtil.videoPath, and uploads the result as type 3. An empty list throws an index
     * error.
     */
    private fun setImageUI(picList: List<Uri>) {
        val rightUri = picList[0]
        val file =
            UpFileUtil.copyUriToExternalFilesDir(this, rightUri)
        val videoPath = HmCVideoUtil.compressVideo(
            file?.absolutePath.toString(),
            HmCFilePathUtil.videoPath,
            this
        )


        uploadAll(videoPath,3)

    }

    /**
     * Keys start at 1, and Gson writes the Int keys as strings. Uploading A then B gives fileList
     * [B, A, placeholder] and so {"1":"B","2":"A"}. With only the placeholder, the result is "{}".
     */
    private fun getPicListStr(): String {
        val picMap: MutableMap<Int, String> = LinkedHashMap()
        // 去掉末尾的“添加”占位项
        val files = fileList.toMutableList()
        if(files.size>0 && files[files.size - 1].type == 1){
            files.removeAt(files.size - 1)
        }

        for (i in files.indices) {
            picMap[i + 1] = files[i].imgUrl?:""

        }

        val picListStr = Gson().toJson(picMap)
        return picListStr
    }

    private fun getPeopleListStr(): String {
        val personMap: MutableMap<Int, Int?> = LinkedHashMap()
        for (i in peopleList.indices) {
            // Reads the list backwards so the first approver picked gets key 1. Picking X then Y
            // gives peopleList [Y, X] and so {"1":X.id,"2":Y.id}. By default Gson leaves out keys
            // whose id is null.
            personMap[i + 1] = peopleList[peopleList.size - i - 1].id

        }
        val peopleListStr = Gson().toJson(personMap)
        return peopleListStr
    }

    private var peopleList: ArrayList<OaUserEntity> = ArrayList()
    /**
     * Runs the upload on the executor. type 3 sets the first argument to true. On success, the
     * callback adds a FileEntity built from the returned fullPath plus the current fileName and
     * fileSize.
     */
    private fun uploadAll(paht:String,type:Int) {
        executor.execute {


            UpFileUtil.upFileToHmOA(
                type == 3,paht,101,
                "bbbbbbbb",
                false,
                object: HmCProgressRequestBody.UploadCallbacks{
                    // Progress updates are ignored.
                    override fun onProgressUpdate(percentage: Long) {
                    }

                },
                object : BeanResponseListener<HmCUpFileVo>() {
                    override fun onSuccess(t: HmCUpFileVo?) {
                        super.onSuccess(t)
                        hideLoadingPop()
                        if (null != t) {
                            LogUtils.e("uploadAll",t.fullPath)
                            val suffix = t.fullPath.substringAfterLast(".", "")
                            val suffixLowerCase = suffix.lowercase(Locale.getDefault())
                            LogUtils.e("uploadAll",suffixLowerCase)
                            val file = FileEntity()
                            file.setImgUrl(t.fullPath)
                            file.setFileType(suffixLowerCase)
                            file.setFileName(fileName)
                            file.setFileSize(fileSize.toString())
                            file.setType(0)
                            fileList.add(0, file)
                            fileAdapter!!.notifyItemInserted(0)
                        }
                    }

                    // Failure only hides the loading popup; no message is shown and nothing is
                    // added to fileList.
                    override fun onFail(o: Any?) {
                        super.onFail(o)
                        hideLoadingPop()
                    }

                })
        }
    }

    /**
     * 本地相册选择视频
     */
    fun selectFile() {

        SelectPicUtil.selectPicLocal(
            this,
            null,
            MimeType.ofVideo(),
            false,
            1,
            Int.MAX_VALUE,
            false,
            object : Filter() {
                override fun filter(context: Context, item: Item): IncapableCause? {
                    if (item.size <= 0) {
                        return IncapableCause(1, "无效的文件")
                    }
                    if (item.size > 30 * 1024 * 1024) {
                        return IncapableCause(1, "文件不得超过30M")
                    }
                    if (item.isVideo()) {
                        return null;
                    }

                    val path: String =
                        UCropFileUtils.getPath(context, item.contentUri)

                    val options: BitmapFactory.Options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    if (options.outWidth == -1) {
                        return IncapableCause(
                            1,
                            "无效的图片")
                    }
                    return null
                }

                override fun constraintTypes(): MutableSet<MimeType>? {
                    return null
                }
            })
    }

    /**
     * Cancels each stored call that has started and has not yet been cancelled.
     */
    private fun cancelUp() {
        for (entry in mUpFileCalls.entries) {
            val c = entry.value
            if (c.isExecuted && !c.isCanceled) {
                c.cancel()
            }
        }
    }

    private fun upSuccess() {}

    fun uploadImageAddTime(adImageVo: HmCAdImageVo) {
    }

    /**
     * Request codes in use: RESULT_CAMERA 1, RESULT_ALBUM 2, RESULT_APPROVE 6 and the literal 500
     * for documents. They must stay distinct for onActivityResult to route results correctly.
     */
    companion object {
        private const val REQUEST_GALLERY = 0
        private const val RESULT_CAMERA = 1
        private const val RESULT_ALBUM = 2
        private const val RESULT_SCREENSHOT = 4
        private const val RESULT_APPROVE = 6
        const val RESULT_FORWORD_TO_PUCH_RESULT: Int = 3
        const val RESULT_PATH: String = "crop_image"
        const val TMP_PATH: String = "clip_temp.jpg"

        fun start(context: Context) {
            val intent = Intent(context, CustomCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread. It inserts at index 0 like the other upload paths, which keeps
     * the placeholder last, but it does not check the five-attachment limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataYunShuoFile(event: EventMsg.updataYunShuoFile) {
        fileList.add(0, event.file)
        fileAdapter!!.notifyItemInserted(0)
    }

    /**
     * Returning true tells the base class to register this activity with the event bus.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_custom_card
    }
}
