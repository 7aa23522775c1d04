package com.belviro.android.circle.dto;

import org.xutils.db.annotation.Table;

/**
 * Text-only circle: all its content is in the common fields.
 */
@Table(name = "TextCircleEntity")
public class TextCircleEntity extends CircleEntity {

}
