/*
 * AppCompat base activity that hides the action bar and gives each JsonInterface callback a
 * default. onReceiveMsg(Object, int) forwards to DealData, and onError(Throwable, int) calls both
 * connectFailed hooks; the other callbacks are empty. A back press while sfProgrssDialog is
 * showing only hides that dialog. JCVideoPlayer videos are released on pause, and the player gets
 * the first chance at the back press.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.entity.JsonReturnEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

import org.xutils.common.Callback;

public abstract class AppCompatBaseActivity extends AppCompatActivity implements JsonInterface,View.OnClickListener {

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
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returning without calling super means this press only closes the progress dialog. Clearing
	 * the field drops the reference to the hidden dialog.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 拦截后退键
		if (keyCode == KeyEvent.KEYCODE_BACK && sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
			sfProgrssDialog.hideCustomProgressDialog();
			sfProgrssDialog = null;
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The result is false only when result is "ERROR" and errorInfo is "NO_LOGIN"; any other pair,
	 * including "SUCESS", counts as logged in. t must be a non-null JsonReturnEntity, or the cast
	 * or the getters throw.
	 */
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

	/**
	 * Calls the no-argument hook first and then the detailed one, so a subclass can override
	 * either.
	 */
	@Override
	public void onError(Throwable throwable, int actionCode) {
		connectFailed();
		connectFailed(throwable, actionCode);
	}

	public Dialog loadingDilog;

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

	@Override
	protected void onPause() {
		// Video playback is released before the framework pause runs.
		JCVideoPlayer.releaseAllVideos();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// When the video player handles the press, the activity is not closed.
		if (JCVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
	}
}
