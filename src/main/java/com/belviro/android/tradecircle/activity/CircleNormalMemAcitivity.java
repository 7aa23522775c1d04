/*
 * Lists a circle's ordinary members so the user can pick some and make them administrators. Pages
 * come from getMember.do with lastId as the cursor, and replies return through onReceiveMsg keyed
 * by REFRESH, LOADDATA or ADDMANAGER. refreshState, which is 0 while a request runs and 1 after
 * onFinished, drops overlapping pulls. The top-right button first switches the adapter into
 * selection mode; the next press sends the checked usernames as JSON to setAdmin.do, and the
 * ADDMANAGER reply sets RESULT_OK and closes the screen.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.CircleMemAdapter;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;
import com.belviro.android.tradecircle.entity.circle.NormalMemberEntivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 圈子普通成员列表，用于添加管理员
 */
public class CircleNormalMemAcitivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView listView;
    private int circleId;
    private TextView tvEdit;
    private CircleMemAdapter memAdapter;
    private List<CircleMemberVo> memList; //圈子成员集合
    private int pageSize = 20; //  分页
    private Integer lastId;
    private int refreshState = 1;
    private int pageType = 0; //0，普通列表，2，选择列表
    private TextView tvTop;//头部标题
    private LinearLayout lyBack;//返回


    public static final int START = 1;
    public static final int LOADING = 0;
    /**
     * State codes sent with each request and returned in onReceiveMsg to tell the replies apart.
     */
    private static final int LOADDATA = 1;
    private static final int REFRESH = 0;
    private static final int ADDMANAGER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_normal_mem);
        findView();
        initData();
        // Marked busy before the first load, so a pull cannot start a second request until
        // onFinished.
        refreshState = 0;
        getNormalMems(REFRESH);
    }

    private void findView() {
        listView = (XListView) findViewById(R.id.lv_normal_member);
        listView.setXListViewListener(this);
        tvEdit = (TextView) findViewById(R.id.top_iv_right3);
        tvTop = (TextView) findViewById(R.id.top_tv);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
    }

    private void initData() {
        circleId = getIntent().getIntExtra("circleId", 0);
        tvEdit.setVisibility(View.VISIBLE);
        tvTop.setText("添加管理员");
        tvEdit.setText("添加");
        tvEdit.setOnClickListener(this);
        lyBack.setOnClickListener(this);
    }

    private void refresh() {
        // Clearing the cursor makes the next REFRESH request start from the first page.
        lastId = null;
        getNormalMems(REFRESH);
    }

    //普通成员列表刷新
    private void getNormalMems(int state) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/getMember.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", "" + circleId);
        // lastId is sent only after at least one page has set it.
        if (lastId != null) {
            params.addBodyParameter("lastId", "" + lastId);
        }
        params.addBodyParameter("pageSize", "" + pageSize);
        PostEntity post = new PostEntity(this, state, NormalMemberEntivity.class, params);
        HttpUtils.getInstance().postEntity(post);
    }


    //获取选中成员的用户名
    public String getSelectMems() {
        // Returns a JSON array of the checked rows' usernames, or the empty string when no list
        // has arrived yet or nothing is checked.
        List<String> ids = new ArrayList<>();
        if (memList == null) {
            return "";
        }
        for (CircleMemberVo memberVo : memList) {
            if (memberVo.isChecked()) {
                ids.add(memberVo.getUsername());
            }
        }
        if (ids.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(ids);
        }
    }

    //执行添加管理员操作
    private void addManagers() {
        String ids = getSelectMems();
        if (ids.isEmpty()) {
            ToastTools.show(this, "请选择至少一个要删除的对象");
            return;
        }
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/setAdmin.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", "" + circleId);
        params.addBodyParameter("userNames", "" + ids);
        // The reply is routed to the ADDMANAGER branch; the loading dialog opened next is closed
        // in onFinished.
        PostEntity post = new PostEntity(this, ADDMANAGER, NormalMemberEntivity.class, params);
        HttpUtils.getInstance().postEntity(post);
        loadingDilog = LoadingDialogUtils.createLoadingDialog(CircleNormalMemAcitivity.this, "");

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.top_iv_right3:
                // The first press enters selection mode 2 and relabels the button. The second
                // press calls addManagers and returns to mode 0 whether or not anything was sent,
                // since an empty selection only shows a toast.
                if (pageType == 0) {
                    pageType = 2;
                    tvEdit.setText("完成");
                } else {
                    addManagers();
                    pageType = 0;
                    tvEdit.setText("添加");
                }
                // The adapter gets the new mode and redraws; before the first page arrives there
                // is nothing to update.
                if (memAdapter != null) {
                    memAdapter.setItemType(pageType);
                    memAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A pull while a request runs is dropped until onFinished sets the flag back to 1.
        if (refreshState == 0) {
            return;
        }
        refreshState = 0;
        refresh();
    }

    @Override
    public void onLoadMore() {
        if (refreshState == 0) {
            return;
        }
        refreshState = 0;
        getNormalMems(LOADDATA);
    }

    @Override
    public void onReceiveMsg(Object object, int state) {
        if (state == REFRESH) {
            NormalMemberEntivity entivity = (NormalMemberEntivity) object;
            // A refresh replaces the whole list, and a new adapter is bound in page type 1 with
            // the current selection mode.
            memList = entivity.getResInfo().getListVo();
            // Fewer than 20 rows turns load-more off; a full page turns it on.
            if (memList.size() < pageSize) {
                listView.setPullLoadEnable(false);
            } else {
                listView.setPullLoadEnable(true);
            }
            // The cursor is taken only from a non-empty page, so an empty refresh leaves it
            // cleared.
            if (!memList.isEmpty()) {
                lastId = memList.get(memList.size() - 1).getId();
            }
            memAdapter = new CircleMemAdapter(CircleNormalMemAcitivity.this, memList);
            memAdapter.setPageType(1);
            memAdapter.setItemType(pageType);
            listView.setAdapter(memAdapter);
        }
        if (state == LOADDATA) {
            NormalMemberEntivity entivity = (NormalMemberEntivity) object;
            List<CircleMemberVo> memberVos = entivity.getResInfo().getListVo();
            // A missing page is treated as empty. A short page turns load-more off, and a full
            // page leaves that setting as it was.
            if (memberVos == null) {
                memberVos = new ArrayList<>();
            }
            if (memberVos.size() < pageSize) {
                listView.setPullLoadEnable(false);
            }
            memList.addAll(memberVos);
            // The cursor is the last row of the whole list, so after an empty page it stays on the
            // previous last row.
            lastId = memList.get(memList.size() - 1).getId();
            if (memAdapter == null) {
                memAdapter = new CircleMemAdapter(CircleNormalMemAcitivity.this, memList);
                memAdapter.setPageType(1);
                listView.setAdapter(memAdapter);
            } else {
                memAdapter.notifyDataSetChanged();
            }
        }
        if (state == ADDMANAGER) {
            // The reply body is not read: reaching this branch shows the success toast, reports
            // RESULT_OK to the caller and closes the screen.
            ToastTools.show(this, "添加成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFinished() {
        // Closes the dialog opened by addManagers if any, stops both list indicators and lets
        // pulls through again.
        LoadingDialogUtils.closeDialog(loadingDilog);
        listView.stopLoadMore();
        listView.stopRefresh();
        refreshState = 1;
    }


}
