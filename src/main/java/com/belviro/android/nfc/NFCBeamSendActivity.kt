/*
 * Builds an NDEF message from two text fields, pushes it over Beam, and also shows messages it
 * receives. It extends BaseDataBindActivity directly, so the NFCUtils lifecycle hooks are not
 * called, and it uses its own lazily fetched NfcAdapter. initView registers a callback that builds
 * the message when a push starts, registers a completion toast, and then handles the launch
 * intent. onResume calls invokeBeam on Lollipop and later. Incoming intents are handled as in
 * NFCBeamReceiveActivity, except that the parsed text is appended to etInput rather than replacing
 * it.
 */
package com.belviro.android.nfc

import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcBeamSendBinding
import com.belviro.base_library.activity.BaseDataBindActivity
import java.io.File
import kotlin.jvm.JvmStatic

class NFCBeamSendActivity : BaseDataBindActivity<ActivityNfcBeamSendBinding>() {

    /**
     * Fetched on first use, which is in initView, with this activity as the context.
     */
    private val mNfcAdapter: NfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }
    private var mParentPath: String? = null
    /**
     * Rebuilt in each onStart with an intent for this same activity class.
     */
    private var mPendingIntent: PendingIntent? = null

    override fun initView(savedInstanceState: Bundle?) {
        mNfcAdapter.setNdefPushMessageCallback(object : NfcAdapter.CreateNdefMessageCallback {
            // The fields are read when the push happens, not when the callback is registered.
            override fun createNdefMessage(event: NfcEvent): NdefMessage {
                val ndefMessage = getSendNdefMessage()
                return ndefMessage
            }
        }, this)
        mNfcAdapter.setOnNdefPushCompleteCallback(object : NfcAdapter.OnNdefPushCompleteCallback {
            override fun onNdefPushComplete(event: NfcEvent) {
                ToastUtils.showShort("发送成功")
                LogUtils.e(event.toString())
            }
        }, this)
        processIntent()
    }


    fun getSendNdefMessage(): NdefMessage {
        val input1 = mDataBind.etInput .text.toString().trim()
        val input2 =mDataBind.etInput2 .text.toString().trim()
        // A non-empty etInput wins: "hi" becomes a text record and etInput2 is ignored. Only when
        // etInput is blank does etInput2 go into the record made by getNdefRecord with the label
        // 链接.
        return if (input1.isEmpty()) {
            NdefMessage(NFCUtils.getNdefRecord("链接", input2))
        } else {
            NdefMessage(NFCUtils.createTextRecord(input1))
        }
    }

    override fun onStart() {
        super.onStart()// 创建 PendingIntent 对象
        // Uses request code 0 and no flags.
        mPendingIntent = PendingIntent.getActivity(this, 0, Intent(this, this::class.java), 0)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // invokeBeam exists only from API 21, hence the version check.
            mNfcAdapter.invokeBeam(this)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // processIntent reads the current intent, so it must be replaced first.
        setIntent(intent)
        processIntent()
    }

    private fun processIntent() {
        getReceiveUri()
        val rawMsgs =
            intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        if (rawMsgs == null || rawMsgs.isEmpty()) {
            return
        }
        // Only the first message is read, and that element is cast to NdefMessage.
        val msg = rawMsgs[0] as NdefMessage
        if (msg.records.isNotEmpty()) {
            for (record in msg.records) {
                LogUtils.e(record.toUri().toString())
            }
            val parse = NFCUtils.parse(msg.records[0])
            // Appends on a new line. Because etInput is also the send source, received text
            // becomes part of the next outgoing text record.
            mDataBind.etInput.setText(mDataBind.etInput.text.toString().trim() + "\n接收到：" + parse)
        }
    }

    private fun getReceiveUri() {
        val action = intent.action
        if (Intent.ACTION_VIEW == action) {
            val beamUri = intent.data
            // A file Uri gives its parent folder, and a content Uri goes through the media lookup.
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
        val carddemoFile = File(carddemoFilePath)
        return carddemoFile.parent
    }

    /**
     * 处理内容类型Uri
     */
    fun handleContentUri(beamUri: Uri): String? {
        if (!TextUtils.equals(beamUri.authority, "media")) {
            // Non-media authorities return null, which overwrites mParentPath.
            return null
        }
        var carddemoFilePath: String? = null
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor =
            contentResolver.query(beamUri, filePathColumn, null, null, null)
        // The finally block closes the cursor on the early return, on the fall-through, and if an
        // exception is thrown.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                carddemoFilePath = cursor.getString(columnIndex)
                val carddemoFile = File(carddemoFilePath)
                // For /storage/emulated/0/beam/c.mp4 this returns /storage/emulated/0/beam.
                return File(carddemoFile.parent).absolutePath
            }
        } finally {
            cursor?.close()
        }
        // Reached only when the cursor is null or empty, so the value is still null.
        return carddemoFilePath
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_nfc_beam_send
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens this screen from any context.
            context.startActivity(Intent(context, NFCBeamSendActivity::class.java))
        }
    }
}
