/*
 * Builds, shows and returns a full-screen popup holding view, placed over v's window with the
 * given gravity and no offset; callers keep the result to dismiss it.
 */
package com.belviro.android.common.util;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class NewPopWindowUtlis {
    //弹出popwindow（新）,view 加载的布局  v  popwindow依附的父布局
    public  static PopupWindow popupWindow(View v, View view,int bOTTOM){
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The soft keyboard resizes the popup content instead of covering it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(v, bOTTOM, 0, 0);
        return popupWindow;
    }


}
