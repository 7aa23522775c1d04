/*
 * Searches the topics of one circle by a typed keyword and lists the results in a pull-to-refresh
 * list that pages by cursor. Tapping a row opens that topic's detail screen. The search button and
 * pull-to-refresh clear the cursor and send a REFRESH request, and load-more sends a LOAD request
 * that carries lastId. Each response comes back to onReceiveMsg with its tag, which either
 * replaces topicList or appends to it. refreshState lets only one refresh or load-more start until
 * onFinished sets it back to START.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.android.material.snackbar.Snackbar;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.TopicLvAdapter;
import com.belviro.android.tradecircle.entity.circle.TopicListEntity;
import com.belviro.android.tradecircle.entity.myArea.CircleSubjectVo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public class SearchTopicActivity extends BaseActivity implements XListView.IXListViewListener{
    /**
     * Values of refreshState: onRefresh and onLoadMore only go ahead in START and switch to
     * LOADING.
     */
    public static final int START = 1;
    public static final int LOADING = 0;
    /**
     * Request tags passed to PostEntity and handed back to onReceiveMsg, where they choose between
     * replacing and appending.
     */
    private static final int LOAD = 1;
    private static final int REFRESH=0;
    private XListView listView;
    private int refreshState=START;

    private int pageType;
    public static final int GETCIRCLEINFO = 2;
    private Dialog dialog;
    private  List<CircleSubjectVo> topicList;
    private int circleId;
    private TopicLvAdapter adapter;
    /**
     * Sent as the page size and also compared with each page's length to decide whether load-more
     * stays enabled.
     */
    private int pageSize=15;
    /**
     * Id of the last row received, used as the paging cursor; null means the next request asks for
     * the first page.
     */
    private Integer lastId;
    private TextView btSearch;
    private EditText edSearch;
    private String searchValue;
    private LinearLayout lyBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        listView=findViewById(R.id.lv_topics);
        btSearch=findViewById(R.id.bt_search);
        edSearch=findViewById(R.id.ed_search);
        lyBack=findViewById(R.id.ly_header_back);
        // Defaults to 0 when the extra is absent, and is sent with every search.
        circleId = getIntent().getIntExtra("circleId", 0);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView.setXListViewListener(this);
        btSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is captured only here, so later pull-to-refresh and load-more reuse the
                // last submitted keyword even if the field has since been edited.
                searchValue=edSearch.getText().toString();
                refresh();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row is read through the parent's adapter at the clicked position, and a null
                // item opens nothing.
                CircleSubjectVo adapterItem = (CircleSubjectVo) parent.getAdapter().getItem(position);
                if (adapterItem != null) {
                    TopicDetailActivity.startActivity(SearchTopicActivity.this, adapterItem.getId());

                }
            }
        });
    }
    private void refresh() {
        // Clearing the cursor makes the request start again from the first page.
        lastId=null;
        getTopicList(REFRESH);
    }
    public void getTopicList(int tag) {

        // searchValue is still null if the list is pulled before any search. Null and empty text
        // both show a toast and call onFinished, which stops the list's indicators and puts
        // refreshState back to START so later pulls are not blocked.
        if (searchValue == null) {
            ToastTools.show(this, "搜索内容不能为空");
            onFinished();
            return;
        }
        if (searchValue.isEmpty()) {
            ToastTools.show(this, "搜索内容不能为空");
            onFinished();
            return;
        }
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleSubject/search.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageSize",pageSize + "");
        params.addBodyParameter("searchValue", searchValue+"");
        params.addBodyParameter("circleId", circleId+"");
        // The cursor is sent only once a page has set it.
        if (lastId != null) {
            params.addBodyParameter("lastId", lastId+"");
        }
        params.addBodyParameter("tradeLayer", "dzha");
        // The tag travels with the request, so the response can be told apart as a refresh or a
        // load-more.
        PostEntity<TopicListEntity> entity = new PostEntity<>(SearchTopicActivity.this, tag,TopicListEntity.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }
    /**
     * Returns one page, moves the cursor to its last row and turns load-more off on a short page
     * and on on a full one.
     * With pageSize 15, a 12-row page disables further loading. A null list returns an empty list
     * and leaves the cursor unchanged.
     */
    private List<CircleSubjectVo> getNetListInfo(Object object) {
        TopicListEntity result =(TopicListEntity) object;
        TopicListEntity.ResInfo resInfo = result.getResInfo();
        List<CircleSubjectVo> netList = resInfo.getCircleSubjects();
        if (netList==null) {
            return new ArrayList<>();
        }
        if (netList.size() > 0) {
            lastId =netList.get(netList.size() - 1).getId();
        }
        if (netList.size() < pageSize || netList.size() == 0) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }

        return netList;
    }
    @Override
    public void onReceiveMsg(Object object, int tag) {
        // A refresh replaces the whole list with a new adapter and shows a snackbar when nothing
        // matched.
        if (tag == REFRESH) {
            topicList = getNetListInfo(object);
            if (topicList.size()==0){
                Snackbar.make(edSearch,"未搜索到相关话题",Snackbar.LENGTH_LONG).show();
            }
            adapter=new TopicLvAdapter(SearchTopicActivity.this,topicList);
            listView.setAdapter(adapter);
        }
        // Appending relies on topicList having been created by an earlier refresh response.
        if (tag == LOAD) {
            List<CircleSubjectVo> netList = getNetListInfo(object);
            topicList.addAll(netList);
            // The adapter was built over topicList itself, so notifying it is enough to show the
            // appended rows.
            if (adapter!= null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter=new TopicLvAdapter(this,topicList);

                listView.setAdapter(adapter);
            }

        }
    }

    @Override
    public void onRefresh() {
        // Ignored while another request is in flight.
        if (refreshState != START) {
            return;
        }
        refreshState = LOADING;
        refresh();
    }

    @Override
    public void onLoadMore() {
        if (refreshState != START) {
            return;
        }
        refreshState = LOADING;
        getTopicList(LOAD);
    }

    @Override
    public void onFinished() {
        // Stops both list indicators, reopens refreshState for the next pull and closes the dialog
        // field.
        listView.stopLoadMore();
        listView.stopRefresh();
        refreshState = START;
        LoadingDialogUtils.closeDialog(dialog);
    }
}
