/*
 * Private chat message that shares a map location. The no-argument constructor tags it
 * SEND_PRIVATE_MAP. The Vo constructor copies the coordinates and address and rewrites a relative
 * picture path with MAP_VISIT_MARK. The copy constructor carries over only base-class state.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.pojo.SuperPrivateMessageVo;
import com.belviro.tools.PathPrefixUtils;

public class MapPrivateMessage extends SuperPrivateMessage {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed so the value can be null when no location was given.
	 */
	private Double longitude;
	private Double latitude;
	private String mapPicUrl;
	private String detailAddr;
	
	/**
	 * Only this constructor sets the type, so the other two rely on the base class for it.
	 */
	public MapPrivateMessage() {
		super();
		setType(EnumMessageType.SEND_PRIVATE_MAP);
	}
	
	public MapPrivateMessage(SuperPrivateMessageVo smg) {
		super(smg);
		this.longitude = smg.getLongitude();
		this.latitude = smg.getLatitude();
		// Same rule as the group map message: relative paths get MAP_VISIT_MARK prefixed, while
		// null, "http:" and "https:" values pass through unchanged.
		if (smg.getMapPicUrl() != null && !smg.getMapPicUrl().startsWith("http:") && !smg.getMapPicUrl().startsWith("https:")) {
			this.mapPicUrl = PathPrefixUtils.MAP_VISIT_MARK + smg.getMapPicUrl();
		} else {
			this.mapPicUrl = smg.getMapPicUrl();
		}
		this.detailAddr = smg.getDetailAddr();
	}

	/**
	 * Map fields are not copied from spm and remain null.
	 */
	public MapPrivateMessage(SuperPrivateMessage spm) {
		super(spm);
	}
	
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public String getMapPicUrl() {
		return mapPicUrl;
	}
	public void setMapPicUrl(String mapPicUrl) {
		this.mapPicUrl = mapPicUrl;
	}
	public String getDetailAddr() {
		return detailAddr;
	}
	public void setDetailAddr(String detailAddr) {
		this.detailAddr = detailAddr;
	}
}
