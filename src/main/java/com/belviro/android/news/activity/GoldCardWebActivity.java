/*
 * Shows the lottery web pages in one of two modes chosen by the type extra. In GOLD_CARD mode it
 * asks for fine location, waits for the current area, then loads the given url with an areaLayer
 * parameter and shows a share button. Any other type loads the prize result page for prizeId. Back
 * presses, from the key or the back icon, go through setBack: gold mode either closes or reloads
 * the start URL, and prize mode steps back through web history. The share button fetches share
 * data from the server before opening the share sheet.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.entity.QrTypeEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.KQBeanUtils;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.QRCodeResultUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.paylibrary.HMPaySDK;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 金卡入云-抽奖活动
 */
public class GoldCardWebActivity extends BaseWebViewActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.webRoot)
    FrameLayout webRoot;

    /**
     * Values of the type extra; any value other than GOLD_CARD, including the default 0, takes the
     * prize-result path.
     */
    public static final int GOLD_CARD = 1;//金卡入云web
    public static final int PRIZE = 2;//中奖web
    private String url;
    private int type;
    /**
     * CLOSE, strActivity and strGold are URL prefixes that setBack uses to decide when back should
     * close the screen; strActivity also changes how getGoldUrl and shareType treat the url.
     */
    public static final String CLOSE = "http://draw.mall.example/?storeUserName=";//关闭动画页
    private String strActivity = "https://www.mall.example/wap/lottery/activity?storeUserName=";
    private String strGold = "https://sso.portal.example/commercial/invitTotalView.do";
    /**
     * level and layer are filled only by a successful location lookup and are read by getGoldUrl.
     */
    private int level;
    private String layer;

    /**
     * For GOLD_CARD mode the url extra is required, because getGoldUrl and shareType call
     * startsWith on it.
     */
    public static void start(Context context, String url, int type) {
        Intent intent = new Intent(context, GoldCardWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Used for the prize-result mode; prizeId defaults to 0 in initWeb when absent.
     */
    public static void start(Context context, int prizeId, int type) {
        Intent intent = new Intent(context, GoldCardWebActivity.class);
        intent.putExtra("prizeId", prizeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        initWeb();
        initClick();
    }

    /**
     * 设置web
     */
    private void initWeb() {
        webRoot.addView(mWebView);
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        // This activity turns JavaScript on itself, since useParentSeting returns false.
        int prizeId = getIntent().getIntExtra("prizeId", 0);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title becomes the toolbar title each time a page reports one.
                tvTitle.setText(title);
            }
        });

        if (type == GOLD_CARD) {//金卡入云-动画
            HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean granted) {
                    if (granted) {
                        // The loading popup is hidden on both the success and the error path of
                        // the lookup.
                        showLoadingPop("");
                        MapUtils.getInstance().onCurrentLocation(GoldCardWebActivity.this, new MapLocationInterface() {

                            @Override
                            public void onLocationSuccess(final AreaEntity areaEntity) {
                                RxTaskUtils.sendMain(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        hindLoadingPop();
                                        // Skips the load if the web view is no longer present when
                                        // the location arrives.
                                        if (mWebView == null) return;
                                        layer = areaEntity.getLayer();
                                        level = areaEntity.getLevel();
                                        ivRight.setImageResource(R.mipmap.code_more_iv);
                                        ivRight.setVisibility(View.VISIBLE);
                                        // The share button appears only in this mode and only
                                        // after the area is known, so shareType always runs with
                                        // url set.
                                        mWebView.loadUrl(getGoldUrl());
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(final String error) {
                                RxTaskUtils.sendMain(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        hindLoadingPop();
                                        ToastTools.show(GoldCardWebActivity.this, error);
                                    }
                                });
                            }
                        }, 1);
                    } else {
                        // Denied location permission closes the screen, because the gold page is
                        // never loaded without an area.
                        finish();
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        } else {//中奖-结果页
            // No share button in prize mode; the winning id goes into the query string and the URL
            // passes through UrlTools.appendTicket.
            ivRight.setVisibility(View.GONE);
            mWebView.loadUrl(UrlTools.appendTicket("https://www.mall.example/wap/lottery/lottertWinResult?winId=" + prizeId + "&from=1"));
        }
    }
    /**
     * 设置金卡带位置的URL
     * @return
     */
    private String getGoldUrl() {
        // Reduces the located area to the form returned by KQBeanUtils.getFixLevelLayer with
        // argument 3; the result is sent as areaLayer through HMPaySDK.getUrl.
        String goldLayer = KQBeanUtils.getFixLevelLayer(layer, level, 3);
        Map<String, String> params = new HashMap<>();
        params.put("areaLayer", goldLayer);
        // URLs of the lottery activity page already carry a query string, so the login user name
        // is added with &userName= before the ticket is appended.
        if (url.startsWith(strActivity)) {
            return HMPaySDK.getUrl(UrlTools.appendTicket(url + "&userName=" + NewApplication.instance.getLoginUserName()), params);
        }
        return HMPaySDK.getUrl(UrlTools.appendTicket(url), params);
    }

    private void setBack() {
        if (type == GOLD_CARD) {//金卡入云-动画
            String currentUrl = mWebView.getUrl();
            // An empty current URL, or one containing any of the four markers, closes the screen;
            // any other page reloads the gold start URL instead of going back through history.
            if (TextUtils.isEmpty(currentUrl))
                finish();
            else if (currentUrl.contains(MipcaActivityCapture.FIVE_CODE) || currentUrl.contains(strActivity) || currentUrl.contains(strGold) || currentUrl.contains(CLOSE))
                finish();
            else
                mWebView.loadUrl(getGoldUrl());
        } else {//中奖-结果页
            // Prize mode steps back through web history through the base class.
            webGoBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key is consumed here, so the default back behavior never runs on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both icons go through RxViewUtils.aviodDoubleClick, so one quick double tap runs setBack or
     * shareType only once.
     */
    private void initClick() {
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                setBack();
            }
        });
        RxViewUtils.aviodDoubleClick(ivRight, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                shareType();
            }
        });
    }

    /**
     * 获取二维码信息
     */
    private void shareType() {
        Map<String, String> hashMap = new HashMap<>();
        // The userName parameter is sent only for scan-code or activity URLs; otherwise the
        // request is posted with an empty map.
        if (url.startsWith(MipcaActivityCapture.FIVE_CODE) || url.startsWith(strActivity))
            hashMap.put("userName", QRCodeResultUtils.INSTNACE.getUserId(url));
        showLoadingPop("");
        HttpManager.getInstance().post(MyApplication.MALL_HOST + "/lottery/spread", hashMap, new BaseCallBack<QrTypeEntity>() {

            @Override
            public void onFailure(int errorCode, Exception e) {
                hindLoadingPop();
                ToastTools.show(GoldCardWebActivity.this);
            }

            @Override
            public void onSuccess(QrTypeEntity qrTypeEntity) {
                hindLoadingPop();
                // State 0 opens the share sheet; any other state shows stateInfo, and a network
                // failure shows the toast's default text.
                if (qrTypeEntity.getState() == 0) {
                    QrTypeEntity.ResInfoBean resultInfo = qrTypeEntity.getResInfo();
                    toShare(resultInfo);
                } else {
                    ToastTools.show(GoldCardWebActivity.this, qrTypeEntity.getStateInfo());
                }
            }
        });
    }

    /**
     * 分享信息
     *
     * @param resultInfo
     */
    private void toShare(QrTypeEntity.ResInfoBean resultInfo) {
        String picUrl;
        String title;
        StringBuffer sb = new StringBuffer();
        // A SCAN response uses a fixed image, title and slogan; other types build the text from
        // the activity date and organizer, one per line.
        if ("SCAN".equals(resultInfo.getType())) {
            picUrl = MyApplication.LOGIN_HOST + "/img/share_chip.png";
            sb.append("入祥云 人高远");
            sb.append("\n");
            sb.append("集折扣、卡券、积分、兑奖、赠品、公益于一体的惠民工程");
            title = "金卡入云平台";
        } else {
            title = resultInfo.getTitle();
            picUrl = resultInfo.getStoreImage();
            sb.append("活动时间：").append(resultInfo.getActivityDate());
            sb.append("\n");
            sb.append("主办方：").append(resultInfo.getStoreName());
        }
        // The link always comes from the response; the last two arguments are the fixed tags NEWS
        // and share.
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(title, resultInfo.getLink(), picUrl, sb.toString(), "NEWS", "share");
        NewShareTools.newInstance(shareUrlModel, this, this);
    }

    /**
     * Lets page script close the screen directly.
     */
    @JavascriptInterface
    public void backToApp(){
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_card_web;
    }

    /**
     * Returning false tells the base class not to apply its own settings; initWeb sets the WebView
     * clients and JavaScript here.
     */
    @Override
    protected boolean useParentSeting() {
        return false;
    }
}
