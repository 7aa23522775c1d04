package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.CustomExpressions;
import java.io.Serializable;

public class AddMsgCustomEntity implements Serializable {

    private CustomExpressions resInfo;

    public AddMsgCustomEntity() {
    }

    public CustomExpressions getResInfo() {
        return resInfo;
    }

}
