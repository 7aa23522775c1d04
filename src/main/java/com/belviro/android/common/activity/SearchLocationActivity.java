/*
 * Shows a search screen for locations: every edit of the search box sends a query with the trimmed
 * text to the area host, and the reply arrives in onReceiveMsg, which hands the address list to
 * refreshPage. refreshPage stores the list in addresseList, which the inner adapter reads on every
 * call, and onFinished uses the same field to show or hide the empty-result layout. Tapping a row
 * returns the chosen Address to the caller as the "address" extra with RESULT_OK and then closes
 * the screen.
 */
package com.belviro.android.common.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.SearchAddressEntity;
import com.belviro.android.common.entity.SearchAddressEntity.Address;
import com.belviro.android.common.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchLocationActivity extends BaseActivity {

	private final static int GETDATE = 0;
	/**
	 * Status sent with every search request; onReceiveMsg acts only on this value, so a reply
	 * carrying any other status leaves the list unchanged.
	 */
	private final static int REFRESH = 1;
	private ListView listView;

	private EditText edSearch;
	private TextView tvAddreFinish;
	private TextView tvTop;
	private RelativeLayout rlNothingSearch;


	/**
	 * Sent as the pageSize body parameter in decimal form, here "15".
	 */
	private int pageSize = 15;
	/**
	 * Latest text of the search box, stored by afterTextChanged and sent trimmed as the vague
	 * parameter.
	 */
	private String searchText = "";
	private long firstTime = System.currentTimeMillis();
	private ImageView ivClearText;
	private RelativeLayout rlBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks for the soft keyboard to be shown whenever this window gets input focus.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		setContentView(R.layout.activity_search_location);
		initViews();

	}

	private void initViews() {

		listView = (ListView) findViewById(R.id.lv_search);
		edSearch = (EditText) findViewById(R.id.et_search);
		ivClearText = (ImageView) findViewById(R.id.iv_clear_text);
		rlBack = (RelativeLayout) findViewById(R.id.back_malls);
		tvTop = (TextView) findViewById(R.id.adress_name);
		tvTop.setText("搜索");
		tvAddreFinish = (TextView) findViewById(R.id.adress_finish);
		rlNothingSearch = (RelativeLayout) findViewById(R.id.rl_search_nothing);
		// The finish label of the shared title bar is hidden on this screen.
		tvAddreFinish.setVisibility(View.GONE);

		rlBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchLocationActivity.this.finish();
			}
		});
		ivClearText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text also fires afterTextChanged, which hides this icon and sends
				// a search with an empty vague value.
				edSearch.setText("");
			}
		});

		// 搜索框内容改变事件
		edSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit, including the one made by the clear icon, and each edit
				// sends a new request; the clear icon is visible only while the box holds text.
				searchText = s.toString();
				if (TextUtils.isEmpty(searchText)) {
					ivClearText.setVisibility(View.GONE);
				} else {
					ivClearText.setVisibility(View.VISIBLE);
				}

				long secondTime = System.currentTimeMillis();
				// 向服务器获取数据
				getDataFromServer(REFRESH);

			
				firstTime = secondTime;
				isSendStart = false;

			}
		});

		// 搜索列表事件监听
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Hides the keyboard, then sets the tapped Address as the result under the
				// "address" key.
				hideSoftInputView();
				SearchAddressEntity.Address bean = (Address) parent.getAdapter()
						.getItem(position);

				// 数据传递
				Intent intent = new Intent();
				intent.putExtra("address", bean);
				SearchLocationActivity.this.setResult(RESULT_OK, intent);

				// The result is already set, and finish is posted 100 ms later on a Handler
				// created on this click's thread, so the caller receives RESULT_OK with the extra.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						SearchLocationActivity.this.finish();
					}
				}, 100);
			}
		});

	}

	public void getDataFromServer(int status) {
		// Builds a request whose query string carries a fixed wd value and whose body carries
		// pageSize and the trimmed search text; PostEntity bundles this activity, the status and
		// the reply class SearchAddressEntity.
		String uri = MyApplication.AREA_HOST + "/searchArea.do";

		// 创建请求参数
		RequestParams params = new RequestParams(uri);

		// 添加参数
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("pageSize", ""+pageSize);
		params.addBodyParameter("vague", searchText.trim());
		//加入请求队列
		PostEntity requestInfo = new PostEntity(this,status,SearchAddressEntity.class, params);
		HttpUtils.getInstance().postEntity(requestInfo);

	}

	private boolean isSendStart = false;

	@Override
	public synchronized void onReceiveMsg(Object result,int status) {
		isSendStart = true;
		// The result is read as a SearchAddressEntity, the reply class named in getDataFromServer;
		// its address list may be null, which refreshPage turns into an empty list.
		super.onReceiveMsg(result,status);
		SearchAddressEntity json = (SearchAddressEntity) result;
		List<Address> addressList = json.getKqbeans();
		
		switch (status) {
		    case REFRESH:
				refreshPage(addressList);
			break;
			default:
		}

	}
	
	@Override
    public void onFinished() {
		// Shows the nothing-found layout when the current list is empty and hides it when it has
		// entries; a reply without addresses becomes an empty list in refreshPage and so also
		// shows it.
		if (addresseList != null && addresseList.size() == 0) {
			rlNothingSearch.setVisibility(View.VISIBLE);
		} else if (addresseList != null && addresseList.size() > 0) {
			rlNothingSearch.setVisibility(View.GONE);
		}
	}
	
	// address适配器
	private AddressListAdapter addressListAdapter;
	private List<Address> addresseList = new ArrayList<Address>();
	/**
	 * Replaces the backing list rather than filling it; the adapter is created and attached on the
	 * first reply, and later replies only invalidate it, which works because the adapter reads
	 * addresseList afresh on each call.
	 */
	private void refreshPage(List<Address> addressList){
		  if(addressList == null){
			addressList = new ArrayList<Address>();
		  }
		  this.addresseList = addressList;
		  if (addressListAdapter == null) {
				addressListAdapter = new AddressListAdapter();
				listView.setAdapter(addressListAdapter);
		   }else{
			   addressListAdapter.notifyDataSetInvalidated(); 
		   }
	}
	
	
	

	/**
	 * Adapter over the activity's addresseList field, read anew on each call, so it lists whatever
	 * refreshPage stored last.
	 */
	class AddressListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return addresseList.size();
		}

		@Override
		public Object getItem(int position) {
			return addresseList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Inflates a new row for each position and shows the entry's area path; a null entry
			// keeps the layout's default text.
			Address bean = addresseList.get(position);
			convertView = LayoutInflater.from(SearchLocationActivity.this)
					.inflate(R.layout.search_address_item, parent, false);
			TextView tvLocation = (TextView) convertView
					.findViewById(R.id.tv_location);


			if (bean != null) {

				tvLocation.setText(bean.getAreaPath());
			}
			return convertView;
		}

		private void setBuilderColor(SpannableStringBuilder builder,String temp,int start){
			if(!isSendStart){
				return;
			}
			if(searchText == null){
				return;
			}
			int index = temp.indexOf(searchText);
			if(index >-1){
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
				builder.setSpan(foregroundColorSpan,index + start, index + searchText.length() + start,
						SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
				setBuilderColor(builder,temp.substring(index + searchText.length(), temp.length()),index + start + searchText.length());
				
				
			}else{
				return;
			}
			
			
			
		}

	}

}
