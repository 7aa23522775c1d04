/*
 * Shows a paged list of exhibitions loaded by POST requests, with pull-to-refresh, load-more and a
 * follow or unfollow toggle on each item. getList stores the list type and asks for the first
 * page. Every response arrives in onReceiveMsg with the tag it was sent with. getExhiList pulls
 * out the items, turns load-more on or off and records the last id for the next page. onFinished
 * resets the busy flag and the pending follow target, so a new refresh, page or follow request is
 * accepted only after it runs.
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
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.OthersExhibits;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * Acts as the XListView's refresh and load-more listener and as the adapter's follow callback, so
 * list gestures and item buttons all end up in this class.
 */
public class ThExhibitsFragment extends BaseFragment implements XListView.IXListViewListener,
        ExhivationAdapter.AttentionExhabationInterface {

    private XListView mNewsListView;

    private ExhivationAdapter myAdapter;
    /**
     * Holds START when idle and LOADING while a page request is out. onRefresh and onLoadMore set
     * LOADING, and onFinished sets it back to START.
     */
    private int refreshState = START;
    /**
     * Id of the last item in the most recently received non-empty page, sent as lastExId when
     * loading more.
     */
    private int lastId;
    private int pageFlag = 0;
    /**
     * Only used as the threshold for turning load-more off. The request in getData sends its own
     * literal 15.
     */
    private int pageSize = 15;
    public static final int LOADING = 0;
    private String type;
    /**
     * Static handle to the live instance, set in initViews and cleared in onDestroy.
     */
    public static ThExhibitsFragment mFragment;

    /**
     * Cached root view, so later calls to initViews return the same list and state instead of
     * inflating again.
     */
    private View view;

    public static final int START = 1;

    private List<Exhibation> exhived;
    /**
     * Request tags come back in onReceiveMsg and pick the switch branch. All four values (10, 11,
     * 1, 5) must stay distinct.
     */
    private static final int REFRESHDATA = 10;// 更新数据
    private static final int LOADINGDATA = 11;// 加载更多

    //关注和取消关注展会的
    private static final int STATUS_ATTENTION_EXHIABATION=1;
    private static final int STATUS_CANCLE_ATTENTION_EXHIABATION=5;
    //关注展会的url：
    private String attentionUrl = MyApplication.EXHIBATION_HOST+"/phone/exhibition/addExhibitionFollow.do";
    //取消关注展会的url：
    private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST+"/phone/exhibition/cancelExhibitionFollow.do";
    /**
     * Only one follow request is tracked at a time. Taps made before it finishes are ignored,
     * and onFinished clears the pending exhibition.
     */
    private Exhibation attentionExhibition;

    @Override
    public View initViews() {

        // Returning early keeps the existing adapter and the data that was already loaded.
        if (view != null) {
            return view;
        }
        view = View.inflate(getActivity(), R.layout.fragment_circle, null);
        mFragment = this;
        exhived = new ArrayList<Exhibation>();
        mNewsListView = (XListView) view.findViewById(R.id.mNewsListView);
        mNewsListView.setPullLoadEnable(true);
        mNewsListView.setPullRefreshEnable(true);
        mNewsListView.setXListViewListener(this);
        mNewsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the parent's adapter, and that same position is passed on
                // to the detail screen.
                Exhibation exhivation = (Exhibation) parent.getAdapter().getItem(position);
                if (exhivation != null) {
                    Intent i = new Intent(getActivity(), ExhibationDetailActivity.class);
                    i.putExtra("exId", exhivation.getId());
                    i.putExtra("position", position);
                    startActivity(i);

                }
            }
        });
        return view;
    }


    /**
     * dataTag decides whether lastExId is added. REFRESHDATA leaves it out to get the first page.
     * LOADINGDATA, after a page ending with id 42, sends lastExId=42.
     */
    public void getData(int dataTag) {

        // 定义请求地址
        RequestParams params = new RequestParams(MyApplication.EXHIBATION_HOST +"/phone/exhibition/getMyExhibition.do");
        params.addQueryStringParameter("wd", "xUtils");

        params.addBodyParameter("pageSize", "" + 15);
        if (dataTag == LOADINGDATA) {

            params.addBodyParameter("lastExId", "" + lastId);
        }
        params.addBodyParameter("type", type);
        PostEntity<OthersExhibits> entity = new PostEntity<OthersExhibits>(this, dataTag,
                OthersExhibits.class, params);
        // The response is delivered to onReceiveMsg with dataTag as its tag.
        HttpUtils.getInstance().postEntity(entity);

    }

    public void getList(String type) {
        this.type = type;
        getData(REFRESHDATA);
    }

    /**
     * 取出展会列表，并更新分页状态和最后一条的id
     */
    private List<Exhibation> getExhiList(Object obj) {
        // A null list returns an empty one without touching load-more or lastId. With pageSize 15,
        // a page of 9 items turns load-more off, and a page of 15 keeps it on.
        OthersExhibits othersExhibits = (OthersExhibits) obj;
        List<Exhibation> list = othersExhibits.getResInfo().getExhibitionVos();
        if (null == list) {
            return new ArrayList<Exhibation>();
        }
        if (list.size() < this.pageSize) {
            mNewsListView.setPullLoadEnable(false);
        } else {
            mNewsListView.setPullLoadEnable(true);
        }
        // An empty page leaves lastId at its previous value.
        if (list.size() > 0) {
            lastId = list.get(list.size() - 1).getId();
        }
        return list;
    }

    @Override
    public void onReceiveMsg(Object t, int tag) {
        // A null response is dropped for every tag.
        if (null == t) {
            return;
        }
        switch (tag) {

            case REFRESHDATA:
                // A refresh replaces the whole list and builds a new adapter around it.
                exhived = getExhiList(t);
                myAdapter = new ExhivationAdapter(exhived, getActivity(), mNewsListView);
                myAdapter.setAttentionExhabationInterface(this);
                mNewsListView.setAdapter(myAdapter);
                break;
            case LOADINGDATA:
                List<Exhibation> list = getExhiList(t);
                // New items are appended to the same list object the adapter holds, so
                // notifyDataSetChanged is enough to show them.
                exhived.addAll(list);
                if (myAdapter != null) {
                    myAdapter.notifyDataSetChanged();
                } else {
                    myAdapter = new ExhivationAdapter(exhived, getActivity(), mNewsListView);
                    myAdapter.setAttentionExhabationInterface(this);
                    mNewsListView.setAdapter(myAdapter);
                }
                break;
            case STATUS_ATTENTION_EXHIABATION: //关注展会
                TradeBase exhibitionFollow = (TradeBase) t;
                if(exhibitionFollow.getState()== 0){
                    // State 0 is success and changes the exhibition that was tapped. State 1 shows
                    // the server's message, and any other state does nothing.
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(true);
                        myAdapter.notifyDataSetChanged();
                    }
                } else if(1 == exhibitionFollow.getState()){
                    ToastTools.show(getActivity(), exhibitionFollow.getStateInfo());
                }
                break;
            case STATUS_CANCLE_ATTENTION_EXHIABATION://取消关注，直接把这个条目删除
                TradeBase base = (TradeBase) t;
                if(base.getState()== 0) {
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(false);
                        // A successful unfollow also removes the exhibition from the list, not
                        // just its follow flag.
                        exhived.remove(attentionExhibition);
                        myAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(getActivity(), "取消关注成功", Toast.LENGTH_LONG).show();
                } else if(1 == base.getState()){
                    ToastTools.show(getActivity(), base.getStateInfo());
                }
                break;

        }
    }


    @Override
    public void onRefresh() {
        // Ignores a gesture while another page request is running, so only one list request is
        // pending.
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
        // Both indicators are stopped whichever one started, and the pending follow target is
        // cleared so the next tap is accepted.
        mNewsListView.stopRefresh();
        mNewsListView.stopLoadMore();
        refreshState = START;
        attentionExhibition = null;
    }

    @Override
    public void attention(Exhibation exhibation, int position) {
        // A tap made while a follow request is pending does nothing.
        if (attentionExhibition != null) {
            return;
        }
        // The exhibition is stored because the response only carries the tag.
        attentionExhibition = exhibation;
        // The current follow flag picks both the URL and the tag, so the response reaches the
        // matching branch.
        if(exhibation.isFollow()){
            RequestParams params= new RequestParams(cancleAttentionUrl);
            params.addBodyParameter("exId",""+exhibation.getId());
            getDataFromServer(params, STATUS_CANCLE_ATTENTION_EXHIABATION, TradeBase.class);
        }else{
            RequestParams params= new RequestParams(attentionUrl);
            params.addBodyParameter("exId",""+exhibation.getId());
            getDataFromServer(params, STATUS_ATTENTION_EXHIABATION, TradeBase.class);
        }

    }

    /**
     * Uses an 8000 ms connect timeout and up to 5 retries. It is sent through newPostEntity, while
     * getData uses postEntity.
     */
    private void getDataFromServer(RequestParams parames, int dataTag, Class cls) {
        // 设置请求超时
        parames.setConnectTimeout(8000);
        // 设置请求重连次数
        parames.setMaxRetryCount(5);

        PostEntity entity = new PostEntity(this, dataTag, cls, parames);

        HttpUtils.getInstance().newPostEntity(entity);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points at this instance, so a newer fragment's
        // reference is left in place.
        if (mFragment == this) {
            mFragment = null;
        }
    }

}
