/*
 * Shows one store's front page: it reads the store id, an optional coupon id and a join-split flag
 * from the launching intent, then builds a tab strip and pager of store fragments, a horizontal
 * coupon strip and a bottom action bar. Store detail and coupon lists arrive through ShopPersenter
 * callbacks. setStoreInfo copies the detail into fields that the share, navigation, phone,
 * customer-service and desktop-shortcut clicks read later, so those actions do nothing useful
 * until the first detail response. A nonzero coupon id switches to a single-page mode with no tab
 * strip or bottom bar. Login results, EventBus refresh events and the pick, crop and upload chain
 * for the background image all return here to reload or update the page.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.Interface.DownLoadImageCallBack;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.mall.adapter.ShopCouponAdapter;
import com.belviro.android.mall.adapter.ShopCouponItemDecoration;
import com.belviro.android.mall.entity.ShopCouponVo;
import com.belviro.android.mall.entity.ShopFrontPageEvent;
import com.belviro.android.mall.entity.ShopNoticeEvent;
import com.belviro.android.mall.entity.ShopStoreDetailVo;
import com.belviro.android.mall.fragment.CommodityFragment;
import com.belviro.android.mall.fragment.WholeShopFragment;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.persenter.StoreTracksUtils;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.FragmentAdapter;
import com.belviro.android.news.view.MyCenteBottomView;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.sensor.view.BaseFragment;
import com.xys.shortcut_lib.ShortcutSuperUtils;
import com.xys.shortcut_lib.ShortcutUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 商家首页
 */

public class ShopFrontPageActivity extends BaseActivity {


    /**
     * Request code for the login screen opened from coupon and favourite clicks; a RESULT_OK
     * return for it reloads both the store detail and the coupon list.
     */
    public static final int COLLECTION_LOGIN = 888;
    /**
     * Intent extra key for the store id; initViews reads it and turns a missing value into an
     * empty string.
     */
    public static final String STOREID = "storeId";
    /**
     * Intent extra key for the coupon id; a missing extra reads as 0, which means normal mode
     * without a coupon.
     */
    public static final String COUPON_ID = "couponId";
    /**
     * Subdirectory name passed to getYSLocalPath when building the output path for cropped
     * background images.
     */
    public static final String CROP_FILE_NAME = "crop";

    /**
     * Request code for the Matisse image picker opened by the skin button; its result starts the
     * crop step.
     */
    public static final int SELECT_PIC = 10;

    @BindView(R.id.fg_iv_skin)
    ImageView fgIvSkin;
    @BindView(R.id.fg_iv_share)
    ImageView fgIvShare;
    @BindView(R.id.fg_tv_collections)
    TextView fgTvCollections;
    @BindView(R.id.fg_tv_shop_time)
    TextView fgTvShopTime;
    @BindView(R.id.fg_recy)
    RecyclerView fgRecyclerView;
    @BindView(R.id.fg_cl_info)
    ConstraintLayout fgInfo;
    @BindView(R.id.fg_tab)
    SlidingTabLayout fgTab;
    @BindView(R.id.fg_viewpager)
    ViewPager fgViewPager;
    @BindView(R.id.fg_app_bar)
    AppBarLayout fgAppBar;
    @BindView(R.id.fg_cl_search)
    ConstraintLayout fgCvSearch;
    @BindView(R.id.fg_tv_shop_name)
    TextView fgTvShopName;
    @BindView(R.id.fg_iv_shop_pic)
    ImageView fgIvShopPic;
    @BindView(R.id.fg_iv_back)
    ImageView fgIvBack;
    @BindView(R.id.fg_iv_bg)
    ImageView fgIvBg;
    @BindView(R.id.mBottom)
    LinearLayout mBottom;

    /**
     * Bottom action bar items; initClick gives them their labels, colours and icons and attaches
     * their click handlers.
     */
    @BindView(R.id.fg_home)
    MyCenteBottomView fgHome;
    @BindView(R.id.fg_navigation)
    MyCenteBottomView fgNavigation;
    @BindView(R.id.fg_customer_service)
    MyCenteBottomView fgCustomerService;
    @BindView(R.id.fg_phone)
    MyCenteBottomView fgPhone;
    @BindView(R.id.fg_desktop)
    MyCenteBottomView fgDesktop;

    //浮动收藏按钮
    @BindView(R.id.fg_tv_collection)
    TextView fgTvCollection;

    /**
     * Container for the favourite views; its click checks which of the two favourite views is
     * showing to decide whether to add or remove the favourite.
     */
    @BindView(R.id.fg_ll_collections)
    LinearLayout fgIlCollections;

    /**
     * Starts as the intent value and is replaced by the server's store id once setStoreInfo runs.
     */
    private String storeId;
    /**
     * 0 means normal mode; any other value puts the pager, tab strip and bottom bar into
     * single-page coupon mode.
     */
    private int mCouponId;

    /**
     * Pages for the ViewPager, in the same order as tabTitles: four pages in normal mode, one in
     * coupon mode.
     */
    List<BaseFragment> fragments = new ArrayList<>();


    /**
     * Icon for the desktop shortcut, filled asynchronously by Glide in setStoreInfo or by
     * downImage; it stays null until one of those succeeds.
     */
    private Bitmap desktopBitmap;
    private String address;
    private String storeName;
    private String storeImage;
    private String shareUrl;

    /**
     * Tab labels taken from a string array resource chosen by coupon mode in initTab.
     */
    private String[] tabTitles;
    /**
     * Set only in setStoreInfo, right before initDialog builds phoneDialog, so a non-empty mobile
     * implies the dialog exists.
     */
    private String mobile;
    private CustomAlertDialog phoneDialog;
    private String tradeName;
    private double latitude;
    private double longitude;
    private String userName;
    private String storeUserId;
    private ShopCouponAdapter couponAdapter;
    private boolean mIsJoinSplit = false;

    /**
     * Latest store detail from the server, handed to the share helper along with the share model.
     */
    private ShopStoreDetailVo mShopStoreDetailVo;


    /**
     * Opens the page in normal mode: no coupon id, and the join-split flag defaults to false.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, ShopFrontPageActivity.class);
        intent.putExtra(STOREID, storeId);
        context.startActivity(intent);
    }

    /**
     * 当前拼团商家
     */
    public static void start(Context context, String storeId, boolean isJoinSplit) {
        Intent intent = new Intent(context, ShopFrontPageActivity.class);
        intent.putExtra(STOREID, storeId);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }

    /**
     * Passing a nonzero couponId opens the single-page coupon mode described for mCouponId.
     */
    public static void start(Context context, String storeId, boolean isJoinSplit, int couponId) {
        Intent intent = new Intent(context, ShopFrontPageActivity.class);
        intent.putExtra(STOREID, storeId);
        intent.putExtra("isJoinSplit", isJoinSplit);
        intent.putExtra(COUPON_ID, couponId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Reads the launch extras before any view setup, because initViewPager and initTab branch
        // on mCouponId and pass storeId and mIsJoinSplit to the fragments.
        storeId = getIntent().getStringExtra(STOREID);
        mCouponId = getIntent().getIntExtra(COUPON_ID, 0);//优惠券ID 存在为领券使用
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);
        // Replacing null with an empty string gives the fragments, the search screen and the
        // presenter calls a non-null store id.
        if (storeId == null) {
            storeId = "";
        }
        initViewPager();
        initTab();
        initCouponList();
        initClick();


    }

    /**
     * Builds the phone confirmation dialog titled with the current mobile number: the left button
     * only closes it, and the right button places the call through ShopPersenter and then closes
     * it. setStoreInfo calls this on every detail load, so the title follows the latest number.
     */
    private void initDialog() {
        phoneDialog = new CustomAlertDialog.Builder(this)
                .setTitle(mobile)
                .setLeftButtonColor(Color.parseColor("#3098fe"))
                .setLeftButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phoneDialog.dismiss();
                    }
                })
                .setRightButtonClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopPersenter.callPhone(ShopFrontPageActivity.this, mobile);
                        phoneDialog.dismiss();

                    }
                }).cerat();
    }

    /**
     * The adapter starts with no data; getStoreCoupon fills it with setNewData, and the strip
     * scrolls horizontally.
     */
    private void initCouponList() {
        couponAdapter = new ShopCouponAdapter(null, this);
        fgRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fgRecyclerView.addItemDecoration(new ShopCouponItemDecoration());
        fgRecyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that come within 500 ms of the previous one, so a double tap cannot
                // act twice.
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                if (NewApplication.instance.isLogin()) {  //判断登录状态
                    ShopCouponVo shopCouponVo = couponAdapter.getData().get(position);
                } else {
                    // A successful login comes back through onActivityResult with
                    // COLLECTION_LOGIN, which reloads the store detail and the coupon list.
                    startActivityForResult(new Intent(ShopFrontPageActivity.this, LoginActivity.class),
                            COLLECTION_LOGIN);
                }
            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (RxViewUtils.isFastDoubleClick(500)) {
                    return;
                }
                // The item is read from the adapter's current data at the tapped position; only
                // the child view with id item_shop_collal claims a coupon, and a logged-out user
                // is sent to the login screen first.
                ShopCouponVo shopCouponVo = couponAdapter.getData().get(position);
                if (view.getId() == R.id.item_shop_collal) {
                    if (!NewApplication.instance.isLogin()) {
                        //跳转登录页进行登录
                        startActivityForResult(new Intent(ShopFrontPageActivity.this,
                                LoginActivity.class), COLLECTION_LOGIN);
                    } else {
                        collalCoupon(shopCouponVo, position);
                    }
                }

            }
        });
    }

    /**
     * In normal mode there are four pages: the whole-shop page plus three CommodityFragment pages
     * with types 0, 1 and 2. The offscreen limit of 4 keeps all four alive while the user swipes.
     * In coupon mode there is only the whole-shop page, which receives the coupon id.
     */
    private void initViewPager() {
        if (mCouponId == 0) {//没优惠券的时候
            fgViewPager.setOffscreenPageLimit(4);
            fragments.add(WholeShopFragment.newInstance(storeId, mIsJoinSplit, mCouponId));
            fragments.add(CommodityFragment.newInstance(storeId, 0, mIsJoinSplit));
            fragments.add(CommodityFragment.newInstance(storeId, 1, mIsJoinSplit));
            fragments.add(CommodityFragment.newInstance(storeId, 2, mIsJoinSplit));
        } else {
            fragments.add(WholeShopFragment.newInstance(storeId, mIsJoinSplit, mCouponId));
        }
        // The adapter receives tabTitles as it stands when initViewPager runs; initTab assigns the
        // title array after this point.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        fgViewPager.setAdapter(adapter);
    }

    /**
     * Picks a title array to match coupon mode. In coupon mode the tab strip is INVISIBLE, so it
     * still takes its space in the layout, while the bottom bar is GONE and takes no space.
     */
    private void initTab() {

        if (mCouponId == 0) {
            tabTitles = getResources().getStringArray(R.array.shop_classification);
            fgTab.setVisibility(View.VISIBLE);
            mBottom.setVisibility(View.VISIBLE);
        } else {
            tabTitles = getResources().getStringArray(R.array.shop_classifications);
            fgTab.setVisibility(View.INVISIBLE);
            mBottom.setVisibility(View.GONE);
        }

        // Links the tab strip to the already configured pager, so a tab tap changes the page and a
        // swipe moves the tab indicator.
        fgTab.setViewPager(fgViewPager, tabTitles);
        fgTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Sets up the bottom bar labels and the header and bottom bar clicks; most of them go through
     * aviodDoubleClick, and the favourite container uses a plain click listener.
     */
    private void initClick() {

        // Home is drawn in the highlight colour as the current page, and the other four items use
        // the normal text colour.
        fgHome.setName("首页", getResources().getColor(R.color.F23030), R.mipmap.icon_shop_home);
        fgNavigation.setName("导航", getResources().getColor(R.color.c222222), R.mipmap.icon_shop_navigation);
        fgCustomerService.setName("在线客服", getResources().getColor(R.color.c222222), R.mipmap.icon_shop_cloud);
        fgPhone.setName("电话", getResources().getColor(R.color.c222222), R.mipmap.icon_shop_phone);
        fgDesktop.setName("桌面", getResources().getColor(R.color.c222222), R.mipmap.icon_shop_desktop);


        RxViewUtils.aviodDoubleClick(fgIvBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxViewUtils.aviodDoubleClick(fgCvSearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ShopSearchActivity.start(ShopFrontPageActivity.this, storeId, 0, mIsJoinSplit, mCouponId);
            }
        });

        RxViewUtils.aviodDoubleClick(fgIvShare, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // tradeName is set only by setStoreInfo, so sharing does nothing until store
                // detail has arrived.
                if (!TextUtils.isEmpty(tradeName)) {
                    ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(storeName,
                            shareUrl, storeImage, "主营:" + tradeName, "STORE", "share");

                    NewShareTools.ShareStore(model, ShopFrontPageActivity.this, ShopFrontPageActivity.this, mShopStoreDetailVo);
                }
            }
        });

        fgIlCollections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录再去收藏
                if (NewApplication.instance.isLogin()) {
                    // setStoreInfo shows fgTvCollection only when the store is not yet a
                    // favourite, so a visible fgTvCollection sends 1 to add the favourite, and
                    // otherwise 0 removes it.
                    if (fgTvCollection.getVisibility() == View.VISIBLE) {
                        getCollectionState(1);
                    } else {
                        getCollectionState(0);
                    }
                } else {
                    //跳转登录页进行登录
                    startActivityForResult(new Intent(ShopFrontPageActivity.this, LoginActivity.class),
                            COLLECTION_LOGIN);
                }
            }
        });

        RxViewUtils.aviodDoubleClick(fgNavigation, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Latitude and longitude are 0.0 and address is null until store detail loads.
                ShopPersenter.navigation(ShopFrontPageActivity.this, latitude, longitude, address);
            }
        });

        RxViewUtils.aviodDoubleClick(fgCustomerService, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // storeUserId comes from the store detail; when it is empty, tapping customer
                // service does nothing.
                if (!TextUtils.isEmpty(storeUserId)) {
                    ContactSellerUtils.contactSller(storeUserId);
                }
            }
        });

        RxViewUtils.aviodDoubleClick(fgPhone, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A non-empty mobile means setStoreInfo has run and initDialog has built
                // phoneDialog; otherwise a toast says the store has no phone set.
                if (!TextUtils.isEmpty(mobile)) {
                    phoneDialog.show();
                } else {
                    ToastTools.show(ShopFrontPageActivity.this, "商家未设置电话");
                }

            }
        });

        RxViewUtils.aviodDoubleClick(fgDesktop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //桌面快捷方式
                boolean isShortCutExist = ShortcutSuperUtils.isShortCutExist(ShopFrontPageActivity.this, storeName);
                // Existing shortcuts are looked up by store name, so a store whose name matches an
                // existing shortcut is reported as already added.
                if (!isShortCutExist) {
                    // The icon bitmap loads asynchronously after store detail arrives, so early
                    // taps get a retry message instead of a shortcut.
                    if (desktopBitmap == null) {
                        ToastTools.show("图标正在生成，请稍后重试");
                        return;
                    }
                    //桌面图标
                    ShortcutUtils.addShortcut(ShopFrontPageActivity.this, setDesktop(),
                            storeName, false,
                            BitmapUtils.getCircularBitmap(desktopBitmap, 10));
                    ToastTools.show("添加成功");
                } else {
                    ToastTools.show("你已添加该商城");
                }
            }
        });

        RxViewUtils.aviodDoubleClick(fgTvShopName, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ShopInfosActivity.start(ShopFrontPageActivity.this, storeId);
            }
        });

        RxViewUtils.aviodDoubleClick(fgIvSkin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the local picker for one image only; the chosen path comes back in
                // onActivityResult under SELECT_PIC.
                SelectPicUtils.selectPicLocal(ShopFrontPageActivity.this, MimeType.ofImage(), SELECT_PIC, 1, true);
            }
        });
    }


    /**
     * 设置桌面
     */
    private Intent setDesktop() {
        // Launcher-style intent for the desktop shortcut. It opens ShopDeskopActivity and carries
        // the store id, so the shortcut can reopen this store.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(this, ShopDeskopActivity.class);
        intent.putExtra("storeId", storeId);
        return intent;
    }


    /**
     * Loads the store detail and the coupon list, and checks for the coupon pop-up only in normal
     * mode.
     */
    @Override
    protected void initDatas() {
        getStoreInfo();
        getStoreCoupon();
        if (mCouponId == 0) {
            screenDialog();
        }

    }


    /**
     * Runs on the main thread for any ShopFrontPageEvent posted on the bus, which useEventBus
     * enables, and reloads the detail and coupon list as after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInfo(ShopFrontPageEvent shopFrontPageEvent) {
        getStoreInfo();
        getStoreCoupon();
    }

    /**
     * Asks ShopPersenter for this store's coupons with -1 and an empty string. A successful result
     * replaces the whole adapter list; both callbacks skip UI work once the activity is finishing.
     */
    private void getStoreCoupon() {
        ShopPersenter.getStoreCoupon(storeId, -1, "", new BeanResponseListener<List<ShopCouponVo>>() {
            @Override
            public void onSuccess(List<ShopCouponVo> result) {
                if (!isFinishing())
                    couponAdapter.setNewData(result);
            }

            @Override
            public void onFail(Object object) {
                if (!isFinishing())
                    ToastTools.show(ShopFrontPageActivity.this, (String) object);
            }
        });
    }


    /**
     * Any non-OK result is ignored. The background image goes through three steps: a picker result
     * (SELECT_PIC) starts cropping, the crop result (UCrop.REQUEST_CROP) starts the upload, and
     * upImage's success reloads fgIvBg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case COLLECTION_LOGIN:
                //登录成功刷新数据
                getStoreInfo();
                getStoreCoupon();
                break;
            case SELECT_PIC:
                List<String> strings = Matisse.obtainPathResult(data);
                // The picker can return null or an empty list, so only the first path is cropped
                // and only when one exists.
                if (strings != null && strings.size() != 0) {
                    // A random UUID file name under the crop directory means each crop writes a
                    // new file instead of overwriting the last one. The values 16 and 10 are
                    // passed through to the presenter's crop call.
                    ShopPersenter.cropPicture(strings.get(0), NewApplication.instance.getYSLocalPath(CROP_FILE_NAME)
                            + UUID.randomUUID() + ".jpg", 16, 10, this);
                }
                break;
            case UCrop.REQUEST_CROP:
                // The cropped file's path is read from the output Uri and handed straight to
                // upImage.
                Uri resultUri = UCrop.getOutput(data);
                upImage(resultUri.getPath());
                break;
        }
    }

    /**
     * The result is stored in mShopStoreDetailVo before the isFinishing check, so the field
     * updates even if the views are not.
     */
    private void getStoreInfo() {
        ShopPersenter.getStoreDetail(storeId, new BeanResponseListener<ShopStoreDetailVo>() {
            @Override
            public void onSuccess(ShopStoreDetailVo result) {
                //获取商城信息
                mShopStoreDetailVo = result;
                if (!isFinishing())
                    setStoreInfo(result);
            }

            @Override
            public void onFail(Object object) {
                if (!isFinishing())
                    ToastTools.show(ShopFrontPageActivity.this, (String) object);
            }
        });
    }

    /**
     * Copies store detail into the views and into the fields that later clicks read; a detail with
     * no store id changes nothing.
     */
    private void setStoreInfo(ShopStoreDetailVo result) {

        if (result.getStoreId() != null) {
            // A store that is not open is shown in ShopWebActivity instead, and this page finishes
            // without filling any fields.
            if (!result.isOpen()) {
                ShopWebActivity.start(this, storeId, 0);
                finish();
                return;
            }
            // From here on the server's store id replaces the intent value for search, shop info,
            // favourites and coupon calls.
            storeId = result.getStoreId();
            GlideImageUtils.loadImage(this, result.getBackground(), R.mipmap.icon_shop_top_bg, fgIvBg);
            // The assignments inside these calls cache storeImage and storeName for sharing, the
            // shortcut label and the shortcut icon load below.
            GlideImageUtils.loadImage(this, storeImage = result.getStoreImage(), fgIvShopPic);
            fgTvShopName.setText(storeName = result.getStoreName());

            saveTracks(result);

            mobile = result.getMobile();
            fgTvShopTime.setText("营业时间：" + result.getStartDate() + "-" + result.getEndDate());
            // Exactly one of the two favourite views is visible at a time; the favourite click and
            // getCollectionState depend on which one it is.
            if (result.isCollect()) {
                fgTvCollections.setVisibility(View.VISIBLE);
                fgTvCollection.setVisibility(View.GONE);
            } else {
                fgTvCollections.setVisibility(View.GONE);
                fgTvCollection.setVisibility(View.VISIBLE);
            }
            tradeName = result.getTradeName();

            latitude = result.getLatitude();
            longitude = result.getLongitude();
            userName = result.getUserName();
            address = result.getAddress();
            shareUrl = result.getShareUrl();
            storeUserId = result.getStoreUserId();

            // The skin button is shown only when a logged-in user's id equals the store's
            // userName; guests and other users never see it.
            if (NewApplication.instance.isLogin()) {
                if (userName.equals(NewApplication.instance.getHmtUser().getUserid())) {
                    fgIvSkin.setVisibility(View.VISIBLE);
                } else {
                    fgIvSkin.setVisibility(View.GONE);
                }
            } else {
                fgIvSkin.setVisibility(View.GONE);
            }
            // The phone dialog is rebuilt on each load, so its title and its call target use the
            // latest mobile number.
            initDialog();


            // Loads the store image as an 80 by 80 bitmap for the desktop shortcut icon;
            // onLoadCleared leaves the last bitmap in place.
            Glide.with(this).asBitmap().load(storeImage).into(new CustomTarget<Bitmap>(80, 80) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    desktopBitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // Posts the store's notices on the event bus so subscribers elsewhere can show them.
            EventBusUtils.getInstance().post(new ShopNoticeEvent(result.getNotices()));

        }

    }

    /**
     * Records this store in the visit history using the id, name and image from the detail; a null
     * detail is skipped.
     */
    private void saveTracks(ShopStoreDetailVo result) {
        if (result == null) {
            return;
        }
        StoreTracksUtils.INSTANCE.saveVisitTrack(result.getStoreId(), result.getStoreName(), result.getStoreImage());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_front_page;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Asks for this store's coupons with 1 instead of -1 and opens CouponDialogActivity only when
     * at least one comes back. An empty list or a null result shows nothing.
     */
    private void screenDialog() {
        ShopPersenter.getStoreCoupon(storeId, 1, "", new BeanResponseListener<List<ShopCouponVo>>() {
            @Override
            public void onSuccess(List<ShopCouponVo> result) {
                if (!isFinishing() && result != null && result.size() > 0) {
                    CouponDialogActivity.Companion.start(ShopFrontPageActivity.this, storeId, 0, "", "", 0);
                }
            }

            @Override
            public void onFail(Object object) {
                if (!isFinishing())
                    ToastTools.show(ShopFrontPageActivity.this, (String) object);
            }
        });
    }


    /**
     * 领取优惠券
     */
    private void collalCoupon(ShopCouponVo shopCouponVo, int position) {
        // The loading pop-up is closed in both callbacks, but only when the activity is not
        // finishing. A successful claim reloads the coupon list so the claimed state shows.
        showLoadingPop("");
        ShopPersenter.getCollarCoupon(shopCouponVo.getId(), new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (!isFinishing()) {
                    hindLoadingPop();
                    getStoreCoupon();
                    ToastTools.show(ShopFrontPageActivity.this, "领取成功");
                }
            }

            @Override
            public void onFail(Object object) {
                if (!isFinishing()) {
                    hindLoadingPop();
                    ToastTools.show(ShopFrontPageActivity.this, (String) object);
                }
            }
        });
    }

    /**
     * 收藏商家
     *
     * @param operateType 操作，1:公开收藏，0:取消关注
     */
    public void getCollectionState(int operateType) {
        // A true result flips the two favourite views to match operateType and logs an add or
        // cancel habit event, while false leaves the views as they were. An Integer failure is
        // treated as already favourited and shows the favourited state; any other failure is shown
        // as its message.
        showLoadingPop("");
        ShopPersenter.getCollectionState(storeId, operateType, new BeanResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hindLoadingPop();
                if (result) {
                    // Records this page as the previous page key before the add or cancel action
                    // is logged.
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ShopFrontPageActivity.this.getClass().getName());
                    if (operateType == 0) {
                        fgTvCollections.setVisibility(View.GONE);
                        fgTvCollection.setVisibility(View.VISIBLE);
                        new UserHabitsPointActionUtils().addMALLFavorCancel(ShopFrontPageActivity.this.storeId, ShopFrontPageActivity.this.storeName, null);
                    } else if (1 == operateType) {
                        fgTvCollections.setVisibility(View.VISIBLE);
                        fgTvCollection.setVisibility(View.GONE);
                        new UserHabitsPointActionUtils().addMALLFavorAdd(ShopFrontPageActivity.this.storeId, ShopFrontPageActivity.this.storeName, null);
                    }
                }
            }

            @Override
            public void onFail(Object object) {
                hindLoadingPop();
                if (object instanceof Integer) {
                    fgTvCollections.setVisibility(View.VISIBLE);
                    fgTvCollection.setVisibility(View.GONE);
                    ToastTools.show(ShopFrontPageActivity.this, "已经收藏过");
                } else {
                    ToastTools.show(ShopFrontPageActivity.this, (String) object);
                }
            }
        });
    }

    /**
     * Another way to fill desktopBitmap: it decodes the response body only when the HTTP status is
     * successful, and a failed download leaves the bitmap as it was.
     */
    public void downImage(String url) {
        HttpManager.getInstance().downloadImage(url, new DownLoadImageCallBack() {
            @Override
            public void onSuccess(Response response) {
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    desktopBitmap = BitmapFactory.decodeStream(inputStream);
                }
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * 上传图片
     */
    public void upImage(String path) {
        // Uploads the cropped file; a non-empty returned URL is loaded into the header background
        // with the default top image as placeholder, and a failure shows its message as a toast.
        ShopPersenter.upImage(new File(path), new BeanResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    GlideImageUtils.loadImage(ShopFrontPageActivity.this, result, R.mipmap.icon_shop_top_bg, fgIvBg);
                }

            }

            @Override
            public void onFail(Object object) {
                ToastTools.show(ShopFrontPageActivity.this, (String) object);
            }
        });

    }
}
