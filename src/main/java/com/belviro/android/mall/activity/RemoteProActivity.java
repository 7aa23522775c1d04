/*
 * Lists the mall products available in a chosen area, filtered by category, and lets the user add
 * one to the cart or collect it. On create it requests the area's first-level categories
 * (CATEGORY), turns them into tabs plus a locally added recommendation tab, and keeps the chosen
 * second-level category in selectSecCate; submit or tab clicks then request product pages as
 * REFRESH or LOAD. Every PostEntity reply comes back through onReceiveMsg with the state int it
 * was sent with, which routes it to setTab, setProData, insertProDate or the spec and cart
 * handlers. Changing the area resets areaLayer and reloads the categories. getSpecPopu must
 * inflate the spec sheet before its GETSPEC reply arrives, because that reply fills the sheet's
 * shared views and wires the add-to-cart button.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.mall.adapter.RemoteProAdapter;
import com.belviro.android.mall.adapter.SpecAdapter;
import com.belviro.android.mall.entity.AddressChildHost;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.AppMessage;
import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.RemoteCateEntity;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Specification;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.mall.utils.ModleJump;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.LoadMoreRecyclerView;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.helper.ShareMoneyHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RemoteProActivity extends BaseActivity implements View.OnClickListener, SelecectAddressPop.ConFirmAddressInterface {
    private TabLayout tabLayout;

    private LoadMoreRecyclerView rcPro;

    private CoordinatorLayout coordinatorLayout;

    private AppBarLayout appBarLayout;

    private ImageView flTotop;

    private TextView tvDistanceArea;

    private LinearLayout lyTab;


    private LinearLayout lyBack;

    private GridView secCateGv;
    private TextView tvReset;
    private TextView tvSubmit;
    private TextView tvTop;
    /**
     * Inflated once in onCreate; holds the second-level grid and the reset and submit buttons, and
     * tabPup shows it over the list.
     */
    private View pupView;
    //所选二级分类
    private String selectSecCate;
    private PopupWindow tabPup;
    private List<ProductInfo> productInfos;
    private RemoteProAdapter remoteAdapter;
    private SecCategoryAdapter secCategoryAdapter;
    /**
     * Page to request next: REFRESH forces it to 1, and the load-more listener sets it to
     * currentPage + 1 before a LOAD.
     */
    private int pageNo=1;
    private int pageSize=12;
    /**
     * Area code sent with every category and product request; it comes from the app's mall area,
     * then from the intent extra, the address popup or an activity result.
     */
    private String areaLayer;
    private List<ProductInfo> remoteList;
    /**
     * True whenever the server's isLastPage is anything other than -1; it drives auto load-more.
     */
    private boolean hasNext;
    /**
     * Request state codes. Each is handed to PostEntity and echoed back to onReceiveMsg to pick
     * the handler, so these three and GETSPEC, ADDTOCART and COLLECT must stay distinct.
     */
    private static final int CATEGORY=0;
    private static final int LOAD=1;
    private static final int REFRESH=2;
    /**
     * Page number the server last reported, the base for the next LOAD.
     */
    private int currentPage=1;
    /**
     * Address picker anchored on lyTab; its confirmations arrive in confirmAddress.
     */
    private SelecectAddressPop selecectAddressPop;

    /**
     * Area label shown after the "当前：" prefix in tvDistanceArea.
     */
    private String lastAreaName;

    //商品规格
    private PopupWindow popupWindow;
    //改变库存
    private TextView mGoodsPrice, mGoodsStock,mGoodsItem1, mGoodsItem2,myCount;
    /**
     * Add-to-cart button of the spec sheet; its listener is rebound on every GETSPEC reply.
     */
    private Button commit;
    /**
     * State codes for the spec, cart and collect requests, dispatched through the same
     * onReceiveMsg switch as the list codes.
     */
    public static final int GETSPEC = 7;
    public static final int ADDTOCART = 8;
    public static final int COLLECT  = 9;
    //改变属性
    private SpecAdapter specColorAdapter;
    private SpecAdapter specSizeAdapter;
    //颜色
    public FlowLayout mFlowLayout_1;
    //尺码
    public FlowLayout mFlowLayout_2;
    /**
     * Color and size options from the last GETSPEC reply. Whether each is empty decides which sku
     * form is matched (color-size, color only, size only) and which sku fields are posted.
     */
    private List<FatherData> parent1;
    private List<FatherData> parent2;
    // 商品的所有属性
    private List<Values> values;
    /**
     * Currently chosen color and size skus: seeded from the default specSku, changed by chip
     * clicks, and reset to null after an add to cart.
     */
    public String cSpec;
    public String sSpec;

    public String pid;

    /**
     * Area the address popup opens on; null until an intent extra or a confirmation supplies one,
     * with a fixed default built on first tap.
     */
    private AreaEntity currentAreaEntity;
    private boolean isArea=true;
    /**
     * Halves of the default specSku, used to find which chip to highlight first.
     */
    private String originalColor="";
    private String originalSize="";
    /**
     * Product id of the open spec sheet; the commit button posts it.
     */
    private String commitProductId;
    // 商品的特色规格的名称
    private ColorNames color;
    private Double douPrice=0d;
    /**
     * Accumulates the skus as the user clicks chips; getSpecPopu recreates it for each sheet.
     */
    private StringBuilder specPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_pro);
        productInfos = new ArrayList<>();
        tabLayout = (TabLayout) findViewById(R.id.tl_first_lable);
        rcPro = (LoadMoreRecyclerView) findViewById(R.id.rc_pro);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator);
        appBarLayout = (AppBarLayout) findViewById(R.id.id_appbarlayout);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        lyTab = (LinearLayout) findViewById(R.id.ly_tab);
        flTotop = (ImageView) findViewById(R.id.fb_to_top);
        tvDistanceArea = (TextView) findViewById(R.id.tv_distance_area);
        // The popup layout is inflated separately, so its children are looked up on pupView rather
        // than on the activity.
        pupView = View.inflate(this, R.layout.remote_pro_pup, null);
        secCateGv = (GridView) pupView.findViewById(R.id.gv_sec_cate);
        tvReset = (TextView) pupView.findViewById(R.id.tv_reset);
        tvSubmit = (TextView) pupView.findViewById(R.id.tv_submit);
        // Records this page's key with the habit tracker as soon as the screen is created.
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
        ModleJump modleJump = new ModleJump(this);
        // Overlays the view supplied by ModleJump on top of the activity layout.
        addContentView(modleJump.getBaseView(), modleJump.getParms());
        selecectAddressPop = new SelecectAddressPop(this, lyTab, "");
        // Registers this activity so the popup's choice is delivered to confirmAddress.
        selecectAddressPop.setConFirmAddressInterface(this);
        // Runs last because initData uses every view found above.
        initData();
    }

    /**
     * Wires the click, tab, grid and load-more listeners, works out the starting area and sends
     * the first category request; products are fetched only once tabs exist.
     */
    public void initData() {
        lyBack.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        lyTab.setOnClickListener(this);
        flTotop.setOnClickListener(this);
        // On newer versions showtabPup resets the height before showing.
        tabPup = new PopupWindow(pupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rcPro.setHasFixedSize(true);
        rcPro.setAutoLoadMoreEnable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // App-wide mall area as the default; an areaEntity extra in the intent replaces both
        // values below.
        areaLayer = NewApplication.instance.getMallAreaEntity().getLayer();
        lastAreaName = NewApplication.instance.getMallAreaEntity().getName();
        AreaEntity areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        currentAreaEntity = areaEntity;
        if (areaEntity!=null){
            String detailName = areaEntity.getDetailName();
            // The detail name is hyphen separated and is shown with ">" between parts, e.g.
            // "A-B-C" becomes "A>B>C"; a null detail name shows "中国".
            lastAreaName=detailNameFromat(detailName==null?"中国":currentAreaEntity.getDetailName());
            areaLayer=currentAreaEntity.getLayer();
        }
        tvDistanceArea.setText("当前："+lastAreaName);
        rcPro.setLayoutManager(linearLayoutManager);
        // Only categories are requested here. When the reply builds the tabs, TabLayout selects
        // the first added tab, the recommendation tab, whose listener then issues the first
        // REFRESH.
        getRemoteCate(CATEGORY);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_tab_title);
                textView.setTextColor(Color.parseColor("#e54247"));
                Object tag = tab.getTag();
                // The tag is the category entity attached in setTab.
                RemoteCateEntity.FirstGradleCate firstGradleCate = (RemoteCateEntity.FirstGradleCate) tag;
                if (firstGradleCate==null){
                    return;
                }
                if ("为您推荐".equals(firstGradleCate.getText())){
                    if (tabPup.isShowing()){
                        tabPup.dismiss();
                    }
                        //重置为空
                        selectSecCate="";
                        getRemoteDate(REFRESH);
                } else {
                    if (!tabPup.isShowing()){
                        showtabPup();
                    }
                    List<RemoteCateEntity.SecGradleCate> childCates = firstGradleCate.getChildCates();
                    // Preselects the first child, which addLocalCate made the "全部商品" entry
                    // carrying the parent's own layer.
                    setSecCategory(childCates);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = customView.findViewById(R.id.tv_tab_title);
                textView.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                RemoteCateEntity.FirstGradleCate firstGradleCate = (RemoteCateEntity.FirstGradleCate) tag;
                if (firstGradleCate==null){
                    return;
                }
                if (!tabPup.isShowing() && !"为您推荐".equals(firstGradleCate.getText())){
                    showtabPup();
                }else {
                    tabPup.dismiss();
                    getRemoteDate(REFRESH);
                }
            }
        });
        secCateGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseAdapter baseAdapter = (BaseAdapter) parent.getAdapter();
                Object obj = baseAdapter.getItem(position);
                RemoteCateEntity.SecGradleCate  secGradleCate= (RemoteCateEntity.SecGradleCate) obj;
                if (secGradleCate==null){
                    return;
                }
                selectSecCate=secGradleCate.getLayer();
                baseAdapter.notifyDataSetChanged();
            }
        });

        rcPro.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                    //currentPage+1就是说如果有下一页数据未加载 则可以继续加载
                pageNo=currentPage+1;
                    getRemoteDate(LOAD);
                }
        });
    }


    /**
     * On versions above N the popup height is measured by hand: screen height minus the tab bar's
     * top and height. For example a 1920 pixel display with the bar at y 300 and 120 tall gives a
     * 1500 pixel popup placed at y 420. Older versions drop it straight under tabLayout.
     */
    private void showtabPup() {
        //根据系统版本计算弹窗高度
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.N){
            int[] location=new int[2];
            tabLayout.getLocationOnScreen(location);
            int height = getWindowManager().getDefaultDisplay().getHeight() - location[1] - tabLayout.getHeight();
            tabPup.setHeight(height);
            tabPup.showAtLocation(tabLayout, Gravity.NO_GRAVITY, 0, location[1] + tabLayout.getHeight());
        }else {
            tabPup.showAsDropDown(tabLayout);
        }
    }

    /**
     * Expects a non-empty list; tabs built by setTab always have at least the "全部商品" child. The
     * adapter is created once and later lists are copied into it.
     */
    public void setSecCategory(List<RemoteCateEntity.SecGradleCate> list) {
        selectSecCate = list.get(0).getLayer();
        if (secCategoryAdapter == null) {
            secCategoryAdapter = new SecCategoryAdapter(list);
            secCateGv.setAdapter(secCategoryAdapter);
        } else {
            secCategoryAdapter.setList(list);
            secCategoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Grid adapter for second-level categories. An item is drawn red with a checkmark when its
     * layer equals the activity's selectSecCate, so changing that field and notifying redraws the
     * selection.
     */
    class SecCategoryAdapter extends BaseAdapter{

        List<RemoteCateEntity.SecGradleCate> list;

        public SecCategoryAdapter(List<RemoteCateEntity.SecGradleCate> list) {
            if (list==null){
                list=new ArrayList<>();
            }
            // Keeps its own ArrayList so setList can clear and refill it without touching the
            // caller's list; a null list gives an empty grid.
            this.list=new ArrayList<>();
            this.list.addAll(list);
        }

        /**
         * A null list is ignored and the current items stay.
         */
        void setList(List<RemoteCateEntity.SecGradleCate> list){
            if (list!=null){
                this.list.clear();
                this.list.addAll(list);
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; the grid click listener works by position through getItem.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for every call, so each row starts from the layout's
            // unchecked look and only a matching layer changes it.
            View inflate = View.inflate(RemoteProActivity.this, R.layout.remote_cate_gv_item, null);
            TextView tvTab = inflate.findViewById(R.id.tv_category);
            ImageView ivChecked = inflate.findViewById(R.id.iv_checked);
            RemoteCateEntity.SecGradleCate secGradleCate = list.get(position);
            String layer = secGradleCate.getLayer();
            if (selectSecCate.equals(layer)){
                tvTab.setTextColor(Color.parseColor("#e54247"));
                ivChecked.setVisibility(View.VISIBLE);
            }
            tvTab.setText(secGradleCate.getText());
            return inflate;
        }
    }


    /**
     * Changes the passed list in place: a recommendation entry with an empty child list goes in at
     * index 0, then every entry, including that one, gets a "全部商品" child at index 0 that carries
     * the parent's layer. Example: [Food{Fruit}] becomes [为您推荐{全部商品}, Food{全部商品, Fruit}]. The list
     * and every child list must be non-null and modifiable.
     */
    public List<RemoteCateEntity.FirstGradleCate> addLocalCate(List<RemoteCateEntity.FirstGradleCate> firstGradleCates){
        RemoteCateEntity remoteCate=new RemoteCateEntity();
        RemoteCateEntity.FirstGradleCate firstGradleCate = remoteCate.new FirstGradleCate();
        firstGradleCate.setText("为您推荐");
        firstGradleCate.setChildCates(new ArrayList<>());
        firstGradleCates.add(0,firstGradleCate);

        for (RemoteCateEntity.FirstGradleCate cate : firstGradleCates) {
            RemoteCateEntity.SecGradleCate secGradleCate = remoteCate.new SecGradleCate();
            secGradleCate.setText("全部商品");
            secGradleCate.setLayer(cate.getLayer());
            //将“全部商品”添加到各个一级分类中
            List<RemoteCateEntity.SecGradleCate> childCates = cate.getChildCates();
            childCates.add(0,secGradleCate);
        }
        return firstGradleCates;
    }



    /**
     * Rebuilds every tab from scratch after adding the local entries. Each tab carries its entity
     * as tag and an inflated title view that the selection listeners recolor.
     */
    public void setTab(List<RemoteCateEntity.FirstGradleCate> list) {
        List<RemoteCateEntity.FirstGradleCate> firstGradleCates = addLocalCate(list);
        tabLayout.removeAllTabs();
        for (RemoteCateEntity.FirstGradleCate item : firstGradleCates) {
            String text = item.getText();
            TabLayout.Tab tab = tabLayout.newTab();
            View customView = View.inflate(this, R.layout.mall_remote_tab, null);
            TextView textView = customView.findViewById(R.id.tv_tab_title);
            textView.setText(text);
            tab.setCustomView(customView);
            tab.setTag(item);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Posts the area, page number, page size and chosen category. REFRESH restarts at page 1,
     * while LOAD relies on pageNo having already been set by the load-more listener. The reply
     * comes back to onReceiveMsg under the same state.
     */
    public void getRemoteDate(int state) {
        if(state == REFRESH) {
            pageNo=1;
        }
        String url = MyApplication.MALL_HOST+"/product/remoteProducts";
        RequestParams requestParams=new RequestParams(url,null,null,new String[]{"areaLayer"});
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("areaLayer",areaLayer);
        requestParams.addBodyParameter("pageNo",pageNo+"");
        requestParams.addBodyParameter("pageSize",pageSize+"");
        requestParams.addBodyParameter("cateLayer",selectSecCate);
        requestParams.addBodyParameter("flag","");
        PostEntity<MoreProductList> entity = new PostEntity<>(this,state, MoreProductList.class,requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Requests the first-level categories for the current areaLayer; the CATEGORY reply rebuilds
     * the tabs.
     */
    private void getRemoteCate(int state) {
        String url = MyApplication.MALL_HOST+"/productCategory/areaRemoteCates";
        RequestParams requestParams=new RequestParams(url);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("areaLayer",areaLayer);
        PostEntity<RemoteCateEntity> entity = new PostEntity<>(this,state, RemoteCateEntity.class,requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Appends one page for a LOAD reply. hasNext and currentPage are updated before the null
     * check, so a page with no list still advances currentPage but returns without calling
     * notifyMoreFinish. The adapter is created here only if none exists yet.
     */
    public void insertProDate(MoreProductList.ProductWithPage productWithPage) {
        List<ProductInfo> remoteList = productWithPage.getList();
        int lastPage = productWithPage.getIsLastPage();
        hasNext=false;
        currentPage = productWithPage.getPageNo();
        if(lastPage!=-1){
            hasNext=true;
        }
        if (remoteList==null){
            return;
        }
        // Grows the same productInfos list that a REFRESH gave to the adapter.
        productInfos.addAll(remoteList);
            if (remoteAdapter == null) {
                remoteAdapter = new RemoteProAdapter(this, productInfos);
                rcPro.setAdapter(remoteAdapter);
            } else {
                rcPro.notifyMoreFinish(hasNext);
            }
    }

    /**
     * Replaces the list reference and builds a new adapter rather than notifying the old one. Auto
     * load-more is switched on only when another page exists. A null list returns early after
     * notifying the adapter of what REFRESH had already cleared.
     */
    public void setProData(MoreProductList.ProductWithPage productWithPage) {
        List<ProductInfo> remoteList = productWithPage.getList();
        int lastPage = productWithPage.getIsLastPage();
        hasNext=false;
        currentPage = productWithPage.getPageNo();
        if(lastPage!=-1){
            hasNext=true;
        }
        if (remoteList==null){
            if (rcPro.getAdapter()!=null){
                rcPro.getAdapter().notifyDataSetChanged();
            }
            return;
        }
        // From here productInfos is the server's own list, so later LOAD pages are added to it.
        productInfos=remoteList;
            remoteAdapter = new RemoteProAdapter(this, productInfos);
            rcPro.setAutoLoadMoreEnable(hasNext);
            rcPro.setAdapter(remoteAdapter);
            // Opening the product detail page records this page's key first so the next page knows
            // where it came from.
            remoteAdapter.setOnItemClickListener(new RemoteProAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos, Object object) {
                    if (object == null) return;
                    //商品详情的入口
                    ProductInfo productInfo = (ProductInfo) object;
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(RemoteProActivity.class.getName());
                    GoodsDetailActivity.startFrom369(RemoteProActivity.this, productInfo);
                }
            });
    }

    @Override
    public void onReceiveMsg(Object data, int state) {
        if (state == CATEGORY) {
            RemoteCateEntity categoryEntity=(RemoteCateEntity)data;
            List<RemoteCateEntity.FirstGradleCate> resInfo = categoryEntity.getResInfo();
            setTab(resInfo);
        }
        if(state == LOAD) {
            MoreProductList moreProductList = (MoreProductList)data;
            MoreProductList.ProductWithPage productWithPage = moreProductList.getResInfo();
            insertProDate(productWithPage);
        }
        if(state == REFRESH) {
            //将集合1 清空，在set方法中创建新的adapter
            productInfos.clear();
            MoreProductList moreProductList = (MoreProductList)data;
            MoreProductList.ProductWithPage productWithPage = moreProductList.getResInfo();
            setProData(productWithPage);
        }


        // Uses the views that getSpecPopu stored, so the spec sheet must already be inflated when
        // this reply arrives.
        if (state == GETSPEC){
            Specification specification=(Specification)data;
            parent1 = new ArrayList<>();
            parent2 = new ArrayList<>();
            //获得指定的规格商品数据
            String specSku = specification.getResInfo().getSpecSku();
            List<Values> valuesList = specification.getResInfo().getValues();
            if (valuesList!=null&&!valuesList.isEmpty()){
                for (int i = 0; i < valuesList.size(); i++) {
                    Values values = valuesList.get(i);
                    if(values.getSku().equals(specSku)){
                        mGoodsStock.setText(values.getStock()+"");
                        break;
                    }
                }
            }

            if (specification!=null){
                if (specSku!=null&&!TextUtils.isEmpty(specSku)){
                    // With a hyphen, e.g. "c1-s2", the color is "c1" and the size "s2". Without
                    // one, e.g. "c1", both halves are the whole sku and its first letter decides
                    // whether it is the color ("c") or the size ("s") choice.
                    if (specSku.contains("-")) {
                        originalColor = specSku.substring(0, specSku.indexOf("-"));
                        originalSize = specSku.substring(specSku.indexOf("-") + 1, specSku.length());
                        cSpec=originalColor;
                        sSpec=originalSize;
                    } else {
                        originalColor = specSku;
                        originalSize = specSku;
                        String strA=specSku.substring(0,1);
                        if("c".equals(strA)){
                            cSpec=specSku;
                        }
                        if("s".equals(strA)){
                            sSpec=specSku;
                        }
                    }
                }
                //颜色
                if (specification.getResInfo().getColorNames().size()==0||specification.getResInfo().getColorNames().isEmpty()){
                    mGoodsItem1.setVisibility(View.GONE);
                    mFlowLayout_1.setVisibility(View.GONE);
                }else {
                    mGoodsItem1.setVisibility(View.VISIBLE);
                    mFlowLayout_1.setVisibility(View.VISIBLE);
                    mGoodsItem1.setText(specification.getResInfo().getColor());
                    int position=-1;
                    for (int i = 0; i < specification.getResInfo().getColorNames().size(); i++) {
                        parent1.add(specification.getResInfo().getColorNames().get(i));
                        String sku = specification.getResInfo().getColorNames().get(i).getSku();
                        if (originalColor!=null&&originalColor.equals(sku)){
                            position=i;
                        }
                    }
                    addItem(parent1, 0, position);
                }
                //尺码
                if (specification.getResInfo().getSizeNames().size()==0||specification.getResInfo().getSizeNames().isEmpty()){
                    mGoodsItem2.setVisibility(View.GONE);
                    mFlowLayout_2.setVisibility(View.GONE);
                }else {
                    mGoodsItem2.setVisibility(View.VISIBLE);
                    mFlowLayout_2.setVisibility(View.VISIBLE);
                    mGoodsItem2.setText(specification.getResInfo().getSize());
                    int position=-1;
                    for (int i = 0; i < specification.getResInfo().getSizeNames().size(); i++) {
                        parent2.add(specification.getResInfo().getSizeNames().get(i));
                        String sku = specification.getResInfo().getSizeNames().get(i).getSku();
                        if (originalSize!=null&&originalSize.equals(sku)){
                            position=i;
                        }
                    }
                    addItem(parent2, 1, position);
                }
                // Kept for setColorData and setSizeData, which look up price and stock here.
                if(specification.getResInfo().getValues()!=null){
                    values = specification.getResInfo().getValues();
                }
            }

            // Posts a color sku only when color options exist and a size sku only when sizes
            // exist, with the shown count as amount ("1" if the count view is missing). It then
            // closes the sheet and clears both choices so the next sheet starts from its own
            // default.
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestParams requestParams=new RequestParams(MyApplication.MALL_HOST+"/buyCart/inCart");
                    requestParams.setMultipart(true);
                    requestParams.addQueryStringParameter("wd","xUtils");
                    requestParams.addBodyParameter("productId",commitProductId);
                    requestParams=ShareMoneyHelper.INSTANCE.getFormatMap(requestParams);
                    if(parent1.size() != 0) {
                        requestParams.addBodyParameter("sku",cSpec);
                    }
                    if(parent2.size() != 0) {
                        requestParams.addBodyParameter("sku1",sSpec);
                    }
                    requestParams.addBodyParameter("amount",myCount != null ? myCount.getText().toString():"1");
                    requestParams.addBodyParameter("token","1");
                    PostEntity<CommitResInfo> entity = new PostEntity<>(RemoteProActivity.this,ADDTOCART, CommitResInfo.class,requestParams);
                    HttpUtils.getInstance().postEntity(entity);
                    popupWindow.dismiss();
                    cSpec=null;
                    sSpec=null;
                }
            });
        }
        // Shows a success toast only for state 0 with "success"; a non-zero state shows the
        // server's text unless that text is "fail"; any other combination shows nothing.
        if (state == ADDTOCART) {
            CommitResInfo commitResInfo = (CommitResInfo) data;
            if (commitResInfo.getState()==0 && "success".equals(commitResInfo.getStateInfo())){
                Toast.makeText(this,"加入购物车成功",Toast.LENGTH_SHORT).show();
            }
            if (commitResInfo.getState() != 0 && !"fail".equals(commitResInfo.getStateInfo())) {
                Toast.makeText(this,commitResInfo.getStateInfo(),Toast.LENGTH_SHORT).show();
            }
        }
        
    }
    /**
     * Closes the category popup if it is open and reloads page 1 with the chosen category.
     */
    public void submit() {
        if (tabPup.isShowing()){
            tabPup.dismiss();
        }
        getRemoteDate(REFRESH);
    }

    /**
     * 展示设置距离的地区
     */
    private void setDistanceArea(AddressLinkedMap addressLinkedMap) {
        if (addressLinkedMap==null){
            return;
        }
        AddressChildHost nation = addressLinkedMap.getNation();
        AddressChildHost province = addressLinkedMap.getProvince();
        AddressChildHost city = addressLinkedMap.getCity();
        AddressChildHost country = addressLinkedMap.getCountry();
        AddressChildHost town = addressLinkedMap.getTown();
        AddressChildHost street = addressLinkedMap.getStreet();
        String showAdressStr="";
        if (nation!=null){
            showAdressStr+=  nation.getText();
            areaLayer=nation.getLayer();
        }
        if (province!=null){
            showAdressStr+=">"+ province.getText();
            areaLayer=province.getLayer();
        }
        if (city!=null){
            showAdressStr+=">"+ city.getText();
            areaLayer=city.getLayer();
        }
        if (country!=null){
            showAdressStr+=">"+ country.getText();
            areaLayer=country.getLayer();
        }
        if (town!=null){
            showAdressStr+=">"+ town.getText();
            areaLayer=town.getLayer();
        }
        if (street!=null){
            showAdressStr+=">"+ street.getText();
            areaLayer=street.getLayer();
        }
        lastAreaName=showAdressStr;
    }

    /**
     * 重置当前分类,置空
     */
    public void resetCate() {
        int position = tabLayout.getSelectedTabPosition();
        TabLayout.Tab tabAt = tabLayout.getTabAt(position);
        RemoteCateEntity.FirstGradleCate tag = (RemoteCateEntity.FirstGradleCate) tabAt.getTag();
        if (tag!=null){
            selectSecCate=tag.getLayer();
            secCategoryAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ly_back:
                RemoteProActivity.this.finish();
                break;
            //重置
            case R.id.tv_reset:
                resetCate();
                break;
            //提交
            case R.id.tv_submit:
                submit();
                break;
            case R.id.ly_tab:
                // Opens the picker at a fixed top-level area when none has been chosen yet.
                if (currentAreaEntity==null){
                    currentAreaEntity = new AreaEntity();
                    currentAreaEntity.setName("中国");
                    currentAreaEntity.setLayer("bbbbbbbb");
                    currentAreaEntity.setFatherLayer(null);
                    currentAreaEntity.setIsLast(false);
                }
                selecectAddressPop.showNew(currentAreaEntity);
                break;
            case R.id.fb_to_top:
                // Scrolls the list to the top and re-expands the app bar collapsed by scrolling.
                rcPro.scrollToPosition(0);
                appBarLayout.setExpanded(true);
                break;
        }
    }

    /**
     * Joins hyphen-separated parts with ">", e.g. "a-b-c" gives "a>b>c"; null gives "", and a name
     * without hyphens comes back unchanged.
     */
    public String detailNameFromat(String netName){
        if (netName==null){
            return "";
        }
        String detailName = "";
        String[] split = netName.split("-");
        for (int i = 0; i < split.length; i++) {
            String str = split[i];
            detailName+=str;
            if ((i!=split.length-1)){
                detailName+=">";
            }
        }
        return detailName;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
            case 0:
                AreaEntity addressEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                areaLayer = data.getStringExtra("addressUrl");
                lastAreaName=data.getStringExtra("lastName");
                String detailName = addressEntity.getDetailName();
                areaLayer=addressEntity.getLayer();
                lastAreaName=detailNameFromat(detailName);
                tvDistanceArea.setText("当前："+lastAreaName);
                getRemoteCate(CATEGORY);
                break;
        }

    }

    @Override
    public void confirmAddress(AreaEntity detailName) {
        String detailNameStr = detailName.getDetailName();
        areaLayer=detailName.getLayer();
        lastAreaName=detailNameFromat(detailNameStr);
        tvDistanceArea.setText("当前："+lastAreaName);
        getRemoteCate(CATEGORY);
        currentAreaEntity=detailName;
    }

    /**
     * Builds the bottom spec sheet for one product and stores its views in fields for the GETSPEC
     * reply and the chip handlers. The spec request is sent before the sheet is shown, and the
     * window is dimmed to alpha 0.6 until the sheet is dismissed.
     */
    public void getSpecPopu(ProductInfo productInfo){
        final String productId = productInfo.getProductId()+"";
        //产品图片
        final String image = productInfo.getImage();
        //产品名称
        final String name = productInfo.getName();
        //产品编码
        final String code = productInfo.getCode()+"";
        final String sellPrice = ProductInfo.getPriceFormatted(productInfo.getSellPrice());

        View inflater = LayoutInflater.from(this).inflate(R.layout.select_item_layout, null);
        ImageView mGoodsTitle = (ImageView) inflater.findViewById(R.id.image);
        TextView mGoodsName = (TextView) inflater.findViewById(R.id.id_name);
        mGoodsPrice = (TextView) inflater.findViewById(R.id.id_price);
        mGoodsStock = (TextView) inflater.findViewById(R.id.id_stock);
        TextView mGoodsNo = (TextView) inflater.findViewById(R.id.id_goods_no);
        mGoodsItem1 = (TextView) inflater.findViewById(R.id.item1);
        mGoodsItem2 = (TextView) inflater.findViewById(R.id.item2);
        mFlowLayout_1 = (FlowLayout) inflater.findViewById(R.id.item_gv_1);
        mFlowLayout_2 = (FlowLayout) inflater.findViewById(R.id.item_gv_2);
        commit = (Button) inflater.findViewById(R.id.id_commit);

        specPrice = new StringBuilder();

        ImageView countDown = inflater.findViewById(R.id.id_count_down);
        myCount = inflater.findViewById(R.id.id_count);
        ImageView countUp = inflater.findViewById(R.id.id_count_up);
        countUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts must parse as integers, so the stock view must already hold the
                // number from the GETSPEC reply. The new amount is refused only when it exceeds
                // stock: with stock 5, going from 4 to 5 is allowed and going from 5 to 6 shows
                // the toast.
                int amount = Integer.parseInt(myCount.getText().toString());
                int stock = Integer.parseInt(mGoodsStock.getText().toString());
                amount = amount + 1;
                if (amount >= stock && amount != stock) {
                    Toast.makeText(RemoteProActivity.this,"库存不足",Toast.LENGTH_SHORT).show();
                } else {
                    myCount.setText(amount + "");
                }
            }
        });
        countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1: at 1 a toast is shown and nothing changes, and
                // above 1 it drops by one.
                int amount = Integer.parseInt(myCount.getText().toString());
                if (amount == 1) {
                    Toast.makeText(RemoteProActivity.this, "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();
                }
                Double priceD =0d;
                if (amount > 1) {
                    myCount.setText((amount - 1) + "");
                }
            }
        });

        commitProductId=productId;
        x.image().bind(mGoodsTitle,image);
        mGoodsName.setText("" + name);
        mGoodsNo.setText("商品编号:" + code);
        mGoodsPrice.setText("¥" + sellPrice);

        getSpecification(productId);
        // Created focusable so the sheet takes input while open.
        popupWindow = new PopupWindow(inflater, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(lyBack, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Fills one flow layout with chips: type 0 casts the options to colors and uses the first
     * layout, type 1 casts them to sizes and uses the second. The chip at index ii gets the
     * selected style and all others the blank style. A click updates the choice, clears the layout
     * and calls this again with the clicked index, so only one chip stays highlighted. The layout
     * must be empty before each call.
     */
    public void addItem(final List<FatherData> parentFatherData, final int type,final int ii) {
    for(int i = 0; i < parentFatherData.size(); i++) {
        TextView textView = (TextView) LayoutInflater.
                from(this).inflate(R.layout.market_spec_item_layout, null);
            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams
                    (FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 5, 5, 5);
            textView.setLayoutParams(lp);
            if (type == 0) {
                ColorNames colorNames = (ColorNames)parentFatherData.get(i);
                textView.setText(colorNames.getValue());
                textView.setTag(colorNames);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ColorNames colorNames1 = (ColorNames) v.getTag();
                        setColorData( colorNames1);
                        mFlowLayout_1.removeAllViews();
                        addItem(parentFatherData, type,finalI);
                    }
                });
                mFlowLayout_1.addView(textView);
            } else if (1 == type) {
                SizeNames sizeNames = (SizeNames)parentFatherData.get(i);
                textView.setText(sizeNames.getValue());
                textView.setTag(sizeNames);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SizeNames sizeNames1 = (SizeNames)v.getTag();
                        setSizeData( sizeNames1);
                        mFlowLayout_2.removeAllViews();
                        addItem(parentFatherData, type, finalI);
                    }
                });
                mFlowLayout_2.addView(textView);
            }
            if(i == ii) {
                textView.setBackgroundResource(R.drawable.spec_select_bg);
                textView.setTextColor(getResources().getColor(R.color.mid_item_search));
            }else {
                textView.setBackgroundResource(R.drawable.spec_blank_bg);
                textView.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
            }
        }
    }

    /**
     * 选择颜色后更新价格和库存
     */
    private void setColorData(ColorNames color) {
        // Matches the sku key against values using the options that exist: both lists give
        // cSpec-sSpec, e.g. "c1-s2"; colors only give cSpec; sizes only give sSpec. With no match,
        // price and stock keep their previous text.
        this.color = color;
        specPrice.append(color.getSku());
        cSpec= this.color.getSku();
        //颜色和尺码两个规格参数
        if (parent1.size()!=0&&parent2.size()!=0){
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //为c-s
                if(value.getSku().equals(cSpec + "-" + sSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }
        //只有颜色这一个规格参数（无尺码，只选择颜色）
        if(parent1.size() != 0 && parent2.size() == 0) {
            //需要获取颜色
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //为c
                if(value.getSku().equals(cSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }
        //只有尺码这一个规格参数
        if(parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //为s
                if(value.getSku().equals(sSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }

    }

    /**
     * 选择尺码后更新价格和库存
     */
    private void setSizeData(SizeNames size) {
        // After a color the size is appended behind "-", e.g. "c1" then "s2" gives "c1-s2";
        // without a color the builder is emptied before the size is added.
        if (specPrice!=null){
            if (color!=null){
                specPrice.append("-");
            }else {
                specPrice.delete(0,specPrice.length());
            }
            sSpec="";
            specPrice.append(size.getSku());
        }
        this.sSpec = size.getSku();
        //颜色和尺码两个规格参数
        if (parent1.size()!=0&&parent2.size()!=0){
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //为c-s
                if(value.getSku().equals(cSpec + "-" + sSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }

        //只有颜色这一个规格参数（无尺码，只选择颜色）
        if(parent1.size() != 0 && parent2.size() == 0){
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //c
                if(value.getSku().equals(cSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }

        //只有尺码这一个规格参数
        if(parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                Values value = values.get(i);
                //s
                if(value.getSku().equals(sSpec)){
                    mGoodsPrice.setText("¥"+value.getPrice());
                    mGoodsStock.setText(""+value.getStock());
                    break;
                }
            }
        }
    }

    /**
     * Requests the product's spec options; the reply is handled under GETSPEC in onReceiveMsg.
     */
    private void getSpecification(String productId){
        RequestParams requestParams=new RequestParams(MyApplication.MALL_HOST+"/productSpec/spec");
        requestParams.setMultipart(true);
        requestParams.addQueryStringParameter("wd","xUtils");
        requestParams.addBodyParameter("productId",productId);
        PostEntity<Specification> entity = new PostEntity<>(RemoteProActivity.this,GETSPEC, Specification.class,requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * Adds a product to the cart with only its id and amount and no sku fields; the reply is
     * handled under ADDTOCART.
     */
    public void commitUnSpecData(String productId,String amoumt) {
        RequestParams requestParams=new RequestParams(MyApplication.MALL_HOST+"/buyCart/inCart");
        requestParams.setMultipart(true);
        requestParams.addQueryStringParameter("wd","xUtils");
        requestParams.addBodyParameter("productId",productId);
        requestParams.addBodyParameter("amount",amoumt);
        requestParams=ShareMoneyHelper.INSTANCE.getFormatMap(requestParams);
        PostEntity<CommitResInfo> entity = new PostEntity<>(this,ADDTOCART, CommitResInfo.class,requestParams);
        HttpUtils.getInstance().postEntity(entity);
    }

    /**
     * State 0 collects the product and state 1 removes it from the collection; any other state
     * leaves the URL empty. The id is sent as both productId and ids.
     */
    public void setSecected(final String id, final int state) {
        String url = "";
        if (state == 0) {
            url = MyApplication.MALL_HOST + "/trunkProCollect/collect20";
        } else if (state == 1) {
            url = MyApplication.MALL_HOST + "/product/deleteCollectedProduct";
        }
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.addBodyParameter("SSOID", NewApplication.instance.getTicketKey());
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", id + "");
        params.addBodyParameter("ids", id);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Does nothing once the list or the adapter is gone.
                if(productInfos == null || productInfos.size() == 0 ||remoteAdapter == null) return;
                AppMessage appMessage = new Gson().fromJson(result, AppMessage.class);
                // On success, finds the product by id, sets its collect flag (1 collected, 0
                // removed) and redraws the list.
                if ("success".equals(appMessage.getStateInfo())) {
                    for (int i = 0; i < productInfos.size(); i++) {
                        ProductInfo homeProduct = productInfos.get(i);
                        if (id.equals(homeProduct.getProductId() + "")) {
                            if (state == 0) {
                                Toast.makeText(RemoteProActivity.this, "已收藏成功", Toast.LENGTH_SHORT).show();
                                homeProduct.setIsCollect(1);
                            } else if (state == 1) {
                                Toast.makeText(RemoteProActivity.this, "已取消成功", Toast.LENGTH_SHORT).show();
                                homeProduct.setIsCollect(0);
                            }
                            rcPro.getAdapter().notifyDataSetChanged();
                            break;
                        }
                    }

                } else {
                    // State -1 means the user must log in first; ToastTools shows that prompt.
                    if (appMessage.getState() == -1) {
                        //未登录 去登录
                        ToastTools.show(RemoteProActivity.this);
                    }
                    // State 1 with "collected" counts as already collected: the same success text
                    // is shown and the flag is set to 1 if it was 0.
                    if (appMessage.getState() == 1 && "collected".equals(appMessage.getStateInfo())) {
                        Toast.makeText(RemoteProActivity.this, "已收藏成功", Toast.LENGTH_SHORT).show();
                        for (int i = 0; i < productInfos.size(); i++) {
                            ProductInfo homeProduct = productInfos.get(i);
                            if (id.equals(homeProduct.getProductId() + "")) {
                                if(homeProduct.getIsCollect() == 0) {
                                    homeProduct.setIsCollect(1);
                                }
                                rcPro.getAdapter().notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

        });
        // The same params are also sent through HttpUtils tagged COLLECT, so that reply goes to
        // onReceiveMsg.
        PostEntity<AppMessage> entity = new PostEntity<>(this, COLLECT, AppMessage.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }
}
