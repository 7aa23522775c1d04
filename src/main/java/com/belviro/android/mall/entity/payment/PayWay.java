package com.belviro.android.mall.entity.payment;

import java.io.Serializable;

public class PayWay implements Serializable {
    private int type;

    public int getType() {
        return type;
    }
}
