/*
 * Shows a web page inside a WebView and lets that page call back into the app through the
 * JavaScript object "webJs". Page calls and taps on the native share icon open bottom popup menus
 * for sharing, following, adding a desktop shortcut, restoring the default look, opening a shop
 * and switching account, and some items send server requests. The field clickType records where
 * the current menu came from: "ys" means the share icon, so data comes from mGetJsEntity and
 * entity, and "js" means a page callback, so data comes from myCloudPopEntity or
 * myCloudChageBackEntity. initViews builds the WebView and requests the site info (reply code
 * 100), and initDatas loads the start URL. The WebChromeClient saves file-upload callbacks, and
 * onActivityResult completes them with request code 303, along with the results of the login
 * screens.
 */
package com.belviro.android.hmt.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.belviro.android.chci.event.REReleaseEvent;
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
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.data.event.EBCommEvent;
import com.belviro.android.data.event.EBShareFinishStayEvent;
import com.belviro.android.ezsdk.receiver.EzvizCompat8;
import com.belviro.android.ezsdk.regist.ActivityUtils;
import com.belviro.android.hmt.entity.GetJsEntity;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.NavigationBars;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.oa.entity.BooleanIsOpenShop;
import com.belviro.android.oa.entity.MyCloudChageBackEntity;
import com.belviro.android.oa.entity.MyCloudEntity;
import com.belviro.android.oa.entity.MyCloudPopEntity;
import com.belviro.android.oa.entity.ScanEntity2;
import com.belviro.android.push.PushConsoleChoose;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.sensor.view.SensorHomeActivity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.collect_library.view.FullScreenVideoActivity;
import com.xys.shortcut_lib.ShortcutSuperUtils;
import com.xys.shortcut_lib.ShortcutUtils;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Also acts as the click listener for the toolbar icons and for every item in the popups built by
 * showJsPopWindow and isFirstShow, so onClick tells them apart by view id.
 */
public class ChciDetailActivity extends BaseWebViewActivity implements View.OnClickListener {
    private TextView mPopShopType;
    /**
     * Site info from the findSpace reply (code 100). Its result info supplies the version, store
     * id, picture, site name, id and local URL used by the shortcut, restore and chat paths.
     */
    private MyCloudEntity entity;
    private EzvizCompat8 mEzvizCompat8;
    /**
     * "ys" is set by the share icon and "js" by the rightMenuParam and detailMenu page callbacks.
     * It picks the data source in getShortCutIntent, getIcon, showJsPopWindow, popJsDetail,
     * deleteMine and onClick.
     */
    private String clickType;
    /**
     * Request code for the login screen started by openAdvs. When that login returns with data,
     * onActivityResult refreshes the SSOID and calls openAdvs again, which now takes the logged-in
     * branch.
     */
    public static final int LOGIN_BACK_TO_ADVS = 5;
    @BindView(R.id.web_root)
    FrameLayout mWebRoot;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tl_botton2)
    TabLayout mTlBotton2;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    private TextView mPopShare;
    /**
     * Page data parsed either from the getPcDetailURL() result in onClick or from a confirm-dialog
     * message in onJsConfirm. It is read whenever clickType is "ys".
     */
    private GetJsEntity mGetJsEntity;
    private View mPopLine;
    private TextView mPopRestoreDefault, mPopAddDesktop;
    private TextView mPopLookStore;
    private View mPopLine2;
    private TextView mPopBottom;
    private TextView mPopAttend;
    /**
     * Full-screen guide popup shown by isFirstShow. Only the iKnow button dismisses it.
     */
    private PopupWindow topJsPop;
    /**
     * Main menu built by showJsPopWindow. coverBackground and popJsDetail declare their own local
     * popups with the same name, so dismissing those never touches this field.
     */
    private PopupWindow downJsPop;
    /**
     * Upload callbacks saved by the WebChromeClient. Each is used once: it is given the picked
     * result or null in onActivityResult and then cleared.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * User id taken from the "uName" extra. It is sent to findSpace and defaultMoban, and
     * onActivityResult may replace it for request code 100.
     */
    private String getUName;
    /**
     * Set by the page through remind(). A value of "0" makes onPageFinished show the guide popup,
     * and tapping iKnow sets it to "1" so the guide is not shown again.
     */
    private String isRemind;

    private MycenterSetImageUtils mycenterSetImageUtils;
    private PictureViewerUtils pictureViewerUtils;

    /**
     * Puts the owner id and the page URL into the extras that initViews and loadUrl read later.
     */
    public static void start(Context context, String uName, String url) {
        Intent intent = new Intent(context, ChciDetailActivity.class);
        intent.putExtra("uName", uName);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }

    /**
     * Builds exactly the same intent as start, with the same two extras.
     */
    public static void startForSplit(Context context, String uName, String url) {
        Intent intent = new Intent(context, ChciDetailActivity.class);
        intent.putExtra("uName", uName);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cloud;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        // If the container already holds a child, the whole setup has run before, so returning
        // here avoids adding the WebView twice and registering the receiver again.
        if (mWebRoot.getChildCount() != 0) {
            return;
        }

        super.initViews();

        // Registered here and unregistered in onDestroy, so the two calls stay paired for the life
        // of the activity.
        mEzvizCompat8 = new EzvizCompat8(this);
        mEzvizCompat8.register();
        mWebRoot.addView(mWebView);

        // Both the native tab bar and the top bar start hidden. restoreDefault hides the top bar
        // again after a successful restore.
        mTlBotton2.setVisibility(View.GONE);
        rlTop.setVisibility(View.GONE);
        imgBack.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        getUName = getIntent().getStringExtra("uName");
        pictureViewerUtils = new PictureViewerUtils(this);
        mycenterSetImageUtils = new MycenterSetImageUtils(this, mWebView);
        // Turns on JavaScript, exposes this activity as "webJs" and installs the chrome and view
        // clients. getInfo then starts the site-info request, whose reply arrives later in
        // onReceiveMsg.
        initOldWebView();
        getInfo();
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        loadUrl();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if ("CBP".equals(intent.getStringExtra("action"))) {
            mWebView.reload();
        }
    }

    private void getInfo() {
        // Posts the user id to findSpace. The reply is parsed as MyCloudEntity and comes back
        // through onReceiveMsg under request code 100.
        String url = MyApplication.MY_CLOUD + "/phone/findSpace.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        // 添加到请求参数
        params.addBodyParameter("userid", getUName);
        PostEntity entity = new PostEntity(this, 100, MyCloudEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }

    @Override
    public void onReceiveMsg(Object result, int what) {
        switch (what) {
            case 100:
                entity = (MyCloudEntity) result;
                if (entity.getState() != 1) {
                    ToastTools.show(this, entity.getStateInfo());
                    finish();
                }
                break;
            case 101:
                AppSellerData appSellerData = (AppSellerData) result;
                Intent intent5 = new Intent(this, UpLoadApplyImgActivity.class);
                intent5.putExtra("appSellerData", appSellerData);
                intent5.putExtra("APPLY_OR_REFUSE", appSellerData.getState() == 0 ? "APPLY" : "REFUSE");
                intent5.putExtra("CLIENT_OR_UNIT", appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
                intent5.putExtra("switchUserState", "a");
                startActivity(intent5);
                break;
        }
    }

    private void genShortCut(final String mShortcutName, Bitmap bitmap, final String url) {
        // Adds the shortcut only when none with this name exists yet. An empty name still creates
        // one, and its toast then just drops the name.
        if (!ShortcutSuperUtils.isShortCutExist(this, mShortcutName)) {
            Intent intent = getShortCutIntent(mShortcutName, url);
            ShortcutUtils.addShortcut(this, intent, mShortcutName, false, bitmap);
            ToastTools.show(this, "已创建" + (TextUtils.isEmpty(mShortcutName) ? "" : mShortcutName) + "快捷方式");
        } else {
            ToastTools.show(this, "桌面快捷方式已存在");
        }
    }

    private Intent getShortCutIntent(String mShortcutName, String url) {
        // 组建intent 需跳转到的intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setClass(getApplicationContext(), ShortCutUnitDialogActivity.class);
        intent.putExtra("name", mShortcutName);
        intent.putExtra("icon", url);
        intent.putExtra("version", entity.getResInfo().getVersion());
        if (clickType.equals("ys")) {
            intent.putExtra("storeId", entity.getResInfo().getStoreId());
        } else {
            intent.putExtra("storeId", myCloudPopEntity.getStoreId());
        }
        intent.putExtra("userId", getUName);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getIcon() {
        // Loads the site picture as an 80x80 bitmap with full disk caching, passes it through
        // BitmapUtils.getCircularBitmap with 10, and creates the shortcut. This runs
        // asynchronously, so the shortcut exists only after the image arrives, and a failed load
        // creates nothing.
        if (clickType.equals("ys")) {
            final String u = entity.getResInfo().getPicture();
            ((RequestBuilder) Glide.with(this).asBitmap().load(u).diskCacheStrategy(DiskCacheStrategy.ALL)).into(new CustomTarget<Bitmap>(80, 80) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    genShortCut(entity.getResInfo().getSiteName(), BitmapUtils.getCircularBitmap(resource, 10), u);
                }

                // The bitmap is handed straight to the shortcut and no view keeps it, so there is
                // nothing to clear here.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            // Same flow as the "ys" branch, but the picture and site name come from the
            // page-supplied myCloudPopEntity.
            final String u = myCloudPopEntity.getPicture();
            ((RequestBuilder) Glide.with(this).asBitmap().load(u).diskCacheStrategy(DiskCacheStrategy.ALL)).into(new CustomTarget<Bitmap>(80, 80) {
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

    private void showJsPopWindow() {
        // A fresh layout is inflated on every call and all the pop item fields are rebound to it,
        // so they always point at the menu that is currently open.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_new_js_down, null);
        //分享
        mPopShare = (TextView) view.findViewById(R.id.pop_share);
        mPopShare.setOnClickListener(this);

        mPopLine = view.findViewById(R.id.pop_line);
        //恢复云终端默认外观
        mPopRestoreDefault = (TextView) view.findViewById(R.id.pop_restore_default);
        mPopRestoreDefault.setOnClickListener(this);
        //添加到桌面
        mPopAddDesktop = (TextView) view.findViewById(R.id.pop_add_desktop);
        mPopAddDesktop.setOnClickListener(this);
        //免费开店
        mPopShopType = (TextView) view.findViewById(R.id.pop_shop_type);
        mPopShopType.setOnClickListener(this);
        //底部，退出当前账号
        mPopBottom = (TextView) view.findViewById(R.id.pop_bottom);
        mPopBottom.setOnClickListener(this);
        mPopLine2 = view.findViewById(R.id.pop_line2);

        //进入微店
        mPopLookStore = (TextView) view.findViewById(R.id.pop_look_store);
        mPopLookStore.setOnClickListener(this);
        // 关注
        mPopAttend = view.findViewById(R.id.pop_attend);
        mPopAttend.setOnClickListener(this);

        // Sets the follow item from myCloudPopEntity's isAttent. The share-icon path copies that
        // value from mGetJsEntity before it gets here.
        preparePopAttend();

        // With no "uShort" extra the bottom item reads as cancel. With the extra it reads as log
        // out when the user is logged in, or log in when not, and onClick applies the same rule.
        if (TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
            mPopBottom.setText("取消");
        } else {
            if (NewApplication.instance.isLogin()) {
                mPopBottom.setText("退出当前账号");
            } else {
                mPopBottom.setText("登录");
            }
        }
        // Restore default appears only when the logged-in user id equals the "uName" extra, the
        // menu came from the share icon, and the site version is 2.
        if (NewApplication.instance.isLogin()) {
            if (TextUtils.equals("" + NewApplication.instance.getHmtUser().getUserid(), getIntent().getStringExtra("uName")) && clickType.equals("ys") && entity.getResInfo().getVersion() == 2) {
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
        // The add-to-desktop item is hidden whenever PushConsoleChoose.isClound() returns true.
        if (PushConsoleChoose.isClound()) {
            mPopAddDesktop.setVisibility(View.GONE);
        } else {
            mPopAddDesktop.setVisibility(View.VISIBLE);
        }
        // The store items appear only for the page owner. The shop label reads as free open shop
        // when shopType is "0" and as shop backstage for any other value. In the non-owner case
        // the shop item is hidden.
        if (NewApplication.instance.isLogin() && TextUtils.equals("" + NewApplication.instance.getHmtUser().getUserid(), getIntent().getStringExtra("uName"))) {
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
            mPopLookStore.setVisibility(View.GONE);
            mPopLine2.setVisibility(View.GONE);
            mPopShopType.setVisibility(View.GONE);
        }

        // A focusable popup with a background drawable and outside touch enabled closes when the
        // user taps outside it. The window is dimmed to 0.6 while it is open, and the dismiss
        // listener sets it back to 1.0.
        downJsPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        downJsPop.setBackgroundDrawable(new BitmapDrawable());
        downJsPop.setFocusable(true);
        downJsPop.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        //添加按键事件监听
        downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
        // Raises the popup by the virtual navigation bar height when the device has one, so the
        // menu is not drawn under the bar.
        if (NavigationBars.checkDeviceHasNavigationBar(this)) {
            downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, NavigationBars.getVirtualBarHeigh(this));
        } else {
            downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
        }
    }

    private String preparePopAttend() {
        // Maps isAttent to the follow item. Empty hides the item and returns "ERROR". "0" shows
        // the follow label and returns the text for a successful unfollow. "1" shows the unfollow
        // label and returns the text for a successful follow. Any other value leaves the view as
        // it is and returns "ERROR".
        if (TextUtils.isEmpty(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.GONE);
            return "ERROR";
        } else if ("0".equals(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.VISIBLE);
            mPopAttend.setText("关注云终端");
            return "取消关注成功";
        } else if ("1".equals(myCloudPopEntity.getIsAttent())) {
            mPopAttend.setVisibility(View.VISIBLE);
            mPopAttend.setText("取消关注");
            return "关注成功";
        }
        return "ERROR";
    }

    private void clickPopAttend() {
        // Flips the local follow flag before the page confirms anything, then runs
        // addAttentAction() or cancelAttentAction() in the page. The label refresh and the dismiss
        // happen only on KitKat and later, so on older systems only the flag changes and the menu
        // stays open.
        if (TextUtils.isEmpty(myCloudPopEntity.getIsAttent())) {
            return;
        }
        String script = "";
        if ("0".equals(myCloudPopEntity.getIsAttent())) {
            myCloudPopEntity.setIsAttent("1");
            script = "javascript:addAttentAction()";
        } else {
            myCloudPopEntity.setIsAttent("0");
            script = "javascript:cancelAttentAction()";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            preparePopAttend();
            downJsPop.dismiss();
        }
    }

    private void isFirstShow() {
        // A full-screen guide popup that is not focusable and ignores outside touches, so only the
        // iKnow button in onClick can close it.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_first_js_show, null);
        TextView iKnow = (TextView) view.findViewById(R.id.iKnow);
        iKnow.setOnClickListener(this);
        topJsPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        topJsPop.setBackgroundDrawable(new BitmapDrawable());
        topJsPop.setFocusable(false);
        topJsPop.setOutsideTouchable(false);
        topJsPop.showAtLocation(mWebView, Gravity.NO_GRAVITY, 0, 0);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. The popups set 0.6 when they open and
        // 1.0 when they are dismissed.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = bgAlpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Gson target for the JSON string passed to share(). Fields are filled by matching key names,
     * and share reads title, url, picture and summary.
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

    /**
     * @param shopType           0免费 1未免费
     * @param isAttent           0需要关注操作，1取消关注操作
     */
    @JavascriptInterface
    public void rightMenuParam(final String userName, final String siteName, final String picture, final String storeId, final String siteContent, final String shareUrl, final String IsShowDefaultMoBan, final String shopStatus, final String isMySite, final String shopType, final String isAttent) {
        // JavaScript interface calls run on a WebView thread, not the UI thread, so the work is
        // posted to the UI thread. It fills the shared MyCloudPopEntity instance with the page
        // values, marks the menu as "js", and then opens the main menu, which reads those values.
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

    @JavascriptInterface
    public void freeOpenAShop(final String shopType) {
        // For shopType "0" it posts to toAptitudePage with request code 101, and onReceiveMsg then
        // opens the upload screen. Any other value jumps to the shop backstage. onClick also calls
        // this directly from the UI thread, where runOnUiThread runs the task at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (shopType.equals("0")) {
                    String url = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
                    RequestParams params = new RequestParams(url);
                    params.addQueryStringParameter("wd", "xUtils");
                    PostEntity entity = new PostEntity(ChciDetailActivity.this, 101, AppSellerData.class, params);
                    HttpUtils.getInstance().postEntity(entity);
                } else {
                    BooleanIsOpenShop.getInstance().jumpShopBackstage(ChciDetailActivity.this);

                }
            }
        });
    }

    @JavascriptInterface
    public void fastRelease(final String userName) {
        // The userName argument is not read. The call just opens the quick-release screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickReleaseActivity.start(ChciDetailActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void share(final String jsonObject) {
        // Parses the page's JSON into InfoObj and shares it as a "NEWS" item with action "share"
        // through NewShareTools.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                InfoObj infoObj = gson.fromJson(jsonObject, InfoObj.class);
                String title = infoObj.getTitle();
                String shareUrl = infoObj.getUrl();
                String picture = infoObj.getPicture();
                String summary = infoObj.getSummary();
                ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(title, shareUrl, picture, summary, "NEWS", "share");
                NewShareTools.newInstance(shareUrlModel, ChciDetailActivity.this, ChciDetailActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void update(final String lid) {
        // Opens the quick-release screen with the page-supplied lid, which the other call in
        // fastRelease does not pass.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickReleaseActivity.start(ChciDetailActivity.this, lid);
            }
        });
    }

    @JavascriptInterface
    public void releaseBack() {
        // Does nothing if the WebView is gone. Otherwise it steps back in the page history, or
        // closes the screen when there is no history left.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null) {
                    return;
                }
                String url = mWebView.getUrl();
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }

            }
        });
    }

    @JavascriptInterface
    public void releasedelete() {
        // Posts the delete event for other subscribers before finishing, so they receive it while
        // this screen closes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBusUtils.getInstance().post(new REReleaseEvent.DeteleChciArticleEvent());
                finish();
            }
        });
    }

    @JavascriptInterface
    public void back() {
        // Same back behaviour as the hardware back key and the img_back icon, both of which end in
        // goBack.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                goBack();
            }
        });
    }

    @JavascriptInterface
    public void playVideo(final String src) {
        // The same src is passed as both arguments to the full-screen player.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoActivity.start(ChciDetailActivity.this, src, src);
            }
        });
    }

    @JavascriptInterface
    public void checkLogin() {
        // Uses request code 300, and onActivityResult answers it by appending the new SSOID to the
        // current page URL.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent loginIntent = new Intent(ChciDetailActivity.this, LoginActivity.class);
                startActivityForResult(loginIntent, 300);
            }
        });

    }

    @JavascriptInterface
    public void JumpH5Admin() {
        // Opens the request-result screen with the fixed status "init_status" and no extra data.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequstResultActivity.start(ChciDetailActivity.this, "init_status", null);
            }
        });
    }

    @JavascriptInterface
    public void remind(final String isRemind) {
        // Runs on the JavaScript thread without posting to the UI thread. It only stores the flag,
        // which onPageFinished reads later.
        ChciDetailActivity.this.isRemind = isRemind;
    }

    @JavascriptInterface
    public void coverBackground() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds a local change-background popup that hides the field of the same name.
                // "Change" closes it and opens CoverSelectionActivity, and "cancel" only closes
                // it.
                View view = LayoutInflater.from(ChciDetailActivity.this).inflate(R.layout.activity_my_cloud_change_back, null);
                TextView change = (TextView) view.findViewById(R.id.tv_cloud_change);
                TextView cancle = (TextView) view.findViewById(R.id.tv_cloud_cancle);
                PopupWindow downJsPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                downJsPop.setBackgroundDrawable(new BitmapDrawable());
                downJsPop.setFocusable(true);
                downJsPop.setOutsideTouchable(true);
                backgroundAlpha(0.6f);
                //添加按键事件监听
                downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //popupWindow隐藏时恢复屏幕正常透明度
                        backgroundAlpha(1.0f);
                    }
                });
                change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                        Intent intent = new Intent(ChciDetailActivity.this, CoverSelectionActivity.class);
                        startActivity(intent);
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                    }
                });
                downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Page data for detail items, filled by detailMenu and read by popJsDetail and deleteMine.
     */
    private MyCloudChageBackEntity myCloudChageBackEntity;
    /**
     * Shared instance from MyCloudPopEntity.getInstance(). rightMenuParam fills it, and the
     * share-icon path copies isAttent into it before opening a menu.
     */
    private MyCloudPopEntity myCloudPopEntity = MyCloudPopEntity.getInstance();

    @JavascriptInterface
    public void detailMenu(final String title, final String picture, final String url, final String infoId, final String type, final String dataType, final String isMySite) {
        // Posted to the UI thread for the same reason as rightMenuParam. It stores the page's
        // detail item in the shared MyCloudChageBackEntity, marks the menu as "js" and opens the
        // detail menu.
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
        // Detail menu with share, delete and cancel. Delete and its divider show for "ys" only
        // when the logged-in id equals "uName", and for "js" only when the user is logged in,
        // dataType is "1" and isMySite is "0".
        View view2 = LayoutInflater.from(this).inflate(R.layout.activity_my_cloud_detail_share, null);
        TextView shareTv = (TextView) view2.findViewById(R.id.tv_detail_share);
        TextView deleteTv = (TextView) view2.findViewById(R.id.tv_detail_delete);
        TextView cancleTv = (TextView) view2.findViewById(R.id.tv_detail_cancle);
        View view = view2.findViewById(R.id.pop_detail_line);
        PopupWindow downJsPop = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        downJsPop.setBackgroundDrawable(new BitmapDrawable());
        downJsPop.setFocusable(true);
        downJsPop.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        //添加按键事件监听
        downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
        if (clickType.equals("ys")) {
            if (NewApplication.instance.isLogin() && TextUtils.equals("" + NewApplication.instance.getHmtUser().getUserid(), getIntent().getStringExtra("uName"))) {
                view.setVisibility(View.VISIBLE);
                deleteTv.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                deleteTv.setVisibility(View.GONE);
            }
        } else {
            if (NewApplication.instance.isLogin() && myCloudChageBackEntity.getDataType().equals("1") && myCloudChageBackEntity.getIsMySite().equals("0")) {
                view.setVisibility(View.VISIBLE);
                deleteTv.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                deleteTv.setVisibility(View.GONE);
            }
        }
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                // For "ys" it shares from mGetJsEntity. Otherwise it shares the stored detail item
                // with an empty summary.
                if (clickType.equals("ys")) {
                    getJsInfo(mGetJsEntity);
                } else {
                    String title = myCloudChageBackEntity.getTitle();
                    String shareUrl = myCloudChageBackEntity.getUrl();
                    String picture = myCloudChageBackEntity.getPicture();
                    ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(title, shareUrl, picture, "", "NEWS", "share");
                    NewShareTools.newInstance(shareUrlModel, ChciDetailActivity.this, ChciDetailActivity.this);
                }
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                deleteMine();
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
            }
        });
        downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    private void deleteMine() {
        // Posts the infoId and type of the current item, taken from mGetJsEntity for "ys" and from
        // myCloudChageBackEntity otherwise. State 0 steps the page back and shows a success toast,
        // any other state does nothing, and a network failure shows a toast.
        String urlDelete = MyApplication.MY_CLOUD + "/phone/removeInfo.vhtm";
        Map<String, String> param = new HashMap<>();
        if (clickType.equals("ys")) {
            param.put("infoId", mGetJsEntity.getInfoId());
            param.put("type", mGetJsEntity.getType());
        } else {
            param.put("infoId", myCloudChageBackEntity.getInfoId());
            param.put("type", myCloudChageBackEntity.getType());
        }
        HttpManager.getInstance().post(urlDelete, param, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int t, Exception e) {
                ToastTools.show(ChciDetailActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity) {
                if (scanEntity.getState() == 0) {
                    mWebView.goBack();
                    ToastTools.show(ChciDetailActivity.this, "删除成功");
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        goBack();
    }

    private void goBack() {
        // Steps back in the page history while there is any, and finishes the activity only when
        // no history is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share:
                // Sets "ys" before running getPcDetailURL() in the page. Below KitKat the script
                // runs through loadUrl and no value comes back, so no menu opens. On later systems
                // the returned JSON becomes mGetJsEntity, and htmlType "0" opens the main menu
                // while any other value opens the detail menu.
                clickType = "ys";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    mWebView.loadUrl("javascript:getPcDetailURL()");
                } else {
                    mWebView.evaluateJavascript("javascript:getPcDetailURL()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Gson gson = new Gson();
                            mGetJsEntity = gson.fromJson(value, new TypeToken<GetJsEntity>() {
                            }.getType());
                            if (mGetJsEntity != null) {
                                myCloudPopEntity.setIsAttent(mGetJsEntity.getIsAttent());
                                if (mGetJsEntity.getHtmlType().equals("0")) {
                                    showJsPopWindow();
                                } else {
                                    popJsDetail();
                                }

                            }

                        }
                    });
                }
                break;
            case R.id.pop_add_desktop:
                // The popup closes first. The shortcut is created later, once getIcon's image load
                // finishes.
                downJsPop.dismiss();
                getIcon();
                break;
            case R.id.pop_attend:
                clickPopAttend();
                break;
            case R.id.pop_bottom:
                // Without the "uShort" extra this only dismisses the menu. With it, a logged-in
                // user goes to AccountSwitches with their nickname, and a logged-out user gets the
                // login screen with request code 300.
                downJsPop.dismiss();
                if (!TextUtils.isEmpty(getIntent().getStringExtra("uShort"))) {
                    if (NewApplication.instance.isLogin()) {
                        Intent intent2 = new Intent(this, AccountSwitches.class);
                        intent2.putExtra("userName", NewApplication.instance.getHmtUser().getNickname());
                        startActivity(intent2);
                    } else {
                        Intent loginIntent = new Intent(this, LoginActivity.class);
                        startActivityForResult(loginIntent, 300);
                    }
                }
                break;
            case R.id.pop_share:
                downJsPop.dismiss();
                // Shares the page data for "ys", or the data from rightMenuParam through toShare.
                if (clickType.equals("ys")) {
                    getJsInfo(mGetJsEntity);
                } else {
                    toShare();
                }
                break;
            case R.id.pop_look_store:
                // Asks for the permission set from get11Permission. The menu is dismissed and the
                // login flow restarted only on a result reported as granted.
                HmCRxPermissionUtil.requestEach(this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
                    @Override
                    public void onRequestPermission(Permission permission) {
                        if (permission.granted) {
                            downJsPop.dismiss();
                            ActivityUtils.goToLoginAgain(ChciDetailActivity.this);
                        }
                    }
                }, HmCRxPermissionUtil.get11Permission());

                break;
            case R.id.pop_restore_default:
                downJsPop.dismiss();
                restoreDefault();
                break;
            case R.id.pop_shop_type:
                downJsPop.dismiss();
                // Passes the shopType from whichever source matches clickType into freeOpenAShop,
                // which runs immediately because this is already the UI thread.
                if (clickType.equals("ys")) {
                    freeOpenAShop(mGetJsEntity.getShopType());
                } else {
                    freeOpenAShop(myCloudPopEntity.getShopType());
                }
                break;
            case R.id.iKnow:
                // Setting isRemind to "1" stops onPageFinished from showing the guide again on
                // later page loads.
                topJsPop.dismiss();
                isRemind = "1";
                break;
            case R.id.img_back:
                back();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mycenterSetImageUtils != null) {
            mycenterSetImageUtils.release();
        }
        mEzvizCompat8.unRegister();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEzLoginSuccessEvent(EBCommEvent.EzLoginSuccessEvent event) {
        // Removes the sticky event so it is not delivered again, then opens SensorHomeActivity in
        // a new task.
        EventBusUtils.getInstance().removeStickyEvent(event);
        Intent intent = new Intent(ChciDetailActivity.this, SensorHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void getJsInfo(GetJsEntity mGetJsEntity) {
        // Shares the page data with an empty summary. The caller must pass a parsed entity, since
        // its fields are read directly.
        String title = mGetJsEntity.getTitle();
        String shareUrl = mGetJsEntity.getShareUrl();
        String picture = mGetJsEntity.getPicture();
        String siteContent = "";
        ShareTools.ShareUrlModel pagerModel = new ShareTools.ShareUrlModel(title, shareUrl, picture, siteContent, "NEWS", "share");
        NewShareTools.newInstance(pagerModel, ChciDetailActivity.this, ChciDetailActivity.this);
    }

    private void restoreDefault() {
        // Posts the user id as "username" to defaultMoban. Here success is state 1, while
        // deleteMine treats 0 as success. On success it hides the top bar, reloads the page and
        // shows a toast; otherwise it shows the server message.
        String url = MyApplication.MY_CLOUD + "/phone/defaultMoban.vhtm";
        Map<String, String> param = new HashMap<>();
        param.put("username", getUName);
        HttpManager.getInstance().post(url, param, new BaseCallBack<ScanEntity2>() {

            @Override
            public void onFailure(int t, Exception e) {
                ToastTools.show(ChciDetailActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity) {
                if (scanEntity.getState() == 1) {
                    rlTop.setVisibility(View.GONE);
                    mWebView.reload();
                    ToastTools.show(ChciDetailActivity.this, "恢复成功");
                } else {
                    ToastTools.show(ChciDetailActivity.this, scanEntity.getStateInfo());
                }
            }
        });
    }

    private void toShare() {
        // Shares the site data that rightMenuParam stored, including its site content as the
        // summary.
        String title = myCloudPopEntity.getSiteName();
        String shareUrl = myCloudPopEntity.getShareUrl();
        String picture = myCloudPopEntity.getPicture();
        String siteContent = myCloudPopEntity.getSiteContent();
        ShareTools.ShareUrlModel pagerModel = new ShareTools.ShareUrlModel(title, shareUrl, picture, siteContent, "NEWS", "share");
        NewShareTools.newInstance(pagerModel, ChciDetailActivity.this, ChciDetailActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100 && resultCode == RESULT_OK) {
                //跳转聊天界面
                ContactSellerUtils.contactSller("" + entity.getResInfo().getId());
                if (!TextUtils.isEmpty(getIntent().getStringExtra("uName")) && !TextUtils.equals("" + NewApplication.instance.getHmtUser().getUserid(), getIntent().getStringExtra("uName"))) {
                    getUName = getIntent().getStringExtra("uName");
                } else {
                    getUName = "" + NewApplication.instance.getHmtUser().getUserid();
                }
                // Loads the site's local URL over http with the current SSOID. The history is
                // cleared after 1000 ms so that back navigation starts at this page rather than at
                // earlier ones.
                mWebView.loadUrl("http://" + entity.getResInfo().getLocalUrl() + "?SSOID=" + NewApplication.instance.getTicketKey());
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.clearHistory();
                    }
                }, 1000);
            }
            if (requestCode == 200) {
                mWebView.reload();
            }
            if (requestCode == 300) {
                reloadSsoid();
            }
            if (requestCode == LOGIN_BACK_TO_ADVS) {
                reloadSsoid();
                openAdvs();
            }
        }
        // Request 303 is handled even when data is null, so a cancelled pick still sends null to
        // the waiting callback and ends the upload. The newer array callback takes priority, and
        // the older one gets the first item of the Matisse result.
        if (requestCode == 303) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : Matisse.obtainResult(data).get(0);

            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * 重新加载ssoid
     */
    private void reloadSsoid() {

        // Appends the current SSOID to the URL now shown and hands it to updateUrl, which keeps
        // the page in step with the login state.
        String resultURL = UrlTools.appendSSOID(mWebView.getUrl());
        updateUrl(resultURL);
    }

    private void initOldWebView() {
        // Turns on JavaScript, allows zoom without the on-screen zoom buttons, and never reads the
        // cache, so every load goes to the network.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不读取缓存
        // Exposes this activity to page scripts as "webJs", which makes every @JavascriptInterface
        // method callable from the page.
        mWebView.addJavascriptInterface(this, "webJs");

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                try {
                    Gson gson = new Gson();
                    mGetJsEntity = gson.fromJson(message, new TypeToken<GetJsEntity>() {
                    }.getType());
                    getJsInfo(mGetJsEntity);
                } catch (Exception e) {
                }
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Saves the single-Uri callback used by older WebViews. onActivityResult completes
                // it under request 303.
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Saves the Uri-array callback. Returning true tells the WebView that the app will
                // deliver the result through that callback.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("zhui shouldOverri:", url);
                return SystemNoticeUrlTools.openSystemUrl(ChciDetailActivity.this, url, true, false);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                Log.e("zhui onLoadResource:", url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                Log.e("zhui onPageStarted:", url);
                super.onPageStarted(view, url, favicon);
                // The share icon is disabled while a page loads and re-enabled in onPageFinished,
                // so getPcDetailURL() is only run against a finished page.
                imgShare.setClickable(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("zhui onPageFinished:", url);
                // The callback can arrive after the WebView field is null, so the method returns
                // early in that case.
                if (mWebView == null) {
                    return;
                }
                mWebView.getSettings().setBlockNetworkImage(false);

                // Shows the guide only when the page has called remind("0") and iKnow has not been
                // tapped since.
                if (!TextUtils.isEmpty(isRemind) && TextUtils.equals(isRemind, "0")) {
                    isFirstShow();
                }
                imgShare.setClickable(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled, so that page does not load.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page stops loading and the current content is cleared.
                view.stopLoading();
                view.clearView();
            }

        });
    }

    private void loadUrl() {
        if (mWebView == null) {
            return;
        }
        final String flag = "url";
        // Reads the "url" extra, adds the app-type parameter for matching hosts, and appends the
        // SSOID only when the user is logged in. For example, a logged-out user gets the URL with
        // only the app-type parameter added.
        String url = getIntent().getStringExtra(flag);
        url = appendCHCIParam(url);

        if (NewApplication.instance.isLogin()) {
            String key = "SSOID";
            String value = NewApplication.instance.getTicketKey();
            url = UrlTools.appendParamer(key, value, url);
        }

        mWebView.loadUrl(url);
    }

    /**
     * 添加常规参数
     */
    private String appendCHCIParam(String url) {
        // A null URL becomes an empty string, which is still passed to loadUrl.
        if (url == null) {
            return "";
        }
        // Only URLs containing the host marker get appType=hmapp. Any other URL is returned
        // unchanged.
        if (!url.contains(".chci.cn")) {
            return url;
        }
        String key = "appType";
        return UrlTools.appendParamer(key, "hmapp", url);
    }

    // 上传图片
    @Override
    protected void openImageChooserActivity() {
        // Opens the local picture picker with request code 303, whose result onActivityResult
        // passes to the pending upload callback.
        SelectPicUtils.selectPicLocal(this, 0, 303);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 0, the picker is opened again only when the first permission was granted.
        // Any other code goes to the base class.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, 0, 303);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Collects all ClipData items when there are several. A non-null data string then replaces
        // them with a single Uri. A result other than OK sends null. The callback is cleared after
        // use, so it is never called twice.
        if (requestCode == 303 && uploadMessageAboveL != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EBShareFinishStayEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(REReleaseEvent.ReviewCompleteEvent event) {
        mWebView.reload();
    }

    @JavascriptInterface
    public void huDie(final String url) {
        // The url argument is not read. The call is posted to the UI thread and goes to openAdvs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openAdvs();
            }
        });

    }

    private void openAdvs() {
        // A logged-in user goes straight to the image helper. Otherwise the login screen opens
        // with LOGIN_BACK_TO_ADVS, and when it returns with data, onActivityResult calls this
        // method again.
        if (NewApplication.instance.isLogin()) {
            mycenterSetImageUtils.getAdb();
        } else {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivityForResult(loginIntent, LOGIN_BACK_TO_ADVS);
        }
    }
}
