/*
 * Starts a third-party login: it takes the user id and platform from the incoming intent, saves
 * them to preferences, and sets up the shared Client for an auto-reconnecting connection. It
 * registers itself as that client's login listener. When the client calls connectAction, it sends
 * a loginByThirdParty call with the saved uid and platform. A login failure shows a toast on the
 * main thread.
 */
package com.belviro.android.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.LoginProcessor;
import com.belviro.tools.Client;

import java.util.HashMap;

@Deprecated
public class ThridLoginService extends IntentService implements LoginProcessor {
	private String uid;
	private String platFrom;
	private HashMap<String, Object> res;
	/**
	 * Holds the most recently created service, assigned in onCreate.
	 */
	public static ThridLoginService instance;
	public String connectType;
	/**
	 * Bound explicitly to the main looper, so posted work runs on the UI thread whatever thread
	 * created the service.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	public ThridLoginService() {
		super("LoginService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Runs on the IntentService worker thread, and the uid and platform stored here are what
		// connectAction sends later.
		uid = intent.getStringExtra("uid");
		connectType=intent.getStringExtra("connectType");
		res=(HashMap<String, Object>) intent.getSerializableExtra("res");
		platFrom=intent.getStringExtra("platFrom");
		MyApplication.LOGIN_TYPE = 0;
		GloableVarShareprefrence.saveUid(this,uid);
		GloableVarShareprefrence.setThridPlat(this, platFrom);
		// The listener is registered before the client is created, so connection callbacks can
		// reach this service.
		Client.INSTANCE.addLoginListener(this);
		ServerBasicData serverBasicData = new ServerBasicData(
				MyApplication.CLIENT_TYPE, MyApplication.HMT_ADDREDSS,
				MyApplication.port, null, false);
		Client.INSTANCE.setServerBasicData(serverBasicData);
		Client.INSTANCE.setSynchronizedLogin(false);
		Client.INSTANCE.createAutoReconnectionClientServer();

	}

	@Override
	public void beginConnecting() {
		
	}

	@Override
	public void connectAction() {
		// The two String parameter types line up with uid and platFrom, which come from the last
		// handled intent.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"loginAction", "loginByThirdParty", new Class[] { String.class,
				String.class },new Object[]{uid,platFrom},null),false);
	}

	@Override
	public void loginException() {
		// The callback thread is not fixed, so the toast, which says the server connection failed,
		// is posted to the main-looper handler.
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(ThridLoginService.this.getApplicationContext(),"连接服务器失败",Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	
}
