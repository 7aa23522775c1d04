package com.belviro.android.hmt.im;

import com.belviro.android.hmt.entity.EnumLocalMessageType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The chat kinds (private, area group, custom group: all three unless named) and message sub-types
 * whose rows a chat message processer binds (ViewProcesserContext).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChatMessageProcesserAnnotation {

    EnumLocalMessageType[] messageType() default {EnumLocalMessageType.MESSAGE_PRIVATE,
            EnumLocalMessageType.MESSAGE_AREA_GROUP, EnumLocalMessageType.MESSAGE_CUSTOM_GROUP};

    EnumLocalMessageType[] subType();
}
