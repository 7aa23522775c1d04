/*
 * Lets the user pick friends from a server-fetched list to receive a shared item, in single or
 * multiple selection mode. onCreate finds the views, wires the clicks, reads the share model and
 * share flag from the intent, then sends the friend request under a progress dialog. updateUI
 * wraps each friend, and one device contact, as a FriendVoSelect in listFriendVoSelect. It then
 * builds or refreshes the expandable list adapter on the UI thread. The mode and selection
 * overrides keep those wrappers' flags in step with the base class's contactPersonFriendMap, and a
 * refresh redraws the list.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DeviceTools;
import com.belviro.android.hmt.adapter.ShareFriendListViewAdapter;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.FriendVoSelect;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.vo.FriendVo;
import com.belviro.hmt.vo.SeletedEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class ShareToFriendActivity extends ShareActivity implements View.OnClickListener {

    private ExpandableListView mExpandableListView;
    private LinearLayout ly_back;
    private RelativeLayout search;
    /**
     * Set in initData and cleared in finish, so it is non-null only while this screen is live.
     */
    public static ShareToFriendActivity instance;
    /**
     * Null until the first updateUI runs, which is why most callers check it first.
     */
    private ShareFriendListViewAdapter contactsAdapter;
    private DbManager dm;
    private Boolean falg = false;
    /**
     * One wrapper per server friend plus the device contact, appended by updateUI and never
     * cleared here.
     */
    private List<FriendVoSelect> listFriendVoSelect = new ArrayList<>();
    private ShareTools.ShareUrlModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initListener uses views found by initView, and initData runs last so
        // model is set before any adapter is built.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void setSingleSelected() {
        super.setSingleSelected();
        if (listFriendVoSelect != null && !listFriendVoSelect.isEmpty()) {
            for (FriendVoSelect vo : listFriendVoSelect) {
                vo.setIsMultiple(false);
            }

            if (contactsAdapter != null) {
                contactsAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Unlike setShareSend, this only marks friends found in contactPersonFriendMap and never
     * clears a selected flag.
     */
    @Override
    protected void setMutipleSelected() {
        super.setMutipleSelected();
        if (listFriendVoSelect != null && !listFriendVoSelect.isEmpty()) {
            for (FriendVoSelect vo : listFriendVoSelect) {
                vo.setIsMultiple(true);
                if (contactPersonFriendMap.containsKey(vo.getFriendVo().getFriend().getFriendname())) {
                    vo.setIsMultipleSeleted(true);
                }
            }


            if (contactsAdapter != null) {
                contactsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds each selected flag from contactPersonFriendMap, keyed by friend name: found means
     * true, absent means false.
     */
    @Override
    protected void setShareSend() {
        super.setShareSend();
        if (listFriendVoSelect != null && !listFriendVoSelect.isEmpty()) {
            for (FriendVoSelect vo : listFriendVoSelect) {
                vo.setIsMultiple(true);
                if (contactPersonFriendMap.containsKey(vo.getFriendVo().getFriend().getFriendname())) {
                    vo.setIsMultipleSeleted(true);
                } else {
                    vo.setIsMultipleSeleted(false);
                }
            }


            if (contactsAdapter != null) {
                contactsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        setContentView(R.layout.activity_share_to_friend);

        search = findViewById(com.meari.sdk.R.id.search_bar);
        mExpandableListView = findViewById(R.id.expandableListView);
        // Hands the list view to the base class field onView.
        onView = mExpandableListView;
        TextView title = findViewById(2131370825);
        title.setText("发送给");

        TextView tv_search = findViewById(R.id.tv_search);
        tv_search.setText("搜索好友或群组");
        ly_back = findViewById(2131366783);
        initHasSeletedView();

    }

    private void initListener() {
        search.setOnClickListener(this);
        ly_back.setOnClickListener(this);
        multipleChangeButton.setOnClickListener(this);
    }

    /*
     * 请求好友
     */
    private void fetchFriends() {
        // The dialog shown here is hidden in updateUI once the friend list is applied.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        // Sends the getFriendsFromServer action of friendAction with no arguments, authenticated
        // by the current ticket key.
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "friendAction", "getFriendsFromServer",
                new Class[] {}, new Object[] {}, NewApplication.instance.getTicketKey()),false);

    }

    /**
     * The wrapper list is built on the calling thread, and only adapter and dialog work is posted
     * to the UI thread.
     */
    public void updateUI(final List<FriendVo> friendList, final List<FriendGroup> friendGroupList) {

        for (FriendVo friendVo : friendList) {
            FriendVoSelect friendVoSelect = new FriendVoSelect();
            friendVoSelect.setFriendVo(friendVo);
            friendVoSelect.setSelectMark(friendVo.getFriend().getFriendname());
            friendVoSelect.setSelectType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
            listFriendVoSelect.add(friendVoSelect);
        }

        //设备群组
        FriendGroup deviceFriendGroup = DeviceTools.getDeviceFriendGroup();

        //设备联系人
        FriendVo deviceFriendVo = DeviceTools.getDeviceFriendVo(deviceFriendGroup.getId());

        // Puts the device group at index 0 of the caller's list, so it comes before every server
        // group.
        friendGroupList.add(0, deviceFriendGroup);

        FriendVoSelect friendVoSelect = new FriendVoSelect();
        friendVoSelect.setFriendVo(deviceFriendVo);
        friendVoSelect.setSelectMark(deviceFriendVo.getFriend().getFriendname());
        friendVoSelect.setSelectType(EnumLocalMessageType.MESSAGE_PRIVATE.name());
        // The device contact goes last, after all server friends, with the same private message
        // type as they have.
        listFriendVoSelect.add(friendVoSelect);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSeletedView();
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                // The first call creates the adapter with the model and falg from the intent, and
                // later calls pass it the new lists.
                if (contactsAdapter == null) {
                    contactsAdapter = new ShareFriendListViewAdapter(ShareToFriendActivity.this, friendGroupList, listFriendVoSelect, mExpandableListView, falg);
                    contactsAdapter.setModel(model);
                    mExpandableListView.setAdapter(contactsAdapter);
                } else {
                    contactsAdapter.initData(friendGroupList, listFriendVoSelect);
                    contactsAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initData() {
        instance = this;
        dm = Dbutils.getInstance().getDM();
        model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
        // Defaults to false when the intent has no SHARETYPE extra, and is handed to the adapter
        // when it is built.
        falg = getIntent().getBooleanExtra("SHARETYPE", false);
        fetchFriends();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This is the same id that initView uses to find ly_back, so the back area closes the
            // screen.
            case 2131366783:
                finish();
                break;
            case R.id.multiple_change_button:
                clickMultiButtton();
                break;
            case com.meari.sdk.R.id.search_bar:
                Intent intent = new Intent(ShareToFriendActivity.this, SearchShareActivity.class);
                // Passes the same share model on, so the search screen shares the same content.
                intent.putExtra("transferObj", model);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void finish() {
        super.finish();
        instance = null;
    }

    @Override
    public void sucessTo(Object transForObj) {
        if (transForObj != null) {
            contactsAdapter.sucessTo(transForObj);
        } else {
            sendMutipleShare();
        }

    }

    @Override
    public void processAddSelet(SeletedEntity seletedEntity) {
        super.processAddSelet(seletedEntity);
        if (seletedEntity.isMultipleSeleted()) {
            if (seletedEntity instanceof FriendVoSelect) {
                FriendVoSelect vo = (FriendVoSelect) seletedEntity;

                // Checked after the base class has handled the entry. When the friend and group
                // maps together hold more than MAX_SIZE entries, it shows a toast and returns
                // before addSeleted.
                if (contactPersonFriendMap.size() + groupEntivityMap.size() > MAX_SIZE) {
                    ToastTools.show(this, "最大不能超过" + MAX_SIZE);
                    return;
                }

                contactsAdapter.notifyDataSetChanged();
                // Built from the friend's mark name and friend name, typed as a private message,
                // and linked back to its wrapper through setSourceEntity.
                ShareEntity entity = new ShareEntity(vo.getFriendVo().getFriend().getMarkname(), vo.getFriendVo().getFriend().getFriendname(), EnumLocalMessageType.MESSAGE_PRIVATE.name());
                entity.setHeadPic(vo.getFriendVo().getFriendInfo().getUserInfo().getHeadpic());
                entity.setSourceEntity(seletedEntity);
                addSeleted(entity);
            }
        }
    }

    @Override
    public void processRemoveSelet(SeletedEntity entity) {
        super.processRemoveSelet(entity);
        // Only friends match, because selectType is always MESSAGE_PRIVATE. An entity of another
        // type clears nothing.
        for (FriendVoSelect friendVoSelect : listFriendVoSelect) {
            String selectMark = friendVoSelect.getFriendVo().getFriend().getFriendname();
            String selectType = EnumLocalMessageType.MESSAGE_PRIVATE.name();
            // Every wrapper whose friend name matches is cleared, so a duplicate name unselects
            // all copies.
            if (selectMark.equals(entity.getSelectMark()) && selectType.equals(entity.getSelectType())) {
                friendVoSelect.setIsMultipleSeleted(false);
            }
        }
        if (contactsAdapter != null) {
            contactsAdapter.notifyDataSetChanged();
        }
    }


}
