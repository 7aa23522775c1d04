/*
 * Wraps a PopupWindow that shows an options menu next to a tapped list row. The popup and its
 * inflated view are built once in the constructor. show(View, int, int) uses the previous and
 * current row positions to choose between showing, moving or toggling the menu, and dismiss hides
 * it.
 */
package com.belviro.android.bigbusinesscircle.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.com.belviro.R;

import java.lang.ref.SoftReference;

public class OptionMenuUtil {

    private PopupWindow popup;
    private View popView;
    /**
     * A SoftReference holds the context, so mContext.get() may return null once the context has
     * been collected.
     */
    private SoftReference<Context> mContext;

    public OptionMenuUtil(Context context) {
        mContext = new SoftReference<Context>(context);
        initPop();

    }

    private void initPop() {
        // The content view is inflated once by getPopView and kept, so later calls get the same
        // view.
        popup = new PopupWindow(getPopView(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Without focus, touches keep reaching the window underneath while the menu is shown.
        popup.setFocusable(false);//设置pop不获得焦点
        popup.setAnimationStyle(R.style.popwindow_anim_style_right_left);
        BitmapDrawable dw = new BitmapDrawable();
        // The empty BitmapDrawable draws nothing, so the popup background stays transparent.
        popup.setBackgroundDrawable(dw);//设置背景
    }

    public View getPopView() {
        if (popView == null) {
            popView = LayoutInflater.from(mContext.get()).inflate(R.layout.item_merchant_pop_menu, null);
        }
        return popView;
    }

    public boolean isShowing() {
        if (popup == null) {
            return false;
        }

        return popup.isShowing();
    }


    /**
     * 控制pop的展示和关闭
     *
     * @param v
     *
     */
    public void show(View v,int oldPos,int newPos) {

        // -1 means no earlier row, so the menu simply opens.
        if (oldPos==-1){
            show(v);
        }else if (oldPos!=newPos){
            // Tapping a different row closes the menu at the old row and reopens it next to the
            // new one.
            dismiss();
            show(v);
        }else if (oldPos==newPos){
            // Tapping the same row again toggles the menu.
            if (isShowing()){
                dismiss();
            }else {
                show(v);
            }
        }


    }

    private void show(View v){


        if (popup==null){
            return;
        }

        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        // measure(0, 0) uses UNSPECIFIED specs, so the anchor reports its natural width; a width
        // of 120 puts the popup 130 px in from the right edge, level with the anchor's visible
        // top.
        v.measure(0, 0);
        int offsetX = v.getMeasuredWidth();

        // 在哪个位置显示
        // rect，pop应该在这个view(最外层显示的view 即contentView)的某个位置
        // gravity，rect的位置与pop自身的位置，从某个地方作为对齐
        // x，y距离参考点的偏移
        popup.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, offsetX + 10, rect.top);
    }


    /**
     * pop dismiss
     */
    public void dismiss() {

        if (popup == null) {
            return;
        }

        // Calling dismiss when the menu is already closed does nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }

    }

}
