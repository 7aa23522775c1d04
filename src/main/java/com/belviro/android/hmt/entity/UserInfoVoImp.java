package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class UserInfoVoImp implements Serializable {


    public UserInfoVoImp() {
    }

}
