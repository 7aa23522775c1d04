package com.belviro.android.mall.entity.shopCar;

import com.belviro.android.mall.enums.EnumShopCarType;

/**
 * A tip row of the shop car (e.g. over the goods that are off the shelf or expired).
 */
public class ShopCarAreaTipsEntity extends ShopCarFatherEntity {
    private String title;

    public ShopCarAreaTipsEntity() {
        setShopCarType(EnumShopCarType.AREA_TIPS);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
