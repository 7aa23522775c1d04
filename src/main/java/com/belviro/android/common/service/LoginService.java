/*
 * Logs in on the worker thread through the Connection singleton: with both NAME and PWD extras
 * empty it calls the no-argument init, otherwise it sets MyApplication.LOGIN_TYPE to 1 and passes
 * both extras to init.
 */
package com.belviro.android.common.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.Connection;

@Deprecated
public class LoginService extends IntentService {
    public static final String NAME="NAME";
	public static final String PWD="PWD";

	
	
	public LoginService() {
		super("LoginService");
	}

	
	@Override
	protected void onHandleIntent(Intent intent) {
		String userName=intent.getStringExtra(NAME);
		String pwd=intent.getStringExtra(PWD);
		// Only both empty takes this branch; a name with a null password goes to the credential
		// branch.
		if(TextUtils.isEmpty(userName) && TextUtils.isEmpty(pwd)){
            Connection.getInstance().init();
		}else{
		    //用户登录
            MyApplication.LOGIN_TYPE=1;
            Connection.getInstance().init(userName,pwd);
		}
	}


}
