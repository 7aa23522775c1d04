/*
 * Shows a BaseWebViewActivity page and catches known page addresses, opening native screens
 * instead; many of them first check login and send the user to LoginActivity if needed. On load it
 * opens the SSO host, adding the login ticket and the area layer. The communication route runs in
 * steps: callBussiness starts a location client, the listener posts the location to the OA rule
 * endpoint under request code 2, and onReceiveMsg then picks a punch screen or OpenOaActivity from
 * the reply. aMapLocationClient is shared between callBussiness and the listener, which tears it
 * down.
 */
package com.belviro.android.chci.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.AdbLisner;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CertificationUtils;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.bean.hmt.CertificateVo;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mallnew.view.MallMainActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.android.oa.activity.OpenOaActivity;
import com.belviro.android.oa.utils.OaLocationUtils;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartResEntity;
import com.belviro.collect_library.oa.view.PunchActivity;
import com.belviro.collect_library.oa.view.PunchCompleteActivity;
import com.belviro.collect_library.oa.view.PunchWeekendActivity;

import org.xutils.http.RequestParams;

/**
 * Supplies the layout resource to BaseWebViewActivity.
 */
public class ChciWebActivity extends BaseWebViewActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_chci_web;
    }

    /**
     * These four view fields are set and cleared by ChciWebActivity_ViewBinding.
     */
    @BindView(R.id.iv_back_chciweb)
    ImageView ivBackChciweb;
    @BindView(R.id.title_chciweb)
    TextView titleChciweb;
    @BindView(R.id.iv_dismiss_chciweb)
    ImageView ivDismissChciweb;
    @BindView(R.id.web_root)
    FrameLayout webRoot;
    /**
     * Set only while callBussiness is waiting for a location; the listener destroys it and sets it
     * back to null.
     */
    private AMapLocationClient aMapLocationClient;//高德地图 定位

    public static void start(Context context) {
        Intent intent = new Intent(context, ChciWebActivity.class);
        context.startActivity(intent);
    }

    /**
     * mWebView comes from the base class; it is placed in webRoot before initWebView sets its
     * client and loads the first page.
     */
    @Override
    protected void initViews() {
        super.initViews();
        webRoot.addView(mWebView);
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                //系统消息跳转
                boolean result = SystemNoticeUrlTools.openSystemUrl(ChciWebActivity.this, url, true, false);
                // System notice addresses are checked first; once SystemNoticeUrlTools handles
                // one, no other route is tried.
                if (result) return result;

                url.startsWith("/detail/jumpC001DetailNew");

                // Each exact address below opens a native screen and returns true, so the WebView
                // never loads that page itself.
                if (url.equals("http://admin.agency.example/indexMap")) {//生态地图
                    callMap();
                    return true;
                } else if (url.equals("http://admin.agency.example/apply/apply.do")) {//获取编码终端
                    callTerminal();
                    return true;
                } else if (url.equals("https://www.store.example/")) {//蝴蝶商城
                    callShop();
                    return true;
                } else if (url.equals("http://wap.portal-app.example/app/")) {//蝴蝶云-》进入app云
                    callAppCloud();
                    return true;
                } else if (url.equals("https://b.store.example/recharge/view")) {//蝴蝶云-》进入业务账号管理
                    callCloudService();
                    return true;
                } else if (url.equals("http://www.hosting.example/host")) {//蝴蝶云扩展包头
                    callCloudSpread();
                    return true;
                } else if (url.equals("http://agents.agency.example/oa")) {//蝴蝶云-》蝴蝶云通讯按钮
                    callBussiness();
                    return true;
                } else if (url.equals("https://www.store.example/p/53620.html")) {//商品详情
                    callPhone();
                    return true;
                } else if (url.equals("http://cn.mall.example/cates?tradeLayer=bx&areaLayer=bbbbbbbb")) {//中国商城
                    callMall();
                    return true;
                } else if (url.equals("https://b.store.example/exchangeCoin/view")) {//蝴蝶币兑换
                    callCloudMoney();
                    return true;
                } else if(url.startsWith("http://agents.agency.example/home")){//营业执照
                    if(!NewApplication.instance.isLogin()){
                        startActivity(new Intent(ChciWebActivity.this,LoginActivity.class));
                        finish();
                        return true;
                    } else {
                        CertificationUtils.certificationForShowPop(new CertificationUtils.CallBack() {
                            @Override
                            public void needLogin() {}
                            @Override
                            public void success(CertificateVo certificateVo) {
                                if(certificateVo.isIsAuthenticated()) {
                                    mWebView.loadUrl(url);
                                }
                            }
                            @Override
                            public void error(int code, Exception e) {
                                // A certification request that fails only shows a toast, and the
                                // page is not loaded.
                                ToastUtils.showShort("请检查网络是否连接");
                            }
                        });
                        return true;
                    }

                } else if(url.startsWith("http://agents.agency.example/agent/applyAgent")){//申请代理
                    // Agent applications open in FullWebviewActivity rather than in this page.
                    FullWebviewActivity.start(ChciWebActivity.this, url);
                    return true;
                }
                // Addresses that match no route fall back to the base class's handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });


        // Adds the script bridge under the name "ecologicalmap", using the base class helper.
        addJavascriptInterface("ecologicalmap");
        // Stays empty when no area entity is set, which leaves kqLayer empty in the URL.
        String layer = "";
        if( NewApplication.instance.getAreaEntity()!=null){
            layer =  NewApplication.instance.getAreaEntity().getLayer();
        }
        if (NewApplication.instance.isLogin()) {
            // A logged-in user's ticket is sent as SSOID so the page can identify the session.
            mWebView.loadUrl(MyApplication.SSO_HOST + "?appType=cloudApp&SSOID=" + NewApplication.instance.getTicketKey() + "&kqLayer="+layer);
        } else {
            mWebView.loadUrl(MyApplication.SSO_HOST + "?appType=cloudApp&kqLayer="+layer);
        }
    }


    //进行商城
    private void callMall() {
        MallMainActivity.start(this);
    }

    //生态地图
    public void callMap() {
        Intent intent = new Intent(this, MapChciActivity.class);
        // The "home" extra is set to "client" for MapChciActivity.
        intent.putExtra("home", "client");
        startActivity(intent);
    }

    //获取终端编码
    public void callTerminal() {
        if (NewApplication.instance.isLogin()) {
            // The logged-in path calls jumpBackground with null; the logged-out path sends the
            // user to login and closes this screen.
            ChciReqParamHelper.INSTANCE.jumpBackground(null);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    //进行商城
    public void callShop() {
        MainMarketActivity.start(this);
    }

    //蝴蝶云-》进入app云
    public void callAppCloud() {
        startActivity(new Intent(this, MainActivity.class));
    }

    //蝴蝶云-》进入业务账号管理
    public void callCloudService() {
        if (NewApplication.instance.isLogin()) {
            startActivity(new Intent(this, NewRechargeActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    //蝴蝶云-》进入域名绑定
    public void callCloudSpread() {
        if (NewApplication.instance.isLogin()) {
            // Only the adbFalse answer leads to an action, a call to jumpBackground; adbTrue does
            // nothing.
            ChciReqParamHelper.INSTANCE.getAdbStatus(new AdbLisner() {
                @Override
                public void adbFalse() {
                    ChciReqParamHelper.INSTANCE.jumpBackground();
                }

                @Override
                public void adbTrue() {

                }
            });
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    //进行蝴蝶云通讯
    public void callBussiness() {
        if (NewApplication.instance.isLogin()) {
            // The loading pop stays up until the location listener fires and hides it.
            showLoadingPop("");
            // The client is stored so the listener can stop, unregister and destroy it once a
            // result arrives.
            aMapLocationClient = OaLocationUtils.initLoacation(this, mLocationListener);

        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    //商品详情
    public void callPhone() {
        ProductInfo productInfo = new ProductInfo();
        // The product, store and category values are fixed here, so this route always opens the
        // same product.
        productInfo.setProductId(64844);
        productInfo.setStoreId(1463);
        productInfo.setCategoryLayer("babdbbbbbh");
        GoodsDetailActivity.start(this, productInfo);
    }

    //蝴蝶币兑换
    private void callCloudMoney() {
        // Only the logged-out case has an action; a logged-in user stays on the page.
        if (!NewApplication.instance.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

    }

    /**
     * 绑定域名接口
     */
    private void starAdb() {
        // Opens the hosting page in an external viewer, with the login ticket added as the ticket
        // query value.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://www.hosting.example/host?ticket=" + NewApplication.instance.getTicketKey());
        intent.setData(content_url);
        startActivity(intent);
    }

    /**
     * Handles one location result. It stops updates, hides the loading pop, and on error code 0
     * sends the location to the server; on any other code it shows a toast. The client is always
     * released at the end.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {//异步获取定位结果
            aMapLocationClient.stopLocation();
            hindLoadingPop();

            // A null location shows no message, but the client is still torn down below.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                        getLocationFromNet(aMapLocation);
                    Log.e("location", aMapLocation.toStr());
                } else {
                    //定位失败
                    ToastTools.show(ChciWebActivity.this, "定位失败！请检查定位权限。");

                }
            }
            aMapLocationClient.unRegisterLocationListener(mLocationListener);
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
        }

    };


    private void getLocationFromNet(AMapLocation currentLoation) {
        // Longitude and latitude are sent as strings built by concatenation. Request code 2 ties
        // the reply to the branch in onReceiveMsg.
        RequestParams params = new RequestParams(MyApplication.OA_HOST + "/team_rule/get.do");
        params.addBodyParameter("clockLongitude", "" + currentLoation.getLongitude());
        params.addBodyParameter("clockLatitude", "" + currentLoation.getLatitude());
        PostEntity postEntity = new PostEntity(this, 2, PunchStartReceiveEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object t, int code) {
        // The loading dialog from the base class is closed for every reply, before the code is
        // checked.
        LoadingDialogUtils.closeDialog(loadingDilog);
        if (code == 2) {
            PunchStartReceiveEntity receiveEntity = (PunchStartReceiveEntity) t;
            // State 0 opens the punch rule screens; any other state opens OpenOaActivity instead.
            if(receiveEntity.getState()==0){
                onReceiveClickRule(receiveEntity);
            }else {
                startActivity(new Intent(this,OpenOaActivity.class));
            }
        }
    }

    /**
     * Status 3 opens PunchCompleteActivity. A non-working day with no overtime opens
     * PunchWeekendActivity. Everything else opens PunchActivity, which gets no startInfoEntity
     * extra.
     */
    private void onReceiveClickRule(PunchStartReceiveEntity t) {
        if (t == null) return;
        PunchStartResEntity startResEntity = t.getResInfo();
        startResEntity.getNowDate();
        startResEntity.getTeamRule().getClockStartTime();
        Intent intent;
        if (t.getResInfo().getStatus() == 3) {
            intent = new Intent(this, PunchCompleteActivity.class);
            intent.putExtra("startInfoEntity", startResEntity);
        } else if (!t.getResInfo().isWorkDay() && !t.getResInfo().isHaveOverTime()) {
            //非工作日非加班,不可以打卡
            intent = new Intent(this, PunchWeekendActivity.class);
            intent.putExtra("startInfoEntity", startResEntity);
        } else{
            intent = new Intent(this, PunchActivity.class);
        }
        startActivity(intent);
    }




    /**
     * Back moves through the web history using webGoBack; dismiss closes the screen.
     */
    @OnClick({R.id.iv_back_chciweb, R.id.iv_dismiss_chciweb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_chciweb:
                webGoBack();
                break;
            case R.id.iv_dismiss_chciweb:
                finish();
                break;
        }
    }
}
