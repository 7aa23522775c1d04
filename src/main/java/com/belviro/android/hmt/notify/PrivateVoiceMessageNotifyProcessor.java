/*
 * Handles private voice messages. Sending uploads the recorded file through the inherited
 * uploadFile helper and puts the resulting file path into the message URL. Receiving prefers audio
 * bytes carried inline, saving them under a hidden folder in external storage, and otherwise falls
 * back to the message URL. The className field names the remote action for both the upload call
 * and the receipt acknowledgement, so changing it affects both.
 */
package com.belviro.android.hmt.notify;

import android.os.Environment;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.FileTools;

import org.xutils.common.Callback;

import java.io.File;
import java.io.IOException;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, localSubMessageType= EnumLocalMessageType.AUDIO,
        netMessageType = EnumMessageType.SEND_VOICE_MESSAGE)
public class PrivateVoiceMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    /**
     * Remote action shared by doSendMessage and returnMessageRecevie.
     */
    private String className = "voiceMessageAction";
    private String methodName = "inMessage";

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatAudio.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return RecoderVoiceMessage.class;
    }

    @Override
    protected PrivateChatAudio createLocalHistoryEntity( SuperPrivateMessage psMsg) {
        RecoderVoiceMessage voiceMessage = (RecoderVoiceMessage) psMsg;
        PrivateChatAudio privateChatAudio = new PrivateChatAudio();
        super.loadLocalHistoryEntity(privateChatAudio,voiceMessage);

        // 如果byte值不空,在这里先存在本地
        String fileName = null;
        String folderPath = null;
        String filePath = null;
        // Both a null array and an empty one skip local saving.
        if (voiceMessage.getBytes() != null && voiceMessage.getBytes().length > 0) {
            fileName = voiceMessage.getFileName();
            folderPath = Environment.getExternalStorageDirectory() + "/.hmt_recorder_audios/";
            // The containment check runs before the folder is created or any bytes are written. A
            // file name that resolves outside the folder, or a failed check, leaves filePath null.
            if (isInsideFolder(folderPath, folderPath + fileName)) {
                FileTools.createFolder(folderPath);
                filePath = folderPath + fileName;
                ChatUtils.saveAudio(voiceMessage.getBytes(), folderPath, fileName);
            }
        }

        // With no local copy, the entity points at the remote URL and is flagged YES; with a saved
        // copy, it points at the file and is flagged NO.
        if (filePath == null) {
            privateChatAudio.setIsGetNet("YES");
            privateChatAudio.setFilePath(voiceMessage.getUrl());
        } else {
            privateChatAudio.setIsGetNet("NO");
            privateChatAudio.setFilePath(filePath);
        }

        // Duration is copied in both branches.
        privateChatAudio.setTime(voiceMessage.getSeconds());
        return privateChatAudio;
    }

    /**
     * Canonical paths resolve dot segments and links, so a name such as ../x.amr resolves outside
     * the base and yields false. The separator appended to base stops a sibling folder such as
     * .hmt_recorder_audios2 from passing the prefix test. An IOException is treated as outside.
     */
    private static boolean isInsideFolder(String folderPath, String filePath) {
        try {
            String base = new File(folderPath).getCanonicalPath() + File.separator;
            return new File(filePath).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Only the duration is added beyond the shared fields; the audio itself is sent by the upload.
     */
    private RecoderVoiceMessage createNetMessage(PrivateChatAudio entity) {
        RecoderVoiceMessage psMsg = new RecoderVoiceMessage();
        super.loadNetMessage(psMsg,entity);
        psMsg.setSeconds(entity.getTime());
        return psMsg;
    }

    /**
     * The entity's local file path is uploaded, and className and methodName name the remote
     * action. The returned Cancelable comes from uploadFile.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity,ProgressCallbackAdapter progressCallbackAdapter) {
        PrivateChatAudio privateChatAudio = (PrivateChatAudio) chatEntity;
        return uploadFile(createNetMessage(privateChatAudio), VIDEO_UPLOAD_PATH_URL, privateChatAudio.getFilePath(), className, methodName, null);
    }

    /**
     * Stores the uploaded file's path as the message URL, which is the URL that receivers fall
     * back to when no inline bytes arrive.
     */
    @Override
    protected void udpateTCPMessage(UploadFileVo fileVo, SuperMessage msg) {
        ((RecoderVoiceMessage)msg).setUrl(fileVo.getFilePath());
    }

    /**
     * Acknowledges receipt by uuid, together with the ifActivityShow flag, to the same action used
     * for sending.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage psMsg) {
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, className,
                "feedBackRecevierMessage",
                new Class<?>[]{String.class,Boolean.class},
                new Object[]{psMsg.getUuid(),ifActivityShow(psMsg)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
    }
  @Override
  public String getContend(SuperMessage message) {
      return "[语音]";
  }
  
  @Override
  protected String getNewestContend(ChatEntity chatEntity) {
      return "[语音]";
  }
}
