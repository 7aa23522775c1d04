/*
 * Searches for groups by name on the server and shows the results page by page in a list that
 * loads more as it scrolls. search() resets the result list and the page, shows a progress dialog,
 * reloads the user's locally stored groups and sends the findGroup request. loadForPager appends
 * each returned page on the UI thread and decides whether more can be loaded. onLoadMore asks for
 * the next page unless a request is already pending. The adapter reads the list field on every
 * call and hides the join button for groups found in the local cache that initCustomFromDataBase
 * fills.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.vo.Page;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 查找群
 */
public class SearchGroupActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points to this instance.
     */
    public static SearchGroupActivity searchGroupActivity;
    private XListView listView;
    private SearchGroupAdapter searchGroupAdapter;
    private EditText etSearch;
    private TextView btSearch;
    private RelativeLayout rlSearch;
    private TextView tvHint;
    private LinearLayout button;
    private ImageView imgMore;
    /**
     * Trimmed query from the last accepted search; getGroupData sends it again with every further
     * page.
     */
    private String text;
    /**
     * Paging cursor: search starts it at page 1 with 10 rows, loadForPager replaces it with the
     * page object that arrives with the results, and onLoadMore advances it through getNextPage.
     */
    private Page page;
    /**
     * Load guard: LOADING while a next-page request is pending and FINASH after a non-empty page
     * arrives; onLoadMore only sends a request when it is not LOADING.
     */
    private int state;
    private final static int START = 0;
    private final static int LOADING = 1;
    private final static int FINASH = 2;
    private static int pageIndex = 1;
    /**
     * Results gathered across pages; search creates a fresh list, so this is null until the first
     * search.
     */
    private List<CustomGroup> list;
    private LinearLayout lyBack;
    private TextView tvTop;
    private DbManager db;
    /**
     * Groups stored locally for the current user; isContain uses them to decide whether a row
     * shows the join button.
     */
    private List<CustomGroupEntivity> customGroups;
    private ImageView iv_delete;
    /**
     * 用来判断搜索状态  0--初始状态   1--搜索状态
     */
    private int searchState;
    private String pageType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hmt_search);
        searchGroupActivity = this;
        customGroups = new ArrayList<>();
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        listView = (XListView) findViewById(R.id.lv_search);
        // Pull-to-refresh is off and loading more is on, so the list only drives onLoadMore and
        // onRefresh stays empty.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(true);
        listView.setAutoLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        SelectorUtils selectorUtils = new SelectorUtils(this);
        StateListDrawable drawable = selectorUtils.pressed(
                com.mingle.headsUp.R.color.white, R.color.grey_btn_color_pressed,
                com.mingle.headsUp.R.color.white);
        listView.setSelector(drawable);
        etSearch = (EditText) findViewById(R.id.et_search);
        //设置搜索框输入字符的长度
        InputFilter[]filters = {new InputFilter.LengthFilter(30)};
        etSearch.setFilters(filters);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        btSearch = (TextView) findViewById(R.id.bt_search);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        tvTop = (TextView) findViewById(R.id.tv_top);
        // Paging starts at page 1 with 10 rows; search rebuilds the same values before each new
        // query.
        state = START;
        page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);
        initData();
        searchState = 0;         //代表初始状态
        //清空删除按钮
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);
    }

    public void initData() {
        pageType = getIntent().getStringExtra("pageType");
        etSearch.setOnClickListener(this);
        btSearch.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        tvTop.setText("查找群");
        tvHint.setText("搜索群名称");
        AdapteScreenUtils.adapteScreen(
                SearchGroupActivity.this, rlSearch,
                339, 44);
        // The database handle must be set before initCustomFromDataBase runs at the end of this
        // method.
        db = Dbutils.getInstance().getDM();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                switch (actionId) {
                    //确定搜索按钮的id为3
                    case 3:
                        //执行相关操作
                        search();
                        break;
                }
                // Returning false lets the editor continue its default handling after search runs.
                return false;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                // The clicked group's id is unboxed and passed as the int extra groupId to the
                // detail screen; a null item opens nothing.
                CustomGroup group = (CustomGroup) arg0.getAdapter().getItem(position);
                if (group != null) {
                    Intent intent = new Intent(SearchGroupActivity.this, GroupDetailActivity.class);
                    intent.putExtra("groupId", group.getId().intValue());
                    startActivity(intent);
                }
            }

        });
        //edittext获取焦点时，隐藏提示
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvHint.setVisibility(View.GONE);
                }else{
                    tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
        initCustomFromDataBase();
    }

    private void initCustomFromDataBase(){
        try {
            // Only rows whose userName column equals the signed-in user's id are read.
            WhereBuilder b = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            List<CustomGroupEntivity> query = db.selector(CustomGroupEntivity.class).where(b).findAll();
            // When nothing is found the previous cache is kept rather than cleared, so isContain
            // keeps answering from the last non-empty load.
            if(query == null || query.isEmpty()) return;
            customGroups.clear();
            customGroups.addAll(query);
        } catch (DbException e) {
            // A database failure is only logged, and the cache stays as it was.
            e.printStackTrace();
        }
    }

    public void getGroupData() {
        // Remote call to findGroup with the current query text and page, passing this activity
        // along with the call.
        CallUtils.sendClient("CustomGroupAction", "findGroup", new Class<?>[]{String.class, Page.class}, new Object[]{text, page}, this);
    }

    /**
     * Takes one page of results and the updated page state and applies them on the UI thread, so
     * it can be called from a background thread.
     */
    public void loadForPager(final List<CustomGroup> grouplist, final Page p) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                if (grouplist != null) {
                    // Rows are appended, so pages accumulate until search replaces the list.
                    list.addAll(grouplist);
                }
                SearchGroupActivity.this.page = p;
                if (null != grouplist && grouplist.size() > 0) {
                    // The adapter is created and attached on the first non-empty page; later pages
                    // only notify it.
                    if (searchGroupAdapter == null) {
                        searchGroupAdapter = new SearchGroupAdapter();
                        listView.setAdapter(searchGroupAdapter);
                    } else {
                        searchGroupAdapter.notifyDataSetChanged();
                    }
                    // Loading more stays available only while the returned page reports a next
                    // page.
                    if (!p.isHasNext()) {
                        listView.setPullLoadEnable(false);
                    }else{
                        listView.setPullLoadEnable(true);
                    }
                    state = FINASH;
                    // Resetting searchState means a later empty page is reported as having no more
                    // results rather than no results.
                    searchState = 0;
                }else {
                    if (searchGroupAdapter != null) {
                        searchGroupAdapter.notifyDataSetChanged();
                    }
                    // searchState is still 1 only when the first page of a new search came back
                    // empty. For example, a query that matches nothing shows 无搜索结果, while an empty
                    // page 2 shows 无更多结果.
                    if (searchState == 1) {
                        Toast.makeText(SearchGroupActivity.this, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(SearchGroupActivity.this, "无更多结果", Toast.LENGTH_SHORT).show();
                    }
                    // Loading more is turned off after any empty page; state keeps its previous
                    // value here.
                    listView.setPullLoadEnable(false);
                }
            }
        });
    }

    /**
     * Adapter over the list field; because it reads the field on each call, a new list from search
     * is picked up without a new adapter.
     */
    class SearchGroupAdapter extends BaseAdapter {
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
            // Items carry no stable id; every row reports 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder = null;
            // Worked out on each bind by a linear scan of the local group cache.
            Boolean contain = isContain(list.get(position).getId());
            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(SearchGroupActivity.this, R.layout.hmt_mygroup_item, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_markName);
                holder.imgHead = (ImageView) convertView.findViewById(R.id.iv_head);
                holder.btDispose = (Button) convertView.findViewById(R.id.bt_dispose);
                holder.tvGroupId = (TextView) convertView.findViewById(R.id.tv_groupId);
                holder.viewLine = convertView.findViewById(R.id.view_line);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.tvGroupId.setVisibility(View.VISIBLE);
            // The divider is hidden on the first row only.
            if (position == 0) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
            // Groups already stored locally get no join button. For example, with cached group ids
            // 5 and 9, the rows for groups 5 and 9 hide it and a row for group 7 shows it.
            if (contain) {
                holder.btDispose.setVisibility(View.GONE);
            } else {
                holder.btDispose.setVisibility(View.VISIBLE);
            }
            holder.btDispose.setText("加群");
            holder.tvGroupId.setText("(群号:" + list.get(position).getId() + ")");
            holder.tvName.setText(list.get(position).getName().trim());
            // The icon URL is the server host followed by the stored head path, with the default
            // group image as placeholder.
            String iconName = MyApplication.HMT_HOST + list.get(position).getGrouphead();
            ImageLoadUtil.INSTANCE.loadCircle(SearchGroupActivity.this, iconName, holder.imgHead, R.mipmap.custom_group);

            // The listener is replaced on every bind, so a recycled row opens the group at its
            // current position.
            holder.btDispose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SearchGroupActivity.this, GroupDetailActivity.class);
                    intent.putExtra("groupId", list.get(position).getId().intValue());
                    startActivity(intent);
                }
            });
            return convertView;
        }

    }


    class Holder {
        public TextView tvName;
        public ImageView imgHead;
        public Button btDispose;
        public TextView tvGroupId;
        public View viewLine;

    }

    /**
     * Starts a new search from the trimmed field text; empty input only shows a prompt.
     */
    private void search() {
        text = etSearch.getText().toString().trim();
        if (text.equals("")) {
            Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
        } else {
            searchState = 1;
            // A fresh list and page 1 of 10 drop the results of an earlier query; the existing
            // adapter sees the new list because it reads the field.
            list = new ArrayList<>();
            page = new Page();
            page.setCurrentPage(1);
            page.setPageSize(10);
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("");
            // Local groups are reloaded so the join buttons reflect groups stored since the screen
            // opened.
            initCustomFromDataBase();
            getGroupData();
            //记录搜索数据
            UserHabitsPointActionUtils userHabitsPointActionUtils = new UserHabitsPointActionUtils();
            userHabitsPointActionUtils.addSearchGroup(text);
        }
    }

    @Override
    public void onLoadMore() {
        // Ignored while a request is pending; the page requested is the one after the page the
        // server last returned.
        if (state != LOADING) {
            page.setCurrentPage(page.getNextPage());
            getGroupData();
            state = LOADING;
        }
    }

    /**
     * @see com.markmao.pulltorefresh.widget.XListView.IXListViewListener#onRefresh()
     */
    @Override
    public void onRefresh() {

    }

    @Override
    protected void onDestroy() {
        // Cleared only if no newer instance has replaced the static reference.
        if (searchGroupActivity == this) {
            searchGroupActivity = null;
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the search text button and the back area close the screen; clicks on the search
            // field fall to default and do nothing.
            case R.id.bt_search:
                finish();
                break;
            case R.id.ly_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clears the query text only; the current results stay in the list.
                etSearch.setText("");
                break;

            default:
                break;
        }

    }

    /**
     * Linear scan over the local cache comparing unboxed group ids; it returns false when the
     * cache is empty.
     */
    public  Boolean isContain(int id) {
        for (CustomGroupEntivity customGroupEntivity : customGroups) {
            if (customGroupEntivity.getGroupId().intValue() == id) {
                return true;
            }
        }
        return false;
    }


}
