package com.belviro.android.data.database.chci;

import com.belviro.android.data.bean.chci.check.RefuseCheckBean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The cloud terminal application being filled in, one row per user (userName), kept while the
 * application screens are open: the form's values, the uploaded pictures and whether the quality
 * verification and the store registration are done. toString() gives the form as the
 * key=value&amp;key=value parameters the application is sent with (empty values left out).
 */
@Table(name = "TermRequestBean")
public class TermRequestBean {

    @Column(name = "id", autoGen = true, isId = true)
    private long id;
    @Column(name = "pageUuid")
    private String pageUuid;
    @Column(name = "userName")
    private String userName;
    @Column(name = "siteName")
    private String siteName;
    @Column(name = "tradeName")
    private String tradeName;
    @Column(name = "tradeLayer")
    private String tradeLayer;
    @Column(name = "kqName")
    private String kqName;
    @Column(name = "kqLayer")
    private String kqLayer;
    @Column(name = "linkMan")
    private String linkMan;
    @Column(name = "bzNote")
    private String bzNote;
    @Column(name = "appyByGain")
    private int appyByGain;
    @Column(name = "openStatus")
    private int openStatus;
    @Column(name = "chci")
    private int chci;
    @Column(name = "payPassword")
    private String payPassword;
    @Column(name = "cardFrontImage")
    private String cardFrontImage;
    @Column(name = "cardBackImage")
    private String cardBackImage;
    @Column(name = "cardSelfImage")
    private String cardSelfImage;
    @Column(name = "businessImage")
    private String businessImage;
    @Column(name = "storeImage")
    private String storeImage;
    @Column(name = "qualityVerify")
    private boolean qualityVerify;
    @Column(name = "storeRegist")
    private boolean storeRegist;

    public TermRequestBean() {
    }

    public TermRequestBean(String pageUuid, String userName, String siteName, String tradeName, String tradeLayer,
                           String kqName, String kqLayer, String linkMan, String bzNote, int appyByGain,
                           int openStatus, int chci, String payPassword, String cardFrontImage,
                           String cardBackImage, String cardSelfImage, String businessImage, String storeImage,
                           boolean qualityVerify, boolean storeRegist) {
        this.pageUuid = pageUuid;
        this.userName = userName;
        this.siteName = siteName;
        this.tradeName = tradeName;
        this.tradeLayer = tradeLayer;
        this.kqName = kqName;
        this.kqLayer = kqLayer;
        this.linkMan = linkMan;
        this.bzNote = bzNote;
        this.appyByGain = appyByGain;
        this.openStatus = openStatus;
        this.chci = chci;
        this.payPassword = payPassword;
        this.cardFrontImage = cardFrontImage;
        this.cardBackImage = cardBackImage;
        this.cardSelfImage = cardSelfImage;
        this.businessImage = businessImage;
        this.storeImage = storeImage;
        this.qualityVerify = qualityVerify;
        this.storeRegist = storeRegist;
    }

    /** The application as it was sent before, to be filled in again. */
    public static TermRequestBean covert(RefuseCheckBean.ChciUserBean old) {
        TermRequestBean bean = new TermRequestBean();
        bean.pageUuid = old.getPageUuid();
        bean.userName = old.getUserName();
        bean.siteName = old.getSiteName();
        bean.tradeName = old.getTradeName();
        bean.tradeLayer = old.getTradeLayer();
        bean.kqName = old.getKqName();
        bean.kqLayer = old.getKqLayer();
        bean.linkMan = old.getLinkMan();
        bean.bzNote = old.getBzNote();
        bean.appyByGain = old.getAppyByGain();
        bean.openStatus = old.getOpenStatus();
        bean.cardFrontImage = old.getCardFrontImage();
        bean.cardBackImage = old.getCardBackImage();
        bean.cardSelfImage = old.getCardSelfImage();
        bean.businessImage = old.getBusinessImage();
        bean.storeImage = old.getStoreImage();
        bean.qualityVerify = old.getCardFrontImage() != null && old.getCardBackImage() != null
                && old.getCardSelfImage() != null && old.getBusinessImage() != null;
        bean.storeRegist = old.getOpenStatus() == 1 && old.getStoreImage() != null;
        return bean;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPageUuid() {
        return pageUuid;
    }

    public void setPageUuid(String pageUuid) {
        this.pageUuid = pageUuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradeLayer() {
        return tradeLayer;
    }

    public void setTradeLayer(String tradeLayer) {
        this.tradeLayer = tradeLayer;
    }

    public String getKqName() {
        return kqName;
    }

    public void setKqName(String kqName) {
        this.kqName = kqName;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getBzNote() {
        return bzNote;
    }

    public void setBzNote(String bzNote) {
        this.bzNote = bzNote;
    }

    public int getAppyByGain() {
        return appyByGain;
    }

    public void setAppyByGain(int appyByGain) {
        this.appyByGain = appyByGain;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public int getChci() {
        return chci;
    }

    public void setChci(int chci) {
        this.chci = chci;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getCardFrontImage() {
        return cardFrontImage;
    }

    public void setCardFrontImage(String cardFrontImage) {
        this.cardFrontImage = cardFrontImage;
    }

    public String getCardBackImage() {
        return cardBackImage;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public String getCardSelfImage() {
        return cardSelfImage;
    }

    public void setCardSelfImage(String cardSelfImage) {
        this.cardSelfImage = cardSelfImage;
    }

    public String getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(String businessImage) {
        this.businessImage = businessImage;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public boolean isQualityVerify() {
        return qualityVerify;
    }

    public void setQualityVerify(boolean qualityVerify) {
        this.qualityVerify = qualityVerify;
    }

    public boolean isStoreRegist() {
        return storeRegist;
    }

    public void setStoreRegist(boolean storeRegist) {
        this.storeRegist = storeRegist;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        append(sb, "pageUuid", pageUuid);
        append(sb, "userName", userName);
        append(sb, "siteName", siteName);
        append(sb, "tradeName", tradeName);
        append(sb, "tradeLayer", tradeLayer);
        append(sb, "kqName", kqName);
        append(sb, "kqLayer", kqLayer);
        append(sb, "linkMan", linkMan);
        append(sb, "bzNote", bzNote);
        append(sb, "appyByGain", String.valueOf(appyByGain));
        append(sb, "openStatus", String.valueOf(openStatus));
        append(sb, "chci", String.valueOf(chci));
        append(sb, "payPassword", payPassword);
        append(sb, "cardFrontImage", cardFrontImage);
        append(sb, "cardBackImage", cardBackImage);
        append(sb, "cardSelfImage", cardSelfImage);
        append(sb, "businessImage", businessImage);
        append(sb, "storeImage", storeImage);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String key, String value) {
        if (value == null || value.isEmpty()) return;
        if (sb.length() > 0) sb.append('&');
        String encoded;
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = value;
        }
        sb.append(key).append('=').append(encoded);
    }
}
