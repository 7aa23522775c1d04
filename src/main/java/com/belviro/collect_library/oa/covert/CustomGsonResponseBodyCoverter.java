/*
 * Converts a response body to type T from an envelope of the form
 * {"state":…,"stateInfo":…,"resInfo":…}. It reads the body as text and requires "state" and
 * "stateInfo". On state 0 it re-serializes the "resInfo" element with the shared Gson and passes
 * it to the TypeAdapter through a lenient JsonReader. Any other state, or a missing, JSON-null or
 * {} payload, raises ResultErrorException carrying the state, the message and the error detail.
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

/**
 * description：自定义转化类
 * 1.继承Converter<ResponseBody,T>
 */
public class CustomGsonResponseBodyCoverter<T> implements Converter<ResponseBody,T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Package-private constructor; the same Gson and adapter serve every convert call.
     */
    CustomGsonResponseBodyCoverter(Gson gson, TypeAdapter<T> adapter){
        this.gson=gson;
        this.adapter=adapter;
    }
    @Override
    public T convert(ResponseBody value) throws IOException {
        //api服务器返回的数据
        //这里获取返回的数据
        String responseStr = value.string();//获取字符串
        Log.e("HTTP_RESULT", responseStr);
        //定义编码
        Charset charset = UTF_8;
        // The body text must be a JSON object, and both "state" and "stateInfo" must be present,
        // or the getters fail before the status check.
        JsonObject jsonObject=new JsonParser().parse(responseStr).getAsJsonObject();
        int state= jsonObject.get("state").getAsInt();
        String message=jsonObject.get("stateInfo").getAsString();
        String result="";
        String errorInfo;
        if(state==0){
            // Reset to null so that a success without "resInfo" is rejected below.
            result=null;
            if (jsonObject.get("resInfo") != null) {
                String josnString = jsonObject.get("resInfo").toString();
                JsonParser parser = new JsonParser();
                JsonElement jsonElement = parser.parse(josnString);
                if(jsonElement.isJsonArray()){
                    result= gson.toJson(jsonElement.getAsJsonArray());
                }else if(jsonElement.isJsonObject()){
                    result= gson.toJson(jsonElement.getAsJsonObject());
                }else if(jsonElement.isJsonPrimitive()){
                    result= gson.toJson(jsonElement.getAsJsonPrimitive());
                }else if(jsonElement.isJsonNull()){
                    result=null;
                }else {
                    result="";
                }
            }
            // On success errorInfo is empty; on failure it is the resInfo text, or null when that
            // key is absent.
            errorInfo="";
        }else{
            if (jsonObject.get("resInfo") != null) {
                errorInfo = jsonObject.get("resInfo").toString();
            } else {
                errorInfo = null;
            }
        }
        //当状态不为0、值为null或者是空对象时抛出异常
        if (state != 0||result==null|| TextUtils.equals("{}",result)) {
            value.close();
            throw new ResultErrorException(state, message, errorInfo);
        }
        MediaType contentType = value.contentType();
        if (contentType != null) {
            // The charset from the response's content type, or UTF-8 without one, is used both to
            // encode and to decode the payload.
            charset = contentType.charset(UTF_8);
        }
        //到这里处理的都是resInfo里面的内容，返回给了JsonReader
        // 設置進去的 result可能是數組，也可能是對象，不要放到{}裡面
        ByteArrayInputStream inputStream = new ByteArrayInputStream(result.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        // Lenient parsing lets a bare primitive payload reach the adapter.
        jsonReader.setLenient(true);
        //最终调用TypeAdapter 中的read方法
        return adapter.read(jsonReader);
    }
}
