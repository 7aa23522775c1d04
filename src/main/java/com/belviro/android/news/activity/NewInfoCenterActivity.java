/*
 * Shows a location label over a tabbed pager of eight news pages and keeps the visible page in
 * step with the current area. initViews reads the area's name and layer from NewApplication,
 * creates the two popup helpers, builds the pager and only then attaches the tab strip to it.
 * areaName and currentLayer are the shared state. They are replaced by the address screen's result
 * (request code 2) or by an OnChangeAreaSuccessEvent, and refreshFragment passes them to a page
 * only when that page's layer differs. Back presses go to the video player first, and all videos
 * are released on destroy.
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

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.fragment.FascinatingFragment;
import com.belviro.android.news.fragment.LocalWebsiteFragment;
import com.belviro.android.news.fragment.NewInfoFragment;
import com.belviro.android.news.helper.NewInfoOrderPopHelper;
import com.belviro.android.news.helper.NewInfoPopTopHelper;
import com.belviro.android.sensor.view.BaseFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 主页
 */
@Deprecated
public class NewInfoCenterActivity extends BaseActivity {

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_more_operate)
    ImageView ivMoreOperate;
    @BindView(R.id.iv_top_order)
    ImageView mTopOrder;
    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.vp_info)
    ViewPager mViewPager;

    private NewInfoPopTopHelper mNewInfoPopTopHelper;
    /**
     * Supplies the current sort order through getOrderTypeNow and shows the sort popup from the
     * order button.
     */
    private NewInfoOrderPopHelper mNewInfoOrderPopHelper;

    private String[] tabTitles;
    /**
     * Compared with each fragment's layer to decide whether that page must reload; it must be
     * non-null because equals is called on it.
     */
    public String currentLayer;
    public String areaName;
    /**
     * The index in this list is the pager position and the tab title index: 0–5 are
     * NewInfoFragment, 6 is FascinatingFragment and 7 is LocalWebsiteFragment. refreshFragment's
     * casts depend on this order.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, NewInfoCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        // The titles array is indexed the same way as fragments; FragmentAdapter and the tab strip
        // both use it.
        tabTitles = this.getResources().getStringArray(R.array.info_titles);
        mNewInfoPopTopHelper = new NewInfoPopTopHelper(this);
        // Both helpers exist before initViewPager, so getOrderTypeNow takes its value from the
        // order helper rather than the static fallback.
        mNewInfoOrderPopHelper = new NewInfoOrderPopHelper(this);
        mTvLocation.setText(areaName);
        // The pager must have its adapter before initTab hands it to SlidingTabLayout.
        initViewPager();
        initTab();
    }


    private void initTab() {
        mTlTab.setViewPager(mViewPager, tabTitles);
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reports 1110 each time a different tab is selected; reselecting the current tab
                // reports nothing.
                TreasureExploreUtils.INSTANCE.explore(1110);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    private void initViewPager() {
        // Six NewInfoFragments with second arguments 0, 5, 1, 3, 2 and 6 fill positions 0–5. Each
        // reads the sort order once, when it is built.
        fragments.add(NewInfoFragment.newInstance(111, 0, getOrderTypeNow()));
        fragments.add(NewInfoFragment.newInstance(111, 5, getOrderTypeNow()));
        fragments.add(NewInfoFragment.newInstance(111, 1, getOrderTypeNow()));
        fragments.add(NewInfoFragment.newInstance(111, 3, getOrderTypeNow()));
        fragments.add(NewInfoFragment.newInstance(111, 2, getOrderTypeNow()));
        fragments.add(NewInfoFragment.newInstance(111, 6, getOrderTypeNow()));
        // Built with setters instead of a factory: type 4 plus the current sort order, placed at
        // position 6.
        FascinatingFragment f = new FascinatingFragment();
        f.setType(4);
        f.setOrderTypeNow(getOrderTypeNow());
        fragments.add(f);
        fragments.add(LocalWebsiteFragment.newInstance(111, 7, getOrderTypeNow()));
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments,
                tabTitles);
        mViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive; from page 0, pages 1–3
        // stay loaded.
        mViewPager.setOffscreenPageLimit(3);
        // Only the newly selected page is checked, so a page that was off screen when the area
        // changed is brought up to date when the user swipes to it.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshFragment(position);
            }
        });
    }

    /**
     * Chooses the refresh by position. Page 6 takes the new layer directly and then calls
     * autoRefresh. Page 7 and pages 0–5 call refreshList with the layer and the area name. Pages 6
     * and 7 look up the fragment by the pager's current item, and the other pages use position.
     */
    private void refreshFragment(int position) {
        if (position == 6) {
            FascinatingFragment fragment = (FascinatingFragment) fragments.get(mViewPager.getCurrentItem());
            if (!currentLayer.equals(fragment.layer)) {
                fragment.layer = currentLayer;
                fragment.autoRefresh();
            }
        } else if (position == 7) {
            LocalWebsiteFragment fragment = (LocalWebsiteFragment) fragments.get(mViewPager.getCurrentItem());
            if (!currentLayer.equals(fragment.layer) && fragment != null) {
                fragment.refreshList(currentLayer, areaName);
            }
        } else {
            NewInfoFragment fragment = (NewInfoFragment) fragments.get(position);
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
        // The more-popup helper sees every result, whatever the request or result code, before
        // this activity handles request 2.
        if (mNewInfoPopTopHelper != null) {
            mNewInfoPopTopHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Request 2 comes from the location click; the new name and layer arrive as
                    // the "lastName" and "addressUrl" extras. The visible page is not refreshed
                    // directly here.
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
        return R.layout.activity_new_info_center;
    }

    @OnClick({R.id.return_view, R.id.iv_search_info, R.id.iv_top_order, R.id.tv_location, R.id.iv_more_operate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more_operate:
                if (mNewInfoPopTopHelper != null) {
                    // The popup returned by the helper is passed to setWindowBackground together
                    // with this activity.
                    setWindowBackground(mNewInfoPopTopHelper.popupWindow(ivMoreOperate), this);
                }
                break;
            case R.id.iv_search_info:
                SearchNewsActivity.start(this);
                break;
            case R.id.iv_top_order:
                // The sort popup is not offered on page 7, the LocalWebsiteFragment.
                if (mViewPager.getCurrentItem() != 7) {
                    if (mNewInfoOrderPopHelper != null) {
                        mNewInfoOrderPopHelper.initAndShowOrderPop(mTopOrder, R.mipmap.img_news_order, R.mipmap.img_delete_black);
                    }
                }
                break;
            case R.id.return_view:
                finish();
                break;
            case R.id.tv_location:
                // Request code 2 is the one onActivityResult handles.
                MallChangeAddressActivity.startForResultNotMall(this, 2);
                break;
        }
    }

    /**
     * 获取当前的排序方式
     *
     * @return
     */
    public int getOrderTypeNow() {
        // Uses the helper's value once it exists; before initViews runs, the static
        // NewInfoOrderPopHelper.orderTypeNow is returned.
        if (mNewInfoOrderPopHelper != null) {
            return mNewInfoOrderPopHelper.getOrderTypeNow();
        }
        return NewInfoOrderPopHelper.orderTypeNow;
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
        JCVideoPlayer.releaseAllVideos();
    }
}
