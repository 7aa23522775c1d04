/*
 * Registration screen: collects a username, nickname, password, region and head picture, checks
 * them, and posts them as a form to the sign-on host's registration action. The region and picture
 * come from other activities through startActivityForResult. onActivityResult stores them in
 * currentUrl, addressName and headPicUrl, and the register click later reads these fields. The
 * response reaches DealData, which opens the success screen or shows an error toast. The
 * text-watcher and checked-change callbacks are empty, and isSee tracks whether the password is
 * shown.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.RegeistResultEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.activity.ChangeHeadPic;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.utils.RegexValidateUtil;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class RegeistActivity extends BaseActivity implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
	private TextView select_area,adress_name, address_text, adress_finish, agreeMents;
	private RelativeLayout back_malls;
	private EditText userName,nickName, passWord;
	private CheckBox accept_check;
	private Button regeist, change_pic;
	private String currentUrl, addressName, headPicUrl;
	/**
	 * Built from MyApplication.SSO_HOST when the activity is created.
	 */
	private String regeistUrl = MyApplication.SSO_HOST + "/mobileRegsiterAction.do";
	private ImageView head_pic, see_password;
	
	private final static int REGEIST_ADDRESS = 0;
	/**
	 * Tags the registration POST so its response can be told apart. It is not passed to
	 * startActivityForResult.
	 */
	private static final int REGEIST_ACCOUNT = 1;
	private static final int SELECT_HEAD_PIC = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regeist);
		initViews();
		initListners();
	}

	private void initViews() {
		back_malls = (RelativeLayout) findViewById(R.id.back_malls);
		address_text = (TextView) findViewById(R.id.address_text);
		adress_finish = (TextView) findViewById(R.id.adress_finish);
		adress_finish.setVisibility(View.GONE);
		adress_name = (TextView) findViewById(R.id.adress_name);
		adress_name.setText("注册账号");
		head_pic = (ImageView) findViewById(R.id.head_pic);
		change_pic = (Button) findViewById(R.id.change_pic);
		userName = (EditText) findViewById(R.id.userName);
		nickName = (EditText) findViewById(R.id.nickName);
		passWord = (EditText) findViewById(R.id.passWord);
		select_area = (TextView) findViewById(R.id.select_area);
		agreeMents = (TextView) findViewById(R.id.agreeMents);
		accept_check = (CheckBox) findViewById(R.id.accept_check);
		regeist = (Button) findViewById(R.id.regeist);
		see_password = (ImageView) findViewById(R.id.see_password);
		// A relative path that is prefixed with LOGIN_HOST whenever it is loaded. It is sent as
		// headpic unless a picture is chosen.
		headPicUrl = "/head_pic/default_head_pic2.gif";
		ImageUtils.imgStataSet(head_pic, MyApplication.LOGIN_HOST+headPicUrl, true);
	}
	private void initListners() {
		back_malls.setOnClickListener(this);
		change_pic.setOnClickListener(this);
		select_area.setOnClickListener(this);
		regeist.setOnClickListener(this);
		accept_check.setOnCheckedChangeListener(this);
		see_password.setOnClickListener(this);
		agreeMents.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_malls:
			finish();
			break;

		case R.id.see_password:
			// Switching the input type moves the cursor, so each branch puts the selection back at
			// the end of the text.
			if (!isSee) {
				see_password.setBackgroundResource(R.mipmap.regeist_see_password);
				passWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				Editable etable = passWord.getText();
				Selection.setSelection(etable, etable.length());
				isSee = true;
			}else {
				see_password.setBackgroundResource(R.mipmap.regeist_no_see_password);
				passWord.setInputType(InputType.TYPE_CLASS_TEXT
						|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				Editable etable = passWord.getText();
				Selection.setSelection(etable, etable.length());
				isSee = false;
			}
			break;
		case R.id.select_area:
			// Opens the region picker. Its answer comes back in onActivityResult under
			// REGEIST_ADDRESS.
			MallChangeAddressActivity.startForResult(this, REGEIST_ADDRESS, false);
			break;
		case R.id.change_pic:
			Intent intent = new Intent(RegeistActivity.this, ChangeHeadPic.class);
			intent.putExtra("from", "regeistAccount");
			// Passes the current picture path so the picker knows the starting image.
			intent.putExtra("headPicUrl", headPicUrl);
			startActivityForResult(intent, SELECT_HEAD_PIC);
			break;
		case R.id.regeist:
			// The checks run in order, and the first one that fails shows a toast and returns, so
			// only one message appears per tap. For example, the password "abc12" fails the length
			// check with five characters, while "abc123" passes.
			String username = userName.getText().toString();
			if (!RegexValidateUtil.isUserNameLegal(username)) {
				Toast.makeText(RegeistActivity.this, "用户名格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			String nickname = nickName.getText().toString();
			if(TextUtils.isEmpty(nickname)){
				Toast.makeText(RegeistActivity.this, "昵称格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			String password = passWord.getText().toString();
			if (TextUtils.isEmpty(password) || password.length() < 6) {
				Toast.makeText(RegeistActivity.this, "密码格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			// Only checks that the label is non-empty. The value actually sent is currentUrl,
			// which is stored alongside the label when a region is picked.
			String kqlayer = select_area.getText().toString();
			if (TextUtils.isEmpty(kqlayer)) {
				Toast.makeText(RegeistActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
				return;
			}
			if(!accept_check.isChecked()) {
				Toast.makeText(RegeistActivity.this, "请同意服务条款", Toast.LENGTH_SHORT).show();
				return;
			}
			RequestParams params = new RequestParams(regeistUrl);
			params.addBodyParameter("name", username);
			params.addBodyParameter("nickname", nickname);
			params.addBodyParameter("password", password);
			params.addBodyParameter("kqlayer", currentUrl);
			params.addBodyParameter("headpic", headPicUrl);
			// Waits 8000 ms to connect and allows up to 5 retries.
			params.setConnectTimeout(8000);
			params.setMaxRetryCount(5);
			PostEntity postEntity = new PostEntity(this, REGEIST_ACCOUNT, RegeistResultEntity.class, params);
			HttpUtils.getInstance().postEntity(postEntity);
			break;
		case R.id.agreeMents:
			Intent inten = new Intent(RegeistActivity.this, RegeistAgreeMentsActivity.class);
			startActivity(inten);
			break;
			
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent is ignored, so the earlier region and picture stay as they
		// were.
		if(data == null) return;
		switch (requestCode) {
		case REGEIST_ADDRESS:
			if (resultCode == Activity.RESULT_OK) {
				addressName = data.getStringExtra("addressName");
				// currentUrl is stored even when addressName is null. In that case the label is
				// left unchanged.
				currentUrl = data.getStringExtra("addressUrl");
				if(addressName != null) {
					select_area.setText(addressName);
				}
			}
			break;
		case SELECT_HEAD_PIC:
			// This branch does not check resultCode. Any returned Intent replaces headPicUrl with
			// its headPic extra.
			headPicUrl = data.getStringExtra("headPic");
			// Loads the picture as a circle, with placeholder images while loading and on failure.
			ImageOptions imageOptions = new ImageOptions.Builder().setConfig(null)
					.setLoadingDrawableId(R.mipmap.head_loading).setFailureDrawableId(R.mipmap.head_default).setCircular(true).build();
			x.image().bind(head_pic, MyApplication.LOGIN_HOST+headPicUrl, imageOptions);
			break;
		}
	}
	
	private boolean isSee;
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
	@Override
	protected void DealData(Object t, int flag) {
		super.DealData(t, flag);
		// The flag is not checked. The only request this activity posts is the registration, so a
		// non-null result is cast directly.
		if(t == null) return;
    	RegeistResultEntity resultEntity = (RegeistResultEntity)t;
    	boolean isSuccess = resultEntity.isSuccess();
    	if(isSuccess) {
    		Intent intent = new Intent(RegeistActivity.this, RegeistSuccessActivity.class);
    		// Reads the username and password from the fields at the time the response arrives and
    		// passes them on. finish then removes this screen from the back stack.
    		intent.putExtra("userName", userName.getText().toString());
    		intent.putExtra("passWord", passWord.getText().toString());
    		startActivity(intent);
    		finish();
    	}else {
    		String errorInfo = resultEntity.getErrorInfo();
    		// An empty or missing error code shows no message at all.
    		if(errorInfo == null || TextUtils.isEmpty(errorInfo)) {
    			return;
    		}
    		// Only this exact code gets the duplicate-username message. Every other non-empty code
    		// gets a general message.
    		if("USER_EXSITS".equals(errorInfo)) {
    			Toast.makeText(RegeistActivity.this, "该用户名已存在", Toast.LENGTH_SHORT).show();
    		}else {
    			Toast.makeText(RegeistActivity.this, "信息填写有误", Toast.LENGTH_SHORT).show();
    		}
    		
    	}
	}
}
