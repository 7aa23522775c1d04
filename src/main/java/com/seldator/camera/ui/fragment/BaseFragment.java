/*
 * Base for the result fragments. onCreate gets a presenter from createPresenter and gives it this
 * fragment as its view. onCreateView inflates getLayoutId, then calls prepareView and then
 * initView. onActivityCreated calls initData and then bindListeners. onDestroy calls clearView,
 * which detaches the presenter from the fragment.
 */
package com.seldator.camera.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.seldator.camera.presenter.base.WeakViewPresenter;

public abstract class BaseFragment<V, T extends WeakViewPresenter<V>> extends Fragment {
    protected T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // This is an unchecked cast, so a subclass must itself be a V for the presenter's
            // calls on its view to work.
            presenter.setView((V) this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to container
        // itself. Subclasses get the view in initView before it is attached.
        View view = inflater.inflate(getLayoutId(), container, false);
        prepareView();
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        bindListeners();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.clearView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    //layout 文件
    protected abstract int getLayoutId();

    public void initView(View view) {
    }

    public void prepareView() {
    }

    public void initData() {
    }

    public void bindListeners() {
    }

    protected abstract T createPresenter();
}
