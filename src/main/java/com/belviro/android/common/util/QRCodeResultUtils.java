/*
 * Turns the text decoded from a QR scan into an action: opening a screen, starting a payment or
 * sending a network lookup. The three-argument handleDecode sends text that starts with
 * MipcaActivityCapture.FIVE_CODE to startFive, which branches on the caller's scan type. All other
 * text goes to setResult, which tests URL prefixes and substrings in a fixed order, and the first
 * match wins. Users who are not logged in go to LoginActivity through startActivityForResult,
 * using one of the request-code constants so the caller can resume the right flow. Many failure
 * paths post EBMsgEvent.RestCanare, and the single enum constant holds the shared Gson, DbManager
 * and progress dialog.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.bigbusinesscircle.presenter.MineCirclePresenter;
import com.belviro.android.bigbusinesscircle.view.BigMallActivity;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.circle.ui.CircleMainActivity;
import com.belviro.android.common.activity.ExchangeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ScanCodeActivity;
import com.belviro.android.common.activity.WifiConnectActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.covregister.activity.CovRegisterWebviewActivity;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.activity.AddFengyunActivity;
import com.belviro.android.hmt.activity.FengyunDetailActivity;
import com.belviro.android.hmt.activity.FriendDetailActivityNew;
import com.belviro.android.hmt.activity.HomeActivity;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.QcPayTransferActivity;
import com.belviro.android.hmt.activity.ScanErrorPromptActivity;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.FyUserDetail;
import com.belviro.android.hmt.entity.FyUserEntity;
import com.belviro.android.hmt.entity.QcCodeResultEntity;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.activity.QcDecodeFailActivity;
import com.belviro.android.mall.activity.ScanPayActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.entity.PayEnter;
import com.belviro.android.mall.entity.ShopMipVo;
import com.belviro.android.mall.fragment.MipcaDialogFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CardToExamineActivity;
import com.belviro.android.news.activity.GoldCardWebActivity;
import com.belviro.android.news.activity.Load3dWebActivity;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.news.activity.MyCenterNewActivity;
import com.belviro.android.news.activity.PbaActivity;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/*
 * 扫描二维码结果处理
 * */
public enum QRCodeResultUtils {
    /**
     * The only enum constant, so every caller shares the fields below; dm is fetched from Dbutils
     * when the enum class is first loaded, so the database helper must be usable by then.
     */
    INSTNACE;

    public static final int REAL_PAY_CODE = 65535;//真实的支付码
    private Gson gson = new Gson();
    public DbManager dm = Dbutils.getInstance().getDM();
    /**
     * Replaced on each addFriend call, so it only ever refers to the dialog from the most recent
     * call.
     */
    public SFProgrssDialog sfProgrssDialog;
    /**
     * Values 0x00 to 0x05 are scan types passed as handleDecode's type and matched in startFive;
     * 0x06 to 0x0F are request codes for LoginActivity. PAY, SHOP and ADD_FRIEND are also reused
     * as request codes by startPay and startAddFriend, so an onActivityResult handler must tell
     * ADD_FRIEND (3) apart from ADDFRIEND (9).
     */
    public static final int CURREBCY = 0x00;//一元五星
    public static final int GOLD = 0x01;//天天有金
    public static final int PAY = 0x02;//付款
    public static final int ADD_FRIEND = 0x03;//添加好友
    public static final int SHOP = 0x04;//跳转自己的店铺
    public static final int TERMINAL = 0x05;//云终端
    public static final int LOGIN = 0x06;//登录
    public static final int LOGIN_OF_SHOP_BILL = 0x07;//未登录去给店铺付款
    public static final int SCAN = 0x08;//扫二维码的request
    public static final int ADDFRIEND = 0x09;//未登录去加好友
    public static final int AddGROUP = 0x0A;//未登录去加群
    public static final int EXCHANGE = 0x0B;//扫描兑换码
    public static final int CONCER_FENGYUN = 0x0C;//预下单关注
    public static final int  QC_PAY_CODE= 0x0D;//扫描商家收款二维码
    public static final int  SHARE_QD= 0x0E;//未登录去打开分享认证或积分页面
    public static final int  OPEN_CLOUD= 0x0F;//添加id 开云

    /**
     * Fragments matched with contains() in setResult, so any host or scheme qualifies; selectCode
     * has no scheme, so both http and https forms of it match.
     */
    public static String checkUrl = "/mobile/scanQRCode.do";
    public static String exchangeUrl = "/applyExchang.do";
    public static String addGroupUrl = "/app/shoGroup.do?";
    public static String fengyunUrl = "/attention/chciUserInfo.vhtm?";
    public static String codePath = "/hmQRCodePay/";
    public static String shareUrlAuthentication = "/commercial/invitTotalView.do";
    public static String integral = "/lottery/activity?store";
    public static String addFriendUrl = "/invitation.do";
    public static String selectCode = "wap.mallapp.example/app/download.html?code=";

    /*
     * 根据二维码扫描内容进行判断，执行相应逻辑
     * resultString 扫描的字符串
     * context 上下文
     * */
    public void handleDecode(String resultString, Activity context, int type) {
        // An empty scan only shows a toast and dispatches nothing.
        if (resultString.equals("")) {
            ToastTools.show(context, "Scan failed!");
        } else {
            // Only prefixed text uses the type; any other text goes to setResult, and type is
            // ignored.
            if (resultString.startsWith(MipcaActivityCapture.FIVE_CODE)) {
                startFive(resultString, context, type);
            } else {
                setResult(resultString, context);
            }
        }
    }

    /**
     * Network URLs are tested first against exact prefixes, then against substring markers.
     * Because the first match wins, a URL containing both checkUrl and addFriendUrl opens
     * ScanCodeActivity and never reaches the add-friend branch.
     */
    private void setResult(String resultString, Activity context) {
        Intent intent;
        if (UrlTools.isNetUrl(resultString)) {
            if (resultString.startsWith("http://card.alliance.example/#/pages/home/home?codeIdentify=")) {//金卡信息验证
                // Everything after the prefix is kept, including any later query parameters.
                String codeIdentify = resultString.substring("http://card.alliance.example/#/pages/home/home?codeIdentify=".length(), resultString.length());
                CardToExamineActivity.Companion.start(context, codeIdentify);
            } else if (resultString.startsWith(MyApplication.HMT_HOST + "/self_card/detail.do?cardId=")) {//金卡信息验证
                String cardId = resultString.substring((MyApplication.HMT_HOST + "/self_card/detail.do?cardId=").length());
                // The whole remainder after the prefix goes to Integer.parseInt, so it must be a
                // plain integer such as 42 for the card detail screen to open.
                NewSelfCardDetailActivitiy.Companion.start(context,Integer.parseInt(cardId),null);
            } else if (resultString.startsWith("http://admin.alliance.example/apply/addInfoToApp.do?userName=")) {
                if (NewApplication.instance.isLogin()) {
                    // A logged-in user only triggers the OpenCloud event for a subscriber to
                    // handle; otherwise login is requested with OPEN_CLOUD.
                    EventBusUtils.getInstance().post(new EBMsgEvent.OpenCloud());
                } else {
                    context.startActivityForResult(new Intent(context, LoginActivity.class), OPEN_CLOUD);
                }
            } else if (resultString.startsWith("https://hmt.alliance.example/index") || resultString.startsWith("http://hmt.alliance.example/index")) {//云终端
                Load3dWebActivity.Companion.start(context, resultString);
                context.finish();
            } else if (resultString.startsWith("http://wap.mallapp.example/app/download.html?result=")) {//一元五星
                String result = resultString.substring("http://wap.mallapp.example/app/download.html?result=".length(), resultString.length());
                PbaActivity.Companion.start(context, result);
                context.finish();
            } else if (resultString.startsWith("http://shequai.mallapp.example")) {//社区代理扫码注册
                CovRegisterWebviewActivity.start(context, resultString);
            } else if (resultString.contains(checkUrl)) {
                if (NewApplication.instance.isLogin()) {
                    Intent intent2 = new Intent(context, ScanCodeActivity.class);
                    intent2.putExtra("url", resultString);
                    context.startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, LOGIN);
                }
            } else if (resultString.contains(addFriendUrl)) {
                if (NewApplication.instance.isLogin()) {
                    //当网络图片浏览时需要根据扫描添加好友时关闭预览
                    EventBusUtils.getInstance().post(new SendMessageEvent.OnClosePicViewerUtilsEvent());
                    // Takes the text after the first "n=" in the whole URL, so an earlier "n="
                    // anywhere in the string changes the result.
                    String userid = getUserIds(resultString);
                    addFriend(userid, context);
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, ADDFRIEND);
                }
            } else if (resultString.contains(shareUrlAuthentication) || resultString.contains(integral)) {
                if (NewApplication.instance.isLogin()) {
                    GoldCardWebActivity.start(context, resultString, 1);
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, SHARE_QD);
                }
            } else if (resultString.contains(addGroupUrl)) {//检测加群二维码
                if (NewApplication.instance.isLogin()) {
                    getGroupDetail(resultString, context);
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, AddGROUP);
                }
            } else if (resultString.contains(exchangeUrl)) {//兑换码
                if (NewApplication.instance.isLogin()) {
                    context.startActivity(new Intent(context, ExchangeActivity.class));
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, EXCHANGE);
                }
            } else if (resultString.contains(fengyunUrl)) {  //关注峰云
                concernFengyun(resultString, context);
            }else if(resultString.contains(codePath)){//扫描商家的收款二维码
                if(NewApplication.instance.isLogin()){
                    getPayCodeMsg(resultString,context);
                } else {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    context.startActivityForResult(intent2, QC_PAY_CODE);
                }

            }else if(resultString.contains(selectCode)){ //工作吧 ->一码通
                // The code and userName query parameters are read from the parsed URL.
                Uri parse = Uri.parse(resultString);
                String codeStr = parse.getQueryParameter("code");
                String userName = parse.getQueryParameter("userName");
                // Acts only when the code was issued for the current user; a code carrying anyone
                // else's userName shows ScanErrorPromptActivity.
                if(userName.equals(NewApplication.instance.getHmtUser().getUserid())){
                    Intent intent1 = new Intent();
                    // Each known code opens its screen through ActivityUtils; an unknown code
                    // falls back to opening the URL itself.
                    switch (codeStr) {
                        case "friendCircle"://朋友圈动态
                            intent1.setClass(context, CircleMainActivity.class);
                            ActivityUtils.startActivity(intent1);
                            break;
                        case "colony"://智云群
                            intent1.setClass(context, HomeActivity.class);
                            intent1.putExtra("goToGroup", true);
                            ActivityUtils.startActivity(intent1);
                            break;
                        case "seniors"://会员中心
                            intent1.setClass(context, MyCenterNewActivity.class);
                            ActivityUtils.startActivity(intent1);
                            break;
                        // Both codes fall through to the same item click on MycenterSetImageUtils.
                        case "invitation"://邀请有礼
                        case "extension"://拓展生意圈
                            new MycenterSetImageUtils(context, null).setItemClick(1);
                            break;
                        case "businessCard"://商务名片
                            BusCardMainActivity.start(context);
                            break;
                        case "locationGroupChat"://当前位置群聊
                            // Opens MainActivity with goToGroup set, then posts an event so a
                            // subscriber can move on to the location chat.
                            intent1.setClass(context, MainActivity.class);
                            intent1.putExtra("goToGroup", true);
                            ActivityUtils.startActivity(intent1);
                            EventBusUtils.getInstance().post(new EBMsgEvent.gotoLocationGroupChat());
                            break;
                        case "businessDistrict"://商圈云终端
                            intent1.setClass(context, BigMallActivity.class);
                            ActivityUtils.startActivity(intent1);
                            break;
                        case "exhibition"://展会
                            intent1.setClass(context, BigMallActivity.class);
                            intent1.putExtra("goToGroup", true);
                            ActivityUtils.startActivity(intent1);
                            break;
                        default:
                            // Unknown codes are opened as an ordinary URL, using the same flags as
                            // the final fallback below.
                            SystemNoticeUrlTools.openSystemUrl(context, resultString, false, true, false);
                            break;
                    }
                } else {
                    ScanErrorPromptActivity.start(context);
                }
            } else {
                // Any network URL that matched no rule above is handed to the generic URL opener.
                SystemNoticeUrlTools.openSystemUrl(context, resultString, false, true, false);
            }
        } else if (resultString.startsWith("WIFI")) {//直接给商家连wifi
            // The raw WIFI string is passed unchanged for WifiConnectActivity to parse.
            intent = new Intent(context, WifiConnectActivity.class);
            intent.putExtra("wifi_url", resultString);
            context.startActivity(intent);
        } else if (resultString.contains("orderIds") && resultString.contains("totalFee")) {//联盟店铺支付的二维码
            PayEnter payEnter = gson.fromJson(resultString, PayEnter.class);
            long dt = payEnter.getDt();
            Date currDate = new Date();
            Date printDate = new Date(dt);
            //二维码是否过期
            if (currDate.getTime() - printDate.getTime() > 24 * 60 * 60 * 1000) {
                ToastTools.show("二维码过期");
                EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
            } else {
                if (!NewApplication.instance.isLogin()) {
                    intent = new Intent(context, LoginActivity.class);
                    // The scanned payload travels with the login intent, so the order can be
                    // processed again once login returns LOGIN_OF_SHOP_BILL.
                    intent.putExtra("resultString", resultString);
                    context.startActivityForResult(intent, LOGIN_OF_SHOP_BILL);
                } else {
                    // Payment proceeds only when the order's userName equals the logged-in user;
                    // anyone else gets a toast and a RestCanare event.
                    if (NewApplication.instance.getHmtUser().getUserid().equals(payEnter.getUserName())) {
                        HmPayParameter param = new HmPayParameter();
                        // The fixed item value 3003 is passed to the pay SDK as it stands.
                        param.setItemUnique(3003);
                        try {
                            // totalFee is converted by AmountUtils.changeF2Y and parsed as a
                            // double; any exception in that chain sets the amount to 0.0 instead
                            // of aborting the payment.
                            param.setMoney(Double.parseDouble(AmountUtils.changeF2Y(Long.valueOf(payEnter.getTotalFee()))));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            param.setMoney(0.0);
                        }
                        param.setOrderCodes(payEnter.getOrderIds());
                        param.setTicketKey(NewApplication.instance.getTicketKey());
                        // Hands the order codes, amount and ticket key to HMPaySDK, and the result
                        // arrives in BfyHmPayCallback.
                        HMPaySDK.pay(context, param, new BfyHmPayCallback());
                    } else {
                        ToastTools.show("不是您的订单");
                        EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
                    }
                }
            }
        } else {
            // Text that is neither a URL, a WIFI string nor an order payload is shown raw in
            // QcDecodeFailActivity.
            intent = new Intent(context, QcDecodeFailActivity.class);
            intent.putExtra("data", resultString);
            context.startActivity(intent);
        }
    }

    /**
     * 处理扫描结果
     *
     * @param resultString
     * @param context
     */
    public void handleDecode(String resultString, Activity context) {
        // Unlike the three-argument overload, this one never checks the FIVE_CODE prefix, so every
        // non-empty string goes through setResult.
        if (resultString.equals("")) {
            Toast.makeText(context, "Scan failed!", Toast.LENGTH_SHORT)
                    .show();
        } else {
            setResult(resultString, context);
        }
    }


    /**
     * 根据userName查询是否加了好友
     *
     * @param indStr
     * @param context
     */
    public void addFriend(String indStr, Activity context) {

        // Shows a progress dialog, then queries the local database on the calling thread for a
        // ContactPersonFriend row whose userName is the current user and whose friendName is
        // indStr.
        sfProgrssDialog = SFProgrssDialog
                .createProgrssDialog(context);

        sfProgrssDialog.showCustomProgrssDialog("正在加载......");
        ContactPersonFriend contactPersonFriend = null;
        try {
            contactPersonFriend = dm.selector(ContactPersonFriend.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).and("friendName", "=", indStr)
                    .findFirst();

            // A stored friend opens the friend detail screen with the row; otherwise
            // ServiceProviderActivityNew opens with isFriend false, so the user can send a
            // request.
            if (contactPersonFriend != null) {
                Intent intent = new Intent(context, FriendDetailActivityNew.class);
                intent.putExtra("contactPerson", contactPersonFriend);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, ServiceProviderActivityNew.class);
                intent.putExtra("user", indStr);
                intent.putExtra("isFriend", false);
                context.startActivity(intent);
            }
            // The dialog is dismissed on both the success path and the DbException path, so it is
            // not left showing.
            if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                sfProgrssDialog.dismiss();
            }
        } catch (DbException e) {
            e.printStackTrace();
            // After a DbException no screen is opened; only the dialog is closed.
            if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                sfProgrssDialog.dismiss();
            }
        }

    }

    /**
     * 扫描商家收款二维码
     */
    public void getPayCodeMsg(String resultString,Activity context) {
        final Activity mContext = context;
        // Keeps the text after the last "/"; for example ".../hmQRCodePay/abc123" gives "abc123".
        // codePath contains "/", so a match is always found for URLs routed here.
        String base64Str = resultString.substring(resultString.lastIndexOf("/") + 1);//获得二维码base连接码串
        if(base64Str == null){
            ToastTools.show(mContext,"二维码有误！请重新扫描");
            return;
        }
        String url = MyApplication.HMT_HOST+"/decodeQRCode.do";
        Map<String, String> params = new HashMap<>();
        params.put("base64Str",base64Str);
        // The server decodes the string. State 1003 shows an unavailable message, state 0 opens
        // QcPayTransferActivity with the entity and finishes the scanner, and any other state
        // shows the server's stateInfo text.
        HttpManager.getInstance().post(url,params, new BaseCallBack<QcCodeResultEntity>() {
            @Override
            public void onFailure(int status,Exception error) {
                // This path posts no RestCanare event; only a toast is shown.
                ToastTools.show(mContext,"网络连接失败");
            }

            @Override
            public void onSuccess(QcCodeResultEntity payResultEntity) {
                if (payResultEntity.getState() == 1003) {
                    ToastTools.show(mContext,"该店铺收款二维码暂不可使用");
                } else if(payResultEntity.getState() == 0){
                    Intent intent = new Intent(mContext, QcPayTransferActivity.class);
                    intent.putExtra("data", payResultEntity);
                    mContext.startActivity(intent);
                    mContext.finish();
                } else {
                    ToastTools.show(mContext,payResultEntity.getStateInfo());
                }
            }
        });
    }

    //截取最后一个“=”号之后的userId
    public String getUserId(String resultString) {
        // Returns the text after the last "="; for example "a?b=1&userName=xyz" gives "xyz". Text
        // with no "=" makes lastIndexOf return -1, so the whole string comes back.
        return resultString.substring(resultString.lastIndexOf("=") + 1);
    }
    public String getUserIds(String resultString) {

        // The offset adds 2 for the length of "n="; with no match, indexOf gives -1, so the
        // substring starts at index 1.
        String substring = resultString.substring(resultString.indexOf("n=")+2);
        return substring;
    }

    public void getGroupDetail(String resultString, Activity activity) {

        // Everything after "groupId=" must parse as an int; for example "...groupId=57" gives 57.
        // The action name, method name, parameter types and values are then passed to
        // CallUtils.sendClient.
        int groupId=Integer.parseInt(getGroupId(resultString,"groupId="));
        CallUtils.sendClient("CustomGroupAction", "newGroupDetail", new Class[]{Integer.class},
                new Object[]{groupId}, activity);
    }
    private String getGroupId(String resultString,String indStr) {
        // Returns everything from the end of the first occurrence of indStr to the end of the
        // string, including any later parameters.
        String substring = resultString.substring(resultString.indexOf(indStr) + indStr.length());
        return substring;
    }

    private boolean isNumeric(String str) {
        // The pattern allows zero digits, so an empty string also counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }
    
    /**
     * 关注峰云
     * @param resultString
     * @param context
     */
    private void concernFengyun(String resultString, final Activity context) {
        // The query after the last "?" is split on "&" and then on "=", and atdUserId and
        // atdUserName are kept; a key that appears more than once keeps its last value, and an
        // absent key leaves null.
        int startIndex = resultString.lastIndexOf("?");
        
        String substring = resultString.substring(startIndex + 1);
        String[] split = substring.split("&");
        String atdUserId = null;
        String atdUserName = null;
        
        for (String keyValue : split) {
            String[] key = keyValue.split("=");
            if ("atdUserId".equals(key[0])) {
                atdUserId = key[1];
            }
            if ("atdUserName".equals(key[0])) {
                atdUserName = key[1];
            }
        }
        
        RequestParams requestParams;
        // A logged-in user asks chciUserInfo with their own name and id plus the target. An
        // anonymous user asks chciInfo, sending the target's atdUserName as userName.
        if (NewApplication.instance.isLogin()){
            requestParams = new RequestParams(MyApplication.N_HOST + "/attention/chciUserInfo.vhtm");
            requestParams.addBodyParameter("userName", NewApplication.instance.getHmtUser().getUserid());
            requestParams.addBodyParameter("userId", "" + NewApplication.instance.getCurrentUser().getId());
            requestParams.addBodyParameter("atdUserId", atdUserId);
            requestParams.addBodyParameter("atdUserName", atdUserName);
        }else{
            requestParams = new RequestParams(MyApplication.N_HOST + "/attention/chciInfo.vhtm");
            requestParams.addBodyParameter("userName", atdUserName);
        }
        
        
        // Sent with xUtils x.http().get, and the callback runs after the response arrives.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                FyUserEntity userEntry = gson.fromJson(result, FyUserEntity.class);
                FyUserDetail chciUser = userEntry.getResInfo().getChciUser();
                // An attented value of 1 means already followed, which opens FengyunDetailActivity
                // with the whole entity. Otherwise AddFengyunActivity opens with only chciUser.
                // The scanning activity finishes in both cases.
                boolean followed = userEntry.getResInfo().getAttented() == 1;
                if (followed == true) {  //已关注,查看资料
                    Intent intent = new Intent(context, FengyunDetailActivity.class);
                    intent.putExtra("userInfo", userEntry);
                    context.startActivity(intent);
                } else {                    //未关注,进入商务圈认证页面
                    Intent intent = new Intent(context, AddFengyunActivity.class);
                    intent.putExtra("userInfo", chciUser);
                    context.startActivity(intent);
                }
                context.finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("", "");
                // A network error shows a toast and posts RestCanare, and the scanning activity
                // stays open.
                ToastTools.show(context, "网络连接失败");
                EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 扫描太阳五星二维码的时候
     *
     * @param resultString
     * @param context
     */
    private void startFive(String resultString, Activity context, int type) {
        // Types not listed here, such as LOGIN or SCAN, fall through and do nothing.
        switch (type) {
            case GOLD:
                goldCloud(resultString, context);
                break;
            case PAY:
            case SHOP:
                // PAY and SHOP both take the user name after the last "=" in the scanned text.
                String userName = getUserId(resultString);
                startPay(userName, context, type);
                break;
            case TERMINAL:
                String userName1 = getUserId(resultString);
                terminalData(userName1, context);
                break;
            case CURREBCY:
                // The full scanned string goes to the dialog fragment, shown through the framework
                // fragment manager.
                MipcaDialogFragment.newInstance(resultString).show(context.getFragmentManager(), "mipdialog");
                break;
            case ADD_FRIEND:
                startAddFriend(resultString, context);
                break;
        }
    }

    /**
     * 天天有金
     *
     * @param resultString
     * @param context
     */
    private void goldCloud(String resultString, Activity context) {
        // Same handling as the share and integral URLs in setResult, including the SHARE_QD
        // request code for login.
        if (NewApplication.instance.isLogin()) {
            GoldCardWebActivity.start(context, resultString, 1);
        } else {
            Intent intent2 = new Intent(context, LoginActivity.class);
            context.startActivityForResult(intent2, SHARE_QD);
        }
    }

    /**
     * 扫描添加好友
     *
     * @param resultString
     * @param context
     */
    private void startAddFriend(String resultString, Activity context) {
        //userName判断请求添加好友
        String userName = getUserId(resultString);
        // Closes any open picture viewer before the friend lookup; an anonymous user is sent to
        // login with ADD_FRIEND as the request code.
        if (NewApplication.instance.isLogin()) {
            //当网络图片浏览时需要根据扫描添加好友时关闭预览
            EventBusUtils.getInstance().post(new SendMessageEvent.OnClosePicViewerUtilsEvent());
            addFriend(userName, context);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivityForResult(intent, ADD_FRIEND);
        }
    }

    /**
     * SHOP skips the login check; PAY needs login and uses its own type value, 2, as the request
     * code.
     */
    private void startPay(final String userName, final Activity context, int type) {
        if (type == SHOP) {
            shopData(userName, type, context);
        } else {
            if (NewApplication.instance.isLogin()) {
                shopData(userName, type, context);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivityForResult(intent, type);
            }
        }
    }

    /**
     * 跳转云空间
     *
     * @param userName
     */
    private void terminalData(final String userName, final Context mContext) {
        // Asks MineCirclePresenter for the account's status; only status 1 opens MyCloudActivity
        // for that user name.
        HashMap<String,String> params = new HashMap<>();
        params.put("userName",userName);
        MineCirclePresenter.getChciStatus(params, new BeanResponseListener<ChciStatusVo>() {
            @Override
            public void onSuccess(ChciStatusVo result) {
                if(result.getStatus() ==1){
                    Intent intent = new Intent(mContext, MyCloudActivity.class);
                    intent.putExtra("uName",userName);
                    mContext.startActivity(intent);
                } else {
                    // Any other status, like a failed request, shows a toast and posts RestCanare.
                    ToastUtils.showShort("非云终端用户");
                    EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
                }
            }
            @Override
            public void onFail(Object object) {
                ToastUtils.showShort(R.string.net_error);
                EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
            }
        });
    }

    /**
     * 检查店铺后跳转到付款界面或店铺首页
     *
     * @param userName
     */
    public void shopData(final String userName,final int type, final Activity mContext) {
        // Paying yourself is refused before any request is made; a SHOP scan of your own code
        // still goes on to the store check.
        if (type == PAY && userName.equals(NewApplication.instance.getHmtUser().getUserid())) {
            ToastTools.show(mContext, "自己不能给自己付款");
            EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
            return;
        }
        // The user name is appended to the query string as it is, without encoding.
        String url = MyApplication.MALL_HOST + "/v3/storeAptitude/checkStore?userName=" + userName;
        HttpManager.getInstance().get(url, new BaseCallBack<BaseResultBeanObj<ShopMipVo>>() {
            @Override
            public void onFailure(int status,Exception error) {
                ToastTools.show(mContext);
                EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
            }

            @Override
            public void onSuccess(BaseResultBeanObj<ShopMipVo> shopMipVoBaseResultBeanObj) {
                // State 0 opens ScanPayActivity for PAY or the store front page for SHOP, using
                // storeId. State 2 shows a message that depends on the type. Any other state shows
                // stateInfo, and every non-zero state posts RestCanare.
                if(shopMipVoBaseResultBeanObj.getState() == 0){
                    if(type == PAY){
                        ScanPayActivity.start(mContext, shopMipVoBaseResultBeanObj.getResInfo(),userName);
                    } else if (type == SHOP){
                        ShopMipVo shopMipVo = shopMipVoBaseResultBeanObj.getResInfo();
                        ShopFrontPageActivity.start(mContext, String.valueOf(shopMipVo.getStoreId()));
                    }
                } else if (shopMipVoBaseResultBeanObj.getState() == 2){
                    if(type == PAY){
                        ToastTools.show(mContext, "该二维码暂不支持付款");
                    } else if (type == SHOP){
                        ToastTools.show(mContext, "未找到店铺");
                    }
                    EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
                } else {
                    ToastTools.show(mContext, shopMipVoBaseResultBeanObj.getStateInfo());
                    EventBusUtils.getInstance().post(new EBMsgEvent.RestCanare());
                }
            }
        });
    }
}
