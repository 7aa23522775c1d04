/*
 * Base activity that builds the screen from a subclass layout id and then runs a fixed set of
 * setup hooks, plus shared helpers for a loading dialog, dimmed popups, the soft keyboard and
 * clipboard change toasts. onCreate locks the orientation to portrait, inflates and binds the
 * layout, optionally registers with EventBus, hides the action bar and calls processData, which
 * runs initIntent, initTitle, initView and initDatas in that order. onConfigurationChanged repeats
 * the layout and processData steps, and onNewIntent reruns only initDatas. The loading dialog, the
 * popup window and the clipboard listener are kept in fields, and onDestroy releases the dialog,
 * the listener, the EventBus registration and the presenter subscription.
 */
package com.belviro.base_library.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.R;
import com.belviro.base_library.dialog.LoadingDialogUtil;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.base_library.mvp.IPresenter;
import com.belviro.base_library.utils.HmCRxViewUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Generic over the presenter type, so subclasses get a typed mPresenter without casting.
 */
public abstract class BaseActivity2<P extends IPresenter> extends SupportActivity {
    /**
     * Not assigned in this class; onDestroy calls unSubscribe on it only when a subclass has set
     * it.
     */
    protected P mPresenter;
    /**
     * Created lazily by the first showLoadingPop call and reused afterwards; the back key and
     * onDestroy set it to null, so the next showLoadingPop builds a new dialog.
     */
    public Dialog loadingDilog;


    /**
     * Rebuilds the content view and reruns processData with a null bundle, so initView and
     * initDatas must cope with a null savedInstanceState.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        if (useEventbus()) {
            EventBusManager.INSTNNCE.register(this);
        }
        processData(null);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated, so the first layout is built for sensor portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        if (useEventbus()) {
            EventBusManager.INSTNNCE.register(this);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Runs after the layout is bound, so initView can use the bound views.
        processData(savedInstanceState);
        // Applied after processData, so a subclass hook cannot undo these status bar settings by
        // running later.
        if (setDarkerIconAndText()) {
            setDarkStatusIcon();
        }
    }

    public void setDarkStatusIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The light status bar flag asks for dark icons; the call replaces every other system
            // UI visibility flag on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public boolean setDarkerIconAndText() {
        return false;
    }

    /**
     * @return 只有true 会实现订阅的方法
     */
    public boolean useEventbus() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it; only initDatas reruns here, and
        // initIntent, initTitle and initView are not repeated.
        setIntent(intent);
        initDatas(null);
    }

    public abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initDatas(Bundle savedInstanceState) {

    }

    /**
     * Template order: read intent extras, set the title, build views, then load data; initDatas
     * can rely on the views that initView has set up.
     */
    public void processData(Bundle savedInstanceState) {
        initIntent();
        initTitle();
        initView(savedInstanceState);
        initDatas(savedInstanceState);
    }

    protected void initIntent() {

    }

    public void initTitle() {

    }

    public boolean autoRefresh() {
        return true;
    }

    public boolean enableSmartRefresh() {
        return false;
    }

    public boolean useSmartRefresh() {
        return false;
    }

    public boolean useSmartLoadMore() {
        return false;
    }

    /**
     * Paging state for list screens; getListDatas only resets pageNo to 1 on refresh, and
     * overriding subclasses do the fetch and advance the page.
     */
    public int pageSize = 30;
    public int pageNo = 1;

    public void getListDatas(boolean isRefresh) {
        if (isRefresh) pageNo = 1;

    }

    public void showLoadingPop() {
        showLoadingPop("");
    }


    /**
     * msg is used only when the dialog is first created, so showLoadingPop("A") followed by
     * showLoadingPop("B") still shows the dialog built with "A".
     */
    public void showLoadingPop(String msg) {
        if (loadingDilog == null) {
            loadingDilog = LoadingDialogUtil.createLoadingDialog(this, msg);
        }
        if (!loadingDilog.isShowing()) loadingDilog.show();
    }

    public void hideLoadingPop() {
        if (loadingDilog != null && loadingDilog.isShowing()) loadingDilog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when useEventbus returns true, matching the registration done in
        // onCreate.
        if (useEventbus()) {
            EventBusManager.INSTNNCE.unregister(this);
        }
        if (mPresenter != null) mPresenter.unSubscribe();
        if (loadingDilog != null) {
            // Dismisses the dialog before dropping the reference, so no dialog stays attached to
            // the finishing window.
            dismiss();
            loadingDilog = null;
        }

        if (mClipboardManager != null && mOnPrimaryClipChangedListener != null) {
            // Removed only when registerClipEvents ran, since both fields stay null otherwise.
            mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);//移除系统复制监听器
        }
        super.onDestroy();
    }

    public void dismiss() {
        if (loadingDilog != null && loadingDilog.isShowing()) loadingDilog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the loading dialog is showing, a back press closes only the dialog and returns
        // false, so the activity is not finished by that press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingDilog != null && loadingDilog.isShowing()) {
                loadingDilog.dismiss();
                loadingDilog = null;
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Dims the given activity window to 0.8 alpha and restores 1.0 when the popup closes; this
     * replaces any dismiss listener already set on the popup.
     */
    public void setWindowBackground(final PopupWindow pop, final Activity activity) {
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.8f;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        pop.setOnDismissListener(() -> {
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        });
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInputView() {
        // Keeps the keyboard hidden for this window and also closes it for the focused view when
        // there is one.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (getCurrentFocus() != null)
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 隐藏输入法
     */
    public void hideSoftInputView(View view) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示输入法
     */
    public void showSoftInput(View view) {
        // The view is made focusable and given focus first, because the input method attaches to
        // the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Returns whatever HmCRxViewUtil.isFastDoubleClick reports for this position with 500 passed
     * as its interval.
     */
    public boolean doubleClick(int position) {
        if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return true;
        return false;
    }

    /**
     * Density values as they were before the first override; zero means setCustomDensity has not
     * run yet.
     */
    private float mNonCompatDensity;
    private float mNonCompatScaledDensity;

    /**
     * 适配
     */
    private void setCustomDensity(Activity activity, final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Only the first call saves the original metrics and registers the callback; later calls
        // reuse the saved values.
        if (mNonCompatDensity == 0) {
            mNonCompatDensity = appDisplayMetrics.density;
            mNonCompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // A font scale change resets the saved scaled density, so the font to layout
                    // ratio used below follows the user's text size.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        mNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });

        }

        // Maps the screen width to 375 density units: a 1080 px wide screen gives 1080/375 = 2.88,
        // so densityDpi becomes (int)(160 * 2.88) = 460, and with an original
        // scaledDensity/density ratio of 1.0 the scaled density is also 2.88.
        final float targetDensity = appDisplayMetrics.widthPixels / 375f;
        final float targetScaledDensity = targetDensity * (mNonCompatScaledDensity / mNonCompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        // The activity metrics are set as well as the application metrics, so this activity's
        // resources use the same values.
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

    }

    /**
     * Each click first checks doubleClick with the view id, so a repeated click on the same id
     * within the interval is dropped before the listener runs.
     */
    public void onClick(View.OnClickListener listener, View... Views) {
        for (View view : Views) {
            view.setOnClickListener(v -> {
                if (doubleClick(v.getId())) return;
                listener.onClick(v);
            });
        }
    }

    private PopupWindow popupWindow;

    public void showPop(View pop, View baseView, int gravity) {//弹出pop
        // A new popup is built on every call and the field holds only the latest one, which is the
        // one hindPopView can close.
        popupWindow = new PopupWindow(pop, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity behind the popup to 0.6 alpha; the dismiss listener sets it back to 1.
        backgroundAlpha(0.6f);
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(baseView, gravity, 0, 0);
    }


    /**
     * Only an alpha of exactly 1 clears the dim flag; any other value, 0.6 for example, adds it.
     */
    public void backgroundAlpha(float bgAlpha) { //弹出窗口背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);
    }


    public void hindPopView() {
        // Safe to call when no popup was ever shown, because of the null and isShowing checks.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private ClipboardManager mClipboardManager;

    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener;

    //注册系统复制监听器
    protected void registerClipEvents() {
        // The listener is kept in a field so onDestroy can remove it from the clipboard manager.
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        mOnPrimaryClipChangedListener = () -> {
            // The toast appears only when the new primary clip exists and holds at least one item.
            if (mClipboardManager.hasPrimaryClip() && mClipboardManager.getPrimaryClip().getItemCount() > 0) {
                ToastUtils.showShort("复制成功");
            }
        };
        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }
}
