/*
 * Converts SuperMessage to and from JSON through Gson. Decoding is passed to
 * MessgeDeserializerUtils.getMessage with a private Gson instance, and encoding uses that same
 * instance to write every field.
 */
package com.belviro.android.hmt.util;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.lang.reflect.Type;

/**
 *
 * 自定义反序列化超级消息
 *
 */
public class SuperMessageDeserializer implements JsonDeserializer<SuperMessage>, JsonSerializer<SuperMessage> {

	/**
	 * One Gson instance, configured with serializeNulls so null fields are written out, is shared
	 * by both directions.
	 */
	private final Gson tmpGson = GsonToJsonWithAllPropertityTools.getBasicGsonBuilder().serializeNulls().create();

	@Override
	public SuperMessage deserialize(JsonElement json, Type typeofT,
			JsonDeserializationContext context) throws JsonParseException {
		// getAsJsonObject throws if the element is not a JSON object, so arrays or primitives fail
		// here.
		JsonObject jsonObject = json.getAsJsonObject();
		return MessgeDeserializerUtils.getMessage(jsonObject, tmpGson);
	}

	@Override
	public JsonElement serialize(SuperMessage src, Type typeOfSrc,
			JsonSerializationContext context) {
		// The passed-in context is not used, so this type's adapter is not applied recursively and
		// null fields are included.
		return tmpGson.toJsonTree(src);
	}
}
