package com.belviro.android.hmt.model.anotation;

import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.enums.EnumMessageType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The message types a message model / notify processor handles: its local message types (private,
 * area group, custom group), its local sub-type and the network message types, paired by index.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageAnotation {

    EnumLocalMessageType[] localMessageType();

    EnumLocalMessageType localSubMessageType();

    EnumMessageType[] netMessageType();
}
