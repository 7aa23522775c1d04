/*
 * Shows one status tab of the seller's product stock as a paged list loaded from the server. The
 * tab index given to newInstance picks the status flag sent as "tab". initData1 restarts at page
 * 1. onLoadMore asks for the page after the last one the server confirmed. dealData appends each
 * response and creates or refreshes the adapter, and onFinished clears the loading state. Check
 * changes reported by the adapter are kept in saleSelectList and passed on to the AddSelect
 * listener. Fast-edit results come back through onActivityResult and patch the edited row in
 * place.
 */
package com.belviro.android.seller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.FastEditStockActivity;
import com.belviro.android.seller.adapter.SockSaleAdapter;
import com.belviro.android.seller.entity.FastEditStockResInfo;
import com.belviro.android.seller.entity.SellStockEntity;
import com.belviro.android.seller.entity.SellStockResInfo;
import com.belviro.android.seller.entity.SockSaleEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 库存管理 fragment
 */
public class ManageStockFragment extends BaseFragment implements XListView.IXListViewListener, SockSaleAdapter.CheckIsSelected {
    /**
     * Request code given to PostEntity and checked in dealData to recognise list responses.
     */
    private static final int STATUS_COUNT_STATE = 3;
    /**
     * Request code for FastEditStockActivity, matched again in onActivityResult.
     */
    private static final int FAT_EDIT =6;
    public static final String ARGS_PAGE = "args_page";
    /**
     * While refreshState is LOADING, onLoadMore does nothing; onFinished sets it back to START.
     */
    public static final int LOADING = 0;
    public static final int START = 4;
    /**
     * Tab index read from the arguments; it picks the status flag and is passed to the adapter and
     * the AddSelect listener.
     */
    private int currentPage;
    private View view;
    private XListView stock_listview;
    private List<SockSaleEntity> sockSaleEntityList;
    /**
     * Status flags sent as the "tab" body parameter, one per tab index.
     */
    private String sell = "ON_SALE";
    private String presale = "FOR_SALE";
    private String offShelf = "OFF_SALE";
    private String pt = "AUDIT";
    private String getStateCountUrl = MyApplication.MALL_HOST + "/product/getCateProList";
    private int refreshState = START;
    private SockSaleAdapter sockSaleAdapter;
    private int pageSize = 15;
    /**
     * pageNo is the page put into the next request; currentpageNo is the page number the last
     * response reported.
     */
    private int pageNo = 1;
    private int pageFlag = 0;
    private int currentpageNo = 1;
    private AddSelect addSelect;
    /**
     * The checked subset of sockSaleEntityList; comparing the two sizes gives the "all selected"
     * flag.
     */
    private List<SockSaleEntity> saleSelectList;
    private int currentCateId;
    /**
     * Row whose fast-edit screen is open; onActivityResult writes the edited values into it.
     */
    private SockSaleEntity currentSockSaleEntity;
    private static final int SALE_PAGE = 0;
    private static final int ADVANCE_SALE_PAGE = 1;
    private static final int FROM_SALE_PAGE = 2;
    public static final int PT_PAGE = 3;

    public interface AddSelect {
        void addSelect(SockSaleEntity sockSaleEntity, int source, boolean isAdd, boolean selectAll);
    }

    /**
     * Stores the page index in the arguments Bundle so onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static ManageStockFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        ManageStockFragment fragment = new ManageStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = getArguments().getInt(ARGS_PAGE);
    }


    @Override
    public View initViews() {
        // Inflates and wires the view only once; later calls return the same view, so the list and
        // adapter survive.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_manage_stock, null);
            stock_listview = (XListView) view.findViewById(R.id.stock_listview);
            stock_listview.setPullLoadEnable(true);
            // Only load-more is enabled; onRefresh is empty.
            stock_listview.setPullRefreshEnable(false);
            stock_listview.setXListViewListener(this);
            sockSaleEntityList = new ArrayList<>();
            saleSelectList = new ArrayList<>();
            initListners();
        }
        return view;
    }

    private void initListners() {

    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Always starts again at page 1 and remembers cateId for later load-more calls. Without
     * isClearAll, new rows are appended to the ones already shown.
     */
    public void initData1(boolean isClearAll, int cateId) {
        if (isClearAll) {
            sockSaleEntityList.clear();
            saleSelectList.clear();
            if (sockSaleAdapter != null) {
                sockSaleAdapter.notifyDataSetChanged();
            }
        }
        pageNo = 1;
        currentCateId = cateId;
        // If currentPage is not 0 to 3, no request is sent.
        if (currentPage == SALE_PAGE) {
            getDataFromNet(getParams(sell), STATUS_COUNT_STATE, SellStockEntity.class);
        } else if (currentPage == ADVANCE_SALE_PAGE) {
            getDataFromNet(getParams(presale), STATUS_COUNT_STATE, SellStockEntity.class);
        } else if ((currentPage == FROM_SALE_PAGE)) {
            getDataFromNet(getParams(offShelf), STATUS_COUNT_STATE, SellStockEntity.class);
        } else if (currentPage == PT_PAGE) {
            getDataFromNet(getParams(pt), STATUS_COUNT_STATE, SellStockEntity.class);
        }
    }

    /**
     * Reads pageNo and currentCateId from the fields, so callers set them first.
     */
    private RequestParams getParams(String flag) {
        RequestParams params = new RequestParams(getStateCountUrl);
        params.addBodyParameter("tab", flag);
        params.addBodyParameter("cateId", "" + currentCateId);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        return params;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Ignores a pull while a request is still running.
        if (refreshState == LOADING) return;
        // Counts from the page the server confirmed. Example: after a response with pageNo 2, this
        // asks for page 3, and it asks for 3 again if that request fails.
        pageNo = currentpageNo + 1;
        RequestParams params = null;
        if (currentPage == SALE_PAGE) {
            params = getParams(sell);
        } else if (currentPage == ADVANCE_SALE_PAGE) {
            params = getParams(presale);
        } else if ((currentPage == FROM_SALE_PAGE)) {
            params = getParams(offShelf);
        } else if (currentPage == PT_PAGE) {
            params = getParams(pt);
        }
        //刷新完成会，改变状态
        getDataFromNet(params, STATUS_COUNT_STATE, SellStockEntity.class);
        // Set after sending; onFinished clears it when the request ends.
        refreshState = LOADING;
    }


    /**
     * Uses an 8-second connect timeout and up to 5 retries; the parsed result comes back to
     * dealData tagged with count.
     */
    private void getDataFromNet(RequestParams params, int count, Class classObj) {
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity pos = new PostEntity(this, count, classObj, params, getActivity());
        HttpUtils.getInstance().newPostEntity(pos);
    }

    @Override
    protected void dealData(Object result, int count) {
        super.dealData(result, count);
        if (count == STATUS_COUNT_STATE) {
            SellStockEntity sellStockEntity = (SellStockEntity) result;
            // State 1 shows the server message and leaves the list unchanged.
            if (sellStockEntity.getState() == 1) {
                ToastTools.show(getActivity(), sellStockEntity.getStateInfo());
                return;
            }
            SellStockResInfo resInfo = sellStockEntity.getResInfo();
            // isLastPage of -1 turns off the load-more footer; any other value keeps it on.
            if (resInfo.getIsLastPage() == -1) {
                stock_listview.setPullLoadEnable(false);
            } else {
                stock_listview.setPullLoadEnable(true);
            }
            //刷新完成后设置当前页
            currentpageNo = resInfo.getPageNo();
            List<SockSaleEntity> list = resInfo.getList();
            // Appends the new rows; initData1(true, …) and changeStateSuccess clear the list first
            // when a fresh list is needed.
            sockSaleEntityList.addAll(list);
            // While nothing has loaded, no adapter is created.
            if (sockSaleEntityList.isEmpty()) return;
            sockSaleAdapter = getSockAdapter(sockSaleAdapter, sockSaleEntityList);
        }
    }

    /**
     * Builds the adapter on the first call and binds it with this fragment as its click callback;
     * later calls hand over the same list and notify.
     */
    private SockSaleAdapter getSockAdapter(SockSaleAdapter sockSaleAdapter, List<SockSaleEntity> list) {
        if (sockSaleAdapter == null) {
            sockSaleAdapter = new SockSaleAdapter(getActivity(), list, currentPage);
            sockSaleAdapter.setClicked(this);
            stock_listview.setAdapter(sockSaleAdapter);
        } else {
            sockSaleAdapter.setList(list);
            sockSaleAdapter.notifyDataSetChanged();
        }
        return sockSaleAdapter;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Stops both list indicators and resets refreshState, whether the request succeeded or
        // failed.
        stock_listview.stopRefresh();
        stock_listview.stopLoadMore();
        refreshState = START;
    }

    @Override
    public void selectSale(SockSaleEntity sockSaleEntity) {
        // The adapter flips isChecked before calling this. The last argument is true when every
        // loaded row is checked, e.g. 15 of 15.
        if (sockSaleEntity.isChecked()) {//选中后的处理
            saleSelectList.add(sockSaleEntity);
            addSelect.addSelect(sockSaleEntity, currentPage, true, saleSelectList.size() == sockSaleEntityList.size());
        } else {
            saleSelectList.remove(sockSaleEntity);
            addSelect.addSelect(sockSaleEntity, currentPage, false, saleSelectList.size() == sockSaleEntityList.size());
        }
    }

    //快捷编辑页面
    @Override
    public void jumpToFastEdit(SockSaleEntity sockSaleEntity) {
        this.currentSockSaleEntity = sockSaleEntity;
        Intent intent = new Intent(getActivity(), FastEditStockActivity.class);
        intent.putExtra("pId",sockSaleEntity.getId());
        intent.putExtra("type",sockSaleEntity.getType());
        startActivityForResult(intent,FAT_EDIT);
    }

    public void setOnclick(AddSelect addSelect) {
        this.addSelect = addSelect;
    }

    /**
     * Drops all rows and selections, then reloads page 1 of the same category; both parameters are
     * ignored.
     */
    public void changeStateSuccess(int currentpage, int targetIndex) {
        sockSaleEntityList.clear();
        if (sockSaleAdapter != null) {
            sockSaleAdapter.notifyDataSetChanged();
        }
        saleSelectList.clear();
        initData1(false, currentCateId);
    }

    /**
     * Clears the selection first so that selectSale adds each row once. With flag false, each
     * remove finds nothing, and every listener call gets "all selected" false.
     */
    public void selectAll(int currentpage, boolean flag) {
        saleSelectList.clear();
        if (sockSaleEntityList.isEmpty()) return;
        for (SockSaleEntity sockSaleEntity : sockSaleEntityList) {
            sockSaleEntity.setIsChecked(flag);
            selectSale(sockSaleEntity);
        }
        sockSaleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a cancelled edit, is ignored.
        if (data==null) return;
        if (requestCode==FAT_EDIT){
            FastEditStockResInfo fastEditStockResInfo = (FastEditStockResInfo) data.getSerializableExtra("fastEditStockResInfo");
            currentSockSaleEntity.setSellPrice(fastEditStockResInfo.getSellPrice());
            double m = fastEditStockResInfo.getMarketPrice();
            // A market price of -1.0 keeps the row's existing market price.
            if (m!=-1.0){
                currentSockSaleEntity.setMarketPrice(fastEditStockResInfo.getMarketPrice());
            }
            currentSockSaleEntity.setTotalCount(fastEditStockResInfo.getTotalCount());
            currentSockSaleEntity.setName(fastEditStockResInfo.getName());
            currentSockSaleEntity.setImage(fastEditStockResInfo.getImage());
            if (sockSaleAdapter!=null){
                sockSaleAdapter.notifyDataSetChanged();
            }
        }
    }

}
