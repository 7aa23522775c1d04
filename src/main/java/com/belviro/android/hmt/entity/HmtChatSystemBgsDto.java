/*
 * Chat background entry that is stored by xUtils, filled from JSON through Gson field names, and
 * passed between Android components as a Parcelable. It tracks the remote thumbnail and full
 * image, the local file path, download state and progress, and flags for selection and built-in
 * backgrounds. writeToParcel and the Parcel constructor must use one field order, and refreshImg
 * is never stored or parceled. Equality and hashing use only the two remote URLs.
 */
package com.belviro.android.hmt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "HmtChatSystemBgsDto")
public class HmtChatSystemBgsDto implements Parcelable {

	/**
	 * Values for state. The two-argument constructor assigns UNKOWNN.
	 */
	public static final int UNKOWNN = -1;
	/**
	 * Download states kept in state; UNKOWNN, from the flag constructor, lies outside these three.
	 */
	public static final int DOWNLOADED = 0;//下载完成
	public static final int DOWNLOADING = 1;//下载中
	public static final int UNDOWNLOAD = 2; //没有下载

	/**
	 * New entries from the no-arg constructor start as not downloaded; only the two-flag
	 * constructor sets UNKOWNN instead.
	 */
	@Column(name = "state")
	private int state = UNDOWNLOAD;
	@Column(name = "ifSelected")
	private boolean ifSelected = false; //是否选中
	@Column(name = "ifDefaultBg")
	private boolean ifDefaultBg = false; //是否是自带背景
	@Column(name = "progress")
	private long progress = 0L;
	private boolean refreshImg = false; //是否立即更新控件显示
	/**
	 * Primary key with autoGen = false: the database will not assign it, so setId must be called
	 * with a unique value before saving.
	 */
	@Column(name = "id", isId = true, autoGen = false)
	private int id;
	@Column(name = "userName")
	private String userName;

	/**
	 * Gson reads this from the JSON key "imgThumb", while xUtils stores it in column "thumbUrl";
	 * the two names are independent.
	 */
	@SerializedName("imgThumb")
	@Column(name = "thumbUrl")
	private String thumbUrl;

	/**
	 * Same split for the full image: JSON key "imgUrl", column "realUrl".
	 */
	@SerializedName("imgUrl")
	@Column(name = "realUrl")
	private String realUrl;

	@Column(name = "localUrl")
	private String localUrl; //本地路径
	@Column(name = "uniqueId")
	private String uniqueId;

	public HmtChatSystemBgsDto() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them (id, state, two flag bytes,
	 * progress, then five strings). Changing one method without the other shifts every later
	 * value.
	 */
	protected HmtChatSystemBgsDto(Parcel in) {
		id = in.readInt();
		state = in.readInt();
		ifSelected = in.readByte() != 0;
		ifDefaultBg = in.readByte() != 0;
		progress = in.readLong();
		thumbUrl = in.readString();
		realUrl = in.readString();
		localUrl = in.readString();
		userName = in.readString();
		uniqueId = in.readString();
	}

	/**
	 * 自带背景,自定义
	 *
	 * @param ifSelected
	 * @param ifDefaultBg
	 */
	public HmtChatSystemBgsDto(boolean ifSelected, boolean ifDefaultBg) {
		this.ifSelected = ifSelected;
		this.ifDefaultBg = ifDefaultBg;
		// Marks flag-built entries with UNKOWNN so they are not taken for any of the three
		// download states.
		this.state = UNKOWNN;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean ifDefaultBg() {
		return ifDefaultBg;
	}

	public void setIfDefaultBg(boolean ifDefaultBg) {
		this.ifDefaultBg = ifDefaultBg;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public long getProgress() {
		return progress;
	}

	public void setProgress(long progress) {
		this.progress = progress;
	}

	public boolean ifSelected() {
		return ifSelected;
	}

	public void setIfSelected(boolean ifSelected) {
		this.ifSelected = ifSelected;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getRealUrl() {
		return realUrl;
	}

	public void setRealUrl(String realUrl) {
		this.realUrl = realUrl;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public boolean isRefreshImg() {
		return refreshImg;
	}

	public void setRefreshImg(boolean refreshImg) {
		this.refreshImg = refreshImg;
	}

	/**
	 * Only thumbUrl and realUrl decide equality, with null equal to null. Two entries with the
	 * same URLs but different id, state or localUrl are equal, which affects list contains/remove
	 * and set membership.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		HmtChatSystemBgsDto that = (HmtChatSystemBgsDto) o;

		if (thumbUrl != null ? !thumbUrl.equals(that.thumbUrl) : that.thumbUrl != null)
			return false;
		return realUrl != null ? realUrl.equals(that.realUrl) : that.realUrl == null;
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, so equal objects share a hash; e.g. both URLs
		// null gives 31 * 0 + 0 = 0.
		int result = thumbUrl != null ? thumbUrl.hashCode() : 0;
		result = 31 * result + (realUrl != null ? realUrl.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is fixed and must mirror the Parcel constructor. Booleans go out as a byte,
		// 1 or 0, and come back as true for any non-zero byte.
		dest.writeInt(id);
		dest.writeInt(state);
		dest.writeByte((byte) (ifSelected ? 1 : 0));
		dest.writeByte((byte) (ifDefaultBg ? 1 : 0));
		dest.writeLong(progress);
		dest.writeString(thumbUrl);
		dest.writeString(realUrl);
		dest.writeString(localUrl);
		dest.writeString(userName);
		dest.writeString(uniqueId);
	}

	/**
	 * Parcelable factory the Android framework uses to rebuild instances and arrays from a Parcel;
	 * it delegates to the protected Parcel constructor.
	 */
	public static final Creator<HmtChatSystemBgsDto> CREATOR = new Creator<HmtChatSystemBgsDto>() {
		@Override
		public HmtChatSystemBgsDto createFromParcel(Parcel in) {
			return new HmtChatSystemBgsDto(in);
		}

		@Override
		public HmtChatSystemBgsDto[] newArray(int size) {
			return new HmtChatSystemBgsDto[size];
		}
	};
}
