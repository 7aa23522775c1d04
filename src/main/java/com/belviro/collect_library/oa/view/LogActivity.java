/*
 * Hosts two log pages, writing and viewing, switched by a radio group that swaps the matching
 * fragment into the container and updates the title. Both fragment instances are created once and
 * reused on every switch, and the write page is selected on start.
 */
package com.belviro.collect_library.oa.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.R2;
import com.belviro.collect_library.oa.view.fragment.LookLogFragment;
import com.belviro.collect_library.oa.view.fragment.WriteLogFragment;

/**
 * 日志
 */
public class LogActivity extends BaseActivity2 {


    @BindView(R2.id.top_iv_left)
    ImageView topIvLeft;
    @BindView(R2.id.top_tv)
    TextView topTv;
    @BindView(R2.id.ly_back)
    LinearLayout lyBack;
    @BindView(R2.id.rb_writelog)
    RadioButton rbWritelog;
    @BindView(R2.id.rb_looklog)
    RadioButton rbLooklog;
    @BindView(R2.id.rg_log)
    RadioGroup rgLog;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.fl_container)
    FrameLayout flContainer;
    @BindView(R2.id.activity_log)
    LinearLayout activityLog;
    /**
     * Created once in initView and reused; replace removes the other page, so only one of the two
     * sits in fl_container at a time.
     */
    private WriteLogFragment writeLogFragment;
    private LookLogFragment lookLogFragment;
    private FragmentManager supportFragmentManager;


    public static void start(Context context) {
        Intent starter = new Intent(context, LogActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_log;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        lookLogFragment = new LookLogFragment();
        writeLogFragment = new WriteLogFragment();

        supportFragmentManager = getSupportFragmentManager();
        // Each switch replaces whatever is in fl_container and tags the new fragment, so
        // getLookLogFragment can find the view page by its tag.
        rgLog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_writelog) {
                    topTv.setText("日志");
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, writeLogFragment, "writelog").commit();
                } else if (checkedId == R.id.rb_looklog) {
                    topTv.setText("看日志");
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, lookLogFragment, "looklog").commit();
                }
            }
        });

        // Fires the listener above, because it is already attached, which performs the first
        // transaction and sets the title to 日志.
        rgLog.check(R.id.rb_writelog);

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    public LookLogFragment getLookLogFragment() {

        // Returns null while the write page is showing, since replace removed the view fragment;
        // commit is applied asynchronously, so a lookup right after a switch may not see the
        // change yet.
        return (LookLogFragment) supportFragmentManager.findFragmentByTag("looklog");

    }

}
