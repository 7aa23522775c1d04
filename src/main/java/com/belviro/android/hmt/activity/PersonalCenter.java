/*
 * Personal center screen showing the logged-in user's head picture, nickname and user id. It opens
 * account switching, wallet records, settings and about screens. initView looks up the views by
 * hand and initEvent makes this activity their shared click listener, so onClick dispatches on
 * view id. Every onResume refills the profile fields from NewApplication's current user. Logging
 * out notifies the server, broadcasts a logout action, clears the stored user and returns to
 * MainActivity.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.mall.activity.AboutActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.domain.Call;

public class PersonalCenter extends Activity implements View.OnClickListener{

    private LinearLayout topBack;   //头部控件布局
    private TextView topText;   //头部标题控件
    private ImageView topImage;   //头部图标控件
    private ImageView selfHeadPic;
    private TextView selfNickName;
    private TextView account;
    private RelativeLayout exit;
    private RelativeLayout selfPerson;
    private RelativeLayout settings;
    private RelativeLayout mWallet;
    private RelativeLayout mAbout;
    private RelativeLayout mPersonalInfo;
    private RelativeLayout mChangeHeadPic;
    private TextView topBackText;   //返回键
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        initView();
        initEvent();
    }
    /**
     * Must run after initView, since it uses the views that method finds. initView does not look
     * up mChangeHeadPic or mPersonalInfo, so their null checks leave them without a listener.
     */
    private void initEvent() {
        selfPerson.setOnClickListener(this);
        topBack.setOnClickListener(this);
        exit.setOnClickListener(this);
        mWallet.setOnClickListener(this);
        if (mChangeHeadPic != null) {
            mChangeHeadPic.setOnClickListener(this);
        }
        settings.setOnClickListener(this);
        if (mPersonalInfo != null) {
            mPersonalInfo.setOnClickListener(this);
        }
        mAbout.setOnClickListener(this);
    }

    private void initView() {
        topBackText = (TextView) findViewById(R.id.top_back_text);
        topBackText.setText("返回");
        topBack = (LinearLayout) findViewById(R.id.top_back);
        topText = (TextView) findViewById(R.id.top_text);
        topText.setText("个人中心");
        topImage = (ImageView) findViewById(R.id.top_image);
        topImage.setVisibility(View.GONE);
        selfHeadPic = (ImageView) findViewById(R.id.person_pic);
        selfNickName = (TextView) findViewById(R.id.person_name);
        account = (TextView) findViewById(R.id.account);
        selfPerson = (RelativeLayout) findViewById(R.id.item_person);
        exit = (RelativeLayout) findViewById(R.id.exit);
        mWallet = (RelativeLayout) findViewById(R.id.wallet);
        settings = (RelativeLayout) findViewById(R.id.settings);
        mAbout = (RelativeLayout) findViewById(R.id.about);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so that a nickname or picture changed on another screen shows
        // when the user comes back. The head picture path from the user record is appended to
        // LOGIN_HOST.
        String headPicPath = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
        MyImageUtils.bind(this, selfHeadPic, headPicPath, true);
        selfNickName.setText(NewApplication.instance.getHmtUser().getNickname());
        account.setText(NewApplication.instance.getHmtUser().getUserid());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_person:
                // Passes the nickname currently on screen to the account switching screen under
                // the key userName.
                Intent intent = new Intent(this, AccountSwitches.class);
                intent.putExtra("userName", selfNickName.getText().toString());
                startActivity(intent);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.exit:
                //通知服务器用户已离线
                Call roaAction = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction",
                        "logout", new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey());
                // The logout call carries the current ticket key, read when the Call is built,
                // which happens before clearUser runs below.
                CallUtils.sendClient(roaAction, true);
                //发送退出广播
                Intent intentlogout = new Intent();
                // Receivers registered for this exact action string react to the logout, so it
                // must match the string they register.
                intentlogout.setAction("com.belviro.ReleaseListActivity.logout");
                sendBroadcast(intentlogout);
                //退出时清空用户信息
                NewApplication.instance.clearUser();
                // After the user is cleared, MainActivity is started and this screen finishes, so
                // back does not return to the cleared profile.
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                finish();
                break;
            case R.id.wallet:
                startActivity(new Intent(this, RedWelfareRecordActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.settings:{
                startActivity(new Intent(this,Settings.class));
            }
        }
    }
}
