/*
 * Maps the customer-service people-list group message (subtype AI_SERVICE_GROUP_PEOPLE) between
 * its local chat entity, GroupAIPeopleVo, and its network message, AIServicePeopleGroupMessage. It
 * also supplies the preview text for that message. Outgoing entities go through createNetMessage,
 * which fills the shared fields via the base class and then copies the detail JSON. The result is
 * sent as a remote Call, not as an upload. History messages come back the other way through
 * createLocalHistoryEntity, and the two class getters name the entity and message types this
 * processor handles.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupAIPeopleVo;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AIServicePeopleGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 小蒙客服消息处理器
 */
@MessageAnotation(localMessageType= EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,
        localSubMessageType= EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE,
        netMessageType= EnumMessageType.AI_SERVICE_GROUP_PEOPLE)
public class AICustomerGroupMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {
    /**
     * This label is shown in brackets as the preview. String.format gets no arguments and the text
     * holds no % sign, so it passes through unchanged.
     */
    private static final String TITLE_NAME = "小蒙客服客服列表";
    @Override
    public String getContend(SuperMessage msg) {
        AIServicePeopleGroupMessage msg1 = (AIServicePeopleGroupMessage) msg;
        // Messages the current user sent show only the bracketed label. Other messages are
        // prefixed with the sender's mark name, as "<markName>:[小蒙客服客服列表]".
        if(ifSelfSend(msg)){
            return String.format("[" + TITLE_NAME +  "]");
        }else{
            return msg1.getMarkName()+":"+String.format("[" + TITLE_NAME + "]");
        }
    }
    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        GroupAIPeopleVo friendsShareVo = (GroupAIPeopleVo) chatEntity;
        // Both branches return the same bracketed label, so the newest-message preview never
        // carries a sender name.
        if(ifSelfSend(friendsShareVo)){
            return String.format("[" + TITLE_NAME + "]");
        }else{
            return String.format("[" + TITLE_NAME + "]");
        }
    }

    /**
     * Empty body: no receipt is sent back to the server for this message type.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage superMessage) {
    }

    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        AIServicePeopleGroupMessage aiServicePeopleMessage = createNetMessage((GroupAIPeopleVo) chatEntity);
        // A single message goes out through CallUtils as a remote inMessage call, with one
        // SuperMessage argument and the current ticket key. No file upload is involved.
        Call call=new Call(MyApplication.CLIENT_TYPE, "AIServicePeopleGroupMessageAction", "inMessage", new Class[]{SuperMessage.class},new Object[]{aiServicePeopleMessage}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        // Success is reported as soon as the call is handed to CallUtils, not when the server
        // answers. Null is returned, so the caller has nothing to cancel.
        if(progressCallbackAdapter != null)progressCallbackAdapter.onSuccess("success");
        return null;
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superHistoryChatMessage) {
        AIServicePeopleGroupMessage aiServicePeopleGroupMessage = (AIServicePeopleGroupMessage) superHistoryChatMessage;
        GroupAIPeopleVo vo = new GroupAIPeopleVo();
        super.loadLocalHistoryEntity(vo, aiServicePeopleGroupMessage);
        vo.setDetailJson(aiServicePeopleGroupMessage.getDetailJson());

        // Stamps the people-list subtype name on the stored entity so it is marked as this kind of
        // message.
        vo.setSubType(EnumLocalMessageType.AI_SERVICE_GROUP_PEOPLE.name());
        return vo;
    }


    /*****************************创建网络消息实体************************************/

    private AIServicePeopleGroupMessage createNetMessage(GroupAIPeopleVo chatEntity) {
        AIServicePeopleGroupMessage aiServicePeopleMessage=new AIServicePeopleGroupMessage();
        super.loadNetMessage(aiServicePeopleMessage, chatEntity);

        aiServicePeopleMessage.setDetailJson(chatEntity.getDetailJson());
        // parentCutAttr from the base class post-processes the filled message. Its result is cast
        // back to the concrete message type.
        return (AIServicePeopleGroupMessage) super.parentCutAttr(aiServicePeopleMessage);
    }

    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        List<AIServicePeopleGroupMessage> messages = new ArrayList<>();
        for (ChatEntity entity : chatEntitys) {
            messages.add(createNetMessage((GroupAIPeopleVo) entity));
        }
        // Batch sends use the Call constructor that also takes APP_TYPE, and they pass the whole
        // List as one argument. Unlike the single send, no progress callback is fired.
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "AIServicePeopleGroupMessageAction", "inMessage", new Class[]{List.class},new Object[]{messages}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        return null;
    }


    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupAIPeopleVo.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return AIServicePeopleGroupMessage.class;
    }
}
