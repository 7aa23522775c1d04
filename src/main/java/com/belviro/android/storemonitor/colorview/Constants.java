package com.belviro.android.storemonitor.colorview;

/**
 * 颜色选择相关的常量
 * 比如触控 selecor 的半径大小
 * 比如回调方法的最小间隔
 */

class Constants
{
    /**
     * Measured in dp; EVENT_MIN_INTERVAL below is in milliseconds.
     */
    static final int SELECTOR_RADIUS_DP = 9;
    static final int EVENT_MIN_INTERVAL = 16;
}
