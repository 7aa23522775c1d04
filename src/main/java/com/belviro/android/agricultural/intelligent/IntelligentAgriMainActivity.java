/*
 * Hosts a three-page tabbed screen. A SlidingTabLayout is bound to a ViewPager holding two
 * EzDevicesFragment pages (types 1 and 2) and a ScienceEducationFragment (type 4). The "layer"
 * extra passed through start is read in initViews before the pager is built, so the third page
 * receives it. Each page change posts an IntelliAgriRefreshEvent carrying the 1-based page number
 * through the event bus. Back presses go first to the video player, and all videos are released
 * when the screen is destroyed.
 */
package com.belviro.android.agricultural.intelligent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.activity.InfoAndProjectRelease;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class IntelligentAgriMainActivity extends BaseActivity {

    /**
     * Request code used when the release screen is opened from tv_right.
     */
    private final int ADDRELEASE = 101;
    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.vp_info)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * The same array feeds the tab strip and the FragmentAdapter, so its order must match the
     * order in which initViewPager adds fragments.
     */
    private String[] tabTitles;

    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Null when the activity is launched without the "layer" extra, and that null is passed on to
     * the science-education page.
     */
    public String currentLayer;


    /**
     * Packs the layer string into the intent under "layer", the key initViews reads back.
     */
    public static void start(Context context, String layer){
        Intent intent = new Intent(context,IntelligentAgriMainActivity.class);
        intent.putExtra("layer",layer);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intelligent_agri_center;
    }


    @Override
    protected void initViews() {
        tabTitles = getResources().getStringArray(R.array.intelligent_titles);
        // Read before initViewPager, because the third fragment takes the layer when it is
        // created.
        currentLayer = getIntent().getStringExtra("layer");

        mTvTitle.setText(R.string.str_intelli_agri);
        // The pager and its adapter are set up before initTab attaches the tab strip to the pager.
        initViewPager();
        initTab();
    }

    private void initTab() {
        mTlTab.setViewPager(mViewPager, tabTitles);
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab selection is reported through TreasureExploreUtils with a fixed code;
                // reselecting the current tab does nothing.
                TreasureExploreUtils.INSTANCE.explore(1110);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void initDatas() {
    }

    private void initViewPager() {
        fragments.add(EzDevicesFragment.newInstance(1));
       fragments.add(EzDevicesFragment.newInstance(2));
       fragments.add(ScienceEducationFragment.newInstance(4,currentLayer));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive while swiping, so none is
        // rebuilt.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshFragment();
            }
        });
    }

    private void refreshFragment() {
        // The page index is 0-based, so the event carries 1 for the first page and 3 for the last;
        // onPageSelected has already updated getCurrentItem.
        EBCommEvent.IntelliAgriRefreshEvent event = new EBCommEvent.IntelliAgriRefreshEvent(mViewPager.getCurrentItem() + 1);
        EventBusUtils.getInstance().post(event);
    }



    @OnClick({R.id.iv_back_finish, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_finish:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, InfoAndProjectRelease.class);
                intent.putExtra("KEY", "INFO");
                // Opens the release screen in "INFO" mode and waits for a result under ADDRELEASE.
                startActivityForResult(intent,ADDRELEASE);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If the video player used the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases any video still playing so it does not outlive the screen.
        JCVideoPlayer.releaseAllVideos();
    }

}
