/*
 * Stores per-chat custom background records keyed by a unique id and the logged-in user. The
 * unique id is a friend's user name for private chats and a numeric group id for group chats.
 * saveOrUpdate writes a record only for a chat the user still belongs to, then inserts a new row
 * or copies the three image paths onto the existing one, and can post a sticky change event. The
 * enum constant serves as the single shared instance.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.HmtChatBgDto;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 自定义聊天背景数据
 */
public enum  HmtChatBgDtoInstance {
    INSTANCE;

    /**
     * Fetched when the enum is initialized and reused by every method.
     */
    private DbManager dm= Dbutils.getInstance().getDM();

    /**
     * Returns null when nothing matches or the query throws.
     */
    public HmtChatBgDto getCustomBgByUniqueId(String uniqueId){
        try {
            WhereBuilder whereBuilder=WhereBuilder.b("uniqueId","=",uniqueId)
                    .and("userName","=",NewApplication.instance.getLoginUserName());

            return  dm.selector(HmtChatBgDto.class).where(whereBuilder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveOrUpdate(HmtChatBgDto chatCustomBgDto,boolean isPrivate,boolean isSendMsg){

        try {
            // For private chats the unique id must name an existing friend; for group chats it is
            // parsed with Integer.valueOf and the group must exist. Otherwise the method returns
            // without saving.
            if(isPrivate){
                //判断是否是好友
                ContactPersonFriend contactPersonFriend = dm.selector(ContactPersonFriend.class)
                        .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                        .and("friendName", "=", chatCustomBgDto.getUniqueId()).findFirst();
                if(contactPersonFriend==null){
                    return;
                }

            }else{
                //不是我的群聊
                if(!CustomGroupDBUtils.isGroupExists(Integer.valueOf(chatCustomBgDto.getUniqueId()))){
                    return;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        // When a row exists, its own id is kept and only the three URL fields are overwritten, so
        // update changes that row in place.
        HmtChatBgDto localChatCustomBgDto=getCustomBgByUniqueId(chatCustomBgDto.getUniqueId());
        if(localChatCustomBgDto==null){
            // On insert the event is posted only if save succeeded; on update it is posted
            // whenever isSendMsg is set.
            if(save(chatCustomBgDto) && isSendMsg){
                EventBusUtils.getInstance().postSticky(new EBMsgEvent.OnChangeChatBgEvent(chatCustomBgDto));
            }
        }else{
            localChatCustomBgDto.setCustomUrl(chatCustomBgDto.getCustomUrl());
            localChatCustomBgDto.setCustomLocalUrl(chatCustomBgDto.getCustomLocalUrl());
            localChatCustomBgDto.setCustomResizeLocalUrl(chatCustomBgDto.getCustomResizeLocalUrl());
            update(localChatCustomBgDto);
            if(isSendMsg){
                EventBusUtils.getInstance().postSticky(new EBMsgEvent.OnChangeChatBgEvent(localChatCustomBgDto));}
        }
    }

    public boolean save(HmtChatBgDto chatCustomBgDto){
        try {
            dm.save(chatCustomBgDto);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void update(HmtChatBgDto chatCustomBgDto){
        try {
            dm.update(chatCustomBgDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void removeByUniqueId(String uniqueId){
        try {
            HmtChatBgDto chatCustomBgDto = getCustomBgByUniqueId(uniqueId);
            if(chatCustomBgDto!=null){
                dm.delete(chatCustomBgDto);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }




}
