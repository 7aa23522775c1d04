/*
 * Shows another user's profile so the current user can send a friend request or answer one, with
 * the mode chosen by the "pageType" extra. initData sets up the buttons for the mode and either
 * uses a UserInfo passed in the intent or asks the server for the profile. The shown code sets
 * userInfo only in setInfo, and the add, agree, refuse and profile actions return early until it
 * is set. Group and remark choices come back through onActivityResult into groupId and
 * tv_friend_remark, which are read when a request or agreement is built. The static
 * applyForAddFriendActivity holds the live instance from onCreate until onDestroy.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.adapter.ContactFriendAdapter;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.AdapteScreenUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.Friend;
import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.UserIsFriend;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;

public class ApplyForAddFriendActivityNew extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Request code for RefuseApplyActivity; it must differ from 0 (group picker) and CHANGE_REMARK
	 * so onActivityResult can tell the results apart.
	 */
	private static final int REFUSE = 2;
	private TextView tvNickName, tvTop, tvUserId;
	private Button btAdd, btAgree, btRefuse;
	private String pageType, userId;
	private EditText tvArea;
	private ImageView imgHead, lyBack, iv_sex;
	private RelativeLayout selectGroup, rlRemark;// 选择分组
	private TextView tvSelectGroup, tv_group_belong_to, tv_remark, tv_motto, tv_set_friend_remark, tv_friend_remark;// 选择分组
	private String remark;
	/**
	 * Stays null until a group is picked, and is sent as null if the user never picks one.
	 */
	private Integer groupId;
	private Friend friend;
	private UserInfo userInfo;
	private UserIsFriend userIsFriend;
	private AddFriendNewMessage addFriendNewMessage;
	/**
	 * Static handle to the current instance so code outside the activity can reach it; onDestroy
	 * clears it.
	 */
	public static ApplyForAddFriendActivityNew applyForAddFriendActivity;

	/**
	 * 0x400 is 1024, well away from the codes 0 and 2 used by the other screens started for a
	 * result.
	 */
	private final int CHANGE_REMARK = 0x400;//备注修改的请求码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Published before the layout is set, so the handle exists even while the views are still
		// being looked up.
		applyForAddFriendActivity = this;
		setContentView(R.layout.activity_apply_for_add_friend_new);
		tvNickName = (TextView) findViewById(R.id.tv_nickname);
		tvUserId = (TextView) findViewById(R.id.name_id);
		tvArea = (EditText) findViewById(R.id.tv_area);
		imgHead = (ImageView) findViewById(R.id.img_head);
		btAdd = (Button) findViewById(R.id.bt_add_friend);
		btRefuse = (Button) findViewById(R.id.bt_refuse);
		btAgree = (Button) findViewById(R.id.bt_agree);
		// The back view is looked up by a raw numeric id, and the same literal is a case in
		// onClick, so the two must change together.
		lyBack = (ImageView) findViewById(2131365327);
		tvTop = (TextView) findViewById(2131372438);
		tv_group_belong_to = (TextView) findViewById(R.id.tv_group_belong_to);// 选择分组
		tvSelectGroup = (TextView) findViewById(R.id.tv_group);// 选择分组
		selectGroup = (RelativeLayout) findViewById(R.id.select_group);
		rlRemark = (RelativeLayout) findViewById(R.id.rl_remark);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_motto = (TextView) findViewById(R.id.tv_motto);
		iv_sex = (ImageView) findViewById(R.id.iv_sex);
		tv_set_friend_remark = (TextView) findViewById(R.id.tv_set_friend_remark);
		tv_friend_remark = (TextView) findViewById(R.id.tv_friend_remark);

		// Both objects are created once per screen and filled in again by each send, so fields set
		// by an earlier send stay in them.
		addFriendNewMessage = new AddFriendNewMessage();
		friend = new Friend();

		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		userId = intent.getStringExtra("user");
		pageType = intent.getStringExtra("pageType");
		remark = intent.getStringExtra("remark");

		// The string must match the extra exactly, spelling included; this mode shows agree and
		// refuse and always fetches the profile from the server.
		if (pageType != null && "verfication".equals(pageType)) {
			btAdd.setVisibility(View.GONE);
			btRefuse.setVisibility(View.VISIBLE);
			btAgree.setVisibility(View.VISIBLE);
			tvTop.setText("好友申请");
			getDataFromServer();
		} else if ("groupJoin".equals(pageType)) {
			btAdd.setVisibility(View.GONE);
			rlRemark.setVisibility(View.GONE);
			selectGroup.setVisibility(View.GONE);
			btRefuse.setVisibility(View.VISIBLE);
			btAgree.setVisibility(View.VISIBLE);
		} else {

			tvTop.setText("加好友");
			// A profile passed by the caller skips the server round trip; without one, the profile
			// is fetched by userId.
			UserInfo serializableExtra = (UserInfo) intent
					.getSerializableExtra("userInfo");

			if (serializableExtra != null) {
				setInfo(serializableExtra);
			} else {
				getDataFromServer();
			}
		}

		// Scales each button to its design size (340 by 38 for add, 142 by 45 for agree and
		// refuse) for the current screen.
		AdapteScreenUtils.adapteScreen(this, btAdd, 340, 38);
		AdapteScreenUtils.adapteScreen(this, btAgree, 142, 45);
		AdapteScreenUtils.adapteScreen(this, btRefuse, 142, 45);

		btAdd.setOnClickListener(this);
		btRefuse.setOnClickListener(this);
		btAgree.setOnClickListener(this);
		lyBack.setOnClickListener(this);
		imgHead.setOnClickListener(this);
		tv_group_belong_to.setOnClickListener(this);
		tv_set_friend_remark.setOnClickListener(this);
	}

	/**
	 * Asks the server for the profile of userId, passing this activity as the context for the
	 * call.
	 */
	public void getDataFromServer() {
		CallUtils.sendClient("friendAction", "getAddFriendInfoDetail",
				new Class[] { String.class }, new Object[] { userId }, this);
	}

	/**
	 * Builds an acceptance with agree status 1 and the chosen group, using the typed remark as the
	 * mark name or the nickname when the remark is empty. The progress dialog appears only if
	 * sendClient reports that the call went out.
	 */
	public void sendVerficationAgree() {
		if (userInfo == null) return;
		addFriendNewMessage.setFriendname(userInfo.getUserid());
		String userRemarkName = tv_friend_remark.getText().toString();
		// toString() on view text gives a string, so in practice the empty check decides; for
		// example, an empty remark with nickname "Ann" sends "Ann".
		if (userRemarkName == null || "".equals(userRemarkName)) {
			addFriendNewMessage.setFriendmarkname(userInfo.getNickname());
		} else {
			addFriendNewMessage.setFriendmarkname(userRemarkName);
		}
		addFriendNewMessage.setGroupid(groupId);
		addFriendNewMessage.setAgreeStatus(1);
		addFriendNewMessage.setType(EnumMessageType.REQUEST_FRIEND);
		boolean sendClient = CallUtils.sendClient("friendAction",
				"responseAddFriend", new Class[] { AddFriendNewMessage.class },
				new Object[] { addFriendNewMessage }, this);

		if (sendClient) {
			sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
			sfProgrssDialog.showCustomProgrssDialog("");
		}
	}
	
	/**
	 * Refusal carries only the user id and agree status 2; it sets no mark name or group.
	 */
	public void sendVerficationReject() {
		if (userInfo == null) return;
		addFriendNewMessage.setFriendname(userInfo.getUserid());
		addFriendNewMessage.setAgreeStatus(2);
		boolean sendClient = CallUtils.sendClient("friendAction",
				"serverRejectAddFriend", new Class[] { AddFriendNewMessage.class },
				new Object[] { addFriendNewMessage }, this);

		if (sendClient) {
			sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
			sfProgrssDialog.showCustomProgrssDialog("");
		}
	}

	/**
	 * Safe to call when no dialog was ever shown, since the field is then null.
	 */
	public void hideLoading() {
		if (sfProgrssDialog != null) {
			sfProgrssDialog.hideCustomProgressDialog();
		}
	}

	/**
	 * 接口请求添加好友
	 */
	public void requestAddFriend() {
		// Uses the same remark fallback as sendVerficationAgree, but shows no progress dialog, and
		// ContactFriendAdapter.sendAdd() runs whatever sendClient returns.
		if (userInfo == null)return;
			friend.setFriendname(userInfo.getUserid());
		String userRemarkName = tv_friend_remark.getText().toString();
		if (userRemarkName == null || "".equals(userRemarkName)) {
			friend.setMarkname(userInfo.getNickname());
		} else {
			friend.setMarkname(userRemarkName);
		}
		friend.setGroupid(groupId);
		CallUtils.sendClient("friendAction", "serverAddPrepear",
				new Class[] { Friend.class }, new Object[] { friend }, this);

		ContactFriendAdapter.sendAdd();
	}

	/**
	 * Moves all work onto the UI thread, so it may be called from any thread.
	 */
	public void setInfo(final UserInfo userInfo2) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if ("groupJoin".equals(pageType)) {
					return;
				}
				userInfo = userInfo2;
				// A missing nickname falls back to the user id, so the name line is never left
				// empty.
				if (userInfo2.getNickname() == null) {
					tvNickName.setText(userInfo2.getUserid());
				} else {
					tvNickName.setText(userInfo2.getNickname());
				}

				tvUserId.setText(userInfo2.getUserid());
				tvArea.setText(userInfo2.getAreaName());

				// imageOptions设置
				ImageOptions imageOptions = new ImageOptions.Builder()
						.setLoadingDrawableId(R.mipmap.no_picture_big)
						.setFailureDrawableId(R.mipmap.no_picture_big).setCircular(true)
						.build();

				// The avatar URL is the login host followed by the relative head picture path.
				String urlpic = MyApplication.instance.LOGIN_HOST
						+ userInfo2.getHeadpic();

				// Image loading errors are caught so the remaining fields are still filled in.
				try {
					ImageUtils.imgStataSet(imgHead, urlpic, true);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// TextUtils.equals accepts null, so any sex value other than the boy string, null
				// included, shows the girl icon.
				if(TextUtils.equals(getString(R.string.sex_boy), userInfo2.getSex())){
					iv_sex.setImageResource(R.mipmap.icon_sex_boy);
				}else {
					iv_sex.setImageResource(R.mipmap.icon_sex_girl);
				}
				tv_remark.setText(remark);
				tv_motto.setText(userInfo2.getRemark());
				tv_set_friend_remark.setText("备注");
				// The remark starts as the nickname, so the name sent with a request defaults to
				// it.
				tv_friend_remark.setText(userInfo2.getNickname());

			}
		});
	}

	public void setView() {
	}

	/**
	 * 选择分组
	 */
	public void selectGroup() {
		Intent intent = new Intent(this, SelectGroup.class);
		if (groupId != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("groupId", groupId);
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (resultCode == RESULT_OK) {
				// A null id or name keeps the earlier value, so a partial result does not wipe an
				// earlier choice.
				FriendGroup FriendGroupEntity = (FriendGroup) data
						.getSerializableExtra("friendGroupEntity");
				if (FriendGroupEntity.getId() != null) {
					groupId = FriendGroupEntity.getId();
				}
				if (FriendGroupEntity.getName() != null) {
					tvSelectGroup.setText(FriendGroupEntity.getName());
				}
			}
			break;
		case REFUSE:
			if (resultCode == RESULT_OK) {
				// The refusal screen reported success, so this screen has nothing left to do.
				finish();
			}
			break;
			case CHANGE_REMARK:
				if(resultCode == RESULT_OK){
					String remark = data.getStringExtra("remark");
					// An empty remark resets the label to its "set remark" text and clears the
					// value, so the nickname fallback applies again on send.
					if(remark.isEmpty()){
						tv_set_friend_remark.setText("设置备注");
						tv_friend_remark.setText("");
					}else{
						tv_set_friend_remark.setText("备注");
						tv_friend_remark.setText(remark);
					}

				}
				break;

		default:
			break;
		}
	}

	/**
	 * Opens the full profile screen for this user, marked as not yet a friend.
	 */
	public void jumpUserInfo() {
		if (userInfo == null)return;
			startActivity(new Intent(ApplyForAddFriendActivityNew.this,
					ServiceProviderActivityNew.class).putExtra("user", userInfo.getUserid()).putExtra("isFriend", false));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_test:
			jumpUserInfo();
			break;
		case R.id.bt_add_friend:
			// Reports the add tap through TreasureExploreUtils before sending the request.
			TreasureExploreUtils.INSTANCE.explore(1120);
			requestAddFriend();
			break;
		case R.id.bt_agree:
			sendVerficationAgree();
			break;
		// Same numeric id as the back view looked up in onCreate.
		case 2131365327:
			finish();
			break;
		case R.id.tv_group_belong_to:
			selectGroup();
			break;
		case R.id.img_head:
			if (userInfo == null) break;
			List<PhotoEntity> photoEntities = new ArrayList<>();
			PhotoEntity entity = new PhotoEntity();
			// The viewer gets a one-item list built from the same host-plus-path URL as the
			// avatar, opened at index 0 with the avatar as the source view.
			entity.setUrl(MyApplication.instance.LOGIN_HOST + userInfo.getHeadpic());
			entity.setIfNotGif(true);
			photoEntities.add(entity);
			PictureViewerUtilsSingleton.INTANCE.showPv(this, 0, photoEntities, imgHead);
			break;
			case R.id.bt_refuse:
				// return and break have the same effect here; the refusal screen's RESULT_OK later
				// closes this screen through the REFUSE case.
				if(userInfo == null)return;
					Intent intent = new Intent(this, RefuseApplyActivity.class);
					intent.putExtra("userid", userInfo.getUserid());
					intent.putExtra("nickName", userInfo.getNickname());
					startActivityForResult(intent, REFUSE);
				break;
				case R.id.tv_set_friend_remark:
					// Passes the trimmed current remark, or an empty string when no profile has
					// loaded yet.
					FriendDetailRenameActivity.startForResult(this, CHANGE_REMARK, userInfo == null ? "" : tv_friend_remark.getText().toString().trim());
				break;
		}
	}

	/**
	 * Reports RESULT_OK with an empty intent to whichever screen started this one for a result.
	 */
	public void finishForResult() {
		Intent intent = new Intent();
		setResult(RESULT_OK,intent);
		finish();
	}
	@Override
	protected void onDestroy() {
		// Clears the static only if it still points at this instance, so a newer screen is not
		// unset when an older one is destroyed.
		if (applyForAddFriendActivity == this) {
			applyForAddFriendActivity = null;
		}
		super.onDestroy();

	}

}
