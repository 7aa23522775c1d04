/*
 * Handles image messages in custom groups for the AI service group picture type, mapping between
 * the local GroupChatPic entity and the network PicGroupMessage. An outgoing picture is uploaded
 * through the base class's uploadFile to IMAGE_UPLOAD_PATH_URL, naming
 * picGroupMessageAction.inMessage as the receiver. udpateTCPMessage copies an UploadFileVo's full
 * and small paths into the message. An incoming message becomes a GroupChatPic whose paths come
 * from PicChatEntityUtils, and receipt is acknowledged through
 * picGroupMessageAction.feedBackRecevierMessage.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PicChatEntityUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP, localSubMessageType = EnumLocalMessageType.AI_SERVICE_GROUP_PIC, netMessageType = EnumMessageType.AI_SERVICE_GROUP_PIC)
public class GroupAIPicMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

    /**
     * className and methodName are handed to uploadFile as the remote action and method that take
     * the uploaded message.
     */
    private String className ="picGroupMessageAction";

    private String methodName ="inMessage";

    @Override
    public String getContend(SuperMessage superMessage) {
        SuperGroupMessage groupMessage = (SuperGroupMessage) superMessage;
        // The preview text is a fixed image placeholder: alone for the user's own messages, and
        // preceded by the sender's mark name and a colon otherwise, e.g. "markName:[图片]".
        if (ifSelfSend(superMessage)) {
            return "[图片]";
        } else {
            return groupMessage.getMarkName() + ":" + "[图片]";
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        // Mirrors getContend but reads the stored entity, so history previews match live ones.
        if(ifSelfSend(chatEntity)){
            return String.format("%s", "[图片]");
        }else{
            return String.format("%s:%s", chatEntity.getMarkName(), "[图片]");
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        // The acknowledgement carries the message uuid and the ifActivityShow result for that
        // message.
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "picGroupMessageAction","feedBackRecevierMessage",new Class[]{String.class,Boolean.class},new Object[]{message.getUuid(),
                ifActivityShow(message)}, NewApplication.instance.getTicketKey()),false);
    }

    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter callbackAdapter) {
        GroupChatPic groupChatPic = (GroupChatPic)chatEntity;
        PicGroupMessage netMessage = createNetMessage(groupChatPic);
        // The full-size local file from REAL_PICTURE_PATH is uploaded, not the thumbnail path.
        String uriPath = IMAGE_UPLOAD_PATH_URL;
        String fromPath = groupChatPic.getREAL_PICTURE_PATH();
        return uploadFile(netMessage,uriPath , fromPath,className,methodName,null);
    }

    @Override
    protected void udpateTCPMessage(UploadFileVo fileVo,SuperMessage msg) {
        PicGroupMessage message = (PicGroupMessage) msg;
        message.setUrl(fileVo.getFilePath());
        message.setShinkUrl(fileVo.getSmallPath());
    }
    
    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        // Each entity is sent on its own new thread with no progress callback, so the uploads run
        // concurrently and the method returns null without waiting for them.
        for (ChatEntity chatEntity : chatEntitys) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    doSendMessage(chatEntity,null);
                }
            }).start();
        }
        return  null;
    }

    private PicGroupMessage createNetMessage(GroupChatPic chatEntity) {
        PicGroupMessage message = new PicGroupMessage();
        super.loadNetMessage(message, chatEntity);
        return message;
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
        PicGroupMessage picMessage = (PicGroupMessage) superMessage;
        //本地图片处理
        GroupChatPic groupChatPic = new GroupChatPic();
        super.loadLocalHistoryEntity(groupChatPic, picMessage);
        // PicChatEntityUtils derives the thumbnail path, the full-image path and the isGetNet flag
        // from the message's full and small URLs, and all three are copied onto the entity.
        PicChatEntityUtils.PicUrlEntity picUrlEntity = PicChatEntityUtils.getPicUrlEntity(picMessage.getUrl(), picMessage.getShinkUrl());
        groupChatPic.setPicture_path(picUrlEntity.getThumPicPath());
        groupChatPic.setREAL_PICTURE_PATH(picUrlEntity.getPicRealPath());
        groupChatPic.setIsGetNet(picUrlEntity.getIsGetNet());
        return groupChatPic;
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatPic.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return PicGroupMessage.class;
    }

}
