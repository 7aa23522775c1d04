/*
 * Offers two entries for writing a report; each opens WriteDailyActivity with the extra "type" set
 * to "daily" or "weekly".
 */
package com.belviro.collect_library.oa.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belviro.base_library.fragment.BaseFragment2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.oa.view.WriteDailyActivity;

/**
 * 写日报周报
 */

public class WriteLogFragment extends BaseFragment2{

    @BindView(R2.id.rl_daily)
    RelativeLayout rlDaily;
    @BindView(R2.id.rl_weekly)
    RelativeLayout rlWeekly;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_fragment_writelog;
    }

    /**
     * Both clicks use startActivity without waiting for a result, and the fragment keeps no state
     * of its own between them.
     */
    @Override
    protected void initView(Bundle inState) {
        rlDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),WriteDailyActivity.class);
                intent.putExtra("type","daily");
                startActivity(intent);
            }
        });
        rlWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),WriteDailyActivity.class);
                intent.putExtra("type","weekly");
                startActivity(intent);
            }
        });
    }

    /**
     * Nothing is loaded here; the two click handlers set in initView() make up the fragment's
     * whole behaviour.
     */
    @Override
    protected void initData() {

    }

}
