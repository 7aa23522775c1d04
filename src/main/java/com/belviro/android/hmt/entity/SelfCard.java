/*
 * Models a business card with names, company, phones, links, media URLs, labels and style fields,
 * plus the local flags isEmpty and isChecked. Besides plain accessors, it derives display text.
 * Phones are stored as one string split on ';', each number is grouped in fours from the right,
 * and missing values fall back to DEFAULT. Static helpers decide what to hide or play. Cards
 * compare and hash by id, and getItemType() reports one fixed type for the multi-item list
 * interface it implements.
 */
package com.belviro.android.hmt.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.hmt.live.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * 选择名片entity
 */
public class SelfCard implements BaseMultiItem, Serializable {
    /**
     * Fallback text that the UI getters return when a value is empty. It is static and not final,
     * so changing it affects every card.
     */
    private static String DEFAULT = "";
    private String bgCoverUrl;
    private String cardPicSnapshotUrl;
    private Integer id;
    private String userName;//云号
    private String cardPicUrl;//展示的化名片图片URL;
    private String realName;//名字
    private String company;//公司名称
    private String companyPosition;//职位
    private String industryName;//职业名称
    private String industryLayer;//职业关联字
    private String mobilePhone;//手机
    private String email;//电子邮件
    private String website;//公司网址
    private String address;//公司地址
    private String updateTime;//更新时间
    private String createTime;//创建时间
    private String videoUrl;//封面视频
    private String videoFrameUrl;//封面视频帧图片
    private Boolean ifBeCollect;//云名片标记 状态
    private String wxAccount;//微信账户
    //0:不允许公开 1：允许公开
    private String  publicStatus;
    //云签名相关
    private String authorityRealName;
    private String authorityUnionCode;//签名统一社会信息码
    //名片收藏（添加相关属性）
    private boolean isEmpty;//是否为空
    private boolean isChecked;//是否选中

    private String addressDetail;//详细地址
    private int headStyleColorType;
    private String headStyleUrl;//头像风格
    private int frontCoverType;//封面风格

    private String introduction;

    private String douyinAccount;//抖音账号

    /**
     * Held as an int here. getUIPhone(index, hidePhoneNumber) and getPhoneIcon(hidePhone) take
     * this value as a parameter instead of reading the field.
     */
    private int hidePhoneNumber;

    private double longitude;

    private double latitude;

    /**
     * When this is 1, hideCenterDetail() looks only at materialVirtualToken.
     */
    private int materialType;

    private String materialVirtualToken;
    private List<CardLabel> myLabels;

    private List<CardLabel> targetLabels;

    private List<CardPicVo> localMaterials;


    public List<CardLabel> getMyLabels() {
        return myLabels;
    }

    public void setMyLabels(List<CardLabel> myLabels) {
        this.myLabels = myLabels;
    }

    public List<CardLabel> getTargetLabels() {
        return targetLabels;
    }

    public void setTargetLabels(List<CardLabel> targetLabels) {
        this.targetLabels = targetLabels;
    }

    public List<CardPicVo> getLocalMaterials() {
        return localMaterials;
    }

    public void setLocalMaterials(List<CardPicVo> localMaterials) {
        this.localMaterials = localMaterials;
    }

    private int ifAICorner;


    private String keyWords;//关键词

    public int getIfAICorner() {
        return ifAICorner;
    }

    public void setIfAICorner(int ifAICorner) {
        this.ifAICorner = ifAICorner;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public int getHidePhoneNumber() {
        return hidePhoneNumber;
    }

    public void setHidePhoneNumber(int hidePhoneNumber) {
        this.hidePhoneNumber = hidePhoneNumber;
    }

    public String getDouyinAccount() {
        return douyinAccount;
    }

    public void setDouyinAccount(String douyinAccount) {
        this.douyinAccount = douyinAccount;
    }

    public String getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(String publicStatus) {
        this.publicStatus = publicStatus;
    }

    public String getBgCoverUrl() {
        return bgCoverUrl;
    }

    public void setBgCoverUrl(String bgCoverUrl) {
        this.bgCoverUrl = bgCoverUrl;
    }

    public String getCardPicSnapshotUrl() {
        return cardPicSnapshotUrl;
    }

    public void setCardPicSnapshotUrl(String cardPicSnapshotUrl) {
        this.cardPicSnapshotUrl = cardPicSnapshotUrl;
    }

    public String getAuthorityUnionCode() {
        return authorityUnionCode;
    }

    public void setAuthorityUnionCode(String authorityUnionCode) {
        this.authorityUnionCode = authorityUnionCode;
    }

    public String getAuthorityRealName() {
        return authorityRealName;
    }

    public void setAuthorityRealName(String authorityRealName) {
        this.authorityRealName = authorityRealName;
    }

    /**
     * Never returns null: a missing detail comes back as an empty string.
     */
    public String getAddressDetail() {
        return addressDetail == null ? "" : addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getHeadStyleUrl() {
        return headStyleUrl;
    }

    public void setHeadStyleUrl(String headStyleUrl) {
        this.headStyleUrl = headStyleUrl;
    }

    public int getFrontCoverType() {
        return frontCoverType;
    }

    public void setFrontCoverType(int frontCoverType) {
        this.frontCoverType = frontCoverType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getHeadStyleColorType() {
        return headStyleColorType;
    }

    public void setHeadStyleColorType(int headStyleColorType) {
        this.headStyleColorType = headStyleColorType;
    }


    /**
     * Builds a card with only the isEmpty flag set and every other field left at its default.
     */
    public SelfCard(boolean isEmpty){
        this.isEmpty = isEmpty;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Sets only id, which is all that equals() and hashCode() compare, so this form is enough for
     * lookups such as List.indexOf.
     */
    public SelfCard(Integer id){
        this.id = id;
    }

    public SelfCard(){
    }

    public Integer getId() {
        return id;
    }

    /**
     * Gives id as a string, or an empty string when id is null.
     */
    public String getIdStr(){
        return id == null ? "" : String.valueOf(id);
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public String getMaterialVirtualToken() {
        return materialVirtualToken;
    }

    public void setMaterialVirtualToken(String materialVirtualToken) {
        this.materialVirtualToken = materialVirtualToken;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCardPicUrl() {
        return cardPicUrl;
    }

    public void setCardPicUrl(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Shortens names longer than five chars: "Alexandra" gives "Alexa...", while "Anna" or any
     * five-char name comes back unchanged, and null gives an empty string. It counts UTF-16 chars,
     * so a name of five Chinese characters is kept whole.
     */
    public static String getSubRealName(String realName){
        if(realName == null) return  "";
        if(realName.length() > 5){
            return realName.substring(0, 5) + "...";
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyPosition() {
        return companyPosition;
    }

    public void setCompanyPosition(String companyPosition) {
        this.companyPosition = companyPosition;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getIndustryLayer() {
        return industryLayer;
    }

    public void setIndustryLayer(String industryLayer) {
        this.industryLayer = industryLayer;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Returns null when mobilePhone is null or empty. Otherwise it splits on ';' with
     * String.split, which drops trailing empty parts, so "111;222;" gives two entries.
     */
    public String[] getMobilePhoneArray(){
        if(isNotValid(mobilePhone)) return null;

        return mobilePhone.split(";");
    }

    /**
     * For materialType 1, the detail is hidden only when materialVirtualToken is null or empty.
     * For any other type, it is hidden only when industryName, email, website, address and
     * videoUrl are all null or empty.
     */
    public boolean hideCenterDetail(){
        if(this.materialType == 1){
            return materialVirtualToken == null || "".equals(materialVirtualToken);
        }
        return isNotValid(industryName)
                && isNotValid(email)
                && isNotValid(website)
                && isNotValid(address)
                && isNotValid(videoUrl);
    }

    /**
     * Delegates to blankj StringUtils.isEmpty, which treats null and zero-length strings as empty;
     * a string of spaces still counts as valid.
     */
    public boolean isNotValid(String param){
        return StringUtils.isEmpty(param);
    }


    /**
     * Returns null when no phones are stored. It returns an empty string when index is outside the
     * split array or when more than three numbers are stored. For example, "111;222" gives "222"
     * for index 1 and "" for index 2, and "1;2;3;4" gives "" for every index. index must not be
     * null, because it is unboxed in the comparisons.
     */
    public String getPhone(Integer index){
        if(isNotValid(mobilePhone)) return null;

        String[] phone = mobilePhone.split(";");
        if(index < 0 || index > (phone.length - 1)) return "";

        if(phone.length != 0 && phone.length <= 3){
            return phone[index];
        }

        return "";
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFrameUrl() {
        return videoFrameUrl;
    }

    public void setVideoFrameUrl(String videoFrameUrl) {
        this.videoFrameUrl = videoFrameUrl;
    }

    public Boolean getIfBeCollect() {
        return ifBeCollect;
    }

    public void setIfBeCollect(Boolean ifBeCollect) {
        this.ifBeCollect = ifBeCollect;
    }

    /**
     * Two cards are equal when their ids are equal or both null, whatever their other fields hold;
     * hashCode() uses the same id, so sets and maps stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SelfCard card = (SelfCard) o;

        return id != null ? id.equals(card.id) : card.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    //为空或为"-1"时视为隐藏
    public static boolean isHide(String text){
        return text == null || text.isEmpty() || "-1".equals(text);
    }

    /**
     * Joins position and addressDetail with no separator. It returns an empty string when position
     * is empty, even if addressDetail is set; position "A" with a null detail gives "A".
     */
    public static String getAddress(String position , String addressDetail){
        return !TextUtils.isEmpty(position) ? position + (TextUtils.isEmpty(addressDetail) ? "" : addressDetail) : "";
    }

    /**
     * Playback is hidden for a null or empty URL and for any URL not ending in .mp4 or .avi. The
     * check is case-sensitive, so "clip.MP4" is hidden.
     */
    public static boolean isHidePlay(String url){
        if(url == null || url.isEmpty()) return true;
        return !url.endsWith(".mp4") && !url.endsWith(".avi");
    }

    /**
     * Puts the label before userName, or before DEFAULT when userName is empty.
     */
    public String getUIUserName(){
        return "云号：" + getFormatStr(userName);
    }

    /**
     * A missing or out-of-range number gives DEFAULT; any other number is grouped by
     * getFormatPhone.
     */
    public String getUIPhone(Integer index){
        String phone = getPhone(index);
        if(isNotValid(phone)) return DEFAULT;

        return getFormatPhone(phone);
    }

    /**
     * hidePhoneNumber must not be null, because getFormatPhone unboxes it when comparing with 0.
     */
    public String getUIPhone(Integer index,Integer hidePhoneNumber){
        String phone = getPhone(index);
        if(isNotValid(phone)) return DEFAULT;

        return getFormatPhone(phone,hidePhoneNumber);
    }

    /**
     * Walks the digits from the end, adds a space after every fourth one, then reverses, so groups
     * of four line up from the right: "13812345678" becomes "138 1234 5678". The i > 0 test stops
     * a leading space when the length is a multiple of four, so "12345678" becomes "1234 5678".
     */
    private String getFormatPhone(String phone){
        char[] ps = phone.toCharArray();
        StringBuilder sb = new StringBuilder();
        for(int i = ps.length - 1; i > -1;i--){
            char c = ps[i];
            sb.append(c);
            if((ps.length - i) % 4 == 0 && i > 0){
                sb.append(' ');
            }
        }
        return sb.reverse().toString();
    }

    private String getFormatPhone(String phone,Integer hidePhoneNumber){
        char[] ps = phone.toCharArray();
        StringBuilder sb = new StringBuilder();
        for(int i = ps.length - 1; i > -1;i--){
            char c = ps[i];
            sb.append(c);
            if((ps.length - i) % 4 == 0 && i > 0){
                sb.append(' ');
            }
        }
        // A value of 0 returns the grouped number as is; any other value passes the grouped text
        // to Utils.INSTANCE.mobilePhone and returns its result.
        if(hidePhoneNumber == 0) {
            return sb.reverse().toString();
        }else {
            String mobilePhone = sb.reverse().toString();
            return Utils.INSTANCE.mobilePhone(mobilePhone);
        }
    }

    /**
     * A value of 1 picks ic_card_phone_33, and every other value picks ic_card_phone_ff.
     */
    public static int getPhoneIcon(int hidePhone){
        return hidePhone == 1 ?  R.mipmap.ic_card_phone_33 :  R.mipmap.ic_card_phone_ff;
    }

    /**
     * Reads the address field directly, so null becomes DEFAULT here, while getAddress() returns
     * an empty string.
     */
    public String getUIAddress(){
        return  getFormatStr(address);
    }

    public String getUIMail(){
        return getFormatStr(email);
    }

    public String getUIWebsite(){
        return getFormatStr(website);
    }

    public String getFormatStr(String text){
        return isNotValid(text) ? DEFAULT : text;
    }

    /**
     * True only when videoUrl is non-null and not empty. Unlike isHidePlay, it ignores the file
     * extension.
     */
    public Boolean getVideo(){
        return videoUrl != null && !videoUrl.equals("") ? true : false;
    }

    /**
     * Every SelfCard reports item type 1, so all cards share one item type in a multi-item list.
     */
    @Override
    public int getItemType() {
        return 1;
    }

}
