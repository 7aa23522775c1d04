/*
 * Connects the device to a Wi-Fi network described by a "wifi_url" extra in the WIFI:S:…;T:…;P:…;;
 * form. initData cuts the name, type and password out of that string and disables the button when
 * the current network already has that name. A tap asks for Wi-Fi and location permissions, then
 * starts the connection, a progress dialog and a 30-second timeout. A connectivity receiver
 * registered in onCreate reports success when the network name matches. The isContactSuccess flag
 * it sets decides whether the timeout shows a failure dialog, and onDestroy drops the pending
 * timeout and unregisters the receiver.
 */
package com.belviro.android.common.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.util.WifiAutoConnectManager;
import com.belviro.android.common.util.WifiAutoConnectManager.WifiCipherType;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

/**
 * 以下为连接wifi的地址数据
 * WIFI:S:wifi网络名;T:网络加密方式;P:网络密码;;
 *
 */
public class WifiConnectActivity extends BaseActivity {
	private TextView tvWifiName;
	private Button btContact;
	private WifiChangeReceiver receiver;
	private String wifiName;
	private String wifiPwd;
	private String wifiType;
	private LinearLayout lyBack;
	/**
	 * Lets the receiver skip the first broadcast after registering, which describes the network in
	 * place beforehand.
	 */
	private boolean isFirst = true;
	/**
	 * Set by the receiver when the target network connects; read by the 30-second timeout.
	 */
	private boolean isContactSuccess;
	/**
	 * Holds the pending timeout so onDestroy can remove it.
	 */
	private final Handler timeoutHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_connect);
		tvWifiName = (TextView) findViewById(R.id.tv_wifi_name);
		btContact = (Button) findViewById(R.id.bt_contact);
		lyBack = (LinearLayout) findViewById(R.id.ll_back);
		btContact.setOnClickListener(this);
		lyBack.setOnClickListener(this);

		receiver = new WifiChangeReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(receiver, filter);
		
		initData();  
	}
	
	 
	
	private void initData() {
		String wifiUrl = getIntent().getStringExtra("wifi_url");
		// All three values come from the same string; a missing key yields an empty string, and an
		// empty type falls back to WPA in getWifiType.
		wifiName = getSign("S:", ";",wifiUrl);
		wifiPwd = getSign("P:",";", wifiUrl);
		wifiType = getSign("T:", ";",wifiUrl);
		tvWifiName.setText(wifiName);
		
		// Already on this network: the button is relabelled, made unclickable and greyed.
		if(isCoonected(wifiName)){
			btContact.setText("已连接");
			btContact.setClickable(false);
			btContact.setBackgroundColor(Color.GRAY);
		}
	}

	private void contactWiFi() {
		WifiAutoConnectManager wifiGather = new WifiAutoConnectManager(this);
		wifiGather.connect(wifiName,wifiPwd,getWifiType());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_contact:
				PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION}, true,
						new PermissionCallback() {
							@Override
							public void onCallback(boolean b) {
								if(b){
									//开始连接，启动转转+30s超时
									initLoading();
									contactWiFi();
									// After 30 s the failure dialog appears only if the receiver
									// has not set isContactSuccess; the progress dialog is hidden
									// either way.
									timeoutHandler.postDelayed(new Runnable() {
										@Override
										public void run() {
											if(!isContactSuccess){
												showContactState(false);
											}
											if(sfProgrssDialog!=null){
												sfProgrssDialog.hideCustomProgressDialog();
											}
										}
									},30*1000);
								}
							}
						});
				break;
			case R.id.ll_back:
				finish();
				break;
		}
	}
	
	/**
	 * Returns the text after start up to the next end, or to the end of the string if no end
	 * follows, or "" if start is absent; web must not be null. Example: in
	 * "WIFI:S:Home;T:WPA;P:abc;;", "S:" is at 5, the value begins at 7 and the next ";" is at 11,
	 * giving "Home".
	 */
	private String getSign(String start,String end,String web) {
		int indexOfS = web.indexOf(start);
		if(indexOfS < 0){
			return "";
		}
		int indexOfT = web.indexOf(end,indexOfS+start.length());
		if(indexOfT > -1){
			return web.substring(indexOfS+start.length(), indexOfT);
		}else{
			return web.substring(indexOfS+start.length());
		}
	}
	
	private WifiAutoConnectManager.WifiCipherType getWifiType(){
		WifiAutoConnectManager.WifiCipherType type;
		// WPA, WEP and INVALID must match case exactly, while NOPASS matches in any case; any
		// other value, including an empty type, is treated as WPA.
		if("WPA".equals(wifiType)){
			type= WifiCipherType.WIFICIPHER_WPA;
		}else if("WEP".equals(wifiType)){
			type= WifiCipherType.WIFICIPHER_WEP;
		}else if("NOPASS".equalsIgnoreCase(wifiType)){
			type= WifiCipherType.WIFICIPHER_NOPASS;
		}else if("INVALID".equals(wifiType)){
			type=WifiCipherType.WIFICIPHER_INVALID;
		}else{
			type= WifiCipherType.WIFICIPHER_WPA;
		}
		return type;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending timeout stops it from opening a dialog after the screen is gone;
		// the receiver from onCreate is unregistered here.
		timeoutHandler.removeCallbacksAndMessages(null);
		unregisterReceiver(receiver);
	}
	class WifiChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			//第一次监听到的广播是关于以前网络的，忽略掉
			if(isFirst == true){
				isFirst = false;
				return;
			}
			
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			String ssid = connectionInfo.getSSID();
			/**
			 * 通过广播监听当前WIFI连接成功
			 */
			String wifiContacted = "\"" + wifiName + "\"";
			if(wifiContacted.equals(ssid)){
				if(sfProgrssDialog!=null){
					sfProgrssDialog.hideCustomProgressDialog();
				}
				isContactSuccess = true;
				showContactState(true);
			}
		}
	}
	
	 //检查wifi连接情况
	private boolean isCoonected(String ssid){
		WifiManager wifimanager = (WifiManager) this.getSystemService(WIFI_SERVICE);
		WifiInfo connectionInfo = wifimanager.getConnectionInfo();
		if(connectionInfo != null){
			String ssIdNow = connectionInfo.getSSID();
			// Single and double quotes are stripped from the current SSID so it compares with the
			// bare name taken from the URL.
			String replaceAll = ssIdNow.replaceAll("'", "");
			String replaceAll2 = replaceAll.replaceAll("\"", "");
			if(ssid.equals(replaceAll2)){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
	
	private void initLoading(){
		sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
		sfProgrssDialog.showCustomProgrssDialog("");
	}
    private void showContactState(boolean isSuccess){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		if(isSuccess == true){
			builder.setMessage("连接WIFI成功");
		}else{
			builder.setMessage("连接WIFI失败");
		}
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
    }



	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// When the first permission in the result is CHANGE_WIFI_STATE, a connection starts
		// directly, without the progress dialog or timeout.
		if(Manifest.permission.CHANGE_WIFI_STATE == permissions[0]){
			contactWiFi();
		}
	}


}
