/*
 * Background worker run for a chat screen: it resets unread counters for the matching
 * conversations, then gathers emoji data and posts it as event-bus events. Events go out in a
 * fixed order: built-in emoji, the user's custom set, the bottom tab bar, then one dynamic-emoji
 * event per downloaded set. The bottom-bar step returns the downloaded sets that drive the dynamic
 * step, so those two calls must stay in that order.
 */
package com.belviro.android.hmt.service;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBEmotionBottomListEvent;
import com.belviro.android.data.event.EBEmotionCustomEvent;
import com.belviro.android.data.event.EBEmotionDynamicEvent;
import com.belviro.android.data.event.EBEmotionStaticEvent;
import com.belviro.android.data.event.ShutongEBEmotionStaticEvent;
import com.belviro.android.hmt.entity.EmotionBottomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.AssestEmotionUtils;
import com.belviro.android.hmt.util.DynamicDBUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 该服务只负责预加载聊天界面的显示的数据和含有的表情数据
 */
public class ChatInitDataService extends IntentServiceCompatO {

    private DbManager dm;
    public ChatInitDataService() {
        super("ChatInitDataService");
        dm = Dbutils.getInstance().getDM();
    }

    private static final String KEY_ISPRIVATE = "isPrivate";
    private static final String KEY_UNIQUEID = "uniqueId";

    /**
     * 开启服务，重置会话未读数并加载表情数据
     */
    public static void startService(String talkToUniqueId, Boolean isPrivate) {
        Intent intent = new Intent(NewApplication.instance, ChatInitDataService.class);
        intent.putExtra(KEY_ISPRIVATE, isPrivate);
        intent.putExtra(KEY_UNIQUEID, talkToUniqueId);
        startService(NewApplication.instance, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //数据库获取我的聊天列表即可
        List<NewestLocalMessageEntity> mList = NewestLocalEventUtils.getNewestPrivateOrGroups(intent.getBooleanExtra(KEY_ISPRIVATE, true), intent.getStringExtra(KEY_UNIQUEID));
        // The conversations are looked up for this peer, private by default, and each one's unread
        // count is reset; a null result skips the reset but emoji loading still runs.
        if (mList != null) {
            for (NewestLocalMessageEntity newestLocalMessageEntity : mList) {
                NewestLocalEventUtils.resetNewestNetCount(newestLocalMessageEntity);
            }
        }
        //内置表情发送过去
        getAssestEmotionAndSendEvent();
        //自定义表情
        getCusExpreListAndSendEvent();
        //动态表情
        List<EmotionBottomEntity> mList_Bottom = getBottomEmotionListAndSendEvent();
        getDyanmicListAndSendEvent(mList_Bottom);
    }

    /**
     * 获取自定义表情
     */
    private void getCusExpreListAndSendEvent(){
        if(NewApplication.instance != null && NewApplication.instance.getHmtUser() != null){
            try {
                // Only the current user's rows are read, matching the user id against the userName
                // column.
                List<LocalCustomExpressions> mList = dm.selector(LocalCustomExpressions.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findAll();
                if(mList == null){
                    mList = new ArrayList<>();
                }else{
                    //匹配UserName来显示路径
                    for (LocalCustomExpressions localCustomExpressions : mList) {
                        String userName = localCustomExpressions.getUserName();
                        String netUrl = localCustomExpressions.getNetUrl();
                        // A URL lacking a /userName/ segment gets the owner's name inserted before
                        // the file name: emo/a.png with user u1 splits at index 3 into emo and
                        // /a.png and becomes emo/u1/a.png. URLs starting with the HTTP protocol
                        // prefix, or with no slash, are left unchanged.
                        if(!TextUtils.isEmpty(netUrl) && !netUrl.contains("/" + userName + "/")){
                            if(netUrl.startsWith(UrlTools.httpProtocol)){
                                continue;
                            }
                            int index = netUrl.lastIndexOf("/");
                            if(index == -1){continue;}
                            netUrl = String.format("%s/%s%s", netUrl.substring(0, index), userName, netUrl.substring(index));
                            localCustomExpressions.setNetUrl(netUrl);
                        }
                    }
                }
                //添加一个头部按钮
                LocalCustomExpressions localCustomExpressions1 = new LocalCustomExpressions();
                // An empty entry with option set goes to index 0 as the header button; it is added
                // even when the user has no custom emoji.
                localCustomExpressions1.setOption(true);
                mList.add(0, localCustomExpressions1);
                EventBusUtils.getInstance().post(new EBEmotionCustomEvent(mList));
            } catch (DbException e) {
                // On a database error the stack trace is printed and no custom-emoji event is
                // posted.
                e.printStackTrace();
            }
        } else {
            // Without a logged-in user no query runs and only a short toast is shown.
            Toast.makeText(this, "当前用户为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取底部表情+
     */
    private List<EmotionBottomEntity> getBottomEmotionListAndSendEvent(){
        // The bar always starts with the built-in and custom icons, followed by the downloaded
        // sets in the order the utility returns them.
        List<EmotionBottomEntity> mList = new ArrayList<>();
        //内置表情
        mList.add(new EmotionBottomEntity(R.mipmap.yellow_smile));
        //自定义表情
        mList.add(new EmotionBottomEntity(R.mipmap.little_stars));
        //下载过的列表
        List<EmotionBottomEntity> mList_Acquired = DynamicDBUtils.getBottomList();
        mList.addAll(mList_Acquired);
        //发送底部集合
        EventBusUtils.getInstance().post(new EBEmotionBottomListEvent(mList));
        // Returns only the downloaded sets, without the two fixed icons, so the dynamic step loads
        // lists just for downloaded sets.
        return mList_Acquired;
    }

    /**
     * 获取动态表情，跟随底部的获取
     */
    private void getDyanmicListAndSendEvent(List<EmotionBottomEntity> mList){
        for (EmotionBottomEntity emotionBottomEntity : mList) {
            // Each set's expressions are read by its emotion entity id and posted together with
            // the set entity itself.
            List<LocalCustomExpressions> mList_Acquired_Expressions = DynamicDBUtils.get2LocalDynamic(emotionBottomEntity.getEmotionEntity().getId());
            EventBusUtils.getInstance().post(new EBEmotionDynamicEvent(mList_Acquired_Expressions, emotionBottomEntity));
        }
    }

    /**
     * 内置表情发送
     */
    private void getAssestEmotionAndSendEvent(){
        List<String> emotionList = AssestEmotionUtils.getAssestList(this);
        // The same asset list is posted twice, under two event types, so subscribers of either
        // type receive it.
        EventBusUtils.getInstance().post(new EBEmotionStaticEvent(emotionList));
        EventBusUtils.getInstance().post(new ShutongEBEmotionStaticEvent(emotionList));
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }
}
