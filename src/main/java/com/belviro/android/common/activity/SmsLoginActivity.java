/*
 * Provides an SMS-code login screen. onCreate inflates the layout, and initView looks up the views
 * and sets the title-bar text. initListners then makes this activity the click listener for back,
 * send and login, and onClick dispatches on the view id. Back closes the screen, while send
 * validates the phone number before starting a countdown on the send button.
 */
package com.belviro.android.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.TimeCountUtil;
import com.belviro.android.mall.utils.RegexValidateUtil;
import com.belviro.android.mall.utils.ToastTools;

/**  
* @Description: 短信凭证登录
*/
public class SmsLoginActivity extends BaseActivity implements View.OnClickListener {

	private TextView adress_name;
	private RelativeLayout back;
	private TextView finish;
	private EditText phone_number,et_code;
	private Button send, login;
	private RelativeLayout rl_re_send;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sms_login);
		initView();
		// Must run after initView, because it uses the button fields that initView assigns.
		initListners();
	}

	private void initView() {
		back = (RelativeLayout) findViewById(R.id.back_malls);
		finish =  (TextView) findViewById(R.id.adress_finish);
		// Hides the right-hand text of the shared title bar, which this screen does not use.
		finish.setVisibility(View.GONE);
		adress_name =  (TextView) findViewById(R.id.adress_name);
		adress_name.setText("短信凭证登录");
		phone_number = (EditText) findViewById(R.id.phone_number);
		et_code = (EditText) findViewById(R.id.et_code);
		send = (Button) findViewById(R.id.send);
		login =  (Button) findViewById(R.id.login);
	}

	private void initListners() {
		back.setOnClickListener(this);
		send.setOnClickListener(this);
		login.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.back_malls) {
			finish();
		} else if (i == R.id.send) {
			String number = phone_number.getText().toString();
			// The empty check runs before the format check, so each case shows its own message.
			if (number.isEmpty()) {
				ToastTools.show(SmsLoginActivity.this, "手机号码不能为空...");
				return;
			}
		if (!RegexValidateUtil.checkMobileNumber(number)) {
				ToastTools.show(SmsLoginActivity.this, "请输入有效的手机号码");
				return;
			}
			// The countdown is 120000 ms in 1000 ms ticks, which is 120 ticks, and is driven on
			// the send button. Each valid press creates and starts a new instance.
			TimeCountUtil mTimeCount = new TimeCountUtil(SmsLoginActivity.this, 120000, 1000, send);
			mTimeCount.start();
		}
	}
}
