/*
 * Shows the profile of a user whose friend request was refused, with the refusal reason from the
 * "remark" extra, and lets the user try again by opening AddFriendActivity with the loaded
 * profile. onCreate binds views with ButterKnife, reads the extras, sends "getAddFriendInfoDetail"
 * for the "user" id and wires the buttons, in that order. setInfo then fills the views and stores
 * the profile that the retry button needs. A static field points at the live instance until
 * onDestroy clears it.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.view.UserDetailItemView;
import com.belviro.hmt.domain.UserInfo;

public class AddFriendForRefuseActivity extends Activity {


    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.top_ly_left)
    LinearLayout lyBack;
    @BindView(R.id.top_tv_center)
    TextView topTv;
    @BindView(R.id.datil_data_top)
    LinearLayout datilDataTop;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_user_id)
    UserDetailItemView tvUserId;
    @BindView(R.id.tv_user_name)
    UserDetailItemView tvUserName;
    @BindView(R.id.tv_sex)
    UserDetailItemView tvSex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_motto)
    TextView tvMotto;
    @BindView(R.id.tv_tag_refuse)
    TextView tvTagRefuse;
    @BindView(R.id.tv_refusereason)
    TextView tvRefusereason;
    @BindView(R.id.bt_add_friend)
    Button btAddFriend;
    @BindView(R.id.rl_add_friend)
    RelativeLayout rlAddFriend;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.activity_add_friend_for_refuse)
    LinearLayout activityAddFriendForRefuse;

    private String user;
    private String remark;
    private UserInfo userInfo;
    /**
     * Strong static reference to the current screen; onDestroy clears it only while it still
     * points at that instance, so a newer screen's reference is kept.
     */
    public static AddFriendForRefuseActivity addFriendForRefuseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_friend_for_refuse);
        // Binding has to come before getDataFormIntent, which writes to tvRefusereason.
        ButterKnife.bind(this);
        addFriendForRefuseActivity = this;

        getDataFormIntent();
        // The request goes out before listeners are wired; the retry button ignores taps until
        // setInfo stores a profile.
        getDataFormServer();

        initView();
    }

    private void getDataFormServer() {
        CallUtils.sendClient("friendAction", "getAddFriendInfoDetail",
                new Class[]{String.class},
                new Object[]{user}, this);
    }

    private void initView() {
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the profile lets AddFriendActivity show it without its own server fetch.
                if(userInfo != null){
                    Intent intent = new Intent(AddFriendForRefuseActivity.this, AddFriendActivity.class);
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                }
            }
        });

    }

    private void getDataFormIntent() {
        Intent intent = getIntent();
        user = intent.getStringExtra("user");
        remark = intent.getStringExtra("remark");
        // The reason is shown at once, before the profile arrives; setInfo sets it again from the
        // same field.
        tvRefusereason.setText(remark);
    }

    //获取并设置详细信息
    public void setInfo(UserInfo  userInfo) {
        // A null profile leaves the views and the stored profile unchanged.
        if (userInfo == null) {
            return;
        }
        this.userInfo = userInfo;
        String imgPath = MyApplication.instance.LOGIN_HOST
                + userInfo.getHeadpic();
        // The avatar is drawn as a circle from the login host prefix plus the head picture path.
        GlideImageUtils.loadCircleImage(this, imgPath, imgHead);

        tvNickname.setText(userInfo.getNickname());
        tvUserId.setTvDetail(userInfo.getUserid());
        tvSex.setTvDetail(userInfo.getSex());
        tvMotto.setText(userInfo.getRemark());
        tvRefusereason.setText(remark);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addFriendForRefuseActivity == this) {
            addFriendForRefuseActivity = null;
        }
    }
}
