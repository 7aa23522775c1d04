/*
 * Declares the contract between a view and a presenter for paged contact lookups, local friend
 * searches, home-page data and weather. The presenter receives each request, and the view receives
 * one success and one failure callback per request, with failures passed only as message text.
 */
package com.belviro.android.hmt.presenter;

import com.belviro.android.hmt.entity.IndexConnectionsEntity;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;
import com.belviro.android.oa.entity.WeatherEntity;

import java.util.List;

public interface ExpandContactsContract {

    /**
     * Each request has a matching success and failure method; contact results also carry an append
     * flag chosen by the presenter.
     */
    interface View extends IView<Presenter> {

        void getContactsMoreSuccess( boolean append, List<SelfCard> cards);

        void getContactsMoreFail(String error);

        void searchContactsSuccess(boolean append, List<SelfCard> cards);

        void searchContactsFail(String error);

        void getIndexDatasSuccess(IndexConnectionsEntity connectionsEntity);

        void getIndexDatasFail(String error);

        void getWeatherSuccess(WeatherEntity.CityWeatherInfo cityWeatherInfo);

        void getWeatherFail(String error);

    }

    /**
     * Parameter types are mixed: getContactsMore takes pageSize as a String, and
     * searchLocalFriends takes searchType as a String.
     */
    interface Presenter extends IPresenter {

        /**
         * 查找联系人
         * @param searchTxt
         * @param adId
         * @param pageNo
         * @param pageSize
         */
        void getContactsMore(String searchTxt, int adId, int pageNo, String pageSize);

        /**
         * 查找本地好友
         * @param searchType
         * @param keyword
         * @param pageNo
         * @param pageSize
         */
        void searchLocalFriends(String searchType, String keyword, int pageNo, int pageSize);

        /**
         * 获取首页数据
         * @param adId
         */
        void getIndexDatas(String adId);

        /**
         * 获取天气信息
         */
        void getWeather(String phoneCode);

    }

}
