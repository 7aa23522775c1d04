/*
 * Connects an emoji panel (MyEmotionLayout) to a chat input box and to the chat's send endpoints.
 * Panel clicks insert or delete emotion tokens in the EditText, open other screens, or post a
 * stored custom or GIF expression to one friend or group over HTTP. The click listener is attached
 * only in init, which also stores the weak references and chat target that the callbacks read.
 * Event-bus data events are forwarded to whichever layout was last passed to init. Each send posts
 * a show-dialog event, hides it when the response or error arrives, and passes successful messages
 * to MessageNotifyManager.
 */
package com.belviro.android.hmt.im.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.widget.EditText;

import com.belviro.android.common.Interface.AbsJsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.data.event.EBEmotionBottomListEvent;
import com.belviro.android.data.event.EBEmotionCustomEvent;
import com.belviro.android.data.event.EBEmotionDynamicEvent;
import com.belviro.android.data.event.EBEmotionStaticEvent;
import com.belviro.android.hmt.activity.CommendEmotionActivity;
import com.belviro.android.hmt.activity.CustomExpressionCollcctActivity;
import com.belviro.android.hmt.entity.GroupCustomSendEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.entity.PrivateCustomSendEntity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.view.MyEmotionLayout;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.PicUploadMessage;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * 表情和自定义处理
 */
public enum MyEmotionUtils {

    /**
     * The only instance; creating it runs the constructor once, so the event-bus subscription
     * happens once per process.
     */
    INSTANCE;

    /**
     * Weak references let the long-lived singleton hold a chat screen's views and context without
     * keeping them alive; every use must handle a cleared reference.
     */
    private WeakReference<EditText> input;
    private WeakReference<Context> mContext;
    /**
     * Chooses the private or the group endpoints; for the click listener it is only set in init.
     */
    private boolean isPrivate;
    /**
     * Sent as friendName on private sends and as groupId on group sends.
     */
    private String uniqueId;
    private WeakReference<MyEmotionLayout> chat_face_container;

    /**
     * 自定义汇盟星表情
     */
    protected static final int SEND_CUSTOM = 100;
    /**
     * 自定义gif表情
     */
    protected static final int SEND_GIF = 600;
    /**
     * Set to the local URL of a non-GIF expression before it is sent, and reset after a successful
     * send (null on the private path, "" on the group path).
     */
    protected String sendCustomUrl;

    MyEmotionUtils() {
        EventBusUtils.getInstance().register(this);
    }

    /**
     * Calling init again for another chat replaces every target, so later events and sends go to
     * the newest chat. Private-send responses cast the stored context to ChatActivityNew, so
     * private chats must pass that activity.
     */
    public void init(Context mContext, EditText input, MyEmotionLayout chat_face_container, boolean isPrivate, String uniqueId) {
        this.mContext = new WeakReference(mContext);
        this.input = new WeakReference(input);
        this.isPrivate = isPrivate;
        this.uniqueId = uniqueId;
        chat_face_container.itemClickLitener(itemClick);
        chat_face_container.setBottomList();
        this.chat_face_container = new WeakReference(chat_face_container);
    }

    /**
     * Handlers run on the main thread; each returns early both before the first init (reference
     * still null) and after the layout has been collected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMsgEvent(EBEmotionBottomListEvent emotionDynamicEvent) {
        if (chat_face_container == null) return;
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if (myEmotionLayout == null) return;
        myEmotionLayout.setBottomListData(emotionDynamicEvent.getEmotionBottomEntities());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMsgEvent(EBEmotionCustomEvent emotionCustomEvent) {
        if (chat_face_container == null) return;
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if (myEmotionLayout == null) return;
        myEmotionLayout.apandType(emotionCustomEvent.getLocalCustomExpressionsList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMsgEvent(EBEmotionDynamicEvent emotionDynamicEvent) {
        if (chat_face_container == null) return;
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if (myEmotionLayout == null) return;
        myEmotionLayout.apandType(emotionDynamicEvent.getLocalDynamics());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMsgEvent(EBEmotionStaticEvent emotionStaticEvent) {
        if (chat_face_container == null) return;
        MyEmotionLayout myEmotionLayout = chat_face_container.get();
        if (myEmotionLayout == null) return;
        myEmotionLayout.initAssestEmotion(emotionStaticEvent.getStaticEmotions());
    }

    /**
     * Implements the panel's callbacks; each re-reads the weak references, since the views may be
     * gone by the time a click arrives.
     */
    MyEmotionLayout.setOnItemClick itemClick = new MyEmotionLayout.setOnItemClick() {
        @Override
        public void insert(CharSequence text) {
            EditText edittext = input.get();
            if (edittext == null) return;
            int iCursorStart = Selection.getSelectionStart(edittext.getText());
            int iCursorEnd = Selection.getSelectionEnd(edittext.getText());
            // When a range is selected, it is removed first so the emoji replaces it. The cursor
            // is then re-read because the selection collapses onto the edit point: "abcd" with
            // 1..3 selected becomes "ad", and the text is inserted at 1.
            if (iCursorStart != iCursorEnd) {
                edittext.getText().replace(iCursorStart, iCursorEnd, "");
            }
            int iCursor = Selection.getSelectionEnd(edittext.getText());
            edittext.getText().insert(iCursor, text);
        }

        @Override
        public void delete() {
            EditText edittext = input.get();
            if (edittext == null) return;
            if (edittext.getText().length() != 0) {
                int iCursorEnd = Selection.getSelectionEnd(edittext.getText());
                int iCursorStart = Selection.getSelectionStart(edittext.getText());
                if (iCursorEnd > 0) {
                    if (iCursorEnd == iCursorStart) {
                        // The two-digit check runs first. With "hi#[hmt_emotion_12]#" and the
                        // cursor at 20, the last 18 characters match, so 2..20 is deleted, leaving
                        // "hi".
                        if (MyEmotionUtils.this.isDeletePng(iCursorEnd)) {
                            String st = "#[hmt_emotion_XX]#";
                            edittext.getText().delete(iCursorEnd - st.length(), iCursorEnd);
                        } else if (MyEmotionUtils.this.isDeletePngNew(iCursorEnd)) {
                            String st = "#[hmt_emotion_XXX]#";
                            edittext.getText().delete(iCursorEnd - st.length(), iCursorEnd);
                        } else {
                            edittext.getText().delete(iCursorEnd - 1, iCursorEnd);
                        }
                    } else {
                        edittext.getText().delete(iCursorStart, iCursorEnd);
                    }
                }
            }
        }

        @Override
        public void favoriteClick(LocalCustomExpressions data, int position) {
            // The GIF test comes first, so a GIF entry is always sent by its UUID. Non-GIF entries
            // flagged isOption open the collection screen instead of sending anything.
            if ("gif".equals(data.getType())) {
                SendCustom(isPrivate, data, true);
            } else {
                if (data.isOption()) {
                    Context context = mContext.get();
                    if (context != null) {
                        context.startActivity(new Intent(context, CustomExpressionCollcctActivity.class));
                    }
                } else {
                    // Recorded before the send so the success handlers can reset it.
                    sendCustomUrl = data.getLocaUrl();
                    SendCustom(isPrivate, data, false);
                }
            }
        }

        @Override
        public void bottomAddImgClick() {
            Context context = mContext.get();
            if (context != null) {
                context.startActivity(new Intent(context, CommendEmotionActivity.class));
            }
        }
    };

    /**
     * Takes the text up to the cursor and tests whether its last 18 characters are exactly one
     * token. The regex allows any digit count, but the fixed window means only two-digit ids
     * match. Shorter text or a cleared reference returns false.
     */
    private boolean isDeletePng(int cursor) {
        EditText editText = input.get();
        if (editText == null) return false;
        String st = "#[hmt_emotion_XX]#";
        String content = editText.getText().toString().substring(0, cursor);
        if (content.length() >= st.length()) {
            String checkStr = content.substring(content.length() - st.length(), content.length());
            String regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(checkStr);
            return m.matches();
        }
        return false;
    }

    /**
     * Same test with a 19-character window, which matches only three-digit ids.
     */
    private boolean isDeletePngNew(int cursor) {
        EditText editText = input.get();
        if (editText == null) return false;
        String st = "#[hmt_emotion_XXX]#";
        String content = editText.getText().toString().substring(0, cursor);
        if (content.length() >= st.length()) {
            String checkStr = content.substring(content.length() - st.length(), content.length());
            String regex = "\\#\\[hmt_emotion_\\d+\\]\\#";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(checkStr);
            return m.matches();
        }
        return false;
    }

    /**
     * Routes on the isPrivate argument, not the field; the panel listener passes the field.
     */
    public void SendCustom(boolean isPrivate, LocalCustomExpressions data, boolean isGif) {
        if (isPrivate) {
            SendPrivateCustom(data, isGif);
        } else {
            SendGroupCustom(data, isGif);
        }
    }

    /**
     * GIFs use the dynamic-expression endpoint with the GIF UUID as exId; others use the
     * custom-expression endpoint with the numeric net id turned into a string.
     */
    public void SendPrivateCustom(LocalCustomExpressions data, boolean isGif) {
        EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(true));
        String customPath = "";
        String exId = "";
        int iType = SEND_CUSTOM;
        if (isGif) {
            iType = SEND_GIF;
            //发送gif
            customPath = "/dynamic_expression/sendPrivate.do";
            exId = data.getGifUuId();
        } else {
            iType = SEND_CUSTOM;
            customPath = "/sendPrivateCustomExpression.do";
            exId = data.getNetId() + "";
        }
        Log.e("SendCustom:", "exId:" + exId);
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST + customPath);
        requestParams.addBodyParameter("exId", exId);
        requestParams.addBodyParameter("friendName", uniqueId);

        // The iType passed below comes back in onReceiveMsg's own iType parameter, which shadows
        // the local variable.
        PostEntity postEntity = new PostEntity(new AbsJsonInterface() {
            @Override
            public void onError(Throwable ex) {
                // Both error overloads only hide the progress dialog; nothing is shown to the
                // user.
                super.onError(ex);
                Context context = mContext.get();
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));
            }

            @Override
            public void onError(Throwable ex, int errCode) {
                super.onError(ex, errCode);
                Context context = mContext.get();
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));
            }

            @Override
            public void onReceiveMsg(Object msg, int iType) {
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));
                // Both known types take the same path. Any other value only hides the dialog.
                switch (iType) {
                    case SEND_CUSTOM:
                        sendPrivateCusOrGif(msg);
                        break;
                    case SEND_GIF:
                        sendPrivateCusOrGif(msg);
                        break;
                }
            }
        }, iType, PrivateCustomSendEntity.class, requestParams);
        // 10 * 60 * 1000 = 600000 ms, or ten minutes. It is set on the same RequestParams object
        // after the PostEntity is built but before the request is posted.
        requestParams.setConnectTimeout(10 * 60 * 1000);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * State 0 is treated as success and the returned message is stored. Any other state shows the
     * server's stateInfo as a toast. In both cases the chat then scrolls to the bottom, which
     * needs the context to be a ChatActivityNew.
     */
    private void sendPrivateCusOrGif(Object msg) {
        PrivateCustomSendEntity privateCustomSendEntity = (PrivateCustomSendEntity) msg;
        if (privateCustomSendEntity.getState() == 0) {
            savePrivateCusToDB(privateCustomSendEntity.getResInfo().getMessage());
        } else {
            Context context = mContext.get();
            if (context != null) {
                ToastTools.show(context, privateCustomSendEntity.getStateInfo());
            }
        }
        Context context = mContext.get();
        if (context != null) {
            ((ChatActivityNew)context).moveToBottom();
        }
    }


    /**
     * Hands the sent message to MessageNotifyManager, then posts OnSendCustomPicEvent so
     * subscribers know a custom picture went out.
     */
    private void savePrivateCusToDB(PicUploadMessage picUploadMessage) {
        MessageNotifyManager.INSTANCE.inMessage(picUploadMessage);
        sendCustomUrl = null;
        EventBusUtils.getInstance().post(new SendMessageEvent.OnSendCustomPicEvent());
    }

    /**
     * Mirrors SendPrivateCustom with group endpoints and groupId, but sets the timeout before the
     * PostEntity is built.
     */
    public void SendGroupCustom(LocalCustomExpressions data, boolean isGif) {
        EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(true));
        String customPath = "";
        String exId = "";
        int iType = SEND_CUSTOM;
        if (isGif) {
            iType = SEND_GIF;
            //发送gif
            customPath = "/dynamic_expression/sendGroup.do";
            exId = data.getGifUuId();
        } else {
            iType = SEND_CUSTOM;
            customPath = "/sendGroupCustomExpression.do";
            exId = data.getNetId() + "";
        }
        Log.e("SendCustom:", "exId:" + exId);
        RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST + customPath);
        requestParams.addBodyParameter("exId", exId);
        requestParams.addBodyParameter("groupId", uniqueId);
        requestParams.setConnectTimeout(10 * 60 * 1000);

        PostEntity postEntity = new PostEntity(new AbsJsonInterface() {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                Context context = mContext.get();
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));

            }

            @Override
            public void onError(Throwable ex, int errCode) {
                super.onError(ex, errCode);
                Context context = mContext.get();
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));

            }

            @Override
            public void onReceiveMsg(Object msg, int iType) {
                EventBusUtils.getInstance().post(new SendMessageEvent.OnShowOrDissmissDialog(false));
                switch (iType) {
                    case SEND_CUSTOM:
                        sendGroupCusOrGif(msg);
                        break;
                    case SEND_GIF:
                        sendGroupCusOrGif(msg);
                        break;

                }
            }
        }, iType, GroupCustomSendEntity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Same state handling as the private path, except the chat is not scrolled to the bottom.
     */
    private void sendGroupCusOrGif(Object msg) {
        GroupCustomSendEntity groupCustomSendEntity = (GroupCustomSendEntity) msg;
        if (groupCustomSendEntity.getState() == 0) {
            saveGroupCusToDB(groupCustomSendEntity.getResInfo().getMessage());
        } else {
            Context context = mContext.get();
            if (context != null) {
                ToastTools.show(context, groupCustomSendEntity.getStateInfo());
            }
        }
    }

    private void saveGroupCusToDB(PicGroupMessage picGroupMessage) {
        // Only a non-empty URL is reset, and it becomes "" rather than the null used on the
        // private path.
        if (StringUtils.isNotEmpty(sendCustomUrl)) {
            sendCustomUrl = "";
        }
        MessageNotifyManager.INSTANCE.inMessage(picGroupMessage);
    }


}
