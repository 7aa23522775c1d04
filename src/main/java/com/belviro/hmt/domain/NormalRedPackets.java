package com.belviro.hmt.domain;

/**
 * 普通红包
 */
public class NormalRedPackets extends RedPackets {

    public static final long serialVersionUID = 1L;

}
