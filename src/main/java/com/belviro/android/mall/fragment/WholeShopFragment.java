/*
 * Shows one store's goods as a horizontal category strip above a vertically paged commodity list,
 * with the store notice text arriving through EventBus. newInstance packs the store id, the split
 * flag and a coupon id into arguments, and onCreate reads them back. initview wires both lists,
 * and initData loads the categories and the first commodity page. A single CommodityParameter
 * holds store, category, coupon and page number. Category clicks, load-more and failures adjust it
 * before getCommodity sends it, so a reply for page 1 replaces the list and later pages are
 * appended.
 */
package com.belviro.android.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.belviro.android.mall.adapter.CommodityAdapter;
import com.belviro.android.mall.adapter.ShopCateAdapter;
import com.belviro.android.mall.adapter.ShopCouponItemDecoration;
import com.belviro.android.mall.entity.CommodityParameter;
import com.belviro.android.mall.entity.CommodityVo;
import com.belviro.android.mall.entity.ShopCateVo;
import com.belviro.android.mall.entity.ShopNoticeEvent;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WholeShopFragment extends BaseFragment {

    public static final String STOREID = "storeId";
    public static final String COUPON_ID = "couponId";

    @BindView(R.id.whole_smart_refresh)
    SmartRefreshLayout cSmartRefresh;
    @BindView(R.id.whole_recyclerView)
    RecyclerView commodityRecyclerView;
    @BindView(R.id.whole_recyclerView_cate)
    RecyclerView wholeRecyclerViewCate;
    @BindView(R.id.whole_notice)
    TextView wholeNotice;
    @BindView(R.id.whole_ll_notice)
    LinearLayout whoLlNotice;
    private ShopCateAdapter shopCateAdapter;
    private CommodityAdapter commodityAdapter;
    /**
     * Shared query state for getCommodity; its pageNo decides whether a reply replaces or extends
     * the list.
     */
    private CommodityParameter parameter;
    private String storeId;
    private boolean mIsJoinSplit = false;
    /**
     * Coupon id from the arguments, 0 when absent, copied into parameter in initview.
     */
    private int mCouponId;

    public WholeShopFragment() {
    }

    /**
     * storeId must be a numeric string, since item clicks parse it with Integer.valueOf.
     */
    public static WholeShopFragment newInstance(String storeId, boolean isJoinSplit, int couponId) {
        WholeShopFragment fragment = new WholeShopFragment();
        Bundle args = new Bundle();
        args.putBoolean("isJoinSplit", isJoinSplit);
        args.putString(STOREID, storeId);
        args.putInt(COUPON_ID, couponId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storeId = getArguments().getString(STOREID);
            mIsJoinSplit = getArguments().getBoolean("isJoinSplit");
            mCouponId = getArguments().getInt(COUPON_ID, 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initview() {
        // The coupon id is set only here; initData and the click handlers change page, category
        // and store.
        parameter = new CommodityParameter();
        parameter.setCouponId(mCouponId);
        initCate();
        initCommdity();
    }

    private void initCommdity() {
        cSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting; onFail steps it back if that
                // request fails.
                int pageNo = parameter.getPageNo();
                parameter.setPageNo(pageNo + 1);
                getCommodity();
            }
        });
        cSmartRefresh.setEnableAutoLoadMore(false);
        cSmartRefresh.setEnableRefresh(false);
        cSmartRefresh.setEnableLoadMore(true);
        // Auto load-more ends up enabled, since this later call overrides the false set above.
        cSmartRefresh.setEnableAutoLoadMore(true);

        commodityAdapter = new CommodityAdapter(null);
        commodityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commodityRecyclerView.setAdapter(commodityAdapter);

        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 500 ms of the previous one are ignored, so the detail page opens
                // once.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                CommodityVo commodityVo = commodityAdapter.getData().get(position);
                // Integer.valueOf throws NumberFormatException if storeId is not numeric.
                ShopPersenter.startDoodsDetail(getContext(), commodityVo.getProId(), Integer.valueOf(storeId), mIsJoinSplit);
            }
        });

    }

    private void initCate() {
        shopCateAdapter = new ShopCateAdapter(null, getContext());
        wholeRecyclerViewCate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        wholeRecyclerViewCate.addItemDecoration(new ShopCouponItemDecoration(15));
        wholeRecyclerViewCate.setAdapter(shopCateAdapter);
        shopCateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                // A category change scrolls to the top, marks the chosen tab and restarts paging
                // at page 1 for that category id.
                commodityRecyclerView.scrollToPosition(0);
                ShopCateVo shopCateVo = shopCateAdapter.getData().get(position);
                shopCateAdapter.setSelectPostion(position);
                shopCateAdapter.notifyDataSetChanged();

                parameter.setPageNo(1);
                parameter.setCateId(shopCateVo.getId());
                getCommodity();
            }
        });
    }

    @Override
    public void initData() {
        // Category 0 matches the id of the prepended 全部 (all) tab, so the first load and that tab
        // query the same thing.
        parameter.setCateId(0);
        parameter.setPageNo(1);
        parameter.setStoreId(storeId);
        getShopCate();
        getCommodity();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_whole_layout;
    }

    public void getShopCate() {
        ShopPersenter.getStoreCate(storeId, new BeanResponseListener<List<ShopCateVo>>() {
            @Override
            public void onSuccess(List<ShopCateVo> object) {
                // With no categories the strip stays empty and no all-goods tab is added.
                if (object == null || object.isEmpty()) {
                    return;
                }
                ShopCateVo shopCateVo = new ShopCateVo();
                shopCateVo.setId(0);
                shopCateVo.setName("全部");
                shopCateVo.setStoreId(storeId);

                // A synthetic tab with id 0 is put first; choosing it sets cateId 0, as initData
                // does.
                object.add(0, shopCateVo);
                shopCateAdapter.setNewData(object);
            }

            @Override
            public void onFail(Object object) {
                // The failure object is cast to String, so it must carry the error message.
                ToastTools.show(getContext(), (String) object);
            }
        });
    }

    private View emptyView() {
        return View.inflate(getContext(), R.layout.commodity_empty_layout, null);
    }

    public void getCommodity() {
        ShopPersenter.getCommodity(parameter, new BeanResponseListener<List<CommodityVo>>() {
            @Override
            public void onSuccess(List<CommodityVo> result) {
                // Both finish calls run on every reply, ending whichever animation is active.
                cSmartRefresh.finishRefresh(true);
                cSmartRefresh.finishLoadMore(true);
                int pageNo = parameter.getPageNo();
                // An empty reply on page 1 shows the empty view; on a later page it only stops
                // further loading.
                if (result == null || result.isEmpty()) {
                    //是第一次就展示空页面
                    if (pageNo == 1) {
                        commodityAdapter.setNewData(null);
                        commodityAdapter.setEmptyView(emptyView());
                    }
                    //当前不可以加载更多
                    cSmartRefresh.setEnableLoadMore(false);
                    return;
                }
                // Fewer than 15 rows is read as the last page: a reply of 15 rows keeps load-more
                // on, while 9 rows turns it off.
                if (result.size() >= 15) {
                    cSmartRefresh.setEnableLoadMore(true);
                } else {
                    cSmartRefresh.setEnableLoadMore(false);
                }

                // Page 1 replaces the adapter data, as after a category change; later pages append
                // to it.
                if (pageNo == 1) {
                    commodityAdapter.setNewData(result);
                } else {
                    commodityAdapter.addData(result);
                }

            }

            @Override
            public void onFail(Object object) {
                // A reply that arrives after the activity is gone or finishing is dropped before
                // any view is touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                cSmartRefresh.finishRefresh(false);
                cSmartRefresh.finishLoadMore(false);
                int pageNo = parameter.getPageNo();
                // Undoes the page increment from load-more so a retry asks for the same page; page
                // 1 stays at 1.
                if (pageNo > 1) {
                    parameter.setPageNo(pageNo - 1);
                }
                ToastUtils.showShort((String) object);
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the notice TextView can be set
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNotice(ShopNoticeEvent shopNoticeEvent){
        wholeNotice.setText(shopNoticeEvent.notice);

    }

}
