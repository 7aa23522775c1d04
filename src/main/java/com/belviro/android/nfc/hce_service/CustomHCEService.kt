package com.belviro.android.nfc.hce_service

import android.nfc.NdefMessage
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import android.widget.Toast

import com.blankj.utilcode.util.ConvertUtils
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.nfc.NFCUtils

/**
 * Host card emulation service: replies to a SELECT of AID with status 9000 and to other commands
 * with a two-byte error status word.
 */
class CustomHCEService : HostApduService() {
    companion object {
        val STATUS_SUCCESS = "9000"
        val STATUS_FAILED = "6F00"
        val CLA_NOT_SUPPORTED = "6E00"
        val INS_NOT_SUPPORTED = "6D00"
        val AID = "A0000002471001"
        val SELECT_INS = "A4"
        val DEFAULT_CLA = "00"
        /**
         * Counted in hex characters, not bytes, so 12 means six command bytes.
         */
        val MIN_APDU_LENGTH = 12
    }

    override fun processCommandApdu(commandApdu: ByteArray?, extras: Bundle?): ByteArray? {
        NfcCardActivity.start(this)
        Toast.makeText(this, "processCommandApdu",Toast.LENGTH_LONG).show()
        ConvertUtils.string2Bytes("https://sso.app.example/download.html")
        this.sendResponseApdu(NdefMessage( NFCUtils.getNdefRecord("链接","https://sso.app.example/download.html")).toByteArray())
        if (commandApdu == null) {
            return ConvertUtils.hexString2Bytes(STATUS_SUCCESS)
        }
        // The true flag gives uppercase hex, which the uppercase constants below are compared
        // against.
        val hexCommandApdu = ConvertUtils.bytes2HexString(commandApdu, true)
        if (hexCommandApdu.length < MIN_APDU_LENGTH) {
            return ConvertUtils.hexString2Bytes(STATUS_FAILED)
        }
        // CLA is hex characters 0-1 and INS is characters 2-3 of the command.
        if (hexCommandApdu.substring(0, 2) != DEFAULT_CLA) {
            return ConvertUtils.hexString2Bytes(CLA_NOT_SUPPORTED)
        }
        if (hexCommandApdu.substring(2, 4) != SELECT_INS) {
            return ConvertUtils.hexString2Bytes(INS_NOT_SUPPORTED)
        }
        // Characters 10-23 skip the five header bytes (CLA, INS, P1, P2, Lc) and take seven bytes,
        // the length of AID.
        return if (hexCommandApdu.length >= 24 && hexCommandApdu.substring(10, 24) == AID) {
            ConvertUtils.hexString2Bytes(STATUS_SUCCESS)
        } else ConvertUtils.hexString2Bytes(STATUS_FAILED)
    }

    override fun onDeactivated(reason: Int) {
        // NfcCardActivity closes itself on this event.
        EventBusUtils.getInstance().post(HCEEvent.OnLinkLoss())
    }

}
