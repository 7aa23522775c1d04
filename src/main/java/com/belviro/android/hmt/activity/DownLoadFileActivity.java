/*
 * Downloads one chat file, private or group, into the app cache and then lets the user open it.
 * onCreate reads the "type" extra and the matching serialized file record. From that record it
 * fills the title, size and icon and builds the download URL and file name. A background thread
 * streams the file to disk and posts progress and the final success or failure panel to the UI
 * thread. On success it marks the local chat record as read. For received private files it also
 * notifies the server. The back button asks for confirmation through a popup until isDownloadReady
 * is set.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.tool.FileTypeTools;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.news.tool.SdcardTool;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageStatus;
import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class DownLoadFileActivity extends Activity implements View.OnClickListener {

	/**
	 * Written on the download thread and read on the UI thread by the progress runnables; each
	 * runnable shows the value current when it runs.
	 */
	private long currentCount;// 已经下载的文件大小
	private TextView currentsize;// 已经下载的文件大小
	private TextView totalsize;// 总共的文件大小
	private RelativeLayout rl_loading_failue;// 下载失败
	private TextView re_download;// 重新下载

	/**
	 * Directory only; the saved file is filePath plus "/" plus fileName.
	 */
	private String filePath;// 该文件存放地址
	private Button downloadFile;// 打开文件
	private TextView file_size;// 文件大小
	private ImageView file_icon;// 文件图标

	private RelativeLayout rl_loading;
	private ProgressBar pb_loading;// 加载条
	private TextView tv_loading;// 加载百分比
	private LinearLayout ly_back;// 返回
	private TextView top_tv;// 顶部名字
	private ImageView top_iv_right;// 右边图标
	private String extDir;
	private TextView file_title;// 文件标题
	/**
	 * "private" selects the private-chat path; any other value, including null, is handled as a
	 * group file.
	 */
	private String type;// 传过来的标记
	private String friendName;// 私聊好友名字
	private String groupId;// 群聊名字
	private String fileName;// 文件名字
	private DbManager dm;
	private File file;
	private TextView pop_title;
	private TextView delete_message;
	private View popupWindow_view;
	private PopupWindow deleteAddressPopupWindow;
	private Button cancle_delete;
	private Button confirm_delete;
	/**
	 * Full download URL built in initData from the record's FILE_PATH.
	 */
	private String website;

    private PrivateChatFile privateChatFile;
    private GroupChatFile groupChatFile;

    /**
     * 文件是否下载完成；下载完成时返回直接关闭页面，否则弹出终止下载的确认框
     */
    private boolean isDownloadReady;

	/**
	 * Order matters: initListners uses the popup buttons created in initBackPop.
	 * downLoadOrOpenFile needs the website and fileName set in initData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_down_load_file);

		initViews();
		initBackPop();
		initListners();

        Intent intent = getIntent();
		type = intent.getStringExtra("type");
		initData(intent,type);
		downLoadOrOpenFile(type);
	}
	/**
	 * The popup's content view is inflated once here; showBackPop wraps this same view in a new
	 * PopupWindow each time.
	 */
	private void initBackPop() {

		popupWindow_view = getLayoutInflater().inflate(R.layout.pop_add_receipt_address, null, false);
		cancle_delete = (Button) popupWindow_view.findViewById(R.id.cancle_delete);
		confirm_delete = (Button) popupWindow_view.findViewById(R.id.confirm_delete);
		pop_title = (TextView) popupWindow_view.findViewById(R.id.pop_title);
		pop_title.setText("下载管理");
		delete_message = (TextView) popupWindow_view.findViewById(R.id.delete_message);
		delete_message.setText("确定终止下载文件吗？");
	}

	private void initViews() {
		ly_back = (LinearLayout) findViewById(R.id.ly_back);
		top_tv = (TextView) findViewById(R.id.top_tv);
		top_iv_right = (ImageView) findViewById(R.id.top_iv_right);
		top_iv_right.setVisibility(View.GONE);

		file_icon = (ImageView) findViewById(R.id.file_icon);
		file_title = (TextView) findViewById(R.id.file_title);

		file_size = (TextView) findViewById(R.id.file_size);

		rl_loading = (RelativeLayout) findViewById(R.id.rl_loading);
		pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
		tv_loading = (TextView) findViewById(R.id.tv_loading);
		downloadFile = (Button) findViewById(R.id.downloadFile);
		downloadFile.setVisibility(View.GONE);
		dm = Dbutils.getInstance().getDM();
		currentsize = (TextView) findViewById(R.id.currentsize);
		totalsize = (TextView) findViewById(R.id.totalsize);
		rl_loading_failue = (RelativeLayout) findViewById(R.id.rl_loading_failue);
		rl_loading_failue.setVisibility(View.GONE);
		re_download = (TextView) findViewById(R.id.re_download);
	}

	private void initListners() {
		ly_back.setOnClickListener(this);
		downloadFile.setOnClickListener(this);
		re_download.setOnClickListener(this);
		cancle_delete.setOnClickListener(this);
		confirm_delete.setOnClickListener(this);
	}

    /**
     * Both branches do the same work on different record types: title, size text, URL, file name,
     * icon and total size.
     */
    private void initData(Intent intent, String type) {
        if ("private".equals(type)) {
            this.privateChatFile = (PrivateChatFile) intent.getSerializableExtra("privateChatFile");
            top_tv.setText(privateChatFile.getFile_title());
            file_title.setText(privateChatFile.getFile_title());
            file_size.setText(convertFileSize(privateChatFile.getFile_size()));

            // A path containing "http" is used as the URL unchanged. Otherwise type, mark (the
            // peer's userName) and ticketKey are appended as query parameters.
            if (privateChatFile.getFILE_PATH().contains("http")) {
                website = privateChatFile.getFILE_PATH();
            } else {
                website = privateChatFile.getFILE_PATH() + "?type=PRIVATE"
                        + "&mark=" + privateChatFile.getUserName() + "&ticketKey="
                        + NewApplication.instance.getTicketKey();
            }
            fileName = privateChatFile.getFile_title();
            // Runs before the extension is taken, so a suffix it appends decides the icon.
            handleHMTName();
            // 取文件名最后一个"."之后的扩展名
            String substring = fileName.substring(fileName.lastIndexOf(".") + 1);
            // With no "." in the name, lastIndexOf gives -1, so the whole name is used;
            // "Report.DOCX" yields "docx" and the Word icon.
            String lowerCase = substring.toLowerCase();
            showFileIcon(lowerCase);
            totalsize.setText(convertFileSize(privateChatFile.getFile_size()));
        } else {
            this.groupChatFile = (GroupChatFile) intent.getSerializableExtra("groupChatFile");
            top_tv.setText(groupChatFile.getFile_title());
            file_title.setText(groupChatFile.getFile_title());
            file_size.setText(convertFileSize(groupChatFile.getFile_size()));

            if (groupChatFile.getFILE_PATH().contains("http")) {
                website = groupChatFile.getFILE_PATH();
            } else {
                website = groupChatFile.getFILE_PATH()
                        + "?type=GROUP"
                        + "&mark=" + groupChatFile.getGroupId()
                        + "&ticketKey=" + NewApplication.instance.getTicketKey();
            }

            fileName = groupChatFile.getFile_title();
            handleHMTName();
            String substring = fileName.substring(fileName.lastIndexOf(".") + 1);
            String lowerCase = substring.toLowerCase();
            showFileIcon(lowerCase);
            totalsize.setText(convertFileSize(groupChatFile.getFile_size()));
        }
    }

	private void handleHMTName() {
		// Only names ending in "*op=OPEN" are changed; the suffix comes from
		// FileTypeTools.getSuffix applied to the name.
		if(fileName.endsWith("*op=OPEN")) {
    		//如果是这种结尾，则给字符串加上后缀
    		fileName = fileName + FileTypeTools.getSuffix(fileName);
    	}
	}

	private void showFileIcon(String lowerCase) {
		// The single | evaluates every equals call, which gives the same result as || here.
		// Extensions not listed, such as "pdf", fall through to the generic icon.
		if ("doc".equals(lowerCase) | "docx".equals(lowerCase)) {
			file_icon.setImageResource(R.mipmap.filetype_word);
		} else if ("rar".equals(lowerCase) | "zip".equals(lowerCase)) {
			file_icon.setImageResource(R.mipmap.filetype_rar);
		} else if ("xls".equals(lowerCase)) {
			file_icon.setImageResource(R.mipmap.filetype_excel);
		} else if ("txt".equals(lowerCase)) {

			file_icon.setImageResource(R.mipmap.filetype_txt);
		} else if ("jpg".equals(lowerCase) | "png".equals(lowerCase) | "jpeg".equals(lowerCase)
				| "gif".equals(lowerCase)) {

			file_icon.setImageResource(R.mipmap.filetype_png);
		} else {
			file_icon.setImageResource(R.mipmap.filetype_no);
		}
	}

	/* 下载文件，保存在缓存目录的 /.hongmeng/file 下
	 * 
	 */
	private void downLoadOrOpenFile(final String type) {
	    // Reset on every call, including retries, so the back button asks for confirmation again
	    // while a new download runs.
	    this.isDownloadReady = false;
	    // A retry counts the downloaded size from zero again.
	    currentCount = 0;
		// Creates only the ".hongmeng" folder; the "file" subfolder is created later by mkdirs on
		// the target file's parent.
		extDir = SdcardTool.getDiskCacheDir(this);

		// 检查文件目录是否存在，不存在就创建该文件夹
		SdcardTool.checkCacheDirectory(extDir + "/.hongmeng/");

		// 加载后存放的地址
		filePath = extDir + "/.hongmeng/" + "file";

		// The network and disk work runs off the UI thread; every view change inside it is posted
		// with runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					URL url = new URL(website);
					connection = (HttpURLConnection) url.openConnection();
					is = connection.getInputStream();
					file = new File(filePath, fileName);
					// The name comes from the chat record. A name such as "../x" resolves outside
					// filePath, throws here and ends in the failure panel.
					if (!isInsideDir(new File(filePath), file)) {
						throw new IOException("Invalid file name: " + fileName);
					}
					// Creates the "file" folder under ".hongmeng" the first time a download runs.
					if (!file.getParentFile().exists()) {
						file.getParentFile().mkdirs();
					}
					fos = new FileOutputStream(file);
					int len;
					byte[] buffer = new byte[1024];
					// Copies in 1 KB chunks and posts one size update per chunk; for example, a 3
					// KB file produces three updates, ending at "3KB".
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
						// currentCount是已经下载的大小
						currentCount += len;
						DownLoadFileActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								currentsize.setText(convertFileSize(currentCount));
							}
						});
					}
					fos.close();
					// The success panel is posted before updateChatList runs. A DbException from
					// that update still reaches the catch below and shows the failure panel.
					DownLoadFileActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							rl_loading_failue.setVisibility(View.GONE);
							rl_loading.setVisibility(View.GONE);
							downloadFile.setVisibility(View.VISIBLE);
							isDownloadReady = true;
						}
					});
					// 更改文件状态为已读，并告诉对方已经下载到本地
					updateChatList(type);
				} catch (Exception e) {
					// Any failure (bad URL, connection, invalid name, write or database error)
					// hides the progress panel and shows the retry panel.
					e.printStackTrace();
					DownLoadFileActivity.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							rl_loading.setVisibility(View.GONE);
							rl_loading_failue.setVisibility(View.VISIBLE);
						}
					});
				} finally {
					// Closes both streams and disconnects on every path, success or failure.
					CloseUtils.closeIOQuietly(fos, is);
					if (connection != null) {
						connection.disconnect();
					}
				}
			}

		}).start();
	}

	/**
	 * The separator is appended so that a sibling folder sharing the prefix, such as "file2" next
	 * to "file", does not count as inside. Canonical paths resolve ".." before the comparison.
	 */
	private static boolean isInsideDir(File dir, File child) throws IOException {
		String base = dir.getCanonicalPath() + File.separator;
		return child.getCanonicalPath().startsWith(base);
	}

	/***
	 * 改变聊天里面文件的状态
	 * 
	 * @throws DbException
	 */
	private void updateChatList(String type) throws DbException {
		// Finds the local copy of the message by subId and the logged-in user. It sets the local
		// path and the HAS_READ status, then posts OnDownloadSuccessEvent before saving the row.
		// No row means nothing is changed or sent.
		if ("private".equals(type)) {
            PrivateChatFile sendChatFile = dm.selector(PrivateChatFile.class).where("subId", "=", privateChatFile.getSubId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
			if (sendChatFile != null) {
                sendChatFile.setIsGetNet("NO");
                sendChatFile.setLocalFilePath(filePath + "/" + fileName);
                sendChatFile.setFile_status(EnumMessageStatus.HAS_READ.name());

                EventBusUtils.getInstance().post(new SendMessageEvent.OnDownloadSuccessEvent(sendChatFile));
                dm.update(sendChatFile);
                // Notifies the server only for private files that carry a netUUid and were not
                // sent by this user; group files never send this call.
                if (privateChatFile.getNetUUid() != null && !"MESSAGE_SEND".equals(sendChatFile.getFromOrTo())) {
                    Call call = new Call(MyApplication.APP_TYPE,
                            MyApplication.CLIENT_TYPE,
                            "filePrivateMessageAction",
                            "fileRecevSucess",
                            new Class[]{String.class},
                            new Object[]{privateChatFile.getNetUUid()},
                            NewApplication.instance.getTicketKey());
                    CallUtils.sendClient(call, false);
                }
			}
		} else {
            GroupChatFile sendChatFile = dm.selector(GroupChatFile.class).where("subId", "=", groupChatFile.getSubId())
                    .and("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
			if (sendChatFile != null) {
                sendChatFile.setIsGetNet("NO");
                sendChatFile.setLocalFilePath(filePath + "/" + fileName);
                sendChatFile.setFile_status(EnumMessageStatus.HAS_READ.name());

                EventBusUtils.getInstance().post(new SendMessageEvent.OnDownloadSuccessEvent(sendChatFile));
                dm.update(sendChatFile);
            }
		}
	}

	@Override
	public void onClick(View v) {
		// Both popup buttons are handled here too, since initListners registers this activity for
		// them.
		switch (v.getId()) {
		case R.id.ly_back:// 下载完成则直接结束，否则弹出终止下载的确认框
			if (isDownloadReady) {
				finish();
			} else {
				showBackPop();
			}
			break;
		case R.id.downloadFile:
			FileTypeTools.openFile(this,file);
			break;
		case R.id.re_download:
			rl_loading_failue.setVisibility(View.GONE);
			rl_loading.setVisibility(View.VISIBLE);
			downloadFile.setVisibility(View.GONE);
			// Hides the open button and shows the progress panel again before restarting the same
			// download with the stored type.
			downLoadOrOpenFile(type);
			break;
		case R.id.cancle_delete:
			if (deleteAddressPopupWindow != null & deleteAddressPopupWindow.isShowing()) {
				deleteAddressPopupWindow.dismiss();
			}
			break;
		case R.id.confirm_delete:
			if (deleteAddressPopupWindow != null & deleteAddressPopupWindow.isShowing()) {
				deleteAddressPopupWindow.dismiss();
			}
			// Confirming ends the activity even though the download thread may still be running.
			finish();
			break;

		}

	}

	private void showBackPop() {
		// The popup is 260 dp wide, and focusable and outside-touchable, so tapping outside
		// dismisses it. The dismiss listener restores the dimmed window.
		deleteAddressPopupWindow = new PopupWindow(popupWindow_view, DiPUtils.dip2px(this, 260), LayoutParams.WRAP_CONTENT, true);
		deleteAddressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		deleteAddressPopupWindow.setFocusable(true);
		deleteAddressPopupWindow.setOutsideTouchable(true);

		backgroundAlpha(0.6f);// 设置屏幕透明度
		deleteAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				backgroundAlpha(1f); // 恢复屏幕透明度
			}
		});

		deleteAddressPopupWindow.showAtLocation(downloadFile, Gravity.CENTER, 0, 0);
	}
	/**
	 * Formats a byte count with up to two decimals: 1536 gives "1.5KB", 5242880 gives "5MB", and
	 * 1610612736 gives "1.5GB".
	 */
	public static String convertFileSize(double size) {
		DecimalFormat df = new DecimalFormat("###.##");
		float f = ((float) size / (float) (1024 * 1024));
		float kb = (float) size / (float) ((1024));
		float gb = (float) size / (float) ((1024 * 1024 * 1024));
		// All three comparisons are false only for NaN, which is the one case that reaches the
		// "0.0KB" return.
		if (size < 1024 * 1024) {// 小于1m 以KB为展示单位
			return df.format(new Float(kb).doubleValue()) + "KB";
		} else if (size < 1024 * 1024 * 1024) {// 大于1M小于 1G
			return df.format(new Float(f).doubleValue()) + "MB";
		} else if (size >= 1024 * 1024 * 1024) {// 大于1G
			return df.format(new Float(gb).doubleValue()) + "GB";
		}
		return "0.0KB";
	}
	/**
	 * 屏幕透明度
	 * 
	 * @param f
	 */
	public void backgroundAlpha(float f) {
		// Changes the alpha of the whole activity window, which dims it behind the popup; 1f
		// restores it.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = f;
		getWindow().setAttributes(lp);
	}
}
