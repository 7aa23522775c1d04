/*
 * Shows another user's topics in a pull-to-refresh list and opens TopicDetailActivity with the
 * tapped topic's id. getOthersList stores the user name and starts a refresh, and getData posts
 * the page request tagged with its status code. onReceiveMsg replaces topicList on refresh or
 * appends to it on load-more, then builds a new adapter over it. refreshState keeps onRefresh and
 * onLoadMore from sending another request until onFinished stops the spinners and resets it.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.activity.TopicDetailActivity;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;
import com.belviro.android.tradecircle.entity.myArea.OthersTopic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class OthersTopicFragment extends BaseFragment implements XListView.IXListViewListener {
    /**
     * Static handle set in initViews and cleared in onDestroy only while it still refers to this
     * instance.
     */
    public static OthersTopicFragment mFragment;
    private XListView mNewsListView;
    private View view;
    private int refreshState = START;// 刷新状态， 0代表正在刷新，非0 代表可以刷新
    public static final int START = 1;
    public static final int LOADING = 0;
    /**
     * -1 once a page returns fewer than 15 topics, which disables pull-to-load; 0 otherwise.
     */
    private int pageFlag = 0;
    private Dialog dialog;
    private List<CircleSubjectVo> topicList;
    private TopicLvAdapter myAdapter;
    private static final int GETCIRCLEINFO = 2;
    /**
     * Codes 10 and 11 tag refresh and load-more requests, so onReceiveMsg knows whether to replace
     * or append.
     */
    private static final int REFRESHDATA = 0x0a;
    private static final int LOADINGDATA = 0x0b;
    private String userName;

    @Override
    public View initViews() {
        mFragment = this;
        topicList = new ArrayList<CircleSubjectVo>();
        view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setXListViewListener(this);
        mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the topic id is passed to the detail screen; a null item opens nothing.
                CircleSubjectVo circleSubjectVo = (CircleSubjectVo) parent.getAdapter().getItem(position);
                if (circleSubjectVo != null)
                    TopicDetailActivity.startActivity(getActivity(),circleSubjectVo.getId());
            }
        });
        return view;
    }

    /**
     * userName is whatever getOthersList last stored, and null before that.
     */
    private void getData(int statue) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/getOther.do";
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("wd", "xUtils");
        rp.addBodyParameter("pageSize", "20");
        rp.addBodyParameter("userName", userName);
        // lastId is sent only when loading more from a non-empty topicList, and it takes the id of
        // the last item. Refreshes omit it.
        if (statue == LOADINGDATA && topicList != null && !topicList.isEmpty()) {
            // Example: with 20 topics loaded, lastId is the id of the topic at index 19.
            CircleSubjectVo circleSubjectVo = topicList.get(topicList.size() - 1);
            rp.addBodyParameter("lastId", "" + circleSubjectVo.getId());
        }

        PostEntity postEntity = new PostEntity(this, statue, OthersTopic.class, rp);

        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Sends a refresh directly, without checking or setting refreshState.
     */
    public void getOthersList(String userName) {
        this.userName = userName;
        //获取数据
        getData(REFRESHDATA);
    }

    @Override
    public void onReceiveMsg(Object object, int statue) {
        // A null response is ignored. State -1 shows the default toast, 0 is success, and other
        // states show the server's stateInfo.
        if (null == object)
            return;
        switch (statue) {
            case REFRESHDATA:
                if (object instanceof OthersTopic) {
                    OthersTopic othersTopic = (OthersTopic) object;
                    if (-1 == othersTopic.getState()) {
                        ToastTools.show(getActivity());
                    } else if (othersTopic.getState() == 0) {
                        List<CircleSubjectVo> subjects = othersTopic.getResInfo().getCircleSubjects();

                        if (null == subjects)
                            return;
                        // A refresh swaps topicList for the server's list object, so earlier pages
                        // are dropped.
                        topicList = subjects;
                        // Example: 7 topics give pageFlag -1 and disable pull-to-load; 15 or more
                        // leave it enabled.
                        if (topicList.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {
                            mNewsListView.setPullLoadEnable(false);
                        } else {
                            mNewsListView.setPullLoadEnable(true);
                        }

                        // A new TopicLvAdapter is created over topicList each time instead of
                        // notifying the existing one.
                        myAdapter = new TopicLvAdapter(getActivity(), topicList);
                        mNewsListView.setAdapter(myAdapter);
                    } else {
                        Toast.makeText(getActivity(), othersTopic.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case LOADINGDATA:
                if (object instanceof OthersTopic) {
                    OthersTopic othersTopic = (OthersTopic) object;
                    if (-1 == othersTopic.getState()) {
                        ToastTools.show(getActivity());
                    } else if (othersTopic.getState() == 0) {

                        List<CircleSubjectVo> circleSubjectVos = othersTopic.getResInfo().getCircleSubjects();
                        if (null == circleSubjectVos)
                            return;

                        if (circleSubjectVos.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {
                            mNewsListView.setPullLoadEnable(false);
                        } else {
                            mNewsListView.setPullLoadEnable(true);
                        }

                        // The appended page's last topic becomes the next lastId.
                        topicList.addAll(circleSubjectVos);
                        myAdapter = new TopicLvAdapter(getActivity(), topicList);
                        mNewsListView.setAdapter(myAdapter);
                    } else {
                        Toast.makeText(getActivity(), othersTopic.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull made during a pending request is dropped; refreshState returns to START only in
        // onFinished.
        if (refreshState != LOADING) {
            getData(REFRESHDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            getData(LOADINGDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        // Both spinners are stopped because the same callback ends refreshes and load-mores.
        mNewsListView.stopRefresh();
        mNewsListView.stopLoadMore();
        refreshState = START;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFragment == this) {
            mFragment = null;
        }
    }
}
