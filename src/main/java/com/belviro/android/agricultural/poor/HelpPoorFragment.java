/*
 * Shows a paged grid of product rows for the layer passed in at creation. The base fragment's
 * pull-to-refresh and load-more call getListDatas. That method fetches a page through
 * HelpPoorPresenter, then replaces the adapter data on refresh or appends it on load-more. An
 * empty first page shows the no-data view. Tapping a row opens the goods detail screen, and the
 * cart button adds the product to the shop cart. The fragment also listens on the event bus for
 * refresh events that carry its own type; the hosting activity posts these when a tab is selected.
 */
package com.belviro.android.agricultural.poor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.agricultural.common.presenter.HelpPoorPresenter;
import com.belviro.android.agricultural.common.utils.ShopCartUtils;
import com.belviro.android.agricultural.index.adapter.AgriItemDecoration;
import com.belviro.android.agricultural.index.adapter.AgriMainAdapter;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper;
import com.belviro.android.oa.listener.ListResponseListener;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.base_library.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HelpPoorFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private HelpPoorPresenter mHelpPoorPresenter;
    /**
     * Area layer read from the arguments and sent with every page request.
     */
    private String mLayer;

    /**
     * Compared with each refresh event's fragmentType, so only the matching tab reloads.
     */
    private int mType;

    private CommonAdapterHelper mAdapterHelper;
    private AgriMainAdapter mAgriMainAdapter;

    private ShopCartUtils mShopCartUtils;


    /**
     * Stores both values in the arguments bundle so they survive recreation; onCreate reads them
     * back under the same "type" and "layer" keys.
     */
    public static HelpPoorFragment newInstance(int type,String layer) {
       HelpPoorFragment fragment=new HelpPoorFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("layer",layer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mLayer stays null and mType stays 0.
        if(getArguments()!=null){
            mLayer=getArguments().getString("layer");
            mType=getArguments().getInt("type");
        }
    }

    @Override
    protected int setLayout() {
        return com.example.com.belviro.R.layout.common_rv_layout;
    }

    @Override
    public void initview() {
        mHelpPoorPresenter=new HelpPoorPresenter(getActivity());
        mShopCartUtils = new ShopCartUtils(getActivity());
        mAgriMainAdapter=new AgriMainAdapter(null);
        // Starts with no data; the two flags let the header and footer show together with the
        // empty view.
        mAgriMainAdapter.setHeaderFooterEmpty(true,true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),6);
        mAdapterHelper=new CommonAdapterHelper.Builder(getActivity())
                .setRecyclerView(mRecyclerView, gridLayoutManager)
                .setAdapter(mAgriMainAdapter)
                .setNoDataView(com.example.com.belviro.R.layout.goods_nodata_view)
                .build();
        mRecyclerView.addItemDecoration(new AgriItemDecoration());

        mAgriMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every row is a RowsBean and opens its detail screen with 0 as the third
                // argument.
                RowsBean rowsBean = (RowsBean) adapter.getData().get(position);
                GoodsDetailActivity.startJoinSplit(getActivity(), rowsBean.getId(), 0);
            }
        });

        mAgriMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgriBaseVo itemObj = (AgriBaseVo)adapter.getData().get(position);

                // Only the add-to-cart button is handled; clicks on other child views are ignored.
                // initPop gets the clicked view before the product id is added.
                switch (view.getId()){
                    case com.example.com.belviro.R.id.iv_add_shopping_cart:
                        RowsBean rowsBean = (RowsBean) itemObj;
                        mShopCartUtils.initPop(view);
                        mShopCartUtils.addToShopCart(rowsBean.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean enableSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartRefresh() {
        return true;
    }

    @Override
    public boolean useSmartLoadMore() {
        return true;
    }

    @Override
    public boolean autoRefresh() {
        return true;
    }

    @Override
    public void getListDatas(final boolean isRefresh) {
        super.getListDatas(isRefresh);
        // pageNo and pageSize are fields of BaseFragment; this fragment only reads them.
        HelpPoorPresenter.getPoorListData(mLayer, pageNo, pageSize, new ListResponseListener<RowsBean>() {
            @Override
            public void onSuccess(List<RowsBean> result) {
                // The base fragment is told the request succeeded before the adapter data changes.
                refreshResult(true,result);

                // An empty first page shows the no-data view, while an empty later page adds
                // nothing.
                if(result.isEmpty()){
                    if(isRefresh){
                        mAdapterHelper.noData();
                    }
                }else{
                    // Copied into a List<AgriBaseVo> to match the adapter's element type.
                    // setNewData replaces the rows and addData appends them.
                    List<AgriBaseVo> agriBaseVos=new ArrayList<>();
                    agriBaseVos.addAll(result);
                    if(isRefresh){
                        mAgriMainAdapter.setNewData(agriBaseVos);
                    }else{
                        mAgriMainAdapter.addData(agriBaseVos);
                    }
                }
            }

            @Override
            public void onFail(Object msg) {
                refreshResult(false, null);
                // Assumes the failure message is a String.
                ToastTools.show((String) msg);
                if(isRefresh){
                    // A failed refresh shows the no-data view only when no rows are shown yet;
                    // existing rows stay.
                    if(mAgriMainAdapter.getData().size()==0){
                        mAdapterHelper.noData();
                    }
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHelpPoorRefresh(EBCommEvent.HelpPoorRefreshEvent refreshEvent) {
        // Delivered on the main thread and assumes the fragment is still attached. For example,
        // when the activity posts type 15, only the instance created with type 15 refreshes.
        if (getActivity().isFinishing() || refreshEvent.fragmentType!=mType) return;
        mSmartRefresh.autoRefresh();
    }
}
