/*
 * Background worker that loads one page of private or group chat history from the local database
 * and broadcasts it through the message context. Callers queue work with startService, which packs
 * the conversation id, type, page size and page number into intent extras. onHandleIntent unpacks
 * them on the service's worker thread and picks the private or group query by type.
 */
package com.belviro.android.hmt.service;

import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.model.MessageContext;

import java.util.List;

import org.xutils.DbManager;

/**
 * 该服务只负责预加载聊天界面的历史消息数据
 */
public class ChatHistoryInitDataService extends IntentServiceCompatO {

    private DbManager dm;
    public ChatHistoryInitDataService() {
        super("ChatHistoryInitDataService");
        dm = Dbutils.getInstance().getDM();
    }


    private static final String KEY_TYPE = "type";
    private static final String KEY_PAGESIZE = "pageSize";
    private static final String KEY_CURRENTPAGE = "currentPage";
    private static final String KEY_UNIQUEID = "uniqueId";

    /**
     * Type codes carried in the intent; any other value matches neither branch, so no query runs.
     */
    public static final Integer TYPE_OF_PRIVATE = 0;
    public static final Integer TYPE_OF_GROUP = 1;

    /**
     * 开启服务，分页加载私聊或群聊的历史消息
     */
    public static void startService(String talkToUniqueId, Integer type, Integer pageSize, Integer currentPage) {
        Intent intent = new Intent(NewApplication.instance, ChatHistoryInitDataService.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PAGESIZE, pageSize);
        intent.putExtra(KEY_CURRENTPAGE, currentPage);
        intent.putExtra(KEY_UNIQUEID, talkToUniqueId);
        startService(NewApplication.instance, intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        //数据库获取聊天记录
        Integer type = intent.getIntExtra(KEY_TYPE, TYPE_OF_PRIVATE);
        // Missing extras fall back to a private chat, a page size of 15 and page 1, so a bare
        // intent asks for the first 15 private messages.
        String uniqueId = intent.getStringExtra(KEY_UNIQUEID);
        Integer pageSize = intent.getIntExtra(KEY_PAGESIZE, 15);
        Integer currentPage = intent.getIntExtra(KEY_CURRENTPAGE, 1);
        List<ChatEntity> mList = null;
        if(TYPE_OF_PRIVATE.equals(type)){
            mList = MessageContext.INSTANCE.getPrivateHistoryByDataBase(uniqueId, currentPage, pageSize);
        }else if(TYPE_OF_GROUP.equals(type)){
            mList = MessageContext.INSTANCE.getGroupHistoryByDataBase(uniqueId, currentPage, pageSize);
        }
        // Nothing is broadcast for an unknown type or an empty page, so listeners get no event
        // once history runs out.
        if(mList != null && !mList.isEmpty()) {
            //广播集合
            MessageContext.INSTANCE.sendChatHistoryEvent(mList, false);
        }
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }
}
