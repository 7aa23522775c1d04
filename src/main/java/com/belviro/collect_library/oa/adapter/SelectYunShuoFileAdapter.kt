/*
 * Binds shared file entries to rows showing title, time, sender and a readable size. The row icon
 * is chosen from the file extension in the url: fixed icons for documents and archives, the image
 * itself for pictures, and a first-frame task for audio and video. Taps on the row layout go to
 * the adapter's child-click listener.
 */
package com.belviro.collect_library.oa.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.oa.entity.SelectYunShuoFileBean
import com.belviro.collect_library.oa.utils.VideoUtils

/**
 * Description: 选择云朔文件适配器
 */
class SelectYunShuoFileAdapter : BaseQuickAdapter<SelectYunShuoFileBean.FileListBean, BaseViewHolder>(R.layout.hm_c_item_select_yunshuo_file_layout) {
    override fun convert(helper: BaseViewHolder, item: SelectYunShuoFileBean.FileListBean) {
        helper.setText(R.id.mFileTitle, item.originalname)
            .setText(R.id.mTime, item.time)
            .setText(R.id.mName, "来自:" + item.sendNickName)
            .setText(R.id.mFileSize, getFileSize(item.filesize.toLong()))

        val imageView: ImageView = helper.getView(R.id.ivFile)
        helper.addOnClickListener(R.id.itemLayout)

        // The extension runs from the last dot to the end and keeps the dot, so a url ending in
        // report.pdf gives .pdf. Matching is case-sensitive, so .PDF matches no branch.
        val dotIndex = item.url.lastIndexOf(".")
        val fileExtension = if (dotIndex != -1) {
            item.url.substring(dotIndex)
        } else {
            ""
        }
        LogUtils.e("fileExtension",fileExtension)
        // Clearing the image first stops a recycled row from keeping the previous item's icon when
        // no branch matches.
        imageView.setImageDrawable(null)
        if (dotIndex != -1) {
            // 根据后缀名加载图标
            when (fileExtension) {
                ".doc", ".txt", ".docx", ".word" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_word, imageView)
                }
                ".jpg", ".png", ".jpeg" -> {
                    ImageLoadUtil.load(mContext, item.url, imageView)
                }
                ".mp3", ".mp4", ".mov" -> {
                    VideoUtils.FetchFirstFrameTask(mContext,imageView).execute(item.url)
                }
                ".ppt", ".pptx" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_ppt, imageView)
                }
                ".pdf" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_pdf, imageView)
                }
                ".rar" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_file_tongyong, imageView)
                }
                ".zip" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_zip, imageView)
                }
                ".xls", ".xlsx" -> {
                    ImageLoadUtil.load(mContext, R.mipmap.hm_c_ic_excel, imageView)
                }
            }
        }
    }

    /**
     * 文件大小转换
     */
    fun getFileSize(fileSizeInBytes: Long): String {
        // Uses binary units: 1536 gives 1.50 KB, 1048576 gives 1.00 MB and 500 gives 500 Bytes.
        // String.format follows the default locale for the decimal mark.
        val KB = 1024
        val MB = 1024 * 1024

        return when {
            fileSizeInBytes >= MB -> String.format("%.2f MB", fileSizeInBytes.toDouble() / MB)
            fileSizeInBytes >= KB -> String.format("%.2f KB", fileSizeInBytes.toDouble() / KB)
            else -> "$fileSizeInBytes Bytes"
        }
    }
}
