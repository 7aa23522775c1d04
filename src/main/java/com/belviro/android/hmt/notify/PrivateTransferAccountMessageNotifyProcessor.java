/*
 * Handles private money-transfer messages, mapping between the stored PrivateChatTransferAccount
 * and the network TransferAccountMessage. Sending does not post the chat message itself.
 * doSendMessage instead builds a TransferAccount request with the amount scaled by 100 and calls
 * sendNew on the transferAccountAction handler, passing the pay password and the message uuid. On
 * the receiving side, a transfer that is not self-sent and still has the not-received status is
 * saved through TransferDBUtils. That happens both when the newest-message attributes are
 * processed and when the newest local entity is filled. Receipts go to the
 * transferAccountMessageAction handler.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.entity.TransferLocalEntity;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.tool.DoubleArith;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.TransferDBUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.TransferAccount;
import com.belviro.hmt.domain.TransferAccountMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;

import org.xutils.common.Callback;

/**
 * Pairs the private local type and the transfer sub-type, whose constant name is used as declared,
 * with the SEND_TRANSFER_ACCOUNT network type.
 */
@MessageAnotation(localMessageType=EnumLocalMessageType.MESSAGE_PRIVATE,localSubMessageType=EnumLocalMessageType.SEND_TRANSFER_ACCOUNt,netMessageType=EnumMessageType.SEND_TRANSFER_ACCOUNT)
public class PrivateTransferAccountMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {
    /**
     * Preview is one of two fixed strings chosen by ifSelfSend, one for the sender and one for the
     * recipient. The amount never appears in it.
     */
    @Override
    public String getContend(SuperMessage message) {
        return ifSelfSend(message)?"[转账]待朋友确认收钱":"待你确认收钱";
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return ifSelfSend(chatEntity)?"[转账]待朋友确认收钱":"待你确认收钱" ;
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatTransferAccount.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return TransferAccountMessage.class;
    }

    @Override
    public void processNewestOtherAttrByLastMessage(SuperMessage superMessage) {
        // The cast runs before the self-send check, so a message of another type throws even when
        // it is self-sent.
        TransferAccountMessage message = (TransferAccountMessage) superMessage;
        if(ifSelfSend(superMessage)) return;
        //若消息是未接收状态
        if(TransferAccount.STATUS_OF_NOT_RECEIVE.equals(message.getTransferStatus())){
            TransferLocalEntity transferLocalEntity = new TransferLocalEntity(NewApplication.instance.getHmtUser().getUserid(),
                    message.getUsername(),message.getTransferId());
            TransferDBUtils.saveTransfer(transferLocalEntity);
        }
    }

    /**
     * The entity must be a PrivateChatTransferAccount. The request's username is the current
     * user's id, and friend name and remark come from the freshly built message.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        PrivateChatTransferAccount privateChatTransferAccount = (PrivateChatTransferAccount)chatEntity;
        TransferAccountMessage privateMessage = createNetMessage(privateChatTransferAccount);
        TransferAccount transferAccount = new TransferAccount();
        transferAccount.setUsername(NewApplication.instance.getHmtUser().getUserid());
        transferAccount.setFriendname(privateMessage.getFriendname());
        // The amount is multiplied by 100 and intValue drops any remaining fraction. For example,
        // a finance of 12.5 gives 1250.0 and then 1250.
        int realMoney = DoubleArith.mul(privateMessage.getFinance(),100D).intValue();
        transferAccount.setMoney(realMoney);
        transferAccount.setRemark(privateMessage.getRemark());
        // sendNew receives the request, the pay password held on the entity and the uuid of the
        // built message. Null is returned.
        Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "transferAccountAction",
                "sendNew", new Class[]{TransferAccount.class,String.class,String.class}, new Object[]{transferAccount,privateChatTransferAccount.getPayPassword(),privateMessage.getUuid()}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        return null;
    }

    /**
     * Copies transfer id, remark, status and amount after the base fields loaded by
     * loadLocalHistoryEntity.
     */
    @Override
    protected PrivateChatTransferAccount createLocalHistoryEntity(SuperPrivateMessage superMessage) {
        TransferAccountMessage message = (TransferAccountMessage)superMessage;
        PrivateChatTransferAccount privateChatTransferAccount = new PrivateChatTransferAccount();
        super.loadLocalHistoryEntity(privateChatTransferAccount,message);
        privateChatTransferAccount.setTransferId(message.getTransferId());
        privateChatTransferAccount.setRemark(message.getRemark());
        privateChatTransferAccount.setTransferStatus(message.getTransferStatus());
        privateChatTransferAccount.setFinance(message.getFinance());
        return privateChatTransferAccount;
    }

    /**
     * The same four fields in the reverse direction. Unlike the other processors, the result is
     * returned without passing through parentCutAttr.
     */
    private TransferAccountMessage createNetMessage(PrivateChatTransferAccount chatEntity){
        TransferAccountMessage message = new TransferAccountMessage();
        super.loadNetMessage(message,chatEntity);
        message.setTransferId(chatEntity.getTransferId());
        message.setRemark(chatEntity.getRemark());
        message.setTransferStatus(chatEntity.getTransferStatus());
        message.setFinance(chatEntity.getFinance());
        return message;
    }

    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "transferAccountMessageAction",
                "feedBackRecevierMessage", new Class[]{String.class,Boolean.class}, new Object[]{message.getUuid(),ifActivityShow(message)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }



    /**
     * The base loader runs first and any ParseException it throws propagates. The transfer id,
     * status, remark and amount are then copied from the message.
     */
    @Override
    protected void loadChatEntity(ChatEntity chatEntity, SuperMessage superMessage) throws ParseException {
        super.loadChatEntity(chatEntity, superMessage);
        TransferAccountMessage transferAccountMessage = (TransferAccountMessage)superMessage;
        PrivateChatTransferAccount privateChatTransferAccount = (PrivateChatTransferAccount)chatEntity;
        privateChatTransferAccount.setTransferId(transferAccountMessage.getTransferId());
        privateChatTransferAccount.setTransferStatus(transferAccountMessage.getTransferStatus());
        privateChatTransferAccount.setRemark(transferAccountMessage.getRemark());
        privateChatTransferAccount.setFinance(transferAccountMessage.getFinance());
    }

    /**
     * Applies the same condition as processNewestOtherAttrByLastMessage. It also flags the newest
     * entity as a transfer before saving the pending record. Self-sent or already-received
     * transfers leave the entity untouched.
     */
    @Override
    protected void loadNewestLocalMessageEntityAttr(NewestLocalMessageEntity messageEntity, SuperMessage message) {
        TransferAccountMessage transferAccountMessage = (TransferAccountMessage)message;
        if(!ifSelfSend(message) && TransferAccount.STATUS_OF_NOT_RECEIVE.equals(transferAccountMessage.getTransferStatus())){
            messageEntity.setIfTransferAccount(true);
            TransferLocalEntity transferLocalEntity = new TransferLocalEntity(NewApplication.instance.getHmtUser().getUserid(),
                    transferAccountMessage.getUsername(),transferAccountMessage.getTransferId());
            TransferDBUtils.saveTransfer(transferLocalEntity);
        }
    }
}
