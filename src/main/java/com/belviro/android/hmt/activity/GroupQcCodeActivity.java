/*
 * Shows a group's QR code, name and avatar, all taken from the launching intent. The code encodes
 * the group page URL with the group id appended. Saving asks for write-storage permission first.
 * It then writes the generated bitmap as a JPEG with a random name into a folder on external
 * storage, asks the media scanner to index it, and shows a short popup that the handler dismisses
 * one second later.
 */
package com.belviro.android.hmt.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.tool.QRCodeTools;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.permission.PermissionCallback;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class GroupQcCodeActivity extends BaseActivity {


    private PopupWindow popupWindow;

    private TextView top_tv;
    private LinearLayout lyBack;

    private ImageView ivCode;//群二维码
    private ImageView ivHead;//群头像
    private TextView tvGroupName;
    private Button btnSave;
    private RelativeLayout rlTitle;
    private int groupId;
    private String groupName;
    private Bitmap bitmap;
    private RelativeLayout rl_code;
    private String groupHeadPath;

    /**
     * Ends with "?" so the query can be appended directly. For example, groupId 42 encodes
     * HMT_HOST + "/app/shoGroup.do?groupId=42".
     */
    private String codePath = MyApplication.HMT_HOST + "/app/shoGroup.do?";
    /**
     * Dismisses the save popup for any message it receives; the only message sent is the delayed
     * one from showSavePop.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qccode);
        initView();
    }

    private void initView() {
        top_tv = findViewById(R.id.tv_top_mid);
        lyBack = findViewById(R.id.new_friends_top_back);

        ivCode = findViewById(R.id.iv_qc_code);
        ivHead = findViewById(R.id.iv_code_head);
        tvGroupName = findViewById(R.id.tv_group_code_gname);
        btnSave = findViewById(R.id.btn_save);
        rlTitle = findViewById(R.id.rl_group_title);
        rl_code = findViewById(R.id.rl_code);

        top_tv.setText("群二维码");
        lyBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        Intent intent = getIntent();
        groupHeadPath = intent.getStringExtra("groupHeadPath");
        // A missing groupId defaults to 0, which is still encoded into the QR URL.
        groupId = intent.getIntExtra("groupId", 0);
        groupName = intent.getStringExtra("groupName");

        tvGroupName.setText(groupName);
        // The code is generated as a square of 316 dp converted to pixels, and the same bitmap is
        // later saved to the file.
        int codeWidth = DiPUtils.dip2px(this, 316);
        bitmap = QRCodeTools.createQRImage(codePath + "groupId=" + groupId, codeWidth, codeWidth);
        ivCode.setImageBitmap(bitmap);
        // The head path is always prefixed with HMT_HOST, and the default group head is used as
        // the placeholder.
        ImageLoadUtil.INSTANCE.loadCircle(this,MyApplication.HMT_HOST+groupHeadPath,ivHead, R.mipmap.head_group_default);
    }

    @Override
    public void onClick(View v) {
        // The back and save views use this activity as their click listener, so both clicks are
        // routed through this switch after the base class handles the event.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.new_friends_top_back:
                this.finish();
                break;
            case R.id.btn_save:
                toSaveCode();
                break;
        }
    }

    /**
     * 保存二维码图片到本地
     */
    private void toSaveCode() {
        // The save runs only when the permission callback reports success; a denial ends silently.
        PermissionUtilActivity.Companion.start(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionCallback() {
            @Override
            public void onCallback(boolean isPass) {
                if (isPass) {
                    //获取系统sd卡的目录
                    File dcim = Environment.getExternalStorageDirectory();
                    //获取目标路径
                    String currentTime = dcim.getAbsoluteFile() + "/hongmeng/";
                    File dirs = new File(currentTime);

                    if (!dirs.exists()) {
                        dirs.mkdirs();
                    }

                    FileOutputStream out = null;
                    try {
                        //随机生成文件名字
                        String fileName = UUID.randomUUID() + ".jpg";
                        String savePicPath = currentTime + fileName;
                        // A random UUID name keeps repeated saves from overwriting each other.
                        out = new FileOutputStream(savePicPath);
                        if (null != bitmap) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        }
                        // The stream is flushed and closed before the scan broadcast so the
                        // scanner reads the finished file.
                        out.flush();
                        out.close();
                        //发广播更新媒体库(将图片保存至相册)
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePicPath)));
                        showSavePop();

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastTools.show(GroupQcCodeActivity.this, "保存失败");
                    }
                }
            }
        });
    }

    private void showSavePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_group_save_qccode, null);
        // A full-width, 44 dp high, focusable popup anchored below the title bar.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DiPUtils.dip2px(this, 44), true);
        popupWindow.showAsDropDown(rlTitle);
        // Triggers the handler's dismissal after 1000 ms.
        mHandler.sendEmptyMessageDelayed(1,1000);
    }
}
