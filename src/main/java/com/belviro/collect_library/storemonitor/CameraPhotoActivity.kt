/*
 * Lists the photos and videos in the app's media folder as a three-column grid, grouped under date
 * headers and loaded in pages of 30 files. The static start method asks for storage permissions,
 * keeps the optional callback in a companion field and launches the screen. getData reads and
 * sorts the folder, then builds the adapter's rows and a parallel details list. The top-right
 * button switches into an edit mode with two variants. One variant selects files and deletes them
 * through a confirm dialog. The other, offered only when a callback exists, selects up to five
 * images or one video and passes their paths to the callback.
 */
package com.belviro.collect_library.storemonitor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.PhotoAdapter
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.PhotoDto
import com.belviro.collect_library.comm.entity.PhotoTitleDto
import com.belviro.collect_library.databinding.HmCActivityCameraPhotoBinding
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.regex.Pattern

class CameraPhotoActivity : BaseDataBindActivity<HmCActivityCameraPhotoBinding>() {

    /**
     * Its data mixes PhotoDto cells (itemType 2) with PhotoTitleDto cells used as padding and date
     * headers; every selection loop checks itemType before casting.
     */
    internal val mPhotoAdapter by lazy { PhotoAdapter() }

    companion object {
        private const val KEY_P2P = "p2p"
        /**
         * Static, so it outlives the activity and keeps the last value start gave it. A non-null
         * value enables the report menu, the report button and the alternate icon.
         */
        @JvmField
        internal var mErCallBack: DeviceFuncCallBack?=null

        @JvmStatic
        fun start(context: Context, erCallBack: DeviceFuncCallBack?, checkP2p: Boolean = false) {
            HmCRxPermissionUtil.request(
                context as Activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(b: Boolean) {
                        if (b) {
                            val intent = Intent(context, CameraPhotoActivity::class.java)
                            intent.putExtra(KEY_P2P, checkP2p)
                            mErCallBack = erCallBack
                            context.startActivity(intent)
                        } else {
                            ToastUtils.showShort("请开启获取文件权限！")
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Filled in initView from the app-specific external files directory; it stays null if that
     * directory is unavailable, and getFolderByPath then returns null.
     */
    var DOCUMENT_PATH: String? = null

    var mDeleteDialog: EditOrDeleteDialog? = null
    /**
     * When true, item taps toggle selection instead of opening the viewer; mCheckEr picks the
     * report variant over the delete variant.
     */
    var isEdit = false
    /**
     * Grid rows in display order; its length is kept at a multiple of 3 before each date header,
     * so every header starts a new row.
     */
    var mPhotoList: MutableList<MultiItemEntity> = arrayListOf()
    /**
     * One entry per listed file, in the same order as the PhotoDto cells, handed whole to the
     * media viewer.
     */
    var mDetailsList: MutableList<HmCAdImageVo> = arrayListOf()
    /**
     * Date of the last group added, compared with each next file to decide whether a new header is
     * needed; cleared on a full reload.
     */
    var titleDate = ""
    /**
     * File listing sorted newest first; posItem is the index of the next file to read from it, so
     * a load-more call continues where the last page stopped.
     */
    var sonNode: List<File>? = arrayListOf()
    var posItem = 0
    var mHelper: HmCCommonAdapterHelper? = null
    private var mCheckEr = false
    private var mCheckP2p = false
    private var mCheckVideo = false
    /**
     * Report selection weight: each image adds 1, and a video sets it straight to 5, so the cap of
     * 5 also blocks anything after one video.
     */
    private var mErNum = 0
    private var mRightPopView: View? = null
    private var mRightPopupWindow: PopupWindow? = null

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_camera_photo
    }

    override fun initView(savedInstanceState: Bundle?) {
        DOCUMENT_PATH = getExternalFilesDir("CollectSDK/media")?.absolutePath
        if (mErCallBack != null) {
            mDataBind.ivDelete.setImageResource(R.mipmap.hm_c_er_more)
        } else {
            mDataBind.ivDelete.setImageResource(R.mipmap.hm_c_icon_file_delete)
        }
        mCheckP2p = intent.getBooleanExtra(KEY_P2P, false)
        onClick()
        initRec()
        initDialog()
        initPop()
    }

    /**
     * Applies isEdit and mCheckEr to the controls. Leaving edit mode also clears the report count
     * and every selection flag, so nothing stays selected when edit mode is entered again.
     */
    private fun setView() {
        if (isEdit) {
            if (mCheckEr) {
                mDataBind.mTvEr.visibility = View.VISIBLE
            } else {
                mDataBind.ivDeleteBottom.visibility = View.VISIBLE
                mDataBind.ivAll.visibility = View.VISIBLE
                mDataBind.ivBottomBg.visibility = View.VISIBLE
            }
            mDataBind.ivDelete.setImageResource(R.mipmap.hmc_icon_photo_delete)
        } else {
            mErNum = 0
            if (mErCallBack != null) {
                mDataBind.ivDelete.setImageResource(R.mipmap.hm_c_er_more)
            } else {
                mDataBind.ivDelete.setImageResource(R.mipmap.hm_c_icon_file_delete)
            }
            mDataBind.mTvEr.visibility = View.GONE
            mDataBind.ivDeleteBottom.visibility = View.GONE
            mDataBind.ivAll.visibility = View.GONE
            mDataBind.ivBottomBg.visibility = View.GONE

            for (i in 0 until mPhotoAdapter.data.size) {
                if ((mPhotoAdapter.data[i] as MultiItemEntity).itemType == 2) {
                    (mPhotoAdapter.data[i] as PhotoDto).falg = false
                }
            }
            mPhotoAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Outside-touch dismissal here depends on the background drawable being set.
     */
    private fun initPop() {
        mRightPopupWindow = PopupWindow(rightPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRightPopupWindow!!.isOutsideTouchable = true
        mRightPopupWindow!!.isFocusable = true
        mRightPopupWindow!!.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Each read inflates a fresh view and wires fresh listeners; only initPop reads it, so the
     * window keeps one instance.
     */
    private val rightPop: View
        private get() {
            mRightPopView = LayoutInflater.from(this).inflate(R.layout.hm_c_er_dialog_layout, null)
            val mLlIn = mRightPopView!!.findViewById<LinearLayout>(R.id.mLlIn)
            // This option enters the report variant of edit mode; the second option enters the
            // delete variant.
            mLlIn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isEdit = true
                    mCheckEr = true
                    setView()
                    mRightPopupWindow?.dismiss()
                }
            })
            val mLlOut = mRightPopView!!.findViewById<LinearLayout>(R.id.mLlOut)
            mLlOut?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    isEdit = true
                    mCheckEr = false
                    setView()
                    mRightPopupWindow?.dismiss()
                }
            })
            return mRightPopView!!
        }

    /**
     * falg true reloads the listing from disk and restarts paging from the first file; false adds
     * the next page to the existing rows.
     */
    fun getData(falg: Boolean) {
        // Only the directory listing runs off the main thread. The list the adapter renders is
        // cleared and filled on the UI thread, in the runOnUiThread blocks.
        Thread(object : Runnable {
            override fun run() {
                if (falg) {
                    sonNode = listFileSortByModifyTime()
                }
                // An empty or missing folder clears the adapter, so the empty-data view set up in
                // initRec is shown.
                if (sonNode == null || sonNode!!.isEmpty()) {
                    runOnUiThread {
                        hideLoadingPop()
                        mPhotoAdapter.setNewData(null)
                    }
                } else runOnUiThread {
                    hideLoadingPop()
                    var i = 0
                    if (falg) {
                        // The listing is sorted oldest first, so reversing it puts the newest
                        // files at the top of the grid.
                        Collections.reverse(sonNode)
                        titleDate = ""
                        posItem = 0
                        mPhotoList.clear()
                        mDetailsList.clear()
                    }

                    // Runs until 30 files are accepted or the listing ends; files that are skipped
                    // do not count toward the 30.
                    POS@ while (true) {
                        // Once every file has been read, this returns before setNewData, so the
                        // adapter is left as it was.
                        if (posItem + 1 > sonNode!!.size) {
                            return@runOnUiThread
                        }
                        val type =
                            if (sonNode!![posItem].path.endsWith(".jpg")) {
                                "IMAGE"
                            } else if (sonNode!![posItem].path.endsWith(".mp4")) {
                                "VIDEO"
                            } else {
                                // Only names ending in .jpg or .mp4 are shown; any other file
                                // moves the cursor on without adding a row.
                                posItem++
                                continue@POS
                            }
                        val fileSp = sonNode!![posItem].name.split(".")

                        // The part of the name before the first dot must be all digits, because it
                        // is read as a millisecond timestamp for grouping.
                        if (!isNumeric(fileSp[0])) {
                            posItem++
                            continue
                        }
                        // Groups use the time in the file name, while the order comes from
                        // lastModified, so a file renamed or touched later can land in a different
                        // place than its group date suggests.
                        val formatter = getDateString(fileSp[0].toLong())
                        if (titleDate == formatter) {
                            mPhotoList.add(
                                PhotoDto(
                                    sonNode!![posItem].path,
                                    type,
                                    posItem
                                )
                            )
                            setDetailsList(sonNode!![posItem].path, type)
                        } else {
                            // Pads the current row: with 7 cells, 7 % 3 = 1 gives 2 blanks to
                            // reach 9; with 9 cells the result is 3, which setPhotoList ignores,
                            // so no empty row is added.
                            setPhotoList("", "", 3 - mPhotoList.size % 3)
                            titleDate = formatter
                            // The header and the two blanks after it fill one full row of the
                            // 3-column grid.
                            setPhotoList("", titleDate, 1)
                            setPhotoList("", "", 2)
                            mPhotoList.add(
                                PhotoDto(
                                    sonNode!![posItem].path,
                                    type,
                                    posItem
                                )
                            )
                            setDetailsList(sonNode!![posItem].path, type)
                        }
                        // pos passed to PhotoDto above is this index into the sorted listing, not
                        // a position in mPhotoList.
                        posItem++
                        if (posItem + 1 > sonNode!!.size || ++i > 29) {
                            break
                        }
                    }
                    // The same list object is passed on every page, so a load-more call shows all
                    // rows built so far.
                    mPhotoAdapter.setNewData(mPhotoList)
                }
            }
        }).start()
    }

    /**
     * The pattern matches any run of digits, including an empty string.
     */
    fun isNumeric(str: String): Boolean {
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }

    fun setPhotoList(name: String, time: String, num: Int) {
        // 0 and 3 add nothing, so a row that is already full gets no extra padding.
        if (num != 0 && num != 3) {
            for (i in num downTo 1) {
                mPhotoList.add(PhotoTitleDto(name, time))
            }
        }
    }


    fun setDetailsList(paht: String, type: String) {
        val vo = HmCAdImageVo()
        vo.netUrl = paht
        vo.type = type
        // These fixed values present each local file to the viewer as an editable item.
        vo.uploadState = 2
        vo.isEditable = true
        mDetailsList.add(vo)
    }

    /**
     * Uses the device's default time zone, so the same file can fall under a different date header
     * on another device.
     */
    fun getDateString(time: Long): String {
        val date = Date(time)
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        return sdf.format(date)
    }

    /**
     * Sorts ascending by lastModified; equal times compare as 0, so sort order is kept between
     * them.
     */
    internal fun listFileSortByModifyTime(): List<File>? {
        val folderByPath = getFolderByPath(DOCUMENT_PATH, false)
        if (folderByPath != null && !folderByPath.isEmpty()) {
            Collections.sort(folderByPath) { file1, file2 ->
                if (file1.lastModified() < file2.lastModified()) {
                    -1
                } else if (file1.lastModified() == file2.lastModified()) {
                    0
                } else {
                    1
                }
            }
        }
        return folderByPath
    }

    /**
     * Returns null when the path is empty, missing or cannot be listed, and an empty list when it
     * holds no matching entries; with isNeedFolder false only non-directories are returned.
     */
    fun getFolderByPath(path: String?, isNeedFolder: Boolean): List<File>? {
        if (path.isNullOrEmpty()) {
            return null
        }
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        val s = mutableListOf<File>()
        try {
            // listFiles returns null for a non-directory or on an I/O error; the !! then throws,
            // which the catch turns into a null result.
            file.listFiles()!!.forEach {
                if (isNeedFolder) {
                    if (it.isDirectory) {
                        s.add(it)
                    }
                } else {
                    if (!it.isDirectory) {
                        s.add(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return s
    }

    /**
     * All header and bottom buttons share this listener and are told apart by view id.
     */
    private fun onClick() {
        val listener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.iv_back -> {
                        finish()
                    }

                    R.id.iv_delete -> {
                        // With a callback, the button opens the mode menu from view mode and
                        // simply leaves edit mode from inside it; without one it toggles delete
                        // mode directly.
                        if (mErCallBack != null) {
                            //弹出pop
                            if (isEdit) {
                                isEdit = false
                                setView()
                            } else {
                                mRightPopupWindow?.showAsDropDown(v)
                            }
                        } else {
                            isEdit = !isEdit
                            setView()
                        }

                    }

                    // Selects every media cell loaded so far; files on pages not yet loaded are
                    // not selected.
                    R.id.iv_all -> {
                        for (i in 0 until mPhotoAdapter.data.size) {
                            if ((mPhotoAdapter.data[i] as MultiItemEntity).itemType == 2) {
                                (mPhotoAdapter.data[i] as PhotoDto).falg = true
                            }
                        }
                        mPhotoAdapter.notifyDataSetChanged()
                    }

                    R.id.iv_delete_bottom -> {
                        mDeleteDialog?.show()
                    }

                    // Sends nothing until at least one item is selected, then joins the selected
                    // paths with commas, with no trailing comma, and returns to view mode.
                    R.id.mTvEr -> {
                        if (mErNum == 0) {
                            return
                        }
                        //异常上报,拼接路径
                        var errorFile = ""
                        for (data in mPhotoAdapter.data) {
                            if (data is PhotoDto) {
                                if (data.falg) {
                                    errorFile += data.path + ","
                                }
                            }
                        }
                        if (errorFile.isNotEmpty()){
                            errorFile = errorFile.substring(0, errorFile.length - 1)
                        }
                        mErCallBack?.errorReport(errorFile)
                        isEdit = false
                        setView()
                    }
                }
            }
        }

        onClick(
            listener,
            mDataBind.ivBack,
            mDataBind.ivDelete,
            mDataBind.ivAll,
            mDataBind.ivDeleteBottom,
            mDataBind.mTvEr
        )
    }

    /**
     * Every tap on a header or padding cell is ignored, because only itemType 2 cells react.
     */
    private fun initRec() {
        mHelper = HmCCommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.ivRv, GridLayoutManager(this, 3, RecyclerView.VERTICAL, false))
            .setAdapter(mPhotoAdapter)
            .setNoDataView(R.layout.hm_c_empty_record_layout).build()
        val emptyDataView = mHelper?.emptyDataView
        val tvEmptyRecord: TextView = emptyDataView?.findViewById(R.id.tv_empty_record)!!
        tvEmptyRecord.text = "暂无数据"
        mPhotoAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if ((mPhotoAdapter.data[position] as MultiItemEntity).itemType == 2) {
                val photoDto =
                    mPhotoAdapter.data[position] as PhotoDto
                if (isEdit) {
                    //编辑模式
                    if (mCheckEr) {
                        // Selecting in report mode: refused at the cap of 5, a video is refused if
                        // any image is already chosen, and a chosen video takes the whole cap.
                        if (!photoDto.falg) {
                            // mCheckVideo tells whether the cap came from one video or from five
                            // images, which picks the toast text.
                            if (mErNum == 5) {
                                if(mCheckVideo){
                                    ToastUtils.showShort("仅支持选择1个视频")
                                }else{
                                    ToastUtils.showShort("最多支持选择5张图片")
                                }
                                return@setOnItemClickListener
                            }
                            if (mErNum > 0 && photoDto.type == "VIDEO") {
                                return@setOnItemClickListener
                            }
                            if (photoDto.type == "VIDEO"){
                                mErNum = 5
                                mCheckVideo = true
                            }else{
                                mCheckVideo = false
                                mErNum++
                            }
                        } else {
                            // Deselecting a video resets the count to 0, undoing the jump to 5;
                            // deselecting an image lowers it by one.
                            if (photoDto.type == "VIDEO"){
                                mErNum = 0
                                mCheckVideo = false
                            }else{
                                mCheckVideo = false
                                mErNum--
                            }
                        }
                    }
                    (mPhotoAdapter.data[position] as PhotoDto).falg =
                        !photoDto.falg
                    // Updates only the tapped cell's tick instead of refreshing the whole adapter.
                    view!!.findViewById<ImageView>(R.id.iv_select).visibility =
                        if ((mPhotoAdapter.data[position]
                                    as PhotoDto).falg
                        ) View.VISIBLE else View.GONE
                } else {
                    // Opens the full viewer with every loaded file and this file's index in the
                    // sorted listing.
                    CollectSdk.mMediaOpreation?.onCheckBig(mDetailsList, photoDto.pos!!, view!!)
                }
            }
        }
        mDataBind.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The argument is a delay in milliseconds for ending the loading animation, not a
                // wait for getData to finish.
                it.finishLoadMore(2000)
                getData(false)
            }
        })

        mDataBind.smartRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                it.finishRefresh(2000)
                getData(true)
            }
        })
    }

    /**
     * The loading popup shown here is hidden inside getData on the UI thread, on both the empty
     * and the filled path.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("数据查询中...")
        getData(true)
    }

    private fun initDialog() {
        mDeleteDialog = EditOrDeleteDialog.Builder(this).setDeleteView("", "确认删除选中项吗?")
                .setLeft(null)
                .setRight(object :EditOrDeleteDialog.OnClickListener{
                    override fun onClick(view: View) {
                        // Set for each selected cell even when deleteSingleFile returns false, so
                        // the success toast and the reload depend only on something being
                        // selected.
                        var isDeleteSuccess = false
                        for (i in 0 until mPhotoAdapter.data.size) {
                            if ((mPhotoAdapter.data[i] as MultiItemEntity).itemType == 2) {
                                val photoDto =
                                    mPhotoAdapter.data[i] as PhotoDto
                                if (photoDto.falg) {
                                    deleteSingleFile(photoDto.path)
                                    isDeleteSuccess = true
                                }
                            }
                        }
                        if (isDeleteSuccess) {
                            ToastUtils.showShort("删除成功")
                            // A full reload rebuilds the list from disk, so deleted files
                            // disappear and all selection flags start cleared.
                            getData(true)
                        }
                    }
                }).creat()

    }

    /**
     * Returns true only when the path names an existing regular file and delete succeeds; the
     * dialog ignores the result.
     */
    private fun deleteSingleFile(filePath: String?): Boolean {
        return if (filePath.isNullOrEmpty()) {
            false
        } else {
            var flag = false
            var file = File(filePath)
            // 路径为文件且不为空则进行删除
            if (file.exists() && file.isFile) {
                if (file.delete()) {
                    LogUtils.e("删除成功", filePath)
                    flag = true
                }
            }
            flag
        }
    }

}
