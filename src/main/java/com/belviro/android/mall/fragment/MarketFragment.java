/*
 * Drives a two-pane product browsing screen for the current area. A left list shows top-level
 * categories, a collapsible grid shows sub-categories, and a paged, pull-to-refresh goods list
 * sits on the right, with a popup for choosing colour and size before adding to the cart. Each
 * server call is built as multipart RequestParams, wrapped in a PostEntity tagged with a status
 * number and posted through HttpUtils; onReceiveMsg then branches on that number and the result
 * type to fill adapters and views. The area's isLast flag picks between two sets of endpoints for
 * categories and goods. The filters of the last goods request stay in fields so refresh and
 * load-more repeat the same query, and refreshState holds back a second paging request until
 * onFinished resets it.
 */
package com.belviro.android.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.adapter.SpecAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.AppMessage;
import com.belviro.android.mall.entity.CategoryGoods;
import com.belviro.android.mall.entity.GoodsList;
import com.belviro.android.mall.entity.GoodsListEntity;
import com.belviro.android.mall.entity.ProductCategory;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.SecondCategory;
import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.FatherData;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Specification;
import com.belviro.android.mall.entity.Specification.Values;
import com.belviro.android.mall.entity.shopCar.CommitResInfo;
import com.belviro.android.mall.utils.ShopCarImageUtils;
import com.belviro.android.news.helper.ShareMoneyHelper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Implements XListView.IXListViewListener so the goods list's pull gestures call onRefresh and
 * onLoadMore; request replies arrive through the onReceiveMsg override.
 */
public class MarketFragment extends BaseFragment implements XListView.IXListViewListener {
    /**
     * 数据对象
     */
    private List<SecondCategory> secondList;
    /**
     * Adapter for the sub-category grid, replaced whenever getTotalData or a START reply supplies
     * new entries. Grid positions are read against secondList, so the two lists must hold their
     * entries in the same order.
     */
    private CategoryAdapter11 categoryAdapter11;
    /**
     * Top-level category list; its adapter is rebuilt on every status 2 reply.
     */
    public ListView leftListView;
    /**
     * Adapter over the list field; its selected index picks the highlighted row and is set back to
     * -1 when refresh falls back to the unfiltered view.
     */
    private CategoryAdapter categoryAdapter;
    /**
     * Pull-to-refresh goods list; its pull-load footer is switched off when the server reports
     * pageFlag -1.
     */
    private XListView righttListView;
    private StoryDetailAdapter storyDetailAdapter;
    private List<ProductInfo> storySummary;
    /**
     * Top-level categories from the last status 2 reply; null until that reply arrives, which is
     * why the click and refresh code checks it first.
     */
    private List<CategoryGoods> list;
    private ImageView down;
    private ImageView up;
    /**
     * Background of the fixed "all" row above the left list: white while that row is the active
     * choice, mid_bg once a category from the list is picked.
     */
    private RelativeLayout topFlag;
    private RelativeLayout subRelativeLayout;
    private RelativeLayout rl_category;
    private LinearLayout mFirstCate;
    /**
     * Shown in place of the content when there is no network or the area returns no categories;
     * topData is hidden at the same time.
     */
    private LinearLayout mNoData;
    private RelativeLayout topData;
    private TextView mCateName;
    //下拉框的状态
    private Boolean subDown = true;
    /**
     * Red marker on the "all" row, shown while the unfiltered view is active and hidden once a
     * list category is chosen.
     */
    private View viewTopFlag;
    private View firstView;
    private View grayView;
    private RelativeLayout bgFirstView;
    private TextView tFirstView;
    private TextView mSecoName;
    private TextView mLocation;
    private GridView subGrid;
    private ProgressBar mBar;
    /**
     * Current goods rows. The same list object is handed to StoryDetailAdapter, so appending to it
     * on load-more changes the adapter's data directly.
     */
    private List<GoodsListEntity> mGoodsList;
    /**
     * 需要传送的值
     */
    public String cSpec;
    /**
     * cSpec and sSpec hold the colour and size SKU parts of the current popup choice; they are
     * sent as sku and sku1 when adding to the cart and cleared after a submit.
     */
    public String sSpec;
    /**
     * Parts of the product's default specSku, used to preselect chips; both hold the whole specSku
     * when it has no dash.
     */
    private String originalColor = "";
    private String originalSize = "";
    private String mCateImgUrl;
    private String mCateNameText;
    private String mCateLayer;
    private Double douPrice = 0.0;
    private PopupWindow popupWindow;
    private SizeNames size;
    private ColorNames color;
    private List<ColorNames> colorNames;
    private List<SizeNames> sizeNames;
    private SpecAdapter specColorAdapter;
    private SpecAdapter specSizeAdapter;
    public FlowLayout mFlowLayout_1;
    public FlowLayout mFlowLayout_2;
    /**
     * Colour and size options of the product in the popup. An empty list means that dimension does
     * not exist, which decides how setColorData and setSizeData build the lookup key and whether
     * the cart request carries sku or sku1.
     */
    private List<FatherData> parent1, parent2;
    private TextView myCount;
    private Button commit;
    private TextView mGoodsPrice;
    private TextView mGoodsStock;
    private TextView mGoodsItem1;
    private TextView mGoodsItem2;
    private StringBuilder specPrice;
    /**
     * All spec combinations with price and stock, matched by sku strings that join colour and size
     * with a dash when both exist.
     */
    private List<Values> values;
    //商品Id用于加入购物车
    private String commitProductId;
    //展示购物车数量的商品
    private TextView mShopCarCount;
    private ShopCarImageUtils imageUtils;
    //获取刷新的状态
    private int refreshState = START;
    //请求参数
    private int pageNo = 1;
    /**
     * Page number last reported by the server; onLoadMore asks for the page after it.
     */
    private int currentPage;
    /**
     * -1 from the server marks the last page and turns off pull-load.
     */
    private int pageFlag = 0;
    /**
     * Request code whose result carries a newly chosen category name and layer in its extras.
     */
    private static final int REFRESHDATA = 10;
    private static final int LOADINGDATA = 11;
    /**
     * Filters of the last goods request, reused by onRefresh and onLoadMore; a null value means
     * that filter is not sent.
     */
    private String fieldCateLayer = "";
    private String fieldType = "";
    private String fieldCol = "";
    /**
     * Index of the preselected chip in each option row, or -1 for none; recomputed on each spec
     * reply.
     */
    private int selectColor = -1;
    private int selectSize = -1;

    /**
     * LOADING and START are refreshState values. START is also the status tag of sub-category
     * requests, so both uses share the value 1.
     */
    public static final int LOADING = 0;
    public static final int START = 1;
    /**
     * Product id of the last favourite request, matched in the status 4 branch to mark that row as
     * collected.
     */
    private Integer mCollectId;


    private Handler handler = new Handler();

    @Override
    public View initViews() {
        // Builds the view tree, wires the listeners and fires the first requests: unfiltered goods
        // plus the sample sub-category grid through getTotalData, then the area's top-level
        // categories.
        View inflate = View.inflate(getActivity(), R.layout.fragment_market, null);
        //一级目录
        leftListView = (ListView) inflate.findViewById(R.id.id_left_listview);
        //商品列表
        righttListView = (XListView) inflate.findViewById(R.id.id_right_listview);
        grayViewTop = inflate.findViewById(R.id.right_gray_top);

        // Both pull gestures start enabled; the status 3 and 7 branches switch pull-load off when
        // pageFlag is -1.
        righttListView.setPullLoadEnable(true);
        righttListView.setPullRefreshEnable(true);
        righttListView.setXListViewListener(this);
        righttListView.setHeaderDividersEnabled(false);

        /**三级目录
         * 导购
         */
        subRelativeLayout = (RelativeLayout) inflate.findViewById(R.id.sub_category);
        rl_category = (RelativeLayout) inflate.findViewById(R.id.rl_category);
        subGrid = (GridView) inflate.findViewById(R.id.sub_grid);
        mSecoName = (TextView) inflate.findViewById(R.id.second_cate_name);
        //向上
        up = (ImageView) inflate.findViewById(R.id.id_market_right_up);
        //向下
        down = (ImageView) inflate.findViewById(R.id.id_down);
        //加载控件
        mBar = (ProgressBar) inflate.findViewById(R.id.pb_loading);
        //没有数据的展示
        mNoData = (LinearLayout) inflate.findViewById(R.id.ly_no_order);
        //有数据的展示
        topData = (RelativeLayout) inflate.findViewById(R.id.id_top_data);
        mLocation = (TextView) inflate.findViewById(R.id.tv_go_shop);
        mFirstCate = (LinearLayout) inflate.findViewById(R.id.id_top_cate);
        mCateName = (TextView) inflate.findViewById(R.id.id_cate_name);

        // Looked up in the hosting activity's layout, not in the view inflated here.
        mShopCarCount = (TextView) getActivity().findViewById(R.id.id_shop_car_count);
        viewTopFlag = inflate.findViewById(R.id.left_red_top_flag);
        topFlag = (RelativeLayout) inflate.findViewById(R.id.id_bg);
        imageUtils = new ShopCarImageUtils();

        // These lists must exist before getTotalData runs below, since it clears secondList first
        // thing.
        colorNames = new ArrayList<>();
        sizeNames = new ArrayList<>();
        values = new ArrayList<>();
        secondList = new ArrayList<>();


        // The requests use views found above, so they must stay after the findViewById calls. Both
        // calls are asynchronous, so list stays null until the status 2 reply arrives.
        getTotalData();
        // isLast picks the endpoint set: listCates for true, areaListCates for false.
        if (NewApplication.instance.getAreaEntity().isLast()) {
            getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), true);
        } else {
            getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), false);
        }
        /**
         * 监听
         */
        rl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // subDown true means the panel is closed and the next tap opens it: the up arrow
                // shows, the down arrow hides, the panel appears, then the flag flips. The same
                // four steps close the panel on the following tap.
                up.setVisibility(subDown ? View.VISIBLE : View.GONE);
                down.setVisibility(subDown ? View.GONE : View.VISIBLE);

                subRelativeLayout.setVisibility(subDown ? View.VISIBLE : View.GONE);


                subDown = !subDown;

            }

        });
        // A tap on the open panel closes it the same way, because subDown is false while the panel
        // is open.
        subRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                up.setVisibility(subDown ? View.VISIBLE : View.GONE);
                down.setVisibility(subDown ? View.GONE : View.VISIBLE);

                subRelativeLayout.setVisibility(subDown ? View.VISIBLE : View.GONE);


                subDown = !subDown;
            }
        });
        //切换地点
        mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 7 is the case onActivityResult handles by reloading sub-categories
                // for the newly chosen area.
                MallChangeAddressActivity.startForResultFromMall(getActivity(), MarketFragment.this, 7, false);
            }
        });
        //加载一级目录
        mFirstCate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the "all" row repeats the initial setup: unfiltered goods, the sample
                // grid and a fresh top-level list.
                getTotalData();
                if (NewApplication.instance.getAreaEntity().isLast()) {
                    getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), true);
                } else {
                    getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), false);
                }
            }
        });
        /**
         * 一级目录被点击
         */
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, final int i, long l) {
                // Paging restarts at page 1 before getGoodsList reads pageNo.
                pageNo = 1;
                viewTopFlag.setVisibility(View.GONE);
                grayViewTop.setVisibility(View.VISIBLE);
                // Posting the scroll lets it run after this click has been handled instead of
                // during it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        leftListView.smoothScrollToPosition(i);
                    }
                });

                // The "all" row takes the unselected colours while the list row takes the
                // highlight.
                topFlag.setBackgroundColor(getResources().getColor(R.color.mid_bg));
                mCateName.setTextColor(getResources().getColor(R.color.release_top_text_color));
                // The adapter from the event is the same object as the categoryAdapter field, so
                // setting the selection here and notifying through the field redraws the same
                // list.
                CategoryAdapter categoryAdapter = (CategoryAdapter) adapterView.getAdapter();
                categoryAdapter.setSelect(i);
                MarketFragment.this.categoryAdapter.notifyDataSetChanged();
                // Sub-categories and goods are both requested for the clicked category; the
                // adapter item and list.get(i) are the same entry because the adapter wraps list.
                if (list != null) {
                    CategoryGoods item = (CategoryGoods) adapterView.getAdapter().getItem(i);
                    if (NewApplication.instance.getAreaEntity().isLast()) {
                        getClassifyData(item.getLayer(), true);
                    } else {
                        getClassifyData(item.getLayer(), false);
                    }
                    if (NewApplication.instance.getAreaEntity().isLast()) {
                        getGoodsList(list.get(i).getLayer(), null, null, 3);
                    } else {
                        getGoodsList(list.get(i).getLayer(), null, null, 3);
                    }

                }
            }
        });

        /**
         * 二级目录
         */
        subGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("..", "..");
                // Position i indexes secondList, which is filled in the same order as the grid's
                // own list, so that entry supplies layer, type and col for the goods filter. In
                // the sample grid from getTotalData, position 3 gives type 2 with no layer or col;
                // entries from a server reply carry only layer and text.
                pageNo = 1;
                CategoryGoods item = (CategoryGoods) adapterView.getAdapter().getItem(i);

                if (secondList != null) {
                    categoryAdapter11.setSelect(i);
                    categoryAdapter11.notifyDataSetChanged();
                    if (NewApplication.instance.getAreaEntity().isLast()) {
                        getGoodsList(secondList.get(i).getLayer(), secondList.get(i).getType(), secondList.get(i).getCol(), 3);
                    } else {
                        getGoodsList(secondList.get(i).getLayer(), secondList.get(i).getType(), secondList.get(i).getCol(), 3);
                    }
                    // After a pick the header shows its name and the panel closes through the same
                    // toggle steps as a header tap.
                    mSecoName.setText(secondList.get(i).getText() + "");
                    up.setVisibility(subDown ? View.VISIBLE : View.GONE);
                    down.setVisibility(subDown ? View.GONE : View.VISIBLE);

                    subRelativeLayout.setVisibility(subDown ? View.VISIBLE : View.GONE);


                    subDown = !subDown;

                }
            }
        });


        /**
         * 一级目录定位
         */
        if (mCateNameText != null) {
            // Selects the first top-level row whose text equals the name stored by firstCate or
            // refresh.
            for (int i = 0; i < list.size(); i++) {
                if (mCateNameText.equals(list.get(i).getText())) {
                    categoryAdapter.setSelect(i);
                    categoryAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }


        return inflate;
    }

    /**
     * Resets to the unfiltered view. It names the sub-category header, requests all goods with tag
     * 3, highlights the "all" row and rebuilds the grid with five fixed entries. The display list
     * lis and secondList are built in matching order, so grid position i maps to secondList entry
     * i.
     */
    private void getTotalData() {
        secondList.clear();
        mSecoName.setText("所有分类");
        if (NewApplication.instance.getAreaEntity().isLast()) {
            getGoodsList(null, null, null, 3);
        } else {
            getGoodsList(null, null, null, 3);
        }
        viewTopFlag.setVisibility(View.VISIBLE);
        grayViewTop.setVisibility(View.GONE);
        topFlag.setBackgroundColor(getResources().getColor(R.color.white));
        mCateName.setTextColor(getResources().getColor(R.color.mall_bg));

        CategoryGoods item = new CategoryGoods();
        item.setText("新品上市");
        CategoryGoods item1 = new CategoryGoods();
        item1.setText("精打细算");
        CategoryGoods item2 = new CategoryGoods();
        item2.setText("精品热卖");
        CategoryGoods item3 = new CategoryGoods();
        item3.setText("二手市场");
        CategoryGoods item4 = new CategoryGoods();
        item4.setText("农资产品");
        List<CategoryGoods> lis = new ArrayList<>();
        lis.add(item);
        lis.add(item1);
        lis.add(item2);
        lis.add(item3);
        lis.add(item4);


        // The first three entries filter by col 0, 1 and 2, and the last two by type 2 and 1, the
        // codes listed in getGoodsList's doc; none sets a layer. sec4 is added before sec3 so the
        // order matches lis.
        SecondCategory sec = new SecondCategory();
        sec.setText("新品上市");
        sec.setCol("0");
        SecondCategory sec1 = new SecondCategory();
        sec1.setText("精打细算");
        sec1.setCol("1");
        SecondCategory sec2 = new SecondCategory();
        sec2.setText("精品热卖");
        sec2.setCol("2");
        SecondCategory sec4 = new SecondCategory();
        sec4.setText("二手市场");
        sec4.setType("2");
        SecondCategory sec3 = new SecondCategory();
        sec3.setText("农资产品");
        sec3.setType("1");

        secondList.add(sec);
        secondList.add(sec1);
        secondList.add(sec2);
        secondList.add(sec4);
        secondList.add(sec3);
        // A new adapter starts with no selection, so no grid entry is highlighted after a reset.
        categoryAdapter11 = new CategoryAdapter11(getActivity(), lis);
        subGrid.setAdapter(categoryAdapter11);
    }

    /**
     * 被启动的Activity的返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data        被启动的Activity回传的值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 7 returns from the address picker and reloads sub-categories with an empty
        // cateLayer, which getClassifyData leaves out of the request. REFRESHDATA carries a
        // category name and layer in the extras. Both cases act only on RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                if (resultCode == getActivity().RESULT_OK) {
                    if (NewApplication.instance.getAreaEntity().isLast()) {
                        getClassifyData("", true);
                    } else {
                        getClassifyData("", false);
                    }
                }
                break;
            case REFRESHDATA:
                if (resultCode == getActivity().RESULT_OK) {
                    // data must carry extras here: name goes to the header and cateLayer drives
                    // the sub-category request.
                    Bundle bundle = data.getExtras();
                    bundle.getString("img");
                    String name = bundle.getString("name");
                    String cateLayer = bundle.getString("cateLayer");

                    mCateName.setText(name);
                    if (NewApplication.instance.getAreaEntity().isLast()) {
                        getClassifyData(cateLayer, true);
                    } else {
                        getClassifyData(cateLayer, false);
                    }
                    /***
                     * 三级目录在加载新数据的时候隐藏
                     */
                    mSecoName.setText("全部分类");

                    // Forcing the flag to false and applying it keeps the panel closed and shows
                    // the down arrow while new sub-categories load; the flag then says the next
                    // tap opens it.
                    subDown = false;
                    up.setVisibility(subDown ? View.VISIBLE : View.GONE);
                    down.setVisibility(subDown ? View.GONE : View.VISIBLE);
                    subRelativeLayout.setVisibility(subDown ? View.VISIBLE : View.GONE);
                    subDown = true;

                }
                break;
        }

    }

    /**
     * 选中一级分类
     */
    public void firstCate(String img, String name, String cateLayer) {
        // Stores the chosen top-level category so initViews can select its row. The header is
        // updated only when both image and name are given, and sub-categories are requested only
        // when a layer is present; goods are not reloaded here.
        mCateImgUrl = img;
        mCateNameText = name;
        mCateLayer = cateLayer;
        if (img != null && name != null) {
            mCateName.setText(name);
        }

        if (mCateLayer != null) {
            if (NewApplication.instance.getAreaEntity().isLast()) {
                getClassifyData(mCateLayer, true);
            } else {
                getClassifyData(mCateLayer, false);
            }
        }


    }

    /**
     * 刷新
     */
    public void refresh(String cLayer, String cImg, String cName) {
        // With a loaded list and both layer and name given, selects the row matching both, scrolls
        // to it and loads that category's sub-categories and goods. Otherwise it falls back to
        // getTotalData, clears the selection and reloads the top-level list; for example a null
        // cLayer always takes the fallback.
        mCateImgUrl = cImg;
        mCateNameText = cName;
        viewTopFlag.setVisibility(View.VISIBLE);
        topFlag.setBackgroundColor(getResources().getColor(R.color.mid_bg));
        mCateName.setTextColor(getResources().getColor(R.color.release_top_text_color));
        if (list != null && cLayer != null && cName != null) {
            // A row must match both layer and text. If none does, no row is highlighted, but the
            // requests still go out with cLayer.
            for (int i = 0; i < list.size(); i++) {
                if (cLayer.equals(list.get(i).getLayer()) && cName.equals(list.get(i).getText())) {
                    categoryAdapter.setSelect(i);
                    final int finalI = i;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            leftListView.smoothScrollToPosition(finalI);
                        }
                    });

                    categoryAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if (NewApplication.instance.getAreaEntity().isLast()) {
                getClassifyData(cLayer, true);
            } else {
                getClassifyData(cLayer, false);
            }
            if (NewApplication.instance.getAreaEntity().isLast()) {
                getGoodsList(cLayer, null, null, 3);
            } else {
                getGoodsList(cLayer, null, null, 3);
            }
            viewTopFlag.setVisibility(View.GONE);
        } else {
            getTotalData();
            // categoryAdapter is still null before the first status 2 reply, hence the check.
            if (categoryAdapter != null) {
                categoryAdapter.setSelect(-1);
                categoryAdapter.notifyDataSetChanged();
            }
            if (NewApplication.instance.getAreaEntity().isLast()) {
                getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), true);
            } else {
                getClassifyDataLeft(NewApplication.instance.getAreaEntity().getLayer(), false);
            }
            viewTopFlag.setVisibility(View.VISIBLE);
            topFlag.setBackgroundColor(getResources().getColor(R.color.mid_bg));
        }
    }

    /**
     * Gray strip on the "all" row; hidden when that row is selected and shown when a list category
     * is.
     */
    private View grayViewTop;

    /**
     * 三级目录
     */
    private void getClassifyData(String cateLayer, boolean isLast) {
        // Requests the sub-categories of cateLayer within the current area, tagged START; the
        // reply replaces the grid in onReceiveMsg. Without a network the no-data view replaces the
        // content and nothing is sent. The progress bar shown here is hidden again by the START
        // branch.
        Log.e("", "");
        if (CheckNetwork.isNetworkAvailable(getActivity())) {
            RequestParams params = null;
            if (isLast) {
                params = new RequestParams(MyApplication.MALL_HOST + "/productCategory/rootCates");
            } else {
                params = new RequestParams(MyApplication.MALL_HOST + "/productCategory/areaRootCates");
            }
            params.setMultipart(true);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
            // Null and empty cateLayer both leave the parameter out, so the server receives only
            // the area.
            if (cateLayer != null && !"".equals(cateLayer)) {
                params.addBodyParameter("cateLayer", cateLayer);
            }
            PostEntity<ProductCategory> GoodsCategoryEntityPostEntity = new PostEntity<ProductCategory>(MarketFragment.this, START, ProductCategory.class, params);
            HttpUtils.getInstance().postEntity(GoodsCategoryEntityPostEntity);
            mBar.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        } else {
            mBar.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
            topData.setVisibility(View.GONE);
        }

    }

    /**
     * 区域一级目录
     *
     * @param layer
     */
    private void getClassifyDataLeft(String layer, boolean isLast) {
        // Requests the top-level categories for layer with tag 2. Unlike getClassifyData it sends
        // without a network check and leaves the progress bar alone.
        RequestParams params = null;
        if (isLast) {
            params = new RequestParams(MyApplication.MALL_HOST + "/productCategory/listCates");
        } else {
            params = new RequestParams(MyApplication.MALL_HOST + "/productCategory/areaListCates");
        }
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("areaLayer", layer);
        PostEntity<ProductCategory> GoodsCategoryEntityPostEntity = new PostEntity<ProductCategory>(MarketFragment.this, 2, ProductCategory.class, params);
        HttpUtils.getInstance().postEntity(GoodsCategoryEntityPostEntity);

    }

    /**
     * 商品列表
     *
     * @param cateLayer
     * @param type      type=1 农资产品
     *                  type=2 二手市场
     * @param col,      col=0 新品上市
     *                  col=1 精打细算
     *                  col=2 精品热卖
     * @param statue
     */
    private void getGoodsList(String cateLayer, String type, String col, int statue) {

        // The filters are saved before sending so onRefresh and onLoadMore can repeat this exact
        // query. statue is 3 for a load that replaces the rows and 7 for an appended page.
        this.fieldCateLayer = cateLayer;
        this.fieldType = type;
        this.fieldCol = col;
        RequestParams params = null;
        if (NewApplication.instance.getAreaEntity().isLast()) {
            params = new RequestParams(MyApplication.MALL_HOST + "/product/cateProductList20");
        } else {
            params = new RequestParams(MyApplication.MALL_HOST + "/product/areaCateProductList");
        }
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        // areaLayer goes on every goods request; cateLayer, type and col are added only when
        // non-null, so getTotalData's call with three nulls asks for the whole area.
        params.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        if (cateLayer != null) {
            params.addBodyParameter("cateLayer", cateLayer);
        }
        if (type != null) {
            params.addBodyParameter("type", type);
        }
        if (col != null) {
            params.addBodyParameter("col", col);
        }
        // pageNo is read from the field, so callers set it first: 1 for a new filter, currentPage
        // + 1 for load-more.
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", "20");
        PostEntity<GoodsList> GoodsListPostEntity = new PostEntity<GoodsList>(MarketFragment.this, statue, GoodsList.class, params);
        HttpUtils.getInstance().postEntity(GoodsListPostEntity);

    }

    /**
     * 获取商品规格
     *
     * @param productId
     */
    private void getSpecification(String productId) {
        // Asks for one product's colour and size options, combinations and default SKU, tagged 5.
        // That reply fills the popup opened by getSpecPopu and wires its commit button.
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/productSpec/spec");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId);
        PostEntity<Specification> SpecificationPostEntity = new PostEntity<Specification>(MarketFragment.this, 5, Specification.class, params);
        HttpUtils.getInstance().postEntity(SpecificationPostEntity);

    }

    /**
     * 展示弹出框
     */
    private void getSpecPopu(String poProductId, String poImage, String poName, String poProductCode, String poSellPrice) {
        /**
         * 布局
         */
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.select_item_layout, null);
        // Builds the spec popup for one product: fills name, code and price, requests its
        // specifications and shows the window full-screen while dimming the activity. The popup's
        // views are kept in fields because the status 5 branch and setColorData/setSizeData fill
        // them after the reply arrives.
        ImageView productImage = (ImageView) inflate.findViewById(com.meari.sdk.R.id.image);
        TextView name = (TextView) inflate.findViewById(R.id.id_name);
        mGoodsPrice = (TextView) inflate.findViewById(R.id.id_price);
        mGoodsStock = (TextView) inflate.findViewById(R.id.id_stock);
        TextView productNo = (TextView) inflate.findViewById(R.id.id_goods_no);

        mGoodsItem1 = (TextView) inflate.findViewById(com.meari.sdk.R.id.item1);
        mGoodsItem2 = (TextView) inflate.findViewById(com.meari.sdk.R.id.item2);
        mFlowLayout_1 = (FlowLayout) inflate.findViewById(R.id.item_gv_1);
        mFlowLayout_2 = (FlowLayout) inflate.findViewById(R.id.item_gv_2);

        commit = (Button) inflate.findViewById(R.id.id_commit);

        // A fresh builder per popup, so SKU text appended by chip clicks does not carry over from
        // an earlier product.
        specPrice = new StringBuilder();

        /***
         *减数量
         */
        ImageView countUp = (ImageView) inflate.findViewById(R.id.id_count_down);
        myCount = (TextView) inflate.findViewById(R.id.id_count);
        /***
         *加数量
         */
        ImageView countDown = (ImageView) inflate.findViewById(R.id.id_count_up);
        // countDown raises the count; the condition is true only when count + 1 exceeds stock.
        // Example: count 2, stock 3 gives 3, equal to stock, so the count becomes 3; at count 3
        // the next tap gives 4 > 3 and shows the toast.
        countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int myMPrice = Integer.parseInt(myCount.getText().toString());
                // The stock text is parsed as an int, so it needs a numeric value from the layout
                // or from the spec reply.
                int myStock = Integer.parseInt(mGoodsStock.getText().toString());
                if (myMPrice + 1 >= myStock && myMPrice + 1 != myStock) {
                    Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                } else {
                    myCount.setText((myMPrice + 1) + "");
                }

            }
        });
        // countUp lowers the count but never below 1: at 1 a toast is shown and the value stays.
        countUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int myPrice = Integer.parseInt(myCount.getText().toString());
                if (myPrice == 1) {
                    Toast.makeText(getActivity(), "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();

                }
                if (myPrice > 1) {
                    myCount.setText((myPrice - 1) + "");
                }
            }
        });
        // Kept for the cart request built in the status 5 branch.
        commitProductId = poProductId;
        // 使用 xUtils for 图片展示
        x.image().bind(productImage, poImage);
        // 传递商品名称等
        name.setText("" + poName);
        productNo.setText("商品编号:" + poProductCode);

        // 赋值
        mGoodsPrice.setText("¥" + poSellPrice);


        /***
         * 获取具体产品
         */
        getSpecification("" + poProductId);
        /**
         * 弹出框
         */
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // 0.6 alpha dims the whole activity window behind the popup until dismiss sets it back to
        // 1.
        params.alpha = 0.6f;
        getActivity().getWindow().setAttributes(params);
        // Clearing myCount on dismiss tells the list's cart button that no popup is open, so it
        // falls back to amount 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                myCount = null;
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the goods list only to reach its window, and placed at the bottom.
        popupWindow.showAtLocation(righttListView, Gravity.BOTTOM, 0, 0);


    }

    /***
     * 网络请求的回调
     *
     * @param t
     * @param statue
     */
    @Override
    public void onReceiveMsg(Object t, int statue) {
        // Dispatches each reply by its status tag and result type. The tags are distinct (START
        // sub-categories, 2 top-level categories, 3 first goods page, 4 favourite, 5
        // specifications, 6 cart add, 7 next goods page), so one branch runs per reply.
        super.onReceiveMsg(t, statue);
        Log.e("", "");
        if (statue == START && t instanceof ProductCategory) {
            final ProductCategory secondCategory = (ProductCategory) t;
            List<CategoryGoods> resInfo = secondCategory.getResInfo();
            // secondList is rebuilt in step with resInfo but holds only layer and text, so tapping
            // a server entry filters by layer with no type or col.
            secondList.clear();
            for (int i = 0; i < resInfo.size(); i++) {
                SecondCategory sec1;
                sec1 = new SecondCategory();

                sec1.setLayer(secondCategory.getResInfo().get(i).getLayer());
                sec1.setText(secondCategory.getResInfo().get(i).getText());
                secondList.add(sec1);
            }

            categoryAdapter11 = new CategoryAdapter11(getActivity(), resInfo);
            subGrid.setAdapter(categoryAdapter11);
            // The panel is forced closed with the down arrow showing while the new grid appears,
            // then the flag is set so the next header tap opens it.
            subDown = false;
            up.setVisibility(subDown ? View.VISIBLE : View.GONE);

            down.setVisibility(subDown ? View.GONE : View.VISIBLE);

            subRelativeLayout.setVisibility(subDown ? View.VISIBLE : View.GONE);
            subDown = true;

            mBar.setVisibility(View.GONE);
            mSecoName.setText("所有分类");


        }

        if (statue == 2 && t instanceof ProductCategory) {
            ProductCategory category = (ProductCategory) t;
            // Replaces the top-level list. An empty result switches to the no-data view and leaves
            // the old adapter in place.
            list = category.getResInfo();
            if (list.size() != 0) {
                mBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
                topData.setVisibility(View.VISIBLE);
                categoryAdapter = new CategoryAdapter(getActivity(), list);
                leftListView.setAdapter(categoryAdapter);
            } else {
                mBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
                topData.setVisibility(View.GONE);
            }
        }

        if (statue == 3 && t instanceof GoodsList) {
            GoodsList goodsList = (GoodsList) t;
            // Replaces the rows and builds a new adapter that shares mGoodsList. currentPage
            // records the page the server served, for onLoadMore.
            mGoodsList = (goodsList.getResInfo().getList());
            pageFlag = goodsList.getResInfo().getPageFlag();
            if (pageFlag == -1) {
                righttListView.setPullLoadEnable(false);
            } else {
                righttListView.setPullLoadEnable(true);
            }
            currentPage = goodsList.getResInfo().getCurrentPageNo();
            if (mGoodsList != null) {
                storyDetailAdapter = new StoryDetailAdapter(getActivity(), mGoodsList);
                righttListView.setAdapter(storyDetailAdapter);
            }
            mBar.setVisibility(View.GONE);

        }

        // 收藏
        if (statue == 4 && t instanceof AppMessage) {
            AppMessage appMessage = (AppMessage) t;
            String state = appMessage.getStateInfo();
            if ("success".equals(state)) {
                Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                // Marks each row carrying the stored product id as collected. Integer.equals
                // compares values, so boxed ids from different objects still match.
                for (GoodsListEntity summary : mGoodsList) {
                    if (summary.getProductId().equals(mCollectId)) {
                        summary.setIsCollect(1);
                        storyDetailAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
            }
        }


        /**
         * 获取具体商品属性
         */
        if (statue == 5 && t instanceof Specification) {
            // Resets the selection indices, then reads the default SKU and its stock and splits
            // the SKU into colour and size parts to preselect chips. It builds one chip row for
            // each non-empty option list and keeps all combinations in the values field. The
            // commit listener is attached only after this reply, so the add button has no handler
            // before it arrives.
            Specification specification = (Specification) t;
            parent1 = new ArrayList<>();
            parent2 = new ArrayList<>();
            selectColor = -1;
            selectSize = -1;


            String specSku = specification.getResInfo().getSpecSku();
            List<Values> values = specification.getResInfo().getValues();
            if (values != null && !values.isEmpty()) {
                for (int j = 0; j < values.size(); j++) {
                    // The stock display starts from the combination whose sku equals the default
                    // specSku; if none matches, the layout's value stays.
                    if (values.get(j).getSku().equals(specSku)) {
                        Integer stock = values.get(j).getStock();
                        mGoodsStock.setText("" + stock);
                        break;
                    }
                }
            }

            if (specification != null) {
                if (specSku != null && !TextUtils.isEmpty(specSku)) {
                    // Example: specSku "c12-s3" gives originalColor "c12" and originalSize "s3",
                    // and presets cSpec and sSpec to them.
                    if (specSku.contains("-")) {
                        originalColor = specSku.substring(0, specSku.indexOf("-"));
                        originalSize = specSku.substring(specSku.indexOf("-") + 1, specSku.length());
                        cSpec = originalColor;
                        sSpec = originalSize;
                    } else {
                        // Without a dash both parts take the whole SKU, and its first character
                        // decides which of cSpec or sSpec is preset: "c12" presets cSpec only.
                        originalColor = specSku;
                        originalSize = specSku;

                        String substring = specSku.substring(0, 1);
                        if ("c".equals(substring)) {
                            cSpec = specSku;
                        }
                        if ("s".equals(substring)) {
                            sSpec = specSku;
                        }
                    }
                }
                // 获取颜色属性信息
                if (specification.getResInfo().getColorNames().size() == 0 || specification.getResInfo().getColorNames().isEmpty()) {
                    mGoodsItem1.setVisibility(View.GONE);
                    mFlowLayout_1.setVisibility(View.GONE);
                } else {
                    mGoodsItem1.setVisibility(View.VISIBLE);
                    mFlowLayout_1.setVisibility(View.VISIBLE);
                    mGoodsItem1.setText(specification.getResInfo().getColor());

                    for (int i = 0; i < specification.getResInfo().getColorNames().size(); i++) {
                        parent1.add(specification.getResInfo().getColorNames().get(i));
                        String sku = specification.getResInfo().getColorNames().get(i).getSku();
                        // selectColor ends as the index of the last match; with no match it stays
                        // -1 and no chip is highlighted.
                        if (originalColor != null && originalColor.equals(sku)) {
                            selectColor = i;
                        }
                    }
                    // 加颜色
                    addItem(parent1, 0, selectColor);

                }


                // 获取尺码属性信息
                if (specification.getResInfo().getSizeNames().size() == 0 || specification.getResInfo().getSizeNames().isEmpty()) {
                    mGoodsItem2.setVisibility(View.GONE);
                    mFlowLayout_2.setVisibility(View.GONE);
                } else {
                    mGoodsItem2.setVisibility(View.VISIBLE);
                    mFlowLayout_2.setVisibility(View.VISIBLE);
                    mGoodsItem2.setText(specification.getResInfo().getSize());

                    for (int i = 0; i < specification.getResInfo().getSizeNames().size(); i++) {
                        parent2.add(specification.getResInfo().getSizeNames().get(i));

                        String sku = specification.getResInfo().getSizeNames().get(i).getSku();
                        if (originalSize != null && originalSize.equals(sku)) {
                            selectSize = i;
                        }
                    }
                    // 加尺码
                    addItem(parent2, 1, selectSize);

                }
                // 保存全部规格组合信息
                if (specification.getResInfo().getValues() != null) {
                    // Kept for the lookups in setColorData and setSizeData; a null list leaves the
                    // previous product's combinations in place.
                    this.values = specification.getResInfo().getValues();
                }
            }
            /**
             * 添加到购物车
             */
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the cart request for the popup's product. sku and sku1 are added only
                    // for dimensions that exist; the stock text must be above 0 and the amount
                    // from myCount positive. Example: only a colour dimension, cSpec "c12", count
                    // 2 sends productId, sku c12, amount 2 and token 1.
                    RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/buyCart/inCart");
                    params.setMultipart(true);
                    params.addQueryStringParameter("wd", "xUtils");
                    params.addBodyParameter("productId", commitProductId);

                    // getFormatMap returns the params that are sent, so the later parameters go
                    // onto that returned object.
                    RequestParams requestParams = ShareMoneyHelper.INSTANCE.getFormatMap(params);

                    if (parent1.size() != 0) {
                        requestParams.addBodyParameter("sku", cSpec);
                    }
                    if (parent2.size() != 0) {
                        requestParams.addBodyParameter("sku1", sSpec);
                    }

                    if (Integer.parseInt(mGoodsStock.getText().toString()) <= 0) {
                        Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                    } else {
                        String myCountPrice = "0";
                        if (myCount != null) {
                            myCountPrice = myCount.getText().toString();
                        }
                        if (Integer.parseInt(myCountPrice) > 0) {
                            requestParams.addBodyParameter("amount", myCountPrice);
                            requestParams.addBodyParameter("token", "1");
                            PostEntity<CommitResInfo> CommitResInfoPostEntity = new PostEntity<CommitResInfo>(MarketFragment.this, 6, CommitResInfo.class, requestParams);
                            HttpUtils.getInstance().postEntity(CommitResInfoPostEntity);
                            // Dismissing triggers the popup's dismiss listener, which clears
                            // myCount and restores the window alpha.
                            popupWindow.dismiss();
                            // 清空规格选项信息
                            cSpec = null;
                            sSpec = null;
                        } else {
                            Toast.makeText(getActivity(), "库存不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        }

        // 加入购物车
        if (statue == 6 && t instanceof CommitResInfo) {
            CommitResInfo commitResInfo = (CommitResInfo) t;
            // A success toast needs state 0 and stateInfo "success"; a non-zero state shows the
            // server's stateInfo unless it is "fail".
            if (commitResInfo.getState() == 0) {
                if ("success".equals(commitResInfo.getStateInfo())) {
                    Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
                }
            }
            if (commitResInfo.getState() != 0) {
                if (!"fail".equals(commitResInfo.getStateInfo())) {
                    Toast.makeText(getActivity(), commitResInfo.getStateInfo(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        //加载更多的时候
        if (statue == 7 && t instanceof GoodsList) {
            // Appends the next page to the shared mGoodsList so the existing adapter shows it
            // after notifyDataSetChanged; if no first page was loaded, nothing is appended.
            GoodsList goodsList = (GoodsList) t;
            List<GoodsListEntity> moreGoods = goodsList.getResInfo().getList();
            if (mGoodsList != null && moreGoods != null) {
                mGoodsList.addAll(moreGoods);
            }
            pageFlag = goodsList.getResInfo().getPageFlag();
            if (pageFlag == -1) {
                righttListView.setPullLoadEnable(false);
            } else {
                righttListView.setPullLoadEnable(true);
            }
            currentPage = goodsList.getResInfo().getCurrentPageNo();

            if (mGoodsList != null) {
                storyDetailAdapter.notifyDataSetChanged();
            }
            mBar.setVisibility(View.GONE);
        }
    }

    /**
     * 二级目录
     */
    class CategoryAdapter11 extends BaseAdapter {
        /**
         * Grid adapter over CategoryGoods. getView inflates a new item for every position without
         * reusing convertView, and mSelect picks the one drawn with the selected background.
         */
        private Context mContext;
        private int mSelect = -1;
        private List<CategoryGoods> secList;
        private LayoutInflater mInflater;

        public CategoryAdapter11(Context Context, List<CategoryGoods> list) {
            mContext = Context;
            secList = list;
            mInflater = LayoutInflater.from(Context);
        }

        public void setList(List<CategoryGoods> list) {
            secList = list;
        }
        @Override
        public int getCount() {
            return secList.size();
        }
        @Override
        public Object getItem(int position) {
            return secList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            CategoryGoods categoryGoods = secList.get(position);
            View inflate = mInflater.inflate(R.layout.market_category_item_layout, null);
            TextView textView = (TextView) inflate.findViewById(R.id.sub_item);


            textView.setText(categoryGoods.getText());

            // Only the selected position gets the subgrid_item background; every other item is set
            // back to the blank style.
            if (mSelect == position) {
                textView.setBackgroundResource(R.drawable.subgrid_item);
                textView.setTextColor(mContext.getResources().getColor(R.color.mid_item_search));
            } else {
                textView.setBackgroundResource(R.drawable.spec_blank_bg);
                textView.setTextColor(mContext.getResources().getColor(R.color.mall__tv_color));
            }


            return inflate;
        }

        public void setSelect(int mSelect) {
            this.mSelect = mSelect;
        }

    }

    /**
     * 一级目录
     */
    class CategoryAdapter extends BaseAdapter {
        /**
         * Left-list adapter; index is the selected row, or -1 for none.
         */
        private List<CategoryGoods> list;
        private LayoutInflater mInflater;
        private int index = -1;
        /**
         * Counts getView calls.
         */
        int i = 0;

        public CategoryAdapter(Context Context, List<CategoryGoods> list) {
            this.list = list;
            mInflater = LayoutInflater.from(Context);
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

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ++i;
            Log.e("yhp", position+"");

            String text = list.get(position).getText();
            // A new row is inflated on every call, so rows other than index keep the layout's
            // default look.
            View inflate = mInflater.inflate(R.layout.product_category_item_layout, parent, false);
            TextView text_category = (TextView) inflate.findViewById(R.id.id_category);


            text_category.setText(text);

            // The selected row shows its red marker, hides its gray strip and turns white. The
            // views are stored in fragment fields as well as styled.
            if (position == index) {
                firstView = inflate.findViewById(R.id.left_red);
                grayView = inflate.findViewById(R.id.right_gray);
                firstView.setVisibility(View.VISIBLE);
                grayView.setVisibility(View.GONE);
                bgFirstView = (RelativeLayout) inflate.findViewById(R.id.id_bg);
                tFirstView = (TextView) inflate.findViewById(R.id.id_category);
                bgFirstView.setBackgroundColor(getResources().getColor(R.color.white));
                tFirstView.setTextColor(getResources().getColor(R.color.mall_bg));
            }


            return inflate;
        }

        public void setSelect(int position) {
            index = position;
        }
    }


    /**
     * 下拉刷新商品列表
     */
    @Override
    public void onRefresh() {
        // Pull-down restarts at page 1 with the saved filters and tag 3, which replaces the rows;
        // a second pull while LOADING is ignored.
        if (refreshState != LOADING) {
            pageNo = 1;
            getGoodsList(fieldCateLayer, fieldType, fieldCol, 3);
            refreshState = LOADING;

        }
    }

    /**
     * Load-more asks for currentPage + 1 with tag 7 so rows are appended; for example currentPage
     * 2 requests page 3. The same LOADING guard applies.
     */
    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            pageNo = currentPage + 1;
            getGoodsList(fieldCateLayer, fieldType, fieldCol, 7);
            refreshState = LOADING;

        }
    }

    /**
     * Stops both pull indicators and sets refreshState back to START, so onRefresh and onLoadMore
     * accept requests again.
     */
    @Override
    public void onFinished() {
        //刷新
        righttListView.stopRefresh();
        //加载更多的
        righttListView.stopLoadMore();
        //刷新结束
        refreshState = START;

    }

    /**
     * Caches a goods row's child views in the row's tag so reused rows skip findViewById.
     */
    class ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsDiscount;
        TextView goodsPrice;
        TextView goodsWeight;
        ImageView goodsCollection;
        ImageView goodsCar;
    }

    /**
     * 商品列表
     */
    class StoryDetailAdapter extends BaseAdapter {
        /**
         * The same list object the fragment holds in mGoodsList when the adapter is built in
         * onReceiveMsg.
         */
        private List<GoodsListEntity> mGoodsList;
        private Context mContext;
        private LayoutInflater mInflater;

        public StoryDetailAdapter(Context Context, List<GoodsListEntity> goodsList) {
            this.mContext = Context;
            mInflater = LayoutInflater.from(Context);
            mGoodsList = goodsList;
        }

        public void setmGoodsList(List<GoodsListEntity> goodsList) {
            mGoodsList = goodsList;
        }

        @Override
        public int getCount() {
            return mGoodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return mGoodsList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are reused through convertView, so each field below is set on every call to
            // overwrite the previous product's values.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.market_item_layout, null);
                holder = new ViewHolder();

                holder.goodsImage = (ImageView) convertView.findViewById(R.id.id_goods_image);
                holder.goodsName = (TextView) convertView.findViewById(R.id.id_goods_name);
                holder.goodsWeight = (TextView) convertView.findViewById(R.id.id_goods_weight);
                holder.goodsDiscount = (TextView) convertView.findViewById(R.id.id_goods_sale);
                holder.goodsPrice = (TextView) convertView.findViewById(R.id.id_goods_money);
                holder.goodsCar = (ImageView) convertView.findViewById(R.id.id_goods_car);
                holder.goodsCollection = (ImageView) convertView.findViewById(R.id.id_goods_collection);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final GoodsListEntity goodsListEntity = mGoodsList.get(position);
            String image = goodsListEntity.getImage();
            x.image().bind(holder.goodsImage, image);
            holder.goodsName.setText(goodsListEntity.getName());
            //价钱相关
            if (goodsListEntity.getCol() == 1) {
                holder.goodsDiscount.setVisibility(View.VISIBLE);
                if (goodsListEntity.getState() == 1) {
                    holder.goodsDiscount.setText("减");
                }
                if (goodsListEntity.getState() == 2) {
                    holder.goodsDiscount.setText(goodsListEntity.getDiscount() + "折");
                }

            } else {
                holder.goodsDiscount.setVisibility(View.GONE);
            }
            holder.goodsPrice.setText(GoodsListEntity.getPriceFormatted(goodsListEntity.getSellPrice()));
            //收藏后的效果
            if (goodsListEntity.getIsCollect() == 0) {
                holder.goodsCollection.setImageResource(R.mipmap.collection);
            } else {
                holder.goodsCollection.setImageResource(R.mipmap.collection_press);
            }
            //收藏
            holder.goodsCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Favouriting needs a login and a validatestatus of one of the two listed
                    // values, and an already-collected row only shows a toast. The id goes to
                    // mCollectId for the status 4 branch, and the icon switches to pressed before
                    // the reply comes back.
                    if (NewApplication.instance.isLogin()) {
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("MarketFragment");
                        new UserHabitsPointActionUtils().addMALLFavorAdd(String.valueOf(goodsListEntity.getProductId()),
                                goodsListEntity.getName(), goodsListEntity.getCategoryLayer());
                        if (goodsListEntity.getIsCollect() == 1) {
                            Toast.makeText(getActivity(), "已收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
                            if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {
                                mCollectId = goodsListEntity.getProductId();
                                RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/trunkProCollect/collect");
                                params.setMultipart(true);
                                params.addQueryStringParameter("wd", "xUtils");
                                params.addBodyParameter("productId", goodsListEntity.getProductId() + "");
                                PostEntity<AppMessage> stringPostEntity = new PostEntity<AppMessage>(MarketFragment.this, 4, AppMessage.class, params);
                                HttpUtils.getInstance().postEntity(stringPostEntity);
                                holder.goodsCollection.setImageResource(R.mipmap.collection_press);
                            } else {
                                Toast.makeText(getActivity(), "请验证手机", Toast.LENGTH_SHORT).show();                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "亲，登录了才能收藏哦", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //加入购物车动画
            Bitmap srcimage = BitmapFactory.decodeResource(getResources(), R.mipmap.car);
            Bitmap.createScaledBitmap(srcimage, 50, 50, true);
            //加入购物车
            holder.goodsCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The cart needs a login and the same validatestatus check. Type 1 products
                    // open the spec popup; type 0 products with a positive totalCount are added
                    // directly; a type 0 product with a null totalCount gets no action.
                    if (!NewApplication.instance.isLogin()) {
                        Toast.makeText(getActivity(), "登录后才能添加到购物车，请先登录", Toast.LENGTH_SHORT).show();
                    } else {
                        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("MarketFragment");
                        new UserHabitsPointActionUtils().addMALLCartAdd(String.valueOf(goodsListEntity.getProductId()),
                                goodsListEntity.getName(), goodsListEntity.getCategoryLayer());
                        String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
                        if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {

                            if (goodsListEntity.getType() == 1) {

                                getSpecPopu(goodsListEntity.getProductId() + "", goodsListEntity.getImage(), goodsListEntity.getName(), goodsListEntity.getCode() + "", GoodsListEntity.getPriceFormatted(goodsListEntity.getSellPrice()));

                            }
                            if (goodsListEntity.getType() == 0 && goodsListEntity.getTotalCount() != null) {
                                if (goodsListEntity.getTotalCount() > 0) {
                                    // The amount is 1 unless a spec popup is open; myCount is
                                    // cleared when a popup closes.
                                    String myCountPrice = "1";
                                    if (myCount != null) {
                                        myCountPrice = myCount.getText().toString();
                                    }

                                    commitUnSpecData(goodsListEntity.getProductId() + "", myCountPrice);
                                } else {
                                    Toast.makeText(getActivity(), "抱歉，库存不足", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), "请验证手机", Toast.LENGTH_SHORT).show();                        }

                    }
                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only id, store, name and category layer are passed to the detail screen; it
                    // loads the rest itself.
                    ProductInfo productInfo = new ProductInfo();
                    productInfo.setProductId(goodsListEntity.getProductId());
                    //storeId 是商店的id
                    productInfo.setStoreId(goodsListEntity.getStoreId());
                    productInfo.setName(goodsListEntity.getName());
                    productInfo.setCategoryLayer(goodsListEntity.getCategoryLayer());
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MarketFragment.class.getName());
                    GoodsDetailActivity.startFrom369(mContext, productInfo);
                }
            });

            return convertView;
        }
    }

    /**
     * 加入没有属性的商品
     *
     * @param productId
     * @param amount
     */
    private void commitUnSpecData(String productId, String amount) {
        // Posts a cart add with no sku fields, tagged 6 so the reply reaches the cart branch of
        // onReceiveMsg; like the popup's commit, the request goes through getFormatMap.
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/buyCart/inCart");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("productId", productId);
        params.addBodyParameter("amount", amount);
        RequestParams requestParams = ShareMoneyHelper.INSTANCE.getFormatMap(params);
        PostEntity<CommitResInfo> CommitResInfoPostEntity = new PostEntity<CommitResInfo>(MarketFragment.this, 6, CommitResInfo.class, requestParams);
        HttpUtils.getInstance().postEntity(CommitResInfoPostEntity);
    }

    /**
     * 配置颜色大小的选项
     */
    public void addItem(final List<FatherData> parent, final int type, final int selected) {
        // Appends one chip per option to the colour (type 0) or size (type 1) FlowLayout and
        // highlights index selected. A click stores the choice, empties that layout and calls
        // addItem again with the clicked index, so the row is redrawn with only that chip
        // highlighted. Entries must be ColorNames for type 0 and SizeNames for type 1, or the cast
        // fails.
        for (int i = 0; i < parent.size(); i++) {
            final int finalI = i;
            TextView view = (TextView) LayoutInflater.from(getActivity()).inflate(
                    R.layout.market_spec_item_layout, null);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels.
            params.setMargins(5, 5, 5, 5);
            view.setLayoutParams(params);
            if (type == 0) {
                ColorNames cs = (ColorNames) parent.get(i);

                view.setText(cs.getValue());
                view.setTag(cs);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ColorNames tag = (ColorNames) v.getTag();


                        setColorData(tag);
                        mFlowLayout_1.removeAllViews();

                        addItem(parent, type, finalI);
                    }
                });
                mFlowLayout_1.addView(view);

            } else if (1 == type) {
                SizeNames ss = (SizeNames) parent.get(i);

                view.setText(ss.getValue());
                view.setTag(ss);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SizeNames tag = (SizeNames) v.getTag();
                        setSizeData(tag);
                        mFlowLayout_2.removeAllViews();

                        addItem(parent, type, finalI);
                    }
                });
                mFlowLayout_2.addView(view);

            }
            if (i == selected) {
                view.setBackgroundResource(R.drawable.spec_select_bg);
                view.setTextColor(getResources().getColor(R.color.mid_item_search));
            } else {
                view.setBackgroundResource(R.drawable.spec_blank_bg);
                view.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
            }

        }
    }

    /**
     * 颜色TextView被点击
     */
    private void setColorData(ColorNames myColor) {
        // Records the colour, then finds its combination: with both dimensions the key is cSpec +
        // "-" + sSpec, with only colour it is cSpec, with only size it is sSpec. Example: cSpec
        // "c12" and sSpec "s3" give key "c12-s3". The first match sets price and stock; no match
        // leaves them as they were.
        color = myColor;
        specPrice.append(color.getSku());
        cSpec = color.getSku();
        if (parent1.size() != 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }
        if (parent1.size() != 0 && parent2.size() == 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }
        if (parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }

    }

    /**
     * 大小TextView被点击
     */
    private void setSizeData(SizeNames mySize) {
        // Builds specPrice as colour, dash, size when a colour was chosen earlier, otherwise
        // restarts it with the size SKU. It then sets sSpec and runs the same three-way lookup as
        // setColorData, so a size picked before any colour with both dimensions present uses the
        // preset cSpec from the default SKU.
        if (specPrice != null) {
            if (color != null) { // 选了颜色又选了尺码
                specPrice.append("-");
            } else { // 只切换尺码
                specPrice.delete(0, specPrice.length());
            }
            sSpec = "";
            specPrice.append(mySize.getSku());
        }
        sSpec = mySize.getSku();

        if (parent1.size() != 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec + "-" + sSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }
        if (parent1.size() != 0 && parent2.size() == 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(cSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }
        if (parent1.size() == 0 && parent2.size() != 0) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getSku().equals(sSpec)) {
                    Double price = values.get(i).getPrice();
                    mGoodsPrice.setText("¥" + price);
                    Integer stock = values.get(i).getStock();
                    mGoodsStock.setText("" + stock);
                    break;
                }
            }
        }
    }
}
