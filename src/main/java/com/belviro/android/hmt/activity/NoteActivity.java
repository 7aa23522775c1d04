/*
 * Lets the user edit a note of at most 30 characters and returns it to the caller. The intent
 * extra "note" seeds the text box, and the placeholder "未填写" becomes an empty box. A counter shows
 * how many characters remain and updates as the user types. Tapping complete sends the text as the
 * user's remark and returns it under "note" with RESULT_OK; the back row finishes without setting
 * a result.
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
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

/**
 * 备注
 */

public class NoteActivity extends Activity implements View.OnClickListener {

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
    EditText edittext;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.activity_note)
    LinearLayout activityNote;
    /**
     * Character limit used by both the counter and the trimming in the text watcher.
     */
    private int num = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_note);
        // Runs after setContentView so the views exist, and before the steps that fill and read
        // them.
        ButterKnife.bind(this);
        // Has to precede initview so the first counter value counts the preloaded note.
        getDataFormIntent();
        initview();
    }

    private void getDataFormIntent() {
        Intent intent = getIntent();
        String note = intent.getStringExtra("note");
        // The placeholder is mapped to an empty box; any other value, including a missing extra,
        // is passed to setText directly.
        if ("未填写".equals(note)) {
            edittext.setText("");
        } else {
            edittext.setText(note);
        }

    }

    private void initview() {

        // Shows the remaining count: a preloaded note of 5 characters gives 25.
        tvNumber.setText("" + (num - edittext.getText().toString().length()));

        lyBack.setOnClickListener(this);
        tvComplete.setOnClickListener(this);

        edittext.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Keeps the latest text so afterTextChanged can check it against the limit.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count goes negative for a moment when input passes 30, until the trimming
                // below runs.
                int len = num - s.length();
                tvNumber.setText("" + len);
                selectionStart = edittext.getSelectionStart();
                selectionEnd = edittext.getSelectionEnd();
                // With a collapsed cursor, delete(selectionStart - 1, selectionEnd) removes the
                // one character just before it, so a 31st character typed at the end is removed.
                if (wordNum.length() > num) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    edittext.setText(s);
                    edittext.setSelection(tempSelection);//设置光标在最后
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.tv_complete:
                // The result is set even when submitNote returns early on a missing user, so the
                // caller still gets the typed text.
                submitNote();
                Intent intent = new Intent();
                intent.putExtra("note", edittext.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    /**
     * Writes the text into the cached user's remark and sends a "userAction" "update" Call with
     * that user and the ticket key; a missing user shows a login-expired toast and sends nothing.
     */
    private void submitNote() {
        UserInfo user = NewApplication.instance.getHmtUser();
        if (user == null) {
            ToastTools.showShort(getString(R.string.login_expire));
            return;
        }
        // The cached user object itself is changed, so the new remark is visible locally whatever
        // happens to the request.
        user.setRemark(edittext.getText().toString());
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction",
                "update", new Class<?>[]{UserInfo.class}, new Object[]{user}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

}
