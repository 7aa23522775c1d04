/*
 * Shows the favourite topics, titled 我的收藏, in a pull-to-refresh list fetched fifteen at a time
 * from getCollect.do. onCreate builds the views and requests the first page. Pulling down calls
 * onRefresh, which clears lastId and asks for page one again; pulling up calls onLoadMore, which
 * asks for the items after lastId. onReceiveMsg either replaces topicList and builds a fresh
 * adapter, or appends to the list. refreshState blocks a second request until onFinished resets
 * it, and pageFlag decides whether pull-up loading stays enabled.
 */
package com.belviro.android.tradecircle.activity;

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
import com.belviro.android.tradecircle.entity.myArea.FavoriteTopic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class MyFavriteExhibitsActivity extends BaseActivity implements
        XListView.IXListViewListener {

    /**
     * Values of refreshState: LOADING while a request is in flight, START when another may be
     * sent.
     */
    public static final int LOADING = 0;
    public static final int START = 1;


    /**
     * Request codes handed to PostEntity; onReceiveMsg switches on the same two values to tell a
     * replacing first page (REFRESHDATA) from an appended page (LOADINGDATA).
     */
    private static final int REFRESHDATA = 10;
    private static final int LOADINGDATA = 11;
    private XListView mListView;
    private TopicLvAdapter myAdapter;

    private TextView topText;
    private LinearLayout back;

    private List<CircleSubjectVo> topicList;

    /**
     * Starts at START so the first pull is accepted; onRefresh and onLoadMore set LOADING, and
     * only onFinished sets it back.
     */
    private int refreshState = START;
    // 分页运算
    private int pageFlag = 0;
    // for paging
    private Integer lastId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_relea_exhibits);
        // Created before initEvent sends a request, so topicList is non-null until a reply
        // replaces it.
        topicList = new ArrayList<CircleSubjectVo>();
        initView();
        initEvent();
    }

    private void initView() {
        topText = (TextView) findViewById(R.id.top_tv);
        topText.setText("我的收藏");

        back = (LinearLayout) findViewById(R.id.ly_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                MyFavriteExhibitsActivity.this.finish();
            }
        });
        mListView = (XListView) findViewById(R.id.listview);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int adapterposition, long id) {
                // Reads the row through the parent's adapter rather than myAdapter, so the
                // position is matched against the adapter the list actually holds; the detail
                // screen is opened with the topic's subjectId.
                CircleSubjectVo bean = (CircleSubjectVo) parent.getAdapter().getItem(adapterposition);
                Integer subjectId = bean.getSubjectId();


                TopicDetailActivity.startActivity(MyFavriteExhibitsActivity.this, subjectId);
            }
        });
    }

    private void initEvent() {
        // With lastId null, getTopicData sends no lastId, so the server is asked for the first
        // page.
        lastId = null;
        getTopicData(REFRESHDATA);
    }

    /**
     * 获取话题
     */
    private void getTopicData(int statue) {


        // Each call asks for 15 items. When lastId is set it is the id of the last item already
        // shown, so the items after it are requested; for example, after a first page ending with
        // id 412, the next load sends lastId=412.
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getCollect.do");
        params.addQueryStringParameter("wd", "xUtils");

        params.addBodyParameter("pageSize", "15");

        if (lastId != null)
            params.addBodyParameter("lastId", "" + lastId);
        // statue is passed along with FavoriteTopic as the expected reply type.
        PostEntity entity = new PostEntity(this, statue, FavoriteTopic.class, params);

        HttpUtils.getInstance().postEntity(entity);


    }

    @Override
    public void onReceiveMsg(Object t, int status) {
        // A null reply is ignored, leaving the list as it was.
        if (t == null)
            return;
        switch (status) {

            case REFRESHDATA:
                if (t instanceof FavoriteTopic) {
                    FavoriteTopic topic = (FavoriteTopic) t;
                    // State -1 shows the common toast from ToastTools, 0 is success, and any other
                    // state shows the server's stateInfo.
                    if (-1 == topic.getState()) {
                        ToastTools.show(this);
                    } else if (topic.getState() == 0) {

                        List<CircleSubjectVo> subjects = topic.getResInfo().getSubjects();

                        // A missing subjects list stops here without touching lastId or the list.
                        if (subjects == null)
                            return;
                        // A refresh replaces the whole list, and lastId moves to the last item's
                        // id so the next load continues after it.
                        topicList = subjects;
                        if (!topicList.isEmpty())
                            lastId = topicList.get(topicList.size() - 1).getId();

                        // Fewer items than the 15 requested means there is no further page: 9
                        // items give pageFlag -1 and disable pull-up loading, while exactly 15
                        // keep it on.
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
                            // A new adapter is built on every refresh instead of notifying the old
                            // one.
                            myAdapter = new TopicLvAdapter(this, topicList);
                            mListView.setAdapter(myAdapter);

                        }
                    } else {
                        Toast.makeText(this, topic.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case LOADINGDATA:
                if (t instanceof FavoriteTopic) {
                    FavoriteTopic topic = (FavoriteTopic) t;
                    if (-1 == topic.getState()) {
                        ToastTools.show(this);
                    } else if (topic.getState() == 0) {
                        List<CircleSubjectVo> list = topic.getResInfo().getSubjects();
                        if (list == null)
                            return;

                        if (list.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }

                        if (pageFlag == -1) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }
                        // Appended items extend the current list, and lastId moves to the new last
                        // item, so each load-more continues where the previous one stopped.
                        topicList.addAll(list);
                        lastId = topicList.get(topicList.size() - 1).getId();
                        // The adapter only exists after a refresh has succeeded; if the first
                        // reply to arrive was a load-more, one is built here.
                        if (myAdapter != null) {
                            myAdapter.notifyDataSetChanged();
                        } else {
                            myAdapter = new TopicLvAdapter(this, topicList);
                            mListView.setAdapter(myAdapter);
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
        // Ignored while a request is in flight, so repeated pulls do not send duplicate requests.
        if (refreshState != LOADING) {
            // Clearing lastId makes the request fetch the first page again.
            lastId = null;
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
