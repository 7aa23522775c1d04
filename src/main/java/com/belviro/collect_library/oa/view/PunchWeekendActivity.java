/*
 * Shows a fixed punch screen with a set title. It keeps the start info from the launching intent
 * only to forward it to PunchHistoryActivity when the right header area is tapped. The back area
 * simply finishes the screen.
 */
package com.belviro.collect_library.oa.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;

public class PunchWeekendActivity extends BaseActivity2 {
    PunchStartResEntity startInfoEntity;

    @BindView(R2.id.mTvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_punch_weekend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("打卡");
        Intent intent = getIntent();
        startInfoEntity =
                (PunchStartResEntity) intent.getSerializableExtra("startInfoEntity");
    }

    /**
     * One handler covers both header areas, so it branches on the clicked view's id. The
     * annotation uses R2, while the comparisons use R.
     */
    @OnClick({R2.id.mLlBack, R2.id.mLlRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mLlBack) {
            finish();
        } else if (id == R.id.mLlRight) {
            Intent intent = new Intent(this, PunchHistoryActivity.class);
            intent.putExtra("startInfoEntity", startInfoEntity);
            // Sends the same isShowLinkText flag that PunchResultActivity passes when it opens the
            // history.
            intent.putExtra("isShowLinkText", true);
            startActivity(intent);
        }
    }
}
