/*
 * Walks the user through an area hierarchy and returns the chosen area. onCreate requests the
 * child areas of the "area_num" layer through CallUtils; loadSonArealist and loadLateralAreaList
 * take a returned list, refresh the title and rows, and record an area in fatherArea. Tapping a
 * row requests that row's children, the back controls step back from fatherArea's layer, and
 * confirming sends fatherArea both as a broadcast and as the activity result. isConfirm decides
 * whether the back key steps up or simply closes.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.adapter.SelectAddressAdapter;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.news.entity.AreaResultEntity;
import com.belviro.hmt.vo.AreaVo;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Holds the layer code from the "area_num" extra, used as the first request's argument.
	 */
	private String currentLocationUrl;
	private String baseSonUrl;
	/**
	 * Only baseFatherUrl is used, by the back key's HTTP request; the layer is appended to it.
	 */
	private String baseFatherUrl;
	private RelativeLayout back;
	private TextView address_back_tv;
	private ListView addressListview;
	private TextView address_tv;
	private Button confirm;
	private SelectAddressAdapter adapter;
	private List<AreaVo> areaSonlist;
	/**
	 * Set by a row tap or a confirm; while false, the back key closes the screen instead of
	 * stepping up.
	 */
	private boolean isConfirm;
	public static SelectAddressActivity selectAddressActivity;
	
	private ImageView location;
	/**
	 * The area that confirm returns and that back steps from: the current area after a child load,
	 * the old area after a lateral load.
	 */
	private AreaVo fatherArea;
	private AreaVo currentEntity;
	private ImageView lastpage_img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        selectAddressActivity = this;
        setContentView(R.layout.activity_select_address);
        currentLocationUrl = getIntent().getStringExtra("area_num");
        initViews();
        initListners();
        initData(currentLocationUrl);
        
        // At the root named 中国 the back label reads 返回, anywhere else 上一级.
        if(NewApplication.instance.getAreaEntity().getName().equals("中国")){
        	address_back_tv.setText("返回");
        }else{
        	address_back_tv.setText("上一级");
        }
        
	}
	
	private void initListners() {
		back.setOnClickListener(this);
		confirm.setOnClickListener(this);
		address_tv.setOnClickListener(this);
		location.setOnClickListener(this);
		
	}

	private void initViews() {
		back = (RelativeLayout) findViewById(R.id.back_news);
		address_back_tv = (TextView) findViewById(R.id.address_text);
		addressListview = (ListView) findViewById(R.id.address_listview);
		address_tv = (TextView) findViewById(R.id.adress_name);
		confirm = (Button) findViewById(R.id.confirm);
		location = (ImageView) findViewById(R.id.location);
		location.setVisibility(View.GONE);
		lastpage_img = (ImageView) findViewById(R.id.lastpage_img);
		baseSonUrl = MyApplication.NEWS_HOST+ "/getSonAreaList.do?currentLayer=";
		baseFatherUrl = MyApplication.NEWS_HOST+ "/getLateralAreaList.do?currentLayer=";
		
	}

	private void initData(String currentLayer) {
		CallUtils.sendClient("areaAction","getSonAreaList",new Class[]{String.class},new Object[]{currentLayer},this);
	}
	
	private void initData2(String currentLayer) {
		CallUtils.sendClient("areaAction","getLateralAreaList",new Class[]{String.class},new Object[]{currentLayer},this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncation rounds to nearest: 10dp at density 1.5 gives 15.5, which
		// becomes 15.
		return (int) (dpValue * scale + 0.5f);
	}

	
	/**加载下级 
	 * @param currentArea 当前地址
	 */
	public void loadSonArealist(AreaVo aldAreaVo,final AreaVo currentArea, List<AreaVo> sonArealist){
		// A null list is treated as empty, so the empty-result branch below runs.
		if(sonArealist == null){
			sonArealist = new ArrayList<AreaVo>();
		}
		fatherArea = currentArea;
		address_tv.setText(aldAreaVo.getName());//刷新当前地址
		
		if(currentArea.getName().equals("中国")){
			address_back_tv.setText("返回");
        }else{
        	address_back_tv.setText("上一级");
        }
		
		areaSonlist = sonArealist;
		
		// An empty list shows a toast, hides the rows and shows the last-page image; only exit()
		// restores the rows.
		if(areaSonlist.size() == 0){
			Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
			addressListview.setVisibility(View.GONE);
			lastpage_img.setVisibility(View.VISIBLE);
		}
		// The first load creates the adapter; later loads refill the same adapter.
		if(adapter==null){
			adapter = new SelectAddressAdapter(this,R.id.item_address_name,areaSonlist);
			addressListview.setAdapter(adapter);
		}else{
			adapter.clear();
			adapter.addAll(areaSonlist);
			int currentPostiton=0;
			
			// Keeps the last row whose layer matches the current area, or 0 when none does; with
			// layers [11, 12, 13] and current 12 the list scrolls to row 1.
			for(int i=0;i<areaSonlist.size();i++){
				if(areaSonlist.get(i).getLayer().equals(currentArea.getLayer())){
					currentPostiton = i;
				}
			}
			addressListview.setSelection(currentPostiton);
			adapter.notifyDataSetChanged();
		}
		
		// The listener is set on every load and reads areaSonlist at tap time, so it always
		// indexes the latest list.
		addressListview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				isConfirm = true;
				address_back_tv.setText("上一级");
				String layer = areaSonlist.get(position).getLayer();
				initData(layer);
			}
		});
	}
	
	/**加载 同级 或 上级
	 * @param aldAreaVo 旧地址  点击后old -> new
	 * @param currentArea 新地址
	 */
	public void loadLateralAreaList(AreaVo aldAreaVo,final AreaVo currentArea, List<AreaVo> sonArealist){
		if(sonArealist == null){
			sonArealist = new ArrayList<AreaVo>();
		}
		fatherArea = aldAreaVo;
		address_tv.setText(aldAreaVo.getName());//刷新当前地址
		
		if(aldAreaVo.getName().equals("中国")){
        	address_back_tv.setText("返回");
        }else{
        	address_back_tv.setText("上一级");
        }
		
		areaSonlist = sonArealist;
		if(areaSonlist.size() == 0){
			Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
			addressListview.setVisibility(View.GONE);
			lastpage_img.setVisibility(View.VISIBLE);
		}
		if(adapter==null){
			adapter = new SelectAddressAdapter(this,R.id.item_address_name,areaSonlist);
			addressListview.setAdapter(adapter);
		}else{
			adapter.clear();
			adapter.addAll(areaSonlist);
			int currentPostiton=0;
			
			for(int i=0;i<areaSonlist.size();i++){
				if(areaSonlist.get(i).getLayer().equals(currentArea.getLayer())){
					currentPostiton = i;
				}
			}
			addressListview.setSelection(currentPostiton);
			adapter.notifyDataSetChanged();
		}
		
		addressListview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				isConfirm = true;
				address_back_tv.setText("上一级");
				String layer = areaSonlist.get(position).getLayer();
				initData(layer);
			}
		});
		
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_news:
			
			if(fatherArea != null){
				// Requests the sibling list of fatherArea's layer, then exit() may close the
				// screen at once if that area is the root.
				initData2(fatherArea.getLayer());
				exit();
			}else{
				finish();
			}
			break;
		case R.id.adress_name:
		// Tapping the area name confirms just like the button.
		case R.id.confirm:
			confirmAddress();
			finish();
			break;
		}
	}
	
	private void confirmAddress() {
		isConfirm = true;
		Intent intent = new Intent();  
		// fatherArea is null if no list has loaded yet, and is then sent as such.
		intent.putExtra(Const.KEY_SELECT_ADDRESS, fatherArea); //把选择确认过的地址回传
		sendBroadcast(intent);  
		setResult(Activity.RESULT_OK, intent); 
	}
	

	/**退
	 */
	private void exit() {
		// Finishing here does not return; the visibility reset below still runs.
		if(fatherArea.getName().equals("中国")){
			finish();
        }
		
		if(areaSonlist.size() == 0){
			addressListview.setVisibility(View.VISIBLE);
			lastpage_img.setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(fatherArea != null){
				String layer = fatherArea.getLayer();
				if(isConfirm){
					// Stepping back ends when fatherArea's layer equals the app's own area layer;
					// otherwise the parent list is fetched by HTTP from baseFatherUrl plus the
					// layer.
					if(layer.equals(NewApplication.instance.getAreaEntity().getLayer())){
						finish();
					}else{
						HttpUtils.getInstance().getEntity(AreaResultEntity.class, this, baseFatherUrl+layer);
						exit();
					}
				}else{
					finish();
				}
				
				return true;
			}
		}
		// Back keys not consumed above fall through to finish().
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cleared only if it still points to this instance, so a newer screen's reference
		// survives.
		if (selectAddressActivity == this) {
			selectAddressActivity = null;
		}
	}

}
