package com.belviro.android.hmt.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mingle.headsUp.HeadsUp;
import com.mingle.headsUp.HeadsUpManager;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.NotifyDTO;
import com.belviro.android.hmt.service.VibratorAndRingtoneService;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.other.MiSupportBadgerHelper;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.IncrementUpdateTips;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.pojo.IncrementUpdateNewestVo;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.leolin.shortcutbadger.ShortcutBadger;

public enum MessageNotifyManager {

    INSTANCE;

    private static final long ELIMINATE_OUT_TIME_MILLIS = 1000 * 60 * 2; // 消除通知时限2分钟
    public static final String NOTIFYACTION_KEY = "notifyAction";
    protected ExecutorService exec = Executors.newFixedThreadPool(5);

    private Map<String, Integer> privateChatMap = new ConcurrentHashMap<>();
    private Map<String, Integer> groupChatMap = new ConcurrentHashMap<>();
    private Map<String, Integer> otherMap = new ConcurrentHashMap<>();


    private Map<String, Long> privateEliminateMap = new ConcurrentHashMap<>();
    private Map<String, Long> groupEliminateMap = new ConcurrentHashMap<>();
    private Map<String, Long> otherEliminateMap = new ConcurrentHashMap<>();


    public ChatEntity inMessage(SuperMessage superMessage) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(superMessage.getType().name());
        // 没有找到处理器
        if (messageProcessor == null) {
            return null;
        }

        if (superMessage.getType() == EnumMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS || superMessage.getType() == EnumMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS){
            superMessage.setUsername("小蒙机器人系统消息");
        }
        return messageProcessor.inMessage(superMessage);
    }


    public void processNewest(List<IncrementUpdateNewestVo> listNewest) {
        if (listNewest == null || listNewest.isEmpty()) {
            return;
        }
        long maxVersion = 1L; // 这个变量是用来记录，列表中所有的更新消息的版本的最大值
        List<NewestLocalMessageEntity> notifyNewests = new ArrayList<>();
        for (IncrementUpdateNewestVo increment : listNewest) {
            long version = increment.getIncrementUpdate().getVersion();
            if (maxVersion < version) { // 這是求更新消息的最大版本号
                maxVersion = version;
            }
            Newest newest = increment.getNewest();
            NewestLocalMessageEntity newestMsg = NewestLocalEventUtils.newestToMsgEntity(newest);

            // 如果是删除的更新消息，要删除所有的消息
            boolean isDelete = false;

            // 删除状态时删除本地的相应消息，并在事件中带上删除标识
            if (increment.getIncrementUpdate().getStatus().equals(IncrementUpdateTips.STATUS_OF_DELETE)) { // 判断一下是否是删除的状态
                MessageUtils.deleteLocalEntity(newest);
                isDelete = true;
            } else {
                // 设置会话标题
                loadNewestLocalMessage(newestMsg);
                // 1. 保存或更新会话
                NewestLocalEventUtils.saveOrUpdateNewestMsg(newestMsg);
                if (newestMsg != null && newestMsg.getCount() > 0) {
                    notifyNewests.add(newestMsg);
                }

                // 2. 更新相应的消息列表
                saveMessages(newest.getMessages());
            }
            // 3. 刷新
            EBChatMsgEvent.NewestLocalEvent localEvent = new EBChatMsgEvent.NewestLocalEvent(newestMsg, isDelete);
            EventBusUtils.getInstance().post(localEvent);
        }

        // 4. 记录当前更新消息的最大值
        IncreateVersionUtils.saveOrUpadate(IncrementUpdateTips.TYPE_OF_MESSAGE_SESSION, maxVersion);
        // 5. 通知推送消息
        notify(notifyNewests);
    }



    //聊天记录
    public void saveMessages(List<? extends SuperMessage> superMessages) {
        if (superMessages == null || superMessages.isEmpty()) {
            return;
        }
        SuperMessage superMessage = superMessages.get(0);
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(superMessage.getType().name());
        messageProcessor.saveOrUpdateMessages(superMessages);
    }


    public void loadNewestLocalMessage(NewestLocalMessageEntity newestMsg) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(EnumNewestType.valueOf(newestMsg.getEnumNewestType()));
        newestMsg.setMarkName(messageProcessor.getTitle(newestMsg));
    }


    public void processNewest(SuperMessage superMessage, int count) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(superMessage.getType().name());
        // 没有找到处理器
        if (messageProcessor == null) {
            return;
        }

        NewestLocalMessageEntity newestLocalMessageEntity = messageProcessor.saveOrUpdateNewestDataBase(superMessage, count);
        loadNewestLocalMessage(newestLocalMessageEntity);
    }


    public String getNewestHeadPic(NewestLocalMessageEntity newest) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(EnumNewestType.valueOf(newest.getEnumNewestType()));

        return messageProcessor.getNewestHeadPic(newest);
    }


    public DraftEntity getDraftEntity(NewestLocalMessageEntity newest) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(EnumNewestType.valueOf(newest.getEnumNewestType()));
        return messageProcessor.getDraftEntity(newest);
    }


    public void notify(List<NewestLocalMessageEntity> notifyNewests) {
        if (notifyNewests == null || notifyNewests.isEmpty()) {
            return;
        }

        Context context = NewApplication.instance;
        for (NewestLocalMessageEntity newest : notifyNewests) {
            // 1. 获取是否需要推送
            if (!NewestNotifyProcessor.INSTNACE.isNeedSoundAndVibfrator(newest)) { // 是否许可接收通知
                continue;
            }
            // 2. 获取消息类型， 私聊，群聊，其他占位
            Integer messageType = NewestNotifyProcessor.INSTNACE.getMessageType(newest);
            String uniqueValue = NewestNotifyProcessor.INSTNACE.getUniqueValue(newest);
            // 3. 获取这个消息类型所对应的map
            Map<String, Integer> cacheMap = getCacheMapByType(messageType);
            // 4. 计算当前notifyId对应的消息总量
            long count = newest.getCount();
            int chatOneNumber = addChatNumber(NewestNotifyProcessor.INSTNACE.getUniqueValue(newest), cacheMap, (int) count);
            // 5. 获取内容
            String contend = NewestNotifyProcessor.INSTNACE.getContend(newest);
            // 6. 获取标题
            String title = NewestNotifyProcessor.INSTNACE.getTitle(newest);
            // 7. 获取icon
            Bitmap largeHeadPic = NewestNotifyProcessor.INSTNACE.getLargeHeadPic(newest.getEnumNewestType(), newest.getHeadPic(), newest.getGroupId(), context);
            // 8. 内容文本
            String contentText = getNotifyContentText(chatOneNumber, contend);
            NotifyDTO builder = new NotifyDTO.Builder()
                    .contentText(contentText)
                    .headPicBitMap(largeHeadPic)
                    .ticker(title)
                    .context(context)
                    .notifyId(NewestNotifyProcessor.INSTNACE.getNotifyId(newest))
                    .notifyTag(uniqueValue)
                    .messageType(messageType)
                    .isNeedNotify(NewestNotifyProcessor.INSTNACE.isNeedNotify(newest))
                    .uri(NewestNotifyProcessor.INSTNACE.getSoundUri(newest))
                    .build();
            notifyAction(builder);
        }
    }

    public void notify(SuperMessage superMessage) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(superMessage.getType().name());
        // 没有找到处理器
        if (messageProcessor == null) {
            return;
        }

        // 1. 获取是否需要推送
        if (!messageProcessor.isNeedSoundAndVibfrator(superMessage)) { // 是否许可接收通知
            return;
        }


        // 2. 获取消息类型， 私聊，群聊，其他占位
        Integer messageType = messageProcessor.getMessageType(superMessage);
        String uniqueValue = messageProcessor.getUniqueValue(superMessage);
        // 3. 获取这个消息类型所对应的map
        Map<String, Integer> cacheMap = getCacheMapByType(messageType);
        // 4. 计算当前notifyId对应的消息总量
        int chatOneNumber = addChatOneNumber(messageProcessor.getUniqueValue(superMessage), cacheMap);
        Context context = NewApplication.instance;

        // 5. 获取内容
        String contend = messageProcessor.getContend(superMessage);
        // 6. 获取标题
        String title = messageProcessor.getTitle(superMessage);
        // 7. 获取icon
        Bitmap largeHeadPic = messageProcessor.getLargeHeadPic(superMessage, context);

        // 8. 内容文本
        String contentText = getNotifyContentText(chatOneNumber, contend);
        NotifyDTO builder = new NotifyDTO.Builder()
                .contentText(contentText)
                .headPicBitMap(largeHeadPic)
                .ticker(title)
                .context(context)
                .notifyId(messageProcessor.getNotifyId())
                .notifyTag(uniqueValue)
                .messageType(messageType)
                .isNeedNotify(messageProcessor.isNeedNotify(superMessage))
                .uri(messageProcessor.getSoundUri(superMessage))
                .build();

        notifyAction(builder);
    }


    public SuperMessage getMessage(EnumMessageType type, JsonObject jsonOb, Gson gson) {
        MessageNotifyProcessor messageProcessor = MessageNotifyProcessorFactory.INSTANCE.getMessageProcessor(type.name());
        return messageProcessor.getMessage(jsonOb, gson);
    }



    private String getNotifyContentText(int chatOneNumber, String contend) {
        String contentText = chatOneNumber > 1 ? String.format("[%d条]%s", chatOneNumber, contend) : contend;
        return contentText;
    }


    /**
     * 发送通知
     */
    public void notifyAction(NotifyDTO builder) {
        if (!NewApplication.instance.isLogin()) {
            return;
        }

        if (!builder.getNeedNotify()) { // 不需要通知栏提醒的，只响铃振动
            VibratorAndRingtoneService.startService(builder.getContext());
            return;
        }

        MiSupportBadgerHelper.setCount(NewApplication.instance, ShortcutBadger.count + 1);

        if (!iFEliminateChatEndTime(builder.getMessageType(), builder.getNotifyTag())) {
            sendNormalNotify(builder);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sendNormalNotify(builder);
        } else {
            sendHeadupNotify(builder);
        }

    }


    private int addChatOneNumber(String chatNumberId, Map<String, Integer> cacheMap) {
        Integer number = cacheMap.get(chatNumberId);
        if (number == null) {
            cacheMap.put(chatNumberId, 1);
            return 1;
        }
        cacheMap.put(chatNumberId, ++number);
        return number;
    }


    /**
     * 以唯一值为键缓存服务端推送的消息数量
     */
    private int addChatNumber(String chatNumberId, Map<String, Integer> cacheMap, Integer newestMessageCount) {
        cacheMap.put(chatNumberId, newestMessageCount);
        return newestMessageCount;
    }

    /**
     * 增加一个需要被消除的唯一值，记录加入时间
     *
     * @param messageType 类型
     * @param value 唯一值
     */
    public void addEliminateChatCache(Integer messageType, String value) {
        Map<String, Long> cacheMap = getEliminateCacheMapByType(messageType);
        if (cacheMap.containsKey(value)) {
            return;
        }
        cacheMap.put(value, System.currentTimeMillis());
    }


    public boolean iFEliminateChatEndTime(Integer messageType, String chatRoomId) {
        Map<String, Long> eliminateCacheMapByType = getEliminateCacheMapByType(messageType);
        if (!eliminateCacheMapByType.containsKey(chatRoomId)) {
            return true;
        }
        Long startTime = eliminateCacheMapByType.get(chatRoomId);
        if (startTime == null) {
            return true;
        }
        // 超过时限则移除
        if ((System.currentTimeMillis() - startTime) > ELIMINATE_OUT_TIME_MILLIS) {
            eliminateCacheMapByType.remove(chatRoomId);
            return true;
        }

        return false;
    }

    /**
     * 获取类型对应的缓存，1 私聊，2 群聊
     */
    private Map<String, Integer> getCacheMapByType(Integer messageType) {
        Map<String, Integer> cacheMap;
        if (1 == messageType.intValue()) {
            cacheMap = privateChatMap;
        } else if (2 == messageType.intValue()) {
            cacheMap = groupChatMap;
        } else {
            cacheMap = otherMap;
        }
        return cacheMap;
    }


    /**
     * 获取类型对应的时间缓存，1 私聊，2 群聊
     */
    private Map<String, Long> getEliminateCacheMapByType(Integer messageType) {
        Map<String, Long> cacheMap;
        if (1 == messageType.intValue()) {
            cacheMap = privateEliminateMap;
        } else if (2 == messageType.intValue()) {
            cacheMap = groupEliminateMap;
        } else {
            cacheMap = otherEliminateMap;
        }
        return cacheMap;
    }

    private void sendHeadupNotify(NotifyDTO builder) {
        try {
            Integer notifyId = builder.getNotifyId();
            HeadsUp.Builder headsUpNotifyBuilder = getHeadsUpNotifyBuilder(builder);
            PendingIntent deletePendingIntent = getDeletePendingIntent(builder.getContext(), builder.getMessageType(), builder.getNotifyTag());
            headsUpNotifyBuilder.setDeleteIntent(deletePendingIntent);
            HeadsUpManager instant = HeadsUpManager.getInstant(builder.getContext());
            HeadsUp headsUp = headsUpNotifyBuilder.buildHeadUp();
            headsUp.setNotifyTag(builder.getNotifyTag());
            instant.notify(notifyId, headsUp);
        } catch (Exception e) {
            e.printStackTrace();
            sendNormalNotify(builder);
        }
    }

    @TargetApi(16)
    private void sendNormalNotify(NotifyDTO builder) {
        try {
            VibratorAndRingtoneService.startService(builder.getContext());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return;
            }
            // 获取id
            Integer notifyId = builder.getNotifyId();
            String notifyTag = builder.getNotifyTag();
            // 获取通知管理器
            NotificationManager systemService = (NotificationManager) builder.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // 获取builder
            Notification.Builder mBuilder = getNormalSendNotifyBuilder(builder);
            // 删除通知时的广播
            PendingIntent deletePendingIntent = getDeletePendingIntent(builder.getContext(), builder.getMessageType(), builder.getNotifyTag());
            mBuilder.setDeleteIntent(deletePendingIntent);
            // 构造notification
            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            systemService.notify(notifyTag, notifyId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @TargetApi(16)
    private Notification.Builder getNormalSendNotifyBuilder(NotifyDTO builder) throws ExecutionException, InterruptedException {
        PendingIntent pendingIntent = builder.getPendingIntent();
        if (pendingIntent == null) {
            pendingIntent = getPendingIntent(builder.getContext());
        }

        // 获取头像
        Bitmap headPicBitMap = builder.getHeadPicBitMap();
        if (headPicBitMap == null) {
            String imgUrl = String.format("%s/head_pic/head_pic_13.gif", MyApplication.LOGIN_HOST);
            FutureTarget<Bitmap> target =
                    Glide.with(builder.getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .centerCrop()
                            .into(100, 100);
            try {
                Bitmap src = target.get();
                headPicBitMap = BitmapUtils.toRoundBitmap(src);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Notification.Builder mBuilder = new Notification.Builder(builder.getContext())
                .setTicker(builder.getTicker())
                .setContentTitle(builder.getTicker())
                .setContentText(builder.getContentText())
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(headPicBitMap)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (builder.getUri() != null) {
            mBuilder.setSound(builder.getUri());
        }


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            mBuilder.setSmallIcon(R.drawable.hudie_alpha_notify_icon);
            mBuilder.setColor(Color.parseColor("#536dfe"));
        } else {
            mBuilder.setSmallIcon(R.drawable.hudie_notify_icon);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        return mBuilder;
    }


    @TargetApi(21)
    private HeadsUp.Builder getHeadsUpNotifyBuilder(NotifyDTO builder) throws ExecutionException, InterruptedException {
        PendingIntent pendingIntent = builder.getPendingIntent();
        if (pendingIntent == null) {
            pendingIntent = getPendingIntent(builder.getContext());
        }
        // 获取头像
        Bitmap headPicBitMap = builder.getHeadPicBitMap();
        if (headPicBitMap == null) {
            String imgUrl = String.format("%s/head_pic/head_pic_13.gif", MyApplication.LOGIN_HOST);
            FutureTarget<Bitmap> target =
                    Glide.with(builder.getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .centerCrop()
                            .into(100, 100);
            Bitmap src = target.get();
            headPicBitMap = BitmapUtils.toRoundBitmap(src);
        }

        HeadsUp.Builder builder1 = new HeadsUp.Builder(builder.getContext())
                .setContentTitle("标题")
                .setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(headPicBitMap)
                .setContentIntent(pendingIntent)
                .setTicker(builder.getTicker())
                .setContentTitle(builder.getTicker())
                .setContentText(builder.getContentText())
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setPendingIntent(pendingIntent);

        if (builder.getUri() != null) {
            builder1.setSound(builder.getUri());
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            builder1.setSmallIcon(R.drawable.hudie_alpha_notify_icon);
            builder1.setColor(Color.parseColor("#536dfe"));
        } else {
            builder1.setSmallIcon(R.drawable.hudie_notify_icon);
        }
        return builder1;
    }


    private PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(NOTIFYACTION_KEY, "notify");
        intent.putExtra("page", 0);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }


    private PendingIntent getDeletePendingIntent(Context context, Integer messageType, String unionKey) {
        Intent intent = new Intent("com.belviro.notify.DELETE_RECEVIER");
        intent.putExtra("notifyDeleteAction", "deleteAction");
        intent.putExtra("messageType", messageType);
        intent.putExtra("unionKey", unionKey);
        PendingIntent sender = PendingIntent.getBroadcast(context, (messageType + ":" + unionKey).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return sender;
    }


    public void clearAll() {

        exec.execute(new Runnable() {
            @Override
            public void run() {
                privateChatMap.clear();
                groupChatMap.clear();
                otherMap.clear();
                privateEliminateMap.clear();
                groupEliminateMap.clear();
                otherEliminateMap.clear();
                // 消除普通通知栏
                NotificationManager manager = ((NotificationManager) NewApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE));
                manager.cancelAll();
                // 消除悬浮框
                HeadsUpManager.getInstant(NewApplication.instance).cancelAll();
            }
        });
    }

    public void deleteChatNumber(Integer messageType, String uniqueValue) {
        Map<String, Integer> cacheMapByType = getCacheMapByType(messageType);
        cacheMapByType.remove(uniqueValue);
    }


    public void removeNotify(Integer messageType, String uniqueValue) {
        deleteChatNumber(messageType, uniqueValue);
        NotificationManager manager = ((NotificationManager) NewApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE));
        manager.cancel(uniqueValue, getNotifyId(messageType));
    }


    public Integer getNotifyId(Integer messageType) {
        Integer notifyId;
        if (messageType.intValue() == 2) { // 群聊
            notifyId = NotifycationTools.GROUP_NOTIFY_ID;
        } else if (messageType.intValue() == 1) { // 私聊
            notifyId = NotifycationTools.PRIVATE_NOTIFY_ID;
        } else {
            notifyId = NotifycationTools.OTHER_NOTIFY_ID;
        }
        return notifyId;
    }
}
