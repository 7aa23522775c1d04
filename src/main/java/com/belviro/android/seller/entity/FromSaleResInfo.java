package com.belviro.android.seller.entity;

import java.io.Serializable;

public class FromSaleResInfo implements Serializable {
}
