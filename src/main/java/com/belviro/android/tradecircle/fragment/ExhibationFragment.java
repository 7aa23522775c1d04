/*
 * Shows a paged, pull-to-refresh list of exhibitions and lets the user follow or unfollow an
 * exhibition, open its details, search, or open their created, joined and followed lists. Each
 * network call goes through getDataFromServer with a status code, and its parsed reply comes back
 * to dealData, which uses that code to choose how to update the shared list, the adapter and the
 * two footer views. A refresh replaces the list and builds a new adapter, while a load-more
 * appends to the list and asks for the page after lastExId. Replies from the detail screen, a
 * broadcast after an edit, and an EventBus event after an exhibition is created keep the rows in
 * step with changes made elsewhere.
 */
package com.belviro.android.tradecircle.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.util.UserUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.sensor.view.BaseFragment;
import com.belviro.android.tradecircle.activity.CreateExhibitionActivity;
import com.belviro.android.tradecircle.activity.ExhibationDetailActivity;
import com.belviro.android.tradecircle.activity.MyExhibitionActivity;
import com.belviro.android.tradecircle.activity.SearchExhibitionActivity;
import com.belviro.android.tradecircle.adapter.ExhivationAdapter;
import com.belviro.android.tradecircle.entity.CreateExhibitionEvent;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.ExhibationHomeEntity;
import com.belviro.android.tradecircle.entity.ExhibationHomeResInfo;
import com.belviro.android.tradecircle.entity.ExhibitionVo;
import com.belviro.android.tradecircle.entity.TradeBase;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;

/**
 * Acts as the list's pull listener, the adapter's follow callback and the row click handler, and
 * also receives header and button clicks through onClick.
 */
public class ExhibationFragment extends BaseFragment implements XListView.IXListViewListener, ExhivationAdapter.AttentionExhabationInterface,AdapterView.OnItemClickListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * LOADING and START are the two values of refreshState; a pull gesture only sends a request
     * while the state is not LOADING.
     */
    public static final int LOADING = 0;
    public static final int START = 1;
    /**
     * The request codes below are also passed to getDataFromServer and come back as the status
     * argument of dealData, so each value must stay distinct from the others.
     */
    private static final int EXHABATION_DETAIL = 4;
    private static final int STATUS_ATTENTION_EXHIABATION = 1;
    private static final int STATUS_GET_EXHIBATION_ONREFRESH = 2;
    private static final int STATUS_GET_EXHIBATION_LOADMORE = 3;
    private static final int STATUS_CANCLE_ATTENTION_EXHIABATION = 5;
    private XListView listview;
    private List<Exhibation> list;
    /**
     * Cursor sent with load-more requests. It is taken from each successful reply, and a refresh
     * always sends 0 instead.
     */
    private int lastExId;
    private ExhivationAdapter exhivationAdapter;
    /**
     * Bottom footer shown only when the last reply had fewer items than a full page, meaning there
     * is nothing more to load.
     */
    private View tempView;
    private int refreshState = START;
    private String mParam1;
    private String mParam2;
    private String exhibationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getExhibition.do";
    private String attentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/addExhibitionFollow.do";
    private String cancleAttentionUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/cancelExhibitionFollow.do";
    private static final int STATUS_FOLLOW = 9;
    private int pageSize = 15;
    private OnFragmentInteractionListener mListener;
    /**
     * Footer shown only when the list is empty after a reply.
     */
    private View footView;
    /**
     * Only one follow request is tracked at a time. Taps made before it finishes are ignored,
     * and onFinished clears the pending exhibition.
     */
    private int attentionPosition;
    private Exhibation attentionExhibition;
    private RelativeLayout rl_create;
    private RelativeLayout rl_join;
    private RelativeLayout rl_attention;
    private ImageView exhibitionFab;
    private static final int MY_CREATE = 6;
    private static final int MY_JOIN = 7;
    private static final int MY_ATTENTION = 8;
    private EditExhabationSuccessReceiver editExhabationSuccessReceiver;

    public ExhibationFragment() {
        // Required empty public constructor
    }


    public static ExhibationFragment newInstance(String param1, String param2) {
        ExhibationFragment fragment = new ExhibationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // the two calls must stay paired.
        IntentFilter filter = new IntentFilter("editExhabatesuccess");
        editExhabationSuccessReceiver = new EditExhabationSuccessReceiver();
        getActivity().registerReceiver(editExhabationSuccessReceiver, filter);

        // Registration lets createExhibation receive events. The matching unRegister in onDestroy
        // stops events from reaching a destroyed fragment.
        EventBusUtils.getInstance().register(this);
    }

    @Override
    public void initview() {
        // If there is no inflated view yet, none of the widgets can be looked up, so setup is
        // skipped.
        if (this.view == null) {
            return;
        }
        listview = (XListView) this.view.findViewById(R.id.listview);
        listview.setXListViewListener(this);
        listview.setPullLoadEnable(true);
        listview.setPullRefreshEnable(true);
        listview.setOnItemClickListener(this);
        exhibitionFab = (ImageView) view.findViewById(R.id.exhibition_fab);
        exhibitionFab.setOnClickListener(this);
        list = new ArrayList<Exhibation>();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_exhabation_fragment, null);
        TextView searchTv = (TextView) headerView.findViewById(R.id.search);
        LinearLayout llSearch = (LinearLayout) headerView.findViewById(R.id.ll_search);
        searchTv.setText("请输入要搜索的展会");

        rl_create = (RelativeLayout) headerView.findViewById(R.id.rl_create);
        rl_join = (RelativeLayout) headerView.findViewById(R.id.rl_join);
        rl_attention = (RelativeLayout) headerView.findViewById(R.id.rl_attention);
        // The header is added with null data and isSelectable false, so tapping it gives a null
        // item in onItemClick and does not select a row.
        listview.addHeaderView(headerView,null,false);

        // Inflated against listview without attaching it, so it gets list layout params. It is
        // added to the list only when the data turns out empty.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_exhibition_home_foot_view, listview, false);
        tempView = LayoutInflater.from(getActivity()).inflate(R.layout.trade_circle_home_bottom, null);
        listview.addFooterView(tempView);
        rl_create.setOnClickListener(this);
        rl_join.setOnClickListener(this);
        rl_attention.setOnClickListener(this);
        llSearch.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(editExhabationSuccessReceiver);

        EventBusUtils.getInstance().unRegister(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void initData() {
        // The first load goes through the refresh path but does not set refreshState, so a pull
        // gesture is not blocked while it runs.
        getDataFromServer(getHomeRequestParams(0),STATUS_GET_EXHIBATION_ONREFRESH,ExhibationHomeEntity.class);
    
        // The dialog is built after the request has been queued. onFinished closes it when the
        // request ends.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
    }

    /**
     * Wraps the parameters with an 8-second connect timeout and up to 5 retries. The PostEntity
     * holds this fragment as the callback target, so the reply reaches dealData with the given
     * status and is parsed as the given class.
     */
    private void getDataFromServer(RequestParams homeRequestParams, int statusGetExhibationOnrefresh, Class exhibationHomeEntityClass) {
        homeRequestParams.setConnectTimeout(8000);
        homeRequestParams.setMaxRetryCount(5);
        PostEntity entity = new PostEntity(this,statusGetExhibationOnrefresh,exhibationHomeEntityClass,homeRequestParams);
        HttpUtils.getInstance().newPostEntity(entity);
    }

    /**
     * Builds the list request. The area layer comes from the app's current area entity, and lastId
     * 0 asks for the first page.
     */
    private RequestParams getHomeRequestParams(int lastId){
        RequestParams params = new RequestParams(exhibationUrl);
        params.addBodyParameter("tradeLayer","dzha");
        params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
        params.addBodyParameter("lastExId",lastId+"");
        params.addBodyParameter("pageSize",pageSize+"");
        return params;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, otherwise attaching
        // fails at once with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRefresh() {
        // The refreshState check stops a second pull from sending another request while one is
        // still running. onFinished sets the state back to START.
        if (refreshState != LOADING) {
            getDataFromServer(getHomeRequestParams(0),STATUS_GET_EXHIBATION_ONREFRESH,ExhibationHomeEntity.class);
            refreshState = LOADING;
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            // Asks for the page after the last cursor. For example, if the last reply gave
            // lastExId 120, this sends lastExId=120 with pageSize 15.
            getDataFromServer(getHomeRequestParams(lastExId),STATUS_GET_EXHIBATION_LOADMORE,ExhibationHomeEntity.class);
            refreshState = LOADING;
        }
    }

    @Override
    public void onFinished() {
        // Runs when any request ends. Besides stopping both pull indicators, it clears
        // attentionExhibition so that follow taps are accepted again.
        listview.stopRefresh();
        listview.stopLoadMore();
        refreshState = START;
        attentionExhibition = null;
        LoadingDialogUtils.closeDialog(loadingDialog);
    }

    /**
     * The reply updates the tapped exhibition itself, so position is only kept, never used as an
     * index into list.
     */
    @Override
    public void attention(Exhibation exhibitionVo, int position) {
        if (attentionExhibition != null) {
            return;
        }
        attentionPosition = position;
        attentionExhibition = exhibitionVo;
        // The exhibition stays pending while the login screen is open. On return, STATUS_FOLLOW
        // calls initData whatever the result code, and the onFinished of that refresh clears the
        // pending exhibition.
        if(!NewApplication.instance.isLogin()){
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), STATUS_FOLLOW);
        }else {
            // The current follow flag picks the endpoint: a followed exhibition is sent to the
            // cancel URL, and any other goes to the add URL. Both send only the exhibition id.
            boolean isAttention = exhibitionVo.isFollow();
            if (isAttention) {
                RequestParams params = new RequestParams(cancleAttentionUrl);
                params.addBodyParameter("exId", exhibitionVo.getId() + "");
                getDataFromServer(params,STATUS_CANCLE_ATTENTION_EXHIABATION,TradeBase.class);
                loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
            }else{//未添加关注
                RequestParams params = new RequestParams(attentionUrl);
                params.addBodyParameter("exId", exhibitionVo.getId() + "");
                getDataFromServer(params, STATUS_ATTENTION_EXHIABATION,TradeBase.class);
                loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the main list are handled. The item comes from the list's own adapter,
        // so the header offset is already taken into account.
        if(parent.getId() == R.id.listview){
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ExhibationFragment.class.getName());
            Intent intent = new Intent(getActivity(), ExhibationDetailActivity.class);
            Exhibation item = (Exhibation)parent.getAdapter().getItem(position);
            // Null covers taps on the header, which was added with null data, and on items that
            // are not data rows.
            if(item == null){
                return;
            }
            intent.putExtra("exId",item.getId());
            intent.putExtra("position",position);
            // The detail screen's reply comes back in onActivityResult with its follow state,
            // keyed by exId.
            startActivityForResult(intent,EXHABATION_DETAIL);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ExhibationFragment.class.getName());
                SearchExhibitionActivity.startActivity(getActivity(), "all");
                break;
            case R.id.rl_create:
                // For the three "my exhibitions" entries, a user who is not logged in goes to
                // login first. The request code lets onActivityResult open the chosen tab once
                // login returns RESULT_OK.
                if(NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"create");
                }else{
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, MY_CREATE);
                }
                break;
            case R.id.rl_join:
                if(NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"join");
                }else{
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, MY_JOIN);
                }
                break;
            case R.id.rl_attention:
                if(NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"attention");
                }else{
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, MY_ATTENTION);
                }
                break;
            case R.id.exhibition_fab:
                jumpToCreateExhibite();
                break;
        }
    }

    private void jumpToCreateExhibite() {
        // Only users that UserUtils identifies as "CHCI" may open the create screen. Everyone else
        // gets a toast.
        if (!UserUtils.isIdentify(NewApplication.instance.getCurrentUser(), "CHCI")) {
            ToastTools.show(getActivity(), "你还不是CHCI用户哦");
        } else {
            Intent intent = new Intent(getActivity(), CreateExhibitionActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void dealData(Object resultInfo, int status) {
        super.dealData(resultInfo, status);
        // Replies that arrive as null are ignored for every status.
        if (resultInfo == null) {
            return;
        }
        switch (status){
            case STATUS_ATTENTION_EXHIABATION:
                TradeBase attentionBase = (TradeBase) resultInfo;
                // The follow flag changes only when state is 0, and only on the exhibition that
                // was tapped. A reply whose pending exhibition is already null changes nothing.
                if (attentionBase.getState() == 0) {
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(true);
                        exhivationAdapter.notifyDataSetChanged();
                    }
                } else if (1 == attentionBase.getState()) {
                    ToastTools.show(getActivity(), attentionBase.getStateInfo());
                }
                break;
            case STATUS_GET_EXHIBATION_ONREFRESH:
                ExhibationHomeEntity exhibationHomeEntity = (ExhibationHomeEntity) resultInfo;
                // Only state 1 stops a refresh here. Its message is shown and the current list
                // stays as it is.
                if (1 == exhibationHomeEntity.getState()) {
                    ToastTools.show(getActivity(), exhibationHomeEntity.getStateInfo());
                    return;
                }
                ExhibationHomeResInfo resInfo = exhibationHomeEntity.getResInfo();
                List<Exhibation> exhibitionVos = resInfo.getExhibitionVos();
                // The footer is removed before it might be added again, so repeated replies never
                // stack two copies. For example, 9 items against pageSize 15 turns off
                // pull-to-load and shows the bottom footer.
                listview.removeFooterView(tempView);
                if(exhibitionVos.size() < pageSize){
                    listview.setPullLoadEnable(false);
                    listview.addFooterView(tempView);
                }else{
                    listview.setPullLoadEnable(true);
                }
                // A refresh replaces the whole list, and a new adapter is set so the view is
                // rebuilt from the first item.
                list.clear();
                list.addAll(exhibitionVos);
                lastExId = resInfo.getLastExId();
                listview.removeFooterView(footView);
                if (list.isEmpty()) {
                    listview.addFooterView(footView);
                }
                exhivationAdapter = new ExhivationAdapter(list, getActivity(), listview);
                exhivationAdapter.setAttentionExhabationInterface(this);
                listview.setAdapter(exhivationAdapter);
                break;
            case STATUS_GET_EXHIBATION_LOADMORE:
                exhibationHomeEntity = (ExhibationHomeEntity) resultInfo;
                // Load-more stops on state 1, 3 or 4, showing the message and leaving the list and
                // lastExId unchanged.
                if (1 == exhibationHomeEntity.getState() || 3 == exhibationHomeEntity.getState() || 4 == exhibationHomeEntity.getState()) {
                    ToastTools.show(getActivity(), exhibationHomeEntity.getStateInfo());
                    return;
                }
                resInfo = exhibationHomeEntity.getResInfo();
                exhibitionVos = resInfo.getExhibitionVos();
                listview.removeFooterView(tempView);
                // The limit is written as 15, which matches pageSize, so a short page turns off
                // further loading.
                if(exhibitionVos.size() < 15){
                    listview.setPullLoadEnable(false);
                    listview.addFooterView(tempView);
                }else{
                    listview.setPullLoadEnable(true);
                }
                // New items are appended to the same list the adapter already holds, so
                // notifyDataSetChanged is enough when an adapter exists.
                list.addAll(exhibitionVos);
                lastExId = resInfo.getLastExId();
                listview.removeFooterView(footView);
                if(list.isEmpty()){
                    listview.addFooterView(footView);
                }
                // An adapter is built here only when no refresh has set one yet.
                if(exhivationAdapter == null) {
                    exhivationAdapter = new ExhivationAdapter(list, getActivity(), listview);
                    exhivationAdapter.setAttentionExhabationInterface(this);
                    listview.setAdapter(exhivationAdapter);
                }else{
                    exhivationAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_CANCLE_ATTENTION_EXHIABATION:
                attentionBase = (TradeBase) resultInfo;
                if (attentionBase.getState() == 0) {
                    if (attentionExhibition != null) {
                        attentionExhibition.setFollow(false);
                        // The adapter is not null-checked here because a follow tap can only come
                        // from an adapter that has already been set.
                        exhivationAdapter.notifyDataSetChanged();
                    }
                } else if (1 == attentionBase.getState()) {
                    ToastTools.show(getActivity(), attentionBase.getStateInfo());
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case EXHABATION_DETAIL:
                // A detail screen closed without a result gives null data, and that case is
                // ignored.
                if(data == null){
                    return;
                }
                boolean isAttention = data.getBooleanExtra("isAttention", false);
                // A missing exId reads as -1, and then no row is updated.
                int exid = data.getIntExtra("exId",-1);
                if(exid == -1){
                    return;
                }
                // Only the first row with a matching id is updated, then the method returns.
                for (Exhibation exhibation : list) {
                    if(exid == exhibation.getId()){
                        exhibation.setFollow(isAttention);
                        if(exhivationAdapter != null){
                            exhivationAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                }
                break;
            case STATUS_FOLLOW:
                // Reloads the first page after the login screen returns. Its onFinished also
                // clears the pending follow.
                initData();
                break;
            case MY_ATTENTION:
                // The tab opens only when login reports RESULT_OK and the app confirms the user is
                // logged in.
                if(resultCode == Activity.RESULT_OK && NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"attention");
                }
                break;
            case MY_JOIN:
                if(resultCode == Activity.RESULT_OK && NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"join");
                }
                break;
            case MY_CREATE:
                if(resultCode == Activity.RESULT_OK && NewApplication.instance.isLogin()){
                    MyExhibitionActivity.startActivity(getActivity(),"create");
                }
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_exhibation;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the fragment pauses, so playback does not continue off
        // screen.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Delivered on the main thread after an exhibition is created. It reloads the first page
     * unless the host activity is missing or finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createExhibation(CreateExhibitionEvent.CreateSuccessEvent event) {
        if(getActivity() != null && !getActivity().isFinishing()){
            getDataFromServer(getHomeRequestParams(0),STATUS_GET_EXHIBATION_ONREFRESH,ExhibationHomeEntity.class);
        }
    }

    /**
     * Applies edits made elsewhere to the matching row: name, summary and header picture are
     * copied from the broadcast's ExhibitionVo.
     */
    class EditExhabationSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("editExhabatesuccess".equals(action)){
                ExhibitionVo exhibationVo = (ExhibitionVo) intent.getSerializableExtra("exhibitionVo");
                // A broadcast without an exhibitionVo extra changes nothing.
                if(exhibationVo == null){
                    return;
                }
                for (Exhibation exhibitionVo : list) {
                    // Ids are compared as values, and only the first matching row is changed
                    // before returning.
                    if(exhibationVo.getId() == exhibitionVo.getId()){
                        exhibitionVo.setName(exhibationVo.getName());
                        exhibitionVo.setSummary(exhibationVo.getSummary());
                        exhibitionVo.setHeadpic(exhibationVo.getHeadpic());
                        if(exhivationAdapter != null){
                            exhivationAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                }
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
