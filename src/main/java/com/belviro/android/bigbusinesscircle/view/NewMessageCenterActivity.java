package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the notices (likes, comments) of a circle. type 1: friend circle, 2: big business
 * circle; it picks the title.
 */
public class NewMessageCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.TabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;

    private List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, NewMessageCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 2 ? "商圈消息" : "朋友圈消息");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String[] tabTitles = {"通知"};
        // 0: the notice list loads its first page
        fragments.add(FriendCircleNoticeFragment.newInstance(0));
        mViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message_center;
    }
}
