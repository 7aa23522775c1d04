/*
 * Searches exhibitions or exhibits, with the mode chosen by the "type" extra. "all" queries every
 * exhibition in the current area, "search_exhibite" queries exhibits inside the exhibition exId,
 * and other values go through changeType to the user's own created, joined or followed
 * exhibitions. The search button clears old results and requests the first page, and onLoadMore
 * requests later pages from the lastExId cursor. DealData appends each response to list or
 * exhibiteList and shows either the list or the empty panel. onFinished ends the pending state
 * that onLoadMore sets and closes the loading dialog.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.data.BuryingPointParams;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.ReviewExhibitionAdapter;
import com.belviro.android.tradecircle.adapter.SearchExhibitionAdapter;
import com.belviro.android.tradecircle.entity.Exhibation;
import com.belviro.android.tradecircle.entity.ExhibationHomeEntity;
import com.belviro.android.tradecircle.entity.ExhibationHomeResInfo;
import com.belviro.android.tradecircle.entity.ExhibiteEntity;
import com.belviro.android.tradecircle.entity.ReviewExhibitionEntity;
import com.belviro.android.tradecircle.entity.ReviewExhibitionResInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * @ClassName: SearchExhibitionActivity
 * @Description: 搜索展会主页面
 */
public class SearchExhibitionActivity extends BaseActivity implements XListView.IXListViewListener, AdapterView.OnItemClickListener {
    private static final int STATUS_GET_EXHIBATION_ONREFRESH = 0;
    private static final int STATUS_GET_EXHIBATION_LOADMORE = 1;
    private static final int STATUS_GET_EXHIBITE = 2;
    /**
     * These four values are the accepted "type" extras; "all" is compared as a literal elsewhere.
     */
    private static final String MY_CREATE = "create";
    private static final String MY_JOIN = "join";
    private static final String MY_ATTENTION = "attention";
    private static final String SEARCH_EXHIBITE = "search_exhibite";

    /**
     * Previous-page key taken from the tracking stack in onCreate and reported with each search
     * event.
     */
    protected String prePageKey = "";

    private LinearLayout ly_back;
    private EditText et_search;
    private TextView search_hint;
    private TextView search;
    private XListView listview;
    private LinearLayout ll_no_review;
    private TextView no_review_tv;

    private int pageSize = 15;
    /**
     * Paging cursor taken from the server's lastExId in each response, not from the last item, and
     * sent by onLoadMore.
     */
    private int lastExId;

    private List<Exhibation> list;
    private List<ExhibiteEntity> exhibiteList;
    private String type;
    /**
     * Exhibition whose exhibits are searched in search_exhibite mode; -1 when the extra was not
     * supplied.
     */
    private int exId;

    private SearchExhibitionAdapter searchExhibitionAdapter;
    private ReviewExhibitionAdapter exhibiteAdapter;

    private String searchUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/searchMyExhibition.do"; //查询我创建展会等接口
    private String searchAllExhibationUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibition/getExhibition.do";
    private String searchExhibiteUrl = MyApplication.EXHIBATION_HOST + "/phone/exhibit/getExhibitBySearch.do"; //查询展会下展品
    /**
     * Set to STATUS_GET_EXHIBATION_ONREFRESH (0) while a load-more request is pending, and to
     * START (1) by onFinished.
     */
    private int refreshState = START;
    public static final int LOADING = 0;
    public static final int START = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_exhibition);

        // The key is popped here once per screen and kept for the search tracking event.
        prePageKey = UserHabitsPointCommonUtils.INSTANCE.popPrePageKey();


        getDataFromIntent();
        initView();
        initListners();
    }

    public static void startActivity(Activity context, String type) {
        Intent intent = new Intent(context, SearchExhibitionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Overload for search_exhibite mode, which also needs the exhibition id; the other overload
     * leaves exId at -1.
     */
    public static void startActivity(Activity context, String type, int exId) {
        Intent intent = new Intent(context, SearchExhibitionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("exId", exId);
        context.startActivity(intent);
    }

    private void getDataFromIntent() {

        Intent intent = getIntent();

        type = intent.getStringExtra("type");
        exId = intent.getIntExtra("exId", -1);

    }

    private void initView() {

        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        et_search = (EditText) findViewById(R.id.et_search);
        InputFilter[] filter={EmojiFilters.getFilters(this)};
        et_search.setFilters(filter);
        // The listener is attached before search_hint is looked up, which works because focus
        // callbacks run only after initView has returned.
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    search_hint.setVisibility(View.GONE);
                    Drawable nav_up = ContextCompat.getDrawable(SearchExhibitionActivity.this,R.mipmap.trade_search_glass);
                    // Shifts the magnifier icon 10 px to the right while keeping its natural size,
                    // for example a 30x30 icon gets bounds (10, 0, 40, 30).
                    nav_up.setBounds(10, 0, nav_up.getMinimumWidth()+10, nav_up.getMinimumHeight());
                    et_search.setCompoundDrawables(nav_up, null, null, null);
                    et_search.setCompoundDrawablePadding(5);
                } else {
                    search_hint.setVisibility(View.VISIBLE);
                    et_search.setCompoundDrawables(null, null, null, null);
                }
            }
        });
        search_hint = (TextView) findViewById(R.id.search_hint);
        // The hint asks for exhibit keywords in search_exhibite mode and for exhibition keywords
        // in every other mode.
        if (SEARCH_EXHIBITE.equals(type)) {
            search_hint.setText("请输入展品关键字");
        } else {
            search_hint.setText("请输入展会关键字");
        }
        search = (TextView) findViewById(R.id.search);

        listview = (XListView) findViewById(R.id.listview);
        ll_no_review = (LinearLayout) findViewById(R.id.ll_no_review);
        no_review_tv = (TextView) findViewById(R.id.no_review_tv);

        list = new ArrayList<>();
        exhibiteList = new ArrayList<>();
    }

    private void initListners() {

        // Back and search both go to this activity's onClick override, which tells them apart by
        // view id.
        ly_back.setOnClickListener(this);
        search.setOnClickListener(this);
        listview.setXListViewListener(this);
        listview.setPullLoadEnable(true);
        // Pull-to-refresh starts disabled; DealData turns it on once exhibition results exist.
        listview.setPullRefreshEnable(false);
        listview.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.ly_back) {
            finish();
        } else if (id == R.id.search) {
            // Old results are cleared and the adapter notified before the input is checked, so an
            // empty query also empties the list.
            list.clear();
            exhibiteList.clear();
            if (null != exhibiteAdapter) {
                exhibiteAdapter.notifyDataSetChanged();
            } else if (null != searchExhibitionAdapter) {
                searchExhibitionAdapter.notifyDataSetChanged();
            }

            String searchName = et_search.getText().toString();
            // An empty query stops here with a toast, before any request or loading dialog.
            if (TextUtils.isEmpty(searchName)) {
                ToastTools.show(this, "请输入搜索内容");
                return;
            }
            onSearchAddPoint(searchName);
            // The first-page request sends no lastExId in the "all" and exhibit modes, while the
            // own-exhibitions mode sends 0 through getParam.
            if ("all".equals(type)) {
                RequestParams params = new RequestParams(searchAllExhibationUrl);
                params.addBodyParameter("tradeLayer", "dzha");
                params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
                params.addBodyParameter("pageSize", pageSize+"");
                params.addBodyParameter("searchName", searchName);

                // The first page uses the LOADMORE status as well, so it goes through the same
                // append path as later pages into the list just cleared.
                connetNet(params, STATUS_GET_EXHIBATION_LOADMORE, ExhibationHomeEntity.class);
            } else if (SEARCH_EXHIBITE.equals(type)) {
                RequestParams params = new RequestParams(searchExhibiteUrl);
                params.addBodyParameter("exId", exId+"");
                params.addBodyParameter("pageSize", pageSize+"");
                params.addBodyParameter("searchName", searchName);

                connetNet(params, STATUS_GET_EXHIBITE, ReviewExhibitionEntity.class);
            } else {
                connetNet(getParam(0, changeType()), STATUS_GET_EXHIBATION_LOADMORE, ExhibationHomeEntity.class);
            }

            // loadingDilog is an inherited field, and onFinished closes it.
            loadingDilog = LoadingDialogUtils.createLoadingDialog(this, "");
        }

    }

    /**
     * Builds the own-exhibitions query; the method's type parameter hides the field, so callers
     * pass the server value from changeType.
     */
    private RequestParams getParam(int lastExId, String type) {
        RequestParams params = new RequestParams(searchUrl);
        params.addBodyParameter("searchName", et_search.getText().toString());
        params.addBodyParameter("lastExId", lastExId+"");
        params.addBodyParameter("pageSize", pageSize+"");
        params.addBodyParameter("type", type);
        return params;
    }

    private void connetNet(RequestParams params, int status, Class classObj) {

        // Each request gets an 8 s connect timeout and up to 5 retries.
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(SearchExhibitionActivity.this, status, classObj, params);
        HttpUtils.getInstance().newPostEntity(postEntity);
    }

    /**
     * 获取请求服务器的type类型
     */
    public String changeType() {
        // Maps the local mode to the server's type value, for example "join" to "MyJoin"; an
        // unrecognised mode sends an empty string.
        if (MY_CREATE.equals(type))
            return "MyCreate";
        else if (MY_JOIN.equals(type))
            return "MyJoin";
        else if (MY_ATTENTION.equals(type))
            return "MyFollow";
        else
            return "";
    }

    @Override
    protected void DealData(Object netInfo, int status) {
        // Responses are told apart by the status passed to connetNet.
        super.DealData(netInfo, status);
        switch (status) {
            //处理展会
            case STATUS_GET_EXHIBATION_LOADMORE:
                ExhibationHomeEntity more_exhibationHomeEntity = (ExhibationHomeEntity) netInfo;
                int m_ex_state = more_exhibationHomeEntity.getState();
                // States 1, 3 and 4 are treated as errors: the server's stateInfo is toasted and
                // nothing is added to the list.
                if (1 == m_ex_state || 3 == m_ex_state || 4 == m_ex_state) {
                    ToastTools.show(this, more_exhibationHomeEntity.getStateInfo());
                    return;
                }
                ExhibationHomeResInfo m_ex_resInfo = more_exhibationHomeEntity.getResInfo();
                List<Exhibation> m_exhibationVos = m_ex_resInfo.getExhibitionVos();
                // With pageSize 15, a page of 15 keeps loading enabled, while a page of 9 marks
                // the end of the results.
                if (m_exhibationVos.size() < pageSize) {
                    listview.setPullLoadEnable(false);
                } else {
                    listview.setPullLoadEnable(true);
                }
                list.addAll(m_exhibationVos);
                lastExId = m_ex_resInfo.getLastExId();
                // The emptiness check runs on the whole accumulated list, so an empty later page
                // does not hide results already shown.
                if (list.isEmpty()) {
                    listview.setVisibility(View.GONE);
                    listview.setPullRefreshEnable(false);
                    ll_no_review.setVisibility(View.VISIBLE);
                    no_review_tv.setText("暂无搜索结果");
                } else {
                    listview.setPullRefreshEnable(true);
                    listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }
                // The adapter is created once over the shared list, and later pages only need a
                // notify.
                if (null == searchExhibitionAdapter) {
                    searchExhibitionAdapter = new SearchExhibitionAdapter(this, list);
                    listview.setAdapter(searchExhibitionAdapter);
                } else {
                    searchExhibitionAdapter.notifyDataSetChanged();
                }
                break;
            case STATUS_GET_EXHIBITE:
                ReviewExhibitionEntity reviewExhibition = (ReviewExhibitionEntity) netInfo;
                int state = reviewExhibition.getState();
                // For exhibits, only states 1 and 3 are toasted as errors.
                if (1 == state || 3 == state) {
                    ToastTools.show(this, reviewExhibition.getStateInfo());
                    return;
                }
                ReviewExhibitionResInfo resInfo = reviewExhibition.getResInfo();
                List<ExhibiteEntity> exhibits = resInfo.getExhibits();
                if (exhibits.size() < pageSize) {
                    listview.setPullLoadEnable(false);
                } else {
                    listview.setPullLoadEnable(true);
                }
                exhibiteList.addAll(exhibits);
                lastExId = resInfo.getLastExId();
                // An empty exhibit result shows its own empty-panel message and, unlike the
                // exhibition case, leaves pull-to-refresh unchanged.
                if (exhibiteList.isEmpty()) {
                    listview.setVisibility(View.GONE);
                    ll_no_review.setVisibility(View.VISIBLE);
                    no_review_tv.setText("暂无代审核展品");
                } else {
                    listview.setVisibility(View.VISIBLE);
                    ll_no_review.setVisibility(View.GONE);
                }
                if (null == exhibiteAdapter) {
                    exhibiteAdapter = new ReviewExhibitionAdapter(this, exhibiteList, false);
                    listview.setAdapter(exhibiteAdapter);
                } else {
                    exhibiteAdapter.notifyDataSetChanged();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Skips the request while a previous load-more is pending, so each page is asked for only
        // once before onFinished.
        if (refreshState != STATUS_GET_EXHIBATION_ONREFRESH) {
            if ("all".equals(type)) {
                String searchName = et_search.getText().toString();
                RequestParams params = new RequestParams(searchAllExhibationUrl);
                params.addBodyParameter("tradeLayer", "dzha");
                params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
                params.addBodyParameter("lastExId", lastExId+"");
                params.addBodyParameter("pageSize", pageSize+"");
                params.addBodyParameter("searchName", searchName);

                connetNet(params, STATUS_GET_EXHIBATION_LOADMORE, ExhibationHomeEntity.class);
            } else if (SEARCH_EXHIBITE.equals(type)) {
                String searchName = et_search.getText().toString();
                RequestParams params = new RequestParams(searchExhibiteUrl);
                params.addBodyParameter("exId", exId+"");
                params.addBodyParameter("lastExId", lastExId+"");
                params.addBodyParameter("pageSize", pageSize+"");
                params.addBodyParameter("searchName", searchName);

                connetNet(params, STATUS_GET_EXHIBITE, ReviewExhibitionEntity.class);
            } else {
                connetNet(getParam(lastExId, changeType()), STATUS_GET_EXHIBATION_LOADMORE, ExhibationHomeEntity.class);
            }
            // The flag is set after the request is sent; onFinished sets it back to START.
            refreshState = STATUS_GET_EXHIBATION_ONREFRESH;
        }
    }

    @Override
    public void onFinished() {
        // Ends both list animations, marks loading as finished and closes the search dialog.
        listview.stopRefresh();
        listview.stopLoadMore();
        refreshState = START;
        LoadingDialogUtils.closeDialog(loadingDilog);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's class decides the branch, because the list holds either exhibits or
        // exhibitions depending on the mode.
        Object obj = parent.getAdapter().getItem(position);


        //跳转到展会详情
        if (obj instanceof ExhibiteEntity) {
            ExhibiteEntity exhibiteEntity = (ExhibiteEntity) parent.getAdapter().getItem(position);

            // Items with status 2 do not open; for other items, this screen is pushed as the
            // previous page key before the detail screen is opened.
            if (2 != exhibiteEntity.getStatus()) {
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(SearchExhibitionActivity.class.getName());
                Intent intent = new Intent(this, ExhibationDetailActivity.class);
                intent.putExtra("exId", exhibiteEntity.getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        } else if (obj instanceof Exhibation) {
            Exhibation exhibation = (Exhibation) parent.getAdapter().getItem(position);
            if (2 != exhibation.getStatus()) {
                // Both branches open the same detail screen, passing the item id as exId and the
                // clicked position.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(SearchExhibitionActivity.class.getName());
                Intent intent = new Intent(this, ExhibationDetailActivity.class);
                intent.putExtra("exId", exhibation.getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    }

    //搜索添加埋点
    private void onSearchAddPoint(String keyword) {
        // Records the search keyword together with the previous page key as an exhibition search
        // event.
        BuryingPointParams buryingPointParams = new BuryingPointParams();
        buryingPointParams.setPreviousPageKey(prePageKey);
        buryingPointParams.setTarget_name(keyword);
        UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
        userHabitsPointActionUtils.add4ExhibitationSearch(buryingPointParams);
    }
}
