/*
 * Shows the user's topics as a paged pull-to-refresh list, built from the newest-items endpoint
 * with type 1, and opens a topic's detail page on tap. List requests use code 10 (first page,
 * replaces the list) and code 11 (next page, appends), and the red-point call uses code 12. Each
 * reply lands in onReceiveMsg under its code. refreshState lets only one list request run until
 * onFinished resets it. Paging is chained by lastId, the id of the last raw entry of the previous
 * page.
 */
package com.belviro.android.tradecircle.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.tradecircle.activity.TopicDetailActivity;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.entity.myArea.MyAreaData;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 我的话题列表
 */
public class MineTopicFragment extends BaseFragment implements
        XListView.IXListViewListener{
    public static final int START = 1;// 启动
    public static final int LOADING = 0;// 加载中

    private static final int REFRESHDATA = 10;
    private static final int LOADINGDATA = 11;

    private XListView mNewsListView;
    private View view;
    private List<NewestVo> listVo;
    private RedPoint mRedPoint;

    private TopicLvAdapter myAdapter;
    /**
     * Load-more cursor. It is 0 until a non-empty page arrives, and a refresh does not reset it.
     */
    private int lastId;
    /**
     * List held by the current adapter. A refresh swaps it out, while load-more appends to it.
     */
    private List<CircleSubjectVo> volist = new ArrayList<CircleSubjectVo>();
    /**
     * 0正在刷新，1是空闲
     */
    private int refreshState = START;
    private int pageFlag = LOADING;
    /**
     * Must match the literal 15 sent in getNewsList, because a shorter raw page is taken as the
     * last one.
     */
    private int pageSize = 15;


    @Override
    public View initViews() {
        listVo = new ArrayList<NewestVo>();
        view = View.inflate(getActivity(),
                R.layout.fragment_mine_topic, null);

        mNewsListView = (XListView)view.findViewById(R.id.mNewsListView);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setXListViewListener(this);

        mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long arg3) {

                // Read through the parent's adapter, and a row with no item gives null, so the tap
                // is ignored.
                CircleSubjectVo circleSubjectVo = (CircleSubjectVo)parent.getAdapter().getItem(position);
                if (circleSubjectVo == null) {
                    return;
                }
                // The topic id is narrowed to int for the detail screen, so it must not be null.
                TopicDetailActivity.startActivity(getActivity(), circleSubjectVo.getId().intValue());
            }
        });

        getNewsList(REFRESHDATA);

        return view;
    }

    /**
     * 获取新闻列表
     *
     * @param statue
     */
    private void getNewsList(int statue) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/newest/get.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize", "15");
        params.addBodyParameter("type", "1");
        // Only load-more sends the cursor, so a refresh asks for the first page.
        if (statue == LOADINGDATA) {
            params.addBodyParameter("lastId", lastId + "");
        }
        PostEntity postEntity = new PostEntity(this, statue, MyAreaData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }
    /**
     * 将单条 最新资讯信息 拆分开
     */
    private List<CircleSubjectVo> getCircleList(Object obj) {
        List<NewestVo> circleVoNewestList = ((MyAreaData) obj).getResInfo().getListNewestVo();
        // A page with no entry list gives an empty result and leaves load-more and the cursor as
        // they were.
        if(circleVoNewestList == null)
            return new ArrayList<CircleSubjectVo>();
        List<CircleSubjectVo> circles = new ArrayList<CircleSubjectVo>();
        for (NewestVo newestVo : circleVoNewestList) {
            if (newestVo.getCircleSubjectVo() != null) {
                circles.add(newestVo.getCircleSubjectVo());
            }
        }
        // Fewer raw entries than pageSize marks the last page. Entries that lack a topic still
        // count towards the page size.
        if (circleVoNewestList.size() < pageSize) {
            mNewsListView.setPullLoadEnable(false);
        } else {
            mNewsListView.setPullLoadEnable(true);
        }
        // For example, 15 entries ending with id 42 keep load-more on and make 42 the next cursor,
        // while 10 entries switch load-more off.
        if(circleVoNewestList.size() > 0){
            lastId = circleVoNewestList.get(circleVoNewestList.size() - 1).getId();
        }
        return circles;
    }

    /**
     * 消除小红点
     */
    public void RedPoint() {
        // Marks the topic badge (type 0) as read; the reply comes back under code 12.
        String url = MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/setRead.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("type", "0");
        PostEntity postEntity = new PostEntity(this, 12, TradeBase.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    @Override
    public void onReceiveMsg(Object object, int statusCode) {
        if (object == null) {
            return;
        }
        switch (statusCode) {
            case REFRESHDATA:
                volist = getCircleList(object);
                // Each new adapter is set to show circle names and is given the list view.
                myAdapter = new TopicLvAdapter(getActivity(), volist);
                myAdapter.setHasCircleName(true);
                myAdapter.setListView(mNewsListView);
                mNewsListView.setAdapter(myAdapter);
                break;
            case LOADINGDATA:
                List<CircleSubjectVo> list = getCircleList(object);
                volist.addAll(list);
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                } else {
                    myAdapter = new TopicLvAdapter(getActivity(), volist);
                    myAdapter.setHasCircleName(true);
                    myAdapter.setListView(mNewsListView);
                    mNewsListView.setAdapter(myAdapter);
                }
                break;
            case 12:
                TradeBase base = (TradeBase) object;
                // Badge 0 is cleared only when the state is 0 and the message equals the server's
                // fixed success text. Any non-zero state shows its message.
                if(base.getState() == 0){
                    if("操作成功".equals(base.getStateInfo())){
                        mRedPoint = ((RedPoint) getActivity());
                        mRedPoint.setRead(0);
                    }

                }else{
                    Toast.makeText(getActivity(), base.getStateInfo(),Toast.LENGTH_LONG).show();
                }

                break;
        }
    }

    @Override
    public void onRefresh() {

        // Ignored while a list request is in flight. The flag is set after the request is queued
        // and cleared in onFinished.
        if (refreshState != LOADING) {
            getNewsList(REFRESHDATA);
            refreshState = LOADING;
        }

    }

    @Override
    public void onLoadMore() {

        if (refreshState != LOADING) {
            getNewsList(LOADINGDATA);
            refreshState = LOADING;
        }

    }

    @Override
    public void onFinished() {

        // Ends both spinners and frees the list for the next pull, whatever request finished.
        mNewsListView.stopRefresh();
        mNewsListView.stopLoadMore();
        refreshState = START;
    }

}
