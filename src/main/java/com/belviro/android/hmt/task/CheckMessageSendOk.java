/*
 * Starts a background thread that, every two seconds, scans the application's message cache for
 * messages whose recorded send time is more than five minutes old. For each such message it posts
 * a sticky event carrying the message uuid and the friend name or group id. It then updates the
 * private or group chat record through ChatUtils and removes the entry from the cache. Each call
 * to checkSend starts another independent polling thread.
 */
package com.belviro.android.hmt.task;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class CheckMessageSendOk {

    private static int TEXT = 0;// 消息为文本消息
    private static int PICTURE = 1;// 消息为图片
    /**
     * 5 * 60 * 1000 = 300000 ms. The comparison below is strict, so a message sent at 12:00:00 is
     * expired at 12:05:01 (301000 ms) but not at exactly 12:05:00.
     */
    private static int TIME_OUT = 5 * 60 * 1000;// 判断消息发送超时的时间（5分钟）

    /**
     * @Describe 监测每条发送的消息是否成功
     */
    public static void checkSend() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition, and an interrupt during the sleep is only
                // logged, so the thread keeps polling for the life of the process.
                while (true) {
                    // 获取所有待发送消息
                    Iterator<Map.Entry<String, SuperMessage>> iterator =
                            NewApplication.instance.messageCacheMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, SuperMessage> next = iterator.next();
                        try {
                            SuperMessage value = next.getValue();
                            // getTime() must be in "yyyy-MM-dd HH:mm:ss" form; any other text
                            // makes parse throw ParseException before any update.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            //格式化获取消息发送的时间
                            Date sendTime = sdf.parse(value.getTime());
                            //获取当前时间
                            Date currentTime = new Date();
                            //判断消息发送时与当前时间是否超过超时时间
                            if ((currentTime.getTime() - sendTime.getTime()) > TIME_OUT) {
                                // 根据消息类型区分私聊和群聊
                                if (value instanceof ChatMessage) {
                                    // The branch is chosen by runtime type. Private message types
                                    // pass the friend name and group types pass the group id. A
                                    // value matching none of the six is still removed below
                                    // without any event or database update.
                                    updatePrivateIfFailue(next, value, ((ChatMessage) value).getFriendname());
                                } else if (value instanceof PicUploadMessage) {
                                    updatePrivateIfFailue(next, value, ((PicUploadMessage) value).getFriendname());
                                } else if (value instanceof GroupMessage) {
                                    updateGroupIfFailue(next, value, ((GroupMessage) value).getGroupid());
                                } else if (value instanceof PicGroupMessage) {
                                    updateGroupIfFailue(next, value, ((PicGroupMessage) value).getGroupid());
                                } else if (value instanceof RecoderVoiceMessage) {
                                    updatePrivateIfFailue(next, value, ((RecoderVoiceMessage) value).getFriendname());
                                } else if (value instanceof VoiceGroupMessage) {
                                    updateGroupIfFailue(next, value, ((VoiceGroupMessage) value).getGroupid());
                                }
                                // Removing through the iterator after handling means each expired
                                // message is reported at most once.
                                iterator.remove();
                            }

                        } catch (ParseException e) {
                            // On a parse failure the entry is not removed, so it is parsed again
                            // and fails again on every two-second pass.
                            e.printStackTrace();
                        }
                    }
                    //睡眠2s，相当于2s轮询一次
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * The event is posted sticky so subscribers registered later still receive it. The private
     * chat record is then updated with the message uuid, its time string, 0 and false.
     */
    private static void updatePrivateIfFailue(Map.Entry<String, SuperMessage> next, SuperMessage value, String friendname) {
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnIfMessageSendOkEvent(next.getValue().getUuid(), friendname));
        ChatUtils.updatePrivateChatDataBase(value.getUuid(), next.getValue().getTime(), 0, false);
    }

    /**
     * The third parameter, named friendname, receives the group id here. The group record is
     * updated with -1 where the private path passes 0.
     */
    private static void updateGroupIfFailue(Map.Entry<String, SuperMessage> next, SuperMessage value, String friendname) {
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnIfMessageSendOkEvent(next.getValue().getUuid(), friendname));
        ChatUtils.updateGroupChatDataBase(value.getUuid(), next.getValue().getTime(), -1, false);
    }

    private static void reSendMessage(Map.Entry<String, SuperMessage> next) {
        Dbutils.getInstance().getDM();
        next.getValue().getUuid();
        next.getValue().getType();
        EnumMessageType privateChat = EnumMessageType.PRIVATE_CHAT;
    }
}
