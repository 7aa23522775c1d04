/*
 * Work notice message: the constructor sets the inherited message type to MESSAGE_WORK_NOTICE, and
 * the fields hold a title, the id and kind of the related work item, its status, a read flag and a
 * text body. The int constants are the codes meant for workType, workStatus and readStatus, but
 * the setters accept any Integer, including null.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;

public class WorkNotice extends SuperMessage {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Codes for readStatus; the field starts at 0, so a newly built notice counts as unread until
	 * setReadStatus(1) is called.
	 */
	public static final int READ_STATUS_OF_NOT_READ = 0;
	public static final int READ_STATUS_OF_READ = 1;
	
	/**
	 * Codes for workType, 0 through 11, one for each kind of work item; nothing here maps or
	 * checks them.
	 */
	public static final int WORK_TYPE_OF_CLOCK = 0;
	public static final int WORK_TYPE_OF_LEAVE = 1;
	public static final int WORK_TYPE_OF_OUT = 2;
	public static final int WORK_TYPE_OF_OVERTIME = 3;
	public static final int WORK_TYPE_OF_FILL_CLOCK = 4;
	public static final int WORK_TYPE_OF_LOG = 5;
	public static final int WORK_TYPE_OF_TASK = 6;
	public static final int WORK_TYPE_OF_PROJECT = 7;
	public static final int WORK_TYPE_OF_FREE_TIME = 8;
	public static final int WORK_TYPE_OF_NOTICE = 9;
	public static final int WORK_TYPE_OF_ATTENDANCE_RECORDER= 10;
	public static final int WORK_TYPE_OF_CUSTOM_APPLIACTION= 11;
	
	/**
	 * Codes for workStatus; that field has no initializer, so it is null until it is set.
	 */
	public static final int WORK_STATUS_OF_NORMAL = 0;
	public static final int WORK_STATUS_OF_AGREE = 1;
	public static final int WORK_STATUS_OF_REJECT = 2;
	public static final int WORK_STATUS_OF_COMMENT = 3;
	
	private String title;
	private Integer workId;
	private Integer workType;
	private Integer workStatus;
	private Integer readStatus = READ_STATUS_OF_NOT_READ;
	private String contend;
	
	public WorkNotice() {
		super();
		super.setType(EnumMessageType.MESSAGE_WORK_NOTICE);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getWorkId() {
		return workId;
	}

	public void setWorkId(Integer workId) {
		this.workId = workId;
	}

	public Integer getWorkType() {
		return workType;
	}

	public void setWorkType(Integer workType) {
		this.workType = workType;
	}

	public Integer getWorkStatus() {
		return workStatus;
	}

	public void setWorkStatus(Integer workStatus) {
		this.workStatus = workStatus;
	}

	public Integer getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(Integer readStatus) {
		this.readStatus = readStatus;
	}

	public String getContend() {
		return contend;
	}

	public void setContend(String contend) {
		this.contend = contend;
	}
	
}
