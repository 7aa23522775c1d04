/*
 * Shows a group passed in the intent and lets the user ask to join it. onCreate reads the
 * CustomGroup extra "group", fills its name and brief into the layout, and wires the back and join
 * buttons. Pressing join sends an applyGroup request with the group's id through CallUtils and
 * shows a progress dialog. reuqestFeedback takes the reply text, switches to the UI thread, shows
 * it, hides the dialog and closes the screen.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.hmt.domain.CustomGroup;

public class RequestAddGroupActivity extends BaseActivity {
    public static RequestAddGroupActivity requestAddGroupActivity;
    private Button button;
    private CustomGroup customGroup;
    private TextView tvGroupName,tvGroupSummary;
    private TextView tvTop;
    private ImageView imgRight;
    private LinearLayout lyBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_add_group);
        // Exposes the current instance through a static field. onDestroy clears it again.
        requestAddGroupActivity = this;
        button= (Button) findViewById(R.id.bt_add_group);
        // The "group" extra must hold a CustomGroup; its name, brief and id are read directly from
        // it below.
        customGroup = (CustomGroup) getIntent().getSerializableExtra("group");
        tvGroupName = (TextView) findViewById(R.id.tv_group_name);
        tvGroupSummary = (TextView) findViewById(R.id.tv_group_summary);
        tvTop = (TextView) findViewById(R.id.tv_top);
        imgRight = (ImageView) findViewById(R.id.img_right);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);

        tvTop.setText("加入群");
        // Hides the header's right-side image, which this screen does not use.
        imgRight.setVisibility(View.GONE);

        tvGroupName.setText(customGroup.getName());
        tvGroupSummary.setText(customGroup.getBrief());
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as an Integer to match the declared parameter type
                // Integer.class for the applyGroup action.
                CallUtils.sendClient("CustomGroupAction","applyGroup",new Class[]{Integer.class},new Object[]{customGroup.getId()},RequestAddGroupActivity.this);
                sfProgrssDialog= SFProgrssDialog.createProgrssDialog(RequestAddGroupActivity.this);
                // The dialog stays up until reuqestFeedback hides it.
                sfProgrssDialog.showCustomProgrssDialog("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points here, so a newer instance created before
        // this one is destroyed stays registered.
        if (requestAddGroupActivity == this) {
            requestAddGroupActivity = null;
        }
        super.onDestroy();
    }

    public void reuqestFeedback(final String msg){
        // runOnUiThread lets callers on any thread use this method, while the Toast, the dialog
        // and finish run on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RequestAddGroupActivity.this,msg,Toast.LENGTH_SHORT).show();
                if (sfProgrssDialog != null){
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                finish();
            }
        });
    }
}
