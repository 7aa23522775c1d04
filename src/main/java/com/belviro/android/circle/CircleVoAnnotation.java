package com.belviro.android.circle;

import com.belviro.android.circle.dto.EnumLocalCircleVoType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a list-row renderer (CircleVoContext, DiaryCircleVoContext) with the row types it draws.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CircleVoAnnotation {

    EnumLocalCircleVoType[] circleType();
}
