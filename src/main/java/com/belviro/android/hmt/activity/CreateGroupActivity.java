/*
 * Collects a group name of up to 30 characters and a summary of up to 120, and submits them as a
 * CustomGroup of type "500" through CallUtils.sendClient. When the send returns true, a progress
 * dialog is shown. Completion is reported later by createSunccess, which outside code reaches
 * through the static weak reference createGroupActivity. That method hides the dialog, completes
 * the sign-in task when an itemUnique was passed, shows a toast and closes the screen. onDestroy
 * clears the reference.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.kotlin.sign_in.SignPresenter;

import java.lang.ref.WeakReference;

//创建群聊界面
public class CreateGroupActivity extends BaseActivity {
    private LinearLayout lyBack;
    private TextView tvTop;
    private ImageView imgRight;
    private Button btSubmit;
    private EditText edGroupName;
    private EditText edSummary;
    /**
     * Set in onCreate and cleared in onDestroy; it lets outside code reach this instance to call
     * createSunccess without keeping it alive.
     */
    public static WeakReference<CreateGroupActivity> createGroupActivity;
    private String mItemUnique;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_group_create);
        //itemUnique不为空时，创建成功后要完成签到任务
        mItemUnique = getIntent().getStringExtra("itemUnique");
        createGroupActivity = new WeakReference<>(this);
        edGroupName = (EditText) findViewById(R.id.ed_group_name);
        edSummary = (EditText) findViewById(R.id.ed_group_summary);
        tvTop = (TextView) findViewById(R.id.tv_get_top);
        imgRight = (ImageView) findViewById(R.id.img_dot);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        AdapteScreenUtils.adapteScreen(CreateGroupActivity.this, btSubmit, 340, 40);
        // Caps input length: the group name is limited to 30 characters and the summary to 120.
        InputFilter[] filters = {new InputFilter.LengthFilter(30)};
        InputFilter[] filters1 = {new InputFilter.LengthFilter(120)};
        edGroupName.setFilters(filters);
        edSummary.setFilters(filters1);
        tvTop.setText("创建群");
        imgRight.setVisibility(View.GONE);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateGroupActivity.this.finish();
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName = edGroupName.getText().toString();
                // Only an exactly empty name is rejected; a name made of spaces passes.
                if (groupName.equals("")) {
                    Toast.makeText(CreateGroupActivity.this, "群名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    String summary = edSummary.getText().toString();
                    CustomGroup customGroup = new CustomGroup();
                    customGroup.setName(groupName);
                    customGroup.setBrief(summary);
                    customGroup.setGrouptype("500");

                    // sendClient returns an Object that is cast to Boolean and unboxed in the if,
                    // so a null result would throw a NullPointerException there.
                    Boolean aBoolean = (Boolean) CallUtils.sendClient("CustomGroupAction", "creatGroup", new Class[]{CustomGroup.class}, new Object[]{customGroup}, CreateGroupActivity.this);
                    if (aBoolean) {
                        // The dialog stays up until createSunccess hides it; when the send returns
                        // false, no dialog is shown and the screen stays as it is.
                        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(CreateGroupActivity.this);
                        sfProgrssDialog.showCustomProgrssDialog("");
                    }
                }
            }
        });
        edSummary.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME actions deliver no key event
                if (keyEvent == null) {
                    return false;
                }
                int keyCode = keyEvent.getKeyCode();
                // The Enter key event is consumed, so pressing Enter in the summary field has no
                // effect; all other keys are passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    public void createSunccess() {
        // runOnUiThread lets createSunccess be called from any thread while the dialog, toast and
        // finish run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check covers a call made when no progress dialog was ever created.
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                // The task is completed only when the intent carried an itemUnique; the second
                // argument is passed as null.
                if (mItemUnique != null)
                    SignPresenter.INSTANCE.completeTask(mItemUnique,null);
                Toast.makeText(CreateGroupActivity.this, "创建成功", Toast.LENGTH_SHORT).show();
                CreateGroupActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field makes outside callers find null instead of a destroyed screen.
        createGroupActivity = null;
    }
}
