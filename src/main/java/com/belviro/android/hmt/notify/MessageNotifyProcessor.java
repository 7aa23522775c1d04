package com.belviro.android.hmt.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.hmt.vo.SuperMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The processor of incoming messages of some types (getTypes): it stores them, updates the
 * conversation list, and says how the notification looks (title, text, head picture, sound).
 */
public interface MessageNotifyProcessor {

    /** The message types this processor takes. */
    String[] getTypes();

    /** The conversation type (EnumNewestType name) of its messages. */
    String getNewestType();

    ChatEntity inMessage(SuperMessage superMessage);

    void saveOrUpdateMessages(List<? extends SuperMessage> superMessages);

    NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage superMessage, int count);

    String getTitle(NewestLocalMessageEntity newestLocalMessageEntity);

    String getNewestHeadPic(NewestLocalMessageEntity newestLocalMessageEntity);

    DraftEntity getDraftEntity(NewestLocalMessageEntity newestLocalMessageEntity);

    SuperMessage getMessage(JsonObject jsonOb, Gson mInstance);

    boolean isNeedNotify(SuperMessage superMessage);

    boolean isNeedSoundAndVibfrator(SuperMessage superMessage);

    int getMessageType(SuperMessage superMessage);

    /** The conversation the message belongs to (friend, group). */
    String getUniqueValue(SuperMessage superMessage);

    String getContend(SuperMessage superMessage);

    String getTitle(SuperMessage superMessage);

    Bitmap getLargeHeadPic(SuperMessage superMessage, Context context);

    Integer getNotifyId();

    Uri getSoundUri(SuperMessage superMessage);
}
