/*
 * Carries a money transfer in a private chat, adding a transfer id, status, remark and amount to
 * the private-message base. It can be built empty, copied from a plain private message with the
 * transfer fields null, or filled from a SuperPrivateMessageVo.
 */
package com.belviro.hmt.domain;

import com.belviro.hmt.pojo.SuperPrivateMessageVo;

/**
 * 私聊转账消息bean
 */
public class TransferAccountMessage extends SuperPrivateMessage {

	private static final long serialVersionUID = 1L;

    /**
     * 转账id
     */
	private Integer transferId;
	/**
	 * 转账状态
	 */
	private Integer transferStatus;
	/**
	 * 备注
	 */
	private String remark;
    /**
     * 转账币
     */
	private Double finance;

	/**
	 * Sets no message type, unlike the empty constructors of the share, video and self-card
	 * private messages.
	 */
	public TransferAccountMessage() {

	}

	public TransferAccountMessage(SuperPrivateMessage message) {
		super(message);
	}

	/**
	 * The VO must be non-null. finance is read from getTransferFinance, and the other three fields
	 * from their same-named getters.
	 */
	public TransferAccountMessage(SuperPrivateMessageVo message) {
		super(message);
		this.transferId = message.getTransferId();
		this.transferStatus = message.getTransferStatus();
		this.remark = message.getRemark();
		this.finance = message.getTransferFinance();
	}

	public Integer getTransferId() {
		return transferId;
	}

	public void setTransferId(Integer transferId) {
		this.transferId = transferId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getTransferStatus() {
		return transferStatus;
	}

	public void setTransferStatus(Integer transferStatus) {
		this.transferStatus = transferStatus;
	}

    public Double getFinance() {
        return finance;
    }

    public void setFinance(Double finance) {
        this.finance = finance;
    }

}
