/*
 * Response model that PayApi.createOrder and revalidatePayment deliver: a state code with its
 * text, plus a nested ResInfoBean carrying order numbers, a code and an ExtendMap of two URL
 * strings. All three levels implement Serializable, so the whole tree can go through Java
 * serialization.
 */
package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

public class HmPayEnter implements Serializable {

    private ResInfoBean resInfo;
    private int state;
    private String stateInfo;



    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    /**
     * This class must be Serializable too, because default serialization of HmPayEnter writes this
     * field and would throw NotSerializableException for a non-serializable object.
     */
    public static class ResInfoBean implements Serializable {

        /**
         * orderNo is an int, matching the int parameter of PayApi.revalidatePayment, while
         * merchantOrderNo is a String.
         */
        private int orderNo;
        private String merchantOrderNo;
        private int code;
        private ExtendMap extendMap;

        public int getCode() {
            return code;
        }

        public ExtendMap getExtendMap() {
            return extendMap;
        }

        public String getMerchantOrderNo() {
            return merchantOrderNo;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setExtendMap(ExtendMap extendMap) {
            this.extendMap = extendMap;
        }

        public void setMerchantOrderNo(String merchantOrderNo) {
            this.merchantOrderNo = merchantOrderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * extendMap is appended through its own toString, and ExtendMap does not override it, so
         * that part prints the default class name and hash.
         */
        @Override
        public String toString() {
            return "ResInfoBean{" +
                    "orderNo=" + orderNo +
                    ", merchantOrderNo='" + merchantOrderNo + '\'' +
                    ", code=" + code +
                    ", extendMap=" + extendMap +
                    '}';
        }

        /**
         * Its two fields are package-visible, unlike the private fields of the enclosing classes.
         */
        public static class ExtendMap implements Serializable {

            String codeUrl;
            String codeImgUrl;

            public String getCodeImgUrl() {
                return codeImgUrl;
            }

            public String getCodeUrl() {
                return codeUrl;
            }

            public void setCodeImgUrl(String codeImgUrl) {
                this.codeImgUrl = codeImgUrl;
            }

            public void setCodeUrl(String codeUrl) {
                this.codeUrl = codeUrl;
            }

        }
    }
}
