package com.belviro.android.hmt.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belviro.android.common.Interface.JsonInterface;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;

import java.util.List;

/**
 * Base of the cloud-talk pages: onCreateView returns initViews, onActivityCreated runs initData.
 * A page whose useEventBus returns true is registered with EventBus while its view exists.
 */
public abstract class BaseFragment extends Fragment implements JsonInterface, View.OnClickListener {
	/**
	 * 当前启动网络的标记
	 */
	public int netState;
	public static final int NETSTART = 0;
	public static final int NETRELOAD = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = initViews();
		if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		return view;
	}

	public abstract View initViews();

	/**
	 * 初始化数据
	 */
	public void initData() {}

	/**
	 *  服务器交互
	 */
	public void getServerData() {}

	public boolean useEventBus() {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
	}

	@Override
	public void onDestroyView() {
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {}

	@Override
	public void onReceiveMsg(Object t) {
		Log.e("", "");
	}

	@Override
	public void onReceiveMsg(Object t, int TYPE) {
		Log.e("", "");
	}

	@Override
	public void onReceiveMsg(List<? extends Object> list) {
		Log.e("", "");
	}

	@Override
	public void onReceiveMsg(List<? extends Object> t, int TYPE) {
		Log.e("", "");
	}

	@Override
	public void onError(Throwable b) {
		Log.e("", "");
	}

	@Override
	public void onError(Throwable ex, int TYPE) {
		Log.e("", "");
	}

	@Override
	public void onCancelled(Callback.CancelledException e) {
		Log.e("", "");
	}

	@Override
	public void onFinished() {
		Log.e("", "");
	}
}
