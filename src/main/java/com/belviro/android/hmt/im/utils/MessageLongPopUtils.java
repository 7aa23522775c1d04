/*
 * Shows and handles the long-press menu on one chat message, for private or group chats depending
 * on the isPrivate flag given at construction. pop() builds a PopupList over the message view, and
 * each tapped item title goes to click(), which dispatches by title to copy, delete, share or
 * forward, save, multi-select, revoke or collect. isPrivate decides whether entities are cast to
 * the Private* or Group* classes, so it must match the entities passed in. The context is cast to
 * Activity in several paths, and the adapter is cast to ChatAdapterNew before each popup shows.
 * Downloads write the updated video entity back through the shared DbManager, and revokes depend
 * on a stored "firstRevoke" flag.
 */
package com.belviro.android.hmt.im.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.view.PopupList;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ChatRevokeMessageVo;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupChatSelfCard;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatSelfCard;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.entity.PrivateChatVideo;
import com.belviro.android.hmt.im.adapter.ChatAdapterNew;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.view.IMShareActivity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.news.util.AppSharedPreferencesUtlis;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.enums.EnumMessageType;
import com.belviro.tools.FileTools;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MessageLongPopUtils {

    /**
     * Starts as true and is replaced by updateNotShow() in the constructor; while true,
     * beforeShowPop() keeps the menu from appearing.
     */
    private boolean notShow = true;
    /**
     * Expected to be an Activity: the permission requests, share sheet and runOnUiThread calls all
     * cast it to Activity.
     */
    private Context mContext;
    /**
     * Compared with EnumLocalMessageType names in updateNotShow() and collectPic() to tell
     * nearby-area groups from custom groups; for group chats it must not be null, because equals
     * is called on it.
     */
    private String mGroupType;
    /**
     * Replaced on every pop() call, so dismiss() only hides the most recently built menu.
     */
    PopupList popupList;
    /**
     * Taken from Dbutils when the object is built; the download callbacks use it to persist a
     * video's new local path.
     */
    private DbManager dm;
    /**
     * Must be a ChatAdapterNew, because beforeShowPop() casts it to read the multi-select state;
     * click() also reads its data size to reject positions that are out of range.
     */
    private BaseQuickAdapter mBaseQuickAdapter;
    private boolean isPrivate;
    /**
     * Kept as a field so the dialog's own button listener can dismiss it after sending the revoke.
     */
    private CustomAlertDialog mCustomAlertDialog;

    /**
     * Receives false on every menu tap before dispatch, and then true when the tapped item is the
     * multi-select entry.
     */
    public interface OnMultiSelectLisenter {
        void onMultiSelect(boolean isSelect);
    }

    /**
     * @param isJoinUser  自定义或附近群组用于判断是否加入
     */
    public MessageLongPopUtils(Context context, boolean isPrivate, String groupType, boolean isJoinUser, BaseQuickAdapter baseAdapter) {
        mContext = context;
        mGroupType = groupType;
        mBaseQuickAdapter = baseAdapter;
        this.isPrivate = isPrivate;
        dm = Dbutils.getInstance().getDM();
        // Runs after isPrivate and mGroupType are assigned, because updateNotShow() reads both
        // fields.
        updateNotShow(isJoinUser);
    }

    /**
     * Decides whether the menu may show: private chats always allow it, and group chats allow it
     * unless the group type is MESSAGE_AREA_GROUP and the user has not joined. For example, an
     * area group with isJoinUser false sets notShow to true, while the same group with isJoinUser
     * true sets it to false. Callers can call this again when the join state changes.
     */
    public void updateNotShow(boolean isJoinUser) {

        if (isPrivate) {
            notShow = false;
        } else if (mGroupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name()) && !isJoinUser) {
            notShow = true;
        } else {
            notShow = false;
        }
    }

    public boolean isNotShow() {
        return notShow;
    }

    /**
     * Builds a fresh PopupList anchored on the message view, using the given titles, and returns
     * it so the caller can attach or show it. titlePositon is the message's index in the adapter
     * data, and it is passed through to click() and to the delete event.
     */
    public PopupList pop(final View anchorView, final List<String> list, final ChatEntity chatEntity, final int titlePositon, final OnMultiSelectLisenter lisenter) {
        popupList = new PopupList();
        popupList.init(mContext, anchorView, list, new PopupList.OnPopupListClickListener() {
            @Override
            public void onPopupListClick(View contextView, int contentPosition, int position) {
                // Leaves multi-select before handling any item; the multi-select case in click()
                // then turns it back on, so the later call wins.
                if (lisenter != null) {
                    lisenter.onMultiSelect(false);
                }
                // The index reported by PopupList is mapped back to its title string, because
                // click() switches on the title text, not on the index.
                String title = list.get(position);
                click(anchorView, title, titlePositon, chatEntity, lisenter);

            }

            @Override
            public boolean beforeShowPop() {
                // The popup is suppressed while the adapter is in multi-select mode, and otherwise
                // only when notShow is set.
                if (((ChatAdapterNew) mBaseQuickAdapter).isMutilSelect()) {
                    return false;
                }
                return !notShow;
            }

            @Override
            public void showPop() {

            }
        });
        // Draws the arrow indicator as 16 dp wide and 8 dp high in dark gray, converted to pixels
        // for the current context.
        popupList.setIndicatorView(popupList.getDefaultIndicatorView(DiPUtils.dip2px(mContext, 16), DiPUtils.dip2px(mContext, 8), Color.DKGRAY));

        return popupList;
    }

    /**
     * Dispatches on the literal menu title, so the titles in the list passed to pop() must match
     * these case strings exactly; a title with no matching case does nothing. The method is
     * public, so callers can also trigger an action without the popup.
     */
    public void click(View anchorView, String title, int titlePositon, ChatEntity chatEntity, OnMultiSelectLisenter lisenter) {

        // Drops the action if the position is no longer inside the adapter data; for example, with
        // 3 items, position 3 returns at once.
        if (mBaseQuickAdapter.getData().size() <= titlePositon) {
            return;
        }
        switch (title) {
            case "复制":
                // 这里只有私聊和群聊文本需要复制
                if (TextUtils.equals(EnumLocalMessageType.TEXT.name(), chatEntity.getSubType())
                        || TextUtils.equals(EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name(), chatEntity.getSubType())) {
                    copyToClip(chatEntity);
                }

                break;
            case "删除":
                deleteSingleHistroy(titlePositon, chatEntity);
                break;
            case "分享":
                // Map messages skip the share screen and go straight to the forward chooser; every
                // other subtype opens IMShareActivity with the entity and the isPrivate flag as
                // extras.
                if (isPrivate) {
                    PrivateChatEntity privateChatEntity = (PrivateChatEntity) chatEntity;
                    if (privateChatEntity.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                        forward(privateChatEntity);
                    } else {
                        Intent intent = new Intent(mContext, IMShareActivity.class);
                        intent.putExtra("chat", chatEntity);
                        intent.putExtra("isPrivate", isPrivate);
                        mContext.startActivity(intent);
                    }

                } else {
                    GroupChatEntity groupChatEntity = (GroupChatEntity) chatEntity;
                    if (groupChatEntity.getSubType().equals(EnumLocalMessageType.MAP.name())) {
                        forward(groupChatEntity);
                    } else {
                        Intent intent = new Intent(mContext, IMShareActivity.class);
                        intent.putExtra("chat", chatEntity);
                        intent.putExtra("isPrivate", isPrivate);
                        mContext.startActivity(intent);
                    }
                }

                break;
            case "保存":
                saveVideoOrPicPermissions(chatEntity);
                break;
            case "多选":
                if (lisenter != null) {
                    lisenter.onMultiSelect(true);
                }

                break;
            // This title opens the bottom share sheet, and only picture messages go on;
            // sharePopupWindow() has overloads for the private and the group picture class.
            case "分享_底部弹框":
                // 只处理图片
                if (!TextUtils.equals(EnumLocalMessageType.PIC.name(), chatEntity.getSubType())) {
                    return;
                }
                if (isPrivate) {
                    PrivateChatPic privateChatPic = (PrivateChatPic) chatEntity;
                    sharePopupWindow(anchorView, privateChatPic);
                } else {
                    GroupChatPic groupChatPic = (GroupChatPic) chatEntity;
                    sharePopupWindow(anchorView, groupChatPic);
                }

                break;
            case "撤回":

                // A message with no getLocalNetMessageId() cannot be sent in a revoke call, which
                // needs that id, so it is only deleted locally, the same way the delete item does.
                if (chatEntity.getLocalNetMessageId() == null) {
                    deleteSingleHistroy(titlePositon, chatEntity);
                    return;
                }
                // Until the user has confirmed the revoke dialog once, the flag reads true (its
                // default) and the revoke goes through the server check in withdrawMessage();
                // after that, it is sent directly through CallUtils.
                if (AppSharedPreferencesUtlis.getBoolean("firstRevoke", true)) {
                    withdrawMessage(chatEntity);
                } else {
                    CallUtils.sendClient(isPrivate ? "superPrivateMessageAction" : "superGroupMessageAction",
                            "revoke", new Class[]{Integer.class}, new Object[]{chatEntity.getLocalNetMessageId()}, mContext);
                }

                break;
            case "收藏":
                // 這里只有圖片需要收藏
                if (TextUtils.equals(EnumLocalMessageType.PIC.name(), chatEntity.getSubType()) ||TextUtils.equals(EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name(), chatEntity.getSubType())) {
                    collectPic(chatEntity);
                }
                break;
        }
    }

    /**
     * Safe to call before pop(), because popupList stays null until then.
     */
    public void dismiss() {
        if (popupList != null) {
            popupList.hidePopupListWindow();
        }
    }

    /**
     * 保存之前检查权限
     */
    private void saveVideoOrPicPermissions(ChatEntity chatEntity) {
        // The save only starts once write-storage permission is granted; a denial makes no further
        // calls from here. Videos then ask for the same permission again inside
        // downloadVideoNetwork().
        HmCRxPermissionUtil.request((Activity) mContext, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean aBoolean) {
                if (aBoolean) {
                    saveVideoOrPic(chatEntity);
                }
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 保存视频或者图片到本地
     */
    private void saveVideoOrPic(ChatEntity chatEntity) {
        // Videos are downloaded from the network unless already stored locally, and pictures are
        // handed to toSavePic() with access parameters added to remote URLs; any other subtype
        // does nothing.
        if (EnumLocalMessageType.VIDEO.name().equals(chatEntity.getSubType()) ||EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO.name().equals(chatEntity.getSubType())) {

            if (isPrivate) {
                PrivateChatVideo privateChatVideo = (PrivateChatVideo) chatEntity;
                // "NO" is the marker that the download callbacks write after a successful save, so
                // a video saved before only shows its existing path, with no second download.
                if ("NO".equals(privateChatVideo.getIsVideoGetNet())) {
                    ToastUtils.showShort("视频已保存到：" + privateChatVideo.getVideoFilePath());
                    return;
                }
                ToastUtils.showShort("正在保存...");
                // The stored file path is turned into a network URL by NetPathUtils, and then the
                // query string with the private user name, friend name and ticket key is added.
                String netUrl = NetPathUtils.getNetSuffix(privateChatVideo.getVideoFilePath()) + "?type=PRIVATE&mark=" + privateChatVideo.getUserName() + "&friendMark="
                        + privateChatVideo.getFriendName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                downloadVideoNetwork(mContext, privateChatVideo, netUrl);
            } else {
                GroupChatVideo groupChatVideo = (GroupChatVideo) chatEntity;
                if ("NO".equals(groupChatVideo.getIsVideoGetNet())) {
                    ToastUtils.showShort("视频已保存到：" + groupChatVideo.getVideoFilePath());
                    return;
                }
                ToastUtils.showShort("正在保存...");
                String netUrl = NetPathUtils.getNetSuffix(groupChatVideo.getVideoFilePath()) + "?type=GROUP&mark=" + groupChatVideo.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                downloadVideoNetwork(groupChatVideo, netUrl);
            }
        } else if (EnumLocalMessageType.PIC.name().equals(chatEntity.getSubType())||EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name().equals(chatEntity.getSubType())) {

            String path;
            if (isPrivate) {
                PrivateChatPic privateChatPic = (PrivateChatPic) chatEntity;
                path = privateChatPic.getREAL_PICTURE_PATH();
                // Only http or https paths get the query string; any other path is passed to
                // toSavePic() unchanged.
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    path = path + "?type=PRIVATE&mark=" + privateChatPic.getUserName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }
            } else {
                GroupChatPic groupChatPic = (GroupChatPic) chatEntity;
                path = groupChatPic.getREAL_PICTURE_PATH();
                if (path.startsWith("http://") || path.startsWith("https://")) {
                    path = path + "?type=GROUP&mark=" + groupChatPic.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }
            }
            toSavePic(path);

        }
    }

    /**
     * Chooses the server message type for the collected picture and adds it to the user's custom
     * collection by its message id. If the group type is neither area nor custom, messageType
     * stays as first set.
     */
    private void collectPic(ChatEntity chatEntity) {
        String messageType = "";
        // This check reads getMessageType(), unlike the subtype checks in click(), and it comes
        // before the private or group choice, so an AI service group picture gets its own type in
        // either kind of chat.
        if (EnumLocalMessageType.AI_SERVICE_GROUP_PIC.name().equals(chatEntity.getMessageType())){
            messageType = EnumMessageType.AI_SERVICE_GROUP_PIC.name();
        }else if (isPrivate) {
            messageType = EnumMessageType.SEND_PIC.name();
        } else {
            if (mGroupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())) {
                //附近群
                messageType = EnumMessageType.SEND_AREA_GROUP_PIC.name();
            } else if (mGroupType.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
                //自定义群
                messageType = EnumMessageType.SEND_CUSTOM_GROUP_PIC.name();
            }
        }
        // If getLocalNetMessageId() is null, String.valueOf passes the text "null" on as the id.
        AddCustomExpressionUtils.INSTANCE.addToMineCustom(String.valueOf(chatEntity.getLocalNetMessageId()), messageType);
    }

    /**
     * Puts the text content on the system clipboard; the cast depends on isPrivate, so a private
     * chat must hold a PrivateChatText and a group chat a GroupChatText.
     */
    private void copyToClip(ChatEntity chatEntity) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(isPrivate ? ((PrivateChatText) chatEntity).getContent() : ((GroupChatText) chatEntity).getContent());
    }

    /**
     * Removes the message from MessageContext, then posts an EventBus event with its position so
     * subscribers can update the list. This is also used for revokes of messages that have no
     * network id.
     */
    public void deleteSingleHistroy(int titlePositon, ChatEntity chatEntity) {
        // 删除
        MessageContext.INSTANCE.remove(chatEntity);
        EventBusUtils.getInstance().post(new SendMessageEvent.OnDeleteChatHistoryEvent(titlePositon, chatEntity));
    }

    /**
     * Opens the share sheet for a private picture, and ShareTools calls back with the chosen
     * channel name and the same picture as transferObj.
     */
    private void sharePopupWindow(View v, final PrivateChatPic privateChatPic) {
        ShareTools.shareNoSelf((Activity) mContext, v, new ShareOperationInterface() {

            @Override
            public void process(String methodName, Object transferObj) {
                // The channel name "HMCOUDY" is handled inside the app: a forward model is built
                // and ShareToChooseActivity is opened. Every other channel is sent as a "sharePic"
                // call.
                if ("HMCOUDY".equals(methodName)) {
                    ShareTools.ShareUrlModel forwardModel = new ShareTools.ShareUrlModel(transferObj, "forward");
                    PrivateChatPic chatFile = (PrivateChatPic) transferObj;
                    String url = chatFile.getPicture_path();
                    // When the picture comes from the network ("NET" or "YES"), a relative path is
                    // placed under HMT_HOST, and the private query string is added. For example,
                    // "upload/a.jpg" becomes HMT_HOST + "/upload/a.jpg?type=PRIVATE&mark=" + user
                    // name + "&ticketKey=" + ticket key. Otherwise, the raw picture path is used.
                    if (chatFile.getIsGetNet().equals("NET") || chatFile.getIsGetNet().equals("YES")) {
                        url = (chatFile.getPicture_path() == null) ? chatFile.getREAL_PICTURE_PATH() : chatFile.getPicture_path();
                        String joinAfter = "?type=PRIVATE&mark=" + chatFile.getUserName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            url = url + joinAfter;
                        } else {
                            url = MyApplication.HMT_HOST + "/" + url + joinAfter;
                        }
                    }
                    forwardModel.setPicUrl(url);
                    Intent intent = new Intent(mContext, ShareToChooseActivity.class);
                    intent.putExtra("transferObj", forwardModel);
                    mContext.startActivity(intent);
                } else {
                    PrivateChatPic model = (PrivateChatPic) transferObj;

                    // The Class array lists the parameter types in the same order as the values:
                    // channel name (String), then message id (Integer).
                    CallUtils.sendClient("superPrivateMessageAction", "sharePic"
                            , new Class[]{String.class, Integer.class}, new Object[]{methodName, model.getLocalNetMessageId()}, mContext);
                }


            }

            // processMore and processSms send the same "sharePic" call as the non-"HMCOUDY" branch
            // of process().
            @Override
            public void processMore(String methodName, Object transferObj) {
                PrivateChatPic model = (PrivateChatPic) transferObj;

                CallUtils.sendClient("superPrivateMessageAction", "sharePic"
                        , new Class[]{String.class, Integer.class}, new Object[]{methodName, model.getLocalNetMessageId()}, mContext);
            }

            @Override
            public void processSms(String methodName, Object transferObj) {
                PrivateChatPic model = (PrivateChatPic) transferObj;

                CallUtils.sendClient("superPrivateMessageAction", "sharePic"
                        , new Class[]{String.class, Integer.class}, new Object[]{methodName, model.getLocalNetMessageId()}, mContext);
            }

        }, privateChatPic);

    }

    /**
     * Group counterpart of the private share sheet: it uses the group action name and the GROUP
     * query type, and it adds the group id to every call.
     */
    private void sharePopupWindow(View anchorView, final GroupChatPic groupChatPic) {
        ShareTools.shareNoSelf((Activity) mContext, anchorView, new ShareOperationInterface() {

            @Override
            public void process(String methodName, Object transferObj) {

                if ("HMCOUDY".equals(methodName)) {
                    ShareTools.ShareUrlModel forwardModel = new ShareTools.ShareUrlModel(transferObj, "forward");
                    GroupChatPic chatFile = (GroupChatPic) transferObj;
                    String url = chatFile.getPicture_path();
                    if (chatFile.getIsGetNet().equals("NET") || chatFile.getIsGetNet().equals("YES")) {
                        url = (chatFile.getPicture_path() == null) ? chatFile.getREAL_PICTURE_PATH() : chatFile.getPicture_path();
                        String joinAfter = "?type=GROUP&mark=" + chatFile.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                        if (url.startsWith("http://") || url.startsWith("https://")) {
                            url = url + joinAfter;
                        } else {
                            url = MyApplication.HMT_HOST + "/" + url + joinAfter;
                        }
                    }
                    forwardModel.setPicUrl(url);
                    Intent intent = new Intent(mContext, ShareToChooseActivity.class);
                    intent.putExtra("transferObj", forwardModel);
                    mContext.startActivity(intent);
                } else {
                    GroupChatPic model = (GroupChatPic) transferObj;
                    // The group call adds the group id as its first String argument, ahead of the
                    // channel name and the message id.
                    CallUtils.sendClient("superGroupMessageAction", "sharePic"
                            , new Class[]{String.class, String.class, Integer.class}, new Object[]{model.getGroupId(), methodName, model.getLocalNetMessageId()}, mContext);
                }


            }

            @Override
            public void processMore(String methodName, Object transferObj) {
                GroupChatPic model = (GroupChatPic) transferObj;

                CallUtils.sendClient("superGroupMessageAction", "sharePic"
                        , new Class[]{String.class, String.class, Integer.class}, new Object[]{model.getGroupId(), methodName, model.getLocalNetMessageId()}, mContext);
            }

            @Override
            public void processSms(String methodName, Object transferObj) {
                GroupChatPic model = (GroupChatPic) transferObj;

                CallUtils.sendClient("superGroupMessageAction", "sharePic"
                        , new Class[]{String.class, String.class, Integer.class}, new Object[]{model.getGroupId(), methodName, model.getLocalNetMessageId()}, mContext);
            }
        }, groupChatPic);

    }

    /**
     * Builds the single-message forward model and opens ShareToChooseActivity with it; a null
     * entity does nothing.
     */
    public void forward(PrivateChatEntity privateChatEntity) {
        if (privateChatEntity == null) {
            return;
        }
        ShareTools.ShareUrlModel shareUrlModel = getForwardModel(privateChatEntity);
        Intent intent = new Intent(mContext, ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        mContext.startActivity(intent);
    }

    /**
     * Forwards several selected messages at once, for example from multi-select, as one model that
     * wraps the whole list.
     */
    public void forward(List<ChatEntity> privateChatEntity) {
        if (privateChatEntity == null) {
            return;
        }
        ShareTools.ShareUrlModel shareUrlModel = getForwardModel(privateChatEntity);
        Intent intent = new Intent(mContext, ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        mContext.startActivity(intent);
    }

    /**
     * The list is wrapped as it is, with the "forward" marker; no per-type title, picture or
     * content is filled in, unlike the single-message overloads.
     */
    public ShareTools.ShareUrlModel getForwardModel(List<ChatEntity> chatEntities) {
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(chatEntities, "forward");
        return shareUrlModel;
    }

    /**
     * Fills the forward model with the fields the chooser shows for each subtype: text content,
     * file title and type icon, share card data, picture URL, video thumbnail and file, map
     * address, or card name.
     */
    public ShareTools.ShareUrlModel getForwardModel(PrivateChatEntity privateChatEntity) {
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(privateChatEntity, "forward");

        // Enum.valueOf throws IllegalArgumentException if the subtype string is not the name of an
        // EnumLocalMessageType constant; a known constant with no case here goes to default, and
        // the model is returned with only the constructor data.
        switch (EnumLocalMessageType.valueOf(privateChatEntity.getSubType())) {
            case TEXT:
                PrivateChatText privateChatText = (PrivateChatText) privateChatEntity;
                shareUrlModel.setContend(privateChatText.getContent());
                shareUrlModel.setFowradType("text");
                break;
            case FILE:

                PrivateChatFile chatFile = (PrivateChatFile) privateChatEntity;
                shareUrlModel.setTitle(chatFile.getFile_title());
                // The extension is whatever follows the last dot, in lower case; for example,
                // "Report.DOCX" gives "docx" and the Word icon. A title with no dot gives
                // lastIndexOf -1, so the whole title is used, and "README" gives "readme", which
                // falls to the generic icon.
                String fileTitleSymbol = chatFile.getFile_title().substring(chatFile.getFile_title().lastIndexOf(".") + 1).toLowerCase();
                if ("doc".equals(fileTitleSymbol) || "docx".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_word.png");
                } else if ("rar".equals(fileTitleSymbol) | "zip".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_rar.png");
                } else if ("xls".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_excel.png");
                } else if ("txt".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_txt.png");
                } else if ("jpg".equals(fileTitleSymbol) || "png".equals(fileTitleSymbol) || "jpeg".equals(fileTitleSymbol) || "gif".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_png.png");
                } else {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_no.png");
                }
                break;

            case SHARE:

                PrivateChatShare privateChatShare = (PrivateChatShare) privateChatEntity;
                shareUrlModel.setTitle(privateChatShare.getTitle());
                shareUrlModel.setPicUrl(privateChatShare.getImageurl());
                shareUrlModel.setContend(privateChatShare.getText());

                // 邀请链接转发时附上当前用户 id 作为 forward 参数
                PrivateChatShare detailModel = (PrivateChatShare) shareUrlModel.getDetailModel();
                String titleurl = detailModel.getTitleurl();
                // Only invite links are rewritten so that they carry the current user's id. For
                // example, "...invitTotalView.do?a=1" becomes "...invitTotalView.do?a=1&forward="
                // + user id. If "forward" already appears, everything after the last "=" is
                // replaced with the current id.
                if (titleurl.contains("commercial/invitTotalView.do")) {
                    if (titleurl.contains("forward")) {
                        titleurl = titleurl.substring(0, titleurl.lastIndexOf("=") + 1) + NewApplication.instance.getHmtUser().getUserid();
                    } else {
                        titleurl += "&forward=" + NewApplication.instance.getHmtUser().getUserid();
                    }
                    // The rewritten link is written to both the title URL and the URL of the
                    // detail model, and that model is stored back on the share model.
                    detailModel.setTitleurl(titleurl);
                    detailModel.setUrl(titleurl);
                    shareUrlModel.setDetailModel(detailModel);
                }

                break;
            case PIC:

                PrivateChatPic chatFile1 = (PrivateChatPic) privateChatEntity;
                String url = chatFile1.getPicture_path();
                // Same URL rule as in the share sheet: for network pictures, the picture path (or
                // the real path if that is null) gets HMT_HOST in front when relative, and the
                // private query string at the end.
                if (chatFile1.getIsGetNet().equals("NET") || chatFile1.getIsGetNet().equals("YES")) {
                    url = (chatFile1.getPicture_path() == null) ? chatFile1.getREAL_PICTURE_PATH() : chatFile1.getPicture_path();
                    String joinAfter = "?type=PRIVATE&mark=" + chatFile1.getUserName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        url = url + joinAfter;
                    } else {
                        url = MyApplication.HMT_HOST + "/" + url + joinAfter;
                    }
                }
                shareUrlModel.setPicUrl(url);

                break;
            case VIDEO:

                PrivateChatVideo privateChatVideo = (PrivateChatVideo) privateChatEntity;
                String videoImgUrl = privateChatVideo.getVideoImageFilePath();
                // For network videos, the thumbnail path is added directly after HMT_HOST, with no
                // "/" in between, so the stored path is expected to begin with one. The query
                // string carries the user name, friend name and ticket key.
                if (privateChatVideo.getIsGetNet().equals("NET") || privateChatVideo.getIsGetNet().equals("YES")) {
                    videoImgUrl = MyApplication.HMT_HOST + privateChatVideo.getVideoImageFilePath()
                            + "?type=PRIVATE&mark=" + privateChatVideo.getUserName() + "&friendMark=" + privateChatVideo.getFriendName() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }
                shareUrlModel.setPicUrl(videoImgUrl);
                // The video URL is the stored file path as it is, without host or query
                // parameters, unlike the thumbnail.
                shareUrlModel.setUrl(privateChatVideo.getVideoFilePath());
                shareUrlModel.setFowradType("video");

                break;
            case MAP:
                PrivateChatMap privateChatMap = (PrivateChatMap) privateChatEntity;
                shareUrlModel.setContend(privateChatMap.getDetailAddr());
                shareUrlModel.setFowradType("map");
                break;
            case SELF_CARD:
                PrivateChatSelfCard privateChatSelfCard = (PrivateChatSelfCard) privateChatEntity;
                shareUrlModel.setContend(privateChatSelfCard.getRealName());
                shareUrlModel.setFowradType("self_card");
                break;

            default:
                break;
        }

        return shareUrlModel;
    }


    /**
     * Group counterpart of forward(PrivateChatEntity); a null entity does nothing.
     */
    public void forward(GroupChatEntity groupChatEntity) {
        if (groupChatEntity == null) {
            return;
        }
        ShareTools.ShareUrlModel shareUrlModel = getForwardModel(groupChatEntity);
        Intent intent = new Intent(mContext, ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        mContext.startActivity(intent);

    }

    /**
     * Same subtype mapping as the private overload, except that the query strings use GROUP with
     * the group id, and file messages also set the forward type "file".
     */
    public ShareTools.ShareUrlModel getForwardModel(GroupChatEntity groupChatEntity) {
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(groupChatEntity, "forward");
        switch (EnumLocalMessageType.valueOf(groupChatEntity.getSubType())) {
            case TEXT:
                GroupChatText groupChatText = (GroupChatText) groupChatEntity;
                shareUrlModel.setContend(groupChatText.getContent());
                shareUrlModel.setFowradType("text");
                break;
            case FILE:
                GroupChatFile chatFile = (GroupChatFile) groupChatEntity;
                shareUrlModel.setTitle(chatFile.getFile_title());
                String fileTitleSymbol = chatFile.getFile_title().substring(chatFile.getFile_title().lastIndexOf(".") + 1).toLowerCase();
                if ("doc".equals(fileTitleSymbol) || "docx".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_word.png");
                } else if ("rar".equals(fileTitleSymbol) | "zip".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_rar.png");
                } else if ("xls".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_excel.png");
                } else if ("txt".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_txt.png");
                } else if ("jpg".equals(fileTitleSymbol) || "png".equals(fileTitleSymbol) || "jpeg".equals(fileTitleSymbol) || "gif".equals(fileTitleSymbol)) {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_png.png");
                } else {
                    shareUrlModel.setPicUrl(MyApplication.HMT_HOST + "/file_type/filetype_no.png");
                }
                shareUrlModel.setFowradType("file");
                break;
            case SHARE:
                GroupChatShare groupChatShare = (GroupChatShare) groupChatEntity;
                shareUrlModel.setTitle(groupChatShare.getTitle());
                shareUrlModel.setPicUrl(groupChatShare.getImageurl());
                shareUrlModel.setContend(groupChatShare.getText());

                // 邀请链接转发时附上当前用户 id 作为 forward 参数
                GroupChatShare detailModel = (GroupChatShare) shareUrlModel.getDetailModel();
                String titleurl = detailModel.getTitleurl();
                if (titleurl.contains("commercial/invitTotalView.do")) {
                    if (titleurl.contains("forward")) {
                        titleurl = titleurl.substring(0, titleurl.lastIndexOf("=") + 1) + NewApplication.instance.getHmtUser().getUserid();
                    } else {
                        titleurl += "&forward=" + NewApplication.instance.getHmtUser().getUserid();
                    }
                    detailModel.setTitleurl(titleurl);
                    detailModel.setUrl(titleurl);
                    shareUrlModel.setDetailModel(detailModel);
                }

                break;
            case PIC:
                GroupChatPic chatFile1 = (GroupChatPic) groupChatEntity;
                String url = chatFile1.getPicture_path();
                if (chatFile1.getIsGetNet().equals("NET") || chatFile1.getIsGetNet().equals("YES")) {
                    url = (chatFile1.getPicture_path() == null) ? chatFile1.getREAL_PICTURE_PATH() : chatFile1.getPicture_path();
                    String joinAfter = "?type=GROUP&mark=" + chatFile1.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        url = url + joinAfter;
                    } else {
                        url = MyApplication.HMT_HOST + "/" + url + joinAfter;
                    }
                }
                shareUrlModel.setPicUrl(url);

                break;
            case VIDEO:
                GroupChatVideo privateChatVideo = (GroupChatVideo) groupChatEntity;
                String videoImgUrl = privateChatVideo.getVideoImageFilePath();
                if (privateChatVideo.getIsGetNet().equals("NET") || privateChatVideo.getIsGetNet().equals("YES")) {
                    // As in the private case, the thumbnail path follows HMT_HOST directly; the
                    // group id takes the place of the user and friend names.
                    videoImgUrl = MyApplication.HMT_HOST + privateChatVideo.getVideoImageFilePath()
                            + "?type=GROUP&mark=" + privateChatVideo.getGroupId() + "&ticketKey=" + NewApplication.instance.getTicketKey();
                }
                shareUrlModel.setPicUrl(videoImgUrl);
                shareUrlModel.setUrl(privateChatVideo.getVideoFilePath());
                shareUrlModel.setFowradType("video");
                break;
            case MAP:
                GroupChatMap groupChatMap = (GroupChatMap) groupChatEntity;
                shareUrlModel.setContend(groupChatMap.getDetailAddr());
                shareUrlModel.setFowradType("map");
                break;
            case SELF_CARD:
                GroupChatSelfCard groupChatSelfCard = (GroupChatSelfCard) groupChatEntity;
                shareUrlModel.setContend(groupChatSelfCard.getRealName());
                shareUrlModel.setFowradType("self_card");
                break;

            default:
                break;
        }
        return shareUrlModel;
    }

    /**
     * 下载网络视频到本地
     */
    private void downloadVideoNetwork(final Context context, final PrivateChatVideo privateChatVideo, final String url) {
        // Asks again for write-storage permission through PermissionUtilActivity; nothing is
        // downloaded if it is refused. The passed context is cast to Activity, so it must be one.
        PermissionUtilActivity.Companion.start((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean allow) {
                if (allow) {

                    // On Android 10 (Q) and above, DownloadUtil.downloadApi29 does the save; older
                    // versions write to a fixed folder on external storage through xUtils.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DownloadUtil.get().downloadApi29(mContext, url, "video", true, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(final String path) {
                                // 更新数据库中的视频地址
                                privateChatVideo.setIsVideoGetNet("NO");
                                privateChatVideo.setVideoFilePath(path);
                                try {
                                    dm.saveOrUpdate(privateChatVideo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }

                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, "已经保存到：" + path, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }

                            @Override
                            public void onDownloadFailed() {
                                ToastUtils.showShort("保存失败");
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }
                        });
                    } else {
                        // Each save gets a new random UUID file name with an .mp4 extension, so
                        // repeated saves never overwrite one another; the folder is created first,
                        // so the save path exists.
                        String dirPath = Environment.getExternalStorageDirectory() + "/hongmeng/hmt_videos/";
                        FileTools.createFolder(dirPath);
                        String fileName = UUID.randomUUID().toString() + ".mp4";
                        String path = dirPath + fileName;
                        RequestParams params = new RequestParams(url);
                        params.setSaveFilePath(path);
                        // Auto-resume is on, and the connect timeout is 60 × 1000 = 60000 ms, that
                        // is, one minute.
                        params.setAutoResume(true);
                        params.setConnectTimeout(60 * 1000);
                        x.http().get(params, new Callback.ProgressCallback<File>() {
                            @Override
                            public void onSuccess(File result) {

                                // 发送广播刷新相册才能显示
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + result.getAbsolutePath())));
                                // 更新数据库中的视频地址
                                privateChatVideo.setIsVideoGetNet("NO");
                                privateChatVideo.setVideoFilePath(result.getAbsolutePath());
                                ToastUtils.showShort("视频已保存到：" + result.getAbsolutePath());
                                try {
                                    dm.saveOrUpdate(privateChatVideo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ex.printStackTrace();
                                ToastUtils.showShort("保存失败");
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onWaiting() {

                            }

                            @Override
                            public void onStarted() {

                            }

                            @Override
                            public void onLoading(long total, long current, boolean isDownloading) {

                            }
                        });
                    }


                }
            }
        });
    }

    /**
     * 下载群组网络视频到本地
     */
    private void downloadVideoNetwork(final GroupChatVideo groupChatVideo, final String url) {
        // Group counterpart of the private video download; it uses mContext, not a context
        // parameter, and persists the group entity after the same success steps.
        PermissionUtilActivity.Companion.start((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean allow) {
                if (allow) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DownloadUtil.get().downloadApi29(mContext, url, "video", true, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(final String path) {
                                // 更新数据库中的视频地址
                                groupChatVideo.setIsVideoGetNet("NO");
                                groupChatVideo.setVideoFilePath(path);
                                try {
                                    dm.saveOrUpdate(groupChatVideo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }

                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mContext, "已经保存到：" + path, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }

                            @Override
                            public void onDownloadFailed() {
                                ToastUtils.showShort("保存失败");
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }
                        });
                    } else {
                        String dirPath = Environment.getExternalStorageDirectory() + "/hongmeng/hmt_videos/";
                        FileTools.createFolder(dirPath);
                        String fileName = UUID.randomUUID().toString() + ".mp4";
                        String path = dirPath + fileName;
                        RequestParams params = new RequestParams(url);
                        params.setSaveFilePath(path);
                        params.setConnectTimeout(60 * 1000);
                        x.http().get(params, new Callback.ProgressCallback<File>() {
                            @Override
                            public void onSuccess(File result) {
                                // 发送广播刷新相册才能显示
                                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + result.getAbsolutePath())));
                                // 更新数据库中的视频地址
                                groupChatVideo.setIsVideoGetNet("NO");
                                groupChatVideo.setVideoFilePath(result.getAbsolutePath());
                                ToastUtils.showShort("视频已保存到：" + result.getAbsolutePath());
                                try {
                                    dm.saveOrUpdate(groupChatVideo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ToastUtils.showShort("保存失败");
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onWaiting() {

                            }

                            @Override
                            public void onStarted() {

                            }

                            @Override
                            public void onLoading(long total, long current, boolean isDownloading) {

                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Saves a picture URL or path through DownloadUtil into the "/HM" folder; the success callback
     * shows the saved path, and a failure shows a short toast.
     */
    public void toSavePic(String url) {
        DownloadUtil.get().toSavePic(mContext, url, "/HM", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final String path) {

                // Below Android 10 (Q), a picture broadcast is sent so the gallery picks up the
                // new file; on Q and above, no broadcast is sent here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    BitmapUtils.sendPictursBroadcast(mContext, path);
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "已经保存到：" + path, Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onDownloadFailed() {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloading(int progress) {

            }
        });
    }

    /**
     * Asks the server which revoke rule applies before revoking, and on success shows the matching
     * dialog; the revoke itself is only sent once the user confirms that dialog. It needs a
     * non-null network id, which click() checks before calling.
     */
    private void withdrawMessage(final ChatEntity chatEntity) {
        /**
         * msgId 要撤回的信息id
         * msgType 信息的类型（1：私聊，2：群聊）
         */
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("msgId", chatEntity.getLocalNetMessageId().toString());
        paramMap.put("msgType", String.valueOf(isPrivate ? 1 : 2));

        // The request is posted to HMT_HOST + "/revokeMessageType.do" with the message id and chat
        // kind; a failed request only shows a toast.
        HttpManager.getInstance().post(MyApplication.HMT_HOST + "/revokeMessageType.do", paramMap, new BaseCallBack<BaseResultBeanObj<ChatRevokeMessageVo>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<ChatRevokeMessageVo> chatRevokeMessageVoBaseResultBeanObj) {
                // A state of 0 means the server allows a revoke, and its revoke type chooses the
                // dialog text; any other state shows the server's state text as a toast.
                if (chatRevokeMessageVoBaseResultBeanObj.getState() == 0) {
                    showDialog(chatEntity, chatRevokeMessageVoBaseResultBeanObj.getResInfo().getRevokeMsgType());
                } else {
                    ToastUtils.showShort(chatRevokeMessageVoBaseResultBeanObj.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                ToastUtils.showShort("撤回失败");
            }
        });
    }

    /**
     * Only a revoke type of 10 or 5 shows the confirm dialog, each with its own message; any other
     * value shows the "over 10 minutes" toast, closes the popup and returns, with nothing revoked.
     */
    private void showDialog(final ChatEntity chatEntity, int revolkeType) {
        String content = "";
        if (revolkeType == 10) {
            content = "您可以撤回10分钟内发送的消息";
        } else if (revolkeType == 5) {
            content = "您可以查看并修改撤回后5分钟内的文字消息";
        } else {
            ToastUtils.showShort("消息超过10分钟，不能撤回了");
            dismiss();
            return;
        }

        mCustomAlertDialog = new CustomAlertDialog.Builder(mContext)
                .setAlertMessageAndTitleGone(content)
                .setOneBtn()
                .setOneTextButton("确定", mContext.getResources().getColor(R.color.c4c93fd), new View.OnClickListener()

                {
                    @Override
                    public void onClick(View view) {
                        // Clearing "firstRevoke" makes later revokes in click() skip the server
                        // check and this dialog, and go straight to CallUtils.
                        AppSharedPreferencesUtlis.putBoolean("firstRevoke", false);
                        CallUtils.sendClient(isPrivate ? "superPrivateMessageAction" : "superGroupMessageAction", "revoke", new Class[]{Integer.class}, new Object[]{chatEntity.getLocalNetMessageId()}, mContext);
                        mCustomAlertDialog.dismiss();
                    }
                }).

                buider();
        mCustomAlertDialog.show();
    }
}
