/*
 * Wrapper message that carries one of six payment-related notices and lifts that notice's shared
 * fields into the inherited SuperMessage. Each notice setter stores the notice, copies its time,
 * username and uuid, and sets the message type, so constructing with a notice and calling the
 * setter behave the same. The wrapper keeps every notice set so far, but the shared fields reflect
 * only the last setter called.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;

public class FirstCloudyPayNotice extends SuperMessage{

	private static final long serialVersionUID = -5126910172356241365L;
	private QRPayNotice qrPayNotice;
	private RefundNotice refundNotice;
	private WithdrawalsNotice withdrawalsNotice;
	private RechargeNotice rechargeNotice;
	private ShopPayNotice shopPayNotice;
	private ShopRefundNotice shopRefundNotice;
	
	/**
	 * Leaves every notice null and the shared fields unset until a setter runs.
	 */
	public FirstCloudyPayNotice() {
		super();
	}
	
	/**
	 * Each single-notice constructor delegates to the matching setter. Passing null therefore
	 * throws a NullPointerException when the setter reads the notice's time.
	 */
	public FirstCloudyPayNotice(QRPayNotice qrPayNotice) {
		super();
		this.setQrPayNotice(qrPayNotice);
	}

	public FirstCloudyPayNotice(RefundNotice refundNotice) {
		super();
		this.setRefundNotice(refundNotice);
	}
	
	
	public FirstCloudyPayNotice(WithdrawalsNotice withdrawalsNotice) {
		super();
		this.setWithdrawalsNotice(withdrawalsNotice);
	}
	
	public FirstCloudyPayNotice(RechargeNotice rechargeNotice) {
		super();
		this.setRechargeNotice(rechargeNotice);
	}
	
	
	public FirstCloudyPayNotice(ShopPayNotice shopPayNotice) {
		super();
		this.setShopPayNotice(shopPayNotice);
	}
	
	public FirstCloudyPayNotice(ShopRefundNotice shopRefundNotice) {
		super();
		this.setShopRefundNotice(shopRefundNotice);
	}
	

	public QRPayNotice getQrPayNotice() {
		return qrPayNotice;
	}
	/**
	 * The type is fixed to MESSAGE_QR_PAY_NOTICE rather than read from the notice. For example,
	 * calling setRefundNotice afterwards changes the type to REFUND_NOTICE and replaces time,
	 * username and uuid, while qrPayNotice stays set.
	 */
	public void setQrPayNotice(QRPayNotice qrPayNotice) {
		this.qrPayNotice = qrPayNotice;
		//设置公共属性
		this.setTime(qrPayNotice.getTime());
		this.setType(EnumMessageType.MESSAGE_QR_PAY_NOTICE);
		this.setUsername(qrPayNotice.getUsername());
		this.setUuid(qrPayNotice.getUuid());
	}
	public RefundNotice getRefundNotice() {
		return refundNotice;
	}

	public void setRefundNotice(RefundNotice refundNotice) {
		this.refundNotice = refundNotice;
		//设置公共属性
		this.setTime(refundNotice.getTime());
		this.setType(EnumMessageType.REFUND_NOTICE);
		this.setUsername(refundNotice.getUsername());
		this.setUuid(refundNotice.getUuid());
	}

	public WithdrawalsNotice getWithdrawalsNotice() {
		return withdrawalsNotice;
	}

	public void setWithdrawalsNotice(WithdrawalsNotice withdrawalsNotice) {
		this.withdrawalsNotice = withdrawalsNotice;
		//设置公共属性
		this.setTime(withdrawalsNotice.getTime());
		this.setType(EnumMessageType.MESSAGE_WITHDRAWS_NOTICE);
		this.setUsername(withdrawalsNotice.getUsername());
		this.setUuid(withdrawalsNotice.getUuid());
	}

	public RechargeNotice getRechargeNotice() {
		return rechargeNotice;
	}
	public void setRechargeNotice(RechargeNotice rechargeNotice) {
		this.rechargeNotice = rechargeNotice;
		//设置公共属性
		this.setTime(rechargeNotice.getTime());
		this.setType(EnumMessageType.MESSAGE_RECHARGE_NOTICE);
		this.setUsername(rechargeNotice.getUsername());
		this.setUuid(rechargeNotice.getUuid());
	}

	public ShopPayNotice getShopPayNotice() {
		return shopPayNotice;
	}

	/**
	 * Unlike the first four setters, this one copies the type from the notice itself, so the type
	 * is whatever the ShopPayNotice carries.
	 */
	public void setShopPayNotice(ShopPayNotice shopPayNotice) {
		this.shopPayNotice = shopPayNotice;
		//设置公共属性
		this.setTime(shopPayNotice.getTime());
		this.setType(shopPayNotice.getType());
		this.setUsername(shopPayNotice.getUsername());
		this.setUuid(shopPayNotice.getUuid());
	}
	
	public ShopRefundNotice getShopRefundNotice() {
		return shopRefundNotice;
	}

	/**
	 * Also takes its type from the notice, like the shop-pay setter.
	 */
	public void setShopRefundNotice(ShopRefundNotice shopRefundNotice) {
		this.shopRefundNotice = shopRefundNotice;
		//设置公共属性
		this.setTime(shopRefundNotice.getTime());
		this.setType(shopRefundNotice.getType());
		this.setUsername(shopRefundNotice.getUsername());
		this.setUuid(shopRefundNotice.getUuid());
	}
	

	
}
