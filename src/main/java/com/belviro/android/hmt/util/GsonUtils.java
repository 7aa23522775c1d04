/*
 * Builds Gson instances from a shared basic builder, optionally with custom type adapters; every
 * call creates a new Gson.
 */
package com.belviro.android.hmt.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtils {

	public static Gson getGson(Type type,Object typeAdapter){


		GsonBuilder gb =GsonToJsonWithAllPropertityTools.getBasicGsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss");

		// The adapter object is passed straight to Gson's registerTypeAdapter, which accepts
		// serializers, deserializers, instance creators or TypeAdapters.
		gb.registerTypeAdapter(type,
				typeAdapter);
		return gb.create();
	}


	public static Gson getBasicGson(){
		return GsonToJsonWithAllPropertityTools.getBasicGsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	}


    /**
     * Registers every adapter in the map but, unlike the other two factories, sets no date
     * pattern.
     */
    public static Gson getGson(Map<Type,Object> maps){
        GsonBuilder gb =GsonToJsonWithAllPropertityTools.getBasicGsonBuilder();

        for(Map.Entry<Type,Object> entry:maps.entrySet()){
            gb.registerTypeAdapter(entry.getKey(), entry.getValue());
        }

        return gb.create();

    }


}
