/*
 * Tip popup built from pop_buy_cloud_layout that is toggled from an anchor view and closes when
 * its own content is tapped. It is placed so that its bottom edge sits at the anchor's top.
 */
package com.belviro.android.chci.openchci;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.com.belviro.R;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class BuyColoudPop {
    private PopupWindow mPopupWindow;
    private View mLayout;
    private Context mContext;

    public BuyColoudPop(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        mLayout = View.inflate(mContext, R.layout.pop_buy_cloud_layout, null);
        mPopupWindow = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches, focus and a background drawable together let taps outside the popup
        // dismiss it.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //添加点击事件
        RxViewUtils.aviodDoubleClick(mLayout, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                dismissPop();
            }

        });

    }

    /**
     * The position is recomputed on every show because the anchor may have moved on screen.
     */
    public void showPop(View rootView) {
        int[] location = calculatePopWindowPos(rootView, mLayout);
        mPopupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    public boolean isPopShow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 计算window显示的位置：y方向显示在anchorView的上面，x方向取内容布局的宽度
     *
     * @param anchorView  呼出window的view
     * @param contentView window的内容布局
     * @return window显示的左上角的xOff, yOff坐标
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        // Measuring with UNSPECIFIED gives the content's natural size before it has ever been laid
        // out.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset is the content's width, not the anchor's x, so a popup 300 px wide is drawn
        // at x 300.
        windowPos[0] = contentView.getMeasuredWidth();
        // An anchor top at screen y 800 with content 120 px high gives y 680, so the popup ends
        // exactly at the anchor's top.
        windowPos[1] = anchorLoc[1] - contentView.getMeasuredHeight();
        return windowPos;
    }
}
