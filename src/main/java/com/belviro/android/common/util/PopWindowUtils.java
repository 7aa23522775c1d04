/*
 * Works out where to place a popup next to an anchor view and returns six ints: left, top, popup
 * width, popup height, anchor width and anchor height. The popup is measured with no constraints
 * and right-aligned to the screen edge. It goes below the anchor unless the space under the anchor
 * is shorter than the popup, in which case it goes above.
 */
package com.belviro.android.common.util;

import android.view.View;

public class PopWindowUtils {

    /**
     * 计算PopWindow的位置
     */
    public static int[] calculatePopWindowPos(final View fatherView,final View
            contentView){
        int [ ] popLocation = new int[6];
        int windowPos[] = new int[2];

        final int anchorLoc[] = new int[2];
        //获取选择控件当前的位置
        fatherView.getLocationOnScreen(anchorLoc);
        // 选择控件具体高度
        final int anchorHeight = fatherView.getHeight();
        // 屏幕高度
        final int screenHeight = ScreenUtils.getScreenHeight(fatherView.getContext());
        // 屏幕宽度
        final int screenWidth = ScreenUtils.getScreenWidth(fatherView.getContext());

        // UNSPECIFIED lets the content report its natural size, since it has not been laid out in
        // a window yet.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // Example: on a 1920 px screen, an anchor at top 1700 that is 100 px tall leaves 120 px
        // below it. A 300 px popup does not fit there, so its top becomes 1700 - 300 = 1400.
        boolean isNeedShowUp = (screenHeight -anchorLoc[1] -anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight ;
        } else {
            windowPos[0]= screenWidth - windowWidth ;
            windowPos[1]= anchorLoc[1] +anchorHeight ;
        }
        //左 上 宽 高 父控件宽 父控件高
        popLocation[0] = windowPos[0];
        popLocation[1] = windowPos[1];
        popLocation[2] = windowWidth;
        popLocation[3] = windowHeight;
        popLocation[4] = fatherView.getWidth();
        popLocation[5] = fatherView.getHeight();

        return popLocation;
    }
}
