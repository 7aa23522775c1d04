/*
 * Rejects taps that arrive too soon after the previous one, using one static timestamp shared by
 * every caller and both overloads.
 */
package com.belviro.android.mall.utils;

public class NoDoubleClickUtils {
    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    public static void initLastClickTime(){
        lastClickTime = 0;
    }
    public synchronized static boolean isDoubleClick() {
        boolean isClick2;
        long currentTime = System.currentTimeMillis();// 当前系统时间
        // Each call stores its time even when it is flagged, so a steady stream of fast taps stays
        // rejected. For example, taps at 1000 and 1400 ms give 400 ≤ 500, which returns true.
        isClick2 = currentTime - lastClickTime <= SPACE_TIME;
        lastClickTime = currentTime;
        return isClick2;
    }

    public synchronized static boolean isDoubleClick(int spaceTime) {
        boolean isClick2;
        long currentTime = System.currentTimeMillis();// 当前系统时间
        isClick2 = currentTime - lastClickTime <= spaceTime;
        lastClickTime = currentTime;
        return isClick2;
    }
}
