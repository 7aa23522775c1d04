/*
 * Shows a three-tab news pager under a location label, enlarges the selected tab's title and
 * refreshes the chosen page when the area changes. initViews records the opening time and the
 * caller's page extra and reads the area name and layer from NewApplication. It then builds the
 * pager before the tab strip. areaName and currentLayer are replaced by the address screen's
 * result (request code 2) or by an OnChangeAreaSuccessEvent, and refreshFragment passes them to a
 * page only when its layer differs. On destroy the time from initViews to destroy is recorded with
 * the page extra, and videos are released.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.UpdataNewsSearchEvent;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.fragment.NewBigInfoFragment;
import com.belviro.android.news.fragment.NewSecondInfoFragment;
import com.belviro.android.news.helper.NewBigInfoPopTopHelper;
import com.belviro.android.sensor.view.BaseFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 主页
 */
public class NewMainInfoCenterActivity extends BaseActivity {

    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.vp_info)
    ViewPager mViewPager;

    private NewBigInfoPopTopHelper mNewInfoPopTopHelper;

    private String[] tabTitles;
    public String currentLayer;
    public String areaName;
    List<BaseFragment> fragments = new ArrayList<>();

    /**
     * The page string is read back in initViews and sent with the visit time in onDestroy.
     */
    public static void start(Context context, String page) {
        Intent intent = new Intent(context, NewMainInfoCenterActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Set in initViews and read in onDestroy to record how long the screen was open.
     */
    long startTime = 0;

    /**
     * Overwritten in initViews; it becomes null if the activity was started without a "page"
     * extra.
     */
    String page = "";

    @Override
    protected void initViews() {
        startTime = TimeUtils.getNowMills();
        page = getIntent().getStringExtra("page");
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        tabTitles = this.getResources().getStringArray(R.array.main_info_titles);
        mNewInfoPopTopHelper = new NewBigInfoPopTopHelper(this);
        mTvLocation.setText(areaName);
        initViewPager();
        // Must run after initViewPager, because setViewPager needs the adapter and changeTitleTab
        // needs the title views.
        initTab();
    }


    private void initTab() {
        mTlTab.setViewPager(mViewPager, tabTitles);
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Highlights the first tab, because the pager opens on page 0.
        changeTitleTab(0);
    }

    /**
     * Sets every title to 18 and the one at pos to 26. For pos 1, tabs 0 and 2 show 18 and tab 1
     * shows 26. A title view must exist for every index in tabTitles.
     */
    private void changeTitleTab(int pos) {
        for (int i = 0; i < tabTitles.length; i++) {
            TextView textView = mTlTab.getTitleView(i);
            textView.setTextSize(i == pos ? 26 : 18);
        }
    }


    private void initViewPager() {
        // Positions 0 and 1 are NewBigInfoFragments with different arguments, and position 2 is a
        // NewSecondInfoFragment; refreshFragment's casts depend on this order.
        fragments.add(NewBigInfoFragment.newInstance(114, 1));
        fragments.add(NewBigInfoFragment.newInstance(115, 1, 3));
        fragments.add(NewSecondInfoFragment.newInstance(114, 3));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments,
                tabTitles);
        mViewPager.setAdapter(adapter);
        // A limit of 3 is more than the other two pages, so all three fragments stay loaded.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Resizes the titles first, then checks whether the new page needs the current
                // area.
                changeTitleTab(position);
                refreshFragment(position);
            }
        });
    }

    private void refreshFragment(int position) {
        // Page 2 takes the new layer directly and then calls autoRefresh, looking up the fragment
        // by the pager's current item. Pages 0 and 1 call refreshList with the layer and the area
        // name.
        if (position == 2) {
            NewSecondInfoFragment fragment = (NewSecondInfoFragment) fragments.get(mViewPager.getCurrentItem());
            if (!currentLayer.equals(fragment.layer)) {
                fragment.layer = currentLayer;
                fragment.autoRefresh();
            }
        } else {
            NewBigInfoFragment fragment = (NewBigInfoFragment) fragments.get(position);
            if (!currentLayer.equals(fragment.layer) && fragment != null) {
                fragment.refreshList(currentLayer, areaName);
            }
        }
    }

    /**
     * activity 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup helper sees every result, whatever its code, before request 2 is handled here.
        if (mNewInfoPopTopHelper != null) {
            mNewInfoPopTopHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Request 2 comes from the location click and carries the "lastName" and
                    // "addressUrl" extras. The visible page is not refreshed directly here.
                    areaName = data.getStringExtra("lastName");
                    currentLayer = data.getStringExtra("addressUrl");
                    mTvLocation.setText(areaName);
                    //通知地址改变
                    ChangeAllArea.changAll(
                            (AreaEntity) data.getSerializableExtra("areaEntity"),
                            EnumLocationStatus.MANUALMANUAL);
                    break;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAreaEvent(SendMessageEvent.OnChangeAreaSuccessEvent event) {
        // Reads the area from NewApplication instead of the event, then refreshes only the page
        // now showing.
        AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
        areaName = areaEntity.getName();
        currentLayer = areaEntity.getLayer();
        mTvLocation.setText(areaName);
        refreshFragment(mViewPager.getCurrentItem());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_info_center;
    }

    @OnClick({R.id.iv_close, R.id.tv_location, R.id.iv_more, R.id.fl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.fl_search:
                // Passes this class's name to the search screen.
                SearchNewsActivity.start(this, getClass().getName());
                break;
            case R.id.iv_more:
                if (mNewInfoPopTopHelper != null) {
                    setWindowBackground(mNewInfoPopTopHelper.popupWindow(mIvMore), this);
                }
                break;
            case R.id.tv_location:
                // Request code 2 is the one onActivityResult handles.
                MallChangeAddressActivity.startForResultNotMall(this, 2);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If the video player handles the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Records the time from initViews to now together with the page extra, after
        // super.onDestroy.
        new UserHabitsPointActionUtils().addNewHome(startTime, TimeUtils.getNowMills(), page);

        JCVideoPlayer.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFriendMessage(UpdataNewsSearchEvent updataNewsSearchEvent) {
        // On an UpdataNewsSearchEvent, pushes this class's name as the previous page key.
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(this.getClass().getName());
    }
}
