/*
 * Manages the booths of an exhibition passed in as an ExhibitionVo. The booths are shown in a
 * draggable list where each row can be deleted or opened. Dragging reorders the in-memory list.
 * The "完成" button then posts every booth id paired with a booth number taken from the original
 * order. Delete and reorder requests go through connetNet and come back in DealData. Each success
 * there sends an "editBoothsuccess" broadcast.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.CanDragListView;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.EditBoothVoAdapter;
import com.belviro.android.tradecircle.entity.DragBoothCommitEntuty;
import com.belviro.android.tradecircle.entity.ExhibitionBoothVo;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.entity.TradeBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 编辑展位的界面
 */
public class EditBoothActivity extends BaseActivity implements CanDragListView.OnChanageListener, EditBoothVoAdapter.DeleteBooth, AdapterView
		.OnItemClickListener {

	/**
	 * Flags that route server replies to the right branch in DealData.
	 */
	private static final int STATUS_DRAGE_BOOTH = 1;
	private static final int STATUS_DELETE_BOOTH = 0;
	private TextView top_tv;
	private CanDragListView listview;
	private LinearLayout ly_back;
	private List<ExhibitionBoothVo> list;

	private ExhibitionVo exhibitionVo;
	private EditBoothVoAdapter editBoothVoAdapter;
	private String deleteBoothUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/deleteBooth.do";
	private String dragBoothUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/boothSort.do";
	private TextView top_iv_right3;
	/**
	 * Holds the booth numbers in their original list order. It is never reordered, so dragging
	 * changes which booth gets each number, not the set of numbers.
	 */
	private List<Integer> positionList;
	private int deletePosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_booth);
		// initView must run first, because it creates positionList and finds listview, and
		// getDataFromIntent fills both.
		initView();
		getDataFromIntent();
		initListners();
	}

	private void getDataFromIntent() {
		exhibitionVo = (ExhibitionVo) getIntent().getSerializableExtra("exhibitionVo");
		if(exhibitionVo==null){
			return;
		}
		list = exhibitionVo.getBoothVos();
		if(list==null){
			return;
		}
		// If there are no booths, no adapter is attached and positionList stays empty.
		if (!list.isEmpty()) {
			editBoothVoAdapter = new EditBoothVoAdapter(this, list);
			editBoothVoAdapter.setDeleteBooth(this);
			listview.setAdapter(editBoothVoAdapter);
			for(ExhibitionBoothVo exhibitionBoothVo : list){
				positionList.add(Integer.valueOf(exhibitionBoothVo.getNumber()));
			}
		}
	}

	private void initView() {
		ly_back = (LinearLayout) findViewById(R.id.ly_back);
		top_tv = (TextView) findViewById(R.id.top_tv);
		top_tv.setText("管理展位");
		listview = (CanDragListView) findViewById(R.id.listview);
		top_iv_right3 = (TextView) findViewById(R.id.top_iv_right3);
		top_iv_right3.setText("完成");
		top_iv_right3.setVisibility(View.VISIBLE);
		positionList = new ArrayList<>();
	}

	private void initListners() {
		ly_back.setOnClickListener(this);
		listview.setOnChangeListener(this);
		top_iv_right3.setOnClickListener(this);
		listview.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
			case R.id.ly_back:
				finish();
				break;
			case R.id.top_iv_right3:
				Gson gson = new Gson();
				List<DragBoothCommitEntuty> dragBoothCommitEntutys = new ArrayList<>();
				// The i-th booth in the current order gets the i-th original number. For example,
				// numbers [1,2,3] and a drag from [A,B,C] to [C,A,B] commit C→1, A→2, B→3.
				for (int i = 0; i < list.size(); i++) {
					ExhibitionBoothVo exhibitionBoothVo = list.get(i);
					dragBoothCommitEntutys.add(new DragBoothCommitEntuty(exhibitionBoothVo.getId(), positionList.get(i)));
				}
				RequestParams requestParams = new RequestParams(dragBoothUrl);
				requestParams.addBodyParameter("exId", exhibitionVo.getId() + "");
				requestParams.addBodyParameter("booths", gson.toJson(dragBoothCommitEntutys));
				connetNet(requestParams, STATUS_DRAGE_BOOTH, TradeBase.class);
				break;
		}
	}

	@Override
	public void onChange(int start, int to) {
		if (start < to) {
			for (int i = start; i < to; i++) {
				Collections.swap(list, i, i + 1);
			}
		} else if (start > to) {
			for (int i = start; i > to; i--) {
				Collections.swap(list, i, i - 1);
			}
		}
		editBoothVoAdapter.notifyDataSetChanged();
	}

	@Override
	public void delete(ExhibitionBoothVo exhibitionBoothVo, int position) {
		deletePosition = position;
		RequestParams requestParams = new RequestParams(deleteBoothUrl);
		requestParams.addBodyParameter("boothId", exhibitionBoothVo.getId() + "");
		connetNet(requestParams, STATUS_DELETE_BOOTH, TradeBase.class);
	}

	/**
	 * Every request gets an 8000 ms connect timeout and up to 5 retries. A "请稍等..." dialog is
	 * stored in the inherited loadingDilog field, and onFinished closes it.
	 */
	private void connetNet(RequestParams requestParams, int status, Class aClass) {
		requestParams.setConnectTimeout(8000);
		requestParams.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(this, status, aClass, requestParams);
		HttpUtils.getInstance().newPostEntity(postEntity);
		loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "请稍等...");
	}

	@Override
	public void onFinished() {
		super.onFinished();
		LoadingDialogUtils.closeDialog(loadingDilog);
	}

	@Override
	protected void DealData(Object result, int flag) {
		super.DealData(result, flag);
		switch (flag) {
			case STATUS_DELETE_BOOTH:
				TradeBase base = (TradeBase) result;
				// Only a state of 1 counts as failure and shows the server's message. Any other
				// state is treated as success.
				if (1 == base.getState()) {
					ToastTools.show(this, base.getStateInfo());
				} else {
					ToastTools.show(this, "删除成功");
					list.remove(deletePosition);
					editBoothVoAdapter.notifyDataSetChanged();
					// Deleting keeps this screen open. The broadcast lets other screens listening
					// for "editBoothsuccess" refresh.
					Intent intent = new Intent("editBoothsuccess");
					sendBroadcast(intent);
				}
				break;
			case STATUS_DRAGE_BOOTH:
				TradeBase tradeBase = (TradeBase) result;
				if (1 == tradeBase.getState()) {
					ToastTools.show(this, tradeBase.getStateInfo());
				} else {
					ToastTools.show(this, "修改成功");
					Intent intent = new Intent("editBoothsuccess");
					sendBroadcast(intent);
					finish();
				}
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read from the list's own adapter at the clicked position. Its id is sent as
		// a string "boothId" to SingleExhibiDetailActivity.
		Adapter adapter = parent.getAdapter();
		ExhibitionBoothVo item = (ExhibitionBoothVo) adapter.getItem(position);
		Intent intent = new Intent(this, SingleExhibiDetailActivity.class);
		intent.putExtra("boothId",item.getId()+"");
		startActivity(intent);
	}
}
