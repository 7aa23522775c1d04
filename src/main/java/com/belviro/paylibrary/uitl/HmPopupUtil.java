package com.belviro.paylibrary.uitl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 在 anchor 所在窗口按 gravity 弹出占满宽度的 PopupWindow，点外部可关闭。
 */
public class HmPopupUtil {

    public static PopupWindow showPopup(View anchor, View content, Activity activity, int gravity) {
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(anchor, gravity, 0, 0);
        }
        return popupWindow;
    }
}
