/*
 * Turns an HTTP response body into the caller's type T after unwrapping a JSON envelope that comes
 * in one of two shapes. With a "state" key it reads "state", "stateInfo" and "resInfo"; otherwise
 * it reads "code", "message" and "result". convert reads the whole body as text and checks the
 * status. It then re-serializes only the payload with the shared Gson and hands that text to the
 * TypeAdapter through a lenient JsonReader. A non-zero status, a missing or JSON-null payload, or
 * an empty object payload ends in ResultErrorException instead of a value.
 */
package com.belviro.collect_library.oa.covert;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiGsonResponseBodyCoverter<T> implements Converter<ResponseBody,T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Package-private, so instances are built from inside this package; the Gson and the adapter
     * are kept for every later convert call.
     */
    ApiGsonResponseBodyCoverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads and consumes the whole body, so from here on the payload is worked on
        // from this String.
        String responseStr = value.string();//获取字符串
        Log.e("HTTP_RESULT", responseStr);
        Charset charset = UTF_8;//定义编码
        String result="";
        String errorInfo="";
        int state;
        String message;
        // The top level must be a JSON object; an array or a bare value makes getAsJsonObject
        // throw before any status is read.
        JsonObject jsonObject = new JsonParser().parse(responseStr).getAsJsonObject();
        // A missing "state" key selects the code/message/result shape, and "code" and "message"
        // are then read unconditionally.
        if(jsonObject.get("state")==null){
            state=jsonObject.get("code").getAsInt();
            message = jsonObject.get("message").getAsString();
            if (state == 0) {
                // Starting from null means a success status without a payload still fails the
                // check below.
                result = null;
                // A JSON null payload comes back as a JsonNull element, not Java null, so it
                // passes this test and the isJsonNull branch turns it into null. Example:
                // {"code":0,"message":"ok","result":[1,2]} leaves result as [1,2].
                if (jsonObject.get("result") != null) {
                    String josnString = jsonObject.get("result").toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(josnString);
                    if (jsonElement.isJsonArray()) {
                        result = gson.toJson(jsonElement.getAsJsonArray());
                    } else if (jsonElement.isJsonObject()) {
                        result = gson.toJson(jsonElement.getAsJsonObject());
                    } else if (jsonElement.isJsonPrimitive()) {
                        result = gson.toJson(jsonElement.getAsJsonPrimitive());
                    } else if (jsonElement.isJsonNull()) {
                        result = null;
                    } else {
                        result = "";
                    }
                }
            } else {
                // On failure the raw payload text, if any, travels in the exception as error
                // detail; otherwise errorInfo stays empty.
                if (jsonObject.get("result") != null) {
                    errorInfo = jsonObject.get("result").toString();
                }
            }
        }else{
            state = jsonObject.get("state").getAsInt();
            message = jsonObject.get("stateInfo").getAsString();
            if (state == 0) {
                result = null;
                if (jsonObject.get("resInfo") != null) {
                    String josnString = jsonObject.get("resInfo").toString();
                    JsonParser parser = new JsonParser();
                    JsonElement jsonElement = parser.parse(josnString);
                    if (jsonElement.isJsonArray()) {
                        result = gson.toJson(jsonElement.getAsJsonArray());
                    } else if (jsonElement.isJsonObject()) {
                        result = gson.toJson(jsonElement.getAsJsonObject());
                    } else if (jsonElement.isJsonPrimitive()) {
                        result = gson.toJson(jsonElement.getAsJsonPrimitive());
                    } else if (jsonElement.isJsonNull()) {
                        result = null;
                    } else {
                        result = "";
                    }
                }
            } else {
                if (jsonObject.get("resInfo") != null) {
                    errorInfo = jsonObject.get("resInfo").toString();
                }
            }
        }

        //当状态不为0、值为null或者是空对象时抛出异常
        if (state != 0||result==null|| TextUtils.equals("{}",result)) {
            // Closing here releases the response before the exception leaves convert.
            value.close();
            throw new ResultErrorException(state, message, errorInfo);
        }
        MediaType contentType = value.contentType();
        if (contentType != null) {
            // The charset declared by the body, when present, is used to encode and then decode
            // the payload; UTF-8 is the fallback.
            charset = contentType.charset(UTF_8);
        }
        //到这里处理的都是result/resInfo里面的内容，返回给了JsonReader
        // 設置進去的 result可能是數組，也可能是對象，不要放到{}裡面
        ByteArrayInputStream inputStream = new ByteArrayInputStream(result.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        gson.serializeNulls();
        JsonReader jsonReader = gson.newJsonReader(reader);
        // Lenient mode lets the adapter read a payload that is a bare primitive, such as a number
        // or string, rather than an object or array.
        jsonReader.setLenient(true);
        //最终调用TypeAdapter 中的read方法
        return adapter.read(jsonReader);
    }
}
