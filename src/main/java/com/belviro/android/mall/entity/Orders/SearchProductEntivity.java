package com.belviro.android.mall.entity.Orders;

import com.belviro.android.mall.entity.MoreProductList;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SearchProductEntivity extends MallBaseData {
    private MoreProductList.ProductWithPage resInfo;

    public MoreProductList.ProductWithPage getResInfo() {
        return resInfo;
    }
}
