package com.belviro.hmt.domain;

/**
 * 粉丝红包
 */
public class FanRedPackets extends RedPackets {

    public static final long serialVersionUID = 1L;

}
