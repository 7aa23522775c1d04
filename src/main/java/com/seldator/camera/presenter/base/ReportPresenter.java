package com.seldator.camera.presenter.base;

import android.app.Activity;

/**
 * 持有所在的 Activity，供结果页使用
 */
public class ReportPresenter<V> extends WeakViewPresenter<V> {
    protected Activity activity;

    public ReportPresenter(Activity activity) {
        this.activity = activity;
    }
}
