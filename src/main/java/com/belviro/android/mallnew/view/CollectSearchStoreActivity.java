/*
 * Lets the user search stores by keyword near a given point, then either pick an existing result
 * or create a new store by name; the choice is posted on the event bus and the screen closes.
 * start puts longitude and latitude into the intent, and initIntent reads them back. initDatas
 * adds an emoji filter, listens for text changes and loads the first page of 30. Each text change
 * that differs from the last key starts a fresh search. getListDatas clears the list, resets
 * pageNo to 1, and sends the trimmed text with the coordinates to MallNewPresenter.searchStore.
 * Picking a row posts UpdateStoreInfoEvent; the create button, or the next action in the empty
 * view, posts NewStoreInfoEvent.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.MallEvent;
import com.belviro.android.mallnew.SaveCollectedStoreParam;
import com.belviro.android.mallnew.adapter.SearchBrandStoreAdapter;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.news.entity.HungYunAdapterVo;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.listener.StringResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.R;

import java.util.List;

/***
 * 商铺采集搜索页面
 */
@Deprecated
public class CollectSearchStoreActivity extends BaseActivity {

    /**
     * Its trimmed text is the search key in getListDatas and the new store name in createNewStore.
     */
    @BindView(2131363453)
    EditText mEtSearchStore;
    /**
     * Shown only after a search returns rows; hidden on an empty page and on failure.
     */
    @BindView(com.example.com.belviro.R.id.tv_create_store)
    TextView mTvCreateStore;
    @BindView(2131365390)
    ImageView mIvClear;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SearchBrandStoreAdapter mSearchBrandStoreAdapter;
    private CommonAdapterHelper mHelper;

    /**
     * Holds the key of the last search started by a text change; it starts empty, so an empty text
     * event matches it and is skipped.
     */
    private String lastSearchKey = "";
    /**
     * Read in initIntent with 0 as the default, and sent as strings with every search.
     */
    private double mLongitude,mLatitude;

    /**
     * @param context   上下文
     * @param lon       经度
     * @param lat       纬度
     */
    public static void start(Context context, double lon, double lat) {
        Intent intent = new Intent(context, CollectSearchStoreActivity.class);
        intent.putExtra("longitude", lon);
        intent.putExtra("latitude", lat);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return com.example.com.belviro.R.layout.activity_collect_search_store;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mSearchBrandStoreAdapter = new SearchBrandStoreAdapter();
        // The custom empty layout has a next-action view; clicking it calls createNewStore through
        // the listener set below.
        mHelper = new CommonAdapterHelper.Builder(this).setRecyclerView(mRecyclerView, manager)
                .setAdapter(mSearchBrandStoreAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.empty_collect_search_store_layout)
                .setHasNextClick(true, com.example.com.belviro.R.id.click_next_action)
                .build();

        mHelper.setOnClickNextListenter(new CommonAdapterHelper.OnClickNextListenter() {
            @Override
            public void onClickNext() {
                createNewStore();
            }
        });


        mSearchBrandStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(RxViewUtils.isFastDoubleClick(position,500)){
                    return;
                }

                // Rows are HungYunAdapterVo items; the chosen row is posted back and the screen
                // closes.
                HungYunAdapterVo storeInfo =  (HungYunAdapterVo) adapter.getData().get(position);
                updateStore(storeInfo);
            }
        });
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // These keys must match the ones written by start.
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
    }

    @Override
    protected void initDatas() {
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        // 不允许输入表情
        InputFilter[] filters = {EmojiFilters.getFilter(this)};
        mEtSearchStore.setFilters(filters);
        RxViewUtils.textChange(mEtSearchStore, new StringResponseListener() {
            @Override
            public void onSuccess(String result) {
                // A text event equal to the last key is skipped; for example, the same text
                // emitted twice starts only one search.
                if(TextUtils.equals(lastSearchKey, result)){
                    return;
                }

                getListDatas(true);
                lastSearchKey = result.trim();
            }

            @Override
            public void onFail(Object object) {
            }
        });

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
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        String s = mEtSearchStore.getText().toString().trim();
        // A refresh clears the rows, shows loading and resets pageNo to 1 before the request is
        // built, so a refresh always asks for page 1.
        if(isRefresh){
            mSearchBrandStoreAdapter.setNewData(null);
            mHelper.loading();
            pageNo = 1;
        }

        SaveCollectedStoreParam param = new SaveCollectedStoreParam();
        param.setLongitude(String.valueOf(mLongitude));
        // Latitude is sent in the request's dimension field.
        param.setDimension(String.valueOf(mLatitude));
        param.setSearchKey(s);                      // 搜索关键字
        param.setPageNum(pageNo);
        param.setPageSize(pageSize);
        MallNewPresenter.searchStore(param, new ListResponseListener<HungYunAdapterVo>() {
            @Override
            public void onSuccess(List<HungYunAdapterVo> result) {
                // refreshResult is called before the list and the create button are updated.
                refreshResult(true, result);

                // An empty page shows the no-data view only on a refresh, and any empty page hides
                // the create button.
                if (result.isEmpty()) {
                    if (isRefresh) {
                        mHelper.noData();
                    }
                    mTvCreateStore.setVisibility(View.GONE);
                } else {
                    if (isRefresh) {
                        mSearchBrandStoreAdapter.setNewData(result);
                    } else {
                        mSearchBrandStoreAdapter.addData(result);
                    }
                    mTvCreateStore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Object object) {
                refreshResult(false, null);
                ToastTools.show((String)object);
                // On failure the message is shown as a toast, the no-data view appears only when a
                // refresh left no rows, and the create button is hidden.
                if (isRefresh && mSearchBrandStoreAdapter.getData().size() == 0) {
                    mHelper.noData();
                }
                mTvCreateStore.setVisibility(View.GONE);
            }
        });
    }

    @OnClick({com.example.com.belviro.R.id.tv_cancel, 2131365390, com.example.com.belviro.R.id.tv_create_store})
    public void onViewClicked(View view) {
        // Repeat taps on the same view id within the 500 window are ignored.
        if (RxViewUtils.isFastDoubleClick(view.getId(), 500)) {
            return;
        }

        switch (view.getId()) {
            case 2131365390:
                mEtSearchStore.setText("");
                break;
                
            case com.example.com.belviro.R.id.tv_cancel:
                finish();
                break;
                
            case com.example.com.belviro.R.id.tv_create_store:
                createNewStore();
                break;
        }
    }

    private void createNewStore() {
        // An empty or blank name shows a prompt and keeps the screen open; otherwise the trimmed
        // name is posted and the screen closes.
        String s = mEtSearchStore.getText().toString().trim();
        if (s.equals("")) {
            Toast.makeText(this, "请输入要创建的店铺名称", Toast.LENGTH_SHORT).show();
            return;
        }

        EventBusUtils.getInstance().post(new MallEvent.NewStoreInfoEvent(s));

        finish();
    }

    private void updateStore(HungYunAdapterVo storeInfo) {

        // Posts the picked store and then closes; the screen's result reaches whoever receives the
        // event on the bus.
        EventBusUtils.getInstance().post(new MallEvent.UpdateStoreInfoEvent(storeInfo));

        finish();
    }

}
