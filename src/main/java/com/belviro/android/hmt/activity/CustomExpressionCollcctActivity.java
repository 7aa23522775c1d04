/*
 * Shows the signed-in user's saved custom stickers in a grid, where they can add new ones from the
 * gallery or camera and delete selected ones. Entries live in a local xUtils database keyed by
 * user id and are kept in step with the server through upload and delete requests. Index 0 of the
 * list is an empty placeholder that acts as the add tile, so every selection count and loop skips
 * it. Adding runs from the popup to a picker, then onActivityResult, compressAndLoad, upLoadCus
 * and finally onReceiveMsg. Deleting collects entries in mSet, then goes through delCus and
 * onReceiveMsg.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.entity.CustomEntity;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.hmt.util.SendPictureUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;

/**
 * Implements the compression callbacks so that a compressed image comes back here to be uploaded.
 */
public class CustomExpressionCollcctActivity extends BaseActivity implements SendPictureUtils.CompressPicListener {
	private GridView mGridView;
	private CateAdapter mCateAdapter;
	/**
	 * ADD_CUS and DEL_CUS tag the request passed to PostEntity and come back as the status in
	 * onReceiveMsg. They are also reused as handler messages: ADD_CUS shows the progress bar and
	 * DEL_CUS hides it.
	 */
	private final int ADD_CUS = 100;
	private final int DEL_CUS = 200;
	/**
	 * The adapter holds this same list object, so adding or removing items here shows up after
	 * notifyDataSetChanged. Index 0 is always the placeholder add tile.
	 */
	private List<LocalCustomExpressions> mCusExpreImgUrlList = new ArrayList<LocalCustomExpressions>();
	public static final String TMP_PATH = "clip_temp.jpg";
	private final int CROP_RESULT_CODE = 10;
	private TextView topText;
	private String pictureFileName;
	private PopupWindow popupWindow;
	private Button delete;
	private ImageView allSelect;
	/**
	 * Mirrors the select-all icon; true when every real entry is selected.
	 */
	private boolean all;
	/**
	 * Holds the currently selected entries, never including the placeholder at index 0.
	 */
	private List<LocalCustomExpressions> mSet;
	public DbManager dm;
	private RelativeLayout bg;
	/**
	 * Runs on the thread that creates the activity, so network callbacks can toggle the progress
	 * bar through messages.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == ADD_CUS) {
				mBar.setVisibility(View.VISIBLE);
			} else if (msg.what == DEL_CUS) {
				mBar.setVisibility(View.GONE);
			}
		};
	};
	/**
	 * The entry for the upload in flight; it gets the user and local path here and the server URL
	 * and id in onReceiveMsg.
	 */
	private LocalCustomExpressions addCus;
	private ProgressBar mBar;
	private Bitmap compressBitmap;
	private LinearLayout mBack;
	private static final int REQUEST_GALLERY = 0; // 相册选择
	private static final int REQUEST_CAMERA = 1; // 拍照
	private static final int CODE_PREVIEW_REQUEST = 15;
	/**
	 * 161 and 160 are the activity request codes given to the picker and camera and checked again
	 * in onActivityResult.
	 */
	private static final int CODE_CAMERA_REQUEST = 100 + 61;
	private static final int CODE_GALLERY_REQUEST = 100 + 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_expression_collcct);
		// Must be set before getCusExpreList below, which queries through it.
		dm = Dbutils.getInstance().getDM();
		topText = (TextView) findViewById(2131370825);
		topText.setText("我的表情");
		mBar = (ProgressBar) findViewById(R.id.pb_loading);
		mBack = (LinearLayout) findViewById(2131366783);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		mGridView = (GridView) findViewById(R.id.id_cate_total);
		bg = (RelativeLayout) findViewById(R.id.rl_top_father);
		bg.setBackgroundResource(R.color.news_detail_background);
		allSelect = (ImageView) findViewById(R.id.bottom_delete_icon);
		delete = (Button) findViewById(R.id.id_delete_button);
		// 获取表情数据
		getCusExpreList();
		// Created after the list loads; the adapter's click handlers only read mSet when tapped,
		// so this later assignment is still in place by then.
		mSet = new ArrayList<LocalCustomExpressions>();
		// 全选
		allSelect.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Loops start at 1 to skip the placeholder; with a list of size 4, entries 1 to 3
				// are marked and added to mSet.
				if (!all) {
					allSelect.setImageResource(R.mipmap.blue_selected_yes);
					mSet.clear();
					for (int i = 1; i < mCusExpreImgUrlList.size(); i++) {
						mSet.add(mCusExpreImgUrlList.get(i));
						mCusExpreImgUrlList.get(i).setSelect(true);
					}
				} else {
					allSelect.setImageResource(R.mipmap.cus_bottom_select);
					mSet.clear();
					for (int i = 1; i < mCusExpreImgUrlList.size(); i++) {
						mCusExpreImgUrlList.get(i).setSelect(false);
					}
				}
				// Flips the flag only after the loops, so each branch acts on the state from
				// before the tap.
				all = !all;
				updateUI();

			}
		});

		delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With an empty selection, no request is sent.
				if (mSet.size() == 0) {
					Toast.makeText(CustomExpressionCollcctActivity.this, "请选择要删除的表情", Toast.LENGTH_SHORT).show();
				} else {
					mHandler.sendEmptyMessage(ADD_CUS);
					delCus(mSet);
				}

			}
		});

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the first picked path is used, even if the picker returned several.
		if (requestCode == CODE_GALLERY_REQUEST && resultCode == RESULT_OK) {
			List<String> obtainPathResult = Matisse.obtainPathResult(data);
			if (obtainPathResult == null || obtainPathResult.size() == 0)
				return;
			Log.e("相册", obtainPathResult.get(0));
			compressAndLoad(obtainPathResult.get(0));
		}
		if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {
			if (SdcardTool.sdCardMounted()) {
				// Reads the photo from a fixed file named like TMP_PATH under the .hongmeng folder
				// of external storage.
				String flie = Environment.getExternalStorageDirectory() + "/.hongmeng/" + "clip_temp.jpg";
				compressAndLoad(flie);

			} else {
				Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * GIF paths skip compression and upload directly; other images are compressed asynchronously
	 * and continue in compressSuccess, compressFail or compressError.
	 */
	private void compressAndLoad(String path) {
		if (path.isEmpty() || "".equals(path)) {
			ToastTools.show(this, "图片获取失败");
			return;
		}
		// The loading popup is closed by onReceiveMsg, or by compressFail or compressError if
		// compression does not succeed.
		showLoadingPop("正在上传....");
		if (path.endsWith(".gif")){
			upLoadCus(path);
			addCus = new LocalCustomExpressions();
			addCus.setUserName(NewApplication.instance.getHmtUser().getUserid());
			addCus.setLocaUrl(path);
		} else {
			Log.e("time:", "压缩开始时间："+new SimpleDateFormat("HH:mm:ss").format(new Date().getTime()));
			SendPictureUtils.compressBitmap(path, this);
		}
	}

	@Override
	public void compressSuccess(String imaPath) {
		upLoadCus(imaPath);
		addCus = new LocalCustomExpressions();
		addCus.setUserName(NewApplication.instance.getHmtUser().getUserid());
		addCus.setLocaUrl(imaPath);
	}

	@Override
	public void compressFail() {
		hindLoadingPop();
	}

	@Override
	public void compressError() {
		hindLoadingPop();
	}

	/**
	 * Sends the image as a multipart form field named cusIma, with picId naming that field. The
	 * timeout is 600000 ms, which is ten minutes. The reply is parsed as CustomEntity and
	 * delivered to onReceiveMsg with status ADD_CUS.
	 */
	private void upLoadCus(String path) {
		mHandler.sendEmptyMessage(ADD_CUS);
		RequestParams rp = new RequestParams(MyApplication.HMT_HOST + "/addCustomExpression.do");
		rp.setConnectTimeout(600000);
		rp.setMultipart(true);// 有上传文件时使用multipart表单
		rp.addQueryStringParameter("wd", "xUtils");
		rp.addBodyParameter("picId", "cusIma");
		rp.addBodyParameter("cusIma", new File(path));
		PostEntity postEntity = new PostEntity(this, ADD_CUS, CustomEntity.class, rp);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * Joins the server ids with ';' and no trailing separator; ids 5, 8 and 9 become "5;8;9".
	 */
	private void delCus(List<LocalCustomExpressions> mSet) {
		mHandler.sendEmptyMessage(ADD_CUS);
		String exIds = "";
		for (int i = 0; i < mSet.size(); i++) {
			if (i == mSet.size() - 1) {
				exIds += mSet.get(i).getNetId();
				continue;
			}
			exIds += mSet.get(i).getNetId() + ";";

		}
		RequestParams rp = new RequestParams(MyApplication.HMT_HOST + "/deleteCustomExpression.do");
		rp.setConnectTimeout(600000);
		rp.addBodyParameter("exIds", exIds);
		PostEntity postEntity = new PostEntity(this, DEL_CUS, CustomEntity.class, rp);
		HttpUtils.getInstance().postEntity(postEntity);

	}

	/**
	 * Hides the popup and progress bar first, whatever the outcome. Only state 0 goes on to update
	 * the list, database and listeners.
	 */
	@Override
	public void onReceiveMsg(Object t, final int status) {
		hindLoadingPop();
		mHandler.sendEmptyMessage(DEL_CUS);
		Log.e("CustomEntity", t.toString());
		final CustomEntity customEntity = (CustomEntity) t;
		if (customEntity.getState() == 0) {
			switch (status) {
			case ADD_CUS: 
				// The server returns the stored URL and id, which later load the image and
				// identify it for deletion.
				String url=customEntity.getResInfo().getEx().getUrl();
				addCus.setNetUrl(url);
				addCus.setNetId(customEntity.getResInfo().getEx().getId());
				try {
					mCusExpreImgUrlList.add(addCus);
					// Refreshes the grid and posts a sticky event on the UI thread, so screens
					// created later still receive the new sticker.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							updateUI();
							EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnCollectCustomExpressEvent(addCus));
						}
					});

					// Persists the entry under the current user so getCusExpreList finds it next
					// time.
					dm.saveOrUpdate(addCus);
				} catch (DbException e) {
					e.printStackTrace();
				}
	

				break;
			case DEL_CUS:
				// Snapshots the selection before clearing mSet, so the background delete and the
				// event work on a fixed list while new selections start empty.
				final List<LocalCustomExpressions> delSet = new ArrayList<LocalCustomExpressions>(mSet);
				mSet.clear();
				// Removes the rows on a separate thread; any failure is only printed, and the
				// in-memory list is still updated.
				new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							dm.delete(delSet);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}).start();

				// removeAll matches entries through equals, so it removes these same objects from
				// the grid data.
				mCusExpreImgUrlList.removeAll(delSet);
				mCateAdapter.notifyDataSetChanged();
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						updateUI();
						EventBusUtils.getInstance().postSticky(new SendMessageEvent.OnDeleteCustomEmotionEvent(delSet));
					}
				});
				ToastTools.show(CustomExpressionCollcctActivity.this,"删除成功");
				// Resets select-all, since the selection is now empty.
				all=false;
				allSelect.setImageResource(R.mipmap.cus_bottom_select);
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Expects one call per activity, because each call inserts another placeholder at index 0
	 * ahead of this user's rows from the database.
	 */
	public void getCusExpreList() {
		if(mCusExpreImgUrlList==null){
			mCusExpreImgUrlList = new ArrayList<LocalCustomExpressions>();	
		}
		
		mCusExpreImgUrlList.add(0, new LocalCustomExpressions());
		try {
			List<LocalCustomExpressions> findAll = dm.selector(LocalCustomExpressions.class)
					.where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findAll();
			if (findAll != null) {
				mCusExpreImgUrlList.addAll(findAll);
			}

		} catch (DbException e) {
			e.printStackTrace();
		}
		// On this first call, updateUI creates the adapter and attaches it to the grid.
		if (mCusExpreImgUrlList != null && !mCusExpreImgUrlList.isEmpty())
			updateUI();
	}

	/**
	 * Renders the shared list, with position 0 as the add tile and each later position as a
	 * selectable sticker.
	 */
	class CateAdapter extends BaseAdapter {
		private Context mContext;
		private List<LocalCustomExpressions> mList;

		public CateAdapter(Context context, List<LocalCustomExpressions> mImgUrlList2) {
			mContext = context;
			mList = mImgUrlList2;
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final LocalCustomExpressions mBean = mList.get(position);
			// Position 0 always gets a freshly inflated view, so the add tile never reuses a
			// sticker view that already has an image and a visible select icon.
			if (convertView == null || position == 0) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.cus_expre_item_layout,null);
			}
			ImageView imageView = (ImageView) convertView.findViewById(R.id.id_img);
			final ImageView cateIcon = (ImageView) convertView.findViewById(R.id.id_icon);
			if (mBean.isSelect()) {
				cateIcon.setImageResource(R.mipmap.blue_selected_yes);
			} else {
				cateIcon.setImageResource(R.mipmap.cus_select);

			}
			// Each tap toggles the entry's flag, its icon and its place in mSet, then recomputes
			// the select-all state.
			cateIcon.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mBean.isSelect()) {

						cateIcon.setImageResource(R.mipmap.cus_select);
						mBean.setSelect(false);
						mSet.remove(mBean);
						if (all) {
							all = false;
							allSelect.setImageResource(R.mipmap.cus_bottom_select);
						}
					} else {
						cateIcon.setImageResource(R.mipmap.blue_selected_yes);
						mBean.setSelect(true);
						mSet.add(mBean);

					}
					// All entries are selected when mSet matches the list size minus the
					// placeholder; with 3 stickers the list size is 4, so 3 selected sets the
					// flag.
					if (mList.size() - 1 == mSet.size()) {

						allSelect.setImageResource(R.mipmap.blue_selected_yes);

						all = true;

					} else {
						all = false;
						allSelect.setImageResource(R.mipmap.cus_bottom_select);
					}

				}
			});
			// Loads from the local path when there is one. Otherwise it uses the network URL,
			// prefixed with HMT_HOST if it lacks "http", plus mark and ticketKey query parameters;
			// "/a.png" becomes HMT_HOST + "/a.png?mark=<userid>&ticketKey=<key>".
			if (position != 0) {
				String locaUrl = mBean.getLocaUrl();
				StringBuilder sb = new StringBuilder(StringUtils.isEmpty(locaUrl)?"":locaUrl);
				if("".equals(locaUrl) || locaUrl == null){
					if (!mBean.getNetUrl().contains("http"))
						sb.append(MyApplication.HMT_HOST);
					sb.append(mBean.getNetUrl() + "?mark=" + NewApplication.instance.getHmtUser().getUserid()
							+ "&ticketKey=" + NewApplication.instance.getTicketKey());
				}
				ImageLoadUtil.INSTANCE.loadAsBitmap(mContext, sb.toString(), imageView);
				cateIcon.setVisibility(View.VISIBLE);
			}

			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Only the placeholder tile responds to a tap on the whole cell, by opening
					// the upload choices.
					if (position == 0) {
						initAndShowPop();
					}

				}
			});

			return convertView;
		}
	}

	/**
	 * Builds the bottom sheet for choosing gallery or camera; each button dismisses the sheet
	 * before acting.
	 */
	private void initAndShowPop() {
		final View view = getLayoutInflater().inflate(R.layout.select_uploadpicture, null, false);
		Button fromPhone = (Button) view.findViewById(R.id.choose_fromcellphone);
		Button fromCamera = (Button) view.findViewById(R.id.choose_fromcecamera);
		Button close = (Button) view.findViewById(R.id.choose_close);

		fromPhone.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hindPop();
				// Passes the permission code and the result code that onRequestPermissionsResult
				// and onActivityResult check.
				SelectPicUtils.selectPicLocal(CustomExpressionCollcctActivity.this, REQUEST_GALLERY,CODE_GALLERY_REQUEST);
			}
		});

		fromCamera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hindPop();
				SelectPicUtils.openCamera(CustomExpressionCollcctActivity.this, REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
			}
		});
		close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hindPop();

			}
		});

		showPop(view);
	}

	private void showPop(View view) {
		// A new PopupWindow is built on each call. The background drawable together with focusable
		// lets a touch outside dismiss it, and the window behind is dimmed to 0.6.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		PopupWindowUtils.setWindowBackground(this,popupWindow, 0.6f);
		popupWindow.setFocusable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.showAtLocation(topText, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Safe to call when no popup exists or it is already closed.
	 */
	private void hindPop() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Creates and attaches the adapter on the first call and only notifies it afterwards; either
	 * way it hides the progress bar.
	 */
	private void updateUI() {
		if (mCateAdapter == null) {

			mCateAdapter = new CateAdapter(this, mCusExpreImgUrlList);
			mGridView.setAdapter(mCateAdapter);
		} else {
			mCateAdapter.notifyDataSetChanged();
		}
		mBar.setVisibility(View.GONE);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        switch (requestCode){
            case REQUEST_GALLERY:
                // Once granted, the action the user asked for is started again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 已授权，打开相册
                    SelectPicUtils.selectPicLocal(CustomExpressionCollcctActivity.this,REQUEST_GALLERY,CODE_GALLERY_REQUEST);
                }
                break;
            case REQUEST_CAMERA: // 拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 尝试打开摄像头
                    SelectPicUtils.openCamera(CustomExpressionCollcctActivity.this,REQUEST_CAMERA,CODE_CAMERA_REQUEST,TMP_PATH);
                }
                break;
            default:
                // Other request codes go on to the base class.
                super.onRequestPermissionsResult(requestCode,permissions,grantResults);
                break;
        }
    }

}
