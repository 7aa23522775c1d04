/*
 * Displays a local file, passed as the FILE_PATH extra, inside a TbsReaderView from the Tencent
 * QbSdk. If the reader core reports no version, or preOpen rejects the file's extension, a
 * fallback panel is shown and the file goes to another app through an ACTION_VIEW chooser. The
 * share button sends the same file through an ACTION_SEND chooser. An OnTBSSuccess EventBus event
 * makes the activity try openFile again with the stored path.
 */
package com.belviro.kotlin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.belviro.android.chci.terminal.view.BaseActivity
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.im.mvp.IPresenter
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenFileActivity : BaseActivity<IPresenter>() {
    /**
     * Read in initViews; a missing extra leaves it null, and openFile then receives "".
     */
    private var mFilePath: String? = null
    /**
     * Created in initViews and stopped in onDestroy, so initViews must run before onDestroy.
     */
    private lateinit var mTbsReaderView: TbsReaderView

    override fun getLayoutId(): Int = R.layout.activity_open_file

    override fun useEventBus(): Boolean = true

    override fun initViews() {
        findViewById<ImageView>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        mTbsReaderView = TbsReaderView(
            this,
            object : TbsReaderView.ReaderCallback {
                override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {

                }
            }
        )

        val layout = findViewById<FrameLayout>(R.id.mRoot)
        layout.addView(mTbsReaderView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        mFilePath = this.intent.getStringExtra(FILE_PATH)

        // A missing path becomes "": the file check fails and parseName falls back to a
        // millisecond timestamp as the name.
        openFile(mFilePath ?: "")

        findViewById<ImageView>(R.id.mShare).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (doubleClick(R.id.mShare)) return
                val fileName = mFilePath
                val file = File(fileName)
                if (file.exists()) {
                    val intent = Intent("android.intent.action.SEND")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.putExtra(
                            "android.intent.extra.STREAM", FileProvider.getUriForFile(
                                this@OpenFileActivity,
                                "com.example.com.belviro.fileprovider",
                                file
                            )
                        )
                    } else {
                        intent.putExtra(
                            "android.intent.extra.STREAM", Uri.fromFile(
                                file
                            )
                        )
                    }
                    // A wildcard type lets any share target offer to handle the file.
                    intent.type = "*/*"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addCategory("android.intent.category.DEFAULT")
                    startActivity(Intent.createChooser(intent, "分享到："))
                } else {
                    ToastUtils.showShort("文件不存在")
                }
            }
        })

        findViewById<TextView>(R.id.tvUseOther).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                useOtherApp()
            }
        })

    }

    private fun openFile(url: String) {
        // A version of 0 or less is treated as no usable reader core, so the file goes straight to
        // the external-app fallback.
        val versionCode = QbSdk.getTbsVersion(applicationContext)
        if (versionCode <= 0) {
            useOtherAppWithUI()
            return
        }
        // Hides the failure panel that an earlier attempt may have shown, since onTBSSuccess can
        // run this method again.
        findViewById<LinearLayout>(R.id.llInitFail).visibility = View.GONE
        // Only a toast is shown here; preOpen and openFile still run with the same path.
        if (!File(url).exists()) {
            ToastUtils.showShort("文件不存在")
        }
        val bundle = Bundle()
        bundle.putString("filePath", url)
        // tempPath is the external storage root.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().path)
        // The format is the extension of the last path segment; for example,
        // "/sdcard/a/report.pdf" gives "report.pdf", which gives "pdf". A false result switches to
        // the fallback.
        val result = mTbsReaderView.preOpen(parseFormat(parseName(url)), false)
        if (result) {
            mTbsReaderView.openFile(bundle)
        } else {
            useOtherAppWithUI()
        }
    }

    /**
     * Shows the failure panel with its use-other-app button, then immediately tries the external
     * open once.
     */
    private fun useOtherAppWithUI() {
        findViewById<LinearLayout>(R.id.llInitFail).visibility = View.VISIBLE
        useOtherApp()
    }

    private fun useOtherApp() {
        // Uses the same doubleClick(R.id.mShare) check as the share button.
        if (doubleClick(R.id.mShare)) return
        val file = File(mFilePath)
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在")
            return
        }
        // Any exception while building the URI or starting the chooser shows a toast and closes
        // the screen. FileProvider, for example, throws IllegalArgumentException for a file
        // outside its configured paths.
        try {
            val uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                    this,
                    "com.example.com.belviro.fileprovider",
                    file
                ) else Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These flags let the chosen app read and write through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "打开文件"))
        } catch (e: Throwable) {
            ToastUtils.showShort("文件打开异常")
            finish()
        }

    }

    private fun parseFormat(fileName: String): String {
        // With no dot, lastIndexOf returns -1 and substring(0) returns the whole name, so "notes"
        // yields "notes".
        val endIndex = fileName.lastIndexOf(".")
        val fileFormat = fileName.substring(endIndex + 1)
        return fileFormat
    }

    /**
     * Takes the text after the last slash, so "/a/b.txt" gives "b.txt". An empty result, such as
     * from "" or a path ending in "/", is replaced by the current time in milliseconds.
     */
    private fun parseName(url: String): String {
        var fileName: String? = null
        try {
            val startIndex = url.lastIndexOf("/")
            fileName = url.substring(startIndex + 1)
        } catch (e: Throwable) {
            fileName ?: System.currentTimeMillis().toString()
            throw e
        }
        return if (TextUtils.isEmpty(fileName)) System.currentTimeMillis()
            .toString() else fileName ?: System.currentTimeMillis().toString()
    }

    override protected fun onDestroy() {
        // The reader is stopped before the base class tears the activity down.
        mTbsReaderView.onStop()
        super.onDestroy()
    }

    /**
     * Runs on the main thread and repeats openFile with the stored path, unless the activity is
     * already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTBSSuccess(event: EBMsgEvent.OnTBSSuccess) {
        if (isFinishing) return
        openFile(mFilePath ?: "")
    }

    override fun initDatas() {

    }
    companion object {
        const val FILE_PATH = "filePath"

        @JvmStatic
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, OpenFileActivity::class.java)
            intent.putExtra(FILE_PATH, filePath)
            context.startActivity(intent)
        }
    }

}
