package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class TransferLocalEntity implements Serializable {


    public TransferLocalEntity() {
    }

}
