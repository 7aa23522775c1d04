package com.belviro.android.storemonitor.colorview;

/**
 * 拓展 ColorPickerView 创建 ColorObserver.java
 * 引入 Observer 模式
 * ColorPickerView 是被观察者，它发出颜色变化的事件
 * ColorObserver 是观察者，它们订阅并处理颜色变化的事件
 */

public interface ColorObserver {
    /**
     * 颜色变化时触发
     * @param color 当前颜色
     */
    public void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
