/*
 * Serves as the abstract base for the OA screens, calling their setup hooks and giving them shared
 * network callbacks, a loading dialog and a popup. onCreate stores the context, restarts the app
 * at SplashActivity when the activity is recreated with saved state, then calls initVariables,
 * initView and initData in that order. The JsonInterface callbacks are empty defaults for
 * subclasses to override. The two-argument onError hides the loading dialog and shows a toast for
 * connection and timeout failures.
 */
package com.belviro.android.oa.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.SplashActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 用于OA模块下的基类
 */

public abstract class OABaseActivity extends FragmentActivity implements JsonInterface {


    /**
     * Set in onCreate before the init hooks run, so subclasses can use it inside them.
     */
    protected Context mContext;
    public Dialog loadingDilog;
    protected SFProgrssDialog sfProgrssDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // Starts the splash screen on a fresh task that clears the current one. This activity does
        // not finish here and still runs the init hooks below.
        if (savedInstanceState != null) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        // Subclasses can rely on this order: variables first, then views (given the saved state),
        // then data.
        initVariables();
        initView(savedInstanceState);
        initData();
    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(Object t, int flag) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int flag) {

    }

    /**
     * 初始化变量
     */
    public abstract void initVariables();

    /**
     * 初始化显示的view
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化用于显示的数据
     */
    public abstract void initData();

    @Override
    public void onError(Throwable ex) {
        // A null message is logged as the text "null" instead of passing null to Log.e; unlike the
        // two-argument form, this does not hide the loading dialog.
        Log.e("onError", String.valueOf(ex.getMessage()));
    }

    @Override
    public void onError(Throwable ex, int status) {
        // The dialog is hidden for every failure, but only connection and timeout failures get a
        // toast.
        hindLoadingPop();
        if (ex instanceof ConnectException) {
            Toast.makeText(mContext, "连接服务器失败", Toast.LENGTH_SHORT).show();
        }
        if (ex instanceof SocketTimeoutException) {
            Toast.makeText(mContext, "网络连接超时", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }


    /**
     * 加载loading的动画
     */
    public void showLoadingPop(String loadString) {
        // Keeps at most one loading dialog on screen; a second call while one is showing leaves
        // the first dialog and its text unchanged.
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            return;
        }
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog(loadString);
    }

    /**
     * 隐藏掉等待的loading动画
     */
    public void hindLoadingPop() {
        if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
            sfProgrssDialog.dismiss();
        }
        // Cleared even when not showing, so the next showLoadingPop always builds a new dialog.
        sfProgrssDialog = null;
    }

    /**
     * Holds only the latest popup; each showPop replaces it, so hindPopView can no longer reach an
     * earlier one.
     */
    private PopupWindow popupWindow;


    /**
     * 显示弹出窗，并使背景变暗
     *
     * @param view
     */
    public void showPop(View view, View baseView, int gravity) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Passes 0.6f to PopupWindowUtils.setWindowBackground; the method's own comment ties this
        // to dimming the background.
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The zero offsets place the popup at the given gravity within baseView's window.
        popupWindow.showAtLocation(baseView, gravity, 0, 0);

    }


    /**
     * 隐藏掉pop窗口
     */
    public void hindPopView() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();

        }
    }
}
