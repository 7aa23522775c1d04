/*
 * A profile-tab fragment for the signed-in user: it shows the avatar, nickname, account id and
 * point balances, and opens wallet, bill, settings, OA and cloud-terminal screens. initViews
 * inflates the layout once and wires the listeners, which also starts the first points request.
 * onResume refreshes the profile, the points and the OA user, and shows or hides the profit
 * entrance. Three network requests go out through HttpUtils, each tagged with a request code.
 * onReceiveMsg sends every reply to all three response handlers, and each handler acts only on its
 * own code. The fragment also builds a QR invitation popup and a share sheet, and it takes the
 * ShareSDK platform callbacks.
 */
package com.belviro.android.common.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.view.RequstResultActivity;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.ProfitActivity;
import com.belviro.android.common.entity.MyCloudTerminalEntity;
import com.belviro.android.common.entity.MyCloudTerminalStatusEntity;
import com.belviro.android.common.entity.PointInfoEntity;
import com.belviro.android.common.entity.PointStatusEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.User;
import com.belviro.android.common.entity.UserIdentifys;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.ShareTools.ShareUrlModel;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.LoadingDialogUtils;
import com.belviro.android.hmt.activity.AccountManagement;
import com.belviro.android.hmt.activity.MyCloudActivity;
import com.belviro.android.hmt.activity.BillListActivity;
import com.belviro.android.hmt.activity.RedWelfareRecordActivity;
import com.belviro.android.hmt.activity.Settings;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.activity.WalletActivity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.android.oa.entity.OAUserEntitys;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.oa.view.OAHomeActivity;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

@SuppressWarnings("deprecation")
public class MyCenterFragment extends BaseFragment implements ShareOperationInterface, PlatformActionListener {
	/**
	 * Entry icon for ProfitActivity; isHaveProfitEntrance sets whether it is visible.
	 */
	private ImageView mIv_enter_profit;
	private ImageView selfHeadPic;
	private RelativeLayout selfPerson;
	private RelativeLayout settings;
	private ImageView ivQcCode;
	private TextView selfNickName;
	private TextView account;
	private RelativeLayout mWallet;
	private TextView tvTodayPoint;
	private TextView tvTodayRMB;
	private TextView tvAllPoint;
	private TextView tvAllRMB;
	private RelativeLayout rlQcCode;
	private ScrollView svPerson;
	/**
	 * rl_gain opens WalletActivity and rl_cost opens BillListActivity with isIncome=true; the
	 * names do not match their targets.
	 */
	private RelativeLayout rl_gain, rl_cost, myCloudTerminal;
	private ImageOptions imageOptions;
	/**
	 * Request codes passed to each PostEntity and matched again in onReceiveMsg; the three values
	 * must stay distinct or a reply would be cast to the wrong entity type.
	 */
	private final int REQUEST_POINT = 100;
	private final int REQUEST_MY_CLOUDY_TERMINAL_STATUS = 102;
	private final int REQUEST_OA_USER = 101;
	private TextView btInOa;
	private PopupWindow popupWindow;
	/**
	 * Kept so dismissDismissSharePop can close the share sheet when ShareSDK reports a result.
	 */
	private PopupWindow sharePop;// 分享弹框

	@Override//成员变量初始化
	public void initVariable() {
		// Circular 120dp avatar options with center-crop, memory cache and the launcher icon as
		// both the loading and the failure image.
		imageOptions = new ImageOptions.Builder()
				.setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))
				.setRadius(DensityUtil.dip2px(5))
				.setCrop(true)
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.setLoadingDrawableId(com.mingle.headsUp.R.drawable.ic_launcher)
				.setFailureDrawableId(com.mingle.headsUp.R.drawable.ic_launcher).setUseMemCache(true)
				.setIgnoreGif(false).setCircular(true).build();
	}

	@Override//数据初始化
	public void initData() {
		super.initData();
	}

	/**
	 * Cached root view; the fragment returns the same inflated tree on later initViews calls
	 * instead of inflating again.
	 */
	private View convertView;

	@Override//View初始化//组件初始化
	public View initViews() {
		// The null check inflates and binds the views only on the first call, so listeners are
		// attached once and the first points request is sent once per inflation.
		if (null == convertView) {
			convertView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_personal_center, null);
			mIv_enter_profit = convertView.findViewById(R.id.iv_enter_profit);
			selfHeadPic = convertView.findViewById(R.id.person_pic);
			selfNickName = convertView.findViewById(R.id.person_name);
			account = convertView.findViewById(R.id.account);
			selfPerson = convertView.findViewById(R.id.item_person);

			mWallet = convertView.findViewById(R.id.wallet);
			settings = convertView.findViewById(R.id.settings);
			ivQcCode = convertView.findViewById(R.id.self_qc_code);
			tvTodayPoint = convertView.findViewById(R.id.tv_self_today_point);
			tvTodayRMB = convertView.findViewById(R.id.tv_self_today_rmb);
			tvAllPoint = convertView.findViewById(R.id.tv_self_all_point);
			tvAllRMB = convertView.findViewById(R.id.tv_self_all_rmb);
			rlQcCode = convertView.findViewById(R.id.modify_self_qc_code);
			svPerson = convertView.findViewById(R.id.sv_personal);
			rl_gain = convertView.findViewById(R.id.rv_self_today);
			rl_cost = convertView.findViewById(R.id.rv_self_all);
			btInOa = convertView.findViewById(R.id.bt_in_oa);
			myCloudTerminal = convertView.findViewById(R.id.my_cloud_terminal);

			initListners();
		}
		return convertView;
	}

	private void initListners() {
		selfPerson.setOnClickListener(this);
		mWallet.setOnClickListener(this);
		settings.setOnClickListener(this);
		ivQcCode.setOnClickListener(this);
		rlQcCode.setOnClickListener(this);
		btInOa.setOnClickListener(this);
		myCloudTerminal.setOnClickListener(this);

		// Listeners that go directly to one screen are inline; the rest use this fragment's
		// onClick switch.
		mIv_enter_profit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), ProfitActivity.class);
				startActivity(intent);
			}
		});
		rl_cost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), BillListActivity.class);
				intent.putExtra("isIncome", true);
				startActivity(intent);
			}
		});
		rl_gain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the today-point label text as it is displayed, including the ￥ prefix, as
				// the balance extra.
				Intent intent = new Intent(getActivity(), WalletActivity.class);
				String todayPoint =  tvTodayPoint.getText().toString();
				intent.putExtra("balance", todayPoint);
				startActivity(intent);
			}
		});
		// Assumes the host activity is MainActivity and toggles its pager scrolling: enabled on
		// finger down, disabled on finger up.
		svPerson.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				MainActivity activity = (MainActivity) getActivity();
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:// DOWN时表示可以滚动
					activity.viewPager.setScrollble(true);
					break;
				case MotionEvent.ACTION_MOVE:

					break;
				case MotionEvent.ACTION_UP:// UP时表示不可以滚动
					activity.viewPager.setScrollble(false);
					break;
				}
				// Returning false leaves the touch unconsumed, so the ScrollView still receives
				// the event and scrolls normally.
				return false;
			}
		});

		// Placed here so the points load as soon as the views exist, before onResume runs its own
		// refresh.
		getPointFromService();
	}

	// 获取oaUser信息
	private void getOaUser() {
		String url = MyApplication.OA_HOST + "/oa_user/get.do";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		PostEntity entity = new PostEntity(this, REQUEST_OA_USER, OAUserEntitys.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	/**
	 * Sets the connect timeout to 20 * 30000 = 600000 ms, which is ten minutes, and sends
	 * multipart; the reply arrives tagged REQUEST_POINT.
	 */
	private void getPointFromService() {
		String url = MyApplication.SSO_HOST + "/integral/get.do";
		RequestParams params = new RequestParams(url);
		params.setConnectTimeout(20 * 30000);
		params.setMultipart(true);
		PostEntity entity = new PostEntity(this, REQUEST_POINT, PointStatusEntity.class, params);
		HttpUtils.getInstance().newPostEntity(entity);

	}

	/**
	 * Returns before creating the loading dialog when no user is signed in, so the tap does
	 * nothing and no dialog is left open.
	 */
	private void getMyCloudTerminalStatusAndLoading() {
		if (NewApplication.instance.getCurrentUser() == null) {
			return;
		}
		loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "");
		String url = Constants.termial_checkVersion;
		RequestParams params = new RequestParams(url);
		// The server looks up terminal status by the current user's name; the reply is routed as
		// REQUEST_MY_CLOUDY_TERMINAL_STATUS.
		params.addQueryStringParameter("userName", NewApplication.instance.getCurrentUser().getName());
		params.setConnectTimeout(20 * 30000);
		PostEntity entity = new PostEntity(this, REQUEST_MY_CLOUDY_TERMINAL_STATUS,
								   MyCloudTerminalStatusEntity.class, params);
		HttpUtils.getInstance().newPostEntity(entity);
	}

	@Override
	public void onReceiveMsg(Object dataInfo, int serviceCode) {
		// Every reply closes the loading dialog first, even a points or OA reply that did not open
		// it.
		LoadingDialogUtils.closeDialog(loadingDialog);
		// All three handlers get every reply; each one checks serviceCode, so a single call runs
		// the body of at most one of them.
		responseRequestPointerUI(dataInfo, serviceCode);
		responseRequestOAUIAndInitOAParam(dataInfo, serviceCode);
		responseRequestMyCloudTerminalStatus(dataInfo, serviceCode);
	}

	@Override
	public void onFinished() {
		// Also closes the dialog when the request ends, which covers requests that never deliver a
		// message.
		LoadingDialogUtils.closeDialog(loadingDialog);
	}

	private void responseRequestPointerUI(Object dataInfo, int serviceCode) {
		if (serviceCode == REQUEST_POINT) {
			PointStatusEntity statusEntity = (PointStatusEntity) dataInfo;
			// State 0 means success. The values are parsed as doubles and formatted to two
			// decimals, so a value of 12.5 is shown as 12.50.
			if (statusEntity.getState() == 0) {
				PointInfoEntity infoEntity = statusEntity.getResInfo().getIntegral();
				// The label updates are posted to the UI thread with runOnUiThread.
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
						tvTodayPoint.setText("￥" + String.format("%.2f", Double.valueOf(infoEntity.getTotalMoney())));
						tvTodayRMB.setText(String.format("%.2f", Double.valueOf(infoEntity.getTodayMoney())));
						tvAllPoint.setText("￥" + String.format("%.2f", Double.valueOf(infoEntity.getTodayMoney())));
						tvAllRMB.setText(String.format("%.2f", Double.valueOf(infoEntity.getTotalMoney())));
					}
					;
				});
			} else {
				// On any non-zero state, shows the server's stateInfo text as a toast.
				ToastTools.show(getActivity(), statusEntity.getStateInfo());
			}
		}

	}

	/**
	 * OA:获取OA User，并且根据返回结果，控制”进入OA“按钮的显示
	 */
	private void responseRequestOAUIAndInitOAParam(Object dataInfo, int serviceCode) {
		if (serviceCode == REQUEST_OA_USER) {
			OAUserEntitys oaUserEntity = (OAUserEntitys) dataInfo;
			// The OA button appears only on state 0. The returned OAUser is then stored on
			// NewApplication for use elsewhere in the app; any other state hides the button.
			if (oaUserEntity.getState() == 0) {
				btInOa.setVisibility(View.VISIBLE);
				OAUser oaUser = oaUserEntity.getResInfo().getOaUser();
				NewApplication.instance.setOaUser(oaUser);
			}else{

				btInOa.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 我的云终端：根据后台返回结果，做相应逻辑设置
	 */
	private void responseRequestMyCloudTerminalStatus(Object dataInfo, int serviceCode) {
		if (serviceCode == REQUEST_MY_CLOUDY_TERMINAL_STATUS) {
			MyCloudTerminalStatusEntity des = (MyCloudTerminalStatusEntity)dataInfo;
			if (des.getState() == 0) {
				MyCloudTerminalEntity useAndBindInfo = des.getResInfo();
				// Routing example: chci 2 opens MyCloudActivity at once. chci 1 opens it only when
				// chciStatus is "T". Any other chci, or chci 1 without "T", opens
				// RequstResultActivity with the init_status command.
				int chciType = useAndBindInfo.getChci();
				String bindingState = useAndBindInfo.getChciStatus();

				if (2 == chciType) {
					startMyCloudActivity();
				} else if (1 == chciType) {
					if ("T".equals(bindingState)) {
						startMyCloudActivity();
					} else {
						//未验证的显示未验证通过
						RequstResultActivity.startWithCmd(getActivity(),"init_status","SUCESS_FORWORD_FRONT");
					}
				} else {
					//未验证的显示未验证通过
					RequstResultActivity.startWithCmd(getActivity(),"init_status","SUCESS_FORWORD_FRONT");
				}

			} else {
				// A non-zero state shows the server message as a toast, and no screen is opened.
				ToastTools.show(getActivity(), des.getStateInfo());
			}
		}
	}

	private void startMyCloudActivity() {
		// Finishes any MyCloudActivity instance already held in the static field before a new one
		// starts, so the old instance does not stay in the back stack.
		if (MyCloudActivity.myCloudActivity!=null){
			MyCloudActivity.myCloudActivity.finish();
		}
		Intent intent = new Intent(getActivity(),MyCloudActivity.class);
		// Concatenating with the empty string turns the user id into a String extra.
		intent.putExtra("uName",""+NewApplication.instance.getHmtUser().getUserid());
		startActivity(intent);
	}


	@Override
	public void onError(Throwable ex, int serviceCode) {
		super.onError(ex, serviceCode);
	}

	@Override
	public void onResume() {
		super.onResume();
		// 获得hmtUser对象,并刷新UI
		if (NewApplication.instance.isLogin()) {
			getOaUser();
		}
		if (NewApplication.instance.isLogin() && NewApplication.instance.getHmtUser() != null) {
			// The avatar URL is LOGIN_HOST followed by the user's relative headpic path;
			// R.mipmap.head_default is the placeholder.
			String headUrl = MyApplication.LOGIN_HOST +NewApplication.instance.getHmtUser().getHeadpic();
			ImageLoadUtil.INSTANCE.loadCircle(getActivity(),headUrl,selfHeadPic,R.mipmap.head_default);

			selfNickName.setText(NewApplication.instance.getHmtUser().getNickname());
			account.setText(NewApplication.instance.getHmtUser().getUserid());
			// 刷新积分可用余额
			getPointFromService();

		}

		// Runs on every resume, whether or not the user is logged in.
		isHaveProfitEntrance();
	}

	/**
	 * 控制卫星云管的入口
	 */
	private void isHaveProfitEntrance(){
		User currentUser = NewApplication.instance.getCurrentUser();
		// With no current user, the icon keeps its previous visibility.
		if(currentUser!=null) {
			List<UserIdentifys> userIdentifys = currentUser.getUserIdentifys();
			if (userIdentifys != null) {
				// Example: identities [X, SATELLITE_CLOUD_MACHINE_COLLECTION] show the icon and
				// return early. A list without that entry, or a null list, hides it.
				for (UserIdentifys userIdentify : userIdentifys) {
					String identify = userIdentify.getIdentify();
					if ("SATELLITE_CLOUD_MACHINE_COLLECTION".equals(identify)) {
						mIv_enter_profit.setVisibility(View.VISIBLE);
						return;
					}
				}
				mIv_enter_profit.setVisibility(View.GONE);
			} else {
				mIv_enter_profit.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPause() {
		// Closes the QR popup so it does not stay on screen after the fragment pauses.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_person:
			startActivity(new Intent(getActivity(), AccountManagement.class));
			break;
		case R.id.settings:
			Intent intent = new Intent(getActivity(), Settings.class);
			// Settings receives the nickname exactly as the label shows it, not the value read
			// from the user object.
			intent.putExtra("userName", selfNickName.getText().toString());
			startActivity(intent);
			break;
		case R.id.modify_self_qc_code:
			toShare();
			break;
		case R.id.self_qc_code:
			changeHeadPicPop();
			break;
		case R.id.wallet:
			startActivity(new Intent(getActivity(), RedWelfareRecordActivity.class));
			break;
		case R.id.bt_in_oa://进入OA
			startOa();
			break;
		case R.id.my_cloud_terminal:
			getMyCloudTerminalStatusAndLoading();
			break;
		case R.id.exit:
			// Sends a logout Call built with the current ticket key. The Call is built before
			// clearUser runs, while the session data is still present.
			Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction",
					"logout", new Class[] {}, new Object[] {},
					NewApplication.instance.getTicketKey());
			CallUtils.sendClient(call, true);
			Intent intent1 = new Intent();
			// Broadcasts the logout action to receivers registered for it. The fragment then
			// clears the user and asks MainActivity to switch fragments.
			intent1.setAction("com.belviro.ReleaseListActivity.logout");
			getActivity().sendBroadcast(intent1);
			NewApplication.instance.clearUser();
			((MainActivity)getActivity()).setCurrentFragment();
			break;
		}
	}

	/**
	 * 进入OA
	 */
	private void startOa() {
		Intent intent = new Intent(getActivity(), OAHomeActivity.class);
		startActivity(intent);
	}

	/**
	 * 分享
	 */
	private void toShare() {
		// Sharing needs the hmt user's id for the invitation link; without that user, the method
		// returns and nothing is shown.
		UserInfo user = NewApplication.instance.getHmtUser();
		if (user == null) {
			return;
		}
		String shareUrl = MyApplication.SSO_HOST +
						  "/invitation.do?n="+ user.getUserid();
		String content = "老虎吃饭牛买单，动动手指就赚钱，您的朋友邀请您下载蝴蝶云。";
		String title = "";
		String imageUrl = "http://images.example/app/yunshuo.png";
		ShareUrlModel shareUrlModel = new ShareUrlModel(title,shareUrl,imageUrl,content,"NEWS","share");
		// The returned popup is kept so the ShareSDK callbacks can close it; this fragment serves
		// as the share-operation handler.
		sharePop = ShareTools.share(getActivity(),rlQcCode,this,shareUrlModel);
	}

	private void changeHeadPicPop() {
		// Returns without a popup when no hmt user is loaded, because every field below reads from
		// that user.
		if (NewApplication.instance.getHmtUser() == null) {
			return;
		}
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_personal_qcode, null);
		ImageView popHeadPic = (ImageView) view.findViewById(R.id.iv_pop_person_head);
		ImageView popSex = (ImageView) view.findViewById(R.id.iv_person_sex);
		ImageView popCode = (ImageView) view.findViewById(R.id.iv_person_code);
		TextView popName = (TextView) view.findViewById(R.id.tv_pop_person_name);
		TextView popPhone = (TextView) view.findViewById(R.id.tv_pop_person_phone);
		String headUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
		ImageLoadUtil.INSTANCE.load(getActivity(),headUrl,popHeadPic,R.mipmap.contact_seller);
		popName.setText(NewApplication.instance.getHmtUser().getNickname());
		String telephone = NewApplication.instance.getHmtUser().getTelephone();
		// An empty or null telephone falls back to the user id. "".equals(null) is false, so a
		// null value reaches the null check without throwing.
		popPhone.setText("".equals(telephone)||telephone==null?NewApplication.instance.getHmtUser().getUserid():telephone);
		
		// Only the exact value 男 picks the male icon; any other value, null included, shows the
		// female icon.
		if ("男".equals(NewApplication.instance.getHmtUser().getSex())) {
			popSex.setImageResource(R.mipmap.sex_man);
		} else {
			popSex.setImageResource(R.mipmap.sex_woman);
		}

		// Converts 195dp to pixels and uses that size for both sides of the QR image. The image
		// encodes the same invitation URL that toShare sends.
		int width = DiPUtils.dip2px(getActivity(), 195f);
		Bitmap qrImage = QRCodeTools.createQRImage(
						MyApplication.SSO_HOST + "/invitation.do?n=" + NewApplication.instance.getHmtUser().getUserid(),
						width, width);
		popCode.setImageBitmap(qrImage);
		
		showPop(view);

	}

	private void showPop(View view) {
		// Each call creates a new PopupWindow and replaces the field, so onPause dismisses only
		// the latest one.
		popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// A background drawable together with focusable lets a touch outside the window, or Back,
		// close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		PopupWindowUtils.setWindowBackground(getActivity(), popupWindow, 0.6f);
		popupWindow.setFocusable(true);
		// Centered on the fragment's root view; convertView must already exist, which initViews
		// ensures.
		popupWindow.showAtLocation(convertView, Gravity.CENTER, 0, 0);
	}

	@Override
	public void process(String platFormName, Object transferObj) {
		// The HMCOUDY target stays inside the app. Without a login, the share model goes to
		// LoginActivity for a result with request code 2; with a login, it goes to
		// ShareToChooseActivity.
		if("HMCOUDY".equals(platFormName)){
			if(!NewApplication.instance.isLogin()){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra("transferObj",(ShareUrlModel)transferObj);
				startActivityForResult(intent,2);
			}else{
				Intent intent = new Intent(getActivity(), ShareToChooseActivity.class);
				intent.putExtra("transferObj",(ShareUrlModel)transferObj);
				startActivity(intent);
			}
		}else{
			// Any other platform name goes to ShareTools with this fragment as the listener, so
			// the onComplete, onError and onCancel below receive the result.
			ShareTools.shareURL(platFormName,(ShareUrlModel) transferObj,this);
		}
	}

	@Override
	public void processMore(String platFormName, Object transferObj) {
		// The system share sheet and SMS receive transferObj.toString() rather than the model's
		// fields.
		ShareTools.shareSystem(getActivity(),transferObj.toString());
	}

	@Override
	public void processSms(String platFormName, Object transferObj) {
		ShareTools.shareSms(getActivity(),transferObj.toString());
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		ToastTools.show(getActivity(),"分享成功");
		dismissSharePop();
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		ToastTools.show(getActivity(),"分享失败");
		dismissSharePop();
	}

	@Override
	public void onCancel(Platform platform, int i) {
		dismissSharePop();
	}

	/**
	 * Clearing the reference after dismissal makes later callbacks find null and do nothing.
	 */
	private void dismissSharePop(){
		if(sharePop!=null && sharePop.isShowing()){
			sharePop.dismiss();
			sharePop = null;
		}
	}

	private void startMyCloudTerminal() {

	}

	/**
	 * The visibility flag is ignored; refreshing is done in onResume instead.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		//isVisibleToUser 这个boolean值表示:该Fragment的UI 用户是否可见
	}
}
