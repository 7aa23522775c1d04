/*
 * Fills a ListView with section titles and phone contacts. Each contact is either invited by SMS,
 * added as a friend, or shown as already added. Rows are inflated per view type, and a ViewHolder
 * kept in the view's tag is reused when a row scrolls back. Tapping the add icon stores that row's
 * holder in a static weak reference and opens AddFriendActivity. A later static call to sendAdd
 * switches that stored row to its waiting state. Sending an invitation first asks for SMS
 * permission and then opens the SMS composer with an invitation link.
 */
package com.belviro.android.hmt.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.AddFriendActivity;
import com.belviro.android.hmt.entity.UserInfoWithType;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class ContactFriendAdapter extends BaseAdapter{
	private Context mContext;

	List<UserInfoWithType> mList;
	
	/**
	 * ListView needs view types in the range from 0 to getViewTypeCount() - 1, so entity types
	 * must be only 0 or 1.
	 */
	private final int TYPE_TOP = 1;
	private final int TYPE_NARMAL = 0;
	
	private final int COUNT_TYPE = 2;
	
	/**
	 * Values for user.getUserType(). Any other value is drawn as already added.
	 */
	private final int USER_TYPE_INVITE = 0;
	private final int USER_TYPE_TO_ADD = 1;
	private final int USER_TYPE_ADDED = 2;

	public ContactFriendAdapter(Context mContext,List<UserInfoWithType> list) {
		this.mContext = mContext;
		mList = list;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return mList.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		return COUNT_TYPE;
	}
	
	@Override
	public int getItemViewType(int position) {
		return mList.get(position).getType();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserInfoWithType user = mList.get(position);
		int type = getItemViewType(position);
		int userType = user.getUserType(); 
		ViewHolder holder;
			// A new holder fills in only the views of its own layout. This relies on ListView
			// handing back a convertView only for the same view type.
			if (convertView == null) {
				holder = new ViewHolder();
			switch (type) {
			case TYPE_TOP:
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_contact_top,parent, false);
				holder.tvTop = (TextView) convertView.findViewById(R.id.tv_contact_top);
				convertView.setTag(holder);
				break;
			case TYPE_NARMAL:
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_add_contact_normal,parent, false);
				holder.tvName = (TextView) convertView.findViewById(R.id.tv_contact_name);
				holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_contact_phone);
				holder.tvWaiting = (TextView) convertView.findViewById(R.id.tv_contact_right_wait);
				holder.tvAdded = (TextView) convertView.findViewById(R.id.tv_contact_right_added);
				holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_contact_head);
				holder.ivRight = (ImageView) convertView.findViewById(R.id.iv_contact_right);
				convertView.setTag(holder);
				break;
			default:
				break;
			}
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
		switch (type) {
		case TYPE_TOP:
			holder.tvTop.setText(user.getTipTitle());
			break;
		case TYPE_NARMAL:
			holder.tvName.setText(user.getUserInfo().getNickname());
			holder.tvPhone.setText(user.getUserInfo().getTelephone());
			// An invite row shows a fixed phone icon and never loads a remote avatar.
			if (userType == USER_TYPE_INVITE) {
				holder.ivHead.setImageResource(R.mipmap.phone_contact);
				holder.ivRight.setImageResource(R.mipmap.contact_invite);
				holder.ivRight.setVisibility(View.VISIBLE);
				holder.tvWaiting.setVisibility(View.GONE);
				holder.tvAdded.setVisibility(View.GONE);
			} else if (userType == USER_TYPE_TO_ADD) {
				holder.ivRight.setImageResource(R.mipmap.contact_add);
				holder.ivRight.setVisibility(View.VISIBLE);
				holder.tvWaiting.setVisibility(View.GONE);
				holder.tvAdded.setVisibility(View.GONE);
				// Avatars are LOGIN_HOST followed by headpic, with head_default shown while
				// loading or on failure.
				GlideImageUtils.loadCircleImage(mContext, MyApplication.LOGIN_HOST+user.getUserInfo().getHeadpic(), R.mipmap.head_default, holder.ivHead);
			}else {
				holder.tvAdded.setText("已添加");
				holder.tvAdded.setVisibility(View.VISIBLE);
				holder.ivRight.setVisibility(View.GONE);
				holder.tvWaiting.setVisibility(View.GONE);
				GlideImageUtils.loadCircleImage(mContext, MyApplication.LOGIN_HOST+user.getUserInfo().getHeadpic(), R.mipmap.head_default, holder.ivHead);
			}
			toSetClick(holder, userType,user);
			break;
		default:
			break;
		}
		return convertView;
	}
	
	/**
	 * Set again on every bind, so a recycled row always reacts according to its current user.
	 * Types other than invite or add do nothing when tapped.
	 */
	private void toSetClick(final ViewHolder holder ,final int userType,final UserInfoWithType userInfoWithType) {
		holder.ivRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userType == USER_TYPE_INVITE) {
					sendSms(userInfoWithType.getUserInfo().getTelephone());
				}else if (userType == USER_TYPE_TO_ADD) {
					// The holder is stored before the activity starts, so sendAdd can find this
					// row when the add request is sent.
					setAddUser(holder);
					Intent intent = new Intent(mContext, AddFriendActivity.class);
					intent.putExtra("userInfo", userInfoWithType.getUserInfo());
					intent.putExtra("user", userInfoWithType.getUserInfo().getUserid());
					mContext.startActivity(intent);;
				}
			}
		});
	}

	/**
	 * Static, so only the last tapped row is kept (weakly), shared by all instances of this adapter.
	 */
	private static WeakReference<ViewHolder> addHolder;
	
	private void setAddUser(ViewHolder holder) {
		addHolder = new WeakReference<>(holder);
	}
	
	/**
	 * Switches the last tapped row to its waiting state. Does nothing if no row was tapped or the
	 * holder has been garbage-collected.
	 */
	public static void sendAdd() {
		ViewHolder holder = addHolder != null ? addHolder.get() : null;
		if (holder != null) {
			holder.ivRight.setVisibility(View.GONE);
			holder.tvWaiting.setVisibility(View.VISIBLE);
			holder.tvAdded.setVisibility(View.GONE);
		}
	}

	private void sendSms(String number) {
		// Casts mContext to Activity, so this adapter must be built with an Activity when invite
		// rows can appear.
		PermissionUtilActivity.Companion.start((Activity) mContext, new String[]{Manifest.permission.SEND_SMS}, true, new PermissionCallback() {
			@Override
			public void onCallback(boolean result) {
				// A denied permission ends here silently. A grant opens the SMS app with the body
				// prefilled, and the user still has to send it.
				if (result) {
					String userId = NewApplication.instance.getHmtUser().getUserid();
					Uri uri = Uri.parse("smsto:" + number);
					Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
					intent.putExtra("sms_body", "资讯，聊天新姿势，风里雨里，我在【示例应用】等你。"
							+ MyApplication.SSO_HOST + "/invitation.do?n=" + userId);
					mContext.startActivity(intent);
				}
			}
		});
	}
	
	class ViewHolder{
		ImageView ivHead;
		TextView tvAdded;
		TextView tvWaiting;
		ImageView ivRight;
		TextView tvName;
		TextView tvPhone;
		TextView tvTop;
	}

}
