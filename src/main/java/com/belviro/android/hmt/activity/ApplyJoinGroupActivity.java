/*
 * Lets the user write a short message and apply to join a group given by the "groupId" extra. The
 * input rejects emoji and is capped at num characters, with the remaining count shown as the user
 * types. Tapping complete sends applyGroup with the group id and the trimmed text and shows a
 * progress dialog. reuqestFeedback then shows the reply as a toast, hides the dialog and closes
 * the screen. The static applyJoinGroupActivity points at the live instance until onDestroy.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;

/**
 * 申请加入群界面
 */

public class ApplyJoinGroupActivity extends Activity implements View.OnClickListener {
	/**
	 * Static handle so reply handling outside the activity can reach it and call reuqestFeedback.
	 */
	public static ApplyJoinGroupActivity applyJoinGroupActivity;
	@BindView(R.id.top_iv_left)
    ImageView topIvLeft;
	@BindView(R.id.tv_back)
    TextView tvBack;
	@BindView(R.id.ly_back)
	LinearLayout lyBack;
	@BindView(R.id.tv_complete)
    TextView tvComplete;
	@BindView(R.id.top_tv)
    TextView topTv;
	@BindView(R.id.edittext)
    EditText edittext;
	@BindView(R.id.tv_number)
    TextView tvNumber;
	/**
	 * Maximum message length, also the starting value of the remaining-characters counter.
	 */
	private int num = 50;
	/**
	 * Stays 0 when the intent has no "groupId" extra.
	 */
	private int groupId;
	private SFProgrssDialog sfProgrssDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_apply_join_group);
		// Views must be bound before initview, which sets listeners and filters on the bound
		// fields.
		ButterKnife.bind(this);
		applyJoinGroupActivity=this;
		getDataFormIntent();
		initview();
	}

	/**
	 * 获取Intent
	 */
	private void getDataFormIntent() {
		groupId = getIntent().getIntExtra("groupId", 0);
	}

	/**
	 * 初始化
	 */
	private void initview() {
		lyBack.setOnClickListener(this);
		tvComplete.setOnClickListener(this);

		InputFilter[] filters = {EmojiFilters.getFilters(this)};
		edittext.setFilters(filters);
		edittext.addTextChangedListener(new TextWatcher() {
			private CharSequence wordNum;
			private int selectionStart;
			private int selectionEnd;
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				wordNum = s;//记录输入的内容
			}

			@Override
			public void afterTextChanged(Editable s) {
				//每次textview的值改变，这个方法就会调用
				int number = num-s.length();
				tvNumber.setText(number+"");
				selectionStart = edittext.getSelectionStart();
				selectionEnd = edittext.getSelectionEnd();
				// wordNum holds the text from the latest onTextChanged, which is the same content
				// as s here.
				if (wordNum.length() > num) {
					//删除多余输出的字
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionEnd;
					edittext.setText(s);
					edittext.setSelection(tempSelection);//恢复光标位置
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ly_back:
				finish();
			break;
			case R.id.tv_complete:
				RequestJoinGroup();
				break;
		}

	}

	/**
	 * 认证消息发送
	 */
	private void RequestJoinGroup() {
		// The dialog is shown whether or not sendClient reports success, and reuqestFeedback is
		// what hides it.
		CallUtils.sendClient("CustomGroupAction", "applyGroup",new Class[]{Integer.class, String.class}, new Object[]{Integer.valueOf(groupId), edittext.getText().toString().trim()}, this);
		sfProgrssDialog  = SFProgrssDialog.createProgrssDialog(this);
		sfProgrssDialog.showCustomProgrssDialog("");
	}

	/**
	 * 接口请求反馈
	 * @param str
	 */
	public void reuqestFeedback(String str){
		// Shows the reply text, hides the dialog if one was shown, then closes the screen.
		Toast.makeText(this,str,Toast.LENGTH_SHORT).show();
		if(sfProgrssDialog !=null){
			sfProgrssDialog.hideCustomProgressDialog();
		}
		//发送完后关闭此界面
		finish();
	}

	@Override
	protected void onDestroy() {
		// Clears the static only if it still points at this instance.
		if (applyJoinGroupActivity == this) {
			applyJoinGroupActivity = null;
		}
		super.onDestroy();
	}


}
