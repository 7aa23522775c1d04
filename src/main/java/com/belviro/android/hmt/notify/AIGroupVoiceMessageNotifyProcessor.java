/*
 * Handles group voice messages. It sends a local GroupChatAudio through the base class uploadFile
 * helper, rebuilds a GroupChatAudio from a history VoiceGroupMessage, builds preview text and
 * sends a receipt. createNetMessage fills the shared fields through the base class and copies the
 * duration. udpateTCPMessage writes the uploaded file's path into the message URL. For history
 * messages, audio bytes carried in the message are written to a folder on external storage when
 * the file name resolves inside it; otherwise the entity keeps the remote URL.
 */
package com.belviro.android.hmt.notify;

import android.os.Environment;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.FileTools;

import java.io.File;
import java.io.IOException;

import org.xutils.common.Callback;

/**
 * 群语音消息处理器
 */
@MessageAnotation(localMessageType= EnumLocalMessageType.MESSAGE_CUSTOM_GROUP,
        localSubMessageType= EnumLocalMessageType.AI_SERVICE_GROUP_VOICE,
        netMessageType= EnumMessageType.AI_SERVICE_GROUP_VOICE)
public class AIGroupVoiceMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {


    /**
     * The remote action name and method name are passed to uploadFile together with the message.
     */
    private String className ="voiceGroupMessageAction";
    private String methodName ="inMessage";
    @Override
    public String getContend(SuperMessage msg) {
        SuperGroupMessage msg1 = (SuperGroupMessage) msg;
        // The user's own messages show "[语音]". Other messages fill %s with the sender's mark name.
        if(ifSelfSend(msg)){
            return "[语音]";
        }else{
            return String.format("%s:[语音]",msg1.getMarkName());
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        if(ifSelfSend(chatEntity)){
            return "[语音]";
        }else{
            return String.format("%s:[语音]",chatEntity.getMarkName());
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage superMessage) {
        // The receipt call carries the message uuid and the Boolean that ifActivityShow returns
        // for it.
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "voiceGroupMessageAction", "feedBackRecevierMessage", new Class[]{String.class,Boolean.class},new Object[]{superMessage.getUuid(),ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        GroupChatAudio chatAudio=(GroupChatAudio) chatEntity;
        VoiceGroupMessage voiceGroupMessage=createNetMessage(chatAudio);
        // Delegates to the base uploadFile with the message, the upload path, the local audio path
        // and the action names. The last argument is null.
        return uploadFile(voiceGroupMessage, VIDEO_UPLOAD_PATH_URL, chatAudio.getFilePath(),
                className, methodName, null);
    }

    /**
     * Overrides the base hook: copies the uploaded file's path into the voice message's URL.
     */
    @Override
    protected void udpateTCPMessage(UploadFileVo fileVo, SuperMessage msg) {
        ((VoiceGroupMessage)msg).setUrl(fileVo.getFilePath());
    }

    /*****************************创建网络消息实体************************************/

    private VoiceGroupMessage createNetMessage(GroupChatAudio chatEntity ) {
        VoiceGroupMessage voiceGroupMessage = new VoiceGroupMessage();
        super.loadNetMessage(voiceGroupMessage, chatEntity);

        // The entity's time is copied into the message's senconds field as the clip length.
        voiceGroupMessage.setSenconds(chatEntity.getTime());

        return voiceGroupMessage;
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superHistoryChatMessage) {
        VoiceGroupMessage voiceGroupMessage = (VoiceGroupMessage) superHistoryChatMessage;
        GroupChatAudio voice=new GroupChatAudio();
        super.loadLocalHistoryEntity(voice, voiceGroupMessage);
        voice.setTime(voiceGroupMessage.getSenconds());
        String saveAudioPath = null;
        // Only a non-null, non-empty byte payload is written to disk. Null or zero-length bytes
        // fall through to the remote URL.
        if (voiceGroupMessage.getBytes()!=null && voiceGroupMessage.getBytes().length>0) {
            String audioName = voiceGroupMessage.getFilename();
            String AUDIO_VOICE_FLODER = Environment.getExternalStorageDirectory() + "/.hmt_recorder_audios/";
            // The file name must resolve inside the folder. A name like "../x.amr" resolves to the
            // parent directory, so nothing is written and saveAudioPath stays null.
            if (isInsideFolder(AUDIO_VOICE_FLODER, audioName)) {
                FileTools.createFolder(AUDIO_VOICE_FLODER);
                saveAudioPath = AUDIO_VOICE_FLODER + audioName;
                ChatUtils.saveAudio(voiceGroupMessage.getBytes(), AUDIO_VOICE_FLODER, audioName);
            }
        }
        // If no local file was saved, the remote URL is used as the file path.
        if(saveAudioPath == null) {
            voice.setFilePath(voiceGroupMessage.getUrl());
        }else {
            voice.setFilePath(saveAudioPath);
        }
        voice.setTime(voiceGroupMessage.getSenconds());
        return voice;
    }

    /**
     * Compares canonical paths, which resolve ".." and links. The target must begin with the base
     * path plus a separator, so an empty name (target equals base) returns false, and so does any
     * IOException. For example, base "/sdcard/.hmt_recorder_audios" with name "a.amr" gives
     * "/sdcard/.hmt_recorder_audios/a.amr", which passes.
     */
    private static boolean isInsideFolder(String folder, String name) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder + name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatAudio.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return VoiceGroupMessage.class;
    }
}
