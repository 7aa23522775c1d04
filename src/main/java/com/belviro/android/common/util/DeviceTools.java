/*
 * Defines the marker strings that identify the user's own devices in the friend list and builds
 * the synthetic group and friend entries that represent them. The PC marker "[#PC#]" serves as
 * friend name, user id and head picture of the device friend. The predicate methods compare
 * incoming strings against these markers to tell device entries apart from real contacts.
 */
package com.belviro.android.common.util;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

public class DeviceTools {

	public static final String DEVICE_PC_MARK_NAME = "我的电脑";
	public static final String DEVICE_PC_NAME = "[#PC#]";
	public static final String DEVICE_MOBILE_MARK_NAME = "我的手机";
	public static final String DEVICE_MOBILE_NAME = "[#mobile#]";

	/**
	 * 某些数据是虚拟的比如设备
	 * @param stat
	 * @return
	 */
	public static boolean ifDevice(String stat){
        return DEVICE_MOBILE_NAME.equals(stat) || DEVICE_PC_NAME.equals(stat);
    }
	
	/**
	 * 对方所在的应用类型
	 * @return
	 */
	public static EnumApp getOpsiteEnumApp(String stat){
		// Only the PC marker maps to PCAPP; the mobile marker and any ordinary user name fall back
		// to the running app's own type.
		if (isPCDevice(stat)) {
			return EnumApp.PCAPP;
		} 
		return MyApplication.APP_TYPE;
	}

	 /**
	  * Synthetic group with id -1, sort 1000 and a non-deletable status, owned by the logged-in
	  * user, so NewApplication.instance must already be set.
	  */
	 public static FriendGroup getDeviceFriendGroup(){
	 	FriendGroup group = new FriendGroup();
		group.setSort(1000);
		group.setId(-1);
		group.setName("设备");
	 	group.setStatus(EnumGroupStatus.DISDELETEBLE);
		group.setUsername(NewApplication.instance.getLoginUserName());
	 	return group;
	 };
	 
	 
	 /**
	  * Builds a friend with id -1 in the given group, shown as "我的电脑" and always online; its user
	  * info reuses the PC marker as id and head picture, so isPCDevice recognises the entry.
	  */
	 public static FriendVo getDeviceFriendVo(Integer deviceGroupId){
		 	Friend friend = new Friend();
		 	friend.setMarkname(deviceMarkName());
		 	friend.setFriendname(DEVICE_PC_NAME);
		 	friend.setId(-1);
		 	friend.setGroupid(deviceGroupId);
		 	friend.setUsername(NewApplication.instance.getLoginUserName());
		 	
		 	UserInfoVo vo = new UserInfoVo();
			UserInfo userInfo = new UserInfo();
			userInfo.setUserid(friend.getFriendname());
			userInfo.setHeadpic(DEVICE_PC_NAME);
			userInfo.setNickname(friend.getMarkname());
		
			vo.setOnline(true);
			vo.setUserInfo(userInfo);
		 	return new FriendVo(friend,vo);
		 };
	 
	 
	 /**
	  * 是否为pc上的 app
	  * @param stat
	  * @return
	  */
	 public static boolean isPCDevice(String stat){
		 return DEVICE_PC_NAME.equals(stat);
	 }
	 
	 /**
	  * 是否为手机上的的 app
	  * @param stat
	  * @return
	  */
	 public static boolean isMobileDevice(String stat){
		 return DEVICE_MOBILE_NAME.equals(stat);
	 }
	 
	 
	 /**
	  * 我的电脑
	  * @return
	  */
	 public static String deviceMarkName(){
		 return DEVICE_PC_MARK_NAME;
	 }
	 

}
