/*
 * Runs one conversation screen, either with a single friend or with an area or custom group: it
 * shows the message list, the bottom input bar with its emoji, voice, plus-menu and business-card
 * panels, and it builds outgoing text, media, file, location and card messages. The chat kind is
 * read from the launch intent or the saved state into the shared statics isPrivate and CHAT_TYPE,
 * and most send, draft and title branches depend on it. Each outgoing message is made by a
 * type-specific builder, completed by setBaseBuilder, shown through updateHistoryUI and then
 * passed to MessageContext. Changes arriving from elsewhere, such as revokes, card edits,
 * background changes and renames, come in as EventBus events on the main thread. Bottom panels
 * open and close by changing their heights, and hideAllBottomView collapses all of them at once,
 * while subclasses supply the real text, audio, picture and video sending through the empty hooks
 * near the end.
 */
package com.belviro.android.hmt.im.view;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.common.collect.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.bigbusinesscircle.widgets.CustomDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.audioUtil.MediaManager;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.UserUtils;
import com.belviro.android.data.event.EBChatHistoryDeleteSucessEvent;
import com.belviro.android.data.event.EBChatHistoryRevokeFailtureEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.PayPassWordSetActivity;
import com.belviro.android.hmt.activity.SelectLocationActivity;
import com.belviro.android.hmt.activity.SendRedPacketActivity;
import com.belviro.android.hmt.activity.SendTransferActivity;
import com.belviro.android.hmt.adapter.ChatSelfCardAdapter;
import com.belviro.android.hmt.entity.AreaGroupTopEntity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ChatRevokeMessageVo;
import com.belviro.android.hmt.entity.ChatRevokeUserEvent;
import com.belviro.android.hmt.entity.ChatWithdrawVo;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GoodLinkEntity;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.entity.GroupChatSelfCard;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.HmtChatBgDto;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.entity.PrivateChatSelfCard;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.adapter.ChatAdapterNew;
import com.belviro.android.hmt.im.adapter.MessageTypesAdapter;
import com.belviro.android.hmt.im.adapter.OnPopLongClicked;
import com.belviro.android.hmt.im.contract.ChatContract;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.presenter.ChatPresenter;
import com.belviro.android.hmt.im.task.MutliThread;
import com.belviro.android.hmt.im.utils.AddCustomExpressionUtils;
import com.belviro.android.hmt.im.utils.ChatDrafUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.utils.MessageLongPopUtils;
import com.belviro.android.hmt.im.utils.MyEmotionUtils;
import com.belviro.android.hmt.im.utils.TCPChatMessageTools;
import com.belviro.android.hmt.live.ShuTongActivity;
import com.belviro.android.hmt.live.utils.EasyFloat;
import com.belviro.android.hmt.meeting.MeetingHelper;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.service.ChatInitDataService;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.hmt.tool.PrivateChatMessageTools;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.CustomGroupEntivityUtils;
import com.belviro.android.hmt.util.DensityUtil;
import com.belviro.android.hmt.util.DraftDBUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.hmt.util.HmtChatSystemBgsDtoInstance;
import com.belviro.android.hmt.util.NavigationBars;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.ScreenManager;
import com.belviro.android.hmt.view.ChatRecordLayout;
import com.belviro.android.hmt.view.MyEmotionLayout;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CardActivity;
import com.belviro.android.news.entity.CardEvent;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.news.util.SoftKeyBoardListener;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.android.vm.RequestViewModel;
import com.belviro.base_library.http.ApiException;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.vo.Coordinate;
import com.belviro.tools.NumberUtils;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public abstract class BaseChatActivityNew extends BaseActivity<ChatContract.Presenter> implements ChatContract.View {
    /**
     * Static, so every open chat screen shares one value. It holds the kind of chat that last ran
     * initIntent, getDataFromBundle or onResume, and all the private/group branches below read it.
     */
    protected static boolean isPrivate;
    protected static final Integer JOIN_GROUP_TAG = 1;
    /**
     * These request codes come back through onActivityResult, whose switch also lists
     * SEND_PICTURE, SEND_LOCATION, CODE_CAMERA_REQUEST, GROUP_DETAIL, REQUEST_SELECT_NICK and the
     * literal 10. A switch cannot hold two equal case values, so any new code must differ from all
     * of these.
     */
    protected static final int FILE_SELECT_CODE = 500;
    protected static final int REQUEST_GALLERY = 0;
    protected static final int REQUEST_CAMERA = 1;
    protected static final int PERMISSION_VIDEO = 21;
    protected static final int REQUEST_MEDIA = 22;
    //声音权限
    protected static final int REQUEST_AUDIO_PERMISSION = 2;

    @BindView(R.id.input_sms)
    EditText input;
    @BindView(com.meari.sdk.R.id.bottom)
    public ConstraintLayout bottom;
    @BindView(R.id.id_bottom_tab)
    LinearLayout bottomTab;
    @BindView(R.id.chat_face_container)
    MyEmotionLayout chat_face_container;
    @BindView(R.id.tv_pop_not_read)
    TextView tvPopNotTead;
    @BindView(R.id.ivEnable)
    public View ivEnable;//禁言控件

    @BindView(R.id.chart_recoder_container)
    ChatRecordLayout chart_recoder_container;
    @BindView(R.id.layout_chat_bottom_include)
    LinearLayout chat_bottom;
    @BindColor(com.mingle.headsUp.R.color.white)
    int whiteColor;
    @BindView(R.id.tv_join_group)
    TextView mTvJoinGroup;
    //顶部
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(com.huawei.hms.scankit.R.id.line)
    View line;
    @BindView(2131370825)
    TextView mTopTitle;
    @BindView(2131370813)
    ImageView pic;
    @BindView(2131366783)
    LinearLayout llBack;//返回按钮
    @BindView(R.id.iv_no_disturb_area)
    protected ImageView ivNoDisturbArea;
    @BindView(R.id.join_group)
    public ImageView joinGroup;
    @BindView(R.id.rl_join_group)
    RelativeLayout mRlJoinGroup;
    @BindView(R.id.iv_no_disturb)
    protected ImageView ivNoDisturb;
    @BindView(R.id.ivEvaluate)
    public TextView ivEvaluate;//评价
    @BindView(R.id.ivEnd)
    public TextView ivEnd;//结束对话
    @BindView(R.id.ivTransfer)
    public TextView ivTransfer;//转接人工
    @BindView(2131371468)
    TextView mTvBack;
    @BindView(R.id.iv_multi_send)
    ImageView mIvMultiSend;
    @BindView(R.id.ivTextFull)
    ImageView ivTextFull;
    @BindView(R.id.llbottom)
    public ConstraintLayout llbottom;
    @BindView(R.id.rl_chat_all)
    ConstraintLayout mRlChatContainer;
    @BindView(R.id.rl_select_tool)//底部编辑栏
    public ConstraintLayout ll_send;
    /**
     * Visibility of the send bar as initTitle left it. hideAllBottomView restores this value
     * rather than forcing VISIBLE, so an area group the user has not joined keeps its send bar
     * hidden after panels are reset.
     */
    protected int llSendVisibility;
    /**
     * These three layout params are captured once in initViews and then changed in place by
     * enterFullText and exitFullText. That switches the input between the one-line bar and the
     * full-height editor without inflating new views.
     */
    private ConstraintLayout.LayoutParams mParamsParent1;
    private ConstraintLayout.LayoutParams mParamsSend;

    private ConstraintLayout.LayoutParams mParamsInput;

    /**
     * 新消息的地方
     */
    @BindView(R.id.include_not_read)
    LinearLayout llNotReadMore;

    @BindView(R.id.include_self_card)
    public RelativeLayout rlSelfCard;
    @BindView(R.id.iv_card_back)
    ImageView mIvCardBack;
    @BindView(R.id.rv_cards)
    RecyclerView mRvCards;
    @BindView(R.id.tv_send_card)
    TextView mTvSendCard;
    /**
     * 名片
     */
    protected SelfCard mSelfCard;
    protected List<SelfCard> mSelfCards;
    private ChatSelfCardAdapter mSelfCardAdapter;
    private CommonAdapterHelper mSelfCardHelper;
    @BindColor(R.color.c4c93fd)
    int c4c93fdColor;
    @BindDrawable(R.drawable.shape_4c93fd_stroke_white_solid_50_corners)
    Drawable mLeftDrawable;
    @BindDrawable(R.drawable.shape_4c93fd_gradient_50_corners)
    Drawable mRightDrawable;
    private CustomDialog mChangeAreaDialog;

    public static final int CODE_CAMERA_REQUEST = 160;
    public static final String TMP_PATH = "clip_temp.jpg";

    protected RequestViewModel mRequstVm;

    @Override
    public boolean useEventBus() {
        return true;
    }

    protected CommonAdapterHelper mAdapterHelper;
    protected ChatAdapterNew mPrivateChatAdapterNew;
    protected MessageLongPopUtils mMessageLongPopUtils;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.noReadMessage_count)
    FrameLayout noReadMessage_count;
    @BindView(R.id.tv_noReadMessage_count)
    TextView tvNoReadMessage_count;
    //下面功能区item
    @BindView(R.id.rv_chat_types)
    RecyclerView rv_chat_types;
    @BindView(R.id.iv_bottom_audio)
    public ImageView addAudio;//底部添加语音
    @BindView(R.id.iv_bottom_emotion)
    ImageView iv_bottom_emotion;
    @BindView(R.id.iv_send_add)
    ImageView iv_send_add;
    @BindView(R.id.send_sms)
    Button send;
    /**
     * Counts new messages that arrived while the list was not at the bottom. updateTotalCount sets
     * it back to zero and hides the badge.
     */
    protected int noReadPriCount;
    protected boolean canCall = false;

    public static final int REQUEST_SELECT_NICK = 100;

    private MessageTypesAdapter mMessageTypesAdapter;

    public PopupWindow switchAreaPopupWindow;
    protected WindowManager.LayoutParams mParams;
    /**
     * 区域群
     */
    protected AreaGroupCrowd areaCrowd;
    protected int selfGroupId;
    protected ShareTools.ShareUrlModel model;
    //聊天界面类型，0私聊，1区域群，2自建群，其他预留
    public static final int PRIVATE = 0;
    public static final int AREA_GROUP = 1;
    public static final int CUSTOM_GROUP = 2;
    public static final int PRIVATE_TYPE = 10;
    /**
     * Static like isPrivate, and only initIntent writes it: PRIVATE, AREA_GROUP or CUSTOM_GROUP.
     * It stays -1 when the intent carries neither a contact nor a group type.
     */
    protected static int CHAT_TYPE = -1;

    protected boolean isMessageNotify;
    /**
     * 当前是否加入当前区域群
     */
    protected Boolean isNowJoin = false;

    protected WindowManager windowManager;

    /**
     * Time in milliseconds of the last click that onClick accepted. Another click less than 100 ms
     * after it is dropped.
     */
    protected long LONG_LAST_CLICK = 0;

    /**
     * 联系人
     */
    protected ContactPersonFriend contactFriend;

    protected String groupName;

    protected String head_pic_url;

    protected String groupId;

    protected String limit;
    //键盘高度
    protected int height = 220;
    //语音键盘高度
    protected int audioHeight = 280;

    /**
     * Stays true until the emoji button is first pressed, so the custom-expression list is
     * requested from the server only once per screen instance.
     */
    protected boolean customExpreUpdate = true;
    protected final int GROUP_DETAIL = 120;
    /**
     * Messages ticked in multi-select mode. setMultiSelectView unticks every entry in the adapter
     * and empties this list whenever the mode changes.
     */
    List<ChatEntity> selectedMessages = new ArrayList<>();

    protected DraftDBUtils draftDBUtils;
    /**
     * Unread count taken from the intent. Above 10 it shows the new-messages bar in checkNotRead,
     * and loadNewest15 then inserts the read position marker.
     */
    protected int offlineCount = 0;

    /**
     * Net id of the last message that was read. 0 means there is no marker, which hides the
     * new-messages bar and makes getPositionByNetId return -1.
     */
    protected Integer readedLastId = 0;

    protected Boolean groupTypeAI = false;

    protected Boolean groupTypeAIUpdata = true;

    protected String mRemoteSessionId = "";

    protected Boolean AIidentity = false;

    protected Boolean AIState = true;

    protected String AIID = "";

    protected EnumLocalMessageType mAIsend;

    protected boolean isExit;

    private boolean isDestroyed;

    public String friendName;
    public String markName;
    public String sendContent;
    public boolean isHaveCard;
    public boolean creatAreaGroup;

    /**
     * True while the last visible row is the last item. The scroll listener updates it each time
     * scrolling comes to rest.
     */
    public boolean mIsBottommostItem = true;
    // 聊天对象群类型
    //群类型
    protected String groupType;
    //群头像
    protected String groupPic;
    //是否加入群聊
    protected boolean isJoin;//区域群
    protected boolean firstIsJoin;//点击区域群是否已加入,首次

    /**
     * 判断是否具备名片
     */
    private boolean mCheckTerminal = false;
    private boolean mCheckAuthority = false;

    /**
     * Pixel sizes filled in by initInput: the navigation bar height, the keyboard height from
     * SoftKeyBoardListener, the last seen bottom of the divider line, the root view height, the
     * bottom bar area and the header plus status bar. setChatBg passes the screen, header and
     * keyboard values to the background resize.
     */
    int virtualBarHeigh = 0;
    int mKeybordHeight = 0;
    int lineBottom = 0;
    int mScreenHeight = 0;
    int mBottomHeight = 0;
    int mHeaderHeight = 0;

    /**
     * Request codes for the image picker and the location screen. onActivityResult matches them as
     * its SEND_PICTURE and SEND_LOCATION cases.
     */
    public final int SEND_PICTURE = 4;
    public final int SEND_LOCATION = 5;

    /**
     * In private chats it compares against friendName, and in groups against groupId.
     * TextUtils.equals counts two nulls as equal, so a null id also matches a chat whose key has
     * not been set yet.
     */
    public boolean isCurrentFriendOrGroup(String uniqueId) {
        if (isPrivate) {
            return TextUtils.equals(uniqueId, friendName);
        }
        return TextUtils.equals(uniqueId, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two independent checks decide where "create card" leads. A success from the view model
        // sets mCheckAuthority and an error clears it; the status call sets mCheckTerminal only
        // when the status equals 1, and a failed request leaves it false.
        mRequstVm = new ViewModelProvider(this).get(RequestViewModel.class);
        mRequstVm.getAuthorityCheck();
        mRequstVm.getGetAuthorityCheckSuccess().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mCheckAuthority = true;
            }
        });
        mRequstVm.getGetAuthorityCheckError().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                mCheckAuthority = false;
            }
        });
        MineCirclePresenter.getChciStatus(new BeanResponseListener<ChciStatusVo>() {
            @Override
            public void onSuccess(ChciStatusVo result) {
                mCheckTerminal = result.getStatus() == 1;
            }

            @Override
            public void onFail(Object object) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privatechat_new;
    }

    @Override
    public void setPresenter(ChatContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Decides the chat kind from the extras: a serialized contact means a private chat, otherwise
     * a non-empty groupType means a group. With neither extra, isPrivate and CHAT_TYPE keep
     * whatever value another chat screen last gave them.
     */
    @Override
    public void initIntent() {
        super.initIntent();
        Intent intent = getIntent();
        this.creatAreaGroup = intent.getBooleanExtra("creat_area_group", false);
        this.contactFriend = (ContactPersonFriend) intent.getSerializableExtra("contactPerson");
        this.groupType = intent.getStringExtra("groupType");
        this.groupTypeAI = intent.getBooleanExtra("groupTypeAI",false);
        // Hidden by default here. initGroupIntent shows the area again only for an AI custom
        // group.
        this.ivAIFunctionalArea.setVisibility(View.GONE);
        if (this.contactFriend != null) {
            //私聊
            CHAT_TYPE = PRIVATE;
            this.isPrivate = true;
            this.initPrivateIntent();
        } else if (!TextUtils.isEmpty(this.groupType)) {
            //群聊
            CHAT_TYPE = TextUtils.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name(), this.groupType) ? AREA_GROUP : CUSTOM_GROUP;
            this.isPrivate = false;
            this.initGroupIntent();
        }
        this.offlineCount = intent.getIntExtra("count", 0);
        this.readedLastId = intent.getIntExtra("readedLastId", 0);
        this.isMessageNotify = intent.getBooleanExtra("isMessageNotify", false);
        // Opened from a notification, the launcher badge is cleared so it does not keep showing
        // the count that led here.
        if (isMessageNotify) {
            ShortcutBadger.removeCount(this);
            ShortcutBadger.setCount(0);
        }
    }

    private void initPrivateIntent() {
        Intent intent = getIntent();
        this.model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
        this.isJoin = intent.getBooleanExtra("isNeedJoin", false);
    }

    /**
     * Reads the fields for each group kind. Area groups keep their join state twice: isJoin
     * changes as the user joins, while firstIsJoin records the state at entry, which loadNewest15
     * uses to decide whether to add the top card row.
     */
    private void initGroupIntent() {
        Intent intent = getIntent();
        this.groupType = intent.getStringExtra("groupType");
        this.groupPic = intent.getStringExtra("groupPic");
        this.model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
        this.firstIsJoin = false;
        if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType)) {
            this.isJoin = intent.getBooleanExtra("isNeedJoin", false);
            this.firstIsJoin = this.isJoin;
            this.areaCrowd = (AreaGroupCrowd) intent.getSerializableExtra("areaCrowd");
            this.groupId = intent.getStringExtra("groupId");
        } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(this.groupType)) {
            this.head_pic_url = intent.getStringExtra("groupPic");
            this.limit = intent.getStringExtra("userLimits");
            // AI groups pass groupId as a string and come with session and agent flags. updataSend
            // then sets the input bar from those flags before the AI area is shown.
            if(groupTypeAI){
                //ai群
                this.groupId = intent.getStringExtra("groupId");
                this.mRemoteSessionId = intent.getStringExtra("remoteSessionId");
                this.AIidentity = intent.getBooleanExtra("AIidentity",false);
                this.AIState = intent.getBooleanExtra("AIState",true);
                this.AIID = intent.getStringExtra("AIID");
                updataSend();
                this.ivAIFunctionalArea.setVisibility(View.VISIBLE);
            }else{
                this.ivAIFunctionalArea.setVisibility(View.GONE);
                // Ordinary custom groups pass the id as an int. A missing extra yields 0, and
                // groupId becomes "0".
                this.selfGroupId = intent.getIntExtra("groupId",0);
                this.groupId = this.selfGroupId + "";
            }
        }
        this.groupName = intent.getStringExtra("groupName");
        // Only numeric ids are looked up in the local custom-group store. A match replaces the
        // intent's name and picture; for example, groupId "305" reads entry 305, and a missing
        // entry keeps the intent values.
        if (NumberUtils.isDigits(this.groupId)) {
            CustomGroupEntivity entivity = CustomGroupEntivityUtils.get(Integer.parseInt(this.groupId));
            if (entivity != null) {
                this.groupName = entivity.getGroupName();
                this.head_pic_url = entivity.getPicURL();
            }
        }
    }
//AI聊天
    public void updataSend()  {
        // Sets the AI group input bar. The AI side only sees the rating button. Other users get
        // end and transfer buttons. With AIState true they can type, use emoji and the plus menu,
        // but voice stays disabled. With AIState false the mute mark appears and every input
        // control is disabled.
        this.ivEnable.setVisibility(View.GONE);
        if(AIidentity){
            this.ivEvaluate.setVisibility(View.VISIBLE);
            this.ivEnd.setVisibility(View.GONE);//结束对话
            this.ivTransfer.setVisibility(View.GONE);//转接人工

        }else{
            this.ivEvaluate.setVisibility(View.GONE);
            this.ivEnd.setVisibility(View.VISIBLE);//结束对话
            this.ivTransfer.setVisibility(View.VISIBLE);//转接人工
            if(AIState){
//          addAudio,语音按钮，iv_bottom_emotion表情按钮，iv_send_add加号按钮，send按钮，input编辑界面
                this.addAudio.setEnabled(false);
                this.iv_bottom_emotion.setEnabled(true);
                this.iv_send_add.setEnabled(true);
                this.send.setEnabled(true);
                this.input.setEnabled(true);
            }else{
                //禁言
                this.ivEnable.setVisibility(View.VISIBLE);
                this.input.setEnabled(false);
                this.addAudio.setEnabled(false);
                this.iv_bottom_emotion.setEnabled(false);
                this.iv_send_add.setEnabled(false);
                this.send.setEnabled(false);
            }
        }
    }
    /**
     * Fills the header for the current chat kind and decides whether the send bar shows. Friends
     * get their remark name, or the account name when no remark is set. Area groups show a join
     * row until joined, and custom groups show a group-detail icon. The send bar visibility chosen
     * here is saved into llSendVisibility at the end.
     */
    @Override
    public void initTitle() {
        super.initTitle();
        if (this.contactFriend != null) {
            this.friendName = this.contactFriend.getFriendName();
            this.markName = this.contactFriend.getMarkName();
            this.head_pic_url = this.contactFriend.getImgUrl();
            // Device accounts get no profile icon and no personal-center request. For any other
            // friend a server call asks for profile data.
            if (DeviceTools.ifDevice(this.friendName)) {
                this.pic.setVisibility(View.GONE);
            } else {
                this.pic.setVisibility(View.VISIBLE);
            }
            this.pic.setImageResource(R.mipmap.icon_user_detail);
            this.joinGroup.setVisibility(View.GONE);
            this.mRlJoinGroup.setVisibility(View.GONE);

            this.ivNoDisturb.setVisibility(View.GONE);
            this.ivNoDisturbArea.setVisibility(View.GONE);
            if (this.markName != null) {
                this.mTopTitle.setText(this.markName);
            } else {
                this.mTopTitle.setText(this.friendName);
            }
            //判断是不是设备
            if (!DeviceTools.ifDevice(this.friendName)) {
                Call call1 = new Call(MyApplication.CLIENT_TYPE, "friendAction", "displayPersonalCenter", new Class[]{String.class}, new Object[]{this.contactFriend.getFriendName()}, NewApplication.instance.getTicketKey());
                CallUtils.sendClient(call1, false);
            }
            this.ll_send.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(this.groupName)) {
            this.mTopTitle.setText(this.groupName);
            boolean groupShielded = GroupShieldTools.isGroupShielded(this.groupId);
            if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType)) {
                // A freshly created area group joins at once: if the user has no current area it
                // sends a join request, otherwise an exchange request, and it resets the app's
                // current area. The join row stays visible and the send bar stays hidden either
                // way.
                if (!isExit && creatAreaGroup) {
                    this.pic.setVisibility(View.GONE);
                    this.joinGroup.setVisibility(View.VISIBLE);
                    this.ll_send.setVisibility(View.GONE);
                    this.mRlJoinGroup.setVisibility(View.VISIBLE);
                    if (this.areaCrowd == null) {
                        Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverJoinAreaGroup",
                                new Class[]{String.class}, new Object[]{this.groupId},
                                NewApplication.instance.getTicketKey());
                        CallUtils.sendClient(call1, false);
                        this.isNowJoin = true;
                    } else {
                        Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverExChangeAreaGroup",
                                new Class[]{String.class}, new Object[]{this.groupId},
                                NewApplication.instance.getTicketKey());
                        CallUtils.sendClient(call1, false);
                        this.isJoin = true;
                        NewApplication.instance.reSetAreaCrowd(this.groupId, this.groupName);
                        this.isNowJoin = true;
                    }
                } else if (!isJoin) {
                    this.pic.setVisibility(View.GONE);
                    this.joinGroup.setVisibility(View.VISIBLE);
                    this.joinGroup.setImageResource(R.mipmap.icon_group_detail);
                    this.mRlJoinGroup.setVisibility(View.VISIBLE);
                    this.ll_send.setVisibility(View.GONE);
                } else {
                    this.pic.setVisibility(View.GONE);
                    this.joinGroup.setVisibility(View.VISIBLE);
                    this.joinGroup.setImageResource(R.mipmap.icon_group_detail);
                    this.mRlJoinGroup.setVisibility(View.GONE);
                    this.ll_send.setVisibility(View.VISIBLE);
                    this.isNowJoin = true;
                }
                // The muted icon for area groups follows the group's shield state. Custom groups
                // show their own muted icon only when shielded.
                if (groupShielded) {
                    this.ivNoDisturbArea.setVisibility(View.VISIBLE);
                    this.ivNoDisturbArea.setImageResource(R.mipmap.img_no_desturbe);
                } else {
                    this.ivNoDisturbArea.setVisibility(View.GONE);
                    this.ivNoDisturbArea.setImageResource(R.mipmap.img_desturbe);
                }
            } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(this.groupType)) {
                if(groupTypeAI){
                    this.pic.setVisibility(View.GONE);
                }else{
                    this.pic.setVisibility(View.VISIBLE);
                }
                this.pic.setImageResource(R.mipmap.icon_group_detail);
                this.ivNoDisturbArea.setVisibility(View.GONE);
                if (groupShielded) {
                    this.ivNoDisturb.setVisibility(View.VISIBLE);
                }
            }
        }
        // Captured last, after every branch above has set the send bar, so that later panel resets
        // return to this same state.
        llSendVisibility = ll_send.getVisibility();
    }

    /**
     * Builds the adapter and tools first through initUtils. Then initInput attaches listeners that
     * use the adapter, such as moveToBottom. After that it sets up the refresh layout, recorder
     * callbacks, list scroll tracking, the plus-menu grid and the card picker.
     */
    @Override
    protected void initViews() {
        ChatDrafUtils.INSTANCE.clearInputLisenter(this.input);

        initUtils();

        initInput();

        // These must be the same objects the views hold, because the full-text switch changes them
        // and then sets them back.
        this.mParamsParent1 = (ConstraintLayout.LayoutParams) this.bottom.getLayoutParams();
        this.mParamsSend = (ConstraintLayout.LayoutParams) this.ll_send.getLayoutParams();
        this.mParamsInput = (ConstraintLayout.LayoutParams) this.input.getLayoutParams();

        this.mSmartRefreshLayout.offsetTopAndBottom(-20);
        // Pull-down refresh is on and pull-up loading is off. refreshUI also turns load-more off
        // after a jump back from the unread marker.
        this.mSmartRefreshLayout.setEnableRefresh(true);
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        this.mSmartRefreshLayout.setEnableClipHeaderWhenFixedBehind(true);

        //底部语音按钮
        this.chart_recoder_container.setLifecycle(getLifecycle());
        this.chart_recoder_container.setViewModelStore(getViewModelStore());
        this.chart_recoder_container.addLifecycleObserver(this);
        // Recorder callbacks. Starting a recording stops audio playback, keeps the screen on,
        // scrolls to the newest message and hides the send bar. Complete, cancel and too-short
        // each turn the screen-on flag off, restore adapter audio and hide the cover. Only the
        // cancel paths bring the send bar back, through audioResetUI.
        this.chart_recoder_container.setOnRecordStatusListener(new ChatRecordLayout.OnRecordStatusListener() {
            @Override
            public void onSendText(String content) {
                BaseChatActivityNew.this.sendText(content);
                BaseChatActivityNew.this.hideCoverView();
                BaseChatActivityNew.this.changeAdapterAnim(false);
            }

            @Override
            public void onSendAudio(String fileLocalPath, int seconds) {
                // A null, empty or missing recording path is rejected with a toast before anything
                // is sent or any UI is reset.
                if (fileLocalPath == null || fileLocalPath.isEmpty() || !FileUtils.isFileExists(fileLocalPath)) {
                    ToastTools.show("文件不存在");
                    return;
                }
                BaseChatActivityNew.this.sendAudio(seconds, fileLocalPath);
                BaseChatActivityNew.this.hideCoverView();
                BaseChatActivityNew.this.changeAdapterAnim(false);
            }

            @Override
            public void onSendCancel() {
                Log.e("TAG", "取消");
                BaseChatActivityNew.this.audioResetUI();
            }

            @Override
            public void onRecordStart() {
                Log.e("TAG", "开始录音");
                MediaManager.stopPlayMedia();
                ScreenManager.openKeepScreenOn(BaseChatActivityNew.this);
                BaseChatActivityNew.this.changeAdapterAnim(true);
                BaseChatActivityNew.this.moveToBottom();
                BaseChatActivityNew.this.showCoverView();
                BaseChatActivityNew.this.ll_send.setVisibility(View.GONE);
                if (BaseChatActivityNew.this.isContainerVisble(BaseChatActivityNew.this.chart_recoder_container)) {
                    // Only an already open voice panel grows to audioHeight. With SizeUtils at
                    // density 2.0, 280 dp becomes 560 px. audioResetUI shrinks it back to height.
                    BaseChatActivityNew.this.chart_recoder_container.getLayoutParams().height = SizeUtils.dp2px(BaseChatActivityNew.this.audioHeight);
                    BaseChatActivityNew.this.chart_recoder_container.requestLayout();
                }
            }

            @Override
            public void onRecordComplete(float seconds, String filePath) {
                Log.e("TAG", "完成录音");
                ScreenManager.openKeepScreenOff(BaseChatActivityNew.this);
                BaseChatActivityNew.this.changeAdapterAnim(false);
                BaseChatActivityNew.this.hideCoverView();
                BaseChatActivityNew.this.sendAudio((int) seconds, filePath);
            }

            @Override
            public void onRecordCancel() {
                BaseChatActivityNew.this.audioResetUI();
                Log.e("TAG", "取消录音");
            }

            @Override
            public void onTimeTooShort() {
                Log.e("TAG", "录音时间太短！");
                ToastTools.show("录音时间太短！");
                ScreenManager.openKeepScreenOff(BaseChatActivityNew.this);
                BaseChatActivityNew.this.changeAdapterAnim(false);
                BaseChatActivityNew.this.hideCoverView();
            }

            @Override
            public void onAudioPlaying() {
                ScreenManager.openKeepScreenOn(BaseChatActivityNew.this);
            }

            @Override
            public void OnAudioStop() {
                ScreenManager.openKeepScreenOff(BaseChatActivityNew.this);
            }
        });

        // When scrolling stops with the last adapter row visible, the unread badge is cleared and
        // the list counts as at the bottom. For example, with 40 items the last visible position
        // must be 39.
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //最底部
                    if (BaseChatActivityNew.this.getVisibleItemPos(false) == recyclerView.getLayoutManager().getItemCount() - 1) {
                        BaseChatActivityNew.this.updateTotalCount();
                        BaseChatActivityNew.this.mIsBottommostItem = true;
                    } else {
                        BaseChatActivityNew.this.mIsBottommostItem = false;
                    }
                }
            }
        });
        // A fling that brings the first visible row to or above the read marker's position hides
        // the new-messages bar. Returning false leaves the fling itself to RecyclerView.
        this.mRecyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int positionByNetId = BaseChatActivityNew.this.getPositionByNetId(BaseChatActivityNew.this.readedLastId);
                if (positionByNetId == -1) {
                    return false;
                }
                if (BaseChatActivityNew.this.getVisibleItemPos(true) <= positionByNetId) {
                    BaseChatActivityNew.this.llNotReadMore.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Needs offlineCount and readedLastId from initIntent. It only decides whether the bar
        // shows and what number it carries.
        this.checkNotRead();

        //视频,图片功能区
        this.mMessageTypesAdapter = new MessageTypesAdapter();
        // The plus-menu entries appear four per row. initDatas fills the entries later according
        // to the chat kind.
        this.rv_chat_types.setLayoutManager(new GridLayoutManager(this, 4));
        this.rv_chat_types.setAdapter(mMessageTypesAdapter);
        mMessageTypesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EnumLocalMessageType type = (EnumLocalMessageType) adapter.getData().get(position);
                switch (type) {
                    case PIC:
                        // The picked images come back through onActivityResult under SEND_PICTURE,
                        // where each one is copied and sent on its own thread.
                        SelectPicUtils.selectPicLocal(BaseChatActivityNew.this, REQUEST_GALLERY, SEND_PICTURE, 9, true);
                        break;
                    case VIDEO:
                        onSelectVideo();
                        break;
                    case VIDEO_CALL:
                        VideoCallActivity.start(BaseChatActivityNew.this, true, getVideoCallEntity());
                        break;
                    case OPEN_CAMER:
                        SelectPicUtils.openCamera(BaseChatActivityNew.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
                        break;
                    case MAP:
                        Intent intent = new Intent(BaseChatActivityNew.this, SelectLocationActivity.class);
                        SelectLocationActivity.startForResult(BaseChatActivityNew.this, intent,SEND_LOCATION);
                        break;
                    case REDPACKETS:
                        // Red packets go to different screens for private and group chats; both
                        // check the pay password first.
                        if (BaseChatActivityNew.this.isPrivate) {
                            //私聊
                            BaseChatActivityNew.this.sendPrivateRedPapper();
                        } else {
                            //群聊
                            BaseChatActivityNew.this.sendGroupRedPapper();
                        }
                        break;
                    case SEND_TRANSFER_ACCOUNt:
                        // Without a pay password the user is sent to set one, with type 1, instead
                        // of to the transfer screen.
                        boolean paypassword = GloableVarShareprefrence.getPaypassword();
                        Intent intent1 = new Intent();
                        if (!paypassword) {
                            intent1.setClass(BaseChatActivityNew.this, PayPassWordSetActivity.class);
                            intent1.putExtra("type", 1);
                        } else {
                            intent1.setClass(BaseChatActivityNew.this, SendTransferActivity.class);
                            intent1.putExtra("contactFriend", BaseChatActivityNew.this.contactFriend);
                        }
                        BaseChatActivityNew.this.startActivity(intent1);
                        break;
                    case FILE:
                        openFileExploer();
                        break;
                    case SELF_CARD:
                        showSelfCard();
                        break;
                    default:
                        break;
                }
            }
        });

        this.mSelfCardAdapter = new ChatSelfCardAdapter();

        this.mRvCards.addItemDecoration(new SpaceItemDecoration(5, 40, false));
        this.mSelfCardHelper = new CommonAdapterHelper.Builder(this).
                setRecyclerView(this.mRvCards, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)).
                setAdapter(mSelfCardAdapter).
                setHasAnimation(false).
                setBindToRecyclerView(false).
                setNoDataView(R.layout.empty_selfcard_layout)
                .setHasNextClick(true, R.id.tv_create_card).build();

        // A tap toggles the tapped card through the adapter. The card becomes mSelfCard only if it
        // is now checked, and the send button is enabled only while a card is chosen.
        this.mSelfCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaseChatActivityNew.this.mSelfCardAdapter.setCurrentSelect(false, position);
                SelfCard selfCard = BaseChatActivityNew.this.mSelfCardAdapter.getData().get(position);
                boolean checked = selfCard.isChecked();
                BaseChatActivityNew.this.mSelfCard = checked ? selfCard : null;
                BaseChatActivityNew.this.mTvSendCard.setEnabled(BaseChatActivityNew.this.mSelfCard == null ? false : true);
            }
        });
        // The "create card" link under an empty list checks both flags from onCreate. Only when
        // both are false does it show a toast and open the scanner.
        this.mSelfCardHelper.setOnClickNextListenter(new CommonAdapterHelper.OnClickNextListenter() {
            @Override
            public void onClickNext() {
                // 跳转到创建名片
                if (!mCheckAuthority && !mCheckTerminal) {
                    ToastUtils.showShort("请扫码创建名片");
                    MipcaActivityCapture.start(BaseChatActivityNew.this);
                }else{
                    CardActivity.start(BaseChatActivityNew.this);
                }
            }
        });
    }

    /**
     * Undoes a cancelled recording: screen-on off, cover and adapter audio reset, and the send bar
     * shown again. An open voice panel is shrunk back from audioHeight to height.
     */
    private void audioResetUI() {
        //取消录音后停止常亮屏幕
        ScreenManager.openKeepScreenOff(this);
        this.hideCoverView();
        this.changeAdapterAnim(false);
        this.ll_send.setVisibility(View.VISIBLE);
        if (this.isContainerVisble(BaseChatActivityNew.this.chart_recoder_container)) {
            this.chart_recoder_container.getLayoutParams().height = SizeUtils.dp2px(height);
            this.chart_recoder_container.requestLayout();
        }
    }

    /**
     * Closes every panel and the keyboard and hides the send bar before showing the card picker.
     * If cards exist, the first one is preselected, so the send button is enabled at once.
     */
    private void showSelfCard() {
        this.hideAllBottomView(true);
        this.ll_send.setVisibility(View.GONE);
        this.rlSelfCard.setVisibility(View.VISIBLE);
        if (mSelfCardAdapter.getData().size() > 0) {
            this.mSelfCardAdapter.setCurrentSelect(true, 0);
            mSelfCard = mSelfCardAdapter.getData().get(0);
            BaseChatActivityNew.this.mTvSendCard.setEnabled(BaseChatActivityNew.this.mSelfCard == null ? false : true);
        }
    }

    /**
     * Picks the chat background. A record for another chat, or no record, falls back to the
     * default colour. Otherwise it tries the resized copy first, then the original file, and a
     * resized result is saved back to the record. Each path ends in initDraf, so the draft loads
     * after the background is set.
     */
    private void setChatBg(final HmtChatBgDto hmtChatBgDto) {
        if (hmtChatBgDto == null || !isCurrentFriendOrGroup(hmtChatBgDto.getUniqueId())) {
            this.initDraf();
            setWindowChatBg(null);
            return;
        }
        Bitmap bitmap;
        // A resized copy made earlier is used as it is when it still decodes, which avoids
        // resizing again on each visit.
        if (!TextUtils.isEmpty(hmtChatBgDto.getCustomResizeLocalUrl())) {
            bitmap = BitmapFactory.decodeFile(hmtChatBgDto.getCustomResizeLocalUrl());
            if (null != bitmap) {
                setWindowChatBg(new BitmapDrawable(getResources(), bitmap));
                this.initDraf();
                return;
            }
        }

        if (!TextUtils.isEmpty(hmtChatBgDto.getCustomLocalUrl())) {
            bitmap = BitmapFactory.decodeFile(hmtChatBgDto.getCustomLocalUrl());
        } else {
            bitmap = null;
        }
        // The original file is gone. The record is removed and any matching system background
        // entry is reset to not downloaded, unselected and at zero progress, so it can be
        // downloaded again.
        if (bitmap == null) {
            Log.e("setChatBg", "本地背景图片找不到");
            HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(hmtChatBgDto.getUniqueId());

            HmtChatSystemBgsDto backStageImgBean = HmtChatSystemBgsDtoInstance.INSTANCE.getChatSystemBgByUrl(hmtChatBgDto.getCustomUrl());
            if (backStageImgBean != null) {
                backStageImgBean.setLocalUrl("");
                backStageImgBean.setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                backStageImgBean.setProgress(0L);
                backStageImgBean.setIfSelected(false);
                HmtChatSystemBgsDtoInstance.INSTANCE.update(backStageImgBean);
            }

            setWindowChatBg(null);
            this.initDraf();
            return;
        }
        Rect frame = new Rect();
        this.mSmartRefreshLayout.getGlobalVisibleRect(frame);
        // The bitmap is fitted to the visible list area using the screen width, root height,
        // header height and current keyboard height. If the fit fails, the default colour is used.
        Bitmap newBitmap = BitmapUtils.adjustBitmapSize(ScreenUtils.getScreenWidth(), this.mScreenHeight, this.mHeaderHeight, this.mKeybordHeight, frame, bitmap);
        if (newBitmap == null) {
            this.setWindowChatBg(null);
            this.initDraf();
            return;
        }
        // The resized image is written under the app's external cache, and its path is stored in
        // the record so the next visit takes the fast path above.
        final String resizeDirectory = NewApplication.instance.getExternalCacheDir().getAbsolutePath() + "/.hongmeng/chatBgs/resizeBgs/";
        SdcardTool.checkCacheDirectory(resizeDirectory);
        String resultLocalUrl = BitmapUtils.saveBitmap(newBitmap, resizeDirectory, false);
        hmtChatBgDto.setCustomResizeLocalUrl(resultLocalUrl);
        HmtChatBgDtoInstance.INSTANCE.saveOrUpdate(hmtChatBgDto, isPrivate, false);
        setWindowChatBg(new BitmapDrawable(getResources(), newBitmap));
        this.initDraf();
    }

    /**
     * A null drawable stands for "no custom background" and gives the window the plain f0f2f5
     * colour.
     */
    private void setWindowChatBg(BitmapDrawable drawable) {
        if (drawable == null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.f0f2f5)));
            return;
        }
        getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * Shows the loaded cards, or the helper's empty view with its create link when the list is
     * null or empty. The send button follows whether a card is still chosen.
     */
    protected void initSelfCard() {
        boolean hasDate = this.mSelfCards != null && this.mSelfCards.size() > 0;
        if (hasDate) {
            this.mSelfCardAdapter.setNewData(this.mSelfCards);
        } else {
            this.mSelfCardHelper.noData();
        }
        this.mTvSendCard.setEnabled(mSelfCard == null ? false : true);
    }

    /**
     * 发送名片
     */
    public void sendSelfCard() {
        // Needs a chosen card, and a toast stops the send otherwise. A freshly created area group
        // reloads the newest page first, so the card is appended after it. Any non-zero hide flag
        // is sent as "1", and zero as "0".
        if (this.mSelfCard == null) {
            ToastTools.show(this, "名片已被删除或未创建");
            return;
        }
        if (this.creatAreaGroup) {
            loadNewest15();
        }
        String isHide = "0";
        ChatEntity.Builder mapBuilder;
        if (BaseChatActivityNew.isPrivate) {
            mapBuilder = new PrivateChatSelfCard.Builder().
                    realName(this.mSelfCard.getRealName()).
                    company(this.mSelfCard.getCompany()).
                    cardId(this.mSelfCard.getId()).
                    cardPicUrl(this.mSelfCard.getCardPicUrl()).
                    companyPosition(this.mSelfCard.getCompanyPosition()).
                    cardUsername(this.mSelfCard.getUserName()).
                    cardMobilePhone(this.mSelfCard.getMobilePhone()).
                    cardAddress(this.mSelfCard.getAddress()).
                    headStyleUrl(this.mSelfCard.getHeadStyleUrl()).
                    headStyleColorType(this.mSelfCard.getHeadStyleColorType()).
                    frontCoverType(this.mSelfCard.getFrontCoverType()).
                    hidePhoneNumber(this.mSelfCard.getHidePhoneNumber()!=0? "1":isHide).
                    keyWords(this.mSelfCard.getKeyWords()).
                    ifAICorner(this.mSelfCard.getIfAICorner()).
                    subType(EnumLocalMessageType.SELF_CARD);
        } else {
            mapBuilder = new GroupChatSelfCard.Builder().
                    realName(this.mSelfCard.getRealName()).
                    company(this.mSelfCard.getCompany()).
                    cardId(this.mSelfCard.getId()).
                    cardPicUrl(this.mSelfCard.getCardPicUrl()).
                    companyPosition(this.mSelfCard.getCompanyPosition()).
                    cardUsername(this.mSelfCard.getUserName()).
                    cardMobilePhone(this.mSelfCard.getMobilePhone()).
                    cardAddress(this.mSelfCard.getAddress()).
                    headStyleUrl(this.mSelfCard.getHeadStyleUrl()).
                    headStyleColorType(this.mSelfCard.getHeadStyleColorType()).
                    frontCoverType(this.mSelfCard.getFrontCoverType()).
                    hidePhoneNumber(this.mSelfCard.getHidePhoneNumber()!=0? "1":isHide).
                    keyWords(this.mSelfCard.getKeyWords()).
                    ifAICorner(this.mSelfCard.getIfAICorner()).
                    subType(EnumLocalMessageType.SELF_CARD);
        }
        this.setBaseBuilder(mapBuilder);
        this.updateHistoryUIAndSend(mapBuilder.build());
        // Cleared after each send, so another send needs a new selection in the picker.
        mSelfCard = null;
    }

    /**
     * Returns the first or last visible adapter position, or -1 when the list does not use a
     * LinearLayoutManager.
     */
    protected int getVisibleItemPos(boolean isFirst) {
        RecyclerView.LayoutManager layoutManger = this.mRecyclerView.getLayoutManager();
        int itemPostion = -1;
        if (layoutManger instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManger;
            itemPostion = isFirst ? manager.findFirstVisibleItemPosition() : manager.findLastVisibleItemPosition();
        }
        return itemPostion;
    }

    /**
     * A net id of 0 means there is no read marker, so -1 comes back and the fling listener does
     * nothing.
     */
    protected int getPositionByNetId(int netId) {
        if (netId == 0) {
            return -1;
        }
        return PrivateChatMessageTools.getInstance().getNRIdPositionNew(this.mPrivateChatAdapterNew.getData(), this.readedLastId);
    }

    /**
     * The bar shows only with a read marker and more than 10 unread messages. For example, 8 hides
     * it, 42 shows "42" and 150 shows "99+".
     */
    protected void checkNotRead() {
        if (readedLastId == 0) {
            this.llNotReadMore.setVisibility(View.GONE);
        } else {
            if (offlineCount <= 10) {
                this.llNotReadMore.setVisibility(View.GONE);
            } else {
                this.llNotReadMore.setVisibility(View.VISIBLE);
                this.tvPopNotTead.setText(offlineCount > 99 ? "99+" : offlineCount + "");
            }
        }
    }

    /**
     * Creates the adapter with its long-press menu, the list helper and the per-chat tools.
     * uniqueId is friendName for private chats and groupId for groups, and whatever those hold now
     * is what the emoji tools, the app's current-chat id, the presenter and the data service
     * receive.
     */
    private void initUtils() {
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.draftDBUtils = new DraftDBUtils();
        this.mPrivateChatAdapterNew = new ChatAdapterNew();
        this.mPrivateChatAdapterNew.setOnPopLongClicked(new OnPopLongClicked() {
            @Override
            public void pop(View view, List<String> action, int position) {
                ChatEntity entity = mPrivateChatAdapterNew.getData().get(position);
                if (action != null && action.size() > 0) {
                    mMessageLongPopUtils.pop(view, action, entity, position, new MessageLongPopUtils.OnMultiSelectLisenter() {
                        @Override
                        public void onMultiSelect(boolean isMultiSelect) {
                            setMultiSelectView(isMultiSelect);
                        }
                    });
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        this.mAdapterHelper = new CommonAdapterHelper.Builder(this).
                setRecyclerView(this.mRecyclerView, layoutManager).
                setHasFixedSize(false).
                setHasAnimation(false).
                setAdapter(mPrivateChatAdapterNew).build();

        String uniqueId = this.isPrivate ? this.friendName : this.groupId;
        this.mMessageLongPopUtils = new MessageLongPopUtils(this, this.isPrivate, this.groupType, this.isJoin, this.mPrivateChatAdapterNew);
        MyEmotionUtils.INSTANCE.init(this, this.input, this.chat_face_container, this.isPrivate, uniqueId);
        AddCustomExpressionUtils.INSTANCE.init(this.chat_face_container);
        NewApplication.instance.setCurrentTalkToUniqueId(uniqueId);
        new ChatPresenter(this, this.mPrivateChatAdapterNew, this.isPrivate, uniqueId);

        ChatInitDataService.startService(uniqueId, isPrivate);
    }

    /**
     * Switches the header and list between normal and multi-select mode. Panels close and the bar
     * for new messages hides, and leaving the mode rebuilds the header through initTitle. Every
     * ticked message is unticked in the adapter data, and the selection list is emptied.
     */
    private void setMultiSelectView(boolean isMultiSelect) {
        this.llNotReadMore.setVisibility(View.GONE);
        this.hideAllBottomView(true);
        this.mTvBack.setText(isMultiSelect ? "取消" : "返回");
        if (isMultiSelect) {
            this.pic.setVisibility(View.GONE);
            this.joinGroup.setVisibility(View.GONE);
            this.ivNoDisturbArea.setVisibility(View.GONE);
        } else {
            this.initTitle();
        }
        this.mIvMultiSend.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        this.mIvMultiSend.setEnabled(this.selectedMessages.size() > 0);
        List<ChatEntity> lists = this.mPrivateChatAdapterNew.getData();
        for (int i = 0; i < this.selectedMessages.size(); i++) {
            ChatEntity entity = this.selectedMessages.get(i);
            int index = lists.indexOf(entity);
            if (index >= 0) {
                entity.setSelected(false);
                lists.set(index, entity);
            }
        }
        this.selectedMessages.clear();
        this.mPrivateChatAdapterNew.setMutilSelect(isMultiSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMultiSelectedSuccessEvent(SendMessageEvent.OnMultiSelectedSuccessEvent event) {
        this.setMultiSelectView(false);
    }

    /**
     * Mentions are allowed only in groups: always in custom groups, and in area groups only after
     * joining.
     */
    public boolean isAllowAt() {
        return !this.isPrivate && (!EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType) || this.isJoin);
    }

    /**
     * The chat kind is shared by all chat screens, so the screen in front sets it back to its own.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPrivate = this.contactFriend != null;
    }

    /**
     * When finishing, cleanup runs here already. destroyOnce's flag keeps onDestroy from running it
     * a second time.
     */
    @Override
    protected void onPause() {
        this.mPrivateChatAdapterNew.resetAudioPlay();
        super.onPause();
        if (this.isFinishing()) {
            this.destroyOnce();
        }
    }

    @Override
    protected void onDestroy() {
        this.chart_recoder_container.relase();
        super.onDestroy();
        this.destroyOnce();
        if (this.mChangeAreaDialog != null && this.mChangeAreaDialog.isShowing()) {
            this.mChangeAreaDialog.dismiss();
            this.mChangeAreaDialog = null;
        }
    }

    private void destroyOnce() {
        if (this.isDestroyed) {
            return;
        }
        this.isDestroyed = true;
        this.finishThisNoDestory();
    }

    /**
     * Clears the app's current-chat id that initUtils set, stores the draft, and releases the
     * media player and the presenter.
     */
    protected void finishThisNoDestory() {
        NewApplication.instance.setCurrentTalkToUniqueId(null);
        this.saveDraft();
        MediaManager.release();
        this.mPresenter.release();
    }

    /**
     * Forwarded to the adapter: true while recording, false when a recording ends, so its audio
     * handling follows the recorder.
     */
    protected void changeAdapterAnim(boolean change) {
        this.mPrivateChatAdapterNew.stopAudio(change);
    }

    //覆盖在EditView上面的View
    protected View coverView;
    protected boolean isCoverShowing = false;

    /**
     * Builds a transparent, non-focusable sub-panel that swallows every touch. It is as wide as
     * the display and as tall as the display minus height, taken here as pixels.
     */
    private void initCoverView() {
        this.coverView = new View(this);

        this.mParams = new WindowManager.LayoutParams();
        this.mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        this.mParams.format = PixelFormat.TRANSLUCENT;
        this.mParams.alpha = 0f;
        this.mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        this.mParams.width = windowManager.getDefaultDisplay().getWidth();
        this.mParams.height = windowManager.getDefaultDisplay().getHeight() - height;
        this.mParams.x = 0;
        this.mParams.y = 0;
        this.mParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        this.coverView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.e("QWRE", "view.touch!!");
                return true;
            }
        });
    }

    /**
     * Sets the flag and builds the view the first time. Later calls reuse the same view.
     */
    public void showCoverView() {
        if (!this.isCoverShowing) {
            this.isCoverShowing = true;
            if (this.coverView == null) {
                this.initCoverView();
            }
        }
    }

    public void hideCoverView() {
        if (this.isCoverShowing) {
            this.isCoverShowing = false;
        }
    }

    private void getUserInfo() {
        if (this.contactFriend != null && this.contactFriend.getFriendName() != null) {
            ItemClickUtils.INSTANCE.getChatUserInfo(this.contactFriend.getFriendName());
        }
    }

    /**
     * A restored screen reads its state from the bundle before the plus menu is filled. Device
     * friends get no transfer or red-packet entries. AI groups get camera, picture and video only.
     * Other groups get everything except transfer.
     */
    @Override
    protected void initDatas(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            getDataFromBundle(savedInstanceState);
        }
        if (isPrivate) {
            if (DeviceTools.ifDevice(this.friendName)) {
                this.mMessageTypesAdapter.setNewData(Lists.newArrayList(EnumLocalMessageType.PIC,
                        EnumLocalMessageType.VIDEO, EnumLocalMessageType.MAP, EnumLocalMessageType.FILE,
                        EnumLocalMessageType.SELF_CARD));
            } else {
                this.mMessageTypesAdapter.setNewData(Lists.newArrayList(EnumLocalMessageType.PIC,
                        EnumLocalMessageType.VIDEO, EnumLocalMessageType.MAP,
                        EnumLocalMessageType.SEND_TRANSFER_ACCOUNt, EnumLocalMessageType.REDPACKETS,
                        EnumLocalMessageType.FILE, EnumLocalMessageType.SELF_CARD));
                // Profile data is requested only for a logged-in user carrying the "CHCI"
                // identity.
                if (NewApplication.instance.isLogin()
                        && UserUtils.isIdentify(NewApplication.instance.getCurrentUser(), "CHCI")) {
                    getUserInfo();
                }
            }
        } else if (groupTypeAI) {
            this.mMessageTypesAdapter.setNewData(Lists.newArrayList(EnumLocalMessageType.OPEN_CAMER,
                    EnumLocalMessageType.PIC, EnumLocalMessageType.VIDEO));
        } else {
            this.mMessageTypesAdapter.setNewData(Lists.newArrayList(EnumLocalMessageType.PIC,
                    EnumLocalMessageType.VIDEO, EnumLocalMessageType.MAP, EnumLocalMessageType.REDPACKETS,
                    EnumLocalMessageType.FILE, EnumLocalMessageType.SELF_CARD));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChciState(VideoCallEvent.GetChciState event) {
        this.canCall = false;
    }

    /**
     * Reads back the keys written by onSaveInstanceState and also resets the static isPrivate. The
     * key names must stay equal on both sides, or the fields come back null or false.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        SaveApplicationUtils.getBundle(savedInstanceState);
        isPrivate = savedInstanceState.getBoolean("isPrivate");
        if (isPrivate) {
            this.model = (ShareTools.ShareUrlModel) savedInstanceState.getSerializable("model");
            this.isJoin = savedInstanceState.getBoolean("isJoin");
            this.contactFriend = (ContactPersonFriend) savedInstanceState.getSerializable("contactFriend");
        } else {
            this.groupType = savedInstanceState.getString("groupType");
            this.groupName = savedInstanceState.getString("groupName");
            this.model = (ShareTools.ShareUrlModel) savedInstanceState.getSerializable("model");
            if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType)) {
                this.isJoin = savedInstanceState.getBoolean("isJoin");
                this.areaCrowd = (AreaGroupCrowd) savedInstanceState.getSerializable("areaCrowd");
                this.groupId = savedInstanceState.getString("groupId");
            } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(this.groupType)) {
                this.head_pic_url = savedInstanceState.getString("head_pic_url");
                this.limit = savedInstanceState.getString("limit");
                this.selfGroupId = savedInstanceState.getInt("selfGroupId");
                this.groupId = savedInstanceState.getString("groupId");
            }
        }
    }

    //草稿
    public void initDraf() {
        // Loads the stored draft into the input. An area group that is not joined has no draft and
        // returns before touching focus. Otherwise focus is cleared at the end.
        if (isPrivate) {
            setDraf(ChatDrafUtils.INSTANCE.initPrivateDraf(this, this.friendName));
        } else {
            if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType) && !this.isJoin) {
                return;
            }
            setDraf(ChatDrafUtils.INSTANCE.initGroupDraf(this, this.input.getText().toString(), this.groupId));
        }
        this.input.clearFocus();
    }

    /**
     * A non-null draft is placed with the cursor at its end, capped at mInputMaxLength; for
     * example, a 2050-character draft puts it at 2000. Then the keyboard opens. A null draft
     * closes the keyboard.
     */
    private void setDraf(SpannableStringBuilder draf) {
        if (draf != null) {
            this.input.setText(draf);
            this.input.requestFocus();
            this.input.setSelection(draf.length() <= this.mInputMaxLength ? draf.length() : this.mInputMaxLength);
            showKeyboard(this.input);
        } else {
            hideSoftInputViewNew();
        }
    }

    /**
     * Runs from the last index down, so removing an entry does not move the ones still to be
     * checked.
     */
    protected void removeDeleteNews(List<ChatEntity> chatEntities) {
        for (int i = chatEntities.size() - 1; i >= 0; i--) {
            ChatEntity entity = chatEntities.get(i);
            if (entity.isDelete()) {
                chatEntities.remove(entity);
            }
        }
    }

    /**
     * Waits 100 ms before opening the keyboard, then switches to the UI thread to focus the field.
     * The timer cancels itself when it fires, so its thread does not stay alive.
     */
    public void showKeyboard(final EditText editText) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                BaseChatActivityNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(editText, 0);
                    }
                });
            }
        }, 100);
    }

    /**
     * Writes the kind and the fields of the current chat type. getDataFromBundle reads them back
     * under the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SaveApplicationUtils.saveBundle(outState);
        outState.putBoolean("isPrivate", isPrivate);
        outState.putString("groupType", this.groupType);
        if (isPrivate) {
            outState.putSerializable("model", this.model);
            outState.putBoolean("isJoin", this.isJoin);
            outState.putSerializable("contactFriend", this.contactFriend);
            outState.putInt("offlineCount", this.offlineCount);
        } else {
            if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType)) {
                outState.putBoolean("isJoin", this.isJoin);
                outState.putSerializable("areaCrowd", this.areaCrowd);
                outState.putString("groupId", this.groupId);
            } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(this.groupType)) {
                outState.putString("head_pic_url", this.head_pic_url);
                outState.putString("limit", this.limit);
                outState.putInt("selfGroupId", this.selfGroupId);
                outState.putString("groupId", this.groupId);
            }
            outState.putSerializable("model", this.model);
            outState.putInt("offlineCount", this.offlineCount);
            outState.putString("groupName", this.groupName);
            outState.putString("groupType", this.groupType);
        }
    }

    @BindView(R.id.ivAIFunctionalArea)
    public LinearLayout ivAIFunctionalArea;

    @Override
    @OnClick({2131365346, 2131366783, 2131365362, 2131372313, 2131365344, 2131365780, 2131371910, 2131365223,
            2131368832, 2131364957})
    public void onClick(View view) {
        // Clicks are ignored while the recorder says its panel cannot be hidden.
        if (this.chart_recoder_container.isDisEnableHide()) {
            return;
        }
        if (System.currentTimeMillis() - BaseChatActivityNew.this.LONG_LAST_CLICK < 100) {
            return;
        }
        BaseChatActivityNew.this.LONG_LAST_CLICK = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.tv_join_group:
                switchGroupPopu();
                break;
            case R.id.ivTextFull:
                enterOrExitFullText();
                break;
            case R.id.iv_bottom_emotion:
                // The first emoji press also asks the server for the custom expression list once.
                // The unread badge is cleared because the panel covers the list's end.
                this.setIfCanSlide(false);
                if (this.customExpreUpdate) {
                    Call call1 = new Call(MyApplication.CLIENT_TYPE, "customExpressionAction", "get", new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey());
                    CallUtils.sendClient(call1, false);
                    customExpreUpdate = false;
                }
                this.emotionClick();
                this.updateTotalCount();
                break;
            case R.id.iv_bottom_audio:
                this.getAudio();
                break;
            case R.id.ly_back:
                // Leaving through the back button while a meeting is running returns to the
                // meeting screen and closes its floating window.
                onBackPressedSupport();
                if (MeetingHelper.INSTANCE.getMShutong()) {
                    ShuTongActivity.startResume(getApplicationContext());
                    EasyFloat.dismiss("12581");
                }
                break;
            case R.id.noReadMessage_count:
                this.moveToBottom();
                break;
            case R.id.tv_send_card:
                this.sendSelfCard();
                break;
            case R.id.iv_card_back:
                // With no break, this case goes on into iv_send_add, so closing the card picker
                // reopens the plus menu at 220 dp.
                this.rlSelfCard.setVisibility(View.GONE);
            case R.id.iv_send_add:
                ivAddClick(220);//220键盘高
                break;
            default:
                break;
        }
    }

    private void enterOrExitFullText() {
        if (this.isShowFullText) {
            exitFullText();
        } else {
            enterFullText();
        }
    }

    private boolean isShowFullText = false;

    /**
     * Turns the bar into a full-height editor. All panels close, but the keyboard stays. The
     * divider, AI area, voice and send buttons are hidden. The input is pinned between the
     * full-text toggle and the emoji button with zero height, so it fills the space. Line count
     * becomes unlimited, and the keyboard opens after a short delay.
     */
    private void enterFullText() {
        hideAllBottomView(false);
        ivTextFull.setImageResource(R.mipmap.icon_chat_text_4);

        line.setVisibility(View.GONE);
        ivAIFunctionalArea.setVisibility(View.GONE);
        addAudio.setVisibility(View.GONE);
        send.setVisibility(View.GONE);

        mParamsParent1.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        bottom.setLayoutParams(mParamsParent1);
        mParamsSend.height = 0;
        ll_send.setLayoutParams(mParamsSend);
        llbottom.setBackgroundColor(ColorUtils.getColor(R.color.c4c93fd));
        ll_send.setBackgroundResource(R.drawable.shape_top_white_corners_15);
        mParamsInput.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.endToStart = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.topToTop = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        mParamsInput.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        mParamsInput.topToBottom = R.id.ivTextFull;
        mParamsInput.bottomToTop = R.id.iv_bottom_emotion;
        mParamsInput.height = 0;
        int horizontalMargin = SizeUtils.dp2px(15);
        int verMargin = SizeUtils.dp2px(7);
        mParamsInput.setMargins(horizontalMargin, verMargin, horizontalMargin, verMargin);
        input.setLayoutParams(mParamsInput);

        this.isShowFullText = true;
        this.input.setMaxLines(Integer.MAX_VALUE);
        input.requestFocus();
        showKeyboard(input);
    }

    /**
     * Restores the one-line bar. The AI area returns only for AI groups. The input is constrained
     * again between the voice and emoji buttons, and it is capped at 3 lines, which is also the
     * threshold for showing the full-text toggle.
     */
    private void exitFullText() {
        ivTextFull.setImageResource(R.mipmap.icon_chat_text_3);
        if(groupTypeAI){
            ivAIFunctionalArea.setVisibility(View.VISIBLE);
        }else {
            ivAIFunctionalArea.setVisibility(View.GONE);
        }
        line.setVisibility(View.VISIBLE);
        addAudio.setVisibility(View.VISIBLE);
        send.setVisibility(View.VISIBLE);

        mParamsParent1.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        bottom.setLayoutParams(mParamsParent1);
        mParamsSend.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        ll_send.setLayoutParams(mParamsSend);
        //#F8F8F8
        llbottom.setBackgroundColor(ColorUtils.getColor(R.color.f8f8f8));
        ll_send.setBackgroundColor(ColorUtils.getColor(R.color.f6f8f9));
        mParamsInput.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.startToStart = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        mParamsInput.startToEnd = R.id.iv_bottom_audio;
        mParamsInput.endToStart = R.id.iv_bottom_emotion;
        mParamsInput.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        mParamsInput.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        mParamsInput.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        int verMargin = SizeUtils.dp2px(7);
        mParamsInput.setMargins(0, verMargin, 0, verMargin);
        input.setLayoutParams(mParamsInput);

        this.isShowFullText = false;
        this.input.setMaxLines(3);
        input.requestFocus();
    }

    /**
     * A "switch area" prompt appears when the current area has both a layer and a name. Otherwise
     * the prompt offers to join. Confirming marks the group as joined at once and sends the
     * matching exchange or join request.
     */
    private void switchGroupPopu() {
        boolean hasArea = this.areaCrowd != null && !TextUtils.isEmpty(this.areaCrowd.getArealayer()) && !TextUtils.isEmpty(this.areaCrowd.getAeraname());
        String title, message;
        if (hasArea) {
            title = "确定要切换到" + this.groupName + "吗？";
            message = "您当前在" + areaCrowd.getAeraname();
        } else {
            title = "您确定要加入到" + this.groupName + "吗？";
            message = "";
        }
        // Copied into a local because the click listener below reads it, and Java lets anonymous
        // classes read only effectively final locals.
        boolean isJoinedArea = hasArea;
        mChangeAreaDialog = new CustomDialog.Builder(this)
                .setTitle(title, true, false)
                .setMessage(message)
                .setLeftColor(this.c4c93fdColor)
                .setLeftDrawable(this.mLeftDrawable)
                .setLeft(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mChangeAreaDialog.dismiss();
                    }
                })
                .setRightDrawable(this.mRightDrawable)
                .setRightColor(this.whiteColor)
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap within 500 ms on the same button is ignored, so the server
                        // request goes out once.
                        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
                            return;
                        }
                        mChangeAreaDialog.dismiss();

                        BaseChatActivityNew.this.pic.setVisibility(View.GONE);
                        BaseChatActivityNew.this.joinGroup.setVisibility(View.VISIBLE);
                        BaseChatActivityNew.this.joinGroup.setImageResource(R.mipmap.icon_group_detail);
                        BaseChatActivityNew.this.mRlJoinGroup.setVisibility(View.GONE);
                        BaseChatActivityNew.this.isNowJoin = true;
                        BaseChatActivityNew.this.isJoin = true;
                        if (isJoinedArea) {
                            Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction",
                                    "serverExChangeAreaGroup", new Class[]{String.class},
                                    new Object[]{BaseChatActivityNew.this.groupId},
                                    NewApplication.instance.getTicketKey());
                            CallUtils.sendClient(call1, false);
                        } else {
                            BaseChatActivityNew.this.areaCrowd = new AreaGroupCrowd();
                            BaseChatActivityNew.this.areaCrowd.setArealayer(BaseChatActivityNew.this.groupName);
                            Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverJoinAreaGroup", new Class[]{String.class}, new Object[]{BaseChatActivityNew.this.groupId}, NewApplication.instance.getTicketKey());
                            CallUtils.sendClient(call1, false);
                        }
                    }
                }).creat();
        mChangeAreaDialog.show();
    }

    /**
     * Popup version of the join or switch prompt. It branches on areaCrowd alone, not on the layer
     * and name checks that switchGroupPopu uses.
     */
    protected void switchGroupPopuOld() {
        View menuView = LayoutInflater.from(BaseChatActivityNew.this).inflate(R.layout.switch_group_popu_layout, null);
        BaseChatActivityNew.this.switchAreaPopupWindow = new PopupWindow(menuView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);

        BaseChatActivityNew.this.switchAreaPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        PopupWindowUtils.setWindowBackground(BaseChatActivityNew.this, BaseChatActivityNew.this.switchAreaPopupWindow, 0.6f);
        BaseChatActivityNew.this.switchAreaPopupWindow.showAtLocation(this.joinGroup, Gravity.CENTER, 0, 0);

        TextView sex_text = menuView.findViewById(R.id.sex_text);
        Button cancel = menuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAreaPopupWindow.dismiss();
            }
        });
        Button submit = menuView.findViewById(R.id.submit);
        if (BaseChatActivityNew.this.areaCrowd != null) {
            sex_text.setText("您当前在" + BaseChatActivityNew.this.areaCrowd.getAeraname() + ",确定要切换到" + BaseChatActivityNew.this.groupName + "吗？");
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseChatActivityNew.this.pic.setVisibility(View.GONE);
                    BaseChatActivityNew.this.joinGroup.setVisibility(View.VISIBLE);
                    BaseChatActivityNew.this.joinGroup.setImageResource(R.mipmap.icon_group_detail);
                    BaseChatActivityNew.this.mRlJoinGroup.setVisibility(View.GONE);
                    BaseChatActivityNew.this.isNowJoin = true;
                    BaseChatActivityNew.this.isJoin = true;
                    Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction",
                            "serverExChangeAreaGroup", new Class[]{String.class},
                            new Object[]{BaseChatActivityNew.this.groupId},
                            NewApplication.instance.getTicketKey());
                    CallUtils.sendClient(call1, false);
                    BaseChatActivityNew.this.switchAreaPopupWindow.dismiss();
                }
            });
        } else {
            sex_text.setText("您确定要加入到" + BaseChatActivityNew.this.groupName + "吗？");
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseChatActivityNew.this.pic.setVisibility(View.GONE);
                    BaseChatActivityNew.this.joinGroup.setVisibility(View.VISIBLE);
                    BaseChatActivityNew.this.joinGroup.setImageResource(R.mipmap.icon_group_detail);
                    BaseChatActivityNew.this.mRlJoinGroup.setVisibility(View.GONE);
                    BaseChatActivityNew.this.isNowJoin = true;
                    BaseChatActivityNew.this.isJoin = true;

                    BaseChatActivityNew.this.areaCrowd = new AreaGroupCrowd();
                    BaseChatActivityNew.this.areaCrowd.setArealayer(BaseChatActivityNew.this.groupName);

                    Call call1 = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverJoinAreaGroup", new Class[]{String.class}, new Object[]{BaseChatActivityNew.this.groupId}, NewApplication.instance.getTicketKey());
                    CallUtils.sendClient(call1, false);
                    BaseChatActivityNew.this.switchAreaPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * 进入私聊红包主页
     */
    private void sendPrivateRedPapper() {
        // Opens pay-password setup with type 1 when no pay password is set; otherwise it opens the
        // red-packet screen with the friend's account, remark name and picture.
        boolean paypassword = GloableVarShareprefrence.getPaypassword();
        Intent intent = new Intent();
        if (!paypassword) {
            intent.setClass(BaseChatActivityNew.this, PayPassWordSetActivity.class);
            intent.putExtra("type", 1);
        } else {
            intent.setClass(BaseChatActivityNew.this, SendRedPacketActivity.class);
            intent.putExtra("pageType", "SELF_SEND");
            intent.putExtra("friendName", BaseChatActivityNew.this.friendName);
            intent.putExtra("friendMarkName", BaseChatActivityNew.this.markName);
            intent.putExtra("friendHeadPic", BaseChatActivityNew.this.head_pic_url);
        }
        BaseChatActivityNew.this.startActivity(intent);
    }

    /**
     * 进入群聊红包主页
     */
    private void sendGroupRedPapper() {
        // Area groups send the string groupId, and custom groups send selfGroupId as a string plus
        // the group picture. Any other group type opens the screen with no page type.
        boolean paypassword = GloableVarShareprefrence.getPaypassword();
        Intent intent = new Intent();
        if (!paypassword) {
            intent.setClass(BaseChatActivityNew.this, PayPassWordSetActivity.class);
            intent.putExtra("type", 1);
        } else {
            intent.setClass(BaseChatActivityNew.this, SendRedPacketActivity.class);
            if (EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(BaseChatActivityNew.this.groupType)) {
                intent.putExtra("pageType", "GROUP_SEND");
                intent.putExtra("groupId", BaseChatActivityNew.this.groupId);
                intent.putExtra("groupName", BaseChatActivityNew.this.groupName);
            } else if (EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name().equals(BaseChatActivityNew.this.groupType)) {
                intent.putExtra("pageType", "CUSTOM_GROUP_SEND");
                intent.putExtra("groupId", selfGroupId + "");
                intent.putExtra("groupName", BaseChatActivityNew.this.groupName);
                intent.putExtra("groupHeadPic", BaseChatActivityNew.this.head_pic_url);
            }
        }
        BaseChatActivityNew.this.startActivity(intent);
    }

    //视频
    protected void onSelectVideo() {
        // The video picker opens only after camera and storage permissions are granted. A refusal
        // does nothing.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean b) {
                if(b){
                    MediaOptions options = new MediaOptions.Builder().selectVideo().build();
                    MediaPickerActivity.open(BaseChatActivityNew.this, BaseChatActivityNew.REQUEST_MEDIA, options);
                }
            }
        });
    }

    /**
     * Opens the system content chooser for any openable file type. A device without a file manager
     * gets a toast instead of a crash.
     */
    protected void openFileExploer() {
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean b) {
                if(b){
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    try {
                        startActivityForResult(
                                Intent.createChooser(intent, "请选择一个要上传的文件"), FILE_SELECT_CODE);

                    } catch (ActivityNotFoundException ex) {
                        ToastUtils.showShort("请安装文件管理器");
                    }
                }
            }
        });
    }

    protected void sendMap(Coordinate coordinate, String mapTitle, String mapPath) {
        // A position of exactly zero for both coordinates is treated as a failed fix and is not
        // sent.
        if (coordinate.getLongitude() == 0.000000 && coordinate.getLatitude() == 0.000000) {
            Toast.makeText(BaseChatActivityNew.this, "定位失败,请查看设置中的位置权限", Toast.LENGTH_SHORT).show();
            return;
        }
        ChatEntity.Builder mapBuilder = null;
        if (BaseChatActivityNew.isPrivate) {
            mapBuilder = new PrivateChatMap.Builder().
                    latitude(coordinate.getLatitude()).
                    longitude(coordinate.getLongitude()).
                    mapPath(mapPath).detailAddr(mapTitle).
                    subType(EnumLocalMessageType.MAP);
        } else {
            mapBuilder = new GroupChatMap.Builder().
                    latitude(coordinate.getLatitude()).
                    longitude(coordinate.getLongitude()).
                    mapPath(mapPath).
                    detailAddr(mapTitle).
                    subType(EnumLocalMessageType.MAP);
        }
        this.setBaseBuilder(mapBuilder);
        this.updateHistoryUIAndSend(mapBuilder.build());
    }

    private void sendFile(String fileUrl, String fileTitle) {
        // The size is read from disk at send time. File.length returns 0 for a missing file.
        long file_size = new File(fileUrl).length();
        ChatEntity.Builder mapBuilder = null;
        if (BaseChatActivityNew.isPrivate) {
            mapBuilder = new PrivateChatFile.Builder().
                    FILE_PATH(fileUrl).
                    file_title(fileTitle).
                    file_size(file_size).
                    subType(EnumLocalMessageType.FILE);

        } else {
            mapBuilder = new GroupChatFile.Builder().
                    FILE_PATH(fileUrl).file_title(fileTitle).
                    file_size(file_size).
                    subType(EnumLocalMessageType.FILE);
        }
        this.setBaseBuilder(mapBuilder);
        this.updateHistoryUIAndSend(mapBuilder.build());
    }

    /**
     * Adds the sender, receiver and message kind to a builder. The builder must match the chat
     * kind, a private builder when isPrivate is set and a group builder otherwise, or the cast
     * fails. Groups take their message type from groupType through valueOf, so groupType must be
     * an enum constant name.
     */
    protected ChatEntity.Builder setBaseBuilder(ChatEntity.Builder mapBuilder) {
        if (BaseChatActivityNew.isPrivate) {
            ((PrivateChatEntity.Builder) mapBuilder).
                    friendName(this.friendName).
                    friendHeadPic(this.head_pic_url).
                    markName(this.markName).
                    fromOrTo(EnumLocalMessageType.MESSAGE_SEND).
                    messageType(EnumLocalMessageType.MESSAGE_PRIVATE);
        } else {
            ((GroupChatEntity.Builder) mapBuilder).
                    groupName(this.groupName).
                    groupId(this.groupId).
                    groupHeadPic(this.groupPic).
                    fromOrTo(EnumLocalMessageType.MESSAGE_SEND).
                    messageType(EnumLocalMessageType.valueOf(this.groupType));
        }
        return mapBuilder;
    }

    /**
     * The message is shown locally before it is handed to MessageContext, so it appears even while
     * the send is still under way.
     */
    protected void updateHistoryUIAndSend(ChatEntity message) {
        this.updateHistoryUI(message);
        MessageContext.INSTANCE.sendMessage(message);
    }


    /**
     * If the list was opened at the unread marker, refreshUI reloads the newest page before adding
     * the message. Otherwise the message is simply appended.
     */
    protected void updateHistoryUI(ChatEntity message) {
        if (this.isNRList) {
            this.refreshUI(message);
        } else {
            addMessage(message, true);
        }
    }

    /**
     * Scrolls to the new message only when asked to and when the list is idle (state 0), so a user
     * who is scrolling is not moved.
     */
    protected void addMessage(ChatEntity data, boolean isCanMoveEnd) {
        mPrivateChatAdapterNew.addData(data);
        if (isCanMoveEnd && mRecyclerView.getScrollState() == 0) {
            moveToBottom();
        }
    }

    /**
     * Messages already in the adapter are dropped from the incoming list first. This removes
     * entries from the caller's list.
     */
    protected void addMessage(List<ChatEntity> data, boolean isCanMoveEnd) {
        subExsitEntity(data);
        mPrivateChatAdapterNew.addData(data);

        if (isCanMoveEnd && mRecyclerView.getScrollState() == 0) {
            moveToBottom();
        }
    }

    /**
     * Uses equals through contains. With an empty adapter nothing is removed.
     */
    protected void subExsitEntity(List<ChatEntity> data) {
        Iterator<ChatEntity> iterator = data.iterator();
        List<ChatEntity> adapterData = mPrivateChatAdapterNew.getData();
        if (adapterData == null || adapterData.isEmpty()) {
            return;
        }
        while (iterator.hasNext()) {
            ChatEntity next = iterator.next();
            if (adapterData.contains(next)) {
                iterator.remove();
            }
        }
    }

    protected void addMessageTop(List<ChatEntity> data) {
        mPrivateChatAdapterNew.addData(0, data);
    }

    protected void setNewData(List<ChatEntity> data) {
        mPrivateChatAdapterNew.setNewData(data);
        moveToBottom();
    }

    /**
     * Replaces the matching message found by equals, and refreshes only that row. Messages that
     * are not in the list are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDataChatRedEvent(EBMsgEvent.UpDataChatRed info) {
        ChatEntity privateChat = info.getChatEntity();
        int index = mPrivateChatAdapterNew.getData().indexOf(privateChat);
        if (index > -1) {
            mPrivateChatAdapterNew.getData().set(index, privateChat);
            mPrivateChatAdapterNew.notifyItemChanged(index, privateChat);
        }
    }


    /***
     * 撤回消息相关操作start
     */
    private String executeUserName;
    private int revokeMsgType;

    /**
     * The two revoke events set opposite fields. A type event clears the executor name, and a user
     * event resets the type to 0. onRevokeSuccess then reads whichever was set last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void revokeType(ChatRevokeMessageVo chatRevokeMessageVo) {
        this.executeUserName = null;
        this.revokeMsgType = chatRevokeMessageVo.getRevokeMsgType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void revokeName(ChatRevokeUserEvent chatRevokeUserEvent) {
        this.revokeMsgType = 0;
        this.executeUserName = chatRevokeUserEvent.getExecuteUserName();
    }

    /**
     * Removes the revoked message. If another user did the revoke, a toast is shown and nothing
     * more happens. When the message was sent by the logged-in user, a withdraw notice is added to
     * the list, and only text messages with revokeMsgType 5 let that notice be edited again.
     * Revoked incoming messages produce only a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRevokeSuccess(EBChatHistoryDeleteSucessEvent deleteSucessEvent) {
        this.mMessageLongPopUtils.dismiss();
        ChatEntity chatEntity = deleteSucessEvent.getChatEntity();
        int index = this.mPrivateChatAdapterNew.getData().indexOf(chatEntity);
        if (index > -1) {
            mPrivateChatAdapterNew.remove(index);
        }
        String loginUserName = NewApplication.instance.getLoginUserName();
        if (this.executeUserName != null && !this.executeUserName.equals(loginUserName)) {
            ToastTools.show("消息已撤回");
            return;
        }
        if (TextUtils.equals(EnumLocalMessageType.MESSAGE_SEND.name(), chatEntity.getFromOrTo())) {
            if (chatEntity.getUserName().equals(NewApplication.instance.getLoginUserName())) {
//发送人的用户名和登录的用户名一致 说明这条消息是我撤回的 添加一条撤回消息
                ChatWithdrawVo messageWithdrawVo = new ChatWithdrawVo();
                if (BaseChatActivityNew.isPrivate) {
                    messageWithdrawVo.setMessageType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
                } else {
                    messageWithdrawVo.setMessageType(BaseChatActivityNew.this.groupType);
                }
                //定义聊天布局的样式
                messageWithdrawVo.setSubType(EnumLocalMessageType.MESSAGE_WITHDRAW.name());
                if (chatEntity instanceof PrivateChatText && revokeMsgType == 5) {
                    PrivateChatText chatText = (PrivateChatText) chatEntity;
                    //可以重新编辑
                    messageWithdrawVo.setWhetherEdit(true);
                    //同时将撤回的消息赋值给messageWithdrawVo
                    messageWithdrawVo.setContent(chatText.getContent());
                } else if (chatEntity instanceof GroupChatText && revokeMsgType == 5) {
                    GroupChatText chatText = (GroupChatText) chatEntity;
                    //可以重新编辑
                    messageWithdrawVo.setWhetherEdit(true);
                    messageWithdrawVo.setContent(chatText.getContent());
                } else {
                    //不可以重新编辑
                    messageWithdrawVo.setWhetherEdit(false);
                }
                //添加消息
                mPrivateChatAdapterNew.addData(messageWithdrawVo);
                moveToBottom();
            }
        } else {
            //用户撤回消息的提示
            ToastTools.showShort("对方撤回了一条消息");
        }
    }
    /***
     * 撤回消息操作end
     */

    /***
     * 撤回消息失败的提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRevokeFail(EBChatHistoryRevokeFailtureEvent failtureEvent) {
        ToastTools.showShort(failtureEvent.getErrorInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCardSendClick(SendMessageEvent.OnCardUpdateEvent event) {
        this.showSelfCard();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrDissmissDialog(SendMessageEvent.OnShowOrDissmissDialog event) {
        // Events arriving during finish are ignored, so no loading popup is shown on a closing
        // screen.
        if (this.isFinishing()) {
            return;
        }
        if (event.isShow) {
            this.showLoadingPop("");
        } else {
            this.hindLoadingPop();
        }
    }

    protected boolean isNRList;

    /*
    刷新聊天消息列表，加载原来最新15条，并且加上最新一条消息并切换到最底部
     */
    private void refreshUI(ChatEntity entity) {
        // Jumps from the unread-marker view back to the newest page, appends the new message and
        // leaves that mode.
        this.loadNewest15();
        this.mPrivateChatAdapterNew.addData(entity);
        //禁止上拉加载
        this.mSmartRefreshLayout.setEnableLoadMore(false);
        isNRList = false;
    }

    public void loadNewest15() {
        // Loads the first local page. The read marker is inserted only when the page is not empty
        // and more than 10 messages were unread.
        List<ChatEntity> lists = mPresenter.getLocalAllItems(pageSize, 0);
        this.syncLocalList(lists, !lists.isEmpty() && this.offlineCount > 10);

        Log.d("BaseChatActivityNew", "firstIsJoin:" + firstIsJoin);
        Log.d("BaseChatActivityNew", "isHaveCard:" + isHaveCard);

        // A newly created area group that was not joined at entry gets a card row added after the
        // loaded page, dated now.
        if (this.creatAreaGroup && !this.firstIsJoin) {
            lists.add(new AreaGroupTopEntity.Builder().groupId(this.groupId).isHaveCard(this.isHaveCard).messageType(EnumLocalMessageType.MESSAGE_AREA_GROUP).subType(EnumLocalMessageType.AG_CARD_TOP).date(new Date(System.currentTimeMillis())).build());
        }
        this.setNewData(lists);
    }

    /**
     * Deleted messages are removed before the unread marker position is placed, so the marker is
     * not counted against rows that will not show.
     */
    protected void syncLocalList(List<ChatEntity> responseLists, boolean isNRList) {
        removeDeleteNews(responseLists);
        if (isNRList) {
            TCPChatMessageTools.getInstance().checkAddNRPosition(responseLists, this.readedLastId);
        }
    }

    /**
     * Records that the list now shows the unread marker view. The next message sent reloads the
     * newest page through refreshUI.
     */
    protected void notReadPopClick() {
        this.isNRList = true;
        this.llNotReadMore.setVisibility(View.GONE);
    }

    public void moveToBottom() {
        moveToBottom(0);
    }

    /**
     * Nothing happens on an empty list. Otherwise, after the delay on the main thread, the last
     * item is scrolled to offset 0; for example, 40 items means position 39.
     */
    public void moveToBottom(int delay) {
        if (mPrivateChatAdapterNew.getData() == null || mPrivateChatAdapterNew.getData().size() == 0) {
            return;
        }
        RxTaskUtils.delayMain(delay, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(mPrivateChatAdapterNew.getItemCount() - 1, 0);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteSingleHistroy(SendMessageEvent.OnDeleteChatHistoryEvent deleteEvent) {
        // The position comes from the event and must still match the adapter, since no check is
        // made here.
        mPrivateChatAdapterNew.remove(deleteEvent.position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picker results: the path list and the URI list are read by the same index. Each file
            // is copied and then handled on its own thread. A file that fails shows a toast and
            // the remaining files still go.
            case SEND_PICTURE:
                /** 图片选择部分 **/
                if (resultCode == RESULT_OK) {
                    List<String> result = Matisse.obtainPathResult(data);
                    List<Uri> result2 = Matisse.obtainResult(data);
                    if (result == null || result.size() == 0) {
                        return;
                    }
                    String diskCacheDir = SdcardTool.getDiskCacheDir(BaseChatActivityNew.this);
                    for (int i = 0; i <= result.size() - 1; i++) {
                        try {
                            File file = FileUploadUtils.copyUriToExternalFilesDir(this, result2.get(i));
                            MutliThread mutliThread = new MutliThread(file, diskCacheDir);
                            Thread thread = new Thread(mutliThread);
                            thread.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastTools.show("图片发送失败");
                        }
                    }
                }
                break;
            case CODE_CAMERA_REQUEST:
                // The camera writes to a fixed file under the external storage folder, and that
                // path is passed as both arguments of the picture event.
                if (resultCode == RESULT_OK) {
                    if (SdcardTool.sdCardMounted()) {
                        // 有sd卡
                        String fileName = Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH;
                        sendPic(new SendMessageEvent.OnSendPicEvent(fileName, fileName));
                    } else {
                        Toast.makeText(BaseChatActivityNew.this.getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 10:
                // The caller learns whether the friend changed (contact 1) or not (0).
                if (requestCode == 10 && resultCode == RESULT_OK) {
                    boolean isdelete = data.getBooleanExtra("isdelete", false);
                    Friend friend = (Friend) data.getSerializableExtra("friend");
                    String selfGroupName = data.getStringExtra("selfGroupName");
                    Intent intent1 = new Intent();
                    if (friend != null) {
                        //修改好友
                        this.contactFriend.setMarkName(friend.getMarkname());
                        if (friend.getMarkname() != null) {
                            this.mTopTitle.setText(friend.getMarkname());
                        } else {
                            this.mTopTitle.setText(this.markName);
                        }
                        //返回联系人界面刷新数据
                        intent1.putExtra("contact", 1);
                        setResult(RESULT_OK, intent1);

                    } else {
                        intent1.putExtra("contact", 0);
                        setResult(RESULT_OK, intent1);
                    }
                    if (isdelete) {
                        mPrivateChatAdapterNew.setNewData(null);
                    }
                    if (selfGroupName != null) {
                        this.mTopTitle.setText(selfGroupName);
                    }
                }
                break;


            // A group-detail screen may report that history was cleared, which empties the list,
            // or that the group was renamed, which updates the title.
            case GROUP_DETAIL:
                if (requestCode == GROUP_DETAIL && resultCode == RESULT_OK) {
                    boolean isdelete = data.getBooleanExtra("isdelete", false);
                    String selfGroupName = data.getStringExtra("selfGroupName");
                    if (isdelete) {
                        mPrivateChatAdapterNew.setNewData(null);
                    }
                    if (selfGroupName != null) {
                        this.mTopTitle.setText(selfGroupName);
                    }
                }
                break;
            //选择视频
            case REQUEST_MEDIA:
                if (resultCode == RESULT_OK) {
                    // Only the first picked video is used. It is copied into app storage, and a
                    // failed copy ends the handling here.
                    List<MediaItem> items = MediaPickerActivity.getMediaItemSelected(data);
                    Uri uri = items.get(0).getUriOrigin();
                    File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
                    if (file == null) {
                        return;
                    }
                    String videoPath = file.getAbsolutePath();
                    String extName = videoPath.substring(videoPath.lastIndexOf(".") + 1, videoPath.length());
                    // The extension check ignores case, so "MP4" and "3gp" pass and "mov" is
                    // rejected.
                    if (!extName.equalsIgnoreCase("mp4") && !extName.equalsIgnoreCase("3gp")) {
                        ToastTools.show(this, "只支持上传mp4、3gp格式的文件哦");
                        return;
                    }
                    // 31457280 bytes is 30 × 1024 × 1024, matching the 30M limit in the toast.
                    if (file.length() > 31457280) {
                        ToastTools.show(this,"文件太大，文件大小不应超过30M");
                        return;
                    }

                    // The thumbnail is then cropped to 115 × 160 dp.
                    Bitmap bit = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                    Bitmap headLittle = ThumbnailUtils.extractThumbnail(bit, DiPUtils.dip2px(this, 115), DiPUtils.dip2px(this, 160));

                    String cache_path = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
                    SdcardTool.checkCacheDirectory(cache_path + "/.hongmeng/");
                    SdcardTool.checkCacheDirectory(cache_path + "/.hongmeng/thumb/");
                    String videoImageName = BitmapUtils.saveBitmap(headLittle, cache_path + "/.hongmeng/thumb", false);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                    int time;
                    try {
                        // The duration comes back in milliseconds and is turned into whole seconds
                        // below; for example, 45300 becomes 45. The retriever is released even
                        // when parsing fails.
                        time = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    sendVideo(time / 1000, videoPath, videoImageName);
                }
                break;
            case REQUEST_SELECT_NICK:
                // A nickname already present as "@name" is not added twice. Otherwise the mention
                // is stored for this group, and the name plus a space goes onto the input with the
                // cursor capped at mInputMaxLength.
                if (null != data) {
                    String nickName = data.getStringExtra("nick");
                    String nickAccount = data.getStringExtra("userName");
                    if (this.input.getText().toString().contains("@" + nickName)) {
                        return;
                    }
                    ChatDrafUtils.INSTANCE.addAtEntity(nickAccount, nickName, this.groupId, false);
                    this.input.setText(this.input.getText().append(nickName + " "));
                    this.input.setSelection(this.input.getText().length() <= this.mInputMaxLength ? this.input.getText().length() : this.mInputMaxLength);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(this.input, InputMethodManager.SHOW_FORCED);
                }
                break;
            //文件上传获取uri
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    File file = FileUploadUtils.copyUriToExternalFilesDir(this, uri);
                    if (file == null) {
                        return;
                    }
                    String fileUrl = file.getAbsolutePath();
                    if (fileUrl == null) {
                        ToastTools.show("文件无效");
                        return;
                    }
                    // Files over 100 × 1024 × 1024 bytes (104857600) are refused. The title sent
                    // is the part of the path after its last slash.
                    if (FileUtils.getLength(fileUrl) > 100 * 1024 * 1024) {
                        ToastTools.show("文件过大");
                        return;
                    }
                    String fileTitle = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                    sendFile(fileUrl, fileTitle);
                }
                break;
            case SEND_LOCATION:
                // The location screen returns the map image path, a title and the coordinate, and
                // sendMap checks the coordinate.
                if (resultCode == RESULT_OK) {
                    String mapPath = data.getStringExtra("mapPath");
                    final String title = data.getStringExtra("title");
                    final Coordinate coordinate = (Coordinate) data.getSerializableExtra("coordinate");
                    sendMap(coordinate, title, mapPath);
                }
                break;
        }
    }

    protected void finishThis() {
        finish();
    }

    /**
     * Whitespace-only input is stored as an empty draft. Area groups that are not joined store
     * none, which matches initDraf not loading one.
     */
    private void saveDraft() {
        if (TextUtils.isEmpty(this.input.getText().toString().trim())) {
            if (this.input != null) {
                this.input.setText("");
            }
        }
        if (this.isPrivate) {
            ChatDrafUtils.INSTANCE.savePrivateDraf(this, this.input.getText().toString(), this.contactFriend.getFriendName());
        } else if (!EnumLocalMessageType.MESSAGE_AREA_GROUP.name().equals(this.groupType) || this.isJoin) {
            ChatDrafUtils.INSTANCE.saveGroupDraft(this, this.input.getText().toString(), this.groupId);
        }
    }

    /**
     * Upper bound for the cursor when text is set from a draft or a mention insert.
     */
    private int mInputMaxLength = 2000;
//消息数量统计
    public void updateTotalCount() {
        // Hides the new-messages badge and resets its count to zero.
        this.noReadMessage_count.setVisibility(View.GONE);
        this.noReadPriCount = 0;
    }
//点击emotion
    protected void emotionClick() {
        // Three cases. With no panel open, the emoji panel animates open. With the emoji panel
        // open, it animates closed and the keyboard comes up. With another panel open, that one
        // closes and the emoji panel opens without animation.
        hideSoftInputViewNew();
        if (!this.isBottomVisble()) {//如果底部未显示
            showOrHide(bottomTab, true, true, height);
        } else if (isContainerVisble(bottomTab)) {//表情面板已显示
            showOrHide(bottomTab, false, true, height);
            showSoftInput(input);
            iv_bottom_emotion.setImageResource(R.mipmap.emotion_none);
        } else {//底部显示的是其他面板
            hideAllBottomView(true);
            showOrHide(bottomTab, true, false, height);
        }
    }

    /**
     * Same three cases as emotionClick, but for the plus menu at the given height. The input gives
     * focus to the menu, so the keyboard stays down.
     */
    protected void ivAddClick(int height) {
        hideSoftInputViewNew();
        input.clearFocus();
        chat_bottom.requestFocus();
        if (!this.isBottomVisble()) {
            showOrHide(chat_bottom, true, true, height);
            iv_bottom_emotion.setImageResource(R.mipmap.emotion_none);
        } else if (this.isContainerVisble(chat_bottom)) {
            showOrHide(chat_bottom, false, true, height);
        } else {
            this.hideAllBottomView(true);
            showOrHide(chat_bottom, true, false, height);
        }
    }

    protected void getAudio() {
        // The voice panel toggles only after the microphone permission is granted. Otherwise it
        // follows the same open, close or swap cases as the other panels.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.RECORD_AUDIO}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean b) {
                if(b){
                    if (!BaseChatActivityNew.this.isBottomVisble()) {
                        BaseChatActivityNew.this.showOrHide(BaseChatActivityNew.this.chart_recoder_container, true, true, height);
                    } else {
                        if (BaseChatActivityNew.this.isContainerVisble(BaseChatActivityNew.this.chart_recoder_container)) {
                            BaseChatActivityNew.this.showOrHide(BaseChatActivityNew.this.chart_recoder_container, false, true, height);
                        } else {
                            BaseChatActivityNew.this.hideAllBottomView(true);
                            BaseChatActivityNew.this.showOrHide(BaseChatActivityNew.this.chart_recoder_container, true, false, height);
                        }
                    }
                }
            }
        });

    }

    /**
     * A panel counts as open when its laid-out height is not zero, so a panel caught in the middle
     * of its animation also counts as open.
     */
    protected boolean isContainerVisble(View view) {
        return view.getHeight() != 0;
    }

    protected ValueAnimator va;

    /**
     * Collapses every panel first, then sets v's height. With anim, the height moves between 0 and
     * the given dp over 100 ms, and closing also turns sliding back on. Without anim, the height
     * is set at once.
     */
    public void showOrHide(final View v, boolean show, boolean anim, int height) {
        hideAllBottomView(true);
        int dip2px = DiPUtils.dip2px(this, height);
        if (anim) {
            if (show) {
                va = ValueAnimator.ofInt(0, dip2px);
            } else {
                va = ValueAnimator.ofInt(dip2px, 0);
                setIfCanSlide(true);
            }
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//属性值改变时，为v的高度设置成变化的值
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // 为目标对象的属性赋值
                    v.getLayoutParams().height = (int) animation.getAnimatedValue();
                    // 重新布局
                    v.requestLayout();
                }
            });
            va.setDuration(100);
            // 开始动画
            va.start();
        } else {
            if (show) {
                v.getLayoutParams().height = dip2px;
            } else {
                v.getLayoutParams().height = 0;
            }
            v.requestLayout();
        }
    }

    /**
     * Sets the emoji, voice and plus panels to zero height and hides the card picker. The send bar
     * goes back to its saved visibility. The emoji icon is chosen by hideInput, and the keyboard
     * is closed only when hideInput is true.
     */
    protected void hideAllBottomView(boolean hideInput) {
        if (hideInput) hideSoftInputViewNew();
        this.ll_send.setVisibility(this.llSendVisibility);

        this.bottomTab.getLayoutParams().height = 0;
        this.chart_recoder_container.getLayoutParams().height = 0;
        this.bottomTab.requestLayout();
        this.chart_recoder_container.requestLayout();

        this.iv_bottom_emotion.setImageResource(hideInput ? R.mipmap.text_none : R.mipmap.emotion_none);

        this.chat_bottom.getLayoutParams().height = 0;
        this.chat_bottom.requestLayout();
        this.rlSelfCard.setVisibility(View.GONE);
    }

    /**
     * True when any of the three panels has a non-zero height.
     */
    protected boolean isBottomVisble() {
        return this.bottomTab.getHeight() > 0 || this.chart_recoder_container.getHeight() > 0 || this.chat_bottom.getHeight() > 0;
    }

    /**
     * Back closes things in order: full-text mode, then multi-select, then the card picker (which
     * reopens the plus menu), then is blocked while recording, then open panels. Only with none
     * open does it leave, and a new area group goes to the home screen with the area instead of
     * simply finishing.
     */
    @Override
    public void onBackPressedSupport() {
        if (isShowFullText) {
            exitFullText();
            return;
        }
        if (this.mPrivateChatAdapterNew.isMutilSelect()) {
            this.setMultiSelectView(false);
            return;
        }
        if (this.rlSelfCard.getVisibility() == View.VISIBLE) {
            this.rlSelfCard.setVisibility(View.GONE);
            this.ivAddClick(220);
            return;
        }
        if (this.chart_recoder_container.isDisEnableHide()) {
            return;
        }
        if (!this.isContainerVisble(this.bottomTab) && !this.isContainerVisble(this.chat_bottom)) {
            if (this.creatAreaGroup) {
                this.creatAreaGroup = false;
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("currentAreaName", this.groupName);
                intent.putExtra("addressUrl", this.groupId);
                intent.putExtra("toFragment", 3);
                this.startActivity(intent);
                this.finishThis();
            } else {
                super.onBackPressedSupport();
            }
        } else {
            this.hideAllBottomView(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCardEvent(CardEvent event) {
        // A deleted card leaves the adapter and the list, and it stops being the chosen card if it
        // was. A removed selected row resets the selection. An empty list shows the create link.
        // Any other card change reloads the newest page and asks the presenter for cards again.
        if (event.isDelete()) {
            int index = this.mSelfCardAdapter.getData().indexOf(event.getSelfCard());
            if (index > -1) {
                this.mSelfCardAdapter.remove(index);
            }
            this.mSelfCards.remove(event.getSelfCard());
            if (this.mSelfCard != null && this.mSelfCard.equals(event.getSelfCard())) {
                this.mSelfCard = null;
            }
            if (this.mSelfCardAdapter.getLastSelectPos() == index) {
                this.mSelfCardAdapter.setLastSelectPos(-1);
            }
            boolean hasDate = this.mSelfCards != null && this.mSelfCards.size() > 0;
            if (!hasDate) {
                this.mSelfCardHelper.noData();
            }
            this.mTvSendCard.setEnabled(this.mSelfCard == null ? false : true);
            if (this.creatAreaGroup) {
                loadNewest15();
            }
        } else {
            loadNewest15();
            this.mPresenter.getCard();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyGroupNameEvent(EBMsgEvent.ModifyGroupName event) {
        // The group id from the event is turned into a string before it is compared, so only the
        // screen for that group is renamed.
        if (!this.isFinishing() && TextUtils.equals(this.groupId, String.valueOf(event.groupId))) {
            this.mTopTitle.setText(event.groupName);
            this.groupName = event.groupName;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnMultiSelectEvent(EBMsgEvent.OnMultiSelectEvent event) {
        EventBusUtils.getInstance().removeStickyEvent(event);
        if (this.isFinishing()) {
            return;
        }
        this.setMultiSelectView(event.isMultiSelect());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeChatBgEvent(EBMsgEvent.OnChangeChatBgEvent event) {
        EventBusUtils.getInstance().removeStickyEvent(event);
        if (this.isFinishing()) {
            return;
        }
        this.setChatBg(event.getChatCustomBgDto());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSendGoodsLink(EBMsgEvent.SendGoodsLink event) {
        EventBusUtils.getInstance().removeStickyEvent(event);
        if (this.isFinishing()) {
            return;
        }
        ShareTools.ShareUrlModel shareUrlModel = event.getShareUrlModel();
        this.updateHistoryUIAndSend((GoodLinkEntity) new GoodLinkEntity.Builder().
                price(shareUrlModel.getPrice()).
                imageUrl(shareUrlModel.getPicUrl()).
                title(shareUrlModel.getTitle()).
                text(shareUrlModel.getContend()).
                titleUrl(shareUrlModel.getUrl()).
                url(shareUrlModel.getUrl()).
                sharetype(shareUrlModel.getShareType()).
                friendName(this.friendName).
                markName(this.markName).
                head_pic(this.head_pic_url).
                subType(EnumLocalMessageType.TEMP_GOOD_LINK).
                messageType(EnumLocalMessageType.MESSAGE_PRIVATE).
                date(new Date(System.currentTimeMillis())).build());
    }

    private void initInput() {
        // The navigation bar height is added to the bottom area only when the device has one.
        if (NavigationBars.checkDeviceHasNavigationBar(NewApplication.instance)) {
            virtualBarHeigh = NavigationBars.getVirtualBarHeigh(NewApplication.instance);
        }
        // Runs after the first layout, so the heights can be measured. The mScreenHeight check
        // makes the measuring happen once, and then the background is applied.
        this.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (mScreenHeight > 0) {
                    return;
                }
                BaseChatActivityNew.this.mScreenHeight = getWindow().getDecorView().getRootView().getHeight();
                BaseChatActivityNew.this.mHeaderHeight = BaseChatActivityNew.this.header.getMeasuredHeight() + BarUtils.getStatusBarHeight();
                BaseChatActivityNew.this.mBottomHeight = virtualBarHeigh + BaseChatActivityNew.this.ll_send.getMeasuredHeight() + DensityUtil.dip2px(BaseChatActivityNew.this, 0.5f);
                HmtChatBgDto hmtChatBgDto = HmtChatBgDtoInstance.INSTANCE.getCustomBgByUniqueId(NewApplication.instance.getCurrentTalkToUniqueId());
                BaseChatActivityNew.this.setChatBg(hmtChatBgDto);
            }
        });
        // When heights are already known, the background is applied right away instead of waiting
        // for the posted task.
        if (mScreenHeight > 0) {
            HmtChatBgDto hmtChatBgDto = HmtChatBgDtoInstance.INSTANCE.getCustomBgByUniqueId(NewApplication.instance.getCurrentTalkToUniqueId());
            BaseChatActivityNew.this.setChatBg(hmtChatBgDto);
        }
        // Runs on every layout but acts only when the divider line has moved. If its bottom is
        // above the root height minus the bottom bar, the keyboard or a panel has pushed the
        // content up, so the list scrolls to its end. For example, with root 2340 and bar 151 px,
        // a line bottom of 1400 triggers the scroll.
        this.line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                BaseChatActivityNew.this.line.getGlobalVisibleRect(frame);
                if (lineBottom == frame.bottom) {
                    return;
                }
                lineBottom = frame.bottom;
                if (lineBottom < getWindow().getDecorView().getRootView().getHeight() - (virtualBarHeigh + BaseChatActivityNew.this.ll_send.getMeasuredHeight() + DensityUtil.dip2px(BaseChatActivityNew.this, 0.5f))) {
                    BaseChatActivityNew.this.moveToBottom();
                }
            }
        });
        SoftKeyBoardListener.setListener(this.line, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mKeybordHeight = height;
            }

            @Override
            public void keyBoardHide(int height) {
                mKeybordHeight = 0;
            }
        });
        // Touching the list ends any text-selection mode and closes the keyboard. A touch-down
        // also closes the panels. During a locked recording the touch is consumed; otherwise it
        // returns false so the list still scrolls.
        this.mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMode != null) {
                    mMode.finish();
                }
                if (BaseChatActivityNew.this.chart_recoder_container.isDisEnableHide()) {
                    return true;
                }
                BaseChatActivityNew.this.hideSoftInputViewNew();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    BaseChatActivityNew.this.hideAllBottomView(true);
                }
                BaseChatActivityNew.this.setIfCanSlide(true);
                return false;
            }
        });
        // Touching the input closes the panels but leaves the keyboard up, and it does not consume
        // the touch.
        this.input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                BaseChatActivityNew.this.showTextInput(false);
                return false;
            }
        });

        ChatDrafUtils.INSTANCE.setInputLisenter(this, this.isPrivate, this.input, this.groupType, this.groupId, new ChatDrafUtils.OnAfterTextChanged() {
            @Override
            public void setSendBack(String color, boolean clickable) {
                // The draft listener gives a colour string and whether text can be sent. The send
                // button gets that colour with 8 px corners, and when text is present it replaces
                // the plus button. In full-text mode both buttons stay hidden.
                int btnColor = Color.parseColor(color);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(8);
                gradientDrawable.setColor(btnColor);
                BaseChatActivityNew.this.send.setBackgroundDrawable(gradientDrawable);
                BaseChatActivityNew.this.send.setClickable(clickable);

                if (isShowFullText) {
                    send.setVisibility(View.GONE);
                    iv_send_add.setVisibility(View.GONE);
                } else {
                    if (clickable) {
                        BaseChatActivityNew.this.send.setVisibility(View.VISIBLE);
                        iv_send_add.setVisibility(View.GONE);
                    } else {
                        BaseChatActivityNew.this.send.setVisibility(View.GONE);
                        iv_send_add.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onLineCountChange(int lines) {
                setTextFullUI(lines);
            }
        });
        // Checked on each layout, because the line count changes when the text wraps as well as
        // when it is typed.
        input.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = input.getLineCount();
                setTextFullUI(lineCount);
            }
        });
    }

    private void setTextFullUI(int lineCount) {
        // The full-text toggle appears from 3 lines up, and it stays visible while full-text mode
        // is on so the user can leave it.
        boolean visibility = lineCount >= 3;
        if (this.isShowFullText) {
            ivTextFull.setVisibility(View.VISIBLE);
        } else {
            ivTextFull.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Closes panels, clears the unread badge and turns sliding back on. The keyboard is closed
     * only when asked.
     */
    protected void showTextInput(boolean isHideInput) {
        this.hideAllBottomView(isHideInput);
        this.updateTotalCount();
        this.setIfCanSlide(true);
    }

    /**
     * The last text-selection mode started. Touching the list finishes it.
     */
    private ActionMode mMode;

    @Override
    public void onActionModeStarted(ActionMode mode) {
        super.onActionModeStarted(mode);
        mMode = mode;
    }

    /**
     * These hooks do nothing here and are overridden to send video, text, audio and pictures.
     */
    protected void sendVideo(int time, String videoPath, String videoImageName) {
    }

    protected void sendText(String content) {
    }

    protected void sendAudio(int length, String pathName) {
    }

    public void sendPic(final SendMessageEvent.OnSendPicEvent sendPicEvent) {
    }
    //视频通话
    protected ChatEntity getVideoCallEntity() {
        // Returns null when the screen is finishing. Otherwise it builds a video-call message
        // through setBaseBuilder for VideoCallActivity.
        if (isFinishing()) {
            return null;
        }
        PrivateChatVideoCall.Builder builder = new PrivateChatVideoCall.Builder();
        builder.subType(EnumLocalMessageType.VIDEO_CALL);
        this.setBaseBuilder(builder);
        return builder.build();
    }

}
