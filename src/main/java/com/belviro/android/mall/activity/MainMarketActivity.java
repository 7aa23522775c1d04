/*
 * Runs the mall's tabbed main screen: a ViewPager holds six fragment pages, indexed by the HOME to
 * SELLER constants, under five bottom tabs, and SELLER shares the last tab with MINE. The static
 * start helpers put the requested page in the "pageNum" extra, and sometimes "userState"; onCreate
 * and onNewIntent read these extras to choose the first page. Taps go through onClick into
 * setSelectPage, which pushes pages onto memList. backAction walks memList backwards, and once
 * only one entry is left it asks for a second back press within two seconds before finishing. Each
 * page change restyles the header. Area changes from the address picker or from location refresh
 * the visible fragments, and memList and userState survive recreation through the saved-state
 * Bundle.
 */
package com.belviro.android.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.example.com.belviro.R;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.GoToOlderLisner;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PermissionDenyUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.base.BaseFragmentActivity;
import com.belviro.android.mall.entity.AddressLinkedMap;
import com.belviro.android.mall.entity.ChangeAddresssEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarFatherEntity;
import com.belviro.android.mall.fragment.HomeFragment;
import com.belviro.android.mall.fragment.MarketFragment;
import com.belviro.android.mall.fragment.MineFragment;
import com.belviro.android.mall.fragment.ShopCarFragment;
import com.belviro.android.mall.fragment.ShopFragment;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.ModleJump;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.mall.utils.SpRememberLayer;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.android.seller.fragment.MineSellFragment;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * A single onClick handles the bottom tabs, the header, both popups and the edit button, switching
 * on view id. MapLocationInterface delivers the one-shot location result requested in initview.
 */
public class MainMarketActivity extends BaseFragmentActivity implements
        View.OnClickListener,MapLocationInterface {

    /**
     * Each value is both a ViewPager position and a possible userState, so it must match the order
     * in which initview adds fragments to mList. MINE and SELLER are also the only values
     * userState takes in this class.
     */
    public static final int HOME = 0x0000;
    public static final int MARKET = 0x0001;
    public static final int SHOP = 0x0002;
    public static final int CART = 0x0003;
    public static final int MINE = 0x0004;
    public static final int SELLER = 0x0005;

    /**
     * The fragments are created once in initview and kept, so that onActivityResult, refreshAll,
     * clickEdit and setItem can cast them and call into them directly.
     */
    private Fragment mHomeFragment;
    private Fragment mMarketFragment;
    private Fragment mShopFragment;
    private Fragment mShopCarFragment;
    private Fragment mMineFragment;
    private Fragment sellerFragment;

    private LinearLayout lySwitchSeller;
    private LinearLayout lySearch;
    private LinearLayout lyWishList;
    private LinearLayout lyMessage;
    private LinearLayout lyScan;
    private Button btSwitchCancel;
    private Button btSwitchSubmit;
    /**
     * popupView is the header menu and switchPupView is the buyer/seller confirm dialog. Both are
     * inflated once and reused. popupWindow holds whichever popup was shown last, so the dismiss
     * calls in onClick close either one.
     */
    private View popupView;
    private View switchPupView;
    private PopupWindow popupWindow;
    private TextView tvBack;
    private TextView tvTop,tvPrompt;
    /**
     * Captured in onCreate and sent, together with the exit time, by onBackAddPoint when the
     * screen finishes.
     */
    protected  String prePageKey = "";
    protected  Long startTime = 0L, endTime =0L ;
    /**
     * Taken when the field is initialised and used only by setLastLayer to read saved address
     * rows.
     */
    private DbManager dm = Dbutils.getInstance().getDM();
    private SharedPreferences sharedPreferences;
    /**
     * Starts at 0. The first result for request code 3 passes its category to the market fragment
     * and sets this to 1, so later results only switch to the market page.
     */
    public int mMarketCate;

    /**
     * 底部
     */
    private LinearLayout mineTab;

    private LinearLayout homeTab;

    private LinearLayout marketTab;

    private LinearLayout shoppingTab;

    private RelativeLayout carTab;

    private ViewPager viewPager;

    private ImageView mHome;
    private ImageView mMarket;
    private ImageView mShop;
    private ImageView mCar;
    private ImageView mMine;
    private ImageView ivBack;
    /**
     * 头部
     */
    private LinearLayout lyBack;
    private RelativeLayout rlTopFa;
    private RelativeLayout rlTop;
    private ImageView rightIcon;
    private ImageView rightIconGlass;
    private ImageView ivAddress;
    private ImageView ivTriangleDown;
    private LinearLayout lySelectIcon;
    private TextView topIvRight3;

    private TextView mTvHome;
    private TextView mTvMarket;
    private TextView mTvShop;
    private TextView mTvCar;
    private TextView mTvMine;

    private String storeId;
    /**
     * Either MINE or SELLER. It decides which of the two pages the mine tab, back navigation and
     * state restore show for the shared tab.
     */
    private int userState;
    /**
     * Filled by getSellerInfo's inValidateNotProcess branch and forwarded to the upload screen in
     * onReceiveMsg.
     */
    private String switchUserState;

    private String resInfo;
    private List<Fragment> mList;
    private FragmentPagerAdapter mAdapter;

    private SFProgrssDialog sfProgrssDialog;
    private TextView shopCarCount;
    /**
     * History of visited page indexes; the last entry is the current page. It starts as [HOME],
     * setSelectPage pushes onto it, and backAction pops from it.
     */
    private List<Integer> memList;

    private PhoneProving phoneProving;
    private Integer chciStatus = -1;

    /**
     * Compared in onRequestPermissionsResult to tell location results from camera results.
     */
    private static final int REQUEST_LOCATION = 1;
    private final int CAMERA_PERMITION = 100;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always more than 2000 ms later, so that press only shows the toast.
     */
    private long currentBckeTime = 0;
    /**
     * 从首页启动
     *
     * @param context
     */
    public static void startJoinSplit(Context context) {
        context.startActivity(new Intent(context, MainMarketActivity.class));
        // Both shared flags become true. start differs only by clearing the second flag.
        ShareMoneyHelper.INSTANCE.setMIsFromIndex(true);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(true);
    }

    /**
     * Same launch as startJoinSplit, but the join-split flag is cleared.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainMarketActivity.class));
        ShareMoneyHelper.INSTANCE.setMIsFromIndex(true);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);
    }

    /**
     * 跳转到购物车
     *
     * @param context
     */
    public static void startToCart(Context context) {
        // pageNum CART (3) makes onCreate or onNewIntent open the cart page. The from-index flag
        // is cleared here, unlike in the other starters.
        Intent intent = new Intent(context, MainMarketActivity.class);
        intent.putExtra("pageNum", CART);
        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMIsFromIndex(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);
    }

    public static void startToCartFromGoodDetial(Context context) {
        // Opens the cart page like startToCart but leaves both ShareMoneyHelper flags as they
        // were.
        Intent intent = new Intent(context, MainMarketActivity.class);
        intent.putExtra("pageNum", CART);
        context.startActivity(intent);
    }

    /**
     * 跳转到卖家
     *
     * @param context
     */
    public static void startToSeller(Context context) {
        // Passing SELLER as userState too makes the mine tab and back navigation keep resolving to
        // the seller page afterwards.
        Intent intent = new Intent(context, MainMarketActivity.class);
        intent.putExtra("pageNum", SELLER);
        intent.putExtra("userState", SELLER);
        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMIsFromIndex(true);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);
    }

    /**
     * 跳转到买家
     *
     * @param context
     */
    public static void startToBuyer(Context context) {
        // No userState extra is sent, so the receiver falls back to MINE.
        Intent intent = new Intent(context, MainMarketActivity.class);
        intent.putExtra("pageNum", MINE);
        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMIsFromIndex(true);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initview must run before initEvent, because initEvent attaches listeners to the views
        // that initview looks up. userState is set to MINE and then overwritten from the intent,
        // which defaults it to MINE as well.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);

        //用户习惯进入埋点
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        startTime = TimeUtils.getNowMills();

        ModleJump modleJump = new ModleJump(MainMarketActivity.this);
        // Overlays the ModleJump view on top of the inflated layout, using the layout params it
        // supplies.
        addContentView(modleJump.getBaseView(),modleJump.getParms());
        initview();
        initEvent();
        userState = MINE;
        mHome.setImageResource(R.mipmap.home_focus);
        mTvHome.setTextColor(Color.parseColor("#ec2727"));
        Intent from = getIntent();
        // -1 means no page was requested. Example: startToCart sends 3, so the pager jumps to the
        // cart without animation and the cart tab is highlighted. memList is not touched here, so
        // it stays [HOME], and a back press from that page goes straight to the exit prompt.
        int pageId = from.getIntExtra("pageNum", -1);
        userState = getIntent().getIntExtra("userState", MINE);
        if(pageId!=-1 && viewPager!=null){
            viewPager.setCurrentItem(pageId, false);
            setSelect(pageId);
        }else {
            viewPager.setCurrentItem(HOME, false);
            setSelect(HOME);
        }
        // Restored state runs last, so it overrides the page chosen from the intent.
        if(savedInstanceState!=null){
            saveInstance(savedInstanceState);
        }
    }

    private void setMallArea(boolean isChange) {
        AreaEntity areaEntity = SpRememberLayer.getRemLayer(this);

        NewApplication.instance.setMallAreaEntity(areaEntity);

        if (isChange) {
            ChangeAllArea
                    .changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
        }
    }

    /**
     * Restores the history and userState, then shows the last history entry. Example: memList [0,
     * 4] with userState 5 highlights the mine tab and puts the pager on page 5.
     */
    private void saveInstance(Bundle savedInstanceState){
        memList = (List<Integer>) savedInstanceState.getSerializable("memList");
        userState = savedInstanceState.getInt("userState");

        if (memList.size() > 0) {
            int pos = memList.get(memList.size() - 1);
            setSelect(pos);
            // MINE and SELLER share one tab, so the page actually shown comes from userState
            // rather than from the stored entry.
            if(pos==MINE || pos==SELLER){
                viewPager.setCurrentItem(userState, false);
            }else {
                viewPager.setCurrentItem(pos, false);
            }
        }
    }

    private void initview() {
        // Holds the guide flag that setLastLayer checks before reading saved addresses.
        sharedPreferences = getSharedPreferences("mall_guide_page", android.content.Context.MODE_PRIVATE);
        tvTop = (TextView) findViewById(R.id.tv_today_hot);
        lyBack = (LinearLayout) findViewById(R.id.ll_back);
        ivBack = (ImageView) findViewById(R.id.top_iv_left);
        tvBack = findViewById(R.id.tv_back);
        rlTopFa = (RelativeLayout) findViewById(R.id.rl_top_father);
        ivTriangleDown = (ImageView) findViewById(R.id.triangle_down);
        lySelectIcon = (LinearLayout) findViewById(R.id.ly_select_icon);
        ivAddress = (ImageView) findViewById(R.id.adress);
        viewPager = (ViewPager) findViewById(R.id.id_viewpager);
        homeTab = (LinearLayout) findViewById(R.id.bottom_rc);
        marketTab = (LinearLayout) findViewById(R.id.bottom_cp);
        shoppingTab = (LinearLayout) findViewById(R.id.bottom_sp);
        carTab = (RelativeLayout) findViewById(R.id.bottom_ac);
        mineTab = (LinearLayout) findViewById(R.id.bottom_ia);
        mHome = (ImageView) findViewById(R.id.home);
        mMarket = (ImageView) findViewById(R.id.market);
        mShop = (ImageView) findViewById(R.id.shop);
        mCar = (ImageView) findViewById(R.id.shop_car);
        mMine = (ImageView) findViewById(R.id.mine);
        rightIcon = (ImageView) findViewById(R.id.top_iv_right);
        rightIconGlass = (ImageView) findViewById(R.id.top_iv_right2);
        mTvHome = (TextView) findViewById(R.id.tv_home);
        topIvRight3 = (TextView) findViewById(R.id.top_iv_right3);
        // The tag holds a Boolean: true means the next tap enters edit mode. clickEdit flips it,
        // and hideEdit resets it to true.
        topIvRight3.setTag(true);
        topIvRight3.setVisibility(View.GONE);
        mTvMarket = (TextView) findViewById(R.id.tv_market);
        mTvShop = (TextView) findViewById(R.id.tv_shop);
        mTvCar = (TextView) findViewById(R.id.tv_car);
        mTvMine = (TextView) findViewById(R.id.tv_mine);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        // The header menu; its search, wish list, message and scan entries are handled in onClick.
        popupView = View.inflate(this, R.layout.mall_home_pup, null);
        lySearch = (LinearLayout) popupView.findViewById(R.id.ly_search);
        lyWishList = (LinearLayout) popupView.findViewById(R.id.ly_wishlist);
        lyMessage = (LinearLayout) popupView.findViewById(R.id.ly_message);
        lyScan = (LinearLayout) popupView.findViewById(R.id.ly_scan);
        shopCarCount = (TextView) findViewById(R.id.id_shop_car_count);
        // The buyer/seller switch confirm dialog. tvPrompt shows the reason sent by getSellerInfo,
        // and submit or cancel are handled in onClick.
        switchPupView = View.inflate(this, R.layout.mall_switch_user_pup, null);
        btSwitchCancel = (Button) switchPupView.findViewById(R.id.bt_cancel);
        btSwitchSubmit = (Button) switchPupView.findViewById(R.id.bt_submit);
        tvPrompt = switchPupView.findViewById(R.id.tv_prompt);
        // This layout acts as the buyer/seller switch button. Each page change decides whether it
        // is visible.
        lySwitchSeller = (LinearLayout) findViewById(R.id.ly_order);

        phoneProving = new PhoneProving(this, lyBack);
        // History starts with HOME only, so the first back press with no navigation shows the exit
        // toast.
        memList = new ArrayList<>();
        memList.add(HOME);
        mHomeFragment = new HomeFragment();
        mMarketFragment = new MarketFragment();
        mShopFragment = new ShopFragment();
        mShopCarFragment = new ShopCarFragment();
        mMineFragment = new MineFragment();
        sellerFragment = new MineSellFragment();
        String name = NewApplication.instance.getAreaEntity().getName();
        tvTop.setText(name);
        ivAddress.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        lySelectIcon.setVisibility(View.VISIBLE);
        setTopStyle(false);

        // Insertion order fixes each page's index: HOME 0, MARKET 1, SHOP 2, CART 3, MINE 4,
        // SELLER 5. Reordering these lines changes what every constant opens.
        mList = new ArrayList<>();
        mList.add(mHomeFragment);
        mList.add(mMarketFragment);
        mList.add(mShopFragment);
        mList.add(mShopCarFragment);
        mList.add(mMineFragment);
        mList.add(sellerFragment);
        // getItem always returns the same stored instances, which is why casting the fields
        // elsewhere reaches the fragments actually on screen. getCount is 6.
        mAdapter = new FragmentPagerAdapter(
                this.getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return mList.get(arg0);
            }

        };
        viewPager.setAdapter(mAdapter);

        // Cancelling the phone verification popup sends the user back to the home page.
        phoneProving.setCancelOnclickListener(new PhoneProving.CancelClickListener() {

            @Override
            public boolean cancelClick() {
                setSelectPage(HOME);
                return true;
            }
        });

        viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    // Every page change first hides all optional header icons and leaves cart edit
                    // mode, then each case re-shows its own icons. A new page must therefore set
                    // everything it needs.
                    @Override
                    public void onPageSelected(int arg0) {
                        // Only updates the tab highlight; the history in memList is left to
                        // setSelectPage.
                        setTab(arg0);
                        setTopStyle(false);
                        rightIcon.setVisibility(View.GONE);
                        ivAddress.setVisibility(View.GONE);
                        rightIconGlass.setVisibility(View.GONE);
                        ivTriangleDown.setVisibility(View.GONE);
                        topIvRight3.setVisibility(View.GONE);
                        hideEdit();
                        switch (arg0) {
                            case HOME:
                                rightIcon.setVisibility(View.VISIBLE);
                                ivAddress.setVisibility(View.VISIBLE);
                                ivTriangleDown.setVisibility(View.VISIBLE);
                                tvTop.setText(NewApplication.instance.getAreaEntity().getName());
                                lySwitchSeller.setVisibility(View.GONE);

                                break;
                            case MARKET:
                                rightIconGlass.setVisibility(View.VISIBLE);

                                ivAddress.setVisibility(View.VISIBLE);
                                ivTriangleDown.setVisibility(View.VISIBLE);
                                tvTop.setText(NewApplication.instance.getAreaEntity().getName());
                                lySwitchSeller.setVisibility(View.GONE);
                                break;
                            case SHOP:
                                rightIconGlass.setVisibility(View.VISIBLE);

                                ivAddress.setVisibility(View.VISIBLE);
                                ivTriangleDown.setVisibility(View.VISIBLE);
                                tvTop.setText(NewApplication.instance.getAreaEntity().getName());
                                lySwitchSeller.setVisibility(View.GONE);
                                break;
                            case CART:
                                // The edit button appears only when the cart fragment's list is
                                // non-empty.
                                showEdit();
                                tvTop.setText("购物车");
                                lySwitchSeller.setVisibility(View.GONE);
                                break;
                            case MINE:
                                // Both the buyer and the seller page use the light header style.
                                setTopStyle(true);
                                // Whether the switch button shows is decided by whichever of the
                                // two listener methods goToOrder calls back.
                                ChciReqParamHelper.INSTANCE.goToOrder(new GoToOlderLisner() {
                                    @Override
                                    public void olderTrue() {
                                        lySwitchSeller.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void aolderFalse() {
                                        lySwitchSeller.setVisibility(View.GONE);
                                    }
                                });
                                tvTop.setText("买家369");
                                break;
                            case SELLER:
                                setTopStyle(true);
                                ChciReqParamHelper.INSTANCE.goToOrder(new GoToOlderLisner() {
                                    @Override
                                    public void olderTrue() {
                                        lySwitchSeller.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void aolderFalse() {
                                        lySwitchSeller.setVisibility(View.GONE);
                                    }
                                });
                                tvTop.setText("卖家369");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });

        // Only when the area status is AUTO does this ask for coarse location. On grant it
        // requests one location fix, which arrives in onLocationSuccess or onLocationError.
        if (EnumLocationStatus.AUTO == NewApplication.instance.getAreaEntity().getEnumLocationStatus()) {
            PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, true, (PermissionCallback) aBoolean -> {
                if (aBoolean){
                    MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), this);

                }
            });
        }
    }


    /**
     * Asks SellerInfoUtils about the user's shop, and exactly one outcome callback runs. A valid
     * shop switches to the seller page. An invalid shop only sets the prompt text. The third case
     * stores the state and opens the switch dialog. onFinish closes the progress dialog that the
     * ly_order click opens after calling this.
     */
    public void getSellerInfo(int type){
        SellerInfoUtils.getSellerInfoAndForwardInValidate(MainMarketActivity.this, new SellerInfoUtils.SellerInfoResultCallBack() {
            @Override
            public void validateShop(SwitchUserEntity resData) {
                userState = SELLER;
                // Passing true keeps the seller page out of memList; storeId is saved for
                // getStoreId.
                setSelectPage(SELLER, true);
                storeId = resData.getResInfo();
            }

            @Override
            public void inValidateShop(SwitchUserEntity resData) {
                tvPrompt.setText(resData.getStateInfo());
            }

            @Override
            public void inValidateNotProcess(SwitchUserEntity resData) {
                String resInfo = resData.getResInfo();
                switchUserState = resInfo;
                popupWindow = PopupWindowUtils.popupWindow(lyBack, switchPupView,MainMarketActivity.this);
            }

            @Override
            public void onFinish() {
                // Dismisses the progress dialog created in onClick's ly_order branch.
                sfProgrssDialog.dismiss();
            }
        });
    }

    /**
     * Posts to the aptitude page endpoint with flag 1 and AppSellerData as the response type. Flag
     * 1 matches the branch in onReceiveMsg(Object, int) that opens the upload screen.
     */
    public void toAptitudePage(){
        String url = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        PostEntity entity = new PostEntity(MainMarketActivity.this, 1, AppSellerData.class, params);
        HttpUtils.getInstance().postEntity(entity);
    }


    /**
     * true gives the buyer and seller pages a light background with dark text and a dark back
     * icon. false restores the mall background with white text and the light back icon.
     */
    public void setTopStyle(boolean flag) {
        if (flag) {
            rlTopFa.setBackgroundResource(R.color.mid_item_search);
            tvBack.setTextColor(Color.parseColor("#333333"));
            tvTop.setTextColor(Color.parseColor("#333333"));
            ivBack.setImageResource(R.mipmap.back_top_black);
        } else {
            rlTopFa.setBackgroundResource(R.color.mall_bg);
            tvBack.setTextColor(Color.parseColor("#ffffff"));
            tvTop.setTextColor(Color.parseColor("#ffffff"));
            ivBack.setImageResource(R.mipmap.back_top1);
        }
    }

    @Override
    public void onReceiveMsg(Object object) {
        // Only delegates to the base class; this screen's results arrive through the two-argument
        // overload.
        super.onReceiveMsg(object);
    }

    private void initEvent() {
        /** tab 页切换 */
        homeTab.setOnClickListener(this);
        marketTab.setOnClickListener(this);
        shoppingTab.setOnClickListener(this);
        carTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        /** 头部 */
        rightIconGlass.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        rlTop.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        lySearch.setOnClickListener(this);
        lyWishList.setOnClickListener(this);
        lyMessage.setOnClickListener(this);
        lyScan.setOnClickListener(this);
        btSwitchSubmit.setOnClickListener(this);
        btSwitchCancel.setOnClickListener(this);
        lySwitchSeller.setOnClickListener(this);
        topIvRight3.setOnClickListener(this);

    }

    /**
     * Does nothing until the guide flag is set to false, because it defaults to true. Otherwise it
     * takes the first mall-type address row ordered by date descending and makes it the mall area.
     * With no row the area is unchanged. A DbException is printed and also leaves the area
     * unchanged.
     */
    public void setLastLayer() {

        if (sharedPreferences.getBoolean("isfirstGuidArea", true)) {
            return;
        }

        try {
            ChangeAddresssEntity changeAddresssEntity = dm.selector(ChangeAddresssEntity.class)
                    .where("type", "=", "mall")
                    .orderBy("date", true)
                    .findFirst();
            if (changeAddresssEntity != null) {
                AreaEntity areaEntity = new AreaEntity();
                String layer = changeAddresssEntity.getLayer();
                String name = changeAddresssEntity.getText();
                String detailName = changeAddresssEntity.getDetailFatherName();

                areaEntity.setLayer(layer);
                areaEntity.setName(name);
                areaEntity.setDetailName(detailName);
                areaEntity.setIsLast(changeAddresssEntity.isLast());
                NewApplication.instance.setMallAreaEntity(areaEntity);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * memList changes only when the target differs from the current page. HOME clears the history
     * first. Example: [0, 1, 3] with a tap on home becomes [0]. hasChci true skips the push but
     * not the clear. The highlight and pager move in every case, even when the page is the same.
     */
    public void setSelectPage(int position, boolean hasChci) {
        if (viewPager.getCurrentItem() != position) {
            if (position == HOME) {
                memList.clear();
            }
            if (!hasChci) {
                memList.add(position);
            }
        }
        setSelect(position);
        viewPager.setCurrentItem(position, false);
    }

    public void setSelectPage(int position) {
        setSelectPage(position, false);
    }

    /**
     * Returns without a popup when the validation status is one of the two phone-validated values;
     * otherwise shows the phone verification popup. Callers switch pages right after, so the popup
     * does not block navigation.
     */
    public void provPhone(){
        String userState = NewApplication.instance.getCurrentUser().getValidatestatus();
        if("ONLY_VALIDATE_MOBLIEPHONE".equals(userState) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(userState)){
            return;
        }
        phoneProving.popupWindow();
    }

    /**
     * A phone-validated user goes straight to the wish list. Anyone else gets a fresh PhoneProving
     * whose successful submit opens the wish list.
     */
    public void MyWishProvPhone(){
        String userState = NewApplication.instance.getCurrentUser().getValidatestatus();
        if("ONLY_VALIDATE_MOBLIEPHONE".equals(userState) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(userState)){
            Intent myWish = new Intent(this, MyWishListActivity.class);
            startActivity(myWish);
            return;
        }
        PhoneProving phoneProving = new PhoneProving(this, lyBack);
        phoneProving.setSubmitClickListener(new PhoneProving.SubmitClickListener() {
            @Override
            public boolean provSuccess() {
                Intent myWish = new Intent(MainMarketActivity.this, MyWishListActivity.class);
                startActivity(myWish);
                return false;
            }
        });
        phoneProving.popupWindow();
    }

    /**
     * The search type follows the current page: 1 gives "product", 2 gives "store", and any other
     * page leaves the type empty.
     */
    public void clickSearchGlass(){
        String typeSearch = "";
        int currentPosition = viewPager.getCurrentItem();
        if(currentPosition==1){
            typeSearch = "product";
        }else if(currentPosition==2){
            typeSearch = "store";
        }
        SearchActivity.start(this, typeSearch, true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bottom_ac: {
                // The cart and mine tabs need login. Otherwise login opens with request code 1 and
                // a clickPosition tag, which onActivityResult uses to finish the tab switch.
                if(!NewApplication.instance.isLogin()){
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("clickPosition", "ac");
                    startActivityForResult(intent,1);
                    break;
                }
                provPhone();
                setSelectPage(MainMarketActivity.CART);
                break;
            }

            case R.id.bottom_cp:
                setSelectPage(MainMarketActivity.MARKET);
                break;

            case R.id.bottom_ia: {
                if(!NewApplication.instance.isLogin()){
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("clickPosition", "ia");
                    startActivityForResult(intent,1);
                    break;
                }
                provPhone();
                // The shared mine tab opens whichever page userState names.
                if(userState == MainMarketActivity.MINE){
                    setSelectPage(MainMarketActivity.MINE);
                }else if(userState == MainMarketActivity.SELLER){
                    setSelectPage(MainMarketActivity.SELLER);
                }

                break;
            }

            case R.id.bottom_rc:
                setSelectPage(MainMarketActivity.HOME);
                break;

            case R.id.bottom_sp:
                setSelectPage(MainMarketActivity.SHOP);
                break;
            case R.id.tv_cancel:
                phoneProving.dismiss();
                setSelectPage(HOME);
                break;
            case R.id.top_iv_right2:
                clickSearchGlass();
                break;
            case R.id.ll_back:
                backAction();
                break;

            // The address picker opens only from the first three pages; its result returns under
            // request code 0.
            case R.id.rl_top:
                int currentItem = viewPager.getCurrentItem();

                if (currentItem == 0 || currentItem == 1 || currentItem == 2) {
                    MallChangeAddressActivity.startForResultFromMall(MainMarketActivity.this,0,false);
                }
                break;
            case R.id.top_iv_right:
                popupWindow(rightIcon);
                break;
            case R.id.ly_search:
                if(popupWindow!=null){
                    popupWindow.dismiss();
                    popupWindow.dismiss();
                }
                SearchActivity.start(this, true);
                break;

            // A logged-out user goes to login with request code 2. On success, onActivityResult
            // runs the same phone check and opens the wish list.
            case R.id.ly_wishlist:
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                if(NewApplication.instance.isLogin()){
                    MyWishProvPhone();
                }else {
                    Intent myWish = new Intent(this, LoginActivity.class);
                    startActivityForResult(myWish,2);

                }
                break;

            case R.id.ly_message:
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                if(NewApplication.instance.isLogin()){
                    startActivity(new Intent(this, HomeActivity.class));
                }else {
                    Intent message = new Intent(this, LoginActivity.class);
                    // Request code 4 opens the message screen once login succeeds.
                    startActivityForResult(message,4);
                }
                break;

            case R.id.ly_scan:
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                // The scanner opens only if the camera permission callback reports a grant.
                PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.CAMERA}, true, new PermissionCallback() {
                    @Override
                    public void onCallback(boolean hasPermission) {
                        if(hasPermission){
                            Intent scan = new Intent(MainMarketActivity.this, MipcaActivityCapture.class);
                            startActivity(scan);
                        }
                    }
                });
                break;

            case R.id.bt_submit:
                //提交资质
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                //调用上传资质接口
                toAptitudePage();
                break;

            case R.id.bt_cancel:
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                break;
            case R.id.ly_order:
                // As a buyer, this asks for seller info and shows a progress dialog until
                // onFinish. As a seller, it returns to the buyer page without adding to the
                // history.
                if(userState==MainMarketActivity.MINE){
                    getSellerInfo(0);
                    sfProgrssDialog = SFProgrssDialog.createProgrssDialog(MainMarketActivity.this);
                    sfProgrssDialog.showCustomProgrssDialog("");
                    break;
                }else {
                    userState = MainMarketActivity.MINE;
                    setSelectPage(MainMarketActivity.MINE, true);
                }
                break;

            case R.id.top_iv_right3:
                // Editing applies only on the cart page, index 3.
                if (viewPager.getCurrentItem() == 3) {
                    clickEdit(true);
                }
                break;
        }
    }

    public void clickEdit(boolean isSufEdit){
        // The tag is true when not editing. Tapping enters edit mode and flips the tag. Tapping
        // again leaves edit mode, passes isSufEdit to editFinish and restores the edit label.
        boolean state = (boolean) topIvRight3.getTag();
        if(state){
            topIvRight3.setTag(!state);
            topIvRight3.setText("完成");
            if(mShopCarFragment!=null){
                ((ShopCarFragment) mShopCarFragment).edit();
            }
        }else {
            topIvRight3.setTag(!state);
            topIvRight3.setText("编辑");
            if(mShopCarFragment!=null){
                ((ShopCarFragment) mShopCarFragment).editFinish(isSufEdit);
            }
        }
    }

    /**
     * Runs on every page change, so leaving the cart always ends editing with false and resets the
     * tag, so the next tap starts editing again.
     */
    public void hideEdit(){
        topIvRight3.setTag(true);
        topIvRight3.setText("编辑");
        if(mShopCarFragment!=null){
            ((ShopCarFragment) mShopCarFragment).editFinish(false);
        }
        topIvRight3.setVisibility(View.GONE);
    }

    public void showEdit(){
        // Reads the cart fragment's public list directly; a null or empty list leaves the button
        // hidden.
        if (viewPager.getCurrentItem() == 3) {
            List<ShopCarFatherEntity> shopCarAllList = ((ShopCarFragment) mShopCarFragment).shopCarAllList;
            if(shopCarAllList!=null && !shopCarAllList.isEmpty()){
                topIvRight3.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isChciUser(){
        // Scans the current user's identities and stops at the first one equal to "CHCI". An empty
        // list gives false.
        List<UserIdentifys> userIdentifys = NewApplication.instance.getCurrentUser().getUserIdentifys();
        boolean isChciUser = false;
        for(UserIdentifys ui : userIdentifys){
            if("CHCI".equals(ui.getIdentify())){
                isChciUser = true;
                break;
            }
        }
        return isChciUser;
    }

    @Override
    public void onReceiveMsg(Object object, int flag) {
        // Flag 1 is the aptitude response. State 0 maps to APPLY and anything else to REFUSE;
        // version 2 maps to CLIENT and anything else to UNIT. Example: state 1 with version 2
        // sends REFUSE and CLIENT.
        if(flag==1){
            AppSellerData appSellerData = (AppSellerData) object;

            Intent intent = new Intent(this, UpLoadApplyImgActivity.class);
            intent.putExtra("appSellerData", appSellerData);
            String STATE_FLAG = "";
            if(appSellerData.getState()==0){
                STATE_FLAG = "APPLY";
            }else{
                STATE_FLAG = "REFUSE";
            }
            intent.putExtra("APPLY_OR_REFUSE", STATE_FLAG);
            String VERSION_FLAG = "";
            if(appSellerData.getResInfo().getVersion()==2){
                VERSION_FLAG = "CLIENT";
            }else{
                VERSION_FLAG = "UNIT";
            }
            intent.putExtra("CLIENT_OR_UNIT", VERSION_FLAG);
            intent.putExtra("switchUserState", switchUserState);
            startActivity(intent);
        }
    }

    @Override
    public void onFinished() {
        // Closes the progress dialog opened by the ly_order click.
        sfProgrssDialog.dismiss();
    }

    public void backAction(){
        // With one entry left: a press more than 2000 ms after the last toast shows the toast
        // again. A press within 2000 ms records the browse and finishes. Example: toast at 10000,
        // press at 11500 exits, but a press at 12500 only shows the toast again.
        if (memList.size() == 1) {
            if(System.currentTimeMillis() - currentBckeTime > 2000){
                currentBckeTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出商城", Toast.LENGTH_SHORT).show();
            }else {
                onBackAddPoint();
            }
        }
        // This is a separate if rather than an else, but the one-entry branch never changes the
        // size, so at most one branch acts. The second-to-last entry is shown and the last is
        // popped, and MINE or SELLER resolve through userState.
        if (memList.size() > 1) {
            int pos = memList.get(memList.size() - 2);
            setSelect(pos);
            if(pos==MainMarketActivity.MINE || pos==MainMarketActivity.SELLER){
                viewPager.setCurrentItem(userState, false);
            }else {
                viewPager.setCurrentItem(pos, false);
            }
            memList.remove(memList.size() - 1);
        }
    }
    @Override
    public void onBackPressed() {
        backAction();
    }

    public void refreshAll(AreaEntity areaEntity) {
        int currentItem = viewPager.getCurrentItem();
        // Only the home, market and shop pages show the area, so nothing happens on pages 3 to 5.
        if (currentItem > 2) {
            return;
        }

        tvTop.setText(NewApplication.instance.getAreaEntity().getName());

        // Each case refreshes the current page and the pages next to it. For example, page 1
        // refreshes home, market and shop, while page 2 refreshes market, shop and cart.
        if (currentItem == 0) {
            ((HomeFragment) mHomeFragment).refreshPage(areaEntity);
            ((MarketFragment) mMarketFragment).refresh(null, null,null);
        }
        if (currentItem == 1) {
            ((HomeFragment) mHomeFragment).refreshPage(areaEntity);
            ((MarketFragment) mMarketFragment).refresh(null,null, null);
            ((ShopFragment) mShopFragment).refresh(areaEntity);
        }
        if (currentItem == 2) {
            ((MarketFragment) mMarketFragment).refresh(null, null,null);
            ((ShopFragment) mShopFragment).refresh(areaEntity);
            ((ShopCarFragment) mShopCarFragment).refresh();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                // The address picker result is applied as a manual choice, saved as the remembered
                // layer from its url and name, and then pushed to the visible pages.
                AreaEntity areaEntity = (AreaEntity) data
                        .getSerializableExtra("areaEntity");

                ChangeAllArea.changAll(areaEntity,
                        EnumLocationStatus.MANUALMANUAL);

                AddressLinkedMap addressLinkedMap = (AddressLinkedMap) data
                        .getSerializableExtra("addressLinkedMap");
                String lastName = data.getStringExtra("lastName");
                String addressUrl = data.getStringExtra("addressUrl");
                SpRememberLayer.setRemLayer(this, addressUrl, lastName);
                refreshAll(areaEntity);

                break;

            case 1:
                ((HomeFragment) mHomeFragment).getRemoteDate();

                String clickPosition = data.getStringExtra("clickPosition");
                if("ac".equals(clickPosition)){
                    provPhone();
                    setSelectPage(MainMarketActivity.CART);
                }else if("ia".equals(clickPosition)){
                    provPhone();
                    setSelectPage(MainMarketActivity.MINE);
                }
                break;
            case 2:
                MyWishProvPhone();
                break;
            case 3:

                // Only the first result passes its img, name and cateLayer extras to the market
                // fragment; later ones just switch to the market page.
                if(mMarketCate==0){
                    mMarketCate=1;
                    Bundle bundle = data.getExtras();
                    String img = bundle.getString("img");
                    String name = bundle.getString("name");
                    String categoryId = bundle.getString("cateLayer");
                    ((MarketFragment) mMarketFragment).firstCate(img, name,categoryId);
                    setSelectPage(MARKET);
                }else{
                    setSelectPage(MARKET);
                }

                break;
            case 4:
                startActivity(new Intent(this, HomeActivity.class));
                break;
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // memList is always an ArrayList, whether created in initview or restored here, so the
        // cast holds; saveInstance reads both keys back.
        outState.putSerializable("memList", (ArrayList<Integer>) memList);
        outState.putInt("userState", userState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same extras as onCreate, but the page switch is animated. With no pageNum the page is
        // kept, while userState still resets to MINE when absent. memList is not updated.
        int pageId = intent.getIntExtra("pageNum", -1);
        userState = intent.getIntExtra("userState", MINE);
        if(pageId!=-1 && viewPager!=null){
            viewPager.setCurrentItem(pageId);
            setSelect(pageId);
        }
    }

    private void setSelect(int pos) {
        // Every tab returns to its plain icon and color first, so exactly one tab is highlighted
        // afterwards. SELLER highlights the mine tab, and an unknown pos leaves none highlighted.
        reSetImg();
        switch (pos) {
            case HOME:
                mHome.setImageResource(R.mipmap.home_focus);
                mTvHome.setTextColor(Color.parseColor("#F0301A"));
                break;

            case MARKET:
                mMarket.setImageResource(R.mipmap.market_focus);
                mTvMarket.setTextColor(Color.parseColor("#F0301A"));
                break;

            case SHOP:
                mShop.setImageResource(R.mipmap.shop_focus);
                mTvShop.setTextColor(Color.parseColor("#F0301A"));
                break;

            case CART:
                mCar.setImageResource(R.mipmap.shop_car_focus);
                mTvCar.setTextColor(Color.parseColor("#F0301A"));
                break;

            case MINE:
                mMine.setImageResource(R.mipmap.mine_focus);
                mTvMine.setTextColor(Color.parseColor("#F0301A"));
                break;
            case SELLER:
                mMine.setImageResource(R.mipmap.mine_focus);
                mTvMine.setTextColor(Color.parseColor("#F0301A"));
                break;

            default:
                break;
        }

    }

    // Accepts either a page index or a bottom tab view id
    private void setTab(int position) {
        // The SELLER index (5) matches no case, so swiping to the seller page keeps the highlight
        // already set.
        switch (position) {
            case HOME:
                setSelect(HOME);
                break;

            case MARKET:
                setSelect(MARKET);
                break;

            case SHOP:
                setSelect(SHOP);
                break;

            case CART:
                setSelect(CART);
                break;

            case MINE:
                setSelect(MINE);
                break;

            case R.id.bottom_rc:
                setSelect(HOME);
                break;

            case R.id.bottom_cp:
                setSelect(MARKET);
                break;

            case R.id.bottom_sp:
                setSelect(SHOP);
                break;

            case R.id.bottom_ac:
                setSelect(CART);
                break;

            case R.id.bottom_ia:
                setSelect(MINE);
                break;

            default:
                break;
        }
    }

    private void reSetImg() {

        // Puts every icon and label back to its plain state before setSelect highlights one.
        mHome.setImageResource(R.mipmap.home);
        mMarket.setImageResource(R.mipmap.market);
        mShop.setImageResource(R.mipmap.shop);
        mCar.setImageResource(R.mipmap.shop_car);
        mMine.setImageResource(R.mipmap.mine);

        mTvHome.setTextColor(getResources().getColor(R.color.mall_btm_tv_color));
        mTvMarket.setTextColor(getResources().getColor(R.color.mall_btm_tv_color));
        mTvShop.setTextColor(getResources().getColor(R.color.mall_btm_tv_color));
        mTvCar.setTextColor(getResources().getColor(R.color.mall_btm_tv_color));
        mTvMine.setTextColor(getResources().getColor(R.color.mall_btm_tv_color));

    }

    public void setItem(String categoryName, int position, String img,String name) {
        // Switches pages through the history-keeping path. On the market page it also hands the
        // category name, image and name to the fragment.
        setSelectPage(position);
        if (position == 1) {
            ((MarketFragment) mMarketFragment).refresh(
                    categoryName, img,name);
        }
    }

    public void popupWindow(View v) {
        // Any open popup is closed first. The same popupView is wrapped in a new focusable
        // PopupWindow, the window background gets 0.8 through the helper, and the popup is shown 2
        // px below the anchor.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        v.getLocationInWindow(location);

        PopupWindowUtils.setWindowBackground(this,popupWindow,0.8f);

        popupWindow.showAsDropDown(v, 0, 2);
    }

    public String getStoreId() {
        // Null until getSellerInfo reports a valid shop.
        return storeId;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The scanner opens for request code 100 with the camera granted.
        if (requestCode == CAMERA_PERMITION && Manifest.permission.CAMERA.equals(permissions[0]) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent cameraIntent = new Intent(MainMarketActivity.this,MipcaActivityCapture.class);
            startActivity(cameraIntent);
        }

        // Location is fetched on grant. On denial, the settings prompt appears only when the
        // rationale check returns false. Every other request code, 100 included, is also passed to
        // super.
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), this);
            } else if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 定位权限申请失败
                PermissionDenyUtils.showDenyPermissionPop(MainMarketActivity.this, "定位被禁用", "请前往设置中打开蝴蝶云的定位权限！", mHome);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        AreaEntity areaEntity1 = NewApplication.instance.getAreaEntity();
        // The UI and pages change only when the located layer differs from the current area's
        // layer, so repeated fixes in the same area cause no refresh.
        if (!areaEntity1.getLayer().equals(areaEntity.getLayer())) {
            ChangeAllArea.changAllUI(areaEntity);
            refreshAll(areaEntity);
        }
    }

    /**
     * A location error leaves the current area and pages unchanged.
     */
    @Override
    public void onLocationError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /** 用户点击返回键时触发以下方法 */
    private void onBackAddPoint() {
        // The browse record spans from onCreate's start time to now and carries the previous page
        // key, and then the screen finishes.
        endTime = TimeUtils.getNowMills();
        BuryingPointParams item = new BuryingPointParams();
        item.setStart_time(startTime);
        item.setEnd_time(endTime);
        //用户习惯的上一页面埋点
        item.setPreviousPageKey(prePageKey);
        new UserHabitsPointActionUtils().add4Circle369ModuleBrowse(item);
        finish();
    }
}
