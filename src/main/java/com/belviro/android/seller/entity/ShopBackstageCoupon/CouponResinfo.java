package com.belviro.android.seller.entity.ShopBackstageCoupon;

import java.io.Serializable;

public class CouponResinfo implements Serializable {
}
