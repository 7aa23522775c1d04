package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;
import java.io.Serializable;
import java.util.List;

public class MessageUpdateResultEntity implements Serializable {

    private MessageUpdateResultInfoEntity resInfo;

    public MessageUpdateResultEntity() {
    }

    public MessageUpdateResultInfoEntity getResInfo() {
        return resInfo;
    }

}
