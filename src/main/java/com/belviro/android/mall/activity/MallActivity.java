/*
 * Hosts the mall web page for the current area and connects it to native screens. onCreate binds
 * the title bar. When the area's location status is AUTO, it asks for coarse location and on grant
 * requests one location fix. It then loads the mall URL with the area layer appended. The page
 * calls explore and forward through the "webJs" JavaScript object. forward opens an area-group or
 * business-circle screen, going through login first when the user is not logged in, or passes any
 * other type to PlatFormChange. Picking an area from the title bar reloads the page and updates
 * the app-wide area.
 */
package com.belviro.android.mall.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.collect_library.permission.PermissionUtilActivity;

/**
 * 商城Webview
 */
public class MallActivity extends Activity implements View.OnClickListener, MapLocationInterface {
    private RelativeLayout rl_top;
    private TextView tvTop;
    private LinearLayout ll_triangle_down;
    private ImageView adress;
    private LinearLayout ly_back;
    private WebView mWebView;
    /**
     * The area layer, or the picker's addressUrl, is appended to this base. A "mallUrl" extra
     * replaces the whole base in initViews.
     */
    private String url = MyApplication.MALL_URL + "/wap?areaLayer=";
    private String currentUrl;
    private String addressName;
    private static final int CHANGE_ADDRESS = 0;//地址改变
    private static final int REQUEST_LOCATION = 1;

    //商场分区
    public final String areaGroup = "AREA_GROUP";
    //商圈
    public final String businessCircle = "BUSINESS_CIRCLE";

    /**
     * These are used as login request codes. When login returns, onActivityResult resumes the jump
     * that was waiting for it.
     */
    public final int areaGroupCode = 11110;
    public final int businessCircleCode = 11111;

    public static void start(Context context, String home) {
        Intent starter = new Intent(context, MallActivity.class);
        starter.putExtra("home", home);
        context.startActivity(starter);
    }

    /**
     * Unlike the one-argument start, this also overrides the base page URL.
     */
    public static void start(Context context, String home, String mallUrl) {
        Intent starter = new Intent(context, MallActivity.class);
        starter.putExtra("home", home);
        starter.putExtra("mallUrl", mallUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        initViews();
        // Only the AUTO status triggers a location request. The fix arrives in onLocationSuccess
        // or onLocationError.
        if (EnumLocationStatus.AUTO == NewApplication.instance.getAreaEntity().getEnumLocationStatus()) {
            PermissionUtilActivity.Companion.start(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, true, aBoolean -> {
                        if(aBoolean){
                            MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), MallActivity.this);
                        }
                    });
        }
        initListners();
        initWeb();
    }

    private void initViews() {
        String mallUrl = getIntent().getStringExtra("mallUrl");
        if (mallUrl != null) {
            url = mallUrl;
        }
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        tvTop = (TextView) findViewById(R.id.top_tv);
        // The title shows the name of the app-wide area.
        tvTop.setText(NewApplication.instance.getAreaEntity().getName());
        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        adress = (ImageView) findViewById(R.id.adress);
        adress.setVisibility(View.VISIBLE);
        ll_triangle_down = (LinearLayout) findViewById(R.id.ly_select_icon);
        ll_triangle_down.setVisibility(View.VISIBLE);
        mWebView = (WebView) findViewById(R.id.home_webview);
    }

    private void initListners() {
        rl_top.setOnClickListener(this);
        ly_back.setOnClickListener(this);
    }

    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        // Exposes this activity's @JavascriptInterface methods, explore and forward, to page
        // scripts as window.webJs.
        mWebView.addJavascriptInterface(this, "webJs");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows goes through openSystemUrl, and its boolean decides
                // whether the WebView skips loading that URL itself.
                return SystemNoticeUrlTools.openSystemUrl(MallActivity.this, url, true, false);
            }
        });
        mWebView.loadUrl(url + NewApplication.instance.getAreaEntity().getLayer());
    }


    /**
     * webview 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the page history first, and leaves the screen only when
        // there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                // Opens the area picker. Its choice comes back as CHANGE_ADDRESS.
                MallChangeAddressActivity.startForResultNotMall(this, CHANGE_ADDRESS);
                break;
            case R.id.ly_back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks also apply to the login codes, so a waiting jump resumes only when login
        // returns RESULT_OK with a non-null intent.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHANGE_ADDRESS:
                addressName = data.getStringExtra("lastName");
                currentUrl = data.getStringExtra("addressUrl");
                // The title changes only when a name came back, but the page reloads either way.
                if (addressName != null) {
                    tvTop.setText(addressName);
                }
                mWebView.loadUrl(url + currentUrl);
                // The picked area is stored app-wide with the MANUALMANUAL status.
                ChangeAllArea.changAll((AreaEntity) data.getSerializableExtra("areaEntity"), EnumLocationStatus.MANUALMANUAL);
                TreasureExploreUtils.INSTANCE.explore(1108);
                break;
            case areaGroupCode:
                startAreaGroup();
                break;
            case businessCircleCode:
                startBusCircle();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                // On grant of the first requested permission, one location fix is requested, as in
                // onCreate.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MapUtils.getInstance().onCurrentLocationOnce(getApplicationContext(), this);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onLocationSuccess(AreaEntity areaEntity) {
        // The isLast flag is cleared on the located area before ChangeAllArea updates the UI with
        // it.
        areaEntity.setIsLast(false);
        ChangeAllArea.changAllUI(areaEntity);
    }

    @Override
    public void onLocationError(String error) {

    }

    @JavascriptInterface
    public void explore(final String itemUnique) {

        // The page passes the item id as text, and it is parsed to an int for
        // TreasureExploreUtils.
        TreasureExploreUtils.INSTANCE.explore(Integer.parseInt(itemUnique));
    }

    @JavascriptInterface
    public void forward(String type, String areaLayer, String areaName) {
        //没有type的时候，代表不跳转
        if(StringUtils.isEmpty(type)){
            return;
        }
        switch (type) {
            case areaGroup:
                if (StringUtils.isEmpty(areaLayer) || StringUtils.isEmpty(areaName)) {
                    return;
                }
                // The target is kept in fields so it survives the login round trip. startAreaGroup
                // reads it after login returns.
                mToAreaLayer = areaLayer;
                mToAreaName = areaName;
                if (NewApplication.instance.isLogin()) {
                    startAreaGroup();
                } else {
                    startLogin(areaGroupCode);
                }
                break;
            case businessCircle:
                // The business-circle jump needs no extra arguments, so only the login state is
                // checked.
                if (NewApplication.instance.isLogin()) {
                    startBusCircle();
                } else {
                    startLogin(businessCircleCode);
                }
                break;
            default:
                //其他类型交给平台切换处理
                PlatFormChange.changePlatForm(this, type);
                break;
        }
    }

    private void startLogin(int code) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, code);
    }

    private String mToAreaLayer;
    private String mToAreaName;

    private void startAreaGroup() {
        // Returns without opening anything until forward has stored both a layer and a name.
        if (StringUtils.isEmpty(mToAreaLayer) || StringUtils.isEmpty(mToAreaName)) {
            return;
        }

        NewestLocalEventUtils.startAreaGroupActivity(mToAreaName, mToAreaLayer, this);

    }

    private void startBusCircle() {
        BigMallActivity.start(this);
    }
}
