/*
 * Lets the user type a reason and reject a friend request. The requester's userid and nickName
 * come from the intent extras, and initview wires the back and complete buttons and a counter of
 * remaining characters out of 50. Complete builds an AddFriendNewMessage and sends it to
 * friendAction.responseAddFriend through CallUtils.sendClient. The public rejectOK then hides any
 * progress dialog and finishes with RESULT_OK.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AddFriendNewMessage;

public class RefuseApplyActivity extends Activity implements View.OnClickListener {

    /**
     * Static handle to the instance, set in initview and never reset in this class.
     */
    public static RefuseApplyActivity refuseApplyActivity;
    @BindView(R.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(com.example.com.belviro.R.id.tv_back)
    TextView tvBack;
    @BindView(com.example.com.belviro.R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(com.example.com.belviro.R.id.top_tv)
    TextView topTv;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private int num = 50; // 设置最大的输入字数
    /**
     * Both values come from the intent extras and are null if the caller left them out.
     */
    private String nickName;
    private String userid;
    /**
     * Created only when sendClient returns true, so rejectOK checks it for null.
     */
    SFProgrssDialog sfProgrssDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_refuse_apply);
        ButterKnife.bind(this);
        // Extras are read before initview so the fields are filled before any click can send them.
        getDataFromIntent();
        initview();
    }

    private void getDataFromIntent() {
        Intent intent=getIntent();
        userid=intent.getStringExtra("userid");
        nickName=intent.getStringExtra("nickName");

    }

    private void initview() {
        refuseApplyActivity=this;
        lyBack.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        edittext.addTextChangedListener(new TextWatcher() {

            // Holds the text from the latest onTextChanged, which afterTextChanged checks against
            // the limit.
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                wordNum = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining count is 50 minus the length, for example 47 after 3 characters, and
                // it can briefly go negative before trimming.
                int wordnum=num-s.length();
                tvNumber.setText(""+wordnum);
                selectionStart = edittext.getSelectionStart();
                selectionEnd = edittext.getSelectionEnd();
                // Over the limit, the character just before the caret is deleted, up to the
                // selection end. For example, 51 characters with the caret at 51 gives delete(50,
                // 51), which leaves 50.
                if (wordNum.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs this watcher again on the trimmed text, which refreshes the
                    // counter.
                    edittext.setText(s);
                    edittext.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.example.com.belviro.R.id.ly_back:
                finish();
                break;
            case R.id.tv_complete:
                refuseapply();
                break;
        }
    }

    private void refuseapply() {
        AddFriendNewMessage addFriendBean = new AddFriendNewMessage();
        addFriendBean.setFriendname(userid);
        // This path always sends agree status 2 with the REQUEST_FRIEND type.
        addFriendBean.setAgreeStatus(2);
        addFriendBean.setType(EnumMessageType.REQUEST_FRIEND);
        // The remark is whatever was typed, and it may be empty.
        addFriendBean.setRemark(edittext.getText().toString());
        addFriendBean.setFriendmarkname(nickName);
        // The progress dialog is shown only when sendClient returns true.
        boolean iserr = CallUtils.sendClient("friendAction","responseAddFriend", new Class[]{AddFriendNewMessage.class}, new Object[]{addFriendBean}, this);
        if (iserr) {
            sfProgrssDialog=SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
    }

    public void rejectOK() {
        // Skipped when no dialog was created, which happens when sendClient returned false.
        if (sfProgrssDialog!=null){
            sfProgrssDialog.hideCustomProgressDialog();
        }
        // An empty result intent only signals success to the caller.
        setResult(RESULT_OK,new Intent());
        finish();
    }
}
