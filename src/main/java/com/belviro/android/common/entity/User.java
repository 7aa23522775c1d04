package com.belviro.android.common.entity;

import java.util.List;

/**
 * The logged-in SSO user as NewApplication keeps it (JSON in preferences, "currentUser");
 * validatestatus tells which of phone and email are verified.
 */
public class User extends CurrentUser {

	private Long id;
	private String name;
	private String nickname;
	private String headpic;
	private String signature;
	private String kqlayer;
	private Byte sex;
	private Integer layermodify;
	private String paypassword;
	private Integer age;
	private String mobilephone;
	private String email;
	private String password;
	private String validatestatus;
	private List<UserIdentifys> userIdentifys;
	private List<String> shieldList;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadpic() {
		return headpic;
	}

	public void setHeadpic(String headpic) {
		this.headpic = headpic;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getKqlayer() {
		return kqlayer;
	}

	public void setKqlayer(String kqlayer) {
		this.kqlayer = kqlayer;
	}

	public Byte getSex() {
		return sex;
	}

	public void setSex(Byte sex) {
		this.sex = sex;
	}

	public Integer getLayermodify() {
		return layermodify;
	}

	public void setLayermodify(Integer layermodify) {
		this.layermodify = layermodify;
	}

	public String getPaypassword() {
		return paypassword;
	}

	public void setPaypassword(String paypassword) {
		this.paypassword = paypassword;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getValidatestatus() {
		return validatestatus;
	}

	public void setValidatestatus(String validatestatus) {
		this.validatestatus = validatestatus;
	}

	public List<UserIdentifys> getUserIdentifys() {
		return userIdentifys;
	}

	public void setUserIdentifys(List<UserIdentifys> userIdentifys) {
		this.userIdentifys = userIdentifys;
	}

	public List<String> getShieldList() {
		return shieldList;
	}

	public void setShieldList(List<String> shieldList) {
		this.shieldList = shieldList;
	}
}
