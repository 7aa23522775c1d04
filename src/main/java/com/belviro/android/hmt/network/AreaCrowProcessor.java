/*
 * Reacts to area group results by announcing them on the event bus and keeping the in-memory
 * user's area group in step. Switch and join successes post a sticky event and then store the new
 * group on the current user when the application holds one. Exit success clears the stored group
 * before posting, while exit failure posts the same event type built with the failure text. Group
 * details go out as a plain, non-sticky event.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.RegionGroupVo;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.pojo.AreaCrowDetailVo;

@Processor("AreaCrowProcessor")
public class AreaCrowProcessor {



    @InvokeMethod("exchangeAreaGroupSuccess")
    public void exchangeAreaGroupSuccess(AreaGroupCrowd areaGroupCrowd){
        // Posted as sticky, so a subscriber that registers after this call still receives the
        // switch.
        SendMessageEvent.OnSwitchGroupEvent event = new SendMessageEvent.OnSwitchGroupEvent(areaGroupCrowd);
        EventBusUtils.getInstance().postSticky(event);
        //更新内存中的用户信息
        UserInfo hmtUser = NewApplication.instance.getHmtUser();
        if(hmtUser != null){
            // The user is written back through setHmtUser so the application's copy carries the
            // new group; with no user, only the event is sent.
            hmtUser.setAreaCrowd(areaGroupCrowd);
            NewApplication.instance.setHmtUser(hmtUser);
        }
    }

    @InvokeMethod("exchangeAreaGroupFailture")
    public void exchangeAreaGroupFailture(String result){
    }



    @InvokeMethod("joinAreaGroupSuccess")
    public void joinAreaGroupSuccess(AreaGroupCrowd areaGroupCrowd){
        SendMessageEvent.OnJoinGroupSuccess event = new SendMessageEvent.OnJoinGroupSuccess(areaGroupCrowd);
        EventBusUtils.getInstance().postSticky(event);
        //更新内存中的用户信息
        UserInfo hmtUser = NewApplication.instance.getHmtUser();
        if(hmtUser!=null) {
            hmtUser.setAreaCrowd(areaGroupCrowd);
            NewApplication.instance.setHmtUser(hmtUser);
        }
    }

    @InvokeMethod("joinAreaGroupFailture")
    public void joinAreaGroupFailture(String result){
    }

    @InvokeMethod("exitAreaGroupSuccess")
    public void exitAreaGroupSuccess(){
        // Both values become empty strings before the exit event goes out, so subscribers see a
        // user without a group.
        NewApplication.instance.reSetAreaCrowd("", "");

        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnExitAreaGroupEvent());
    }

    @InvokeMethod("exitAreaGroupFailture")
    public void exitAreaGroupFailture(String result){
        //退群失败
        EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnExitAreaGroupEvent(result));
    }

    @InvokeMethod("groupDetail")
    public void groupDetail( AreaCrowDetailVo areaCrowDetailVo){
        EventBusUtils.getInstance().post(new RegionGroupVo(areaCrowDetailVo));
    }
}
