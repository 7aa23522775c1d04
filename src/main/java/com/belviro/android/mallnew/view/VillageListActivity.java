/*
 * Shows a three-column grid of village entries for the layer passed in the launching intent. start
 * puts the layer into the "layer" extra, initViews reads it back and builds the grid, and
 * initDatas requests one page of thirty items from MallNewPresenter.getVillage. Each response
 * either replaces or appends the adapter's data, or switches the helper to its no-data layout.
 * Tapping an item's cover or name opens a cloud page for a user name taken from the item's space
 * URL. Tapping its village label opens the item's web address.
 */
package com.belviro.android.mallnew.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.adapter.VillageAdapter;
import com.belviro.android.mallnew.presenter.MallNewPresenter;
import com.belviro.android.mallnew.vo.NetVillageVo;
import com.belviro.android.oa.activity.CommonWebViewActivity;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.tradecircle.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VillageListActivity extends BaseActivity {

    /**
     * Sent as the filter in every getListDatas request; it is null when the activity is started
     * without the "layer" extra.
     */
    public String currentLayer;
    public String areaName;
    private VillageAdapter mVillageAdapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_local_friends)
    RecyclerView mRecyclerView;

    private CommonAdapterHelper mAdapterHelper;

    /**
     * The extra key "layer" must match the key read in initViews, or currentLayer stays null.
     */
    public static void start(Context context, String currentLayer){
        Intent intent = new Intent(context, VillageListActivity.class);
        intent.putExtra("layer", currentLayer);
        context.startActivity(intent);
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
        return R.layout.activity_brand_stores;
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("村村通");
        // getListDatas sends this value, so it has to be read before any request is made.
        currentLayer = getIntent().getStringExtra("layer");
        initRecyclerView();
    }
    private void initRecyclerView(){
        mVillageAdapter = new VillageAdapter();
        mVillageAdapter.setHeaderFooterEmpty(true, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        mAdapterHelper =  new CommonAdapterHelper.Builder(this).setRecyclerView(mRecyclerView, gridLayoutManager)
                .setAdapter(mVillageAdapter)
                .setNoDataView(R.layout.mall_village_nodata_view)
                .build();
        // The first argument matches the grid's three spans.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(3,50,true));
        initClickLisenter();
    }
    private void initClickLisenter(){
        mVillageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the same position within 500 ms of each other are dropped, so a double
                // tap cannot open two screens.
                if (RxViewUtils.isFastDoubleClick(position, 500)) return;
                NetVillageVo netVillageVo = mVillageAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_net_cover:
                    case R.id.tv_net_name:
                        Intent intent = new Intent(VillageListActivity.this, MyCloudActivity.class);
                        // The user name passed to the cloud page is pulled out of the item's space
                        // URL by SystemNoticeUrlTools.
                        intent.putExtra("uName", SystemNoticeUrlTools.getCHCIUserName(netVillageVo.getSpaceUrl()));
                        startActivity(intent);
                        break;
                    case R.id.tv_net_village:
                        String belviroUrl = netVillageVo.getBelviroUrl();
                        CommonWebViewActivity.start(VillageListActivity.this,"", !(belviroUrl.startsWith("http://") || belviroUrl.startsWith("https://")) ? ("http://" + belviroUrl) : belviroUrl);
                        break;
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Both gestures are disabled, so the list holds only the single page of thirty items
        // fetched below.
        mSmartRefresh.setEnableRefresh(false);
        mSmartRefresh.setEnableLoadMore(false);
        pageSize = 30;
        getListDatas(true);
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        // The base implementation runs first, and pageNo and pageSize come from the base class.
        super.getListDatas(isRefresh);
        // The helper shows its loading state until one of the callbacks below replaces it.
        mAdapterHelper.loading();
        MallNewPresenter.getVillage(currentLayer, pageNo, pageSize, new ListResponseListener<NetVillageVo>() {
            @Override
            public void onSuccess(List<NetVillageVo> result) {
                // Success is reported to the base class before the adapter is touched.
                refreshResult(true, result);
                // An empty first page shows the no-data layout, while an empty later page leaves
                // the existing items in place.
                if (result.isEmpty()){
                    if(isRefresh) {
                        mAdapterHelper.noData();
                    }
                }else {
                    // The response is copied into a new list, so the adapter holds its own list
                    // instance.
                    List<NetVillageVo> list = new ArrayList<>();
                    list.addAll(result);
                    if (isRefresh) {
                        mVillageAdapter.setNewData(list);
                    } else {
                        mVillageAdapter.addData(list);
                    }
                }
            }
            @Override
            public void onFail(Object object) {
                // The failure payload is cast to String for the toast. The no-data layout replaces
                // the list only when a refresh fails with nothing yet loaded.
                refreshResult(false,null);
                ToastTools.show((String) object);
                if (isRefresh && mVillageAdapter.getData().size() == 0) {
                    mAdapterHelper.noData();
                }
            }
        });
    }

    /**
     * Butter Knife wires this to the back icon, and the click simply closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        }
    }
}
