/*
 * Screen for editing the user's friend groups. It takes a serialized list of FriendGroup from the
 * intent extra "group" and shows it in a DragListView. Adding a group or saving the order sends a
 * remote Call through CallUtils. The public callback methods each post their work to the UI
 * thread, change the shared mFriendGroup list or the local xUtils database, and then call
 * updateUI. The static editGroup field holds the live instance from the end of onCreate until
 * onFinished. onDestroy asks the contact list fragment to reread its database.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.adapter.DragListAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.ContactPersonFriendGroup;
import com.belviro.android.hmt.fragment.ContactPersonFragment;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ContactPersonFriendGroupUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.view.DragListView;
import com.belviro.domain.Call;
import com.belviro.enums.EnumGroupStatus;
import com.belviro.hmt.domain.FriendGroup;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class EditGroup extends BaseActivity{
	
	/**
	 * Holds the running screen from the end of onCreate until onFinished sets it to null, so any
	 * code reaching the callbacks through it must check for null first.
	 */
	public static EditGroup editGroup;
	/**
	 * listView
	 */
	private DragListView mListView;
	/** 关闭 */
	private	LinearLayout editGroupBack;
	/** 添加分组 */
	private RelativeLayout mHeadView;
	/** ImageView */
	private ImageView  mGroupIcon;
	/**分组名*/
	private TextView mGroupName;
	/**确定*/
	public static TextView mOK;
	/**pop*/
	private PopupWindow popupWindow;
	
	private DragListAdapter dragListAdapter;

	/**
	 * The list given to the adapter in updateUI. Callbacks add or remove entries in place and then
	 * call updateUI, and the OK handler numbers its entries before sending them.
	 */
	private List<FriendGroup> mFriendGroup;
	private DbManager db;
	private ContactPersonFriendGroup contactPersonFriendGroup;
	public FriendGroup renameFriendGoup;
	public String groupName;
	/**
	 * renameBackCall writes groupName into the database, so it must hold the new name before that
	 * callback runs.
	 */
	public Integer groupId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_group);
		mListView = (DragListView) findViewById(R.id.id_edit_group_list);
		mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		editGroupBack = (LinearLayout) findViewById(R.id.edit_group_back);
		mHeadView = (RelativeLayout) findViewById(R.id.id_headview);
		mGroupName = (TextView) findViewById(R.id.group_name);
		mOK = (TextView) findViewById(R.id.ok);
		// Local database handle used by every callback that writes group or friend rows.
		db = Dbutils.getInstance().getDM();
		contactPersonFriendGroup = new ContactPersonFriendGroup();
		
        //接受集合
		mFriendGroup = (List<FriendGroup>) getIntent().getSerializableExtra("group");
		//更新UI
		updateUI();
		// updateUI runs first so the adapter exists before any click. editGroup is published last,
		// after the views, db and list that the callbacks use are set.
		initEvent();
		editGroup = this;
	}
	/**
	 * 点击事件
	 */
	private void initEvent() {
		editGroupBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The back row returns RESULT_CANCELED with an empty intent, without sending any
				// request.
				Intent intent = new Intent();
				setResult(RESULT_CANCELED, intent);
				finish();
			}
		});
		mOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mOK.setVisibility(View.GONE);
				
				/**
				 * 添加排序
				 */
				for (int i = 0; i < mFriendGroup.size(); i++) {
					// Sort values are 1-based list positions. A list ordered [A, B, C] after
					// dragging gets sorts 1, 2 and 3, and the whole list goes to serverSort.
					mFriendGroup.get(i).setSort(i+1);
				}
				//发送排序请求到服务
				Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
					"FriendGroupAction", "serverSort", new Class<?>[] { List.class },
					new Object[] { mFriendGroup }, NewApplication.instance.getTicketKey());
				CallUtils.sendClient(call, false);
			}
		});
		// Tapping the header row opens the add-group popup.
		mHeadView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addGroupPopupWindow();
			}
		});
	}
	/**
	 * 刷新UI
	 */
	private void updateUI() {
		// The first call creates the adapter and later calls only notify it. This works only while
		// mFriendGroup is changed in place and never replaced.
		if(dragListAdapter == null){
			// 设置数据源
			dragListAdapter = new DragListAdapter(this, mFriendGroup);
			// 设置adapter
			mListView.setAdapter(dragListAdapter);
		}else{
			dragListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 添加分组对话框
	 */
	private void addGroupPopupWindow() {
         LayoutInflater layoutInflater = LayoutInflater.from(this);
		View view = layoutInflater.inflate(R.layout.add_group_layout, null);
		//添加分组名称
		EditText mNewGroupName = (EditText) view.findViewById(R.id.add_name_group);
		//创建popupWindow
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.relea_classify_bg_popuwindow));
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		PopupWindowUtils.setWindowBackground(EditGroup.this, popupWindow, 0.6f);
		Button mAddGroup = (Button)view.findViewById(R.id.submit);
		mAddGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**
				 * pattern.compile 正则表达式组名，只能由数字，汉字，字母组成
				 */
				addName = mNewGroupName.getText().toString();
				// The anchors force the whole name to match one or more characters from the CJK
				// range U+4E00 to U+9FA5, ASCII letters or digits. "Team1" passes and "my team"
				// fails on the space. An empty name fails the +, so it gets the illegal-characters
				// toast.
				Pattern pattern =Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]+$",Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
				Matcher matcher = pattern.matcher(addName);			
				boolean b = matcher.find();
				if(b){
					if (addName != null) {
						// The popup closes as soon as the request is sent. The list only gains the
						// new group when addGroupBackCall runs.
						Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
								"FriendGroupAction", "serverAdd", new Class<?>[] { String.class },
								new Object[] { addName }, NewApplication.instance.getTicketKey());
						CallUtils.sendClient(call, false);
						popupWindow.dismiss();
					} else {
						Toast.makeText(EditGroup.this, "添加分组失败，分组名不能为空！", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(EditGroup.this, "请输入合法字符，组名只能由数字、汉字和字母组成", Toast.LENGTH_SHORT).show();
				}
				
			}

		});
		Button mCancelAdd = (Button)view.findViewById(R.id.cancel_add);
		mCancelAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {		
				popupWindow.dismiss();
			}
		});
		// The popup is centered in the window that holds mListView.
		popupWindow.showAtLocation(mListView, Gravity.CENTER, 0,0);
	}
	
	/**
	 * 添加分组回调
	 */
	public void addGroupBackCall(final FriendGroup friendGroup) {
		// Copies the server's FriendGroup into a local ContactPersonFriendGroup row and stores the
		// status as its enum name. A save failure is only printed, and the group is still added to
		// the list below.
		ContactPersonFriendGroup friendGroupEntity = new ContactPersonFriendGroup();
		friendGroupEntity.setGroupId(friendGroup.getId());
		friendGroupEntity.setUserName(friendGroup.getUsername());
		friendGroupEntity.setSort(friendGroup.getSort());
		friendGroupEntity.setGroupName(friendGroup.getName());
		friendGroupEntity.setStatus(friendGroup.getStatus().name());
		try {
			db.saveOrUpdate(friendGroupEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}

		// List changes and toasts run on the UI thread because this method may be entered from
		// another thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mFriendGroup.add(friendGroup);
				updateUI();
				Toast.makeText(EditGroup.this, "分组创建成功", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	
	/**
	 * Finds the group named "陌生人" with status DISDELETEBLE (if several match, the last one wins)
	 * and moves each given friend into it by rewriting and saving groupId. If no such group
	 * exists, the friends keep their old groupId.
	 */
	private void insertStrangerGroup(List<FriendGroup> friendGroups, List<ContactPersonFriend> friends) {
		FriendGroup friendGroup = null;
		for(FriendGroup group: friendGroups){
			if("陌生人".equals(group.getName())&&group.getStatus()==EnumGroupStatus.DISDELETEBLE){
				friendGroup = group;
			}
		}
		// 找不到
		if(friendGroup==null)return;

		for(ContactPersonFriend friend: friends){
			friend.setGroupId(friendGroup.getId());
			try {
				db.saveOrUpdate(friend);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
	}
	
 /**
  * 删除分组的回调
  * @param result
  * @param groupId
  */
	public void deleteGroup(final String result, final Integer groupId) {
		// On "SUCCESS" the local row is deleted for the current user and that group's friends move
		// to the stranger group before the group leaves the list. Any other result shows a toast
		// that includes the result text.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if ("SUCCESS".equals(result)) {
					for (FriendGroup friendGroup : mFriendGroup) {
						// The check compares int values, not Integer objects, so ids above the
						// Integer cache range still match. A null groupId would throw here.
						if (groupId.intValue() == friendGroup.getId().intValue()) {
							List<ContactPersonFriend> friends = null;
							String userName = NewApplication.instance.getHmtUser().getUserid();
							try {
								// Deletion and the friend lookup are both limited to the logged-in
								// user's rows for this group.
								WhereBuilder builder = WhereBuilder.b("userName", "=", userName).and("groupId", "=", groupId);
								db.delete(ContactPersonFriendGroup.class, builder);
								friends = db.selector(ContactPersonFriend.class).where("userName", "=", userName)
										.and("groupId", "=", groupId).findAll();
							} catch (DbException e) {
								e.printStackTrace();
							}
							if (friends != null && !friends.isEmpty()) {
								insertStrangerGroup(mFriendGroup, friends);
							}
							mFriendGroup.remove(friendGroup);
							// The break is required, because the for-each loop would throw
							// ConcurrentModificationException on its next step after remove. If no
							// id matches, the list is unchanged but the success toast still shows.
							break;
						}
					}
					updateUI();
					Toast.makeText(EditGroup.this, "删除分组成功", Toast.LENGTH_SHORT).show();

				} else {
					Toast.makeText(EditGroup.this, "删除分组失败:" + result, Toast.LENGTH_SHORT).show();
				}
			}
		});


	}
	public void renameBackCall(final String result, final Integer groupId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 回调 result=SUCCESS 代表重命名成功
				if ("SUCCESS".equals(result)) {
					// 修改本地数据库
					try {
						// The row is looked up by groupId alone, and its name is replaced with the
						// groupName field.
						contactPersonFriendGroup = db.selector(ContactPersonFriendGroup.class).where("groupId", "=", groupId).findFirst();
						contactPersonFriendGroup.setGroupName(groupName);
						db.saveOrUpdate(contactPersonFriendGroup);
					} catch (DbException e) {
						e.printStackTrace();
					}
					// 刷新ui
					updateUI();
				 	Toast.makeText(EditGroup.this, "修改成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(EditGroup.this, "修改失败:" + result, Toast.LENGTH_SHORT).show();
					updateUI();
				}
			}
		});
	}
	
	/**
	 * On "SUCCESS" each group is saved locally with the sort values set before sending. On "ERROR"
	 * a toast is shown, and any other string does nothing.
	 */
	public void sortGroup(final String string) {
	
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// 回调 result=SUCCESS 代表排序成功
			 if("SUCCESS".equals(string)){
					Toast.makeText(EditGroup.this, "排序成功", Toast.LENGTH_SHORT).show();
					//保存数据库
					for (FriendGroup mFriendGroup :mFriendGroup){
						ContactPersonFriendGroupUtils.saveOrUpdate(mFriendGroup);
						ContactPersonFriendGroup friendGroup = ContactPersonFriendGroupUtils.get(mFriendGroup.getId());
						System.out.println(friendGroup);
					}
				}else if("ERROR".equals(string)){
					Toast.makeText(EditGroup.this, "排序失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	/**
	 * Holds the text from the latest submit click in the add-group popup.
	 */
	private String addName;

	@Override
	public void onFinished() {
		super.onFinished();
		// Clearing the static reference stops callbacks from reaching a finished screen.
		editGroup = null;
	}

	@Override
	protected void onDestroy() {
		// The fragment rereads its database so the contact list shows group changes made here.
		if(ContactPersonFragment.mFragment!= null){
			ContactPersonFragment contactPersonFragment = ContactPersonFragment.mFragment.get();
			if(contactPersonFragment!=null){
				contactPersonFragment.readDataBase();
			}
		}
		super.onDestroy();
	}
}
