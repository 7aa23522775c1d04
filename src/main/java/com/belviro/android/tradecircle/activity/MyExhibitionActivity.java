/*
 * Shows the user's exhibitions of one kind (created, joined or followed, chosen by the "type"
 * extra) in a pull-to-refresh list that the server fills page by page, and lets each row be
 * followed, unfollowed or deleted. Every request goes through getDataFromServer with a status
 * code, and DealData switches on that same code to handle the reply. onFinished resets the shared
 * in-flight markers. refreshState keeps list requests from overlapping, and lastExId carries the
 * paging cursor from one page reply to the next load-more request. attentionExhibition holds the
 * one row whose follow or delete request is pending. Changes made on the detail screen come back
 * through onActivityResult, and edit broadcasts are applied by the inner receiver.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.MyExhivationAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.ExhibationHomeEntity;
import com.belviro.android.tradecircle.entity.ExhibationHomeResInfo;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.entity.TradeBase;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * The activity is itself the list's item-click and pull listener and the adapter's callback for
 * follow and delete taps, so every row action ends in one of the methods below.
 */
public class MyExhibitionActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener, MyExhivationAdapter.AttentionExhabationInterface {

    private LinearLayout ly_back;
    private TextView top_tv;
    private static final int EXHABATION_DETAIL = 2;

    public static final int LOADING = 0;
    public static final int START = 1;

    //0：正在下拉或上拉的状态 1：开始状态
    private int refreshState = START;

    /**
     * Paging cursor, copied from the lastExId of each non-empty list reply and sent with the next
     * load-more. A refresh always sends 0, which restarts from the top.
     */
    private int lastExId;

    private LinearLayout ll_search;

    //网络查询的行数
    private int pageSize = 15;

    /**
     * 我创建的
     */
    public static final String MY_CREATE = "create";

    /**
     * 我加入的
     */
    public static final String MY_JOIN = "join";

    /**
     * 我关注的
     */
    public static final String MY_ATTENTION = "attention";

    private XListView listview;

    /**
     * Mutated in place with clear, addAll, remove and field setters, each followed by
     * notifyDataSetChanged. The adapter is constructed over this list.
     */
    private ArrayList<Exhibation> list;
    private MyExhivationAdapter exhivationAdapter;

    private LinearLayout ll_no_review;
    private TextView no_review_tv;

    /**
     * Expected to be "create", "join" or "attention". Any other value, or null, leaves the title,
     * the empty-view text and the request's type parameter unset.
     */
    private String type;

    private String myExhibationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getMyExhibition.do";

    /**
     * These tags go out with each request so DealData can tell which kind of reply it is handling.
     * EXHABATION_DETAIL is a separate activity request code.
     */
    private final static int STATUS_GET_EXHIBATION_ONREFRESH = 0;
    private final static int STATUS_GET_EXHIBATION_LOADMORE = 1;
    private final static int STATUS_ATTENTION_EXHIABATION = 3;
    private final static int STATUS_CANCLE_ATTENTION_EXHIABATION = 4;
    private final static int STATUS_DELETE_EXHIBITION = 5;

    private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
    private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";
    private String deleteExhibitionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/delete.do";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is read before initView because the title depends on type. Views must exist
        // before listeners are attached and before the first request is sent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exhibition);
        getDataFromIntent();
        initView();
        initListners();
        initData();
    }

    /**
     * Launch helper. type should be one of the MY_* values, since those are the only strings the
     * screen compares against.
     */
    public static void startActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, MyExhibitionActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void getDataFromIntent() {
        type = getIntent().getStringExtra("type");
    }

    private void initView() {
        ly_back = findViewById(R.id.ly_back_btn);
        top_tv = findViewById(R.id.left_tv);
        if ("create".equals(type)) {
            top_tv.setText("我创建的");
        } else if ("join".equals(type)) {
            top_tv.setText("我参与的");
        } else if ("attention".equals(type)) {
            top_tv.setText("我关注的");
        }
        listview = findViewById(R.id.listview);
        TextView search = findViewById(R.id.search);
        ll_search = findViewById(R.id.ll_search);
        search.setText("请输入要搜索的展会");
        // Created here, before any request, so the reply handlers can always clear it or append to
        // it.
        list = new ArrayList<>();

        ll_no_review = findViewById(R.id.ll_no_review);
        no_review_tv = findViewById(R.id.no_review_tv);

    }

    private void initListners() {
        ly_back.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        listview.setXListViewListener(this);
        // Load-more starts enabled. Each list reply switches it off once a page holds fewer than
        // 15 items.
        listview.setPullLoadEnable(true);
        listview.setPullRefreshEnable(true);
        listview.setOnItemClickListener(this);
    }

    /**
     * 获取我的展会列表数据
     */
    private void initData() {
        // The first page is requested with cursor 0 under the refresh code, so its reply replaces
        // the list. The loading dialog is created after sending, and onFinished closes it.
        getDataFromServer(getHomeRequestParams(0), STATUS_GET_EXHIBATION_ONREFRESH, ExhibationHomeEntity.class);

        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    /**
     * 获取网络数据
     */
    private void getDataFromServer(RequestParams requestParams, int statusCode, Class classObj) {
        //设置连接超时
        requestParams.setConnectTimeout(8 * 1000);
        //设置重试次数
        requestParams.setMaxRetryCount(5);
        // statusCode and classObj travel with the request, so the reply can be parsed into that
        // type and matched by code in DealData.
        PostEntity postEntity = new PostEntity(MyExhibitionActivity.this,
                statusCode, classObj, requestParams);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    /**
     * 获取网络请求参数
     *
     * @param lastExid 上一次加载的最后一条展会的id
     */
    private RequestParams getHomeRequestParams(int lastExid) {
        // Maps create/join/attention to MyCreate/MyJoin/MyFollow and adds the cursor and pageSize
        // 15. For example, after a reply carrying lastExId 120, a load-more sends lastExId=120 and
        // pageSize=15.
        RequestParams params = new RequestParams(myExhibationUrl);
        if ("create".equals(type)) {
            params.addBodyParameter("type", "MyCreate");
        } else if ("join".equals(type)) {
            params.addBodyParameter("type", "MyJoin");
        } else if ("attention".equals(type)) {
            params.addBodyParameter("type", "MyFollow");
        }
        params.addBodyParameter("lastExId", lastExid + "");
        params.addBodyParameter("pageSize", pageSize + "");
        return params;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_back_btn:
                finish();
                break;
            case R.id.ll_search:
                // Records this screen plus its type as the previous page, then opens search with
                // the same type.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MyExhibitionActivity.class.getName()+"_"+type);
                SearchExhibitionActivity.startActivity(this, type);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.listview:
                // The item is read through the list view's own adapter, and a null item is
                // skipped.
                Exhibation item = (Exhibation) parent.getAdapter().getItem(position);
                // 展会状态不为2时进入展会详情
                if (item != null && 2 != item.getStatus()) {
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(MyExhibitionActivity.class.getName()+"_"+type);
                    Intent intent = new Intent(this, ExhibationDetailActivity.class);
                    intent.putExtra("exId", item.getId());
                    // On return, onActivityResult matches the row by exId, not by this position.
                    intent.putExtra("position", position);
                    startActivityForResult(intent, EXHABATION_DETAIL);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // 防止用户点击过快
        if (refreshState == LOADING) {
            return;
        } else {
            // 从服务器获取展会最新数据
            getDataFromServer(getHomeRequestParams(0),
                    STATUS_GET_EXHIBATION_ONREFRESH, ExhibationHomeEntity.class);
            // Set only after the request is issued. onFinished puts it back to START, and that
            // re-enables both pull actions.
            refreshState = LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        // 防止用户点击过快
        if (refreshState == LOADING) {
            return;
        } else {
            // 从服务器获取下一页展会数据
            getDataFromServer(getHomeRequestParams(lastExId),
                    STATUS_GET_EXHIBATION_LOADMORE, ExhibationHomeEntity.class);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        // Clears all in-flight markers together: both pull indicators stop, refreshState returns
        // to START, and the pending row is released so the next follow or delete tap is accepted.
        listview.stopRefresh();
        listview.stopLoadMore();
        refreshState = START;
        attentionExhibition = null;
        LoadingDialogUtils.closeDialog(loadingDilog);
    }

    @Override
    protected void DealData(Object t, int statusCode) {
        super.DealData(t, statusCode);
        // A null result returns early for every status code and leaves the list unchanged.
        if (t == null) {
            return;
        }
        switch (statusCode) {
            case STATUS_GET_EXHIBATION_ONREFRESH:
                ExhibationHomeEntity exhibationHomeEntity = (ExhibationHomeEntity) t;

                // State 1 is shown as a message, and the current list is kept.
                if (1 == exhibationHomeEntity.getState()) {
                    ToastTools.show(this, exhibationHomeEntity.getStateInfo());
                    return;
                }

                ExhibationHomeResInfo resInfo = exhibationHomeEntity.getResInfo();

                List<Exhibation> exhibitionVos = resInfo.getExhibitionVos();

                // Fewer than 15 items marks the last page. For example, 9 items turn load-more
                // off, while exactly 15 keep it on, so one more request may come back empty.
                if (exhibitionVos.size() < 15) {
                    listview.setPullLoadEnable(false);
                } else {
                    listview.setPullLoadEnable(true);
                }
                // A refresh replaces the whole list instead of appending to it.
                list.clear();
                list.addAll(exhibitionVos);

                if (list.isEmpty()) {
                    listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    if ("create".equals(type)) {
                        no_review_tv.setText("暂无我创建的展会");
                    } else if ("join".equals(type)) {
                        no_review_tv.setText("暂无我加入的展会");
                    } else if ("attention".equals(type)) {
                        no_review_tv.setText("暂无我关注的展会");
                    }
                    // Returns before lastExId is read, so an empty refresh leaves the cursor as it
                    // was.
                    return;
                } else {
                    listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }

                lastExId = resInfo.getLastExId();
                // The adapter is created on the first non-empty reply and reused afterwards.
                // Registering the callback routes row taps to attention() and delete().
                if (exhivationAdapter == null) {
                    exhivationAdapter = new MyExhivationAdapter(list, this, listview, type);
                    exhivationAdapter.setAttentionExhabationInterface(this);
                    listview.setAdapter(exhivationAdapter);
                } else {
                    exhivationAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_GET_EXHIBATION_LOADMORE:
                ExhibationHomeEntity exhibationHomeEntity2 = (ExhibationHomeEntity) t;

                // Load-more treats states 1, 3 and 4 as errors, whereas refresh checks only state
                // 1.
                if (1 == exhibationHomeEntity2.getState() || 3 == exhibationHomeEntity2.getState() || 4 == exhibationHomeEntity2.getState()) {
                    ToastTools.show(this, exhibationHomeEntity2.getStateInfo());
                    return;
                }
                ExhibationHomeResInfo resInfo2 = exhibationHomeEntity2.getResInfo();

                List<Exhibation> exhibitionVos2 = resInfo2.getExhibitionVos();

                // A null page stops here. An empty page shows the message and falls through: the
                // size check turns load-more off again, nothing is appended, and lastExId is still
                // updated.
                if (exhibitionVos2 == null || exhibitionVos2.isEmpty()) {
                    listview.setPullLoadEnable(false);
                    ToastTools.show(this, "没有更多了");
                    if (exhibitionVos2 == null) {
                        return;
                    }
                }

                if (exhibitionVos2.size() < 15) {
                    listview.setPullLoadEnable(false);
                } else {
                    listview.setPullLoadEnable(true);
                }
                // New rows go after the existing ones, in the server's order.
                list.addAll(exhibitionVos2);

                lastExId = resInfo2.getLastExId();

                // This is reached with an empty list only if the list was already empty and the
                // page added nothing.
                if (list.isEmpty()) {
                    listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    if ("create".equals(type)) {
                        no_review_tv.setText("暂无我创建的展会");
                    } else if ("join".equals(type)) {
                        no_review_tv.setText("暂无我加入的展会");
                    } else if ("attention".equals(type)) {
                        no_review_tv.setText("暂无我关注的展会");
                    }
                    return;
                } else {
                    listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }

                if (exhivationAdapter == null) {
                    exhivationAdapter = new MyExhivationAdapter(list, this, listview, type);
                    exhivationAdapter.setAttentionExhabationInterface(this);
                    listview.setAdapter(exhivationAdapter);
                } else {
                    exhivationAdapter.notifyDataSetChanged();
                }

                break;
            case STATUS_ATTENTION_EXHIABATION:
                TradeBase tradeObj1 = (TradeBase) t;
                // State 0 flips the saved row's follow flag locally instead of reloading. State 1
                // shows the server message, and any other state changes nothing.
                if (tradeObj1.getState() == 0) {
                    // The exhibition saved when the request was sent, wherever it now is in list.
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(true);
                        exhivationAdapter.notifyDataSetChanged();
                    }
                } else if (1 == tradeObj1.getState()) {
                    ToastTools.show(this, tradeObj1.getStateInfo());
                }
                break;
            case STATUS_CANCLE_ATTENTION_EXHIABATION:
                TradeBase tradeObj2 = (TradeBase) t;
                if (tradeObj2.getState() == 0) {
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(false);
                        exhivationAdapter.notifyDataSetChanged();
                    }
                } else if (1 == tradeObj2.getState()) {
                    ToastTools.show(this, tradeObj2.getStateInfo());
                }
                break;
            case STATUS_DELETE_EXHIBITION:
                TradeBase tradeObj3 = (TradeBase) t;
                if (tradeObj3.getState() == 0) {
                    // A successful delete removes the saved exhibition. The empty view is
                    // then shown without the type-specific text set by the list handlers.
                    list.remove(attentionExhibition);
                    exhivationAdapter.notifyDataSetChanged();
                    if (list.isEmpty()) {
                        listview.setVisibility(View.GONE);
                        ll_no_review.setVisibility(View.VISIBLE);
                    } else {
                        listview.setVisibility(View.VISIBLE);
                        ll_no_review.setVisibility(View.GONE);
                    }
                } else if (1 == tradeObj3.getState()) {
                    ToastTools.show(this, tradeObj3.getStateInfo());
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned intent that carries an exId updates that row.
        switch (requestCode) {
            case EXHABATION_DETAIL:
                // 对于接收到数据进行处理
                if (data == null) {
                    return;
                }
                boolean isAttention = data.getBooleanExtra("isAttention", false);
                // -1 is the fallback when no exId came back, and it ends processing.
                int exId = data.getIntExtra("exId", -1);
                if (exId == -1) {
                    return;
                }
                // Only the first row with a matching id is changed, and only its follow flag.
                for (Exhibation exhibation : list) {
                    if (exId == exhibation.getId()) {
                        exhibation.setFollow(isAttention);
                        if (exhivationAdapter != null) {
                            exhivationAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Shared by attention() and delete(). Only one request is tracked at a time: taps made before
     * it finishes are ignored, and onFinished clears it.
     */
    private Exhibation attentionExhibition;//当前关注或者取消关注的展会

    @Override
    public void attention(Exhibation exhibation, int position) {
        if (attentionExhibition != null) {
            return;
        }
        attentionExhibition = exhibation;
        // The row's current flag picks the request: a followed row sends the cancel request,
        // otherwise the follow request. Both send only exId.
        if (exhibation.isFollow()) {//已关注，取消关注
            RequestParams params = new RequestParams(cancleAttentionUrl);
            params.addBodyParameter("exId", exhibation.getId() + "");
            getDataFromServer(params, STATUS_CANCLE_ATTENTION_EXHIABATION, TradeBase.class);
        } else {//添加关注
            RequestParams params = new RequestParams(attentionUrl);
            params.addBodyParameter("exId", exhibation.getId() + "");
            getDataFromServer(params, STATUS_ATTENTION_EXHIABATION, TradeBase.class);
        }
        // The dialog opens after the request is sent, and onFinished closes it.
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    @Override
    public void delete(Exhibation exhibation, int position) {
        if (attentionExhibition != null) {
            return;
        }
        attentionExhibition = exhibation;
        RequestParams params = new RequestParams(deleteExhibitionUrl);
        // This request names its parameter "id" rather than "exId".
        params.addBodyParameter("id", exhibation.getId() + "");
        getDataFromServer(params, STATUS_DELETE_EXHIBITION, TradeBase.class);
        loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
    }

    /**
     * Applies an edit broadcast to the matching row in place. Name, summary and head picture are
     * copied from the ExhibitionVo, and the other fields stay as they were.
     */
    class EditExhabationSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "editExhabatesuccess" action is handled, and a missing ExhibitionVo is
            // ignored. Only the first row with the same id is updated.
            if ("editExhabatesuccess".equals(intent.getAction())) {
                // 查询到页面中的数据,修改掉
                ExhibitionVo exhibitionVo = (ExhibitionVo) intent.getSerializableExtra("exhibitionVo");
                if (exhibitionVo == null) {
                    return;
                }
                for (Exhibation exhibation : list) {
                    if (exhibitionVo.getId() == exhibation.getId()) {
                        exhibation.setName(exhibitionVo.getName());
                        exhibation.setSummary(exhibitionVo.getSummary());
                        exhibation.setHeadpic(exhibitionVo.getHeadpic());
                        if (exhivationAdapter != null) {
                            exhivationAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video-player instance when the screen is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // If the video player handles the back press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
