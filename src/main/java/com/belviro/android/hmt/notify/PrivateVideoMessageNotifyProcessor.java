/*
 * Handles private video messages. Outgoing videos are sent as a multipart HTTP upload of the video
 * file and its preview image, rather than as a remote Call. Incoming messages become
 * PrivateChatVideo entities whose file paths hold the remote video and picture URLs, with both
 * network flags set to YES. Receipt is acknowledged by uuid to videoMessageAction, and the preview
 * text is a fixed video tag.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatVideo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, localSubMessageType=EnumLocalMessageType.VIDEO,
        netMessageType = EnumMessageType.SEND_PRIVATE_VIDEO)
public class PrivateVideoMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    /**
     * Appended to MyApplication.HMT_HOST to form the upload endpoint.
     */
    private static final String VIDEO_UPLOAD_PATH_URL = "/sendPrivateVideo.do";

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatVideo.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return VideoPrivateMessage.class;
    }

    /**
     * The remote URLs are stored in the path fields, and the paired YES flags mark them as network
     * locations. Compare the voice processor, which stores NO with a saved local file.
     */
    @Override
    protected PrivateChatVideo createLocalHistoryEntity( SuperPrivateMessage psMsg) {
        VideoPrivateMessage videoMessage = (VideoPrivateMessage) psMsg;
        PrivateChatVideo privateChatVideo = new PrivateChatVideo();
        super.loadLocalHistoryEntity(privateChatVideo,videoMessage);
        privateChatVideo.setVideoFilePath(videoMessage.getVideoUrl());
        privateChatVideo.setVideoImageFilePath(videoMessage.getVideoPicUrl());
        privateChatVideo.setIsGetNet("YES");
        privateChatVideo.setIsVideoGetNet("YES");
        return privateChatVideo;
    }

    /**
     * Only the duration is added beyond the parent's shared fields; the files themselves travel in
     * the upload request.
     */
    private VideoPrivateMessage createNetMessage(PrivateChatVideo entity) {
        VideoPrivateMessage psMsg = new VideoPrivateMessage();
        super.loadNetMessage(psMsg,entity);
        psMsg.setVideoSeconds(entity.getTime());
        return psMsg;
    }

    /**
     * Both getVideoFilePath and getVideoImageFilePath must be non-null, because the File
     * constructor throws NullPointerException on a null path.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallBack) {
        PrivateChatVideo privateChatVideo = (PrivateChatVideo) chatEntity;
        VideoPrivateMessage privateMessage = createNetMessage(privateChatVideo);

        //带参数
        RequestParams params = new RequestParams(MyApplication.HMT_HOST + VIDEO_UPLOAD_PATH_URL);
        params.setMultipart(true);
        // 添加参数
        params.addQueryStringParameter("wd", "xUtils");
        // 添加post上去的 键值对参数
        // 添加文件
        params.addBodyParameter("videoId", "video");
        params.addBodyParameter("video", new File(privateChatVideo.getVideoFilePath()));
        params.addBodyParameter("picId", "videoImage");
        params.addBodyParameter("videoImage", new File(privateChatVideo.getVideoImageFilePath()));

        params.addBodyParameter("friendname", privateMessage.getFriendname());
        params.addBodyParameter("uuid", privateMessage.getUuid());
        // Concatenating with an empty string turns the seconds into text, so 15 is sent as 15.
        params.addBodyParameter("videoSeconds", privateMessage.getVideoSeconds()+"");
        params.addBodyParameter("version", VersionUpdateHelper.getAppVersionName());
        // The SSOID query parameter is added only when a ticket key exists, so an anonymous upload
        // simply goes without it.
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID",NewApplication.instance.getTicketKey());
        }
        // The returned Cancelable lets the caller abort the upload, and progress is reported
        // through progressCallBack.
        return FileUploadUtils.uploadWithNoResult(params, progressCallBack);
    }


    /**
     * Acknowledges receipt by uuid, together with the ifActivityShow flag, to videoMessageAction.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage psMsg) {
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "videoMessageAction",
                "feedBackRecevierMessage",
                new Class<?>[]{String.class,Boolean.class},
                new Object[]{psMsg.getUuid(),ifActivityShow(psMsg)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
    }

    @Override
    public String getContend(SuperMessage message) {
        return "[视频]";
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return "[视频]";
    }
}
