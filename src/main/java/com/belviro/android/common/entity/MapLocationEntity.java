package com.belviro.android.common.entity;

/**
 * The administrative names of a located point, from province down to town (null when there is
 * none).
 */
public class MapLocationEntity {

	private String province;
	private String city;
	private String county;
	private String town;

	public MapLocationEntity(String province, String city, String county, String town) {
		this.province = province;
		this.city = city;
		this.county = county;
		this.town = town;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}

	public String getTown() {
		return town;
	}
}
