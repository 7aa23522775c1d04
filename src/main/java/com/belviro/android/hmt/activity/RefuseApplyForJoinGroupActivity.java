/*
 * Lets the user type a reply refusing a request to join a group, capped at 50 characters with a
 * live count of characters left. onCreate binds the views, registers this screen with the event
 * bus, reads memberName and groupId from the launching intent and wires the click and text
 * listeners. Tapping complete sends refuseJoinGroup with the name, id and trimmed reply through
 * CallUtils and shows a progress dialog. The outcome arrives later as an event. Failure shows the
 * message and finishes with RESULT_FAILED; success finishes with RESULT_OK.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.data.event.RefuseApplyGroupSuccessEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 回复拒绝加群页面
 */
public class RefuseApplyForJoinGroupActivity extends Activity implements View.OnClickListener{


    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.top_tv)
    TextView topTv;
    @BindView(R.id.edittext)
    EditText edittext; //回复信息字符
    @BindView(R.id.tv_number)
    TextView tvNumber; //数字
    /**
     * Maximum reply length. The counter shows num minus the current length, so 12 typed characters
     * show 38.
     */
    private int num = 50;  //输入的长度
    private int groupId;
    private String memberName;
    SFProgrssDialog sfProgrssDialog;
    /**
     * Points at the most recently created instance, assigned in onCreate.
     */
    public static RefuseApplyForJoinGroupActivity refuseApplyForJoinGroupActivity;

    /**
     * Result code returned to the caller when the server reports failure, kept distinct from
     * RESULT_OK.
     */
    public static final int RESULT_FAILED = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_refuse_apply);
        ButterKnife.bind(this);
        refuseApplyForJoinGroupActivity = this;
        // Registration is what lets the two @Subscribe handlers below receive the refusal result;
        // onDestroy undoes it.
        EventBusUtils.getInstance().register(this);

        getDataFromIntent();

        initview();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        memberName = intent.getStringExtra("memberName");
        // A missing groupId extra becomes 0 and is sent to the server as is.
        groupId = intent.getIntExtra("groupId", 0);
    }

    private void initview() {
        lyBack.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Computed before any trimming, so pasting 53 characters briefly shows -3. The
                // setText below runs the watcher again, which redraws the count.
                int number = num - s.length();
                tvNumber.setText("" + number);
                selectionStart = edittext.getSelectionStart();
                selectionEnd = edittext.getSelectionEnd();
                // wordNum holds the same text seen in onTextChanged. When it is over the limit,
                // delete removes the character just before the caret along with any selected
                // range.
                if (wordNum.length() > num) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    edittext.setText(s);
                    edittext.setSelection(tempSelection);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_complete:
                refuseapply();
                break;
            default:
                break;
        }
    }

    private void refuseapply() {
        // The reply is trimmed, so an all-space reply is sent as an empty string. No reply comes
        // back from this call; the result arrives as one of the events handled below.
        CallUtils.sendClient("CustomGroupAction", "refuseJoinGroup", new Class[]{String.class, Integer.class, String.class}, new Object[]{memberName, groupId, edittext.getText().toString().trim()}, RefuseApplyForJoinGroupActivity.this);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefuseFailed(EBMsgEvent.RefuseFailed refuseFailed){
        // The dialog only exists once refuseapply has run, so an event arriving before any request
        // must not touch it.
        if(sfProgrssDialog != null){
            sfProgrssDialog.hideCustomProgressDialog();
        }
        Toast.makeText(this, refuseFailed.msg, Toast.LENGTH_SHORT).show();
        // A caller that used startActivityForResult sees RESULT_FAILED after the toast.
        setResult(RESULT_FAILED, new Intent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectOK(RefuseApplyGroupSuccessEvent refuseApplySuccessEvent){
        if(sfProgrssDialog != null){
            sfProgrssDialog.hideCustomProgressDialog();
        }
         // Success returns RESULT_OK with an empty intent and closes the screen.
         setResult(RESULT_OK, new Intent());
         finish();
    }


}
