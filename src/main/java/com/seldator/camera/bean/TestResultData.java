/*
 * Holds a paged list of test results with the same code, message, pageable and total fields as
 * ReportResultData. Its HistoryList entries differ by carrying the test user's name, gender and
 * age and by recording the creation time as a long instead of a Date. Every field has a getter and
 * setter, and no value is checked or converted. Unlike ReportResultData, the class is not
 * Serializable.
 */
package com.seldator.camera.bean;

import java.util.List;

public class TestResultData {

    private int code;
    private String message;
    private boolean pageable;
    private List<HistoryList> list;
    private int total;

    public int getCode() {
        return code;
    }

    public List<HistoryList> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public boolean getPageable() {
        return pageable;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<HistoryList> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageable(boolean pageable) {
        this.pageable = pageable;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * An inner class, so instances are created through an enclosing TestResultData, as outer.new
     * HistoryList().
     */
    public class HistoryList {

        private String productName;
        /**
         * A plain long whose unit this class does not fix; it is 0 when never set, so callers must
         * know the unit before converting it to a date.
         */
        private long gmtCreate;
        private int resultId;
        private String productCode;
        private boolean abnormal;
        private String testUserName;
        private String testUserGender;
        /**
         * The int default of 0 makes an unset age and an age of 0 look the same.
         */
        private int testUserAge;
        private String summary;

        public boolean getAbnormal() {
            return abnormal;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public int getResultId() {
            return resultId;
        }

        public String getSummary() {
            return summary;
        }

        public int getTestUserAge() {
            return testUserAge;
        }

        public String getTestUserGender() {
            return testUserGender;
        }

        public String getTestUserName() {
            return testUserName;
        }

        public void setAbnormal(boolean abnormal) {
            this.abnormal = abnormal;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setResultId(int resultId) {
            this.resultId = resultId;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTestUserAge(int testUserAge) {
            this.testUserAge = testUserAge;
        }

        public void setTestUserGender(String testUserGender) {
            this.testUserGender = testUserGender;
        }

        public void setTestUserName(String testUserName) {
            this.testUserName = testUserName;
        }
    }
}
