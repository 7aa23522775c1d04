/*
 * Shows a contact's profile screen. It takes the contact passed in the launching intent, looks up
 * that contact's local friend row and group, then asks for the user's server profile; updateData
 * later fills the views, mute switch and circle thumbnails from that profile. All taps go through
 * one onClick, which opens chat, forwarding, group selection, remark editing, pinning, muting,
 * deletion and the website and store pages. Group and remark results come back in
 * onActivityResult. A deletion result arrives in updateIfDelete, and back() hands the latest
 * Friend to the caller.
 */
package com.belviro.android.hmt.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.event.NickNameEvent;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.circle.ui.NewMyCircleActivity;
import com.belviro.android.circle.utils.SubjectTypeAdapter;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.data.ForwardCardEntity;
import com.belviro.android.data.event.EBFriendInfoEvent;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.adapter.FriendDetailCircleAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.utils.MuteUtil;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.presenter.ImTopPresenter;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.android.hmt.util.HmtChatBgDtoInstance;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;
import com.belviro.domain.Call;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.Newest;
import com.belviro.hmt.domain.UserInfo;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class FriendDetailActivityNew extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initViews and cleared in onDestroy, so other code can reach the open screen without
     * keeping it alive; a caller has to check both the field and the referent for null.
     */
    public static WeakReference<FriendDetailActivityNew> instance;

    @BindDimen(R.dimen.dimen15)
    int dimen15;
    @BindDimen(R.dimen.dimen55)
    int dimen55;

    /**
     * Request codes for the two screens started for a result; onActivityResult tells their replies
     * apart by these values.
     */
    private final int SELECT_GROUP=0;
    private final int CHANGE_REMARK = 1024;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_mark_name)
    TextView tv_mark_name;
    @BindView(R.id.tv_nick_name_key)
    TextView tv_nick_name_key;
    @BindView(R.id.name_id)
    TextView name_id;
    @BindView(R.id.tv_name_id_key)
    TextView tv_name_id_key;
    @BindView(R.id.tv_department)
    EditText tv_department;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_recommend_to_friend)
    TextView tv_recommend_to_friend;
    @BindView(R.id.tv_group)
    TextView tv_group;
    /**
     * Contact read from the intent extra "contactPerson". It supplies the friend name for every
     * lookup and server call, and its mark name is kept current after a remark edit.
     */
    private ContactPersonFriend contactFriend;

    @BindView(R.id.friend_pic)
    ImageView friend_pic;
    private PictureViewerUtils pictureViewerUtils;

    private FriendDetailCircleAdapter mFriendDetailCircleAdapter;
    @BindView(R.id.tv_set_friend_remark_value)
    TextView tv_set_friend_remark_value;
    /**
     * Stays null until a remark edit returns or a successful ChangeFriendRemarkEvent arrives;
     * back() returns a result only once it is set.
     */
    private Friend mFriend;
    private boolean isDeleteHistroy;
    private String groupName;
    /**
     * Group id loaded from the local group row and later replaced by ChangeFriendRemarkEvent. A
     * newly selected group id is compared against it, so choosing the same group again sends no
     * server update.
     */
    private Integer originalGroupId;
    private Integer newGroupId;
    /**
     * Local group row for this friend. Its id is handed to SelectGroup and to the rename screen,
     * with 0 used when the row is null.
     */
    private ContactPersonFriendGroup contactPersonFriendGroup;
    private ContactPersonFriend contactPersonFriend;
    @BindView(R.id.rl_website_store)
    RelativeLayout mRlWebsiteStore;
    private ImageView iv_back;

    private UserInfo mUserInfo;
    /**
     * Pinned state as last drawn; a tap on the pin switch requests the opposite of this value.
     */
    private boolean whetherTop;
    @BindView(R.id.iv_set_top)
    ImageView mIvSetTop;
    /**
     * Website and store targets are written only when a usable value arrives, so the click
     * handlers' null checks keep those pages closed until then.
     */
    private String mCloudSpace;
    private Integer mStoreId;
    /**
     * Assigned in initViews and read by initDatas and updateIfDelete, so initViews must run before
     * them.
     */
    private DbManager db;
    @BindView(R.id.rv_circle)
    RecyclerView mRvCircle;
    @BindView(R.id.rl_circle)
    RelativeLayout mRlCircle;
    @BindView(R.id.tv_goto_website)
    TextView mTvGotoWebsite;
    @BindView(R.id.tv_goto_store)
    TextView mTvGotoStore;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_mute)
    TextView mTvMute;

    /**
     * Sets up the horizontal thumbnail list and the database handle.
     */
    @Override
    public void initViews() {
        mTvTitle.setText("详细资料");
        instance=new WeakReference<>(this);
        db = Dbutils.getInstance().getDM();
        mFriendDetailCircleAdapter = new FriendDetailCircleAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(FriendDetailActivityNew.this, LinearLayoutManager.HORIZONTAL, false);
        CommonAdapterHelper.Builder adapterHelper = new CommonAdapterHelper
                .Builder(FriendDetailActivityNew.this);
        adapterHelper.setRecyclerView(mRvCircle, manager)
                .setAdapter(mFriendDetailCircleAdapter)
                .build();
        mRvCircle.addItemDecoration(new SpaceItemDecoration(4, 10, false));
        // A finger lifted on the thumbnail list is forwarded as a click on the surrounding
        // rl_circle, so tapping a thumbnail opens the circle screen like tapping the row.
        mRvCircle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mRlCircle.performClick();
                }
                // 返回false, 让事件继续传递.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so code outside no longer finds a destroyed screen.
        instance=null;
    }

    /**
     * Posts the user name to the circle endpoint and handles the reply on the main thread. A state
     * of 0 means success: the resInfo.fcSubjectAbsracts array is parsed into a list and passed to
     * the listener. Any other state only shows stateInfo as a short toast.
     */
    private void getFriendCricle(String userName, ListResponseListener<FCSubjectAbsract> listener) {
        String LOGIN_URL = MyApplication.EXHIBATION_HOST + "/fc/fcSubject/getOther.do";
        HashMap<String, String> params = new HashMap();
        params.put("userName", userName);
        HttpManager.getInstance().post(LOGIN_URL, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                RxTaskUtils.sendMain(aLong -> { });
            }

            @Override
            public void onSuccess(String result) {
                RxTaskUtils.sendMain(aLong -> {
                    JSONObject jsonObj = new JSONObject(result);
                    int jsonObject2State = jsonObj.getInt("state");
                    String stateInfo = jsonObj.getString("stateInfo");
                    if (jsonObject2State == 0) {
                        JSONObject resInfo = jsonObj.getJSONObject("resInfo");
                        JSONArray fcSubjectAbsracts = resInfo.getJSONArray("fcSubjectAbsracts");
                        // The Gson comes from GsonUtils, set up with SubjectTypeAdapter for
                        // FCSubjectAbsract; the anonymous TypeToken subclass keeps the
                        // List<FCSubjectAbsract> element type so items come out typed.
                        List<FCSubjectAbsract> fcSubjectAbsractList = GsonUtils.getGson(FCSubjectAbsract.class, new SubjectTypeAdapter()).fromJson(fcSubjectAbsracts.toString(), new TypeToken<List<FCSubjectAbsract>>() {
                        }.getType());
                        listener.onSuccess(fcSubjectAbsractList);
                    } else {
                        ToastTools.showShort(stateInfo);
                    }
                });
            }
        });
    }

    @Override
    protected void initDatas() {
        contactFriend = (ContactPersonFriend) getIntent().getSerializableExtra("contactPerson");

        try {

            // Finds the first friend row for this contact name that belongs to the logged-in user.
            contactPersonFriend = db.selector(ContactPersonFriend.class).where("friendName", "=", contactFriend.getFriendName())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
            if (contactPersonFriend != null) {
                // The group is looked up by the friend row's groupId and is also scoped to the
                // logged-in user.
                contactPersonFriendGroup = db.selector(ContactPersonFriendGroup.class).where("groupId", "=", contactPersonFriend.getGroupId())
                        .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
                if (contactPersonFriendGroup != null) {
                    // If no group row is found, originalGroupId stays null, so any later group
                    // selection counts as a change.
                    originalGroupId = contactPersonFriendGroup.getGroupId();
                    tv_group.setText(contactPersonFriendGroup.getGroupName());
                }
            }


            // This call sits inside the try block, so a DbException from either query skips it and
            // no profile is requested.
            getUserInfo();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without showing the loading popup when there is no friend name. Otherwise it shows
     * the popup, which updateData hides, and asks ItemClickUtils for this user's chat info.
     */
    private void getUserInfo() {
        if (contactFriend == null || contactFriend.getFriendName() == null) {
            return;
        }
        showLoadingPop("");
        // The avatar click handler set up in updateData uses this viewer.
        pictureViewerUtils = new PictureViewerUtils(this);
        String targetName = contactFriend.getFriendName();
        ItemClickUtils.INSTANCE.getChatUserInfo(targetName);
    }

    /**
     * Public entry for the loaded profile. All work is posted to the main thread because the views
     * are touched. cloudSpace and storeId decide the link buttons, and ifTop sets the pin switch.
     */
    public void updateData(final UserInfo userInfo, String cloudSpace, Integer storeId, boolean ifTop) {
        RxTaskUtils.sendMain(aLong -> {
            hindLoadingPop();
            //更新网络变化的好友信息
            UserEntityUtils.saveOrUpdate(userInfo.getUserid(), userInfo.getNickname(), userInfo.getHeadpic(), userInfo.getRemark());
            // headpic is a path relative to LOGIN_HOST, so the full image URL is the host followed
            // by that path.
            ImageUtils.circleHead(friend_pic, MyApplication.LOGIN_HOST + userInfo.getHeadpic(), true);
            // Tapping the avatar builds a one-item photo list from the same URL and opens the
            // viewer at index 0.
            friend_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<PhotoEntity> photoEntities = new ArrayList<>();
                    PhotoEntity photoEntity = new PhotoEntity();
                    photoEntity.setIsReal("YES");
                    photoEntity.setNetUrl(MyApplication.LOGIN_HOST + userInfo.getHeadpic());
                    photoEntity.setIfNotGif(true);
                    photoEntities.add(photoEntity);
                    pictureViewerUtils.showPv(0, photoEntities, friend_pic);

                }
            });

            setWebsiteStoreUI(cloudSpace, storeId);
            mUserInfo = userInfo;
            name_id.setText(userInfo.getUserid());
            tv_nick_name.setText(userInfo.getNickname());
            // With a mark name, the mark is the title and the remark value. Without one, the
            // nickname becomes the title, the nickname row is relabelled to show the user id, the
            // separate id row is hidden, and the avatar is resized to a dimen55 square.
            if (contactFriend != null) {
                if (contactFriend.getMarkName() != null) {
                    tv_mark_name.setText(contactFriend.getMarkName());
                    tv_set_friend_remark_value.setText(contactFriend.getMarkName());
                }else {
                    //若无备注则显示云号
                    tv_mark_name.setText(userInfo.getNickname());
                    tv_nick_name_key.setText("云号：");
                    tv_nick_name.setText(userInfo.getUserid());
                    tv_name_id_key.setVisibility(View.GONE);
                    name_id.setVisibility(View.GONE);
                    // The cast requires friend_pic's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) friend_pic.getLayoutParams();
                    layoutParams.height = (int) getResources().getDimension(R.dimen.dimen55);
                    layoutParams.width = (int) getResources().getDimension(R.dimen.dimen55);
                    friend_pic.setLayoutParams(layoutParams);
                }
            }
            // Any sex value other than the boy string, null included, gets the girl icon.
            if (TextUtils.equals(getString(R.string.sex_boy),userInfo.getSex())) {
                iv_sex.setImageResource(R.mipmap.icon_sex_boy);
            }else {
                iv_sex.setImageResource(R.mipmap.icon_sex_girl);
            }
            setTopImage(ifTop);
            tv_department.setText(userInfo.getAreaName());
            tv_remark.setText(userInfo.getRemark());

            // The mute button is shown only when whetherShowMute succeeds; the Boolean it returns
            // sets the button's text and selected state.
            MuteUtil.INSTANCE.whetherShowMute(this, userInfo.getUserid(), new BeanResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean mute) {
                    mTvMute.setVisibility(View.VISIBLE);
                    setMuteUI(mute);
                }

                @Override
                public void onFail(Object obj) {
                    mTvMute.setVisibility(View.GONE);
                }
            });

            getFriendCricle(userInfo.getUserid(), new ListResponseListener<FCSubjectAbsract>() {
                @Override
                public void onSuccess(List<FCSubjectAbsract> result) {
                    mFriendDetailCircleAdapter.setNewData(result);
                }

                @Override
                public void onFail(Object obj) {

                }
            });
        });
    }

    /**
     * The selected state doubles as the current mute flag, and the tv_mute click reads it to
     * decide whether to mute or unmute.
     */
    private void setMuteUI(boolean mute) {
        mTvMute.setText(mute ? "取消禁言" : "禁言");
        mTvMute.setSelected(mute);
    }

    private void setTopImage(boolean ifTop) {
        // The value is stored as well as drawn, because the next pin tap inverts it.
        whetherTop = ifTop;
        if (ifTop) {
            mIvSetTop.setImageResource(R.mipmap.img_switch_on);
        } else {
            mIvSetTop.setImageResource(R.mipmap.img_switch_off);
        }
    }

    /**
     * Shows each link only for a usable value: a non-empty cloudSpace, or a storeId that is
     * non-null and non-zero. The bottom padding is dimen15 when at least one link shows. For
     * example, cloudSpace "" and storeId 0 hide both links and the padding becomes 0.
     */
    private void setWebsiteStoreUI(String cloudSpace, Integer storeId) {
        if (cloudSpace != null && !"".equals(cloudSpace)) {
            mCloudSpace = cloudSpace;
            mTvGotoWebsite.setVisibility(View.VISIBLE);
        } else {
            mTvGotoWebsite.setVisibility(View.GONE);
        }
        if (storeId != null && storeId != 0) {
            mStoreId = storeId;
            mTvGotoStore.setVisibility(View.VISIBLE);
        } else {
            mTvGotoStore.setVisibility(View.GONE);
        }
        boolean hide = mTvGotoStore.getVisibility() == View.GONE && mTvGotoWebsite.getVisibility() == View.GONE;
        mRlWebsiteStore.setPadding(0, 0, 0, hide ? 0 : dimen15);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_detail_new;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * ButterKnife binds these ids to this method; the class also implements View.OnClickListener.
     */
    @OnClick({R.id.iv_back, R.id.iv_set_top, R.id.tv_con_friend,
            R.id.tv_recommend_to_friend, R.id.tv_report, R.id.toReport, R.id.tv_group_belong_to,
            R.id.tv_more_detail, R.id.tv_set_chat_bg, R.id.tv_set_friend_remark,
            R.id.rl_circle, R.id.tv_goto_website, R.id.tv_goto_store,R.id.tv_mute})
    @Override
    public void onClick(View v) {
        // A second tap on the same view id within 500 ms is ignored.
        if (RxViewUtils.isFastDoubleClick(v.getId(), 500)) {
            return;
        }
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                back();
                break;
            //删除好友
            case R.id.tv_report:
                // Deletion runs in two steps: the bottom popup's tv_1 opens a confirmation dialog,
                // and "是" sends a serverDelete remote call carrying the friend name and the ticket
                // key. The loading popup stays up until updateIfDelete hides it.
                View popView = View.inflate(this, R.layout.dialog_bottom_layout, null);
                PopupWindow bottomDialog = PopupWindowUtils.popupWindowLoaction(v, popView, this, Gravity.BOTTOM);
                View cancel = popView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
                View tv_1 = popView.findViewById(R.id.tv_1);
                tv_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(FriendDetailActivityNew.this)
                                .setTitle("确认")
                                .setMessage("确定删除好友吗？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showLoadingPop("");
                                Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "friendAction", "serverDelete", new Class[]{String.class},
                                        new Object[]{contactFriend.getFriendName()}, NewApplication.instance.getTicketKey());
                                CallUtils.sendClient(call, false);
                            }
                        });
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
                break;
            //举报
            case R.id.toReport:
                ChatReportActivity.start(this);
                break;
            //好友群组修改
            case R.id.tv_group_belong_to:
                // SelectGroup receives the current group id, or 0 when there is no group row, and
                // replies to onActivityResult under SELECT_GROUP.
                Intent intent = new Intent(FriendDetailActivityNew.this, SelectGroup.class);
                Bundle bundle = new Bundle();
                int defaultGroupId = 0;
                if (contactPersonFriendGroup != null) {
                    defaultGroupId = contactPersonFriendGroup.getGroupId();
                }
                bundle.putInt("groupId", defaultGroupId);
                intent.putExtras(bundle);

                startActivityForResult(intent, SELECT_GROUP);
                break;
            //更多详情
            case R.id.tv_more_detail:
                Intent intent2 = new Intent(FriendDetailActivityNew.this, FriendMoreDetailActivity.class);
                intent2.putExtra("friendId",contactFriend.getFriendName());
                intent2.putExtra("markName",contactFriend.getMarkName());
                startActivity(intent2);
                break;
            //发消息
            case R.id.tv_con_friend:
                jumpToChat();
                break;
            //转发
            case R.id.tv_recommend_to_friend:
                forward();
                break;
            //设置备注
            case R.id.tv_set_friend_remark:
                defaultGroupId = 0;
                // Same 0 default as the group picker, since the rename screen needs a group id
                // even when none is known.
                Integer groupId = contactPersonFriendGroup == null ? defaultGroupId : contactPersonFriendGroup.getGroupId();
                FriendDetailRenameActivity.startForResult(this, CHANGE_REMARK, contactFriend, groupId);
                break;
            //设置置顶
            case R.id.iv_set_top:
                // The switch stays disabled until the server answers; both callbacks in setChatTop
                // turn it back on, which blocks overlapping requests.
                mIvSetTop.setEnabled(false);
                setChatTop(contactFriend.getFriendName(), !whetherTop);
                break;
            case R.id.tv_set_chat_bg:
                if (mUserInfo == null) {
                    return;
                }
                SetChatBgActivity.start(this, mUserInfo.getUserid(), "private");
                break;
            case R.id.rl_circle:
                if (mUserInfo == null) {
                    return;
                }
                NewMyCircleActivity.start(this, mUserInfo.getUserid());
                break;
            case R.id.tv_goto_website:
                if (mCloudSpace == null) {
                    return;
                }
                MyCloudActivity.start(this, mCloudSpace);
                break;
            case R.id.tv_goto_store:
                if (mStoreId == null) {
                    return;
                }
                ShopFrontPageActivity.start(this,String.valueOf(mStoreId));
                break;
            case R.id.tv_mute:
                if(mUserInfo == null){
                    return;
                }
                // The selected state tells whether the user is currently muted. Each callback
                // redraws the button in the opposite state.
                if(mTvMute.isSelected()){
                    MuteUtil.INSTANCE.cancelMutePerson(mUserInfo.getUserid(), new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            setMuteUI(false);
                        }
                    });
                }else {
                    MuteUtil.INSTANCE.mutePerson(mUserInfo.getUserid(), new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            setMuteUI(true);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a private-chat pin request. The switch follows the ifTop value the server returns, not
     * the one requested; a null Newest only re-enables the switch. On failure, obj is cast to
     * String and shown.
     */
    private void setChatTop(final String id, final boolean ifTop) {
        ImTopPresenter.chatSetTop(EnumNewestType.PRVIVATE.name(), null, id, ifTop, new BeanResponseListener<Newest>() {
            @Override
            public void onSuccess(Newest newest) {
                mIvSetTop.setEnabled(true);
                if (newest != null) {
                    boolean ifTop = newest.isIfTop();
                    setTopImage(ifTop);
                }
            }

            @Override
            public void onFail(Object obj) {
                mIvSetTop.setEnabled(true);
                ToastTools.show(FriendDetailActivityNew.this, (String) obj);
            }
        });
    }

    //跳转到聊天界面
    private void jumpToChat() {
        // Reads the friend row again so that a friend removed since the screen opened gets a
        // notice instead of a chat. Otherwise the current head picture goes onto the row, chat
        // opens, and this screen finishes.
        if (mUserInfo == null) {
            return;
        }
        final DbManager db = Dbutils.getInstance().getDM();
        try {
            ContactPersonFriend friend = db.selector(ContactPersonFriend.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("friendName", "=", contactFriend.getFriendName())
                    .findFirst();
            if (friend != null) {
                final Intent intent = new Intent(FriendDetailActivityNew.this, ChatActivityNew.class);
                friend.setImgUrl(mUserInfo.getHeadpic());
                intent.putExtra("contactPerson", friend);
                startActivity(intent);
                finish();

            } else {
                ToastTools.show("您已被对方删除");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares this user as a "card" through the chooser screen; does nothing until a profile has
     * loaded.
     */
    public void forward() {
        ShareTools.ShareUrlModel shareUrlModel = getForwardModel();
        if (shareUrlModel == null) {
            return;
        }
        Intent intent = new Intent(this, ShareToChooseActivity.class);
        intent.putExtra("transferObj", shareUrlModel);
        startActivity(intent);
    }

    /**
     * Returns null until updateData has stored mUserInfo.
     */
    private ShareTools.ShareUrlModel getForwardModel() {
        if (mUserInfo == null) {
            return null;
        }
        ForwardCardEntity forwardCardItem = new ForwardCardEntity();
        forwardCardItem.setFriendCard(mUserInfo);
        return new ShareTools.ShareUrlModel(forwardCardItem, "card");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转选择群组的回调
        if (requestCode == SELECT_GROUP) {
            if (resultCode == RESULT_OK) {
                // The mark name sent with the group change is read from contactFriend.
                FriendGroup friendGroupEntity = (FriendGroup) data.getSerializableExtra("friendGroupEntity");
                groupName = friendGroupEntity.getName();
                // The group label is updated before the change check, so it shows the chosen group
                // even when no request is sent.
                tv_group.setText(groupName);
                newGroupId = friendGroupEntity.getId();
                // A missing group object is created and the chosen id is stored on it, so the
                // next SelectGroup launch preselects the chosen id.
                if (contactPersonFriendGroup == null) {
                    contactPersonFriendGroup = new ContactPersonFriendGroup();
                }
                contactPersonFriendGroup.setGroupId(newGroupId);

                //组装向后台发送的好友信息修改包
                Friend friend = new Friend();
                friend.setFriendname(contactFriend.getFriendName());
                friend.setMarkname(contactFriend.getMarkName());

                //如果好友信息的分组有改变则记录
                boolean ifModify=newGroupId==null||(newGroupId!=null && newGroupId.equals(originalGroupId))?false:true;
                if(!ifModify) return;
                //设置修改后的好友组号并发送给后台
                friend.setGroupid(newGroupId);
                // The serverUpdateFriend call sends the friend name, the current mark name and the
                // new group id.
                Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "friendAction", "serverUpdateFriend", new Class[]{Friend.class},
                        new Object[]{friend}, NewApplication.instance.getTicketKey());
                CallUtils.sendClient(call, false);
            }
            //更改备注的回调
        } else if (requestCode == CHANGE_REMARK) {
            if (resultCode == RESULT_OK) {
                // The new mark name goes to both labels and both local models, and a NickNameEvent
                // with the friend name and mark is posted for other listeners.
                mFriend = (Friend) data.getSerializableExtra("friend");
                tv_mark_name.setText(mFriend.getMarkname());
                tv_set_friend_remark_value.setText(mFriend.getMarkname());
                //更新数据模型使下次取值正常
                contactFriend.setMarkName(mFriend.getMarkname());
                if(contactPersonFriend!=null){
                    contactPersonFriend.setMarkName(mFriend.getMarkname());
                }
                EventBusUtils.getInstance().post(new NickNameEvent(mFriend.getFriendname(),mFriend.getMarkname()));
            }

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so the result is set, and returning true consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A result is set only when mFriend is known. A missing mark name is filled from contactFriend
     * before returning. Finishing happens either way.
     */
    private void back() {
        if (mFriend != null) {
            Intent intent = new Intent();
            if (mFriend.getMarkname() == null) {
                mFriend.setMarkname(contactFriend.getMarkName());
            }
            intent.putExtra("friend", mFriend);
            intent.putExtra("isdelete", isDeleteHistroy);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendRemarkEvent(EBFriendInfoEvent.ChangeFriendRemarkEvent changeFriendRemarkEvent) {
        if (changeFriendRemarkEvent.result) {
            originalGroupId = changeFriendRemarkEvent.mFriend.getGroupid();
            mFriend = changeFriendRemarkEvent.mFriend;
            if (mFriend.getMarkname() == null) {
                mFriend.setMarkname(contactFriend.getMarkName());
            }
        } else {
            ToastTools.showShort("更改信息失败");
        }
    }


    /**
     * Called with the outcome of a delete request and switches to the UI thread. A failure only
     * shows a toast. A success removes the chat messages, the local friend row for this user, and
     * the stored chat background, then finishes the screen.
     */
    public void updateIfDelete(final String mfriendName, final boolean isDeleteSucess) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                if (!isDeleteSucess) {
                    ToastTools.show(FriendDetailActivityNew.this, "删除好友失败");
                    return;
                }
                Friend friend = new Friend();
                friend.setFriendname(mfriendName);
                ChatUtils.deleteMessageIfdelete(friend);
                //删除本地数据库记录
                WhereBuilder b = WhereBuilder.b("friendName", "=", mfriendName);
                b = b.and("userName", "=", NewApplication.instance.getHmtUser().getUserid());
                try {
                    db.delete(ContactPersonFriend.class, b);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                HmtChatBgDtoInstance.INSTANCE.removeByUniqueId(mfriendName);
                // Posted sticky, so a subscriber that registers after this point still receives
                // the finish event for this friend.
                EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnFinishChatActivityNewdEvent(mfriendName));

                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChatBgEvent(EBMsgEvent.OnChangeChatBgEvent bgEvent){
        if (isFinishing())return;
        jumpToChat();
    }


}
