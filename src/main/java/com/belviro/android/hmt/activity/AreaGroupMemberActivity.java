/*
 * Shows an area group's members as a paged list fetched from the server, with a search popup that
 * pages its own results and a confirmation dialog for leaving the group. The full list and the
 * search both send the same searchAgent call, with optional search text, the group id and a Page.
 * Replies come back as a sticky GroupListloadDataSuccess event, and isPop decides whether they go
 * into list or serchList. The state field (START, LOADING, FINASH) keeps load-more from sending a
 * second request while one is pending. Tapping a member returns their nick and user name to the
 * caller with result code 100 when the screen was opened with chat set; otherwise it opens their
 * profile screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.AreaGroupSearchAdapter;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class AreaGroupMemberActivity extends BaseActivity implements XListView.IXListViewListener {
    public int type;
    private Intent intent;
    private LinearLayout lyBack;
    private boolean chat;
    private LinearLayout serch;
    private XListView listView;
    private int state;
    private TextView tvTop;
    private TextView tvExitAreaGroup;
    private Page page;
    private View topView;
    private Page searchPage;
    private ServiceProviderLvAdapter serviceProviderLvAdapter;
    private AreaGroupSearchAdapter MemSerchAdapter;
    private List<UserIsFriend> serchList;
    private EditText etSerch;
    private PopupWindow popupWindow;
    /**
     * True while a search is active; it decides whether replies, onLoadMore and LoadData use
     * serchList and searchPage or list and page.
     */
    private boolean isPop;
    /**
     * Members shown in the full list; the adapter and online() index into it by position.
     */
    private List<UserIsFriend> list;
    /**
     * The last page received from the server, replaced by each reply; onLoadMore checks its size
     * to stop the footer after an empty page.
     */
    private List<UserIsFriend> linShiList;
    private LinearLayout ll_none;
    private XListView serchLv;
    private Drawable drawable;
    private ProgressBar progressBar;
    private String area_num;
    private ImageView imgTopRight;
    /**
     * States for load-more: onLoadMore sends a request only when state is not LOADING, and each
     * handled reply sets it back to FINASH.
     */
    private static final int START = 0;
    private static final int LOADING = 1;
    private static final int FINASH = 2;
    private CustomAlertDialog mExitDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_group_member);
        // Registered before the first request is sent, so the reply event has a subscriber;
        // unregistered in onDestroy.
        EventBusUtils.getInstance().register(this);
        
        intent = getIntent();
        area_num = intent.getStringExtra("groupId");
        // When true, a tap hands the member back to the caller instead of opening a profile.
        chat = intent.getBooleanExtra("chat", false);
        Log.d("AreaGroupMemberActivity", area_num);
        // initView must run first, because it creates list, linShiList and the views that initData
        // and the reply handler use.
        initView();
        initDataFromServer();
        initData();
    }
    
    private void initView() {
    	TextView tv1 = (TextView) findViewById(R.id.divider);
        tv1.setTextColor(Color.TRANSPARENT);
        topView = findViewById(R.id.view_top);
        
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        tvTop = (TextView) findViewById(R.id.tv_top);
        imgTopRight = (ImageView) findViewById(R.id.img_top_right);
        tvExitAreaGroup = (TextView) findViewById(R.id.tv_exit_area_group);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        serch = (LinearLayout) findViewById(R.id.ll_group_member_search);
        listView = (XListView) findViewById(R.id.sp_listview);
        // Auto-load stays off here and is switched on in initData once the listener is attached.
        listView.setAutoLoadEnable(false);
        list = new ArrayList<>();
        linShiList = new ArrayList<>();
        
        drawable = new SelectorUtils(this).pressed(com.mingle.headsUp.R.color.white, R.color.grey_btn_color_pressed,
                com.mingle.headsUp.R.color.white);
        listView.setSelector(drawable);
        progressBar.setVisibility(View.GONE);
        serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	showSerchPop();
            }
        });
    }

    public void initData() {
        imgTopRight.setVisibility(View.GONE);
        initExitAreaGroup();
        tvTop.setText("全部群成员");
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	AreaGroupMemberActivity.this.finish();
            }

        });
        state = START;
        listView.setOnItemClickListener(new LvItemClickListener());
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setAutoLoadEnable(true);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止出现蓝色蒙板
    }

    private void initExitAreaGroup() {
    	// The dialog is built once and reused on later calls.
    	if (null == mExitDialog) {
            mExitDialog = new CustomAlertDialog.Builder(this)
                    .setContent("确定要退出群吗？", 18, true, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .setOneOptListener("取消", getResources().getColor(R.color.setting_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mExitDialog != null && mExitDialog.isShowing()) {
                                mExitDialog.dismiss();
                            }
                        }
                    }).setTwoOptListener("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mExitDialog != null && mExitDialog.isShowing()) {
                                mExitDialog.dismiss();
                            }
                            //退出群
                            showLoadingPop("");
                            // The exit request carries no arguments; its outcome arrives as
                            // OnExitAreaGroupEvent, which hides the loading popup.
                            Call call = new Call(MyApplication.CLIENT_TYPE, "areaCrowAction", "serverExitAreaGroup", new Class[]{}, new Object[]{}
                                    , NewApplication.instance.getTicketKey());
                            CallUtils.sendClient(call, false);
                        }
                    }).build();
        }

        tvExitAreaGroup.setVisibility(View.GONE);
        tvExitAreaGroup.setText("退出群");
        tvExitAreaGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    			if (null != mExitDialog && !mExitDialog.isShowing()) {
    	            mExitDialog.show();
    			}
            }
        });
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitAreaGroupEvent(SendMessageEvent.OnExitAreaGroupEvent event){
    	// A reply that arrives while the screen is closing is dropped.
    	if (isFinishing()) {
            return;
        }
    	hindLoadingPop();
    	// An empty failure text means the exit succeeded, so the screen closes; otherwise the
    	// reason is shown as a toast.
    	if (TextUtils.isEmpty(event.getFailResult())) {
    		this.finish();
		} else {
			ToastUtils.showShort(event.getFailResult());
		}
    }

    public void initDataFromServer() {
        // First page of the full list: page 1, ten per page, no search text.
        page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);
        doGetDataFromeServer(null, page);
    }
    
    public void getDataFromServer(String serchTxt) {
        // Each new search gets a fresh Page starting at 1, so its paging never continues from an
        // earlier search or from the full list.
        searchPage = new Page();
        searchPage.setCurrentPage(1);
        searchPage.setPageSize(10);
        doGetDataFromeServer(serchTxt, searchPage);
    }

    public void doGetDataFromeServer(String serchTxt, Page page) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Empty text is sent as null so the server gets no filter; the progress bar shown above is
        // hidden when loadDataForPager runs.
        if(serchTxt==null||serchTxt.equals("")){
            serchTxt=null;
        }
        CallUtils.sendClient("AgentAction", "searchAgent", new Class[]{String.class, String.class, Page.class}, new Object[]{serchTxt, area_num, page}, this);
    }
    
    private void showSerchPop() {
        // A new popup, list view and serchList are built on every open, so the search adapter has
        // to be rebound to them (see initNotifySearchList).
        View view = LayoutInflater.from(this).inflate(R.layout.pop_serch_area_group_mem, null);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        serchList = new ArrayList<>();
        etSerch = view.findViewById(R.id.et_pop_mem_search);
        etSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Acts only when a key event comes with the action, and only on its key-down,
                    // so one Enter press does not search twice.
                    if(event!=null) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            String trim = etSerch.getText().toString();
                            if (serchList != null) {
                                // Old results are cleared and the list rebound before the text is
                                // checked, so an empty query leaves an empty list.
                                serchList.clear();
                            }
                            initNotifySearchList();
                            if ("".equals(trim) || trim.isEmpty()) {
                                serchLv.setPullLoadEnable(false);
                                ToastTools.show(AreaGroupMemberActivity.this, "输入内容不能为空");
                                return false;
                            } else {
                                serchMem(trim);
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });
        TextView bt_cancel = view.findViewById(R.id.bt_search_cancel);
        ll_none = view.findViewById(R.id.ll_none);
        serchLv = view.findViewById(R.id.lv_search);
        serchLv.setSelector(drawable);
        serchLv.setPullLoadEnable(false);
        serchLv.setPullRefreshEnable(false);
        serchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (RxViewUtils.isFastDoubleClick(position, 500)) {
                    return;
                }
                // The position is shifted by the header count because serchList holds only data
                // rows; the member is read before dismisPop sets serchList to null.
                UserIsFriend userIsFriend = serchList.get(position - serchLv.getHeaderViewsCount());
                dismisPop();
                isFriendToIntent(position, userIsFriend);
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	dismisPop();
            }
        });
        // Any dismissal, including one not started by dismisPop, ends up resetting isPop so that
        // later replies go to the full list.
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f, new PopupWindowUtils.OnDismissListener() {
            @Override
            public void onDismiss() {
            	dismisPop();
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(topView);
        showSoftInput(serch);
    }
    
    private void dismisPop() {
        // isPop is reset even if the popup is already gone; popupWindow and serchList are cleared
        // only when this call actually closes it.
        isPop = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            serchList = null;
        }
    }
    
    private void isFriendToIntent(int position, UserIsFriend userIsFriend) {
        if (userIsFriend == null)return;
        // In chat mode the member is returned to the caller; otherwise their profile opens with
        // their user id and friend flag.
        if (chat) {
            positionAt(position, userIsFriend);
        } else {
            Intent intent = new Intent(this, ServiceProviderActivityNew.class);
            intent.putExtra("user", userIsFriend.getUserId());
            intent.putExtra("isFriend", userIsFriend.getIsFriend());
            startActivity(intent);
        }
    }
    
    private void serchMem(String trim) {
        // Set before the request so that its reply is routed to processSearch.
        isPop = true;
        getDataFromServer(trim);
        serchLv.setXListViewListener(this);
        serchLv.setOverScrollMode(View.OVER_SCROLL_NEVER);//禁止出现蓝色蒙板
    }

    private void llNonoIsShow() {
        if (ll_none != null) {
            // ll_none exists only after a popup has been opened; it shows when serchList has no
            // rows.
            if (serchList.size() < 1) {
                ll_none.setVisibility(View.VISIBLE);
            } else {
                ll_none.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Looks up the row by user id in the positions the adapter recorded while drawing, so members
     * whose rows were never drawn are not found; a member who is already online causes no redraw.
     */
    public void online(String name) {
        if (serviceProviderLvAdapter != null && serviceProviderLvAdapter.userNamePostionMap!=null) {
            Integer position = serviceProviderLvAdapter.userNamePostionMap.get(name);
            if (position != null) {
                UserIsFriend userIsFriend = list.get(position);
                if (userIsFriend.getIsOnline()) {
                    return;
                }
                userIsFriend.setIsOnline(true);
                list.set(position, userIsFriend);
                serviceProviderLvAdapter.notifyDataSetChanged();
            }
        }
    }
    
    public void loadDataForPager(final Page curentPage, final List<UserIsFriend> mList) {
        // Posts the update to the UI thread; setting state to FINASH afterwards lets the next
        // load-more send a request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                if (isPop){
                    processSearch(curentPage,mList);
                }else {
                    processAll(curentPage,mList);
                }
                state = FINASH;
            }
        });
    }
    
    private void processSearch(Page curentPage,List<UserIsFriend> mList) {
        // contains relies on UserIsFriend's equals, so a member already listed is not added again
        // when pages overlap.
        for (UserIsFriend user : mList) {
            if (!serchList.contains(user)) {
            	serchList.add(user);
            }
        }
        // Load-more is switched on or off from the hasNext flag set in loadAreaMemberList.
        if (!curentPage.isHasNext()) {
            serchLv.setPullLoadEnable(false);
        } else {
            serchLv.setPullLoadEnable(true);
            serchLv.setPullRefreshEnable(false);
            serchLv.setAutoLoadEnable(true);
        }
        notifySerachList();
        this.llNonoIsShow();
    }
    
    private void processAll(Page curentPage,List<UserIsFriend> mList) {
        for (UserIsFriend user : mList) {
            if (!list.contains(user)) {
                list.add(user);
            }
        }

        if (!curentPage.isHasNext()) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }
        notifyAllList();
    }

    private void notifySerachList() {
        if (MemSerchAdapter == null){
            MemSerchAdapter = new AreaGroupSearchAdapter(AreaGroupMemberActivity.this, serchList);
            serchLv.setAdapter(MemSerchAdapter);
        }else {
            MemSerchAdapter.notifyDataSetChanged();
        }
    }
    
    private void initNotifySearchList() {
        // Always builds a new adapter, because the one held in MemSerchAdapter may still be bound
        // to an earlier popup's list and view.
        MemSerchAdapter = new AreaGroupSearchAdapter(AreaGroupMemberActivity.this, serchList);
        serchLv.setAdapter(MemSerchAdapter);
    }
    
    private void notifyAllList() {
        // Created on the first reply, so getAdapter returns null until then.
        if (serviceProviderLvAdapter == null) {
            serviceProviderLvAdapter = new ServiceProviderLvAdapter();
            listView.setAdapter(serviceProviderLvAdapter);
        } else {
            serviceProviderLvAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Pull-to-refresh is disabled on both lists, so nothing is done here.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // With no connection the footer is stopped and no page is requested.
        if (isPop){
            if (!SingleClient.INSTANCE.isConnected()){
                serchLv.stopLoadMore();
                return;
            }
            // After an empty reply the footer is stopped; state then becomes FINASH, so the check
            // below still requests the next page.
            if (linShiList.size() <= 0) {
            	serchLv.stopLoadMore();
            	state = FINASH;
            }
        }else {
            if (!SingleClient.INSTANCE.isConnected()){
                listView.stopLoadMore();
                return;
            }
            if (linShiList.size() <= 0) {
            	listView.stopLoadMore();
            	state = FINASH;
            }
        }
        // Only one page request is outstanding at a time: state becomes LOADING here and FINASH
        // when a reply is handled.
        if (state != LOADING) {
            LoadData();
            state = LOADING;
        }
    }

    public void LoadData() {
        Page curpage;
        // Search mode pages searchPage with the current popup text; otherwise page is used with no
        // filter.
        if (isPop) {
            curpage = searchPage;
        }else {
            curpage = page;
        }
        String serch = null;
        if (etSerch != null && isPop) {
            serch = etSerch.getText().toString();
        }
        if(TextUtils.isEmpty(serch)){
            serch=null;
        }
        // The Page object itself is moved to its next page before it is sent, so later calls
        // continue from there.
        curpage.setCurrentPage(curpage.getNextPage());
        CallUtils.sendClient("AgentAction", "searchAgent", new Class[]{String.class, String.class, Page.class}, new Object[]{serch, area_num, curpage}, this);
    }
    
    class ServiceProviderLvAdapter extends BaseAdapter {
        /**
         * Maps user id to row position, filled as rows are drawn; online() reads it.
         */
        public Map<String, Integer> userNamePostionMap = new ConcurrentHashMap<String, Integer>();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
        	userNamePostionMap.put(list.get(position).getUserId(), position);
        	Holder holder;
        	if (convertView == null) {
        		convertView = View.inflate(AreaGroupMemberActivity.this, R.layout.adapter_area_group_search, null);
                holder = new Holder();
                holder.rlItem = convertView.findViewById(R.id.rl_item);
                holder.tvName = convertView.findViewById(R.id.tv_name);
                holder.tvSummary = convertView.findViewById(R.id.tv_summary);
                holder.imgAdd = convertView.findViewById(R.id.img_add);
                holder.imgHead = convertView.findViewById(R.id.img_head);
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
        	holder.imgAdd.setVisibility(View.GONE);
            String nick = list.get(position).getNickName();
            holder.tvName.setText(nick);
            String userName = list.get(position).getUserId();
            holder.tvSummary.setText("（" + userName + "）");
            // The avatar URL is the login host followed by the member's picture path; the online
            // flag is passed to the image binder.
            String picUtl = MyApplication.LOGIN_HOST + list.get(position).getPicUrl();
            MyImageUtils.bind(AreaGroupMemberActivity.this, holder.imgHead, picUtl, list.get(position).getIsOnline());
            // The signed-in user's own row is marked as a friend.
            if (NewApplication.instance.getHmtUserName().equals(list.get(position).getUserId()))list.get(position).setIsFriend(true);
            return convertView;
        }
    }
    
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onBackTopEvent(EBChatMsgEvent.DoubleClickSecondBackTopEvent backTopEvent){
        String selectedTabStr = backTopEvent.selectedTabStr;
        // Scrolls the full list to the top only when the event names this tab.
        if (TextUtils.equals("ServiceProviderFragment", selectedTabStr)) {
            if (null != listView) {
                listView.smoothScrollToPosition(0);
            }
        }
    }
    
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void loadAreaMemberList(EBChatMsgEvent.GroupListloadDataSuccess message) {
        // linShiList keeps this reply so that onLoadMore can see whether the last page was empty.
        linShiList = message.areaList;
        Page curpage;
        if (isPop){
            curpage = searchPage;
        }else {
            curpage = page;
        }
        if (linShiList.size() > 0) {
            // With pages of ten, a reply of nine or more rows counts as having a next page: 10
            // rows set hasNext to true, 4 rows set it to false.
            if (linShiList.size()>=9)curpage.setHasNext(true);
            else curpage.setHasNext(false);
            loadDataForPager(curpage,linShiList);
        }else {
            // An empty reply ends paging: the search shows its empty view, while the full list
            // shows a "no more" toast and disables load-more.
            if (isPop){
                llNonoIsShow();
                serchLv.stopLoadMore();
                state = FINASH;
            }else {
                Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
                listView.stopLoadMore();
                listView.setPullLoadEnable(false);
                state = FINASH;
            }
        }
        // The sticky event is removed after handling so that it is not delivered again, for
        // example on a later registration.
        EventBusUtils.getInstance().removeStickyEvent(message);
    }

    public BaseAdapter getAdapter() {
        return serviceProviderLvAdapter;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // A resume with no search popup showing routes replies to the full list until a new search sets isPop again.
        if (popupWindow == null || !popupWindow.isShowing()) {
            isPop = false;
        }
    }
    
    @Override
    protected void onDestroy() {
    	// The dialog is dismissed before the screen goes away so that its window is not left
    	// attached.
    	if (null != mExitDialog && mExitDialog.isShowing()) {
			mExitDialog.dismiss();
		}
    	EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }
    
    class LvItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (RxViewUtils.isFastDoubleClick(position, 500)) {return;}
            // The item is read through the parent's adapter, which for a list with header rows is
            // the wrapping adapter that maps the position past them.
            UserIsFriend userIsFriend = (UserIsFriend) parent.getAdapter().getItem(position);
            isFriendToIntent(position,userIsFriend);
        }
    }
    
    private void positionAt(int position,UserIsFriend userIsFriend) {
        // Tapping oneself in chat mode does nothing; nick falls back to the user name when it is
        // empty.
        if (userIsFriend.getUserId().equals(NewApplication.instance.getHmtUserName())) {
            return;
        }
        String nick = userIsFriend.getNickName();
        String username = userIsFriend.getUserId();
        if (TextUtils.isEmpty(nick)) {
            nick = username;
        }
        // The result is written into the intent that started this screen and returned with code
        // 100.
        intent.putExtra("nick", nick);
        intent.putExtra("userName", username);
        setResult(100, intent);
        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with data forwards the nick and user name from that result to this
        // screen's caller with code 100.
        if (requestCode == 1 && data != null) {
            intent.putExtra("nick", data.getStringExtra("nick"));
            intent.putExtra("userName", data.getStringExtra("userName"));
            setResult(100, intent);
            finish();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the search popup first and is consumed; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
            	dismisPop();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    class Holder {
        public RelativeLayout rlItem;
        public ImageView imgAdd;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvSummary;
    }
    
}
