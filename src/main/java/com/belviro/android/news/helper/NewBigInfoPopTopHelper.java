/*
 * Builds a drop-down menu, anchored on a view, with entries for publishing, viewing one's own
 * posts and viewing related messages, plus an unread-message dot. popupWindow creates and shows
 * the menu and refreshes the dot. Each click handler either launches its target Activity or, for a
 * user who is not logged in, starts LoginActivity via startActivityForResult with one of the
 * request-code constants. The host Activity must pass its results to onActivityResult, which
 * resumes the interrupted navigation after login; mContext must therefore be an Activity.
 */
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
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.util.Const;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.activity.InfoMessageActivity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.RealNameParameter;
import com.belviro.android.hmt.network.LoginProcessor;
import com.belviro.android.hmt.util.MessageUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.news.activity.NewReleaseActivity;
import com.belviro.android.news.activity.ReleaseListActivity;
import com.belviro.enums.EnumNewestType;

public class NewBigInfoPopTopHelper {
	private Context mContext;
	private PopupWindow popupWindow;

	/**
	 * Request codes used with startActivityForResult. onActivityResult dispatches on
	 * RCRELEASEINFO, RCMYRELEASE and INFOMSG.
	 */
	public static final int RCRELEASEINFO = 0;
	public static final int RCMYRELEASE = 1;
	public static final int RCLOCATION = 2;
	public static final int INFOMSG = 3;
	/**
	 * Unread-news dot; it is rebound each time the popup view is inflated.
	 */
	private ImageView ivMsgDot;

	public NewBigInfoPopTopHelper(Context context) {
		this.mContext = context;
	}

	/**
	 * Any earlier popup is dismissed and a fresh view is inflated on every call, so ivMsgDot and
	 * the listeners always belong to the newest popup. The popup takes focus and drops 60dp left
	 * of and 15dp below the anchor.
	 */
	public PopupWindow popupWindow(View view) {
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		View inflate = View.inflate(mContext, R.layout.info_center_pup_new, null);
		ivMsgDot = (ImageView) inflate.findViewById(R.id.iv_relevant_dot);
		inflate.findViewById(R.id.tv_my_release).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.tv_relevant).setOnClickListener(mPopClickLisenter);
		inflate.findViewById(R.id.iv_to_release).setOnClickListener(mPopClickLisenter);
		

		// 设置大小
		popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		// 设置获取焦点
		popupWindow.setFocusable(true);
		// 设置背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置popwindow 位置
		popupWindow.showAsDropDown(view, -DiPUtils.dip2px(mContext, 60), DiPUtils.dip2px(mContext, 15));
		// 查询最新消息状态
		getNewstMsg();
		return popupWindow;

	}

	private View.OnClickListener mPopClickLisenter = new View.OnClickListener() {//按钮点击事件

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_to_release:
				// The callback decides the path. A logged-in user whose type is not 1 gets the
				// certification prompt. Every other case goes to releaseInfo, which sends a user
				// who is not logged in to login.
				ChciReqParamHelper.INSTANCE.jumpLoginStatus((isLogin, type) -> {
					if(isLogin && (type !=1)) {
						showPop();
					}else {
						releaseInfo();
					}
				});
				// The popup is dismissed straight after requesting the status, without waiting for
				// the callback.
				popupWindow.dismiss();
				break;
			case R.id.tv_my_release:
				jumpToMyRelease();
				break;
			case R.id.tv_relevant:
				jumpToRelatedToMe();
				break;
			default:
				break;
			}

		}
	};
	
	private void getNewstMsg() {
		// Without a login, the dot keeps whatever visibility the newly inflated layout gives it.
		if (!NewApplication.instance.isLogin())
			return;
		// 得到最新消息实体
		NewestLocalMessageEntity entity = NewestLocalEventUtils.getNewestTypes(EnumNewestType.NEWS);
		// A null entity or a zero count hides the dot.
		if (entity != null && entity.getCount() > 0) {
			ivMsgDot.setVisibility(View.VISIBLE);
		} else {
			ivMsgDot.setVisibility(View.GONE);
		}
	}

    private void showPop(){
        RealNameParameter param = new RealNameParameter();
        // Reached only from the logged-in branch of the release click, so it reads the phone
        // number from the current user.
        param.setMobilePhone(NewApplication.instance.getHmtUser().getTelephone());
        //弹出实名认证窗口
        LoginProcessor loginProcessor = new LoginProcessor();
        loginProcessor.needCertificationPop(param);
    }

	/**
	 * 跳转到我的信息
	 */
	public void jumpToMyRelease() {
		// 判断是否登陆
		popupWindow.dismiss();
		// Logged-in users go straight to the release list with modelType 1. Others log in under
		// RCMYRELEASE, and the list opens from onActivityResult. The dismiss above needs
		// popupWindow() to have created the popup.
		if (NewApplication.instance.isLogin()) {
			Intent intent = new Intent(mContext, ReleaseListActivity.class);
			intent.putExtra("modelType",1);
			mContext.startActivity(intent);
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, RCMYRELEASE);
		}
	}

	/**
	 * 跳转到查看与我相关的
	 */
	private void jumpToRelatedToMe() {
		// A user who is not logged in logs in under INFOMSG, and onActivityResult opens the
		// messages afterwards.
		if (!NewApplication.instance.isLogin()) {
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, INFOMSG);
		} else {
			relateToMe();
		}
		if (popupWindow != null) {
			popupWindow.dismiss();
		}

	}

	/**
	 * 跳转页面
	 */
	public void releaseInfo() {
		// 判断是否登陆
		if (NewApplication.instance.isLogin()) {
			// The login path uses RCRELEASEINFO, so onActivityResult opens NewReleaseActivity
			// after a successful login.
			Intent intent = new Intent(mContext, NewReleaseActivity.class);
			mContext.startActivity(intent);
		} else {
			Intent intent = new Intent(mContext, LoginActivity.class);
			((Activity) mContext).startActivityForResult(intent, RCRELEASEINFO);
		}
	}

	// 将信息签收
	private void setMsgCount() {
		// Called after the message page opens: hides the dot and clears the stored news-message
		// record through MessageUtils.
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
		// For the two release codes, a result counts only with RESULT_OK and a User extra under
		// Const.KEY_LOGIN_SUCCESS. data is read without a null check, so RESULT_OK must come with
		// an Intent.
		switch (requestCode) {
		case RCRELEASEINFO:
			if (resultCode == Activity.RESULT_OK) {
				User loginUser = (User) data.getSerializableExtra(Const.KEY_LOGIN_SUCCESS);
				if (loginUser != null) {
					Intent intent = new Intent(mContext, NewReleaseActivity.class);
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
			// For INFOMSG the result code is ignored and the login state is checked directly
			// instead.
			if (NewApplication.instance.isLogin()) {
				relateToMe();
			}
			break;
		}
	}
	/**
	 * Shared by the direct path and the post-login path. It marks news as read only after
	 * launching the message page.
	 */
	private void relateToMe() {
		Intent intent = new Intent(mContext, InfoMessageActivity.class);
		mContext.startActivity(intent);
		setMsgCount();
	}
}
