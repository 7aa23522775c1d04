package com.belviro.android.seller.entity.ShopBackstageCoupon;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a store's coupon list reply: the coupons.
 */
public class CouponResinfo implements Serializable {
    private List<Coupon> list;

    public List<Coupon> getList() {
        return list;
    }
}
