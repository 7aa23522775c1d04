package com.belviro.android.circle;

import com.belviro.android.circle.dto.EnumLocalCircleType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a circle processor: the circle types it stores and shows, and the network class a post of
 * that type is parsed into (CircleProcesserContext reads both at run time).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CircleMessageProcesserAnnotation {

    EnumLocalCircleType[] circleType();

    Class netClass();
}
