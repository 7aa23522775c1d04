/*
 * Search screen for circles. Each change of the search text starts a fresh first-page query, and
 * load-more appends further pages for the same key. A reply is dropped if the trimmed text has
 * changed since its request, so a slow reply for an older key does not overwrite the list.
 * mItemUnique is read from the "itemUnique" extra set by start and passed to the circle home page.
 */
package com.belviro.android.bigbusinesscircle.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.bigbusinesscircle.adapter.DiscoverCircleAdapter;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.List;

/**
 * @description 同行查找搜索页面
 */
public class DiscoverCircleSearchActivity extends BaseActivity {

    @BindView(com.belviro.base_library.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_circle)
    EditText mEtSearchCircle;
    @BindView(R.id.iv_clear_et)
    ImageView mIvClearEt;

    private DiscoverCircleAdapter mDiscoverCircleAdapter;
    private CommonAdapterHelper mHelper;

    /**
     * 开启activity
     *
     * @param context context
     */
    public static void start(Context context, String itemUnique) {
        Intent intent = new Intent(context, DiscoverCircleSearchActivity.class);
        // The extra key must match the one read in initViews.
        intent.putExtra("itemUnique", itemUnique);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mItemUnique = getIntent().getStringExtra("itemUnique");
        //限制输入表情包
        InputFilter[] filters = { EmojiFilters.getFilter(this) };
        mEtSearchCircle.setFilters(filters);

        //搜索框接收键盘监听
        RxViewUtils.textChange(mEtSearchCircle, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.equals(lastSearchKey, result)) {
                    return;
                }
                int length = result.length();
                if (length > 0) {
                    // Moves the cursor to the end of the text.
                    mEtSearchCircle.setSelection(length);
                }

                // getListDatas reads the box itself, not result, and it runs before lastSearchKey
                // is updated.
                getListDatas(true);
                lastSearchKey = result.trim();
                // The clear icon is shown only while there is text.
                mIvClearEt.setVisibility(TextUtils.isEmpty(result) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(Object object) {

            }
        });

        initRv();
    }

    private String lastSearchKey = "";

    @Override
    protected void initDatas() {
        // Pull-to-refresh is off, so new first pages come only from text changes and initDatas;
        // load-more stays on.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(true);
        pageSize = 30;
        getListDatas(true);
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        // The trimmed key is captured per request so the callbacks can compare it with the current
        // text.
        String searchKey = mEtSearchCircle.getText().toString().trim();
        if(isRefresh){
            //刷新时，先清空数据
            mDiscoverCircleAdapter.setNewData(null);
            mHelper.loading();
            pageNo = 1;
        }
        MineCirclePresenter.getSearchList(pageSize, pageNo, searchKey , new ListResponseListener<BaseMultiItem>() {
            @Override
            public void onSuccess(List<BaseMultiItem> result) {
                // Example: a reply for "te" that arrives after the box reads "tea" is discarded
                // without touching the list.
                if (!TextUtils.equals(searchKey, mEtSearchCircle.getText().toString().trim())) {
                    return;
                }
                // An empty page shows the empty text only on refresh; a load-more page appends
                // rows.
                refreshResult(true, result);
                if (result.size() > 0) {
                    if (isRefresh) {
                        mDiscoverCircleAdapter.setNewData(result);
                    } else {
                        mDiscoverCircleAdapter.addData(result);
                    }
                } else {
                    if (isRefresh) {
                        mHelper.noDataText();
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                // Stale failures are dropped the same way, so no toast is shown for an abandoned
                // key.
                if (!TextUtils.equals(searchKey, mEtSearchCircle.getText().toString().trim())) {
                    return;
                }
                refreshResult(false, null);
                ToastTools.show((String) object);
                // The empty text appears only when a refresh fails and the list is empty.
                if (isRefresh && mDiscoverCircleAdapter.getData().size() == 0) {
                    mHelper.noDataText();
                }
            }
        });
    }

    private void initRv() {
        //线性布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mDiscoverCircleAdapter = new DiscoverCircleAdapter();
        mHelper = new CommonAdapterHelper.Builder(this)
                .setRecyclerView(mRecyclerView, linearLayoutManager)
                .setAdapter(mDiscoverCircleAdapter)
                .setNoDataTextStr("暂无内容")
                .build();
        mDiscoverCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //快速点击不处理
                if(RxViewUtils.isFastDoubleClick(i, 500)){
                    return;
                }
                BaseMultiItem bcNewCircle = mDiscoverCircleAdapter.getData().get(i);
                // Only type 1 items with an id open a circle's home page, with this screen
                // recorded as the previous page.
                if(bcNewCircle.getItemType() == 1){
                    BCNewCircle data = (BCNewCircle) bcNewCircle;
                    if (data != null && data.getId() != null) {
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(DiscoverCircleSearchActivity.class.getName());
                        BusinessCircleHomePageActivity.start(DiscoverCircleSearchActivity.this, data.getId(), mItemUnique);
                    }
                }
            }
        });
    }

    private String mItemUnique;

    @OnClick({R.id.tv_cancel_search, R.id.iv_clear_et})
    public void onViewClicked(View view) {
        if(RxViewUtils.isFastDoubleClick(view.getId(), 500)){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear_et:
                // Clearing the box leaves the text-change listener to decide whether a new query
                // runs.
                mEtSearchCircle.setText("");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discover_circle_search;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }
}
