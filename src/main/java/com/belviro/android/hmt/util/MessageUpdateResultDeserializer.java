/*
 * Parses a message update result in two passes. First a plain Gson maps the whole object. Then the
 * raw resInfo.messages array is parsed again, element by element, by MessgeDeserializerUtils, so
 * each message becomes its type-specific SuperMessage instead of the generic form that plain Gson
 * produced.
 */
package com.belviro.android.hmt.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.belviro.android.hmt.entity.MessageUpdateResultEntity;
import com.belviro.android.hmt.entity.MessageUpdateResultInfoEntity;

import java.lang.reflect.Type;

public class MessageUpdateResultDeserializer implements JsonDeserializer<MessageUpdateResultEntity> {


    @Override
    public MessageUpdateResultEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject structureResultJsonObject = json.getAsJsonObject();
        // A new Gson with no registered adapters is used, so this call does not re-enter this
        // deserializer.
        Gson gson = new Gson();
        MessageUpdateResultEntity messageUpdateResultEntity = gson.fromJson(structureResultJsonObject, MessageUpdateResultEntity.class);
        MessageUpdateResultInfoEntity resInfo = messageUpdateResultEntity.getResInfo();
        // The second pass runs only when the first one produced both resInfo and a message list;
        // if messages is not a JSON array, the list from the first pass is kept.
        if (resInfo != null && resInfo.getMessages() != null) {

            JsonElement resInfoElement = structureResultJsonObject.get("resInfo");
            JsonObject resInfoJsonObject = resInfoElement.getAsJsonObject();
            JsonElement messagesElement = resInfoJsonObject.get("messages");

            if (messagesElement.isJsonArray()) {
                JsonArray listMessageJson = messagesElement.getAsJsonArray();
                resInfo.setMessages(MessgeDeserializerUtils.getMessages(listMessageJson,gson));
            }
        }
        return messageUpdateResultEntity;
    }

    
}
