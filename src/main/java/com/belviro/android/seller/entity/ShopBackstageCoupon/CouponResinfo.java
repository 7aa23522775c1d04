package com.belviro.android.seller.entity.ShopBackstageCoupon;

import java.io.Serializable;
import java.util.List;

public class CouponResinfo implements Serializable {
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }
}
