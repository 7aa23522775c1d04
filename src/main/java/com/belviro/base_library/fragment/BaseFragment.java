package com.belviro.base_library.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment. initView runs when the view is created (for a fragment made as its activity
 * starts or resumes, once the activity's fragment transaction is over); lazyInit runs the first
 * time the fragment is visible to the user (again after its view was destroyed and made anew).
 * With useEventbus true the fragment is registered with EventBus while it has a view.
 */
public abstract class BaseFragment extends SupportFragment implements UserClickLisenter {
    public FragmentActivity mActivity;
    private Dialog loadingDilog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment made as its activity starts or resumes gets its view inside the activity's
        // fragment transaction, where initView can add no fragment at once (a permission request
        // does, with commitNow, and that throws). Made as the activity starts, initView runs once
        // the activity has started (still before the fragment's onResume); made as it resumes,
        // posted, right after. Fragments made later (pages, tabs) run it at once.
        Lifecycle host = mActivity.getLifecycle();
        if (host.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            setUpView(savedInstanceState);
        } else if (host.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getView() == view) setUpView(savedInstanceState);
            });
        } else {
            host.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_DESTROY) return;
                    source.getLifecycle().removeObserver(this);
                    if (event == Lifecycle.Event.ON_START && getView() == view) setUpView(savedInstanceState);
                }
            });
        }
    }

    private void setUpView(Bundle savedInstanceState) {
        if (useEventbus()) {
            EventBusManager.INSTNNCE.register(this);
        }
        initView(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyInit();
    }

    @Override
    public void onDestroyView() {
        if (useEventbus()) {
            EventBusManager.INSTNNCE.unregister(this);
        }
        LoadingDialogUtil.closeDialog(loadingDilog);
        loadingDilog = null;
        super.onDestroyView();
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 懒加载
     */
    public abstract void lazyInit();

    public boolean useEventbus() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A click that the util reports as a fast repeat within 500 ms for the same view id is
     * dropped.
     */
    public void onClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (doubleClick(v.getId())) return;
                listener.onClick(v);
            });
        }
    }

    public boolean doubleClick(int id) {
        return HmCRxViewUtil.isFastDoubleClick(id, 500);
    }

    /**
     * The dialog is created once per view and reused; each call shows the given message.
     */
    public void showLoadingPop(String msg) {
        if (loadingDilog == null) {
            loadingDilog = LoadingDialogUtil.createLoadingDialog(mActivity, msg);
            return;
        }
        LoadingDialogUtil.updateStr(loadingDilog, msg);
        if (!loadingDilog.isShowing()) loadingDilog.show();
    }

    public void hideLoadingPop() {
        LoadingDialogUtil.closeDialog(loadingDilog);
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInputView() {
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
