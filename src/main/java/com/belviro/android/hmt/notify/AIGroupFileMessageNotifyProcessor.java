/*
 * Handles group file messages. It sends a local GroupChatFile to the server as a multipart upload,
 * rebuilds a GroupChatFile from a history FileGroupMessage, builds preview text and sends a
 * receipt. Outgoing entities pass through createNetMessage, which fills the common fields via the
 * base class and adds the file title and size; the upload form then reads its fields from that
 * message. A single file goes to FILE_UPLOAD_PATH_URL. A batch goes to FILES_UPLOAD_PATH_URL, with
 * every message serialized as JSON. The ticket key, when present, is sent as the SSOID query
 * parameter.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 群文件消息处理器
 */
@MessageAnotation(localMessageType= EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,
        localSubMessageType= EnumLocalMessageType.AI_SERVICE_GROUP_FILE,
        netMessageType= EnumMessageType.AI_SERVICE_GROUP_FILE)
public class AIGroupFileMessageNotifyProcessor  extends AbstractGroupMessageNotifyProcessor {
    /**
     * Path appended to MyApplication.HMT_HOST for single-file uploads.
     */
    public static final String FILE_UPLOAD_PATH_URL = "/sendGroupFile.do";

    /**
     * Path appended to HMT_HOST for batch uploads.
     */
    public static final String FILES_UPLOAD_PATH_URL = "/sendGroupFiles.do";

    @Override
    public String getContend(SuperMessage msg) {
        SuperGroupMessage msg1 = (SuperGroupMessage) msg;
        // The user's own messages show "[文件]"; messages from others show "<markName>:[文件]".
        if(ifSelfSend(msg)){
            return "[文件]";
        }else{
            return msg1.getMarkName()+":[文件]";
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        if(ifSelfSend(chatEntity)){
            return "[文件]";
        }else{
            return chatEntity.getMarkName()+":[文件]";
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage superMessage) {
        // Acknowledges receipt to the server with the message uuid and the Boolean that
        // ifActivityShow returns for this message.
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "fileGroupMessageAction", "feedBackRecevierMessage", new Class[]{String.class, Boolean.class},new Object[]{superMessage.getUuid(), ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        GroupChatFile chatFile = (GroupChatFile) chatEntity;
        FileGroupMessage dataBean =createNetMessage(chatFile);
        RequestParams params = new RequestParams(MyApplication.HMT_HOST + FILE_UPLOAD_PATH_URL);
        params.setMultipart(true); // 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addQueryStringParameter("wd", "xUtils");
        // "fileId" is added twice: first as a plain string, then as the File part. Both values go
        // into the multipart body.
        params.addBodyParameter("fileId", "fileId");
        params.addBodyParameter("fileId", new File(chatFile.getFILE_PATH()));
        params.addBodyParameter("groupid", dataBean.getGroupid());
        params.addBodyParameter("uuid", dataBean.getUuid());
        // The message type is sent as its enum name.
        params.addBodyParameter("type", dataBean.getType().name());
        params.addBodyParameter("version", VersionUpdateHelper.getAppVersionName());
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // The upload is handed to FileUploadUtils, and progress is reported to the adapter. The
        // returned Cancelable lets the caller abort the upload.
        return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
    }



    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        // A null or empty batch sends nothing and returns null.
        if (chatEntitys == null || chatEntitys.isEmpty()) {
            return null;
        }

        // Only the first entity's file is attached as the file part. Every entity in the list is
        // described in the JSON field built below.
        ChatEntity chatEntity = chatEntitys.get(0);
        GroupChatFile chatFile = (GroupChatFile) chatEntity;
        String fileUrl = chatFile.getFILE_PATH();

        RequestParams params = new RequestParams(MyApplication.HMT_HOST + FILES_UPLOAD_PATH_URL);
        params.setMultipart(true); // 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("fileId", "fileId");
        params.addBodyParameter("fileId", new File(fileUrl));

        List<FileGroupMessage> messages = new ArrayList<>();
        for (ChatEntity entity : chatEntitys) {
            messages.add(createNetMessage((GroupChatFile) entity));
        }
        // All messages in the batch are serialized together. For example, three entities give one
        // JSON array of three FileGroupMessage objects.
        params.addBodyParameter("fileGroupMessagesJson", GsonToJsonWithAllPropertityTools.toJson(messages));

        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
    }

    /****************************创建网络消息实体*******************************/

    private FileGroupMessage createNetMessage(GroupChatFile chatEntity ) {
        FileGroupMessage fileMessages = new FileGroupMessage();
        super.loadNetMessage(fileMessages, chatEntity);

        fileMessages.setOriginalname(chatEntity.getFile_title());
        fileMessages.setFilesize(chatEntity.getFile_size());

        return fileMessages;
    }


    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superHistoryChatMessage) {
        FileGroupMessage fileGroupMessage = (FileGroupMessage) superHistoryChatMessage;

        GroupChatFile groupChatFile = new GroupChatFile();
        super.loadLocalHistoryEntity(groupChatFile, fileGroupMessage);

        groupChatFile.setFile_title(fileGroupMessage.getOriginalname());
        groupChatFile.setFile_size(fileGroupMessage.getFilesize());

        // A URL that contains "http" is kept as it is. A relative one such as "/files/a.pdf"
        // becomes HMT_HOST + "/files/a.pdf".
        if(fileGroupMessage.getUrl().contains("http")){
            groupChatFile.setFILE_PATH(fileGroupMessage.getUrl());
        }else{
            groupChatFile.setFILE_PATH(MyApplication.instance.HMT_HOST + fileGroupMessage.getUrl());
        }
        // Marks the rebuilt entity as coming from the network.
        groupChatFile.setIsGetNet("YES");
        return groupChatFile;
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatFile.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return FileGroupMessage.class;
    }
}
