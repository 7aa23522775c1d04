/*
 * Lists the topics fetched from getMy.do under the title 我发布的话题, in a pull-to-refresh list paged
 * fifteen at a time. onCreate builds the views and requests the first page. onRefresh requests
 * that page again, and onLoadMore asks for the items after the last one held in topicList.
 * onReceiveMsg replaces the list and builds a new adapter on a refresh, or appends and notifies on
 * a load-more; in both cases it disables pull-up loading once a page comes back short.
 * refreshState allows one request at a time between the pull callbacks and onFinished, and
 * onActivityResult reloads the first page when a result with request code 1 comes back OK.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.entity.myArea.OthersTopic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class MyReleaExhibitsActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * refreshState values: LOADING blocks new pulls until onFinished sets START.
     */
    public static final int LOADING = 0;
    public static final int START = 1;

    /**
     * Request codes given to PostEntity and matched in onReceiveMsg to choose between replacing
     * and appending.
     */
    private static final int REFRESHDATA = 10;
    private static final int LOADINGDATA = 11;
    private XListView mListView;
    private TopicLvAdapter myAdapter;

    private List<CircleSubjectVo> topicList;

    /**
     * Starts at START so the first pull is accepted.
     */
    private int refreshState = START;
    // 分页运算
    private int pageFlag = 0;

    private TextView topText;
    private LinearLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_relea_exhibits);
        // Created before the first request, so getTopicData's emptiness check does not see null
        // here.
        topicList = new ArrayList<CircleSubjectVo>();

        initView();
        initEvent();
    }

    private void initView() {
        topText = (TextView) findViewById(R.id.top_tv);
        topText.setText("我发布的话题");

        back = (LinearLayout) findViewById(R.id.ly_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyReleaExhibitsActivity.this.finish();
            }
        });

        mListView = (XListView) findViewById(R.id.listview);
        mListView = (XListView) findViewById(R.id.listview);
        // Both pull directions start enabled; onReceiveMsg turns pull-up off once a short page
        // arrives.
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int adapterposition, long id) {
                // The row is read through the parent's adapter, and the detail screen gets the
                // topic's own id.
                CircleSubjectVo item = (CircleSubjectVo) parent.getAdapter().getItem(adapterposition);
                TopicDetailActivity.startActivity(MyReleaExhibitsActivity.this, item.getId());
            }
        });
    }

    private void initEvent() {
        // A REFRESHDATA request carries no lastId, so the first page is loaded.
        getTopicData(REFRESHDATA);
    }

    /**
     * 获取话题
     */
    private void getTopicData(int statue) {


        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getMy.do");
        params.addQueryStringParameter("wd", "xUtils");

        // 15 is the page size; onReceiveMsg compares each reply against the same number to decide
        // whether more pages exist.
        params.addBodyParameter("pageSize", "15");

        // Only a load-more sends lastId, taken from the last item currently in topicList; with 30
        // items loaded it is the 30th item's id. A refresh, or a load-more on an empty list, omits
        // it and gets the first page.
        if (statue == LOADINGDATA && topicList != null && !topicList.isEmpty()) {
            CircleSubjectVo circleSubjectVo = topicList.get(topicList.size() - 1);

            params.addBodyParameter("lastId", "" + circleSubjectVo.getId());
        }
        PostEntity entity = new PostEntity(this, statue, OthersTopic.class, params);

        HttpUtils.getInstance().postEntity(entity);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload; the first page is requested
        // directly, without going through the refreshState guard.
        if(requestCode == 1&& resultCode == Activity.RESULT_OK) {
            getTopicData(REFRESHDATA);
        }
    }

    @Override
    public void onReceiveMsg(Object t, int status) {
        // Null replies are dropped here; stopping the indicators and resetting refreshState is
        // left to onFinished.
        if (t == null)
            return;
        switch (status) {
            case REFRESHDATA:
                if (t instanceof OthersTopic) {
                    OthersTopic topic = (OthersTopic) t;
                    // State -1 shows ToastTools' common message, 0 is success, and anything else
                    // shows the server's stateInfo.
                    if (-1 == topic.getState()) {
                        ToastTools.show(this);
                    } else if (topic.getState() == 0) {

                        List<CircleSubjectVo> circleSubjects = topic.getResInfo().getCircleSubjects();
                        if (circleSubjects == null)
                            return;
                        // A refresh replaces topicList outright, so later load-mores append to
                        // this list and take their lastId from it.
                        topicList = circleSubjects;

                        // Short-page check: 15 items keep pull-up on, while 7 items set pageFlag
                        // -1 and turn it off.
                        if (topicList.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }

                        if (pageFlag == -1) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                        if (topicList != null) {
                            myAdapter = new TopicLvAdapter(this, topicList);

                            // setOperate(2) is applied to every adapter built here and in the
                            // load-more branch, so a rebuilt adapter is configured the same way.
                            myAdapter.setOperate(2);
                            mListView.setAdapter(myAdapter);

                        }
                    } else {
                        Toast.makeText(this, topic.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case LOADINGDATA:
                if (t instanceof OthersTopic) {
                    OthersTopic topic = (OthersTopic) t;
                    if (-1 == topic.getState()) {
                        ToastTools.show(this);
                    } else if (topic.getState() == 0) {


                        List<CircleSubjectVo> circleSubjects = topic.getResInfo().getCircleSubjects();
                        if (circleSubjects == null)
                            return;

                        if (circleSubjects.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }

                        if (pageFlag == -1) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }

                        // Appending changes what the next getTopicData call sends as lastId, since
                        // that call reads the last element of topicList.
                        topicList.addAll(circleSubjects);
                        if (topicList != null) {
                            // No adapter exists yet if a load-more reply arrives before any
                            // refresh has succeeded; otherwise the existing one is notified.
                            if (myAdapter == null) {
                                myAdapter = new TopicLvAdapter(this, topicList);

                                myAdapter.setOperate(2);
                                mListView.setAdapter(myAdapter);
                            } else {
                                myAdapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        Toast.makeText(this, topic.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }

                break;
        }

    }


    @Override
    public void onRefresh() {
        // Skipped while a request is running, so repeated pulls don't queue duplicate requests.
        if (refreshState != LOADING) {
            getTopicData(REFRESHDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            getTopicData(LOADINGDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        refreshState = START;
    }

}
