package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CodeEntity implements Serializable {


    public CodeEntity() {
    }

}
