/*
 * Older base activity (marked @Deprecated) with the same JsonInterface routing and login check as
 * AppCompatBaseActivity. It also restarts at SplashActivity when recreated from saved state,
 * manages one shared SFProgrssDialog for loading and offers soft-keyboard helpers. showLoadingPop
 * creates the dialog lazily and reuses it, and hindLoadingPop or onDestroy dismisses it. A back
 * press during loading drops the dialog so the next show creates a new one.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.entity.JsonReturnEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;

import java.util.List;

import org.xutils.common.Callback;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity implements JsonInterface,View.OnClickListener {

	public SFProgrssDialog sfProgrssDialog;

	protected static final String ERROR = "ERROR";// 响应失败
	protected static final String SUCESS = "SUCESS";// 响应成功
	private static final String NO_LOGIN = "NO_LOGIN";// 没登录

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}

		// Any non-null saved state clears the task and starts SplashActivity. That includes
		// recreation after a configuration change. This instance itself is not finished here.
		if (savedInstanceState != null) {  //判断是否是被系统杀死的
			Intent intent = new Intent(this, SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	protected void onDestroy() {
		// The loading dialog is dismissed before super.onDestroy, so its window does not outlive
		// the activity.
		dismissDialog();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 拦截后退键
		if (keyCode == KeyEvent.KEYCODE_BACK && sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
			sfProgrssDialog.hideCustomProgressDialog();
			// Nulling the field makes the next showLoadingPop create a fresh dialog.
			sfProgrssDialog = null;
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Dismisses without clearing the field, so showLoadingPop can reuse the same dialog.
	 */
	private void dismissDialog() {
		if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
			sfProgrssDialog.dismiss();
		}
	}

	protected boolean isLogin(Object t) {

		// 是否登录
		JsonReturnEntity jsf = (JsonReturnEntity) t;

		if (ERROR.equals(jsf.getResult()) && NO_LOGIN.equals(jsf.getErrorInfo())) {// 未登录
			return false;

		}

		return true;
	}

	@Override
	public void onReceiveMsg(Object t, int actionCode) {
		DealData(t, actionCode);
	}

	protected void DealData(Object t, int actionCode) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> t) {}

	@Override
	public void onReceiveMsg(List<? extends Object> t, int actionCode) {}

	@Override
	public void onReceiveMsg(Object t) {}

	@Override
	public void onError(Throwable throwable, int actionCode) {
		connectFailed();
		connectFailed(throwable, actionCode);
	}

	public Dialog loadingDilog;

	/**
	 * 统一集成网络请求加载框
	 */
	public void showLoadingPop(String tipsStr) {
		//判断当前activity是否已被销毁
		if (isFinishing()) {
			return;
		}
		// The dialog is created once and reused. A call while it is already showing does nothing,
		// and the new tipsStr is ignored. Unlike hindLoadingPop, this is not posted to the UI
		// thread.
		if (sfProgrssDialog == null) {
			sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
		}
		if (!sfProgrssDialog.isShowing()) {
			sfProgrssDialog.showCustomProgrssDialog(tipsStr);
		}
	}

	/**
	 * 关闭网络加载框
	 */
	public void hindLoadingPop() {
		// Posted through runOnUiThread, so it can be called from a network callback thread.
		runOnUiThread(new Runnable() {
			public void run() {
				dismissDialog();
			}
		});
	}

	protected void connectFailed() {
	}

	protected void connectFailed(Throwable throwable, int actionCode) {

	}

	@Override
	public void onError(Throwable arg0) {

	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onCancelled(Callback.CancelledException arg0) {

	}

	@Override
	public void onClick(View v) {

	}

	public static Activity getSelf() {
		return null;
	}

	/**
	 * 隐藏当前页面的软键盘
	 */
	public void hideSoftInputView() {
		InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
		// Does nothing when the window's soft input mode is STATE_HIDDEN or when no view has
		// focus. HIDE_NOT_ALWAYS lets the system keep a keyboard that the user opened explicitly.
		if (BaseActivity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (BaseActivity.this.getCurrentFocus() != null)
				manager.hideSoftInputFromWindow(BaseActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 隐藏当前页面的软键盘
	 */
	public void hideSoftInputViewNew() {
		// Sets the window to ALWAYS_HIDDEN first; the mode stays on the window for later focus
		// changes. Then it hides the keyboard from the focused view, if any.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		InputMethodManager imm = (InputMethodManager) this.getSystemService(BaseActivity.this.INPUT_METHOD_SERVICE);
		if (this.getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
	}

	public static void showSoftInput(View v) {
		// The view is made focusable and focused before the request, because the input method is
		// shown for the focused view.
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
		imm.showSoftInput(v, 0);
	}

}
