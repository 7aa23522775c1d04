/*
 * Shows a paged list of the users in one area, under a header that gives the area name and an
 * online/total count. initViews picks the area code, builds the views and sends a request for page
 * 1. The reply lands in loadDataForPager or LoadfailDataForPager, which run on the UI thread,
 * merge rows into the shared list and build the adapter once. As rows are drawn, the adapter
 * records each user id's row index, and online, offline, addNewOne and removeOne use those indexes
 * to patch rows and counts in place. The state field keeps onLoadMore to one page request in
 * flight, and a new area picked in the address screen restarts loading from page 1.
 */
package com.belviro.android.hmt.fragment;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.activity.AddFriendActivity;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.hmt.activity.ServiceProviderActivityNew;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.client.SingleClient;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.AreaGroupCrowd;
import com.belviro.hmt.vo.Page;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class ServiceProviderFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {

    /**
     * Paging guard: onLoadMore sends a request only when this is not LOADING, and both reply
     * handlers set it to FINASH so the next pull can load again.
     */
    private int state;
    private final static int  START=0;
    private final static int LOADING=1;
    private final static int FINASH=2;

    private static int loadCount = 1;

    private View spView;
    private SearchView se;
    private TextView tvArea;
    private LinearLayout lyArea;
    private Page page;
    private List<UserIsFriend> list;
    private XListView listView;
    private ProgressBar progressBar;
    private String currentAreaName;
    /**
     * Count of online users shown in the header; the server sets it, and the presence methods
     * below raise or lower it.
     */
    private int  onlineCount;
    /**
     * Total rows reported by the server's Page, kept so header text can be rebuilt after local
     * inserts and removals.
     */
    private int totalRowsAmout;
    private ServiceProviderLvAdapter  serviceProviderLvAdapter;

    private Button btJoinChat;
    private EditText editText;
    private RelativeLayout ly_head1;
    private View headview;
    private View headview2;
    private RelativeLayout rl_head2;

    private Boolean jumpFromHomePage = false;

    private static final int LIST=0;

    private String position;
    /**
     * Area code sent with every list request; jumpPageToChat also passes it as the chat group id.
     */
    private String area_num;
    /**
     * Area name picked in the address screen or taken from the home page. When set, jumpPageToChat
     * uses it as the group name in place of the server's name.
     */
    String addressName;

    /**
     * 最新：从首页跳转过来的区域;
     */
    private String mAreaNum;
    private String mCurrentAreaName;

    public  int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View initViews() {
        // The inflated view is cached, so a recreated fragment view reuses it without inflating
        // again or sending a second first-page request.
        if(spView!=null){
            return spView;
        }

        //获取自己所在地区
        position = NewApplication.instance.getHmtUser().getPosition();

        // Area code priority: home-page area, else the user's area-crowd layer, else the user's
        // own layer, else the fixed fallback code.
        if(jumpFromHomePage){
            //如果是从首页跳过来的，需要将area_num改为别的地区
            area_num = mAreaNum;
        } else {
            if (NewApplication.instance.getHmtUser().getAreaCrowd() != null) {
                //地区群管理员
                area_num = NewApplication.instance.getHmtUser().getAreaCrowd().getArealayer();
            } else {
                area_num = NewApplication.instance.getHmtUser().getAreaLayer();
                //如果你所在的地区不存在
                if (TextUtils.isEmpty(area_num)) {
                    area_num = "bbbbbbbb";//浏览区
                }
            }
        }

        spView = View.inflate(getActivity(),R.layout.fragment_hmt_serviceprovider,null);
        headview2 = View.inflate(getActivity(), R.layout.service_provider_lv_headerview2, null);
        rl_head2=(RelativeLayout) headview2.findViewById(R.id.rl_head2);
        tvArea=(TextView)headview2.findViewById(R.id.tv_area);
        lyArea=(LinearLayout)headview2.findViewById(R.id.ly_area);
        progressBar =(ProgressBar)spView.findViewById(R.id.pb);
        btJoinChat=(Button)headview2.findViewById(R.id.bt_join_chat);
        listView=(XListView)spView.findViewById(R.id.sp_listview);
        listView.setAutoLoadEnable(false);
        list  = new ArrayList<>();
        listView.addHeaderView(headview2);

        // Row selector drawable built from the pressed and normal colours, so tapped rows show
        // grey_btn_color_pressed.
        StateListDrawable drawa =new SelectorUtils(getActivity()).pressed(com.mingle.headsUp.R.color.white, R.color.grey_btn_color_pressed, com.mingle.headsUp.R.color.white);
        listView.setSelector(drawa);
        progressBar.setVisibility(View.GONE);

        // The request goes out before the listeners are wired; the reply is posted to the UI
        // thread, so it cannot arrive before initData1 returns on this thread.
        getDataFromServer();
        initData1();
        return  spView;
    }

    public void initData1(){
        // Paging is driven by pull-to-load at the bottom only; pull-to-refresh is off, and
        // onRefresh does nothing.
        state=START;
        listView.setOnItemClickListener(new LvItemClickListener());
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        listView.setAutoLoadEnable(true);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        lyArea.setOnClickListener(this);
        btJoinChat.setOnClickListener(this);


    }


    /**
     * Always asks for page 1 with 10 rows, using a local Page. The field page is set only when the
     * reply arrives, so LoadData falls back here until then. The adapter field is cleared and the
     * list replaced, so the next loadDataForPager builds a new adapter with an empty index map.
     * progressBar is checked because getServerData may call this before initViews has built the
     * views.
     */
    public void getDataFromServer() {
        Page page = new Page();
        page.setCurrentPage(1);
        page.setPageSize(10);
        serviceProviderLvAdapter = null;
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
        list  = new ArrayList<>();
        // Remote call to serverGetInitData on agentAction, taking the area code and the paging
        // object, and signed with the user's ticket key.
        Call call = new Call(MyApplication.APP_TYPE ,MyApplication.CLIENT_TYPE,"agentAction", "serverGetInitData",new Class[]{String.class,Page.class},new Object[]{area_num,page},NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }


    /**
     * 这个在用户上线的时候才能调用
     */
    public void online(String userName) {
        // Nothing to update until the first page has built the adapter. The map is keyed by user
        // id, as getView fills it, and only rows already drawn have an entry.
        if(serviceProviderLvAdapter==null||serviceProviderLvAdapter.userNamePostionMap==null){
            return;
        }
        Integer position = serviceProviderLvAdapter.userNamePostionMap.get(userName);
        if(position==null) {
            return;
        }
        UserIsFriend UserIsFriend = list.get(position);
        // Already online: return here so a repeated notice cannot count the same user twice.
        if (UserIsFriend.getIsOnline()){
            return ;

        }

        UserIsFriend.setIsOnline(true);
        list.set(position, UserIsFriend);
        onlineCount ++;
        // Rebuilds the header text; for example "Area(3/10)" becomes "Area(4/10)".
        String s = currentAreaName + "(" + onlineCount + "/" + totalRowsAmout + ")";
        tvArea.setText(s);
        serviceProviderLvAdapter.notifyDataSetChanged();
    }


    public void offline(String userName) {
        if(serviceProviderLvAdapter==null||serviceProviderLvAdapter.userNamePostionMap==null){
            return;
        }
        Integer position = serviceProviderLvAdapter.userNamePostionMap.get(userName);
        if(position==null) {
            return;
        }
        UserIsFriend UserIsFriend = list.get(position);
        if (!UserIsFriend.getIsOnline()){
            return ;
        }

        UserIsFriend.setIsOnline(false);
        list.set(position, UserIsFriend);
        onlineCount --;
        String s = currentAreaName + "(" + onlineCount + "/" + totalRowsAmout + ")";
        tvArea.setText(s);
        serviceProviderLvAdapter.notifyDataSetChanged();
    }

    /**
     *  新注册一个用户加入进来
     */
    public void addNewOne(UserIsFriend userIsFriend,String areaPrefix) {
        // Runs only after the first page has loaded and while the current user belongs to an area
        // crowd, whose layer is the reference area.
        if (serviceProviderLvAdapter==null||serviceProviderLvAdapter.userNamePostionMap==null){
            return ;
        }

        if(NewApplication.instance.getHmtUser().getAreaCrowd()==null){
            return;
        }
        //判断是否是同一个地区
        String host = NewApplication.instance.getHmtUser().getAreaCrowd().getArealayer();
        Integer position = serviceProviderLvAdapter.userNamePostionMap.get(userIsFriend.getUserId());


        // A user already indexed is a duplicate and is ignored.
        if(position!=null) {
            return;
        }

        /**
         * 只有是同地区的人上线才能加入进群
         */
        if (area_num.equals(host) && areaPrefix.equals(host)) {
            list.add(0, userIsFriend);
            for (Map.Entry<String, Integer> entry : serviceProviderLvAdapter.userNamePostionMap.entrySet()) {
                entry.setValue(entry.getValue() + 1);
            }
            serviceProviderLvAdapter.userNamePostionMap.put(userIsFriend.getUserId(), 0);
            onlineCount++;
            totalRowsAmout++;
            String s = currentAreaName + "(" + onlineCount + "/" + totalRowsAmout + ")";
            tvArea.setText(s);
            serviceProviderLvAdapter.notifyDataSetChanged();
        }

    }

    /**
     *  被删除的对象listview删除
     */
    public void removeOne(UserIsFriend userIsFriend) {
        if (serviceProviderLvAdapter==null||serviceProviderLvAdapter.userNamePostionMap==null){
            return ;
        }
        Integer position = serviceProviderLvAdapter.userNamePostionMap.get(userIsFriend.getUserId());
        if(position==null) {
            return;
        } else {
            // intValue() selects remove(int index) rather than remove(Object).
            list.remove(position.intValue());
            serviceProviderLvAdapter.userNamePostionMap.remove(userIsFriend.getUserId());
            // Only rows after the removed one shift down; for example, removing b from {a:0, b:1,
            // c:2} leaves {a:0, c:1}.
            for (Map.Entry<String, Integer> entry : serviceProviderLvAdapter.userNamePostionMap.entrySet()) {
                if (entry.getValue() > position) {
                    entry.setValue(entry.getValue() - 1);
                }
            }
            // Both counts drop by one here, whatever the removed user's online flag was.
            onlineCount--;
            totalRowsAmout--;

            String s = currentAreaName + "(" + onlineCount + "/" + totalRowsAmout + ")";
            tvArea.setText(s);
            serviceProviderLvAdapter.notifyDataSetChanged();

        }
    }

    /**
     * The parameters shadow the fields of the same names, so every assignment to a field goes
     * through ServiceProviderFragment.this.
     */
    public void loadDataForPager(final List<UserIsFriend> list, final Page page, final Integer onlineCount, final String currentAreaName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                ServiceProviderFragment.this.currentAreaName = currentAreaName;
                ServiceProviderFragment.this. onlineCount =onlineCount;
                ServiceProviderFragment.this. totalRowsAmout= page.getTotalRowsAmout();
                String s = currentAreaName + "("+String.valueOf(onlineCount)+"/" +page.getTotalRowsAmout()+")";
                tvArea.setText(s);
                ServiceProviderFragment.this.page = page;
                // Appends the page's rows, skipping any that equal a row already held (by
                // UserIsFriend's equals), so a page fetched twice adds no duplicates.
                for (UserIsFriend userIsFriend : list) {
                    if(!ServiceProviderFragment.this.list.contains(userIsFriend)) {
                        ServiceProviderFragment.this.list.add(userIsFriend);
                    }
                }

                // The pull-to-load footer stays on only while the server reports another page.
                if (!page.isHasNext())
                    listView.setPullLoadEnable(false);
                else
                    listView.setPullLoadEnable(true);


                // The first reply after getDataFromServer creates and attaches the adapter; later
                // pages only refresh it.
                if(serviceProviderLvAdapter==null){

                    serviceProviderLvAdapter = new ServiceProviderLvAdapter();
                    listView.setAdapter(serviceProviderLvAdapter);
                }else {
                    serviceProviderLvAdapter.notifyDataSetChanged();
                }
                state = FINASH;
            }
        });
    }



    /**
     * A failed load still sets FINASH so a later pull can retry, and it attaches an adapter if
     * none exists, so the header shows with an empty list.
     */
    public void LoadfailDataForPager() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                state = FINASH;
                List linList=new ArrayList();
                if(serviceProviderLvAdapter==null){
                    serviceProviderLvAdapter = new ServiceProviderLvAdapter();
                    listView.setAdapter(serviceProviderLvAdapter);
                }
            }
        });
    }





    /**
     * 跳转到地址选择页面
     */
    public void jumpPageToSelectAddress(){
        // Request code 0 here is the one onActivityResult checks.
        MallChangeAddressActivity.startForResultNotMall(getActivity(), this, 0);

    }

    /**
     * 跳转到搜索页面
     */
    public void jumpPageToSearch(){
        Intent intent = new Intent(getActivity(),SearchPeopleActivity.class);
        intent.putExtra("pageType","serverProvider");
        startActivity(intent);
    }


    /**
     * 跳到地区聊天页面
     */
    public void jumpPageToChat() {
        //来自Homefragment页面的需要将地址重新赋值
        if (jumpFromHomePage) {
            // The home-page area is applied once; the flag is cleared, so later taps keep whatever
            // addressName holds.
            jumpFromHomePage = false;
            addressName = mCurrentAreaName;
        }

        AreaGroupCrowd areaCrowd = NewApplication.instance.getHmtUser().getAreaCrowd();
        boolean canJoin = false;
        if(areaCrowd!=null){
            // Chat may be joined only when the user's area crowd is the area being shown;
            // otherwise isNeedJoin is false.
            canJoin = areaCrowd.getArealayer().equals(area_num);
        }
        Intent intent = new Intent(getActivity(), ChatActivityNew.class);
        intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        intent.putExtra("groupName", addressName == null? currentAreaName : addressName);
        intent.putExtra("groupId", area_num);
        intent.putExtra("areaCrowd", areaCrowd);
        intent.putExtra("isNeedJoin", canJoin);
        intent.putExtra("creat_area_group", false);
        startActivity(intent);
    }

    /**
     * 选择完地址后从新获取数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address picker is handled. Its addressUrl extra
        // becomes the new area code, and the list reloads from page 1 for that area.
        if (requestCode == 0) {
            if (resultCode == getActivity().RESULT_OK){
                addressName = data.getStringExtra("lastName");
                String addressUrl = data.getStringExtra("addressUrl");
                area_num = addressUrl;
                if(addressName!=null){
                    tvArea.setText(addressName);
                }
                getDataFromServer();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ly_head:
                jumpPageToSearch();
                break;
            case R.id.ly_area:
                jumpPageToSelectAddress();
                break;
            case R.id.bt_join_chat:
                jumpPageToChat();
                break;
            default:
                break;
        }

    }



    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    class Holder{
        public RelativeLayout rlItem;
        public TextView tvName;
        public TextView tvSummary;
        public ImageView imgAdd;
        public ImageView imgHead;


    }


    @Override
    public void onLoadMore() {

        // With no connection, the footer spinner stops at once and no request is sent.
        if(!SingleClient.INSTANCE.isConnected()){
            listView.stopLoadMore();
            return;
        }
        if(state!=LOADING){

            // LoadData sends the request, and then the state changes to LOADING; both happen on
            // the UI thread, and the reply is posted back to it.
            LoadData();
            state=LOADING;
        }
    }

    @Override
    public void onRefresh() {
    }




    /**
     * Reuses the Page from the last reply, moving it to the next page number, so pages advance in
     * order for the current area_num.
     */
    public void LoadData(){
        if (page == null) {
            getDataFromServer();
            return;
        }
        page.setCurrentPage(page.getNextPage());
        Call call = new Call(MyApplication.APP_TYPE ,MyApplication.CLIENT_TYPE,"agentAction", "serverGetInitData",new Class[]{String.class,Page.class},new Object[]{area_num,page},NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }


    class LvItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header view counts as list position 0, so the adapter the ListView wraps returns
            // null for it; the null check keeps header taps from opening a profile.
            UserIsFriend entity = ((UserIsFriend) parent.getAdapter().getItem(position));
            if(entity == null){
                return;
            }
            Intent intent = new Intent(getActivity(), ServiceProviderActivityNew.class);
            intent.putExtra("user", entity.getUserId());
            intent.putExtra("isFriend", entity.getIsFriend());
            startActivity(intent);
        }
    }

    class ServiceProviderLvAdapter extends BaseAdapter{

        /**
         * Row index by user id, filled as rows are drawn, and used by the presence and
         * insert/remove methods to find rows without scanning. It is a ConcurrentHashMap, and
         * those methods change values through entry.setValue while iterating.
         */
        public Map<String,Integer> userNamePostionMap = new ConcurrentHashMap<String, Integer>();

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
            Holder holder = null;

            // Every draw refreshes this row's index, so entries correct themselves as rows scroll
            // into view.
            userNamePostionMap.put(list.get(position).getUserId(), position);

            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.service_provider_lv_item, null);
                holder = new Holder();
                holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tvSummary = (TextView) convertView.findViewById(R.id.tv_summary);
                holder.imgAdd = (ImageView) convertView.findViewById(R.id.img_add);
                holder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);
                // xUtils view injection also runs on the holder, after the fields have been bound
                // by hand.
                x.view().inject(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            //设置数据
            String nickName = list.get(position).getNickName();
            holder.tvName.setText(nickName);
            String motto = list.get(position).getMotto();
            holder.tvSummary.setText(motto);
            // The avatar URL is the login host joined to the row's relative picture path; the
            // online flag is passed along with it for drawing the head image.
            String url = MyApplication.instance.LOGIN_HOST+list.get(position).getPicUrl();
            MyImageUtils.bind(getContext(),holder.imgHead,url,list.get(position).getIsOnline());
            // The add-friend icon shows when isFriend is null or false and hides when it is true.
            // It is always hidden on the current user's own row.
            holder.imgAdd.setVisibility(View.VISIBLE);
            if(list.get(position).getIsFriend()==null){
                holder.imgAdd.setVisibility(View.VISIBLE);
            }else if(list.get(position).getIsFriend()){
                holder.imgAdd.setVisibility(View.GONE);
            }else if(!list.get(position).getIsFriend()){
                holder.imgAdd.setVisibility(View.VISIBLE);
            }
            if(NewApplication.instance.getHmtUser().getUserid().equals(list.get(position).getUserId())){
                holder.imgAdd.setVisibility(View.GONE);
            }
            // The click listener captures this draw's position, so a recycled view always opens
            // the row it currently shows.
            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), AddFriendActivity.class);
                    intent.putExtra("user",list.get(position).getUserId());
                    startActivity(intent);

                }
            });
            return convertView;
        }
    }


    public BaseAdapter getAdapter(){
        return serviceProviderLvAdapter;

    }

    @Override
    public void getServerData() {
        getDataFromServer();
    }


    /**
     * Sticky and delivered on the main thread; scrolls to the top only when the event names this
     * fragment's tab.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackTopEvent(EBChatMsgEvent.DoubleClickSecondBackTopEvent backPrimaryTopEvent){
        if(TextUtils.equals("ServiceProviderFragment",backPrimaryTopEvent.selectedTabStr)){
            if(listView != null){
                listView.smoothScrollToPosition(0);
            }
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 最新:保存从首页传来的指定区域
     * @param eventBusStickyMessage
     */
    @Subscribe(sticky =true,threadMode = ThreadMode.MAIN)
    public void performClickToBtnJoinChat(EBChatMsgEvent.ServieProviderOnclickEvent eventBusStickyMessage) {
        // An empty address name leaves the stored area untouched, but the event is removed either
        // way.
        if (!eventBusStickyMessage.addressName.equals("")) {
            mCurrentAreaName = eventBusStickyMessage.addressName;
            mAreaNum = eventBusStickyMessage.addressUrl;
        }
        //一个sticky的事件要被remove,否则这个事件会不断的传播
        EventBusUtils.getInstance().removeStickyEvent(eventBusStickyMessage);
    }

}
