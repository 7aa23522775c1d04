/*
 * Plain model of a response envelope: a numeric code, a success flag, a message and a nested
 * ResultBean holding the fields of one transaction record. Unlike HmPayEnter it does not implement
 * Serializable, and no PayApi method shown delivers it. Every field keeps Java's default of 0,
 * false or null until its setter is called.
 */
package com.belviro.paylibrary.data.bean;

public class WithDrawDto {

    /**
     * code and success are separate fields, and nothing here links them; setting one leaves the
     * other unchanged, so a reader should check both.
     */
    private int code;
    private ResultBean result;
    private boolean success;

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be created without an outer WithDrawDto; like the outer
     * class, it is not Serializable.
     */
    public static class ResultBean {

        /**
         * amount is an int, so it holds whole numbers only; this class applies no unit or scale to
         * it.
         */
        private int amount;
        private String bankName;
        private String bindId;
        /**
         * cardNo is held as a String, which keeps any leading zeros that a numeric type would
         * lose.
         */
        private String cardNo;
        /**
         * cardType and settleStatus are raw ints; no constants or checks here limit their range.
         */
        private int cardType;
        private String freeSecret;
        private int id;
        private String memberNo;
        private String merchantOrderNo;
        private String owner;
        private String remark;
        private int settleStatus;
        /**
         * transTime is kept as the raw string; no date parsing happens in this class.
         */
        private String transTime;
        private String userName;
        private String withdrawAcc;

        public int getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBindId() {
            return bindId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getCardType() {
            return cardType;
        }

        public String getFreeSecret() {
            return freeSecret;
        }

        public int getId() {
            return id;
        }

        public String getMemberNo() {
            return memberNo;
        }

        public String getMerchantOrderNo() {
            return merchantOrderNo;
        }

        public String getOwner() {
            return owner;
        }

        public String getRemark() {
            return remark;
        }

        public int getSettleStatus() {
            return settleStatus;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getWithdrawAcc() {
            return withdrawAcc;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBindId(String bindId) {
            this.bindId = bindId;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setFreeSecret(String freeSecret) {
            this.freeSecret = freeSecret;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberNo(String memberNo) {
            this.memberNo = memberNo;
        }

        public void setMerchantOrderNo(String merchantOrderNo) {
            this.merchantOrderNo = merchantOrderNo;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSettleStatus(int settleStatus) {
            this.settleStatus = settleStatus;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWithdrawAcc(String withdrawAcc) {
            this.withdrawAcc = withdrawAcc;
        }
    }
}
