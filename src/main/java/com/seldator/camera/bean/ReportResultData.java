/*
 * Holds a paged history result: a status code, a message, a pageable flag, a total count and a
 * list of HistoryList entries. Each entry has product details, a creation Date, a summary and a
 * list of HistoryItems values. The two nested classes are inner classes, not static ones, so each
 * instance is tied to an enclosing ReportResultData. HistoryItems is read-only, while HistoryList
 * has setters for every field except gmtCreate.
 */
package com.seldator.camera.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ReportResultData implements Serializable {
    private int code;
    private String message;
    private boolean pageable;
    private List<HistoryList> list;
    /**
     * Stored separately from list, so nothing here keeps it equal to list.size(); the two are set
     * and read independently.
     */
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
     * Having no setters, its fields keep their defaults of null, 0 and false unless assigned
     * directly; realValue and abnormal are private, so other classes in the package cannot write
     * them.
     */
    public class HistoryItems implements Serializable {

        String itemName;
        String itemValue;
        private String realValue;
        String levelSymble;
        String refer;
        String unit;
        int levelValue;
        String shortName;

        private boolean abnormal;

        public boolean getAbnormal() {
            return abnormal;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public String getLevelSymble() {
            return levelSymble;
        }

        public int getLevelValue() {
            return levelValue;
        }

        public String getRealValue() {
            return realValue;
        }

        public String getRefer() {
            return refer;
        }

        public String getShortName() {
            return shortName;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Because the class is not static, creating one needs an enclosing instance, written as
     * outer.new HistoryList().
     */
    public class HistoryList implements Serializable {

        private String productName;
        /**
         * No setter exists for this Date, so it is null unless assigned directly; getGmtCreate
         * returns the same mutable Date object, so changing that object alters this entry.
         */
        private Date gmtCreate;
        private int resultId;
        private String productCode;
        private boolean abnormal;
        private String summary;
        private List<HistoryItems> items;

        public boolean getAbnormal() {
            return abnormal;
        }

        public Date getGmtCreate() {
            return gmtCreate;
        }

        public List<HistoryItems> getItems() {
            return items;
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

        public void setAbnormal(boolean abnormal) {
            this.abnormal = abnormal;
        }

        public void setItems(List<HistoryItems> items) {
            this.items = items;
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
    }
}
