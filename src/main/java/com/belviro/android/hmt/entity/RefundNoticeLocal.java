/*
 * Holds a refund notice message, adding a title, reason, amount and payment time to the
 * SuperMessage fields. changeToRefundNotice() copies all of these into a RefundNotice domain
 * object.
 */
package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.RefundNotice;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.Date;

public class RefundNoticeLocal extends SuperMessage {

    private static final long serialVersionUID = 1L;

    /*
     * 退款通知标题
     */
    private String title;

    /*
     * 退款原因
     */
    private String reason;

    /*
     * 金额
     */
    private Double money;

    /**
     * Payment time in milliseconds since the epoch, the form that new Date(long) expects in
     * changeToRefundNotice().
     */
    private Long paymenttime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Long getPaymenttime() {
        return paymenttime;
    }

    public void setPaymenttime(Long paymenttime) {
        this.paymenttime = paymenttime;
    }


    /**
     * Copies the message and refund fields one by one into a new RefundNotice. getPaymenttime()
     * must not be null: unboxing it throws NullPointerException, which the ParseException handler
     * does not catch.
     */
    public RefundNotice changeToRefundNotice(){
        RefundNotice refundNotice = new RefundNotice();
        refundNotice.setType(this.getType());
        refundNotice.setId(this.getId());
        refundNotice.setUsername(this.getUsername());
        refundNotice.setMarkName(this.getMarkName());
        refundNotice.setHeadPic(this.getHeadPic());
        refundNotice.setPosition(this.getPosition());
        refundNotice.setBranchmessageid(this.getId());
        refundNotice.setStatus(this.getStatus());
        refundNotice.setBranchmessageid(this.getBranchmessageid());
        refundNotice.setTime(this.getTime());
        refundNotice.setUuid(this.getUuid());
        refundNotice.setTitle(this.getTitle());
        refundNotice.setReason(this.getReason());
        refundNotice.setMoney(this.getMoney());
        try {
            // Turns the milliseconds into a Date, formats it with TimeUtils.getAllDateTime and
            // parses that text back with parseAllDateTime, so the stored value keeps only what
            // that text format holds. On ParseException the trace is printed and the notice is
            // returned without a payment time.
            refundNotice.setPaymenttime(TimeUtils.parseAllDateTime(TimeUtils.getAllDateTime(new Date(this.getPaymenttime().longValue()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return refundNotice;
    }

    /**
     * Returns the same 1L as the serialVersionUID constant.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

}
