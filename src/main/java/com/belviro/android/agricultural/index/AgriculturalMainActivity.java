/*
 * Shows a home screen made of an ad banner header, a six-column grid list and a cart badge, all
 * for one selected area. A refresh, started on open, by pull, after an address pick or after a
 * location event, calls getListDatas and getBannerDatas; only the list call ends the refresh.
 * currentLayer and areaName hold the selected area; they feed the banner and list requests and the
 * title. They are set from the application's area entity in initViews, from the address picker
 * result, and from RefreshLocation events. Taps on rows, row children, banner slides and title-bar
 * views open other screens, chosen by item type or tag.
 */
package com.belviro.android.agricultural.index;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belviro.android.agricultural.AgricultureWebActivity;
import com.belviro.android.agricultural.GreenbaseWebActivity;
import com.belviro.android.agricultural.brand.BrandActivity;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.common.data.vo.AgriCategoryVo;
import com.belviro.android.agricultural.common.data.vo.AgriTopViewVo;
import com.belviro.android.agricultural.common.data.vo.InformationsBean;
import com.belviro.android.agricultural.common.data.vo.ProductVoteDtosBean;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.agricultural.common.utils.ShopCartUtils;
import com.belviro.android.agricultural.index.adapter.AgriItemDecoration;
import com.belviro.android.agricultural.index.adapter.AgriMainAdapter;
import com.belviro.android.agricultural.intelligent.IntelligentAgriMainActivity;
import com.belviro.android.agricultural.poor.HelpPoorMainActivity;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.RefreshLocation;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.presenter.NewInfoPresenter;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.IntegerResponseListener;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.tradecircle.activity.AgriculturalGoodsMallActivity;
import com.belviro.android.tradecircle.entity.RecommendVo;
import com.belviro.android.widget.BottomBarView;
import com.belviro.base_library.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:农品首页
 */
public class AgriculturalMainActivity extends BaseActivity {

    /**
     * Request code for the address picker started from the title; onActivityResult only handles
     * results that carry this code.
     */
    private static final int REQUSET_CODE = 2;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.example.com.belviro.R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.example.com.belviro.R.id.iv_shopping_cart)
    BottomBarView mShopCart;

    /**
     * Holds the whole grid list: local category tiles first, then the remote items appended after
     * them.
     */
    private AgriMainAdapter mAgriMainAdapter;
    private CommonAdapterHelper mAdapterHelper;
    private Banner mBanner;
    /**
     * The last non-empty banner list, kept so a banner click can look up the tapped slide by
     * position.
     */
    private List<AdvBannerFlatDTO> mBannerDatas;
    /**
     * Area key passed to every banner and list request and to several target screens; it changes
     * only in initViews, onActivityResult and refreshLocationMessage.
     */
    public String currentLayer;
    public String areaName;
    private AreaEntity areaEntity;
    private AgriMainPresenter mAgriMainPresenter;
    /**
     * Parallel arrays read from resources; getListDatas pairs them by index, so both must have at
     * least as many entries as categoryNames.
     */
    private String[] categoryNames;
    private String[] categoryDesc;
    private ShopCartUtils mShopCartUtils;

    public static void start(Context context) {
        Intent intent = new Intent(context, AgriculturalMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.example.com.belviro.R.layout.activity_agricultural_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // The string arrays must be loaded before the first refresh, because getListDatas builds
        // the category tiles from them.
        categoryNames = getResources().getStringArray(com.example.com.belviro.R.array.category_names);
        categoryDesc = getResources().getStringArray(com.example.com.belviro.R.array.category_desc);
        mAgriMainPresenter = new AgriMainPresenter(this);
        mShopCartUtils = new ShopCartUtils(this);
        // All three values come from the application's current area entity, so the screen opens on
        // the area already chosen elsewhere in the app.
        areaName = NewApplication.instance.getAreaEntity().getName();
        currentLayer = NewApplication.instance.getAreaEntity().getLayer();
        areaEntity = NewApplication.instance.getAreaEntity();
        mTvTitle.setText("农品" + areaName);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Created with no data; items only arrive on the first refresh.
        mAgriMainAdapter = new AgriMainAdapter(null);
        // Keeps the banner header visible even when the list is empty and the no-data view is
        // shown.
        mAgriMainAdapter.setHeaderFooterEmpty(true, true);
        // Six spans per row; how many spans each item type takes is not set here.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        mAdapterHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, manager)
                .setAdapter(mAgriMainAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.info_nodata_view)
                .build();
        // The header must exist before initSmartRefresh starts a refresh, since the banner
        // callback writes into mBanner.
        addHeaderView();
        mRecyclerView.addItemDecoration(new AgriItemDecoration());
        initClickLisenter();
        initSmartRefresh();
    }

    private void initClickLisenter() {
        mAgriMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's data at the given position and
                // dispatched by its item type.
                AgriBaseVo agriBaseVo = mAgriMainAdapter.getData().get(position);
                setRvItemClick(agriBaseVo);
            }
        });
        mAgriMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgriBaseVo agriBaseVo = mAgriMainAdapter.getData().get(position);
                // Only two child views react: the more link on a section title and the add-to-cart
                // button on a product row.
                if (view.getId() == com.example.com.belviro.R.id.tv_more) {
                    setClickMoreEvent(agriBaseVo);
                }else if (view.getId() == com.example.com.belviro.R.id.iv_add_shopping_cart) {
                    // The cast holds only if the add-to-cart button appears solely on RowsBean
                    // rows; any other item type here throws ClassCastException.
                    RowsBean rowsBean = (RowsBean) agriBaseVo;
                    mShopCartUtils.initPop(view);
                    mShopCartUtils.addToShopCart(rowsBean.getId());
                }
            }
        });
    }

    /**
     * Description:设置Rv item的点击事件
     * 1:分类 3:投票商品 4:资讯 5:商品
     */
    private void setRvItemClick(AgriBaseVo agriBaseVo) {
        // Item types 1, 3, 4 and 5 are handled; any other type, including section titles, does
        // nothing on a row tap.
        switch (agriBaseVo.getItemType()) {
            case 1:
                setCategoryClickEvent(agriBaseVo);
                break;
            case 4:
                // The information item is copied field by field into the InfoListBean shape that
                // AgricultureWebActivity.jumpAct accepts.
                InformationsBean rowsBean = (InformationsBean) agriBaseVo;
                RecommendVo.InfoListBean infoBean = new RecommendVo.InfoListBean();
                infoBean.setTitle(rowsBean.getTitle());
                infoBean.setSummary(rowsBean.getSummary());
                infoBean.setListSrc(rowsBean.getListSrc());
                infoBean.setInfoUrl(rowsBean.getInfoUrl());
                AgricultureWebActivity.jumpAct(AgriculturalMainActivity.this, 1, infoBean);
                break;
            case 3:
                ProductVoteDtosBean productVoteDtosBean = (ProductVoteDtosBean) agriBaseVo;
                GoodsDetailActivity.start(AgriculturalMainActivity.this, productVoteDtosBean.getId(), 0, "npsc");
                break;
            case 5:
                // Product rows keep their id boxed, so it is unboxed to int for the detail screen.
                GoodsDetailActivity.start(AgriculturalMainActivity.this, ((RowsBean) agriBaseVo).getId().intValue(), 0, "npsc");
                break;
        }
    }

    /**
     * Description:设置查看更多的点击事件
     */
    private void setClickMoreEvent(AgriBaseVo agriBaseVo) {
        // Title rows are told apart by their string resource id; a title with any other id has no
        // more link action.
        switch (((AgriTopViewVo) agriBaseVo).getTagResId()) {
            case com.example.com.belviro.R.string.str_agri_brand_recommod:
                BrandActivity.start(AgriculturalMainActivity.this);
                break;
            case com.example.com.belviro.R.string.str_agri_help_poor:
                HelpPoorMainActivity.start(AgriculturalMainActivity.this);
                break;
            case com.example.com.belviro.R.string.str_agri_to_distance:
                ToDistanceActivity.start(AgriculturalMainActivity.this,currentLayer);
                break;
        }
    }

    /**
     * Description:设置Category item的点击事件
     */
    private void setCategoryClickEvent(AgriBaseVo agriBaseVo) {
        AgriCategoryVo agriCategoryVo = (AgriCategoryVo) agriBaseVo;
        // Category type values 0 to 5 each open one screen; an unknown type does nothing.
        switch (agriCategoryVo.getType()) {
            case 0:
                BrandActivity.start(AgriculturalMainActivity.this);
                break;
            case 3:
                HelpPoorMainActivity.start(AgriculturalMainActivity.this);
                break;
            case 5:
                IntelligentAgriMainActivity.start(AgriculturalMainActivity.this,currentLayer);
                break;
            case 2:
                GreenbaseWebActivity.start(AgriculturalMainActivity.this);
                break;
            case 4:
                AgricultureWebActivity.jumpAct(AgriculturalMainActivity.this, 3, null);
                break;
            case 1:
                AgriculturalGoodsMallActivity.start(AgriculturalMainActivity.this);
                break;
        }
    }

    /**
     * Description:初始化SmartRefresh
     */
    private void initSmartRefresh() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both loads run in parallel; only the list callback calls finishRefresh, so a
                // slow or failed banner load never holds the spinner.
                getListDatas();
                getBannerDatas();
            }
        });
        mSmartRefresh.setEnableLoadMore(false);//禁止上拉加载
        // Starts the first load 200 ms after setup instead of waiting for a pull.
        mSmartRefresh.autoRefresh(200);
    }

    /**
     * Description:添加headerView
     */
    private void addHeaderView() {
        View headerView = View.inflate(this, com.example.com.belviro.R.layout.banner_agri_categories_layout, null);
        mAgriMainAdapter.addHeaderView(headerView);
        mBanner = headerView.findViewById(com.example.com.belviro.R.id.banner);
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        // The height is about two fifths of the screen width, plus the remainder of that division.
        // For a 1080 px screen, ret is 2160, giving 432 + 0 = 432 px; for 1081 px, ret is 2162,
        // giving 432 + 2 = 434 px.
        int ret = ScreenUtils.getScreenWidth(this) * 2;
        params.height = ret / 5 + ret % 5;
        mBanner.setLayoutParams(params);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is the AdvBannerFlatDTO itself, so the loader casts the path
                // back and loads its image, with the same placeholder for loading and error.
                ImageUtils.loadImg(context, imageView, ((AdvBannerFlatDTO) path).getAdImage(), com.example.com.belviro.R.mipmap.img_banner_loading, com.example.com.belviro.R.mipmap.img_banner_loading);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes mBannerDatas, which is set together with the banner images, so
                // both lists match.
                AdvBannerFlatDTO advBannerFlatDTO = mBannerDatas.get(position);
                // The ad click is reported before the link is opened.
                NewInfoPresenter.adClick(advBannerFlatDTO.getDisplayId(), advBannerFlatDTO.getAdId(), advBannerFlatDTO.getAdType());
                SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(AgriculturalMainActivity.this, advBannerFlatDTO.getClickUrl(), true);
            }
        });
    }

    /**
     * Description:获取轮播图的数据源
     */
    private void getBannerDatas() {
        AgriMainPresenter.getBannerDatas(currentLayer, "8", new ListResponseListener<AdvBannerFlatDTO>() {
            @Override
            public void onSuccess(List<AdvBannerFlatDTO> result) {
                // An empty result keeps the previous images and mBannerDatas instead of clearing
                // the banner.
                if (result.isEmpty()) {
                    return;
                }
                mBannerDatas = result;
                mBanner.setImages(result);
                mBanner.start();
            }

            @Override
            public void onFail(Object object) {
                // The failure object is expected to be a String message; the cast throws if it is
                // anything else.
                ToastTools.show((String) object);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Only the cart badge is loaded here; list and banner data come from the auto refresh set
        // up in initSmartRefresh.
        setShopCartCount();
    }

    private void setShopCartCount() {
        // Logged-out users get no count request, so the badge keeps whatever value it had.
        if (!NewApplication.instance.isLogin()) return;
        ShopCartUtils.getGoodsCounts(new IntegerResponseListener() {
            @Override
            public void onSuccess(Integer result) {
                setCartCount(result);
            }

            @Override
            public void onFail(Object object) {
                // A failed count request shows zero rather than a stale count.
                setCartCount(0);
            }
        });
    }

    private void setCartCount(Integer result) {
        // Guards the async callback from updating a view on an activity that is closing.
        if (isFinishing()) return;
        // A null count is shown as 0.
        mShopCart.setMessageCount(result == null ? 0 : result);
    }

    private void getListDatas() {
        List<AgriBaseVo> categories = new ArrayList<>();
        // Tile i takes name i and description i, and its index i is passed as the third
        // constructor argument.
        for (int i = 0; i < categoryNames.length; i++) {
            AgriCategoryVo categoryVo = new AgriCategoryVo(categoryNames[i], categoryDesc[i], i);
            categories.add(categoryVo);
        }
        // setNewData replaces the whole list, so each refresh starts from the category tiles
        // alone; the remote items are then appended below them.
        mAgriMainAdapter.setNewData(categories);
        AgriMainPresenter.getBrandAndPoor(currentLayer, 1, 5, "home", new ListResponseListener<AgriBaseVo>() {
            @Override
            public void onSuccess(List<AgriBaseVo> result) {
                // Ends the refresh before appending, so the spinner closes on success even for an
                // empty result.
                mSmartRefresh.finishRefresh(true);
                mAgriMainAdapter.addData(result);
            }

            @Override
            public void onFail(Object object) {
                // On failure the list keeps only the category tiles.
                mSmartRefresh.finishRefresh(false);
                ToastTools.show((String) object);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_title, com.example.com.belviro.R.id.iv_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                //地址选择
                MallChangeAddressActivity.startForResultNotMall(this, REQUSET_CODE);
                break;
            case com.example.com.belviro.R.id.iv_shopping_cart:
                jumpToCart();
                break;
        }
    }

    private void jumpToCart() {
        // The cart needs a login; a logged-out user is sent to the login screen instead.
        if (!NewApplication.instance.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        MainMarketActivity.startToCart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes leave the area unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUSET_CODE) {
                // The picker returns the display name, the layer key and the full AreaEntity under
                // these extra keys.
                areaName = data.getStringExtra("lastName");
                currentLayer = data.getStringExtra("addressUrl");
                mTvTitle.setText("农品" + areaName);
                areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                // Pushes the picked area to the rest of the app before reloading this screen with
                // it.
                ChangeAllArea.changAll(areaEntity,EnumLocationStatus.MANUALMANUAL);
                if (mSmartRefresh != null) {
                    // Reloads list and banner for the new layer.
                    mSmartRefresh.autoRefresh(200);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play runs only while the screen is visible and is stopped again in onStop.
        mBanner.startAutoPlay();
        // Only the title is refreshed from the application's area here; currentLayer is left
        // unchanged.
        areaName = NewApplication.instance.getAreaEntity().getName();
        mTvTitle.setText("农品" + areaName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocationMessage(RefreshLocation event) {
        // The sticky event is removed first, so it is not delivered again to this or later
        // subscribers.
        EventBusUtils.getInstance().removeStickyEvent(event);
        if (isFinishing()) return;
        AreaEntity area = NewApplication.instance.getAreaEntity();
        boolean layerChanged = false;
        // TextUtils.equals treats two nulls as equal, so the layer only counts as changed when the
        // application's value differs from currentLayer.
        if (area != null && !TextUtils.equals(currentLayer, area.getLayer())) {
            layerChanged = true;
            currentLayer = area.getLayer();
            areaName = area.getName();
            mTvTitle.setText("农品" + areaName);
        }
        // The reload is triggered when the layer changed or while a refresh is already running.
        if (layerChanged || mSmartRefresh.isRefreshing()) {
            mSmartRefresh.autoRefresh(200);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartUpdateEvent(EBCommEvent.UpdateShopCartEvent event) {
        if (isFinishing()) return;
        // The count is fetched again from the server, not changed locally from the event.
        setShopCartCount();
    }
}
