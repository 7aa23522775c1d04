/*
 * Shared base for message processors: an incoming message goes to the notification manager, which
 * builds the ChatEntity returned to the caller, and each send confirmation, whether group success
 * or receipt, ends in MessageContext marking that message as sent. Batch forms walk parallel lists
 * and call the single form for each index pair.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.annotation.InvokeMethod;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class BaseSuperProcessor {


    @InvokeMethod("inMessage")
    public ChatEntity inMessage(final SuperMessage superMessage) {
        ChatEntity chatEntity = MessageNotifyManager.INSTANCE.inMessage(superMessage);
        return chatEntity;
    }

    @InvokeMethod("sendGroupMessageSucess")
    public void sendGroupMessageSucess(List<String> listUUIDs, String time, List<Integer> listMessageId) {
        for (int i = 0; i < listUUIDs.size(); i++) {
            sendGroupMessageSucess(listUUIDs.get(i),time,listMessageId.get(i));
        }
    }

    @InvokeMethod("sendGroupMessageSucess")
    public void sendGroupMessageSucess(String UUID, String time, Integer messageId) {
       // Calls the overridable receipt method, so a subclass override of sendReceiptMessage also
       // handles group send successes.
       sendReceiptMessage(UUID,time,messageId);
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(List<String> listUUIDs, String time, List<Integer> listMessageId) {
        for (int i = 0; i < listUUIDs.size(); i++) {
            sendReceiptMessage(listUUIDs.get(i),time,listMessageId.get(i));
        }
    }

    @InvokeMethod("sendReceiptMessage")
    public void sendReceiptMessage(String UUID, String time, Integer messageId) {
        MessageContext.INSTANCE.sendMessageSucess(UUID, time, messageId);
    }

}
