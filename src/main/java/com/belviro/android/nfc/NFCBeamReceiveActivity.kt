/*
 * Shows what arrives by NFC. processIntent runs once from initView and again from onNewIntent. It
 * first records, from an ACTION_VIEW intent, the parent folder of the delivered file into
 * mParentPath, which is only logged. Then, if the intent carries NDEF messages, it logs each
 * record of the first message as a Uri and shows the first record, parsed by NFCUtils.parse, in
 * etInput.
 */
package com.belviro.android.nfc

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcBeamSendBinding
import java.io.File
import kotlin.jvm.JvmStatic

class NFCBeamReceiveActivity : BaseNfcActivity<ActivityNfcBeamSendBinding>() {
    /**
     * Keeps its earlier value when an intent is not ACTION_VIEW or has a scheme other than file or
     * content.
     */
    private var mParentPath: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvContent.text = "NFC接收消息"
        processIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced before processIntent, because processIntent reads the
        // current intent.
        setIntent(intent)
        processIntent()
    }

    private fun processIntent() {
        getReceiveUri()
        val rawMsgs =
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        // only one message sent during the beam
        if (rawMsgs == null || rawMsgs.isEmpty()) {
            return
        }
        // Only the first message is used, and that element is cast to NdefMessage.
        val msg = rawMsgs[0] as NdefMessage
        if (msg.records.isNotEmpty()) {
            for (record in msg.records) {
                LogUtils.e(record.toUri().toString())
            }
            val parse = NFCUtils.parse(msg.records[0])
            // Replaces etInput's text with the first record's parsed value.
            mDataBind.etInput.setText("接收到：" + parse)
        }
    }

    private fun getReceiveUri() {
        val action = intent.action
        if (Intent.ACTION_VIEW == action) {
            val beamUri = intent.data
            if (TextUtils.equals(beamUri!!.scheme, ContentResolver.SCHEME_FILE)) {
                mParentPath = handleFileUri(beamUri)
            } else if (TextUtils.equals(beamUri.scheme, ContentResolver.SCHEME_CONTENT)) {
                mParentPath = handleContentUri(beamUri)
            }
        }
        LogUtils.e(mParentPath.toString())
    }

    /**
     * 处理文件类型Uri
     */
    fun handleFileUri(beamUri: Uri): String? {
        val carddemoFilePath = beamUri.path
        // 也可以对源文件进行处理
        val carddemoFile = File(carddemoFilePath)
        return carddemoFile.parent
    }

    /**
     * 处理内容类型Uri
     */
    fun handleContentUri(beamUri: Uri): String? {
        // 只处理 media 授权的Uri
        if (!TextUtils.equals(beamUri.authority, "media")) {
            // Any authority other than media yields null, which clears mParentPath.
            return null
        }
        var carddemoFilePath: String? = null
        // The DATA column holds the absolute file path of the media item.
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
        // 查询内容提供者
        val cursor =
            contentResolver.query(beamUri, filePathColumn, null, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            // 文件绝对路径
            carddemoFilePath = cursor.getString(columnIndex)
            cursor.close()
            // 也可以对源文件进行处理
            val carddemoFile = File(carddemoFilePath)
            // For /storage/emulated/0/beam/b.png the method returns /storage/emulated/0/beam.
            return File(carddemoFile.parent).absolutePath
        }
        // Reached when the cursor is null or empty; the method then returns null.
        cursor?.close()
        return carddemoFilePath
    }

    override fun getLayoutId(): Int {
        // Uses the same layout as NFCBeamSendActivity.
        return R.layout.activity_nfc_beam_send
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NFCBeamReceiveActivity::class.java))
        }
    }
}
