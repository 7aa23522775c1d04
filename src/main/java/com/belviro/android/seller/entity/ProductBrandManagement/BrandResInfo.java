package com.belviro.android.seller.entity.ProductBrandManagement;

import java.io.Serializable;

public class BrandResInfo implements Serializable {
}
