/*
 * Shows the id, name and brief of a group passed in as the serializable extra customGroup and lets
 * the user apply to join it. initViews fills the fields. initDatas then loads the user's locally
 * stored groups and hides the join button when the group is among them. The join button sends
 * applyGroup and shows a progress dialog, and reuqestFeedback shows the reply message, hides the
 * dialog and closes the screen.
 */
package com.belviro.android.hmt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.hmt.domain.CustomGroup;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class SearchGroupDetailAcitivity extends BaseActivity {

    /**
     * Static handle to the live instance, cleared in onDestroy only while it still points to this
     * one.
     */
    public static SearchGroupDetailAcitivity searchGroupDetailAcitivity;
    private TextView tvGroupId;
    private TextView tvGroupName;
    private TextView tvBrief;
    private CustomGroup customGroup;
    private TextView tvTop;
    private LinearLayout lyBack;
    private Button button;
    private List<CustomGroupEntivity> customGroups = new ArrayList<>();
    private DbManager db;
    private ImageView imageView;
    private SFProgrssDialog sfProgrssDialog;

    @Override
    protected void initViews() {
        searchGroupDetailAcitivity = this;
        tvGroupId = (TextView) findViewById(R.id.tv_group_id);
        tvGroupName = (TextView) findViewById(R.id.tv_group_name);
        tvBrief = (TextView) findViewById(R.id.tv_group_brief);
        tvTop = (TextView) findViewById(R.id.tv_top);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        button = (Button) findViewById(R.id.bt_add_group);
        imageView = (ImageView) findViewById(R.id.iv_action);
        imageView.setVisibility(View.GONE);
        customGroup = (CustomGroup) getIntent().getSerializableExtra("customGroup");
        // Appending an empty string turns each value into text, so a null name or brief shows as
        // null.
        tvGroupId.setText(customGroup.getId() + "");
        tvGroupName.setText(customGroup.getName() + "");
        tvBrief.setText(customGroup.getBrief() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_group_detail;
    }

    @Override
    protected void onDestroy() {
        if (searchGroupDetailAcitivity == this) {
            searchGroupDetailAcitivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initDatas() {
        db = Dbutils.getInstance().getDM();
        try {
            // Reads only rows whose userName column equals the signed-in user's id; a null result
            // leaves the list empty, and a database error is only logged.
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            List<CustomGroupEntivity> query = db.selector(CustomGroupEntivity.class).where(b).findAll();
            if (query != null) {
                customGroups.addAll(query);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Depends on customGroup having been set by initViews; a group already stored locally gets
        // no join button.
        if (isContain(customGroup.getId())) {
            button.setVisibility(View.GONE);
        }
        tvTop.setText("群详情");
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the group id to applyGroup, then shows a progress dialog that
                // reuqestFeedback hides.
                CallUtils.sendClient("CustomGroupAction", "applyGroup", new Class<?>[]{Integer.class}, new Object[]{customGroup.getId()}, SearchGroupDetailAcitivity.this);
                sfProgrssDialog = SFProgrssDialog.createProgrssDialog(SearchGroupDetailAcitivity.this);
                sfProgrssDialog.showCustomProgrssDialog("");
            }
        });
    }

    /**
     * Can be called from any thread: on the UI thread it shows the message, hides the dialog if
     * one was shown and finishes the activity.
     */
    public void reuqestFeedback(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SearchGroupDetailAcitivity.this, msg, Toast.LENGTH_SHORT).show();
                if(sfProgrssDialog != null){
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                finish();
            }
        });

    }

    /**
     * Linear scan of the local groups comparing unboxed ids; it returns false when none match or
     * the list is empty.
     */
    public  Boolean isContain(int groupId) {
        for (CustomGroupEntivity customGroupEntivity : customGroups) {
            if (customGroupEntivity.getGroupId().intValue() == groupId) {
                return true;
            }
        }
        return false;
    }
}
