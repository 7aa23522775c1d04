package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

public class AdapterChild implements Serializable {
}
