package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class MoreProductList implements Serializable {
    private ProductWithPage resInfo;

    public ProductWithPage getResInfo() {
        return resInfo;
    }

    public void setResInfo(ProductWithPage resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * One page of products. isLastPage and pageFlag are -1 on the last page; pageNo and
     * currentPageNo give the page sent. The distance-first list also carries the server's message
     * and the area it searched.
     */
    public static class ProductWithPage implements Serializable {
        private List<ProductInfo> list;
        private int isLastPage;
        private int pageNo;
        private int pageFlag;
        private int currentPageNo;
        private String msg;
        private AddressLinkedMap area;

        public List<ProductInfo> getList() {
            return list;
        }

        public int getIsLastPage() {
            return isLastPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageFlag() {
            return pageFlag;
        }

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public String getMsg() {
            return msg;
        }

        public AddressLinkedMap getArea() {
            return area;
        }
    }
}
