/*
 * Final registration screen: it receives the new account's name and password and lets the user log
 * in with them, landing either on the main screen or on an example web page. Both buttons set
 * isExample and then call LoginUtil.loginByUP. The result comes back as a LoginSuccessEvent on the
 * EventBus, and onLoginSuccess uses the flag to pick the destination. The activity registers with
 * the bus in onCreate, unregisters in onDestroy, and exposes itself through a static field while
 * alive.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.news.Interface.NoDoubleClickListener;
import com.belviro.android.news.activity.ExampleWebActivity;
import com.belviro.android.news.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

public class RegeistSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the latest instance in onCreate and cleared in onDestroy only if it still points to
     * this instance, so a newer instance is not wiped.
     */
    public static RegeistSuccessActivity regeistSuccessActivity;
    private ImageView back_malls;
    private TextView adress_name, tvExample;
    private SharedPreferences sp;
    private static final String SP_LOGIN_NAME = "preference_login";
    private static final String SP_LOGIN_REMB_KEY = "REMB_PWD";
    private DbManager dm;
    private Button login_now;
    private String userName, passWord;
    /**
     * Records which button started the login; it is read when the login event arrives.
     */
    private boolean isExample = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regeist_success_layout);
        regeistSuccessActivity = this;
        initViews();
        // The extras are read before the listeners that use them are set.
        getDataFromIntent();
        initListners();
        EventBusUtils.getInstance().register(this);
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        this.userName = intent.getStringExtra("userName");
        this.passWord = intent.getStringExtra("passWord");

    }

    private void initViews() {
        TreasureExploreUtils.INSTANCE.explore(1127);
        tvExample = findViewById(R.id.tvExample);
        back_malls = (ImageView) findViewById(R.id.back_malls);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("注册成功");
        login_now = (Button) findViewById(R.id.login_now);

        dm = Dbutils.getInstance().getDM();
    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        login_now.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The flag must be set before the login call, because the event handler reads it.
                isExample = false;
                LoginUtil.getInstance().loginByUP(userName, passWord);
            }
        });

        tvExample.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isExample = true;
                LoginUtil.getInstance().loginByUP(userName, passWord);
            }
        });
    }

    /**
     * Delivered on the main thread, so starting activities here is allowed. Any LoginSuccessEvent
     * posted while this activity is registered triggers navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent loginSuccessEvent){
        if(isExample){
            ExampleWebActivity.start(this);
        }else{
            Intent intent = new Intent(RegeistSuccessActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBusUtils.getInstance().unRegister(this);
        if (regeistSuccessActivity == this) {
            regeistSuccessActivity = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_malls:
                finish();
                break;

            default:
                break;
        }
    }
}
