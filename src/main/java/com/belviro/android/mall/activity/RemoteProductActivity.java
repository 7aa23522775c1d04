package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.RemoteAdapter;
import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.android.mall.entity.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

@Deprecated
public class RemoteProductActivity extends BaseActivity implements
        XListView.IXListViewListener {
    /**
     * START/LOADING are values of loadState, while GETDATA/REFRESH are request marks. They share
     * the numbers 0 and 1 but are never compared across the two uses.
     */
    public static final int START = 0;
    public static final int GETDATA = 0;
    public static final int REFRESH = 1;
    public static final int LOADING = 1;

    private LinearLayout lyBack;
    private TextView topTv;
    private XListView listView;
    private List<ProductInfo> list;
    private RemoteAdapter remoteAdapter;
    /**
     * LOADING blocks a second refresh or load-more until onFinished resets it.
     */
    private int loadState = START;
    private int pageNo = 1;
    private int pageSize = 10;
    private int currentPage = 1;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remote_product);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        topTv = (TextView) findViewById(R.id.top_tv);
        listView = (XListView) findViewById(R.id.listview);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setAutoLoadEnable(true);

        list = new ArrayList<ProductInfo>();
        topTv.setText("走向远方");

        lyBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();
            }
        });
        // The first load uses the GETDATA mark, so it appends to the empty list.
        getRemoteDate(GETDATA);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProductInfo product = (ProductInfo) parent.getAdapter().getItem(position);
                if (product == null)
                    return;
                GoodsDetailActivity.start(RemoteProductActivity.this, product);
            }
        });
    }

    // 从第一页重新加载
    public void refresh() {
        // Only pageNo is reset. currentPage is updated from the response.
        pageNo = 1;
        getRemoteDate(REFRESH);
    }

    public void getRemoteDate(int loadingLocation) {
        String url = MyApplication.MALL_HOST + "/product/remoteProducts";
        // Caching is keyed on areaLayer.
        String[] cacheKey = {"areaLayer"};

        RequestParams params = new RequestParams(url, null, null, cacheKey);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer", NewApplication.instance.getMallAreaEntity().getLayer());
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        PostEntity postEntity = new PostEntity(this, loadingLocation,
                MoreProductList.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    public void insertDate(Object data) {

        MoreProductList moreProductList = (MoreProductList) data;
        MoreProductList.ProductWithPage moreProduct = moreProductList.getResInfo();
        int isLastPage = moreProduct.getIsLastPage();// 判断是否是最后一页
        // -1 turns pull-to-load off and 0 turns it on. Any other value leaves the setting
        // unchanged.
        if (isLastPage == -1) {
            listView.setPullLoadEnable(false);
        } else if (isLastPage == 0) {
            listView.setPullLoadEnable(true);
        }
        // The server's page number drives the next load-more. For example, page 3 here makes the
        // next request ask for page 4.
        currentPage = moreProduct.getPageNo();
        List<ProductInfo> productInfoList = moreProduct.getList();
        // With a null list, the paging flag and page are still applied, but the rows and adapter
        // are left untouched.
        if (productInfoList == null) return;
        list.addAll(productInfoList);
        // The adapter is created on the first non-null page and shares this list. Later pages only
        // notify it.
        if (remoteAdapter == null) {
            remoteAdapter = new RemoteAdapter(this, list);
            listView.setAdapter(remoteAdapter);
        } else {
            remoteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onFinished() {
        loadState = START;

        // Both indicators are stopped, since either a refresh or a load-more may have been
        // running.
        listView.stopLoadMore();
        // 当刷新或加载更多完成时，调用这个位置。
        listView.stopRefresh();
    }

    @Override
    public void onReceiveMsg(Object data, int mark) {
        if (mark == GETDATA) {
            insertDate(data);
        }
        // Old rows stay visible until the refresh response arrives, then they are replaced.
        if (mark == REFRESH) {
            list.clear();
            insertDate(data);
            if (remoteAdapter != null) {
                remoteAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        if (loadState != LOADING) {
            loadState = LOADING;
            refresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (loadState != LOADING) {
            loadState = LOADING;
            // Computed from the last page received, not from pageNo, so a refresh followed by a
            // load-more asks for page 2.
            pageNo = currentPage + 1;
            getRemoteDate(GETDATA);
        }
    }

}
