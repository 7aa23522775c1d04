/*
 * Shows one bill notice passed in from the bill list screen: onCreate binds the views and then
 * initData fills them from the serialized MyBill extra and wires the back button to finish the
 * screen. getBillDetailFromServer separately builds a remote Call naming the "billAction" bean and
 * its "serverGetBills" method, signed with the application's ticket key, and hands it to
 * CallUtils.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumBillType;
import com.belviro.hmt.vo.Page;
import com.belviro.tools.TimeUtils;

public class BillDetailActivity extends BaseActivity{
    private TextView tvBillType;
    private TextView tvMoney;
    private TextView tvCommodityInfo;
    private TextView tvCreateTime;
    private LinearLayout lyBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmt_bill_detail);
        tvBillType=(TextView)findViewById(R.id.tv_bill_type);
        tvMoney=(TextView)findViewById(R.id.tv_money);
        tvCommodityInfo=(TextView)findViewById(R.id.tv_commodity_info);
        tvCreateTime=(TextView)findViewById(R.id.tv_creat_time);
        lyBack=(LinearLayout)findViewById(R.id.ll_left);
        initData();
    }

    private void initData() {
        // The extra is put under the key "myBill" by BillListActivity's item click listener, so
        // this screen expects to be started from there with a MyBill attached.
        BillListActivity.MyBill myBill=(BillListActivity.MyBill)getIntent().getSerializableExtra("myBill");
        // The three checks are independent ifs; a bill type matching none of them leaves the type
        // and amount views with whatever the layout defines. Income and refund amounts get a "+"
        // prefix and payment amounts a "-", for example money 25.5 as a payment shows "-25.5".
        if(EnumBillType.INCOME_NOTICE.equals(myBill.billtype)){
            tvBillType.setText("收入通知");
            tvMoney.setText("+"+myBill.money);
        }
        if(EnumBillType.PAYMENT_NOTICE.equals(myBill.billtype)){
            tvBillType.setText("付款通知");
            tvMoney.setText("-" + myBill.money);
        }
        if(EnumBillType.REFUND_NOTICE.equals(myBill.billtype)){
                tvBillType.setText("退款通知");
            tvMoney.setText("+"+myBill.money);
        }
        tvCommodityInfo.setText(myBill.info);
        tvCreateTime.setText(TimeUtils.getAllDateTime(myBill.time));
        //监听左侧返回按钮
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getBillDetailFromServer(){
        // The declared parameter type is Page while the argument array is passed empty.
        Call call = new Call(
                MyApplication.APP_TYPE,
                MyApplication.CLIENT_TYPE,
                "billAction", //服务器要调用的类bean 的id
                "serverGetBills",
                new Class[] {Page.class},//服务器被调用方法的参数类型
                new Object[] { },
                NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }
}
