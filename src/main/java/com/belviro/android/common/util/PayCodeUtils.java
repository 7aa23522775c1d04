/*
 * Turns a payment result code into its follow-up action, such as bank card binding, the purchase
 * success page, pay password setup, recharge or an OA result page. Afterwards it finishes the
 * calling activity for every code.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Intent;

import com.belviro.android.advertisement.event.UpdateAdvertMain;
import com.belviro.android.hmt.activity.BindingActivity;
import com.belviro.android.hmt.activity.PayPassWordSetActivity;
import com.belviro.android.mall.activity.PurchaseSuccessActivity;
import com.belviro.android.news.activity.NewRechargeActivity;
import com.belviro.android.oa.activity.OpenOaresultActivity;

public class PayCodeUtils {

    /**
     * Delegates to the full overload with isJoinSplit false.
     */
    public static void star(Activity context,int code,String resInfo,String siteName,int type,String orderNum){
        star(context,code,resInfo,siteName,type,orderNum,false);
    }

    public static void star(Activity context,int code,String resInfo,String siteName,int type,String orderNum, boolean isJoinSplit){
        Intent i = new Intent();
        // Codes 9 and 10 and any unknown value fall to default, where nothing starts but the
        // activity still finishes.
        switch (code) {
            case 1:
                i.setClass(context, BindingActivity.class);//更换银行卡
                // bindingType is 2 for code 1, 1 for code 11 and 0 for code 12; only code 1 also
                // sets isFromPayPwd.
                i.putExtra("bindingType", 2);
                i.putExtra("isFromPayPwd", true);
                context.startActivity(i);
                break;
            case 2://进入源源E购支付成功页面
                PurchaseSuccessActivity.start(context,isJoinSplit);
                // orderNum is used only on this path, when code is 2 and type is 1.
                if (type== 1) {//通过商城下单时会用到
                    UserHabitsPointActionUtils acit = new UserHabitsPointActionUtils();
                    acit.addMALLPay(orderNum);//积分动作：源源购物
                }
                break;
            case 3://进入主页
                // Code 3 starts no screen; it only posts UpdateAdvertMain to subscribers.
                EventBusUtils.getInstance().post(new UpdateAdvertMain());
                break;
            case 4://设置支付密码
                i.setClass(context, PayPassWordSetActivity.class);
                i.putExtra("type", 1);
                context.startActivity(i);
                break;
            case 5://充值
                i.setClass(context, NewRechargeActivity.class);
                context.startActivity(i);
                break;
            case 6://访问OA
                // resInfo is used only by codes 6, 7 and 8, which differ only in the third
                // argument passed to OpenOaresultActivity.
                OpenOaresultActivity.start(context, resInfo,"oa");
                break;
            case 7://云接待
                OpenOaresultActivity.start(context, resInfo,"0");

                break;
            case 8://订单接单
                OpenOaresultActivity.start(context, resInfo,"1");
                break;
            case 11://充值-更换银行卡
                i.setClass(context, BindingActivity.class);//更换银行卡
                i.putExtra("bindingType", 1);
                context.startActivity(i);
                break;
            case 12://充值-绑定银行卡
                i.setClass(context, BindingActivity.class);//绑定银行卡
                i.putExtra("bindingType", 0);
                context.startActivity(i);
                break;
            default:
                break;
        }
        // Runs after every branch, so the caller closes even when no screen was opened.
        context.finish();//关闭当前activity
    }
}
