package com.belviro.android.circle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a circle notice processor: the notice type it handles and the class the notice's object
 * is parsed into (CircleNoticeProcesserContext reads both at run time).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CircleNoticeRunAnnotation {

    int type();

    Class netTypeObjClass();
}
