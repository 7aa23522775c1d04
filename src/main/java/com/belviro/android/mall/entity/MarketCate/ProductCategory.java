package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

public class ProductCategory implements Serializable {
}
