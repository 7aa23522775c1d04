/*
 * Starts a withdrawal flow: it shows a progress dialog, posts an empty request to the
 * withdraw-auth endpoint, and hands the outcome to HMPaySDK according to two state codes. The
 * outer state selects one of three paths: success, an SDK state check for -2 or -3, or a toast of
 * stateInfo. On success, the inner resInfo.state picks which SDK call runs. CashSetCallBack
 * receives the SDK's add-card result and, when it holds a context, opens the enterprise result web
 * page.
 */
package com.belviro.android.hmt.presenter;

import android.app.Activity;
import android.content.Context;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.activity.EnterpriseAptitudeWebActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.callback.CashCallBack;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CashPresenters {
    public static void getCash(Context context) {
        SFProgrssDialog mDialog = SFProgrssDialog.createProgrssDialog(context);
        mDialog.show();

        String url = String.format("%s%s", "https://finance.example", "/pay/app/settle/withdrawAuth");
        HashMap<String, String> params = new HashMap<>();
        HttpManager.getInstance().post(url, params, new BaseCallBack<String>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                // The dialog is dismissed first in both callbacks, so it closes on every response,
                // including one that later fails to parse.
                mDialog.dismiss();
                ToastTools.show("网络异常");
            }

            @Override
            public void onSuccess(String resultResponse) {
                mDialog.dismiss();
                try {
                    JSONObject result = new JSONObject(resultResponse);
                    // optInt returns 0 when the key is missing or not a number, so a response
                    // without state falls into the success branch.
                    int state = result.optInt("state");
                    if (state == 0) {
                        // getJSONObject throws when resInfo is absent; the catch below then shows
                        // the network-error toast.
                        JSONObject resInfo = result.getJSONObject("resInfo");
                        int setstate = resInfo.optInt("state");
                        if (setstate == -1){
                            // Built with the no-argument constructor, so its context is null and
                            // onAddCardSuccess does nothing on this path.
                            HMPaySDK.cashSate(NewApplication.instance.getTicketKey(), setstate, new  CashSetCallBack());
                        } else if(setstate == 4){
                            // getString throws if "orderNo" is absent. The catch below logs it
                            // and shows a toast.
                            HMPaySDK.putResult(NewApplication.instance.getTicketKey(), resInfo.getString("orderNo"));
                        } else if(setstate == 0){
                            // The context must be an Activity here and in the next branch, or the
                            // cast throws; optDouble yields NaN when blance is missing.
                            HMPaySDK.putForeard((Activity)context,  NewApplication.instance.getTicketKey(), resInfo.optDouble("blance"));
                        } else if(setstate == 5){
                            // Same call as for state 0, but it also passes the whole resInfo
                            // object serialized as a JSON string.
                            HMPaySDK.putForeard((Activity)context, NewApplication.instance.getTicketKey(), resInfo.optDouble("blance"), resInfo.toString());
                        } else if(setstate == 6){
                            HMPaySDK.putForeard();
                        }

                    } else if (state == -2 || state == -3){
                        // Unlike the inner -1 case, this passes the context, so a successful
                        // add-card result can open the enterprise page.
                        HMPaySDK.cashSate(NewApplication.instance.getTicketKey(), state, new  CashSetCallBack(context));
                    } else{
                        // Any other outer state shows the server's stateInfo; optString gives
                        // empty text when it is missing.
                        ToastTools.show(result.optString("stateInfo"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastTools.show("网络异常");
                }
            }
        });
    }

    private static class CashSetCallBack implements CashCallBack {
        /**
         * Held weakly so that a pending SDK callback does not keep the screen reachable; the
         * reference may be cleared by the time the callback fires.
         */
        private WeakReference<Context> context;
        public CashSetCallBack(Context context) {
            this.context = new WeakReference<>(context);
        }

        public CashSetCallBack() {
        }

        @Override
        public void onAddCardSuccess(int state) {
            // context is null when the no-argument constructor was used.
            if (context == null) {
                return;
            }
            Context _context = context.get();
            if (_context == null) {
                return;
            }
            // Opens the enterprise qualification page with the current ticket key appended as the
            // SSOID query value.
            EnterpriseAptitudeWebActivity.start(_context, "企业资质", String.format("%s%s", "https://finance.example/pay/app/settle/enterpriseResult?SSOID=", NewApplication.instance.getTicketKey()));

        }

        @Override
        public void onAddCardFailed(String message) {

            //绑卡失败
        }


    }
}
