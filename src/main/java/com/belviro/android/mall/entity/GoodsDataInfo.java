package com.belviro.android.mall.entity;

import java.io.Serializable;

public class GoodsDataInfo implements Serializable {
}
