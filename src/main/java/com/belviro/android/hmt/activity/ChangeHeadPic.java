/*
 * Lets the user choose a new avatar, either from a grid of preset pictures fetched from the server
 * or from a camera shot or gallery image that is then cropped, and then saves that choice. The
 * launching intent's "from" extra picks one of two flows. "regeistAccount" loads presets by HTTP
 * GET and hands the chosen path back to the caller as the activity result. "personCenter" loads
 * presets through a CallUtils remote call and then either uploads the cropped file or sends a user
 * update. Replies come in through onReceiveMsg, onActivityResult and the public methods
 * getPicList, changeSuccess and changeFailture, and these hop to the UI thread where they touch
 * views. changeHeadPicUrl and pictureFileName hold the current choice across these paths, and
 * updateUser writes the final avatar into the cached user and the local database.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.circle.event.UserInfoUpdateFailtureEvent;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.activity.RegeistActivity;
import com.belviro.android.common.entity.CurrentUserInfo;
import com.belviro.android.common.entity.GetEntity;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.entity.RegeistHeadPicEntity;
import com.belviro.android.common.tool.JumpingSpan;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.android.hmt.util.MyImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.domain.Call;
import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;
import com.belviro.hmt.domain.UserInfo;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.DbManager;
import org.xutils.common.util.DensityUtil;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 修改头像界面
 * */
public class ChangeHeadPic extends BaseActivity {
	/**
	 * Permission request codes handed to SelectPicUtils and matched in onRequestPermissionsResult;
	 * the CODE_* values below are the activity result codes for the same camera and gallery
	 * actions.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_GALLERY = 0;
	// 拍照
	private static final int CODE_CAMERA_REQUEST = 161;
	// 从相册中选取照片
	private static final int CODE_GALLERY_REQUEST = 160;
	/**
	 * Request code for the preset-list GET in the registration flow; it shares the value 1 with
	 * REQUEST_CAMERA without clashing, because it is only dispatched through onReceiveMsg and
	 * never through the permission callback.
	 */
	private static final int REGEIST_HEAD_PIC = 1;
	/**
	 * Static reference to the live instance, set in onCreate and cleared in finish; the
	 * upload-success branch passes it to CallUtils as the receiver of the follow-up update call.
	 */
	public static ChangeHeadPic mActivity;
	private PersonalCenter mine;
	/**
	 * 顶部返回组件
	 */
	private LinearLayout topBack;
	/**
	 * 顶部返回箭头
	 */
	private TextView topBackText;
	/**
	 * 顶部文字
	 */
	private TextView topText;
	/**
	 * 顶部菜单
	 */
	private TextView rightNowText;
	/**
	 * 头布局
	 */
	private ImageView headPic;
	/**
	 * 提示文字
	 */
	private TextView tipText;
	/**
	 * Grid of preset avatars; it has no adapter until getPicList installs one.
	 */
	private GridView mGridView;
	/**
	 * popwindow
	 */
	private PopupWindow popupWindow;
	/**
	 * Database handle that updateUser uses to rewrite the stored CurrentUserInfo row.
	 */
	private DbManager dm;
	/**
	 * Request code for CutPictureActivity; its result intent carries the cropped file path in the
	 * "crop_image" extra.
	 */
	private final int CROP_RESULT_CODE = 10;
	/**
	 * Full URL of the current avatar in the personCenter flow, built as LOGIN_HOST plus the cached
	 * user's head pic path.
	 */
	private String picUrl;
	/**
	 * Either "regeistAccount" or "personCenter"; with any other value no title is set, no presets
	 * are requested and the confirm button does nothing.
	 */
	private String from;
	/**
	 * Avatar path passed in by the caller, relative to LOGIN_HOST; in registration it is returned
	 * unchanged when nothing new was chosen.
	 */
	private String headPicUrl;
	/**
	 * Current selection: a server-relative path when a preset is tapped, or a local file path
	 * after cropping. Null means nothing has been chosen yet.
	 */
	private String changeHeadPicUrl = null;
	private boolean change = false;
	private String regeistHeadPicUrl = MyApplication.SSO_HOST + "/exclude/jsonHeadPic.do";
	private picAdapter mAdapter;
	/**
	 * File name the camera writes to; onActivityResult later reads it back from external storage
	 * under /.hongmeng/.
	 */
	public static final String TMP_PATH = "clip_temp.jpg";// /.hongmeng/

	/**
	 * Local path of the cropped picture. When it is non-empty, confirming in personCenter uploads
	 * the file instead of sending a preset path.
	 */
	private String pictureFileName = "";
	private RelativeLayout top;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_head_pic);
		// Set before any request goes out, so the static reference is ready when replies arrive.
		mActivity=this;
		dm = Dbutils.getInstance().getDM();
		mine = new PersonalCenter();
		// Subscribes errorInfo to update-failure events; onDestroy unsubscribes it.
		EventBusUtils.getInstance().register(this);
		Intent intent = getIntent();
		from = intent.getStringExtra("from");
		headPicUrl = intent.getStringExtra("headPicUrl");
		// "from" and headPicUrl must be read before this call, because initView branches on them;
		// initEvent and accessServer must follow it, because they use the views it finds.
		initView();
		initEvent();
		accessServer();
		if ("regeistAccount".equals(from)) {
			tipText.setVisibility(View.GONE);
		} else {
			tipText.setVisibility(View.VISIBLE);
		}
	}

	private void initEvent() {
		topBackText.setText("返回");
		topBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Confirm button; what it does depends on the flow.
		rightNowText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Registration: returns the new selection, or the incoming path if none was
				// chosen, to the caller before finishing; updateUser skips its work when both are
				// null.
				if ("regeistAccount".equals(from)) {
					Intent intent = new Intent(ChangeHeadPic.this, RegeistActivity.class);
					if (changeHeadPicUrl == null) {
						changeHeadPicUrl = headPicUrl;
					}
					intent.putExtra("headPic", changeHeadPicUrl);
					setResult(RESULT_OK, intent);
					updateUser(changeHeadPicUrl);
					finish();
				} else if ("personCenter".equals(from)) {
					if (changeHeadPicUrl != null) {


						// A cropped local file goes through uploadImg, and the reply is handled
						// under request code 0 in onReceiveMsg.
						if(pictureFileName !=null && !"".equals(pictureFileName)){
							uploadImg();
						} else {
							// A preset path is written into the cached user and sent as a
							// userAction update call; this branch does not finish the activity
							// itself.
							UserInfo user = NewApplication.instance.getHmtUser();
							user.setHeadpic(changeHeadPicUrl);
							NewApplication.instance.setHmtUser(user);
							EnumApp app = MyApplication.APP_TYPE;
							EnumClient client = MyApplication.CLIENT_TYPE;
							Class<?>[] clz = { UserInfo.class };
							Object[] args = { user };
							String key = NewApplication.instance.getTicketKey();
							Call call = new Call(app, client, "userAction", "update", clz, args, key);
							CallUtils.sendClient(call,false);
						}
					}else{
						Toast.makeText(ChangeHeadPic.this, "请选择头像", Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// Gives every character of the tip its own JumpingSpan so the text animates as a wave.
		SpannableStringBuilder sbb = new SpannableStringBuilder(tipText.getText());
		buildWavingSpans(sbb, tipText);
		tipText.setText(sbb);
	}

	/**
	 * Adds one span per character, all with a 1300 ms period and their index as phase, and
	 * staggers them by delyShift; for a 10-character tip, delyShift = 1300 / (10 * 3) = 43 ms with
	 * integer division.
	 */
	private JumpingSpan[] buildWavingSpans(SpannableStringBuilder sbb, TextView tv) {
		int len = tv.getText().length();
		int duration = 1300;
		int count = 0 + len;
		int delyShift = duration / (count * 3);
		JumpingSpan[] spans = new JumpingSpan[count];

		for (int i = 0, spanIndex = 0; i < len; i++, spanIndex++) {
			spans[spanIndex] = new JumpingSpan(tv, 1300, i, delyShift, 0.65f);
			sbb.setSpan(spans[spanIndex], i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spans;
	}

	private void initView() {
		headPic = (ImageView) findViewById(R.id.head_pic);
		topBackText = (TextView) findViewById(R.id.top_text);
		topText = (TextView) findViewById(R.id.tv_top);
		topBack = (LinearLayout) findViewById(R.id.top_back);
		rightNowText = (TextView) findViewById(R.id.right_now_text);
		tipText = (TextView) findViewById(R.id.id_tv);
		top = (RelativeLayout) findViewById(R.id.top);
		if ("regeistAccount".equals(from)) {
			// Registration shows the incoming avatar only when one was supplied, prefixing its
			// relative path with LOGIN_HOST.
			top.setBackgroundResource(R.mipmap.selece_head_pic_regeist);
			if (headPicUrl != null) {
				ImageUtils.imgStataSet(headPic, MyApplication.LOGIN_HOST + headPicUrl, true);
			}
			topText.setText("设置头像");
		} else if ("personCenter".equals(from)) {
			top.setBackgroundResource(R.mipmap.change_head_pic_bg);
			// Without a cached user the avatar view keeps its layout default and picUrl stays
			// null.
			if (NewApplication.instance.getHmtUser() != null) {
				picUrl = MyApplication.LOGIN_HOST + NewApplication.instance.getHmtUser().getHeadpic();
				MyImageUtils.bind(this,headPic,picUrl,true);
			}
			topText.setText("更换头像");
		}
		mGridView = (GridView) findViewById(R.id.change_headpic_gridview);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Remembers the last highlighted cell across clicks, so tapping a new one clears the
			// old highlight and only one cell is ever marked.
			View oldView;
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(oldView!=null){
					oldView.setBackgroundDrawable(null);
				}
				oldView = view;
				changeHeadPicUrl = null;
				changeHeadPicUrl = (String) parent.getAdapter().getItem(position);
				view.setBackgroundResource(R.drawable.head_pic_item_bg);
				rightNowText.setTextColor(getResources().getColor(R.color.popwindow_dismiss));
				MyImageUtils.bind(ChangeHeadPic.this,headPic,MyApplication.LOGIN_HOST+changeHeadPicUrl,true);
				// Dropping any earlier crop makes the confirm button send this preset instead of
				// uploading the old file.
				pictureFileName = "";
			}
		});
		// Tapping either the avatar or the tip hides the tip and opens the camera/gallery chooser.
		headPic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				tipText.setVisibility(View.GONE);
				changeHeadPicPop();
			}
		});
		tipText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				tipText.setVisibility(View.GONE);
				changeHeadPicPop();
			}
		});
	}

	@Override
	public void onReceiveMsg(Object result) {
		super.onReceiveMsg(result);
	}

	/**
	 * 上传图片
	 */
	private void uploadImg() {
		// Multipart POST to LOGIN_HOST/customHeadPic.do with the file under the "file" part.
		RequestParams params = new RequestParams(MyApplication.LOGIN_HOST + "/customHeadPic.do");
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		params.addBodyParameter("inputId", "file");
		// Uploads a compressed copy of the crop, written under the local "headPic" directory,
		// rather than the crop file itself.
		String localPath = BitmapUtils.compressFile(this, new File(pictureFileName), NewApplication.instance.getYSLocalPath("headPic"));
		params.addBodyParameter("file", new File(localPath));
		// Request code 0 routes the reply to case 0 of onReceiveMsg, parsed as HeadPicEntity.
		PostEntity postEntity = new PostEntity(this, 0, HeadPicEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * 改变头像的pop
	 */
	private void changeHeadPicPop() {
		// Bottom sheet with camera, gallery and cancel; each button dismisses the popup after
		// acting.
		View popView = LayoutInflater.from(this).inflate(R.layout.headpic_pop_layout, null);
		TextView camera = (TextView) popView.findViewById(R.id.camera);
		TextView localCapture = (TextView) popView.findViewById(R.id.localGallery);
		TextView cancle = (TextView) popView.findViewById(R.id.cancel);
		camera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectPicUtils.openCamera(ChangeHeadPic.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
				if (null!=popupWindow) {
					popupWindow.dismiss();
				}
			}
		});
		localCapture.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectPicUtils.selectPicLocal(ChangeHeadPic.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
				if (null!=popupWindow) {
					popupWindow.dismiss();
				}
			}
		});
		cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null!=popupWindow) {
					popupWindow.dismiss();
				}
			}
		});
		popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		// Setting a background together with setFocusable lets a touch outside or the back key
		// close the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				getWindow().setAttributes(params);
			}
		});
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation(headPic, Gravity.BOTTOM, 0, 0);
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// When permission is granted, retries the action that asked for it; a denial or an empty
		// result array does nothing.
		switch (requestCode) {
			case REQUEST_CAMERA:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					SelectPicUtils.openCamera(this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
				}
				break;
			case REQUEST_GALLERY:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					SelectPicUtils.selectPicLocal(this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String filePath = null;
		//拍照
		if (requestCode == CODE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
			if (SdcardTool.sdCardMounted()) {
				filePath = Environment.getExternalStorageDirectory() + "/.hongmeng/" + TMP_PATH;
				startCropImageActivity(filePath);
				if (null!=popupWindow) {
					popupWindow.dismiss();
				}
			} else {
				Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
			}
		}
		//相册
		if (requestCode == CODE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
			// Gallery: only the first path Matisse returns is cropped; an empty or null list ends
			// handling here.
			List<String> pathList = Matisse.obtainPathResult(data);
			if(pathList==null || pathList.size()==0){
				return;
			}
			  Log.e("相册",pathList.get(0));
			startCropImageActivity(pathList.get(0));
			if (null!=popupWindow) {
				popupWindow.dismiss();
			}
		}
		// Crop done: the local path becomes both pictureFileName and changeHeadPicUrl, shown as a
		// 120 dp circular preview, and the confirm text turns active.
		if(requestCode==CROP_RESULT_CODE && resultCode==Activity.RESULT_OK){
			pictureFileName = data.getStringExtra("crop_image");
			ImageOptions imageOptions = null;
			imageOptions = new ImageOptions.Builder()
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
			x.image().bind(headPic, pictureFileName, imageOptions);
			rightNowText.setTextColor(getResources().getColor(R.color.popwindow_dismiss));
			changeHeadPicUrl = pictureFileName;
		}
	}

	private void startCropImageActivity(String filePath) {
		CutPictureActivity.startActivity(this,filePath,CROP_RESULT_CODE);
	}

	/**
	 * Resolves a content Uri to a file path through the MediaStore DATA column. For a document Uri
	 * such as id "image:42", the part after ':' ("42") is looked up by _ID in external images;
	 * otherwise the Uri itself is queried.
	 */
	public String getFilePath(Uri mUri) {
		String data = "";
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(this, mUri)) {
			// 如果是document类型的 uri, 则通过document id来进行处理
			String documentId = DocumentsContract.getDocumentId(mUri);
			// 使用':'分割
			String id = documentId.split(":")[1];
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media._ID + "=?", new String[] { id }, null);
			int columnIndex = cursor.getColumnIndex(projection[0]);
			if (cursor.moveToFirst())
				data = cursor.getString(columnIndex);
			cursor.close();
		} else {
			// 如果是 content 类型的 Uri
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(mUri, projection, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			data = cursor.getString(column_index);
			cursor.close();
		}
		return data;
	}

	/**
	 * Runs on the UI thread, so it can be called from any thread; it saves the current selection,
	 * shows a toast and closes the screen.
	 */
	public void changeSuccess(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateUser(changeHeadPicUrl);
				Toast.makeText(ChangeHeadPic.this, "修改成功", Toast.LENGTH_SHORT).show();
				//探索修改头像
				TreasureExploreUtils.INSTANCE.explore(1102);
				finish();
			}
		});
	}

	@Override
	public void finish() {
		// Clears the static reference so the finished activity is not kept reachable through it.
		mActivity=null;
		super.finish();
	}

	/**
	 * Only shows a toast; the selection and the screen stay as they are, so the user can retry.
	 */
	public void changeFailture(){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(ChangeHeadPic.this, "修改失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void accessServer() {
		// Registration fetches presets by GET with code REGEIST_HEAD_PIC; personCenter asks with a
		// no-argument getHeadPics remote call.
		if ("regeistAccount".equals(from)) {
			GetEntity getEntity = new GetEntity(this, REGEIST_HEAD_PIC, RegeistHeadPicEntity.class, regeistHeadPicUrl);
			HttpUtils.getInstance().getEntity(getEntity);
		} else if ("personCenter".equals(from)) {
			Class<?>[] clz = {};
			Object[] args = {};
			String key = NewApplication.instance.getTicketKey();
			Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "userAction", "getHeadPics", clz, args, key);
			CallUtils.sendClient(call,false);
		}
	}

	/**
	 * Builds a new adapter on every call and posts the work to the UI thread, so it can be called
	 * from background threads.
	 */
	public void getPicList(final List<String> headPaths){

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//改变原适配器
				mAdapter = new picAdapter(headPaths);
				mGridView.setAdapter(mAdapter);
			}
		});
	}

	/**
	 * 用户信息更新失败时提示
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void errorInfo(UserInfoUpdateFailtureEvent userInfoUpdateFailtureEvent){
		// Delivered on the main thread, so it can show a toast directly.
		ToastTools.show(this,userInfoUpdateFailtureEvent.getErrorInfo());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusUtils.getInstance().unRegister(this);
	}

	@Override
	public void onReceiveMsg(Object entity, int requestCode) {
		switch (requestCode) {
		// Request code 0 is the upload response; REGEIST_HEAD_PIC is the preset list asked during
		// registration, which fills the grid.
		case 0:
			if(entity instanceof HeadPicEntity){
				HeadPicEntity postBean = (HeadPicEntity)entity;
				// After a successful upload, pictureFileName is cleared so another confirm will
				// not upload again. The returned URL is then written to the database, the cached
				// user and the server update call, and the activity closes.
				if(postBean.getSuccess()){
					 Toast.makeText(this, "修改成功", Toast.LENGTH_LONG).show();
					 //图片需要清空
					pictureFileName = "";
					 updateUser(postBean.getImageUrl());
					 //探索修改头像
					 TreasureExploreUtils.INSTANCE.explore(1102);

					 UserInfo user = NewApplication.instance.getHmtUser();
					 user.setUserid(NewApplication.instance.getHmtUser().getUserid());
					 user.setHeadpic(NewApplication.instance.getHmtUser().getHeadpic());
					 user.setHeadpic(postBean.getImageUrl());
					 NewApplication.instance.setHmtUser(user);
					 CallUtils.sendClient ("userAction", "update", new Class<?>[] { UserInfo.class },new Object[] { user },mActivity);
					 finish();
				}else{
					Toast.makeText(this, "修改失败", Toast.LENGTH_LONG).show();
				}
			}
			break;
		case REGEIST_HEAD_PIC:
			// The grid is filled only when the response flag is true; otherwise it stays empty.
			if(entity instanceof RegeistHeadPicEntity && ((RegeistHeadPicEntity)entity).isResult()){
				getPicList(((RegeistHeadPicEntity)entity).getResultInfo());
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 设置头像时刷新数据库里的头像
	 */
	private void updateUser(final String headPicUrl) {
		// A null path or a missing cached user leaves everything unchanged.
		if(headPicUrl == null)
			return ;
		UserInfo currentUser = NewApplication.instance.getHmtUser();
		if (currentUser == null)
			return ;
		// The in-memory user changes at once, while the database write is posted to the UI thread.
		currentUser.setHeadpic(headPicUrl);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Resets the confirm text colour to change_head_pic once a save happens.
				rightNowText.setTextColor(getResources().getColor(R.color.change_head_pic));
				CurrentUserInfo userInfo = null;
				try {
					// Finds the stored row whose name column equals the user id; if no row
					// matches, nothing is saved, and a DbException is only printed.
					userInfo = dm.selector(CurrentUserInfo.class).where("name", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
					if(userInfo != null){
						userInfo.setHeadpic(headPicUrl);
						dm.saveOrUpdate(userInfo);
					}
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Shape of the JSON reply from the upload endpoint; success decides the branch in onReceiveMsg
	 * and imageUrl is the new server path.
	 */
	private class HeadPicEntity {
		private Boolean success;
		private String imageUrl;
		public Boolean getSuccess() {
			return success;
		}

		public void setSuccess(Boolean success) {
			this.success = success;
		}

		public String getImageUrl() {
			return imageUrl;
		}
		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}
		public String getResultInfo() {
			return resultInfo;
		}
		public void setResultInfo(String resultInfo) {
			this.resultInfo = resultInfo;
		}
		private String resultInfo;
	}

	/**
	 * Keeps the given list as its data source; getItem returns the raw relative path, which the
	 * grid click stores in changeHeadPicUrl.
	 */
	class picAdapter extends BaseAdapter {
		List<String> picUrl;
		ImageOptions imageOptions = null;
		public picAdapter(List<String> headPaths) {
			picUrl = headPaths;
			imageOptions = new ImageOptions.Builder()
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
		}

		@Override
		public int getCount() {
			return picUrl.size();
		}

		@Override
		public Object getItem(int i) {
			return picUrl.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The id is just the position.
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			View v = LayoutInflater.from(ChangeHeadPic.this).inflate(R.layout.select_head_pic_item, null);
			ImageView headImage = (ImageView) v.findViewById(R.id.head_pic);
			// Items hold server-relative paths, so LOGIN_HOST is prepended before Glide loads them
			// as circles with head_picture as placeholder and error image.
			String headUrl = MyApplication.LOGIN_HOST + picUrl.get(i);
			GlideImageUtils.loadCircleImage(ChangeHeadPic.this, headUrl, R.mipmap.head_picture, R.mipmap.head_picture,headImage);
			return v;
		}
	}

}
