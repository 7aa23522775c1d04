/*
 * Shows the current user's published items of one of five types as a paged list, with a classify
 * filter, time ordering, search, edit, batch delete and delete-all. onCreate binds the views,
 * initData wires the listeners, and initPage reads the launching intent and asks for page 1.
 * getListData and getDialoglistData post through HttpUtils with a load-type tag, and the
 * JsonInterface callbacks use that tag to route each reply to processNewsList or the classify
 * popup. The rows live in the shared field newsSearchVos, which ReleaseLvAdapter reads on every
 * call, so every change reaches the screen by replacing or trimming that field and then notifying
 * the adapter. A long press moves from jump state to pitch state, where taps toggle checks for
 * deletion, and lyJump is the path back that clears all checks.
 */
package com.belviro.android.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.news.activity.NewsDetailActivity;
import com.belviro.android.news.activity.ReleaseActivity;
import com.belviro.android.news.activity.ReleaseListSearchActivity;
import com.belviro.android.news.adapter.MyExpandableListViewAdapter;
import com.belviro.android.news.entity.AdminListEntity;
import com.belviro.android.news.entity.HotNewsSearchVo;
import com.belviro.android.news.entity.NewAdminListEntity;
import com.belviro.android.news.entity.NewClassifyListVo;
import com.belviro.android.news.entity.NewClassifyVo;
import com.belviro.android.news.entity.NewsSencondSortEntity;
import com.belviro.android.news.entity.Node;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own click listener, network callback, pull listener and second-level classify
 * callback, so all of those events end up in methods of this one class.
 */
@Deprecated
public class ReleaseListActivity extends Activity implements View.OnClickListener,
        JsonInterface, PullToRefreshLayout.OnPullListener,
        MyExpandableListViewAdapter.ChooseSecondSort {
    /**
     * Load-type tags passed with each request and handed back to the callbacks: LISTVIEW replaces
     * the whole list, DIALOG marks the classify request, and PULLLISTER appends a page without the
     * progress dialog.
     */
    public static final int LISTVIEW = 0;
    public static final int DIALOG = 1;
    public static final int PULLLISTER = 2;
    public static final int BOOLEAN = 3;
    /**
     * currentPage is 1-based and is reset to 1 before each fresh load, pageSize is set to 9 at the
     * same points, and isNext holds the have-next-page flag from the last list reply and gates
     * onLoadMore.
     */
    private int currentPage;
    private int pageSize;
    private boolean isNext;
    /**
     * The pull layout that wraps the list; pull-down is switched off in onCreate, so pull-up
     * paging is the only pull gesture that does work.
     */
    private PullToRefreshLayout prl;
    //列表数据的适配器
    public ReleaseLvAdapter releaseLvAdapter;
    //回退键
    private LinearLayout ly_back;
    //各模块的RadioButton
    private RadioButton hotnews, cppc, paradise, fascinating, hmfocusing;
    //显示分类名称的TextView
    public TextView selectClassfy;
    //删除图标的imageView
    public ImageView image_delete;
    //各模块的RadioGroup
    public RadioGroup rg;
    //搜索框
    public EditText edSearch;
    //状态变量，当前点击是编辑 还是跳过
    public int state;
    /**
     * Row-tap modes: in STATE_JUMP a tap opens the view/edit popup for that row, and in
     * STATE_PITCH a tap toggles the row's check for deletion.
     */
    public static final int STATE_JUMP = 0;
    public static final int STATE_PITCH = 1;
    //listView对象
    public ListView listView;
    //分类，排序的按钮LAYOUT
    public LinearLayout lyClassfy, lyArrange;
    /**
     * Progress dialog for the latest non-pull request; each new load replaces it, and
     * processNewsList, onError or the delete callbacks hide it.
     */
    private SFProgrssDialog sfProgrssDialog;
    /**
     * 标题搜索条件,时间排序条件 , 分类,类型
     ***/
    public String title;
    /**
     * Query state sent with list requests: timeSorting stays null until the first sort click and
     * then toggles between escTo and descTo, classfy is the classify id (0 unless the intent or a
     * choice sets it), and type is one of the TYPE codes.
     */
    public String timeSorting;
    public int classfy;
    public String classfyName;
    public int type;

    /**
     * Each type remembers its last chosen classify in one of these pairs. setCurrentSort writes
     * them and rbButtonClick restores them, so switching tabs brings back that tab's own filter.
     * The ids default to 0 and the names to null until a choice is made, and the custom pair
     * belongs to TYPEPARADISE.
     */
    public int hotnewsClassfy;
    public String hotnewsClassfyName;
    public int cppcClassfy;
    public String cppcClassfyName;
    public int customClassfy;
    public String customClassfyName;

    public int fascinatingClassfy;
    public String fascinatingClassfyName;
    public int hmfocusingClassfy;
    public String hmfocusingClassfyName;


    /**
     * 屏幕宽度
     **/
    private int screen_width;


    /**
     * 按钮ly,和搜索框的LY
     **/
    public RelativeLayout rlBottom, rlTop, rlSearch;
    private TextView tvCancle, tvSelectAll;
    /**
     * Comma-separated ids of the checked rows; deleteNewsItem rebuilds it before each batch
     * delete, and the delete callbacks reset it afterwards.
     */
    public StringBuilder idss;
    /**
     * Boxed flag for the select-all toggle; initData sets it to false before selectAll ever
     * unboxes it.
     */
    public Boolean isSelectAll;
    /**
     * Shared by the classify popup and the row action popup, so the close buttons, the group click
     * and chooseSort dismiss whichever popup was shown last.
     */
    public PopupWindow popupWindow;
    /**
     * Raw list of HotNewsSearchVo rows behind ReleaseLvAdapter; the first LISTVIEW reply fills it,
     * and selectAll, lyJump and the delete paths iterate it.
     */
    public List newsSearchVos;
    public ImageView imgSearch;
    private ExpandableListView expandableListView;
    /**
     * Shows the sort direction; arrangeClick swaps its image between the up and down arrows.
     */
    private ImageView imageArrange;
    private RelativeLayout rlLoadingFail;
    private TextView tv_logout;

    public String fatherClassfy;
    /**
     * Target of the classify adapter built in processClassify; dialogProgress is the spinner
     * hidden when that load finishes or fails.
     */
    public ListView dialogListview;
    private ProgressBar dialogProgress;
    private TextView tvDeleteAll;


    /**
     * 信息类型
     ***/
    private static final int TYPEHOTNEWS = 1;
    /**
     * Type codes 1 to 5 are sent as the type and cateId request fields and map one to one onto the
     * five radio buttons.
     */
    private static final int TYPEPARADISE = 2;
    private static final int TYPECPPC = 3;
    private static final int TYPEFASCINATING = 4;
    private static final int TYPEHMFOCUSING = 5;



    /**
     * All views are bound before initData runs, because initData attaches listeners to them and
     * initPage, which it calls, fires the first request whose reply fills listView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_list);
        //绑定id
        ly_back = (LinearLayout) findViewById(R.id.ly_head_back);
        hotnews = (RadioButton) findViewById(R.id.rb_hotnews);
        cppc = (RadioButton) findViewById(R.id.rb_cppc);
        paradise = (RadioButton) findViewById(R.id.rb_paradise);
        fascinating = (RadioButton) findViewById(R.id.rb_fascinating);
        hmfocusing = (RadioButton) findViewById(R.id.rb_hmfocusing);

        prl = (PullToRefreshLayout) findViewById(R.id.regesit_lv);
        prl.setPullDownEnable(false);
        prl.setOnPullListener(this);
        // The list is the layout's pullable view, the one the pull gestures act on.
        listView = (ListView) prl.getPullableView();
        lyClassfy = (LinearLayout) findViewById(R.id.classfy);
        lyArrange = (LinearLayout) findViewById(R.id.arrange);
        edSearch = (EditText) findViewById(R.id.ed_search);
        image_delete = (ImageView) findViewById(R.id.image_delete);
        selectClassfy = (TextView) findViewById(R.id.select_calssfy);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        tvSelectAll = (TextView) findViewById(R.id.tv_all_select);
        rg = (RadioGroup) findViewById(R.id.rg);
        imageArrange = findViewById(R.id.arrange_arrows);
        rlLoadingFail = findViewById(R.id.loading_fail);
        tv_logout = findViewById(R.id.tv_login_exit);
        imgSearch = findViewById(R.id.img_search);
        tvDeleteAll = findViewById(R.id.tv_delete_all);
        
        idss = new StringBuilder();
        initData();
    }

    /**
     * Points every clickable view at onClick and sets up the long-press and tap listeners for
     * rows. It then loads the first page through initPage and records the screen width.
     */
    public void initData(){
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

        // Must be set before selectAll unboxes it, since the boxed field starts as null.
        isSelectAll = false;

        // A long press checks the pressed row, paints it with the selection colour and enters
        // select mode. lySelect itself sets STATE_JUMP, so STATE_PITCH must be assigned after it
        // for the new mode to hold. Returning true stops the same press from also firing the tap
        // listener.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                HotNewsSearchVo hotNewsSearchVo = (HotNewsSearchVo) adapterView.getAdapter().getItem(i);
                hotNewsSearchVo.setIsChecked(true);
                view.setBackgroundColor(Color.parseColor("#78c5f2"));
                lySelect();
                state = STATE_PITCH;
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HotNewsSearchVo hotNewsSearchVo = (HotNewsSearchVo) adapterView.getAdapter().getItem(i);
                boolean checked = hotNewsSearchVo.isChecked();


                // In jump mode the tap opens the action popup, which passes the row position on so
                // an edit result can find this row again in onActivityResult.
                if (state == STATE_JUMP) {
                    String weiboId = hotNewsSearchVo.getInforId().toString();
                    String pictureUrl = hotNewsSearchVo.getPicURL();
                    String title = hotNewsSearchVo.getTitle();
                    popupSmallWindow(weiboId, type,i,pictureUrl,title);
                } else {
                    // In pitch mode the tap flips the check and repaints only this row; getView
                    // paints rows from the same flag, so recycled rows stay consistent.
                    if (checked) {
                        view.setBackgroundColor(Color.parseColor("#ffffff"));
                        hotNewsSearchVo.setIsChecked(false);
                    } else {
                        view.setBackgroundColor(Color.parseColor("#78c5f2"));
                        hotNewsSearchVo.setIsChecked(true);
                    }
                    for (HotNewsSearchVo newsSearchVo : (List<HotNewsSearchVo>) newsSearchVos) {
                        newsSearchVo.isChecked();
                    }

                }
            }
        });
        // initPage must come after the listeners are set, because it sends the first request.
        initPage();
        initcontrol();
    }


    //获取屏幕宽度
    public void initcontrol() {
        // Stores the display width in pixels in screen_width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screen_width = outMetrics.widthPixels;
    }


    /**
     * 请求列表数据
     */
    public void getListData(final int loadType) {
        // Posts the list query built from the current fields: orderType, pageSize, currentPage,
        // type and classId, with secondId left empty. The loadType travels inside the PostEntity,
        // and the callbacks below branch on it to replace or append. For example, after initPage
        // with type 3 and classify 0 the body carries currentPage 1, pageSize 9, type 3 and
        // classId 0.
        String url = MyApplication.NEW_RELEA_HOST + "/phone/phoneInfoListIOS.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("orderType", timeSorting);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("currentPage", "" + currentPage);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("classId", "" + classfy);
        params.addBodyParameter("secondId", "");
        Log.i("ReleaseActivity", params.getUri());

        // A pull-up load shows only the footer, so the full-screen progress dialog is used only
        // for the other load types.
        if(loadType != PULLLISTER) {
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
        }
        // Hides an earlier failure screen before the retry; onError shows it again if this load
        // fails too.
        if (rlLoadingFail != null) {
            rlLoadingFail.setVisibility(View.GONE);
        }

        PostEntity postEntity = new PostEntity(this, loadType, NewAdminListEntity.class,params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Requests the two-level classify tree for the current type. In onReceiveMsg, the
     * NewsSencondSortEntity reply becomes the expandable popup whatever loadType was passed.
     */
    public void getDialoglistData(final int loadType) {
        String url = MyApplication.NEW_RELEA_HOST + "/phone/getInfoClass.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("cateId", "" + type);

        PostEntity postEntity = new PostEntity
                (this, loadType, NewsSencondSortEntity.class,params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 批量删除
     */
    public void deleteDate() {
        //判断有没有选中的条目
        deleteNewsItem();
        // deleteNewsItem has just rebuilt idss from the checked rows, so an empty builder means
        // nothing is checked and a toast is shown in place of a request.
        if(idss.length() == 0){
            Toast.makeText(ReleaseListActivity.this, "未选中任何信息", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = MyApplication.NEW_RELEA_HOST + "/phone/deleteIOS.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        // ids keeps the trailing comma that deleteNewsItem appends; for example, checked rows with
        // ids 12 and 15 send 12,15, here.
        params.addBodyParameter("ids", idss.toString());
        params.addBodyParameter("type", "" + type);

        // Without a login ticket no SSOID cookie can be built, so the method returns before any
        // progress dialog is shown.
        if (NewApplication.instance.getTicketKey() == null) {
            Toast.makeText(ReleaseListActivity.this, "未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());

        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        // Captured in a final local so onFinished dismisses this dialog even if another load has
        // put a new one into sfProgrssDialog by then.
        final SFProgrssDialog deleteProgress = sfProgrssDialog;

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                List<HotNewsSearchVo> newList = new ArrayList<>();
                // The reply is read as DeleteResult, where result 0 counts as success.
                DeleteResult deleteResult = new Gson().fromJson(result, DeleteResult.class);
                if (deleteResult.result == 0) {

                    //取出未check状态的数据
                    for (HotNewsSearchVo newsSearchVo : (List<HotNewsSearchVo>)newsSearchVos) {
                        if(!newsSearchVo.isChecked()){
                            newList.add(newsSearchVo);
                        }
                    }
                    newsSearchVos = newList;
                    releaseLvAdapter.notifyDataSetChanged();
                    Toast.makeText(ReleaseListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ReleaseListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }

                //初始化ids
                idss = new StringBuilder();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the full list is fetched again from page state as it stands, so the
                // screen shows what the server still holds.
                getListData(LISTVIEW);
                idss = new StringBuilder();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure: leaving select mode clears every remaining check
                // and refreshes the list.
                lyJump();
                if (deleteProgress != null) {
                    deleteProgress.dismiss();
                }

            }


        });

    }


    /**
     * 删除所有
     */
    public void deleteAllDate() {
        // Asks the server to delete everything matching the current classify, type and title,
        // after the same login check as deleteDate. A result of 0 empties the list in place, so
        // the adapter keeps working on the same list object.
        String url = MyApplication.NEW_RELEA_HOST + "/phone/delAllByUserId.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("classify", "" + classfy);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("title",title);
        if (NewApplication.instance.getTicketKey() == null) {
            Toast.makeText(ReleaseListActivity.this, "未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                List<HotNewsSearchVo> newList = new ArrayList<>();
                DeleteResult deleteResult = new Gson().fromJson(result, DeleteResult.class);
                if (deleteResult.result == 0) {
                    newsSearchVos.clear();
                    releaseLvAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure leaves the list as it was and only shows a toast.
                Toast.makeText(ReleaseListActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Select mode is left in every outcome before the progress dialog is hidden.
                lyJump();
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
            }
        });

    }


    /**
     * Gson target for the delete replies; only the integer result field is read, and 0 means
     * success.
     */
    class DeleteResult{
        public int result;
    }


    //分类！弹出二级分类的弹窗
    public void popupWindow(final List<Node> groups, List<List<Node>> list) {
        // Shows the classify tree in an ExpandableListView inside a focusable popup 328 dp wide,
        // centred on screen with the background dimmed to 0.6 by PopupWindowUtils. list must hold
        // the children of groups at the same index. Groups without children are picked here, while
        // picked children come back through chooseSort, because this activity is the adapter's
        // ChooseSecondSort.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_release_sort, null);
        expandableListView = (ExpandableListView) contentView.findViewById(R.id.expandableList);
        MyExpandableListViewAdapter adapter = new MyExpandableListViewAdapter(this, groups, list);
        expandableListView.setAdapter(adapter);

        adapter.setChooseSecondSort(this);
        expandableListView.setGroupIndicator(null);
        // A group with no second-level entries is a final choice, so the popup closes and that
        // group becomes the filter. Returning true consumes the click so such a group does not
        // expand, while false lets groups with children expand as usual.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int position, long id) {
                boolean empty = groups.get(position).getSecondMenuList().isEmpty();
                if(empty) {
                    if(popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    Node node = groups.get(position);
                    setCurrentSort(node);
                }
                return empty;
            }
        });

        popupWindow = new PopupWindow(contentView, DiPUtils.dip2px(this,(float)328),              ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow);
        popupWindow.setBackgroundDrawable(drawable);
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.showAtLocation(lyClassfy, Gravity.CENTER, 0, 0);

    }

    /**
     * Applies a chosen node as the filter. The id used is the node's pId, which dialogListClick
     * sends as classId on a fresh page-1 load, and the name goes to the label and into the current
     * type's memory pair. For example, picking a node with pId 7 while type is 3 sets both classfy
     * and cppcClassfy to 7.
     */
    private void setCurrentSort(Node node) {
        classfyName = node.getName();
        int claId = node.getpId();
        dialogListClick(claId);

        selectClassfy.setText(classfyName);

        if(TYPEHOTNEWS == type){
            hotnewsClassfy = claId;
            hotnewsClassfyName = classfyName;
        }
        if(TYPECPPC == type){
            cppcClassfy = claId;
            cppcClassfyName = classfyName;
        }

        if(TYPEPARADISE == type){
            customClassfy = claId;
            customClassfyName = classfyName;
        }
        if(TYPEFASCINATING == type){
            fascinatingClassfy = claId;
            fascinatingClassfyName = classfyName;
        }
        if(TYPEHMFOCUSING == type){
            hmfocusingClassfy = claId;
            hmfocusingClassfyName = classfyName;
        }

    }

    //条目的查看和编辑弹窗
    public void popupSmallWindow(final String weiboId, final int type,final int position,final
                                    String pictureUrl,final String title) {
        // Builds the row action popup with close, edit and look-up buttons and dims the activity
        // window to alpha 0.6 while it is open. Edit starts ReleaseActivity for request 0 with the
        // id, the type as a string and the row position. Look-up starts NewsDetailActivity and
        // adds the picture URL and title only when they are not null.
        View contentView = View.inflate(ReleaseListActivity.this, R.layout.releaselist_dialog, null);
        TextView tvClose = (TextView) contentView.findViewById(R.id.dialog_close);
        final TextView tvEdit = (TextView) contentView.findViewById(R.id.tv_edit);

        TextView tvLookup = (TextView) contentView.findViewById(R.id.tv_lookup);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses the popup first, and the dismiss listener then sets the
                // window alpha back to 1.
                popupWindow.dismiss();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                //跳转到编辑界面
                Intent intent = new Intent(ReleaseListActivity.this, ReleaseActivity.class);
                intent.putExtra("infoId", weiboId);
                intent.putExtra("type", type+"");
                intent.putExtra("position",position);
                startActivityForResult(intent, 0);

            }
        });

        tvLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                //跳转到详情界面
                Intent intent = new Intent(ReleaseListActivity.this, NewsDetailActivity.class);
                intent.putExtra("infoId", weiboId);
                intent.putExtra("type", type+"");
                if (pictureUrl != null) {
                    intent.putExtra("imgUrl", pictureUrl);
                }
                if (title != null) {
                    intent.putExtra("newsTitle", title);
                }
                startActivity(intent);
            }
        });

        popupWindow = new PopupWindow(ReleaseListActivity.this);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The same attributes object is kept so the dismiss listener can undo the 0.6 dim on it
        // later.
        final WindowManager.LayoutParams params = getWindow().getAttributes();

        params.alpha = 0.6f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1;
                getWindow().setAttributes(params);

            }
        });

        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);

    }

    /**
     * Rebuilds idss from scratch, appending the id of every checked row followed by a comma; with
     * no checked rows it stays empty, which deleteDate treats as nothing selected.
     */
    public void deleteNewsItem() {
        idss = new StringBuilder();
        for (HotNewsSearchVo hotNewsSearchVo : (List<HotNewsSearchVo>)newsSearchVos) {
            if (hotNewsSearchVo.isChecked()) {
                idss.append(hotNewsSearchVo.getInforId() + "");
                idss.append(",");
            }
        }
    }



    /**
     * Toggles between checking and unchecking every loaded row, switches the button label to
     * match, and repaints through the adapter, since getView colours each row from its flag.
     */
    public void selectAll() {
        if (!isSelectAll) {
            //全选
            isSelectAll = true;
            tvSelectAll.setText("取消全选");

            for (HotNewsSearchVo newsSearchVo : (List<HotNewsSearchVo>)newsSearchVos) {
                newsSearchVo.setIsChecked(true);
            }
            releaseLvAdapter.notifyDataSetChanged();

        } else {
            isSelectAll = false;
            tvSelectAll.setText("全选");

            for (HotNewsSearchVo newsSearchVo : (List<HotNewsSearchVo>)newsSearchVos) {
                newsSearchVo.setIsChecked(false);
            }
            releaseLvAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 点击rb切换不同类型的数据
     **/
    public void rbButtonClick(int type) {

        // Switching tabs restores the classify remembered for the new type and resets to page 1 of
        // 9 with an empty title. The type is stored last, just before the load, because
        // getListData sends this.type. A tab that never had a classify chosen loads with classfy 0
        // and shows the placeholder label.
        if (type == TYPEHOTNEWS) {
            classfy = hotnewsClassfy;
            classfyName = hotnewsClassfyName;
        }
        if (type == TYPECPPC) {
            classfy = cppcClassfy;
            classfyName = cppcClassfyName;
        }
        if (type == TYPEPARADISE) {
            classfy = customClassfy;
            classfyName = customClassfyName;
        }
        if (TYPEFASCINATING == type) {
            classfy = fascinatingClassfy;
            classfyName = fascinatingClassfyName;
        }
        if (TYPEHMFOCUSING == type) {
            classfy = hmfocusingClassfy;
            classfyName = hmfocusingClassfyName;
        }

        if(classfyName != null) {
            selectClassfy.setText(classfyName);
        }else{
            selectClassfy.setText("选择分类");
        }

        currentPage = 1;
        pageSize = 9;
        title = "";

        this.type = type;

        getListData(LISTVIEW);

    }

    /**
     * 点击分类dialog item条目
     */
    public void dialogListClick(int position) {

        // The argument is a classify id, stored as classfy before a fresh page-1 load; the literal
        // 0 passed to getListData is the LISTVIEW tag.
        currentPage = 1;
        pageSize = 9;
        this.classfy = position;
        title = "";

        getListData(0);
    }

    /**
     * 时间排序按钮点击
     **/
    public void arrangeClick() {
        // Flips the time order and reloads from page 1. Any value other than escTo, including the
        // initial null, becomes escTo, so the first click sends escTo and shows the up arrow.
        currentPage = 1;
        if ("escTo".equals(timeSorting)) {
            timeSorting = "descTo";
            imageArrange.setImageResource(R.mipmap.blue_arrows_down);
        } else {
            timeSorting = "escTo";
            imageArrange.setImageResource(R.mipmap.blue_arrows_top);
        }
        getListData(LISTVIEW);
    }


    /**
     * 跳转搜索界面
     */
    public void searchClick() {
        // Opens search for the current type under request 1; onActivityResult reloads the list
        // when that screen returns OK.
        Intent intent = new Intent(this, ReleaseListSearchActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }


    /**
     * 做一些初始化
     */
    public void initPage() {
        // Reads type (default TYPEHOTNEWS), classify (default 0) and classifyName from the current
        // intent, checks the matching radio button and starts a fresh page-1 load. onNewIntent
        // calls it again after setIntent, so it reads the latest intent. A type outside 1 to 5
        // checks no button but is still sent to the server.
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", TYPEHOTNEWS);
        int classfy = intent.getIntExtra("classify", 0);
        String classfyName = intent.getStringExtra("classifyName");

        this.type = type;
        if (type == TYPEHOTNEWS) {
            hotnews.setChecked(true);
        }
        if (type == TYPECPPC) {
            cppc.setChecked(true);
        }
        if (type == TYPEPARADISE) {
            paradise.setChecked(true);
        }
        if (type == TYPEFASCINATING){
            fascinating.setChecked(true);
        }
        if (type == TYPEHMFOCUSING){
            hmfocusing.setChecked(true);
        }
        this.classfy = classfy;

        if(classfyName != null) {
            this.classfyName = classfyName;
            selectClassfy.setText(classfyName);
        }else{
            selectClassfy.setText("选择分类");
        }

        this.title = "";
        this.isNext = false;
        this.currentPage = 1;
        this.pageSize = 9;
        getListData(0);
    }


    //刷新列表

    public void pullRefresh() {
        // Reloads with an empty title and pageSize 9 while keeping currentPage as it is.
        title = "";
        pageSize = 9;
        getListData(LISTVIEW);
    }


    /**
     * 进入选择状态，编辑栏出现，搜索栏消失
     */
    public void lySelect() {

        //重置状态
        state = STATE_JUMP;

        //显示取消、全选、删除的ly
        rlBottom.setVisibility(View.VISIBLE);
        // Shows the cancel, select-all and delete bars, then hides and disables the tabs and the
        // search bar; the caller sets STATE_PITCH after this returns.
        rlTop.setVisibility(View.VISIBLE);

        //隐藏RadioGroup和搜索框
        rg.setVisibility(View.INVISIBLE);
        rlSearch.setVisibility(View.INVISIBLE);
        rlSearch.setEnabled(false);
        rg.setEnabled(false);

        rlBottom.setEnabled(true);
        rlTop.setEnabled(true);
    }

    /**
     * 退出设置状态
     */
    public void lyJump() {

        //重置为跳过状态
        state = STATE_JUMP;
        // Returns to browse mode: the select-all label resets, the bars swap back, and every row
        // is unchecked and repainted. Because it iterates newsSearchVos and notifies
        // releaseLvAdapter, it depends on a list having loaded.
        isSelectAll = false;
        tvSelectAll.setText("全选");
        //显示RadioGroup和搜索框
        rg.setVisibility(View.VISIBLE);
        rlSearch.setVisibility(View.VISIBLE);

        //隐藏取消、全选、删除的ly
        rlBottom.setVisibility(View.INVISIBLE);
        rlTop.setVisibility(View.INVISIBLE);
        rlSearch.setEnabled(true);
        rg.setEnabled(true);

        rlBottom.setEnabled(false);
        rlTop.setEnabled(false);
        for(HotNewsSearchVo moreTitleEntity : (List<HotNewsSearchVo>)newsSearchVos){
            moreTitleEntity.setIsChecked(false);
        }
        releaseLvAdapter.notifyDataSetChanged();
    }

    /**
     * 发送退出登录的广播
     */
    private void sendBroast() {
        // Sends a broadcast with the logout action string to any receiver registered for it.
        Intent intent = new Intent();
        intent.setAction("com.belviro.ReleaseListActivity.logout");
        sendBroadcast(intent);
    }

    /**
     * Tapping the failure screen hides it and retries a LISTVIEW load with the current page and
     * filters.
     */
    public void loadFailClick(){
        rlLoadingFail.setVisibility(View.GONE);
        getListData(0);
    }

    /**
     * 点击事件统一接口
     **/
    @Override
    public void onClick(View v) {
        // Dispatches by view id. The five tabs go through rbButtonClick with their type code, the
        // classify bar fetches the tree with the DIALOG tag, the sort bar and its arrow share
        // arrangeClick, and the login-exit text opens ReleaseActivity.
        switch (v.getId()) {
            case R.id.rb_hotnews:
                rbButtonClick(TYPEHOTNEWS);
                break;
            case R.id.rb_cppc:
                rbButtonClick(TYPECPPC);
                break;
            case R.id.rb_paradise:
                rbButtonClick(TYPEPARADISE);
                break;
            case R.id.classfy:
                getDialoglistData(1);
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
            case R.id.arrange:
            case R.id.arrange_arrows:
                arrangeClick();
                break;
            case R.id.img_search:
                searchClick();
                break;
            case R.id.ly_head_back:
                finish();
                break;
            case R.id.loading_fail:
                loadFailClick();
                break;
            case R.id.tv_login_exit:
                startActivity(new Intent(this, ReleaseActivity.class));
                break;
            case R.id.tv_delete_all:
                deleteDialog();
                break;

            case R.id.rb_fascinating:
                rbButtonClick(TYPEFASCINATING);
                break;

            case R.id.rb_hmfocusing:
                rbButtonClick(TYPEHMFOCUSING);
                break;
        }

    }

    public void printList(List list) {
        for (Object o : list) {
            HotNewsSearchVo hotNewsSearchVo = (HotNewsSearchVo) o;
            hotNewsSearchVo.getInforId();
        }
    }


    /**
     * Reads newsSearchVos on each call and keeps no copy, so callers may replace or change the
     * field and then notify. getItemId returns 0 for every row, so the click handlers work from
     * the position.
     */
    class ReleaseLvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return newsSearchVos.size();
        }

        @Override
        public Object getItem(int position) {
            return newsSearchVos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        /**
         * Reuses recycled rows through Holder and sets the background from the row's check flag
         * every time, so a recycled view never keeps another row's selection colour.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            Holder holder = null;
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(ReleaseListActivity.this, R.layout.relase_lv_item, null);
                holder.tv_release = (TextView) convertView.findViewById(R.id.tv_realse);
                holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            //设置选中条目
            if(((HotNewsSearchVo)newsSearchVos.get(position)).isChecked()){
                convertView.setBackgroundColor(Color.parseColor("#78c5f2"));
            }else{
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.tv_release.setText(((HotNewsSearchVo) newsSearchVos.get(position)).getTitle());
            String date = ((HotNewsSearchVo) newsSearchVos.get(position)).getCreateTime();
            holder.tv_date.setText(dataParse(date));
            return convertView;

        }

        /**
         * Converts a creation time in yyyy-MM-dd HH:mm:ss form into a month-and-day string. A null
         * or unparsable value throws inside the try and yields an empty string.
         */
        public String dataParse(String date) {
            String result = "";
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
            try {
                result = sf.format(sf1.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Ignores null observers, since the base observable rejects unregistering null with an
         * IllegalArgumentException.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }
    }

    /**
     * Caches the title and date views of one row and is stored as that row's tag.
     */
    class Holder {
        public TextView tv_release;
        public TextView tv_date;
    }

    /**
     * 页面有数据传递过来
     */

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Request 0 is the edit screen and request 1 is search. An edit result with OK and a
        // classify name updates the row in place if it still fits the current type and filter,
        // meaning the same name, no filter, or the all filter. Otherwise the row is removed when a
        // filter is active. A result without a classify name changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                if(resultCode == RESULT_OK) {
                    String title = data.getStringExtra("reTitle");
                    int type = data.getIntExtra("type", TYPEHOTNEWS);
                    String reClassfyName = data.getStringExtra("classifyName");
                    if(reClassfyName == null){
                        return;
                    }

                    int position = data.getIntExtra("position", 0);
                    // position is the index that was passed to ReleaseActivity, so it points at
                    // the same row only while the list is unchanged. For example, a row edited
                    // under one classify name that comes back with another name leaves the
                    // filtered list.
                    if (type == this.type && (reClassfyName.equals(classfyName)||classfyName == null||"全部".equals(classfyName))) {
                        HotNewsSearchVo newsSearchVo = (HotNewsSearchVo) newsSearchVos.get(position);
                        newsSearchVo.setTitle(title);
                        releaseLvAdapter.notifyDataSetChanged();
                    } else {
                        if(classfyName != null){
                            newsSearchVos.remove(position);
                        }
                        releaseLvAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case 1:
                // A search that returns OK reloads the current list.
                if (resultCode == RESULT_OK) {
                    getListData(LISTVIEW);
                }
                break;
        }

    }

    /*******************JsonInterface接口回调*****************************************************/
    @Override
    public void onReceiveMsg(Object msg, int loadtype) {
        // Routes replies by payload class. A list reply goes to processNewsList with its load tag.
        // A classify reply becomes the popup, with each group's child list built at the same index
        // as the group.
        if (msg instanceof NewAdminListEntity) {
            processNewsList((NewAdminListEntity) msg, loadtype);
        }
        if (msg instanceof NewsSencondSortEntity) {
            if(msg == null){
                return;
            }
            NewsSencondSortEntity newsSencondSortEntity = (NewsSencondSortEntity) msg;
            List<Node> groups = newsSencondSortEntity.getListCla();
            List<List<Node>> list = new ArrayList();
            for (int i = 0; i < groups.size(); i++) {
                list.add(groups.get(i).getSecondMenuList());
            }
            popupWindow(groups, list);
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> msg, int loadtype) {

    }

    @Override
    public void onReceiveMsg(Object msg) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> msg) {

    }


    /***************************************************************/


    private void processClassify(NewClassifyListVo newClassifyListVo, int loadtype) {
        // For a DIALOG load, puts an all entry at index 0 in front of the server's classifies,
        // shows them in dialogListview and hides the spinner.
        if (loadtype == DIALOG) {
            List<NewClassifyVo> listCla = newClassifyListVo.getListCla();
            listCla.add(0, new NewClassifyVo("全部"));
            DialogLvAdapter dialogLvAdapter = new DialogLvAdapter(listCla);
            dialogListview.setAdapter(dialogLvAdapter);

            if (dialogProgress != null) {
                dialogProgress.setVisibility(View.GONE);
            }
        }

    }

    /******************************list数据显示******************************************************/

    private void processNewsList(NewAdminListEntity newAdminListEntity, int loadtype) {


        // Shows the list layout again, converts the reply and records whether another page exists.
        // A LISTVIEW reply replaces the list and installs a new adapter. A PULLLISTER reply
        // appends and finishes the footer with code 0. Any other tag only updates isNext and hides
        // the dialog.
        if (prl != null) {
            prl.setVisibility(View.VISIBLE);
        }

        AdminListEntity adminListEntity = newAdminListEntity.changeToAdminListEntity();
        List<HotNewsSearchVo> lisNewsSearchVo = adminListEntity.getList();
        isNext = adminListEntity.isHaveNextPage();

        if (loadtype == LISTVIEW) {//listview
            newsSearchVos = lisNewsSearchVo;
            releaseLvAdapter = new ReleaseLvAdapter();
            listView.setAdapter(releaseLvAdapter);
        } else if(loadtype == PULLLISTER){
            // Appending needs a list from an earlier full load; if none has arrived, the page is
            // not added.
            if (newsSearchVos != null) {
                newsSearchVos.addAll(lisNewsSearchVo);
                releaseLvAdapter.notifyDataSetChanged();
                prl.loadmoreFinish(0);
            }
        }

        if(sfProgrssDialog != null ) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }


    @Override
    public void onError(Throwable ex, int loadtype) {

        // Only a failed full load swaps the list for the reload layout. A failed pull-up takes
        // the page back and finishes the footer with code 1.
        if (loadtype == LISTVIEW) {
            if (sfProgrssDialog != null) {
                sfProgrssDialog.hideCustomProgressDialog();
            }
            prl.setVisibility(View.GONE);
            rlLoadingFail.setVisibility(View.VISIBLE);
        }

        if(loadtype == PULLLISTER){ //prl
            // Undoing the increment made in onLoadMore makes the next pull-up ask for the same
            // page again.
            currentPage--;
            if (prl != null) {
                prl.loadmoreFinish(1);
            }
        }

        if (loadtype == DIALOG && dialogProgress != null) {
            dialogProgress.setVisibility(View.GONE);
        }

    }


    /**
     * Hides the classify spinner when any request ends, whatever its outcome.
     */
    @Override
    public void onFinished() {
        if (dialogProgress != null) {
            dialogProgress.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    /**
     * Adapter over the classify list. getView inflates a new row on every call without recycling,
     * and only the first row hides its divider.
     */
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
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            View v = View.inflate(ReleaseListActivity.this, R.layout.news_more_title_dialog_item, null);
            View line = v.findViewById(R.id.line);
            if(i==0){ //第一个不显示线条
                line.setVisibility(View.INVISIBLE);
            }

            TextView textView = (TextView) v.findViewById(R.id.tv_title_dialog);
            textView.setText(((NewClassifyVo)list.get(i)).getName());
            return v;
        }

    }
    /************************************************************************************/

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Pull-up fetches the next page only when the last reply said one exists; otherwise it closes
     * the footer with code 2 at once. For example, with currentPage 2 and isNext true it requests
     * page 3, and onError steps back to 2 if that request fails.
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
     * Called by the expandable adapter when a second-level node is picked; it closes the popup and
     * applies the node the same way as a group without children.
     */
    @Override
    public void chooseSort(Node node) {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
        setCurrentSort(node);

    }

    /**
     * setIntent must come before initPage so initPage reads the new extras. An intent without a
     * startType extra is ignored, and the current list stays as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);

        String startType = intent.getStringExtra("startType");

        if(startType == null){
            return ;
        }

        initPage();


    }
    // 删除全部
    protected void deleteDialog() {
        // Asks for confirmation before deleteAllDate runs; cancelling only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除全部吗?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAllDate();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * In select mode, back only leaves select mode; otherwise the activity closes as usual.
     */
    @Override
    public void onBackPressed() {
        if(state == STATE_PITCH){
            lyJump();
            return;
        }
        super.onBackPressed();
    }
}
