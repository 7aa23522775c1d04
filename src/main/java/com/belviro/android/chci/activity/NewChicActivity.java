/*
 * Shows a paged, pull-to-refresh list of spaces for the area held by NewApplication, with a
 * drop-down menu of shortcuts that opens from the more button. onCreate binds the views and the
 * popup items, and refreshData then requests page 1. Each response comes back through onReceiveMsg
 * into insertData, and onFinished then resets the list indicators and the empty view. pageNo and
 * refreshState are shared by the refresh, load-more and response paths. Menu actions that need a
 * login start LoginActivity for a result, and onActivityResult resumes the chosen action from its
 * request code.
 */
package com.belviro.android.chci.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.NewMainDownItem;
import com.belviro.android.hmt.activity.SearchPeopleActivity;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.tool.EnumLocationStatus;
import com.belviro.android.mall.utils.ChangeAllArea;
import com.belviro.android.mall.utils.NoDoubleClickUtils;
import com.belviro.android.news.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

/****
 *  IOT嗨有空间首页
 */
public class NewChicActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide what
     * to run once the started screen returns OK. CHCI_CONCERN is public and is handled there as
     * well.
     */
    private static final int CHANGE_ADDRESS = 0;
    private static final int YUN_ZHONGDUAN = 2;//云终端
    private static final int AGENT = 3;
    private static final int MYCARD = 4;//我的名片
    private static final int ADD_FRIEND = 5;//加好友
    public static final int CHCI_CONCERN = 6;//关注
    private LinearLayout lySelectLocation;
    private RelativeLayout rlSearch;
    private RelativeLayout rlMore;
    private RelativeLayout rlNoChci;
    private TextView tvTop;
    private ImageView ivBack;

    private XListView listView;
    /**
     * Rows shown by the adapter. A refresh replaces this reference with the server's list, which
     * can be null, and a load-more appends the new page to it.
     */
    private List<ChciListEntity.ChciEntity> list = new ArrayList<>();
    private ChciAdapter chciAdapter;
    /**
     * REFRESH and LOADING are both 1, so a refreshState of either value blocks both onRefresh and
     * onLoadMore. START and GETDATE are both 0. REFRESH also tags a refresh request and GETDATE
     * tags a load-more request, and the tag returns as the state in onReceiveMsg.
     */
    private static final int REFRESH = 1;
    private static final int LOADING = 1;
    private static final int START = 0;
    private static final int GETDATE = 0;
    private int refreshState = START;
    private int pageSize = 15;//按页查询   每页显示多少条数据
    /**
     * The last page already merged into list. A load-more request sends pageNo + 1 without keeping
     * it, and insertData advances pageNo when that page arrives.
     */
    private int pageNo = 1;//按页查询   当前页
    private String currentUrl;
    private String addressName;

    //更多弹框
    private PopupWindow downPop; //下拉弹窗
    private View popView; //弹窗视图
    /**
     * Popup menu entries taken from popView; setUpTitle fills in their icons and labels and wires
     * their clicks.
     */
    private NewMainDownItem yun_login, agent, myCard, scan, add_friend, add_hudie;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chci);

        listView =  findViewById(R.id.lv_chci);
        listView.setXListViewListener(this);
        ivBack =  findViewById(2131365327);
        lySelectLocation =  findViewById(R.id.ly_select_location);
        rlSearch =  findViewById(R.id.rl_search);
        rlMore =  findViewById(R.id.rl_more);
        tvTop =  findViewById(R.id.tv_top);
        rlNoChci =  findViewById(R.id.rl_no_chci);

        // Inflated once and reused by every PopupWindow that initPop creates, so the listeners set
        // in setUpTitle still work after the menu is reopened.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_new_main_down, null);
        yun_login = popView.findViewById(com.meari.sdk.R.id.message);
        agent = popView.findViewById(R.id.redPackets);
        myCard = popView.findViewById(R.id.email);
        scan = popView.findViewById(R.id.scan);
        add_friend = popView.findViewById(R.id.add_friend);
        add_hudie = popView.findViewById(R.id.add_hudie);

        ivBack.setOnClickListener(this);
        lySelectLocation.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        rlMore.setOnClickListener(this);
        
        // setUpTitle must run after the popup items are found because it calls setContent on them;
        // refreshData then loads page 1 for the current area.
        setUpTitle();
        refreshData();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /// 设置弹窗条目和标题
    private void setUpTitle() {
        yun_login.setContent(R.mipmap.chci_zhongduan, "云终端接入", false);
        agent.setContent(R.mipmap.agent, "服务商", false);
        myCard.setContent(R.mipmap.my_card, "我的名片", false);
        scan.setContent(R.mipmap.info_scan, "扫一扫", false);
        add_friend.setContent(R.mipmap.info_add_friend, "添加好友", false);
        add_hudie.setContent(R.mipmap.info_add_fly, "添加蝴蝶", false);

        yun_login.setOnClickListener(this);
        agent.setOnClickListener(this);
        myCard.setOnClickListener(this);
        scan.setOnClickListener(this);
        add_friend.setOnClickListener(this);
        add_hudie.setOnClickListener(this);

        // The title starts as the area name from NewApplication and is replaced when an address is
        // picked.
        tvTop.setText(NewApplication.instance.getAreaEntity().getName());
    }

    @Override
    public void onClick(View v) {
        // Popup entries close the popup first. Entries that need a login start LoginActivity with
        // a request code, and onActivityResult uses that code to resume the same action.
        switch (v.getId()) {
            case R.id.ly_select_location:
                MallChangeAddressActivity.startForResultNotMall(this, CHANGE_ADDRESS);
                break;
            case R.id.rl_more://更多

                // Taps that come too fast are ignored, so one gesture cannot open the popup and
                // close it again.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //下拉弹窗
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();

                } else {
                    //下拉弹窗
                    initPop();
                }

                break;
            case R.id.redPackets:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                // When logged in, the agent page opens in an external browser; otherwise the user
                // logs in first under the AGENT code.
                if (NewApplication.instance.isLogin()) {
                    startNewBrowserActivity("http://agents.vendor.example/home");
                }else{
                    startActivityForResult(new Intent(NewChicActivity.this, LoginActivity.class),AGENT);
                }

                break;
            case R.id.rl_search:
                startActivity(new Intent(this, NewSearchChciActivity.class));
                break;

            case R.id.email:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }

                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                // When logged in, the card page opens in ChciSearchActivity; otherwise the user
                // logs in first under the MYCARD code.
                if (NewApplication.instance.isLogin()) {
                    startNewActivity(MyApplication.CHCI_MOBILE_HOST + "/myCard.vhtm");
                }else{
                    startActivityForResult(new Intent(NewChicActivity.this, LoginActivity.class),MYCARD);
                }
                break;
            case R.id.add_friend:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    startActivity(new Intent(this, SearchPeopleActivity.class));
                }else{
                    startActivityForResult(new Intent(NewChicActivity.this, LoginActivity.class),ADD_FRIEND);
                }

                break;
            case R.id.add_hudie:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                startActivity(new Intent(NewChicActivity.this, DownLoadCodeActivity.class));
                break;
            case com.meari.sdk.R.id.message:
                //关闭弹窗
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                if (NewApplication.instance.isLogin()) {
                    //云终端接入
                    RequstResultActivity.start(this,"init_status",null);
                }else{
                    startActivityForResult(new Intent(NewChicActivity.this, LoginActivity.class),YUN_ZHONGDUAN);
                }


                break;
            case R.id.scan:
                if (downPop != null && downPop.isShowing()) {
                    downPop.dismiss();
                }
                //扫描二维码
                MipcaActivityCapture.start(this);

                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //跳转（内部访问页面）
    private void startNewActivity(String $url) {
        Intent intent = new Intent(this, ChciSearchActivity.class);
        intent.putExtra("url", $url);
        startActivity(intent);
    }

    /**
     * UrlTools builds the full address from LOGIN_HOST2 and $url, and ACTION_VIEW hands it to
     * whichever installed app handles web links.
     */
    private void startNewBrowserActivity(String $url) {

        Uri uri = Uri.parse(UrlTools.getTotalPathURL(MyApplication.LOGIN_HOST2, $url));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    // 初始化弹窗
    private void initPop() {
        // A new window is made on every open. Passing true to the constructor makes it focusable,
        // so it takes key and touch input away from the activity.
        downPop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background, together with outside-touchable, lets a touch outside the popup close
        // it.
        downPop.setBackgroundDrawable(new BitmapDrawable());
        downPop.showAsDropDown(rlMore);
        downPop.setFocusable(true);
        downPop.setOutsideTouchable(true);
        // update() applies the focusable and outside-touch settings that were changed after
        // showAsDropDown had already shown the window.
        downPop.update();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data is ignored, so backing out of the login
        // screen does not run the pending action.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // After a new address is picked, lastName replaces the title if present and
            // ChangeAllArea stores the area entity as a manual choice. The list is then reloaded,
            // so the next request sends the new area's layer.
            case CHANGE_ADDRESS:
                addressName = data.getStringExtra("lastName");
                currentUrl = data.getStringExtra("addressUrl");
                if (addressName != null) {
                    tvTop.setText(addressName);
                }
                AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
                ChangeAllArea.changAll(areaEntity, EnumLocationStatus.MANUALMANUAL);
                refreshData();
                break;
            // These cases run after a successful login and repeat the action that the menu tap
            // would have run.
            case ADD_FRIEND:
                startActivity(new Intent(this, SearchPeopleActivity.class));
                break;
            case YUN_ZHONGDUAN:
               RequstResultActivity.start(this,"init_status",null);
                break;
            case MYCARD:
                startNewActivity(MyApplication.CHCI_MOBILE_HOST + "/myCard.vhtm");
                break;
            case AGENT:
                startNewBrowserActivity("http://agent.vendor.example/office_agents");
                break;
            case CHCI_CONCERN:
                // Repeats the adapter's concern action on its selectChciEntity; if no adapter
                // exists yet, nothing happens.
                if(chciAdapter != null){
                    chciAdapter.concerEvent(chciAdapter.selectChciEntity);
                }

        }
    }

    //从服务器获取数据
    public void getDateFromServer(final int tate) {
        // Posts the paging values and the current area's layer. tate goes into the PostEntity and
        // comes back as the state argument of onReceiveMsg.
        String url = MyApplication.CHCI_HOST + "/jsonListSpace.vhtm";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        params.addBodyParameter("kqLayer", NewApplication.instance.getAreaEntity().getLayer());
        PostEntity postEntity = new PostEntity(this, tate, ChciListEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    //刷新数据
    public void refreshData() {
        // A refresh always starts again from page 1.
        pageNo = 1;
        getDateFromServer(REFRESH);
    }

    @Override
    public void onRefresh() {
        // Because REFRESH equals LOADING, a pull is ignored while either a refresh or a load-more
        // is still running.
        if (refreshState != LOADING) {
            refreshState = REFRESH;
            refreshData();
        }
    }

    @Override
    public void onLoadMore() {
        if (refreshState != LOADING) {
            refreshState = LOADING;
            // The request asks for the page after pageNo, and pageNo moves forward only once that
            // page arrives. The first load-more asks for page 2.
            pageNo++;
            getDateFromServer(GETDATE);
            // Restored right after the call, because the page number was already written into the
            // request as a string; insertData advances it only when data arrives.
            pageNo--;
        }
    }

    @Override
    public void onReceiveMsg(Object object, int state) {
        insertData(object, state);
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because nothing records which one was running. Going back to
        // START allows the next pull.
        listView.stopLoadMore();
        listView.stopRefresh();
        refreshState = START;
        // If a refresh returned a null list, neither branch runs and the empty view keeps its
        // previous visibility.
        if (list != null && list.size() == 0) {
            rlNoChci.setVisibility(View.VISIBLE);
        } else if (list != null && list.size() > 0) {
            rlNoChci.setVisibility(View.GONE);
        }
    }

    private void insertData(Object object, int state) {
        ChciListEntity bean = (ChciListEntity) object;
        // For a load-more response this makes pageNo the page just received, so the check below
        // counts it.
        if (state != REFRESH) {
            pageNo++;
        }
    
        // Load-more stays enabled while rows remain beyond the pages loaded so far. With total 40
        // and pageSize 15: after page 1, 40 - 15 = 25, so it stays on; after page 2, 40 - 30 = 10,
        // so it stays on; after page 3, 40 - 45 < 0, so it is switched off.
        if (bean.getResultSet().getTotal() - pageSize * pageNo > 0) {
            listView.setPullLoadEnable(true);
        } else {
            listView.setPullLoadEnable(false);
        }

        if (state == REFRESH) {
            // A refresh swaps both the list reference and the adapter, so no rows from earlier
            // pages remain.
            list = bean.getResultSet().getListSpace();
            chciAdapter = new ChciAdapter(this, list);
            listView.setAdapter(chciAdapter);
        } else {
            List<ChciListEntity.ChciEntity> rListSpace = bean.getResultSet().getListSpace();
            if (rListSpace != null) {
                list.addAll(rListSpace);
            }
            if (chciAdapter != null) {
                chciAdapter.notifyDataSetChanged();
            } else {
                // If no adapter exists yet, one is built from this page's rows alone.
                chciAdapter = new ChciAdapter(this, rListSpace);
                listView.setAdapter(chciAdapter);
            }
        }
    }

}
