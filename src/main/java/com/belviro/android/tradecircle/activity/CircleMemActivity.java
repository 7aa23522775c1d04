/*
 * Shows a circle's members in a pull-to-refresh list with two header rows, a search row and a
 * count line, and lets a master or an administrator invite members, set administrators or delete
 * members. getMemsList fetches pages using lastId and an isMember flag from the latest page as the
 * cursor. Each reply comes back through onReceiveMsg, routed by the state code passed in: REFRESH,
 * LOADMORE or DELETE_MEMS. refreshState is 0 while a paging request runs and goes back to 1 in
 * onFinished, so overlapping pulls are dropped. Deleting is a mode: the popup's delete item
 * switches operatType to 2, the top-right button sends the checked usernames, and the reply
 * switches the page back.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.adapter.CircleMemAdapter;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.circle.CircleMemRole;
import com.belviro.android.tradecircle.entity.circle.CircleMemberReturnVo;
import com.belviro.android.tradecircle.entity.circle.CircleMemberVo;
import com.belviro.android.tradecircle.entity.circle.CircleMembersEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;

/**
 * 圈成员 界面
 */
public class CircleMemActivity extends BaseActivity implements XListView.IXListViewListener {

    private ImageView ivMore;
    private XListView lvMems;

    private PopupWindow popupWindow;
    private View popView;

    private LinearLayout lyBack;//返回
    private TextView tvBack;//文字返回

    private TextView tvTop;//头部标题
    private TextView tvEdit;//编辑

    /**
     * Read from the "circleId" intent extra, or 0 when it is absent; sent with every request and
     * passed on to the set-manager and invite screens.
     */
    private int circleId;
    /**
     * Item mode shared with the adapter: 0 for normal browsing, 2 for selecting rows to delete.
     * Only setPageState changes it.
     */
    private int operatType = 0;
    /**
     * Read from the intent and compared with the CircleMemRole constants to decide whether the
     * more button, the set-manager row and the administrator-only delete check apply.
     */
    private String circleRole; //我的角色
    private List<CircleMemberVo> memList; //圈子成员集合
    private int pageSize = 20; //  分页
    /**
     * Cursor holding the id of the last row of the latest page. It is null before the first page
     * and after a refresh, and then no lastId is sent.
     */
    private Integer lastId;
    /**
     * 1 when a pull is accepted, 0 while a refresh or load-more request runs; onFinished sets it
     * back to 1.
     */
    private int refreshState = 1;
    public static final int START = 1;
    public static final int LOADING = 0;
    /**
     * State codes handed to PostEntity and returned to onReceiveMsg to tell the replies apart.
     */
    private static int REFRESH = 0;
    private static int LOADMORE = 1;
    private static int DELETE_MEMS = 2;
    private CircleMemAdapter memAdapter;
    /**
     * Sent as isMemeber on the next page request; hasMembers sets it from the latest page and
     * refresh resets it to false.
     */
    private boolean isMember;//最近一页是否含普通成员
    private View headView;//添加头部试图
    private TextView tvHead;
    private int deleteAdCount;
    private int deleteMemCount;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_mem);
        // findView must run first, because initData and initPup attach listeners to the views it
        // looks up, and initData already starts the first load.
        findView();
        initData();
        initPup();
    }


    private void findView() {
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        tvBack = (TextView) findViewById(R.id.tv_back);
        lvMems = (XListView) findViewById(R.id.lv_mems);
        lvMems.setXListViewListener(this);
        // Inflated with lvMems as parent but not attached, so the list's layout params apply. Both
        // headers are added before onReceiveMsg sets any adapter, which older ListView versions
        // require, and the search row sits above the count line.
        headView = LayoutInflater.from(this).inflate(R.layout.trade_search_item, lvMems, false);
        tvHead = createTextView();
        lvMems.addHeaderView(headView);
        lvMems.addHeaderView(tvHead);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        tvTop = (TextView) findViewById(R.id.top_tv);
        tvEdit = (TextView) findViewById(R.id.top_iv_right3);

    }

    //初始化数据
    public void initData() {
        circleRole = getIntent().getStringExtra("circleRole");
        circleId = getIntent().getIntExtra("circleId", 0);
        memList = new ArrayList<>();
        // The activity itself is the click listener; onClick routes each click by view id.
        lyBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        tvTop.setText("圈子成员");
        tvEdit.setText("删除");
        if (!CircleMemRole.MEMBER.equals(circleRole)) { //非成员角色显示右上角的更多
            ivMore.setVisibility(View.VISIBLE);
        }
        //点击自己进入自己的展厅，点击他人进入他人主页
        lvMems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // Positions count the header rows, so the item is read through the list's own
                // adapter rather than from memList; a header row gives null and the click is
                // ignored.
                CircleMemberVo circleMemberVo = (CircleMemberVo) parent.getAdapter().getItem(position);
                if(circleMemberVo!=null){
                    // The signed-in user's name is matched against the row's username. A match
                    // opens the user's own exhibition at page 2; any other name opens that user's
                    // home page with userName.
                    if(NewApplication.instance.getCurrentUser().getName().equals(circleMemberVo.getUsername())){
                        Intent intent = new Intent(CircleMemActivity.this, ExhibitionActivity.class);
                        intent.putExtra("pageNum", 2);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(CircleMemActivity.this, OthersHomeActivity.class);
                        intent.putExtra("userName", circleMemberVo.getUsername());
                        startActivity(intent);
                    }
                }
            }
        });
        getMemsList(REFRESH);
    }

    //刷新数据
    private void refresh() {
        // Clearing the cursor and the member flag makes the next request start from the first
        // page, and the REFRESH state then replaces memList instead of appending to it.
        lastId = null;
        isMember = false;
        getMemsList(REFRESH);

    }

    //初始列表数据
    public void getMemsList(int state) {
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/get.do";
        RequestParams params = new RequestParams(url);
        // The fixed query parameter wd goes on every request from this screen; circle id, page
        // size, the optional cursor and the member flag travel in the body.
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", "" + circleId);
        params.addBodyParameter("pageSize", "" + pageSize);
        if (lastId != null) {
            params.addBodyParameter("lastId", "" + lastId);
        }
        // The body key is spelled isMemeber and carries the boolean as the text true or false.
        params.addBodyParameter("isMemeber", "" + isMember);
        // state goes into PostEntity and comes back to onReceiveMsg, which uses it to choose
        // between replacing and appending; the reply is parsed as CircleMembersEntity.
        PostEntity post = new PostEntity(this, state, CircleMembersEntity.class, params);
        HttpUtils.getInstance().postEntity(post);
    }


    //获取选中成员的用户名
    public String getSelectMems() {
        deleteMemCount = 0;
        deleteAdCount = 0;
        // Usernames of the checked rows are collected in list order and returned as a JSON array,
        // for example ["a","b"] for two checked rows. The empty string means nothing is checked.
        List<String> ids = new ArrayList<>();
        for (CircleMemberVo memberVo : memList) {
            if (memberVo.isChecked()) {
                ids.add(memberVo.getUsername());
            }
            if (CircleMemRole.MEMBER.equals(memberVo.getRole())) {
                deleteMemCount++;
            }
            if (CircleMemRole.ADMINISTRATOR.equals(memberVo.getRole())) {
                deleteAdCount++;
            }
        }
        if (ids.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(ids);
        }
    }


    //删除选中的成员
    public void deleteMems() {
        String userNames = getSelectMems();
        // An empty string from getSelectMems means no row is checked, so a toast asks for at least
        // one and no request is sent.
        if (userNames.isEmpty()) {
            ToastTools.show(this, "请选择至少一个要删除的对象");
            return;
        }
        String url = MyApplication.EXHIBATION_HOST + "/phone/circleMember/remove.do";
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("circleId", "" + circleId);
        params.addBodyParameter("userNames", userNames);
        // The reply is parsed as TradeBase and routed to the DELETE_MEMS branch; the loading
        // dialog opened next is closed in onFinished.
        PostEntity post = new PostEntity(this, DELETE_MEMS, TradeBase.class, params);
        HttpUtils.getInstance().postEntity(post);
        loadingDilog = LoadingDialogUtils.createLoadingDialog(CircleMemActivity.this, "");

    }


    //顶部文字创建
    public TextView createTextView() {
        // Builds the count header: a white row 30 dp tall with 12 dp left padding and grey 15 sp
        // text, left empty until onReceiveMsg writes the counts.
        TextView textView = new TextView(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DiPUtils.dip2px(this, 30));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(DiPUtils.dip2px(this, 12), 0, 0, 0);
        textView.setLayoutParams(params);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(15);
        textView.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setText("");
        return textView;
    }

    //初始化pop弹窗
    public void initPup() {
        // Inflated without a parent because it becomes the PopupWindow's content; the three
        // actions and cancel all route to the activity's onClick.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_select_pic, null);
        //设置管理员
        final TextView setting_manager = (TextView) popView.findViewById(R.id.setting_manager);
        //邀请新成员
        TextView camera = (TextView) popView.findViewById(R.id.camera);
        //删除圈成员
        TextView localGallery = (TextView) popView.findViewById(R.id.localGallery);
        //取消
        TextView close = (TextView) popView.findViewById(R.id.close);

        LinearLayout ly = (LinearLayout) popView.findViewById(R.id.ly_item1);
        // The row holding the set-manager action is shown only to the circle master.
        if (CircleMemRole.MASTER.equals(circleRole)) {
            ly.setVisibility(View.VISIBLE);
        }

        setting_manager.setTextColor(Color.parseColor("#222222"));
        camera.setTextColor(Color.parseColor("#222222"));
        localGallery.setTextColor(Color.parseColor("#222222"));

        camera.setText("邀请新成员");
        localGallery.setText("删除圈成员");
        //添加点击事件
        setting_manager.setOnClickListener(this);
        camera.setOnClickListener(this);
        localGallery.setOnClickListener(this);
        close.setOnClickListener(this);
        // Full width and wrap height; the last argument makes the popup focusable, so it takes
        // touch and key focus while shown.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 要为popwindow设置一个背景才有效
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
    }

    /**
     * 设置屏幕背景透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of this activity's whole window: 0.2 dims it behind the popup and 1
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    //弹出pop
    private void showPop() {
        // lyBack serves only as the anchor for the window token; BOTTOM gravity with zero offsets
        // puts the popup on the bottom edge.
        popupWindow.showAtLocation(lyBack, Gravity.BOTTOM, 0, 0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.2f);
        // Restoring alpha in the dismiss listener covers every way the popup closes: cancel, an
        // action click (onClick dismisses first), an outside touch or back.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    //设置管理员
    private void setManagerClick() {
        Intent intent = new Intent(CircleMemActivity.this, SettingManagerActivity.class);
        // circleId is the only extra passed to the set-manager screen.
        intent.putExtra("circleId", circleId);
        startActivity(intent);

    }

    private void inviteClick() {
        Intent intent = new Intent(CircleMemActivity.this, InviteMemActivity.class);
        intent.putExtra("circleId", circleId);
        startActivity(intent);
    }


    //日常和编辑之间切换
    private void setPageState() {
        // Toggles between mode 0 and mode 2. Entering edit mode hides more, shows the delete
        // button and turns back into cancel, which calls this method again. Leaving it restores
        // more and makes back finish the activity. These listeners replace the one set in
        // initData, so the ly_back case in onClick no longer runs after the first toggle.
        if (operatType == 0) {
            operatType = 2;
            ivMore.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            tvEdit.setOnClickListener(this);
            tvBack.setText("取消");
            lyBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPageState();
                }
            });
        } else if (operatType == 2) {
            operatType = 0;
            ivMore.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);
            tvEdit.setOnClickListener(this);
            tvBack.setText("返回");
            lyBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The adapter gets the new mode and redraws, so the selection state shows or hides. Before
        // the first page no adapter exists, and the one built later picks up operatType.
        if (memAdapter != null) {
            memAdapter.setItemType(operatType);
            memAdapter.notifyDataSetChanged();//更新item 资源状态
        }
    }

    //判断圈子是否有可删除的对象(管理员时，至少要有一个普通成员)
    private boolean hasDeleteAble() {
        // Needs more than one row, and for an administrator at least one row with the member role.
        // Example: with three rows whose roles are master, administrator and administrator, an
        // administrator gets the toast and false, while the master gets true.
        if (memList != null && memList.size() > 1) {
            if (CircleMemRole.ADMINISTRATOR.equals(circleRole)) {
                boolean bHasMember = false;
                for (CircleMemberVo memberVo : memList) {
                    if (CircleMemRole.MEMBER.equals(memberVo.getRole())) {
                        bHasMember = true ;
                    }
                }
                if(!bHasMember){
                    ToastTools.show(this, "没有可删除的对象");
                    return false;
                }
            }
            return true;
        } else {
            ToastTools.show(this, "没有可删除的对象");
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Every click first closes the popup, so both popup actions and other buttons leave it
        // dismissed; the dismiss listener from showPop restores window alpha.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (viewId) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.iv_more:
                showPop();
                break;
            case R.id.setting_manager:
                setManagerClick();
                break;
            case R.id.camera:
                inviteClick();//邀请新用户
                break;
            case R.id.localGallery:
                // Delete mode is entered only when hasDeleteAble finds rows that can be deleted.
                if (hasDeleteAble()) {//删除圈子成员
                    setPageState();
                }
                break;
            case R.id.top_iv_right3:
                deleteMems();//执行删除
                break;
        }
    }

    public boolean hasMembers(List<CircleMemberVo> memberVos){
        // Stops at the first row with the member role and returns true; an empty list gives false.
        boolean bReturn = false;
        for (CircleMemberVo memberVo : memberVos) {
            if (CircleMemRole.MEMBER.equals(memberVo.getRole())) {
                bReturn = true ;
                break;
            }
        }
        return bReturn;
    }

    @Override
    public void onRefresh() {
        // A pull while a request runs is dropped; onFinished clears the flag again.
        if (refreshState == 0) {
            return;
        }
        refreshState = 0;
        refresh();
    }

    @Override
    public void onLoadMore() {
        if (refreshState == 0) {
            return;
        }
        refreshState = 0;
        getMemsList(LOADMORE);
    }

    @Override
    public void onReceiveMsg(Object object, int state) {
        if(state==REFRESH||state==LOADMORE){
            CircleMembersEntity circleMemsEntity = (CircleMembersEntity) object;
            //指定类型获取数据结果
            CircleMembersEntity.ResInfo resInfo = circleMemsEntity.getResInfo();
            if (resInfo == null) {
                return;
            }
            CircleMemberReturnVo memberReturnVo = resInfo.getCircleMemberReturnVo();
            if (memberReturnVo == null) {
                return;
            }
            // The local adminCount holds getMemberCount and fills the member bracket, while the
            // admin bracket comes from getAdminCount. The header is set before the empty-page
            // check, so it updates even when no rows come back.
            int adminCount = memberReturnVo.getMemberCount(); //拿到成员个数
            String info = "圈主、管理员（" + memberReturnVo.getAdminCount().intValue() + "） 圈成员（" + adminCount + "）";
            tvHead.setText(info);
            List<CircleMemberVo> memberVOList = memberReturnVo.getMembers();  //成员数组
            // An empty or missing page returns here and leaves memList, lastId, isMember and the
            // load-more setting as they were.
            if (memberVOList == null || memberVOList.size() == 0) {
                return;
            }
            // A full page of 20 rows keeps load-more on; a page of 7 rows means the end was
            // reached and turns it off.
            if (memberVOList.size() < pageSize) {
                lvMems.setPullLoadEnable(false);
            } else {
                lvMems.setPullLoadEnable(true);
            }
            // The last row's id, together with whether this page held any member role, forms the
            // cursor for the next LOADMORE request.
            lastId = memberVOList.get(memberVOList.size() - 1).getId();//获取最后一个id，并赋值

            isMember = hasMembers(memberVOList);

            if (state == REFRESH) {
                // REFRESH replaces the list with the server's page and binds a new adapter
                // carrying the role and the current mode, so a refresh during delete mode keeps
                // the selection view.
                memList = memberVOList;
                memAdapter = new CircleMemAdapter(CircleMemActivity.this, memList);
                memAdapter.setMyRole(circleRole);
                memAdapter.setItemType(operatType);
                lvMems.setAdapter(memAdapter);
            } else {
                // LOADMORE appends the page; a new adapter is built only if none exists yet.
                memList.addAll(memberVOList);
                if (memAdapter == null) {
                    memAdapter = new CircleMemAdapter(CircleMemActivity.this, memList);
                    memAdapter.setMyRole(circleRole);
                    memAdapter.setItemType(operatType);
                    lvMems.setAdapter(memAdapter);
                } else {
                    memAdapter.setMyRole(circleRole);
                    memAdapter.setItemType(operatType);
                    memAdapter.notifyDataSetChanged();
                }
            }
        }

        if (state == DELETE_MEMS) {
            TradeBase tradeBase = (TradeBase) object;
            if (tradeBase.getState() == 0) {//成功
                // On state 0, checked rows are removed through the iterator, because removing from
                // memList inside a for-each loop would throw ConcurrentModificationException. Any
                // other state leaves the list unchanged.
                Iterator<CircleMemberVo> iterator = memList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().isChecked()) {
                        iterator.remove();
                    }
                }
                if (memAdapter != null) {
                    memAdapter.notifyDataSetChanged();
                }
                ToastTools.show(this, "删除成功");
            } else {
                ToastTools.show(this, "删除失败");
            }
            // Whether the delete succeeded or failed, the page leaves delete mode, since this
            // reply only follows a delete sent from mode 2.
            setPageState();
        }
    }

    @Override
    public void onFinished() {
        // Closes the delete loading dialog if one is open, stops both list indicators and sets
        // refreshState to 1 so the next pull is accepted.
        LoadingDialogUtils.closeDialog(loadingDilog);
        lvMems.stopRefresh();
        lvMems.stopLoadMore();
        refreshState = 1;
    }
}
