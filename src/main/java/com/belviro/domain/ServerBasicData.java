/*
 * Holds the settings used to open a server connection and to fill in data shared across calls.
 * These are the address, port, version, idle timeout, client and app, one of three login methods,
 * and the package prefix that NewCall uses to resolve target classes. FahterBuilder collects the
 * shared settings, and each of its three subclasses adds the fields of one login method. Each
 * subclass overrides build to call the matching constructor, which runs init for the shared fields
 * and then records the login fields and the EnumLoginType. The two plain constructors set no login
 * type.
 */
package com.belviro.domain;

import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;
import com.belviro.enums.EnumLoginType;

/**
 * 服务器基础信息,用以初始化连接以及基础数据的填充
 * 
 *
 */
public class ServerBasicData {

	private String address;

	private int port;

	private String version;

	private String ticketKey;

	/**
	 * Set only by the five-argument constructor or the setter; builder-made instances keep false.
	 */
	private boolean isReconnect;

	private EnumClient enumClient;

	//用户名密码登录
	private String userName;
	private String password;
	
	//第三方登录
	private String uid;
	private String thirdparty;

	//登录方式
	private EnumLoginType enumLoginType;

	/**
	 * Filled by builders and the setter; the plain constructors leave it null.
	 */
	private EnumApp enumApp;

	/**
	 * 被调用类所在的包名
	 */
	private String conInvokePackage;
	
	/**
	 * 空闲时间(秒),默认15秒
	 */
	private Integer idleTimeSecond = 15;


	/**
	 * Leaves enumLoginType, enumApp and login fields null, and idleTimeSecond at its default of
	 * 15.
	 */
	public ServerBasicData(EnumClient enumClient, String address, int port, String version, boolean isReconnect) {
		this.enumClient = enumClient;
		this.address = address;
		this.port = port;
		this.version = version;
		this.isReconnect = isReconnect;
	}
	
	/**
	 * Copies the six shared builder fields; isReconnect and the login fields are left to the
	 * calling constructor.
	 */
	private void init(FahterBuilder builder) {
		this.address = builder.address;
		this.port = builder.port;
		this.enumClient = builder.enumClient;
		this.enumApp = builder.enumApp;
		this.idleTimeSecond = builder.idleTimeSecond;
		this.version = builder.version;
	}

	public ServerBasicData(String address, int port) {
		this.address = address;
		this.port = port;
	}

	/**
	 * Methods declared here return FahterBuilder, so subclass setters must come first in a chain,
	 * e.g. new UPBuilder().userName(u).password(p).address(a).port(8080).build(); build still
	 * reaches the subclass override by dynamic dispatch.
	 */
	public static class FahterBuilder {
		public String address;
		public int port;
		public EnumApp enumApp;
		public EnumClient enumClient;
		public String version;

		public Integer idleTimeSecond=15;
 
		public FahterBuilder() {
		}

		public FahterBuilder address(String address) {
			this.address = address;
			return this;
		}

		public FahterBuilder port(int port) {
			this.port = port;
			return this;
		}

		public FahterBuilder enumClient(EnumClient enumClient) {
			this.enumClient = enumClient;
			return this;
		}

		public FahterBuilder enumApp(EnumApp enumApp) {
			this.enumApp = enumApp;
			return this;
		}
		
		/**
		 * Passing null here carries null into the built instance, replacing the default of 15.
		 */
		public FahterBuilder idleTimeSecond(Integer idleTimeSecond) {
			this.idleTimeSecond = idleTimeSecond;
			return this;
		}
		
		public FahterBuilder version(String version) {
			this.version = version;
			return this;
		}

		/**
		 * Only the subclasses' overrides create an instance; calling build on a plain
		 * FahterBuilder yields null.
		 */
		public ServerBasicData build() {
			return null;
		}
	}

	/**
	 * The only builder that can set conInvokePackage, which NewCall.getParams prefixes to
	 * unqualified class names.
	 */
	public static class TicektKeyBuilder extends FahterBuilder {
		private String ticketkey;
		private String conInvokePackage;

		public TicektKeyBuilder() {
			super();		
		}

		public TicektKeyBuilder ticketkey(String ticketkey) {
			this.ticketkey = ticketkey;
			return this;
		}

		public TicektKeyBuilder conInvokePackage(String conInvokePackage) {
			this.conInvokePackage = conInvokePackage;
			return this;
		}

		@Override
		public ServerBasicData build() {
			// Inside this class the static type of this selects the TicektKeyBuilder constructor
			// overload.
			return new ServerBasicData(this);
		}
	}

	public static class UPBuilder extends FahterBuilder {
		private String userName;
		private String password;

		public UPBuilder() {
			super();
		}

		public UPBuilder userName(String userName) {
			this.userName = userName;
			return this;
		}

		public UPBuilder password(String password) {
			this.password = password;
			return this;
		}

		@Override
		public ServerBasicData build() {
			// Resolves to the UPBuilder constructor, which marks the login type as user name and
			// password.
			return new ServerBasicData(this);
		}

	}

	public static class ThirdPartyBuilder extends FahterBuilder {
		private String uid;
		private String thirdparty;

		public ThirdPartyBuilder() {
			super();
		}

		public ThirdPartyBuilder uid(String uid) {
			this.uid = uid;
			return this;
		}

		public ThirdPartyBuilder thirdparty(String thirdparty) {
			this.thirdparty = thirdparty;
			return this;
		}

		@Override
		public ServerBasicData build() {
			// Resolves to the ThirdPartyBuilder constructor, which marks the login type as third
			// party.
			return new ServerBasicData(this);
		}

	}

	/**
	 * Shared fields come first through init, then the uid and provider pair, then the login type.
	 */
	public ServerBasicData(ThirdPartyBuilder builder) {
		init(builder);
		this.uid = builder.uid;
		this.thirdparty = builder.thirdparty;
		this.enumLoginType = EnumLoginType.THIRD_PARTY;
	}

	/**
	 * Ticket login is the only path that sets the invoke package in a constructor.
	 */
	public ServerBasicData(TicektKeyBuilder builder) {
		init(builder);
		this.ticketKey = builder.ticketkey;
		this.enumLoginType = EnumLoginType.TICKETKEY;
		this.conInvokePackage = builder.conInvokePackage;
	}

	/**
	 * The password is stored as given in a plain String field.
	 */
	public ServerBasicData(UPBuilder builder) {
		init(builder);
		this.userName = builder.userName;
		this.password = builder.password;
		this.enumLoginType = EnumLoginType.USERNAME_PASSWRD;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isReconnect() {
		return isReconnect;
	}

	public void setReconnect(boolean isReconnect) {
		this.isReconnect = isReconnect;
	}

	public EnumClient getEnumClient() {
		return enumClient;
	}

	public void setEnumClient(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getTicketKey() {
		return ticketKey;
	}

	public void setTicketKey(String ticketKey) {
		this.ticketKey = ticketKey;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getThirdparty() {
		return thirdparty;
	}

	public void setThirdparty(String thirdparty) {
		this.thirdparty = thirdparty;
	}

	public EnumLoginType getEnumLoginType() {
		return enumLoginType;
	}

	public void setEnumLoginType(EnumLoginType enumLoginType) {
		this.enumLoginType = enumLoginType;
	}

	public EnumApp getEnumApp() {
		return enumApp;
	}

	public void setEnumApp(EnumApp enumApp) {
		this.enumApp = enumApp;
	}

	/**
	 * NewCall reads this through the shared client; a null or empty value falls back to the client
	 * enum's class path.
	 */
	public String getConInvokePackage() {
		return conInvokePackage;
	}

	public void setConInvokePackage(String conInvokePackage) {
		this.conInvokePackage = conInvokePackage;
	}

	public Integer getIdleTimeSecond() {
		return idleTimeSecond;
	}

	public void setIdleTimeSecond(Integer idleTimeSecond) {
		this.idleTimeSecond = idleTimeSecond;
	}
}
