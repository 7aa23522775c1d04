package com.belviro.android.mall.entity.Specification;

import java.io.Serializable;
import java.util.List;

/**
 * A product's specifications: the default sku, the names of its two spec groups (color, size)
 * with their options, and the price and stock of each sku.
 */
public class SpecificationInfo implements Serializable {
    private String specSku;
    private String color;
    private String size;
    private List<ColorNames> colorNames;
    private List<SizeNames> sizeNames;
    private List<Values> values;

    public String getSpecSku() {
        return specSku;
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
