package com.belviro.android.seller.entity.ProductBrandManagement;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the brand list reply: the brands.
 */
public class BrandResInfo implements Serializable {
    private List<BrandInfo> list;

    public List<BrandInfo> getList() {
        return list;
    }
}
