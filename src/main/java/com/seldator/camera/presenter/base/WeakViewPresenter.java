package com.seldator.camera.presenter.base;

import java.lang.ref.WeakReference;

/**
 * Presenter 只弱引用它的视图，界面销毁后不被持有
 */
public class WeakViewPresenter<V> {
    private WeakReference<V> viewRef;

    public void setView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void clearView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
