/*
 * Sends one payload, the ShareTools.ShareUrlModel read from the intent extra "transferObj", to
 * private chats and groups, either one pick at a time or through a multi-select tray. The
 * selection lives in static state that outlives any one instance: the lists tray,
 * contactPersonFriendMap keyed by friend name, groupEntivityMap keyed by group id, plus
 * shareStatus and sendInstance. A single pick is sent at once by shareToPrivateChat or
 * shareToGroup, while addSeleted fills the maps for sendMutipleShare to send to every target; the
 * model's type string picks the tool class that sends. The success callbacks drop each finished
 * target from the maps and end the flow once both maps are empty.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.ShareToInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.event.CertificationEvent;
import com.belviro.android.common.tool.FileShareMessageTools;
import com.belviro.android.common.tool.ForwardCardTools;
import com.belviro.android.common.tool.ForwardPersonalCardTools;
import com.belviro.android.common.tool.ForwardTools;
import com.belviro.android.common.tool.PicMessageTools;
import com.belviro.android.common.tool.RevisionTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.TextMessageTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.adapter.ShareSeletedAdapter;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.tool.ShareSuccessPopUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SeletedEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

/**
 * The tray views are looked up by id in initHasSeletedView, so that method has to run after a
 * content view holding has_selected_share, selected_item and multiple_change_button is set.
 */
public abstract class ShareActivity extends BaseActivity implements ShareToInterface {

    /**
     * Values of chatType that sendFriendCardSuccess and shareSucess compare against to choose
     * which target map to clear.
     */
    public static final String MESSAGE_PRIVATE = "PRIVATE";
    public static final String MESSAGE_GROUP = "GROUP";
    /**
     * Static tray of picked targets, shown through ShareSeletedAdapter. Nothing here clears it, so
     * its entries persist across instances of the screen; removeSeleted is the only path that
     * removes them.
     */
    protected static List<ShareEntity> lists = new ArrayList<>();

    /**
     * 判断是否是多图转发
     */
    protected Boolean ifMutiImageSend;

    /**
     * 单选状态
     */
    public static final Integer SHARE_STATUS_SINGLE = 0;

    /**
     * 多选状态
     */
    public static final Integer SHARE_STATUS_MULTIPLE = 1;

    /**
     * 发送状态
     */
    public static final Integer SHARE_STATUS_SEND = 2;

    /**
     * Cap on the combined size of contactPersonFriendMap and groupEntivityMap, checked by
     * processAddSelet.
     */
    public static final Integer MAX_SIZE = 20;

    /**
     * Set when a send starts (single or multiple) and set back to null by the success callbacks
     * once the whole flow is done.
     */
    public static ShareActivity sendInstance;

    /**
     * Pending private targets keyed by friend name. Each success callback removes its own key, and
     * both maps being empty is the signal that every send has completed.
     */
    public static Map<String, ContactPersonFriend> contactPersonFriendMap = new ConcurrentHashMap<>();
    /**
     * Pending group targets keyed by group id; cleared the same way as contactPersonFriendMap.
     */
    public static Map<String, GroupEntivity> groupEntivityMap = new ConcurrentHashMap<>();
    /**
     * Leave comment per group id, copied from ShareTools.LeaveComments by initGroupLeaveCommonts.
     */
    public static Map<String , String> groupLeaveComments = new ConcurrentHashMap<>();
    /**
     * Leave comment per friend name, copied from ShareTools.LeaveComments by
     * initPrivateLeaveCommonts.
     */
    public static Map<String , String> privateLeaveComments = new ConcurrentHashMap<>();
    /**
     * 当前groupid
     */
    private List<String> currentGroupIds = new ArrayList<>();

    /**
     * 当前私聊名称
     */
    private List<String> currentPrivateNames = new ArrayList<>();

    /**
     * 当前分享状态
     */
    public static int shareStatus = SHARE_STATUS_SINGLE;

    /**
     * Anchor view for the popups opened by ShareTools.shareToRevision and ShareSuccessPopUtils; it
     * is not assigned in this class.
     */
    protected View onView;

    protected ShareSeletedAdapter shareSeletedAdapter;

    protected TextView multipleChangeButton;

    protected RecyclerView recyclerView;

    protected RelativeLayout hasSelectedContainer;

    protected DbManager dm;

    /**
     * Set by getManager; addSeleted reads its item count to scroll the tray to the end.
     */
    LinearLayoutManager linearLayoutManager;

    protected ShareTools.ShareUrlModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dm = Dbutils.getInstance().getDM();
        // The cast assumes the extra is a ShareUrlModel. sendFriendCardSuccess and shareSucess
        // return early when it is null.
        model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
        ifMutiImageSend = (Boolean) getIntent().getSerializableExtra("ifMutiImageSend");
        // Paired with unRegister in onDestroy; without it onCertificationEvent would not be
        // delivered.
        EventBusUtils.getInstance().register(this);
    }

    protected void initHasSeletedView() {
        hasSelectedContainer = findViewById(R.id.has_selected_share);
        recyclerView = findViewById(R.id.selected_item);
        // getManager also stores the manager in linearLayoutManager, which addSeleted depends on.
        recyclerView.setLayoutManager(getManager());
        multipleChangeButton = findViewById(R.id.multiple_change_button);
        // For a multi-image send the mode toggle is hidden and the stored mode is not reapplied
        // here, though onResume still calls initSeletedView.
        if (ifMutiImageSend != null && ifMutiImageSend) {
            hideMultiButton();
        }else {
            initSeletedView();
        }
    }

    protected void hideMultiButton() {
        if (multipleChangeButton != null) {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            multipleChangeButton.setVisibility(View.INVISIBLE);
        }
    }

    protected void setShareSend() {
        // Send mode: the toggle becomes the send button, and clickMultiButtton then opens the
        // confirmation instead of switching mode.
        shareStatus = SHARE_STATUS_SEND;
        if (multipleChangeButton != null) {
            multipleChangeButton.setText("发送");
        }
        if (shareSeletedAdapter != null) {
            shareSeletedAdapter.notifyDataSetChanged();
        } else {
            // The adapter is created lazily and wraps the shared static lists, so later changes to
            // lists only need notifyDataSetChanged.
            shareSeletedAdapter = new ShareSeletedAdapter(this, lists);
            recyclerView.setAdapter(shareSeletedAdapter);
        }
    }

    /**
     * 单选
     */
    protected void setSingleSelected() {
        // Leaves container visibility unchanged; clickMultiButtton and initSeletedView set it.
        shareStatus = SHARE_STATUS_SINGLE;
        if (multipleChangeButton != null) {
            multipleChangeButton.setText("多选");
        }
    }

    /**
     * 多选
     */
    protected void setMutipleSelected() {
        // The adapter is prepared before the state changes so the tray shows the current lists as
        // soon as it becomes visible.
        if (shareSeletedAdapter != null) {
            shareSeletedAdapter.notifyDataSetChanged();
        } else {
            shareSeletedAdapter = new ShareSeletedAdapter(this, lists);
            recyclerView.setAdapter(shareSeletedAdapter);
        }
        shareStatus = SHARE_STATUS_MULTIPLE;
        if (multipleChangeButton != null) {
            multipleChangeButton.setText("单选");
        }

    }

    /**
     * Does nothing when recyclerView is null, i.e. before initHasSeletedView has run. Otherwise it
     * records the entity in the tray and in the matching target map, then switches to send mode
     * because at least one target now exists.
     */
    public void addSeleted(ShareEntity entity) {
        if (recyclerView != null) {
            if (shareSeletedAdapter == null) {
                lists.add(entity);
                shareSeletedAdapter = new ShareSeletedAdapter(this, lists);
                recyclerView.setAdapter(shareSeletedAdapter);
            } else {
                lists.add(entity);
                shareSeletedAdapter.notifyDataSetChanged();
            }
            // Mirrors the tray entry into contactPersonFriendMap or groupEntivityMap, which
            // sendMutipleShare reads.
            addChat(entity);
            setShareSend();
            // Scrolls to the adapter's item count so the newly added entry comes into view.
            recyclerView.smoothScrollToPosition(linearLayoutManager.getItemCount());
        }
    }

    /**
     * Removes every tray entry whose mark and type both match, duplicates included, and the
     * matching map entries too. Example: removing ("g1", MESSAGE_AREA_GROUP) leaves a private
     * entry with mark "g1" alone.
     */
    public void removeSeleted(String selectMark, String selectType) {
        if (recyclerView != null && shareSeletedAdapter != null) {
            Iterator<ShareEntity> iterator = lists.iterator();
            while (iterator.hasNext()) {
                ShareEntity seletedEntity = iterator.next();
                if (seletedEntity.getMark().equals(selectMark)
                        && seletedEntity.getType().equals(selectType)) {
                    // The iterator's remove is used so lists can be changed while it is being
                    // walked.
                    iterator.remove();
                    removeChat(seletedEntity.getMark(), seletedEntity.getType());
                }
            }
            shareSeletedAdapter.notifyDataSetChanged();
            if (lists.isEmpty()) {
                // Once the tray is empty there is nothing to send, so the mode falls back from
                // send to multiple and the button stops reading as a send button.
                setMutipleSelected();
            }
        }
    }

    /**
     * The button cycles modes: multiple goes to single and hides the tray; single goes to multiple
     * and shows it; send builds one RevisionEntity per tray entry and opens the confirmation
     * through ShareTools.shareToRevision.
     */
    protected void clickMultiButtton() {
        if (shareStatus == SHARE_STATUS_MULTIPLE) {
            hasSelectedContainer.setVisibility(View.GONE);
            setSingleSelected();
        } else if (shareStatus == SHARE_STATUS_SINGLE) {
            hasSelectedContainer.setVisibility(View.VISIBLE);
            setMutipleSelected();
        } else if (shareStatus == SHARE_STATUS_SEND) {
            //发送开启一个小窗口
            List<RevisionEntity> dataList = new ArrayList<>();
            // An exception from any entry ends the loop; the entries built so far are still
            // passed on.
            try {
                for (int i = 0; i < lists.size(); i++) {
                    RevisionEntity entity = new RevisionEntity();
                    if(lists.get(i).getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())){
                        // Device targets get a fixed icon and no URL.
                        if(DeviceTools.ifDevice(lists.get(i).getMark())){
                            entity.setSelectIconId(R.drawable.device_pc_icon);
                        }else{
                            entity.setSelectIconId(R.mipmap.head_default);
                            // Relative head pictures get a host prefix. Example: headPic
                            // "/img/a.png" does not start with UrlTools.httpProtocol, so the URL
                            // becomes MyApplication.LOGIN_HOST + "/img/a.png"; a null or absolute
                            // value is used unchanged.
                            if(lists.get(i).getHeadPic() != null && !lists.get(i).getHeadPic().startsWith(UrlTools.httpProtocol)){
                                entity.setSelectIconUrl(MyApplication.LOGIN_HOST + lists.get(i).getHeadPic());
                            }else{
                                entity.setSelectIconUrl(lists.get(i).getHeadPic());
                            }
                        }
                    }else if(lists.get(i).getType().equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
                        // Area groups only get a local icon; no URL is set.
                        entity.setSelectIconId(R.mipmap.group_message);
                    }else if(lists.get(i).getType().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
                        entity.setSelectIconId(R.mipmap.custom_group);
                        if(lists.get(i).getHeadPic() != null && !lists.get(i).getHeadPic().startsWith(UrlTools.httpProtocol)){
                            // Custom groups build relative URLs with HMT_HOST, not the LOGIN_HOST
                            // used for private chats.
                            entity.setSelectIconUrl(MyApplication.HMT_HOST + lists.get(i).getHeadPic());
                        }else{
                            entity.setSelectIconUrl(lists.get(i).getHeadPic());
                        }
                    }
                    entity.setSelectName(lists.get(i).getName());
                    dataList.add(entity);
                }
            }catch (Exception e){

            }
            // Passes this activity as the ShareToInterface callback, which receives cancel and
            // sucessTo.
            ShareTools.shareToRevision(this, onView, model, this, dataList, null, false);
        }
    }

    /**
     * Applies the static shareStatus to the views: the tray is visible in multiple and send mode
     * and hidden in single mode.
     */
    protected void initSeletedView() {
        if (shareStatus == SHARE_STATUS_MULTIPLE) {
            hasSelectedContainer.setVisibility(View.VISIBLE);
            setMutipleSelected();
        } else if (shareStatus == SHARE_STATUS_SINGLE) {
            hasSelectedContainer.setVisibility(View.GONE);
            setSingleSelected();
        } else if (shareStatus == SHARE_STATUS_SEND) {
            hasSelectedContainer.setVisibility(View.VISIBLE);
            setShareSend();
        }
    }

    @Override
    protected void onDestroy() {
        // Hides and releases the progress dialog so callbacks that run later find it null and skip
        // it.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
            sfProgrssDialog = null;
        }
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 分享出去
     * @param chatType
     *
     * @param roomName
     */
    public void sendFriendCardSuccess(String chatType, String roomName) {
        if (MESSAGE_GROUP.equals(chatType)) {
            groupEntivityMap.remove(roomName);
        } else if (MESSAGE_PRIVATE.equals(chatType)) {
            contactPersonFriendMap.remove(roomName);
        }
        if (model == null || "forward".equals(model.getType())) {
            return;
        }
            // The work is handed to RxTaskUtils.sendMain as a Consumer, and that consumer hides
            // the dialog, finishes the activity and ends the share flow.
            RxTaskUtils.sendMain(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if(sfProgrssDialog !=null) {
                        sfProgrssDialog.hideCustomProgressDialog();
                    }
                    sendInstance = null;
                    ToastTools.showShort("推荐成功");
                    finish();
                    ShareTools.shareFinish();
                }
            });
    }
    /**
     * 分享出去
     * @param chatType
     *
     * @param roomName
     */
    public void shareSucess(String chatType, String roomName) {
        if (MESSAGE_GROUP.equals(chatType)) {
            groupEntivityMap.remove(roomName);
        } else if (MESSAGE_PRIVATE.equals(chatType)) {
            contactPersonFriendMap.remove(roomName);
        }
        if (model == null || "forward".equals(model.getType())) {
            return;
        }
        if("EXHIBITION".equals(model.getShareType())){
            ToastUtils.showShort("邀请展商成功");
            finish();
            ShareTools.shareFinish();
            return;
        }
            // && binds tighter than ||, so this reads: single mode, or no targets left. Example:
            // in send mode with one group still pending the condition is false and nothing is
            // shown; when the last target succeeds the popup appears.
            if (shareStatus == SHARE_STATUS_SINGLE
                    || groupEntivityMap.isEmpty() && contactPersonFriendMap.isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(sfProgrssDialog !=null) {
                            sfProgrssDialog.hideCustomProgressDialog();
                        }
                        sendInstance = null;
                        // The popup offers two paths: returnListener finishes this screen, while
                        // stayListener ends the share flow and opens HomeActivity without
                        // finishing this one.
                        ShareSuccessPopUtils.show(ShareActivity.this, onView, "留在云说", new ShareSuccessPopUtils.ShareClickListener() {
                            @Override
                            public void returnListener() {
                                finish();
                                ShareTools.shareFinish();
                            }

                            @Override
                            public void stayListener() {
                                ShareTools.shareFinish();
                                Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
    }

    @Override
    public void onBackPressed() {
        // Ends the share flow before the default back handling, which would finish the activity
        // anyway.
        finish();
        ShareTools.shareFinish();
        super.onBackPressed();
    }


    @Override
    public void cancel() {

    }

    /**
     * Group forward callback. The group id is removed before the UI work is posted, then a local
     * copy of the message is recorded and the group is passed to RevisionTools.
     */
    public void forwardSucess(final SuperGroupMessage mode) {
        groupEntivityMap.remove(mode.getGroupid());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ForwardTools.sendLocalMessage(mode);
                messageSendTOGroup(mode);
                // Only the last pending target closes the flow, after which sendInstance is null
                // and the dialog is hidden.
                if (groupEntivityMap.isEmpty() && contactPersonFriendMap.isEmpty()) {
                    sendInstance = null;
                    if(sfProgrssDialog !=null) {
                        sfProgrssDialog.hideCustomProgressDialog();
                    }

                    ToastTools.show(ShareActivity.this, "发送成功");
                    ShareTools.shareFinish();
                }
            }
        });
    }

    /**
     * Batch variant of forwardSucess. An empty list does nothing at all, and only this batch path
     * posts OnMultiSelectedSuccessEvent when every target is done.
     */
    public void forwardGroupSucess(final List<SuperGroupMessage> levelModes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!levelModes.isEmpty()) {
                    for (SuperGroupMessage mode : levelModes) {
                        groupEntivityMap.remove(mode.getGroupid());
                        ForwardTools.sendLocalMessage(mode);
                        messageSendTOGroup(mode);
                    }
                    if (groupEntivityMap.isEmpty() && contactPersonFriendMap.isEmpty()) {
                        sendInstance = null;
                        if(sfProgrssDialog !=null) {
                            sfProgrssDialog.hideCustomProgressDialog();
                        }
                        ToastTools.show(ShareActivity.this, "发送成功");
                        ShareTools.shareFinish();
                        EventBusUtils.getInstance().post(new SendMessageEvent.OnMultiSelectedSuccessEvent());
                    }
                }
            }
        });
    }

    public void messageSendTOGroup(SuperGroupMessage branchMessage) {
        // Passes the group's id, name and head picture to RevisionTools.
        RevisionTools.getInstance()
                .sendGroupMessage(branchMessage.getGroupid(), branchMessage.getGroupName(), branchMessage.getGroupHeadPic());
    }

    /**
     * The private map entry is removed inside the UI runnable, and the removed value is handed to
     * ForwardTools.sendLocalMessage; that value is null when the friend name was not pending.
     */
    public void forwardSucess(final SuperPrivateMessage mode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactPersonFriend user = contactPersonFriendMap.remove(mode.getFriendname());
                /**
                 * 私聊消息带字段的发送
                 */
                ForwardTools.sendLocalMessage(mode, user);
                messageSendTOPrivate(mode);
                if (groupEntivityMap.isEmpty() && contactPersonFriendMap.isEmpty()) {
                    sendInstance = null;
                    if(sfProgrssDialog !=null) {
                        sfProgrssDialog.hideCustomProgressDialog();
                    }
                    ToastTools.show(ShareActivity.this, "发送成功");
                    ShareTools.shareFinish();
                }
            }
        });
    }

    /**
     * All lookups happen before any removal, so several messages to the same friend in one batch
     * all find the user. Example: two messages to "amy": with an inline remove, the second get
     * would return null.
     */
    public void forwardPrivateSucess(final List<SuperPrivateMessage> levelModes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!levelModes.isEmpty()) {
                    for (SuperPrivateMessage mode : levelModes) {
                        ContactPersonFriend user = contactPersonFriendMap.get(mode.getFriendname());
                        ForwardTools.sendLocalMessage(mode, user);
                        messageSendTOPrivate(mode);
                    }
                    for (SuperPrivateMessage mode : levelModes) {
                        contactPersonFriendMap.remove(mode.getFriendname());
                    }
                    if (groupEntivityMap.isEmpty() && contactPersonFriendMap.isEmpty()) {
                        sendInstance = null;
                        if(sfProgrssDialog !=null) {
                            sfProgrssDialog.hideCustomProgressDialog();
                        }
                        ToastTools.show(ShareActivity.this, "发送成功");
                        ShareTools.shareFinish();
                        EventBusUtils.getInstance().post(new SendMessageEvent.OnMultiSelectedSuccessEvent());
                    }
                }
            }
        });
    }

    public void messageSendTOPrivate(SuperPrivateMessage branchMessage) {
        // Passes the friend name, mark name and head picture to RevisionTools.
        RevisionTools.getInstance().sendPrivateMessage(branchMessage.getFriendname(), branchMessage.getMarkName(), branchMessage.getHeadPic());
    }

    /**
     * Single-pick private send. The target is first registered in contactPersonFriendMap so the
     * success callback can find and clear it, then the model type picks the sender; an
     * unrecognised type sends nothing but still sets sendInstance.
     */
    public void shareToPrivateChat(ContactPersonFriend contactPerson) {
        contactPersonFriendMap.put(contactPerson.getFriendName(), contactPerson);
        initPrivateLeaveCommonts();
        if ("forward".equals(model.getType())) {
            ForwardTools.sendPrivateForward(this, contactPerson, model.getDetailModel());
        } else if ("share".equals(model.getType())) {
            ShareTools.sendPriateShareMessage(this, model, contactPerson);
        } else if ("text".equals(model.getType())) {
            TextMessageTools.sendPrivateMessage(this, (String) model.getDetailModel(), contactPerson);
        } else if ("pic".equals(model.getType())) {
            Object detailModel = model.getDetailModel();
            // A "pic" payload is either one path or a list of paths; for a list, sendMessageInit
            // runs once and then each path is sent on its own.
            if (detailModel instanceof String) {
                PicMessageTools.sendPrivateMessageWithLoading(this, (String) detailModel, contactPerson);
            } else if (detailModel instanceof List) {
                List<String> list = (List<String>) detailModel;
                PicMessageTools.sendMessageInit(this);
                for (String url : list) {
                    PicMessageTools.sendPrivateMessage(url, contactPerson);
                }
            }
        } else if ("card".equals(model.getType())) {
            ForwardCardTools.sendPrivateForward(contactPerson, (ChatEntity) model.getDetailModel());
        } else if("personalCard".equals(model.getType())){
            ForwardPersonalCardTools.sendPrivatePersonalForward(contactPerson, (ChatEntity) model.getDetailModel());
        }else if("file".equals(model.getType())){
            FileShareMessageTools.sendPrivateMessageWithLoading(this, (String) model.getDetailModel(),contactPerson);
        }
        sendInstance = ShareActivity.this;
    }

    @Override
    public void sucessTo(Object transForObj) {

    }

    /**
     * 发送在线消息
     *
     * @param entivity
     */
    public void shareToGroup(GroupEntivity entivity) {
        groupEntivityMap.put(entivity.getGroupId(), entivity);
        initGroupLeaveCommonts();
        if ("forward".equals(model.getType())) {
            ForwardTools.sendGroupForward(ShareActivity.this, entivity, model.getDetailModel());
        } else if ("share".equals(model.getType())) {
            ShareTools.sendGroupShareMessage(ShareActivity.this, model, entivity);
        } else if ("text".equals(model.getType())) {
            TextMessageTools.sendGroupMessage(ShareActivity.this, (String) model.getDetailModel(), entivity);
        } else if ("pic".equals(model.getType())) {
            Object detailModel = model.getDetailModel();
            if (detailModel instanceof String) {
                PicMessageTools.sendGroupMessageWithLoading(this, (String) detailModel, entivity);
            } else if (detailModel instanceof List) {
                List<String> list = (List<String>) detailModel;
                PicMessageTools.sendMessageInit(this);
                for (String url : list) {
                    PicMessageTools.sendGroupMessage(url, entivity);
                }
            }
        } else if ("card".equals(model.getType())) {
            ForwardCardTools.sendGroupForward(entivity, (ChatEntity) model.getDetailModel());
        } else if ("personalCard".equals(model.getType())) {
            ForwardPersonalCardTools.sendGroupPersonalForward(entivity, (ChatEntity) model.getDetailModel());
        }else if ("file".equals(model.getType())){
            Object detailModel = model.getDetailModel();
            if (detailModel instanceof String) {
                FileShareMessageTools.sendGroupMessageWithLoading(this, (String) detailModel, entivity);
            }
        }
        sendInstance = ShareActivity.this;
    }

    //布局方向
    public LinearLayoutManager getManager() {
        // Each call replaces the stored manager, so the most recent call decides which one
        // addSeleted scrolls.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * 添加多选
     *
     * @param seletedEntity
     */
    protected void processAddSelet(SeletedEntity seletedEntity) {
        if ((contactPersonFriendMap.size() + groupEntivityMap.size()) < MAX_SIZE) {
            seletedEntity.setIsMultipleSeleted(true);
        } else {
            ToastTools.show(this, "最大不能超过" + MAX_SIZE);
        }
    }

    /**
     * 移除多选
     *
     * @param seletedEntity
     */
    public void processRemoveSelet(SeletedEntity seletedEntity) {
        // Clears the flag, then removes the matching tray and map entries.
        seletedEntity.setIsMultipleSeleted(false);
        removeSeleted(seletedEntity.getSelectMark(), seletedEntity.getSelectType());
    }

    /**
     * Turns a tray entry into a pending target. Custom groups keep their picture while area groups
     * do not, and an entity with any other type adds nothing.
     */
    public void addChat(ShareEntity entity) {
        if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(entity.getType())) {
            final ContactPersonFriend contactPersonFriend = new ContactPersonFriend(entity.getHeadPic(), entity.getName(), entity.getMark());
            contactPersonFriend.setPosition("1");
            contactPersonFriendMap.put(contactPersonFriend.getFriendName(), contactPersonFriend);
        } else if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(entity.getType())) {
            final GroupEntivity groupEntivity = new GroupEntivity();
            groupEntivity.setGroupName(entity.getName());
            groupEntivity.setGroupId(entity.getMark());
            groupEntivity.setGroupType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
            groupEntivityMap.put(groupEntivity.getGroupId(), groupEntivity);
        } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(entity.getType())) {
            final GroupEntivity groupEntivity = new GroupEntivity();
            groupEntivity.setGroupName(entity.getName());
            groupEntivity.setGroupId(entity.getMark());
            groupEntivity.setGroupType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
            groupEntivity.setGroupPic(entity.getHeadPic());
            groupEntivityMap.put(groupEntivity.getGroupId(), groupEntivity);
        }
    }


    /**
     * Both group kinds share groupEntivityMap, so either type removes the same id.
     */
    public void removeChat(String mark, String type) {
        if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(type)) {
            contactPersonFriendMap.remove(mark);
        } else if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(type)) {
            groupEntivityMap.remove(mark);
        } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(type)) {
            groupEntivityMap.remove(mark);
        }
    }

    /**
     * Sends the payload to every pending target. The dialog is shown and sendInstance is set
     * first, then private targets are sent, then group targets, each with its own leave comments.
     */
    public void sendMutipleShare() {
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        sendInstance =  this;
        if ("pic".equals(model.getType())) {
            String url = (String) model.getDetailModel();
            // The extension is the text after the last dot. Example: "x/photo.GIF" gives "GIF",
            // which is kept as is; "x/photo.jpg" gives "jpg", so the image is decoded and saved
            // again under the cache directory, and the saved path replaces the payload.
            String pre = url.substring(url.lastIndexOf(".") + 1, url.length());
            if("gif".equals(pre) || "GIF".equals(pre)){
                model.setDetailModel(url);
            }else{
                String cacheDir = SdcardTool.getDiskCacheDir(this);
                // Makes sure the target directory exists before saveBitmap writes into it.
                SdcardTool.checkCacheDirectory(cacheDir + "/.hongmeng/real/");
                String real = cacheDir + "/.hongmeng/real";
                Bitmap bitmap = BitmapUtils.createBitmap((String) model.getDetailModel());
                String path = BitmapUtils.saveBitmap(bitmap, real);
                // The bitmap is recycled once it has been saved, since only the file path is
                // needed from here on.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                model.setDetailModel(path);
            }
        }
        // An empty map is skipped, so a group-only selection sends no private messages.
        if (!contactPersonFriendMap.isEmpty()) {
            initPrivateLeaveCommonts();
            if ("forward".equals(model.getType())) {
                ForwardTools.sendPrivateForwards(this, contactPersonFriendMap.values(), model.getDetailModel());
            } else if ("share".equals(model.getType())) {
                ShareTools.sendPriateShareMessages(model, contactPersonFriendMap.values());
            } else if ("text".equals(model.getType())) {
                TextMessageTools.sendPriateMessages((String) model.getDetailModel(), contactPersonFriendMap.values());
            } else if ("pic".equals(model.getType())) {
                PicMessageTools.sendPriateMessages((String) model.getDetailModel(), contactPersonFriendMap.values());
            } else if ("card".equals(model.getType())) {
                ForwardCardTools.sendPriateMessages(contactPersonFriendMap.values(), (ChatEntity) model.getDetailModel());
            } else if ("personalCard".equals(model.getType())) {
                ForwardPersonalCardTools.sendPrivatePersonalMessages(contactPersonFriendMap.values(), (ChatEntity) model.getDetailModel());
            }else if ("file".equals(model.getType())) {
                FileShareMessageTools.sendPriateMessages((String)model.getDetailModel(), contactPersonFriendMap.values());
            }
        }
        if (!groupEntivityMap.isEmpty()) {
            initGroupLeaveCommonts();
            if ("forward".equals(model.getType())) {
                ForwardTools.sendGroupForwards(this, groupEntivityMap.values(), model.getDetailModel());
            } else if ("share".equals(model.getType())) {
                ShareTools.sendGroupShareMessages(model, groupEntivityMap.values());
            } else if ("text".equals(model.getType())) {
                TextMessageTools.sendGroupMessages((String) model.getDetailModel(), groupEntivityMap.values());
            } else if ("pic".equals(model.getType())) {
                PicMessageTools.sendGroupMessages((String) model.getDetailModel(), groupEntivityMap.values());
            } else if ("card".equals(model.getType())) {
                ForwardCardTools.sendGroupForwards(ShareActivity.this, groupEntivityMap.values(), (ChatEntity) model.getDetailModel());
            } else if ("personalCard".equals(model.getType())) {
                ForwardPersonalCardTools.sendGroupPersonalForwards(ShareActivity.this, groupEntivityMap.values(), (ChatEntity) model.getDetailModel());
            }else if ("file".equals(model.getType())) {
                FileShareMessageTools.sendGroupMessages((String)model.getDetailModel(), groupEntivityMap.values());
            }
        }
    }

    private void initGroupLeaveCommonts() {
        // Copies the current leave comment to every group id now in the map, including ids left
        // over from earlier picks; nothing changes when the comment is empty.
        if(StringUtils.isNotEmpty(ShareTools.LeaveComments)){
            Set<String> rooms = groupEntivityMap.keySet();
            Iterator<String> iterator = rooms.iterator();
            while (iterator.hasNext()) {
                groupLeaveComments.put(iterator.next(), ShareTools.LeaveComments);
            }
        }
    }

    private void initPrivateLeaveCommonts() {
        // Same as initGroupLeaveCommonts, but for the friend names in contactPersonFriendMap.
        if(StringUtils.isNotEmpty(ShareTools.LeaveComments)){
            Set<String> rooms = contactPersonFriendMap.keySet();
            Iterator<String> iterator = rooms.iterator();
            while (iterator.hasNext()) {
                privateLeaveComments.put(iterator.next(), ShareTools.LeaveComments);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the static shareStatus every time the screen comes back to the foreground.
        initSeletedView();
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN; it only dismisses the loading
     * popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCertificationEvent(CertificationEvent.NeedEvent event) {
    	hindLoadingPop();
    }
}
