/*
 * Lists the news items of one category from a backend, lets the user search them by title and load
 * further pages by pulling up, and offers a selection mode for deleting items. List requests go
 * through HttpUtils with a status code (LISTVIEW, DIALOG or PULLLISTER), and onReceiveMsg and
 * onError compare that code to decide whether to replace the shown list or append to it. The
 * fields type, classfy, title, timeSorting, currentPage and pageSize hold the shared filter state:
 * each click handler adjusts them and then calls getListData. The field state decides whether
 * tapping a row opens the edit/view popup or toggles the row's check mark. The check mark is
 * stored on each HotNewsSearchVo in newsSearchVos, where the adapter, the select-all logic and
 * both delete methods read it.
 */
package com.belviro.android.news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.gson.reflect.TypeToken;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullToRefreshLayout.OnPullListener;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.PostListEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.news.entity.AdminListEntity;
import com.belviro.android.news.entity.ClassifyVo;
import com.belviro.android.news.entity.HotNewsSearchVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The lint suppression covers the SimpleDateFormat patterns in the adapter's dataParse, which are
 * built without an explicit Locale.
 */
@SuppressLint("SimpleDateFormat")
@Deprecated
public class ReleaseListSearchActivity extends Activity implements OnClickListener, JsonInterface, OnPullListener {

    public EditText edSearch;
    private RelativeLayout rlBackground;
    private int screen_width;
    private RadioButton paradise;
    private RadioButton hotnews;
    private RadioButton cppc;
    public RadioGroup rg;
    /**
     * Category sent with every request; initPage reads it from the launching intent, and the code
     * compares it against HOTNEWS, CPPC and CUSTOM.
     */
    public String type;
    /**
     * Sent as the sort order; arrangeClick toggles it between ASC and DESC, and it stays null
     * until the first toggle.
     */
    public String timeSorting;
    /**
     * Layer value of the chosen second-level classify, sent as the classify filter.
     */
    public String classfy;
    public String classfyName;
    public String title;
    public String customClassfy;
    /**
     * The per-type classify values and names below are remembered so that rbButtonClick can
     * restore the last choice made for each type.
     */
    public String hotnewsClassfy;
    public String cppcClassfy;
    public String customClassfyName;
    public String hotnewsClassfyName;
    public String cppcClassfyName;
    private Button btSerarch;
    /** 利用ListView */
    public static final int LISTVIEW = 0;
    /** 利用弹出框形式 */
    public static final int DIALOG = 1;
    /** 利用上拉框形式 */
    public static final int PULLLISTER = 2;
    /** 返回值形式 */
    public static final int BOOLEAN = 3;
    public LinearLayout lyArrange;
    public LinearLayout lyClassfy;
    public TextView selectClassfy;
    private ImageView imageArrange;
    /**
     * Either STATE_JUMP (a tap opens the item popup) or STATE_PITCH (a tap toggles the row's check
     * mark).
     */
    public int state;
    public RelativeLayout rlBottom;
    public RelativeLayout rlTop;
    public ImageView imgSearch;
    public ImageView image_delete;
    public ListView listView;
    /**
     * True after selectAll has checked every row; onClick uses it to choose between deleteAllDate
     * and deleteDate.
     */
    public Boolean isSelectAll;
    private TextView tvSelectAll;
    private TextView tvCancle;
    private RelativeLayout rlSearchHead;
    private TextView tv_logout;
    /**
     * Comma-separated ids of the checked rows, built by deleteNewsItem and reset after each delete
     * reply.
     */
    public StringBuilder idss;
    /**
     * Rows currently shown; the adapter reads this field on every call, so reassigning it and then
     * notifying the adapter is enough to show a new list.
     */
    public List<HotNewsSearchVo> newsSearchVos;
    public ReleaseLvAdapter releaseLvAdapter;
    public PopupWindow popupWindow;
    private PullToRefreshLayout prl;
    /**
     * currentPage, pageSize and isNext drive paging; isNext mirrors the last response's
     * isHaveNextPage.
     */
    private int currentPage;
    private int pageSize;
    private boolean isNext;
    public ListView dialogListview;
    private SFProgrssDialog sfProgrssDialog;
    private ProgressBar dialogProgress;
    public String fatherClassfy;
    public static final int STATE_JUMP = 0;//正常状态
    public static final int STATE_PITCH = 1;//选择状态
    private static int defaultStatus = 1;
    private RelativeLayout rlLoadingFail;
    private LinearLayout ly_back;

    /**
     * Binds the views and hands off to initData; rows appear only once a LISTVIEW response has set
     * newsSearchVos and the adapter.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_list_search);
        prl = (PullToRefreshLayout) findViewById(R.id.regesit_lv);
        // Pull-down is disabled, so only the pull-up gesture reaches this activity, through
        // onLoadMore.
        prl.setPullDownEnable(false);
        prl.setOnPullListener(this);
        // The ListView is the pullable child of the refresh layout, so list scrolling and
        // load-more share one widget.
        listView = (ListView) prl.getPullableView();
        edSearch = (EditText) findViewById(R.id.ed_search);
        rlBackground = (RelativeLayout) findViewById(R.id.rl_search_background);
        btSerarch = (Button) findViewById(R.id.bt_search);
        image_delete = (ImageView) findViewById(R.id.image_delete);
        tvSelectAll = (TextView) findViewById(R.id.tv_all_select);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        rlBottom = (RelativeLayout) findViewById(vn.tungdx.mediapicker.R.id.rl_bottom);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        rlSearchHead = (RelativeLayout) findViewById(R.id.rl_search_head);
        ly_back = (LinearLayout) findViewById(R.id.ly_back);

        initData();


    }


    /**
     * Wires the click, long-click, item-click and keyboard listeners and sets the starting paging
     * values.
     */
    private void initData() {
        edSearch.setOnClickListener(this);
        btSerarch.setOnClickListener(this);
        image_delete.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        ly_back.setOnClickListener(this);
        //属性初始化
        currentPage = 1;
        // Nine rows per request is the baseline that several handlers restore before a fresh load.
        pageSize = 9;
        isSelectAll = false;
        //界面初始化
        initPage();


        // A long press checks the pressed row, highlights it and switches the header to the
        // selection toolbar.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                HotNewsSearchVo hotNewsSearchVo = (HotNewsSearchVo) parent.getAdapter().getItem(position);
                hotNewsSearchVo.setIsChecked(true);
                view.setBackgroundColor(Color.parseColor("#78c5f2"));
                // lySelect sets state to STATE_JUMP, so STATE_PITCH has to be assigned after this
                // call, not before it.
                lySelect();
                state = STATE_PITCH;
                // Returning true consumes the press, so the ordinary item-click listener does not
                // also fire for it.
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HotNewsSearchVo hotNewsSearchVo = (HotNewsSearchVo) parent.getAdapter().getItem(position);
                boolean isChecked = hotNewsSearchVo.isChecked();
                // In jump state the row's info id and type go to the edit/view popup, and the
                // position goes along so that an edited title can later be written back to this
                // row.
                if (state == STATE_JUMP) {
                    String inforId = hotNewsSearchVo.getInforId().toString();
                    String type = hotNewsSearchVo.getType();
                    popupSmallWindow(inforId, type, position);
                } else {
                    // In selection state the background is recolored directly on the tapped view,
                    // using the same two colors that getView paints from the flag.
                    if (hotNewsSearchVo.isChecked()) {
                        view.setBackgroundColor(Color.parseColor("#ffffff"));
                        hotNewsSearchVo.setIsChecked(false);
                    } else {
                        view.setBackgroundColor(Color.parseColor("#78c5f2"));
                        hotNewsSearchVo.setIsChecked(true);
                    }
                }
            }
        });

        //设置键盘事件
        edSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The soft keyboard's search action, or a key event carrying Enter, starts a
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClick();
                    return true;
                }
                if (event != null) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        searchClick();
                        return true;
                    }
                }
                // Returning false leaves any other editor action to the default handling.
                return false;
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getListData(int status) {
        //网络连接前的准备
        String path = MyApplication.NEWS_HOST + "/backstage/adminNewsList.do";;
        // Sends every filter field plus the paging values to the admin list endpoint; with
        // currentPage 2 and pageSize 9 the body carries currentPage=2 and pageSize=9.
        RequestParams params = new RequestParams(path);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("timeSorting", timeSorting);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("currentPage", "" + currentPage);
        params.addBodyParameter("type", type);
        params.addBodyParameter("classify", classfy);
        params.addBodyParameter("title", title);
        Log.i("ReleaseActivity", params.getUri());
        // A load-more request (PULLLISTER) shows no dialog. The dialog is created only while the
        // field is null, and it is shown on every other call here.
        if (status != PULLLISTER) {
            if (sfProgrssDialog == null) {
                sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ReleaseListSearchActivity.this);
            }
            sfProgrssDialog.showCustomProgrssDialog("");
        }

        // The status given here tags the request; this activity, as the JsonInterface receiver,
        // gets it back in onReceiveMsg or onError to tell a replacing load from an appending one.
        PostEntity postEntity = new PostEntity(this, status, AdminListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * 界面的切换
     */

    /**
     * 底部工具栏
     */
    public void lySelect() {
        // Shows the top and bottom selection bars and hides the search header; INVISIBLE keeps the
        // header's space in the layout.
        state = STATE_JUMP;
        rlBottom.setVisibility(View.VISIBLE);
        rlTop.setVisibility(View.VISIBLE);
        rlSearchHead.setVisibility(View.INVISIBLE);
        rlSearchHead.setEnabled(false);
        rlBottom.setEnabled(true);
        rlTop.setEnabled(true);
    }

    /**
     * 搜索栏及分类栏
     */
    public void lyJump() {
        // Leaves selection mode by resetting the select-all flag and label, restoring the search
        // header, and clearing every row's check flag before a redraw.
        state = STATE_JUMP;
        isSelectAll = false;
        tvSelectAll.setText("全选");
        rlSearchHead.setVisibility(View.VISIBLE);
        rlBottom.setVisibility(View.INVISIBLE);
        rlTop.setVisibility(View.INVISIBLE);
        rlSearchHead.setEnabled(true);
        rlBottom.setEnabled(false);
        rlTop.setEnabled(false);
        // Expects newsSearchVos and releaseLvAdapter to have been set by an earlier LISTVIEW
        // response.
        for (HotNewsSearchVo hotNewsSearchVos : newsSearchVos) {
            hotNewsSearchVos.setIsChecked(false);
        }
        releaseLvAdapter.notifyDataSetChanged();
    }

    /**
     * 获取dialog的分类数据
     */

    public void getDialoglistData(int status) {
        //网络连接前的准备
        String path = MyApplication.NEWS_HOST + "/getSecondClassify.do";
        // Asks the second-classify endpoint for the classify list of the current type, tagged with
        // the caller's status.
        RequestParams params = new RequestParams(path);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("type", type);
        // The anonymous TypeToken subclass keeps the generic type List<ClassifyVo> at runtime,
        // which Gson needs because erasure would otherwise drop it.
        PostListEntity postEntity = new PostListEntity(this, status, new TypeToken<List<ClassifyVo>>() {
        }, params);
        HttpUtils.getInstance().postList(postEntity);
    }

    /**
     * 删除单个界面item已选中的数据
     */
    public void deleteDate() {
        // Must run first so that idss holds the ids of the checked rows before the request body
        // reads it.
        deleteNewsItem();
        //网络连接前的准备
        String path = MyApplication.NEWS_HOST + "/backstage/removeNews.do";
        RequestParams params = new RequestParams(path);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("ids", idss.toString());
        Log.i("idss", idss.toString());
        params.addBodyParameter("type", type);
        // A new progress dialog is created on each call and replaces the shared field, so
        // onFinished hides this one.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ReleaseListSearchActivity.this);
        sfProgrssDialog.showCustomProgrssDialog("");
        // The xUtils CommonCallback converts the response to a Boolean that reports whether the
        // server removed the ids.
        x.http().post(params, new Callback.CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                //删除集合中的数据项
                List<HotNewsSearchVo> newsSearchVoss = new ArrayList<>();
                // On success only the unchecked rows are kept; with 5 rows of which 2 are checked,
                // the new list has 3 rows.
                if (result) {
                    for (HotNewsSearchVo hotNewsSearchVo : newsSearchVos) {
                        if (!hotNewsSearchVo.isChecked()) {
                            newsSearchVoss.add(hotNewsSearchVo);
                        }
                    }
                    newsSearchVos = newsSearchVoss;
                    releaseLvAdapter.notifyDataSetChanged();
                    Toast.makeText(ReleaseListSearchActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ReleaseListSearchActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
                idss = new StringBuilder();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After a failed delete every loaded page is reloaded in one request with the
                // current filters, replacing what is shown.
                pageSize = currentPage * pageSize;
                currentPage = 1;
                getListData(LISTVIEW);
                idss = new StringBuilder();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after either success or error, so the screen always returns to
                // the search header and the dialog is hidden.
                lyJump();
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
            }
        });
    }

    /**
     * 删除全部数据
     */
    public void deleteAllDate() {
        //网络连接前的准备
        String path = MyApplication.NEWS_HOST + "/backstage/removeAll.do";
        // Instead of an id list, this sends the current classify, type and title filters.
        RequestParams params = new RequestParams(path);
        params.addQueryStringParameter("wd", "xUtils");
        params.setMultipart(true);
        params.addBodyParameter("classify", classfy);
        params.addBodyParameter("type", type);
        params.addBodyParameter("title", title);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(ReleaseListSearchActivity.this);
        sfProgrssDialog.showCustomProgrssDialog("");
        x.http().post(params, new Callback.CommonCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                //删除集合中的数据项
                List<HotNewsSearchVo> newsSearchVoss = new ArrayList<>();
                // After selectAll every loaded row is checked, so unless some rows were unchecked
                // afterwards, the shown list becomes empty.
                if (result) {
                    for (HotNewsSearchVo hotNewsSearchVo : newsSearchVos) {
                        if (!hotNewsSearchVo.isChecked()) {
                            newsSearchVoss.add(hotNewsSearchVo);
                        }
                    }
                    newsSearchVos = newsSearchVoss;
                    releaseLvAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(ReleaseListSearchActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Unlike deleteDate, this does not call lyJump, so the selection toolbar stays
                // visible after the reply.
                sfProgrssDialog.hideCustomProgressDialog();
            }
        });
    }

    /**
     * 弹出pop框
     */
    public void popupWindow() {
        // Builds and shows the classify picker popup, dims the window, and then requests the
        // classify list with DIALOG status.
        View dialog = View.inflate(this, R.layout.news_more_title_dialog, null);
        dialogListview = (ListView) dialog.findViewById(R.id.lv_dialog);
        dialogProgress = (ProgressBar) dialog.findViewById(R.id.dialog_progress);
        dialogListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The classify's layer value is used as the classify filter.
                ClassifyVo classifyVo = (ClassifyVo) parent.getAdapter().getItem(position);
                String layer = classifyVo.getLayer();
                // Runs before the name and per-type memory are updated; it resets paging and
                // reloads using the new layer.
                dialogListClick(layer);
                classfyName = classifyVo.getName();
                selectClassfy.setText(classfyName);
                // Stores the choice under the current type so that a later rbButtonClick for that
                // type restores it.
                if ("HOTNEWS".equals(type)) {
                    hotnewsClassfy = layer;
                    hotnewsClassfyName = classfyName;

                }
                if ("CPPC".equals(type)) {
                    cppcClassfy = layer;
                    cppcClassfyName = classfyName;
                }
                if ("CUSTOM".equals(type)) {
                    customClassfy = layer;
                    customClassfyName = classfyName;
                }
                popupWindow.dismiss();
            }
        });
        dialogProgress.setVisibility(View.VISIBLE);
        popupWindow = new PopupWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Setting a background drawable is what lets a focusable PopupWindow close when the user
        // touches outside it on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to 60% while the popup is open, and the dismiss listener
        // restores full opacity.
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(lyClassfy, Gravity.CENTER, 0, 0);
        getDialoglistData(DIALOG);
    }

    /**
     * 弹出一级分类下的二级分类的小窗口
     */
    public void popupSmallWindow(final String infoId, final String type, final int positon) {
        // The type parameter here shadows the field type; it is the clicked row's own type.
        View dialog = View.inflate(this, R.layout.releaselist_dialog, null);
        TextView tv_close = (TextView) dialog.findViewById(R.id.dialog_close);
        TextView tvEdit = (TextView) dialog.findViewById(R.id.tv_edit);
        TextView tvLookup = (TextView) dialog.findViewById(R.id.tv_lookup);
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Request code 1 and the row position let onActivityResult write the edited title
                // back into the same row.
                Intent intent = new Intent(ReleaseListSearchActivity.this,ReleaseActivity.class);
                intent.putExtra("infoId",infoId);
                intent.putExtra("type", type);
                intent.putExtra("position", positon);
                startActivityForResult(intent,1);
            }
        });
        tvLookup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Viewing is started without a result, so nothing in the list changes afterwards.
                Intent intent = new Intent(ReleaseListSearchActivity.this, NewsDetailActivity.class);
                intent.putExtra("infoId", infoId);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(dialog);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The popup is centered over the list, with the same dimming and restore as the classify
        // picker.
        popupWindow.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }

    /**
     * Adapter逻辑处理
     */
    class ReleaseLvAdapter extends BaseAdapter {

        /**
         * Row count comes from newsSearchVos at call time.
         */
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
            // Every row reports id 0; the listeners look items up through getItem(position)
            // instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // View holder pattern: a new row view is inflated only when none is recycled, and
            // later calls reuse the holder stored in its tag.
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(ReleaseListSearchActivity.this, R.layout.relase_lv_item, null);
                holder.tv_release = (TextView) convertView.findViewById(R.id.tv_realse);
                holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            //修改布局选中时的颜色
            if (newsSearchVos.get(position).isChecked()) {
                convertView.setBackgroundColor(Color.parseColor("#78c5f2"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.tv_release.setText(newsSearchVos.get(position).getTitle());
            String date = newsSearchVos.get(position).getCreateTime();
            holder.tv_date.setText(dataParse(date));

            return convertView;
        }

        /**
         * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp to month and day in the "MM月dd日" pattern; a
         * parse failure, including a null input, returns an empty string.
         */
        public String dataParse(String date) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdff = new SimpleDateFormat("MM月dd日");
            String dateType = "";
            try {
                dateType = sdff.format(sdf.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dateType;
        }

        /**
         * 内部类
         */
        class Holder {
            /**
             * These hold the date and title views of one row.
             */
            public TextView tv_date;
            public TextView tv_release;
        }
    }

    /**
     * Adapter中辅助方法
     */

    /**
     * 删除适配器中选中的item
     */
    public void deleteNewsItem() {
        // Joins the ids of the checked rows, each followed by a comma; checked ids 3 and 7 give
        // "3,7,", and with no checked rows the result is empty.
        idss = new StringBuilder();
        for (HotNewsSearchVo hotNewsSearchVo : newsSearchVos) {
            if (hotNewsSearchVo.isChecked()) {
                idss.append(hotNewsSearchVo.getId().toString());
                idss.append(",");
            }
        }
    }

    /**
     * 选中全部时对item逻辑的处理
     */
    public void selectAll() {
        // Toggles between checking and unchecking every row; it changes the flags and label only,
        // not state.
        if (!isSelectAll) {
            isSelectAll = true;
            tvSelectAll.setText("取消全选");
            for (HotNewsSearchVo hotNewsSearchVo : newsSearchVos) {
                hotNewsSearchVo.setIsChecked(true);
            }
            releaseLvAdapter.notifyDataSetChanged();
        } else {
            isSelectAll = false;
            tvSelectAll.setText("全选");
            for (HotNewsSearchVo hotNewsSearchVo : newsSearchVos) {
                hotNewsSearchVo.setIsChecked(false);
            }
            releaseLvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 界面初始化
     */
    public void initPage() {
        //初始化类型type接收由上个界面传过来的参数HOTNEWS CUSTOM CPPC
        type = getIntent().getStringExtra("type");
        //清空其他变量
        isNext = false;
        // Paging restarts at page 1 with nine rows, and isNext is false until a response says
        // otherwise.
        currentPage = 1;
        pageSize = 9;
    }

    /**
     * 选着单选框点击时的逻辑处理
     */
    public void rbButtonClick(String type) {
        // Restores the classify and name remembered for the chosen type; for a type not seen
        // before, both are null and the label shows the placeholder.
        if ("HOTNEWS".equals(type)) {
            classfy = hotnewsClassfy;
            classfyName = hotnewsClassfyName;
        }
        if ("CPPC".equals(type)) {
            classfy = cppcClassfy;
            classfyName = cppcClassfyName;
        }
        if ("CUSTOM".equals(type)) {
            classfy = customClassfy;
            classfyName = customClassfyName;
        }
        if (classfyName != null) {
            selectClassfy.setText(classfyName);
        } else {
            selectClassfy.setText("选择分类");
        }
        // Resets paging and clears the title so that the new type loads unfiltered by search text;
        // this.type is assigned before the request reads it.
        currentPage = 1;
        pageSize = 9;
        title = "";
        this.type = type;
        getListData(LISTVIEW);
    }

    /**
     * pop点击分类显示数据
     */
    public void dialogListClick(String classfy) {
        // A new classify starts from page 1 with nine rows and no title filter.
        currentPage = 1;
        pageSize = 9;
        this.classfy = classfy;
        title = "";
        getListData(LISTVIEW);
    }

    /**
     * 排序点击算法
     */
    public void arrangeClick() {
        // The page size grows to cover every page loaded so far while currentPage is kept; with
        // currentPage 2 and pageSize 9, the request goes out with pageSize 18 and currentPage 2.
        pageSize = currentPage * pageSize;
        // A null timeSorting is not "ASC", so the first click selects ASC.
        if ("ASC".equals(timeSorting)) {
            timeSorting = "DESC";
            imageArrange.setImageResource(R.mipmap.blue_arrows_down);
        } else {
            timeSorting = "ASC";
            imageArrange.setImageResource(R.mipmap.blue_arrows_top);
        }
        getListData(LISTVIEW);
    }

    /**
     * 搜索点击处理
     */
    public void searchClick() {
        // Only currentPage is reset; pageSize keeps any value enlarged earlier, and the trimmed
        // search text becomes the title filter.
        currentPage = 1;
        title = edSearch.getText().toString().trim();
        getListData(LISTVIEW);
    }

    /**
     * PullToRefresh
     */

    /**
     * 刷新处理
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    public void pullRefresh() {
        // Restores the baseline page size but keeps the current page, then reloads with LISTVIEW
        // status.
        pageSize = 9;
        getListData(LISTVIEW);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // A further page is requested only when the last response reported one; otherwise the
        // load-more indicator is closed straight away.
        if (isNext) {
            currentPage++;
            getListData(PULLLISTER);
        } else {
            prl.loadmoreFinish(PULLLISTER);
        }
    }

    public void backClick() {
        // RESULT_OK is returned to the launching activity on the way back.
        setResult(RESULT_OK);
        finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen's result (request code 1) is handled; a missing position extra
        // defaults to row 0.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String title = data.getStringExtra("reTitle");
            int position = data.getIntExtra("position", 0);
            newsSearchVos.get(position).setTitle(title);
            releaseLvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 数据回调
     */
    @Override
    public void onReceiveMsg(Object t) {
    }

    @Override
    public void onReceiveMsg(Object t, int status) {
        // Any list response hides the background view and shows the pull layout.
        if (prl != null) {
            prl.setVisibility(View.VISIBLE);
        }
        rlBackground.setVisibility(View.GONE);
        AdminListEntity adminListEntity = (AdminListEntity) t;
        List<HotNewsSearchVo> newsSearchVo = adminListEntity.getList();
        // isNext is updated from every response, whichever status it carries.
        isNext = adminListEntity.isHaveNextPage();
        // A LISTVIEW response replaces the rows and installs a new adapter, which also resets the
        // scroll position.
        if (status == LISTVIEW) {
            this.newsSearchVos = newsSearchVo;
            releaseLvAdapter = new ReleaseLvAdapter();
            listView.setAdapter(releaseLvAdapter);
        } else if (status == PULLLISTER && newsSearchVos != null) {
            newsSearchVos.addAll(newsSearchVo);
            releaseLvAdapter.notifyDataSetChanged();
            prl.loadmoreFinish(0);
        }
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int status) {
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onError(Throwable ex, int status) {
        // A failed load-more steps currentPage back, so the next pull asks for the same page
        // again.
        if (status == PULLLISTER) {
            currentPage--;
            prl.loadmoreFinish(1);
        }
    }

    @Override
    public void onFinished() {
        // Hides the progress dialog once a request ends, whatever the outcome.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                searchClick();
                break;
            case R.id.image_delete:
                // Select-all mode removes rows by filter through deleteAllDate; otherwise only the
                // checked ids are sent.
                if (isSelectAll) {
                    deleteAllDate();
                } else {
                    deleteDate();
                }
                break;
            case R.id.ly_back:
                backClick();
                break;
            case R.id.tv_all_select:
                selectAll();
                break;
            case R.id.tv_cancle:
                lyJump();
                break;
            default:
                break;
        }
    }
}
