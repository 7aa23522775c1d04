/*
 * Wraps a user for list display with selection, check and follow flags, and builds one either from
 * a plain user or from a friend record. When built from a friend record, a non-empty mark name
 * takes the place of the nickname.
 */
package com.belviro.android.tradecircle.entity.circle;

import com.belviro.android.tradecircle.entity.myArea.User;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.UserInfoVo;

public class UserVo extends User{
	private static final long serialVersionUID = 1L;
	private boolean seelcted;
	private boolean checked;
	private boolean chci;
	private boolean ifFollow;
	public UserVo(){
		
	}
	/**
	 * Copies only name, head picture and nickname; the four flags keep their false defaults.
	 */
	public UserVo(User user){
		this.setName(user.getName());
		this.setHeadpic(user.getHeadpic());
		this.setNickname(user.getNickname());
	}
	public UserVo(FriendVo friendVo){
		Friend friend = friendVo.getFriend();
		UserInfoVo friendInfo = friendVo.getFriendInfo();
		this.setName(friend.getFriendname());
		this.setHeadpic(friendInfo.getUserInfo().getUserid());
		this.setNickname(friendInfo.getUserInfo().getNickname());
		if (friend.getMarkname() != null && friend.getMarkname().length() > 0) {
			this.setNickname(friend.getMarkname());
		}
	}
	public boolean isSeelcted() {
		return seelcted;
	}
	public void setSeelcted(boolean seelcted) {
		this.seelcted = seelcted;
	}
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isChci() {
		return chci;
	}

	public void setChci(boolean chci) {
		this.chci = chci;
	}

	public boolean isIfFollow() {
		return ifFollow;
	}

	public void setIfFollow(boolean ifFollow) {
		this.ifFollow = ifFollow;
	}

	@Override
	public boolean equals(Object o) {
		// Equality rests only on the name, so two instances with different flags or nicknames but
		// the same name count as equal.
		return this.getName().equals(((UserVo) o).getName());
	}
}
