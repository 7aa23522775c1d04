/*
 * Declares the Retrofit calls for attendance clock-in and scoring, each returning an RxJava
 * Observable that sends its request only once subscribed. Device binding and clock-in both send
 * the same set of hardware identifier fields; clock-in adds the address and coordinates. The
 * remaining calls read or change records: make-up time, monthly punch and leave history, the team
 * rule, an attendance background image, an application, and assessment scores. Every POST here is
 * form-encoded, so each @Field becomes one name=value pair in the request body. Retrofit leaves a
 * field out of the body when its boxed value is null, which matters for the Integer parameters.
 */
package com.belviro.collect_library.oa;

import com.belviro.collect_library.comm.entity.oa.ExamineInfoEntity;
import com.belviro.collect_library.comm.entity.oa.PunchHistoryEntity;
import com.belviro.collect_library.comm.entity.oa.PunchReceiveEntity;
import com.belviro.collect_library.comm.entity.oa.PunchStartReceiveEntity;
import com.belviro.collect_library.imageup.BaseStateBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Only "/oaUserSign/get.do" starts with a slash, so Retrofit resolves it against the host root and
 * drops any path in the base URL; every other path here is relative and is appended to the base
 * URL's path. getTeamRule is overloaded: the no-argument form is a plain GET, while the
 * two-argument form POSTs the current longitude and latitude as form fields. getInfoTime sends its
 * first argument under the form name "year", whatever the parameter is called. Double fields are
 * written as their decimal text.
 */
public interface OaNoService {

    //获取可补签时间
    @POST("/oaUserSign/get.do")
    @FormUrlEncoded
    Observable<String> getOaUserSign(@Field("type") Integer type);

    /**
     * 绑定手机
     * @param moblieMac      //mac地址
     * @param band           //品牌
     * @param model          //手机型号
     * @param imei
     * @param androidid
     * @param serial
     * @param board
     * @param brand
     * @param device
     * @param hardwarem
     * @param model1
     * @param mobileid
     * @param product
     */
    @POST("clock_recorder/newBindMobileMac.do")
    @FormUrlEncoded
    Observable<String> doBindPhone(@Field("moblieMac") String moblieMac,
                                   @Field("moblieBand") String band,
                                   @Field("moblieModel") String model,
                                   @Field("imei") String imei,
                                   @Field("androidid") String androidid,
                                   @Field("serial") String serial,
                                   @Field("board") String board,
                                   @Field("brand") String brand,
                                   @Field("device") String device,
                                   @Field("hardware") String hardwarem,
                                   @Field("model") String model1,
                                   @Field("mobileid") String mobileid,
                                   @Field("product") String product);
	/**
     * 打卡接口
     *
     * @param moblieMac      //mac地址
     * @param detailAddr     //详细地址
     * @param clockLongitude //打卡位置经度
     * @param clockLatitude  //打卡位置纬度
     * @return
     */
    @POST("clock_recorder/clock.do")
    @FormUrlEncoded
    Observable<PunchReceiveEntity> doPunchClock(@Field("moblieMac") String moblieMac,
                                                @Field("clockLocation") String detailAddr,
                                                @Field("clockLongitude") double clockLongitude,
                                                @Field("clockLatitude") double clockLatitude,
                                                @Field("imei") String imei,
                                                @Field("androidid") String androidid,
                                                @Field("serial") String serial,
                                                @Field("board") String board,
                                                @Field("brand") String brand,
                                                @Field("device") String device,
                                                @Field("hardware") String hardwarem,
                                                @Field("model") String model,
                                                @Field("mobileid") String mobileid,
                                                @Field("product") String product
    );

    /**
     * 获得打卡信息与请假信息
     * @param id
     * @return
     */
    @POST("clock_recorder/get.do")
    @FormUrlEncoded
    Observable<PunchHistoryEntity> getInfoTime(@Field("year") int id, @Field("month") int month,@Field("teamRuleId") int teamRuleId);

    /**
     * 获得打卡信息
     *
     * @return
     */
    @GET("team_rule/getTeamRule.do")
    Observable<PunchStartReceiveEntity> getTeamRule();

    /**
     * 获得打卡信息
     *
     * @return
     */
    @POST("team_rule/get.do")
    @FormUrlEncoded
    Observable<PunchStartReceiveEntity> getTeamRule(@Field("clockLongitude") double clockLongitude, @Field("clockLatitude") double clockLatitude);

    //更改考勤背景图片
    @POST("oaAttendanceRecord/insertImage.do")
    @FormUrlEncoded
    Observable<ExamineInfoEntity> insertImage(@Field("userName") String userName,@Field("yearMonth") String yearMonth,
                                              @Field("imageUrl") String imageUrl);

    /**
     * Posts applicationId and type to getApplication.do and parses the reply into the same
     * ExamineInfoEntity type that insertImage uses. Both are primitive ints, so neither field can
     * be left out of the form.
     */
    @POST("getApplication.do")
    @FormUrlEncoded
    Observable<ExamineInfoEntity> jump2ExaminePage(@Field("applicationId") int applicationId, @Field("type") int type);
    /**
     * 提交考核分数
     *
     * @param achievementsItemId
     * @param workRecorderId
     * @param score
     * @return
     */
    @POST("oaAchievementsScore/score.do")
    @FormUrlEncoded
    Observable<BaseStateBean> submitScore(@Field("achievementsItemId") Integer achievementsItemId, @Field("workRecorderId") Integer workRecorderId, @Field("score") Integer score);

    /**
     * 取消打分
     *
     * @param achievementsItemId
     * @param workRecorderId
     * @return
     */
    @POST("oaAchievementsScore/cancelScore.do")
    @FormUrlEncoded
    Observable<BaseStateBean> cancelScore(@Field("achievementsItemId") Integer achievementsItemId, @Field("workRecorderId") Integer workRecorderId);
}
