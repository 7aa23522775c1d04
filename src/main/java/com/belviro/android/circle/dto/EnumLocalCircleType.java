package com.belviro.android.circle.dto;

/**
 * Kind of a circle post; its name() is stored in CircleEntity.circleType and its hash keys the
 * processors.
 */
public enum EnumLocalCircleType {
    TEXT, PIC, VIDEO, LINK
}
