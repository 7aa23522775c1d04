/*
 * Lists the user's receipt addresses loaded from the mall host and lets the user add, edit or
 * delete them, or pick one to return to the caller when the screen is opened with an "address"
 * extra. Requests go through HttpUtils tagged RECEIPT_ADDRESS or DELETE_ADDRESS, and their parsed
 * replies arrive in DealData. Adds and edits go to AddReceiptActivity and come back in
 * onActivityResult. receiptList is the list behind the adapter, and all three paths change it in
 * place and then switch between the list view and the empty-state layout. Each of the three exits
 * that call finish() sets RESULT_OK with the isDeleteCurrent flag.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.ReceiptAddressAdapter;
import com.belviro.android.mall.entity.AddressEntity;
import com.belviro.android.mall.entity.ReceiptAddressEvent;
import com.belviro.android.mall.entity.ReceiptEntity;
import com.belviro.android.mall.entity.ReceiptEntityResInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 选择收货地址
 */
public class ReceiptAddressActivity extends BaseActivity implements View.OnClickListener,
		ReceiptAddressAdapter.EditOrDeleteAddress, AdapterView.OnItemClickListener {

	private ListView receiptAddressListview;

	private LinearLayout ll_no_receipt_address;

	private ReceiptAddressAdapter receiptAddressAdapter;

	private ImageView adress;
	private TextView adress_name;
	private TextView adress_finish;
	private View popupWindow_view;
	private PopupWindow deleteAddressPopupWindow;
	private Button cancle_delete;
	private Button confirm_delete;
	private RelativeLayout back_malls;
	private ImageView top_iv_right;
	private Button add_address_now;

	/**
	 * Created empty in initViews and afterwards only cleared, added to or removed from, so the
	 * reference handed to the adapter stays the same.
	 */
	private List<ReceiptEntityResInfo> receiptList;

	private String receiptAddressUrl = MyApplication.MALL_HOST + "/address/addressShow";
	private String deleteAddressUrl = MyApplication.MALL_HOST + "/address/addressDel";

	/**
	 * RECEIPT_ADDRESS and DELETE_ADDRESS are request tags that come back as requestType in
	 * DealData. ADD_OR_EDIT_ADDRESS is the request code for every AddReceiptActivity launch.
	 */
	private static final int RECEIPT_ADDRESS = 1;
	private static final int DELETE_ADDRESS = 2;
	private static final int ADD_OR_EDIT_ADDRESS = 3;

	/**
	 * Set from the "address" extra. When it is non-null the screen is in pick mode: item clicks
	 * return an address, and the add button passes this value on.
	 */
	private String fromArea;
	/**
	 * Id from the "addressId" extra; each deleted address is compared with it to set
	 * deleteCurrentReAddress.
	 */
	private String addressId;

	private boolean deleteCurrentReAddress = false;

	/**
	 * Address waiting to be deleted. deleteAddress sets it when the popup opens, and the confirm
	 * button and the DELETE_ADDRESS reply read it.
	 */
	private ReceiptEntityResInfo receiptEntityResInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_receipt_address);
		initViews();
		// Must run before initListners, which reads fromArea to decide whether item clicks are
		// handled. initViews must come first because it creates receiptList and the popup buttons.
		getDataFromIntent();
		initListners();
		initData();
	}

	private void initViews() {
		adress_finish = (TextView) findViewById(R.id.adress_finish);
		adress_finish.setText("添加");
		adress_name = (TextView) findViewById(R.id.adress_name);
		adress_name.setText("我的地址");
		back_malls = (RelativeLayout) findViewById(R.id.back_malls);

		receiptAddressListview = (ListView) findViewById(R.id.receiptaddress_listview);
		ll_no_receipt_address = (LinearLayout) findViewById(R.id.ll_no_receipt_address);
		add_address_now = (Button) findViewById(R.id.add_address_now);

		LayoutInflater layoutInflater = getLayoutInflater();
		popupWindow_view = layoutInflater.inflate(R.layout.pop_add_receipt_address, null, false);

		TextView tvTips = popupWindow_view.findViewById(R.id.delete_message);
		tvTips.setText("是否删除该收货地址?");
		cancle_delete = (Button) popupWindow_view.findViewById(R.id.cancle_delete);
		confirm_delete = (Button) popupWindow_view.findViewById(R.id.confirm_delete);

		receiptList = new ArrayList<ReceiptEntityResInfo>();

	}

	private void initListners() {
		adress_finish.setOnClickListener(this);
		cancle_delete.setOnClickListener(this);
		confirm_delete.setOnClickListener(this);
		back_malls.setOnClickListener(this);

		if (fromArea != null) {
			receiptAddressListview.setOnItemClickListener(this);
		}

		add_address_now.setOnClickListener(this);

	}

	private void initData() {
		getReceiptFromNet();
	}

	private void getReceiptFromNet() {

		RequestParams params = new RequestParams(receiptAddressUrl);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("token", "1");

		// 8000 ms connect timeout and at most five retries, the same settings the delete request
		// uses.
		params.setConnectTimeout(8000);
		params.setMaxRetryCount(5);
		PostEntity entity = new PostEntity(ReceiptAddressActivity.this, RECEIPT_ADDRESS,
				ReceiptEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.adress_finish:
			intent = new Intent(this, AddReceiptActivity.class);
			// Outside pick mode the add screen opens in plain add mode. In pick mode it gets the
			// "no_change_address" type plus fromArea.
			if(fromArea == null){
				intent.putExtra("type", "add_address");
			}else {
				intent.putExtra("type", "no_change_address");
				intent.putExtra("fromArea", fromArea);
			}
			startActivityForResult(intent, ADD_OR_EDIT_ADDRESS);
			break;
		case R.id.cancle_delete:
			if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
				deleteAddressPopupWindow.dismiss();
			}
			break;
		case R.id.confirm_delete:
			// Nothing is sent unless deleteAddress has recorded an address. The popup stays open
			// until the DELETE_ADDRESS reply dismisses it.
			if (receiptList == null || receiptEntityResInfo == null) {
				break;
			} else {
				RequestParams params = new RequestParams(deleteAddressUrl);
				params.addQueryStringParameter("wd", "xUtils");
				params.addBodyParameter("addressId", receiptEntityResInfo.getId());

				params.addBodyParameter("token", "1");

				params.setConnectTimeout(8000);
				params.setMaxRetryCount(5);
				PostEntity entity = new PostEntity(ReceiptAddressActivity.this, DELETE_ADDRESS,
						AddressEntity.class, params);
				HttpUtils.getInstance().postEntity(entity);

			}
			break;
		case R.id.back_malls:
			// Leaving without a pick still returns RESULT_OK, carrying only the isDeleteCurrent
			// flag and no address.
			intent = new Intent(ReceiptAddressActivity.this, CommitOrderActivity.class);
			intent.putExtra("isDeleteCurrent", deleteCurrentReAddress);
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		case R.id.add_address_now:
			intent = new Intent(this, AddReceiptActivity.class);
			intent.putExtra("type", "add_address");
			startActivityForResult(intent, ADD_OR_EDIT_ADDRESS);

			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {

		Intent intent = new Intent(ReceiptAddressActivity.this, CommitOrderActivity.class);
		intent.putExtra("isDeleteCurrent", deleteCurrentReAddress);
		setResult(Activity.RESULT_OK, intent);
		finish();

	}

	// 设置添加屏幕的背景透明度
	public void backgroundAlpha(float bgAlpha) {
		// Dims the whole activity window. deleteAddress passes 0.6 while the popup is up, and the
		// dismiss listener restores 1.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	@Override
	public void editAddress(ReceiptEntityResInfo receiptEntityResInfo) {
		Intent intent = new Intent(this, AddReceiptActivity.class);
		intent.putExtra("type", "edit_address");
		intent.putExtra("originaladdress", receiptEntityResInfo);
		startActivityForResult(intent, ADD_OR_EDIT_ADDRESS);

	}

	@Override
	public void deleteAddress(ReceiptEntityResInfo receiptEntityResInfo) {
		this.receiptEntityResInfo = receiptEntityResInfo;
		// Each delete request builds a new PopupWindow around the same inflated view. It is 260 dp
		// wide converted to pixels and as tall as its content, and the final true makes it
		// focusable.
		deleteAddressPopupWindow = new PopupWindow(popupWindow_view,
				DiPUtils.dip2px(ReceiptAddressActivity.this, 260),
				RelativeLayout.LayoutParams.WRAP_CONTENT, true);
		// 设置点击空白取消
		deleteAddressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置获取focus
		deleteAddressPopupWindow.setFocusable(true);
		// 设置是否点击外部取消
		deleteAddressPopupWindow.setOutsideTouchable(true);
		backgroundAlpha(0.6f);
		// 添加POP消失监听
		deleteAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});
		deleteAddressPopupWindow.showAtLocation(receiptAddressListview, Gravity.CENTER, 0, 0);

	}

	@Override
	protected void DealData(Object entity, int requestType) {
		switch (requestType) {
		case RECEIPT_ADDRESS:
			// The server list replaces the contents of receiptList; null or empty shows the
			// empty-state layout.
			ReceiptEntity receiptEntity = (ReceiptEntity) entity;
			List<ReceiptEntityResInfo> resInfo = receiptEntity.getResInfo();
			receiptList.clear();
			if (resInfo != null) {
				receiptList.addAll(resInfo);
			}
			if (receiptList == null || receiptList.isEmpty()) {
				receiptAddressListview.setVisibility(View.GONE);
				ll_no_receipt_address.setVisibility(View.VISIBLE);
			} else {
				// The adapter is built once, on the first non-empty load, and registers this
				// activity for edit and delete callbacks; later loads only notify it.
				if (receiptAddressAdapter == null) {
					receiptAddressAdapter = new ReceiptAddressAdapter(ReceiptAddressActivity.this, receiptList);
					receiptAddressListview.setAdapter(receiptAddressAdapter);
					receiptAddressAdapter.setOnclick(this);
				} else {
					receiptAddressAdapter.notifyDataSetChanged();
				}
			}
			break;
		case DELETE_ADDRESS:
			// remove relies on the object recorded by deleteAddress matching an element of
			// receiptList under equals.
			receiptList.remove(receiptEntityResInfo);
			receiptAddressAdapter.notifyDataSetChanged();
			if (deleteAddressPopupWindow != null && deleteAddressPopupWindow.isShowing()) {
				deleteAddressPopupWindow.dismiss();
			}
			Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();

			if (receiptList == null || receiptList.isEmpty()) {
				receiptAddressListview.setVisibility(View.GONE);
				ll_no_receipt_address.setVisibility(View.VISIBLE);
			} else {
				receiptAddressListview.setVisibility(View.VISIBLE);
				ll_no_receipt_address.setVisibility(View.GONE);
			}

			// Example: if the screen was opened with addressId "12", deleting the address whose id
			// is "12" sets the flag, and every later exit reports isDeleteCurrent as true.
			if (addressId != null && addressId.equals(receiptEntityResInfo.getId())) {
				deleteCurrentReAddress = true;
			}

			break;

		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result without an Intent is ignored, and resultCode is never checked.
		if (data == null) {
			return;
		} else {
			if (requestCode == ADD_OR_EDIT_ADDRESS) {
				ReceiptEntityResInfo receiptEntityResInfo = (ReceiptEntityResInfo) data.getSerializableExtra("receiptEntityResInfo");
				if (receiptEntityResInfo != null) {

					// With no adapter yet, the returned address simply goes first and the adapter
					// is built around receiptList.
					if (receiptAddressAdapter == null) {
						receiptList.add(0, receiptEntityResInfo);
						receiptAddressAdapter = new ReceiptAddressAdapter(ReceiptAddressActivity.this, receiptList);
						receiptAddressListview.setAdapter(receiptAddressAdapter);
						receiptAddressAdapter.setOnclick(this);
					} else {
						// A returned address that equals finds nowhere in the list is inserted at
						// the top. Otherwise every entry with the same id is removed and the
						// returned one is put first; for example, [A id 5, B id 7] with an edited
						// B becomes [B, A].
						if (receiptList.isEmpty() || !receiptList.contains(receiptEntityResInfo)) {
							receiptList.add(0, receiptEntityResInfo);
						} else {
							Iterator<ReceiptEntityResInfo> iterator = receiptList.iterator();
							while (iterator.hasNext()) {
								ReceiptEntityResInfo receiptEntityResInfo2 = iterator.next();
								if (receiptEntityResInfo2.getId().equals(receiptEntityResInfo.getId())) {
									iterator.remove();
								}
							}
							receiptList.add(0, receiptEntityResInfo);
						}
						receiptAddressAdapter.notifyDataSetChanged();
					}
				}
				// Runs even when no address came back, so the list or the empty-state layout
				// matches receiptList after each ADD_OR_EDIT_ADDRESS result.
				if (receiptList == null || receiptList.isEmpty()) {
					receiptAddressListview.setVisibility(View.GONE);
					ll_no_receipt_address.setVisibility(View.VISIBLE);
				} else {
					receiptAddressListview.setVisibility(View.VISIBLE);
					ll_no_receipt_address.setVisibility(View.GONE);
				}

			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reached only in pick mode, since initListners registers this listener only when fromArea
		// is non-null. position indexes receiptList directly.
		final ReceiptEntityResInfo receiptEntityResInfo = receiptList.get(position);
		Intent intent = new Intent(ReceiptAddressActivity.this, CommitOrderActivity.class);
		intent.putExtra("receiptEntityResInfo", receiptEntityResInfo);
		intent.putExtra("isDeleteCurrent", deleteCurrentReAddress);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	public void getDataFromIntent() {
		Intent intent = getIntent();
		fromArea = intent.getStringExtra("address");
		addressId = intent.getStringExtra("addressId");
		// Starts false; only a matching DELETE_ADDRESS reply turns it on.
		deleteCurrentReAddress = false;
	}

	@Override
	protected void connectFailed() {

		// A failed request shows the empty-state layout only when nothing is listed, and leaves a
		// list already on screen in place.
		if (receiptList == null || receiptList.isEmpty()) {
			receiptAddressListview.setVisibility(View.GONE);
			ll_no_receipt_address.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Posted on each stop while receiptList is empty, not only when the activity finishes.
		if(receiptList == null || receiptList.isEmpty()){
			EventBusUtils.getInstance().post(new ReceiptAddressEvent());
		}
	}

	@Override
	public boolean isAddressEnabled(ReceiptEntityResInfo receiptEntityResInfo) {
		return true;
	}

}
