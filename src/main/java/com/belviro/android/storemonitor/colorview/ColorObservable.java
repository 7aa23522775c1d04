package com.belviro.android.storemonitor.colorview;

/**
 * 拓展 ColorPickerView
 * 引入 Observer 模式
 * ColorPickerView 是被观察者，它发出颜色变化的事件
 * ColorObserver 是观察者，它们订阅并处理颜色变化的事件
 */

public interface ColorObservable {

    /**
     * 订阅颜色变化的事件
     */
    public void subscribe(ColorObserver o);

    /**
     * 删除订阅
     */
    public void unsubscribe(ColorObserver o);

    /**
     * 获取当前颜色
     */
    public int getColor();
}
