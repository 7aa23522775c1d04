/*
 * Gson adapter for the abstract FCSubjectAbsract type. Reading takes the JSON "type" field, turns
 * it into an EnumLocalCircleType and lets CircleProcesserContext build the concrete subject from
 * the object. Writing uses a separate basic Gson from GsonUtils instead of the given context.
 */
package com.belviro.android.circle.utils;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belviro.android.circle.CircleProcesserContext;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.hmt.util.GsonUtils;

import java.lang.reflect.Type;

public class SubjectTypeAdapter implements JsonDeserializer<FCSubjectAbsract>, JsonSerializer<FCSubjectAbsract> {

    @Override
    public FCSubjectAbsract deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject fcSubjectAbsract = json.getAsJsonObject();
        // The type field is read outside the try, so a JSON object without it makes deserialize
        // throw instead of returning null.
        String type = fcSubjectAbsract.get("type").getAsString();
        try {
            // valueOf needs the exact name of an enum constant. An unknown name, or any failure
            // inside getRemote, is caught and logged, and the subject becomes null.
            EnumLocalCircleType circleEnum = EnumLocalCircleType.valueOf(type);
            Log.e("fcSubjectAbsract", circleEnum + "");

            return CircleProcesserContext.INSTANCE.getRemote(circleEnum, fcSubjectAbsract);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JsonElement serialize(FCSubjectAbsract src, Type typeOfSrc, JsonSerializationContext context) {
        // The tree comes from the basic Gson's own configuration, not from the Gson this adapter
        // is registered on.
        return GsonUtils.getBasicGson().toJsonTree(src);
    }
}
