/*
 * Writes a shared link to an NFC tag. The share model arrives as an intent extra. Its url is
 * wrapped in an NDEF message kept in the inherited mNdefMsg, and startCount is then called.
 * Without a url the screen finishes at once. Write progress comes in through updateWriteState,
 * which feeds the binding's writeState.
 */
package com.belviro.kotlin.buscard.ui

import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityNfcWriteProductBinding
import com.belviro.android.common.tool.ShareTools
import com.belviro.android.nfc.NFCUtils

class MallNfcWirteActivity : NfcWirteDialogActivity<ActivityNfcWriteProductBinding>(),
    NFCUtils.WriteCallBack {

    companion object {
        const val KEY_SHARE = "share"

        @JvmStatic
        fun start(context: Context, share: ShareTools.ShareUrlModel?) {
            val intent = Intent(context, MallNfcWirteActivity::class.java)
            intent.putExtra(KEY_SHARE, share)
            context.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_nfc_write_product
    }

    /**
     * 分享信息
     */
    private var mShare: ShareTools.ShareUrlModel? = null;

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra leaves mShare null, so the apply block is skipped and finish() runs.
        mShare = intent.getSerializableExtra(KEY_SHARE) as ShareTools.ShareUrlModel?
        initClick(mDataBind.includeWrite.flRoot, mDataBind.includeWrite.tvCancel)
        mShare?.apply {
            if (!this.url.isNullOrEmpty()) {
                LogUtils.e("NFC", mShare?.url)
                val url = mShare?.url ?: ""
                initNdefMsg(url)
                startCount()
                // This return skips the finish() below, so finish() runs only when the model or
                // its url is null or empty.
                return
            }
        }
        finish()
    }

    override fun updateWriteState(writeState: Int) {
        mDataBind.writeState = writeState
    }


    private fun initNdefMsg(url: String) {
        // Builds a single record labelled "链接" that carries the url, before startCount is called.
        val ndefRecord = NFCUtils.getNdefRecord("链接", url)
        mNdefMsg = NdefMessage(ndefRecord)
    }

}
