package com.belviro.hmt.domain;

/**
 * 任务通知
 */
public class SystemTaskNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

}
