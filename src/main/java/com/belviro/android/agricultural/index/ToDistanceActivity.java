/*
 * Shows a paged grid of products for the layer given in the launch intent, loaded through
 * AgriMainPresenter.getToDistanceData and drawn by AgriMainAdapter. start stores the layer as the
 * "layer" extra, initViews reads it into currentLayer and builds the grid, and getListDatas
 * fetches one page per call, replacing the rows on refresh and appending them on load-more.
 * Tapping a distance item opens its goods detail page, and tapping its cart icon adds it to the
 * shopping cart through ShopCartUtils.
 */
package com.belviro.android.agricultural.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.presenter.AgriMainPresenter;
import com.belviro.android.agricultural.common.utils.ShopCartUtils;
import com.belviro.android.agricultural.index.adapter.AgriItemDecoration;
import com.belviro.android.agricultural.index.adapter.AgriMainAdapter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;

import java.util.ArrayList;
import java.util.List;

public class ToDistanceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private AgriMainAdapter mAgriMainAdapter;
    private CommonAdapterHelper mAdapterHelper;
    private AgriMainPresenter mAgriMainPresenter;
    private ShopCartUtils mShopCartUtils;
    /**
     * Layer key sent with every page request; it is null if the activity was started without the
     * "layer" extra.
     */
    public String currentLayer;
    public String areaName;
    /**
     * Launch helper; the extra key written here must match the one read back in initViews.
     */
    public static void start(Context context, String layer) {
        Intent intent = new Intent(context, ToDistanceActivity.class);
        intent.putExtra("layer", layer);
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.str_to_distance);
        // Must be set before getListDatas runs, since every page request sends this value.
        currentLayer=getIntent().getStringExtra("layer");
        mAgriMainPresenter = new AgriMainPresenter(this);
        mShopCartUtils=new ShopCartUtils(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts with no rows, which arrive only from getListDatas. The two flags keep
        // the header and footer visible alongside the empty view.
        mAgriMainAdapter=new AgriMainAdapter(null);
        mAgriMainAdapter.setHeaderFooterEmpty(true, true);
        // The grid has six spans per row, and the adapter's span lookup decides how many of them
        // each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, AgriMainAdapter.TOTAL_SPANSIZE);
        mAdapterHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, gridLayoutManager)
                .setAdapter(mAgriMainAdapter)
                .setNoDataView(R.layout.goods_nodata_view)
                .build();
        mRecyclerView.addItemDecoration(new AgriItemDecoration());
        initClickLisenter();
    }

    private void initClickLisenter() {
        mAgriMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AgriBaseVo agriBaseVo = mAgriMainAdapter.getData().get(position);
                // Only distance rows open a detail page. The cast below relies on this type check,
                // matching the adapter, which binds distance items as RowsBean.
                if(agriBaseVo.getItemType()==AgriMainAdapter.ITEM_DISTANCE){
                    RowsBean productVoteDtosBean= (RowsBean) agriBaseVo;
                    GoodsDetailActivity.start(ToDistanceActivity.this,productVoteDtosBean.getId().intValue(),0,"npsc");
                }
            }
        });
        mAgriMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgriBaseVo agriBaseVo = mAgriMainAdapter.getData().get(position);
                int viewId = view.getId();
                // The adapter registers child clicks for the cart icon and for the "more" text of
                // top views. Only the cart icon is handled here, and any other child click is
                // ignored.
                if (viewId == R.id.iv_add_shopping_cart) {
                    addToCartEvent(view,agriBaseVo);
                }
            }
        });
    }

    private void addToCartEvent(View view,AgriBaseVo baseVo){
        // The adapter attaches the cart-icon listener only when binding ITEM_DISTANCE rows, which
        // it also treats as RowsBean, so this cast follows from that.
        RowsBean productVoteDtosBean = (RowsBean) baseVo;
        mShopCartUtils.initPop(view);
        mShopCartUtils.addToShopCart(productVoteDtosBean.getId());

    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        // pageNo and pageSize are inherited from BaseActivity, and the layer is the one taken from
        // the launch intent.
        AgriMainPresenter.getToDistanceData(currentLayer, pageNo, pageSize,"", null, new ListResponseListener<AgriBaseVo>() {
            @Override
            public void onSuccess(List<AgriBaseVo> result) {
                // Reports success to the refresh and load-more control before the data is applied,
                // even when the page comes back empty.
                refreshResult(true, result);
                // An empty first page shows the no-data view, while an empty later page leaves the
                // rows already shown untouched.
                if (result.isEmpty()) {
                    if (isRefresh) {
                        mAdapterHelper.noData();
                    }
                } else {
                    // Copies the result into a fresh list, so the adapter holds its own list
                    // rather than the one the presenter handed back.
                    List<AgriBaseVo> list = new ArrayList<>();
                    list.addAll(result);
                    if (isRefresh) {
                        // A refresh replaces every row, while a load-more appends. For example, a
                        // second page of 10 items after 10 shown yields 20 rows.
                        mAgriMainAdapter.setNewData(list);
                    } else {
                        mAgriMainAdapter.addData(list);
                    }
                }
            }

            @Override
            public void onFail(Object err) {
                refreshResult(false, null);
                // The error object is cast to String for the toast, so onFail expects a message
                // string.
                ToastTools.show((String) err);
                // The no-data view appears only when a refresh fails with nothing already shown. A
                // failed load-more, or a failed refresh over existing rows, keeps the list as it
                // is.
                if (isRefresh && mAgriMainAdapter.getData().size() == 0) {
                    mAdapterHelper.noData();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_distance;
    }

    @Override
    public boolean useSmartRefresh() {
        // All three switches return true, turning on pull-to-refresh and load-more in the base
        // activity.
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }


    /**
     * Bound to the back icon; finish closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
