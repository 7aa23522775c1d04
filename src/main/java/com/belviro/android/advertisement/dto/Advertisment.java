package com.belviro.android.advertisement.dto;

import java.util.List;

/**
 * Promotion main screen: balance, today's total budget and the promotion rows.
 */
public class Advertisment {

    private String userFinance;
    private String todayTotalCost;
    private List<Advert> infoList;

    public String getUserFinance() {
        return userFinance;
    }

    public String getTodayTotalCost() {
        return todayTotalCost;
    }

    public List<Advert> getInfoList() {
        return infoList;
    }
}
