/*
 * Searches one store's commodities by keyword and shows them in a paged list. One
 * CommodityParameter holds the store, coupon, category, keyword and page number. The search button
 * resets it to page 1 with the typed keyword, and load-more through getListDatas increases the
 * page before sending a request. getCommodity numbers each request so that only the newest reply
 * updates the list. Page 1 replaces the data and later pages append; a failed later page moves the
 * page number back. Tapping an item opens its detail with the store id and the isJoinSplit flag
 * taken from the intent.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.mall.adapter.CommodityAdapter;
import com.belviro.android.mall.entity.CommodityParameter;
import com.belviro.android.mall.entity.CommodityVo;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

public class ShopSearchActivity extends BaseActivity {

    @BindView(R.id.shop_iv_back)
    ImageView shopIvBack;
    @BindView(R.id.shop_et_search)
    EditText shopEtSearch;
    @BindView(R.id.shop_tv_search)
    TextView shopTvSearch;
    @BindView(R.id.shop_recyclerView)
    RecyclerView commodityRecyclerView;

    /**
     * 店铺ID
     */
    public static final String STOREID = "storeId";
    /**
     * 商品分类id
     */
    public static final String CATEID = "cateId";
    /**
     * 优惠券id
     */
    public static final String COUPON_ID = "couponId";
    private String storeId;
    private CommodityParameter parameter;
    private CommodityAdapter commodityAdapter;

    private int mCouponId;
    // 传给商品详情的 isJoinSplit 标记
    private boolean mIsJoinSplit = false;
    // 最近一次商品请求的序号
    private int mRequestSeq = 0;

    /**
     * isJoinSplit is stored under a literal key, and initViews reads it back with the same
     * literal.
     */
    public static void start(Context context, String storeId, int cateId, boolean isJoinSplit, int couponId) {
        Intent intent = new Intent(context, ShopSearchActivity.class);
        intent.putExtra(STOREID, storeId);
        intent.putExtra(CATEID, cateId);
        intent.putExtra(COUPON_ID, couponId);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        storeId = getIntent().getStringExtra(STOREID);
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);
        // The coupon id is 0 when the intent carries none.
        mCouponId = getIntent().getIntExtra(COUPON_ID, 0);
        // This single parameter object is changed by both search and paging. initViews and
        // initDatas send no request, so the first request comes from a search or a load-more.
        parameter = new CommodityParameter();
        parameter.setCouponId(mCouponId);
        parameter.setPageNo(1);
        parameter.setStoreId(storeId);
        parameter.setCateId(0);
        initCommdity();
    }

    @Override
    protected void initDatas() {
        // Pull-to-refresh is turned off; loading more when the list reaches its end is turned on.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setEnableAutoLoadMore(true);
    }


    @OnClick({R.id.shop_iv_back, R.id.shop_tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_iv_back:
                finish();
                break;
            case R.id.shop_tv_search:
                // Taps that come within 500 ms of the previous one are ignored.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                hideSoftInputViewNew();
                // A new search goes back to page 1, so its reply replaces the list instead of
                // appending to it.
                parameter.setPageNo(1);
                parameter.setCateId(0);
                parameter.setKey(shopEtSearch.getText().toString().trim());
                getCommodity();

                // Records the search event with the same trimmed text that was sent as the key.
                new UserHabitsPointActionUtils().addMALLSearch(shopEtSearch.getText().toString().trim(),
                        "shop_detail_search");
                break;
        }
    }

    private void initCommdity() {
        // The adapter starts with no data; getCommodity fills it.
        commodityAdapter = new CommodityAdapter(null);
        commodityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commodityRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                CommodityVo vo = commodityAdapter.getData().get(position);
                // storeId is turned into an Integer with Integer.valueOf before opening the detail
                // page.
                ShopPersenter.startDoodsDetail(ShopSearchActivity.this, vo.getProId(), Integer.valueOf(storeId), mIsJoinSplit);
            }
        });
    }

    private View emptyView() {
        View emptyView = View.inflate(this, R.layout.commodity_empty_layout, null);
        return emptyView;
    }

    /**
     * The page is increased before the request, for example from 1 to 2; if that request fails,
     * onFail sets it back to 1.
     */
    @Override
    public void getListDatas(boolean isFresh) {
        super.getListDatas(isFresh);
        int pageNo = parameter.getPageNo();
        parameter.setPageNo(pageNo + 1);
        getCommodity();
    }


    /**
     * Page 1 replaces the adapter data and later pages append. Which page is read from parameter
     * when the request is sent; replies to earlier requests are ignored.
     */
    public void getCommodity() {
        // The page is captured when the request is sent, so later changes to parameter do not
        // affect how this reply is applied.
        final int requestPage = parameter.getPageNo();
        final int seq = ++mRequestSeq;
        ShopPersenter.getCommodity(parameter, new BeanResponseListener<List<CommodityVo>>() {
            @Override
            public void onSuccess(List<CommodityVo> result) {
                // Only the reply to the latest request is used. For example, if load-more request
                // 3 is still pending when a search sends request 4, the reply to 3 is dropped.
                if (isFinishing() || seq != mRequestSeq) return;
                mSmartRefresh.finishRefresh(true);
                mSmartRefresh.finishLoadMore(true);
                int pageNo = requestPage;
                if (null != result && !result.isEmpty()) {
                    // A reply of 15 or more items keeps load-more on; fewer items marks the last
                    // page, so 12 items turns it off.
                    if (result.size() >= 15) {
                        mSmartRefresh.setEnableLoadMore(true);
                    } else {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                    if (pageNo == 1) {
                        commodityAdapter.setNewData(result);
                    } else {
                        commodityAdapter.addData(result);
                    }
                } else {
                    // An empty page 1 clears the list and shows the empty layout; an empty later
                    // page only stops further load-more.
                    if (pageNo == 1) {
                        commodityAdapter.setNewData(null);
                        commodityAdapter.setEmptyView(emptyView());
                    }
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail(Object object) {
                if (isFinishing() || seq != mRequestSeq) return;
                // A failed later page moves the page number back so the next load-more asks for
                // the same page again.
                if (requestPage > 1) {
                    parameter.setPageNo(requestPage - 1);
                }
                mSmartRefresh.finishLoadMore(false);
                ToastTools.show(ShopSearchActivity.this, (String) object);
            }
        });
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_search;
    }
}
