/*
 * Keeps the shielded group ids on the current user and passes changes to the server and the UI.
 * getShieldList and setShsieldList read and write the list through NewApplication's current user,
 * and neither does anything when no current user is set. removeGroupId, AddGroupId and
 * isGroupShielded build on those two. sendGroupShield sends the server request, and updateViews
 * posts the event that screens listen for.
 */
package com.belviro.android.hmt.tool;

import android.content.Context;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏蔽群
 */
public class GroupShieldTools {
    /**
     * 屏蔽 群：移除 id
     * @param groupId
     */
    public static void removeGroupId(String groupId) {
        // Nothing is written back when there is no user or the id is not in the list.
        List<String> shieldList = getShieldList();
        if (shieldList == null) return;
        if (shieldList.contains(groupId)) {
            shieldList.remove(groupId);
            setShsieldList(shieldList);
        }

    }

    /**
     * 屏蔽 群：添加 id
     *
     * @param groupId
     */
    public static void AddGroupId(String groupId) {
        List<String> shieldList = getShieldList();
        // A missing list is created here, but setShsieldList still skips the write when there is
        // no current user.
        if (shieldList == null) {
            shieldList = new ArrayList<>();
        }
        // The contains check keeps the list free of duplicates.
        if (!shieldList.contains(groupId)) {
            shieldList.add(groupId);
            setShsieldList(shieldList);
        }
    }

    public static List<String> getShieldList(){
        if (NewApplication.instance.getCurrentUser() == null) return null;
        return NewApplication.instance.getCurrentUser().getShieldList();
    }

    public static void setShsieldList(List<String> shieldIds){
        if (NewApplication.instance.getCurrentUser() == null) return;
        User currentUser = NewApplication.instance.getCurrentUser();
        currentUser.setShieldList(shieldIds);
        // The changed user is handed back through setCurrentUser, not only changed in place.
        NewApplication.instance.setCurrentUser(currentUser);
    }

    public static boolean isGroupShielded(String groupId){
        List<String> shieldList = getShieldList();
        return (shieldList != null&&shieldList.contains(groupId));
    }

    public static void updateViews(EBChatMsgEvent.GroupShiedEvent event) {
        EventBusUtils.getInstance().post(event);
    }

    public static boolean sendGroupShield(Context mContext,String groupId){
        //请求屏蔽群聊
        String servletName, methedName;
        // Numeric ids are treated as custom groups and go to customGroupAction; every other id
        // goes to areaCrowAction.
        if (NumberUtils.isNumber(groupId)) {
            servletName = "customGroupAction";
            methedName = "shieldCustomGroupMessageRemind";
        } else {
            servletName = "areaCrowAction";
            methedName = "shieldAreaGroupMessageRemind";
        }
        Call call = new Call(MyApplication.CLIENT_TYPE, servletName, methedName, new Class[]{String.class},
                new Object[]{groupId}, NewApplication.instance.getTicketKey());
        // Returns whatever CallUtils.sendClient reports for this request.
        return CallUtils.sendClient(call,false);
    }
}
