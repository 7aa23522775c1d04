/*
 * Supplies the shared rendering that chat message rows go through: the avatar, the time label,
 * icon click listeners, the sending spinner and the long-press menu titles. Subclasses override
 * the boolean hooks (setCommentView, setIconOnclick, showSending) to switch these common parts
 * off. They override the get…PopTitle methods and getLongClickView to fill the long-press menu.
 * convertReceive and convertSend do nothing when the Context is an Activity that is finishing.
 * initLongPop picks one of four title lists by direction and chat kind, and shows the menu only
 * when a long-click view exists.
 */
package com.belviro.android.hmt.im.impl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.im.ChatMessageProcesserInterface;
import com.belviro.android.hmt.im.adapter.OnPopLongClicked;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.im.utils.NetPathUtils;
import com.belviro.android.hmt.im.widget.ChatViewGroup;
import com.belviro.android.hmt.util.ChatUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractChatMessageProcesser implements ChatMessageProcesserInterface {

    /**
     * Menu titles go into the list passed to OnPopLongClicked.pop, and initLongPop compares
     * entries by string equality.
     */
    public static final String COPY = "复制";

    public static final String COLLECT = "收藏";

    public static final String DELETE = "删除";

    public static final String REVOKE = "撤回";

    public static final String FORWARD = "分享";

    public static final String MULTI_SELCET = "多选";

    public static final String SAVE = "保存";

    /**
     * Its value differs from FORWARD's, so a list holding both keeps them as two entries.
     */
    public static final String SHARE = "分享_底部弹框";


    @Override
    public void convertReceive(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        // Rows bound while the Activity is finishing get no avatar, time or listeners; any other
        // kind of Context always proceeds.
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            if(activity.isFinishing()){
                return;
            }
        }
        //需要设置的通用公共部分布局
        if (setCommentView()) {
            // Received rows use the sender's head_pic from the entity; convertSend passes a device
            // marker or the user's own picture instead.
            setCommentView(context, adapter, helper, entity, entity.getHead_pic());
            // Icon listeners are attached only inside this branch, so returning false from
            // setCommentView also drops them.
            if (setIconOnclick()) {
                helper.addOnClickListener(R.id.receive_chat_icon);
                helper.addOnLongClickListener(R.id.receive_chat_icon);
            }
        }
    }

    @Override
    public void initLongPop(OnPopLongClicked mOnPopLongClicked, BaseViewHolder helper, ChatEntity entity) {
        // getLongClickView returns null by default, so processors that do not override it never
        // show a menu.
        if (getLongClickView(helper) == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.clear();
        // Any direction other than MESSAGE_RECEIEVE, including unknown values, is handled as sent.
        if (entity.getFromOrTo().equals(EnumLocalMessageType.MESSAGE_RECEIEVE.name())) {
            // Any message type other than MESSAGE_PRIVATE is handled as a group message.
            if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(entity.getMessageType())) {
                List<String> privateReceivePopTitle = getPrivateReceivePopTitle(entity);
                // A null list from a subclass means no titles rather than an error.
                if (privateReceivePopTitle != null) {
                    list.addAll(privateReceivePopTitle);
                }
            } else {
                List<String> groupReceivePopTitle = getGroupReceivePopTitle(entity);
                if (groupReceivePopTitle != null) {
                    list.addAll(groupReceivePopTitle);
                }
                // When the stored GroupManagerRight flag is true, REVOKE is added to group menus
                // even if the subclass left it out; the contains check keeps it from appearing
                // twice.
                if (ShareprefrenceUtils.getBoolean(NewApplication.instance, "GroupManagerRight", "whetherHaveRight")) {
                    if (!list.contains(REVOKE)) {
                        list.add(REVOKE);
                    }
                }
            }
        } else {
            if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(entity.getMessageType())) {
                List<String> privateSendPopTitle = getPrivateSendPopTitle(entity);
                if (privateSendPopTitle != null) {
                    list.addAll(privateSendPopTitle);
                }
            } else {
                List<String> groupSendPopTitle = getGroupSendPopTitle(entity);
                if (groupSendPopTitle != null) {
                    list.addAll(groupSendPopTitle);
                }
                if (ShareprefrenceUtils.getBoolean(NewApplication.instance, "GroupManagerRight", "whetherHaveRight")) {
                    if (!list.contains(REVOKE)) {
                        list.add(REVOKE);
                    }
                }
            }
        }
        // The menu anchors to the view returned by this second getLongClickView call, and the
        // adapter position lets the listener find the entity.
        mOnPopLongClicked.pop(getLongClickView(helper), list, helper.getAdapterPosition());
    }

    @Override
    public void convertSend(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        if(context instanceof Activity){
            Activity activity = (Activity) context;
            if(activity.isFinishing()){
                return;
            }
        }
        if (setCommentView()) {
            // For private chats whose friend name DeviceTools.ifDevice accepts, the marker
            // "[#mobile#]" replaces the user's own picture and is passed on to setHeadPic's device
            // checks.
            if (entity instanceof PrivateChatEntity && DeviceTools.ifDevice(((PrivateChatEntity) entity).getFriendName())) {
                setCommentView(context, adapter, helper, entity, "[#mobile#]");
            } else {
                setCommentView(context, adapter, helper, entity, NewApplication.instance.getHmtUserHeadpic());
            }
        }
        // The progress bar visibility is set on every bind, so a recycled view does not keep the
        // previous row's state.
        if (showSending()) {
            isSendOk(helper, entity);
        }
    }

    private void isSendOk(BaseViewHolder helper, ChatEntity entity) {
        // Visible only when sendStatus equals SEND_STATUS_LOADING; any other status, or null,
        // hides it.
        helper.setVisible(R.id.pb_sending, ChatEntity.SEND_STATUS_LOADING.equals(entity.getSendStatus()));
    }

    /**
     * Overridable so subclasses can change the shared step; the avatar is set before the time
     * label.
     */
    protected void setCommentView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, String head_pic) {
        setHeadPic(context, helper, head_pic);
        initTime(adapter, helper, entity);
    }

    /**
     * Checks head_pic for a mobile marker, then a PC marker, and otherwise treats it as a path
     * joined to LOGIN_HOST; all three cases fall back to the default head image.
     */
    private void setHeadPic(Context context, BaseViewHolder helper, String head_pic) {
        ChatViewGroup content_view = helper.getView(R.id.chat_content_view);
        ImageView chat_icon = content_view.getChatIcon();

        if (DeviceTools.isMobileDevice(head_pic)) {
            GlideImageUtils.loadCircleImage(context, R.drawable.device_mobile_icon, R.mipmap.head_default, chat_icon);
        } else if (DeviceTools.isPCDevice(head_pic)) {
            GlideImageUtils.loadCircleImage(context, R.drawable.device_pc_icon, R.mipmap.head_default, chat_icon);
        } else {
            GlideImageUtils.loadCircleImage(context, NetPathUtils.getNetSuffix(MyApplication.LOGIN_HOST, head_pic), R.mipmap.head_default, chat_icon);
        }
    }

    private void setDeviceHeadPic(Context context, BaseViewHolder helper, String friendName) {

    }

    /**
     * Decides whether this row shows its time label by comparing its date with the previous item
     * in the adapter's data.
     */
    private void initTime(BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        ChatViewGroup content_view = helper.getView(R.id.chat_content_view);
        // The position comes from the holder, so the previous message is the data entry at
        // position - 1.
        int position = helper.getAdapterPosition();
        // Empty data returns without touching the time label.
        if (adapter.getData().isEmpty() || adapter.getData().size() < position)
            return;
        boolean isShowTime = false;
        // The first row always shows its time.
        if (position != 0) {
            ChatEntity chatEntity = (ChatEntity) adapter.getData().get(position - 1);
            if (entity.getDate() != null && chatEntity.getDate() != null) {
                // Milliseconds since the previous message. For example, 10:00:00 and 10:03:00 give
                // 180000, which is above 150000, so the time shows; a two-minute gap (120000)
                // leaves it hidden.
                long currentDivTime = entity.getDate().getTime() - chatEntity.getDate().getTime();
                // 与上一条消息间隔超过 2.5 分钟才显示时间
                if (currentDivTime > 150000L) {
                    isShowTime = true;
                }
            } else {
                // If either date is null, the time label is cleared and hidden.
                content_view.setChatTime("", false);
                return;
            }
        } else {
            isShowTime = true;
        }
        //不能复用，必须每次渲染
        if (entity.getDate() == null) {
            content_view.setChatTime("", false);
            return;
        }
        // The formatted time is always written; isShowTime only decides whether it is visible.
        content_view.setChatTime(ChatUtils.getTime(entity.getDate()), isShowTime);
    }

    /**
     * The default null makes initLongPop return without showing a menu.
     */
    @Override
    public View getLongClickView(BaseViewHolder helper) {
        return null;
    }

    /**
     * The default title lists are empty, so without overrides a menu holds only REVOKE, and only
     * for group rows when the manager flag is set.
     */
    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity entity) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity entity) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity entity) {
        return new ArrayList<>();
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity entity) {
        return new ArrayList<>();
    }

    /**
     * Returning false skips the avatar, the time label and the icon listeners in both convert
     * methods.
     */
    public boolean setCommentView() {
        return true;
    }

    /**
     * Read only by convertReceive; sent rows never get icon listeners here.
     */
    public boolean setIconOnclick() {
        return true;
    }

    /**
     * Returning false leaves pb_sending untouched in convertSend.
     */
    public boolean showSending() {
        return true;
    }

}
