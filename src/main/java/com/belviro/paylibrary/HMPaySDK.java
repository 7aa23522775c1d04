/*
 * Static entry point for the payment library: initSDK stores the Application and styles the shared
 * toast maker, and every later call that reaches getApp depends on that having run. The signing
 * helpers pass request maps to RequestSigner or CorporateCardApi. The launcher methods hand their
 * arguments straight to a matching screen's static start method. pay and the two putForeard
 * overloads that take an Activity launch from the caller's Activity, and the rest launch from the
 * stored Application.
 */
package com.belviro.paylibrary;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.belviro.paylibrary.helper.RequestSigner;
import com.belviro.paylibrary.activity.HmAddBankCardActivity;
import com.belviro.paylibrary.activity.HmAddCompanyAccountCardActivity;
import com.belviro.paylibrary.activity.HmAddDepositCardActivity;
import com.belviro.paylibrary.activity.HmCashWebActivity;
import com.belviro.paylibrary.activity.HmCertificationActivity;
import com.belviro.paylibrary.activity.HmCertificationResultActivity;
import com.belviro.paylibrary.activity.HmPaymentChoiceActivity;
import com.belviro.paylibrary.activity.HmPutForwardActivity;
import com.belviro.paylibrary.activity.HmPutResultActivity;
import com.belviro.paylibrary.activity.HmTranDialogActivity;
import com.belviro.paylibrary.api.CorporateCardApi;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.callback.AddCardCallBackAdapter;
import com.belviro.paylibrary.callback.CashCallBack;
import com.belviro.paylibrary.callback.CertificationCallBack;
import com.belviro.paylibrary.callback.PayCallBack;
import com.belviro.paylibrary.data.bean.HmCertificateVo;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import java.util.Map;
import java.util.Objects;

public class HMPaySDK {

    public static final String TAG = "HMPaySDK";

    private static Application sContext;

    /**
     * 初始化
     *
     * @param app 应用
     */
    public static void initSDK(Application app) {
        // Stored before anything else so that getApp, getPrivateKey and RequestSigner's resource
        // reads can succeed; reaching any of them before initSDK makes getApp throw.
        sContext = app;

        Utils.init(app);

        // Styles the library's default toast maker, so toasts shown through ToastUtils get a dark
        // background, white text and a centred position, the SDK's own toasts among them.
        ToastUtils toastUtils = ToastUtils.getDefaultMaker();
        toastUtils.setBgColor(ContextCompat.getColor(app, android.R.color.background_dark));
        toastUtils.setTextColor(ContextCompat.getColor(app, android.R.color.white));
        toastUtils.setGravity(Gravity.CENTER, 0, 0);

    }

    public static Application getApp() {
        // Throws NullPointerException with this message when initSDK has not run yet, instead of
        // handing a null Application to callers.
        Objects.requireNonNull(sContext, "u should init first");
        return sContext;
    }

    /**
     * 私钥
     */
    public static String getPrivateKey(){
        // Reads the string resource again on each call; RequestSigner reads the same resource once
        // and keeps it for signing.
        return getApp().getString(R.string.hm_private_key);

    }




    /**
     * Adds partner, signType, datetime and sign to the map passed in and returns that same map, so
     * the caller's map must be mutable and is changed in place.
     */
    public static Map<String, String> getPostSignParam(Map<String, String> params) {
        return RequestSigner.addSignParams(params);

    }

    /**
     * Signs params the same way as getPostSignParam, so the map is modified here too, then returns
     * url followed by '?' and the encoded query built from the signed map.
     */
    public static String getGetSignParam(String url, Map<String, String> params) {
        return RequestSigner.appendSign(url, params);
    }


    /**
     * Goes through CorporateCardApi rather than RequestSigner, unlike the two signing methods
     * above.
     */
    public static String getUrl(String host, Map<String, String> params) {
        return CorporateCardApi.buildSignedQuery(host, params);
    }


    /***
     *
     *
     * --------------------------- 下面是我们厂商，与第三方交互 ---------------------
     *
     *
     *--------------------------- 下面是我们厂商，与第三方交互 ---------------------
     */


    /**
     * 忘记支付密码
     */
    public final static int FORGET_PAY_PASSWPRD = 1;

    /**
     * 支付成功
     */
    public final static int PAYMENT_SUCCESS = 2;

    /**
     * 充值成功
     */
    public final static int RECHARGE_SUCCESS = 3;

    /**
     * 设置支付密码
     */
    public final static int SET_PAYMENT_PASSWORD = 4;

    /**
     * 充值网址
     */
    public final static int RECHARGE = 5;

    /**
     * 开通商城
     */
    public final static int OPENGOA = 6;
    /**
     * 开通啵啵云
     */
    public final static int OPENCHCI = 7;
    /**
     * 续费
     */
    public final static int RENEWCHCI = 8;
    /**
     * 购买啵啵云服务
     */
    public final static int BUYCLOUD = 9;
    /**
     * 扫码付款
     */
    public final static int SCANPAY = 10;
    /**
     * 修改银行预留手机号
     */
    public final static int CHANG_PHONE_NUMBER = 11;
    /**
     * 绑定手机号
     */
    public final static int BINGING_PHONE_NUMBER = 12;

    /**
     * Uses the caller's Activity as the launch context rather than the stored Application; payInfo
     * and payCallBack go unchanged to the payment choice screen.
     */
    public static void pay(Activity activity, HmPayParameter payInfo, PayCallBack payCallBack) {
        HmPaymentChoiceActivity.start(activity, payInfo, payCallBack);
    }

    /**
     * 跳转到银行卡界面
     *
     * @param personId 个人id
     */
    public static void addBank(String personId) {
        // Opens the bank card screen without any callback, using the Application context, so
        // initSDK must have run first.
        HmAddBankCardActivity.start(getApp(), personId);

    }

    /**
     * 跳转到银行卡界面
     *
     * @param personId 个人id
     * @param callBack 绑卡回调
     */
    public static void addBankCard(String personId, AddCardCallBack callBack) {
        // The last argument selects the mode of the shared bank card screen: 0 here for plain card
        // binding, and 1 in addRealNameBankCard for binding during real-name verification.
        HmAddBankCardActivity.startWithCallback(getApp(), personId, callBack, 0);
    }


    /**
     * 增加企业对公账户
     * @param companyId
     * @param callBack
     */
    public static void addCompanyCard(String companyId ,AddCardCallBack callBack) {
        // Corporate accounts use their own screen and are keyed by companyId rather than a
        // personId.
        HmAddCompanyAccountCardActivity.start(getApp(), companyId, callBack);
    }

    /**
     * 保证金绑卡
     * @param depositCardCallBack
     */
    public static void addDepositCard(String personId ,AddCardCallBackAdapter depositCardCallBack){
        // Takes an AddCardCallBackAdapter rather than the AddCardCallBack that the other binding
        // methods accept.
        HmAddDepositCardActivity.start(getApp(), personId, depositCardCallBack);

    }

    /**
     * 实名认证绑卡
     * @param personId
     * @param callBack
     */
    public static void addRealNameBankCard(String personId, AddCardCallBack callBack) {
        HmAddBankCardActivity.startWithCallback(getApp(), personId, callBack, 1);

    }



    /**
     * 查看交易状态
     * @param inquiryType 根据不同的type，可以在工程里面查询
     * @param ticketKey 交易流水号
     * @param cashCallBack 交易结构回调
     */
    public static void cashSate(String ticketKey, int inquiryType, CashCallBack cashCallBack) {
        // Callback overload: the transaction status screen reports its outcome back through
        // cashCallBack.
        HmTranDialogActivity.startWithCallback(getApp(), ticketKey, inquiryType, cashCallBack);
    }

    /**
     * 新的查看交易状态
     * @param ticketKey 交易流水号
     * @param inquiryType 根据不同的type，可以在工程里面查询
     * @param resInfo 返回数据
     */
    public static void  cashSate(int inquiryType,String resInfo,String ticketKey) {
        // Unlike the callback overload, takes inquiryType first and ticketKey last, and passes the
        // already returned resInfo to the screen instead of a callback.
        HmTranDialogActivity.startWithResInfo(getApp(), inquiryType, resInfo, ticketKey);
    }

    /**
     * 进行实名认证
     * @param personId 个人id
     * @param callBack 认证后回调
     */
    public static void certification(String personId,CertificationCallBack callBack) {
        HmCertificationActivity.start(getApp(), personId, callBack);
    }

    /**
     * 进行实名认证
     * @param personId 个人id
     */
    public static void certification(String personId,String token,CertificationCallBack callBack) {
        // Same certification screen as the two-argument overload, but started through
        // startWithToken with the token added.
        HmCertificationActivity.startWithToken(getApp(), personId,token, callBack);
    }

    /**
     * 查看实名认证结果
     * @param idCard
     * @param name
     */
    public static void certificationResult(String idCard,String name) {
        // Wraps the ID number and the name in one HmCertificateVo, which is what the result screen
        // receives.
        HmCertificateVo hmCertificateVo = new HmCertificateVo();
        hmCertificateVo.setCertNo(idCard);
        hmCertificateVo.setPersonName(name);
        HmCertificationResultActivity.start(getApp(), hmCertificateVo);
    }

    /**
     * 提现
     * @param personId 个人id
     */
    public static void putForeard(Activity activity,String personId,double price){
        HmPutForwardActivity.start(activity, personId, price);

    }

    /**
     * 提现
     * @param personId 个人id
     */
    public static void putForeard(Activity activity,String personId,double price,String bankAccount){
        // The overload with bankAccount starts the withdrawal screen through startWithJson instead
        // of start.
        HmPutForwardActivity.startWithJson(activity, personId, price,bankAccount);
    }

    /**
     * 查看交易结果
     * @param merchantOrderNo
     * @param ticketKey
     */
    public static void putResult(String merchantOrderNo,String ticketKey){
        // start2 takes ticketKey before merchantOrderNo, the reverse of this method's parameter
        // order.
        HmPutResultActivity.start2(getApp(), ticketKey,merchantOrderNo);
    }

    /**
     * 查看提现结果
     */
    public static void putForeard(){
        // The no-argument overload opens a fixed withdrawal-progress web page in HmCashWebActivity
        // rather than the native withdrawal screen.
        HmCashWebActivity.start(getApp(), "https://finance.payment.example/return/inProgressWithdrawals");
    }
}
