/*
 * Lists the user's bill notices in pages, grouped under month headers, with pull-up loading of
 * further pages. onCreate sets up a 10-per-page Page starting at page 1 and requests it through
 * CallUtils, passing this activity; receiveData then appends the returned bills, rebuilds a flat
 * list of month-header and bill rows, and advances the page. The adapter reads that flat list and
 * picks one of two row layouts per entry, and tapping a bill row opens BillDetailActivity with
 * that row's MyBill. The state field gates onLoadMore so that only one load request is issued at a
 * time.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.enums.EnumBillType;
import com.belviro.hmt.domain.Bill;
import com.belviro.hmt.vo.Page;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 账单通知
 */
public class BillListActivity extends BaseActivity{
    private LinearLayout lyBack;
    /**
     * Row kinds stored in BillAndTime.type; they also serve as adapter view types, so they must
     * stay in the range 0 to getViewTypeCount()-1.
     */
    private static final int TYPE_TIME=0;
    private static final int TYPE_BILL=1;
    private final static int START=0;
    private final static int LOADING=1;
    private final static int FINASH=2;
    /**
     * Holds START, LOADING or FINASH; onLoadMore sets LOADING and receiveData sets FINASH.
     */
    private int state;
    /**
     * Request cursor sent with every load; receiveData moves its current page to the server's next
     * page.
     */
    private Page page;

    private BillListViewAdapter billListViewAdapter;
    /**
     * Every bill received so far, across all pages, in arrival order; billAndTimes is rebuilt from
     * it.
     */
    private List<Bill> bills=new ArrayList<>();
    private List<BillAndTime> billAndTimes;
    private Boolean isHasNext;
    private TextView tvNobill;
    /**
     * This is set to the latest instance in onCreate, and cleared in onDestroy while it still refers to that instance.
     */
    public static  BillListActivity billListActivity;
    private XListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmt_bill_list);
        lyBack=(LinearLayout)findViewById(R.id.ll_left);
        billAndTimes=new ArrayList<>() ;
        listView=(XListView)findViewById(R.id.lv_bill_list);
        tvNobill=(TextView)findViewById(R.id.no_bill);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(new BillPullLoadListener());
        listView.setOnItemClickListener(new BillItemClickListener());
        page=new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);
        getBillFromServer();
        billListActivity=this;
        //左侧监听
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(billListActivity==this){
            billListActivity=null;
        }
    }

    public void getBillFromServer(){
        CallUtils.sendClient(
                 "billAction",
                "serverGetBills",
                new Class[]{Page.class},
                new Object[]{page}, this);
    }

    /**
     * Callers may deliver results off the main thread, so all view and list updates are posted
     * with runOnUiThread. Both parameters shadow the fields, which is why the fields are reached
     * through BillListActivity.this.
     */
    public void receiveData(final List<Bill> bills,final Page page){
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               // New bills are appended, and the whole header-plus-bill list is regenerated from
               // the full accumulated list rather than just the new page.
               BillListActivity.this.bills.addAll(bills);
               if(BillListActivity.this.bills.size()==0){
                   tvNobill.setVisibility(View.VISIBLE);
               }else{
                   tvNobill.setVisibility(View.GONE);
               }
               billAndTimes=recombinationList(BillListActivity.this.bills);

               // The adapter is created on the first response and only notified afterwards,
               // because it reads billAndTimes, which was just replaced.
               if(billListViewAdapter==null){
                   billListViewAdapter=new BillListViewAdapter();
                   listView.setAdapter(billListViewAdapter);
               }else{
                   billListViewAdapter.notifyDataSetChanged();
               }

               listView.stopLoadMore();
               // The server's Page decides the next page number, and its hasNext flag turns
               // pull-to-load on or off, so the list stops offering more once the last page has
               // arrived.
               BillListActivity.this.page.setCurrentPage(page.getNextPage());
               if(page.isHasNext()){
                   listView.setPullLoadEnable(true);
               }else{
                   listView.setPullLoadEnable(false);
               }
               // Marks the request as done so the next onLoadMore can send another.
               state=FINASH;
           }
       });

    }

    class BillItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Header rows are ignored; only bill rows carry a MyBill to hand over.
            if(parent.getAdapter().getItemViewType(position)==TYPE_BILL){
                MyBill myBill=(MyBill)parent.getAdapter().getItem(position);
                Intent intent=new Intent(BillListActivity.this ,BillDetailActivity.class);
                // MyBill is Serializable through BillAndTime, which lets it travel as an intent
                // extra.
                intent.putExtra("myBill",myBill);
                startActivity(intent);
            }
        }
    }

    class BillListViewAdapter extends BaseAdapter{

        @Override
        public int getViewTypeCount() {
            // Two view types keep the recycler from passing a header view to a bill row or the
            // reverse, which the tag casts in getView rely on.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return billAndTimes.get(position).type;
        }

        @Override
        public int getCount() {
            return billAndTimes.size();
        }

        @Override
        public Object getItem(int position) {
            return billAndTimes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
            public View getView(int position, View convertView, ViewGroup parent) {

            int type=getItemViewType(position);
            MyBillHolder myBillHolder=null;
            MyTimeHolder myTimeHolder=null;
            // A fresh view is inflated for the row's type and its holder stored as the tag; a
            // recycled view already has the matching holder, because recycling is per view type.
            if(convertView==null){
                myTimeHolder=new MyTimeHolder();
                myBillHolder=new MyBillHolder();
                switch (type){
                    case TYPE_TIME:
                        convertView=View.inflate(BillListActivity.this, R.layout.hmt_bill_group_item,null);
                        myTimeHolder.tvTime=(TextView)convertView.findViewById(R.id.tv_date);
                        convertView.setTag(myTimeHolder);
                        break;
                    case TYPE_BILL:
                        convertView=View.inflate(BillListActivity.this,R.layout.hmt_bill_child_item,null);
                        myBillHolder.tvMoney=(TextView)convertView.findViewById(R.id.tv_money);
                        myBillHolder.tvTime=(TextView)convertView.findViewById(R.id.tv_time);
                        myBillHolder.tvNotification=(TextView)convertView.findViewById(R.id.tv_notification);
                        convertView.setTag(myBillHolder);
                        break;
                }
            }else{
                switch (type){
                    case TYPE_TIME:
                        myTimeHolder=(MyTimeHolder)convertView.getTag();
                        break;
                    case TYPE_BILL:
                        myBillHolder=(MyBillHolder)convertView.getTag();
                        break;
                }
            }

            // Only the holder for this row's type is non-null here, and the entry is cast to
            // MyTime or MyBill to match.
            switch (type){
                case TYPE_TIME:
                    MyTime myTime=(MyTime)billAndTimes.get(position);
                    myTimeHolder.tvTime.setText(myTime.time);
                    break;
                case TYPE_BILL:
                    MyBill myBill=(MyBill)billAndTimes.get(position);
                    myBillHolder.tvTime.setText(myBill.detailTime);
                    // Same independent checks as the detail screen, but the list also appends the
                    // yuan unit, for example an income of 100.0 shows "+100.0元".
                    if(EnumBillType.INCOME_NOTICE.equals(myBill.billtype)){
                        myBillHolder.tvNotification.setText("收入通知");
                        myBillHolder.tvMoney.setText("+"+myBill.money+"元");
                    }
                    if(EnumBillType.PAYMENT_NOTICE.equals(myBill.billtype)){
                        myBillHolder.tvNotification.setText("付款通知");
                        myBillHolder.tvMoney.setText("-" + myBill.money + "元");
                    }
                    if(EnumBillType.REFUND_NOTICE.equals(myBill.billtype)){
                        myBillHolder.tvNotification.setText("退款通知");
                        myBillHolder.tvMoney.setText("+"+myBill.money+"元");
                    }
                    break;
            }
            return convertView;
        }
    }


    private List forgedBillData(){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        List list=new ArrayList<Bill>();
        for(int i=0;i<5;i++){
            for (int j = 0; j<4; j++) {
                try {
                    Bill bill=new Bill();
                    bill.setTime(format.parse("2015-" + i + "-21"));
                    bill.setMoney((double) (100+i));
                    bill.setId(i*j);
                    list.add(bill);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Flattens bills into display rows: a month header first, then one bill row each, with a new
     * header whenever the month differs from the previous bill's. For example, bills from
     * 2015-03-05, 2015-03-20 and 2015-02-10 give five rows: "2015年03月", two bills, "2015年02月", one
     * bill. Headers come only from adjacent changes, so the same month appearing again after a
     * different one gets a second header.
     */
    private List<BillAndTime> recombinationList(List<Bill> bills){
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat detailFormat=new SimpleDateFormat("MM-dd HH:mm");
        List<BillAndTime> list=new ArrayList<>();
        // An empty input gives an empty list, which also avoids reading bills.get(0) below.
        if(bills.size()==0){
            return list;
        }
        String lastDate=format.format(bills.get(0).getTime());
        MyTime myTime=new MyTime();
        myTime.time=lastDate;
        myTime.type=TYPE_TIME;
        list.add(myTime);

        for(Bill bill:bills){
            String newdate=format.format(bill.getTime());
            if(!lastDate.equals(newdate)){
                MyTime myTime1=new MyTime();
                myTime1.time=newdate;
                myTime1.type=TYPE_TIME;
                list.add(myTime1);
                lastDate=newdate;
            }
            MyBill myBill=new MyBill();
            myBill.id=bill.getId();
            myBill.money=bill.getMoney();
            // detailTime holds the short month-day and time text shown in the list row; time keeps
            // the full Date for the detail screen.
            myBill.detailTime=detailFormat.format(bill.getTime());
            myBill.time=bill.getTime();
            myBill.info=bill.getInfo();
            myBill.billtype=bill.getBilltype();
            myBill.type=TYPE_BILL;
            list.add(myBill);
        }
        return list;

    }

    static class MyBill extends BillAndTime{
        public int id;
        public double money;
        public String detailTime;
        public String info;
        public Date time;
        public EnumBillType billtype;
    }
    class MyTime extends BillAndTime{
        public String time;
    }
    static class BillAndTime implements Serializable{
        public int type;
    }
    class MyBillHolder{
        public TextView tvMoney;
        public TextView tvTime;
        public TextView tvNotification;
    }
    class MyTimeHolder{
        public TextView tvTime;
    }


    class BillPullLoadListener implements XListView.IXListViewListener{

        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            // A load already in flight blocks a second request until receiveData sets FINASH.
            if(state!=LOADING) {
                getBillFromServer();
                state=LOADING;
            }
        }
    }
}
