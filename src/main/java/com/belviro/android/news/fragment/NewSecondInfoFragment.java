/*
 * Shows a banner of ads above a tab strip and a five-page ViewPager of news lists. It keeps the
 * visible page in step with the chosen area and passes sort-order changes on to the pages.
 * initview runs initValue, initBanner, initViewPager and initTab in that order. The titles and the
 * order helper must exist before the pages are built, and the pager needs its adapter before the
 * tab layout is attached. Banner data arrives asynchronously from AgriMainPresenter, and the click
 * handler reads the list stored by that callback. EventBus events update the area, forward order
 * changes to child pages and dismiss the order popup.
 */
package com.belviro.android.news.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.helper.NewBigInfoOrderPopHelper;
import com.belviro.android.news.helper.NewInfoOrderPopHelper;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSecondInfoFragment extends BaseFragment {

    @BindView(R.id.tl_tab)
    SlidingTabLayout mTlTab;
    @BindView(R.id.iv_top_order)
    ImageView mIvTopOrder;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.banner)
    Banner mBanner;
    private NewBigInfoOrderPopHelper mNewInfoOrderPopHelper;
    private int type;
    private int modelType;
    private String[] tabTitles;
    /* 当前选择类型 */
    private int orderTypeNow = 3;
    /** 举报pop */
    private PopupWindow mReportPop;

    /* 当前地区代码 */
    public String layer = NewApplication.instance.getAreaEntity().getLayer();
    /* 当前地区名称 */
    public String areaName;
    /**
     * Compared with each child page's layer to decide whether that page must reload for the
     * current area.
     */
    public String currentLayer;
    /**
     * Set only when the banner request returns a non-empty list; click positions index into it.
     */
    private List<AdvBannerFlatDTO> mBannerDatas;


    public static NewSecondInfoFragment newInstance(int modelType, int type, int orderTypeNow) {
        NewSecondInfoFragment fragment = new NewSecondInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("modelType", modelType);
        bundle.putInt("orderTypeNow", orderTypeNow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No order type goes into the bundle, so onCreate sets orderTypeNow to 0 for fragments made
     * here.
     */
    public static NewSecondInfoFragment newInstance(int modelType, int type) {
        NewSecondInfoFragment fragment = new NewSecondInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", type);
        bundle.putInt("modelType", modelType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("pageType");
            modelType = getArguments().getInt("modelType");
            orderTypeNow = getArguments().getInt("orderTypeNow");
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        initValue();
        initBanner();
        initViewPager();
        initTab();
    }

    private void initValue() {
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        // The number of titles drives the styling loop in changeTitleTab, and the titles are
        // paired with the pager pages.
        tabTitles = getResources().getStringArray(R.array.main_second_info_titles);
        mNewInfoOrderPopHelper = new NewBigInfoOrderPopHelper(getActivity());
    }

    private void initBanner() {
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Doubling the width and dividing by 5 makes the height about two fifths of the screen
        // width. For example, 1080 becomes 2160, giving 432 + 0 = 432; 1081 becomes 2162, giving
        // 432 + 2 = 434.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity())* 2;
        int height = screenWidth / 5 + screenWidth % 5;
        layoutParams.height = height;
        mBanner.setLayoutParams(layoutParams);
        mBanner.setIndicatorGravity(BannerConfig.RIGHT);

        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes each element given to setImages as path, and those elements
                // are AdvBannerFlatDTO objects.
                AdvBannerFlatDTO advBannerDTO = (AdvBannerFlatDTO) path;
                ImageUtils.loadImg(context, imageView, advBannerDTO.getAdImage(), R.mipmap.img_banner_loading, R.mipmap.img_banner_loading);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes the same list that was passed to setImages, so titles,
                // images and click data stay aligned.
                AdvBannerFlatDTO advBannerDTO = mBannerDatas.get(position);
                if (advBannerDTO != null) {
                    //banner点击
                    NewInfoPresenter.adClick(advBannerDTO.getDisplayId(), advBannerDTO.getAdId(), advBannerDTO.getAdType());
                    SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(getActivity(), advBannerDTO.getClickUrl(), true);
                }
            }
        });
        initTopBanner();
    }


    private void initTopBanner() {
        /* 获取大屏 banner */
        String model = "9";
        AgriMainPresenter.getBannerDatas(layer, model, new ListResponseListener<AdvBannerFlatDTO>() {
            @Override
            public void onSuccess(List<AdvBannerFlatDTO> result) {
                // An empty result keeps the earlier banner data and does not start the banner.
                if (result.isEmpty()) {
                    return;
                }

                mBannerDatas = result;
                List<String> bannerTitles = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    bannerTitles.add(result.get(i).getAdName());
                }
                mBanner.setImages(result);
                mBanner.setBannerTitles(bannerTitles);
                mBanner.start();
            }

            @Override
            public void onFail(Object object) {
                /* 调用失败显示错误语句 */
                ToastTools.show((String) object);
            }
        });
    }


    private void initTab() {
        // Needs the adapter set in initViewPager, so that method must run first.
        mTlTab.setViewPager(mViewPager, tabTitles);
        mTlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Styles the first tab as selected, matching the pager's initial page 0.
        changeTitleTab(0);
    }

    private void initViewPager() {
        List<BaseFragment> fragments = new ArrayList<>();
        // The page order must match getPositionByType, which maps pager index 0 to 4 onto the type
        // arguments 3, 2, 6, 4 and 7 used here. Each page gets the order type current at creation.
        fragments.add(NewBigInfoFragment.newInstance(115, 3, getOrderTypeNow()));
        fragments.add(NewBigInfoFragment.newInstance(115, 2, getOrderTypeNow()));
        fragments.add(NewBigInfoFragment.newInstance(115, 6, getOrderTypeNow()));
        fragments.add(NewFascinatingFragment.newInstance(4, getOrderTypeNow()));
        fragments.add(LocalWebsiteFragment.newInstance(115, 7, getOrderTypeNow()));
        FragmentAdapter tabfragmentadapter = new FragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(tabfragmentadapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTitleTab(position);
                // A page selected after an area change reloads only now, because the area handler
                // refreshes just the page that was visible.
                refreshFragment(position);
            }
        });
    }

    private void changeTitleTab(int position) {
        // Every tab gets the same margins and selector background. Only the selected flag differs,
        // and it marks the tab at position.
        for (int i = 0; i < tabTitles.length; i++) {
            TextView tvTab = mTlTab.getTitleView(i);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTab.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 15;
            tvTab.setLayoutParams(layoutParams);
            tvTab.setBackgroundResource(R.drawable.selector_tab_round_bg);
            tvTab.setSelected(i == position);
        }
    }

    private void refreshFragment(int position) {
        BaseFragment fragment = (BaseFragment) mViewPager.getAdapter().instantiateItem(mViewPager, position);

        if(fragment instanceof NewFascinatingFragment) {
            NewFascinatingFragment newFascinatingFragment = (NewFascinatingFragment) fragment;
            // The fascinating page gets the new layer assigned directly and then auto-refreshes.
            // The other page types receive the layer and area name through refreshList.
            if(!currentLayer.equals(newFascinatingFragment.layer)) {
                newFascinatingFragment.layer = currentLayer;
                newFascinatingFragment.autoRefresh();
            }
        } else if(fragment instanceof LocalWebsiteFragment) {
            LocalWebsiteFragment localWebsiteFragment = (LocalWebsiteFragment) fragment;
            if(!currentLayer.equals(localWebsiteFragment.layer)) {
                if(null != localWebsiteFragment) {
                    localWebsiteFragment.refreshList(currentLayer, areaName);
                }
            }
        }else {
            // Any page that is neither of the two types above is treated as a NewBigInfoFragment.
            NewBigInfoFragment newBigInfoFragment = (NewBigInfoFragment) fragment;
            if(!currentLayer.equals(newBigInfoFragment.layer)) {
                if(null != newBigInfoFragment) {
                    newBigInfoFragment.refreshList(currentLayer, areaName);
                }
            }
        }
    }

    public int getOrderTypeNow() {
        // The helper is created in initValue, which runs before the pages are built, so pages use
        // its value. Before that, the static default from NewInfoOrderPopHelper is returned.
        if(null != mNewInfoOrderPopHelper) {
            return mNewInfoOrderPopHelper.getOrderTypeNow();
        } else {
            return NewInfoOrderPopHelper.orderTypeNow;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_new_second_main_info;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsBigOrderChange newsBigOrderChange ) {
        // The new order is stored and then re-posted as a child event tagged with the visible
        // page's type, so only the matching page applies it.
        orderTypeNow = newsBigOrderChange.orderType;

        if(!getActivity().isFinishing()) {
            EBNewsMsgEvent.NewsBigOrderChangeChild newsBigOrderChangeChild = new EBNewsMsgEvent.NewsBigOrderChangeChild(orderTypeNow, getPositionByType());
            EventBusUtils.getInstance().post(newsBigOrderChangeChild);
        }
    }

    private int getPositionByType() {
        // pageIndex 位置
        int pageIndex = mViewPager.getCurrentItem();
        // Stays -1 for any pager index outside 0 to 4.
        int positonType = -1;
        switch (pageIndex) {
            case 0:
                positonType = 3;
                break;
            case 1:
                positonType = 2;
                break;
            case 2:
                positonType = 6;
                break;
            case 3:
                positonType = 4;
                break;
            case 4:
                positonType = 7;
                break;
            default:
                break;
        }
        return positonType;
    }

    @OnClick(R.id.iv_top_order)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_order:
                if (mViewPager.getCurrentItem() != 6) {
                    if (null != mNewInfoOrderPopHelper) {
                        // Shows the order popup anchored on the order icon; the helper may not
                        // exist yet, which the null check covers.
                        mNewInfoOrderPopHelper.initAndShowOrderPop(mIvTopOrder, R.mipmap.icon_big_info_order, R.mipmap.icon_big_info_close);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAreaEvent(SendMessageEvent.OnChangeAreaSuccessEvent onChangeAreaSuccessEvent) {
        // Reads the area again from the application, then refreshes only the visible page. Other
        // pages catch up when they are selected.
        AreaEntity areaEntity = NewApplication.instance.getAreaEntity();
        areaName = areaEntity.getName();
        currentLayer = areaEntity.getLayer();
        refreshFragment(mViewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismissOrder(SendMessageEvent.OnDismissOrderEvent onDismissOrderEvent) {
        // The helper is null until initValue has run, so an early event does nothing.
        if(null != mNewInfoOrderPopHelper) {
            mNewInfoOrderPopHelper.dissmissPop();
        }
    }
}
