/*
 * Opens the chat screen for a contact. It packs the avatar, display name and user id into a
 * ContactPersonFriend and sends it as the "contactPerson" extra, with "count" set to 0. The name
 * is the user's nickname when there is no Friend record, and the friend's mark name otherwise.
 */
package com.belviro.android.common.util;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

public class PrivateChatUtlis {

    public static void jumpPrivateChat(Context context, FriendVo contact){
        Friend  friend = contact.getFriend();
        UserInfoVo friendInfo = contact.getFriendInfo();
        ContactPersonFriend contactPersonFriend = null;
        // Only friend may be null here; friendInfo and its user info are read on both branches.
        if(friend == null){
            contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(),friendInfo.getUserInfo().getNickname()
                    ,friendInfo.getUserInfo().getUserid());
        }else{
            contactPersonFriend = new ContactPersonFriend(friendInfo.getUserInfo().getHeadpic(),friend.getMarkname()
                    ,friendInfo.getUserInfo().getUserid());
        }
        Intent chatIntent = new Intent(context,ChatActivityNew.class);
        chatIntent.putExtra("contactPerson",contactPersonFriend);
        chatIntent.putExtra("count",0);
        context.startActivity(chatIntent);
    }
}
