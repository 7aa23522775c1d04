/*
 * Shows a radar screen of nearby users. On creation it asks for one location fix, registers on the
 * event bus, binds ten avatar slots with matching status badges and name labels, and sends a
 * "scan" request for the stored coordinate. Scan results come in through dealData, which fills the
 * slots in list order and keeps the list, so a slot click can look up the user at the same index.
 * A click records that user and status, opens an overlay and animates a copy of the avatar toward
 * the header picture, and then shows the buttons for that friend status.
 */
package com.belviro.android.hmt.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.AMapLocation;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.network.RadarProcessor;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.DensityUtil;
import com.belviro.android.hmt.view.RadarDialog;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Coordinate;
import com.belviro.hmt.vo.RadarResultVo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Closing the overlay happens through a tap on rl_shadow3, the back key, or accepting a pending
 * request; onDestroy unregisters, clears the static reference and sends "cancelScan".
 */
public class RadarActivity extends Activity implements View.OnClickListener, MapLocationInterface {

	/**
	 * Index i of targetList, statusList and nameList together form one slot; dealData and onClick
	 * both depend on the three lists holding target1..10, status1..10 and name1..10 in the same
	 * order.
	 */
	private List<ImageView> targetList = new ArrayList<>();
	private List<ImageView> statusList = new ArrayList<>();
	private List<TextView> nameList= new ArrayList<>();
	private TextView name1;
	private TextView name2;
	private TextView name3;
	private TextView name4;
	private TextView name5;
	private TextView name6;
	private TextView name7;
	private TextView name8;
	private TextView name9;
	private TextView name10;
	
	private Coordinate mCoordinate;
	/**
	 * Last non-empty scan result, with entry i shown in slot i; it stays null until the first
	 * non-empty result, and an empty or null result leaves the previous list in place.
	 */
	private List<RadarResultVo> list;
	/**
	 * Public static handle to the live instance, set in initView and cleared in onDestroy, so code
	 * outside this class can reach it, for example through changeMarkName.
	 */
	public static RadarActivity radarActivity;
	/**
	 * Set together with selectorUserInfo on every slot click and read later by the add button
	 * handler and by the end of the avatar animation.
	 */
	private int selectorStatus; //用户的添加状态：0：陌生人1：等待验证2：已经是好友3：对方请求添加
	private UserInfo selectorUserInfo;
	/**
	 * Request code passed to startActivityForResult in addfriend and matched in onActivityResult.
	 */
	private static final int ADDFRIEND=1;
	
	/**
	 * handleMessage adds nothing beyond the default; onDestroy uses this handler to remove
	 * mRunnable.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		};
	};
	
	/**
	 * When executed, sends a fresh scan request with mCoordinate and then calls initData.
	 */
	private Runnable mRunnable = new Runnable() {
		
		@Override
		public void run() {
			requestData();
			initData();
		}
	};

private ImageView myheadpic;
private ImageView target1;
private ImageView target2;
private ImageView target3;
private ImageView target4;
private ImageView target5;
private ImageView target6;
private ImageView target7;
private ImageView target8;
private ImageView target9;
private ImageView target10;
private ImageView status1;
private ImageView status2;
private ImageView status3;
private ImageView status4;
private ImageView status5;
private ImageView status6;
private ImageView status7;
private ImageView status8;
private ImageView status9;
private ImageView status10;
/**
 * rl_shadow1 and rl_shadow3 make up the overlay; rl_shadow3's visibility is the open or closed
 * flag checked by onBackPressed and by the animation end.
 */
private RelativeLayout rl_shadow1;
private RelativeLayout rl_shadow2;
private RelativeLayout rl_shadow3;
private ImageView mExit;

//==================
private TextView mName;
private TextView requestAdd;//对方请求添加为好友
private TextView mAddnote;//添加到好友便签
private TextView mAddfriend;//加为好友
private TextView mIsfriend;//已经是好友
private TextView mRequestIsSend;//已发送过好友请求
private ImageView mLastpic;
//===================
private ImageView removeImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// The translucent navigation flag is added only when checkDeviceHasNavigationBar reports a
		// bar, before the layout is inflated.
		if (checkDeviceHasNavigationBar(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}

		setContentView(R.layout.activity_radar);
		
		// One-shot location request; its outcome arrives in onLocationSuccess or onLocationError
		// of this activity.
		MapUtils.getInstance().onCurrentLocationOnce(this,this);



		// Registration must come before initView sends the first scan; onDestroy performs the
		// matching unregister.
		EventBusUtils.getInstance().register(this);
		
        // initView must run before initListener, because initListener iterates targetList and uses
        // views that are bound in initView.
        initView();
		initListener();
		
	    initData();
		
	}

	/**
	 * Starts from the framework bool resource config_showNavigationBar when it exists (id > 0),
	 * then reads the "qemu.hw.mainkeys" system property through reflection on
	 * android.os.SystemProperties.get. "1" forces false, "0" forces true, and any other value
	 * keeps the resource answer; for example, resource true with property "1" returns false. Any
	 * reflection failure is swallowed, so the resource-based value stands.
	 */
	public boolean checkDeviceHasNavigationBar(Context activity) {
		boolean hasNavigationBar = false;
		Resources rs = activity.getResources();
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {

		}
		return hasNavigationBar;
	}
	private void initView() {
		// This static reference stays set until onDestroy clears it.
		radarActivity = this;
        mExit = (ImageView) findViewById(R.id.iv_radar_exit);
        myheadpic = (ImageView) findViewById(R.id.iv_radar_myheadpic);
        // The header avatar URL is MyApplication.LOGIN_HOST followed by the logged-in user's
        // headpic path, with head_default as the placeholder.
        ImageLoadUtil.INSTANCE.loadCircle(this, MyApplication.LOGIN_HOST+ NewApplication.instance.getHmtUser().getHeadpic(), myheadpic, 0, R.mipmap.head_default);
    	target1 = (ImageView) findViewById(R.id.target1);
    	target2 = (ImageView) findViewById(R.id.target2);
    	target3 = (ImageView) findViewById(R.id.target3);
    	target4 = (ImageView) findViewById(R.id.target4);
    	target5 = (ImageView) findViewById(R.id.target5);
    	target6 = (ImageView) findViewById(R.id.target6);
    	target7 = (ImageView) findViewById(R.id.target7);
    	target8 = (ImageView) findViewById(R.id.target8);
    	target9 = (ImageView) findViewById(R.id.target9);
    	target10 = (ImageView) findViewById(R.id.target10);
    	// Clearing before adding keeps the list at exactly ten slots even if initView runs again.
    	targetList.clear();
    	targetList.add(target1);
    	targetList.add(target2);
    	targetList.add(target3);
    	targetList.add(target4);
    	targetList.add(target5);
    	targetList.add(target6);
    	targetList.add(target7);
    	targetList.add(target8);
    	targetList.add(target9);
    	targetList.add(target10);

		status1 = (ImageView) findViewById(R.id.status1);
		status2 = (ImageView) findViewById(R.id.status2);
		status3 = (ImageView) findViewById(R.id.status3);
		status4 = (ImageView) findViewById(R.id.status4);
		status5 = (ImageView) findViewById(R.id.status5);
		status6 = (ImageView) findViewById(R.id.status6);
		status7 = (ImageView) findViewById(R.id.status7);
		status8 = (ImageView) findViewById(R.id.status8);
		status9 = (ImageView) findViewById(R.id.status9);
		status10 = (ImageView) findViewById(R.id.status10);
		statusList.clear();
		statusList.add(status1);
		statusList.add(status2);
		statusList.add(status3);
		statusList.add(status4);
		statusList.add(status5);
		statusList.add(status6);
		statusList.add(status7);
		statusList.add(status8);
		statusList.add(status9);
		statusList.add(status10);


		name1 = (TextView) findViewById(R.id.name1);
		name2 = (TextView) findViewById(R.id.name2);
		name3 = (TextView) findViewById(R.id.name3);
		name4 = (TextView) findViewById(R.id.name4);
		name5 = (TextView) findViewById(R.id.name5);
		name6 = (TextView) findViewById(R.id.name6);
		name7 = (TextView) findViewById(R.id.name7);
		name8 = (TextView) findViewById(R.id.name8);
		name9 = (TextView) findViewById(R.id.name9);
		name10 = (TextView) findViewById(R.id.name10);
		nameList.add(name1);
		nameList.add(name2);
		nameList.add(name3);
		nameList.add(name4);
		nameList.add(name5);
		nameList.add(name6);
		nameList.add(name7);
		nameList.add(name8);
		nameList.add(name9);
		nameList.add(name10);

    	rl_shadow1 = (RelativeLayout) findViewById(R.id.rl_shadow1);
    	rl_shadow3 = (RelativeLayout) findViewById(R.id.rl_shadow3);
    	mLastpic = (ImageView) findViewById(R.id.iv_last_headpic);
    	mName = (TextView) findViewById(R.id.tv_radar_name);
    	requestAdd = (TextView) findViewById(R.id.tv_radar_requestadd);
    	mAddnote = (TextView) findViewById(R.id.tv_radar_addnote);
    	mAddfriend = (TextView) findViewById(R.id.tv_radar_addfriend);
    	mIsfriend = (TextView) findViewById(R.id.tv_radar_isfriend);
    	mRequestIsSend = (TextView) findViewById(R.id.tv_radar_requestIsSend);
		// Copies whatever values the static AMapLocation fields hold right now; nothing in this
		// class updates mCoordinate afterwards.
		mCoordinate=new Coordinate();

		mCoordinate.setLongitude(AMapLocation.longitude);
		mCoordinate.setLatitude(AMapLocation.latitude);

		
		// First scan request, sent with the coordinate just built.
		requestData();
		
	}
	
	private void initListener() {
		// All ten slots share onClick, which tells them apart by view id.
		for (ImageView mTarget : targetList) {
			mTarget.setOnClickListener(this);
		}
		rl_shadow3.setOnClickListener(this);
		mExit.setOnClickListener(this);
		mAddnote.setOnClickListener(this);
		mAddfriend.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_radar_exit:
			finish();
			break;
		// Slot k reads entry k-1 of list. dealData makes visible only slots 0..list.size()-1 of
		// the last non-empty result, so a tap on a visible slot has an entry to read.
		case R.id.target1: 
			selectorUserInfo = list.get(0).getUserInfo();
			selectorStatus = list.get(0).getStatus();
			clicktarget(v);
			break;
		case R.id.target2:
			selectorUserInfo = list.get(1).getUserInfo();
			selectorStatus = list.get(1).getStatus();
			clicktarget(v);
			break;
			case R.id.target3:
				selectorUserInfo = list.get(2).getUserInfo();
				selectorStatus = list.get(2).getStatus();
				clicktarget(v);
				break;
			case R.id.target4:
				selectorUserInfo = list.get(3).getUserInfo();
				selectorStatus = list.get(3).getStatus();
				clicktarget(v);
				break;
			case R.id.target5:
				selectorUserInfo = list.get(4).getUserInfo();
				selectorStatus = list.get(4).getStatus();
				clicktarget(v);
				break;
			case R.id.target6:
				selectorUserInfo = list.get(5).getUserInfo();
				selectorStatus = list.get(5).getStatus();
				clicktarget(v);
				break;
			case R.id.target7:
				selectorUserInfo = list.get(6).getUserInfo();
				selectorStatus = list.get(6).getStatus();
				clicktarget(v);
				break;
			case R.id.target8:
				selectorUserInfo = list.get(7).getUserInfo();
				selectorStatus = list.get(7).getStatus();
				clicktarget(v);
				break;
			case R.id.target9:
				selectorUserInfo = list.get(8).getUserInfo();
				selectorStatus = list.get(8).getStatus();
				clicktarget(v);
				break;
			case R.id.target10:
				selectorUserInfo = list.get(9).getUserInfo();
				selectorStatus = list.get(9).getStatus();
				clicktarget(v);
				break;
		case R.id.rl_shadow3:
			hideshadow();
			break;
		case R.id.tv_radar_addnote:
			addNote();
			break;
		case R.id.tv_radar_addfriend:

			// Status 3 accepts the other user's pending request directly: it sends
			// responseAddFriend with agreeStatus 1, friendname set to their user id and markname
			// set to their nickname, then closes the overlay. The add button is shown only for
			// statuses 0 and 3, so other taps here go to AddFriendActivity.
			if(selectorStatus==3){

				AddFriendNewMessage message=new AddFriendNewMessage();
				message.setFriendname(selectorUserInfo.getUserid());
				message.setFriendmarkname(selectorUserInfo.getNickname());
				message.setAgreeStatus(1);
				message.setType(EnumMessageType.REQUEST_FRIEND);
				CallUtils.sendClient("friendAction", "responseAddFriend", new Class[]{AddFriendNewMessage.class}, new Object[]{message}, RadarActivity.this);
				hideshadow();

			}else {
				addfriend();
			}
			break;
		}
	}

	/**
	 * Passes the selected user id under the "user" extra; a RESULT_OK reply is handled in
	 * onActivityResult under ADDFRIEND.
	 */
	private void addfriend() {
		
		Intent intent=new Intent(RadarActivity.this,AddFriendActivity.class);
		intent.putExtra("user", selectorUserInfo.getUserid());
		startActivityForResult(intent, ADDFRIEND);
	}

	/**
	 * Returns the overlay to its closed state. mLastpic, mAddnote and requestAdd become INVISIBLE,
	 * not GONE, so they keep their layout space. Removing removeImageView drops the animated copy;
	 * the next click creates a new one.
	 */
	private void hideshadow() {
		rl_shadow1.setVisibility(View.GONE);
    	rl_shadow3.setVisibility(View.GONE);
    	mLastpic.setVisibility(View.INVISIBLE);
    	mName.setVisibility(View.GONE);
    	mAddnote.setVisibility(View.INVISIBLE);
		mAddfriend.setVisibility(View.GONE);
		mIsfriend.setVisibility(View.GONE);
		mRequestIsSend.setVisibility(View.GONE);
		requestAdd.setVisibility(View.INVISIBLE);
		rl_shadow3.removeView(removeImageView);
	}
	private void addNote() {

		// The dialog opens with the selected user id and the name currently shown; its callback
		// writes the new nickname back into mName only.
		RadarDialog dialog=new RadarDialog(RadarActivity.this, selectorUserInfo.getUserid(),mName.getText().toString());
		dialog.setOnChangeNickNameListener(new RadarDialog.OnChangeNickNameListener() {
			@Override
			public void changeNickName(String nickName) {
				mName.setText(nickName);
			}
		});
		dialog.show();
	}
	
	private void clicktarget(final View v) {
		
		
    	// The overlay is made visible first so its views exist on screen when the delayed step
    	// reads positions.
    	rl_shadow1.setVisibility(View.VISIBLE);
    	rl_shadow3.setVisibility(View.VISIBLE);
    	
    	Handler mHandler=new Handler();
    	// Posting with a 100 ms delay lets the newly visible overlay be laid out before startAnim
    	// reads mLastpic's window position.
    	mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				showShadowAndStartAnim(v);
			}
		}, 100);
	}

	/**
	 * Builds a 65dp circular copy of the selected user's avatar, placed at the clicked slot's
	 * window coordinates, adds it to rl_shadow3, and animates it from there.
	 */
	private void showShadowAndStartAnim(View v) {
		int[] location = new int[2];
    	v.getLocationInWindow(location);

    	removeImageView = new ImageView(RadarActivity.this);
    	removeImageView.setVisibility(View.VISIBLE);
    	ImageLoadUtil.INSTANCE.loadCircle(this, MyApplication.LOGIN_HOST+ selectorUserInfo.getHeadpic(), removeImageView, 0, R.mipmap.head_default);
    	removeImageView.setX(location[0]);
    	removeImageView.setY(location[1]);
    	rl_shadow3.addView(removeImageView, DensityUtil.dip2px(this, 65), DensityUtil.dip2px(this, 65));
    	
    	startAnim(removeImageView,location[0],location[1]);
	}

	/**
	 * The chained with() calls tie all four animators to the same start, so the move to mLastpic's
	 * window position and the 1.0 to 1.4615384 scale in both axes run together over 500 ms.
	 */
	private void startAnim(final ImageView v, float currentX, float currentY) {
		int[] location = new int[2];
		mLastpic.getLocationInWindow(location);
		
		ObjectAnimator transX = ObjectAnimator.ofFloat(v, "x", new float[]{currentX, location[0]});
		ObjectAnimator transY = ObjectAnimator.ofFloat(v, "y", new float[]{currentY, location[1]});
		ObjectAnimator sclaeX = ObjectAnimator.ofFloat(v, "scaleX", new float[]{(float)1.0,(float)1.4615384});
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", new float[]{(float)1.0,(float)1.4615384});
		
		AnimatorSet setUp = new AnimatorSet();  
        setUp.play(transX).with(transY);  
        setUp.play(transY).with(sclaeX);  
        setUp.play(sclaeX).with(scaleY);
        setUp.setDuration(500);
        setUp.addListener(new AnimatorListenerAdapter() {
        	@Override
        	public void onAnimationEnd(Animator animation) {
        		super.onAnimationEnd(animation);
        		// If the overlay was closed while the animation ran, the copy is hidden and no
        		// buttons are shown on the closed overlay.
        		if(rl_shadow3.getVisibility()==View.GONE) {
        			v.setVisibility(View.GONE);
        			return;
        		}
        		//状态：0：陌生人1：等待验证2：已经是好友3：对方请求添加
        		mName.setText(selectorUserInfo.getNickname());
            	mName.setVisibility(View.VISIBLE);
            	// The note button appears only for friends (status 2), and the request hint only
            	// for status 3.
            	if(selectorStatus==2) {
                	mAddnote.setVisibility(View.VISIBLE);
                }
            	//对方请求添加时显示提示
            	if (selectorStatus==3) {
					requestAdd.setVisibility(View.VISIBLE);
				}
				
				// Button choices by status: 0 and 3 show add, 1 shows request-sent, 2 shows
				// is-friend. For any other value, only the name appears.
				switch (selectorStatus) {
				case 0:
				case 3:
					mAddfriend.setVisibility(View.VISIBLE);
					mIsfriend.setVisibility(View.GONE);
					mRequestIsSend.setVisibility(View.GONE);
					break;
				case 1:
					mAddfriend.setVisibility(View.GONE);
					mIsfriend.setVisibility(View.GONE);
					mRequestIsSend.setVisibility(View.VISIBLE);
					break;
				case 2:
					mAddfriend.setVisibility(View.GONE);
					mIsfriend.setVisibility(View.VISIBLE);
					mRequestIsSend.setVisibility(View.GONE);
					break;
				default:
					break;
				}
        	};
		});
        setUp.start();
        
	}

	private void requestData() {

		// Sends the current mCoordinate as the single Coordinate argument of radarAction.scan,
		// passing this activity as the last argument.
		CallUtils.sendClient("radarAction", "scan", new Class[]{Coordinate.class}, new Object[]{mCoordinate}, RadarActivity.this);
	}

	private void initData() {

	}


	/**
	 * Safe to call from any thread, because the work is posted with runOnUiThread. Every slot is
	 * hidden first, so slots from an earlier, longer result do not linger. Entry i fills slot i,
	 * so the list must hold at most ten entries.
	 */
	public void dealData(final List<RadarResultVo> list) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//先全部隐藏
				for (int i = 0; i < targetList.size(); i++) {
					ImageView targetView = targetList.get(i);
					targetView.setVisibility(View.GONE);
				}
				for (int i = 0; i < statusList.size(); i++) {
					ImageView statusView = statusList.get(i);
					statusView.setVisibility(View.GONE);
				}
				for (int i = 0; i < nameList.size(); i++) {
					TextView nameView = nameList.get(i);
					nameView.setVisibility(View.GONE);
				}
				//再视具体情况显示
				if(list!=null&&list.size()>0){
					RadarActivity.this.list=list;
					for (int i = 0; i < list.size(); i++) {
						RadarResultVo radarResultVo = list.get(i);
						int status = radarResultVo.getStatus();
						UserInfo userInfo = radarResultVo.getUserInfo();
						ImageView targetView = targetList.get(i);
						ImageView statusView = statusList.get(i);
						TextView nameView = nameList.get(i);
						targetView.setVisibility(View.VISIBLE);
						ImageLoadUtil.INSTANCE.loadCircle(RadarActivity.this, MyApplication.LOGIN_HOST+userInfo.getHeadpic(), targetView, 0, R.mipmap.head_default);
						nameView.setText(userInfo.getNickname());
						nameView.setVisibility(View.VISIBLE);
						// Badge mapping: 0 hides it, 1 shows radar_waitting, 2 shows
						// radar_addsuccess, and 3 shows hi. Any other status keeps the badge
						// hidden from the first pass.
						switch (status) {
							case 0:
								statusView.setVisibility(View.GONE);
								break;
							case 1:
								statusView.setVisibility(View.VISIBLE);
								statusView.setImageResource(R.mipmap.radar_waitting);
								break;
							case 2:
								statusView.setVisibility(View.VISIBLE);
								statusView.setImageResource(R.mipmap.radar_addsuccess);
								break;
							case 3:
								statusView.setVisibility(View.VISIBLE);
								statusView.setImageResource(R.mipmap.hi);
								break;
						}
					}
				}
			}
		});
	}

	/*
	 * 监听雷达扫描坐标改变事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Radar(EBMsgEvent.RadarLocation locationEvent){

		Coordinate coordinate = locationEvent.coordinate;
		//重新扫描结果
		CallUtils.sendClient("radarAction", "scan", new Class[]{Coordinate.class}, new Object[]{coordinate}, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters and clears the static reference, then removes any pending mRunnable so no
		// scan follows destruction.
		EventBusUtils.getInstance().unRegister(this);
		radarActivity = null;
		mHandler.removeCallbacks(mRunnable);
		cancelScan();
		
		// Clears the result list held statically in RadarProcessor, so a later radar screen does
		// not start from this session's results.
		RadarProcessor.radarResultVos=null;
	}

	/**
	 * 退出雷达
	 */
	private void cancelScan() {

		// Sends radarAction.cancelScan with no parameter types or arguments.
		CallUtils.sendClient("radarAction", "cancelScan", null, null, RadarActivity.this);
	}

	@Override
	public void onBackPressed() {
		// While the overlay is open, back only closes it; a second press leaves the screen.
		if(rl_shadow3.getVisibility()==View.GONE) {
			super.onBackPressed();
		}else {
			hideshadow();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from AddFriendActivity switches the buttons to the request-sent state, as
		// for status 1. selectorStatus and the slot badge are left unchanged.
		if (requestCode==ADDFRIEND&&resultCode==RESULT_OK) {
			mAddfriend.setVisibility(View.GONE);
			mIsfriend.setVisibility(View.GONE);
			mRequestIsSend.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Updates only the overlay name; the label under the slot keeps the nickname set by dealData.
	 */
	public void changeMarkName(String markname) {
		mName.setText(markname);
	}

	@Override
	public void onLocationSuccess(AreaEntity areaEntity) {
		
	}

	@Override
	public void onLocationError(String errorInfo) {
		// Uses the application context to show the location error text briefly.
		Toast.makeText(getApplicationContext(), errorInfo, Toast.LENGTH_SHORT).show();
	}
}
