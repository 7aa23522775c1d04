/*
 * Shows a view in a focusable popup at a chosen gravity while dimming the host Activity window,
 * and restores full opacity when the popup closes. The shorter overloads default the gravity to
 * centre and the alpha to 0.8. Bottom gravity alone gets full width and the input-method slide
 * animation.
 */
package com.belviro.collect_library.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    /**
     * 为弹出窗口实现监听类
     */
    public static void setWindowBackground(Activity activity, PopupWindow popupWindow, float f) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = f;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Reuses the same params object captured above, changing only alpha back.
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }

    public static PopupWindow popupWindow(View parent, View popupView, Activity activity) {
        return popupWindowLoaction(parent, popupView, activity, Gravity.CENTER);
    }

    public static PopupWindow popupWindow(View parent, View popupView, Activity activity, float alpha) {
        return popupWindowLoaction(parent, popupView, activity, Gravity.CENTER, alpha);
    }

    public static PopupWindow popupWindowLoaction(View parent, View popupView, Activity activity, int gravity) {
        return popupWindowLoaction(parent, popupView, activity, gravity, 0.8f);
    }

    public static PopupWindow popupWindowLoaction(View parent, View popupView, Activity activity, int gravity, float alpha) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int style = android.R.style.Animation_Dialog;
        // Only Gravity.BOTTOM changes the defaults; every other gravity keeps wrap-content width
        // and the dialog animation.
        if (gravity == Gravity.BOTTOM) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            style = android.R.style.Animation_InputMethod;
        }
        PopupWindow popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(style);

        //点击外部popupwindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//要为popupwindow设置一个背景才有效
        //设置backgroundAlpha
        PopupWindowUtils.setWindowBackground(activity, popupWindow, alpha);

        popupWindow.showAtLocation(parent, gravity, 0, 0);
        return popupWindow;
    }
}
