/*
 * Runtime-visible, inherited class annotation. PanelProcesserContext reads its item type, detail
 * types and super type (-1 means none) to build each processor's registry key.
 */
package com.belviro.android.storemonitor.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)   //生命周期
@Target({ElementType.TYPE})           //作用范围
@Inherited
public @interface PanelItemProcesserAnnotation {
    int itemType();//大类型
    String[] detailType() default {};
    int superType() default -1;//子类型
}
