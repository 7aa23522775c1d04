/*
 * Shows the device's phone contacts as an alphabetised list and lets the user invite them by SMS.
 * Once the contacts permission is granted, initData reads every phone row from the contacts
 * provider and posts the joined numbers to the server. onReceiveMsg receives the reply, filters
 * the contacts against it, sorts them by initial and marks the first row of each letter for the
 * SideBar and the section headers. The rl_check_state button switches the list into check mode,
 * where ticked rows feed one group SMS. Each row's invite link opens an SMS to that contact alone,
 * after the send-SMS permission is granted.
 */
package com.belviro.android.hmt.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.entity.ContactFirendsEntity;
import com.belviro.android.hmt.entity.UserInfoWithType;
import com.belviro.android.hmt.tool.CharacterParser;
import com.belviro.android.hmt.tool.PinyinComparator;
import com.belviro.android.hmt.view.SideBar;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.belviro.hmt.domain.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 发送短信的方式，需要用户手动
 */
public class InviteContactActivity extends BaseActivity {

	public static final Uri SMS_URI = Uri.parse("content://sms/");

	private ListView listView;
	private String phoneNums;  //拼接申请好友的所有手机号
	private RelativeLayout rlCheckAll;
	private RelativeLayout rlCancel;
	private RelativeLayout rlCheckState;
	private RelativeLayout rlBack;
	private TextView tvCheckAll;
	/**
	 * Every phone row read from the device (one entry per number, so a contact with two numbers
	 * appears twice), filled by initData before the server request.
	 */
	private List<UserInfoWithType> contactList;
	/**
	 * Contacts left after filtering by the server reply, sorted by letter. It backs the adapter,
	 * the SideBar lookup and the selection logic, and stays null until the first reply.
	 */
	private List<UserInfoWithType> inviteList;
	/**
	 * Read by InviteAdapter.getView to decide whether each row shows its checkbox.
	 */
	private boolean isCheckState;
	private InviteAdapter inviteAdapter;
	private Button btInvent;
	private CharacterParser characterParser;
	private SideBar sideBar;
	String SENT_SMS_ACTION = "SENT_SMS_ACTION";
	String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invite_contact);
		listView = findViewById(R.id.list_view);
		rlCheckAll = findViewById(R.id.rl_check_all);
		tvCheckAll = findViewById(R.id.tv_check_all);
		rlBack = findViewById(R.id.rl_back);
		rlCancel = findViewById(R.id.rl_cancel);
		rlCheckState = findViewById(R.id.rl_check_state);
		sideBar = findViewById(R.id.side_bar);
		btInvent = findViewById(R.id.bt_invent);
		btInvent.setOnClickListener(this);
		rlCancel.setOnClickListener(this);
		rlCheckState.setOnClickListener(this);
		rlCheckAll.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		// The invite button starts disabled and only becomes active through setClickable when at
		// least one row is ticked.
		btInvent.setClickable(false);
		characterParser = new CharacterParser();

		// 申请权限
		PermissionUtilActivity.Companion.start(this, new String[]{"android.permission.READ_CONTACTS"}, false, new PermissionCallback() {
			@Override
			public void onCallback(boolean isAllGranted) {
				// Contacts are only loaded after the permission is granted; if it is refused only
				// a toast is shown and the list stays empty.
				if (isAllGranted) {
					initData();
				} else {
					ToastUtils.showShort("通讯录权限未开启");
				}
			}
		});
	}

	private void initData() {
		// The map holds the contact list under Integer key 0 and the comma-joined phone string
		// under key 1.
		Map map = queryContactPhoneNumber();
		contactList = ((List) map.get(0));
		phoneNums = (String) map.get(1);
		// The request is asynchronous, so inviteList stays null until onReceiveMsg runs, and
		// getSelection, checkAll and hasChecked all guard against that.
		requestServer();

		//侧边栏
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				//滚动到某一位置
				int position = getSelection(s);
				// getSelection returns -1 for a letter with no rows, or before data has arrived,
				// so the list does not scroll.
				if (position != -1) {
					listView.setSelection(position);
				}
			}
		});
	}

	/**
	 * Linear scan for the first row whose letter equals the touched one. This works as a section
	 * jump only because inviteList is sorted by letter, so that first match is the section header.
	 */
	private int getSelection(String letter) {
		if (inviteList == null) {
			return -1;
		}
		for (int i = 0; i < inviteList.size(); i++) {
			String comparator = inviteList.get(i).getLetter();
			if (letter.equals(comparator)) {
				return i;
			}
		}
		return -1;
	}

	private void requestServer() {
		String url = MyApplication.HMT_HOST + "/matchingMailUser.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		//phoneNums就是通讯录手机号拼接字符串
		params.addBodyParameter("phoneNumbers", phoneNums);
		// The 0 given here is the request id that onReceiveMsg checks before casting the reply to
		// ContactFirendsEntity.
		PostEntity entity = new PostEntity(this, 0, ContactFirendsEntity.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_invent:
				inventFriend();
				break;
			case R.id.rl_back:
				finish();
				break;
			case R.id.rl_check_all:
				checkAll();
				break;
			case R.id.rl_cancel:
				setState(false);
				break;
			case R.id.rl_check_state:
				setState(true);
				break;
		}
	}

	private void inventFriend() {
		// Ticked numbers are joined with ";" into one smsto: address, so a single composer opens
		// with all of them as recipients.
		String phones = "";
		for (UserInfoWithType userInfoWithType : inviteList) {
			if (userInfoWithType.isChecked()) {
				phones += userInfoWithType.getUserInfo().getTelephone() + ";";
			}
		}
		// Removes the trailing separator, e.g. "111;222;" becomes "smsto:111;222".
		Uri uri = Uri.parse("smsto:" + phones.substring(0, phones.length() - 1));
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		// The message body ends with an invitation link that carries the current user's id.
		// ACTION_SENDTO only opens the composer, so the user still has to send the message by
		// hand.
		it.putExtra("sms_body", "资讯，聊天新姿势，风里雨里，我在【示例应用】等你。" + MyApplication.SSO_HOST +
				"/invitation.do?n=" + NewApplication.instance.getHmtUser().getUserid());
		startActivity(it);
	}

	/**
	 * Enables or disables the invite button and swaps its colour between an active and a disabled
	 * shade, so its look matches whether it can be tapped.
	 */
	private void setClickable(boolean isClickable) {
		btInvent.setClickable(isClickable);
		if (isClickable) {
			btInvent.setBackgroundColor(Color.parseColor("#12b7f5"));
		} else {
			btInvent.setBackgroundColor(Color.parseColor("#e6e8e9"));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, because just one permission is requested in this path.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			initData();
		}
	}

	/**
	 * Swaps the title bar between normal mode (back and the enter-check button) and check mode
	 * (select-all and cancel). It then redraws the rows so getView can show or hide the
	 * checkboxes. Leaving check mode disables the invite button but leaves the ticks as they are.
	 */
	private void setState(boolean isCheckState) {
		this.isCheckState = isCheckState;
		if (isCheckState) {
			rlCheckState.setVisibility(View.GONE);
			rlCheckAll.setVisibility(View.VISIBLE);
			rlCancel.setVisibility(View.VISIBLE);
			rlBack.setVisibility(View.GONE);
			setClickable(hasChecked());
		} else {
			rlCheckState.setVisibility(View.VISIBLE);
			rlCheckAll.setVisibility(View.GONE);
			rlCancel.setVisibility(View.GONE);
			rlBack.setVisibility(View.VISIBLE);
			setClickable(false);
		}
		//刷新
		if (inviteAdapter != null) {
			inviteAdapter.notifyDataSetChanged();
		}
	}

	private void checkAll() {
		if (inviteList == null || inviteList.size() == 0) {
			return;
		}
		boolean isChecked = false;
		// The current label decides the direction: while it reads "全选" every row is ticked and the
		// label flips, otherwise every row is unticked.
		if ("全选".equals(tvCheckAll.getText())) {
			tvCheckAll.setText("取消全选");
			isChecked = true;
		} else {
			tvCheckAll.setText("全选");
		}
		setClickable(isChecked);
		for (UserInfoWithType userInfoWithType : inviteList) {
			userInfoWithType.setChecked(isChecked);
		}
		if (inviteAdapter != null) {
			inviteAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onReceiveMsg(Object object, int id) {
		// Only replies to the contact-matching request (id 0) are handled here.
		if (id == 0) {
			ContactFirendsEntity entity = (ContactFirendsEntity) object;
			ContactFirendsEntity.ResultInfo info = entity.getResultInfo();
			//获取邀请好友
			inviteList = getInviteFriend(info.getFriends(), info.getNotFriends());
			//手机通讯录好友按照首字母排序
			Collections.sort(inviteList, new PinyinComparator());
			//设置首个首字母
			setFirstLetter(inviteList);
			// The adapter is created on the first reply and bound to the ListView. Later replies
			// only trigger a redraw.
			if (inviteAdapter == null) {
				inviteAdapter = new InviteAdapter(inviteList);
				listView.setAdapter(inviteAdapter);
			} else {
				inviteAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Requires a list already sorted by letter. The first row of each run of equal letters is
	 * flagged as a section header, and the distinct letters are passed to the SideBar. For
	 * example, letters A, A, B flag rows 0 and 2 and give "A,B". An empty list leaves the SideBar
	 * unchanged.
	 */
	private void setFirstLetter(List<UserInfoWithType> inviteList) {
		String letter = "";
		String letters = "";
		for (UserInfoWithType userInfoWithType : inviteList) {
			if (!letter.equals(userInfoWithType.getLetter())) {
				letter = userInfoWithType.getLetter();
				userInfoWithType.setFirstType(true);
				letters += letter + ",";
			}
		}
		if (!TextUtils.isEmpty(letters)) {
			// Drops the trailing comma added after the last letter.
			letters = letters.substring(0, letters.length() - 1);
			sideBar.setLetter(letters);
		}
	}

	/**
	 * Keeps only contacts found in neither server list, in contact order. List.contains relies on
	 * UserInfoWithType's equals. The letter is only assigned to contacts that are kept.
	 */
	private List getInviteFriend(List<UserInfoWithType> friends, List<UserInfoWithType> notFriends) {
		List list = new ArrayList();
		for (UserInfoWithType contactUserInfo : contactList) {
			//排除已是好友的手机号
			if (friends.contains(contactUserInfo)) {
				continue;
			}
			//排除不是好友的手机号
			if (notFriends.contains(contactUserInfo)) {
				continue;
			}
			list.add(contactUserInfo);
			String name = contactUserInfo.getUserInfo().getNickname();
			// Converts the first character of the name to its spelling through CharacterParser,
			// then keeps that spelling's first character in upper case as the section letter.
			String pinyin = characterParser.getSelling(name.substring(0, 1)).substring(0, 1).toUpperCase();
			contactUserInfo.setLetter(pinyin);
		}
		return list;
	}

	// 查询手机联系人方法
	private Map queryContactPhoneNumber() {
		// 1.获取内容解析者
		ContentResolver resolver = getContentResolver();
		// 2.设置查询的字段
		String[] projection = {"display_name", "data1"};
		// 3.查询的动作
		Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null,
				null, null);
		// Key 0 holds the list of UserInfoWithType rows, each with type 0. Key 1 holds every
		// number joined by commas.
		Map map = new HashMap();
		List list = new ArrayList();
		StringBuilder localAddrs = new StringBuilder();
		// Reads one row per phone number and takes the name and number columns by their names.
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			int nameIndex = cursor.getColumnIndex("display_name");
			int phoneIndex = cursor.getColumnIndex("data1");
			String name = cursor.getString(nameIndex);
			String phone = cursor.getString(phoneIndex);

			UserInfo userInfo = new UserInfo();
			userInfo.setTelephone(phone);
			userInfo.setNickname(name);
			UserInfoWithType localUser = new UserInfoWithType();
			localUser.setType(0);
			localUser.setUserInfo(userInfo);
			list.add(localUser);
			// Each number is followed by a comma, so two rows "111" and "222" give "111,222," with
			// the trailing comma kept.
			localAddrs.append(phone + ",");
		}
		// Closing the cursor after the loop releases the provider query.
		cursor.close();
		String addrs = localAddrs.toString();
		map.put(0, list);
		map.put(1, addrs);
		return map;
	}

	/**
	 * True as soon as any row is ticked. Used to decide whether the invite button is enabled.
	 */
	public boolean hasChecked() {
		if (inviteList == null) {
			return false;
		}
		for (UserInfoWithType userInfoWithType : inviteList) {
			if (userInfoWithType.isChecked()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Renders rows straight from the list reference passed to its constructor. Changes to that
	 * list's items show up after notifyDataSetChanged.
	 */
	class InviteAdapter extends BaseAdapter {

		private List<UserInfoWithType> list;

		public InviteAdapter(List list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			final UserInfoWithType infoWithType = list.get(position);
			// Recycled row views keep their old ViewHolder. Every visible property is therefore
			// set again below, or a reused row would show the previous contact's state.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(InviteContactActivity.this)
						.inflate(R.layout.invite_contact_lv_item, parent, false);
				holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
				holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_head);
				holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				holder.tvTel = (TextView) convertView.findViewById(R.id.tv_tel);
				holder.tvTip = (TextView) convertView.findViewById(R.id.tv_tip);
				holder.tvInvite = (TextView) convertView.findViewById(R.id.tv_invite);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Checkbox visibility follows the activity-wide check mode, not the item.
			if (isCheckState) {
				holder.ivCheck.setVisibility(View.VISIBLE);
			} else {
				holder.ivCheck.setVisibility(View.GONE);
			}
			if (infoWithType.isFirstType()) {
				holder.tvTip.setVisibility(View.VISIBLE);
			} else {
				holder.tvTip.setVisibility(View.GONE);
			}
			// The letter is set on every row, but only rows flagged as section headers show it.
			holder.tvTip.setText(infoWithType.getLetter());
			setChecked(holder.ivCheck, infoWithType.isChecked());
			holder.ivCheck.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the model item first, then redraws this checkbox and re-evaluates
					// the invite button from the whole list.
					infoWithType.setChecked(!infoWithType.isChecked());
					setChecked(holder.ivCheck, infoWithType.isChecked());
					setClickable(hasChecked());
				}
			});
			holder.tvInvite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 申请权限
					PermissionUtilActivity.Companion.start(InviteContactActivity.this, new String[]{"android.permission.SEND_SMS"}, true, new PermissionCallback() {
						@Override
						public void onCallback(boolean isAllGranted) {
							// When SEND_SMS is granted, opens a composer addressed to this row's
							// number alone, with the same invitation body as the group invite.
							if (isAllGranted) {
								Uri uri = Uri.parse("smsto:" + infoWithType.getUserInfo().getTelephone());
								Intent it = new Intent(Intent.ACTION_SENDTO, uri);
								it.putExtra("sms_body", "资讯，聊天新姿势，风里雨里，我在【示例应用】等你。"
										+ MyApplication.SSO_HOST + "/invitation.do?n=" + NewApplication.instance.getHmtUser().getUserid());
								startActivity(it);
							}
						}
					});
				}
			});
			holder.tvTel.setText(infoWithType.getUserInfo().getTelephone() + "");
			holder.tvName.setText(infoWithType.getUserInfo().getNickname() + "");
			return convertView;
		}

		class ViewHolder {
			public TextView tvName;
			public TextView tvTel;
			public TextView tvInvite;
			public ImageView ivCheck;
			public ImageView ivHead;
			public TextView tvTip;
		}

		/**
		 * Shows the checked or unchecked icon, so the icon always mirrors the model flag passed
		 * in.
		 */
		public void setChecked(ImageView ivCheck, boolean isChecked) {
			if (isChecked) {
				ivCheck.setImageResource(R.mipmap.contact_checked);
			} else {
				ivCheck.setImageResource(R.mipmap.contact_normal);
			}
		}
	}
}
