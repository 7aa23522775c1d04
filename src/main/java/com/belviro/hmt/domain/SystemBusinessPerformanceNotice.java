package com.belviro.hmt.domain;

/**
 * 业绩通知
 */
public class SystemBusinessPerformanceNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

}
