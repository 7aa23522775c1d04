/*
 * Screen that collects a link address and an optional description, validates the address and
 * returns both to the activity that called start. The values go back under the extras linkAddress
 * and linkDesc with RESULT_OK. The back button finishes without setting a result.
 */
package com.belviro.android.chci.release.text;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;

public class InsertLinkActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.et_link_address)
	EditText mEtLinkAddress;
	@BindView(R.id.et_link_desc)
	EditText mEtLinkDesc;

	public static void start(Activity context, int requestCode) {
		Intent intent = new Intent(context, InsertLinkActivity.class);
		context.startActivityForResult(intent, requestCode);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_insert_link;
	}

	@Override
	protected void initViews() {
		mTvTitle.setText("添加链接");

		// Both fields share one filter array: emoji filtering plus a 2000-character cap.
		InputFilter[] linkFilters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(2000)};
		mEtLinkAddress.setFilters(linkFilters);
		mEtLinkDesc.setFilters(linkFilters);
	}

	@Override
	protected void initDatas() {

	}

	@OnClick({R.id.iv_back, R.id.submit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.submit:
				// Input is trimmed first, so whitespace-only input counts as empty.
				String strAdd = mEtLinkAddress.getText().toString().trim();
				String strDesc = mEtLinkDesc.getText().toString().trim();

				if(strAdd.isEmpty()) {
					ToastUtils.showShort("链接地址不能为空");
					return;
				}

				// WEB_URL also accepts an address without a scheme, which is why a scheme may be
				// added below.
				if(!Patterns.WEB_URL.matcher(strAdd).matches()) {
					ToastUtils.showShort("链接不符合标准");
					return;
				}

				String linkDesc = "网页链接";

				if(!strDesc.isEmpty()) {
					linkDesc = strDesc;
				}

				Intent intent = new Intent();
				if(!strAdd.matches("(?is)https?://.*")) {
					strAdd = "http://" + strAdd;
				}

				intent.putExtra("linkAddress",strAdd);
				intent.putExtra("linkDesc",linkDesc);

				setResult(RESULT_OK,intent);
				finish();

				break;
			default:
				break;
		}
	}
}
