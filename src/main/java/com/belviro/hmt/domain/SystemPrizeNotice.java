/*
 * Builds a prize system notice that carries a prize id. Both constructors stamp a random UUID, the
 * current formatted time and the MESSAGE_SYSTEM_PRIZE_NOTICE type.
 */
package com.belviro.hmt.domain;

import com.belviro.enums.EnumMessageType;
import com.belviro.tools.TimeUtils;

import java.util.Date;
import java.util.UUID;

/**
 * @ClassName: SystemPrizeNotice.java
 * @Description: 获奖信息提示
 */
public class SystemPrizeNotice extends SystemNotice {

    private static final long serialVersionUID = 1L;

    private Integer prizeId;

    public SystemPrizeNotice() {
        this.setUuid(UUID.randomUUID().toString());
        this.setTime(TimeUtils.getAllDateTime(new Date()));
        this.setType(EnumMessageType.MESSAGE_SYSTEM_PRIZE_NOTICE);
    }

    /**
     * Title and content go through inherited setters, and the prize id is stored last. Because it
     * is an Integer, a null id is accepted.
     */
    public SystemPrizeNotice(String title, String contend, Integer prizeId) {
        this.setTitle(title);
        this.setContend(contend);
        this.setUuid(UUID.randomUUID().toString());
        this.setTime(TimeUtils.getAllDateTime(new Date()));
        this.setType(EnumMessageType.MESSAGE_SYSTEM_PRIZE_NOTICE);
        this.setPrizeId(prizeId);
    }

    public Integer getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(Integer prizeId) {
        this.prizeId = prizeId;
    }
}
