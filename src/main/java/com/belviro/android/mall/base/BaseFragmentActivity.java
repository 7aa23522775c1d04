/*
 * Base activity whose JsonInterface callbacks are all empty, so subclasses override only the ones
 * they need. It also offers a helper that hides the soft keyboard. When the activity is recreated
 * from saved state, it launches SplashActivity in a new, cleared task.
 */
package com.belviro.android.mall.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.SplashActivity;

import java.util.List;

import org.xutils.common.Callback;

public class BaseFragmentActivity extends FragmentActivity implements JsonInterface{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the system is recreating this activity. The flags start
		// SplashActivity in a new task and clear the existing one.
		if (savedInstanceState != null) {
			Intent intent = new Intent(this, SplashActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
		}
	}
	
	public void hideSoftInputView() {

		// Sets the window's soft input mode and, if a view has focus, also hides the keyboard from
		// that view's window.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));

		// With no focused view there is no window token to pass, so only the mode change applies.
		if (getCurrentFocus() != null) {
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}
	
	@Override
	public void onReceiveMsg(Object t) {}
	
	@Override
	public void onReceiveMsg(List<? extends Object> list) {}
	
	@Override
	public void onReceiveMsg(List<? extends Object> list, int TYPE) {}
	
	@Override
	public void onReceiveMsg(Object t, int TYPE) {}
	
	@Override
	public void onError(Throwable b) {}
	
	@Override
	public void onError(Throwable ex, int TYPE) {}
	
	@Override
	public void onCancelled(Callback.CancelledException e) {}
	
	@Override
	public void onFinished() {}
	
}
