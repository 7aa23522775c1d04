/*
 * Checks the current user's seller status with one multipart POST and acts on the parsed reply.
 * getSellerInfoAndForwardInValidate sends the request through HttpUtils, and JsonInterfaceAdapter
 * receives the parsed SwitchUserEntity. The adapter routes on its state: 0 calls validateShop, 1
 * calls inValidateShop and then branches on resInfo, 2 shows a dialog offering to open a shop, 3
 * opens the enterprise qualification web page, and anything else shows a ToastTools toast. The
 * adapter keeps the last SwitchUserEntity, so a later AppSellerData reply (response code 1) can
 * add its resInfo to the upload screen's intent. Each finished request is passed on to the
 * caller's onFinish.
 */
package com.belviro.android.mall.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dialog.CustomAlertDialog;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.activity.EnterpriseAptitudeWebActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.ReviewingActivity;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.SwitchUserEntity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SellerInfoUtils {
    /**
     * Static, so it holds whichever dialog createDialog built most recently. The button listeners
     * dismiss through this field, not through a local.
     */
    private static CustomAlertDialog customAlertDialog;
    private static String url = MyApplication.MALL_HOST+"/storeAptitude/switchCharacter02";
    /**
     * Response codes travel with each PostEntity and come back in onReceiveMsg(Object, int), where
     * they decide how the result object is cast. The two values must stay distinct.
     */
    private static Integer STATUS_OF_REQUEST_APPSELLERDATA = 1; //申请商城Url请求的状态码
    private static Integer STATUS_OF_REQUEST_SWITCHUSERENTITY = 2; //用户角色转换Url请求的状态码

    /**
     * Returns at once. The outcome arrives later through the callBack methods, driven by the
     * adapter.
     */
    public static void getSellerInfoAndForwardInValidate(Activity activity, SellerInfoResultCallBack callBack){
        RequestParams requestParams = new RequestParams(url);
        requestParams.setMultipart(true);
        // Pairs the request with the adapter, response code 2 and SwitchUserEntity.class, which
        // tells HttpUtils what type to parse the reply into.
        PostEntity postEntity = new PostEntity(new JsonInterfaceAdapter(activity,callBack),
                STATUS_OF_REQUEST_SWITCHUSERENTITY,SwitchUserEntity.class,requestParams,activity);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    private static class  JsonInterfaceAdapter implements JsonInterface{
        private SellerInfoResultCallBack callBack;
        private Activity activity;
        private SwitchUserEntity switchUserEntity;

        public JsonInterfaceAdapter(Activity activity,SellerInfoResultCallBack callBack){
            this.callBack = callBack;
            this.activity = activity;
        }

        @Override
        public void onReceiveMsg(Object t, int responseCode) {
            // Code 2 carries a SwitchUserEntity and code 1 an AppSellerData. Any other code is
            // ignored. A code that does not match its object type would throw ClassCastException.
            if (responseCode == STATUS_OF_REQUEST_SWITCHUSERENTITY)
                processGetSellerInfoResult((SwitchUserEntity) t);
            else if (responseCode == STATUS_OF_REQUEST_APPSELLERDATA){
                toAptitudePageResponse((AppSellerData) t);
            }
        }

        @Override
        public void onReceiveMsg(Object t) {

        }

        @Override
        public void onReceiveMsg(List<?> t) {

        }

        @Override
        public void onReceiveMsg(List<?> result, int responseCode) {

        }

        @Override
        public void onError(Throwable throwable, int responseCode) {

        }

        @Override
        public void onCancelled(Callback.CancelledException e) {

        }

        @Override
        public void onFinished() {
            // The error and cancel callbacks are empty, so this is the only point where the caller
            // hears that the request ended.
            callBack.onFinish();
        }

        @Override
        public void onError(Throwable throwable) {

        }

        private void processGetSellerInfoResult(SwitchUserEntity switchUserEntity) {
            // Stored before the finishing check, so toAptitudePageResponse can still read its
            // resInfo even when this reply was otherwise dropped.
            this.switchUserEntity=switchUserEntity;
            //当前activity有可能被销毁
            if (activity.isFinishing())
                return;
            // inValidateShop runs before the resInfo branches. For example, state 1 with resInfo
            // "c" calls inValidateShop and then starts ReviewingActivity. If resInfo matches no
            // branch, only the callback runs.
            if(switchUserEntity.getState() == 0){//返回状态码state=0 证明该用户通过验证
                callBack.validateShop(switchUserEntity);
            } else if (switchUserEntity.getState() == 1) {
                callBack.inValidateShop(switchUserEntity);  //由具体的实现来处理当前结果
                // The intent is built up front but started only for "c" and "paramError". "e"
                // shows a fixed toast, and "f" and "g" show the server's stateInfo.
                Intent intent = new Intent(activity, ReviewingActivity.class);
                String resInfo = switchUserEntity.getResInfo();
                if("c".equals(resInfo)){
                    activity.startActivity(intent);
                }else if("e".equals(resInfo)){
                    Toast.makeText(activity,"您的商城被关闭，请联系在线客服",Toast.LENGTH_SHORT).show();
                }else if ("paramError".equals(resInfo)){
                    activity.startActivity(intent);
                }else if ("f".equals(resInfo)){
                    Toast.makeText(activity,switchUserEntity.getStateInfo(),Toast.LENGTH_SHORT).show();
                }else if ("g".equals(resInfo)){
                    Toast.makeText(activity,switchUserEntity.getStateInfo(),Toast.LENGTH_SHORT).show();
                }
            } else if (switchUserEntity.getState() == 2) {
                //提示用户去开通商城
                createDialog(activity);
            } else if(switchUserEntity.getState() == 3){
                //跳转企业资质页面
                String qualificationUrl = UrlTools.appendSSOID(String.format("%s%s", "https://merchant.example", "/#/qualification"));
                // The SSO id is appended first, then appType=hmapp. The dialog's right button
                // builds the same URL.
                EnterpriseAptitudeWebActivity.start(activity,"企业资质", UrlTools.appendParamer("appType","hmapp",qualificationUrl));
            }else{
                // Reached for every state outside 0–3, including negative values.
                ToastTools.show(activity);
            }
        }

        private void createDialog(final Context context) {
            // The left button only dismisses. The right button dismisses and then opens the same
            // qualification page as state 3.
            customAlertDialog = new CustomAlertDialog.Builder(context).setTitle("开通商城")
                    .setTitleColor(context.getResources().getColor(R.color.tab_text_selectd))
                    .setAlertMessage("您还没有开通商城，马上去注册吧！").setLeftButtonText("取消")
                    .setLeftButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customAlertDialog.dismiss();
                        }
                    }).setRightButtonColor(context.getResources().getColor(R.color.tab_text_selectd)).setRightButtonText("去开通")
                    .setRightButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customAlertDialog.dismiss();
                            String qualificationUrl = UrlTools.appendSSOID(String.format("%s%s", "https://merchant.example", "/#/qualification"));
                            LogUtils.e("");
                            EnterpriseAptitudeWebActivity.start(context,"企业资质",UrlTools.appendParamer("appType","hmapp",qualificationUrl));
                        }
                    }).cerat();
            customAlertDialog.show();
        }

        private void toAptitudePageRequest(){
            String toAptitudeUrl=MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
            RequestParams requestParams = new RequestParams(toAptitudeUrl);
            requestParams.addQueryStringParameter("wd","xUtils");
            // Passes this adapter with code 1 and no activity, so the AppSellerData reply comes
            // back through onReceiveMsg(Object, int) into toAptitudePageResponse.
            PostEntity postEntity = new PostEntity(this, STATUS_OF_REQUEST_APPSELLERDATA, AppSellerData.class,requestParams);
            HttpUtils.getInstance().postEntity(postEntity);
        }

        private void toAptitudePageResponse(AppSellerData appSellerData){    //获取到appSellerData之后跳转到下一个界面
            // Guards against an AppSellerData reply arriving before any SwitchUserEntity was
            // handled. Without it, reading resInfo would throw NullPointerException.
            if (switchUserEntity == null){
                ToastTools.show("解析错误!!!");
                return;
            }
            Intent intent = new Intent(activity, UpLoadApplyImgActivity.class);
            intent.putExtra("appSellerData",appSellerData);
            // State 0 gives "APPLY" and anything else "REFUSE". Version 2 gives "CLIENT" and
            // anything else "UNIT". For example, state 1 with version 2 yields REFUSE and CLIENT.
            intent.putExtra("APPLY_OR_REFUSE",appSellerData.getState() == 0 ? "APPLY" : "REFUSE");
            intent.putExtra("CLIENT_OR_UNIT",appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
            intent.putExtra("switchUserState",switchUserEntity.getResInfo());
           activity.startActivity(intent);
        }
    }

    //传递给具体实现,供不同的处理
    public interface SellerInfoResultCallBack{
        /**
         * Called for state 1 before any resInfo handling, so implementers see every state-1
         * result.
         */
        void inValidateShop(SwitchUserEntity switchUserEntity);
        /**
         * Called only when the state is 0.
         */
        void validateShop(SwitchUserEntity switchUserEntity);
        void inValidateNotProcess(SwitchUserEntity switchUserEntity);
        /**
         * Called from the adapter's onFinished.
         */
        void onFinish();
    }
}
