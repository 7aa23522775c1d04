package com.belviro.android.agricultural.common.data.dto;

import com.belviro.android.mall.entity.Specification.ColorNames;
import com.belviro.android.mall.entity.Specification.SizeNames;
import com.belviro.android.mall.entity.Specification.Values;

import java.util.List;

/**
 * 商品规格：颜色、尺寸两组规格名及各组合的价格库存
 */
public class GoodsSpec {
    private String name;
    private String code;
    private String image;
    private String color;
    private String size;
    private List<ColorNames> colorNames;
    private List<SizeNames> sizeNames;
    private List<Values> values;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public List<ColorNames> getColorNames() {
        return colorNames;
    }

    public List<SizeNames> getSizeNames() {
        return sizeNames;
    }

    public List<Values> getValues() {
        return values;
    }
}
