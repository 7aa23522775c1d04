/*
 * Private chat picture message. The no-argument constructor tags it SEND_PIC. The Vo constructor
 * copies the file name and thumbnail value and turns a relative picture path into a visit path
 * using PIC_VISIT_MARK. The raw byte array is only ever set through its setter.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;
import com.belviro.tools.PathPrefixUtils;

public class PicUploadMessage extends SuperPrivateMessage{
	private static final long serialVersionUID = 1L;
	private String filename;
	/**
	 * Raw picture content. No constructor fills it; only setBytes does.
	 */
	private byte[] bytes;
	private String url;
	private String shinkUrl;
	
	/**
	 * Copies base state only; filename, bytes, url and shinkUrl stay null.
	 */
	public PicUploadMessage(SuperPrivateMessage superPrivateMessage) {
		super(superPrivateMessage);
	}
	
	/**
	 * A relative URL gets PIC_VISIT_MARK prefixed, while null, "http:" and "https:" values are kept. The
	 * bytes field is not filled from the Vo.
	 */
	public PicUploadMessage(SuperPrivateMessageVo sgm) {
		super(sgm);
		this.filename = sgm.getPicFilename();
		if (sgm.getPicUrl() != null && !sgm.getPicUrl().startsWith("http:") && !sgm.getPicUrl().startsWith("https:")) {
			this.url = PathPrefixUtils.PIC_VISIT_MARK + sgm.getPicUrl();
		} else {
			this.url = sgm.getPicUrl();
		}
		this.shinkUrl = sgm.getShinkUrl();
	}
	
	/**
	 * The one constructor here that sets a type, SEND_PIC.
	 */
	public PicUploadMessage() {
		super();
		setType(EnumMessageType.SEND_PIC);
	}

	/**
	 * Accessor named getFileName over the field filename, so bean tooling sees the property as
	 * fileName.
	 */
	public String getFileName() {
		return filename;
	}

	public void setFileName(String filename) {
		this.filename = filename;
	}

	public byte[] getBytes() {
		return bytes;
	}

	public void setBytes(byte[] bytes) {
		this.bytes = bytes;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getShinkUrl() {
		return shinkUrl;
	}

	public void setShinkUrl(String shinkUrl) {
		this.shinkUrl = shinkUrl;
	}

	@Override
	public String toString() {
		// Includes only the filename, under the label FileUploadRequest. The URLs and bytes are
		// left out.
		return "FileUploadRequest [fileName=" + filename + "]";
	}

}
