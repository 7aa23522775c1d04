/*
 * Takes incoming live group messages and delivery receipts, exposed under the names in its
 * annotations, and hands each to BaseSuperProcessor. The list form of sendReceiptMessage splits a
 * batch into one call per receipt.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.LiveGroupMessage;

import java.text.ParseException;
import java.util.List;

@Processor("LiveGroupMessageProcessor")
public class LiveGroupMessageProcessor extends BaseSuperProcessor {

    @InvokeMethod("inMessage")
    public void inMessage(LiveGroupMessage liveGroupMessage) throws ParseException {
        super.inMessage(liveGroupMessage);
    }

    @Override
    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(List<String> listUUIDs, String onReturnTime, List<Integer> listMessageId) {
        // Pairs the two lists by index, so listMessageId needs at least as many items as listUUIDs
        // or get throws. For example, uuids [a, b] with ids [7, 9] give calls (a, 7) then (b, 9),
        // all with one onReturnTime; an empty listUUIDs sends nothing.
        for(int i=0;i<listUUIDs.size();i++){
            sendReceiptMessage(listUUIDs.get(i), onReturnTime, listMessageId.get(i));
        }
    }

    @Override
    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(String uuid, String onReturnTime, Integer messageId) {
        super.sendReceiptMessage(uuid, onReturnTime, messageId);
    }

}
