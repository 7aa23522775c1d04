/*
 * Binds each LiveRoomFileListBean to one row of the file download list. For each row, convert sets
 * the action icon and progress bar from the download state and a type icon from the file
 * extension. It also formats the update time, shortens long names and scales the size to B, KB or
 * MB. Taps on the action icon are registered as child clicks, so whoever listens to this adapter's
 * item-child clicks handles them.
 */
package com.belviro.android.hmt.live.adapter

import android.view.View
import android.widget.ProgressBar

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.hmt.live.LivePopupDownFileActivity
import com.belviro.android.hmt.live.bean.LiveRoomFileListBean

import java.text.SimpleDateFormat

class LiveFileListAdapter(data: MutableList<LiveRoomFileListBean>) :
    BaseQuickAdapter<LiveRoomFileListBean, BaseViewHolder>(R.layout.item_live_file_down_list, data) {

    override fun convert(helper: BaseViewHolder?, item: LiveRoomFileListBean?) {
        // A null row or holder binds nothing, so the recycled view keeps whatever it showed
        // before.
        if (item != null && helper != null) {
            val progressBar = helper.getView<ProgressBar>(R.id.mProgressBar)
            // Only the downloading state shows the progress bar; the finished and not-downloaded states hide it.
            when (item.download) {
                LivePopupDownFileActivity.STATE_NOT -> {
                    helper.setImageResource(R.id.liveDownRight, R.mipmap.live_down_icon)
                    progressBar.visibility = View.GONE
                }
                LivePopupDownFileActivity.STATE_DOWNLOADING -> {
                    helper.setImageResource(R.id.liveDownRight, R.mipmap.live_close_icon)
                    progressBar.visibility = View.VISIBLE
                    // item.progress is applied unchanged, so it must be on the same scale as the
                    // bar's max from the layout.
                    progressBar.progress = item.progress
                }
                LivePopupDownFileActivity.STATE_FINISH -> {
                    helper.setImageResource(R.id.liveDownRight, R.mipmap.live_lock_cion)
                    progressBar.visibility = View.GONE
                }
            }
            // Matching is exact and case-sensitive, so "MP3" or an unlisted extension such as
            // "zip" sets no type icon here.
            when (item.fileFormat) {
                "alac" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "cda" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "mp3" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "wav" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "wv" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "ape" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "flac" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "aac" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_mp3)
                "jpg" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "gif" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "png" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "jpeg" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "bmp" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "tif" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_img)
                "txt" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_text)
                "pdf" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_pdf)
                "doc" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_doc_icon)
                "docx" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_doc_icon)
                "xlsx" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_xls_icon)
                "xls" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_xls_icon)
                "ppt" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_ppt)
                "apk" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_apk)
                "mp4" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "avi" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "rm" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "rmvb" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "flv" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "wmv" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "mov" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "3gp" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "ogg" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
                "webm" -> helper.setImageResource(R.id.downIcon, R.mipmap.live_down_void)
            }

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // updateTime is taken as seconds and multiplied by 1000 to give the milliseconds
            // SimpleDateFormat expects. The text uses the device's default time zone.
            val fileTime = format.format(java.lang.Long.valueOf(item.updateTime * 1000))
            helper.setText(R.id.createTime, fileTime)

            // Names longer than 20 characters are cut to the first 20 plus "...", and the bean
            // itself is changed. A 26-character name becomes 23 characters, and rebinding cuts it
            // again to the same text, so the result is stable.
            if (!item.fileName.isNullOrEmpty() && item.fileName?.length!! > 20) {
                item.fileName = item.fileName!!.substring(0, 20) + "..."
            }

            // Logs the raw size at error level on every bind.
            LogUtils.e("fileSize", item.fileSize)
            //根据size大小 设置显示单位
            var fileSizeType: String? = null
            var fileSize = item.fileSize
            if (fileSize.toDouble() > 1024) {
                fileSize = (fileSize.toDouble() / 1024).toInt().toString()
                fileSizeType = "KB"
                // Sizes are never scaled beyond MB, so "2147483648" shows as "2048MB".
                if (fileSize.toDouble() > 1024) {
                    fileSize = (fileSize.toDouble() / 1024).toInt().toString()
                    fileSizeType = "MB"
                }
            } else {
                item.fileSize.toDouble().toInt().toString()
                // Sizes of 1024 or less keep their original string and get the suffix "B", e.g.
                // "1.5" shows as "1.5B".
                fileSizeType = "B"
            }
            helper.setText(R.id.fileSize, fileSize + fileSizeType)
            helper.setText(R.id.bodyTitle, item.fileName)
            // Registers liveDownRight for the adapter's item-child click callback, which also
            // receives the row position.
            helper.addOnClickListener(R.id.liveDownRight)
        }
    }

}
