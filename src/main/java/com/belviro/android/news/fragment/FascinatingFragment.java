/*
 * Shows the news items for one category in a two-column staggered grid and loads them page by page
 * from one of two endpoints. getDateFromServer posts through HttpUtils with a status code, and the
 * reply comes back through onReceiveMsg. loadData and refreshData then create the adapter, append
 * a page or replace the list, and update pageNo and whether more pages may load. Page 1 is cached
 * per type and shown from the cache at start. Swipe refresh and order-change events restart from
 * page 1.
 */
package com.belviro.android.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.data.event.EBNewsMsgEvent;
import com.belviro.android.mall.view.LoadMoreRecyclerView;
import com.belviro.android.news.activity.NewsDetailActivity;
import com.belviro.android.news.adapter.FascAdapter;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.InformationEntity;
import com.belviro.android.sensor.view.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

public class FascinatingFragment extends BaseFragment {
    private  InformationEntity.Page page;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rc_fasc)
    LoadMoreRecyclerView rcFasc;

    /**
     * Read once when the fragment object is created and sent as kqLayer with every request.
     */
    public String layer = NewApplication.instance.getAreaEntity().getLayer();
    private FascAdapter fascAdapter;


    /**
     * Guard for load-more: it is set to LOADING while a next-page request is out and reset to LOAD
     * in onFinished, so repeated scroll triggers do not send duplicate requests.
     */
    private int refreshState =LOAD;
    private final static int LOAD =0;
    private final static int LOADING =1;
    /**
     * REFRESH equals LOADING (1), so a refresh reply takes the LOADING branch in refreshData and
     * replaces the list, while LOAD (0) appends.
     */
    private final static int REFRESH =1;
    private int pageSize = 14;
    private int pageNo = 1;
    private int orderTypeNow = 0;


    @Override
    public void initview() {
        getDateFromServer(REFRESH);
        initData1();
    }

    public void initData1() {

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rcFasc.setLayoutManager(layoutManager);
        rcFasc.setHasFixedSize(true);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getDateFromServer(REFRESH);
            }
        });
        rcFasc.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (refreshState != LOADING){
                    refreshState = LOADING;
                    getDateFromServer(LOAD);
                }
            }
        });
        // The last cached page-1 reply for this type is shown at once, before the network reply
        // arrives.
        InformationEntity oldNews = GloableVarShareprefrence.getNewsEntity(type);
        if (oldNews!=null){
            refreshData(oldNews, LOAD);
        }
    }

    /**
     * Picks the endpoint (0 uses topLineList, any other value phoneInfoList), the cache key and
     * which events apply. The first request in initview reads it, so setType must be called before
     * then.
     */
    private int type;
    /**
     * Shows the refresh spinner, which onFinished hides; any exception here is printed and
     * swallowed.
     */
    public void toAutoRefresh(){
        try{
            pageNo = 1;
            getDateFromServer(REFRESH);
            refreshLayout.setRefreshing(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public int getOrderTypeNow() {
        return orderTypeNow;
    }

    public void setOrderTypeNow(int orderTypeNow) {
        this.orderTypeNow = orderTypeNow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsOrderChange newsOrderChange){
        orderTypeNow = newsOrderChange.orderType;
        toAutoRefresh();
    }

    public void setType(int type){
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void getDateFromServer(int status) {
        String []requestBeans = {"type"};
        String url;
        if (type==0) {
            url = MyApplication.INFO_HOST+"/phone/topLineList.vhtm";
        }else {
            url = MyApplication.INFO_HOST+"/phone/phoneInfoList.vhtm";
        }
        RequestParams params =new RequestParams(url,null,null,requestBeans);
        params.addQueryStringParameter("wd","xUtils");
        params.addBodyParameter("type",type+"");
        params.addBodyParameter("orderType",orderTypeNow+"");
        params.addBodyParameter("currentPage",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        params.addBodyParameter("kqLayer",layer);
        PostEntity postEntity = new PostEntity(this,status, InformationEntity.class,params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsgEvent(EBNewsMsgEvent.NewsBigOrderChangeChild newsOrderChange){
        // Does nothing while the host activity is finishing; otherwise only the fragment whose
        // type matches the event takes the new order and reloads.
        if(getActivity().isFinishing()){
            return;
        }
        if (type == newsOrderChange.fragmentType && type == newsOrderChange.fragmentType ){
            orderTypeNow = newsOrderChange.orderType;
            toAutoRefresh();
        }
    }

    public void jumpToDetail(InfoItemObj1 infoItemObj){
        NewsDetailActivity.start(getActivity(),type,infoItemObj);
    }

    @Override
    public void onReceiveMsg(Object t, int state) {
        // Only statuses 0 and 1 are handled, which covers LOAD, LOADING and REFRESH.
        if (state==LOAD||state==LOADING) {
            loadData(t,state);
        }
    }

    @Override
    public void onFinished() {
        refreshState = LOAD;
        refreshLayout.setRefreshing(false);
    }

    public void loadData(Object t, int state) {
        InformationEntity informationEntity = (InformationEntity) t;
        // pageNo still holds the page just requested, because refreshData updates it afterwards,
        // so only page-1 replies are cached.
        if (pageNo==1){
            GloableVarShareprefrence.saveNewsEntity(informationEntity,type);
        }
        // The grid is hidden when a reply is empty and either it replaces the list or no adapter
        // exists yet. For example, a load-more reply with 0 items while an adapter exists keeps
        // the grid shown.
        if (informationEntity.getInfoList().size() == 0 && (state != LOAD || fascAdapter == null)) {
            rcFasc.setVisibility(View.GONE);
        }else {
            rcFasc.setVisibility(View.VISIBLE);
        }
        refreshData(informationEntity, state);
    }

    public void refreshData(InformationEntity informationEntity, int state){
        List<InfoItemObj1> items = informationEntity.getInfoList();
        page = informationEntity.getPage();
        if (page!=null) {
            pageNo = page.getNextPage();
        }
        boolean inLoading;
        if (page!=null) {
            inLoading = page.isHasNext();
        }else {
            // Without page info, load-more stays enabled.
            inLoading=true;
        }
        // The first data, whether cached or from the server, creates the adapter whatever the
        // state. Later replies append for LOAD, or replace the list and scroll to the top for
        // LOADING.
        if (fascAdapter == null) {
            fascAdapter = new FascAdapter(items,getActivity());
            rcFasc.setAutoLoadMoreEnable(inLoading);
            fascAdapter.setOnItemClickListener(new FascAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object object) {
                    jumpToDetail((InfoItemObj1) object);
                }
            });
            rcFasc.setAdapter(fascAdapter);
        } else {
            if (state==LOAD) {
                fascAdapter.addDatas(items);
                rcFasc.notifyMoreFinish(inLoading);
            }else if (state==LOADING){
                fascAdapter.setDatas(items);
                rcFasc.setAutoLoadMoreEnable(inLoading);
                rcFasc.getAdapter().notifyDataSetChanged();
                rcFasc.scrollToPosition(0);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_fascinating;
    }
}
