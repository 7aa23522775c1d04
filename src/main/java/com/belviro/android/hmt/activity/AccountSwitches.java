/*
 * Lists the saved accounts and lets the user switch to one, delete one, or log out. initList loads
 * every stored CurrentUserInfo row and, if the logged-in user is not among them, puts an entry
 * built from the current UserInfo at the top. AccountAdapter draws that list, and a footer holds
 * the logout button. Tapping another account runs clearUser, starts a password or third-party
 * login, and waits behind a loading popup for an EventBus result. The @Subscribe handlers then
 * open MainActivity or LoginActivity and finish this screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.mingle.headsUp.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.live.LiveEventMsg;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.news.activity.MainActivity;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.util.DensityUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AccountSwitches extends BaseActivity{
	/**
	 * Data behind the adapter. After initList it is never null, and a current user added there
	 * sits at index 0.
	 */
	private List<CurrentUserInfo> accountList;
	private ListView mList;
	private AccountAdapter adapter;
	private Button mBottomImage;
	private boolean mIsThirdLogin;
	private LinearLayout mback;
	private TextView mText;
	private Button logout;
	/**
	 * Name of the user logged in when the screen opened. getView compares each row's name with it
	 * to mark the current account and to keep that row out of delete mode.
	 */
	private String name;
	/**
	 * delete is 1 in delete mode and 0 otherwise; the header text toggles it. deleteUser becomes 1
	 * once getView has drawn a delete icon, and it gates that icon's click handler.
	 */
	public int delete, deleteUser;
	private DbManager dm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.example.com.belviro.R.layout.activity_account_switches);
		//进入页面时复位
		delete = 0;
		deleteUser = 0;
		name = NewApplication.instance.getHmtUserName();
		getIntent();
		// initList must run first, because initEvent builds the adapter over accountList. initView
		// must come before initEvent, which sets listeners on the views it looks up.
		initList();
		initView();
		initEvent();
		if(accountList == null){
			mText.setText("");
		}
		// Registering here lets the @Subscribe login handlers below receive results; onDestroy
		// unregisters.
		EventBusUtils.getInstance().register(this);
	}

	private void initList() {
		dm = Dbutils.getInstance().getDM();
		
		// A DbException leaves accountList null, and the next check turns that into an empty list.
		try {
			accountList = dm.selector(CurrentUserInfo.class).findAll();
		} catch (DbException e) {
			e.printStackTrace();
		}
		if(accountList == null){
			accountList = new ArrayList<>();
		}
		//列表中没有当前登录用户时，添加《登录用户》
		for(CurrentUserInfo curr : accountList){
			// Rows are matched by name against the logged-in user name. A match returns early, so
			// the list is shown exactly as stored.
			if(curr.getName().equals(NewApplication.instance.getHmtUserName())){
				return;
			}
		}
		CurrentUserInfo account = new CurrentUserInfo();
		UserInfo info = NewApplication.instance.getHmtUser();
		// With no in-memory user, the list stays as loaded and only an expired-login toast is
		// shown.
		if(info==null){
			ToastUtils.showShort(getString(com.example.com.belviro.R.string.login_expire));
			return;
		}
		account.setHeadpic(info.getHeadpic());
		account.setName(info.getUserid());
		// The nickname falls back to the user id, so the row title is not left null when the
		// server gives no nickname.
		if(info.getNickname()!=null){
			account.setNickname(info.getNickname());
		} else{
			account.setNickname(info.getUserid());
		}
		// This entry has no password or uid, and initList does not save it to the database.
		accountList.add(0,account);
		
	}

	private void initEvent() {
		if(accountList!=null){
			adapter = new AccountAdapter();
			mList.setAdapter(adapter);
		}
		mback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBottomImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				exit();
			}
		});
		mText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (adapter != null) {
					// Toggling delete and refreshing makes getView redraw every row. Each row
					// except the current user's then shows a delete icon.
					if (delete == 0) {
						mText.setText("完成");
						delete = 1;
					} else {
						mText.setText("编辑");
						delete = 0;
					}
					adapter.notifyDataSetChanged();
				}
			}
		});

		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//底部退出按钮所在的footer不是账号条目
				if (position >= accountList.size()) {
					return;
				}
				// Tapping the current user's own row does nothing.
				if (!NewApplication.instance.getHmtUserName().equals(accountList.get(position).getName())) {
					String password = accountList.get(position).getPassword();
					String uid = accountList.get(position).getUid();
					String platStr = accountList.get(position).getPlatStr();
					// A saved password logs in by name and password. Otherwise a stored uid logs
					// in through the platform in platStr. With neither, only a toast appears and
					// the current session stays.
					if (password == null) {
						if (uid == null) {
							Toast.makeText(AccountSwitches.this, "密码没保存，无法切换、请手动登录…", Toast.LENGTH_SHORT).show();
						} else {
							// clearUser runs before the new login, so the old ticket gets a logout
							// call and the stored credentials and cookies are emptied first.
							clearUser();
							LoginUtil.getInstance().loginByThridPlatForm(uid, platStr);
							// The popup stays up until one of the EventBus handlers below hides
							// it.
							AccountSwitches.this.showLoadingPop("");
						}
					} else {
						clearUser();
						CurrentUserInfo currentUserInfoMultiAccount = accountList.get(position);
						String userName = currentUserInfoMultiAccount.getName();
						String userPwd = currentUserInfoMultiAccount.getPassword();
						currentUserInfoMultiAccount.setDate(new Date());
						try {
							dm.saveOrUpdate(currentUserInfoMultiAccount);//点击更新时间
						} catch (DbException e) {
							e.printStackTrace();
						}
						LoginUtil.getInstance().loginByUP(userName, userPwd);
						AccountSwitches.this.showLoadingPop("");
					}

				}
			}
		});
	}

	//用户登出
	public static void clearUser(){
		// The ticket key is read here, when the call is built, so clearing the saved ticket
		// further down does not affect the logout request. Push registration is dropped only if
		// MainActivity currently has an instance.
		Call loginCall = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "loginAction", "logout",
				new Class[] { }, new Object[] { }, NewApplication.instance.getTicketKey());
		if(MainActivity.mActivity!=null){
			MainActivity.mActivity.unRegistPush();
		}

		boolean isThirdLogin= LoginUtil.getInstance().isThirdLogin();
		GloableVarShareprefrence.setThridLogin(NewApplication.instance, isThirdLogin);//存储第三方登录标志
		loginCall.setFinish(true);

		CallUtils.sendClient(loginCall, true);
		NewApplication.instance.setConnecthmt(false);//退出登录后连接标志位设为false
		NewApplication.instance.setLogin(false);
		NewApplication.instance.clearUser();
		// The saved password, user name, uid, platform and ticket are overwritten with empty
		// strings. Both cookie stores are then emptied.
		GloableVarShareprefrence.savePwd(NewApplication.instance, "");
		GloableVarShareprefrence.saveUserName(NewApplication.instance, "");
		GloableVarShareprefrence.saveUid(NewApplication.instance, "");
		GloableVarShareprefrence.setThridPlat(NewApplication.instance, "");
		GloableVarShareprefrence.saveTicketKey(NewApplication.instance, "");
		DbCookieStore.INSTANCE.removeAll();
		HttpManager.getInstance().clearCookie();//清除cookie

	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginSuccess(EBMsgEvent.LoginSuccessEvent event) {
		// outScreen is posted for live-stream listeners before this screen hides the popup, opens
		// MainActivity and finishes.
		EventBusUtils.getInstance().post(new LiveEventMsg.outScreen());
		AccountSwitches.this.hindLoadingPop();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void loginNoCertification(EBMsgEvent.LoginNoCertification event) {
		// A login without certification is routed the same way as a success, but without the
		// outScreen post.
		AccountSwitches.this.hindLoadingPop();
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginFailure(EBMsgEvent.NoIntenetEvent event) {
		// With no network, only the popup is hidden, so the user stays on this list.
		AccountSwitches.this.hindLoadingPop();

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginFailure(EBMsgEvent.LoginFailureEvent event) {
		AccountSwitches.this.hindLoadingPop();
		// The server's message is shown if present, otherwise a fallback wrong-password toast.
		// clearAll then resets the application state before the login screen opens.
		if(event.msg!=null){
			Toast.makeText(this, event.msg, Toast.LENGTH_SHORT).show();
		} else{
			Toast.makeText(this, "密码错误，请手动登录", Toast.LENGTH_SHORT).show();
		}
		NewApplication.instance.clearAll();
		Intent intent = new Intent(AccountSwitches.this, LoginActivity.class);
		startActivity(intent);
		finish();

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginFailure(EBMsgEvent.LoinLogOffFailureEvent event) {
		AccountSwitches.this.hindLoadingPop();
		// A logged-off account goes down the same path as a failed login, with a fixed message.
		Toast.makeText(this, "用户已经注销,无法登录", Toast.LENGTH_SHORT).show();
		NewApplication.instance.clearAll();
		Intent intent = new Intent(AccountSwitches.this, LoginActivity.class);
		startActivity(intent);
		finish();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusUtils.getInstance().unRegister(this);
	}

	public void loginFailure() {
		// May be called from any thread, because the adapter refresh, toast and popup are posted
		// to the UI thread.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
				Toast.makeText(NewApplication.instance, "登录失败", Toast.LENGTH_SHORT).show();
				AccountSwitches.this.hindLoadingPop();
			}
		});

	}

	/**
	 * Reads accountList directly, so removals show as soon as notifyDataSetChanged runs. The
	 * footer is not counted here, which is why the item click ignores positions at or past
	 * accountList.size().
	 */
	class AccountAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return accountList.size();
		}

		@Override
		public Object getItem(int position) {
			return accountList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			// A fresh row is inflated on each call instead of reusing the passed view, so icon and
			// visibility changes from earlier draws do not carry over.
			view = View.inflate(AccountSwitches.this, com.example.com.belviro.R.layout.account_list, null);

			ImageView headImage = (ImageView) view.findViewById(com.example.com.belviro.R.id.contactImage);
			TextView name = (TextView) view.findViewById(com.example.com.belviro.R.id.colleague_name);
			TextView account = (TextView) view.findViewById(com.example.com.belviro.R.id.remark);
			ImageView image = (ImageView) view.findViewById(com.example.com.belviro.R.id.hm_add_friend);
			String headpic = null;
			// Avatar paths starting with /head_pic get LOGIN_HOST prepended. Anything else, null
			// included, is bound as is. For example, /head_pic/a.png becomes LOGIN_HOST followed
			// by /head_pic/a.png.
			if(accountList.get(position).getHeadpic() != null && accountList.get(position).getHeadpic().startsWith("/head_pic")){
				headpic = MyApplication.LOGIN_HOST+ accountList.get(position).getHeadpic();
			}else{
				headpic = accountList.get(position).getHeadpic();
			}
			//圆角展示头像
			if(accountList.get(position).getPassword()==null){
				x.image().bind(headImage, headpic, imageOptions);
			}else{
				x.image().bind(headImage, headpic, imageOptions);
			}

			name.setText(accountList.get(position).getNickname());
			account.setText(accountList.get(position).getName());
			// The current user's row shows the icon with its layout image. In delete mode every
			// other row shows the delete image instead, and the current user's row never does.
			if (accountList.get(position).getName().equals(AccountSwitches.this.name)) {
				image.setVisibility(View.VISIBLE);
			}
			if ((delete == 1) && !(accountList.get(position).getName().equals(AccountSwitches.this.name))) {
				image.setVisibility(View.VISIBLE);
				image.setImageResource(com.example.com.belviro.R.mipmap.user_delelte);
				deleteUser = 1;
			}
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Deletes the row from the database by name, then from the list, then leaves
					// delete mode and redraws. A DbException skips the list removal, so list and
					// database stay the same.
					if ((deleteUser == 1) && !(accountList.get(position).getName().equals(AccountSwitches.this.name))) {
						WhereBuilder b = WhereBuilder.b("name", "=", accountList.get(position).getName());
						try {
							dm.delete(CurrentUserInfo.class, b);
							accountList.remove(accountList.get(position));
							mText.setText("编辑");
							delete = 0;
							adapter.notifyDataSetChanged();
						} catch (DbException e) {
							e.printStackTrace();
						}
					}
				}
			});
			return view;
		}

	}

	private void initView() {
		mback = findViewById(com.example.com.belviro.R.id.ll_return);
		mText = findViewById(com.example.com.belviro.R.id.tx_switch);
		mList = findViewById(com.example.com.belviro.R.id.account_list);
		mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		logout = findViewById(com.example.com.belviro.R.id.account_delete);
		// Inflating with mList as parent but without attaching gives the footer list layout
		// params. addFooterView places it after the last account.
		View convertView = LayoutInflater.from(AccountSwitches.this).inflate(com.example.com.belviro.R.layout.account_switchers__bottom, mList,
				false);
		mBottomImage = convertView.findViewById(com.example.com.belviro.R.id.account_deleteS);
		mList.addFooterView(convertView);
	}

	/**
	 * Shared by every row: a 120dp circular crop with memory cache on, showing the launcher icon
	 * while loading and on failure.
	 */
	ImageOptions imageOptions=new ImageOptions.Builder()
			.setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))
			.setRadius(DensityUtil.dip2px(5))
			.setCrop(true)
			.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
			.setLoadingDrawableId(R.drawable.ic_launcher)
			.setFailureDrawableId(R.drawable.ic_launcher)
			.setUseMemCache(true)
			.setIgnoreGif(false)
			.setCircular(true)
			.build();

	/**
	 * Sends a logout with the current ticket and clears the login flags and cookies. Unlike
	 * clearUser, it also turns off isAutoLogin and does not touch push registration or the saved
	 * credentials. It then opens LoginActivity and finishes.
	 */
	private void exit() {
		Call loginCall = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "loginAction", "logout", new Class[] {}, new Object[] {},
		NewApplication.instance.getTicketKey());
		CallUtils.sendClient(loginCall, true);
		NewApplication.instance.setConnecthmt(false);//退出登录后连接标志位设为false
		NewApplication.instance.setLogin(false);
		boolean isThirdLogin= LoginUtil.getInstance().isThirdLogin();
		GloableVarShareprefrence.setThridLogin(NewApplication.instance, isThirdLogin);//存储第三方登录标志
		SharedPreferences preference = NewApplication.instance.getSharedPreferences(
				"preference_login", Context.MODE_PRIVATE);
		// commit writes synchronously, so the flag is stored before the login screen starts.
		preference.edit()
				.putBoolean("isAutoLogin", false).commit();
		DbCookieStore.INSTANCE.removeAll();
		HttpManager.getInstance().clearCookie();//清除cookie
		NewApplication.instance.clearUser();
		//跳到登录页面
		LoginActivity.start(AccountSwitches.this, "login_from_splash");
		finish();
	}
}
