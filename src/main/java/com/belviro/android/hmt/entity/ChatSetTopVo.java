package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.Newest;

import java.io.Serializable;

/** Answer of setTop.do: the conversation row as the server keeps it after pinning or unpinning. */
public class ChatSetTopVo implements Serializable {

    private Newest newest;

    public ChatSetTopVo() {
    }

    public Newest getNewest() {
        return newest;
    }
}
