/*
 * Maps between the server's UserInfo and the app's User entity in both directions. Fields are
 * copied one by one, the identity list is turned between plain strings and UserIdentifys wrappers,
 * and sex is translated between a text label and a byte code.
 */
package com.belviro.android.common.util;

import com.belviro.android.common.entity.User;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.hmt.domain.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserExChangeTools {
	
	public static User changetoSSOUser(UserInfo userInfo, List<String> shieldList){
		User user = new User();
		user.setName(userInfo.getUserid());
		user.setNickname(userInfo.getNickname());
		user.setHeadpic(userInfo.getHeadpic());
		user.setSignature(userInfo.getRemark());
		user.setKqlayer(userInfo.getAreaLayer());
		// A null sex is left unset rather than mapped to code 1.
		if (userInfo.getSex() != null) {
			user.setSex(changeSexToByte(userInfo.getSex()));

		}
		user.setLayermodify(userInfo.getLayermodify());
		user.setPaypassword(userInfo.getPayPassword());
		user.setAge(userInfo.getAge());
		user.setId(userInfo.getId());
		
		List<String> stringList = userInfo.getIdentifys();
		if (stringList!=null) {
			List<UserIdentifys> userIdentifysList = new ArrayList<>();

			UserIdentifys identifys = null;
			for (String string : stringList
				 ) {
				identifys = new UserIdentifys();
				identifys.setIdentify(string);
				userIdentifysList.add(identifys);
			}

			user.setUserIdentifys(userIdentifysList);
		}
		
		user.setValidatestatus(userInfo.getValidatestatus());
		
		user.setShieldList(shieldList);
		return user;
	}
	
	public static UserInfo changeSSOUserToLocalUserInfo(User user){
		UserInfo userInfo = new UserInfo();
		userInfo.setUserid(user.getName());
		// The kqlayer value fills both deptname and areaLayer; nickname, first set from the
		// account name, is replaced by the real nickname below.
		userInfo.setNickname(user.getName());
		userInfo.setRealname(user.getName());
		userInfo.setDeptname(user.getKqlayer());
		userInfo.setNickname(user.getNickname());
		userInfo.setHeadpic(user.getHeadpic());
		userInfo.setSex(changeByteToSex(user.getSex()));
		userInfo.setTelephone(user.getMobilephone());
		userInfo.setEmail(user.getEmail());
		userInfo.setAreaLayer(user.getKqlayer());
		if(user.getSignature()==null){
			userInfo.setRemark("");
		}else{
			userInfo.setRemark(user.getSignature());
		}
		userInfo.setAreaName("中国");
		userInfo.setLayermodify(user.getLayermodify());
		userInfo.setPayPassword(user.getPaypassword());
		userInfo.setId(user.getId());
		userInfo.setAge(user.getAge());
		userInfo.setPassword(user.getPassword());
		
		// Always set, so the result's identity list is empty rather than null when the user has
		// none.
		List<String> identitfy_important = new ArrayList<>();

		if(user.getUserIdentifys()!=null){
			for (UserIdentifys identifys : user.getUserIdentifys()) {
				identitfy_important.add(identifys.getIdentify());
			}
		}

		userInfo.setIdentifys(identitfy_important);

		if(user.getValidatestatus()!=null)
			userInfo.setValidatestatus(user.getValidatestatus());

		return userInfo;
	}
	
	
	/**
	 * Only byte 0 gives the first label; 1, any other value and null all give the second.
	 */
	public static String changeByteToSex(Byte userSex){
		if(userSex!=null&&userSex.byteValue()==0)
			return "男";
		else
			return "女";
	}
	
	/**
	 * Inverse of changeByteToSex: only an exact match of the first label gives 0, so null or an
	 * unknown label becomes 1 and reads back as the second label.
	 */
	public static Byte changeSexToByte(String userSex){
		if("男".equals(userSex))
			return (byte) 0;
		else
			return (byte) 1;
			
	}

}
