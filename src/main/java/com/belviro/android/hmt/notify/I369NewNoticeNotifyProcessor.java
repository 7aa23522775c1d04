/*
 * Handles I369_NEW mall notices, casting each incoming message to I369NewMessage to match
 * getSongNetMessageClass. On arrival, saveAndUpdateMessageUI unwraps the MallNoticeVo and plays
 * the bundled neworder sound for ORDER notices at order step 1. It then posts the notice on the
 * event bus for subscribers, and returns null rather than a ChatEntity. ifActivityShow reports
 * whether MallNoticeActivity is currently the top activity.
 */
package com.belviro.android.hmt.notify;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.hmt.activity.MallNoticeActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.I369NewMessage;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

public class I369NewNoticeNotifyProcessor extends AbstractOtherMessageNotifyProcessor {

    private Gson gson = GsonUtils.getBasicGson();

    @Override
    protected ChatEntity saveAndUpdateMessageUI(SuperMessage simpleMessage) {

        I369NewMessage groupMessage = (I369NewMessage) simpleMessage;
        MallNoticeVo mallNoticeVo = groupMessage.getMallNoticeVo();
        // A message without a notice returns here, so no sound plays and nothing is posted.
        if (mallNoticeVo==null){
            return null;
        }
        // With the literal first, a null message type just fails the check instead of throwing.
        if ("ORDER".equals(mallNoticeVo.getMessageType())) {
            // Only ORDER notices whose step is exactly 1 play the sound; any other type or step is
            // posted silently.
            if (1 == mallNoticeVo.getOrderStep()) {
                playAudio(mallNoticeVo);
            }
        }
        // Every non-null notice is posted, whether or not the sound played.
        EventBusUtils.getInstance().post(mallNoticeVo);
        return null;
    }

    private void playAudio(MallNoticeVo mallNoticeVo) {
        if(mallNoticeVo.getOrderStep()==0||1==mallNoticeVo.getOrderStep()){
            Uri uri = Uri.parse("android.resource://"+NewApplication.instance.getPackageName()+"/"+R.raw.neworder);
            Ringtone rt = RingtoneManager.getRingtone(NewApplication.instance, uri);
            rt.play();
        }
    }

    @Override
    public void saveOrUpdateMessages(List<? extends SuperMessage> list) {

    }

    @Override
    protected String doGetTitle() {
        return "369商城";
    }

    @Override
    public String getContend(SuperMessage groupMessage) {
        I369NewMessage i369NewMessage = (I369NewMessage)groupMessage;
        return i369NewMessage.getNewestContend();
    }

    @Override
    public String[] getTypes() {
        return new String[]{
                EnumMessageType.I369_NEW.name(),
        };
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return I369NewMessage.class;
    }

    @Override
    public String getNewestType() {
        return EnumNewestType.I369_NEW.name();
    }

    @Override
    public String getNewestHeadPic(NewestLocalMessageEntity groupNewestInfVo) {
        // The head picture is a drawable resource id written as a decimal string.
        return String.valueOf(R.mipmap.i369_new_icon);
    }

    @Override
    public boolean ifActivityShow(SuperMessage simpleMessage) {
        boolean isTop = TopActivityUtils.isTopActivy(NewApplication.instance, MallNoticeActivity.class.getName());
        return isTop;
    }
}
