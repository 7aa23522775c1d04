package com.belviro.android.nfc.hce_service

import android.nfc.cardemulation.HostNfcFService
import android.os.Bundle
import android.widget.Toast

import com.blankj.utilcode.util.ConvertUtils

/**
 * NFC-F variant that reuses CustomHCEService's constants and applies the same CLA, INS and AID
 * checks to the packet's hex.
 */
class NewHCEService : HostNfcFService() {


    /**
     * A null packet gets the success status, as in CustomHCEService.
     */
    override fun processNfcFPacket(commandPacket: ByteArray?, extras: Bundle?): ByteArray {
        NfcCardActivity.start(this)
        Toast.makeText(this, "processNfcFPacket",Toast.LENGTH_LONG).show()
        if (commandPacket == null) {
            return ConvertUtils.hexString2Bytes(CustomHCEService.STATUS_SUCCESS)
        }
        val hexCommandApdu = ConvertUtils.bytes2HexString(commandPacket, true)
        if (hexCommandApdu.length < CustomHCEService.MIN_APDU_LENGTH) {
            return ConvertUtils.hexString2Bytes(CustomHCEService.STATUS_FAILED)
        }
        if (hexCommandApdu.substring(0, 2) != CustomHCEService.DEFAULT_CLA) {
            return ConvertUtils.hexString2Bytes(CustomHCEService.CLA_NOT_SUPPORTED)
        }
        if (hexCommandApdu.substring(2, 4) != CustomHCEService.SELECT_INS) {
            return ConvertUtils.hexString2Bytes(CustomHCEService.INS_NOT_SUPPORTED)
        }
        // AID is read from hex characters 10-23, after the five header bytes.
        return if (hexCommandApdu.length >= 24 && hexCommandApdu.substring(10, 24) == CustomHCEService.AID) {
            ConvertUtils.hexString2Bytes(CustomHCEService.STATUS_SUCCESS)
        } else ConvertUtils.hexString2Bytes(CustomHCEService.STATUS_FAILED)
    }

    /**
     * Nothing is posted here, so NfcCardActivity stays open when this link drops.
     */
    override fun onDeactivated(reason: Int) {
    }
}
