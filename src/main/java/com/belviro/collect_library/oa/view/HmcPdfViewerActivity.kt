/*
 * Shows a remote PDF: the launching intent supplies a URL and a title, the title goes into the
 * header view, and a background AsyncTask fetches the URL over HttpURLConnection. The task hands
 * the response stream back on the main thread. There the stream is loaded into the PDF view, or,
 * when no stream came back, the loading popup is hidden and a toast is shown. The back icon
 * finishes the activity.
 */
package com.belviro.collect_library.oa.view

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.R
import com.belviro.collect_library.databinding.HmCActivityPdfViewerBinding
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * @description: 预览PDF文件
 */
class HmcPdfViewerActivity: BaseDataBindActivity<HmCActivityPdfViewerBinding>() {

    private var mContent: String? = null
    private var mTitle: String? = null

    companion object {
        /**
         * Extra names written by start and read by initView; the setters are private, so outside
         * code can only read them.
         */
        var KEY_URL = "URL"
            private set
        var KEY_TITLE = "title"
            private set

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, HmcPdfViewerActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_pdf_viewer
    }

    override fun initView(savedInstanceState: Bundle?) {
        mContent = intent.getStringExtra(KEY_URL)
        mTitle = intent.getStringExtra(KEY_TITLE)
        mDataBind.complaintsReportTitle.text = mTitle
        // The popup stays up until the task finishes; on success it is hidden just before the
        // stream reaches the PDF view.
        showLoadingPop("加载中")
        // The download runs off the main thread, and both lambdas run on the main thread from
        // onPostExecute. On failure the loading popup is hidden and a toast asks to load again.
        DownloadFile(callback = { inputStream ->
            if (null != inputStream) {
                mDataBind.pdfView.fromStream(inputStream).load()
            } else {
                hideLoadingPop()
                ToastUtils.showShort("加载失败请重新尝试加载")
            }
        }, hideLoading = {
            hideLoadingPop()
        }, this@HmcPdfViewerActivity).execute(mContent)//预览url协议
        mDataBind.mAppCompatIvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Single-use AsyncTask: execute takes one URL string, doInBackground returns a stream or null,
     * and onPostExecute routes that outcome to the two lambdas passed in by the activity.
     */
    private class DownloadFile constructor(
        private val callback: (InputStream?) -> Unit,
        private val hideLoading: () -> Unit,
        private val context: HmcPdfViewerActivity
    ) :
        AsyncTask<String?, Void?, InputStream?>(){

        var progressDialog: ProgressDialog? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Only the first argument is used. The result is null for any non-200 response and for any
         * IOException, including a malformed URL, so the caller sees a single failure signal.
         */
        override fun doInBackground(vararg strings: String?): InputStream? {
            var inputStream: InputStream?= null
            try {
                val url = URL(strings[0]);
                val urlConnection = url.openConnection() as HttpURLConnection
                val responseCode = urlConnection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // response of 200 indicates the server returned the file//服务端返回了文件
                    inputStream = BufferedInputStream(urlConnection.inputStream)
                } else {
                    // Nothing will read these after a null return, so they are released here.
                    urlConnection.errorStream?.close()
                    urlConnection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // On success the connection stays open, and whoever receives the stream owns it.
            return inputStream

        }

        override fun onPostExecute(inputStream: InputStream?) {
            if (inputStream != null){
                LogUtils.e("11111111111111111111111111111")
                // Hiding runs before the callback, so the popup is gone while the PDF view reads
                // the stream; on null only the callback runs, and that lambda hides the popup
                // itself.
                hideLoading.invoke()
                callback.invoke(inputStream)
            } else {
                callback.invoke(null)
            }
        }

        fun showLoadingPop(context: Context) {
            this.progressDialog = ProgressDialog(context)
            progressDialog!!.setMessage("加载中")
            progressDialog!!.setCancelable(false)
            progressDialog!!.show()
        }

        fun hideLoading() {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        }
    }
}
