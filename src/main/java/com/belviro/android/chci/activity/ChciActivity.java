/*
 * Shows a location-specific web page in a WebView, under a title bar that holds the current area
 * name and a drop-down menu of shortcuts. The page address is a fixed base plus the area's layer.
 * initWeb loads the stored area, and the page reloads when an automatic location fix reaches
 * onLocationSuccess or when the user picks an area from the title bar. Menu actions that need a
 * signed-in user first start LoginActivity with their own request code, and onActivityResult runs
 * the same action once login returns. Page scripts can call telephone through the JavaScript
 * bridge named webJs.
 */
package com.belviro.android.chci.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.common.view.NewMainDownItem;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.collect_library.permission.PermissionUtilActivity;

public class ChciActivity extends BaseActivity implements MapLocationInterface {


    private RelativeLayout rl_top_father, rl_top;
    private TextView tvTop;
  
    /**
     * Folder name appended to the app files path, used as the WebView's database and application
     * cache location.
     */
    private static final String APP_CACAHE_DIRNAME = "chci_cache";
    private WebView mWebView;
    /**
     * Null until the more button is first tapped; every dismiss in onClick checks for null first.
     */
    private PopupWindow downPop;
    private LinearLayout ll_triangle_down;
    private ImageView adress;
    private NewMainDownItem agent, add_hudie, myCard, scan, yun_login, add_friend;
    private ImageView iv_search, iv_share, iv_more;
    private LinearLayout ly_back;
    private FrameLayout fl_jumptoshopcar;
    private ImageView iv_shopcart;
    private View popView;
    /**
     * Base page address; each load appends an area layer or an address path to it.
     */
    private String url = MyApplication.CHCI_MOBILE_HOST + "/index4app.vhtm?layer=";
    /**
     * Filled from the area picker result; currentUrl is the path appended to url on reload.
     */
    private String addressName, currentUrl;
    /**
     * Handled in onRequestPermissionsResult, where grantResults[0] is read as the location grant.
     */
    private static final int REQUEST_LOCATION = 1;

    //收货地址
    private static final int CHANGE_ADDRESS = 0;
    //云终端
    private static final int YUN_ZHONGDUAN = 2;
    //服务商
    private static final int AGENT = 3;
    //我的名片
    private static final int MYCARD = 4;
    //添加好友
    private static final int ADD_FRIEND = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chci);
        // Views are bound first because the location callback, the listeners and initWeb all use
        // mWebView, tvTop or the popup items.
        initViews();
        // Coarse location is requested only in automatic mode; once it is granted, a single lookup
        // reports back to onLocationSuccess or onLocationError on this activity.
        if (EnumLocationStatus.AUTO == NewApplication.instance.getAreaEntity().getEnumLocationStatus()){
            PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, true, isSuccess -> {
                if (isSuccess){
                    MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), this);
                }
            });
        }
        initListners();
        // Loads the stored area's page; a later location fix or area choice replaces it.
        initWeb();
    }

    private void initViews() {
        rl_top = findViewById(R.id.rl_top);
        tvTop = findViewById(R.id.mycenter_title);
        // The title starts as the stored area's name; a name returned by the area picker replaces
        // it.
        tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        ly_back = findViewById(R.id.back);
        adress = findViewById(R.id.adress);
        adress.setVisibility(View.VISIBLE);
        ll_triangle_down = findViewById(R.id.ly_select_icon);
        ll_triangle_down.setVisibility(View.VISIBLE);
        iv_search = findViewById(R.id.ly_search);
        iv_more = findViewById(R.id.iv_more);
        mWebView = findViewById(R.id.home_webview);

        // The popup content is inflated once and reused by every PopupWindow that initPop builds.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_new_main_down, null);
        yun_login = popView.findViewById(R.id.message);
        agent = popView.findViewById(R.id.redPackets);
        myCard = popView.findViewById(R.id.email);
        scan = popView.findViewById(R.id.scan);
        add_friend = popView.findViewById(R.id.add_friend);
        add_hudie = popView.findViewById(R.id.add_hudie);

        // Needs the popup item lookups above to have run.
        setUpTitle();

    }

    private void initListners() {
        // The activity handles all clicks itself and dispatches on view id in onClick.
        rl_top.setOnClickListener(this);
        ly_back.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        yun_login.setOnClickListener(this);
        agent.setOnClickListener(this);
        myCard.setOnClickListener(this);
        scan.setOnClickListener(this);
        add_friend.setOnClickListener(this);
        add_hudie.setOnClickListener(this);
    }

    private void initWeb() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on both for the page and for the webJs bridge added in
        // initWebViewCache.
        settings.setJavaScriptEnabled(true);
        //设置扩大比例的缩放
        settings.setSupportZoom(true);
        initWebViewCache();
        //如果不设置WebViewClient，请求会跳转系统浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the address and leaves it to
                // UrlUtils; false lets the WebView load it in place.
                return UrlUtils.checkIsHmUrl(url, ChciActivity.this);
            }
        });
        // The layer of the area stored in NewApplication selects which page is loaded.
        mWebView.loadUrl(url +  NewApplication.instance.getAreaEntity().getLayer());
    }

    private void initWebViewCache() {
        //设置 缓存模式
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_DEFAULT uses cached content while it is valid and the network otherwise.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);

        //开启 database storage API 功能
        mWebView.getSettings().setDatabaseEnabled(true);
        // The same path serves both the database and the application cache.
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        //设置 database 缓存目录
        mWebView.getSettings().setDatabasePath(cacheDirPath);
        //开启 Application Caches 功能
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setAppCacheEnabled(true);
        // Exposes this activity to page scripts as webJs; only methods annotated with
        // @JavascriptInterface, here telephone, can be called.
        mWebView.addJavascriptInterface(this,"webJs");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The title-bar back button walks the web history first and closes the screen only
                // when no history is left.
                if (mWebView.canGoBack()) {
                    //回退
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.ly_search:
                startNewActivity(MyApplication.CHCI_MOBILE_HOST + "/searchSpace.vhtm");
                break;
            case R.id.iv_more:
                // A tap that NoDoubleClickUtils reports as a repeat is ignored.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The more button toggles: it closes a showing popup, or builds and shows a new
                // one.
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                } else {
                    initPop();
                }
                break;
            case R.id.rl_top:
                // The picked area comes back under CHANGE_ADDRESS in onActivityResult.
                MallChangeAddressActivity.startForResultNotMall(this,CHANGE_ADDRESS);
                break;
            case R.id.message:
                // Each menu action closes the popup before it acts.
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                // Signed-in users go straight to the admin host in a browser; others log in first,
                // and the request code lets onActivityResult open it afterwards.
                if (NewApplication.instance.isLogin()) {
                    startNewBrowserActivity(MyApplication.CHCI_MOBILE_ADMIN_HOST);
                }else {
                    startActivityForResult(new Intent(this, LoginActivity.class),YUN_ZHONGDUAN);
                }
                break;
            case R.id.redPackets:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startNewBrowserActivity("http://agent.portal.example/office_agents");
                }else {
                    startActivityForResult(new Intent(this, LoginActivity.class),AGENT);
                }
                break;
            case R.id.email:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startNewActivity(MyApplication.CHCI_MOBILE_HOST +  "/myCard.vhtm");
                }else {
                    startActivityForResult(new Intent(this, LoginActivity.class), MYCARD);
                }
                break;
            case R.id.scan:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                // Scanning and the download screen need no login, so they start directly.
                MipcaActivityCapture.start(this);
                break;
            case R.id.add_friend:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, SearchPeopleActivity.class));
                }else {
                    startActivityForResult(new Intent(this, LoginActivity.class), ADD_FRIEND);
                }
                break;
            case R.id.add_hudie:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                startActivity(new Intent(this, DownLoadCodeActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every resumed action needs both RESULT_OK and a non-null Intent; a screen that finishes
        // without data leaves the action undone.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHANGE_ADDRESS:
                    // The area picker returns the display name, the path to append to the base
                    // address and the full area entity.
                    addressName = data.getStringExtra("lastName");
                    currentUrl = data.getStringExtra("addressUrl");
                    // The title keeps its old text when no name comes back.
                    if (addressName != null) {
                        tvTop.setText(addressName);
                    }
                    mWebView.loadUrl(url + currentUrl);
                    AreaEntity entity = (AreaEntity) data.getSerializableExtra("areaEntity");
                    ChangeAllArea.changAll(entity, EnumLocationStatus.MANUALMANUAL);
                    break;
                case YUN_ZHONGDUAN:
                    startNewBrowserActivity(MyApplication.CHCI_MOBILE_ADMIN_HOST);
                    break;
                case AGENT:
                    startNewBrowserActivity("http://agent.portal.example/office_agents");
                    break;
                case MYCARD:
                    startNewActivity(MyApplication.CHCI_MOBILE_HOST +  "/myCard.vhtm");
                    break;
                case ADD_FRIEND:
                    startActivity(new Intent(this, SearchPeopleActivity.class));
                    break;
            }
        }
    }

    private void startNewActivity(String url) {
        // In-app pages open in ChciSearchActivity, which receives the address as the url extra.
        Intent intent = new Intent(this, ChciSearchActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void startNewBrowserActivity(String url) {
        // The full address is built by UrlTools from LOGIN_HOST2 and the target, then handed to
        // whichever app handles ACTION_VIEW, outside this screen.
        Uri uri = Uri.parse(UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), this);
                }
                break;
            default:
                // Other request codes are left to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        // Reloads the page for the located area's layer.
        mWebView.loadUrl(url + areaEntity.getLayer());
        areaEntity.setIsLast(false);
        ChangeAllArea.changAllUI(areaEntity);
    }

    /**
     * A failed lookup leaves the page that initWeb loaded for the stored area.
     */
    @Override
    public void onLocationError(String errorInfo) {

    }

    private void initPop() {
        // A new window is built on each opening; passing true as focusable lets it take key events
        // such as back.
        downPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that touches outside the window and the back key can dismiss it
        // on older platform versions.
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.showAsDropDown(iv_more);
        //使其聚集&&点击外面可以取消
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
        // Applies the focus and outside-touch settings to the window that is already showing.
        downPop.update();
    }

    private void setUpTitle() {
        yun_login.setContent(R.mipmap.chci_zhongduan, "云终端接入", false);
        agent.setContent(R.mipmap.agent, "服务商", false);
        myCard.setContent(R.mipmap.my_card, "我的名片", false);
        scan.setContent(R.mipmap.info_scan, "扫一扫", false);
        add_friend.setContent(R.mipmap.info_add_friend, "添加好友", false);
        add_hudie.setContent(R.mipmap.info_add_fly, "添加蝴蝶", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the title-bar back button: web history
        // first, then the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 呼叫
     */
    @JavascriptInterface
    public void telephone(final String telephoneNum) {
        // Bridge calls arrive on a WebView background thread, so the activity is started on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ACTION_DIAL only opens the dialer with the number filled in and the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", telephoneNum, null));
                startActivity(intent);
            }
        });
    }
}
