package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.UserInfoVo;

/** A user of the phone's contacts found on the server (ContactsList.resultInfo): a UserInfoVo. */
public class UserInfoVoImp extends UserInfoVo {


    public UserInfoVoImp() {
    }

}
