package com.belviro.hmt.domain;

/**
 * 红利通知
 */
public class SystemHongLiNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

}
