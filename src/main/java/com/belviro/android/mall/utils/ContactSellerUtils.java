/*
 * Lets a buyer reach a seller by phone or chat from a centred popup. An instance inflates the
 * layout and creates its PopupWindow once and then reuses both. Showing the popup dims the
 * activity window to 0.6 alpha, and any dismissal restores it to 1. The static contactSller
 * methods decide the chat route: an empty id gives a toast, the logged-in user's own id gives a
 * toast, a logged-in user goes through CallUtils.sendClient "friendAction"/"jumpToFriend", and a
 * logged-out user goes to MallChatActivity. contactServer follows the same route keyed by user
 * name.
 */
package com.belviro.android.mall.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.activity.MallChatActivity;

/**
 * 联系卖家
 */
public class ContactSellerUtils implements View.OnClickListener {
    private Activity context;
    private String phoneNumber;
    private PopupWindow selectPopupWindow;
    private String userId;
    private View parentView;
    private View popupWindow_view;
    public ContactSellerUtils(Activity context, View parentView, String phoneNumber, String userId){
        this.context=context;
        this.parentView=parentView;
        this.phoneNumber=phoneNumber;
        this.userId=userId;
    }
    /**
     * 显示联系卖家弹框
     */
    public void contactSeller(){
        // Inflated once. Both items report clicks to this instance's onClick.
        if(popupWindow_view==null){
            popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_contact_seller, null);
            TextView callSellerView = popupWindow_view.findViewById(R.id.call_seller);
            TextView contactSellerView =  popupWindow_view.findViewById(R.id.contact_seller);
            callSellerView.setOnClickListener(this);
            contactSellerView.setOnClickListener(this);
        }

        // The first call creates and shows the popup. Later calls show it again only when it is
        // hidden, so repeated taps do not stack the dimming.
        if (selectPopupWindow == null) {
            selectPicturePop();
        } else if (!selectPopupWindow.isShowing()) {
            selectPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            backgroundAlpha(0.6f);
        }
    }

    /**
     * 创建并显示弹框
     */
    private void selectPicturePop() {
        // 260dp is converted to pixels for the width. The height wraps the content, and the window
        // is focusable.
        selectPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(context,260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        selectPopupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.6f);
        // Restores full alpha however the popup closes, whether by an outside touch or by back.
        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置窗口背景的透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window behind the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.call_seller) {

            // ACTION_DIAL opens the dialer with the number filled in and places no call.
            if(phoneNumber==null || TextUtils.isEmpty(phoneNumber)){
                ToastUtils.showLong("电话号码为空");
                return;
            }
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + phoneNumber));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(phoneIntent);

        } else if (id == R.id.contact_seller) {
            contactSller(userId);
        }
    }

    /**
     * 跳转到卖家与买家聊天页面
     */
    public static void contactSller(String userID){
        if(userID == null ||TextUtils.isEmpty(userID)){
            ToastUtils.showLong("获取卖家联系方式失败");
            return;
        }
        // Only logged-in users are checked. The id is compared as text, so userID "42" matches a
        // current user whose id is 42.
        if(NewApplication.instance.isLogin()&&userID.equals(NewApplication.instance.getCurrentUser().getId()+"")){
            ToastUtils.showLong("不可以和自己聊天哟");
            return;
        }
        if(NewApplication.instance.isLogin()){
            // The id must be numeric on this path. Non-numeric text makes Integer.valueOf throw
            // NumberFormatException.
            ContactSellerUtils.getToPrivateActivity(Integer.valueOf(userID));
        }else{
            // Logged-out users get the raw string id passed to the in-app chat screen.
            ContactSellerUtils.jumpToHTML5PrivateUI(userID);
        }
    }

    /**
     * 联系卖家跳转
     * @param userID 必填
     * @param jsonParamer 选填
     */
    public static void contactSller(String userID, String jsonParamer){
        if(userID == null ||TextUtils.isEmpty(userID)){
            ToastUtils.showLong("获取卖家联系方式失败");
            return;
        }
        if(NewApplication.instance.isLogin()&&userID.equals(NewApplication.instance.getCurrentUser().getId()+"")){
            ToastUtils.showLong("不可以和自己聊天哟");
            return;
        }
        if(NewApplication.instance.isLogin()){
            // jsonParamer reaches jumpToFriend only here. The logged-out path below drops it.
            ContactSellerUtils.getToPrivateActivity(Integer.valueOf(userID),jsonParamer);
        }else{
            ContactSellerUtils.jumpToHTML5PrivateUI(userID);
        }
    }

    public static void getToPrivateActivity(Integer userId)
    {
        // The type array must match the argument array. The overloads here differ only in these
        // two arrays.
        CallUtils.sendClient("friendAction", "jumpToFriend", new Class[]{Integer.class},
                new Object[]{userId});
    }

    public static void getToPrivateActivity(Integer userId,String jsonParamer)
    {
        CallUtils.sendClient("friendAction", "jumpToFriend", new Class[]{Integer.class, String.class},
                new Object[]{userId,jsonParamer});
    }

    /**
     * 进入私聊界面
     */
    public static void jumpToHTML5PrivateUI(String userId) {
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent = new Intent(NewApplication.instance, MallChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        // ticketKey is added only when the user is logged in and the key is not null.
        if (NewApplication.instance.isLogin() && NewApplication.instance.getTicketKey() != null) {
            intent.putExtra("ticketKey", NewApplication.instance.getTicketKey());
        }
        NewApplication.instance.startActivity(intent);
    }

    /**
     * 用户联系客服
     */
    public static void contactServer(String userName){
        if(userName == null ||TextUtils.isEmpty(userName)){
            ToastUtils.showLong("获取服务商联系方式失败");
            return;
        }
        // Compares names rather than ids to detect chatting with oneself.
        if(NewApplication.instance.isLogin()&&userName.equals(NewApplication.instance.getCurrentUser().getName()+"")){
            ToastUtils.showLong("不用跟自己聊天");
            return;
        }
        if(NewApplication.instance.isLogin()){
            // Goes through the String-only form of jumpToFriend, so the name is sent as is.
            getToPrivateActivity(userName);
        }else{
            jumpToHTML5PrivateUI(userName);
        }
    }

    private static void getToPrivateActivity(String userName)
    {
        CallUtils.sendClient("friendAction", "jumpToFriend", new Class[]{String.class},
                new Object[]{userName});
    }
}
