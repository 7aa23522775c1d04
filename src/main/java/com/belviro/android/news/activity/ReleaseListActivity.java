/*
 * Shows the signed-in user's own published news items, one tab per category code, and lets them
 * filter by class, flip date order, page through results, open an item to view or edit it, and
 * delete selected items or everything in a class. Every list reload goes through getListData,
 * which posts the current tab (type), class (classfy, secondId), order and page and tags the
 * request with LISTVIEW or PULLLISTER. Results come back through the JsonInterface callbacks,
 * which replace or extend newsSearchVos; ReleaseLvAdapter reads that field on every call. Each tab
 * keeps its own class choice in per-tab fields: saveTabClassfy writes the current choice into them
 * and rbButtonClick reads it back. Item taps depend on state: a long press switches to
 * multi-select, and lyJump switches back and clears all checks.
 */
package com.belviro.android.news.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.belviro.android.chci.event.REReleaseEvent;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.MyExpandableListViewAdapter;
import com.belviro.android.news.entity.AdminListEntity;
import com.belviro.android.news.entity.HotNewsSearchVo;
import com.belviro.android.news.entity.IsWorkHmResEntity;
import com.belviro.android.news.entity.NewAdminListEntity;
import com.belviro.android.news.entity.NewClassifyListVo;
import com.belviro.android.news.entity.NewClassifyVo;
import com.belviro.android.news.entity.NewsSencondSortEntity;
import com.belviro.android.news.entity.Node;
import com.belviro.android.oa.utils.RxViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Receives parsed network responses as a JsonInterface, pull-up events as the OnPullListener of
 * prl, and second-level class picks from MyExpandableListViewAdapter through ChooseSecondSort.
 */
public class ReleaseListActivity extends BaseActivity
        implements View.OnClickListener, JsonInterface, PullToRefreshLayout.OnPullListener,
        MyExpandableListViewAdapter.ChooseSecondSort {

    /**
     * Tab codes sent as "type" with list and delete requests and as "cateId" with the class
     * request. Each code has one RadioButton and one group of per-tab class fields. TYPELOCALLIFE
     * is the only public one.
     */
    private static final int TYPEHOTNEWS = 1;
    private static final int TYPEPARADISE = 2;
    private static final int TYPECPPC = 3;
    private static final int TYPEFASCINATING = 4;
    private static final int TYPEHMFOCUSING = 5;
    public static final int TYPELOCALLIFE = 6;
    public EditText edSearch;
    public ListView listView;
    public RelativeLayout rlTop, rlBottom, rlSearch;
    private RelativeLayout rlLoadingFail;
    public LinearLayout lyClassfy, lyArrange;
    public ImageView image_delete, imgSearch;
    private ImageView imageArrange;
    public String title, fatherClassfy;
    /**
     * classfy is the class id used for the next list request, and timeSorting is the order sent as
     * "orderType". The *Classfy fields are per-tab copies of classfy kept by saveTabClassfy and
     * read back by rbButtonClick.
     */
    public int classfy, type, timeSorting, state, locallifeClassfy,
            hotnewsClassfy, cppcClassfy, customClassfy, fascinatingClassfy, hmfocusingClassfy;
    /**
     * A value of -1 means no second-level class is chosen. With secondId at -1, getListData sends
     * only "classId"; otherwise it sends both ids.
     */
    private int cppcClassfySecondId = -1, customClassfySecondId = -1, fascinatingClassfySecondId = -1,
            hmfocusingClassfySecondId = -1, locallifeClassfySecondId = -1, hotnewsClassfySecondId = -1, secondId = -1;
    private TextView tvCancle, tvSelectAll, tvDeleteAll, tv_logout;
    public TextView selectClassfy;
    private ExpandableListView expandableListView;
    public PopupWindow popupWindow;
    private PullToRefreshLayout prl;
    /**
     * Comma-separated ids of the checked items, rebuilt by deleteNewsItem and replaced with an
     * empty builder after each delete attempt.
     */
    public StringBuilder idss;
    /**
     * pageSize is reset to 9 on every full reload. currentPage starts at 1 and moves up only
     * through onLoadMore.
     */
    private int pageSize, currentPage;
    public RadioGroup rgBottom;
    private int modelType;
    private RadioButton hotnews, paradise, cppc, fascinating, hmfocusing, mLocalLife;
    public String hotnewsClassfyName, cppcClassfyName, customClassfyName,fascinatingClassfyName,hmfocusingClassfyName,locallifeClassfyName, classfyName;
    /**
     * Tracks which way the next tap on the select-all label goes. selectAll toggles it and lyJump
     * resets it to false.
     */
    public Boolean isSelectAll;
    //true代表第二页还有数据，false代表没有
    private boolean isNext;

    //排序方式
    private static final int DESC = 0;
    /**
     * The value of timeSorting is sent as "orderType". An int field starts at 0, so the first list
     * loads in DESC order.
     */
    private static final int ASC = 1;
    // 第几步 请求数据返回时应该处理列表还是dialog
    public static final int LISTVIEW = 0;
    /**
     * Request tags passed as the page argument of getListData and getDialoglistData into
     * PostEntity. onReceiveMsg and onError branch on them: LISTVIEW replaces the list, PULLLISTER
     * appends a page, and DIALOG marks the class request.
     */
    public static final int DIALOG = 1;
    public static final int PULLLISTER = 2;
    public static final int BOOLEAN = 3;

    public static final int MODEL_BIG_NEWS = 1;

    // listview item的状态
    public static final int STATE_JUMP = 0;
    /**
     * The value of state decides what a plain tap does. With STATE_JUMP a tap opens the action
     * popup for the item; with STATE_PITCH (multi-select) a tap toggles the item's check.
     */
    public static final int STATE_PITCH = 1;
    public ListView dialogListview;
    private ProgressBar dialogProgress;
    /**
     * Raw list of HotNewsSearchVo. It is null until the first LISTVIEW response arrives. The
     * adapter reads this field on every call, so reassigning it and then notifying the adapter is
     * enough to show new content.
     */
    public List newsSearchVos;

    /**
     * Replaced with a new instance on every LISTVIEW response. Anything that calls
     * notifyDataSetChanged on it needs a list to have loaded first.
     */
    public ReleaseLvAdapter releaseLvAdapter;
    private LinearLayout ly_back;
    private int screen_width;
    private HorizontalScrollView hsReleaseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_list);
        ly_back = (LinearLayout) findViewById(R.id.ly_back);
        hotnews = (RadioButton) findViewById(R.id.rb_hotnews);
        cppc = (RadioButton) findViewById(R.id.rb_cppc);
        paradise = (RadioButton) findViewById(R.id.rb_paradise);
        fascinating = (RadioButton) findViewById(R.id.rb_fascinating);
        hmfocusing = (RadioButton) findViewById(R.id.rb_hmfocusing);
        prl = (PullToRefreshLayout) findViewById(R.id.regesit_lv);
        mLocalLife = (RadioButton) findViewById(R.id.rb_localLife);
        // Only pull-up loading is enabled, so onLoadMore drives paging and onRefresh never has to
        // do anything.
        prl.setPullDownEnable(false);
        prl.setOnPullListener(this);
        // The ListView is the pullable child of prl, so a pull-up on this same list triggers
        // onLoadMore.
        listView = (ListView) prl.getPullableView();
        lyClassfy = (LinearLayout) findViewById(R.id.classfy);
        lyArrange = (LinearLayout) findViewById(R.id.arrange);
        edSearch = (EditText) findViewById(R.id.ed_search);
        image_delete = (ImageView) findViewById(R.id.image_delete);
        selectClassfy = (TextView) findViewById(R.id.select_calssfy);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlBottom = (RelativeLayout) findViewById(vn.tungdx.mediapicker.R.id.rl_bottom);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvSelectAll = (TextView) findViewById(R.id.tv_all_select);
        rgBottom = (RadioGroup) findViewById(R.id.rg);
        imageArrange = (ImageView) findViewById(R.id.arrange_arrows);
        rlLoadingFail = (RelativeLayout) findViewById(R.id.loading_fail);
        tv_logout = (TextView) findViewById(R.id.tv_login_exit);
        imgSearch = (ImageView) findViewById(R.id.img_search);
        tvDeleteAll = (TextView) findViewById(R.id.tv_delete_all);
        hsReleaseList = findViewById(R.id.hs_release_list);

        idss = new StringBuilder();
        // initData already sends the first list request through rbButtonClick. Registering
        // afterwards only matters for later review-complete events, and the registration is paired
        // with the unregister in onDestroy.
        initData();
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }

    /**
     * Wires every click target to onClick, installs the tap and long-press handlers for list
     * items, reads the launch intent, checks the right tab and loads that tab's list.
     */
    public void initData() {
        ly_back.setOnClickListener(this);
        hotnews.setOnClickListener(this);
        cppc.setOnClickListener(this);
        paradise.setOnClickListener(this);
        fascinating.setOnClickListener(this);
        hmfocusing.setOnClickListener(this);
        lyClassfy.setOnClickListener(this);
        lyArrange.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        image_delete.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        imageArrange.setOnClickListener(this);
        rlLoadingFail.setOnClickListener(this);
        tv_logout.setOnClickListener(this);
        tvDeleteAll.setOnClickListener(this);
        mLocalLife.setOnClickListener(this);
        isSelectAll = false;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HotNewsSearchVo newsList = (HotNewsSearchVo) parent.getAdapter().getItem(position);
                // Both branches act only on state. In STATE_JUMP the tap opens popupSmallWindow
                // with the item's id, picture, title and source. In multi-select the tap flips the
                // item's check and paints the row either blue (#78c5f2) or white.
                if (newsList.isChecked()) {
                    if (state == STATE_JUMP) {
                        String editType = newsList.getInforId().toString();
                        String editImgUrl = newsList.getPicURL();
                        String editTitle = newsList.getTitle();
                        int editizonType = newsList.getFromType();
                        popupSmallWindow(editType, type, position, editImgUrl, editTitle, editizonType);
                    } else {
                        if (newsList.isChecked() == true) {
                            view.setBackgroundColor(Color.parseColor("#ffffff"));
                            newsList.setIsChecked(false);
                        } else {
                            view.setBackgroundColor(Color.parseColor("#78c5f2"));
                            newsList.setIsChecked(true);
                        }
                        for (Object newsSearchVo : newsSearchVos) {
                            HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
                            if (sideBarSearchVo.isChecked()) {
                            }
                        }
                    }
                } else {
                    if (state == STATE_JUMP) {
                        String editType = newsList.getInforId().toString();
                        String editImgUrl = newsList.getPicURL();
                        String editTitle = newsList.getTitle();
                        int editizonType = newsList.getFromType();
                        popupSmallWindow(editType, type, position, editImgUrl, editTitle, editizonType);
                    } else {
                        if (newsList.isChecked() == true) {
                            view.setBackgroundColor(Color.parseColor("#ffffff"));
                            newsList.setIsChecked(false);
                        } else {
                            view.setBackgroundColor(Color.parseColor("#78c5f2"));
                            newsList.setIsChecked(true);
                        }
                        for (Object newsSearchVo : newsSearchVos) {
                            HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
                            if (sideBarSearchVo.isChecked()) {

                            }
                        }
                    }
                }
            }
        });
        // initPage must run first, because it copies the intent extras into type, classfy,
        // secondId and classfyName, which the following steps read.
        initPage();
        initcontrol();
        listItemLong();

        // With no "type" extra, initPage leaves type at -1, so the hot-news tab is used.
        if (type == -1) {
            type = TYPEHOTNEWS;
        }
        // resetRbCheck checks the tab and shows the class name. saveTabClassfy then stores the
        // class from the intent in that tab's fields. rbButtonClick reads those fields back, so
        // the intent's class survives instead of the defaults (0, -1, null) being loaded.
        resetRbCheck();
        saveTabClassfy();
        rbButtonClick(type);
    }

    private void getIsBelviroUser() {
        showLoadingPop("");
        Map<String, String> reqParam = new HashMap<>();
        reqParam.put("userName", NewApplication.instance.getHmtUser().getUserid());
        HttpManager.getInstance().post(MyApplication.NEW_RELEA_HOST + "/phone/isBelviroUser.vhtm", reqParam, new BaseCallBack<IsWorkHmResEntity>() {
            @Override
            public void onFailure(int errorEvent, Exception e) {
                hindLoadingPop();
            }

            @Override
            public void onSuccess(IsWorkHmResEntity httpResEntity) {
                hindLoadingPop();
                if (httpResEntity.getState() == 0 && httpResEntity.getResInfo().getBelviroUser() > 0) {
                    hmfocusing.setVisibility(View.VISIBLE);
                    if (type == -1) {
                        type = TYPEHMFOCUSING;
                        hmfocusing.setChecked(true);
                        rbButtonClick(type);
                    }
                }
                if (type == -1) {
                    type = TYPEHOTNEWS;
                }
                resetRbCheck();
                rbButtonClick(type);
            }
        });
    }

    private void listItemLong() {
        // A long press checks the pressed item, highlights its row and switches the screen into
        // multi-select.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                HotNewsSearchVo listSearchVo = (HotNewsSearchVo) parent.getAdapter().getItem(position);
                listSearchVo.setIsChecked(true);
                view.setBackgroundColor(Color.parseColor("#78c5f2"));
                // lySelect sets state to STATE_JUMP, so STATE_PITCH must be assigned after it or
                // taps would keep opening the action popup.
                lySelect();
                state = STATE_PITCH;
                return true;
            }
        });
    }

    public void initcontrol() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screen_width = dm.widthPixels;
    }

    /**
     * Builds the list request from the current fields and tags it with page. Pass LISTVIEW to
     * replace the list or PULLLISTER to append the next page.
     */
    public void getListData(int page) {
        String URL = MyApplication.NEW_RELEA_HOST + "/phone/phoneInfoListIOS.vhtm";
        RequestParams params = new RequestParams(URL);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);

        //type  3：cppc、4：fascinating
        params.addBodyParameter("orderType", timeSorting + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("currentPage", currentPage + "");
        params.addBodyParameter("type", type + "");
        // When a second-level class is set, the two ids go out swapped relative to the fields. For
        // example, with secondId 12 and classfy 34 the request carries classId=12 and secondId=34.
        // initPage and onActivityResult store them the other way round, which this undoes.
        if (secondId != -1) {
            params.addBodyParameter("classId", secondId + "");
            params.addBodyParameter("secondId", classfy + "");
        } else {
            params.addBodyParameter("classId", classfy + "");
        }
        Log.i("ReleaseActivity", params.toString());

        // A pull-up load shows no blocking loading popup. onReceiveMsg hides any loading popup
        // either way.
        if (page != PULLLISTER) {
            showLoadingPop("");
        }
        // Hides the failure panel before each attempt. onError with LISTVIEW shows it again, and
        // tapping it calls loadFailClick to retry.
        if (rlLoadingFail != null) {
            rlLoadingFail.setVisibility(View.GONE);
        }
        // The activity is handed to PostEntity as the JsonInterface together with the page tag, so
        // the result reaches onReceiveMsg(result, code) or onError(ex, code).
        PostEntity<NewAdminListEntity> postEntity = new PostEntity<NewAdminListEntity>(this,
                page, NewAdminListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Asks for the class tree of the current tab. The response is a NewsSencondSortEntity, which
     * onReceiveMsg turns into the class popup.
     */
    public void getDialoglistData(int page) {
        String URL = MyApplication.NEW_RELEA_HOST + "/phone/getInfoClass.vhtm";
        RequestParams params = new RequestParams(URL);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("cateId", type + "");
        // Only the local-life tab sends the user name along with the category.
        if (type == TYPELOCALLIFE) {
            params.addBodyParameter("userName", NewApplication.instance.getHmtUser().getUserid());
        }
        Log.e("classify", params.toString());
        PostEntity<NewsSencondSortEntity> classifyListPostEntity = new PostEntity<NewsSencondSortEntity>(this, page, NewsSencondSortEntity.class, params);
        HttpUtils.getInstance().postEntity(classifyListPostEntity);
    }

    /**
     * Deletes the checked items on the server and, on success, removes them from the local list
     * without reloading.
     */
    public void deleteDate() {
        deleteNewsItem();
        // deleteNewsItem just rebuilt idss, so an empty builder means no item is checked. The
        // method shows a toast and sends nothing.
        if (idss.length() == 0) {
            Toast.makeText(ReleaseListActivity.this, "未选中任何信息", Toast.LENGTH_SHORT).show();
            return;
        }
        String URL = MyApplication.NEW_RELEA_HOST + "/phone/deleteIOS.vhtm";
        RequestParams params = new RequestParams(URL);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        // idss ends with a comma. For example, checked ids 5 and 9 give "5,9,".
        params.addBodyParameter("ids", idss.toString());
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("SSOID", NewApplication.instance.getTicketKey());
        // The ticket is checked after the params are built but before any request or loading
        // popup, so a missing login sends nothing.
        if (NewApplication.instance.getTicketKey() == null) {
            Toast.makeText(ReleaseListActivity.this, "未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same ticket goes out both as the SSOID body field and as an SSOID cookie.
        params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
        showLoadingPop("");

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                List newsSearchVoList = new ArrayList();
                Gson gson = new Gson();
                DeleteResult deleteResult = gson.fromJson(s, DeleteResult.class);
                // A result of 0 counts as success. Only unchecked items are copied to a new list,
                // which then replaces newsSearchVos.
                if (deleteResult.result == 0) {
                    for (Object newsSearchVo : newsSearchVos) {
                        HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
                        if (!sideBarSearchVo.isChecked()) {
                            newsSearchVoList.add(sideBarSearchVo);
                        }
                    }
                    newsSearchVos = newsSearchVoList;
                    releaseLvAdapter.notifyDataSetChanged();
                    Toast.makeText(ReleaseListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ReleaseListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
                // idss is cleared after every response, so the next delete starts from an empty id
                // list.
                idss = new StringBuilder();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Page tag 0 is LISTVIEW, so a failed delete reloads the whole list from the
                // server.
                getListData(0);
                idss = new StringBuilder();
                hindLoadingPop();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            // xUtils calls onFinished after success or error. lyJump then leaves multi-select,
            // clears all checks and refreshes the rows.
            @Override
            public void onFinished() {
                lyJump();
                hindLoadingPop();
            }
        });
    }


    /**
     * Asks the server to delete every item of the current tab and class, sending title as well.
     * title is "" after rbButtonClick, dialogListClick and resetRbCheck. Reached only through the
     * confirmation in deleteDialog.
     */
    public void deleteAllDate() {
        String URL = MyApplication.NEW_RELEA_HOST + "/phone/delAllByUserIdIOS.vhtm";
        RequestParams params = new RequestParams(URL);
        params.addBodyParameter("SSOID", NewApplication.instance.getTicketKey());
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("classify", classfy + "");
        params.addBodyParameter("type", type + "");
        params.addBodyParameter("title", title);
        if (NewApplication.instance.getTicketKey() == null) {
            Toast.makeText(ReleaseListActivity.this, "未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
        showLoadingPop("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                List newsSearchVoList = new ArrayList();
                Gson gson = new Gson();
                DeleteResult deleteResult = gson.fromJson(s, DeleteResult.class);
                // On success the list is cleared in place, so the adapter, which reads the same
                // list object, shows no rows.
                if (deleteResult.result == 0) {
                    newsSearchVos.clear();
                    releaseLvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Toast.makeText(ReleaseListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                lyJump();
                hindLoadingPop();
            }
        });
    }

    /**
     * Gson target for delete responses. Only the "result" field is read, and 0 counts as success.
     */
    class DeleteResult {
        public int result;
    }

    /**
     * Shows the class tree in an ExpandableListView. parentList and sonList must be index-aligned,
     * as onReceiveMsg builds them. Second-level picks arrive through chooseSort.
     */
    public void popupWindow(final List<Node> parentList, final List<List<Node>> sonList) {
        View pop = LayoutInflater.from(this).inflate(R.layout.pop_release_sort, null);
        expandableListView = pop.findViewById(R.id.expandableList);
        MyExpandableListViewAdapter adapter = new MyExpandableListViewAdapter(this, parentList, sonList);
        expandableListView.setAdapter(adapter);
        adapter.setChooseSecondSort(this);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Group 0 is the "全部分类" node that onReceiveMsg puts first. Picking it closes the
                // popup and applies that node at once, with no expanding.
                if (groupPosition == 0) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    Node firstNode = parentList.get(groupPosition);
                    setCurrentSort(firstNode);
                    return true;
                } else {
                    // A group with no second-level entries is applied directly, with its second id
                    // forced to -1. A group that has entries is left to expand.
                    boolean isEmpty = parentList.get(groupPosition).getSecondMenuList().isEmpty();

                    if (isEmpty) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        Node firstNode = parentList.get(groupPosition);
                        firstNode.setSecondId(-1);
                        setCurrentSort(firstNode);
                    }

                    // Returning true marks the click as handled, so ExpandableListView does not
                    // expand the group. False for a group with children lets it open.
                    return isEmpty;
                }
            }
        });

        // The popup is 290dp wide and focusable, and it is stored in the shared popupWindow field
        // that the group handler and chooseSort dismiss.
        popupWindow = new PopupWindow(pop, DiPUtils.dip2px(this, 290), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));

        // Dims the activity window to 0.6 while the popup is shown.
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.showAtLocation(lyClassfy, Gravity.CENTER, 0, 0);
    }

    private void setCurrentSort(Node node) {
        // The node's id becomes classfy through dialogListClick, which also resets paging and
        // reloads page 1.
        int classId = node.getId();
        classfyName = node.getName();
        // secondId is set before dialogListClick so the reload already sends the chosen
        // second-level class. The per-tab copies that saveTabClassfy makes let rbButtonClick
        // restore this choice when the user comes back to the same tab.
        secondId = node.getSecondId();

        dialogListClick(classId);

        selectClassfy.setText(classfyName);
        // type is unchanged here, so the choice is saved into the current tab's fields and
        // rbButtonClick restores it when this tab is picked again.
        saveTabClassfy();
    }

    /**
     * Opens the per-item action popup, with close, edit and view, for the tapped item. type is the
     * tab code passed on to the edit and detail screens.
     */
    public void popupSmallWindow(final String infoId, final int type, final int positon,
                                 final String imgUrl, final String title, final int fromType) {
        View view = View.inflate(this, R.layout.releaselist_dialog, null);
        TextView dialogClose = view.findViewById(R.id.dialog_close);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        TextView tvLookup = view.findViewById(R.id.tv_lookup);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items with fromType 0 are the ones the list labels as coming from the web side.
                // Edit shows a toast for them and keeps the popup open.
                if (fromType == 0) {
                    ToastTools.show(ReleaseListActivity.this, "网页端发布的资讯不可用手机编辑");
                    return;
                }
                popupWindow.dismiss();
                NewReleaseActivity.start(ReleaseListActivity.this, infoId, type);
            }
        });
        tvLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The page key is pushed before the detail screen starts.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ReleaseListActivity.class.getName());
                BigNewsDetailActivity.startFromRelease(ReleaseListActivity.this, type + "", infoId, imgUrl, title);
            }
        });


        // Reuses the popupWindow field, so the close, edit and view handlers dismiss this popup as
        // long as no other popup has replaced it.
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }

    /**
     * Rebuilds idss from scratch out of the checked items, in list order, each id followed by a
     * comma. newsSearchVos must be non-null.
     */
    public void deleteNewsItem() {
        idss = new StringBuilder();
        for (Object newsSearchVo : newsSearchVos) {
            HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
            if (sideBarSearchVo.isChecked()) {
                idss.append(sideBarSearchVo.getInforId() + "");
                idss.append(",");
            }
        }
    }

    /**
     * Toggles every loaded item between checked and unchecked and switches the label text. Only
     * rows already in newsSearchVos are affected; pages not yet loaded are not.
     */
    public void selectAll() {
        if (isSelectAll == false) {
            isSelectAll = true;
            ReleaseListActivity.this.tvSelectAll.setText("取消全选");
            for (Object newsSearchVo : newsSearchVos) {
                HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
                sideBarSearchVo.setIsChecked(true);
            }
            releaseLvAdapter.notifyDataSetChanged();
        } else {
            isSelectAll = false;
            ReleaseListActivity.this.tvSelectAll.setText("全选");
            for (Object newsSearchVo : newsSearchVos) {
                HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) newsSearchVo;
                sideBarSearchVo.setIsChecked(false);
            }
            releaseLvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches to tab rbType. It restores that tab's saved class id, second id and name, resets
     * paging to page 1 with 9 items, and loads the list.
     */
    public void rbButtonClick(int rbType) {
        //点击非当前栏目，清空Title，需要重新获取
        if (rbType == TYPEHOTNEWS) {
            classfy = hotnewsClassfy;
            secondId = hotnewsClassfySecondId;
            classfyName = hotnewsClassfyName;
        }
        if (rbType == TYPECPPC) {
            classfy = cppcClassfy;
            secondId = cppcClassfySecondId;
            classfyName = cppcClassfyName;
        }
        if (rbType == TYPEPARADISE) {
            classfy = customClassfy;
            secondId = customClassfySecondId;
            classfyName = customClassfyName;
        }
        if (TYPEFASCINATING == rbType) {
            classfy = fascinatingClassfy;
            secondId = fascinatingClassfySecondId;
            classfyName = fascinatingClassfyName;
        }

        if (TYPEHMFOCUSING == rbType) {
            classfy = hmfocusingClassfy;
            secondId = hmfocusingClassfySecondId;
            classfyName = hmfocusingClassfyName;
        }

        if (TYPELOCALLIFE == rbType) {
            classfy = locallifeClassfy;
            secondId = locallifeClassfySecondId;
            classfyName = locallifeClassfyName;
        }

        // A tab with no saved class name shows the "选择分类" prompt instead.
        if (classfyName != null) {
            selectClassfy.setText(classfyName);
        } else {
            selectClassfy.setText("选择分类");
        }
        currentPage = 1;
        pageSize = 9;
        title = "";
        // type is assigned only after the per-tab values are restored, and before getListData, so
        // the request carries the new tab.
        this.type = rbType;
        getListData(LISTVIEW);
    }


    /**
     * Applies class id typeClassfy to the current tab and reloads from page 1. secondId is left as
     * it is, so callers set it first.
     */
    public void dialogListClick(int typeClassfy) {
        currentPage = 1;
        pageSize = 9;
        classfy = typeClassfy;
        title = "";
        getListData(LISTVIEW);
    }


    public void arrangeClick() {
        currentPage = 1;
        // Flips between ASC (1) and DESC (0) and swaps the arrow icon. From the default 0 the
        // first tap gives ASC with the up arrow. pageSize is not reset here.
        if (timeSorting == ASC) {
            timeSorting = DESC;
            imageArrange.setImageResource(R.mipmap.blue_arrows_down_new);
        } else {
            timeSorting = ASC;
            imageArrange.setImageResource(R.mipmap.blue_arrows_top_new);
        }
        getListData(LISTVIEW);
    }

    /**
     * Opens the search screen with request code 1. onActivityResult reloads the list when it
     * returns RESULT_OK.
     */
    public void searchClick() {
        Intent intent = new Intent(this, ReleaseListSearchActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }


    /**
     * Copies the launch intent into type, classfy, secondId, classfyName and modelType, using -1
     * or 0 where an extra is missing. It is called again from onNewIntent.
     */
    public void initPage() {
        Intent intent = getIntent();
        int type1 = intent.getIntExtra("type", -1);
        int secondId1 = intent.getIntExtra("secondId", -1);
        String classifyName = intent.getStringExtra("classifyName");
        int classify;
        // With a second id present the two extras are stored swapped. For example, classify=12 and
        // secondId=34 give classfy 34 and secondId 12, and getListData swaps them back into
        // classId=12, secondId=34.
        if (secondId1 != -1) {
            classify = intent.getIntExtra("secondId", 0);
            secondId = intent.getIntExtra("classify", -1);
        } else {
            classify = intent.getIntExtra("classify", 0);
        }

        int modelType = intent.getIntExtra("modelType", -1);
        this.type = type1;
        this.classfy = classify;
        this.classfyName = classifyName;
        this.modelType = modelType;
    }

    /**
     * Copies the current class id, second id and name into the fields of the current tab. Any
     * other type value stores nothing.
     */
    private void saveTabClassfy() {
        if (TYPEHOTNEWS == type) {
            hotnewsClassfy = classfy;
            hotnewsClassfySecondId = secondId;
            hotnewsClassfyName = classfyName;
        }
        if (TYPECPPC == type) {
            cppcClassfy = classfy;
            cppcClassfySecondId = secondId;
            cppcClassfyName = classfyName;
        }
        if (TYPEPARADISE == type) {
            customClassfy = classfy;
            customClassfySecondId = secondId;
            customClassfyName = classfyName;
        }
        if (TYPEFASCINATING == type) {
            fascinatingClassfy = classfy;
            fascinatingClassfySecondId = secondId;
            fascinatingClassfyName = classfyName;
        }
        if (TYPEHMFOCUSING == type) {
            hmfocusingClassfy = classfy;
            hmfocusingClassfySecondId = secondId;
            hmfocusingClassfyName = classfyName;
        }
        if (TYPELOCALLIFE == type) {
            locallifeClassfy = classfy;
            locallifeClassfySecondId = secondId;
            locallifeClassfyName = classfyName;
        }
    }

    /**
     * Checks the radio button for type, shows the class name or the prompt, and resets title,
     * isNext and paging. It does not load anything.
     */
    private void resetRbCheck() {
        //重置单选框
        if (type == TYPEHOTNEWS) {
            hotnews.setChecked(true);
        }
        if (type == TYPECPPC) {
            cppc.setChecked(true);
        }
        if (type == TYPEPARADISE) {
            paradise.setChecked(true);
        }
        if (type == TYPEFASCINATING) {
            fascinating.setChecked(true);
            // This tab and the local-life tab are scrolled into view by calling
            // fullScroll(View.FOCUS_DOWN) on the horizontal tab strip.
            hsReleaseList.fullScroll(View.FOCUS_DOWN);
        }

        if (type == TYPEHMFOCUSING) {
            hmfocusing.setChecked(true);
        }

        if(type == TYPELOCALLIFE){
            mLocalLife.setChecked(true);
            hsReleaseList.fullScroll(View.FOCUS_DOWN);
        }
        if (classfyName != null) {
            selectClassfy.setText(classfyName);
        } else {
            selectClassfy.setText("选择分类");
        }

        title = "";
        isNext = false;
        currentPage = 1;
        pageSize = 9;
    }

    public void pullRefresh() {
        title = "";
        pageSize = 9;
        getListData(LISTVIEW);
    }

    //进入选择模块
    public void lySelect() {
        state = STATE_JUMP;
        rlBottom.setVisibility(View.VISIBLE);
        rlTop.setVisibility(View.VISIBLE);
        if (rgBottom != null) {
            rgBottom.setVisibility(View.INVISIBLE);
            rgBottom.setEnabled(false);
        }
        rlSearch.setVisibility(View.INVISIBLE);
        rlSearch.setEnabled(false);
        rlBottom.setEnabled(true);
        rlTop.setEnabled(true);
    }

    //恢复原来的布局
    public void lyJump() {
        state = STATE_JUMP;
        isSelectAll = false;
        tvSelectAll.setText("全选");
        if (rgBottom != null) {
            rgBottom.setVisibility(View.VISIBLE);
            rgBottom.setEnabled(true);
        }
        rlSearch.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.INVISIBLE);
        rlTop.setVisibility(View.INVISIBLE);
        rlSearch.setEnabled(true);
        rlBottom.setEnabled(false);
        rlTop.setEnabled(false);
        // Needs newsSearchVos and releaseLvAdapter, so it relies on a list having loaded before.
        for (Object obj : newsSearchVos) {
            ((HotNewsSearchVo) obj).setIsChecked(false);
        }
        releaseLvAdapter.notifyDataSetChanged();
    }

    private void sendBroast() {
        Intent mIntent = new Intent();
        mIntent.setAction("com.belviro.ReleaseListActivity.logout");
        sendBroadcast(mIntent);
    }

    /**
     * Retries the list load after a failure, keeping the current tab, class and page.
     */
    public void loadFailClick() {
        rlLoadingFail.setVisibility(View.GONE);
        getListData(LISTVIEW);
    }

    /**
     * Dispatches every registered click by view id. The tab buttons go through rbButtonClick, and
     * the class selector requests the class tree with the DIALOG tag.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.classfy:
                getDialoglistData(DIALOG);
                break;
            case R.id.arrange:
                arrangeClick();
                break;
            case R.id.img_search:
                searchClick();
                break;
            case R.id.image_delete:
                deleteDate();
                break;
            case R.id.tv_cancle:
                lyJump();
                break;
            case R.id.tv_all_select:
                selectAll();
                break;
            case R.id.rb_hotnews:
                rbButtonClick(TYPEHOTNEWS);
                break;
            case R.id.rb_fascinating:
                rbButtonClick(TYPEFASCINATING);
                break;
            case R.id.rb_cppc:
                rbButtonClick(TYPECPPC);
                break;
            case R.id.rb_paradise:
                rbButtonClick(TYPEPARADISE);
                break;
            case R.id.rb_hmfocusing:
                rbButtonClick(TYPEHMFOCUSING);
                break;
            case R.id.loading_fail:
                loadFailClick();
                break;
            case R.id.tv_login_exit:
                // Taps less than 500 ms apart are ignored, so one double tap opens only one
                // new-release screen.
                if (RxViewUtils.isFastDoubleClick(500)) return;
                NewReleaseActivity.start(ReleaseListActivity.this);
                break;
            case R.id.tv_delete_all:
                deleteDialog();
                break;
            case R.id.rb_localLife:
                rbButtonClick(TYPELOCALLIFE);
                break;
        }

    }

    /**
     * Runs on the main thread whenever a review-complete event is posted, and reloads page 1 of
     * the current tab. A finishing activity ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(REReleaseEvent.ReviewCompleteEvent event) {
        if (isFinishing()) return;

        currentPage = 1;
        getListData(LISTVIEW);
    }


    public void printList(List list) {
        for (Object obj : list) {
            HotNewsSearchVo sideBarSearchVo = (HotNewsSearchVo) obj;
            sideBarSearchVo.getInforId();
        }
    }


    /**
     * Request code 0 applies a class and title returned in the result data, then reloads page 1.
     * Request code 1 is the search screen and reloads with the current settings when it returns
     * RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    String title = data.getStringExtra("reTitle");
                    int type = data.getIntExtra("type", TYPEHOTNEWS);
                    String classify = data.getStringExtra("classifyName");
                    // Uses the same swapped storage as initPage, so getListData sends the ids in
                    // their original roles.
                    secondId = data.getIntExtra("secondId", -1);
                    if (secondId != -1) {
                        classfy = data.getIntExtra("secondId", 0);
                        secondId = data.getIntExtra("classify", -1);
                    } else {
                        classfy = data.getIntExtra("classify", 0);
                    }
                    selectClassfy.setText(classify);
                    currentPage = 1;
                    getListData(LISTVIEW);
                    return;
                }
            // When case 0 does not get RESULT_OK, control falls into this case, whose check also
            // fails.
            case 1:
                if (resultCode == RESULT_OK) {
                    getListData(LISTVIEW);
                }
        }
    }


    /**
     * Main response handler. The loading popup is hidden first, then the result is routed by type:
     * list pages go to processNewsList and class trees become the class popup.
     */
    @Override
    public void onReceiveMsg(Object result, int resultCode) {
        hindLoadingPop();

        if (result instanceof NewAdminListEntity) {
            processNewsList((NewAdminListEntity) result, resultCode);
        }

        if (result instanceof NewsSencondSortEntity) {
            if (result == null) return;

            List<Node> parentMenuList = ((NewsSencondSortEntity) result).getListCla();
            // Puts the "全部分类" node at index 0. The group handler in popupWindow treats group 0 as
            // this node.
            Node firstNode = new Node(0, "全部分类", 0, -1, new ArrayList());
            parentMenuList.add(0,firstNode);
            List<List<Node>> childMenuList = new ArrayList<>();

            // Builds the child list parallel to the parents, so index i in both lists is the same
            // group, as MyExpandableListViewAdapter expects.
            for (int i = 0; i < parentMenuList.size(); i++) {
                List<Node> sonList = parentMenuList.get(i).getSecondMenuList();
                childMenuList.add(sonList);
            }
            popupWindow(parentMenuList, childMenuList);
        }
    }

    private void processClassify(NewClassifyListVo classifyListVo, int resultCode) {
        if (resultCode == DIALOG) {
            List<NewClassifyVo> classifyVos = classifyListVo.getListCla();
            NewClassifyVo classifyVo = new NewClassifyVo("全部");
            classifyVos.add(0, classifyVo);
            //listview展示title数据

            dialogListview.setAdapter(new DialogLvAdapter(classifyVos));

            if (dialogProgress != null) {
                dialogProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the list visible again, since onError hides it, and converts the response into
     * HotNewsSearchVo items.
     */
    private void processNewsList(NewAdminListEntity result, int resultCode) {
        if (prl != null) {
            prl.setVisibility(View.VISIBLE);
        }

        AdminListEntity adminListEntity = result.changeToAdminListEntity();
        List<HotNewsSearchVo> hotNewsSearchVos = adminListEntity.getList();
        // isNext is taken from every response, and onLoadMore only asks for another page while it
        // is true.
        isNext = adminListEntity.isHaveNextPage();

        // A full load replaces the list and sets a new adapter, so the list shows the new first
        // page from its first row.
        if (resultCode == LISTVIEW) {
            newsSearchVos = hotNewsSearchVos;
            releaseLvAdapter = new ReleaseLvAdapter();
            listView.setAdapter(releaseLvAdapter);
        } else if (resultCode == PULLLISTER) {
            if (newsSearchVos != null) {
                newsSearchVos.addAll(hotNewsSearchVos);
                releaseLvAdapter.notifyDataSetChanged();
                prl.loadmoreFinish(0);
            }
        }
    }

    @Override
    public void onReceiveMsg(Object result) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> result) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> result, int requestCode) {

    }

    @Override
    public void onError(Throwable ex) {
        hindLoadingPop();
    }

    /**
     * Failure handling by tag: a full load hides the list and shows the retry panel, and a page
     * load undoes its page step.
     */
    @Override
    public void onError(Throwable ex, int resultCode) {
        if (resultCode == LISTVIEW) {
            hindLoadingPop();
            prl.setVisibility(View.GONE);
            rlLoadingFail.setVisibility(View.VISIBLE);
        }
        if (resultCode == PULLLISTER) {
            // onLoadMore raised currentPage before the request. For example, a failed load of page
            // 2 puts it back to 1, so the next pull asks for page 2 again.
            currentPage--;
            if (prl != null) {
                prl.loadmoreFinish(1);
            }
        }

        if (resultCode == DIALOG) {
            if (dialogProgress != null) {
                dialogProgress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException ex) {
    }

    /**
     * Hides the loading popup and the dialog progress bar at the end of a request.
     */
    @Override
    public void onFinished() {
        hindLoadingPop();
        if (dialogProgress != null) {
            dialogProgress.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * Asks for the next page only when the last response said there is one. Otherwise it calls
     * loadmoreFinish with 2, the value this class uses for "nothing more to load".
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (isNext) {
            currentPage++;
            getListData(PULLLISTER);
        } else {
            prl.loadmoreFinish(2);
        }
    }

    /**
     * Called when a second-level class is tapped inside the class popup. It closes the popup and
     * applies the node as the current class.
     */
    @Override
    public void chooseSort(Node node) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        setCurrentSort(node);
    }

    /**
     * Re-initialises only when the new intent carries a "startType" extra. setIntent comes first
     * so that initPage, which reads getIntent(), sees the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String enterType = intent.getStringExtra("startType");
        if (enterType == null) return;

        initPage();
        resetRbCheck();
        getListData(LISTVIEW);
    }


    // listview适配器
    class ReleaseLvAdapter extends BaseAdapter {

        /**
         * Row count and items come straight from newsSearchVos. Every item must be a
         * HotNewsSearchVo, since getView and the click handlers cast them.
         */
        @Override
        public int getCount() {
            return newsSearchVos.size();
        }

        @Override
        public Object getItem(int i) {
            return newsSearchVos.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into month and day in the "MM月dd日" pattern. Text
         * that fails to parse, null included, is caught and gives an empty string.
         */
        public String dataParse(String createTime) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
            Date date = null;
            String timeFormat = "";
            try {
                date = sdf.parse(createTime);
                timeFormat = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return timeFormat;
        }

        /**
         * Reuses the row's Holder when the view is recycled and fills in the title, date and
         * source label.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            if (view == null) {
                holder = new Holder();
                view = View.inflate(ReleaseListActivity.this, R.layout.relase_lv_item, null);
                holder.tv_release = (TextView) view.findViewById(R.id.tv_realse);
                holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
                holder.tv_FromType = (TextView) view.findViewById(R.id.tv_from_type);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }

            // The background is set on every call because rows are recycled; otherwise a reused
            // row would keep the highlight of the item it showed before.
            if (((HotNewsSearchVo) newsSearchVos.get(i)).isChecked() == true) {
                view.setBackgroundColor(Color.parseColor("#78c5f2"));
            } else {
                view.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.tv_release.setText(((HotNewsSearchVo) newsSearchVos.get(i)).getTitle());
            //date time
            String originalDate = ((HotNewsSearchVo) newsSearchVos.get(i)).getCreateTime();
            String timeResult = dataParse(originalDate);
            holder.tv_date.setText(timeResult);

            int fromTypeFlag = ((HotNewsSearchVo) newsSearchVos.get(i)).getFromType();
            // A fromType of 0 is labelled as coming from the web side and any other value as
            // coming from the mobile side, shown in brackets.
            String fromType = fromTypeFlag == 0 ? "来自网页端" : "来自移动端";
            holder.tv_FromType.setText("(" + fromType + ")");
            return view;
        }

        /**
         * A null observer is skipped instead of being passed to the base class.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }
    }

    /**
     * Caches the three text views of a row so getView does not look them up again.
     */
    class Holder {
        public TextView tv_release;//信息
        public TextView tv_date;
        public TextView tv_FromType;
    }

    // 选择时刷新dialog的listview
    class DialogLvAdapter extends BaseAdapter {

        List list;

        public DialogLvAdapter(List list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(ReleaseListActivity.this, R.layout.news_more_title_dialog_item, null);
            View line = inflate.findViewById(com.huawei.hms.scankit.R.id.line);
            if (i == 0) {
                line.setVisibility(View.INVISIBLE);
            }
            TextView text = (TextView) inflate.findViewById(R.id.tv_title_dialog);
            text.setText(((NewClassifyVo) list.get(i)).getName());
            return inflate;
        }
    }

    /**
     * In multi-select, Back only leaves selection mode. Otherwise it closes the screen as usual.
     */
    @Override
    public void onBackPressed() {
        if (state == STATE_PITCH) {
            lyJump();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Asks for confirmation before deleteAllDate. Cancel only closes the dialog.
     */
    protected void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除全部吗?");

        builder.setTitle("提示");

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAllDate();
                dialog.dismiss();

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.create().show();

    }
}
