/*
 * Screen where the current user views and edits the shortcut entries shown at the top of the home
 * page, choosing up to ten from a grouped catalogue. The saved choice is kept in the local xUtils
 * database as UserHomeSetting rows filtered by user id. initViews loads those rows into
 * editTopList, which feeds both the read-only top strip and the draggable edit grid. initDatas
 * builds the catalogue and hands it to the content grid once a service-state request settles. In
 * edit mode, taps toggle entries and drags reorder them; the complete button rewrites the rows,
 * uploads the list as JSON and broadcasts it in a UserHomeEvent, while cancel or back reloads from
 * the database and drops unsaved taps.
 */
package com.belviro.android.news.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.activity.BindingActivity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.adapter.OperationContentAdapter;
import com.belviro.android.news.adapter.OperationEditDraggableAdapter;
import com.belviro.android.news.adapter.OperationTopAdapter;
import com.belviro.android.news.entity.OperationGroup;
import com.belviro.android.news.entity.OperationVo;
import com.belviro.android.news.entity.ServiceStateVo;
import com.belviro.android.news.entity.UserHomeEvent;
import com.belviro.android.news.entity.UserHomeFirst;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.util.MycenterSetImageUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.widget.OperationFirstDialog;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 首页设置
 */
public class OperationActivity extends BaseActivity implements OnItemDragListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.cancel_operation)
    TextView cancelOperation;
    @BindView(R.id.title_operation)
    TextView titleOperation;
    @BindView(R.id.complete_operation)
    TextView completeOperation;
    @BindView(R.id.edit_top_recyclerview_operation)
    RecyclerView editTopRecyclerviewOperation;
    /**
     * Hint icon that setMore shows only when the top strip holds more than four entries.
     */
    @BindView(R.id.iv_more_operation)
    ImageView ivMoreOperation;
    @BindView(R.id.top_recyclerview_operation)
    RecyclerView topRecyclerviewOperation;
    /**
     * This header container and editTopOperation swap visibility: this one is shown in view mode,
     * the other in edit mode.
     */
    @BindView(R.id.app_top_operation)
    LinearLayout appTopOperation;
    @BindView(R.id.edit_top_operation)
    LinearLayout editTopOperation;
    @BindView(R.id.back_operation)
    ImageView backOperation;
    @BindView(R.id.top_edit_operation)
    TextView topEditOperation;
    @BindView(R.id.content_recyclerview_operation)
    RecyclerView contentRecyclerviewOperation;
    private DbManager dbManager;
    /**
     * Full catalogue: OperationGroup headers interleaved with UserHomeSetting entries, built once
     * in initDatas and handed to contentAdapter.
     */
    private List<OperationVo> contentList;
    private OperationContentAdapter contentAdapter;
    /**
     * Working selection; the same instance is given to both the edit grid adapter and the top
     * strip adapter, so a change here appears in both once they are notified.
     */
    private List<UserHomeSetting> editTopList;
    private OperationEditDraggableAdapter editTopAdapter;
    private OperationTopAdapter operationTopAdapter;
    /**
     * True while editing; decides whether a catalogue tap toggles selection or opens the entry,
     * and what back does.
     */
    private boolean isEditState;
    private MycenterSetImageUtils mycenterSetImageUtils;
    /**
     * Last snapshot of the rows saved for this user; reread on every edit-mode switch and used by
     * setContenData to mark catalogue entries as added.
     */
    private List<UserHomeSetting> dbList;
    /**
     * Per-user record whose isOperationFirst flag decides whether the intro dialog opens; it is
     * marked as default data on save.
     */
    private UserHomeFirst userHomeFirst;
    private OperationFirstDialog firstDialog;
    /**
     * Flags read from the launching intent and passed on unchanged when an entry is opened.
     */
    private boolean whetherOA;
    private boolean whetherChci;
    private boolean whetherOaNet;
    /**
     * Filter userName = current user id, shared by every load, delete and reload of this user's
     * rows.
     */
    WhereBuilder whereBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_operation;
    }

    @Override
    protected void initViews() {
        // Without a logged-in user nothing below runs, so the database fields, lists and adapters
        // stay null.
        if(NewApplication.instance.getHmtUser() ==null) return;
        dbManager = Dbutils.getInstance().getDM();
        whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
        //首页样式集合
        try {
            // Take the first stored record for this user; when none exists, a fresh unsaved one is
            // built so the dialog still has an object to work on.
            userHomeFirst =dbManager.selector(UserHomeFirst.class).where(whereBuilder).findFirst();
            if (userHomeFirst==null){
                userHomeFirst =new UserHomeFirst();
                userHomeFirst.setUserName(NewApplication.instance.getHmtUserName());
            }
            firstDialog = new OperationFirstDialog(this,userHomeFirst);
            // The intro dialog opens only while the record's isOperationFirst flag is false.
            if (!userHomeFirst.isOperationFirst()){
                firstDialog.show();
            }
            dbList = dbManager.selector(UserHomeSetting.class).where(whereBuilder).findAll();
            // A missing result becomes an empty list, so the later addAll and loops have something
            // to iterate.
            if (dbList==null){
                dbList = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        whetherOA = getIntent().getBooleanExtra("whetherOA",false);
        whetherChci = getIntent().getBooleanExtra("whetherChci",false);
        whetherOaNet = getIntent().getBooleanExtra("whetherOaNet",false);

        mycenterSetImageUtils = new MycenterSetImageUtils(this, backOperation);

        contentList = new ArrayList<>();
        editTopList = new ArrayList<>();
        // editTopList starts as a copy of the saved rows; setMore reads its size, so it must be
        // filled first.
        editTopList.addAll(dbList);
        setMore();

        contentRecyclerviewOperation.setLayoutManager(new GridLayoutManager(this, 4));
        editTopRecyclerviewOperation.setLayoutManager(new GridLayoutManager(this, 4));
        // Horizontal strip with scrolling disabled: entries that do not fit stay hidden, which is
        // why setMore shows a hint icon past four.
        topRecyclerviewOperation.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // Starts empty; the catalogue is pushed later by setContenData, once the service-state
        // request answers.
        contentAdapter = new OperationContentAdapter(null);
        contentRecyclerviewOperation.setAdapter(contentAdapter);
        // The edit grid and the top strip share editTopList; the strip is only refreshed
        // explicitly, on cancel and on save.
        editTopAdapter = new OperationEditDraggableAdapter(editTopList);
        editTopRecyclerviewOperation.setAdapter(editTopAdapter);
        operationTopAdapter = new OperationTopAdapter(editTopList);
        topRecyclerviewOperation.setAdapter(operationTopAdapter);

        //实现拖拽功能
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(editTopAdapter);
        // Drag is allowed in all four directions because the edit grid has four columns, so an
        // item can move across both rows and columns.
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // Attached before drag is enabled on the adapter; drags then start from each item's root
        // view, and the drag-end callback reorders editTopList.
        mItemTouchHelper.attachToRecyclerView(editTopRecyclerviewOperation);
        //开启拖拽
        editTopAdapter.enableDragItem(mItemTouchHelper, R.id.operatio_root, true);
        editTopAdapter.setOnItemDragListener(this);

        contentAdapter.setOnItemClickListener(this);
        // A tap on a selected entry in the edit grid removes it from the selection and clears its
        // added state in the catalogue.
        editTopRecyclerviewOperation.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserHomeSetting userHomeSetting = ((List<UserHomeSetting>)adapter.getData()).get(position);
                deleteSelected(userHomeSetting);
            }
        });
        // The complete button is guarded against double taps, so the delete-and-resave in
        // updataEditTop is not started twice in a row.
        RxViewUtils.aviodDoubleClick(completeOperation, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                updataEditTop();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Null when initViews returned early without a user.
        if (mycenterSetImageUtils!=null){
            mycenterSetImageUtils.release();
        }
        super.onDestroy();
    }

    /**
     * Copies the adapter's order into editTopList, position by position, after a drag. editTopList
     * must be at least as long as the adapter data, or set throws IndexOutOfBoundsException; an
     * empty adapter returns at once. When the adapter holds the editTopList instance itself, the
     * order is already there and the writes leave it as it is.
     */
    private void updatePriority() {
        List<UserHomeSetting> data = editTopAdapter.getData();
        if (data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            UserHomeSetting userHomeSetting = data.get(i);
            editTopAdapter.getData().set(i, userHomeSetting);
            editTopList.set(i, userHomeSetting);
        }
    }

    /**
     * 点击已编辑删除
     */
    private void deleteSelected(UserHomeSetting userHomeSetting) {
        //删除已添加的状态
        userHomeSetting.setAdd(!userHomeSetting.isAdd());
        //删除已编辑对象
        editTopList.remove(userHomeSetting);
        // Refresh the edit grid. The removal above relies on UserHomeSetting.equals, so an
        // instance that is distinct but equal is also removed.
        editTopAdapter.notifyDataSetChanged();

        //替换content集合中的数据
        List<OperationVo> newData = contentAdapter.getData();
        // Find the catalogue entries equal to the removed item and put this instance in their
        // slot, so the grid shows its new added state; each match triggers a full refresh.
        for (int i = 0; i < newData.size(); i++) {
            OperationVo operationVo = newData.get(i);
            if (operationVo instanceof UserHomeSetting){
                if (userHomeSetting.equals(operationVo)){
                    contentAdapter.getData().set(i,userHomeSetting);
                    contentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handles a catalogue tap in edit mode. Only items of type 2 are handled; other types are
     * ignored. An added entry is removed, and a new one is appended unless ten are already
     * selected. Example: with 10 entries selected, tapping an eleventh only shows the limit toast
     * and changes nothing.
     */
    private void addOrDeleteToSelected(OperationVo vo,int position) {
        if (vo.getItemType() == 2) {
            UserHomeSetting userHomeSetting = (UserHomeSetting) vo;
            if (userHomeSetting.isAdd()){
                userHomeSetting.setAdd(!userHomeSetting.isAdd());
                //删除已编辑对象
                editTopList.remove(userHomeSetting);
                contentAdapter.notifyDataSetChanged();
                editTopAdapter.notifyDataSetChanged();
            }else{
                // The check uses >=, so the list never grows past 10.
                if (editTopList.size()>=10){
                    ToastTools.show("首页最多添加10个应用");
                }else{
                    userHomeSetting.setAdd(!userHomeSetting.isAdd());
                    editTopList.add(userHomeSetting);
                    // setNewData hands the same list back to the edit grid and refreshes it.
                    editTopAdapter.setNewData(editTopList);
                    contentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Builds the catalogue in list order: each OperationGroup header is followed by its entries,
     * and every entry is tagged with the current user id, just as the saved rows are. The list is
     * shown only after getServiceState settles.
     */
    @Override
    protected void initDatas() {

        //云终端
        OperationGroup item51 = new OperationGroup("云终端");
        contentList.add(item51);
        UserHomeSetting item52 = new UserHomeSetting("云网站", 0);
        item52.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item52);
        UserHomeSetting item53 = new UserHomeSetting("基本资料", 11);
        item53.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item53);
        UserHomeSetting item54 = new UserHomeSetting("我的风格", 12);
        item54.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item54);
        UserHomeSetting item55 = new UserHomeSetting("发布文章", 13);
        item55.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item55);

        //iot服务
        OperationGroup itemIOT = new OperationGroup("IOT服务");
        contentList.add(itemIOT);
        UserHomeSetting item27 = new UserHomeSetting("看家看店", 27);
        item27.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item27);
        UserHomeSetting item28 = new UserHomeSetting("智慧监管", 28);
        item28.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item28);
        UserHomeSetting item29 = new UserHomeSetting("明厨亮灶", 29);
        item29.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item29);
        UserHomeSetting item33 = new UserHomeSetting("智能中控", 33);
        item33.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item33);
        UserHomeSetting item38 = new UserHomeSetting("IoT管理", 38);
        item38.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item38);
        UserHomeSetting item40 = new UserHomeSetting("综合治理", 40);
        item40.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item40);
        UserHomeSetting item44 = new UserHomeSetting("智慧社区", 44);
        item44.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item44);
        UserHomeSetting item45 = new UserHomeSetting("智慧园区", 45);
        item45.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item45);
        UserHomeSetting item46 = new UserHomeSetting("智慧学校", 46);
        item46.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item46);
        UserHomeSetting item47 = new UserHomeSetting("智慧医院", 47);
        item47.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item47);

        //财富管理
        OperationGroup item1 = new OperationGroup("财富管理");
        contentList.add(item1);
        UserHomeSetting item8 = new UserHomeSetting("银行卡", 4);
        item8.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item8);


        //购物商城
        OperationGroup item5 = new OperationGroup("购物商城");
        contentList.add(item5);
        UserHomeSetting item16 = new UserHomeSetting("369商城", 16);
        item16.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item16);
        UserHomeSetting item17 = new UserHomeSetting("买家后台", 17);
        item17.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item17);
        UserHomeSetting item18 = new UserHomeSetting("卖家后台", 18);
        item18.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item18);

        //办公管理
        OperationGroup item3 = new OperationGroup("办公管理");
        contentList.add(item3);
        UserHomeSetting item2 = new UserHomeSetting("考勤",5);//5
        item2.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item2);
        UserHomeSetting item3_1 = new UserHomeSetting("审批", 6);//6
        item3_1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item3_1);
        UserHomeSetting item3_2 = new UserHomeSetting("日志", 7);//7
        item3_2.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item3_2);
        UserHomeSetting item19 = new UserHomeSetting("通讯录", 19);//19
        item19.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item19);
        UserHomeSetting item20 = new UserHomeSetting("福利", 20);//20
        item20.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item20);
        UserHomeSetting item21 = new UserHomeSetting("简介", 21);//21
        item21.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item21);
        UserHomeSetting item22 = new UserHomeSetting("制度", 22);//22
        item22.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item22);
        UserHomeSetting item26 = new UserHomeSetting("任务", 26);//26
        item26.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item26);

        // 投屏 is appended by addScreen right after the office group, before 邮箱 and 帮助中心. None of
        // the three has a header of its own, so they follow the office entries in the grid.
        addScreen();

        //邮箱
        UserHomeSetting userHomeSetting31 = new UserHomeSetting("邮箱",31);//31
        userHomeSetting31.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(userHomeSetting31);

        //帮助中心
        UserHomeSetting userHomeSetting32 = new UserHomeSetting("帮助中心",32);//32
        userHomeSetting32.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(userHomeSetting32);

        //营销管理
        OperationGroup item2_2 = new OperationGroup("营销管理");
        contentList.add(item2_2);
        UserHomeSetting item2_1 = new UserHomeSetting("广告", 2);//2
        item2_1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item2_1);
        UserHomeSetting userHomeSetting1 = new UserHomeSetting("邀请", 1);//1
        userHomeSetting1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(userHomeSetting1);
        UserHomeSetting item8_2 = new UserHomeSetting("名片", 8);//8
        item8_2.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item8_2);
        // This title comes from a string resource rather than a literal.
        UserHomeSetting item2_5 = new UserHomeSetting(getString(R.string.example), 23);
        item2_5.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item2_5);
        UserHomeSetting item2_6 = new UserHomeSetting("商圈", 25);//25
        item2_6.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item2_6);
        UserHomeSetting userHomeSetting100 = new UserHomeSetting("数据流量", 34);//数据流量
        userHomeSetting100.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(userHomeSetting100);

        UserHomeSetting userHomeSetting101 = new UserHomeSetting("象棋", 35);//象棋
        userHomeSetting101.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(userHomeSetting101);

        UserHomeSetting gnr2 = new UserHomeSetting("信息采集", 37);//信息采集
        gnr2.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(gnr2);

        UserHomeSetting item2_2_1 = new UserHomeSetting("帮扶柜", 41);//帮扶柜
        item2_2_1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item2_2_1);

        UserHomeSetting item5_5_1 = new UserHomeSetting("应急大健康", 42);//应急大健康
        item5_5_1.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item5_5_1);

        // Must come last: it finishes the catalogue asynchronously and is what first shows it.
        getServiceState();

    }

    /**
     * Asks the area host for the user's service state. Every outcome calls setContenData exactly
     * once. State 0 with resInfo 1 first appends the 采集管理 entry, and state 0 otherwise adds
     * nothing. Any other state adds nothing and shows its stateInfo in a toast. A network failure
     * shows the list without the extra entry.
     */
    private void getServiceState(){
        String url = HdApiConstants.INSTANCE.getAREA_HOST() + "fooddrug/app_authority/serviceState";

        Map<String, String> map = new HashMap<>();
        map.put("userName", NewApplication.instance.getLoginUserName());
        HttpManager.getInstance().post(url, map, new BaseCallBack<ServiceStateVo>() {

            @Override
            public void onFailure(int errorNo, Exception e) {
                setContenData();
            }

            @Override
            public void onSuccess(ServiceStateVo t) {
                if (t.getState()==0){
                    if (t.getResInfo()==1) {
                        UserHomeSetting gnr1 = new UserHomeSetting("采集管理", 36);//采集管理
                        gnr1.setUserName(NewApplication.instance.getHmtUser().getUserid());
                        // Appended after all other entries, so it appears at the end of the grid.
                        contentList.add(gnr1);
                        setContenData();
                    }else{
                        setContenData();
                    }
                }else{
                    setContenData();
                    ToastTools.show(OperationActivity.this,t.getStateInfo());
                }
            }
        });
    }


    /**
     * Adds the 投屏 entry at the current end of contentList; its place depends on being called
     * between the office group and 邮箱.
     */
    private void addScreen() {
        UserHomeSetting item26 = new UserHomeSetting("投屏", 30);//30
        item26.setUserName(NewApplication.instance.getHmtUser().getUserid());
        contentList.add(item26);

    }

    /**
     * Switches between edit and view mode. Each call rereads the saved rows first, so the working
     * selection restarts from what is stored; a failed read keeps the previous snapshot. Entering
     * edit mode resets editTopList and marks saved entries as added. Leaving it clears every flag,
     * remarks the saved ones and refreshes the top strip, which throws away unsaved taps.
     */
    private void enableEdit(boolean isEdit) {
        try {
            dbList = dbManager.selector(UserHomeSetting.class).where(whereBuilder).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        isEditState = isEdit;
        contentAdapter.setEditState(isEdit);
        contentAdapter.notifyDataSetChanged();
        if (isEdit){
            editTopList.clear();
            editTopList.addAll(dbList);
            editTopAdapter.notifyDataSetChanged();
            setContenData();
            appTopOperation.setVisibility(View.GONE);
            editTopOperation.setVisibility(View.VISIBLE);
            backOperation.setVisibility(View.GONE);
            cancelOperation.setVisibility(View.VISIBLE);
            completeOperation.setVisibility(View.VISIBLE);
        }else{
            // Must run before editTopList is refilled; setContenData never clears flags, so stale
            // added marks from unsaved taps are removed only here.
            clearEdit();
            editTopList.clear();
            editTopList.addAll(dbList);
            operationTopAdapter.notifyDataSetChanged();
            appTopOperation.setVisibility(View.VISIBLE);
            editTopOperation.setVisibility(View.GONE);
            backOperation.setVisibility(View.VISIBLE);
            cancelOperation.setVisibility(View.GONE);
            completeOperation.setVisibility(View.GONE);
        }
    }

    //取消编辑，重置内容列表
    private void clearEdit(){
        for (int i = 0; i < contentList.size(); i++) {
            OperationVo operationVo = contentList.get(i);
            if (operationVo instanceof UserHomeSetting){
                ((UserHomeSetting) operationVo).setAdd(false);
            }
        }
        // All flags are false at this point, so this marks exactly the saved entries again.
        setContenData();
    }


    @OnClick({R.id.cancel_operation, R.id.top_edit_operation, R.id.back_operation})
    public void onViewClicked(View view) {
        // Cancel leaves edit mode without saving, the edit link enters it, and back closes the
        // screen.
        switch (view.getId()) {
            case R.id.cancel_operation:
                enableEdit(false);
                break;
            case R.id.top_edit_operation:
                enableEdit(true);
                break;
            case R.id.back_operation:
                finish();
                break;
        }
    }

    /**
     * Saves the working selection. It marks the user record as default data, deletes all of this
     * user's rows and saves editTopList in its current order with the added flag set. A
     * DbException skips the remaining database steps, but the upload, mode switch and event still
     * run. dbList is not refreshed here; the next enableEdit reads it again.
     */
    private void updataEditTop() {
        try {
            //保存默认设置
            userHomeFirst.setDefaultData(true);
            dbManager.update(userHomeFirst);
            // Delete before saving, so the stored rows match editTopList exactly with no leftovers
            // from earlier selections.
            dbManager.delete(UserHomeSetting.class, whereBuilder);

            //保存当前修改的内容
            for (int i = 0; i < editTopList.size(); i++) {
                UserHomeSetting userHomeSetting = editTopList.get(i);
                // Each row is stamped with the user id so whereBuilder finds it on the next load.
                userHomeSetting.setUserName(NewApplication.instance.getHmtUser().getUserid());
                userHomeSetting.setAdd(true);
                dbManager.save(userHomeSetting);
            }
            // The strip shares editTopList, so a notify is enough to show the new selection.
            operationTopAdapter.notifyDataSetChanged();
        } catch (DbException e) {
            e.printStackTrace();
        }
        setMore();

        //保存本地内容到服务器
        saveHomeSetting();

        // Leaves edit mode directly rather than through enableEdit(false), which would reload and
        // reset the catalogue flags; here the selection just saved stays marked.
        contentAdapter.setEditState(false);
        contentAdapter.notifyDataSetChanged();
        isEditState = false;
        appTopOperation.setVisibility(View.VISIBLE);
        editTopOperation.setVisibility(View.GONE);
        backOperation.setVisibility(View.VISIBLE);
        cancelOperation.setVisibility(View.GONE);
        completeOperation.setVisibility(View.GONE);
        // Other screens receive the saved selection through the event bus; the event carries the
        // editTopList instance itself.
        EventBusUtils.getInstance().post(new UserHomeEvent(editTopList));
    }

    /**
     * Shows the more icon only above four entries; with four or fewer it is INVISIBLE, so its
     * space is kept. Example: 5 entries show it, 4 do not.
     */
    private void setMore(){
        if (editTopList.size()>4){
            ivMoreOperation.setVisibility(View.VISIBLE);
        }else{
            ivMoreOperation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    /**
     * Only the end of a drag is handled, once the final positions are known.
     */
    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        updatePriority();
    }

    /**
     * Kept from initViews, where it is attached to the edit grid.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Handles catalogue taps. In edit mode they toggle selection. Otherwise only UserHomeSetting
     * entries are opened, with the intent flags passed on to the helper; taps on other items do
     * nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OperationVo vo = contentAdapter.getData().get(position);
        if (isEditState){
            addOrDeleteToSelected(vo,position);
        }else{
            if (vo instanceof UserHomeSetting){
                mycenterSetImageUtils.setItemClick(adapter, position,whetherOA,whetherChci,whetherOaNet);
            }
        }
    }

    /**
     * Marks each catalogue entry that equals a saved row as added, then hands contentList to the
     * adapter. It only sets flags to true, never false, so the caller must clear removed entries
     * first. The cost is catalogue size times saved-row count. Example: with saved rows for 银行卡
     * and 考勤, those two entries become added and all others keep their current flag.
     */
    private void setContenData() {
        //替换内容集合的选中状态
        for (int i = 0; i < contentList.size(); i++) {
            OperationVo operationVo0 = contentList.get(i);
            if (operationVo0 instanceof UserHomeSetting){
                for (int j = 0; j < dbList.size(); j++) {
                    if (operationVo0.equals(dbList.get(j))){
                        UserHomeSetting userHomeSetting = ((UserHomeSetting)operationVo0);
                        userHomeSetting.setAdd(true);
                        contentList.set(i,userHomeSetting);
                    }
                }
            }
        }
        contentAdapter.setNewData(contentList);
    }

    /**
     * Back first closes the intro dialog, then leaves edit mode and discards changes, and only
     * after that closes the screen.
     */
    @Override
    public void onBackPressedSupport() {
        // firstDialog is created only in initViews, after a user is present.
        if (firstDialog.isShowing()){
            firstDialog.dismiss();
            return;
        }
        if (isEditState){
            enableEdit(false);
        }else{
            super.onBackPressedSupport();
        }
    }

    /** ====================数据同步=======================*/
    private void saveHomeSetting() {
        // Uploads editTopList as JSON in the settingJson field to the SSO host. Both callbacks are
        // empty, so the result is neither shown nor retried; the local rows are already written at
        // this point.
        String url = MyApplication.SSO_HOST + "/saveHomeSetting.do";

        Map<String, String> map = new HashMap<>();
        map.put("settingJson", GsonToJsonWithAllPropertityTools.toJson(editTopList));
        HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {

            @Override
            public void onFailure(int errorNo, Exception e) {
            }

            @Override
            public void onSuccess(String t) {
            }
        });
    }

    /**
     * When the result for request code 65535 is OK and carries code 1, opens BindingActivity with
     * bindingType 2 and isFromPayPwd set. The && chain reads data only when the first two checks
     * pass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 65535  && resultCode == RESULT_OK && data.getIntExtra("code", 0) == 1) {
            Intent mIntent = new Intent();
            mIntent.setClass(this, BindingActivity.class);
            mIntent.putExtra("bindingType", 2);
            mIntent.putExtra("isFromPayPwd", true);
            startActivity(mIntent);
        }
    }
}
