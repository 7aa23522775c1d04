/*
 * Lets the user pick a cover image: it loads the server's system covers into a two-column grid, or
 * takes a new picture from the camera or album, uploads it, and saves it as the cover. A tap on a
 * grid item opens CheckBigPic with the whole cover list and the tapped position. A camera or album
 * result goes through PhotoPopUtils, whose callback calls uploadImg. The upload reply comes back
 * through onReceiveMsg under tag 100, and its returned string goes to checkSet for saving. A save
 * with state 0 shows a dialog for 500 ms and then opens MyCloudActivity.
 */
package com.belviro.android.hmt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.utils.PhotoPopUtils;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.adapter.SingleImageAdapter;
import com.belviro.android.hmt.entity.CoverSelectoinEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.entity.ScanEntity2;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class CoverSelectionActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImgBack;
    private LinearLayout mPhotoUpload;
    private RecyclerView mImgRecyclerview;
    private LinearLayout mAlbumUpload;
    private SingleImageAdapter adapter;
    PhotoPopUtils photoPopUtils;
    /**
     * Holds the same list that is handed to the adapter, so a clicked grid position indexes into
     * it; it stays null until getInfo succeeds with state 0.
     */
    private List<CoverSelectoinEntity.ResInfoBean> resInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coverselect);
        // initView must run before getInfo, because the success callback calls adapter.addList and
        // would fail on a null adapter.
        initView();
        getInfo();
        photoPopUtils = new PhotoPopUtils(this);

    }

    private void getInfo() {
        String url = MyApplication.MY_CLOUD + "/phone/getSystemCover.vhtm";
        Map<String, String> map = new HashMap<>();
        HttpManager.getInstance().post(url, map, new BaseCallBack<CoverSelectoinEntity>() {
            @Override
            public void onFailure(int whichError, Exception e) {
                ToastTools.show(CoverSelectionActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(CoverSelectoinEntity coverSelectoinEntity) {
                // Only state 0 fills the grid; any other state leaves it empty without a message.
                if (coverSelectoinEntity.getState() == 0) {
                    resInfoList = coverSelectoinEntity.getResInfo();
                    adapter.addList(coverSelectoinEntity.getResInfo());
                }

            }
        });
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        mImgBack.setOnClickListener(this);
        mPhotoUpload = findViewById(R.id.photo_upload);
        mPhotoUpload.setOnClickListener(this);
        mAlbumUpload = findViewById(R.id.album_upload);
        mAlbumUpload.setOnClickListener(this);
        mImgRecyclerview = findViewById(R.id.img_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mImgRecyclerview.setLayoutManager(gridLayoutManager);
        adapter = new SingleImageAdapter(this);
        mImgRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SingleImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CoverSelectionActivity.this, CheckBigPic.class);
                // The cast succeeds only if the runtime list implements Serializable; otherwise it
                // throws ClassCastException before the activity starts.
                intent.putExtra("list", (Serializable) resInfoList);
                intent.putExtra("post", position);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.photo_upload:
                // Starts the camera capture; the picture comes back through onActivityResult,
                // which routes it to PhotoPopUtils.
                SelectPicUtils.openCamera(CoverSelectionActivity.this, 1, 2569, "ucrop_clip_temp.jpg");
                break;
            case R.id.album_upload:
                SelectPicUtils.selectPicLocal(CoverSelectionActivity.this, 0, 2568);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission answers to photoPopUtils, which handles the permissions needed for
        // capture.
        photoPopUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoPopUtils != null) {
            // The listener is registered before delegating, so it is already in place when
            // PhotoPopUtils processes this result and reports the produced file path.
            photoPopUtils.setOnResultLisener(new PhotoPopUtils.onResultLisener() {
                @Override
                public void onCameraResult(String paths) {
                    uploadImg(paths);
                }
            });
            photoPopUtils.onActivityResult(requestCode, resultCode, data, 692, 324, false);
        }
    }

    private void uploadImg(String path) {
        RequestParams params = new RequestParams(MyApplication.MY_CLOUD + "/phone/fileUpload.vhtm");
        params.setMultipart(true);
        // The session is identified to the server by an SSOID cookie built from the application's
        // ticket key.
        params.addHeader("Cookie", "SSOID=" + NewApplication.instance.getTicketKey());
        params.addBodyParameter("multipartFile", new File(path));
        // The file is sent as the multipartFile part, and its local path as a separate field.
        params.addBodyParameter("localUrl", path);
        // Tag 100 is what onReceiveMsg checks to recognise this upload's reply, which is parsed as
        // ScanEntity2.
        PostEntity postEntity = new PostEntity(this, 100, ScanEntity2.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    @Override
    public void onReceiveMsg(Object entity, int tag) {
        if (tag == 100) {
            if (entity instanceof ScanEntity2 && entity instanceof ScanEntity2) {
                final ScanEntity2 scanEntity = (ScanEntity2) entity;
                if (scanEntity.getState() == 0) {
                    // On state 0 the resInfo value is cast to String and sent on as the picture
                    // url to save; any other state shows the server's stateInfo text.
                    checkSet((String) scanEntity.getResInfo());
                } else {
                    ToastTools.show(this, scanEntity.getStateInfo());
                }
            }
        }
    }

    private void checkSet(String url) {
        String url1 = MyApplication.MY_CLOUD + "/phone/saveCoverPicture.vhtm";
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        // A network failure shows a toast; a reply with a state other than 0 shows nothing.
        HttpManager.getInstance().post(url1, map, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int whichError, Exception e) {
                ToastTools.show(CoverSelectionActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity2) {
                if (scanEntity2.getState() == 0) {
                    showDia();
                }
            }
        });
    }


    private void showDia() {
        final Dialog myDialog = new Dialog(this, R.style.MyDialogStyle);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.check_dialogview);
        myDialog.setCancelable(true);
        myDialog.show();
        // After 500 ms the dialog is dismissed and MyCloudActivity opens with action "CBP"; this
        // activity is not finished, so it stays on the back stack.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                myDialog.dismiss();
                Intent intent2 = new Intent(CoverSelectionActivity.this, MyCloudActivity.class);
                intent2.putExtra("action", "CBP");
                startActivity(intent2);
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoPopUtils != null) {
            // Removes files named with the after_crop_img_ prefix from the PhotoPopUtils image
            // directory when the screen is destroyed.
            PhotoPopUtils.deleteDirectory(PhotoPopUtils.imgDirecPath, "after_crop_img_");
        }
    }
}
