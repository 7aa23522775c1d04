/*
 * A Gson deserializer that rebuilds a NewCall from a JSON object field by field. methodName and
 * className are required. ticketKey, version, enumClient and enumApp are skipped when absent or
 * JSON null. Parameter type names come from the paramTypeStrs array, and the params array is
 * stored as a raw JsonArray rather than converted.
 */
package com.belviro.tools;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.belviro.domain.NewCall;
import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;

import java.lang.reflect.Type;

public class CallJsonDeserializer implements JsonDeserializer<NewCall> {
	
	/**反序列化json为Call对象
	 */	
	@Override
	public NewCall deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		
		JsonObject wrapper= json.getAsJsonObject();
		NewCall call = new NewCall();
		if(wrapper.get("ticketKey")!=null&&!wrapper.get("ticketKey").isJsonNull())
			call.setTicketKey(wrapper.get("ticketKey").getAsString());
		
		// If methodName or className is missing, get returns null and getAsString throws
		// NullPointerException.
		String methodName= wrapper.get("methodName").getAsString();
		String className = wrapper.get("className").getAsString();
		String version = (wrapper.get("version")!=null&&!wrapper.get("version").isJsonNull())?wrapper.get("version").getAsString():null;
		
		call.setClassName(className);
		call.setMethodName(methodName);
		call.setVersion(version);
		
		JsonElement ec = wrapper.get("enumClient");
		if (ec != null && !ec.isJsonNull()) {
			// valueOf throws IllegalArgumentException for a name with no matching constant; the
			// same holds for enumApp below.
			EnumClient enumClient = EnumClient.valueOf(ec.getAsString());
			call.setEnumClient(enumClient);
		}
		
		JsonElement ea = wrapper.get("enumApp");
		if (ea != null && !ea.isJsonNull()) {
			EnumApp enumApp = EnumApp.valueOf(ea.getAsString());
			call.setEnumApp(enumApp);
		}
		
		JsonElement params = wrapper.get("paramTypeStrs");
		
		if(params!=null&&!params.isJsonNull()){
			if(params.isJsonArray()){
				JsonArray jsonArray = params.getAsJsonArray();
				String[] arrayArg = new String[jsonArray.size()];
				for(int i =0;i<jsonArray.size();i++)
					arrayArg[i] = jsonArray.get(i).getAsString();
				call.setParamTypeStrs(arrayArg);
				
				// params is read only when paramTypeStrs is an array, and it must then be present
				// and be an array. An empty params array leaves the call's params JSON unset.
				JsonArray ps = wrapper.get("params").getAsJsonArray();
				if(ps != null && ps.size() != 0){
					//反序列化出来的其实是JsonArray。
					call.setParamsJsonArray(ps);
					
				}
			}
		}
		return call;
	}
}
