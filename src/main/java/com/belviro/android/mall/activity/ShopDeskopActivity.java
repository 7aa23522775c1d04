/*
 * Works only as a relay. On creation it registers a receiver for the system's close-system-dialogs
 * broadcast and starts ShopFrontPageActivity with the same "storeId" extra. It then finishes at
 * once, so it never stays on screen itself.
 */
package com.belviro.android.mall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;

@Deprecated
public class ShopDeskopActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_deskop);
		registerReceiver(new InnerRecevier(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		ShopFrontPageActivity.start(this, getIntent().getStringExtra("storeId"));
		finish();
	}
	
	/**
	 * Finishes the activity when the broadcast's reason extra is "homekey" or "recentapps"; a
	 * missing reason or any other value is ignored.
	 */
	class InnerRecevier extends BroadcastReceiver {  
	    final String SYSTEM_DIALOG_REASON_KEY = "reason";  
	    final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";  
	    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";  
	  
	     @Override
	     public void onReceive(Context context, Intent intent) {  
	         String action = intent.getAction();  
	         if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {  
	             String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);  
	             if (reason != null) {  
	                 if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
	                     finish();
	                 } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {  
	                 	finish();
	                 }  
	             }  
	         }  
	     }  
	}
}
