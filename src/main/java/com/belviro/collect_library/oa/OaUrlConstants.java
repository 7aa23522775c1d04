package com.belviro.collect_library.oa;

/**
 * OA接口地址
 */

public class OaUrlConstants {


    /**
     * 申请相关
     */
    //OA获取用户信息
    public static final String GET_OAUSER="oa_user/get.do";
    /**
     * The company structure with its teams, members and originator (StructResultEntityNew). The
     * tree does not give this path; named after its neighbours.
     */
    public static final String GET_TEAM_ORG_NEW="team_org/getTeamOrgNew.do";
    //统计工作日
    public static final String GET_WORK_DAY="team_rule/countWorkDay.do";
    //获取团队规则2
    public static final String TEAM_RULE_NEW="team_rule/getTeamRule.do";
    //获取团队规则
    public static final String TEAM_RULE="team_rule/get.do";
    //保存请假
    public static final String SAVE_LEAVE="saveLeave.do";
    //保存外出
    public static final String SAVE_OUT="saveOut.do";
    //保存补签
    public static final String SAVE_FILL_CLOCK="saveFillClock.do";
    //保存加班
    public static final String SAVE_OVERTIME="saveOvertime.do";
    //OA根据ID 获取申请请假
    public static final String GET_EXAMINEINFO="getApplication.do";
    //OA根据ID 获取我发布的请假列表
    public static final String GET_MYAPPLICATIONLIST="getMyApplicationList.do";
    //OA根据ID 获取我审批的请假列表
    public static final String GET_MYAPPROVALLIST="getMyApprovalList.do";
    //OA-获取层级地址
    public static final String GET_ADCODE_BY_KQLAYER="getAdCodeByLayer.do?";
    //OA-撤销请假
    public static final String WITHDRAW_LEAVE="withdrawLeave.do";
    //OA-撤销外出
    public static final String WITHDRAW_OUT="withdrawOut.do";
    //OA-撤销补签
    public static final String WITHDRAW_FILLCLOCK="withdrawFillClock.do";
    //OA-撤销加班
    public static final String WITHDRAW_OVERTIME="withdrawOvertime.do";
    //OA-审核请假
    public static final String AUDIT_LEAVE="auditLeave.do";
    //OA-审核加班
    public static final String AUDIT_OVER_TIME="auditOvertime.do";
    //OA-审核外出
    public static final String AUDIT_OUT="auditOut.do";
    //OA-审核补签
    public static final String AUDIT_FILLCLOCK="auditFillClock.do";
    //OA-撤销自定义申请
    public static final String WITHDRAW_CUSTOMAPPLICATION="customApplications/withdrawCustomApplication.do";
    //OA-审批自定义申请
    public static final String AUDIT_CUSTOMAPPLICATION="customApplications/auditCustomApplication.do";

    public static final String CLOCK_RECORDER = "clock_recorder/newBindMobileMac.do";



    /**
     * 签到相关
     */
    //OA上传签到图片
    public static final String INSERT_IMGAE="oaAttendanceRecord/insertImage.do";
    /**
     * OA file upload (multipart, inputId names the file part; answers a FileEntity). The tree does
     * not give this path; named after its neighbours.
     */
    public static final String IMG_UPLOAD="upload/imgUpload.do";
    //OA获取天气
    public static final String GET_WEATHER="v3/weather/weatherInfo";
    /**
     * 日志相关
     */
    //根据日志id获取日志生成详情页
    public static final String GETLOGDETAILBYID="recorder/findRecorder.do";
    //根据评论id获取日志生成详情页
    public static final String GETLOGDETAILBYCOMMID="recorder/findRecorderByCommentId.do";
    /**
     * Path for writeDaily.
     */
    public static final String SUBMITLOG="recorder/addRecorder.do";
    /**
     * Shared by getLogList and getReceivedLogList. The second only adds filter fields to the same
     * request.
     */
    public static final String GETLOGLIST="recorder/listRecorder.do";


    /**
     * 日志评论相关
     */

    public static final String SEND_COMMENT="recorder/saveComment.do";
    /**
     * 根据日志id查询评论
     */
    public static final String GET_COMMENT="recorder/getComments.do";

    /**
     * Requested with GET, so userId goes in the query string, not a form body.
     */
    public static final String GET_PROJECTUSERSTATUS="oa/projectUser/showProjectUserStatus.do";
    //OA 打卡接口
    public static final String CLOCK_GET="clock_recorder/get.do";
    public static final String CLOCK_DO="clock_recorder/clock.do";

    /**
     * 评论赞赏
     */
    //赞赏接口
    public static final String DAILY_SCORE_ITEM_SUBMIT="oaAchievementsScore/score.do";
    //取消赞赏
    public static final String DAILY_SCORE_ITEM_CANCEL="oaAchievementsScore/cancelScore.do";

    /**
     * 查询年假等
     */
    public static final String ANNUALTIMEVO = "/annualTimeVo.do";
    /**
     * These are relative and resolve under the base URL path. ANNUALTIMEVO above and
     * GETNOREADCOUNT below start with '/', so Retrofit resolves them from the host root and drops
     * any base path.
     */
    public static final String BRING_UP_TIME="bringUpTime.do";
    public static final String ANNUAL_TIME="annualTime.do";
    public static final String REMAIN_TIME="remainTime.do";
    /**
     * The leading '/' makes this resolve from the host root. Removing it would put it under the
     * base path like its neighbours.
     */
    public static final String GETNOREADCOUNT="/getNoReadCount.do";

    /**
     * A nested path without a leading slash, so it resolves under the base URL path.
     */
    public static final String MONTH_STATISTICS="report/month/statistics.do";
    /**
     * 获取请假时长
     */
    public static final String GET_TIME_LENGTH="getTimeLength.do";
    /**
     * 获取加班时长
     */
    public static final String GET_OVERTIME_TIME_LENGTH="getOverTimeTimeLength.do";
}
