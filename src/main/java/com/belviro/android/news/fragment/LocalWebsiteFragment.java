/*
 * Shows a paged list of local websites, each followed by up to two of its news items, inside a
 * pull-to-refresh layout, with an optional banner and area header on top. The list is first filled
 * from a cache saved per page type, and then the page reloads from the network. Each refresh
 * resets paging, fetches the first page and the banner, and saves that first page back to the
 * cache. Loading more appends the next page. Event-bus messages and refreshList trigger a new
 * refresh, and refreshList can also change the area layer used by both requests.
 */
package com.belviro.android.news.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.hmt.activity.ChciDetailActivity;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.LocalWebsiteAdapter;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteLevel;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteMoreView;
import com.belviro.android.news.entity.localwebsite.LocalWebsiteNewsLevel;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Arguments are read in onCreate, and the base class then calls initview to build the views and
 * onLazyInitView to start loading, so the request fields are set before any request is made.
 */
public class LocalWebsiteFragment extends BaseFragment {

    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        // The layout must contain the smart_refresh and recyclerView ids bound below.
        return R.layout.fragment_new_info;
    }

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * 轮播图
     */
    private Banner mBanner;
    /**
     * Filled by the banner request; its indexes match the banner positions passed to the click
     * listener.
     */
    private List<AdvBannerFlatDTO> mBannerDatas;

    private LocalWebsiteAdapter mInfoListAdapter;

    private CommonAdapterHelper mAdapterHelper;
    /**
     * Read from the "pageType" argument; it keys the cache, selects the area header, and filters
     * HelpPoorRefreshEvent.
     */
    private int type;
    private int modelType;
    /**
     * A page that returns at least this many sites is taken to mean more pages may follow.
     */
    private int pageSize = 15;//设置分页大小
    /**
     * Next page to request; reset to 1 on refresh and advanced by setListData after each full
     * page.
     */
    private int pageNo = 1;
    /**
     * Taken from the application's current area when the fragment is constructed; refreshList
     * replaces it, and both the list and banner requests send it.
     */
    public String layer = NewApplication.instance.getAreaEntity().getLayer();//区域id
    private NewInfoPresenter mNewInfoPresenter;
    private PopupWindow mReportPop;
    /**
     * The "InfoMarked" preferences are shared with the adapter and hold read marks keyed by news
     * id.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Null unless the top-line header was inflated, so callers check it first.
     */
    public TextView mTvNewsHeadArea;//顶部区域tv
    /**
     * Bundle.getInt returns 0 for a missing key, so the factory without an order type sets this to
     * 0 rather than 3.
     */
    private int orderTypeNow = 3;
    private boolean isNeedHead = true;
    private boolean isNeedTopLine = true;

    public static LocalWebsiteFragment newInstance(int modelType, int type, int orderTypeNow) {
        LocalWebsiteFragment fragment = new LocalWebsiteFragment();
        Bundle args = new Bundle();
        // The page type is stored under "pageType" but kept in the field named type.
        args.putInt("pageType", type);
        args.putInt("modelType", modelType);
        args.putInt("orderTypeNow", orderTypeNow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no order type; onCreate therefore reads 0 for it.
     */
    public static LocalWebsiteFragment newInstance(int modelType, int type, boolean isNeedTopLine) {
        LocalWebsiteFragment fragment = new LocalWebsiteFragment();
        Bundle args = new Bundle();
        args.putInt("pageType", type);
        args.putInt("modelType", modelType);
        args.putBoolean("isNeedTopLine", isNeedTopLine);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("pageType");
            modelType = getArguments().getInt("modelType");
            // Defaults to true so that the first factory, which doesn't store this key, still
            // shows the top line.
            isNeedTopLine = getArguments().getBoolean("isNeedTopLine", true);
            orderTypeNow = getArguments().getInt("orderTypeNow");
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Cached sites are shown at once so the list isn't empty while the network refresh runs.
        List<LocalWebsiteLevel> localWebsitenews = GloableVarShareprefrence.getLocalWebsite(type);
        if(localWebsitenews != null){
            // This can advance pageNo, but the auto refresh below resets it to 1 before
            // requesting.
            setListData(localWebsitenews,true);
        }
        // Fires the refresh listener after 200 ms with the loading animation, so
        // getInfoListData(true) and initTopBanner both run.
        mSmartRefresh.autoRefresh(200); // 自动刷新 (带加载动画)，延时200毫秒执行
    }

    @Override
    public void initview() {
        // Must run first because the adapter built in initRecyclerView needs sharedPreferences.
        initBase();
        initRecyclerView();
        initSmartRefresh();
        // When modelType is 115 no banner or top line is added, and initTopBanner and
        // addFooterView also return early.
        if (modelType != 115) {
            addHeaderView();
        }
    }

    /**
     * 初始化基本对象
     */
    private void initBase() {
        mNewInfoPresenter = new NewInfoPresenter();
        sharedPreferences = getActivity().getSharedPreferences("InfoMarked", Activity.MODE_PRIVATE);
    }

    @Override
    public boolean useEventBus() {
        // Needed for the two Subscribe methods below to receive events.
        return true;
    }

    /**
     * init RecyclerView
     */
    private void initRecyclerView() {
        // Software rendering is applied to the whole list.
        mRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mRecyclerView.setBackgroundColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        mInfoListAdapter = new LocalWebsiteAdapter(sharedPreferences);
        //数据为空时仍显示头部和底部
        mInfoListAdapter.setHeaderFooterEmpty(true, true);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        //使用CommonAdapterHelper 来处理空布局，错误布局的显示
        mAdapterHelper = new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, lm)
                .setBindToRecyclerView(true)
                .setAdapter(mInfoListAdapter)
                .setNoDataView(R.layout.info_nodata_view)
                .build();

        mRecyclerView.setNestedScrollingEnabled(true);
        // A change duration of 0 stops item updates from cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);


        mInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item types follow the entities built in setListData: 0 is a site, 1 and 2 are
                // news items, and 3 is the more row.
                MultiItemEntity listItem = (MultiItemEntity) adapter.getData().get(position);
                switch (listItem.getItemType()) {
                    case 0:
                        LocalWebsiteLevel circleItem = (LocalWebsiteLevel) listItem;
                        // Opening a site uses its URL, from which startMyCloudActivity takes the
                        // first host label.
                        startMyCloudActivity(circleItem.getSiteUrl());
                        break;
                    case 1:
                    case 2:
                        LocalWebsiteNewsLevel localWebsiteNewsLevel = (LocalWebsiteNewsLevel) listItem;
                        // Greys the clicked row before leaving, so it already looks read when the
                        // user comes back.
                        setAleradyRead(view, localWebsiteNewsLevel);
                        jumpToItemDetail(localWebsiteNewsLevel);
                        break;
                    case 3:
                        ToastTools.showShort("查看更多");
                        break;
                }
            }
        });
        mInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_website_share:
                        // The share button only appears on site rows, so the item is cast to
                        // LocalWebsiteLevel.
                        shareItem(view, (LocalWebsiteLevel) adapter.getData().get(position));
                        break;
                }
            }
        });
    }

    private void startMyCloudActivity(String url) {
        String cloudName;
        if (url.startsWith("http://") || url.startsWith("https://")){
            String[] urls = url.split("//");
            String sun = urls[1];
            String[] names = sun.split("\\.");
            cloudName = names[0];
        }else {
            String[] names = url.split("\\.");
            cloudName = names[0];
        }
        // Finishes an open instance first, so only one copy is on the back stack.
        if (MyCloudActivity.myCloudActivity != null){
            MyCloudActivity.myCloudActivity.finish();
        }
        MyCloudActivity.startFromNews(getActivity(), cloudName);
    }

    /**
     * 显示举报弹出框
     *
     * @param advertisement
     */
    private void showReportDialog(View view, final InfoItemObj1.AdDisplay advertisement) {
        View reportView = View.inflate(getActivity(), R.layout.dialog_report, null);
        // Both buttons below only dismiss this popup; the advertisement parameter isn't read.
        mReportPop = PopupWindowUtils.popupWindowLoaction(view, reportView, getActivity(), Gravity.BOTTOM);
        reportView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportPop != null && mReportPop.isShowing()) {
                    mReportPop.dismiss();
                }
            }
        });
        reportView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReportPop != null && mReportPop.isShowing()) {
                    mReportPop.dismiss();
                }
            }
        });
    }

    private void initSmartRefresh() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh runs through RxTaskUtils and reloads both the first list page and
                // the banner.
                RxTaskUtils.sendAnsyc(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getInfoListData(true);
                        initTopBanner();
                    }
                });
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more call is delayed 200 ms and requests the next page without clearing
                // the list.
                RxTaskUtils.delayAsync(200, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getInfoListData(false);
                    }
                });
            }
        });
        mSmartRefresh.setEnableLoadMore(true);
        // Automatic loading is off, so a page loads only when the user pulls up.
        mSmartRefresh.setEnableAutoLoadMore(false);
    }

    /**
     * 设置已读状态 ，ui与本地缓存同时变化
     *
     * @param view
     */
    private void setAleradyRead(View view, LocalWebsiteNewsLevel localWebsiteNewsLevel) {
        if (localWebsiteNewsLevel == null) {
            return;
        }
        // The ids assume the clicked view is a news row layout; the three labels turn grey
        // whatever the modelType.
        TextView tvtitle = (TextView) view.findViewById(R.id.tv_news_title);
        TextView tvtime = (TextView) view.findViewById(R.id.tv_news_relase_time);
        TextView tvpageviews = (TextView) view.findViewById(R.id.tv_news_pageviews);
        tvtitle.setTextColor(Color.GRAY);
        tvtime.setTextColor(Color.GRAY);
        tvpageviews.setTextColor(Color.GRAY);
        Integer pageviews = -1;
        // A read mark is saved only when modelType is 111, keyed by the news id as a string;
        // commit writes synchronously.
        if (modelType == 111) {
            pageviews = localWebsiteNewsLevel.getId();
            boolean isRead = sharedPreferences.getBoolean("" + pageviews, false);
            if (!isRead) {
                sharedPreferences.edit().putBoolean("" + pageviews, true).commit();
            }
            return;
        }
        return;
    }

    //进入详情逻辑
    public void jumpToItemDetail(LocalWebsiteNewsLevel localWebsiteNewsLevel) {
        String url;
        url = localWebsiteNewsLevel.getInfoUrl();
        // The detail screen gets the item's space layer along with its URL.
        ChciDetailActivity.startForSplit(getActivity(), localWebsiteNewsLevel.getSpacelayer(), url);
    }

    /**
     * 分享站点的方法
     */
    private void shareItem(View view, LocalWebsiteLevel level) {
        NewShareTools.newInstance(createShareModel(level),
                LocalWebsiteFragment.this, getActivity());
    }

    private ShareTools.ShareUrlModel createShareModel(LocalWebsiteLevel item) {
        String title = item.getSiteName();
        String requestUrl = item.getSiteUrl();
        String imgUrl = item.getImageUrl();
        imgUrl = getImgUrl(imgUrl);
        String topic = "";
        // This local string shadows the int field type, and the constant is what goes into the
        // share model.
        String type = "NEWS";
        String fun = "share";
        return new ShareTools.ShareUrlModel(title, requestUrl, imgUrl, topic, type, fun);
    }

    private String getImgUrl(String imgUrl) {
        if (imgUrl == null || "".equals(imgUrl.trim())) {
            imgUrl = "http://img.example/images/logo.gif";
        } else if (!imgUrl.startsWith("http://")) {
            if (!imgUrl.startsWith("https://")) {
                imgUrl = MyApplication.CHCI_IMAGE + imgUrl;
            }
        }
        return imgUrl;
    }

    /**
     * 设置是否需要添加头布局
     *
     * @param isNeed
     */
    public void setNeedHead(boolean isNeed) {
        isNeedHead = isNeed;
    }


    //头部banner+top新闻 （banner与top新闻配置）
    private void addHeaderView() {
        if (isNeedHead) {//新闻头部第一个banner

            // If isNeedHead is false, mBanner stays null and initTopBanner's results are dropped.
            View infoListHeadView = View.inflate(getActivity(), R.layout.banner_agri_categories_layout, null);
            mBanner = (Banner) infoListHeadView.findViewById(R.id.banner);
            ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
            int width = ScreenUtils.getScreenWidth(getActivity());
            // The height is two fifths of the screen width plus the remainder of 2·width divided
            // by 5. For example, a width of 1080 gives 432 + 0 = 432, and 1081 gives 432 + 2 =
            // 434.
            layoutParams.height = width * 2 / 5 + width * 2 % 5;
            mBanner.setLayoutParams(layoutParams);
            mBanner.setIndicatorGravity(BannerConfig.CENTER);
            mBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The images passed to setImages are the DTOs themselves, so each path is cast
                    // back to read its ad image.
                    AdvBannerFlatDTO advBannerFlatDTO = (AdvBannerFlatDTO) path;
                    ImageUtils.loadImg(context, imageView, advBannerFlatDTO.getAdImage(), R.mipmap.img_banner_loading,
                            R.mipmap.img_banner_loading);
                }
            });
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    AdvBannerFlatDTO advBannerFlatDTO = mBannerDatas.get(position);
                    if (advBannerFlatDTO != null) {
                        // The click is reported before the ad's link is opened.
                        NewInfoPresenter.adClick(advBannerFlatDTO.getDisplayId(), advBannerFlatDTO.getAdId(), advBannerFlatDTO.getAdType());
                        // 进入详情页
                        SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(getActivity(), advBannerFlatDTO.getClickUrl(), true);
                    }
                }
            });

            // The banner is added at header index 1 and the area line at index 2, which keeps the
            // banner above the area line.
            mInfoListAdapter.addHeaderView(infoListHeadView, 1);
        }
        if (isNeedTopLine) {
            // Only page type 0 gets the area line; for the others mTvNewsHeadArea stays null.
            if (type == 0) {
                View top1View = View.inflate(getActivity(), R.layout.news_center_top1, null);
                mTvNewsHeadArea = (TextView) top1View.findViewById(R.id.tv_area);
                mInfoListAdapter.addHeaderView(top1View, 2);

                String areaName = NewApplication.instance.getAreaEntity().getName();
                mTvNewsHeadArea.setText(areaName);
            }
        }
    }

    //底部广告点击逻辑
    private View.OnClickListener footerClickLisenter = new View.OnClickListener() {
        // Each footer entry switches to a different platform key; other ids are ignored.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ly_info_mall:
                    PlatFormChange.changePlatForm(getActivity(), "MALL");//商城
                    break;
                case R.id.ly_info_shopping:
                    PlatFormChange.changePlatForm(getActivity(), "SHOPPING");
                    break;
                case R.id.ly_info_hmt:
                    PlatFormChange.changePlatForm(getActivity(), "CLOUDY_SPEAKING");
                    break;
                case R.id.ly_info_terminal:
                    PlatFormChange.changePlatForm(getActivity(), "CHCI");
                    break;
                case R.id.ly_info_profession:
                    PlatFormChange.changePlatForm(getActivity(), "TRADE");
                    break;
            }
        }
    };

    //底脚添加广告
    private void addFooterView() {
        // Called after every response, so it returns early when the fragment has no activity to
        // inflate from.
        if (modelType == 115) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        View infoListFootView = View.inflate(getActivity(), R.layout.news_info_foot_item, null);
        infoListFootView.findViewById(R.id.ly_info_mall).setOnClickListener(footerClickLisenter);
        infoListFootView.findViewById(R.id.ly_info_shopping).setOnClickListener(footerClickLisenter);
        infoListFootView.findViewById(R.id.ly_info_hmt).setOnClickListener(footerClickLisenter);
        infoListFootView.findViewById(R.id.ly_info_terminal).setOnClickListener(footerClickLisenter);
        infoListFootView.findViewById(R.id.ly_info_profession).setOnClickListener(footerClickLisenter);
        // setFooterView is used rather than an add call, and it runs after every response.
        mInfoListAdapter.setFooterView(infoListFootView);
    }


    /**
     * 获取资讯列表
     *
     * @param isRefresh
     */
    private void getInfoListData(final boolean isRefresh) {
        // A refresh always requests page 1; a load more uses the pageNo that the last full page
        // left behind.
        if (isRefresh) {
            pageNo = 1;
        }

        mNewInfoPresenter.getLocalWebsite(pageNo, pageSize, layer,
                new ListResponseListener<LocalWebsiteLevel>() {
                    @Override
                    public void onSuccess(List<LocalWebsiteLevel> result) {
                        mSmartRefresh.finishRefresh(true);
                        mSmartRefresh.finishLoadMore(true);
                        // pageNo is checked before setListData advances it, so only first-page
                        // results are cached, under this page type.
                        if (isRefresh || pageNo == 1){
                            GloableVarShareprefrence.saveLocalWebsite(result, type);
                        }
                        setListData(result, isRefresh);
                        addFooterView();
                    }

                    @Override
                    public void onFail(Object object) {
                        mSmartRefresh.finishRefresh(false);
                        mSmartRefresh.finishLoadMore(false);
                        // The failure object is cast to String to show as a toast.
                        ToastTools.showShort((String) object);
                        //第一次加载的时候没有获取到数据设置无网络提示图片
                        if (isRefresh && mInfoListAdapter.getData().size() == 0) {
                            mAdapterHelper.noData();
                        }
                        addFooterView();
                    }
                });
    }

    /**
     * Flattens the sites into adapter rows and pages them: a full page of 15 or more advances
     * pageNo and keeps load more on, and a shorter page turns it off.
     */
    private void setListData(List<LocalWebsiteLevel> result, boolean isRefresh) {
        if (result != null && result.size() != 0) {
            if (result.size() >= pageSize) {
                pageNo++;
                mSmartRefresh.setEnableLoadMore(true);
            } else {
                mSmartRefresh.setEnableLoadMore(false);
            }

            List<MultiItemEntity> res = new ArrayList<>();
            LocalWebsiteLevel item;
            List<LocalWebsiteNewsLevel> localWebsiteNewsLevels;
            for (int i = 0; i < result.size(); i++){
                item = result.get(i);
                // Each site row is added even when it has no news.
                localWebsiteNewsLevels = item.getInfoList();
                res.add(item);
                if (localWebsiteNewsLevels == null || localWebsiteNewsLevels.size() <= 0)continue;
                // 前两条直接展示，其余收进子项
                for (int j = 0; j < localWebsiteNewsLevels.size(); j++){
                    LocalWebsiteNewsLevel localWebsiteNewsLevel = localWebsiteNewsLevels.get(j);
                    if (j < 2){
                        res.add(localWebsiteNewsLevels.get(j));
                    }else {
                        item.addSubItem(localWebsiteNewsLevel);
                    }
                }

                if (item.getSubItems() == null || item.getSubItems().size() <= 0){
                    continue;
                }

                LocalWebsiteMoreView localWebsiteMoreView = new LocalWebsiteMoreView();
                // The more row keeps a reference to its site so the hidden sub items can be
                // reached from it.
                localWebsiteMoreView.setSuperItem(item);
                res.add(localWebsiteMoreView);
            }

            if (isRefresh) {
                // 第一页数据刷新
                mInfoListAdapter.setNewData(res);
                mRecyclerView.scrollToPosition(0);
            } else {
                // 更新刷新
                mInfoListAdapter.addData(res);
            }
        } else {
            // An empty refresh shows the no-data view, but an empty load more leaves the list as
            // it is; both turn load more off.
            if (isRefresh) {
                mAdapterHelper.noData();
            }
            mSmartRefresh.setEnableLoadMore(false);
        }
    }

    /**
     * 加载顶部轮播图数据
     */
    private void initTopBanner() {
        if (modelType == 115) {
            return;
        }

        //获取轮播图数据
        AgriMainPresenter.getBannerDatas(layer, "9", new ListResponseListener<AdvBannerFlatDTO>() {
            @Override
            public void onSuccess(List<AdvBannerFlatDTO> result) {
                // An empty result, or a fragment built without a banner, leaves the current banner
                // unchanged.
                if (result.isEmpty() || mBanner == null) {
                    return;
                }
                mBannerDatas = result;
                mBanner.setImages(result);
                mBanner.start();
            }

            @Override
            public void onFail(Object object) {
                // The failure object is cast to String like the list request.
                ToastTools.show((String) object);
            }
        });
    }


    /**
     * 切换排序
     *
     * @param newsOrderChange
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsOrderChange newsOrderChange) {
        // The new order type is only stored; getInfoListData doesn't send it.
        orderTypeNow = newsOrderChange.orderType;
        mSmartRefresh.autoRefresh();
    }

    /**
     * 对口帮扶刷新
     *
     * @param refreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelpPoorRefresh(EBCommEvent.HelpPoorRefreshEvent refreshEvent) {
        // The event is ignored if the activity is finishing, if this fragment isn't visible, or if
        // it belongs to a different page type.
        if (getActivity().isFinishing()) {
            return;
        }
        if (!isSupportVisible()) {
            return;
        }
        if (refreshEvent.fragmentType != type) {
            return;
        }

        mSmartRefresh.autoRefresh();
    }

    public void refreshList(String spaceLayer, String spaceName) {
        // The new layer is used by both the list and banner requests of the next refresh.
        layer = spaceLayer;

        if (mTvNewsHeadArea != null) {
            mTvNewsHeadArea.setText(spaceName);
        }

        // May be called before views are bound, so both views are checked for null.
        if (mSmartRefresh != null){
            mSmartRefresh.autoRefresh();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any video that is playing when the page is paused.
        JCVideoPlayer.releaseAllVideos();
    }


}
