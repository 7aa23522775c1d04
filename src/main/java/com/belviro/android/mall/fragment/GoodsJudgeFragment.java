/*
 * Lists a product's customer reviews, one page of fifteen at a time. initData reads "pid" and
 * requests page pageNo; each response reaches updatePage, which appends the page to the
 * accumulated list and updates the review count and good-rate labels. It also switches pull-up
 * loading off when the server reports no further pages. onLoadMore asks for the page after the one
 * the server last reported, refreshState blocks overlapping requests, and onFinished clears that
 * flag.
 */
package com.belviro.android.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.adapter.GoodsJudgeAdapter;
import com.belviro.android.mall.entity.GoodsJudgeDetailEntity;
import com.belviro.android.mall.entity.GoodsJudgeEntity;
import com.belviro.android.mall.entity.GoodsJudgeResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class GoodsJudgeFragment extends GoodsBaseFragment implements XListView.IXListViewListener {

    private final int STATUS_JUDGE = 1;

    private String goodsJudgeUrl = MyApplication.MALL_HOST + "/comment/productComments";

    private String pid;

    private XListView goodsJudgeListView;

    private TextView goodsRate;

    private TextView commentCount;

    private LinearLayout rl_loadsuccess;

    private RelativeLayout rl_load_failure;

    private List<GoodsJudgeDetailEntity> goodsJudgeDetailEntityList;

    /**
     * Starts at START; set to LOADING while a load-more request is out and reset in onFinished, so
     * a second pull-up during a request is ignored.
     */
    private int refreshState = START;

    public final static int START = 4;

    public final static int LOADING = 0;

    // 每次加载15条数据
    private int pageSize = 15;

    // 从第一页开始
    private int pageNo = 1;

    // 当前页
    private int currentPage;

    /**
     * A server-reported -1 means no later page exists, and load-more is switched off.
     */
    private int pageFlag = 0;

    @Override
    public View initViews() {
        View view = View.inflate(getActivity(), R.layout.fragment_goods_judge, null);
        goodsJudgeListView = (XListView) view.findViewById(R.id.goods_judge_listview);
        // 允许上拉加载
        goodsJudgeListView.setPullLoadEnable(true);
        // 不允许下拉刷新
        goodsJudgeListView.setPullRefreshEnable(false);
        goodsJudgeListView.setXListViewListener(this);
        goodsRate=(TextView)view.findViewById(R.id.goodsRate);
        commentCount=(TextView)view.findViewById(R.id.commentCount);
        rl_loadsuccess=(LinearLayout)view.findViewById(R.id.rl_loadsuccess);
        rl_load_failure=(RelativeLayout)view.findViewById(R.id.rl_load_failure);
        goodsJudgeDetailEntityList = new ArrayList<GoodsJudgeDetailEntity>();
        return view;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pid = bundle.getString("pid");
        }
        getDataFromServer();
    }

    private void getDataFromServer() {
        RequestParams params = new RequestParams(goodsJudgeUrl);
        params.addQueryStringParameter("wd", "xUtils");
        // pid stays null when the fragment has no arguments and is sent as such.
        params.addBodyParameter("productId", pid);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.setConnectTimeout(8000);//连接超时
        params.setMaxRetryCount(5);//重试次数5次
        PostEntity entity = new PostEntity(this, STATUS_JUDGE, GoodsJudgeEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }

    @Override
    public void updatePage(Object t,int status) {
        // Delegates to the single-argument updatePage in the base class before handling the
        // response.
        super.updatePage(t);
        GoodsJudgeResInfo goodsJudgeResInfo = ((GoodsJudgeEntity) t).getResInfo();
        currentPage = goodsJudgeResInfo.getCurrentPageNo();
        pageFlag = goodsJudgeResInfo.getPageFlag();
        if (pageFlag == -1) {
            goodsJudgeListView.setPullLoadEnable(false);
        } else {
            goodsJudgeListView.setPullLoadEnable(true);
        }
        List<GoodsJudgeDetailEntity> goodsJudgeDetailEntityListGet = goodsJudgeResInfo.getList();
        // Pages are appended, never cleared, so the list grows with every response; a page
        // delivered twice would appear twice.
        goodsJudgeDetailEntityList.addAll(goodsJudgeDetailEntityListGet);
        if (goodsJudgeResInfo.getCommentCount() != null) {
            commentCount.setText(goodsJudgeResInfo.getCommentCount());
        }
        // The rate is scaled to a percentage; for example, 0.5 is displayed as "50.0%".
        goodsRate.setText((goodsJudgeResInfo.getGoodRate() * 100.0F) + "%");
        // An empty result shows the failure layout rather than an empty list.
        if(goodsJudgeDetailEntityList == null || goodsJudgeDetailEntityList.isEmpty()){
            rl_loadsuccess.setVisibility(View.GONE);
            rl_load_failure.setVisibility(View.VISIBLE);
            return ;
        }
        rl_loadsuccess.setVisibility(View.VISIBLE);
        rl_load_failure.setVisibility(View.GONE);

        // Records the first visible row and its pixel offset before replacing the adapter, then
        // restores them. For example, row 12 at top -40 returns to row 12 scrolled 40 px, so
        // appended pages don't jump the list back to the top.
        int firstPos = goodsJudgeListView.getFirstVisiblePosition();
        View firstChild = goodsJudgeListView.getChildAt(0);
        int firstTop = firstChild == null ? 0 : firstChild.getTop();
        GoodsJudgeAdapter goodsJudgeAdapter = new GoodsJudgeAdapter(goodsJudgeDetailEntityList, getActivity());
        goodsJudgeListView.setAdapter(goodsJudgeAdapter);
        goodsJudgeListView.setSelectionFromTop(firstPos, firstTop);

    }

    /**
     * Left empty; pull-to-refresh is switched off in initViews.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            // The next page follows the server's reported current page, not the local pageNo: a
            // reported page 2 requests page 3.
            pageNo = currentPage + 1;
            getDataFromServer();
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Stops both indicators and resets refreshState, so the next pull-up can request again.
        goodsJudgeListView.stopRefresh();
        goodsJudgeListView.stopLoadMore();
        refreshState = START;
    }

    @Override
    public void connectFailed() {
        super.connectFailed();
        // A failed connection hides the whole review area, including labels already filled.
        rl_loadsuccess.setVisibility(View.GONE);
        rl_load_failure.setVisibility(View.VISIBLE);
    }
}
