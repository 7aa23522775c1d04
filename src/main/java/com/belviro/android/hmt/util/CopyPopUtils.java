/*
 * One shared enum instance shows a popup with a copy action below a given view and puts the chosen
 * text on the clipboard. initPop must run before showPop, because showPop builds the window around
 * the inflated view. release clears the views, text and window, so the next initPop inflates
 * again.
 */
package com.belviro.android.hmt.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;

public enum CopyPopUtils {
    INSTANCE;
    private View popView;
    private PopupWindow popupWindow;
    public TextView copy;
    private String copText;

    public void initPop(final Activity activity) {
        // Later calls do nothing until release, so the click listener keeps the activity from the
        // first call.
        if (popView != null) {
            return;
        }
        popView = LayoutInflater.from(activity).inflate(R.layout.cop_layout, null);
        copy=popView.findViewById(R.id.chat_copy_menu);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text stored by the latest showPop, not text captured at init.
                cmb.setText(copText);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void showPop(View view, String copText) {
        this.copText = copText;
        // Each call creates a new window and replaces the reference, so the copy click and release
        // act only on the latest one.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景,否则不能触摸外部取消
        popupWindow.showAsDropDown(view);

    }

    //用完之后需要释放，免得一直占用，一定把它撤了
    public void release() {
        // Views and text are cleared only when the popup view exists.
        if (popView != null) {
            popView = null;
            copy = null;
            copText = null;
        }
        // The window is dismissed if still showing, and its reference is always cleared.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }
}
