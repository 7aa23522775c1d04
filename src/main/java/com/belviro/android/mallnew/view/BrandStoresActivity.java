/*
 * Shows a vertical list of recommended stores for one layer and one pair of coordinates, loaded in
 * pages of 30 through MallNewPresenter.getBrandStores. The start method puts the layer and the two
 * doubles into the intent, and initViews reads them back, builds the adapter and
 * CommonAdapterHelper, and wires up row clicks. initDatas then starts the first load. getListDatas
 * reads the pageNo and pageSize fields inherited from BaseActivity, replaces the rows on page 1,
 * appends them on later pages, and reports each outcome through refreshResult. Tapping a row opens
 * that store's front page, and tapping its navigation icon opens a location screen.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.adapter.BrandStoreAdapter;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.mallnew.vo.BrandStoreVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商铺列表
 */
public class BrandStoresActivity extends BaseActivity {

    /**
     * Bound to the same raw id that onViewClicked matches to close the screen, so both places must
     * change together.
     */
    @BindView(2131365327)
    ImageView mIvBack;
    @BindView(2131372438)
    TextView mTvTitle;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRvLocalFriends;

    private CommonAdapterHelper mHelper;
    private BrandStoreAdapter mBrandStoreAdapter;

    /**
     * The layer and coordinates are read from the intent in initViews and passed unchanged to
     * every page request; the coordinates default to 0 when the extras are absent.
     */
    private String mLayer;
    private double mLangtitude;
    private double mLongtitude;

    /**
     * These extra keys must match the keys read in initViews character for character.
     */
    public static void start(Context context, String layer, double langtitude, double longtitude) {
        Intent intent = new Intent(context, BrandStoresActivity.class);
        intent.putExtra("layer", layer);
        intent.putExtra("langtitude", langtitude);
        intent.putExtra("longtitude", longtitude);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_stores;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText(R.string.mall_stores_recommend);

        mLayer = getIntent().getStringExtra("layer");
        mLangtitude = getIntent().getDoubleExtra("langtitude",0);
        mLongtitude = getIntent().getDoubleExtra("longtitude",0);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBrandStoreAdapter = new BrandStoreAdapter();
        // getListDatas later uses mHelper to show the loading and no-data states for this list.
        mHelper = new CommonAdapterHelper.Builder(this).setRecyclerView(mRvLocalFriends, manager)
                .setAdapter(mBrandStoreAdapter)
                .build();

        mBrandStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when RxViewUtils reports a repeat tap on this position within the
                // 500 window.
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }

                BrandStoreVo brandStoreVo = mBrandStoreAdapter.getData().get(position);
                // The numeric store id is passed as a String, and the true flag is passed as is.
                ShopFrontPageActivity.start(BrandStoresActivity.this, String.valueOf(brandStoreVo.getStoreId()),true);
            }
        });
        mBrandStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                BrandStoreVo brandStoreVo = (BrandStoreVo) adapter.getData().get(position);
                // Only the navigation icon is handled; clicks on any other child view do nothing.
                if (view.getId() == R.id.iv_navi) {
                    Intent intent = new Intent(BrandStoresActivity.this, ShowLocationActivity.class);
                    // The store's dimension value is sent as lat and its longitude value as lon.
                    intent.putExtra("lat", brandStoreVo.getDimension());
                    intent.putExtra("lon", brandStoreVo.getLongitude());
                    intent.putExtra("title", brandStoreVo.getStoreName());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // With both gestures switched off, the list is filled by the getListDatas(true) call
        // below.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        pageSize = 30;
        getListDatas(true);
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public void getListDatas(boolean isRefresh) {
        // The base paging logic runs first, and pageNo and pageSize are read only after it
        // returns.
        super.getListDatas(isRefresh);
        mHelper.loading();

        MallNewPresenter.getBrandStores(mLayer, pageNo, pageSize, mLangtitude, mLongtitude, new ListResponseListener<BrandStoreVo>() {
            @Override
            public void onSuccess(List<BrandStoreVo> result) {
                // An empty page shows the no-data view only when it is page 1; an empty later page
                // leaves the rows already loaded untouched.
                if(result.isEmpty()) {
                    if(pageNo == 1) {
                        mHelper.noData();
                    }
                } else {
                    // The result is copied into a new list before the adapter gets it, so the
                    // adapter does not hold the listener's own list object.
                    List<BrandStoreVo> list = new ArrayList<>();
                    list.addAll(result);

                    // Page 1 replaces the adapter data and any later page appends; for example,
                    // page 2 adds up to 30 rows after the first 30.
                    if(pageNo == 1) {
                        mBrandStoreAdapter.setNewData(list);
                    } else {
                        mBrandStoreAdapter.addData(list);
                    }
                }
                // Called for empty and non-empty results alike, so the base class receives every
                // successful page outcome.
                refreshResult(true, result);
            }

            @Override
            public void onFail(Object object) {
                // On failure the message is shown as a toast, and the no-data view appears only
                // when page 1 failed with no rows loaded.
                refreshResult(false, null);
                ToastTools.show((String)object);
                if(pageNo == 1 && mBrandStoreAdapter.getData().size() == 0) {
                    mHelper.noData();
                }
            }
        });
    }

    /**
     * Uses the same raw id as the mIvBack binding; its only case closes the screen.
     */
    @OnClick({2131365327})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131365327:
                finish();
                break;
        }
    }

}
