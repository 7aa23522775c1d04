/*
 * Acts as a modal dialog hosted in an activity. The intent chooses a one- or two-button layout and
 * supplies optional texts. Each button tap runs its action, then finishes the screen and clears
 * HomeActivity.dialogIsShow. The back key is swallowed, so here it closes on a button tap or on an
 * EBMsgEvent.SuccessConnect event. It registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.tools.Client;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTitle, tvContent, tvConfirm, tvSubmit, tvCancel;
    private LinearLayout lyButton;
    private View line1, line3;
    private String correcttime;
    /**
     * Static, so the last opened dialog's type stays readable from other classes after this
     * instance is gone; every onCreate overwrites it.
     */
    public static String dialogType;

    public DialogClickEvent dialogClickEvent;

    public interface DialogClickEvent {
        public void confrim();

        public void submit();

        public void cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_common);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        lyButton = (LinearLayout) findViewById(R.id.ly_button);
        line1 = findViewById(butterknife.R.id.line1);
        line3 = findViewById(butterknife.R.id.line3);

        dialogType = getIntent().getStringExtra("dialogType");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String confirm = getIntent().getStringExtra("confirm");
        String submit = getIntent().getStringExtra("submit");
        String cancel = getIntent().getStringExtra("cancel");
        correcttime = getIntent().getStringExtra("correcttime");

        // Any dialogType other than "oneBt", including null, gives the two-button row. line3 and
        // line1 are the dividers hidden in the one-button and two-button cases respectively.
        if ("oneBt".equals(dialogType)) {//显示一个按钮
            tvConfirm.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);
        } else {//显示两个按钮
            lyButton.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        }

        // Each text extra is optional; a missing one leaves the layout's default text in place.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (content != null) {
            tvContent.setText(content);
        }
        if (confirm != null) {
            tvConfirm.setText(confirm);
        }
        if (submit != null) {
            tvSubmit.setText(submit);
        }
        if (cancel != null) {
            tvCancel.setText(cancel);
        }

        tvConfirm.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Registration lets onSuccessConnect close the dialog when a reconnect succeeds; it is
        // paired with the unRegister call in onDestroy.
        EventBusUtils.getInstance().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * Passes the action extra "startLogin" to MainActivity; onClick finishes the dialog right
     * after this returns.
     */
    public void confirmClick() {
        Intent intent = new Intent(DialogActivity.this, MainActivity.class);
        intent.putExtra("action", "startLogin");
        startActivity(intent);
    }

    public void cancelClick() {
    }

    /**
     * Asks the shared Client to rebuild its server connection; onClick finishes the dialog
     * immediately afterwards.
     */
    public void submitClick() {
        Client.INSTANCE.createReconnectClientServer();
    }


    @Override
    public void onClick(View view) {
        // For confirm, a correcttime extra equal to "correcttime" closes the dialog instead of
        // opening MainActivity. Every branch, including an unknown id, ends in finish and resets
        // HomeActivity.dialogIsShow, so the flag is cleared whichever button was hit.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if ("correcttime".equals(correcttime)) {
                    finish();
                } else {
                    confirmClick();
                }
                break;
            case R.id.tv_submit:
                submitClick();
                break;
            case R.id.tv_cancel:
                cancelClick();
                break;
        }
        finish();
        HomeActivity.dialogIsShow = false;
    }

    public void setlistener(DialogClickEvent dialogClickEvent) {
        dialogClickEvent.confrim();
    }

    @Override
    public void onBackPressed() {
        //禁止dilaog点击返回键消失
    }

    /**
     * Delivered on the main thread. Closing here does not reset HomeActivity.dialogIsShow, unlike
     * onClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessConnect(EBMsgEvent.SuccessConnect event) {
        finish();
    }
}
