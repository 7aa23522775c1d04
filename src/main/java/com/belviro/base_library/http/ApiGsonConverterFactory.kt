package com.belviro.base_library.http

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter for the two reply envelopes, ApiResponse and TinyApiResponse. A reply whose
 * envelope reports a failure becomes an ApiException, thrown from the service call, before its
 * data is parsed into the declared type (a failed reply often carries data of another shape).
 * Every other type is left to the converter factories added after this one.
 */
class ApiGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val rawType = getRawType(type)
        if (rawType != ApiResponse::class.java && rawType != TinyApiResponse::class.java) return null
        val adapter = gson.getAdapter(TypeToken.get(type))
        val isTiny = rawType == TinyApiResponse::class.java
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val json = JsonParser.parseString(it.string())
                if (json.isJsonObject) {
                    val failure = if (isTiny) tinyFailure(json.asJsonObject) else failure(json.asJsonObject)
                    if (failure != null) throw failure
                }
                adapter.fromJsonTree(json)
            }
        }
    }

    /**
     * {state, stateInfo, resInfo}: any state but 0 fails. resInfo is kept as JSON text.
     */
    private fun failure(obj: JsonObject): ApiException? {
        val state = number(obj.get("state")) ?: return null
        if (state == 0) return null
        val resInfo = obj.get("resInfo")
        val resInfoText = when {
            resInfo == null || resInfo.isJsonNull -> ""
            resInfo.isJsonPrimitive -> resInfo.asString
            else -> resInfo.toString()
        }
        return ApiException(text(obj.get("stateInfo")), state, resInfoText)
    }

    /**
     * {code, message, result}: any code but 0 and 200 fails.
     */
    private fun tinyFailure(obj: JsonObject): ApiException? {
        val code = number(obj.get("code")) ?: return null
        if (code == 0 || code == 200) return null
        return ApiException(text(obj.get("message")), code, "")
    }

    private fun number(element: JsonElement?): Int? =
        if (element != null && element.isJsonPrimitive && element.asJsonPrimitive.isNumber) element.asInt else null

    private fun text(element: JsonElement?): String =
        if (element == null || element.isJsonNull) "" else element.asString

    companion object {
        fun create(): ApiGsonConverterFactory = ApiGsonConverterFactory(Gson())
    }
}
