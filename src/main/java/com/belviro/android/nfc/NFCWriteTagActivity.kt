/*
 * Builds an NDEF message from the selected radio button and the typed input, then writes it to the
 * tag carried by the activity's intent. Pressing the confirm view runs write, which stores the
 * checked button's label in selectStr; getNdefRecord then chooses the record kind from that label,
 * and createTextRecord builds the text payloads.
 */
package com.belviro.android.nfc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcWriteTagBinding
import java.nio.charset.Charset
import java.util.Locale

/**
 * 写入 nfc 标签数据
 */
class NFCWriteTagActivity : BaseNfcActivity<ActivityNfcWriteTagBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NFCWriteTagActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Label of the checked radio button, set by write before getNdefRecord reads it; it persists
     * between presses.
     */
    var selectStr: String = ""

    override fun getLayoutId(): Int = R.layout.activity_nfc_write_tag

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.rg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (checkedId == R.id.rb5){
                    mDataBind.etInput.setText("F0:13:C3:73:F5:E8")
                }
            }
        })
        mDataBind.tvEnsure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                write()
            }
        })
    }

    /*
    * 获得需要被写入的数据
    * */
    private fun write(){
        //获得控件选中id
        var checkId = mDataBind.rg.checkedRadioButtonId
        //遍历所有控件获得选中的内容
        for (i in 0..mDataBind.rg.childCount) {
            // The range includes childCount, one index past the last child; getChildAt gives null
            // there and the null check skips it. With no button checked, checkId is -1, nothing
            // matches and selectStr keeps its earlier value.
            val view = mDataBind.rg.getChildAt(i)
            if (view != null && view.id == checkId) {
                selectStr = (view as RadioButton).text.toString()
            }
        }
        val ndefRecords = getNdefRecord()
        // No record (an empty link) leaves nothing to write.
        if (ndefRecords.isEmpty()) return
        val ndefMessage = NdefMessage(ndefRecords)
        // The tag comes from the activity's current intent; without a tag extra, null is passed on
        // to NFCUtils.writeTag.
        val detectedTag = intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        NFCUtils.writeTag(detectedTag, ndefMessage, null)
    }

    /*
    * 根据需要写入的数据封装模板
    * */
    private fun getNdefRecord(): Array<NdefRecord> {
        var ndefRecords = arrayOf<NdefRecord>()
        var data = mDataBind.etInput.text.toString().trim()
        // The label picks the record kind; an unlisted label returns the empty array at the end,
        // which write treats as nothing to write.
        when (selectStr) {
            "名片" -> {
                return ndefRecords + createTextRecord("hdy_card:$data")
            }
            "好友" -> {
                return ndefRecords + createTextRecord("hdy_friend:$data")
            }
            "应用" -> {
                val record = NdefRecord.createApplicationRecord("com.example.com.belviro")
                return ndefRecords + record
            }
            "文本" -> {
                return ndefRecords + createTextRecord("hdy_text:$data")
            }
            "链接" -> {
                // createUri rejects an empty link.
                if (data.isEmpty()) return ndefRecords
                val record =
                    NdefRecord.createUri(Uri.parse(data))
                return ndefRecords + record
            }
            "蓝牙" -> {
                // The input, as ASCII bytes, is the payload of a Bluetooth out-of-band MIME
                // record.
                val record= NdefRecord.createMime("application/vnd.bluetooth.ep.oob"
                    ,data.toString().toByteArray(Charset.forName("US-ASCII")));
                return ndefRecords + record
            }
            "应用指定界面" -> {
                // The payload is fixed and ignores the input; NFCHandleActivity splits such a
                // payload at the colon to open the self card.
                val record = NdefRecord.createExternal("com.belviro","nfc","selfcard:5978848".toByteArray())
                ndefRecords + record
                NdefRecord.createApplicationRecord("com.example.com.belviro")
                return ndefRecords + record
            }
            else -> {}
        }
        return ndefRecords
    }

    /*
    * 把文本类型数据封装成 NdefRecord
    * */
    fun createTextRecord(text: String): NdefRecord {
        val locale: Locale = Locale.CHINA
        val textBytes: ByteArray = text.toByteArray(Charset.forName("UTF-8"))
        val utfBit = 0 //utf8 编码
        // The status byte holds the UTF-8 flag (0) plus the language code length. Example:
        // Locale.CHINA gives "zh", so the byte is 2, and "hdy_text:abc" yields a 15-byte payload:
        // status byte, "zh", then 12 text bytes.
        val statusByte = (utfBit + locale.language.toByteArray(Charset.forName("US-ASCII")).size).toChar()
        val data = ByteArray(1 + locale.language.toByteArray(Charset.forName("US-ASCII")).size + textBytes.size)
        data[0] = statusByte.code.toByte()
        System.arraycopy(locale.language.toByteArray(Charset.forName("US-ASCII")), 0, data, 1,
            locale.language.toByteArray(Charset.forName("US-ASCII")).size)
        System.arraycopy(textBytes, 0, data, 1 + locale.language.toByteArray(Charset.forName("US-ASCII")).size, textBytes.size)
        val record = NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, ByteArray(0), data)
        return record
    }

}
