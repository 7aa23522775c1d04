package com.belviro.hmt.domain;

import com.belviro.enums.EnumBillType;
import java.io.Serializable;
import java.util.Date;

/**
 * 账单
 */
public class Bill implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer id;
    private Double money;
    private Date time;
    private String info;
    private EnumBillType billtype;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public EnumBillType getBilltype() {
        return billtype;
    }

    public void setBilltype(EnumBillType billtype) {
        this.billtype = billtype;
    }
}
