/*
 * Gson adapter for FCNotice. Deserialization first maps the plain fields with the basic Gson, then
 * replaces two polymorphic members by hand. typeObj is built by CircleNoticeProcesserContext from
 * the notice's numeric type, and fcSubjectAbsract by a Gson registered with SubjectTypeAdapter.
 * Serialization writes the basic tree with no custom handling.
 */
package com.belviro.android.circle.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.belviro.android.circle.CircleNoticeProcesserContext;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.network.entity.FCSubjectAbsract;
import com.belviro.android.hmt.util.GsonUtils;

import java.lang.reflect.Type;

public class FCNoticeTypeAdapter implements JsonDeserializer<FCNotice>, JsonSerializer<FCNotice>{
	@Override
	public FCNotice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		FCNotice fcNotice = GsonUtils.getBasicGson().fromJson(json, FCNotice.class);
		JsonObject noticeJson = json.getAsJsonObject();
		// "type" is required: a missing key makes get return null and getAsInt throw.
		Integer type = noticeJson.get("type").getAsInt();
		
		JsonElement typeObjJson = noticeJson.get("typeObj");
		// Absent or JSON-null members are skipped, leaving whatever the basic Gson mapped.
		if (typeObjJson != null && ! typeObjJson.isJsonNull()) {
			fcNotice.setTypeObj(CircleNoticeProcesserContext.INSTANCE.getTypeObj(type, typeObjJson.getAsJsonObject()));
		}
		
		JsonElement fcSubjectJson = noticeJson.get("fcSubjectAbsract");
		if (fcSubjectJson != null && ! fcSubjectJson.isJsonNull()) {
			SubjectTypeAdapter subjectTypeAdapter = new SubjectTypeAdapter();
			Gson gson = GsonUtils.getGson(FCSubjectAbsract.class, subjectTypeAdapter);
			fcNotice.setFcSubjectAbsract(gson.fromJson(fcSubjectJson, FCSubjectAbsract.class));
		}
		
		
		return fcNotice;
	}

	@Override
	public JsonElement serialize(FCNotice src, Type typeOfSrc, JsonSerializationContext context) {
		return GsonUtils.getBasicGson().toJsonTree(src);
	}

}
