/*
 * Hosts a three-page ViewPager with a SlidingTabLayout above it, and swaps the toolbar between two
 * icon sets as the AppBarLayout collapses and expands. initview wires the fab and the offset
 * listener, builds the pager, binds the tabs and jumps to currentBigCircleItem. initData and
 * upHead fill both badge counts from NoticeCircleEntityUtils. The shared expand flag, set by the
 * offset listener, decides which colors setTabUI gives the titles, so each offset change and page
 * change restyles them. Clicks on the back, mine, message and release views all go through
 * onViewClicked, and back closes through the host's OnCloseListener.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.release.CircleReleaseActivity;
import com.belviro.android.circle.ui.NewMyCircleActivity;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigCircleMainFragment extends BaseFragment {

    /**
     * Filled from the big_mall_circle string array in initview. Its length drives the loop in
     * setTabUI, and it is handed to both the adapter and the tab layout, so it must hold one title
     * per page.
     */
    private String[] tabTitles;

    /**
     * Builds the fragment with an empty arguments bundle, leaving currentBigCircleItem at its
     * default page 1.
     */
    public static BigCircleMainFragment newInstance() {
        Bundle args = new Bundle();
        BigCircleMainFragment fragment = new BigCircleMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the requested start page in the field, not in the bundle; initview later passes it to
     * both setCurrentItem and setTabUI.
     */
    public static BigCircleMainFragment newInstance(Integer currentBigCircleItem) {
        Bundle args = new Bundle();
        BigCircleMainFragment fragment = new BigCircleMainFragment();
        fragment.currentBigCircleItem = currentBigCircleItem;
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(2131365327)
    ImageView mIvBack;
    @BindView(R.id.iv_mine)
    ImageView mIvMine;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.messge_count)
    BadgeCount mMessageCount;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(2131372707)
    ViewPager mViewPager;

    /**
     * Set in onAttach from the host context and cleared in onDetach; both back views call its
     * onClose.
     */
    private OnCloseListener mListener;
    @BindView(R.id.iv_back_top)
    ImageView mIvBackTop;
    @BindView(R.id.iv_mine_bottom)
    ImageView mIvMineBottom;
    @BindView(R.id.iv_message_bottom)
    ImageView mIvMessageBottom;
    @BindView(R.id.messge_count_bottom)
    BadgeCount mMessageCountBottom;
    /**
     * whiteColor, redColor, blackColor and dimen50 are filled by the view binding from resources,
     * and are read by setTabUI and the offset listener.
     */
    @BindColor(com.mingle.headsUp.R.color.white)
    int whiteColor;
    @BindColor(R.color.C71E46)
    int redColor;
    @BindColor(R.color.c222222)
    int blackColor;
    @BindDimen(R.dimen.dimen50)
    int dimen50;
    @BindView(2131370492)
    SlidingTabLayout mTabLayout;
    @BindView(2131362748)
    CoordinatorLayout mClContainer;
    @BindView(R.id.circle_fab2)
    ImageView circleFab2;
    /**
     * True while the app bar is open. It starts true before any offset arrives, the offset
     * listener flips it, and setTabUI picks title colors from it.
     */
    private boolean expand = true;
    private Integer currentBigCircleItem=1; // 商机圈当前item



    /**
     * Callback the host must implement; onAttach rejects any other context.
     */
    public interface OnCloseListener {
        void onClose();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnCloseListener fails with a RuntimeException at attach
        // time, not later on a back click.
        if (context instanceof OnCloseListener){
            mListener = (OnCloseListener) context;
        } else{
            throw new RuntimeException(context.toString()
                    + " must implement OnCloseListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_big_circle_main;
    }

    @Override
    public void initview() {
        tabTitles = getResources().getStringArray(R.array.big_mall_circle);
        // The floating button always releases with type 2, the same type the release buttons use
        // on pages 0 and 1.
        circleFab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleReleaseActivity.start(getActivity(),2);
            }
        });
        // 监听AppBar的偏移量
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("onOffsetChanged", verticalOffset + "_" + appBarLayout.getTotalScrollRange());
                // Fully collapsed: with a total scroll range of 300 px, an offset of -300 gives
                // 300 >= 300. That shows the bottom icon set, the black back arrow and a white
                // toolbar.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    expand = false;
                    setTabUI(mViewPager.getCurrentItem());
                    mIvBack.setVisibility(View.VISIBLE);
                    mIvBackTop.setVisibility(View.INVISIBLE);
                    mIvBack.setImageResource(R.mipmap.icon_back_black_arrow);
                    mIvMine.setVisibility(View.INVISIBLE);
                    mIvMessage.setVisibility(View.INVISIBLE);
                    mMessageCount.setVisibility(View.INVISIBLE);
                    // The bottom avatar is loaded again on each collapse, while the top avatar is
                    // loaded once in initData.
                    GlideImageUtils.loadRoundImage(getContext(), picUrl, 2, mIvMineBottom);
                    mIvMineBottom.setVisibility(View.VISIBLE);
                    mIvMessageBottom.setVisibility(View.VISIBLE);
                    mMessageCountBottom.setVisibility(View.VISIBLE);
                    mToolbar.setBackgroundColor(getResources().getColor(com.mingle.headsUp.R.color.white));
                } else if (verticalOffset > -dimen50) {
                    expand = true;
                    setTabUI(mViewPager.getCurrentItem());
                    mIvBack.setVisibility(View.INVISIBLE);
                    mIvBackTop.setVisibility(View.VISIBLE);
                    mIvBackTop.setImageResource(R.mipmap.icon_back_white_red_arrow);
                    mIvMine.setVisibility(View.VISIBLE);
                    mIvMessage.setVisibility(View.VISIBLE);
                    mMessageCount.setVisibility(View.VISIBLE);
                    mIvMineBottom.setVisibility(View.INVISIBLE);
                    mIvMessageBottom.setVisibility(View.INVISIBLE);
                    mMessageCountBottom.setVisibility(View.INVISIBLE);
                    mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            }
        });

        // initViewPager must run before initTab so the pager already has its adapter when the tab
        // layout is bound to it.
        initViewPager();
        initTab();
        mViewPager.setCurrentItem(currentBigCircleItem);
        // Styles the titles directly, because no page-change callback fires when the start page is
        // already the current one, as with page 0.
        setTabUI(currentBigCircleItem);
    }


    /**
     * Gives the title at position size 19 and every other title size 15. While expand is true all
     * titles are white; when collapsed, the selected title is red and the rest black. For position
     * 2 collapsed, title 2 is red and titles 0 and 1 are black.
     */
    private void setTabUI(int position) {
        for (int i = 0; i < tabTitles.length; i++) {
            TextView titleView = mTabLayout.getTitleView(i);
            titleView.setTextSize(i == position ? 19:15);
            titleView.setTextColor(i == position ? expand?whiteColor:redColor:expand?whiteColor:blackColor);
        }
    }

    /**
     * Loads the top avatar and sets both badges to the same total, so whichever icon set is
     * visible shows the current count.
     */
    @Override
    public void initData() {
        GlideImageUtils.loadRoundImage(getContext(), picUrl, 2, mIvMine);
        int noticeCount = NoticeCircleEntityUtils.INSTANCE.getAllNoticeCount();
        mMessageCount.setMsgCount(noticeCount);
        mMessageCountBottom.setMsgCount(noticeCount);
    }

    /**
     * Appended to only in initViewPager. Its order of MineCircleFragment, MerchantPathFragment,
     * MerchantMachineFragment defines page indexes 0, 1 and 2, which onPageSelected and the
     * release switch rely on.
     */
    List<BaseFragment> fragments = new ArrayList();
    /**
     * Computed once, when the fragment object is constructed, by joining MyApplication.LOGIN_HOST
     * with the user's head picture path; both avatar loads reuse this value.
     */
    String picUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUserHeadpic();

    private void initViewPager() {
        //create fragments
        fragments.add(MineCircleFragment.newInstance());
        fragments.add(MerchantPathFragment.newInstance());
        fragments.add(MerchantMachineFragment.newInstance());
        // Using the child fragment manager ties the pages' lifecycle to this fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments,tabTitles);
        mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the fab and uses background_normal. Page 1 shows the fab, and page
                // 2 or any other index hides it; both of those use white.
                if (position == 0){
                    circleFab2.setVisibility(View.GONE);
                    mClContainer.setBackgroundColor(NewApplication.instance.getResources().getColor(R.color.background_normal));
                }else if (position == 1){
                    circleFab2.setVisibility(View.VISIBLE);
                    mClContainer.setBackgroundColor(NewApplication.instance.getResources().getColor(com.mingle.headsUp.R.color.white));
                }else {
                    circleFab2.setVisibility(View.GONE);
                    mClContainer.setBackgroundColor(NewApplication.instance.getResources().getColor(com.mingle.headsUp.R.color.white));
                }
                setTabUI(position);

            }
        });

    }

    private void initTab() {
        //SlidingTabLayout以及对应ViewPager的联动
        mTabLayout.setViewPager(mViewPager,tabTitles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Handles the eight clickable views bound by the view binding. The two back views close, the
     * two mine icons open NewMyCircleActivity, and the two message icons open
     * NewMessageCenterActivity with 2.
     */
    @OnClick({2131365327, R.id.iv_mine, R.id.iv_back_top, R.id.iv_mine_bottom,R.id.tv_release,R.id.iv_message,R.id.iv_message_bottom,R.id.tv_release_top})
    public void onViewClicked(View view) {
        // Drops a click that RxViewUtils reports as a fast repeat on the same view id within the
        // 500 window.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_top:
            case 2131365327:
                if (null != mListener) {
                    mListener.onClose();
                }
                break;
            case R.id.iv_mine:
            case R.id.iv_mine_bottom:
                NewMyCircleActivity.start(getContext(),null);
                break;
            case R.id.iv_message:
            case R.id.iv_message_bottom:
                NewMessageCenterActivity.start(getContext(), 2);
                break;
            case R.id.tv_release:
            case R.id.tv_release_top:
                // The release type follows the visible page: pages 0 and 1 give 2 and page 2 gives
                // 3. So releasing while MerchantMachineFragment is shown starts
                // CircleReleaseActivity with 3.
                int currentItem = mViewPager.getCurrentItem();
                int releaseType = -1;
                switch (currentItem){
                    case 0:
                    case 1:
                        releaseType = 2;
                        break;
                    case 2:
                        releaseType = 3;
                        break;
                }
                CircleReleaseActivity.start(getActivity(),releaseType);
                break;
        }
    }

    /**
     * Runs on the main thread for each CircleNoticeCountEvent. It ignores the event's contents,
     * re-reads the total from NoticeCircleEntityUtils and refreshes both badges the same way
     * initData does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upHead(CircleNoticeCountEvent circleNoticeCountEvent) {
        int noticeCount = NoticeCircleEntityUtils.INSTANCE.getAllNoticeCount();
        mMessageCount.setMsgCount(noticeCount);
        mMessageCountBottom.setMsgCount(noticeCount);
    }

    /**
     * Returns true, marking the fragment as an event-bus user so that upHead can receive
     * CircleNoticeCountEvent.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


}
