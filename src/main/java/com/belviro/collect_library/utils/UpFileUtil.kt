/*
 * Prepares local media for upload and passes it to ImageUpPresenter. Also copies content-URI files
 * into app storage and reads and reformats an image's EXIF capture time. The two main upload
 * methods prepare files the same way and differ only in the presenter method that sends the
 * result. For video they save a first-frame thumbnail, compress it as the cover and compress the
 * video. For images they compress only when imageCompress is false. Each call creates a new
 * presenter from BaseApplication.context and returns the Retrofit Call. Progress and the parsed
 * HmCUpFileVo are delivered through the callbacks passed in.
 */
package com.belviro.collect_library.utils

import android.content.Context
import android.database.Cursor
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import androidx.exifinterface.media.ExifInterface

import com.blankj.utilcode.util.FileUtils
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.listener.BeanResponseListener
import com.belviro.base_library.utils.HmCBitmapUtils
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.base_library.utils.HmCVideoUtil
import com.belviro.collect_library.base_info.utils.ProgressRequestBody
import com.belviro.collect_library.comm.HmCProgressRequestBody
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.imageup.ImageUpPresenter

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call

object UpFileUtil {
    const val FILE_SOURCE_IOT = 100 //物联网
    const val FILE_SOURCE_OA = 101//OA
    const val FILE_SOURCE_OA_AREALAYER = "bbbbbbbb"//OA areaLayer

    const val FILE_SOURCE_APP = 4 //APP
    const val FILE_SOURCE_CERTIFICATION=108//APP 认证


    fun upFile(isVideo:Boolean, fileUrl:String, mSource:Int, areaLayer:String, imageCompress:Boolean, callback: HmCProgressRequestBody.UploadCallbacks, lisenter:BeanResponseListener<HmCUpFileVo>):Call<ResponseBody>{
        // filePath keeps the original path unless compression replaces it. fileUrl2 stays empty
        // for images and holds the compressed thumbnail path for video.
        var filePath = fileUrl
        val presenter=  ImageUpPresenter(BaseApplication.context)
        var fileUrl2=""
        if (isVideo){
            //视频 上传
            val videoThumPath: String //视频第一帧路径
            // The thumbnail is taken from the uncompressed source at fileUrl, not from the
            // compressed video made below.
            val bitmap = ThumbnailUtils.createVideoThumbnail(fileUrl, MediaStore.Video.Thumbnails.MINI_KIND)//创建视频第一帧
            //先保存下视频第一帧图片，并压缩保存
            val videoThumPathOri = HmCFilePathUtil.thumPath
            FileUtils.createOrExistsDir(videoThumPathOri)
            videoThumPath = HmCBitmapUtils.saveBitmap(bitmap, videoThumPathOri)

            //压缩
            fileUrl2 =
                HmCBitmapUtils.compressFile(BaseApplication.context, File(videoThumPath), HmCFilePathUtil.picPath)
            filePath =
                HmCVideoUtil.compressVideo(fileUrl, HmCFilePathUtil.videoPath, BaseApplication.context)
        }else if (!imageCompress) {
            //压缩 图片的时候
            filePath =
                HmCBitmapUtils.compressFile(BaseApplication.context, File(fileUrl), HmCFilePathUtil.picPath)
        }


        return presenter.upImageFile2Hmfs(mSource,areaLayer, filePath, fileUrl2, isVideo, callback, lisenter)
    }


    /**
     * Prepares files exactly as upFile does and differs only in the final presenter call. Any
     * change to the preparation has to be made in both methods.
     */
    fun upFileToHmOA(isVideo:Boolean, fileUrl:String, mSource:Int, areaLayer:String, imageCompress:Boolean, callback: HmCProgressRequestBody.UploadCallbacks, lisenter:BeanResponseListener<HmCUpFileVo>):Call<ResponseBody>{
        var filePath = fileUrl
        val presenter=  ImageUpPresenter(BaseApplication.context)
        var fileUrl2=""
        if (isVideo){
            //视频 上传
            val videoThumPath: String //视频第一帧路径
            val bitmap = ThumbnailUtils.createVideoThumbnail(fileUrl, MediaStore.Video.Thumbnails.MINI_KIND)//创建视频第一帧
            //先保存下视频第一帧图片，并压缩保存
            val videoThumPathOri = HmCFilePathUtil.thumPath
            FileUtils.createOrExistsDir(videoThumPathOri)
            videoThumPath = HmCBitmapUtils.saveBitmap(bitmap, videoThumPathOri)

            //压缩
            fileUrl2 =
                HmCBitmapUtils.compressFile(BaseApplication.context, File(videoThumPath), HmCFilePathUtil.picPath)
            filePath =
                HmCVideoUtil.compressVideo(fileUrl, HmCFilePathUtil.videoPath, BaseApplication.context)
        }else if (!imageCompress) {
            //压缩 图片的时候
            filePath =
                HmCBitmapUtils.compressFile(BaseApplication.context, File(fileUrl), HmCFilePathUtil.picPath)
        }


        return presenter.upImageFile2HmOA(mSource,areaLayer, filePath, fileUrl2, isVideo, callback, lisenter)
    }


    /**
     * Has no thumbnail or compression step. The path and capture-time string go to the presenter
     * unchanged, and this method takes ProgressRequestBody callbacks, not HmCProgressRequestBody
     * ones.
     */
    fun upFileAddTime(imageFilePath:String, imageTime:String, isVideo:Boolean, callback: ProgressRequestBody.UploadCallbacks, lisenter:BeanResponseListener<HmCUpFileVo>):Call<ResponseBody>{
        val presenter=  ImageUpPresenter(BaseApplication.context)
        val call=  presenter.upImageFileAddTime(imageFilePath, imageTime, isVideo, callback, lisenter)
        return call
    }

    /**
     * 复制uri 链接的文件到应用中的文件夹，返回该目录文件
     */

    fun copyUriToExternalFilesDir(context: Context, uri: Uri?): File? {
        // The timestamp is only a fallback name. It is replaced when the provider's query returns
        // a DISPLAY_NAME row.
        var displayName = System.currentTimeMillis().toString()
        var inputStream: InputStream? = null
        try {
            // A null uri throws at the !!. Like any other exception in this block, it makes the
            // method return null.
            val returnCursor: Cursor? = context.contentResolver?.query(uri!!, null, null, null,
                null
            )
            returnCursor?.use {
                val nameIndex: Int = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                // If the cursor is empty, moveToFirst fails and getString throws, so the method
                // returns null.
                returnCursor.moveToFirst()
                 displayName = returnCursor.getString(nameIndex)
            }

            //源文件
            inputStream = context.contentResolver?.openInputStream(uri!!)
            //目标文件
            val mFilePath = context.getExternalFilesDir("temp")
            //创建申请的文件，只取名称部分，不允许跳出目标目录
            val outPutFile = inputStream?.let { mFilePath?.let { it1 -> File(it1, File(displayName).name) } }
            //源文件转成输出流
            val fos = outPutFile?.let { FileOutputStream(it) }
            val input = BufferedInputStream(inputStream)
            val output = BufferedOutputStream(fos)


            var size: Int
            // Copies in 2 KB chunks until read returns -1 at the end of the stream. Each chunk is
            // flushed to the file before the next read.
            val bytes = ByteArray(1024 * 2)
            size = input.read(bytes)
            while (size > 0) {
                output.write(bytes, 0, size)
                output.flush()
                size = input.read(bytes)
            }
            // Closing the buffered wrappers also closes the streams they wrap. If an exception
            // stops the copy early, the finally block still closes inputStream.
            output.close()
            fos?.close()
            input.close()
            return outPutFile
        } catch (e: Exception) {
            return null
        } finally {
            runCatching { inputStream?.close() }
        }
    }






    /**
     * 获取图片拍摄时间
     */
    fun getImageCaptureTime(context: Context, uri: Uri): String? {
        val contentResolver = context.contentResolver
        var dateTimeTaken: String? = null

        try {
            // Returns null when the stream can't be opened, when the image has neither a
            // DateTimeOriginal nor a DateTime tag, or
            // when reading fails with an IOException.
            val inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                inputStream.use {
                    val exifInterface = ExifInterface(it)
                    // DateTimeOriginal is preferred and DateTime is only the fallback. EXIF stores
                    // both as "yyyy:MM:dd HH:mm:ss", the form setImageFormatTime parses.
                    dateTimeTaken = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                        ?: exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Other exceptions from the content resolver reach
            // the caller.
            e.printStackTrace()
        }

        return dateTimeTaken
    }

    /**
     * 时间格式化 展示
     */
    @Throws(ParseException::class)
    fun setImageFormatTime(time: String?): String? {
        // 解析原始时间戳格式
        val originalFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault())
        // 设置目标时间格式
        val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 将字符串解析为 Date 对象
        val formattedTime = if (!time.isNullOrEmpty()) {
            // Reprints a "yyyy:MM:dd HH:mm:ss" value as "yyyy-MM-dd HH:mm:ss", so the colons in
            // the date part become hyphens. Text in any other form throws ParseException to the
            // caller, and a null parse result becomes a NullPointerException.
            targetFormat.format(originalFormat.parse(time)?:throw NullPointerException())
        } else {
            // Null or empty input returns null without parsing.
            null // 如果时间戳为空，则返回null
        }
        return formattedTime
    }

}
