/*
 * Group chat message that shares a map location: coordinates, a map picture path and a detailed
 * address. When built from a SuperGroupMessageVo, a relative picture path is turned into a visit
 * path by prefixing it. Absolute http/https URLs and null are kept unchanged.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperGroupMessageVo;
import com.belviro.tools.PathPrefixUtils;

public class MapGroupMessage extends SuperGroupMessage {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Double, so a missing coordinate can be null instead of 0.0.
	 */
	private Double longitude;
	private Double latitude;
	private String mapPicUrl;
	private String detailAddr;
	
	/**
	 * Base fields only. Longitude, latitude, picture and address stay null.
	 */
	public MapGroupMessage(SuperGroupMessage superGroupMessage) {
		super(superGroupMessage);
	}
	
	public MapGroupMessage(SuperGroupMessageVo smg) {
		super(smg);
		this.longitude = smg.getLongitude();
		this.latitude = smg.getLatitude();
		// A relative picture path gets MAP_VISIT_MARK prefixed, e.g. "a.png" becomes
		// MAP_VISIT_MARK + "a.png". Null and values starting with "http:" or "https:" are kept unchanged.
		if (smg.getMapPicUrl() != null && !smg.getMapPicUrl().startsWith("http:") && !smg.getMapPicUrl().startsWith("https:")) {
			this.mapPicUrl = PathPrefixUtils.MAP_VISIT_MARK + smg.getMapPicUrl();
		} else {
			this.mapPicUrl = smg.getMapPicUrl();
		}
		this.detailAddr = smg.getDetailAddr();
	}
	
	/**
	 * Leaves every field null and sets no message type.
	 */
	public MapGroupMessage() {
		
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
