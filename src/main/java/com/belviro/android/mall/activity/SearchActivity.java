/*
 * Searches remote product or store listings by the entered text and shows paged results: products
 * in a two-column grid inside a pull scroll view, stores in a pull list. A popup switches
 * pageState between product and store mode. clickSearch resets the lists and the page number, then
 * posts the first request. The parsed reply comes back to onReceiveMsg keyed by its operator code:
 * SEARCHPRODUCT or SEARCHSTORE replace the list, LOADPRODUCT or LOADSTORE append to it, and the
 * server's pageFlag decides whether more loading stays enabled. onFinished resets loadState, so
 * the next page can be requested only after the previous request ends.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.markmao.pulltorefresh.widget.XScrollView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.adapter.HotSaleAdapter;
import com.belviro.android.mall.adapter.StoreListAdapter;
import com.belviro.android.mall.entity.Orders.SearchProductEntivity;
import com.belviro.android.mall.entity.Orders.SearchStoreEntity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.SearchProHistory;
import com.belviro.android.mall.entity.StoreEntity;
import com.belviro.android.mall.utils.ToastTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * The four operator codes go out with each request and come back to onReceiveMsg, which uses
     * them to pick the reply type and to choose between replacing and appending.
     */
    public static final int SEARCHPRODUCT = 0; // 搜索商品
    public static final int LOADPRODUCT = 1;   // 商品页上拉加载更多

    public static final int SEARCHSTORE = 2;   // 搜索商城
    public static final int LOADSTORE = 3;     // 商城页上拉加载更多

    /**
     * LOADING and START are values of loadState only; they share numbers with the operator codes
     * but form a separate set.
     */
    public static final int LOADING = 0;       // 正在向下加载数据
    public static final int START = 1;          // 加载数据状态
    /**
     * Read from the "isJoinSplit" extra and passed unchanged to the goods detail screen.
     */
    private boolean mIsJoinSplit = false;//是否由参加活动进入

    // bufen views
    private LinearLayout lyBack;        // 回退
    private TextView tvSearch;          // 搜索
    private LinearLayout lyHisContent;  // 搜索历史记录
    private RelativeLayout rlSearchType;
    private TextView tvSearchType;      // 搜索类型
    private EditText edSearch;          // 用户搜索内容
    private RelativeLayout rlSearchProduct, rlSearchStore;
    /**
     * Blocks overlapping load-more requests: a load listener sets it to LOADING after posting, and
     * onFinished sets it back to START.
     */
    private int loadState = START;

    private View popupView;
    /**
     * Rebuilt each time the type selector opens, always around the same popupView, so the click
     * listeners set in initData stay attached.
     */
    private PopupWindow popupWindow;

    // 参数
    private int pageSize = 12, pageNo = 1, pageFlag = 0;
    /**
     * Set only to SEARCHPRODUCT or SEARCHSTORE by the popup choices; clickSearch reads it to
     * decide which request to send.
     */
    private int pageState;  // 搜索商品和商城的状态：（0：商品，2：商城）
    private DbManager db = Dbutils.getInstance().getDM();

    // 商品
    private List<ProductInfo> productInfos;
    private HotSaleAdapter hotSaleAdapter;
    private XScrollView scrollView;
    private GridView gvSearch;
    private RelativeLayout rlNothingRemain;

    // 商城
    private XListView lvSearch;
    private List<StoreEntity> stores;
    private StoreListAdapter storeListAdapter;
    /**
     * Taken from the reply's current page number; load-more asks for currentPage + 1, so after
     * page 2 arrives the next request sends pageNo 3.
     */
    private int currentPage; // 当前已经加载到第几页

    public static void start(Context con,boolean isJoinSplit) {
        Intent intent = new Intent(con, SearchActivity.class);
        intent.putExtra("isJoinSplit",isJoinSplit);
        con.startActivity(intent);
    }

    /**
     * Same as the other start method, but also puts flag under the "pageType" extra.
     */
    public static void start(Context con, String flag,boolean isJoinSplit) {
        Intent intent = new Intent(con, SearchActivity.class);
        intent.putExtra("pageType", flag);
        intent.putExtra("isJoinSplit",isJoinSplit);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search);

        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit",false);
        lyHisContent = findViewById(R.id.ly_history_content);
        rlSearchType = findViewById(R.id.rl_search_type);
        tvSearchType = findViewById(R.id.tv_search_type);
        tvSearch = findViewById(R.id.tv_search);
        edSearch = findViewById(R.id.ed_search);
        lyBack = findViewById(R.id.ly_back);
        lvSearch = findViewById(R.id.lv_search);
        rlNothingRemain = findViewById(R.id.rl_nothing_remind);

        // The selector content is inflated once here, so rlSearchProduct and rlSearchStore exist
        // before initData wires their click listeners.
        popupView = View.inflate(this, R.layout.search_select_pup, null);
        rlSearchProduct = popupView.findViewById(R.id.rl_search_product);
        rlSearchStore = popupView.findViewById(R.id.rl_search_store);

        // Must run after every view above is looked up, since it registers listeners on them.
        initData();
    }

    private void initData()
    {
        // Product mode is the default until the user picks the store option.
        pageState = SEARCHPRODUCT;
        edSearch.setHint("请输入商品名");

        // Both lists are created once and handed to the adapters by reference, so later
        // clear/addAll plus notifyDataSetChanged refresh the screen without building new adapters.
        productInfos = new ArrayList<>();
        stores = new ArrayList<>();

        rlSearchType.setOnClickListener(this);
        rlSearchStore.setOnClickListener(this);
        rlSearchProduct.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        edSearch.setOnClickListener(this);
        lyBack.setOnClickListener(this);

        // Pull loading starts off; onReceiveMsg turns it on only when a reply's pageFlag is not
        // -1.
        lvSearch.setPullLoadEnable(false);  // 不上拉加载更多
        lvSearch.setAutoLoadEnable(true);   // 自动加载更多
        lvSearch.setPullRefreshEnable(false);   // 禁止下拉刷新
        lvSearch.setXListViewListener(new LvLoadListener()); // 设置列表的加载监听

        scrollView = (XScrollView) findViewById(R.id.scroll_view);
        scrollView.setPullLoadEnable(false);    // 不上拉加载更多
        scrollView.setAutoLoadEnable(true);
        scrollView.setPullRefreshEnable(false); // 禁止下拉刷新
        scrollView.setIXScrollViewListener(new GvLoadListener()); // 设置滚动条的加载监听

        // The grid lives inside the scroll view's content and is made non-focusable so it does not
        // take focus inside the scroll view.
        View content = View.inflate(this, R.layout.mall_search_scrollview_content, null);
        gvSearch = (GridView) content.findViewById(R.id.gv_scroll_content);
        gvSearch.setFocusable(false);
        gvSearch.setFocusableInTouchMode(false);
        gvSearch.setNumColumns(2);
        scrollView.setView(content);

        gvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Reads the tapped item from the adapter and ignores null entries before opening
                // goods detail.
                ProductInfo info = (ProductInfo) parent.getAdapter().getItem(position);
                if(info == null)return;
                // Records this screen as the previous page key before navigating away.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(SearchActivity.class.getName());
                GoodsDetailActivity.start(SearchActivity.this, info, mIsJoinSplit);
            }
        });

        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                StoreEntity info = (StoreEntity)  parent.getAdapter().getItem(position);
                if(info == null)return;
                // The store id is passed on as a string, e.g. id 15 becomes "15".
                Integer storeId = info.getId();
                ShopFrontPageActivity.start(SearchActivity.this, storeId + "",true);
            }
        });
    }

    /**
     * Shows the history block when b is true and hides it otherwise.
     */
    private void showHisView(boolean b)
    {
        if (!b)
        {
            lyHisContent.setVisibility(View.GONE);
            return;
        }
        lyHisContent.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a history record with the text and the current time, then looks up the first stored
     * record with the same searchStr; a DbException is only printed.
     */
    private void saveTohis(String msg)
    {
        SearchProHistory s = new SearchProHistory();
        s.setSearchStr(msg);
        s.setDate(new Date());
        try
        {
            SearchProHistory searchProductEntivity = null;
            searchProductEntivity = db.selector(SearchProHistory.class).where("searchStr", "=", msg).findFirst();
        } catch (DbException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 请求商品的数据
     * @param operator
     */
    public void getProductData(int operator)
    {
        // The raw, untrimmed box text is read at request time, so load-more pages send whatever
        // the box holds at that moment, together with pageNo, pageSize and the mall area's layer.
        String msg = edSearch.getText().toString();
        String url = MyApplication.MALL_HOST + "/product/areaSearchProduct";
        RequestParams params = new RequestParams(url);
        // 加入查询字符串
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productName", msg);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("areaLayer", NewApplication.instance.getMallAreaEntity().getLayer());
        PostEntity postEntity = new PostEntity(this, operator, SearchProductEntivity.class, params);
        // PostEntity carries this activity and the operator, so the parsed SearchProductEntivity
        // comes back to onReceiveMsg with the same code.
        HttpUtils.getInstance().postEntity(postEntity);

        // Only a fresh search shows the blocking progress dialog; onFinished dismisses it.
        if (operator == SEARCHPRODUCT)
        {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
    }

    /**
     * 请求商城数据
     * @param operator
     */
    public void getStoreData(int operator)
    {
        String msg = edSearch.getText().toString();
        String url = MyApplication.MALL_HOST + "/storeAptitude/storeSearch";
        // When the current area entity is not the last level, the area-wide store search endpoint
        // is used instead of the plain one.
        if(!NewApplication.instance.getAreaEntity().isLast()){
            url = MyApplication.MALL_HOST + "/storeAptitude/areaStoreSearch";
        }
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("storeName", msg);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("areaLayer", NewApplication.instance.getMallAreaEntity().getLayer());

        PostEntity postEntity = new PostEntity(this, operator, SearchStoreEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);

        // Same spinner rule as products: shown for a fresh store search only.
        if (operator == SEARCHSTORE)
        {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
    }

    public void clickSearch()
    {
        // The trimmed text is used only for the emptiness check; the request methods send the
        // untrimmed text.
        String msg = edSearch.getText().toString().trim();
        if (msg.isEmpty())
        {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Old results are cleared and existing adapters notified, so the previous query's items
        // vanish before the new reply arrives.
        productInfos.clear();
        stores.clear();
        if (hotSaleAdapter != null)
        {
            hotSaleAdapter.notifyDataSetChanged();
        }
        if (storeListAdapter != null)
        {
            storeListAdapter.notifyDataSetChanged();
        }

        // Paging restarts at page 1 for the new query.
        pageNo = 1;
        pageFlag = 12;
        // Only the view for the current mode is shown; the other is hidden, and the request uses
        // the matching first-page operator.
        if (pageState == SEARCHPRODUCT)
        {
            lvSearch.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            getProductData(SEARCHPRODUCT);
        } else if (pageState == SEARCHSTORE)
        {
            lvSearch.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            getStoreData(SEARCHSTORE);
        }
        // Logs the search text as a user-habit event after the request is posted.
        new UserHabitsPointActionUtils().addMALLSearch(msg,"shop_search");
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_search: // 搜索
                clickSearch();
                break;
            case R.id.ly_back: // 返回
                finish();
                break;
            case R.id.rl_search_type:
                popupWindow(rlSearchType);
                break;
            case R.id.rl_search_product: // 搜索商品
                tvSearchType.setText("商品");
                // Switching mode only updates the label and pageState; no search runs until the
                // search button is tapped.
                pageState = SEARCHPRODUCT;
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                break;
            case R.id.rl_search_store: // 搜索商城
                tvSearchType.setText("商城");
                pageState = SEARCHSTORE;
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveMsg(Object t, int operator)
    {
        // Replies for both search kinds arrive here, and the operator decides the cast. State -1
        // shows ToastTools' message and state 1 shows the server's stateInfo; the list is
        // processed in either case.
        if (operator == SEARCHPRODUCT || operator == LOADPRODUCT)
        {
            SearchProductEntivity entivity = (SearchProductEntivity) t;
            if (entivity.getState() == -1)
            {
                ToastTools.show(this);
            }
            if (entivity.getState() == 1)
            {
                Toast.makeText(this, entivity.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
            List<ProductInfo> list = entivity.getResInfo().getList();
            pageFlag = entivity.getResInfo().getPageFlag();
            currentPage = entivity.getResInfo().getCurrentPageNo();
            // A pageFlag of -1 turns pull loading off; any other value turns it on.
            if (pageFlag == -1)
            {
                scrollView.setPullLoadEnable(false);
            } else
            {
                scrollView.setPullLoadEnable(true);
            }

            // A first page replaces the list, and a load-more page appends to it. For example, 12
            // items followed by 12 more shows 24.
            if (operator == SEARCHPRODUCT)
            {
                productInfos.clear();
                productInfos.addAll(list);
            } else
            {
                productInfos.addAll(list);
            }

            // An empty result shows the nothing-found hint and disables loading even when pageFlag
            // allowed it.
            if (productInfos.size() == 0)
            {
                scrollView.setPullLoadEnable(false);
                rlNothingRemain.setVisibility(View.VISIBLE);
            } else
            {
                rlNothingRemain.setVisibility(View.GONE);
            }

            // The adapter is created on the first reply and bound to productInfos; later replies
            // only notify it.
            if (hotSaleAdapter == null)
            {
                hotSaleAdapter = new HotSaleAdapter(this, productInfos);
                hotSaleAdapter.setSearch(true);
                gvSearch.setAdapter(hotSaleAdapter);
            } else
            {
                hotSaleAdapter.notifyDataSetChanged();
            }
        }
        // Store replies follow the same steps as products, using lvSearch and the stores list.
        if (operator == SEARCHSTORE || operator == LOADSTORE)
        {
            SearchStoreEntity entity = (SearchStoreEntity) t;
            if (entity.getState() == -1)
            {
                ToastTools.show(this);
            }
            if (entity.getState() == 1)
            {
                Toast.makeText(this, entity.getStateInfo(), Toast.LENGTH_SHORT).show();
            }

            List<StoreEntity> list = entity.getResInfo().getList();
            pageFlag = entity.getResInfo().getPageFlag();
            currentPage = entity.getResInfo().getCurrentPageNo();
            if (pageFlag == -1)
            {
                lvSearch.setPullLoadEnable(false);
            } else
            {
                lvSearch.setPullLoadEnable(true);
            }
            if (operator == SEARCHSTORE)
            {
                stores.clear();
                stores.addAll(list);
            } else
            {
                stores.addAll(list);
            }
            if (stores.size() == 0)
            {
                lvSearch.setPullLoadEnable(false);
                rlNothingRemain.setVisibility(View.VISIBLE);
            } else
            {
                rlNothingRemain.setVisibility(View.GONE);
            }

            if (storeListAdapter == null)
            {
                storeListAdapter = new StoreListAdapter(this, stores);
                lvSearch.setAdapter(storeListAdapter);
            } else
            {
                storeListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinished() {
        // Runs after each request ends. Resetting loadState lets the next onLoadMore post again,
        // and the footers of both views are stopped whichever one loaded.
        loadState = START;
        scrollView.stopLoadMore();
        lvSearch.stopLoadMore();

        if (sfProgrssDialog != null && sfProgrssDialog.isShowing())
        {
            sfProgrssDialog.dismiss();
        }
    }

    public void popupWindow(View view)
    {
        // Any open popup is dismissed before a new one is built, so only one is showing.
        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable and having a background lets outside taps and the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 获取位置
        int[] array = new int[2];
        view.getLocationInWindow(array);

        // Dims the window to 0.8 while the popup is open, then drops the popup 2 px below the
        // anchor view.
        PopupWindowUtils.setWindowBackground(this,popupWindow, 0.8f);
        popupWindow.showAsDropDown(view, 0, 2);
    }

    // 实现ScrollView的接口
    public class GvLoadListener implements XScrollView.IXScrollViewListener
    {
        @Override
        public void onRefresh() {}

        @Override
        public void onLoadMore()
        {
            // Skips while a load is in flight; otherwise it requests currentPage + 1 as
            // LOADPRODUCT and marks the state LOADING.
            if (loadState != LOADING)
            {
                pageNo = currentPage + 1;
                getProductData(LOADPRODUCT);
                loadState = LOADING;
            }
        }
    }

    // 实现ListView的接口
    public class LvLoadListener implements XListView.IXListViewListener
    {
        @Override
        public void onRefresh() {}

        @Override
        public void onLoadMore()
        {
            // Store counterpart: it requests currentPage + 1 as LOADSTORE under the same guard.
            if (loadState != LOADING)
            {
                pageNo = currentPage + 1;
                getStoreData(LOADSTORE);
                loadState = LOADING;
            }
        }
    }
}
