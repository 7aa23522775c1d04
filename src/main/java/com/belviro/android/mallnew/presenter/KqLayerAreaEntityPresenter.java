/*
 * Resolves a kqLayer value to an area code through the backend, then uses that code to query a
 * public weather service and deliver a parsed WeatherEntity. getAreaEntity is the first stage and
 * can be called on its own. getWeather chains onto it, so each weather request makes two network
 * round trips in sequence. Failures from either stage reach the caller as the same localized
 * network-error string, while some no-data cases end without any callback.
 */
package com.belviro.android.mallnew.presenter;

import android.text.TextUtils;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.entity.WeatherEntity;
import com.belviro.android.oa.listener.BeanResponseListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class KqLayerAreaEntityPresenter {

    /**
     * description: 从后台接口请求高德的 ID码(0:获取失败)
     */
    public static void getAreaEntity(String kqLayer, final BeanResponseListener<AreaEntity> listener){
        Map<String, String> params = new HashMap<>();
        params.put("kqLayer", kqLayer);
        HttpManager.getInstance().post(UrlConstants.GET_ADCODE_BY_KQLAYER, params, new BaseCallBack<BaseResultBeanObj<AreaEntity>>() {
            @Override
            public void onFailure(int code, Exception e) {
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(BaseResultBeanObj<AreaEntity> areaEntityBaseResultBeanObj) {
                // State 0 marks success; any other state passes the server's stateInfo text
                // through unchanged.
                if(areaEntityBaseResultBeanObj.getState() == 0){
                    listener.onSuccess(areaEntityBaseResultBeanObj.getResInfo());
                }else {
                    listener.onFail(areaEntityBaseResultBeanObj.getStateInfo());
                }
            }
        });
    }

    /**
     * description: 通过 AreaEntity 请求天气信息进行回调
     */
    public static void getWeather(String kqLayer, final BeanResponseListener<WeatherEntity> listener){
        getAreaEntity(kqLayer, new BeanResponseListener<AreaEntity>() {
            @Override
            public void onSuccess(AreaEntity result) {
                String adCode = result.getAdCode();
                // An adCode of "0" is the failure marker named in the method description, so the
                // chain stops here and the weather listener receives neither onSuccess nor onFail.
                if(TextUtils.equals(adCode, "0")){
                    return;
                }

                String weatherUrl = "http://restapi.amap.com/v3/weather/weatherInfo?key=" + "YOUR_AMAP_KEY" + "&city=" + adCode;
                // This call uses a raw OkHttp callback rather than BaseCallBack, so parsing and
                // error mapping are done by hand below.
                HttpManager.getInstance().get(weatherUrl).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onFail(NewApplication.instance.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        //请求成功
                        if(response.isSuccessful()){
                            Gson gson = new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .create();
                            // The body can be consumed only once, so it is read into a string that
                            // serves both the empty-data check and the Gson parse.
                            String json = response.body().string();
                            //没有天气数据
                            if(json.endsWith("\"lives\":[[]]}")){
                                return;
                            }
                            WeatherEntity weatherEntity;
                            try {
                                weatherEntity = gson.fromJson(json, WeatherEntity.class);
                            } catch (JsonParseException e) {
                                listener.onFail(NewApplication.instance.getString(R.string.net_error));
                                return;
                            }
                            // A parsed response with a missing or empty lives list also ends
                            // silently, so onSuccess only receives an entity with at least one
                            // lives entry.
                            if(weatherEntity.getLives() == null || weatherEntity.getLives().size() == 0){
                                return;
                            }
                            listener.onSuccess(weatherEntity);
                        }else{
                            response.close();
                            listener.onFail(NewApplication.instance.getString(R.string.net_error));
                        }

                    }
                });

            }

            @Override
            public void onFail(Object object) {
                // Whatever the first stage reports, including the server's own stateInfo, is
                // replaced by the generic network-error string.
                listener.onFail(NewApplication.instance.getString(R.string.net_error));
            }
        });
    }
}
