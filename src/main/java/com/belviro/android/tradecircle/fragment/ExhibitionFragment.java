/*
 * Shows a paged list of exhibition messages and opens the detail screen for a tapped row. Requests
 * go through getNestData, which posts to the server with the fragment as callback and a request
 * code. onReceiveMsg uses that code to replace the list (10), append to it (11) or handle a
 * read-badge reply (35). refreshState makes a pull be ignored while an earlier pull is pending,
 * until onFinished resets it. A page shorter than 15 entries turns off load-more, and the first
 * page is requested with type 2 as soon as the view is built.
 */
package com.belviro.android.tradecircle.fragment;

import android.content.Intent;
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
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.adapter.MyExhibitionMesAdapter;
import com.belviro.android.tradecircle.base.RedPoint;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.ExhibitionMessage;
import com.belviro.android.tradecircle.entity.myArea.MessageExhibition;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 展览的fragment
 */
public class ExhibitionFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * Static handle to the fragment whose view was built most recently; initViews sets it and
     * onDestroy clears it.
     */
    public static ExhibitionFragment mFragment;
    private View view;
    private MyExhibitionMesAdapter adapter;
    private XListView mListView;
    private List<MessageExhibition> listExhibition;
    /**
     * Becomes LOADING once onRefresh or onLoadMore sends a request, and goes back to START only in
     * onFinished.
     */
    private int refreshState = START;
    public static final int LOADING = 0;//加载中，不可刷新
    public static final int START = 1;//空闲状态，可刷新
    /**
     * Recomputed from each page's size: -1 when fewer than 15 entries arrived, 0 otherwise; it
     * decides whether load-more stays enabled.
     */
    private int pageFlag = 0;//页面状态 0为正常 -1到头了
    private static final int REFRESHDATA = 10;//刷新
    private static final int LOADINGDATA = 11;//加载更多
    /**
     * 1-based page number sent with every list request; onRefresh resets it to 1 and onLoadMore
     * raises it before asking, so two load-mores after a refresh ask for page 3.
     */
    private int currentPage = 1;
    private RedPoint mRedPoint;//红点

    /**
     * Sent as the type body parameter of every list request; only getData sets it, and later pulls
     * reuse it.
     */
    private int type;


    public ExhibitionFragment() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another instance may have taken the static slot since, so it is cleared only while it
        // still points here.
        if (mFragment == this) {
            mFragment = null;
        }
    }

    @Override
    public View initViews() {
        // Publishes this instance through the static field before the first request goes out.
        mFragment = this;
        view = View.inflate(getActivity(), R.layout.fragment_exhibition, null);
        // Starts empty so the load-more branch can append even if no refresh reply has arrived.
        listExhibition = new ArrayList<MessageExhibition>();

        initView();
        // Loads the first page with type 2 at once; this call does not set refreshState, so a pull
        // during it is still accepted.
        getData(2);

        return view;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mListView = (XListView) view.findViewById(R.id.listview);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is looked up through the parent's adapter at the raw position; a null
                // item opens nothing.
                MessageExhibition item = (MessageExhibition) parent.getAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ExhibationDetailActivity.class);
                // The detail screen gets the exhibition id under the exId key.
                intent.putExtra("exId", item.getExhibitionid());
                startActivity(intent);
            }

        });
    }

    /**
     * 根据请求码，获取数据
     *
     * @param requestCode
     */
    private void getNestData(int requestCode) {
        // Every list request carries currentPage, a fixed pageSize of 15 and the stored type; the
        // wd query value is sent unchanged.
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/message/getExhibition.do");
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("currentPage", currentPage + "");
        params.addBodyParameter("pageSize", "15");
        params.addBodyParameter("type", type + "");
        // Load-more also sends the id of the last held entry as lastId, so the server gets both a
        // page number and a cursor; with an empty list only the page number goes out.
        if (requestCode == LOADINGDATA) {
            if (listExhibition != null && !listExhibition.isEmpty())
                params.addBodyParameter("lastId", listExhibition.get(listExhibition.size() - 1).getExhibitionid() + "");
        }
        // The request code travels with the request and comes back as requestCodeMy in
        // onReceiveMsg, which picks the branch from it.
        PostEntity httpp = new PostEntity(this, requestCode, ExhibitionMessage.class, params);
        HttpUtils.getInstance().postEntity(httpp);
    }


    /**
     * Stores the type for all later requests, then reloads with it; currentPage is not reset here.
     */
    public void getData(int type) {
        this.type = type;
        getNestData(REFRESHDATA);
    }

    /**
     * Marks the badge of kind 4 as read on the server; the reply comes back under request code 35.
     */
    public void RedPoint() {
        //调接口设为已读，更新红点小图标
        RequestParams params2 = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/tipsBadge/setRead.do");
        params2.addQueryStringParameter("wd", "xUtils");
        params2.addBodyParameter("type", "4");
        PostEntity httpp2 = new PostEntity(ExhibitionFragment.this, 35, TradeBase.class, params2);
        HttpUtils.getInstance().postEntity(httpp2);
    }

    @Override
    public void onReceiveMsg(Object resultBean, int requestCodeMy) {
        // A null result is dropped before any branch, so nothing on screen changes for it.
        if (resultBean == null)
            return;

        ExhibitionMessage mesBean;
        // The cases use the literals 10 and 11, equal to REFRESHDATA and LOADINGDATA, plus 35 from
        // RedPoint.
        switch (requestCodeMy) {
            case 10:
                if (resultBean instanceof ExhibitionMessage) {
                    mesBean = (ExhibitionMessage) resultBean;
                    // State -1 shows the generic ToastTools message, 0 is success, and any other
                    // state shows the server's stateInfo.
                    if (-1 == mesBean.getState()) {
                        ToastTools.show(getActivity());
                    } else if (mesBean.getState() == 0) {
                        List<MessageExhibition> refreshList = mesBean.getResInfo().getListExhibition();

                        if (refreshList == null) {
                            return;
                        }
                        // The old list is emptied before the field is pointed at the new page, so
                        // any old adapter built on that list holds no rows once this runs.
                        listExhibition.clear();
                        listExhibition = refreshList;

                        // Example: a first page of 15 keeps load-more on; a page of 9 sets
                        // pageFlag to -1 and turns it off.
                        if (listExhibition.size() < 15) {
                            pageFlag = -1;
                        } else {
                            pageFlag = 0;
                        }
                        if (pageFlag == -1) {
                            mListView.setPullLoadEnable(false);
                        } else {
                            mListView.setPullLoadEnable(true);
                        }

                        // Every received first page, empty or not, replaces the current adapter
                        // with a new adapter over the received list.
                        if (listExhibition != null) {
                            adapter = new MyExhibitionMesAdapter(getActivity(), listExhibition);
                            mListView.setAdapter(adapter);
                        }

                    } else {
                        Toast.makeText(getActivity(), mesBean.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 11:
                if (resultBean instanceof ExhibitionMessage) {
                    mesBean = (ExhibitionMessage) resultBean;
                    if (-1 == mesBean.getState()) {
                        ToastTools.show(getActivity());
                    } else if (mesBean.getState() == 0) {
                        List<MessageExhibition> list = mesBean.getResInfo().getListExhibition();

                        if (list == null) {
                            return;
                        }

                        // Judged on the size of the new page alone, not on the combined list.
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
                        // Appends in arrival order, so the last entry added here supplies lastId
                        // for the next load-more.
                        listExhibition.addAll(list);

                        // An adapter made by the refresh branch is only notified; a new one over
                        // listExhibition is made when none exists yet.
                        if (adapter == null) {
                            adapter = new MyExhibitionMesAdapter(getActivity(), listExhibition);
                            mListView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(getActivity(), mesBean.getStateInfo(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 35:
                if (35 == requestCodeMy && resultBean instanceof TradeBase) {
                    TradeBase httpRes2 = (TradeBase) resultBean;
                    if (httpRes2.getState() == 0) {
                        // The hosting activity is cast to RedPoint, so this fragment must sit in
                        // an activity that implements it; setRead(4) matches the type that
                        // RedPoint() sends.
                        mRedPoint = (RedPoint) getActivity();
                        mRedPoint.setRead(4);
                    } else if (1 == httpRes2.getState()) {
                        Toast.makeText(getActivity(), httpRes2.getStateInfo(), Toast.LENGTH_LONG).show();
                    } else {
                        ToastTools.show(getActivity());
                    }
                }
        }

    }

    @Override
    public void onRefresh() {
        // A pull while a request is in flight (LOADING) is ignored.
        if (refreshState != LOADING) {
            // A refresh always restarts from page 1, and its reply replaces the list.
            currentPage = 1;
            getNestData(REFRESHDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            // The page number is raised before the request and is not lowered if the reply fails.
            currentPage++;
            getNestData(LOADINGDATA);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        // Both indicators are stopped because either pull may have started the request, then the
        // gate reopens for the next pull.
        refreshState = START;
    }

}
