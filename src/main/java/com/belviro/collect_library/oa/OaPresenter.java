/*
 * Wraps the OA and attendance REST calls as static fire-and-forget methods that report back only
 * through listener callbacks. Each method takes a service from the RetrofitManager singleton,
 * applies the shared RxSchedulers transformer and subscribes a BaseObserver; that observer's
 * success and error hooks forward to the caller's listener, so the caller never handles the
 * Observable. Some methods first choose between endpoints: a status of 5 sends audits and
 * withdrawals to the custom-application calls, and a flag or type picks the log, list or report
 * endpoint. List replies are unwrapped from their response wrapper before delivery, and no state
 * is kept between calls.
 */
package com.belviro.collect_library.oa;

import com.belviro.base_library.listener.BeanResponseListener;
import com.belviro.base_library.listener.ListResponseListener;
import com.belviro.base_library.listener.StringResponseListener;
import com.belviro.collect_library.comm.entity.DoubtRecordDto;
import com.belviro.collect_library.comm.entity.WorkRecordDto;
import com.belviro.collect_library.comm.entity.oa.ExamineListEntity;
import com.belviro.collect_library.comm.entity.oa.ListRecorderBean;
import com.belviro.collect_library.comm.entity.oa.ListRecorderVo;
import com.belviro.collect_library.comm.entity.oa.LogDetailEntity;
import com.belviro.collect_library.comm.entity.oa.ReceivedLogParams;
import com.belviro.collect_library.comm.entity.oa.WorkRecorderComment;
import com.belviro.collect_library.comm.entity.oa.WorkRecorderCommentVo;
import com.belviro.collect_library.comm.entity.oa.WriteDailyParams;
import com.belviro.collect_library.imageup.BaseExamineBean;
import com.belviro.collect_library.imageup.BaseStateBean;
import com.belviro.collect_library.oa.entity.AnnualTimeVo;
import com.belviro.collect_library.oa.entity.TimeLengthEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * Every method starts its own request and subscription on each call. Nothing here cancels, merges
 * or orders them, so repeated calls send repeated requests.
 */
public class OaPresenter {


    /**
     * Private so the class cannot be instantiated; all entry points are static.
     */
    private OaPresenter() {

    }

	/**
     * 提交考核分数
     *
     * @param achievementsItemId
     * @param workRecorderId
     * @param score
     */
    public static void submitScore(Integer achievementsItemId, Integer workRecorderId, Integer score,
                                   final BeanResponseListener<BaseStateBean> listener) {
        // Uses getOaNoService instead of getOaService, so the request goes to the form-encoded
        // oaAchievementsScore/score.do. A null Integer argument is left out of the form body by
        // Retrofit rather than sent empty.
        RetrofitManager.getInstance().getOaNoService().submitScore(achievementsItemId, workRecorderId, score)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseStateBean>() {
                    // BaseObserver decides which replies count as success. This hook only passes
                    // the parsed BaseStateBean to the listener unchanged.
                    @Override
                    protected void onHandleSuccess(BaseStateBean stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Only the message text reaches the listener; this overload does not see
                        // an error code.
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 取消打分
     *
     * @param achievementsItemId
     * @param workRecorderId
     */
    public static void cancelScore(Integer achievementsItemId, Integer workRecorderId,
                                   final BeanResponseListener<BaseStateBean> listener) {
        // Same service and wiring as submitScore, but sends no score field and targets
        // cancelScore.do.
        RetrofitManager.getInstance().getOaNoService().cancelScore(achievementsItemId, workRecorderId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseStateBean>() {
                    @Override
                    protected void onHandleSuccess(BaseStateBean stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * Posts the comment text for work record workId. The reply is typed as a plain String, so
     * success delivers raw text rather than a parsed bean.
     */
    public static void sendComment(Integer workId, String workComment, final StringResponseListener listener) {
        RetrofitManager.getInstance().getOaService().sendComment(workId, workComment)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateInfo) {
                        listener.onSuccess(stateInfo);
                    }

                    // Left empty, so an error routed to this one-argument hook never reaches the
                    // listener. The listener only hears about errors through the code-bearing
                    // overload below.
                    @Override
                    protected void onHandleError(String msg) {

                    }

                    // Code 0 is turned into success, with the message text passed on as the
                    // result; any other code is reported through onFail. For example, errorCode 0
                    // with msg "ok" calls listener.onSuccess("ok"), and errorCode 500 calls
                    // listener.onFail.
                    @Override
                    protected void onHandleError(int errorCode, String msg) {
                        if (errorCode == 0) {//转化非标准的json
                            listener.onSuccess(msg);
                        } else {
                            listener.onFail(msg);
                        }
                    }
                });
    }

    public static void getComment(Integer workId, Integer currentPage, Integer pageSize, final ListResponseListener<WorkRecorderComment> listener) {
        // currentPage and pageSize are forwarded unchanged; no paging bounds are checked here.
        RetrofitManager.getInstance().getOaService().getComment(workId, currentPage, pageSize)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<WorkRecorderCommentVo>() {
                    @Override
                    protected void onHandleSuccess(WorkRecorderCommentVo stateBean) {
                        // Only the list from getCommentVos reaches the listener; the wrapper's
                        // other fields are dropped.
                        listener.onSuccess(stateBean.getCommentVos());
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });

    }

    /**
     * logidOrcommid chooses how id is read: 0 looks the log up by its own id, 1 by a comment id.
     * It must be non-null, because comparing it with an int literal unboxes it.
     */
    public static void getLogDetail(Integer logidOrcommid, Integer id, final BeanResponseListener<LogDetailEntity> listener) {
        // Starts null and is assigned by whichever branch below matches, so only the values 0 and
        // 1 leave a request to subscribe to.
        Observable<LogDetailEntity> logDetailEntityObservable = null;
        if (logidOrcommid == 0) {
            logDetailEntityObservable = RetrofitManager.getInstance().getOaService().getLogDetailbyId(id);
        } else if (logidOrcommid == 1) {
            logDetailEntityObservable = RetrofitManager.getInstance().getOaService().getLogDetailByCommId(id);
        }
        // Subscribes to the chosen request. The same success and error forwarding applies to both
        // lookup paths.
        logDetailEntityObservable.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<LogDetailEntity>() {
                    @Override
                    protected void onHandleSuccess(LogDetailEntity stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 提交日志
     */
    public static void writeDaily(WriteDailyParams params, final StringResponseListener listener) {
        // WriteDailyParams is unpacked into positional arguments. The getters must stay in this
        // order so that each value lands on the matching parameter of the service method.
        RetrofitManager.getInstance().getOaService().writeDaily(params.getWorkFinished(), params.getWorkUnfinishSummery(), params.getWorkGoal(), params.getWorkCoordinate(),
                params.getWorkType(), params.getWorkAttached(), params.getTeamWork(), params.getReceivers(), params.getTime())
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 我接收到的日志
     */
    public static void receivedLogList(boolean fullParams, ReceivedLogParams receivedLogParams,
                                       final ListResponseListener<ListRecorderBean> listener) {
        // Both branches yield an Observable of ListRecorderVo, so a single subscriber below serves
        // either request.
        Observable<ListRecorderVo> tmpobs;
        // true sends the filtered query, adding sender ids, start and end dates and work type.
        // false requests the plain list with only user type, OA id and page.
        if (fullParams) {
            // receivedLogParams is read in both branches before any request exists, so it must be
            // non-null.
            tmpobs = RetrofitManager.getInstance().getOaService().getReceivedLogList(Integer.valueOf(receivedLogParams.getUserType()),
                    Integer.valueOf(receivedLogParams.getOaId()), Integer.valueOf(receivedLogParams.getCurrentPage()), receivedLogParams.getSendOaIds(), receivedLogParams.getPubDate(),
                    receivedLogParams.getEndDate(), receivedLogParams.getWorkType());
        } else {
            tmpobs = RetrofitManager.getInstance().getOaService().getLogList(Integer.valueOf(receivedLogParams.getUserType()),
                    Integer.valueOf(receivedLogParams.getOaId()), Integer.valueOf(receivedLogParams.getCurrentPage()));
        }
        tmpobs.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ListRecorderVo>() {
                    @Override
                    protected void onHandleSuccess(ListRecorderVo tmpLogList) {
                        // Delivers only the list from getListRecorder, not the paging wrapper.
                        listener.onSuccess(tmpLogList.getListRecorder());
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 获得请假时长
     *
     * @param startTime
     * @param endTime
     * @param teamRuleId
     */
    public static void getTimeLength(String startTime, String endTime, Integer teamRuleId, String leaveType,
                                     final BeanResponseListener<TimeLengthEntity> listener) {
        // The server works out the leave length for the start and end times under teamRuleId and
        // leaveType; this method does no date arithmetic.
        RetrofitManager.getInstance().getOaService().getTimeLength(startTime, endTime, teamRuleId, leaveType)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<TimeLengthEntity>() {
                    @Override
                    protected void onHandleSuccess(TimeLengthEntity resultEntity) {
                        listener.onSuccess(resultEntity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 提交请假信息
     *
     * @param leaveType   请假类型
     * @param timeLength  时长
     * @param start       起始时间
     * @param end         结束时间
     * @param imgs        图片名，使用英文逗号分隔
     * @param approvers   审批人id，使用英文逗号分隔
     * @param specialCase 特殊情况
     * @param listener
     */
    public static void saveLeave(Integer leaveType, String start, String end, double timeLength, String timeLengthString,
                                 String cause, String imgs, String approvers, Integer specialCase,
                                 final StringResponseListener listener) {
        // Arguments reach saveLeave in the same order the method receives them. Both the numeric
        // and the text form of the length are sent, and nothing is validated on the client side.
        RetrofitManager.getInstance().getOaService().saveLeave(leaveType, start, end, timeLength, timeLengthString,
                cause, imgs, approvers, specialCase)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 提交加班信息
     *
     * @param cause
     * @param start
     * @param end
     * @param timeLength
     * @param approvers
     * @param overtimeAddress
     * @param overtimeLongitude
     * @param overtimeLatitude
     * @param listener
     */
    public static void saveOvertime(String cause, String start, String end, String timeLength, String approvers,
                                    String overtimeAddress, String overtimeLongitude, String overtimeLatitude,
                                    final StringResponseListener listener) {
        // Unlike saveLeave, the length and both coordinates are Strings here, and they are
        // forwarded exactly as the caller formatted them.
        RetrofitManager.getInstance().getOaService().saveOvertime(cause, start, end, timeLength, approvers, overtimeAddress, overtimeLongitude,
                overtimeLatitude)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 计算加班时长
     *
     * @param startTime
     * @param endTime
     * @param teamRuleId
     * @param listener
     */
    public static void getOverTimeTimeLength(String startTime, String endTime, Integer teamRuleId, final BeanResponseListener<TimeLengthEntity> listener) {
        // Overtime counterpart of getTimeLength; it sends no leave type.
        RetrofitManager.getInstance().getOaService().getOverTimeTimeLength(startTime, endTime, teamRuleId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<TimeLengthEntity>() {
                    @Override
                    protected void onHandleSuccess(TimeLengthEntity resultEntity) {
                        listener.onSuccess(resultEntity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 提交外出信息
     *
     * @param start
     * @param end
     * @param timeLength
     * @param cause
     * @param outArea
     * @param imgs
     * @param approvers
     * @param listener
     */
    public static void saveOut(String start, String end, double timeLength, String timeLengthString, String cause,
                               String outArea, String imgs, String approvers, final StringResponseListener listener) {
        // Same pattern as saveLeave, but with no leave type or special-case flag; outArea is sent
        // in addition.
        RetrofitManager.getInstance().getOaService().saveOut(start, end, timeLength, timeLengthString, cause, outArea, imgs, approvers)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 提交补签信息
     *
     * @param cause
     * @param fillClockType 补签类型
     * @param fillClockDate 补签时间
     * @param imgs
     * @param approvers
     * @param listener
     */
    public static void saveFillClock(String cause, String fillClockType,
                                     String fillClockDate, String imgs, String approvers,
                                     final StringResponseListener listener) {
        // The make-up type and date travel as strings, so their format is set by the caller.
        RetrofitManager.getInstance().getOaService().saveFillClock(cause, fillClockType, fillClockDate, imgs, approvers)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 保存请假审核信息
     *
     * @param leaveId
     * @param result
     * @param resultCause
     * @param listener
     */
    public static void auditLeave(Integer leaveId, String result, String resultCause, final StringResponseListener listener) {
        // Sends the decision and reason straight to the leave audit endpoint. There is no status
        // switch here, unlike the overtime and make-up audits.
        RetrofitManager.getInstance().getOaService().auditLeave(leaveId, result, resultCause)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 保存外出审核信息
     *
     * @param outId
     * @param result
     * @param resultCause
     * @param listener
     */
    public static void auditOut(Integer outId, String result, String resultCause, final StringResponseListener listener) {
        // Same as auditLeave, but for outing records.
        RetrofitManager.getInstance().getOaService().auditOut(outId, result, resultCause)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 保存加班审核信息
     *
     * @param overtimeId
     * @param result
     * @param resultCause
     * @param listener
     */
    public static void auditOvertime(Integer status, Integer overtimeId, String result, String resultCause, final StringResponseListener listener) {
        // Assigned by the status check below and then subscribed exactly once.
        Observable<String> observable;
        // Only status 5 reuses overtimeId as the application id for the shared custom audit; any
        // other value uses the overtime audit. For example, status 5 with id 42 calls
        // auditCustomApplication(42, result, resultCause), while status 2 with id 42 calls
        // auditOvertime(42, ...). status must be non-null, because == 5 unboxes it.
        if (status == 5) { //自定义审核
            observable = RetrofitManager.getInstance().getOaService().auditCustomApplication(overtimeId, result, resultCause);
        } else {
            observable = RetrofitManager.getInstance().getOaService().auditOvertime(overtimeId, result, resultCause);
        }
        // One subscriber serves either endpoint, since both return Observable<String>.
        observable.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 保存补签审核信息
     *
     * @param fillClockId
     * @param result
     * @param resultCause
     * @param listener
     */
    public static void auditFillClock(Integer status, Integer fillClockId, String result, String resultCause,
                                      final StringResponseListener listener) {
        Observable<String> observable;
        // Same routing rule as auditOvertime: status 5 audits fillClockId as a custom application,
        // and any other status audits it as a make-up clock record.
        if (status == 5) { //自定义审核
            observable = RetrofitManager.getInstance().getOaService().auditCustomApplication(fillClockId, result, resultCause);
        } else {
            observable = RetrofitManager.getInstance().getOaService().auditFillClock(fillClockId, result, resultCause);
        }
        observable.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 撤销请假
     *
     * @param id
     * @param listener
     */
    public static void withdrawLeave(Integer id, final StringResponseListener listener) {
        // A withdrawal needs only the record id; success hands back the server's text reply.
        RetrofitManager.getInstance().getOaService().withdrawLeave(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 撤销外出
     *
     * @param id
     * @param listener
     */
    public static void withdrawOut(Integer id, final StringResponseListener listener) {
        // Same pattern as withdrawLeave, for outing records.
        RetrofitManager.getInstance().getOaService().withdrawOut(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 撤销加班
     *
     * @param id
     * @param listener
     */
    public static void withdrawOvertime(Integer id, final StringResponseListener listener) {
        // Same pattern as withdrawLeave, for overtime records.
        RetrofitManager.getInstance().getOaService().withdrawOvertime(id)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 撤销补签
     *
     * @param id
     * @param listener
     */
    public static void withdrawFillClock(Integer status, Integer id, final StringResponseListener listener) {
        Observable<String> observable;
        // With status 5 this method withdraws a custom application instead of a make-up clock,
        // using the same id. A null status throws while unboxing, before any request is built.
        if (status == 5) { //自定义审核
            observable = RetrofitManager.getInstance().getOaService().withdrawCustomApplication(id);
        } else {
            observable = RetrofitManager.getInstance().getOaService().withdrawFillClock(id);
        }
        observable.compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 获取申请列表/审核列表
     *
     * @param type        0申请列表，1审核列表
     * @param status      类型
     * @param currentPage 页数
     * @param pageSize    当前条数
     * @param listener
     */
    public static void getMyapplicationlist(int type, Integer status, Integer currentPage, Integer pageSize,
                                            final BeanResponseListener<ExamineListEntity> listener) {
        // Only type 0 picks the caller's own applications; every other value picks the approval
        // list. The address is absolute, built from HostInfo.OA_HOST, so type 1 gives OA_HOST +
        // "/getMyApprovalList.do".
        String url = type == 0 ? HostInfo.OA_HOST + "/getMyApplicationList.do" : HostInfo.OA_HOST + "/getMyApprovalList.do";
        // The built address is passed as the first argument, so the endpoint is chosen here at
        // call time rather than fixed in the service declaration.
        RetrofitManager.getInstance().getOaService().getMyapplicationlist(url, status, currentPage, pageSize)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ExamineListEntity>() {
                    @Override
                    protected void onHandleSuccess(ExamineListEntity stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });

    }



    /**
     * @param userId
     * @param listener
     */
    public static void showProjectUserStatus(Integer userId,
                                             final BeanResponseListener<Integer> listener) {
        // The reply is a bare Integer status for userId, passed on without any mapping.
        RetrofitManager.getInstance().getOaService().showProjectUserStatus(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer userStatus) {
                        listener.onSuccess(userStatus);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }



	/**
     * 获得剩余调休时间
     *
     * @param listener
     */
    public static void getRemainTime(
            final BeanResponseListener<Double> listener) {
        // Delivers the server's Double as is; this method applies no unit conversion or rounding.
        RetrofitManager.getInstance().getOaService().getRemainTime()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<Double>() {
                    @Override
                    protected void onHandleSuccess(Double userStatus) {
                        listener.onSuccess(userStatus);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 获得剩余年假时间
     *
     * @param listener
     */
    public static void getAnnualTime(
            final BeanResponseListener<Double> listener) {
        // Same Double pass-through as getRemainTime, but from the annual-time endpoint.
        RetrofitManager.getInstance().getOaService().getAnnualTime()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<Double>() {
                    @Override
                    protected void onHandleSuccess(Double userStatus) {
                        listener.onSuccess(userStatus);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 获得超时提成次数
     *
     * @param listener
     */
    public static void getBringUpTime(
            final BeanResponseListener<Double> listener) {
        // Same Double pass-through, from the bring-up-time endpoint.
        RetrofitManager.getInstance().getOaService().getBringUpTime()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<Double>() {
                    @Override
                    protected void onHandleSuccess(Double userStatus) {
                        listener.onSuccess(userStatus);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * @param year
     * @param month
     * @param listener
     */
    public static void getMonthStatistics(Integer teamRuleId, String year, String month,
                                          final BeanResponseListener<WorkRecordDto> listener) {
        // year and month are sent as strings alongside teamRuleId. The WorkRecordDto reply is
        // delivered whole.
        RetrofitManager.getInstance().getOaService().getMonthStatistics(teamRuleId, year, month)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<WorkRecordDto>() {
                    @Override
                    protected void onHandleSuccess(WorkRecordDto userStatus) {
                        listener.onSuccess(userStatus);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });

    }

    /**
     * type1准点天数/迟到 2提前天数/早退 3未打卡天数/缺卡 4已整个月打卡 1补签/补签 2加班/加班 3调休/调休 4休假/年假（预留） 5出差/出差 6外出/外出 7旷工/旷工
     *
     * @param type
     * @param teamRuleId
     * @param year
     * @param month
     * @param listener
     */
    public static void getDoubtRecordlist(int type, Integer teamRuleId, String year, String month,
                                          final BeanResponseListener<List<DoubtRecordDto.DoubtRecordChildDto>> listener) {
        // Stays empty for any type that the switch below does not match.
        String url = "";
        // Sent only on the leave branch. The default of 3 is the value that type 4 keeps.
        int numType = 3;
        // Maps the report type to a relative path: 5 is missed punches, 6 make-up clocks, 7 late
        // arrivals and 8 early leaves. Types 3, 4 and 9 all share leave.do and are told apart by
        // numType.
        switch (type) {
            case 5: //缺卡
                url = "report/month/missCardList.do";
                break;
            case 6: //补签
                url = "report/month/makeCardList.do";
                break;
            case 7: //迟到
                url = "report/month/late.do";
                break;
            case 8: //早退
                url = "report/month/leaveEarly.do";
                break;
            case 3:
            case 4:
            case 9:
                url = "report/month/leave.do";
                break;
        }
        // For example, type 3 sends numType 2, type 9 sends 4, and type 4 keeps the default 3.
        if (type == 3) {
            numType = 2;
        } else if (type == 9) {
            numType = 4;
        }
        // Leave types go to getDoubtRecordOhterlist with numType and no teamRuleId. Every other
        // type goes to getDoubtRecordlist with teamRuleId and no numType.
        if (type == 3 || type == 4 || type == 9) {
            RetrofitManager.getInstance().getOaService().getDoubtRecordOhterlist(url, numType, year, month)
                    .compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<List<DoubtRecordDto.DoubtRecordChildDto>>() {
                        @Override
                        protected void onHandleSuccess(List<DoubtRecordDto.DoubtRecordChildDto> userStatus) {
                            listener.onSuccess(userStatus);
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            listener.onFail(msg);
                        }
                    });
        } else {
            // Types 5 through 8 land here. So does any type the switch did not match, in which
            // case the switch has set no path.
            RetrofitManager.getInstance().getOaService().getDoubtRecordlist(url, teamRuleId, year, month)
                    .compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<List<DoubtRecordDto.DoubtRecordChildDto>>() {
                        @Override
                        protected void onHandleSuccess(List<DoubtRecordDto.DoubtRecordChildDto> userStatus) {
                            listener.onSuccess(userStatus);
                        }

                        @Override
                        protected void onHandleError(String msg) {
                            listener.onFail(msg);
                        }
                    });

        }
    }

    /**
     * 获取消息数量 0 oa信息
     */
    public static void getNoReadCount(Integer status, BeanResponseListener listener) {
        // Uses a raw BeanResponseListener, so the BaseExamineBean is handed over without a type
        // check, and the caller must treat the result as that type.
        RetrofitManager.getInstance().getOaService().getNoReadCount(status)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseExamineBean>() {
                    @Override
                    protected void onHandleSuccess(BaseExamineBean stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

    /**
     * 获取年休余额
     */
    public static void addByTeamRule(BeanResponseListener listener) {
        // Calls annualTimeVo despite this method's name and delivers the AnnualTimeVo through a
        // raw listener.
        RetrofitManager.getInstance().getOaService().annualTimeVo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<AnnualTimeVo>() {
                    @Override
                    protected void onHandleSuccess(AnnualTimeVo stateBean) {
                        listener.onSuccess(stateBean);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        listener.onFail(msg);
                    }
                });
    }

}
