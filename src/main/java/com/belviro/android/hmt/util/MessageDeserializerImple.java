/*
 * Plugs message parsing into AbsractMessageDeserializer. It registers a single
 * SuperMessageDeserializer instance with the Gson builder for SuperMessage and for its private and
 * group variants, so all three types go through the same adapter.
 */
package com.belviro.android.hmt.util;

import com.google.gson.GsonBuilder;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.service.AbsractMessageDeserializer;
import com.belviro.hmt.vo.SuperMessage;

public class MessageDeserializerImple extends AbsractMessageDeserializer {

    @Override
    protected void registerTypeAdapter(GsonBuilder gsonBuilder) {
        SuperMessageDeserializer superMessageDeserializer = new SuperMessageDeserializer();
        gsonBuilder.registerTypeAdapter(SuperMessage.class, superMessageDeserializer);
        gsonBuilder.registerTypeAdapter(SuperPrivateMessage.class, superMessageDeserializer);
        gsonBuilder.registerTypeAdapter(SuperGroupMessage.class, superMessageDeserializer);
    }
}
