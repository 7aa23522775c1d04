/*
 * Shows and edits the logged-in user's profile. initView fills the views from the UserInfo held by
 * NewApplication, and onClick routes row taps either to child activities started for a result
 * (nickname, sex, note, head picture), to an area picker popup, or to a wheel popup for the
 * birthday. onActivityResult writes the returned values back into the views, and loadHead
 * refreshes the head picture. Confirming an area sends a "userAction"/"update" Call at once and
 * locks the area row. changeSuccess, reached through the static mActivity, copies the view values
 * into the shared UserInfo and the local CurrentUserInfo row.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.SelecectAddressPop;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.domain.Call;
import com.belviro.hmt.domain.UserInfo;

import java.util.Calendar;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Implements ConFirmAddressInterface so the SelecectAddressPop created in showAddressPop can hand
 * the chosen area back through confirmAddress.
 */
public class AccountManagement extends Activity implements OnClickListener,
		SelecectAddressPop.ConFirmAddressInterface{

	/**
	 * Holds the divider view that initView hides; it is read nowhere else.
	 */
	private View mTemp;
	/**
	 * Shared by the sex popup and the date popup; their buttons dismiss whichever window was
	 * assigned here last.
	 */
	private PopupWindow popupWindow;
	private LinearLayout mBack;//返回

	private TextView mNickName; // 昵称
	private TextView mSex; // 性别
	private TextView mID; // 帐号
	private EditText mSignature; // 个性签名
	private TextView mTel; // 手机号
	private TextView mEmail; // 邮箱
	private TextView mGetBirthday; // 出生日期
	private TextView mGetJobTime; // 入职时间
	private TextView mBelong; // 所属地区
	private TextView mBelong2; // 所属地区（已锁定）
	private TextView mDepartment; // 岗位
	private RelativeLayout mSexPopu; // 性别编辑
	private RelativeLayout job;//入职时间
	private RelativeLayout birthday;//出生日期
	private RelativeLayout rl_note,rl_headpic,rl_name,rl_address;

	private ImageView headpic;

	private ImageView iv_address_inter;
	private TextView tv_note,tv_name;
	private TextView telephone;

	private static final int STATUS_CURRENT = 100;
	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them, so they
	 * must stay distinct.
	 */
	private static final int ADD_NOTE = 1;
	private static final int CHANGE_HEADPIC = 2;
	private static final int MODIFY_NAME = 3;
	private static final int SELECT_SEX = 4;
	private int year, month, day;
	/**
	 * Set in popuWindowGetJobTime before the year wheel is used; the wheel spans mBaseYear-100 to
	 * mBaseYear+100, so wheel index 100 is mBaseYear itself.
	 */
	private int mBaseYear; // 年份滚轮中心年份

	// 当前实例，供外部回调 changeSuccess / changeFailture
	public static AccountManagement mActivity;

	/**
	 * Set only by the ADD_NOTE result; changeSuccess uses it to decide whether tv_note's text
	 * becomes the stored remark.
	 */
	private boolean mIsNoteChange; //个人签名是否修改

	/**
	 * Only assigned in showAddressPop, where a root entity is built on first use and then reused
	 * for later openings.
	 */
	private AreaEntity currentAreaEntity;
	private SelecectAddressPop selecectAddressPop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_management);
		// Assigned before initView so outside callers can reach changeSuccess/changeFailture on
		// this instance; finish sets it back to null.
		mActivity = AccountManagement.this;
		initView();
		// mBack is assigned only at the end of initView, after the login check, so null means
		// initView returned early with most views still unassigned; registering listeners then
		// would throw.
		if (mBack != null) {
			initEvent();
		}

	}

	/**
	 * Each row reports to this activity's onClick, which dispatches by view id.
	 */
	private void initEvent() {
		mGetJobTime.setOnClickListener(this);
		mGetBirthday.setOnClickListener(this);
		job.setOnClickListener(this);
		birthday.setOnClickListener(this);
		mSexPopu.setOnClickListener(this);
		mBack.setOnClickListener(this);
		rl_note.setOnClickListener(this);
		rl_headpic.setOnClickListener(this);
		rl_name.setOnClickListener(this);
		rl_address.setOnClickListener(this);
	}

	private void initView() {
		headpic = (ImageView) findViewById(R.id.head_pic);
		rl_note = (RelativeLayout) findViewById(R.id.id_Remark);
		rl_headpic = (RelativeLayout) findViewById(R.id.rl_headpic);
		rl_name = (RelativeLayout) findViewById(R.id.id_nickname);
		rl_address = (RelativeLayout) findViewById(R.id.id_department);

		tv_note = (TextView) findViewById(R.id.tv_note);
		tv_name = (TextView) findViewById(R.id.nick_edit);
		iv_address_inter = (ImageView)findViewById(R.id.id_address_enter);

		mID = (TextView) findViewById(R.id.user_edit);
		UserInfo hmtUser = NewApplication.instance.getHmtUser();
		// Without a logged-in user the method stops here, leaving mBack and every later field
		// null.
		if (hmtUser == null) {
			ToastUtils.showShort(getString(R.string.login_expire));
			return;
		}
		mID.setText(hmtUser.getUserid());

		// mNickName and tv_name are the same view (nick_edit), so the text sent to
		// ModifyNameActivity is the text that the MODIFY_NAME result replaces.
		mNickName = (TextView) findViewById(R.id.nick_edit);
		//昵称限制20个字
		InputFilter[] filters = {EmojiFilters.getFilter(this)
				,new LengthFilter(20)
		};
		mNickName.setFilters(filters);
		mNickName.setText(hmtUser.getNickname());

		mSex = (TextView) findViewById(R.id.sex_edit);
		mSex.setText(hmtUser.getSex());

		mEmail = (TextView) findViewById(R.id.email_edit);
		mEmail.setText(hmtUser.getEmail());

		mTel = (TextView) findViewById(R.id.tv_number);
		mTel.setText(hmtUser.getTelephone());

		// The "未填写" placeholder is also compared in changeSuccess and written in onActivityResult;
		// all three literals must match.
		tv_note.setText(TextUtils.isEmpty(hmtUser.getRemark())?"未填写":hmtUser.getRemark());

		mGetJobTime = (TextView) findViewById(R.id.get_job_time_edit);
		mGetJobTime.setText(hmtUser.getJoinday());

		mGetBirthday = (TextView) findViewById(R.id.out_job_time_edit);
		mGetBirthday.setText(hmtUser.getBirthday());
		mSexPopu = (RelativeLayout) findViewById(R.id.id_sex);
		job = (RelativeLayout) findViewById(R.id.id_get_job_time);
		birthday = (RelativeLayout) findViewById(R.id.id_out_job_time);

		mBelong = (TextView) findViewById(R.id.text_department);
		mBelong2 = (TextView) findViewById(R.id.text_department2);
		hmtUser.getPosition();

		// The birthday row and its divider are hidden.
		birthday.setVisibility(View.GONE);
		mTemp = findViewById(R.id.line_9);
		mTemp.setVisibility(View.GONE);

		mBack = (LinearLayout) findViewById(R.id.back_acm);
		//初始化地址
		Integer layermodify = hmtUser.getLayermodify();
		String areaName = hmtUser.getAreaName();
		if(layermodify!=null){
			if (1 == layermodify) {
				rl_address.setClickable(false);
				rl_address.setEnabled(false);
				mBelong.setVisibility(View.GONE);
				iv_address_inter.setVisibility(View.INVISIBLE);
				mBelong2.setText(areaName);
			} else {
				if (TextUtils.isEmpty(areaName)) {
					mBelong2.setVisibility(View.GONE);
					mBelong.setText("选择地区");
				} else {
					mBelong2.setVisibility(View.GONE);
					mBelong.setText(areaName);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {

		Intent intent;
		switch (v.getId()) {
			case R.id.id_nickname: // 跳转至修改昵称界面
				intent = new Intent(AccountManagement.this,
						ModifyNameActivity.class);
				// The current nickname goes out under "name"; ModifyNameActivity returns the new
				// one under the same key.
				intent.putExtra("name", tv_name.getText().toString());
				startActivityForResult(intent, MODIFY_NAME);
				break;
			case R.id.id_sex: // 修改性别界面
				intent = new Intent(AccountManagement.this,
						ChooseSexActivity.class);
				// The current sex goes out under "sex"; the reply arrives under "selectsex" in
				// onActivityResult.
				intent.putExtra("sex",mSex.getText().toString());
				startActivityForResult(intent, SELECT_SEX);
				break;

			// Tapping the birthday text or its row opens the same date popup.
			case R.id.out_job_time_edit:
				popuWindowGetJobTime();
				break;

			case R.id.id_out_job_time:
				popuWindowGetJobTime();
				break;

			case R.id.id_Remark:
				// 编辑个人签名
				intent = new Intent(AccountManagement.this, NoteActivity.class);
				intent.putExtra("note", tv_note.getText().toString());
				startActivityForResult(intent, ADD_NOTE);
				break;
			case R.id.rl_headpic:
				// The new picture is shown by loadHead, both in the CHANGE_HEADPIC result and
				// again in onResume.
				intent = new Intent(mActivity,ChangeHeadPic.class);
				intent.putExtra("from", "personCenter");
				startActivityForResult(intent, CHANGE_HEADPIC);
				break;

			// Only reachable while the row is enabled; locking in initView or confirmAddress turns
			// it off.
			case R.id.id_department:
				showAddressPop();
				break;


			case R.id.back_acm://返回
				AccountManagement.this.finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a new popup anchored on the address row on each tap. The "needLast" and true
	 * arguments are passed to SelecectAddressPop unchanged. The first call starts browsing from a
	 * root entity named "中国" with a fixed layer code and no parent.
	 */
	private void showAddressPop() {
		selecectAddressPop = new SelecectAddressPop(mActivity, rl_address, "needLast", true);
		selecectAddressPop.setConFirmAddressInterface(this);
		if(currentAreaEntity==null){
			currentAreaEntity = new AreaEntity();
			currentAreaEntity.setName("中国");
			currentAreaEntity.setLayer("bbbbbbbb");
			currentAreaEntity.setFatherLayer(null);
			currentAreaEntity.setIsLast(false);
		}
		selecectAddressPop.showNew(currentAreaEntity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//头像可能已在其他界面修改，重新加载
		loadHead();
	}

	/**
	 * Checks that the nickname is not empty, builds a UserInfo from the view texts, updates the
	 * nickname in the local CurrentUserInfo row, then hands an update Call to
	 * CallUtils.sendClient.
	 */
	private void requestServer() {

		// An empty nickname shows a toast and stops before any database or network work.
		if(mNickName.getText().toString() == null ||"".equals(mNickName.getText().toString())){
			Toast.makeText(AccountManagement.this, "亲，起个昵称呗", Toast.LENGTH_SHORT).show();
			return;
		}

		UserInfo info = new UserInfo();
		info.setUserid(mID.getText().toString());
		info.setNickname(mNickName.getText().toString());
		DbManager dm = Dbutils.getInstance().getDM();
		// The local row is matched on the "name" column equal to the id shown in mID;
		// changeSuccess matches on getHmtUserName instead.
		WhereBuilder b = WhereBuilder.b("name", "=", mID.getText().toString());
		try {
			CurrentUserInfo dbInfo = dm.selector(CurrentUserInfo.class).where(b).findFirst();
			if(dbInfo!=null){
				dbInfo.setNickname(mNickName.getText().toString());
				dm.update(dbInfo);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

		// The head picture is taken from the application state, not from a view on this screen.
		info.setHeadpic(NewApplication.instance.getHmtUserHeadpic());
		info.setSex(mSex.getText().toString());
		info.setTelephone(mTel.getText().toString());
		info.setEmail(mEmail.getText().toString());
		info.setBirthday(mGetBirthday.getText().toString());
		info.setRemark(mSignature.getText().toString());
		// The Call names the "userAction" target and its "update" method, with one UserInfo
		// parameter, plus the app and client types and the session ticket key.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"userAction", "update", new Class<?>[] { UserInfo.class },
				new Object[] { info },
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * Wrapped in runOnUiThread because it changes views and shows toasts, so it can be called from
	 * any thread.
	 */
	public void changeSuccess() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				UserInfo hmtUser = NewApplication.instance.getHmtUser();
				if (hmtUser == null) {
					ToastUtils.showShort(getString(R.string.login_expire));
					return;
				}
				hmtUser.setNickname(mNickName.getText().toString());
				hmtUser.setSex(mSex.getText().toString());
				hmtUser.setTelephone(mTel.getText().toString());
				hmtUser.setEmail(mEmail.getText().toString());
				hmtUser.setBirthday(mGetBirthday.getText().toString());
				//签名在备注界面修改，这里从 tv_note 取值

				String note = tv_note.getText().toString();
				// Example: a note edited to "hi" sets the flag, so the remark becomes "hi". A
				// cleared note shows the placeholder and clears the flag, so a stored non-empty
				// remark is set to "". An untouched note leaves the remark as it was.
				if(mIsNoteChange){
					hmtUser.setRemark(note);
				}else if("未填写".equals(note) && !TextUtils.isEmpty(hmtUser.getRemark())){
					hmtUser.setRemark("");
				}

				//更新地址
				Integer layermodify = hmtUser.getLayermodify();
				String areaName = hmtUser.getAreaName();
				// With layermodify 1 the name comes from the locked label mBelong2; with any other
				// non-null value it comes from mBelong; with null the stored name is kept.
				areaName = layermodify!=null?(1 == layermodify?mBelong2.getText().toString():mBelong.getText().toString()):areaName;
				hmtUser.setAreaName(areaName);
				hmtUser.setLayermodify(hmtUser.getLayermodify());
				NewApplication.instance.setHmtUser(hmtUser);
				//本地缓存昵称
				try {
					DbManager dm = Dbutils.getInstance().getDM();
					// The nickname is also written to the local CurrentUserInfo row; if no row
					// exists for this user name, nothing is saved.
					CurrentUserInfo first = dm.selector(CurrentUserInfo.class)
							.where("name", "=", NewApplication.instance.getHmtUserName())
							.findFirst();
					if(first!=null){
						first.setNickname(mNickName.getText().toString());
						dm.saveOrUpdate(first);
					}
				} catch (DbException e) {
					e.printStackTrace();
				}

				Toast.makeText(AccountManagement.this, "修改成功", Toast.LENGTH_SHORT).show();
				TreasureExploreUtils.INSTANCE.explore(1103);

			}
		});
	}

	@Override
	public void finish() {
		// Clearing the static reference makes outside callers see null rather than a finishing
		// activity.
		mActivity = null;
		super.finish();
	}

	/**
	 * Shows the failure toast on the UI thread, so it may be called from any thread.
	 */
	public void changeFailture() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(AccountManagement.this, "修改失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Builds a two-checkbox popup that acts as a single choice. Submit copies the choice into
	 * mSex, and cancel dismisses without changes. The popup is shown centred, with the window
	 * dimmed through PopupWindowUtils at 0.6.
	 */
	private void sexPopu() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.personal_info_sex_layout, null);
		final CheckBox CheckBox_male = (CheckBox) view.findViewById(R.id.male);// 男
		final CheckBox CheckBox_female = (CheckBox) view
				.findViewById(R.id.female);// 女

		// 给当前性别添加对号
		if ("男".equals(mSex.getText().toString())) {
			CheckBox_male.setChecked(true);

		} else {
			CheckBox_female.setChecked(true);

		}

		CheckBox_male.setOnClickListener(new OnClickListener() {
			// 把对号只能添加给一个item
			@Override
			public void onClick(View v) {
				CheckBox_male.setChecked(true);
				CheckBox_female.setChecked(false);
			}
		});

		CheckBox_female.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CheckBox_female.setChecked(true);
				CheckBox_male.setChecked(false);

			}
		});

		// 确定按钮
		Button submit = (Button) view.findViewById(R.id.submit);
		submit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(CheckBox_male.isChecked()){
					// If neither box is checked, mSex keeps its text.
					mSex.setText("男");
				}else if(CheckBox_female.isChecked()){
					mSex.setText("女");
				}
				popupWindow.dismiss();
			}
		});

		// 取消按钮
		Button cancle = (Button) view.findViewById(R.id.cancel);
		cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.relea_classify_bg_popuwindow));
		PopupWindowUtils.setWindowBackground(AccountManagement.this,
				popupWindow, 0.6f);
		popupWindow.showAtLocation(mSex, Gravity.CENTER, 0, 0);
	}

	// 出生日期弹窗
	private void popuWindowGetJobTime() {
		// Parses the birthday text as year-month-day to set up three wheels; empty text falls back
		// to 2016, month index 0 and day index 0. Example: "1990-05-07" gives year 1990 at index
		// 100, month index 4 and day index 6.
		LayoutInflater inflater = LayoutInflater.from(this);
		final View view = inflater.inflate(R.layout.birthday_layout, null);

		String state = mGetBirthday.getText().toString();
		String[] split = state.split("-");

		String yearDate = null;
		String monthDate = null;
		String dayDate = null;
		String selectDate = null;
		if (state == null || "".equals(state)) {

		} else {
			yearDate = split[0];
			// parseInt drops a leading zero, so "05" becomes "5".
			monthDate = "" + Integer.parseInt(split[1]);
			dayDate = split[2];
			selectDate = yearDate + "-" + monthDate + "-" + dayDate;
		}
		final Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		final WheelView month = (WheelView) view.findViewById(R.id.month);
		final WheelView year = (WheelView) view.findViewById(R.id.year);
		final WheelView day = (WheelView) view.findViewById(R.id.day);

		// 确定
		TextView sureText = (TextView) view.findViewById(R.id.tv_ok);
		sureText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar c = Calendar.getInstance();

				// Uses the same offset as updateDays: index 100 is the wheel's center year. Month and day
				// wheels are zero-based, so they add 1.
				int year1 = year.getCurrentItem() + mBaseYear-100;
				int month1 = month.getCurrentItem() + 1;
				int day1 = day.getCurrentItem() + 1;

				String yearStr = year1 + "";

				String dayStr;
				String monthStr;
				if (month1 < 10) {
					monthStr = month1 + "";
				} else {
					monthStr = month1 + "";
				}
				if (day1 < 10) {
					dayStr = day1 + "";
				} else {
					dayStr = day1 + "";
				}
				// Writes the date unpadded, e.g. 1990-5-7, which the parsing above reads back the
				// same way.
				mGetBirthday.setText( yearStr + "-" + monthStr + "-" + dayStr);
				popupWindow.dismiss();

			}
		});

		// 初始化月
		int mon;
		// Month wheel indexes are zero-based: month 5 becomes index 4.
		if ((monthDate == null) || ("".equals(monthDate))) {
			mon = 0;
		} else {
			mon = Integer.parseInt(monthDate) - 1;
		}
		String monthString[] = new String[]{"1", "2", "3", "4", "5", "6", "7",
				"8", "9", "10", "11", "12"};
		DateArrayAdapter mAdapter = new DateArrayAdapter(this, monthString,
				mon);
		month.setViewAdapter(mAdapter);
		month.setCurrentItem(mon);

		// 设置监听事件
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				updateDays(year, month, day);
			}
		};
		month.addScrollingListener(scrollListener);

		// 初始化年
		int string;
		if (yearDate == null || "".equals(yearDate)) {
			// With no stored birthday the wheel centres on 2016.
			string = 2016;
		} else {
			string = Integer.parseInt(yearDate);
		}
		// Must be set before updateDays runs below and before confirm reads it. Example: 1990
		// gives a range of 1890 to 2090, with 1990 at index 100.
		mBaseYear = string;
		DateNumericAdapter yearAdapter = new DateNumericAdapter(
				this, string - 100, string + 100);
		year.setViewAdapter(yearAdapter);
		year.setCurrentItem(100);

		// 设置监听事件
		year.addScrollingListener(scrollListener);

		// 设置日期的显示
		updateDays(year, month, day);
		int dat = c.get(Calendar.DATE);
		int dat1;
		if (dayDate == null || "".equals(dayDate))
			dat1 = 0;
		else
			dat1 = Integer.parseInt(dayDate) - 1;
		day.setCurrentItem(dat1);

		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.relea_classify_bg_popuwindow));
		PopupWindowUtils.setWindowBackground(
				AccountManagement.this, popupWindow, 0.6f);
		// The window is placed at the bottom of the screen; mGetJobTime only supplies the window
		// token.
		popupWindow.showAtLocation(mGetJobTime, Gravity.BOTTOM, 0, 0);

	}

	/**
	 * 根据所选年月更新天数
	 */
	private void updateDays(WheelView year, WheelView month, WheelView day) {
		// Wheel index 100 stands for the wheel's center year, so the index is shifted back by
		// 100 years. With center 2024, index 96 gives 2020. Month index 1 is February.
		int selectedYear = year.getCurrentItem() - 100 + mBaseYear;

		// February follows the Gregorian leap rule: 2024 and 2000 give 29, 1900 and 2023 give 28.
		// Indexes 0, 2, 4, 6, 7, 9 and 11 are the 31-day months.
		int maxDays;
		if (month.getCurrentItem() == 1) {
			if ((selectedYear % 4 == 0 && selectedYear % 100 != 0)
					|| selectedYear % 400 == 0)
				maxDays = 29;
			else
				maxDays = 28;

		} else if (month.getCurrentItem() == 0 || month.getCurrentItem() == 2
				|| month.getCurrentItem() == 4 || month.getCurrentItem() == 6
				|| month.getCurrentItem() == 7 || month.getCurrentItem() == 9
				|| month.getCurrentItem() == 11) {
			maxDays = 31;
		} else {
			maxDays = 30;
		}

		// The old day index is clamped to the new length: the 31st (index 30) moved to February
		// 2023 becomes index 27, the 28th.
		int curDay = day.getCurrentItem();
		DateNumericAdapter dateAdapter = new DateNumericAdapter(
				this, 1, maxDays);
		day.setViewAdapter(dateAdapter);
		day.setCurrentItem(Math.min(curDay, maxDays - 1), true);

	}

	/**
	 * Renders month names in 16dip sans serif with a fixed grey colour and 40dp rows; the current
	 * argument is not passed to the superclass.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {

		public DateArrayAdapter(Context context, String[] items, int current) {
			super(context, items);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			view.setTypeface(Typeface.SANS_SERIF);

			view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			view.setTextColor(Color.parseColor("#404040"));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					dip2px(context, 40));
			view.setLayoutParams(params);

		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}
	}

	/**
	 * Gives year and day numbers the same styling as DateArrayAdapter.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		// Index of current item
		int currentItem;

		public DateNumericAdapter(Context context, int minValue, int maxValue) {
			super(context, minValue, maxValue);

		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			view.setTypeface(Typeface.SANS_SERIF);

			view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			view.setTextColor(Color.parseColor("#404040"));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					dip2px(context, 40));
			view.setLayoutParams(params);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {

			// Records the index of the item most recently built, which follows rendering order
			// rather than the wheel's selection.
			currentItem = index;

			return super.getItem(index, cachedView, parent);
		}
	}

	private void setInitDate(WheelView year, WheelView month, WheelView day) {
	}

	@Override
	public void confirmAddress(AreaEntity areaEntity) {
		String name = areaEntity.getName();
		String layer = areaEntity.getLayer();
		submitAddress(layer);
		mBelong2.setText(name);
		mBelong.setVisibility(View.GONE);
		mBelong2.setVisibility(View.VISIBLE);
		iv_address_inter.setVisibility(View.INVISIBLE);

		// Only clickability is turned off here; initView also calls setEnabled(false) in its
		// locked case.
		rl_address.setClickable(false);

		UserInfo hmtUser = NewApplication.instance.getHmtUser();
		if (hmtUser == null) {
			ToastUtils.showShort(getString(R.string.login_expire));
			return;
		}
		hmtUser.setLayermodify(1);
		hmtUser.setAreaLayer(areaEntity.getLayer());
		hmtUser.setAreaName(areaEntity.getName());
		NewApplication.instance.setHmtUser(hmtUser);
	}

	/**
	 * Changes the shared UserInfo in place (layer and layermodify 1) and sends the whole object as
	 * the update.
	 */
	private void submitAddress(final String layer) {
		UserInfo hmtUser = NewApplication.instance.getHmtUser();
		if (hmtUser == null) {
			ToastUtils.showShort(getString(R.string.login_expire));
			return;
		}
		hmtUser.setAreaLayer(layer);
		hmtUser.setLayermodify(1);
		Call call = new Call(MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, "userAction", "update",
				new Class<?>[]{UserInfo.class},
				new Object[]{hmtUser},
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * Rounds to the nearest pixel: 40dp at density 2.0 gives 80.5, which becomes 80. A null
	 * context returns the dp value unchanged.
	 */
	private int dip2px(Context context, float dpValue) {
		if (context == null) {
			return (int) dpValue;
		}
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Joins LOGIN_HOST with the user's headpic path and loads it as a circle, with head_default as
	 * the fallback; it does nothing when no user is logged in.
	 */
	private void loadHead(){
		if(NewApplication.instance.getHmtUser()!=null){
			GlideImageUtils.loadCircleImageNoPlaceHolder(this,MyApplication.LOGIN_HOST
					+NewApplication.instance.getHmtUser().getHeadpic(),R.mipmap.head_default,headpic);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case CHANGE_HEADPIC:
				loadHead();
				break;
			case MODIFY_NAME:
				if(resultCode==Activity.RESULT_OK){
					String name = data.getStringExtra("name");
					mNickName.setText(name);
				}
				break;
			case ADD_NOTE:
				if(resultCode==Activity.RESULT_OK){
					String note = data.getStringExtra("note");
					// An empty result shows the placeholder and resets mIsNoteChange.
					// changeSuccess recognizes clearing through the placeholder.
					if (TextUtils.isEmpty(note)) {
						tv_note.setText("未填写");
						mIsNoteChange = false;
					} else {
						tv_note.setText(note);
						mIsNoteChange = true;
					}
				}
				break;
			case SELECT_SEX:
				if(resultCode==Activity.RESULT_OK){
					String note = data.getStringExtra("selectsex");
					mSex.setText(note);
				}
				break;
			default:
				break;
		}
	}
}
