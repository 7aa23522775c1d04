/*
 * Base fragment that runs subclasses through hooks in lifecycle order: initVariable in onCreate,
 * initViews to supply the view, initData in onActivityCreated, and lazyLoad each time the fragment
 * becomes user-visible. Of the JsonInterface callbacks, only the typed object result and the typed
 * error do anything beyond logging: they forward to dealData and conneceFailed with the request's
 * TYPE. It also owns one progress dialog, created on first use and shown or hidden through
 * showLoadingPop and hindLoadingPop.
 */
package com.belviro.android.mall.base;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.hmt.tool.SFProgrssDialog;

import java.util.List;

import org.xutils.common.Callback;

public abstract class BaseFragment extends Fragment implements JsonInterface,View.OnClickListener{
	/**
	 * 当前启动网络的标记
	 */
	public int netState;
	public static final int NETSTART = 0;
	public static final int NETRELOAD = 1;
	/**
	 * Loading对话框
	 */
	public Dialog loadingDialog;
	/**
	 * Records the most recent visibility hint.
	 */
	protected boolean isVisible;

	protected void onVisible(){
		lazyLoad();
	}

	protected void lazyLoad(){}

	protected void onInvisible(){}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(getUserVisibleHint()) {
			isVisible = true;
			onVisible();
		} else {
			isVisible = false;
			onInvisible();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initVariable();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The inflater and container are not used; the whole view comes from the subclass's
		// initViews.
		return initViews();
	}
	
	public abstract View initViews();

	@Override
	public void onClick(View v) {}

	/**
	 * 初始化变量
	 */
	public void initVariable() {}

	/**
	 * 初始化数据
	 */
	public void initData() {}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	/**
	 *  服务器交互
	 */
	public void getServerData() {}

	// 返回的Json字符串
	protected void dealData(Object t,int TYPE) {};

	@Override
	public void onReceiveMsg(Object t) {
		Log.e("","");
	}
	
	/**获取服务器返回的json区分TYPE*/
	@Override
	public void onReceiveMsg(Object t,int TYPE) {
		// TYPE passes through unchanged so a subclass can tell which request a result belongs to.
		dealData(t, TYPE);
	}
	
	@Override
	public void onReceiveMsg(List<? extends Object> list) {
		Log.e("","");
	}
	
	@Override
	public void onReceiveMsg(List<? extends Object> t, int TYPE) {
		Log.e("","");
	}
	
	// 网络请求的异常
	@Override
	public void onError(Throwable b) {
		Log.e("","");
	}
	
	@Override
	public void onError(Throwable ex, int TYPE) {
		Log.e("","");
		// The request's TYPE is forwarded so a subclass can react to a failure of that specific
		// request.
		conneceFailed(TYPE);
	}
	
	protected void conneceFailed(int TYPE){}
	
	@Override
	public void onCancelled(Callback.CancelledException e) {
		Log.e("","");
	}
	
	@Override
	public void onFinished() {
		Log.e("","");
	}

	/**
	 * Created on the first showLoadingPop and reused afterwards.
	 */
	private SFProgrssDialog sfProgrssDialog;

	/**
	 * 显示加载框
	 * 
	 * @param msg 提示文字
	 */
	public void showLoadingPop(String msg) {
		if (sfProgrssDialog == null) {
			sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
		}
		// If the dialog is already showing, nothing happens, so repeated calls do not stack
		// dialogs and the new msg is not applied.
		if (sfProgrssDialog.isShowing()) {
			
		} else {
			sfProgrssDialog.showCustomProgrssDialog(msg);
		}
	}

	/***
	 * 隐藏加载框
	 */
	public void hindLoadingPop() {
		// Does nothing if the dialog was never created or is not showing.
		if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {

			sfProgrssDialog.dismiss();
		}
	}
	
}
