package com.belviro.android.nfc.hce_service

/**
 * Event-bus payloads: OnLinkLoss closes NfcCardActivity; OnReceive carries text for
 * NfcCardReceiveActivity.
 */
interface HCEEvent {
    class OnLinkLoss
    class OnReceive(var str: String)
}
