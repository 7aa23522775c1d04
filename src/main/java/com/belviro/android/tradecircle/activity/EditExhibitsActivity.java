/*
 * Lets the user add a new exhibit item or edit an existing one, with a title, a link, a
 * description and one picture, and sends it to the exhibition server. The screen starts in add
 * mode (editFlag 0). If the launching intent carries only an ExhabateEntity, the fields are filled
 * from it and editFlag becomes 1, so submitData posts to the update endpoint instead. A picture
 * goes from a tap on the image to the popup, then the camera or gallery picker, then the crop
 * screen, then a compressed local preview and a multipart upload. The path the server returns
 * lands in primaryPic, which submitData requires. Server replies arrive in onReceiveMsg, told
 * apart by request id: 0 for save or update, 1 for the image upload.
 */
package com.belviro.android.tradecircle.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.activity.PreviewPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.tradecircle.entity.ExhabateEntity;
import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.android.tradecircle.entity.myArea.ExhibitionAdd;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class EditExhibitsActivity extends BaseActivity {
	private TextView mTopText;
	private LinearLayout ly_back;
	private TextView mRightText;
	private ImageView uploadPicture_img;
	private ImageView del_img;
	private EditText ExihibiTitle;
	private EditText ExihibiLink;
	private EditText ExihibiDescrip;

	private String name;
	private String description;
	private String url;
	/**
	 * Server id of the exhibit being edited; submitData sends it only when editFlag is 1.
	 */
	private String id;
	private String exId;
	private String boothId;
	/**
	 * Server path of the item picture. It is set from the entity, from restored state or from the
	 * upload reply, and cleared by delete or by a preview result. When it is null or empty,
	 * submitData refuses to post.
	 */
	private String primaryPic;
	private String imgUrl;
	private Bitmap compressBitmap;
	private String pic_url;
	private String pictureFileName;
	/**
	 * REQUEST_GALLERY and REQUEST_CAMERA are permission request codes matched in
	 * onRequestPermissionsResult. They are separate from CODE_GALLERY_REQUEST and
	 * CODE_CAMERA_REQUEST, which are the activity result codes checked in onActivityResult.
	 */
	private static final int REQUEST_GALLERY = 0;
	private static final int REQUEST_CAMERA = 1;
	/**
	 * Name of the file handed to openCamera. The camera branch of onActivityResult crops a file of
	 * this name under external storage.
	 */
	public static final String TMP_PATH = "clip_temp.jpg";
	private static final int CODE_PREVIEW_REQUEST = 15;
	/**
	 * True once a cropped picture is shown. It decides whether tapping the image opens the picker
	 * popup or the preview screen.
	 */
	private boolean isShow;
	private View popupWindow_view;
	private PopupWindow selectPopupWindow;
	private Button choose_fromphone;
	private Button choose_fromcamera;
	private Button choose_close;
	private String strPicUrl = "";
	private static final int CODE_GALLERY_REQUEST = 0XA0;//gallery
	private static final int CODE_CAMERA_REQUEST = 0XA1;//camera相机
	/**
	 * Request code given to CutPictureActivity; onActivityResult matches it to read the cropped
	 * file path.
	 */
	private final int CROP_RESULT_CODE = 10;
	/**
	 * 0 for a new item and 1 for an edit. It selects the endpoint, whether id is sent and the
	 * success toast, and it survives restarts through the saved Bundle.
	 */
	private int editFlag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_exhibits);

		// initView must run before initEvent, because initEvent registers listeners on the views
		// that initView looks up, including the popup buttons.
		initView();
		initEvent();

		// exId and boothId from the intent identify where a new item belongs; the edit branch
		// below refills them from the entity.
		Intent intent = getIntent();
		exId = intent.getStringExtra("exId");
		if(exId ==null){
			mTopText.setText("编辑商品");
		}else {
			mTopText.setText("添加商品");
		}
		boothId = intent.getStringExtra("boothId");
		ExhabateEntity exhabateEntity = (ExhabateEntity) intent.getSerializableExtra("exhabateEntity");
		// Edit mode is taken only when neither id extra is present and an entity is. In that case
		// the fields are prefilled and the existing picture is loaded from its server path.
		if (null == exId && null == boothId && null != exhabateEntity) {
			id = exhabateEntity.getId()+"";
			exId = exhabateEntity.getExId()+"";
			boothId = exhabateEntity.getBoothId()+"";
			ExihibiTitle.setText(exhabateEntity.getName() + "");
			ExihibiLink.setText(exhabateEntity.getUrl() + "");
			ExihibiDescrip.setText(exhabateEntity.getDescription() + "");
			primaryPic = exhabateEntity.getPrimaryPic() + "";
			x.image().bind(uploadPicture_img, primaryPic);
			del_img.setVisibility(View.VISIBLE);

			//商品标识
			editFlag = 1;
		}

		// Runs after the intent handling, so values saved before a restart replace whatever the
		// intent set.
		if (null != savedInstanceState) {
			restoreData(savedInstanceState);
			SaveApplicationUtils.getBundle(savedInstanceState);
		}
	}

	/**
	 * Reads back exactly the keys saveState writes. getInt returns 0 when editFlag is absent,
	 * which means add mode.
	 */
	private void restoreData(Bundle savedInstanceState) {
		id = savedInstanceState.getString("id");
		exId = savedInstanceState.getString("exId");
		boothId = savedInstanceState.getString("boothId");
		ExihibiTitle.setText(savedInstanceState.getString("ExihibiTitle"));
		ExihibiLink.setText(savedInstanceState.getString("ExihibiLink"));
		ExihibiDescrip.setText(savedInstanceState.getString("ExihibiDescrip"));
		primaryPic = savedInstanceState.getString("primaryPic");
		editFlag = savedInstanceState.getInt("editFlag");
	}

	/**
	 * Every click, including the three popup buttons, is routed to this activity's onClick and
	 * dispatched there by view id.
	 */
	private void initEvent() {
		mRightText.setText("提交");
		mRightText.setVisibility(View.VISIBLE);
		uploadPicture_img.setOnClickListener(this);
		mRightText.setOnClickListener(this);
		choose_fromphone.setOnClickListener(this);
		choose_fromcamera.setOnClickListener(this);
		choose_close.setOnClickListener(this);
		del_img.setOnClickListener(this);
		ly_back.setOnClickListener(this);
	}

	private void initView() {
		mTopText = findViewById(R.id.top_tv_title);
		uploadPicture_img = findViewById(R.id.title_img);
		del_img = findViewById(R.id.delete_icon);
		ExihibiTitle = findViewById(R.id.title_text);
		// Each EditText gets its own one-element filter array holding the emoji filter from
		// EmojiFilters.
		InputFilter[] filters = {EmojiFilters.getFilters(this)};
		ExihibiTitle.setFilters(filters);
		ExihibiLink = findViewById(R.id.id_link);
		InputFilter[] filtersExihibiLink = {EmojiFilters.getFilters(this)};
		ExihibiLink.setFilters(filtersExihibiLink);
		ExihibiDescrip = findViewById(R.id.id_descrip);
		InputFilter[] filtersExihibiDescrip = {EmojiFilters.getFilters(this)};
		ExihibiDescrip.setFilters(filtersExihibiDescrip);
		mRightText = findViewById(R.id.top_iv_right3);

		// The popup content is inflated once here and reused by every PopupWindow that
		// SelectPicturePop creates.
		popupWindow_view = getLayoutInflater().inflate(R.layout.select_uploadpicture,
				null, false);
		choose_fromphone = popupWindow_view.findViewById(R.id.choose_fromcellphone);
		choose_fromcamera = popupWindow_view.findViewById(R.id.choose_fromcecamera);
		choose_close = popupWindow_view.findViewById(R.id.choose_close);
		ly_back = findViewById(R.id.ly_back);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState(outState);
		SaveApplicationUtils.saveBundle(outState);
	}

	/**
	 * Stores the form text and ids under fixed keys that restoreData reads; the shown bitmap
	 * itself is not stored.
	 */
	private void saveState(Bundle bundle) {
		bundle.putInt("editFlag", editFlag);
		bundle.putString("id", id);
		bundle.putString("exId", exId);
		bundle.putString("boothId", boothId);
		bundle.putString("ExihibiTitle", ExihibiTitle.getText().toString());
		bundle.putString("ExihibiLink", ExihibiLink.getText().toString());
		bundle.putString("ExihibiDescrip", ExihibiDescrip.getText()
				.toString());
		bundle.putString("primaryPic", primaryPic);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Matisse returns the chosen paths. Only the first is cropped, and an empty or null list
		// ends the method early.
		if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
			List<String> imgUrlStrings = Matisse.obtainPathResult(data);
			if (imgUrlStrings == null || imgUrlStrings.size() == 0) return;
			Log.e("相册", imgUrlStrings.get(0));
			//跳转到剪切界面
			startCropImageActivity(imgUrlStrings.get(0));
			if (selectPopupWindow != null) {
				selectPopupWindow.dismiss();
			}
		}
		// The camera wrote its photo to a fixed file. It is cropped only when external storage is
		// mounted; otherwise a toast is shown and the popup stays open.
		if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
			if (SdcardTool.sdCardMounted()) {
				startCropImageActivity(Environment.getExternalStorageDirectory() + "/.hongmeng/clip_temp.jpg");
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
			} else {
				ToastUtils.showShort("没有SDCard!");
			}
		}
		// The crop screen returns the cropped file path under the extra "crop_image". The bitmap
		// is shown at once, but primaryPic changes only when the upload reply arrives. Submitting
		// before then fails the picture check in add mode, or sends the old path in edit mode.
		if (requestCode == CROP_RESULT_CODE && resultCode == RESULT_OK) {
			//获取剪切后的图片
			pictureFileName = data.getStringExtra("crop_image");
			//得到压缩后的图片
			compressBitmap = compressImageFromFile(pictureFileName);
			uploadPicture_img.setImageBitmap(compressBitmap);
			del_img.setVisibility(View.VISIBLE);
			isShow = true;
			uploadImg(pictureFileName);      //图片上传服务器
		}
		// A RESULT_OK from the preview screen is treated as removing the picture and resets the
		// same state as the delete icon.
		if (requestCode == CODE_PREVIEW_REQUEST && resultCode == RESULT_OK) {
			uploadPicture_img.setImageResource(R.mipmap.relea_image);
			isShow = false;
			del_img.setVisibility(View.GONE);
			pictureFileName = "";
			imgUrl = "";
			primaryPic = "";
		}
	}

	/**
	 * 把图片上传服务器
	 *
	 * @param pictureFileName
	 */
	private void uploadImg(String pictureFileName) {
		// Multipart POST with the file under the "file" part. Request id 1 makes the reply come
		// back to onReceiveMsg parsed as ImgData.
		RequestParams rp = new RequestParams(MyApplication.EXHIBATION_HOST + "/phone/exhibition/uploadImg.do");
		rp.setMultipart(true);// 有上传文件时使用multipart表单, 否则上传原始文件流.
		rp.addQueryStringParameter("wd", "xUtils");
		rp.addBodyParameter("inputId", "file");
		rp.addBodyParameter("file", new File(pictureFileName));
		PostEntity postEntity = new PostEntity(this, 1, ImgData.class, rp);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * 根据图片的全路径对图片进行压缩返回bitmap
	 *
	 * @param srcPath 全路径
	 * @return
	 */
	private Bitmap compressImageFromFile(String srcPath) {
		// Two-pass decode: the first pass reads only the size, and the second decodes with a
		// sample size so the long side fits roughly within 480 by 800.
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		//开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
		newOpts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this fills outWidth and outHeight and returns no pixels.
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float hh = 800f;//这里设置高度为800f
		float ww = 480f;//这里设置宽度为480f
		//缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;
		// A landscape 3000x2000 image gives be = (int)(3000 / 480) = 6, decoding to about 500x333.
		// A portrait 1080x1920 image gives (int)(1920 / 800) = 2, about 540x960. A square image
		// matches neither branch and stays at 1.
		if (w > h && w > ww) {
			//按比例缩放
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {
			be = (int) (newOpts.outHeight / hh);
		}
		// Keeps the sample size at least 1.
		if (be <= 0) {
			be = 1;
		}
		newOpts.inSampleSize = be;//设置压缩比
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;// 该模式是默认的，可不设
		newOpts.inPurgeable = true;// 同时设置才会有效
		newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
		//重新读入照片，注意这次要把options.inJustDecodeBounds 设为false
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}

	private void startCropImageActivity(String stringExtra) {
		CutPictureActivity.startActivity(this, stringExtra, CROP_RESULT_CODE);
	}

	public String getFilePath(Uri mUri) {
		String filePath = "";
		boolean after_kitkat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		if (after_kitkat && DocumentsContract.isDocumentUri(this, mUri)) {
			String docId = DocumentsContract.getDocumentId(mUri);
			String[] ids = docId.split(":");
			String id = ids[1];
			String[] projection = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_id=?", new String[]{id}, null);
			int column_index = cursor.getColumnIndex(projection[0]);
			if (cursor.moveToFirst()) {
				filePath = cursor.getString(column_index);
			}
			cursor.close();
		} else {
			String[] projection = {MediaStore.Images.Media.DATA};
			Cursor cursor = getContentResolver().query(mUri, projection, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			filePath = cursor.getString(column_index);
			cursor.close();
		}
		return filePath;
	}

	@Override
	public void onClick(View v) {
		Log.e("", "");
		switch (v.getId()) {
			// The popup is built only on the first picker tap, so it may still be null here.
			case 	R.id.choose_close:
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
				break;
			// SelectPicUtils receives both the permission code and the result code. If permission
			// is still pending, onRequestPermissionsResult repeats this call once it is granted.
			case R.id.choose_fromcecamera: {     //拍照上传
				SelectPicUtils.openCamera(EditExhibitsActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
				break;
			}
			case R.id.choose_fromcellphone:       //从相册选择
				SelectPicUtils.selectPicLocal(EditExhibitsActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
				break;
			// Clears the picture and every path field. A new upload is then needed before
			// submitData accepts the form.
			case R.id.delete_icon:
				isShow = false;
				uploadPicture_img.setImageResource(R.mipmap.relea_image);
				del_img.setVisibility(View.GONE);
				pictureFileName = "";
				imgUrl = "";
				primaryPic = "";
				break;
			case R.id.ly_back:
				finish();
				break;
			// With no picture shown, a tap opens the picker popup. Otherwise it opens the preview,
			// whose RESULT_OK removes the picture in onActivityResult.
			case R.id.title_img: {
				Log.e("", "");
				//预览
				if (!isShow) {
					SelectPicturePop();
				} else {
					//本地图片优先级高于网络图片所以先判断有没有图片的全路径
					if (pictureFileName != null) {
						Intent intent = new Intent(this, PreviewPictureActivity.class);
						intent.putExtra("PREVIEW", pictureFileName);
						startActivityForResult(intent, CODE_PREVIEW_REQUEST);
					} else if (pic_url != null) {
						Intent intent = new Intent(this, PreviewPictureActivity.class);
						intent.putExtra("url", pic_url);
						startActivityForResult(intent, CODE_PREVIEW_REQUEST);
					}
				}
				break;
			}
			case R.id.top_iv_right3: {   //提交内容
				submitData();
				break;
			}
			default:
				break;

		}

	}

	/**
	 * A new PopupWindow, 260 dp wide, is created on each call around the shared view. The window
	 * behind is dimmed to 0.6 and restored to 1 when the popup is dismissed by any route.
	 */
	private void SelectPicturePop() {
		selectPopupWindow = new PopupWindow(popupWindow_view, dip2px(this, 260),
				WindowManager.LayoutParams.WRAP_CONTENT, true);
		selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		selectPopupWindow.setFocusable(true);
		selectPopupWindow.setOutsideTouchable(true);
		backgroundAlpha(0.6f);
		//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
		selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});

		selectPopupWindow.showAtLocation(uploadPicture_img, Gravity.CENTER, 0, 0);
	}

	/**
	 * Changes the alpha of the whole activity window through its layout attributes.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// 0.0-1.0
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * Scales dp by screen density and adds 0.5 so the int cast rounds to nearest; 260 dp at
	 * density 1.33 gives 345.8 + 0.5, which becomes 346.
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 使用onRequestPermissionsResult方法回调结果，判断用户是否允许使用权限。
	 * 如果授权，则调用具体实现方法。
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first grant result is checked. A denial does nothing, and codes this screen
		// doesn't own go to the superclass.
		switch (requestCode) {
			case REQUEST_CAMERA:                        //用户同意拍照,进入拍照界面。
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					SelectPicUtils.openCamera(EditExhibitsActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
				}
				break;
			case REQUEST_GALLERY:                        //用户同意访问相册,进入相册选择界面。
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					SelectPicUtils.selectPicLocal(EditExhibitsActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Reply model for the image upload; resInfo carries the server path that becomes primaryPic.
	 */
	class ImgData extends TradeBase {
		private String resInfo;               //添加展品--图像

		public String getResInfo() {
			return resInfo;
		}

		public void setResInfo(String resInfo) {
			this.resInfo = resInfo;
		}
	}

	/**
	 * Checks are made in order: name, link, picture, description. The first failure shows a toast
	 * and returns before any request is sent.
	 */
	private void submitData() {
		String Title = ExihibiTitle.getText().toString();
		String Link = ExihibiLink.getText().toString();
		String ExihibiDescrip = this.ExihibiDescrip.getText().toString();
		name = Title;
		url = Link;
		description = ExihibiDescrip;
		String urlString = "";
		//新增商品/phone/exhibit/saveExhibit.do
		//编辑商品/phone/exhibit/updateExhibit.do
		if (editFlag == 1) {
			urlString = "/phone/exhibit/updateExhibit.do";
		} else if (editFlag == 0) {
			urlString = "/phone/exhibit/saveExhibit.do";
		}
		RequestParams rp = new RequestParams(MyApplication.EXHIBATION_HOST + urlString);
		rp.addQueryStringParameter("wd", "xUtils");
		if (editFlag == 1) {
			if (null != id && !id.isEmpty()) {
				rp.addBodyParameter("id", id);
			}
		}
		// exId and boothId are optional; a null or empty value is simply left out of the body.
		if (null != exId && !exId.isEmpty()) {
			rp.addBodyParameter("exId", exId);
		}
		if (null != boothId && !boothId.isEmpty()) {
			rp.addBodyParameter("boothId", boothId);
		}
		//商品名称
		if (null == name || name.isEmpty()) {
			ToastUtils.showShort("请输入商品名称");
			return;
		} else if (name.length() >= 16) {
			ToastUtils.showShort("商品名称不得多于15个字符");
			return;
		} else {
			rp.addBodyParameter("name", name);//展品名称
		}
		//商品链接
		if (url.isEmpty()) {
			ToastUtils.showShort("请输入商品链接网址");
			return;
		} else if (url.length() > 255) {
			ToastUtils.showShort("商品链接网址不能超过255");
			return;
		} else {
			rp.addBodyParameter("url", url);
		}
		//商品图片
		if (null == primaryPic || primaryPic.isEmpty()) {//图片为空
			ToastUtils.showShort("请上传图片");
			return;
		} else {//图片不为空
			rp.addBodyParameter("primaryPic", primaryPic);
		}
		//商品描述
		if (null == description || description.isEmpty()) {
			ToastUtils.showShort("请输入描述信息");
			return;
		} else if (description.length() >= 50) {
			ToastUtils.showShort("描述内容不得多于50字符");
			return;
		} else {

			rp.addBodyParameter("description", description);
		}

		// Request id 0 makes the reply arrive in onReceiveMsg parsed as ExhibitionAdd.
		PostEntity postEntity = new PostEntity(this, 0, ExhibitionAdd.class, rp);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	@Override
	public void onReceiveMsg(Object o, int id) {
		Log.e("", "");
		// State -1 shows the generic ToastTools message, 0 means success and any other value shows
		// the server's stateInfo.
		if (0 == id) {
			if (o instanceof ExhibitionAdd) {
				ExhibitionAdd exhibitionAdd = (ExhibitionAdd) o;
				if (-1 == exhibitionAdd.getState()) {
					ToastTools.show(this);
				} else if (exhibitionAdd.getState() == 0) {
					// boothData stays -1 when the reply has no resInfo, and then no boothId extra
					// is put on the result.
					int boothData = -1;
					if (exhibitionAdd.getResInfo() != null) {
						boothId = exhibitionAdd.getResInfo().getBoothId() + "";
						boothData = exhibitionAdd.getResInfo().getBoothId();
					}

					if (editFlag == 0) {
						ToastUtils.showShort("展品上传成功");
					}
					if (editFlag == 1) {
						ToastUtils.showShort("展品更新成功");
					}

					// This intent serves only as result data for the caller through setResult; it
					// does not start AddExhabationActivity.
					Intent intent = new Intent(this, AddExhabationActivity.class);
					if (boothData != -1) {
						intent.putExtra("boothId", boothData);
					}
					setResult(RESULT_OK, intent);
					finish();
				} else {
					ToastUtils.showShort(exhibitionAdd.getStateInfo());
				}
			}

		}

		if (1 == id) {
			if (o instanceof ImgData) {
				ImgData imgData = (ImgData) o;
				if (-1 == imgData.getState()) {
					ToastTools.show(this);
				} else if (imgData.getState() == 0) {
					ToastUtils.showShort("图片上传成功");
					// Storing the returned path in primaryPic is what lets the picture check in
					// submitData pass.
					strPicUrl = imgData.getResInfo();
					primaryPic = imgData.getResInfo();
				} else {
					ToastUtils.showShort(imgData.getStateInfo());
				}
			}
		}
	}
}
