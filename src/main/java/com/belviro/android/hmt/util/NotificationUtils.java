package com.belviro.android.hmt.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.RemoteViews;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TopActivityUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumSendtype;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.MapGroupMessage;
import com.belviro.hmt.domain.MapPrivateMessage;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.RecoderVoiceMessage;
import com.belviro.hmt.domain.RedPacketsMessage;
import com.belviro.hmt.domain.RefundNotice;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.TransferAccountMessage;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.domain.VideoPrivateMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.domain.WorkNotice;
import com.belviro.hmt.vo.SuperMessage;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotificationUtils {
    /**
     * Builds the plain unread-count notification. It is posted only while MainActivity is on top;
     * at any other time it is built and dropped.
     */
    public static void notification(Context context, int count) {
        if (context == null) {
            return;
        }
        NotificationManager notification = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", 0);
        // Request code 0 with no flags reuses any existing PendingIntent for this HomeActivity
        // intent. That is harmless here because the extras are always the same ("page" = 0).
        PendingIntent pt = PendingIntent.getActivity(context, 0, intent, 0);
        RemoteViews view = new RemoteViews(context.getPackageName(),
                R.layout.hmt_notification_content);
        view.setTextViewText(R.id.tv_content, "你有" + count + "条消息未读");
        // Pattern "hh:mm" is the 12-hour clock with no AM/PM marker, so 14:05 shows as "02:05".
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");
        String time = format.format(new Date());
        view.setTextViewText(R.id.tv_time, time);
        Notification notify = new Notification.Builder(context)
                .setSmallIcon(R.mipmap.hudie_notify).setTicker("你有" + count + "条消息未读")
                .setContentTitle("蝴蝶云").setContentText("你有" + count + "条消息未读")
                .setContentIntent(pt).setWhen(System.currentTimeMillis())
                .getNotification();

        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        notify.flags |= Notification.FLAG_AUTO_CANCEL;

        if (TopActivityUtils.isTopActivy(context,MainActivity.class.getName())) {
            // Id 1 is shared with OnlineNotify, so each post replaces whatever the other one
            // showed.
            notification.notify(1, notify);
        }

    }

    /**
     * The manufacturer is upper-cased before comparing, so "Xiaomi" and "xiaomi" match as well.
     */
    private static boolean isShield() {
        if ("XIAOMI".equals(Build.MANUFACTURER.toUpperCase(Locale.ROOT))) {
            return true;
        }
        return false;
    }

    /**
     * Requires a non-null superMessage and a logged-in HMT user; both are dereferenced before the
     * try block, so a null throws instead of being caught.
     */
    public static void OnlineNotify(Context context, int count, int people, SuperMessage superMessage, boolean isOneType) {
        if (superMessage.getUsername().equals(NewApplication.instance.getHmtUser().getUserid())) {
            //若是新闻推送和工作通知，自己也有，作为特例，其他消息要排除自己
            if (!(superMessage instanceof NewsMessage) && !(superMessage instanceof WorkNotice)) {
                return;
            }
        }

        if (isShield()) {//屏蔽小米推送
            return;
        }

        //屏蔽消息逻辑
        if (superMessage instanceof SuperGroupMessage) {
            SuperGroupMessage smsg = (SuperGroupMessage) superMessage;
            // Messages with an empty group id are shielded by their area instead.
            String groupId = StringUtils.isEmpty(smsg.getGroupid()) ? smsg.getArea() : smsg.getGroupid();
            List<String> atUserNames = smsg.getAtUserNames();
            // Being @-mentioned overrides a shielded group: only shielded messages without a
            // mention are dropped.
            boolean isAt = atUserNames != null && atUserNames.contains(NewApplication.instance.getHmtUser().getUserid());
            boolean isContinue = GroupShieldTools.isGroupShielded(groupId) && !isAt;
            if (isContinue) {
                return;
            }
        }

        if (superMessage instanceof RedPacketsMessage) {
            RedPacketsMessage redPacketsMessage = (RedPacketsMessage) superMessage;
            String grouparea = redPacketsMessage.getGrouparea();
            // A red packet with no group area is never treated as shielded.
            boolean isContinue = grouparea == null ? false : GroupShieldTools.isGroupShielded(grouparea);
            if (isContinue) {
                return;
            }
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("notifySetting", Context.MODE_PRIVATE);
        // The sound and vibration setting is stored per user id and is on when nothing has been
        // saved yet.
        boolean voiceOnNofity = sharedPreferences.getBoolean(NewApplication.instance.getHmtUser().getUserid(), true);
        try {
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("page", 0);
            // Default tap target. It is kept when isOneType is false or when getMsgIntent returns
            // null.
            PendingIntent pt = PendingIntent.getActivity(context, 0, intent, 0);
            String speakPromit = "";
            String content = "";
            // Every type check below overwrites speakPromit, so when a message matches several
            // checks the last one wins. A type that matches none leaves speakPromit as "".
            if (superMessage instanceof ChatMessage) {
                content = ((ChatMessage) superMessage).getContend();
                content = SystemEmotionUtils.emotions2String(content, context);
                speakPromit = superMessage.getMarkName() + ":" + content;
            }

            if (superMessage instanceof AddFriendNewMessage) {
                AddFriendNewMessage tip = (AddFriendNewMessage) superMessage;
                speakPromit = superMessage.getUsername() + "发来好友验证消息";
            }

            if (superMessage instanceof RefundNotice) {
                speakPromit = "您有退款通知";
            }

            if (superMessage instanceof GroupMessage) {
                content = ((GroupMessage) superMessage).getContend();
                content = SystemEmotionUtils.emotions2String(content, context);
                speakPromit = ((GroupMessage) superMessage).getGroupName() + "(" + superMessage.getUsername() + ")："
                        + content;
            }

            if (superMessage instanceof RecoderVoiceMessage) {
                speakPromit = superMessage.getUsername() + ":" + "[语音消息]";
            }


            if (superMessage instanceof SharePrivateMessage) {
                SharePrivateMessage privateMessage = (SharePrivateMessage) superMessage;
                speakPromit = superMessage.getUsername() + ":" + "[分享]" + privateMessage.getTitle();
            }

            if (superMessage instanceof ShareGroupMessage) {
                ShareGroupMessage shareGroupMessage = (ShareGroupMessage) superMessage;
                speakPromit = shareGroupMessage.getGroupName() + "(" + shareGroupMessage.getUsername() + "):" + "[分享]" + shareGroupMessage.getTitle();
            }

            if (superMessage instanceof VideoPrivateMessage) {
                speakPromit = superMessage.getUsername() + ":" + "[视频消息]";
            }

            if (superMessage instanceof VideoGroupMessage) {
                VideoGroupMessage videoGroupMessage = (VideoGroupMessage) superMessage;
                speakPromit = videoGroupMessage.getGroupName() + "(" + videoGroupMessage.getUsername() + "):" + "[视频消息]";
            }

            if (superMessage instanceof VoiceGroupMessage) {
                VoiceGroupMessage voiceGroupMessage = (VoiceGroupMessage) superMessage;
                speakPromit = voiceGroupMessage.getGroupName() + "(" + voiceGroupMessage.getUsername() + "):" + "[语音消息]";
            }

            if (superMessage instanceof FilePrivateMessage) {
                speakPromit = superMessage.getUsername() + ":" + "[文件消息]";
            }


            if (superMessage instanceof FileGroupMessage) {
                FileGroupMessage fileGroupMessage = (FileGroupMessage) superMessage;
                speakPromit = fileGroupMessage.getGroupName() + "(" + fileGroupMessage.getUsername() + "):" + "[文件消息]";
            }

            if (superMessage instanceof PicGroupMessage) {
                PicGroupMessage picGroupMessage = (PicGroupMessage) superMessage;
                speakPromit = picGroupMessage.getGroupName() + "(" + picGroupMessage.getUsername() + "):" + "[图片消息]";
            }


            if (superMessage instanceof PicUploadMessage) {
                speakPromit = superMessage.getUsername() + ":" + "[图片消息]";
            }
            if (superMessage instanceof RecoderVoiceMessage) {
                speakPromit = superMessage.getUsername() + ":" + "[语音消息]";
            }
            if (superMessage instanceof RedPacketsMessage) {
                RedPacketsMessage redPacketsMessage = (RedPacketsMessage) superMessage;
                if (redPacketsMessage.getSendtype() == EnumSendtype.SELF_SEND) {//私发
                    speakPromit = redPacketsMessage.getUsername() + ":" + "[红包]";
                } else {
                    speakPromit = redPacketsMessage.getGroupareaname() + "(" + redPacketsMessage.getUsername() + "):" + "[红包]";
                }
            }
            if(superMessage instanceof MapPrivateMessage){
                speakPromit = superMessage.getUsername() + ":" + "[位置]";
            }

            if(superMessage instanceof MapGroupMessage){
                MapGroupMessage mapGroupMessage = (MapGroupMessage) superMessage;
                speakPromit = mapGroupMessage.getGroupName() + "(" + mapGroupMessage.getUsername() + "):" + "[位置]";
            }
            if (superMessage instanceof NewsMessage) {
                NewsMessage newsMessage = (NewsMessage) superMessage;
                speakPromit = newsMessage.getContent();
            }

            if (superMessage instanceof WorkNotice) {
                WorkNotice workNotice = (WorkNotice) superMessage;
                content = workNotice.getContend();
                speakPromit = workNotice.getContend();
            }

            //转账提醒
            if (superMessage instanceof TransferAccountMessage) {
                // Any other transfer type keeps the text set by an earlier check.
                if (EnumMessageType.SEND_TRANSFER_ACCOUNT.equals(superMessage.getType())) {
                    speakPromit = "收到了一笔转账";
                } else if (EnumMessageType.RECEIVE_TRANSFER_ACCOUNT.equals(superMessage.getType())) {
                    speakPromit = "朋友已收取转账";
                }
            }


            String contentText;
            if(isOneType){
                // getMsgIntent can throw NumberFormatException for a non-numeric custom group id.
                // The catch below then suppresses the whole notification.
                intent=getMsgIntent(superMessage,context);
                if(intent!=null){
                    //注意此处使用 PendingIntent.FLAG_UPDATE_CURRENT
                    // 解决intent收不到新数据问题。
                    pt=PendingIntent.getActivity(context, 0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
                }
                contentText=speakPromit;
            }else{
                // Summary for mixed senders, e.g. people=3 and count=7 gives "有3个联系人给你发来7条消息". The
                // ticker still shows only this message's text.
                contentText="有"+people+"个联系人"+"给你发来"+count+"条消息";
            }

            Notification notify = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.hudie_notify)
                    .setTicker(speakPromit)
                    .setContentTitle("蝴蝶云")
                    .setContentText(contentText)
                    .setContentIntent(pt)
                    .setWhen(System.currentTimeMillis())
                    .build();
            // No initial delay, buzz for 100 ms, pause 200 ms, buzz for 300 ms.
            long[] pattern = {0, 100, 200, 300};
            if (voiceOnNofity) {
                notify.vibrate = pattern;
                // Custom sound from res/raw/notify, addressed by its resource id through an
                // android.resource URI.
                notify.sound = Uri.parse("android.resource://"
                        + context.getPackageName() + "/" + R.raw.notify);
            }

            notify.flags |= Notification.FLAG_AUTO_CANCEL;


            // A fixed id means only the latest message notification is ever visible.
            notificationManager.notify(1, notify);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Returns null for message types that are neither private, group nor red-packet messages.
     * Checks run in order and a later match replaces the intent.
     */
    public static Intent getMsgIntent(SuperMessage msg,Context context){
        Intent intent=null;
        if(msg instanceof SuperPrivateMessage){
            SuperPrivateMessage siltMessage = (SuperPrivateMessage) msg;
            intent = new Intent(context, ChatActivityNew.class);
            ContactPersonFriend contactPerson = new ContactPersonFriend(siltMessage.getHeadPic(), siltMessage.getMarkName(), siltMessage
                    .getUsername());
            intent.putExtra("contactPerson", contactPerson);
        }

        if(msg instanceof SuperGroupMessage){
            intent = new Intent(context, ChatActivityNew.class);

            SuperGroupMessage sgm= (SuperGroupMessage) msg;
            // Area-group message types carry a String group id. Every other group type is treated
            // as a custom group with a numeric id.
            if(sgm.getType() == EnumMessageType.AREA_GROUP_CHAT
                    || sgm.getType() == EnumMessageType.SEND_AREA_GROUP_FILE
                    || sgm.getType() == EnumMessageType.SEND_AREA_GROUP_PIC
                    || sgm.getType() == EnumMessageType.SEND_AREA_GROUP_VOICE
                    || sgm.getType() == EnumMessageType.SEND_AREA_GROUP_VIDEO
                    || sgm.getType() == EnumMessageType.SEND_AREA_GROUP_SHARE){
                intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
                AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
                intent.putExtra("areaCrowd", areaCrowd);
                // isNeedJoin is true only when the user's own area crowd is this group's area
                // layer.
                intent.putExtra("isNeedJoin", areaCrowd != null ? areaCrowd.getArealayer().equals(sgm.getGroupid()) : false);

                intent.putExtra("groupName", sgm.getGroupName());
                intent.putExtra("groupId", sgm.getGroupid());
            }else{
                intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
                intent.putExtra("groupName", sgm.getGroupName());
                // Custom group ids must parse as int, otherwise NumberFormatException is thrown.
                intent.putExtra("groupId", Integer.parseInt(sgm.getGroupid()));
                intent.putExtra("groupPic", sgm.getHeadPic());
            }
        }
        if (msg instanceof RedPacketsMessage) {
            RedPacketsMessage packetsMessage = (RedPacketsMessage) msg;
            if (packetsMessage.getSendtype() == EnumSendtype.SELF_SEND) {//私发
                intent = new Intent(context, ChatActivityNew.class);
                ContactPersonFriend contactPerson = new ContactPersonFriend(packetsMessage
                        .getHeadPic(), packetsMessage.getMarkName(), packetsMessage
                        .getUsername());
                intent.putExtra("contactPerson", contactPerson);
            } else {
                intent = new Intent(context, ChatActivityNew.class);
                // GROUP_SEND packets open the area group. Any other non-private send type opens a
                // custom group whose area string must be numeric.
                if (packetsMessage.getSendtype() == EnumSendtype.GROUP_SEND) {
                    intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
                    AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
                    intent.putExtra("areaCrowd", areaCrowd);
                    intent.putExtra("isNeedJoin", areaCrowd != null ? areaCrowd.getArealayer().equals(packetsMessage.getGrouparea()) : false);

                    intent.putExtra("groupName", packetsMessage.getGroupareaname());
                    intent.putExtra("groupId", packetsMessage.getGrouparea());
                } else {
                    intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
                    intent.putExtra("groupName", packetsMessage.getGroupareaname());
                    intent.putExtra("groupId", Integer.parseInt(packetsMessage.getGrouparea()));
                    intent.putExtra("groupPic", packetsMessage.getHeadPic());
                }
            }
        }
        if(intent!=null){
            // Marks the chat as opened from a notification. Set only when some intent was built.
            intent.putExtra("isMessageNotify", true);
        }
        return intent;
    }


    /**
     * 将文本中的表情占位符替换为图片
     */
    public static SpannableStringBuilder imageToText(String content){
        // content must not be null.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        String regex = "";
        // If "hmt_emotion" appears anywhere in the text, only new-style placeholders are replaced.
        // Otherwise only old "hmt_expression" ones are, so mixed text converts only one style.
        int index = content.indexOf("hmt_emotion");
        if(index == -1){
            regex = "\\#\\[hmt_expression_\\d+\\]\\#";
        }else{
            regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
        }
        Pattern pat = Pattern.compile(regex);
        Matcher m=pat.matcher(content);
        while(m.find()){
            // Reassigning content does not disturb the matcher, which still scans the original
            // string.
            content = m.group();
            String png = "";
            if(index == -1){
                png = "face/oldpng/";
            }else{
                png = "face/png/";
            }
            // e.g. "#[hmt_emotion_12]#" loads asset "face/png/hmt_emotion_12.png".
            png += content.substring(content.indexOf("#[") + 2,content.indexOf("]#")) + ".png";

            Bitmap bitmap = null;
            try (InputStream in = NewApplication.instance.getAssets().open(png)) {
                bitmap = BitmapFactory.decodeStream(in);
                spannableString.setSpan(new ImageSpan(NewApplication.instance, bitmap), m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }
}
