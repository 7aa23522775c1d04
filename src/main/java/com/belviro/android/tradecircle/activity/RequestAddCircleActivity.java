/*
 * Handles joining a circle according to the CircleJoinAuthority passed in the intent. An ALLIN
 * circle is joined as soon as the screen opens. NEEDANSWER and NEEDVALIDATE circles first show an
 * input row, and the join button sends the typed text. A successful join swaps the button's
 * listener: members then go to the circle detail screen, and pending validations just close.
 * Leaving after a completed join returns RESULT_OK.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.EnumCirclePermission;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleJoinAuthority;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.ManageCircleEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleVo;

import org.xutils.http.RequestParams;

public class RequestAddCircleActivity extends BaseActivity {

	private Button btJoin;
	private LinearLayout lyBack;
	private LinearLayout lyQuestion;
	/**
	 * Required extra: initData calls getType on it directly, so a missing "joinAuthority" extra
	 * fails at once.
	 */
	private CircleJoinAuthority joinAuthority;
	private RelativeLayout rlJoinComplete;
	private LinearLayout lySendRequest;
	private TextView tvQuestion;
	private EditText edAnswer;
	private int circleId;
	private TextView tvTop;
	private String type;
	/**
	 * Set only when the user has become a member (ALLIN or NEEDANSWER success), never for a
	 * validation request that is still pending.
	 */
	private boolean isJoinSuccess=false;
	private static final int REQUEST_ADD = 0;
	private static final int GETCIRCLEINFO = 1;
	private Dialog dialog;
	private String circleName;
	
	private TextView tvSuccessMsg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_request_addcircle);
		lyQuestion = (LinearLayout) findViewById(R.id.ly_question);
		rlJoinComplete =  findViewById(R.id.ly_join_complete);
		lySendRequest =  findViewById(R.id.ly_send_request);
		tvQuestion = (TextView) findViewById(R.id.tv_question);
		edAnswer =  findViewById(R.id.ed_answer);
		btJoin = (Button) findViewById(R.id.bt_join);
		lyBack = findViewById(R.id.back);
		tvTop = (TextView) findViewById(R.id.top_text);
		tvSuccessMsg= (TextView) findViewById(R.id.tv_success_Message);
		
		initData();
	}
 

	private void initData() {
		joinAuthority = (CircleJoinAuthority) getIntent().getSerializableExtra("joinAuthority");
		// Defaults to 0 when the extra is missing; that value is then sent as circleid.
		circleId = getIntent().getIntExtra("circleId", 0);
		 circleName= getIntent().getStringExtra("circleName");
		 tvSuccessMsg.setText("你已成为"+circleName+"圈成员");
		
		// Limits the answer or validation message to 15 characters.
		edAnswer.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
		type = joinAuthority.getType();
		
		// ALLIN sends the join request immediately, without waiting for a tap; other types wait
		// for btJoin.
		if (EnumCirclePermission.ALLIN.name().equals(type)) {//直接进入
			requesJoinCircle();
			
		} else if (EnumCirclePermission.NEEDANSWER.name().equals(type)) {//有问题需要回答
			lyQuestion.setVisibility(View.VISIBLE);
			tvQuestion.setText(joinAuthority.getQuestion());
		}else if(EnumCirclePermission.NEEDVALIDATE.name().equals(type)){
			lyQuestion.setVisibility(View.VISIBLE);
			tvQuestion.setText("请输入验证消息");
			edAnswer.setHint("我是...");
		}

		// This first listener is replaced in onReceiveMsg after a successful join, so the same
		// button then navigates or closes.
		btJoin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requesJoinCircle();
			}
		});

		tvTop.setText("加入圈子");
		lyBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The caller gets RESULT_OK only after a completed join; otherwise the result is
				// left unset.
				if(isJoinSuccess){
					setResult(RESULT_OK);
				}
				finish();			}
		});
	}
	@Override
	public void onBackPressed() {
		if(isJoinSuccess){
			setResult(RESULT_OK);
		}
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		// Dismisses the loading dialog that goCircleDetail may leave showing when the activity
		// finishes.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}
	/**
	 * For NEEDANSWER and NEEDVALIDATE, an empty input shows a toast and returns before any request
	 * is sent. ALLIN sends only the circle id.
	 */
	private void requesJoinCircle() {
		String url = MyApplication.EXHIBATION_HOST+"/phone/circleMember/applyJoin.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleid", circleId+"");
		if(EnumCirclePermission.NEEDANSWER.name().equals(type)){
			String answer = edAnswer.getText().toString();
			if(answer.isEmpty()){
				ToastTools.show(this,"答案不能为空" );
				return;
			}
			params.addBodyParameter("answer", answer);
		}
		if(EnumCirclePermission.NEEDVALIDATE.name().equals(type)){
			String answer = edAnswer.getText().toString();
			if(answer.isEmpty()){
				ToastTools.show(this,"验证信息不能为空" );
				return;
			}
			params.addBodyParameter("answer", answer);
		}
		
		PostEntity postEntity = new PostEntity(this, REQUEST_ADD, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}
	
//获取圈子信息后进入圈子详情
	public void goCircleDetail() {
		String url = MyApplication.EXHIBATION_HOST + "/phone/circle/getSingle.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", "" + circleId);
		PostEntity postEntity = new PostEntity(this, GETCIRCLEINFO, ManageCircleEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
		dialog = LoadingDialogUtils.createLoadingDialog(this, "");
	}
	/**
	 * Broadcast with action "joinCircleSuccess" carrying circleId. The ALLIN and NEEDANSWER
	 * success branches send it.
	 */
	private void sendBradcast() {
		Intent intent = new Intent();
		intent.putExtra("circleId", circleId);
		intent.setAction("joinCircleSuccess");
		sendBroadcast(intent);
	}
	
	@Override
	public void onReceiveMsg(Object json, int requestCode) {
		// State 0 is handled per join type and state 1 toasts the server message. Any other state
		// is ignored.
		if (REQUEST_ADD == requestCode) {
			TradeBase tradeBase = (TradeBase) json;
			if(tradeBase.getState() == 0) {
				if(EnumCirclePermission.ALLIN.name().equals(type)) {
					TreasureExploreUtils.INSTANCE.explore(1123);
					lyQuestion.setVisibility(View.GONE);
					rlJoinComplete.setVisibility(View.VISIBLE);
					btJoin.setText("进入圈子");
					isJoinSuccess=true;
					sendBradcast();
					// The new listener opens the circle detail lookup, then finishes, so this
					// screen is gone when the detail reply arrives.
					btJoin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goCircleDetail();	
							finish();
						}
					});
				}else if(EnumCirclePermission.NEEDANSWER.name().equals(type)) {
					TreasureExploreUtils.INSTANCE.explore(1123);
					lyQuestion.setVisibility(View.GONE);
					rlJoinComplete.setVisibility(View.VISIBLE);
					btJoin.setText("进入圈子");
					isJoinSuccess=true;
					sendBradcast();
					btJoin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goCircleDetail();	
							finish();
						}
					});
				}else if(EnumCirclePermission.NEEDVALIDATE.name().equals(type)) {
					lyQuestion.setVisibility(View.GONE);
					lySendRequest.setVisibility(View.VISIBLE);
					btJoin.setText("确定");
					btJoin.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
				}
			}else if(tradeBase.getState() == 1){
				ToastTools.show(this,tradeBase.getStateInfo());
			}
		}

		// A null resInfo quietly ends handling.
		if (GETCIRCLEINFO == requestCode) {
			ManageCircleEntity manageCircleEntity = (ManageCircleEntity) json;
			if (manageCircleEntity.getState() == 0) {
				ManageCircleEntity.ResInfo resInfo = manageCircleEntity.getResInfo();
				if(resInfo==null){
					return;
				}
				CircleVo circleVo=resInfo.getCircleVo();
				String userRole=resInfo.getSelfRole();
				
				// A MEMBER circle is shown only to logged-in users who are its master or have
				// joined; any other user sees a toast and no navigation.
				if ("MEMBER".equals(circleVo.getVisittype())) {
					//如果是未登录，提示先登录
					if(!NewApplication.instance.isLogin()) {
						ToastTools.show(this,"请先登录");
						return;
					};
					
					if(!CircleMemRole.MASTER.equals(userRole)) {
						boolean ifJoin = circleVo.isIfJoin();
						if(!ifJoin) {
							ToastTools.show(this,"私密圈子" );
							return;
						}
					}
				}
				
				// Passes the CircleVo and the user's role on to CircleDetailActivity.
				Intent intent = new Intent(this, CircleDetailActivity.class);
				intent.putExtra("circleVo", resInfo.getCircleVo());
				intent.putExtra("userRole", userRole);
				startActivity(intent);
				
			}else {
				ToastTools.show(this,manageCircleEntity.getStateInfo());
			}
		}
	}
	
	
}
