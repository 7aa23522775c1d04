package com.belviro.base_library.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base fragment. initView runs when the view is created; lazyInit runs the first time the fragment
 * is visible to the user (again after its view was destroyed and made anew). With useEventbus true
 * the fragment is registered with EventBus while it has a view.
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
