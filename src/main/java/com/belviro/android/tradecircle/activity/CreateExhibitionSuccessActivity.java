/*
 * Shows the success screen after creation. start packs the exhibition id, name and head picture
 * into intent extras, and onCreate reads them back, with exId falling back to -1 when absent. The
 * invite button forwards the same three values to ShareToChooseActivity and then closes this
 * screen.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.oa.utils.RxViewUtils;

/**
 * 创建圈子成功页面
 */
public class CreateExhibitionSuccessActivity extends BaseActivity {

    private LinearLayout ly_back;
    private TextView top_tv;
    /**邀请加入*/
    private Button join_exhabation;

    /**
     * Extra keys used by both start and getDataFromIntent, so the values written and read always
     * match.
     */
    public static final String EXID_KEY = "EXID";
    public static final String NAME_KEY = "NAME";
    public static final String PIC_KEY = "PIC";

    private int exId;
    private String name;
    private String headPic;

    public static void start(Context context,int exId,String name,String headPic){
        Intent intent = new Intent(context, CreateExhibitionSuccessActivity.class);
        intent.putExtra(EXID_KEY,exId);
        intent.putExtra(NAME_KEY,name);
        intent.putExtra(PIC_KEY,headPic);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_exhibition_success);
        getDataFromIntent();
        initView();
        initListners();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        exId  = intent.getIntExtra(EXID_KEY,-1);
        name = intent.getStringExtra(NAME_KEY);
        headPic = intent.getStringExtra(PIC_KEY);
    }

    private void initView() {
        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        top_tv = (TextView) findViewById(R.id.top_tv);
        top_tv.setText("创建成功");
        join_exhabation = (Button) findViewById(R.id.join_exhabation);

    }

    private void initListners() {
        ly_back.setOnClickListener(this);
        join_exhabation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks that RxViewUtils.isFastDoubleClick flags for this view id within its 500 ms
        // window are ignored, so a quick double tap does not act twice.
        if(RxViewUtils.isFastDoubleClick(v.getId(), 500L)){
            return;
        }
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.join_exhabation:
                // This screen finishes after opening the share chooser, so pressing back there
                // does not return here.
                ShareToChooseActivity.start(this,exId,name,headPic);
                finish();
                break;

        }
    }
}
