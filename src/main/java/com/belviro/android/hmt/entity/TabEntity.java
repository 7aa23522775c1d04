package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class TabEntity implements Serializable {


    public TabEntity() {
    }

}
