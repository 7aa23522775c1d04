/*
 * Represents one store entry in the shopping cart, extending ShopCarFatherEntity and tagged with
 * the STORE cart type by its constructor. Two getByServer factories build an entry from either
 * MyShopCarData or NewShopCarStore and set the inherited id to the store id. Each source fills a
 * different set of fields, so callers must expect null for any field their source does not carry.
 */
package com.belviro.android.mall.entity.shopCar;

import com.belviro.android.mall.enums.EnumShopCarType;

import java.util.List;

public class ShopCarStoreEntity extends ShopCarFatherEntity {

	private Integer storeId;
	private String storeName;
	private String mobile;
	private String areaLayer;
	private Double deliverPrice;// 配送费
	private Double quota; //满足配送费的额度
	private Integer storeUserId;
	private Integer type;
	private List<BusinessCoupon> couponList;

	public List<BusinessCoupon> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<BusinessCoupon> couponList) {
		this.couponList = couponList;
	}

	/**
	 * Setting the type here means every instance reports STORE, including those built by both
	 * factories, without callers setting it.
	 */
	public ShopCarStoreEntity() {
		setShopCarType(EnumShopCarType.STORE);
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAreaLayer() {
		return areaLayer;
	}

	public void setAreaLayer(String areaLayer) {
		this.areaLayer = areaLayer;
	}

	public Double getDeliverPrice() {
		return deliverPrice;
	}

	public void setDeliverPrice(Double deliverPrice) {
		this.deliverPrice = deliverPrice;
	}

	public Double getQuota() {
		return quota;
	}

	public void setQuota(Double quota) {
		this.quota = quota;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getStoreUserId() {
		return storeUserId;
	}

	public void setStoreUserId(Integer storeUserId) {
		this.storeUserId = storeUserId;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Copies the store details, area layer, delivery price, quota and type from MyShopCarData; the
	 * coupon list stays null.
	 */
	public static ShopCarStoreEntity getByServer(MyShopCarData myShopCarData) {
		ShopCarStoreEntity carStore = new ShopCarStoreEntity();
		carStore.setStoreId(myShopCarData.getStoreId());
		carStore.setStoreName(myShopCarData.getStoreName());
		carStore.setMobile(myShopCarData.getMobile());
		carStore.setAreaLayer(myShopCarData.getAreaLayer());
		carStore.setDeliverPrice(myShopCarData.getDeliverPrice());
		carStore.setQuota(myShopCarData.getQuota());
		carStore.setType(myShopCarData.getType());
		carStore.setStoreUserId(myShopCarData.getStoreUserId());
		// Reusing storeId as the inherited id keeps the two equal, so store 12 gets id 12.
		carStore.setId(myShopCarData.getStoreId());
		return carStore;
	}

	/**
	 * Maps deliverFee onto deliverPrice and keeps the same coupon list reference that
	 * getCouponList returns; areaLayer, quota and type are never set here, so they stay null.
	 */
	public static ShopCarStoreEntity getByServer(NewShopCarStore myShopCarData){
		ShopCarStoreEntity carStore = new ShopCarStoreEntity();
		carStore.setStoreId(myShopCarData.getStoreId());
		carStore.setStoreName(myShopCarData.getStoreName());
		carStore.setMobile(myShopCarData.getMobile());
		carStore.setDeliverPrice(myShopCarData.getDeliverFee());
		carStore.setStoreUserId(myShopCarData.getStoreUserId());
		carStore.setId(myShopCarData.getStoreId());
		carStore.setCouponList(myShopCarData.getCouponList());
		return carStore;
	}
	

}
