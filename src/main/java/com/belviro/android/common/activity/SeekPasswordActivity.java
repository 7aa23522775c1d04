/*
 * Lets the user set a new password for the phone number and name taken from the launching intent.
 * Once both fields are filled and match, modifyPwd starts getPublicKey, which fetches a key and
 * encrypts a JSON of the new password and phone number with it. newGoToLogin posts that
 * ciphertext; a success closes the screen and a failure shows the server's error text.
 * getDataFromIntent has to run before initView, which reads phoneNumber and userName.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.entity.SeekPasswordEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.util.RsaUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.Interface.NoDoubleClickListener;

import java.util.HashMap;
import java.util.Map;

public class SeekPasswordActivity extends BaseActivity implements View.OnClickListener {
	private TextView phone, adress_name, pdTip, name;
	private EditText password, confirm_password;
	private TextView next;
	private ImageView back;
	private String phoneNumber;
	private String userName;
	/**
	 * Endpoint that receives the encrypted password change in newGoToLogin.
	 */
	private String seekPasswordUrl = MyApplication.SSO_HOST + "/savePasswordByPhoneNum.do";
	private static final int STATUS_CHANGE_PASSWORD = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seek_pass_activity);
		getDataFromIntent();
		initView();
		initListners();
	}

	private void getDataFromIntent() {
		Intent intent = getIntent();
		phoneNumber = intent.getStringExtra("phone");
		userName = intent.getStringExtra("name");
	}

	private void initView() {
		back = (ImageView) findViewById(R.id.back_malls);
		adress_name = (TextView) findViewById(R.id.adress_name);
		adress_name.setText("修改密码");
		pdTip = (TextView) findViewById(R.id.pdTip);
		name = (TextView) findViewById(com.meari.sdk.R.id.name);
		phone = (TextView) findViewById(R.id.phone);
		password = (EditText) findViewById(R.id.password);
		confirm_password = (EditText) findViewById(R.id.confirm_password);
		next = (TextView) findViewById(R.id.next);
		password.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置输入为密码格式
		confirm_password.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置输入为密码格式

		name.setText(userName);
		// Masks the middle four digits of a run of eleven digits, e.g. 12345678901 becomes
		// 123****8901; text without such a run is shown unchanged.
		String phones = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
		phone.setText(phones);

		password.addTextChangedListener(new TextWatcher() {
			// 如果密码输入账户为空进提示
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The tip shows whenever the password box becomes empty and hides as soon as it
				// holds a character.
				if (password.getText().toString().length() > 0) {
					pdTip.setVisibility(View.GONE);
				} else {
					pdTip.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void initListners() {
		back.setOnClickListener(this);
		// Clicks arrive through onNoDoubleClick, which starts the submit chain.
		next.setOnClickListener(new NoDoubleClickListener(){

			@Override
			public void onNoDoubleClick(View v) {
				modifyPwd();
			}
		});
	}

	private void modifyPwd() {
		String pwd = password.getText().toString();
		// Checks run in order (empty password, empty confirmation, mismatch), and each failure
		// shows a toast and returns before any request is sent.
		if(TextUtils.isEmpty(pwd)){
			ToastTools.show(this,"请输入密码...");
			return;
		}

		String newConfirm = confirm_password.getText().toString();
		if(TextUtils.isEmpty(newConfirm)){
			ToastTools.show(this,"请确认密码...");
			return;
		}

		if(!newConfirm.equals(pwd)){
			ToastTools.show(this,"两次输入密码不一致...");
			return;
		}

		getPublicKey(pwd);


	}


	/**
	 * The parameter shadows the password EditText field, so inside the callback it is the typed
	 * text; the key request itself is posted with an empty form map.
	 */
	public void getPublicKey(final String password) {
		Map<String, String> map = new HashMap<>();
		String url = MyApplication.SSO_HOST + "/loginPkm.do";
		HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
			@Override
			public void onSuccess(String response) {
				// The reply is split on colons and the second piece, trimmed, is used as the key:
				// a reply such as "key: ABC" yields "ABC".
				String[] split = response.split(":");
				String public_key = split[1].trim();
				Map<String, String> map = new HashMap<>();
				map.put("newPassword", password);
				map.put("phoneNumber", phoneNumber);
				String json = new Gson().toJson(map);
				// Only the ciphertext of the JSON holding newPassword and phoneNumber goes on to
				// newGoToLogin.
				String aksParams = RsaUtils.INSTANCE.encryptByPublicKey(json, public_key);
				newGoToLogin(aksParams);
			}

			@Override
			public void onFailure(int code, Exception e) {
				ToastTools.show(SeekPasswordActivity.this, getString(R.string.net_error));
			}
		});
	}

	private void newGoToLogin(String aksParams) {
		Map<String, String> map = new HashMap<>();
		// The whole change travels as the single aksParamsU form field.
		map.put("aksParamsU",aksParams);
		HttpManager.getInstance().post(seekPasswordUrl, map, new BaseCallBack<SeekPasswordEntity>() {

			@Override
			public void onFailure(int code, Exception e) {
				ToastTools.show(SeekPasswordActivity.this, getString(R.string.net_error));
			}

			@Override
			public void onSuccess(SeekPasswordEntity seekPasswordEntity) {
				// On the success flag a toast is shown and the screen closes; otherwise the
				// server's error text is shown and the screen stays open for another try.
				if(seekPasswordEntity.isSuccess()){
					ToastTools.show(SeekPasswordActivity.this ,"修改密码成功");
					finish();
				} else {
					ToastTools.show(SeekPasswordActivity.this,seekPasswordEntity.getErrorInfo());
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only the back button is routed here; the next button has its own listener.
		switch (v.getId()){
			case R.id.back_malls:
				finish();
				break;
		}

	}
}
