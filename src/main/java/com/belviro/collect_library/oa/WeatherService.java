package com.belviro.collect_library.oa;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Live weather of the map service (HostInfo.WEATHER_HOST_): the reply's lives list holds the
 * weather of the city with the given area code.
 */
public interface WeatherService {

    @GET("v3/weather/weatherInfo")
    Observable<ResponseBody> getWeather(@Query("key") String key, @Query("city") String city);
}
