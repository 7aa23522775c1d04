package com.belviro.android.seller.entity.ApplyShop;

import java.io.Serializable;

public class AppSellerStoreDto implements Serializable {
}
