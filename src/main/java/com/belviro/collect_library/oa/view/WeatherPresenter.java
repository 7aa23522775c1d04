/*
 * Fetches live weather for a city code through the shared Retrofit weather service, parses the
 * body with Gson and reports the first live entry to the listener. An empty result, a parse
 * problem or any exception is reported through onFail with an empty message. Transport errors pass
 * their own message through.
 */
package com.belviro.collect_library.oa.view;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.collect_library.oa.BaseObserver;
import com.belviro.collect_library.oa.RetrofitManager;
import com.belviro.collect_library.oa.RxSchedulers;
import com.belviro.collect_library.oa.entity.WeatherEntity;

import okhttp3.ResponseBody;

public class WeatherPresenter {


    /**
     * 根据城市代码获取天气
     */
    public static void getWeather(String adcode, final BeanResponseListener<WeatherEntity.CityWeatherInfo> listener) {
        RetrofitManager
                .getInstance()
                .getWeatherService()
                .getWeather("YOUR_WEATHER_API_KEY", adcode)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    protected void onHandleSuccess(ResponseBody body) {
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        try {
                            String str = body.string();
                            // A live result written as an array holding an empty array is caught
                            // on the raw text before Gson tries to map it to CityWeatherInfo
                            // objects.
                            if (str.endsWith("\"lives\":[[]]}")) {
                                listener.onFail("");
                                return;
                            }
                            WeatherEntity weatherEntity = gson.fromJson(str, WeatherEntity.class);
                            // Null or empty lives also count as no data; only the first entry is
                            // used.
                            if (weatherEntity.getLives() == null || weatherEntity.getLives().size() == 0) {
                                listener.onFail("");
                                return;
                            }
                            WeatherEntity.CityWeatherInfo cityWeatherInfo = weatherEntity.getLives().get(0);//获取数据
                            listener.onSuccess(cityWeatherInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail("");
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }


}
