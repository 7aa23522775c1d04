package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSetTopVo implements Serializable {


    public ChatSetTopVo() {
    }

}
