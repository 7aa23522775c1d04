/*
 * Passes AI service people-group messages to the shared base processor and marks sent messages as
 * delivered, singly or in batches.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AIServicePeopleGroupMessage;

import java.util.List;

@Processor("AIServicePeopleGroupMessageProcessor")
public class AIServicePeopleGroupMessageProcessor extends BaseSuperProcessor {
    @InvokeMethod("inMessage")
    public ChatEntity inMessage(AIServicePeopleGroupMessage message) {
        return super.inMessage(message);
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(List<String> listUUIDs, String time, List<Integer> listMessageId) {
        // Pairs the lists by index under one shared time, so listMessageId must be at least as
        // long as listUUIDs; UUIDs [a, b] with ids [7, 9] give calls (a, 7) then (b, 9).
        for (int i = 0; i < listUUIDs.size(); i++) {
            sendReceiptMessage(listUUIDs.get(i), time, listMessageId.get(i));
        }
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(String UUID, String time, Integer messageId) {
        super.sendReceiptMessage(UUID, time, messageId);
    }
}
