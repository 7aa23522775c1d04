/*
 * Runs a farm-goods mall screen with a cart badge, a horizontal brand row, an expandable category
 * list, a product list and two popups, one for sub-category options and one for extra actions.
 * initViews finds the views and builds the recyclers, which starts the brand and category
 * requests. A category choice goes through expandCommon: group 0 loads recommended options and
 * their products through getTopShop, and any other group sets layer and loads child options plus
 * the first page of getShopList. getShopList and getTopShop share shopListSeq, shopListLoading and
 * the shop adapter, so the newest request decides what the list shows. Cart, trace and login
 * actions go through onClick, and login results come back through onActivityResult by request
 * code.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.AgricultureWebActivity;
import com.belviro.android.agricultural.common.utils.ShopCartUtils;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.view.MaxHeighRecyclerView;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.activity.SearchActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.news.entity.ChciStates;
import com.belviro.android.oa.listener.IntegerResponseListener;
import com.belviro.android.tradecircle.adapter.AgriculturalClassificationOptionAdapter;
import com.belviro.android.tradecircle.adapter.AgriculturalExpandListAdapter;
import com.belviro.android.tradecircle.adapter.AgriculturalShopAdapter;
import com.belviro.android.tradecircle.adapter.BrandRecommendationAdapter;
import com.belviro.android.tradecircle.entity.Agricultural.AgriculturalListEntity;
import com.belviro.android.tradecircle.entity.Agricultural.BrandRecommedEntity;
import com.belviro.android.tradecircle.entity.Agricultural.FarmingCateEntity;
import com.belviro.android.tradecircle.entity.AgriculturalSelectEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 农品商城
 */

public class AgriculturalGoodsMallActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mRlCart, mRlOptionType;

    private TextView mTvCardNum, mTvOptionType, mTvClassOption;

    private ImageView mImgMore, mImgBack, mImgOptionType;

    private LinearLayout mLlSearchAgricultural;

    private RecyclerView mRvBrandRecommendation, mRvAgriculturalShop;

    private MaxHeighRecyclerView mRvAgriculturalClassificationOption;

    private ExpandableListView mElvAgriculturalSelectType;

    private View popViewMore, optionView;

    private PopupWindow downPop, optionPop;

    /**
     * Group index last chosen in the category list. Index 0 is the group inserted by
     * createFarmingCate, and while it is chosen, option taps call getTopShop and the scroll
     * listener does not page.
     */
    private int topPosition;

    private AgriculturalExpandListAdapter expandListAdapter;

    private AgriculturalClassificationOptionAdapter optionAdapter;

    private AgriculturalShopAdapter shopAdapter;

    private ShopCartUtils mShopCartUtils;

    /**
     * Set by expandCommon from the chosen child category or by an option tap, and sent as the
     * category parameter of the child-option and product-list requests.
     */
    private String layer; //下一级显示type

    /**
     * Request codes given to startActivityForResult. onActivityResult tells the cart path from the
     * trace path by these two values.
     */
    private final int TOLOGIN = 0X66;
    private final int TOTRAC = 0X67;

    /**
     * Each endpoint URL is built once per instance by joining a host constant with a fixed path.
     */
    private String brandRecommedUrl = String.format("%s%s", MyApplication.MALL_HOST, "/v3/productVote/brandRecommedList");

    private String farmingCateUrl = String.format("%s%s", MyApplication.MALL_HOST, "/v3/productCategory/getFarmingCate");

    private String childCateUrl = String.format("%s%s", MyApplication.MALL_HOST, "/v3/productCategory/getChildCateByLayer");

    private String listUrl = String.format("%s%s", MyApplication.MALL_HOST, "/v3/product/listAllByAreaAndCate");

    private String getChciTypeUrl = String.format("%s%s", MyApplication.CHCI_MOBILE_ADMIN_HOST, "/phone/checkCHCIStatus.vhtm");

    /**
     * Created by showDialog. The dialog_cancle and dialog_confirm cases in onClick dismiss it, and
     * those buttons only exist after showDialog has run.
     */
    private Dialog myDialog;

    /**
     * Next page to request. getShopList resets it to 1 for a fresh list and raises it by one after
     * each non-empty page.
     */
    private static int pageNo = 1;

    /**
     * A page with fewer than 15 rows is treated as the last page and sets the more-status to 2.
     */
    private final int pageSize = 15;

    /**
     * Refreshed on every scroll-state change, not only when the list is idle.
     */
    private int lastVisibleItem = 0;

    /**
     * Advanced by every fresh list or recommendation load, so replies to older list requests are ignored.
     */
    private int shopListSeq = 0;

    /**
     * Set when getShopList posts and cleared by that request's own reply. The scroll listener will
     * not ask for another page while it is true.
     */
    private boolean shopListLoading = false;

    /**
     * Launches this activity from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AgriculturalGoodsMallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        initView();
        creatRecycler();
    }

    @Override
    protected void initDatas() {
        ShopCartUtils.getGoodsCounts(new IntegerResponseListener() {
            @Override
            public void onSuccess(Integer integer) {
                setCartCount(integer);
            }

            @Override
            public void onFail(Object object) {
                setCartCount(0);
            }
        });
    }

    /**
     * Shows "0" when the activity is finishing or the count is zero, and otherwise the count
     * capped for display: 7 shows "7", 99 shows "99", 120 shows "99+".
     */
    private void setCartCount(Integer integer) {
        if (AgriculturalGoodsMallActivity.this.isFinishing() || integer == 0)
            mTvCardNum.setText("0");
        else
            mTvCardNum.setText(integer > 99 ? "99+" : "" + integer);
    }

    /**
     * Sets a layout manager on each of the three recyclers, starts the brand and category
     * requests, then creates the option and shop adapters and wires their click and scroll
     * listeners.
     */
    private void creatRecycler() {
        //品牌推荐
        LinearLayoutManager manager1 = new LinearLayoutManager(AgriculturalGoodsMallActivity.this, LinearLayoutManager.HORIZONTAL, false);
        mRvBrandRecommendation.setLayoutManager(manager1);
        //商品列表
        final LinearLayoutManager manager3 = new LinearLayoutManager(AgriculturalGoodsMallActivity.this);
        mRvAgriculturalShop.setLayoutManager(manager3);
        //分类选项列表
        GridLayoutManager manager2 = new GridLayoutManager(AgriculturalGoodsMallActivity.this, 3);
        mRvAgriculturalClassificationOption.setLayoutManager(manager2);
        getBrandRecommendList();
        getFarmingCateList();
        optionAdapter = new AgriculturalClassificationOptionAdapter(AgriculturalGoodsMallActivity.this, mRvAgriculturalClassificationOption);
        mRvAgriculturalClassificationOption.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new AgriculturalClassificationOptionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismisses the popup, then takes the tapped option's layer and text. The
                // recommendation group reloads recommended products with that layer as type, and
                // any other group starts a fresh paged list for it.
                optionPop.dismiss();
                layer = optionAdapter.getList().get(position).getLayer();
                mTvClassOption.setText(optionAdapter.getList().get(position).getText());
                if (topPosition == 0) {
                    getTopShop(layer);
                } else
                    getShopList(false);
            }
        });
        shopAdapter = new AgriculturalShopAdapter(AgriculturalGoodsMallActivity.this);
        mRvAgriculturalShop.setAdapter(shopAdapter);
        mRvAgriculturalShop.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的itemPosition
                lastVisibleItem = manager3.findLastVisibleItemPosition();
                // Loads the next page only when scrolling has stopped, a paged category is shown,
                // no list request is pending, the last visible position is at least 13 and the
                // final adapter row is on screen. A first page that ends below position 13 never
                // requests more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && topPosition != 0 && !shopListLoading && lastVisibleItem >= 13 && lastVisibleItem + 1 == shopAdapter.getItemCount()) {
                    // Sets the adapter's more-status to 1 before asking for the next page. The
                    // reply then sets it to 0 or 2.
                    shopAdapter.changeMoreStatus(1);
                    getShopList(true);
                }
            }
        });
        shopAdapter.setOnItemClickListener(new AgriculturalShopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Copies id, product id, name, category layer and store id from the tapped row
                // into a ProductInfo for the detail screen.
                ProductInfo info = new ProductInfo();
                info.setId(shopAdapter.getList().get(position).getId());
                info.setProductId(shopAdapter.getList().get(position).getProductId());
                info.setName(shopAdapter.getList().get(position).getName());
                info.setCategoryLayer(shopAdapter.getList().get(position).getCategoryLayer());
                info.setStoreId(shopAdapter.getList().get(position).getStoreId());
                GoodsDetailActivity.start(AgriculturalGoodsMallActivity.this, info, "npsc");
            }
        });
        shopAdapter.setOnItemCartClickListener(new AgriculturalShopAdapter.OnItemCartClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A guest is sent to login with plain startActivity, so no result comes back here
                // and the add-to-cart is not retried.
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(AgriculturalGoodsMallActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // The popup is set up on the tapped view before the product id is added to the
                // cart.
                mShopCartUtils.initPop(view);
                mShopCartUtils.addToShopCart(shopAdapter.getList().get(position).getProductId());
            }
        });
    }

    /**
     * Asks for the first six brand recommendations for the current area. Only state 0 with a
     * non-empty list creates the adapter. Other states, empty lists and failures leave the row
     * without one.
     */
    private void getBrandRecommendList() {
        Map<String, String> map = new HashMap<>();
        map.put("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        map.put("pageNo", "1");
        map.put("pageSize", "6");
        HttpManager.getInstance().post(brandRecommedUrl, map, new BaseCallBack<BrandRecommedEntity>() {
            @Override
            public void onSuccess(final BrandRecommedEntity brandRecommedEntity) {
                int state = brandRecommedEntity.getState();
                if (state == 0) {
                    if (brandRecommedEntity.getResInfo().size() == 0)
                        return;
                    createBrandRecommend(brandRecommedEntity.getResInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * Loads the top-level categories for the current area. A non-empty result with state 0 builds
     * the expandable list. Otherwise, or on failure, nothing is shown and no product request
     * starts from here.
     */
    private void getFarmingCateList() {
        Map<String, String> map = new HashMap<>();
        map.put("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        HttpManager.getInstance().post(farmingCateUrl, map, new BaseCallBack<FarmingCateEntity>() {
            @Override
            public void onSuccess(FarmingCateEntity farmingCateEntity) {
                int state = farmingCateEntity.getState();
                if (state == 0) {
                    if (farmingCateEntity.getResInfo().size() == 0)
                        return;
                    createFarmingCate(farmingCateEntity.getResInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * Requests the sub-category options under the current layer and passes them to
     * optionAdapter.addList on state 0. A failure leaves the options as they were.
     */
    private void getChildCateList() {
        Map<String, String> map = new HashMap<>();
        map.put("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        map.put("category", layer);
        HttpManager.getInstance().post(childCateUrl, map, new BaseCallBack<AgriculturalSelectEntity>() {
            @Override
            public void onSuccess(AgriculturalSelectEntity agriculturalSelectEntity) {
                int state = agriculturalSelectEntity.getState();
                if (state == 0) {
                    optionAdapter.addList(agriculturalSelectEntity.getResInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }

    /**
     * With ifLoad false, the list restarts: page 1, a new sequence number and a cleared adapter.
     * With ifLoad true, pageNo and the sequence stay as they are, and the next page is added to
     * the rows already shown.
     */
    private void getShopList(boolean ifLoad) {
        if (!ifLoad) {
            pageNo = 1;
            shopListSeq++;
            shopAdapter.clearList();
        }
        // Captured so the callbacks can tell whether a newer fresh load or getTopShop has run
        // since this request was posted.
        final int seq = shopListSeq;
        shopListLoading = true;
        Map<String, String> map = new HashMap<>();
        map.put("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        map.put("category", layer);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        HttpManager.getInstance().post(listUrl, map, new BaseCallBack<AgriculturalListEntity>() {
            @Override
            public void onSuccess(final AgriculturalListEntity agriculturalListEntity) {
                // A superseded reply returns before touching shopListLoading, because the newer
                // request now owns that flag.
                if (seq != shopListSeq)
                    return;
                shopListLoading = false;
                int state = agriculturalListEntity.getState();
                if (state == 0) {
                    // Example: a full page of 15 raises pageNo and sets status 0. A page of 9
                    // raises pageNo and sets status 2. An empty page sets status 2 and leaves
                    // pageNo unchanged.
                    if (agriculturalListEntity.getResInfo().size() == 0) {
                        shopAdapter.changeMoreStatus(2);
                    } else {
                        pageNo++;
                        if (agriculturalListEntity.getResInfo().size() < pageSize) {
                            shopAdapter.changeMoreStatus(2);
                        } else
                            shopAdapter.changeMoreStatus(0);
                        shopAdapter.addList(agriculturalListEntity.getResInfo());
                    }
                } else {
                    shopAdapter.changeMoreStatus(2);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                if (seq != shopListSeq)
                    return;
                shopListLoading = false;
                // After a failed page load the status goes back to 0, so a later idle scroll can
                // try the same page again. A failed fresh load leaves the cleared list empty.
                if (ifLoad)
                    shopAdapter.changeMoreStatus(0);
            }
        });
    }

    /**
     * Builds a new adapter for each reply. A tap uses the item's id for both id and productId and
     * opens the detail screen with false instead of a tag string.
     */
    private void createBrandRecommend(final List<BrandRecommedEntity.ResInfoBean> resInfo) {
        BrandRecommendationAdapter adapter = new BrandRecommendationAdapter(AgriculturalGoodsMallActivity.this, resInfo);
        mRvBrandRecommendation.setAdapter(adapter);
        adapter.setOnItemClickListener(new BrandRecommendationAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                ProductInfo info = new ProductInfo();
                info.setId(resInfo.get(position).getId());
                info.setProductId(resInfo.get(position).getId());
                info.setName(resInfo.get(position).getName());
                info.setCategoryLayer(resInfo.get(position).getCategoryLayer());
                info.setStoreId(resInfo.get(position).getStoreId());
                GoodsDetailActivity.start(AgriculturalGoodsMallActivity.this, info, false);
            }
        });
    }

    /**
     * Changes the list it receives by inserting a group with no children at index 0, so the server
     * categories move up to index 1 and later.
     */
    private void createFarmingCate(final List<FarmingCateEntity.ResInfoBean> resInfo) {
        //商城分类首位加入农优推荐item
        FarmingCateEntity farmingCateEntity = new FarmingCateEntity();
        FarmingCateEntity.ResInfoBean resInfoBean = farmingCateEntity.new ResInfoBean();
        resInfoBean.setText("农优推荐");
        resInfoBean.setChildCates(new ArrayList<FarmingCateEntity.ResInfoBean.ChildCatesBean>());
        resInfo.add(0, resInfoBean);
        expandListAdapter = new AgriculturalExpandListAdapter(resInfo);
        mElvAgriculturalSelectType.setAdapter(expandListAdapter);
        //展开第一个item
        mElvAgriculturalSelectType.expandGroup(0);
        expandCommon(resInfo, 0, 0);
        //只允许一个展开
        mElvAgriculturalSelectType.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(final int groupPosition) {
                // Collapses every other group so that only one stays open.
                for (int i = 0; i < expandListAdapter.getGroupCount(); i++) {
                    if ((groupPosition != i)) {
                        mElvAgriculturalSelectType.collapseGroup(i);
                    }
                }
                // The Handler is created on the main thread. The selection of the expanded group
                // is posted 150 ms later instead of being run inside the expand callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mElvAgriculturalSelectType.setSelectedGroup(groupPosition);
                    }
                }, 150);
                // Expanding a group selects its first child and resets the option label to the
                // all-categories text.
                expandCommon(resInfo, groupPosition, 0);
                mTvClassOption.setText("所有分类");
            }
        });
        //点击item
        mElvAgriculturalSelectType.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                expandCommon(resInfo, groupPosition, childPosition);
                mTvClassOption.setText("所有分类");

                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    /**
     * Records the chosen group and highlights the selection. For any group other than 0, the group
     * must have a child at childPosition, or get() throws IndexOutOfBoundsException before any
     * request is sent.
     */
    private void expandCommon(List<FarmingCateEntity.ResInfoBean> resInfo, int groupPosition, int childPosition) {
        topPosition = groupPosition;
        expandListAdapter.setSelectedItem(groupPosition, childPosition);
        expandListAdapter.notifyDataSetChanged();
        if (groupPosition == 0) {
            getToptype();
        } else {
            layer = resInfo.get(groupPosition).getChildCates().get(childPosition).getLayer();
            getChildCateList();
            getShopList(false);
        }
    }

    /**
     * Finds the screen views and makes this activity the click listener for the header controls
     * and the four entries of the more popup. The option popup's view is inflated once here and
     * reused by every PopupWindow that showClassificationOptionPop creates.
     */
    private void initView() {
        mShopCartUtils = new ShopCartUtils(AgriculturalGoodsMallActivity.this);
        mImgBack = findViewById(R.id.img_back);
        mImgMore = findViewById(R.id.img_more);
        mTvCardNum = findViewById(R.id.tv_card_num);
        mRlCart = findViewById(R.id.rl_cart);
        mLlSearchAgricultural = findViewById(R.id.ll_search_agricultural);
        mRvBrandRecommendation = findViewById(R.id.rv_brand_recommendation);
        mElvAgriculturalSelectType = findViewById(R.id.elv_agricultural_select_type);
        mRvAgriculturalShop = findViewById(R.id.rv_agricultural_shop);
        mTvClassOption = findViewById(R.id.tv_class_option);
        mRlOptionType = findViewById(R.id.rl_option_type);
        mImgOptionType = findViewById(R.id.img_option_type);
        mTvOptionType = findViewById(R.id.tv_option_type);
        mRlOptionType.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mImgMore.setOnClickListener(this);
        mRlCart.setOnClickListener(this);
        mLlSearchAgricultural.setOnClickListener(this);

        // Inflated without a parent, so the popup content's root layout parameters are not applied
        // from a container.
        popViewMore = LayoutInflater.from(this).inflate(R.layout.agricultural_popview, null);
        LinearLayout one = popViewMore.findViewById(R.id.ll_ad);
        LinearLayout two = popViewMore.findViewById(R.id.ll_quotes);
        LinearLayout three = popViewMore.findViewById(R.id.ll_scan);
        LinearLayout four = popViewMore.findViewById(R.id.ll_trance);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);

        //创建view加载农品分类选项PopWindow
        optionView = LayoutInflater.from(this).inflate(R.layout.agricultural_option_popview, null);
        mRvAgriculturalClassificationOption = optionView.findViewById(R.id.rv_agricultural_classification_option);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_option_type:
                showClassificationOptionPop();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                showPopMore();
                break;
            case R.id.rl_cart:
                // A guest goes to login with TOLOGIN, and the cart opens from onActivityResult
                // once login returns data.
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(AgriculturalGoodsMallActivity.this, LoginActivity.class);
                    startActivityForResult(intent, TOLOGIN);
                    return;
                }
                MainMarketActivity.startToCart(this);
                break;
            case R.id.ll_search_agricultural:
                SearchActivity.start(this, "product", false);
                break;
            case R.id.ll_ad:
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                break;
            case R.id.ll_quotes:
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                AgricultureWebActivity.jumpAct(this, 2, null);
                break;
            case R.id.ll_scan:
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                MipcaActivityCapture.start(this);
                break;
            case R.id.ll_trance:
                if (downPop != null && downPop.isShowing())
                    downPop.dismiss();
                tracingApplication();
                break;
            case R.id.dialog_cancle:
                myDialog.dismiss();
                break;
            case R.id.dialog_confirm:
                myDialog.dismiss();
                RequstResultActivity.start(this, "init_status", null);
                break;
            default:
                break;
        }
    }

    /**
     * A guest goes to login with TOTRAC. A logged-in user checks the status right away.
     */
    private void tracingApplication() {
        if (!NewApplication.instance.isLogin()) {
            Intent intent = new Intent(AgriculturalGoodsMallActivity.this, LoginActivity.class);
            startActivityForResult(intent, TOTRAC);
            return;
        }
        getChciType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for both codes, and resultCode is not read.
        if (data == null)
            return;
        switch (requestCode) {
            case TOLOGIN:
                // Refreshes the badge for the new user before opening the cart.
                initDatas();
                MainMarketActivity.startToCart(this);
                break;
            case TOTRAC:
                getChciType();
                break;
        }
    }

    /**
     * Makes a new focusable popup around the shared option view each time it opens. The arrow
     * image and label color switch while it shows and switch back in the dismiss listener.
     */
    private void showClassificationOptionPop() {
        mImgOptionType.setImageResource(R.mipmap.agricultural_classification_option_up);
        mTvOptionType.setTextColor(Color.parseColor("#02c354"));
        optionPop = new PopupWindow(optionView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        optionPop.setBackgroundDrawable(new BitmapDrawable());
        optionPop.setFocusable(true);
        optionPop.setOutsideTouchable(true);
        optionPop.showAsDropDown(mRlOptionType);
        optionPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mImgOptionType.setImageResource(R.mipmap.agricultural_classification_option_down);
                mTvOptionType.setTextColor(Color.parseColor("#666666"));
            }
        });
    }

    private void showPopMore()//更多弹框
    {
        // A new popup is made on each call and kept in downPop, so onClick can dismiss the one
        // that is showing.
        downPop = new PopupWindow(popViewMore, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
        downPop.showAsDropDown(mImgMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agricultural;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread. Cart changes made elsewhere refresh the badge unless the
     * activity is finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartUpdateEvent(EBCommEvent.UpdateShopCartEvent event) {
        if (isFinishing())
            return;
        initDatas();
    }

    /**
     * Posts an empty parameter map. State 0 opens the trace screen, any other state shows the
     * dialog, and a network failure shows a toast.
     */
    private void getChciType() {
        HashMap<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(getChciTypeUrl, map, new BaseCallBack<ChciStates>() {
            @Override
            public void onSuccess(ChciStates chciStates) {
                int state = chciStates.getState();
                if (state == 0) {
                    AgriculturalTraceActivity.start(AgriculturalGoodsMallActivity.this);
                } else {
                    showDialog();
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                Toast.makeText(AgriculturalGoodsMallActivity.this, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the dialog, sends both buttons to onClick and fixes the message height at 85 dp,
     * converted to pixels by DiPUtils.dip2px.
     */
    private void showDialog() {
        myDialog = new Dialog(this, R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.r_dialogview);
        TextView content = (TextView) myDialog.findViewById(R.id.dialog_content);
        TextView cancel = (TextView) myDialog.findViewById(R.id.dialog_cancle);
        TextView confirm = (TextView) myDialog.findViewById(R.id.dialog_confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        content.setText(R.string.ag);
        content.setTextSize(15);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.height = DiPUtils.dip2px(this, 85F);
        content.setLayoutParams(layoutParams);
        cancel.setText("取消");
        confirm.setText("开通");
        cancel.setTextColor(Color.parseColor("#666666"));
        confirm.setTextColor(Color.parseColor("#027bff"));
        myDialog.show();
    }

    /**
     * Loads the option list for the recommendation group and passes it to optionAdapter.addList. A
     * failure or a non-zero state loads no products.
     */
    private void getToptype() {
        String url = MyApplication.MALL_HOST + "/v3/farmRecommendedProduct/getFarmRecommendedCate";
        HttpManager.getInstance().post(url, new HashMap<String, String>(), new BaseCallBack<AgriculturalSelectEntity>() {
            @Override
            public void onSuccess(AgriculturalSelectEntity entity) {
                int state = entity.getState();
                if (state == 0) {
                    optionAdapter.addList(entity.getResInfo());
                    // When at least one option is returned, the first option's layer becomes
                    // the initial type for the recommended products.
                    if (entity.getResInfo().size() > 0)
                        getTopShop(entity.getResInfo().get(0).getLayer());
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    private void getTopShop(String type) {
        String url = MyApplication.MALL_HOST + "/v3/farmRecommendedProduct/getFarmRecommendedProduct";
        // Raising the sequence makes any pending getShopList reply return early.
        final int seq = ++shopListSeq;
        // A superseded getShopList reply returns before it clears the flag, so the flag is cleared
        // here instead.
        shopListLoading = false;
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
        HttpManager.getInstance().post(url, map, new BaseCallBack<AgriculturalListEntity>() {
            @Override
            public void onSuccess(AgriculturalListEntity agriculturalListEntity) {
                if (seq != shopListSeq)
                    return;
                // This endpoint gets no pageNo. Its result replaces the list in one go, and the
                // scroll listener never pages it while topPosition is 0.
                shopAdapter.clearList();
                shopAdapter.changeMoreStatus(2);
                shopAdapter.addList(agriculturalListEntity.getResInfo());
            }

            // A failure leaves the current rows and more-status as they were.
            @Override
            public void onFailure(int code, Exception e) {

            }
        });
    }
}
