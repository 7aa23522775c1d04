/*
 * Declares the OA backend calls as a Retrofit interface, so each method becomes one HTTP request
 * and none holds any logic of its own. RetrofitManager.getOaService builds it on mOaHost, so each
 * relative path from OaUrlConstants resolves against the OA host, and the shared OkHttp client
 * adds the SSOID ticket, the Accept header and the cache rules to every call. For @FormUrlEncoded
 * methods, each @Field becomes one form key named by the annotation, not by the Java parameter.
 * Observable methods send nothing until they are subscribed, while upImageFile returns a Call that
 * the caller must execute or enqueue.
 */
package com.belviro.collect_library.oa;

import com.belviro.collect_library.comm.entity.DoubtRecordDto;
import com.belviro.collect_library.comm.entity.WorkRecordDto;
import com.belviro.collect_library.comm.entity.oa.ExamineListEntity;
import com.belviro.collect_library.comm.entity.oa.ListRecorderVo;
import com.belviro.collect_library.comm.entity.oa.LogDetailEntity;
import com.belviro.collect_library.comm.entity.oa.OAUserVo;
import com.belviro.collect_library.comm.entity.oa.WorkRecorderCommentVo;
import com.belviro.collect_library.imageup.BaseExamineBean;
import com.belviro.collect_library.oa.entity.AnnualTimeVo;
import com.belviro.collect_library.oa.entity.FileEntity;
import com.belviro.collect_library.oa.entity.StructResultEntityNew;
import com.belviro.collect_library.oa.entity.TimeLengthEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * OA相关接口
 */

public interface OaService {

    /**
     * 获取OA用户信息
     *
     * @return
     */
    @POST(OaUrlConstants.GET_OAUSER)
    Observable<OAUserVo> getOaUser();

    /**
     * A GET with no parameters that returns the team structure as one StructResultEntityNew.
     */
    @GET(OaUrlConstants.GET_TEAM_ORG_NEW)
    Observable<StructResultEntityNew> getTeamOrgNew();

    /**
     * 获取申请自己的列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<ExamineListEntity> getMyapplicationlist(@Url String url, @Field("status") Integer status, @Field("currentPage") Integer currentPage, @Field("pageSize") Integer pageSize);

    /**
     * OA文件上传
     *
     * @param file web页面文件
     */
    @Multipart
    @POST(OaUrlConstants.IMG_UPLOAD)
    Call<FileEntity> upImageFile(@Part List<MultipartBody.Part> file, @Query("inputId") String inputId);

    /**
     * 保存请假
     *
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SAVE_LEAVE)
    Observable<String> saveLeave(
            @Field("leaveType") Integer leaveType, @Field("start") String start, @Field("end") String end, @Field("timeLength") double timeLength, @Field("timeLengthString") String timeLengthString, @Field("cause") String cause,
            @Field("imgs") String imgs, @Field("approvers") String approvers, @Field("specialCase") Integer specialCase);

    /**
     * 保存外出
     *
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SAVE_OUT)
    Observable<String> saveOut(
            @Field("start") String start, @Field("end") String end, @Field("timeLength") double timeLength, @Field("timeLengthString") String timeLengthString, @Field("cause") String cause,
            @Field("outArea") String outArea, @Field("imgs") String imgs, @Field("approvers") String approvers);

    /**
     * 保存补签
     *
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SAVE_FILL_CLOCK)
    Observable<String> saveFillClock(
            @Field("cause") String view, @Field("fillClockType") String fillClockType, @Field("fillClockDate") String fillClockDate, @Field("imgs") String imgs, @Field("approvers") String approvers);

    /**
     * 保存加班
     *
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SAVE_OVERTIME)
    Observable<String> saveOvertime(
            @Field("cause") String cause, @Field("start") String start, @Field("end") String end,
            @Field("timeLength") String timeLength, @Field("approvers") String approvers,
            @Field("overtimeAddress") String address, @Field("overtimeLongitude") String overtimeLongitude,
            @Field("overtimeLatitude") String overtimeLatitude);

    /**
     * 撤销请假
     *
     * @param leaveId ：请假编号
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.WITHDRAW_LEAVE)
    Observable<String> withdrawLeave(@Field("id") Integer leaveId);

    /**
     * 撤销补签
     *
     * @param leaveId ：补签编号
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.WITHDRAW_FILLCLOCK)
    Observable<String> withdrawFillClock(@Field("id") Integer leaveId);

    /**
     * The server takes the same "id" key as withdrawLeave, so the leaveId parameter here just
     * holds the outing record's id.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.WITHDRAW_OUT)
    Observable<String> withdrawOut(@Field("id") Integer leaveId);

    /**
     * Also posts the record under the generic "id" key, like the other withdraw calls.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.WITHDRAW_OVERTIME)
    Observable<String> withdrawOvertime(@Field("id") Integer leaveId);


    /**
     * Audit calls, unlike withdraw calls, send the record id under a key specific to its type
     * (leaveId, outId, fillClockId, overtimeId, customApplicationId), so reusing one audit method
     * for another type would send the wrong key.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.AUDIT_LEAVE)
    Observable<String> auditLeave(@Field("leaveId") Integer leaveId, @Field("approvalResult") String approvalResult, @Field("resultCause") String resultCause);

    /**
     * Identical to auditLeave except for the path and the "outId" key.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.AUDIT_OUT)
    Observable<String> auditOut(@Field("outId") Integer id, @Field("approvalResult") String approvalResult, @Field("resultCause") String resultCause);

    /**
     * The decision travels as the approvalResult string and the reason as resultCause, the same
     * pair every audit call uses.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.AUDIT_FILLCLOCK)
    Observable<String> auditFillClock(@Field("fillClockId") Integer id, @Field("approvalResult") String approvalResult, @Field("resultCause") String resultCause);

    /**
     * The overtime audit takes "overtimeId" as its id key.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.AUDIT_OVER_TIME)
    Observable<String> auditOvertime(@Field("overtimeId") Integer id, @Field("approvalResult") String approvalResult, @Field("resultCause") String resultCause);

    /**
     * Custom applications live under their own path prefix, but the audit takes the same three
     * form keys as the built-in types.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.AUDIT_CUSTOMAPPLICATION)
    Observable<String> auditCustomApplication(@Field("customApplicationId") Integer id, @Field("approvalResult") String approvalResult, @Field("resultCause") String resultCause);

    /**
     * Withdrawing a custom application sends the record under the plain "id" key.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.WITHDRAW_CUSTOMAPPLICATION)
    Observable<String> withdrawCustomApplication(@Field("id") Integer id);

    @FormUrlEncoded
    @POST()
    Observable<List<DoubtRecordDto.DoubtRecordChildDto>> getDoubtRecordlist(@Url String url, @Field("teamRuleId") Integer teamRuleId,@Field("year") String year,@Field("month") String month);

    /**
     * Same as getDoubtRecordlist, but it filters by leaveCode instead of teamRuleId; year and
     * month still go as strings.
     */
    @FormUrlEncoded
    @POST()
    Observable<List<DoubtRecordDto.DoubtRecordChildDto>> getDoubtRecordOhterlist(@Url String url, @Field("leaveCode") Integer leaveCode,@Field("year") String year,@Field("month") String month);

    /**
     * Fetches one page of comments for a work log: currentPage picks the page and pageSize its
     * length.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GET_COMMENT)
    Observable<WorkRecorderCommentVo> getComment(@Field("workId") Integer workId,@Field("currentPage") Integer currentPage,@Field("pageSize") Integer pageSize);

    /**
     * 根据日志id 获取日志内容
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GETLOGDETAILBYID)
    Observable<LogDetailEntity> getLogDetailbyId(@Field("id") Integer id);

    /**
     * Looks up a log from one of its comments and returns the same LogDetailEntity type as
     * getLogDetailbyId.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GETLOGDETAILBYCOMMID)
    Observable<LogDetailEntity> getLogDetailByCommId(@Field("commentId") Integer commentId);

    /**
     * Posts the comment text under "workComment" for the log given by workId; the reply is read as
     * a plain String.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SEND_COMMENT)
    Observable<String> sendComment(@Field("workId") Integer workId,@Field("workComment") String comment);

    /**
     * The Java parameter names differ from the wire keys (finishItem is sent as workFinished,
     * logCategory as workType, colleaguesName as receivers, dateTime as recordDate), so renaming a
     * parameter is harmless but editing an annotation changes the request.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.SUBMITLOG)
    Observable<String> writeDaily(@Field("workFinished") String finishItem, @Field("workUnfinishSummery") String unfinishItem, @Field("workGoal") String workGoal,
                               @Field("workCoordinate") String workCoordinate, @Field("workType") String logCategory, @Field("workAttached") String logAccessory,
                               @Field("teamWork") String logCooperation, @Field("receivers") String colleaguesName, @Field("recordDate") String dateTime);

    /**
     * Posts to the same list endpoint as getReceivedLogList but with no filters, only userType,
     * oaId and the page number.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GETLOGLIST)
    Observable<ListRecorderVo> getLogList(@Field("userType") Integer userType,@Field("oaId") Integer oaId,@Field("currentPage") Integer currentPage);

    /**
     * Retrofit leaves out a form field whose value is null, so passing null for unitId drops the
     * sendOaIds key entirely. Any other filter passed as null is dropped the same way.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GETLOGLIST)
    Observable<ListRecorderVo> getReceivedLogList(@Field("userType") Integer userType,@Field("oaId") Integer oaId,@Field("currentPage") Integer currentPage,
                                                  @Nullable @Field("sendOaIds") String unitId,
                                                  @Field("pubDate") String startTime, @Field("endDate") String endTime, @Field("workType") String type);

    /**
     * The leading "/" in ANNUALTIMEVO makes Retrofit resolve it from the host root, not from any
     * path inside the OA base URL.
     */
    @GET(OaUrlConstants.ANNUALTIMEVO)
    Observable<AnnualTimeVo> annualTimeVo();

    /**
     * Takes no arguments, so the request carries only what the shared client adds, such as SSOID
     * when a ticket is set; the reply is read as a single Double.
     */
    @POST(OaUrlConstants.BRING_UP_TIME)
    Observable<Double> getBringUpTime();

    /**
     * Same pattern as getBringUpTime, against the annual-time endpoint.
     */
    @POST(OaUrlConstants.ANNUAL_TIME)
    Observable<Double> getAnnualTime();

    /**
     * Same pattern again, for the remaining time.
     */
    @POST(OaUrlConstants.REMAIN_TIME)
    Observable<Double> getRemainTime();

    /**
     * A GET whose status goes in the query string; as with annualTimeVo, the leading "/" in the
     * path resolves from the host root.
     */
    @GET(OaUrlConstants.GETNOREADCOUNT)
    Observable<BaseExamineBean> getNoReadCount(@Query("status") Integer status);

    /**
     * Monthly report for one team rule; year and month go as strings, not numbers.
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.MONTH_STATISTICS)
    Observable<WorkRecordDto> getMonthStatistics(@Field("teamRuleId") Integer teamRuleId,@Field("year") String year,@Field("month") String month);

    /**
     * 获取请假时长
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GET_TIME_LENGTH)
    Observable<TimeLengthEntity> getTimeLength(@Field("startTime") String start, @Field("endTime") String end, @Field("teamRuleId") Integer teamRuleId, @Field("leaveType") String leaveType);

    /**
     * 获取加班时长
     */
    @FormUrlEncoded
    @POST(OaUrlConstants.GET_OVERTIME_TIME_LENGTH)
    Observable<TimeLengthEntity> getOverTimeTimeLength(@Field("start") String start, @Field("end") String end, @Field("teamRuleId") Integer teamRuleId);

    /**
     * 查询用户是否绑定项目
     *
     * @param userId 用户id
     * @return
     */
    @GET(OaUrlConstants.GET_PROJECTUSERSTATUS)
    Observable<Integer> showProjectUserStatus(@Query("userId") Integer userId);
}
