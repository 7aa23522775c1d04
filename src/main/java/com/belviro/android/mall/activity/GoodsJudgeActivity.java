/*
 * Shows one order item so the user can rate and review it, or read back a review already written.
 * The item comes in as a serialized intent extra. If its comment status is "1", the screen goes
 * read-only and fetches the saved review; otherwise the user picks stars, types text and taps the
 * header action to submit. Both requests go through HttpUtils as a PostEntity tagged with a
 * request id, and each reply comes back through DealData, which switches on that id. A successful
 * submit returns the item to the caller with RESULT_OK and closes the screen.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.JudgeGoodsEntity;
import com.belviro.android.mall.entity.JudgeProductEntity;
import com.belviro.android.mall.entity.JudgeProductResInfo;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商品评论
 */
public class GoodsJudgeActivity extends BaseActivity implements OnClickListener {
	/**
	 * Request ids that PostEntity carries and DealData switches on to tell the submit reply from
	 * the fetch reply.
	 */
	private static final int JUDGE_GOODS = 1;
	private static final int GET_COMMENT = 2;

	private RelativeLayout back_malls;
	private TextView adress_finish;
	private TextView address_text;
	private TextView adress_name;
	private RatingBar ratingBar;
	private EditText edit_comment;
	private ImageView goods_pic;

	/**
	 * Endpoint that stores a new score and comment for an order item.
	 */
	private String judgeGoodsUrl = MyApplication.MALL_HOST + "/comment/evaluateProduct";
	/**
	 * Endpoint that returns the saved review for an order item.
	 */
	private String getCommentsUrl = MyApplication.MALL_HOST + "/comment/productComment";
	private ImageView addressPic;
	private JudgeGoodsEntity judgeGoodsEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goods_judge);
		// The item must be read before InitViews and initData, because both use it. Views must
		// exist before initListners attaches click handlers.
		getDataFromIntent();
		InitViews();
		initListners();
		initData();
	}

	private void getDataFromIntent() {
		// Stays null if the extra is missing. initData then dereferences it without a check.
		judgeGoodsEntity = (JudgeGoodsEntity) this.getIntent().getSerializableExtra("goods_detail");
	}

	private void InitViews() {
		findViewById(com.meari.sdk.R.id.top).setBackgroundColor(getResources().getColor(R.color.common_red));
		addressPic = ((ImageView) findViewById(R.id.address_pic));
		addressPic.setImageResource(R.mipmap.back_top1);
		address_text = (TextView) findViewById(R.id.address_text);
		address_text.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
		adress_finish = (TextView) findViewById(R.id.adress_finish);
		adress_finish.setText("提交");
		adress_finish.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
		adress_name = (TextView) findViewById(R.id.adress_name);
		adress_name.setText("评价详情");
		adress_name.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
		back_malls = (RelativeLayout) findViewById(R.id.back_malls);
		ratingBar = (RatingBar) findViewById(R.id.judge_number);
		edit_comment = (EditText) findViewById(R.id.edit_comment);
		goods_pic = (ImageView) findViewById(R.id.goods_pic);
		// The product image is bound only when a snapshot URL is present; otherwise the layout's
		// default is shown.
		if (judgeGoodsEntity != null && judgeGoodsEntity.getSnapshotImg() != null) {
			x.image().bind(goods_pic, judgeGoodsEntity.getSnapshotImg());
		}
	}

	private void initData() {
		// Status "1" means the item is already reviewed. The submit action is hidden, typing is
		// disabled by removing the key listener, and the stars become display-only. The saved
		// review is then requested by orderItemId.
		if ("1".equals(judgeGoodsEntity.getCommentStatus())) {
			adress_finish.setVisibility(View.GONE);
			edit_comment.setKeyListener(null);
			RequestParams params = new RequestParams(getCommentsUrl);
			params.addBodyParameter("orderItemId", judgeGoodsEntity.getId());
			params.setConnectTimeout(8000);
			params.setMaxRetryCount(5);// 网络请求超时后尝试次数
			PostEntity postEntity = new PostEntity(this, GET_COMMENT, JudgeProductEntity.class, params);
			HttpUtils.getInstance().postEntity(postEntity);
			ratingBar.setIsIndicator(true);
		} else {
			ratingBar.setIsIndicator(false);
		}

	}

	private void initListners() {
		back_malls.setOnClickListener(this);
		adress_finish.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_malls:
			finish();
			break;

		case R.id.adress_finish:
			// The float rating is truncated to an int, so 3.5 stars are sent as score "3".
			int score = (int) ratingBar.getRating();
			// The zero test uses the raw rating, so only a fully cleared bar blocks submission.
			if (ratingBar.getRating() == 0.0f) {
				Toast.makeText(this, "请选择星星", Toast.LENGTH_SHORT).show();
				return;
			}
			if (TextUtils.isEmpty(edit_comment.getText().toString())) {
				Toast.makeText(this, "请输入评论", Toast.LENGTH_SHORT).show();
				return;
			}
			RequestParams params = new RequestParams(judgeGoodsUrl);
			params.addBodyParameter("orderId", judgeGoodsEntity.getOrderId());
			params.addBodyParameter("orderItemId", judgeGoodsEntity.getId());
			params.addBodyParameter("productId", judgeGoodsEntity.getProductId());
			params.addBodyParameter("token", "aa");
			params.addBodyParameter("score", score + "");
			params.addBodyParameter("content", edit_comment.getText().toString());
			params.addBodyParameter("source", "1");
			params.setConnectTimeout(8000);
			params.setMaxRetryCount(5);// 网络请求超时后尝试次数
			PostEntity postEntity = new PostEntity(this, JUDGE_GOODS, JudgeProductEntity.class, params);
			HttpUtils.getInstance().postEntity(postEntity);

			break;
		default:
			break;
		}
	}

	@Override
	protected void DealData(Object object, int requestId) {
		switch (requestId) {
		case JUDGE_GOODS:
			JudgeProductEntity judgeProductEntity = (JudgeProductEntity) object;
			// The code treats state 0 as success; any other state shows the server's stateInfo and
			// keeps the screen open.
			if (judgeProductEntity.getState() == 0) {
				Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(this, JudgeDetailActivity.class);
				intent.putExtra("judgeGoodsEntity", judgeGoodsEntity);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				Toast.makeText(this, judgeProductEntity.getStateInfo(), Toast.LENGTH_SHORT).show();
			}
			break;

		case GET_COMMENT:
			JudgeProductResInfo judgeProductResInfo = ((JudgeProductEntity) object).getResInfo();
			// Integer.valueOf throws NumberFormatException if the returned score is not a plain
			// integer string.
			int rating = Integer.valueOf(judgeProductResInfo.getScore());
			ratingBar.setRating(rating);
			edit_comment.setText(judgeProductResInfo.getContent());
			break;
		default:
			break;
		}
	}
}
