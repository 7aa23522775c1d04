/*
 * Shows the members of one group, whose id comes from the launching intent, and lets the user pick
 * one. The member list is requested through GroupMemberIncrementUtils and applied when a
 * CustomGroupMemberEvent for this group arrives; a dissolution event for this group closes the
 * screen instead. Tapping a member either hands nick and userName back to the caller with result
 * code 100, when the "chat" extra is true, or opens ChatActivityNew for that member. The current
 * user's own entry is ignored in both paths. A popup search fills a separate list from a name
 * query and follows the same two paths, closing the screen after any pick other than the user's
 * own entry.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.adapter.GroupMemAdapter;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;

public class GroupMemberActivity extends BaseActivity {

    private int groupId; // 群Id
    private boolean chat; //是否为选择聊天成员
    private LinearLayout lyBack;
    /**
     * Rebuilt each time the search opens, and null until then, which is why every dismiss checks
     * it first.
     */
    private PopupWindow popupWindow;
    /**
     * Static, so each launch overwrites the value seen by every instance and by any other class
     * that reads it.
     */
    public static String groupNickStr;
    private TextView tvTop;
    private ImageView imgTopRight;
    private final int GET_GROUP_MEMBERS = 101;
    private ListView lvGroupMem; // 全部群成员
    /**
     * This same list object is handed to groupMemAdapter, so it is only ever changed in place,
     * never reassigned.
     */
    private List<GroupMemberChild> groupMems; // 全部群成员集合
    private GroupMemAdapter groupMemAdapter; // 群成员Adapter
    private LinearLayout serch; // 搜索界面
    private List<GroupMemberChild> serchList; //搜索的数据源
    private GroupMemAdapter MemSerchAdapter; //搜索的Adapter
    private LinearLayout ll_none;
    private View topView;

    /**
     * Holds the launching intent and is reused as the result intent, so the caller's original
     * extras come back along with nick and userName.
     */
    private Intent intent;

    private DbManager dm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        // Registration comes before initView, which may start the member request, so an event
        // posted in reply can reach onMegEvent.
        EventBusUtils.getInstance().register(this);
        initView();

    }

    private void initView() {
        intent = getIntent();
        // Defaults to 0 when the extra is missing; every incoming event is matched against this
        // id.
        groupId = intent.getIntExtra("groupId", 0);
        chat = intent.getBooleanExtra("chat", false);
        groupNickStr = intent.getStringExtra("groupNickStr");
        // Created before the adapter below, because the adapter is built around this exact list.
        groupMems = new ArrayList<>();
        dm = Dbutils.getInstance().getDM();
        serch = (LinearLayout) findViewById(R.id.search);
        topView = findViewById(R.id.view_top);
        lvGroupMem = (ListView) findViewById(R.id.lv_group_mem);
        lyBack = (LinearLayout) findViewById(R.id.ly_top_left);
        tvTop = (TextView) findViewById(R.id.tv_top_middle);
        imgTopRight = (ImageView) findViewById(R.id.tv_top_right);
        groupMemAdapter = new GroupMemAdapter(this, groupMems);
        lvGroupMem.setAdapter(groupMemAdapter);
        lvGroupMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chat) {
                    positionAt(position);
                } else {
                    positionChat(position);
                }
            }
        });
        serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSerchPop();
            }
        });
        initData();
    }

    private void initData() {
        imgTopRight.setVisibility(View.GONE);
        tvTop.setText("全部群成员");
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The loading popup is hidden only in onMegEvent. If a request is already running, no new
        // one is made but the popup is still shown.
        showLoadingPop("正在加载...");
        if (!GroupMemberIncrementUtils.isRequesting()) {
            GroupMemberIncrementUtils.getGroupIncrementFromNet(this.groupId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void positionAt(int position) {
        // Tapping your own entry does nothing and leaves the screen open.
        if (groupMems.get(position).getUserInfo().getUserid().equals(NewApplication.instance.getHmtUser().getUserid())) {
            return;
        }
        String nicknameFromGroup = groupMems.get(position).getGroupNickName();
        String userNameFromGroupMem= groupMems.get(position).getUserName();
        String nickFromGroupMem = groupMems.get(position).getUserInfo().getNickname();
        // The group nickname wins unless it is null or empty. For example, a group nickname of ""
        // with profile nickname "Ann" gives "Ann".
        String nick = nicknameFromGroup == null || nicknameFromGroup.isEmpty() ? nickFromGroupMem : nicknameFromGroup;
        //群成员把自己排除，之后就是跟自己没关系的人
        intent.putExtra("nick", nick);
        intent.putExtra("userName", userNameFromGroupMem);
        // Result code 100 is what the caller receives in this selection mode; the screen closes
        // right after.
        setResult(100, intent);
        finish();
    }

    private void positionChat(int position) {
        GroupMemberChild groupMemberChild = groupMems.get(position);
        if (groupMemberChild.getUserInfo().getUserid().equals(
                NewApplication.instance.getHmtUser().getUserid())) {
            return;
        } else {
            // Unlike the selection path, this one leaves the member screen open underneath the
            // chat.
            Intent intent2 = new Intent(this,ChatActivityNew.class);
            // getFriendMark turns the member into the contact object that ChatActivityNew reads
            // from the "contactPerson" extra.
            com.belviro.android.hmt.entity.ContactPersonFriend userMark = GroupMemberIncrementUtils.getFriendMark(groupMemberChild);
            intent2.putExtra("contactPerson", userMark);
            startActivity(intent2);
        }
    }

    public void notifyDatas(List<GroupMemberChild> groupMemberList) {
        // A null list leaves the current members on screen unchanged.
        if(groupMemberList==null) return;
        // Replacing the contents in place keeps the adapter's list reference valid before it is
        // told to redraw.
        this.groupMems.clear();
        this.groupMems.addAll(groupMemberList);
        groupMemAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list behind the adapter, so changes made by a caller show up after the next
     * notify.
     */
    public List<GroupMemberChild> getGroupMems() {
        return this.groupMems;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with non-null data is handled; its nick and userName are passed
        // straight through as result 100.
        if (requestCode == 1 && data != null) {
            intent.putExtra("nick", data.getStringExtra("nick"));
            intent.putExtra("userName", data.getStringExtra("userName"));
            setResult(100, intent);
            finish();
        }
    }


    private void showSerchPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_serch_mem,
                null);
        // The final true makes the popup focusable so its EditText can take keyboard input.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        EditText et = (EditText) contentView.findViewById(R.id.et_pop_mem_search);// 搜索框
        TextView bt_search_cancel = (TextView) contentView.findViewById(R.id.bt_search_cancel);//取消字体
        ll_none = (LinearLayout) contentView.findViewById(R.id.ll_none);
        // A fresh list and adapter on each open mean results from an earlier search do not carry
        // over.
        serchList = new ArrayList<>();
        MemSerchAdapter = new GroupMemAdapter(this, serchList);
        ListView lvSearch = (ListView) contentView.findViewById(R.id.lv_search); // 搜索结果
        lvSearch.setAdapter(MemSerchAdapter);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupMemberChild memSerch = serchList.get(position);
                // The popup is dismissed before the self check, so tapping your own entry closes
                // the search but keeps this screen open.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (memSerch.getUserInfo().getUserid().equals(
                        NewApplication.instance.getHmtUser().getUserid())) {
                    return;
                }

                if (chat) {
                    // The search path returns the profile nickname only, without the group
                    // nickname used by positionAt.
                    intent.putExtra("nick", memSerch.getUserInfo().getNickname());
                    intent.putExtra("userName", memSerch.getUserName());
                    setResult(100, intent);
                } else {
                    Intent intent2 = new Intent(GroupMemberActivity.this, ChatActivityNew.class);
                    com.belviro.android.hmt.entity.ContactPersonFriend userMark = GroupMemberIncrementUtils.getFriendMark(memSerch);
                    intent2.putExtra("contactPerson", userMark);
                    startActivity(intent2);
                }
                // Runs in both branches, so a search pick always ends this screen, even after
                // starting a chat.
                finish();
            }
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // An empty query clears the results without searching; ll_none keeps whatever
                // visibility it had.
                if ("".equals(name) || name.isEmpty()) {
                    serchList.clear();
                    MemSerchAdapter.notifyDataSetChanged();
                } else {
                    serchMem(name);
                }
            }
        });
        bt_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
       // Anchors the popup just below the top bar view.
       popupWindow.showAsDropDown(topView);
    }

    private void serchMem(String name) {
        // Cleared first so each keystroke replaces the results rather than adding to them.
        serchList.clear();

        List<GroupMemberChild> groupMemberChildren = GroupMemberIncrementUtils.
                serchGroupMember(groupId + "", name);
        serchList.addAll(groupMemberChildren);
        MemSerchAdapter.notifyDataSetChanged();
        if (ll_none != null) {
            // The "no results" view appears only when a non-empty query matches nobody.
            if (serchList.size() < 1) {
                ll_none.setVisibility(View.VISIBLE);
            } else {
                ll_none.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the handler can hide popups and update the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMegEvent(EBChatMsgEvent.CustomGroupMemberEvent groupMemberEvent) {
        // The loading popup is hidden for any member event, including ones for other groups.
        hindLoadingPop();
        // The screen closes only when the dissolved group is the one shown. Other events for this
        // group go to notifyDatas (which ignores a null list); events for other groups are ignored.
        if (groupMemberEvent.isDissolution && this.groupId == groupMemberEvent.groupId) {//当前群被解散
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            this.finish();
        } else if (this.groupId == groupMemberEvent.groupId) {//返回群成员
            notifyDatas(groupMemberEvent.groupMemberChildList);
        }
    }
}
