/*
 * Shows the current user's group chats in one ListView, split into created, managed and joined
 * sections, each led by a header row. initViews inflates the layout, wires the clicks and starts
 * the two group services. Group lists then arrive from EBMyGroupEvent, from refreshMygroup reading
 * the local database, or from the createSucess and joinGroup callbacks, and each of these ends in
 * setView, which rebuilds the flattened list on the UI thread. Tapping a group row opens
 * ChatActivityNew for that group. The static mygroupFragment handle lets other code reach the live
 * instance and is cleared in onDestroyView.
 */
package com.belviro.android.hmt.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.event.EBChatMsgEvent;
import com.belviro.android.data.event.EBMyGroupEvent;
import com.belviro.android.hmt.activity.CreateGroupActivity;
import com.belviro.android.hmt.activity.GroupNoticeActivity;
import com.belviro.android.hmt.activity.SearchGroupActivity;
import com.belviro.android.hmt.base.BaseFragment;
import com.belviro.android.hmt.entity.CustomGroupEntivity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.service.MyGroupInitDataService;
import com.belviro.android.hmt.service.MyGroupSynDataService;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 我的群聊
 */
public class MygroupFragment extends BaseFragment implements View.OnClickListener{
	/**
	 * Flattened adapter data: GroupOfType header rows mixed with group rows. Only setView assigns
	 * it, and it always assigns a new list.
	 */
	private List<CustomGroupEntivity> list;
	private List<CustomGroupEntivity> listCreate;
	private List<CustomGroupEntivity> listManage;
	private List<CustomGroupEntivity> listJoin;
	private LinearLayout lyCreateGroup;
	private LinearLayout lyGroupNotify;
	private LinearLayout lyGroupSearch;
	/**
	 * Held weakly; every reader checks get() for null before using it.
	 */
	private WeakReference<ListView> listView;
	private GroupAdapter groupAdapter;
	private DbManager dm;
	private RelativeLayout rlAddGroup;

	/**
	 * Static handle to the live instance, set in initViews and set to null in onDestroyView, so
	 * callers must check both the field and get().
	 */
	public static WeakReference<MygroupFragment> mygroupFragment;
	
	@Override
	public View initViews() {
		mygroupFragment = new WeakReference<>(this);
		list = new ArrayList<CustomGroupEntivity>();
		listCreate = new ArrayList<CustomGroupEntivity>();
		listManage = new ArrayList<CustomGroupEntivity>();
		listJoin = new ArrayList<CustomGroupEntivity>();
		// Local DbManager used by the row-click membership lookup, refreshMygroup and
		// modifyUserLimit.
		dm=Dbutils.getInstance().getDM();
		View view =View.inflate(getActivity(), R.layout.fragement_group_mine, null);
		ListView listView=(ListView) view.findViewById(R.id.lv_group);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		this.listView=new WeakReference<>(listView);
		lyCreateGroup = (LinearLayout) view.findViewById(R.id.ly_create_group);
		lyGroupNotify = (LinearLayout) view.findViewById(R.id.ly_group_notify);
		lyGroupSearch = (LinearLayout) view.findViewById(R.id.ly_group_search);
		rlAddGroup = (RelativeLayout) view.findViewById(R.id.rl_add_group);
		// Listeners and services are set up before the view is returned; rows appear only once
		// setView runs later.
		initData1(listView);
		return view;
	}

	public void initData1(ListView violistView){
		rlAddGroup.setOnClickListener(this);
		lyCreateGroup.setOnClickListener(this);
		lyGroupSearch.setOnClickListener(this);
		lyGroupNotify.setOnClickListener(this);
		MyGroupInitDataService.startService();//初始化我的群聊列表
		MyGroupSynDataService.startService();//同步我的群聊列表

		violistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
				// Header rows are GroupOfType, which extends CustomGroupEntivity, so they must be
				// filtered out before the cast below; tapping a header does nothing.
				if(parent.getAdapter().getItem(position) instanceof GroupOfType){
					return ;
				}
				final CustomGroupEntivity c = (CustomGroupEntivity)parent.getAdapter().getItem(position);
				try {
					// userLimits stays null unless the local database holds a row for the current
					// user id and this groupId, and it is passed to the chat screen either way.
					String userlimits = null;
					WhereBuilder b=WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid());
					b.and("groupId", "=", c.getGroupId());
					CustomGroupEntivity entity= dm.selector(CustomGroupEntivity.class).where(b).findFirst();
					if(null!=entity){
						userlimits = c.getUserLimits();
					}
					
					Intent intent=new Intent(getActivity(), ChatActivityNew.class);
					intent.putExtra("userLimits", userlimits);
					intent.putExtra("groupType", EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
					intent.putExtra("groupName", c.getGroupName());
					intent.putExtra("groupId",  c.getGroupId());
					intent.putExtra("groupPic",  c.getPicURL());
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
	}
	/**
	 * Section header row that carries only its title text; getView and onItemClick detect it with
	 * instanceof.
	 */
	public class GroupOfType extends CustomGroupEntivity{
		public String typeTitle;
		public GroupOfType(String typeTitle) {
			super();
			this.typeTitle = typeTitle;
		}
		
	}
	/**
	 * Can be called from background threads because every field write and adapter change runs
	 * inside runOnUiThread; the fragment must still be attached, since getActivity() is
	 * dereferenced directly.
	 */
	public void setView(final List<CustomGroupEntivity> listCreate,final List<CustomGroupEntivity> listManage,final List<CustomGroupEntivity> listJoin){
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MygroupFragment.this.listCreate=listCreate;
				MygroupFragment.this.listManage=listManage;
				MygroupFragment.this.listJoin=listJoin;
				// Rebuilt from scratch on each call, and an empty section adds neither a header
				// nor rows. Example: 2 created, 0 managed and 3 joined groups give 7 rows: a
				// header, 2 groups, a header, 3 groups.
				list = new ArrayList<CustomGroupEntivity>();
				if(listCreate.size()>0){
					list.add(new GroupOfType("我创建的群("+listCreate.size()+")"));
					list.addAll(listCreate);
				}
				if(listManage.size()>0){
					list.add(new GroupOfType("我管理的群("+listManage.size()+")"));
					list.addAll(listManage);
				}
				if(listJoin.size()>0){
					list.add(new GroupOfType("我加入的群("+listJoin.size()+")"));
					list.addAll(listJoin);
				}
				// The add-group prompt shows only when all three sections are empty.
				if(list.size()==0){
					rlAddGroup.setVisibility(View.VISIBLE);
				}else{
					rlAddGroup.setVisibility(View.GONE);
				}
				// The adapter reads the list field on every call, so after list is reassigned a
				// notify is enough; on the first call the adapter is created and attached if the
				// ListView is still alive.
				if(groupAdapter!=null){
					groupAdapter.notifyDataSetChanged();
				}else{
					groupAdapter = new GroupAdapter();
					ListView listView = MygroupFragment.this.listView.get();
					if(listView!=null){
						listView.setAdapter(groupAdapter);
					}

				}
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ly_create_group://创建群
			startActivity(new Intent(getActivity(), CreateGroupActivity.class));
			break;
		case R.id.ly_group_notify://群通知
			startActivity(new Intent(getActivity(), GroupNoticeActivity.class));
			break;
		case R.id.ly_group_search://搜索群
			// Records this class's name as the previous page before the search screen opens.
			UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
			startActivity(new Intent(getActivity(), SearchGroupActivity.class));
			break;
		// The empty-state prompt opens the same creation screen as ly_create_group.
		case R.id.rl_add_group:
			startActivity(new Intent(getActivity(), CreateGroupActivity.class));
			break;
		default:
			break;
		}
	}
	/**
	 * Every method reads the enclosing list field, so the adapter always shows the latest setView
	 * result; getView inflates a new row view on each call.
	 */
	class GroupAdapter extends BaseAdapter{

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
		public View getView(int position, View convertView, ViewGroup parent) {
			// Header rows use the bill group item layout with the date hidden and the
			// classification text set to the section title.
			if(list.get(position) instanceof GroupOfType){
				View view = View.inflate(getActivity(), R.layout.hmt_bill_group_item, null);
				TextView tv_date=(TextView) view.findViewById(R.id.tv_date);
				TextView tv_group_classfy=(TextView) view.findViewById(R.id.tv_group_classfy);
				tv_date.setVisibility(View.GONE);
				tv_group_classfy.setVisibility(View.VISIBLE);
				tv_group_classfy.setText(((GroupOfType)list.get(position)).typeTitle);
				return view;
			}else{
				View view =View.inflate(getActivity(), R.layout.hmt_mygroup_item, null);
				TextView tv_markName = (TextView) view.findViewById(R.id.tv_markName);
				ImageView iv_head= (ImageView) view.findViewById(R.id.iv_head);
				Button bt_dispose = (Button) view.findViewById(R.id.bt_dispose);
				TextView tv_groupId = (TextView) view.findViewById(R.id.tv_groupId);
				// The dispose button is hidden in this list, and the group id is shown inside
				// full-width parentheses.
				bt_dispose.setVisibility(View.GONE);
				tv_groupId.setText("（群号:"+list.get(position).getGroupId()+"）");
				// The stored picture URL is appended to MyApplication.HMT_HOST before being loaded
				// as a circle image.
				ImageLoadUtil.INSTANCE.loadCircle(getActivity(), MyApplication.HMT_HOST+list.get(position).
						getPicURL(),iv_head, R.mipmap.custom_group);
				tv_markName.setText(list.get(position).getGroupName());
				return view;
			}
			
		}
		
	}
	/**
	 * 创建成功，添加数据
	 * @param customGroupEntivity
	 */
	public void createSucess(CustomGroupEntivity customGroupEntivity){
		// Appends to the current created list and rebuilds, so the new group shows at the end of
		// that section and the header count grows by one.
		listCreate.add(customGroupEntivity);
		setView(listCreate, listManage, listJoin);
	}
	/**
	 * 修改群头像成功，实现页面的刷新
	 * @param customGroupEntivity
	 */
	public void editHeadPicSuccess(CustomGroupEntivity customGroupEntivity) {
		// Matches rows by getId and copies only the picture URL. Only the created section is
		// searched, groupAdapter must already exist, and the notify runs on the caller's thread.
		for (CustomGroupEntivity entity : listCreate) {
			if(entity.getId()==customGroupEntivity.getId()){
				entity.setPicURL(customGroupEntivity.getPicURL());
			}
		}
		groupAdapter.notifyDataSetChanged();
	}
	/**
	 * 加入群的成员页面刷新添加数据
	 * @param customGroupEntivity
	 */
	public void joinGroup(CustomGroupEntivity customGroupEntivity){
		// Same flow as createSucess, but the group goes into the joined section.
		listJoin.add(customGroupEntivity);
		setView(listCreate, listManage, listJoin);
	}
	/**
	 * 群通知页面更新群成员
	 */
	public void refreshMygroup(){
		// Loads the three sections from the local database by current user id and the userLimits
		// values create, manager and join, then copies the results into new lists and passes them
		// to setView. An exception thrown before setView is printed, and the display keeps its old
		// rows.
		try {
			WhereBuilder user_create=WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid());
			user_create.and("userLimits", "=", "create");
			WhereBuilder user_manage=WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid());
			user_manage.and("userLimits", "=", "manager");
			WhereBuilder user_join=WhereBuilder.b("userName","=",NewApplication.instance.getHmtUser().getUserid());
			user_join.and("userLimits", "=", "join");
			
			List<CustomGroupEntivity> listCreate= dm.selector(CustomGroupEntivity.class)
					.where(user_create).findAll();
			List<CustomGroupEntivity> listManage = dm.selector(CustomGroupEntivity.class)
					.where(user_manage).findAll();
			List<CustomGroupEntivity> listJoin = dm.selector(CustomGroupEntivity.class)
					.where(user_join).findAll();
			
			if(listCreate!=null){
				MygroupFragment.this.listCreate=new ArrayList<CustomGroupEntivity>();
				MygroupFragment.this.listCreate.addAll(listCreate);
			}
			if(listCreate!=null){
				MygroupFragment.this.listManage=new ArrayList<CustomGroupEntivity>();
				MygroupFragment.this.listManage.addAll(listManage);
			}
			if(listCreate!=null){
				MygroupFragment.this.listJoin=new ArrayList<CustomGroupEntivity>();
				MygroupFragment.this.listJoin.addAll(listJoin);
			}
			setView(MygroupFragment.this.listCreate, MygroupFragment.this.listManage, MygroupFragment.this.listJoin);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 修改群成员列表权限
	 * @param username
	 * @param userGroupId
	 * @param status
	 */
	public void modifyUserLimit(String username,Integer userGroupId,String status){
		// Sets userLimits to status on the local rows that match userName and groupId. Nothing
		// here refreshes the list; it changes only when a later call such as refreshMygroup
		// reloads it.
		WhereBuilder w=WhereBuilder.b("userName","=",username);
		w.and("groupId", "=", userGroupId);
		try {
			if(dm.selector(CustomGroupEntivity.class).where(w)!=null){
				KeyValue kv=new KeyValue("userLimits",status);
				dm.update(CustomGroupEntivity.class, w, kv);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sticky and delivered on the main thread. It acts only when the event names this class's
	 * simple name as the selected tab, and then scrolls the list back to the top.
	 */
	@Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
	public void onBackTopEvent(EBChatMsgEvent.DoubleClickSecondBackTopEvent backTopEvent){
		if(TextUtils.equals(MygroupFragment.class.getSimpleName(),backTopEvent.selectedTabStr)){
			if(listView!=null){
				ListView listViewII = listView.get();
				if(listViewII!=null){
					listViewII.smoothScrollToPosition(0);
				}
			}
		}
	}

	/**
	 * Takes the event's three lists as the section fields and rebuilds; createSucess and joinGroup
	 * later add into these same list objects.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public synchronized void onEBMyGroupEvent(EBMyGroupEvent ebMyGroupEvent){
		listCreate = ebMyGroupEvent.getListCreate();
		listManage = ebMyGroupEvent.getListManage();
		listJoin =  ebMyGroupEvent.getListJoin();
		setView(listCreate,listManage,listJoin);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Setting the static handle to null stops other code from reaching this fragment once its
		// view is gone.
		mygroupFragment = null;
	}

	@Override
	public boolean useEventBus() {
		return true;
	}

}
