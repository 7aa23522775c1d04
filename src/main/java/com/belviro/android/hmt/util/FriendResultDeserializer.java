package com.belviro.android.hmt.util;

import com.belviro.android.hmt.entity.FriendVoAbstracIncreateEntity;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Reads the friend increment answer, whose resInfo may come as an object or as a JSON text; either
 * way it becomes the entity's ResInfo (friends and friend groups).
 */
public class FriendResultDeserializer implements JsonDeserializer<FriendVoAbstracIncreateEntity> {

    @Override
    public FriendVoAbstracIncreateEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement resInfo = jsonObject.get("resInfo");
        if (resInfo != null && resInfo.isJsonPrimitive() && resInfo.getAsJsonPrimitive().isString()) {
            String text = resInfo.getAsString();
            jsonObject = jsonObject.deepCopy();
            if (text.trim().isEmpty()) {
                jsonObject.remove("resInfo");
            } else {
                jsonObject.add("resInfo", JsonParser.parseString(text));
            }
        }
        // A plain Gson, so this deserializer is not called again for the outer object.
        return new Gson().fromJson(jsonObject, FriendVoAbstracIncreateEntity.class);
    }
}
