/*
 * Lists a group's members for one of two tasks chosen by the "pageType" extra: "deleteMember"
 * removes one member after confirmation, and "setManager" multi-selects members to become
 * administrators. initData sets titles, the right button and item clicks per mode, and then
 * initGroupMembers loads members. A group leader in delete mode gets getGroupManagerAndMembers,
 * and everyone else gets getGroupMemFromDB. notifyDatas refills groupMembers and pads selectState
 * to match its length. In delete mode a tap stores pos and opens the popup, whose submit sends
 * deleteGroupMember. In setManager mode taps toggle selectState, and commit sends the checked user
 * names with addAdministrator. The public server callbacks post to the UI thread, and successes
 * set RESULT_OK for the calling screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.SelectorUtils;
import com.belviro.enums.EnumGroupMemberType;
import com.belviro.hmt.vo.GroupMemberVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class GroupManagerMemActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only "deleteMember" and "setManager" are acted on. Any other value leaves the title unset
     * and makes item taps do nothing.
     */
    private String pageType;
    private LinearLayout lyBack;
    private ListView listView;
    private TextView tvTop, tvRight, tvCancle, tvSubmit;
    private TextView tvTitle, tvContent;
    /**
     * Shared by reference with GroupMemberAdapter and index-aligned with selectState: entry i of
     * selectState is the checked state of member i.
     */
    private List<GroupMemberChild> groupMembers;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Points at the live instance from onCreate until onDestroy, where it is cleared only if it
     * still refers to this one.
     */
    public static GroupManagerMemActivity groupManagerMemActivity;
    /**
     * selectState 记录群成员选中状态--设置管理员
     */
    public List<Boolean> selectState;
    private int groupId;
    private Boolean isGroupLeader;
    private ImageView imgRight;
    private GroupMemberAdapter groupMemberAdapter;
    /**
     * pos: 记录删除成员位置
     */
    private int pos;
    /**
     * userIds 拼接选中群成员--设置管理员
     */
    private List<String> userIds;
    private DbManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_delete);
        groupManagerMemActivity = this;
        // Balanced by the unregister in onDestroy.
        EventBusUtils.getInstance().register(this);
        db = Dbutils.getInstance().getDM();


        groupMembers = new ArrayList<>();
        selectState = new ArrayList<>();
        userIds = new ArrayList<>();
        isGroupLeader = false;

        //popupWindow
        popupView = View.inflate(this, R.layout.hmt_custom_group_pup, null);
        // These views belong to the popup layout, not to the activity, and the popup is reused for
        // every delete confirmation.
        tvSubmit = (TextView) popupView.findViewById(R.id.tv_submit);
        tvCancle = (TextView) popupView.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) popupView.findViewById(R.id.tv_tishi);
        tvContent = (TextView) popupView.findViewById(R.id.tv_content);

        /**
         * list群成员列表 GroupMemberAdapter适配器
         */
        listView = (ListView) findViewById(R.id.lv_group_delete);
        lyBack = (LinearLayout) findViewById(R.id.back);
        tvTop = (TextView) findViewById(R.id.top_tv);
        tvRight = (TextView) findViewById(R.id.top_tv_right);
        imgRight = (ImageView) findViewById(R.id.iv_right);
        // Must run after all views are bound, because it configures them.
        initData();
    }

    public void initData() {
        Intent intent = getIntent();
        pageType = intent.getStringExtra("pageType");
        // The current field value is the fallback, which is 0 on a fresh instance.
        groupId = intent.getIntExtra("groupId", groupId);
        isGroupLeader = intent.getBooleanExtra("create", false);

        lyBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        // The popup texts describe member deletion only, since only delete mode opens the popup.
        tvTitle.setText("删除群成员");
        tvContent.setText("确定将此用户在本群中移除？");
        imgRight.setVisibility(View.GONE);
        // Only setManager mode shows the right button and wires it, labelled "完成", to commit.
        if ("deleteMember".equals(pageType)) {
            tvTop.setText("删除群成员");
            tvRight.setVisibility(View.GONE);
        } else if ("setManager".equals(pageType)) {
            tvTop.setText("设置管理员");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(this);
            tvRight.setText("完成");
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The holder was attached as the row's tag in getView.
                Holder holder = (Holder) view.getTag();
                if ("deleteMember".equals(pageType)) {
                    pos = i;
                    // A new popup is created only when none is showing, so repeated taps don't
                    // stack popups.
                    if (popupWindow == null || !popupWindow.isShowing()) {
                        popupWindow = PopupWindowUtils.popupWindow(listView, popupView, GroupManagerMemActivity.this);
                    }
                } else if ("setManager".equals(pageType)) {
                    // selectState is the source of truth, and the checkbox is flipped from it and
                    // then copied back. For example, if entry 2 is false, the box becomes checked
                    // and entry 2 becomes true.
                    if (selectState.get(i)) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                    selectState.set(i, holder.checkBox.isChecked());
                }
            }
        });

        // As in GroupManagerActivity, nothing loads while GroupMemberIncrementUtils reports a
        // request in progress, and the loading popup stays until notifyDatas runs.
        showLoadingPop("正在加载...");
        if (!GroupMemberIncrementUtils.isRequesting()) {
            initGroupMembers();
        }
    }

    private void initGroupMembers() {
        List<GroupMemberChild> groupMemberChildList = null;
        // The leader-specific list is used only in delete mode. setManager mode and non-leaders
        // always read the full member list from the database.
        if (GroupMemberIncrementUtils.getSelfGroupType(groupId) == EnumGroupMemberType.GROUP_LEADE
                && "deleteMember".equals(pageType)) {
            groupMemberChildList = GroupMemberIncrementUtils.getGroupManagerAndMembers(groupId);
        } else {
            groupMemberChildList = GroupMemberIncrementUtils.getGroupMemFromDB(groupId);
        }
        notifyDatas(groupMemberChildList);
    }

    public void commit() {
        // Cleared on each commit so that repeated taps don't send earlier picks twice.
        userIds.clear();
        // Collects user names at the checked indexes. For example, selectState [false, true, true]
        // adds the names of members 1 and 2.
        for (int i = 0; i < selectState.size(); i++) {
            if (selectState.get(i)) {
                userIds.add(groupMembers.get(i).getUserName());
            }
        }
        // Nothing is sent when no member is checked.
        if (userIds.size() == 0 || userIds == null || userIds.size() <= 0) {
            Toast.makeText(this, "未选中群成员", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until serverSetMamanagerSuccess or addAdministratorDefeat hides it.
            sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
            sfProgrssDialog.showCustomProgrssDialog("正在加载......");
            // Sends groupId and the userIds list, in the same order as the declared Integer and
            // List types.
            CallUtils.sendClient("CustomGroupAction", "addAdministrator", new Class[]{Integer.class, List.class},
                    new Object[]{groupId, userIds}, this);
        }
    }

    public void submit() {
        // The popup closes before the request goes out.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The request is sent only when pos points at an existing member. The loading popup shown
        // here is hidden by serverDeleteSuccess or serverDeleteDefault.
        if (groupMembers != null && groupMembers.size() > pos && groupMembers.get(pos) != null) {
            showLoadingPop("");
            CallUtils.sendClient("CustomGroupAction", "deleteGroupMember", new Class[]{String.class, Integer.class},
                    new Object[]{groupMembers.get(pos).getUserName(), groupId}, this);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                finish();
                break;
            //完成--设置管理员
            case R.id.top_tv_right:
                commit();
                break;
            //确定--删除群成员
            case R.id.tv_submit:
                submit();
                break;
            //取消
            case R.id.tv_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Posts to the UI thread, removes the member whose user id matches (doing nothing if none
     * matches), and sets RESULT_OK so the caller can reload.
     */
    public void serverDeleteSuccess(final String userId, int groupId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                int position = getPositon(userId);
                if (position > -1) {
                    groupMembers.remove(position);
                }
                setResult(RESULT_OK);
                Toast.makeText(GroupManagerMemActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                groupMemberAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Linear scan that returns the last index with a matching user id, or -1 if there is none.
     */
    private int getPositon(String userId) {
        int pos = -1;
        for (int i = 0; i < groupMembers.size(); i++) {
            if (groupMembers.get(i).getUserInfo().getUserid().equals(userId)) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * A failed delete hides the loading popup and shows the server's message. The list is left
     * unchanged.
     */
    public void serverDeleteDefault(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hindLoadingPop();
                Toast.makeText(GroupManagerMemActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Hides the progress dialog, returns RESULT_OK and closes, which makes GroupManagerActivity
     * reload its administrators for request code 0.
     */
    public void serverSetMamanagerSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                Toast.makeText(GroupManagerMemActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        });

    }


    /**
     * The screen stays open with the selection intact, so the user can adjust it and commit again.
     */
    public void addAdministratorDefeat(final String datas) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
                    sfProgrssDialog.hideCustomProgressDialog();
                }
                Toast.makeText(GroupManagerMemActivity.this, datas, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Refills the shared list in place and creates the adapter only on the first call.
     */
    private void notifyDatas(List<GroupMemberChild> groupMemberChildList) {
        groupMembers.clear();
        groupMembers.addAll(groupMemberChildList);
        if (groupMemberAdapter == null) {
            groupMemberAdapter = new GroupMemberAdapter(groupMembers);
            listView.setAdapter(groupMemberAdapter);
        }
        // selectState only grows, padding new slots with false while earlier entries keep their
        // index. For example, 3 entries and 5 members add two false values.
        while (selectState.size() < groupMembers.size()) {
            selectState.add(false);
        }
        groupMemberAdapter.notifyDataSetChanged();
        hindLoadingPop();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMegEvent(EBChatMsgEvent.CustomGroupMemberEvent customGroupMemberEvent) {
        // Only the dissolution of this group closes the screen. Any other event reloads the
        // members.
        if (customGroupMemberEvent.isDissolution && groupId == customGroupMemberEvent.groupId) {
            finish();
        } else {
            initGroupMembers();
        }
    }

    class GroupMemberAdapter extends BaseAdapter {
        /**
         * list 群成员列表 GroupMemberAdapter适配器
         */
        List<GroupMemberChild> groupMembers;

        public GroupMemberAdapter(List<GroupMemberChild> groupMembers) {
            this.groupMembers = groupMembers;
        }

        @Override
        public int getCount() {
            return groupMembers.size();
        }

        @Override
        public Object getItem(int i) {
            return groupMembers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            // Rows are recycled through convertView, and the Holder saves repeated findViewById
            // calls.
            Holder holder = null;
            if (null == convertView) {
                holder = new Holder();
                convertView = View.inflate(GroupManagerMemActivity.this, R.layout.group_member_delete_item, null);
                holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.choice);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_group_member);
                holder.tvUserId = (TextView) convertView.findViewById(R.id.tv_group_userId);
                holder.imgHead = (ImageView) convertView.findViewById(R.id.img_head);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // The member is read through its GroupMemberVo type for display.
            final GroupMemberVo groupMemberVo = groupMembers.get(position);
            // The group nickname is preferred, and the account nickname is the fallback when the
            // group nickname is null.
            String name = groupMemberVo.getGroupNickName() == null ?
                    groupMemberVo.getUserInfo().getNickname() : groupMemberVo.getGroupNickName();
            holder.tvName.setText(name);
            holder.tvUserId.setText("(" + groupMemberVo.getUserInfo().getUserid() + ")");
            ImageOptions options = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP).setCircular(true)//设置圆形
                    .build();
            x.image().bind(holder.imgHead, MyApplication.LOGIN_HOST
                    + groupMemberVo.getUserInfo().getHeadpic(), options);
            // Each branch sets both the checkbox and the delete image, so a recycled row never
            // keeps the other mode's controls.
            if ("deleteMember".equals(pageType)) {
                holder.checkBox.setVisibility(View.GONE);
                holder.imgDelete.setVisibility(View.VISIBLE);

            } else if ("setManager".equals(pageType)) {
                holder.imgDelete.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                // The checkbox uses the has_select and no_select images for its checked and
                // unchecked states.
                SelectorUtils selectorUtils = new SelectorUtils(GroupManagerMemActivity.this);
                holder.checkBox.setButtonDrawable(selectorUtils.checked(R.mipmap.has_select, R.mipmap.no_select));
                // The checked state is restored from selectState on every bind, because a recycled
                // row may still show another position's state.
                holder.checkBox.setChecked(selectState.get(position));
            }

            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and clears the static reference only if it still points at
        // this instance.
        EventBusUtils.getInstance().unRegister(this);
        if (groupManagerMemActivity == this) {
            groupManagerMemActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Caches the views of one row layout and is stored as that row's tag.
     */
    class Holder {
        private ImageView imgHead;
        private ImageView imgDelete;
        private TextView tvName;
        private TextView tvUserId;
        private CheckBox checkBox;
    }
}
