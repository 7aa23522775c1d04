/*
 * Lets the user pick a friend group and return it to the caller, or create a new group. onCreate
 * reads the preselected id, sends a server request for the groups, then wires the views. The group
 * list arrives through getGroupFromServer, which builds the adapter on the UI thread. Picking a
 * row returns that FriendGroup as the "friendGroupEntity" extra with RESULT_OK and finishes. The
 * add popup validates the name and sends an add request; addGroupBackCall then stores the returned
 * group locally, appends it to the list, refreshes the contact page if it is alive, and returns it
 * the same way.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.FriendGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class SelectGroup extends BaseActivity {



    private Intent intent;
    /**
     * Id of the group whose row shows the check mark; getView compares each row's id against it.
     */
    private int nowGroupId;

    private LinearLayout mBack;
    /**
     * Group picked by the user; stays null until a row is clicked.
     */
    private FriendGroup friendGroupEntity= null;
    private ListView selectGroupListView;
    private LinearLayout ll_group_add_new;
    private List<FriendGroup> mSelectGroup;
    private selectGroupAdapter groupAdapter;
    private PopupWindow popupWindow;
    private String addName;
    private DbManager db;
    /**
     * Gives outside code the live instance without keeping it from being collected; it is cleared
     * in onDestroy and onFinished, so readers must check both the reference and get() for null.
     */
    public static WeakReference<SelectGroup> mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group);
        mActivity = new WeakReference<SelectGroup>(this);
        // Default of 0, kept when the intent has no extras at all.
        nowGroupId = 0;
        getNowGroupId();
        // getGroupFromServer posts its update with runOnUiThread; when called off the UI thread,
        // that update runs only after onCreate has returned and init() has bound the list view.
        getGroup();
        // Needed only by addGroupBackCall, to store groups created on this screen.
        db= Dbutils.getInstance().getDM();
        init();

    }



    private void init() {
        mBack = (LinearLayout) findViewById(R.id.select_friend_group_back);
        selectGroupListView = (ListView) findViewById(R.id.select_group);
        ll_group_add_new = (LinearLayout) findViewById(R.id.ll_group_add_new);
        // Placeholder until the server groups arrive; getGroupFromServer replaces it.
        mSelectGroup = new ArrayList<>();
        //为listview设置item的点击事件
        selectGroupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Check-mark image of the last clicked row, kept across clicks so only one row shows
            // the mark.
            ImageView oldView;
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(oldView != null) oldView.setVisibility(View.GONE);
                oldView = (ImageView) view.findViewById(R.id.selected_pic);
                oldView.setVisibility(View.VISIBLE);
                //记录选中的分组
                friendGroupEntity = (FriendGroup) parent.getAdapter().getItem(position);
                nowGroupId = friendGroupEntity.getId();
                // Redraws the rows so getView re-evaluates the check mark against the new
                // nowGroupId.
                groupAdapter.notifyDataSetInvalidated();
                // Sets RESULT_OK with the picked group before finishing, so the caller receives
                // it.
                setResult(friendGroupEntity);
                finish();
            }
        });
        //点击返回事件
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick no result is set, so the caller gets the default RESULT_CANCELED.
                if (friendGroupEntity!=null) {
                    Intent intent = new Intent();
                    intent.putExtra("friendGroupEntity", friendGroupEntity);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        //点击新增分组事件
        ll_group_add_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGroupPopupWindow();
            }
        });
    }
    //获取默认的分组Id
    public void getNowGroupId(){
        intent = getIntent();
        if (intent != null) {
            Bundle mBundle = intent.getExtras();
            if (mBundle != null) {
                // With extras present but no "groupId" key the id becomes -1, so no row is marked
                // unless a group has id -1.
                nowGroupId =mBundle.getInt("groupId", -1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }

    //获取分组，传递给服务器
    public void getGroup() {
        // Requests serverGet on friendGroupAction with no arguments, passing the app and client
        // types and the current ticket key.
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
                "friendGroupAction", "serverGet", new Class[]{},
                new Object[]{}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);

    }

    //从服务端获取数据
    public List<FriendGroup> getGroupFromServer(final List<FriendGroup> mGroup) {
        //更新UI
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter wraps this same list object, so later appendData and setList calls
                // change mSelectGroup too.
                mSelectGroup = mGroup;
                groupAdapter = new selectGroupAdapter(mSelectGroup,SelectGroup.this);
                selectGroupListView.setAdapter(groupAdapter);
            }
        });
        // runOnUiThread runs the update at once on the UI thread, so the new list is returned;
        // from another thread the update is only queued and the previous list is returned.
        return mSelectGroup;
    }

/****************************新增分组的方法区************************/

    //弹出分组窗口
    private void addGroupPopupWindow() {
        //获取要被显示 view
        LayoutInflater inflater = LayoutInflater.from(SelectGroup.this);
        View view = inflater.inflate(R.layout.add_group_layout, null);

        //控件
        final EditText mNewGroupName = (EditText) view.findViewById(R.id.add_name_group);
        //弹出窗口
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.setWindowBackground(SelectGroup.this, popupWindow, 0.6f);
        //添加
        final Button mAdd = (Button) view.findViewById(R.id.submit);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addName=mNewGroupName.getText().toString();
                // Needs one or more characters, each a letter, a digit or an ideograph in the
                // listed CJK range; the anchors make find() match the whole name. Example: "Team1"
                // passes, "my team" fails on the space, and an empty field fails because of the +.
                String regEx="^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
                Pattern pattern=Pattern.compile(regEx, Pattern.CASE_INSENSITIVE|Pattern.UNICODE_CASE);
                Matcher matcher=pattern.matcher(addName);
                if(!matcher.find()){
                    Toast.makeText(SelectGroup.this,"请输入合法字符，组名只能由数字、汉字和字母组成",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addName!=null){
                    // Sends serverAdd with the name as its single String argument; the popup
                    // closes without waiting for any reply.
                    Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "FriendGroupAction",
                            "serverAdd", new Class[]{String.class}, new Object[]{addName},
                            NewApplication.instance.getTicketKey());
                    CallUtils.sendClient(call,false);
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(SelectGroup.this,"添加分组失败，分组名不能为空！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //取消
        Button mCancel = (Button) view.findViewById(R.id.cancel_add);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Centres the popup in the window that holds the list view.
        popupWindow.showAtLocation(selectGroupListView, Gravity.CENTER, 0, 0);

    }

    //新增分组添加到表和适配器
    public void addGroupBackCall(final FriendGroup friendGroup) {
        //保存新建的组到数据库
        ContactPersonFriendGroup fg = new ContactPersonFriendGroup();
        // Copies the server's group into the local table entity; getStatus() must not be null
        // because name() is called on it.
        fg.setGroupId(friendGroup.getId());
        fg.setUserName(friendGroup.getUsername());
        fg.setSort(friendGroup.getSort());
        fg.setGroupName(friendGroup.getName());
        fg.setStatus(friendGroup.getStatus().name());
        try {
            // saveOrUpdate inserts or replaces the row; a database failure is only logged, and the
            // list is still updated below.
            db.saveOrUpdate(fg);
        } catch (DbException e) {
            e.printStackTrace();
        }
        //将返回回来的组添加到适配器并通知刷新
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If the group list has not loaded yet, the group is saved but not shown, and the
                // screen stays open.
                if (groupAdapter != null) {
                    groupAdapter.appendData(friendGroup);
                    // Marks the new group as selected so its row draws the check mark.
                    nowGroupId = friendGroup.getId();
                    groupAdapter.notifyDataSetChanged();
                    //刷新好友页面分组
                    if (ContactPersonFragment.mFragment!=null){
                        // The fragment's weak reference may already be cleared, so both the
                        // reference and its target are checked.
                        ContactPersonFragment contactPersonFragment = ContactPersonFragment.mFragment.get();
                        if (contactPersonFragment!=null)contactPersonFragment.updateUI(friendGroup);
                    }
                    //返回新增的组数据
                    setResult(friendGroup);
                    finish();
                }
            }
        });
    }
    private void setResult(FriendGroup friendGroup) {
        Intent intent = new Intent();
        intent.putExtra("friendGroupEntity", friendGroup);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Adapter over the group list; it holds the list reference it is given rather than a copy.
     */
    class selectGroupAdapter extends BaseAdapter {
        List<FriendGroup> mAdapterGroup;
        Context mContext;

        public selectGroupAdapter(List<FriendGroup> mAdapterGroup, Context context) {
            this.mAdapterGroup = mAdapterGroup;
            mContext = context;
        }

        /**
         * Clears the previous list object before swapping, which also empties any other holder of
         * that list, such as mSelectGroup.
         */
        public void setList(List<FriendGroup> list) {
            if (mAdapterGroup != null) {
                mAdapterGroup.clear();
            }
            mAdapterGroup = list;
        }

        /**
         * Null groups are ignored; others are appended to the shared list, and the caller must
         * then call notifyDataSetChanged.
         */
        public void appendData(FriendGroup friendGroup) {
            if (friendGroup == null) {
                return;
            } else {
                mAdapterGroup.add(friendGroup);
            }
        }

        @Override
        public int getCount() {
            return mAdapterGroup.size();
        }

        @Override
        public Object getItem(int position) {
            return mAdapterGroup.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHold hold = null;
            // Inflates the row and caches its child views in a ViewHold only for new rows;
            // recycled rows reuse the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.get_group_item, null);
                hold = new ViewHold();

                hold.groupName = (TextView) convertView.findViewById(R.id.select_group_name);
                hold.Jurisdiction = (ImageView) convertView.findViewById(R.id.selected_pic);

                convertView.setTag(hold);
            }
            hold = (ViewHold) convertView.getTag();

            hold.groupName.setText(mAdapterGroup.get(position).getName());
            //显示选中标记
            if (nowGroupId == mAdapterGroup.get(position).getId()) {
                hold.Jurisdiction.setVisibility(View.VISIBLE);
            } else {
                hold.Jurisdiction.setVisibility(View.GONE);
            }
            return convertView;
        }

    }

    ;

    /**
     * Holds a row's name text and check-mark image so getView avoids repeated findViewById calls.
     */
    class ViewHold {
        TextView groupName;
        ImageView Jurisdiction;
    }
    ;

    @Override
    public void onFinished() {
        super.onFinished();
        mActivity = null;
    }
}
