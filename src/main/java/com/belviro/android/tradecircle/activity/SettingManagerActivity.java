/*
 * Lists the administrators of one circle in a pull-to-refresh list with cursor paging, lets the
 * user switch the rows into an edit mode, removes an administrator, and opens a member screen for
 * adding new ones. onCreate reads the circle id and loads the first page. Responses return to
 * onReceiveMsg tagged REFRESH, LOADDATA or CANCELMANAGER. refreshState blocks overlapping list
 * requests until onFinished resets it. itemType is shared between the edit toggle and each adapter
 * built on refresh, so edit mode survives a reload.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.CircleMemAdapter;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;
import com.belviro.android.tradecircle.entity.circle.NormalMemberEntivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SettingManagerActivity extends BaseActivity implements XListView.IXListViewListener {
	/**
	 * refreshState values: list requests start only from START and set LOADING until onFinished.
	 */
	public static final int START = 1;
	public static final int LOADING = 0;
	/**
	 * Request tags echoed back to onReceiveMsg to pick the matching branch.
	 */
	private static final int LOADDATA = 1;
	private static final int REFRESH = 0;
	private static final int CANCELMANAGER = 2;
	private TextView tvEdit;
	private View headView;
	private XListView lvManagers;
	private int refreshState = START;
	/**
	 * Id of the last administrator received, used as the paging cursor; null asks for the first
	 * page.
	 */
	private Integer lastId;
	private int pageSize = 20;
	private View footView;
	private List<CircleMemberVo> list;
	private LinearLayout lyBack;
	private TextView tvTop;
	private CircleMemAdapter memAdapter;
	private int circleId;
	/**
	 * 0 for the normal rows and 1 while the header button reads the done label, meaning edit mode.
	 */
	private int itemType=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_mem);
		lvManagers = (XListView) findViewById(R.id.lv_mems);
		// The footer is inflated against the list without being attached, because addFooterView
		// attaches it later.
		footView = LayoutInflater.from(this).inflate(R.layout.set_manager_foot, lvManagers,false);
		tvEdit = (TextView) findViewById(R.id.top_iv_right3);
		lyBack = (LinearLayout) findViewById(R.id.ly_header_back);
		tvTop=(TextView) findViewById(R.id.header_default_title);
		initData();
		// initData has to run first, since it sets the circleId this request sends.
		getManagerMems(REFRESH);
	}

	public void initData() {
		Intent intent = getIntent();
		circleId = intent.getIntExtra("circleId", 0);
		tvEdit.setVisibility(View.VISIBLE);
		lyBack.setOnClickListener(this);
		tvTop.setText("设置管理员");
		tvEdit.setOnClickListener(this);
		lvManagers.addFooterView(footView);
		lvManagers.setXListViewListener(this);
		lvManagers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		footView.setOnClickListener(this);
		// An empty adapter is shown until the first page arrives.
		lvManagers.setAdapter(new CircleMemAdapter(this,new ArrayList<>()));
	}

	/**
	 * Sends a single user name as a JSON array, for example "a" becomes ["a"], and shows a loading
	 * dialog that onFinished closes.
	 */
	public void cancelManager(String userName) {
		List<String> list=new ArrayList<>();
		list.add(userName);
		Gson gson=new Gson();
		String paramJson=gson.toJson(list);
		String url = MyApplication.EXHIBATION_HOST +"/phone/circleMember/cancelAdmin.do";
		RequestParams params=new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId + "");
		params.addBodyParameter("userNames", paramJson);
		PostEntity<TradeBase> entity = new PostEntity<>(SettingManagerActivity.this, CANCELMANAGER, TradeBase.class, params);
		HttpUtils.getInstance().postEntity(entity);
		loadingDilog = LoadingDialogUtils.createLoadingDialog(SettingManagerActivity.this, "");
	}
	private void refresh() {
		// Clearing the cursor makes the reload start from the first page.
		lastId=null;
		getManagerMems(REFRESH);
	}
	private void getManagerMems(int tag) {
        String url = MyApplication.EXHIBATION_HOST +"/phone/circleMember/getAdmin.do";
		RequestParams  params=new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("circleId", circleId + "");
		if (lastId != null) {
			params.addBodyParameter("lastId", lastId + "");
		}
		params.addBodyParameter("pageSize", pageSize + "");
		PostEntity<NormalMemberEntivity> entity = new PostEntity<>(SettingManagerActivity.this, tag, NormalMemberEntivity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ly_header_back:
				finish();
				break;
			case R.id.top_iv_right3:
				// The mode is chosen from the button's current label. Any other label leaves
				// itemType as it is but still re-applies it to the adapter.
				String state = tvEdit.getText().toString();
				if ("编辑".equals(state)) {
					tvEdit.setText("完成");
					itemType=1;
				} else if ("完成".equals(state)) {
					tvEdit.setText("编辑");
					itemType=0;
				}
				if (memAdapter!=null){
					memAdapter.setItemType(itemType);
					memAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.ly_add_manager:
				Intent intent = new Intent(this, CircleNormalMemAcitivity.class);
				intent.putExtra("circleId", circleId);
				// The result comes back to onActivityResult, which ignores the request code.
				startActivityForResult(intent, 0);
                 break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On success the list reloads from the first page, and RESULT_OK is passed on to this
		// screen's own caller.
		if (resultCode== RESULT_OK){
			refresh();
			setResult(RESULT_OK);
		}
	}

	@Override
	public void onReceiveMsg(Object object, int tag) {
		// State 0 removes the row through the adapter's deleteManager and state 1 shows the
		// server's message. Any other state gives no feedback.
		if (tag ==CANCELMANAGER){
			TradeBase entity=(TradeBase)object;
			if (entity.getState()==0){
				ToastTools.show(this,"删除成功");
				if (memAdapter!=null){
					memAdapter.deleteManager();
					memAdapter.notifyDataSetChanged();
				}
			} else if (entity.getState()==1){
				ToastTools.show(this,entity.getStateInfo());
			}
		}
		if (tag == REFRESH) {
			NormalMemberEntivity entity =(NormalMemberEntivity)object;
			list = entity.getResInfo().getListVo();
			// A null list becomes empty. A page shorter than pageSize, such as 7 of 20, turns off
			// load-more and a full page turns it on. The last row's id is the cursor for the next
			// page.
			if (list==null){
				list=new ArrayList<>();
			}
			lvManagers.setPullLoadEnable(list.size() >= pageSize);
			if (!list.isEmpty()) {
				lastId = list.get(list.size() - 1).getId();
			}
			// Each refresh builds a new adapter that carries the current edit mode and page type
			// 1.
			memAdapter = new CircleMemAdapter(this, list);
			memAdapter.setItemType(itemType);
			memAdapter.setPageType(1);
			lvManagers.setAdapter(memAdapter);
		}
		// Appends to the list built by the last refresh. Load-more is only ever switched off here,
		// never on; for example, a 5-row page after a 20-row page disables it.
		if (tag == LOADDATA) {
			NormalMemberEntivity entity =(NormalMemberEntivity)object;
			List<CircleMemberVo> moreList= entity.getResInfo().getListVo();
			if (moreList==null){
				moreList=new ArrayList<>();
			}
			if (moreList.size()<pageSize){
				lvManagers.setPullLoadEnable(false);
			}
			list.addAll(moreList);
			if (!moreList.isEmpty()) {
				lastId = moreList.get(moreList.size() - 1).getId();
			}
			// Fallback for when no adapter exists yet; it sets page type 1 but not itemType.
			if (memAdapter == null) {
				memAdapter = new CircleMemAdapter(this, list);
				memAdapter.setPageType(1);
				lvManagers.setAdapter(memAdapter);
			} else {
				memAdapter.notifyDataSetChanged();
			}
		}
	}
	@Override
	public void onRefresh() {
		// Ignored while another list request is in flight.
		if (refreshState != START) {
			return;
		}
		refreshState = LOADING;
		refresh();
	}

	@Override
	public void onLoadMore() {
		if (refreshState != START) {
			return;
		}
		refreshState = LOADING;
		getManagerMems(LOADDATA);
	}

	@Override
	public void onFinished() {
		// Closes the loading dialog, stops both indicators and reopens refreshState.
		LoadingDialogUtils.closeDialog(loadingDilog);
		lvManagers.stopLoadMore();
		lvManagers.stopRefresh();
		refreshState = START;
	}
}
