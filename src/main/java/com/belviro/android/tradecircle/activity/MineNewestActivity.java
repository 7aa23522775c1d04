/*
 * Shows three fragment pages in a swipeable ViewPager under a fixed title, with three tab labels
 * whose colour marks the current page and three red-point badges. onCreate builds the page list in
 * a fixed order (MineTopicFragment, MineCircleFragment, MineExhibiFragment), wires the views and
 * tab taps, then posts one badge request. The reply arrives in onReceiveMsg with request id 1, and
 * each badge is shown or hidden by its type. Swiping to a page also calls that page's fragment
 * RedPoint, and setRead, from RedPoint, posts the badge request again.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TipsBadge;
import com.belviro.android.tradecircle.entity.myArea.TipsBadges;
import com.belviro.android.tradecircle.fragment.MineCircleFragment;
import com.belviro.android.tradecircle.fragment.MineExhibiFragment;
import com.belviro.android.tradecircle.fragment.MineTopicFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 最新动态
 */
public class MineNewestActivity extends FragmentActivity implements JsonInterface, View.OnClickListener, RedPoint {

    private TextView mArea;
    private TextView mExhibition;
    private TextView mTopic;
    private ViewPager vp;
    private FragmentPagerAdapter pagerAdapter;
    private Fragment mineTopicFragment;
    private Fragment mineCircleFragment;
    private Fragment mineExhibitionFragment;
    private TextView id_chci_TextView;
    private LinearLayout ly_back;
    private TextView mText;
    /**
     * List order fixes the page index: 0 is the topic fragment, 1 the circle fragment and 2 the
     * exhibition fragment. The adapter and the casts in onPageSelected both depend on this order.
     */
    private List<Fragment> mFragmentList;
    /**
     * redPoint1, redPoint2 and redPoint3 answer badge types 0, 1 and 2 in onReceiveMsg.
     */
    private TextView redPoint1;
    private TextView redPoint2;
    private TextView redPoint3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__area);
        // The list is filled before initView installs the adapter, because getItem reads it by
        // position.
        mFragmentList = new ArrayList<>();
        mineCircleFragment = new MineCircleFragment();
        mineExhibitionFragment = new MineExhibiFragment();
        mineTopicFragment = new MineTopicFragment();
        mFragmentList.add(mineTopicFragment);
        mFragmentList.add(mineCircleFragment);
        mFragmentList.add(mineExhibitionFragment);
        initView();
        initEvent();
        // The badge request is sent once here; later refreshes come only through setRead.
        RedPoint();

    }

    private void initView() {
        mText = (TextView) findViewById(2131370825);
        mText.setText("最新动态");
        ly_back = (LinearLayout) findViewById(2131366783);
        ly_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mArea = (TextView) findViewById(R.id.id_area);
        mExhibition = (TextView) findViewById(R.id.id_exhibition);
        mTopic = (TextView) findViewById(R.id.id_topic);
        vp = (ViewPager) findViewById(2131372707);
        redPoint1 = (TextView) findViewById(R.id.redpoint1);
        redPoint2 = (TextView) findViewById(R.id.redpoint2);
        redPoint3 = (TextView) findViewById(R.id.redpoint3);
        id_chci_TextView = (TextView) findViewById(R.id.id_chci_TextView);
        // FragmentPagerAdapter keeps a fragment in the fragment manager once added, so getItem is
        // asked only for pages that have no fragment yet and returns the instances created in
        // onCreate.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // The count is fixed at 3 to match the list; if a page is added or removed, this
                // must change with it, or get(position) throws IndexOutOfBoundsException.
                return 3;
            }
        };
        vp.setAdapter(pagerAdapter);
        // The starting colours match page 0, and mArea is the tab for page 0.
        mArea.setTextColor(getResources().getColor(R.color.business_bg));
        mExhibition.setTextColor(getResources().getColor(R.color.release_top_text_color));
        mTopic.setTextColor(getResources().getColor(R.color.release_top_text_color));
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("", "");
                // onPageScrolled runs on every scroll step, and position is the leftmost visible
                // page. So the topic fragment's RedPoint runs many times during a drag that
                // involves page 0, including a drag from page 1 back toward it.
                if (position==0){
                    ((MineTopicFragment)mineTopicFragment).RedPoint();
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("", "");

                // Each branch colours the tab for the selected page, greys the other two, and
                // calls RedPoint on the fragment that the list order puts at that index. The
                // setCurrentItem call targets the item the pager is already on.
                if (position == 0) {
                    mArea.setTextColor(getResources().getColor(R.color.business_bg));
                    mExhibition.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mTopic.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(0);
                    ((MineTopicFragment)mineTopicFragment).RedPoint();
                } else if (1 == position) {
                    mExhibition.setTextColor(getResources().getColor(R.color.business_bg));
                    mArea.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mTopic.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(1);
                    ((MineCircleFragment)mineCircleFragment).RedPoint();

                } else if (2 == position) {
                    mTopic.setTextColor(getResources().getColor(R.color.business_bg));
                    mExhibition.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    mArea.setTextColor(getResources().getColor(R.color.release_top_text_color));
                    vp.setCurrentItem(2);
                    ((MineExhibiFragment)mineExhibitionFragment).RedPoint();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens ExhibitionActivity with no extras; this screen stays on the back stack.
        id_chci_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineNewestActivity.this, ExhibitionActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initEvent() {
        // Each tab tap sets the colours itself and moves the pager. When the page changes,
        // onPageSelected applies the same colours and also calls the fragment's RedPoint. Tapping
        // the tab of the page already shown only sets the colours.
        mArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mArea.setTextColor(getResources().getColor(R.color.business_bg));
                mExhibition.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mTopic.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(0);
            }
        });
        mExhibition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExhibition.setTextColor(getResources().getColor(R.color.business_bg));
                mArea.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mTopic.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(1);
            }
        });
        mTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTopic.setTextColor(getResources().getColor(R.color.business_bg));
                mExhibition.setTextColor(getResources().getColor(R.color.release_top_text_color));
                mArea.setTextColor(getResources().getColor(R.color.release_top_text_color));
                vp.setCurrentItem(2);

            }
        });

    }

    /**
     * The 1 given to PostEntity is the request id that onReceiveMsg(Object, int) checks, and
     * TipsBadges.class is the type that handler expects; this activity is passed as the
     * JsonInterface that gets the reply.
     */
    private void RedPoint() {
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/getMy.do");
        params.addQueryStringParameter("wd", "xUtils");
        PostEntity entity = new PostEntity<TipsBadges>(this, 1, TipsBadges.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }


    @Override
    public void onClick(View v) {
        // The one case uses the same number as the ly_back lookup in initView, so a match finishes
        // the activity.
        switch (v.getId()) {

            case 2131366783:
                finish();
                break;
        }

    }

    @Override
    public void onReceiveMsg(Object t, int ciId) {
        // Only id 1 with a TipsBadges reply is handled. Null entries are skipped, types other than
        // 0 to 2 are ignored, and a count of zero or less hides the badge. If several entries
        // share a type, the last one wins, and a type missing from the list leaves its badge as it
        // was. For example, [{type 0, count 3}, {type 2, count 0}] shows redPoint1, hides
        // redPoint3 and leaves redPoint2 unchanged.
        if (1 == ciId) {
            if (t instanceof TipsBadges) {
                List<TipsBadge> tipsBadges = ((TipsBadges) t).getResInfo().getTipsBadges();
                for (TipsBadge tipsBadge : tipsBadges) {
                    if (tipsBadge == null) {
                        continue;
                    }
                    if (tipsBadge.getType() == 0) {
                        if (tipsBadge.getCount()>0){
                            redPoint1.setVisibility(View.VISIBLE);
                        }else {
                            redPoint1.setVisibility(View.GONE);
                        }
                    }
                    if (tipsBadge.getType() == 1) {
                        if (tipsBadge.getCount()>0){
                            redPoint2.setVisibility(View.VISIBLE);
                        }else {
                            redPoint2.setVisibility(View.GONE);
                        }
                    }
                    if (tipsBadge.getType() == 2) {
                        if (tipsBadge.getCount()>0){
                            redPoint3.setVisibility(View.VISIBLE);
                        }else {
                            redPoint3.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }

    /**
     * Errors, cancellation and the other callbacks do nothing, so after a failed request the
     * badges keep their last state.
     */
    @Override
    public void onError(Throwable ex, int ciId) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int ciId) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void setRead(int type) {

        // The type argument is ignored; all three badges are fetched again.
        RedPoint();

    }
}
