package com.belviro.android.seller.entity;

import java.io.Serializable;

public class JudgeListDetailEntity implements Serializable {
    private JudgeListProduct product;

    public JudgeListProduct getProduct() {
        return product;
    }
}
