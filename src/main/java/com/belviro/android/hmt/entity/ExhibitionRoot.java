package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ExhibitionRoot implements Serializable {


    public ExhibitionRoot() {
    }

}
