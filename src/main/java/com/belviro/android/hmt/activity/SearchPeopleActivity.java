/*
 * Runs a people search whose source depends on the "pageType" intent extra: "serverProvider"
 * queries the server's agent search, "contacts" searches the local friend table, "hm" searches
 * locally cached colleagues, and any other value searches users on the server. search() reads the
 * trimmed input, resets paging and dispatches to one of these paths. Server requests go through
 * CallUtils.sendClient with the current text and Page, and a page of results is handed to
 * loadForPager, which appends it to list and drives the XListView's load-more footer. Local
 * searches fill mFriend or colleague synchronously and bind contactsOrHmAdapter or hmAdapter. A
 * static reference to the running instance is kept until finishing or destruction clears it
 * exactly once.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.HMColleague;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.hmt.domain.CustomGroup;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserInfoVo;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 搜索添加朋友之界面
 */
public class SearchPeopleActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener {

    /**
     * Request states stored in state: onLoadMore only sends a new request while state is not
     * LOADING, and loadForPager moves it to FINASH only when a page with rows arrives.
     */
    private static final int START = 0;
    private static final int LOADING = 1;
    private static final int FINASH = 2;
    /**
     * Local contact results built by getContactPersonFromDataBase and read by contactsOrHmAdapter
     * on every getCount/getItem, so reassigning this field is picked up by the next notify.
     */
    List<FriendVo> mFriend = new ArrayList<>();
    /**
     * text is the trimmed query of the last submitted search; load-more requests resend it
     * unchanged with the next page number.
     */
    private String text, pageType;
    private EditText et_search;
    private XListView lv_search;
    private DbManager db;
    private ImageView iv_delete;
    /**
     * Id of the logged-in user, read once when the activity object is created; local queries only
     * return rows whose userName column equals it.
     */
    private String master = NewApplication.instance.getHmtUser().getUserid();
    private SearchLvAdapter searchLvAdapter;
    /**
     * Server results accumulated across pages; search() replaces it with an empty list for each
     * new non-empty query, and SearchLvAdapter reads this field directly.
     */
    private List<UserIsFriend> list;
    private List<CustomGroup> listGroup;
    private LinearLayout ly_back;
    /**
     * Paging state sent with each server request; loadForPager replaces it with the page object
     * returned alongside the results.
     */
    private Page page;
    private static int loadCount = 1;
    private int state;
    private contactsOrHmAdapter contactsAdapter;
    private TextView tvHint;
    private RelativeLayout rlSearch;
    private TextView btSearch;
    private TextView tvTop;
    private ImageView imgMore;
    /**
     * Local colleague results built by getHmFromCaches and read by hmAdapter.
     */
    private List<UserIsFriend> colleague;
    private hmAdapter mHmAdapter;
    private ContactPersonFriend contactPersonFriend;
    /**
     * Set to 1 by a fresh search and back to 0 once a page with rows arrives, so an empty response
     * reads as "no results" for a new query and "no more results" for a later page.
     */
    private int searchState;

    /**
     * Points at the live instance while it exists; finishThisNoDestory resets it to null.
     */
    public static SearchPeopleActivity searchPeopleActivity;

    /**
     * Builds the view, wires the list and search box, sets the initial paging state and then runs
     * initData, which depends on every view found here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard shown when the screen opens so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        searchPeopleActivity = this;

        setContentView(R.layout.activity_hmt_search);
        // 输入框右边的删除内容的XX
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(this);

        lv_search = (XListView) findViewById(R.id.lv_search);
        // Only load-more is used: pull-to-refresh stays off, and with auto-load on, reaching the
        // bottom calls onLoadMore.
        lv_search.setPullRefreshEnable(false);
        lv_search.setPullLoadEnable(true);
        lv_search.setAutoLoadEnable(true);
        lv_search.setXListViewListener(this);
        lv_search.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //点击item 背景选择器
        StateListDrawable selector = new SelectorUtils(this).pressed(com.mingle.headsUp.R.color.white, R.color.grey_btn_color_pressed, com.mingle.headsUp.R.color.white);
        lv_search.setSelector(selector);

        et_search = (EditText) findViewById(R.id.et_search);
        // Pressing the keyboard's search key runs the same search as the screen's action;
        // returning false leaves default handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() { //软键盘搜索功能
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        tvHint = (TextView) findViewById(R.id.tv_hint);
        btSearch = (TextView) findViewById(R.id.bt_search);
        rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
        tvTop = (TextView) findViewById(R.id.tv_top);
        imgMore = (ImageView) findViewById(R.id.img_more);
        // Page 1 with 10 rows per page; search() later builds a fresh Page with the same values
        // for each query.
        state = START;
        page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);
        contactPersonFriend = new ContactPersonFriend();
        initData();

        /**
         * 搜索
         */
        searchState = 0;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        colleague = new ArrayList<>();

        //获得跳转界面之类型值
        pageType = getIntent().getStringExtra("pageType");
        // The "contacts" mode gets a name/account hint; every other mode uses the
        // nickname/ID/phone hint.
        if ("contacts".equals(pageType)) {//联系人界面
            et_search.setHint("按姓名搜索/账号");
        } else if ("addFriend".equals(pageType)) {//添加好友
            et_search.setHint("搜索昵称/ID号/手机号");
        } else {//默认
            et_search.setHint("搜索昵称/ID号/手机号");
        }
        et_search.setOnClickListener(this);

        btSearch.setOnClickListener(this);
        imgMore.setVisibility(View.GONE);
        // Title follows the mode: provider search, contact search, or "add friend" for everything
        // else including "hm".
        if (pageType != null && ("serverProvider".equals(pageType))) {//服务商
            tvTop.setText("查找服务商");
        } else if (pageType != null && ("contacts".equals(pageType))) {//联系人
            tvTop.setText("查找联系人");
        } else {//添加好友
            tvTop.setText("添加好友");
        }

        //屏幕适配
        AdapteScreenUtils.adapteScreen(this, rlSearch, 339, 44);

        //获取数据库
        db = Dbutils.getInstance().getDM();

        // Both local adapters are created once here but bound to the list only when a local search
        // finds rows.
        contactsAdapter = new contactsOrHmAdapter();

        mHmAdapter = new hmAdapter();

        //输入框焦点变化时切换提示
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvHint.setVisibility(View.GONE);
                } else {
                    tvHint.setVisibility(View.VISIBLE);
                }
            }
        });

        // Treats the clicked row as a UserIsFriend and opens that user's member detail screen by
        // user id; this matches the rows of SearchLvAdapter and hmAdapter.
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserIsFriend item = (UserIsFriend)
                        parent.getAdapter().getItem(position);
                ItemClickUtils.INSTANCE.showGroupMemberDetail(SearchPeopleActivity.this, item.getUserId());
            }
        });
    }

    /**
     * 服务商从服务器获取数据
     */
    public void getDataFromServer() {
        // Asks the server's searchAgent action for the page described by page, matching text; this
        // activity is passed along as the callback target.
        CallUtils.sendClient("AgentAction", "searchAgent", new Class[]{String.class, Page.class},
                new Object[]{text, page}, SearchPeopleActivity.this);
    }

    /**
     * 联系人 （添加好友从服务器获取）
     */
    public void getUserData() {
        // Same request shape as getDataFromServer but against the user search action, used for
        // "contacts" load-more and the default add-friend mode.
        CallUtils.sendClient("userAction", "serverSearch", new Class[]{String.class, Page.class}, new Object[]{text, page}, SearchPeopleActivity.this);
    }

    /**
     * 分页加载搜索结果
     */
    public void loadForPager(final List<UserIsFriend> userList, final Page page) {
        // Posts the work to the UI thread, since it touches views and adapters, so the method can
        // be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSoftInputViewNew();
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                // Appends rather than replaces, so consecutive pages stack up in one list; list
                // must already exist, which search() ensures before any server request.
                list.addAll(userList);
                // Adopting the returned page lets the next onLoadMore compute getNextPage from
                // what the server reported.
                SearchPeopleActivity.this.page = page;
                if (userList != null && userList.size() > 0) {
                    // The first non-empty page creates and binds the adapter; later pages only
                    // notify, and the adapter sees the current list field either way.
                    if (searchLvAdapter == null) {
                        searchLvAdapter = new SearchLvAdapter();
                        lv_search.setAdapter(searchLvAdapter);
                    } else {
                        searchLvAdapter.notifyDataSetChanged();
                    }
                    // The load-more footer stays enabled only while the server reports another
                    // page.
                    if (!page.isHasNext()) {
                        lv_search.setPullLoadEnable(false);
                    } else {
                        lv_search.setPullLoadEnable(true);
                    }
                    state = FINASH;
                    searchState = 0;
                } else {
                    // An empty page still notifies so any previous rows are redrawn, then disables
                    // load-more; state is left as it was.
                    if (searchLvAdapter != null) {
                        searchLvAdapter.notifyDataSetChanged();
                    }
                    // Example: a new query returning no rows shows "无搜索结果", while an empty third
                    // page after two full ones shows "无更多结果".
                    if (searchState == 1) {
                        Toast.makeText(SearchPeopleActivity.this, "无搜索结果", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SearchPeopleActivity.this, "无更多结果", Toast.LENGTH_SHORT).show();
                    }
                    lv_search.setPullLoadEnable(false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        //不做操作
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the activity is finishing, cleanup runs here already so the static reference and
        // event registration are dropped without waiting for onDestroy.
        if (this.isFinishing()) {
            destroyOnce();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyOnce();

    }

    /**
     * Guards destroyOnce, which can be reached from both onPause and onDestroy.
     */
    private boolean isDestroyed = false;

    private void destroyOnce() {
        if (isDestroyed)
            return;
        isDestroyed = true;
        finishThisNoDestory();
    }

    /**
     * Clears the static instance and unregisters this activity from the event bus.
     */
    protected void finishThisNoDestory() {
        searchPeopleActivity = null;
        EventBusUtils.getInstance().unRegister(this);
    }

    @Override
    public void onLoadMore() {
        // Advances to the server-given next page and repeats the request for the current mode,
        // e.g. page 1 becomes 2 after the first response; while a request is in flight further
        // calls are ignored.
        if (state != LOADING) {
            page.setCurrentPage(page.getNextPage());
            if (pageType != null && ("serverProvider".equals(pageType))) {//服务商
                getDataFromServer();
            } else {//其他
                getUserData();
            }
            // Set after dispatching so auto-load cannot fire a duplicate request before results
            // arrive.
            state = LOADING;
        }
    }

    /**
     * 点击搜索按钮
     */
    public void search() {
        // Hides the keyboard first, then reads the query with surrounding spaces removed.
        hideSoftInputViewNew();
        text = et_search.getText().toString().trim();
        // A blank query only warns and clears the contact results; server results and colleagues
        // are left as they are.
        if (text.equals("")) {
            Toast.makeText(SearchPeopleActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
            mFriend.clear();
            contactsAdapter.notifyDataSetChanged();
        } else {
            // Starts over for a new query: marks it as fresh, drops accumulated server rows and
            // resets to page 1 of 10.
            searchState = 1;
            list = new ArrayList<>();
            page = new Page();
            page.setCurrentPage(1);
            page.setPageSize(10);
            if (pageType != null && ("serverProvider".equals(pageType))) {//服务商
                getDataFromServer();
            } else if (pageType != null && ("contacts".equals(pageType))) {//联系人
                // A new list is filled synchronously by the database query, so its size is known
                // right after the call.
                mFriend = new ArrayList<>();
                getContactPersonFromDataBase(text);
                if (mFriend.size() == 0) {
                    Toast.makeText(SearchPeopleActivity.this, "无本地搜索结果…", Toast.LENGTH_SHORT).show();
                    mFriend.clear();
                    contactsAdapter.notifyDataSetChanged();
                } else {
                    lv_search.setAdapter(contactsAdapter);
                }
                // Local results come in one batch, so both pull gestures are turned off.
                lv_search.setPullRefreshEnable(false);
                lv_search.setPullLoadEnable(false);
            } else if (pageType != null && "hm".equals(pageType)) {//通讯录--同事
                // Cleared in place because hmAdapter reads this same list object.
                colleague.clear();
                getHmFromCaches(text);
                if (colleague.size() == 0) {
                    Toast.makeText(this, "无本地搜索结果…", Toast.LENGTH_SHORT).show();
                    colleague.clear();
                    mHmAdapter.notifyDataSetChanged();
                } else {
                    lv_search.setAdapter(mHmAdapter);
                }
                lv_search.setPullRefreshEnable(false);
                lv_search.setPullLoadEnable(false);
            } else {//添加好友
                // Shows a progress dialog that loadForPager hides when the response arrives.
                sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
                getUserData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // bt_search acts as the cancel button and closes the screen; iv_delete empties the search
        // box. Clicks on the search box itself match no case.
        switch (v.getId()) {
            case R.id.bt_search://取消
                finish();
                break;
            case R.id.iv_delete:
                et_search.setText("");
                break;
        }
    }

    /**
     * Renders server search results from list, used for both the provider and user searches.
     */
    class SearchLvAdapter extends BaseAdapter {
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
            // Rows carry no stable id; position is used for everything.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final UserIsFriend item;
            if (list == null || list.isEmpty()) {
                item = null;
            } else {
                item = list.get(position);
            }
            if (item == null) {
                return null;
            }
            final Holder holder;
            View view;
            // Inflates and caches child views on first use, then reuses the Holder stored in the
            // tag for recycled rows.
            if (convertView == null) {
                holder = new Holder();
                view = View.inflate(SearchPeopleActivity.this, R.layout.hmt_serach_lv_item, null);
                holder.tvName = (TextView) view.findViewById(R.id.tv_name);
                holder.tvMotto = (TextView) view.findViewById(R.id.tv_summary);
                holder.imgAdd = (ImageView) view.findViewById(R.id.img_add);
                holder.imgHead = (ImageView) view.findViewById(R.id.img_head);
                holder.viewLine = view.findViewById(R.id.view_line);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (Holder) view.getTag();
            }
            // The divider line is hidden on the first row only.
            if (position == 0) {
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }

            // Reset to visible first because recycled rows may carry a hidden button, then hidden
            // for existing friends and for the logged-in user.
            holder.imgAdd.setVisibility(View.VISIBLE);
            if (list.get(position).getIsFriend()) {// 已是好友
                holder.imgAdd.setVisibility(View.GONE);
            }
            if (NewApplication.instance.getHmtUser().getUserid().equals(list.get(position).getUserId())) {// 是同一人
                holder.imgAdd.setVisibility(View.GONE);
            }
            // Nickname and motto are trimmed before display.
            holder.tvName.setText(item.getNickName().trim());
            holder.tvMotto.setText(item.getMotto().trim());


            // Re-checks the user id on click so the current user cannot open the add-friend screen
            // for themselves; others go to AddFriendActivity with their id in the "user" extra.
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (NewApplication.instance.getHmtUser().getUserid().equals(item.getUserId())) {
                        Toast.makeText(SearchPeopleActivity.this, "您不能添加自己为好友", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent i = new Intent(SearchPeopleActivity.this, AddFriendActivity.class);
                    i.putExtra("user", list.get(position).getUserId());
                    startActivity(i);
                }
            });
            // The head image URL is the login host followed by the relative picture path, with the
            // online flag passed for display.
            String sbuUrl = MyApplication.instance.LOGIN_HOST + item.getPicUrl();
            MyImageUtils.bind(SearchPeopleActivity.this, holder.imgHead, sbuUrl, item.getIsOnline());
            return view;
        }
    }

    /**
     * 缓存界面
     */
    class Holder {
        public TextView tvName;
        public TextView tvMotto;
        public ImageView imgAdd;
        public ImageView imgHead;
        public View viewLine;
        public Button btDispose;
    }

    /**
     * 联系人搜索适配器
     */
    class contactsOrHmAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mFriend.size();
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            Log.e("yhp", "getView");
            ViewHolder holder;
            View v;
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(SearchPeopleActivity.this).inflate(R.layout.friends_item_layout, null);
                holder.contactname = (TextView) view.findViewById(R.id.colleague_name);
                holder.tvRemark = (TextView) view.findViewById(R.id.tv_remark);
                holder.imageHead = (ImageView) view.findViewById(R.id.contactImage);
                view.setTag(holder);
                v = view;
            } else {
                v = view;
                holder = (ViewHolder) v.getTag();
            }

            final FriendVo item = (FriendVo) getItem(position);
            // Shows the remark name; the head image URL is built from the login host plus the
            // stored headpic path.
            holder.contactname.setText(item.getFriend().getMarkname());
            holder.imgUrl = MyApplication.instance.LOGIN_HOST + ((FriendVo) getItem(position)).getFriendInfo().getUserInfo().getHeadpic();
            Boolean b = item.getFriendInfo().isOnline();
            ImageUtils.imgStataSet(holder.imageHead, holder.imgUrl, b);

            // Fills the shared contactPersonFriend from the row and opens ChatActivityNew with it
            // under "contactPerson" and "type" set to "contact"; the same object is overwritten on
            // every click.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(SearchPeopleActivity.this, ChatActivityNew.class);
                    i.putExtra("type", "contact");
                    contactPersonFriend.setFriendName(item.getFriend().getFriendname());
                    contactPersonFriend.setMarkName(item.getFriend().getMarkname());
                    contactPersonFriend.setImgUrl(((FriendVo) getItem(position)).getFriendInfo().getUserInfo().getHeadpic());
                    contactPersonFriend.setPosition(item.getFriendInfo().getUserInfo().getPosition());
                    i.putExtra("type", "contact");
                    i.putExtra("contactPerson", contactPersonFriend);
                    startActivity(i);
                }
            });
            return v;
        }

        @Override
        public Object getItem(int position) {
            return mFriend.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Cached child views of a contact row, plus the computed image URL.
         */
        class ViewHolder {
            public TextView contactname;
            public TextView tvRemark;
            public ImageView imageHead;
            public String imgUrl;
        }
    }

    /**
     * 同事搜索适配器
     */
    class hmAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return colleague.size();
        }

        @Override
        public Object getItem(int position) {
            return colleague.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(SearchPeopleActivity.this).inflate(R.layout.friends_item_layout, null);
                holder = new ViewHolder();
                holder.contactname = (TextView) convertView.findViewById(R.id.colleague_name);
                holder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
                holder.addFriendPic = (ImageView) convertView.findViewById(R.id.hm_add_friend);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final UserIsFriend userIsFriend = (UserIsFriend) getItem(position);
            holder.contactname.setText(userIsFriend.getNickName());
            holder.imgUrl = MyApplication.instance.LOGIN_HOST + ((UserIsFriend) getItem(position)).getPicUrl();
            holder.imgUrl = MyApplication.instance.LOGIN_HOST + userIsFriend.getPicUrl();
            Boolean isOnline = userIsFriend.getIsOnline();
            ImageUtils.imgStataSet(holder.imageHead, holder.imgUrl, isOnline);

            // The add icon appears only for colleagues who are not friends yet and opens
            // AddFriendActivity with their user id.
            if (userIsFriend.getIsFriend() == true) {//好友
                holder.addFriendPic.setVisibility(View.GONE);
            } else {
                holder.addFriendPic.setVisibility(View.VISIBLE);
                holder.addFriendPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchPeopleActivity.this, AddFriendActivity.class);
                        intent.putExtra("user", userIsFriend.getUserId());
                        startActivity(intent);
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Cached child views for hmAdapter rows; only the name, image, URL and add icon are filled.
     */
    class ViewHolder {
        public TextView contactname;
        public TextView group;
        public TextView count;
        public ImageView imageHead;
        public String imgUrl;
        public ImageView addFriendPic;
        public Boolean isFriend;

    }


    /**
     * 搜索本地联系人好友
     *
     * @param MarkorFriendName 备注名或好友名
     */
    private void getContactPersonFromDataBase(String MarkorFriendName) {
        // Starts from an empty list so a DbException leaves nothing to add; the error is only
        // printed.
        List<ContactPersonFriend> findAll = new ArrayList<>();
        try {
            // Selects rows owned by the current user whose friendName or markName contains the
            // query, e.g. "li" matches "Lily" or a remark "Li Wei"; any % or _ typed by the user
            // acts as a SQL LIKE wildcard.
            findAll = db.selector(ContactPersonFriend.class)
                    .where("userName", "=", master)
                    .and(WhereBuilder.b("friendName", "like", "%" + MarkorFriendName + "%")
                            .or("markName", "like", "%" + MarkorFriendName + "%"))
                    .findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Each row is rebuilt into a FriendVo with a Friend and a UserInfoVo so the adapter can
        // read the same shape as other friend lists; results are appended, so callers reset
        // mFriend first.
        if (findAll != null) {
            for (int i = 0; i < findAll.size(); i++) {
                ContactPersonFriend personFriend = findAll.get(i);
                FriendVo friendVo = new FriendVo();
                Friend friend = new Friend();
                friend.setMarkname(personFriend.getMarkName());
                friend.setFriendname(personFriend.getFriendName());
                friend.setGroupid(personFriend.getGroupId());
                friendVo.setFriend(friend);
                UserInfoVo friendInfo = new UserInfoVo();
                UserInfo userInfo = new UserInfo();
                userInfo.setHeadpic(personFriend.getImgUrl());
                userInfo.setPosition(personFriend.getPosition());
                friendInfo.setUserInfo(userInfo);
                friendInfo.setOnline(personFriend.isOnLine());
                friendVo.setFriendInfo(friendInfo);

                mFriend.add(friendVo);
            }
        }
    }


    /**
     * 获取本地缓存的同事
     *
     * @param userIdornickName userId或者nickName
     */
    private void getHmFromCaches(String userIdornickName) {
        // Starts from an empty list so a failed query adds nothing; the DbException is only
        // printed.
        List<HMColleague> findAll = new ArrayList<>();
        try {
            // Matches cached colleagues of the current user whose userId or nickName contains the
            // query as a substring.
            findAll = db.selector(HMColleague.class).where("userName", "=", master)
                    .and(WhereBuilder.b("userId", "like", "%" + userIdornickName + "%").or("nickName", "like", "%" + userIdornickName + "%")).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Copies each cached colleague into a UserIsFriend, keeping the friend flag that hmAdapter
        // uses to show the add icon, and appends it to colleague.
        if (findAll != null) {
            for (int i = 0; i < findAll.size(); i++) {
                UserIsFriend userIsFriend = new UserIsFriend();
                HMColleague hmColleague = findAll.get(i);
                userIsFriend.setNickName(hmColleague.getNickName());
                userIsFriend.setPicUrl(hmColleague.getPicUrl());
                userIsFriend.setIsOnline(hmColleague.getIsOnline());
                userIsFriend.setArea(hmColleague.getArea());
                userIsFriend.setUserId(hmColleague.getUserId());
                userIsFriend.setMotto(hmColleague.getMotto());
                userIsFriend.setIsFriend(hmColleague.getIsFriend());

                colleague.add(userIsFriend);
            }
        }
    }
}
