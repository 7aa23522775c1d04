package com.belviro.android.hmt.network;

import com.belviro.hmt.domain.ConferencePrivateMessage;

import java.text.ParseException;
import java.util.List;

public class ConferencePrivateMessageProcessor extends BaseSuperProcessor {


    public void inMessage(final ConferencePrivateMessage conferencePrivateMessage) throws ParseException {
        super.inMessage(conferencePrivateMessage);
    }

    /**
     * Pairs UUIDs and message ids by index; listMessageId must hold at least as many entries as
     * listUUIDs.
     */
    public void sendReceiptMessage(List<String> listUUIDs, String time, List<Integer> listMessageId) {
        for (int i = 0; i < listUUIDs.size(); i++) {
            sendReceiptMessage(listUUIDs.get(i),time,listMessageId.get(i));
        }
    }

    public void sendReceiptMessage(String UUID, String time, Integer messageId) {
        super.sendReceiptMessage(UUID,time,messageId);
    }
}
