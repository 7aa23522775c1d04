/*
 * Shows the logged-in user's profile and a QR code image, and offers a bottom popup with share,
 * save, scan and cancel rows. All clicks, in the screen and in the popup, route through one
 * onClick switch. The popupWindow field is shared state: privateQCPop creates and shows it, and
 * every popup action dismisses it first, so those actions assume it has been shown. Saving first
 * asks for external-storage write permission, then writes the QR bitmap as a JPEG.
 */
package com.belviro.android.common.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class PersonalQcCodeActivity extends BaseActivity {
	private ImageView ivCode;
	private ImageView ivBack;
	private RelativeLayout rlTop;
	private ImageView ivHead;
	private ImageView ivSex;
	private TextView tvName;
	private TextView tvAccount;
	/**
	 * Recreated on every showPop call. Only the latest instance is kept.
	 */
	private PopupWindow popupWindow;
	/**
	 * Stays null unless initData runs with a logged-in user; toSaveCode checks for this.
	 */
	private Bitmap bitmap;
	private ImageView ivMore;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_qc_code);
		initView();
		initData();
	}

	private void initView() {
		ivCode = (ImageView) findViewById(R.id.iv_person_code);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivMore = findViewById(R.id.iv_more);
		ivHead = (ImageView) findViewById(R.id.iv_person_head);
		ivSex = (ImageView) findViewById(R.id.iv_person_sex);
		tvName = (TextView) findViewById(R.id.tv_person_name);
		tvAccount = (TextView) findViewById(R.id.tv_person_phone);
		rlTop = (RelativeLayout) findViewById(R.id.my_main_top);
		// Passing this works because onClick below overrides the click-listener method. Each click
		// is dispatched there by view id.
		ivBack.setOnClickListener(this);
		ivMore.setOnClickListener(this);
	}

	private void initData() {
		// Name and user id are set even when not logged in; everything below needs a login.
		tvName.setText(NewApplication.instance.getHmtUser().getNickname());
		tvAccount.setText(NewApplication.instance.getHmtUser().getUserid());
		if (NewApplication.instance.isLogin()) {
			// The head image URL is LOGIN_HOST joined directly with the headpic path.
			String HeadUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
			ImageLoadUtil.INSTANCE.load(this,HeadUrl,ivHead,R.mipmap.contact_seller);
			// The constant is on the left, so a null sex is safe. Any value other than that exact
			// string, including null, selects the sex_woman icon.
			if ("男".equals(NewApplication.instance.getHmtUser().getSex())) {
				ivSex.setImageResource(R.mipmap.sex_man);
			} else {
				ivSex.setImageResource(R.mipmap.sex_woman);
			}
			// The QR payload is SSO_HOST + "/invitation.do?n=" + user id; for example, user id
			// 12345 gives ".../invitation.do?n=12345".
			String sso_host = MyApplication.SSO_HOST+"/invitation.do?n="+ NewApplication.instance.getHmtUser().getUserid();
			// The same value is used for both dimensions, so the QR image is square.
			int width = DiPUtils.dip2px(this, 200);
			bitmap = QRCodeTools.createQRImage(sso_host, width, width);
			ivCode.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_more:
				privateQCPop();
				break;
			// This case and the three below are reachable only after privateQCPop has registered
			// the popup rows.
			case R.id.rl_share_code:
				toShareQC();
				break;
			case R.id.rl_save_code:
				toSaveCode();
				break;
			case R.id.rl_code_scan:
				toScanActivity();
				break;
			case R.id.rl_code_cancle:
				popupWindow.dismiss();
				break;
			default:
				break;
		}
	}
	private void toScanActivity() {
		// Dismissing first keeps the popup from staying over the screen when returning from the
		// scanner.
		popupWindow.dismiss();
		MipcaActivityCapture.start(this);
	}
	/**
	 * @Title: toSaveCode
	 * @Description: 保存二维码图片到本地
	 */
	private void toSaveCode() {
		popupWindow.dismiss();
		// Receives one flag for all requested permissions. When it is false, nothing further
		// happens.
		PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
			@Override
			public void onCallback(boolean isAllGranted) {
				if (isAllGranted) {
					if (bitmap == null) {
						ToastTools.show(PersonalQcCodeActivity.this,"保存失败");
						return;
					}
					// Builds the folder path directly under the external storage root.
					String savePath = Environment.getExternalStorageDirectory() + "/.hongmeng/";
					File path = new File(savePath);

					// 判断文件夹是否存在,如果不存在则创建文件夹
					if (!path.exists()) {
						// The mkdirs result is not checked. If the folder is missing,
						// FileOutputStream throws and the catch block reports the failure.
						path.mkdirs();
					}

					// 创建文件
					savePath = savePath + UUID.randomUUID() + ".jpg";
					// A random UUID file name means each save creates a new file instead of
					// overwriting the last one.
					try (FileOutputStream fos = new FileOutputStream(savePath)) {

						// 将图片压缩到流中
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						// 输出其中
						fos.flush();
						// 关闭
						fos.close();

						// 通知图库扫描新保存的图片
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
						ToastTools.show(PersonalQcCodeActivity.this,"图片已保存到："+Environment.getExternalStorageDirectory()+"/.hongmeng/ 文件夹");
					} catch (Exception e) {
						// Any exception from opening, compressing or writing ends up here and
						// produces the failure toast.
						e.printStackTrace();
						ToastTools.show(PersonalQcCodeActivity.this,"保存失败");
					}
				}
			}
		});

	}

	private void privateQCPop() {
		// Inflated without a parent because the PopupWindow supplies the container.
		View view = LayoutInflater.from(this).inflate(R.layout.pop_personal_code_bottom, null);
		RelativeLayout rlShare = view.findViewById(R.id.rl_share_code);
		RelativeLayout rlSave = view.findViewById(R.id.rl_save_code);
		RelativeLayout rlScan = view.findViewById(R.id.rl_code_scan);
		RelativeLayout rlCancle = view.findViewById(R.id.rl_code_cancle);
		rlShare.setOnClickListener(this);
		rlSave.setOnClickListener(this);
		rlScan.setOnClickListener(this);
		rlCancle.setOnClickListener(this);
		showPop(view);
	}
	/**
	 * @Title: showPop
	 * @Description: 显示popupWindow
	 */
	private void showPop(View view) {
		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
		//设置动画
		popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		// Setting a background while focusable lets a tap outside or the back key close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		PopupWindowUtils.setWindowBackground(this, popupWindow, 0.6f);
		popupWindow.setFocusable(true);
		// ivMore only supplies the window token. The popup is placed at the bottom of that window
		// with zero offsets.
		popupWindow.showAtLocation(ivMore, Gravity.BOTTOM, 0, 0);
	}

	private void toShareQC() {
	}

}
