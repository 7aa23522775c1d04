/*
 * One entry in a user's recent-conversations list, either for a friend chat or a group chat. It
 * carries the last content, unread count, last-message time, @-mention data and pin/shield flags.
 * Equality is keyed on type, username, and friendname or groupid. Sorting puts pinned entries
 * first, ordered by operationTime with the newest first. Unpinned entries follow, ordered by
 * parsed last-message time with the newest first.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;
import java.util.Objects;

public class Newest implements Comparable<Newest>, Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * id 好友：username+friendname 群组:groupid
	 */
	private Integer id;
	
	private String username;

	/**
	 * Defaults to "" rather than null. A group entry therefore still has a non-null friendname,
	 * which keeps it comparable in equals.
	 */
	private String friendname = "";

	/**
	 * Defaults to "" for the same reason; friend entries leave it empty.
	 */
	private String groupid = "";

	private String contend;

	private EnumNewestType type;

	/**
	 * Boxed Integer, so it is null until set; only the five-argument constructor fills it.
	 */
	private Integer count;

	/**
	 * Kept as text and parsed with TimeUtils.parseAllDateTime only when entries are compared. An
	 * unparsable value sorts as time 0.
	 */
	private String time;
	
	private String headPic;

	//群组标记名
	private String markName;

	
	private List<AtRecorder> atRecorders;
	
	private boolean ifAt;
	
	/**
	 * Explicitly false so a new entry is never flagged as a transfer until set.
	 */
	private boolean ifTransferAccount = false;
	
	/**
	 * Wildcard element type: the list can hold any SuperMessage subtype, but nothing except null
	 * can be added through this reference.
	 */
	private List<? extends SuperMessage> messages;
	
	//收到的第几条无人阅读信息
	private Integer firstNRMsg;
	
	private String atMarkName;
	
	/**
	 * Pin order: compareTo uses it only when both entries are pinned, with a larger value sorting
	 * earlier.
	 */
	private Long operationTime;
	
	private boolean ifTop;
	
	private boolean ifShield;

	public Newest() {
		super();
	}

	public Newest(String username,String contend, EnumNewestType type, Integer count, String time) {
		super();
		this.username = username;
		this.contend = contend;
		this.type = type;
		this.count = count;
		this.time = time;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getFriendname() {
		return friendname;
	}

	public void setFriendname(String friendname) {
		this.friendname = friendname;
	}
	
	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getContend() {
		return contend;
	}

	public void setContend(String contend) {
		this.contend = contend;
	}

	public EnumNewestType getType() {
		return type;
	}

	public void setType(EnumNewestType type) {
		this.type = type;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public String getMarkName() {
		return markName;
	}

	public void setMarkName(String markName) {
		this.markName = markName;
	}

	public List<AtRecorder> getAtRecorders() {
		return atRecorders;
	}

	public void setAtRecorders(List<AtRecorder> atRecorders) {
		this.atRecorders = atRecorders;
	}

	public boolean isIfAt() {
		return ifAt;
	}

	public void setIfAt(boolean ifAt) {
		this.ifAt = ifAt;
	}

	public List<? extends SuperMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<? extends SuperMessage> messages) {
		this.messages = messages;
	}

	public boolean isIfTransferAccount() {
		return ifTransferAccount;
	}

	public void setIfTransferAccount(boolean ifTransferAccount) {
		this.ifTransferAccount = ifTransferAccount;
	}

	public Integer getFirstNRMsg() {
		return firstNRMsg;
	}

	public void setFirstNRMsg(Integer firstNRMsg) {
		this.firstNRMsg = firstNRMsg;
	}

	public String getAtMarkName() {
		return atMarkName;
	}

	public void setAtMarkName(String atMarkName) {
		this.atMarkName = atMarkName;
	}
	public Long getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Long operationTime) {
		this.operationTime = operationTime;
	}

	public boolean isIfTop() {
		return ifTop;
	}

	public void setIfTop(boolean ifTop) {
		this.ifTop = ifTop;
	}
	
	public boolean isIfShield() {
		return ifShield;
	}

	public void setIfShield(boolean ifShield) {
		this.ifShield = ifShield;
	}

	/**
	 * type and username must both match. friendname and groupid are checked only when the other
	 * object's value is non-null; a null there skips that check. Comparison uses the other
	 * object's getters against this object's fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == null) {
			return false;
		}
		if(this == obj) {
			return true;
		}
		if(getClass() != obj.getClass()) {
			return false;
		}
		Newest newest = (Newest) obj;
		if(newest.getType() != this.type) {
			return false;
		}
		if(!newest.getUsername().equals(this.username)) {
			return false;
		}
		if(newest.getFriendname() != null && !newest.getFriendname().equals(this.friendname)) {
			return false;
		}
		if(newest.getGroupid() != null && !newest.getGroupid().equals(this.groupid)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes only type and username. equals requires both to match, so equal entries always share
	 * a hash code.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(type, username);
	}
	
	/**
	 * Order: pinned before unpinned; among pinned, larger operationTime first; among unpinned,
	 * later time first. Example: unpinned this at 10:05 and o at 10:00 gives 10:00 compared with
	 * 10:05, which is negative, so this sorts first.
	 */
	@Override
	public int compareTo(Newest o) {
		if(o == this) return 0;
		
		// Boxing the primitive flags lets the branches below combine them with plain && and !.
		Boolean compareIfTop = o.isIfTop();
		Boolean ifTop2 = this.isIfTop();
		
		//(1)两个最近联系人都是置顶，按照置顶的顺序（operationTime）排序
		if(ifTop2 && compareIfTop) {
			// Arguments are reversed (o against this) to get descending order: this at 200 and o
			// at 100 gives -1, so this comes first.
			return o.operationTime.compareTo(this.operationTime);
		}else if(ifTop2 && !compareIfTop) { //(2)自身是置顶时，自身排在前
			return -1;
		}else if(!ifTop2 && compareIfTop) { //(3)自身非置顶而另一个置顶时，自身排在后
			return 1;
		}
		
		//(4)两个都非置顶时，按最后一条消息时间排序
		String compareTime = o.getTime();
        String time = this.getTime();

        // Start at 0 so a parse failure still yields a usable value. Such an entry counts as the
        // oldest and sorts after every parsed time.
        Long compareTimeL = 0L;
        Long timeL = 0L;
		try {
			compareTimeL = TimeUtils.parseAllDateTime(compareTime).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			timeL = TimeUtils.parseAllDateTime(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Reversed comparison again, so the newer last-message time comes first.
		return compareTimeL.compareTo(timeL);
	}


	/**
	 * Prints 0, since a Boolean compared with itself is equal.
	 */
	public static void main(String[] args) {
		Boolean b = true;
		System.out.println(b.compareTo(b));
	} 


}
