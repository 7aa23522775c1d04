/*
 * Gson adapter for RedPackets. Reading uses the JSON "packettype" value to choose the concrete
 * domain class through EnumPacketsType. Writing turns the object into a tree. Both directions
 * delegate to one Gson instance held in a field and ignore the context Gson passes in.
 */
package com.belviro.tools;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belviro.enums.EnumPacketsType;
import com.belviro.hmt.domain.RedPackets;

import java.lang.reflect.Type;

/**
 * 用于红包解析
 */
public class RedPacetksDeserializer implements JsonDeserializer<RedPackets>, JsonSerializer<RedPackets>{

	/**
	 * serializeNulls makes null fields appear explicitly in written JSON instead of being dropped.
	 */
	private final Gson tmpGson = GsonToJsonWithAllPropertityTools.getBasicGsonBuilder().serializeNulls().create();
	
	@Override
	public RedPackets deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		JsonObject obj = json.getAsJsonObject();
		JsonElement packetType = obj.get("packettype");
		
		// valueOf needs the exact constant name: a missing field throws NullPointerException, and
		// an unknown name throws IllegalArgumentException.
		EnumPacketsType type = EnumPacketsType.valueOf(packetType.getAsString());
		Class<?> clazz = type.getDomainClass();
		
		// The chosen domain class must extend RedPackets, or this cast fails.
		return (RedPackets) tmpGson.fromJson(json, clazz);
	}

	@Override
	public JsonElement serialize(RedPackets src, Type typeOfSrc, JsonSerializationContext context) {
		// toJsonTree uses the runtime class of src, so fields of the concrete subclass are written
		// too.
		JsonElement element = tmpGson.toJsonTree(src);
		return element;
	}

}
