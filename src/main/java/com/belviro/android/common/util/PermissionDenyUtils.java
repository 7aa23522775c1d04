/*
 * Shows a centred, modal popup with a title, a message and a confirm button, and dims the host
 * activity's window while the popup is open. initPopView inflates and fills the view. showPop then
 * wraps it in a focusable PopupWindow and stores that window as the view's tag, which is how the
 * confirm button finds the window to close. Dimming sets the window alpha to 0.5 on show, and the
 * dismiss listener puts it back to 1.0, so any way of closing the popup brightens the screen
 * again.
 */
package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;

public class PermissionDenyUtils {

    /**
     * The view is built first and then shown centred; fatherView only provides the window to
     * attach to, not the popup's position.
     */
    public static void showDenyPermissionPop(Activity activity, String title, String message, View fatherView){
        View popView = initPopView(activity, title, message);
        showPop(activity,popView,fatherView);
    }

    private static View initPopView(final Context context, String title, String message){
        final View view = View.inflate(context, R.layout.denypermissionpop,null);
        TextView mainTitle = (TextView)view.findViewById(R.id.permission_title);
        TextView subTitle = (TextView)view.findViewById(R.id.permission_message);
        Button confirm = (Button) view.findViewById(R.id.confirm);

        mainTitle.setText(title);
        subTitle.setText(message);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set in showPop after this listener exists, so the window is looked up
                // at click time; the null check covers a view that was never shown.
                PopupWindow popupWindow = (PopupWindow) view.getTag();
                if (popupWindow != null){
                    popupWindow.dismiss();
                }
            }
        });
        return view;
    }
    private static void showPop(final Activity activity, View popView, View fatherView) {
        final PopupWindow popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popView.setTag(popupWindow);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(fatherView ,Gravity.CENTER,0,0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);

        // Half alpha on the whole activity window makes the dimmed backdrop, which lasts until
        // onDismiss resets it.
        backgroundAlpha(activity,0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity,1.0f);
            }
        });
    }
    private static void backgroundAlpha(Activity activity, float bgAlpha)
    {
        // The attributes object is changed and then passed back through setAttributes so the
        // window applies the new alpha.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}
