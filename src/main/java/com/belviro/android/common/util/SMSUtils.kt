/*
 * Opens the SMS composer with recipients and a body, optionally with an attached bitmap, after a
 * storage-permission request through HmCRxPermissionUtil. Both overloads hold the Activity weakly
 * and build their intents inside the permission callback. Numbers arrive joined by "-" and are
 * rewritten with the shared SEPARATOR. When the direct launch cannot proceed, an ACTION_SEND
 * chooser is shown.
 */
package com.belviro.android.common.util

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.belviro.android.hmt.util.BitmapUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import java.io.File
import java.lang.ref.WeakReference

object SMSUtils {
    /**
     * Shared and mutable: once set to "," it stays set for every later call. The bitmap overload
     * reads it without setting it, so it sees "," only after the text overload has run on a
     * Samsung device.
     */
    var SEPARATOR = ";";

    /**
     * 分享数据到短信
     *
     */
    fun shareToSMS(activity: Activity, numbersStr: String, text: String) {

        val weakReference = WeakReference<Activity>(activity)

        HmCRxPermissionUtil.request(
            weakReference.get(),
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(granted: Boolean) {
                    if ("Samsung".equals(Build.MANUFACTURER, ignoreCase = true)) {
                        SEPARATOR = ",";
                    }
                    // For example, "111-222" becomes "111;222", or "111,222" on Samsung.
                    val numbers = numbersStr.replace("-", SEPARATOR)
                    try {
                        val it = Intent(Intent.ACTION_VIEW)
                        it.putExtra("address", numbers)
                        it.putExtra("sms_body", text)
                        // This MIME type targets the messaging app; if nothing handles it,
                        // startActivity throws ActivityNotFoundException and the catch below takes
                        // over. A collected Activity makes the launch a silent no-op.
                        it.type = "vnd.android-dir/mms-sms"
                        weakReference.get()?.startActivity(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The fallback chooser carries the numbers and the text as plain text.
                        val it = Intent(Intent.ACTION_SEND);
                        it.type = "text/plain"
                        it.putExtra(Intent.EXTRA_TEXT, text)
                        it.putExtra("address", numbers)
                        it.putExtra("sms_body", text)
                        weakReference.get()?.startActivity(Intent.createChooser(it, "分享到"))
                    }

                }

            }, *arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )


    }

    /**
     * 带图片，分享数据到短信
     *
     */
    fun shareToSMS(activity: Activity, numbersStr: String, text: String, bitmap: Bitmap) {

        val weakReference = WeakReference<Activity>(activity)

        HmCRxPermissionUtil.request(
            weakReference.get(),
            object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                override fun onRequestPermission(granted: Boolean) {
                    val it = Intent(Intent.ACTION_SEND);
                    // The bitmap is written under the activity's external cache directory, and the
                    // returned path feeds both URI branches.
                    val filePath =
                        BitmapUtils.savesBitmapNoCompress(bitmap, activity.externalCacheDir?.path)
                    it.type = "image/*"
                    var photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        weakReference.get()?.let { context ->
                            FileProvider.getUriForFile(
                                context,
                                "com.example.com.belviro.fileprovider",
                                File(filePath)
                            )
                        }
                    } else {
                        Uri.fromFile(File(filePath));
                    }
                    it.putExtra(Intent.EXTRA_STREAM, photoUri);
                    it.setPackage("com.android.mms")
                    it.putExtra("address", numbersStr.replace("-", SEPARATOR))
                    it.putExtra("sms_body", text)

                    var name: ComponentName? = null
                    val packageManager = weakReference.get()?.packageManager
                    if (packageManager != null) {
                        // Resolving first, rather than catching a failed launch, decides whether
                        // the pinned package "com.android.mms" can handle the intent.
                        name = it.resolveActivity(packageManager)
                    }
                    if (name != null) {
                        weakReference.get()?.startActivity(it)
                    } else {
                        // This fallback carries only the image, without the address or body.
                        val it = Intent(Intent.ACTION_SEND);
                        it.putExtra(Intent.EXTRA_STREAM, photoUri);
                        it.type = "image/*"
                        weakReference.get()?.startActivity(Intent.createChooser(it, "分享到"))
                    }
                }

            }, *arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

    }
}
