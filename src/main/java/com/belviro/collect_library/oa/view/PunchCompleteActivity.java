/*
 * Shows the result after a punch. It reads the clock-in and clock-out times and the start-punch
 * entity from the launching intent, sets the title and the success image, and shows the overtime
 * panel only when the entity reports overtime. A click then closes the screen, opens the history
 * screen with the same three extras, hides the overtime panel, or opens the punch screen again and
 * closes this one.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;

public class PunchCompleteActivity extends BaseActivity2 {

    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R2.id.iv_punch_result)
    ImageView ivPunchResult;
    @BindView(R2.id.tv_punch_result)
    TextView tvPunchResult;
    @BindView(R2.id.tv_punch_repunch)
    TextView tvPunchRepunch;
    @BindView(R2.id.iv_del_over_hide)
    ImageView ivDelOverHide;
    @BindView(R2.id.activity_punch_complete)
    RelativeLayout activityPunchComplete;
    @BindView(R2.id.ll_over_hide)
    LinearLayout llOverHide;
    private String clockStartTime; //上班打卡时间
    private String clockEndTime; //下班打卡时间
    /**
     * Expected in the intent under "startInfoEntity"; initView calls isHaveOverTime on it
     * directly, and the same object is passed on to the history screen.
     */
    private PunchStartResEntity startInfoEntity;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_punch_complete;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        clockStartTime = intent.getStringExtra("ClockStartTime");
        clockEndTime = intent.getStringExtra("ClockEndTime");
        startInfoEntity = (PunchStartResEntity) intent.getSerializableExtra("startInfoEntity");
        clockEndTime = intent.getStringExtra("ClockEndTime");
        mTvTitle.setText("打卡完成");
        ivPunchResult.setImageResource(R.mipmap.hm_c_punch_success);
        // For example, true makes llOverHide visible, while false sets it to GONE, which also
        // removes the space it takes up in the layout.
        if (startInfoEntity.isHaveOverTime()) {
            llOverHide.setVisibility(View.VISIBLE);
        } else {
            llOverHide.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.mLlBack, R2.id.mLlRight, R2.id.tv_punch_repunch, R2.id.iv_del_over_hide})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mLlBack) {
            finish();
        } else if (id == R.id.mLlRight) {
            Intent intent = new Intent(this, PunchHistoryActivity.class);
            intent.putExtra("ClockStartTime", clockStartTime);
            intent.putExtra("ClockEndTime", clockEndTime);
            intent.putExtra("startInfoEntity", startInfoEntity);
            // The history screen gets the times and entity this screen received, plus
            // isShowLinkText set to true.
            intent.putExtra("isShowLinkText", true);
            startActivity(intent);
        } else if (id == R.id.iv_del_over_hide) {
            llOverHide.setVisibility(View.GONE);
        } else if (id == R.id.tv_punch_repunch) {
            // Asks the punch screen to refresh its time and treat the punch as not complete;
            // finish follows so that pressing back there does not return to this result screen.
            Intent intent = new Intent(this, PunchActivity.class);
            intent.putExtra("refreshTime", true);
            intent.putExtra("isComplete", false);
            startActivity(intent);
            finish();
        }
    }
}
