package com.seldator.camera.presenter.base;

import android.app.Activity;

/**
 * 持有所在的 Activity，供结果页使用
 */
public class HomePresenter<V> extends WeakViewPresenter<V> {
    protected Activity activity;

    public HomePresenter(Activity activity) {
        this.activity = activity;
    }
}
