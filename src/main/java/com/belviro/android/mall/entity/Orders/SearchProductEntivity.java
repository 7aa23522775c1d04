package com.belviro.android.mall.entity.Orders;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SearchProductEntivity extends MallBaseData {
}
