/*
 * Shows a group's administrators and lets the user remove one or open a picker to add more.
 * onCreate binds the activity views and the confirmation popup's views, then initData sets titles
 * and listeners and, unless GroupMemberIncrementUtils reports a request in progress, loads
 * administrators through getAdministratorList into the shared list the adapter renders. The edit
 * button flips lvItemClickState between DONE and EDIT, which hides or shows every row's remove
 * button. A remove button stores pos and opens the popup, and confirming sends deleteAdministrator
 * through CallUtils. setView and deleteAdministratorDefeat post their work to the UI thread, and
 * group-member events reload the list or close the screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 管理群管理员
 */

public class GroupManagerActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout lyBack, lyAddGroupManager;
    private ListView listView;
    private TextView tvTop, tvEdit, tvSubmit, tvCancle;
    private TextView tvTitle, tvContent;
    /**
     * The adapter holds this same instance, so notifyDatas and setView change it in place and must
     * never replace it.
     */
    private List<GroupMemberChild> list;
    /**
     * Read from the "groupId" intent extra, 0 when absent; it is used to match dissolution events
     * and is sent with deleteAdministrator.
     */
    private int groupId;
    //lvItemClickState = 0 编辑未开启状态 = 1 编辑状态
    private int lvItemClickState;
    /**
     * DONE and EDIT are the only values lvItemClickState takes; getView and editAction switch on
     * them.
     */
    private static final int DONE = 0;
    private static final int EDIT = 1;
    private ImageView imageView;
    private View popupView;
    private PopupWindow popupWindow;
    /**
     * Holds the live instance from onCreate until onDestroy, so other code can reach setView and
     * deleteAdministratorDefeat.
     */
    public static GroupManagerActivity groupManagerActivity;
    private DbManager dm;
    /**
     * pos: 记录删除成员位置
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manager);
        groupManagerActivity = this;
        dm = Dbutils.getInstance().getDM();

        list = new ArrayList<>();
        // Balanced by the unregister in onDestroy; without it onMegEvent never fires.
        EventBusUtils.getInstance().register(this);
        lyBack = (LinearLayout) findViewById(R.id.back);
        tvTop = (TextView) findViewById(R.id.top_tv);

        listView = (ListView) findViewById(R.id.lv_group_manager);
        tvEdit = (TextView) findViewById(R.id.top_tv_right);
        imageView = (ImageView) findViewById(R.id.iv_right);
        lyAddGroupManager = (LinearLayout) findViewById(R.id.add_group_manager);
        //popupWindow
        popupView = View.inflate(this, R.layout.hmt_custom_group_pup, null);
        // The popup content is built once and reused each time a remove button opens the popup.
        // tvSubmit, tvCancle, tvTitle and tvContent are looked up in this view, not in the
        // activity layout.
        popupView = View.inflate(this, R.layout.hmt_custom_group_pup, null);
        tvSubmit = (TextView) popupView.findViewById(R.id.tv_submit);

        tvCancle = (TextView) popupView.findViewById(R.id.tv_cancel);
        tvTitle = (TextView) popupView.findViewById(R.id.tv_tishi);
        tvContent = (TextView) popupView.findViewById(R.id.tv_content);

        // Must run after all the findViewById calls above, because it sets texts and listeners on
        // those views.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        groupId = intent.getIntExtra("groupId", 0);
        lvItemClickState = DONE;
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText("编辑");
        tvTop.setText("设置管理员");
        lyBack.setOnClickListener(this);
        imageView.setVisibility(View.GONE);
        tvEdit.setOnClickListener(this);
        lyAddGroupManager.setOnClickListener(this);

        tvSubmit.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        // The popup texts are fixed here because the popup only ever confirms removing an
        // administrator.
        tvTitle.setText("解除管理员");
        tvContent.setText("解除管理员后，此用户成为群里的普通用户，确定解除此管理员吗");

        // If a request is in progress nothing loads here, and the loading popup stays up until
        // notifyDatas runs, for example through onMegEvent or onActivityResult.
        showLoadingPop("正在加载...");
        if (!GroupMemberIncrementUtils.isRequesting()) {
            getAdministratorList();
        }
    }

    private void getAdministratorList() {
        // The administrator list is returned directly, so the list is refilled synchronously on
        // the calling thread.
        List<GroupMemberChild> groupMemberChildList = GroupMemberIncrementUtils.getGroupAdministrator(groupId);
        notifyDatas(groupMemberChildList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMegEvent(EBChatMsgEvent.CustomGroupMemberEvent customGroupMemberEvent) {
        // Only the dissolution of this group closes the screen. Any other event, including the
        // dissolution of a different group, reloads the administrators.
        if (customGroupMemberEvent.isDissolution && groupId == customGroupMemberEvent.groupId) {
            finish();
        } else {
            getAdministratorList();
        }
    }


    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        // The field is cleared only if it still points here, so a newer instance's reference is
        // kept.
        if (groupManagerActivity == this) {
            groupManagerActivity = null;
        }
        super.onDestroy();
    }

    private void notifyDatas(List<GroupMemberChild> groupMemberChildList) {
        // Clearing and refilling keeps the list instance the adapter already holds. The adapter
        // itself is created only on the first call.
        list.clear();
        list.addAll(groupMemberChildList);
        // The list is resized before the adapter refreshes, so the new rows fit at once.
        setListHeigh();

        if (groupManagerAdapter == null) {
            groupManagerAdapter = new GroupManagerAdapter(list);
            listView.setAdapter(groupManagerAdapter);
        }
        groupManagerAdapter.notifyDataSetChanged();
        hindLoadingPop();
    }

    /**
     * listView 高度适配
     */
    private void setListHeigh() {
        // The height is 55 dp per administrator. For example, 3 administrators give 165 dp, which
        // DiPUtils.dip2px converts to pixels for this screen.
        listView.getLayoutParams().height = DiPUtils.dip2px(this, list.size() * 55);
        listView.requestLayout();
    }

    /**
     * Reads the activity's list through its own reference, so changes to that list show up after
     * notifyDataSetChanged.
     */
    class GroupManagerAdapter extends BaseAdapter {
        List<GroupMemberChild> list;

        public GroupManagerAdapter(List<GroupMemberChild> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view argument is not used.
            View inflate = View.inflate(GroupManagerActivity.this, R.layout.group_manager_item, null);
            Button btRelieve = (Button) inflate.findViewById(R.id.bt_relieve);
            TextView tvName = (TextView) inflate.findViewById(R.id.tv_manager_name);
            TextView tvUserId = (TextView) inflate.findViewById(R.id.tv_user_id);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.img_manager_head);
            tvName.setText(list.get(position).getUserName());
            tvUserId.setText("(" + list.get(position).getUserInfo().getUserid() + ")");
            ImageOptions options = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_CROP).setCircular(true)//设置圆形
                    .build();
            // The avatar URL is MyApplication.LOGIN_HOST followed by the user's headpic path, and
            // it is drawn cropped to a circle.
            x.image().bind(imageView, MyApplication.LOGIN_HOST + list.get(position).getUserInfo().getHeadpic(), options);

            // The remove button follows lvItemClickState, so rows show or hide it when editAction
            // calls notifyDataSetChanged.
            switch (lvItemClickState) {
                case DONE:
                    btRelieve.setVisibility(View.GONE);
                    break;
                case EDIT:
                    btRelieve.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            btRelieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row index is remembered so that submit knows which administrator to
                    // remove once the popup is confirmed.
                    pos = position;
                    popupWindow = PopupWindowUtils.popupWindow(listView, popupView, GroupManagerActivity.this);

                }
            });
            return inflate;
        }
    }

    /**
     * 编辑/完成 同一按钮
     */
    public void editAction() {
        // Edit mode can only be entered when at least one administrator exists. Otherwise a toast
        // shows and the method returns before refreshing.
        switch (lvItemClickState) {
            //未开启编辑状态
            case DONE:
                if (list != null && list.size() > 0) {
                    tvEdit.setText("完成");
                    lvItemClickState = EDIT;
                } else {
                    Toast.makeText(this, "还没有管理员", Toast.LENGTH_SHORT).show();
                    return;
                }

                break;
            //开启编辑状态
            case EDIT:
                tvEdit.setText("编辑");
                lvItemClickState = DONE;
                break;
            default:
                break;
        }
        // Re-rendering is what actually shows or hides the remove buttons after the state change.
        setListHeigh();
        groupManagerAdapter.notifyDataSetChanged();
    }

    /**
     * Scans the whole list and returns the last index whose user id equals userId, or -1 if none
     * does. For example, matches at 1 and 3 return 3.
     */
    private int getDelPostion(String userId) {
        int pos = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserInfo().getUserid().equals(userId)) {
                pos = i;
            }
        }
        return pos;
    }

    private GroupManagerAdapter groupManagerAdapter;

    /**
     * 设置ui
     */
    public void setView(final String userId) {
        // The work is posted to the UI thread, so callers may call this from any thread. If no
        // entry matches, nothing is removed and the list is only resized and refreshed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int pos = getDelPostion(userId);
                if (pos > -1) {
                    list.remove(pos);
                }
                setListHeigh();
                groupManagerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the given message as a toast on the UI thread.
     */
    public void deleteAdministratorDefeat(final String datas) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GroupManagerActivity.this, datas, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void submit() {
        // Sends groupId and the user name at pos, in the same order as the declared Integer and
        // String types. The local list changes only when setView is later called.
        CallUtils.sendClient("CustomGroupAction", "deleteAdministrator", new Class[]{
                        Integer.class, String.class},
                new Object[]{groupId, list.get(pos).getUserName()}, this);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        // Handles both the activity's views and the popup's buttons, because initData registered
        // this listener on all of them.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_group_manager:
                // Opens the member picker in "setManager" mode with request code 0, which
                // onActivityResult handles.
                Intent intent = new Intent(this, GroupManagerMemActivity.class);
                intent.putExtra("pageType", "setManager");
                intent.putExtra("groupId", groupId);
                startActivityForResult(intent, 0);
                break;
            case R.id.top_tv_right:
                editAction();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_cancel:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Reloads the administrators after the picker reports a successful change.
            case 0:
                getAdministratorList();
                break;
            default:

                break;
        }
    }
}
