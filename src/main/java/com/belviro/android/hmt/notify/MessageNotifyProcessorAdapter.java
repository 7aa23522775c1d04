/*
 * Handles incoming chat messages for the notify processors. inMessage decides whether a message
 * counts as unread from three things: who sent it, whether its conversation screen is showing, and
 * isAppForToBack. It then has the subclass save the message, updates the newest-message entry and
 * may post a notification. Subclasses supply the type-specific hooks; many inherited persistence
 * and send hooks here return null or do nothing unless overridden. revoke and remove delete the
 * local record first, then rebuild the newest entry from the previous message, or fall back to a
 * status text or empty content. File uploads use xUtils multipart requests whose callback retries
 * on a non-zero response code and on success forwards the message through CallUtils.sendClient.
 */
package com.belviro.android.hmt.notify;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistoryDeleteSucessEvent;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.AbStractSuperMessageModel;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.tool.TimeTools;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.kotlin.HDYApiResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * 消息处理器适配器,文件通过xutils3上传
 */
public abstract class MessageNotifyProcessorAdapter extends AbStractSuperMessageModel implements MessageNotifyProcessor {

    /**
     * Cap compared against each Http2TcpProgressCallbackAdapter's own mRetryCount. With 5, one
     * file is uploaded at most six times: the first attempt plus five retries.
     */
    private Integer TOTAL_COUNT = 5;
    /**
     * uploadFile takes the URL as a parameter, so callers pick between this endpoint and the video
     * one below.
     */
    public static final String IMAGE_UPLOAD_PATH_URL = MyApplication.MALL_GW + "/video/file/upload";
    public static final String VIDEO_UPLOAD_PATH_URL = MyApplication.MALL_GW + "/video/file/uploadApp";

    /**
     * 保存或更新最新一条消息
     * @param superMessage
     * @param count
     * @return
     */
    @Override
    public NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage superMessage, int count) {
        // Builds the newest-message row for the logged-in user. Title and content come from the
        // SuperMessage overloads of getTitle/getContend, and the count is stored as passed.
        // loadNewestLocalMessageEntity runs before the row is saved so the subclass can fill
        // type-specific fields. The main badge is then refreshed with that same count.
        NewestLocalMessageEntity newest = new NewestLocalMessageEntity();
        newest.setUserName(NewApplication.instance.getHmtUser().getUserid());
        String title = getTitle(superMessage);
        String contend = getContend(superMessage);
        newest.setMarkName(title);
        newest.setContent(contend);
        newest.setTime(superMessage.getTime());
        newest.setCount(count);
        newest.setEnumNewestType(getNewestType());
        // A null message id is stored as 0 in both msgId and msgNRFirstId.
        newest.setMsgId(superMessage.getId()==null?0:superMessage.getId().intValue());
        newest.setMsgNRFirstId(superMessage.getId()!=null?superMessage.getId().intValue():0);
        loadNewestLocalMessageEntity(newest,superMessage);
        NewestLocalEventUtils.saveOrUpdateNewestMsg(newest);
        MessageUtils.updateMainDot(newest.getCount());
        return newest;
    }

    @Override
    public void saveOrUpdateMessages(List<? extends SuperMessage> superMessages) {
        //基于ui显示
        MessageContext.INSTANCE.saveHistoryAndUpdateUI(superMessages,true);
        // Runs after history is saved, so local rows whose subId is absent from this batch are
        // pruned against the freshly shown list.
        synChatEntities(superMessages);
    }

    /**
     * 移除本地不在服务器消息中的会话记录
     * @param superMessages
     */
    protected void synChatEntities(List<? extends SuperMessage> superMessages) {
        // Takes the conversation key from the first message only, so the batch is expected to
        // belong to one conversation. Loads as many latest local rows as there are messages, then
        // removes each row whose subId matches no message uuid. Example: messages a, b, c and
        // local rows a, b, d leave only d removed. In this base class getLastChatEntties returns
        // null, so nothing happens unless a subclass overrides it.
        if(superMessages==null||superMessages.isEmpty()) return;
        String uniqueValue = getUniqueValue(superMessages.get(0));
        if(TextUtils.isEmpty(uniqueValue)){
            return;
        }
        List<ChatEntity> lastChatEntties = getLastChatEntties(uniqueValue,superMessages.size());
        if(lastChatEntties==null||lastChatEntties.isEmpty()) return;
        for(ChatEntity chatEntity : lastChatEntties){
            String subId = chatEntity.getSubId();
            // Rows without a subId cannot be matched and are always kept.
            if(TextUtils.isEmpty(subId)) continue;
            boolean ifExist = false;
            for(SuperMessage superMessage : superMessages){
                if(subId.equals(superMessage.getUuid())){
                  ifExist = true;
                  break;
                }
            }
            if(!ifExist){
                // Removal goes through the shared MessageContext, not this processor's own
                // doRemove.
                MessageContext.INSTANCE.doRemove(chatEntity);
            }
        }
    }

    /**
     * Wraps one row in a list because the MessageContext history event takes a list.
     */
    protected void sendHistoryEventBusUpdateUI(ChatEntity chatEntity){
        List<ChatEntity> chatEntities = new ArrayList<>();
        chatEntities.add(chatEntity);
        MessageContext.INSTANCE.sendChatHistoryEvent(chatEntities,true);
    }

    /**
     * 处理新消息
     * @param superMessage
     */
    @Override
    public ChatEntity inMessage(SuperMessage superMessage) {
        // Only messages not counted as self-sent get a receipt and start as unread (1).
        // Device-to-device messages count as received even when sent by this user.
        boolean selfSend = isSelfSendWithDevice(superMessage);//本机之间消息也要处理
        int isUnReadMessage = 0;
        if(!selfSend){
            // The receipt is sent before the on-screen check below, so it goes out even when the
            // conversation is open.
            returnMessageRecevie(superMessage);
            isUnReadMessage = 1;
        }else{
            isUnReadMessage = 0;
        }

        //当前会话界面显示则不计未读数
        if(ifActivityShow(superMessage)){
            isUnReadMessage =0;
        }
        //保存或更新视图数据
        ChatEntity chatEntity = saveAndUpdateMessageUI(superMessage);
        //最新一条消息与消息页
        MessageNotifyManager.INSTANCE.processNewest(superMessage,isUnReadMessage);

        // Notifies when the message is still unread, or when someone else sent it while
        // isAppForToBack is true. Example: a friend's message while that chat is open has unread
        // 0, so only isAppForToBack decides.
        if(isUnReadMessage>0||(!selfSend&&NewApplication.instance.isAppForToBack())){//不是本人或者不在我的会话界面
            //通知栏显示
            MessageNotifyManager.INSTANCE.notify(superMessage);
        }
        return chatEntity;
    }

    /**
     * The row the subclass stores and shows here is what inMessage returns.
     */
    protected abstract ChatEntity saveAndUpdateMessageUI(SuperMessage superMessage);

    protected abstract void returnMessageRecevie(SuperMessage superMessage);


    protected boolean ifSelfSend(SuperMessage superMessage){
        // Sender is identified by the message username equalling the logged-in user's id.
        return NewApplication.instance.getHmtUser().getUserid().equals(superMessage.getUsername());
    }

    protected boolean ifSelfSend(ChatEntity chatEntity){
        // For stored rows, direction is read from fromOrTo holding the MESSAGE_SEND name instead.
        return EnumLocalMessageType.MESSAGE_SEND.name().equals(chatEntity.getFromOrTo());
    }

    /**
     * 默认如果设备之间的消息,则不算前端用户的本人消息,处理融合消息分页问题
     * @param superMessage
     * @return
     */
    protected boolean isSelfSendWithDevice(SuperMessage superMessage){
        if(superMessage instanceof SuperPrivateMessage){
            SuperPrivateMessage superPrivateMessage = (SuperPrivateMessage) superMessage;
            // The other party is the friend when this user sent the message, otherwise the sender;
            // only that name is tested as a device. Non-private messages skip this and use plain
            // ifSelfSend.
            String checkDeviceName = ifSelfSend(superMessage)?superPrivateMessage.getFriendname():superPrivateMessage.getUsername();
            if(DeviceTools.ifDevice(checkDeviceName)){//设备之间消息即使是本人也当做收到消息处理，方便消息融合分页
                return false;
            }
        }
        return ifSelfSend(superMessage);
    }

    /**
     * 处理当前会话界面是否显示本消息，若显示则不再通知栏提示
     * @param uniqueValue
     * @return
     */
    protected boolean doIfActivityShow(String uniqueValue){
        // Nulls on either side become empty strings, so a null key with no current conversation
        // also counts as shown.
        String currentUniqueId = NewApplication.instance.getCurrentTalkToUniqueId();
        if(uniqueValue==null) uniqueValue = "";
        if(currentUniqueId==null) currentUniqueId = "";
        if(uniqueValue.equals(currentUniqueId)){
            return true;
        }
        return false;
    }

    /**
     * 是否需要通知栏提示
     * @param superMessage
     * @return
     */
    @Override
    public boolean isNeedNotify(SuperMessage superMessage) {
        // Order matters. On the home screen with isAppForToBack false, nothing is posted. A
        // message whose conversation is not showing always notifies. One whose conversation is
        // showing notifies only when isAppForToBack is true. Any exception falls back to
        // notifying.
        try {
            Activity activity = NewApplication.instance.getCurrentActivity();
            if(activity!=null&&activity instanceof HomeActivity&&!NewApplication.instance.isAppForToBack()){
                return false;
            }
            if(!ifActivityShow(superMessage)){
                return true;
            }
            return NewApplication.instance.isAppForToBack();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public String getTitle(NewestLocalMessageEntity newestLocalMessageEntity) {
        return newestLocalMessageEntity.getMarkName();
    }

    @Override
    public boolean ifIgnore(ChatEntity chatEntity) {
        // Nothing is filtered by default; subclasses override to skip rows or messages.
        return false;
    }

    @Override
    public boolean ifIgnore(SuperMessage superMessage) {
        return false;
    }

    @Override
    public void revoke(ChatEntity sourceEntity,boolean ifSelf) {
        // Both lookups happen before deleteChatEntity, so the child row still exists to be carried
        // in the deletion event below.
        ChatEntity sonHistoryDataBase = getSonHistoryDataBase(sourceEntity);
        //尝试获取前一条消息,若前一条为空，则显示撤回状态消息
        ChatEntity lastChatEntity = getLastFatherChatEntity(sourceEntity);
        deleteChatEntity(sourceEntity);
        if(ifActivityShow(sonHistoryDataBase)){//界面显示则修改界面
            EventBusUtils.getInstance().post(new EBChatHistoryDeleteSucessEvent(sonHistoryDataBase));
        }

        // If an earlier message exists and is not the revoked one, the newest entry is re-saved
        // with count -1. Otherwise a status text stamped with the revoked row's time goes through
        // processNewest with -1 and notifies only when its conversation is not on screen.
        if(lastChatEntity!=null&&!lastChatEntity.equals(sourceEntity)){//不为空
            NewestLocalMessageEntity newest = getNewest(sourceEntity);
            newest.setCount(-1);
            NewestLocalEventUtils.saveOrUpdateNewestMsg(newest);
        }else{//若前面无消息则显示撤回状态消息
            SuperMessage textMessage = getTextMessage(ifSelf ? "你成功撤回了一条消息" : "对方撤回了一条消息",sourceEntity,ifSelf);
            textMessage.setTime(TimeTools.getAllDateTime(sourceEntity.getDate()));

            MessageNotifyManager.INSTANCE.processNewest(textMessage,-1);

            if(!ifActivityShow(textMessage)){
                MessageNotifyManager.INSTANCE.notify(textMessage);
            }
        }

    }

    /**
     * One condition, subId plus current user id, is applied to both the row's own table and the
     * subclass's child entity table. A DbException is only printed, so revoke carries on after a
     * failed delete.
     */
    private void deleteChatEntity(ChatEntity chatEntity){
        //默认为简单的消息记录
        WhereBuilder builder = WhereBuilder.b("subId", "=", chatEntity.getSubId()).and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
        try {
            dm.delete(chatEntity.getClass(),builder);
            dm.delete(getSongEntityClass(),builder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 只保存到本地数据库
     * @param superMessage
     * @return
     */
    @Override
    public ChatEntity saveHistoryDataBase(SuperMessage superMessage) {
        // Returns null here; this and the hooks down to processShareOrForword are no-ops or return
        // null unless a subclass overrides them.
        return null;
    }

    /**
     * 通用保存
     * @param chatEntity
     */
    @Override
    protected void doSaveHistoryDataBase(ChatEntity chatEntity) {

    }

    @Override
    protected void doSaveHistoryDataBases(List<ChatEntity> chatEntitys) {

    }

    /**
     * 保存到服务器
     * @param chatEntity
     * @return
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        return null;
    }

    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        return null;
    }

    /**
     * 修改消息状态从发送中=》发送成功、失败
     * @param superMessage
     */
    @Override
    protected ChatEntity updateChatEntityDataBaseSucess(SuperMessage superMessage) {
        return null;
    }

    @Override
    protected void processShareOrForword(SuperMessage superMessage){

    }


    /**
     * 获取实际消息实体
     * @param jsonOb
     * @param mInstance
     * @return
     */
    @Override
    public SuperMessage getMessage(JsonObject jsonOb, Gson mInstance) {
        // Deserializes the raw JSON into whatever network message class the subclass names, using
        // the caller's Gson.
        return mInstance.fromJson(jsonOb, getSongNetMessageClass());
    }

    /**
     * 获取特定类型的会话实体
     * @param talkUniqueId
     * @param pageSize
     * @return
     */
    @Override
    public List<ChatEntity> getLastChatEntties(String talkUniqueId, Integer pageSize) {
        // A null result makes synChatEntities return early.
        return null;
    }

    /**
     * Null means there is no earlier message, which sends revoke and remove to their fallback
     * branches.
     */
    protected ChatEntity getLastFatherChatEntity(ChatEntity chatEntity){return null;}

    protected NewestLocalMessageEntity getNewest(ChatEntity chatEntity){return null;}

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return null;
    }

    @Override
    public void remove(ChatEntity chatEntity) {
        // Deletes through doRemove, which is empty here, then rebuilds the newest entry from the
        // previous message. With no previous message, an existing newest entry keeps its row but
        // its content is blanked; a missing entry is skipped.
        doRemove(chatEntity);
        //处理消息工作
        ChatEntity last = getLastFatherChatEntity(chatEntity);
        if(last==null){
            NewestLocalMessageEntity newest = getNewest(chatEntity);
            if(newest!=null) {
                newest.setContent("");
                NewestLocalEventUtils.saveOrUpdateNewestMsg(newest);
            }
            return;
        }
        MessageContext.INSTANCE.processNewest(last);
    }

    @Override
    public void doRemove(ChatEntity chatEntity){

    }

    @Override
    public DraftEntity getDraftEntity(NewestLocalMessageEntity newestLocalMessageEntity){
        return null;
    }

    protected abstract SuperMessage getTextMessage(String content,ChatEntity sourceEntity,boolean ifSelf);

    protected abstract void loadNewestLocalMessageEntity(NewestLocalMessageEntity newest,SuperMessage superMessage);



    /**************************************************转发**********************************************************/
    protected void udpateTCPMessage(UploadFileVo uploadFileVo, SuperMessage netMessage){}

    /********************************************公共工具方法********************************************************/

    public Callback.Cancelable uploadFile(SuperMessage netMessage,String requestUrl,String fileLocalPath, String className, String methodName,ProgressCallbackAdapter progressCallbackAdapter) {
        // Sends the file as the multipart field multipartFile with a fixed wd query parameter.
        // SSOID is added only when a ticket key is set.
        RequestParams params = new RequestParams(requestUrl);
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("multipartFile", new File(fileLocalPath));
        if (NewApplication.instance.getTicketKey() != null) {
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        // Without a caller callback, a new adapter receives every argument so it can repeat this
        // exact request and later forward netMessage by className/methodName.
        return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter==null?new Http2TcpProgressCallbackAdapter(netMessage,requestUrl,fileLocalPath,className,methodName):progressCallbackAdapter);
    }

    /**
     * Inner, non-static class, so it can call the outer processor's uploadFile and
     * udpateTCPMessage and read TOTAL_COUNT.
     */
    public class Http2TcpProgressCallbackAdapter extends ProgressCallbackAdapter{
        SuperMessage netMessage;
        String requestUrl;
        String fileLocalPath;
        String className;
        String methodName;
        /**
         * Retries of this one upload, so each upload through the adapter has its own TOTAL_COUNT.
         */
        private Integer mRetryCount = 0;

        public Http2TcpProgressCallbackAdapter(SuperMessage netMessage,String requestUrl,String fileLocalPath, String className, String methodName){
            this.netMessage = netMessage;
            this.requestUrl = requestUrl;
            this.fileLocalPath = fileLocalPath;
            this.className = className;
            this.methodName = methodName;
        }

        @Override
        public void onSuccess(String s) {
            super.onSuccess(s);
            Gson gson = new Gson();
            // Parses the body as HDYApiResponse of UploadFileVo; code 0 counts as success.
            HDYApiResponse<UploadFileVo> fileVoResult = gson.fromJson(s, new TypeToken<HDYApiResponse<UploadFileVo>>() {}.getType());
            // A non-zero code re-uploads the same file with this same callback until mRetryCount
            // reaches TOTAL_COUNT. After that, a response with a non-zero code is dropped.
            if (fileVoResult.getCode() != 0 && mRetryCount < TOTAL_COUNT) {
                mRetryCount++;
                // Passes this callback so the retry keeps the same counter.
                uploadFile(netMessage,requestUrl,fileLocalPath,className,methodName,this);
                return;
            }
            if (fileVoResult.getCode() != 0) {
                return;
            }
            UploadFileVo uploadFileVo = fileVoResult.data();
            //保存转存信息并修改sendMessageType
            udpateTCPMessage(uploadFileVo,netMessage);
            // Builds a Call naming className and methodName, with one SuperMessage parameter type,
            // netMessage as the argument and the ticket key, then sends it with false.
            CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, className, methodName, new Class[]{SuperMessage.class}, new Object[]{netMessage}, NewApplication.instance.getTicketKey()),false);
        }
    }
}
