/*
 * Edits the user's nickname, starting from the "name" extra. submitName saves the old nickname,
 * writes the new one into the shared UserInfo and sends a "userAction"/"update" call. success()
 * then updates the local CurrentUserInfo row and returns the name with RESULT_OK. A
 * UserInfoUpdateFailtureEvent instead restores the old nickname. mActivity holds the live instance
 * from onCreate until finish, and the EventBus registration lasts from onCreate to onDestroy.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.circle.event.UserInfoUpdateFailtureEvent;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 修改名称页面
 *
 */

public class ModifyNameActivity extends BaseActivity {

    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.lyBack)
    LinearLayout lyBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.activity_modify_name)
    LinearLayout activityModifyName;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    /**
     * Static handle on the open screen, set in onCreate and cleared in finish; it is null whenever
     * no instance is showing.
     */
    public static ModifyNameActivity mActivity;
    //获取本地数据库
    DbManager dm = Dbutils.getInstance().getDM();
    //查询条件
    WhereBuilder whereBuilder = WhereBuilder.b("name", "=", NewApplication.instance.getHmtUser() == null ? null : NewApplication.instance.getHmtUser().getUserid());
    //提交前的昵称
    private String previousNickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modify_name);
        // Binding must come before getDataFormIntent and initView, because both use the bound
        // views.
        ButterKnife.bind(this);
        getDataFormIntent();
        initView();

        mActivity = this;
        EventBusUtils.getInstance().register(this);
    }

    /**
     * 获取从上一个界面传过来的数据，并显示在输入框中
     */
    private void getDataFormIntent() {
        Intent intent = getIntent();
        // A missing extra leaves the field empty; otherwise the cursor is placed after the last
        // character.
        String name = intent.getStringExtra("name");
        if (name != null) {
            edittext.setText(name);
            //设置光标最后显示
            edittext.setSelection(name.length());
        }
    }


    private void initView() {
        //清空文本内容功能
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext.setText("");
            }
        });

        //返回按钮的功能
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //完成按钮的功能
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed; only an empty field is refused, with a toast.
                String trim = edittext.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    Toast.makeText(ModifyNameActivity.this, "您还没有取昵称哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitName(trim);

            }
        });

    }

    /**
     * Posts to the UI thread, so it can be called from any thread. With no logged-in user it shows
     * the login-expired toast and stops. Otherwise it writes the field's text to the user and to
     * the matching database row, skipping the row if none is found. Database errors are printed
     * and the flow continues to return "name" with RESULT_OK.
     */
    public void success() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                UserInfo hmtUser = NewApplication.instance.getHmtUser();
                if (hmtUser == null) {
                    ToastTools.showShort(getString(R.string.login_expire));
                    return;
                }
                hmtUser.setNickname(edittext.getText().toString());
                try {
                    //通过用户id获取登录状态下用户信息
                    CurrentUserInfo currentUserInfo = dm.selector(CurrentUserInfo.class).where(whereBuilder).findFirst();
                    if (currentUserInfo != null) {
                        //更新当前用户昵称
                        currentUserInfo.setNickname(edittext.getText().toString());
                        //更新用户数据库信息
                        dm.saveOrUpdate(currentUserInfo);
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                NewApplication.instance.setHmtUser(hmtUser);
                Intent intent = new Intent();
                intent.putExtra("name", edittext.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }

        });
    }

    /**
     * submitName has already overwritten the in-memory nickname, so this puts the old value back.
     * It does so only when both the user and the saved nickname exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errorInfo(UserInfoUpdateFailtureEvent userInfoUpdateFailtureEvent){
        hindLoadingPop();
        UserInfo hmtUser = NewApplication.instance.getHmtUser();
        if (hmtUser != null && previousNickname != null) {
            hmtUser.setNickname(previousNickname);
        }
        ToastTools.show(this,userInfoUpdateFailtureEvent.getErrorInfo());
    }

    /**
     * The old nickname is saved before the overwrite so errorInfo can roll it back. The call
     * carries the app and client types, the ticket key, and the user as its single UserInfo
     * argument.
     */
    private void submitName(String nickname) {
        showLoadingPop("");
        UserInfo hmtUser = NewApplication.instance.getHmtUser();
        if (hmtUser == null) {
            hindLoadingPop();
            ToastTools.showShort(getString(R.string.login_expire));
            return;
        }
        previousNickname = hmtUser.getNickname();
        hmtUser.setNickname(nickname);
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction", "update"
                , new Class[]{UserInfo.class}, new Object[]{hmtUser}, NewApplication.instance.getTicketKey()), false);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed screen.
        EventBusUtils.getInstance().unRegister(this);
    }

    @Override
    public void finish() {
        // Clears the static handle before closing, so later code holding it sees null.
        mActivity = null;
        super.finish();
    }
}
