/*
 * Handles group video messages. It uploads a local GroupChatVideo, with its video file and cover
 * image, as one multipart request. It also rebuilds a GroupChatVideo from a history
 * VideoGroupMessage, builds preview text and sends a receipt back to the server. createNetMessage
 * fills the common fields through the base class and copies the duration. The upload form reads
 * the group id, uuid, type and duration from that message, and the ticket key, when present, is
 * added as the SSOID query parameter.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 群视频消息处理器
 */
@MessageAnotation(localMessageType= EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,
        localSubMessageType= EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO,
        netMessageType= EnumMessageType.AI_SERVICE_GROUP_VIDEO)
public class AIGroupVideoMessageNotifyProcessor  extends AbstractGroupMessageNotifyProcessor {
    /**
     * Path appended to HMT_HOST for the video upload.
     */
    private static final String VIDEO_UPLOAD_PATH_URL = "/sendGroupVideo.do";

    @Override
    public String getContend(SuperMessage msg) {
        SuperGroupMessage msg1 = (SuperGroupMessage) msg;
        // The user's own messages show "[视频]". Other messages fill %s with the mark name, so mark
        // name "Team" gives "Team:[视频]".
        if(ifSelfSend(msg)){
            return "[视频]";
        }else{
            return String.format("%s:[视频]",msg1.getMarkName());
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        if(ifSelfSend(chatEntity)){
            return "[视频]";
        }else{

            return String.format("%s:[视频]",chatEntity.getMarkName());
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage superMessage) {
        // The receipt call carries the message uuid and the Boolean that ifActivityShow returns
        // for it.
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "videoGroupMessageAction", "feedBackRecevierMessage", new Class[]{String.class, Boolean.class},new Object[]{superMessage.getUuid(), ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        GroupChatVideo chatVideo = (GroupChatVideo) chatEntity;
        VideoGroupMessage dataBean = createNetMessage(chatVideo);

        RequestParams params = new RequestParams(MyApplication.HMT_HOST + VIDEO_UPLOAD_PATH_URL);
        params.setMultipart(true); // 有上传文件时使用multipart表单, 否则上传原始文件流.
        params.addQueryStringParameter("wd", "xUtils");
        // "videoId" and "picId" carry the names of the parts that hold the video and the cover
        // image. Those files are added under "video" and "videoImage".
        params.addBodyParameter("videoId", "video");
        params.addBodyParameter("video", new File(chatVideo.getVideoFilePath()));
        params.addBodyParameter("picId", "videoImage");
        params.addBodyParameter("videoImage", new File(chatVideo.getVideoImageFilePath()));
        params.addBodyParameter("groupid", dataBean.getGroupid());
        params.addBodyParameter("uuid", dataBean.getUuid());
        params.addBodyParameter("type", dataBean.getType().name());
        // The duration is sent as text through string concatenation, so 15 becomes "15".
        params.addBodyParameter("videoSeconds", dataBean.getVideoSeconds() + "");
        params.addBodyParameter("version", VersionUpdateHelper.getAppVersionName());
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // Returns the upload's Cancelable so the caller can abort it. Progress is reported to the
        // adapter.
        return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
    }

    /****************************创建网络消息实体*******************************/

    private VideoGroupMessage createNetMessage(GroupChatVideo chatEntity ) {
        VideoGroupMessage videoGroupMessage = new VideoGroupMessage();
        super.loadNetMessage(videoGroupMessage, chatEntity);
        // The entity's getTime value becomes the message's video seconds, which the upload form
        // sends as videoSeconds.
        videoGroupMessage.setVideoSeconds(chatEntity.getTime());
        return videoGroupMessage;
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superHistoryChatMessage) {
        VideoGroupMessage videoGroupMessage = (VideoGroupMessage) superHistoryChatMessage;

        GroupChatVideo groupChatVideo = new GroupChatVideo();
        super.loadLocalHistoryEntity(groupChatVideo, videoGroupMessage);

        // History entities point at the remote video and cover URLs, not at local files. Both
        // flags are set to "YES" to mark the entity and its video as coming from the network.
        groupChatVideo.setVideoFilePath(videoGroupMessage.getVideoUrl());
        groupChatVideo.setVideoImageFilePath(videoGroupMessage.getVideoPicUrl());
        groupChatVideo.setIsGetNet("YES");
        groupChatVideo.setIsVideoGetNet("YES");
        return groupChatVideo;
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatVideo.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return VideoGroupMessage.class;
    }
}
