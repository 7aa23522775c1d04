package com.belviro.android.circle.dto;

/**
 * Kind of a row in a circle list (SuperCircleVo.type); the hash of its name() is the view type.
 */
public enum EnumLocalCircleVoType {
    TEXT, PIC, VIDEO, LINK, PRASIE, COMMENT, PRASIEANDCOMMENT, INTEREST, YEAR
}
