package com.belviro.android.circle.network.entity;

/**
 * Operation of an incremental circle push (subject, like, comment, notice).
 */
public class IncrementUpdateTips {

    public static final String STATUS_OF_INSERT = "INSERT";
    public static final String STATUS_OF_DELETE = "DELETE";
}
