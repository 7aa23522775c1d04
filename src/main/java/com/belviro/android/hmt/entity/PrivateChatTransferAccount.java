package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatTransferAccount")
public class PrivateChatTransferAccount extends PrivateChatEntity {

    //转账id
    @Column(name = "transferId")
    private Integer transferId;
    //转账状态
    @Column(name = "transferStatus")
    private Integer transferStatus;
    //金额
    @Column(name = "finance")
    private Double finance;
    //备注
    @Column(name = "remark")
    private String remark;
    //发送时的支付密码
    private String payPassword;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatTransferAccount() {
    }

    public PrivateChatTransferAccount(Builder builder) {
        super(builder);
        this.transferId = builder.transferId;
        this.transferStatus = builder.transferStatus;
        this.finance = builder.finance;
        this.remark = builder.remark;
        this.payPassword = builder.payPassword;
    }

    public Integer getTransferId() {
        return transferId;
    }

    public void setTransferId(Integer transferId) {
        this.transferId = transferId;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private Integer transferId;
        private Integer transferStatus;
        private Double finance;
        private String remark;
        private String payPassword;

        @Override
        public Builder friendName(String val) {
            super.friendName(val);
            return this;
        }

        @Override
        public Builder friendHeadPic(String val) {
            super.friendHeadPic(val);
            return this;
        }

        @Override
        public Builder markName(String val) {
            super.markName(val);
            return this;
        }

        @Override
        public Builder subType(EnumLocalMessageType val) {
            super.subType(val);
            return this;
        }

        @Override
        public Builder messageType(EnumLocalMessageType val) {
            super.messageType(val);
            return this;
        }

        public Builder transferId(Integer val) {
            transferId = val;
            return this;
        }

        public Builder transferStatus(Integer val) {
            transferStatus = val;
            return this;
        }

        public Builder finance(Double val) {
            finance = val;
            return this;
        }

        public Builder remark(String val) {
            remark = val;
            return this;
        }

        public Builder payPassword(String val) {
            payPassword = val;
            return this;
        }

        @Override
        public PrivateChatTransferAccount build() {
            return new PrivateChatTransferAccount(this);
        }
    }
}
