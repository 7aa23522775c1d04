/*
 * Runs a seller's stock screen with four tabs of ManageStockFragment pages for selling, presale,
 * delisted and pending-review products, a header of per-state counts, and bottom buttons that
 * change the state of checked products. Fragments report checks through addSelect into the shared
 * saleList, and the buttons turn that list into an ids plus toState request sent through HttpUtils
 * with this activity as the callback. Replies come back to onReceiveMsg tagged with a STATUS_*
 * code. A successful change clears the selection, tells the visible fragment and refetches the
 * counts. A category drop-down reloads the visible tab filtered by currentCateId, and an
 * UpDataMsEvent on the event bus closes the screen.
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.AllCateGoryAdapter;
import com.belviro.android.seller.adapter.StockPagerAdapter;
import com.belviro.android.seller.entity.AllCateListEntity;
import com.belviro.android.seller.entity.FromSaleEntity;
import com.belviro.android.seller.entity.SockSaleEntity;
import com.belviro.android.seller.entity.SortResInfo;
import com.belviro.android.seller.entity.StateCountEntity;
import com.belviro.android.seller.entity.StateCountResInfo;
import com.belviro.android.seller.entity.UpDataMsEvent;
import com.belviro.android.seller.fragment.ManageStockFragment;
import com.belviro.android.seller.view.SellerStockItem;
import com.belviro.base_library.manager.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商品管理页面
 */
public class ManageStockActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener, JsonInterface
        , View.OnClickListener, ManageStockFragment.AddSelect, AdapterView.OnItemClickListener {
    private ViewPager viewPager;
    private RelativeLayout back_malls;
    private ImageView addressPic;
    private TextView address_text, adress_finish, adress_name;
    private RelativeLayout rl_search;
    /**
     * Header cells whose label and value are both set by setContent when the count reply arrives.
     */
    private SellerStockItem total_count, sale_count, advance_sell_count, from_sell_count//总数,出售中 、预售中、下架中
            , from_pt_count;//待审商品
    private TextView title;
    private TabLayout tablayout;
    /**
     * Index in this list equals the tab position and the value given to
     * ManageStockFragment.newInstance, so fragmentList.get(viewPager.getCurrentItem()) is the
     * visible page's fragment.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;
    private ManageStockFragment saleManageStockFragment;//出售中
    private ManageStockFragment advanceSaleManageStockFragment;//预售中
    private ManageStockFragment fromSaleManageStockFragment;//下架中
    private ManageStockFragment fromPtFragment;//待审核

    private String countStateUrl = MyApplication.MALL_HOST + "/product/statsProCount";//商品状态个数查询

    /**
     * Request codes stored in each PostEntity and handed back as the state argument of
     * onReceiveMsg, telling which call a reply belongs to.
     */
    private static final int STATUS_COUNT_STATE = 0;
    private static final int STATUS_FROM_SALE = 1;
    private static final int STATUS_START_SALE = 2;
    private static final int STATUS_DELETE_SALE = 3;
    private static final int STATUS_GET_ALL_CATELIST = 4;

    /**
     * Takes a comma-joined ids body field and a toState code; by the comments at the call sites, 1
     * starts sale, 2 delists, 3 deletes and 4 moves to presale.
     */
    private String changeStateUrl = MyApplication.MALL_HOST + "/product/changeProductState";//改变商品状态
    private String allCateListUrl = MyApplication.MALL_HOST + "/storeCategory/cateList";//商品分类查询
    private RelativeLayout rl_all_sort;
    private LinearLayout ll_select_all;
    private CheckBox select_all;
    private Button start_sale, from_sell, delete_sale;
    /**
     * Products currently checked, shared by all tabs; filled and emptied through addSelect and
     * cleared after a successful change or when select-all is unticked.
     */
    private List<SockSaleEntity> saleList;
    private ListView all_sort_listview;
    private AllCateGoryAdapter allCateGoryAdapter;
    private List<SortResInfo> sortRelationsList;
    private RelativeLayout all_sort;

    private View popupWindow_view;
    private TextView pop_title, delete_message;
    private Button cancle_delete, confirm_delete;
    private PopupWindow deleteSortWindow;
    /**
     * Category filter passed to initData1; 0 is the id of the synthetic "全部分类" entry, so 0 means
     * no filter.
     */
    private int currentCateId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_stock);
        // Registration here is paired with the unregister in onDestroy.
        EventBusManager.INSTNNCE.register(this);//注册事件总线
        initView();
        initListners();
        initData();
    }

    private void initView() {
        findViewById(com.meari.sdk.R.id.top).setBackgroundColor(getResources().getColor(R.color.common_red));
        back_malls = findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        adress_finish = findViewById(R.id.adress_finish);
        adress_finish.setVisibility(View.GONE);
        adress_name = findViewById(R.id.adress_name);
        adress_name.setText("库存管理");
        adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
        rl_search = findViewById(R.id.rl_search);
        total_count = (SellerStockItem) findViewById(R.id.total_count);
        sale_count = (SellerStockItem) findViewById(R.id.sale_count);
        advance_sell_count = (SellerStockItem) findViewById(R.id.advance_sell_count);
        from_sell_count = (SellerStockItem) findViewById(R.id.from_sell_count);
        from_pt_count = (SellerStockItem) findViewById(R.id.from_pt_count);
        title = (TextView) findViewById(butterknife.R.id.title);
        tablayout = findViewById(R.id.tablayout);
        rl_all_sort = findViewById(R.id.rl_all_sort);
        titleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titleList.add("出售中");
        titleList.add("预售");
        titleList.add("已下架");
        titleList.add("待审");
        viewPager = findViewById(R.id.vp_view);
        //出售中、预售中、下架中、待审商品
        ManageStockFragment.AddSelect select = this;
        saleManageStockFragment = ManageStockFragment.newInstance(0);
        saleManageStockFragment.setOnclick(select);
        fragmentList.add(saleManageStockFragment);
        advanceSaleManageStockFragment = ManageStockFragment.newInstance(1);
        advanceSaleManageStockFragment.setOnclick(select);
        fragmentList.add(advanceSaleManageStockFragment);
        fromSaleManageStockFragment = ManageStockFragment.newInstance(2);
        fromSaleManageStockFragment.setOnclick(select);
        fragmentList.add(fromSaleManageStockFragment);
        fromPtFragment = ManageStockFragment.newInstance(3);
        fromPtFragment.setOnclick(select);
        fragmentList.add(fromPtFragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        StockPagerAdapter stockPagerAdapter = new StockPagerAdapter(fragmentManager, fragmentList, 4);
        viewPager.setAdapter(stockPagerAdapter);
        // Tabs are built in the same order as fragmentList, so a tab position matches the pager
        // index.
        for (String title : titleList) {
            getTab(title);
        }
        ll_select_all = findViewById(R.id.ll_select_all);
        select_all = findViewById(R.id.select_all);
        start_sale = findViewById(R.id.start_sale);
        from_sell = findViewById(R.id.from_sell);
        delete_sale = findViewById(R.id.delete_sale);
        all_sort = findViewById(R.id.all_sort);
        saleList = new ArrayList<>();
        Intent intent = getIntent();
        // An extra of 0 opens the presale tab at index 1; any other value, including the -1
        // default when the extra is absent, opens the selling tab. Either branch loads the chosen
        // fragment with category 0.
        int i = intent.getIntExtra("state", -1);
        if (i == 0) {//定位到预售页
            viewPager.setCurrentItem(1);
            TabLayout.Tab tab = tablayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
            ManageStockFragment fragment1 = (ManageStockFragment) fragmentList.get(1);
            fragment1.setCurrentPage(1);
            fragment1.initData1(false, 0);
        } else {
            viewPager.setCurrentItem(0);
            ManageStockFragment fragment1 = (ManageStockFragment) fragmentList.get(0);
            fragment1.setCurrentPage(0);
            fragment1.initData1(false, 0);
        }
        // Listeners are attached only in initListners after this method, so the tab.select() above
        // fires no onTabSelected; setView is called directly so the buttons match the opening
        // page.
        setView(viewPager.getCurrentItem());
        all_sort_listview = findViewById(R.id.all_sort_listview);

        // The confirmation view is inflated once and reused by every PopupWindow that delteSort
        // creates; its buttons get their listeners in initListners.
        LayoutInflater inflater = getLayoutInflater();
        popupWindow_view = inflater.inflate(R.layout.pop_add_receipt_address, null, false);
        pop_title = popupWindow_view.findViewById(R.id.pop_title);
        pop_title.setText("删除产品");
        delete_message = popupWindow_view.findViewById(R.id.delete_message);
        delete_message.setText("确认删除该吗？");
        cancle_delete = popupWindow_view.findViewById(R.id.cancle_delete);
        confirm_delete = popupWindow_view.findViewById(R.id.confirm_delete);
    }

    /**
     * Maps a page index to the bottom buttons: page 0 shows to-presale and delist, page 1 only
     * start sale, page 2 start sale and to-presale, page 3 neither. INVISIBLE keeps the button's
     * layout space; delete_sale is never changed here.
     */
    private void setView(int currentItem) {
        if (currentItem == 0) {//出售中
            start_sale.setVisibility(View.VISIBLE);
            start_sale.setText("转预售");
            from_sell.setText("下架");
            from_sell.setVisibility(View.VISIBLE);
            return;
        }
        if (currentItem == 1) {//预售中
            start_sale.setVisibility(View.VISIBLE);
            start_sale.setText("开始销售");
            from_sell.setText("下架");
            from_sell.setVisibility(View.INVISIBLE);
            return;
        }
        if (currentItem == 2) {//下架中
            start_sale.setVisibility(View.VISIBLE);
            start_sale.setText("开始销售");
            from_sell.setText("转预售");
            from_sell.setVisibility(View.VISIBLE);
            return;
        }
        if (currentItem == 3) {//待审
            start_sale.setVisibility(View.INVISIBLE);
            from_sell.setVisibility(View.INVISIBLE);
            return;
        }
    }

    private void getTab(String title) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_tab_indicator, null);
        TextView tab_title = itemView.findViewById(butterknife.R.id.title);
        tab_title.setText(title);
        TabLayout.Tab tab = tablayout.newTab();
        tab.setCustomView(itemView);
        tablayout.addTab(tab);
    }

    private void initListners() {
        back_malls.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        ll_select_all.setOnClickListener(this);
        start_sale.setOnClickListener(this);
        from_sell.setOnClickListener(this);
        delete_sale.setOnClickListener(this);
        all_sort.setOnClickListener(this);
        // Swiping the pager moves the tab indicator, and selecting a tab moves the pager through
        // onTabSelected, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        tablayout.setOnTabSelectedListener(this);
        all_sort_listview.setOnItemClickListener(this);
        cancle_delete.setOnClickListener(this);
        confirm_delete.setOnClickListener(this);
    }

    private void initData() {
        RequestParams requestParams = new RequestParams(countStateUrl);
        getDataFromNet(STATUS_COUNT_STATE, StateCountEntity.class, requestParams);
    }

    /**
     * Each call uses an 8000 ms connect timeout and up to 5 retries; the reply is delivered to
     * this activity with the given state code.
     */
    private void getDataFromNet(int state, Class tClass, RequestParams requestParams) {
        requestParams.setConnectTimeout(8000);
        requestParams.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(this, state, tClass, requestParams, this);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    /**
     * Precondition: saleList is not empty. An empty list gives an empty string, and substring(0,
     * -1) throws.
     */
    private RequestParams getChangeStateRequestParams(List<SockSaleEntity> saleList, int toState) {
        RequestParams requestParams = new RequestParams(changeStateUrl);
        StringBuilder builder = new StringBuilder();
        for (SockSaleEntity sockSaleEntity : saleList) {
            builder.append(sockSaleEntity.getId()).append(",");
        }
        String id = builder.toString();
        // Ids 12 and 15 build "12,15,", and dropping the last character sends "12,15".
        requestParams.addBodyParameter("ids", id.substring(0, id.length() - 1));
        requestParams.addBodyParameter("toState", toState + "");
        return requestParams;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs unticks select-all, resets the buttons and reloads the new page with the
        // current category filter.
        int position = tab.getPosition();
        viewPager.setCurrentItem(position);
        select_all.setChecked(false);
        setView(position);
        ManageStockFragment fragment = (ManageStockFragment) fragmentList.get(position);
        fragment.initData1(true, currentCateId);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(Object t, int state) {
        // Dispatches on the STATUS_* code given to getDataFromNet for the call that produced this
        // reply.
        switch (state) {
            case STATUS_COUNT_STATE://商品状态个数查询
                StateCountEntity stateCountEntity = (StateCountEntity) t;
                // A state of 1 is treated as a failure whose stateInfo is shown as a toast.
                if (stateCountEntity.getState() == 1) {
                    ToastTools.show(this, stateCountEntity.getStateInfo());
                }
                StateCountResInfo resInfo = stateCountEntity.getResInfo();
                // p1, p4 and p2 are shown as selling, presale and delisted, matching the toState
                // codes 1, 4 and 2 used in onClick.
                total_count.setContent("商品总数", resInfo.getTotal() + "件", true);
                sale_count.setContent("出售中商品", resInfo.getP1() + "件", true);
                advance_sell_count.setContent("预售中商品", resInfo.getP4() + "件", true);
                from_sell_count.setContent("下架商品", resInfo.getP2() + "件", true);
                from_pt_count.setContent("待审商品", resInfo.getAuditCount() + "件", true);
                break;
            // The second argument is passed on to the fragment's changeStateSuccess: 2 after start
            // sale, 1 after delist or to-presale, 3 after delete.
            case STATUS_START_SALE://开始销售
                FromSaleEntity startSaleEntity = (FromSaleEntity) t;
                changeStateSuccess(startSaleEntity, 2);
                break;
            case STATUS_FROM_SALE://下架或转预售
                FromSaleEntity fromSaleEntity = (FromSaleEntity) t;
                changeStateSuccess(fromSaleEntity, 1);
                break;
            case STATUS_DELETE_SALE://删除
                FromSaleEntity deleteSaleEntity = (FromSaleEntity) t;
                // Closing the confirmation here also runs its dismiss listener, which restores the
                // window alpha.
                if (deleteSortWindow != null && deleteSortWindow.isShowing()) {
                    deleteSortWindow.dismiss();
                }
                changeStateSuccess(deleteSaleEntity, 3);
                break;
            case STATUS_GET_ALL_CATELIST:
                AllCateListEntity allCateListEntity = (AllCateListEntity) t;
                if (allCateListEntity.getState() == 1) {
                    ToastTools.show(ManageStockActivity.this, allCateListEntity.getStateInfo());
                    return;
                }
                // An entry with id 0 is put at index 0, so choosing it resets currentCateId to 0.
                // onItemClick reads positions from the adapter's own list, so they include this
                // entry.
                sortRelationsList = allCateListEntity.getResInfo();
                SortResInfo resInfo1 = new SortResInfo(0, "全部分类");
                sortRelationsList.add(0, resInfo1);
                allCateGoryAdapter = new AllCateGoryAdapter(ManageStockActivity.this, sortRelationsList);
                all_sort_listview.setAdapter(allCateGoryAdapter);
                break;
        }
    }

    /**
     * On failure (state 1) a toast is shown and the selection is kept so the action can be
     * repeated. On success the selection is cleared, the visible fragment is told the page and
     * action, the counts are refetched and select-all is unticked.
     */
    private void changeStateSuccess(FromSaleEntity fromSaleEntity, int state) {
        if (fromSaleEntity.getState() == 1) {
            ToastTools.show(this, fromSaleEntity.getStateInfo());
            return;
        }
        int tempPage = viewPager.getCurrentItem();
        saleList.clear();
        ManageStockFragment fragment = (ManageStockFragment) fragmentList.get(tempPage);
        fragment.changeStateSuccess(viewPager.getCurrentItem(), state);
        //刷新状态个数等数据
        initData();
        if (select_all.isChecked()) {
            select_all.setChecked(false);
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int state) {

    }

    /**
     * Network errors and cancellations are ignored here, so the screen shows no message and keeps
     * its selection.
     */
    @Override
    public void onError(Throwable ex, int state) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onClick(View v) {
        // Handles every button of the screen and of the delete pop-up, telling them apart by view
        // id.
        int viewId = v.getId();

        if (viewId == R.id.back_malls) {
            this.finish();
        } else if (viewId == R.id.rl_search) {
            startActivity(new Intent(this, SearchStockActivity.class));
        } else if (viewId == R.id.ll_select_all) {
            // The box is flipped first, and its new value is what goes to the fragment's
            // selectAll. Unticking also empties saleList here.
            select_all.setChecked(!select_all.isChecked());
            int tempPage = viewPager.getCurrentItem();
            ManageStockFragment fragment = (ManageStockFragment) fragmentList.get(tempPage);
            fragment.selectAll(tempPage, select_all.isChecked());
            if (!select_all.isChecked()) {
                saleList.clear();
            }
        } else if (viewId == R.id.start_sale) {//开始销售或者转预售
            // Repeated taps within NoDoubleClickUtils' window are dropped so the same change is
            // not sent twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (saleList == null || saleList.isEmpty()) {
                ToastTools.show(this, "你还没有选择商品");
                return;
            }
            // On page 0 this button moves products to presale (toState 4) but is tagged
            // STATUS_FROM_SALE, so its reply is handled like delist. On the other pages it sends
            // toState 1 tagged STATUS_START_SALE.
            if (viewPager.getCurrentItem() == 0) {//转预售
                RequestParams requestParams = getChangeStateRequestParams(saleList, 4);
                getDataFromNet(STATUS_FROM_SALE, FromSaleEntity.class, requestParams);
            } else {//开始销售
                RequestParams requestParams = getChangeStateRequestParams(saleList, 1);
                getDataFromNet(STATUS_START_SALE, FromSaleEntity.class, requestParams);
            }
        } else if (viewId == R.id.from_sell) {//下架或转预售
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (saleList == null || saleList.isEmpty()) {
                ToastTools.show(this, "你还没有选择商品");
                return;
            }
            // Pages 0 and 1 delist (toState 2) and page 2 moves to presale (4). Page 3 has no
            // branch, so nothing is sent there.
            int tempPage = viewPager.getCurrentItem();
            if (tempPage == 0) {//下架
                RequestParams requestParams = getChangeStateRequestParams(saleList, 2);
                getDataFromNet(STATUS_FROM_SALE, FromSaleEntity.class, requestParams);
            } else if (tempPage == 1) {//下架
                RequestParams requestParams = getChangeStateRequestParams(saleList, 2);
                getDataFromNet(STATUS_FROM_SALE, FromSaleEntity.class, requestParams);
            } else if (tempPage == 2) {//转预售
                RequestParams requestParams = getChangeStateRequestParams(saleList, 4);
                getDataFromNet(STATUS_FROM_SALE, FromSaleEntity.class, requestParams);
            }
        } else if (viewId == R.id.delete_sale) {//删除
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (saleList == null || saleList.isEmpty()) {
                ToastTools.show(this, "你还没有选择商品");
                return;
            }
            // Delete only opens the confirmation pop-up, and nothing happens if one is already
            // showing. The request itself is sent from confirm_delete.
            if (deleteSortWindow != null && deleteSortWindow.isShowing()) {
            } else {
                delteSort();
            }

        } else if (viewId == R.id.all_sort) {
            // The category list is fetched on every tap, including the tap that hides it. The list
            // and its container are shown or hidden together.
            RequestParams requestParams = new RequestParams(allCateListUrl);
            getDataFromNet(STATUS_GET_ALL_CATELIST, AllCateListEntity.class, requestParams);
            if (all_sort_listview.getVisibility() == View.GONE) {
                all_sort_listview.setVisibility(View.VISIBLE);
                rl_all_sort.setVisibility(View.VISIBLE);
            } else {
                all_sort_listview.setVisibility(View.GONE);
                rl_all_sort.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.cancle_delete) {
            if (deleteSortWindow != null && deleteSortWindow.isShowing()) {
                deleteSortWindow.dismiss();
            }
        } else if (viewId == R.id.confirm_delete) {//确认删除
            // Sends toState 3 for the current selection. The pop-up stays open until the reply
            // arrives in onReceiveMsg.
            RequestParams requestParams = getChangeStateRequestParams(saleList, 3);
            getDataFromNet(STATUS_DELETE_SALE, FromSaleEntity.class, requestParams);
        }
    }

    public void delteSort() {
        // A new window wraps the shared popupWindow_view each time: 260 dp wide converted to
        // pixels, content height, focusable, and closed by an outside touch.
        deleteSortWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        deleteSortWindow.setBackgroundDrawable(new BitmapDrawable());
        deleteSortWindow.setFocusable(true);
        deleteSortWindow.setOutsideTouchable(true);
        // Dims the activity to 0.6 alpha. The dismiss listener below restores 1 however the pop-up
        // closes: cancel, outside touch or the delete reply.
        backgroundAlpha(0.6f);
        //添加pop窗口关闭事件，为父窗口设置透明度恢复
        deleteSortWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });
        // start_sale only supplies the window to attach to; Gravity.CENTER with zero offsets
        // centres the pop-up in that window.
        deleteSortWindow.showAtLocation(start_sale, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, not a single view.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void addSelect(SockSaleEntity sockSaleEntity, int currentPage, boolean isAdd, boolean isAll) {
        saveOrDeleteId(sockSaleEntity, isAdd, saleList, isAll);
    }

    private void saveOrDeleteId(SockSaleEntity sockSaleEntity, boolean isAdd, List<SockSaleEntity> fromSaleList, boolean isAll) {
        // isAll comes from the fragment, so the select-all box follows the state of the page's
        // rows. Adds do not check for duplicates, and remove drops only the first element equal to
        // the given one.
        select_all.setChecked(isAll);
        if (isAdd) {
            fromSaleList.add(sockSaleEntity);
        } else {
            fromSaleList.remove(sockSaleEntity);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Highlights the chosen row, shows its name as the title, keeps its id for later tab
        // switches and reloads the visible page with that filter.
        allCateGoryAdapter.setSelectItem(position);
        allCateGoryAdapter.notifyDataSetChanged();
        SortResInfo sortResInfo = allCateGoryAdapter.getList().get(position);
        title.setText(sortResInfo.getName());
        currentCateId = sortResInfo.getId();
        int tempPage = viewPager.getCurrentItem();
        ManageStockFragment fragment = (ManageStockFragment) fragmentList.get(tempPage);
        fragment.initData1(true, currentCateId);
    }

    //收到更新事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(UpDataMsEvent event) {
        // Delivered on the main thread, so finishing the activity here is done on the UI thread.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this finished activity.
        EventBusManager.INSTNNCE.unregister(this);
    }
}
