package com.belviro.android.news.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.DownLoadCodeActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.activity.InfoMessageActivity;
import com.belviro.android.hmt.activity.NewAddFriendActivity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.news.activity.NewReleaseActivity;
import com.belviro.android.news.activity.ReleaseActivity;
import com.belviro.android.news.activity.ReleaseListActivity;
import com.belviro.enums.EnumNewestType;

/**
 * 消息的toppop(废弃)
 */
@Deprecated
public class NewInfoPopTopHelper {
	private Context mContext;
	private PopupWindow popupWindow;

	public static final int RCRELEASEINFO = 0;
	public static final int RCMYRELEASE = 1;
	public static final int RCLOCATION = 2;
	public static final int INFOMSG = 3;
	private ImageView ivMsgDot;

	public NewInfoPopTopHelper(Context context) {
		this.mContext = context;
	}

	/**
	 * Closes any earlier menu and inflates a new one on each call, placed 95dp left of and 2dp
	 * above the anchor.
	 */
	public PopupWindow popupWindow(View view) {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		View inflate = View.inflate(mContext, R.layout.info_center_pup, null);
		ivMsgDot = (ImageView) inflate.findViewById(R.id.iv_msg_dot);
		inflate.findViewById(R.id.ly_my_release).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.ly_release_info).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.ly_info_msg).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.ly_add_friend).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.ly_scan).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.ly_add_fly).setOnClickListener(mPopClickLisenter);

		// 设置大小
		popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置获取焦点
		popupWindow.setFocusable(true);
		// 设置背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置popwindow 位置
		popupWindow.showAsDropDown(view, -DiPUtils.dip2px(mContext, 95), -DiPUtils.dip2px(mContext, 2));
		// 查询最新消息状态
		getNewstMsg();
		return popupWindow;

	}

	/**
	 * Only the my-release, message and publish entries close the menu; add-friend, scan and
	 * download leave it open.
	 */
	private View.OnClickListener mPopClickLisenter = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ly_release_info:
				releaseInfo();
				break;
			case R.id.ly_my_release:
				jumpToMyRelease();
				break;
			case R.id.ly_info_msg:
				jumpToRelatedToMe();
				break;
			case R.id.ly_add_friend:
				jumpToAddFriend();
				break;
			case R.id.ly_scan:
				// Needs mContext to be an Activity.
				MipcaActivityCapture.start((Activity) mContext);
				break;
			case R.id.ly_add_fly:
				Intent intent = new Intent(mContext, DownLoadCodeActivity.class);
				mContext.startActivity(intent);
				break;
			default:
				break;
			}

		}
	};
	
	private void getNewstMsg() {
		if (!NewApplication.instance.isLogin())
			return;
		// 得到最新消息实体
		NewestLocalMessageEntity entity = NewestLocalEventUtils.getNewestTypes(EnumNewestType.NEWS);
		// A missing entity or a zero count hides the dot.
		if (entity != null && entity.getCount() > 0) {
			ivMsgDot.setVisibility(View.VISIBLE);
		} else {
			ivMsgDot.setVisibility(View.GONE);
		}
	}

	/**
	 * 跳转到我的信息
	 */
	public void jumpToMyRelease() {
		// 判断是否登陆
		popupWindow.dismiss();
		if (NewApplication.instance.isLogin()) {
			Intent intent = new Intent(mContext, ReleaseListActivity.class);
			mContext.startActivity(intent);
		} else {
			// mContext must be an Activity for the result; a successful login reopens the list in
			// onActivityResult.
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, RCMYRELEASE);
		}
	}

	/**
	 * 跳转到查看与我相关的
	 */
	private void jumpToRelatedToMe() {
		// When logged out, the message screen is not opened after login; onActivityResult only
		// clears the dot.
		if (!NewApplication.instance.isLogin()) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, INFOMSG);
		} else {
			Intent intent = new Intent(mContext, InfoMessageActivity.class);
			mContext.startActivity(intent);
			setMsgCount();
		}
		if (popupWindow != null) {
			popupWindow.dismiss();
		}

	}

	/**
	 * 跳转页面
	 */
	public void releaseInfo() {
		popupWindow.dismiss();
		// 判断是否登陆
		if (NewApplication.instance.isLogin()) {
			// After a login from here, onActivityResult opens ReleaseActivity instead of
			// NewReleaseActivity.
			NewReleaseActivity.start(mContext);
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, RCRELEASEINFO);
		}
	}
	/**
	 * Login here is started without a request code, so nothing follows a successful login and the
	 * user has to tap again.
	 */
	private void jumpToAddFriend() {
		if (!NewApplication.instance.isLogin()) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			mContext.startActivity(intent);
		} else {
			Intent intent = new Intent(mContext, NewAddFriendActivity.class);
			intent.putExtra("pageType", "addFriend");
			mContext.startActivity(intent);
		}
	}
	// 将信息签收
	private void setMsgCount() {
		// Hides the dot and deletes the stored news entry that getNewstMsg reads.
		ivMsgDot.setVisibility(View.GONE);
		MessageUtils.deleteNewsEntity();
	}

	
	/**
	 * activityONResult 回调  全部回调
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The host Activity must forward its results here.
		switch (requestCode) {
		case RCRELEASEINFO:
			if (resultCode == Activity.RESULT_OK) {
				// A RESULT_OK reply is expected to carry data; a null intent would throw.
				User loginUser = (User) data.getSerializableExtra(Const.KEY_LOGIN_SUCCESS);
				if (loginUser != null) {
					Intent intent = new Intent(mContext, ReleaseActivity.class);
					mContext.startActivity(intent);
				}
			}
			break;
		case RCMYRELEASE:
			if (resultCode == Activity.RESULT_OK) {

				User loginUser = (User) data.getSerializableExtra(Const.KEY_LOGIN_SUCCESS);
				if (loginUser != null) {
					Intent intent = new Intent(mContext, ReleaseListActivity.class);
					mContext.startActivity(intent);
				}
			}
			break;
		case INFOMSG:
			// Clears the dot whatever the result code is, and does not open the message screen.
			setMsgCount();
			break;
		}
	}
}
