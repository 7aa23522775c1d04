package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.Newest;

import java.io.Serializable;

/**
 * Reply of setTop.do: the chat's newest row with its new top state.
 */
public class ChatSetTopVo implements Serializable {

    private Newest newest;

    public ChatSetTopVo() {
    }

    public Newest getNewest() {
        return newest;
    }

}
