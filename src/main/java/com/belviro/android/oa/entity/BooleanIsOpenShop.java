/*
 * Lazily created singleton that checks the current user for the CHCI identity and routes toward
 * the seller area. It uses a reusable prompt dialog, and replies to its two HTTP requests come
 * back through the JsonInterface callbacks. jumpShopBackstage stores the caller's context and
 * builds a hidden dialog, then hands a CHCI user to SellerInfoUtils, which opens the seller view
 * for a valid shop. getSellerInfo sends request 0, whose reply starts the seller view, shows the
 * dialog, opens ReviewingActivity or shows a toast. The dialog's submit button sends request 1,
 * whose reply opens UpLoadApplyImgActivity. The context, dialog and state fields are shared across
 * these steps, so jumpShopBackstage must run first.
 */
package com.belviro.android.oa.entity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.tool.SellerInfoUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.activity.ReviewingActivity;
import com.belviro.android.seller.activity.UpLoadApplyImgActivity;
import com.belviro.android.seller.entity.ApplyShop.AppSellerData;
import com.belviro.android.seller.entity.SwitchUserEntity;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class BooleanIsOpenShop implements JsonInterface, View.OnClickListener {
    /**
     * Created on the first getInstance call and kept for later calls.
     */
    private static BooleanIsOpenShop instance;
    /**
     * Set only for resInfo codes a, b and d, then forwarded to UpLoadApplyImgActivity; otherwise
     * it keeps its earlier value, which is null before any is set.
     */
    private String switchUserState;
    private TextView tvPrompt;
    private Context context;
    private Dialog myDialog;

    public static BooleanIsOpenShop getInstance () {
        if (instance == null){
            instance=new BooleanIsOpenShop();
        }
        return instance;
    }

    private BooleanIsOpenShop () {
    }

    public void jumpShopBackstage(final Context context){
        // A dialog still showing on a live earlier screen is closed before it is replaced; a
        // destroyed screen's window is already gone.
        if (myDialog != null && myDialog.isShowing()
                && !(this.context instanceof Activity && ((Activity) this.context).isDestroyed())) {
            myDialog.dismiss();
        }
        // The context is stored before showDialog, which builds the new dialog on it.
        this.context = context;
        showDialog();
        if(isChciUser()) {
            // The cast requires an Activity context here.
            SellerInfoUtils.getSellerInfoAndForwardInValidate((Activity) context, new SellerInfoUtils.SellerInfoResultCallBack() {

                @Override
                public void validateShop(SwitchUserEntity switchUserEntity) {
                    // Records this class as the previous page before the seller view starts.
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(BooleanIsOpenShop.class.getName());
                    MainMarketActivity.startToSeller(context);
                }

                // Invalid shops and the finish callback take no action here.
                @Override
                public void inValidateShop(SwitchUserEntity switchUserEntity) {

                }

                @Override
                public void inValidateNotProcess(SwitchUserEntity switchUserEntity) {

                }

                @Override
                public void onFinish() {

                }
            });
        }else{
            Toast.makeText(context, "你还不是CHCI用户", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true at the first identity equal to CHCI; an empty identity list gives false. A
     * current user must be set.
     */
    public boolean isChciUser(){
        boolean isChciUser = false;
        for (UserIdentifys userIdentify : NewApplication.instance.getCurrentUser().getUserIdentifys()) {
            String identifyType = userIdentify.getIdentify();
            if ("CHCI".equals(identifyType)) {
                isChciUser = true;
                return isChciUser;
            }
        }
        return isChciUser;
    }

    /**
     * 跳转商家后台
     */
    public void getSellerInfo () {
        String oaHOST = MyApplication.MALL_HOST + "/storeAptitude/switchCharacter";
        RequestParams requestParams = new RequestParams(oaHOST);
        // Multipart request tagged 0; onReceiveMsg(Object, int) gets its reply as a
        // SwitchUserEntity.
        requestParams.setMultipart(true);

        PostEntity postEntity = new PostEntity(this, 0, SwitchUserEntity.class, requestParams, context);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    /**
     * 跳转入驻申请页面
     */
    public void toAptitudePage () {
        String oaHOST = MyApplication.MALL_HOST + "/storeAptitude/toAptitudePage";
        RequestParams requestParams = new RequestParams(oaHOST);
        requestParams.addQueryStringParameter("wd", "xUtils");
        // Tagged 1; it goes through postEntity rather than newPostEntity and passes no context.
        PostEntity postEntity = new PostEntity(this, 1, AppSellerData.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg (Object obj) {

    }

    @Override
    public void onReceiveMsg (Object obj, int index) {
        // State 0 opens the seller view directly, state 1 branches on resInfo, and any other state
        // shows ToastTools' default message.
        if (index == 0) {
            SwitchUserEntity stateObj = (SwitchUserEntity) obj;
            if (stateObj.getState() == 0) {
                MainMarketActivity.startToSeller(context);
            }else if (stateObj.getState() == 1) {
                 // This intent is built for every state-1 reply but started only for codes c and
                 // paramError.
                 Intent intent = new Intent(context, ReviewingActivity.class);
                String resInfo = stateObj.getResInfo();
                // The prompt text is set before the code decides whether the dialog is shown.
                tvPrompt.setText(stateObj.getStateInfo());
                // Codes a, b and d record the code and show the dialog, whose submit leads to
                // toAptitudePage. A code that matches none of the branches does nothing.
                if (TextUtils.equals("a",resInfo)) {
                    switchUserState = "a";
                    myDialog.show();
                } else if (TextUtils.equals("b",resInfo)) {
                    switchUserState = "b";
                    myDialog.show();
                } else if (TextUtils.equals("c",resInfo)) {
                    context.startActivity(intent);
                }else if (TextUtils.equals("d",resInfo)) {
                    switchUserState = "d";
                    myDialog.show();
                } else if (TextUtils.equals("e",resInfo)) {
                    Toast.makeText(context, "您的网店被关闭，请联系在线客服", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals("paramError",resInfo)) {
                    context.startActivity(intent);
                } else if (TextUtils.equals("f",resInfo)) {
                    Toast.makeText(context, stateObj.getStateInfo(), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals("g",resInfo)) {
                    Toast.makeText(context, stateObj.getStateInfo(), Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastTools.show(context);
            }
        }
        if (index == 1) {
            AppSellerData appSellerData = (AppSellerData) obj;
            Intent intent = new Intent(context, UpLoadApplyImgActivity.class);
            intent.putExtra("appSellerData", appSellerData);
            // State 0 maps to APPLY and anything else to REFUSE; version 2 maps to CLIENT and
            // anything else to UNIT.
            intent.putExtra("APPLY_OR_REFUSE", appSellerData.getState() == 0 ? "APPLY" : "REFUSE");
            intent.putExtra("CLIENT_OR_UNIT", appSellerData.getResInfo().getVersion() == 2 ? "CLIENT" : "UNIT");
            intent.putExtra("switchUserState", switchUserState);
            context.startActivity(intent);
        }
    }

    @Override
    public void onReceiveMsg (List<?> list, int index) {

    }

    @Override
    public void onReceiveMsg (List<?> list) {

    }

    /**
     * Errors and cancellation are ignored, so a failed request shows no message.
     */
    @Override
    public void onError (Throwable throwable, int index) {

    }

    @Override
    public void onError (Throwable throwable) {

    }

    @Override
    public void onFinished () {

    }

    @Override
    public void onCancelled (Callback.CancelledException e) {

    }

    /**
     * Builds a new dialog on the stored context and hides it at once; onReceiveMsg shows it later,
     * and the previous dialog reference is replaced.
     */
    private void showDialog() {
        myDialog = new Dialog(context,
                R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.mall_switch_user_pup);

        tvPrompt = (TextView) myDialog.findViewById(R.id.tv_prompt); // 对提示信息赋值

        Button cancelBtn = (Button) myDialog.findViewById(R.id.bt_cancel);
        Button submitBtn = (Button) myDialog.findViewById(R.id.bt_submit);
        cancelBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        myDialog.hide();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons close the dialog; submit also requests the application page.
        if (id == R.id.bt_cancel) {
            if (myDialog != null) {
                myDialog.dismiss();
            }
        } else if (id == R.id.bt_submit) {
            if (myDialog != null) {
                myDialog.dismiss();
            }
            toAptitudePage();
        }
    }
}
