package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AIMessageActionDto implements Serializable {


    public AIMessageActionDto() {
    }

}
