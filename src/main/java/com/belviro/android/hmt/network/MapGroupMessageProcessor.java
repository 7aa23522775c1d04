/*
 * Takes incoming map group messages and send confirmations and hands them to BaseSuperProcessor.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.MapGroupMessage;

@Processor("MapGroupMessageProcessor")
public class MapGroupMessageProcessor extends BaseSuperProcessor {

    @InvokeMethod("inMessage")
    public void inMessage(final MapGroupMessage groupMessage) {
        super.inMessage(groupMessage);
    }

    @Override
    @InvokeMethod("sendGroupMessageSucess")
    public void sendGroupMessageSucess(String backKey, String time, Integer netId) {
        // The send confirmation is handed on as a receipt, with backKey as the uuid and netId as
        // the message id.
        super.sendReceiptMessage(backKey, time, netId);
    }

}
