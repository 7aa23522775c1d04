/*
 * Enum singleton with helpers that turn a stored newest-message entry into notification details.
 * These are display content, a numeric kind, a conversation key, a notification id, whether to
 * notify or sound, and a large icon. Most helpers branch on the entry's newest-type string,
 * treating GROUP and PRVIVATE specially and every other type as one kind.
 */
package com.belviro.android.hmt.notify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.hmt.util.SystemEmotionUtils;
import com.belviro.enums.EnumNewestType;

import java.util.concurrent.ExecutionException;

public enum NewestNotifyProcessor {

   INSTNACE;

    public String getContend(NewestLocalMessageEntity newestLocalMessageEntity){
        String contend;
        // Group and private content has emoticon codes converted to text through
        // SystemEmotionUtils; other kinds show the content as stored.
        if(isGroup(newestLocalMessageEntity.getEnumNewestType())||isPrivate(newestLocalMessageEntity.getEnumNewestType())){
            contend = SystemEmotionUtils.emotions2String(newestLocalMessageEntity.getContent(), NewApplication.instance);
        }else{
            contend = newestLocalMessageEntity.getContent();
        }
        return contend;
    }

    public int getMessageType(NewestLocalMessageEntity newestLocalMessageEntity){
        // Codes are 2 for group, 1 for private and 3 for anything else; the initial 0 is always
        // overwritten.
        int messageType = 0;
        if(isGroup(newestLocalMessageEntity.getEnumNewestType())){
            messageType = 2;
        }else if(isPrivate(newestLocalMessageEntity.getEnumNewestType())){
            messageType = 1;
        }else{
            messageType = 3;
        }
        return messageType;
    }

    public String getUniqueValue(NewestLocalMessageEntity newestLocalMessageEntity){
        // Groups key on group id and private chats on friend name. Every other kind keys on its
        // newest-type name, so all entries of one such kind share one key.
        String uniqueVal = null;
        if(isGroup(newestLocalMessageEntity.getEnumNewestType())){
            uniqueVal = newestLocalMessageEntity.getGroupId();
        }else if(isPrivate(newestLocalMessageEntity.getEnumNewestType())){
            uniqueVal = newestLocalMessageEntity.getFriendName();
        }else{
            uniqueVal = newestLocalMessageEntity.getEnumNewestType();
        }
        return uniqueVal;
    }

    public Integer getNotifyId(NewestLocalMessageEntity newestLocalMessageEntity){
        Integer notifyId;
        // All groups share GROUP_NOTIFY_ID and all private chats share PRIVATE_NOTIFY_ID; every
        // other kind uses OTHER_NOTIFY_ID.
        if(isGroup(newestLocalMessageEntity.getEnumNewestType())){
            notifyId = NotifycationTools.GROUP_NOTIFY_ID;
        }else if(isPrivate(newestLocalMessageEntity.getEnumNewestType())){
            notifyId = NotifycationTools.PRIVATE_NOTIFY_ID;
        }else{
            notifyId = NotifycationTools.OTHER_NOTIFY_ID;
        }
        return notifyId;
    }

    public boolean isNeedNotify(NewestLocalMessageEntity newestLocalMessageEntity){
        try {
            // Suppresses notifications while the home screen is on top, or while a chat screen on
            // top shows this group or friend. Unlike the adapter's check, the app's background
            // state is not consulted. Any exception, such as from a null group id or friend name,
            // falls through to true.
            Activity activity = ActivityUtils.getTopActivity();
            if(activity instanceof HomeActivity){
                return false;
            }

            if(isGroup(newestLocalMessageEntity.getEnumNewestType())&&activity instanceof ChatActivityNew&&newestLocalMessageEntity.getGroupId().equals(NewApplication.instance.getCurrentTalkToUniqueId())){
                return false;
            }

            if(isPrivate(newestLocalMessageEntity.getEnumNewestType())&&activity instanceof ChatActivityNew&&newestLocalMessageEntity.getFriendName().equals(NewApplication.instance.getCurrentTalkToUniqueId())){
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isNeedSoundAndVibfrator(NewestLocalMessageEntity newestLocalMessageEntity){
        if(isGroup(newestLocalMessageEntity.getEnumNewestType())){
            // Shielded groups stay silent; all other kinds sound and vibrate.
            return !GroupShieldTools.isGroupShielded(newestLocalMessageEntity.getGroupId());
        }else{
            return true;
        }
    }

    public Uri getSoundUri(NewestLocalMessageEntity newest){
        return null;
    }


    public Bitmap getLargeHeadPic(String newestType, String headPic, String groupId, Context context){
        Bitmap largeHeadPic = null;
        // valueOf throws for an unknown type string and for null; types without a case return
        // null.
        switch (EnumNewestType.valueOf(newestType)){
            case SYSTEM_NOTICE:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.system_notice);
                break;
            case OFFICIAL_ACCOUNTS:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.fengyunhao);
                break;
            case NEWS:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.news_newest);
                break;
            case VALIDATE:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.new_friend);
                break;
            case PRVIVATE:
                // For private chats headPic may be one of three things. It may be a device name,
                // which gets the PC icon. It may be a number, parsed and decoded directly as a
                // resource id. Otherwise it is a path appended to LOGIN_HOST and loaded. A null
                // from any branch falls back to head_default.
                if(DeviceTools.ifDevice(headPic)){
                    largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.device_pc_icon);
                }else if(NumberUtils.isNumber(headPic)){
                    Integer userhead =Integer.parseInt(headPic);
                    largeHeadPic = BitmapFactory.decodeResource(context.getResources(),userhead);
                }else{
                    largeHeadPic= getBitMapByUrl(context, MyApplication.LOGIN_HOST + headPic);
                }
                if(largeHeadPic==null){

                    largeHeadPic= BitmapFactory.decodeResource(context.getResources(),R.mipmap.head_default);
                }
                break;
            case FIRST_CLOUDY_PAY_NOTICE:
                largeHeadPic= BitmapFactory.decodeResource(context.getResources(),R.mipmap.img_first_pay);
                break;
            case WORK_NOTICE:
                largeHeadPic= BitmapFactory.decodeResource(context.getResources(),R.mipmap.icon_worknotice);
                break;
            case GROUP_NOTICE:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(),R.mipmap.group_notify);
                break;
            case GOVERNMENT_AFFAIRS_NOTICE:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(),R.mipmap.governmonet_affairs);
                break;
            case GROUP:
                // A numeric group id loads headPic, not the group id, from HMT_HOST with
                // custom_group as fallback. Non-numeric ids always get the fixed group_message
                // icon.
                if (NumberUtils.isNumber(groupId)) {
                    largeHeadPic = getBitMapByUrl(context, MyApplication.HMT_HOST + headPic);
                    if (largeHeadPic == null) {
                        largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.custom_group);
                    }
                }else{
                    largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.group_message);
                }
                break;
            case I369:
                largeHeadPic = BitmapFactory.decodeResource(context.getResources(), R.mipmap.i_369);
                break;
            default:
                break;
        }
        return largeHeadPic;
    }


    private Bitmap getBitMapByUrl(Context context,String headUrl){
        try {
            // Blocks until Glide delivers a 100x100 centre-cropped bitmap, then rounds it. Glide
            // does not allow this blocking get on the main thread. Interrupted or failed loads
            // return null.
            Bitmap bitmap = BitmapUtils.toRoundBitmap(Glide.with(context).asBitmap().load(headUrl)
                    .centerCrop().into(100, 100).get());
            return bitmap;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTitle(NewestLocalMessageEntity newestLocalMessageEntity){
        return newestLocalMessageEntity.getMarkName();
    }

    private boolean isGroup(String enumnewestType){
        // Constant on the left keeps a null type string from throwing.
        if (EnumNewestType.GROUP.name().equals(enumnewestType)){
            return true;
        }
        return false;
    }

    private boolean isPrivate(String enumnewestType){
        if (EnumNewestType.PRVIVATE.name().equals(enumnewestType)){
            return true;
        }
        return false;
    }


}
