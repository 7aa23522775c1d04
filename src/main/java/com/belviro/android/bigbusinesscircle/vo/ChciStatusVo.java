/*
 * Holds a CHCI status reply: status code, message, end date and certification flag. Static helpers
 * work out, from a status code and end date, whether expiry is near, whether a dialog is shown and
 * whether agent outlets are queried. Other helpers match known dialog titles and pick the button
 * text for each.
 */
package com.belviro.android.bigbusinesscircle.vo;

import com.blankj.utilcode.util.TimeUtils;
import com.belviro.android.hmt.entity.AreaServerVo;

import java.util.Date;

public class ChciStatusVo {
    private int status;//CHCI 状态
    private String msg;// chci msg信息
    private String endDate;//有效期;
    public static final int VALID = 1;
    public static final int CLOSE = 3;//CHCI关闭 要呈现dialog 同时查询网点
    public static final int EXPIRED_RECHARGE = 2;//CHCI到期 要呈现dialog 同时查询网点
    public static final int NOT_OPEN = 4;//没有开通
    public static final int FINISH_MATE = 5;
    public static final int OTHER = 6;
    public static final int EXPIRING_SOON = 7;
    public static final String TITLE_WILL_expire ="CHCI即将到期提醒";
    public static final String TITLE_EXPIRE ="CHCI到期提醒";
    public static final String TITLE_BE_CLOSE ="CHCI关闭提醒";
    //是否进行过实名认证
    private boolean ifCertification = false;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isIfCertification() {
        return ifCertification;
    }

    public void setIfCertification(boolean ifCertification) {
        this.ifCertification = ifCertification;
    }
    public static long  expireHint(String endDate){
        //获取距离到期间隔天数，86400000L 为一天的毫秒数
        Date nowD = TimeUtils.getNowDate();
        long timein=nowD.getTime();
        Date date = TimeUtils.string2Date(endDate);
        long timeend=date.getTime();
        //到期间隔
        long  expireCountDay=(timeend-timein)/ 86400000L;
        return expireCountDay;
    }

    public static boolean isWillExpire(String endDate) {
        long expire = expireHint(endDate);
          // True for 15 days or fewer, which includes dates already past, since those give zero or
          // negative counts.
          return expire<=15;
    }

    public static boolean isChciCheck(String title) {
        // Calls equals on title, so title must be non-null here; getChciCheckStr compares the
        // other way round and returns "查看" for null.
        return title.equals(TITLE_WILL_expire)|| title.equals(TITLE_EXPIRE)||title.equals(TITLE_BE_CLOSE);
    }
    public static String getChciCheckStr(String title){
        if(TITLE_WILL_expire.equals(title)|| TITLE_EXPIRE.equals(title)){
            return "去续期";
        }else if(TITLE_BE_CLOSE.equals(title)){
            return "查看帮助";
        }
        return "查看";
    }

    public static boolean isShowDialog(int status, boolean isWillExpire,int reqCode) {
        // A dialog shows for VALID with near expiry, for NOT_OPEN, EXPIRED_RECHARGE and CLOSE, or
        // whenever AreaServerVo.dialogShow accepts the status and reqCode.
        boolean dialogShow = (isWillExpire && status == ChciStatusVo.VALID) || AreaServerVo.dialogShow(status,reqCode)
                || status == ChciStatusVo.NOT_OPEN || status == ChciStatusVo.EXPIRED_RECHARGE
                || status == ChciStatusVo.CLOSE;
        return dialogShow;
    }

    public static boolean isGetAgents(int status, boolean isWillExpire) {
        //是否获取代理网点
        boolean ifGetAgents = (isWillExpire && status == ChciStatusVo.VALID) ||
                status == ChciStatusVo.CLOSE || status == ChciStatusVo.EXPIRED_RECHARGE;
        return ifGetAgents;
    }
}
