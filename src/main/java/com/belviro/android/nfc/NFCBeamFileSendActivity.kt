/*
 * Lets the user pick a file and offers its path over Android Beam. Tapping tv2 asks for
 * read-storage permission, and the listener then opens a chooser for any openable content.
 * onActivityResult turns the picked Uri into a path with MyFileUtils, rejects a null path or a
 * size over 100 MiB, and writes the path into tvFile. The Beam URI callback reads tvFile when a
 * push starts, so whatever path is shown then is what gets offered. Both adapter callbacks are
 * registered only when NFCUtils.mNfcAdapter is non-null.
 */
package com.belviro.android.nfc

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcBeamFileSendBinding
import com.tbruyelle.rxpermissions2.Permission
import com.belviro.android.hmt.util.MyFileUtils
import com.belviro.android.mall.utils.ToastTools
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import kotlin.jvm.JvmStatic

class NFCBeamFileSendActivity : BaseNfcActivity<ActivityNfcBeamFileSendBinding>() {

    /**
     * Request code that onActivityResult matches to know the result came from the file chooser.
     */
    private val FILE_SELECT_CODE = 500

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tv2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                openFileExploer()
            }

        })
        // With no adapter, the screen can still pick files, but nothing is registered for Beam.
        if (NFCUtils.mNfcAdapter != null) {
            NFCUtils.mNfcAdapter!!.setBeamPushUrisCallback(object : NfcAdapter.CreateBeamUrisCallback {
                override fun createBeamUris(event: NfcEvent?): Array<Uri> {
                    // An empty array means no URIs are offered when tvFile is blank.
                    val uris: Array<Uri> = arrayOf()
                    val path: String =
                        mDataBind.tvFile. text.toString().trim()
                    if (path.isEmpty()) {
                        return uris
                    }
                    return arrayOf(Uri.parse("file://$path"))
                }
            }, this)
        }
        if (NFCUtils.mNfcAdapter != null) {
            // Runs after a push finishes and shows a short success toast.
            NFCUtils.mNfcAdapter!!.setOnNdefPushCompleteCallback(object: NfcAdapter.OnNdefPushCompleteCallback{
                override fun onNdefPushComplete(event: NfcEvent?) {
                    ToastUtils.showShort("发送成功")
                    LogUtils.e(event.toString())
                }
            },this)
        }
    }

    private fun openFileExploer() {
        HmCRxPermissionUtil.requestEach(
            this,
            object : HmCRxPermissionUtil.OnRequestPermissionListener {
                override fun onRequestPermission(permission: Permission) {

                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // A wildcard type plus CATEGORY_OPENABLE lets the chooser offer any file that
                    // can be opened as a stream.
                    intent.type = "*/*"//设置类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    try {
                        startActivityForResult(
                            Intent.createChooser(intent, "请选择一个要上传的文件"),
                            FILE_SELECT_CODE
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // Shown when no app can handle the chooser intent.
                        ToastUtils.showShort("请安装文件管理器")
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_SELECT_CODE) {
            if (resultCode == RESULT_OK) { // Get the Uri of the selected file
                val uri = data?.data
                if (uri != null) {
                    // A null path shows an invalid-file toast and leaves tvFile unchanged.
                    val url = MyFileUtils.getPath(this, uri)
                    if (url == null) {
                        ToastTools.show("文件无效")
                        return
                    }
                    // The limit is 100 × 1024 × 1024 = 104,857,600 bytes, so a 105,000,000-byte
                    // file is refused and tvFile keeps its previous path.
                    if (FileUtils.getLength(url) > 100 * 1024 * 1024) {
                        ToastTools.show("文件过大")
                        return
                    }
                    // The next createBeamUris call picks up this path.
                    mDataBind.tvFile.text = url
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_nfc_beam_file_send
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NFCBeamFileSendActivity::class.java))
        }
    }
}
