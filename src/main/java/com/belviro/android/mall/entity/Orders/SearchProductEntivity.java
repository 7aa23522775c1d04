package com.belviro.android.mall.entity.Orders;

import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

/**
 * Reply of a product search: one page of products.
 */
public class SearchProductEntivity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    /**
     * One page: pageFlag is -1 on the last page, currentPageNo the page sent.
     */
    public static class ResInfo {
        private List<ProductInfo> list;
        private int currentPageNo;
        private int pageFlag;

        public List<ProductInfo> getList() {
            return list;
        }

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public int getPageFlag() {
            return pageFlag;
        }
    }
}
