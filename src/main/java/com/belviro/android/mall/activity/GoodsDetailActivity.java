/*
 * Shows one mall product as a three-page pager and handles the bottom-bar actions for it. The
 * static start helpers put a ProductInfo, and sometimes a purchase type and an origin string, into
 * the Intent, then set two ShareMoneyHelper flags. onCreate reads the extras back, builds the
 * three fragments from them and wires the click listeners, in that order. Shop, chat, favorite,
 * add-to-cart and buy taps go to the BuyOrAddGoods callback, which must be set through
 * setBuyOrAddGoods before any of these taps. Share and chat first read goodsFragment.proDetail.
 * SaveOrDelete callbacks update the favorite icon and the cart badge, share results show toasts,
 * and leaving the page records a time-on-page event before finishing.
 */
package com.belviro.android.mall.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.mall.Interface.SaveOrDelete;
import com.belviro.android.mall.adapter.GoodsDetailPagerAdapter;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.fragment.GoodsDetailFragment;
import com.belviro.android.mall.fragment.GoodsFragment;
import com.belviro.android.mall.fragment.GoodsJudgeFragment;
import com.belviro.android.mall.utils.ModleJump;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.helper.ShareMoneyHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodsDetailActivity extends FragmentActivity implements View.OnClickListener, PlatformActionListener,
        SaveOrDelete {
    /**
     * Base of the shared product link; getShareModel appends the product id, so id 42 gives this
     * base followed by "42".
     */
    public static final String GOODS_DETAIL_URL = "http://shop.example/product/detail/";
    public static final int STATUS_GOODS_DETAIL = 1;
    public static final int STATUS_GOODS_GUESS = 11;


    /**
     * When the PURCHASE extra equals this value, the detail and judge fragments get
     * productInfo.getId() as "pid" instead of getProductId().
     */
    public final static int TYPE_PURCHASE = 1;
    /**
     * Intent extra key for the type; getDataFromIntent reads 0 when it is absent.
     */
    public static final String PURCHASE = "PURCHASE";
    public static final String ORIGINAL = "original";

    public LinearLayout ll_privateChat;
    public LinearLayout ll_save;
    public ImageView saveShop;
    public LinearLayout ll_shop;
    public Button addToCart;
    public Button order_now;
    public PictureViewerUtils pictureViewerUtils;
    private ImageView share;
    private FrameLayout fl_jumptoshopcar;
    /**
     * Running cart badge total, changed only by addCartSuccess; it starts at 0 for each new
     * activity instance.
     */
    private int totaoCount;
    private TextView shopcart_count;
    private ImageView adress;

    private ProductInfo productInfo;

    /**
     * Receives every bottom-bar action except share and the cart jump; assigned only through
     * setBuyOrAddGoods.
     */
    private BuyOrAddGoods buyOrAddGoods;

    /**
     * startActivity returns before the new activity is created, so the flags set after it are
     * already in place when InitViewPager reads getMMallCanShare. Only productId is filled in on
     * the new ProductInfo.
     */
    public static void start(Context context, int productId, int type) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(productId);

        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra(PURCHASE, type);

        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);

    }

    /**
     * Builds the same Intent as start(Context, int, int) and also clears both share flags.
     */
    public static void startJoinSplit(
            Context context,
            int productId,
            int type) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(productId);

        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra(PURCHASE, type);

        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);

    }

    /**
     * The extra ORIGINAL string is handed unchanged to GoodsFragment.newInstance.
     */
    public static void start(Context context, int productId, int type, String original) {
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(productId);

        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra(PURCHASE, type);
        intent.putExtra(ORIGINAL, original);


        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);

    }

    /**
     * No PURCHASE extra is added, so type reads as 0 and both fragments get getProductId() as
     * "pid".
     */
    public static void start(Context context, ProductInfo productInfo, String original) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra(ORIGINAL, original);

        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);

    }

    /**
     * Both share flags follow isJoinSplitMoney here instead of being cleared.
     */
    public static void start(Context context, ProductInfo productInfo, int type, boolean isJoinSplitMoney) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);
        intent.putExtra(PURCHASE, type);

        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(isJoinSplitMoney);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(isJoinSplitMoney);


    }


    public static void start(Context context, ProductInfo productInfo) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);

        context.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(false);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(false);

    }


    /**
     * Same flag handling as the typed variant, but type defaults to 0.
     */
    public static void start(Context mContext, ProductInfo productInfo, boolean isSplitMoney) {
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);

        mContext.startActivity(intent);
        ShareMoneyHelper.INSTANCE.setMMallCanShare(isSplitMoney);
        ShareMoneyHelper.INSTANCE.setMMallIsJoinSplit(isSplitMoney);

    }

    /**
     * Sets only the can-share flag, so the join-split flag keeps whatever value an earlier launch
     * left.
     */
    public static void startFrom369(Context context, ProductInfo productInfo) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("productInfo", productInfo);

        context.startActivity(intent);

        ShareMoneyHelper.INSTANCE.setMMallCanShare(true);
    }

    private ViewPager goodsViewPager;
    private LinearLayout ly_back;
    private TextView top_tv;
    private ImageView top_iv_right;
    private ArrayList<String> titleList;

    /**
     * Must run after InitViews, because every view used here is looked up there.
     */
    private void initListners() {
        ll_privateChat.setOnClickListener(this);
        ll_save.setOnClickListener(this);
        ll_shop.setOnClickListener(this);
        addToCart.setOnClickListener(this);
        order_now.setOnClickListener(this);
        share.setOnClickListener(this);
        fl_jumptoshopcar.setOnClickListener(this);
    }

    /**
     * Must run before InitViews, since InitViewPager builds its fragments from productInfo, type
     * and original.
     */
    private void getDataFromIntent() {
        Intent intent = getIntent();
        productInfo = (ProductInfo) intent.getSerializableExtra("productInfo");
        type = intent.getIntExtra(PURCHASE, 0);
        original = intent.getStringExtra(ORIGINAL);
    }

    private ImageView viewPagerIndicator;

    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    /**
     * Index of the last selected page; MyOnPageChangeListener slides the indicator from here to
     * the new page.
     */
    private int currIndex;
    private int bmpW;
    private int offset;

    private PhoneProving phoneProving;

    /**
     * The pager is built first, before the toolbar and bottom-bar views are looked up.
     */
    private void InitViews() {
        InitViewPager();
        top_iv_right = (ImageView) findViewById(R.id.top_iv_right);
        top_iv_right.setVisibility(View.GONE);
        adress = (ImageView) findViewById(R.id.adress);
        adress.setVisibility(View.GONE);
        top_tv = (TextView) findViewById(R.id.top_tv);
        top_tv.setText("产品详情");
        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        ly_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routes the toolbar back button through the same path as the system back key, so
                // the time-on-page event is recorded either way.
                onBackAddPoint();
            }
        });
        ll_privateChat = (LinearLayout) findViewById(R.id.ll_privateChat);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        saveShop = (ImageView) findViewById(R.id.saveShop);
        ll_shop = (LinearLayout) findViewById(R.id.ll_shop);
        addToCart = (Button) findViewById(R.id.addToCart);
        order_now = (Button) findViewById(R.id.order_now);
        share = (ImageView) findViewById(R.id.iv_share);
        share.setVisibility(View.VISIBLE);
        pictureViewerUtils = new PictureViewerUtils(this);
        fl_jumptoshopcar = (FrameLayout) findViewById(R.id.fl_jumptoshopcar);
        shopcart_count = (TextView) findViewById(R.id.shopcart_count);
        fl_jumptoshopcar.setVisibility(View.VISIBLE);
        // The phone-verification popup is anchored on the share icon; provPhone opens it.
        phoneProving = new PhoneProving(this, share);
    }

    private ArrayList<Fragment> goodsFragmentList;
    private GoodsFragment goodsFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsJudgeFragment goodsJudgeFragment;
    private PagerTabStrip pagerTabStrip;
    private PagerTitleStrip pagerTitleStrip;
    private TabLayout tablayout;

    private void InitViewPager() {
        goodsViewPager = (ViewPager) findViewById(R.id.goods_fl_container);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown, so no
        // fragment is destroyed by paging.
        goodsViewPager.setOffscreenPageLimit(2);
        goodsFragmentList = new ArrayList<>();
        // The can-share flag is read at this moment, so it reflects what the launching start
        // helper set.
        goodsFragment = GoodsFragment.newInstance(productInfo, type, original, ShareMoneyHelper.INSTANCE.getMMallCanShare());
        goodsFragmentList.add(goodsFragment);
        goodsDetailFragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        // For the purchase type the entity id is used, otherwise the product id, converted to a
        // String; for example type 1 with id 7 gives "7".
        args.putString("pid", (type == TYPE_PURCHASE ? new StringBuilder().append(productInfo.getId())
                : new StringBuilder().append(productInfo.getProductId())).append("").toString());
        goodsDetailFragment.setArguments(args);
        goodsFragmentList.add(goodsDetailFragment);
        goodsJudgeFragment = new GoodsJudgeFragment();
        Bundle args2 = new Bundle();
        args2.putString("pid", (type == TYPE_PURCHASE ? new StringBuilder().append(productInfo.getId())
                : new StringBuilder().append(productInfo.getProductId())).append("").toString());
        goodsJudgeFragment.setArguments(args2);
        goodsFragmentList.add(goodsJudgeFragment);
        // Tab titles are in the same order as the fragments added above, so title i labels page i.
        String[] data = {"商品", "详情", "评价"};
        FragmentManager fm = getSupportFragmentManager();
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        GoodsDetailPagerAdapter adapter = new GoodsDetailPagerAdapter(fm, goodsFragmentList, data);
        goodsViewPager.setAdapter(adapter);
        goodsViewPager.setCurrentItem(0);
        // Creates the tabs from the pager's adapter and keeps tab selection and page selection in
        // step.
        tablayout.setupWithViewPager(goodsViewPager);
    }

    protected String prePageKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Takes the previous page key off the shared stack here and pushes this class's name
        // below, so the next page sees this one as its predecessor.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();
        // Start of the time-on-page interval, closed in onBackAddPoint.
        startTime = TimeUtils.getNowMills();

        //带入数据
        getDataFromIntent();
        InitViews();

        initListners();

        TreasureExploreUtils.INSTANCE.explore(1117);
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(this.getClass().getName());
        ModleJump mModleJump = new ModleJump(this);
        // Lays the ModleJump view over the inflated layout instead of replacing it.
        this.addContentView(mModleJump.getBaseView(), mModleJump.getParms());
    }

    /***
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_shop:
                buyOrAddGoods.jumpToShop();
                break;
            case R.id.ll_privateChat:

                // Chat and share need the loaded product detail, because getShareModel reads
                // proDetail.
                if (!checkIfReady("聊天")) return;
                ShareTools.ShareUrlModel model = getShareModel();
                buyOrAddGoods.jumpToChatWithGoodPrice(model);

                break;
            case R.id.ll_save:
                // Favoriting needs a login and then a verified phone; provPhone shows the
                // verification popup and returns false otherwise.
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (provPhone()) {
                    buyOrAddGoods.saveGoods();
                }

                break;
            case R.id.addToCart:
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if (buyOrAddGoods != null) {
                    // Pushes this page's key before the cart-add event, so that event has this
                    // page as its previous page.
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(GoodsDetailActivity.class.getName());
                    new UserHabitsPointActionUtils().addMALLCartAdd(productInfo.getProductId() + "", productInfo.getName(), productInfo.getCategoryLayer());
                    buyOrAddGoods.addGoods();
                }
                break;
            case R.id.order_now:
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Buying needs only a login, not the phone check that favoriting does.
                    buyOrAddGoods.buyGoods();
                }
                break;
            case R.id.iv_share:

                if (!checkIfReady("分享")) return;
                // This activity is passed as the PlatformActionListener, so onComplete, onError
                // and onCancel below report the share result.
                NewShareTools.ShareShop(getShareModel(), this, this,goodsFragment.proDetail);
                break;
            case R.id.fl_jumptoshopcar:
                // The cart page opens only for a logged-in user; otherwise the login screen opens
                // and nothing else happens.
                if (!NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                MainMarketActivity.startToCartFromGoodDetial(this);
                break;
            default:
                break;
        }
    }

    /**
     * Requires goodsFragment.proDetail to be loaded; both callers check this first through
     * checkIfReady. The description is "￥" followed by the formatted sell price.
     */
    private ShareTools.ShareUrlModel getShareModel() {
        String title = goodsFragment.proDetail.getName();
        String url = GOODS_DETAIL_URL + productInfo.getProductId();
        String img = goodsFragment.proDetail.getImage();
        String desc = "￥" + BaseSellPrice.getPriceFormatted(goodsFragment.proDetail.getSellPrice());

        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(title, url, img, desc, "GOODS", "share");
        return model;
    }

    /**
     * Both checks always run, so when both values are missing two toasts appear; the type text is
     * put into the messages. The toasts use MainActivity.mActivity as their context.
     */
    private boolean checkIfReady(String type) {
        boolean status = true;

        if (productInfo == null) {
            status = false;
            ToastTools.show(MainActivity.mActivity, "正在加载产品信息,还不能" + type);
        }

        if (goodsFragment.proDetail == null) {
            status = false;
            ToastTools.show(MainActivity.mActivity, "先看看商品吧，别急着聊天" + type);
        }
        return status;
    }

    /**
     * Implemented by whoever registers through setBuyOrAddGoods; the activity calls it from
     * onClick and performs no purchase or cart work itself.
     */
    public interface BuyOrAddGoods {
        void buyGoods();

        void addGoods();

        void saveGoods();

        void jumpToShop();

        void jumpToChatWithGoodPrice(ShareTools.ShareUrlModel model);

        void jumpToChat();
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("操作成功");
    }

    @Override
    public void onError(final Platform platform, int i, final Throwable throwable) {
        // The error may arrive off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = throwable.getMessage();
                String className = throwable.getClass().getSimpleName();
                // Missing clients are told apart by exception class name for one platform and by
                // message text for the other; any other failure shows a generic share-failed
                // toast.
                if ("WechatClientNotExistException".equals(className)
                        || "WechatTimelineNotSupportedException".equals(className)
                        || "WechatFavoriteNotSupportedException".equals(className)) {
                    ToastTools.showShort("您尚未安装微信客户端");
                } else if ("QQClientNotExistException".equals(msg)) {
                    ToastTools.showShort("您尚未安装QQ客户端");
                } else {
                    ToastTools.showShort("分享失败");
                }
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("您已取消操作");
    }

    private String goodsDetailUrl = MyApplication.MALL_HOST+"/product/detail20";
    private int type;
    private String original;
    protected Long startTime;
    /**
     * Field initializers run before onCreate, so startTime starts at 0 and onCreate then
     * overwrites it with the current time.
     */
    protected Long endTime = startTime = 0L;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 is handled: its "transferObj" extra is
        // forwarded to ShareToChooseActivity.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            Intent intent = new Intent(this, ShareToChooseActivity.class);
            intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
            startActivity(intent);
        }
    }

    @Override
    public void changeSaveStatus(int drawalbeId, boolean showAnim) {
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(this.getClass().getName());
        if(drawalbeId == com.example.com.belviro.R.mipmap.save){
            new UserHabitsPointActionUtils().addMALLFavorCancel(productInfo.getProductId()+"", productInfo.getName(), productInfo.getCategoryLayer());
        }else {
            new UserHabitsPointActionUtils().addMALLFavorAdd(productInfo.getProductId()+"", productInfo.getName(), productInfo.getCategoryLayer());
        }
        saveShop.setImageResource(drawalbeId);
        if (showAnim) {
            // Fades and scales the icon from 0.2 to full size over 500 ms.
            getEnterAnimator(saveShop).start();
        }
    }

    @Override
    public void addCartSuccess(int count) {
        totaoCount += count;

        if (totaoCount <= 0) {
            shopcart_count.setVisibility(View.GONE);
        } else {
            shopcart_count.setVisibility(View.VISIBLE);
        }

        if (totaoCount > 99) {
            shopcart_count.setText("99+");
        } else {
            shopcart_count.setText("" + totaoCount);
        }
    }


    public void setBuyOrAddGoods(BuyOrAddGoods buyOrAddGoods) {
        this.buyOrAddGoods = buyOrAddGoods;
    }

    /**
     * one and two are computed from offset and bmpW when the listener is constructed; for example
     * offset 10 and bmpW 60 give one = 80 and two = 160.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
        int two = one * 2;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int arg0) {
            Log.e("das", "asda");


        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
            Log.e("das", "asda");


        }

        @Override
        public void onPageSelected(int arg0) {


            // Slides the indicator by one page width per step; with one = 80, going from page 0 to
            // page 2 moves it from 0 to 160.
            Animation animation = new TranslateAnimation(one * currIndex, one * arg0, 0, 0);//移动
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            viewPagerIndicator.startAnimation(animation);

        }
    }

    /**
     * Selects the page index fixed at construction when its view is clicked.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int index = 0;


        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View view) {
            goodsViewPager.setCurrentItem(index);

        }

    }

    /**
     * Returns true only for the two phone-validated statuses; any other status opens the popup and
     * returns false. It is called only after the login check, since it reads the current user.
     */
    public boolean provPhone() {
        String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
        if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {
            return true;
        } else {
            phoneProving.popupWindow();
            return false;
        }
    }

    /**
     * 进入动画
     * 透明度从 0.2 到1
     * 放大 到 1.0倍
     *
     * @param target 作为动画载体的View
     * @return AnimatorSet
     */
    private AnimatorSet getEnterAnimator(final View target) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.setTarget(target);
        return animatorSet;
    }

    //    手机返回键
    @Override
    public void onBackPressed() {
        onBackAddPoint();
    }

    /**
     * Records the time on page, the previous page key and, when productInfo is present, its id,
     * name and category layer; a null id stays null and a null name becomes "".
     */
    private void onBackAddPoint() {
        endTime = TimeUtils.getNowMills();
        BuryingPointParams params = new BuryingPointParams();
        params.setStart_time(startTime);
        params.setEnd_time(endTime);
        params.setPreviousPageKey(prePageKey);
        if (productInfo != null) {
            params.setTarget_id(productInfo.getProductId() == null ? null : String.valueOf(productInfo.getProductId()));
            params.setTarget_name(productInfo.getName() == null ? "" : productInfo.getName() + "");
            params.setGood_layer(productInfo.getCategoryLayer());
        }

        new UserHabitsPointActionUtils().add4Circle369GoodDetail(params);
        // Finishes directly instead of calling super.onBackPressed, so this is the only way the
        // back key and the toolbar back button close the page.
        finish();
    }
}
