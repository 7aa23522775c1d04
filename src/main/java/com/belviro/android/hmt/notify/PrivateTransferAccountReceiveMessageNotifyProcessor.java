/*
 * Handles private chat messages that confirm a money transfer was received, converting between the
 * network TransferAccountMessage and the local PrivateChatTransferAccount entity in both
 * directions. Each conversion first lets the parent class fill the shared message fields, then
 * copies the four transfer fields: transfer id, remark, status and finance. Sending does not
 * transmit a message body; it calls a remote receive action with the transfer id and the uuid of a
 * message built from the entity. When confirmations arrive, the stored transfer record for that id
 * is deleted through TransferDBUtils and its status is updated through ChatUtils.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.TransferDBUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.TransferAccountMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;

import org.xutils.common.Callback;

/**
 * 转账确认消息处理器
 */
@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, localSubMessageType= EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt,
        netMessageType = EnumMessageType.RECEIVE_TRANSFER_ACCOUNT)
public class PrivateTransferAccountReceiveMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    /**
     * Preview text depends on who sent the confirmation, and only the self-sent text carries the
     * transfer tag prefix.
     */
    @Override
    public String getContend(SuperMessage psMsg) {

       if(ifSelfSend(psMsg)) {
            return "[转账]" +"你已确认收钱";
        }else {
        	return "朋友已确认收钱";
        }
    }
    
    /**
     * Same text choice as getContend, but decided from a stored chat entity rather than a network
     * message.
     */
    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
         if(ifSelfSend(chatEntity)) {
            return "[转账]" + "你已确认收钱";
        }else {
            return  "朋友已确认收钱";
        }
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatTransferAccount.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return TransferAccountMessage.class;
    }

    /**
     * The net message is built only so that its uuid can be passed to
     * transferAccountAction.receiveNew together with the Integer transfer id. Null is returned, so
     * the caller gets no handle to cancel, and progressCallBack is not invoked here.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallBack) {
        PrivateChatTransferAccount transferAccount =  (PrivateChatTransferAccount)chatEntity;
        TransferAccountMessage transferAccountMessage = createNetMessage(transferAccount);
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "transferAccountAction", "receiveNew",
                new Class<?>[]{Integer.class,String.class},
                new Object[]{transferAccount.getTransferId(), transferAccountMessage.getUuid()}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
        return null;
    }

    /**
     * Shared fields come from loadLocalHistoryEntity; the transfer fields are copied afterwards so
     * that they are not overwritten by the parent step.
     */
    @Override
    protected PrivateChatTransferAccount createLocalHistoryEntity(SuperPrivateMessage psMsg) {
        TransferAccountMessage transferAccountMessage = (TransferAccountMessage)psMsg;
        PrivateChatTransferAccount transferAccount = new PrivateChatTransferAccount();
        super.loadLocalHistoryEntity(transferAccount,transferAccountMessage);
        transferAccount.setTransferId(transferAccountMessage.getTransferId());
        transferAccount.setRemark(transferAccountMessage.getRemark());
        transferAccount.setTransferStatus(transferAccountMessage.getTransferStatus());
        transferAccount.setFinance(transferAccountMessage.getFinance());
        return transferAccount;
    }

    /**
     * Mirror of createLocalHistoryEntity in the network direction. The result goes through
     * parentCutAttr and is cast back, so that call must return the same message type it was given.
     */
    private TransferAccountMessage createNetMessage(PrivateChatTransferAccount transferAccount) {
        TransferAccountMessage transferAccountMessage = new TransferAccountMessage();
        super.loadNetMessage(transferAccountMessage,transferAccount);
        transferAccountMessage.setTransferId(transferAccount.getTransferId());
        transferAccountMessage.setRemark(transferAccount.getRemark());
        transferAccountMessage.setTransferStatus(transferAccount.getTransferStatus());
        transferAccountMessage.setFinance(transferAccount.getFinance());
       return (TransferAccountMessage)parentCutAttr(transferAccountMessage);
    }

    /**
     * Acknowledges receipt by uuid, together with the ifActivityShow flag for this message, to the
     * transfer message action.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage psMsg) {
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "transferAccountMessageAction",
                "feedBackRecevierMessage",
                new Class<?>[]{String.class,Boolean.class},
                new Object[]{psMsg.getUuid(),ifActivityShow(psMsg)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
    }

    /**
     * The parent load runs first and may throw ParseException, in which case no transfer fields
     * are set. The casts require the processor to be paired with matching entity and message
     * types, as the getSong methods declare.
     */
    @Override
    protected void loadChatEntity(ChatEntity childChatEntity, SuperMessage parentEntityTo) throws ParseException {
        super.loadChatEntity(childChatEntity,parentEntityTo);
        TransferAccountMessage psMsg = (TransferAccountMessage) parentEntityTo;
        PrivateChatTransferAccount transferAccount =  (PrivateChatTransferAccount) childChatEntity;
        transferAccount.setTransferId(psMsg.getTransferId());
        transferAccount.setTransferStatus(psMsg.getTransferStatus());
        transferAccount.setRemark(psMsg.getRemark());
        transferAccount.setFinance(psMsg.getFinance());
    }
    @Override
    protected void loadNewestLocalMessageEntityAttr(NewestLocalMessageEntity localMessageEntity, SuperMessage message) {
        TransferAccountMessage transferAccountMessage = (TransferAccountMessage) message;
        //不是自己发的消息才标记转账并删除
        if(!ifSelfSend(message)) {
            localMessageEntity.setIfTransferAccount(true);
            TransferDBUtils.DelTransfer(transferAccountMessage.getTransferId());
        }
    }
    /**
     * Unlike loadNewestLocalMessageEntityAttr, this deletes the transfer record whatever the
     * sender. It then writes the message's status onto the stored transfer message with the same
     * id.
     */
    @Override
    public void processNewestOtherAttrByLastMessage(SuperMessage message) {
        TransferAccountMessage transferAccountMessage = (TransferAccountMessage) message;
        TransferDBUtils.DelTransfer(transferAccountMessage.getTransferId());

        ChatUtils.updateTransferAccountMessageNoSendEvent(transferAccountMessage.getTransferId(),transferAccountMessage.getTransferStatus());
    }
}
