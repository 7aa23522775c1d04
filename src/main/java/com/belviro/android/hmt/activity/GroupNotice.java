/*
 * Lists the current user's group notices from the local xUtils database and lets the user open or
 * delete them. getDataFromDatabase reads the user's base notice rows, then for each one queries
 * the detail table for its notice type and builds one display row, so typeList and
 * groupNoticesShowList line up by position. The inner adapter draws those display rows. On click
 * it reads extras from typeList at the same position to open follow-up screens. disposeGroupStatus
 * rebuilds both lists when a RefuseFailed event arrives through EventBus, and the static notices
 * field exposes the live instance to other code.
 */
package com.belviro.android.hmt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.entity.CustomGroupNotice;
import com.belviro.android.hmt.entity.GroupNoticesShow;
import com.belviro.android.hmt.entity.NoticeDeletManagerEntivity;
import com.belviro.android.hmt.entity.NoticeDeletMemberEntity;
import com.belviro.android.hmt.entity.NoticeDimissEntity;
import com.belviro.android.hmt.entity.NoticeExitGroupEntity;
import com.belviro.android.hmt.entity.NoticeRequestAddGroupEntity;
import com.belviro.android.hmt.entity.NoticeSetGroupManagerEntity;
import com.belviro.android.hmt.entity.RefuseJoinGroupEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.DateUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.enums.EnumNewestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * (旧) 群通知界面
 * @deprecated
 */
@Deprecated
public class GroupNotice extends Activity{

	/**
	 * Base notice rows from the last database load, newest first. The click handler indexes this
	 * list with adapter positions, so it needs one entry per display row, in the same order.
	 */
	private List<CustomGroupNotice> typeList = null;
	private List<CustomGroupNotice> mNotices;
	/**
	 * Display rows that the adapter reads. getDataFromDatabase only appends to this list, so
	 * callers must clear it first to avoid duplicates, as disposeGroupStatus does.
	 */
	private List<GroupNoticesShow> groupNoticesShowList;
	
	private ListView mNewNotices;
	private adapter myAdapter;

	private DbManager dbManager;
	private LinearLayout newFriendsTopBack;
    private RelativeLayout rlNoNotice;
	private TextView topTextBack;
	private TextView topMidText;
	private ImageView rightAction;
	/**
	 * Points at the screen created most recently; onDestroy resets it only when it still refers to
	 * this instance.
	 */
	public static GroupNotice notices;
	private SFProgrssDialog progrssDialog;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_notice);
		progrssDialog = SFProgrssDialog.createProgrssDialog(this);

		mNewNotices = (ListView) findViewById(R.id.id_new_friends);
		newFriendsTopBack = (LinearLayout)findViewById(R.id.new_friends_top_back);
        newFriendsTopBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();
			}
		});

        topTextBack = findViewById(R.id.top_text_back);
        topTextBack.setText("返回");

        topMidText = findViewById(R.id.top_mid_text);
        topMidText.setText("群通知");

		rightAction = findViewById(R.id.top_right_action);

		rlNoNotice = findViewById(R.id.rl_no_notice);

		rightAction.setVisibility(View.GONE);
		// The database handle must be ready before getDataFromDatabase runs below.
		dbManager = Dbutils.getInstance().getDM();
		mNotices = new ArrayList<CustomGroupNotice>();
		groupNoticesShowList = new ArrayList<GroupNoticesShow>();
		notices =this;
		
		// The data loads before the adapter is built, so the first layout already has rows and the
		// empty-state check below sees the real count.
		getDataFromDatabase();
		myAdapter = new adapter();
		mNewNotices.setAdapter(myAdapter);
        // In effect the empty placeholder is hidden when there is at least one row and shown when
        // the list is empty.
        if (groupNoticesShowList != null && (groupNoticesShowList == null || groupNoticesShowList.size() != 0)) {
            if (groupNoticesShowList != null && groupNoticesShowList.size() > 0) {
                rlNoNotice.setVisibility(View.GONE);
            }
        } else {
            rlNoNotice.setVisibility(View.VISIBLE);
        }
		// This registration pairs with unRegister in onDestroy; without it onRefuseFailed would
		// never be delivered.
		EventBusUtils.getInstance().register(this);
	}

	/**
	 * Asks for confirmation through CommonUtils and calls deleteMessage only once the user
	 * confirms.
	 */
	private void showDelete(final GroupNoticesShow entity) {
		CommonUtils.showDelete(new CommonUtils.OnDeleteLisenter() {
			@Override
			public void onDelete() {
				deleteMessage(entity);
			}
		},this);
	}

	/**
	 * Removes a notice on the server, from the local table and from the list. The server request
	 * is sent only when the row has a relationId. The local delete and list update happen in every
	 * case and right away, without waiting for the response.
	 */
	private void deleteMessage(GroupNoticesShow entity){
		Integer relationId = entity.getRelationId();
		//删除请求
		if (relationId != null){
			progrssDialog.show();
			String url = MyApplication.HMT_HOST + "/group_notice/remove.do";
			Map<String, String> map = new HashMap<>();
			map.put("id", relationId+"");
			HttpManager.getInstance().post(url, map, new BaseCallBack<String>() {
				@Override
				public void onFailure(int code, Exception e) {
					progrssDialog.dismiss();
					ToastTools.show(GroupNotice.this);
				}

				@Override
				public void onSuccess(String response) {
					progrssDialog.dismiss();
					try {
						//解析response，获取最新动态信息
						JSONObject resObject = new JSONObject(response);
						// A state of 0 means success; any other value shows the server's stateInfo
						// text as a toast.
						int state = resObject.optInt("state");
						if (state == 0){
							JSONObject object = resObject.optJSONObject("resInfo");
							// The size is read when the callback runs. If no rows remain, the
							// stored GROUP_NOTICE latest-message entry is dropped; otherwise it is
							// replaced with the resInfo contend text.
							if (groupNoticesShowList.size() == 0){
								//如果没有了，那么删除本地数据库中数据
								NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.GROUP_NOTICE);
							}else{
								//否则，保存最新的那条数据
								NewestLocalEventUtils.saveOrUpdateNewestMsg(EnumNewestType.GROUP_NOTICE.name(), object.optString("contend"));
							}
						}else{
							String result = resObject.optString("stateInfo");
							ToastTools.show(result);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
		try {
			// Deletes every local base row with this noticeId. A DbException is only logged, and
			// the row still leaves the list.
			dbManager.delete(CustomGroupNotice.class, WhereBuilder.b("noticeId", "=", entity.getNoticeId()));
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Removing by object and then notifying the adapter keeps the ListView in step with the
		// list.
		groupNoticesShowList.remove(entity);
		myAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds one display row per base notice. Passing true as the second argument of xUtils
	 * orderBy asks for descending order, so the newest date comes first. If the query throws,
	 * typeList keeps its previous value and the loop uses that; if typeList is null, nothing is
	 * added.
	 */
	private void getDataFromDatabase(){
		try {
		typeList = dbManager.selector(CustomGroupNotice.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).orderBy("date", true).findAll();
		} catch (DbException e) {
		e.printStackTrace();
		}
		if(typeList != null){
            List<NoticeDimissEntity> mdeletNotices = null;
            List<RefuseJoinGroupEntity> refuseJoinNotices = null;
			List<NoticeExitGroupEntity> exitNotices = null;
			List<NoticeRequestAddGroupEntity> joinNotices = null;
			List<NoticeDeletMemberEntity> mNotices = null;
			List<NoticeSetGroupManagerEntity> setAdmins = null;
			List<NoticeDeletManagerEntivity> deleAdmins = null;
		// Each pass adds exactly one row, even when the type is unknown or its detail row is
		// missing, which keeps positions aligned with typeList. Example: types JOIN, EXIT and an
		// unknown one give three rows; the third carries only its noticeId and relationId and
		// shows no tips.
		for(int i = 0;i < typeList.size();i++){
			GroupNoticesShow groupNoticesShow = new GroupNoticesShow();
			groupNoticesShow.setNoticeId(typeList.get(i).getNoticeId());
			groupNoticesShow.setRelationId(typeList.get(i).getRelationId());
			// The type checks are separate ifs, but they compare against distinct strings, so at
			// most one branch fills a row. Each branch uses only the first detail row that matches
			// the user and noticeId.
			if("DISMISS".equals(typeList.get(i).getNoticeType())){

				
				try {
					mdeletNotices = dbManager.selector(NoticeDimissEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(mdeletNotices != null && !mdeletNotices.isEmpty()){
					groupNoticesShow.setPicUrl(mdeletNotices.get(0).getPicUrl());
					groupNoticesShow.setNickName(mdeletNotices.get(0).getGroupName());
					groupNoticesShow.setTipDown("该群已被群主解散");

				}
			}
			if("REFUSE_JOIN".equals(typeList.get(i).getNoticeType())){
				try {
					refuseJoinNotices = dbManager.selector(RefuseJoinGroupEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(refuseJoinNotices != null && !refuseJoinNotices.isEmpty()){
					groupNoticesShow.setPicUrl(refuseJoinNotices.get(0).getPicUrl());
					groupNoticesShow.setNickName(refuseJoinNotices.get(0).getGroupName());
					groupNoticesShow.setTipDown("拒绝让你加群");
					// Only refused-join rows are marked clickable, and the click handler needs
					// that flag before it opens the refusal screen.
					groupNoticesShow.setState(refuseJoinNotices.get(0).getState());
					groupNoticesShow.setIsclcik(true);
				}
			}
			if("EXIT".equals(typeList.get(i).getNoticeType())){
				try {
					exitNotices = dbManager.selector(NoticeExitGroupEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(exitNotices != null && !exitNotices.isEmpty()){
					groupNoticesShow.setPicUrl(exitNotices.get(0).getPicUrl());
					// Here the name shown is the member who left, not the group. For a group named
					// A the lower tip reads 已退出A.
					groupNoticesShow.setNickName(typeList.get(i).getMemberName());
					groupNoticesShow.setTipDown("已退出"+exitNotices.get(0).getGroupName());
				}
			}
			if("JOIN".equals(typeList.get(i).getNoticeType())){
				try {
					joinNotices = dbManager.selector(NoticeRequestAddGroupEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(joinNotices != null && !joinNotices.isEmpty()){
					groupNoticesShow.setPicUrl(joinNotices.get(0).getPicUrl());
					// JOIN rows take their state and noticeId from the detail row. A
					// wait_for_dispose state therefore makes the row open the join-approval
					// screen.
					groupNoticesShow.setNickName(typeList.get(i).getDealName());
					groupNoticesShow.setState(joinNotices.get(0).getState());
					groupNoticesShow.setNoticeId(joinNotices.get(0).getNoticeId());
					groupNoticesShow.setTipDown("申请加入"+joinNotices.get(0).getGroupName()+"群");
					groupNoticesShow.setIsclcik(false);
				}
			}
			if("REMOVE".equals(typeList.get(i).getNoticeType())){
				try {
					mNotices = dbManager.selector(NoticeDeletMemberEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(mNotices != null && !mNotices.isEmpty()){
					groupNoticesShow.setPicUrl(mNotices.get(0).getPicUrl());
					groupNoticesShow.setNickName(mNotices.get(0).getGroupName());
					// The click handler checks this remove type to open the kicked-out screen.
					groupNoticesShow.setType("remove");
					// When the removed member is the current user, the tip reads 你已被移出群, the exact
					// text the click handler matches. Otherwise the member name goes in front;
					// member B gives B已被移出群.
					if (typeList.get(i).getMemberName().equals(NewApplication.instance.getHmtUser().getUserid())){
						groupNoticesShow.setTipUp("你已被移出群");
					}else{
						groupNoticesShow.setTipUp(typeList.get(i).getMemberName()+"已被移出群");
					}
				}
			}
			if("SET_ADMINISTRATOR".equals(typeList.get(i).getNoticeType())){

				try {
					setAdmins = dbManager.selector(NoticeSetGroupManagerEntity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(setAdmins != null && !setAdmins.isEmpty()){
					groupNoticesShow.setPicUrl(setAdmins.get(0).getPicUrl());
					groupNoticesShow.setNickName(setAdmins.get(0).getGroupName());
					groupNoticesShow.setTipDown("已将你设置为管理员");
				}
			}
			if("REMOVE_ADMINISTRATOR".equals(typeList.get(i).getNoticeType())){				
				try {
					deleAdmins = dbManager.selector(NoticeDeletManagerEntivity.class).where("userName","=",NewApplication.instance.getHmtUser().getUserid()).and("noticeId","=",typeList.get(i).getNoticeId()).findAll();
				} catch (DbException e) {
					e.printStackTrace();
				}
				if(deleAdmins != null && !deleAdmins.isEmpty()){
					groupNoticesShow.setPicUrl(deleAdmins.get(0).getPicUrl());
					groupNoticesShow.setNickName(deleAdmins.get(0).getGroupName());
					groupNoticesShow.setTipDown("已取消你管理员身份");
				}
			}
			groupNoticesShowList.add(groupNoticesShow);
		}
		
		}
		
	}
	
	
	/**
	 * Draws groupNoticesShowList. Every count and item lookup reads that list directly, so any
	 * change to it must be followed by notifyDataSetChanged.
	 */
	@SuppressLint("SimpleDateFormat")
	class adapter extends BaseAdapter
	{

		@Override
		public int getCount() {
			return groupNoticesShowList.size();
		}

		@Override
		public Object getItem(int position) {
			
			return groupNoticesShowList.get(position);
		}

		@Override
		public long getItemId(int position) {

			// Positions serve as ids, so ids shift when rows are removed.
			return position;
		}

		@SuppressLint("ResourceType")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder ;
			final GroupNoticesShow newNotices = groupNoticesShowList.get(position);
			// Each row is inflated once and then recycled. The ViewHolder stored as the tag saves
			// repeated findViewById calls.
			if(convertView==null)
			{
				convertView = LayoutInflater.from(GroupNotice.this).inflate(
						R.layout.group_notices_item, null);
				holder = new ViewHolder();
				holder.contactname = (TextView) convertView.findViewById(R.id.contactname);
				holder.addMessageUp = (TextView) convertView.findViewById(R.id.notice_up);
				holder.addMessageDown = (TextView) convertView.findViewById(R.id.notice_down);
				holder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
				holder.yesOrNo = (TextView) convertView.findViewById(R.id.yes_or_no);
				convertView.setTag(holder);
			}else
			{

				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.contactname.setText(newNotices.getNickName());
			// Pictures are stored as paths relative to the HMT host and are loaded as circles.
			String imageUrl = MyApplication.HMT_HOST + newNotices.getPicUrl();
			ImageLoadUtil.INSTANCE.loadCircle(GroupNotice.this, imageUrl, holder.imageHead);
			String tipUp = newNotices.getTipUp();
			
			// An empty or null tip hides its TextView. A recycled row keeps its old visibility,
			// which is why both branches set it.
			if(tipUp == "" || "".equals(tipUp) || tipUp == null)
			{
				holder.addMessageUp.setVisibility(View.GONE);
			}else
			{
				holder.addMessageUp.setText(tipUp);
				holder.addMessageUp.setVisibility(View.VISIBLE);
			}
			String tipDown = newNotices.getTipDown();
			if(tipDown == "" || "".equals(tipDown) || tipDown == null )
			{
				holder.addMessageDown.setVisibility(View.GONE);
			}else
			{
				holder.addMessageDown.setText(tipDown);
				holder.addMessageDown.setVisibility(View.VISIBLE);

			}
			// The state maps to a label and a colour. agree, refuse and already_dispose use
			// release_text_color; wait_for_dispose uses send_msg.
			final String dispose = newNotices.getState();
			if(dispose == "" || "".equals(dispose) || dispose == null)
			{
				holder.yesOrNo.setText("");
			}
			if("agree".equals(dispose))
			{
				holder.yesOrNo.setText("已同意");
				holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
			}else if("refuse".equals(dispose))
			{
				holder.yesOrNo.setText("已拒绝");
				holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
			}else if("wait_for_dispose".equals(dispose))
			{
				holder.yesOrNo.setText("待处理");
				holder.yesOrNo.setTextColor(getResources().getColor(R.color.send_msg));
			}else if ("already_dispose".equals(dispose)){
				holder.yesOrNo.setText("已处理");
				holder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
			}
			final String type = newNotices.getType();
			// The click takes the first match: a pending state, then refuse, then the remove type.
			// Extras come from typeList at the same position, relying on the alignment built in
			// getDataFromDatabase.
			convertView.setOnClickListener(new View.OnClickListener() {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onClick(View v) {
					if("wait_for_dispose".equals(dispose))
					{
						Intent intent = new Intent(GroupNotice.this,ServiceProviderActivityNew.class);
						intent.putExtra("pageType", "groupJoin");
						intent.putExtra("userId", typeList.get(position).getDealName());
						intent.putExtra("groupId", typeList.get(position).getGroupId());
						intent.putExtra("groupName", typeList.get(position).getGroupName());
						intent.putExtra("remark", typeList.get(position).getRemark());
						intent.putExtra("memberName", typeList.get(position).getDealName());
						intent.putExtra("noticeId", newNotices.getNoticeId());
						startActivity(intent);
					}else if("refuse".equals(dispose)) {
                        // Only REFUSE_JOIN rows set this flag to true and JOIN rows set it to
                        // false, so a JOIN row in the refuse state does not open the refusal
                        // screen.
                        if (newNotices.isclcik()){
                            Intent intent = new Intent(GroupNotice.this,RefuseJoinGroupActivity.class);
                            intent.putExtra("groupId", typeList.get(position).getGroupId());
                            intent.putExtra("groupName", typeList.get(position).getGroupName());
                            intent.putExtra("remark", typeList.get(position).getRemark());
                            intent.putExtra("dealName", typeList.get(position).getDealName());
                            intent.putExtra("pic", typeList.get(position).getGroupPic());
                            startActivity(intent);
                        }
                    }else if("remove".equals(type)) {
						// Only the current user's own removal opens the kicked-out screen. The
						// time extra is the notice date formatted as yyyy-MM-dd HH:mm:ss.
						if ("你已被移出群".equals(newNotices.getTipUp())) {
							Intent intent = new Intent(GroupNotice.this, KickOutGroupActivity.class);
							intent.putExtra("groupId", typeList.get(position).getGroupId());
							intent.putExtra("groupName", typeList.get(position).getGroupName());
							intent.putExtra("time", DateUtils.dateToString(typeList.get(position).getDate(),"yyyy-MM-dd HH:mm:ss"));
							intent.putExtra("dealName", typeList.get(position).getDealName());
							intent.putExtra("pic", typeList.get(position).getGroupPic());
							startActivity(intent);
						}
					}
				}
			});
			return convertView;
		}
		 
	}
	
	/**
	 * Holds the row views of one inflated item so getView can refill them directly.
	 */
	class ViewHolder
	{
		public TextView contactname;
		public TextView addMessageUp;
		public TextView addMessageDown;
		public ImageView imageHead;
		public TextView yesOrNo;
	}

	/**
	 * Reloads everything from the database, then refreshes the list and the empty placeholder.
	 */
	public void disposeGroupStatus(){
		//重新从数据库加载并刷新列表
		// Clearing, rebuilding and notifying the adapter run on the UI thread, so this method can be called
		// from any thread.
		this.runOnUiThread(new Runnable() {
				@SuppressLint("NewApi")
				public void run() {

				// Clearing first is needed because getDataFromDatabase only appends. typeList is
				// replaced by the reload, so the two lists stay aligned.
				groupNoticesShowList.clear();
				getDataFromDatabase();
						// onCreate normally sets the adapter; this branch builds one if it is
						// still missing.
						if (myAdapter == null) {
							myAdapter = new adapter();
							mNewNotices.setAdapter(myAdapter);
						} else {
							myAdapter.notifyDataSetChanged();
						}
                    if (groupNoticesShowList != null && (groupNoticesShowList == null || groupNoticesShowList.size() != 0)) {
                        if (groupNoticesShowList != null && groupNoticesShowList.size() > 0) {
                            rlNoNotice.setVisibility(View.GONE);
                        }
                    } else {
                        rlNoNotice.setVisibility(View.VISIBLE);
                    }
			}});
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusUtils.getInstance().unRegister(this);
		// The check keeps a newer instance's reference when an older instance is destroyed later.
		if (notices == this) {
			notices = null;
		}
	}

	/**
	 * Delivered on the main thread. A failed refusal triggers a full reload, so the list shows
	 * what the database now holds.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefuseFailed(EBMsgEvent.RefuseFailed refuseFailed){
		disposeGroupStatus();
	}
}
