/*
 * Loads the current user's newest-message rows from the local database on a worker thread and
 * posts them as one event. synMessage queries the rows and passes them through synMessageEntities,
 * which deletes repeated rows from the database and keeps the first occurrence of each. Each
 * remaining entity then gets its shield flag, head picture and draft, and the list is counted,
 * sorted and posted.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.NewestLocalEventUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class MessageFragmentInitDataService extends IntentServiceCompatO {

    /**
     * Obtained once in the constructor and shared by the query and the duplicate delete.
     */
    private DbManager dm;
    private String channelId = "MessageService";
    private String chanelName;
    public static void startService(Context context){
        Intent intent = new Intent(context, MessageFragmentInitDataService.class);
        context.startService(intent);
    }

    /**
     * Unlike the overload above, this goes through IntentServiceCompatO's startService helper with
     * the application instance.
     */
    public   static  void startService() {
        Intent intent = new Intent(NewApplication.instance,MessageFragmentInitDataService.class);
        startService(NewApplication.instance,intent);
    }

    public MessageFragmentInitDataService() {
        super("MessageFragmentInitDataService");
        dm = Dbutils.getInstance().getDM();
        channelId = "MessageService";
        chanelName = "App Service";
    }


    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        synMessage();
    }

    private void synMessage() {
        try{
            // The second orderBy argument asks xUtils for descending order, so the newest rows
            // come first and are the ones kept during de-duplication.
            List<NewestLocalMessageEntity> list = dm.selector(NewestLocalMessageEntity.class).where("userName","=", NewApplication.instance.getHmtUser().getUserid()).orderBy("time",true).findAll();
            // With no rows, nothing is posted.
            if(list==null||list.isEmpty()){
                return;
            }
            list = synMessageEntities(list);
            EBChatMsgEvent.NewestLocalAllEvent msgEvent = new EBChatMsgEvent.NewestLocalAllEvent();
            msgEvent.newestLocalMessageEntities = list;
            for (NewestLocalMessageEntity newestLocalMessageEntity : list) {
                processNewestLocalEvent(newestLocalMessageEntity);
            }
            // The count is taken before the in-place sort, and the event holds the sorted list.
            msgEvent.totalMessageCount = NewestLocalEventUtils.getNewestListCountSum(list);
            NewestLocalEventUtils.orderMsgByTopAndTime(msgEvent.newestLocalMessageEntities);

            EventBusUtils.getInstance().post(msgEvent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void processNewestLocalEvent(NewestLocalMessageEntity localMessageEntity) {
        localMessageEntity.setGroupShielded(NewestLocalEventUtils.isGroupShielded(localMessageEntity));
        localMessageEntity.setHeadPic(MessageNotifyManager.INSTANCE.getNewestHeadPic(localMessageEntity));
        localMessageEntity.setDraftEntity(MessageNotifyManager.INSTANCE.getDraftEntity(localMessageEntity));
    }


    /**
     * 
     * 对同步的message进行过滤，去除其中重复的message
     * 
     */
    private List<NewestLocalMessageEntity> synMessageEntities(List<NewestLocalMessageEntity> list) {
        List<NewestLocalMessageEntity> deleteList = new ArrayList<>();
        List<NewestLocalMessageEntity>  saveList = new ArrayList<>();
        //正向遍历

        for(NewestLocalMessageEntity item: list) {
            // contains uses the entity's equals, so equals defines a duplicate. Example: [A, B,
            // A2] with A2 equal to A gives saveList [A, B] and deleteList [A2].
            if(saveList.contains(item)) {
                deleteList.add(item);
            } else {
                saveList.add(item);
            }
        }

        if(!deleteList.isEmpty()) {
            // A failed delete is printed, and the de-duplicated list is still returned.
            try {
                dm.delete(deleteList);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        return saveList;
    }

}
