/*
 * Builds focusable, wrap-content popups and dims the host activity's window while one is up. Each
 * builder overload ends in popupWindowLoaction, with gravity defaulting to Gravity.LEFT and alpha
 * to 0.8f. That method creates the popup and hands it to setWindowBackground, which lowers the
 * window alpha and adds FLAG_DIM_BEHIND, then restores both from the popup's dismiss callback. The
 * popup is returned without being shown.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowMainUtils {

    public static void setWindowBackground(final Activity activity, PopupWindow popupWindow, final float alpha){
        setWindowBackground( activity,  popupWindow,  alpha,null);
    }

    /**
     * popupwindow背景变暗
     */
    public static void setWindowBackground(final Activity activity, PopupWindow popupWindow, final float alpha, final OnDismissListener listener){
        // The same params object is captured for the dismiss callback, so those attributes are
        // written back with alpha reset to 1.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This replaces any dismiss listener already on the popup, and a later
        // setOnDismissListener would drop the restore step, so extra dismiss work should go
        // through the listener argument.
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
        return popupWindowLoaction( parent,  childView,  activity, Gravity.LEFT);
    }

    /**
     * Gravity.LEFT is always used here, and the alpha passed to this overload sets the dim level.
     */
    public static PopupWindow popupWindow(View parent, View childView, Activity activity, /*windowBackground*/float alpha) {
        return popupWindowLoaction( parent,  childView,  activity, Gravity.LEFT, alpha);
    }

    public static PopupWindow popupWindowLoaction(View parent, View childView, Activity activity, int gravity) {
        return popupWindowLoaction( parent,  childView,  activity,gravity,0.8f);
    }

    public static PopupWindow popupWindowLoaction(View parent, View childView, Activity activity, int gravity,/*windowBackground*/float alpha) {
        PopupWindow popupWindow = new PopupWindow(childView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background, even an empty one, is needed on older Android versions for
        // outside touches and back to dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowMainUtils.setWindowBackground(activity,popupWindow,alpha);
        return popupWindow;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
