/*
 * Hosts five tabbed pages in a ViewPager: three NewInfoFragment lists, a BankCloundFragment and a
 * HelpPoorFragment for the current area layer. Selecting a page posts a refresh event with that
 * page's type, from 11 to 15, so the matching fragment reloads. The release button needs a login.
 * A signed-out user goes to the login screen for a result, and its return opens the release
 * screen. A release result chooses the page from its "count" extra, switches to it and refreshes
 * it. Back presses go first to the video player, and destroying the activity releases all videos.
 */
package com.belviro.android.agricultural.poor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.fragment.NewInfoFragment;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.activity.InfoAndProjectRelease;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class HelpPoorMainActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mTvRelease)
    TextView mTvRelease;
    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.vp_info)
    ViewPager mViewPager;

    /**
     * Request codes that onActivityResult uses to tell the release result from the login result.
     */
    private final int ADDRELEASE=101;
    private final int TOLOGIN=102;


    private String[] tabTitles;
    /**
     * Page order must match the tab titles and the index-to-type mapping in getCurrentItemType.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    public String currentLayer;


    public static void start(Context context) {
        Intent starter = new Intent(context, HelpPoorMainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        // currentLayer and tabTitles must be set before initViewPager uses them. initTab runs last
        // so the tab layout attaches to a pager that already has its adapter.
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        tabTitles = getResources().getStringArray(R.array.poor_titles);
        mTvTitle.setText(R.string.str_help_poor);

        mTvRelease.setVisibility(View.VISIBLE);

        initViewPager();

        initTab();
    }

    @Override
    protected void initDatas() {

    }

    private void initTab(){
        mTlTab.setViewPager(mViewPager, tabTitles);
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab selection reports 1110 to TreasureExploreUtils, whatever the position.
                TreasureExploreUtils.INSTANCE.explore(1110);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewPager(){
        // The second argument (11, 12, 13) and the BankCloundFragment and HelpPoorFragment
        // arguments (14, 15) are the types that refresh events are matched against.
        fragments.add(NewInfoFragment.newInstance(112,11,false));
        fragments.add(NewInfoFragment.newInstance(112,12,false));
        fragments.add(NewInfoFragment.newInstance(112,13,false));
        fragments.add(BankCloundFragment.newInstance(14));
        fragments.add(HelpPoorFragment.newInstance(15,currentLayer));



        FragmentAdapter fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),fragments,tabTitles);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 5 with five pages keeps every fragment alive, so each one stays subscribed
        // for refresh events.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // By the time this runs, the current item equals position, so the event carries
                // that page's type.
                refreshFragment(getCurrentItemType());
            }
        });
    }

    private void refreshFragment(int type){
        EventBusUtils.getInstance().post(new EBCommEvent.HelpPoorRefreshEvent(type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_poor_center;
    }

    @OnClick({R.id.mIvBack, R.id.mTvRelease})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvRelease:
                // A signed-out user is sent to login; the TOLOGIN result then opens the release
                // screen from onActivityResult.
                if(!NewApplication.instance.isLogin()){
                    startActivityForResult(new Intent(this, LoginActivity.class), TOLOGIN);
                }else{
                    startToRelease();
                }
                break;
        }
    }

    private void startToRelease(){
        // Passes ADDRELEASE as the request code and the current tab index as the last argument.
        InfoAndProjectRelease.start(this,"INFO",ADDRELEASE,mTlTab.getCurrentTab());
    }

    /**
     * Positions 0 to 4 map to 11 to 15, which match the type given to each tab fragment.
     * Any other position gives -1.
     */
    private int getCurrentItemType(){
        int currentItemType;
        switch (mViewPager.getCurrentItem()){
            case 0:
                currentItemType=11;
                break;
            case 1:
                currentItemType=12;
                break;
            case 2:
                currentItemType=13;
                break;
            case 3:
                currentItemType=14;
                break;
            case 4:
                currentItemType=15;
                break;
            default:
                currentItemType=-1;
        }
        return currentItemType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without an Intent is ignored, a login return included.
        if (data == null) return;

        if(requestCode==ADDRELEASE){
            // The page index comes from the "count" extra and defaults to 0. For example, count 4
            // selects the last page and posts type 15.
            int index=data.getIntExtra("count",0);
            mViewPager.setCurrentItem(index);
            refreshFragment(getCurrentItemType());
        }

        if(requestCode==TOLOGIN){
            // Opens the release screen after any login return that carries data, without checking
            // isLogin() again.
            startToRelease();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player handles the back press, the activity does not.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.releaseAllVideos();
    }
}
