/*
 * Opens one of several terminal screens for the logged-in user after the server reports the user's
 * terminal status. Each public open method takes the same path: it requires a login, asks for fine
 * location permission, gets the current area, then calls chciStatus.vhtm with the ticket key and
 * the area's layer. When the JSON reply has state 0, its resInfo goes to that entry's handler.
 * Status 1 leads to the entry's own target, and other statuses go to processOtherResult, which
 * picks a screen or a dialog. Every path that can reach processOtherResult first stores that
 * call's OpenTerminalDialog in the shared field, because noOpen reads the dialog from there.
 */
package com.belviro.android.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belviro.android.advertisement.AdvertUrlConstants;
import com.belviro.android.advertisement.dto.GoInAdvert;
import com.belviro.android.advertisement.ui.AdvertisementActivity;
import com.belviro.android.bigbusinesscircle.BCEvent;
import com.belviro.android.chci.openchci.NewChciMateActivity;
import com.belviro.android.chci.openchci.OpenChciActivity;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.view.MsgTipsDialog;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.activity.EnterpriseAptitudeWebActivity;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.PushCloudDetailActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.presenter.OaLisner;
import com.belviro.android.news.view.OpenTerminalDialog;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:启动终端
 */
@Deprecated
public enum OpenTerminalUtils {

    /**
     * Enum singleton, so openTerminalDialog, activity and errorForwardUrl below are shared by every
     * caller. The network and location callbacks use the dialogs created by their own open call.
     */
    INSTANCE;

    /**
     * Assigned inside response callbacks from the dialog built by that open call. It is read only
     * by noOpen, so it must be set before processOtherResult handles status 4.
     */
    private OpenTerminalDialog openTerminalDialog;

    /**
     * Replaced at the start of every open method and read back once right after. The callbacks use
     * their own local copy, so a later call overwriting this field does not change an earlier
     * call's target activity.
     */
    private SoftReference<Activity>  mActivity;

    /***错误后如果想要处理不同的业务逻辑 拼接ssoid的路站*/
    private String errorForwardUrl;

    private OpenTerminalUtils(){

    }

    /**
     * Returns the value that startAdvert checks when the advert is active.
     */
    public String getErrorForwardUrl() {
        return errorForwardUrl;
    }

    /**
     * A non-empty value makes startAdvert open this address, with a ticket parameter added, in
     * place of the URL from the server. It stays in place for later calls until it is set again.
     */
    public void setErrorForwardUrl(String errorForwardUredrl) {
        this.errorForwardUrl = errorForwardUredrl;
    }

    /**云接待*/
    public void openTerminalReception(final Activity activity,final boolean backSuccess){
        // The activity parameter is still strongly reachable here, so the get on the next line
        // returns this same activity.
        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        if (null != myActivity) {
            // Both dialogs are created for each call and captured by the callbacks below.
            // Overlapping calls therefore each hide their own progress dialog.
            final SFProgrssDialog sfProgrssDialog = SFProgrssDialog.createProgrssDialog(myActivity);
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            // The listener acts only when isGranted is true. A denied permission ends the flow
            // with no message.
            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        // In this entry the progress dialog is shown before the location lookup,
                        // so onLocationError below must hide it too.
                        sfProgrssDialog.showCustomProgrssDialog("");
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                // Plain GET whose body is parsed below as JSON with state,
                                // stateInfo and resInfo. The area layer comes from the AreaEntity
                                // the location lookup produced.
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        // On a network failure the progress dialog closes and a
                                        // generic toast appears; no handler runs.
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        // Hidden before parsing, so the dialog closes even when
                                        // the body fails to parse.
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            // Only state 0 continues to the handler. Any other
                                            // value shows the server's stateInfo as a toast.
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                // Stored before the handler so that noOpen, reached
                                                // through processOtherResult for status 4, uses the
                                                // dialog built for this call.
                                                OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                setResultReception(resInfo, myActivity, backSuccess);
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            // A body that is not valid JSON is only logged; the
                                            // user sees no message and nothing opens.
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                sfProgrssDialog.hideCustomProgressDialog();
                                // Closes the progress opened before the lookup and shows the
                                // lookup's error text.
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }

                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }

    }

    /**
     * Status 1 means the terminal is open. With backSuccess true, a sticky
     * OnOpenTerminalSuccessEvent is posted and no screen is started. With backSuccess false,
     * MyCloudActivity opens; for example, status 1 with backSuccess false starts MyCloudActivity
     * with status 1. Every other status goes to processOtherResult.
     */
    private void setResultReception(JSONObject resInfo, Activity activity, boolean backSuccess){
        int status = resInfo.optInt("status");
        if (status == 1) {
            if (backSuccess){
                // Sticky, so a subscriber that registers after this post still receives the event.
                EventBusUtils.getInstance().postSticky(new BCEvent.OnOpenTerminalSuccessEvent());
            } else {
                startMyCloudActivity(activity, status);
            }

        }  else {
            processOtherResult(resInfo, status, activity);
        }
    }


    /**后台推送*/
    public void openTerminalBackstage(final Activity activity){
        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        // Same permission, location and request flow as openTerminalReception. Only the handler
        // differs: setResultBackstage.
        if (null != myActivity) {
            final SFProgrssDialog sfProgrssDialog = SFProgrssDialog.createProgrssDialog(myActivity);
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        sfProgrssDialog.showCustomProgrssDialog("");
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        // Closed before parsing, as in the other entries, so a
                                        // parse failure does not leave it showing.
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                setResultBackstage(resInfo, myActivity);
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                sfProgrssDialog.hideCustomProgressDialog();
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

        }
    }

    /**
     * Status 1 opens the push cloud page here, and status 3 reaches the same startPushCloud
     * through processOtherResult. Other statuses take the shared branch.
     */
    private void setResultBackstage(JSONObject resInfo, Activity activity){
        int status = resInfo.optInt("status");
        if (status == 1) {
            startPushCloud(activity);
        } else {
            processOtherResult(resInfo, status, activity);
        }
    }


    /***
     *    <p>Typename:</p><br/>
     *      <font color="2f4f4f">11--》基本资料</font><br/>
     *      <font color="2f4f4f">12--》我的样式</font><br/>
     *      <font color="2f4f4f">13--》写文章</font><br/>
     */
    public void openTerminalWeb(final Activity activity, final int typename){

        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        // Same flow as the entries above, except for where the progress dialog appears and the
        // handler, which receives typename.
        if (null != myActivity) {
            final SFProgrssDialog sfProgrssDialog = SFProgrssDialog.createProgrssDialog(myActivity);
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                // The progress dialog appears only after a location arrives, so
                                // onLocationError here has nothing to hide.
                                sfProgrssDialog.showCustomProgrssDialog("");
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                // typename is captured from the outer call and
                                                // passed unchanged to choose the page.
                                                setResultWeb(resInfo, typename,myActivity);
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                // Only a toast, because no progress dialog is open yet at this
                                // point.
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }




    /**
     * On status 1, typename 11, 12 and 13 each select a fixed page address, and startPushCloudWeb
     * joins it with LOGIN_HOST2. For example, status 1 with typename 12 opens
     * PushCloudDetailActivity on the style page. Any status other than 1 goes to
     * processOtherResult.
     */
    private void setResultWeb(JSONObject resInfo, int typename, Activity activity){
        String totalPathURL = null;
        int status = resInfo.optInt("status");
        if (status == 1) {
            if (typename == 11) {
                totalPathURL = "http://m.admin.chci.cn/basisInfo/listBasisInfo.vhtm";
            } else if (typename == 12) {
                totalPathURL = "http://m.admin.chci.cn/style/listMineStyle.vhtm";
            } else if (typename == 13) {
                totalPathURL = "http://m.admin.chci.cn/content/addWenZhang.vhtm";
            }
            startPushCloudWeb(totalPathURL, activity);
        } else {
            processOtherResult(resInfo, status, activity);
        }
    }


    /**没有开通商城时,直接跳转 ,已开通加校验信息*/
    public void openTerminalHungYun(final Activity activity){
        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        // Same request flow; the difference is in setResultHungYun, which checks the seller's mall
        // state before doing anything.
        if (null != myActivity) {
            final SFProgrssDialog sfProgrssDialog = SFProgrssDialog.createProgrssDialog(myActivity);
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                // As in openTerminalWeb, the progress appears only once a location
                                // has been found.
                                sfProgrssDialog.showCustomProgrssDialog("");
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                setResultHungYun(resInfo, myActivity);
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }

    }

    /**
     * Status 1 hands off to SellerInfoUtils, which decides which callback runs. Only validateShop
     * and inValidateNotProcess show a message; inValidateShop and onFinish do nothing here. Other
     * statuses take the shared branch.
     */
    private void setResultHungYun(JSONObject resInfo, final Activity activity){
        int status = resInfo.optInt("status");
        if (status == 1) {
            SellerInfoUtils.getSellerInfoAndForwardInValidate(activity, new SellerInfoUtils.SellerInfoResultCallBack() {
                @Override
                public void validateShop(SwitchUserEntity switchUserEntity) {
                    // A shop that validates means the mall is already open, so the user is told
                    // so.
                    ToastTools.show(activity, "您已经开通过商城");
                }

                @Override
                public void inValidateShop(SwitchUserEntity switchUserEntity) {
                }

                @Override
                public void inValidateNotProcess(SwitchUserEntity switchUserEntity) {
                    // Shows the state info returned by the seller lookup.
                    ToastTools.show(switchUserEntity.getStateInfo());
                }

                @Override
                public void onFinish() { }
            });
        } else {
            processOtherResult(resInfo, status, activity);
        }
    }


    /**OA接待*/
    public void openTerminalOa(final Activity activity, final OaLisner oaLisner){

        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        // Same request flow, but the result goes back to the caller's OaLisner instead of a
        // handler method.
        if (null != myActivity) {
            final SFProgrssDialog sfProgrssDialog = SFProgrssDialog.createProgrssDialog(myActivity);
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                sfProgrssDialog.showCustomProgrssDialog("");
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        sfProgrssDialog.hideCustomProgressDialog();
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                // Status 1 is handled inline: oaSuccess is called
                                                // and this class opens no screen.
                                                int status = resInfo.optInt("status");
                                                if (status == 1) {
                                                    oaLisner.oaSuccess();
                                                } else {
                                                    // The dialog is stored only on this branch, because
                                                    // only processOtherResult can reach noOpen.
                                                    OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                    processOtherResult(resInfo, status, myActivity);
                                                }
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**广告聚客*/
    public void openTerminalAdvert(Activity activity){

        mActivity = new SoftReference<>(activity);
        Activity myActivity = mActivity.get();
        //保证，Token未过期才会打开终端
        if (!NewApplication.instance.isLogin()) {
            return;
        }
        if (null != myActivity) {
            // This entry creates no progress dialog, so the request runs with no indicator and
            // failures only show a toast.
            final OpenTerminalDialog openTerminalDialog = new OpenTerminalDialog(myActivity);

            HmCRxPermissionUtil.request(myActivity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                @Override
                public void onRequestPermission(boolean isGranted) {
                    if (isGranted){
                        MapUtils.getInstance().onCurrentLocation(myActivity, new MapLocationInterface() {
                            @Override
                            public void onLocationSuccess(AreaEntity areaEntity) {
                                //请求终端
                                String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/app/v2/chciStatus.vhtm?SSOID=" + NewApplication.instance.getTicketKey()
                                        + "&areaLayer=" + areaEntity.getLayer();
                                HttpManager.getInstance().get(url, new BaseCallBack<String>() {
                                    @Override
                                    public void onFailure(int error, Exception ex) {
                                        ToastTools.show(myActivity);
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(result);
                                            int state = jsonObject.optInt("state");
                                            if (0 == state) {
                                                JSONObject resInfo = jsonObject.optJSONObject("resInfo");
                                                int status = resInfo.optInt("status");
                                                // Status 1 triggers a second request in startAdvert
                                                // instead of opening a screen directly.
                                                if (status == 1) {
                                                    startAdvert(myActivity);
                                                } else {
                                                    // Stored only before processOtherResult, as in
                                                    // openTerminalOa.
                                                    OpenTerminalUtils.this.openTerminalDialog = openTerminalDialog;
                                                    processOtherResult(resInfo, status, myActivity);
                                                }
                                            } else {
                                                ToastTools.show(jsonObject.optString("stateInfo"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onLocationError(String errorinfo) {
                                ToastTools.show(myActivity, errorinfo);
                            }
                        });
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }



    /**
     * Posts an empty parameter map to the advert entrance endpoint. An outer state other than 0
     * shows stateInfo. Otherwise the inner advert state decides the action: 1 opens a browser, 2
     * opens AdvertisementActivity, and any other value, 0 included, does nothing.
     */
    private void startAdvert( final Activity activity){
        HttpManager.getInstance().post(AdvertUrlConstants.ENTTANCE,new HashMap<String, Object>() , new BaseCallBack<BaseResultBeanObj<GoInAdvert>>() {
            @Override
            public void onFailure(int error, Exception ex) {
                ToastTools.show(activity);
            }

            @Override
            public void onSuccess(BaseResultBeanObj<GoInAdvert> result) {
                if(result.getState() == 0){
                    GoInAdvert goInAdvert = result.getResInfo();
                    int state = goInAdvert.getState();
                    //state (0 未办理, 1已开通,2.已过期)
                    if(1 == state){ //跳转到H5,
                        // With no errorForwardUrl, the server's URL gets the SSOID added through
                        // UrlTools. Otherwise the stored URL gets a ticket parameter holding the
                        // current ticket key.
                        if (TextUtils.isEmpty(errorForwardUrl)){
                            startBrowser(UrlTools.getPathURLWidthSSOID(goInAdvert.getUrl()), activity);
                        } else {
                            startBrowser(UrlTools.appendParamer("ticket", NewApplication.instance.getTicketKey(), errorForwardUrl), activity);
                        }
                    } else if (2 == state){
                        AdvertisementActivity.start(activity);
                    }
                }else {
                    ToastTools.show(result.getStateInfo());
                }
            }
        });
    }



    /**
     * Joins LOGIN_HOST2 with the given page address through UrlTools.getTotalPathURL, then opens
     * it in PushCloudDetailActivity with istoShow false and a fixed title.
     */
    private void startPushCloudWeb(String message, Activity activity){
        String totalPath = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, message);
        Intent intent = new Intent(activity, PushCloudDetailActivity.class);
        intent.putExtra("url", totalPath);
        intent.putExtra("istoShow", false);
        intent.putExtra("title", "云终端");
        activity.startActivity(intent);
    }


    /**
     * Sends the logged-in user's id as uName along with the status. Its only caller passes status
     * 1.
     */
    private void startMyCloudActivity(Activity activity, int status){
        Intent intent = new Intent(activity, MyCloudActivity.class);
        intent.putExtra("uName", NewApplication.instance.getHmtUser().getUserid());
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }


    /**
     * Maps the non-1 status to an action: 2 opens OpenChciActivity, 3 the push cloud page, 4 a
     * dialog through noOpen, 5 NewChciMateActivity, 6 the aptitude page, and 7 a message dialog.
     * Any other value does nothing. For example, status 6 reads aptitudeUrl, adds the SSOID, and
     * opens EnterpriseAptitudeWebActivity titled 企业资质.
     */
    private void processOtherResult(JSONObject resInfo, int status, Activity activity){
        String urlString = null;
        if (status == 2) {
            // Opens OpenChciActivity with the arguments "1" and true.
            OpenChciActivity.start(activity, "1" ,true);
        } else if (status == 3) {
            startPushCloud(activity);
        } else if (status == 4) {
            noOpen(resInfo);
        } else if (status == 5) {//成为商务伙伴
            NewChciMateActivity.start(activity);
        } else if (status == 6) {//无权限
            urlString = resInfo.optString("aptitudeUrl");
            urlString = UrlTools.appendSSOID(urlString);
            EnterpriseAptitudeWebActivity.start(activity, "企业资质", urlString);
        }else if(status == 7){//单位等待开通
            // The dialog text comes straight from the msg field of resInfo.
            new MsgTipsDialog(activity,resInfo.optString("msg")).show();
        }
    }


    /**
     * Depends on openTerminalDialog having been assigned by the open call that produced resInfo.
     * hasCompany true shows the company's phone, user name and name; false or missing shows the
     * no-provider view.
     */
    private void noOpen(JSONObject resInfo) {
        boolean hasCompany = resInfo.optBoolean("hasCompany");
        if (hasCompany == true) {
            String companyPhone = resInfo.optString("companyPhone");
            String companyUserName = resInfo.optString("companyUserName");
            String companyName = resInfo.optString("companyName");
            openTerminalDialog.showOpen(companyPhone, companyUserName, companyName);
        } else {
            openTerminalDialog.showNoServiceprovider();
        }
    }

    /**
     * Differs from startPushCloudWeb only in its page, CHCI_MOBILE_ADMIN_HOST2 joined with
     * LOGIN_HOST2.
     */
    private void startPushCloud(Activity activity){
        String totalPath = UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, MyApplication.CHCI_MOBILE_ADMIN_HOST2);
        Intent intent = new Intent(activity, PushCloudDetailActivity.class);
        intent.putExtra("url", totalPath);
        intent.putExtra("istoShow", false);
        intent.putExtra("title", "云终端");
        activity.startActivity(intent);
    }

    /**
     * Sends an implicit VIEW intent, so the system picks the app that opens the URL. If no app can
     * handle it, startActivity throws ActivityNotFoundException.
     */
    private void startBrowser(String url, Activity activity){
        Intent intent= new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }


}
