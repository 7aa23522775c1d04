/*
 * Runs a screen that either creates a new topic in a circle or edits an existing one, chosen by
 * the "pageType" extra. In edit mode it first fetches the topic and fills the title field and the
 * rich editor. Tapping the editor opens the full-screen RichEditActivity, and the HTML it returns
 * is written back into the editor. The submit button posts the title and HTML to either the create
 * endpoint or the update endpoint. Every network reply arrives in onReceiveMsg, tagged with the
 * flag that was given when the request was built.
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
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EmojiInputFilter;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.RichEditActivity;
import com.belviro.android.news.entity.RichEditEntity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.TopicDetailEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;

import jp.wasabeef.richeditor.RichEditor;

import org.xutils.http.RequestParams;

/**
 * 这是创建或者编辑富文本的页面
 */
public class CreateTopicActivity extends BaseActivity {

	/**
	 * Request flags passed into each PostEntity. onReceiveMsg tells the replies apart by these
	 * values, so the three must stay distinct.
	 */
	private static final int CREATE_TOPIC = 0;
	private static final int UPDATA_TOPIC = 2;
	private static final int GET_TOPIC = 1;
	private String topicContent = "";
	private Dialog dialog;
	private EditText edTopicTitle;
	private Button btCreateTopic;
	private LinearLayout ly_back;
	private int circleId;
	private RichEditor richEditor;
	private LinearLayout lyContent;
	private String pageType;
	private int topicId;
	/**
	 * Becomes true only after a successful update. The back button and onBackPressed check it to
	 * report RESULT_OK to the caller.
	 */
	private boolean hasEditSuccess;
	private boolean hasReady;
	private TextView tvTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_create);
		initView();
	}

	private void initView() {
		richEditor = (RichEditor) findViewById(R.id.wb_content);
		lyContent = (LinearLayout) findViewById(R.id.ly_content);
		edTopicTitle = (EditText) findViewById(R.id.ed_topic_title);
		btCreateTopic = (Button) findViewById(R.id.bt_create_topic);
		tvTop = (TextView) findViewById(R.id.top_tv);
		ly_back = (LinearLayout) findViewById(R.id.ly_back);
		initData();
	}

	/**
	 * Missing extras default circleId and topicId to 0. Only the exact value "topicEidt" switches
	 * the screen into edit mode.
	 */
	public void initData() {
		pageType = getIntent().getStringExtra("pageType");
		circleId = getIntent().getIntExtra("circleId", 0);
		topicId = getIntent().getIntExtra("topicId", 0);
		tvTop.setText("创建话题");
		richEditor.setPlaceholder("点击编辑话题内容");
		// The title is capped at 20 characters and passed through EmojiInputFilter. setFilters
		// replaces any filters the layout declared.
		InputFilter[] emojiFilters = {
				new InputFilter.LengthFilter(20),
				new EmojiInputFilter()
		};
		edTopicTitle.setFilters(emojiFilters);
		if ("topicEidt".equals(pageType)) {
			getData();
			tvTop.setText("编辑话题");
		}
		richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// The editor is never typed into directly. Gaining focus hands the current HTML,
				// the image upload URL and a "mall" tag to RichEditActivity.
				if(hasFocus){
					String topicContent = richEditor.getHtml();
					String uploadPath = MyApplication.MALL_HOST + "/fileUpload/editorImageUpload20";
					RichEditEntity richEditEntity = new RichEditEntity(topicContent,"","话题",R.color.business_bg
							,0,"","",uploadPath,"mall");
					RichEditActivity.startActivity111(CreateTopicActivity.this, richEditEntity);

				}
			}
		});
		// A successful update also calls setResult itself, so this branch only repeats that result
		// before closing the screen.
		ly_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(hasEditSuccess){
					CreateTopicActivity.this.setResult(RESULT_OK);
				}
				finish();
			}

		});
		btCreateTopic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if ("topicEidt".equals(pageType)) {
					updataTopic();
				} else {
					createTopic();
				}

			}
		});
	}

	/**
	 * Loads the topic for edit mode, posting topicId as "subjectId". No loading dialog is created
	 * for this request.
	 */
	private void getData() {
		String url = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getDetailJson.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("subjectId", topicId + "");
		PostEntity postEntity = new PostEntity(this, GET_TOPIC, TopicDetailEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Sends the edited title and HTML as "contend", keyed by topicId. An empty title stops the
	 * request with a toast. The editor HTML itself is not checked.
	 */
	public void updataTopic() {
		String title = edTopicTitle.getText().toString();
		if (title.isEmpty()) {
			ToastTools.show(this, "标题不能为空");
			return;
		}
		String content = richEditor.getHtml();
		String url = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/update.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("title", title);
		params.addBodyParameter("contend", content);
		params.addBodyParameter("id", topicId + "");
		PostEntity postEntity = new PostEntity(this, UPDATA_TOPIC, TopicDetailEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
		// The dialog is created after the request is queued and is closed in onFinished.
		dialog = LoadingDialogUtils.createLoadingDialog(this, "");

	}

	/**
	 * Works like updataTopic, but sends "circleid" instead of "id" and expects the reply as a
	 * TradeBase.
	 */
	public void createTopic() {
		String title = edTopicTitle.getText().toString();
		if (title.isEmpty()) {
			ToastTools.show(this, "标题不能为空");
			return;
		}
		String content = richEditor.getHtml();
		String url = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/create.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("title", title);
		params.addBodyParameter("contend", content);
		params.addBodyParameter("circleid", circleId + "");
		PostEntity postEntity = new PostEntity(this, CREATE_TOPIC, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
		dialog = LoadingDialogUtils.createLoadingDialog(this, "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK replaces the editor content with the "tree" extra. On
		// cancel the old HTML stays.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			topicContent = data.getStringExtra("tree");
			richEditor.setHtml(topicContent);
		}
		// Focus is cleared in every case, so the next tap on the editor gains focus again and
		// reopens RichEditActivity.
		richEditor.clearFocus();
	}

	@Override
	public void onBackPressed() {
		if(hasEditSuccess){
			CreateTopicActivity.this.setResult(RESULT_OK);
		}
		super.onBackPressed();
	}

	@Override
	public void onReceiveMsg(Object result, int flag) {
		// A state of 0 means success. Any other state shows the server's stateInfo text and leaves
		// the screen open so the user can retry.
		if (flag == CREATE_TOPIC) {
			TradeBase createTopic = (TradeBase) result;
			if (createTopic.getState() == 0) {
				ToastTools.show(this, "创建话题成功");
				setResult(RESULT_OK);
				finish();
			} else {
				ToastTools.show(this, createTopic.getStateInfo());
			}
		}
		if (flag == GET_TOPIC) {
			// The detail reply is used without a state check. Its title and contend fill the two
			// fields.
			TopicDetailEntity entity = (TopicDetailEntity) result;
			CircleSubjectVo circleSubjectVo = entity.getResInfo().getCircleSubjectVo();
			edTopicTitle.setText(circleSubjectVo.getTitle());
			richEditor.setHtml(circleSubjectVo.getContend());
		}
		if (flag == UPDATA_TOPIC) {
			TradeBase updataTopic = (TradeBase) result;
			if (updataTopic.getState() == 0) {
				ToastTools.show(this, "修改话题成功");
				hasEditSuccess = true;
				setResult(RESULT_OK);
				finish();
			} else {
				ToastTools.show(this, updataTopic.getStateInfo());
			}
		}
	}

	/**
	 * Closes the loading dialog created by createTopic or updataTopic once a request finishes.
	 */
	@Override
	public void onFinished() {
		LoadingDialogUtils.closeDialog(dialog);
	}
}
