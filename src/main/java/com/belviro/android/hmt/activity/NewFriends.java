/*
 * Shows the current user's friend-request messages, loaded from the local xUtils database and kept
 * current through EventBus events. onCreate reads rows for the logged-in user into mFriends, wraps
 * them in the inner adapter, registers for events and passes the stored validate version to
 * CallUtils.sendClient. Incoming add or delete events edit mFriends in place and then make the
 * adapter rebuild its own copy, parentList, which is what the ListView draws. A long press on a
 * row asks for confirmation, removes the message on the server, then from the adapter and the
 * database. The static newFriends field points at the live instance from onCreate until cleanup,
 * which runs once from onPause or onDestroy.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.CommonUtils;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.AddFriendMessageEntityDeleteEvent;
import com.belviro.android.hmt.entity.AddFriendMessageEntity;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.im.utils.NetPathUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.IncreateVersionUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.IncrementUpdateTips;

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

public class NewFriends extends BaseActivity{
	private ListView mNewFriends;
	private ImageView rightAction;
	private TextView topTextBack,topMidText;
	private LinearLayout newFriendsTopBack;
	/**
	 * Created on the first load and reused afterwards; it keeps its own lists, so any edit to
	 * mFriends must be followed by sortAndReset.
	 */
	private adapter myAdapter;
	/**
	 * Set by doDestroy so that the cleanup runs only once, even though onPause and onDestroy both
	 * reach it.
	 */
	private boolean isDestroyed = false;
	private List<AddFriendMessageEntity> mFriends;
	/**
	 * Holds the running instance from onCreate until finishThisNoDestory, and is null at any other
	 * time.
	 */
	public static NewFriends newFriends = null;
	private DbManager dbManager;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_friends);
	mNewFriends=(ListView) findViewById(R.id.id_new_friends);
	newFriendsTopBack=(LinearLayout) findViewById(R.id.img_topLeft_back);
	newFriendsTopBack.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			finish();
		}
	});
	topTextBack=(TextView) findViewById(R.id.tv_topLeft_back);
	topTextBack.setText("返回");
	topMidText=(TextView) findViewById(R.id.tv_topMid_text);
	topMidText.setText("新朋友");
	rightAction=(ImageView) findViewById(R.id.add_right_action);
	rightAction.setVisibility(View.GONE);
	// The DbManager must be set before getFromDataBaseAndUpdateUI, because that method queries it
	// straight away.
	dbManager = Dbutils.getInstance().getDM();
    newFriends = this;;
	getFromDataBaseAndUpdateUI();
	// Registration follows the first load, and both event handlers still return early while
	// mFriends is null.
	EventBusUtils.getInstance().register(this);
	getIncrementUpdateData();
  }

	/**
	 * deleteMessage runs only from the confirmation listener's onDelete, so nothing is removed
	 * until the user confirms.
	 */
	private void showDelete(final AddFriendMessageEntity newFriend) {
		CommonUtils.OnDeleteLisenter lisenter = new CommonUtils.OnDeleteLisenter() {
			@Override
			public void onDelete() {
				deleteMessage(newFriend);
			}
		};

		CommonUtils.showDelete(lisenter,this);
	}

	private void deleteMessage(final AddFriendMessageEntity newFriend) {
    if(Integer.valueOf(newFriend.getRelationId())!=null){
      showLoadingPop("");
      // The server is sent the relation id, but the local row is later deleted by the entity's own
      // id.
      String url = MyApplication.HMT_HOST + "/add_friend_message/remove.do";
      Map map = new HashMap<>();
      map.put("id", ""+newFriend.getRelationId());
      HttpManager.getInstance().post(url,map,new BaseCallBack<String>(){
        @Override
        public void onFailure(int errorType, Exception e) {
          hindLoadingPop();
          ToastTools.show(NewFriends.this);
        }

        @Override
        public void onSuccess(String data) {
          hindLoadingPop();
          try {
            JSONObject object = new JSONObject(data);
            // optInt gives 0 when "state" is missing, so a reply without that key is handled as
            // success; any other value shows stateInfo as a toast.
            int state = object.optInt("state");
            if(state==0){
              //成功刷新列表
              JSONObject resInfo = object.optJSONObject("resInfo");
              // The entity is removed from both adapter lists, because parentList is what the
              // ListView draws and myFriends is the adapter's source list.
              myAdapter.myFriends.remove(newFriend);
              myAdapter.parentList.remove(newFriend);
              myAdapter.notifyDataSetChanged();
				try {
					dbManager.delete(AddFriendMessageEntity.class, WhereBuilder.b("id", "=", newFriend.getId()));
				} catch (DbException e) {
					e.printStackTrace();
				}
              // When no rows are left, the VALIDATE newest-message entry is dropped; otherwise it
              // is updated with resInfo's "contend" text.
              if(myAdapter.parentList.size()==0) {
            	  NewestLocalEventUtils.deleteNewestTypes(EnumNewestType.VALIDATE);
              }else {
            	  NewestLocalEventUtils.saveOrUpdateNewestMsg(EnumNewestType.VALIDATE.name(), resInfo.optString("contend"));
              }
            }else{
              ToastTools.show(object.optString("stateInfo"));
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      });

    }
  }

	private void getIncrementUpdateData() {
		// The stored version for the validate type is sent as a single Long argument to
		// "friendAction"/"getValidateNewest", together with this activity.
		long validateNewest = IncreateVersionUtils.get(IncrementUpdateTips.TYPE_OF_VALIDATE);
    	CallUtils.sendClient("friendAction", "getValidateNewest", new Class[]{Long.class}, new Object[]{validateNewest}, NewFriends.this);
	}

	/**
	 * The first call creates the adapter and attaches it to the ListView; later calls keep that
	 * adapter and rebuild its rows from the freshly loaded list.
	 */
	public void getFromDataBaseAndUpdateUI() {
		mFriends = getDataFromDatabase();
		if(myAdapter == null){
			myAdapter = new adapter(mFriends);
			mNewFriends.setAdapter(myAdapter);
		}else{
			myAdapter.sortAndReset(mFriends);
		}
		myAdapter.notifyDataSetChanged();
	}
	
	private List<AddFriendMessageEntity> getDataFromDatabase() {
		List<AddFriendMessageEntity> list = null;
		try {
			// The rows are limited to the logged-in user, and orderBy with true sorts by date
			// descending, so the newest messages come first.
			list = dbManager.selector(AddFriendMessageEntity.class).where("userId", "=", NewApplication.instance.getHmtUser().getUserid()).orderBy("date",true).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		// A DbException or a null result both end up as an empty list, so callers never receive
		// null.
		if(list == null){
			list = new ArrayList<>();
		}
		return list;
	}
	
	/**
	 * Delivered on the main thread. If mFriends is [A, B, C] and the event equals B, B is taken
	 * out and put back at index 0, giving [B, A, C]; an event not in the list is simply put first.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAddFriendMessage(AddFriendMessageEntity event){
		if(mFriends == null){
			return;
		}
		if(mFriends.isEmpty()){
			mFriends.add(event);
		}else{
			if(mFriends.contains(event)){
				mFriends.remove(event);
			}
			mFriends.add(0, event);
		}

		// Every older entry with the same friendName picks up the new nickname and picture, so the
		// sender's profile shows the same on all of their rows.
		updateFriendParams(event);
		myAdapter.sortAndReset(mFriends);
		myAdapter.notifyDataSetChanged();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDeleteFriendMessage(AddFriendMessageEntityDeleteEvent event) {
		if (mFriends == null || mFriends.isEmpty()) {
			return;
		}

		AddFriendMessageEntity messageEntity = event.getAddFriendMessageEntity();
		mFriends.remove(messageEntity);

		myAdapter.sortAndReset(mFriends);
		myAdapter.notifyDataSetChanged();
	}

	private void updateFriendParams(AddFriendMessageEntity friendEvent) {
		for (AddFriendMessageEntity addFriendMessageEntity : mFriends) {
			if(!addFriendMessageEntity.getFriendName().equals(friendEvent.getFriendName())){
				continue;
			}
			addFriendMessageEntity.setNickName(friendEvent.getNickName());
			addFriendMessageEntity.setPicUrl(friendEvent.getPicUrl());
		}
	}

	/**
	 * Rows are drawn from parentList, which is built as treatment followed by otherData.
	 */
	class adapter extends BaseAdapter {
	    List<AddFriendMessageEntity> treatment = new ArrayList<AddFriendMessageEntity>();
	    List<AddFriendMessageEntity> otherData = new ArrayList<AddFriendMessageEntity>();
	    List<AddFriendMessageEntity> parentList = new ArrayList<>();
	    List<AddFriendMessageEntity> myFriends = new ArrayList<>();
	    
	    public adapter(List<AddFriendMessageEntity> mFriends) {
	    	this.myFriends = mFriends;
	    	if(mFriends != null){
	    		sortAndReset(mFriends);
	    	}
	    }
	    
	    /**
	     * @param myFriends 要综合分类的源数据
	     */
	    public void sortAndReset(List<AddFriendMessageEntity> myFriends){
	    	parentList.clear();
	        treatment.clear();
	        otherData.clear();
	        for (int i = 0; i < myFriends.size(); i++) {
	                otherData.add(myFriends.get(i)) ;
	        }
	        parentList.addAll(treatment);
	        parentList.addAll(otherData);
	    }
	        @Override
	        public int getCount() {
	            return parentList.size();
	        }
	 
	        @Override
	        public Object getItem(int position) {
	            return parentList.get(position);
	        }
	 
	        @Override
	        public long getItemId(int position) {
	            // The position doubles as the row id, so ids change whenever rows are added or
	            // removed.
	            return position;
	        }
	 
	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	        	final AddFriendMessageEntity newFriend = parentList.get(position);
	            ViewHolder viewHolder = null;
	            // A new row view is inflated only when there is none to recycle; recycled views
	            // get their ViewHolder back from the tag.
	            if (convertView == null) {
	                convertView = LayoutInflater.from(NewFriends.this).inflate(R.layout.new_friends_layout, null);
	                viewHolder = new ViewHolder();
		            viewHolder.contactname = (TextView) convertView.findViewById(R.id.contactname);
		            viewHolder.addMessage = (TextView) convertView.findViewById(R.id.add_message);
		            viewHolder.imageHead = (ImageView) convertView.findViewById(R.id.contactImage);
		            viewHolder.yesOrNo = (TextView) convertView.findViewById(R.id.yes_or_no);
	                convertView.setTag(viewHolder);
	            } else {
	                viewHolder = (ViewHolder) convertView.getTag();
	            }
				// An isSend value of "true" marks a request that the current user sent. With
				// status "refuse", for example, the text reads "拒绝了你的好友请求" when the user sent the
				// request and "你拒绝了该请求" when they received it.
				final String dispose = newFriend.getDisposeStatus();
				final String userNick = newFriend.getFriendName();
				final String isSend = newFriend.getIsSend();
				final String isFriend = newFriend.getIsFriend();
	            viewHolder.contactname.setText(newFriend.getNickName());
	            if (dispose.equals("refuse")) {
	                if ("true".equals(isSend))
	                    viewHolder.addMessage.setText("拒绝了你的好友请求");
	                else
	                    viewHolder.addMessage.setText("你拒绝了该请求");
	            } else if (dispose.equals("agree")) {
	                if ("true".equals(isSend))
	                    viewHolder.addMessage.setText("同意了你的好友请求");
	                else
	                    viewHolder.addMessage.setText("你同意了该请求");
	            } else {
	                if ("true".equals(isSend))
	                    viewHolder.addMessage.setText("已发送好友请求");
	                else
	                    viewHolder.addMessage.setText("请求添加好友");
	            }

				// The picture path is LOGIN_HOST plus picUrl, passed to NetPathUtils together with
				// LOGIN_HOST; R.mipmap.head_default is the fallback image.
				GlideImageUtils.loadCircleImage(NewFriends.this,NetPathUtils.getNetSuffix(MyApplication.LOGIN_HOST,  MyApplication.LOGIN_HOST + newFriend.getPicUrl()), R.mipmap.head_default,viewHolder.imageHead);

                // The right-hand label shows "已同意" or "已拒绝" only for requests the user received,
                // and shows "等待验证" or "待处理" for pending ones depending on direction.
                if ("agree".equals(dispose)) {
	                if ("false".equals(isSend))
	                    viewHolder.yesOrNo.setText("已同意");
	                else
	                    viewHolder.yesOrNo.setText("");
	                viewHolder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
	            } else if ("refuse".equals(dispose)) {
	                if ("false".equals(isSend))
	                    viewHolder.yesOrNo.setText("已拒绝");
	                else
	                    viewHolder.yesOrNo.setText("");
	                viewHolder.yesOrNo.setTextColor(getResources().getColor(R.color.release_text_color));
	            } else if("wait_for_dispose".equals(dispose)) {
	                if ("true".equals(isSend))
						viewHolder.yesOrNo.setText("等待验证");
	                else
						viewHolder.yesOrNo.setText("待处理");
	                viewHolder.yesOrNo.setTextColor(getResources().getColor(R.color.send_msg));
	            }

                // Returning true consumes the long press, so the row's click action does not also
                // run.
                convertView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View view) {
						showDelete(newFriend);
						return true;
					}
				});
	            // A click opens another screen in two cases only: a pending request the user
	            // received goes to the verification page with user and remark, and a refused
	            // request the user sent to someone not yet a friend goes to
	            // AddFriendForRefuseActivity.
	            convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if("wait_for_dispose".equals(dispose)){
							if("false".equals(isSend)){
								Intent ttoApplyForAddFriendActivityNew = new Intent(NewFriends.this, ApplyForAddFriendActivityNew.class);
								ttoApplyForAddFriendActivityNew.putExtra("pageType", "verfication");
								ttoApplyForAddFriendActivityNew.putExtra("user", userNick);
								ttoApplyForAddFriendActivityNew.putExtra("remark", newFriend.getRemark());
								startActivity(ttoApplyForAddFriendActivityNew);
							}
						}else if("refuse".equals(dispose)){
							if("true".equals(isSend) && !"true".equals(isFriend)){
								Intent ttAddFriendForRefuseActivity = new Intent(NewFriends.this,
										AddFriendForRefuseActivity.class);
								ttAddFriendForRefuseActivity.putExtra("user", userNick);
								ttAddFriendForRefuseActivity.putExtra("remark", newFriend.getRemark());
								startActivity(ttAddFriendForRefuseActivity);
							}
						}
					}
				});
	            
	            return convertView;
	        }
	    }
	class ViewHolder {
		public TextView contactname;
		public TextView addMessage;
		public String imgUrl;
		public ImageView imageHead;
		public TextView yesOrNo;
	}

	/**
	 * When the activity is finishing, cleanup starts here, so the static handle and the EventBus
	 * subscription are released before onDestroy arrives.
	 */
	@Override
    protected void onPause() {
    	super.onPause();
    	if (isFinishing()) {
    		doDestroy();
		}
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	doDestroy();
    }
    
    // Runs the cleanup only once, whether reached from onPause or onDestroy
    private void doDestroy() {
    	if (isDestroyed) {
			return;
		}
		isDestroyed = true;
		finishThisNoDestory();
	}
    
    /**
     * Clears the static handle and unregisters from EventBus; it does not finish the activity.
     */
    protected void finishThisNoDestory(){
    	newFriends = null;
    	EventBusUtils.getInstance().unRegister(this);
    }

}
