/*
 * Entry screen that shows a progress dialog and routes whatever opened it: ACTION_SEND of text, an
 * image or any other file, ACTION_SEND_MULTIPLE of images, or an ACTION_VIEW link. The send
 * handlers fill model, the view branch fills startEnttiy, and onCreate then forwards one or the
 * other. Sharing needs a login first. LoginActivity returns through onActivityResult and a storage
 * permission prompt resumes through onRequestPermissionsResult, and both paths end in
 * startToShareActivity. A "share" model without a picture URL is uploaded first; DealData stores
 * the returned URL and calls startToShareActivity again, which then opens ShareToChooseActivity.
 */
package com.belviro.android.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.NewJsonReturnEntity;
import com.belviro.android.common.entity.StartEnttiy;
import com.belviro.android.common.tool.MyUriUtils;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.RequestPermissionUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.android.hmt.util.MyFileUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

/*
 * 启动页面  处理外部分享和链接跳转
 */
public class LoadingActivity extends BaseActivity {

	private BitmapDrawable bitmapDrawable;
	private Bitmap bitmap;
	private DbManager dm = Dbutils.getInstance().getDM();
	private RelativeLayout bgSplash;
	/**
	 * Set only for ACTION_VIEW intents; when it is non-null after onCreate's routing, the link is
	 * handed to ShareTools and this activity finishes.
	 */
	private StartEnttiy startEnttiy;
	/**
	 * Becomes true only in handleMultiSendImage, and is passed to ShareToChooseActivity as the
	 * "ifMutiImageSend" extra.
	 */
	private Boolean ifMutiSend = false;
	protected static final int REQUEST_GALLERY = 0x0;
	/**
	 * Share payload built by the handle methods; it stays null when the intent is not a send, the
	 * type is unsupported, or a single shared item is rejected.
	 */
	private ShareTools.ShareUrlModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		initLoading();
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			// 文本
			if ("text/plain".equals(type)) {
				handleSendText(intent); // Handle text being sent
			} else if (type.startsWith("image/")) { // 图片
				handleSendImage(intent); // Handle single image being sent
				// When hasPermission returns false, onCreate stops here before the login and link
				// steps; REQUEST_LOCATION is the code onRequestPermissionsResult handles to resume
				// the login-or-share step.
				if(!RequestPermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_LOCATION))return;
			} else {
				handleSendFile(intent);
			}
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				handleMultiSendImage(intent); // Handle multiple images being sent
				if(!RequestPermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_LOCATION))return;
			}
		} else if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			Uri uri = intent.getData();
			// The link's query carries the target: for ?type=news&params=42 the entity gets "news"
			// and "42", and an absent parameter gives null.
			String type2 = uri.getQueryParameter("type");
			String params = uri.getQueryParameter("params");
			startEnttiy = new StartEnttiy(type2, params);
		}
		// A share waits for login: request code 0x2 brings LoginActivity's result back to
		// onActivityResult, and returning here keeps the link step below from running meanwhile.
		if (model != null) {
			if (!NewApplication.instance.isLogin()) {
				Intent loginNeedIntent = new Intent(LoadingActivity.this, LoginActivity.class);
				startActivityForResult(loginNeedIntent, 0x2);
				return;
			} else {
				startToShareActivity();
			}
		}

		if (startEnttiy != null) {
			startToViewActivity();
		}
	}

	public void startToShareActivity() {
		HmCRxPermissionUtil.request(this,new HmCRxPermissionUtil.OnRequestPermissionListener2() {
			@Override
			public void onRequestPermission(boolean granted) {
				// If the permission is denied nothing else happens, and this screen stays open
				// with its progress dialog.
				if (granted) {
					// A "share" model with no picUrl carries only a local file, so it is uploaded
					// first. On success DealData sets picUrl and calls this method again, and that
					// second pass takes the else branch.
					if (model.getType().equals("share") && model.getPicUrl() == null) {
						ShareTools.sendSharePicRequest(MyApplication.HMT_HOST + "/share.do", model.getLocalFilePath(),
								LoadingActivity.this);
					} else {
						Intent intent = new Intent(LoadingActivity.this, ShareToChooseActivity.class);
						intent.putExtra("transferObj", model);
						intent.putExtra("ifMutiImageSend", ifMutiSend);
						startActivity(intent);
						// Finishing removes the launch screen, so going back from the chooser does
						// not land on it.
						finish();
					}
				}
			}
		}, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
	}

	public void startToViewActivity() {
		ShareTools.startToViewActivity(this, startEnttiy);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, such as a cancelled login, closes this screen without
		// sharing.
		if (resultCode != Activity.RESULT_OK) {
			finish();
			return;
		}
		if (requestCode == 0x2) {
			startToShareActivity();
		}
	}

	void handleSendText(Intent intent) {
		String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
		java.util.Set<String> keys = intent.getExtras().keySet();
		for (String s : keys) {
			Object value = intent.getExtras().get(s);
			System.out.println(value);
		}
		if (sharedText != null) {
			// Text shares use the whole text as both the content and the title.
			model = new ShareTools.ShareUrlModel(sharedText, "text");
			model.setTitle(sharedText);
		}
	}

	void handleSendImage(Intent intent) {
		Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		// Files under the app's own data directory are refused, leaving model null so no share
		// starts.
		if (isAppPrivateFile(imageUri)) {
			return;
		}
		// The shared image is copied into the app's external files directory, and the copy's
		// absolute path is what the model carries.
		String path = FileUploadUtils.copyUriToExternalFilesDir(this, imageUri).getAbsolutePath();
		String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
		String link = intent.getStringExtra("url");
		if (imageUri != null) {
			// Text together with a "url" extra makes a NEWS model of type "share" that holds the
			// copy as its local file, which startToShareActivity uploads before opening the
			// chooser; otherwise the copy is shared as a plain picture.
			if (link != null && sharedText != null) {
				model = new ShareTools.ShareUrlModel(sharedText, link, null, null, "NEWS", "share");
				model.setLocalFilePath(path);
			} else {
				model = new ShareTools.ShareUrlModel(path, "pic");
			}
		}
	}

	void handleSendFile(Intent intent) {
		Uri fileUri =intent.getParcelableExtra(Intent.EXTRA_STREAM);
		if (isAppPrivateFile(fileUri)) {
			return;
		}
		// MyUriUtils turns the URI into a File; an empty path leaves model null.
		File file = MyUriUtils.uri2File(fileUri);
		String path = file.getPath();
		if (fileUri != null && path != null && !path.isEmpty()) {
			model = new ShareTools.ShareUrlModel(path, "file");
			// The file name becomes the title, e.g. a path ending in /docs/report.pdf gives
			// "report.pdf".
			File file2 = new File(path);
			model.setTitle(file2.getName());
		}
	}

	/**
	 * Returns true when a file: URI, or one with no scheme, resolves inside this app's data
	 * directory; content and other schemes always give false.
	 */
	private boolean isAppPrivateFile(Uri uri) {
		if (uri == null) {
			return false;
		}
		String scheme = uri.getScheme();
		if (scheme != null && !ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
			return false;
		}
		String filePath = uri.getPath();
		if (filePath == null) {
			return false;
		}
		try {
			// Canonical paths resolve ".." and symbolic links, so the real locations are compared.
			// With a data directory of /data/user/0/pkg, /data/user/0/pkg/files/a.jpg matches,
			// while /data/user/0/pkg2/a.jpg does not, because the separator is appended before the
			// prefix test.
			String canonical = new File(filePath).getCanonicalPath();
			String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
			return canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved is treated as private, so the URI is skipped.
			return true;
		}
	}

	private static String getFilePathForNonMediaUri(Context mContext, Uri uri) {
		String uriStr = "";
		Cursor cursor = mContext.getContentResolver().query(uri, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				int index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
				uriStr = cursor.getString(index);
			}
			cursor.close();
		}
		return uriStr;
	}

	void handleMultiSendImage(Intent intent) {
		List<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		if (uris == null) {
			return;
		}
		// The model itself has no content; the image paths go into detailModel with private files
		// left out, so the list can end up empty while model is still set.
		model = new ShareTools.ShareUrlModel(null, "pic");
		List<String> localPaths = new ArrayList<>();

		for (Uri uri : uris) {
			if (isAppPrivateFile(uri)) {
				continue;
			}
			localPaths.add(MyFileUtils.getPath(this, uri));
		}
		model.setDetailModel(localPaths);
		ifMutiSend = true;
	}

	/**
	 * 初始圈圈
	 */
	private void initLoading() {
		// The dialog stays up until onDestroy hides it.
		sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
		sfProgrssDialog.showCustomProgrssDialog("");
	}

	@Override
	protected void DealData(Object object, int requestCode) {
		// Only NewJsonReturnEntity replies are handled. On "success" resultInfo is taken as a path
		// and prefixed with HMT_HOST, so "/pic/a.jpg" becomes HMT_HOST + "/pic/a.jpg", and the
		// share runs again with picUrl set.
		if (object instanceof NewJsonReturnEntity) {
			NewJsonReturnEntity newJsonReturn = (NewJsonReturnEntity) object;
			if ("success".equals(newJsonReturn.getResult())) {
				String path = (String) newJsonReturn.getResultInfo();
				model.setPicUrl(MyApplication.HMT_HOST + path);
				startToShareActivity();
			} else {
				// Any other result shows the info as a toast; the "" prefix turns a null into the
				// text "null".
				ToastTools.show(this, "" + newJsonReturn.getResultInfo());
			}
		}
	}
	

	/**
	 * Same value as REQUEST_GALLERY; onCreate passes it to the permission check.
	 */
	private static final int REQUEST_LOCATION = 0;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
		// The grant results are not inspected. A logged-in user goes straight to
		// startToShareActivity, which asks for storage permission again and acts only if it is
		// granted; otherwise login comes first, as in onCreate.
		case REQUEST_LOCATION:
			if (model != null) {
				if (!NewApplication.instance.isLogin()) {
					Intent loginNeedIntent = new Intent(LoadingActivity.this,
							LoginActivity.class);
					startActivityForResult(loginNeedIntent, 0x2);
				} else {
					startToShareActivity();
				}
			}
			// This code returns without calling super; any other request code falls through to it.
			return ;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	private static final int ADD_FRIEND = 12;
	private static final int ADD_SHOPCAR = 13;

	@Override
	protected void onDestroy() {
		// Hides the progress dialog shown in initLoading.
		if (sfProgrssDialog != null)
			sfProgrssDialog.hideCustomProgressDialog();
		super.onDestroy();
	}

}
