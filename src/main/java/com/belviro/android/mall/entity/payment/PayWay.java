package com.belviro.android.mall.entity.payment;

import java.io.Serializable;

public class PayWay implements Serializable {
}
