package com.belviro.base_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.utils.HmCRxViewUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base screen. Subclasses give the layout, set up their views in initView and load their data in
 * initData; with useEventbus true the screen is registered with EventBus while it exists. Bound
 * layouts send their clicks to onClick(View).
 */
public abstract class BaseActivity extends SupportActivity implements UserClickLisenter {
    private Dialog loadingDilog;

    /**
     * Fixed order: the content view, the EventBus registration (a sticky event is delivered at
     * once and may touch the views), initView, initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        if (useEventbus()) {
            EventBusManager.INSTNNCE.register(this);
        }
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * A layout id of 0 sets no content view.
     */
    protected void initContentView() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void initData(Bundle savedInstanceState) {

    }

    /**
     * @return 只有true 会实现订阅的方法
     */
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
     * The dialog is created once and reused; each call shows the given message.
     */
    public void showLoadingPop(String msg) {
        if (loadingDilog == null) {
            loadingDilog = LoadingDialogUtil.createLoadingDialog(this, msg);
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
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (getCurrentFocus() != null)
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 去掉焦点: the focused EditText, if any, loses focus, and the soft keyboard is hidden.
     */
    public void clearEditFocus() {
        View view = getWindow().getDecorView().findFocus();
        if (view instanceof android.widget.EditText) {
            view.clearFocus();
        }
        hideSoftInputView();
    }

    /**
     * 显示输入法
     */
    public void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    protected void onDestroy() {
        if (useEventbus()) {
            EventBusManager.INSTNNCE.unregister(this);
        }
        LoadingDialogUtil.closeDialog(loadingDilog);
        loadingDilog = null;
        super.onDestroy();
    }
}
