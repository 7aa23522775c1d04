/*
 * Runs one chat screen for private chats, ordinary groups and AI-service groups, using views,
 * flags and the adapter list inherited from BaseChatActivityNew. Each send action first asks
 * userState() how to proceed. The message is either built and sent at once, or a pending payload
 * is parked in fields while the view model starts an AI session, and the aiStart observers in
 * initDatas replay it. History paging runs from the refresh layout through presenter getAllItems
 * calls (a mode code, an anchor id and pageSize). Results come back through
 * getNRHistoriesSuccess/getHistoriesFail and main-thread EventBus events that merge into the
 * adapter's list. Other subscribers update join state, downloads, transfers and live/meeting
 * navigation.
 */
package com.belviro.android.hmt.im.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.data.event.ChatWithdrawEvent;
import com.belviro.android.data.event.EBChatHistoryEvent;
import com.belviro.android.data.event.EBChatHistorySendSucessEvent;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.activity.GroupDetailActivity;
import com.belviro.android.hmt.activity.RegionGroupDetailsActivity;
import com.belviro.android.hmt.entity.ChangeManualDto;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ChatWithdrawVo;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.entity.PrivateChatAudio;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.entity.PrivateChatVideo;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.utils.ChatDrafUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.utils.TCPChatMessageTools;
import com.belviro.android.hmt.live.LiveCheckPasswordDialogActivity;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.live.utils.LivePwdDialog;
import com.belviro.android.hmt.meeting.MeetingHelper;
import com.belviro.android.hmt.meeting.NewMeetingActivity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.ScreenManager;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.vo.Coordinate;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;

public class ChatActivityNew extends BaseChatActivityNew {

    /**
     * Result codes of userState(). state_0 means a non-AI chat; state_1 to state_4 are the four
     * combinations of AIidentity and AIState in an AI group. These are public static and not
     * final, so any reassignment would change the comparisons in every send method.
     */
    public static int state_0 = 0;
    public static int state_1 = 1;
    public static int state_2 = 2;
    public static int state_3 = 3;
    public static int state_4 = 4;
    /**
     * Created in initViews and then dereferenced by the observe calls in initDatas and by many
     * handlers, so initViews has to run before initDatas.
     */
    RequestViewModel mRequestViewModel = null;
    /**
     * Built once in initViews. onJumpLiveRoomEvent shows it when a live room needs a password.
     */
    private LivePwdDialog livePwdDialog;
    /**
     * These three are copied from the latest OnJumpLiveRoomEvent. liveType is spliced into every
     * toast in getData, and liveId is reused when the password dialog confirms.
     */
    private String liveId = "";
    private String livePwd = "";
    private String liveType = "";
    /**
     * Holds the text last confirmed in the password dialog. The dialog's right button sends it
     * with liveId.
     */
    private String mPwd = "";
    /**
     * Sent as the page size on every presenter getAllItems call. The load-more and isNRList checks
     * in getNRHistoriesSuccess compare with a literal 15, which equals this value.
     */
    private int pageSize = 15;

    @Override
    protected void initViews() {
        super.initViews();
        mRequestViewModel = new RequestViewModel();
        // The edit listener stores the typed password in mPwd, and the left button only closes the
        // dialog. The right button shows the loading popup, requests room info for liveId with "1"
        // and mPwd, then closes. The outcome arrives later through the informationRoom observers
        // registered in initDatas, which hide the popup.
        livePwdDialog = new LivePwdDialog.Builder(this)
                .setEditView(new LivePwdDialog.OnEditEnsureListener() {
                    @Override
                    public void onEditEnsure(String mPwd) {
                        ChatActivityNew.this.mPwd = mPwd;
                    }

                }).setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        livePwdDialog.dismiss();
                    }
                }).setRight(new LivePwdDialog.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingPop("");
                        mRequestViewModel.informationRoom(liveId, "1", mPwd);
                        livePwdDialog.dismiss();
                    }

                }).creat();
        // The join-group habit point is recorded only when a group id is present.
        if (groupId != null) {
            new UserHabitsPointActionUtils().addJoinGroup(groupId, groupName);
        }

        // Pull-down loads older history. AI groups page backwards from the oldest loaded row with
        // mode 3. Every other chat calls getTCPList(true), which is mode 0 with no anchor.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                changeAdapterAnim(true);
                if (groupTypeAI) {
                    // The anchor is the first row's net id, so a list holding ids 40, 41, 42 asks
                    // for messages before 40. An empty list passes null, which asks for the newest
                    // page.
                    Integer startId = mPrivateChatAdapterNew.getData().size() > 0 ? mPrivateChatAdapterNew.getData().get(0).getLocalNetMessageId() : null;
                    mPresenter.getAllItems(false, 3, startId, pageSize);
                } else {
                    getTCPList(true);
                }
            }
        });

        // Pull-up pages forward from the newest loaded row through getNRMsg(false).
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getNRMsg(false);
            }
        });

        // One listener covers three gestures: child clicks on an avatar or content, plain row
        // clicks (used only for multi-select), and long-presses on an avatar to insert an
        // @mention.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildClick(adapter, view, position);
                // Rapid repeat clicks on the same position within 500 ms are ignored.
                if (RxViewUtils.isFastDoubleClick(position, 500))
                    return;

                // In multi-select mode a tap on any child view toggles the row's selection instead
                // of opening anything.
                if (mPrivateChatAdapterNew.isMutilSelect()) {
                    onSimpleItemClick(adapter, view, position);
                    return;
                }

                // position indexes the adapter's data list directly, so the list and the displayed
                // rows must stay in step.
                ChatEntity messageVo = mPrivateChatAdapterNew.getData().get(position);
                switch (view.getId()) {
                    // A private row opens the friend detail screen by first asking the server
                    // whether the name is a friend. A group row opens the member detail screen by
                    // member name.
                    case R.id.receive_chat_icon:
                        if (isPrivate && messageVo instanceof PrivateChatEntity) {
                            showFriendDetail(position, ((PrivateChatEntity) messageVo).getFriendName());
                        } else if (messageVo instanceof GroupChatEntity) {
                            //显示群内人员详情
                            ItemClickUtils.INSTANCE.showGroupMemberDetail(ChatActivityNew.this, ((GroupChatEntity) messageVo).getMemberName());
                        }
                        break;

                    case R.id.rl_content:
                        // Only VIDEO_CALL rows react to a content tap. An unread record whose
                        // videoChatType is 2 is marked read, redrawn and written through the
                        // database helper first. A DbException is only printed, so the row stays
                        // marked read on screen even if the write fails.
                        if (TextUtils.equals(EnumLocalMessageType.VIDEO_CALL.name(), messageVo.getSubType())) {
                            PrivateChatVideoCall chatVideoCall = (PrivateChatVideoCall) messageVo;
                            if (!chatVideoCall.isRead() && chatVideoCall.getVideoChatType() == 2) {
                                chatVideoCall.setRead(true);
                                mPrivateChatAdapterNew.notifyItemChanged(position, chatVideoCall);
                                try {
                                    Dbutils.getInstance().getDM().update(chatVideoCall);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The call screen opens for every VIDEO_CALL row, read or not.
                            VideoCallActivity.start(ChatActivityNew.this, true, getVideoCallEntity());
                        }
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Rows the adapter does not allow in multi-select are ignored, so they never enter
                // selectedMessages.
                ChatEntity messageVo = mPrivateChatAdapterNew.getData().get(position);
                if (!mPrivateChatAdapterNew.isEnableMultiSelected(messageVo)) {
                    return;
                }

                // The selected flag on the entity and the selectedMessages list are kept in step.
                // Toggling adds the row on select and removes it on deselect.
                messageVo.setSelected(!messageVo.isSelected());
                mPrivateChatAdapterNew.notifyItemChanged(position, messageVo);

                if (messageVo.isSelected()) {
                    selectedMessages.add(messageVo);
                } else {
                    selectedMessages.remove(messageVo);
                }

                // The multi-send button is enabled only while at least one row is selected. For
                // example, deselecting the last row disables it.
                mIvMultiSend.setEnabled(selectedMessages.size() > 0);

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildLongClick(adapter, view, position);
                // Long-press does nothing while multi-select is active.
                if (mPrivateChatAdapterNew.isMutilSelect())
                    return;

                final ChatEntity messageVo = mPrivateChatAdapterNew.getData().get(position);
                // A long-press on an avatar inserts an @mention of that member when isAllowAt()
                // permits it. The soft keyboard is toggled and the bottom panel collapsed before
                // the text is edited.
                if (view.getId() == R.id.receive_chat_icon) {//@逻辑
                    if (!isAllowAt()) {
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // 处理软键盘
                    showOrHide(bottomTab, false, false, height);
                    //将左侧的发送者名单输入到输入框中
                    GroupChatEntity groupChatEntity = (GroupChatEntity) messageVo;
                    // The mention is "@" plus the member's mark name plus a trailing space; a mark
                    // name of "Lin" gives "@Lin ". If the input already contains that exact text,
                    // nothing is inserted, so one member is mentioned at most once.
                    String memberName = "@" + groupChatEntity.getMarkName() + " ";
                    if (input.getText() != null && input.getText().toString().contains(memberName)) {
                        return;
                    }

                    //拿到选中的字符串
                    int startSelection = Selection.getSelectionStart(input.getText());
                    // When a range is selected it is deleted first, so the mention replaces the
                    // selection instead of being inserted next to it.
                    int endSelection = Selection.getSelectionEnd(input.getText());
                    // 若开始选择和结束选择的位置不一致，则删除选中的字符
                    if (startSelection != endSelection) {
                        input.getText().replace(startSelection, endSelection, "");
                    }

                    // The cursor is read again after the deletion because positions have shifted.
                    // With a selection from 3 to 7 deleted, the cursor is at 3 and the mention
                    // goes in at 3.
                    int cursorLastIndex = Selection.getSelectionEnd(input.getText());
                    input.getText().insert(cursorLastIndex, memberName);
                    // The mention is recorded in ChatDrafUtils with send set to false. sendNewText
                    // later passes the group builder and text to ChatDrafUtils.getAt when the
                    // message is built.
                    groupChatEntity.setSend(false);
                    ChatDrafUtils.INSTANCE.addAtEntity(groupChatEntity.getMemberName(), groupChatEntity.getMarkName(), groupChatEntity.getGroupId(), groupChatEntity.isSend());
                }
            }
        });

        // AI groups fetch their first page here in mode 3 with no anchor. Other chats start
        // loading from initDatas or from the card callbacks.
        if (groupTypeAI) {
            mPresenter.getAllItems(true, 3, null, pageSize);
        }
    }

    /**
     * The keyboard counts as showing when the visible frame's bottom is above two-thirds of the
     * decor view height. With a height of 1800 the threshold is 1800*2/3 = 1200, so a visible
     * bottom of 1000 returns true and 1700 returns false.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }


    /**
     * Mode 2 history. With isFrist15 true it shows the loading popup and loads from readedLastId,
     * the jump to the first unread message. With false it pages forward from the last loaded row.
     * On an empty list it only stops the load-more spinner, since there is no row to anchor on.
     */
    private void getNRMsg(boolean isFrist15) {
        if (isFrist15) {
            showLoadingPop("");
        }
        if (!isFrist15 && mPrivateChatAdapterNew.getData().isEmpty()) {
            mSmartRefreshLayout.finishLoadMore(true);
            return;
        }
        // For example, when the last loaded row has net id 120, the request asks for pageSize
        // messages after 120.
        Integer startId = isFrist15 ? readedLastId : mPrivateChatAdapterNew.getData().get(mPrivateChatAdapterNew.getData().size() - 1).getLocalNetMessageId();
        mPresenter.getAllItems(isFrist15, 2, startId, pageSize);
    }

    /**
     * Maps a room-info result code to an action. Code 0 opens ShuTongActivity with the room
     * details, first posting mFinishShutong when MeetingHelper reports an open one. Codes 1, 2, 3
     * and 6 each show their own toast naming liveType. Any other code shows nothing.
     */
    private void getData(int code, LiveDetailDto liveDetailDto) {
        if (code == 0) {
            if (MeetingHelper.INSTANCE.getMShutong()) {
                EventBusUtils.getInstance().post(new SendMessageEvent.mFinishShutong());
            }
            ShuTongActivity.start(this, liveDetailDto);
        } else if (code == 1) {
            ToastUtils.showShort("该" + liveType + "不存在");
        } else if (code == 2) {
            ToastUtils.showShort(liveType + "已结束！");
        } else if (code == 3) {
            ToastUtils.showShort(liveType + "处于封禁状态中");
        } else if (code == 6) {
            ToastUtils.showShort("您被踢出" + liveType + "，不可在进入");
        }
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Exactly one path loads the first page. For an area group being created, getCardSuccess
        // or getCardFail calls loadNewest15 after the card request; otherwise it loads here.
        if (!creatAreaGroup) {
            loadNewest15();
        }
        // A successful room lookup opens the live screen. An error passes its error code through
        // getData with an empty LiveDetailDto, so only the toast branches apply to real failures.
        mRequestViewModel.getMInformationRoomSuccess().observe(this, dto -> {
            hindLoadingPop();
            getData(0, dto);
        });
        mRequestViewModel.getMInformationRoomError().observe(this, e -> {
            hindLoadingPop();
            getData(e.getErrorCode(), new LiveDetailDto());
        });
        // The entrance success observer is empty; only the error path clears the loading popup.
        mRequestViewModel.getEntranceSuccess().observe(this, bean -> {
        });
        mRequestViewModel.getEntranceError().observe(this, e -> hindLoadingPop());
        // The result arrives in getCardSuccess or getCardFail, which also build the self-card UI.
        mPresenter.getCard();
        // A successful evaluation check opens AIEvaluateDialog with the current remote session id
        // in its arguments.
        mRequestViewModel.getMCheckEvaluateSuccess().observe(this, s -> {
            AIEvaluateDialog dialog = new AIEvaluateDialog();
            Bundle bundle = new Bundle();
            bundle.putString("remoteSessionId", mRemoteSessionId);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "AIEvaluateDialog");
        });
        mRequestViewModel.getMCheckEvaluateError().observe(this, e -> ToastUtils.showShort(e.getErrorMessage()));
        // After an AI session starts, AIState is set, the send bar refreshes and the session id is
        // stored. The action parked in mAIsend is then replayed from the fields the send method
        // filled. The new thread only posts back to the UI thread, so the replay runs on the main
        // thread after this observer returns. The ON_START case sends the parked changeManualDto.
        mRequestViewModel.getMAiStartSuccess().observe(this, dto -> {
            AIState = true;
            updataSend();
            mRemoteSessionId = dto.getRemoteSessionId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //会话建立后发送待发的消息
                    runOnUiThread(() -> {
                        if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_CHAT) {
                            sendNewText(contentText);
                        } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_PIC) {
                            sendPicNew(mSendPic);
                        } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO) {
                            sendNewVideo(seconds, videoPath, videoImagePath);
                        } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_VOICE) {
                            sendNewAudio(secondsAudio, filePathAudio);
                        } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_ON_START) {
                            mRequestViewModel.changeManual(changeManualDto);
                        }
                    });
                }
            }).start();
        });
        // When the session fails to start, a parked text, picture, video or voice message is still
        // sent without a session. There is no ON_START branch here, so a parked manual switch is
        // not sent.
        mRequestViewModel.getMAiStartError().observe(this, e -> {
            if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_CHAT) {
                sendNewText(contentText);
            } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_PIC) {
                sendPicNew(mSendPic);
            } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO) {
                sendNewVideo(seconds, videoPath, videoImagePath);
            } else if (mAIsend == EnumLocalMessageType.AI_SERVICE_GROUP_VOICE) {
                sendNewAudio(secondsAudio, filePathAudio);
            }
        });
        mRequestViewModel.getMChangeManualError().observe(this, e -> ToastUtils.showShort(e.getErrorMessage()));
        mRequestViewModel.getMServiceHangUpSuccess().observe(this, s -> ToastUtils.showShort("会话已结束!"));
        // An error with code 0 still shows the session-ended toast; any other code shows the
        // server's message.
        mRequestViewModel.getMServiceHangUpError().observe(this, e -> {
            if (e.getErrorCode() == 0) {
                ToastUtils.showShort("会话已结束!");
            } else {
                ToastUtils.showShort(e.getErrorMessage());
            }
        });
    }

    /**
     * Mode 0 history with no anchor. prePage is passed through as the presenter's first argument.
     */
    private void getTCPList(boolean prePage) {
        mPresenter.getAllItems(prePage, 0, null, pageSize);
    }


    /**
     * Sends a checkIsFriend remote call carrying the friend name and the ticket key. The reply
     * comes back as OnCheckIsFriendEvent in userDetailJump, which hides the popup shown here. The
     * double-click guard is keyed by the given int; onClick passes a view id as that key.
     */
    private void showFriendDetail(int position, String friendName) {
        if (RxViewUtils.isFastDoubleClick(position, 1000))
            return;

        showLoadingPop("");
        CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE, "FriendAction", "checkIsFriend", new Class[]{String.class}, new Object[]{friendName}, NewApplication.instance.getTicketKey()), false);
    }


    /**
     * An area group opens RegionGroupDetailsActivity. A custom group opens GroupDetailActivity for
     * a result with selfGroupId and limit, using request code 0x78 (120). Any other groupType
     * opens nothing. groupType must not be null, since equals is called on it.
     */
    public void showGroupDetail() {
        Intent intent = new Intent(ChatActivityNew.this, GroupDetailActivity.class);
        if (groupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())) {
            RegionGroupDetailsActivity.start(ChatActivityNew.this, groupId);
        } else if (groupType.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())) {
            intent.putExtra("pageType", "customGroup");
            intent.putExtra("groupId", selfGroupId);
            intent.putExtra("userLimits", limit);
            startActivityForResult(intent, 0x78);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCheckServiceIsFriendEvent(SendMessageEvent.OnCheckServiceIsFriendEvent event) {
        // The picture button is visible only when the event allows it and multi-select is off.
        if (event.display) {
            pic.setVisibility(!mPrivateChatAdapterNew.isMutilSelect() ? View.VISIBLE : View.GONE);
        } else {
            pic.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EBChatMsgEvent.GroupShiedEvent event) {
        // The loading popup is hidden for every shield event, even ones for other groups, and then
        // events for other groups are ignored.
        hindLoadingPop();
        if (!groupId.equals(event.groupId))
            return;
        if (event.isSuccess) {
            // A shield value of 0 hides both no-disturb icons. A value of 1 shows ivNoDisturb only
            // for a numeric groupId. Everything else shows the area icon and a toast. For example,
            // groupId "12345" with shield 1 takes the second branch, and groupId "a7" with shield
            // 1 falls to the last one.
            if (event.shield == 0) {
                ivNoDisturb.setVisibility(View.GONE);
                ivNoDisturbArea.setVisibility(View.GONE);
                ivNoDisturbArea.setImageResource(R.mipmap.img_desturbe);
            } else if (event.shield == 1 && NumberUtils.isNumber(groupId)) {  //免打扰
                ivNoDisturb.setVisibility(View.VISIBLE);
            } else {
                ivNoDisturbArea.setVisibility(View.VISIBLE);
                ivNoDisturbArea.setImageResource(R.mipmap.img_no_desturbe);
                ToastTools.show(getResources().getString(R.string.group_news_close));
            }
        } else {
            ToastTools.showShort("操作失败！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinGroupSuccess(SendMessageEvent.OnJoinGroupSuccess event) {
        //防误启事件当前窗体
        EventBusUtils.getInstance().removeStickyEvent(event);
        // Joining sets isJoin and clears isExit, and the long-press popup helper is told about it.
        // An area group then shows the detail button through joinGroup and sets isNowJoin. Other
        // groups hide both buttons. llSendVisibility keeps a copy of the send bar's visibility
        // after it is shown.
        Toast.makeText(this, "加群成功", Toast.LENGTH_SHORT).show();
        isJoin = true;
        isExit = false;
        mMessageLongPopUtils.updateNotShow(isJoin);
        mRlJoinGroup.setVisibility(View.GONE);//绑定状态控制加入还是退出
        if (groupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())) {
            pic.setVisibility(View.GONE);
            joinGroup.setVisibility(View.VISIBLE);
            joinGroup.setImageResource(R.mipmap.icon_group_detail);
            isNowJoin = true;
        } else {
            pic.setVisibility(View.GONE);
            pic.setImageResource(R.mipmap.icon_group_detail);
            joinGroup.setVisibility(View.GONE);
        }
        ll_send.setVisibility(View.VISIBLE);    //该布局控制软绑定
        llSendVisibility = ll_send.getVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchGroupEvent(SendMessageEvent.OnSwitchGroupEvent event) {
        //防误启事件当前窗体
        EventBusUtils.getInstance().removeStickyEvent(event);

        // Applies the same joined UI as an area-group join, takes the new area name as groupName
        // and reloads the draft through initDraf. groupId itself is not changed here.
        AreaGroupCrowd crowd = event.areaGroupCrowd;

        pic.setVisibility(View.GONE);
        pic.setImageResource(R.mipmap.icon_group_detail);
        joinGroup.setVisibility(View.VISIBLE);
        mRlJoinGroup.setVisibility(View.GONE);//绑定状态控制加入还是退出
        ll_send.setVisibility(View.VISIBLE);    //该布局控制软绑定
        isJoin = true;
        mMessageLongPopUtils.updateNotShow(isJoin);
        llSendVisibility = ll_send.getVisibility();
        groupName = crowd.getAeraname();
        initDraf();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userDetailJump(SendMessageEvent.OnCheckIsFriendEvent event) {
        // Reply to showFriendDetail. Without a contactFriend only the popup is hidden and no
        // screen opens.
        hindLoadingPop();
        if (contactFriend == null) return;
        ItemClickUtils.INSTANCE.startFriendDetail(this, event.isFriend, true, contactFriend, null);
    }

    //发送文字
    public String contentText;

    /**
     * The content is stored in contentText before routing so the aiStart observers can replay it.
     * States 0, 1 and 3 send at once. State 2 parks the text and starts a session with
     * aiStart("APP"). State 4 matches no branch, so nothing is sent.
     */
    @Override
    public void sendText(String content) {
        contentText = content;
        int mUserState = userState();
        if (mUserState == state_0) {
            sendNewText(content);
        } else if (mUserState == state_1) {
            sendNewText(content);
        } else if (mUserState == state_2) {
            mAIsend = EnumLocalMessageType.AI_SERVICE_GROUP_CHAT;
            mRequestViewModel.aiStart("APP");
        } else if (mUserState == state_3) {
            sendNewText(content);
        }
    }

    /**
     * A private chat builds a TEXT message. A group uses AI_SERVICE_GROUP_CHAT in AI groups and
     * TEXT otherwise, then lets ChatDrafUtils.getAt add mentions found in the content.
     * setBaseBuilder fills the shared fields before build, and updateHistoryUIAndSend both shows
     * the message and sends it.
     */
    public void sendNewText(String content) {
        ChatEntity.Builder builder;
        if (isPrivate) {
            builder = new PrivateChatText.Builder()
                    .content(content)
                    .subType(EnumLocalMessageType.TEXT);
        } else {
            builder = new GroupChatText.Builder()
                    .content(content);

            if (groupTypeAI) {
                ((GroupChatText.Builder) builder).subType(EnumLocalMessageType.AI_SERVICE_GROUP_CHAT);
            } else {
                ((GroupChatText.Builder) builder).subType(EnumLocalMessageType.TEXT);
            }
            //发送@信息
            ChatDrafUtils.INSTANCE.getAt((GroupChatText.Builder) builder, content);
        }
        setBaseBuilder(builder);
        updateHistoryUIAndSend(builder.build());
        // The input is cleared after every send, including a replay from the aiStart observers,
        // whose content comes from contentText.
        input.setText("");
    }

    /**
     * The pending picture event, kept so the aiStart observers can replay it.
     */
    public SendMessageEvent.OnSendPicEvent mSendPic;

    /**
     * This is also an EventBus subscriber, so picture events posted elsewhere enter here directly.
     * It uses the same state routing as sendText, parking the event in mSendPic first.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendPic(final SendMessageEvent.OnSendPicEvent event) {
        mSendPic = event;
        int mUserState = userState();
        if (mUserState == state_0) {
            sendPicNew(mSendPic);
        } else if (mUserState == state_1) {
            sendPicNew(mSendPic);
        } else if (mUserState == state_2) {
            mAIsend = EnumLocalMessageType.AI_SERVICE_GROUP_PIC;
            mRequestViewModel.aiStart("APP");
        } else if (mUserState == state_3) {
            sendPicNew(mSendPic);
        }
    }

    /**
     * The full-size path is used for both REAL_PICTURE_PATH and local_path, and the thumbnail for
     * picture_path. Group pictures take AI_SERVICE_GROUP_PIC in AI groups and PIC otherwise.
     */
    public void sendPicNew(SendMessageEvent.OnSendPicEvent event) {
        String thumPicPath = event.thumPicPath;
        String realPicPicPath = event.realPicPicPath;
        ChatEntity.Builder builder;
        if (isPrivate) {
            builder = new PrivateChatPic.Builder()
                    .REAL_PICTURE_PATH(realPicPicPath)
                    .local_path(realPicPicPath)
                    .picture_path(thumPicPath)
                    .subType(EnumLocalMessageType.PIC);
        } else {
            String groupMessageType = EnumLocalMessageType.PIC.name();
            EnumLocalMessageType mgroupType = groupTypeAI ? EnumLocalMessageType.AI_SERVICE_GROUP_PIC : EnumLocalMessageType.PIC;
            builder = new GroupChatPic.Builder()
                    .REAL_PICTURE_PATH(realPicPicPath)
                    .local_path(realPicPicPath)
                    .picture_path(thumPicPath)
                    .subType(mgroupType);
        }
        setBaseBuilder(builder);
        updateHistoryUIAndSend(builder.build());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void againEdit(ChatWithdrawEvent event) {
        // Inserts a withdrawn message's text at the cursor, converted by
        // ChatUtils.handleTextEmotion, so it can be edited and sent again.
        ChatWithdrawVo vo = event.getChatWithdrawVo();
        int endSelection = Selection.getSelectionEnd(input.getText());
        input.getText().insert(endSelection, ChatUtils.handleTextEmotion(vo.getContent(), this));
    }


    /**
     * The pending voice duration and file path, kept for replay after an AI session starts.
     */
    public int secondsAudio;
    public String filePathAudio;

    @Override
    public void sendAudio(int time, String filePath) {
        // Same routing as sendText. State 2 parks the duration and path and starts a session;
        // state 4 sends nothing.
        secondsAudio = time;
        filePathAudio = filePath;
        int mUserState = userState();
        if (mUserState == state_0) {
            sendNewAudio(time, filePath);
        } else if (mUserState == state_1) {
            sendNewAudio(time, filePath);
        } else if (mUserState == state_2) {
            mAIsend = EnumLocalMessageType.AI_SERVICE_GROUP_VOICE;
            mRequestViewModel.aiStart("APP");
        } else if (mUserState == state_3) {
            sendNewAudio(time, filePath);
        }
    }

    /**
     * Group voice messages take AI_SERVICE_GROUP_VOICE in AI groups and AUDIO otherwise. Private
     * ones are always AUDIO.
     */
    public void sendNewAudio(int time, String filePath) {
        ScreenManager.openKeepScreenOff(this);

        ChatEntity.Builder builder;
        if (isPrivate) {
            builder = new PrivateChatAudio.Builder()
                    .time(time)
                    .filePath(filePath)
                    .subType(EnumLocalMessageType.AUDIO);
        } else {
            String privateMessageType = EnumLocalMessageType.AUDIO.name();
            EnumLocalMessageType mgroupType = groupTypeAI ? EnumLocalMessageType.AI_SERVICE_GROUP_VOICE : EnumLocalMessageType.AUDIO;
            builder = new GroupChatAudio.Builder()
                    .time(time)
                    .filePath(filePath)
                    .subType(mgroupType);
        }
        setBaseBuilder(builder);
        updateHistoryUIAndSend(builder.build());
    }

    @Override
    protected void sendMap(Coordinate coordinate, String detailAddr, String mapLocalPath) {
        // A coordinate of exactly 0,0 is treated as a failed location fix, so a toast asks the
        // user to check location permission and nothing is sent. Map messages skip userState() and
        // have no AI subtype.
        if (coordinate.getLongitude() == 0 && coordinate.getLatitude() == 0) {
            Toast.makeText(this, "定位失败,请查看设置中的位置权限", Toast.LENGTH_SHORT).show();
            return;
        }
        ChatEntity.Builder builder;
        if (isPrivate) {
            builder = new PrivateChatMap.Builder()
                    .latitude(coordinate.getLatitude())
                    .longitude(coordinate.getLongitude())
                    .mapPath(mapLocalPath)
                    .detailAddr(detailAddr)
                    .subType(EnumLocalMessageType.MAP);

        } else {
            builder = new GroupChatMap.Builder()
                    .latitude(coordinate.getLatitude())
                    .longitude(coordinate.getLongitude())
                    .mapPath(mapLocalPath)
                    .detailAddr(detailAddr)
                    .subType(EnumLocalMessageType.MAP);

        }

        setBaseBuilder(builder);
        updateHistoryUIAndSend(builder.build());
    }


    /**
     * The pending video duration, file and cover image, kept for replay after an AI session
     * starts.
     */
    int seconds;
    String videoPath;
    String videoImagePath;

    @Override
    protected void sendVideo(int seconds, String videoPath, String videoImagePath) {
        // The arguments are copied to the fields before routing, since state 2 sends nothing now
        // and the aiStart observers read the fields later.
        this.seconds = seconds;
        this.videoPath = videoPath;
        this.videoImagePath = videoImagePath;
        int mUserState = userState();
        if (mUserState == state_0) {
            sendNewVideo(seconds, videoPath, videoImagePath);
        } else if (mUserState == state_1) {
            sendNewVideo(seconds, videoPath, videoImagePath);
        } else if (mUserState == state_2) {
            mAIsend = EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO;
            mRequestViewModel.aiStart("APP");
        } else if (mUserState == state_3) {
            sendNewVideo(seconds, videoPath, videoImagePath);
        }
    }

    /**
     * Unlike other message types, video is uploaded here through MessageContext.sendMessage with a
     * progress callback. The row is then added with updateHistoryUI rather than
     * updateHistoryUIAndSend, so the message is not sent a second time. Group videos take
     * AI_SERVICE_GROUP_VIDEO in AI groups.
     */
    public void sendNewVideo(int seconds, String videoPath, String videoImagePath) {
        ChatEntity.Builder builder;
        if (isPrivate) {
            builder = new PrivateChatVideo.Builder()
                    .time(seconds)
                    .videoFilePath(videoPath)
                    .videoImageFilePath(videoImagePath)
                    .subType(EnumLocalMessageType.VIDEO);
        } else {
            String groupMessageType = EnumLocalMessageType.VIDEO.name();
            EnumLocalMessageType mgroupType = groupTypeAI ? EnumLocalMessageType.AI_SERVICE_GROUP_VIDEO : EnumLocalMessageType.VIDEO;
            builder = new GroupChatVideo.Builder()
                    .time(seconds)
                    .videoFilePath(videoPath)
                    .videoImageFilePath(videoImagePath)
                    .subType(mgroupType);
        }
        setBaseBuilder(builder);
        final ChatEntity chatEntity = builder.build();
        final Callback.Cancelable cancelable = MessageContext.INSTANCE.sendMessage(chatEntity, new ProgressCallbackAdapter() {

            @Override
            public void onSuccess(String result) {
                // Each callback picks the entity class from its message type. MESSAGE_PRIVATE
                // casts to PrivateChatVideo, and any other type is cast to GroupChatVideo.
                if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(chatEntity.getMessageType())) {
                    ((PrivateChatVideo) chatEntity).setCancelable(null);
                } else {
                    ((GroupChatVideo) chatEntity).setCancelable(null);
                }
                // The upload response is parsed into VideoUploadVo. Any result other than
                // "success" shows an error toast, but the row stays in the list.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                VideoUploadVo videoUploadVo = gson.fromJson(result, VideoUploadVo.class);
                if (!"success".equals(videoUploadVo.getResult())) {
                    Toast.makeText(ChatActivityNew.this, "错误", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                // On a failed upload the row is removed from the list and a network-error toast is
                // shown.
                int endPosition = mPrivateChatAdapterNew.getData().indexOf(chatEntity);
                mPrivateChatAdapterNew.remove(endPosition);
                ToastTools.show("网络异常，上传失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                ToastTools.show(ChatActivityNew.this, "取消成功");

            }

            @Override
            public void onFinished() {
                // Clears the cancel handle and marks the upload finished, then redraws the row
                // found by indexOf so it leaves the uploading state.
                if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(chatEntity.getMessageType())) {
                    ((PrivateChatVideo) chatEntity).setCancelable(null);
                    ((PrivateChatVideo) chatEntity).setIsFinish(true);
                } else {
                    ((GroupChatVideo) chatEntity).setCancelable(null);
                    ((GroupChatVideo) chatEntity).setIsFinish(true);
                }
                int endPosition = mPrivateChatAdapterNew.getData().indexOf(chatEntity);
                mPrivateChatAdapterNew.notifyItemChanged(endPosition, chatEntity);
            }

            @Override
            public void onStarted() {
                // Marks the upload unfinished when it starts so the row draws as in progress.
                if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(chatEntity.getMessageType())) {
                    ((PrivateChatVideo) chatEntity).setIsFinish(false);
                } else {
                    ((GroupChatVideo) chatEntity).setIsFinish(false);
                }
                int endPosition = mPrivateChatAdapterNew.getData().indexOf(chatEntity);
                mPrivateChatAdapterNew.notifyItemChanged(endPosition, chatEntity);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // The progress percent is current/total*100 truncated to an int. Uploading 500,000
                // of 2,000,000 bytes gives 0.25*100 = 25. Each update redraws only that row.
                if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(chatEntity.getMessageType())) {
                    ((PrivateChatVideo) chatEntity).setUploadProgress((int) ((float) (int) current / total * 100));
                } else {
                    ((GroupChatVideo) chatEntity).setUploadProgress((int) ((float) (int) current / total * 100));
                }
                int endPosition = mPrivateChatAdapterNew.getData().indexOf(chatEntity);
                mPrivateChatAdapterNew.notifyItemChanged(endPosition, chatEntity);

            }
        });

        // The cancel handle is attached after sendMessage returns, so the row can offer cancel
        // while uploading. onSuccess and onFinished set it back to null.
        if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(chatEntity.getMessageType())) {
            ((PrivateChatVideo) chatEntity).setCancelable(cancelable);
        } else {
            ((GroupChatVideo) chatEntity).setCancelable(cancelable);
        }
        // Adds the row to the list only; the upload above is already running.
        updateHistoryUI(chatEntity);
    }

    /**
     * Outside AI groups this returns 0, the same value as state_0. In an AI group, AIidentity true
     * with AIState true gives 1, AIidentity true without AIState gives 2, AIState true without
     * AIidentity gives 3, and both false gives 4.
     */
    public int userState() {
        if (groupTypeAI) {
            if (AIidentity) {
                if (AIState) {
                    return state_1;
                } else {
                    return state_2;
                }
            } else {
                if (AIState) {
                    return state_3;
                } else {
                    return state_4;
                }
            }
        } else {
            return 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSuccess(EBChatHistorySendSucessEvent event) {
        // A confirmed send is matched to its row by indexOf. If no row matches, the entity is
        // appended only when the list is not an unread-history page (isNRList); otherwise it is
        // dropped.
        ChatEntity newChatEntity = event.getChatEntity();
        int position = mPrivateChatAdapterNew.getData().indexOf(newChatEntity);
        if (position == -1) {
            if (!isNRList) {
                addMessage(newChatEntity, mIsBottommostItem);
            }
            return;
        }
        ChatEntity chatEntity = mPrivateChatAdapterNew.getData().get(position);
        if (chatEntity != null) {
            // The net id is copied onto the old entity as well before the new one replaces it in
            // the list. Later sorting in multi-send and paging anchors read this id.
            chatEntity.setLocalNetMessageId(newChatEntity.getLocalNetMessageId());
        }
        mPrivateChatAdapterNew.getData().set(position, newChatEntity);
        mPrivateChatAdapterNew.notifyItemChanged(position, newChatEntity);
        // A confirmed SELF_CARD message also collapses every bottom panel.
        if (TextUtils.equals(EnumLocalMessageType.SELF_CARD.name(), newChatEntity.getSubType())) hideAllBottomView(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(final EBChatHistoryEvent event) {
        // Both spinners are stopped before any early return, so an empty or late event still ends
        // a pending refresh.
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(true);
        if (isFinishing() || event.getChatEntitys() == null || event.getChatEntitys().size() == 0)
            return;

        // getIfAppendAfter separates newly arrived messages, which are appended, from older
        // history, which is prepended.
        if (event.getIfAppendAfter()) {
            //----视频通话 私聊 单独处理----
            if (!handleVideoCall(event.getChatEntitys().get(0))) return;
            //如果那条list不是最新，就不能添加到最后
            if (!isNRList) {
                // mIsBottommostItem is passed so addMessage can decide whether to follow the new
                // rows.
                addMessage(event.getChatEntitys(), mIsBottommostItem);
            }

            //收到消息后，修改列表中相同名字的头像
            if (isPrivate) {
                // Private chats refresh avatars from the first entity only; groups refresh names
                // and avatars from every entity in the batch.
                updatePrivateHeadPic(event.getChatEntitys().get(0));
            } else {
                updateGroupNickNameAndHeadPic(event.getChatEntitys());
            }

            // When the user is scrolled away from the bottom and the last row is not visible, the
            // unread badge rises by one per event, not per message. Two events of three messages
            // each show 2.
            if (!mIsBottommostItem && getVisibleItemPos(false) != (mPrivateChatAdapterNew.getData().size() - 1)) {
                noReadPriCount++;
                noReadMessage_count.setVisibility(View.VISIBLE);
                tvNoReadMessage_count.setText(noReadPriCount + "");
            }
        } else {
            // Older pages are reconciled through syncLocalList before being prepended to the top.
            syncLocalList(event.getChatEntitys(), true);
            addMessageTop(event.getChatEntitys());
        }
    }

    /**
     * Returns false only for VIDEO_CALL entities whose videoChatType is 0, 3 or 4; every other
     * entity passes.
     */
    private boolean handleVideoCall(ChatEntity entity) {
        if (TextUtils.equals(EnumLocalMessageType.VIDEO_CALL.name(), entity.getSubType())) {
            int videoChatType = ((PrivateChatVideoCall) entity).getVideoChatType();
            if (videoChatType == 0 || videoChatType == 3 || videoChatType == 4) return false;
        }
        return true;
    }

    //修改头像
    private void updatePrivateHeadPic(ChatEntity chatEntity) {
        // Walks the rows from newest to oldest. Rows that already carry the same non-empty avatar
        // are skipped. Rows with the same friendName get the new avatar and are redrawn one by
        // one. Every row is cast to PrivateChatEntity, so this is only called for private chats.
        List<ChatEntity> allMessages = mPrivateChatAdapterNew.getData();
        if (allMessages == null || allMessages.isEmpty()) return;
        for (int j = allMessages.size() - 1; j >= 0; j--) {
            ChatEntity oldChatEntity = allMessages.get(j);
            if (!TextUtils.isEmpty(oldChatEntity.getHead_pic()) && oldChatEntity.getHead_pic().equals(chatEntity.getHead_pic()))
                continue;
            PrivateChatEntity oldPrivateChatEntity = (PrivateChatEntity) oldChatEntity;
            PrivateChatEntity newPrivateChatEntity = (PrivateChatEntity) chatEntity;
            if (TextUtils.equals(newPrivateChatEntity.getFriendName(), oldPrivateChatEntity.getFriendName())) {
                oldPrivateChatEntity.setHead_pic(newPrivateChatEntity.getHead_pic());
                Log.e("changeHeadPic 3", newPrivateChatEntity.getHead_pic());
                mPrivateChatAdapterNew.getData().set(j, oldPrivateChatEntity);
                mPrivateChatAdapterNew.notifyItemChanged(j, oldPrivateChatEntity);
            }
        }
    }


    private void updateGroupNickNameAndHeadPic(List<ChatEntity> chatEntitys) {
        // For each row, the first entity in the batch with the same memberName supplies its mark
        // name and avatar, and the inner loop breaks. So if the batch holds two messages from one
        // member, the earlier one's values win. The cost is rows times batch size.
        List<ChatEntity> allMessages = mPrivateChatAdapterNew.getData();
        if (allMessages == null || allMessages.isEmpty()) return;

        for (int i = allMessages.size() - 1; i >= 0; i--) {
            ChatEntity oldEntity = allMessages.get(i);

            for (ChatEntity newEntity : chatEntitys) {
                GroupChatEntity oldGroupChatEntity = (GroupChatEntity) oldEntity;
                GroupChatEntity newGroupChatEntity = (GroupChatEntity) newEntity;

                if (TextUtils.equals(oldGroupChatEntity.getMemberName(), newGroupChatEntity.getMemberName())) {
                    oldGroupChatEntity.setMarkName(newGroupChatEntity.getMarkName());
                    oldGroupChatEntity.setHead_pic(newGroupChatEntity.getHead_pic());
                    mPrivateChatAdapterNew.getData().set(i, oldGroupChatEntity);
                    mPrivateChatAdapterNew.notifyItemChanged(i, oldGroupChatEntity);
                    break;
                }
            }
        }
    }


    private void updateNickNameOrHeadPic(ChatEntity chatEntity) {
        // Combines both refreshes for one entity, branching on isPrivate. The private branch skips
        // rows whose avatar already matches, while the group branch overwrites the mark name and
        // avatar of every row with the same memberName. An empty list makes the loop run zero
        // times.
        List<ChatEntity> allMessages = mPrivateChatAdapterNew.getData();
        for (int j = allMessages.size() - 1; j >= 0; j--) {
            ChatEntity oldChatEntity = allMessages.get(j);
            if (isPrivate) {
                if (!TextUtils.isEmpty(oldChatEntity.getHead_pic()) && oldChatEntity.getHead_pic().equals(chatEntity.getHead_pic()))
                    continue;
                PrivateChatEntity oldPrivateChatEntity = (PrivateChatEntity) oldChatEntity;
                PrivateChatEntity newPrivateChatEntity = (PrivateChatEntity) chatEntity;
                if (TextUtils.equals(newPrivateChatEntity.getFriendName(), oldPrivateChatEntity.getFriendName())) {
                    oldPrivateChatEntity.setHead_pic(newPrivateChatEntity.getHead_pic());
                    mPrivateChatAdapterNew.getData().set(j, oldPrivateChatEntity);
                    mPrivateChatAdapterNew.notifyItemChanged(j, oldPrivateChatEntity);
                }
            } else {
                GroupChatEntity oldGroupChatEntity = (GroupChatEntity) oldChatEntity;
                GroupChatEntity newGroupChatEntity = (GroupChatEntity) chatEntity;
                if (TextUtils.equals(oldGroupChatEntity.getMemberName(), newGroupChatEntity.getMemberName())) {
                    oldGroupChatEntity.setMarkName(newGroupChatEntity.getMarkName());
                    oldGroupChatEntity.setHead_pic(newGroupChatEntity.getHead_pic());
                    mPrivateChatAdapterNew.getData().set(j, oldGroupChatEntity);
                    mPrivateChatAdapterNew.notifyItemChanged(j, oldGroupChatEntity);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTransferAccountUI(SendMessageEvent.OnChangeTransferAccountUIEvent event) {
        // Scans every row, and each send or receive transfer row whose transferId equals the
        // event's id gets the new status. There is no break, so every duplicate row with that id
        // is updated.
        if (isFinishing())
            return;

        List<ChatEntity> privateMessageVos = mPrivateChatAdapterNew.getData();
        for (int j = 0; j < privateMessageVos.size(); j++) {
            ChatEntity messageVo = privateMessageVos.get(j);
            if (messageVo.getSubType().equals(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()) ||
                    messageVo.getSubType().equals(EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name())) {

                PrivateChatTransferAccount tempPrivateMessageVo = (PrivateChatTransferAccount) messageVo;
                if (tempPrivateMessageVo.getTransferId().equals(event.transferAccountId)) { //更新ui
                    tempPrivateMessageVo.setTransferStatus(event.transferAccountStatus);
                    mPrivateChatAdapterNew.getData().set(j, tempPrivateMessageVo);
                    mPrivateChatAdapterNew.notifyItemChanged(j, tempPrivateMessageVo);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendCustomPicEvent(SendMessageEvent.OnSendCustomPicEvent event) {
        // A custom picture event only refreshes the total count.
        updateTotalCount();
    }

    @Override
    public void getHistoriesFail(int type, boolean isFirst, String error) {
        // Spinners and the loading popup are always cleared. The error text is shown only for a
        // first load in mode 0, so paging and AI-group failures stay silent.
        hindLoadingPop();
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(true);
        if (type == 0 && isFirst) {
            ToastTools.showShort(error);
        }
    }

    @Override
    public void getCardSuccess(List<SelfCard> list) {
        // When an area group is being created, the first history page waits for this callback. The
        // cards are then turned into UI by initSelfCard.
        mSelfCards = list;
        isHaveCard = true;
        if (creatAreaGroup) loadNewest15();
        initSelfCard();
    }

    @Override
    public void getCardFail(String error) {
        // The failure path loads the first page and builds the self-card UI in the same order as
        // success, with isHaveCard false.
        mSelfCard = null;
        isHaveCard = false;
        if (creatAreaGroup) loadNewest15();
        initSelfCard();
    }

    @Override
    public void getNRHistoriesSuccess(boolean isAppend, List<ChatEntity> list) {
        // Spinners and the loading popup are cleared before the null check, so a null list still
        // ends the loading state.
        hindLoadingPop();
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(true);
        if (list == null) return;
        // In AI groups an appended page holds older messages and goes in at index 0. A first page
        // replaces the list and scrolls to the bottom after 200.
        if (groupTypeAI) {
            if (isAppend) {
                mPrivateChatAdapterNew.addData(0, list);
            } else {
                mPrivateChatAdapterNew.setNewData(list);
                moveToBottom(200);
            }
            mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            // For other chats an appended page goes at the end after
            // TCPChatMessageTools.checkAddNRPosition is applied with readedLastId. A non-empty
            // first page gets a header entity, built from its first message, inserted at index 0,
            // and the list scrolls to the top.
            if (isAppend) {
                TCPChatMessageTools.getInstance().checkAddNRPosition(list, readedLastId);
                mPrivateChatAdapterNew.addData(list);
            } else {
                if (!list.isEmpty()) {
                    list.add(0, TCPChatMessageTools.getInstance().getHistroyNRChatEntity(list.get(0)));
                }
                mPrivateChatAdapterNew.setNewData(list);
                mRecyclerView.scrollToPosition(0);
            }

            //如果大于等于15,再显示下拉功能
            mSmartRefreshLayout.setEnableLoadMore(list.size() >= 15);
            isNRList = list.size() < 15 ? false : true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFriendEvent(SendMessageEvent.OnFinishChatActivityNewdEvent event) {
        // A finishing screen ignores the event. Otherwise it closes when event.finish is set or
        // when uniqueId matches this chat.
        if (isFinishing()) return;
        if (event.finish)
            finishThis();

        if (isCurrentFriendOrGroup(event.uniqueId)) {
            finishThis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAreaGroupEvent(SendMessageEvent.OnExitAreaGroupEvent event) {
        if (isFinishing()) return;
        // An empty failure result means the exit succeeded. isJoin is re-derived from the user's
        // current area crowd, matching its arealayer against groupId, and left unchanged when
        // there is no crowd. isExit is then set and the title rebuilt.
        if (TextUtils.isEmpty(event.getFailResult())) {
            areaCrowd = NewApplication.instance.getHmtUser() == null ? null : NewApplication.instance.getHmtUser().getAreaCrowd();
            if (areaCrowd != null) {
                isJoin = areaCrowd.getArealayer().equals(groupId);
            }
            isExit = true;
            initTitle();
        } else {
            ToastUtils.showShort(event.getFailResult());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDownLoadFile(SendMessageEvent.OnDownloadSuccessEvent event) {
        if (isFinishing())
            return;
        final ChatEntity tempChatFile = event.tempChatFile;

        // The list update is posted through RxTaskUtils.sendMain. The list is read when that task
        // runs, not when the event arrives.
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                List<ChatEntity> privateMessageVos = mPrivateChatAdapterNew.getData();
                if (privateMessageVos.isEmpty()) return;
                // Scans the rows newest first and stops at the first row with no subId, or at once
                // if the downloaded file has none. Rows above that point whose subId matches get
                // the local path, isGetNet "NO" and HAS_READ status, and are redrawn. There is no
                // break on a match, so duplicates are all updated. Message types other than
                // private, area group and custom group change nothing.
                for (int j = privateMessageVos.size() - 1; j >= 0; j--) {
                    ChatEntity messageVo = privateMessageVos.get(j);
                    //有可能文件还没有处理完,就被清除了
                    if (messageVo.getSubId() == null || tempChatFile.getSubId() == null) {
                        break;
                    }
                    if (EnumLocalMessageType.MESSAGE_PRIVATE.name().equals(tempChatFile.getMessageType())) {
                        if (messageVo.getSubId().equals(tempChatFile.getSubId())) {
                            PrivateChatFile c = (PrivateChatFile) tempChatFile;
                            PrivateChatFile t = (PrivateChatFile) messageVo;
                            t.setLocalFilePath(c.getLocalFilePath());
                            t.setIsGetNet("NO");
                            t.setFile_status(EnumMessageStatus.HAS_READ.name());
                            mPrivateChatAdapterNew
                                    .notifyItemChanged(mPrivateChatAdapterNew.getData().indexOf(t), t);
                        }
                    } else if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(tempChatFile.getMessageType()) || EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(tempChatFile.getMessageType())) {
                        if (messageVo.getSubId() != null && messageVo.getSubId().equals(tempChatFile.getSubId())) {
                            GroupChatFile g = (GroupChatFile) tempChatFile;
                            GroupChatFile tg = (GroupChatFile) messageVo;
                            tg.setLocalFilePath(g.getLocalFilePath());
                            tg.setIsGetNet("NO");
                            tg.setFile_status(EnumMessageStatus.HAS_READ.name());
                            mPrivateChatAdapterNew
                                    .notifyItemChanged(mPrivateChatAdapterNew.getData().indexOf(tg), tg);
                        }
                    }
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpLiveRoomEvent(SendMessageEvent.OnJumpLiveRoomEvent event) {

        // With pwdType the room is requested at once with no password. Otherwise the two type
        // names compared below always prompt for a password, and any other type prompts only when
        // the event carries a non-empty pwd.
        liveId = event.liveId;
        livePwd = event.pwd;
        liveType = event.type;
        if (event.pwdType) { //网络加入直播
            showLoadingPop("");
            mRequestViewModel.informationRoom(liveId, "1", null);
        } else { //指挥直播
            if (liveType.equals("指挥中心") || liveType.equals("视频会议")) {
                livePwdDialog.show();
            } else {
                if (livePwd != null && !livePwd.equals("")) {  //需要密码
                    livePwdDialog.show();
                } else { //直接加入
                    showLoadingPop("");
                    mRequestViewModel.informationRoom(liveId, "1", null);
                }
            }
        }


    }

    /**
     * The Gson target for the video upload response. Only result is read, in sendNewVideo's
     * onSuccess.
     */
    public class VideoUploadVo {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Built by onChangeManual and sent later by the ON_START branch of the aiStart success
     * observer.
     */
    ChangeManualDto changeManualDto;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeManual(SendMessageEvent.ChangeManual event) {
        // The DTO is rebuilt from the selected product on every event. The product id is converted
        // to a string.
        changeManualDto = new ChangeManualDto();
        changeManualDto.setServiceProjectName(event.productListBean.getProWorkName());
        changeManualDto.setServiceProjectId(event.productListBean.getId() + "");

        // In state 1 the switch request goes out at once. In state 2 it is parked as ON_START and
        // sent after the session starts. States 0, 3 and 4 send nothing.
        int mUserState = userState();
        if (mUserState == state_0) {

        } else if (mUserState == state_1) {
            mRequestViewModel.changeManual(changeManualDto);
        } else if (mUserState == state_2) {
            mAIsend = EnumLocalMessageType.AI_SERVICE_GROUP_ON_START;
            mRequestViewModel.aiStart("APP");
        } else if (mUserState == state_3) {
        }
    }

    @Override
    @OnClick({2131370178, 2131370813, 2131365919, 2131364624, 2131365648, 2131365627, 2131364964, 2131364958, 2131365254})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.include_not_read:
                // The unread popup is handled first, then the first unread page is loaded with the
                // loading popup shown.
                notReadPopClick();
                getNRMsg(true);
                break;
            case R.id.join_group:
                // Repeat taps on the join-group button within 1000 ms are ignored.
                if (RxViewUtils.isFastDoubleClick(R.id.join_group, 1000))
                    return;
                RegionGroupDetailsActivity.start(ChatActivityNew.this, groupId);
                break;
            // This case uses a raw id. In private chats it opens friend detail, using the same
            // number as the double-click key; otherwise it opens group detail.
            case 2131370813:
                if (isPrivate) {
                    showFriendDetail(2131370813, contactFriend.getFriendName());
                } else {
                    showGroupDetail();
                }
                break;
            case R.id.send_sms:
                // Empty input is refused with a toast. Otherwise the text is routed through
                // sendText, so AI sessions can start before it is sent.
                sendContent = input.getText().toString();
                if (TextUtils.isEmpty(sendContent)) {
                    Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendText(sendContent);
                break;
            case R.id.ivTransfer:
                // Opens AIModifyActivity with the group id, but only while an AI session is
                // active.
                if (AIState) {
                    Intent ti = new Intent(this, AIModifyActivity.class);
                    ti.putExtra("GROUP_ID", groupId);
                    startActivity(ti);
                }
                break;
            case R.id.ivEnd:
                // AIState is cleared and the send bar updated before the hang-up request returns.
                // The result toast comes from the serviceHangUp observers.
                if (AIState) {
                    AIState = false;
                    mRequestViewModel.serviceHangUp(AIID);
                    updataSend();
                }
                break;
            case R.id.ivEvaluate:
                // The result arrives in the checkEvaluate observers, which open the evaluation
                // dialog or show the error.
                mRequestViewModel.checkEvaluate(mRemoteSessionId);
                break;
            case R.id.iv_multi_send:
                // Selected rows are sorted by net id before forwarding, so they are sent in id
                // order whatever order they were tapped in. Tapping ids 52, 40, 47 forwards 40,
                // 47, 52.
                Collections.sort(selectedMessages, new Comparator<ChatEntity>() {
                    @Override
                    public int compare(ChatEntity o1, ChatEntity o2) {
                        return o1.getLocalNetMessageId().compareTo(o2.getLocalNetMessageId());
                    }
                });
                mMessageLongPopUtils.forward(selectedMessages);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAIMessageState(SendMessageEvent.AIMessageState aiMessageState) {
        // Only AI groups react. An event for this group ends the session state and refreshes the
        // send bar.
        if (!groupTypeAI) return;
        if (groupId.equals(aiMessageState.aiMessageActionDto.getGroupId())) {
            AIState = false;
            updataSend();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAIMessageAction(SendMessageEvent.AIMessageAction aiMessageAction) {
        // Like onAIMessageState, this clears AIState for this AI group and refreshes the send bar.
        if (!groupTypeAI) return;
        if (groupId.equals(aiMessageAction.aiMessageActionDto.getGroupId())) {
            AIState = false;
            updataSend();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAIMessageActionBeService(SendMessageEvent.AIMessageActionBeService aiMessageActionBeService) {
        // The reverse case: a service event for this AI group sets AIState, which moves
        // userState() from 2 to 1 or from 4 to 3.
        if (!groupTypeAI) return;
        if (groupId.equals(aiMessageActionBeService.aiMessageActionDto.getGroupId())) {
            AIState = true;
            updataSend();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        // Returning true enables EventBus delivery for this screen, which every @Subscribe handler
        // here depends on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpMeetingRoomEvent(SendMessageEvent.OnJumpMeetingRoomEvent event) {
        // If the event's meeting matches the one MeetingHelper holds, the meeting screen is
        // reopened and ServiceUnBind(false) is posted. Any other meeting goes through the password
        // check activity with "1".
        String workId = MeetingHelper.INSTANCE.getMeetingId();
        LogUtils.e("windowId", workId);
        LogUtils.e("meetingId", event.meetingId);
        if (workId.equals(event.meetingId)) {
            NewMeetingActivity.start(this);
            EventBusUtils.getInstance().post(new SendMessageEvent.ServiceUnBind(false));
        } else {
            LiveCheckPasswordDialogActivity.start(this, event.meetingId, "1");
        }

    }

}
