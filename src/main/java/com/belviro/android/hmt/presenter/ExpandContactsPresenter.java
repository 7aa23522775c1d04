/*
 * Fetches contact data for a region layer and the live weather for that region, and reports each
 * result to an ExpandContactsContract.View. Each public method builds a string parameter map,
 * posts it through HttpManager and turns the reply into one success or failure call on the view.
 * Replies are forwarded only while the view is set and reports itself active; release() clears the
 * view, so replies that arrive later are dropped. Weather takes two requests: the layer is first
 * turned into an area code, and that code is then sent to the AMap weather API through a raw
 * OkHttp call.
 */
package com.belviro.android.hmt.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.entity.IndexConnectionsEntity;
import com.belviro.android.news.UrlConstants;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.news.entity.SearchSelfcardList;
import com.belviro.android.oa.entity.WeatherEntity;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ExpandContactsPresenter implements ExpandContactsContract.Presenter{

    /**
     * Set in the constructor and cleared by release(); every callback reads it through isValid()
     * before touching the view.
     */
    private ExpandContactsContract.View mView;


    public ExpandContactsPresenter(ExpandContactsContract.View view) {
        this.mView = view;

        // Registers this presenter back on the view, so the view can call the presenter as soon as
        // it is constructed.
        view.setPresenter(this);
    }


    @Override
    public void getIndexDatas(String mCurrentKqLater) {

        Map<String ,String> map = new HashMap<>();
        // The only parameter is the layer, so this request has no paging or label filter.
        map.put("kqLayer",mCurrentKqLater);

        HttpManager.getInstance().post(UrlConstants.getIndexConnections, map, new BaseCallBack<BaseResultBeanObj<IndexConnectionsEntity>>() {

            @Override
            public void onFailure(int errorType, Exception error) {
                if (isValid()) {
                    mView.getIndexDatasFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<IndexConnectionsEntity> selfCardBaseResultBeanObj) {

                if (isValid()) {

                    // State 0 means success in the shared result wrapper. Any other state sends
                    // the server's stateInfo text to the view as the error message.
                    if (selfCardBaseResultBeanObj.getState() == 0) {

                        mView.getIndexDatasSuccess(selfCardBaseResultBeanObj.getResInfo());
                    } else {

                        mView.getIndexDatasFail(selfCardBaseResultBeanObj.getStateInfo());
                    }
                }

            }
        });

    }

    @Override
    public void getContactsMore(String kqLayer, final int nextPage, final int PAGE_SIZE, String labelIds) {
        Map<String ,String> map = new HashMap<>();
        map.put("kqLayer",kqLayer);
        map.put("currentPage",String.valueOf(nextPage));
        map.put("pageSize",String.valueOf(PAGE_SIZE));
        // labelIds must be non-null because isEmpty() is called on it directly. An empty string
        // leaves labelIds out of the request instead of sending a blank filter.
        if (!labelIds.isEmpty()) {
            map.put("labelIds",labelIds);
        }
        HttpManager.getInstance().post(UrlConstants.getDetailConnections, map, new BaseCallBack<BaseResultBeanObj<IndexConnectionsEntity>>() {

            @Override
            public void onFailure(int errorType, Exception error) {
                if (isValid()) {
                    mView.getContactsMoreFail(NewApplication.instance.getString(R.string.net_error));
                }
            }

            @Override
            public void onSuccess(BaseResultBeanObj<IndexConnectionsEntity> selfCardBaseResultBeanObj) {

                if (isValid()) {

                    if (selfCardBaseResultBeanObj.getState() == 0) {

                        IndexConnectionsEntity resInfo = selfCardBaseResultBeanObj.getResInfo();

                        // A success reply with no resInfo or no selfCards list sends nothing to
                        // the view, neither success nor failure.
                        if (resInfo!= null && resInfo.getSelfCards()!= null) {
                            // The flag is false only for the first page. For example, nextPage 1
                            // gives false and nextPage 3 gives true.
                            mView.getContactsMoreSuccess(nextPage!= 1, selfCardBaseResultBeanObj.getResInfo().getSelfCards());

                        }
                    } else {

                        mView.getContactsMoreFail(selfCardBaseResultBeanObj.getStateInfo());
                    }
                }

            }
        });
    }

    @Override
    public void getWeather(String kaLayer) {

        Map<String ,String> map = new HashMap<>();
        map.put("kqLayer",kaLayer);

        HttpManager.getInstance().post(UrlConstants.GET_ADCODE_BY_KQLAYER, map, new BaseCallBack<BaseResultBeanObj<AreaEntity>>() {

            @Override
            public void onFailure(int errorType, Exception error) {
                // Unlike the other network errors, weather errors go through fail(), which checks
                // the view later inside the sendMain callback.
                fail(NewApplication.instance.getString(R.string.net_error));
            }

            @Override
            public void onSuccess(BaseResultBeanObj<AreaEntity> areaEntityBaseResultBeanObj) {

                if (areaEntityBaseResultBeanObj.getState() == 0) {
                    String adCode = areaEntityBaseResultBeanObj.getResInfo().getAdCode();
                    // An area code of "0" ends the flow quietly, with no weather request and no
                    // failure callback.
                    if (TextUtils.equals(adCode, "0")) {
                        //判断是否是默认地址
                        return;
                    }
                    String url = "http://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + adCode;

                    // The area code is the only per-call part of the weather URL.
                    HttpManager.getInstance().get(url).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            fail(NewApplication.instance.getString(R.string.net_error));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            // OkHttp calls this callback away from the calling thread, so every
                            // view update below goes through RxTaskUtils.sendMain, either directly
                            // or by way of fail().
                            if (response.isSuccessful()) {

                                Gson gson = new GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                        .create();
                                String string = response.body().string();

                                Log.e("expand", string);

                                // A body that ends with a nested empty lives array is reported as
                                // a failure before Gson parses it.
                                if (string.endsWith("\"lives\":[[]]}")) {
                                    fail("");
                                    return;
                                }

                                WeatherEntity fromJson;
                                // A malformed body throws JsonParseException. It is caught and
                                // reported through fail() with an empty message, so it never
                                // escapes the callback.
                                try {
                                    fromJson = gson.fromJson(string, WeatherEntity.class);
                                } catch (JsonParseException e) {
                                    fail("");
                                    return;
                                }

                                if (fromJson.getLives() == null || fromJson.getLives().size() == 0) {
                                    //fail
                                    fail("");
                                } else {
                                    // Only the first entry of lives is used. Any further entries
                                    // are ignored.
                                    final WeatherEntity.CityWeatherInfo cityWeatherInfo = fromJson.getLives().get(0);
                                    RxTaskUtils.sendMain(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            if (isValid()) {
                                                mView.getWeatherSuccess(cityWeatherInfo);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // The body is read only on success, so the response is closed here
                                // in the unsuccessful branch.
                                response.close();
                                fail("");
                            }

                        }
                    });
                } else {
                    //错误
                    fail(areaEntityBaseResultBeanObj.getStateInfo());
                }

            }
        });
    }

    @Override
    public void searchLocalFriends(String keyword, String mCurrentKqLater, final int nextPage, int pageSize) {
        // The paging values are sent as decimal strings, for example pageSize 20 becomes "20".
        Map<String ,String> map = new HashMap<>();
        map.put("searchValue",keyword);
        map.put("kqLayer",mCurrentKqLater);
        map.put("currentPage",String.valueOf(nextPage));
        map.put("pageSize",String.valueOf(pageSize));


        HttpManager.getInstance().post(UrlConstants.searchLocalFriends,
                map, new BaseCallBack<BaseResultBeanObj<SearchSelfcardList>>() {
                    @Override
                    public void onFailure(int errorType, Exception error) {
                        if (isValid()) {
                            mView.searchContactsFail(NewApplication.instance.getString(R.string.net_error));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResultBeanObj<SearchSelfcardList> selfCardBaseResultBeanObj) {


                        if (isValid()) {

                            if (selfCardBaseResultBeanObj.getState() == 0) {

                                SearchSelfcardList resInfo = selfCardBaseResultBeanObj.getResInfo();

                                if (resInfo != null && resInfo.getSelfCards() != null) {
                                    // Uses the same first-page rule as getContactsMore: page 1
                                    // gives false and any later page gives true.
                                    mView.searchContactsSuccess(nextPage != 1, selfCardBaseResultBeanObj.getResInfo().getSelfCards());

                                }
                            } else {

                                mView.searchContactsFail(selfCardBaseResultBeanObj.getStateInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Every weather failure path ends here. The view is checked inside the sendMain callback, so a
     * view released after the request started does not receive the message.
     */
    private void fail(final String errorMsg) {
        RxTaskUtils.sendMain(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (isValid()) {
                    mView.getWeatherFail(errorMsg);
                }
            }
        });
    }



    private boolean isValid() {
        // The view must be both present and active, so it is not enough that release() has not run
        // yet.
        return mView != null && mView.isActive();
    }

    /**
     * 释放view的资源
     */
    @Override
    public void release() {
        this.mView = null;
    }
}
