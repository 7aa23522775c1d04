package com.belviro.android.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public interface keyboardListener {
		void onKeyboardChange(boolean isShow, int keyboardHeight);
	}

	private final View mContentView;
	private keyboardListener mKeyboardListener;
	private boolean mShowFlag;
	private int mOriginHeight;
	private int mPreHeight;

	public KeyboardChangeListener(Activity activity) {
		mContentView = activity.findViewById(android.R.id.content);
		if (mContentView != null) {
			mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}
	}

	public void setKeyboardLisener(keyboardListener listener) {
		mKeyboardListener = listener;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		mContentView.getWindowVisibleDisplayFrame(r);
		int currHeight = r.bottom - r.top;
		if (mOriginHeight == 0) {
			mOriginHeight = currHeight;
		} else if (currHeight > mOriginHeight) {
			mOriginHeight = currHeight;
		}
		if (mPreHeight == currHeight) {
			return;
		}
		mPreHeight = currHeight;
		int keyboardHeight = mOriginHeight - currHeight;
		// Less than a fifth of the screen is a bar (navigation, status), not a keyboard.
		boolean isShow = keyboardHeight > mOriginHeight / 5;
		if (isShow != mShowFlag) {
			mShowFlag = isShow;
			if (mKeyboardListener != null) {
				mKeyboardListener.onKeyboardChange(isShow, isShow ? keyboardHeight : 0);
			}
		}
	}

	public void destroy() {
		if (mContentView != null) {
			mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
}
