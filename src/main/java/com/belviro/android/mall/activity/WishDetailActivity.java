/*
 * Shows one purchase request, passed in as a serialized WishDetailEntity, and pages through its
 * comments. onCreate reads the entity, binds the views, fills the top section and POSTs for the
 * first comment page at infoBuyDetail. Each response reaches DealData, which appends that page to
 * a shared list, switches pull-up loading by pageFlag, and creates or refreshes the adapter.
 * onLoadMore asks for the page after the last one reported, and refreshState keeps a second
 * request from starting until onFinished resets it.
 */
package com.belviro.android.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.WishCommentAdapter;
import com.belviro.android.mall.entity.WishCommentDetail;
import com.belviro.android.mall.entity.WishCommentEntity;
import com.belviro.android.mall.entity.WishDetailEntity;
import com.belviro.android.mall.entity.WishiCommentResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class WishDetailActivity extends BaseActivity implements View.OnClickListener,
		XListView.IXListViewListener {
	private RelativeLayout back_malls;
	private ImageView addressPic;
	private TextView address_text;
	private TextView adress_finish;
	private TextView adress_name;
	private XListView wish_detail_listview;

	// -----------上半部分数据--------------
	// 求购标题
	private TextView wish_title;
	// 有效时间
	private TextView wish_aviable_time;
	// 求购备注
	private TextView wish_remark;
	// 联系人
	private TextView contactname;
	// 联系电话
	private TextView phoneNumber;
	// 所在区域
	private TextView tv_area;
	// 所在街道
	private TextView tv_address;

	private RelativeLayout rl_comment;
	
	
	
	private String commentUrl = MyApplication.MALL_HOST + "/infoBuy/infoBuyDetail";

	/**
	 * Request tag handed to PostEntity; the response comes back to DealData as DATA, which this
	 * class does not check.
	 */
	private static final int WISH_COMMENT = 1;
	public static final int LOADING = 0;
	public static final int START = 4;
	/**
	 * LOADING while a page request is in flight, START otherwise; onLoadMore sends a request only
	 * when the state is not LOADING, and onFinished sets it back.
	 */
	private int refreshState = START;
	// 请求第几页(默认从第1页开始)
	private int pageSize = 15;
	/**
	 * Sent as the pageNo body parameter; starts at 1 and becomes currentPage + 1 on each
	 * load-more.
	 */
	private int pageNo = 1;
	private int pageFlag = 0;

	private WishDetailEntity wishDetailEntity;
	// 求购评论
	private List<WishCommentDetail> list;
	private WishCommentAdapter wishCommentAdapter;
	/**
	 * Page number reported by the server in the last response; onLoadMore builds the next page
	 * number from it.
	 */
	private int currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wish_detail);
		getDataFronIntent();
		initViews();
		initListners();
		initData();
	}

	private void getDataFronIntent() {
		wishDetailEntity = (WishDetailEntity) getIntent().getSerializableExtra("wishDetailEntity");
	}

	private void initViews() {
		findViewById(com.meari.sdk.R.id.top).setBackgroundColor(
				getResources().getColor(R.color.common_red));
		back_malls = (RelativeLayout) findViewById(R.id.back_malls);
		addressPic = (ImageView) findViewById(R.id.address_pic);
		addressPic.setImageResource(R.mipmap.back_top1);
		address_text = (TextView) findViewById(R.id.address_text);
		address_text
				.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));
		adress_finish = (TextView) findViewById(R.id.adress_finish);
		adress_finish.setVisibility(View.GONE);
		adress_name = (TextView) findViewById(R.id.adress_name);
		adress_name.setText("求购详情");
		adress_name
				.setTextColor(getResources().getColor(com.mingle.headsUp.R.color.white));

		wish_title = (TextView) findViewById(R.id.wish_title);
		wish_aviable_time = (TextView) findViewById(R.id.wish_aviable_time);
		wish_remark = (TextView) findViewById(R.id.wish_remark);
		contactname = (TextView) findViewById(R.id.contactname);
		phoneNumber = (TextView) findViewById(R.id.phoneNumber);
		tv_area = (TextView) findViewById(R.id.tv_area);
		tv_address = (TextView) findViewById(R.id.tv_address);

		wish_detail_listview = (XListView) findViewById(R.id.wish_detail_listview);
		// Only pull-up loading is used; pull-down refresh is off, which matches the empty
		// onRefresh.
		wish_detail_listview.setPullLoadEnable(true);
		wish_detail_listview.setPullRefreshEnable(false);

		rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);

		// Created before any response; the adapter later holds this same list, so
		// notifyDataSetChanged shows pages appended to it.
		list = new ArrayList<WishCommentDetail>();
	}

	private void initListners() {
		back_malls.setOnClickListener(this);

		wish_detail_listview.setXListViewListener(this);
	}

	private void initData() {
		// Without an entity the top section keeps its layout defaults and no comment request is
		// sent.
		if (wishDetailEntity == null) {
			return;
		}
		wish_title.setText(wishDetailEntity.getTitle());
		// Validity is shown as a day count, so 7 shows "7天".
		wish_aviable_time.setText(wishDetailEntity.getValidity() + "天");
		wish_remark.setText(wishDetailEntity.getContent());
		contactname.setText(wishDetailEntity.getUserName());
		phoneNumber.setText(wishDetailEntity.getMobile());
		tv_area.setText(wishDetailEntity.getAreaName());
		tv_address.setText(wishDetailEntity.getAddress());

		getDataFromServer();

	}

	private void getDataFromServer() {
		RequestParams params = new RequestParams(commentUrl);
		params.addBodyParameter("infoBuyId", wishDetailEntity.getId());
		params.addBodyParameter("pageNo", pageNo + "");
		params.addBodyParameter("pageSize", pageSize + "");
		// Each request waits up to 8 seconds to connect and is retried at most 5 times.
		params.setConnectTimeout(8 * 1000);
		params.setMaxRetryCount(5);
		PostEntity entity = new PostEntity(this, WISH_COMMENT,
				WishCommentEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_malls:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void DealData(Object data, int DATA) {
		super.DealData(data, DATA);
		// The cast relies on PostEntity having parsed the response as WishCommentEntity.
		WishiCommentResInfo resInfo = ((WishCommentEntity) data).getResInfo();
		currentPage = resInfo.getCurrentPageNo();
		// pageFlag 为 -1 时没有更多数据，关闭上拉加载
		pageFlag = resInfo.getPageFlag();
		if (pageFlag == -1) {
			wish_detail_listview.setPullLoadEnable(false);
		} else {
			wish_detail_listview.setPullLoadEnable(true);
		}
		currentPage = resInfo.getCurrentPageNo();
		List<WishCommentDetail> list2 = resInfo.getList();

		// Pages add up rather than replace each other, so after two full pages of 15 the list
		// holds 30 comments.
		list.addAll(list2);

		if (list == null || list.isEmpty()) {
			// With no comments at all the comment section is hidden and no adapter is created.
			rl_comment.setVisibility(View.GONE);
			return;
		}
		rl_comment.setVisibility(View.VISIBLE);

		if (wishCommentAdapter == null) {
			// The adapter is built once on the first non-empty page; later pages only need a
			// refresh.
			wishCommentAdapter = new WishCommentAdapter(this, list,tv_address);
			wish_detail_listview.setAdapter(wishCommentAdapter);
		} else {
			wishCommentAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		if (refreshState != LOADING) {
			// If the last response reported page 1, this asks for page 2; refreshState goes to
			// LOADING right after the request is sent.
			pageNo = currentPage + 1;
			getDataFromServer();
			refreshState = LOADING;
		}
	}

	@Override
	public void onFinished() {
		// Stops both list indicators and sets refreshState back to START, so the next pull-up can
		// send a request.
		super.onFinished();
		wish_detail_listview.stopRefresh();
		wish_detail_listview.stopLoadMore();
		refreshState = START;
	}
}
