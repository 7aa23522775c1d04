/*
 * Holds an enterprise business card together with its cloud layer, two feature switches, info
 * items, store id, products and card status, as a plain bean with no logic linking its fields.
 */
package com.belviro.android.news.entity;

import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.entity.SelfCardStatusVo;

import java.util.List;

/**
 * No constructor is declared, so every field starts as null or false until its setter runs.
 */
public class BusinessCardEntity {

    /**
     * 企业名片详细信息
     */
    private SelfCard selfCard;
    /**
     * 名片主体所在的云域
     */
    private String cloudLayer;
    /**
     * 开启CHCI的状态
     */
    private boolean ifCHCIEffect;
    /**
     * 开启商城的状态
     */
    private boolean ifStoreEffect;
    /**
     * 信息
     */
    private List<InfoNewDtosBean> infoNewDtos;
    /**
     * 商店ID
     */
    private String storeId;
    /**
     * 商品数据
     */
    private List<ProductForYun> productForYuns;
    /**
     * 自身名片信息
     */
    private SelfCardStatusVo selfCardStatus;
    /**
     * List getters return the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    public List<ProductForYun> getProductForYuns() {
        return productForYuns;
    }

    public SelfCardStatusVo getSelfCardStatus(){
        return selfCardStatus;
    }

    public void setSelfCardStatus(SelfCardStatusVo loginUserSelfCard){
        this.selfCardStatus=loginUserSelfCard;
    }

    public void setProductForYuns(List<ProductForYun> productForYuns) {
        this.productForYuns = productForYuns;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }


    public SelfCard getSelfCard() {
        return selfCard;
    }

    public void setSelfCard(SelfCard selfCard) {
        this.selfCard = selfCard;
    }

    public String getCloudLayer() {
        return cloudLayer;
    }

    public void setCloudLayer(String cloudLayer) {
        this.cloudLayer = cloudLayer;
    }

    /**
     * Both switch flags are primitive booleans, so a value that was never set reads as false
     * rather than null.
     */
    public boolean isIfCHCIEffect() {
        return ifCHCIEffect;
    }

    public void setIfCHCIEffect(boolean ifCHCIEffect) {
        this.ifCHCIEffect = ifCHCIEffect;
    }

    public boolean isIfStoreEffect() {
        return ifStoreEffect;
    }

    public void setIfStoreEffect(boolean ifStoreEffect) {
        this.ifStoreEffect = ifStoreEffect;
    }

    public List<InfoNewDtosBean> getInfoNewDtos() {
        return infoNewDtos;
    }

    public void setInfoNewDtos(List<InfoNewDtosBean> infoNewDtos) {
        this.infoNewDtos = infoNewDtos;
    }


}
