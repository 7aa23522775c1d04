/*
 * Runs the screen where a user sets, changes or recovers a six-box payment password, moving
 * through steps held in the type field. If a password already exists and this is not a recovery,
 * the old one is checked with the server before a new one is entered twice; otherwise entry starts
 * at the first new-password step. Finishing the input in ppePwd drives the next step through the
 * finish listener, and the button submits the matched pair. Requests sent through HttpUtils come
 * back to onReceiveMsg by request code, while recovery uses its own inline callback. A user
 * without a bound phone is sent to BindingActivity instead.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.MyTitleBar;
import com.belviro.android.hmt.entity.PayPwdRecieveEntity;
import com.belviro.android.hmt.view.PayPwdEditText;
import com.belviro.android.mall.utils.ToastTools;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class PayPassWordSetActivity extends BaseActivity{
	@BindView(R.id.ppe_pwd)PayPwdEditText ppePwd;
	@BindView(R.id.my_titleBar)MyTitleBar myTitleBar;
	@BindView(R.id.tv_pay_pass_hint)TextView tvPayPassHint;
	@BindView(R.id.lr_no_bind)RelativeLayout lrNoBindView;
	@BindView(R.id.tv_hint_pass)TextView tvHintPass;
	@BindView(R.id.ll_pass_not_same)LinearLayout llPassNotSame;
	@BindView(R.id.btn_set_pass)Button btnSetPass;
	@BindView(R.id.lr_set_pass)RelativeLayout lrSetPass;
	@BindView(R.id.ll_pass_forget)LinearLayout llPassForget;
	
	/**
	 * Step values for type; initByType is the only place type is assigned after initView, so the
	 * listener and btnPassClick always act on the step the screen shows.
	 */
	private final int TYPE_NEW_FIRST = 1;
	private final int TYPE_NEW_FINALY = 2;
	private final int TYPE_NO_BINDED = 3;
	private final int TYPE_VALIDE_OLD = 4;
	private int type;
	/**
	 * First entry of the new password, compared with the second entry in both the finish listener
	 * and btnPassClick.
	 */
	private String newPassFirst;
	/**
	 * Set only after the server confirms the old password, and sent as oldPayPassword when
	 * updating.
	 */
	private String oldPassWord;
	
	/**
	 * Request codes handed to PostEntity and returned as resultCode in onReceiveMsg to choose how
	 * the response is handled.
	 */
	private final int NET_STATUS_ADD_PASS = 1;
	private final int NET_STATUS_UPDATE_PASS = 2;
	private final int NET_STATUS_VALIDE_OLD_PASS = 3;
	private final int NET_STATUS_FIND_BACK_PASS = 4;
	
	private Context mContext;
	//设置/修改
	private boolean isAdd = false;
	//找回支付密码
	private boolean isFindBack = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_pass_word_set);
		ButterKnife.bind(this);

		initView();
	}

	private void initView() {
		mContext = this;
		Intent intent = getIntent();
		type = intent.getIntExtra("type", 0);
		isFindBack = intent.getBooleanExtra("isFindBack", false);
		//是否已设置支付密码
		boolean hasPayPass = GloableVarShareprefrence.getPaypassword();
		// A stored password with no recovery flag means changing it, so the old one is checked
		// first; no stored password, or a recovery, starts directly at a new entry.
		if (hasPayPass && !isFindBack) {
			//修改支付密码
			type = TYPE_VALIDE_OLD;
		} else {
			type = TYPE_NEW_FIRST;
		}
		// isAdd stays false only in the change flow, which sends btnPassClick to the update
		// request.
		if (type == TYPE_NEW_FIRST) {
			isAdd = true;
		}
		
		myTitleBar.setLeftTvVisable(false);
		myTitleBar.setBackGroundColor(R.color.news_detail_background);
		myTitleBar.setRightVisable(false);
		myTitleBar.setTitleText("设置支付密码");
		myTitleBar.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		ppePwd.initStyle(
				R.drawable.edit_num_bg, 6, 0.33f, R.color.color999999,
				R.color.color999999, 20);
		
		// Runs once the user has filled every box; what it does depends on the current step.
		ppePwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
			
			@Override
			public void onFinish(String pwdText) {
				switch (type) {
				case TYPE_VALIDE_OLD:
					toValideOldPayPwd(pwdText);
					break;
				case TYPE_NEW_FIRST:
					newPassFirst = pwdText;
					initByType(TYPE_NEW_FINALY);
					break;
				case TYPE_NEW_FINALY:
					// A mismatch sends the user back to the first entry, clearing the input and
					// showing the mismatch hint.
					if (!newPassFirst.equals(pwdText)) {
						initByType(TYPE_NEW_FIRST);
						llPassNotSame.setVisibility(View.VISIBLE);
					} else{
						hideSoftInputView();
						// The button is enabled only once both entries match; initByType disables
						// it for every other step.
						setBtnEnable(btnSetPass, true);
					}
					break;
				default:
					break;
				}
			}
		});
		initByType(type);
	}

	private void setBtnEnable(Button btn, boolean isEnable) {
		btn.setEnabled(isEnable);
		if (isEnable) {
			btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_blue));
		}else{
			btn.setBackground(getResources().getDrawable(R.drawable.bg_btn_circle_gray));
		}
	}

	/**
	 * 是否绑定手机
	 */
	private boolean IsPhoneBindViewed() {
		String telephone = NewApplication.instance.getHmtUser().getTelephone(); // 电话
		String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus(); // 验证方式

		// True only for a non-empty telephone and a validation status of one of the two listed
		// values; a null or other status means unbound.
		if (telephone != null && !"".equals(telephone)
				&& validatestatus != null
				&& ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) ||
						"ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Whatever step is requested, an unbound phone replaces it with TYPE_NO_BINDED, so no password
	 * entry is possible without a bound phone.
	 */
	private void initByType(int type){
		//是否绑定手机号
		if (!IsPhoneBindViewed()) {
			type = TYPE_NO_BINDED;
		}
		// Resets every view to a common baseline first, so each case below only switches on what
		// its step needs and leftover hints or text from the previous step are cleared.
		setBtnEnable(btnSetPass, false);
		ppePwd.clearText();
		llPassForget.setVisibility(View.GONE);
		llPassNotSame.setVisibility(View.GONE);
		btnSetPass.setVisibility(View.GONE);
		lrNoBindView.setVisibility(View.GONE);
		lrSetPass.setVisibility(View.VISIBLE);
		switch (type) {
		case TYPE_NEW_FIRST:
			tvPayPassHint.setText(R.string.set_pay_pas);
			break;
		case TYPE_NEW_FINALY:
			tvPayPassHint.setText(R.string.set_pay_pas_again);
			btnSetPass.setVisibility(View.VISIBLE);
			btnSetPass.setText(R.string.finish);
			break;
		case TYPE_NO_BINDED:
			lrNoBindView.setVisibility(View.VISIBLE);
			lrSetPass.setVisibility(View.GONE);
			btnSetPass.setVisibility(View.VISIBLE);
			btnSetPass.setText(R.string.bind_phone);
			setBtnEnable(btnSetPass, true);
			break;
		case TYPE_VALIDE_OLD:
			llPassForget.setVisibility(View.VISIBLE);
			tvPayPassHint.setText("请输入原支付密码，以验证身份");
			break;
		default:
			break;
		}
		// Saves the step actually shown, including the TYPE_NO_BINDED substitution.
		this.type = type;
	}
	
	@OnClick({R.id.btn_set_pass, R.id.ll_pass_forget})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_set_pass:
			btnPassClick();
			break;
		
		// Bound phones open BindingActivity in mode 2, unbound ones in mode 0; this screen closes
		// either way.
		case R.id.ll_pass_forget:
			Intent intent = new Intent(mContext, BindingActivity.class);
			if (!IsPhoneBindViewed()) {
				//绑定/解绑
				intent.putExtra("bindingType", 0);
			}else{
				//验证
				intent.putExtra("bindingType", 2);
			}
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	private void btnPassClick(){
		switch (type) {
		case TYPE_NEW_FINALY:
			String newPass = ppePwd.getPwdText();
			// The field is cleared on every step change, so this catches a press with nothing
			// entered.
			if (newPass == null || "".equals(newPass)) {
				ToastTools.show(mContext, "支付密码不能为空！");
				return;
			}
			//是否相同
			if (!newPassFirst.equals(newPass)) {
				initByType(TYPE_NEW_FIRST);
				llPassNotSame.setVisibility(View.VISIBLE);
			}else{
				// isAdd and isFindBack pick the request: both true gives recovery, isAdd alone
				// gives a first-time add, and isAdd false (the change flow) gives an update with
				// oldPassWord from the validation step.
				if (isAdd && isFindBack) {
					//找回
					toFindPayPwd(newPass);
				}else if (isAdd && !isFindBack) {
					//新增
					toAddPayPwd(newPass);
				}else{
					//修改
					toUpdatePayPwd(oldPassWord, newPass);
				}
			}
			break;

		case TYPE_NO_BINDED:
			//绑定手机
			Intent bindIntent = new Intent(mContext, BindingActivity.class);
			bindIntent.putExtra("bindingType", 0);
			bindIntent.putExtra("isFromPayPwd", true);
			startActivity(bindIntent);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Its response reaches onReceiveMsg with NET_STATUS_ADD_PASS; the update and validate requests
	 * below follow the same path with their own codes.
	 */
	private void toAddPayPwd(String newPass) {
		showLoadingPop("");
		RequestParams params = new RequestParams(MyApplication.SSO_HOST + "/paypassword/add.do");
		params.addBodyParameter("payPassword", newPass);
		PostEntity entity = new PostEntity
					(this, NET_STATUS_ADD_PASS, PayPwdRecieveEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	
	private void toUpdatePayPwd(String oldPass, String newPass) {
		showLoadingPop("");
		RequestParams params = new RequestParams(MyApplication.SSO_HOST + "/paypassword/update.do");
		params.addBodyParameter("oldPayPassword", oldPass);
		params.addBodyParameter("payPassword", newPass);
		PostEntity entity = new PostEntity
					(this, NET_STATUS_UPDATE_PASS, PayPwdRecieveEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	
	private void toValideOldPayPwd(String payPassword) {
		showLoadingPop("");
		RequestParams params = new RequestParams(MyApplication.SSO_HOST + "/paypassword/validate.do");
		params.addBodyParameter("oldPayPassword", payPassword);
		PostEntity entity = new PostEntity
					(this, NET_STATUS_VALIDE_OLD_PASS, PayPwdRecieveEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	
	//找回
	private void toFindPayPwd(String payPassword) {
		showLoadingPop("");
		Map<String, String> params = new HashMap<>();
		params.put("payPassword", payPassword);
		HttpManager.getInstance().post(MyApplication.SSO_HOST + "/paypassword/retrieve.do", 
				params, new BaseCallBack<PayPwdRecieveEntity>() {

			@Override
			public void onFailure(int errorNo, Exception strMsg) {
				hindLoadingPop();
				ToastTools.show(mContext, "找回支付密码失败，请稍后重试！");
			}

			@Override
			public void onSuccess(PayPwdRecieveEntity result) {
				hindLoadingPop();
				// State 0 means success; the encrypted password from the response is stored on the
				// current user and the local flag is set so a later visit starts at old-password
				// validation.
				if (result.getState() == 0) {
					ToastTools.show(mContext, "设置成功！");
					User currentUser = NewApplication.instance.getCurrentUser();
					currentUser.setPaypassword(result.getResInfo().getEncryptPayPassword());
					NewApplication.instance.setCurrentUser(currentUser);
					GloableVarShareprefrence.savePaypassword(true);
					finish();
				}else{
					ToastTools.show(mContext, result.getStateInfo());
				}
			}
		});
	}

	@Override
	public void onReceiveMsg(Object response, int resultCode) {
		// The loading popup is hidden before dispatch, whatever the response holds.
		hindLoadingPop();
		switch (resultCode) {
		case NET_STATUS_ADD_PASS:
			analyAddAndUpdateResult(response);
			break;
		case NET_STATUS_UPDATE_PASS:
			analyAddAndUpdateResult(response);
			break;
		case NET_STATUS_VALIDE_OLD_PASS:
			analyValideResult(response);
			break;
		case NET_STATUS_FIND_BACK_PASS:
			analyAddAndUpdateResult(response);
			break;
		default:
			break;
		}
	}

	/**
	 * Shared by add and update: on state 0 the flag saved here makes the next visit open in the
	 * change flow; any other state shows the server's message and keeps the screen open.
	 */
	private void analyAddAndUpdateResult(Object response) {
		PayPwdRecieveEntity result = (PayPwdRecieveEntity) response;
		if (result.getState() == 0) {
			ToastTools.show(mContext, "设置成功！");
			GloableVarShareprefrence.savePaypassword(true);
			finish();
		}else{
			ToastTools.show(mContext, result.getStateInfo());
		}
	}

	private void analyValideResult(Object response) {
		PayPwdRecieveEntity result = (PayPwdRecieveEntity) response;
		if (result.getState() == 0) {
			// State 0 with isCorrect false means the request worked but the password was wrong, so
			// only the input is cleared and the user stays on this step.
			if (result.getResInfo().isCorrect()) {
				//记录旧密码
				oldPassWord = ppePwd.getPwdText();
				initByType(TYPE_NEW_FIRST);
			}else{
				ToastTools.show(mContext, "原密码错误！");
				ppePwd.clearText();
			}
		}else{
			ToastTools.show(mContext, result.getStateInfo());
		}
	}
}
