/*
 * Passes card private messages to the base processor's inMessage and routes delivery receipts,
 * singly or as index-paired lists, to the base receipt handling.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.CardPrivateMessage;

import java.text.ParseException;
import java.util.List;

@Processor("CardPrivateMessageProcessor")
public class CardPrivateMessageProcessor extends BaseSuperProcessor {



    /**
     * Overloads rather than overrides the base inMessage, since the parameter type differs, and
     * drops the ChatEntity the base returns.
     */
    @InvokeMethod("inMessage")
    public void inMessage(final CardPrivateMessage cardPrivateMessage) throws ParseException {
        super.inMessage(cardPrivateMessage);
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(List<String> listUUIDs, String time, List<Integer> listMessageId) {
        for (int i = 0; i < listUUIDs.size(); i++) {
            sendReceiptMessage(listUUIDs.get(i),time,listMessageId.get(i));
        }
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(String UUID, String time, Integer messageId) {
        super.sendReceiptMessage(UUID,time,messageId);
    }
}
