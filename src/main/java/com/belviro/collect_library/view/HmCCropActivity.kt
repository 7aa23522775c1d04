/*
 * Shows an image, read from the path passed in the intent, in a crop view, and returns the cropped
 * result to the caller as a saved JPEG file. The companion builds the launch intent and starts it
 * with a fragment or activity, so the result arrives in that caller's onActivityResult under
 * REQUEST_CROP. Submit takes the cropped bitmap, writes it into the picture directory and puts its
 * absolute path back under KEY_PATH before finishing.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCBitmapUtils
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityCropBinding
import java.io.File
import java.io.FileOutputStream

class HmCCropActivity : BaseDataBindActivity<HmCActivityCropBinding>() {
    companion object {
        const val REQUEST_CROP = 88
        //原图的路径
        const val KEY_PATH = "path"
        private fun getMIntent(context: Context, path:String) : Intent {
            return Intent().apply {
                setClass(context, HmCCropActivity::class.java)
                putExtra(KEY_PATH, path)
            }
        }

        /**
         * 启动裁剪页面
         * @param activity 当前activity
         * @param fragment 当前fragment
         * @param path 路径
         */
        @JvmStatic
        fun mStartActivityForResult(activity: Activity?, fragment: Fragment?, path:String) {
            // A non-null fragment wins, so the result is delivered to the fragment rather than its
            // host; when fragment is null, activity must be non-null.
            if (fragment != null) {
                val context = fragment.requireActivity()
                fragment.startActivityForResult(getMIntent(context, path), REQUEST_CROP)
            } else {
                activity!!.startActivityForResult(getMIntent(activity, path), REQUEST_CROP)
            }
        }
    }
    /**
     * 保存的bitmap对象
     */
    private var mBitmap: Bitmap? = null
    override fun getLayoutId(): Int = R.layout.hm_c_activity_crop
    override fun initView(savedInstanceState: Bundle?) {
        val path = intent.getStringExtra(KEY_PATH)
        // Without a path extra nothing is loaded into the crop view.
        if (path!=null){
            Glide.with(this)
                .load(path)
                .into(mDataBind.mCropImageView)
        }
        onClick({ v ->
            when (v.id) {
                R.id.mCancel->{
                    mBitmap?.recycle()
                    finish()
                }
                R.id.mSubmit->{
                    mBitmap = mDataBind.mCropImageView.croppedImage
                    savePic()
                }
            }
        }, mDataBind.mCancel, mDataBind.mSubmit)
    }

    private fun savePic(){
        val directory = File(HmCFilePathUtil.picPath)
        if (!directory.exists()){
            directory.mkdirs()
        }
        val savePath = File(HmCFilePathUtil.picPath, HmCBitmapUtils.getPhotoFileName())
        savePath.createNewFile()
        // If no cropped bitmap exists, no result is set and the caller receives RESULT_CANCELED
        // after finish.
        if (null != mBitmap) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(savePath)
                mBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                // The result is set only after the stream is flushed and closed, and the output
                // path reuses KEY_PATH, the same key used for the input.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(KEY_PATH, savePath.absolutePath)
                })
            } catch (e: Exception) {
                // On any failure the partly written file is removed and no result is set, so the
                // caller also sees RESULT_CANCELED.
                fos?.close()
                savePath.delete()
                ToastUtils.showShort("裁剪出错")
            }
        }
        // The screen closes whether saving succeeded, failed or was skipped.
        finish()
    }
}
