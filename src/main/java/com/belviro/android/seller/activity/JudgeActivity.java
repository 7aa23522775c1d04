/*
 * Runs the seller's review-management screen: it shows summary counts and a paged list of reviews.
 * On creation it lays out the header and five count tiles, then sends two requests: the summary
 * and page 1 of the list. Each reply reaches DealData tagged with the status code it was sent
 * with. List pages are added to one shared list that backs the adapter, and currentPage tracks the
 * last page added. refreshState blocks onLoadMore from sending another page request until
 * onFinished sets it back to START.
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.seller.adapter.JudgeListAdapter;
import com.belviro.android.seller.entity.JudgeCountEntity;
import com.belviro.android.seller.entity.JudgeCountResInfo;
import com.belviro.android.seller.entity.JudgeListDetailEntity;
import com.belviro.android.seller.entity.JudgeListEntity;
import com.belviro.android.seller.entity.JudgeListProduct;
import com.belviro.android.seller.entity.JudgeListResInfo;
import com.belviro.android.seller.view.SellerStockItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class JudgeActivity extends BaseActivity implements XListView.IXListViewListener, JudgeListAdapter.Select {
    /**
     * Status codes tag each request so DealData can tell replies apart; STATUS_GET_JUDGE_DETAIL is
     * reused as the request code when opening the detail screen.
     */
    private static final int STATUS_GET_JUDGE_COUNT = 0;
    private static final int STATUS_GET_JUDGE_DETAIL = 2;
    private static final int STATUS_COMMENT_LIST = 1;
    private String judgeCountUrl = MyApplication.MALL_HOST
            + "/commentStatistics/getCommentSummary";
    private String judgeListUrl = MyApplication.MALL_HOST
            + "/comment/getCommentStoreList";
    private TextView adress_name;
    private ImageView addressPic;
    private TextView address_text;
    private RelativeLayout back_malls;
    private TextView adress_finish;
    private SellerStockItem total_judge_count;
    private SellerStockItem good_judge_count;
    private SellerStockItem normal_judge_count;
    private SellerStockItem bad_juge_count;
    private SellerStockItem total_good_percent;
    private XListView judge_listview;
    private List<JudgeListDetailEntity> judgeListDetailEntities;
    private JudgeListAdapter judgeListAdapter;
    /**
     * Page size sent with every list request; pageNo is the page asked for next.
     */
    private int pageSize = 15;
    private int pageNo =1;
    /**
     * Highest page added so far; it starts at 0, so the first reply (page 1) passes the
     * duplicate-page check.
     */
    private int currentPage;
    /**
     * LOADING while a list request is outstanding, START once onFinished has run.
     */
    private int refreshState = START;
    public static final int LOADING = 0;
    public static final int START = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge);
        initView();
        initData();
    }
    /**
     * 初始化页面
     */
    private void initView() {
        View top = findViewById(com.meari.sdk.R.id.top);
        top.setBackgroundColor(getResources().getColor(R.color.common_red));
        back_malls = (RelativeLayout) findViewById(R.id.back_malls);
        addressPic = (ImageView) findViewById(R.id.address_pic);
        addressPic.setImageResource(R.mipmap.back_top1);
        address_text = (TextView) findViewById(R.id.address_text);
        address_text.setTextColor(getResources().getColor(
                com.mingle.headsUp.R.color.white));
        adress_finish = (TextView) findViewById(R.id.adress_finish);
        // The header's finish button is not used on this screen.
        adress_finish.setVisibility(View.GONE);
        adress_name = (TextView) findViewById(R.id.adress_name);
        adress_name.setText("评价管理");
        adress_name.setTextColor(getResources().getColor(
                com.mingle.headsUp.R.color.white));
        total_judge_count = (SellerStockItem) findViewById(R.id.total_judge_count);
        good_judge_count = (SellerStockItem) findViewById(R.id.good_judge_count);
        normal_judge_count = (SellerStockItem) findViewById(R.id.normal_judge_count);
        bad_juge_count = (SellerStockItem) findViewById(R.id.bad_juge_count);
        total_good_percent = (SellerStockItem) findViewById(R.id.total_good_percent);
        judge_listview = (XListView) findViewById(R.id.judge_listview);
        // Only pull-up loading is turned on, which is why onRefresh does nothing.
        judge_listview.setPullLoadEnable(true);
        judge_listview.setPullRefreshEnable(false);
        judge_listview.setXListViewListener(this);
        // Created once and handed to the adapter, so later pages only need addAll plus
        // notifyDataSetChanged.
        judgeListDetailEntities = new ArrayList<>();

        back_malls.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // The summary request carries no body parameters.
        getDataFromNet(new RequestParams(judgeCountUrl), STATUS_GET_JUDGE_COUNT, JudgeCountEntity.class);
        RequestParams params = new RequestParams(judgeListUrl);
        params.addBodyParameter("pageNo",""+pageNo);
        params.addBodyParameter("pageSize",""+pageSize);
        getDataFromNet(params, STATUS_COMMENT_LIST, JudgeListEntity.class);
        // Set after both requests are queued, so a pull-up before onFinished runs sends no extra
        // page request.
        refreshState = LOADING;
    }
    /**
     * 从网络获取数据
     */
    private void getDataFromNet(RequestParams params, int status, Class clazz) {
        // Each request waits 8 seconds to connect and may be retried up to 5 times.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        // The reply is matched back by status and parsed into clazz before it reaches DealData.
        PostEntity postEntity = new PostEntity(this, status, clazz, params,
                this);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    @Override
    protected void DealData(Object object, int status) {
        super.DealData(object, status);
        switch (status){
            case STATUS_GET_JUDGE_COUNT:
                JudgeCountEntity judgeCountEntity = (JudgeCountEntity) object;
                // State 1 is handled as a failure: the server's message is shown and the tiles
                // stay as they are.
                if(1 == judgeCountEntity.getState()){
                    ToastTools.show(this, judgeCountEntity.getStateInfo());
                    return;
                }
                JudgeCountResInfo resInfo = judgeCountEntity.getResInfo();
                total_judge_count.setContent("总评价",""+resInfo.getTotalCount(),false);
                good_judge_count.setContent("好评",""+resInfo.getGoodCount(),false);
                normal_judge_count.setContent("中评",""+resInfo.getMediumCount(),false);
                bad_juge_count.setContent("差评",""+resInfo.getPoorCount(),false);
                // The percent formatter multiplies by 100 and keeps two decimals, so a rate of
                // 0.9523 is shown as 95.23%.
                NumberFormat percent=NumberFormat.getPercentInstance();
                percent.setMinimumFractionDigits(2);
                String goodRate=percent.format(resInfo.getGoodRate());
                total_good_percent.setContent("总好评率",goodRate,false);
                break;
            case STATUS_COMMENT_LIST:
                JudgeListEntity judgeListEntity = (JudgeListEntity) object;
                if(1 == judgeListEntity.getState()){
                    ToastTools.show(this, judgeListEntity.getStateInfo());
                    return;
                }
                // The list branch also shows the server message and stops on state 1, leaving
                // currentPage unchanged.
                JudgeListResInfo resInfo1 = judgeListEntity.getResInfo();
                // A page that has already been shown is not appended again.
                if(resInfo1.getPageNo() <= currentPage){
                    return;
                }
                // An isLastPage of -1 turns off further pull-up loading; any other value leaves it
                // on.
                if(resInfo1.getIsLastPage() == -1){
                    judge_listview.setPullLoadEnable(false);
                }else {
                    judge_listview.setPullLoadEnable(true);
                }
                // Once page 2 has been added, the next onLoadMore asks for page 3.
                currentPage = resInfo1.getPageNo();
                List<JudgeListDetailEntity> list = resInfo1.getList();
                judgeListDetailEntities.addAll(list);
                // No adapter is attached until at least one review has arrived.
                if(judgeListDetailEntities.isEmpty()){
                    return;
                }
                // The adapter is built on the first non-empty page and gets this activity as its
                // Select callback for product taps.
                if(judgeListAdapter == null){
                    judgeListAdapter = new JudgeListAdapter(this,judgeListDetailEntities);
                    judgeListAdapter.setClicked(this);
                    judge_listview.setAdapter(judgeListAdapter);
                }else {
                    judgeListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            // The page number comes from currentPage, not pageNo, so after a failed or
            // empty-handed request the same page is asked for again.
            pageNo = currentPage + 1;
            RequestParams params = new RequestParams(judgeListUrl);
            params.addBodyParameter("pageNo",""+pageNo);
            params.addBodyParameter("pageSize",""+pageSize);
            getDataFromNet(params, STATUS_COMMENT_LIST, JudgeListEntity.class);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Both indicators are stopped because this runs when a request ends, whatever its kind.
        judge_listview.stopRefresh();
        judge_listview.stopLoadMore();
        // Reopens onLoadMore for the next pull-up.
        refreshState = START;
    }

    @Override
    public void jumpTodetail(JudgeListProduct judgeListProduct) {
        Intent intent = new Intent(this, SellerJudegeDetailActivity.class);
        // The detail screen receives the product id under the key "pid".
        intent.putExtra("pid",judgeListProduct.getId());
        startActivityForResult(intent,STATUS_GET_JUDGE_DETAIL);
    }
}
