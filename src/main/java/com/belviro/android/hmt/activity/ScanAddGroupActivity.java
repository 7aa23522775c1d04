/*
 * Shows group details received from the intent and lets the user apply to join that group.
 * onCreate reads the "groupId" string and a "customGroupVo" extra, fills the id, name and brief
 * into the view, and wires the back and join buttons. Join parses groupId to an Integer, sends an
 * applyGroup request through CallUtils and shows a progress dialog. reuqestFeedback takes the
 * reply text, switches to the UI thread, shows it, hides the dialog and closes the screen. A
 * static field exposes the live instance until onDestroy.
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
import com.belviro.hmt.vo.CustomGroupVo;

public class ScanAddGroupActivity extends BaseActivity {
    public static ScanAddGroupActivity scanAddGroupActivity;
    private TextView tvGroupId,tvGroupName,tvBrief;
    private CustomGroup customGroup;
    private SFProgrssDialog sfProgrssDialog;
    private Button button;
    private TextView tvTop;
    private ImageView imageView;
    private LinearLayout lyBack;
    /**
     * Kept as the raw string from the intent and parsed only when a request is sent, so a
     * non-numeric value throws NumberFormatException at that moment.
     */
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group_detail);

        scanAddGroupActivity = this;
        tvGroupId = (TextView) findViewById(R.id.tv_group_id);
        tvGroupName = (TextView) findViewById(R.id.tv_group_name);
        tvBrief  = (TextView) findViewById(R.id.tv_group_brief);
        tvTop  = (TextView) findViewById(R.id.tv_top);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        button = (Button) findViewById(R.id.bt_add_group);
        imageView = (ImageView) findViewById(R.id.img_right);

        imageView.setVisibility(View.GONE);
        groupId = getIntent().getStringExtra("groupId");
        tvTop.setText("群详情");
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The displayed details come from this extra, while the join request uses groupId; the two
        // are read independently.
        final CustomGroupVo vo = (CustomGroupVo) getIntent().getSerializableExtra("customGroupVo");
        setView(vo);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // groupId "42", for example, is sent as Integer 42 to match the declared
                // Integer.class parameter.
                CallUtils.sendClient("CustomGroupAction", "applyGroup",new Class[]{Integer.class}, new Object[]{Integer.parseInt(groupId)}, ScanAddGroupActivity.this);
                sfProgrssDialog= SFProgrssDialog.createProgrssDialog(ScanAddGroupActivity.this);
                sfProgrssDialog.showCustomProgrssDialog("");

            }
        });
    }

    private void getInfoDetail() {
        groupId = getIntent().getStringExtra("groupId");
        int i = Integer.parseInt(groupId);
        CallUtils.sendClient("CustomGroupAction","newGroupDetail",new Class[]{Integer.class},new Object[]{i},ScanAddGroupActivity.this);
    }




    public void setView(final CustomGroupVo customGroup){
        // Appending "" converts each value to a String before display; a null value appears as the
        // text null.
        tvGroupId.setText(customGroup.getId()+"");
        tvGroupName.setText(customGroup.getName()+"");
        tvBrief.setText(customGroup.getBrief()+"");
    }

    /**
     * runOnUiThread lets a caller on any thread deliver the reply; the Toast, the dialog and
     * finish then run on the main thread.
     */
    public void reuqestFeedback(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ScanAddGroupActivity.this,msg,Toast.LENGTH_SHORT).show();
                if (sfProgrssDialog != null){
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still refers to this instance, so a newer instance is
        // not unregistered.
        if (scanAddGroupActivity == this) {
            scanAddGroupActivity = null;
        }
        super.onDestroy();
    }


}
