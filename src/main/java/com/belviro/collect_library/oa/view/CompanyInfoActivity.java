/*
 * Shows one of four OA web pages in a WebView, chosen by the integer type extra (0, 1, 2 or 3).
 * Types 1 and 3 may also carry their own url extra. initView resolves the path and builds the
 * final address: it adds the OA host unless the link is already a full OA URL, then appends the
 * SSO ticket. It also configures the WebView and hides the confirm button where it does not apply.
 * initDatas then loads that address and sets the matching title, while page JavaScript can call
 * into this activity as webJs and a form-success event closes the screen.
 */
package com.belviro.collect_library.oa.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.oa.HostInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

//简介 制度 福利
public class CompanyInfoActivity extends BaseActivity2 {

    /**
     * Values of the type extra; 3 has no constant here but is accepted as a fourth type throughout
     * this class.
     */
    public static final int INTRO = 0;
    public static final int SYSTEM = 1;
    public static final int WElFARE = 2;

    private WebView webView;
    private TextView confirmBtn;
    private RelativeLayout rlBack;
    private TextView tvTop;
    private String url;
    private int type;
    private Boolean isConfirm = false;
    private String strTip = "";

    /**
     * Opens the page for a type with no url extra, so types 1 and 3 fall back to their default
     * paths.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, CompanyInfoActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    public static void start(Context context, int type, String url) {
        Intent starter = new Intent(context, CompanyInfoActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_company_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing type extra defaults to INTRO; a value outside 0 to 3 leaves load empty, so the
        // address becomes the OA host followed only by the ticket query.
        type = getIntent().getIntExtra("type", INTRO);
        String load = "";
        if (type == INTRO) {
            load = "/getProfile.do";
        } else if (type == SYSTEM) {
            load = getIntent().getStringExtra("url");
            if (StringUtils.isEmpty(load)) {
                load = "/getPolicies.do";
            }
        } else if (type == WElFARE) {
            load = "/getWelfare.do";
        } else if (type == 3) {
            load = getIntent().getStringExtra("url");
            if (StringUtils.isEmpty(load)) {
                load = "/getOrgRule.do";
            }
        }
        // full URLs on the OA host are loaded as they are, without the host prefix
        boolean fullOaUrl = isOaHostUrl(load);
        // Example: a relative load such as /getPolicies.do has no scheme, so isOaHostUrl returns
        // false and the OA host is put in front; in both branches the ticket follows a question
        // mark.
        if (fullOaUrl) {
            url = load + "?SSOID=" + CollectSdk.INSTANCE.getTicket();
        } else {
            url = HostInfo.OA_HOST + load + "?SSOID=" + CollectSdk.INSTANCE.getTicket();
        }

        LogUtils.e("");

        webView = findViewById(R.id.webview);
        // Must come after findViewById, since addJavascriptInterface does nothing while webView is
        // still null.
        addJavascriptInterface("webJs");
        mWebSettings = webView.getSettings();

        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setTextZoom(100);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSavePassword(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);

        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setUseWideViewPort(true);

        mWebSettings.setLoadWithOverviewMode(true);

        confirmBtn = findViewById(R.id.confirmBtn);
        rlBack = findViewById(R.id.rl_back);
        tvTop = findViewById(R.id.tv_top);
        // The confirm button stays visible only for types 1 and 3 when the page is not a full OA
        // URL; every other case hides it.
        if ((type != SYSTEM && type != 3) || fullOaUrl) {
            confirmBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        String title = "";
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the url built in initView, so initView has to have run before this.
        webView.loadUrl(url);

        if (type == INTRO) {
            title = "简介";
        } else if (type == SYSTEM) {
            title = "制度";
        } else if (type == WElFARE) {
            title = "福利";
        } else if (type == 3) {
            title = "岗位职责";
        }
        tvTop.setText(title);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns true only for http or https links whose host, compared case-insensitively, is the OA
     * domain itself or one of its subdomains; null, relative paths, links without a host and other
     * schemes give false.
     */
    private static boolean isOaHostUrl(String link) {
        if (link == null) {
            return false;
        }
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("oa.corp.example") || host.endsWith(".oa.corp.example");
    }

    /**
     * Registers this activity as the page's JavaScript object under the given name; with a null
     * webView nothing is registered.
     */
    protected void addJavascriptInterface(String webJs) {
        if (webView != null) {
            webView.addJavascriptInterface(this, webJs);
        }
    }


    /**
     * Settings object of webView, assigned in initView and null before it runs.
     */
    protected WebSettings mWebSettings;


    /**
     * Counts down 10 s for type 3 and 15 s for type 1, while other types get 0; each second the
     * button shows the remaining whole seconds, e.g. 7000 ms left gives 7, and on finish it
     * switches to its final label and sets isConfirm.
     */
    private void countDown() {
        int time = 0;
        if (type == 3) {
            time = 10000;
        } else if (type == SYSTEM) {
            time = 15000;
        }

        new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmBtn.setText((millisUntilFinished / 1000) + "秒后确认");
            }

            @Override
            public void onFinish() {
                confirmBtn.setText("确认");
                isConfirm = true;
            }
        }.start();

    }

    /**
     * EventBus subscriber run on the main thread; any mFormSuccess event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onUpAdSpace(EventMsg.mFormSuccess mEvent) {
        finish();
    }

}
