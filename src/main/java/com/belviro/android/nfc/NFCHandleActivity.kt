/*
 * Shows the first NDEF record of a discovered tag and, when its payload reads selfcard:<number>,
 * opens the self-card detail screen for that number. Both the first creation (initView) and each
 * later tag delivery (onNewIntent) pass through processIntent to readNfcTag, which always reads
 * the activity's current intent.
 */
package com.belviro.android.nfc

import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import android.widget.TextView
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcHandleBinding
import com.belviro.android.hmt.card.SelfCardDetailActivity
import java.nio.charset.Charset

/**
 * 处理 nfc 意图
 * 读取 nfc tag
 */
class NFCHandleActivity : BaseNfcActivity<ActivityNfcHandleBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NFCHandleActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_nfc_handle

    override fun initView(savedInstanceState: Bundle?) {
        processIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that readNfcTag, which reads the intent property, parses
        // the newly delivered tag instead of the earlier one.
        setIntent(intent)
        processIntent()
    }
    private fun processIntent() {
        readNfcTag()
    }

    /*
    * 读取NFC标签数据
    * */
    private fun readNfcTag() {
        if (intent == null)
            return
        val action = intent.action
        if (NfcAdapter.ACTION_NDEF_DISCOVERED != action && NfcAdapter.ACTION_TAG_DISCOVERED != action)//ACTION_TAG_DISCOVERED 和 ACTION_NDEF_DISCOVERED
            return
        var msgs: Array<NdefMessage?>? = null
        val rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        if (rawMsgs != null) {
            msgs = arrayOfNulls(rawMsgs.size)
            for (i in rawMsgs.indices) {
                msgs[i] = rawMsgs[i] as NdefMessage
                val length = msgs[i]!!.toByteArray().size
            }
        }
        try {
            // Only the first record of the first message is used; a missing message array or an
            // empty record list throws, and the catch below leaves the screen unchanged.
            val ndefMessage = msgs!![0]!!
            val ndefRecord = ndefMessage.records[0]
            val content = String(ndefRecord.payload, Charset.forName("UTF-8"))

            findViewById<TextView>(R.id.tvContent).text = "content url is: $content \n data:${ndefRecord.type}"

            // 跳转
            val split = content.split(":")
            // Example: payload "selfcard:5978848" splits into "selfcard" and "5978848", which
            // opens card 5978848; a non-numeric id reaches start as null through toIntOrNull, and
            // extra colons give more than two parts, so nothing opens.
            if(split.size == 2) {
                when(split[0]) {
                    "selfcard" -> {
                        SelfCardDetailActivity.start(this, split[1].toIntOrNull(), "")
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

}
