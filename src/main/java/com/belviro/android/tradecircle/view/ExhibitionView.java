/*
 * Shows the newest-items feed filtered to exhibitions (type 2) in a list and opens an exhibition's
 * detail screen on tap. initViews inflates the list and requests the first page. getNewsList posts
 * each request with a code, and onReceiveMsg(Object, int) uses that code to replace the list
 * (LOADING) or append to it (START). getTopicList turns each reply into exhibition items and keeps
 * the lastId cursor that the next START request sends. onFinished ends the list animations and
 * resets refreshState.
 */
package com.belviro.android.tradecircle.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.myArea.MyAreaData;
import com.belviro.android.tradecircle.entity.myArea.NewestVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ExhibitionView implements JsonInterface {
    /**
     * REFRESH and LOAD equal LOADING and START, so either pair can tag a request.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    public static final int LOADING = 0; // 下拉刷新
    public static final int START = 1; // 上拉刷新

    private int refreshState = START; // 刷新状态
    private Activity mActivity;
    private List<NewestVo> listVo;
    private List<Exhibation> exhibationList;
    private MyXListView listView;
    private View view;
    /**
     * Paging cursor: the id of the last raw entry of the latest reply, 0 until one arrives.
     */
    private int lastId;
    private ExhivationAdapter myAdapter;

    private int pageSize = 15;

    public ExhibitionView(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Creates view and listView before the first request, since the reply handler uses both and
     * view is also handed to the adapter.
     */
    public View initViews() {
        listVo = new ArrayList<NewestVo>();
        view = View.inflate(mActivity, R.layout.fragment_mine_layout, null);
        listView = (MyXListView) view.findViewById(R.id.mNewsListView);
        getNewsList(LOADING);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Exhibation exhibation = (Exhibation) parent.getAdapter()
                        .getItem(position);
                if (exhibation != null) {
                    Intent intent = new Intent(mActivity,ExhibationDetailActivity.class);
                    // The detail screen gets the exhibition id and the tapped row position, not
                    // the object itself.
                    intent.putExtra("exId",exhibation.getId());
                    intent.putExtra("position",position);
                    mActivity.startActivity(intent);
                }
            }
        });
        return view;
    }

    /**
     * The argument shadows the field and is used as the request code; a START request adds lastId,
     * e.g. 57 if the last page ended with id 57, while a LOADING request sends none.
     */
    private void getNewsList(int refreshState) {
        RequestParams params = new RequestParams(
                MyApplication.EXHIBATION_HOST + "/phone/newest/get.do");
        // 添加参数
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize","20");
        params.addBodyParameter("type", "2");
        if (refreshState == START) {
            params.addBodyParameter("lastId", lastId + "");
        }
        PostEntity<MyAreaData> topicPost = new PostEntity<MyAreaData>(
                this, refreshState, MyAreaData.class, params);
        HttpUtils.getInstance().postEntity(topicPost);


    }

    /**
     * Drops feed entries without an exhibition but still counts them for the load-more switch and
     * the cursor; an empty page keeps the old lastId.
     */
    private List<Exhibation> getTopicList(Object t) {

        MyAreaData myAreaData = (MyAreaData) t;

        List<NewestVo> listNewestVo = myAreaData.getResInfo().getListNewestVo();
        List<Exhibation> topicVolist = new ArrayList<Exhibation>();
        for (NewestVo newestVo : listNewestVo) {
            Exhibation exhibation = newestVo.getExhibitionVo();
            if(exhibation!=null){
                topicVolist.add(exhibation);
            }
        }
        // Counts the raw entries against the 20 the request asks for. Fewer than 20 turns off
        // load-more.
        if (listNewestVo.size() < 20) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }

        if (listNewestVo.size() > 0) {
            lastId = listNewestVo.get(listNewestVo.size() - 1).getId();
        }

        return topicVolist;

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex, int errorType) {
        Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(mActivity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int refreshState) {

    }

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(Object t, int refreshState) {
        // A LOADING reply builds a new list and adapter, replacing what was shown.
        if (refreshState == LOADING) {
            exhibationList = getTopicList(t);
            myAdapter = new ExhivationAdapter(exhibationList, mActivity, view);
            listView.setAdapter(myAdapter);
        }
        // A START reply appends to the list the adapter already holds, so a notify is enough once
        // an adapter exists.
        if (refreshState == START) {
            List<Exhibation> temp = getTopicList(t);
            exhibationList.addAll(temp) ;
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            } else {
                myAdapter = new ExhivationAdapter(exhibationList, mActivity, view);
                listView.setAdapter(myAdapter);
            }

        }


    }

    /**
     * Ends both the refresh and the load-more animations, whichever request finished.
     */
    @Override
    public void onFinished() {
        listView.stopLoadMore();
        listView.stopRefresh();
        refreshState = START;
    }

}
