package com.belviro.android.nfc.hce_service

import android.app.Activity
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.NfcEvent
import android.nfc.tech.IsoDep
import android.os.Build

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.nfc.NFCUtils

import java.io.IOException

/**
 * One adapter reference shared by every caller. Until setAdapter runs, isSupport and isEnabled
 * return false and writeTag does nothing.
 */
object HCEReaderUtil {
    private var mNfcAdapter: NfcAdapter? = null

    /**
     * Same status words and AID as CustomHCEService, so both sides agree on the values.
     */
    val STATUS_SUCCESS = "9000"
    val STATUS_FAILED = "6F00"
    val CLA_NOT_SUPPORTED = "6E00"
    val INS_NOT_SUPPORTED = "6D00"
    val AID = "A0000002471001"
    /**
     * Byte count of AID: 14 hex characters are 7 bytes.
     */
    val LC = "07"
    val SELECT_INS = "A4"
    val DEFAULT_CLA = "00"



    /**
     * Runs once per discovered tag and posts the result as OnReceive. On IOException the trace is
     * printed and no event is posted.
     */
    private val mCallback: NfcAdapter.ReaderCallback = NfcAdapter.ReaderCallback { tag ->
        val strBuilder = StringBuilder()
        strBuilder.append("Card response: \n")
        val isodep = IsoDep.get(tag)
        try {
            isodep.connect()
            val response = isodep.transceive(ConvertUtils.hexString2Bytes(DEFAULT_CLA + SELECT_INS + "0400" + LC + AID))
            // Uppercase hex, so only an exact two-byte 90 00 reply matches STATUS_SUCCESS.
            val responseStr = ConvertUtils.bytes2HexString(response, true)
            if (responseStr == STATUS_SUCCESS) {
                strBuilder.append("Success response")
            } else {
                strBuilder.append("Failed response, code:").append(responseStr)
            }

            EventBusUtils.getInstance().post(HCEEvent.OnReceive(strBuilder.toString()))
            LogUtils.e(strBuilder.toString())
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                isodep.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * describe:写入名片
     */
    fun writeTag(acivity:Activity, shareData:String) {
        // The message is built when the push happens, so it always carries the shareData of the
        // latest writeTag call.
        mNfcAdapter?.setNdefPushMessageCallback(object : NfcAdapter.CreateNdefMessageCallback{
            override fun createNdefMessage(event: NfcEvent?): NdefMessage {
                return NdefMessage( NFCUtils.getNdefRecord("链接",shareData))
            }
        },acivity)
        mNfcAdapter?.setOnNdefPushCompleteCallback(object :NfcAdapter.OnNdefPushCompleteCallback{
            override fun onNdefPushComplete(event: NfcEvent?) {
                ToastUtils.showShort("发送成功")
                LogUtils.e(event.toString())
            }
        },acivity)
        // invokeBeam exists only from API 21; below that only the callbacks are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mNfcAdapter?.invokeBeam(acivity)
        }
    }

    /**
     * describe:设置适配器
     */
    fun setAdapter(acivity:Activity){
        mNfcAdapter = NfcAdapter.getDefaultAdapter(acivity)
    }
    /**
     * describe:查看NFC支持状态
     */
    fun isSupport(): Boolean {
        return mNfcAdapter != null
    }

    /**
     * describe:查看NFC是否打开
     */
    fun isEnabled(): Boolean {
        // A missing adapter reads as disabled.
        return mNfcAdapter?.isEnabled ?: false
    }

    /**
     * describe:生命周期适配
     */
    fun onPause(acivity:Activity) {
    }

    /**
     * describe:生命周期适配
     */
    fun onResume(acivity:Activity) {
    }


}
