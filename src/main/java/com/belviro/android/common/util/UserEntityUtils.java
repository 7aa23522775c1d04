/*
 * Keeps a local xUtils database cache of user profiles (name, nickname, head picture, signature),
 * kept apart per logged-in account. Lookups filter on the loginName column using the current
 * account id from NewApplication.instance, and new rows are stamped with it. The single-user
 * saveOrUpdate methods call get first, then either insert a new row or patch the one found.
 * Database errors are printed and swallowed, so callers get null, an empty map or no write instead
 * of an exception.
 */
package com.belviro.android.common.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class UserEntityUtils {
	/**
	 * One DbManager, fetched when the class loads and shared by every method here.
	 */
	private static DbManager dm = Dbutils.getInstance().getDM();

    public static void saveOrUpdate(String name, String nickname, String headpic){
		try {
			// get already filters by the current account, so the same name under another account
			// leads to a separate insert.
			UserEntity user = get(name);
			if (user == null) {
				user = new UserEntity();
				user.setName(name);
				user.setNickname(nickname);
				user.setHeadpic(headpic);
				user.setLoginName(NewApplication.instance.getHmtUser().getUserid());
				dm.save(user);
			}else{
				// On an existing row, empty values keep what is stored, so a call with only a
				// nickname leaves the head picture as it was.
				if(StringUtils.isNotEmpty(headpic)){
					user.setHeadpic(headpic);
					
				}
				if (StringUtils.isNotEmpty(nickname)) {
					user.setNickname(nickname);
				}
				dm.update(user);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	public static void saveOrUpdate(String name, String nickname, String headpic, String signature){
		try {
			UserEntity user = get(name);
			if (user == null) {
				user = new UserEntity();
				user.setName(name);
				user.setNickname(nickname);
				user.setHeadpic(headpic);
				user.setLoginName(NewApplication.instance.getHmtUser().getUserid());
				user.setSignature(signature);
				dm.save(user);
			}else{
				if(StringUtils.isNotEmpty(headpic)){
					user.setHeadpic(headpic);

				}
				if (StringUtils.isNotEmpty(nickname)) {
					user.setNickname(nickname);
				}
				// Unlike the other fields, the signature is overwritten even when it is null or
				// empty.
				user.setSignature(signature);
				dm.update(user);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static void saveOrUpdate(List<UserEntity> userList){
		if (userList == null) {
			return;
		}
		
		try {
			// Entities are written as given; loginName is not set here, and rows lacking it will
			// not match the account filter in the lookups below.
			dm.saveOrUpdate(userList);
		} catch (DbException e) {
			e.printStackTrace();
		}
    }
    
    public static UserEntity get(String name){
    	UserEntity user = null;
		try {
			user = dm
					.selector(UserEntity.class)
					.where("name", "=", name)
					.and("loginName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
		} catch (DbException e) {
			e.printStackTrace();
		}
    	
    	return user;
    }
    
    public static Map<String, UserEntity> getAll(){
    	Map<String, UserEntity> userMap = new HashMap<String, UserEntity>();
		try {
			List<UserEntity> userList = dm.selector(UserEntity.class).where("loginName", "=", NewApplication.instance.getHmtUserId()).findAll();
			
			if (userList == null) {
				return userMap;
			}
			
			for (UserEntity object : userList) {
				// Keyed by name, so if two rows share a name, the later one in the result wins.
				userMap.put(object.getName(), object);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
    	
    	return userMap;
    }
    
    public static Map<String, UserEntity> get(List<String> appusers){
    	Map<String, UserEntity> userMap = new HashMap<String, UserEntity>();
    	if (appusers.isEmpty()) {
			return userMap;
		}
    	
		try {
			Selector<UserEntity> selector = dm.selector(UserEntity.class).where("loginName", "=", NewApplication.instance.getHmtUser().getUserid());
			WhereBuilder nameWhere = WhereBuilder.b();
			for (String name : appusers) {
				// Builds one grouped OR clause; for ["a", "b"] the query becomes loginName = id
				// AND (name = a OR name = b).
				nameWhere.or("name", "=", name);
			}
			selector.and(nameWhere);
			List<UserEntity> userList = selector.findAll();
			
			if (userList == null) {
				return userMap;
			}
			
			for (UserEntity object : userList) {
				userMap.put(object.getName(), object);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
    	
    	return userMap;
    }
    
    public static String getHeadPic(String name){
    	String headpic = null;
    	try {
			UserEntity user = dm.selector(UserEntity.class).where("name", "=", name).and("loginName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
			if (user != null) {
				headpic = user.getHeadpic();
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
    	
    	return headpic;
    }
    
}
