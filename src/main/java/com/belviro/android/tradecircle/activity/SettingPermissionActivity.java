/*
 * Edits who may join a circle and who may view it, using two radio groups plus a question and
 * answer required by the answer-to-join option. pageType picks one of two modes. In mode 0 the
 * selection starts from intent extras and is handed back to the caller as a result. In mode 1 the
 * current settings are fetched from the server, with the content hidden until they arrive, and
 * saving posts the change back. setCheckedValue reads and checks the controls and stores the
 * values in fields that both save paths then use.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.EnumCirclePermission;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
import com.belviro.android.tradecircle.entity.circle.CircleVisitAuthority;
import com.belviro.android.tradecircle.entity.circle.PermissionEntity;

import org.xutils.http.RequestParams;

public class SettingPermissionActivity extends BaseActivity {
	private LinearLayout lyBt2Containt;
	private RadioGroup rgJoin;
	private RadioGroup rgRequest;
	private Button btSave;
	/**
	 * Enum names chosen by setCheckedValue. If no button in a group is checked, the value from the
	 * previous call is kept, which is null at first.
	 */
	private String joinPermission;
	private String reqPermission;
	/**
	 * True only when the answer option was checked at the last setCheckedValue call; it decides
	 * whether the question and answer are sent.
	 */
	private boolean hasBtJoin2;
	private LinearLayout lyBack;
	private EditText edQuestion;
	private EditText edAnswer;
	private String joinQuestion;
	private String joinAnswer;
	private TextView tvTop;
	/**
	 * 0 is the local mode and 1 the server mode. Any other value loads nothing, and its save
	 * button does nothing.
	 */
	private int pageType;
	/**
	 * Tags that route the fetch and update responses in onReceiveMsg.
	 */
	private static int GET_PERMISSION=0;
	private static int UPDATA_PERMISSION=1;
	private int circleId;
	private LinearLayout lyPerContent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_permission);
		rgJoin = (RadioGroup) findViewById(R.id.rg_set_join);
		rgRequest = (RadioGroup) findViewById(R.id.rg_set_request);
		lyBt2Containt = (LinearLayout) findViewById(R.id.ly_bt2_contant);
		btSave = (Button) findViewById(R.id.bt_save);
		lyBack=(LinearLayout)findViewById(R.id.ly_header_back);
		tvTop=(TextView)findViewById(R.id.header_default_title);
		edAnswer=(EditText)findViewById(R.id.ed_answer);
		edQuestion=(EditText)findViewById(R.id.ed_question);
		lyPerContent=(LinearLayout)findViewById(R.id.ly_permission_content);
		initData();
	}
	private void initData() {
		Intent intent = getIntent();
		pageType = intent.getIntExtra("pageType",0);
		circleId = intent.getIntExtra("circleId",0);
		tvTop.setText("权限设置");
		// The answer is capped at 30 characters and the question at 15.
		edAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
		edQuestion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
		// The question and answer block is visible only while the answer option is checked,
		// including when it is checked by code in setCheckedView.
		rgJoin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId== R.id.bt_join2
						){
					lyBt2Containt.setVisibility(View.VISIBLE);
				} else {
					lyBt2Containt.setVisibility(View.GONE);
				}
			}
		});
		btSave.setOnClickListener(this);
		lyBack.setOnClickListener(this);
		if (pageType==0){
			setDefaultCheckedView();
		}else if (pageType==1){
			// The content stays hidden until a successful fetch reaches setCheckedView, which
			// shows it.
			lyPerContent.setVisibility(View.GONE);
			getPermission();
		}

	}
	private void getPermission() {
		String url =  MyApplication.EXHIBATION_HOST + "/phone/circle/getAuthority.do";
		RequestParams params=new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId + "");
		PostEntity<PermissionEntity> entity = new PostEntity<>(SettingPermissionActivity.this, GET_PERMISSION, PermissionEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	public void updataPermission() {
		// A missing question or answer stops the request after the toast.
		boolean isOk=setCheckedValue();
		if (!isOk){
			return;
		}
		String url = MyApplication.EXHIBATION_HOST + "/phone/circle/updateAuthority.do";
		RequestParams params=new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleVisitAuthority.type", reqPermission);
		params.addBodyParameter("circleJoinAuthority.type", joinPermission);
		// The question and answer are sent only for the answer option.
		if (hasBtJoin2) {
			params.addBodyParameter("circleJoinAuthority.question", joinQuestion);
			params.addBodyParameter("circleJoinAuthority.answer", joinAnswer);
		}
		// The same circle id is sent for both authority objects.
		params.addBodyParameter("circleVisitAuthority.circleid",circleId+"");
		params.addBodyParameter("circleJoinAuthority.circleid",circleId+"");
		PostEntity<TradeBase> entity = new PostEntity<>(SettingPermissionActivity.this, UPDATA_PERMISSION, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}
	public boolean setCheckedValue() {
		// only the current selection decides whether question and answer are required
		hasBtJoin2 = false;
		// There is no default case, so having no checked button leaves joinPermission unchanged.
		switch (rgJoin.getCheckedRadioButtonId()) {
			case R.id.bt_join1:
				joinPermission = EnumCirclePermission.ALLIN.name();
				break;
			case R.id.bt_join2:
				joinPermission = EnumCirclePermission.NEEDANSWER.name();
				hasBtJoin2 = true;
				break;
			case R.id.bt_join3:
				joinPermission = EnumCirclePermission.NEEDVALIDATE.name();
				break;
		}
		if (hasBtJoin2){
			joinQuestion=edQuestion.getText().toString();
			joinAnswer=edAnswer.getText().toString();
			// Only an empty string is rejected; text made of spaces passes.
			if (joinQuestion.isEmpty()){
				ToastTools.show(this,"请输入加圈所需问题");
				return false;
			}
			if (joinAnswer.isEmpty()){
				ToastTools.show(this,"请输入加圈所需答案");
				return false;
			}
		}
		// The visit group follows the same rule and keeps the old value when nothing is checked.
		switch (rgRequest.getCheckedRadioButtonId()) {
			case R.id.rb_req1:
				reqPermission = EnumCirclePermission.ALL.name();
				break;
			case R.id.rb_req2:
				reqPermission = EnumCirclePermission.MEMBER.name();
				break;
		}
		return true;
	}
	public void setDefaultCheckedView(){
		// Reads the same extra keys that saveSetting writes, so a caller can pass a result
		// straight back in.
		Intent intent = getIntent();
				String joinType = intent.getStringExtra("joinPermission");
				String visitType = intent.getStringExtra("reqPermission");
				String answer= intent.getStringExtra("answer");
				String question= intent.getStringExtra("question");
				CircleJoinAuthority join=new CircleJoinAuthority();
				join.setType(joinType);
				join.setAnswer(answer);
				join.setQuestion(question);
				CircleVisitAuthority visit=new CircleVisitAuthority();
				visit.setType(visitType);
				setCheckedView(join,visit);
	}
	public void setCheckedView(CircleJoinAuthority join,CircleVisitAuthority visit){
		// Makes the content visible, which in mode 1 first happens here after the fetch.
		lyPerContent.setVisibility(View.VISIBLE);
		String joinType=null;
		String question =null;
		String  answer=null;
		if (join!=null){
			joinType=join.getType();
			question =join.getQuestion();
			answer= join.getAnswer();
		}
		String visitType=null;
		if (visit!=null){
			visitType=visit.getType();
		}
		// Types are matched by enum name, so a null or unknown type leaves that group as it was.
		if (EnumCirclePermission.ALL.name().equals(visitType)) {
			rgRequest.check(R.id.rb_req1);
		}
		if (EnumCirclePermission.MEMBER.name().equals(visitType)) {
			rgRequest.check(R.id.rb_req2);
		}
		if (EnumCirclePermission.ALLIN.name().equals(joinType)) {
			rgJoin.check(R.id.bt_join1);
		}
		if (EnumCirclePermission.NEEDANSWER.name().equals(joinType)) {
			rgJoin.check(R.id.bt_join2);
		}
		if (EnumCirclePermission.NEEDVALIDATE.name().equals(joinType)) {
			rgJoin.check(R.id.bt_join3);
		}

		// A null value leaves the field's current text in place.
		if (answer!=null){
			edAnswer.setText(answer);
		}
		if (question!=null){
			edQuestion.setText(question);
		}
	}
	public void saveSetting() {
	boolean isOk=	setCheckedValue();
	 if (!isOk){
	 	return;
	 }
		Intent intent = new Intent();
		// The question and answer extras are present only for the answer option.
		if (hasBtJoin2) {
			intent.putExtra("question", joinQuestion);
			intent.putExtra("answer", joinAnswer);

		}
		intent.putExtra("joinPermission", joinPermission);
		intent.putExtra("reqPermission", reqPermission);
		// The caller receives RESULT_OK with the extras, and the screen closes.
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_save:
				// Mode 0 returns the choice locally and mode 1 posts it to the server.
				if (pageType==0){
					saveSetting();
				}else if (pageType==1){
					updataPermission();
				}
				break;
			case R.id.ly_header_back:
				finish();
				break;
		}
	}

	@Override
	public void onReceiveMsg(Object object, int tag) {
		if (tag==GET_PERMISSION){
			PermissionEntity entity=(PermissionEntity) object;
			// Any state other than 0 shows a toast, and in mode 1 the content stays hidden.
			if (entity.getState()==0){
				PermissionEntity.ResInfo resInfo = entity.getResInfo();
				setCheckedView(resInfo.getCircleJoinAuthority(),resInfo.getCircleVisitAuthority());
			}else {
				ToastTools.show(this,"获取权限失败");
			}
		}
		if (tag==UPDATA_PERMISSION){
			TradeBase entity=(TradeBase) object;
			// Success closes the screen without setting a result, and a non-zero state gives no
			// feedback.
			if (entity.getState()==0){
				ToastTools.show(this,"修改权限成功");
				finish();
			}

		}
	}
}
