package com.belviro.android.mall.entity.shopCar;

import com.belviro.android.mall.enums.EnumShopCarType;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCarFatherEntity implements Serializable {
    private EnumShopCarType shopCarType;
    private boolean selected;
    private Integer id;
    private List<ShopCarFatherEntity> children = new ArrayList<>();

    public EnumShopCarType getShopCarType() {
        return shopCarType;
    }

    public void setShopCarType(EnumShopCarType shopCarType) {
        this.shopCarType = shopCarType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<ShopCarFatherEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ShopCarFatherEntity> children) {
        this.children = children;
    }
}
