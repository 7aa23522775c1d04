/*
 * Confirmation screen whose title comes from a string resource. The back button, the complete
 * button and the hardware back key all post an ActFinsh event through EventBusUtils and then
 * finish the activity.
 */
package com.belviro.android.hmt.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBCommEvent;

public class StockRightSuccessActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView mTvTitle;

	@Override
	public int getLayoutId() {
		return R.layout.activity_stock_right_success;
	}

	@Override
	protected void initViews() {
		mTvTitle.setText(R.string.stock_success);
	}

	@Override
	protected void initDatas() {
	}

	/**
	 * Both buttons share one path: the event is posted before finish(), so subscribers are told
	 * before this screen closes.
	 */
	@OnClick({ R.id.rl_back, R.id.tv_complete })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
		case R.id.tv_complete:
			EventBusUtils.getInstance().post(new EBCommEvent.ActFinsh());
			finish();
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			EventBusUtils.getInstance().post(new EBCommEvent.ActFinsh());
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
