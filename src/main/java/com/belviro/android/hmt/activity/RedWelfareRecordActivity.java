/*
 * Shows the user's red-packet history as a received tab and a sent tab, each with a header total
 * and a paged list. onCreate binds the views, then initView sends two remote calls through
 * CallUtils.sendClient: one for the totals and one for the current tab's page. The results come
 * back through the public setMoney and getRecorder, which post to the UI thread. The tab choice,
 * the per-tab page counters and the per-tab record lists are shared by clicks, load-more and
 * responses, and updateAdapter always shows the list that matches recordType.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.adapter.RedRecordListAdapter;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.domain.Call;
import com.belviro.enums.EnumRecoderType;
import com.belviro.hmt.domain.RedPacketsRecorde;
import com.belviro.hmt.vo.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the XListView listener, but pull-refresh is turned off in initView, so only
 * onLoadMore does any work.
 */
public class RedWelfareRecordActivity extends BaseActivity implements XListView.IXListViewListener {

   @BindView(R.id.img_record_back)
   ImageView imgRecordBack;
   @BindView(R.id.tv_record_receive)
   TextView tvRecordReceive;
   @BindView(R.id.tv_record_send)
   TextView tvRecordSend;
   @BindView(R.id.iv_record_head)
   ImageView ivRecordHead;
   @BindView(R.id.tv_record_hind)
   TextView tvRecordHind;
   @BindView(R.id.tv_record_money)
   TextView tvRecordMoney;
   @BindView(R.id.list_record)
   XListView listRecord;
   @BindView(R.id.ll_record_bottom_none)
   LinearLayout llRecordBottomNone;
    private Context mContext;
    /**
     * Static handle to the live instance, set in initView and reset to null in onDestroy.
     */
    public static RedWelfareRecordActivity redWelfareRecordActivity;
    /**
     * The three totals stay 0 until a totals response arrives through setMoney.
     */
    private double accountMoney = 0;
    private double receivedMoney = 0;
    private double sendedMoney = 0;
    /**
     * Both lists grow page by page and are never cleared, and each incoming record goes to the
     * list matching its own type.
     */
    private List<RedPacketsRecorde> receiveList;
    private List<RedPacketsRecorde> sendList;
    /**
     * Page numbers start at 1 for each tab, and onLoadMore raises them before requesting.
     */
    private int currenPageReceive = 1;
    private int currenPageSend = 1;
    private EnumRecoderType recordType = EnumRecoderType.RECEVIE;
    private RedRecordListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_welfare_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mContext = this;
        redWelfareRecordActivity = this;
        receiveList=new ArrayList<>();
        sendList=new ArrayList<>();
        // With pull-refresh off, the empty onRefresh is never needed, and only the load-more
        // footer can trigger requests.
        listRecord.setPullRefreshEnable(false);
        listRecord.setXListViewListener(this);
        listRecord.setDividerHeight(1);
       // The avatar URL is LOGIN_HOST with the user's headpic path appended, which requires a
       // logged-in user on NewApplication.instance.
       ImageLoadUtil.INSTANCE.loadCircle(mContext,MyApplication.LOGIN_HOST+NewApplication.instance.getHmtUser().getHeadpic(),ivRecordHead,R.mipmap.contact_seller);
        // Both requests go out back to back without waiting for each other, and each one shows the
        // loading popup.
        getMoney();
        getLists();
    }

    @Override
    protected void onDestroy() {
        redWelfareRecordActivity = null;
        super.onDestroy();
    }

    /**
     * Only the active tab's label turns red and loses its background, while the other turns yellow
     * and gets a side background. For example, RECEVIE makes tvRecordReceive red with no
     * background and tvRecordSend yellow with the right-hand drawable.
     */
    private void setViewByType(EnumRecoderType type){
        if(type==EnumRecoderType.RECEVIE){
            tvRecordHind.setText("共收到");
            // String concatenation of a double prints its Java form, so 0 shows as "0.0" and 12.5
            // as "12.5".
            tvRecordMoney.setText(receivedMoney+"");
            tvRecordSend.setTextColor(getResources().getColor(R.color.record_yellow));
            tvRecordReceive.setTextColor(getResources().getColor(R.color.record_red));
            tvRecordReceive.setBackground(null);
            tvRecordSend.setBackground(getResources().getDrawable(R.drawable.bg_record_tv_right));
        }else{
            tvRecordHind.setText("共发出");
            tvRecordMoney.setText(sendedMoney+"");
            tvRecordReceive.setTextColor(getResources().getColor(R.color.record_yellow));
            tvRecordSend.setTextColor(getResources().getColor(R.color.record_red));
            tvRecordSend.setBackground(null);
            tvRecordReceive.setBackground(getResources().getDrawable(R.drawable.bg_record_tv_left));
        }
    }

    /**
     * Entry point for the totals response, which may arrive off the UI thread, so all view work is
     * posted.
     */
    public void setMoney(final Double accountMoney, final Double sendMoney, final Double recevieMoney) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                getMoneySuc(accountMoney,sendMoney,recevieMoney);
            }
        });
    }

    /**
     * Null totals become 0. The header is drawn for the tab given by recordType.
     */
    private void getMoneySuc(Double accountMoney, Double sendMoney,  Double recevieMoney) {
        this.accountMoney=accountMoney==null?0:accountMoney;
        this.receivedMoney=recevieMoney==null?0:recevieMoney;
        this.sendedMoney=sendMoney==null?0:sendMoney;
        setViewByType(recordType);
    }

    private void getMoney(){
        showLoadingPop("");
        // Sends no arguments, so the user is identified only through the ticket key.
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "redPacketsRecordeAction", "getTatalMoney", new Class[]{}, new Object[]{}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    private void getLists(){
        showLoadingPop( "");
        Page page=new Page();
        // The page number comes from the active tab's counter: after two load-mores on the sent
        // tab, currenPageSend is 3.
        page.setCurrentPage(recordType==EnumRecoderType.RECEVIE?currenPageReceive:currenPageSend);
        // Fixed page size of 15 records.
        page.setPageSize(15);
        Call call=new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "redPacketsRecordeAction", "serverGetRecorder", new Class[]{EnumRecoderType.class,Page.class}, new Object[]{recordType,page}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    /**
     * Entry point for a page response, posted to the UI thread like setMoney.
     */
    public void getRecorder(final List<RedPacketsRecorde> lists, final Page page){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                refreshViews(lists,page);
            }
        });
    }

    private void refreshViews(List<RedPacketsRecorde> lists, Page page){
        hindLoadingPop();
        // The footer allows another load only when the returned page reports a next page.
        listRecord.setPullLoadEnable(page.isHasNext());
        // Ends the footer's loading state before the null check, so it stops even when no records
        // came back.
        listRecord.stopLoadMore();
        // With a null list the footer state is still updated, but the lists and adapter are left
        // as they were.
        if(lists==null) return;
        for (RedPacketsRecorde list:lists){
            if(list.getType()==EnumRecoderType.RECEVIE){
                receiveList.add(list);
            }else{
                sendList.add(list);
            }
        }
        updateAdapter();
    }
    
    private void updateAdapter(){
        // The adapter is created on the first update and then reused, with only its list and show
        // type swapped.
        if(listAdapter==null){
            listAdapter=new RedRecordListAdapter(mContext);
            listRecord.setAdapter(listAdapter);
        }
        if(recordType==EnumRecoderType.RECEVIE){
            listAdapter.setList(receiveList);
            // The show type is 1 for received records and 2 for sent records.
            listAdapter.setShowType(1);
        }else{
            listAdapter.setList(sendList);
            listAdapter.setShowType(2);
        }
        listAdapter.notifyDataSetChanged();
        // The empty placeholder follows whichever list the adapter now holds.
        if(listAdapter.isListEmpty()){
            llRecordBottomNone.setVisibility(View.VISIBLE);
        }else{
            llRecordBottomNone.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.tv_record_receive,R.id.tv_record_send,R.id.img_record_back})
    public void onClick(View view) {
        // One handler serves the back button and both tab labels, distinguishing them by view id.
        switch (view.getId()) {
            case R.id.img_record_back:
                finish();
                break;
            case R.id.tv_record_receive:
                changeType(EnumRecoderType.RECEVIE);
                break;
            case R.id.tv_record_send:
                changeType(EnumRecoderType.SEND);
                break;
        }
    }

    private void changeType(EnumRecoderType type){
        recordType=type;
        // Fetches only when the chosen tab has nothing cached, so switching back to a loaded tab
        // costs no request.
        if( (type==EnumRecoderType.RECEVIE&&receiveList.size()==0) ||(type==EnumRecoderType.SEND&&sendList.size()==0)){
            getLists();
        }
        // The header and list update at once from cached data, and rows from a request sent above
        // appear later through getRecorder.
        setViewByType(type);
        updateAdapter();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before getLists so that the request asks for the next page, for
        // example going from 1 to 2.
        if(recordType==EnumRecoderType.RECEVIE){
            currenPageReceive++;
        }else{
            currenPageSend++;
        }
        getLists();
    }
}
