/*
 * Lets a seller list, add, edit and delete product brands on the mall server, and attach a logo
 * taken from the gallery or the camera. Each server call builds xUtils RequestParams and wraps
 * them in a PostEntity with a numeric flag and a response class; the reply comes back through
 * onReceiveMsg, which branches on that flag (0 list, 1 uuid, 2 logo upload, 3 add, 4 delete, 5
 * load brand for editing, 6 save edit). The add/edit popup, the picture-source popup and the
 * delete confirmation share fields that these replies fill in, such as UUID, type, brandId and
 * strSelfBrand. A logo goes from the picker to the crop screen, is compressed for the preview, and
 * the cropped file is then uploaded. Add and save send the UUID that the uuid fetch or the brand
 * load stored earlier.
 */
package com.belviro.android.seller.activity;

import android.app.Activity;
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
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.activity.CutPictureActivity;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.android.seller.adapter.BrandAdapter;
import com.belviro.android.seller.entity.ProductBrandManagement.AddBrand;
import com.belviro.android.seller.entity.ProductBrandManagement.BrandInfo;
import com.belviro.android.seller.entity.ProductBrandManagement.ProductBrand;
import com.belviro.android.seller.entity.SwitchUserEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class BrandManagementActivity extends BaseActivity {

	private TextView mTopText;
	private LinearLayout mBack;
	private ListView mLv;
	private RelativeLayout mAddBrand;
	private BrandAdapter mBrandAdapter;
	/**
	 * Each successful list reply replaces this list, and a new adapter is built from it, so it
	 * always holds the last page the server returned.
	 */
	private List<BrandInfo> mBrandList=new ArrayList<>();
	private Button mDelete;
	/**
	 * Mirrors the select-all icon. The icon's click flips it, and a successful delete resets it to
	 * false.
	 */
	private boolean isAll;
	private RelativeLayout mBottom;
	private ImageView mAllSelect;
	/**
	 * Ids checked for deletion. The same set is handed to the adapter through setSelect, so checks
	 * made in the list and the select-all toggle both act on it.
	 */
	private HashSet<Integer> mBrandIdSet;
	private PopupWindow popupWindow;//删除提示框
	private PopupWindow popupWindowBrand;//添加品牌
	private PopupWindow selectPopupWindow;//选择上传图片方式
	private ImageView logoImg;
	private Button choose_fromphone;
	private Button choose_fromcamera;
	private Button choose_close;
	private View popupWindow_view;
	private Bitmap compressBitmap;
	private ImageView selfImg;
	private ImageView agentImg;
	/**
	 * Sent with the logo upload, add and change requests. It is filled by the flag 1 reply when a
	 * new brand popup opens, or by the flag 5 reply when an existing brand is edited.
	 */
	private String UUID;
	private EditText brandName;
	private LinearLayout selfBrand;
	private LinearLayout agentBrand;
	/**
	 * Id of the brand being edited, kept as a string. The flag 5 reply sets it and updateBrand
	 * sends it.
	 */
	private String brandId;
	
    /**
     * The crop request code and the two CODE_ constants below must stay distinct from each other,
     * because onActivityResult tells results apart only by requestCode. REQUEST_CAMERA and
     * REQUEST_GALLERY are instead matched in onRequestPermissionsResult.
     */
    private final int CROP_RESULT_CODE = 10;// 接收cutImage
	/* 使用相机 */
	private static final int REQUEST_CAMERA = 1;
	/* 使用相册 */
	private static final int REQUEST_GALLERY = 0;
	
	/** 上传图像调用系统相机常量 */
	private static final int CODE_CAMERA_REQUEST = 0xa1;
	/** 上传图像调用系统相册常量 */
	private static final int CODE_GALLERY_REQUEST = 0xa0;

	
	/**
	 * Path of the cropped image returned by the crop screen. updateFaceImg uploads this file.
	 */
	private String pictureFileName;
	public static final String TMP_PATH = "clip_temp.jpg";
	/**
	 * Empty means no brand type is chosen yet. The popup rows toggle it and the flag 5 reply sets
	 * it, and both save methods refuse to send an empty value.
	 */
	private String type = "";
	private String myBrandName = "";
	/**
	 * Name of the store's self brand from the last list reply, or empty when there is none. A
	 * non-empty value blocks choosing type "1" in the popup.
	 */
	private String strSelfBrand="";
	/**
	 * Becomes "success" after a confirmed upload. It is cleared when an upload fails and when the
	 * brand popup closes after a save.
	 */
	private String imgUpload="";
	private int deleteFlag = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brand_management);
		// The set must exist before initEvent wires the select-all and delete listeners that read
		// it.
		mBrandIdSet =new HashSet<>();
		// Views, including the buttons of the picture-source popup, must be found before initEvent
		// attaches listeners to them.
		initView();
		initEvent();
		getBrandData();//获取品牌数据
	}

	private void initEvent() {
		mTopText.setText("品牌管理");
		mBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAddBrand.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				addBrandPopu(0);
			}
		});
		mDelete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deleting needs at least one checked id; otherwise only a toast is shown and no
				// confirmation opens.
				if (mBrandIdSet.size() == 0) {
					Toast.makeText(BrandManagementActivity.this, "请选择要删除的品牌", Toast.LENGTH_SHORT).show();
				}else {
					subPop();
					
				}
				
			}
		});
		mAllSelect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: with brands 3, 5 and 8 listed, the first tap fills the set with {3, 5,
				// 8}, and the next tap empties it.
				if (!isAll) {
					mAllSelect.setImageResource(R.mipmap.red_selected_yes);
					for (int m = 0; m < mBrandList.size(); m++) {
						mBrandIdSet.add(mBrandList.get(m).getId());
					}
				}else {
					mAllSelect.setImageResource(R.mipmap.red_selected_no);
					mBrandIdSet.clear();
				}
				isAll = !isAll;
				// The adapter stays null until the first list reply arrives, so before that only
				// the set and the icon change.
				if (mBrandAdapter != null) {
					mBrandAdapter.setSelect(mBrandIdSet);
					mBrandAdapter.notifyDataSetChanged();
				}
			}
		});
		//手机相册选择图片
		choose_fromphone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picked image comes back in onActivityResult under CODE_GALLERY_REQUEST.
				SelectPicUtils.selectPicLocal(BrandManagementActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
				// 关闭选择图片的弹框
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
			}
		});
		//选择摄像头获取图片
		choose_fromcamera.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The photo result comes back under CODE_CAMERA_REQUEST and is then read from a
				// fixed file named like TMP_PATH.
				SelectPicUtils.openCamera(BrandManagementActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
				// 关闭选择图片的弹框
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
			}
		});
		//关闭选择图片的弹框
		choose_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭弹窗
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
			}
		});
	}

	/**
	 * Sends every checked id as one comma-joined string with a trailing comma; for example {3, 7}
	 * becomes "3,7,", in HashSet iteration order. The reply arrives as flag 4.
	 */
	public void deleteBrand() {
		//请求URL
		String url = MyApplication.MALL_HOST+"/productBrand/delBrands";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		StringBuilder  sb = new StringBuilder();
		Iterator iterator = mBrandIdSet.iterator();
		while (iterator.hasNext()) {
			sb.append(iterator.next() + ",");
			
		}
		params.addBodyParameter("brandIds", sb.toString());
		PostEntity postEntity = new PostEntity(this,4, MallBaseData.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}
	private void initView() {
		mTopText = (TextView)findViewById(R.id.top);
		mBack =(LinearLayout) findViewById(R.id.left_layout);
		mLv =(ListView) findViewById(R.id.id_lv);
		mAddBrand =(RelativeLayout) findViewById(R.id.id_add_brand);
		mAllSelect =(ImageView) findViewById(R.id.bottom_delete_icon);
		mDelete =(Button) findViewById(R.id.id_delete_button);
		mBottom =(RelativeLayout) findViewById(R.id.id_bottom);
		
		//初始化选择拍照、选取图片等方式的弹框----------------------------------------------------------------
		LayoutInflater inflater =getLayoutInflater();
		// Inflated once and reused by every SelectPicturePop call, so its buttons can be wired in
		// initEvent before any popup is shown.
		popupWindow_view =inflater.inflate(R.layout.select_uploadpicture, null,false);
		choose_fromphone =(Button) popupWindow_view.findViewById(R.id.choose_fromcellphone);
		choose_fromcamera =(Button)popupWindow_view.findViewById(R.id.choose_fromcecamera);
		choose_close =(Button)popupWindow_view.findViewById(R.id.choose_close);
	}

	/**
	 * The parameter isAll shadows the field, so only the icon follows it and the field stays
	 * unchanged. An empty incoming set leaves the current shared set in place.
	 */
	public void setSelect(boolean isAll,HashSet<Integer> mSet){
		if (mSet.size() != 0) {
			mBrandIdSet =mSet;
		}
		if (isAll) {
			mAllSelect.setImageResource(R.mipmap.red_selected_yes);
		}else {
			mAllSelect.setImageResource(R.mipmap.red_selected_no);
		}
	}
	/**
	 * 获取品牌数据
	 */
	private void getBrandData() {
		//请求URL
		String url = MyApplication.MALL_HOST+"/productBrand/getPageBrands";
		// The reply arrives as flag 0 and is parsed as ProductBrand. This runs at startup and
		// again after each add, delete or edit reply that refreshes the list.
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		PostEntity postEntity = new PostEntity(this,0, ProductBrand.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
		
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// When the permission tied to a request code is granted, the same gallery or camera call
		// is made again; other codes go to the superclass.
		switch (requestCode) {
		case REQUEST_GALLERY:
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
				SelectPicUtils.selectPicLocal(BrandManagementActivity.this, REQUEST_GALLERY, CODE_GALLERY_REQUEST);
			}
			break;

		case REQUEST_CAMERA:
			if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
				SelectPicUtils.openCamera(BrandManagementActivity.this, REQUEST_CAMERA, CODE_CAMERA_REQUEST, TMP_PATH);
			}
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	//Android 4.4 获取真实路径
	public String getFilePath(Uri uri) {
		String picPath = "";
		// Document URIs are only checked from Android 4.4 on; older URIs go straight to the plain
		// query below.
		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		if (isKitKat && DocumentsContract.isDocumentUri(BrandManagementActivity.this, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			// A document id such as "image:42" is split on the colon, and the part after it, "42",
			// is used as the image _ID in MediaStore.
			String[] split = docId.split(":");
			String selection = MediaStore.Images.Media._ID + "=?";
			String[] selectionArgs = { split[1] };
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn, selection, selectionArgs,
					null);
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			// If no row matches, picPath stays the empty string.
			if (cursor.moveToFirst()) {
				picPath = cursor.getString(columnIndex);
			}
			cursor.close();
		}else {
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			// A non-document URI is queried directly for its DATA column, and the first row is
			// read.
			Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
			 int column_index = cursor.getColumnIndexOrThrow(filePathColumn[0]);
			 cursor.moveToFirst();
			 picPath = cursor.getString(column_index);
			 cursor.close();
		}
		return picPath;
	}
	
	private Bitmap compressImageFromFile(String srcPath) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inJustDecodeBounds = true;//只读边,不读内容
		// With inJustDecodeBounds set, this decode loads no pixels but fills outWidth and
		// outHeight, so the scale can be chosen before any memory is spent on the image.
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float hh = 800f;
		float ww = 480f;
		int be = 1;
		// The longer side is compared against 480 for landscape or 800 for portrait. Example:
		// 1920x1080 gives be = (int)(1920/480) = 4, and 1080x2400 gives (int)(2400/800) = 3. A
		// square image, or a 400x300 one, keeps be = 1.
		if (w > h && w > ww) {
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {
			be = (int) (newOpts.outHeight / hh);
		}
		// Guards against a zero or negative ratio so inSampleSize is never below 1.
		if (be <= 0)
			be = 1;
		newOpts.inSampleSize = be;// 设置采样率
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;// 该模式是默认的,可不设
		newOpts.inPurgeable = true;// 同时设置才会有效
		newOpts.inInputShareable = true;// 当系统内存不够时候图片自动被回收
		// The second decode reads the pixels at the chosen sample size; the first result is
		// overwritten.
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		return bitmap;
	}
	/** 选择图片的回调 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == CODE_CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {						
			if (SdcardTool.sdCardMounted()) {// 是否检测到sdCard					
				// The camera shot is cropped from a fixed path under the external cache directory
				// that ends in the same file name as TMP_PATH.
				startCropImageActivity(getExternalCacheDir().getAbsolutePath()+ "/.hongmeng/clip_temp.jpg");
				if (selectPopupWindow != null) {
					selectPopupWindow.dismiss();
				}
			} else {
				Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
			}	

		} 
		// --------------------------------相册选择
		else if (requestCode == CODE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
			
			// Only the first path Matisse returns is used; an empty or null result ends the
			// callback without cropping.
			List<String> pathResult = Matisse.obtainPathResult(data);
			if(pathResult ==null ||pathResult.size()==0){
				return;
			}
			Log.e("相册",pathResult.get(0));
			startCropImageActivity(pathResult.get(0));//---------------------------截图回来
			if (selectPopupWindow != null) {
				selectPopupWindow.dismiss();
			}
		} 
		//----------------------------------裁剪图片后返回
		else if ((requestCode == CROP_RESULT_CODE) && (resultCode == Activity.RESULT_OK)) {
			// The crop screen returns the saved file path in the "crop_image" extra.
			pictureFileName = data.getStringExtra("crop_image");
				//--------------------------------压缩图片压缩上传
				compressBitmap = compressImageFromFile(pictureFileName);
				if(compressBitmap!=null){
					logoImg.setImageBitmap(compressBitmap);
				}
				
				updateFaceImg();//上传图片
		}
	}
	

	/**---------------------------------------图标上传--------------------------------------------------------- */
	private void SelectPicturePop() {		
		// The popup is 260dp wide and built around the view inflated in initView. The window is
		// dimmed to 0.6 while it is shown and restored to 1 by the dismiss listener.
		selectPopupWindow = new PopupWindow(popupWindow_view, dip2px(BrandManagementActivity.this, 260), LayoutParams.WRAP_CONTENT,
				true);
		selectPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		selectPopupWindow.showAtLocation(mLv, Gravity.CENTER, 0, 0);
		selectPopupWindow.setFocusable(true);
		selectPopupWindow.setOutsideTouchable(true);
		backgroundAlpha(0.6f);
		// 监听关闭事件
		selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f);
			}
		});

	}
	//获取UUID
	private void getUUID() {
		//请求URL
		String url = MyApplication.MALL_HOST+"/product/uniqueCode";
		RequestParams params = new RequestParams(url);
		// The reply arrives as flag 1, and its resInfo becomes UUID.
		PostEntity postEntity = new PostEntity(BrandManagementActivity.this,1, SwitchUserEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
		
	}
	
	
	/**
	 * Uploads the cropped logo together with UUID, which is the same uuid field the add and change
	 * requests send. The reply arrives as flag 2 and is parsed as UploadEntity.
	 */
	private void updateFaceImg() {
		//请求URL
		String url = MyApplication.MALL_HOST + "/fileUpload/proBrandUpload";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		// 有上传文件时
		params.setMultipart(true);
		File file = new File(pictureFileName);
		params.addBodyParameter("uuid", UUID);
		params.addBodyParameter("file", file);
		PostEntity postEntity = new PostEntity(BrandManagementActivity.this, 2, UploadEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}
	
	/** 打开裁剪页面 */
	private void startCropImageActivity(String imagePath) {
		// The result returns to onActivityResult under CROP_RESULT_CODE.
		CutPictureActivity.startActivity(this,imagePath,CROP_RESULT_CODE);
	}

	//设置背景灰度（1f原始背景，0.1f较暗）
	public void backgroundAlpha(float bgAlpha)
	{
	    WindowManager.LayoutParams lp = getWindow().getAttributes();
	    // Alpha applies to the whole activity window: 1f restores it, and lower values dim it
	    // behind a popup.
	    lp.alpha = bgAlpha; //0.0-1.0
	    getWindow().setAttributes(lp);
	}
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel; for example, 260dp at density
		// 3.0 gives 780.5, which becomes 780.
		return (int) (dpValue * scale + 0.5f);
	}
	
	/**
	 * 添加品牌
	 */
	
	private void addBrand() {
		// A name and a type are both required. Names longer than 20 characters are rejected, so a
		// 21-character name only shows a toast.
		myBrandName = brandName.getText().toString();
		if ("".equals(myBrandName) || "".equals(type)) {
			Toast.makeText(BrandManagementActivity.this, "品牌名称跟类型不能为空", Toast.LENGTH_SHORT).show();
		}else {
			if (myBrandName.length() >20) {
				Toast.makeText(BrandManagementActivity.this, "品牌名称不得超过20个字符", Toast.LENGTH_SHORT).show();
			}else {
				//请求URL
				String url = MyApplication.MALL_HOST+"/productBrand/addBrand";
				RequestParams params = new RequestParams(url);
				params.addQueryStringParameter("wd", "xUtils");
				params.setMultipart(true);
				params.addBodyParameter("uuid", UUID);
				params.addBodyParameter("brandName", myBrandName);
				params.addBodyParameter("type", type);
				// The reply arrives as flag 3 and is parsed as AddBrand.
				PostEntity postEntity = new PostEntity(BrandManagementActivity.this, 3, AddBrand.class, params);
				HttpUtils.getInstance().postEntity(postEntity);
			}
		}
	}
	
	/**
	 * A tag of 0 opens the popup in add mode. Any other value is treated as a brand id and opens
	 * it in edit mode for that brand.
	 */
	public void addBrandPopu(final int tag) {
		// A new view is inflated on every call, and the logo, name and type views are stored in
		// fields, so the flag 5 reply and the listeners act on the popup that is currently open.
		View view =LayoutInflater.from(BrandManagementActivity.this).inflate(R.layout.add_brand_pop_layout, null);
		logoImg =(ImageView) view.findViewById(R.id.logo_img);
		selfBrand =(LinearLayout) view.findViewById(R.id.self_brand);
		agentBrand =(LinearLayout) view.findViewById(R.id.agent_brand);
		brandName =(EditText) view.findViewById(R.id.id_brand_edit);
		Button id_commit =(Button) view.findViewById(R.id.id_commit);
		TextView top =(TextView) view.findViewById(com.meari.sdk.R.id.top);
		 selfImg =(ImageView) view.findViewById(R.id.self_brand_icon);
		agentImg =(ImageView) view.findViewById(R.id.agent_brand_icon);
		if (tag == 0) {
			// Add mode fetches a fresh uuid and clears any type left over from an earlier popup.
			getUUID();
			type = "";
			top.setText("添加品牌");
		}else {
			top.setText("编辑品牌");
		}
		
		
		//--------------------------------------默认品牌为没选中
		if ("".equals(strSelfBrand)) {
			selfImg.setImageResource(R.mipmap.brand_icon_blank);
		}else {
			selfImg.setImageResource(R.mipmap.brand_icon_no);
		}
		
		//----------------------------------------自助品牌被选中
		selfBrand.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//-----------------------------------------已有自助品牌时不能再选自助
				if (!"".equals(strSelfBrand)) {
					Toast.makeText(BrandManagementActivity.this, "抱歉、一个商城只能有自助品牌、", Toast.LENGTH_SHORT).show();
				}else{
					//----------------------------------------当前未选类型或选的是代理
					if ("".equals(type) || "2".equals(type)) {
						selfImg.setImageResource(R.mipmap.brand_icon_yes);
						type = "1";
						//---------------------------------------选择自助就把代理和它对换
						agentImg.setImageResource(R.mipmap.brand_icon_blank);
					}else if("1".equals(type)){
						selfImg.setImageResource(R.mipmap.brand_icon_blank);
						type = "";
					}
				}
			}
		});
		
		//-----------------------------------------代理品牌被选中
		agentBrand.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//--------------------------------已有自助品牌时自助选项不可选
				if (!"".equals(strSelfBrand)) {
					selfImg.setImageResource(R.mipmap.brand_icon_no);
				}
				//----------------------------------------切换代理品牌的选中状态
				if ("".equals(type) || "1".equals(type)) {
					agentImg.setImageResource(R.mipmap.brand_icon_yes);
					if ("".equals(strSelfBrand)) {
						selfImg.setImageResource(R.mipmap.brand_icon_blank);
					}
					type = "2";
				}else if("2".equals(type)){
					agentImg.setImageResource(R.mipmap.brand_icon_blank);
					type = "";
				}
			}
		});
		
		//--------------------------------------------提交品牌编辑
		id_commit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Add mode creates a brand; edit mode saves to the brandId that the flag 5 reply
				// stored.
				if (tag == 0) {
					addBrand();
				}
				if(tag != 0){
					updateBrand(brandId);	
				}
			}
		});
		if (tag != 0) {
			// In edit mode the brand is loaded from the server, and the flag 5 reply fills the
			// name, logo, type and UUID into the views just inflated.
			getUpDateBrand(tag);
		}
		logoImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectPicturePop();
			}
		});
		
		popupWindowBrand = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				true);
		popupWindowBrand.setAnimationStyle(R.style.popwindow_anim_style);
		
		final LayoutParams params = getWindow().getAttributes();
		// The window is dimmed while the popup is open, and the dismiss listener restores it to
		// full alpha.
		params.alpha = 0.6f;
		getWindow().setAttributes(params);
		//---------------------------------------------键盘设置自适应
		popupWindowBrand.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindowBrand.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params.alpha = 1f;
				getWindow().setAttributes(params);
			}
		});
		popupWindowBrand.setBackgroundDrawable(new BitmapDrawable());
		popupWindowBrand.setOutsideTouchable(true);// 必须是先设置setBackgroundDrawable才会实现点击消失PopupWindow类的点击外部消失的功能，前提是点击外部时touchable=true。
		popupWindowBrand.showAtLocation(mLv, Gravity.BOTTOM, 0, 0);
		
	}




	/**
	 * 获取修改品牌的东西
	 * @param brandId
	 */
	private void getUpDateBrand(int brandId) {
		//请求URL
		String url = MyApplication.MALL_HOST+"/productBrand/getBrand";
		RequestParams params = new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.setMultipart(true);
		// The brand id is sent as a string. The reply arrives as flag 5 and is parsed as AddBrand.
		params.addBodyParameter("brandId", brandId+"");
		PostEntity postEntity = new PostEntity(this, 5, AddBrand.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	private void updateBrand(String brandId) {
		myBrandName = brandName.getText().toString();
		// Only an empty name or type is checked here, with no length limit on the name.
		if ("".equals(myBrandName) || "".equals(type)) {
			Toast.makeText(BrandManagementActivity.this, "品牌名称跟类型不能为空", Toast.LENGTH_SHORT).show();
		}else {
			//请求URL
			String url = MyApplication.MALL_HOST+"/productBrand/changeBrand";
			RequestParams params = new RequestParams(url);
			params.addQueryStringParameter("wd", "xUtils");
			params.setMultipart(true);
			params.addBodyParameter("uuid", UUID);
			params.addBodyParameter("brandName", myBrandName);
			// 1代表自助品牌 2 代理品牌
			params.addBodyParameter("type", type);
			params.addBodyParameter("brandId", brandId);
			// The reply arrives as flag 6.
			PostEntity postEntity = new PostEntity(this, 6, MallBaseData.class, params);
			HttpUtils.getInstance().postEntity(postEntity);
		}
	}

	private void updateUI(final int code){
		// The adapter is built on the UI thread so this works even when onReceiveMsg runs on
		// another thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mBrandAdapter = new BrandAdapter(BrandManagementActivity.this, mBrandList, code);
				mLv.setAdapter(mBrandAdapter);
			}
		});
		
	}
	/**
	 * Response model for the flag 2 logo upload; resInfo holds the server's string result.
	 */
	class UploadEntity extends MallBaseData{
		private String resInfo;

		public String getResInfo() {
			return resInfo;
		}

		public void setResInfo(String resInfo) {
			this.resInfo = resInfo;
		}
		
	}
	
	@Override
	public void onReceiveMsg(Object object, int flag) {
		// Flag 0 is the brand list. Only state 0 together with stateInfo "success" replaces the
		// list.
		if (flag==0 && object instanceof ProductBrand) {
			ProductBrand brand =(ProductBrand) object;
			if (brand.getState() == 0 && "success".equals(brand.getStateInfo())) {
				mBrandList.clear();
				mBrandList = brand.getResInfo().getList();
				// The bottom bar holding select-all and delete is hidden when there are no brands.
				if (mBrandList.size() == 0) {
					mBottom.setVisibility(View.GONE);
					updateUI(1);
				}else {
					mBottom.setVisibility(View.VISIBLE);
					updateUI(1);
				}
				if (mBrandList != null) {
					strSelfBrand="";
					// Each type 1 brand overwrites strSelfBrand, so the last one in the list wins.
					// If there is none, it stays empty.
					for (int i = 0; i < mBrandList.size(); i++) {
						if (mBrandList.get(i).getType() == 1) {
							strSelfBrand = mBrandList.get(i).getBrandName();
						}
					}
					
				}
				// The type is cleared so the next popup starts with no choice.
				type="";
			}
			// A state of -1 only shows the ToastTools message, and the list is left unchanged.
			if(brand.getState() ==-1){
				ToastTools.show(this);
			}
		}
		if (flag==1 && object instanceof SwitchUserEntity) {
			SwitchUserEntity switchUserEntity=(SwitchUserEntity) object;
			if (switchUserEntity.getState()==0 && "success".equals(switchUserEntity.getStateInfo())) {
				UUID=switchUserEntity.getResInfo();
			}
		}
		if (flag==2 && object instanceof UploadEntity) {
			UploadEntity upload =(UploadEntity) object;
			// imgUpload tracks the upload outcome, and a toast reports success or failure.
			if (upload.getState() == 0 && "success".equals(upload.getStateInfo())) {
				Toast.makeText(BrandManagementActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
				imgUpload="success";
			}else {
				Toast.makeText(BrandManagementActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
				imgUpload="";
			}
		}
		if (flag==3 && object instanceof AddBrand) {
			AddBrand addBrand =(AddBrand) object;
			if (addBrand.getState() == 0 && "success".equals(addBrand.getStateInfo())) {
				Toast.makeText(BrandManagementActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(BrandManagementActivity.this, addBrand.getStateInfo(), Toast.LENGTH_SHORT).show();
			}
			
			// The list is refreshed and the popup closed whether the add succeeded or not; on
			// failure the server's stateInfo is shown.
			getBrandData();
			if (popupWindowBrand != null) {
				popupWindowBrand.dismiss();
				imgUpload="";
			}
			
		}
		// Flag 4 is the delete reply. On success the selection, select-all icon and isAll are
		// reset before the list reloads, so no stale ids remain.
		if (flag==4 && object instanceof MallBaseData) {
			MallBaseData baseData =(MallBaseData ) object;
			if (baseData.getState() == 0 && "success".equals(baseData.getStateInfo())) {
				Toast.makeText(BrandManagementActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
				mAllSelect.setImageResource(R.mipmap.red_selected_no);
				isAll = false;
				mBrandIdSet.clear();
				getBrandData();
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		}
		if (flag==5 && object instanceof AddBrand) {
			AddBrand addBrand =(AddBrand ) object;
			if (addBrand.getState() == 0 && "success".equals(addBrand.getStateInfo())) {
				// Fills the open edit popup. A type of 1 or 2 selects the matching icon, and for
				// an agent brand the self option stays marked unavailable if the store already has
				// a self brand.
				String logo =addBrand.getResInfo().getBrandLogo();
				x.image().bind(logoImg, logo);
				brandName.setText(addBrand.getResInfo().getBrandName());
				brandId =addBrand.getResInfo().getId()+"";
				UUID=addBrand.getResInfo().getUuid()+"";
				if (addBrand.getResInfo().getType()==1) {
					selfImg.setImageResource(R.mipmap.brand_icon_yes);
					type="1";
				}
				if (addBrand.getResInfo().getType()==2) {
					agentImg.setImageResource(R.mipmap.brand_icon_yes);
					type="2";
					if(!"".equals(strSelfBrand)){
						selfImg.setImageResource(R.mipmap.brand_icon_no);
					}
				}
			}
		}
		if (flag==6 && object instanceof MallBaseData ) {
			MallBaseData baseData =(MallBaseData ) object;
			if (baseData.getState() == 0 && "success".equals(baseData.getStateInfo())) {
				Toast.makeText(BrandManagementActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
				getBrandData();
				if (popupWindowBrand != null) {
					popupWindowBrand.dismiss();
					imgUpload="";
				}
			}else {
				// When saving fails, the server's message is shown and the popup stays open so the
				// user can retry.
				Toast.makeText(BrandManagementActivity.this, baseData.getStateInfo(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Builds a new confirmation popup on each call and stores it in popupWindow, so the flag 4
	 * reply can close it.
	 */
	private void subPop() {
		View popupView = View.inflate(this, R.layout.shop_info_pop_layout, null);
		TextView title = (TextView) popupView.findViewById(R.id.id_title);
		TextView content = (TextView) popupView.findViewById(com.meari.sdk.R.id.content);
		title.setText("删除");
		content.setText("确认删除");
			
		Button cancel = (Button) popupView.findViewById(R.id.cancel);
		Button submit = (Button) popupView.findViewById(R.id.submit);
		
		popupWindow = new PopupWindow(BrandManagementActivity.this);
		popupWindow.setContentView(popupView);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Dims the window behind the confirmation to 0.6.
		PopupWindowUtils.setWindowBackground(BrandManagementActivity.this, popupWindow, 0.6f);
		
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// Submit sends the delete but leaves the popup open; only a successful flag 4 reply
		// dismisses it.
		submit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进行删除
				deleteBrand();
				
			}
		});
		
		popupWindow.showAtLocation(mLv, Gravity.CENTER, 0, 0);
		
	}
}
