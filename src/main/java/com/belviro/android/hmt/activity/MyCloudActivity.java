/*
 * Shows one user's site in a WebView and lets the page call native code through a JavaScript
 * bridge named webJs. initViews sends the findSpace request, and onReceiveMsg with code 100 then
 * works through the returned record in order: it picks the bottom tabs from the store id and the
 * phone number, builds the tabs and the platform popup, and lets initOldWebView configure and load
 * the site. The page's callbacks fill shared singleton entities and set clickType to "js". The
 * share icon instead sets "ys" and asks the page for its detail data, and later menu actions use
 * clickType to choose their data source. Back navigation uses both the WebView history and a
 * private stack of visited URLs, and each navigation adds or removes the bridge depending on
 * whether the target host belongs to the site.
 */
package com.belviro.android.hmt.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.chci.activity.MapChciActivity;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.chci.openchci.persenter.ChciStatusLisner;
import com.belviro.android.chci.openchci.persenter.ChciStatusPresenter;
import com.belviro.android.chci.release.QuickReleaseActivity;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.PopWindowUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.data.event.EBShareFinishStayEvent;
import com.belviro.android.ezsdk.receiver.EzvizCompat8;
import com.belviro.android.hmt.card.MoreExpandContactsActivity;
import com.belviro.android.hmt.entity.GetJsEntity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.NavigationBars;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.view.VoiceSearchActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.oa.entity.BooleanIsOpenShop;
import com.belviro.android.oa.entity.MyCloudChageBackEntity;
import com.belviro.android.oa.entity.MyCloudEntity;
import com.belviro.android.oa.entity.MyCloudPopEntity;
import com.belviro.android.oa.entity.ScanEntity2;
import com.belviro.android.push.PushConsoleChoose;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.sensor.view.SensorHomeActivity;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.xys.shortcut_lib.ShortcutSuperUtils;
import com.xys.shortcut_lib.ShortcutUtils;
import com.zhihu.matisse.Matisse;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class MyCloudActivity extends BaseWebViewActivity implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * File-chooser callback from the older openFileChooser path. It receives one Uri, or null, in
     * onActivityResult for request 303 and is then cleared, so each callback is answered at most
     * once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * File-chooser callback from onShowFileChooser. onActivityResultAboveL hands it an array of
     * Uris, or null on cancel, and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Read from the intent in initViews and passed to SystemNoticeUrlTools.openSystemUrl for every
     * navigation that shouldOverrideUrlLoading intercepts.
     */
    private boolean startFromNews;
    /**
     * Phone-call confirmation dialog built by showDialog. Its two buttons are routed through
     * onClick by the ids dialog_cancle and dialog_confirm.
     */
    private Dialog myDialog;
    private TextView mPopLookStore;
    private TextView mPopAttend;
    private View mPopLine2;
    private TextView mPopBottom;
    private TextView mPopShopType;
    private View mPopFollowLine;
    private TextView mPopFollow;
    /**
     * Shared singleton holding the menu data that rightMenuParam stores. getIcon,
     * getShortCutIntent, toShare and showJsPopWindow read it whenever clickType is not "ys".
     */
    private MyCloudPopEntity myCloudPopEntity = MyCloudPopEntity.getInstance();

    /**
     * Holds "ys" after the share icon is tapped and "js" after a page callback. It starts as null
     * and several handlers call equals on it, so it must be set before any popup that reads it is
     * shown.
     */
    private String clickType;
    private View mPopLine;
    private TextView mPopRestoreDefault;
    private TextView mPopAddDesktop;
    private TextView mPopShare;
    /**
     * First-run hint overlay created by isFirstShow; only the iKnow click in onClick dismisses it.
     */
    private PopupWindow topJsPop;
    /**
     * "0" means this is the first page finish for this user name, which lets the hint overlay
     * appear. isFirstCloud, the page's remind callback and the iKnow click all write it.
     */
    private String isRemind;
    /**
     * Created in initViews; its listener hides the loading popup that the pop_look_store click
     * shows.
     */
    private ChciStatusPresenter chciStatusPresenter;

    private PictureViewerUtils pictureViewerUtils;

    /**
     * The uName extra is the user id that getInfo posts, and it is also compared with the
     * logged-in user id to decide ownership in the menus.
     */
    public static void start(Context context, String uName) {

        Intent intent = new Intent(context, MyCloudActivity.class);
        intent.putExtra("uName", uName);
        context.startActivity(intent);

    }

    /**
     * Same as start, but the startFromNews flag changes how openSystemUrl treats links the page
     * opens.
     */
    public static void startFromNews(Context context, String uName) {

        Intent intent = new Intent(context, MyCloudActivity.class);
        intent.putExtra("uName", uName);
        intent.putExtra("startFromNews", true);
        context.startActivity(intent);

    }

    @Override
    protected void initViews() {
        // The WebView is added to webRoot further down, so a second call finds a child and returns
        // early. Without this guard a repeat call would register the receiver twice and send
        // another request.
        if (webRoot.getChildCount() != 0) return;
        super.initViews();
        chciStatusPresenter = new ChciStatusPresenter(this, new ChciStatusLisner() {
            @Override
            public void hideProgress() {
                hindLoadingPop();
            }
        });
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        mEzvizCompat8 = new EzvizCompat8(this);
        mEzvizCompat8.register();

        webRoot.addView(mWebView);
        // Static reference to the live instance, set here and cleared in onDestroy, so it points
        // to this activity only while it exists.
        myCloudActivity = this;
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        // Must be read before getInfo, which posts this value as userid.
        getUName = getIntent().getStringExtra("uName");
        startFromNews = getIntent().getBooleanExtra("startFromNews", false);
        pictureViewerUtils = new PictureViewerUtils(this);
        getInfo();
    }

    private String getUName;
    /**
     * Posts the user id to the findSpace endpoint. The reply comes back through onReceiveMsg with
     * request code 100 as a MyCloudEntity, and that record drives tab building and the first page
     * load.
     */
    private void getInfo() {
        String url = MyApplication.MY_CLOUD + "/phone/findSpace.vhtm";
        RequestParams entity = new RequestParams(url);
        entity.addQueryStringParameter("wd", "xUtils");
        entity.addBodyParameter("userid", getUName);
        PostEntity postEntity = new PostEntity(MyCloudActivity.this, 100, MyCloudEntity.class, entity);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Site record from the last code-100 reply. Tabs, the phone number, the store id, the local
     * URL and the title-bar rules all read from it, so code that runs before the first reply
     * cannot use it.
     */
    private MyCloudEntity entity;

    /**
     * Static handle to the current instance, non-null only between initViews and onDestroy.
     */
    public static MyCloudActivity myCloudActivity;
    @Override
    public void onReceiveMsg(Object result, int requestCode) {
        if (requestCode==100){
            {
                // Tabs and the listener are removed first because onNewIntent can call getInfo
                // again. Without this, a second reply would append a duplicate tab row and attach
                // the listener twice.
                mTlBotton2.removeAllTabs();
                mTlBotton2.removeOnTabSelectedListener(this);
                entity = (MyCloudEntity) result;
                // State 1 is success; any other state shows the server's message and closes the
                // activity.
                if (entity.getState() == 1) {
                    // A store id of "0" or "-1" means no store tab, and an empty phone number
                    // means no phone tab. That gives two, three, three or four tabs. The three
                    // arrays must keep the same length and order, because getTabView and tabClick
                    // index them by tab position.
                    if (entity.getResInfo().getStoreId().equals("0") || entity.getResInfo().getStoreId().equals("-1")) {
                        if (TextUtils.isEmpty(entity.getResInfo().getMobilePhone())) {
                            // Example: with no store and no phone there are two tabs, so position
                            // 0 is online consultation and position 1 is the more-apps tab.
                            mTitles = new String[]{"在线咨询", "更多应用"};
                            //设置未选择的按钮
                            mIconUnselect = new int[]{
                                    R.mipmap.tab_oc_unselect,
                                    R.mipmap.tab_ma_unselect,
                            };
                            mIconSelect = new int[]{
                                    R.mipmap.tab_oc_select,
                                    R.mipmap.tab_ma_select,
                            };
                        } else {
                            mTitles = new String[]{"在线咨询", "电话咨询", "更多应用"};
                            //设置未选择的按钮
                            mIconUnselect = new int[]{
                                    R.mipmap.tab_oc_unselect,
                                    R.mipmap.tab_tc_unselect,
                                    R.mipmap.tab_ma_unselect,
                            };
                            mIconSelect = new int[]{
                                    R.mipmap.tab_oc_select,
                                    R.mipmap.tab_tc_select,
                                    R.mipmap.tab_ma_select,
                            };
                        }

                    } else {

                        // This branch has a real store id, so the store tab is inserted before the
                        // more-apps tab.
                        if (TextUtils.isEmpty(entity.getResInfo().getMobilePhone())) {
                            mTitles = new String[]{"在线咨询", "进入商城", "更多应用"};
                            //设置未选择的按钮
                            mIconUnselect = new int[]{
                                    R.mipmap.tab_oc_unselect,
                                    R.mipmap.tab_es_unselect,
                                    R.mipmap.tab_ma_unselect,
                            };
                            mIconSelect = new int[]{
                                    R.mipmap.tab_oc_select,
                                    R.mipmap.tab_es_select,
                                    R.mipmap.tab_ma_select,
                            };
                        } else {
                            mTitles = new String[]{"在线咨询", "电话咨询", "进入商城", "更多应用"};
                            //设置未选择的按钮
                            mIconUnselect = new int[]{
                                    R.mipmap.tab_oc_unselect,
                                    R.mipmap.tab_tc_unselect,
                                    R.mipmap.tab_es_unselect,
                                    R.mipmap.tab_ma_unselect,
                            };
                            mIconSelect = new int[]{
                                    R.mipmap.tab_oc_select,
                                    R.mipmap.tab_tc_select,
                                    R.mipmap.tab_es_select,
                                    R.mipmap.tab_ma_select,
                            };
                        }

                    }
                    // Status "T" with apply "pc" or empty shows the title bar with the site name.
                    // Any other apply hides only the title bar. Any status other than "T" hides
                    // both the title bar and the tab row.
                    if (entity.getResInfo().getStatus().equals("T")) {
                        if (entity.getResInfo().getApply().equals("pc") || TextUtils.isEmpty(entity.getResInfo().getApply())) {
                            rlTop.setVisibility(View.VISIBLE);
                            tvTit.setText(entity.getResInfo().getSiteName());
                        } else {
                            rlTop.setVisibility(View.GONE);
                        }

                    } else {
                        rlTop.setVisibility(View.GONE);
                        mTlBotton2.setVisibility(View.GONE);
                    }
                    // initView builds the tabs and loads the page, and showPopWindow then creates
                    // downPop. tabClick dismisses downPop on every tab event, so downPop has to
                    // exist before the user can select a tab.
                    initView();
                    showPopWindow();
                } else {
                    ToastTools.show(this, entity.getStateInfo());
                    finish();
                }
            }
        }else if (requestCode==101){
            AppSellerData appSellerData= (AppSellerData) result;
            toApply(appSellerData);
        }
    }

    /**
     * 开通商家
     * */
    private  void toApply(AppSellerData appSellerData){
        // State 0 opens the upload screen in APPLY mode and any other state in REFUSE mode.
        // Version 2 marks a CLIENT applicant and every other version a UNIT applicant.
        Intent intent=new Intent(this, UpLoadApplyImgActivity.class);
        intent.putExtra("appSellerData", appSellerData);
        intent.putExtra("APPLY_OR_REFUSE", appSellerData.getState() == 0 ? "APPLY" : "REFUSE");
        intent.putExtra("CLIENT_OR_UNIT", appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
        intent.putExtra("switchUserState", "a");
        startActivity(intent);
    }

    private void genShortCut(String mShortcutName, Bitmap bitmap, String url) {
        // The shortcut is added only when none with this name exists, so a repeat tap shows the
        // second toast instead of creating a duplicate.
        if (!ShortcutSuperUtils.isShortCutExist(this, mShortcutName)) {
            Intent shortcutIntent = getShortCutIntent(mShortcutName, url);
            ShortcutUtils.addShortcut(this, shortcutIntent, mShortcutName, false, bitmap);
            // A null or empty name appears as nothing in the toast rather than as the word null.
            ToastTools.show(this, "已创建" + (TextUtils.isEmpty(mShortcutName) ? "" : mShortcutName) + "快捷方式");

        } else {
            ToastTools.show(this, "桌面快捷方式已存在");
        }
    }

    private Intent getShortCutIntent(String mShortcutName, String url) {
        // The shortcut launches ShortCutUnitDialogActivity with the name, icon URL, version and
        // user id. The store id comes from the server record for "ys" clicks and from the page
        // entity otherwise, so clickType must be non-null here.
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.setClass(getApplicationContext(), ShortCutUnitDialogActivity.class);
        shortcutIntent.putExtra("name", mShortcutName);
        shortcutIntent.putExtra("icon", url);
        shortcutIntent.putExtra("version", entity.getResInfo().getVersion());
        if (clickType.equals("ys")) {
            shortcutIntent.putExtra("storeId", entity.getResInfo().getStoreId());
        } else {
            shortcutIntent.putExtra("storeId", myCloudPopEntity.getStoreId());
        }
        shortcutIntent.putExtra("userId", getUName);
        return shortcutIntent;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * mTitles, mIconUnselect and mIconSelect are parallel arrays filled in onReceiveMsg; index i
     * describes tab i, and tabClick switches on the title text.
     */
    private String[] mTitles;//标题
    private int[] mIconUnselect;//图标
    private int[] mIconSelect;//选中图标
    /**
     * Inflates one tab's custom view with the unselected icon and grey text. The position must be
     * a valid index into both mTitles and mIconUnselect.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.mycloud_item_tab, null);
        ImageView tabIcon = (ImageView) v.findViewById(R.id.img_cloud_tab);
        TextView tabTitle = (TextView) v.findViewById(R.id.tv_cloud_tab);
        tabIcon.setImageResource(mIconUnselect[position]);
        tabTitle.setText(mTitles[position]);
        tabTitle.setTextColor(Color.parseColor("#999999"));
        return v;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and clears the static instance before the base class tears
        // down.
        mEzvizCompat8.unRegister();
        myCloudActivity = null;
        super.onDestroy();
    }

    private void initView() {
        // Adds one tab per title and attaches the listener only once every tab exists. The first
        // tab becomes selected automatically when it is added, and because no listener is attached
        // yet, that selection does not run tabClick.
        for (int i = 0; i < mTitles.length; i++) {
            mTlBotton2.addTab(mTlBotton2.newTab().setCustomView(getTabView(i)));
        }
        mTlBotton2.addOnTabSelectedListener(this);
        // Configures and loads the WebView each time a code-100 reply arrives, not only on the
        // first one.
        initOldWebView();
    }

    /**
     * 点击tab事件
     */
    private void tabClick(int pos) {
        // Closes any open platform popup first. The switch below uses the title text, so a title
        // renamed in onReceiveMsg must also be renamed in its case label, or that tab does
        // nothing.
        downPop.dismiss();
        switch (mTitles[pos]) {
            case "在线咨询":
                // A logged-out user goes to login with request 100. onActivityResult then contacts
                // the seller and reloads the site.
                if (NewApplication.instance.isLogin()) {
                    ContactSellerUtils.contactSller(entity.getResInfo().getId() + "");
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case "电话咨询":
                showDialog();
                break;
            case "进入商城":
                ShopFrontPageActivity.start(this, entity.getResInfo().getStoreId());
                break;
            case "更多应用":
                // The popup is centred under the more-apps tab using the slots of the returned
                // array. Example: slot 4 = 1080 with four tabs gives 270, slot 2 = 200 gives x_off
                // 35, and slot 0 = 500 gives xPos 465. mTitles always has at least two entries, so
                // the division never divides by zero.
                int[] location = PopWindowUtils.calculatePopWindowPos(mTlBotton2, downPop.getContentView());
                int width = location[4] / mTitles.length;
                int x_off = (width - location[2]) / 2;
                int xPos = location[0] - x_off;
                downPop.showAtLocation(mTlBotton2, Gravity.START | Gravity.TOP, xPos, location[1]);
                break;
        }
    }

    /**
     * Page data parsed from getPcDetailURL or from an onJsConfirm message. It stays null until one
     * of those arrives, and sharing, deleting and the shop-type row read it for "ys" clicks.
     */
    private GetJsEntity mGetJsEntity;

    private void getIcon() {
        // Loads the picture as an 80 by 80 bitmap and rounds it with radius 10, then creates the
        // shortcut from onResourceReady. The shortcut is therefore added asynchronously, and if
        // the load fails neither a shortcut nor a toast appears. "ys" clicks use the server
        // record's picture and name; all others use the page entity.
        if (clickType.equals("ys")) {
            String u = entity.getResInfo().getPicture();
            Glide.with(this).asBitmap()
                    .load(u)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>(80, 80) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            genShortCut(entity.getResInfo().getSiteName(), BitmapUtils.getCircularBitmap(resource, 10), u);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        } else {
            // Same load as above, but the picture, name and icon URL come from the page-supplied
            // entity.
            String u = myCloudPopEntity.getPicture();
            Glide.with(this).asBitmap()
                    .load(u)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>(80, 80) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            genShortCut(myCloudPopEntity.getSiteName(), BitmapUtils.getCircularBitmap(resource, 10), u);

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Platform-switch popup built by showPopWindow and shown by tabClick under the more-apps tab.
     */
    private PopupWindow downPop;
    /**
     * Page menu built by showJsPopWindow. coverBackground and popJsDetail declare local popups
     * with this same name, so onStop and pop_bottom only ever close the one held in this field.
     */
    private PopupWindow downJsPop;
    private TextView mTvMall;
    private TextView mTvNews;
    private TextView mTvShop;
    private TextView mTvHangye;
    private TextView mTvYunshuo;
    private TextView mTvZhongduan;
    private View popView;

    private void showPopWindow() {
        // Builds the popup without showing it. Each of the six rows sends its click through
        // onClick to popClick with its platform key.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_new_into_down, null);
        mTvMall = popView.findViewById(R.id.tv_mall);
        mTvMall.setOnClickListener(this);
        mTvNews = popView.findViewById(R.id.tv_news);
        mTvNews.setOnClickListener(this);
        mTvShop = popView.findViewById(R.id.tv_shop);
        mTvShop.setOnClickListener(this);
        mTvHangye = popView.findViewById(R.id.tv_hangye);
        mTvHangye.setOnClickListener(this);
        mTvYunshuo = popView.findViewById(R.id.tv_yunshuo);
        mTvYunshuo.setOnClickListener(this);
        mTvZhongduan = popView.findViewById(R.id.tv_zhongduan);
        mTvZhongduan.setOnClickListener(this);
        downPop = new PopupWindow(popView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        // The empty drawable background, together with the outside-touchable flag, lets a touch
        // outside the popup close it.
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
    }

    /**
     * True only for a successful record whose status is "T" and whose apply is "pc" or empty, the
     * same test onReceiveMsg uses to show the title bar. showJsPopWindow uses it to decide whether
     * the follow row appears.
     */
    private boolean isDepartmentVersion() {
        return entity != null &&
                entity.getState() == 1 &&
                entity.getResInfo().getStatus().equals("T") &&
                (entity.getResInfo().getApply().equals("pc") || TextUtils.isEmpty(entity.getResInfo().getApply()));
    }

    private boolean isCreatorsVersion() {
        return entity != null &&
                entity.getState() == 1 &&
                entity.getResInfo().getStatus().equals("T") &&
                (entity.getResInfo().getApply().equals("pc") || TextUtils.isEmpty(entity.getResInfo().getApply()));
    }

    private void showJsPopWindow() {
        // Builds the page menu and shows it at once from the bottom. Which rows are visible
        // depends on login, ownership (the logged-in user id equals the uName extra), clickType
        // and the two data entities. The window is dimmed to 0.6 until the menu is dismissed.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_new_js_down, null);
        mPopFollow = (TextView) view.findViewById(R.id.pop_follow);
        mPopFollowLine = view.findViewById(R.id.pop_follow_line);
        mPopFollow.setOnClickListener(this);
        // Hidden here; the isDepartmentVersion check near the end sets its final visibility and
        // overrides both this line and the logged-out branch.
        mPopFollow.setVisibility(View.GONE);
        mPopFollowLine.setVisibility(View.GONE);

        mPopShare = (TextView) view.findViewById(R.id.pop_share);
        mPopShare.setOnClickListener(this);
        mPopLine = view.findViewById(R.id.pop_line);
        mPopRestoreDefault = (TextView) view.findViewById(R.id.pop_restore_default);
        mPopRestoreDefault.setOnClickListener(this);
        mPopAddDesktop = (TextView) view.findViewById(R.id.pop_add_desktop);
        mPopAddDesktop.setOnClickListener(this);
        mPopShopType = (TextView) view.findViewById(R.id.pop_shop_type);
        mPopShopType.setOnClickListener(this);
        mPopBottom = (TextView) view.findViewById(R.id.pop_bottom);
        mPopBottom.setOnClickListener(this);

        mPopLine2 = view.findViewById(R.id.pop_line2);
        mPopLookStore = (TextView) view.findViewById(R.id.pop_look_store);
        mPopLookStore.setOnClickListener(this);
        mPopAttend = (TextView) view.findViewById(R.id.pop_attend);
        mPopAttend.setOnClickListener(this);
        mPopAttend.setText("云终端接入");
        // Hidden by default; preparePopAttend is the only place that shows it again.
        mPopAttend.setVisibility(View.GONE);

        // The bottom label reads cancel when the intent has no uShort extra, and otherwise logout
        // or login depending on the session. The pop_bottom click acts only when uShort is
        // present.
        if (TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
            mPopBottom.setText("取消");
        } else if (NewApplication.instance.isLogin()) {
            mPopBottom.setText("退出当前账号");
        } else {
            mPopBottom.setText("登录");
        }

        if (NewApplication.instance.isLogin()) {
            // Restore-default is offered only to the logged-in owner, only on a "ys" click and
            // only when the record's version is 2.
            if (TextUtils.equals(NewApplication.instance.getHmtUser().getUserid() + "", getIntent().getStringExtra("uName")) && clickType.equals("ys") && entity.getResInfo().getVersion() == 2) {
                mPopRestoreDefault.setVisibility(View.VISIBLE);
                mPopLine.setVisibility(View.VISIBLE);
            } else {
                mPopRestoreDefault.setVisibility(View.GONE);
                mPopLine.setVisibility(View.GONE);
            }
        } else {
            mPopRestoreDefault.setVisibility(View.GONE);
            mPopLine.setVisibility(View.GONE);
        }

        // The add-to-desktop row is hidden when PushConsoleChoose.isClound() returns true.
        if (PushConsoleChoose.isClound()) {
            mPopAddDesktop.setVisibility(View.GONE);
        } else {
            mPopAddDesktop.setVisibility(View.VISIBLE);
        }

        // For the owner, the shop-type label depends on shopType: "0" gives the free-shop label
        // and any other value the back-office label. On a "ys" click mGetJsEntity is non-null
        // here, because the share callback only calls this method after its null check.
        if (NewApplication.instance.isLogin() && TextUtils.equals(NewApplication.instance.getHmtUser().getUserid() + "", getIntent().getStringExtra("uName"))) {
            mPopLookStore.setVisibility(View.VISIBLE);
            mPopLine2.setVisibility(View.VISIBLE);

            if (clickType.equals("ys")) {
                if (mGetJsEntity.getShopType().equals("0")) {
                    mPopShopType.setText("免费开店");
                } else {
                    mPopShopType.setText("网店后台");
                }
            } else {
                if (myCloudPopEntity.getShopType().equals("0")) {
                    mPopShopType.setText("免费开店");
                } else {
                    mPopShopType.setText("网店后台");
                }
            }
        } else {
            mPopFollow.setVisibility(View.GONE);
            mPopFollowLine.setVisibility(View.GONE);
            mPopLookStore.setVisibility(View.GONE);
            mPopLine2.setVisibility(View.GONE);
            mPopShopType.setVisibility(View.GONE);
        }


        mPopFollow.setVisibility(isDepartmentVersion() ? View.VISIBLE : View.GONE);
        mPopFollowLine.setVisibility(isDepartmentVersion() ? View.VISIBLE : View.GONE);
        // An isAttent of "0" shows the follow label; any other value, null included, shows the
        // unfollow label.
        if ("0".equals(myCloudPopEntity.getIsAttent())) {
            mPopFollow.setText("关注");
        } else {
            mPopFollow.setText("取消关注");
        }
        downJsPop = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        downJsPop.setBackgroundDrawable(new BitmapDrawable());
        downJsPop.setFocusable(true);
        downJsPop.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // On devices with a virtual navigation bar the menu is lifted by the bar's height so that
        // it is not drawn behind it.
        if (NavigationBars.checkDeviceHasNavigationBar(this)) {
            downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, NavigationBars.getVirtualBarHeigh(this));
        } else {
            downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
        }
    }

    private String preparePopAttend() {
        // Sets the attend row from isAttent and returns a toast text that describes the toggle
        // just made. Example: clickPopAttend changes "1" to "0", and this returns the
        // unfollow-success text. An empty value hides the row and returns "ERROR", and any other
        // value leaves the row unchanged and returns "ERROR".
        if (TextUtils.isEmpty(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.GONE);
            return "ERROR";
        }
        String toastMessage = "ERROR";
        if ("0".equals(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.VISIBLE);
            mPopAttend.setText("关注云终端");
            toastMessage = "取消关注成功";
        } else if ("1".equals(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.VISIBLE);
            mPopAttend.setText("取消关注");
            toastMessage = "关注成功";
        }
        return toastMessage;
    }

    private void clickPopAttend() {
        // Flips isAttent in the shared entity and runs the matching page function; for example "0"
        // becomes "1" and addAttentAction runs. An empty or null flag does nothing.
        if (TextUtils.isEmpty(myCloudPopEntity.getIsAttent())) return;
        String javaScript;
        if ("0".equals(myCloudPopEntity.getIsAttent())) {
            myCloudPopEntity.setIsAttent("1");
            javaScript = "javascript:addAttentAction()";
        } else {
            myCloudPopEntity.setIsAttent("0");
            javaScript = "javascript:cancelAttentAction()";
        }
        // The script, the row update and the dismiss happen only on KitKat and later. On older
        // versions the flag flips and nothing else changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(javaScript, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    }
            );
            preparePopAttend();
            downJsPop.dismiss();
        }
    }

    private void isFirstShow() {
        // Full-screen overlay that is neither focusable nor outside-touchable, so it stays until
        // its iKnow button is tapped and onClick sets isRemind to "1".
        View v = LayoutInflater.from(this).inflate(R.layout.pop_first_js_show, null);
        TextView iKnow = v.findViewById(R.id.iKnow);
        iKnow.setOnClickListener(this);
        topJsPop = new PopupWindow(v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        topJsPop.setBackgroundDrawable(new BitmapDrawable());
        topJsPop.setFocusable(false);
        topJsPop.setOutsideTouchable(false);
        topJsPop.showAtLocation(mWebView, Gravity.NO_GRAVITY, 0, 0);
    }

    //设置背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity's whole window; each menu popup passes 0.6f before it
        // shows and 1f from its dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @JavascriptInterface
    public void rightMenuParam(final String userName,
                               final String siteName,
                               final String picture,
                               final String storeId,
                               final String siteContent,
                               final String shareUrl,
                               final String IsShowDefaultMoBan,
                               final String shopStatus,
                               final String isMySite,
                               final String shopType,
                               final String isAttent
    ) {
        // Page JavaScript calls this on a thread other than the UI thread, so the entity update
        // and the popup run through runOnUiThread. The data goes into the singleton, clickType
        // becomes "js" and the page menu opens.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myCloudPopEntity = MyCloudPopEntity.getInstance();
                myCloudPopEntity.setUserName(userName);
                myCloudPopEntity.setSiteName(siteName);
                myCloudPopEntity.setPicture(picture);
                myCloudPopEntity.setStoreId(storeId);
                myCloudPopEntity.setSiteContent(siteContent);
                myCloudPopEntity.setShareUrl(shareUrl);
                myCloudPopEntity.setIsShowDefaultMoBan(IsShowDefaultMoBan);
                myCloudPopEntity.setShopStatus(shopStatus);
                myCloudPopEntity.setIsMySite(isMySite);
                myCloudPopEntity.setShopType(shopType);
                myCloudPopEntity.setIsAttent(isAttent);
                clickType = "js";
                showJsPopWindow();

            }
        });
    }

    // 开通网店（已实现）
    @JavascriptInterface
    public void freeOpenAShop(final String shopType) {
        // shopType "0" opens the qualification web page with the SSOID from appendSSOID and
        // appType=hmapp added; any other value opens the shop back office. onClick also calls this
        // directly on the UI thread, and there runOnUiThread runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shopType.equals("0")) {
                    String url = String.format("%s%s",  "http://cm.cloudsite.example",  "/#/qualification");
                    String realUrl = UrlTools.appendSSOID(url);
                    EnterpriseAptitudeWebActivity.start(MyCloudActivity.this, "企业资质", UrlTools.appendParamer("appType", "hmapp", realUrl));
                } else {
                    BooleanIsOpenShop.getInstance().jumpShopBackstage(MyCloudActivity.this);
                }
            }
        });
    }

    // 快速发布（已实现）
    @JavascriptInterface
    public void fastRelease(final String userName) {
        // Page callback that opens the quick-release screen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickReleaseActivity.start(MyCloudActivity.this);
            }
        });

    }

    @JavascriptInterface
    public void openExpandContacts() {
        // Opens the expand-contacts screen with the layer of the application's current area
        // entity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MoreExpandContactsActivity.start(MyCloudActivity.this, NewApplication.instance.getAreaEntity().getLayer());
            }
        });
    }

    @JavascriptInterface
    public void openWindowShopping() {
        // Opens voice search with an empty keyword and zero coordinates.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VoiceSearchActivity.start(MyCloudActivity.this, "", 0.0, 0.0);
            }
        });
    }

    @JavascriptInterface
    public void openBaiTong() {
        // Switches to the "TRADE" platform, the same key that popClick uses for its tv_hangye row.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatFormChange.changePlatForm(MyCloudActivity.this, "TRADE");
            }
        });
    }

    /**
     * Reselection also runs tabClick, so tapping the more-apps tab again reopens its popup, and
     * the online tab works on repeated taps.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabClick(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        tabClick(tab.getPosition());
    }

    /**
     * Gson target for share(). Gson matches fields by name, so these names must match the keys in
     * the page's JSON.
     */
    class InfoObj {
        private String title;
        private String picture;
        private String url;
        private int infod;
        private String summary;

        public InfoObj() {
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getInfod() {
            return infod;
        }

        public void setInfod(int infod) {
            this.infod = infod;
        }
    }

    //分享 （已实现）
    @JavascriptInterface
    public void share(final String jsonObject) {
        // Parses the page's JSON into InfoObj and opens the share sheet with type "NEWS", using
        // the summary as the share text.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                InfoObj infoObj = gson.fromJson(jsonObject, InfoObj.class);
                String title = infoObj.getTitle();
                String url = infoObj.getUrl();
                String picture = infoObj.getPicture();
                String summary = infoObj.getSummary();
                ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(title, url, picture, summary, "NEWS", "share");
                NewShareTools.newInstance(model, MyCloudActivity.this, MyCloudActivity.this);
            }
        });
    }


    /*信息详情---更新 (已实现)*/
    @JavascriptInterface
    public void update(final String infoId) {
        // Opens quick-release in edit mode for the given infoId.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickReleaseActivity.start(MyCloudActivity.this, infoId);
            }
        });
    }

    //发布返回 （已实现）
    @JavascriptInterface
    public void releaseBack() {
        // Steps back through WebView history when possible and otherwise closes the activity.
        // goBackPage sets the bridge for the previous page's host. Unlike back(), this callback
        // leaves mUrls untouched.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = mWebView.getUrl();
                if (mWebView.canGoBack()) {
                    goBackPage();//返回上一页面
                } else {
                    finish();
                }
            }
        });
    }

    /*返回*/
    @JavascriptInterface
    public void back() {
        // Serves both the page and the back icon, which onClick calls directly. A non-null result
        // from popLastPageUrl means a recorded earlier page exists, and the step back itself uses
        // WebView history. With an empty stack the activity closes, first opening MainActivity
        // with action "main" when the intent has a uShort extra.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String jumpUrl = popLastPageUrl();
                if (jumpUrl != null) {
                    goBackPage();
                } else {
                    if (TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
                        finish();
                    } else {
                        Intent intent = new Intent(MyCloudActivity.this, MainActivity.class);
                        intent.putExtra("action", "main");
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

    }

    /*播放视频（已实现）*/
    @JavascriptInterface
    public void playVideo(final String videoSrc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same source is passed as both arguments.
                FullScreenVideoActivity.start(MyCloudActivity.this, videoSrc, videoSrc);
            }
        });
    }
/*检查登录（已实现）*/

    @JavascriptInterface
    public void checkLogin() {
        // Request 300 makes onActivityResult reload the site URL and clear history after login.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MyCloudActivity.this, LoginActivity.class);
                startActivityForResult(intent, 300);
            }
        });
    }

    /*跳转h5管理页面（已实现）*/

    @JavascriptInterface
    public void JumpH5Admin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequstResultActivity.start(MyCloudActivity.this, "init_status", null);
            }
        });
    }

    /*提醒*/
    @JavascriptInterface
    public void remind(final String remind) {
        // Stores the page's value in isRemind, which isFirstCloud and the iKnow click also write.
        isRemind = remind;
    }

    /**********************************************
     * 1.更换封面  (已实现)
     **********************************************/

    @JavascriptInterface
    public void coverBackground() {
        // Shows a two-row bottom sheet: the change row opens CoverSelectionActivity and the cancel
        // row only closes the sheet. The popup is a local variable, so onStop does not close it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View v = LayoutInflater.from(MyCloudActivity.this).inflate(R.layout.activity_my_cloud_change_back, null);
                TextView changeBack = v.findViewById(R.id.tv_cloud_change);
                TextView cancleChange = v.findViewById(R.id.tv_cloud_cancle);
                PopupWindow downJsPop = new PopupWindow(v, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
                downJsPop.setBackgroundDrawable(new BitmapDrawable());
                downJsPop.setFocusable(true);
                downJsPop.setOutsideTouchable(true);
                backgroundAlpha(0.6f);
                //设置背景颜色透明改变
                downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });

                changeBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                        startActivity(new Intent(MyCloudActivity.this, CoverSelectionActivity.class));
                    }
                });

                cancleChange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                    }
                });
                downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first so that later getIntent calls for uName and uShort
        // see the new extras. Action "CBP" reloads the page. A non-null uName fetches the record
        // again, which rebuilds the tabs, the popup and the WebView setup.
        setIntent(intent);
        if ("CBP".equals(intent.getStringExtra("action"))) {
            mWebView.reload();
        }
        String uName = getIntent().getStringExtra("uName");
        if (uName != null) {
            getUName = uName;
            getInfo();
        }
    }

    /**
     * Singleton filled by detailMenu; popJsDetail and deleteMine read it whenever clickType is not
     * "ys".
     */
    private MyCloudChageBackEntity myCloudChageBackEntity;
    /**********************************************
     * 1.更换封面内容
     **********************************************/
    @JavascriptInterface
    public void detailMenu(final String title,
                           final String picture,
                           final String url,
                           final String infoId,
                           final String type,
                           final String dataType,
                           final String isMySite) {
        // Page callback that stores the detail item's data, marks the click as "js" and opens the
        // detail sheet on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myCloudChageBackEntity = MyCloudChageBackEntity.getInstance();
                myCloudChageBackEntity.setTitle(title);
                myCloudChageBackEntity.setPicture(picture);
                myCloudChageBackEntity.setUrl(url);
                myCloudChageBackEntity.setInfoId(infoId);
                myCloudChageBackEntity.setType(type);
                myCloudChageBackEntity.setDataType(dataType);
                myCloudChageBackEntity.setIsMySite(isMySite);
                clickType = "js";
                popJsDetail();
            }
        });

    }

    private void popJsDetail() {
        // Bottom sheet with share, delete and cancel rows, dimmed like the page menu. Share uses
        // mGetJsEntity for "ys" and the detail entity otherwise.
        View v = LayoutInflater.from(MyCloudActivity.this).inflate(R.layout.activity_my_cloud_detail_share, null);
        TextView shareDetail = v.findViewById(R.id.tv_detail_share);
        TextView deleteDetail = v.findViewById(R.id.tv_detail_delete);
        TextView cancleDetail = v.findViewById(R.id.tv_detail_cancle);
        View line = v.findViewById(R.id.pop_detail_line);
        PopupWindow downJsPop = new PopupWindow(v, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        downJsPop.setBackgroundDrawable(new BitmapDrawable());
        downJsPop.setFocusable(true);
        downJsPop.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        //设置背景颜色透明改变
        downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // For "ys" the delete row shows only to the logged-in owner. For "js" it shows to any
        // logged-in user when dataType is "1" and isMySite is "0".
        if (clickType.equals("ys")) {
            if (NewApplication.instance.isLogin()) {
                if (TextUtils.equals(NewApplication.instance.getHmtUser().getUserid() + "", getIntent().getStringExtra("uName"))) {
                    line.setVisibility(View.VISIBLE);
                    deleteDetail.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                    deleteDetail.setVisibility(View.GONE);
                }
            } else {
                line.setVisibility(View.GONE);
                deleteDetail.setVisibility(View.GONE);
            }
        } else {
            if (NewApplication.instance.isLogin() && myCloudChageBackEntity.getDataType().equals("1") && myCloudChageBackEntity.getIsMySite().equals("0")) {
                line.setVisibility(View.VISIBLE);
                deleteDetail.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
                deleteDetail.setVisibility(View.GONE);
            }
        }

        shareDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                if (clickType.equals("ys")) {
                    getJsInfo(mGetJsEntity);
                } else {
                    String title = myCloudChageBackEntity.getTitle();
                    String url = myCloudChageBackEntity.getUrl();
                    String picture = myCloudChageBackEntity.getPicture();
                    ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(title, url, picture, "", "NEWS", "share");
                    NewShareTools.newInstance(model, MyCloudActivity.this, MyCloudActivity.this);
                }

            }
        });
        deleteDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                deleteMine();
            }
        });

        cancleDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
            }
        });
        downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 信息详情---删除 (已实现)
     * */
    private void deleteMine() {
        // Posts infoId and type to removeInfo, taken from the source that clickType selects. Here
        // state 0 means success, whereas restoreDefault treats 1 as success. On success the
        // WebView steps back one page; any other state gives no feedback.
        String url = MyApplication.MY_CLOUD + "/phone/removeInfo.vhtm";
        Map<String, String> params = new HashMap<>();
        if (clickType.equals("ys")) {
            params.put("infoId", mGetJsEntity.getInfoId());
            params.put("type", mGetJsEntity.getType());
        } else {
            params.put("infoId", myCloudChageBackEntity.getInfoId());
            params.put("type", myCloudChageBackEntity.getType());
        }
        HttpManager.getInstance().post(url, params, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int failureCode, Exception exception) {
                // Any transport failure shows the same network toast, and nothing is retried.
                ToastTools.show(MyCloudActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 result) {
                if (result.getState() == 0) {
                    goBackPage();
                    ToastTools.show(MyCloudActivity.this, "删除成功");
                }
            }
        });

    }

    @Override
    public void onBackPressedSupport() {
        // Order matters: a full-screen video consumes the back press first. A recorded URL then
        // means stepping back in WebView history, and the activity closes if the WebView reports
        // no further history right after that step. Example: the stack [A, B] is emptied and
        // goBack runs. With an empty stack, a uShort extra opens MainActivity; otherwise the
        // activity finishes.
        if (JCVideoPlayer.backPress()) return;
        String jumpUrl = popLastPageUrl();
        if (jumpUrl != null) {
            goBackPage();
            if (!mWebView.canGoBack()) {
                finish();
            }
        } else {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
                Intent intent = new Intent(MyCloudActivity.this, MainActivity.class);
                intent.putExtra("action", "main");
                startActivity(intent);
                finish();
            } else {
                finish();
                super.onBackPressedSupport();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One dispatcher for the back and share icons, the rows of both popups, the hint button
        // and the phone dialog's buttons.
        switch (v.getId()) {
            case R.id.img_back:
                back();
                break;
            case R.id.img_share:
                // Marks the click as "ys" and asks the page for its detail data. Before KitKat the
                // call goes through loadUrl, which returns no value to this method.
                clickType = "ys";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebView.loadUrl("javascript:getPcDetailURL()");
                } else {
                    //通过js获取分享需要的参数
                    mWebView.evaluateJavascript("javascript:getPcDetailURL()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    // The callback receives the script result as JSON text. A
                                    // result of null parses to null, and in that case nothing is
                                    // shown.
                                    Gson gson = new Gson();
                                    mGetJsEntity = gson.fromJson(value, new TypeToken<GetJsEntity>() {
                                    }.getType());
                                    if (mGetJsEntity != null) {

                                        // Copies the page's follow flag into the shared entity so
                                        // that the follow label in the menu matches the page.
                                        myCloudPopEntity.setIsAttent(mGetJsEntity.getIsAttent());
                                        // htmlType "0" opens the site menu; any other value opens
                                        // the detail sheet.
                                        if (mGetJsEntity.getHtmlType().equals("0")) {
                                            showJsPopWindow();
                                        } else {
                                            popJsDetail();
                                        }
                                    }
                                }
                            }
                    );
                }
                break;
            case R.id.tv_mall:
                popClick("MALL");
                break;
            case R.id.tv_news:
                popClick("NEWS");
                break;
            case R.id.tv_shop:
                popClick("SHOPPING");
                break;
            case R.id.tv_hangye:
                popClick("TRADE");
                break;
            case R.id.tv_yunshuo:
                popClick("CLOUDY_SPEAKING");
                break;
            case R.id.tv_zhongduan:
                popClick("CHCI");
                break;
            case R.id.pop_look_store:
                // The presenter's hideProgress listener closes this loading popup.
                showLoadingPop("");
                chciStatusPresenter.lookHouseShopNoLimit(11);
                break;
            case R.id.pop_follow:
                clickPopAttend();
                break;
            case R.id.pop_attend:
                if (NewApplication.instance.isLogin()) {
                    RequstResultActivity.start(this, "init_status", null);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.pop_bottom:
                downJsPop.dismiss();
                // Acts only when the intent carries uShort. A logged-in user goes to account
                // switching with their nickname; otherwise login opens with request 300.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
                    if (NewApplication.instance.isLogin()) {
                        Intent intent = new Intent(this, AccountSwitches.class);
                        intent.putExtra("userName", NewApplication.instance.getHmtUser().getNickname());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(MyCloudActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 300);
                    }
                }
                break;
            case R.id.pop_share:
                downJsPop.dismiss();
                // The share data comes from the page's detail entity for "ys" and from the
                // page-menu singleton otherwise.
                if (clickType.equals("ys")) {
                    getJsInfo(mGetJsEntity);
                } else {
                    toShare();
                }
                break;
            case R.id.pop_restore_default:
                downJsPop.dismiss();
                restoreDefault();
                break;
            case R.id.pop_add_desktop:
                downJsPop.dismiss();
                getIcon();
                break;
            case R.id.pop_shop_type:
                downJsPop.dismiss();
                if (clickType.equals("ys")) {
                    // Passes the shop type from the source that clickType selects; runOnUiThread
                    // then runs the block at once, since this is the UI thread.
                    freeOpenAShop(mGetJsEntity.getShopType());
                } else {
                    freeOpenAShop(myCloudPopEntity.getShopType());
                }
                break;
            case R.id.iKnow:
                topJsPop.dismiss();
                isRemind = "1";
                break;
            case R.id.dialog_cancle:
                myDialog.dismiss();
                break;
            case R.id.dialog_confirm:
                myDialog.dismiss();
                // ACTION_DIAL only fills the dialer with the record's phone number; the user still
                // has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + entity.getResInfo().getMobilePhone()));
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzLoginSuccessEvent(EBCommEvent.EzLoginSuccessEvent event) {
        // The sticky event is removed first so that it is not delivered again to later
        // subscribers. SensorHomeActivity then opens in a new task.
        EventBusUtils.getInstance().removeStickyEvent(event);
        Intent intent = new Intent(MyCloudActivity.this, SensorHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void getJsInfo(GetJsEntity getJsEntity) {
        // Shares the page's title, shareUrl and picture with an empty summary.
        String title = getJsEntity.getTitle();
        String shareUrl = getJsEntity.getShareUrl();
        String picture = getJsEntity.getPicture();
        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(title, shareUrl, picture, "", "NEWS", "share");
        NewShareTools.newInstance(model, MyCloudActivity.this, MyCloudActivity.this);
    }

    private void restoreDefault() {
        // Posts the user name to defaultMoban. State 1 is success: it hides the title bar and
        // reloads the page. Any other state shows the server's message.
        String url = MyApplication.MY_CLOUD + "/phone/defaultMoban.vhtm";
        Map<String, String> params = new HashMap<>();
        params.put("username", getUName);
        HttpManager.getInstance().post(url, params, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int failureCode, Exception exception) {
                ToastTools.show(MyCloudActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 result) {
                if (result.getState() == 1) {
                    rlTop.setVisibility(View.GONE);
                    mWebView.reload();
                    ToastTools.show(MyCloudActivity.this, "恢复成功");
                } else {
                    ToastTools.show(MyCloudActivity.this, result.getStateInfo());
                }
            }
        });
    }

    private void toShare() {
        // Shares from the page-menu singleton and uses siteContent as the summary.
        String siteName = myCloudPopEntity.getSiteName();
        String shareUrl = myCloudPopEntity.getShareUrl();
        String picture = myCloudPopEntity.getPicture();
        String siteContent = myCloudPopEntity.getSiteContent();
        ShareTools.ShareUrlModel model = new ShareTools.ShareUrlModel(siteName, shareUrl, picture, siteContent, "NEWS", "share");
        NewShareTools.newInstance(model, MyCloudActivity.this, MyCloudActivity.this);
    }

    private void popClick(String string) {
        // Reports 1101 to TreasureExploreUtils on every platform click. "CHCI" opens the map
        // screen with home set to client, and every other key goes to PlatFormChange. The popup is
        // closed afterwards if it is showing.
        TreasureExploreUtils.INSTANCE.explore(1101);
        if (string.equals("CHCI")) {

            Intent intent = new Intent(this, MapChciActivity.class);
            intent.putExtra("home", "client");
            startActivity(intent);

        } else {
            PlatFormChange.changePlatForm(this, string);
        }
        if (downPop != null) {
            if (downPop.isShowing()) {
                downPop.dismiss();
            }
        }
    }

    private void showDialog() {
        // Shows the record's phone number in a title-less dialog. The content height is set to 160
        // pixels, since layout params use pixels. Both buttons are routed through onClick.
        myDialog = new Dialog(this, R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.r_dialogview);
        TextView content = (TextView) myDialog.findViewById(R.id.dialog_content);
        TextView cancle = (TextView) myDialog.findViewById(R.id.dialog_cancle);
        TextView confirm = (TextView) myDialog.findViewById(R.id.dialog_confirm);
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);

        content.setText(entity.getResInfo().getMobilePhone());
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        lp.height = 160;
        content.setLayoutParams(lp);
        cancle.setText("取消");
        confirm.setText("呼叫");
        myDialog.show();


    }

    /**
     * onActivityResult 接口：处理各自的请求
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first block handles only results that carry data. Request 100 follows login from the
        // online tab: it contacts the seller and picks which user to show, using the uName extra
        // when it is set and differs from the logged-in id, and the logged-in id otherwise.
        // Request 200 reloads, and request 300 reloads the site URL.
        if (data != null) {
            if (requestCode == 100 && resultCode == RESULT_OK) {
                ContactSellerUtils.contactSller(entity.getResInfo().getId() + "");
                if (!TextUtils.isEmpty(getIntent().getStringExtra("uName")) && !TextUtils.equals(NewApplication.instance.getHmtUser().getUserid() + "", getIntent().getStringExtra("uName"))) {
                    getUName = getIntent().getStringExtra("uName");
                } else {
                    getUName = NewApplication.instance.getHmtUser().getUserid() + "";
                }
                mWebView.loadUrl(getWebViewUrl(entity.getResInfo().getLocalUrl()));
                // Calling clearHistory right after loadUrl would keep the old page, because the
                // new page is not in history yet. The 1000 ms delay assumes the load has committed
                // by then.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.clearHistory();
                    }
                }, 1000);

            } else if (requestCode == 200) {
                mWebView.reload();
            } else if (requestCode == 300) {
                mWebView.loadUrl(getWebViewUrl(entity.getResInfo().getLocalUrl()));
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.clearHistory();
                    }
                }, 1000);
            }
        }

        // Request 303 is handled even without data, so a cancelled picker still answers the
        // pending file callback. WebView does not offer its chooser again while a callback is
        // still pending.
        if (requestCode == 303) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            // Cancel or a non-OK result gives null; the single-Uri callback receives only the
            // first selected item.
            List<Uri> result = data == null || resultCode != RESULT_OK ? null : Matisse.obtainResult(data);
            Uri result1 = result == null ? null : result.get(0);

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result1);
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video player when the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the page menu so that it does not stay attached while the activity is hidden.
        if (downJsPop != null) {
            if (downJsPop.isShowing()) {
                downJsPop.dismiss();
            }
        }
    }

    private void initOldWebView() {
        // Enables JavaScript and zoom without on-screen buttons, attaches the bridge for the first
        // page, installs both clients and then loads the record's site URL.
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);// 打开JS支持
        ws.setSupportZoom(true);// 支持缩放
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);// 隐藏缩放按钮

        // Every load goes to the network rather than the HTTP cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //获取jsBridge将js数据转化为java
        mWebView.addJavascriptInterface(this, "webJs");
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       JsResult result) {
                //解析js传来的分享参数并分享
                try {
                    Gson gson = new Gson();
                    mGetJsEntity = gson.fromJson(message, new TypeToken<GetJsEntity>() {
                    }.getType());
                    getJsInfo(mGetJsEntity);
                } catch (Exception e) {
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
            {
                // Returning true promises WebView an answer; onActivityResultAboveL gives it for
                // request 303.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides the bar at 100 percent and shows the progress value otherwise.
                if (mProgressBar != null) {
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Takes over every navigation. URLs that openSystemUrl handles are recorded but
                // not loaded here. For other URLs the bridge is set for the target host, SSOID is
                // added only for a logged-in user on a site host, and the page is loaded. Example:
                // a logged-in tap to a page under the site domain gets appType=hmapp and SSOID,
                // while an outside host gets neither and loses the bridge.
                Log.e("dev shouldOverri:", url);
                boolean isOpen = SystemNoticeUrlTools.openSystemUrl(MyCloudActivity.this, url, false, startFromNews);
                //在加载之前，加载点仓头部加载
                String loadUrl = appendCHCIParam(url);
                if (!isOpen) {
                    setJsBridge(loadUrl);
                    if (NewApplication.instance.isLogin() && isSiteHost(loadUrl)) {
                        loadUrl = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), loadUrl);
                    }

                    webView.loadUrl(loadUrl);
                }
                recordUrl(loadUrl);

                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("dev onLoadResource:", url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("dev onPageStarted:", url);
                super.onPageStarted(view, url, favicon);
                // Disabled while a page loads so that getPcDetailURL cannot run against a
                // half-loaded page; onPageFinished enables it again.
                imgShare.setClickable(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("dev onPageFinished:", url);
                if (mWebView == null) return;
                // Turns off network-image blocking so that the finished page shows its remote
                // images.
                mWebView.getSettings().setBlockNetworkImage(false);
                // Re-read from the current intent on every finish, which replaces any value that
                // onActivityResult chose.
                getUName = getIntent().getStringExtra("uName");
                isFirstCloud();
                // The hint overlay appears only on the first finish for this user name, only for
                // apply "app", and only when the shown user matches the logged-in name, ignoring
                // case.
                if (TextUtils.equals(isRemind, "0") && entity.getResInfo().getApply().equals("app")) {
                    if (getUName != null && getUName.equalsIgnoreCase(NewApplication.instance.getLoginUserName())) {
                        isFirstShow();
                    }
                }
                imgShare.setClickable(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed load stops and clears the view instead of leaving the error page
                // visible.
                view.stopLoading();
                view.clearView();
            }


        });
        mWebView.loadUrl(getWebViewUrl(entity.getResInfo().getLocalUrl()));

    }

    private String getWebViewUrl(String localUrl) {
        String localUrl1 = !UrlTools.isNetUrl(localUrl) ? String.format("http://%s", localUrl) : localUrl;
        String url = UrlTools.appendParamer("appType", "hmapp", localUrl1);
        if (NewApplication.instance.getTicketKey()!=null){
        url=UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), url);
        }
        return url;
    }

    private void isFirstCloud() {
        // The preferences file is named by the user id, so each user has their own first-run flag.
        // The first finish stores false with a synchronous commit and sets isRemind to "0", and
        // every later finish sets "1".
        SharedPreferences sp = getSharedPreferences(getUName, MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("isFirstRun", true);
        SharedPreferences.Editor ed = sp.edit();
        if (isFirst) {
            ed.putBoolean("isFirstRun", false);
            ed.commit();
            isRemind = "0";
        } else {
            //不是第一次启动
            isRemind = "1";
        }
    }
    private EzvizCompat8 mEzvizCompat8;

    /**
     * Private record of visited URLs. shouldOverrideUrlLoading pushes to it, and back and
     * onBackPressedSupport pop from it. The initial load and WebView-internal back steps are never
     * pushed.
     */
    private final Stack<String> mUrls = new Stack<>();

    private void recordUrl(String lastPageUrl) {
        // Skips empty URLs, an exact repeat of the top entry (ignoring case) and any URL
        // containing jump.do. Example: pushing A, A, B leaves [A, B].
        if (!TextUtils.isEmpty(lastPageUrl)
                && !lastPageUrl.equalsIgnoreCase(getLastPageUrl())
                && !lastPageUrl.contains("jump.do")) {
            mUrls.push(lastPageUrl);
        }
    }

    private synchronized String getLastPageUrl() {
        return mUrls.size() > 0 ? mUrls.peek() : null;
    }

    public String popLastPageUrl() {
        // With two or more entries it drops the top entry, the current page, and pops and returns
        // the one beneath it. Example: [A, B, C] returns B and leaves [A]. A single entry is
        // popped and returned, and an empty stack returns null.
        if (mUrls.size() >= 2) {
            mUrls.pop();
            return mUrls.pop();
        } else if (!mUrls.empty()) {
            return mUrls.pop();
        }
        return null;
    }

    private boolean isSiteHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        host = host.toLowerCase(Locale.ROOT);
        if (host.endsWith(".cloudsite.example")) return true;
        if (entity == null || entity.getResInfo() == null || TextUtils.isEmpty(entity.getResInfo().getLocalUrl())) return false;
        String localUrl = entity.getResInfo().getLocalUrl();
        String siteUrl = !UrlTools.isNetUrl(localUrl) ? String.format("http://%s", localUrl) : localUrl;
        String siteHost = Uri.parse(siteUrl).getHost();
        return siteHost != null && host.equalsIgnoreCase(siteHost);
    }

    /**
     * Only the site's own pages get the native bridge; it takes effect on the next page load.
     */
    private void setJsBridge(String url) {
        if (isSiteHost(url)) {
            mWebView.addJavascriptInterface(this, "webJs");
        } else {
            mWebView.removeJavascriptInterface("webJs");
        }
    }

    private void goBackPage() {
        // Sets the bridge for the entry just before the current one, then goes back. With no
        // earlier entry the bridge stays as it is and goBack has nothing to do.
        WebBackForwardList history = mWebView.copyBackForwardList();
        if (history.getCurrentIndex() > 0) {
            setJsBridge(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
        }
        mWebView.goBack();
    }

    private String appendCHCIParam(String url) {
        // The domain is matched anywhere in the URL text, not only in the host, and only such URLs
        // get appType=hmapp.
        if (url.contains(".cloudsite.example")) {
            return UrlTools.appendParamer("appType", "hmapp", url);
        }
        return url;
    }

    @Override
    protected void openImageChooserActivity() {
        // Request code 303 ties the picker's result to the file-callback branch of
        // onActivityResult.
        SelectPicUtils.selectPicLocal(this, 0, 303);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 0:
                // When request 0 is granted, the picker opens again with the same arguments; a
                // denial does nothing further.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, 0, 303);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * <p>Description:5.0获取文件 </p>
     *
     * @param requestCode 请求code
     * @param resultCode  结果返回
     * @param data        返回data,
     **/
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Multi-select ClipData fills the array first, but a non-null data string then replaces it
        // with a single Uri. Example: three clip items plus a data string give one Uri. Cancel or
        // missing data sends null, and the callback is cleared either way.
        if (requestCode != 303 || uploadMessageAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};

            }

        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cloud;
    }

    //分享完成后通知详情的finish
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EBShareFinishStayEvent ebShareFinishStayEvent) {
        // The share-finished event closes this screen.
        finish();
    }

    //资讯修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(REReleaseEvent.ReviewCompleteEvent reviewCompleteEvent) {
        // A review-complete event reloads the page so that it shows the changed item.
        mWebView.reload();
    }

    //资讯删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delete(REReleaseEvent.DeteleChciArticleEvent deteleChciArticleEvent) {
        // A delete event reloads the page so that the removed item disappears.
        mWebView.reload();
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tl_botton2)
    TabLayout mTlBotton2;
    @BindView(R.id.tv_tit)
    TextView tvTit;
    /**
     * Holds the WebView; initViews uses its child count to detect a repeated call.
     */
    @BindView(R.id.web_root)
    FrameLayout webRoot;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Title bar shown or hidden by onReceiveMsg and hidden again by a successful restoreDefault.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

}
