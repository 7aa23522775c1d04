package com.belviro.android.logistics;

import com.belviro.android.common.activity.MyApplication;

/**
 * Addresses of the mall server's delivery requests.
 */
public class LogisticsUrl {
    /** Delivery companies matching a key. */
    public static final String SEARCH_LOGISTICS = MyApplication.MALL_HOST + "/logistics/searchLogistics";
    /** The hot delivery companies and those the user took most. */
    public static final String MORE_HOT_LOGISTICS = MyApplication.MALL_HOST + "/logistics/moreOrHotLogistics";
    /** Sends an order by a delivery company. */
    public static final String COMPANY_LOGISTICS = MyApplication.MALL_HOST + "/logistics/companyLogistics";
    /** Sends an order by a person of the store. */
    public static final String PERSON_LOGISTICS = MyApplication.MALL_HOST + "/logistics/personLogistics";
    /** Changes the delivery company of an order. */
    public static final String MODIFY_COMPANY = MyApplication.MALL_HOST + "/logistics/modifyCompany";
    /** Changes the person delivering an order. */
    public static final String MODIFY_PERSON = MyApplication.MALL_HOST + "/logistics/modifyPerson";
    /** The delivery traces of an order. */
    public static final String LOGISTICS = MyApplication.MALL_HOST + "/logistics/orderLogistics";
}
