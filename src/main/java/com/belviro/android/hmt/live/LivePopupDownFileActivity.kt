/*
 * Shows the files of one live room and lets the user download or open each one. The room id
 * arrives as an intent extra, and the list is loaded once through RequestViewModel. When it
 * arrives, each row is marked finished or not by checking whether a file with the same last path
 * segment exists under FilePathUtil.livePath. Tapping a row's download control opens the local
 * copy or starts a download. Download progress, success and error come back through LiveData
 * observers, which update the row whose index was last stored in fileId.
 */
package com.belviro.android.hmt.live

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityLivePopupDownFileBinding
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.hmt.live.adapter.LiveFileListAdapter
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean
import com.belviro.android.hmt.live.utils.FilePathUtil
import com.belviro.android.hmt.tool.FileTypeTools
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.oa_system.vm.TiDetailViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import java.io.File

/**
 * Storage permission is requested three times: before launch in start, again when the list loads,
 * and again on each tap.
 */
class LivePopupDownFileActivity : BaseDataBindActivity<ActivityLivePopupDownFileBinding>() {
    var mHelper: HmCCommonAdapterHelper? = null
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(this)[RequestViewModel::class.java]
    }
    private var website = ""
    private var extDir = ""
    private val liveDownFileViewModel: TiDetailViewModel by lazy {
        ViewModelProvider(this).get(TiDetailViewModel::class.java)
    }

    private val liveFileListAdapter: LiveFileListAdapter by lazy {
        LiveFileListAdapter(
            ArrayList<LiveRoomFileListBean>()
        )
    }
    /**
     * Scratch fields written by the tap handler just before a file is opened.
     */
    var file: File? = null
    var filePath: String = ""
    var fileName: String = ""
    private var id : String = ""
    /**
     * Index of the row the last download was started from, used by the download observers; it
     * stays -1 until a row is tapped.
     */
    private var  fileId :Int =  -1

    override fun getLayoutId(): Int = R.layout.activity_live_popup_down_file

    override fun initView(savedInstanceState: Bundle?) {
        initRec()
        // The `!!` throws if the activity is started without KEY_DATA; start always puts it.
        id = intent.getStringExtra(KEY_DATA)!!
        onClick()
        val userId = NewApplication.instance.hmtUser.userid
        showLoadingPop("")
        // The loading popup shown here is hidden by either fileListSuccess or fileListError.
        mRequstVm.fileList(id, userId)
    }

    private fun onClick() {
        onClick(
            {
                when (it.id) {
                    R.id.closeLayout -> {
                        //关闭
                        finish()
                    }
                }
            }, *arrayOf(mDataBind.closeLayout)
        )

        // Taps for which doubleClick(i) returns true are ignored.
        liveFileListAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<Any, BaseViewHolder>, v_: View, i: Int ->
            if (doubleClick(i)) return@setOnItemChildClickListener
            when (v_.id) {
                R.id.liveDownRight -> {
                    val indexData: LiveRoomFileListBean =
                        liveFileListAdapter.data[i] as LiveRoomFileListBean
                    fileId = i
                    HmCRxPermissionUtil.request(
                        this, HmCRxPermissionUtil.OnRequestPermissionListener2 { _ ->
                            filePath = FilePathUtil.livePath + indexData.filePath!!.substring(
                                indexData.filePath!!.lastIndexOf("/")
                            )
                            FilePathUtil.fileIsExists(filePath)
                            LogUtils.e("filePath", filePath)
                            // The row's download state picks the action: a row that is downloading
                            // ignores the tap, a finished row is opened and a row not yet fetched
                            // starts a download.
                            when (indexData.download) {
                                STATE_DOWNLOADING -> {}
                                STATE_FINISH -> {
                                    // For paths containing "OPEN", the text after "?" is cut off
                                    // before the last segment is taken, so "x/doc.pdf?k=1" yields
                                    // "doc.pdf".
                                    if (indexData.filePath!!.contains("OPEN")) {
                                        LogUtils.e("")
                                        fileName = indexData.filePath!!.split("?")[0].split("/")
                                            .run {
                                                this[this.size - 1]
                                            }
                                    } else {
                                        fileName = indexData.filePath!!.split("/").run {
                                            this[this.size - 1]
                                        }
                                    }
                                    filePath =
                                        FilePathUtil.livePath + indexData.filePath!!.substring(
                                            indexData.filePath!!.lastIndexOf("/")
                                        )
                                    file = File(FilePathUtil.livePath, fileName)
                                    FileTypeTools.openFile(this, file)
                                }
                                STATE_NOT -> {
                                    showLoadingPop("")
                                    // Results arrive through mFileProgress, mFileSuccess or
                                    // mFileError, which update the row at fileId.
                                    mRequstVm.downLoadFile(
                                        indexData.filePath!!,
                                        FilePathUtil.livePath
                                    )
                                }
                                else -> {}
                            }
                        }, *arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    )
                }
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //下载
        mRequstVm.mFileSuccess.observe(this, {
            // Uses data[fileId] directly, so fileId must index a current row when a success
            // arrives.
            hideLoadingPop()
            (liveFileListAdapter.data[fileId] as LiveRoomFileListBean).download = STATE_FINISH
            liveFileListAdapter.notifyDataSetChanged()
        })
        mRequstVm.mFileProgress.observe(this, {
            // Each progress value marks the row as downloading and stores the value, so the row
            // shows progress instead of the popup.
            hideLoadingPop()
            (liveFileListAdapter.data[fileId] as LiveRoomFileListBean).apply {
                download = STATE_DOWNLOADING
                progress = it
            }
            liveFileListAdapter.notifyDataSetChanged()
        })
        mRequstVm.mFileError.observe(this, {
            hideLoadingPop()
            // getOrNull tolerates fileId being -1 or out of range. Only a row still marked as
            // downloading is put back to STATE_NOT, so it can be tapped again.
            liveFileListAdapter.data.getOrNull(fileId)?.let { row ->
                if (row.download == STATE_DOWNLOADING) {
                    row.download = STATE_NOT
                    liveFileListAdapter.notifyDataSetChanged()
                }
            }
            ToastUtils.showShort(it.errorMessage)
        })

        //列表
        mRequstVm.fileListSuccess.observe(this, {
            hideLoadingPop()
            // Rows are shown before their states are set. The refresh at 186 redraws them once the
            // states are in place.
            liveFileListAdapter.setNewData(it)
            HmCRxPermissionUtil.request(this@LivePopupDownFileActivity,
                HmCRxPermissionUtil.OnRequestPermissionListener2 { _ ->
                    it.forEachIndexed { index,value ->
                        FileUtils.createOrExistsDir(FilePathUtil.livePath)
                        // Mirrors the tap handler's path rule so that a finished download is
                        // recognized on the next load. A null filePath gives livePath + "null",
                        // which will not match a file.
                        var filePath = FilePathUtil.livePath + value.filePath?.substring(value.filePath!!.lastIndexOf("/"))
                        if (value.filePath?.contains("OPEN") == true) {
                            // Overrides the path above for "OPEN" entries by dropping the query
                            // first, so "f/r.pdf?OPEN=1" maps to livePath + "/r.pdf".
                            filePath = FilePathUtil.livePath + value.filePath!!.split("?")[0].run {
                                substring(lastIndexOf("/"))
                            }
                        }
                       // Any row whose file is missing is set to STATE_NOT, so a row left
                       // downloading from a previous state is reset.
                       val bool = FilePathUtil.fileIsExists(filePath)
                        if (bool){
                            (liveFileListAdapter.data[index] as LiveRoomFileListBean).download = STATE_FINISH
                        }else{
                            (liveFileListAdapter.data[index] as LiveRoomFileListBean).download = STATE_NOT
                        }
                    }
                }, *arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            )
            liveFileListAdapter.notifyDataSetChanged()
        })
        mRequstVm.fileListError.observe(this, {
            hideLoadingPop()
            ToastUtils.showShort(it.errorMessage)
        })


    }

    private fun initRec() {

		// Binds the adapter to a vertical list with a centered empty-state layout, whose text is
		// set just below.
		mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(
                mDataBind.liveDownRv,
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            )
            .setAdapter(liveFileListAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        val emptyDataView = mHelper!!.emptyDataView
        val tv: TextView = emptyDataView.findViewById(R.id.tv_empty_record)
        tv.text = "暂无数据"
		liveDownFileViewModel.mTiTiDetailSuccess

    }


    companion object {
        const val KEY_DATA = "KEY_DATA"
        /**
         * State codes stored in LiveRoomFileListBean.download and compared in the tap handler and
         * observers.
         */
        var  STATE_STATUS = 0
        var  STATE_DOWNLOADING = 1
        var  STATE_FINISH = 2
        var   STATE_NOT = 3
        const val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(context: Context,id: String ) {
            // The context is cast to Activity, so calling start with a non-Activity context
            // throws. The screen opens only when the permission result is true; otherwise a toast
            // is shown.
            HmCRxPermissionUtil.request(
                context as Activity, HmCRxPermissionUtil.OnRequestPermissionListener2 { result ->
                    if (result) {
                        val intent = Intent(context, LivePopupDownFileActivity::class.java)
                        intent.putExtra(KEY_DATA,id)
                        context.startActivity(intent)
                    } else {
                        ToastUtils.showShort("不开启权限无法下载！请开启！")
                    }
                }, *arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            )
        }
    }
}
