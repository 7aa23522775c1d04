/*
 * Shows another user's profile so the current user can send a friend request, or answer an
 * incoming friend or group-join request, with the mode picked in initData from the "pageType"
 * extra. The profile arrives either as a serialized "userInfo" extra or through setInfo after
 * getDataFromServer sends a "getAddFriendInfoDetail" request for the "user" id; setInfo is what
 * stores the userInfo field. The add, agree and reject actions all read that field and return
 * without sending while it is still null, so they depend on setInfo having run first. A group
 * picked in SelectGroup comes back through onActivityResult and is sent with add and agree
 * requests.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.MaxCharLenthInfater;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.adapter.ContactFriendAdapter;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.UserIsFriend;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加好友界面
 *
 */
public class AddFriendActivity extends BaseActivity implements View.OnClickListener {

    private Friend friend;
    /**
     * Id of the user being viewed, taken from the "user" extra and sent as the only argument of
     * the detail request.
     */
    private String userId;
    private TextView tvNickName, tvArea, tvAccountNum, tv_add, tvSelectGroup,
            tv4, tvTop;
    private ImageView imgHead, imgMore;
    private EditText etRemark, et_verifymsg;
    private Button btAdd, btRefuse, btAgree;
    private RelativeLayout rl, rlSelectGroup, rlRemark, selectGroup;
    private LinearLayout lyBack, ly;
    private UserInfo userInfo;
    private UserIsFriend userIsFriend;
    /**
     * One request body, created in onCreate and filled in place by both requestAddFriend and
     * sendVerficationAgree, so a field set by one call stays as it was for the next.
     */
    private AddFriendNewMessage addFriendNewMessage;
    /**
     * Null until a group is picked in SelectGroup; it is sent as is, so a request made without
     * picking carries a null group.
     */
    private Integer groupId;/* 选中的组的id */
    /**
     * Mode switch: "verfication" for an incoming friend request, "groupJoin" for a group-join
     * request, anything else, including a missing extra, for adding a friend.
     */
    private String pageType;
    /**
     * Time in ms of the last accepted tap on the add text, used to drop repeat taps within one
     * second.
     */
    private long lastClick = 0;
    /**
     * Static handle to the live screen, held weakly so the static field does not keep a finished
     * activity in memory; onDestroy clears it.
     */
    public static WeakReference<AddFriendActivity> addFriendActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFriendActivity = new WeakReference<>(this);
        setContentView(R.layout.activity_add_friend);
        et_verifymsg = (EditText) findViewById(R.id.et_verifymsg);
        // The title bar's right-hand text acts as the add-friend button.
        tv_add = (TextView) findViewById(R.id.top_tv_right);
        tvNickName = (TextView) findViewById(R.id.tv_nickname);
        imgHead = (ImageView) findViewById(R.id.img_head);
        btAdd = (Button) findViewById(R.id.bt_add_friend);
        btRefuse = (Button) findViewById(R.id.bt_refuse);
        btAgree = (Button) findViewById(R.id.bt_agree);
        lyBack = (LinearLayout) findViewById(R.id.top_ly_left);
        etRemark = (EditText) findViewById(R.id.et_remark);
        ly = (LinearLayout) findViewById(R.id.ly);
        rl = (RelativeLayout) findViewById(R.id.rl_test);
        tvTop = (TextView) findViewById(R.id.top_tv_center);
        imgMore = (ImageView) findViewById(R.id.top_iv_right);
        rlSelectGroup = (RelativeLayout) findViewById(R.id.rl_select_group);
        tvSelectGroup = (TextView) findViewById(R.id.tv_select_group);
        selectGroup = (RelativeLayout) findViewById(R.id.select_group);
        rlRemark = (RelativeLayout) findViewById(R.id.rl_remark);
        // Both objects are created before initData, because the request methods write into
        // addFriendNewMessage without a null check.
        this.friend = new Friend();
        this.addFriendNewMessage = new AddFriendNewMessage();

        // initData has to come after the view lookups, since it sets visibility and listeners on
        // those views.
        this.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the whole reference, not just its target, when it still points to this screen.
        if (AddFriendActivity.addFriendActivity != null
                && AddFriendActivity.addFriendActivity.get() == this) {
            AddFriendActivity.addFriendActivity = null;
        }
    }

    private void initData() {
        // 备注和表情过滤器
        InputFilter[] filters = {EmojiFilters.getFilters(this),
                new MaxCharLenthInfater(50)};
        this.etRemark.setFilters(filters);

        Intent intent = getIntent();
        this.userId = intent.getStringExtra("user");
        this.pageType = intent.getStringExtra("pageType");
        // 新好友验证入口过来的有点击事件,判断是哪个验证过来的
        if (this.pageType != null
                && "verfication".equals(this.pageType)) {
            // Incoming-request mode swaps the add button for agree and refuse and always loads the
            // profile from the server, because this branch reads no "userInfo" extra.
            this.btAdd.setVisibility(View.GONE);
            this.btRefuse.setVisibility(View.VISIBLE);
            this.btAgree.setVisibility(View.VISIBLE);
            this.tvTop.setText("好友申请");
            this.getDataFromServer();
        } else if ("groupJoin".equals(this.pageType)) {
            // 群聊入群申请页面
            this.btAdd.setVisibility(View.GONE);
            // No request is sent in this mode, and setInfo also ignores any profile passed in
            // while pageType is "groupJoin".
            this.rlRemark.setVisibility(View.GONE);
            this.selectGroup.setVisibility(View.GONE);
            this.btRefuse.setVisibility(View.VISIBLE);
            this.btAgree.setVisibility(View.VISIBLE);
        } else {
            this.tvTop.setText("添加好友");
            // 添加好友的页面：传入了用户信息则直接显示，否则从服务器获取
            UserInfo userInfoBack = (UserInfo) intent
                    .getSerializableExtra("userInfo");
            // A profile passed in the intent, as AddFriendForRefuseActivity sends it, is shown
            // without a server round trip.
            if (userInfoBack != null) {
                this.setInfo(userInfoBack);
            } else {
                this.getDataFromServer();
            }
        }

        // Both answer buttons get the same 142 by 45 sizing whatever mode is shown, even where
        // they stay hidden.
        AdapteScreenUtils.adapteScreen(this, btAgree, 142, 45);
        AdapteScreenUtils.adapteScreen(this, btRefuse, 142, 45);

        this.btRefuse.setOnClickListener(this);
        this.btAgree.setOnClickListener(this);
        this.lyBack.setOnClickListener(this);
        this.rlSelectGroup.setOnClickListener(this);
        this.rl.setOnClickListener(this);
        this.tv_add.setOnClickListener(this);
        // The right-hand image is hidden, since that slot is used by the add text.
        imgMore.setVisibility(View.GONE);
        imgHead.setOnClickListener(this);
    }

    // 从服务器获取要添加的用户信息
    public void getDataFromServer() {
        // Passes the action name, method name, parameter types and the user id, with this screen
        // as the last argument; the returned flag is not checked here.
        CallUtils.sendClient("friendAction", "getAddFriendInfoDetail",
                new Class[]{String.class},
                new Object[]{this.userId}, this);
    }

    // 好友验证点击同意按钮
    public void sendVerficationAgree() {
        // Nothing is sent until setInfo has stored a profile.
        if (this.userInfo == null) {
            return;
        }
        this.addFriendNewMessage.setFriendname(this.userInfo.getUserid());
        String remark = this.etRemark.getText().toString();
        // 点击确定时如果备注为空，用默认昵称
        if (remark == null || "".equals(remark)) {
            this.addFriendNewMessage.setFriendmarkname(this.userInfo
                    .getNickname());
        } else {
            this.addFriendNewMessage.setFriendmarkname(remark);
        }
        this.addFriendNewMessage.setGroupid(groupId);
        // The spinner is shown only when sendClient returns true, so a send that fails leaves
        // nothing for hideLoading to close.
        if (CallUtils.sendClient("friendAction",
                "serverAddPrepear",
                new Class[]{AddFriendNewMessage.class},
                new Object[]{this.addFriendNewMessage}, this)) {
            // Kept in the inherited field that hideLoading later dismisses.
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
    }

    // 新好友验证点击拒绝按钮
    public void sendVerficationReject() {
        if (this.userInfo == null) {
            return;
        }
        if (CallUtils.sendClient("friendAction",
                "serverRejectAddFriend",
                new Class[]{String.class}, new Object[]{this.userInfo.getUserid()},
                this)) {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
    }

    public void setView() {
    }

    public void hideLoading() {
        // The null check covers a screen where no send has created the dialog yet.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    /**
     * 添加好友
     */
    public void requestAddFriend() {
        if (userInfo == null) {
            return;
        }
        // Loading is shown through the base class popup before sending, and unlike the agree and
        // refuse paths it does not wait for sendClient's result.
        this.showLoadingPop("");
        this.addFriendNewMessage.setFriendname(this.userInfo.getUserid());
        String remark = this.etRemark.getText().toString();
        if (remark == null || "".equals(remark)) {
            this.addFriendNewMessage
                    .setFriendmarkname(this.userInfo.getNickname());
        } else {
            this.addFriendNewMessage.setFriendmarkname(remark);
        }
        this.addFriendNewMessage.setGroupid(groupId);
        // Only this path sets the message type and the verification text; the agree path leaves
        // both as they were.
        this.addFriendNewMessage.setType(EnumMessageType.REQUEST_FRIEND);
        this.addFriendNewMessage.setRemark(et_verifymsg.getText().toString());
        CallUtils.sendClient("friendAction",
                "serverAddPrepear",
                new Class[]{AddFriendNewMessage.class},
                new Object[]{this.addFriendNewMessage}, this);
        // After the send, ContactFriendAdapter is notified through its static sendAdd.
        ContactFriendAdapter.sendAdd();
    }

    /**
     * 设置好友信息
     */
    public void setInfo(final UserInfo userInfo) {
        // The work is posted to the UI thread, so setInfo may be called from any thread before it
        // touches views.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // 群聊入群申请时
                if ("groupJoin".equals(AddFriendActivity.this.pageType)) {
                    return;
                } else {
                    AddFriendActivity.this.userInfo = userInfo;
                    // A null nickname falls back to the user id, so the name line is never left
                    // blank for that reason.
                    if (userInfo.getNickname() == null) {
                        AddFriendActivity.this.tvNickName.setText(userInfo
                                .getUserid());
                    } else {
                        AddFriendActivity.this.tvNickName.setText(userInfo
                                .getNickname());
                    }
                    // Avatar URL is the login host prefix followed by the stored head picture
                    // path.
                    String url = MyApplication.instance.LOGIN_HOST
                            + userInfo.getHeadpic();
                    // Image errors are only printed, so the name already set stays on screen.
                    try {
                        ImageUtils.imgStataSet(imgHead, url, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_ly_left:// 返回点击
                finish();
                break;
            case R.id.rl_select_group:// 选择分组
                selectGroup();
                break;
            case R.id.top_tv_right:// 添加好友
                // Debounce by the last accepted tap: after one at 1000 ms, a tap at 1500 ms is
                // dropped (500 < 1000) and one at 2000 ms goes through.
                if (System.currentTimeMillis() - lastClick < 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();

                TreasureExploreUtils.INSTANCE.explore(1120);
                requestAddFriend();
                break;
            case R.id.bt_agree:// 同意
                sendVerficationAgree();// 新好友验证
                break;
            case R.id.bt_refuse:// 拒绝
                sendVerficationReject();
                break;
            case R.id.img_head:
                // Tapping the avatar does nothing until a profile is loaded.
                if (userInfo == null) {
                    break;
                }
                // The viewer gets a one-item list and index 0, with imgHead passed along.
                List<PhotoEntity> urlList = new ArrayList<>();
                PhotoEntity photoEntity = new PhotoEntity();
                photoEntity.setUrl(MyApplication.instance.LOGIN_HOST + userInfo.getHeadpic());
                urlList.add(photoEntity);
                PictureViewerUtilsSingleton.INTANCE.showPv(AddFriendActivity.this, 0, urlList, imgHead);
                break;
            default:
                break;
        }
    }

    /**
     * 页面finish，同时results返回
     */
    public void finishForResult() {
        // Dismisses the spinner before finishing, then reports RESULT_OK with an intent that
        // carries no extras.
        hideLoading();
        Intent intent = new Intent();
        this.setResult(RESULT_OK, intent);
        finish();
    }

    // 选择分组(从分组列表返回 保存选中分组)
    public void selectGroup() {
        Intent intent = new Intent(this, SelectGroup.class);
        // Request code 0 is the value onActivityResult matches.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 0 updates the group; a cancelled pick keeps the earlier
        // choice.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            FriendGroup friendGroupEntity = (FriendGroup) data
                    .getSerializableExtra("friendGroupEntity");
            // Id and name are checked separately, so a null in one keeps its earlier value while
            // the other still updates.
            if (friendGroupEntity.getId() != null) {
                groupId = friendGroupEntity.getId();
            }
            if (friendGroupEntity.getName() != null) {
                tvSelectGroup.setText(friendGroupEntity.getName());
            }

        }
    }

    public void jumpUserInfo() {
        // Opens the profile screen for the viewed user with isFriend false, and does nothing
        // before a profile is loaded.
        if (userInfo == null) {
            return;
        }
        Intent intent = new Intent(this, ServiceProviderActivityNew.class);
        intent.putExtra("user", userInfo.getUserid());
        intent.putExtra("isFriend", false);
        startActivity(intent);
    }
}
