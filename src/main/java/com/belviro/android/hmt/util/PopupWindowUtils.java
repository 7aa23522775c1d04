/*
 * Builds focusable popups, dims the host activity's window while one is up, and shows each popup
 * over a parent view. The overloads default gravity to Gravity.CENTER and alpha to 0.8f and end in
 * popupWindowLoaction. That method picks the size and animation from the gravity, sets the dim
 * through setWindowBackground, then shows the popup at that gravity with no offset. Dismissing the
 * popup restores full window alpha, clears the dim flag and calls the optional listener.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    public static void setWindowBackground(final Activity activity, PopupWindow popupWindow,final float alpha){
        setWindowBackground( activity,  popupWindow,  alpha,null);
    }

    /**
     * popupwindow背景变暗
     */
    public static void setWindowBackground(final Activity activity, PopupWindow popupWindow,final float alpha, final OnDismissListener listener){
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Installing this replaces any earlier dismiss listener. Callers needing their own
        // callback should pass listener rather than set one afterwards, or the alpha and dim flag
        // would not be restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                if(listener!=null){
                    listener.onDismiss();
                }
            }
        });
    }

    public static PopupWindow popupWindow(View parent, View childView, Activity activity) {
        return popupWindowLoaction( parent,  childView,  activity, Gravity.CENTER);
    }

    /**
     * Gravity.CENTER is always used here, and the alpha passed to this overload sets the dim
     * level.
     */
    public static PopupWindow popupWindow(View parent, View childView, Activity activity,/*windowBackground*/float alpha) {
        return popupWindowLoaction( parent,  childView,  activity, Gravity.CENTER, alpha);
    }

    public static PopupWindow popupWindowLoaction(View parent, View childView, Activity activity, int gravity) {
        return popupWindowLoaction( parent,  childView,  activity,gravity,0.8f);
    }

    public static PopupWindow popupWindowLoaction(View parent, View childView, Activity activity, int gravity,/*windowBackground*/float alpha) {
        // Bottom popups span the full width and use the input-method slide animation, while every
        // other gravity keeps wrap-content width and the dialog animation.
        int windowWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        int contextStyle = android.R.style.Animation_Dialog;
        if(gravity == Gravity.BOTTOM){
            windowWidth = WindowManager.LayoutParams.MATCH_PARENT;
            contextStyle = android.R.style.Animation_InputMethod;
        }

        PopupWindow popupWindow = new PopupWindow(childView, windowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(contextStyle);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dimming is applied before showAtLocation, so the window is already darkened and the
        // restore hook is in place when the popup appears.
        PopupWindowUtils.setWindowBackground(activity,popupWindow,alpha);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
        return popupWindow;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
