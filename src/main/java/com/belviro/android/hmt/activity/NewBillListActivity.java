package com.belviro.android.hmt.activity;

/**
 * 账单：钱包、消息通知和个人中心都以这个名字打开账单列表，列表本身是 BillListActivity。
 */
public class NewBillListActivity extends BillListActivity {
}
