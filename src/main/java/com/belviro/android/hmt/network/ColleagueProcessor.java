/*
 * Receives the colleague directory: departments and colleague records go to the HM fragment for
 * display, then are stored locally through xUtils, and online or offline notices are forwarded to
 * the same fragment.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.HMColleague;
import com.belviro.android.hmt.entity.HMColleagueGroup;
import com.belviro.android.hmt.fragment.HMFragment;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.vo.Department;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

@Processor("ColleagueProcessor")
public class ColleagueProcessor {
	
	/**
	 * Taken from Dbutils at the start of each hmColleague call.
	 */
	DbManager dbManager;
	/**
	 * 获取同事
	 * @param lists
	 * @param listsF
	 */
	@InvokeMethod("hmColleague")
	public void hmColleague(List<Department> lists, List<UserIsFriend> listsF){
		HMFragment.mFragment.getData(lists,listsF);
		dbManager = Dbutils.getInstance().getDM();
		try {
			for (int i = 0; i < lists.size(); i++) {
				Department department = lists.get(i);
				HMColleagueGroup colleagueGroup = new HMColleagueGroup();
				colleagueGroup.setLayer(department.getLayer());
				colleagueGroup.setName(department.getName());
				// Looks up a group with the same name and layer; only when none exists is the new
				// object saved, otherwise the stored row is written back as read. One DbException
				// ends the department loop for the rest of the list.
				HMColleagueGroup findFirst = dbManager.selector(HMColleagueGroup.class).where("name", "=", department.getName()).and("layer", "=", department.getLayer()).findFirst();
				if(findFirst==null) {
					dbManager.saveOrUpdate(colleagueGroup);
				}else {
					dbManager.update(findFirst);
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		for (int i=0;i<listsF.size();i++) {
			UserIsFriend f = listsF.get(i);
			HMColleague c = new HMColleague();
			c.setUserId(f.getUserId());
			c.setNickName(f.getNickName());
			c.setMotto(f.getMotto());
			c.setIsOnline(f.getIsOnline());
			c.setIsFriend(f.getIsFriend());
			c.setPicUrl(f.getPicUrl());
			c.setArea(f.getArea());
			// Each colleague has its own try, so a failed save is printed and the remaining
			// colleagues are still stored.
			try {
				dbManager.saveOrUpdate(c);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * 上线
	 */
	@InvokeMethod("online")
	public void online(String result){
		HMFragment.mFragment.onlineUpdate(result);
	}
	/**
	 * 下线
	 */
	@InvokeMethod("offLine")
	public void offLine(String result){
		HMFragment.mFragment.offLineUpdate(result);
	}

}
