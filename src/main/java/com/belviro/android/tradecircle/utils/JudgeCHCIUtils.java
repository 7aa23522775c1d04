/*
 * Returns true when the current user has an identity whose value is exactly "CHCI"; a null
 * identity list gives false.
 */
package com.belviro.android.tradecircle.utils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.entity.UserIdentifys;

import java.util.Iterator;

public class JudgeCHCIUtils {
	
	/**
	 * 判断登录用户是否具有CHCI身份
	 */
	public static boolean isChci(){
		User user = NewApplication.instance.getCurrentUser();
		if(user.getUserIdentifys() != null){
			Iterator<UserIdentifys> iterator = user.getUserIdentifys().iterator();
			while(iterator.hasNext()){
				// Calling equals on the literal keeps a null identity from throwing.
				if("CHCI".equals(iterator.next().getIdentify())){
					return true;
				}
			}
		}
		return false;
	}

}
