/*
 * Edits one group text, chosen by the "pageType" extra: the group name, its summary, or the user's
 * own nickname in the group. It saves the text through a remote call. onCreate sets the title and
 * length limit for that type, fills the field from "content" and wires the save button. The public
 * methods reviseSuccess, reviseFail and saveNickSucess handle the reply on the UI thread: they
 * either return the trimmed text under "content" with RESULT_OK or show a message. Other code
 * reaches the page through the static weak reference, which onDestroy clears.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.GroupNickNameTools;

import java.lang.ref.WeakReference;

public class GroupEditActivity extends BaseActivity {
    private EditText editText;
    private ImageView imgTopRight;
    private TextView tvTopRight;
    private String pageType;
    /**
     * Text trimmed at the last save tap. Both success callbacks return this value to the caller.
     */
    private String etContent;
    private int groupId;
    private String hintContent;
    private TextView tvTop;
    private LinearLayout lyBack;
    /**
     * Held weakly so the static field does not keep a finished page alive. Readers must check both
     * the field and get() for null, because onDestroy nulls the field.
     */
    public static WeakReference<GroupEditActivity> groupEditActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        groupEditActivity = new WeakReference<GroupEditActivity>(this);
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        // A missing groupId defaults to 0.
        groupId = intent.getIntExtra("groupId", 0);
        hintContent = intent.getStringExtra("content");
        editText = findViewById(R.id.et_content);
        tvTopRight = findViewById(R.id.top_tv_right);
        imgTopRight = findViewById(R.id.img_top_right);
        lyBack = findViewById(R.id.ly_back);
        tvTop = findViewById(2131370825);
        // Limits are 30 characters for name, 120 for summary and 20 for nick. Any other pageType
        // keeps the layout's default title and no length filter, and its save goes down the rename
        // branch.
        if ("name".equals(pageType)) {
            tvTop.setText("群名称");
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(30)};
            editText.setFilters(filters);
        } else if ("summary".equals(pageType)) {
            tvTop.setText("群简介");
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(120)};
            editText.setFilters(filters);
        } else if ("nick".equals(pageType)) {
            tvTop.setText("群昵称");
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
            editText.setFilters(filters);
        }

        // setText runs the starting text through the filter just set, so a 40-character name
        // arrives cut to 30.
        editText.setText(hintContent);
        imgTopRight.setVisibility(View.GONE);
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming before the check means text made only of spaces counts as empty and is
                // rejected.
                GroupEditActivity.this.etContent = editText.getText().toString().trim();
                if (TextUtils.isEmpty(etContent)) {
                    Toast.makeText(GroupEditActivity.this, "输入的内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The Class arrays list parameter types in argument order: the brief and name
                // calls send (text, groupId), while the nickname call sends (groupId, text). For
                // nick, the local nickname is changed before the server replies.
                if ("summary".equals(pageType)) {
                    CallUtils.sendClient("CustomGroupAction", "modificationGroupBrief",
                            new Class[]{String.class, Integer.class},
                            new Object[]{GroupEditActivity.this.etContent, groupId},
                            GroupEditActivity.this);
                } else if ("nick".equals(pageType)) {//群内修改自己的群昵称
                    //1.确定本地化
                    GroupNickNameTools.changeLocalGroupNickName(NewApplication.instance.getCurrentUser().getName(), groupId + "", etContent);

                    //2.调用接口
                    CallUtils.sendClient("groupMemberAction", "saveGroupNickname",
                            new Class[]{Integer.class, String.class},
                            new Object[]{groupId, etContent},
                            GroupEditActivity.this);
                } else {
                    // Rename branch, used for "name" and for any pageType other than summary and
                    // nick.
                    CallUtils.sendClient("CustomGroupAction", "modificationGroupName",
                            new Class[]{String.class, Integer.class},
                            new Object[]{GroupEditActivity.this.etContent,GroupEditActivity.this.groupId},
                            GroupEditActivity.this);
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event, or any key other than Enter, returns false, so the editor's
                // default action handling still runs.
                if(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    return true;//禁止输入换行符
                }
                return false;
            }
        });
    }

    /**
     * Returns etContent, trimmed at the save tap, under "content" with RESULT_OK and closes the
     * page. Because it posts through runOnUiThread, a caller on any thread can use it.
     */
    public void reviseSuccess(String groupBriefs) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("content", etContent);
                GroupEditActivity.this.setResult(RESULT_OK, intent);
                GroupEditActivity.this.finish();
            }
        });
    }

    public void reviseFail(final String message) {
        // Shows the given message and keeps the page open, so the user can edit and save again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GroupEditActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 保存群昵称成功
     */
    public void saveNickSucess(String nickName) {
        // Ends the nickname save like reviseSuccess, returning the trimmed etContent under
        // "content" with RESULT_OK.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("content", etContent);
                GroupEditActivity.this.setResult(RESULT_OK, intent);
                GroupEditActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference, so lookups through groupEditActivity see null once the page
        // is gone.
        groupEditActivity = null;
        super.onDestroy();
    }
}
