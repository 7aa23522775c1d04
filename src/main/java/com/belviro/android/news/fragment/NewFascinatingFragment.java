/*
 * Shows information items in a two-column staggered grid, loaded page by page from the info host,
 * with pull-to-refresh and load-more handled by the SmartRefreshLayout. newInstance stores the
 * page type and order type as arguments, and onCreate reads them back together with the area
 * layer. onLazyInitView first shows the cached first page for the type and then starts a refresh.
 * Every refresh or load-more ends in getDateFromServer, whose callback switches to the main
 * thread, sets pageNo and passes the list to setListData, which decides whether more pages can be
 * loaded. Order-change events, area-change events and becoming visible with a different parent
 * order type each update the request parameters and refresh again.
 */
package com.belviro.android.news.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.news.activity.BigNewsDetailActivity;
import com.belviro.android.news.activity.NewMainInfoCenterActivity;
import com.belviro.android.news.adapter.BigFascAdapter;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewFascinatingFragment extends BaseFragment {


    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.example.com.belviro.R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(com.example.com.belviro.R.id.iv_split_line)
    ImageView mSplitLine;
    @BindView(com.belviro.paylibrary.R.id.rl_container)
    RelativeLayout mRelativeLayout;
    /**
     * Page size sent with each request; a reply with at least this many items counts as a full
     * page, so there may be another one.
     */
    private int pageSize = 14;
    /**
     * Next page that load-more asks for: it is set to the page just received, then increased by
     * one in setListData when that page was full.
     */
    private int pageNo = 1;
    private InformationEntity.Page page;
    private CommonAdapterHelper mMAdapterHelper;
    /**
     * Page type from the arguments; it picks the endpoint, the cache slot and whether paging is
     * allowed.
     */
    private int type;
    private BigFascAdapter fascAdapter;
    /**
     * Area layer sent as kqLayer; it is read again when the area changes.
     */
    public String layer;
    private int orderTypeNow = 0;


    /**
     * Builds the fragment with both values in its arguments so they can be restored in onCreate.
     */
    public static NewFascinatingFragment newInstance(int type, int orderTypeNow) {
        NewFascinatingFragment fragment = new NewFascinatingFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", type);
        args.putInt("orderTypeNow", orderTypeNow);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layer = NewApplication.instance.getAreaEntity().getLayer();
        if (getArguments() != null) {
            type = getArguments().getInt("pageType");
            orderTypeNow = getArguments().getInt("orderTypeNow");
        }
    }


    /**
     * Sets the container background, hides the split line and starts a first refresh request.
     */
    @Override
    public void initview() {
        mRelativeLayout.setBackgroundColor(getResources().getColor(com.example.com.belviro.R.color.ceeeeee));
        mSplitLine.setVisibility(View.GONE);
        getDateFromServer(true);

    }

    /**
     * Fits two columns into the screen width after the outer margins and the spacing between
     * items; for example, a 1080 px screen gives (1080 - 20 - 40) / 2 = 510.
     */
    private int getItemWidth() {
        int windowsWidth = ScreenUtils.getScreenWidth();
        int leftAndRightMargin = 10;
        int voidSpace = 40;//有效间距为40
        //有效宽度-有效间距/分割的份数
        int itemWidth = (int) ((windowsWidth - (2 * leftAndRightMargin) - voidSpace) / 2.0f);
        Log.i("widthhhhhhhhhh", windowsWidth + ",10,10," + itemWidth);
        return itemWidth;
    }

    @Override
    public void initData() {
        int spacingInPixel = 10;
        // Two vertical columns; item heights may differ between columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fascAdapter = new BigFascAdapter(getItemWidth());
        fascAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InfoItemObj1 bigObj = (InfoItemObj1) adapter.getData().get(position);
                jumpToDetail(bigObj);
            }
        });
        // Adds a 10 px gap between items in the two-column grid.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(2, spacingInPixel, true));
        // The helper attaches the adapter and layout manager and supplies the empty view that
        // noData() shows.
        mMAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, layoutManager)
                .setAdapter(fascAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.big_info_nodata_view)
                .build();
        // The empty view has an area picker button, so the user can switch area when nothing is
        // found; the result is delivered by the area-change event.
        TextView textView = (TextView) mMAdapterHelper.getEmptyDataView().findViewById(com.example.com.belviro.R.id.tv_address_select);
        RxViewUtils.aviodDoubleClick(textView, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MallChangeAddressActivity.startForResultNotMall(getActivity(), 2);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                RxTaskUtils.sendAnsyc(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getDateFromServer(true);
                    }
                });
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                RxTaskUtils.delayAsync(200, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getDateFromServer(false);
                    }
                });
            }
        });
        // Load-more starts enabled but only runs on an explicit pull, not automatically at the end
        // of the list; setListData then turns it on or off after each reply.
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setEnableScrollContentWhenLoaded(false);

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Shows the cached list for this type at once, so the screen is not blank while the
        // refresh runs.
        InformationEntity newsEntity = GloableVarShareprefrence.getNewsEntity(type);
        if (newsEntity != null) {
            setListData(newsEntity, true);
        }
        mSmartRefresh.autoRefresh(200);

    }


    public int getType() {
        return type;
    }

    /**
     * A refresh always asks for page 1, and load-more asks for pageNo; type 0 uses the headline
     * endpoint and every other type uses the general list endpoint.
     */
    public void getDateFromServer(final boolean ifRefresh) {
        final int requestPage = ifRefresh ? 1 : pageNo;
        String url = type == 0 ? MyApplication.INFO_HOST + "/phone/topLineList.vhtm" : MyApplication.INFO_HOST + "/phone/phoneInfoList.vhtm";
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("orderType", orderTypeNow + "");
        map.put("currentPage", requestPage + "");
        map.put("pageSize", pageSize + "");
        map.put("kqLayer", layer);
        HttpManager.getInstance().post(url, map, new BaseCallBack<InformationEntity>() {
            @Override
            public void onFailure(int code, final Exception e) {
                // The callback may arrive off the main thread, so view and adapter work is posted
                // to it.
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mSmartRefresh.finishRefresh(false);
                        mSmartRefresh.finishLoadMore(false);
                        // A failed refresh shows the empty view only when nothing is already
                        // listed, so cached or earlier data stays visible.
                        if (ifRefresh && fascAdapter.getData().size() == 0) {
                            mMAdapterHelper.noData();
                        }
                    }
                });

            }

            @Override
            public void onSuccess(final InformationEntity informationEntity) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mSmartRefresh.finishRefresh(true);
                        mSmartRefresh.finishLoadMore(true);
                        // Records the page that was received; setListData then moves it forward
                        // when the page was full.
                        pageNo = requestPage;
                        // Only first pages are cached, which is what onLazyInitView reads back.
                        if (ifRefresh || pageNo == 1) {
                            GloableVarShareprefrence.saveNewsEntity(informationEntity, type);
                        }
                        setListData(informationEntity, ifRefresh);
                    }
                });

            }
        });
    }

    /**
     * A refresh replaces the list and scrolls to the top, and a load-more appends to it; an empty
     * or null reply shows the empty view only on a refresh and always stops further loading.
     */
    private void setListData(InformationEntity result, boolean isRefresh) {
        if (result.getInfoList() != null && result.getInfoList().size() != 0) {
            // For example, 14 items on page 1 move pageNo to 2 and allow load-more, while 9 items
            // mean this was the last page.
            if (result.getInfoList().size() >= pageSize) {
                pageNo++;
                // Type 0 never pages, even after a full page.
                if (type == 0) {//放弃分页加载
                    mSmartRefresh.setEnableLoadMore(false);
                } else {
                    mSmartRefresh.setEnableLoadMore(true);
                }
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }
            if (isRefresh) {
                fascAdapter.setNewData(result.getInfoList());
                mRecyclerView.scrollToPosition(0);
            } else {
                fascAdapter.addData(result.getInfoList());
            }
        } else {
            if (isRefresh) {
                mMAdapterHelper.noData();
            }
            mSmartRefresh.setEnableLoadMore(false);
        }
    }


    /**
     * Records the info center activity as the previous page before opening the detail screen for
     * this item and type.
     */
    public void jumpToDetail(InfoItemObj1 infoItemObj) {
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(NewMainInfoCenterActivity.class.getName());
        BigNewsDetailActivity.start(getActivity(), type, infoItemObj, true);
    }

    /**
     * An order change reaches every child fragment, and only the one whose type matches it reloads
     * with the new order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsBigOrderChangeChild newsOrderChange) {
        if (getActivity().isFinishing()) return;
        if (type == newsOrderChange.fragmentType) {
            orderTypeNow = newsOrderChange.orderType;
            mSmartRefresh.autoRefresh();
        }
    }

    /**
     * 修改地区监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeAreaEvent(SendMessageEvent.OnChangeAreaSuccessEvent event) {
        // Only fragments that sit inside a parent fragment respond to an area change; they read
        // the new layer and reload.
        Fragment parentFragment = getParentFragment();
        if (getActivity().isFinishing() || parentFragment == null) return;
        layer = NewApplication.instance.getAreaEntity().getLayer();
        mSmartRefresh.autoRefresh();
    }


    @Override
    protected int setLayout() {
        return com.example.com.belviro.R.layout.fragment_new_big_info;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Keeps this fragment's order type in line with its parent's when it becomes visible, and
     * refreshes only if they differ.
     */
    @Override
    public void onSupportVisible() {
        Fragment parentFragment = getParentFragment();
        if (getActivity().isFinishing() || parentFragment == null) return;
        // The parent is expected to be a NewSecondInfoFragment, or this cast fails.
        int orderTypeFather = ((NewSecondInfoFragment) parentFragment).getOrderTypeNow();
        if (orderTypeNow == orderTypeFather) return;
        mSmartRefresh.autoRefresh();
        orderTypeNow = orderTypeFather;
        super.onSupportVisible();
    }

}
