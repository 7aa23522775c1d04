/*
 * Shows another user's profile, opened with a "userId" extra, and lets the viewer add that user as
 * a friend or open a chat with them. When the viewer is logged in, the data is requested through
 * CallUtils with the method name "getUserInfoWithFriend". Otherwise it is requested by HTTP POST,
 * and the reply reaches onReceiveMsg with type 0, where the nested User is copied into a UserInfo.
 * setData fills the views and records whether the user is a friend. onClick reads that flag to
 * either look up a local contact row and open the chat screen, or open AddFriendActivity with the
 * loaded UserInfo.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.activity.AddFriendActivity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.view.UserDetailItemView;
import com.belviro.hmt.domain.UserInfo;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ScanAddFirendActivity extends BaseActivity {

    private ImageView ivHead;
    private TextView tvNickName;
    private DbManager db;
    private UserDetailItemView uiUserId,
            uiNickName,
            uiSex,
            uiAddress,
            uiSign,
            uiTel,
            uiEmail,
            uiRegisterDay,
            uiMarkName;
    private UserInfo userInfo;
    /**
     * Set to the current instance in onCreate so other code can reach the screen statically; it
     * keeps pointing at the most recently created instance.
     */
    public static ScanAddFirendActivity scanAddActivity;
    private RelativeLayout rlBack;

    /**
     * Replaced in onCreate by the intent extra, then sent in both requests and compared with the
     * logged-in user's id in setData.
     */
    private String userId = "";
    /**
     * Written only by setData; onClick uses it to choose between opening the chat and starting the
     * add-friend flow.
     */
    private boolean isFriend;
    private Button btAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanAddActivity = this;
        setContentView(R.layout.activity_scan_add_firend);
        db = Dbutils.getInstance().getDM();
        ivHead = (ImageView) findViewById(R.id.img_head);
        tvNickName = (TextView) findViewById(2131372024);
        uiUserId = (UserDetailItemView) findViewById(R.id.tv_user_id);
        uiNickName = (UserDetailItemView) findViewById(R.id.tv_user_name);
        uiSex = (UserDetailItemView) findViewById(R.id.tv_sex);
        uiAddress = (UserDetailItemView) findViewById(R.id.tv_dept);
        uiSign = (UserDetailItemView) findViewById(R.id.tv_sign);
        uiTel = (UserDetailItemView) findViewById(R.id.tv_tel);
        uiEmail = (UserDetailItemView) findViewById(R.id.tv_email);
        uiRegisterDay = (UserDetailItemView) findViewById(R.id.tv_register_day);
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        btAdd = (Button) findViewById(R.id.bt_add_friend);
        rlBack.setOnClickListener(this);
        btAdd.setOnClickListener(this);

        // Read before getDataFromServer because both request paths send this id.
        userId = getIntent().getStringExtra("userId");
        // Runs after every view is looked up, since the reply ends in setData, which writes to
        // those views.
        getDataFromServer();
    }

    private void getDataFromServer() {
        if (NewApplication.instance.isLogin()) {
            // Remote call with a single String argument, the scanned user's id.
            CallUtils.sendClient("userAction", "getUserInfoWithFriend", new Class[]{String.class}, new Object[]{userId}, this);
        } else {
            getHttpData();
        }
    }

    private void getHttpData() {
        String addUrl = MyApplication.SSO_HOST + "/getUser.do";
        RequestParams params = new RequestParams(addUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("username", userId);
        // Tag 0 is the value onReceiveMsg checks before casting the reply to UserInfoEntity.
        PostEntity entity = new PostEntity(this, 0, UserInfoEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Public fields (id, nickname, sex, area, signature, avatar) are always filled. Telephone,
     * email and join day are shown and filled only when isFriend is true; with false those rows
     * keep the visibility the layout gives them.
     */
    public void setData(UserInfo user, boolean isFriend) {
        this.userInfo = user;
        uiUserId.setTvDetail(user.getUserid());
        uiNickName.setTvDetail(user.getNickname());
        uiSex.setTvDetail(user.getSex());
        uiAddress.setTvDetail(user.getAreaName());
        uiSign.setTvDetail(user.getRemark());
        tvNickName.setText(user.getNickname());

        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.no_picture_big)
                .setFailureDrawableId(R.mipmap.no_picture_big)
                .setCircular(true)

                .build();
        // The avatar URL is the login host followed by the user's headpic path, drawn as a circle,
        // with the same placeholder shown while loading and on failure.
        x.image().bind(ivHead, MyApplication.instance.LOGIN_HOST + user.getHeadpic(), options);

        if (isFriend) {
            uiRegisterDay.setVisibility(View.VISIBLE);
            uiEmail.setVisibility(View.VISIBLE);
            uiTel.setVisibility(View.VISIBLE);
            uiRegisterDay.setTvDetail(user.getJoinday());
            uiEmail.setTvDetail(user.getEmail());
            uiTel.setTvDetail(user.getTelephone());
        }

        // Stored after the views are filled so that a later button tap acts on this latest result.
        this.isFriend = isFriend;
        // Only friends get the send-message label; other users keep the layout's default text.
        if (isFriend) btAdd.setText("发送消息");

        // Viewing your own profile hides the button, so you can neither add nor message yourself.
        if (userId.equals(NewApplication.instance.getHmtUser().getUserid())) {
            btAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // A successful result for request code 0 starts the add-friend screen again; other codes
        // and cancelled results are ignored.
        if (requestCode == 0) {
            startAddFriend();
        }
    }

    @Override
    public void onReceiveMsg(Object obj, int type) {
        if (type == 0) {
            UserInfoEntity infoEntity = (UserInfoEntity) obj;
            User user = infoEntity.getUser();
            userInfo = new UserInfo();
            userInfo.setUserid(user.getName());
            userInfo.setNickname(user.getNickname());
            userInfo.setAreaName(user.getKqName());
            userInfo.setHeadpic(user.getHeadpic());
            userInfo.setRemark(user.getSignature());
            userInfo.setSex(user.getSexText());
            btAdd.setVisibility(View.VISIBLE);
            setData(userInfo, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_add_friend:
                if (isFriend) {
                    try {
                        sendMessage();
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    startAddFriend();
                }

            default:
                break;

        }
    }

    /**
     * Passes the loaded UserInfo, so userInfo must have been set by a reply first; "hasInfo" tells
     * the next screen the profile is already included.
     */
    private void startAddFriend() {
        Intent intent = new Intent(this, AddFriendActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("hasInfo", true);

        startActivity(intent);
    }

    //开启消息界面
    private void sendMessage() throws DbException {
        Intent intent = new Intent(this, ChatActivityNew.class);
        WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("friendName", "=", userInfo.getUserid());
        ContactPersonFriend contactPerson = db.selector(ContactPersonFriend.class).where(b).findFirst();
        if (contactPerson == null) {
            return;
        }

        intent.putExtra("contactPerson", contactPerson);
        startActivity(intent);
    }

    /**
     * Shape of the HTTP reply read by onReceiveMsg: a state code, a state message and the nested
     * user; only user is read here.
     */
    public class UserInfoEntity {
        private Integer state;
        private String stateInfo;
        private User user;

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public String getStateInfo() {
            return stateInfo;
        }

        public void setStateInfo(String stateInfo) {
            this.stateInfo = stateInfo;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

    }


    /**
     * User fields from the HTTP reply; onReceiveMsg copies all six into UserInfo under different
     * names.
     */
    public class User {

        private String name;
        private String nickname;
        private String signature;
        private String headpic;
        private String kqName;
        private String sexText;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getKqName() {
            return kqName;
        }

        public void setKqName(String kqName) {
            this.kqName = kqName;
        }

        public String getSexText() {
            return sexText;
        }

        public void setSexText(String sexText) {
            this.sexText = sexText;
        }

    }

}
