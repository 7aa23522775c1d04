/*
 * Searches spaces by name and shows the matches in a paged, pull-to-refresh list. The search
 * button stores the typed text in searchStr and requests page 1. Later load-more requests reuse
 * searchStr, so editing the field alone changes nothing until the button is pressed again.
 * Responses come back through onReceiveMsg into insertData, and onFinished then resets the
 * indicators, rolls back a load-more page that never arrived and toggles the no-result view.
 */
package com.belviro.android.chci.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/*****
 *   IOT嗨有空间搜索界面
 */
public class NewSearchChciActivity extends BaseActivity implements XListView.IXListViewListener {

    private EditText edSearch;
    private ImageView ivClearText;
    private TextView tvSearch;
    private XListView listView;
    private LinearLayout lyBack;
    private RelativeLayout rlNoSearch;

    private ChciAdapter chciAdapter;
    /**
     * REFRESH and LOADING are both 1, so either state blocks both onRefresh and onLoadMore until
     * onFinished sets START.
     */
    private static final int REFRESH = 1;
    private static final int LOADING = 1;
    private static final int START = 0;
    private static final int GETDATE = 0;
    private int refreshState = START;
    private List<ChciListEntity.ChciEntity> list = new ArrayList<>();

    private int pageSize = 15;//按页查询   每页显示多少条数据
    /**
     * Advanced as soon as a load-more is sent, unlike the home list; loadMorePending is what
     * allows that step to be undone.
     */
    private int pageNo = 1;//按页查询   当前页
    /**
     * Set when a load-more request is sent, and cleared when data arrives or a new refresh starts.
     * If it is still set in onFinished, the page was never delivered and pageNo is rolled back.
     */
    private boolean loadMorePending = false;//加载更多请求尚未收到数据
    private String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_chci_search);

        edSearch = (EditText) findViewById(R.id.ed_search);
        ivClearText = (ImageView) findViewById(R.id.iv_clear_text);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        listView = (XListView) findViewById(R.id.lv_chci);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        rlNoSearch = (RelativeLayout) findViewById(R.id.rl_no_search);
        listView.setXListViewListener(this);

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, so the previous results and searchStr stay as they were.
                if(edSearch.getText().toString().isEmpty()) {
                    return;
                }
                searchStr = edSearch.getText().toString();
                refreshData();
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    ivClearText.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
            }
        });

        //清除搜索文字
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs afterTextChanged, which hides the icon. The results and
                // searchStr are left unchanged.
                edSearch.setText("");
            }
        });

        //返回
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //从服务器获取数据
    public void getDateFromServer(final int tate) {
        String url = MyApplication.CHCI_HOST + "/jsonListSpace.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("spaceName",searchStr);
        // This screen sends a fixed kqLayer value instead of the current area's layer.
        params.addBodyParameter("kqLayer","bbbbbbbb");
        PostEntity postEntity = new PostEntity(this, tate, ChciListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //刷新数据
    public void refreshData() {
        pageNo = 1;
        // A new search cancels any pending rollback, so pageNo stays 1 when onFinished runs.
        loadMorePending = false;
        getDateFromServer(REFRESH);
    }

    @Override
    public void onRefresh() {
        if (refreshState != LOADING) {
            refreshState = REFRESH;
            refreshData();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            pageNo++;
            loadMorePending = true;
            getDateFromServer(GETDATE);
        }
    }

    @Override
    public void onReceiveMsg(Object object, int state) {
        // Data arrived, so the advanced pageNo is kept.
        loadMorePending = false;
        insertData(object, state);
    }

    @Override
    public void onFinished() {
        listView.stopLoadMore();
        listView.stopRefresh();
        // Example: load-more moves pageNo from 1 to 2 and the request fails without calling
        // onReceiveMsg. The flag is still set here, so pageNo returns to 1 and the next pull asks
        // for page 2 again.
        if (loadMorePending) {
            pageNo--;
            loadMorePending = false;
        }
        refreshState = START;
        if (list != null && list.size() == 0) {
            rlNoSearch.setVisibility(View.VISIBLE);
        } else if (list != null && list.size() > 0) {
            rlNoSearch.setVisibility(View.GONE);
        }
    }

    private void insertData(Object object, int state) {
        ChciListEntity bean = (ChciListEntity) object;

        // pageNo already names the page just received, because onLoadMore advanced it before
        // sending. With total 20 and pageSize 15, page 1 gives 5 > 0 and page 2 gives -10, which
        // turns load-more off.
        if (bean.getResultSet().getTotal() - pageSize * pageNo > 0) {
            listView.setPullLoadEnable(true);
        } else {
            listView.setPullLoadEnable(false);
        }

        // A refresh replaces the list and the adapter; a load-more appends to the current list and
        // notifies the adapter.
        if (state == REFRESH) {
            list = bean.getResultSet().getListSpace();
            chciAdapter = new ChciAdapter(this, list);
            listView.setAdapter(chciAdapter);
        } else {
            List<ChciListEntity.ChciEntity> rListSpace = bean.getResultSet().getListSpace();
            if (rListSpace != null) {
                list.addAll(rListSpace);
            }
            if (chciAdapter != null) {
                chciAdapter.notifyDataSetChanged();
            } else {
                chciAdapter = new ChciAdapter(this, rListSpace);
                listView.setAdapter(chciAdapter);
            }
        }
    }
}
