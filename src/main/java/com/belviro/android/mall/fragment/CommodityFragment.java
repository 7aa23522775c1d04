/*
 * Shows one store's commodities in a vertically scrolling list that pages in more items as the
 * user reaches the end. newInstance packs the store id, column and group-buying flag into
 * arguments, and onCreate reads them back. initview creates the shared request parameter and wires
 * load-more and item clicks; initData, which relies on that parameter existing, asks for page 1.
 * getCommodity sends the parameter through ShopPersenter. A first-page reply replaces the list and
 * a later page is appended. A failed later page lowers the page number again so the next attempt
 * asks for the same page.
 */
package com.belviro.android.mall.fragment;

import android.os.Bundle;
import android.view.View;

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
import com.belviro.android.mall.entity.CommodityParameter;
import com.belviro.android.mall.entity.CommodityVo;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

public class CommodityFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreate; the group-buying flag is stored under its
     * own literal key.
     */
    public static final String STOREID = "storeId";
    public static final String COL = "col";
    @BindView(R.id.commodity_recyclerView)
    RecyclerView commodityRecyclerView;
    private CommodityAdapter commodityAdapter;

    private String storeId;
    private int col;
    /**
     * Carries the column, store id and current page for every request; load-more raises its page
     * and a failed later page lowers it again.
     */
    private CommodityParameter parameter;
    @BindView(R.id.commodity_smart_refresh)
    SmartRefreshLayout cSmartRefresh;

    /**
     * Passed unchanged to the goods detail screen when a row is tapped.
     */
    private boolean mIsJoinSplit = false;//是否拼团
    public static CommodityFragment newInstance(String storeId, int col,boolean isJoinSplit) {
        CommodityFragment commodityFragment = new CommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isJoinSplit",isJoinSplit);
        bundle.putString(STOREID, storeId);
        bundle.putInt(COL, col);
        commodityFragment.setArguments(bundle);
        return commodityFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: a null store id, column 0 and group
        // buying off.
        if (getArguments() != null) {
            storeId = getArguments().getString(STOREID);
            col = getArguments().getInt(COL);
            mIsJoinSplit = getArguments().getBoolean("isJoinSplit");
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_commodity_layout;
    }

    @Override
    public void initview() {
        parameter = new CommodityParameter();
        initCommdity();

    }


    private void initCommdity() {
        cSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching, e.g. page 2 becomes 3; onFail undoes this,
                // so the next load-more asks for page 3 again.
                int pageNo = parameter.getPageNo();
                parameter.setPageNo(pageNo + 1);
                getCommodity();
            }
        });
        cSmartRefresh.setEnableAutoLoadMore(false);
        cSmartRefresh.setEnableRefresh(false);
        cSmartRefresh.setEnableLoadMore(true);
        cSmartRefresh.setEnableAutoLoadMore(true);
        // Starts with no data; the first page's reply fills it through setNewData.
        commodityAdapter = new CommodityAdapter(null);
        commodityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commodityRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Taps within 500 ms of the previous one are ignored, so a double tap opens only
                // one detail screen.
                if (RxViewUtils.isFastDoubleClick(500)) return;
                CommodityVo commodityVo = commodityAdapter.getData().get(position);

                // storeId must hold an integer string, because it is parsed on every click.
                ShopPersenter.startDoodsDetail(getContext(),commodityVo.getProId(), Integer.valueOf(storeId),mIsJoinSplit);

            }
        });
    }

    @Override
    public void initData() {
        parameter.setCol(col);
        // Page 1 makes the reply replace the adapter's data rather than append to it.
        parameter.setPageNo(1);
        parameter.setStoreId(storeId);
        getCommodity();

    }

    private View emptyView(){//默认视图
        return View.inflate(getContext(),R.layout.commodity_empty_layout,null);
    }


    public  void getCommodity(){
        ShopPersenter.getCommodity(parameter, new BeanResponseListener<List<CommodityVo>>() {
            @Override
            public void onSuccess(List<CommodityVo> commodityVos) {
                cSmartRefresh.finishRefresh(true);
                cSmartRefresh.finishLoadMore(true);
                int pageNo = parameter.getPageNo();
                // A null or empty reply stops paging; only an empty first page shows the
                // placeholder view.
                if (commodityVos == null || commodityVos.isEmpty()) {
                    if (pageNo == 1) {//第一页为空，提示无数据
                        commodityAdapter.setEmptyView(emptyView()); // 视图设置为我们自定义的新视图
                    }

                    cSmartRefresh.setEnableLoadMore(false);
                } else {
                    // A page of at least 15 items is taken to mean more may follow, e.g. 15 items
                    // keeps load-more on and 9 items turns it off.
                    if (commodityVos.size() >= 15) {
                        cSmartRefresh.setEnableLoadMore(true);
                    } else {
                        cSmartRefresh.setEnableLoadMore(false);
                    }

                    if (pageNo == 1) {
                        commodityAdapter.setNewData(commodityVos);
                    } else {
                        commodityAdapter.addData(commodityVos);
                    }
                }
            }

            @Override
            public void onFail(Object error) {
                cSmartRefresh.finishRefresh(false);
                cSmartRefresh.finishLoadMore(false);
                int pageNo = parameter.getPageNo();
                // Rolls back the page that onLoadMore advanced; page 1 is never lowered, so a
                // failed first request is retried as page 1.
                if (pageNo > 1) {
                    parameter.setPageNo(pageNo - 1);
                }
                ToastUtils.showShort((String) error);
            }
        });

    }
}
